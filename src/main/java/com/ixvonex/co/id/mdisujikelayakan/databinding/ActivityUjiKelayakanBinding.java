/*
 * Holds typed references to the views of the activity_uji_kelayakan layout, whose root must be a
 * CoordinatorLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an already-inflated root to bind. Both paths end in bind, which looks up each required
 * child by ID and, only when every one is found, hands them all to the private constructor. Once
 * an instance exists, every field is final and non-null, so screen code can use the views without
 * repeated lookups. A missing child stops binding with a NullPointerException that names its ID.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvonex.co.id.mdisujikelayakan.R;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Implements ViewBinding, whose only contract here is getRoot returning the inflated root view.
 */
public final class ActivityUjiKelayakanBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as CoordinatorLayout because bind
   * casts the root to that class before construction.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The ten LinearLayout fields whose names begin with btn are bound like any other view. This
   * class attaches no listeners to them, so the caller must add any click handling.
   */
  @NonNull
  public final LinearLayout btnDataAnggota;

  @NonNull
  public final LinearLayout btnDataFoto;

  @NonNull
  public final LinearLayout btnDataIdxRumah;

  @NonNull
  public final LinearLayout btnDataKeluarga;

  @NonNull
  public final LinearLayout btnDataKtp;

  @NonNull
  public final LinearLayout btnDataPendapatan;

  @NonNull
  public final LinearLayout btnDataTandaTangan;

  @NonNull
  public final LinearLayout btnInputPpi;

  @NonNull
  public final LinearLayout btnProdukBiaya;

  @NonNull
  public final LinearLayout btnRencanaPembiayaan;

  @NonNull
  public final TextView centerKelompokTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fabHome;

  @NonNull
  public final FloatingActionButton fabMain;

  /**
   * Unlike fabHome, fabMain and fabUpload, fabMenu is typed as a FrameLayout container rather than
   * a FloatingActionButton, so the view under fab_menu must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout fabMenu;

  @NonNull
  public final FloatingActionButton fabUpload;

  @NonNull
  public final TextView handphoneTv;

  /**
   * Typed as the library's CircularImageView, so the view under image_anggota must be of that
   * class, or the assignment in bind fails.
   */
  @NonNull
  public final CircularImageView imageAnggota;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final ImageButton infoDetailKtp;

  @NonNull
  public final TextView kodeUkTv;

  @NonNull
  public final TextView namaAgtTv;

  @NonNull
  public final TextView namaIbuKandungTv;

  @NonNull
  public final TextView namaSuamiTv;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final TextView nikAgtTv;

  @NonNull
  public final TextView statusKawinTv;

  @NonNull
  public final TextView tglBergabungTv;

  @NonNull
  public final TextView tipeTv;

  @NonNull
  public final TextView tmptTglLahirTv;

  /**
   * This is the androidx appcompat Toolbar, not the framework android.widget.Toolbar, and the
   * layout's view must match this class.
   */
  @NonNull
  public final Toolbar toolbardetailanggota;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself only stores references and validates nothing.
   */
  private ActivityUjiKelayakanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout btnDataAnggota,
      @NonNull LinearLayout btnDataFoto, @NonNull LinearLayout btnDataIdxRumah,
      @NonNull LinearLayout btnDataKeluarga, @NonNull LinearLayout btnDataKtp,
      @NonNull LinearLayout btnDataPendapatan, @NonNull LinearLayout btnDataTandaTangan,
      @NonNull LinearLayout btnInputPpi, @NonNull LinearLayout btnProdukBiaya,
      @NonNull LinearLayout btnRencanaPembiayaan, @NonNull TextView centerKelompokTv,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FloatingActionButton fabHome,
      @NonNull FloatingActionButton fabMain, @NonNull FrameLayout fabMenu,
      @NonNull FloatingActionButton fabUpload, @NonNull TextView handphoneTv,
      @NonNull CircularImageView imageAnggota, @NonNull ImageView imageHeader,
      @NonNull ImageButton infoDetailKtp, @NonNull TextView kodeUkTv, @NonNull TextView namaAgtTv,
      @NonNull TextView namaIbuKandungTv, @NonNull TextView namaSuamiTv,
      @NonNull NestedScrollView nestedContent, @NonNull TextView nikAgtTv,
      @NonNull TextView statusKawinTv, @NonNull TextView tglBergabungTv, @NonNull TextView tipeTv,
      @NonNull TextView tmptTglLahirTv, @NonNull Toolbar toolbardetailanggota) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnDataAnggota = btnDataAnggota;
    this.btnDataFoto = btnDataFoto;
    this.btnDataIdxRumah = btnDataIdxRumah;
    this.btnDataKeluarga = btnDataKeluarga;
    this.btnDataKtp = btnDataKtp;
    this.btnDataPendapatan = btnDataPendapatan;
    this.btnDataTandaTangan = btnDataTandaTangan;
    this.btnInputPpi = btnInputPpi;
    this.btnProdukBiaya = btnProdukBiaya;
    this.btnRencanaPembiayaan = btnRencanaPembiayaan;
    this.centerKelompokTv = centerKelompokTv;
    this.collapsingToolbar = collapsingToolbar;
    this.fabHome = fabHome;
    this.fabMain = fabMain;
    this.fabMenu = fabMenu;
    this.fabUpload = fabUpload;
    this.handphoneTv = handphoneTv;
    this.imageAnggota = imageAnggota;
    this.imageHeader = imageHeader;
    this.infoDetailKtp = infoDetailKtp;
    this.kodeUkTv = kodeUkTv;
    this.namaAgtTv = namaAgtTv;
    this.namaIbuKandungTv = namaIbuKandungTv;
    this.namaSuamiTv = namaSuamiTv;
    this.nestedContent = nestedContent;
    this.nikAgtTv = nikAgtTv;
    this.statusKawinTv = statusKawinTv;
    this.tglBergabungTv = tglBergabungTv;
    this.tipeTv = tipeTv;
    this.tmptTglLahirTv = tmptTglLahirTv;
    this.toolbardetailanggota = toolbardetailanggota;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout instance on every call.
    return rootView;
  }

  @NonNull
  public static ActivityUjiKelayakanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no ViewGroup from which to build LayoutParams, so the
    // root's layout_width and layout_height attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUjiKelayakanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflater returns the layout root itself rather
    // than the parent. A non-null parent is still used to build matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_uji_kelayakan, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish in bind, so they fail in exactly the same way on an incomplete
    // layout.
    return bind(root);
  }

  @NonNull
  public static ActivityUjiKelayakanBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the ID that was not
    // found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below it, and reaching the
    // return means all 32 children were found.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches below rootView and returns null when no view has this ID. The
      // result is cast to the declared type, so a view of the wrong class throws
      // ClassCastException here instead of taking the break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_data_anggota;
      LinearLayout btnDataAnggota = ViewBindings.findChildViewById(rootView, id);
      if (btnDataAnggota == null) {
        break missingId;
      }

      id = R.id.btn_data_foto;
      LinearLayout btnDataFoto = ViewBindings.findChildViewById(rootView, id);
      if (btnDataFoto == null) {
        break missingId;
      }

      id = R.id.btn_data_idx_rumah;
      LinearLayout btnDataIdxRumah = ViewBindings.findChildViewById(rootView, id);
      if (btnDataIdxRumah == null) {
        break missingId;
      }

      id = R.id.btn_data_keluarga;
      LinearLayout btnDataKeluarga = ViewBindings.findChildViewById(rootView, id);
      if (btnDataKeluarga == null) {
        break missingId;
      }

      id = R.id.btn_data_ktp;
      LinearLayout btnDataKtp = ViewBindings.findChildViewById(rootView, id);
      if (btnDataKtp == null) {
        break missingId;
      }

      id = R.id.btn_data_pendapatan;
      LinearLayout btnDataPendapatan = ViewBindings.findChildViewById(rootView, id);
      if (btnDataPendapatan == null) {
        break missingId;
      }

      id = R.id.btn_data_tanda_tangan;
      LinearLayout btnDataTandaTangan = ViewBindings.findChildViewById(rootView, id);
      if (btnDataTandaTangan == null) {
        break missingId;
      }

      id = R.id.btn_input_ppi;
      LinearLayout btnInputPpi = ViewBindings.findChildViewById(rootView, id);
      if (btnInputPpi == null) {
        break missingId;
      }

      id = R.id.btn_produk_biaya;
      LinearLayout btnProdukBiaya = ViewBindings.findChildViewById(rootView, id);
      if (btnProdukBiaya == null) {
        break missingId;
      }

      id = R.id.btn_rencana_pembiayaan;
      LinearLayout btnRencanaPembiayaan = ViewBindings.findChildViewById(rootView, id);
      if (btnRencanaPembiayaan == null) {
        break missingId;
      }

      id = R.id.center_kelompok_tv;
      TextView centerKelompokTv = ViewBindings.findChildViewById(rootView, id);
      if (centerKelompokTv == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fab_home;
      FloatingActionButton fabHome = ViewBindings.findChildViewById(rootView, id);
      if (fabHome == null) {
        break missingId;
      }

      id = R.id.fab_main;
      FloatingActionButton fabMain = ViewBindings.findChildViewById(rootView, id);
      if (fabMain == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss. If both fab_menu and tipe_tv
      // are absent, only fab_menu appears in the exception.
      id = R.id.fab_menu;
      FrameLayout fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.fab_upload;
      FloatingActionButton fabUpload = ViewBindings.findChildViewById(rootView, id);
      if (fabUpload == null) {
        break missingId;
      }

      id = R.id.handphone_tv;
      TextView handphoneTv = ViewBindings.findChildViewById(rootView, id);
      if (handphoneTv == null) {
        break missingId;
      }

      // The declared type decides the cast: an ordinary ImageView under image_anggota fails here,
      // even though imageHeader just below accepts one.
      id = R.id.image_anggota;
      CircularImageView imageAnggota = ViewBindings.findChildViewById(rootView, id);
      if (imageAnggota == null) {
        break missingId;
      }

      id = R.id.image_header;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.info_detail_ktp;
      ImageButton infoDetailKtp = ViewBindings.findChildViewById(rootView, id);
      if (infoDetailKtp == null) {
        break missingId;
      }

      id = R.id.kode_uk_tv;
      TextView kodeUkTv = ViewBindings.findChildViewById(rootView, id);
      if (kodeUkTv == null) {
        break missingId;
      }

      id = R.id.nama_agt_tv;
      TextView namaAgtTv = ViewBindings.findChildViewById(rootView, id);
      if (namaAgtTv == null) {
        break missingId;
      }

      id = R.id.nama_ibu_kandung_tv;
      TextView namaIbuKandungTv = ViewBindings.findChildViewById(rootView, id);
      if (namaIbuKandungTv == null) {
        break missingId;
      }

      id = R.id.nama_suami_tv;
      TextView namaSuamiTv = ViewBindings.findChildViewById(rootView, id);
      if (namaSuamiTv == null) {
        break missingId;
      }

      // A missing scroll container is treated like any other missing child; there are no optional
      // views in this layout.
      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.nik_agt_tv;
      TextView nikAgtTv = ViewBindings.findChildViewById(rootView, id);
      if (nikAgtTv == null) {
        break missingId;
      }

      id = R.id.status_kawin_tv;
      TextView statusKawinTv = ViewBindings.findChildViewById(rootView, id);
      if (statusKawinTv == null) {
        break missingId;
      }

      id = R.id.tgl_bergabung_tv;
      TextView tglBergabungTv = ViewBindings.findChildViewById(rootView, id);
      if (tglBergabungTv == null) {
        break missingId;
      }

      id = R.id.tipe_tv;
      TextView tipeTv = ViewBindings.findChildViewById(rootView, id);
      if (tipeTv == null) {
        break missingId;
      }

      id = R.id.tmpt_tgl_lahir_tv;
      TextView tmptTglLahirTv = ViewBindings.findChildViewById(rootView, id);
      if (tmptTglLahirTv == null) {
        break missingId;
      }

      id = R.id.toolbardetailanggota;
      Toolbar toolbardetailanggota = ViewBindings.findChildViewById(rootView, id);
      if (toolbardetailanggota == null) {
        break missingId;
      }

      // The cast assumes the bound root is a CoordinatorLayout. Any other root class throws
      // ClassCastException, even after every child was found.
      return new ActivityUjiKelayakanBinding((CoordinatorLayout) rootView, appBarLayout,
          btnDataAnggota, btnDataFoto, btnDataIdxRumah, btnDataKeluarga, btnDataKtp,
          btnDataPendapatan, btnDataTandaTangan, btnInputPpi, btnProdukBiaya, btnRencanaPembiayaan,
          centerKelompokTv, collapsingToolbar, fabHome, fabMain, fabMenu, fabUpload, handphoneTv,
          imageAnggota, imageHeader, infoDetailKtp, kodeUkTv, namaAgtTv, namaIbuKandungTv,
          namaSuamiTv, nestedContent, nikAgtTv, statusKawinTv, tglBergabungTv, tipeTv,
          tmptTglLahirTv, toolbardetailanggota);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, which ends in id/fab_menu when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child is reported as a NullPointerException, whichever ID it is, so callers
    // catch a single exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
