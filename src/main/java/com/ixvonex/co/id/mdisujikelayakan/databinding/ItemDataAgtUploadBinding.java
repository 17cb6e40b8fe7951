/*
 * Holds typed references to the views of one inflated item_data_agt_upload layout, whose root is a
 * MaterialRippleLayout that wraps the lyt_parent card. Inflation and lookup follow the same path
 * as the other bindings. inflate produces the root, and bind resolves fifteen required children by
 * id in a fixed order, throwing on the first one that is missing. Only a complete set reaches the
 * private constructor, so no field is ever null.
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
 * getRoot gives the ripple wrapper, not the card, so code that needs the card itself must use
 * lytParent.
 */
public final class ItemDataAgtUploadBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final Button btnRincian;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final Button btnUploadPengajuan;

  @NonNull
  public final LinearLayout linearupload;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Unlike a layout whose card is the root, this card is a descendant of the ripple root and is
   * found by id in bind.
   */
  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView tvCabangAgt;

  @NonNull
  public final TextView tvCenterInfo;

  @NonNull
  public final TextView tvInfoPengajuan;

  @NonNull
  public final TextView tvInfoProgress;

  @NonNull
  public final TextView tvKodeUkAgt;

  @NonNull
  public final TextView tvNamaAnggota;

  @NonNull
  public final TextView tvNikKtp;

  @NonNull
  public final TextView tvStatusLayak;

  @NonNull
  public final TextView tvTipeAgt;

  /**
   * Assigns the fields without checks, because bind has already verified each one. The eight
   * TextView parameters must stay in the same order as the call in bind, or views are silently
   * swapped.
   */
  private ItemDataAgtUploadBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull Button btnRincian, @NonNull Button btnUpload, @NonNull Button btnUploadPengajuan,
      @NonNull LinearLayout linearupload, @NonNull ProgressBar loadingProgressBar,
      @NonNull CardView lytParent, @NonNull TextView tvCabangAgt, @NonNull TextView tvCenterInfo,
      @NonNull TextView tvInfoPengajuan, @NonNull TextView tvInfoProgress,
      @NonNull TextView tvKodeUkAgt, @NonNull TextView tvNamaAnggota, @NonNull TextView tvNikKtp,
      @NonNull TextView tvStatusLayak, @NonNull TextView tvTipeAgt) {
    this.rootView = rootView;
    this.btnRincian = btnRincian;
    this.btnUpload = btnUpload;
    this.btnUploadPengajuan = btnUploadPengajuan;
    this.linearupload = linearupload;
    this.loadingProgressBar = loadingProgressBar;
    this.lytParent = lytParent;
    this.tvCabangAgt = tvCabangAgt;
    this.tvCenterInfo = tvCenterInfo;
    this.tvInfoPengajuan = tvInfoPengajuan;
    this.tvInfoProgress = tvInfoProgress;
    this.tvKodeUkAgt = tvKodeUkAgt;
    this.tvNamaAnggota = tvNamaAnggota;
    this.tvNikKtp = tvNikKtp;
    this.tvStatusLayak = tvStatusLayak;
    this.tvTipeAgt = tvTipeAgt;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataAgtUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataAgtUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, with parent used only for the root's layout parameters, so that bind
    // gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_data_agt_upload, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataAgtUploadBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it holds the id of the missing view.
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

      id = R.id.btn_upload_pengajuan;
      Button btnUploadPengajuan = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPengajuan == null) {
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
      // Found as a child rather than cast from rootView, because here the root is the ripple
      // layout, not the card.
      CardView lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.tv_cabang_agt;
      TextView tvCabangAgt = ViewBindings.findChildViewById(rootView, id);
      if (tvCabangAgt == null) {
        break missingId;
      }

      id = R.id.tv_center_info;
      TextView tvCenterInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_pengajuan;
      TextView tvInfoPengajuan = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_info_progress;
      TextView tvInfoProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoProgress == null) {
        break missingId;
      }

      id = R.id.tv_kode_uk_agt;
      TextView tvKodeUkAgt = ViewBindings.findChildViewById(rootView, id);
      if (tvKodeUkAgt == null) {
        break missingId;
      }

      id = R.id.tv_nama_anggota;
      TextView tvNamaAnggota = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaAnggota == null) {
        break missingId;
      }

      id = R.id.tv_nik_ktp;
      TextView tvNikKtp = ViewBindings.findChildViewById(rootView, id);
      if (tvNikKtp == null) {
        break missingId;
      }

      id = R.id.tv_status_layak;
      TextView tvStatusLayak = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLayak == null) {
        break missingId;
      }

      id = R.id.tv_tipe_agt;
      TextView tvTipeAgt = ViewBindings.findChildViewById(rootView, id);
      if (tvTipeAgt == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a MaterialRippleLayout. Any other root type
      // throws ClassCastException, even after all children were found.
      return new ItemDataAgtUploadBinding((MaterialRippleLayout) rootView, btnRincian, btnUpload,
          btnUploadPengajuan, linearupload, loadingProgressBar, lytParent, tvCabangAgt,
          tvCenterInfo, tvInfoPengajuan, tvInfoProgress, tvKodeUkAgt, tvNamaAnggota, tvNikKtp,
          tvStatusLayak, tvTipeAgt);
    }
    // Example: with btn_upload_pengajuan missing, btn_rincian and btn_upload resolve, and the
    // third lookup breaks out with id still R.id.btn_upload_pengajuan. That name is reported, and
    // the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
