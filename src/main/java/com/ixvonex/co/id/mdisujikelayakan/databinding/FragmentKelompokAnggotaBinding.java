/*
 * Holds typed references to the views of the fragment_kelompok_anggota layout. inflate builds the
 * tree from that layout, and bind finds a LinearLayout, a ProgressBar, a LottieAnimationView, a
 * NestedScrollView, a SearchView and a RecyclerView by ID, storing them with the root in final
 * public fields. parentLayout is not looked up: it is the root itself, so that field and getRoot
 * return the same view. bind throws a NullPointerException naming the first ID it cannot find, so
 * every listed ID must exist under the root.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvonex.co.id.mdisujikelayakan.R;

public final class FragmentKelompokAnggotaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linInfoData;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final NestedScrollView nestedContent;

  /**
   * The same LinearLayout as rootView, obtained in bind by a cast instead of an ID lookup.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final SearchView query;

  @NonNull
  public final RecyclerView recyclerViewAnggota;

  /**
   * Private, so bind is the only way to get an instance, and only once all six lookups have
   * succeeded.
   */
  private FragmentKelompokAnggotaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linInfoData, @NonNull ProgressBar loadingProgressBar,
      @NonNull LottieAnimationView lottieView, @NonNull NestedScrollView nestedContent,
      @NonNull LinearLayout parentLayout, @NonNull SearchView query,
      @NonNull RecyclerView recyclerViewAnggota) {
    this.rootView = rootView;
    this.linInfoData = linInfoData;
    this.loadingProgressBar = loadingProgressBar;
    this.lottieView = lottieView;
    this.nestedContent = nestedContent;
    this.parentLayout = parentLayout;
    this.query = query;
    this.recyclerViewAnggota = recyclerViewAnggota;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKelompokAnggotaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKelompokAnggotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens through addView below,
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_kelompok_anggota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKelompokAnggotaBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its ID.
    int id;
    // id follows the current lookup so the error can name it. For example, if linInfoData,
    // loadingProgressBar and lottieView are found but nested_content is not, the break leaves id
    // as R.id.nested_content.
    missingId: {
      id = R.id.linInfoData;
      LinearLayout linInfoData = ViewBindings.findChildViewById(rootView, id);
      if (linInfoData == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      // No lookup and no id update are needed because this view is the root. The cast throws
      // ClassCastException before query is searched if the layout's root is not a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.query;
      SearchView query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.recyclerViewAnggota;
      RecyclerView recyclerViewAnggota = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnggota == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view.
      return new FragmentKelompokAnggotaBinding((LinearLayout) rootView, linInfoData,
          loadingProgressBar, lottieView, nestedContent, parentLayout, query, recyclerViewAnggota);
    }
    // Looks up the resource name of the ID left by the break, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
