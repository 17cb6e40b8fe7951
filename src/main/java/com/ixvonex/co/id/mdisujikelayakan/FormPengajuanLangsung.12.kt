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

/**
 * Activity for the direct application form. After a save it switches the form to read-only and
 * reveals the photo and signature section.
 */
class FormPengajuanLangsung : AppCompatActivity() {
    private lateinit var catatan: TextInputEditText
    private lateinit var editFormPengajuan: Button
    private lateinit var fotodanttd: LinearLayout
    private lateinit var jangkawaktu: MaterialAutoCompleteTextView
    private lateinit var loadingsimpan: LinearLayout
    private lateinit var namalembaga: TextInputEditText
    /**
     * nowDate is written to tgl and, on completion, to tgl_ttd. nowDate_jam is written to jam_aju
     * and jam_ttd. A null value here is bound as SQL NULL.
     */
    private var nowDate: String? = null
    private var nowDate_jam: String? = null
    private lateinit var persetujuanstafflapang: TextInputEditText
    private lateinit var pinjamanlembagalain: TextInputEditText
    private lateinit var preferences: SharedPreferences
    private lateinit var proyeksilunaslembagalain: TextInputEditText
    private lateinit var saveFormPengajuan: Button

    // Saves the edited application, locks the form, marks it 'oke' once photos and
    // signatures are complete, and clears the stored photo and signature paths.
    private fun ubahDataLambda(Str_tgl_pengajuan:Ref.ObjectRef<String>, formlangsung: FormPengajuanLangsung, Str_branchcode:Ref.ObjectRef<String>, Str_centerCode:Ref.ObjectRef<String>, Str_groupCode:Ref.ObjectRef<String>, Str_statuskawin:Ref.ObjectRef<String>, Str_namasuami:Ref.ObjectRef<String>, Str_alamat:Ref.ObjectRef<String>, Str_jmlhfamily:Ref.ObjectRef<String>, Str_handphone:Ref.ObjectRef<String>, Str_namapinjaman_capres:Ref.ObjectRef<String>, Str_dinding:Ref.ObjectRef<String>, Str_atap:Ref.ObjectRef<String>, Str_lantai:Ref.ObjectRef<String>, Str_adalembaga:Ref.ObjectRef<String>, Str_namalembaga:Ref.ObjectRef<String>, Str_pinjamanlembagalain:Ref.ObjectRef<String>, Str_proyeksilunaslembagalain:Ref.ObjectRef<String>, Str_catatan:Ref.ObjectRef<String>, Str_pendapatansuami:Ref.ObjectRef<String>, Str_pendapatanistri:Ref.ObjectRef<String>, Str_pendapatanlain:Ref.ObjectRef<String>, Str_biayarumahtangga:Ref.ObjectRef<String>, Str_biayapendidikananak:Ref.ObjectRef<String>, Str_biayalain:Ref.ObjectRef<String>, Str_angsurankomida:Ref.ObjectRef<String>, Str_angsuranlain:Ref.ObjectRef<String>, Str_totalpendapatanrumahtangga:Ref.ObjectRef<String>, Str_totalbiayarumahtangga:Ref.ObjectRef<String>, Str_pendapatanbersih:Ref.ObjectRef<String>, Str_kemampuanbayar:Ref.ObjectRef<String>, Str_namaAnak:Ref.ObjectRef<String>, Str_jeniskelaminAnak:Ref.ObjectRef<String>, Str_usiaAnak:Ref.ObjectRef<String>,
                         Str_pendidikanAnak:Ref.ObjectRef<String>, Str_namasekolahanak:Ref.ObjectRef<String>, Str_lokasisekolahanak:Ref.ObjectRef<String>, Str_lokasilahan:Ref.ObjectRef<String>, Str_luaslahan:Ref.ObjectRef<String>, Str_penguasaanlahan:Ref.ObjectRef<String>, Str_jenistanaman:Ref.ObjectRef<String>, Str_jenisbenih:Ref.ObjectRef<String>, Str_resikolahan:Ref.ObjectRef<String>, Str_namapinjaman:Ref.ObjectRef<String>, Str_tujuanpinjaman:Ref.ObjectRef<String>, Str_jenispinjaman:Ref.ObjectRef<String>, Str_siklus:Ref.ObjectRef<String>, Str_jumlahpinjaman:Ref.ObjectRef<String>, Str_jangkawaktu:Ref.ObjectRef<String>, Str_graceperiode:Ref.ObjectRef<String>, Str_jangkawaktupinjaman:Ref.ObjectRef<String>, Str_persetujuanlapang:Ref.ObjectRef<String>, Str_cashortransfer:Ref.ObjectRef<String>, Str_namabank:Ref.ObjectRef<String>, Str_norek:Ref.ObjectRef<String>, Str_namarek:Ref.ObjectRef<String>, database:SQLiteDatabase, dialog: DialogInterface, which: Int)
    {
        // This id keys the uk_pengajuan update, the foto_uk_pen lookup and the status update, so
        // all three act on the same application.
        val gamiss = Companion.check_input_pengajuan
        // The converted date is written back into the shared Ref, so the caller sees the new
        // format too. This value goes to tgl_aju, while tgl gets nowDate.
        Str_tgl_pengajuan.element=formlangsung.convertDateFormat(Str_tgl_pengajuan.element)
        // Savings totals, kehadiran, menunggak, tanggungrenteng and the non-productive asset
        // fields are fixed literals, not bound. Every save resets them, and resets status to
        // 'capres'.
        val qResult = """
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
        jam_aju = ?,
        cashortransfer=?,
        kodebank=?,
        norek=?,
        namarek=?
    where id = ?
""".trimIndent()
        println(qResult)
        // Arguments bind by position to the ? marks in order, so adding or moving a column means
        // editing both lists in step. Str_namapinjaman fills both namapinjaman and productname.
        // The id comes last for the where clause.
        database.execSQL(qResult, arrayOf<Any?>(
            formlangsung.nowDate,
            Str_branchcode.element,
            Str_centerCode.element,
            Str_groupCode.element,
            Companion.kode_uk_dtl,
            Companion.nik_ktp_dtl,
            Companion.nama_anggota_dtl,
            Str_statuskawin.element,
            Str_namasuami.element,
            Str_alamat.element,
            Str_jmlhfamily.element,
            Str_handphone.element,
            Companion.nik_st,
            Companion.nama_st,
            Companion.nik_staff_lapang,
            Companion.nama_staff_lapang,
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
            Str_biayapendidikananak.element,
            Str_biayalain.element,
            Str_angsurankomida.element,
            Str_angsuranlain.element,
            Str_totalpendapatanrumahtangga.element,
            Str_totalbiayarumahtangga.element,
            Str_pendapatanbersih.element,
            Str_kemampuanbayar.element,
            Str_namaAnak.element,
            Str_jeniskelaminAnak.element,
            Str_usiaAnak.element,
            Str_pendidikanAnak.element,
            Str_namasekolahanak.element,
            Str_lokasisekolahanak.element,
            Str_lokasilahan.element,
            Str_luaslahan.element,
            Str_penguasaanlahan.element,
            Str_jenistanaman.element,
            Str_jenisbenih.element,
            Str_resikolahan.element,
            Str_namapinjaman.element,
            Str_namapinjaman.element,
            Str_tujuanpinjaman.element,
            Str_jenispinjaman.element,
            Str_siklus.element,
            Str_jumlahpinjaman.element,
            Str_jangkawaktu.element,
            Str_graceperiode.element,
            Str_jangkawaktupinjaman.element,
            Str_persetujuanlapang.element,
            Str_tgl_pengajuan.element,
            formlangsung.nowDate_jam,
            Str_cashortransfer.element,
            Str_namabank.element,
            Str_norek.element,
            Str_namarek.element,
            gamiss
        ))
        // After saving, the edit button replaces save, the spinner hides, and the photo/signature
        // section appears.
        formlangsung.saveFormPengajuan.visibility=View.GONE
        formlangsung.editFormPengajuan.visibility=View.VISIBLE
        formlangsung.loadingsimpan.visibility = View.GONE
        formlangsung.fotodanttd.visibility=View.VISIBLE
        formlangsung.namalembaga.setEnabled(false)
        formlangsung.pinjamanlembagalain.setEnabled(false)
        formlangsung.proyeksilunaslembagalain.setEnabled(false)
        formlangsung.catatan.setEnabled(false)
        formlangsung.persetujuanstafflapang.setEnabled(false)
        formlangsung.jangkawaktu.setEnabled(false)
        // ifnull turns NULL columns into '' so getString returns a string and the emptiness checks
        // below treat missing and blank alike.
        val foto__cek = "select ifnull(kode_file_foto, '') as kode_file_foto, ifnull(kode_file_ttd_1, '') as ttd1, ifnull(kode_file_ttd_2, '') as ttd2   , ifnull(kode_file_ttd_3, '') as ttd3, ifnull(kode_file_ttd_4, '') as ttd4, ifnull(nama_ttd_2, '') as nama_ttd_2,ifnull(nama_ttd_3, '') as nama_ttd_3,  ifnull(nama_ttd_4, '') as nama_ttd_4,  ifnull(kode_file_foto_rinci, '') as kode_file_foto_rinci from foto_uk_pen where id = '$gamiss'"
        println("CEKFAAHH" + foto__cek)
        val cekfoto = database.rawQuery(foto__cek, null)
        // These stay "" when no foto_uk_pen row exists, so the status check below then fails.
        var kode_file_foto = ""
        var kode_file_foto_rinci = ""
        var kode_file_ttd_1 = ""
        var kode_file_ttd_2 = ""
        var kode_file_ttd_3 = ""
        var kode_file_ttd_4 = ""
        var nama_ttd_2 = ""
        var nama_ttd_3 = ""
        var nama_ttd_4 = ""
        // If several rows match, the last one read wins.
        while (cekfoto.moveToNext()) {
            kode_file_foto = cekfoto.getString(0)
            kode_file_ttd_1 = cekfoto.getString(1)
            kode_file_ttd_2 = cekfoto.getString(2)
            kode_file_ttd_3 = cekfoto.getString(3)
            kode_file_ttd_4 = cekfoto.getString(4)
            nama_ttd_2 = cekfoto.getString(5)
            nama_ttd_3 = cekfoto.getString(6)
            nama_ttd_4 = cekfoto.getString(7)
            kode_file_foto_rinci = cekfoto.getString(8)
        }
        // Status becomes 'oke' only when the main photo, the detailed photo and the names for
        // signatures 2, 3 and 4 are all non-empty. Otherwise it stays at the 'capres' just written
        // above.
        if(!kode_file_foto.isNullOrEmpty()) {
            if (!kode_file_foto_rinci.isNullOrEmpty()) {
                if (!nama_ttd_2.isNullOrEmpty()) {
                    if (!nama_ttd_3.isNullOrEmpty()) {
                        if (!nama_ttd_4.isNullOrEmpty()) {
                            // The signing date and time reuse the same nowDate/nowDate_jam as the
                            // save.
                            val qq = """
                update uk_pengajuan set 
                    tgl_ttd = '${formlangsung.nowDate}', 
                    jam_ttd = '${formlangsung.nowDate_jam}',
                    status  = 'oke'
                where id='$gamiss'
            """.trimIndent()
                            println("UPDATE" + qq)
                            database.execSQL(qq)
                        }
                    }
                }
            }
        }

        // The stored photo and signature paths are cleared whether or not the status changed. Each
        // key is written by its own apply().
        formlangsung.preferences.edit().putString("foto_anggota","").apply()
        formlangsung.preferences.edit().putString("foto_anggota_rinci","").apply()
        formlangsung.preferences.edit().putString("foto_ttd1","").apply()
        formlangsung.preferences.edit().putString("foto_ttd2","").apply()
        formlangsung.preferences.edit().putString("foto_ttd3","").apply()
        formlangsung.preferences.edit().putString("foto_ttd4","").apply()

        //dialog sukses simpan
        try {
            val title = "Berhasil!"
            val message = "Pengajuan Berhasil Disimpan"
            // The success dialog stays up for 1.2 seconds (1200 ms).
            val delayMillis = 1200L // Set the delay time in milliseconds

            // Create and show the dialog
            val dialog = CustomDialogLottie(formlangsung, title, message, delayMillis, null)
            dialog.show()
        }catch (e:Exception)
        {
            e.printStackTrace()
        }
    }
}
