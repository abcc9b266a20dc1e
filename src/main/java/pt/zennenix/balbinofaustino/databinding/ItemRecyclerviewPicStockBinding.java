/*
 * Inflates the layout item_recyclerview_pic_stock and holds its ConstraintLayout root with
 * thirteen TextViews, the largest set in these bindings. The flow is inflate, then bind, then the
 * private constructor; bind checks every required child by ID and stops at the first absent one.
 * Callers that already have an inflated view of this layout call bind directly. All view
 * references are final and set once, so a binding kept with a row keeps pointing at that row's
 * views.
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

public final class ItemRecyclerviewPicStockBinding implements ViewBinding {
  /**
   * The cast in bind fixes this as ConstraintLayout, so the root element of the layout XML must
   * keep that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView encomendadoTv;

  @NonNull
  public final TextView encomendadoValorTv;

  /**
   * local and status are looked up like the rest, between the _tv views, because lookups follow
   * alphabetical ID order rather than grouping by suffix.
   */
  @NonNull
  public final TextView local;

  @NonNull
  public final TextView nomeTv;

  @NonNull
  public final TextView numeroTv;

  @NonNull
  public final TextView picadoTv;

  @NonNull
  public final TextView picadoValorTv;

  @NonNull
  public final TextView recebidoTv;

  @NonNull
  public final TextView recebidoValorTv;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView uniEncomendadoTv;

  @NonNull
  public final TextView uniPicadoTv;

  @NonNull
  public final TextView uniRecebidoTv;

  /**
   * Thirteen TextView parameters of one type mean a swapped pair compiles silently; keep this
   * order in step with the field assignments and with the constructor call in bind.
   */
  private ItemRecyclerviewPicStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView encomendadoTv, @NonNull TextView encomendadoValorTv,
      @NonNull TextView local, @NonNull TextView nomeTv, @NonNull TextView numeroTv,
      @NonNull TextView picadoTv, @NonNull TextView picadoValorTv, @NonNull TextView recebidoTv,
      @NonNull TextView recebidoValorTv, @NonNull TextView status,
      @NonNull TextView uniEncomendadoTv, @NonNull TextView uniPicadoTv,
      @NonNull TextView uniRecebidoTv) {
    this.rootView = rootView;
    this.encomendadoTv = encomendadoTv;
    this.encomendadoValorTv = encomendadoValorTv;
    this.local = local;
    this.nomeTv = nomeTv;
    this.numeroTv = numeroTv;
    this.picadoTv = picadoTv;
    this.picadoValorTv = picadoValorTv;
    this.recebidoTv = recebidoTv;
    this.recebidoValorTv = recebidoValorTv;
    this.status = status;
    this.uniEncomendadoTv = uniEncomendadoTv;
    this.uniPicadoTv = uniPicadoTv;
    this.uniRecebidoTv = uniRecebidoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewPicStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewPicStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. If attachToParent is true, addView below adds the view, and
    // a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recyclerview_pic_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewPicStockBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception.
    int id;
    // Each break exits with id set to the view just searched for, so only the first absent view in
    // this order is reported; if picado_tv and status are both missing, the message names
    // picado_tv.
    missingId: {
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

      id = R.id.local;
      TextView local = ViewBindings.findChildViewById(rootView, id);
      if (local == null) {
        break missingId;
      }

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

      // The picado group comes between numero_tv and recebido_tv alphabetically, so a missing
      // picado view is reported before any missing recebido or uni view.
      id = R.id.picado_tv;
      TextView picadoTv = ViewBindings.findChildViewById(rootView, id);
      if (picadoTv == null) {
        break missingId;
      }

      id = R.id.picado_valor_tv;
      TextView picadoValorTv = ViewBindings.findChildViewById(rootView, id);
      if (picadoValorTv == null) {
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

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.uni_encomendado_tv;
      TextView uniEncomendadoTv = ViewBindings.findChildViewById(rootView, id);
      if (uniEncomendadoTv == null) {
        break missingId;
      }

      id = R.id.uni_picado_tv;
      TextView uniPicadoTv = ViewBindings.findChildViewById(rootView, id);
      if (uniPicadoTv == null) {
        break missingId;
      }

      id = R.id.uni_recebido_tv;
      TextView uniRecebidoTv = ViewBindings.findChildViewById(rootView, id);
      if (uniRecebidoTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the cast to ConstraintLayout
      // happens here and fails if the root has another type.
      return new ItemRecyclerviewPicStockBinding((ConstraintLayout) rootView, encomendadoTv,
          encomendadoValorTv, local, nomeTv, numeroTv, picadoTv, picadoValorTv, recebidoTv,
          recebidoValorTv, status, uniEncomendadoTv, uniPicadoTv, uniRecebidoTv);
    }
    // getResourceName yields the package:type/name form, such as ":id/uni_picado_tv", which makes
    // the missing view identifiable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
