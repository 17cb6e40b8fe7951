/*
 * Binds the activity_verifikasi layout to typed fields so callers can reach its sixteen child
 * views without repeating lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required view by id in a fixed order. It builds the immutable binding only when
 * every view is found, and otherwise throws an error naming the first missing id. getRoot returns
 * the RelativeLayout root so a caller can place the whole tree on screen.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ixvonex.co.id.mdisujikelayakan.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityVerifikasiBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached only through getRoot. Unlike every other
   * field, it is the inflated root itself rather than a child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton hapusTombol;

  @NonNull
  public final CircularImageView image;

  @NonNull
  public final TextInputEditText inputVerifikasi;

  /**
   * kode1 to kode8 are eight separate input fields, each with its own id from kode_1 to kode_8.
   * bind looks them up one at a time in that order.
   */
  @NonNull
  public final TextInputEditText kode1;

  @NonNull
  public final TextInputEditText kode2;

  @NonNull
  public final TextInputEditText kode3;

  @NonNull
  public final TextInputEditText kode4;

  @NonNull
  public final TextInputEditText kode5;

  @NonNull
  public final TextInputEditText kode6;

  @NonNull
  public final TextInputEditText kode7;

  @NonNull
  public final TextInputEditText kode8;

  @NonNull
  public final LinearLayout kodeContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AppCompatButton sinkronOfficer;

  @NonNull
  public final AppCompatButton sinkronTombol;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes in only views it has already found in
   * the layout.
   */
  private ActivityVerifikasiBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton hapusTombol, @NonNull CircularImageView image,
      @NonNull TextInputEditText inputVerifikasi, @NonNull TextInputEditText kode1,
      @NonNull TextInputEditText kode2, @NonNull TextInputEditText kode3,
      @NonNull TextInputEditText kode4, @NonNull TextInputEditText kode5,
      @NonNull TextInputEditText kode6, @NonNull TextInputEditText kode7,
      @NonNull TextInputEditText kode8, @NonNull LinearLayout kodeContainer,
      @NonNull ProgressBar loading, @NonNull AppCompatButton sinkronOfficer,
      @NonNull AppCompatButton sinkronTombol, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.hapusTombol = hapusTombol;
    this.image = image;
    this.inputVerifikasi = inputVerifikasi;
    this.kode1 = kode1;
    this.kode2 = kode2;
    this.kode3 = kode3;
    this.kode4 = kode4;
    this.kode5 = kode5;
    this.kode6 = kode6;
    this.kode7 = kode7;
    this.kode8 = kode8;
    this.kodeContainer = kodeContainer;
    this.loading = loading;
    this.sinkronOfficer = sinkronOfficer;
    this.sinkronTombol = sinkronTombol;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifikasiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifikasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching layout params, and always with attach
    // false. Attaching here would make inflate return parent instead of the layout root, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_verifikasi, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifikasiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // If hapus_tombol through kode_2 are found but kode_3 is not, id still holds R.id.kode_3 when
    // the break skips the return. The later lookups never run, and the message ends with
    // id/kode_3.
    missingId: {
      id = R.id.hapus_tombol;
      AppCompatButton hapusTombol = ViewBindings.findChildViewById(rootView, id);
      if (hapusTombol == null) {
        break missingId;
      }

      id = R.id.image;
      CircularImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.input_verifikasi;
      TextInputEditText inputVerifikasi = ViewBindings.findChildViewById(rootView, id);
      if (inputVerifikasi == null) {
        break missingId;
      }

      id = R.id.kode_1;
      TextInputEditText kode1 = ViewBindings.findChildViewById(rootView, id);
      if (kode1 == null) {
        break missingId;
      }

      id = R.id.kode_2;
      TextInputEditText kode2 = ViewBindings.findChildViewById(rootView, id);
      if (kode2 == null) {
        break missingId;
      }

      id = R.id.kode_3;
      TextInputEditText kode3 = ViewBindings.findChildViewById(rootView, id);
      if (kode3 == null) {
        break missingId;
      }

      id = R.id.kode_4;
      TextInputEditText kode4 = ViewBindings.findChildViewById(rootView, id);
      if (kode4 == null) {
        break missingId;
      }

      id = R.id.kode_5;
      TextInputEditText kode5 = ViewBindings.findChildViewById(rootView, id);
      if (kode5 == null) {
        break missingId;
      }

      id = R.id.kode_6;
      TextInputEditText kode6 = ViewBindings.findChildViewById(rootView, id);
      if (kode6 == null) {
        break missingId;
      }

      id = R.id.kode_7;
      TextInputEditText kode7 = ViewBindings.findChildViewById(rootView, id);
      if (kode7 == null) {
        break missingId;
      }

      id = R.id.kode_8;
      TextInputEditText kode8 = ViewBindings.findChildViewById(rootView, id);
      if (kode8 == null) {
        break missingId;
      }

      id = R.id.kode_container;
      LinearLayout kodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (kodeContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.sinkron_officer;
      AppCompatButton sinkronOfficer = ViewBindings.findChildViewById(rootView, id);
      if (sinkronOfficer == null) {
        break missingId;
      }

      id = R.id.sinkron_tombol;
      AppCompatButton sinkronTombol = ViewBindings.findChildViewById(rootView, id);
      if (sinkronTombol == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException here, and only after all sixteen lookups have succeeded.
      return new ActivityVerifikasiBinding((RelativeLayout) rootView, hapusTombol, image,
          inputVerifikasi, kode1, kode2, kode3, kode4, kode5, kode6, kode7, kode8, kodeContainer,
          loading, sinkronOfficer, sinkronTombol, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
