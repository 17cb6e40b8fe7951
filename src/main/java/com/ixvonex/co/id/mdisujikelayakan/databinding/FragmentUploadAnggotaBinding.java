/*
 * Binds the fragment_upload_anggota layout to typed fields: a SearchView, a RecyclerView, a
 * ProgressBar, a LottieAnimationView, a LinearLayout and a NestedScrollView. inflate builds the
 * tree and hands the root to bind. bind resolves six children by id in order, uses the root itself
 * as parentLayout, and creates the binding only when none is missing. Otherwise it throws a
 * NullPointerException with the first missing id's name.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * A view binding class for the layout file {@code layout/fragment_upload_anggota.xml}.
 */
public final class FragmentUploadAnggotaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linInfoData;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final NestedScrollView nestedContent;

  /**
   * The root view itself, reached by a cast in bind rather than by an id.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final SearchView query;

  @NonNull
  public final RecyclerView recyclerViewAnggota;

  /**
   * Private, so instances only come from bind after every lookup has passed its null check.
   */
  private FragmentUploadAnggotaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linInfoData, @NonNull ProgressBar loadingProgressBar,
      @NonNull LottieAnimationView lottieView, @NonNull NestedScrollView nestedContent,
      @NonNull LinearLayout parentLayout, @NonNull SearchView query,
      @NonNull RecyclerView recyclerViewAnggota) {
    this.rootView = rootView;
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
  public static FragmentUploadAnggotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadAnggotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root, not parent, with layout params
    // still drawn from parent. The addView below requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_upload_anggota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadAnggotaBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.linInfoData;
      // findChildViewById searches the root's descendants, never the root itself, and returns null
      // when no view has the id.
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

      // Cast without a check, so a top view that is not a LinearLayout throws ClassCastException
      // instead of the missing-view error.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.query;
      SearchView query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.recyclerViewAnggota;
      RecyclerView recyclerViewAnggota = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnggota == null) {
        break missingId;
      }

      return new FragmentUploadAnggotaBinding((LinearLayout) rootView, linInfoData,
          loadingProgressBar, lottieView, nestedContent, parentLayout, query, recyclerViewAnggota);
    }
    // Reached only by a break. If query were missing, id would still hold R.id.query, so the
    // message would name query even when recyclerViewAnggota is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
