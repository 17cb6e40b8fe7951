/*
 * Binds the fragment_tanda_tangan_anggota layout to typed fields: a SignaturePad, two buttons, an
 * ImageView and their containers. inflate creates the view tree and passes its root to bind. bind
 * resolves six children by id in a fixed order, takes the root itself as parentLayout, and builds
 * the binding only if none is missing. The first lookup that returns null ends bind with a
 * NullPointerException naming that id.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.ixvonex.co.id.mdisujikelayakan.R;

/**
 * A view binding class for the layout file {@code layout/fragment_tanda_tangan_anggota.xml}.
 */
public final class FragmentTandaTanganAnggotaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHapusTtdAgt;

  @NonNull
  public final Button btnSaveTtdAgt;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final NestedScrollView nestedContent;

  /**
   * Same object as the root view; bind assigns it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final SignaturePad signaturePadAnggota;

  /**
   * Private, so instances come only from bind once every view reference has been checked for null.
   */
  private FragmentTandaTanganAnggotaBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnHapusTtdAgt, @NonNull Button btnSaveTtdAgt,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivSignature,
      @NonNull NestedScrollView nestedContent, @NonNull LinearLayout parentLayout,
      @NonNull SignaturePad signaturePadAnggota) {
    this.rootView = rootView;
    this.btnHapusTtdAgt = btnHapusTtdAgt;
    this.btnSaveTtdAgt = btnSaveTtdAgt;
    this.frameLayout = frameLayout;
    this.ivSignature = ivSignature;
    this.nestedContent = nestedContent;
    this.parentLayout = parentLayout;
    this.signaturePadAnggota = signaturePadAnggota;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTandaTanganAnggotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTandaTanganAnggotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout's root, not parent, while
    // parent still supplies its layout params. A true attachToParent then needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_tanda_tangan_anggota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTandaTanganAnggotaBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_hapus_ttd_agt;
      Button btnHapusTtdAgt = ViewBindings.findChildViewById(rootView, id);
      if (btnHapusTtdAgt == null) {
        break missingId;
      }

      id = R.id.btn_save_ttd_agt;
      Button btnSaveTtdAgt = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTtdAgt == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivSignature;
      ImageView ivSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivSignature == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      // Taken from the root by a cast, so it needs no null check. A root that is not a
      // LinearLayout throws ClassCastException here, before the signature pad lookup runs.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.signaturePadAnggota;
      // The SignaturePad lookup comes last, so when both it and an earlier view such as
      // nested_content are missing, the message names the earlier id.
      SignaturePad signaturePadAnggota = ViewBindings.findChildViewById(rootView, id);
      if (signaturePadAnggota == null) {
        break missingId;
      }

      return new FragmentTandaTanganAnggotaBinding((LinearLayout) rootView, btnHapusTtdAgt,
          btnSaveTtdAgt, frameLayout, ivSignature, nestedContent, parentLayout,
          signaturePadAnggota);
    }
    // getResourceName turns the failing id into its full package:id/name form, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
