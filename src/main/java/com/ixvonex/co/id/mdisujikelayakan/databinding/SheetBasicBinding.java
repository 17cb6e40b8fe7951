/*
 * Gives typed access to the eleven children of the sheet_basic layout, whose root is a ScrollView:
 * two ExpandableHeightListView lists, two LinearLayout containers and seven TextViews. The inflate
 * overloads hand the inflated root to bind. bind checks every child in a fixed order and returns
 * an instance only when all eleven are present, so callers can use any field without null checks.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.ExpandableHeightListView;
import com.ixvonex.co.id.mdisujikelayakan.R;

public final class SheetBasicBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * ExpandableHeightListView comes from the app's own package; both list fields need views of that
   * type or a subclass, not a plain ListView.
   */
  @NonNull
  public final ExpandableHeightListView listView;

  @NonNull
  public final ExpandableHeightListView listViewDisiplin;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rinciAbsen;

  @NonNull
  public final LinearLayout rinciDisiplin;

  @NonNull
  public final TextView tvInfoHadir;

  @NonNull
  public final TextView tvInfoThadir;

  @NonNull
  public final TextView tvInfoUang1;

  @NonNull
  public final TextView tvTotalHadir;

  @NonNull
  public final TextView tvTotalThadir;

  @NonNull
  public final TextView tvTotalUang;

  /**
   * Private, so instances come only from bind once all eleven lookups have succeeded.
   */
  private SheetBasicBinding(@NonNull ScrollView rootView,
      @NonNull ExpandableHeightListView listView,
      @NonNull ExpandableHeightListView listViewDisiplin, @NonNull TextView name,
      @NonNull LinearLayout rinciAbsen, @NonNull LinearLayout rinciDisiplin,
      @NonNull TextView tvInfoHadir, @NonNull TextView tvInfoThadir, @NonNull TextView tvInfoUang1,
      @NonNull TextView tvTotalHadir, @NonNull TextView tvTotalThadir,
      @NonNull TextView tvTotalUang) {
    this.rootView = rootView;
    this.listView = listView;
    this.listViewDisiplin = listViewDisiplin;
    this.name = name;
    this.rinciAbsen = rinciAbsen;
    this.rinciDisiplin = rinciDisiplin;
    this.tvInfoHadir = tvInfoHadir;
    this.tvInfoThadir = tvInfoThadir;
    this.tvInfoUang1 = tvInfoUang1;
    this.tvTotalHadir = tvTotalHadir;
    this.tvTotalThadir = tvTotalThadir;
    this.tvTotalUang = tvTotalUang;
  }

  /**
   * Returns ScrollView rather than LinearLayout, matching the root type this layout uses.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the ScrollView itself is returned for bind; attaching is manual
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBasicBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups follow the fields' declared order and stop at the first null, so an earlier ID is
      // always reported ahead of a later one.
      id = R.id.listView;
      ExpandableHeightListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.listViewDisiplin;
      ExpandableHeightListView listViewDisiplin = ViewBindings.findChildViewById(rootView, id);
      if (listViewDisiplin == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rinci_absen;
      // rinci_absen and rinci_disiplin must be LinearLayouts; another view type under these IDs
      // throws ClassCastException at assignment.
      LinearLayout rinciAbsen = ViewBindings.findChildViewById(rootView, id);
      if (rinciAbsen == null) {
        break missingId;
      }

      id = R.id.rinci_disiplin;
      LinearLayout rinciDisiplin = ViewBindings.findChildViewById(rootView, id);
      if (rinciDisiplin == null) {
        break missingId;
      }

      id = R.id.tv_info_hadir;
      TextView tvInfoHadir = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoHadir == null) {
        break missingId;
      }

      id = R.id.tv_info_thadir;
      TextView tvInfoThadir = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoThadir == null) {
        break missingId;
      }

      id = R.id.tv_info_uang1;
      TextView tvInfoUang1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoUang1 == null) {
        break missingId;
      }

      id = R.id.tv_total_hadir;
      TextView tvTotalHadir = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHadir == null) {
        break missingId;
      }

      id = R.id.tv_total_thadir;
      TextView tvTotalThadir = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalThadir == null) {
        break missingId;
      }

      id = R.id.tv_total_uang;
      TextView tvTotalUang = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUang == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ScrollView, even after
      // every child was found.
      return new SheetBasicBinding((ScrollView) rootView, listView, listViewDisiplin, name,
          rinciAbsen, rinciDisiplin, tvInfoHadir, tvInfoThadir, tvInfoUang1, tvTotalHadir,
          tvTotalThadir, tvTotalUang);
    }
    // Example: with all children but tv_total_uang present, id is R.id.tv_total_uang and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
