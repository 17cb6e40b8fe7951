/*
 * Holds typed references to the views of the activity_form_tambah_index_rumah layout that bind
 * looks up, so callers reach them as fields instead of repeated id searches. The inflate overloads
 * turn the layout resource into a view tree and pass it to bind. bind finds each required child by
 * id, stops at the first one absent, and otherwise builds an instance whose final fields all point
 * into that single tree. getRoot returns the tree's top LinearLayout, the view a caller displays
 * or attaches. Fields are never rebound, so each inflated tree needs its own instance.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvonex.co.id.mdisujikelayakan.R;

/**
 * Instances come only from bind, since the constructor is private, and every public field is final
 * and non-null once built.
 */
public final class ActivityFormTambahIndexRumahBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts it to LinearLayout, so a layout whose root is another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btToggleDetil;

  @NonNull
  public final Button btnSimpandataindexrumah;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout emailLoginForm;

  @NonNull
  public final TextView etKodeUkAgt;

  @NonNull
  public final TextView etKodeUkIdxRumah;

  @NonNull
  public final ImageView fotodep;

  @NonNull
  public final LinearLayout hedco;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final Button openDialogButtonAtap;

  @NonNull
  public final Button openDialogButtonDinding;

  @NonNull
  public final Button openDialogButtonLantai;

  /**
   * The three radio buttons and rgStatusKepemilikan are found by independent lookups; bind does
   * not check that the buttons sit inside that group.
   */
  @NonNull
  public final AppCompatRadioButton rbOrtuLain;

  @NonNull
  public final AppCompatRadioButton rbSendiri;

  @NonNull
  public final AppCompatRadioButton rbSewa;

  @NonNull
  public final RadioGroup rgStatusKepemilikan;

  /**
   * Each src field is looked up on its own id, apart from the til field with the same suffix, and
   * both are required.
   */
  @NonNull
  public final TextInputEditText srcIndexAtap;

  @NonNull
  public final TextInputEditText srcIndexDinding;

  @NonNull
  public final TextInputEditText srcIndexLantai;

  @NonNull
  public final TextInputLayout tilIndexAtap;

  @NonNull
  public final TextInputLayout tilIndexDinding;

  @NonNull
  public final TextInputLayout tilIndexLantai;

  @NonNull
  public final Toolbar toolbartambahanggotaindexrumah;

  @NonNull
  public final TextView tvnomoragtkeluarga;

  /**
   * Takes every view bind has already checked for null, in field declaration order; adding a view
   * means changing this list, the fields and the call in bind together.
   */
  private ActivityFormTambahIndexRumahBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btToggleDetil,
      @NonNull Button btnSimpandataindexrumah, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RelativeLayout emailLoginForm, @NonNull TextView etKodeUkAgt,
      @NonNull TextView etKodeUkIdxRumah, @NonNull ImageView fotodep, @NonNull LinearLayout hedco,
      @NonNull ScrollView loginForm, @NonNull Button openDialogButtonAtap,
      @NonNull Button openDialogButtonDinding, @NonNull Button openDialogButtonLantai,
      @NonNull AppCompatRadioButton rbOrtuLain, @NonNull AppCompatRadioButton rbSendiri,
      @NonNull AppCompatRadioButton rbSewa, @NonNull RadioGroup rgStatusKepemilikan,
      @NonNull TextInputEditText srcIndexAtap, @NonNull TextInputEditText srcIndexDinding,
      @NonNull TextInputEditText srcIndexLantai, @NonNull TextInputLayout tilIndexAtap,
      @NonNull TextInputLayout tilIndexDinding, @NonNull TextInputLayout tilIndexLantai,
      @NonNull Toolbar toolbartambahanggotaindexrumah, @NonNull TextView tvnomoragtkeluarga) {
    // Plain assignments with no checks, so the non-null promise on each field rests wholly on
    // bind.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btToggleDetil = btToggleDetil;
    this.btnSimpandataindexrumah = btnSimpandataindexrumah;
    this.collapsingToolbar = collapsingToolbar;
    this.emailLoginForm = emailLoginForm;
    this.etKodeUkAgt = etKodeUkAgt;
    this.etKodeUkIdxRumah = etKodeUkIdxRumah;
    this.fotodep = fotodep;
    this.hedco = hedco;
    this.loginForm = loginForm;
    this.openDialogButtonAtap = openDialogButtonAtap;
    this.openDialogButtonDinding = openDialogButtonDinding;
    this.openDialogButtonLantai = openDialogButtonLantai;
    this.rbOrtuLain = rbOrtuLain;
    this.rbSendiri = rbSendiri;
    this.rbSewa = rbSewa;
    this.rgStatusKepemilikan = rgStatusKepemilikan;
    this.srcIndexAtap = srcIndexAtap;
    this.srcIndexDinding = srcIndexDinding;
    this.srcIndexLantai = srcIndexLantai;
    this.tilIndexAtap = tilIndexAtap;
    this.tilIndexDinding = tilIndexDinding;
    this.tilIndexLantai = tilIndexLantai;
    this.toolbartambahanggotaindexrumah = toolbartambahanggotaindexrumah;
    this.tvnomoragtkeluarga = tvnomoragtkeluarga;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout bind received, so changes made through it show in every field's tree.
    return rootView;
  }

  @NonNull
  public static ActivityFormTambahIndexRumahBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is inflated detached and added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormTambahIndexRumahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so a given parent only supplies layout params and
    // the result is the inflated view itself rather than the parent; the addView below does the
    // actual attach.
    View root = inflater.inflate(R.layout.activity_form_tambah_index_rumah, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a lookup failure leaves the view already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's ids; the view itself must be a LinearLayout
   * for the final cast.
   */
  @NonNull
  public static ActivityFormTambahIndexRumahBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the absent
    // view. The checks run in declaration order and stop at the first miss, so only one missing id
    // is reported even when several are absent.
    missingId: {
      id = R.id.app_bar_layout;
      // ViewBindings.findChildViewById searches beneath rootView and yields null when no view has
      // the id; a view with the id but of another type fails instead with ClassCastException at
      // this assignment.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bt_toggle_detil;
      ImageButton btToggleDetil = ViewBindings.findChildViewById(rootView, id);
      if (btToggleDetil == null) {
        break missingId;
      }

      id = R.id.btn_simpandataindexrumah;
      Button btnSimpandataindexrumah = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpandataindexrumah == null) {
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

      id = R.id.etKodeUkAgt;
      TextView etKodeUkAgt = ViewBindings.findChildViewById(rootView, id);
      if (etKodeUkAgt == null) {
        break missingId;
      }

      id = R.id.etKodeUkIdxRumah;
      TextView etKodeUkIdxRumah = ViewBindings.findChildViewById(rootView, id);
      if (etKodeUkIdxRumah == null) {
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

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.openDialogButtonAtap;
      Button openDialogButtonAtap = ViewBindings.findChildViewById(rootView, id);
      if (openDialogButtonAtap == null) {
        break missingId;
      }

      id = R.id.openDialogButtonDinding;
      Button openDialogButtonDinding = ViewBindings.findChildViewById(rootView, id);
      if (openDialogButtonDinding == null) {
        break missingId;
      }

      id = R.id.openDialogButtonLantai;
      Button openDialogButtonLantai = ViewBindings.findChildViewById(rootView, id);
      if (openDialogButtonLantai == null) {
        break missingId;
      }

      id = R.id.rb_ortu_lain;
      AppCompatRadioButton rbOrtuLain = ViewBindings.findChildViewById(rootView, id);
      if (rbOrtuLain == null) {
        break missingId;
      }

      id = R.id.rb_sendiri;
      AppCompatRadioButton rbSendiri = ViewBindings.findChildViewById(rootView, id);
      if (rbSendiri == null) {
        break missingId;
      }

      id = R.id.rb_sewa;
      AppCompatRadioButton rbSewa = ViewBindings.findChildViewById(rootView, id);
      if (rbSewa == null) {
        break missingId;
      }

      id = R.id.rgStatusKepemilikan;
      RadioGroup rgStatusKepemilikan = ViewBindings.findChildViewById(rootView, id);
      if (rgStatusKepemilikan == null) {
        break missingId;
      }

      id = R.id.src_index_atap;
      TextInputEditText srcIndexAtap = ViewBindings.findChildViewById(rootView, id);
      if (srcIndexAtap == null) {
        break missingId;
      }

      id = R.id.src_index_dinding;
      TextInputEditText srcIndexDinding = ViewBindings.findChildViewById(rootView, id);
      if (srcIndexDinding == null) {
        break missingId;
      }

      id = R.id.src_index_lantai;
      TextInputEditText srcIndexLantai = ViewBindings.findChildViewById(rootView, id);
      if (srcIndexLantai == null) {
        break missingId;
      }

      id = R.id.tilIndexAtap;
      TextInputLayout tilIndexAtap = ViewBindings.findChildViewById(rootView, id);
      if (tilIndexAtap == null) {
        break missingId;
      }

      id = R.id.tilIndexDinding;
      TextInputLayout tilIndexDinding = ViewBindings.findChildViewById(rootView, id);
      if (tilIndexDinding == null) {
        break missingId;
      }

      id = R.id.tilIndexLantai;
      TextInputLayout tilIndexLantai = ViewBindings.findChildViewById(rootView, id);
      if (tilIndexLantai == null) {
        break missingId;
      }

      id = R.id.toolbartambahanggotaindexrumah;
      Toolbar toolbartambahanggotaindexrumah = ViewBindings.findChildViewById(rootView, id);
      if (toolbartambahanggotaindexrumah == null) {
        break missingId;
      }

      id = R.id.tvnomoragtkeluarga;
      TextView tvnomoragtkeluarga = ViewBindings.findChildViewById(rootView, id);
      if (tvnomoragtkeluarga == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the root is cast here, after the
      // searches.
      return new ActivityFormTambahIndexRumahBinding((LinearLayout) rootView, appBarLayout,
          btToggleDetil, btnSimpandataindexrumah, collapsingToolbar, emailLoginForm, etKodeUkAgt,
          etKodeUkIdxRumah, fotodep, hedco, loginForm, openDialogButtonAtap, openDialogButtonDinding,
          openDialogButtonLantai, rbOrtuLain, rbSendiri, rbSewa, rgStatusKepemilikan, srcIndexAtap,
          srcIndexDinding, srcIndexLantai, tilIndexAtap, tilIndexDinding, tilIndexLantai,
          toolbartambahanggotaindexrumah, tvnomoragtkeluarga);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing rb_sewa
    // is reported with a name ending in id/rb_sewa rather than a bare integer; it throws
    // NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as this exception instead of as a null field, which keeps the @NonNull
    // promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
