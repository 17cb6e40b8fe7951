/*
 * Holds typed references into a layout whose root is a LinearLayout: seven child widgets found by
 * id, plus the root itself again as parentLayout. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves the children and calls the private constructor only when all of
 * them are found; otherwise it throws, naming the first missing id. The fields are set once in the
 * constructor and never reassigned, so a binding stays tied to the tree it was made from.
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

public final class FragmentApproveAnggotaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final LinearLayout linInfoData;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final SearchView query;

  @NonNull
  public final RecyclerView recyclerViewAnggota;

  private FragmentApproveAnggotaBinding(@NonNull LinearLayout rootView, @NonNull Button btnFilter,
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
    // The return type is LinearLayout rather than View, so callers can use LinearLayout members
    // without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentApproveAnggotaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproveAnggotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; with true, LayoutInflater would
    // return the parent instead. The parent is still passed so the root's layout params are built
    // for it. Setting attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_approve_anggota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproveAnggotaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the earliest:
      // with both btnFilter and query missing, btnFilter is reported.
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

      // The root is used here instead of a lookup, because findChildViewById searches only below
      // the root and would never match the root's own id. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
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

      return new FragmentApproveAnggotaBinding((LinearLayout) rootView, btnFilter, linInfoData,
          loadingProgressBar, lottieView, nestedContent, parentLayout, query, recyclerViewAnggota);
    }
    // getResourceName turns the failed id into a "package:id/name" string, so a missing SearchView
    // gives a message ending in "id/query".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
