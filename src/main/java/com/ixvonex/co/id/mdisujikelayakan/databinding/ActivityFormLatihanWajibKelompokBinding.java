/*
 * Holds typed references to the views of the activity_form_latihan_wajib_kelompok layout: text and
 * image views, navigation rows, a bottom navigation bar, a floating action button, a RecyclerView
 * with its load-more button and progress bar, a ViewPager2 and a bottom-sheet frame. The two
 * inflate overloads create the view tree and pass its root to bind. bind resolves 29 children by
 * id, takes the root itself as a 30th view, and then calls the private constructor. If any child
 * is missing, bind throws before an instance exists, so a caller never gets a half-filled binding.
 * All fields are final and set once.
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

/**
 * Implements ViewBinding so code written against that interface can call getRoot, which here
 * returns the LinearLayout root rather than a plain View.
 */
public final class ActivityFormLatihanWajibKelompokBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the public parentView field refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final FloatingActionButton fabapppetugas;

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
   * An alias of the root rather than a child found by id; bind fills it with a cast.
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
   * Takes the root plus 30 views in field-declaration order, and bind passes them by position.
   * Adding a view therefore means changing the field, this parameter list, the assignment and the
   * call in bind together, or arguments shift into the wrong fields.
   */
  private ActivityFormLatihanWajibKelompokBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomSheet, @NonNull FloatingActionButton fabapppetugas,
      @NonNull TextView infoNamaKelompok, @NonNull LinearLayout infoNav,
      @NonNull LinearLayout infoNav2, @NonNull TextView infoTglInput,
      @NonNull ImageView ivCatatanManager, @NonNull ImageView ivLokasiCenter,
      @NonNull ImageView ivSistemPencairan, @NonNull Button loadMoreButton,
      @NonNull ProgressBar loadingProgressBar, @NonNull LinearLayout navMenu2,
      @NonNull LinearLayout navMenu3, @NonNull LinearLayout navMenuMaps,
      @NonNull BottomNavigationView navigation, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout parentView, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView tvCabangInfoDtl, @NonNull TextView tvCatatan,
      @NonNull TextView tvJumlahAnggota, @NonNull TextView tvKategoriLwk,
      @NonNull TextView tvKetuaCenter, @NonNull TextView tvKodeUkTrxLwk,
      @NonNull TextView tvNoTrxLwkDtl, @NonNull TextView tvSistemPencairan,
      @NonNull TextView tvTempatDanWaktu, @NonNull TextView tvWakilKetuaCenter,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.fabapppetugas = fabapppetugas;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers can use layout-specific
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static ActivityFormLatihanWajibKelompokBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and the tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormLatihanWajibKelompokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params for the root.
    // Attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.activity_form_latihan_wajib_kelompok, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path, so passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the root is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the required ids, including one inflated elsewhere.
   * It inflates nothing itself, and it resolves each view only once.
   */
  @NonNull
  public static ActivityFormLatihanWajibKelompokBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // holding the first id that was not found. For example, if both tv_catatan and viewPager are
    // absent, tv_catatan is the 20th lookup and viewPager the 29th, so only tv_catatan is
    // reported.
    missingId: {
      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.fabapppetugas;
      // The generic result takes its type from the variable. A view with this id but another class
      // raises ClassCastException at this assignment instead of the missing-view exception.
      FloatingActionButton fabapppetugas = ViewBindings.findChildViewById(rootView, id);
      if (fabapppetugas == null) {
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

      // A root of another class fails here with ClassCastException. That happens only after the 16
      // earlier lookups succeed, and before the remaining 13 are tried.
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

      // The last lookup; reaching the return below means all 29 ids resolved to views of the
      // expected classes.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same object already stored as
      // parentView.
      return new ActivityFormLatihanWajibKelompokBinding((LinearLayout) rootView, bottomSheet,
          fabapppetugas, infoNamaKelompok, infoNav, infoNav2, infoTglInput, ivCatatanManager,
          ivLokasiCenter, ivSistemPencairan, loadMoreButton, loadingProgressBar, navMenu2,
          navMenu3, navMenuMaps, navigation, nestedScrollView, parentView, recyclerView, toolbar,
          tvCabangInfoDtl, tvCatatan, tvJumlahAnggota, tvKategoriLwk, tvKetuaCenter,
          tvKodeUkTrxLwk, tvNoTrxLwkDtl, tvSistemPencairan, tvTempatDanWaktu, tvWakilKetuaCenter,
          viewPager);
    }
    // getResourceName gives "package:type/entry", e.g.
    // "com.ixvonex.co.id.mdisujikelayakan:id/tv_catatan" when that TextView is absent. The
    // exception names the view here instead of leaving a null field to fail at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
