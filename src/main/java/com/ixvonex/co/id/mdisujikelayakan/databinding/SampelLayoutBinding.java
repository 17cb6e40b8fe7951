/*
 * Gives typed access to the nine children of the sampel_layout layout, under a LinearLayout root:
 * seven TextViews whose names end in Staff, a CircularImageView and a NestedScrollView. Each
 * inflate overload passes the inflated root to bind. bind looks up the children in the order the
 * fields are declared and builds the binding only when all nine are found; otherwise it throws,
 * naming the first one missing.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class SampelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cabangStaff;

  @NonNull
  public final TextView devidStaff;

  @NonNull
  public final TextView hpStaff;

  /**
   * Comes from an external library, so the child with this ID must be a CircularImageView, not a
   * plain ImageView.
   */
  @NonNull
  public final CircularImageView image;

  @NonNull
  public final TextView jabatanStaff;

  @NonNull
  public final TextView kodeCabangStaff;

  @NonNull
  public final TextView namaStaff;

  @NonNull
  public final NestedScrollView nestedContentProfile;

  @NonNull
  public final TextView nikStaff;

  /**
   * Private, so every instance comes from bind with all nine views already confirmed non-null.
   */
  private SampelLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cabangStaff,
      @NonNull TextView devidStaff, @NonNull TextView hpStaff,
      @NonNull CircularImageView image, @NonNull TextView jabatanStaff,
      @NonNull TextView kodeCabangStaff, @NonNull TextView namaStaff,
      @NonNull NestedScrollView nestedContentProfile, @NonNull TextView nikStaff) {
    this.rootView = rootView;
    this.cabangStaff = cabangStaff;
    this.devidStaff = devidStaff;
    this.hpStaff = hpStaff;
    this.image = image;
    this.jabatanStaff = jabatanStaff;
    this.kodeCabangStaff = kodeCabangStaff;
    this.namaStaff = namaStaff;
    this.nestedContentProfile = nestedContentProfile;
    this.nikStaff = nikStaff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned for bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sampel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampelLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Lookups run in alphabetical order of the IDs and stop at the first failure: with both
    // hp_staff and nik_staff absent, only hp_staff is reported.
    missingId: {
      id = R.id.cabang_staff;
      TextView cabangStaff = ViewBindings.findChildViewById(rootView, id);
      if (cabangStaff == null) {
        break missingId;
      }

      id = R.id.devid_staff;
      TextView devidStaff = ViewBindings.findChildViewById(rootView, id);
      if (devidStaff == null) {
        break missingId;
      }

      id = R.id.hp_staff;
      TextView hpStaff = ViewBindings.findChildViewById(rootView, id);
      if (hpStaff == null) {
        break missingId;
      }

      id = R.id.image;
      CircularImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.jabatan_staff;
      TextView jabatanStaff = ViewBindings.findChildViewById(rootView, id);
      if (jabatanStaff == null) {
        break missingId;
      }

      id = R.id.kode_cabang_staff;
      TextView kodeCabangStaff = ViewBindings.findChildViewById(rootView, id);
      if (kodeCabangStaff == null) {
        break missingId;
      }

      id = R.id.nama_staff;
      TextView namaStaff = ViewBindings.findChildViewById(rootView, id);
      if (namaStaff == null) {
        break missingId;
      }

      id = R.id.nested_content_profile;
      NestedScrollView nestedContentProfile = ViewBindings.findChildViewById(rootView, id);
      if (nestedContentProfile == null) {
        break missingId;
      }

      id = R.id.nik_staff;
      TextView nikStaff = ViewBindings.findChildViewById(rootView, id);
      if (nikStaff == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; a different root type throws ClassCastException
      // even after all nine lookups succeed.
      return new SampelLayoutBinding((LinearLayout) rootView, cabangStaff, devidStaff, hpStaff,
          image, jabatanStaff, kodeCabangStaff, namaStaff, nestedContentProfile, nikStaff);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
