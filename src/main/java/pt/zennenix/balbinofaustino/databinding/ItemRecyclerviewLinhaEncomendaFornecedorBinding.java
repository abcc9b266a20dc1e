/*
 * Inflates the layout item_recyclerview_linha_encomenda_fornecedor and keeps typed references to
 * its ConstraintLayout root and eight TextViews, so callers can set text without repeated ID
 * lookups. Both inflate overloads end in bind, which finds every child by ID and hands them to the
 * private constructor. bind can also be called directly on a view already inflated from this
 * layout. Every field is final, so a binding points at the same views for its whole life.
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

public final class ItemRecyclerviewLinhaEncomendaFornecedorBinding implements ViewBinding {
  /**
   * bind casts the layout's top-level view to ConstraintLayout, so a different root type in the
   * XML makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView encomendadoTv;

  @NonNull
  public final TextView encomendadoValorTv;

  @NonNull
  public final TextView nomeTv;

  @NonNull
  public final TextView numeroTv;

  @NonNull
  public final TextView recebidoTv;

  @NonNull
  public final TextView recebidoValorTv;

  @NonNull
  public final TextView uniEncomendadoTv;

  @NonNull
  public final TextView uniRecebidoTv;

  /**
   * Every argument after the root is a TextView, so swapping two still compiles but wires text to
   * the wrong view; the order must match the call in bind.
   */
  private ItemRecyclerviewLinhaEncomendaFornecedorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView encomendadoTv, @NonNull TextView encomendadoValorTv,
      @NonNull TextView nomeTv, @NonNull TextView numeroTv, @NonNull TextView recebidoTv,
      @NonNull TextView recebidoValorTv, @NonNull TextView uniEncomendadoTv,
      @NonNull TextView uniRecebidoTv) {
    this.rootView = rootView;
    this.encomendadoTv = encomendadoTv;
    this.encomendadoValorTv = encomendadoValorTv;
    this.nomeTv = nomeTv;
    this.numeroTv = numeroTv;
    this.recebidoTv = recebidoTv;
    this.recebidoValorTv = recebidoValorTv;
    this.uniEncomendadoTv = uniEncomendadoTv;
    this.uniRecebidoTv = uniRecebidoTv;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes in the XML are not applied.
   */
  @NonNull
  public static ItemRecyclerviewLinhaEncomendaFornecedorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewLinhaEncomendaFornecedorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params. When attachToParent
    // is true the view is added next, so parent must then be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_recyclerview_linha_encomenda_fornecedor, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewLinhaEncomendaFornecedorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception.
    int id;
    // Lookups run in alphabetical ID order, and each break leaves id holding the ID just tried;
    // with nome_tv and recebido_tv both absent, the error names nome_tv.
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

      return new ItemRecyclerviewLinhaEncomendaFornecedorBinding((ConstraintLayout) rootView,
          encomendadoTv, encomendadoValorTv, nomeTv, numeroTv, recebidoTv, recebidoValorTv,
          uniEncomendadoTv, uniRecebidoTv);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows
    // something like ":id/numero_tv" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
