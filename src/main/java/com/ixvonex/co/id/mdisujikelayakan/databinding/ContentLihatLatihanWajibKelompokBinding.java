/*
 * Wraps the content_lihat_latihan_wajib_kelompok layout. Its binding holds only the
 * ConstraintLayout root and no child views. inflate and bind follow the same path as the other
 * bindings, but with nothing to look up, bind can fail only on a null root or a root of the wrong
 * type.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class ContentLihatLatihanWajibKelompokBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentLihatLatihanWajibKelompokBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLihatLatihanWajibKelompokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLihatLatihanWajibKelompokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_lihat_latihan_wajib_kelompok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLihatLatihanWajibKelompokBinding bind(@NonNull View rootView) {
    // With no lookups that could report an error, a null root is rejected here explicitly, with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ContentLihatLatihanWajibKelompokBinding((ConstraintLayout) rootView);
  }
}
