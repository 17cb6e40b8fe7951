/*
 * Holds typed references to the views of one inflated item_data_agt_upload_kelompok layout, whose
 * root is a MaterialRippleLayout containing the lyt_parent card. inflate creates the root view and
 * passes it to bind. bind looks up fifteen required children by id in a fixed order; the first one
 * missing ends the lookups with an exception that names its id. Otherwise all of them go to the
 * private constructor, which fills the final fields.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.ixvonex.co.id.mdisujikelayakan.R;

/**
 * Several ids here, such as btn_rincian, btn_upload and lyt_parent, are the same R.id constants
 * looked up by ItemDataAgtUploadBinding. bind searches only under the root it is given, so the
 * shared ids resolve to this layout's own views.
 */
public final class ItemDataAgtUploadKelompokBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final Button btnRincian;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final LinearLayout linearupload;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView tvCabang;

  @NonNull
  public final TextView tvInfoProgress;

  @NonNull
  public final TextView tvKategoriLwk;

  @NonNull
  public final TextView tvKodeUkLwk;

  @NonNull
  public final TextView tvNamaCenter;

  @NonNull
  public final TextView tvNoTrxLwk;

  @NonNull
  public final TextView tvStatusLwk;

  @NonNull
  public final TextView tvTempatDanWaktu;

  @NonNull
  public final TextView tvTglInput;

  @NonNull
  public final Button upload2;

  /**
   * Stores the verified views without checks. Because the parameters include nine TextViews and
   * three Buttons of the same types, their order must match the call in bind exactly.
   */
  private ItemDataAgtUploadKelompokBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull Button btnRincian, @NonNull Button btnUpload, @NonNull LinearLayout linearupload,
      @NonNull ProgressBar loadingProgressBar, @NonNull CardView lytParent, @NonNull TextView tvCabang,
      @NonNull TextView tvInfoProgress, @NonNull TextView tvKategoriLwk,
      @NonNull TextView tvKodeUkLwk, @NonNull TextView tvNamaCenter, @NonNull TextView tvNoTrxLwk,
      @NonNull TextView tvStatusLwk, @NonNull TextView tvTempatDanWaktu,
      @NonNull TextView tvTglInput, @NonNull Button upload2) {
    this.rootView = rootView;
    this.btnRincian = btnRincian;
    this.btnUpload = btnUpload;
    this.linearupload = linearupload;
    this.loadingProgressBar = loadingProgressBar;
    this.lytParent = lytParent;
    this.tvCabang = tvCabang;
    this.tvInfoProgress = tvInfoProgress;
    this.tvKategoriLwk = tvKategoriLwk;
    this.tvKodeUkLwk = tvKodeUkLwk;
    this.tvNamaCenter = tvNamaCenter;
    this.tvNoTrxLwk = tvNoTrxLwk;
    this.tvStatusLwk = tvStatusLwk;
    this.tvTempatDanWaktu = tvTempatDanWaktu;
    this.tvTglInput = tvTglInput;
    this.upload2 = upload2;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's parent-dependent layout_ attributes are not applied and
   * the view stays detached.
   */
  @NonNull
  public static ItemDataAgtUploadKelompokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataAgtUploadKelompokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the value passed to bind is the layout's
    // own root. The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_data_agt_upload_kelompok, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataAgtUploadKelompokBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the throw below can name the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_rincian;
      Button btnRincian = ViewBindings.findChildViewById(rootView, id);
      if (btnRincian == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.linearupload;
      LinearLayout linearupload = ViewBindings.findChildViewById(rootView, id);
      if (linearupload == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      // The card is looked up as a child because the root is the ripple wrapper. getRoot and
      // lytParent are therefore different objects.
      CardView lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.tv_cabang;
      TextView tvCabang = ViewBindings.findChildViewById(rootView, id);
      if (tvCabang == null) {
        break missingId;
      }

      id = R.id.tv_info_progress;
      TextView tvInfoProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoProgress == null) {
        break missingId;
      }

      id = R.id.tv_kategori_lwk;
      TextView tvKategoriLwk = ViewBindings.findChildViewById(rootView, id);
      if (tvKategoriLwk == null) {
        break missingId;
      }

      id = R.id.tv_kode_uk_lwk;
      TextView tvKodeUkLwk = ViewBindings.findChildViewById(rootView, id);
      if (tvKodeUkLwk == null) {
        break missingId;
      }

      id = R.id.tv_nama_center;
      TextView tvNamaCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaCenter == null) {
        break missingId;
      }

      id = R.id.tv_no_trx_lwk;
      TextView tvNoTrxLwk = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTrxLwk == null) {
        break missingId;
      }

      id = R.id.tv_status_lwk;
      TextView tvStatusLwk = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLwk == null) {
        break missingId;
      }

      id = R.id.tv_tempat_dan_waktu;
      TextView tvTempatDanWaktu = ViewBindings.findChildViewById(rootView, id);
      if (tvTempatDanWaktu == null) {
        break missingId;
      }

      id = R.id.tv_tgl_input;
      TextView tvTglInput = ViewBindings.findChildViewById(rootView, id);
      if (tvTglInput == null) {
        break missingId;
      }

      id = R.id.upload2;
      Button upload2 = ViewBindings.findChildViewById(rootView, id);
      if (upload2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a MaterialRippleLayout; any other root
      // type throws ClassCastException at this point.
      return new ItemDataAgtUploadKelompokBinding((MaterialRippleLayout) rootView, btnRincian,
          btnUpload, linearupload, loadingProgressBar, lytParent, tvCabang, tvInfoProgress,
          tvKategoriLwk, tvKodeUkLwk, tvNamaCenter, tvNoTrxLwk, tvStatusLwk, tvTempatDanWaktu,
          tvTglInput, upload2);
    }
    // Example: if tv_kode_uk_lwk is absent, the eight lookups before it succeed and id is
    // R.id.tv_kode_uk_lwk at the break. The message then names that id as
    // package:id/tv_kode_uk_lwk, and the remaining six views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
