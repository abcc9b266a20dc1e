/*
 * Binds the ten child views of the dialog_send_one_trf layout beneath a ScrollView root and
 * exposes them as public final fields. Creation always runs through bind, either directly with an
 * existing tree or through the inflate overloads. bind checks each id in a fixed order before the
 * private constructor stores the references. It uses every id of DialogQuantityTrfBinding and adds
 * searchLocal and txtLocalDestino.
 */
package pt.zennenix.balbinofaustino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.zennenix.balbinofaustino.R;

public final class DialogSendOneTrfBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it with its ScrollView type rather than as a plain View.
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
  public final ImageView searchLocal;

  @NonNull
  public final TextView txtAddLoteDesc;

  @NonNull
  public final TextView txtAddLoteRef;

  @NonNull
  public final TextView txtLocalDestino;

  @NonNull
  public final TextView txtLocalOrigem;

  @NonNull
  public final TextView txtLoteArtigo;

  @NonNull
  public final TextView txtQualidade;

  /**
   * Private, so every instance comes from bind with all eleven references already checked to be
   * non-null.
   */
  private DialogSendOneTrfBinding(@NonNull ScrollView rootView, @NonNull Button btnAddLote,
      @NonNull Button btnCancel, @NonNull EditText edtQuantidadeLoteRececao,
      @NonNull ImageView searchLocal, @NonNull TextView txtAddLoteDesc,
      @NonNull TextView txtAddLoteRef, @NonNull TextView txtLocalDestino,
      @NonNull TextView txtLocalOrigem, @NonNull TextView txtLoteArtigo,
      @NonNull TextView txtQualidade) {
    this.rootView = rootView;
    this.btnAddLote = btnAddLote;
    this.btnCancel = btnCancel;
    this.edtQuantidadeLoteRececao = edtQuantidadeLoteRececao;
    this.searchLocal = searchLocal;
    this.txtAddLoteDesc = txtAddLoteDesc;
    this.txtAddLoteRef = txtAddLoteRef;
    this.txtLocalDestino = txtLocalDestino;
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
  public static DialogSendOneTrfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent skips attaching; the caller places getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendOneTrfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot stays false gives the root its layout parameters from
    // parent yet returns the root itself. addView below does the attaching when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_send_one_trf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendOneTrfBinding bind(@NonNull View rootView) {
    // Reassigned before each of the ten lookups, so it always identifies the view whose lookup
    // just ran.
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

      id = R.id.search_local;
      ImageView searchLocal = ViewBindings.findChildViewById(rootView, id);
      if (searchLocal == null) {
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

      id = R.id.txt_local_destino;
      TextView txtLocalDestino = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalDestino == null) {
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

      // Reached only after all ten lookups succeed; the cast then throws ClassCastException if the
      // root is not a ScrollView.
      return new DialogSendOneTrfBinding((ScrollView) rootView, btnAddLote, btnCancel,
          edtQuantidadeLoteRececao, searchLocal, txtAddLoteDesc, txtAddLoteRef, txtLocalDestino,
          txtLocalOrigem, txtLoteArtigo, txtQualidade);
    }
    // Example: if search_local is missing, the first three lookups pass, the fourth breaks with id
    // equal to R.id.search_local, the remaining six are skipped, and the message ends with
    // package:id/search_local.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
