/*
 * Holds typed references to the views of the fragment_info_anggota layout, so callers reach each
 * widget through a field instead of calling findViewById again. Instances come only from bind, and
 * both inflate overloads end there: the layout is inflated, optionally attached to a parent, and
 * then every required child is looked up by resource ID under the root. If every lookup succeeds,
 * the private constructor stores the root and each child in final fields. The first lookup that
 * returns null instead ends in a NullPointerException naming that ID. Nothing is looked up again
 * later, so the fields hold the views found at bind time.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvonex.co.id.mdisujikelayakan.R;

public final class FragmentInfoAnggotaBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot; bind casts the view it
   * receives to LinearLayout before storing it here, so the layout's root must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five CheckBox fields are independent widgets; nothing in this class groups them or links
   * their checked states, so any rule between them has to be applied by callers.
   */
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

  /**
   * emailLoginForm is typed as RelativeLayout, loginForm as ScrollView and lytForm as
   * LinearLayout. Each field's declared type must match the class of the view with that ID,
   * because the typed lookup in bind assigns without an explicit check, and a mismatch shows up as
   * ClassCastException rather than as the missing-view message.
   */
  @NonNull
  public final RelativeLayout emailLoginForm;

  /**
   * The TextInputEditText fields give direct access to the editable text. The til-prefixed fields
   * further down are separate references to TextInputLayout views, so hints or errors on a wrapper
   * go through the til field. Not every et field has a til counterpart: etNamaCabang,
   * etTanggalLahir, etTempatTinggalOrtu, etTglBergabung and etTglPengambilanData have none here.
   */
  @NonNull
  public final TextInputEditText etCenter;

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

  @NonNull
  public final TextInputEditText etKodeCabang;

  /**
   * Despite the et prefix, this field is declared as a plain TextView, so only TextView members
   * are reachable on it without a cast, unlike the TextInputEditText fields around it.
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

  /**
   * Held like every other child, so callers show or hide it through this field; this class never
   * changes its visibility.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final LinearLayout lytForm;

  /**
   * A TextView rather than an input field, so its text can be set and read, but it has no
   * TextInputLayout wrapper for error display.
   */
  @NonNull
  public final TextView nomoragt;

  /**
   * rGTmptTglOrtu and the four rg-prefixed fields are RadioGroup containers. The rb-prefixed
   * buttons are stored separately, and nothing here records which button sits in which group, so a
   * selection is read either from a group's checked ID or from an individual button's checked
   * state.
   */
  @NonNull
  public final RadioGroup rGTmptTglOrtu;

  /**
   * Ten AppCompatRadioButton fields follow, in the same order in which bind looks them up; that
   * order says nothing about which group each button belongs to.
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
  public final RadioGroup rgTipeAnggota;

  @NonNull
  public final RadioGroup rgTipeHp;

  /**
   * The selected value depends on whatever adapter callers attach; bind only locates the view and
   * sets no adapter or selection.
   */
  @NonNull
  public final Spinner spinnerStatusPerkawinan;

  /**
   * TextInputLayout wrappers. The edit texts inside them are the separate TextInputEditText fields
   * above, so the text is read through the et field and not through these.
   */
  @NonNull
  public final TextInputLayout tilCenter;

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
  public final TextInputLayout tilKodeCabang;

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
   * Although named like the TextInputLayout fields, tilPernahAnggota, tilPernahHp, tilTipeHp and
   * tilTmptTglOrtu are declared as LinearLayout. TextInputLayout members such as setError are
   * therefore not available on them through these fields.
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
  public final TextInputLayout tilTahunKadaluarsa;

  @NonNull
  public final TextInputLayout tilTempatLahir;

  @NonNull
  public final LinearLayout tilTipeHp;

  @NonNull
  public final LinearLayout tilTmptTglOrtu;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument. Many
   * parameters share a type, such as the long run of TextInputEditText arguments, so the compiler
   * cannot catch two swapped positions. The argument order in bind's constructor call has to match
   * this list exactly.
   */
  private FragmentInfoAnggotaBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxAsuransi, @NonNull CheckBox checkboxBank,
      @NonNull CheckBox checkboxKoperasi, @NonNull CheckBox checkboxRekeningTabungan,
      @NonNull CheckBox checkboxTidakAdaAkses, @NonNull RelativeLayout emailLoginForm,
      @NonNull TextInputEditText etCenter, @NonNull TextInputEditText etHandphone,
      @NonNull TextInputEditText etInfoDesa, @NonNull TextInputEditText etKabupaten,
      @NonNull TextInputEditText etKecamatan, @NonNull TextInputEditText etKelompok,
      @NonNull TextInputEditText etKodeCabang, @NonNull TextView etKodeUkAgt,
      @NonNull TextInputEditText etNamaCabang, @NonNull TextInputEditText etNamaIbuKandung,
      @NonNull TextInputEditText etNamaLengkap, @NonNull TextInputEditText etNamaSuami,
      @NonNull TextInputEditText etNikKtp, @NonNull TextInputEditText etNomorKK,
      @NonNull TextInputEditText etRt, @NonNull TextInputEditText etRw,
      @NonNull TextInputEditText etTahunKadaluarsa, @NonNull TextInputEditText etTanggalLahir,
      @NonNull TextInputEditText etTempatLahir, @NonNull TextInputEditText etTempatTinggalOrtu,
      @NonNull TextInputEditText etTglBergabung, @NonNull TextInputEditText etTglPengambilanData,
      @NonNull ProgressBar loadingProgressBar, @NonNull ScrollView loginForm,
      @NonNull LinearLayout lytForm, @NonNull TextView nomoragt,
      @NonNull RadioGroup rGTmptTglOrtu, @NonNull AppCompatRadioButton rbDesa,
      @NonNull AppCompatRadioButton rbKota, @NonNull AppCompatRadioButton rbNonRegular,
      @NonNull AppCompatRadioButton rbRegular, @NonNull AppCompatRadioButton rbagtTidak,
      @NonNull AppCompatRadioButton rbagtYa, @NonNull AppCompatRadioButton rbsmtSmartphone,
      @NonNull AppCompatRadioButton rbsmtTdksmartphone, @NonNull AppCompatRadioButton rbsmtTidak,
      @NonNull AppCompatRadioButton rbsmtYa, @NonNull RadioGroup rgPernahAnggota,
      @NonNull RadioGroup rgPunyaHp, @NonNull RadioGroup rgTipeAnggota, @NonNull RadioGroup rgTipeHp,
      @NonNull Spinner spinnerStatusPerkawinan, @NonNull TextInputLayout tilCenter,
      @NonNull TextInputLayout tilHandphone, @NonNull TextInputLayout tilInfoDesa,
      @NonNull TextInputLayout tilKabupaten, @NonNull TextInputLayout tilKecamatan,
      @NonNull TextInputLayout tilKelompok, @NonNull TextInputLayout tilKodeCabang,
      @NonNull TextInputLayout tilNamaIbuKandung, @NonNull TextInputLayout tilNamaLengkap,
      @NonNull TextInputLayout tilNamaSuami, @NonNull TextInputLayout tilNikKtp,
      @NonNull TextInputLayout tilNomorKK, @NonNull LinearLayout tilPernahAnggota,
      @NonNull LinearLayout tilPernahHp, @NonNull TextInputLayout tilRt,
      @NonNull TextInputLayout tilRw, @NonNull TextInputLayout tilTahunKadaluarsa,
      @NonNull TextInputLayout tilTempatLahir, @NonNull LinearLayout tilTipeHp,
      @NonNull LinearLayout tilTmptTglOrtu) {
    // Each parameter is copied into the field of the same name, with no validation here, because
    // the null checks already happened in bind.
    this.rootView = rootView;
    this.checkboxAsuransi = checkboxAsuransi;
    this.checkboxBank = checkboxBank;
    this.checkboxKoperasi = checkboxKoperasi;
    this.checkboxRekeningTabungan = checkboxRekeningTabungan;
    this.checkboxTidakAdaAkses = checkboxTidakAdaAkses;
    this.emailLoginForm = emailLoginForm;
    this.etCenter = etCenter;
    this.etHandphone = etHandphone;
    this.etInfoDesa = etInfoDesa;
    this.etKabupaten = etKabupaten;
    this.etKecamatan = etKecamatan;
    this.etKelompok = etKelompok;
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
    this.loadingProgressBar = loadingProgressBar;
    this.loginForm = loginForm;
    this.lytForm = lytForm;
    this.nomoragt = nomoragt;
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
    this.rgTipeAnggota = rgTipeAnggota;
    this.rgTipeHp = rgTipeHp;
    this.spinnerStatusPerkawinan = spinnerStatusPerkawinan;
    this.tilCenter = tilCenter;
    this.tilHandphone = tilHandphone;
    this.tilInfoDesa = tilInfoDesa;
    this.tilKabupaten = tilKabupaten;
    this.tilKecamatan = tilKecamatan;
    this.tilKelompok = tilKelompok;
    this.tilKodeCabang = tilKodeCabang;
    this.tilNamaIbuKandung = tilNamaIbuKandung;
    this.tilNamaLengkap = tilNamaLengkap;
    this.tilNamaSuami = tilNamaSuami;
    this.tilNikKtp = tilNikKtp;
    this.tilNomorKK = tilNomorKK;
    this.tilPernahAnggota = tilPernahAnggota;
    this.tilPernahHp = tilPernahHp;
    this.tilRt = tilRt;
    this.tilRw = tilRw;
    this.tilTahunKadaluarsa = tilTahunKadaluarsa;
    this.tilTempatLahir = tilTempatLahir;
    this.tilTipeHp = tilTipeHp;
    // After this last assignment the binding cannot change, since every field is final.
    this.tilTmptTglOrtu = tilTmptTglOrtu;
  }

  /**
   * Satisfies the ViewBinding contract, so code that handles bindings generically can reach the
   * root without knowing this class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that bind received and cast, not a copy, so adding it to a
    // container or removing it changes the hierarchy that every field points into.
    return rootView;
  }

  @NonNull
  public static FragmentInfoAnggotaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent from which to build layout parameters
    // for the root, and the root's layout_ attributes are not turned into parameters at this
    // point. The false flag keeps the other overload from trying to attach to the missing parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoAnggotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachment it would return the parent
    // instead of the layout's root, and bind would then search and cast the wrong view. Passing
    // the parent still lets the root get layout parameters built for that parent.
    View root = inflater.inflate(R.layout.fragment_info_anggota, parent, false);
    // Attachment is done here instead. When attachToParent is true, parent must be non-null even
    // though it is annotated Nullable, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if a required view is missing, the
    // exception is thrown while the root stays attached.
    return bind(root);
  }

  /**
   * Accepts a root inflated by other code, as long as every ID checked below exists under it; both
   * inflate overloads also end here.
   */
  @NonNull
  public static FragmentInfoAnggotaBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path. id is updated before each lookup, so after a break it still holds the ID that
    // was not found. Example: if checkbox_asuransi is present but checkbox_bank is missing, the
    // first check passes, id becomes R.id.checkbox_bank, the second lookup returns null, and the
    // message names checkbox_bank.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. When several views are missing,
      // only the earliest in this sequence is reported, and the next one appears only after that
      // one is present.
      id = R.id.checkbox_asuransi;
      // The lookup searches the children of rootView, and its generic return type lets the result
      // be assigned to CheckBox without a visible cast. If a view with this ID exists but is of
      // another class, the assignment throws ClassCastException instead of reaching the
      // missing-view message.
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

      id = R.id.email_login_form;
      RelativeLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.etCenter;
      TextInputEditText etCenter = ViewBindings.findChildViewById(rootView, id);
      if (etCenter == null) {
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

      id = R.id.etKodeCabang;
      TextInputEditText etKodeCabang = ViewBindings.findChildViewById(rootView, id);
      if (etKodeCabang == null) {
        break missingId;
      }

      // Looked up as a TextView, so any TextView subclass at this ID passes the check.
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

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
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

      // The R.id constants are referenced directly, so renaming or deleting one of these IDs in
      // the layout breaks compilation of this method instead of failing at run time.
      id = R.id.nomoragt;
      TextView nomoragt = ViewBindings.findChildViewById(rootView, id);
      if (nomoragt == null) {
        break missingId;
      }

      id = R.id.rGTmptTglOrtu;
      RadioGroup rGTmptTglOrtu = ViewBindings.findChildViewById(rootView, id);
      if (rGTmptTglOrtu == null) {
        break missingId;
      }

      // The radio buttons are checked independently of the RadioGroup lookups above. Finding a
      // group does not imply that any particular button exists, so each button gets its own null
      // check.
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

      id = R.id.rgTipeAnggota;
      RadioGroup rgTipeAnggota = ViewBindings.findChildViewById(rootView, id);
      if (rgTipeAnggota == null) {
        break missingId;
      }

      id = R.id.rgTipeHp;
      RadioGroup rgTipeHp = ViewBindings.findChildViewById(rootView, id);
      if (rgTipeHp == null) {
        break missingId;
      }

      // As with the other lookups, a Spinner missing from the layout stops binding here, even
      // though no adapter is involved yet.
      id = R.id.spinnerStatusPerkawinan;
      Spinner spinnerStatusPerkawinan = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatusPerkawinan == null) {
        break missingId;
      }

      // The TextInputLayout lookups come after all the edit texts, so a layout missing both a
      // wrapper and its edit text reports the edit text's ID.
      id = R.id.tilCenter;
      TextInputLayout tilCenter = ViewBindings.findChildViewById(rootView, id);
      if (tilCenter == null) {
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

      id = R.id.tilKodeCabang;
      TextInputLayout tilKodeCabang = ViewBindings.findChildViewById(rootView, id);
      if (tilKodeCabang == null) {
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

      // Declared as LinearLayout, so a view of any LinearLayout subclass at this ID passes,
      // including a TextInputLayout, which extends LinearLayout.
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

      id = R.id.tilTipeHp;
      LinearLayout tilTipeHp = ViewBindings.findChildViewById(rootView, id);
      if (tilTipeHp == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the next statement means every required view was
      // found.
      id = R.id.tilTmptTglOrtu;
      LinearLayout tilTmptTglOrtu = ViewBindings.findChildViewById(rootView, id);
      if (tilTmptTglOrtu == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to LinearLayout happens
      // here, after the children are found, so a root of another class throws ClassCastException
      // only at this point.
      return new FragmentInfoAnggotaBinding((LinearLayout) rootView, checkboxAsuransi, checkboxBank,
          checkboxKoperasi, checkboxRekeningTabungan, checkboxTidakAdaAkses, emailLoginForm,
          etCenter, etHandphone, etInfoDesa, etKabupaten, etKecamatan, etKelompok, etKodeCabang,
          etKodeUkAgt, etNamaCabang, etNamaIbuKandung, etNamaLengkap, etNamaSuami, etNikKtp,
          etNomorKK, etRt, etRw, etTahunKadaluarsa, etTanggalLahir, etTempatLahir,
          etTempatTinggalOrtu, etTglBergabung, etTglPengambilanData, loadingProgressBar, loginForm,
          lytForm, nomoragt, rGTmptTglOrtu, rbDesa, rbKota, rbNonRegular, rbRegular, rbagtTidak,
          rbagtYa, rbsmtSmartphone, rbsmtTdksmartphone, rbsmtTidak, rbsmtYa, rgPernahAnggota,
          rgPunyaHp, rgTipeAnggota, rgTipeHp, spinnerStatusPerkawinan, tilCenter, tilHandphone,
          tilInfoDesa, tilKabupaten, tilKecamatan, tilKelompok, tilKodeCabang, tilNamaIbuKandung,
          tilNamaLengkap, tilNamaSuami, tilNikKtp, tilNomorKK, tilPernahAnggota, tilPernahHp,
          tilRt, tilRw, tilTahunKadaluarsa, tilTempatLahir, tilTipeHp, tilTmptTglOrtu);
    }
    // Runs only after a break out of missingId, so id is the ID whose lookup returned null.
    // getResourceName turns it into the full package:type/entry name, which is easier to trace
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that full name after the fixed prefix; no
    // binding is returned, so callers never see a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
