/*
 * Binds the activity_kelompok_manager layout, which holds a title, a signature pad and two buttons
 * under a LinearLayout root. Each inflate overload inflates the layout and hands the root to bind.
 * bind looks up the four children in order and constructs the binding only when all of them exist.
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

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.ixvonex.co.id.mdisujikelayakan.R;

public final class ActivityKelompokManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnOK;

  /**
   * The lookup is generic, so if signature_pad named a view of another class, the assignment in
   * bind would throw ClassCastException rather than yield null.
   */
  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView tvDialogTitle;

  private ActivityKelompokManagerBinding(@NonNull LinearLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnOK, @NonNull SignaturePad signaturePad, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnOK = btnOK;
    this.signaturePad = signaturePad;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKelompokManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKelompokManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind. A true attachToParent
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_kelompok_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries btnClear, btnOK, signature_pad and tvDialogTitle in that order. The first null lookup
   * jumps past the return, so a layout lacking both buttons reports btnClear.
   */
  @NonNull
  public static ActivityKelompokManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new ActivityKelompokManagerBinding((LinearLayout) rootView, btnClear, btnOK,
          signaturePad, tvDialogTitle);
    }
    // getResourceName turns the recorded int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
