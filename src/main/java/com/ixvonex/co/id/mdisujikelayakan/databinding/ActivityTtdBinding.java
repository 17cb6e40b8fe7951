/*
 * Holds typed references to the views of the activity_ttd layout: twenty child views plus the
 * CoordinatorLayout root. inflate builds the tree from that layout and passes the root to bind.
 * bind finds each child by id in a fixed order and feeds them to the private constructor, which
 * stores them in final fields. The flow matches ActivityTandaTanganBinding, and many ids are the
 * same, such as signature_pad, save_button, cab_staff and toolbar. Each search is limited to the
 * root passed in, so the two layouts do not conflict. This layout also has three LinearLayout
 * containers and several more TextViews, and it has no ProgressBar or hapus_button.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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

public final class ActivityTtdBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed as CoordinatorLayout because bind casts the root to
   * that class.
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
  public final LinearLayout hedco;

  @NonNull
  public final CircularImageView image;

  @NonNull
  public final LinearLayout laycen;

  @NonNull
  public final CircularImageView logob;

  @NonNull
  public final LinearLayout lytTotal;

  @NonNull
  public final TextView namaCenter;

  @NonNull
  public final TextView namaStaff;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final TextView nikStaff;

  @NonNull
  public final TextView pemasukanTotal;

  @NonNull
  public final TextView pengeluaranTotal;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalAnggota;

  @NonNull
  public final TextView totalCenter;

  @NonNull
  public final TextView totalMaskel;

  /**
   * Only bind calls this, after checking all twenty lookups for null. Eleven parameters are
   * TextView and three are LinearLayout, so the argument order in bind must match this list
   * exactly: a swapped pair of the same type compiles but silently binds the wrong view.
   */
  private ActivityTtdBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView cabStaff,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout hedco,
      @NonNull CircularImageView image, @NonNull LinearLayout laycen,
      @NonNull CircularImageView logob, @NonNull LinearLayout lytTotal,
      @NonNull TextView namaCenter, @NonNull TextView namaStaff,
      @NonNull NestedScrollView nestedContent, @NonNull TextView nikStaff,
      @NonNull TextView pemasukanTotal, @NonNull TextView pengeluaranTotal,
      @NonNull Button saveButton, @NonNull SignaturePad signaturePad, @NonNull Toolbar toolbar,
      @NonNull TextView totalAnggota, @NonNull TextView totalCenter, @NonNull TextView totalMaskel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cabStaff = cabStaff;
    this.collapsingToolbar = collapsingToolbar;
    this.hedco = hedco;
    this.image = image;
    this.laycen = laycen;
    this.logob = logob;
    this.lytTotal = lytTotal;
    this.namaCenter = namaCenter;
    this.namaStaff = namaStaff;
    this.nestedContent = nestedContent;
    this.nikStaff = nikStaff;
    this.pemasukanTotal = pemasukanTotal;
    this.pengeluaranTotal = pengeluaranTotal;
    this.saveButton = saveButton;
    this.signaturePad = signaturePad;
    this.toolbar = toolbar;
    this.totalAnggota = totalAnggota;
    this.totalCenter = totalCenter;
    this.totalMaskel = totalMaskel;
  }

  /**
   * Returns the tree that every public field was found in; the fields stay valid for as long as
   * that tree is.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: with no parent, the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityTtdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, which
    // bind needs; attaching is done separately with addView.
    View root = inflater.inflate(R.layout.activity_ttd, parent, false);
    if (attachToParent) {
      // parent is only used here, so passing null is only valid when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a CoordinatorLayout containing every id below, however it
   * was inflated.
   */
  @NonNull
  public static ActivityTtdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and leaves id holding the first id
    // that was not found. With twenty lookups, only the first absence in this order is reported.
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

      // Container views are checked the same way as leaf views; a missing hedco, laycen or
      // lyt_total fails the whole bind just as a missing TextView would.
      id = R.id.hedco;
      LinearLayout hedco = ViewBindings.findChildViewById(rootView, id);
      if (hedco == null) {
        break missingId;
      }

      id = R.id.image;
      CircularImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.laycen;
      LinearLayout laycen = ViewBindings.findChildViewById(rootView, id);
      if (laycen == null) {
        break missingId;
      }

      id = R.id.logob;
      CircularImageView logob = ViewBindings.findChildViewById(rootView, id);
      if (logob == null) {
        break missingId;
      }

      id = R.id.lyt_total;
      LinearLayout lytTotal = ViewBindings.findChildViewById(rootView, id);
      if (lytTotal == null) {
        break missingId;
      }

      id = R.id.nama_center;
      TextView namaCenter = ViewBindings.findChildViewById(rootView, id);
      if (namaCenter == null) {
        break missingId;
      }

      id = R.id.nama_staff;
      TextView namaStaff = ViewBindings.findChildViewById(rootView, id);
      if (namaStaff == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.nik_staff;
      TextView nikStaff = ViewBindings.findChildViewById(rootView, id);
      if (nikStaff == null) {
        break missingId;
      }

      id = R.id.pemasukan_total;
      TextView pemasukanTotal = ViewBindings.findChildViewById(rootView, id);
      if (pemasukanTotal == null) {
        break missingId;
      }

      id = R.id.pengeluaran_total;
      TextView pengeluaranTotal = ViewBindings.findChildViewById(rootView, id);
      if (pengeluaranTotal == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The same signature_pad id is used in the other binding; the search stays within this root,
      // so it finds only this layout's pad.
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

      id = R.id.total_anggota;
      TextView totalAnggota = ViewBindings.findChildViewById(rootView, id);
      if (totalAnggota == null) {
        break missingId;
      }

      id = R.id.total_center;
      TextView totalCenter = ViewBindings.findChildViewById(rootView, id);
      if (totalCenter == null) {
        break missingId;
      }

      id = R.id.total_maskel;
      TextView totalMaskel = ViewBindings.findChildViewById(rootView, id);
      if (totalMaskel == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast throws ClassCastException if
      // the root is some other ViewGroup.
      return new ActivityTtdBinding((CoordinatorLayout) rootView, appBarLayout, cabStaff,
          collapsingToolbar, hedco, image, laycen, logob, lytTotal, namaCenter, namaStaff,
          nestedContent, nikStaff, pemasukanTotal, pengeluaranTotal, saveButton, signaturePad,
          toolbar, totalAnggota, totalCenter, totalMaskel);
    }
    // Converts the failing numeric id to a package:type/entry name for the message; for example, a
    // missing total_maskel view gives a message ending in id/total_maskel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
