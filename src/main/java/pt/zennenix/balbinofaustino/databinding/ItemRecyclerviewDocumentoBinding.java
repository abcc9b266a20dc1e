/*
 * Gives typed access to two TextViews and a CheckBox of the item_recyclerview_documento layout,
 * under a ConstraintLayout root. The inflate methods create the tree and pass it to bind. bind
 * returns an instance only when data_tv, documento_checkbox and nome_tv are all found. These are
 * the same R.id constants that ItemRecyclerviewDocspicBinding looks up, so both bindings expect
 * the same view names in their layouts.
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

public final class ItemRecyclerviewDocumentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dataTv;

  @NonNull
  public final CheckBox documentoCheckbox;

  @NonNull
  public final TextView nomeTv;

  /**
   * Private, so every instance has passed bind's three checks.
   */
  private ItemRecyclerviewDocumentoBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRecyclerviewDocumentoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewDocumentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recyclerview_documento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewDocumentoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both data_tv and nome_tv are missing, the block is left at data_tv, and the message
      // names data_tv alone.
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

      // Reached only when all three views exist. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemRecyclerviewDocumentoBinding((ConstraintLayout) rootView, dataTv,
          documentoCheckbox, nomeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
