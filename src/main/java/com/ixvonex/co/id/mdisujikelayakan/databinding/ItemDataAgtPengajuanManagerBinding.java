/*
 * Holds typed references to the views of the item_data_agt_pengajuan_manager layout, whose root is
 * a CardView. Both inflate overloads inflate that layout and pass its root to bind. bind resolves
 * each required child by id in a fixed order. It then either returns a fully populated holder or
 * throws a NullPointerException naming the first id it could not resolve. The fields are final and
 * set once by the private constructor, so no instance exists with a missing view.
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

public final class ItemDataAgtPengajuanManagerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as lytParent.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView btTogglePassenger;

  @NonNull
  public final LinearLayout hedco;

  @NonNull
  public final TextView infoInputerStaff;

  @NonNull
  public final TextView infoNamaAnggota;

  @NonNull
  public final TextView infoNamaPinjaman;

  @NonNull
  public final TextView jenisPengajuan;

  @NonNull
  public final TextView jumlahPengajuan;

  @NonNull
  public final LinearLayout laycen;

  @NonNull
  public final LinearLayout lytExpandItems;

  /**
   * Not looked up by id: bind fills it with the root itself, so this field and getRoot refer to
   * one CardView.
   */
  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView namaSuami;

  @NonNull
  public final TextView setujuStaffLapang;

  @NonNull
  public final TextView statusInfoNamaPinjaman;

  @NonNull
  public final TextView statuskawin;

  @NonNull
  public final TextView subInfo;

  @NonNull
  public final TextView subInfoCenter;

  @NonNull
  public final TextView tanggalPengajuan;

  @NonNull
  public final TextView tujuanpinjaman;

  private ItemDataAgtPengajuanManagerBinding(@NonNull CardView rootView, @NonNull ImageView avatar,
      @NonNull ImageView btTogglePassenger, @NonNull LinearLayout hedco,
      @NonNull TextView infoInputerStaff, @NonNull TextView infoNamaAnggota,
      @NonNull TextView infoNamaPinjaman, @NonNull TextView jenisPengajuan,
      @NonNull TextView jumlahPengajuan, @NonNull LinearLayout laycen,
      @NonNull LinearLayout lytExpandItems, @NonNull CardView lytParent, @NonNull TextView namaSuami,
      @NonNull TextView setujuStaffLapang, @NonNull TextView statusInfoNamaPinjaman,
      @NonNull TextView statuskawin, @NonNull TextView subInfo, @NonNull TextView subInfoCenter,
      @NonNull TextView tanggalPengajuan, @NonNull TextView tujuanpinjaman) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btTogglePassenger = btTogglePassenger;
    this.hedco = hedco;
    this.infoInputerStaff = infoInputerStaff;
    this.infoNamaAnggota = infoNamaAnggota;
    this.infoNamaPinjaman = infoNamaPinjaman;
    this.jenisPengajuan = jenisPengajuan;
    this.jumlahPengajuan = jumlahPengajuan;
    this.laycen = laycen;
    this.lytExpandItems = lytExpandItems;
    this.lytParent = lytParent;
    this.namaSuami = namaSuami;
    this.setujuStaffLapang = setujuStaffLapang;
    this.statusInfoNamaPinjaman = statusInfoNamaPinjaman;
    this.statuskawin = statuskawin;
    this.subInfo = subInfo;
    this.subInfoCenter = subInfoCenter;
    this.tanggalPengajuan = tanggalPengajuan;
    this.tujuanpinjaman = tujuanpinjaman;
  }

  /**
   * Narrows ViewBinding's View return type to CardView, so callers can use card methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element are not turned into layout
   * params; use the three-argument form when the item goes into a container.
   */
  @NonNull
  public static ItemDataAgtPengajuanManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataAgtPengajuanManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, inflate would return the parent rather than
    // the card, and bind needs the card. The parent is still passed so the root gets layout params
    // that fit it.
    View root = inflater.inflate(R.layout.item_data_agt_pengajuan_manager, parent, false);
    // Attaching is done by hand after inflating; parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a CardView; lookups run in the order below and the
   * first one that fails ends the method.
   */
  @NonNull
  public static ItemDataAgtPengajuanManagerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported below.
    int id;
    // The success path returns from inside this block, so the code after it runs only when a
    // lookup broke out.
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

      id = R.id.hedco;
      LinearLayout hedco = ViewBindings.findChildViewById(rootView, id);
      if (hedco == null) {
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

      id = R.id.info_nama_pinjaman;
      TextView infoNamaPinjaman = ViewBindings.findChildViewById(rootView, id);
      if (infoNamaPinjaman == null) {
        break missingId;
      }

      id = R.id.jenis_pengajuan;
      TextView jenisPengajuan = ViewBindings.findChildViewById(rootView, id);
      if (jenisPengajuan == null) {
        break missingId;
      }

      id = R.id.jumlah_pengajuan;
      TextView jumlahPengajuan = ViewBindings.findChildViewById(rootView, id);
      if (jumlahPengajuan == null) {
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

      // Taken by cast because the lookups search the root's children and would not match the root
      // itself. A root that is not a CardView throws ClassCastException here, after the ten
      // earlier lookups passed.
      CardView lytParent = (CardView) rootView;

      id = R.id.nama_suami;
      TextView namaSuami = ViewBindings.findChildViewById(rootView, id);
      if (namaSuami == null) {
        break missingId;
      }

      id = R.id.setuju_staff_lapang;
      TextView setujuStaffLapang = ViewBindings.findChildViewById(rootView, id);
      if (setujuStaffLapang == null) {
        break missingId;
      }

      id = R.id.status_info_nama_pinjaman;
      TextView statusInfoNamaPinjaman = ViewBindings.findChildViewById(rootView, id);
      if (statusInfoNamaPinjaman == null) {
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

      id = R.id.tanggal_pengajuan;
      TextView tanggalPengajuan = ViewBindings.findChildViewById(rootView, id);
      if (tanggalPengajuan == null) {
        break missingId;
      }

      id = R.id.tujuanpinjaman;
      TextView tujuanpinjaman = ViewBindings.findChildViewById(rootView, id);
      if (tujuanpinjaman == null) {
        break missingId;
      }

      return new ItemDataAgtPengajuanManagerBinding((CardView) rootView, avatar, btTogglePassenger,
          hedco, infoInputerStaff, infoNamaAnggota, infoNamaPinjaman, jenisPengajuan,
          jumlahPengajuan, laycen, lytExpandItems, lytParent, namaSuami, setujuStaffLapang,
          statusInfoNamaPinjaman, statuskawin, subInfo, subInfoCenter, tanggalPengajuan,
          tujuanpinjaman);
    }
    // id still holds the last id tried. Example: if the first eleven lookups succeed and
    // setuju_staff_lapang is absent, id is R.id.setuju_staff_lapang and the name reads
    // package:id/setuju_staff_lapang.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract, so a layout lacking a
    // required view fails at bind time rather than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
