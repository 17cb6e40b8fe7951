package com.ixvonex.co.id.mdisujikelayakan

import android.content.DialogInterface
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import kotlin.jvm.internal.Ref

class FormPengajuanUk : AppCompatActivity() {

    /**
     * Written into both tgl and tgl_aju of each new submission, and nowDate_jam into jam_aju.
     */
    private var nowDate:String? = null
    private var nowDate_jam:String? = null

    /**
     * These live on the companion, so every instance of this activity shares them. savePengajuan
     * resets them all to null.
     */
    companion object {
        private var kode_ttd_1 :String? = null
        private var kode_ttd_2 :String? = null
        private var kode_ttd_3 :String? = null
        private var kode_ttd_4 :String? = null
        private var kode_foto_anggota :String? =null
    }

    private lateinit var preferences: SharedPreferences
    private lateinit var namalembaga: TextInputEditText
    private lateinit var pinjamanlembagalain: TextInputEditText
    private lateinit var proyeksilunaslembagalain: TextInputEditText
    private lateinit var catatan: TextInputEditText
    private lateinit var persetujuanstafflapang: TextInputEditText
    private lateinit var jangkawaktu: MaterialAutoCompleteTextView
    private lateinit var fotodanttd: LinearLayout
    private lateinit var saveFormPengajuan: Button
    private lateinit var loadingsimpan: LinearLayout

    // Stores the new submission with empty photo and location rows, then locks the form
    // and clears the saved photo and signature preferences for the next step.
    private fun savePengajuan(form:FormPengajuanUk, branchcode: Ref.ObjectRef<String>, centerid: Ref.ObjectRef<String>, groupid: Ref.ObjectRef<String>, status_kawin: Ref.ObjectRef<String>, nama_suami: Ref.ObjectRef<String>, alamat: Ref.ObjectRef<String>, jml_family: Ref.ObjectRef<String>, handphone: Ref.ObjectRef<String>, Str_namapinjaman_capres: Ref.ObjectRef<String>, Str_dinding: Ref.ObjectRef<String>, Str_atap: Ref.ObjectRef<String>, Str_lantai: Ref.ObjectRef<String>, Str_adalembaga: Ref.ObjectRef<String>, Str_namalembaga: Ref.ObjectRef<String>, Str_pinjamanlembagalain: Ref.ObjectRef<String>, Str_proyeksilunaslembagalain: Ref.ObjectRef<String>, Str_catatan: Ref.ObjectRef<String>, Str_pendapatansuami: Ref.ObjectRef<String>, Str_pendapatanistri: Ref.ObjectRef<String>, Str_pendapatanlain: Ref.ObjectRef<String>, Str_biayarumahtangga: Ref.ObjectRef<String>, Str_biayapendidikan: Ref.ObjectRef<String>, Str_biayalain: Ref.ObjectRef<String>, Str_angsurankomida: Ref.ObjectRef<String>, Str_angsuranlain: Ref.ObjectRef<String>, Str_totalpendapatanrumahtangga: Ref.ObjectRef<String>, Str_totalbiayarumahtangga: Ref.ObjectRef<String>, Str_pendapatanbersih: Ref.ObjectRef<String>, Str_kemampuanbayar: Ref.ObjectRef<String>, Str_namaanak: Ref.ObjectRef<String>, Str_jkanak: Ref.ObjectRef<String>, Str_usiaanak: Ref.ObjectRef<String>, Str_tingkatpendidikananak: Ref.ObjectRef<String>, Str_namasekolahanak: Ref.ObjectRef<String>, Str_lokasisekolahanak: Ref.ObjectRef<String>, Str_lokasilahan: Ref.ObjectRef<String>, Str_luaslahan: Ref.ObjectRef<String>, Str_penguasaanlahan: Ref.ObjectRef<String>, Str_jenistanaman: Ref.ObjectRef<String>, Str_jenisbenih: Ref.ObjectRef<String>, Str_resikolahan: Ref.ObjectRef<String>, Str_namapinjaman: Ref.ObjectRef<String>, Str_tujuanpinjaman: Ref.ObjectRef<String>, Str_jenispinjaman: Ref.ObjectRef<String>, Str_pinjamanke: Ref.ObjectRef<String>, Str_jumlahpinjaman: Ref.ObjectRef<String>, Str_jangkawaktu: Ref.ObjectRef<String>, Str_gp: Ref.ObjectRef<String>, Str_jangkawaktupensiun: Ref.ObjectRef<String>, Str_persetujuanstafflapang: Ref.ObjectRef<String>, database: SQLiteDatabase, di: DialogInterface, which:Int){


        // One id keys the submission row, its photo row and its location row, and is kept in
        // check_input_pengajuan.
        val uuid= form.generateRandom("PEN")
        // Placeholders bind in column order; the values array must list exactly 62 entries in that
        // order. Savings columns, status 'capres', kehadiran, menunggak, tanggungrenteng and the
        // two non-productive asset columns are fixed literals, not bound.
        val insert_pengajuan =
        "insert into uk_pengajuan (id, tgl, branchcode, centerid, groupid, kode_uk," +
        "nik, namaagt, statusnikah, namasuami, alamat, jml_family, nohp, " +
        " saldowajib, saldopensiun, saldosukarela, saldohariraya, totalsimpanan," +
        " status, inputer_capres, nama_inputer, aprv_nikof,nama_nikof, " +
        "  jenispinjamancapres,kehadiran,menunggak,tanggungrenteng,dinding,atap,lantai, kondisiasetnonpro,totalasetnonpro,adalembaga,namalembaga,pinjamanlembagalain,proyeksilunaslembagalain,catatan," +
        " pendapatansuami ,pendapatanistri,pendapatanlain,biayarumahtangga,biayapendidikan,biayalain,angsurankomida,angsuranlain," +
        " totalpendapatanrumahtangga,totalbiayarumahtangga,pendapatanbersih,kemampuanbayar,namaanak,jeniskelamin,usia,pendidikan," +
        "namasekolah,lokasisekolah,lokasilahan,luaslahan,penguasaanlahan,jenistanaman,jenisbenih," +
        "resikolahan,namapinjaman,productname,tujuanpinjaman,jenispinjaman,pinjamanke,jumlahpinjaman,jkwaktubayar," +
        "graceperiode,jkwaktupensiun,setujustafflapang,tgl_aju,jam_aju)"+
        "  values (?, ?, ?, ?, ?, ?, ?, ?, " +
        "?, ?, ?, " +
        "?, ?, " +
        "'0', '0', '0', '0', '0', 'capres', ?, ?," +
        " ?, ?, " +
        " ?,'','','',?,?,?, '0','0',?,?,?,?,?, " +
        " ?,?,?,?,?,?,?,?, " +
        " ?,?,?,?, " +
        " ?,?,?,?,?,?, " +
        "?,?,?,?,?,?, " +
        "?,?,?,?,?,?,?,?, " +
        "?,?, ?, ?)"

        // Values are bound instead of concatenated; each is turned into text as before, so null stays "null"
        val values_pengajuan = arrayOf<Any?>(
            uuid, form.nowDate, branchcode.element, centerid.element, groupid.element, Companion.kode_uk_dtl, Companion.nik_ktp_dtl, Companion.nama_anggota_dtl,
            status_kawin.element, nama_suami.element, alamat.element,
            jml_family.element, handphone.element,
            Companion.nik_st, Companion.nama_st,
            Companion.nik_staff_lapang, Companion.nama_staff_lapang,
            Str_namapinjaman_capres.element, Str_dinding.element, Str_atap.element, Str_lantai.element, Str_adalembaga.element, Str_namalembaga.element, Str_pinjamanlembagalain.element, Str_proyeksilunaslembagalain.element, Str_catatan.element,
            Str_pendapatansuami.element, Str_pendapatanistri.element, Str_pendapatanlain.element, Str_biayarumahtangga.element, Str_biayapendidikan.element, Str_biayalain.element, Str_angsurankomida.element, Str_angsuranlain.element,
            Str_totalpendapatanrumahtangga.element, Str_totalbiayarumahtangga.element, Str_pendapatanbersih.element, Str_kemampuanbayar.element,
            Str_namaanak.element, Str_jkanak.element, Str_usiaanak.element, Str_tingkatpendidikananak.element, Str_namasekolahanak.element, Str_lokasisekolahanak.element,
            Str_lokasilahan.element, Str_luaslahan.element, Str_penguasaanlahan.element, Str_jenistanaman.element, Str_jenisbenih.element, Str_resikolahan.element,
            Str_namapinjaman.element, Str_namapinjaman_capres.element, Str_tujuanpinjaman.element, Str_jenispinjaman.element, Str_pinjamanke.element, Str_jumlahpinjaman.element, Str_jangkawaktu.element, Str_gp.element,
            Str_jangkawaktupensiun.element, Str_persetujuanstafflapang.element, form.nowDate, form.nowDate_jam
        ).map { it.toString() }.toTypedArray()

        // These rows carry only the id; the other columns are left to their defaults.
        val insert_foto_uk_pen= "insert into foto_uk_pen (id) values ('"+uuid+"')"
        val insert_lokasi_uk_pen= "insert into lokasi_uk_pen (id) values ('"+uuid+"')"
        // The three inserts run one after another with no transaction. If a later one throws, the
        // rows already written remain, and the form lock and resets below are skipped.
        database.execSQL(insert_pengajuan, values_pengajuan)
        database.execSQL(insert_foto_uk_pen)
        database.execSQL(insert_lokasi_uk_pen)

        // Hiding the save button stops the same form from being stored again under a new id. The
        // photo and signature section is shown next.
        form.saveFormPengajuan.visibility = View.GONE
        form.loadingsimpan.visibility = View.GONE
        form.fotodanttd.visibility = View.VISIBLE
        form.namalembaga.isEnabled = false
        form.pinjamanlembagalain.isEnabled = false
        form.proyeksilunaslembagalain.isEnabled = false
        form.catatan.isEnabled = false
        form.persetujuanstafflapang.isEnabled = false
        form.jangkawaktu.isEnabled = false
        // Clearing these drops any photo or signature codes left from an earlier submission before
        // new ones are taken.
        kode_foto_anggota = null
        kode_ttd_1 = null
        kode_ttd_2 = null
        kode_ttd_3 = null
        kode_ttd_4 = null
        Companion.check_input_pengajuan = uuid
        // Each line opens its own editor, and apply writes asynchronously. The keys are set to
        // empty strings rather than removed.
        form.preferences.edit().putString("foto_anggota","").apply()
        form.preferences.edit().putString("foto_ttd1","").apply()
        form.preferences.edit().putString("foto_ttd2","").apply()
        form.preferences.edit().putString("foto_ttd3","").apply()
        form.preferences.edit().putString("foto_ttd4","").apply()
    }

}
