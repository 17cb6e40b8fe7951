/*
 * Gives typed, non-null access to the views of the activity_list_anggota_keluarga layout, so
 * callers avoid separate findViewById calls. A caller gets an instance from inflate, which
 * inflates the layout and passes its root to bind, or calls bind directly on a view that is
 * already inflated. bind resolves twenty-three child views by ID and hands them, with the root
 * cast to CoordinatorLayout, to the private constructor. As a result each public field is set once
 * and is never null. If any required view is absent, bind throws instead of returning a partly
 * filled object.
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

public final class ActivityListAnggotaKeluargaBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to CoordinatorLayout, so the layout's outermost
   * element must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is final and is filled only by the private constructor. Its value
   * comes from a lookup that bind has already checked for null, so code holding a binding can use
   * these fields without null checks.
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
  public final ImageView btnTambahAgtKeluarga;

  @NonNull
  public final TextView centerKeluargaTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView kelompokKeluargaTv;

  @NonNull
  public final TextView kodeUkKeluargaTv;

  @NonNull
  public final Button loadMoreButton;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final CircularImageView logob;

  @NonNull
  public final TextView namaAnggotaKeluargaTv;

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
  public final TextView nikKtpKeluargaTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbarlistanggotakeluarga;

  @NonNull
  public final TextView totalAnggotaKeluargaTv;

  @NonNull
  public final TextView tvNext;

  /**
   * Private so that bind is the only way to build an instance. The arguments arrive in the same
   * order bind looks the views up, and the constructor only stores them.
   */
  private ActivityListAnggotaKeluargaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView before, @NonNull ImageView btnHome,
      @NonNull ImageView btnNext, @NonNull ImageView btnTambahAgtKeluarga,
      @NonNull TextView centerKeluargaTv, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView kelompokKeluargaTv, @NonNull TextView kodeUkKeluargaTv,
      @NonNull Button loadMoreButton, @NonNull ProgressBar loadingProgressBar,
      @NonNull CircularImageView logob, @NonNull TextView namaAnggotaKeluargaTv,
      @NonNull LinearLayout navMenu1, @NonNull LinearLayout navMenu3,
      @NonNull LinearLayout navMenu5, @NonNull BottomNavigationView navigation,
      @NonNull NestedScrollView nestedContent, @NonNull TextView nikKtpKeluargaTv,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbarlistanggotakeluarga,
      @NonNull TextView totalAnggotaKeluargaTv, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.before = before;
    this.btnHome = btnHome;
    this.btnNext = btnNext;
    this.btnTambahAgtKeluarga = btnTambahAgtKeluarga;
    this.centerKeluargaTv = centerKeluargaTv;
    this.collapsingToolbar = collapsingToolbar;
    this.kelompokKeluargaTv = kelompokKeluargaTv;
    this.kodeUkKeluargaTv = kodeUkKeluargaTv;
    this.loadMoreButton = loadMoreButton;
    this.loadingProgressBar = loadingProgressBar;
    this.logob = logob;
    this.namaAnggotaKeluargaTv = namaAnggotaKeluargaTv;
    this.navMenu1 = navMenu1;
    this.navMenu3 = navMenu3;
    this.navMenu5 = navMenu5;
    this.navigation = navigation;
    this.nestedContent = nestedContent;
    this.nikKtpKeluargaTv = nikKtpKeluargaTv;
    this.recyclerView = recyclerView;
    this.toolbarlistanggotakeluarga = toolbarlistanggotakeluarga;
    this.totalAnggotaKeluargaTv = totalAnggotaKeluargaTv;
    this.tvNext = tvNext;
  }

  /**
   * Returns the same root object on every call. This is the view to pass to setContentView or to
   * add to a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from any
   * container.
   */
  @NonNull
  public static ActivityListAnggotaKeluargaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListAnggotaKeluargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root, not the parent.
    // Passing parent still lets the inflater build layout parameters that suit that container.
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_list_anggota_keluarga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same missing-view check covers freshly inflated views
    // and views bound later.
    return bind(root);
  }

  @NonNull
  public static ActivityListAnggotaKeluargaBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup skip the return with a single break and fall
    // through to the error path below.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID. The result is cast to the declared type, so a view of a different class under this ID
      // fails with ClassCastException.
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

      id = R.id.btn_tambah_agt_keluarga;
      ImageView btnTambahAgtKeluarga = ViewBindings.findChildViewById(rootView, id);
      if (btnTambahAgtKeluarga == null) {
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

      id = R.id.kode_uk_keluarga_tv;
      TextView kodeUkKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (kodeUkKeluargaTv == null) {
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

      id = R.id.nama_anggota_keluarga_tv;
      TextView namaAnggotaKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (namaAnggotaKeluargaTv == null) {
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

      id = R.id.nik_ktp_keluarga_tv;
      TextView nikKtpKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (nikKtpKeluargaTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarlistanggotakeluarga;
      Toolbar toolbarlistanggotakeluarga = ViewBindings.findChildViewById(rootView, id);
      if (toolbarlistanggotakeluarga == null) {
        break missingId;
      }

      id = R.id.total_anggota_keluarga_tv;
      TextView totalAnggotaKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAnggotaKeluargaTv == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only after every lookup has found its view. The cast requires the root passed in
      // to be a CoordinatorLayout; any other type throws ClassCastException here.
      return new ActivityListAnggotaKeluargaBinding((CoordinatorLayout) rootView, appBarLayout,
          before, btnHome, btnNext, btnTambahAgtKeluarga, centerKeluargaTv, collapsingToolbar,
          kelompokKeluargaTv, kodeUkKeluargaTv, loadMoreButton, loadingProgressBar, logob,
          namaAnggotaKeluargaTv, navMenu1, navMenu3, navMenu5, navigation, nestedContent,
          nikKtpKeluargaTv, recyclerView, toolbarlistanggotakeluarga, totalAnggotaKeluargaTv,
          tvNext);
    }
    // Reached only through a break, with id still holding the ID whose lookup failed. For example,
    // if no view has R.id.btn_home, getResourceName returns a name of the form
    // package:id/btn_home, and the message ends with it. Lookups after the failing one never run,
    // so only one missing view is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
