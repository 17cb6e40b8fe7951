/*
 * Binds the views of the activity_list_anggota_produk_biaya layout to typed fields, so code
 * holding the binding can reach each widget without looking it up again. The inflate overloads
 * inflate the layout, attach it to a parent if asked, then pass the root to bind. bind resolves
 * every required child by id and either builds the holder or throws, naming the first id it could
 * not find. The root must be a CoordinatorLayout, because bind casts it. All fields are final and
 * are set once, so a binding exists only when every lookup has succeeded.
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

public final class ActivityListAnggotaProdukBiayaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's root container rather than a
   * plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView before;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnNext;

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
  public final Toolbar toolbarlistprodukbiaya;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTotalSimpanan;

  private ActivityListAnggotaProdukBiayaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView before, @NonNull ImageView btnHome,
      @NonNull ImageView btnNext, @NonNull TextView centerKeluargaTv,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView kelompokKeluargaTv,
      @NonNull TextView kodeUkKeluargaTv, @NonNull Button loadMoreButton,
      @NonNull ProgressBar loadingProgressBar, @NonNull CircularImageView logob,
      @NonNull TextView namaAnggotaKeluargaTv, @NonNull LinearLayout navMenu1,
      @NonNull LinearLayout navMenu3, @NonNull LinearLayout navMenu5,
      @NonNull BottomNavigationView navigation, @NonNull NestedScrollView nestedContent,
      @NonNull TextView nikKtpKeluargaTv, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbarlistprodukbiaya, @NonNull TextView tvBefore,
      @NonNull TextView tvNext, @NonNull TextView tvTotalSimpanan) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.before = before;
    this.btnHome = btnHome;
    this.btnNext = btnNext;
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
    this.toolbarlistprodukbiaya = toolbarlistprodukbiaya;
    this.tvBefore = tvBefore;
    this.tvNext = tvNext;
    this.tvTotalSimpanan = tvTotalSimpanan;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root that was passed to bind, narrowed to CoordinatorLayout. This is the
    // view a caller puts on screen or adds to a hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityListAnggotaProdukBiayaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. LayoutInflater then ignores the layout params
    // declared on the root element, because there is no parent to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListAnggotaProdukBiayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below. With false, LayoutInflater returns the
    // layout's own root rather than the parent, while the parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_list_anggota_produk_biaya, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent makes addView
      // throw a NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach. If a required view is missing, the root is already inside the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityListAnggotaProdukBiayaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    // A labelled block. Any break skips the return and falls through to the error path below, and
    // id still holds the id whose lookup failed.
    missingId: {
      id = R.id.app_bar_layout;
      // The lookup's result type is inferred from the variable. A view with the right id but a
      // different class would fail with a ClassCastException at this assignment, not through the
      // missing-id path.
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

      // Field names come from the ids by turning snake_case into camelCase, for example nav_menu_1
      // becomes navMenu1. An id that is already camelCase, like loadMoreButton, keeps its name.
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

      // Only nav_menu_1, nav_menu_3 and nav_menu_5 are looked up. No other nav_menu id is required
      // for bind to succeed.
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

      // Only the RecyclerView itself is bound here. Its adapter and layout manager are not set by
      // this class.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarlistprodukbiaya;
      Toolbar toolbarlistprodukbiaya = ViewBindings.findChildViewById(rootView, id);
      if (toolbarlistprodukbiaya == null) {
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

      id = R.id.tv_total_simpanan;
      TextView tvTotalSimpanan = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSimpanan == null) {
        break missingId;
      }

      // The root cast happens only after all children were found. A root of any other type throws
      // a ClassCastException here, not the missing-view exception. Arguments follow the
      // constructor's parameter order, so adding a field means changing both in the same position.
      return new ActivityListAnggotaProdukBiayaBinding((CoordinatorLayout) rootView, appBarLayout,
          before, btnHome, btnNext, centerKeluargaTv, collapsingToolbar, kelompokKeluargaTv,
          kodeUkKeluargaTv, loadMoreButton, loadingProgressBar, logob, namaAnggotaKeluargaTv,
          navMenu1, navMenu3, navMenu5, navigation, nestedContent, nikKtpKeluargaTv, recyclerView,
          toolbarlistprodukbiaya, tvBefore, tvNext, tvTotalSimpanan);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, a
    // missing tv_next would read com.ixvonex.co.id.mdisujikelayakan:id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets either a complete binding or this exception, never a partly filled holder.
    // Only the first missing id is reported, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
