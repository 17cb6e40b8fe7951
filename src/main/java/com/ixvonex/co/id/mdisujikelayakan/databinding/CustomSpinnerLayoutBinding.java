/*
 * Binds the custom_spinner_layout layout, whose root is a RelativeLayout, to a holder exposing
 * openSpinnerButton and searchEditText. Both inflate overloads end in bind. bind checks the button
 * first and then the edit text, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class CustomSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button openSpinnerButton;

  @NonNull
  public final EditText searchEditText;

  private CustomSpinnerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button openSpinnerButton, @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.openSpinnerButton = openSpinnerButton;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params until
    // the caller adds getRoot() to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent, which is
    // what bind expects. parent only shapes its layout params, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.custom_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.openSpinnerButton;
      Button openSpinnerButton = ViewBindings.findChildViewById(rootView, id);
      if (openSpinnerButton == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root of another type passes the id checks and then
      // throws ClassCastException.
      return new CustomSpinnerLayoutBinding((RelativeLayout) rootView, openSpinnerButton,
          searchEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
