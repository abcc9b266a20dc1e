/*
 * Gives typed, non-null access to the eight child views of the dialog_add_lote_rececao layout.
 * Both inflate overloads create the view tree and pass its root to bind, which finds each child by
 * id in a fixed order and only then calls the private constructor. The instance holds nothing but
 * these final references, so it stays tied to the one tree it was bound to.
 */
package pt.zennenix.balbinofaustino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.zennenix.balbinofaustino.R;

public final class DialogAddLoteRececaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddLote;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnValidade;

  @NonNull
  public final EditText edtLoteRececao;

  @NonNull
  public final EditText edtQuantidadeLoteRececao;

  @NonNull
  public final Spinner spStatusLote;

  @NonNull
  public final TextView txtAddLoteDesc;

  @NonNull
  public final TextView txtAddLoteRef;

  private DialogAddLoteRececaoBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddLote,
      @NonNull Button btnCancel, @NonNull Button btnValidade, @NonNull EditText edtLoteRececao,
      @NonNull EditText edtQuantidadeLoteRececao, @NonNull Spinner spStatusLote,
      @NonNull TextView txtAddLoteDesc, @NonNull TextView txtAddLoteRef) {
    this.rootView = rootView;
    this.btnAddLote = btnAddLote;
    this.btnCancel = btnCancel;
    this.btnValidade = btnValidade;
    this.edtLoteRececao = edtLoteRececao;
    this.edtQuantidadeLoteRececao = edtQuantidadeLoteRececao;
    this.spStatusLote = spStatusLote;
    this.txtAddLoteDesc = txtAddLoteDesc;
    this.txtAddLoteRef = txtAddLoteRef;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddLoteRececaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddLoteRececaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout parameters. attachToRoot is always
    // false, so the call returns this layout's own root, and attaching is done explicitly below.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_add_lote_rececao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddLoteRececaoBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so when a lookup fails and the block is left, id still names
    // the view that was missing.
    int id;
    // Labeled block: a missing view breaks out to the exception below, while the normal path
    // returns from inside.
    missingId: {
      id = R.id.btn_add_lote;
      Button btnAddLote = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLote == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_validade;
      Button btnValidade = ViewBindings.findChildViewById(rootView, id);
      if (btnValidade == null) {
        break missingId;
      }

      id = R.id.edt_lote_rececao;
      EditText edtLoteRececao = ViewBindings.findChildViewById(rootView, id);
      if (edtLoteRececao == null) {
        break missingId;
      }

      id = R.id.edt_quantidade_lote_rececao;
      EditText edtQuantidadeLoteRececao = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantidadeLoteRececao == null) {
        break missingId;
      }

      id = R.id.sp_status_lote;
      Spinner spStatusLote = ViewBindings.findChildViewById(rootView, id);
      if (spStatusLote == null) {
        break missingId;
      }

      id = R.id.txt_add_lote_desc;
      TextView txtAddLoteDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtAddLoteDesc == null) {
        break missingId;
      }

      id = R.id.txt_add_lote_ref;
      TextView txtAddLoteRef = ViewBindings.findChildViewById(rootView, id);
      if (txtAddLoteRef == null) {
        break missingId;
      }

      return new DialogAddLoteRececaoBinding((LinearLayout) rootView, btnAddLote, btnCancel,
          btnValidade, edtLoteRececao, edtQuantidadeLoteRececao, spStatusLote, txtAddLoteDesc,
          txtAddLoteRef);
    }
    // Example: if all views except txt_add_lote_ref are present, id holds R.id.txt_add_lote_ref
    // and the message ends with its resource name in the form package:id/txt_add_lote_ref. Only
    // the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
