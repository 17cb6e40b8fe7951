/*
 * Binds the activity_info_aplikasi layout's scroll container, web view and toolbar to typed fields
 * under a LinearLayout root. Either inflate overload inflates the layout and passes its root to
 * bind. bind resolves the three children in order and throws if one is absent, naming that id.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class ActivityInfoAplikasiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final WebView webView;

  @NonNull
  public final Toolbar webtoolbar;

  private ActivityInfoAplikasiBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nestedContent, @NonNull WebView webView,
      @NonNull Toolbar webtoolbar) {
    this.rootView = rootView;
    this.nestedContent = nestedContent;
    this.webView = webView;
    this.webtoolbar = webtoolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoAplikasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoAplikasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root for bind.
    // Attaching happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_info_aplikasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first child that cannot be found under rootView. When several are missing, the
   * exception reports nested_content before web_view, and web_view before webtoolbar.
   */
  @NonNull
  public static ActivityInfoAplikasiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webtoolbar;
      Toolbar webtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (webtoolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws a ClassCastException
      // instead of the missing-view exception.
      return new ActivityInfoAplikasiBinding((LinearLayout) rootView, nestedContent, webView,
          webtoolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
