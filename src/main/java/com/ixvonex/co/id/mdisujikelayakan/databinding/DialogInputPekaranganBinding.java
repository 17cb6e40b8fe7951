/*
 * Holds typed references to the views of the dialog_input_pekarangan layout, whose root is a
 * LinearLayout. An instance comes from either inflate overload, which inflates the layout and
 * passes its root to bind, or from bind called on a view tree inflated elsewhere. bind looks up
 * thirteen child views by id in a fixed order and builds the instance only when all of them are
 * found. Otherwise it throws a NullPointerException naming the first absent id. Every field is
 * final and non-null after construction, so callers read views from these fields instead of
 * searching by id again.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class DialogInputPekaranganBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the inflated root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, because bind throws before reaching the constructor if
   * R.id.bt_close is absent.
   */
  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final Button btnSimpantanaman;

  @NonNull
  public final RelativeLayout emailLoginForm;

  @NonNull
  public final ImageView fotodep;

  @NonNull
  public final LinearLayout hedco;

  @NonNull
  public final EditText jmlJambu;

  @NonNull
  public final EditText jmlJati;

  @NonNull
  public final EditText jmlKelapa;

  @NonNull
  public final EditText jmlLainnya;

  @NonNull
  public final EditText jmlMangga;

  @NonNull
  public final EditText jmlRambutan;

  @NonNull
  public final EditText totalSemuaTanaman;

  @NonNull
  public final TextView tvKodeUkAgt;

  /**
   * Private, so bind is the only way to build an instance, and it passes each view only after
   * checking it is non-null.
   */
  private DialogInputPekaranganBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btClose,
      @NonNull Button btnSimpantanaman, @NonNull RelativeLayout emailLoginForm,
      @NonNull ImageView fotodep, @NonNull LinearLayout hedco, @NonNull EditText jmlJambu,
      @NonNull EditText jmlJati, @NonNull EditText jmlKelapa, @NonNull EditText jmlLainnya,
      @NonNull EditText jmlMangga, @NonNull EditText jmlRambutan, @NonNull EditText totalSemuaTanaman,
      @NonNull TextView tvKodeUkAgt) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btnSimpantanaman = btnSimpantanaman;
    this.emailLoginForm = emailLoginForm;
    this.fotodep = fotodep;
    this.hedco = hedco;
    this.jmlJambu = jmlJambu;
    this.jmlJati = jmlJati;
    this.jmlKelapa = jmlKelapa;
    this.jmlLainnya = jmlLainnya;
    this.jmlMangga = jmlMangga;
    this.jmlRambutan = jmlRambutan;
    this.totalSemuaTanaman = totalSemuaTanaman;
    this.tvKodeUkAgt = tvKodeUkAgt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPekaranganBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPekaranganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout root rather than parent,
    // which is what bind needs. parent still supplies layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.dialog_input_pekarangan, parent, false);
    // Callers passing attachToParent as true must also pass a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPekaranganBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from any check below skips the return and falls through to the throw, with id still
    // holding the value assigned just before that check.
    missingId: {
      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btn_simpantanaman;
      Button btnSimpantanaman = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpantanaman == null) {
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

      // The six EditText lookups from jml_jambu onward follow the same pattern. Their order only
      // decides which id the error names when more than one is missing.
      id = R.id.jml_jambu;
      EditText jmlJambu = ViewBindings.findChildViewById(rootView, id);
      if (jmlJambu == null) {
        break missingId;
      }

      id = R.id.jml_jati;
      EditText jmlJati = ViewBindings.findChildViewById(rootView, id);
      if (jmlJati == null) {
        break missingId;
      }

      id = R.id.jml_kelapa;
      EditText jmlKelapa = ViewBindings.findChildViewById(rootView, id);
      if (jmlKelapa == null) {
        break missingId;
      }

      id = R.id.jml_lainnya;
      EditText jmlLainnya = ViewBindings.findChildViewById(rootView, id);
      if (jmlLainnya == null) {
        break missingId;
      }

      id = R.id.jml_mangga;
      EditText jmlMangga = ViewBindings.findChildViewById(rootView, id);
      if (jmlMangga == null) {
        break missingId;
      }

      id = R.id.jml_rambutan;
      EditText jmlRambutan = ViewBindings.findChildViewById(rootView, id);
      if (jmlRambutan == null) {
        break missingId;
      }

      id = R.id.total_semua_tanaman;
      EditText totalSemuaTanaman = ViewBindings.findChildViewById(rootView, id);
      if (totalSemuaTanaman == null) {
        break missingId;
      }

      id = R.id.tv_kode_uk_agt;
      TextView tvKodeUkAgt = ViewBindings.findChildViewById(rootView, id);
      if (tvKodeUkAgt == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child was
      // found.
      return new DialogInputPekaranganBinding((LinearLayout) rootView, btClose, btnSimpantanaman,
          emailLoginForm, fotodep, hedco, jmlJambu, jmlJati, jmlKelapa, jmlLainnya, jmlMangga,
          jmlRambutan, totalSemuaTanaman, tvKodeUkAgt);
    }
    // getResourceName gives the package:type/entry form of id. Example: if fotodep and hedco are
    // both missing, the block breaks at fotodep, so the message names id/fotodep and not hedco.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
