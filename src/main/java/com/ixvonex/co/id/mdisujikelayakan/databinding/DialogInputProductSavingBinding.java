/*
 * Holds typed references to the views of the dialog_input_product_saving layout under a
 * LinearLayout root: TextInputEditText fields, TextInputLayouts, a CheckBox, two buttons and
 * several TextViews. inflate produces the view tree and passes its root to bind, which can also be
 * called on a tree inflated elsewhere. bind resolves fifteen ids in declaration order and
 * constructs the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing id. Two TextView fields differ only in letter case, but they are bound
 * to two separate ids, so they are distinct views.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class DialogInputProductSavingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final Button btnSimpansaving;

  @NonNull
  public final CheckBox checkBoxDepositSaving;

  @NonNull
  public final RelativeLayout emailLoginForm;

  /**
   * Bound by its own id, separately from tilDepositSaving, so the binding holds both the edit
   * field and the layout view.
   */
  @NonNull
  public final TextInputEditText etDepositSaving;

  @NonNull
  public final ImageView fotodep;

  @NonNull
  public final LinearLayout hedco;

  @NonNull
  public final TextInputEditText srcProductsavingId;

  @NonNull
  public final TextInputEditText srcProductsavingName;

  @NonNull
  public final TextInputLayout tilDepositSaving;

  @NonNull
  public final TextInputLayout tilProductIDSaving;

  @NonNull
  public final TextInputLayout tilProductNameSaving;

  /**
   * Bound to R.id.tvKodeUKAgt, which is a different id from R.id.tv_kode_uk_agt used for
   * tvKodeUkAgt below, so the two fields must not be treated as one.
   */
  @NonNull
  public final TextView tvKodeUKAgt;

  /**
   * Differs from the field above only in case; it holds the view found under tv_kode_uk_agt.
   */
  @NonNull
  public final TextView tvKodeUkAgt;

  @NonNull
  public final TextView tvKodeUkProdSav;

  /**
   * Private; only bind calls it, with each argument already checked non-null. Several parameters
   * share a type, so a swapped argument would still compile and silently bind the wrong view.
   */
  private DialogInputProductSavingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btClose, @NonNull Button btnSimpansaving,
      @NonNull CheckBox checkBoxDepositSaving, @NonNull RelativeLayout emailLoginForm,
      @NonNull TextInputEditText etDepositSaving, @NonNull ImageView fotodep,
      @NonNull LinearLayout hedco, @NonNull TextInputEditText srcProductsavingId,
      @NonNull TextInputEditText srcProductsavingName,
      @NonNull TextInputLayout tilDepositSaving, @NonNull TextInputLayout tilProductIDSaving,
      @NonNull TextInputLayout tilProductNameSaving, @NonNull TextView tvKodeUKAgt,
      @NonNull TextView tvKodeUkAgt, @NonNull TextView tvKodeUkProdSav) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btnSimpansaving = btnSimpansaving;
    this.checkBoxDepositSaving = checkBoxDepositSaving;
    this.emailLoginForm = emailLoginForm;
    this.etDepositSaving = etDepositSaving;
    this.fotodep = fotodep;
    this.hedco = hedco;
    this.srcProductsavingId = srcProductsavingId;
    this.srcProductsavingName = srcProductsavingName;
    this.tilDepositSaving = tilDepositSaving;
    this.tilProductIDSaving = tilProductIDSaving;
    this.tilProductNameSaving = tilProductNameSaving;
    this.tvKodeUKAgt = tvKodeUKAgt;
    this.tvKodeUkAgt = tvKodeUkAgt;
    this.tvKodeUkProdSav = tvKodeUkProdSav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputProductSavingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputProductSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_input_product_saving, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputProductSavingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out skips the return and reaches the throw, with id left at the failed lookup.
    missingId: {
      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btn_simpansaving;
      Button btnSimpansaving = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpansaving == null) {
        break missingId;
      }

      id = R.id.checkBoxDepositSaving;
      CheckBox checkBoxDepositSaving = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDepositSaving == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      RelativeLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      // Follows declaration order rather than screen order, so etDepositSaving is reported before
      // fotodep or hedco when several are missing.
      id = R.id.etDepositSaving;
      TextInputEditText etDepositSaving = ViewBindings.findChildViewById(rootView, id);
      if (etDepositSaving == null) {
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

      id = R.id.src_productsaving_id;
      TextInputEditText srcProductsavingId = ViewBindings.findChildViewById(rootView, id);
      if (srcProductsavingId == null) {
        break missingId;
      }

      id = R.id.src_productsaving_name;
      TextInputEditText srcProductsavingName = ViewBindings.findChildViewById(rootView, id);
      if (srcProductsavingName == null) {
        break missingId;
      }

      id = R.id.tilDepositSaving;
      TextInputLayout tilDepositSaving = ViewBindings.findChildViewById(rootView, id);
      if (tilDepositSaving == null) {
        break missingId;
      }

      id = R.id.tilProductIDSaving;
      TextInputLayout tilProductIDSaving = ViewBindings.findChildViewById(rootView, id);
      if (tilProductIDSaving == null) {
        break missingId;
      }

      id = R.id.tilProductNameSaving;
      TextInputLayout tilProductNameSaving = ViewBindings.findChildViewById(rootView, id);
      if (tilProductNameSaving == null) {
        break missingId;
      }

      // First of the two case-different lookups: this one uses R.id.tvKodeUKAgt and the next uses
      // R.id.tv_kode_uk_agt. Both views must exist in the layout for bind to succeed.
      id = R.id.tvKodeUKAgt;
      TextView tvKodeUKAgt = ViewBindings.findChildViewById(rootView, id);
      if (tvKodeUKAgt == null) {
        break missingId;
      }

      id = R.id.tv_kode_uk_agt;
      TextView tvKodeUkAgt = ViewBindings.findChildViewById(rootView, id);
      if (tvKodeUkAgt == null) {
        break missingId;
      }

      id = R.id.tvKodeUkProdSav;
      TextView tvKodeUkProdSav = ViewBindings.findChildViewById(rootView, id);
      if (tvKodeUkProdSav == null) {
        break missingId;
      }

      // There are three TextInputEditText, three TextInputLayout and three TextView arguments, so
      // this order must match the constructor parameters exactly. The LinearLayout cast throws
      // ClassCastException for any other root type.
      return new DialogInputProductSavingBinding((LinearLayout) rootView, btClose, btnSimpansaving,
          checkBoxDepositSaving, emailLoginForm, etDepositSaving, fotodep, hedco, srcProductsavingId,
          srcProductsavingName, tilDepositSaving, tilProductIDSaving, tilProductNameSaving,
          tvKodeUKAgt, tvKodeUkAgt, tvKodeUkProdSav);
    }
    // Example: if tilProductIDSaving is missing, id holds R.id.tilProductIDSaving and the message
    // names id/tilProductIDSaving, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
