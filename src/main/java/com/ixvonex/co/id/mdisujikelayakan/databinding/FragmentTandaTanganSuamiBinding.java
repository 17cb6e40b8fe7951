/*
 * Binds the fragment_tanda_tangan_suami layout to typed fields: three buttons, a TextInputLayout
 * with its TextInputEditText, a SignaturePad, an ImageView and two containers. inflate builds the
 * view tree and hands its root to bind. bind resolves nine children by id in a fixed order and
 * takes the root itself as parentLayout. The private constructor only stores what bind found, so
 * every public field is non-null in any binding that exists; a missing view instead ends bind with
 * a NullPointerException naming its id.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvonex.co.id.mdisujikelayakan.R;

/**
 * A view binding class for the layout file {@code layout/fragment_tanda_tangan_suami.xml}.
 */
public final class FragmentTandaTanganSuamiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHapusTtdSuami;

  @NonNull
  public final Button btnSaveTtdSuami;

  @NonNull
  public final Button btnUploadTtdSuami;

  @NonNull
  public final TextInputEditText etNamaSuamiWali;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView ivSignatureSuami;

  @NonNull
  public final ScrollView loginForm;

  /**
   * Same object as the root view, set by the cast in bind without an id lookup.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final SignaturePad signaturePadAnggotaSuami;

  @NonNull
  public final TextInputLayout tilNamaSuamiWali;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private FragmentTandaTanganSuamiBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnHapusTtdSuami, @NonNull Button btnSaveTtdSuami,
      @NonNull Button btnUploadTtdSuami, @NonNull TextInputEditText etNamaSuamiWali,
      @NonNull FrameLayout framelayout, @NonNull ImageView ivSignatureSuami,
      @NonNull ScrollView loginForm, @NonNull LinearLayout parentLayout,
      @NonNull SignaturePad signaturePadAnggotaSuami, @NonNull TextInputLayout tilNamaSuamiWali) {
    this.rootView = rootView;
    this.btnHapusTtdSuami = btnHapusTtdSuami;
    this.btnSaveTtdSuami = btnSaveTtdSuami;
    this.btnUploadTtdSuami = btnUploadTtdSuami;
    this.etNamaSuamiWali = etNamaSuamiWali;
    this.framelayout = framelayout;
    this.ivSignatureSuami = ivSignatureSuami;
    this.loginForm = loginForm;
    this.parentLayout = parentLayout;
    this.signaturePadAnggotaSuami = signaturePadAnggotaSuami;
    this.tilNamaSuamiWali = tilNamaSuamiWali;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTandaTanganSuamiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTandaTanganSuamiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the call returns the root view rather than parent, while a
    // non-null parent still supplies layout params. The manual addView below then needs parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tanda_tangan_suami, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTandaTanganSuamiBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_hapus_ttd_suami;
      Button btnHapusTtdSuami = ViewBindings.findChildViewById(rootView, id);
      if (btnHapusTtdSuami == null) {
        break missingId;
      }

      id = R.id.btn_save_ttd_suami;
      Button btnSaveTtdSuami = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTtdSuami == null) {
        break missingId;
      }

      id = R.id.btn_upload_ttd_suami;
      Button btnUploadTtdSuami = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadTtdSuami == null) {
        break missingId;
      }

      id = R.id.etNamaSuamiWali;
      // The edit text and its TextInputLayout are looked up separately under the root, so both ids
      // must be present for bind to succeed.
      TextInputEditText etNamaSuamiWali = ViewBindings.findChildViewById(rootView, id);
      if (etNamaSuamiWali == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.ivSignatureSuami;
      ImageView ivSignatureSuami = ViewBindings.findChildViewById(rootView, id);
      if (ivSignatureSuami == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      // Needs no lookup; the cast fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.signaturePadAnggotaSuami;
      SignaturePad signaturePadAnggotaSuami = ViewBindings.findChildViewById(rootView, id);
      if (signaturePadAnggotaSuami == null) {
        break missingId;
      }

      // tilNamaSuamiWali is checked last, so if it and login_form were both missing, the message
      // would name login_form.
      id = R.id.tilNamaSuamiWali;
      TextInputLayout tilNamaSuamiWali = ViewBindings.findChildViewById(rootView, id);
      if (tilNamaSuamiWali == null) {
        break missingId;
      }

      return new FragmentTandaTanganSuamiBinding((LinearLayout) rootView, btnHapusTtdSuami,
          btnSaveTtdSuami, btnUploadTtdSuami, etNamaSuamiWali, framelayout, ivSignatureSuami,
          loginForm, parentLayout, signaturePadAnggotaSuami, tilNamaSuamiWali);
    }
    // Only reached by a break. id still holds the lookup that failed, and getResourceName gives
    // its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
