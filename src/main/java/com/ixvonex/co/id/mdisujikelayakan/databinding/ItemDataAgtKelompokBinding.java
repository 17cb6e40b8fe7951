/*
 * Holds typed references to the views of the item_data_agt_kelompok layout, whose root is a
 * CardView. Both inflate overloads create the view tree and pass it to bind. bind resolves
 * seventeen children by id in a fixed order, uses the root itself as lytParent, and calls the
 * private constructor only when nothing is missing. Otherwise it throws with the name of the first
 * absent id. The resulting fields are final, so the binding keeps pointing at the views of that
 * one inflated tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class ItemDataAgtKelompokBinding implements ViewBinding {
  /**
   * Same CardView as lytParent. getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btTogglePassenger;

  @NonNull
  public final ImageView fotodep;

  @NonNull
  public final LinearLayout hedco;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView infoNamaAgtCenter;

  @NonNull
  public final TextView infoNamaAgtKelompok;

  @NonNull
  public final TextView infoStatusUkLwk;

  @NonNull
  public final TextView infoTotalAnggota;

  @NonNull
  public final TextView kategoriLwk;

  @NonNull
  public final TextView ketuacenter;

  @NonNull
  public final TextView kodeNamaCenter;

  @NonNull
  public final TextView kodeNamaKelompok;

  @NonNull
  public final LinearLayout laycen;

  @NonNull
  public final LinearLayout lytExpandItems;

  /**
   * Filled with the root view itself, so it needs no id lookup and is never null after bind
   * returns.
   */
  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView tanggalInputKelompok;

  @NonNull
  public final TextView tempatWaktuLwk;

  @NonNull
  public final TextView wakilKetuaCenter;

  /**
   * Private so that only bind can create an instance, after it has confirmed every view exists.
   */
  private ItemDataAgtKelompokBinding(@NonNull CardView rootView,
      @NonNull ImageView btTogglePassenger, @NonNull ImageView fotodep, @NonNull LinearLayout hedco,
      @NonNull ImageView iconImageView, @NonNull TextView infoNamaAgtCenter,
      @NonNull TextView infoNamaAgtKelompok, @NonNull TextView infoStatusUkLwk,
      @NonNull TextView infoTotalAnggota, @NonNull TextView kategoriLwk,
      @NonNull TextView ketuacenter, @NonNull TextView kodeNamaCenter,
      @NonNull TextView kodeNamaKelompok, @NonNull LinearLayout laycen,
      @NonNull LinearLayout lytExpandItems, @NonNull CardView lytParent,
      @NonNull TextView tanggalInputKelompok, @NonNull TextView tempatWaktuLwk,
      @NonNull TextView wakilKetuaCenter) {
    this.rootView = rootView;
    this.btTogglePassenger = btTogglePassenger;
    this.fotodep = fotodep;
    this.hedco = hedco;
    this.iconImageView = iconImageView;
    this.infoNamaAgtCenter = infoNamaAgtCenter;
    this.infoNamaAgtKelompok = infoNamaAgtKelompok;
    this.infoStatusUkLwk = infoStatusUkLwk;
    this.infoTotalAnggota = infoTotalAnggota;
    this.kategoriLwk = kategoriLwk;
    this.ketuacenter = ketuacenter;
    this.kodeNamaCenter = kodeNamaCenter;
    this.kodeNamaKelompok = kodeNamaKelompok;
    this.laycen = laycen;
    this.lytExpandItems = lytExpandItems;
    this.lytParent = lytParent;
    this.tanggalInputKelompok = tanggalInputKelompok;
    this.tempatWaktuLwk = tempatWaktuLwk;
    this.wakilKetuaCenter = wakilKetuaCenter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataAgtKelompokBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataAgtKelompokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so attaching happens at most once via addView below. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_data_agt_kelompok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataAgtKelompokBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Order matters for the error: the first null lookup stops the search. If
      // bt_toggle_passenger is missing, fotodep and the rest are never looked up.
      id = R.id.bt_toggle_passenger;
      ImageView btTogglePassenger = ViewBindings.findChildViewById(rootView, id);
      if (btTogglePassenger == null) {
        break missingId;
      }

      id = R.id.fotodep;
      ImageView fotodep = ViewBindings.findChildViewById(rootView, id);
      if (fotodep == null) {
        break missingId;
      }

      id = R.id.hedco;
      LinearLayout hedco = ViewBindings.findChildViewById(rootView, id);
      if (hedco == null) {
        break missingId;
      }

      // Unlike the other ids this one is camelCase, and the local name matches it unchanged.
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.info_nama_agt_center;
      TextView infoNamaAgtCenter = ViewBindings.findChildViewById(rootView, id);
      if (infoNamaAgtCenter == null) {
        break missingId;
      }

      id = R.id.info_nama_agt_kelompok;
      TextView infoNamaAgtKelompok = ViewBindings.findChildViewById(rootView, id);
      if (infoNamaAgtKelompok == null) {
        break missingId;
      }

      id = R.id.info_status_uk_lwk;
      TextView infoStatusUkLwk = ViewBindings.findChildViewById(rootView, id);
      if (infoStatusUkLwk == null) {
        break missingId;
      }

      id = R.id.info_total_anggota;
      TextView infoTotalAnggota = ViewBindings.findChildViewById(rootView, id);
      if (infoTotalAnggota == null) {
        break missingId;
      }

      id = R.id.kategori_lwk;
      TextView kategoriLwk = ViewBindings.findChildViewById(rootView, id);
      if (kategoriLwk == null) {
        break missingId;
      }

      id = R.id.ketuacenter;
      TextView ketuacenter = ViewBindings.findChildViewById(rootView, id);
      if (ketuacenter == null) {
        break missingId;
      }

      id = R.id.kode_nama_center;
      TextView kodeNamaCenter = ViewBindings.findChildViewById(rootView, id);
      if (kodeNamaCenter == null) {
        break missingId;
      }

      id = R.id.kode_nama_kelompok;
      TextView kodeNamaKelompok = ViewBindings.findChildViewById(rootView, id);
      if (kodeNamaKelompok == null) {
        break missingId;
      }

      // laycen and lyt_expand_items are the two LinearLayout children that must exist beside
      // hedco.
      id = R.id.laycen;
      LinearLayout laycen = ViewBindings.findChildViewById(rootView, id);
      if (laycen == null) {
        break missingId;
      }

      id = R.id.lyt_expand_items;
      LinearLayout lytExpandItems = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandItems == null) {
        break missingId;
      }

      // Casting the root rather than searching for it. A root that is not a CardView throws
      // ClassCastException here, after fourteen lookups have passed.
      CardView lytParent = (CardView) rootView;

      // The last three lookups follow the root cast, so they are reached only when the root is a
      // CardView.
      id = R.id.tanggal_input_kelompok;
      TextView tanggalInputKelompok = ViewBindings.findChildViewById(rootView, id);
      if (tanggalInputKelompok == null) {
        break missingId;
      }

      id = R.id.tempat_waktu_lwk;
      TextView tempatWaktuLwk = ViewBindings.findChildViewById(rootView, id);
      if (tempatWaktuLwk == null) {
        break missingId;
      }

      id = R.id.wakil_ketua_center;
      TextView wakilKetuaCenter = ViewBindings.findChildViewById(rootView, id);
      if (wakilKetuaCenter == null) {
        break missingId;
      }

      // Reached only after all seventeen children were found. The root is passed twice: once as
      // rootView and once as lytParent.
      return new ItemDataAgtKelompokBinding((CardView) rootView, btTogglePassenger, fotodep, hedco,
          iconImageView, infoNamaAgtCenter, infoNamaAgtKelompok, infoStatusUkLwk,
          infoTotalAnggota, kategoriLwk, ketuacenter, kodeNamaCenter, kodeNamaKelompok, laycen,
          lytExpandItems, lytParent, tanggalInputKelompok, tempatWaktuLwk, wakilKetuaCenter);
    }
    // id holds the value from the lookup that failed, and getResourceName maps it to
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with this message means the inflated layout is missing a required
    // child, not that the caller passed null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
