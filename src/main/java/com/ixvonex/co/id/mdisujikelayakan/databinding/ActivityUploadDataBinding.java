/*
 * Binds the activity_upload_data layout, whose root must be a LinearLayout, to eleven typed view
 * fields. Both inflate methods end in bind. bind looks up each child by ID in a fixed order and
 * builds the instance through the private constructor only when all of them are present. The first
 * absent ID stops binding with a NullPointerException that names it.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixvonex.co.id.mdisujikelayakan.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityUploadDataBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is typed as LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView cabStaff;

  /**
   * image and logob are both the library's CircularImageView, so each ID must hold a view of that
   * class.
   */
  @NonNull
  public final CircularImageView image;

  @NonNull
  public final CircularImageView logob;

  @NonNull
  public final TextView namaStaff;

  @NonNull
  public final TextView nikStaff;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbarupload;

  @NonNull
  public final TextView totalAnggota;

  @NonNull
  public final TextView totalKelompok;

  /**
   * This is the androidx ViewPager. The binding only stores it next to tabLayout and does nothing
   * to connect the two.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The constructor
   * just stores the references.
   */
  private ActivityUploadDataBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView cabStaff,
      @NonNull CircularImageView image, @NonNull CircularImageView logob,
      @NonNull TextView namaStaff, @NonNull TextView nikStaff, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbarupload, @NonNull TextView totalAnggota,
      @NonNull TextView totalKelompok, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cabStaff = cabStaff;
    this.image = image;
    this.logob = logob;
    this.namaStaff = namaStaff;
    this.nikStaff = nikStaff;
    this.tabLayout = tabLayout;
    this.toolbarupload = toolbarupload;
    this.totalAnggota = totalAnggota;
    this.totalKelompok = totalKelompok;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height attributes are not resolved
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that root is the layout itself, and adds it to parent
    // manually below.
    View root = inflater.inflate(R.layout.activity_upload_data, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDataBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the ID that was not found.
    int id;
    // Any null lookup breaks to the error path, and a view of the wrong class throws
    // ClassCastException at its assignment.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cab_staff;
      TextView cabStaff = ViewBindings.findChildViewById(rootView, id);
      if (cabStaff == null) {
        break missingId;
      }

      id = R.id.image;
      CircularImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.logob;
      CircularImageView logob = ViewBindings.findChildViewById(rootView, id);
      if (logob == null) {
        break missingId;
      }

      id = R.id.nama_staff;
      TextView namaStaff = ViewBindings.findChildViewById(rootView, id);
      if (namaStaff == null) {
        break missingId;
      }

      id = R.id.nik_staff;
      TextView nikStaff = ViewBindings.findChildViewById(rootView, id);
      if (nikStaff == null) {
        break missingId;
      }

      // The IDs tabLayout, viewPager and toolbarupload are spelled differently from the underscore
      // IDs, and each lookup must match its resource name exactly.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarupload;
      Toolbar toolbarupload = ViewBindings.findChildViewById(rootView, id);
      if (toolbarupload == null) {
        break missingId;
      }

      id = R.id.total_anggota;
      TextView totalAnggota = ViewBindings.findChildViewById(rootView, id);
      if (totalAnggota == null) {
        break missingId;
      }

      id = R.id.total_kelompok;
      TextView totalKelompok = ViewBindings.findChildViewById(rootView, id);
      if (totalKelompok == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; otherwise it throws
      // ClassCastException even when every child exists.
      return new ActivityUploadDataBinding((LinearLayout) rootView, appBarLayout, cabStaff, image,
          logob, namaStaff, nikStaff, tabLayout, toolbarupload, totalAnggota, totalKelompok,
          viewPager);
    }
    // getResourceName gives the package:type/name form, so a missing nik_staff is reported with a
    // name ending in id/nik_staff.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
