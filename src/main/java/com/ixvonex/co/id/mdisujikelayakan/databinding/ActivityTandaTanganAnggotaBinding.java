/*
 * Wraps the activity_tanda_tangan_anggota layout in typed references: a LinearLayout root and
 * twenty-one required children. These are an AppBarLayout, a CollapsingToolbarLayout, an appcompat
 * Toolbar, seven TextViews, three LinearLayouts, two ImageViews, a CircularImageView, a
 * TextInputLayout, a TextInputEditText and three Buttons. Both inflate overloads build the tree
 * from the layout resource and pass it to bind, which can also take a tree inflated elsewhere.
 * bind finds every child by id, in alphabetical order of the id names, and calls the private
 * constructor only when all twenty-one are found. Otherwise the first one absent in that order is
 * reported in a NullPointerException, so an instance never holds a null view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvonex.co.id.mdisujikelayakan.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityTandaTanganAnggotaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView centerKeluargaTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * fotoTtd1/fotoTtd2, lytTtd1/lytTtd2 and textTtd1/textTtd2 are six independent lookups; nothing
   * in this class ties a 1 view to its 2 counterpart.
   */
  @NonNull
  public final ImageView fotoTtd1;

  @NonNull
  public final ImageView fotoTtd2;

  @NonNull
  public final LinearLayout horizontalLayout;

  @NonNull
  public final TextView kelompokKeluargaTv;

  @NonNull
  public final TextView kodeUkIndexTv;

  @NonNull
  public final CircularImageView logob;

  @NonNull
  public final LinearLayout lytTtd1;

  @NonNull
  public final LinearLayout lytTtd2;

  @NonNull
  public final TextView namaAnggotaUkIndexTv;

  @NonNull
  public final TextView nikKtpUkIndexTv;

  @NonNull
  public final TextView textTtd1;

  @NonNull
  public final TextView textTtd2;

  /**
   * Bound under the id tilNamaSUami exactly as spelled, including the capital U. The
   * TextInputEditText ttdNamaSuami comes from a separate id, ttd_nama_suami, which is looked up on
   * its own.
   */
  @NonNull
  public final TextInputLayout tilNamaSUami;

  /**
   * This is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar, and the view declared
   * in the layout under this id has to be of that type.
   */
  @NonNull
  public final Toolbar toolbarlistanggotatandatangan;

  @NonNull
  public final TextInputEditText ttdNamaSuami;

  @NonNull
  public final Button ubahTandatanganButton;

  @NonNull
  public final Button ubahTandatangansuamiButton;

  @NonNull
  public final Button uploadTandatangansuamiButton;

  /**
   * Takes the root and the 21 children positionally, in the same alphabetical order bind uses.
   * Many arguments share a type (seven TextViews, three LinearLayouts, three Buttons), so swapping
   * two of the same type would still compile; keep this list and the call in bind aligned.
   */
  private ActivityTandaTanganAnggotaBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView centerKeluargaTv,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView fotoTtd1,
      @NonNull ImageView fotoTtd2, @NonNull LinearLayout horizontalLayout,
      @NonNull TextView kelompokKeluargaTv, @NonNull TextView kodeUkIndexTv,
      @NonNull CircularImageView logob, @NonNull LinearLayout lytTtd1,
      @NonNull LinearLayout lytTtd2, @NonNull TextView namaAnggotaUkIndexTv,
      @NonNull TextView nikKtpUkIndexTv, @NonNull TextView textTtd1, @NonNull TextView textTtd2,
      @NonNull TextInputLayout tilNamaSUami, @NonNull Toolbar toolbarlistanggotatandatangan,
      @NonNull TextInputEditText ttdNamaSuami, @NonNull Button ubahTandatanganButton,
      @NonNull Button ubahTandatangansuamiButton, @NonNull Button uploadTandatangansuamiButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.centerKeluargaTv = centerKeluargaTv;
    this.collapsingToolbar = collapsingToolbar;
    this.fotoTtd1 = fotoTtd1;
    this.fotoTtd2 = fotoTtd2;
    this.horizontalLayout = horizontalLayout;
    this.kelompokKeluargaTv = kelompokKeluargaTv;
    this.kodeUkIndexTv = kodeUkIndexTv;
    this.logob = logob;
    this.lytTtd1 = lytTtd1;
    this.lytTtd2 = lytTtd2;
    this.namaAnggotaUkIndexTv = namaAnggotaUkIndexTv;
    this.nikKtpUkIndexTv = nikKtpUkIndexTv;
    this.textTtd1 = textTtd1;
    this.textTtd2 = textTtd2;
    this.tilNamaSUami = tilNamaSUami;
    this.toolbarlistanggotatandatangan = toolbarlistanggotatandatangan;
    this.ttdNamaSuami = ttdNamaSuami;
    this.ubahTandatanganButton = ubahTandatanganButton;
    this.ubahTandatangansuamiButton = ubahTandatangansuamiButton;
    this.uploadTandatangansuamiButton = uploadTandatangansuamiButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTandaTanganAnggotaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a call with no parent and no attaching, leaving the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTandaTanganAnggotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent lets the inflater build the root's
    // layout params from parent. The manual addView that follows requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tanda_tangan_anggota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTandaTanganAnggotaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup is typed by its local variable, so a view found under the right id but of
    // another class makes the assignment throw ClassCastException rather than break out. Ids are
    // checked alphabetically: if both lyt_ttd2 and ubah_tandatangan_button are missing, id stops
    // at R.id.lyt_ttd2 and only that one is reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.center_keluarga_tv;
      TextView centerKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (centerKeluargaTv == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.foto_ttd1;
      ImageView fotoTtd1 = ViewBindings.findChildViewById(rootView, id);
      if (fotoTtd1 == null) {
        break missingId;
      }

      id = R.id.foto_ttd2;
      ImageView fotoTtd2 = ViewBindings.findChildViewById(rootView, id);
      if (fotoTtd2 == null) {
        break missingId;
      }

      id = R.id.horizontal_layout;
      LinearLayout horizontalLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLayout == null) {
        break missingId;
      }

      id = R.id.kelompok_keluarga_tv;
      TextView kelompokKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (kelompokKeluargaTv == null) {
        break missingId;
      }

      id = R.id.kode_uk_index_tv;
      TextView kodeUkIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (kodeUkIndexTv == null) {
        break missingId;
      }

      id = R.id.logob;
      CircularImageView logob = ViewBindings.findChildViewById(rootView, id);
      if (logob == null) {
        break missingId;
      }

      id = R.id.lyt_ttd1;
      LinearLayout lytTtd1 = ViewBindings.findChildViewById(rootView, id);
      if (lytTtd1 == null) {
        break missingId;
      }

      id = R.id.lyt_ttd2;
      LinearLayout lytTtd2 = ViewBindings.findChildViewById(rootView, id);
      if (lytTtd2 == null) {
        break missingId;
      }

      id = R.id.nama_anggota_uk_index_tv;
      TextView namaAnggotaUkIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (namaAnggotaUkIndexTv == null) {
        break missingId;
      }

      id = R.id.nik_ktp_uk_index_tv;
      TextView nikKtpUkIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (nikKtpUkIndexTv == null) {
        break missingId;
      }

      id = R.id.text_ttd1;
      TextView textTtd1 = ViewBindings.findChildViewById(rootView, id);
      if (textTtd1 == null) {
        break missingId;
      }

      id = R.id.text_ttd2;
      TextView textTtd2 = ViewBindings.findChildViewById(rootView, id);
      if (textTtd2 == null) {
        break missingId;
      }

      // This id is camel case while its neighbours use underscores, yet it still sorts between
      // text_ttd2 and toolbarlistanggotatandatangan, so the alphabetical order holds.
      id = R.id.tilNamaSUami;
      TextInputLayout tilNamaSUami = ViewBindings.findChildViewById(rootView, id);
      if (tilNamaSUami == null) {
        break missingId;
      }

      id = R.id.toolbarlistanggotatandatangan;
      Toolbar toolbarlistanggotatandatangan = ViewBindings.findChildViewById(rootView, id);
      if (toolbarlistanggotatandatangan == null) {
        break missingId;
      }

      id = R.id.ttd_nama_suami;
      TextInputEditText ttdNamaSuami = ViewBindings.findChildViewById(rootView, id);
      if (ttdNamaSuami == null) {
        break missingId;
      }

      id = R.id.ubah_tandatangan_button;
      Button ubahTandatanganButton = ViewBindings.findChildViewById(rootView, id);
      if (ubahTandatanganButton == null) {
        break missingId;
      }

      id = R.id.ubah_tandatangansuami_button;
      Button ubahTandatangansuamiButton = ViewBindings.findChildViewById(rootView, id);
      if (ubahTandatangansuamiButton == null) {
        break missingId;
      }

      id = R.id.upload_tandatangansuami_button;
      Button uploadTandatangansuamiButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadTandatangansuamiButton == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast throws ClassCastException if
      // the root of the tree is not a LinearLayout.
      return new ActivityTandaTanganAnggotaBinding((LinearLayout) rootView, appBarLayout,
          centerKeluargaTv, collapsingToolbar, fotoTtd1, fotoTtd2, horizontalLayout,
          kelompokKeluargaTv, kodeUkIndexTv, logob, lytTtd1, lytTtd2, namaAnggotaUkIndexTv,
          nikKtpUkIndexTv, textTtd1, textTtd2, tilNamaSUami, toolbarlistanggotatandatangan,
          ttdNamaSuami, ubahTandatanganButton, ubahTandatangansuamiButton,
          uploadTandatangansuamiButton);
    }
    // id still holds the failing lookup's id, so getResourceName turns it into the readable name
    // shown in the message, for example the name for R.id.lyt_ttd2 in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
