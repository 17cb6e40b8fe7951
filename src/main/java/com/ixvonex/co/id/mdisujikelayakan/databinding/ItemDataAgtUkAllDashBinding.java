/*
 * Binds the item_data_agt_uk_all_dash layout, whose root is a LinearLayout, to final typed fields.
 * The inflate overloads inflate that layout and hand its root to bind. bind looks up seven
 * children by id in order and builds the holder only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class ItemDataAgtUkAllDashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView infoCenterKelompok;

  @NonNull
  public final TextView infoNamaAnggota;

  @NonNull
  public final TextView infoNikKtp;

  @NonNull
  public final TextView infoTipeAgt;

  @NonNull
  public final LinearLayout laycen;

  /**
   * Holds the root itself, so it is the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView txtTime;

  private ItemDataAgtUkAllDashBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgProfile, @NonNull TextView infoCenterKelompok,
      @NonNull TextView infoNamaAnggota, @NonNull TextView infoNikKtp,
      @NonNull TextView infoTipeAgt, @NonNull LinearLayout laycen, @NonNull LinearLayout lytParent,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.infoCenterKelompok = infoCenterKelompok;
    this.infoNamaAnggota = infoNamaAnggota;
    this.infoNikKtp = infoNikKtp;
    this.infoTipeAgt = infoTipeAgt;
    this.laycen = laycen;
    this.lytParent = lytParent;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataAgtUkAllDashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataAgtUkAllDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the LinearLayout rather than parent; the parent
    // only supplies layout params, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_data_agt_uk_all_dash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root; any failed lookup ends the method with an
   * exception.
   */
  @NonNull
  public static ItemDataAgtUkAllDashBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported below.
    int id;
    missingId: {
      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.info_center_kelompok;
      TextView infoCenterKelompok = ViewBindings.findChildViewById(rootView, id);
      if (infoCenterKelompok == null) {
        break missingId;
      }

      id = R.id.info_nama_anggota;
      TextView infoNamaAnggota = ViewBindings.findChildViewById(rootView, id);
      if (infoNamaAnggota == null) {
        break missingId;
      }

      id = R.id.info_nik_ktp;
      TextView infoNikKtp = ViewBindings.findChildViewById(rootView, id);
      if (infoNikKtp == null) {
        break missingId;
      }

      id = R.id.info_tipe_agt;
      TextView infoTipeAgt = ViewBindings.findChildViewById(rootView, id);
      if (infoTipeAgt == null) {
        break missingId;
      }

      id = R.id.laycen;
      LinearLayout laycen = ViewBindings.findChildViewById(rootView, id);
      if (laycen == null) {
        break missingId;
      }

      // Cast instead of a lookup because the child search does not match the root. A root of
      // another type throws ClassCastException after six lookups passed.
      LinearLayout lytParent = (LinearLayout) rootView;

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new ItemDataAgtUkAllDashBinding((LinearLayout) rootView, imgProfile, infoCenterKelompok,
          infoNamaAnggota, infoNikKtp, infoTipeAgt, laycen, lytParent, txtTime);
    }
    // Example: if only txt_time is missing, id is R.id.txt_time and the message ends with
    // package:id/txt_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
