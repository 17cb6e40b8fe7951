/*
 * Gives typed access to the views of the activity_list_anggota_index_rumah layout, so callers need
 * no repeated ID lookups. A caller gets an instance from one of the two inflate methods, which
 * build the view tree from that layout and pass its root to bind, or calls bind directly on a tree
 * it already inflated. bind resolves each of the 24 child views by ID and, only once all are
 * found, passes them with the root to the private constructor, which stores them in final fields.
 * getRoot then returns the root view for the caller to display or attach.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvonex.co.id.mdisujikelayakan.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityListAnggotaIndexRumahBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the cast in bind ensures the stored root really
   * is a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public field below, this is final and assigned once in the constructor, so it
   * always points into the single tree this binding was built from; inflating again yields a
   * separate binding with its own views.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView before;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnTambahIndexRumah;

  @NonNull
  public final TextView centerKeluargaTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView kelompokKeluargaTv;

  @NonNull
  public final TextView kodeUkIndexTv;

  @NonNull
  public final Button loadMoreButton;

  @NonNull
  public final ProgressBar loadingProgressBar;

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

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbarlistanggotaindexrumah;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTotalSkorIndex;

  /**
   * Only bind calls this constructor, and only after every lookup returned a view, so no field of
   * a constructed binding is ever null.
   */
  private ActivityListAnggotaIndexRumahBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView before, @NonNull ImageView btnHome,
      @NonNull ImageView btnNext, @NonNull ImageView btnTambahIndexRumah,
      @NonNull TextView centerKeluargaTv, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView kelompokKeluargaTv, @NonNull TextView kodeUkIndexTv,
      @NonNull Button loadMoreButton, @NonNull ProgressBar loadingProgressBar,
      @NonNull CircularImageView logob, @NonNull TextView namaAnggotaUkIndexTv,
      @NonNull LinearLayout navMenu1, @NonNull LinearLayout navMenu3, @NonNull LinearLayout navMenu5,
      @NonNull BottomNavigationView navigation, @NonNull NestedScrollView nestedContent,
      @NonNull TextView nikKtpUkIndexTv, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbarlistanggotaindexrumah, @NonNull TextView tvBefore,
      @NonNull TextView tvNext, @NonNull TextView tvTotalSkorIndex) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.before = before;
    this.btnHome = btnHome;
    this.btnNext = btnNext;
    this.btnTambahIndexRumah = btnTambahIndexRumah;
    this.centerKeluargaTv = centerKeluargaTv;
    this.collapsingToolbar = collapsingToolbar;
    this.kelompokKeluargaTv = kelompokKeluargaTv;
    this.kodeUkIndexTv = kodeUkIndexTv;
    this.loadMoreButton = loadMoreButton;
    this.loadingProgressBar = loadingProgressBar;
    this.logob = logob;
    this.namaAnggotaUkIndexTv = namaAnggotaUkIndexTv;
    this.navMenu1 = navMenu1;
    this.navMenu3 = navMenu3;
    this.navMenu5 = navMenu5;
    this.navigation = navigation;
    this.nestedContent = nestedContent;
    this.nikKtpUkIndexTv = nikKtpUkIndexTv;
    this.recyclerView = recyclerView;
    this.toolbarlistanggotaindexrumah = toolbarlistanggotaindexrumah;
    this.tvBefore = tvBefore;
    this.tvNext = tvNext;
    this.tvTotalSkorIndex = tvTotalSkorIndex;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers can use
   * coordinator-specific methods without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attaching, so LayoutInflater has no parent to
   * build layout params from and ignores the root's own layout_ attributes.
   */
  @NonNull
  public static ActivityListAnggotaIndexRumahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListAnggotaIndexRumahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root rather than the
    // parent; parent is still used to create fitting layout params for that root.
    View root = inflater.inflate(R.layout.activity_list_anggota_index_rumah, parent, false);
    // Attaching is done by hand after inflation, so the caller's flag still takes effect. A true
    // flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are split so that bind can also serve views inflated elsewhere, for
    // example by an activity's setContentView.
    return bind(root);
  }

  /**
   * The lookups run in a fixed order and stop at the first failure, so only the first missing ID
   * in that order is reported even if several are absent.
   */
  @NonNull
  public static ActivityListAnggotaIndexRumahBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves this labeled block early while id still holds the ID that failed.
    // For example, if R.id.btn_home is absent, app_bar_layout and before are found, btn_home
    // returns null, the break exits, and id equals R.id.btn_home for the error below.
    missingId: {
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

      id = R.id.btn_tambah_index_rumah;
      ImageView btnTambahIndexRumah = ViewBindings.findChildViewById(rootView, id);
      if (btnTambahIndexRumah == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarlistanggotaindexrumah;
      Toolbar toolbarlistanggotaindexrumah = ViewBindings.findChildViewById(rootView, id);
      if (toolbarlistanggotaindexrumah == null) {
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

      id = R.id.tv_total_skor_index;
      TextView tvTotalSkorIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSkorIndex == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The cast throws ClassCastException if the
      // given root is not a CoordinatorLayout, even though every child was found.
      return new ActivityListAnggotaIndexRumahBinding((CoordinatorLayout) rootView, appBarLayout,
          before, btnHome, btnNext, btnTambahIndexRumah, centerKeluargaTv, collapsingToolbar,
          kelompokKeluargaTv, kodeUkIndexTv, loadMoreButton, loadingProgressBar, logob,
          namaAnggotaUkIndexTv, navMenu1, navMenu3, navMenu5, navigation, nestedContent,
          nikKtpUkIndexTv, recyclerView, toolbarlistanggotaindexrumah, tvBefore, tvNext,
          tvTotalSkorIndex);
    }
    // Only reached through a break. getResourceName turns the numeric ID into its readable
    // package:type/name form, so the exception names the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
