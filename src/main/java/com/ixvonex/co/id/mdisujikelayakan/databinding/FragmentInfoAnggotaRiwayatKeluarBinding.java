/*
 * Binds a LinearLayout root to six views: a LinearLayout, a ProgressBar, a LottieAnimationView, a
 * NestedScrollView, a RecyclerView, and the root itself as parentLayout. inflate creates the tree
 * and passes it to bind. bind resolves the five children by id in declaration order and throws
 * with the first missing id's resource name if any lookup returns null. The resulting object only
 * stores these references and keeps no other state.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvonex.co.id.mdisujikelayakan.R;

public final class FragmentInfoAnggotaRiwayatKeluarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id below the root, unlike parentLayout, so it is a different LinearLayout from the
   * root.
   */
  @NonNull
  public final LinearLayout linInfoData;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final NestedScrollView nestedContent;

  /**
   * Refers to the root view, the same instance held in rootView.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerViewAnggotaRiwayatKeluar;

  private FragmentInfoAnggotaRiwayatKeluarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linInfoData, @NonNull ProgressBar loadingProgressBar,
      @NonNull LottieAnimationView lottieView, @NonNull NestedScrollView nestedContent,
      @NonNull LinearLayout parentLayout,
      @NonNull RecyclerView recyclerViewAnggotaRiwayatKeluar) {
    this.rootView = rootView;
    this.linInfoData = linInfoData;
    this.loadingProgressBar = loadingProgressBar;
    this.lottieView = lottieView;
    this.nestedContent = nestedContent;
    this.parentLayout = parentLayout;
    this.recyclerViewAnggotaRiwayatKeluar = recyclerViewAnggotaRiwayatKeluar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoAnggotaRiwayatKeluarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoAnggotaRiwayatKeluarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the new root rather than the parent, so bind receives the
    // right view. Attaching, if requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info_anggota_riwayat_keluar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoAnggotaRiwayatKeluarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linInfoData;
      LinearLayout linInfoData = ViewBindings.findChildViewById(rootView, id);
      if (linInfoData == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // A layout without the LottieAnimationView fails here, after linInfoData and
      // loadingProgressBar have been found.
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      // Cast rather than looked up, because the child search does not include the root. A
      // non-LinearLayout root ends bind with ClassCastException instead of the missing-view error.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.recyclerViewAnggotaRiwayatKeluar;
      RecyclerView recyclerViewAnggotaRiwayatKeluar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnggotaRiwayatKeluar == null) {
        break missingId;
      }

      return new FragmentInfoAnggotaRiwayatKeluarBinding((LinearLayout) rootView, linInfoData,
          loadingProgressBar, lottieView, nestedContent, parentLayout, recyclerViewAnggotaRiwayatKeluar);
    }
    // Reached only through a break, with id holding the failed lookup; the message ends with that
    // id's entry name, for example "id/lottieView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
