/*
 * Wraps the dialog_input_status_anggota layout in a typed holder. inflate builds the view tree and
 * passes it to bind, which looks up ten required child views by ID and hands them, with the root,
 * to the private constructor. bind can also be called on a tree inflated elsewhere. Every field is
 * final. Construction fails with a NullPointerException naming the first absent ID, so no instance
 * ever holds a missing view.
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

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class DialogInputStatusAnggotaBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with the return type narrowed from View to LinearLayout,
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final Button btnSimpanStatus;

  @NonNull
  public final RelativeLayout emailLoginForm;

  @NonNull
  public final ImageView fotodep;

  @NonNull
  public final LinearLayout hedco;

  @NonNull
  public final AppCompatRadioButton rbAnggota;

  @NonNull
  public final AppCompatRadioButton rbKetuaKelompok;

  @NonNull
  public final AppCompatRadioButton rbWakilKetuaKelompok;

  @NonNull
  public final RadioGroup rgStatusAnggota;

  @NonNull
  public final TextView tvKodeUkAgt;

  private DialogInputStatusAnggotaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btClose, @NonNull Button btnSimpanStatus,
      @NonNull RelativeLayout emailLoginForm, @NonNull ImageView fotodep,
      @NonNull LinearLayout hedco, @NonNull AppCompatRadioButton rbAnggota,
      @NonNull AppCompatRadioButton rbKetuaKelompok,
      @NonNull AppCompatRadioButton rbWakilKetuaKelompok, @NonNull RadioGroup rgStatusAnggota,
      @NonNull TextView tvKodeUkAgt) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btnSimpanStatus = btnSimpanStatus;
    this.emailLoginForm = emailLoginForm;
    this.fotodep = fotodep;
    this.hedco = hedco;
    this.rbAnggota = rbAnggota;
    this.rbKetuaKelompok = rbKetuaKelompok;
    this.rbWakilKetuaKelompok = rbWakilKetuaKelompok;
    this.rgStatusAnggota = rgStatusAnggota;
    this.tvKodeUkAgt = tvKodeUkAgt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputStatusAnggotaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container; use
    // the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputStatusAnggotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the inflated root instead of
    // the parent. The parent is still given so the root gets layout parameters for it, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.dialog_input_status_anggota, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputStatusAnggotaBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that was not found;
    // lookups run in this order and stop at the first miss.
    missingId: {
      id = R.id.bt_close;
      // findChildViewById searches rootView's descendants and returns null when nothing matches.
      // The result is cast to the declared type, so a view of another class under this ID throws
      // ClassCastException.
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btn_simpan_status;
      Button btnSimpanStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanStatus == null) {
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

      id = R.id.rbAnggota;
      AppCompatRadioButton rbAnggota = ViewBindings.findChildViewById(rootView, id);
      if (rbAnggota == null) {
        break missingId;
      }

      id = R.id.rbKetuaKelompok;
      AppCompatRadioButton rbKetuaKelompok = ViewBindings.findChildViewById(rootView, id);
      if (rbKetuaKelompok == null) {
        break missingId;
      }

      id = R.id.rbWakilKetuaKelompok;
      AppCompatRadioButton rbWakilKetuaKelompok = ViewBindings.findChildViewById(rootView, id);
      if (rbWakilKetuaKelompok == null) {
        break missingId;
      }

      id = R.id.rgStatusAnggota;
      RadioGroup rgStatusAnggota = ViewBindings.findChildViewById(rootView, id);
      if (rgStatusAnggota == null) {
        break missingId;
      }

      id = R.id.tv_kode_uk_agt;
      TextView tvKodeUkAgt = ViewBindings.findChildViewById(rootView, id);
      if (tvKodeUkAgt == null) {
        break missingId;
      }

      // The cast means bind accepts only a tree whose root is a LinearLayout; any other root
      // throws ClassCastException here.
      return new DialogInputStatusAnggotaBinding((LinearLayout) rootView, btClose, btnSimpanStatus,
          emailLoginForm, fotodep, hedco, rbAnggota, rbKetuaKelompok, rbWakilKetuaKelompok,
          rgStatusAnggota, tvKodeUkAgt);
    }
    // Reached only through a break. Example: if every earlier view is found but tv_kode_uk_agt is
    // not, id still equals R.id.tv_kode_uk_agt, and getResourceName yields a
    // package:id/tv_kode_uk_agt style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
