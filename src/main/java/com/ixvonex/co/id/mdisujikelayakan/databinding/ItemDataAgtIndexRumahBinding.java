/*
 * Holds typed references to the views of the item_data_agt_index_rumah layout, whose root is a
 * LinearLayout. inflate creates the view tree and hands it to bind. bind finds fourteen children
 * by id, reuses the root as lytParent, and builds the binding only if every lookup succeeds.
 * getRoot and lytParent refer to the same LinearLayout, and all fields are final once bind
 * returns.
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

public final class ItemDataAgtIndexRumahBinding implements ViewBinding {
  /**
   * Same object as lytParent, typed as LinearLayout for getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fotodep;

  @NonNull
  public final ImageView fotodepdinding;

  @NonNull
  public final ImageView fotodeplantai;

  @NonNull
  public final ImageView keterangananu;

  /**
   * Set from the root view itself rather than a child lookup, so it cannot be missing once the
   * cast succeeds.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView tvIndexAtap;

  @NonNull
  public final TextView tvIndexDinding;

  @NonNull
  public final TextView tvIndexLantai;

  @NonNull
  public final TextView tvKondisiAtap;

  @NonNull
  public final TextView tvKondisiDinding;

  @NonNull
  public final TextView tvKondisiLantai;

  @NonNull
  public final TextView tvPoinAtap;

  @NonNull
  public final TextView tvPoinDinding;

  @NonNull
  public final TextView tvPoinLantai;

  @NonNull
  public final TextView tvStatusMilik;

  /**
   * Private constructor: callers go through bind, which guarantees that every argument is
   * non-null.
   */
  private ItemDataAgtIndexRumahBinding(@NonNull LinearLayout rootView, @NonNull ImageView fotodep,
      @NonNull ImageView fotodepdinding, @NonNull ImageView fotodeplantai,
      @NonNull ImageView keterangananu, @NonNull LinearLayout lytParent,
      @NonNull TextView tvIndexAtap, @NonNull TextView tvIndexDinding,
      @NonNull TextView tvIndexLantai, @NonNull TextView tvKondisiAtap,
      @NonNull TextView tvKondisiDinding, @NonNull TextView tvKondisiLantai,
      @NonNull TextView tvPoinAtap, @NonNull TextView tvPoinDinding, @NonNull TextView tvPoinLantai,
      @NonNull TextView tvStatusMilik) {
    this.rootView = rootView;
    this.fotodep = fotodep;
    this.fotodepdinding = fotodepdinding;
    this.fotodeplantai = fotodeplantai;
    this.keterangananu = keterangananu;
    this.lytParent = lytParent;
    this.tvIndexAtap = tvIndexAtap;
    this.tvIndexDinding = tvIndexDinding;
    this.tvIndexLantai = tvIndexLantai;
    this.tvKondisiAtap = tvKondisiAtap;
    this.tvKondisiDinding = tvKondisiDinding;
    this.tvKondisiLantai = tvKondisiLantai;
    this.tvPoinAtap = tvPoinAtap;
    this.tvPoinDinding = tvPoinDinding;
    this.tvPoinLantai = tvPoinLantai;
    this.tvStatusMilik = tvStatusMilik;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataAgtIndexRumahBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the view is created without any container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataAgtIndexRumahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_data_agt_index_rumah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataAgtIndexRumahBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so a failure leaves the right id for the error
      // message. If fotodep is present but fotodepdinding is not, the exception names
      // fotodepdinding.
      id = R.id.fotodep;
      ImageView fotodep = ViewBindings.findChildViewById(rootView, id);
      if (fotodep == null) {
        break missingId;
      }

      id = R.id.fotodepdinding;
      ImageView fotodepdinding = ViewBindings.findChildViewById(rootView, id);
      if (fotodepdinding == null) {
        break missingId;
      }

      id = R.id.fotodeplantai;
      ImageView fotodeplantai = ViewBindings.findChildViewById(rootView, id);
      if (fotodeplantai == null) {
        break missingId;
      }

      id = R.id.keterangananu;
      ImageView keterangananu = ViewBindings.findChildViewById(rootView, id);
      if (keterangananu == null) {
        break missingId;
      }

      // Cast of the root, not a search. A root that is not a LinearLayout throws
      // ClassCastException here, after the four image lookups above have already passed.
      LinearLayout lytParent = (LinearLayout) rootView;

      // The ten text views are checked one after another. Only the first absent one is reported.
      id = R.id.tv_index_atap;
      TextView tvIndexAtap = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexAtap == null) {
        break missingId;
      }

      id = R.id.tv_index_dinding;
      TextView tvIndexDinding = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexDinding == null) {
        break missingId;
      }

      id = R.id.tv_index_lantai;
      TextView tvIndexLantai = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexLantai == null) {
        break missingId;
      }

      id = R.id.tv_kondisi_atap;
      TextView tvKondisiAtap = ViewBindings.findChildViewById(rootView, id);
      if (tvKondisiAtap == null) {
        break missingId;
      }

      id = R.id.tv_kondisi_dinding;
      TextView tvKondisiDinding = ViewBindings.findChildViewById(rootView, id);
      if (tvKondisiDinding == null) {
        break missingId;
      }

      id = R.id.tv_kondisi_lantai;
      TextView tvKondisiLantai = ViewBindings.findChildViewById(rootView, id);
      if (tvKondisiLantai == null) {
        break missingId;
      }

      id = R.id.tv_poin_atap;
      TextView tvPoinAtap = ViewBindings.findChildViewById(rootView, id);
      if (tvPoinAtap == null) {
        break missingId;
      }

      id = R.id.tv_poin_dinding;
      TextView tvPoinDinding = ViewBindings.findChildViewById(rootView, id);
      if (tvPoinDinding == null) {
        break missingId;
      }

      id = R.id.tv_poin_lantai;
      TextView tvPoinLantai = ViewBindings.findChildViewById(rootView, id);
      if (tvPoinLantai == null) {
        break missingId;
      }

      id = R.id.tv_status_milik;
      TextView tvStatusMilik = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMilik == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups found their view.
      return new ItemDataAgtIndexRumahBinding((LinearLayout) rootView, fotodep, fotodepdinding,
          fotodeplantai, keterangananu, lytParent, tvIndexAtap, tvIndexDinding, tvIndexLantai,
          tvKondisiAtap, tvKondisiDinding, tvKondisiLantai, tvPoinAtap, tvPoinDinding, tvPoinLantai,
          tvStatusMilik);
    }
    // Turns the failing numeric id back into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required child view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
