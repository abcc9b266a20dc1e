/*
 * Binds the nine child views of the dialog_editar_qtd_pic layout to public final fields under a
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate methods
 * or hand an existing tree to bind. Both routes end in bind, which fails on the first child it
 * cannot find and otherwise builds the binding through the private constructor.
 */
package pt.zennenix.balbinofaustino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.zennenix.balbinofaustino.R;

public final class DialogEditarQtdPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView designTv;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView qualidade1;

  @NonNull
  public final TextView qualidade2;

  @NonNull
  public final EditText quantidadeEdit;

  @NonNull
  public final EditText quantidadeEdit2q;

  @NonNull
  public final TextView unidadess2qTv;

  @NonNull
  public final TextView unidadessTv;

  private DialogEditarQtdPicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView designTv,
      @NonNull Button negativeButton, @NonNull Button positiveButton, @NonNull TextView qualidade1,
      @NonNull TextView qualidade2, @NonNull EditText quantidadeEdit,
      @NonNull EditText quantidadeEdit2q, @NonNull TextView unidadess2qTv,
      @NonNull TextView unidadessTv) {
    this.rootView = rootView;
    this.designTv = designTv;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.qualidade1 = qualidade1;
    this.qualidade2 = qualidade2;
    this.quantidadeEdit = quantidadeEdit;
    this.quantidadeEdit2q = quantidadeEdit2q;
    this.unidadess2qTv = unidadess2qTv;
    this.unidadessTv = unidadessTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditarQtdPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not applied and nothing
    // is attached; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditarQtdPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_editar_qtd_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditarQtdPicBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, which lets the error path name the missing view
    // without tracking it separately.
    int id;
    missingId: {
      id = R.id.design_tv;
      TextView designTv = ViewBindings.findChildViewById(rootView, id);
      if (designTv == null) {
        break missingId;
      }

      id = R.id.negative_button;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.qualidade1;
      TextView qualidade1 = ViewBindings.findChildViewById(rootView, id);
      if (qualidade1 == null) {
        break missingId;
      }

      id = R.id.qualidade2;
      TextView qualidade2 = ViewBindings.findChildViewById(rootView, id);
      if (qualidade2 == null) {
        break missingId;
      }

      id = R.id.quantidade_edit;
      EditText quantidadeEdit = ViewBindings.findChildViewById(rootView, id);
      if (quantidadeEdit == null) {
        break missingId;
      }

      id = R.id.quantidade_edit2q;
      EditText quantidadeEdit2q = ViewBindings.findChildViewById(rootView, id);
      if (quantidadeEdit2q == null) {
        break missingId;
      }

      id = R.id.unidadess2q_tv;
      TextView unidadess2qTv = ViewBindings.findChildViewById(rootView, id);
      if (unidadess2qTv == null) {
        break missingId;
      }

      id = R.id.unidadess_tv;
      TextView unidadessTv = ViewBindings.findChildViewById(rootView, id);
      if (unidadessTv == null) {
        break missingId;
      }

      // Casting to ConstraintLayout holds only if the bound root is that type; a different root
      // fails with ClassCastException even though all children were found.
      return new DialogEditarQtdPicBinding((ConstraintLayout) rootView, designTv, negativeButton,
          positiveButton, qualidade1, qualidade2, quantidadeEdit, quantidadeEdit2q, unidadess2qTv,
          unidadessTv);
    }
    // Example: with every view present except unidadess_tv, the last lookup breaks out with id
    // equal to R.id.unidadess_tv, and getResourceName turns it into the package:id/unidadess_tv
    // text that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
