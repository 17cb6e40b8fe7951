/*
 * Holds typed references to the views of the activity_approval_pengajuan_manager layout and fills
 * them all in one pass. The inflate overloads turn the layout resource into a view tree and hand
 * its root to bind. bind looks up each required child by its R.id, stops at the first one that is
 * absent, and reports that id in a NullPointerException. When every lookup succeeds, bind passes
 * the root and all the found views to the private constructor, so an instance exists only with
 * every field set. Callers then read the public final fields, and getRoot returns the top of the
 * tree.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvonex.co.id.mdisujikelayakan.R;

/**
 * Immutable holder: every view field is final and is assigned once in the constructor, and bind is
 * the only path that calls that constructor. A held reference stays tied to the tree it was found
 * in. If the layout is inflated again, a new binding must be obtained, because the old fields keep
 * pointing at the old views.
 */
public final class ActivityApprovalPengajuanManagerBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts the same root object to
   * CoordinatorLayout for parentView, so these two fields always hold the same instance.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Wrapper layout found under R.id.TilCatatanBM. It is a separate view from the TextInputEditText
   * in catatanbm, even though the two names are close.
   */
  @NonNull
  public final TextInputLayout TilCatatanBM;

  @NonNull
  public final TextInputLayout TilJumlahDisetujui;

  @NonNull
  public final TextView angsurankomida;

  @NonNull
  public final TextView angsuranlembagalain;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bgnama;

  @NonNull
  public final TextView brief;

  /**
   * catatanBm (TextView, R.id.catatan_bm) and catatanbm below (TextInputEditText, R.id.catatanbm)
   * differ only in letter case and are two distinct views with different types. Picking the wrong
   * one compiles only where the TextView API is enough.
   */
  @NonNull
  public final TextView catatanBm;

  @NonNull
  public final TextInputEditText catatanbm;

  @NonNull
  public final TextView catatanstaff;

  @NonNull
  public final LinearLayout cek;

  @NonNull
  public final TextView centerid;

  @NonNull
  public final Button clearttd;

  @NonNull
  public final TextView clientid;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * fotoTtd1 to fotoTtd5 are five ImageViews looked up under R.id.foto_ttd1 to foto_ttd5. They
   * come in matching numbered sets with lytTtd1 to lytTtd5 and textTtd1 to textTtd5, and each is a
   * separate required lookup.
   */
  @NonNull
  public final ImageView fotoTtd1;

  @NonNull
  public final ImageView fotoTtd2;

  @NonNull
  public final ImageView fotoTtd3;

  @NonNull
  public final ImageView fotoTtd4;

  @NonNull
  public final ImageView fotoTtd5;

  @NonNull
  public final FloatingActionButton gagal;

  @NonNull
  public final ImageView gambartlp;

  @NonNull
  public final ImageView gambartolak;

  @NonNull
  public final TextView groupid;

  @NonNull
  public final LinearLayout horizontalLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView inputercapres;

  @NonNull
  public final TextView inputerpengajuan;

  @NonNull
  public final TextView jmlSetujuBm;

  @NonNull
  public final TextView kehadiran;

  @NonNull
  public final TextView kemampuanbayar;

  @NonNull
  public final TextView lembagalain;

  @NonNull
  public final TextView lunaslembagalain;

  @NonNull
  public final LinearLayout lytExpandItems;

  @NonNull
  public final LinearLayout lytForm;

  @NonNull
  public final LinearLayout lytTtd1;

  @NonNull
  public final LinearLayout lytTtd2;

  @NonNull
  public final LinearLayout lytTtd3;

  @NonNull
  public final LinearLayout lytTtd4;

  @NonNull
  public final LinearLayout lytTtd5;

  @NonNull
  public final LinearLayout lytTtdBm;

  @NonNull
  public final TextView menunggak;

  @NonNull
  public final TextView namalembaga;

  @NonNull
  public final TextView namapinjaman;

  @NonNull
  public final TextView name;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final LinearLayout netral;

  @NonNull
  public final TextView nohp;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final TextView pendapatanbersih;

  @NonNull
  public final TextView pinjamanlembagalain;

  /**
   * setuj and setujui are both FloatingActionButtons, while setuju between them is a LinearLayout.
   * The three names differ by one or two letters, so check the type when wiring listeners.
   */
  @NonNull
  public final FloatingActionButton setuj;

  @NonNull
  public final LinearLayout setuju;

  @NonNull
  public final TextInputEditText setujubm;

  @NonNull
  public final FloatingActionButton setujui;

  @NonNull
  public final TextView setujustaff;

  /**
   * Drawing view from the gcacace SignaturePad library, found under R.id.signature_pad. The layout
   * must declare that class (or a subclass) for the typed lookup in bind to succeed.
   */
  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView tanggungrenteng;

  @NonNull
  public final TextView textTtd1;

  @NonNull
  public final TextView textTtd2;

  @NonNull
  public final TextView textTtd3;

  @NonNull
  public final TextView textTtd4;

  @NonNull
  public final TextView textTtd5;

  @NonNull
  public final LinearLayout tolak;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalsimpanan;

  @NonNull
  public final TextView tvJkwaktubayar;

  @NonNull
  public final TextView tvJkwaktupensiun;

  @NonNull
  public final TextView tvPinjamanke;

  @NonNull
  public final TextView tvTglaju;

  @NonNull
  public final TextView tvTglttd;

  @NonNull
  public final TextView tvTujuanpinjaman;

  /**
   * Private so that only bind can build an instance. It does no null checks of its own, because
   * bind reaches this call only after every lookup returned non-null. Adding a view means adding a
   * parameter here, a field, a lookup in bind, and a matching argument in the same position in the
   * constructor call.
   */
  private ActivityApprovalPengajuanManagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout TilCatatanBM, @NonNull TextInputLayout TilJumlahDisetujui,
      @NonNull TextView angsurankomida, @NonNull TextView angsuranlembagalain,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout bgnama, @NonNull TextView brief,
      @NonNull TextView catatanBm, @NonNull TextInputEditText catatanbm,
      @NonNull TextView catatanstaff, @NonNull LinearLayout cek, @NonNull TextView centerid,
      @NonNull Button clearttd, @NonNull TextView clientid,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView fotoTtd1,
      @NonNull ImageView fotoTtd2, @NonNull ImageView fotoTtd3, @NonNull ImageView fotoTtd4,
      @NonNull ImageView fotoTtd5, @NonNull FloatingActionButton gagal, @NonNull ImageView gambartlp,
      @NonNull ImageView gambartolak, @NonNull TextView groupid,
      @NonNull LinearLayout horizontalLayout, @NonNull ImageView image,
      @NonNull TextView inputercapres, @NonNull TextView inputerpengajuan,
      @NonNull TextView jmlSetujuBm, @NonNull TextView kehadiran, @NonNull TextView kemampuanbayar,
      @NonNull TextView lembagalain, @NonNull TextView lunaslembagalain,
      @NonNull LinearLayout lytExpandItems, @NonNull LinearLayout lytForm,
      @NonNull LinearLayout lytTtd1, @NonNull LinearLayout lytTtd2, @NonNull LinearLayout lytTtd3,
      @NonNull LinearLayout lytTtd4, @NonNull LinearLayout lytTtd5,
      @NonNull LinearLayout lytTtdBm, @NonNull TextView menunggak, @NonNull TextView namalembaga,
      @NonNull TextView namapinjaman, @NonNull TextView name,
      @NonNull BottomNavigationView navigation, @NonNull LinearLayout netral,
      @NonNull TextView nohp, @NonNull CoordinatorLayout parentView,
      @NonNull TextView pendapatanbersih, @NonNull TextView pinjamanlembagalain,
      @NonNull FloatingActionButton setuj, @NonNull LinearLayout setuju,
      @NonNull TextInputEditText setujubm, @NonNull FloatingActionButton setujui,
      @NonNull TextView setujustaff, @NonNull SignaturePad signaturePad,
      @NonNull TextView tanggungrenteng, @NonNull TextView textTtd1, @NonNull TextView textTtd2,
      @NonNull TextView textTtd3, @NonNull TextView textTtd4, @NonNull TextView textTtd5,
      @NonNull LinearLayout tolak, @NonNull Toolbar toolbar, @NonNull TextView totalsimpanan,
      @NonNull TextView tvJkwaktubayar, @NonNull TextView tvJkwaktupensiun,
      @NonNull TextView tvPinjamanke, @NonNull TextView tvTglaju, @NonNull TextView tvTglttd,
      @NonNull TextView tvTujuanpinjaman) {
    // Plain one-to-one stores. The argument order in bind's constructor call must match this
    // parameter list exactly, because several neighbouring parameters share a type and a swap
    // would still compile.
    this.rootView = rootView;
    this.TilCatatanBM = TilCatatanBM;
    this.TilJumlahDisetujui = TilJumlahDisetujui;
    this.angsurankomida = angsurankomida;
    this.angsuranlembagalain = angsuranlembagalain;
    this.appBarLayout = appBarLayout;
    this.bgnama = bgnama;
    this.brief = brief;
    this.catatanBm = catatanBm;
    this.catatanbm = catatanbm;
    this.catatanstaff = catatanstaff;
    this.cek = cek;
    this.centerid = centerid;
    this.clearttd = clearttd;
    this.clientid = clientid;
    this.collapsingToolbar = collapsingToolbar;
    this.fotoTtd1 = fotoTtd1;
    this.fotoTtd2 = fotoTtd2;
    this.fotoTtd3 = fotoTtd3;
    this.fotoTtd4 = fotoTtd4;
    this.fotoTtd5 = fotoTtd5;
    this.gagal = gagal;
    this.gambartlp = gambartlp;
    this.gambartolak = gambartolak;
    this.groupid = groupid;
    this.horizontalLayout = horizontalLayout;
    this.image = image;
    this.inputercapres = inputercapres;
    this.inputerpengajuan = inputerpengajuan;
    this.jmlSetujuBm = jmlSetujuBm;
    this.kehadiran = kehadiran;
    this.kemampuanbayar = kemampuanbayar;
    this.lembagalain = lembagalain;
    this.lunaslembagalain = lunaslembagalain;
    this.lytExpandItems = lytExpandItems;
    this.lytForm = lytForm;
    this.lytTtd1 = lytTtd1;
    this.lytTtd2 = lytTtd2;
    this.lytTtd3 = lytTtd3;
    this.lytTtd4 = lytTtd4;
    this.lytTtd5 = lytTtd5;
    this.lytTtdBm = lytTtdBm;
    this.menunggak = menunggak;
    this.namalembaga = namalembaga;
    this.namapinjaman = namapinjaman;
    this.name = name;
    this.navigation = navigation;
    this.netral = netral;
    this.nohp = nohp;
    this.parentView = parentView;
    this.pendapatanbersih = pendapatanbersih;
    this.pinjamanlembagalain = pinjamanlembagalain;
    this.setuj = setuj;
    this.setuju = setuju;
    this.setujubm = setujubm;
    this.setujui = setujui;
    this.setujustaff = setujustaff;
    this.signaturePad = signaturePad;
    this.tanggungrenteng = tanggungrenteng;
    this.textTtd1 = textTtd1;
    this.textTtd2 = textTtd2;
    this.textTtd3 = textTtd3;
    this.textTtd4 = textTtd4;
    this.textTtd5 = textTtd5;
    this.tolak = tolak;
    this.toolbar = toolbar;
    this.totalsimpanan = totalsimpanan;
    this.tvJkwaktubayar = tvJkwaktubayar;
    this.tvJkwaktupensiun = tvJkwaktupensiun;
    this.tvPinjamanke = tvPinjamanke;
    this.tvTglaju = tvTglaju;
    this.tvTglttd = tvTglttd;
    this.tvTujuanpinjaman = tvTujuanpinjaman;
  }

  /**
   * Returns the CoordinatorLayout stored at construction, narrowing the View return type of
   * ViewBinding.getRoot so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflation with no parent. The root gets no layout params from a container and is
   * not attached anywhere; the caller attaches it, for example through setContentView.
   */
  @NonNull
  public static ActivityApprovalPengajuanManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the parent supplies layout params for the root. When attachToParent is
   * true, parent must not be null, otherwise parent.addView throws a NullPointerException after
   * inflation has already happened.
   */
  @NonNull
  public static ActivityApprovalPengajuanManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested.
    // LayoutInflater.inflate returns the parent instead of the new root when attachToRoot is true,
    // and bind needs the layout's own root. Attaching is therefore done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_approval_pengajuan_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes bind throw here, so a failed inflate never returns a partly
    // filled binding.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the CoordinatorLayout root of this layout. A root of another
   * class passes the id lookups but fails with a ClassCastException when it is cast for
   * parentView, and only after every lookup before nohp has succeeded.
   */
  @NonNull
  public static ActivityApprovalPengajuanManagerBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress. After a break it still names the view that
    // was not found, which is how the message at the end reports the right id.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks out of it to the error path
    // below it, while full success returns from inside it. Control never falls off the end of the
    // block.
    missingId: {
      // Lookups run in the field order and stop at the first miss. If both R.id.catatan_bm and
      // R.id.toolbar were absent, only catatan_bm would be reported, because it is checked first.
      id = R.id.TilCatatanBM;
      // findChildViewById is generic in its return type, so the found view is cast to the declared
      // type on assignment. A view with this id but an incompatible class causes a
      // ClassCastException, not the missing-id error.
      TextInputLayout TilCatatanBM = ViewBindings.findChildViewById(rootView, id);
      if (TilCatatanBM == null) {
        break missingId;
      }

      id = R.id.TilJumlahDisetujui;
      TextInputLayout TilJumlahDisetujui = ViewBindings.findChildViewById(rootView, id);
      if (TilJumlahDisetujui == null) {
        break missingId;
      }

      id = R.id.angsurankomida;
      TextView angsurankomida = ViewBindings.findChildViewById(rootView, id);
      if (angsurankomida == null) {
        break missingId;
      }

      id = R.id.angsuranlembagalain;
      TextView angsuranlembagalain = ViewBindings.findChildViewById(rootView, id);
      if (angsuranlembagalain == null) {
        break missingId;
      }

      // Resource ids use underscore names (app_bar_layout) while the fields use camel case
      // (appBarLayout). Renaming an id in the layout requires changing the R.id reference here.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bgnama;
      LinearLayout bgnama = ViewBindings.findChildViewById(rootView, id);
      if (bgnama == null) {
        break missingId;
      }

      id = R.id.brief;
      TextView brief = ViewBindings.findChildViewById(rootView, id);
      if (brief == null) {
        break missingId;
      }

      id = R.id.catatan_bm;
      TextView catatanBm = ViewBindings.findChildViewById(rootView, id);
      if (catatanBm == null) {
        break missingId;
      }

      // Separate id from R.id.catatan_bm above. Both must exist in the layout, and each is checked
      // on its own.
      id = R.id.catatanbm;
      TextInputEditText catatanbm = ViewBindings.findChildViewById(rootView, id);
      if (catatanbm == null) {
        break missingId;
      }

      id = R.id.catatanstaff;
      TextView catatanstaff = ViewBindings.findChildViewById(rootView, id);
      if (catatanstaff == null) {
        break missingId;
      }

      id = R.id.cek;
      LinearLayout cek = ViewBindings.findChildViewById(rootView, id);
      if (cek == null) {
        break missingId;
      }

      id = R.id.centerid;
      TextView centerid = ViewBindings.findChildViewById(rootView, id);
      if (centerid == null) {
        break missingId;
      }

      id = R.id.clearttd;
      Button clearttd = ViewBindings.findChildViewById(rootView, id);
      if (clearttd == null) {
        break missingId;
      }

      id = R.id.clientid;
      TextView clientid = ViewBindings.findChildViewById(rootView, id);
      if (clientid == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Start of the five foto_ttd lookups. A layout that drops any one of the five numbered
      // images makes bind fail, even if the other four are present.
      id = R.id.foto_ttd1;
      ImageView fotoTtd1 = ViewBindings.findChildViewById(rootView, id);
      if (fotoTtd1 == null) {
        break missingId;
      }

      id = R.id.foto_ttd2;
      ImageView fotoTtd2 = ViewBindings.findChildViewById(rootView, id);
      if (fotoTtd2 == null) {
        break missingId;
      }

      id = R.id.foto_ttd3;
      ImageView fotoTtd3 = ViewBindings.findChildViewById(rootView, id);
      if (fotoTtd3 == null) {
        break missingId;
      }

      id = R.id.foto_ttd4;
      ImageView fotoTtd4 = ViewBindings.findChildViewById(rootView, id);
      if (fotoTtd4 == null) {
        break missingId;
      }

      id = R.id.foto_ttd5;
      ImageView fotoTtd5 = ViewBindings.findChildViewById(rootView, id);
      if (fotoTtd5 == null) {
        break missingId;
      }

      id = R.id.gagal;
      FloatingActionButton gagal = ViewBindings.findChildViewById(rootView, id);
      if (gagal == null) {
        break missingId;
      }

      id = R.id.gambartlp;
      ImageView gambartlp = ViewBindings.findChildViewById(rootView, id);
      if (gambartlp == null) {
        break missingId;
      }

      id = R.id.gambartolak;
      ImageView gambartolak = ViewBindings.findChildViewById(rootView, id);
      if (gambartolak == null) {
        break missingId;
      }

      id = R.id.groupid;
      TextView groupid = ViewBindings.findChildViewById(rootView, id);
      if (groupid == null) {
        break missingId;
      }

      id = R.id.horizontal_layout;
      LinearLayout horizontalLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.inputercapres;
      TextView inputercapres = ViewBindings.findChildViewById(rootView, id);
      if (inputercapres == null) {
        break missingId;
      }

      id = R.id.inputerpengajuan;
      TextView inputerpengajuan = ViewBindings.findChildViewById(rootView, id);
      if (inputerpengajuan == null) {
        break missingId;
      }

      id = R.id.jml_setuju_bm;
      TextView jmlSetujuBm = ViewBindings.findChildViewById(rootView, id);
      if (jmlSetujuBm == null) {
        break missingId;
      }

      id = R.id.kehadiran;
      TextView kehadiran = ViewBindings.findChildViewById(rootView, id);
      if (kehadiran == null) {
        break missingId;
      }

      id = R.id.kemampuanbayar;
      TextView kemampuanbayar = ViewBindings.findChildViewById(rootView, id);
      if (kemampuanbayar == null) {
        break missingId;
      }

      id = R.id.lembagalain;
      TextView lembagalain = ViewBindings.findChildViewById(rootView, id);
      if (lembagalain == null) {
        break missingId;
      }

      id = R.id.lunaslembagalain;
      TextView lunaslembagalain = ViewBindings.findChildViewById(rootView, id);
      if (lunaslembagalain == null) {
        break missingId;
      }

      id = R.id.lyt_expand_items;
      LinearLayout lytExpandItems = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandItems == null) {
        break missingId;
      }

      id = R.id.lyt_form;
      LinearLayout lytForm = ViewBindings.findChildViewById(rootView, id);
      if (lytForm == null) {
        break missingId;
      }

      // The lyt_ttd1 to lyt_ttd5 containers, then lyt_ttd_bm, are each required. Every one of them
      // must keep its id in the layout for binding to succeed.
      id = R.id.lyt_ttd1;
      LinearLayout lytTtd1 = ViewBindings.findChildViewById(rootView, id);
      if (lytTtd1 == null) {
        break missingId;
      }

      id = R.id.lyt_ttd2;
      LinearLayout lytTtd2 = ViewBindings.findChildViewById(rootView, id);
      if (lytTtd2 == null) {
        break missingId;
      }

      id = R.id.lyt_ttd3;
      LinearLayout lytTtd3 = ViewBindings.findChildViewById(rootView, id);
      if (lytTtd3 == null) {
        break missingId;
      }

      id = R.id.lyt_ttd4;
      LinearLayout lytTtd4 = ViewBindings.findChildViewById(rootView, id);
      if (lytTtd4 == null) {
        break missingId;
      }

      id = R.id.lyt_ttd5;
      LinearLayout lytTtd5 = ViewBindings.findChildViewById(rootView, id);
      if (lytTtd5 == null) {
        break missingId;
      }

      id = R.id.lyt_ttd_bm;
      LinearLayout lytTtdBm = ViewBindings.findChildViewById(rootView, id);
      if (lytTtdBm == null) {
        break missingId;
      }

      id = R.id.menunggak;
      TextView menunggak = ViewBindings.findChildViewById(rootView, id);
      if (menunggak == null) {
        break missingId;
      }

      id = R.id.namalembaga;
      TextView namalembaga = ViewBindings.findChildViewById(rootView, id);
      if (namalembaga == null) {
        break missingId;
      }

      id = R.id.namapinjaman;
      TextView namapinjaman = ViewBindings.findChildViewById(rootView, id);
      if (namapinjaman == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.netral;
      LinearLayout netral = ViewBindings.findChildViewById(rootView, id);
      if (netral == null) {
        break missingId;
      }

      id = R.id.nohp;
      TextView nohp = ViewBindings.findChildViewById(rootView, id);
      if (nohp == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself becomes parentView. This is the single point
      // where a non-CoordinatorLayout root fails.
      CoordinatorLayout parentView = (CoordinatorLayout) rootView;

      id = R.id.pendapatanbersih;
      TextView pendapatanbersih = ViewBindings.findChildViewById(rootView, id);
      if (pendapatanbersih == null) {
        break missingId;
      }

      id = R.id.pinjamanlembagalain;
      TextView pinjamanlembagalain = ViewBindings.findChildViewById(rootView, id);
      if (pinjamanlembagalain == null) {
        break missingId;
      }

      id = R.id.setuj;
      FloatingActionButton setuj = ViewBindings.findChildViewById(rootView, id);
      if (setuj == null) {
        break missingId;
      }

      id = R.id.setuju;
      LinearLayout setuju = ViewBindings.findChildViewById(rootView, id);
      if (setuju == null) {
        break missingId;
      }

      id = R.id.setujubm;
      TextInputEditText setujubm = ViewBindings.findChildViewById(rootView, id);
      if (setujubm == null) {
        break missingId;
      }

      id = R.id.setujui;
      FloatingActionButton setujui = ViewBindings.findChildViewById(rootView, id);
      if (setujui == null) {
        break missingId;
      }

      id = R.id.setujustaff;
      TextView setujustaff = ViewBindings.findChildViewById(rootView, id);
      if (setujustaff == null) {
        break missingId;
      }

      // The signature pad class comes from an external library. Its id must still resolve inside
      // rootView like the platform views do.
      id = R.id.signature_pad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.tanggungrenteng;
      TextView tanggungrenteng = ViewBindings.findChildViewById(rootView, id);
      if (tanggungrenteng == null) {
        break missingId;
      }

      id = R.id.text_ttd1;
      TextView textTtd1 = ViewBindings.findChildViewById(rootView, id);
      if (textTtd1 == null) {
        break missingId;
      }

      id = R.id.text_ttd2;
      TextView textTtd2 = ViewBindings.findChildViewById(rootView, id);
      if (textTtd2 == null) {
        break missingId;
      }

      id = R.id.text_ttd3;
      TextView textTtd3 = ViewBindings.findChildViewById(rootView, id);
      if (textTtd3 == null) {
        break missingId;
      }

      id = R.id.text_ttd4;
      TextView textTtd4 = ViewBindings.findChildViewById(rootView, id);
      if (textTtd4 == null) {
        break missingId;
      }

      id = R.id.text_ttd5;
      TextView textTtd5 = ViewBindings.findChildViewById(rootView, id);
      if (textTtd5 == null) {
        break missingId;
      }

      id = R.id.tolak;
      LinearLayout tolak = ViewBindings.findChildViewById(rootView, id);
      if (tolak == null) {
        break missingId;
      }

      // Typed as androidx.appcompat.widget.Toolbar, not the platform Toolbar, so the layout must
      // use the appcompat class or a subclass of it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalsimpanan;
      TextView totalsimpanan = ViewBindings.findChildViewById(rootView, id);
      if (totalsimpanan == null) {
        break missingId;
      }

      id = R.id.tv_jkwaktubayar;
      TextView tvJkwaktubayar = ViewBindings.findChildViewById(rootView, id);
      if (tvJkwaktubayar == null) {
        break missingId;
      }

      id = R.id.tv_jkwaktupensiun;
      TextView tvJkwaktupensiun = ViewBindings.findChildViewById(rootView, id);
      if (tvJkwaktupensiun == null) {
        break missingId;
      }

      id = R.id.tv_pinjamanke;
      TextView tvPinjamanke = ViewBindings.findChildViewById(rootView, id);
      if (tvPinjamanke == null) {
        break missingId;
      }

      id = R.id.tv_tglaju;
      TextView tvTglaju = ViewBindings.findChildViewById(rootView, id);
      if (tvTglaju == null) {
        break missingId;
      }

      id = R.id.tv_tglttd;
      TextView tvTglttd = ViewBindings.findChildViewById(rootView, id);
      if (tvTglttd == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every variable in this block holds a non-null
      // view.
      id = R.id.tv_tujuanpinjaman;
      TextView tvTujuanpinjaman = ViewBindings.findChildViewById(rootView, id);
      if (tvTujuanpinjaman == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. This is the same object as parentView,
      // passed twice because the class stores it in both fields.
      return new ActivityApprovalPengajuanManagerBinding((CoordinatorLayout) rootView,
          TilCatatanBM, TilJumlahDisetujui, angsurankomida, angsuranlembagalain, appBarLayout,
          bgnama, brief, catatanBm, catatanbm, catatanstaff, cek, centerid, clearttd, clientid,
          collapsingToolbar, fotoTtd1, fotoTtd2, fotoTtd3, fotoTtd4, fotoTtd5, gagal, gambartlp,
          gambartolak, groupid, horizontalLayout, image, inputercapres, inputerpengajuan,
          jmlSetujuBm, kehadiran, kemampuanbayar, lembagalain, lunaslembagalain, lytExpandItems,
          lytForm, lytTtd1, lytTtd2, lytTtd3, lytTtd4, lytTtd5, lytTtdBm, menunggak, namalembaga,
          namapinjaman, name, navigation, netral, nohp, parentView, pendapatanbersih,
          pinjamanlembagalain, setuj, setuju, setujubm, setujui, setujustaff, signaturePad,
          tanggungrenteng, textTtd1, textTtd2, textTtd3, textTtd4, textTtd5, tolak, toolbar,
          totalsimpanan, tvJkwaktubayar, tvJkwaktupensiun, tvPinjamanke, tvTglaju, tvTglttd,
          tvTujuanpinjaman);
    }
    // Reached only through a break. getResourceName turns the int id into a full name of the form
    // package:type/entry, for example com.ixvonex.co.id.mdisujikelayakan:id/toolbar, so the
    // message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps bind's @NonNull return contract. Every caller
    // of inflate or bind receives either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
