package com.ixvonex.co.id.mdisujikelayakan

import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import kotlin.jvm.internal.Ref

/**
 * Activity for the loan application form; after a successful save it locks the edited fields and
 * shows the photo and signature section.
 */
class FormPengajuanUk : AppCompatActivity() {
    private lateinit var catatan: TextInputEditText
    private lateinit var editFormPengajuan: Button
    private lateinit var fotodanttd: LinearLayout
    private lateinit var jangkawaktu: MaterialAutoCompleteTextView
    private lateinit var loadingsimpan: LinearLayout
    private lateinit var namalembaga: TextInputEditText
    /**
     * Used twice per save, for both tgl and tgl_aju, so the two date columns always get the same
     * value.
     */
    private var nowDate: String? = null
    /**
     * Stored in jam_aju alongside nowDate.
     */
    private var nowDate_jam: String? = null
    private lateinit var persetujuanstafflapang: TextInputEditText
    private lateinit var pinjamanlembagalain: TextInputEditText
    /**
     * Holds the keys foto_anggota and foto_ttd1 to foto_ttd4, which saveUbahData resets after each
     * save.
     */
    private lateinit var preferences: SharedPreferences
    private lateinit var proyeksilunaslembagalain: TextInputEditText
    private lateinit var saveFormPengajuan: Button

    // Writes the edited application to the database, then locks the form and clears the stored photo paths.
    private fun saveUbahData(
        branchcode: Ref.ObjectRef<String?>,
        centerid: Ref.ObjectRef<String?>,
        groupid: Ref.ObjectRef<String?>,
        status_kawin: Ref.ObjectRef<String?>,
        nama_suami: Ref.ObjectRef<String?>,
        alamat: Ref.ObjectRef<String?>,
        jml_family: Ref.ObjectRef<String?>,
        handphone: Ref.ObjectRef<String?>,
        Str_namapinjaman_capres: Ref.ObjectRef<String?>,
        Str_dinding: Ref.ObjectRef<String?>,
        Str_atap: Ref.ObjectRef<String?>,
        Str_lantai: Ref.ObjectRef<String?>,
        Str_adalembaga: Ref.ObjectRef<String?>,
        Str_namalembaga: Ref.ObjectRef<String?>,
        Str_pinjamanlembagalain: Ref.ObjectRef<String?>,
        Str_proyeksilunaslembagalain: Ref.ObjectRef<String?>,
        Str_catatan: Ref.ObjectRef<String?>,
        Str_pendapatansuami: Ref.ObjectRef<String?>,
        Str_pendapatanistri: Ref.ObjectRef<String?>,
        Str_pendapatanlain: Ref.ObjectRef<String?>,
        Str_biayarumahtangga: Ref.ObjectRef<String?>,
        Str_biayapendidikan: Ref.ObjectRef<String?>,
        Str_biayalain: Ref.ObjectRef<String?>,
        Str_angsurankomida: Ref.ObjectRef<String?>,
        Str_angsuranlain: Ref.ObjectRef<String?>,
        Str_totalpendapatanrumahtangga: Ref.ObjectRef<String?>,
        Str_totalbiayarumahtangga: Ref.ObjectRef<String?>,
        Str_pendapatanbersih: Ref.ObjectRef<String?>,
        Str_kemampuanbayar: Ref.ObjectRef<String?>,
        Str_namaanak: Ref.ObjectRef<String?>,
        Str_jkanak: Ref.ObjectRef<String?>,
        Str_usiaanak: Ref.ObjectRef<String?>,
        Str_tingkatpendidikananak: Ref.ObjectRef<String?>,
        Str_namasekolahanak: Ref.ObjectRef<String?>,
        Str_lokasisekolahanak: Ref.ObjectRef<String?>,
        Str_lokasilahan: Ref.ObjectRef<String?>,
        Str_luaslahan: Ref.ObjectRef<String?>,
        Str_penguasaanlahan: Ref.ObjectRef<String?>,
        Str_jenistanaman: Ref.ObjectRef<String?>,
        Str_jenisbenih: Ref.ObjectRef<String?>,
        Str_resikolahan: Ref.ObjectRef<String?>,
        Str_namapinjaman: Ref.ObjectRef<String?>,
        Str_tujuanpinjaman: Ref.ObjectRef<String?>,
        Str_jenispinjaman: Ref.ObjectRef<String?>,
        Str_pinjamanke: Ref.ObjectRef<String?>,
        Str_jumlahpinjaman: Ref.ObjectRef<String?>,
        Str_jangkawaktu: Ref.ObjectRef<String?>,
        Str_gp: Ref.ObjectRef<String?>,
        Str_jangkawaktupensiun: Ref.ObjectRef<String?>,
        Str_persetujuanstafflapang: Ref.ObjectRef<String?>,
        database: SQLiteDatabase,
    ): Unit {
        // Each ? takes the entry at the same position in argsUbah, so adding or moving a column
        // means changing both in step. Str_namapinjaman_capres fills two columns,
        // jenispinjamancapres and productname. The last entry, check_input_pengajuan, picks the
        // row by id. Savings balances, status, the attendance-related fields and the
        // non-productive asset fields are always reset to fixed literals, whatever the row held
        // before.
        val queryUbah = """
    update uk_pengajuan set 
        tgl = ?, 
        branchcode = ?, 
        centerid = ?, 
        groupid = ?, 
        kode_uk = ?, 
        nik = ?, 
        namaagt = ?, 
        statusnikah = ?, 
        namasuami = ?, 
        alamat = ?, 
        jml_family = ?, 
        nohp = ?, 
        saldowajib = '0', 
        saldopensiun = '0', 
        saldosukarela = '0', 
        saldohariraya = '0', 
        totalsimpanan = '0', 
        status = 'capres', 
        inputer_capres = ?, 
        nama_inputer = ?, 
        aprv_nikof = ?, 
        nama_nikof = ?, 
        jenispinjamancapres = ?, 
        kehadiran = '', 
        menunggak = '', 
        tanggungrenteng = '', 
        dinding = ?, 
        atap = ?, 
        lantai = ?, 
        kondisiasetnonpro = '0', 
        totalasetnonpro = '0', 
        adalembaga = ?, 
        namalembaga = ?, 
        pinjamanlembagalain = ?, 
        proyeksilunaslembagalain = ?, 
        catatan = ?, 
        pendapatansuami = ?, 
        pendapatanistri = ?, 
        pendapatanlain = ?, 
        biayarumahtangga = ?, 
        biayapendidikan = ?, 
        biayalain = ?, 
        angsurankomida = ?, 
        angsuranlain = ?, 
        totalpendapatanrumahtangga = ?, 
        totalbiayarumahtangga = ?, 
        pendapatanbersih = ?, 
        kemampuanbayar = ?, 
        namaanak = ?, 
        jeniskelamin = ?, 
        usia = ?, 
        pendidikan = ?, 
        namasekolah = ?, 
        lokasisekolah = ?, 
        lokasilahan = ?, 
        luaslahan = ?, 
        penguasaanlahan = ?, 
        jenistanaman = ?, 
        jenisbenih = ?, 
        resikolahan = ?, 
        namapinjaman = ?, 
        productname = ?, 
        tujuanpinjaman = ?, 
        jenispinjaman = ?, 
        pinjamanke = ?, 
        jumlahpinjaman = ?, 
        jkwaktubayar = ?, 
        graceperiode = ?, 
        jkwaktupensiun = ?, 
        setujustafflapang = ?, 
        tgl_aju = ?, 
        jam_aju = ?
    where id = ?
""".trimIndent()
        // null values are stored as the text "null", as before
        val argsUbah = arrayOf<Any?>(
            nowDate,
            branchcode.element,
            centerid.element,
            groupid.element,
            kode_uk_dtl,
            nik_ktp_dtl,
            nama_anggota_dtl,
            status_kawin.element,
            nama_suami.element,
            alamat.element,
            jml_family.element,
            handphone.element,
            nik_st,
            nama_st,
            nik_staff_lapang,
            nama_staff_lapang,
            Str_namapinjaman_capres.element,
            Str_dinding.element,
            Str_atap.element,
            Str_lantai.element,
            Str_adalembaga.element,
            Str_namalembaga.element,
            Str_pinjamanlembagalain.element,
            Str_proyeksilunaslembagalain.element,
            Str_catatan.element,
            Str_pendapatansuami.element,
            Str_pendapatanistri.element,
            Str_pendapatanlain.element,
            Str_biayarumahtangga.element,
            Str_biayapendidikan.element,
            Str_biayalain.element,
            Str_angsurankomida.element,
            Str_angsuranlain.element,
            Str_totalpendapatanrumahtangga.element,
            Str_totalbiayarumahtangga.element,
            Str_pendapatanbersih.element,
            Str_kemampuanbayar.element,
            Str_namaanak.element,
            Str_jkanak.element,
            Str_usiaanak.element,
            Str_tingkatpendidikananak.element,
            Str_namasekolahanak.element,
            Str_lokasisekolahanak.element,
            Str_lokasilahan.element,
            Str_luaslahan.element,
            Str_penguasaanlahan.element,
            Str_jenistanaman.element,
            Str_jenisbenih.element,
            Str_resikolahan.element,
            Str_namapinjaman.element,
            Str_namapinjaman_capres.element,
            Str_tujuanpinjaman.element,
            Str_jenispinjaman.element,
            Str_pinjamanke.element,
            Str_jumlahpinjaman.element,
            Str_jangkawaktu.element,
            Str_gp.element,
            Str_jangkawaktupensiun.element,
            Str_persetujuanstafflapang.element,
            nowDate,
            nowDate_jam,
            check_input_pengajuan,
        ).map { it.toString() }.toTypedArray()
        // Prints only the template with its ? markers; the bound values are not shown.
        println(queryUbah)
        // Values are bound as arguments, not pasted into the SQL text, so quotes typed into fields
        // such as catatan cannot break the statement. If this throws, none of the steps below run,
        // and the form stays editable with the stored photo codes kept.
        database.execSQL(queryUbah, argsUbah)
        // Swaps the save button for the edit button, so the same data is not saved twice from this
        // state.
        saveFormPengajuan.visibility = View.GONE
        editFormPengajuan.visibility = View.VISIBLE
        loadingsimpan.visibility = View.GONE
        // The photo and signature section is only revealed once the row has been written.
        fotodanttd.visibility = View.VISIBLE
        // Disables the fields the user typed into, so what is on screen matches what was just
        // stored.
        namalembaga.isEnabled = false
        pinjamanlembagalain.isEnabled = false
        proyeksilunaslembagalain.isEnabled = false
        catatan.isEnabled = false
        persetujuanstafflapang.isEnabled = false
        jangkawaktu.isEnabled = false
        //menghapus kode foto dan ttd yang tersimpan
        kode_foto_anggota = null
        // These in-memory codes and the preference entries below are cleared together; clearing
        // only one would leave old photo references behind.
        kode_ttd_1 = null
        kode_ttd_2 = null
        kode_ttd_3 = null
        kode_ttd_4 = null
        // Written as an empty string rather than removed, so a later getString on these keys
        // returns "" instead of its default. apply() updates memory at once and writes to disk in
        // the background.
        preferences.edit().putString("foto_anggota","").apply()
        preferences.edit().putString("foto_ttd1","").apply()
        preferences.edit().putString("foto_ttd2","").apply()
        preferences.edit().putString("foto_ttd3","").apply()
        preferences.edit().putString("foto_ttd4","").apply()
        // Shown only after the update and all the resets have finished.
        Toast.makeText(this,"Pengajuan Berhasil di Ubah.",Toast.LENGTH_SHORT).show()
    }
}
