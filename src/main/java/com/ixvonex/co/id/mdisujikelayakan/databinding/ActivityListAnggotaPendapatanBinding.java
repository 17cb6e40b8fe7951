/*
 * Gives typed, non-null access to the views of the activity_list_anggota_pendapatan layout. Its
 * shape matches ActivityListAnggotaKeluargaBinding, and it looks up many of the same R.id
 * constants, such as app_bar_layout, before, btn_home and navigation, but in a different layout.
 * inflate builds the view tree and passes its root to bind. bind finds twenty-six child views and
 * passes them, with the root cast to CoordinatorLayout, to the private constructor. A missing view
 * stops binding with an exception naming that view's ID, so a returned binding always has every
 * field filled.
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

public final class ActivityListAnggotaPendapatanBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, and bind's cast
   * means the layout's outermost element must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is final and receives a view that bind has already confirmed is present.
   * Callers can therefore read the fields directly without checking for null.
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
  public final ImageView btnTambahPendapatan;

  @NonNull
  public final TextView centerKeluargaTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView kelompokKeluargaTv;

  @NonNull
  public final TextView kodeUkPendapatanTv;

  @NonNull
  public final Button loadMoreButton;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final CircularImageView logob;

  @NonNull
  public final TextView namaAnggotaUkPendapatanTv;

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
  public final TextView nikKtpUkPendapatanTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbarlistanggotapendapatan;

  /**
   * tvBefore is a separate view from the before image. bind requires both, so removing either from
   * the layout makes binding fail.
   */
  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvNext;

  /**
   * tvTotalBersihList, tvTotalPendapatanList and tvTotalPengeluaranList are the last three lookups
   * in bind. A layout missing only these still runs every earlier lookup before it fails.
   */
  @NonNull
  public final TextView tvTotalBersihList;

  @NonNull
  public final TextView tvTotalPendapatanList;

  @NonNull
  public final TextView tvTotalPengeluaranList;

  /**
   * Only bind calls this. The twenty-seven arguments, the root followed by the twenty-six views,
   * must stay in the same order as the call at the end of bind, because several of them share the
   * TextView type and a swap would still compile.
   */
  private ActivityListAnggotaPendapatanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView before, @NonNull ImageView btnHome,
      @NonNull ImageView btnNext, @NonNull ImageView btnTambahPendapatan,
      @NonNull TextView centerKeluargaTv, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView kelompokKeluargaTv, @NonNull TextView kodeUkPendapatanTv,
      @NonNull Button loadMoreButton, @NonNull ProgressBar loadingProgressBar,
      @NonNull CircularImageView logob, @NonNull TextView namaAnggotaUkPendapatanTv,
      @NonNull LinearLayout navMenu1, @NonNull LinearLayout navMenu3,
      @NonNull LinearLayout navMenu5, @NonNull BottomNavigationView navigation,
      @NonNull NestedScrollView nestedContent, @NonNull TextView nikKtpUkPendapatanTv,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbarlistanggotapendapatan,
      @NonNull TextView tvBefore, @NonNull TextView tvNext, @NonNull TextView tvTotalBersihList,
      @NonNull TextView tvTotalPendapatanList, @NonNull TextView tvTotalPengeluaranList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.before = before;
    this.btnHome = btnHome;
    this.btnNext = btnNext;
    this.btnTambahPendapatan = btnTambahPendapatan;
    this.centerKeluargaTv = centerKeluargaTv;
    this.collapsingToolbar = collapsingToolbar;
    this.kelompokKeluargaTv = kelompokKeluargaTv;
    this.kodeUkPendapatanTv = kodeUkPendapatanTv;
    this.loadMoreButton = loadMoreButton;
    this.loadingProgressBar = loadingProgressBar;
    this.logob = logob;
    this.namaAnggotaUkPendapatanTv = namaAnggotaUkPendapatanTv;
    this.navMenu1 = navMenu1;
    this.navMenu3 = navMenu3;
    this.navMenu5 = navMenu5;
    this.navigation = navigation;
    this.nestedContent = nestedContent;
    this.nikKtpUkPendapatanTv = nikKtpUkPendapatanTv;
    this.recyclerView = recyclerView;
    this.toolbarlistanggotapendapatan = toolbarlistanggotapendapatan;
    this.tvBefore = tvBefore;
    this.tvNext = tvNext;
    this.tvTotalBersihList = tvTotalBersihList;
    this.tvTotalPendapatanList = tvTotalPendapatanList;
    this.tvTotalPengeluaranList = tvTotalPengeluaranList;
  }

  /**
   * Always returns the root stored at construction. Use it with setContentView or to place the
   * layout inside a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root's layout parameters come only from
   * the layout file, not from any container.
   */
  @NonNull
  public static ActivityListAnggotaPendapatanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListAnggotaPendapatanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind needs,
    // rather than the parent. Attaching happens afterwards through addView, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_list_anggota_pendapatan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and pre-existing views both pass through bind, so they get the same check that
    // every required view exists.
    return bind(root);
  }

  @NonNull
  public static ActivityListAnggotaPendapatanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A single labeled block serves every lookup: any break jumps over the return straight to the
    // code that builds the error message.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById returns null when no view under rootView carries this ID. Its result is
      // cast to the type of the local variable, so a view of another class with this ID throws
      // ClassCastException instead of breaking.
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

      id = R.id.btn_tambah_pendapatan;
      ImageView btnTambahPendapatan = ViewBindings.findChildViewById(rootView, id);
      if (btnTambahPendapatan == null) {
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

      id = R.id.kode_uk_pendapatan_tv;
      TextView kodeUkPendapatanTv = ViewBindings.findChildViewById(rootView, id);
      if (kodeUkPendapatanTv == null) {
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

      id = R.id.nama_anggota_uk_pendapatan_tv;
      TextView namaAnggotaUkPendapatanTv = ViewBindings.findChildViewById(rootView, id);
      if (namaAnggotaUkPendapatanTv == null) {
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

      id = R.id.nik_ktp_uk_pendapatan_tv;
      TextView nikKtpUkPendapatanTv = ViewBindings.findChildViewById(rootView, id);
      if (nikKtpUkPendapatanTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarlistanggotapendapatan;
      Toolbar toolbarlistanggotapendapatan = ViewBindings.findChildViewById(rootView, id);
      if (toolbarlistanggotapendapatan == null) {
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

      id = R.id.tv_total_bersih_list;
      TextView tvTotalBersihList = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBersihList == null) {
        break missingId;
      }

      id = R.id.tv_total_pendapatan_list;
      TextView tvTotalPendapatanList = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPendapatanList == null) {
        break missingId;
      }

      id = R.id.tv_total_pengeluaran_list;
      TextView tvTotalPengeluaranList = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPengeluaranList == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. Casting rootView requires the caller
      // to pass the layout's CoordinatorLayout root, not some inner view.
      return new ActivityListAnggotaPendapatanBinding((CoordinatorLayout) rootView, appBarLayout,
          before, btnHome, btnNext, btnTambahPendapatan, centerKeluargaTv, collapsingToolbar,
          kelompokKeluargaTv, kodeUkPendapatanTv, loadMoreButton, loadingProgressBar, logob,
          namaAnggotaUkPendapatanTv, navMenu1, navMenu3, navMenu5, navigation, nestedContent,
          nikKtpUkPendapatanTv, recyclerView, toolbarlistanggotapendapatan, tvBefore, tvNext,
          tvTotalBersihList, tvTotalPendapatanList, tvTotalPengeluaranList);
    }
    // id still holds the constant from the lookup that broke out. For example, if tv_before is
    // missing, getResourceName returns a name of the form package:id/tv_before, the exception
    // reports that name, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
