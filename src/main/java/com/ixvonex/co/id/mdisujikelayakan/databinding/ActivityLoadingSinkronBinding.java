/*
 * Binds the activity_loading_sinkron layout, holding a CoordinatorLayout root and fourteen child
 * views as final fields. The two inflate methods build the tree from the layout and end in bind.
 * bind checks each child id in turn and either calls the private constructor with all of them or
 * throws for the first absent one. No state is shared beyond the fields set once at construction.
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

public final class ActivityLoadingSinkronBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts whatever root it gets to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is filled from a non-null lookup in bind before the constructor runs, so
   * callers can use them without null checks.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView cabStaff;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CircularImageView image;

  @NonNull
  public final Button inputBtc;

  @NonNull
  public final TextView ket;

  @NonNull
  public final TextView namaStaff;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final TextView nikStaff;

  @NonNull
  public final LinearLayout pCabang;

  @NonNull
  public final ProgressBar progressCabang;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button ulang;

  /**
   * Only bind calls this, after all fourteen lookups succeeded; parameter order matches the field
   * order used in bind's return.
   */
  private ActivityLoadingSinkronBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView cabStaff,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CircularImageView image,
      @NonNull Button inputBtc, @NonNull TextView ket, @NonNull TextView namaStaff,
      @NonNull NestedScrollView nestedContent, @NonNull TextView nikStaff,
      @NonNull LinearLayout pCabang, @NonNull ProgressBar progressCabang,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull Button ulang) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cabStaff = cabStaff;
    this.collapsingToolbar = collapsingToolbar;
    this.image = image;
    this.inputBtc = inputBtc;
    this.ket = ket;
    this.namaStaff = namaStaff;
    this.nestedContent = nestedContent;
    this.nikStaff = nikStaff;
    this.pCabang = pCabang;
    this.progressCabang = progressCabang;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.ulang = ulang;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingSinkronBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and false, so the result is
    // detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingSinkronBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root and not the
    // parent. Any attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_loading_sinkron, parent, false);
    // A true flag with a null parent fails at addView, so callers asking to attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingSinkronBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so on failure id names exactly the view that was
      // not found. Later views are never looked up.
      id = R.id.app_bar_layout;
      // Returns null when no view under the root carries this id, which sends control to the error
      // after the block.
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

      id = R.id.image;
      CircularImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.input_btc;
      Button inputBtc = ViewBindings.findChildViewById(rootView, id);
      if (inputBtc == null) {
        break missingId;
      }

      id = R.id.ket;
      TextView ket = ViewBindings.findChildViewById(rootView, id);
      if (ket == null) {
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

      id = R.id.p_cabang;
      LinearLayout pCabang = ViewBindings.findChildViewById(rootView, id);
      if (pCabang == null) {
        break missingId;
      }

      id = R.id.progress_cabang;
      ProgressBar progressCabang = ViewBindings.findChildViewById(rootView, id);
      if (progressCabang == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ulang;
      Button ulang = ViewBindings.findChildViewById(rootView, id);
      if (ulang == null) {
        break missingId;
      }

      // The cast here is the only check on the root's type; it runs after every child was found.
      return new ActivityLoadingSinkronBinding((CoordinatorLayout) rootView, appBarLayout,
          cabStaff, collapsingToolbar, image, inputBtc, ket, namaStaff, nestedContent, nikStaff,
          pCabang, progressCabang, recyclerView, toolbar, ulang);
    }
    // Resolves the id to a name such as "com.ixvonex.co.id.mdisujikelayakan:id/ulang" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name resolved just above. A
    // NullPointerException is thrown, not a null binding returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
