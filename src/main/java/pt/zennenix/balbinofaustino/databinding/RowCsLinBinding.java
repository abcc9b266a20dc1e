/*
 * Binds the five text views of the row_cs_lin layout to final fields so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind, which finds
 * each child by id and either returns a filled binding or throws naming the first id not found.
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

public final class RowCsLinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCsAloc;

  @NonNull
  public final TextView txtCsDisp;

  @NonNull
  public final TextView txtCsLocal;

  @NonNull
  public final TextView txtCsLote;

  @NonNull
  public final TextView txtCsStatus;

  private RowCsLinBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCsAloc,
      @NonNull TextView txtCsDisp, @NonNull TextView txtCsLocal, @NonNull TextView txtCsLote,
      @NonNull TextView txtCsStatus) {
    this.rootView = rootView;
    this.txtCsAloc = txtCsAloc;
    this.txtCsDisp = txtCsDisp;
    this.txtCsLocal = txtCsLocal;
    this.txtCsLote = txtCsLote;
    this.txtCsStatus = txtCsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCsLinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCsLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply while attaching stays false here; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.row_cs_lin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCsLinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the view that was missing; e.g. if
    // txt_cs_aloc is found but txt_cs_disp is not, the message ends with id/txt_cs_disp.
    missingId: {
      id = R.id.txt_cs_aloc;
      TextView txtCsAloc = ViewBindings.findChildViewById(rootView, id);
      if (txtCsAloc == null) {
        break missingId;
      }

      id = R.id.txt_cs_disp;
      TextView txtCsDisp = ViewBindings.findChildViewById(rootView, id);
      if (txtCsDisp == null) {
        break missingId;
      }

      id = R.id.txt_cs_local;
      TextView txtCsLocal = ViewBindings.findChildViewById(rootView, id);
      if (txtCsLocal == null) {
        break missingId;
      }

      id = R.id.txt_cs_lote;
      TextView txtCsLote = ViewBindings.findChildViewById(rootView, id);
      if (txtCsLote == null) {
        break missingId;
      }

      id = R.id.txt_cs_status;
      TextView txtCsStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCsStatus == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws if the root is not a
      // LinearLayout.
      return new RowCsLinBinding((LinearLayout) rootView, txtCsAloc, txtCsDisp, txtCsLocal, txtCsLote,
          txtCsStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
