/*
 * Holds typed references to the views of the dialog_input_disiplin_lwk layout, so callers can
 * reach them without doing their own id lookups. A caller either inflates the layout through one
 * of the inflate overloads or passes an already inflated view to bind. Both paths end in bind,
 * which finds each required child by id and hands them all to the private constructor. Once built
 * the object does not change: every field is final and set once, and getRoot returns the top
 * LinearLayout to be shown, for example as a dialog's content view.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvonex.co.id.mdisujikelayakan.R;

/**
 * Each public field mirrors one id in the layout, and every one is non-null once bind succeeds, so
 * callers need no null checks before using them.
 */
public final class DialogInputDisiplinLwkBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final Button btnSimpanKedisiplinan;

  @NonNull
  public final RelativeLayout emailLoginForm;

  /**
   * The five numbered edit fields are separate fields, not an array, so code that reads or clears
   * all of them must name each one.
   */
  @NonNull
  public final TextInputEditText etNoSeri1;

  @NonNull
  public final TextInputEditText etNoSeri2;

  @NonNull
  public final TextInputEditText etNoSeri3;

  @NonNull
  public final TextInputEditText etNoSeri4;

  @NonNull
  public final TextInputEditText etNoSeri5;

  @NonNull
  public final ImageView fotodep;

  @NonNull
  public final LinearLayout hedco;

  @NonNull
  public final TextInputLayout tilNoSeri1;

  @NonNull
  public final TextInputLayout tilNoSeri2;

  @NonNull
  public final TextInputLayout tilNoSeri3;

  @NonNull
  public final TextInputLayout tilNoSeri4;

  @NonNull
  public final TextInputLayout tilNoSeri5;

  @NonNull
  public final TextView tvKodeUkAgt;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor only stores references and does no lookups of its own.
   */
  private DialogInputDisiplinLwkBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btClose,
      @NonNull Button btnSimpanKedisiplinan, @NonNull RelativeLayout emailLoginForm,
      @NonNull TextInputEditText etNoSeri1, @NonNull TextInputEditText etNoSeri2,
      @NonNull TextInputEditText etNoSeri3, @NonNull TextInputEditText etNoSeri4,
      @NonNull TextInputEditText etNoSeri5, @NonNull ImageView fotodep,
      @NonNull LinearLayout hedco, @NonNull TextInputLayout tilNoSeri1,
      @NonNull TextInputLayout tilNoSeri2, @NonNull TextInputLayout tilNoSeri3,
      @NonNull TextInputLayout tilNoSeri4, @NonNull TextInputLayout tilNoSeri5,
      @NonNull TextView tvKodeUkAgt) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btnSimpanKedisiplinan = btnSimpanKedisiplinan;
    this.emailLoginForm = emailLoginForm;
    this.etNoSeri1 = etNoSeri1;
    this.etNoSeri2 = etNoSeri2;
    this.etNoSeri3 = etNoSeri3;
    this.etNoSeri4 = etNoSeri4;
    this.etNoSeri5 = etNoSeri5;
    this.fotodep = fotodep;
    this.hedco = hedco;
    this.tilNoSeri1 = tilNoSeri1;
    this.tilNoSeri2 = tilNoSeri2;
    this.tilNoSeri3 = tilNoSeri3;
    this.tilNoSeri4 = tilNoSeri4;
    this.tilNoSeri5 = tilNoSeri5;
    this.tvKodeUkAgt = tvKodeUkAgt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to produce LayoutParams from,
   * and nothing is attached.
   */
  @NonNull
  public static DialogInputDisiplinLwkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputDisiplinLwkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed but attach is always false, so the inflater uses parent only to build
    // LayoutParams and returns the layout root itself rather than the parent; attaching is then
    // done by hand so that bind receives the root.
    View root = inflater.inflate(R.layout.dialog_input_disiplin_lwk, parent, false);
    // Parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the LinearLayout at the top of this layout: the final cast throws
   * ClassCastException for any other type, and any required id not found beneath it ends in a
   * NullPointerException.
   */
  @NonNull
  public static DialogInputDisiplinLwkBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block
    // with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btn_simpan_kedisiplinan;
      Button btnSimpanKedisiplinan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanKedisiplinan == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      RelativeLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.etNoSeri1;
      TextInputEditText etNoSeri1 = ViewBindings.findChildViewById(rootView, id);
      if (etNoSeri1 == null) {
        break missingId;
      }

      id = R.id.etNoSeri2;
      TextInputEditText etNoSeri2 = ViewBindings.findChildViewById(rootView, id);
      if (etNoSeri2 == null) {
        break missingId;
      }

      // If etNoSeri3 is absent, id still holds R.id.etNoSeri3 when the break runs, the lookups
      // after it never happen, and the thrown message names that entry.
      id = R.id.etNoSeri3;
      TextInputEditText etNoSeri3 = ViewBindings.findChildViewById(rootView, id);
      if (etNoSeri3 == null) {
        break missingId;
      }

      id = R.id.etNoSeri4;
      TextInputEditText etNoSeri4 = ViewBindings.findChildViewById(rootView, id);
      if (etNoSeri4 == null) {
        break missingId;
      }

      id = R.id.etNoSeri5;
      TextInputEditText etNoSeri5 = ViewBindings.findChildViewById(rootView, id);
      if (etNoSeri5 == null) {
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

      id = R.id.tilNoSeri1;
      TextInputLayout tilNoSeri1 = ViewBindings.findChildViewById(rootView, id);
      if (tilNoSeri1 == null) {
        break missingId;
      }

      id = R.id.tilNoSeri2;
      TextInputLayout tilNoSeri2 = ViewBindings.findChildViewById(rootView, id);
      if (tilNoSeri2 == null) {
        break missingId;
      }

      id = R.id.tilNoSeri3;
      TextInputLayout tilNoSeri3 = ViewBindings.findChildViewById(rootView, id);
      if (tilNoSeri3 == null) {
        break missingId;
      }

      id = R.id.tilNoSeri4;
      TextInputLayout tilNoSeri4 = ViewBindings.findChildViewById(rootView, id);
      if (tilNoSeri4 == null) {
        break missingId;
      }

      id = R.id.tilNoSeri5;
      TextInputLayout tilNoSeri5 = ViewBindings.findChildViewById(rootView, id);
      if (tilNoSeri5 == null) {
        break missingId;
      }

      id = R.id.tv_kode_uk_agt;
      TextView tvKodeUkAgt = ViewBindings.findChildViewById(rootView, id);
      if (tvKodeUkAgt == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded.
      return new DialogInputDisiplinLwkBinding((LinearLayout) rootView, btClose,
          btnSimpanKedisiplinan, emailLoginForm, etNoSeri1, etNoSeri2, etNoSeri3, etNoSeri4,
          etNoSeri5, fotodep, hedco, tilNoSeri1, tilNoSeri2, tilNoSeri3, tilNoSeri4, tilNoSeri5,
          tvKodeUkAgt);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message says which view is missing rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
