/*
 * Holds direct references to the views of the fragment_rececao layout, so callers reach them as
 * typed fields instead of repeating lookups. An instance comes from one of the inflate methods,
 * which build the view tree and hand it to bind, or from calling bind on a tree the caller already
 * has. bind checks nine required child views in a fixed order. It either returns an instance whose
 * public fields are all set or throws, so callers never receive a partly bound object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.zennenix.balbinofaustino.ClearableEditText;
import pt.zennenix.balbinofaustino.R;

public final class FragmentRececaoBinding implements ViewBinding {
  /**
   * The outermost view of the layout. It must be a ConstraintLayout, because bind casts the view
   * it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continuarRecacaoBtn;

  @NonNull
  public final ConstraintLayout fornecedoresLayout;

  @NonNull
  public final TextView noEntriesTv;

  @NonNull
  public final Button novaRececaoBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rececaoPendenteLayout;

  @NonNull
  public final TextView rececaoPendenteTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClearableEditText searchEditText;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private FragmentRececaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continuarRecacaoBtn, @NonNull ConstraintLayout fornecedoresLayout,
      @NonNull TextView noEntriesTv, @NonNull Button novaRececaoBtn,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rececaoPendenteLayout,
      @NonNull TextView rececaoPendenteTv, @NonNull RecyclerView recyclerView,
      @NonNull ClearableEditText searchEditText) {
    this.rootView = rootView;
    this.continuarRecacaoBtn = continuarRecacaoBtn;
    this.fornecedoresLayout = fornecedoresLayout;
    this.noEntriesTv = noEntriesTv;
    this.novaRececaoBtn = novaRececaoBtn;
    this.progressBar = progressBar;
    this.rececaoPendenteLayout = rececaoPendenteLayout;
    this.rececaoPendenteTv = rececaoPendenteTv;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRececaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's XML layout attributes, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRececaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build matching layout parameters, and attaching is left to
    // addView below. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rececao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRececaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id the exception reports. With both no_entries_tv and
      // search_edit_text absent, the block is left at no_entries_tv, the third check, and
      // search_edit_text is never looked up.
      id = R.id.continuar_recacao_btn;
      Button continuarRecacaoBtn = ViewBindings.findChildViewById(rootView, id);
      if (continuarRecacaoBtn == null) {
        break missingId;
      }

      id = R.id.fornecedores_layout;
      ConstraintLayout fornecedoresLayout = ViewBindings.findChildViewById(rootView, id);
      if (fornecedoresLayout == null) {
        break missingId;
      }

      id = R.id.no_entries_tv;
      TextView noEntriesTv = ViewBindings.findChildViewById(rootView, id);
      if (noEntriesTv == null) {
        break missingId;
      }

      id = R.id.nova_rececao_btn;
      Button novaRececaoBtn = ViewBindings.findChildViewById(rootView, id);
      if (novaRececaoBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rececao_pendente_layout;
      ConstraintLayout rececaoPendenteLayout = ViewBindings.findChildViewById(rootView, id);
      if (rececaoPendenteLayout == null) {
        break missingId;
      }

      id = R.id.rececao_pendente_tv;
      TextView rececaoPendenteTv = ViewBindings.findChildViewById(rootView, id);
      if (rececaoPendenteTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      ClearableEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. If rootView is not a ConstraintLayout, the
      // cast throws ClassCastException here.
      return new FragmentRececaoBinding((ConstraintLayout) rootView, continuarRecacaoBtn,
          fornecedoresLayout, noEntriesTv, novaRececaoBtn, progressBar, rececaoPendenteLayout,
          rececaoPendenteTv, recyclerView, searchEditText);
    }
    // Turns the int id into its resource name, e.g.
    // "pt.zennenix.balbinofaustino:id/search_edit_text", so the exception names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
