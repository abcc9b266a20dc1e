/*
 * Inflates the layout row_cs_cab and keeps its LinearLayout root with the single TextView
 * txtCabCs. inflate passes the new view to bind, which looks up that child by ID and builds the
 * binding, or throws naming the ID when it is absent.
 */
package pt.zennenix.balbinofaustino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.zennenix.balbinofaustino.R;

/**
 * Unlike the ConstraintLayout bindings, this one expects a LinearLayout root; bind casts to it and
 * throws ClassCastException for any other root type.
 */
public final class RowCsCabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCabCs;

  private RowCsCabBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCabCs) {
    this.rootView = rootView;
    this.txtCabCs = txtCabCs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCsCabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are ignored for want of layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCsCabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; it must be non-null when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.row_cs_cab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCsCabBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, an exception names its ID.
    int id;
    missingId: {
      id = R.id.txt_cab_cs;
      TextView txtCabCs = ViewBindings.findChildViewById(rootView, id);
      if (txtCabCs == null) {
        break missingId;
      }

      return new RowCsCabBinding((LinearLayout) rootView, txtCabCs);
    }
    // With only one lookup, id is always txt_cab_cs when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
