/*
 * Wraps the views of the activity_ambil_foto layout in typed final fields, so an activity can
 * reach the camera preview, upload button, switch, progress bar, image view and toolbar without
 * repeated lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds each required child by id and either returns a fully filled instance or throws. After
 * construction the object holds only these references, which never change.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixvonex.co.id.mdisujikelayakan.R;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityAmbilFotoBinding implements ViewBinding {
  /**
   * Same object as the public relativeLayout field, since bind uses the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button bUpload;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final SwitchMaterial gantifoto;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView myImageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance, and every view looked up by id has passed
   * a null check before reaching here.
   */
  private ActivityAmbilFotoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button bUpload, @NonNull CameraView camera,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull SwitchMaterial gantifoto,
      @NonNull ProgressBar loading, @NonNull ImageView myImageView,
      @NonNull RelativeLayout relativeLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bUpload = bUpload;
    this.camera = camera;
    this.collapsingToolbar = collapsingToolbar;
    this.gantifoto = gantifoto;
    this.loading = loading;
    this.myImageView = myImageView;
    this.relativeLayout = relativeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmbilFotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmbilFotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params for the root.
    // Attaching happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ambil_foto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmbilFotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // The generic result takes its type from the variable, so a view with this id but another
      // class raises ClassCastException here rather than reaching the null check.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bUpload;
      Button bUpload = ViewBindings.findChildViewById(rootView, id);
      if (bUpload == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.gantifoto;
      SwitchMaterial gantifoto = ViewBindings.findChildViewById(rootView, id);
      if (gantifoto == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.myImageView;
      ImageView myImageView = ViewBindings.findChildViewById(rootView, id);
      if (myImageView == null) {
        break missingId;
      }

      // The root itself fills relativeLayout instead of a lookup. A root that is not a
      // RelativeLayout fails here with ClassCastException, after seven lookups have succeeded and
      // before toolbar is tried.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAmbilFotoBinding((RelativeLayout) rootView, appBarLayout, bUpload, camera,
          collapsingToolbar, gantifoto, loading, myImageView, relativeLayout, toolbar);
    }
    // getResourceName gives "package:type/entry", e.g.
    // "com.ixvonex.co.id.mdisujikelayakan:id/camera" when the camera view is absent. Only the first
    // missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
