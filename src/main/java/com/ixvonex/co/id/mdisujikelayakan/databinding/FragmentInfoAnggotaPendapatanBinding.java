/*
 * Holds typed references into a layout whose root is a LinearLayout: a ProgressBar, a
 * NestedScrollView, a RecyclerView, and the root again as parentLayout. The two inflate overloads
 * produce the view tree and delegate to bind. bind is the only caller of the private constructor,
 * so a binding exists only when every child was found.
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

public final class FragmentInfoAnggotaPendapatanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerViewAnggotaPendapatan;

  /**
   * Private, so instances come only from bind, after each child argument has been checked for
   * null.
   */
  private FragmentInfoAnggotaPendapatanBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull NestedScrollView nestedContent,
      @NonNull LinearLayout parentLayout,
      @NonNull RecyclerView recyclerViewAnggotaPendapatan) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.nestedContent = nestedContent;
    this.parentLayout = parentLayout;
    this.recyclerViewAnggotaPendapatan = recyclerViewAnggotaPendapatan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoAnggotaPendapatanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoAnggotaPendapatanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false means the inflated root is returned even when attaching. addView below performs
    // the attach and throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_info_anggota_pendapatan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoAnggotaPendapatanBinding bind(@NonNull View rootView) {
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

      // The root is cast rather than searched for, since child lookup never returns the root
      // itself. Any other root type makes this cast throw.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.recyclerViewAnggotaPendapatan;
      RecyclerView recyclerViewAnggotaPendapatan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnggotaPendapatan == null) {
        break missingId;
      }

      return new FragmentInfoAnggotaPendapatanBinding((LinearLayout) rootView, loadingProgressBar,
          nestedContent, parentLayout, recyclerViewAnggotaPendapatan);
    }
    // For example, a layout lacking the RecyclerView reaches here after two successful lookups and
    // reports id/recyclerViewAnggotaPendapatan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
