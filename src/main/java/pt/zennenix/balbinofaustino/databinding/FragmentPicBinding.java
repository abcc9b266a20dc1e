/*
 * Binds the fragment_pic layout to its views: a ConstraintLayout root with buttons, a search field
 * of the app's ClearableEditText class, a RecyclerView, a ProgressBar, text views, and nested
 * ConstraintLayout and LinearLayout containers. inflate builds the tree without letting the
 * inflater attach it, adds it to the parent on request and passes it to bind. bind resolves
 * thirteen children by id in a fixed order and casts the root for the pic field partway through.
 * It either returns a binding with every field set or throws a NullPointerException that names the
 * first id not found.
 */
package pt.zennenix.balbinofaustino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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

public final class FragmentPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTrocarRota;

  @NonNull
  public final Button continuarButton;

  @NonNull
  public final Button continuarPicBtn;

  @NonNull
  public final TextView noEntriesTvPic;

  @NonNull
  public final Button novaPicBtn;

  /**
   * The root itself, the same object getRoot returns; the other two ConstraintLayout fields are
   * children found by id.
   */
  @NonNull
  public final ConstraintLayout pic;

  @NonNull
  public final ConstraintLayout picLayout;

  @NonNull
  public final ConstraintLayout picPendenteLayout;

  @NonNull
  public final TextView picPendenteTv;

  @NonNull
  public final ProgressBar progressBarPic;

  @NonNull
  public final RecyclerView recyclerViewPic;

  /**
   * Typed as the app's ClearableEditText, so the view under search_edit_text must be that class or
   * a subclass; a plain EditText there would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ClearableEditText searchEditText;

  @NonNull
  public final LinearLayout toolbarRota;

  @NonNull
  public final TextView txtRota;

  private FragmentPicBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTrocarRota,
      @NonNull Button continuarButton, @NonNull Button continuarPicBtn,
      @NonNull TextView noEntriesTvPic, @NonNull Button novaPicBtn, @NonNull ConstraintLayout pic,
      @NonNull ConstraintLayout picLayout, @NonNull ConstraintLayout picPendenteLayout,
      @NonNull TextView picPendenteTv, @NonNull ProgressBar progressBarPic,
      @NonNull RecyclerView recyclerViewPic, @NonNull ClearableEditText searchEditText,
      @NonNull LinearLayout toolbarRota, @NonNull TextView txtRota) {
    this.rootView = rootView;
    this.btnTrocarRota = btnTrocarRota;
    this.continuarButton = continuarButton;
    this.continuarPicBtn = continuarPicBtn;
    this.noEntriesTvPic = noEntriesTvPic;
    this.novaPicBtn = novaPicBtn;
    this.pic = pic;
    this.picLayout = picLayout;
    this.picPendenteLayout = picPendenteLayout;
    this.picPendenteTv = picPendenteTv;
    this.progressBarPic = progressBarPic;
    this.recyclerViewPic = recyclerViewPic;
    this.searchEditText = searchEditText;
    this.toolbarRota = toolbarRota;
    this.txtRota = txtRota;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pic, parent, false);
    // Attaching only happens here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_trocar_rota;
      Button btnTrocarRota = ViewBindings.findChildViewById(rootView, id);
      if (btnTrocarRota == null) {
        break missingId;
      }

      id = R.id.continuar_button;
      Button continuarButton = ViewBindings.findChildViewById(rootView, id);
      if (continuarButton == null) {
        break missingId;
      }

      id = R.id.continuar_pic_btn;
      Button continuarPicBtn = ViewBindings.findChildViewById(rootView, id);
      if (continuarPicBtn == null) {
        break missingId;
      }

      id = R.id.no_entries_tv_pic;
      TextView noEntriesTvPic = ViewBindings.findChildViewById(rootView, id);
      if (noEntriesTvPic == null) {
        break missingId;
      }

      id = R.id.nova_pic_btn;
      Button novaPicBtn = ViewBindings.findChildViewById(rootView, id);
      if (novaPicBtn == null) {
        break missingId;
      }

      // The root cast sits between lookups: if btn_trocar_rota through nova_pic_btn are present
      // but the root is not a ConstraintLayout, ClassCastException is thrown here before
      // pic_layout and the later ids are checked.
      ConstraintLayout pic = (ConstraintLayout) rootView;

      // Lookups resume after the root cast, and their order decides which id is reported; for
      // example, with both pic_pendente_tv and txt_rota absent, the message names pic_pendente_tv.
      id = R.id.pic_layout;
      ConstraintLayout picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.pic_pendente_layout;
      ConstraintLayout picPendenteLayout = ViewBindings.findChildViewById(rootView, id);
      if (picPendenteLayout == null) {
        break missingId;
      }

      id = R.id.pic_pendente_tv;
      TextView picPendenteTv = ViewBindings.findChildViewById(rootView, id);
      if (picPendenteTv == null) {
        break missingId;
      }

      id = R.id.progress_bar_pic;
      ProgressBar progressBarPic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPic == null) {
        break missingId;
      }

      id = R.id.recycler_view_pic;
      RecyclerView recyclerViewPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPic == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      ClearableEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.toolbar_rota;
      LinearLayout toolbarRota = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRota == null) {
        break missingId;
      }

      id = R.id.txt_rota;
      TextView txtRota = ViewBindings.findChildViewById(rootView, id);
      if (txtRota == null) {
        break missingId;
      }

      // pic and the cast rootView are the same object, so the binding stores that root twice, once
      // as rootView and once as pic.
      return new FragmentPicBinding((ConstraintLayout) rootView, btnTrocarRota, continuarButton,
          continuarPicBtn, noEntriesTvPic, novaPicBtn, pic, picLayout, picPendenteLayout,
          picPendenteTv, progressBarPic, recyclerViewPic, searchEditText, toolbarRota, txtRota);
    }
    // getResourceName yields the full name of the id left by the break, so the exception text ends
    // with something like package:id/txt_rota rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
