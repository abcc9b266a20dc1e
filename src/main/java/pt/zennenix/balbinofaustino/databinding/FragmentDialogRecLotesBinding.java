/*
 * Binds the fragment_dialog_rec_lotes layout: a LinearLayout root with three buttons, a
 * RecyclerView and three TextViews. inflate builds the tree with the inflater's own attaching
 * turned off, adds it to the parent only on request, and passes it to bind. bind resolves the
 * seven children by id in a fixed order. It either returns a binding holding all of them or throws
 * a NullPointerException for the first one not found, so a returned binding never has a null
 * field.
 */
package pt.zennenix.balbinofaustino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.zennenix.balbinofaustino.R;

public final class FragmentDialogRecLotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddLote;

  @NonNull
  public final Button btnAddPalete;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView lvLotesRececao;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtQtd;

  @NonNull
  public final TextView txtRef;

  private FragmentDialogRecLotesBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddLote, @NonNull Button btnAddPalete, @NonNull Button btnOk,
      @NonNull RecyclerView lvLotesRececao, @NonNull TextView txtDesc, @NonNull TextView txtQtd,
      @NonNull TextView txtRef) {
    this.rootView = rootView;
    this.btnAddLote = btnAddLote;
    this.btnAddPalete = btnAddPalete;
    this.btnOk = btnOk;
    this.lvLotesRececao = lvLotesRececao;
    this.txtDesc = txtDesc;
    this.txtQtd = txtQtd;
    this.txtRef = txtRef;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRecLotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRecLotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_rec_lotes, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRecLotesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first, checked from
      // btn_add_lote through txt_ref, is reported.
      id = R.id.btn_add_lote;
      Button btnAddLote = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLote == null) {
        break missingId;
      }

      id = R.id.btn_add_palete;
      Button btnAddPalete = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPalete == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.lv_lotes_rececao;
      RecyclerView lvLotesRececao = ViewBindings.findChildViewById(rootView, id);
      if (lvLotesRececao == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_qtd;
      TextView txtQtd = ViewBindings.findChildViewById(rootView, id);
      if (txtQtd == null) {
        break missingId;
      }

      id = R.id.txt_ref;
      TextView txtRef = ViewBindings.findChildViewById(rootView, id);
      if (txtRef == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException here, and only after all seven lookups have succeeded.
      return new FragmentDialogRecLotesBinding((LinearLayout) rootView, btnAddLote, btnAddPalete,
          btnOk, lvLotesRececao, txtDesc, txtQtd, txtRef);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so a
    // missing txt_qtd is reported by its name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
