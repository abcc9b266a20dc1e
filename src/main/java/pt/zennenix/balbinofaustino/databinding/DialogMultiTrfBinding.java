/*
 * Binds two buttons, an image view and a text view from the dialog_multi_trf layout, whose root is
 * a ScrollView. The inflate overloads create the tree and forward its root to bind, which looks up
 * the four children in order and builds the binding only when all are present.
 */
package pt.zennenix.balbinofaustino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.zennenix.balbinofaustino.R;

public final class DialogMultiTrfBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAddLote;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView searchLocal;

  @NonNull
  public final TextView txtLocalDestino;

  private DialogMultiTrfBinding(@NonNull ScrollView rootView, @NonNull Button btnAddLote,
      @NonNull Button btnCancel, @NonNull ImageView searchLocal,
      @NonNull TextView txtLocalDestino) {
    this.rootView = rootView;
    this.btnAddLote = btnAddLote;
    this.btnCancel = btnCancel;
    this.searchLocal = searchLocal;
    this.txtLocalDestino = txtLocalDestino;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiTrfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiTrfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; it is added to parent only when attachToParent is set, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_multi_trf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiTrfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids btn_add_lote and btn_cancel are also used by other dialog bindings here; lookups
      // stay unambiguous because they search only below this root.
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

      id = R.id.search_local;
      ImageView searchLocal = ViewBindings.findChildViewById(rootView, id);
      if (searchLocal == null) {
        break missingId;
      }

      id = R.id.txt_local_destino;
      TextView txtLocalDestino = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalDestino == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException at this cast.
      return new DialogMultiTrfBinding((ScrollView) rootView, btnAddLote, btnCancel, searchLocal,
          txtLocalDestino);
    }
    // Example: if search_local is absent, the block is left with id set to R.id.search_local,
    // txt_local_destino is never checked, and the message names search_local.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
