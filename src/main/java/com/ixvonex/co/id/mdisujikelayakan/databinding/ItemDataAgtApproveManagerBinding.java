/*
 * Holds typed references to the views of the item_data_agt_approve_manager layout, whose root is a
 * CardView. Both inflate overloads end in bind. bind looks up each required child by id in a fixed
 * order and passes them all to the private constructor. If any child is absent, bind throws rather
 * than return a partly filled object. Every field is final and set once, so a binding stays tied
 * to the one view tree it was built from.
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

public final class ItemDataAgtApproveManagerBinding implements ViewBinding {
  /**
   * Same object as lytParent. getRoot exposes it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView btTogglePassenger;

  @NonNull
  public final TextView infoInputerStaff;

  @NonNull
  public final TextView infoNamaAnggota;

  @NonNull
  public final TextView infoStatusUk;

  @NonNull
  public final LinearLayout laycen;

  @NonNull
  public final LinearLayout lytExpandItems;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is non-null whenever bind
   * succeeds.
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

  /**
   * Private, so instances only come from bind, after every argument has been found non-null.
   */
  private ItemDataAgtApproveManagerBinding(@NonNull CardView rootView, @NonNull ImageView avatar,
      @NonNull ImageView btTogglePassenger, @NonNull TextView infoInputerStaff,
      @NonNull TextView infoNamaAnggota, @NonNull TextView infoStatusUk,
      @NonNull LinearLayout laycen, @NonNull LinearLayout lytExpandItems,
      @NonNull CardView lytParent, @NonNull TextView namaIbuKandung, @NonNull TextView namaSuami,
      @NonNull TextView nikKtp, @NonNull TextView nikKtpMain, @NonNull TextView noHandphone,
      @NonNull TextView statuskawin, @NonNull TextView subInfo, @NonNull TextView subInfoCenter,
      @NonNull TextView tanggalBergabung, @NonNull TextView tanggalLahir) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btTogglePassenger = btTogglePassenger;
    this.infoInputerStaff = infoInputerStaff;
    this.infoNamaAnggota = infoNamaAnggota;
    this.infoStatusUk = infoStatusUk;
    this.laycen = laycen;
    this.lytExpandItems = lytExpandItems;
    this.lytParent = lytParent;
    this.namaIbuKandung = namaIbuKandung;
    this.namaSuami = namaSuami;
    this.nikKtp = nikKtp;
    this.nikKtpMain = nikKtpMain;
    this.noHandphone = noHandphone;
    this.statuskawin = statuskawin;
    this.subInfo = subInfo;
    this.subInfoCenter = subInfoCenter;
    this.tanggalBergabung = tanggalBergabung;
    this.tanggalLahir = tanggalLahir;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataAgtApproveManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root gets no layout parameters from
    // any container. Use the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataAgtApproveManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The optional addView below does the attaching, so parent still
    // supplies layout parameters even when attachToParent is false.
    View root = inflater.inflate(R.layout.item_data_agt_approve_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataAgtApproveManagerBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is named. For
      // example, if avatar is found but bt_toggle_passenger is not, the message names
      // bt_toggle_passenger and the remaining ids are never checked.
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

      id = R.id.info_inputer_staff;
      TextView infoInputerStaff = ViewBindings.findChildViewById(rootView, id);
      if (infoInputerStaff == null) {
        break missingId;
      }

      id = R.id.info_nama_anggota;
      TextView infoNamaAnggota = ViewBindings.findChildViewById(rootView, id);
      if (infoNamaAnggota == null) {
        break missingId;
      }

      id = R.id.info_status_uk;
      TextView infoStatusUk = ViewBindings.findChildViewById(rootView, id);
      if (infoStatusUk == null) {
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

      // The root doubles as lytParent. If the inflated root is not a CardView, this cast throws
      // ClassCastException before any later child is checked.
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

      // Reached only when all seventeen id lookups returned a view.
      return new ItemDataAgtApproveManagerBinding((CardView) rootView, avatar, btTogglePassenger,
          infoInputerStaff, infoNamaAnggota, infoStatusUk, laycen, lytExpandItems, lytParent,
          namaIbuKandung, namaSuami, nikKtp, nikKtpMain, noHandphone, statuskawin, subInfo,
          subInfoCenter, tanggalBergabung, tanggalLahir);
    }
    // id still holds the value of the lookup that failed, and getResourceName turns it into a name
    // of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a required child, not that an argument
    // was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
