/*
 * Wraps one inflated activity_lihat_form_latihan_wajib_kelompok layout and exposes its child views
 * as typed final fields, so callers reach them without repeated id lookups. Either inflate
 * overload builds the view tree and passes it to bind, which resolves each id in a fixed order and
 * hands the results to the private constructor. Callers can also use bind directly when the tree
 * already exists. Instances never change after construction and hold nothing beyond the view
 * references. A layout that lacks any required id makes bind throw rather than return a partly
 * filled object.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvonex.co.id.mdisujikelayakan.R;

public final class ActivityLihatFormLatihanWajibKelompokBinding implements ViewBinding {
  /**
   * This is the same object as parentView. It stays private and is exposed only through getRoot,
   * which returns it as the ViewBinding root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView infoNamaKelompok;

  @NonNull
  public final LinearLayout infoNav;

  @NonNull
  public final LinearLayout infoNav2;

  @NonNull
  public final TextView infoTglInput;

  @NonNull
  public final ImageView ivCatatanManager;

  @NonNull
  public final ImageView ivLokasiCenter;

  @NonNull
  public final ImageView ivSistemPencairan;

  @NonNull
  public final Button loadMoreButton;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final LinearLayout navMenu2;

  @NonNull
  public final LinearLayout navMenu3;

  @NonNull
  public final LinearLayout navMenuMaps;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * This field is not looked up by id. bind fills it by casting the root, so it is always the same
   * instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCabangInfoDtl;

  @NonNull
  public final TextView tvCatatan;

  @NonNull
  public final TextView tvJumlahAnggota;

  @NonNull
  public final TextView tvKategoriLwk;

  @NonNull
  public final TextView tvKetuaCenter;

  @NonNull
  public final TextView tvKodeUkTrxLwk;

  @NonNull
  public final TextView tvNoTrxLwkDtl;

  @NonNull
  public final TextView tvSistemPencairan;

  @NonNull
  public final TextView tvTempatDanWaktu;

  @NonNull
  public final TextView tvWakilKetuaCenter;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private, so bind is the only way to create an instance. The parameters must
   * stay in the same order as the call in bind. Many neighbouring parameters share a type
   * (TextView, LinearLayout), so a swapped pair still compiles but wires each field to the other's
   * view.
   */
  private ActivityLihatFormLatihanWajibKelompokBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomSheet, @NonNull FloatingActionButton fab,
      @NonNull TextView infoNamaKelompok, @NonNull LinearLayout infoNav,
      @NonNull LinearLayout infoNav2, @NonNull TextView infoTglInput,
      @NonNull ImageView ivCatatanManager, @NonNull ImageView ivLokasiCenter,
      @NonNull ImageView ivSistemPencairan, @NonNull Button loadMoreButton,
      @NonNull ProgressBar loadingProgressBar, @NonNull LinearLayout navMenu2,
      @NonNull LinearLayout navMenu3, @NonNull LinearLayout navMenuMaps,
      @NonNull BottomNavigationView navigation, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout parentView, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView tvCabangInfoDtl, @NonNull TextView tvCatatan,
      @NonNull TextView tvJumlahAnggota, @NonNull TextView tvKategoriLwk,
      @NonNull TextView tvKetuaCenter, @NonNull TextView tvKodeUkTrxLwk,
      @NonNull TextView tvNoTrxLwkDtl, @NonNull TextView tvSistemPencairan,
      @NonNull TextView tvTempatDanWaktu, @NonNull TextView tvWakilKetuaCenter,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.fab = fab;
    this.infoNamaKelompok = infoNamaKelompok;
    this.infoNav = infoNav;
    this.infoNav2 = infoNav2;
    this.infoTglInput = infoTglInput;
    this.ivCatatanManager = ivCatatanManager;
    this.ivLokasiCenter = ivLokasiCenter;
    this.ivSistemPencairan = ivSistemPencairan;
    this.loadMoreButton = loadMoreButton;
    this.loadingProgressBar = loadingProgressBar;
    this.navMenu2 = navMenu2;
    this.navMenu3 = navMenu3;
    this.navMenuMaps = navMenuMaps;
    this.navigation = navigation;
    this.nestedScrollView = nestedScrollView;
    this.parentView = parentView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCabangInfoDtl = tvCabangInfoDtl;
    this.tvCatatan = tvCatatan;
    this.tvJumlahAnggota = tvJumlahAnggota;
    this.tvKategoriLwk = tvKategoriLwk;
    this.tvKetuaCenter = tvKetuaCenter;
    this.tvKodeUkTrxLwk = tvKodeUkTrxLwk;
    this.tvNoTrxLwkDtl = tvNoTrxLwkDtl;
    this.tvSistemPencairan = tvSistemPencairan;
    this.tvTempatDanWaktu = tvTempatDanWaktu;
    this.tvWakilKetuaCenter = tvWakilKetuaCenter;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast that bind applies to
   * the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container from which to build layout params
   * for the root. Use the three-argument form when a container is known.
   */
  @NonNull
  public static ActivityLihatFormLatihanWajibKelompokBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLihatFormLatihanWajibKelompokBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attachment is done by hand below. The parent therefore
    // only supplies layout params during inflation, and the root is added at most once.
    View root = inflater.inflate(R.layout.activity_lihat_form_latihan_wajib_kelompok, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException. With false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. A missing id therefore still throws, even though the view
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree that matches this layout, not only one just inflated here. The root
   * must be a LinearLayout because it is cast twice below.
   */
  @NonNull
  public static ActivityLihatFormLatihanWajibKelompokBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each search, so after a break it holds exactly the id that failed. The
    // labeled block lets every failure share the single throw path that follows it. Example: if
    // toolbar is absent, the first 17 lookups succeed and id is R.id.toolbar when the break fires.
    // The message then ends with its resource name in the form package:id/toolbar.
    missingId: {
      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.info_nama_kelompok;
      TextView infoNamaKelompok = ViewBindings.findChildViewById(rootView, id);
      if (infoNamaKelompok == null) {
        break missingId;
      }

      id = R.id.info_nav;
      LinearLayout infoNav = ViewBindings.findChildViewById(rootView, id);
      if (infoNav == null) {
        break missingId;
      }

      id = R.id.info_nav2;
      LinearLayout infoNav2 = ViewBindings.findChildViewById(rootView, id);
      if (infoNav2 == null) {
        break missingId;
      }

      id = R.id.info_tgl_input;
      TextView infoTglInput = ViewBindings.findChildViewById(rootView, id);
      if (infoTglInput == null) {
        break missingId;
      }

      id = R.id.iv_catatan_manager;
      ImageView ivCatatanManager = ViewBindings.findChildViewById(rootView, id);
      if (ivCatatanManager == null) {
        break missingId;
      }

      id = R.id.iv_lokasi_center;
      ImageView ivLokasiCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivLokasiCenter == null) {
        break missingId;
      }

      id = R.id.iv_sistem_pencairan;
      ImageView ivSistemPencairan = ViewBindings.findChildViewById(rootView, id);
      if (ivSistemPencairan == null) {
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

      id = R.id.nav_menu_2;
      LinearLayout navMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (navMenu2 == null) {
        break missingId;
      }

      id = R.id.nav_menu_3;
      LinearLayout navMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (navMenu3 == null) {
        break missingId;
      }

      id = R.id.nav_menu_maps;
      LinearLayout navMenuMaps = ViewBindings.findChildViewById(rootView, id);
      if (navMenuMaps == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step has no null check. A root that is
      // not a LinearLayout fails here with ClassCastException instead of the missing-view message.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cabang_info_dtl;
      TextView tvCabangInfoDtl = ViewBindings.findChildViewById(rootView, id);
      if (tvCabangInfoDtl == null) {
        break missingId;
      }

      id = R.id.tv_catatan;
      TextView tvCatatan = ViewBindings.findChildViewById(rootView, id);
      if (tvCatatan == null) {
        break missingId;
      }

      id = R.id.tv_jumlah_anggota;
      TextView tvJumlahAnggota = ViewBindings.findChildViewById(rootView, id);
      if (tvJumlahAnggota == null) {
        break missingId;
      }

      id = R.id.tv_kategori_lwk;
      TextView tvKategoriLwk = ViewBindings.findChildViewById(rootView, id);
      if (tvKategoriLwk == null) {
        break missingId;
      }

      id = R.id.tv_ketua_center;
      TextView tvKetuaCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvKetuaCenter == null) {
        break missingId;
      }

      id = R.id.tv_kode_uk_trx_lwk;
      TextView tvKodeUkTrxLwk = ViewBindings.findChildViewById(rootView, id);
      if (tvKodeUkTrxLwk == null) {
        break missingId;
      }

      id = R.id.tv_no_trx_lwk_dtl;
      TextView tvNoTrxLwkDtl = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTrxLwkDtl == null) {
        break missingId;
      }

      id = R.id.tv_sistem_pencairan;
      TextView tvSistemPencairan = ViewBindings.findChildViewById(rootView, id);
      if (tvSistemPencairan == null) {
        break missingId;
      }

      id = R.id.tv_tempat_dan_waktu;
      TextView tvTempatDanWaktu = ViewBindings.findChildViewById(rootView, id);
      if (tvTempatDanWaktu == null) {
        break missingId;
      }

      id = R.id.tv_wakil_ketua_center;
      TextView tvWakilKetuaCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvWakilKetuaCenter == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what lets each field carry
      // @NonNull.
      return new ActivityLihatFormLatihanWajibKelompokBinding((LinearLayout) rootView, bottomSheet,
          fab, infoNamaKelompok, infoNav, infoNav2, infoTglInput, ivCatatanManager,
          ivLokasiCenter, ivSistemPencairan, loadMoreButton, loadingProgressBar, navMenu2,
          navMenu3, navMenuMaps, navigation, nestedScrollView, parentView, recyclerView, toolbar,
          tvCabangInfoDtl, tvCatatan, tvJumlahAnggota, tvKategoriLwk, tvKetuaCenter,
          tvKodeUkTrxLwk, tvNoTrxLwkDtl, tvSistemPencairan, tvTempatDanWaktu, tvWakilKetuaCenter,
          viewPager);
    }
    // getResourceName turns the numeric id into a readable name for the message. It can itself
    // throw Resources.NotFoundException if the id is not in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose text carries the name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
