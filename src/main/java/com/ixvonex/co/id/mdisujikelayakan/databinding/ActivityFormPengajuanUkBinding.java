/*
 * Holds typed references to the views of the R.layout.activity_form_pengajuan_uk layout, so
 * callers can reach each widget without their own id lookups. Control always goes through bind,
 * either called directly on an already inflated view or reached through one of the two inflate
 * overloads, which inflate the layout and then pass its root to bind. bind resolves every required
 * view in a fixed sequence. It either returns a fully populated instance or throws, so no instance
 * exists with a missing reference. Beyond these final references the object keeps no state, and
 * getRoot hands back the root LinearLayout.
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
 * Implements ViewBinding so that generic code can obtain the root through getRoot. The class is
 * final and its constructor private, so new instances come only from bind, which every inflate
 * path also reaches.
 */
public final class ActivityFormPengajuanUkBinding implements ViewBinding {
  /**
   * The layout's root, kept private and returned by getRoot. bind sets it to the very view it was
   * given, cast to LinearLayout, so it is the same object as the public parentView field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView adalembaga;

  @NonNull
  public final TextInputEditText angsurankomida;

  @NonNull
  public final TextInputEditText angsuranlain;

  /**
   * Resolved from R.id.app_bar_layout. The lookup uses the id, and the field name only follows
   * from it.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialAutoCompleteTextView atap;

  @NonNull
  public final Button batalPengajuan;

  @NonNull
  public final TextInputEditText biayalain;

  @NonNull
  public final TextInputEditText biayapendidikan;

  @NonNull
  public final TextInputEditText biayarumahtangga;

  /**
   * The id R.id.btnShowTimePicker is already in camel case, so the field name and the id match
   * letter for letter.
   */
  @NonNull
  public final ImageButton btnShowTimePicker;

  @NonNull
  public final TextInputEditText catatan;

  /**
   * Resolved from R.id.collapsing_toolbar, following the same underscore-to-camel-case rule.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialAutoCompleteTextView dinding;

  @NonNull
  public final Button editFormPengajuan;

  /**
   * Declared as RelativeLayout because bind assigns the lookup result to a local of this type. If
   * the layout element with this id becomes another class, bind fails with ClassCastException
   * instead of returning.
   */
  @NonNull
  public final RelativeLayout emailLoginForm;

  @NonNull
  public final LinearLayout formAnak;

  @NonNull
  public final LinearLayout formCapres;

  @NonNull
  public final LinearLayout formPengajuan;

  @NonNull
  public final LinearLayout formTani;

  @NonNull
  public final ImageView fotoTtd1;

  @NonNull
  public final ImageView fotoTtd2;

  @NonNull
  public final ImageView fotoTtd3;

  @NonNull
  public final ImageView fotoTtd4;

  /**
   * Example of the naming rule: R.id.foto_ttd_ketua_center_tmbl_sulam becomes
   * fotoTtdKetuaCenterTmblSulam, with each underscore removed and the letter after it upper-cased.
   */
  @NonNull
  public final ImageView fotoTtdKetuaCenterTmblSulam;

  @NonNull
  public final ImageView fotoTtdKetuaKelompokTmblSulam;

  /**
   * A TextView. It is distinct from imgFotoagt, an ImageView looked up under the separate id
   * img_fotoagt, even though the names overlap.
   */
  @NonNull
  public final TextView fotoagt;

  @NonNull
  public final LinearLayout fotodanttd;

  @NonNull
  public final MaterialAutoCompleteTextView gp;

  @NonNull
  public final LinearLayout horizontalLayout;

  @NonNull
  public final ImageView imgFotoagt;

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

  @NonNull
  public final LinearLayout loadingbatal;

  @NonNull
  public final LinearLayout loadingsimpan;

  /**
   * Typed as the framework ScrollView, so the layout element with id login_form must be a
   * ScrollView or a subclass of it for bind to succeed.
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

  /**
   * Resolved from R.id.namapinjaman_capres. Only the part after the underscore is capitalised,
   * which gives namapinjamanCapres.
   */
  @NonNull
  public final MaterialAutoCompleteTextView namapinjamanCapres;

  @NonNull
  public final TextInputEditText namasekolahanak;

  /**
   * The same object as the private rootView, exposed publicly. bind does not look it up by id; it
   * casts the root it was given.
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

  @NonNull
  public final Button saveEditForm;

  @NonNull
  public final Button saveFormCapres;

  @NonNull
  public final Button saveFormPengajuan;

  @NonNull
  public final MaterialAutoCompleteTextView tanggungrenteng;

  @NonNull
  public final TextView textTtd1;

  @NonNull
  public final TextView textTtd2;

  @NonNull
  public final TextView textTtd3;

  @NonNull
  public final TextView textTtd4;

  /**
   * Each TextInputLayout field references the container view itself. Which text field a container
   * holds is decided by the layout and is not recorded in this class.
   */
  @NonNull
  public final TextInputLayout tilJangkawaktu;

  @NonNull
  public final TextInputLayout tilJenisKelamin;

  @NonNull
  public final TextInputLayout tilLokasiSekolah;

  @NonNull
  public final TextInputLayout tilNamaAnak;

  @NonNull
  public final TextInputLayout tilNamaLembaga;

  @NonNull
  public final TextInputLayout tilNamaSekolah;

  @NonNull
  public final TextInputLayout tilPengajuanStaffLapang;

  @NonNull
  public final TextInputLayout tilPinjamanLembagaLain;

  @NonNull
  public final TextInputLayout tilProyeksiLunas;

  @NonNull
  public final TextInputLayout tilTingkatPendidikan;

  @NonNull
  public final TextInputLayout tilUsiaAnak;

  @NonNull
  public final MaterialAutoCompleteTextView tingkatpendidikananak;

  @NonNull
  public final ImageButton tomformpeng;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The element with this id
   * must be the appcompat class or a subclass, or bind throws ClassCastException.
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

  @NonNull
  public final TextView txtAmbilfoto;

  @NonNull
  public final TextInputEditText usiaanak;

  /**
   * CardView here comes from androidx.cardview. The same class requirement as the other typed
   * fields applies to each of these four card views.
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
   * Only bind calls this constructor, passing the root and each resolved view in the parameter
   * order. The arguments are positional and many share a type, so swapping two neighbours of the
   * same type, say fotoTtd1 and fotoTtd2, would still compile but would bind each field to the
   * wrong view.
   */
  private ActivityFormPengajuanUkBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialAutoCompleteTextView adalembaga, @NonNull TextInputEditText angsurankomida,
      @NonNull TextInputEditText angsuranlain, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialAutoCompleteTextView atap, @NonNull Button batalPengajuan,
      @NonNull TextInputEditText biayalain, @NonNull TextInputEditText biayapendidikan,
      @NonNull TextInputEditText biayarumahtangga, @NonNull ImageButton btnShowTimePicker,
      @NonNull TextInputEditText catatan, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull MaterialAutoCompleteTextView dinding, @NonNull Button editFormPengajuan,
      @NonNull RelativeLayout emailLoginForm, @NonNull LinearLayout formAnak,
      @NonNull LinearLayout formCapres, @NonNull LinearLayout formPengajuan,
      @NonNull LinearLayout formTani, @NonNull ImageView fotoTtd1, @NonNull ImageView fotoTtd2,
      @NonNull ImageView fotoTtd3, @NonNull ImageView fotoTtd4,
      @NonNull ImageView fotoTtdKetuaCenterTmblSulam,
      @NonNull ImageView fotoTtdKetuaKelompokTmblSulam, @NonNull TextView fotoagt,
      @NonNull LinearLayout fotodanttd, @NonNull MaterialAutoCompleteTextView gp,
      @NonNull LinearLayout horizontalLayout, @NonNull ImageView imgFotoagt,
      @NonNull MaterialAutoCompleteTextView jangkawaktu,
      @NonNull MaterialAutoCompleteTextView jangkawaktupensiun, @NonNull TextInputEditText jenisbenih,
      @NonNull MaterialAutoCompleteTextView jenispinjaman,
      @NonNull TextInputEditText jenistanamanutama, @NonNull MaterialAutoCompleteTextView jkanak,
      @NonNull TextInputEditText jumlahpinjaman, @NonNull TextInputEditText kehadiran,
      @NonNull TextInputEditText kemampuanbayar,
      @NonNull MaterialAutoCompleteTextView kondisiasetnonpro,
      @NonNull MaterialAutoCompleteTextView lantai, @NonNull LinearLayout loadingbatal,
      @NonNull LinearLayout loadingsimpan, @NonNull ScrollView loginForm,
      @NonNull TextInputEditText lokasilahan, @NonNull TextInputEditText lokasisekolahanak,
      @NonNull TextInputEditText luaslahan, @NonNull LinearLayout lytFotoagt,
      @NonNull LinearLayout lytTtd1, @NonNull LinearLayout lytTtd2, @NonNull LinearLayout lytTtd3,
      @NonNull LinearLayout lytTtd4, @NonNull LinearLayout lytTtdKetuaCenterTmblSulam,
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
      @NonNull TextInputLayout tilLokasiSekolah, @NonNull TextInputLayout tilNamaAnak,
      @NonNull TextInputLayout tilNamaLembaga, @NonNull TextInputLayout tilNamaSekolah,
      @NonNull TextInputLayout tilPengajuanStaffLapang,
      @NonNull TextInputLayout tilPinjamanLembagaLain, @NonNull TextInputLayout tilProyeksiLunas,
      @NonNull TextInputLayout tilTingkatPendidikan, @NonNull TextInputLayout tilUsiaAnak,
      @NonNull MaterialAutoCompleteTextView tingkatpendidikananak, @NonNull ImageButton tomformpeng,
      @NonNull Toolbar toolbartambahkelompok, @NonNull TextInputEditText totalasetnonpro,
      @NonNull TextInputEditText totalbiayarumahtangga,
      @NonNull TextInputEditText totalpendapatanrumahtangga,
      @NonNull MaterialAutoCompleteTextView tujuanpinjaman, @NonNull TextView txtAmbilfoto,
      @NonNull TextInputEditText usiaanak, @NonNull CardView viewKetuaCenter,
      @NonNull CardView viewKetuaCenterTmblSulam, @NonNull CardView viewKetuaKelompok,
      @NonNull CardView viewKetuaKelompokTmblSulam) {
    // Plain reference assignments with no checks. The @NonNull promise rests on bind having tested
    // each view for null before calling here.
    this.rootView = rootView;
    this.adalembaga = adalembaga;
    this.angsurankomida = angsurankomida;
    this.angsuranlain = angsuranlain;
    this.appBarLayout = appBarLayout;
    this.atap = atap;
    this.batalPengajuan = batalPengajuan;
    this.biayalain = biayalain;
    this.biayapendidikan = biayapendidikan;
    this.biayarumahtangga = biayarumahtangga;
    this.btnShowTimePicker = btnShowTimePicker;
    this.catatan = catatan;
    this.collapsingToolbar = collapsingToolbar;
    this.dinding = dinding;
    this.editFormPengajuan = editFormPengajuan;
    this.emailLoginForm = emailLoginForm;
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
    this.fotodanttd = fotodanttd;
    this.gp = gp;
    this.horizontalLayout = horizontalLayout;
    this.imgFotoagt = imgFotoagt;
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
    // parentView receives the same object as rootView, because bind passes the root for both
    // parameters.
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
    this.tilNamaAnak = tilNamaAnak;
    this.tilNamaLembaga = tilNamaLembaga;
    this.tilNamaSekolah = tilNamaSekolah;
    this.tilPengajuanStaffLapang = tilPengajuanStaffLapang;
    this.tilPinjamanLembagaLain = tilPinjamanLembagaLain;
    this.tilProyeksiLunas = tilProyeksiLunas;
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
    this.usiaanak = usiaanak;
    this.viewKetuaCenter = viewKetuaCenter;
    this.viewKetuaCenterTmblSulam = viewKetuaCenterTmblSulam;
    this.viewKetuaKelompok = viewKetuaKelompok;
    this.viewKetuaKelompokTmblSulam = viewKetuaKelompokTmblSulam;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout through a covariant return, so
   * callers can use LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call. The root is fixed at construction and never
    // replaced.
    return rootView;
  }

  /**
   * Convenience overload with no parent. With a null parent, LayoutInflater ignores the layout_
   * attributes on the layout's root element, and the returned root stays detached until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityFormPengajuanUkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false. This passes the precondition of the
    // three-argument overload, which needs a parent only when attaching.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the
   * parent.addView call below throws NullPointerException after the layout has already been
   * inflated.
   */
  @NonNull
  public static ActivityFormPengajuanUkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller wants the view attached. A
    // non-null parent still supplies LayoutParams for the root. LayoutInflater then returns the
    // layout's own root rather than the parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.activity_form_pengajuan_uk, parent, false);
    // Adding the view by hand here gives the same hierarchy as inflating with attachToRoot true,
    // while root keeps pointing at the layout's root instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs. If bind throws because a view is missing, the root
    // stays in parent even though no binding object is returned.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. rootView must be a LinearLayout and must contain
   * every required id below, or the method throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivityFormPengajuanUkBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed. The view locals declared inside the block are out of scope on the error path, so id
    // is the only information that reaches it.
    int id;
    // A labeled block used as a forward jump: any failed lookup breaks out to the error path after
    // the block. The block's only normal exit is the return at its end, so reaching the code after
    // it always means a lookup failed.
    missingId: {
      // id is assigned just before each lookup and not changed after it, which keeps it in step
      // with the lookup that may break.
      id = R.id.adalembaga;
      // findChildViewById searches rootView's descendants for the id and yields null when none
      // matches. Its generic result is cast to the declared local type at this assignment. A view
      // that has the id but a different class therefore throws ClassCastException here instead of
      // producing null.
      MaterialAutoCompleteTextView adalembaga = ViewBindings.findChildViewById(rootView, id);
      // The first missing view ends the search, and later ids are never checked. The exception
      // therefore names one id, even when several views are absent.
      if (adalembaga == null) {
        break missingId;
      }

      // TextInputEditText lookups follow the same pattern: a null result breaks out, and a wrong
      // class fails at the assignment.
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

      // The code looks up id app_bar_layout and stores the result as appBarLayout. Only the id has
      // to match the layout.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Lookups run in the order written, which follows the alphabetical order of the id names.
      // That order decides which id is reported when several are missing. For example, with both
      // atap and dinding absent, the break happens right after this lookup, with id equal to
      // R.id.atap.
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

      // The only ImageButton lookup before tomformpeng. Its id is already camel case, so it needs
      // no conversion.
      id = R.id.btnShowTimePicker;
      ImageButton btnShowTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnShowTimePicker == null) {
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

      // Typed as RelativeLayout, unlike most container lookups here, which are LinearLayout.
      id = R.id.email_login_form;
      RelativeLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      // form_anak, form_capres, form_pengajuan and form_tani are all checked only for presence and
      // for being a LinearLayout. If the layout swapped two of these ids, this code would not
      // notice.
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

      // The numbered ids foto_ttd1 to foto_ttd4 become fotoTtd1 to fotoTtd4, with the digit
      // staying attached to the word before it.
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

      // fotoagt resolves to a TextView, while img_fotoagt further down resolves to an ImageView.
      // They are separate lookups of separate ids.
      id = R.id.fotoagt;
      TextView fotoagt = ViewBindings.findChildViewById(rootView, id);
      if (fotoagt == null) {
        break missingId;
      }

      id = R.id.fotodanttd;
      LinearLayout fotodanttd = ViewBindings.findChildViewById(rootView, id);
      if (fotodanttd == null) {
        break missingId;
      }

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

      // jangkawaktu and jangkawaktupensiun are two distinct ids, each checked on its own as a
      // MaterialAutoCompleteTextView.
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

      // login_form must resolve to a ScrollView. The class check happens at this assignment, as
      // with every other lookup.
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

      // lyt_ttd1 to lyt_ttd4 are looked up separately from foto_ttd1 to foto_ttd4 and text_ttd1 to
      // text_ttd4. The code records no link between a container and the views with the same
      // number.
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

      // minmax is a plain TextView, not an input field. Only its presence and class are checked.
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

      // Comes after namapinjaman in the sequence because the underscore sorts after the end of the
      // shorter id.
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

      // Not searched for: parentView is the root itself, cast to LinearLayout. If the root is
      // another class, the cast throws ClassCastException before the remaining lookups run, and no
      // id names the failure. Because this step does not touch id, a later missing view is still
      // reported under its own id.
      LinearLayout parentView = (LinearLayout) rootView;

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

      // saveEditForm, saveFormCapres and saveFormPengajuan are three separate Button lookups whose
      // ids are already camel case.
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

      // text_ttd1 to text_ttd4 resolve to TextView and keep the trailing digit in their field
      // names.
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

      // The til ids are written in camel case in the layout, so their field names equal the ids.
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

      // The assignment casts to androidx.appcompat.widget.Toolbar, so a framework
      // android.widget.Toolbar with this id would throw ClassCastException here.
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

      // txt_ambilfoto becomes txtAmbilfoto. Only the letter after the underscore is capitalised.
      id = R.id.txt_ambilfoto;
      TextView txtAmbilfoto = ViewBindings.findChildViewById(rootView, id);
      if (txtAmbilfoto == null) {
        break missingId;
      }

      id = R.id.usiaanak;
      TextInputEditText usiaanak = ViewBindings.findChildViewById(rootView, id);
      if (usiaanak == null) {
        break missingId;
      }

      // The four view_ketua lookups all expect a CardView and are checked one by one in this
      // sequence.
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

      // The last lookup. Once it succeeds no break remains, and control falls through to the
      // return below.
      id = R.id.view_ketua_kelompok_tmbl_sulam;
      CardView viewKetuaKelompokTmblSulam = ViewBindings.findChildViewById(rootView, id);
      if (viewKetuaKelompokTmblSulam == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast to LinearLayout again for
      // the rootView parameter, and the same object is also passed as parentView.
      return new ActivityFormPengajuanUkBinding((LinearLayout) rootView, adalembaga,
          angsurankomida, angsuranlain, appBarLayout, atap, batalPengajuan, biayalain,
          biayapendidikan, biayarumahtangga, btnShowTimePicker, catatan, collapsingToolbar,
          dinding, editFormPengajuan, emailLoginForm, formAnak, formCapres, formPengajuan,
          formTani, fotoTtd1, fotoTtd2, fotoTtd3, fotoTtd4, fotoTtdKetuaCenterTmblSulam,
          fotoTtdKetuaKelompokTmblSulam, fotoagt, fotodanttd, gp, horizontalLayout, imgFotoagt,
          jangkawaktu, jangkawaktupensiun, jenisbenih, jenispinjaman, jenistanamanutama, jkanak,
          jumlahpinjaman, kehadiran, kemampuanbayar, kondisiasetnonpro, lantai, loadingbatal,
          loadingsimpan, loginForm, lokasilahan, lokasisekolahanak, luaslahan, lytFotoagt,
          lytTtd1, lytTtd2, lytTtd3, lytTtd4, lytTtdKetuaCenterTmblSulam,
          lytTtdKetuaKelompokTmblSulam, menunggak, minmax, namaanak, namaketuacentertambalsulam,
          namaketuakelompoktambalsulam, namalembaga, namapinjaman, namapinjamanCapres,
          namasekolahanak, parentView, pendapatanbersih, pendapatanistri, pendapatanlain,
          pendapatansuami, penguasaanlahan, persetujuanstafflapang, pinjamanke,
          pinjamanlembagalain, proyeksilunaslembagalain, resikolahan, saveEditForm,
          saveFormCapres, saveFormPengajuan, tanggungrenteng, textTtd1, textTtd2, textTtd3,
          textTtd4, tilJangkawaktu, tilJenisKelamin, tilLokasiSekolah, tilNamaAnak, tilNamaLembaga,
          tilNamaSekolah, tilPengajuanStaffLapang, tilPinjamanLembagaLain, tilProyeksiLunas,
          tilTingkatPendidikan, tilUsiaAnak, tingkatpendidikananak, tomformpeng,
          toolbartambahkelompok, totalasetnonpro, totalbiayarumahtangga, totalpendapatanrumahtangga,
          tujuanpinjaman, txtAmbilfoto, usiaanak, viewKetuaCenter, viewKetuaCenterTmblSulam,
          viewKetuaKelompok, viewKetuaKelompokTmblSulam);
    }
    // getResourceName turns the numeric id of the failed lookup into its full resource name, of
    // the form package:id/entry. For example, a break after the batal_pengajuan lookup yields a
    // name ending in id/batal_pengajuan.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with NullPointerException. concat appends the resolved name to the
    // fixed prefix, so the message reads "Missing required view with ID: " followed by that name.
    // The inflate overloads do not catch it, so it reaches whoever asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
