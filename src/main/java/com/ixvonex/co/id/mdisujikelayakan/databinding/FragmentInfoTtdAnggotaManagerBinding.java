/*
 * Holds typed references to the views of the fragment_info_ttd_anggota_manager layout. inflate
 * builds the view tree from that layout and passes its root to bind. bind finds five required
 * children by ID and stores them, with the root, in final fields that callers read directly. The
 * root must be a CoordinatorLayout, because bind casts it. If a required child is absent, bind
 * throws a NullPointerException naming the first missing ID, so a layout change that drops or
 * renames one of these IDs fails as soon as bind runs.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class FragmentInfoTtdAnggotaManagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imViewFotoAnggota;

  @NonNull
  public final ImageView imViewFotoAnggota11;

  @NonNull
  public final ImageView imViewFotoAnggotaSuami;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final TextView tvnamaSuamiWali;

  /**
   * Private, so an instance can only come from bind, and only after every lookup has returned a
   * non-null view.
   */
  private FragmentInfoTtdAnggotaManagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imViewFotoAnggota, @NonNull ImageView imViewFotoAnggota11,
      @NonNull ImageView imViewFotoAnggotaSuami, @NonNull NestedScrollView nestedContent,
      @NonNull TextView tvnamaSuamiWali) {
    this.rootView = rootView;
    this.imViewFotoAnggota = imViewFotoAnggota;
    this.imViewFotoAnggota11 = imViewFotoAnggota11;
    this.imViewFotoAnggotaSuami = imViewFotoAnggotaSuami;
    this.nestedContent = nestedContent;
    this.tvnamaSuamiWali = tvnamaSuamiWali;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoTtdAnggotaManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoTtdAnggotaManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching, so the parent only supplies layout parameters. The view is
    // attached below with addView when requested, and in both cases bind runs on the returned
    // root.
    View root = inflater.inflate(R.layout.fragment_info_ttd_anggota_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoTtdAnggotaManagerBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its ID.
    int id;
    // Lookups run in field order, and id is set before each search so that after a break it holds
    // the ID that was not found. For example, if imViewFotoAnggota and imViewFotoAnggota11 are
    // found but imViewFotoAnggotaSuami is not, id is R.id.imViewFotoAnggotaSuami when control
    // leaves the block.
    missingId: {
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

      id = R.id.imViewFotoAnggotaSuami;
      ImageView imViewFotoAnggotaSuami = ViewBindings.findChildViewById(rootView, id);
      if (imViewFotoAnggotaSuami == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.tvnamaSuamiWali;
      TextView tvnamaSuamiWali = ViewBindings.findChildViewById(rootView, id);
      if (tvnamaSuamiWali == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new FragmentInfoTtdAnggotaManagerBinding((CoordinatorLayout) rootView,
          imViewFotoAnggota, imViewFotoAnggota11, imViewFotoAnggotaSuami, nestedContent,
          tvnamaSuamiWali);
    }
    // Converts the numeric ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
