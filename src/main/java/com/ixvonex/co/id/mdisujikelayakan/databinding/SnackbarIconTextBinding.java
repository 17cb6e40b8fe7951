/*
 * Gives typed access to the iconSnackbar ImageView and pesanSnackbar TextView of the
 * snackbar_icon_text layout, plus the LinearLayout root under a second name. bind finds the two
 * children by ID, takes the root by cast, and throws naming the first missing ID.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class SnackbarIconTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconSnackbar;

  /**
   * Refers to the same object as rootView; bind assigns it from the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout parentViewSnackbar;

  @NonNull
  public final TextView pesanSnackbar;

  private SnackbarIconTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconSnackbar,
      @NonNull LinearLayout parentViewSnackbar, @NonNull TextView pesanSnackbar) {
    this.rootView = rootView;
    this.iconSnackbar = iconSnackbar;
    this.parentViewSnackbar = parentViewSnackbar;
    this.pesanSnackbar = pesanSnackbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarIconTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout root is returned for bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.snackbar_icon_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarIconTextBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.icon_snackbar;
      ImageView iconSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (iconSnackbar == null) {
        break missingId;
      }

      // No lookup happens here, so id is unchanged and nothing can be reported missing. Because
      // the cast runs before the pesan_snackbar search, a root that is not a LinearLayout throws
      // ClassCastException even if that child is absent.
      LinearLayout parentViewSnackbar = (LinearLayout) rootView;

      id = R.id.pesan_snackbar;
      TextView pesanSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (pesanSnackbar == null) {
        break missingId;
      }

      return new SnackbarIconTextBinding((LinearLayout) rootView, iconSnackbar, parentViewSnackbar,
          pesanSnackbar);
    }
    // id is icon_snackbar or pesan_snackbar, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
