/*
 * Binds the activity_list_anggota_uk layout to typed references: inflate builds the view tree from
 * that layout and passes its root to bind, which finds nineteen views by id and hands them, with
 * the root cast to CoordinatorLayout, to the private constructor. Callers then reach each view
 * through a public final field and the root through getRoot. No instance exists unless every
 * lookup in bind succeeded, since bind throws before constructing anything when a view is absent.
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

/**
 * Implements ViewBinding so code that only knows that interface can still get the root view; apart
 * from the view references fixed in the constructor it holds no state.
 */
public final class ActivityListAnggotaUkBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot with its concrete
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field holds the view bind found under the matching id; none is null after
   * construction, because bind throws before the constructor runs if any lookup fails.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnAdvancedFilter;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final CircularImageView btnTambahAnggota;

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
   * Private, so bind is the only route to an instance and every argument is a view it has already
   * found; each argument is stored unchanged in the field of the same name.
   */
  private ActivityListAnggotaUkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnAdvancedFilter,
      @NonNull Button btnFilter, @NonNull CircularImageView btnTambahAnggota,
      @NonNull TextView cabStaff, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout linInfoData, @NonNull Button loadMoreButton,
      @NonNull ProgressBar loadingProgressBar, @NonNull CircularImageView logob,
      @NonNull LottieAnimationView lottieView, @NonNull TextView namaStaff,
      @NonNull NestedScrollView nestedContent, @NonNull TextView nikStaff,
      @NonNull SearchView query, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbarlistanggota, @NonNull TextView totalAnggota,
      @NonNull TextView totalCenter) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAdvancedFilter = btnAdvancedFilter;
    this.btnFilter = btnFilter;
    this.btnTambahAnggota = btnTambahAnggota;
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
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater gives the root no
   * LayoutParams from its layout_ attributes, so whoever adds the root later must supply them.
   */
  @NonNull
  public static ActivityListAnggotaUkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListAnggotaUkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with attachToRoot false, so parent only supplies LayoutParams for
    // the root; attaching, when asked for, is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_list_anggota_uk, parent, false);
    // When attachToParent is true, parent must not be null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout is checked against the expected ids here, so a mismatched layout fails at inflate
    // time rather than at first use of a field.
    return bind(root);
  }

  /**
   * Looks up ids in a fixed order, app_bar_layout first and total_center last, so when several
   * views are missing the exception names only the first one in that order. rootView must be the
   * layout's CoordinatorLayout root; any other root type makes the cast in the return throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityListAnggotaUkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every path that finds all views returns from inside this block; the only way to reach the
    // code after it is a break, which leaves id holding the lookup that failed.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnAdvancedFilter;
      Button btnAdvancedFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvancedFilter == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      Button btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_tambah_anggota;
      CircularImageView btnTambahAnggota = ViewBindings.findChildViewById(rootView, id);
      if (btnTambahAnggota == null) {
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

      // Reached only after all nineteen lookups returned non-null views.
      return new ActivityListAnggotaUkBinding((CoordinatorLayout) rootView, appBarLayout,
          btnAdvancedFilter, btnFilter, btnTambahAnggota, cabStaff, collapsingToolbar, linInfoData,
          loadMoreButton, loadingProgressBar, logob, lottieView, namaStaff, nestedContent, nikStaff,
          query, recyclerView, toolbarlistanggota, totalAnggota, totalCenter);
    }
    // Example: if btnFilter is absent, the first two lookups succeed, id becomes R.id.btnFilter,
    // the null result breaks out, and the message ends with that resource's name in
    // package:id/btnFilter form.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
