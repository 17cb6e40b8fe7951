/*
 * Binds the dialog_input_catatan_manager layout. inflate builds the tree, bind resolves seven
 * children by id in a fixed order, and the private constructor stores them with the LinearLayout
 * root. The children include btClose as an ImageButton, btnSimpanCatatan, the AppCompatEditText
 * etCatatan, the ImageView fotodep, and the containers email_login_form and hedco. bind returns a
 * binding only when every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first id not found.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class DialogInputCatatanManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final Button btnSimpanCatatan;

  @NonNull
  public final RelativeLayout emailLoginForm;

  @NonNull
  public final AppCompatEditText etCatatan;

  @NonNull
  public final ImageView fotodep;

  @NonNull
  public final LinearLayout hedco;

  @NonNull
  public final TextView tvKodeUkAgt;

  /**
   * Reachable only from bind, so each argument has already been checked for null; it copies
   * references without further checks.
   */
  private DialogInputCatatanManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btClose, @NonNull Button btnSimpanCatatan,
      @NonNull RelativeLayout emailLoginForm, @NonNull AppCompatEditText etCatatan,
      @NonNull ImageView fotodep, @NonNull LinearLayout hedco, @NonNull TextView tvKodeUkAgt) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btnSimpanCatatan = btnSimpanCatatan;
    this.emailLoginForm = emailLoginForm;
    this.etCatatan = etCatatan;
    this.fotodep = fotodep;
    this.hedco = hedco;
    this.tvKodeUkAgt = tvKodeUkAgt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputCatatanManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputCatatanManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attachToRoot stays false so that
    // the inflated root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.dialog_input_catatan_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputCatatanManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break from any check jumps past the return to the error code after the block. The return
    // inside the block is the only successful exit.
    missingId: {
      id = R.id.bt_close;
      // bt_close is typed as ImageButton in this layout. A view of another class under that id
      // throws ClassCastException at this assignment instead of being reported as absent.
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btn_simpan_catatan;
      Button btnSimpanCatatan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanCatatan == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      RelativeLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.etCatatan;
      AppCompatEditText etCatatan = ViewBindings.findChildViewById(rootView, id);
      if (etCatatan == null) {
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

      id = R.id.tv_kode_uk_agt;
      TextView tvKodeUkAgt = ViewBindings.findChildViewById(rootView, id);
      if (tvKodeUkAgt == null) {
        break missingId;
      }

      return new DialogInputCatatanManagerBinding((LinearLayout) rootView, btClose, btnSimpanCatatan,
          emailLoginForm, etCatatan, fotodep, hedco, tvKodeUkAgt);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, a
    // layout that lacks tv_kode_uk_agt but has all the earlier views fails on that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
