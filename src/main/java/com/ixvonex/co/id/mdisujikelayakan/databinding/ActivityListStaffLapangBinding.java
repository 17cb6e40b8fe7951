/*
 * Holds direct references to the views of the activity_list_staff_lapang layout, so calling code
 * reaches them without repeated id lookups. inflate builds the view tree from that layout and
 * hands the root to bind. bind finds each of twenty-one child views by id in a fixed order and
 * passes them, with the root, to the private constructor. Either every field is filled or bind
 * throws, naming the first id it could not find, so no caller ever holds a partly bound instance.
 * getRoot exposes the CoordinatorLayout root so the whole tree can be shown or attached.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixvonex.co.id.mdisujikelayakan.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityListStaffLapangBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to CoordinatorLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from a lookup in bind that
   * found a view, so none is null after construction.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView cabStaff;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Button download;

  @NonNull
  public final ImageView fotodep;

  @NonNull
  public final LinearLayout hedcos;

  @NonNull
  public final TextView infoCabang;

  @NonNull
  public final TextView infoSinkronCabang;

  @NonNull
  public final TextView infoStaff;

  @NonNull
  public final TextView joindate;

  @NonNull
  public final LinearLayout layall;

  @NonNull
  public final CircularImageView logob;

  @NonNull
  public final LinearLayout lytExpandItems;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final TextView nik;

  @NonNull
  public final TextView nohp;

  @NonNull
  public final SearchView query;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button sinkronsemua;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalAnggota;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * argument; the constructor stores them without further checks.
   */
  private ActivityListStaffLapangBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView cabStaff,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Button download,
      @NonNull ImageView fotodep, @NonNull LinearLayout hedcos, @NonNull TextView infoCabang,
      @NonNull TextView infoSinkronCabang, @NonNull TextView infoStaff, @NonNull TextView joindate,
      @NonNull LinearLayout layall, @NonNull CircularImageView logob,
      @NonNull LinearLayout lytExpandItems, @NonNull NestedScrollView nestedContent,
      @NonNull TextView nik, @NonNull TextView nohp, @NonNull SearchView query,
      @NonNull RecyclerView recyclerView, @NonNull Button sinkronsemua, @NonNull Toolbar toolbar,
      @NonNull TextView totalAnggota) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cabStaff = cabStaff;
    this.collapsingToolbar = collapsingToolbar;
    this.download = download;
    this.fotodep = fotodep;
    this.hedcos = hedcos;
    this.infoCabang = infoCabang;
    this.infoSinkronCabang = infoSinkronCabang;
    this.infoStaff = infoStaff;
    this.joindate = joindate;
    this.layall = layall;
    this.logob = logob;
    this.lytExpandItems = lytExpandItems;
    this.nestedContent = nestedContent;
    this.nik = nik;
    this.nohp = nohp;
    this.query = query;
    this.recyclerView = recyclerView;
    this.sinkronsemua = sinkronsemua;
    this.toolbar = toolbar;
    this.totalAnggota = totalAnggota;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListStaffLapangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListStaffLapangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left for below. Asking the inflater to attach would make it return the parent instead of the
    // new root, and bind must search the new tree.
    View root = inflater.inflate(R.layout.activity_list_staff_lapang, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing it throws while the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityListStaffLapangBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If both cab_staff and toolbar are
      // missing, for example, only cab_staff is reported, because it is checked first.
      id = R.id.app_bar_layout;
      // findChildViewById returns null when no descendant has the id. The result is cast to the
      // local variable's type, so a view of another class with this id fails with
      // ClassCastException rather than taking the missing-view path.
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

      id = R.id.download;
      Button download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.fotodep;
      ImageView fotodep = ViewBindings.findChildViewById(rootView, id);
      if (fotodep == null) {
        break missingId;
      }

      id = R.id.hedcos;
      LinearLayout hedcos = ViewBindings.findChildViewById(rootView, id);
      if (hedcos == null) {
        break missingId;
      }

      id = R.id.info_cabang;
      TextView infoCabang = ViewBindings.findChildViewById(rootView, id);
      if (infoCabang == null) {
        break missingId;
      }

      id = R.id.info_sinkron_cabang;
      TextView infoSinkronCabang = ViewBindings.findChildViewById(rootView, id);
      if (infoSinkronCabang == null) {
        break missingId;
      }

      id = R.id.info_staff;
      TextView infoStaff = ViewBindings.findChildViewById(rootView, id);
      if (infoStaff == null) {
        break missingId;
      }

      id = R.id.joindate;
      TextView joindate = ViewBindings.findChildViewById(rootView, id);
      if (joindate == null) {
        break missingId;
      }

      id = R.id.layall;
      LinearLayout layall = ViewBindings.findChildViewById(rootView, id);
      if (layall == null) {
        break missingId;
      }

      id = R.id.logob;
      CircularImageView logob = ViewBindings.findChildViewById(rootView, id);
      if (logob == null) {
        break missingId;
      }

      id = R.id.lyt_expand_items;
      LinearLayout lytExpandItems = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandItems == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.nik;
      TextView nik = ViewBindings.findChildViewById(rootView, id);
      if (nik == null) {
        break missingId;
      }

      id = R.id.nohp;
      TextView nohp = ViewBindings.findChildViewById(rootView, id);
      if (nohp == null) {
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

      id = R.id.sinkronsemua;
      Button sinkronsemua = ViewBindings.findChildViewById(rootView, id);
      if (sinkronsemua == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_anggota;
      TextView totalAnggota = ViewBindings.findChildViewById(rootView, id);
      if (totalAnggota == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. The arguments must follow the
      // constructor's parameter order exactly: many of them share a type such as TextView, so
      // swapping two would still compile and bind the wrong view.
      return new ActivityListStaffLapangBinding((CoordinatorLayout) rootView, appBarLayout,
          cabStaff, collapsingToolbar, download, fotodep, hedcos, infoCabang, infoSinkronCabang,
          infoStaff, joindate, layall, logob, lytExpandItems, nestedContent, nik, nohp, query,
          recyclerView, sinkronsemua, toolbar, totalAnggota);
    }
    // Turns the numeric id into its package-qualified name, such as
    // "com.ixvonex.co.id.mdisujikelayakan:id/toolbar", so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise of bind, since no partial binding is returned. id still
    // holds the lookup that failed when the break left the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
