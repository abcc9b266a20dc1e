/*
 * Binds the fragment_cstock layout, whose root is a ConstraintLayout holding one required button.
 * inflate creates the tree without letting the inflater attach it, adds it to the parent only on
 * request, then calls bind. bind finds the button by id, or throws a NullPointerException naming
 * that id if the button is absent.
 */
package pt.zennenix.balbinofaustino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.zennenix.balbinofaustino.R;

public final class FragmentCstockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLArtigo;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout cstock;

  private FragmentCstockBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLArtigo,
      @NonNull ConstraintLayout cstock) {
    this.rootView = rootView;
    this.btnLArtigo = btnLArtigo;
    this.cstock = cstock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCstockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCstockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cstock, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCstockBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_lArtigo;
      Button btnLArtigo = ViewBindings.findChildViewById(rootView, id);
      if (btnLArtigo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches below the root;
      // a root of another class throws ClassCastException here.
      ConstraintLayout cstock = (ConstraintLayout) rootView;

      return new FragmentCstockBinding((ConstraintLayout) rootView, btnLArtigo, cstock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
