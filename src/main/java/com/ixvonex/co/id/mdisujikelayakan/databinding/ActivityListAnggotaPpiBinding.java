/*
 * Wraps the layout R.layout.activity_list_anggota_ppi so callers get typed references to its
 * widgets instead of calling findViewById. Both inflate overloads create the view tree and hand
 * its root to bind. bind looks up each required child by ID and passes them all to the private
 * constructor. If any child is missing, bind throws a NullPointerException naming that ID. The
 * resulting object only holds final references into that one view tree, and getRoot exposes the
 * top CoordinatorLayout for setContentView or for adding to a parent.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvonex.co.id.mdisujikelayakan.R;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * An instance is tied to the view tree it was bound from and cannot be re-pointed, because every
 * field is final. Inflating the layout again needs a new binding from inflate or bind.
 */
public final class ActivityListAnggotaPpiBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout because bind casts the root to that class. Callers
   * reach it only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView before;

  @NonNull
  public final Button btHideInfo;

  @NonNull
  public final Button btHideInfoPpi;

  @NonNull
  public final ImageButton btTogglePpi;

  @NonNull
  public final ImageButton btTogglePpiAdd;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnTambahPpi;

  @NonNull
  public final TextView centerKeluargaTv;

  /**
   * CollapsingToolbarLayout and AppBarLayout are Material classes, so the layout must declare
   * these exact classes for the typed assignments in bind to succeed.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView kelompokKeluargaTv;

  @NonNull
  public final TextView kodeUkKeluargaTv;

  @NonNull
  public final ProgressBar loadTambahPpi;

  @NonNull
  public final ProgressBar loadingProgressBarPpi;

  @NonNull
  public final ProgressBar loadingProgressBarPpiAdd;

  /**
   * CircularImageView comes from a third-party library. The view with ID logob must be of that
   * class, or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircularImageView logob;

  @NonNull
  public final LinearLayout lytExpandPpi;

  @NonNull
  public final LinearLayout lytExpandPpiAdd;

  @NonNull
  public final TextView namaAnggotaKeluargaTv;

  /**
   * Only nav_menu_1, nav_menu_3 and nav_menu_5 are bound here. Any other menu entry in the layout
   * is not reachable through this class.
   */
  @NonNull
  public final LinearLayout navMenu1;

  @NonNull
  public final LinearLayout navMenu3;

  @NonNull
  public final LinearLayout navMenu5;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final TextView nikKtpKeluargaTv;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerPpiAddView;

  /**
   * Field names follow the IDs: snake_case IDs such as bt_hide_info become camelCase fields, while
   * IDs already in camelCase, such as recyclerViewFormPPI, keep their exact spelling. Renaming an
   * ID in the layout means renaming the field, its lookup in bind and every caller.
   */
  @NonNull
  public final RecyclerView recyclerViewFormPPI;

  /**
   * This is the AppCompat Toolbar, not the platform android.widget.Toolbar, so it is the type that
   * setSupportActionBar accepts. The layout must use the same class.
   */
  @NonNull
  public final Toolbar toolbarlistppi;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvIdJawaban;

  @NonNull
  public final TextView tvIdSoal;

  @NonNull
  public final TextView tvJmlLk;

  @NonNull
  public final TextView tvJmlLkSekolah;

  @NonNull
  public final TextView tvJmlPr;

  @NonNull
  public final TextView tvJmlPrSekolah;

  @NonNull
  public final TextView tvJmlTotal;

  @NonNull
  public final TextView tvJmlTotalSekolah;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPgAnswer;

  @NonNull
  public final TextView tvTotalSkorPpi;

  @NonNull
  public final TextView tvVersiPpi;

  /**
   * Private, so bind is the only way to build an instance. Arguments are matched by position to
   * the call at the end of bind. Many parameters share the TextView type, so a swapped pair still
   * compiles and silently binds the wrong widgets.
   */
  private ActivityListAnggotaPpiBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView before, @NonNull Button btHideInfo,
      @NonNull Button btHideInfoPpi, @NonNull ImageButton btTogglePpi,
      @NonNull ImageButton btTogglePpiAdd, @NonNull ImageView btnHome, @NonNull ImageView btnNext,
      @NonNull ImageView btnTambahPpi, @NonNull TextView centerKeluargaTv,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView kelompokKeluargaTv,
      @NonNull TextView kodeUkKeluargaTv, @NonNull ProgressBar loadTambahPpi,
      @NonNull ProgressBar loadingProgressBarPpi, @NonNull ProgressBar loadingProgressBarPpiAdd,
      @NonNull CircularImageView logob, @NonNull LinearLayout lytExpandPpi,
      @NonNull LinearLayout lytExpandPpiAdd, @NonNull TextView namaAnggotaKeluargaTv,
      @NonNull LinearLayout navMenu1, @NonNull LinearLayout navMenu3, @NonNull LinearLayout navMenu5,
      @NonNull BottomNavigationView navigation, @NonNull NestedScrollView nestedContent,
      @NonNull TextView nikKtpKeluargaTv, @NonNull LinearLayout parentLayout,
      @NonNull RecyclerView recyclerPpiAddView, @NonNull RecyclerView recyclerViewFormPPI,
      @NonNull Toolbar toolbarlistppi, @NonNull TextView tvBefore, @NonNull TextView tvIdJawaban,
      @NonNull TextView tvIdSoal, @NonNull TextView tvJmlLk, @NonNull TextView tvJmlLkSekolah,
      @NonNull TextView tvJmlPr, @NonNull TextView tvJmlPrSekolah, @NonNull TextView tvJmlTotal,
      @NonNull TextView tvJmlTotalSekolah, @NonNull TextView tvNext, @NonNull TextView tvPgAnswer,
      @NonNull TextView tvTotalSkorPpi, @NonNull TextView tvVersiPpi) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.before = before;
    this.btHideInfo = btHideInfo;
    this.btHideInfoPpi = btHideInfoPpi;
    this.btTogglePpi = btTogglePpi;
    this.btTogglePpiAdd = btTogglePpiAdd;
    this.btnHome = btnHome;
    this.btnNext = btnNext;
    this.btnTambahPpi = btnTambahPpi;
    this.centerKeluargaTv = centerKeluargaTv;
    this.collapsingToolbar = collapsingToolbar;
    this.kelompokKeluargaTv = kelompokKeluargaTv;
    this.kodeUkKeluargaTv = kodeUkKeluargaTv;
    this.loadTambahPpi = loadTambahPpi;
    this.loadingProgressBarPpi = loadingProgressBarPpi;
    this.loadingProgressBarPpiAdd = loadingProgressBarPpiAdd;
    this.logob = logob;
    this.lytExpandPpi = lytExpandPpi;
    this.lytExpandPpiAdd = lytExpandPpiAdd;
    this.namaAnggotaKeluargaTv = namaAnggotaKeluargaTv;
    this.navMenu1 = navMenu1;
    this.navMenu3 = navMenu3;
    this.navMenu5 = navMenu5;
    this.navigation = navigation;
    this.nestedContent = nestedContent;
    this.nikKtpKeluargaTv = nikKtpKeluargaTv;
    this.parentLayout = parentLayout;
    this.recyclerPpiAddView = recyclerPpiAddView;
    this.recyclerViewFormPPI = recyclerViewFormPPI;
    this.toolbarlistppi = toolbarlistppi;
    this.tvBefore = tvBefore;
    this.tvIdJawaban = tvIdJawaban;
    this.tvIdSoal = tvIdSoal;
    this.tvJmlLk = tvJmlLk;
    this.tvJmlLkSekolah = tvJmlLkSekolah;
    this.tvJmlPr = tvJmlPr;
    this.tvJmlPrSekolah = tvJmlPrSekolah;
    this.tvJmlTotal = tvJmlTotal;
    this.tvJmlTotalSekolah = tvJmlTotalSekolah;
    this.tvNext = tvNext;
    this.tvPgAnswer = tvPgAnswer;
    this.tvTotalSkorPpi = tvTotalSkorPpi;
    this.tvVersiPpi = tvVersiPpi;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout. It returns the same object that
   * was passed to bind, not a copy or a parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent suits an Activity that calls setContentView(getRoot()) itself. With a null
   * parent, LayoutInflater has no parent to build LayoutParams from, so the root's layout_*
   * attributes are not applied at this stage.
   */
  @NonNull
  public static ActivityListAnggotaPpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, otherwise addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityListAnggotaPpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. That way inflate returns the layout's own root,
    // which bind needs, rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_list_anggota_ppi, parent, false);
    if (attachToParent) {
      // Attaching happens before bind. If bind then throws for a missing view, the half-used root
      // is still left inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree has all the required IDs, for example a root already set by
   * setContentView. That view must itself be a CoordinatorLayout, because of the cast before
   * construction.
   */
  @NonNull
  public static ActivityListAnggotaPpiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block gives a single exit for failures: every break jumps past the block with id
    // still holding the ID that failed, and success leaves only through the return inside. For
    // example, if bt_hide_info is absent, the app_bar_layout and before lookups succeed, id is set
    // to R.id.bt_hide_info, the break runs, and the exception message names that resource.
    missingId: {
      // id is set before each lookup, not after, so at the moment of a break it holds exactly the
      // ID that was not found.
      id = R.id.app_bar_layout;
      // findChildViewById is generic, so assigning its result to a typed local inserts a cast. A
      // view that exists under this ID but has a different class throws a ClassCastException here,
      // not the missing-view exception.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first failure. When several views are
      // missing, only the first one in this sequence is reported.
      id = R.id.before;
      ImageView before = ViewBindings.findChildViewById(rootView, id);
      if (before == null) {
        break missingId;
      }

      id = R.id.bt_hide_info;
      Button btHideInfo = ViewBindings.findChildViewById(rootView, id);
      if (btHideInfo == null) {
        break missingId;
      }

      id = R.id.bt_hide_info_ppi;
      Button btHideInfoPpi = ViewBindings.findChildViewById(rootView, id);
      if (btHideInfoPpi == null) {
        break missingId;
      }

      id = R.id.bt_toggle_ppi;
      ImageButton btTogglePpi = ViewBindings.findChildViewById(rootView, id);
      if (btTogglePpi == null) {
        break missingId;
      }

      id = R.id.bt_toggle_ppi_add;
      ImageButton btTogglePpiAdd = ViewBindings.findChildViewById(rootView, id);
      if (btTogglePpiAdd == null) {
        break missingId;
      }

      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_tambah_ppi;
      ImageView btnTambahPpi = ViewBindings.findChildViewById(rootView, id);
      if (btnTambahPpi == null) {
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

      id = R.id.kode_uk_keluarga_tv;
      TextView kodeUkKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (kodeUkKeluargaTv == null) {
        break missingId;
      }

      id = R.id.load_tambah_ppi;
      ProgressBar loadTambahPpi = ViewBindings.findChildViewById(rootView, id);
      if (loadTambahPpi == null) {
        break missingId;
      }

      id = R.id.loadingProgressBarPpi;
      ProgressBar loadingProgressBarPpi = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBarPpi == null) {
        break missingId;
      }

      id = R.id.loadingProgressBarPpiAdd;
      ProgressBar loadingProgressBarPpiAdd = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBarPpiAdd == null) {
        break missingId;
      }

      id = R.id.logob;
      CircularImageView logob = ViewBindings.findChildViewById(rootView, id);
      if (logob == null) {
        break missingId;
      }

      id = R.id.lyt_expand_ppi;
      LinearLayout lytExpandPpi = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandPpi == null) {
        break missingId;
      }

      id = R.id.lyt_expand_ppi_add;
      LinearLayout lytExpandPpiAdd = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandPpiAdd == null) {
        break missingId;
      }

      id = R.id.nama_anggota_keluarga_tv;
      TextView namaAnggotaKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (namaAnggotaKeluargaTv == null) {
        break missingId;
      }

      id = R.id.nav_menu_1;
      LinearLayout navMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (navMenu1 == null) {
        break missingId;
      }

      id = R.id.nav_menu_3;
      LinearLayout navMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (navMenu3 == null) {
        break missingId;
      }

      id = R.id.nav_menu_5;
      LinearLayout navMenu5 = ViewBindings.findChildViewById(rootView, id);
      if (navMenu5 == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.nik_ktp_keluarga_tv;
      TextView nikKtpKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (nikKtpKeluargaTv == null) {
        break missingId;
      }

      // This ID refers to a LinearLayout inside the layout. It has nothing to do with the parent
      // argument of inflate.
      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerPpiAddView;
      RecyclerView recyclerPpiAddView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPpiAddView == null) {
        break missingId;
      }

      id = R.id.recyclerViewFormPPI;
      RecyclerView recyclerViewFormPPI = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFormPPI == null) {
        break missingId;
      }

      id = R.id.toolbarlistppi;
      Toolbar toolbarlistppi = ViewBindings.findChildViewById(rootView, id);
      if (toolbarlistppi == null) {
        break missingId;
      }

      id = R.id.tv_before;
      TextView tvBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvBefore == null) {
        break missingId;
      }

      id = R.id.tv_id_jawaban;
      TextView tvIdJawaban = ViewBindings.findChildViewById(rootView, id);
      if (tvIdJawaban == null) {
        break missingId;
      }

      id = R.id.tv_id_soal;
      TextView tvIdSoal = ViewBindings.findChildViewById(rootView, id);
      if (tvIdSoal == null) {
        break missingId;
      }

      id = R.id.tv_jml_lk;
      TextView tvJmlLk = ViewBindings.findChildViewById(rootView, id);
      if (tvJmlLk == null) {
        break missingId;
      }

      id = R.id.tv_jml_lk_sekolah;
      TextView tvJmlLkSekolah = ViewBindings.findChildViewById(rootView, id);
      if (tvJmlLkSekolah == null) {
        break missingId;
      }

      id = R.id.tv_jml_pr;
      TextView tvJmlPr = ViewBindings.findChildViewById(rootView, id);
      if (tvJmlPr == null) {
        break missingId;
      }

      id = R.id.tv_jml_pr_sekolah;
      TextView tvJmlPrSekolah = ViewBindings.findChildViewById(rootView, id);
      if (tvJmlPrSekolah == null) {
        break missingId;
      }

      id = R.id.tv_jml_total;
      TextView tvJmlTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvJmlTotal == null) {
        break missingId;
      }

      id = R.id.tv_jml_total_sekolah;
      TextView tvJmlTotalSekolah = ViewBindings.findChildViewById(rootView, id);
      if (tvJmlTotalSekolah == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pg_answer;
      TextView tvPgAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvPgAnswer == null) {
        break missingId;
      }

      id = R.id.tv_total_skor_ppi;
      TextView tvTotalSkorPpi = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSkorPpi == null) {
        break missingId;
      }

      // Passing this last check means every required view was found, so the constructor call below
      // receives no nulls.
      id = R.id.tv_versi_ppi;
      TextView tvVersiPpi = ViewBindings.findChildViewById(rootView, id);
      if (tvVersiPpi == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed. A root of another class with
      // all IDs present fails here with a ClassCastException rather than the NullPointerException
      // below.
      return new ActivityListAnggotaPpiBinding((CoordinatorLayout) rootView, appBarLayout, before,
          btHideInfo, btHideInfoPpi, btTogglePpi, btTogglePpiAdd, btnHome, btnNext, btnTambahPpi,
          centerKeluargaTv, collapsingToolbar, kelompokKeluargaTv, kodeUkKeluargaTv, loadTambahPpi,
          loadingProgressBarPpi, loadingProgressBarPpiAdd, logob, lytExpandPpi, lytExpandPpiAdd,
          namaAnggotaKeluargaTv, navMenu1, navMenu3, navMenu5, navigation, nestedContent,
          nikKtpKeluargaTv, parentLayout, recyclerPpiAddView, recyclerViewFormPPI, toolbarlistppi,
          tvBefore, tvIdJawaban, tvIdSoal, tvJmlLk, tvJmlLkSekolah, tvJmlPr, tvJmlPrSekolah,
          tvJmlTotal, tvJmlTotalSekolah, tvNext, tvPgAnswer, tvTotalSkorPpi, tvVersiPpi);
    }
    // Reached only through a break. getResourceName turns the numeric ID back into its
    // "package:type/entry" name, such as an entry ending in id/bt_hide_info, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked. Callers of inflate or bind get it without a throws
    // clause, and when binding in onCreate it propagates to the caller uncaught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
