/*
 * Gives typed access to the views of the activity_list_anggota_kelompok layout. The inflate
 * methods build that layout's tree and hand its root to bind, or a caller passes an existing tree
 * to bind itself. bind looks up 16 child views by ID in a fixed order and constructs the binding
 * only when all of them are present; otherwise it throws, naming the first missing ID. The
 * resulting fields and getRoot all refer to that one tree.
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

public final class ActivityListAnggotaKelompokBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind's cast ensures it is a CoordinatorLayout before it is
   * stored here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so it refers to a view inside this
   * binding's tree only, never to views from a later inflation.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CircularImageView btnTambahKelompok;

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
  public final TextView totKelompokTv;

  /**
   * Private so that instances come only from bind, after every required view was found; none of
   * the stored references can be null.
   */
  private ActivityListAnggotaKelompokBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CircularImageView btnTambahKelompok,
      @NonNull TextView cabStaff, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout linInfoData, @NonNull Button loadMoreButton,
      @NonNull ProgressBar loadingProgressBar, @NonNull CircularImageView logob,
      @NonNull LottieAnimationView lottieView, @NonNull TextView namaStaff,
      @NonNull NestedScrollView nestedContent, @NonNull TextView nikStaff, @NonNull SearchView query,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbarlistanggota,
      @NonNull TextView totKelompokTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnTambahKelompok = btnTambahKelompok;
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
    this.totKelompokTv = totKelompokTv;
  }

  /**
   * Returns the same root bind received, typed as CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching; the root then receives no layout params
   * derived from a parent.
   */
  @NonNull
  public static ActivityListAnggotaKelompokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListAnggotaKelompokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root, while a non-null parent
    // still supplies suitable layout params.
    View root = inflater.inflate(R.layout.activity_list_anggota_kelompok, parent, false);
    // Attaching happens manually so that bind always receives the layout's root; with the flag
    // set, parent must not be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable without inflate, on any view whose descendants carry these IDs; the root itself
   * must be a CoordinatorLayout.
   */
  @NonNull
  public static ActivityListAnggotaKelompokBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out with id left at the failing ID. For example, if R.id.query is
    // missing, twelve lookups have already succeeded, the block exits there, and the later IDs are
    // never checked.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_tambah_kelompok;
      CircularImageView btnTambahKelompok = ViewBindings.findChildViewById(rootView, id);
      if (btnTambahKelompok == null) {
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

      id = R.id.tot_kelompok_tv;
      TextView totKelompokTv = ViewBindings.findChildViewById(rootView, id);
      if (totKelompokTv == null) {
        break missingId;
      }

      // Reached only when all 16 lookups succeeded; the cast fails with ClassCastException if the
      // root is another view type.
      return new ActivityListAnggotaKelompokBinding((CoordinatorLayout) rootView, appBarLayout,
          btnTambahKelompok, cabStaff, collapsingToolbar, linInfoData, loadMoreButton,
          loadingProgressBar, logob, lottieView, namaStaff, nestedContent, nikStaff, query,
          recyclerView, toolbarlistanggota, totKelompokTv);
    }
    // Runs only after a break; the numeric ID is converted to its readable resource name so the
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
