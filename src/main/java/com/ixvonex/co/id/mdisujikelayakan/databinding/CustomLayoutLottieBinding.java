/*
 * Binds the custom_layout_lottie layout, a FrameLayout holding a background view, a Lottie
 * animation view, and title and message text views. inflate and bind share one path: the tree is
 * inflated detached, attached to parent if asked, then handed to bind. bind checks the four
 * children by id and either builds the binding or throws an error naming the first absent one.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvonex.co.id.mdisujikelayakan.R;

public final class CustomLayoutLottieBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so a widget of any class under blur_bg satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View blurBg;

  /**
   * The view under lottie_anim must be a LottieAnimationView or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private CustomLayoutLottieBinding(@NonNull FrameLayout rootView, @NonNull View blurBg,
      @NonNull LottieAnimationView lottieAnim, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blurBg = blurBg;
    this.lottieAnim = lottieAnim;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching is done by addView below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.custom_layout_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutLottieBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // If blur_bg and lottie_anim exist but tv_message does not, id is left at R.id.tv_message and
    // tv_title is never looked up.
    missingId: {
      id = R.id.blur_bg;
      View blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all four lookups.
      return new CustomLayoutLottieBinding((FrameLayout) rootView, blurBg, lottieAnim, tvMessage,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
