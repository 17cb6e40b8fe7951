/*
 * Maps the views of the activity_list_anggota_rencana_biaya layout to typed final fields, so
 * callers can use them without doing their own lookups. Both inflate overloads lead into bind.
 * bind looks up each required ID under the root in a fixed order and builds an instance only once
 * every view is found. If any ID is absent, bind stops at the first one and throws a
 * NullPointerException naming that resource, so a returned binding never holds a null field.
 * Instances hold no other state and do not change after construction.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvonex.co.id.mdisujikelayakan.R;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Holds one reference per required view, all taken from the same rootView. The constructor is
 * private, so bind is the only way to get an instance.
 */
public final class ActivityListAnggotaRencanaBiayaBinding implements ViewBinding {
  /**
   * Kept as CoordinatorLayout because bind casts the supplied root to that type; getRoot returns
   * this exact instance.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView before;

  @NonNull
  public final ImageButton btToggleDetil;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final Button btnSimpanrencana;

  @NonNull
  public final TextView centerKeluargaTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout emailLoginForm;

  @NonNull
  public final TextInputEditText etJumlahPembiayaan;

  @NonNull
  public final ImageView fotodep;

  @NonNull
  public final LinearLayout hedco;

  @NonNull
  public final TextView kelompokKeluargaTv;

  @NonNull
  public final TextView kodeUkKeluargaTv;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final CircularImageView logob;

  @NonNull
  public final TextView namaAnggotaKeluargaTv;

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
  public final Button openDialogButton;

  @NonNull
  public final Button openDialogButtonPenggunaan;

  @NonNull
  public final TextInputEditText srcProductId;

  @NonNull
  public final TextInputEditText srcPurposeCode;

  @NonNull
  public final TextInputLayout tilJumlahPembiayaan;

  @NonNull
  public final TextInputLayout tilProductID;

  @NonNull
  public final TextInputLayout tilPurposeCode;

  @NonNull
  public final Toolbar toolbarlistanggotarencanabiaya;

  @NonNull
  public final TextView tvBefore;

  /**
   * tvKodeUKAgt and tvKodeUkAgt differ only in letter case. The first is bound to R.id.tvKodeUKAgt
   * and the second to R.id.tv_kode_uk_agt, so they are two separate views and must not be swapped.
   */
  @NonNull
  public final TextView tvKodeUKAgt;

  @NonNull
  public final TextView tvKodeUkAgt;

  @NonNull
  public final TextView tvKodeUkRencana;

  @NonNull
  public final TextView tvNext;

  /**
   * Only stores the references and checks nothing, because bind has already found every view
   * before calling it.
   */
  private ActivityListAnggotaRencanaBiayaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView before,
      @NonNull ImageButton btToggleDetil, @NonNull ImageView btnHome, @NonNull ImageView btnNext,
      @NonNull Button btnSimpanrencana, @NonNull TextView centerKeluargaTv,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RelativeLayout emailLoginForm,
      @NonNull TextInputEditText etJumlahPembiayaan, @NonNull ImageView fotodep,
      @NonNull LinearLayout hedco, @NonNull TextView kelompokKeluargaTv,
      @NonNull TextView kodeUkKeluargaTv, @NonNull ScrollView loginForm,
      @NonNull CircularImageView logob, @NonNull TextView namaAnggotaKeluargaTv,
      @NonNull LinearLayout navMenu1, @NonNull LinearLayout navMenu3, @NonNull LinearLayout navMenu5,
      @NonNull BottomNavigationView navigation, @NonNull NestedScrollView nestedContent,
      @NonNull TextView nikKtpKeluargaTv, @NonNull Button openDialogButton,
      @NonNull Button openDialogButtonPenggunaan, @NonNull TextInputEditText srcProductId,
      @NonNull TextInputEditText srcPurposeCode, @NonNull TextInputLayout tilJumlahPembiayaan,
      @NonNull TextInputLayout tilProductID, @NonNull TextInputLayout tilPurposeCode,
      @NonNull Toolbar toolbarlistanggotarencanabiaya, @NonNull TextView tvBefore,
      @NonNull TextView tvKodeUKAgt, @NonNull TextView tvKodeUkAgt, @NonNull TextView tvKodeUkRencana,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.before = before;
    this.btToggleDetil = btToggleDetil;
    this.btnHome = btnHome;
    this.btnNext = btnNext;
    this.btnSimpanrencana = btnSimpanrencana;
    this.centerKeluargaTv = centerKeluargaTv;
    this.collapsingToolbar = collapsingToolbar;
    this.emailLoginForm = emailLoginForm;
    this.etJumlahPembiayaan = etJumlahPembiayaan;
    this.fotodep = fotodep;
    this.hedco = hedco;
    this.kelompokKeluargaTv = kelompokKeluargaTv;
    this.kodeUkKeluargaTv = kodeUkKeluargaTv;
    this.loginForm = loginForm;
    this.logob = logob;
    this.namaAnggotaKeluargaTv = namaAnggotaKeluargaTv;
    this.navMenu1 = navMenu1;
    this.navMenu3 = navMenu3;
    this.navMenu5 = navMenu5;
    this.navigation = navigation;
    this.nestedContent = nestedContent;
    this.nikKtpKeluargaTv = nikKtpKeluargaTv;
    this.openDialogButton = openDialogButton;
    this.openDialogButtonPenggunaan = openDialogButtonPenggunaan;
    this.srcProductId = srcProductId;
    this.srcPurposeCode = srcPurposeCode;
    this.tilJumlahPembiayaan = tilJumlahPembiayaan;
    this.tilProductID = tilProductID;
    this.tilPurposeCode = tilPurposeCode;
    this.toolbarlistanggotarencanabiaya = toolbarlistanggotarencanabiaya;
    this.tvBefore = tvBefore;
    this.tvKodeUKAgt = tvKodeUKAgt;
    this.tvKodeUkAgt = tvKodeUkAgt;
    this.tvKodeUkRencana = tvKodeUkRencana;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view that was passed to bind, so whatever shows this root shows exactly the
    // views these fields point to.
    return rootView;
  }

  @NonNull
  public static ActivityListAnggotaRencanaBiayaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no LayoutParams from its layout_* attributes until the
    // caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListAnggotaRencanaBiayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned root is the layout's own
    // view rather than the parent. bind then receives the right root, the parent (if given) only
    // supplies LayoutParams, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_list_anggota_rencana_biaya, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent this branch throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      // The root is added with the LayoutParams the inflater already built from this parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child view in the order the fields are declared. The order matters only
   * for which ID gets reported when several views are missing.
   */
  @NonNull
  public static ActivityListAnggotaRencanaBiayaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Example: if app_bar_layout is present but before is absent, id has just been set to
      // R.id.before, the break skips every later lookup, and the message ends with the
      // package-qualified name id/before.
      id = R.id.app_bar_layout;
      // ViewBindings.findChildViewById searches only beneath rootView, not rootView itself, so an
      // ID carried by the root does not count as found.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.before;
      ImageView before = ViewBindings.findChildViewById(rootView, id);
      if (before == null) {
        break missingId;
      }

      id = R.id.bt_toggle_detil;
      ImageButton btToggleDetil = ViewBindings.findChildViewById(rootView, id);
      if (btToggleDetil == null) {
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

      id = R.id.btn_simpanrencana;
      Button btnSimpanrencana = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanrencana == null) {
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

      id = R.id.email_login_form;
      RelativeLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.etJumlahPembiayaan;
      TextInputEditText etJumlahPembiayaan = ViewBindings.findChildViewById(rootView, id);
      if (etJumlahPembiayaan == null) {
        break missingId;
      }

      id = R.id.fotodep;
      ImageView fotodep = ViewBindings.findChildViewById(rootView, id);
      if (fotodep == null) {
        break missingId;
      }

      id = R.id.hedco;
      LinearLayout hedco = ViewBindings.findChildViewById(rootView, id);
      if (hedco == null) {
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

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.logob;
      // The result is cast to the declared type at the assignment. A view with this ID but a
      // different class fails with ClassCastException here, instead of being reported as missing.
      CircularImageView logob = ViewBindings.findChildViewById(rootView, id);
      if (logob == null) {
        break missingId;
      }

      id = R.id.nama_anggota_keluarga_tv;
      TextView namaAnggotaKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (namaAnggotaKeluargaTv == null) {
        break missingId;
      }

      id = R.id.nav_menu_1;
      // Only nav_menu_1, nav_menu_3 and nav_menu_5 get fields; no field exists for any other
      // numbered menu ID.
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

      id = R.id.openDialogButton;
      Button openDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (openDialogButton == null) {
        break missingId;
      }

      id = R.id.openDialogButtonPenggunaan;
      Button openDialogButtonPenggunaan = ViewBindings.findChildViewById(rootView, id);
      if (openDialogButtonPenggunaan == null) {
        break missingId;
      }

      id = R.id.src_product_id;
      TextInputEditText srcProductId = ViewBindings.findChildViewById(rootView, id);
      if (srcProductId == null) {
        break missingId;
      }

      id = R.id.src_purpose_code;
      TextInputEditText srcPurposeCode = ViewBindings.findChildViewById(rootView, id);
      if (srcPurposeCode == null) {
        break missingId;
      }

      id = R.id.tilJumlahPembiayaan;
      TextInputLayout tilJumlahPembiayaan = ViewBindings.findChildViewById(rootView, id);
      if (tilJumlahPembiayaan == null) {
        break missingId;
      }

      id = R.id.tilProductID;
      TextInputLayout tilProductID = ViewBindings.findChildViewById(rootView, id);
      if (tilProductID == null) {
        break missingId;
      }

      id = R.id.tilPurposeCode;
      TextInputLayout tilPurposeCode = ViewBindings.findChildViewById(rootView, id);
      if (tilPurposeCode == null) {
        break missingId;
      }

      id = R.id.toolbarlistanggotarencanabiaya;
      Toolbar toolbarlistanggotarencanabiaya = ViewBindings.findChildViewById(rootView, id);
      if (toolbarlistanggotarencanabiaya == null) {
        break missingId;
      }

      id = R.id.tv_before;
      TextView tvBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvBefore == null) {
        break missingId;
      }

      id = R.id.tvKodeUKAgt;
      // Looked up separately from tv_kode_uk_agt below, and both IDs must exist for binding to
      // succeed.
      TextView tvKodeUKAgt = ViewBindings.findChildViewById(rootView, id);
      if (tvKodeUKAgt == null) {
        break missingId;
      }

      id = R.id.tv_kode_uk_agt;
      TextView tvKodeUkAgt = ViewBindings.findChildViewById(rootView, id);
      if (tvKodeUkAgt == null) {
        break missingId;
      }

      id = R.id.tvKodeUkRencana;
      TextView tvKodeUkRencana = ViewBindings.findChildViewById(rootView, id);
      if (tvKodeUkRencana == null) {
        break missingId;
      }

      id = R.id.tv_next;
      // This is the last lookup, so reaching the return below means every field will be non-null.
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every child is found. A root of another
      // type therefore fails here with ClassCastException rather than with the missing-view
      // exception.
      return new ActivityListAnggotaRencanaBiayaBinding((CoordinatorLayout) rootView, appBarLayout,
          before, btToggleDetil, btnHome, btnNext, btnSimpanrencana, centerKeluargaTv,
          collapsingToolbar, emailLoginForm, etJumlahPembiayaan, fotodep, hedco,
          kelompokKeluargaTv, kodeUkKeluargaTv, loginForm, logob, namaAnggotaKeluargaTv, navMenu1,
          navMenu3, navMenu5, navigation, nestedContent, nikKtpKeluargaTv, openDialogButton,
          openDialogButtonPenggunaan, srcProductId, srcPurposeCode, tilJumlahPembiayaan,
          tilProductID, tilPurposeCode, toolbarlistanggotarencanabiaya, tvBefore, tvKodeUKAgt,
          tvKodeUkAgt, tvKodeUkRencana, tvNext);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
