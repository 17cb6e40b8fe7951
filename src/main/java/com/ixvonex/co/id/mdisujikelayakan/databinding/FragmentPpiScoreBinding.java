/*
 * Wraps the view tree of layout fragment_ppi_score and exposes its views as typed final fields.
 * inflate builds the tree and passes its root to bind. bind looks up each required view by id
 * under that root and hands them all to the private constructor. When any required view is absent,
 * bind throws instead of returning, so every field of a returned instance is non-null. Fields are
 * set once, and the class keeps no other state.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class FragmentPpiScoreBinding implements ViewBinding {
  /**
   * The root exactly as given to bind; parentLayout refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnResetppiscore;

  @NonNull
  public final Button btnSimpandatappi;

  @NonNull
  public final TextView centerKeluargaTv;

  @NonNull
  public final TextView kelompokKeluargaTv;

  @NonNull
  public final TextView kodeUkKeluargaTv;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView namaAnggotaKeluargaTv;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final TextView nikKtpKeluargaTv;

  /**
   * Not found by id: bind assigns the root itself, so parentLayout and getRoot() are always the
   * same view.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerViewFormPPI;

  @NonNull
  public final TextView totalSkorPpi;

  @NonNull
  public final TextView tvVersiPpi;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check.
   */
  private FragmentPpiScoreBinding(@NonNull LinearLayout rootView, @NonNull Button btnResetppiscore,
      @NonNull Button btnSimpandatappi, @NonNull TextView centerKeluargaTv,
      @NonNull TextView kelompokKeluargaTv, @NonNull TextView kodeUkKeluargaTv,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextView namaAnggotaKeluargaTv,
      @NonNull NestedScrollView nestedContent, @NonNull TextView nikKtpKeluargaTv,
      @NonNull LinearLayout parentLayout, @NonNull RecyclerView recyclerViewFormPPI,
      @NonNull TextView totalSkorPpi, @NonNull TextView tvVersiPpi) {
    this.rootView = rootView;
    this.btnResetppiscore = btnResetppiscore;
    this.btnSimpandatappi = btnSimpandatappi;
    this.centerKeluargaTv = centerKeluargaTv;
    this.kelompokKeluargaTv = kelompokKeluargaTv;
    this.kodeUkKeluargaTv = kodeUkKeluargaTv;
    this.loadingProgressBar = loadingProgressBar;
    this.namaAnggotaKeluargaTv = namaAnggotaKeluargaTv;
    this.nestedContent = nestedContent;
    this.nikKtpKeluargaTv = nikKtpKeluargaTv;
    this.parentLayout = parentLayout;
    this.recyclerViewFormPPI = recyclerViewFormPPI;
    this.totalSkorPpi = totalSkorPpi;
    this.tvVersiPpi = tvVersiPpi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPpiScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPpiScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater would return parent
    // rather than the new root, and bind would then search the wrong view; parent here only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_ppi_score, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since it is cast without a check and another type throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentPpiScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, with both total_skor_ppi and tv_versi_ppi absent, the break happens at
    // total_skor_ppi and only that name is reported.
    missingId: {
      id = R.id.btn_resetppiscore;
      // findChildViewById returns null when the id is not found, which is what sends each check to
      // the break.
      Button btnResetppiscore = ViewBindings.findChildViewById(rootView, id);
      if (btnResetppiscore == null) {
        break missingId;
      }

      id = R.id.btn_simpandatappi;
      Button btnSimpandatappi = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpandatappi == null) {
        break missingId;
      }

      id = R.id.center_keluarga_tv;
      TextView centerKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (centerKeluargaTv == null) {
        break missingId;
      }

      id = R.id.kelompok_keluarga_tv;
      TextView kelompokKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (kelompokKeluargaTv == null) {
        break missingId;
      }

      id = R.id.kode_uk_keluarga_tv;
      TextView kodeUkKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (kodeUkKeluargaTv == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.nama_anggota_keluarga_tv;
      TextView namaAnggotaKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (namaAnggotaKeluargaTv == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.nik_ktp_keluarga_tv;
      TextView nikKtpKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (nikKtpKeluargaTv == null) {
        break missingId;
      }

      // Taken from the root itself, so it needs no lookup or null check.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.recyclerViewFormPPI;
      RecyclerView recyclerViewFormPPI = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFormPPI == null) {
        break missingId;
      }

      id = R.id.total_skor_ppi;
      TextView totalSkorPpi = ViewBindings.findChildViewById(rootView, id);
      if (totalSkorPpi == null) {
        break missingId;
      }

      id = R.id.tv_versi_ppi;
      TextView tvVersiPpi = ViewBindings.findChildViewById(rootView, id);
      if (tvVersiPpi == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; because of this return, the code after the
      // block runs only after a break.
      return new FragmentPpiScoreBinding((LinearLayout) rootView, btnResetppiscore,
          btnSimpandatappi, centerKeluargaTv, kelompokKeluargaTv, kodeUkKeluargaTv,
          loadingProgressBar, namaAnggotaKeluargaTv, nestedContent, nikKtpKeluargaTv, parentLayout,
          recyclerViewFormPPI, totalSkorPpi, tvVersiPpi);
    }
    // id still holds the value set before the failed lookup; getResourceName turns it into a name
    // of the form package:id/entry, for example ending id/btn_resetppiscore when the reset button
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
