/*
 * Wraps the fragment_impressao view tree in a typed holder with a ConstraintLayout root and a
 * single button found by the id btn_lArtigo. Inflating goes through bind, which returns the
 * holder. If that button cannot be found under the root, bind throws a NullPointerException naming
 * the id instead.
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

public final class FragmentImpressaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLArtigo;

  /**
   * Alias of rootView: both fields point at the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout impressao;

  private FragmentImpressaoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLArtigo,
      @NonNull ConstraintLayout impressao) {
    this.rootView = rootView;
    this.btnLArtigo = btnLArtigo;
    this.impressao = impressao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImpressaoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent-derived layout
    // parameters and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImpressaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_impressao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImpressaoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_lArtigo;
      Button btnLArtigo = ViewBindings.findChildViewById(rootView, id);
      if (btnLArtigo == null) {
        break missingId;
      }

      ConstraintLayout impressao = (ConstraintLayout) rootView;

      return new FragmentImpressaoBinding((ConstraintLayout) rootView, btnLArtigo, impressao);
    }
    // Reached only through the break; in this layout id can only be R.id.btn_lArtigo at that
    // point, so the message always names that button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
