/*
 * Binds the activity_notifikasi layout under a LinearLayout root and exposes a button, an image, a
 * nested LinearLayout, a scroll view, a RecyclerView, a toolbar and two TextViews. inflate builds
 * the layout from R.layout.activity_notifikasi, can attach it, and then calls bind. bind looks up
 * the views one by one, stops at the first missing one and throws NullPointerException with its
 * resource name. It builds the binding only when all are found, so every public field of a
 * returned instance is non-null.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class ActivityNotifikasiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckAgain;

  @NonNull
  public final ImageView imgEmptyState;

  @NonNull
  public final LinearLayout lytFailed;

  @NonNull
  public final NestedScrollView nestedContent;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager on it, so its owner
   * must supply both before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerViewNotification;

  /**
   * Named toolbarnotification, not toolbar, and looked up by R.id.toolbarnotification, so code
   * written against the toolbar field of the other bindings has no match here.
   */
  @NonNull
  public final Toolbar toolbarnotification;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvDescription and tvTitle are both TextView, so swapping them in the call from bind would
   * compile yet bind each field to the other view.
   */
  private ActivityNotifikasiBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheckAgain,
      @NonNull ImageView imgEmptyState, @NonNull LinearLayout lytFailed,
      @NonNull NestedScrollView nestedContent, @NonNull RecyclerView recyclerViewNotification,
      @NonNull Toolbar toolbarnotification, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCheckAgain = btnCheckAgain;
    this.imgEmptyState = imgEmptyState;
    this.lytFailed = lytFailed;
    this.nestedContent = nestedContent;
    this.recyclerViewNotification = recyclerViewNotification;
    this.toolbarnotification = toolbarnotification;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifikasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifikasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the call returns the layout root rather than the parent; a true
    // attachToParent with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_notifikasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifikasiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnCheckAgain;
      Button btnCheckAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckAgain == null) {
        break missingId;
      }

      id = R.id.imgEmptyState;
      ImageView imgEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyState == null) {
        break missingId;
      }

      // The layout id lyt_failed maps to the camel-case field lytFailed.
      id = R.id.lyt_failed;
      LinearLayout lytFailed = ViewBindings.findChildViewById(rootView, id);
      if (lytFailed == null) {
        break missingId;
      }

      // nested_content is also looked up by the other bindings here; that causes no clash, because
      // each bind searches only under its own rootView.
      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.recyclerViewNotification;
      RecyclerView recyclerViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNotification == null) {
        break missingId;
      }

      id = R.id.toolbarnotification;
      Toolbar toolbarnotification = ViewBindings.findChildViewById(rootView, id);
      if (toolbarnotification == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a rootView that is not a LinearLayout fails here with
      // ClassCastException after every lookup passed.
      return new ActivityNotifikasiBinding((LinearLayout) rootView, btnCheckAgain, imgEmptyState,
          lytFailed, nestedContent, recyclerViewNotification, toolbarnotification, tvDescription,
          tvTitle);
    }
    // Reached only after a break, with id naming the failed lookup. For example, if lyt_failed is
    // absent, the first two checks pass and the message carries the resource name of lyt_failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
