/*
 * Binds the item_data_agt_uk_all layout, whose root is a CardView, to typed final fields. Besides
 * image, text and layout views, those fields include a Material LinearProgressIndicator. Creation
 * always ends in bind: the inflate overloads inflate the layout and forward its root. bind then
 * resolves eighteen children by id one after another before calling the private constructor. A
 * missing child stops the sequence and raises a NullPointerException carrying that child's
 * resource name.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixvonex.co.id.mdisujikelayakan.R;

public final class ItemDataAgtUkAllBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot; bind stores the same CardView in lytParent too.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView btTogglePassenger;

  @NonNull
  public final TextView infoNamaAnggota;

  @NonNull
  public final LinearLayout laycen;

  @NonNull
  public final LinearLayout lytExpandItems;

  /**
   * Filled with the root itself rather than a child, so it is identical to what getRoot returns.
   */
  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView namaIbuKandung;

  @NonNull
  public final TextView namaSuami;

  @NonNull
  public final TextView nikKtp;

  @NonNull
  public final TextView nikKtpMain;

  @NonNull
  public final TextView noHandphone;

  /**
   * bind assigns the lookup result to this type, so a view with this id of another class throws
   * ClassCastException there.
   */
  @NonNull
  public final LinearProgressIndicator progressKelengkapan;

  @NonNull
  public final TextView statusManager;

  @NonNull
  public final TextView statuskawin;

  @NonNull
  public final TextView subInfo;

  @NonNull
  public final TextView subInfoCenter;

  @NonNull
  public final TextView tanggalBergabung;

  @NonNull
  public final TextView tanggalLahir;

  @NonNull
  public final TextView tvKelengkapan;

  /**
   * Only bind reaches this constructor, and only once all eighteen lookups returned non-null
   * views.
   */
  private ItemDataAgtUkAllBinding(@NonNull CardView rootView, @NonNull ImageView avatar,
      @NonNull ImageView btTogglePassenger, @NonNull TextView infoNamaAnggota,
      @NonNull LinearLayout laycen, @NonNull LinearLayout lytExpandItems,
      @NonNull CardView lytParent, @NonNull TextView namaIbuKandung, @NonNull TextView namaSuami,
      @NonNull TextView nikKtp, @NonNull TextView nikKtpMain, @NonNull TextView noHandphone,
      @NonNull LinearProgressIndicator progressKelengkapan, @NonNull TextView statusManager,
      @NonNull TextView statuskawin, @NonNull TextView subInfo, @NonNull TextView subInfoCenter,
      @NonNull TextView tanggalBergabung, @NonNull TextView tanggalLahir,
      @NonNull TextView tvKelengkapan) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btTogglePassenger = btTogglePassenger;
    this.infoNamaAnggota = infoNamaAnggota;
    this.laycen = laycen;
    this.lytExpandItems = lytExpandItems;
    this.lytParent = lytParent;
    this.namaIbuKandung = namaIbuKandung;
    this.namaSuami = namaSuami;
    this.nikKtp = nikKtp;
    this.nikKtpMain = nikKtpMain;
    this.noHandphone = noHandphone;
    this.progressKelengkapan = progressKelengkapan;
    this.statusManager = statusManager;
    this.statuskawin = statuskawin;
    this.subInfo = subInfo;
    this.subInfoCenter = subInfoCenter;
    this.tanggalBergabung = tanggalBergabung;
    this.tanggalLahir = tanggalLahir;
    this.tvKelengkapan = tvKelengkapan;
  }

  /**
   * Returns the card type instead of plain View, sparing callers a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root element's layout_ attributes produce no layout params; prefer the
   * three-argument form for views placed into a container.
   */
  @NonNull
  public static ItemDataAgtUkAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataAgtUkAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params matching that parent
    // while still returning the card itself, which bind requires.
    View root = inflater.inflate(R.layout.item_data_agt_uk_all, parent, false);
    // parent may be null only when attachToParent is false, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of item_data_agt_uk_all, which must be a CardView; children are checked in
   * the listed order.
   */
  @NonNull
  public static ItemDataAgtUkAllBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported below.
    int id;
    // Falling out of this block means a lookup failed, since success returns from inside it.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bt_toggle_passenger;
      ImageView btTogglePassenger = ViewBindings.findChildViewById(rootView, id);
      if (btTogglePassenger == null) {
        break missingId;
      }

      id = R.id.info_nama_anggota;
      TextView infoNamaAnggota = ViewBindings.findChildViewById(rootView, id);
      if (infoNamaAnggota == null) {
        break missingId;
      }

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

      // The child lookups do not match the root itself, hence the cast. A non-CardView root throws
      // ClassCastException once the first five lookups have passed.
      CardView lytParent = (CardView) rootView;

      id = R.id.nama_ibu_kandung;
      TextView namaIbuKandung = ViewBindings.findChildViewById(rootView, id);
      if (namaIbuKandung == null) {
        break missingId;
      }

      id = R.id.nama_suami;
      TextView namaSuami = ViewBindings.findChildViewById(rootView, id);
      if (namaSuami == null) {
        break missingId;
      }

      id = R.id.nik_ktp;
      TextView nikKtp = ViewBindings.findChildViewById(rootView, id);
      if (nikKtp == null) {
        break missingId;
      }

      id = R.id.nik_ktp_main;
      TextView nikKtpMain = ViewBindings.findChildViewById(rootView, id);
      if (nikKtpMain == null) {
        break missingId;
      }

      id = R.id.no_handphone;
      TextView noHandphone = ViewBindings.findChildViewById(rootView, id);
      if (noHandphone == null) {
        break missingId;
      }

      id = R.id.progressKelengkapan;
      LinearProgressIndicator progressKelengkapan = ViewBindings.findChildViewById(rootView, id);
      if (progressKelengkapan == null) {
        break missingId;
      }

      id = R.id.status_manager;
      TextView statusManager = ViewBindings.findChildViewById(rootView, id);
      if (statusManager == null) {
        break missingId;
      }

      id = R.id.statuskawin;
      TextView statuskawin = ViewBindings.findChildViewById(rootView, id);
      if (statuskawin == null) {
        break missingId;
      }

      id = R.id.sub_info;
      TextView subInfo = ViewBindings.findChildViewById(rootView, id);
      if (subInfo == null) {
        break missingId;
      }

      id = R.id.sub_info_center;
      TextView subInfoCenter = ViewBindings.findChildViewById(rootView, id);
      if (subInfoCenter == null) {
        break missingId;
      }

      id = R.id.tanggal_bergabung;
      TextView tanggalBergabung = ViewBindings.findChildViewById(rootView, id);
      if (tanggalBergabung == null) {
        break missingId;
      }

      id = R.id.tanggal_lahir;
      TextView tanggalLahir = ViewBindings.findChildViewById(rootView, id);
      if (tanggalLahir == null) {
        break missingId;
      }

      id = R.id.tvKelengkapan;
      TextView tvKelengkapan = ViewBindings.findChildViewById(rootView, id);
      if (tvKelengkapan == null) {
        break missingId;
      }

      return new ItemDataAgtUkAllBinding((CardView) rootView, avatar, btTogglePassenger,
          infoNamaAnggota, laycen, lytExpandItems, lytParent, namaIbuKandung, namaSuami, nikKtp,
          nikKtpMain, noHandphone, progressKelengkapan, statusManager, statuskawin, subInfo,
          subInfoCenter, tanggalBergabung, tanggalLahir, tvKelengkapan);
    }
    // Example: with every view up to no_handphone present but progressKelengkapan absent, id is
    // R.id.progressKelengkapan, reported as package:id/progressKelengkapan.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately so a layout lacking a required view never yields a holder with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
