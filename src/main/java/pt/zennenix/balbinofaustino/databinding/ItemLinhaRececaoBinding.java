/*
 * Gives typed access to the eleven TextViews of the item_linha_rececao layout, whose root is a
 * ConstraintLayout. The inflate methods create the tree and call bind. bind finds each text view
 * by id in a fixed order and either returns an instance with all eleven fields set or throws,
 * naming the first id it could not find. The instance stores nothing but these view references.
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

public final class ItemLinhaRececaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * desc1, desc2 and desc3 are three separate required views. Each is checked on its own, so
   * losing any single one makes bind throw.
   */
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
   * Private. Its twelve arguments come from bind in field order, with the root first, and each has
   * already been found.
   */
  private ItemLinhaRececaoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc1,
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
  public static ItemLinhaRececaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's XML layout attributes. The three-argument form
    // with a container as parent and attachToParent false keeps them without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinhaRececaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters. Passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_linha_rececao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinhaRececaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order desc1, desc2, desc3, encomendado_tv, encomendado_valor_tv,
      // numero_tv, recebido_tv, recebido_valor_tv, ref, uni_encomendado_tv, uni_recebido_tv. If
      // both desc2 and ref are absent, the block is left at desc2, and only desc2 is named.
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

      // Reached only after all eleven checks. A root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ItemLinhaRececaoBinding((ConstraintLayout) rootView, desc1, desc2, desc3,
          encomendadoTv, encomendadoValorTv, numeroTv, recebidoTv, recebidoValorTv, ref,
          uniEncomendadoTv, uniRecebidoTv);
    }
    // getResourceName turns the id that stopped the block into its package:type/entry form, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
