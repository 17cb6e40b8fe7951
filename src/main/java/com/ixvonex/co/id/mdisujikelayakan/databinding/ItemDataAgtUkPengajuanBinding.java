/*
 * Holds typed references to the views of one inflated item_data_agt_uk_pengajuan layout, whose
 * root is a CardView. Either inflate method inflates that layout and passes its root to bind. bind
 * looks up every required child by id in a fixed order and stops at the first one that is absent,
 * throwing an exception that names it. When all are found, bind hands them to the private
 * constructor, so each field is set once and is never null afterwards. getRoot returns the card so
 * the caller can place it in a list or container.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

/**
 * Instances are made only by bind, since the constructor is private. Every public field points
 * into the single view tree under rootView.
 */
public final class ItemDataAgtUkPengajuanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout LinLoadingCapres;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView btTogglePassenger;

  @NonNull
  public final Button btnCapresPengajuan;

  @NonNull
  public final LinearLayout hedcodtl;

  @NonNull
  public final TextView infoNamaAnggota;

  @NonNull
  public final LinearLayout laycen;

  @NonNull
  public final LinearLayout lytExpandItems;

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

  /**
   * Only stores the arguments, because bind has already checked each one for null. Many parameters
   * share the TextView type, so swapping two arguments in the call from bind would still compile
   * but wire the wrong view to a field.
   */
  private ItemDataAgtUkPengajuanBinding(@NonNull CardView rootView,
      @NonNull LinearLayout LinLoadingCapres, @NonNull ImageView avatar,
      @NonNull ImageView btTogglePassenger, @NonNull Button btnCapresPengajuan,
      @NonNull LinearLayout hedcodtl, @NonNull TextView infoNamaAnggota,
      @NonNull LinearLayout laycen, @NonNull LinearLayout lytExpandItems,
      @NonNull CardView lytParent, @NonNull TextView namaIbuKandung, @NonNull TextView namaSuami,
      @NonNull TextView nikKtp, @NonNull TextView nikKtpMain, @NonNull TextView noHandphone,
      @NonNull TextView statusManager, @NonNull TextView statuskawin, @NonNull TextView subInfo,
      @NonNull TextView subInfoCenter, @NonNull TextView tanggalBergabung,
      @NonNull TextView tanggalLahir) {
    this.rootView = rootView;
    this.LinLoadingCapres = LinLoadingCapres;
    this.avatar = avatar;
    this.btTogglePassenger = btTogglePassenger;
    this.btnCapresPengajuan = btnCapresPengajuan;
    this.hedcodtl = hedcodtl;
    this.infoNamaAnggota = infoNamaAnggota;
    this.laycen = laycen;
    this.lytExpandItems = lytExpandItems;
    this.lytParent = lytParent;
    this.namaIbuKandung = namaIbuKandung;
    this.namaSuami = namaSuami;
    this.nikKtp = nikKtp;
    this.nikKtpMain = nikKtpMain;
    this.noHandphone = noHandphone;
    this.statusManager = statusManager;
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

  /**
   * Form with no parent: the root is inflated on its own, so its layout_ attributes that need a
   * parent are not applied, and nothing is attached.
   */
  @NonNull
  public static ItemDataAgtUkPengajuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataAgtUkPengajuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and uses parent only to build the root's layout parameters.
    // Attaching is done separately below so that bind receives the layout's own root; inflating
    // attached would return the parent instead.
    View root = inflater.inflate(R.layout.item_data_agt_uk_pengajuan, parent, false);
    // Passing true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataAgtUkPengajuanBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was missing.
    int id;
    // Labeled block: a failed lookup jumps past the final return to the throw below the block. The
    // block never ends normally, because its last statement returns.
    missingId: {
      id = R.id.LinLoadingCapres;
      // findChildViewById searches below rootView, so each id must belong to a descendant. A null
      // result means the layout lacks that view or gives it another id.
      LinearLayout LinLoadingCapres = ViewBindings.findChildViewById(rootView, id);
      if (LinLoadingCapres == null) {
        break missingId;
      }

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

      id = R.id.btn_capres_pengajuan;
      Button btnCapresPengajuan = ViewBindings.findChildViewById(rootView, id);
      if (btnCapresPengajuan == null) {
        break missingId;
      }

      id = R.id.hedcodtl;
      LinearLayout hedcodtl = ViewBindings.findChildViewById(rootView, id);
      if (hedcodtl == null) {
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

      // No lookup here: the root itself serves as the lyt_parent card, so it is cast directly, and
      // lytParent and getRoot() return the same object. A root that is not a CardView fails here
      // with ClassCastException.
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

      return new ItemDataAgtUkPengajuanBinding((CardView) rootView, LinLoadingCapres, avatar,
          btTogglePassenger, btnCapresPengajuan, hedcodtl, infoNamaAnggota, laycen,
          lytExpandItems, lytParent, namaIbuKandung, namaSuami, nikKtp, nikKtpMain, noHandphone,
          statusManager, statuskawin, subInfo, subInfoCenter, tanggalBergabung, tanggalLahir);
    }
    // Example: if statuskawin is absent, every earlier lookup succeeds and id is still
    // R.id.statuskawin at the break. The message then ends with a full resource name of the form
    // package:id/statuskawin, and no later view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
