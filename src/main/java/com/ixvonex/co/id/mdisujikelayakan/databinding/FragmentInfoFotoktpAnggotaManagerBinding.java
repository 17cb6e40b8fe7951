/*
 * Turns the fragment_info_fotoktp_anggota_manager layout into typed fields. inflate builds the
 * view tree and passes its root to bind. bind finds three ImageViews and a NestedScrollView under
 * that root and hands them to the private constructor. If a required id is missing from the
 * layout, bind throws a NullPointerException that names the id, so no binding is ever returned
 * with a null field.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class FragmentInfoFotoktpAnggotaManagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imViewFotoAnggota;

  @NonNull
  public final ImageView imViewFotoAnggota11;

  @NonNull
  public final ImageView imViewFotoAnggotakk;

  @NonNull
  public final NestedScrollView nestedContent;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentInfoFotoktpAnggotaManagerBinding(
      @NonNull CoordinatorLayout rootView, @NonNull ImageView imViewFotoAnggota,
      @NonNull ImageView imViewFotoAnggota11, @NonNull ImageView imViewFotoAnggotakk,
      @NonNull NestedScrollView nestedContent
  ) {
    this.rootView = rootView;
    this.imViewFotoAnggota = imViewFotoAnggota;
    this.imViewFotoAnggota11 = imViewFotoAnggota11;
    this.imViewFotoAnggotakk = imViewFotoAnggotakk;
    this.nestedContent = nestedContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoFotoktpAnggotaManagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached, so the caller
    // has to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoFotoktpAnggotaManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params that suit parent, while the
    // attach itself happens in the next step. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info_fotoktp_anggota_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoFotoktpAnggotaManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id that failed. For
      // example, if only imViewFotoAnggotakk is absent, the first two lookups pass and the message
      // names imViewFotoAnggotakk.
      id = R.id.imViewFotoAnggota;
      ImageView imViewFotoAnggota = ViewBindings.findChildViewById(rootView, id);
      if (imViewFotoAnggota == null) {
        break missingId;
      }

      id = R.id.imViewFotoAnggota11;
      ImageView imViewFotoAnggota11 = ViewBindings.findChildViewById(rootView, id);
      if (imViewFotoAnggota11 == null) {
        break missingId;
      }

      id = R.id.imViewFotoAnggotakk;
      ImageView imViewFotoAnggotakk = ViewBindings.findChildViewById(rootView, id);
      if (imViewFotoAnggotakk == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentInfoFotoktpAnggotaManagerBinding((CoordinatorLayout) rootView,
          imViewFotoAnggota, imViewFotoAnggota11, imViewFotoAnggotakk, nestedContent);
    }
    // getResourceName gives the package:type/entry form, so the message shows a readable name
    // instead of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
