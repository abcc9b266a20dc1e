/*
 * Wraps the row_lotes_rececao layout: a LinearLayout root with one image and three text views,
 * each held in a final field. inflate builds the tree and calls bind, which looks up the four
 * children by id and throws with the missing id's name if any is absent.
 */
package pt.zennenix.balbinofaustino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.zennenix.balbinofaustino.R;

public final class RowLotesRececaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDeleteLote;

  @NonNull
  public final TextView txtLotes;

  @NonNull
  public final TextView txtQualidade;

  @NonNull
  public final TextView txtQuantidadeUnidade;

  private RowLotesRececaoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDeleteLote,
      @NonNull TextView txtLotes, @NonNull TextView txtQualidade,
      @NonNull TextView txtQuantidadeUnidade) {
    this.rootView = rootView;
    this.imgDeleteLote = imgDeleteLote;
    this.txtLotes = txtLotes;
    this.txtQualidade = txtQualidade;
    this.txtQuantidadeUnidade = txtQuantidadeUnidade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLotesRececaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLotesRececaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached even when attachToParent is true, then added with addView;
    // parent is required in that case.
    View root = inflater.inflate(R.layout.row_lotes_rececao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLotesRececaoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the child just searched; e.g. a missing txt_qualidade stops the search before
    // txt_quantidade_unidade is tried.
    missingId: {
      id = R.id.img_delete_lote;
      ImageView imgDeleteLote = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteLote == null) {
        break missingId;
      }

      id = R.id.txt_lotes;
      TextView txtLotes = ViewBindings.findChildViewById(rootView, id);
      if (txtLotes == null) {
        break missingId;
      }

      id = R.id.txt_qualidade;
      TextView txtQualidade = ViewBindings.findChildViewById(rootView, id);
      if (txtQualidade == null) {
        break missingId;
      }

      id = R.id.txt_quantidade_unidade;
      TextView txtQuantidadeUnidade = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantidadeUnidade == null) {
        break missingId;
      }

      return new RowLotesRececaoBinding((LinearLayout) rootView, imgDeleteLote, txtLotes,
          txtQualidade, txtQuantidadeUnidade);
    }
    // Only reached by a break, so id always names a view that was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
