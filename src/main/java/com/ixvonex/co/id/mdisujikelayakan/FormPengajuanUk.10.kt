package com.ixvonex.co.id.mdisujikelayakan

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

// Activity for the loan application form. It declares the view fields of the form
// and a setup function that finds each view by its id and stores it in the matching field.
class FormPengajuanUk : AppCompatActivity() {
    /**
     * Every field is lateinit and only assigned in setupView, so reading any of them before that
     * call throws UninitializedPropertyAccessException. The declared widget type must match or be
     * a supertype of the element with the same id in the layout. Otherwise the cast inside
     * findViewById throws ClassCastException when setupView runs.
     */
    private lateinit var parent_view: View
    private lateinit var app_bar_layout: View
    private lateinit var collapsing_toolbar: View
    private lateinit var toolbartambahkelompok: View
    private lateinit var form_capres: LinearLayout
    private lateinit var fotodanttd: LinearLayout
    private lateinit var horizontal_layout: LinearLayout
    private lateinit var loadingsimpan: LinearLayout
    private lateinit var loadingbatal: LinearLayout
    private lateinit var lyt_fotoagt: LinearLayout
    private lateinit var lyt_ttd1: LinearLayout
    private lateinit var lyt_ttd2: LinearLayout
    private lateinit var lyt_ttd3: LinearLayout
    private lateinit var lyt_ttd4: LinearLayout
    private lateinit var form_pengajuan: LinearLayout
    private lateinit var form_tani: LinearLayout
    private lateinit var form_anak: LinearLayout
    private lateinit var namapinjaman: MaterialAutoCompleteTextView
    private lateinit var jenispinjaman: MaterialAutoCompleteTextView
    private lateinit var tujuanpinjaman: MaterialAutoCompleteTextView
    private lateinit var namapinjaman_capres: MaterialAutoCompleteTextView
    private lateinit var jangkawaktu: MaterialAutoCompleteTextView
    private  lateinit var gp: MaterialAutoCompleteTextView
    private  lateinit var jangkawaktupensiun: MaterialAutoCompleteTextView
    private lateinit var tingkatpendidikananak: MaterialAutoCompleteTextView
    private lateinit var penguasaanlahan: MaterialAutoCompleteTextView
    private lateinit var txt_ambilfoto: TextView
    private lateinit var kemampuanbayar: TextInputEditText
    private lateinit var pendapatanistri: TextInputEditText
    private lateinit var pendapatansuami: TextInputEditText
    private lateinit var pendapatanlain: TextInputEditText
    private lateinit var pendapatanbersih: TextInputEditText
    private lateinit var totalpendapatanrumahtangga: TextInputEditText
    private lateinit var totalbiayarumahtangga: TextInputEditText
    private lateinit var angsuranlain: TextInputEditText
    private lateinit var angsurankomida: TextInputEditText
    private lateinit var biayarumahtangga: TextInputEditText
    private lateinit var biayapendidikan: TextInputEditText
    private lateinit var biayalain: TextInputEditText
    private lateinit var fotoagt: TextView
    private lateinit var adalembaga: MaterialAutoCompleteTextView
    private lateinit var kondisiasetnonpro: MaterialAutoCompleteTextView
    private lateinit var totalasetnonpro: TextInputEditText
    private lateinit var batal_pengajuan: Button
    private lateinit var img_fotoagt: ImageView
    private lateinit var persetujuanstafflapang: TextInputEditText
    private lateinit var text_ttd1: TextView
    private lateinit var text_ttd2: TextView
    private lateinit var text_ttd3: TextView
    private lateinit var text_ttd4: TextView
    private lateinit var jumlahpinjaman: TextInputEditText
    private lateinit var tv_minmax: TextView
    private lateinit var pinjamanke: TextInputEditText
    private lateinit var kehadiran: TextInputEditText
    private lateinit var menunggak: MaterialAutoCompleteTextView
    private lateinit var tanggungrenteng: MaterialAutoCompleteTextView
    private lateinit var resikolahan: MaterialAutoCompleteTextView
    private lateinit var saveFormPengajuan: Button
    private lateinit var saveFormCapres: Button
    private lateinit var editFormPengajuan: Button
    private lateinit var saveEditForm: Button
    private lateinit var dinding: MaterialAutoCompleteTextView
    private lateinit var atap: MaterialAutoCompleteTextView
    private lateinit var lantai: MaterialAutoCompleteTextView
    private lateinit var foto_ttd1: ImageView
    private lateinit var foto_ttd2: ImageView
    private lateinit var foto_ttd3: ImageView
    private lateinit var foto_ttd4: ImageView
    private lateinit var lokasilahan: TextInputEditText
    private lateinit var lokasisekolahanak: TextInputEditText
    private lateinit var luaslahan: TextInputEditText
    private lateinit var namaanak: TextInputEditText
    private lateinit var namasekolahanak: TextInputEditText
    private lateinit var usiaanak: TextInputEditText
    private lateinit var jenistanamanutama: TextInputEditText
    private lateinit var jenisbenih: TextInputEditText
    private lateinit var jkanak: MaterialAutoCompleteTextView
    private lateinit var namalembaga: TextInputEditText
    private lateinit var proyeksilunaslembagalain: TextInputEditText
    private lateinit var pinjamanlembagalain: TextInputEditText
    private lateinit var catatan: TextInputEditText
    private  lateinit var btnShowTimePicker: ImageButton
    private  lateinit var tilLokasiSekolah: TextInputLayout
    private  lateinit var tilNamaSekolah: TextInputLayout
    private  lateinit var tilTingkatPendidikan: TextInputLayout
    private  lateinit var tilUsiaAnak: TextInputLayout
    private  lateinit var tilJenisKelamin: TextInputLayout
    private  lateinit var tilNamaAnak: TextInputLayout
    private  lateinit var tilNamaLembaga: TextInputLayout
    private  lateinit var tilPinjamanLembagaLain: TextInputLayout
    private  lateinit var tilProyeksiLunas: TextInputLayout
    private  lateinit var tilJangkawaktu: TextInputLayout
    private  lateinit var tilPengajuanStaffLapang: TextInputLayout
    private lateinit var view_ketua_center: CardView
    private lateinit var view_ketua_kelompok: CardView
    private lateinit var view_ketua_center_tmbl_sulam: CardView
    private lateinit var view_ketua_kelompok_tmbl_sulam: CardView
    private lateinit var namaketuacentertambalsulam: TextInputEditText
    private lateinit var namaketuakelompoktambalsulam: TextInputEditText
    private lateinit var lyt_ttd_ketua_center_tmbl_sulam: LinearLayout
    private lateinit var lyt_ttd_ketua_kelompok_tmbl_sulam: LinearLayout
    private lateinit var foto_ttd_ketua_center_tmbl_sulam: ImageView
    private lateinit var foto_ttd_ketua_kelompok_tmbl_sulam: ImageView

    /**
     * Must run after setContentView has inflated the layout holding every id below. Each lookup
     * searches the content view, so calling this earlier leaves nothing to find and the first
     * assignment fails. Lookups are independent of each other, so their order here can change
     * freely.
     */
    private fun setupView(){
        // These four are typed as plain View, so only View members can be used on them without a
        // cast. findViewById returns a platform type, and assigning it to a non-null field adds a
        // runtime null check. An id absent from the inflated layout therefore fails on its own
        // line with NullPointerException rather than at a later use.
        parent_view = findViewById(R.id.parent_view)
        app_bar_layout = findViewById(R.id.app_bar_layout)
        collapsing_toolbar = findViewById(R.id.collapsing_toolbar)
        toolbartambahkelompok = findViewById(R.id.toolbartambahkelompok)
        // ===== Anggota-baru/ Perubahan Data Form Capres ===== \\
        form_capres = findViewById(R.id.form_capres)
        // Fields in the capres section are found even while form_capres may be hidden. Visibility
        // does not stop findViewById from reaching a view, so these references are valid whichever
        // form section is shown.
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

        // ===== Anggota-baru/ Data Form Anak/Anak Lama ===== \\
        form_anak = findViewById(R.id.form_anak)
        namaanak = findViewById(R.id.namaanak)
        jkanak = findViewById(R.id.jkanak)
        usiaanak = findViewById(R.id.usiaanak)
        tingkatpendidikananak = findViewById(R.id.tingkatpendidikananak)
        namasekolahanak = findViewById(R.id.namasekolahanak)
        lokasisekolahanak = findViewById(R.id.lokasisekolahanak)

        // ===== Anggota-baru/ Data Form Tani ===== \\
        form_tani = findViewById(R.id.form_tani)
        lokasilahan = findViewById(R.id.lokasilahan)
        luaslahan = findViewById(R.id.luaslahan)
        penguasaanlahan = findViewById(R.id.penguasaanlahan)
        jenistanamanutama = findViewById(R.id.jenistanamanutama)
        jenisbenih = findViewById(R.id.jenisbenih)
        resikolahan = findViewById(R.id.resikolahan)

        // saveEditForm, saveFormCapres, saveFormPengajuan and editFormPengajuan are separate
        // Button fields, each with its own id. Each one needs the matching element present in the
        // layout for setupView to complete.
        saveEditForm = findViewById(R.id.saveEditForm)

        saveFormCapres = findViewById(R.id.saveFormCapres)
        tilLokasiSekolah = findViewById(R.id.tilLokasiSekolah)
        tilNamaSekolah = findViewById(R.id.tilNamaSekolah)
        tilTingkatPendidikan = findViewById(R.id.tilTingkatPendidikan)
        tilUsiaAnak = findViewById(R.id.tilUsiaAnak)
        tilJenisKelamin = findViewById(R.id.tilJenisKelamin)
        tilNamaAnak = findViewById(R.id.tilNamaAnak)
        btnShowTimePicker = findViewById(R.id.btnShowTimePicker)
        // ===== /Anggota-baru/ Perubahan Data Form Capres ===== \\

        // ===== Pengajuan Form ===== \\
        form_pengajuan = findViewById(R.id.form_pengajuan)
        namapinjaman = findViewById(R.id.namapinjaman)
        jenispinjaman = findViewById(R.id.jenispinjaman)
        tujuanpinjaman = findViewById(R.id.tujuanpinjaman)
        pinjamanke = findViewById(R.id.pinjamanke)
        // The field name and the layout id differ: tv_minmax is bound to R.id.minmax, not
        // R.id.tv_minmax. Renaming either side needs the other kept in step.
        tv_minmax = findViewById(R.id.minmax)
        jumlahpinjaman = findViewById(R.id.jumlahpinjaman)
        jangkawaktu = findViewById(R.id.jangkawaktu)
        gp = findViewById(R.id.gp)
        jangkawaktupensiun = findViewById(R.id.jangkawaktupensiun)
        persetujuanstafflapang = findViewById(R.id.persetujuanstafflapang)

        // ===== /Pengajuan Form ===== \\
        saveFormPengajuan = findViewById(R.id.saveFormPengajuan)
        editFormPengajuan = findViewById(R.id.editFormPengajuan)
        loadingsimpan = findViewById(R.id.loadingsimpan)

        // ===== Pengajuan Foto & TTD ===== \\
        fotodanttd = findViewById(R.id.fotodanttd)
        horizontal_layout = findViewById(R.id.horizontal_layout)
        lyt_fotoagt = findViewById(R.id.lyt_fotoagt)

        fotoagt = findViewById(R.id.fotoagt)
        img_fotoagt = findViewById(R.id.img_fotoagt)
        txt_ambilfoto = findViewById(R.id.txt_ambilfoto)

        // The four signature slots follow one pattern: container lyt_ttdN, image foto_ttdN and
        // label text_ttdN, for N from 1 to 4. Adding a fifth slot needs all three ids in the
        // layout and three new fields.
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
        batal_pengajuan = findViewById(R.id.batal_pengajuan)
        loadingbatal = findViewById(R.id.loadingbatal)
        tilNamaLembaga = findViewById(R.id.tilNamaLembaga)
        tilPinjamanLembagaLain = findViewById(R.id.tilPinjamanLembagaLain)
        tilProyeksiLunas = findViewById(R.id.tilProyeksiLunas)
        tilJangkawaktu = findViewById(R.id.tilJangkawaktu)
        tilPengajuanStaffLapang = findViewById(R.id.tilPengajuanStaffLapang)

        // The two CardView pairs, ketua center and ketua kelompok, are held separately from their
        // tmbl_sulam counterparts. Each of the four needs its own id in the layout.
        view_ketua_center = findViewById(R.id.view_ketua_center)
        view_ketua_kelompok = findViewById(R.id.view_ketua_kelompok)

        view_ketua_center_tmbl_sulam = findViewById(R.id.view_ketua_center_tmbl_sulam)
        view_ketua_kelompok_tmbl_sulam = findViewById(R.id.view_ketua_kelompok_tmbl_sulam)
        lyt_ttd_ketua_center_tmbl_sulam = findViewById(R.id.lyt_ttd_ketua_center_tmbl_sulam)
        lyt_ttd_ketua_kelompok_tmbl_sulam = findViewById(R.id.lyt_ttd_ketua_kelompok_tmbl_sulam)
        // The kelompok image is found before the center image, unlike the order of the other
        // pairs. This has no effect, because each lookup is a separate search of the same
        // hierarchy.
        foto_ttd_ketua_kelompok_tmbl_sulam = findViewById(R.id.foto_ttd_ketua_kelompok_tmbl_sulam)
        foto_ttd_ketua_center_tmbl_sulam = findViewById(R.id.foto_ttd_ketua_center_tmbl_sulam)
        namaketuacentertambalsulam = findViewById(R.id.namaketuacentertambalsulam)
        namaketuakelompoktambalsulam = findViewById(R.id.namaketuakelompoktambalsulam)

    }

}
