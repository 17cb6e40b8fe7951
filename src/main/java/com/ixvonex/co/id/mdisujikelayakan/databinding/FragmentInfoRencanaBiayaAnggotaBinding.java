/*
 * Turns the fragment_info_rencana_biaya_anggota layout into typed fields under a LinearLayout
 * root. inflate builds the tree and passes the root to bind. bind looks up an ImageView and seven
 * TextViews in a fixed order and reuses the root as lytParent. The private constructor runs only
 * after every lookup has succeeded. Otherwise bind throws a NullPointerException naming the first
 * id it could not find.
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

public final class FragmentInfoRencanaBiayaAnggotaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fotodep;

  @NonNull
  public final TextView jumlahPinjamanInfo;

  @NonNull
  public final TextView jumlahpinjaman;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView produkPinjamanInfo;

  @NonNull
  public final TextView produkpinjaman;

  @NonNull
  public final TextView rencanaBiaya;

  @NonNull
  public final TextView rencanaPinjamanInfo;

  @NonNull
  public final TextView rencanapinjaman;

  /**
   * Nine parameters are stored in order, seven of them TextViews. Two TextView arguments swapped
   * in bind would compile and silently wire the wrong views.
   */
  private FragmentInfoRencanaBiayaAnggotaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fotodep, @NonNull TextView jumlahPinjamanInfo,
      @NonNull TextView jumlahpinjaman, @NonNull LinearLayout lytParent,
      @NonNull TextView produkPinjamanInfo, @NonNull TextView produkpinjaman,
      @NonNull TextView rencanaBiaya, @NonNull TextView rencanaPinjamanInfo,
      @NonNull TextView rencanapinjaman) {
    this.rootView = rootView;
    this.fotodep = fotodep;
    this.jumlahPinjamanInfo = jumlahPinjamanInfo;
    this.jumlahpinjaman = jumlahpinjaman;
    this.lytParent = lytParent;
    this.produkPinjamanInfo = produkPinjamanInfo;
    this.produkpinjaman = produkpinjaman;
    this.rencanaBiaya = rencanaBiaya;
    this.rencanaPinjamanInfo = rencanaPinjamanInfo;
    this.rencanapinjaman = rencanapinjaman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoRencanaBiayaAnggotaBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without container layout params, so the caller has to
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoRencanaBiayaAnggotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the root layout params that fit parent without adding it.
    // The addView below does the attach, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_info_rencana_biaya_anggota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoRencanaBiayaAnggotaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups go through descendants of rootView in field order. If both fotodep and
      // rencanapinjaman are missing, the message names fotodep.
      id = R.id.fotodep;
      ImageView fotodep = ViewBindings.findChildViewById(rootView, id);
      if (fotodep == null) {
        break missingId;
      }

      id = R.id.jumlah_pinjaman_info;
      TextView jumlahPinjamanInfo = ViewBindings.findChildViewById(rootView, id);
      if (jumlahPinjamanInfo == null) {
        break missingId;
      }

      id = R.id.jumlahpinjaman;
      TextView jumlahpinjaman = ViewBindings.findChildViewById(rootView, id);
      if (jumlahpinjaman == null) {
        break missingId;
      }

      // lytParent is the root itself, so a cast is used instead of a child lookup, and getRoot and
      // lytParent return the same view. If the root is not a LinearLayout, ClassCastException is
      // thrown here before the remaining lookups run.
      LinearLayout lytParent = (LinearLayout) rootView;

      id = R.id.produk_pinjaman_info;
      TextView produkPinjamanInfo = ViewBindings.findChildViewById(rootView, id);
      if (produkPinjamanInfo == null) {
        break missingId;
      }

      id = R.id.produkpinjaman;
      TextView produkpinjaman = ViewBindings.findChildViewById(rootView, id);
      if (produkpinjaman == null) {
        break missingId;
      }

      // Between them, the names rencana_biaya, rencana_pinjaman_info and rencanapinjaman cover
      // three distinct ids. Each one has to be present in the layout.
      id = R.id.rencana_biaya;
      TextView rencanaBiaya = ViewBindings.findChildViewById(rootView, id);
      if (rencanaBiaya == null) {
        break missingId;
      }

      id = R.id.rencana_pinjaman_info;
      TextView rencanaPinjamanInfo = ViewBindings.findChildViewById(rootView, id);
      if (rencanaPinjamanInfo == null) {
        break missingId;
      }

      id = R.id.rencanapinjaman;
      TextView rencanapinjaman = ViewBindings.findChildViewById(rootView, id);
      if (rencanapinjaman == null) {
        break missingId;
      }

      // The cast repeats the one that already succeeded for lytParent. The argument order must
      // match the constructor.
      return new FragmentInfoRencanaBiayaAnggotaBinding((LinearLayout) rootView, fotodep,
          jumlahPinjamanInfo, jumlahpinjaman, lytParent, produkPinjamanInfo, produkpinjaman,
          rencanaBiaya, rencanaPinjamanInfo, rencanapinjaman);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry name, and that name is appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
