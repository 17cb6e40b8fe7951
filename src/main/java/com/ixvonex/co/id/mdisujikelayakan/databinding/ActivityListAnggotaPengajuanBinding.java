/*
 * Binds the views of the activity_list_anggota_pengajuan layout to typed final fields, so screen
 * code can reach them without repeated id lookups. A caller gets an instance either from one of
 * the inflate methods, which inflate the layout and pass its root to bind, or by calling bind on a
 * view that is already inflated. bind looks up seventeen child views by id in a fixed order. It
 * either returns a binding with every field filled or throws an exception that names the first id
 * it could not find. The root is kept as a CoordinatorLayout and returned by getRoot.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixvonex.co.id.mdisujikelayakan.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityListAnggotaPengajuanBinding implements ViewBinding {
  /**
   * This is the view that was handed to bind, cast to CoordinatorLayout; it is read only through
   * getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnAdvancedFilter;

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
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView namaStaff;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final TextView nikStaff;

  /**
   * This is the AppCompat SearchView, so the layout must declare that class; a framework
   * SearchView would fail the implicit cast in bind with a ClassCastException.
   */
  @NonNull
  public final SearchView query;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbarlistanggota;

  @NonNull
  public final TextView totalAnggota;

  @NonNull
  public final TextView totalCenter;

  /**
   * The constructor is private, so bind is the only way to get an instance, and an instance never
   * exists with any view missing.
   */
  private ActivityListAnggotaPengajuanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnAdvancedFilter,
      @NonNull TextView cabStaff, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout linInfoData, @NonNull Button loadMoreButton,
      @NonNull ProgressBar loadingProgressBar, @NonNull CircularImageView logob,
      @NonNull LottieAnimationView lottieView, @NonNull TextView namaStaff,
      @NonNull NestedScrollView nestedContent, @NonNull TextView nikStaff, @NonNull SearchView query,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbarlistanggota,
      @NonNull TextView totalAnggota, @NonNull TextView totalCenter) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAdvancedFilter = btnAdvancedFilter;
    this.cabStaff = cabStaff;
    this.collapsingToolbar = collapsingToolbar;
    this.linInfoData = linInfoData;
    this.loadMoreButton = loadMoreButton;
    this.loadingProgressBar = loadingProgressBar;
    this.logob = logob;
    this.lottieView = lottieView;
    this.namaStaff = namaStaff;
    this.nestedContent = nestedContent;
    this.nikStaff = nikStaff;
    this.query = query;
    this.recyclerView = recyclerView;
    this.toolbarlistanggota = toolbarlistanggota;
    this.totalAnggota = totalAnggota;
    this.totalCenter = totalCenter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root object on every call, the one that was inflated or bound.
    return rootView;
  }

  @NonNull
  public static ActivityListAnggotaPengajuanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not applied, because
    // LayoutInflater has no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListAnggotaPengajuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand below, so parent only
    // supplies layout params here. When attachToParent is true, parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_list_anggota_pengajuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListAnggotaPengajuanBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return, and lands on the
    // error path with id still holding the lookup that failed.
    missingId: {
      // The order of these lookups decides only which id is reported. For example, if both query
      // and recyclerView are missing, query is named because it is checked first.
      id = R.id.app_bar_layout;
      // findChildViewById searches the views below rootView and returns null when nothing matches,
      // which the check below turns into a break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnAdvancedFilter;
      Button btnAdvancedFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvancedFilter == null) {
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

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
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

      id = R.id.total_center;
      TextView totalCenter = ViewBindings.findChildViewById(rootView, id);
      if (totalCenter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. It runs only after all
      // seventeen lookups have succeeded, so a wrong root type is reported as a
      // ClassCastException, not as a missing view.
      return new ActivityListAnggotaPengajuanBinding((CoordinatorLayout) rootView, appBarLayout,
          btnAdvancedFilter, cabStaff, collapsingToolbar, linInfoData, loadMoreButton,
          loadingProgressBar, logob, lottieView, namaStaff, nestedContent, nikStaff, query,
          recyclerView, toolbarlistanggota, totalAnggota, totalCenter);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, such as an id/query entry, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null or a partly filled binding, means a caller of bind
    // gets either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
