/*
 * Binds the item_info_riwayat_keluar layout to typed fields: seven TextViews and the LinearLayout
 * at its root. The inflate overloads inflate that layout and pass its root to bind. bind looks up
 * each required TextView by id in order, throws on the first one missing, and otherwise builds the
 * instance through the private constructor. Only final view references are kept.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class ItemInfoRiwayatKeluarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoAlasanKeluar;

  @NonNull
  public final TextView infoClientId;

  @NonNull
  public final TextView infoNamaAnggota;

  @NonNull
  public final TextView infoTanggalKeluar;

  @NonNull
  public final TextView ktrgn;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for an id.
   */
  @NonNull
  public final LinearLayout lytParentNw;

  @NonNull
  public final TextView tgllhr;

  @NonNull
  public final TextView tmptlhr;

  private ItemInfoRiwayatKeluarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoAlasanKeluar, @NonNull TextView infoClientId,
      @NonNull TextView infoNamaAnggota, @NonNull TextView infoTanggalKeluar,
      @NonNull TextView ktrgn, @NonNull LinearLayout lytParentNw, @NonNull TextView tgllhr,
      @NonNull TextView tmptlhr) {
    this.rootView = rootView;
    this.infoAlasanKeluar = infoAlasanKeluar;
    this.infoClientId = infoClientId;
    this.infoNamaAnggota = infoNamaAnggota;
    this.infoTanggalKeluar = infoTanggalKeluar;
    this.ktrgn = ktrgn;
    this.lytParentNw = lytParentNw;
    this.tgllhr = tgllhr;
    this.tmptlhr = tmptlhr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoRiwayatKeluarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoRiwayatKeluarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is added to parent explicitly
    // afterwards, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_info_riwayat_keluar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoRiwayatKeluarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left on the view that was not found, and
    // the code after the block turns it into the exception message.
    missingId: {
      id = R.id.info_alasan_keluar;
      TextView infoAlasanKeluar = ViewBindings.findChildViewById(rootView, id);
      if (infoAlasanKeluar == null) {
        break missingId;
      }

      id = R.id.info_client_id;
      TextView infoClientId = ViewBindings.findChildViewById(rootView, id);
      if (infoClientId == null) {
        break missingId;
      }

      id = R.id.info_nama_anggota;
      TextView infoNamaAnggota = ViewBindings.findChildViewById(rootView, id);
      if (infoNamaAnggota == null) {
        break missingId;
      }

      id = R.id.info_tanggal_keluar;
      TextView infoTanggalKeluar = ViewBindings.findChildViewById(rootView, id);
      if (infoTanggalKeluar == null) {
        break missingId;
      }

      id = R.id.ktrgn;
      TextView ktrgn = ViewBindings.findChildViewById(rootView, id);
      if (ktrgn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException rather than the
      // missing-view exception below.
      LinearLayout lytParentNw = (LinearLayout) rootView;

      id = R.id.tgllhr;
      TextView tgllhr = ViewBindings.findChildViewById(rootView, id);
      if (tgllhr == null) {
        break missingId;
      }

      id = R.id.tmptlhr;
      TextView tmptlhr = ViewBindings.findChildViewById(rootView, id);
      if (tmptlhr == null) {
        break missingId;
      }

      return new ItemInfoRiwayatKeluarBinding((LinearLayout) rootView, infoAlasanKeluar,
          infoClientId, infoNamaAnggota, infoTanggalKeluar, ktrgn, lytParentNw, tgllhr, tmptlhr);
    }
    // For example, a layout lacking info_client_id stops at the second lookup and the message
    // names that id as package:id/info_client_id; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
