/*
 * Gives typed, non-null access to each view of the add-family-member form layout that this class
 * requires. A caller either inflates the layout through one of the two inflate overloads or passes
 * an already inflated root to bind. Both paths end in bind, which looks up each required id under
 * the root and stops at the first one it cannot find. When all are found, it hands the views to
 * the private constructor, which stores them in final fields, and getRoot returns the root
 * LinearLayout.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvonex.co.id.mdisujikelayakan.R;

/**
 * Instances come only from bind, because the constructor is private. One instance belongs to one
 * inflated view tree and holds references to its views, which stay fixed for the object's
 * lifetime.
 */
public final class ActivityFormTambahAnggotaKeluargaBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to LinearLayout. bind casts the view it receives to this type only
   * after every lookup succeeds, so a root of another class fails with ClassCastException at that
   * point.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor. bind never constructs
   * the object while any lookup is null, so every field of an instance it returns is non-null.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btToggleDetil;

  @NonNull
  public final Button btnSimpandataanggotakeluarga;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout emailLoginForm;

  @NonNull
  public final TextInputEditText etKeteranganKeluarga;

  /**
   * Declared as TextView, not TextInputEditText like the other et fields, so code using this field
   * sees only the TextView API.
   */
  @NonNull
  public final TextView etKodeUkAgt;

  @NonNull
  public final TextInputEditText etNamaLengkapKeluarga;

  @NonNull
  public final TextInputEditText etTempatLahirKeluarga;

  @NonNull
  public final TextInputEditText etTglLahirKeluarga;

  @NonNull
  public final ImageView fotodep;

  @NonNull
  public final LinearLayout hedco;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageButton imageButton1;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final NestedScrollView loginForm;

  @NonNull
  public final LinearLayout lytForm;

  @NonNull
  public final Button openDialogHubunganKeluargaButton;

  @NonNull
  public final Button openDialogPekerjaanButton;

  @NonNull
  public final Button openDialogPendidikanTerakhirButton;

  @NonNull
  public final Button openDialogStatusKawinButton;

  /**
   * The binding holds the four Spinner fields, the four openDialog Button fields and the four src
   * TextInputEditText fields as separate references. It sets no adapter or listener on any of
   * them.
   */
  @NonNull
  public final Spinner spinnerHubunganKeluarga;

  @NonNull
  public final Spinner spinnerPekerjaan;

  @NonNull
  public final Spinner spinnerPendidikan;

  @NonNull
  public final Spinner spinnerStatusPerkawinan;

  @NonNull
  public final TextInputEditText srcHubunganKeluarga;

  @NonNull
  public final TextInputEditText srcPekerjaan;

  @NonNull
  public final TextInputEditText srcPendidikanTerakhir;

  @NonNull
  public final TextInputEditText srcStatusPerkawinan;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView textViewLabel1;

  @NonNull
  public final TextView textViewLabel2;

  @NonNull
  public final TextView textViewLabel3;

  /**
   * These Material TextInputLayout wrappers are separate fields from the TextInputEditText fields.
   * Hint and error text belong to the layout, while the entered text is read from an edit text
   * field.
   */
  @NonNull
  public final TextInputLayout tilHubunganKeluarga;

  @NonNull
  public final TextInputLayout tilKeteranganKeluarga;

  @NonNull
  public final TextInputLayout tilNamaLengkapKeluarga;

  @NonNull
  public final TextInputLayout tilPekerjaanList;

  @NonNull
  public final TextInputLayout tilPendidikanTerakhir;

  @NonNull
  public final TextInputLayout tilStatusPerkawinan;

  @NonNull
  public final TextInputLayout tilTempatLahirKeluarga;

  @NonNull
  public final TextInputLayout tilTglLahirKeluarga;

  @NonNull
  public final TextInputLayout tilUmurKeluargaAnggota;

  /**
   * Typed as the AppCompat Toolbar, which is the type AppCompatActivity.setSupportActionBar
   * accepts, rather than the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbartambahanggotakeluarga;

  @NonNull
  public final TextView tvUmurKeluargaAgt;

  @NonNull
  public final TextView tvnomoragtkeluarga;

  /**
   * Stores its arguments into the fields without checks; bind is its only caller and the one place
   * that ensures the views are non-null. Adding a view means adding a field, a parameter here, a
   * lookup in bind and an argument at the same position in bind's call. Many parameters share a
   * type, so a swapped order would compile silently and bind the wrong view to a field.
   */
  private ActivityFormTambahAnggotaKeluargaBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btToggleDetil,
      @NonNull Button btnSimpandataanggotakeluarga, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RelativeLayout emailLoginForm, @NonNull TextInputEditText etKeteranganKeluarga,
      @NonNull TextView etKodeUkAgt, @NonNull TextInputEditText etNamaLengkapKeluarga,
      @NonNull TextInputEditText etTempatLahirKeluarga, @NonNull TextInputEditText etTglLahirKeluarga,
      @NonNull ImageView fotodep, @NonNull LinearLayout hedco, @NonNull ImageButton imageButton,
      @NonNull ImageButton imageButton1, @NonNull ImageButton imageButton2,
      @NonNull ImageButton imageButton3, @NonNull NestedScrollView loginForm,
      @NonNull LinearLayout lytForm, @NonNull Button openDialogHubunganKeluargaButton,
      @NonNull Button openDialogPekerjaanButton, @NonNull Button openDialogPendidikanTerakhirButton,
      @NonNull Button openDialogStatusKawinButton, @NonNull Spinner spinnerHubunganKeluarga,
      @NonNull Spinner spinnerPekerjaan, @NonNull Spinner spinnerPendidikan,
      @NonNull Spinner spinnerStatusPerkawinan, @NonNull TextInputEditText srcHubunganKeluarga,
      @NonNull TextInputEditText srcPekerjaan, @NonNull TextInputEditText srcPendidikanTerakhir,
      @NonNull TextInputEditText srcStatusPerkawinan, @NonNull TextView textViewLabel,
      @NonNull TextView textViewLabel1, @NonNull TextView textViewLabel2,
      @NonNull TextView textViewLabel3, @NonNull TextInputLayout tilHubunganKeluarga,
      @NonNull TextInputLayout tilKeteranganKeluarga,
      @NonNull TextInputLayout tilNamaLengkapKeluarga, @NonNull TextInputLayout tilPekerjaanList,
      @NonNull TextInputLayout tilPendidikanTerakhir, @NonNull TextInputLayout tilStatusPerkawinan,
      @NonNull TextInputLayout tilTempatLahirKeluarga, @NonNull TextInputLayout tilTglLahirKeluarga,
      @NonNull TextInputLayout tilUmurKeluargaAnggota,
      @NonNull Toolbar toolbartambahanggotakeluarga, @NonNull TextView tvUmurKeluargaAgt,
      @NonNull TextView tvnomoragtkeluarga) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btToggleDetil = btToggleDetil;
    this.btnSimpandataanggotakeluarga = btnSimpandataanggotakeluarga;
    this.collapsingToolbar = collapsingToolbar;
    this.emailLoginForm = emailLoginForm;
    this.etKeteranganKeluarga = etKeteranganKeluarga;
    this.etKodeUkAgt = etKodeUkAgt;
    this.etNamaLengkapKeluarga = etNamaLengkapKeluarga;
    this.etTempatLahirKeluarga = etTempatLahirKeluarga;
    this.etTglLahirKeluarga = etTglLahirKeluarga;
    this.fotodep = fotodep;
    this.hedco = hedco;
    this.imageButton = imageButton;
    this.imageButton1 = imageButton1;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.loginForm = loginForm;
    this.lytForm = lytForm;
    this.openDialogHubunganKeluargaButton = openDialogHubunganKeluargaButton;
    this.openDialogPekerjaanButton = openDialogPekerjaanButton;
    this.openDialogPendidikanTerakhirButton = openDialogPendidikanTerakhirButton;
    this.openDialogStatusKawinButton = openDialogStatusKawinButton;
    this.spinnerHubunganKeluarga = spinnerHubunganKeluarga;
    this.spinnerPekerjaan = spinnerPekerjaan;
    this.spinnerPendidikan = spinnerPendidikan;
    this.spinnerStatusPerkawinan = spinnerStatusPerkawinan;
    this.srcHubunganKeluarga = srcHubunganKeluarga;
    this.srcPekerjaan = srcPekerjaan;
    this.srcPendidikanTerakhir = srcPendidikanTerakhir;
    this.srcStatusPerkawinan = srcStatusPerkawinan;
    this.textViewLabel = textViewLabel;
    this.textViewLabel1 = textViewLabel1;
    this.textViewLabel2 = textViewLabel2;
    this.textViewLabel3 = textViewLabel3;
    this.tilHubunganKeluarga = tilHubunganKeluarga;
    this.tilKeteranganKeluarga = tilKeteranganKeluarga;
    this.tilNamaLengkapKeluarga = tilNamaLengkapKeluarga;
    this.tilPekerjaanList = tilPekerjaanList;
    this.tilPendidikanTerakhir = tilPendidikanTerakhir;
    this.tilStatusPerkawinan = tilStatusPerkawinan;
    this.tilTempatLahirKeluarga = tilTempatLahirKeluarga;
    this.tilTglLahirKeluarga = tilTglLahirKeluarga;
    this.tilUmurKeluargaAnggota = tilUmurKeluargaAnggota;
    this.toolbartambahanggotakeluarga = toolbartambahanggotakeluarga;
    this.tvUmurKeluargaAgt = tvUmurKeluargaAgt;
    this.tvnomoragtkeluarga = tvnomoragtkeluarga;
  }

  /**
   * Returns the same root object on each call; it never builds a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no parent-derived layout
   * parameters and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityFormTambahAnggotaKeluargaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because parent.addView is then called
   * on it directly. With a false flag, parent may be null and is used only for layout parameters.
   */
  @NonNull
  public static ActivityFormTambahAnggotaKeluargaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. Passing the parent still lets
    // LayoutInflater build layout parameters from it. Attaching separately keeps the returned view
    // the layout root itself rather than the parent, which LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_form_tambah_anggota_keluarga, parent, false);
    // Adds the root as the parent's last child before binding, so if bind then throws, the view is
    // already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so they share bind's missing-view failure.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id, whether inflated here or elsewhere.
   * The lookups run in the listed order, and success needs all 46 to return non-null. Each lookup
   * searches the root's children and their descendants, not the root itself, so an id carried only
   * by the root counts as missing.
   */
  @NonNull
  public static ActivityFormTambahAnggotaKeluargaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The labeled block lets each null check jump straight to the error code after it without
    // nesting. The success path never falls out of the block, because the block ends in a return.
    missingId: {
      // Example: if the layout lacks this id, the first check breaks out with id still holding
      // R.id.app_bar_layout, and none of the later 45 lookups run.
      id = R.id.app_bar_layout;
      // findChildViewById returns its result typed by the assignment. If a view of an unrelated
      // class carries this id, this line throws ClassCastException instead of taking the
      // missing-id path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bt_toggle_detil;
      ImageButton btToggleDetil = ViewBindings.findChildViewById(rootView, id);
      if (btToggleDetil == null) {
        break missingId;
      }

      id = R.id.btn_simpandataanggotakeluarga;
      Button btnSimpandataanggotakeluarga = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpandataanggotakeluarga == null) {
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

      id = R.id.etKeteranganKeluarga;
      TextInputEditText etKeteranganKeluarga = ViewBindings.findChildViewById(rootView, id);
      if (etKeteranganKeluarga == null) {
        break missingId;
      }

      id = R.id.etKodeUkAgt;
      TextView etKodeUkAgt = ViewBindings.findChildViewById(rootView, id);
      if (etKodeUkAgt == null) {
        break missingId;
      }

      id = R.id.etNamaLengkapKeluarga;
      TextInputEditText etNamaLengkapKeluarga = ViewBindings.findChildViewById(rootView, id);
      if (etNamaLengkapKeluarga == null) {
        break missingId;
      }

      id = R.id.etTempatLahirKeluarga;
      TextInputEditText etTempatLahirKeluarga = ViewBindings.findChildViewById(rootView, id);
      if (etTempatLahirKeluarga == null) {
        break missingId;
      }

      id = R.id.etTglLahirKeluarga;
      TextInputEditText etTglLahirKeluarga = ViewBindings.findChildViewById(rootView, id);
      if (etTglLahirKeluarga == null) {
        break missingId;
      }

      id = R.id.fotodep;
      ImageView fotodep = ViewBindings.findChildViewById(rootView, id);
      if (fotodep == null) {
        break missingId;
      }

      // A LinearLayout field found by id like any other; its child views are reached through their
      // own ids, not through this field.
      id = R.id.hedco;
      LinearLayout hedco = ViewBindings.findChildViewById(rootView, id);
      if (hedco == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imageButton1;
      ImageButton imageButton1 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton1 == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.imageButton3;
      ImageButton imageButton3 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton3 == null) {
        break missingId;
      }

      // Must resolve to a NestedScrollView or a subclass; a plain ScrollView under this id would
      // fail the typed assignment.
      id = R.id.login_form;
      NestedScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.lyt_form;
      LinearLayout lytForm = ViewBindings.findChildViewById(rootView, id);
      if (lytForm == null) {
        break missingId;
      }

      id = R.id.openDialogHubunganKeluargaButton;
      Button openDialogHubunganKeluargaButton = ViewBindings.findChildViewById(rootView, id);
      if (openDialogHubunganKeluargaButton == null) {
        break missingId;
      }

      id = R.id.openDialogPekerjaanButton;
      Button openDialogPekerjaanButton = ViewBindings.findChildViewById(rootView, id);
      if (openDialogPekerjaanButton == null) {
        break missingId;
      }

      id = R.id.openDialogPendidikanTerakhirButton;
      Button openDialogPendidikanTerakhirButton = ViewBindings.findChildViewById(rootView, id);
      if (openDialogPendidikanTerakhirButton == null) {
        break missingId;
      }

      id = R.id.openDialogStatusKawinButton;
      Button openDialogStatusKawinButton = ViewBindings.findChildViewById(rootView, id);
      if (openDialogStatusKawinButton == null) {
        break missingId;
      }

      // The Spinner lookups check only that the views exist, not that they hold an adapter, so a
      // bound Spinner can still be empty.
      id = R.id.spinnerHubunganKeluarga;
      Spinner spinnerHubunganKeluarga = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHubunganKeluarga == null) {
        break missingId;
      }

      id = R.id.spinnerPekerjaan;
      Spinner spinnerPekerjaan = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPekerjaan == null) {
        break missingId;
      }

      id = R.id.spinnerPendidikan;
      Spinner spinnerPendidikan = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPendidikan == null) {
        break missingId;
      }

      id = R.id.spinnerStatusPerkawinan;
      Spinner spinnerStatusPerkawinan = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatusPerkawinan == null) {
        break missingId;
      }

      id = R.id.src_hubungan_keluarga;
      TextInputEditText srcHubunganKeluarga = ViewBindings.findChildViewById(rootView, id);
      if (srcHubunganKeluarga == null) {
        break missingId;
      }

      id = R.id.src_pekerjaan;
      TextInputEditText srcPekerjaan = ViewBindings.findChildViewById(rootView, id);
      if (srcPekerjaan == null) {
        break missingId;
      }

      id = R.id.src_pendidikan_terakhir;
      TextInputEditText srcPendidikanTerakhir = ViewBindings.findChildViewById(rootView, id);
      if (srcPendidikanTerakhir == null) {
        break missingId;
      }

      id = R.id.src_status_perkawinan;
      TextInputEditText srcStatusPerkawinan = ViewBindings.findChildViewById(rootView, id);
      if (srcStatusPerkawinan == null) {
        break missingId;
      }

      id = R.id.textViewLabel;
      TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.textViewLabel1;
      TextView textViewLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel1 == null) {
        break missingId;
      }

      id = R.id.textViewLabel2;
      TextView textViewLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel2 == null) {
        break missingId;
      }

      id = R.id.textViewLabel3;
      TextView textViewLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel3 == null) {
        break missingId;
      }

      id = R.id.tilHubunganKeluarga;
      TextInputLayout tilHubunganKeluarga = ViewBindings.findChildViewById(rootView, id);
      if (tilHubunganKeluarga == null) {
        break missingId;
      }

      id = R.id.tilKeteranganKeluarga;
      TextInputLayout tilKeteranganKeluarga = ViewBindings.findChildViewById(rootView, id);
      if (tilKeteranganKeluarga == null) {
        break missingId;
      }

      id = R.id.tilNamaLengkapKeluarga;
      TextInputLayout tilNamaLengkapKeluarga = ViewBindings.findChildViewById(rootView, id);
      if (tilNamaLengkapKeluarga == null) {
        break missingId;
      }

      id = R.id.tilPekerjaanList;
      TextInputLayout tilPekerjaanList = ViewBindings.findChildViewById(rootView, id);
      if (tilPekerjaanList == null) {
        break missingId;
      }

      id = R.id.tilPendidikanTerakhir;
      TextInputLayout tilPendidikanTerakhir = ViewBindings.findChildViewById(rootView, id);
      if (tilPendidikanTerakhir == null) {
        break missingId;
      }

      id = R.id.tilStatusPerkawinan;
      TextInputLayout tilStatusPerkawinan = ViewBindings.findChildViewById(rootView, id);
      if (tilStatusPerkawinan == null) {
        break missingId;
      }

      id = R.id.tilTempatLahirKeluarga;
      TextInputLayout tilTempatLahirKeluarga = ViewBindings.findChildViewById(rootView, id);
      if (tilTempatLahirKeluarga == null) {
        break missingId;
      }

      id = R.id.tilTglLahirKeluarga;
      TextInputLayout tilTglLahirKeluarga = ViewBindings.findChildViewById(rootView, id);
      if (tilTglLahirKeluarga == null) {
        break missingId;
      }

      id = R.id.tilUmurKeluargaAnggota;
      TextInputLayout tilUmurKeluargaAnggota = ViewBindings.findChildViewById(rootView, id);
      if (tilUmurKeluargaAnggota == null) {
        break missingId;
      }

      id = R.id.toolbartambahanggotakeluarga;
      Toolbar toolbartambahanggotakeluarga = ViewBindings.findChildViewById(rootView, id);
      if (toolbartambahanggotakeluarga == null) {
        break missingId;
      }

      id = R.id.tv_umur_keluarga_agt;
      TextView tvUmurKeluargaAgt = ViewBindings.findChildViewById(rootView, id);
      if (tvUmurKeluargaAgt == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 46 ids resolved under this root.
      id = R.id.tvnomoragtkeluarga;
      TextView tvnomoragtkeluarga = ViewBindings.findChildViewById(rootView, id);
      if (tvnomoragtkeluarga == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every lookup has passed. The arguments
      // follow the constructor's exact parameter order, with rootView first.
      return new ActivityFormTambahAnggotaKeluargaBinding((LinearLayout) rootView, appBarLayout,
          btToggleDetil, btnSimpandataanggotakeluarga, collapsingToolbar, emailLoginForm,
          etKeteranganKeluarga, etKodeUkAgt, etNamaLengkapKeluarga, etTempatLahirKeluarga,
          etTglLahirKeluarga, fotodep, hedco, imageButton, imageButton1, imageButton2, imageButton3,
          loginForm, lytForm, openDialogHubunganKeluargaButton, openDialogPekerjaanButton,
          openDialogPendidikanTerakhirButton, openDialogStatusKawinButton, spinnerHubunganKeluarga,
          spinnerPekerjaan, spinnerPendidikan, spinnerStatusPerkawinan, srcHubunganKeluarga,
          srcPekerjaan, srcPendidikanTerakhir, srcStatusPerkawinan, textViewLabel, textViewLabel1,
          textViewLabel2, textViewLabel3, tilHubunganKeluarga, tilKeteranganKeluarga,
          tilNamaLengkapKeluarga, tilPekerjaanList, tilPendidikanTerakhir, tilStatusPerkawinan,
          tilTempatLahirKeluarga, tilTglLahirKeluarga, tilUmurKeluargaAnggota,
          toolbartambahanggotakeluarga, tvUmurKeluargaAgt, tvnomoragtkeluarga);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the entry that failed. It throws Resources.NotFoundException
    // instead if these resources hold no name for the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message carries the resource name.
    // For example, a layout without fotodep gives a message ending in id/fotodep.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
