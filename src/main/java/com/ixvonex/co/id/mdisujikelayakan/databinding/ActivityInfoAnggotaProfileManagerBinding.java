/*
 * Binds the views of the activity_info_anggota_profile_manager layout to typed final fields, so
 * callers reach them without their own lookups. Callers start from either inflate overload, which
 * inflates the layout and passes its root to bind, or they call bind on a root they already hold.
 * bind looks up each required child in a fixed order and builds the instance only when all are
 * found. Otherwise it throws, naming the first absent id. getRoot hands back the CoordinatorLayout
 * at the top of the tree.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvonex.co.id.mdisujikelayakan.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityInfoAnggotaProfileManagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final CircularImageView image;

  /**
   * Holds the same object as rootView, because bind assigns it from the cast root rather than from
   * a child lookup.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvKodeUk;

  @NonNull
  public final TextView tvNamaAnggota;

  @NonNull
  public final TextView tvNikKtpAnggota;

  @NonNull
  public final TextView tvTipeAnggota;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityInfoAnggotaProfileManagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FloatingActionButton fab,
      @NonNull CircularImageView image, @NonNull CoordinatorLayout mainContent,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tvKodeUk,
      @NonNull TextView tvNamaAnggota, @NonNull TextView tvNikKtpAnggota,
      @NonNull TextView tvTipeAnggota, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fab = fab;
    this.image = image;
    this.mainContent = mainContent;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvKodeUk = tvKodeUk;
    this.tvNamaAnggota = tvNamaAnggota;
    this.tvNikKtpAnggota = tvNikKtpAnggota;
    this.tvTipeAnggota = tvTipeAnggota;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityInfoAnggotaProfileManagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view by hand afterwards, so the returned view is
   * the layout's own root and can be handed to bind. When attachToParent is true, parent must be
   * non-null or addView throws.
   */
  @NonNull
  public static ActivityInfoAnggotaProfileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_info_anggota_profile_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs ten child lookups in the order below and leaves the labeled block at the first null. The
   * return at the end of the block is reached only when all ten are present.
   */
  @NonNull
  public static ActivityInfoAnggotaProfileManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.image;
      CircularImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root itself serves as the main content container, so no lookup is made and no id is
      // recorded for it. A root of another type fails here with a ClassCastException.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_kode_uk;
      TextView tvKodeUk = ViewBindings.findChildViewById(rootView, id);
      if (tvKodeUk == null) {
        break missingId;
      }

      id = R.id.tv_nama_anggota;
      TextView tvNamaAnggota = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaAnggota == null) {
        break missingId;
      }

      id = R.id.tv_nik_ktp_anggota;
      TextView tvNikKtpAnggota = ViewBindings.findChildViewById(rootView, id);
      if (tvNikKtpAnggota == null) {
        break missingId;
      }

      id = R.id.tv_tipe_anggota;
      TextView tvTipeAnggota = ViewBindings.findChildViewById(rootView, id);
      if (tvTipeAnggota == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityInfoAnggotaProfileManagerBinding((CoordinatorLayout) rootView, appbar, fab,
          image, mainContent, tabLayout, toolbar, tvKodeUk, tvNamaAnggota, tvNikKtpAnggota,
          tvTipeAnggota, viewPager);
    }
    // Reached only after a break, when id still holds the id whose lookup failed. For example, if
    // both fab and toolbar were absent, the lookups stop at fab and the message names fab's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
