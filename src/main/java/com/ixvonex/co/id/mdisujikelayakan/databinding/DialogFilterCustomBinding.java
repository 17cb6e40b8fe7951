/*
 * Binds the dialog_filter_custom layout. inflate produces the view tree, bind looks up the reset
 * button and four Spinner children by id, and the private constructor keeps them alongside the
 * LinearLayout root. A binding is returned only when all five are found. Otherwise bind throws a
 * NullPointerException naming the first id it could not resolve.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class DialogFilterCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnResetAll;

  @NonNull
  public final Spinner spinnerCenter;

  @NonNull
  public final Spinner spinnerStaff;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final Spinner spinnerTipe;

  /**
   * Only stores references. Callers get instances through bind, which has already checked each
   * argument for null.
   */
  private DialogFilterCustomBinding(@NonNull LinearLayout rootView, @NonNull Button btnResetAll,
      @NonNull Spinner spinnerCenter, @NonNull Spinner spinnerStaff, @NonNull Spinner spinnerStatus,
      @NonNull Spinner spinnerTipe) {
    this.rootView = rootView;
    this.btnResetAll = btnResetAll;
    this.spinnerCenter = spinnerCenter;
    this.spinnerStaff = spinnerStaff;
    this.spinnerStatus = spinnerStatus;
    this.spinnerTipe = spinnerTipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the view is added by calling
    // addView on it directly.
    View root = inflater.inflate(R.layout.dialog_filter_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run in a fixed order: btnResetAll, then spinnerCenter, spinnerStaff, spinnerStatus
    // and spinnerTipe. That order decides which id the error names when several are absent.
    missingId: {
      id = R.id.btnResetAll;
      Button btnResetAll = ViewBindings.findChildViewById(rootView, id);
      if (btnResetAll == null) {
        break missingId;
      }

      id = R.id.spinnerCenter;
      Spinner spinnerCenter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCenter == null) {
        break missingId;
      }

      id = R.id.spinnerStaff;
      Spinner spinnerStaff = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStaff == null) {
        break missingId;
      }

      id = R.id.spinnerStatus;
      Spinner spinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatus == null) {
        break missingId;
      }

      id = R.id.spinnerTipe;
      Spinner spinnerTipe = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTipe == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after all lookups have succeeded.
      return new DialogFilterCustomBinding((LinearLayout) rootView, btnResetAll, spinnerCenter,
          spinnerStaff, spinnerStatus, spinnerTipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
