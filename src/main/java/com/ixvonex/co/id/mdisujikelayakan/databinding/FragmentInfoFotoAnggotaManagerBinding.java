/*
 * Binds a CoordinatorLayout root to three ImageViews, a CardView and a NestedScrollView. inflate
 * builds the view tree from its layout resource and passes it to bind, which requires all five
 * children. The private constructor is reached only when each lookup has returned a view. Unlike
 * the LinearLayout-rooted bindings, no public field aliases the root, so the root is reachable
 * only through getRoot.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class FragmentInfoFotoAnggotaManagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imViewFotoAnggota;

  @NonNull
  public final ImageView imViewFotoAnggota11;

  @NonNull
  public final ImageView imViewFotoAnggota312;

  @NonNull
  public final CardView lytFotoagt;

  @NonNull
  public final NestedScrollView nestedContent;

  private FragmentInfoFotoAnggotaManagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imViewFotoAnggota, @NonNull ImageView imViewFotoAnggota11,
      @NonNull ImageView imViewFotoAnggota312, @NonNull CardView lytFotoagt,
      @NonNull NestedScrollView nestedContent) {
    this.rootView = rootView;
    this.imViewFotoAnggota = imViewFotoAnggota;
    this.imViewFotoAnggota11 = imViewFotoAnggota11;
    this.imViewFotoAnggota312 = imViewFotoAnggota312;
    this.lytFotoagt = lytFotoagt;
    this.nestedContent = nestedContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoFotoAnggotaManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoFotoAnggotaManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned value the inflated CoordinatorLayout. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info_foto_anggota_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoFotoAnggotaManagerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The three ImageViews are checked first, so a layout lacking both an image and the CardView
      // reports the image id.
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

      id = R.id.imViewFotoAnggota312;
      ImageView imViewFotoAnggota312 = ViewBindings.findChildViewById(rootView, id);
      if (imViewFotoAnggota312 == null) {
        break missingId;
      }

      id = R.id.lyt_fotoagt;
      CardView lytFotoagt = ViewBindings.findChildViewById(rootView, id);
      if (lytFotoagt == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentInfoFotoAnggotaManagerBinding((CoordinatorLayout) rootView,
          imViewFotoAnggota, imViewFotoAnggota11, imViewFotoAnggota312, lytFotoagt, nestedContent);
    }
    // id names the lookup that failed: without the CardView, for example, the message ends with
    // "id/lyt_fotoagt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
