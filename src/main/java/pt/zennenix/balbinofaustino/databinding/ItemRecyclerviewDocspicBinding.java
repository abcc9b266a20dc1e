/*
 * Gives typed access to the date text, the name text and the checkbox of the
 * item_recyclerview_docspic layout, whose root is a ConstraintLayout. The inflate methods build
 * the tree and hand it to bind. bind checks the three ids and returns an instance only when all
 * are present, otherwise throwing NullPointerException with the missing view's name.
 */
package pt.zennenix.balbinofaustino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.zennenix.balbinofaustino.R;

public final class ItemRecyclerviewDocspicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dataTv;

  /**
   * The checkbox is exposed as a plain field. Its checked state lives in the view itself, since
   * this object holds nothing beyond references.
   */
  @NonNull
  public final CheckBox documentoCheckbox;

  @NonNull
  public final TextView nomeTv;

  private ItemRecyclerviewDocspicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dataTv, @NonNull CheckBox documentoCheckbox, @NonNull TextView nomeTv) {
    this.rootView = rootView;
    this.dataTv = dataTv;
    this.documentoCheckbox = documentoCheckbox;
    this.nomeTv = nomeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewDocspicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are ignored and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewDocspicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only when attachToParent is true, and then parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_recyclerview_docspic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewDocspicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order data_tv, documento_checkbox, nome_tv. The first absent one is the
      // only one named in the exception.
      id = R.id.data_tv;
      TextView dataTv = ViewBindings.findChildViewById(rootView, id);
      if (dataTv == null) {
        break missingId;
      }

      id = R.id.documento_checkbox;
      CheckBox documentoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (documentoCheckbox == null) {
        break missingId;
      }

      id = R.id.nome_tv;
      TextView nomeTv = ViewBindings.findChildViewById(rootView, id);
      if (nomeTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is another
      // type.
      return new ItemRecyclerviewDocspicBinding((ConstraintLayout) rootView, dataTv,
          documentoCheckbox, nomeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
