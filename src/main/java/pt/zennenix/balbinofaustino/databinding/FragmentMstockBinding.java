/*
 * Binds the fragment_mstock layout, a LinearLayout root containing six buttons. The inflate
 * overloads create the tree, add it to a parent only when asked, and delegate to bind. bind checks
 * the six button ids one after another and throws a NullPointerException naming the first that
 * cannot be found. Otherwise it returns a binding whose fields are all non-null and whose mstock
 * field is the root itself.
 */
package pt.zennenix.balbinofaustino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.zennenix.balbinofaustino.R;

public final class FragmentMstockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLArtigo;

  @NonNull
  public final Button btnLBundle;

  @NonNull
  public final Button btnLLote;

  @NonNull
  public final Button btnListbundles;

  @NonNull
  public final Button btnListlotes;

  @NonNull
  public final Button btnLlocalizacao;

  /**
   * Same object as the root; bind reaches it only by casting rootView, not by id.
   */
  @NonNull
  public final LinearLayout mstock;

  private FragmentMstockBinding(@NonNull LinearLayout rootView, @NonNull Button btnLArtigo,
      @NonNull Button btnLBundle, @NonNull Button btnLLote, @NonNull Button btnListbundles,
      @NonNull Button btnListlotes, @NonNull Button btnLlocalizacao,
      @NonNull LinearLayout mstock) {
    this.rootView = rootView;
    this.btnLArtigo = btnLArtigo;
    this.btnLBundle = btnLBundle;
    this.btnLLote = btnLLote;
    this.btnListbundles = btnListbundles;
    this.btnListlotes = btnListlotes;
    this.btnLlocalizacao = btnLlocalizacao;
    this.mstock = mstock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMstockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMstockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mstock, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMstockBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The six ids are checked in declaration order, so if btn_lBundle and btn_llocalizacao are
      // both absent the error names btn_lBundle, the earlier of the two.
      id = R.id.btn_lArtigo;
      Button btnLArtigo = ViewBindings.findChildViewById(rootView, id);
      if (btnLArtigo == null) {
        break missingId;
      }

      id = R.id.btn_lBundle;
      Button btnLBundle = ViewBindings.findChildViewById(rootView, id);
      if (btnLBundle == null) {
        break missingId;
      }

      id = R.id.btn_lLote;
      Button btnLLote = ViewBindings.findChildViewById(rootView, id);
      if (btnLLote == null) {
        break missingId;
      }

      id = R.id.btn_listbundles;
      Button btnListbundles = ViewBindings.findChildViewById(rootView, id);
      if (btnListbundles == null) {
        break missingId;
      }

      id = R.id.btn_listlotes;
      Button btnListlotes = ViewBindings.findChildViewById(rootView, id);
      if (btnListlotes == null) {
        break missingId;
      }

      id = R.id.btn_llocalizacao;
      Button btnLlocalizacao = ViewBindings.findChildViewById(rootView, id);
      if (btnLlocalizacao == null) {
        break missingId;
      }

      // This cast runs only after every button was found; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout mstock = (LinearLayout) rootView;

      return new FragmentMstockBinding((LinearLayout) rootView, btnLArtigo, btnLBundle, btnLLote,
          btnListbundles, btnListlotes, btnLlocalizacao, mstock);
    }
    // getResourceName gives the full name, package:id/entry, of the id left in place by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
