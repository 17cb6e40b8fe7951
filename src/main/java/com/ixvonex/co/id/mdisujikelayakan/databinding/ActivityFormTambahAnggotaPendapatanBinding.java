/*
 * Holds typed references to the views that carry the ids looked up in bind, taken from the
 * activity_form_tambah_anggota_pendapatan layout, so callers can reach them without their own
 * findViewById calls. A caller gets an instance from one of the inflate methods, which inflate
 * that layout and hand the result to bind, or calls bind directly on a tree that is already
 * inflated. bind looks up each required id in a fixed order and stops at the first one that is
 * absent, throwing an exception that names it. Only when all of them are found does it call the
 * private constructor, which just stores the views. The object keeps no other state, so every
 * field points at a view that lives in the tree under getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvonex.co.id.mdisujikelayakan.R;

/**
 * Immutable once built: every field is final and set exactly once. Because the constructor is
 * private, instances come only from bind, directly or through inflate.
 */
public final class ActivityFormTambahAnggotaPendapatanBinding implements ViewBinding {
  /**
   * Top view of the bound tree. bind casts whatever view it receives to LinearLayout before
   * storing it here, and getRoot returns it to satisfy ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null by construction, because bind returns a binding only after every
   * lookup has succeeded. Callers therefore need no null checks after a successful bind or
   * inflate.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btToggleDetil;

  @NonNull
  public final Button btnSimpananggotapendapatan;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout emailLoginForm;

  /**
   * Typed as a plain TextView even though the editable inputs below share the et prefix. Only
   * TextView methods are available on it without a cast, and bind looks it up as a TextView.
   */
  @NonNull
  public final TextView etKodeUkAgt;

  @NonNull
  public final TextView etKodeUkPendapatan;

  /**
   * The 18 TextInputEditText fields that follow are each paired with a til-prefixed
   * TextInputLayout field declared further down. Which view wraps which is decided by the layout,
   * not by this class.
   */
  @NonNull
  public final TextInputEditText etPendapatanIstriTetap;

  @NonNull
  public final TextInputEditText etPendapatanIstriTidakTetap;

  @NonNull
  public final TextInputEditText etPendapatanLainnyaTetap;

  @NonNull
  public final TextInputEditText etPendapatanLainnyaTidakTetap;

  @NonNull
  public final TextInputEditText etPendapatanPerMinggu;

  @NonNull
  public final TextInputEditText etPendapatanSuamiTetap;

  @NonNull
  public final TextInputEditText etPendapatanSuamiTidakTetap;

  @NonNull
  public final TextInputEditText etPengeluaranLainnya;

  @NonNull
  public final TextInputEditText etPengeluaranLembaga;

  @NonNull
  public final TextInputEditText etPengeluaranPendidikan;

  @NonNull
  public final TextInputEditText etPengeluaranPerMinggu;

  @NonNull
  public final TextInputEditText etPengeluaranRT;

  /**
   * Its partner layout field is spelled tilTotalPendapatanLainnyaPerBulan, not
   * tilTotalPendapataLainnyaPerBulan. A search that matches the et and til names by suffix will
   * miss this pair.
   */
  @NonNull
  public final TextInputEditText etTotalPendapataLainnyaPerBulan;

  @NonNull
  public final TextInputEditText etTotalPendapatanBersih;

  @NonNull
  public final TextInputEditText etTotalPendapatanIstriPerBulan;

  @NonNull
  public final TextInputEditText etTotalPendapatanSemuaPerBulan;

  @NonNull
  public final TextInputEditText etTotalPendapatanSuamiPerBulan;

  @NonNull
  public final TextInputEditText etTotalPengeluaranPerBulan;

  @NonNull
  public final ImageView fotodep;

  @NonNull
  public final LinearLayout hedco;

  @NonNull
  public final ScrollView loginForm;

  /**
   * TextInputLayout is the Material container that shows hints, helper text and error messages
   * around an edit text. These references are the handles for that display, while the typed text
   * itself is read through the et fields above.
   */
  @NonNull
  public final TextInputLayout tilPendapatanIstriTetap;

  @NonNull
  public final TextInputLayout tilPendapatanIstriTidakTetap;

  @NonNull
  public final TextInputLayout tilPendapatanLainnyaTetap;

  @NonNull
  public final TextInputLayout tilPendapatanLainnyaTidakTetap;

  @NonNull
  public final TextInputLayout tilPendapatanPerMinggu;

  @NonNull
  public final TextInputLayout tilPendapatanSuamiTetap;

  @NonNull
  public final TextInputLayout tilPendapatanSuamiTidakTetap;

  @NonNull
  public final TextInputLayout tilPengeluaranLainnya;

  @NonNull
  public final TextInputLayout tilPengeluaranLembaga;

  @NonNull
  public final TextInputLayout tilPengeluaranPendidikan;

  @NonNull
  public final TextInputLayout tilPengeluaranPerMinggu;

  @NonNull
  public final TextInputLayout tilPengeluaranRT;

  @NonNull
  public final TextInputLayout tilTotalPendapatanBersih;

  @NonNull
  public final TextInputLayout tilTotalPendapatanIstriPerBulan;

  @NonNull
  public final TextInputLayout tilTotalPendapatanLainnyaPerBulan;

  @NonNull
  public final TextInputLayout tilTotalPendapatanSemuaPerBulan;

  @NonNull
  public final TextInputLayout tilTotalPendapatanSuamiPerBulan;

  @NonNull
  public final TextInputLayout tilTotalPengeluaranPerBulan;

  /**
   * This is the appcompat Toolbar, not android.widget.Toolbar, so it is the type that
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbartambahanggotapendapatan;

  /**
   * Bound from the id tv_kode_uk_agt, while etKodeUkAgt is bound from the id etKodeUkAgt. They are
   * two distinct views despite the similar field names.
   */
  @NonNull
  public final TextView tvKodeUkAgt;

  /**
   * Parameters arrive in the same order as the fields and are stored without any checks. The
   * constructor relies on bind to have rejected every null, which is why it must stay private.
   */
  private ActivityFormTambahAnggotaPendapatanBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btToggleDetil,
      @NonNull Button btnSimpananggotapendapatan,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RelativeLayout emailLoginForm, @NonNull TextView etKodeUkAgt,
      @NonNull TextView etKodeUkPendapatan, @NonNull TextInputEditText etPendapatanIstriTetap,
      @NonNull TextInputEditText etPendapatanIstriTidakTetap,
      @NonNull TextInputEditText etPendapatanLainnyaTetap,
      @NonNull TextInputEditText etPendapatanLainnyaTidakTetap,
      @NonNull TextInputEditText etPendapatanPerMinggu,
      @NonNull TextInputEditText etPendapatanSuamiTetap,
      @NonNull TextInputEditText etPendapatanSuamiTidakTetap,
      @NonNull TextInputEditText etPengeluaranLainnya,
      @NonNull TextInputEditText etPengeluaranLembaga,
      @NonNull TextInputEditText etPengeluaranPendidikan,
      @NonNull TextInputEditText etPengeluaranPerMinggu, @NonNull TextInputEditText etPengeluaranRT,
      @NonNull TextInputEditText etTotalPendapataLainnyaPerBulan,
      @NonNull TextInputEditText etTotalPendapatanBersih,
      @NonNull TextInputEditText etTotalPendapatanIstriPerBulan,
      @NonNull TextInputEditText etTotalPendapatanSemuaPerBulan,
      @NonNull TextInputEditText etTotalPendapatanSuamiPerBulan,
      @NonNull TextInputEditText etTotalPengeluaranPerBulan, @NonNull ImageView fotodep,
      @NonNull LinearLayout hedco, @NonNull ScrollView loginForm,
      @NonNull TextInputLayout tilPendapatanIstriTetap,
      @NonNull TextInputLayout tilPendapatanIstriTidakTetap,
      @NonNull TextInputLayout tilPendapatanLainnyaTetap,
      @NonNull TextInputLayout tilPendapatanLainnyaTidakTetap,
      @NonNull TextInputLayout tilPendapatanPerMinggu,
      @NonNull TextInputLayout tilPendapatanSuamiTetap,
      @NonNull TextInputLayout tilPendapatanSuamiTidakTetap,
      @NonNull TextInputLayout tilPengeluaranLainnya,
      @NonNull TextInputLayout tilPengeluaranLembaga,
      @NonNull TextInputLayout tilPengeluaranPendidikan,
      @NonNull TextInputLayout tilPengeluaranPerMinggu, @NonNull TextInputLayout tilPengeluaranRT,
      @NonNull TextInputLayout tilTotalPendapatanBersih,
      @NonNull TextInputLayout tilTotalPendapatanIstriPerBulan,
      @NonNull TextInputLayout tilTotalPendapatanLainnyaPerBulan,
      @NonNull TextInputLayout tilTotalPendapatanSemuaPerBulan,
      @NonNull TextInputLayout tilTotalPendapatanSuamiPerBulan,
      @NonNull TextInputLayout tilTotalPengeluaranPerBulan,
      @NonNull Toolbar toolbartambahanggotapendapatan, @NonNull TextView tvKodeUkAgt) {
    // Only references are assigned, so the binding and the view tree share the same view objects.
    // A change made through any field shows on screen immediately.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btToggleDetil = btToggleDetil;
    this.btnSimpananggotapendapatan = btnSimpananggotapendapatan;
    this.collapsingToolbar = collapsingToolbar;
    this.emailLoginForm = emailLoginForm;
    this.etKodeUkAgt = etKodeUkAgt;
    this.etKodeUkPendapatan = etKodeUkPendapatan;
    this.etPendapatanIstriTetap = etPendapatanIstriTetap;
    this.etPendapatanIstriTidakTetap = etPendapatanIstriTidakTetap;
    this.etPendapatanLainnyaTetap = etPendapatanLainnyaTetap;
    this.etPendapatanLainnyaTidakTetap = etPendapatanLainnyaTidakTetap;
    this.etPendapatanPerMinggu = etPendapatanPerMinggu;
    this.etPendapatanSuamiTetap = etPendapatanSuamiTetap;
    this.etPendapatanSuamiTidakTetap = etPendapatanSuamiTidakTetap;
    this.etPengeluaranLainnya = etPengeluaranLainnya;
    this.etPengeluaranLembaga = etPengeluaranLembaga;
    this.etPengeluaranPendidikan = etPengeluaranPendidikan;
    this.etPengeluaranPerMinggu = etPengeluaranPerMinggu;
    this.etPengeluaranRT = etPengeluaranRT;
    this.etTotalPendapataLainnyaPerBulan = etTotalPendapataLainnyaPerBulan;
    this.etTotalPendapatanBersih = etTotalPendapatanBersih;
    this.etTotalPendapatanIstriPerBulan = etTotalPendapatanIstriPerBulan;
    this.etTotalPendapatanSemuaPerBulan = etTotalPendapatanSemuaPerBulan;
    this.etTotalPendapatanSuamiPerBulan = etTotalPendapatanSuamiPerBulan;
    this.etTotalPengeluaranPerBulan = etTotalPengeluaranPerBulan;
    this.fotodep = fotodep;
    this.hedco = hedco;
    this.loginForm = loginForm;
    this.tilPendapatanIstriTetap = tilPendapatanIstriTetap;
    this.tilPendapatanIstriTidakTetap = tilPendapatanIstriTidakTetap;
    this.tilPendapatanLainnyaTetap = tilPendapatanLainnyaTetap;
    this.tilPendapatanLainnyaTidakTetap = tilPendapatanLainnyaTidakTetap;
    this.tilPendapatanPerMinggu = tilPendapatanPerMinggu;
    this.tilPendapatanSuamiTetap = tilPendapatanSuamiTetap;
    this.tilPendapatanSuamiTidakTetap = tilPendapatanSuamiTidakTetap;
    this.tilPengeluaranLainnya = tilPengeluaranLainnya;
    this.tilPengeluaranLembaga = tilPengeluaranLembaga;
    this.tilPengeluaranPendidikan = tilPengeluaranPendidikan;
    this.tilPengeluaranPerMinggu = tilPengeluaranPerMinggu;
    this.tilPengeluaranRT = tilPengeluaranRT;
    this.tilTotalPendapatanBersih = tilTotalPendapatanBersih;
    this.tilTotalPendapatanIstriPerBulan = tilTotalPendapatanIstriPerBulan;
    this.tilTotalPendapatanLainnyaPerBulan = tilTotalPendapatanLainnyaPerBulan;
    this.tilTotalPendapatanSemuaPerBulan = tilTotalPendapatanSemuaPerBulan;
    this.tilTotalPendapatanSuamiPerBulan = tilTotalPendapatanSuamiPerBulan;
    this.tilTotalPengeluaranPerBulan = tilTotalPengeluaranPerBulan;
    this.toolbartambahanggotapendapatan = toolbartambahanggotapendapatan;
    this.tvKodeUkAgt = tvKodeUkAgt;
  }

  /**
   * Returns the same view that bind received, typed as LinearLayout rather than the plain View the
   * interface declares. This is the view to pass to setContentView or to add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   * This suits an activity that passes getRoot to setContentView.
   */
  @NonNull
  public static ActivityFormTambahAnggotaPendapatanBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, and then binds. Binding runs after attaching, so a missing id
   * throws only after the root has already been added to parent.
   */
  @NonNull
  public static ActivityFormTambahAnggotaPendapatanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When parent is non-null it is still used to build layout
    // params of the right type for the root, and the actual attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_form_tambah_anggota_pendapatan, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly. With a null parent and false, the root is simply returned detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view passed on is the inflated root itself, never parent. That is what lets bind cast it
    // to LinearLayout.
    return bind(root);
  }

  /**
   * Does no inflating and works on any already-built tree whose top view is a LinearLayout
   * containing all 48 required ids. Precondition: rootView must be that top view, not one of its
   * children.
   */
  @NonNull
  public static ActivityFormTambahAnggotaPendapatanBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives a break. That value
    // tells the error path which lookup failed.
    int id;
    // Each break jumps past the return straight to the error code after the block. Reaching the
    // return therefore means all 48 lookups succeeded.
    missingId: {
      // id is assigned before each lookup, never after, so at a break it still names the view just
      // found missing. For example, if bt_toggle_detil is absent, id holds R.id.bt_toggle_detil
      // when control reaches getResourceName.
      id = R.id.app_bar_layout;
      // findChildViewById searches the views under rootView and yields null when none has the id.
      // The result is assigned straight to the declared type, so a view of the wrong class under a
      // known id fails with ClassCastException rather than taking this null path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Lookups run in field order. If several ids are absent, only the first one in this sequence
      // is reported.
      id = R.id.bt_toggle_detil;
      ImageButton btToggleDetil = ViewBindings.findChildViewById(rootView, id);
      if (btToggleDetil == null) {
        break missingId;
      }

      id = R.id.btn_simpananggotapendapatan;
      Button btnSimpananggotapendapatan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpananggotapendapatan == null) {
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

      // Looked up as a TextView, so the layout may place any TextView subclass under this id,
      // including an EditText.
      id = R.id.etKodeUkAgt;
      TextView etKodeUkAgt = ViewBindings.findChildViewById(rootView, id);
      if (etKodeUkAgt == null) {
        break missingId;
      }

      id = R.id.etKodeUkPendapatan;
      TextView etKodeUkPendapatan = ViewBindings.findChildViewById(rootView, id);
      if (etKodeUkPendapatan == null) {
        break missingId;
      }

      id = R.id.etPendapatanIstriTetap;
      TextInputEditText etPendapatanIstriTetap = ViewBindings.findChildViewById(rootView, id);
      if (etPendapatanIstriTetap == null) {
        break missingId;
      }

      id = R.id.etPendapatanIstriTidakTetap;
      TextInputEditText etPendapatanIstriTidakTetap = ViewBindings.findChildViewById(rootView, id);
      if (etPendapatanIstriTidakTetap == null) {
        break missingId;
      }

      id = R.id.etPendapatanLainnyaTetap;
      TextInputEditText etPendapatanLainnyaTetap = ViewBindings.findChildViewById(rootView, id);
      if (etPendapatanLainnyaTetap == null) {
        break missingId;
      }

      id = R.id.etPendapatanLainnyaTidakTetap;
      TextInputEditText etPendapatanLainnyaTidakTetap = ViewBindings.findChildViewById(rootView, id);
      if (etPendapatanLainnyaTidakTetap == null) {
        break missingId;
      }

      id = R.id.etPendapatanPerMinggu;
      TextInputEditText etPendapatanPerMinggu = ViewBindings.findChildViewById(rootView, id);
      if (etPendapatanPerMinggu == null) {
        break missingId;
      }

      id = R.id.etPendapatanSuamiTetap;
      TextInputEditText etPendapatanSuamiTetap = ViewBindings.findChildViewById(rootView, id);
      if (etPendapatanSuamiTetap == null) {
        break missingId;
      }

      id = R.id.etPendapatanSuamiTidakTetap;
      TextInputEditText etPendapatanSuamiTidakTetap = ViewBindings.findChildViewById(rootView, id);
      if (etPendapatanSuamiTidakTetap == null) {
        break missingId;
      }

      id = R.id.etPengeluaranLainnya;
      TextInputEditText etPengeluaranLainnya = ViewBindings.findChildViewById(rootView, id);
      if (etPengeluaranLainnya == null) {
        break missingId;
      }

      id = R.id.etPengeluaranLembaga;
      TextInputEditText etPengeluaranLembaga = ViewBindings.findChildViewById(rootView, id);
      if (etPengeluaranLembaga == null) {
        break missingId;
      }

      id = R.id.etPengeluaranPendidikan;
      TextInputEditText etPengeluaranPendidikan = ViewBindings.findChildViewById(rootView, id);
      if (etPengeluaranPendidikan == null) {
        break missingId;
      }

      id = R.id.etPengeluaranPerMinggu;
      TextInputEditText etPengeluaranPerMinggu = ViewBindings.findChildViewById(rootView, id);
      if (etPengeluaranPerMinggu == null) {
        break missingId;
      }

      id = R.id.etPengeluaranRT;
      TextInputEditText etPengeluaranRT = ViewBindings.findChildViewById(rootView, id);
      if (etPengeluaranRT == null) {
        break missingId;
      }

      // Uses the id spelled etTotalPendapataLainnyaPerBulan, while the matching layout lookup
      // further down uses tilTotalPendapatanLainnyaPerBulan. Renaming one in the layout requires
      // changing only that one here.
      id = R.id.etTotalPendapataLainnyaPerBulan;
      TextInputEditText etTotalPendapataLainnyaPerBulan = ViewBindings.findChildViewById(rootView, id);
      if (etTotalPendapataLainnyaPerBulan == null) {
        break missingId;
      }

      id = R.id.etTotalPendapatanBersih;
      TextInputEditText etTotalPendapatanBersih = ViewBindings.findChildViewById(rootView, id);
      if (etTotalPendapatanBersih == null) {
        break missingId;
      }

      id = R.id.etTotalPendapatanIstriPerBulan;
      TextInputEditText etTotalPendapatanIstriPerBulan = ViewBindings.findChildViewById(rootView, id);
      if (etTotalPendapatanIstriPerBulan == null) {
        break missingId;
      }

      id = R.id.etTotalPendapatanSemuaPerBulan;
      TextInputEditText etTotalPendapatanSemuaPerBulan = ViewBindings.findChildViewById(rootView, id);
      if (etTotalPendapatanSemuaPerBulan == null) {
        break missingId;
      }

      id = R.id.etTotalPendapatanSuamiPerBulan;
      TextInputEditText etTotalPendapatanSuamiPerBulan = ViewBindings.findChildViewById(rootView, id);
      if (etTotalPendapatanSuamiPerBulan == null) {
        break missingId;
      }

      id = R.id.etTotalPengeluaranPerBulan;
      TextInputEditText etTotalPengeluaranPerBulan = ViewBindings.findChildViewById(rootView, id);
      if (etTotalPengeluaranPerBulan == null) {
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

      // login_form must be a ScrollView. If the layout changes its container type, this assignment
      // fails with ClassCastException instead of the missing-id message.
      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      // From here the 18 TextInputLayout lookups follow, in the same order as their fields.
      id = R.id.tilPendapatanIstriTetap;
      TextInputLayout tilPendapatanIstriTetap = ViewBindings.findChildViewById(rootView, id);
      if (tilPendapatanIstriTetap == null) {
        break missingId;
      }

      id = R.id.tilPendapatanIstriTidakTetap;
      TextInputLayout tilPendapatanIstriTidakTetap = ViewBindings.findChildViewById(rootView, id);
      if (tilPendapatanIstriTidakTetap == null) {
        break missingId;
      }

      id = R.id.tilPendapatanLainnyaTetap;
      TextInputLayout tilPendapatanLainnyaTetap = ViewBindings.findChildViewById(rootView, id);
      if (tilPendapatanLainnyaTetap == null) {
        break missingId;
      }

      id = R.id.tilPendapatanLainnyaTidakTetap;
      TextInputLayout tilPendapatanLainnyaTidakTetap = ViewBindings.findChildViewById(rootView, id);
      if (tilPendapatanLainnyaTidakTetap == null) {
        break missingId;
      }

      id = R.id.tilPendapatanPerMinggu;
      TextInputLayout tilPendapatanPerMinggu = ViewBindings.findChildViewById(rootView, id);
      if (tilPendapatanPerMinggu == null) {
        break missingId;
      }

      id = R.id.tilPendapatanSuamiTetap;
      TextInputLayout tilPendapatanSuamiTetap = ViewBindings.findChildViewById(rootView, id);
      if (tilPendapatanSuamiTetap == null) {
        break missingId;
      }

      id = R.id.tilPendapatanSuamiTidakTetap;
      TextInputLayout tilPendapatanSuamiTidakTetap = ViewBindings.findChildViewById(rootView, id);
      if (tilPendapatanSuamiTidakTetap == null) {
        break missingId;
      }

      id = R.id.tilPengeluaranLainnya;
      TextInputLayout tilPengeluaranLainnya = ViewBindings.findChildViewById(rootView, id);
      if (tilPengeluaranLainnya == null) {
        break missingId;
      }

      id = R.id.tilPengeluaranLembaga;
      TextInputLayout tilPengeluaranLembaga = ViewBindings.findChildViewById(rootView, id);
      if (tilPengeluaranLembaga == null) {
        break missingId;
      }

      id = R.id.tilPengeluaranPendidikan;
      TextInputLayout tilPengeluaranPendidikan = ViewBindings.findChildViewById(rootView, id);
      if (tilPengeluaranPendidikan == null) {
        break missingId;
      }

      id = R.id.tilPengeluaranPerMinggu;
      TextInputLayout tilPengeluaranPerMinggu = ViewBindings.findChildViewById(rootView, id);
      if (tilPengeluaranPerMinggu == null) {
        break missingId;
      }

      id = R.id.tilPengeluaranRT;
      TextInputLayout tilPengeluaranRT = ViewBindings.findChildViewById(rootView, id);
      if (tilPengeluaranRT == null) {
        break missingId;
      }

      id = R.id.tilTotalPendapatanBersih;
      TextInputLayout tilTotalPendapatanBersih = ViewBindings.findChildViewById(rootView, id);
      if (tilTotalPendapatanBersih == null) {
        break missingId;
      }

      id = R.id.tilTotalPendapatanIstriPerBulan;
      TextInputLayout tilTotalPendapatanIstriPerBulan = ViewBindings.findChildViewById(rootView, id);
      if (tilTotalPendapatanIstriPerBulan == null) {
        break missingId;
      }

      id = R.id.tilTotalPendapatanLainnyaPerBulan;
      TextInputLayout tilTotalPendapatanLainnyaPerBulan = ViewBindings.findChildViewById(rootView, id);
      if (tilTotalPendapatanLainnyaPerBulan == null) {
        break missingId;
      }

      id = R.id.tilTotalPendapatanSemuaPerBulan;
      TextInputLayout tilTotalPendapatanSemuaPerBulan = ViewBindings.findChildViewById(rootView, id);
      if (tilTotalPendapatanSemuaPerBulan == null) {
        break missingId;
      }

      id = R.id.tilTotalPendapatanSuamiPerBulan;
      TextInputLayout tilTotalPendapatanSuamiPerBulan = ViewBindings.findChildViewById(rootView, id);
      if (tilTotalPendapatanSuamiPerBulan == null) {
        break missingId;
      }

      id = R.id.tilTotalPengeluaranPerBulan;
      TextInputLayout tilTotalPengeluaranPerBulan = ViewBindings.findChildViewById(rootView, id);
      if (tilTotalPengeluaranPerBulan == null) {
        break missingId;
      }

      // The layout must use the appcompat Toolbar class, or a subclass of it, under this id, or
      // the assignment fails with ClassCastException.
      id = R.id.toolbartambahanggotapendapatan;
      Toolbar toolbartambahanggotapendapatan = ViewBindings.findChildViewById(rootView, id);
      if (toolbartambahanggotapendapatan == null) {
        break missingId;
      }

      // Last required lookup. Passing it means every id listed above was found under rootView.
      id = R.id.tv_kode_uk_agt;
      TextView tvKodeUkAgt = ViewBindings.findChildViewById(rootView, id);
      if (tvKodeUkAgt == null) {
        break missingId;
      }

      // None of the lookups check the root's own type: a root of any other class passes all of
      // them and fails only here with ClassCastException.
      return new ActivityFormTambahAnggotaPendapatanBinding((LinearLayout) rootView, appBarLayout,
          btToggleDetil, btnSimpananggotapendapatan, collapsingToolbar, emailLoginForm, etKodeUkAgt,
          etKodeUkPendapatan, etPendapatanIstriTetap, etPendapatanIstriTidakTetap,
          etPendapatanLainnyaTetap, etPendapatanLainnyaTidakTetap, etPendapatanPerMinggu,
          etPendapatanSuamiTetap, etPendapatanSuamiTidakTetap, etPengeluaranLainnya,
          etPengeluaranLembaga, etPengeluaranPendidikan, etPengeluaranPerMinggu, etPengeluaranRT,
          etTotalPendapataLainnyaPerBulan, etTotalPendapatanBersih, etTotalPendapatanIstriPerBulan,
          etTotalPendapatanSemuaPerBulan, etTotalPendapatanSuamiPerBulan,
          etTotalPengeluaranPerBulan, fotodep, hedco, loginForm, tilPendapatanIstriTetap,
          tilPendapatanIstriTidakTetap, tilPendapatanLainnyaTetap, tilPendapatanLainnyaTidakTetap,
          tilPendapatanPerMinggu, tilPendapatanSuamiTetap, tilPendapatanSuamiTidakTetap,
          tilPengeluaranLainnya, tilPengeluaranLembaga, tilPengeluaranPendidikan,
          tilPengeluaranPerMinggu, tilPengeluaranRT, tilTotalPendapatanBersih,
          tilTotalPendapatanIstriPerBulan, tilTotalPendapatanLainnyaPerBulan,
          tilTotalPendapatanSemuaPerBulan, tilTotalPendapatanSuamiPerBulan,
          tilTotalPengeluaranPerBulan, toolbartambahanggotapendapatan, tvKodeUkAgt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message ends in id/hedco when, for example, that view is the
    // one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every caller of bind or inflate either gets a
    // complete binding or an unchecked exception. A partial binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
