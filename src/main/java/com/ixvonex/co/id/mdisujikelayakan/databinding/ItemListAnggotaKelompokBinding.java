/*
 * Binds the item_list_anggota_kelompok layout, whose root is a MaterialRippleLayout, to an
 * ImageView, a LinearLayout and three TextViews. The inflate overloads inflate the layout and pass
 * its root to bind. bind finds each child by id in order and either builds the instance or throws,
 * naming the first id it could not find.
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

import com.balysv.materialripple.MaterialRippleLayout;
import com.ixvonex.co.id.mdisujikelayakan.R;

public final class ItemListAnggotaKelompokBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView imageAnggotaPilih;

  /**
   * A separate child found through R.id.lyt_parent rather than the root reused. The root is a
   * MaterialRippleLayout, so getRoot and lytParent return different views.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nikKtp;

  @NonNull
  public final TextView tvCenterKelompok;

  private ItemListAnggotaKelompokBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView imageAnggotaPilih, @NonNull LinearLayout lytParent,
      @NonNull TextView name, @NonNull TextView nikKtp, @NonNull TextView tvCenterKelompok) {
    this.rootView = rootView;
    this.imageAnggotaPilih = imageAnggotaPilih;
    this.lytParent = lytParent;
    this.name = name;
    this.nikKtp = nikKtp;
    this.tvCenterKelompok = tvCenterKelompok;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAnggotaKelompokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAnggotaKelompokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added to parent
    // directly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_list_anggota_kelompok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAnggotaKelompokBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that, after a break, the throw below reports the first
    // missing view.
    missingId: {
      id = R.id.imageAnggotaPilih;
      ImageView imageAnggotaPilih = ViewBindings.findChildViewById(rootView, id);
      if (imageAnggotaPilih == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nik_ktp;
      TextView nikKtp = ViewBindings.findChildViewById(rootView, id);
      if (nikKtp == null) {
        break missingId;
      }

      id = R.id.tv_center_kelompok;
      TextView tvCenterKelompok = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterKelompok == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root cast fails with a
      // ClassCastException if the layout's root is not a MaterialRippleLayout.
      return new ItemListAnggotaKelompokBinding((MaterialRippleLayout) rootView, imageAnggotaPilih,
          lytParent, name, nikKtp, tvCenterKelompok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
