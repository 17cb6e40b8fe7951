/*
 * Binds the custom_snackbar layout. inflate creates the view tree and hands its root to bind. bind
 * finds the icon ImageView and the text TextView by id and wraps them, together with the root
 * LinearLayout, in a holder whose fields are all final. A missing child makes bind throw a
 * NullPointerException naming the first absent id, so a caller gets every view or none.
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

public final class CustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconSnackbar;

  @NonNull
  public final LinearLayout snackbarContainer;

  @NonNull
  public final TextView textSnackbar;

  private CustomSnackbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconSnackbar,
      @NonNull LinearLayout snackbarContainer, @NonNull TextView textSnackbar) {
    this.rootView = rootView;
    this.iconSnackbar = iconSnackbar;
    this.snackbarContainer = snackbarContainer;
    this.textSnackbar = textSnackbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and attaching is
    // done by hand afterwards. Because of that, attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iconSnackbar;
      ImageView iconSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (iconSnackbar == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up, so snackbarContainer and
      // getRoot() return the same object. A root that is not a LinearLayout throws
      // ClassCastException here, after the icon lookup has already passed.
      LinearLayout snackbarContainer = (LinearLayout) rootView;

      id = R.id.textSnackbar;
      TextView textSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (textSnackbar == null) {
        break missingId;
      }

      return new CustomSnackbarBinding((LinearLayout) rootView, iconSnackbar, snackbarContainer,
          textSnackbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
