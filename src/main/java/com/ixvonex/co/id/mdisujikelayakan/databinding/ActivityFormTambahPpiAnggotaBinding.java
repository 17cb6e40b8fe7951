/*
 * Binds the activity_form_tambah_ppi_anggota layout: the inflate overloads build the view tree,
 * and bind collects its header text views, toolbar, tab layout and view pager into final fields.
 * The root LinearLayout serves both as getRoot and as parentLayout, so it needs no id lookup. bind
 * stops at the first absent view and throws with that view's resource name.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixvonex.co.id.mdisujikelayakan.R;

public final class ActivityFormTambahPpiAnggotaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView centerKeluargaTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final TextView kelompokKeluargaTv;

  @NonNull
  public final TextView kodeUkKeluargaTv;

  @NonNull
  public final TextView namaAnggotaKeluargaTv;

  @NonNull
  public final TextView nikKtpKeluargaTv;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbartambahanggotappi;

  @NonNull
  public final ViewPager viewPager;

  /**
   * bind passes the root twice, as rootView and as parentLayout, so both fields refer to one view.
   */
  private ActivityFormTambahPpiAnggotaBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView centerKeluargaTv,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView imageHeader,
      @NonNull TextView kelompokKeluargaTv, @NonNull TextView kodeUkKeluargaTv,
      @NonNull TextView namaAnggotaKeluargaTv, @NonNull TextView nikKtpKeluargaTv,
      @NonNull LinearLayout parentLayout, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbartambahanggotappi, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.centerKeluargaTv = centerKeluargaTv;
    this.collapsingToolbar = collapsingToolbar;
    this.imageHeader = imageHeader;
    this.kelompokKeluargaTv = kelompokKeluargaTv;
    this.kodeUkKeluargaTv = kodeUkKeluargaTv;
    this.namaAnggotaKeluargaTv = namaAnggotaKeluargaTv;
    this.nikKtpKeluargaTv = nikKtpKeluargaTv;
    this.parentLayout = parentLayout;
    this.tabLayout = tabLayout;
    this.toolbartambahanggotappi = toolbartambahanggotappi;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormTambahPpiAnggotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormTambahPpiAnggotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only shapes layout params and the attach happens
    // through addView below.
    View root = inflater.inflate(R.layout.activity_form_tambah_ppi_anggota, parent, false);
    // Callers passing true must also pass a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormTambahPpiAnggotaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups follow declaration order and each writes id first, so after a break id names the
    // first view found missing.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.center_keluarga_tv;
      TextView centerKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (centerKeluargaTv == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.image_header;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.kelompok_keluarga_tv;
      TextView kelompokKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (kelompokKeluargaTv == null) {
        break missingId;
      }

      id = R.id.kode_uk_keluarga_tv;
      TextView kodeUkKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (kodeUkKeluargaTv == null) {
        break missingId;
      }

      id = R.id.nama_anggota_keluarga_tv;
      TextView namaAnggotaKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (namaAnggotaKeluargaTv == null) {
        break missingId;
      }

      id = R.id.nik_ktp_keluarga_tv;
      TextView nikKtpKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (nikKtpKeluargaTv == null) {
        break missingId;
      }

      // The root is taken as parentLayout without a search, since findChildViewById only looks
      // below rootView; a root that is not a LinearLayout throws ClassCastException here, before
      // the remaining lookups.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbartambahanggotappi;
      Toolbar toolbartambahanggotappi = ViewBindings.findChildViewById(rootView, id);
      if (toolbartambahanggotappi == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root is cast again here and is the same
      // object as parentLayout.
      return new ActivityFormTambahPpiAnggotaBinding((LinearLayout) rootView, appBarLayout,
          centerKeluargaTv, collapsingToolbar, imageHeader, kelompokKeluargaTv, kodeUkKeluargaTv,
          namaAnggotaKeluargaTv, nikKtpKeluargaTv, parentLayout, tabLayout, toolbartambahanggotappi,
          viewPager);
    }
    // getResourceName gives the id's full package:type/entry name for the message and throws
    // NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
