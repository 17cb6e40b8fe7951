package com.ixvonex.co.id.mdisujikelayakan

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Screen holding the form's widgets. Every reference below is lateinit and is assigned only in
 * setupView, so reading any of them before setupView has run throws
 * UninitializedPropertyAccessException.
 */
class FormPengajuanLangsung : AppCompatActivity() {

    /**
     * The declared type of each field also picks the type findViewById returns in setupView. If
     * the layout widget behind an id is of another class, binding fails with a ClassCastException
     * at that assignment.
     */
    private lateinit var parent_view: View
    private lateinit var app_bar_layout : View
    private lateinit var collapsing_toolbar : View
    private lateinit var form_capres : LinearLayout
    private lateinit var namapinjaman_capres : MaterialAutoCompleteTextView
    private lateinit var kehadiran : TextInputEditText
    private lateinit var menunggak : MaterialAutoCompleteTextView
    private lateinit var tanggungrenteng : MaterialAutoCompleteTextView
    private lateinit var dinding : MaterialAutoCompleteTextView
    private lateinit var atap : MaterialAutoCompleteTextView
    private lateinit var lantai : MaterialAutoCompleteTextView
    private lateinit var kondisiasetnonpro : MaterialAutoCompleteTextView
    private lateinit var adalembaga : MaterialAutoCompleteTextView
    private lateinit var namalembaga : TextInputEditText
    private lateinit var pinjamanlembagalain : TextInputEditText
    private lateinit var proyeksilunaslembagalain : TextInputEditText
    private lateinit var catatan : TextInputEditText
    private lateinit var pendapatansuami : TextInputEditText
    private lateinit var pendapatanistri : TextInputEditText
    private lateinit var pendapatanlain : TextInputEditText
    private lateinit var biayarumahtangga : TextInputEditText
    private lateinit var biayapendidikan : TextInputEditText
    private lateinit var biayalain : TextInputEditText
    private lateinit var angsurankomida : TextInputEditText
    private lateinit var angsuranlain : TextInputEditText
    private lateinit var pendapatanbersih : TextInputEditText
    private lateinit var kemampuanbayar : TextInputEditText
    private lateinit var form_anak : LinearLayout
    private lateinit var namaanak : TextInputEditText
    private lateinit var jkanak : MaterialAutoCompleteTextView
    private lateinit var namasekolahanak : TextInputEditText
    private lateinit var lokasisekolahanak : TextInputEditText
    private lateinit var form_tani : LinearLayout
    private lateinit var lokasilahan : TextInputEditText
    private lateinit var luaslahan : TextInputEditText
    private lateinit var penguasaanlahan : MaterialAutoCompleteTextView
    private lateinit var jenistanamanutama : TextInputEditText
    private lateinit var jenisbenih : TextInputEditText
    private lateinit var resikolahan : MaterialAutoCompleteTextView
    private lateinit var saveEditForm : Button
    private lateinit var saveFormCapres : Button
    /**
     * Fields starting with til hold the TextInputLayout wrapper, not the text field inside it. The
     * matching edit or dropdown field is bound through its own id, so both ids have to exist in
     * the layout.
     */
    private lateinit var tilLokasiSekolah : TextInputLayout
    private lateinit var tilNamaSekolah : TextInputLayout


    private lateinit var tilJenisKelamin : TextInputLayout
    private lateinit var tilNamaAnak : TextInputLayout
    private lateinit var Lyt_formbank: LinearLayout
    private lateinit var tilMetodeCashTransfer : TextInputLayout
    private lateinit var etMetodeCashTransfer: MaterialAutoCompleteTextView
    private lateinit var etbanklist : MaterialAutoCompleteTextView
    private lateinit var etBankCode : TextInputEditText
    private lateinit var tilNomorRekening : TextInputLayout
    private lateinit var etNomorRekening : TextInputEditText
    private lateinit var tilPemilikRekening : TextInputLayout
    private lateinit var etPemilikRekening : TextInputEditText
    /**
     * This is typed as ImageButton, so the layout widget with this id must be an ImageButton or a
     * subclass of it. A plain Button here would fail the cast.
     */
    private lateinit var btnShowTimePicker : ImageButton
    private lateinit var btn_ambilfoto : Button
    private lateinit var btn_ambilfotorincian : Button
    private lateinit var btn_ttd_staff : Button
    private lateinit var form_pengajuan : LinearLayout
    private lateinit var namapinjaman : MaterialAutoCompleteTextView
    private lateinit var jenispinjaman : MaterialAutoCompleteTextView
    private lateinit var pinjamanke : TextInputEditText
    private lateinit var jumlahpinjaman : TextInputEditText
    private lateinit var jangkawaktu : MaterialAutoCompleteTextView
    private lateinit var gp : MaterialAutoCompleteTextView
    private lateinit var jangkawaktupensiun : MaterialAutoCompleteTextView
    private lateinit var persetujuanstafflapang : TextInputEditText
    private lateinit var saveFormPengajuan : Button
    private lateinit var editFormPengajuan : Button
    private lateinit var loadingsimpan : LinearLayout
    private lateinit var fotodanttd : LinearLayout
    private lateinit var horizontal_layout : LinearLayout
    private lateinit var lyt_fotoagt : LinearLayout
    private lateinit var fotoagt : TextView
    private lateinit var img_fotoagt : ImageView
    /**
     * The four signature slots each come as a layout, image and text triple with the same number.
     * Adding or removing a slot means touching the declaration and the binding in setupView
     * together.
     */
    private lateinit var lyt_ttd1 : LinearLayout
    private lateinit var foto_ttd1 : ImageView
    private lateinit var text_ttd1 : TextView
    private lateinit var lyt_ttd2 : LinearLayout
    private lateinit var foto_ttd2 : ImageView
    private lateinit var text_ttd2 : TextView
    private lateinit var lyt_ttd3 : LinearLayout
    private lateinit var foto_ttd3 : ImageView
    private lateinit var text_ttd3 : TextView
    private lateinit var lyt_ttd4 : LinearLayout
    private lateinit var foto_ttd4 : ImageView
    private lateinit var text_ttd4 : TextView
    private lateinit var batal_pengajuan : Button
    private lateinit var loadingbatal : LinearLayout
    private lateinit var tilNamaLembaga : TextInputLayout
    private lateinit var tilPinjamanLembagaLain : TextInputLayout
    private lateinit var tilJangkawaktu : TextInputLayout
    private lateinit var tilPengajuanStaffLapang : TextInputLayout
    private lateinit var etTglPengajuan : TextInputEditText
    private lateinit var etTglPencairan : TextInputEditText
    private lateinit var etTglAngsuran : TextInputEditText
    private lateinit var lyt_ttd_ketua_center_tmbl_sulam : LinearLayout
    private lateinit var lyt_ttd_ketua_kelompok_tmbl_sulam : LinearLayout
    private lateinit var foto_ttd_ketua_kelompok_tmbl_sulam : ImageView
    private lateinit var foto_ttd_ketua_center_tmbl_sulam : ImageView
    private lateinit var namaketuacentertambalsulam : TextInputEditText
    private lateinit var namaketuakelompoktambalsulam : TextInputEditText
    private lateinit var lyt_fotorincianbiaya : LinearLayout
    private lateinit var fotoagtrincian : TextView
    private lateinit var img_fotorincian : ImageView

    /**
     * Must run after setContentView, because findViewById searches only the content view already
     * set on this activity. Calling it earlier, or with a layout missing any of these ids, leaves
     * the fields unusable.
     */
    private fun setupView() {
        // bind all widget here
        parent_view = findViewById(R.id.parent_view)
        // Binding order carries no meaning. Each line only looks up one id, and no lookup reads a
        // field bound by another.
        app_bar_layout = findViewById(R.id.app_bar_layout)
        collapsing_toolbar = findViewById(R.id.collapsing_toolbar)
        toolbartambahkelompok = findViewById(R.id.toolbartambahkelompok)

        // These bindings follow the same grouping as the declarations: the form_capres container,
        // then the widgets listed after it.
        form_capres = findViewById(R.id.form_capres)
        namapinjaman_capres = findViewById(R.id.namapinjaman_capres)
        kehadiran = findViewById(R.id.kehadiran)
        menunggak = findViewById(R.id.menunggak)
        tanggungrenteng = findViewById(R.id.tanggungrenteng)
        dinding = findViewById(R.id.dinding)
        atap = findViewById(R.id.atap)
        lantai = findViewById(R.id.lantai)
        kondisiasetnonpro = findViewById(R.id.kondisiasetnonpro)
        totalasetnonpro = findViewById(R.id.totalasetnonpro)
        adalembaga = findViewById(R.id.adalembaga)
        namalembaga = findViewById(R.id.namalembaga)
        pinjamanlembagalain = findViewById(R.id.pinjamanlembagalain)
        proyeksilunaslembagalain = findViewById(R.id.proyeksilunaslembagalain)
        catatan = findViewById(R.id.catatan)
        pendapatansuami = findViewById(R.id.pendapatansuami)
        pendapatanistri = findViewById(R.id.pendapatanistri)
        pendapatanlain = findViewById(R.id.pendapatanlain)
        biayarumahtangga = findViewById(R.id.biayarumahtangga)
        biayapendidikan = findViewById(R.id.biayapendidikan)
        biayalain = findViewById(R.id.biayalain)
        angsurankomida = findViewById(R.id.angsurankomida)
        angsuranlain = findViewById(R.id.angsuranlain)
        totalpendapatanrumahtangga = findViewById(R.id.totalpendapatanrumahtangga)
        totalbiayarumahtangga = findViewById(R.id.totalbiayarumahtangga)
        pendapatanbersih = findViewById(R.id.pendapatanbersih)
        kemampuanbayar = findViewById(R.id.kemampuanbayar)
        // The form_anak container and its widgets are bound one after another. The container and
        // its fields are still separate references, so each needs its own id.
        form_anak = findViewById(R.id.form_anak)
        namaanak = findViewById(R.id.namaanak)
        jkanak = findViewById(R.id.jkanak)
        usiaanak = findViewById(R.id.usiaanak)
        tingkatpendidikananak = findViewById(R.id.tingkatpendidikananak)
        namasekolahanak = findViewById(R.id.namasekolahanak)
        lokasisekolahanak = findViewById(R.id.lokasisekolahanak)
        // The same pattern applies to form_tani: the container first, then its inputs, each found
        // by its own id.
        form_tani = findViewById(R.id.form_tani)
        lokasilahan = findViewById(R.id.lokasilahan)
        luaslahan = findViewById(R.id.luaslahan)
        penguasaanlahan = findViewById(R.id.penguasaanlahan)
        jenistanamanutama = findViewById(R.id.jenistanamanutama)
        jenisbenih = findViewById(R.id.jenisbenih)
        resikolahan = findViewById(R.id.resikolahan)
        // The two save buttons are separate widgets with separate ids. A handler attached to one
        // does nothing for the other.
        saveEditForm = findViewById(R.id.saveEditForm)
        saveFormCapres = findViewById(R.id.saveFormCapres)
        tilLokasiSekolah = findViewById(R.id.tilLokasiSekolah)
        tilNamaSekolah = findViewById(R.id.tilNamaSekolah)
        tilTingkatPendidikan = findViewById(R.id.tilTingkatPendidikan)
        tilUsiaAnak = findViewById(R.id.tilUsiaAnak)
        tilJenisKelamin = findViewById(R.id.tilJenisKelamin)
        tilNamaAnak = findViewById(R.id.tilNamaAnak)
        // This field name starts with a capital letter, and the id matches it exactly. Renaming
        // only one of them breaks the lookup.
        Lyt_formbank = findViewById(R.id.Lyt_formbank)
        tilMetodeCashTransfer = findViewById(R.id.tilMetodeCashTransfer)
        etMetodeCashTransfer = findViewById(R.id.etMetodeCashTransfer)
        etbanklist = findViewById(R.id.etbanklist)
        etBankCode = findViewById(R.id.etBankCode)
        tilNomorRekening = findViewById(R.id.tilNomorRekening)
        etNomorRekening = findViewById(R.id.etNomorRekening)
        tilPemilikRekening = findViewById(R.id.tilPemilikRekening)
        etPemilikRekening = findViewById(R.id.etPemilikRekening)
        btnShowTimePicker = findViewById(R.id.btnShowTimePicker)
        btn_ambilfoto = findViewById(R.id.btn_ambilfoto)
        btn_ambilfotorincian = findViewById(R.id.btn_ambilfotorincian)
        btn_ttd_staff = findViewById(R.id.btn_ttd_staff)
        form_pengajuan = findViewById(R.id.form_pengajuan)
        namapinjaman = findViewById(R.id.namapinjaman)
        jenispinjaman = findViewById(R.id.jenispinjaman)
        tujuanpinjaman = findViewById(R.id.tujuanpinjaman)
        pinjamanke = findViewById(R.id.pinjamanke)
        // Here the field name and the id differ: tv_minmax is bound to R.id.minmax. A rename has
        // to update the id and the field separately, since neither follows from the other.
        tv_minmax = findViewById(R.id.minmax)
        jumlahpinjaman = findViewById(R.id.jumlahpinjaman)
        jangkawaktu = findViewById(R.id.jangkawaktu)
        gp = findViewById(R.id.gp)
        jangkawaktupensiun = findViewById(R.id.jangkawaktupensiun)
        persetujuanstafflapang = findViewById(R.id.persetujuanstafflapang)
        saveFormPengajuan = findViewById(R.id.saveFormPengajuan)
        editFormPengajuan = findViewById(R.id.editFormPengajuan)
        // Both loading containers are looked up like any other view. Their initial visibility
        // comes from the layout, not from this method.
        loadingsimpan = findViewById(R.id.loadingsimpan)
        fotodanttd = findViewById(R.id.fotodanttd)
        horizontal_layout = findViewById(R.id.horizontal_layout)
        lyt_fotoagt = findViewById(R.id.lyt_fotoagt)
        fotoagt = findViewById(R.id.fotoagt)
        img_fotoagt = findViewById(R.id.img_fotoagt)
        txt_ambilfoto = findViewById(R.id.txt_ambilfoto)
        // The ttd slots are bound in order 1 to 4, three views per slot. Each image and text pair
        // must use the ids with the same number as its layout.
        lyt_ttd1 = findViewById(R.id.lyt_ttd1)
        foto_ttd1 = findViewById(R.id.foto_ttd1)
        text_ttd1 = findViewById(R.id.text_ttd1)
        lyt_ttd2 = findViewById(R.id.lyt_ttd2)
        foto_ttd2 = findViewById(R.id.foto_ttd2)
        text_ttd2 = findViewById(R.id.text_ttd2)
        lyt_ttd3 = findViewById(R.id.lyt_ttd3)
        foto_ttd3 = findViewById(R.id.foto_ttd3)
        text_ttd3 = findViewById(R.id.text_ttd3)
        lyt_ttd4 = findViewById(R.id.lyt_ttd4)
        foto_ttd4 = findViewById(R.id.foto_ttd4)
        text_ttd4 = findViewById(R.id.text_ttd4)
        // The cancel button and its loading container are bound independently. The layout must
        // provide both, even if only one is shown at a time.
        batal_pengajuan = findViewById(R.id.batal_pengajuan)
        loadingbatal = findViewById(R.id.loadingbatal)
        tilNamaLembaga = findViewById(R.id.tilNamaLembaga)
        tilPinjamanLembagaLain = findViewById(R.id.tilPinjamanLembagaLain)
        tilProyeksiLunas = findViewById(R.id.tilProyeksiLunas)
        tilJangkawaktu = findViewById(R.id.tilJangkawaktu)
        tilPengajuanStaffLapang = findViewById(R.id.tilPengajuanStaffLapang)
        // The three date fields are bound as TextInputEditText, so the layout must use that class
        // for them.
        etTglPengajuan = findViewById(R.id.etTglPengajuan)
        etTglPencairan = findViewById(R.id.etTglPencairan)
        etTglAngsuran = findViewById(R.id.etTglAngsuran)
        tilTglPengajuan = findViewById(R.id.tilTglPengajuan)
        view_ketua_center = findViewById(R.id.view_ketua_center)
        view_ketua_kelompok = findViewById(R.id.view_ketua_kelompok)
        view_ketua_center_tmbl_sulam = findViewById(R.id.view_ketua_center_tmbl_sulam)
        view_ketua_kelompok_tmbl_sulam = findViewById(R.id.view_ketua_kelompok_tmbl_sulam)
        // The tmbl_sulam signature views are bound separately from the ketua views above, so they
        // need their own ids too.
        lyt_ttd_ketua_center_tmbl_sulam = findViewById(R.id.lyt_ttd_ketua_center_tmbl_sulam)
        lyt_ttd_ketua_kelompok_tmbl_sulam = findViewById(R.id.lyt_ttd_ketua_kelompok_tmbl_sulam)
        foto_ttd_ketua_kelompok_tmbl_sulam = findViewById(R.id.foto_ttd_ketua_kelompok_tmbl_sulam)
        foto_ttd_ketua_center_tmbl_sulam = findViewById(R.id.foto_ttd_ketua_center_tmbl_sulam)
        namaketuacentertambalsulam = findViewById(R.id.namaketuacentertambalsulam)
        namaketuakelompoktambalsulam = findViewById(R.id.namaketuakelompoktambalsulam)
        // The rincian photo widgets mirror the fotoagt group above, each through its own id.
        lyt_fotorincianbiaya = findViewById(R.id.lyt_fotorincianbiaya)
        fotoagtrincian = findViewById(R.id.fotoagtrincian)
        img_fotorincian = findViewById(R.id.img_fotorincian)
        txt_ambilrincian = findViewById(R.id.txt_ambilrincian)
    }

}
