/*
 * Binds a LinearLayout root to a ProgressBar, a NestedScrollView, a RecyclerView and a TextView,
 * plus the root itself again as parentLayout. inflate creates the tree from the layout resource
 * and always ends in bind, so both entry points share the same checks. bind looks the children up
 * in a fixed order and constructs the binding only when all four are present; otherwise it throws,
 * naming the first id not found. All fields are final and set once.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentInfoAnggotaIndexRumahBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final NestedScrollView nestedContent;

  /**
   * The same object as rootView, exposed as a public field, whereas rootView is reached through
   * getRoot.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerViewAnggotaIndexRumah;

  @NonNull
  public final TextView tvTotalSkorIndex;

  private FragmentInfoAnggotaIndexRumahBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull NestedScrollView nestedContent,
      @NonNull LinearLayout parentLayout, @NonNull RecyclerView recyclerViewAnggotaIndexRumah,
      @NonNull TextView tvTotalSkorIndex) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.nestedContent = nestedContent;
    this.parentLayout = parentLayout;
    this.recyclerViewAnggotaIndexRumah = recyclerViewAnggotaIndexRumah;
    this.tvTotalSkorIndex = tvTotalSkorIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoAnggotaIndexRumahBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoAnggotaIndexRumahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, which bind needs.
    // Attaching is done separately below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_info_anggota_index_rumah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoAnggotaIndexRumahBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      // Not looked up, because findChildViewById skips the root, so the root is cast directly. A
      // non-LinearLayout root throws ClassCastException before the remaining lookups run.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.recyclerViewAnggotaIndexRumah;
      RecyclerView recyclerViewAnggotaIndexRumah = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnggotaIndexRumah == null) {
        break missingId;
      }

      id = R.id.tv_total_skor_index;
      TextView tvTotalSkorIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSkorIndex == null) {
        break missingId;
      }

      return new FragmentInfoAnggotaIndexRumahBinding((LinearLayout) rootView, loadingProgressBar,
          nestedContent, parentLayout, recyclerViewAnggotaIndexRumah, tvTotalSkorIndex);
    }
    // For example, if only tv_total_skor_index is absent, the first lookups succeed and the
    // message ends with "id/tv_total_skor_index".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
