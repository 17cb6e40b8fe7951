/*
 * Binds the item_info_data_keluarga_manager layout to typed fields: one ImageView, fifteen
 * TextViews and the LinearLayout at its root. Both inflate overloads inflate that layout and pass
 * the root view to bind. bind looks up each required child by id in a fixed order and only then
 * calls the private constructor. The resulting object holds final references and no other state,
 * so every field points at the same view for the object's lifetime.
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

public final class ItemInfoDataKeluargaManagerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the root to LinearLayout, so a
   * layout whose root is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fotodep;

  @NonNull
  public final TextView hbngnklrg;

  @NonNull
  public final TextView infoHubunganKeluarga;

  @NonNull
  public final TextView infoKeterangan;

  @NonNull
  public final TextView infoNamaAgtKeluarga;

  @NonNull
  public final TextView infoPekerjaan;

  @NonNull
  public final TextView infoPendidikanTerakhir;

  @NonNull
  public final TextView infoStatusKawin;

  @NonNull
  public final TextView infoTanggalLahir;

  @NonNull
  public final TextView infoTempatLahir;

  @NonNull
  public final TextView ktrgn;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it and rootView are the same
   * object.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView pkrjaan;

  @NonNull
  public final TextView pnddktrkhr;

  @NonNull
  public final TextView stskwn;

  @NonNull
  public final TextView tgllhr;

  @NonNull
  public final TextView tmptlhr;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned a non-null view.
   */
  private ItemInfoDataKeluargaManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fotodep, @NonNull TextView hbngnklrg,
      @NonNull TextView infoHubunganKeluarga, @NonNull TextView infoKeterangan,
      @NonNull TextView infoNamaAgtKeluarga, @NonNull TextView infoPekerjaan,
      @NonNull TextView infoPendidikanTerakhir, @NonNull TextView infoStatusKawin,
      @NonNull TextView infoTanggalLahir, @NonNull TextView infoTempatLahir,
      @NonNull TextView ktrgn, @NonNull LinearLayout lytParent, @NonNull TextView pkrjaan,
      @NonNull TextView pnddktrkhr, @NonNull TextView stskwn, @NonNull TextView tgllhr,
      @NonNull TextView tmptlhr) {
    this.rootView = rootView;
    this.fotodep = fotodep;
    this.hbngnklrg = hbngnklrg;
    this.infoHubunganKeluarga = infoHubunganKeluarga;
    this.infoKeterangan = infoKeterangan;
    this.infoNamaAgtKeluarga = infoNamaAgtKeluarga;
    this.infoPekerjaan = infoPekerjaan;
    this.infoPendidikanTerakhir = infoPendidikanTerakhir;
    this.infoStatusKawin = infoStatusKawin;
    this.infoTanggalLahir = infoTanggalLahir;
    this.infoTempatLahir = infoTempatLahir;
    this.ktrgn = ktrgn;
    this.lytParent = lytParent;
    this.pkrjaan = pkrjaan;
    this.pnddktrkhr = pnddktrkhr;
    this.stskwn = stskwn;
    this.tgllhr = tgllhr;
    this.tmptlhr = tmptlhr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoDataKeluargaManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoDataKeluargaManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout parameters.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_info_data_keluarga_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoDataKeluargaManagerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the identifier of the lookup in progress. Any failed lookup breaks out of
    // this labelled block with id still set, so the code after the block can report exactly which
    // view was absent.
    missingId: {
      id = R.id.fotodep;
      ImageView fotodep = ViewBindings.findChildViewById(rootView, id);
      if (fotodep == null) {
        break missingId;
      }

      id = R.id.hbngnklrg;
      TextView hbngnklrg = ViewBindings.findChildViewById(rootView, id);
      if (hbngnklrg == null) {
        break missingId;
      }

      id = R.id.info_hubungan_keluarga;
      TextView infoHubunganKeluarga = ViewBindings.findChildViewById(rootView, id);
      if (infoHubunganKeluarga == null) {
        break missingId;
      }

      id = R.id.info_keterangan;
      TextView infoKeterangan = ViewBindings.findChildViewById(rootView, id);
      if (infoKeterangan == null) {
        break missingId;
      }

      id = R.id.info_nama_agt_keluarga;
      TextView infoNamaAgtKeluarga = ViewBindings.findChildViewById(rootView, id);
      if (infoNamaAgtKeluarga == null) {
        break missingId;
      }

      id = R.id.info_pekerjaan;
      TextView infoPekerjaan = ViewBindings.findChildViewById(rootView, id);
      if (infoPekerjaan == null) {
        break missingId;
      }

      id = R.id.info_pendidikan_terakhir;
      TextView infoPendidikanTerakhir = ViewBindings.findChildViewById(rootView, id);
      if (infoPendidikanTerakhir == null) {
        break missingId;
      }

      id = R.id.info_status_kawin;
      TextView infoStatusKawin = ViewBindings.findChildViewById(rootView, id);
      if (infoStatusKawin == null) {
        break missingId;
      }

      id = R.id.info_tanggal_lahir;
      TextView infoTanggalLahir = ViewBindings.findChildViewById(rootView, id);
      if (infoTanggalLahir == null) {
        break missingId;
      }

      id = R.id.info_tempat_lahir;
      TextView infoTempatLahir = ViewBindings.findChildViewById(rootView, id);
      if (infoTempatLahir == null) {
        break missingId;
      }

      id = R.id.ktrgn;
      TextView ktrgn = ViewBindings.findChildViewById(rootView, id);
      if (ktrgn == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this step cannot fail and leaves id on
      // R.id.ktrgn until the next lookup.
      LinearLayout lytParent = (LinearLayout) rootView;

      id = R.id.pkrjaan;
      TextView pkrjaan = ViewBindings.findChildViewById(rootView, id);
      if (pkrjaan == null) {
        break missingId;
      }

      id = R.id.pnddktrkhr;
      TextView pnddktrkhr = ViewBindings.findChildViewById(rootView, id);
      if (pnddktrkhr == null) {
        break missingId;
      }

      id = R.id.stskwn;
      TextView stskwn = ViewBindings.findChildViewById(rootView, id);
      if (stskwn == null) {
        break missingId;
      }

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

      // Reached only when all sixteen lookups succeeded; the root is cast again for the
      // constructor's rootView argument.
      return new ItemInfoDataKeluargaManagerBinding((LinearLayout) rootView, fotodep, hbngnklrg,
          infoHubunganKeluarga, infoKeterangan, infoNamaAgtKeluarga, infoPekerjaan,
          infoPendidikanTerakhir, infoStatusKawin, infoTanggalLahir, infoTempatLahir, ktrgn,
          lytParent, pkrjaan, pnddktrkhr, stskwn, tgllhr, tmptlhr);
    }
    // Turns the failing id into its resource name. For example, if info_keterangan is the first
    // absent view, the message reads "Missing required view with ID: " followed by that id's name
    // in package:id/info_keterangan form. Lookups after the first failure are never tried, so only
    // one missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
