/*
 * Holds typed references to the views of the dialog_input_pindah_anggota layout, including two
 * RadioGroups and two TextViews, under a LinearLayout root. inflate turns the layout into a view
 * tree and delegates to bind, and bind can also be called directly on a tree inflated elsewhere.
 * bind resolves nine ids one after another. It returns a binding with every final field filled
 * only when every view exists. Otherwise it throws a NullPointerException that names the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class DialogInputPindahAnggotaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final Button btnSimpanPindah;

  @NonNull
  public final RelativeLayout emailLoginForm;

  @NonNull
  public final ImageView fotodep;

  @NonNull
  public final LinearLayout hedco;

  /**
   * Only the group is bound; the radio buttons inside it have no fields of their own in this
   * binding.
   */
  @NonNull
  public final RadioGroup rgChoiceCenter;

  @NonNull
  public final RadioGroup rgChoiceKelompok;

  @NonNull
  public final TextView tvInfoKodeUkLwk;

  @NonNull
  public final TextView tvKodeUkAgt;

  /**
   * Private; bind is the only caller and passes views already checked non-null.
   */
  private DialogInputPindahAnggotaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btClose, @NonNull Button btnSimpanPindah,
      @NonNull RelativeLayout emailLoginForm, @NonNull ImageView fotodep,
      @NonNull LinearLayout hedco, @NonNull RadioGroup rgChoiceCenter,
      @NonNull RadioGroup rgChoiceKelompok, @NonNull TextView tvInfoKodeUkLwk,
      @NonNull TextView tvKodeUkAgt) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btnSimpanPindah = btnSimpanPindah;
    this.emailLoginForm = emailLoginForm;
    this.fotodep = fotodep;
    this.hedco = hedco;
    this.rgChoiceCenter = rgChoiceCenter;
    this.rgChoiceKelompok = rgChoiceKelompok;
    this.tvInfoKodeUkLwk = tvInfoKodeUkLwk;
    this.tvKodeUkAgt = tvKodeUkAgt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPindahAnggotaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root keeps only the layout params the
    // inflater can produce without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPindahAnggotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs. Attachment to parent is done separately below.
    View root = inflater.inflate(R.layout.dialog_input_pindah_anggota, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent as true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPindahAnggotaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each break exits this labeled block and skips the return, so id still holds the value of the
    // failed lookup.
    missingId: {
      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btn_simpan_pindah;
      Button btnSimpanPindah = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanPindah == null) {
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

      // Both RadioGroup ids use camel case and must match the layout names exactly, or the R.id
      // references will not compile.
      id = R.id.rgChoiceCenter;
      RadioGroup rgChoiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (rgChoiceCenter == null) {
        break missingId;
      }

      id = R.id.rgChoiceKelompok;
      RadioGroup rgChoiceKelompok = ViewBindings.findChildViewById(rootView, id);
      if (rgChoiceKelompok == null) {
        break missingId;
      }

      id = R.id.tv_info_kode_uk_lwk;
      TextView tvInfoKodeUkLwk = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoKodeUkLwk == null) {
        break missingId;
      }

      id = R.id.tv_kode_uk_agt;
      TextView tvKodeUkAgt = ViewBindings.findChildViewById(rootView, id);
      if (tvKodeUkAgt == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new DialogInputPindahAnggotaBinding((LinearLayout) rootView, btClose, btnSimpanPindah,
          emailLoginForm, fotodep, hedco, rgChoiceCenter, rgChoiceKelompok, tvInfoKodeUkLwk,
          tvKodeUkAgt);
    }
    // Example: with rgChoiceKelompok absent but tvInfoKodeUkLwk also absent, id holds
    // R.id.rgChoiceKelompok, since that lookup comes first, and the message ends with
    // id/rgChoiceKelompok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
