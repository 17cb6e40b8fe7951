/*
 * Turns the fragment_info_produk_biaya_anggota layout into four typed view fields whose root is a
 * LinearLayout. inflate creates the tree and passes its root to bind. bind finds a ProgressBar, a
 * NestedScrollView and a RecyclerView beneath the root and reuses the root itself as parentLayout.
 * A missing child id makes bind throw a NullPointerException that names it.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class FragmentInfoProdukBiayaAnggotaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerViewProdukBiaya;

  private FragmentInfoProdukBiayaAnggotaBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull NestedScrollView nestedContent,
      @NonNull LinearLayout parentLayout, @NonNull RecyclerView recyclerViewProdukBiaya) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.nestedContent = nestedContent;
    this.parentLayout = parentLayout;
    this.recyclerViewProdukBiaya = recyclerViewProdukBiaya;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoProdukBiayaAnggotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoProdukBiayaAnggotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info_produk_biaya_anggota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoProdukBiayaAnggotaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      // parentLayout is the root view itself, so it is taken by a cast rather than a lookup that
      // searches only below the root. As a result the rootView field and parentLayout refer to the
      // same object. A non-LinearLayout root throws ClassCastException here, before
      // recyclerViewProdukBiaya is checked.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.recyclerViewProdukBiaya;
      RecyclerView recyclerViewProdukBiaya = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProdukBiaya == null) {
        break missingId;
      }

      // Casting again is safe at this point, because the same cast already succeeded for
      // parentLayout.
      return new FragmentInfoProdukBiayaAnggotaBinding((LinearLayout) rootView, loadingProgressBar,
          nestedContent, parentLayout, recyclerViewProdukBiaya);
    }
    // id still holds the lookup that broke out, for example the recyclerViewProdukBiaya id if only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
