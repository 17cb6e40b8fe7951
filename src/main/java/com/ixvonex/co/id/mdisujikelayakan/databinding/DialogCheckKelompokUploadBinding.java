/*
 * Binds the views of the dialog_check_kelompok_upload layout to typed fields. inflate builds the
 * view tree and passes its root to bind, which looks up eight required children by id before the
 * private constructor stores them. Callers can then reach each view directly. bind fails fast with
 * a NullPointerException naming the first id it could not resolve, so a binding object exists only
 * with every child field set. getRoot hands back the LinearLayout root that the layout was
 * inflated into.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class DialogCheckKelompokUploadBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. bind gets it by casting the view it was given, so the
   * layout root has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final Button btnOke;

  @NonNull
  public final RelativeLayout emailLoginForm;

  @NonNull
  public final Button loadMoreButton;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView namaAnggota;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewDialogAnggota;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it only stores the
   * references it receives.
   */
  private DialogCheckKelompokUploadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btClose, @NonNull Button btnOke,
      @NonNull RelativeLayout emailLoginForm, @NonNull Button loadMoreButton,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextView namaAnggota,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerViewDialogAnggota) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btnOke = btnOke;
    this.emailLoginForm = emailLoginForm;
    this.loadMoreButton = loadMoreButton;
    this.loadingProgressBar = loadingProgressBar;
    this.namaAnggota = namaAnggota;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewDialogAnggota = recyclerViewDialogAnggota;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckKelompokUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // later adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckKelompokUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive layout params from
    // it and still return the inflated root rather than the parent. Attaching is then done by
    // hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_check_kelompok_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckKelompokUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labelled block. Only a full set of views reaches the
    // return inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btn_oke;
      Button btnOke = ViewBindings.findChildViewById(rootView, id);
      if (btnOke == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      RelativeLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.loadMoreButton;
      Button loadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreButton == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.nama_anggota;
      TextView namaAnggota = ViewBindings.findChildViewById(rootView, id);
      if (namaAnggota == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerViewDialogAnggota;
      RecyclerView recyclerViewDialogAnggota = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDialogAnggota == null) {
        break missingId;
      }

      return new DialogCheckKelompokUploadBinding((LinearLayout) rootView, btClose, btnOke,
          emailLoginForm, loadMoreButton, loadingProgressBar, namaAnggota, nestedScrollView,
          recyclerViewDialogAnggota);
    }
    // id still holds the last id tried, so the message names the first absent view in lookup
    // order. For example, with btn_oke and nama_anggota both absent, only btn_oke is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
