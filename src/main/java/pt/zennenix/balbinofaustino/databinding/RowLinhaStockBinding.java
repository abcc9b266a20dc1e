/*
 * Holds direct references to the eight children of the row_linha_stock layout, one image and seven
 * text views, under a LinearLayout root. The inflate overloads create the tree from the layout and
 * delegate to bind, the one place that resolves ids. bind fills the fields in a single pass and
 * either returns the binding or stops at the first child it cannot find. After construction the
 * fields never change.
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

public final class RowLinhaStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView txtLocal;

  @NonNull
  public final TextView txtLote;

  @NonNull
  public final TextView txtNameProduto;

  @NonNull
  public final TextView txtQaulidade;

  @NonNull
  public final TextView txtQtdATrf;

  @NonNull
  public final TextView txtQtdAloc;

  @NonNull
  public final TextView txtQtdStock;

  private RowLinhaStockBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgInfo,
      @NonNull TextView txtLocal, @NonNull TextView txtLote, @NonNull TextView txtNameProduto,
      @NonNull TextView txtQaulidade, @NonNull TextView txtQtdATrf, @NonNull TextView txtQtdAloc,
      @NonNull TextView txtQtdStock) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.txtLocal = txtLocal;
    this.txtLote = txtLote;
    this.txtNameProduto = txtNameProduto;
    this.txtQaulidade = txtQaulidade;
    this.txtQtdATrf = txtQtdATrf;
    this.txtQtdAloc = txtQtdAloc;
    this.txtQtdStock = txtQtdStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLinhaStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: null parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLinhaStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; the view is added to parent afterwards only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_linha_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLinhaStockBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order from img_info to txt_qtd_stock, and id is updated before every
    // lookup; a break therefore leaves id pointing at the first missing child, e.g. txt_lote if
    // img_info and txt_local were found.
    missingId: {
      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.txt_local;
      TextView txtLocal = ViewBindings.findChildViewById(rootView, id);
      if (txtLocal == null) {
        break missingId;
      }

      id = R.id.txt_lote;
      TextView txtLote = ViewBindings.findChildViewById(rootView, id);
      if (txtLote == null) {
        break missingId;
      }

      id = R.id.txt_name_produto;
      TextView txtNameProduto = ViewBindings.findChildViewById(rootView, id);
      if (txtNameProduto == null) {
        break missingId;
      }

      id = R.id.txt_qaulidade;
      TextView txtQaulidade = ViewBindings.findChildViewById(rootView, id);
      if (txtQaulidade == null) {
        break missingId;
      }

      id = R.id.txt_qtd_a_trf;
      TextView txtQtdATrf = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdATrf == null) {
        break missingId;
      }

      id = R.id.txt_qtd_aloc;
      TextView txtQtdAloc = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdAloc == null) {
        break missingId;
      }

      id = R.id.txt_qtd_stock;
      TextView txtQtdStock = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdStock == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root is cast to LinearLayout, throwing ClassCastException
      // for any other root type.
      return new RowLinhaStockBinding((LinearLayout) rootView, imgInfo, txtLocal, txtLote,
          txtNameProduto, txtQaulidade, txtQtdATrf, txtQtdAloc, txtQtdStock);
    }
    // getResourceName turns the numeric id into its full resource name, so the
    // NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
