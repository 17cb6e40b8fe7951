/*
 * Holds typed references to the eight child views of the dialog_input_pencairan_pinjaman layout,
 * including a Spinner and two TextViews, plus its LinearLayout root. An instance comes from one of
 * the inflate overloads, which inflate the layout and hand the root to bind, or from bind called
 * on a view inflated elsewhere. bind checks each id in declaration order. It then either
 * constructs the binding with all views or throws a NullPointerException naming the first id it
 * could not find.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class DialogInputPencairanPinjamanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final Button btnSimpanPencairan;

  @NonNull
  public final RelativeLayout emailLoginForm;

  @NonNull
  public final ImageView fotodep;

  @NonNull
  public final LinearLayout hedco;

  /**
   * No adapter or listener is attached in this class; the binding only exposes the Spinner found
   * under R.id.spinnerPencairan.
   */
  @NonNull
  public final Spinner spinnerPencairan;

  @NonNull
  public final TextView tvInfoSpinner;

  @NonNull
  public final TextView tvKodeUkAgt;

  /**
   * Reached only from bind, after every argument has been checked non-null.
   */
  private DialogInputPencairanPinjamanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btClose, @NonNull Button btnSimpanPencairan,
      @NonNull RelativeLayout emailLoginForm, @NonNull ImageView fotodep,
      @NonNull LinearLayout hedco, @NonNull Spinner spinnerPencairan,
      @NonNull TextView tvInfoSpinner, @NonNull TextView tvKodeUkAgt) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btnSimpanPencairan = btnSimpanPencairan;
    this.emailLoginForm = emailLoginForm;
    this.fotodep = fotodep;
    this.hedco = hedco;
    this.spinnerPencairan = spinnerPencairan;
    this.tvInfoSpinner = tvInfoSpinner;
    this.tvKodeUkAgt = tvKodeUkAgt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPencairanPinjamanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPencairanPinjamanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent. parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_input_pencairan_pinjaman, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPencairanPinjamanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btn_simpan_pencairan;
      Button btnSimpanPencairan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanPencairan == null) {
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

      // R.id.spinnerPencairan must exist under exactly this name for this line to compile, so
      // renaming the id in the layout means changing it here too.
      id = R.id.spinnerPencairan;
      Spinner spinnerPencairan = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPencairan == null) {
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

      // Throws ClassCastException if rootView is not a LinearLayout, even with all eight children
      // present.
      return new DialogInputPencairanPinjamanBinding((LinearLayout) rootView, btClose,
          btnSimpanPencairan, emailLoginForm, fotodep, hedco, spinnerPencairan, tvInfoSpinner,
          tvKodeUkAgt);
    }
    // getResourceName turns the integer id into its package:type/entry name so the message is
    // readable. Example: a missing tv_info_spinner yields a message ending in id/tv_info_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
