/*
 * Inflates the layout item_recyclerview_pic and holds its ConstraintLayout root plus eleven
 * TextViews, among them desc1 to desc3 and ref. Both inflate overloads pass the new view to bind,
 * which resolves each child by ID and builds the binding through the private constructor. bind
 * also serves views inflated elsewhere from the same layout. Fields are final and public, so
 * callers read the views directly and the set never changes after construction.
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

public final class ItemRecyclerviewPicBinding implements ViewBinding {
  /**
   * bind casts the layout's top-level view to this type, so the XML root must stay a
   * ConstraintLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final TextView encomendadoTv;

  @NonNull
  public final TextView encomendadoValorTv;

  @NonNull
  public final TextView numeroTv;

  @NonNull
  public final TextView recebidoTv;

  @NonNull
  public final TextView recebidoValorTv;

  @NonNull
  public final TextView ref;

  @NonNull
  public final TextView uniEncomendadoTv;

  @NonNull
  public final TextView uniRecebidoTv;

  /**
   * Eleven TextView parameters share one type, so an argument out of place is not caught when
   * compiling; the order here, the field assignments and the call in bind must agree.
   */
  private ItemRecyclerviewPicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc1,
      @NonNull TextView desc2, @NonNull TextView desc3, @NonNull TextView encomendadoTv,
      @NonNull TextView encomendadoValorTv, @NonNull TextView numeroTv,
      @NonNull TextView recebidoTv, @NonNull TextView recebidoValorTv, @NonNull TextView ref,
      @NonNull TextView uniEncomendadoTv, @NonNull TextView uniRecebidoTv) {
    this.rootView = rootView;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.encomendadoTv = encomendadoTv;
    this.encomendadoValorTv = encomendadoValorTv;
    this.numeroTv = numeroTv;
    this.recebidoTv = recebidoTv;
    this.recebidoValorTv = recebidoValorTv;
    this.ref = ref;
    this.uniEncomendadoTv = uniEncomendadoTv;
    this.uniRecebidoTv = uniRecebidoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without adding it; the add happens just below, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_recyclerview_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewPicBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception.
    int id;
    // The block is left either by returning a complete binding or by a break; after a break, id
    // still holds the ID that was just looked up, which is the one the error reports.
    missingId: {
      // desc1 to desc3 are checked first, so a layout lacking desc2 and ref reports desc2.
      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      TextView desc3 = ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.encomendado_tv;
      TextView encomendadoTv = ViewBindings.findChildViewById(rootView, id);
      if (encomendadoTv == null) {
        break missingId;
      }

      id = R.id.encomendado_valor_tv;
      TextView encomendadoValorTv = ViewBindings.findChildViewById(rootView, id);
      if (encomendadoValorTv == null) {
        break missingId;
      }

      id = R.id.numero_tv;
      TextView numeroTv = ViewBindings.findChildViewById(rootView, id);
      if (numeroTv == null) {
        break missingId;
      }

      id = R.id.recebido_tv;
      TextView recebidoTv = ViewBindings.findChildViewById(rootView, id);
      if (recebidoTv == null) {
        break missingId;
      }

      id = R.id.recebido_valor_tv;
      TextView recebidoValorTv = ViewBindings.findChildViewById(rootView, id);
      if (recebidoValorTv == null) {
        break missingId;
      }

      id = R.id.ref;
      TextView ref = ViewBindings.findChildViewById(rootView, id);
      if (ref == null) {
        break missingId;
      }

      id = R.id.uni_encomendado_tv;
      TextView uniEncomendadoTv = ViewBindings.findChildViewById(rootView, id);
      if (uniEncomendadoTv == null) {
        break missingId;
      }

      id = R.id.uni_recebido_tv;
      TextView uniRecebidoTv = ViewBindings.findChildViewById(rootView, id);
      if (uniRecebidoTv == null) {
        break missingId;
      }

      return new ItemRecyclerviewPicBinding((ConstraintLayout) rootView, desc1, desc2, desc3,
          encomendadoTv, encomendadoValorTv, numeroTv, recebidoTv, recebidoValorTv, ref,
          uniEncomendadoTv, uniRecebidoTv);
    }
    // Converts the integer ID to a readable resource name such as ":id/ref" for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
