/*
 * Binds the daftar_device layout: a LinearLayout root holding the btnDialog Button and the keti
 * TextView. inflate builds the tree and passes it to bind. bind resolves btn_dialog before keti,
 * so when both are missing only btn_dialog is named in the thrown NullPointerException.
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

public final class DaftarDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialog;

  @NonNull
  public final TextView keti;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded. Each field is therefore non-null for the life of the binding.
   */
  private DaftarDeviceBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialog,
      @NonNull TextView keti) {
    this.rootView = rootView;
    this.btnDialog = btnDialog;
    this.keti = keti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaftarDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaftarDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daftar_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaftarDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_dialog;
      Button btnDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.keti;
      TextView keti = ViewBindings.findChildViewById(rootView, id);
      if (keti == null) {
        break missingId;
      }

      return new DaftarDeviceBinding((LinearLayout) rootView, btnDialog, keti);
    }
    // id still holds the lookup that failed. getResourceName turns it into the package:type/entry
    // form used in the message, for example ending in id/keti when only keti is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
