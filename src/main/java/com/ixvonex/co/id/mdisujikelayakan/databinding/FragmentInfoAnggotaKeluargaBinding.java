/*
 * Binds a LinearLayout root to its ProgressBar, NestedScrollView and RecyclerView children, with
 * parentLayout aliasing the root. Callers either inflate a fresh tree or pass an existing one to
 * bind. Either way, bind checks the three children in order, and the constructor runs only when
 * none is missing.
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

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class FragmentInfoAnggotaKeluargaBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to parentLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerViewAnggotaKeluarga;

  private FragmentInfoAnggotaKeluargaBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull NestedScrollView nestedContent,
      @NonNull LinearLayout parentLayout,
      @NonNull RecyclerView recyclerViewAnggotaKeluarga) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.nestedContent = nestedContent;
    this.parentLayout = parentLayout;
    this.recyclerViewAnggotaKeluarga = recyclerViewAnggotaKeluarga;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoAnggotaKeluargaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoAnggotaKeluargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the method gets back the inflated root, not the parent. The
    // caller's flag then decides whether the root is added, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info_anggota_keluarga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoAnggotaKeluargaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order here decides which id the error reports: with loadingProgressBar and
      // recyclerViewAnggotaKeluarga both absent, loadingProgressBar is named.
      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      // A child search cannot find the root's own id, so the root is cast instead. This throws
      // ClassCastException if the root is another layout type.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.recyclerViewAnggotaKeluarga;
      RecyclerView recyclerViewAnggotaKeluarga = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnggotaKeluarga == null) {
        break missingId;
      }

      return new FragmentInfoAnggotaKeluargaBinding((LinearLayout) rootView, loadingProgressBar,
          nestedContent, parentLayout, recyclerViewAnggotaKeluarga);
    }
    // id still holds the lookup that failed, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
