/*
 * Wraps the view tree of layout fragment_riwayat_anggota, which holds a SearchView, a filter
 * button, a list, a ProgressBar and a Lottie view, and exposes them as typed final fields. inflate
 * creates the tree and hands its root to bind. bind looks up each view by id and builds an
 * instance only if none is absent; otherwise it throws, naming the first missing id. Fields are
 * set once.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvonex.co.id.mdisujikelayakan.R;

public final class FragmentRiwayatAnggotaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFilter;

  /**
   * A child LinearLayout found by id, separate from parentLayout, which is the root.
   */
  @NonNull
  public final LinearLayout linInfoData;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * A Lottie animation view, required like the rest.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * The androidx.appcompat SearchView, not the android.widget one; a view of the other class under
   * this id would throw ClassCastException in bind.
   */
  @NonNull
  public final SearchView query;

  @NonNull
  public final RecyclerView recyclerViewAnggota;

  private FragmentRiwayatAnggotaBinding(@NonNull LinearLayout rootView, @NonNull Button btnFilter,
      @NonNull LinearLayout linInfoData, @NonNull ProgressBar loadingProgressBar,
      @NonNull LottieAnimationView lottieView, @NonNull NestedScrollView nestedContent,
      @NonNull LinearLayout parentLayout, @NonNull SearchView query,
      @NonNull RecyclerView recyclerViewAnggota) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.linInfoData = linInfoData;
    this.loadingProgressBar = loadingProgressBar;
    this.lottieView = lottieView;
    this.nestedContent = nestedContent;
    this.parentLayout = parentLayout;
    this.query = query;
    this.recyclerViewAnggota = recyclerViewAnggota;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiwayatAnggotaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiwayatAnggotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not parent, is returned and handed to bind; attaching
    // happens separately below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_riwayat_anggota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; it is cast without a check.
   */
  @NonNull
  public static FragmentRiwayatAnggotaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnFilter;
      Button btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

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

      // Taken from the root itself, with no lookup or null check.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.query;
      // findChildViewById is generic, so the SearchView cast is applied at this assignment.
      SearchView query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.recyclerViewAnggota;
      RecyclerView recyclerViewAnggota = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnggota == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new FragmentRiwayatAnggotaBinding((LinearLayout) rootView, btnFilter, linInfoData,
          loadingProgressBar, lottieView, nestedContent, parentLayout, query, recyclerViewAnggota);
    }
    // For example, without recyclerViewAnggota the message ends with id/recyclerViewAnggota, the
    // name getResourceName gives for the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
