/*
 * Binds the activity_list_data_approve_anggota layout to fifteen typed view references under a
 * CoordinatorLayout root. inflate creates the view tree and forwards the root to bind, which looks
 * each id up in a fixed order and passes the results to the private constructor only when none is
 * missing. Callers then use the public final fields and getRoot; a layout missing any expected id
 * throws from bind, so no half-filled binding exists.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixvonex.co.id.mdisujikelayakan.R;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Implementing ViewBinding lets this type be used through getRoot alone; every reference it holds
 * is final and fixed when it is built.
 */
public final class ActivityListDataApproveAnggotaBinding implements ViewBinding {
  /**
   * The CoordinatorLayout root given to bind, reachable only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is the view bind found for the matching id; because bind throws on the first
   * missing view, none is null in any constructed binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView cabStaff;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout linInfoData;

  @NonNull
  public final Button loadMoreButton;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final CircularImageView logob;

  @NonNull
  public final TextView namaStaff;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final TextView nikStaff;

  @NonNull
  public final SearchView query;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbarlistanggota;

  @NonNull
  public final TextView totalAnggota;

  @NonNull
  public final TextView totalBelumApprove;

  /**
   * Private, so every instance comes from bind with views already found; the constructor stores
   * each argument in the field of the same name and does no checks of its own.
   */
  private ActivityListDataApproveAnggotaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView cabStaff,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout linInfoData,
      @NonNull Button loadMoreButton, @NonNull ProgressBar loadingProgressBar,
      @NonNull CircularImageView logob, @NonNull TextView namaStaff,
      @NonNull NestedScrollView nestedContent, @NonNull TextView nikStaff, @NonNull SearchView query,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbarlistanggota,
      @NonNull TextView totalAnggota, @NonNull TextView totalBelumApprove) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cabStaff = cabStaff;
    this.collapsingToolbar = collapsingToolbar;
    this.linInfoData = linInfoData;
    this.loadMoreButton = loadMoreButton;
    this.loadingProgressBar = loadingProgressBar;
    this.logob = logob;
    this.namaStaff = namaStaff;
    this.nestedContent = nestedContent;
    this.nikStaff = nikStaff;
    this.query = query;
    this.recyclerView = recyclerView;
    this.toolbarlistanggota = toolbarlistanggota;
    this.totalAnggota = totalAnggota;
    this.totalBelumApprove = totalBelumApprove;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false; the returned root has no LayoutParams
   * from a parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityListDataApproveAnggotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListDataApproveAnggotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case; a non-null parent only supplies
    // LayoutParams, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_list_data_approve_anggota, parent, false);
    // attachToParent true requires a non-null parent, which is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches ids in a fixed order from app_bar_layout to total_belum_approve, so with several
   * views missing the error reports the first in that order. The cast in the return requires
   * rootView to be a CoordinatorLayout and throws ClassCastException otherwise.
   */
  @NonNull
  public static ActivityListDataApproveAnggotaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Success returns from inside this block; code after it is reached only through a break, with
    // id still set to the id whose lookup failed.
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

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.linInfoData;
      LinearLayout linInfoData = ViewBindings.findChildViewById(rootView, id);
      if (linInfoData == null) {
        break missingId;
      }

      id = R.id.loadMoreButton;
      Button loadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreButton == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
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

      id = R.id.query;
      SearchView query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarlistanggota;
      Toolbar toolbarlistanggota = ViewBindings.findChildViewById(rootView, id);
      if (toolbarlistanggota == null) {
        break missingId;
      }

      id = R.id.total_anggota;
      TextView totalAnggota = ViewBindings.findChildViewById(rootView, id);
      if (totalAnggota == null) {
        break missingId;
      }

      id = R.id.total_belum_approve;
      TextView totalBelumApprove = ViewBindings.findChildViewById(rootView, id);
      if (totalBelumApprove == null) {
        break missingId;
      }

      // All fifteen lookups have returned non-null views by this point.
      return new ActivityListDataApproveAnggotaBinding((CoordinatorLayout) rootView, appBarLayout,
          cabStaff, collapsingToolbar, linInfoData, loadMoreButton, loadingProgressBar, logob,
          namaStaff, nestedContent, nikStaff, query, recyclerView, toolbarlistanggota, totalAnggota,
          totalBelumApprove);
    }
    // Example: if total_belum_approve is the only id absent, fourteen lookups succeed, the last
    // returns null, id stays R.id.total_belum_approve, and its resource name, in
    // package:id/total_belum_approve form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
