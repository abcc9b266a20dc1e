/*
 * Gives typed access to the name and number TextViews of the item_recyclerview_fornecedor layout,
 * whose root is a ConstraintLayout. The inflate methods build the tree and hand it to bind. bind
 * checks nome_tv, then numero_tv, and throws NullPointerException naming the first one that is
 * missing.
 */
package pt.zennenix.balbinofaustino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.zennenix.balbinofaustino.R;

public final class ItemRecyclerviewFornecedorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nomeTv;

  @NonNull
  public final TextView numeroTv;

  private ItemRecyclerviewFornecedorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nomeTv, @NonNull TextView numeroTv) {
    this.rootView = rootView;
    this.nomeTv = nomeTv;
    this.numeroTv = numeroTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewFornecedorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's XML layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewFornecedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_recyclerview_fornecedor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewFornecedorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // nome_tv is checked before numero_tv. If both are absent, the exception names nome_tv.
      id = R.id.nome_tv;
      TextView nomeTv = ViewBindings.findChildViewById(rootView, id);
      if (nomeTv == null) {
        break missingId;
      }

      id = R.id.numero_tv;
      TextView numeroTv = ViewBindings.findChildViewById(rootView, id);
      if (numeroTv == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemRecyclerviewFornecedorBinding((ConstraintLayout) rootView, nomeTv, numeroTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id, not its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
