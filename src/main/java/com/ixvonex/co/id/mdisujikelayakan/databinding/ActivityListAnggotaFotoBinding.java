/*
 * Gives typed access to the views of the activity_list_anggota_foto layout, so callers get them as
 * public fields instead of looking up ids themselves. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up every required child id in a fixed order and then
 * either builds the binding or throws, naming the first id it could not find. The constructor only
 * stores the views that bind found, and getRoot hands back the root that bind cast to
 * CoordinatorLayout. An instance holds no other state, and all of its fields are final once bind
 * returns.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvonex.co.id.mdisujikelayakan.R;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Each public field is a view found under the root by its id in bind. None is null in a returned
 * instance, because bind throws before construction if any lookup fails.
 */
public final class ActivityListAnggotaFotoBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed through getRoot. bind casts it to
   * CoordinatorLayout, so a layout whose root is another type fails with a ClassCastException in
   * bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView before;

  @NonNull
  public final Button btnCapture;

  @NonNull
  public final Button btnHapus;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final TextView centerKeluargaTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imViewFotoAnggota;

  @NonNull
  public final ImageView imViewFotoAnggota312;

  @NonNull
  public final TextView kelompokKeluargaTv;

  @NonNull
  public final TextView kodeUkIndexTv;

  /**
   * Typed as the library's CircularImageView, so the view under this id must be that class or a
   * subclass, or bind fails on the cast.
   */
  @NonNull
  public final CircularImageView logob;

  @NonNull
  public final CardView lytFotoagt;

  @NonNull
  public final TextView namaAnggotaUkIndexTv;

  @NonNull
  public final LinearLayout navMenu1;

  @NonNull
  public final LinearLayout navMenu3;

  @NonNull
  public final LinearLayout navMenu5;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final TextView nikKtpUkIndexTv;

  @NonNull
  public final Toolbar toolbarlistanggotafotoprofil;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvNext;

  /**
   * The constructor is private, so instances come only from bind, which supplies a non-null view
   * for every argument. Argument order must match the call in bind position by position. Many
   * parameters share a type, so swapping two ImageView arguments would still compile but would
   * wire the wrong views.
   */
  private ActivityListAnggotaFotoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView before, @NonNull Button btnCapture,
      @NonNull Button btnHapus, @NonNull ImageView btnHome, @NonNull ImageView btnNext,
      @NonNull TextView centerKeluargaTv, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView imViewFotoAnggota, @NonNull ImageView imViewFotoAnggota312,
      @NonNull TextView kelompokKeluargaTv, @NonNull TextView kodeUkIndexTv,
      @NonNull CircularImageView logob, @NonNull CardView lytFotoagt,
      @NonNull TextView namaAnggotaUkIndexTv, @NonNull LinearLayout navMenu1,
      @NonNull LinearLayout navMenu3, @NonNull LinearLayout navMenu5,
      @NonNull BottomNavigationView navigation, @NonNull NestedScrollView nestedContent,
      @NonNull TextView nikKtpUkIndexTv, @NonNull Toolbar toolbarlistanggotafotoprofil,
      @NonNull TextView tvBefore, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.before = before;
    this.btnCapture = btnCapture;
    this.btnHapus = btnHapus;
    this.btnHome = btnHome;
    this.btnNext = btnNext;
    this.centerKeluargaTv = centerKeluargaTv;
    this.collapsingToolbar = collapsingToolbar;
    this.imViewFotoAnggota = imViewFotoAnggota;
    this.imViewFotoAnggota312 = imViewFotoAnggota312;
    this.kelompokKeluargaTv = kelompokKeluargaTv;
    this.kodeUkIndexTv = kodeUkIndexTv;
    this.logob = logob;
    this.lytFotoagt = lytFotoagt;
    this.namaAnggotaUkIndexTv = namaAnggotaUkIndexTv;
    this.navMenu1 = navMenu1;
    this.navMenu3 = navMenu3;
    this.navMenu5 = navMenu5;
    this.navigation = navigation;
    this.nestedContent = nestedContent;
    this.nikKtpUkIndexTv = nikKtpUkIndexTv;
    this.toolbarlistanggotafotoprofil = toolbarlistanggotafotoprofil;
    this.tvBefore = tvBefore;
    this.tvNext = tvNext;
  }

  /**
   * Returns the same root that bind received, narrowed from View to CoordinatorLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes are then not resolved against any
   * container, and the new tree is left unattached.
   */
  @NonNull
  public static ActivityListAnggotaFotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListAnggotaFotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than parent, which is what
    // bind needs. The parent still supplies the root's layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_list_anggota_foto, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every view lookup and the missing-view check happen in bind, so inflating and binding an
    // existing view share one path.
    return bind(root);
  }

  @NonNull
  public static ActivityListAnggotaFotoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, so the error below can name it.
    int id;
    // Every lookup sits inside the labeled block. If all succeed, the return inside it exits the
    // method, so the code after the block runs only after a failed lookup, with id still set to
    // the id that failed.
    missingId: {
      // Lookups run in this order and stop at the first null. When several views are absent, only
      // the first is reported: if both btn_capture and tv_next were missing, the message names
      // btn_capture.
      id = R.id.app_bar_layout;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches. Assigning the result to a typed local casts it, so a view of another class
      // under that id throws ClassCastException rather than the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.before;
      ImageView before = ViewBindings.findChildViewById(rootView, id);
      if (before == null) {
        break missingId;
      }

      id = R.id.btn_capture;
      Button btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btn_hapus;
      Button btnHapus = ViewBindings.findChildViewById(rootView, id);
      if (btnHapus == null) {
        break missingId;
      }

      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.center_keluarga_tv;
      TextView centerKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (centerKeluargaTv == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.imViewFotoAnggota;
      ImageView imViewFotoAnggota = ViewBindings.findChildViewById(rootView, id);
      if (imViewFotoAnggota == null) {
        break missingId;
      }

      id = R.id.imViewFotoAnggota312;
      ImageView imViewFotoAnggota312 = ViewBindings.findChildViewById(rootView, id);
      if (imViewFotoAnggota312 == null) {
        break missingId;
      }

      id = R.id.kelompok_keluarga_tv;
      TextView kelompokKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (kelompokKeluargaTv == null) {
        break missingId;
      }

      id = R.id.kode_uk_index_tv;
      TextView kodeUkIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (kodeUkIndexTv == null) {
        break missingId;
      }

      id = R.id.logob;
      CircularImageView logob = ViewBindings.findChildViewById(rootView, id);
      if (logob == null) {
        break missingId;
      }

      id = R.id.lyt_fotoagt;
      CardView lytFotoagt = ViewBindings.findChildViewById(rootView, id);
      if (lytFotoagt == null) {
        break missingId;
      }

      id = R.id.nama_anggota_uk_index_tv;
      TextView namaAnggotaUkIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (namaAnggotaUkIndexTv == null) {
        break missingId;
      }

      id = R.id.nav_menu_1;
      LinearLayout navMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (navMenu1 == null) {
        break missingId;
      }

      id = R.id.nav_menu_3;
      LinearLayout navMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (navMenu3 == null) {
        break missingId;
      }

      id = R.id.nav_menu_5;
      LinearLayout navMenu5 = ViewBindings.findChildViewById(rootView, id);
      if (navMenu5 == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.nik_ktp_uk_index_tv;
      TextView nikKtpUkIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (nikKtpUkIndexTv == null) {
        break missingId;
      }

      id = R.id.toolbarlistanggotafotoprofil;
      Toolbar toolbarlistanggotafotoprofil = ViewBindings.findChildViewById(rootView, id);
      if (toolbarlistanggotafotoprofil == null) {
        break missingId;
      }

      id = R.id.tv_before;
      TextView tvBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvBefore == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast assumes the layout root is a
      // CoordinatorLayout.
      return new ActivityListAnggotaFotoBinding((CoordinatorLayout) rootView, appBarLayout, before,
          btnCapture, btnHapus, btnHome, btnNext, centerKeluargaTv, collapsingToolbar,
          imViewFotoAnggota, imViewFotoAnggota312, kelompokKeluargaTv, kodeUkIndexTv, logob,
          lytFotoagt, namaAnggotaUkIndexTv, navMenu1, navMenu3, navMenu5, navigation,
          nestedContent, nikKtpUkIndexTv, toolbarlistanggotafotoprofil, tvBefore, tvNext);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partially filled binding: a missing required view always ends in this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
