/*
 * Binds the views of the activity_list_anggota_tanda_tangan layout, whose root is a LinearLayout,
 * to final fields. inflate inflates the layout, optionally adds it to a parent, and hands the root
 * to bind. bind finds each required child in turn and returns a binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing ID. The tab_layout and
 * view_pager views are only exposed here, and nothing in this class connects them.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityListAnggotaTandaTanganBinding implements ViewBinding {
  /**
   * Kept as LinearLayout because bind casts the root to that type; getRoot hands back this exact
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView centerKeluargaTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView kelompokKeluargaTv;

  @NonNull
  public final TextView kodeUkIndexTv;

  @NonNull
  public final CircularImageView logob;

  @NonNull
  public final TextView namaAnggotaUkIndexTv;

  @NonNull
  public final TextView nikKtpUkIndexTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbarlistanggotatandatangan;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private and unchecked, because bind is the only caller and has already found every view.
   */
  private ActivityListAnggotaTandaTanganBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView centerKeluargaTv,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView kelompokKeluargaTv,
      @NonNull TextView kodeUkIndexTv, @NonNull CircularImageView logob,
      @NonNull TextView namaAnggotaUkIndexTv, @NonNull TextView nikKtpUkIndexTv,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbarlistanggotatandatangan,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.centerKeluargaTv = centerKeluargaTv;
    this.collapsingToolbar = collapsingToolbar;
    this.kelompokKeluargaTv = kelompokKeluargaTv;
    this.kodeUkIndexTv = kodeUkIndexTv;
    this.logob = logob;
    this.namaAnggotaUkIndexTv = namaAnggotaUkIndexTv;
    this.nikKtpUkIndexTv = nikKtpUkIndexTv;
    this.tabLayout = tabLayout;
    this.toolbarlistanggotatandatangan = toolbarlistanggotatandatangan;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListAnggotaTandaTanganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListAnggotaTandaTanganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the returned root is the layout's own view. The parent,
    // if given, only supplies LayoutParams, and attaching happens in the addView call.
    View root = inflater.inflate(R.layout.activity_list_anggota_tanda_tangan, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListAnggotaTandaTanganBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Example: if the layout lacks tab_layout, every lookup up to nik_ktp_uk_index_tv succeeds
      // and id becomes R.id.tab_layout. The break then skips the toolbar and view_pager lookups,
      // and the message names id/tab_layout.
      id = R.id.app_bar_layout;
      // Only descendants of rootView are searched. A view of the wrong class for its field fails
      // with ClassCastException at the assignment instead of taking the missing-view path.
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

      id = R.id.kelompok_keluarga_tv;
      TextView kelompokKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (kelompokKeluargaTv == null) {
        break missingId;
      }

      id = R.id.kode_uk_index_tv;
      TextView kodeUkIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (kodeUkIndexTv == null) {
        break missingId;
      }

      id = R.id.logob;
      CircularImageView logob = ViewBindings.findChildViewById(rootView, id);
      if (logob == null) {
        break missingId;
      }

      id = R.id.nama_anggota_uk_index_tv;
      TextView namaAnggotaUkIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (namaAnggotaUkIndexTv == null) {
        break missingId;
      }

      id = R.id.nik_ktp_uk_index_tv;
      TextView nikKtpUkIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (nikKtpUkIndexTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarlistanggotatandatangan;
      Toolbar toolbarlistanggotatandatangan = ViewBindings.findChildViewById(rootView, id);
      if (toolbarlistanggotatandatangan == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after all children are found, so a root of another type
      // surfaces here as ClassCastException.
      return new ActivityListAnggotaTandaTanganBinding((LinearLayout) rootView, appBarLayout,
          centerKeluargaTv, collapsingToolbar, kelompokKeluargaTv, kodeUkIndexTv, logob,
          namaAnggotaUkIndexTv, nikKtpUkIndexTv, tabLayout, toolbarlistanggotatandatangan, viewPager);
    }
    // Converts the numeric ID that failed into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
