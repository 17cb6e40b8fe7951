/*
 * Holds typed references to the views of the dialog_input_kehadiran_lwk layout, including a
 * SignaturePad from the gcacace signature library alongside the standard widgets. Callers get an
 * instance from inflate, which inflates the layout and forwards its root to bind, or from bind
 * directly with a view they inflated themselves. bind looks up each required child by id in a
 * fixed order, and the constructor only stores the results. getRoot then gives back the top
 * LinearLayout for display.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.ixvonex.co.id.mdisujikelayakan.R;

/**
 * All public fields are final and non-null after a successful bind, so the object can be kept for
 * the dialog's lifetime without further checks.
 */
public final class DialogInputKehadiranLwkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final Button btnSimpanKehadiran;

  @NonNull
  public final RelativeLayout emailLoginForm;

  @NonNull
  public final ImageView fotodep;

  @NonNull
  public final LinearLayout hedco;

  @NonNull
  public final LinearLayout linSignature;

  @NonNull
  public final AppCompatRadioButton rbHadir;

  @NonNull
  public final AppCompatRadioButton rbTidakHadir;

  @NonNull
  public final RadioGroup rgKehadiranAnggota;

  @NonNull
  public final SignaturePad signaturePadAnggotaSuami;

  @NonNull
  public final TextView tvInfoSpinner;

  @NonNull
  public final TextView tvKodeUkAgt;

  /**
   * Only bind calls this, after confirming every view exists, so none of the arguments is null.
   */
  private DialogInputKehadiranLwkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btClose, @NonNull Button btnSimpanKehadiran,
      @NonNull RelativeLayout emailLoginForm, @NonNull ImageView fotodep,
      @NonNull LinearLayout hedco, @NonNull LinearLayout linSignature,
      @NonNull AppCompatRadioButton rbHadir, @NonNull AppCompatRadioButton rbTidakHadir,
      @NonNull RadioGroup rgKehadiranAnggota, @NonNull SignaturePad signaturePadAnggotaSuami,
      @NonNull TextView tvInfoSpinner, @NonNull TextView tvKodeUkAgt) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btnSimpanKehadiran = btnSimpanKehadiran;
    this.emailLoginForm = emailLoginForm;
    this.fotodep = fotodep;
    this.hedco = hedco;
    this.linSignature = linSignature;
    this.rbHadir = rbHadir;
    this.rbTidakHadir = rbTidakHadir;
    this.rgKehadiranAnggota = rgKehadiranAnggota;
    this.signaturePadAnggotaSuami = signaturePadAnggotaSuami;
    this.tvInfoSpinner = tvInfoSpinner;
    this.tvKodeUkAgt = tvKodeUkAgt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputKehadiranLwkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputKehadiranLwkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never delegated to the inflater: with true it would return the parent instead of
    // the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.dialog_input_kehadiran_lwk, parent, false);
    // A null parent with attachToParent true fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's top LinearLayout; the final cast throws ClassCastException
   * otherwise, and the first required id that cannot be found beneath it throws
   * NullPointerException instead.
   */
  @NonNull
  public static DialogInputKehadiranLwkBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block
    // with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btn_simpan_kehadiran;
      Button btnSimpanKehadiran = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanKehadiran == null) {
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

      id = R.id.lin_signature;
      LinearLayout linSignature = ViewBindings.findChildViewById(rootView, id);
      if (linSignature == null) {
        break missingId;
      }

      // The two radio buttons and the RadioGroup are each looked up and stored as separate fields.
      id = R.id.rbHadir;
      AppCompatRadioButton rbHadir = ViewBindings.findChildViewById(rootView, id);
      if (rbHadir == null) {
        break missingId;
      }

      id = R.id.rbTidakHadir;
      AppCompatRadioButton rbTidakHadir = ViewBindings.findChildViewById(rootView, id);
      if (rbTidakHadir == null) {
        break missingId;
      }

      id = R.id.rgKehadiranAnggota;
      RadioGroup rgKehadiranAnggota = ViewBindings.findChildViewById(rootView, id);
      if (rgKehadiranAnggota == null) {
        break missingId;
      }

      // If the signature pad is absent, id holds R.id.signaturePadAnggotaSuami at the break, and
      // the two text views after it are never looked up.
      id = R.id.signaturePadAnggotaSuami;
      SignaturePad signaturePadAnggotaSuami = ViewBindings.findChildViewById(rootView, id);
      if (signaturePadAnggotaSuami == null) {
        break missingId;
      }

      id = R.id.tv_info_spinner;
      TextView tvInfoSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSpinner == null) {
        break missingId;
      }

      id = R.id.tv_kode_uk_agt;
      TextView tvKodeUkAgt = ViewBindings.findChildViewById(rootView, id);
      if (tvKodeUkAgt == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view.
      return new DialogInputKehadiranLwkBinding((LinearLayout) rootView, btClose, btnSimpanKehadiran,
          emailLoginForm, fotodep, hedco, linSignature, rbHadir, rbTidakHadir, rgKehadiranAnggota,
          signaturePadAnggotaSuami, tvInfoSpinner, tvKodeUkAgt);
    }
    // Converts the recorded id to its resource name so the error text identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
