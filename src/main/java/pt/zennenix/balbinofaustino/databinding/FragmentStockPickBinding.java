/*
 * Gives typed access to the views of the fragment_stock_pick layout, whose root is a
 * CoordinatorLayout. The inflate methods build the tree and pass it to bind. bind looks up eight
 * ids and throws on any missing required one. It returns an instance whose six required fields are
 * non-null, while the two tab item fields may be null, so code that uses tblAlocadas or tblStock
 * must check them first.
 */
package pt.zennenix.balbinofaustino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import pt.zennenix.balbinofaustino.R;

public final class FragmentStockPickBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button continuarButton;

  @NonNull
  public final RecyclerView documentosRecyclerview;

  @NonNull
  public final TextView noEntriesTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabs;

  /**
   * Nullable because bind stores whatever its lookup returns, with no check, so this is null
   * whenever the item is not in the tree.
   */
  @Nullable
  public final TabItem tblAlocadas;

  @Nullable
  public final TabItem tblStock;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after checking that the six required views exist.
   */
  private FragmentStockPickBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button continuarButton, @NonNull RecyclerView documentosRecyclerview,
      @NonNull TextView noEntriesTv, @NonNull ProgressBar progressBar, @NonNull TabLayout tabs,
      @Nullable TabItem tblAlocadas, @Nullable TabItem tblStock, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.continuarButton = continuarButton;
    this.documentosRecyclerview = documentosRecyclerview;
    this.noEntriesTv = noEntriesTv;
    this.progressBar = progressBar;
    this.tabs = tabs;
    this.tblAlocadas = tblAlocadas;
    this.tblStock = tblStock;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockPickBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not applied and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters here. Attaching happens below on request, and that
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_stock_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view listed here is required except the tab items, which the TabLayout replaces with
   * tabs and which are therefore absent from the tree. A layout change that drops or renames one of these ids
   * makes this throw at runtime, not at build time.
   */
  @NonNull
  public static FragmentStockPickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.continuar_button;
      Button continuarButton = ViewBindings.findChildViewById(rootView, id);
      if (continuarButton == null) {
        break missingId;
      }

      id = R.id.documentos_recyclerview;
      RecyclerView documentosRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (documentosRecyclerview == null) {
        break missingId;
      }

      id = R.id.no_entries_tv;
      TextView noEntriesTv = ViewBindings.findChildViewById(rootView, id);
      if (noEntriesTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // No null check follows, so a missing tab item never ends the block. id still moves on, and
      // the next failing check reports its own id.
      id = R.id.tbl_alocadas;
      TabItem tblAlocadas = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tbl_stock;
      TabItem tblStock = ViewBindings.findChildViewById(rootView, id);

      // If toolbar is missing, id was reassigned from tbl_stock to toolbar just above, so the
      // message names toolbar and not a tab item.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with ClassCastException, after all
      // lookups have passed.
      return new FragmentStockPickBinding((CoordinatorLayout) rootView, continuarButton,
          documentosRecyclerview, noEntriesTv, progressBar, tabs, tblAlocadas, tblStock, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The reported id is the first failing one in the order continuar_button,
    // documentos_recyclerview, no_entries_tv, progress_bar, tabs, toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
