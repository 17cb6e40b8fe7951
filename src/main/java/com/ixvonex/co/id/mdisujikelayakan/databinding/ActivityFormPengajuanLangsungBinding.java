/*
 * Binds the views of the activity_form_pengajuan_langsung layout to typed, non-null public fields,
 * so host code can reach each listed widget without its own findViewById calls. Control enters
 * through one of the two inflate methods, which inflate the layout and hand its root to bind, or
 * through bind directly when the hierarchy already exists. bind resolves each required id under
 * the root in a fixed order. It then either passes every result to the private constructor, or
 * stops at the first id it cannot find and throws a NullPointerException naming that id. The
 * resulting object only holds references: it keeps no other state and neither changes nor copies
 * the views it points to.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvonex.co.id.mdisujikelayakan.R;

/**
 * Implements ViewBinding so a host can treat it like any other binding, with getRoot returning the
 * top-level LinearLayout. The class is final and its constructor private, so an instance can only
 * come from inflate or bind, and both paths go through the checks in bind that make every field
 * below non-null. Each instance belongs to one hierarchy; calling bind twice on the same root
 * yields two separate objects that point at the same widgets.
 */
public final class ActivityFormPengajuanLangsungBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. It is the very object passed to bind, cast
   * to LinearLayout, so a root of any other class fails that cast with a ClassCastException
   * instead of producing the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.Lyt_formbank. Unlike the other fields, the name keeps its leading capital, and
   * bind holds the view in a local named Lyt_formbank before passing it as the second constructor
   * argument. Like every field here it is public and final: callers read the widget directly but
   * can never repoint the field.
   */
  @NonNull
  public final LinearLayout LytFormbank;

  /**
   * MaterialAutoCompleteTextView fields such as this one are text fields that can drop down a
   * suggestion list from an adapter. Nothing in this class sets an adapter, a text or a selection,
   * so their contents are entirely up to the layout and the host code.
   */
  @NonNull
  public final MaterialAutoCompleteTextView adalembaga;

  /**
   * TextInputEditText fields hold typed text. The binding stores only the reference, so reading,
   * parsing or validating what was entered, including empty input, happens outside this class.
   */
  @NonNull
  public final TextInputEditText angsurankomida;

  @NonNull
  public final TextInputEditText angsuranlain;

  /**
   * The app bar container. bind requires it under the root just like the input fields, even though
   * it holds no user input, so a layout without it cannot be bound at all.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialAutoCompleteTextView atap;

  /**
   * Buttons get no click listeners here; wiring each one to an action is left to the code that
   * owns the binding.
   */
  @NonNull
  public final Button batalPengajuan;

  @NonNull
  public final TextInputEditText biayalain;

  @NonNull
  public final TextInputEditText biayapendidikan;

  @NonNull
  public final TextInputEditText biayarumahtangga;

  @NonNull
  public final Button btnAmbilfoto;

  @NonNull
  public final Button btnAmbilfotorincian;

  /**
   * Declared as ImageButton, so the view found under R.id.btnShowTimePicker must be an ImageButton
   * or a subclass of it; a plain Button with that id would fail the implicit cast in bind.
   */
  @NonNull
  public final ImageButton btnShowTimePicker;

  @NonNull
  public final Button btnTtdStaff;

  @NonNull
  public final TextInputEditText catatan;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialAutoCompleteTextView dinding;

  @NonNull
  public final Button editFormPengajuan;

  /**
   * The only RelativeLayout among the fields. The declared class of each field fixes what bind
   * expects to find under its id, so changing this container's class in the layout means changing
   * the type here too.
   */
  @NonNull
  public final RelativeLayout emailLoginForm;

  @NonNull
  public final TextInputEditText etBankCode;

  @NonNull
  public final MaterialAutoCompleteTextView etMetodeCashTransfer;

  @NonNull
  public final TextInputEditText etNomorRekening;

  @NonNull
  public final TextInputEditText etPemilikRekening;

  @NonNull
  public final TextInputEditText etTglAngsuran;

  @NonNull
  public final TextInputEditText etTglPencairan;

  @NonNull
  public final TextInputEditText etTglPengajuan;

  /**
   * Another auto-complete field; like the others it starts with whatever entries the layout gives
   * it, since no choices are supplied in this class.
   */
  @NonNull
  public final MaterialAutoCompleteTextView etbanklist;

  /**
   * These LinearLayout containers are referenced as whole groups. bind demands each one whether or
   * not the host ever shows it, so every layout variant used with this binding must contain all of
   * them or bind throws.
   */
  @NonNull
  public final LinearLayout formAnak;

  @NonNull
  public final LinearLayout formCapres;

  @NonNull
  public final LinearLayout formPengajuan;

  @NonNull
  public final LinearLayout formTani;

  /**
   * The numbered signature images and the two TmblSulam images are ImageViews. The binding never
   * sets their drawables, so they show whatever the layout declares until the host assigns an
   * image.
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
  public final ImageView fotoTtdKetuaCenterTmblSulam;

  @NonNull
  public final ImageView fotoTtdKetuaKelompokTmblSulam;

  @NonNull
  public final TextView fotoagt;

  @NonNull
  public final TextView fotoagtrincian;

  @NonNull
  public final LinearLayout fotodanttd;

  /**
   * Bound from R.id.gp; its name is used unchanged for the id, the local in bind and this field.
   */
  @NonNull
  public final MaterialAutoCompleteTextView gp;

  @NonNull
  public final LinearLayout horizontalLayout;

  @NonNull
  public final ImageView imgFotoagt;

  @NonNull
  public final ImageView imgFotorincian;

  @NonNull
  public final MaterialAutoCompleteTextView jangkawaktu;

  @NonNull
  public final MaterialAutoCompleteTextView jangkawaktupensiun;

  @NonNull
  public final TextInputEditText jenisbenih;

  @NonNull
  public final MaterialAutoCompleteTextView jenispinjaman;

  @NonNull
  public final TextInputEditText jenistanamanutama;

  @NonNull
  public final MaterialAutoCompleteTextView jkanak;

  @NonNull
  public final TextInputEditText jumlahpinjaman;

  @NonNull
  public final TextInputEditText kehadiran;

  @NonNull
  public final TextInputEditText kemampuanbayar;

  @NonNull
  public final MaterialAutoCompleteTextView kondisiasetnonpro;

  @NonNull
  public final MaterialAutoCompleteTextView lantai;

  /**
   * loadingbatal and loadingsimpan are plain LinearLayouts held as single references, so the host
   * can change each one's visibility as a unit.
   */
  @NonNull
  public final LinearLayout loadingbatal;

  @NonNull
  public final LinearLayout loadingsimpan;

  /**
   * The only ScrollView bound here. It is found by searching beneath the root like the other
   * views, so it is a descendant of the LinearLayout root, not the root itself.
   */
  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final TextInputEditText lokasilahan;

  @NonNull
  public final TextInputEditText lokasisekolahanak;

  @NonNull
  public final TextInputEditText luaslahan;

  @NonNull
  public final LinearLayout lytFotoagt;

  @NonNull
  public final LinearLayout lytFotorincianbiaya;

  @NonNull
  public final LinearLayout lytTtd1;

  @NonNull
  public final LinearLayout lytTtd2;

  @NonNull
  public final LinearLayout lytTtd3;

  @NonNull
  public final LinearLayout lytTtd4;

  @NonNull
  public final LinearLayout lytTtdKetuaCenterTmblSulam;

  @NonNull
  public final LinearLayout lytTtdKetuaKelompokTmblSulam;

  /**
   * Like the other auto-complete fields, the view under this id must be a
   * MaterialAutoCompleteTextView; a plain AutoCompleteTextView would fail the cast in bind.
   */
  @NonNull
  public final MaterialAutoCompleteTextView menunggak;

  @NonNull
  public final TextView minmax;

  @NonNull
  public final TextInputEditText namaanak;

  @NonNull
  public final TextInputEditText namaketuacentertambalsulam;

  @NonNull
  public final TextInputEditText namaketuakelompoktambalsulam;

  @NonNull
  public final TextInputEditText namalembaga;

  @NonNull
  public final MaterialAutoCompleteTextView namapinjaman;

  @NonNull
  public final MaterialAutoCompleteTextView namapinjamanCapres;

  @NonNull
  public final TextInputEditText namasekolahanak;

  /**
   * The same object as rootView. bind fills it by casting the root instead of searching for it, so
   * both fields always refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextInputEditText pendapatanbersih;

  @NonNull
  public final TextInputEditText pendapatanistri;

  @NonNull
  public final TextInputEditText pendapatanlain;

  @NonNull
  public final TextInputEditText pendapatansuami;

  @NonNull
  public final MaterialAutoCompleteTextView penguasaanlahan;

  @NonNull
  public final TextInputEditText persetujuanstafflapang;

  @NonNull
  public final TextInputEditText pinjamanke;

  @NonNull
  public final TextInputEditText pinjamanlembagalain;

  @NonNull
  public final TextInputEditText proyeksilunaslembagalain;

  @NonNull
  public final MaterialAutoCompleteTextView resikolahan;

  /**
   * Each of the three save buttons is a separate required view; bind checks them independently, in
   * the order saveEditForm, saveFormCapres, saveFormPengajuan.
   */
  @NonNull
  public final Button saveEditForm;

  @NonNull
  public final Button saveFormCapres;

  @NonNull
  public final Button saveFormPengajuan;

  @NonNull
  public final MaterialAutoCompleteTextView tanggungrenteng;

  /**
   * text_ttd1 through text_ttd4 are bound one by one, with no array or loop, so adding another
   * means a new field, constructor parameter, assignment, lookup and constructor argument, all
   * kept in the same order.
   */
  @NonNull
  public final TextView textTtd1;

  @NonNull
  public final TextView textTtd2;

  @NonNull
  public final TextView textTtd3;

  @NonNull
  public final TextView textTtd4;

  /**
   * In the Material library, a TextInputLayout draws the floating hint and any error text for the
   * field inside it. Messages meant to appear under an input therefore go on these wrappers, not
   * on the inner edit text.
   */
  @NonNull
  public final TextInputLayout tilJangkawaktu;

  @NonNull
  public final TextInputLayout tilJenisKelamin;

  @NonNull
  public final TextInputLayout tilLokasiSekolah;

  @NonNull
  public final TextInputLayout tilMetodeCashTransfer;

  @NonNull
  public final TextInputLayout tilNamaAnak;

  @NonNull
  public final TextInputLayout tilNamaLembaga;

  @NonNull
  public final TextInputLayout tilNamaSekolah;

  @NonNull
  public final TextInputLayout tilNomorRekening;

  @NonNull
  public final TextInputLayout tilPemilikRekening;

  @NonNull
  public final TextInputLayout tilPengajuanStaffLapang;

  @NonNull
  public final TextInputLayout tilPinjamanLembagaLain;

  @NonNull
  public final TextInputLayout tilProyeksiLunas;

  @NonNull
  public final TextInputLayout tilTglPengajuan;

  @NonNull
  public final TextInputLayout tilTingkatPendidikan;

  @NonNull
  public final TextInputLayout tilUsiaAnak;

  @NonNull
  public final MaterialAutoCompleteTextView tingkatpendidikananak;

  /**
   * The second ImageButton besides btnShowTimePicker; both lookups cast to ImageButton, so the
   * layout must use that class or a subclass for each.
   */
  @NonNull
  public final ImageButton tomformpeng;

  /**
   * Typed as the AndroidX Toolbar imported above, not android.widget.Toolbar; a platform Toolbar
   * under this id would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbartambahkelompok;

  @NonNull
  public final TextInputEditText totalasetnonpro;

  @NonNull
  public final TextInputEditText totalbiayarumahtangga;

  @NonNull
  public final TextInputEditText totalpendapatanrumahtangga;

  @NonNull
  public final MaterialAutoCompleteTextView tujuanpinjaman;

  /**
   * txtAmbilfoto and txtAmbilrincian are TextViews separate from the buttons and images near them,
   * so changing a label here does not touch the matching button.
   */
  @NonNull
  public final TextView txtAmbilfoto;

  @NonNull
  public final TextView txtAmbilrincian;

  @NonNull
  public final TextInputEditText usiaanak;

  /**
   * The four CardView containers are the last views bind looks up, and all four are required.
   */
  @NonNull
  public final CardView viewKetuaCenter;

  @NonNull
  public final CardView viewKetuaCenterTmblSulam;

  @NonNull
  public final CardView viewKetuaKelompok;

  @NonNull
  public final CardView viewKetuaKelompokTmblSulam;

  /**
   * Private and unchecked: the constructor only copies its arguments into fields and relies on
   * bind having already rejected every null.
   */
  private ActivityFormPengajuanLangsungBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LytFormbank, @NonNull MaterialAutoCompleteTextView adalembaga,
      @NonNull TextInputEditText angsurankomida, @NonNull TextInputEditText angsuranlain,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialAutoCompleteTextView atap,
      @NonNull Button batalPengajuan, @NonNull TextInputEditText biayalain,
      @NonNull TextInputEditText biayapendidikan, @NonNull TextInputEditText biayarumahtangga,
      @NonNull Button btnAmbilfoto, @NonNull Button btnAmbilfotorincian,
      @NonNull ImageButton btnShowTimePicker, @NonNull Button btnTtdStaff,
      @NonNull TextInputEditText catatan, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull MaterialAutoCompleteTextView dinding, @NonNull Button editFormPengajuan,
      @NonNull RelativeLayout emailLoginForm, @NonNull TextInputEditText etBankCode,
      @NonNull MaterialAutoCompleteTextView etMetodeCashTransfer,
      @NonNull TextInputEditText etNomorRekening, @NonNull TextInputEditText etPemilikRekening,
      @NonNull TextInputEditText etTglAngsuran, @NonNull TextInputEditText etTglPencairan,
      @NonNull TextInputEditText etTglPengajuan, @NonNull MaterialAutoCompleteTextView etbanklist,
      @NonNull LinearLayout formAnak, @NonNull LinearLayout formCapres,
      @NonNull LinearLayout formPengajuan, @NonNull LinearLayout formTani,
      @NonNull ImageView fotoTtd1, @NonNull ImageView fotoTtd2, @NonNull ImageView fotoTtd3,
      @NonNull ImageView fotoTtd4, @NonNull ImageView fotoTtdKetuaCenterTmblSulam,
      @NonNull ImageView fotoTtdKetuaKelompokTmblSulam, @NonNull TextView fotoagt,
      @NonNull TextView fotoagtrincian, @NonNull LinearLayout fotodanttd,
      @NonNull MaterialAutoCompleteTextView gp, @NonNull LinearLayout horizontalLayout,
      @NonNull ImageView imgFotoagt, @NonNull ImageView imgFotorincian,
      @NonNull MaterialAutoCompleteTextView jangkawaktu,
      @NonNull MaterialAutoCompleteTextView jangkawaktupensiun,
      @NonNull TextInputEditText jenisbenih, @NonNull MaterialAutoCompleteTextView jenispinjaman,
      @NonNull TextInputEditText jenistanamanutama, @NonNull MaterialAutoCompleteTextView jkanak,
      @NonNull TextInputEditText jumlahpinjaman, @NonNull TextInputEditText kehadiran,
      @NonNull TextInputEditText kemampuanbayar,
      @NonNull MaterialAutoCompleteTextView kondisiasetnonpro,
      @NonNull MaterialAutoCompleteTextView lantai, @NonNull LinearLayout loadingbatal,
      @NonNull LinearLayout loadingsimpan, @NonNull ScrollView loginForm,
      @NonNull TextInputEditText lokasilahan, @NonNull TextInputEditText lokasisekolahanak,
      @NonNull TextInputEditText luaslahan, @NonNull LinearLayout lytFotoagt,
      @NonNull LinearLayout lytFotorincianbiaya, @NonNull LinearLayout lytTtd1,
      @NonNull LinearLayout lytTtd2, @NonNull LinearLayout lytTtd3, @NonNull LinearLayout lytTtd4,
      @NonNull LinearLayout lytTtdKetuaCenterTmblSulam,
      @NonNull LinearLayout lytTtdKetuaKelompokTmblSulam,
      @NonNull MaterialAutoCompleteTextView menunggak, @NonNull TextView minmax,
      @NonNull TextInputEditText namaanak, @NonNull TextInputEditText namaketuacentertambalsulam,
      @NonNull TextInputEditText namaketuakelompoktambalsulam,
      @NonNull TextInputEditText namalembaga, @NonNull MaterialAutoCompleteTextView namapinjaman,
      @NonNull MaterialAutoCompleteTextView namapinjamanCapres,
      @NonNull TextInputEditText namasekolahanak, @NonNull LinearLayout parentView,
      @NonNull TextInputEditText pendapatanbersih, @NonNull TextInputEditText pendapatanistri,
      @NonNull TextInputEditText pendapatanlain, @NonNull TextInputEditText pendapatansuami,
      @NonNull MaterialAutoCompleteTextView penguasaanlahan,
      @NonNull TextInputEditText persetujuanstafflapang, @NonNull TextInputEditText pinjamanke,
      @NonNull TextInputEditText pinjamanlembagalain,
      @NonNull TextInputEditText proyeksilunaslembagalain,
      @NonNull MaterialAutoCompleteTextView resikolahan, @NonNull Button saveEditForm,
      @NonNull Button saveFormCapres, @NonNull Button saveFormPengajuan,
      @NonNull MaterialAutoCompleteTextView tanggungrenteng, @NonNull TextView textTtd1,
      @NonNull TextView textTtd2, @NonNull TextView textTtd3, @NonNull TextView textTtd4,
      @NonNull TextInputLayout tilJangkawaktu, @NonNull TextInputLayout tilJenisKelamin,
      @NonNull TextInputLayout tilLokasiSekolah, @NonNull TextInputLayout tilMetodeCashTransfer,
      @NonNull TextInputLayout tilNamaAnak, @NonNull TextInputLayout tilNamaLembaga,
      @NonNull TextInputLayout tilNamaSekolah, @NonNull TextInputLayout tilNomorRekening,
      @NonNull TextInputLayout tilPemilikRekening,
      @NonNull TextInputLayout tilPengajuanStaffLapang,
      @NonNull TextInputLayout tilPinjamanLembagaLain,
      @NonNull TextInputLayout tilProyeksiLunas, @NonNull TextInputLayout tilTglPengajuan,
      @NonNull TextInputLayout tilTingkatPendidikan, @NonNull TextInputLayout tilUsiaAnak,
      @NonNull MaterialAutoCompleteTextView tingkatpendidikananak,
      @NonNull ImageButton tomformpeng, @NonNull Toolbar toolbartambahkelompok,
      @NonNull TextInputEditText totalasetnonpro, @NonNull TextInputEditText totalbiayarumahtangga,
      @NonNull TextInputEditText totalpendapatanrumahtangga,
      @NonNull MaterialAutoCompleteTextView tujuanpinjaman, @NonNull TextView txtAmbilfoto,
      @NonNull TextView txtAmbilrincian, @NonNull TextInputEditText usiaanak,
      @NonNull CardView viewKetuaCenter, @NonNull CardView viewKetuaCenterTmblSulam,
      @NonNull CardView viewKetuaKelompok, @NonNull CardView viewKetuaKelompokTmblSulam) {
    // Assignments follow parameter order. Because many parameters share a type, such as the dozens
    // of TextInputEditText ones, the call in bind must list its arguments in exactly this order;
    // swapping two same-typed arguments would still compile but point each field at the other
    // widget.
    this.rootView = rootView;
    this.LytFormbank = LytFormbank;
    this.adalembaga = adalembaga;
    this.angsurankomida = angsurankomida;
    this.angsuranlain = angsuranlain;
    this.appBarLayout = appBarLayout;
    this.atap = atap;
    this.batalPengajuan = batalPengajuan;
    this.biayalain = biayalain;
    this.biayapendidikan = biayapendidikan;
    this.biayarumahtangga = biayarumahtangga;
    this.btnAmbilfoto = btnAmbilfoto;
    this.btnAmbilfotorincian = btnAmbilfotorincian;
    this.btnShowTimePicker = btnShowTimePicker;
    this.btnTtdStaff = btnTtdStaff;
    this.catatan = catatan;
    this.collapsingToolbar = collapsingToolbar;
    this.dinding = dinding;
    this.editFormPengajuan = editFormPengajuan;
    this.emailLoginForm = emailLoginForm;
    this.etBankCode = etBankCode;
    this.etMetodeCashTransfer = etMetodeCashTransfer;
    this.etNomorRekening = etNomorRekening;
    this.etPemilikRekening = etPemilikRekening;
    this.etTglAngsuran = etTglAngsuran;
    this.etTglPencairan = etTglPencairan;
    this.etTglPengajuan = etTglPengajuan;
    this.etbanklist = etbanklist;
    this.formAnak = formAnak;
    this.formCapres = formCapres;
    this.formPengajuan = formPengajuan;
    this.formTani = formTani;
    this.fotoTtd1 = fotoTtd1;
    this.fotoTtd2 = fotoTtd2;
    this.fotoTtd3 = fotoTtd3;
    this.fotoTtd4 = fotoTtd4;
    this.fotoTtdKetuaCenterTmblSulam = fotoTtdKetuaCenterTmblSulam;
    this.fotoTtdKetuaKelompokTmblSulam = fotoTtdKetuaKelompokTmblSulam;
    this.fotoagt = fotoagt;
    this.fotoagtrincian = fotoagtrincian;
    this.fotodanttd = fotodanttd;
    this.gp = gp;
    this.horizontalLayout = horizontalLayout;
    this.imgFotoagt = imgFotoagt;
    this.imgFotorincian = imgFotorincian;
    this.jangkawaktu = jangkawaktu;
    this.jangkawaktupensiun = jangkawaktupensiun;
    this.jenisbenih = jenisbenih;
    this.jenispinjaman = jenispinjaman;
    this.jenistanamanutama = jenistanamanutama;
    this.jkanak = jkanak;
    this.jumlahpinjaman = jumlahpinjaman;
    this.kehadiran = kehadiran;
    this.kemampuanbayar = kemampuanbayar;
    this.kondisiasetnonpro = kondisiasetnonpro;
    this.lantai = lantai;
    this.loadingbatal = loadingbatal;
    this.loadingsimpan = loadingsimpan;
    this.loginForm = loginForm;
    this.lokasilahan = lokasilahan;
    this.lokasisekolahanak = lokasisekolahanak;
    this.luaslahan = luaslahan;
    this.lytFotoagt = lytFotoagt;
    this.lytFotorincianbiaya = lytFotorincianbiaya;
    this.lytTtd1 = lytTtd1;
    this.lytTtd2 = lytTtd2;
    this.lytTtd3 = lytTtd3;
    this.lytTtd4 = lytTtd4;
    this.lytTtdKetuaCenterTmblSulam = lytTtdKetuaCenterTmblSulam;
    this.lytTtdKetuaKelompokTmblSulam = lytTtdKetuaKelompokTmblSulam;
    this.menunggak = menunggak;
    this.minmax = minmax;
    this.namaanak = namaanak;
    this.namaketuacentertambalsulam = namaketuacentertambalsulam;
    this.namaketuakelompoktambalsulam = namaketuakelompoktambalsulam;
    this.namalembaga = namalembaga;
    this.namapinjaman = namapinjaman;
    this.namapinjamanCapres = namapinjamanCapres;
    this.namasekolahanak = namasekolahanak;
    this.parentView = parentView;
    this.pendapatanbersih = pendapatanbersih;
    this.pendapatanistri = pendapatanistri;
    this.pendapatanlain = pendapatanlain;
    this.pendapatansuami = pendapatansuami;
    this.penguasaanlahan = penguasaanlahan;
    this.persetujuanstafflapang = persetujuanstafflapang;
    this.pinjamanke = pinjamanke;
    this.pinjamanlembagalain = pinjamanlembagalain;
    this.proyeksilunaslembagalain = proyeksilunaslembagalain;
    this.resikolahan = resikolahan;
    this.saveEditForm = saveEditForm;
    this.saveFormCapres = saveFormCapres;
    this.saveFormPengajuan = saveFormPengajuan;
    this.tanggungrenteng = tanggungrenteng;
    this.textTtd1 = textTtd1;
    this.textTtd2 = textTtd2;
    this.textTtd3 = textTtd3;
    this.textTtd4 = textTtd4;
    this.tilJangkawaktu = tilJangkawaktu;
    this.tilJenisKelamin = tilJenisKelamin;
    this.tilLokasiSekolah = tilLokasiSekolah;
    this.tilMetodeCashTransfer = tilMetodeCashTransfer;
    this.tilNamaAnak = tilNamaAnak;
    this.tilNamaLembaga = tilNamaLembaga;
    this.tilNamaSekolah = tilNamaSekolah;
    this.tilNomorRekening = tilNomorRekening;
    this.tilPemilikRekening = tilPemilikRekening;
    this.tilPengajuanStaffLapang = tilPengajuanStaffLapang;
    this.tilPinjamanLembagaLain = tilPinjamanLembagaLain;
    this.tilProyeksiLunas = tilProyeksiLunas;
    this.tilTglPengajuan = tilTglPengajuan;
    this.tilTingkatPendidikan = tilTingkatPendidikan;
    this.tilUsiaAnak = tilUsiaAnak;
    this.tingkatpendidikananak = tingkatpendidikananak;
    this.tomformpeng = tomformpeng;
    this.toolbartambahkelompok = toolbartambahkelompok;
    this.totalasetnonpro = totalasetnonpro;
    this.totalbiayarumahtangga = totalbiayarumahtangga;
    this.totalpendapatanrumahtangga = totalpendapatanrumahtangga;
    this.tujuanpinjaman = tujuanpinjaman;
    this.txtAmbilfoto = txtAmbilfoto;
    this.txtAmbilrincian = txtAmbilrincian;
    this.usiaanak = usiaanak;
    this.viewKetuaCenter = viewKetuaCenter;
    this.viewKetuaCenterTmblSulam = viewKetuaCenterTmblSulam;
    this.viewKetuaKelompok = viewKetuaKelompok;
    this.viewKetuaKelompokTmblSulam = viewKetuaKelompokTmblSulam;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no cast
   * to use LinearLayout methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout parameters from a parent, its
   * layout_ attributes in the XML go unused until it is added to a container, and the caller must
   * attach it somewhere itself.
   */
  @NonNull
  public static ActivityFormPengajuanLangsungBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination in which the
    // three-argument form accepts a missing parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. parent may be null only when attachToParent is
   * false; with true and a null parent, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityFormPengajuanLangsungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. The inflater then returns
    // the layout's own root, which is what bind needs, not parent. A non-null parent still lets
    // the inflater build LayoutParams of the parent's type for the root.
    View root = inflater.inflate(R.layout.activity_form_pengajuan_langsung, parent, false);
    // Attaching is done by hand after inflation so that the returned view stays the layout root;
    // addView with no index places it after the existing children of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing or mistyped view surfaces here. When attachToParent was true, the root has
    // already been added to parent by this point, so a failure in bind leaves it attached.
    return bind(root);
  }

  /**
   * Builds a binding from an existing hierarchy whose root must be a LinearLayout containing every
   * id below. It either returns a fully populated object or throws; it never returns a partly
   * filled binding.
   */
  @NonNull
  public static ActivityFormPengajuanLangsungBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed, which the error at the end reports.
    int id;
    // A null from any lookup breaks out of this block, skipping the constructor call; the return
    // at the end runs only when every lookup succeeded. Lookups stop at the first miss: if both
    // R.id.atap and R.id.catatan are absent, only atap is named, because it is checked first.
    missingId: {
      // The id is stored in id before each lookup, never after, so a break always leaves id
      // pointing at the view that was not found.
      id = R.id.Lyt_formbank;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing matches. Its result is cast to the
      // declared local type, so a view of an incompatible class under this id throws a
      // ClassCastException on this line instead of reaching the null check.
      LinearLayout Lyt_formbank = ViewBindings.findChildViewById(rootView, id);
      if (Lyt_formbank == null) {
        break missingId;
      }

      id = R.id.adalembaga;
      MaterialAutoCompleteTextView adalembaga = ViewBindings.findChildViewById(rootView, id);
      if (adalembaga == null) {
        break missingId;
      }

      id = R.id.angsurankomida;
      TextInputEditText angsurankomida = ViewBindings.findChildViewById(rootView, id);
      if (angsurankomida == null) {
        break missingId;
      }

      id = R.id.angsuranlain;
      TextInputEditText angsuranlain = ViewBindings.findChildViewById(rootView, id);
      if (angsuranlain == null) {
        break missingId;
      }

      // Resource ids in snake_case map to camelCase locals and fields, so app_bar_layout becomes
      // appBarLayout. Only the id constant has to match the layout; the local name plays no part
      // in the search.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.atap;
      MaterialAutoCompleteTextView atap = ViewBindings.findChildViewById(rootView, id);
      if (atap == null) {
        break missingId;
      }

      id = R.id.batal_pengajuan;
      Button batalPengajuan = ViewBindings.findChildViewById(rootView, id);
      if (batalPengajuan == null) {
        break missingId;
      }

      id = R.id.biayalain;
      TextInputEditText biayalain = ViewBindings.findChildViewById(rootView, id);
      if (biayalain == null) {
        break missingId;
      }

      id = R.id.biayapendidikan;
      TextInputEditText biayapendidikan = ViewBindings.findChildViewById(rootView, id);
      if (biayapendidikan == null) {
        break missingId;
      }

      id = R.id.biayarumahtangga;
      TextInputEditText biayarumahtangga = ViewBindings.findChildViewById(rootView, id);
      if (biayarumahtangga == null) {
        break missingId;
      }

      id = R.id.btn_ambilfoto;
      Button btnAmbilfoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAmbilfoto == null) {
        break missingId;
      }

      id = R.id.btn_ambilfotorincian;
      Button btnAmbilfotorincian = ViewBindings.findChildViewById(rootView, id);
      if (btnAmbilfotorincian == null) {
        break missingId;
      }

      // The id and the field share the exact name btnShowTimePicker because the id has no
      // underscores to convert.
      id = R.id.btnShowTimePicker;
      ImageButton btnShowTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnShowTimePicker == null) {
        break missingId;
      }

      id = R.id.btn_ttd_staff;
      Button btnTtdStaff = ViewBindings.findChildViewById(rootView, id);
      if (btnTtdStaff == null) {
        break missingId;
      }

      id = R.id.catatan;
      TextInputEditText catatan = ViewBindings.findChildViewById(rootView, id);
      if (catatan == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.dinding;
      MaterialAutoCompleteTextView dinding = ViewBindings.findChildViewById(rootView, id);
      if (dinding == null) {
        break missingId;
      }

      id = R.id.editFormPengajuan;
      Button editFormPengajuan = ViewBindings.findChildViewById(rootView, id);
      if (editFormPengajuan == null) {
        break missingId;
      }

      // The local is typed RelativeLayout, so a view of another class under email_login_form would
      // fail the cast here, while a missing one breaks out normally.
      id = R.id.email_login_form;
      RelativeLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.etBankCode;
      TextInputEditText etBankCode = ViewBindings.findChildViewById(rootView, id);
      if (etBankCode == null) {
        break missingId;
      }

      id = R.id.etMetodeCashTransfer;
      MaterialAutoCompleteTextView etMetodeCashTransfer = ViewBindings.findChildViewById(rootView, id);
      if (etMetodeCashTransfer == null) {
        break missingId;
      }

      id = R.id.etNomorRekening;
      TextInputEditText etNomorRekening = ViewBindings.findChildViewById(rootView, id);
      if (etNomorRekening == null) {
        break missingId;
      }

      id = R.id.etPemilikRekening;
      TextInputEditText etPemilikRekening = ViewBindings.findChildViewById(rootView, id);
      if (etPemilikRekening == null) {
        break missingId;
      }

      id = R.id.etTglAngsuran;
      TextInputEditText etTglAngsuran = ViewBindings.findChildViewById(rootView, id);
      if (etTglAngsuran == null) {
        break missingId;
      }

      id = R.id.etTglPencairan;
      TextInputEditText etTglPencairan = ViewBindings.findChildViewById(rootView, id);
      if (etTglPencairan == null) {
        break missingId;
      }

      id = R.id.etTglPengajuan;
      TextInputEditText etTglPengajuan = ViewBindings.findChildViewById(rootView, id);
      if (etTglPengajuan == null) {
        break missingId;
      }

      id = R.id.etbanklist;
      MaterialAutoCompleteTextView etbanklist = ViewBindings.findChildViewById(rootView, id);
      if (etbanklist == null) {
        break missingId;
      }

      // The search goes by id alone, so a container whose visibility is GONE is still found;
      // hiding a form section in the layout does not make bind throw.
      id = R.id.form_anak;
      LinearLayout formAnak = ViewBindings.findChildViewById(rootView, id);
      if (formAnak == null) {
        break missingId;
      }

      id = R.id.form_capres;
      LinearLayout formCapres = ViewBindings.findChildViewById(rootView, id);
      if (formCapres == null) {
        break missingId;
      }

      id = R.id.form_pengajuan;
      LinearLayout formPengajuan = ViewBindings.findChildViewById(rootView, id);
      if (formPengajuan == null) {
        break missingId;
      }

      id = R.id.form_tani;
      LinearLayout formTani = ViewBindings.findChildViewById(rootView, id);
      if (formTani == null) {
        break missingId;
      }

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

      id = R.id.foto_ttd_ketua_center_tmbl_sulam;
      ImageView fotoTtdKetuaCenterTmblSulam = ViewBindings.findChildViewById(rootView, id);
      if (fotoTtdKetuaCenterTmblSulam == null) {
        break missingId;
      }

      id = R.id.foto_ttd_ketua_kelompok_tmbl_sulam;
      ImageView fotoTtdKetuaKelompokTmblSulam = ViewBindings.findChildViewById(rootView, id);
      if (fotoTtdKetuaKelompokTmblSulam == null) {
        break missingId;
      }

      id = R.id.fotoagt;
      TextView fotoagt = ViewBindings.findChildViewById(rootView, id);
      if (fotoagt == null) {
        break missingId;
      }

      id = R.id.fotoagtrincian;
      TextView fotoagtrincian = ViewBindings.findChildViewById(rootView, id);
      if (fotoagtrincian == null) {
        break missingId;
      }

      id = R.id.fotodanttd;
      LinearLayout fotodanttd = ViewBindings.findChildViewById(rootView, id);
      if (fotodanttd == null) {
        break missingId;
      }

      // Found like any other view; the short id gp becomes the local and field without conversion.
      id = R.id.gp;
      MaterialAutoCompleteTextView gp = ViewBindings.findChildViewById(rootView, id);
      if (gp == null) {
        break missingId;
      }

      id = R.id.horizontal_layout;
      LinearLayout horizontalLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLayout == null) {
        break missingId;
      }

      id = R.id.img_fotoagt;
      ImageView imgFotoagt = ViewBindings.findChildViewById(rootView, id);
      if (imgFotoagt == null) {
        break missingId;
      }

      id = R.id.img_fotorincian;
      ImageView imgFotorincian = ViewBindings.findChildViewById(rootView, id);
      if (imgFotorincian == null) {
        break missingId;
      }

      id = R.id.jangkawaktu;
      MaterialAutoCompleteTextView jangkawaktu = ViewBindings.findChildViewById(rootView, id);
      if (jangkawaktu == null) {
        break missingId;
      }

      id = R.id.jangkawaktupensiun;
      MaterialAutoCompleteTextView jangkawaktupensiun = ViewBindings.findChildViewById(rootView, id);
      if (jangkawaktupensiun == null) {
        break missingId;
      }

      id = R.id.jenisbenih;
      TextInputEditText jenisbenih = ViewBindings.findChildViewById(rootView, id);
      if (jenisbenih == null) {
        break missingId;
      }

      id = R.id.jenispinjaman;
      MaterialAutoCompleteTextView jenispinjaman = ViewBindings.findChildViewById(rootView, id);
      if (jenispinjaman == null) {
        break missingId;
      }

      id = R.id.jenistanamanutama;
      TextInputEditText jenistanamanutama = ViewBindings.findChildViewById(rootView, id);
      if (jenistanamanutama == null) {
        break missingId;
      }

      id = R.id.jkanak;
      MaterialAutoCompleteTextView jkanak = ViewBindings.findChildViewById(rootView, id);
      if (jkanak == null) {
        break missingId;
      }

      id = R.id.jumlahpinjaman;
      TextInputEditText jumlahpinjaman = ViewBindings.findChildViewById(rootView, id);
      if (jumlahpinjaman == null) {
        break missingId;
      }

      id = R.id.kehadiran;
      TextInputEditText kehadiran = ViewBindings.findChildViewById(rootView, id);
      if (kehadiran == null) {
        break missingId;
      }

      id = R.id.kemampuanbayar;
      TextInputEditText kemampuanbayar = ViewBindings.findChildViewById(rootView, id);
      if (kemampuanbayar == null) {
        break missingId;
      }

      id = R.id.kondisiasetnonpro;
      MaterialAutoCompleteTextView kondisiasetnonpro = ViewBindings.findChildViewById(rootView, id);
      if (kondisiasetnonpro == null) {
        break missingId;
      }

      id = R.id.lantai;
      MaterialAutoCompleteTextView lantai = ViewBindings.findChildViewById(rootView, id);
      if (lantai == null) {
        break missingId;
      }

      id = R.id.loadingbatal;
      LinearLayout loadingbatal = ViewBindings.findChildViewById(rootView, id);
      if (loadingbatal == null) {
        break missingId;
      }

      id = R.id.loadingsimpan;
      LinearLayout loadingsimpan = ViewBindings.findChildViewById(rootView, id);
      if (loadingsimpan == null) {
        break missingId;
      }

      // Nested containers are found the same way as leaf widgets: the search descends through
      // every child group, so the ScrollView's position in the tree does not matter as long as it
      // sits below the root.
      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.lokasilahan;
      TextInputEditText lokasilahan = ViewBindings.findChildViewById(rootView, id);
      if (lokasilahan == null) {
        break missingId;
      }

      id = R.id.lokasisekolahanak;
      TextInputEditText lokasisekolahanak = ViewBindings.findChildViewById(rootView, id);
      if (lokasisekolahanak == null) {
        break missingId;
      }

      id = R.id.luaslahan;
      TextInputEditText luaslahan = ViewBindings.findChildViewById(rootView, id);
      if (luaslahan == null) {
        break missingId;
      }

      id = R.id.lyt_fotoagt;
      LinearLayout lytFotoagt = ViewBindings.findChildViewById(rootView, id);
      if (lytFotoagt == null) {
        break missingId;
      }

      id = R.id.lyt_fotorincianbiaya;
      LinearLayout lytFotorincianbiaya = ViewBindings.findChildViewById(rootView, id);
      if (lytFotorincianbiaya == null) {
        break missingId;
      }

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

      id = R.id.lyt_ttd_ketua_center_tmbl_sulam;
      LinearLayout lytTtdKetuaCenterTmblSulam = ViewBindings.findChildViewById(rootView, id);
      if (lytTtdKetuaCenterTmblSulam == null) {
        break missingId;
      }

      id = R.id.lyt_ttd_ketua_kelompok_tmbl_sulam;
      LinearLayout lytTtdKetuaKelompokTmblSulam = ViewBindings.findChildViewById(rootView, id);
      if (lytTtdKetuaKelompokTmblSulam == null) {
        break missingId;
      }

      id = R.id.menunggak;
      MaterialAutoCompleteTextView menunggak = ViewBindings.findChildViewById(rootView, id);
      if (menunggak == null) {
        break missingId;
      }

      id = R.id.minmax;
      TextView minmax = ViewBindings.findChildViewById(rootView, id);
      if (minmax == null) {
        break missingId;
      }

      id = R.id.namaanak;
      TextInputEditText namaanak = ViewBindings.findChildViewById(rootView, id);
      if (namaanak == null) {
        break missingId;
      }

      id = R.id.namaketuacentertambalsulam;
      TextInputEditText namaketuacentertambalsulam = ViewBindings.findChildViewById(rootView, id);
      if (namaketuacentertambalsulam == null) {
        break missingId;
      }

      id = R.id.namaketuakelompoktambalsulam;
      TextInputEditText namaketuakelompoktambalsulam = ViewBindings.findChildViewById(rootView, id);
      if (namaketuakelompoktambalsulam == null) {
        break missingId;
      }

      id = R.id.namalembaga;
      TextInputEditText namalembaga = ViewBindings.findChildViewById(rootView, id);
      if (namalembaga == null) {
        break missingId;
      }

      id = R.id.namapinjaman;
      MaterialAutoCompleteTextView namapinjaman = ViewBindings.findChildViewById(rootView, id);
      if (namapinjaman == null) {
        break missingId;
      }

      // namapinjaman_capres becomes namapinjamanCapres: each underscore is dropped and the letter
      // after it capitalised.
      id = R.id.namapinjaman_capres;
      MaterialAutoCompleteTextView namapinjamanCapres = ViewBindings.findChildViewById(rootView, id);
      if (namapinjamanCapres == null) {
        break missingId;
      }

      id = R.id.namasekolahanak;
      TextInputEditText namasekolahanak = ViewBindings.findChildViewById(rootView, id);
      if (namasekolahanak == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the root is taken by direct cast. This
      // cast sits outside the null checks: a root that is not a LinearLayout, with every earlier
      // view present, throws a ClassCastException here rather than the missing-view exception.
      LinearLayout parentView = (LinearLayout) rootView;

      // Lookups resume after the root cast with the same rule: set id first, search, and break on
      // null.
      id = R.id.pendapatanbersih;
      TextInputEditText pendapatanbersih = ViewBindings.findChildViewById(rootView, id);
      if (pendapatanbersih == null) {
        break missingId;
      }

      id = R.id.pendapatanistri;
      TextInputEditText pendapatanistri = ViewBindings.findChildViewById(rootView, id);
      if (pendapatanistri == null) {
        break missingId;
      }

      id = R.id.pendapatanlain;
      TextInputEditText pendapatanlain = ViewBindings.findChildViewById(rootView, id);
      if (pendapatanlain == null) {
        break missingId;
      }

      id = R.id.pendapatansuami;
      TextInputEditText pendapatansuami = ViewBindings.findChildViewById(rootView, id);
      if (pendapatansuami == null) {
        break missingId;
      }

      id = R.id.penguasaanlahan;
      MaterialAutoCompleteTextView penguasaanlahan = ViewBindings.findChildViewById(rootView, id);
      if (penguasaanlahan == null) {
        break missingId;
      }

      id = R.id.persetujuanstafflapang;
      TextInputEditText persetujuanstafflapang = ViewBindings.findChildViewById(rootView, id);
      if (persetujuanstafflapang == null) {
        break missingId;
      }

      id = R.id.pinjamanke;
      TextInputEditText pinjamanke = ViewBindings.findChildViewById(rootView, id);
      if (pinjamanke == null) {
        break missingId;
      }

      id = R.id.pinjamanlembagalain;
      TextInputEditText pinjamanlembagalain = ViewBindings.findChildViewById(rootView, id);
      if (pinjamanlembagalain == null) {
        break missingId;
      }

      id = R.id.proyeksilunaslembagalain;
      TextInputEditText proyeksilunaslembagalain = ViewBindings.findChildViewById(rootView, id);
      if (proyeksilunaslembagalain == null) {
        break missingId;
      }

      id = R.id.resikolahan;
      MaterialAutoCompleteTextView resikolahan = ViewBindings.findChildViewById(rootView, id);
      if (resikolahan == null) {
        break missingId;
      }

      // Ids written in camelCase in the layout, such as saveEditForm, keep that spelling unchanged
      // as the local and the field.
      id = R.id.saveEditForm;
      Button saveEditForm = ViewBindings.findChildViewById(rootView, id);
      if (saveEditForm == null) {
        break missingId;
      }

      id = R.id.saveFormCapres;
      Button saveFormCapres = ViewBindings.findChildViewById(rootView, id);
      if (saveFormCapres == null) {
        break missingId;
      }

      id = R.id.saveFormPengajuan;
      Button saveFormPengajuan = ViewBindings.findChildViewById(rootView, id);
      if (saveFormPengajuan == null) {
        break missingId;
      }

      id = R.id.tanggungrenteng;
      MaterialAutoCompleteTextView tanggungrenteng = ViewBindings.findChildViewById(rootView, id);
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

      // Each wrapper is looked up separately from its inner input, so finding an edit text does
      // not imply that its TextInputLayout exists; both must be present under the root.
      id = R.id.tilJangkawaktu;
      TextInputLayout tilJangkawaktu = ViewBindings.findChildViewById(rootView, id);
      if (tilJangkawaktu == null) {
        break missingId;
      }

      id = R.id.tilJenisKelamin;
      TextInputLayout tilJenisKelamin = ViewBindings.findChildViewById(rootView, id);
      if (tilJenisKelamin == null) {
        break missingId;
      }

      id = R.id.tilLokasiSekolah;
      TextInputLayout tilLokasiSekolah = ViewBindings.findChildViewById(rootView, id);
      if (tilLokasiSekolah == null) {
        break missingId;
      }

      id = R.id.tilMetodeCashTransfer;
      TextInputLayout tilMetodeCashTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tilMetodeCashTransfer == null) {
        break missingId;
      }

      id = R.id.tilNamaAnak;
      TextInputLayout tilNamaAnak = ViewBindings.findChildViewById(rootView, id);
      if (tilNamaAnak == null) {
        break missingId;
      }

      id = R.id.tilNamaLembaga;
      TextInputLayout tilNamaLembaga = ViewBindings.findChildViewById(rootView, id);
      if (tilNamaLembaga == null) {
        break missingId;
      }

      id = R.id.tilNamaSekolah;
      TextInputLayout tilNamaSekolah = ViewBindings.findChildViewById(rootView, id);
      if (tilNamaSekolah == null) {
        break missingId;
      }

      id = R.id.tilNomorRekening;
      TextInputLayout tilNomorRekening = ViewBindings.findChildViewById(rootView, id);
      if (tilNomorRekening == null) {
        break missingId;
      }

      id = R.id.tilPemilikRekening;
      TextInputLayout tilPemilikRekening = ViewBindings.findChildViewById(rootView, id);
      if (tilPemilikRekening == null) {
        break missingId;
      }

      id = R.id.tilPengajuanStaffLapang;
      TextInputLayout tilPengajuanStaffLapang = ViewBindings.findChildViewById(rootView, id);
      if (tilPengajuanStaffLapang == null) {
        break missingId;
      }

      id = R.id.tilPinjamanLembagaLain;
      TextInputLayout tilPinjamanLembagaLain = ViewBindings.findChildViewById(rootView, id);
      if (tilPinjamanLembagaLain == null) {
        break missingId;
      }

      id = R.id.tilProyeksiLunas;
      TextInputLayout tilProyeksiLunas = ViewBindings.findChildViewById(rootView, id);
      if (tilProyeksiLunas == null) {
        break missingId;
      }

      id = R.id.tilTglPengajuan;
      TextInputLayout tilTglPengajuan = ViewBindings.findChildViewById(rootView, id);
      if (tilTglPengajuan == null) {
        break missingId;
      }

      id = R.id.tilTingkatPendidikan;
      TextInputLayout tilTingkatPendidikan = ViewBindings.findChildViewById(rootView, id);
      if (tilTingkatPendidikan == null) {
        break missingId;
      }

      id = R.id.tilUsiaAnak;
      TextInputLayout tilUsiaAnak = ViewBindings.findChildViewById(rootView, id);
      if (tilUsiaAnak == null) {
        break missingId;
      }

      id = R.id.tingkatpendidikananak;
      MaterialAutoCompleteTextView tingkatpendidikananak = ViewBindings.findChildViewById(rootView, id);
      if (tingkatpendidikananak == null) {
        break missingId;
      }

      id = R.id.tomformpeng;
      ImageButton tomformpeng = ViewBindings.findChildViewById(rootView, id);
      if (tomformpeng == null) {
        break missingId;
      }

      // The local's declared type decides the cast, so the view under toolbartambahkelompok must
      // be an androidx.appcompat Toolbar.
      id = R.id.toolbartambahkelompok;
      Toolbar toolbartambahkelompok = ViewBindings.findChildViewById(rootView, id);
      if (toolbartambahkelompok == null) {
        break missingId;
      }

      id = R.id.totalasetnonpro;
      TextInputEditText totalasetnonpro = ViewBindings.findChildViewById(rootView, id);
      if (totalasetnonpro == null) {
        break missingId;
      }

      id = R.id.totalbiayarumahtangga;
      TextInputEditText totalbiayarumahtangga = ViewBindings.findChildViewById(rootView, id);
      if (totalbiayarumahtangga == null) {
        break missingId;
      }

      id = R.id.totalpendapatanrumahtangga;
      TextInputEditText totalpendapatanrumahtangga = ViewBindings.findChildViewById(rootView, id);
      if (totalpendapatanrumahtangga == null) {
        break missingId;
      }

      id = R.id.tujuanpinjaman;
      MaterialAutoCompleteTextView tujuanpinjaman = ViewBindings.findChildViewById(rootView, id);
      if (tujuanpinjaman == null) {
        break missingId;
      }

      id = R.id.txt_ambilfoto;
      TextView txtAmbilfoto = ViewBindings.findChildViewById(rootView, id);
      if (txtAmbilfoto == null) {
        break missingId;
      }

      id = R.id.txt_ambilrincian;
      TextView txtAmbilrincian = ViewBindings.findChildViewById(rootView, id);
      if (txtAmbilrincian == null) {
        break missingId;
      }

      id = R.id.usiaanak;
      TextInputEditText usiaanak = ViewBindings.findChildViewById(rootView, id);
      if (usiaanak == null) {
        break missingId;
      }

      // These four CardView lookups come last, so one of them is named in the exception only when
      // every earlier id was found.
      id = R.id.view_ketua_center;
      CardView viewKetuaCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewKetuaCenter == null) {
        break missingId;
      }

      id = R.id.view_ketua_center_tmbl_sulam;
      CardView viewKetuaCenterTmblSulam = ViewBindings.findChildViewById(rootView, id);
      if (viewKetuaCenterTmblSulam == null) {
        break missingId;
      }

      id = R.id.view_ketua_kelompok;
      CardView viewKetuaKelompok = ViewBindings.findChildViewById(rootView, id);
      if (viewKetuaKelompok == null) {
        break missingId;
      }

      id = R.id.view_ketua_kelompok_tmbl_sulam;
      CardView viewKetuaKelompokTmblSulam = ViewBindings.findChildViewById(rootView, id);
      if (viewKetuaKelompokTmblSulam == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded, so each argument is non-null. rootView is
      // cast again instead of reusing parentView, but both are the same object; the argument order
      // here must mirror the constructor's parameter list exactly.
      return new ActivityFormPengajuanLangsungBinding((LinearLayout) rootView, Lyt_formbank,
          adalembaga, angsurankomida, angsuranlain, appBarLayout, atap, batalPengajuan,
          biayalain, biayapendidikan, biayarumahtangga, btnAmbilfoto, btnAmbilfotorincian,
          btnShowTimePicker, btnTtdStaff, catatan, collapsingToolbar, dinding, editFormPengajuan,
          emailLoginForm, etBankCode, etMetodeCashTransfer, etNomorRekening, etPemilikRekening,
          etTglAngsuran, etTglPencairan, etTglPengajuan, etbanklist, formAnak, formCapres,
          formPengajuan, formTani, fotoTtd1, fotoTtd2, fotoTtd3, fotoTtd4,
          fotoTtdKetuaCenterTmblSulam, fotoTtdKetuaKelompokTmblSulam, fotoagt, fotoagtrincian,
          fotodanttd, gp, horizontalLayout, imgFotoagt, imgFotorincian, jangkawaktu,
          jangkawaktupensiun, jenisbenih, jenispinjaman, jenistanamanutama, jkanak, jumlahpinjaman,
          kehadiran, kemampuanbayar, kondisiasetnonpro, lantai, loadingbatal, loadingsimpan,
          loginForm, lokasilahan, lokasisekolahanak, luaslahan, lytFotoagt, lytFotorincianbiaya,
          lytTtd1, lytTtd2, lytTtd3, lytTtd4, lytTtdKetuaCenterTmblSulam,
          lytTtdKetuaKelompokTmblSulam, menunggak, minmax, namaanak, namaketuacentertambalsulam,
          namaketuakelompoktambalsulam, namalembaga, namapinjaman, namapinjamanCapres,
          namasekolahanak, parentView, pendapatanbersih, pendapatanistri, pendapatanlain,
          pendapatansuami, penguasaanlahan, persetujuanstafflapang, pinjamanke,
          pinjamanlembagalain, proyeksilunaslembagalain, resikolahan, saveEditForm, saveFormCapres,
          saveFormPengajuan, tanggungrenteng, textTtd1, textTtd2, textTtd3, textTtd4,
          tilJangkawaktu, tilJenisKelamin, tilLokasiSekolah, tilMetodeCashTransfer, tilNamaAnak,
          tilNamaLembaga, tilNamaSekolah, tilNomorRekening, tilPemilikRekening,
          tilPengajuanStaffLapang, tilPinjamanLembagaLain, tilProyeksiLunas, tilTglPengajuan,
          tilTingkatPendidikan, tilUsiaAnak, tingkatpendidikananak, tomformpeng,
          toolbartambahkelompok, totalasetnonpro, totalbiayarumahtangga,
          totalpendapatanrumahtangga, tujuanpinjaman, txtAmbilfoto, txtAmbilrincian, usiaanak,
          viewKetuaCenter, viewKetuaCenterTmblSulam, viewKetuaKelompok,
          viewKetuaKelompokTmblSulam);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form; with R.id.atap missing, for example, it yields
    // com.ixvonex.co.id.mdisujikelayakan:id/atap. It throws Resources.NotFoundException if
    // rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods never
    // check the result for null; the message carries the resource name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
