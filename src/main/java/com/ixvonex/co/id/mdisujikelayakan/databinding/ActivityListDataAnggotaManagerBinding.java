/*
 * Binds the activity_list_data_anggota_manager layout, whose root is a LinearLayout, to eleven
 * typed view references. inflate builds the tree and passes its root to bind; bind resolves each
 * id in turn and only when all are found calls the private constructor, which stores them in
 * public final fields. A missing view stops bind with an exception naming that id, so no instance
 * ever holds a null view.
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

public final class ActivityListDataAnggotaManagerBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; bind casts it to LinearLayout, so a different
   * root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, set once from bind's lookup of the matching id and never null
   * afterwards.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView cabStaff;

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
  public final Toolbar toolbarmanager;

  @NonNull
  public final TextView totalAnggota;

  @NonNull
  public final TextView totalAnggotaBelumApprove;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after every view is found; the arguments are copied into fields in
   * declaration order.
   */
  private ActivityListDataAnggotaManagerBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView cabStaff,
      @NonNull CircularImageView image, @NonNull CircularImageView logob,
      @NonNull TextView namaStaff, @NonNull TextView nikStaff, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbarmanager, @NonNull TextView totalAnggota,
      @NonNull TextView totalAnggotaBelumApprove, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cabStaff = cabStaff;
    this.image = image;
    this.logob = logob;
    this.namaStaff = namaStaff;
    this.nikStaff = nikStaff;
    this.tabLayout = tabLayout;
    this.toolbarmanager = toolbarmanager;
    this.totalAnggota = totalAnggota;
    this.totalAnggotaBelumApprove = totalAnggotaBelumApprove;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment, so the root carries no parent-derived
   * LayoutParams until it is added somewhere.
   */
  @NonNull
  public static ActivityListDataAnggotaManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListDataAnggotaManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching is wanted; parent, if given, only shapes
    // the LayoutParams, and the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_list_data_anggota_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids from app_bar_layout through viewPager in that order; the first one that yields
   * null ends the search and is the one reported.
   */
  @NonNull
  public static ActivityListDataAnggotaManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarmanager;
      Toolbar toolbarmanager = ViewBindings.findChildViewById(rootView, id);
      if (toolbarmanager == null) {
        break missingId;
      }

      id = R.id.total_anggota;
      TextView totalAnggota = ViewBindings.findChildViewById(rootView, id);
      if (totalAnggota == null) {
        break missingId;
      }

      id = R.id.total_anggota_belum_approve;
      TextView totalAnggotaBelumApprove = ViewBindings.findChildViewById(rootView, id);
      if (totalAnggotaBelumApprove == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All eleven lookups succeeded when control gets here, so the new binding holds only
      // non-null views.
      return new ActivityListDataAnggotaManagerBinding((LinearLayout) rootView, appBarLayout,
          cabStaff, image, logob, namaStaff, nikStaff, tabLayout, toolbarmanager, totalAnggota,
          totalAnggotaBelumApprove, viewPager);
    }
    // Example: if the layout lacks tabLayout, the six earlier lookups succeed, id is left at
    // R.id.tabLayout, and its resource name is turned into the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
