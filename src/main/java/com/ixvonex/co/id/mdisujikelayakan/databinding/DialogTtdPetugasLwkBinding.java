/*
 * Binds the dialog_ttd_petugas_lwk layout to a holder with a LinearLayout root and nine child
 * views, among them a SignaturePad view, two Buttons and an ImageButton. inflate builds the tree
 * from that layout and hands it to bind, which looks the nine IDs up in order and passes them to
 * the private constructor. Fields are final and non-null once built; a missing ID ends bind with a
 * NullPointerException naming it.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.ixvonex.co.id.mdisujikelayakan.R;

public final class DialogTtdPetugasLwkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final RelativeLayout emailLoginForm;

  @NonNull
  public final ImageView fotodep;

  @NonNull
  public final LinearLayout hedco;

  @NonNull
  public final TextView infoTtd;

  @NonNull
  public final LinearLayout linSignature;

  /**
   * Typed as the SignaturePad class, so the view under signature_pad must be that class or a
   * subclass. The binding stores it and calls nothing on it.
   */
  @NonNull
  public final SignaturePad signaturePad;

  /**
   * Private: only bind creates instances, after each argument has passed its null check.
   */
  private DialogTtdPetugasLwkBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btClose,
      @NonNull Button btnClear, @NonNull Button btnOK, @NonNull RelativeLayout emailLoginForm,
      @NonNull ImageView fotodep, @NonNull LinearLayout hedco, @NonNull TextView infoTtd,
      @NonNull LinearLayout linSignature, @NonNull SignaturePad signaturePad) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btnClear = btnClear;
    this.btnOK = btnOK;
    this.emailLoginForm = emailLoginForm;
    this.fotodep = fotodep;
    this.hedco = hedco;
    this.infoTtd = infoTtd;
    this.linSignature = linSignature;
    this.signaturePad = signaturePad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTtdPetugasLwkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTtdPetugasLwkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is left to addView below, so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_ttd_petugas_lwk, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTtdPetugasLwkBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in order from bt_close to signature_pad. id is assigned before each, so
    // after a break it holds the one that failed and no later lookup runs.
    missingId: {
      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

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

      id = R.id.email_login_form;
      RelativeLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.fotodep;
      ImageView fotodep = ViewBindings.findChildViewById(rootView, id);
      if (fotodep == null) {
        break missingId;
      }

      id = R.id.hedco;
      LinearLayout hedco = ViewBindings.findChildViewById(rootView, id);
      if (hedco == null) {
        break missingId;
      }

      id = R.id.info_ttd;
      TextView infoTtd = ViewBindings.findChildViewById(rootView, id);
      if (infoTtd == null) {
        break missingId;
      }

      id = R.id.lin_signature;
      LinearLayout linSignature = ViewBindings.findChildViewById(rootView, id);
      if (linSignature == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      // Last lookup: reaching the constructor below means all nine views were found.
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is another class.
      return new DialogTtdPetugasLwkBinding((LinearLayout) rootView, btClose, btnClear, btnOK,
          emailLoginForm, fotodep, hedco, infoTtd, linSignature, signaturePad);
    }
    // Example: a layout lacking only info_ttd breaks out with id equal to R.id.info_ttd, so the
    // message ends in id/info_ttd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
