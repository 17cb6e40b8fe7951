/*
 * Gives typed, non-null references to the views of the activity_list_anggota_foto_ktpkk layout,
 * whose root is a CoordinatorLayout. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or call bind on a view tree they already hold. bind
 * looks up each required id under the root in a fixed order and builds the object only when every
 * lookup succeeds. The first id that is not found ends the lookup with a NullPointerException
 * naming that id. The references are final, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
 * Holds one final field per required view. A new instance can only come from bind, because the
 * constructor is private, so every field has passed a null check before it is set.
 */
public final class ActivityListAnggotaFotoKtpkkBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so that callers get the root as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView before;

  @NonNull
  public final Button btnCaptureKk;

  @NonNull
  public final Button btnCaptureKtp;

  @NonNull
  public final Button btnHapusKk;

  @NonNull
  public final Button btnHapusKtp;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final TextView centerKeluargaTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout horizontalLayout;

  /**
   * Holds the view whose id is imViewFotoAnggota_KK, not the one with id imViewFotoAnggotaKK; the
   * constructor crosses the two arguments to get this mapping.
   */
  @NonNull
  public final ImageView imViewFotoAnggotaKK;

  /**
   * Holds the view whose id is imViewFotoAnggotaKK, not the one with id imViewFotoAnggota_KK.
   */
  @NonNull
  public final ImageView imViewFotoAnggotaKK1;

  /**
   * Holds the view with id imViewFotoAnggota_KTP, while imViewFotoAnggotaKtp below holds the view
   * with id imViewFotoAnggotaKtp; the two names differ only in letter case.
   */
  @NonNull
  public final ImageView imViewFotoAnggotaKTP;

  @NonNull
  public final ImageView imViewFotoAnggotaKtp;

  @NonNull
  public final TextView kelompokKeluargaTv;

  @NonNull
  public final TextView kodeUkIndexTv;

  @NonNull
  public final CircularImageView logob;

  @NonNull
  public final CardView lytFotoagtkk;

  @NonNull
  public final CardView lytFotoagtktp;

  @NonNull
  public final LinearLayout lytTtd1;

  @NonNull
  public final LinearLayout lytTtd2;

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
  public final Toolbar toolbarlistanggotafotoktp;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvNext;

  /**
   * Takes the root and the child views positionally, in the same order bind passes them, so adding
   * or removing a view means changing the parameter list, the assignments and the call in bind
   * together.
   */
  private ActivityListAnggotaFotoKtpkkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView before, @NonNull Button btnCaptureKk,
      @NonNull Button btnCaptureKtp, @NonNull Button btnHapusKk, @NonNull Button btnHapusKtp,
      @NonNull ImageView btnHome, @NonNull ImageView btnNext, @NonNull TextView centerKeluargaTv,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout horizontalLayout, @NonNull ImageView imViewFotoAnggotaKK1,
      @NonNull ImageView imViewFotoAnggotaKK, @NonNull ImageView imViewFotoAnggotaKTP,
      @NonNull ImageView imViewFotoAnggotaKtp, @NonNull TextView kelompokKeluargaTv,
      @NonNull TextView kodeUkIndexTv, @NonNull CircularImageView logob,
      @NonNull CardView lytFotoagtkk, @NonNull CardView lytFotoagtktp, @NonNull LinearLayout lytTtd1,
      @NonNull LinearLayout lytTtd2, @NonNull TextView namaAnggotaUkIndexTv,
      @NonNull LinearLayout navMenu1, @NonNull LinearLayout navMenu3,
      @NonNull LinearLayout navMenu5, @NonNull BottomNavigationView navigation,
      @NonNull NestedScrollView nestedContent, @NonNull TextView nikKtpUkIndexTv,
      @NonNull Toolbar toolbarlistanggotafotoktp, @NonNull TextView tvBefore,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.before = before;
    this.btnCaptureKk = btnCaptureKk;
    this.btnCaptureKtp = btnCaptureKtp;
    this.btnHapusKk = btnHapusKk;
    this.btnHapusKtp = btnHapusKtp;
    this.btnHome = btnHome;
    this.btnNext = btnNext;
    this.centerKeluargaTv = centerKeluargaTv;
    this.collapsingToolbar = collapsingToolbar;
    this.frameLayout = frameLayout;
    this.horizontalLayout = horizontalLayout;
    // The field and the argument names are crossed here and on the next line: the field
    // imViewFotoAnggotaKK receives the argument bind filled from id imViewFotoAnggota_KK, and
    // imViewFotoAnggotaKK1 receives the one from id imViewFotoAnggotaKK.
    this.imViewFotoAnggotaKK = imViewFotoAnggotaKK1;
    this.imViewFotoAnggotaKK1 = imViewFotoAnggotaKK;
    this.imViewFotoAnggotaKTP = imViewFotoAnggotaKTP;
    this.imViewFotoAnggotaKtp = imViewFotoAnggotaKtp;
    this.kelompokKeluargaTv = kelompokKeluargaTv;
    this.kodeUkIndexTv = kodeUkIndexTv;
    this.logob = logob;
    this.lytFotoagtkk = lytFotoagtkk;
    this.lytFotoagtktp = lytFotoagtktp;
    this.lytTtd1 = lytTtd1;
    this.lytTtd2 = lytTtd2;
    this.namaAnggotaUkIndexTv = namaAnggotaUkIndexTv;
    this.navMenu1 = navMenu1;
    this.navMenu3 = navMenu3;
    this.navMenu5 = navMenu5;
    this.navigation = navigation;
    this.nestedContent = nestedContent;
    this.nikKtpUkIndexTv = nikKtpUkIndexTv;
    this.toolbarlistanggotafotoktp = toolbarlistanggotafotoktp;
    this.tvBefore = tvBefore;
    this.tvNext = tvNext;
  }

  /**
   * Returns the same CoordinatorLayout that bind was given, narrowed from View, so callers can
   * pass it straight to setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, which suits an activity that hands getRoot to
   * setContentView afterwards.
   */
  @NonNull
  public static ActivityListAnggotaFotoKtpkkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static ActivityListAnggotaFotoKtpkkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the inflater can build layout params for the root from it, but always
    // with attachToRoot false, so that the returned View is the layout root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_list_anggota_foto_ktpkk, parent, false);
    // Attaching is done by hand after inflating, so the root is added to the parent before bind
    // runs and bind still sees the inflated root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so a layout change that drops or
    // renames a view fails here at inflation time rather than later at first use.
    return bind(root);
  }

  /**
   * rootView must be the CoordinatorLayout root of this layout: a missing child id raises
   * NullPointerException, and a root of another type raises ClassCastException at the cast before
   * construction.
   */
  @NonNull
  public static ActivityListAnggotaFotoKtpkkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A labelled block lets each failed lookup jump straight to the error code below while the
    // successful path returns from inside the block, so no flag or nested ifs are needed.
    missingId: {
      // id is assigned before each lookup so that, when a lookup returns null and the block is
      // left, id still holds the id that was missing.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.before;
      ImageView before = ViewBindings.findChildViewById(rootView, id);
      if (before == null) {
        break missingId;
      }

      id = R.id.btn_capture_kk;
      Button btnCaptureKk = ViewBindings.findChildViewById(rootView, id);
      if (btnCaptureKk == null) {
        break missingId;
      }

      id = R.id.btn_capture_ktp;
      Button btnCaptureKtp = ViewBindings.findChildViewById(rootView, id);
      if (btnCaptureKtp == null) {
        break missingId;
      }

      id = R.id.btn_hapus_kk;
      Button btnHapusKk = ViewBindings.findChildViewById(rootView, id);
      if (btnHapusKk == null) {
        break missingId;
      }

      id = R.id.btn_hapus_ktp;
      Button btnHapusKtp = ViewBindings.findChildViewById(rootView, id);
      if (btnHapusKtp == null) {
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

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_layout;
      LinearLayout horizontalLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLayout == null) {
        break missingId;
      }

      // This id, with an underscore, is stored in the local imViewFotoAnggotaKK1, and the plain
      // imViewFotoAnggotaKK id below goes into the local imViewFotoAnggotaKK.
      id = R.id.imViewFotoAnggota_KK;
      ImageView imViewFotoAnggotaKK1 = ViewBindings.findChildViewById(rootView, id);
      if (imViewFotoAnggotaKK1 == null) {
        break missingId;
      }

      id = R.id.imViewFotoAnggotaKK;
      ImageView imViewFotoAnggotaKK = ViewBindings.findChildViewById(rootView, id);
      if (imViewFotoAnggotaKK == null) {
        break missingId;
      }

      // Looked up separately from imViewFotoAnggotaKtp below; the two ids differ only in the
      // underscore and letter case, and both must exist.
      id = R.id.imViewFotoAnggota_KTP;
      ImageView imViewFotoAnggotaKTP = ViewBindings.findChildViewById(rootView, id);
      if (imViewFotoAnggotaKTP == null) {
        break missingId;
      }

      id = R.id.imViewFotoAnggotaKtp;
      ImageView imViewFotoAnggotaKtp = ViewBindings.findChildViewById(rootView, id);
      if (imViewFotoAnggotaKtp == null) {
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

      id = R.id.lyt_fotoagtkk;
      CardView lytFotoagtkk = ViewBindings.findChildViewById(rootView, id);
      if (lytFotoagtkk == null) {
        break missingId;
      }

      id = R.id.lyt_fotoagtktp;
      CardView lytFotoagtktp = ViewBindings.findChildViewById(rootView, id);
      if (lytFotoagtktp == null) {
        break missingId;
      }

      id = R.id.lyt_ttd1;
      LinearLayout lytTtd1 = ViewBindings.findChildViewById(rootView, id);
      if (lytTtd1 == null) {
        break missingId;
      }

      id = R.id.lyt_ttd2;
      LinearLayout lytTtd2 = ViewBindings.findChildViewById(rootView, id);
      if (lytTtd2 == null) {
        break missingId;
      }

      id = R.id.nama_anggota_uk_index_tv;
      TextView namaAnggotaUkIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (namaAnggotaUkIndexTv == null) {
        break missingId;
      }

      // Only the menus numbered 1, 3 and 5 are required by this binding.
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

      // The cast is why rootView has to be a CoordinatorLayout; a different root type fails here
      // even when every child id was found.
      return new ActivityListAnggotaFotoKtpkkBinding((CoordinatorLayout) rootView, appBarLayout,
          before, btnCaptureKk, btnCaptureKtp, btnHapusKk, btnHapusKtp, btnHome, btnNext,
          centerKeluargaTv, collapsingToolbar, frameLayout, horizontalLayout, imViewFotoAnggotaKK1,
          imViewFotoAnggotaKK, imViewFotoAnggotaKTP, imViewFotoAnggotaKtp, kelompokKeluargaTv,
          kodeUkIndexTv, logob, lytFotoagtkk, lytFotoagtktp, lytTtd1, lytTtd2, namaAnggotaUkIndexTv,
          navMenu1, navMenu3, navMenu5, navigation, nestedContent, nikKtpUkIndexTv,
          toolbarlistanggotafotoktp, tvBefore, tvNext);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.ixvonex.co.id.mdisujikelayakan:id/tv_next", so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break out of the block, so id is the first missing view in lookup order.
    // When several views are missing, only the one checked earliest is reported; for example, if
    // both tv_before and tv_next are absent, the message names tv_before.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
