/*
 * Connects the layout resource activity_form_tambah_kelompok to typed references for 57 of its
 * child views plus the LinearLayout at its root. Callers reach the code through inflate, which
 * builds the view tree and hands its root to bind; bind looks up every required child by id and
 * passes them all to the private constructor, which stores them in final fields. The lookups stop
 * at the first id that cannot be found, and bind then throws a NullPointerException naming that
 * resource, so an instance is never built with only some of its views. The class keeps no state
 * beyond these references.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvonex.co.id.mdisujikelayakan.R;
import com.pchmn.materialchips.ChipsInput;

/**
 * Implements ViewBinding, so getRoot gives callers the top view to attach, while the public final
 * fields give direct typed access to each child without repeated id lookups.
 */
public final class ActivityFormTambahKelompokBinding implements ViewBinding {
  /**
   * Root of the inflated tree, held with its narrow LinearLayout type so that getRoot can return
   * it without a cast at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btToggleDetil;

  @NonNull
  public final Button btnGetLocation;

  @NonNull
  public final ImageButton btnShowTimePicker;

  @NonNull
  public final Button btnSimpandatakelompok;

  /**
   * Typed as ChipsInput from the com.pchmn.materialchips library, so the view under this id must
   * be that class or a subclass. A plain layout widget here would fail the cast in bind.
   */
  @NonNull
  public final ChipsInput chipsInput;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageButton contacts;

  @NonNull
  public final RelativeLayout emailLoginForm;

  /**
   * etCenter and etCenterSelection are distinct views with distinct types, AppCompatEditText and
   * MaterialAutoCompleteTextView. Both must be present for bind to succeed, even if the screen
   * shows only one of them at a time.
   */
  @NonNull
  public final AppCompatEditText etCenter;

  @NonNull
  public final MaterialAutoCompleteTextView etCenterSelection;

  @NonNull
  public final TextInputEditText etKelompok;

  @NonNull
  public final TextInputEditText etKodeCabang;

  /**
   * Declared as TextView, not as an edit field, so only the TextView API is available through this
   * reference without an explicit cast.
   */
  @NonNull
  public final TextView etKodeUkAgt;

  @NonNull
  public final TextInputEditText etNamaCabang;

  @NonNull
  public final TextInputEditText etNamaCenter;

  @NonNull
  public final TextInputEditText etNamaKelompok;

  @NonNull
  public final TextInputEditText etTempatCenter;

  @NonNull
  public final TextInputEditText etTglInput;

  @NonNull
  public final TextInputEditText etWaktuLwk;

  @NonNull
  public final ImageView fotodep;

  @NonNull
  public final LinearLayout hedco;

  @NonNull
  public final TextInputEditText isiNamaKetuaCenter;

  @NonNull
  public final TextInputEditText isiNamaWakilKetuaCenter;

  @NonNull
  public final LinearLayout linIsianKetuacenter;

  @NonNull
  public final LinearLayout linIsianWakilketuacenter;

  /**
   * locationLatitude and locationLongitude are plain TextViews. The tilLocationLatitude and
   * tilLocationLongitude fields further down are separate TextInputLayout references, not wrappers
   * reached through these.
   */
  @NonNull
  public final TextView locationLatitude;

  @NonNull
  public final TextView locationLongitude;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final LinearLayout lytForm;

  @NonNull
  public final TextView nomoragt;

  @NonNull
  public final Button openDialogButtonWakilKetuaCenter;

  @NonNull
  public final Button openDialogKetuaCenter;

  /**
   * The two radio buttons and the RadioGroup are stored separately, so code can compare the
   * group's checked id against either button's id or read a button's own checked state.
   */
  @NonNull
  public final AppCompatRadioButton rbKelompokbarucenterbaru;

  @NonNull
  public final AppCompatRadioButton rbKelompokbarucenterlama;

  @NonNull
  public final RadioGroup rgKategoriKelompok;

  @NonNull
  public final TextInputEditText srcKetuaCenter;

  @NonNull
  public final TextInputEditText srcWakilKetuaCenter;

  /**
   * TextInputLayout fields reference the Material wrapper containers, which carry hints and error
   * text. The editable text lives in the matching TextInputEditText or AppCompatEditText fields,
   * each held in its own reference.
   */
  @NonNull
  public final TextInputLayout tilCenter;

  @NonNull
  public final TextInputLayout tilCenterSelection;

  @NonNull
  public final TextInputLayout tilIsiNamaKetuaCenter;

  @NonNull
  public final TextInputLayout tilIsiNamaWakilKetuaCenter;

  @NonNull
  public final TextInputLayout tilKelompok;

  @NonNull
  public final TextInputLayout tilKetuaCenter;

  @NonNull
  public final TextInputLayout tilKodeCabang;

  @NonNull
  public final TextInputLayout tilLocationLatitude;

  @NonNull
  public final TextInputLayout tilLocationLongitude;

  @NonNull
  public final TextInputLayout tilNamaCabang;

  @NonNull
  public final TextInputLayout tilNamaCenter;

  @NonNull
  public final TextInputLayout tilNamaKelompok;

  @NonNull
  public final TextInputLayout tilPilihAnggota;

  @NonNull
  public final TextInputLayout tilTempatCenter;

  @NonNull
  public final TextInputLayout tilWakilKetuaCenter;

  @NonNull
  public final TextInputLayout tilWaktuMinggon;

  /**
   * Typed as the AppCompat Toolbar, not the framework android.widget.Toolbar. An activity passing
   * it to setSupportActionBar relies on this type.
   */
  @NonNull
  public final Toolbar toolbartambahkelompok;

  @NonNull
  public final TextView tvKodeUkLwkDtl;

  @NonNull
  public final TextView tvNoTrxUkLwkDtl;

  /**
   * Private, so bind is the only way to build an instance. Its 58 parameters are positional, and
   * many share a type (TextInputEditText, TextInputLayout, TextView), so swapping two arguments of
   * the same type would still compile while silently pointing fields at the wrong views.
   */
  private ActivityFormTambahKelompokBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btToggleDetil,
      @NonNull Button btnGetLocation, @NonNull ImageButton btnShowTimePicker,
      @NonNull Button btnSimpandatakelompok, @NonNull ChipsInput chipsInput,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageButton contacts,
      @NonNull RelativeLayout emailLoginForm, @NonNull AppCompatEditText etCenter,
      @NonNull MaterialAutoCompleteTextView etCenterSelection, @NonNull TextInputEditText etKelompok,
      @NonNull TextInputEditText etKodeCabang, @NonNull TextView etKodeUkAgt,
      @NonNull TextInputEditText etNamaCabang, @NonNull TextInputEditText etNamaCenter,
      @NonNull TextInputEditText etNamaKelompok, @NonNull TextInputEditText etTempatCenter,
      @NonNull TextInputEditText etTglInput, @NonNull TextInputEditText etWaktuLwk,
      @NonNull ImageView fotodep, @NonNull LinearLayout hedco,
      @NonNull TextInputEditText isiNamaKetuaCenter,
      @NonNull TextInputEditText isiNamaWakilKetuaCenter, @NonNull LinearLayout linIsianKetuacenter,
      @NonNull LinearLayout linIsianWakilketuacenter, @NonNull TextView locationLatitude,
      @NonNull TextView locationLongitude, @NonNull ScrollView loginForm,
      @NonNull LinearLayout lytForm, @NonNull TextView nomoragt,
      @NonNull Button openDialogButtonWakilKetuaCenter, @NonNull Button openDialogKetuaCenter,
      @NonNull AppCompatRadioButton rbKelompokbarucenterbaru,
      @NonNull AppCompatRadioButton rbKelompokbarucenterlama,
      @NonNull RadioGroup rgKategoriKelompok, @NonNull TextInputEditText srcKetuaCenter,
      @NonNull TextInputEditText srcWakilKetuaCenter, @NonNull TextInputLayout tilCenter,
      @NonNull TextInputLayout tilCenterSelection,
      @NonNull TextInputLayout tilIsiNamaKetuaCenter,
      @NonNull TextInputLayout tilIsiNamaWakilKetuaCenter, @NonNull TextInputLayout tilKelompok,
      @NonNull TextInputLayout tilKetuaCenter, @NonNull TextInputLayout tilKodeCabang,
      @NonNull TextInputLayout tilLocationLatitude, @NonNull TextInputLayout tilLocationLongitude,
      @NonNull TextInputLayout tilNamaCabang, @NonNull TextInputLayout tilNamaCenter,
      @NonNull TextInputLayout tilNamaKelompok, @NonNull TextInputLayout tilPilihAnggota,
      @NonNull TextInputLayout tilTempatCenter, @NonNull TextInputLayout tilWakilKetuaCenter,
      @NonNull TextInputLayout tilWaktuMinggon, @NonNull Toolbar toolbartambahkelompok,
      @NonNull TextView tvKodeUkLwkDtl, @NonNull TextView tvNoTrxUkLwkDtl) {
    // Plain reference assignments in field order, with no checks. Validation has already happened
    // in bind before this runs.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btToggleDetil = btToggleDetil;
    this.btnGetLocation = btnGetLocation;
    this.btnShowTimePicker = btnShowTimePicker;
    this.btnSimpandatakelompok = btnSimpandatakelompok;
    this.chipsInput = chipsInput;
    this.collapsingToolbar = collapsingToolbar;
    this.contacts = contacts;
    this.emailLoginForm = emailLoginForm;
    this.etCenter = etCenter;
    this.etCenterSelection = etCenterSelection;
    this.etKelompok = etKelompok;
    this.etKodeCabang = etKodeCabang;
    this.etKodeUkAgt = etKodeUkAgt;
    this.etNamaCabang = etNamaCabang;
    this.etNamaCenter = etNamaCenter;
    this.etNamaKelompok = etNamaKelompok;
    this.etTempatCenter = etTempatCenter;
    this.etTglInput = etTglInput;
    this.etWaktuLwk = etWaktuLwk;
    this.fotodep = fotodep;
    this.hedco = hedco;
    this.isiNamaKetuaCenter = isiNamaKetuaCenter;
    this.isiNamaWakilKetuaCenter = isiNamaWakilKetuaCenter;
    this.linIsianKetuacenter = linIsianKetuacenter;
    this.linIsianWakilketuacenter = linIsianWakilketuacenter;
    this.locationLatitude = locationLatitude;
    this.locationLongitude = locationLongitude;
    this.loginForm = loginForm;
    this.lytForm = lytForm;
    this.nomoragt = nomoragt;
    this.openDialogButtonWakilKetuaCenter = openDialogButtonWakilKetuaCenter;
    this.openDialogKetuaCenter = openDialogKetuaCenter;
    this.rbKelompokbarucenterbaru = rbKelompokbarucenterbaru;
    this.rbKelompokbarucenterlama = rbKelompokbarucenterlama;
    this.rgKategoriKelompok = rgKategoriKelompok;
    this.srcKetuaCenter = srcKetuaCenter;
    this.srcWakilKetuaCenter = srcWakilKetuaCenter;
    this.tilCenter = tilCenter;
    this.tilCenterSelection = tilCenterSelection;
    this.tilIsiNamaKetuaCenter = tilIsiNamaKetuaCenter;
    this.tilIsiNamaWakilKetuaCenter = tilIsiNamaWakilKetuaCenter;
    this.tilKelompok = tilKelompok;
    this.tilKetuaCenter = tilKetuaCenter;
    this.tilKodeCabang = tilKodeCabang;
    this.tilLocationLatitude = tilLocationLatitude;
    this.tilLocationLongitude = tilLocationLongitude;
    this.tilNamaCabang = tilNamaCabang;
    this.tilNamaCenter = tilNamaCenter;
    this.tilNamaKelompok = tilNamaKelompok;
    this.tilPilihAnggota = tilPilihAnggota;
    this.tilTempatCenter = tilTempatCenter;
    this.tilWakilKetuaCenter = tilWakilKetuaCenter;
    this.tilWaktuMinggon = tilWaktuMinggon;
    this.toolbartambahkelompok = toolbartambahkelompok;
    this.tvKodeUkLwkDtl = tvKodeUkLwkDtl;
    this.tvNoTrxUkLwkDtl = tvNoTrxUkLwkDtl;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, which Java permits as a
   * covariant override. Callers therefore get the root's concrete type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the common activity case: no parent and no attaching, so the root is created
   * without parent-supplied layout params and the caller attaches it later, for example via
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityFormTambahKelompokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and parent
   * null, the addView call below throws NullPointerException.
   */
  @NonNull
  public static ActivityFormTambahKelompokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. With true, LayoutInflater returns the parent instead
    // of the inflated view, and bind would then search and cast the wrong root. Attaching is
    // instead done by hand just below.
    View root = inflater.inflate(R.layout.activity_form_tambah_kelompok, parent, false);
    // Adding after inflation keeps root as the inflated LinearLayout while still placing it in
    // parent, matching what attachToRoot would have done apart from the return value.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so a layout missing any required id fails here with
    // the same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts a root produced elsewhere, such as by setContentView or a fragment's own inflation.
   * ViewBindings.findChildViewById searches under rootView, and each result is inferred to the
   * declared local type. A view found under an id but of another class therefore throws
   * ClassCastException at that assignment rather than being reported as missing.
   */
  @NonNull
  public static ActivityFormTambahKelompokBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten just before every lookup, so at any break it still holds the id that
    // failed. Lookups run in this fixed order: if both bt_toggle_detil and contacts were absent,
    // the message would name bt_toggle_detil because it is checked first.
    missingId: {
      // The first required view. When it is missing, the loop exits before any other lookup runs,
      // so nothing else is resolved.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bt_toggle_detil;
      ImageButton btToggleDetil = ViewBindings.findChildViewById(rootView, id);
      if (btToggleDetil == null) {
        break missingId;
      }

      id = R.id.btnGetLocation;
      Button btnGetLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnGetLocation == null) {
        break missingId;
      }

      id = R.id.btnShowTimePicker;
      ImageButton btnShowTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnShowTimePicker == null) {
        break missingId;
      }

      id = R.id.btn_simpandatakelompok;
      Button btnSimpandatakelompok = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpandatakelompok == null) {
        break missingId;
      }

      // The library type narrows which view may carry chips_input. A standard EditText under this
      // id would pass the null check but fail the cast on this line.
      id = R.id.chips_input;
      ChipsInput chipsInput = ViewBindings.findChildViewById(rootView, id);
      if (chipsInput == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contacts;
      ImageButton contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      RelativeLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.etCenter;
      AppCompatEditText etCenter = ViewBindings.findChildViewById(rootView, id);
      if (etCenter == null) {
        break missingId;
      }

      // etCenterSelection must resolve to MaterialAutoCompleteTextView or a subclass, even though
      // it sits beside etCenter, which only needs to be an AppCompatEditText.
      id = R.id.etCenterSelection;
      MaterialAutoCompleteTextView etCenterSelection = ViewBindings.findChildViewById(rootView, id);
      if (etCenterSelection == null) {
        break missingId;
      }

      id = R.id.etKelompok;
      TextInputEditText etKelompok = ViewBindings.findChildViewById(rootView, id);
      if (etKelompok == null) {
        break missingId;
      }

      id = R.id.etKodeCabang;
      TextInputEditText etKodeCabang = ViewBindings.findChildViewById(rootView, id);
      if (etKodeCabang == null) {
        break missingId;
      }

      // Only a TextView is required under etKodeUkAgt, so any subclass such as an EditText also
      // satisfies this lookup.
      id = R.id.etKodeUkAgt;
      TextView etKodeUkAgt = ViewBindings.findChildViewById(rootView, id);
      if (etKodeUkAgt == null) {
        break missingId;
      }

      id = R.id.etNamaCabang;
      TextInputEditText etNamaCabang = ViewBindings.findChildViewById(rootView, id);
      if (etNamaCabang == null) {
        break missingId;
      }

      id = R.id.etNamaCenter;
      TextInputEditText etNamaCenter = ViewBindings.findChildViewById(rootView, id);
      if (etNamaCenter == null) {
        break missingId;
      }

      id = R.id.etNamaKelompok;
      TextInputEditText etNamaKelompok = ViewBindings.findChildViewById(rootView, id);
      if (etNamaKelompok == null) {
        break missingId;
      }

      id = R.id.etTempatCenter;
      TextInputEditText etTempatCenter = ViewBindings.findChildViewById(rootView, id);
      if (etTempatCenter == null) {
        break missingId;
      }

      id = R.id.etTglInput;
      TextInputEditText etTglInput = ViewBindings.findChildViewById(rootView, id);
      if (etTglInput == null) {
        break missingId;
      }

      id = R.id.etWaktuLwk;
      TextInputEditText etWaktuLwk = ViewBindings.findChildViewById(rootView, id);
      if (etWaktuLwk == null) {
        break missingId;
      }

      // Views of any role, images and containers included, are treated alike: each is mandatory
      // and is checked in the same way as the input fields.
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

      id = R.id.isiNamaKetuaCenter;
      TextInputEditText isiNamaKetuaCenter = ViewBindings.findChildViewById(rootView, id);
      if (isiNamaKetuaCenter == null) {
        break missingId;
      }

      id = R.id.isiNamaWakilKetuaCenter;
      TextInputEditText isiNamaWakilKetuaCenter = ViewBindings.findChildViewById(rootView, id);
      if (isiNamaWakilKetuaCenter == null) {
        break missingId;
      }

      id = R.id.lin_isian_ketuacenter;
      LinearLayout linIsianKetuacenter = ViewBindings.findChildViewById(rootView, id);
      if (linIsianKetuacenter == null) {
        break missingId;
      }

      id = R.id.lin_isian_wakilketuacenter;
      LinearLayout linIsianWakilketuacenter = ViewBindings.findChildViewById(rootView, id);
      if (linIsianWakilketuacenter == null) {
        break missingId;
      }

      // locationLatitude and locationLongitude are looked up as TextViews here, separately from
      // their TextInputLayout counterparts, which are checked later in the sequence.
      id = R.id.locationLatitude;
      TextView locationLatitude = ViewBindings.findChildViewById(rootView, id);
      if (locationLatitude == null) {
        break missingId;
      }

      id = R.id.locationLongitude;
      TextView locationLongitude = ViewBindings.findChildViewById(rootView, id);
      if (locationLongitude == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.lyt_form;
      LinearLayout lytForm = ViewBindings.findChildViewById(rootView, id);
      if (lytForm == null) {
        break missingId;
      }

      id = R.id.nomoragt;
      TextView nomoragt = ViewBindings.findChildViewById(rootView, id);
      if (nomoragt == null) {
        break missingId;
      }

      id = R.id.openDialogButtonWakilKetuaCenter;
      Button openDialogButtonWakilKetuaCenter = ViewBindings.findChildViewById(rootView, id);
      if (openDialogButtonWakilKetuaCenter == null) {
        break missingId;
      }

      id = R.id.openDialogKetuaCenter;
      Button openDialogKetuaCenter = ViewBindings.findChildViewById(rootView, id);
      if (openDialogKetuaCenter == null) {
        break missingId;
      }

      // Each radio button is checked on its own, so a layout holding the RadioGroup without both
      // of these ids still fails.
      id = R.id.rb_kelompokbarucenterbaru;
      AppCompatRadioButton rbKelompokbarucenterbaru = ViewBindings.findChildViewById(rootView, id);
      if (rbKelompokbarucenterbaru == null) {
        break missingId;
      }

      id = R.id.rb_kelompokbarucenterlama;
      AppCompatRadioButton rbKelompokbarucenterlama = ViewBindings.findChildViewById(rootView, id);
      if (rbKelompokbarucenterlama == null) {
        break missingId;
      }

      // Resolved after its buttons, so when the group and a button are both missing, the message
      // names the button.
      id = R.id.rgKategoriKelompok;
      RadioGroup rgKategoriKelompok = ViewBindings.findChildViewById(rootView, id);
      if (rgKategoriKelompok == null) {
        break missingId;
      }

      id = R.id.src_ketua_center;
      TextInputEditText srcKetuaCenter = ViewBindings.findChildViewById(rootView, id);
      if (srcKetuaCenter == null) {
        break missingId;
      }

      id = R.id.src_wakil_ketua_center;
      TextInputEditText srcWakilKetuaCenter = ViewBindings.findChildViewById(rootView, id);
      if (srcWakilKetuaCenter == null) {
        break missingId;
      }

      // From here on, every TextInputLayout wrapper is checked in the order its field is declared.
      // Each must be a TextInputLayout or a subclass of it.
      id = R.id.tilCenter;
      TextInputLayout tilCenter = ViewBindings.findChildViewById(rootView, id);
      if (tilCenter == null) {
        break missingId;
      }

      id = R.id.tilCenterSelection;
      TextInputLayout tilCenterSelection = ViewBindings.findChildViewById(rootView, id);
      if (tilCenterSelection == null) {
        break missingId;
      }

      id = R.id.tilIsiNamaKetuaCenter;
      TextInputLayout tilIsiNamaKetuaCenter = ViewBindings.findChildViewById(rootView, id);
      if (tilIsiNamaKetuaCenter == null) {
        break missingId;
      }

      id = R.id.tilIsiNamaWakilKetuaCenter;
      TextInputLayout tilIsiNamaWakilKetuaCenter = ViewBindings.findChildViewById(rootView, id);
      if (tilIsiNamaWakilKetuaCenter == null) {
        break missingId;
      }

      id = R.id.tilKelompok;
      TextInputLayout tilKelompok = ViewBindings.findChildViewById(rootView, id);
      if (tilKelompok == null) {
        break missingId;
      }

      id = R.id.tilKetuaCenter;
      TextInputLayout tilKetuaCenter = ViewBindings.findChildViewById(rootView, id);
      if (tilKetuaCenter == null) {
        break missingId;
      }

      id = R.id.tilKodeCabang;
      TextInputLayout tilKodeCabang = ViewBindings.findChildViewById(rootView, id);
      if (tilKodeCabang == null) {
        break missingId;
      }

      id = R.id.tilLocationLatitude;
      TextInputLayout tilLocationLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tilLocationLatitude == null) {
        break missingId;
      }

      id = R.id.tilLocationLongitude;
      TextInputLayout tilLocationLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tilLocationLongitude == null) {
        break missingId;
      }

      id = R.id.tilNamaCabang;
      TextInputLayout tilNamaCabang = ViewBindings.findChildViewById(rootView, id);
      if (tilNamaCabang == null) {
        break missingId;
      }

      id = R.id.tilNamaCenter;
      TextInputLayout tilNamaCenter = ViewBindings.findChildViewById(rootView, id);
      if (tilNamaCenter == null) {
        break missingId;
      }

      id = R.id.tilNamaKelompok;
      TextInputLayout tilNamaKelompok = ViewBindings.findChildViewById(rootView, id);
      if (tilNamaKelompok == null) {
        break missingId;
      }

      id = R.id.tilPilihAnggota;
      TextInputLayout tilPilihAnggota = ViewBindings.findChildViewById(rootView, id);
      if (tilPilihAnggota == null) {
        break missingId;
      }

      id = R.id.tilTempatCenter;
      TextInputLayout tilTempatCenter = ViewBindings.findChildViewById(rootView, id);
      if (tilTempatCenter == null) {
        break missingId;
      }

      id = R.id.tilWakilKetuaCenter;
      TextInputLayout tilWakilKetuaCenter = ViewBindings.findChildViewById(rootView, id);
      if (tilWakilKetuaCenter == null) {
        break missingId;
      }

      id = R.id.tilWaktuMinggon;
      TextInputLayout tilWaktuMinggon = ViewBindings.findChildViewById(rootView, id);
      if (tilWaktuMinggon == null) {
        break missingId;
      }

      // Must be the AppCompat Toolbar class to satisfy the inferred type. A framework
      // android.widget.Toolbar under this id fails with ClassCastException.
      id = R.id.toolbartambahkelompok;
      Toolbar toolbartambahkelompok = ViewBindings.findChildViewById(rootView, id);
      if (toolbartambahkelompok == null) {
        break missingId;
      }

      id = R.id.tvKodeUkLwkDtl;
      TextView tvKodeUkLwkDtl = ViewBindings.findChildViewById(rootView, id);
      if (tvKodeUkLwkDtl == null) {
        break missingId;
      }

      // The last lookup. Passing it means all 57 child views were found, and only the root cast
      // remains before construction.
      id = R.id.tvNoTrxUkLwkDtl;
      TextView tvNoTrxUkLwkDtl = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTrxUkLwkDtl == null) {
        break missingId;
      }

      // Casts the given root to LinearLayout only after every child lookup has succeeded. A root
      // of another type therefore throws ClassCastException here, not the missing-view exception.
      // Argument order mirrors the constructor's parameter order exactly.
      return new ActivityFormTambahKelompokBinding((LinearLayout) rootView, appBarLayout,
          btToggleDetil, btnGetLocation, btnShowTimePicker, btnSimpandatakelompok, chipsInput,
          collapsingToolbar, contacts, emailLoginForm, etCenter, etCenterSelection, etKelompok,
          etKodeCabang, etKodeUkAgt, etNamaCabang, etNamaCenter, etNamaKelompok, etTempatCenter,
          etTglInput, etWaktuLwk, fotodep, hedco, isiNamaKetuaCenter, isiNamaWakilKetuaCenter,
          linIsianKetuacenter, linIsianWakilketuacenter, locationLatitude, locationLongitude,
          loginForm, lytForm, nomoragt, openDialogButtonWakilKetuaCenter, openDialogKetuaCenter,
          rbKelompokbarucenterbaru, rbKelompokbarucenterlama, rgKategoriKelompok, srcKetuaCenter,
          srcWakilKetuaCenter, tilCenter, tilCenterSelection, tilIsiNamaKetuaCenter,
          tilIsiNamaWakilKetuaCenter, tilKelompok, tilKetuaCenter, tilKodeCabang,
          tilLocationLatitude, tilLocationLongitude, tilNamaCabang, tilNamaCenter, tilNamaKelompok,
          tilPilihAnggota, tilTempatCenter, tilWakilKetuaCenter, tilWaktuMinggon,
          toolbartambahkelompok, tvKodeUkLwkDtl, tvNoTrxUkLwkDtl);
    }
    // Reached only through a break, so id is the failing id. getResourceName returns the full name
    // in package:type/entry form, for example com.ixvonex.co.id.mdisujikelayakan:id/contacts when
    // contacts is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so callers see the same unchecked failure for every missing
    // id, with the resource name appended to the fixed message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
