/*
 * Binds eight views of the dialog_quantity_trf layout under a ScrollView root: two buttons, one
 * EditText and five TextViews. Both inflate overloads feed the inflated root to bind. bind walks
 * the ids in a fixed order, throws at the first missing view, and otherwise passes all of them to
 * the private constructor. The fields are final and set once, so the binding never refers to a
 * different tree.
 */
package pt.zennenix.balbinofaustino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.zennenix.balbinofaustino.R;

public final class DialogQuantityTrfBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAddLote;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final EditText edtQuantidadeLoteRececao;

  @NonNull
  public final TextView txtAddLoteDesc;

  @NonNull
  public final TextView txtAddLoteRef;

  @NonNull
  public final TextView txtLocalOrigem;

  @NonNull
  public final TextView txtLoteArtigo;

  @NonNull
  public final TextView txtQualidade;

  private DialogQuantityTrfBinding(@NonNull ScrollView rootView, @NonNull Button btnAddLote,
      @NonNull Button btnCancel, @NonNull EditText edtQuantidadeLoteRececao,
      @NonNull TextView txtAddLoteDesc, @NonNull TextView txtAddLoteRef,
      @NonNull TextView txtLocalOrigem, @NonNull TextView txtLoteArtigo,
      @NonNull TextView txtQualidade) {
    this.rootView = rootView;
    this.btnAddLote = btnAddLote;
    this.btnCancel = btnCancel;
    this.edtQuantidadeLoteRececao = edtQuantidadeLoteRececao;
    this.txtAddLoteDesc = txtAddLoteDesc;
    this.txtAddLoteRef = txtAddLoteRef;
    this.txtLocalOrigem = txtLocalOrigem;
    this.txtLoteArtigo = txtLoteArtigo;
    this.txtQualidade = txtQualidade;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuantityTrfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuantityTrfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's own ScrollView rather than
    // parent, which is what bind needs as its root.
    View root = inflater.inflate(R.layout.dialog_quantity_trf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuantityTrfBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; the labeled block below relies on it being current when it
    // breaks.
    int id;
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

      id = R.id.edt_quantidade_lote_rececao;
      EditText edtQuantidadeLoteRececao = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantidadeLoteRececao == null) {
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

      id = R.id.txt_local_origem;
      TextView txtLocalOrigem = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalOrigem == null) {
        break missingId;
      }

      id = R.id.txt_lote_artigo;
      TextView txtLoteArtigo = ViewBindings.findChildViewById(rootView, id);
      if (txtLoteArtigo == null) {
        break missingId;
      }

      id = R.id.txt_qualidade;
      TextView txtQualidade = ViewBindings.findChildViewById(rootView, id);
      if (txtQualidade == null) {
        break missingId;
      }

      // All eight children were found; only the root cast remains, and it requires a ScrollView.
      return new DialogQuantityTrfBinding((ScrollView) rootView, btnAddLote, btnCancel,
          edtQuantidadeLoteRececao, txtAddLoteDesc, txtAddLoteRef, txtLocalOrigem, txtLoteArtigo,
          txtQualidade);
    }
    // Example: a layout lacking txt_qualidade passes seven lookups, breaks on the eighth with id
    // set to R.id.txt_qualidade, and the thrown message ends with package:id/txt_qualidade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
