/*
 * Wraps the activity_fragment_home_new layout, whose root is a ScrollView and which exposes no
 * child views, so bind only checks and casts the root.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class ActivityFragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private ActivityFragmentHomeNewBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added by hand when attachToParent is true, so bind
    // receives the ScrollView itself, not the parent.
    View root = inflater.inflate(R.layout.activity_fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentHomeNewBinding bind(@NonNull View rootView) {
    // Only a null root is rejected here; a root that is not a ScrollView fails with
    // ClassCastException at the cast below, and no id lookups are made.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityFragmentHomeNewBinding((ScrollView) rootView);
  }
}
