/*
 * Holds one typed, final reference to each of the 83 views of a single inflated form layout whose
 * root is a LinearLayout, so callers need no id lookups of their own. Control enters through
 * either inflate overload, which inflates the layout and hands the root to bind, or through bind
 * directly on a view tree that already exists. bind looks up every view by id beneath that root in
 * a fixed order. Only if all are found does it pass them and the root to the private constructor;
 * the first absent view ends in a NullPointerException naming its resource. Once built, the
 * binding's fields never change.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvonex.co.id.mdisujikelayakan.R;

/**
 * Instances come only from bind, because the constructor is private; keeping a binding keeps every
 * listed view reachable for as long as the binding is held.
 */
public final class ActivityFormTambahAnggotaBinding implements ViewBinding {
  /**
   * The root given to bind, kept private and exposed only through getRoot; every view field below
   * was searched for under this same root, so they all belong to its tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btToggleDetil;

  @NonNull
  public final Button btnSimpandataanggota;

  @NonNull
  public final CheckBox checkboxAsuransi;

  @NonNull
  public final CheckBox checkboxBank;

  @NonNull
  public final CheckBox checkboxKoperasi;

  @NonNull
  public final CheckBox checkboxRekeningTabungan;

  @NonNull
  public final CheckBox checkboxTidakAdaAkses;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Typed as RelativeLayout; the lookup in bind assigns whatever view carries this id to that
   * type, so a layout change to another container class fails with ClassCastException during bind,
   * not as a missing view.
   */
  @NonNull
  public final RelativeLayout emailLoginForm;

  @NonNull
  public final TextInputEditText etCenter;

  /**
   * Unlike etCenter, which is a plain TextInputEditText, this one is a
   * MaterialAutoCompleteTextView and so can take an adapter of suggestions; this class does not
   * link the two fields in any way.
   */
  @NonNull
  public final MaterialAutoCompleteTextView etCenterSelection;

  @NonNull
  public final TextInputEditText etHandphone;

  @NonNull
  public final TextInputEditText etInfoDesa;

  @NonNull
  public final TextInputEditText etKabupaten;

  @NonNull
  public final TextInputEditText etKecamatan;

  @NonNull
  public final TextInputEditText etKelompok;

  /**
   * Despite the Selection suffix it shares with etCenterSelection, this field is a
   * TextInputEditText and not an auto-complete view, so no adapter methods exist on it.
   */
  @NonNull
  public final TextInputEditText etKelompokSelection;

  @NonNull
  public final TextInputEditText etKodeCabang;

  /**
   * Typed as a plain TextView even though its name matches the editable fields; only TextView
   * methods are reachable through this reference without a cast.
   */
  @NonNull
  public final TextView etKodeUkAgt;

  @NonNull
  public final TextInputEditText etNamaCabang;

  @NonNull
  public final TextInputEditText etNamaIbuKandung;

  @NonNull
  public final TextInputEditText etNamaLengkap;

  @NonNull
  public final TextInputEditText etNamaSuami;

  @NonNull
  public final TextInputEditText etNikKtp;

  @NonNull
  public final TextInputEditText etNomorKK;

  @NonNull
  public final TextInputEditText etRt;

  @NonNull
  public final TextInputEditText etRw;

  @NonNull
  public final TextInputEditText etTahunKadaluarsa;

  @NonNull
  public final TextInputEditText etTanggalLahir;

  @NonNull
  public final TextInputEditText etTempatLahir;

  @NonNull
  public final TextInputEditText etTempatTinggalOrtu;

  @NonNull
  public final TextInputEditText etTglBergabung;

  @NonNull
  public final TextInputEditText etTglPengambilanData;

  @NonNull
  public final ImageView fotodep;

  @NonNull
  public final LinearLayout hedco;

  @NonNull
  public final ImageButton imgCheckValidHp;

  @NonNull
  public final ImageButton imgCheckValidKtp;

  @NonNull
  public final ImageButton infoDetailKtp;

  /**
   * The ScrollView found by its own id under the root; it is a separate field from emailLoginForm
   * and lytForm, and any nesting among the three comes from the layout, not from this class.
   */
  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final LinearLayout lytForm;

  @NonNull
  public final TextView nomoragt;

  @NonNull
  public final TextView pilihtipehp;

  /**
   * Written with a capital G, unlike the rg prefix of the other RadioGroup fields; the field name
   * matches the id it is looked up by, so it must be used exactly as spelled.
   */
  @NonNull
  public final RadioGroup rGTmptTglOrtu;

  /**
   * Radio buttons are held as separate fields beside the RadioGroup fields; nothing here records
   * which group holds which button, so that pairing comes only from the layout.
   */
  @NonNull
  public final AppCompatRadioButton rbDesa;

  @NonNull
  public final AppCompatRadioButton rbKota;

  @NonNull
  public final AppCompatRadioButton rbNonRegular;

  @NonNull
  public final AppCompatRadioButton rbRegular;

  @NonNull
  public final AppCompatRadioButton rbagtTidak;

  @NonNull
  public final AppCompatRadioButton rbagtYa;

  @NonNull
  public final AppCompatRadioButton rbsmtSmartphone;

  @NonNull
  public final AppCompatRadioButton rbsmtTdksmartphone;

  @NonNull
  public final AppCompatRadioButton rbsmtTidak;

  @NonNull
  public final AppCompatRadioButton rbsmtYa;

  @NonNull
  public final RadioGroup rgPernahAnggota;

  @NonNull
  public final RadioGroup rgPunyaHp;

  @NonNull
  public final RadioGroup rgPunyaHpSmartphone;

  @NonNull
  public final RadioGroup rgTipeAnggota;

  /**
   * Named like a spinner but typed as a MaterialAutoCompleteTextView, so its choice is read as
   * text or through its adapter, not through Spinner methods.
   */
  @NonNull
  public final MaterialAutoCompleteTextView spinnerStatusPerkawinan2;

  /**
   * TextInputLayout carries the Material hint and error display; text entry goes through the
   * separate et fields, which this class keeps as distinct references without checking that one
   * sits inside the other.
   */
  @NonNull
  public final TextInputLayout tilCenter;

  @NonNull
  public final TextInputLayout tilCenterSelection;

  @NonNull
  public final TextInputLayout tilHandphone;

  @NonNull
  public final TextInputLayout tilInfoDesa;

  @NonNull
  public final TextInputLayout tilKabupaten;

  @NonNull
  public final TextInputLayout tilKecamatan;

  @NonNull
  public final TextInputLayout tilKelompok;

  @NonNull
  public final TextInputLayout tilKelompokSelection;

  @NonNull
  public final TextInputLayout tilKodeCabang;

  @NonNull
  public final TextInputLayout tilNamaCabang;

  @NonNull
  public final TextInputLayout tilNamaIbuKandung;

  @NonNull
  public final TextInputLayout tilNamaLengkap;

  @NonNull
  public final TextInputLayout tilNamaSuami;

  @NonNull
  public final TextInputLayout tilNikKtp;

  @NonNull
  public final TextInputLayout tilNomorKK;

  /**
   * Despite the til prefix, this field and tilPernahHp are LinearLayouts rather than
   * TextInputLayouts, so TextInputLayout methods such as setError are not available on them.
   */
  @NonNull
  public final LinearLayout tilPernahAnggota;

  @NonNull
  public final LinearLayout tilPernahHp;

  @NonNull
  public final TextInputLayout tilRt;

  @NonNull
  public final TextInputLayout tilRw;

  @NonNull
  public final TextInputLayout tilStatusPerkawinan;

  @NonNull
  public final TextInputLayout tilTahunKadaluarsa;

  @NonNull
  public final TextInputLayout tilTempatLahir;

  @NonNull
  public final TextInputLayout tilTmptTglOrtu;

  /**
   * This is the AppCompat Toolbar from androidx rather than the framework android.widget.Toolbar,
   * which is the type an AppCompat activity's setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbartambahanggota;

  /**
   * Only bind calls this, after it has found every view, so no argument is null here; the
   * constructor checks nothing and only copies each argument into the field of the same name. The
   * argument order must match the call in bind exactly, and because many neighbouring parameters
   * share a type, a swapped pair would still compile.
   */
  private ActivityFormTambahAnggotaBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btToggleDetil,
      @NonNull Button btnSimpandataanggota, @NonNull CheckBox checkboxAsuransi,
      @NonNull CheckBox checkboxBank, @NonNull CheckBox checkboxKoperasi,
      @NonNull CheckBox checkboxRekeningTabungan, @NonNull CheckBox checkboxTidakAdaAkses,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RelativeLayout emailLoginForm,
      @NonNull TextInputEditText etCenter, @NonNull MaterialAutoCompleteTextView etCenterSelection,
      @NonNull TextInputEditText etHandphone, @NonNull TextInputEditText etInfoDesa,
      @NonNull TextInputEditText etKabupaten, @NonNull TextInputEditText etKecamatan,
      @NonNull TextInputEditText etKelompok, @NonNull TextInputEditText etKelompokSelection,
      @NonNull TextInputEditText etKodeCabang, @NonNull TextView etKodeUkAgt,
      @NonNull TextInputEditText etNamaCabang, @NonNull TextInputEditText etNamaIbuKandung,
      @NonNull TextInputEditText etNamaLengkap, @NonNull TextInputEditText etNamaSuami,
      @NonNull TextInputEditText etNikKtp, @NonNull TextInputEditText etNomorKK,
      @NonNull TextInputEditText etRt, @NonNull TextInputEditText etRw,
      @NonNull TextInputEditText etTahunKadaluarsa, @NonNull TextInputEditText etTanggalLahir,
      @NonNull TextInputEditText etTempatLahir, @NonNull TextInputEditText etTempatTinggalOrtu,
      @NonNull TextInputEditText etTglBergabung, @NonNull TextInputEditText etTglPengambilanData,
      @NonNull ImageView fotodep, @NonNull LinearLayout hedco,
      @NonNull ImageButton imgCheckValidHp, @NonNull ImageButton imgCheckValidKtp,
      @NonNull ImageButton infoDetailKtp, @NonNull ScrollView loginForm,
      @NonNull LinearLayout lytForm, @NonNull TextView nomoragt, @NonNull TextView pilihtipehp,
      @NonNull RadioGroup rGTmptTglOrtu, @NonNull AppCompatRadioButton rbDesa,
      @NonNull AppCompatRadioButton rbKota, @NonNull AppCompatRadioButton rbNonRegular,
      @NonNull AppCompatRadioButton rbRegular, @NonNull AppCompatRadioButton rbagtTidak,
      @NonNull AppCompatRadioButton rbagtYa, @NonNull AppCompatRadioButton rbsmtSmartphone,
      @NonNull AppCompatRadioButton rbsmtTdksmartphone, @NonNull AppCompatRadioButton rbsmtTidak,
      @NonNull AppCompatRadioButton rbsmtYa, @NonNull RadioGroup rgPernahAnggota,
      @NonNull RadioGroup rgPunyaHp, @NonNull RadioGroup rgPunyaHpSmartphone,
      @NonNull RadioGroup rgTipeAnggota,
      @NonNull MaterialAutoCompleteTextView spinnerStatusPerkawinan2,
      @NonNull TextInputLayout tilCenter, @NonNull TextInputLayout tilCenterSelection,
      @NonNull TextInputLayout tilHandphone, @NonNull TextInputLayout tilInfoDesa,
      @NonNull TextInputLayout tilKabupaten, @NonNull TextInputLayout tilKecamatan,
      @NonNull TextInputLayout tilKelompok, @NonNull TextInputLayout tilKelompokSelection,
      @NonNull TextInputLayout tilKodeCabang, @NonNull TextInputLayout tilNamaCabang,
      @NonNull TextInputLayout tilNamaIbuKandung, @NonNull TextInputLayout tilNamaLengkap,
      @NonNull TextInputLayout tilNamaSuami, @NonNull TextInputLayout tilNikKtp,
      @NonNull TextInputLayout tilNomorKK, @NonNull LinearLayout tilPernahAnggota,
      @NonNull LinearLayout tilPernahHp, @NonNull TextInputLayout tilRt,
      @NonNull TextInputLayout tilRw, @NonNull TextInputLayout tilStatusPerkawinan,
      @NonNull TextInputLayout tilTahunKadaluarsa, @NonNull TextInputLayout tilTempatLahir,
      @NonNull TextInputLayout tilTmptTglOrtu, @NonNull Toolbar toolbartambahanggota) {
    // The root is stored as the LinearLayout that bind cast it to, which lets getRoot return that
    // narrower type.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btToggleDetil = btToggleDetil;
    this.btnSimpandataanggota = btnSimpandataanggota;
    this.checkboxAsuransi = checkboxAsuransi;
    this.checkboxBank = checkboxBank;
    this.checkboxKoperasi = checkboxKoperasi;
    this.checkboxRekeningTabungan = checkboxRekeningTabungan;
    this.checkboxTidakAdaAkses = checkboxTidakAdaAkses;
    this.collapsingToolbar = collapsingToolbar;
    this.emailLoginForm = emailLoginForm;
    this.etCenter = etCenter;
    this.etCenterSelection = etCenterSelection;
    this.etHandphone = etHandphone;
    this.etInfoDesa = etInfoDesa;
    this.etKabupaten = etKabupaten;
    this.etKecamatan = etKecamatan;
    this.etKelompok = etKelompok;
    this.etKelompokSelection = etKelompokSelection;
    this.etKodeCabang = etKodeCabang;
    this.etKodeUkAgt = etKodeUkAgt;
    this.etNamaCabang = etNamaCabang;
    this.etNamaIbuKandung = etNamaIbuKandung;
    this.etNamaLengkap = etNamaLengkap;
    this.etNamaSuami = etNamaSuami;
    this.etNikKtp = etNikKtp;
    this.etNomorKK = etNomorKK;
    this.etRt = etRt;
    this.etRw = etRw;
    this.etTahunKadaluarsa = etTahunKadaluarsa;
    this.etTanggalLahir = etTanggalLahir;
    this.etTempatLahir = etTempatLahir;
    this.etTempatTinggalOrtu = etTempatTinggalOrtu;
    this.etTglBergabung = etTglBergabung;
    this.etTglPengambilanData = etTglPengambilanData;
    this.fotodep = fotodep;
    this.hedco = hedco;
    this.imgCheckValidHp = imgCheckValidHp;
    this.imgCheckValidKtp = imgCheckValidKtp;
    this.infoDetailKtp = infoDetailKtp;
    this.loginForm = loginForm;
    this.lytForm = lytForm;
    this.nomoragt = nomoragt;
    this.pilihtipehp = pilihtipehp;
    this.rGTmptTglOrtu = rGTmptTglOrtu;
    this.rbDesa = rbDesa;
    this.rbKota = rbKota;
    this.rbNonRegular = rbNonRegular;
    this.rbRegular = rbRegular;
    this.rbagtTidak = rbagtTidak;
    this.rbagtYa = rbagtYa;
    this.rbsmtSmartphone = rbsmtSmartphone;
    this.rbsmtTdksmartphone = rbsmtTdksmartphone;
    this.rbsmtTidak = rbsmtTidak;
    this.rbsmtYa = rbsmtYa;
    this.rgPernahAnggota = rgPernahAnggota;
    this.rgPunyaHp = rgPunyaHp;
    this.rgPunyaHpSmartphone = rgPunyaHpSmartphone;
    this.rgTipeAnggota = rgTipeAnggota;
    this.spinnerStatusPerkawinan2 = spinnerStatusPerkawinan2;
    this.tilCenter = tilCenter;
    this.tilCenterSelection = tilCenterSelection;
    this.tilHandphone = tilHandphone;
    this.tilInfoDesa = tilInfoDesa;
    this.tilKabupaten = tilKabupaten;
    this.tilKecamatan = tilKecamatan;
    this.tilKelompok = tilKelompok;
    this.tilKelompokSelection = tilKelompokSelection;
    this.tilKodeCabang = tilKodeCabang;
    this.tilNamaCabang = tilNamaCabang;
    this.tilNamaIbuKandung = tilNamaIbuKandung;
    this.tilNamaLengkap = tilNamaLengkap;
    this.tilNamaSuami = tilNamaSuami;
    this.tilNikKtp = tilNikKtp;
    this.tilNomorKK = tilNomorKK;
    this.tilPernahAnggota = tilPernahAnggota;
    this.tilPernahHp = tilPernahHp;
    this.tilRt = tilRt;
    this.tilRw = tilRw;
    this.tilStatusPerkawinan = tilStatusPerkawinan;
    this.tilTahunKadaluarsa = tilTahunKadaluarsa;
    this.tilTempatLahir = tilTempatLahir;
    this.tilTmptTglOrtu = tilTmptTglOrtu;
    // Last assignment: all 84 fields, the root included, are now set, and none changes afterward
    // because each is final.
    this.toolbartambahanggota = toolbartambahanggota;
  }

  /**
   * Returns LinearLayout instead of View, a covariant narrowing of the ViewBinding method, so
   * callers get LinearLayout methods without a cast; the object is the very one bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormTambahAnggotaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false. With no parent,
    // LayoutInflater does not turn the root's layout_ attributes into layout params, so the root
    // gets params only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a non-null parent still supplies the
   * root's LayoutParams even when the root is not attached to it.
   */
  @NonNull
  public static ActivityFormTambahAnggotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that LayoutInflater returns the inflated root itself;
    // with true it would return parent instead, and bind would then search the wrong tree and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_form_tambah_anggota, parent, false);
    // Attachment is done here by hand instead. A null parent combined with attachToParent true
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the exception is thrown while the
    // inflated root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and that holds every listed id beneath it,
   * whether freshly inflated or already on screen. Each call repeats all 83 lookups, and the
   * returned binding holds the found views themselves, not copies of them.
   */
  @NonNull
  public static ActivityFormTambahAnggotaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup.
    int id;
    // The labeled block is the failure path: any break skips the return below and lands on the
    // throw. Because id is reassigned before each lookup, it still holds the id that failed; if
    // rb_desa is absent, every earlier lookup succeeds, id equals the rb_desa id when the break
    // fires, and the message names that id.
    missingId: {
      // Lookups run in the same order as the fields are declared, so when several views are
      // missing only the earliest is reported; fixing that one can expose the next on the
      // following run.
      id = R.id.app_bar_layout;
      // findChildViewById is generic and its result takes the declared variable type, so a view
      // that exists under this id but has another class raises ClassCastException here instead of
      // taking the missing-view branch.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bt_toggle_detil;
      ImageButton btToggleDetil = ViewBindings.findChildViewById(rootView, id);
      if (btToggleDetil == null) {
        break missingId;
      }

      id = R.id.btn_simpandataanggota;
      Button btnSimpandataanggota = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpandataanggota == null) {
        break missingId;
      }

      id = R.id.checkbox_asuransi;
      CheckBox checkboxAsuransi = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAsuransi == null) {
        break missingId;
      }

      id = R.id.checkbox_bank;
      CheckBox checkboxBank = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBank == null) {
        break missingId;
      }

      id = R.id.checkbox_koperasi;
      CheckBox checkboxKoperasi = ViewBindings.findChildViewById(rootView, id);
      if (checkboxKoperasi == null) {
        break missingId;
      }

      id = R.id.checkbox_rekening_tabungan;
      CheckBox checkboxRekeningTabungan = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRekeningTabungan == null) {
        break missingId;
      }

      id = R.id.checkbox_tidak_ada_akses;
      CheckBox checkboxTidakAdaAkses = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTidakAdaAkses == null) {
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

      // Each input is looked up by its own id, independently of the TextInputLayout with a
      // matching name found later, so bind does not check that the two are nested.
      id = R.id.etCenter;
      TextInputEditText etCenter = ViewBindings.findChildViewById(rootView, id);
      if (etCenter == null) {
        break missingId;
      }

      id = R.id.etCenterSelection;
      MaterialAutoCompleteTextView etCenterSelection = ViewBindings.findChildViewById(rootView, id);
      if (etCenterSelection == null) {
        break missingId;
      }

      id = R.id.etHandphone;
      TextInputEditText etHandphone = ViewBindings.findChildViewById(rootView, id);
      if (etHandphone == null) {
        break missingId;
      }

      id = R.id.etInfoDesa;
      TextInputEditText etInfoDesa = ViewBindings.findChildViewById(rootView, id);
      if (etInfoDesa == null) {
        break missingId;
      }

      id = R.id.etKabupaten;
      TextInputEditText etKabupaten = ViewBindings.findChildViewById(rootView, id);
      if (etKabupaten == null) {
        break missingId;
      }

      id = R.id.etKecamatan;
      TextInputEditText etKecamatan = ViewBindings.findChildViewById(rootView, id);
      if (etKecamatan == null) {
        break missingId;
      }

      id = R.id.etKelompok;
      TextInputEditText etKelompok = ViewBindings.findChildViewById(rootView, id);
      if (etKelompok == null) {
        break missingId;
      }

      id = R.id.etKelompokSelection;
      TextInputEditText etKelompokSelection = ViewBindings.findChildViewById(rootView, id);
      if (etKelompokSelection == null) {
        break missingId;
      }

      id = R.id.etKodeCabang;
      TextInputEditText etKodeCabang = ViewBindings.findChildViewById(rootView, id);
      if (etKodeCabang == null) {
        break missingId;
      }

      // Any TextView subclass under this id, an edit text included, satisfies this lookup, because
      // the variable is typed as TextView.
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

      id = R.id.etNamaIbuKandung;
      TextInputEditText etNamaIbuKandung = ViewBindings.findChildViewById(rootView, id);
      if (etNamaIbuKandung == null) {
        break missingId;
      }

      id = R.id.etNamaLengkap;
      TextInputEditText etNamaLengkap = ViewBindings.findChildViewById(rootView, id);
      if (etNamaLengkap == null) {
        break missingId;
      }

      id = R.id.etNamaSuami;
      TextInputEditText etNamaSuami = ViewBindings.findChildViewById(rootView, id);
      if (etNamaSuami == null) {
        break missingId;
      }

      id = R.id.etNikKtp;
      TextInputEditText etNikKtp = ViewBindings.findChildViewById(rootView, id);
      if (etNikKtp == null) {
        break missingId;
      }

      id = R.id.etNomorKK;
      TextInputEditText etNomorKK = ViewBindings.findChildViewById(rootView, id);
      if (etNomorKK == null) {
        break missingId;
      }

      id = R.id.etRt;
      TextInputEditText etRt = ViewBindings.findChildViewById(rootView, id);
      if (etRt == null) {
        break missingId;
      }

      id = R.id.etRw;
      TextInputEditText etRw = ViewBindings.findChildViewById(rootView, id);
      if (etRw == null) {
        break missingId;
      }

      id = R.id.etTahunKadaluarsa;
      TextInputEditText etTahunKadaluarsa = ViewBindings.findChildViewById(rootView, id);
      if (etTahunKadaluarsa == null) {
        break missingId;
      }

      id = R.id.etTanggalLahir;
      TextInputEditText etTanggalLahir = ViewBindings.findChildViewById(rootView, id);
      if (etTanggalLahir == null) {
        break missingId;
      }

      id = R.id.etTempatLahir;
      TextInputEditText etTempatLahir = ViewBindings.findChildViewById(rootView, id);
      if (etTempatLahir == null) {
        break missingId;
      }

      id = R.id.etTempatTinggalOrtu;
      TextInputEditText etTempatTinggalOrtu = ViewBindings.findChildViewById(rootView, id);
      if (etTempatTinggalOrtu == null) {
        break missingId;
      }

      id = R.id.etTglBergabung;
      TextInputEditText etTglBergabung = ViewBindings.findChildViewById(rootView, id);
      if (etTglBergabung == null) {
        break missingId;
      }

      id = R.id.etTglPengambilanData;
      TextInputEditText etTglPengambilanData = ViewBindings.findChildViewById(rootView, id);
      if (etTglPengambilanData == null) {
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

      id = R.id.img_check_valid_hp;
      ImageButton imgCheckValidHp = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckValidHp == null) {
        break missingId;
      }

      id = R.id.img_check_valid_ktp;
      ImageButton imgCheckValidKtp = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckValidKtp == null) {
        break missingId;
      }

      id = R.id.info_detail_ktp;
      ImageButton infoDetailKtp = ViewBindings.findChildViewById(rootView, id);
      if (infoDetailKtp == null) {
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

      id = R.id.pilihtipehp;
      TextView pilihtipehp = ViewBindings.findChildViewById(rootView, id);
      if (pilihtipehp == null) {
        break missingId;
      }

      id = R.id.rGTmptTglOrtu;
      RadioGroup rGTmptTglOrtu = ViewBindings.findChildViewById(rootView, id);
      if (rGTmptTglOrtu == null) {
        break missingId;
      }

      // Radio buttons are found by their own ids rather than through their RadioGroup, so each id
      // must be present beneath the root; with duplicate ids the search returns one of the matches
      // and this binding cannot tell which.
      id = R.id.rb_desa;
      AppCompatRadioButton rbDesa = ViewBindings.findChildViewById(rootView, id);
      if (rbDesa == null) {
        break missingId;
      }

      id = R.id.rb_kota;
      AppCompatRadioButton rbKota = ViewBindings.findChildViewById(rootView, id);
      if (rbKota == null) {
        break missingId;
      }

      id = R.id.rb_non_regular;
      AppCompatRadioButton rbNonRegular = ViewBindings.findChildViewById(rootView, id);
      if (rbNonRegular == null) {
        break missingId;
      }

      id = R.id.rb_regular;
      AppCompatRadioButton rbRegular = ViewBindings.findChildViewById(rootView, id);
      if (rbRegular == null) {
        break missingId;
      }

      id = R.id.rbagt_tidak;
      AppCompatRadioButton rbagtTidak = ViewBindings.findChildViewById(rootView, id);
      if (rbagtTidak == null) {
        break missingId;
      }

      id = R.id.rbagt_ya;
      AppCompatRadioButton rbagtYa = ViewBindings.findChildViewById(rootView, id);
      if (rbagtYa == null) {
        break missingId;
      }

      id = R.id.rbsmt_smartphone;
      AppCompatRadioButton rbsmtSmartphone = ViewBindings.findChildViewById(rootView, id);
      if (rbsmtSmartphone == null) {
        break missingId;
      }

      id = R.id.rbsmt_tdksmartphone;
      AppCompatRadioButton rbsmtTdksmartphone = ViewBindings.findChildViewById(rootView, id);
      if (rbsmtTdksmartphone == null) {
        break missingId;
      }

      id = R.id.rbsmt_tidak;
      AppCompatRadioButton rbsmtTidak = ViewBindings.findChildViewById(rootView, id);
      if (rbsmtTidak == null) {
        break missingId;
      }

      id = R.id.rbsmt_ya;
      AppCompatRadioButton rbsmtYa = ViewBindings.findChildViewById(rootView, id);
      if (rbsmtYa == null) {
        break missingId;
      }

      id = R.id.rgPernahAnggota;
      RadioGroup rgPernahAnggota = ViewBindings.findChildViewById(rootView, id);
      if (rgPernahAnggota == null) {
        break missingId;
      }

      id = R.id.rgPunyaHp;
      RadioGroup rgPunyaHp = ViewBindings.findChildViewById(rootView, id);
      if (rgPunyaHp == null) {
        break missingId;
      }

      // rgPunyaHp and rgPunyaHpSmartphone are separate groups with separate ids, and each must be
      // present on its own for bind to succeed.
      id = R.id.rgPunyaHpSmartphone;
      RadioGroup rgPunyaHpSmartphone = ViewBindings.findChildViewById(rootView, id);
      if (rgPunyaHpSmartphone == null) {
        break missingId;
      }

      id = R.id.rgTipeAnggota;
      RadioGroup rgTipeAnggota = ViewBindings.findChildViewById(rootView, id);
      if (rgTipeAnggota == null) {
        break missingId;
      }

      id = R.id.spinnerStatusPerkawinan2;
      MaterialAutoCompleteTextView spinnerStatusPerkawinan2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatusPerkawinan2 == null) {
        break missingId;
      }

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

      id = R.id.tilHandphone;
      TextInputLayout tilHandphone = ViewBindings.findChildViewById(rootView, id);
      if (tilHandphone == null) {
        break missingId;
      }

      id = R.id.tilInfoDesa;
      TextInputLayout tilInfoDesa = ViewBindings.findChildViewById(rootView, id);
      if (tilInfoDesa == null) {
        break missingId;
      }

      id = R.id.tilKabupaten;
      TextInputLayout tilKabupaten = ViewBindings.findChildViewById(rootView, id);
      if (tilKabupaten == null) {
        break missingId;
      }

      id = R.id.tilKecamatan;
      TextInputLayout tilKecamatan = ViewBindings.findChildViewById(rootView, id);
      if (tilKecamatan == null) {
        break missingId;
      }

      id = R.id.tilKelompok;
      TextInputLayout tilKelompok = ViewBindings.findChildViewById(rootView, id);
      if (tilKelompok == null) {
        break missingId;
      }

      id = R.id.tilKelompokSelection;
      TextInputLayout tilKelompokSelection = ViewBindings.findChildViewById(rootView, id);
      if (tilKelompokSelection == null) {
        break missingId;
      }

      id = R.id.tilKodeCabang;
      TextInputLayout tilKodeCabang = ViewBindings.findChildViewById(rootView, id);
      if (tilKodeCabang == null) {
        break missingId;
      }

      id = R.id.tilNamaCabang;
      TextInputLayout tilNamaCabang = ViewBindings.findChildViewById(rootView, id);
      if (tilNamaCabang == null) {
        break missingId;
      }

      id = R.id.tilNamaIbuKandung;
      TextInputLayout tilNamaIbuKandung = ViewBindings.findChildViewById(rootView, id);
      if (tilNamaIbuKandung == null) {
        break missingId;
      }

      id = R.id.tilNamaLengkap;
      TextInputLayout tilNamaLengkap = ViewBindings.findChildViewById(rootView, id);
      if (tilNamaLengkap == null) {
        break missingId;
      }

      id = R.id.tilNamaSuami;
      TextInputLayout tilNamaSuami = ViewBindings.findChildViewById(rootView, id);
      if (tilNamaSuami == null) {
        break missingId;
      }

      id = R.id.tilNikKtp;
      TextInputLayout tilNikKtp = ViewBindings.findChildViewById(rootView, id);
      if (tilNikKtp == null) {
        break missingId;
      }

      id = R.id.tilNomorKK;
      TextInputLayout tilNomorKK = ViewBindings.findChildViewById(rootView, id);
      if (tilNomorKK == null) {
        break missingId;
      }

      // This id names a LinearLayout, so the check below tests for that container and not for a
      // TextInputLayout, unlike its til neighbours.
      id = R.id.tilPernahAnggota;
      LinearLayout tilPernahAnggota = ViewBindings.findChildViewById(rootView, id);
      if (tilPernahAnggota == null) {
        break missingId;
      }

      id = R.id.tilPernahHp;
      LinearLayout tilPernahHp = ViewBindings.findChildViewById(rootView, id);
      if (tilPernahHp == null) {
        break missingId;
      }

      id = R.id.tilRt;
      TextInputLayout tilRt = ViewBindings.findChildViewById(rootView, id);
      if (tilRt == null) {
        break missingId;
      }

      id = R.id.tilRw;
      TextInputLayout tilRw = ViewBindings.findChildViewById(rootView, id);
      if (tilRw == null) {
        break missingId;
      }

      id = R.id.tilStatusPerkawinan;
      TextInputLayout tilStatusPerkawinan = ViewBindings.findChildViewById(rootView, id);
      if (tilStatusPerkawinan == null) {
        break missingId;
      }

      id = R.id.tilTahunKadaluarsa;
      TextInputLayout tilTahunKadaluarsa = ViewBindings.findChildViewById(rootView, id);
      if (tilTahunKadaluarsa == null) {
        break missingId;
      }

      id = R.id.tilTempatLahir;
      TextInputLayout tilTempatLahir = ViewBindings.findChildViewById(rootView, id);
      if (tilTempatLahir == null) {
        break missingId;
      }

      id = R.id.tilTmptTglOrtu;
      TextInputLayout tilTmptTglOrtu = ViewBindings.findChildViewById(rootView, id);
      if (tilTmptTglOrtu == null) {
        break missingId;
      }

      // Last of the 83 lookups; reaching the return below means every view was found with its
      // expected type.
      id = R.id.toolbartambahanggota;
      Toolbar toolbartambahanggota = ViewBindings.findChildViewById(rootView, id);
      if (toolbartambahanggota == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every lookup has succeeded, so a root of
      // another type that still contains all ids throws ClassCastException instead of the
      // missing-view error.
      return new ActivityFormTambahAnggotaBinding((LinearLayout) rootView, appBarLayout,
          btToggleDetil, btnSimpandataanggota, checkboxAsuransi, checkboxBank, checkboxKoperasi,
          checkboxRekeningTabungan, checkboxTidakAdaAkses, collapsingToolbar, emailLoginForm,
          etCenter, etCenterSelection, etHandphone, etInfoDesa, etKabupaten, etKecamatan,
          etKelompok, etKelompokSelection, etKodeCabang, etKodeUkAgt, etNamaCabang,
          etNamaIbuKandung, etNamaLengkap, etNamaSuami, etNikKtp, etNomorKK, etRt, etRw,
          etTahunKadaluarsa, etTanggalLahir, etTempatLahir, etTempatTinggalOrtu, etTglBergabung,
          etTglPengambilanData, fotodep, hedco, imgCheckValidHp, imgCheckValidKtp, infoDetailKtp,
          loginForm, lytForm, nomoragt, pilihtipehp, rGTmptTglOrtu, rbDesa, rbKota, rbNonRegular,
          rbRegular, rbagtTidak, rbagtYa, rbsmtSmartphone, rbsmtTdksmartphone, rbsmtTidak, rbsmtYa,
          rgPernahAnggota, rgPunyaHp, rgPunyaHpSmartphone, rgTipeAnggota, spinnerStatusPerkawinan2,
          tilCenter, tilCenterSelection, tilHandphone, tilInfoDesa, tilKabupaten, tilKecamatan,
          tilKelompok, tilKelompokSelection, tilKodeCabang, tilNamaCabang, tilNamaIbuKandung,
          tilNamaLengkap, tilNamaSuami, tilNikKtp, tilNomorKK, tilPernahAnggota, tilPernahHp, tilRt,
          tilRw, tilStatusPerkawinan, tilTahunKadaluarsa, tilTempatLahir, tilTmptTglOrtu,
          toolbartambahanggota);
    }
    // Reached only through a break, so id is the first missing id. getResourceName turns it into a
    // full resource name of the form package:id/entry; for example, the name ends in
    // id/toolbartambahanggota when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates to the caller of bind or inflate; nothing here catches it, and no
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
