/*
 * Binds the dialog_crop_preview layout to typed fields. inflate builds the tree and hands it to
 * bind, which resolves the two buttons, the KtpOverlayInteractiveView, the PhotoView and the
 * result ImageView by id. The private constructor then stores them. The FrameLayout root doubles
 * as cropContainer, so those two fields point to the same view. A lookup that fails ends bind with
 * a NullPointerException naming that id.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.ixvonex.co.id.mdisujikelayakan.R;
import com.ixvonex.co.id.mdisujikelayakan.KtpOverlayInteractiveView;

public final class DialogCropPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCrop;

  @NonNull
  public final FrameLayout cropContainer;

  @NonNull
  public final KtpOverlayInteractiveView cropOverlay;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ImageView previewResult;

  private DialogCropPreviewBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCrop, @NonNull FrameLayout cropContainer,
      @NonNull KtpOverlayInteractiveView cropOverlay, @NonNull PhotoView photoView,
      @NonNull ImageView previewResult) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCrop = btnCrop;
    this.cropContainer = cropContainer;
    this.cropOverlay = cropOverlay;
    this.photoView = photoView;
    this.previewResult = previewResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCropPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCropPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from that parent while
    // returning the inflated root. Adding it to the parent is left to the branch below.
    View root = inflater.inflate(R.layout.dialog_crop_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCropPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCrop;
      Button btnCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop == null) {
        break missingId;
      }

      // The root itself is used here, with no lookup and no null check, so this step cannot fail
      // and leaves id unchanged. The cast requires the layout root to be a FrameLayout.
      FrameLayout cropContainer = (FrameLayout) rootView;

      id = R.id.cropOverlay;
      KtpOverlayInteractiveView cropOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cropOverlay == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.previewResult;
      ImageView previewResult = ViewBindings.findChildViewById(rootView, id);
      if (previewResult == null) {
        break missingId;
      }

      return new DialogCropPreviewBinding((FrameLayout) rootView, btnCancel, btnCrop, cropContainer,
          cropOverlay, photoView, previewResult);
    }
    // Reached only through a break. id is the first view in lookup order that was not found, e.g.
    // previewResult when it alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
