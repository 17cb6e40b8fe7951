/*
 * Binds the dialog layout: a LinearLayout root holding the batal TextView and the btnDialog
 * Button. inflate builds the views and passes the root to bind. bind checks batal, then
 * btn_dialog, and throws a NullPointerException naming the first one that is absent.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batal;

  @NonNull
  public final Button btnDialog;

  private DialogBinding(@NonNull LinearLayout rootView, @NonNull TextView batal,
      @NonNull Button btnDialog) {
    this.rootView = rootView;
    this.batal = batal;
    this.btnDialog = btnDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation so bind always receives the layout root, never
    // parent. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.batal;
      TextView batal = ViewBindings.findChildViewById(rootView, id);
      if (batal == null) {
        break missingId;
      }

      // btn_dialog is also an id in daftar_device. Each binding searches only under its own root,
      // so the two bindings do not pick up each other's button.
      id = R.id.btn_dialog;
      Button btnDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog == null) {
        break missingId;
      }

      // The root cast comes after both lookups succeed, so a non-LinearLayout root fails with
      // ClassCastException rather than the missing-view message.
      return new DialogBinding((LinearLayout) rootView, batal, btnDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
