/*
 * Holds typed references to the views of the fragment_config layout: its LinearLayout root and
 * three buttons inside it. Both inflate overloads build the view tree and pass it to bind. bind
 * can also be called directly on a view that is already inflated. It looks each button up by id
 * and throws a NullPointerException naming the first one it cannot find. A returned object only
 * exposes final references and keeps no other state.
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

public final class FragmentConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnArmazem;

  @NonNull
  public final Button btnAtualizar;

  @NonNull
  public final Button btnSobre;

  /**
   * Same object as the root that getRoot returns; bind gets it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout config;

  private FragmentConfigBinding(@NonNull LinearLayout rootView, @NonNull Button btnArmazem,
      @NonNull Button btnAtualizar, @NonNull Button btnSobre, @NonNull LinearLayout config) {
    this.rootView = rootView;
    this.btnArmazem = btnArmazem;
    this.btnAtualizar = btnAtualizar;
    this.btnSobre = btnSobre;
    this.config = config;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout parameters suited to parent
    // without adding it to parent; attaching is left to the check below, which needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_armazem;
      Button btnArmazem = ViewBindings.findChildViewById(rootView, id);
      if (btnArmazem == null) {
        break missingId;
      }

      id = R.id.btn_atualizar;
      Button btnAtualizar = ViewBindings.findChildViewById(rootView, id);
      if (btnAtualizar == null) {
        break missingId;
      }

      id = R.id.btn_sobre;
      Button btnSobre = ViewBindings.findChildViewById(rootView, id);
      if (btnSobre == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      LinearLayout config = (LinearLayout) rootView;

      return new FragmentConfigBinding((LinearLayout) rootView, btnArmazem, btnAtualizar, btnSobre,
          config);
    }
    // For example, if btn_atualizar is absent, id still holds R.id.btn_atualizar when control
    // breaks out, and the message ends with its full resource name in the form
    // package:id/btn_atualizar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
