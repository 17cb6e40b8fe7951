/*
 * Binds the views of the activity_list_anggota_foto_ktp layout to typed final fields, including a
 * CameraX PreviewView, a capture button and an image view. inflate creates the tree from the
 * layout resource and optionally adds it to a parent, then calls bind on the root. bind resolves
 * each required id under that root, in declaration order, before the private constructor runs. A
 * failure stops at the first absent id and reports its resource name. The binding keeps no state
 * beyond the found views and the root returned by getRoot.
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
import androidx.camera.view.PreviewView;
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
 * Holds references only and adds no behaviour. Every public field is non-null in any instance
 * returned by bind.
 */
public final class ActivityListAnggotaFotoKtpBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its CoordinatorLayout type comes from the cast in bind, which
   * fails there if the layout root has another class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView before;

  @NonNull
  public final Button btnCaptureKtp;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final TextView centerKeluargaTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imViewKTPAnggota;

  @NonNull
  public final TextView kelompokKeluargaTv;

  @NonNull
  public final TextView kodeUkIndexTv;

  @NonNull
  public final CircularImageView logob;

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

  /**
   * The CameraX PreviewView from androidx.camera.view. This class only finds and holds it, and
   * nothing here binds a camera to it.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final Toolbar toolbarlistanggotafotoktp;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvNext;

  /**
   * Reachable only from bind, after every view has been found. Because many parameters share a
   * type, the argument order in bind must match this list exactly, or views land in the wrong
   * fields without any compile error.
   */
  private ActivityListAnggotaFotoKtpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView before,
      @NonNull Button btnCaptureKtp, @NonNull ImageView btnHome, @NonNull ImageView btnNext,
      @NonNull TextView centerKeluargaTv, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView imViewKTPAnggota, @NonNull TextView kelompokKeluargaTv,
      @NonNull TextView kodeUkIndexTv, @NonNull CircularImageView logob,
      @NonNull TextView namaAnggotaUkIndexTv, @NonNull LinearLayout navMenu1,
      @NonNull LinearLayout navMenu3, @NonNull LinearLayout navMenu5,
      @NonNull BottomNavigationView navigation, @NonNull NestedScrollView nestedContent,
      @NonNull TextView nikKtpUkIndexTv, @NonNull PreviewView previewView,
      @NonNull Toolbar toolbarlistanggotafotoktp, @NonNull TextView tvBefore,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.before = before;
    this.btnCaptureKtp = btnCaptureKtp;
    this.btnHome = btnHome;
    this.btnNext = btnNext;
    this.centerKeluargaTv = centerKeluargaTv;
    this.collapsingToolbar = collapsingToolbar;
    this.imViewKTPAnggota = imViewKTPAnggota;
    this.kelompokKeluargaTv = kelompokKeluargaTv;
    this.kodeUkIndexTv = kodeUkIndexTv;
    this.logob = logob;
    this.namaAnggotaUkIndexTv = namaAnggotaUkIndexTv;
    this.navMenu1 = navMenu1;
    this.navMenu3 = navMenu3;
    this.navMenu5 = navMenu5;
    this.navigation = navigation;
    this.nestedContent = nestedContent;
    this.nikKtpUkIndexTv = nikKtpUkIndexTv;
    this.previewView = previewView;
    this.toolbarlistanggotafotoktp = toolbarlistanggotafotoktp;
    this.tvBefore = tvBefore;
    this.tvNext = tvNext;
  }

  /**
   * Returns the root passed to bind, with the narrower CoordinatorLayout type allowed by the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The root's layout_ attributes from
   * the XML are then ignored by LayoutInflater.
   */
  @NonNull
  public static ActivityListAnggotaFotoKtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListAnggotaFotoKtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout root itself. bind
    // needs that root rather than the parent.
    View root = inflater.inflate(R.layout.activity_list_anggota_foto_ktp, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing view throws only after the tree has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityListAnggotaFotoKtpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, so the error below can name it.
    int id;
    // The block's return is the only normal exit. Any break skips to the exception below, with id
    // holding the failed lookup's id.
    missingId: {
      // Each step overwrites id before its lookup, so at a break id names exactly the view that
      // was not found.
      id = R.id.app_bar_layout;
      // Searches under rootView for the id and yields null if nothing matches. The typed
      // assignment casts the view, so a wrong view class throws ClassCastException here instead.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.before;
      ImageView before = ViewBindings.findChildViewById(rootView, id);
      if (before == null) {
        break missingId;
      }

      id = R.id.btn_capture_ktp;
      Button btnCaptureKtp = ViewBindings.findChildViewById(rootView, id);
      if (btnCaptureKtp == null) {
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

      id = R.id.imViewKTPAnggota;
      ImageView imViewKTPAnggota = ViewBindings.findChildViewById(rootView, id);
      if (imViewKTPAnggota == null) {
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

      // The PreviewView lookup follows the same rule as the others: if it is absent, bind stops
      // here and the message names previewView, even when later views are missing too.
      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.toolbarlistanggotafotoktp;
      Toolbar toolbarlistanggotafotoktp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarlistanggotafotoktp == null) {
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

      // Every local here is non-null at this point. The only remaining failure is the cast of
      // rootView if the layout root is not a CoordinatorLayout.
      return new ActivityListAnggotaFotoKtpBinding((CoordinatorLayout) rootView, appBarLayout,
          before, btnCaptureKtp, btnHome, btnNext, centerKeluargaTv, collapsingToolbar,
          imViewKTPAnggota, kelompokKeluargaTv, kodeUkIndexTv, logob, namaAnggotaUkIndexTv,
          navMenu1, navMenu3, navMenu5, navigation, nestedContent, nikKtpUkIndexTv, previewView,
          toolbarlistanggotafotoktp, tvBefore, tvNext);
    }
    // Converts the failing numeric id into its resource name for a readable message.
    // Resources.NotFoundException would follow if the id were unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with NullPointerException and a message naming the view, and no binding
    // object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
