/*
 * Binds the fragment_documentos layout, rooted at a CoordinatorLayout, to a button, a
 * RecyclerView, a TextView, a ProgressBar and an AppCompat Toolbar. inflate creates the view tree
 * detached, adds it to the given parent only if asked, and hands it to bind. bind looks up the
 * five children by id. It returns the binding only if all five are present; otherwise it throws a
 * NullPointerException that names the first absent id.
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

import pt.zennenix.balbinofaustino.R;

public final class FragmentDocumentosBinding implements ViewBinding {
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

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; a view of the platform
   * class under this id would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentDocumentosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button continuarButton, @NonNull RecyclerView documentosRecyclerview,
      @NonNull TextView noEntriesTv, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.continuarButton = continuarButton;
    this.documentosRecyclerview = documentosRecyclerview;
    this.noEntriesTv = noEntriesTv;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false lets the root take layout parameters built for
    // parent, while the check below decides whether to attach it.
    View root = inflater.inflate(R.layout.fragment_documentos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentosBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that, on break, id names the view that was not
      // found; for example, with no progress_bar the first three lookups succeed and the report
      // names progress_bar.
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast needs a CoordinatorLayout root; any other class throws ClassCastException
      // rather than the missing-view error.
      return new FragmentDocumentosBinding((CoordinatorLayout) rootView, continuarButton,
          documentosRecyclerview, noEntriesTv, progressBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
