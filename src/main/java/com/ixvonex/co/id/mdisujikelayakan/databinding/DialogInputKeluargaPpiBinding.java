/*
 * Holds typed references to the views of the dialog_input_keluarga_ppi layout: several
 * TextInputEditText fields, three TextInputLayout containers, a button, an image button and header
 * views. Callers obtain an instance through inflate, which inflates the layout and hands its root
 * to bind, or through bind with a view inflated elsewhere. bind finds each required child by id in
 * a fixed order and passes them to the private constructor, which stores them in final fields.
 * getRoot returns the top LinearLayout that the caller places on screen.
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
 * Every public field is set exactly once in the constructor and is non-null whenever an instance
 * exists, because bind throws before construction if any view is missing.
 */
public final class DialogInputKeluargaPpiBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, the single method the ViewBinding interface
   * declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final Button btnSimpankeluarga;

  @NonNull
  public final RelativeLayout emailLoginForm;

  @NonNull
  public final ImageView fotodep;

  @NonNull
  public final LinearLayout hedco;

  /**
   * The edit fields use two naming patterns, jml and jumlah, which are kept exactly as the layout
   * ids give them, so code must use these names as written.
   */
  @NonNull
  public final TextInputEditText jmlLk;

  @NonNull
  public final TextInputEditText jmlLkSekolah;

  @NonNull
  public final TextInputEditText jmlPrSekolah;

  @NonNull
  public final TextInputEditText jumlahPr;

  @NonNull
  public final TextInputLayout tilLakiLaki;

  @NonNull
  public final TextInputLayout tilPerempuan;

  @NonNull
  public final TextInputLayout tilTotal;

  @NonNull
  public final TextInputEditText totalPrLk;

  @NonNull
  public final TextInputEditText totalPrLkSekolah;

  @NonNull
  public final TextView tvKodeUkAgt;

  /**
   * Called only from bind, after all sixteen views beneath the root have been found; it performs
   * no lookups or checks itself.
   */
  private DialogInputKeluargaPpiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btClose, @NonNull Button btnSimpankeluarga,
      @NonNull RelativeLayout emailLoginForm, @NonNull ImageView fotodep,
      @NonNull LinearLayout hedco, @NonNull TextInputEditText jmlLk,
      @NonNull TextInputEditText jmlLkSekolah, @NonNull TextInputEditText jmlPrSekolah,
      @NonNull TextInputEditText jumlahPr, @NonNull TextInputLayout tilLakiLaki,
      @NonNull TextInputLayout tilPerempuan, @NonNull TextInputLayout tilTotal,
      @NonNull TextInputEditText totalPrLk, @NonNull TextInputEditText totalPrLkSekolah,
      @NonNull TextView tvKodeUkAgt) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btnSimpankeluarga = btnSimpankeluarga;
    this.emailLoginForm = emailLoginForm;
    this.fotodep = fotodep;
    this.hedco = hedco;
    this.jmlLk = jmlLk;
    this.jmlLkSekolah = jmlLkSekolah;
    this.jmlPrSekolah = jmlPrSekolah;
    this.jumlahPr = jumlahPr;
    this.tilLakiLaki = tilLakiLaki;
    this.tilPerempuan = tilPerempuan;
    this.tilTotal = tilTotal;
    this.totalPrLk = totalPrLk;
    this.totalPrLkSekolah = totalPrLkSekolah;
    this.tvKodeUkAgt = tvKodeUkAgt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputKeluargaPpiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing supplies LayoutParams to the root and nothing is attached;
    // the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputKeluargaPpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when attachToParent is true, because the inflater would
    // otherwise return the parent, and bind must receive the layout root to find its children.
    View root = inflater.inflate(R.layout.dialog_input_keluarga_ppi, parent, false);
    // When this branch runs, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of this layout: the final cast throws
   * ClassCastException for any other view type, and the first required id not found beneath it
   * throws NullPointerException.
   */
  @NonNull
  public static DialogInputKeluargaPpiBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block
    // with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btn_simpankeluarga;
      Button btnSimpankeluarga = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpankeluarga == null) {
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

      id = R.id.jml_lk;
      TextInputEditText jmlLk = ViewBindings.findChildViewById(rootView, id);
      if (jmlLk == null) {
        break missingId;
      }

      id = R.id.jml_lk_sekolah;
      TextInputEditText jmlLkSekolah = ViewBindings.findChildViewById(rootView, id);
      if (jmlLkSekolah == null) {
        break missingId;
      }

      id = R.id.jml_pr_sekolah;
      TextInputEditText jmlPrSekolah = ViewBindings.findChildViewById(rootView, id);
      if (jmlPrSekolah == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported: if both jumlah_pr and tilTotal were
      // absent, the block exits at jumlah_pr, and only that name appears in the message.
      id = R.id.jumlah_pr;
      TextInputEditText jumlahPr = ViewBindings.findChildViewById(rootView, id);
      if (jumlahPr == null) {
        break missingId;
      }

      id = R.id.tilLakiLaki;
      TextInputLayout tilLakiLaki = ViewBindings.findChildViewById(rootView, id);
      if (tilLakiLaki == null) {
        break missingId;
      }

      id = R.id.tilPerempuan;
      TextInputLayout tilPerempuan = ViewBindings.findChildViewById(rootView, id);
      if (tilPerempuan == null) {
        break missingId;
      }

      id = R.id.tilTotal;
      TextInputLayout tilTotal = ViewBindings.findChildViewById(rootView, id);
      if (tilTotal == null) {
        break missingId;
      }

      id = R.id.total_pr_lk;
      TextInputEditText totalPrLk = ViewBindings.findChildViewById(rootView, id);
      if (totalPrLk == null) {
        break missingId;
      }

      id = R.id.total_pr_lk_sekolah;
      TextInputEditText totalPrLkSekolah = ViewBindings.findChildViewById(rootView, id);
      if (totalPrLkSekolah == null) {
        break missingId;
      }

      id = R.id.tv_kode_uk_agt;
      TextView tvKodeUkAgt = ViewBindings.findChildViewById(rootView, id);
      if (tvKodeUkAgt == null) {
        break missingId;
      }

      // Reached only when every required view was found.
      return new DialogInputKeluargaPpiBinding((LinearLayout) rootView, btClose, btnSimpankeluarga,
          emailLoginForm, fotodep, hedco, jmlLk, jmlLkSekolah, jmlPrSekolah, jumlahPr, tilLakiLaki,
          tilPerempuan, tilTotal, totalPrLk, totalPrLkSekolah, tvKodeUkAgt);
    }
    // The id last assigned before the break is the missing one; getResourceName turns it into its
    // full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
