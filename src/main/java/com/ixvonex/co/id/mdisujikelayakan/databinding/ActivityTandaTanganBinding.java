/*
 * Holds typed references to the views of the activity_tanda_tangan layout, so callers can reach
 * them without their own findViewById calls. Either inflate overload builds the tree from that
 * layout and passes its root to bind. bind looks up fifteen child views by id and hands them, with
 * the root, to the private constructor. Every field is final and set once there, so a binding
 * never changes what it points at. If any required view is absent, bind throws instead of
 * returning a partly filled binding.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixvonex.co.id.mdisujikelayakan.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityTandaTanganBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is CoordinatorLayout because bind
   * casts the root view to that class before storing it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView cabStaff;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Button hapusButton;

  @NonNull
  public final CircularImageView image;

  @NonNull
  public final TextView jumlahPinjaman;

  @NonNull
  public final CircularImageView logob;

  @NonNull
  public final TextView namaAnggota;

  @NonNull
  public final TextView namaPinjaman;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final TextView nikAnggota;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar wait;

  /**
   * Only bind calls this, after checking each looked-up view for null, so the NonNull annotations
   * hold for every instance. Several parameters share a type (TextView, Button,
   * CircularImageView), so a swapped argument pair would still compile but bind the wrong view.
   */
  private ActivityTandaTanganBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView cabStaff,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Button hapusButton,
      @NonNull CircularImageView image, @NonNull TextView jumlahPinjaman,
      @NonNull CircularImageView logob, @NonNull TextView namaAnggota,
      @NonNull TextView namaPinjaman, @NonNull NestedScrollView nestedContent,
      @NonNull TextView nikAnggota, @NonNull Button saveButton, @NonNull SignaturePad signaturePad,
      @NonNull Toolbar toolbar, @NonNull ProgressBar wait) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cabStaff = cabStaff;
    this.collapsingToolbar = collapsingToolbar;
    this.hapusButton = hapusButton;
    this.image = image;
    this.jumlahPinjaman = jumlahPinjaman;
    this.logob = logob;
    this.namaAnggota = namaAnggota;
    this.namaPinjaman = namaPinjaman;
    this.nestedContent = nestedContent;
    this.nikAnggota = nikAnggota;
    this.saveButton = saveButton;
    this.signaturePad = signaturePad;
    this.toolbar = toolbar;
    this.wait = wait;
  }

  /**
   * Returns the root of the tree in which every public field was found.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's own layout parameters are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityTandaTanganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTandaTanganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachment is requested, so the returned View is
    // always the layout root rather than the parent; any attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.activity_tanda_tangan, parent, false);
    if (attachToParent) {
      // This is the only place parent is used, so a null parent only works when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its root is a CoordinatorLayout holding
   * every id looked up below.
   */
  @NonNull
  public static ActivityTandaTanganBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, skips
    // the constructor and falls through to the error path. Lookups run in field-name order and
    // stop at the first miss, so only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cab_staff;
      TextView cabStaff = ViewBindings.findChildViewById(rootView, id);
      if (cabStaff == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.hapus_button;
      Button hapusButton = ViewBindings.findChildViewById(rootView, id);
      if (hapusButton == null) {
        break missingId;
      }

      id = R.id.image;
      CircularImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.jumlah_pinjaman;
      TextView jumlahPinjaman = ViewBindings.findChildViewById(rootView, id);
      if (jumlahPinjaman == null) {
        break missingId;
      }

      id = R.id.logob;
      CircularImageView logob = ViewBindings.findChildViewById(rootView, id);
      if (logob == null) {
        break missingId;
      }

      id = R.id.nama_anggota;
      TextView namaAnggota = ViewBindings.findChildViewById(rootView, id);
      if (namaAnggota == null) {
        break missingId;
      }

      id = R.id.nama_pinjaman;
      TextView namaPinjaman = ViewBindings.findChildViewById(rootView, id);
      if (namaPinjaman == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.nik_anggota;
      TextView nikAnggota = ViewBindings.findChildViewById(rootView, id);
      if (nikAnggota == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wait;
      ProgressBar wait = ViewBindings.findChildViewById(rootView, id);
      if (wait == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast throws ClassCastException if
      // the root is not a CoordinatorLayout.
      return new ActivityTandaTanganBinding((CoordinatorLayout) rootView, appBarLayout, cabStaff,
          collapsingToolbar, hapusButton, image, jumlahPinjaman, logob, namaAnggota, namaPinjaman,
          nestedContent, nikAnggota, saveButton, signaturePad, toolbar, wait);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, if
    // cab_staff were missing, the message would end in id/cab_staff.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
