/*
 * Binds the bottom_sheet_info_device layout, a ScrollView holding a close button and four text
 * views, into one object with a public field for each view. inflate builds the view tree from the
 * layout and hands its root to bind; bind can also take a tree inflated elsewhere. Lookups run in
 * the order btn_close_device, tv_android_version, tv_device_info, tv_devid_staff, tv_hp_staff. The
 * first one that returns null ends the search with an exception naming that id.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class BottomSheetInfoDeviceBinding implements ViewBinding {
  /**
   * Private root, reached only through getRoot, which returns it typed as a ScrollView rather than
   * a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCloseDevice;

  @NonNull
  public final TextView tvAndroidVersion;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvDevidStaff;

  @NonNull
  public final TextView tvHpStaff;

  /**
   * Called only from bind, after each of the five views is known to exist.
   */
  private BottomSheetInfoDeviceBinding(@NonNull ScrollView rootView,
      @NonNull Button btnCloseDevice, @NonNull TextView tvAndroidVersion,
      @NonNull TextView tvDeviceInfo, @NonNull TextView tvDevidStaff, @NonNull TextView tvHpStaff) {
    this.rootView = rootView;
    this.btnCloseDevice = btnCloseDevice;
    this.tvAndroidVersion = tvAndroidVersion;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvDevidStaff = tvDevidStaff;
    this.tvHpStaff = tvHpStaff;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInfoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInfoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards keeps root pointing at the ScrollView
    // rather than at parent.
    View root = inflater.inflate(R.layout.bottom_sheet_info_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInfoDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // With a close button present but tv_android_version absent, the first check passes and the
    // second breaks out with id set to R.id.tv_android_version. The remaining three lookups never
    // run.
    missingId: {
      id = R.id.btn_close_device;
      Button btnCloseDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDevice == null) {
        break missingId;
      }

      id = R.id.tv_android_version;
      TextView tvAndroidVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroidVersion == null) {
        break missingId;
      }

      id = R.id.tv_device_info;
      TextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_devid_staff;
      TextView tvDevidStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvDevidStaff == null) {
        break missingId;
      }

      id = R.id.tv_hp_staff;
      TextView tvHpStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvHpStaff == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here rather than the missing-id
      // error.
      return new BottomSheetInfoDeviceBinding((ScrollView) rootView, btnCloseDevice,
          tvAndroidVersion, tvDeviceInfo, tvDevidStaff, tvHpStaff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
