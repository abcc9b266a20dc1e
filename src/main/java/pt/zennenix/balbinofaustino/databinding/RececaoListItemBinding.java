/*
 * Inflates the layout rececao_list_item and holds its ConstraintLayout root with twelve TextViews,
 * including two separate number views, numeroTv and numeroTv1. Both inflate overloads hand the
 * inflated view to bind, which resolves each required child by ID and only then calls the private
 * constructor. bind works on any view inflated from this layout, not just ones made by inflate.
 * Every reference is final, so a binding keeps the views it was built with.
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

public final class RececaoListItemBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the XML root element must keep that type or
   * binding throws ClassCastException.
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

  /**
   * Bound from its own ID numero_tv1, distinct from numero_tv; both are required, and either one
   * missing fails the bind.
   */
  @NonNull
  public final TextView numeroTv1;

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
   * All twelve view parameters are TextViews, so the compiler cannot catch two passed in the wrong
   * order; the order must match the call in bind.
   */
  private RececaoListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc1,
      @NonNull TextView desc2, @NonNull TextView desc3, @NonNull TextView encomendadoTv,
      @NonNull TextView encomendadoValorTv, @NonNull TextView numeroTv,
      @NonNull TextView numeroTv1, @NonNull TextView recebidoTv,
      @NonNull TextView recebidoValorTv, @NonNull TextView ref, @NonNull TextView uniEncomendadoTv,
      @NonNull TextView uniRecebidoTv) {
    this.rootView = rootView;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.encomendadoTv = encomendadoTv;
    this.encomendadoValorTv = encomendadoValorTv;
    this.numeroTv = numeroTv;
    this.numeroTv1 = numeroTv1;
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
  public static RececaoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params can be generated for the root, so its XML layout_width
    // and layout_height are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RececaoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root correct layout params without adding it; the
    // conditional add follows and throws NullPointerException if attachToParent is true with a
    // null parent.
    View root = inflater.inflate(R.layout.rececao_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RececaoListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception.
    int id;
    // Each break leaves id set to the ID just looked up; lookups go in alphabetical ID order, so
    // numero_tv is checked before numero_tv1 and a layout missing both reports numero_tv.
    missingId: {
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

      id = R.id.numero_tv1;
      TextView numeroTv1 = ViewBindings.findChildViewById(rootView, id);
      if (numeroTv1 == null) {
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

      // Reached only once every lookup has returned a view; numeroTv and numeroTv1 are passed in
      // that order, matching the constructor.
      return new RececaoListItemBinding((ConstraintLayout) rootView, desc1, desc2, desc3,
          encomendadoTv, encomendadoValorTv, numeroTv, numeroTv1, recebidoTv, recebidoValorTv, ref,
          uniEncomendadoTv, uniRecebidoTv);
    }
    // getResourceName gives the readable package:type/name form, for example ":id/numero_tv1", for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
