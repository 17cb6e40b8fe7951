/*
 * Gives typed access to the close ImageButton, the foto TextView, a PhotoView and a
 * NestedScrollView of the popup layout. Each inflate overload inflates the layout and passes its
 * root to bind. bind resolves the four children in a fixed order and builds the binding only when
 * all of them are found.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.ixvonex.co.id.mdisujikelayakan.R;

public final class PopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final TextView foto;

  @NonNull
  public final PhotoView largerImageView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private PopupBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btClose,
      @NonNull TextView foto, @NonNull PhotoView largerImageView,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.foto = foto;
    this.largerImageView = largerImageView;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned for bind; attaching
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.foto;
      TextView foto = ViewBindings.findChildViewById(rootView, id);
      if (foto == null) {
        break missingId;
      }

      id = R.id.largerImageView;
      // The lookup is typed only by this assignment, so a view with this ID that is not a
      // PhotoView throws ClassCastException.
      PhotoView largerImageView = ViewBindings.findChildViewById(rootView, id);
      if (largerImageView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      return new PopupBinding((LinearLayout) rootView, btClose, foto, largerImageView,
          nestedScrollView);
    }
    // Each lookup sets id first, so id names the child that failed; if bt_close is absent, the
    // later three lookups never run and bt_close is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
