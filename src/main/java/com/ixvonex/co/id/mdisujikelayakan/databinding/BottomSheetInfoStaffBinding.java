/*
 * Binds the bottom_sheet_info_staff layout, rooted in a CoordinatorLayout, to a close button, a
 * circular image, a nested scroll view and seven text views. Callers get an instance from inflate
 * or bind, and both paths end in bind. bind looks up the ten children by id one after another and
 * constructs the binding only if all are present. A missing child stops the lookup and produces a
 * NullPointerException whose message carries that child's resource name. The fields are final, so
 * a binding always refers to the views of the tree it was built from.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class BottomSheetInfoStaffBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView cabangStaff;

  @NonNull
  public final TextView devidStaff;

  @NonNull
  public final TextView hpStaff;

  @NonNull
  public final TextView jabatanStaff;

  @NonNull
  public final TextView kodeCabangStaff;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final TextView nikStaff;

  /**
   * The view under prof_card_logo must be a CircularImageView or a subclass; otherwise the
   * assignment in bind throws ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final CircularImageView profCardLogo;

  @NonNull
  public final TextView profNamaStaffTv;

  /**
   * Private and reached only from bind, once all ten children have been found.
   */
  private BottomSheetInfoStaffBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnClose, @NonNull TextView cabangStaff, @NonNull TextView devidStaff,
      @NonNull TextView hpStaff, @NonNull TextView jabatanStaff, @NonNull TextView kodeCabangStaff,
      @NonNull NestedScrollView nestedContent, @NonNull TextView nikStaff,
      @NonNull CircularImageView profCardLogo, @NonNull TextView profNamaStaffTv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cabangStaff = cabangStaff;
    this.devidStaff = devidStaff;
    this.hpStaff = hpStaff;
    this.jabatanStaff = jabatanStaff;
    this.kodeCabangStaff = kodeCabangStaff;
    this.nestedContent = nestedContent;
    this.nikStaff = nikStaff;
    this.profCardLogo = profCardLogo;
    this.profNamaStaffTv = profNamaStaffTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInfoStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInfoStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the returned view is the layout root that bind expects.
    // Attaching happens only through the addView call below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_info_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInfoStaffBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // For a layout that lacks nik_staff, the seven lookups before it succeed. id is then left at
    // R.id.nik_staff, and prof_card_logo and prof_nama_staff_tv are never searched.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cabang_staff;
      TextView cabangStaff = ViewBindings.findChildViewById(rootView, id);
      if (cabangStaff == null) {
        break missingId;
      }

      id = R.id.devid_staff;
      TextView devidStaff = ViewBindings.findChildViewById(rootView, id);
      if (devidStaff == null) {
        break missingId;
      }

      id = R.id.hp_staff;
      TextView hpStaff = ViewBindings.findChildViewById(rootView, id);
      if (hpStaff == null) {
        break missingId;
      }

      id = R.id.jabatan_staff;
      TextView jabatanStaff = ViewBindings.findChildViewById(rootView, id);
      if (jabatanStaff == null) {
        break missingId;
      }

      id = R.id.kode_cabang_staff;
      TextView kodeCabangStaff = ViewBindings.findChildViewById(rootView, id);
      if (kodeCabangStaff == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.nik_staff;
      TextView nikStaff = ViewBindings.findChildViewById(rootView, id);
      if (nikStaff == null) {
        break missingId;
      }

      id = R.id.prof_card_logo;
      CircularImageView profCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (profCardLogo == null) {
        break missingId;
      }

      id = R.id.prof_nama_staff_tv;
      TextView profNamaStaffTv = ViewBindings.findChildViewById(rootView, id);
      if (profNamaStaffTv == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new BottomSheetInfoStaffBinding((CoordinatorLayout) rootView, btnClose, cabangStaff,
          devidStaff, hpStaff, jabatanStaff, kodeCabangStaff, nestedContent, nikStaff, profCardLogo,
          profNamaStaffTv);
    }
    // getResourceName yields a package:type/entry string, so in the case above the message ends
    // with id/nik_staff.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
