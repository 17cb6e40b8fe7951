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

class FormPengajuanLangsung : AppCompatActivity() {

    private lateinit var btn_ambilfoto: Button
    private lateinit var btn_ambilfotorincian: Button
    private lateinit var jangkawaktu: MaterialAutoCompleteTextView
    private lateinit var preferences    : SharedPreferences
    private lateinit var loadingsimpan: LinearLayout
    private lateinit var fotodanttd: LinearLayout
    private lateinit var saveFormPengajuan: Button
    private lateinit var editFormPengajuan: Button
    private lateinit var catatan: TextInputEditText
    private lateinit var persetujuanstafflapang: TextInputEditText
    private lateinit var pinjamanlembagalain: TextInputEditText
    private lateinit var namalembaga: TextInputEditText
    private lateinit var proyeksilunaslembagalain: TextInputEditText

    /**
     * nowDate fills tgl and nowDate_jam fills jam_aju in the submission row, so both must be set
     * before saving.
     */
    private var nowDate: String? = null
    private var nowDate_jam: String? = null

    /**
     * These hold the codes of the member photo, the detail photo and the four signatures for the
     * current submission. A successful save resets them to null.
     */
    private var kode_foto_anggota : String ?=null
    private var kode_foto_rincian : String ?= null
    private var kode_ttd_1 : String ?= null
    private var kode_ttd_2 : String ?= null
    private var kode_ttd_3 : String ?= null
    private var kode_ttd_4 : String ?= null

    // Saves a new submission to the local database, locks the form, clears the saved photo and
    // signature keys, and shows a success dialog.
    private fun simpanDataCallback(
        activity: FormPengajuanLangsung,
        branchcode: Ref.ObjectRef<*>,
        centerid: Ref.ObjectRef<*>,
        groupid: Ref.ObjectRef<*>,
        status_kawin: Ref.ObjectRef<*>,
        nama_suami: Ref.ObjectRef<*>,
        alamat: Ref.ObjectRef<*>,
        jml_family: Ref.ObjectRef<*>,
        handphone: Ref.ObjectRef<*>,
        Str_namapinjaman_capres: Ref.ObjectRef<*>,
        Str_dinding: Ref.ObjectRef<*>,
        Str_atap: Ref.ObjectRef<*>,
        Str_lantai: Ref.ObjectRef<*>,
        Str_adalembaga: Ref.ObjectRef<*>,
        Str_namalembaga: Ref.ObjectRef<*>,
        Str_pinjamanlembagalain: Ref.ObjectRef<*>,
        Str_proyeksilunaslembagalain: Ref.ObjectRef<*>,
        Str_catatan: Ref.ObjectRef<*>,
        Str_pendapatansuami: Ref.ObjectRef<*>,
        Str_pendapatanistri: Ref.ObjectRef<*>,
        Str_pendapatanlain: Ref.ObjectRef<*>,
        Str_biayarumahtangga: Ref.ObjectRef<*>,
        Str_biayapendidikan: Ref.ObjectRef<*>,
        Str_biayalain: Ref.ObjectRef<*>,
        Str_angsurankomida: Ref.ObjectRef<*>,
        Str_angsuranlain: Ref.ObjectRef<*>,
        Str_totalpendapatanrumahtangga: Ref.ObjectRef<*>,
        Str_totalbiayarumahtangga: Ref.ObjectRef<*>,
        Str_pendapatanbersih: Ref.ObjectRef<*>,
        Str_kemampuanbayar: Ref.ObjectRef<*>,
        Str_namaanak: Ref.ObjectRef<*>,
        Str_jkanak: Ref.ObjectRef<*>,
        Str_usiaanak: Ref.ObjectRef<*>,
        Str_tingkatpendidikananak: Ref.ObjectRef<*>,
        Str_namasekolahanak: Ref.ObjectRef<*>,
        Str_lokasisekolahanak: Ref.ObjectRef<*>,
        Str_lokasilahan: Ref.ObjectRef<*>,
        Str_luaslahan: Ref.ObjectRef<*>,
        Str_penguasaanlahan: Ref.ObjectRef<*>,
        Str_jenistanaman: Ref.ObjectRef<*>,
        Str_jenisbenih: Ref.ObjectRef<*>,
        Str_resikolahan: Ref.ObjectRef<*>,
        Str_namapinjaman: Ref.ObjectRef<*>,
        Str_tujuanpinjaman: Ref.ObjectRef<*>,
        Str_jenispinjaman: Ref.ObjectRef<*>,
        Str_pinjamanke: Ref.ObjectRef<*>,
        Str_jumlahpinjaman: Ref.ObjectRef<*>,
        Str_jangkawaktu: Ref.ObjectRef<*>,
        Str_gp: Ref.ObjectRef<*>,
        Str_jangkawaktupensiun: Ref.ObjectRef<*>,
        Str_persetujuanstafflapang: Ref.ObjectRef<*>,
        Str_tgl_pengajuan: Ref.ObjectRef<*>,
        Str_MetodeCashTransfer: Ref.ObjectRef<*>,
        Str_bankCode: Ref.ObjectRef<*>,
        Str_nomorrekening: Ref.ObjectRef<*>,
        Str_pemilikrekening: Ref.ObjectRef<*>,
        database: SQLiteDatabase,
        dialog: DialogInterface,
        which: Int
    ) {
        // This one id keys the uk_pengajuan row, both child rows and the kode_pengajuan
        // preference. Each save makes a new id, so saving twice gives two submissions.
        val generate_kode = activity.generateRandom("PEN")
        // Bound values fill the ? placeholders strictly in column order, so a column added here
        // needs its value at the same spot in the array. Str_namapinjaman is bound twice on
        // purpose, once for namapinjaman and once for productname. The saldo and total columns,
        // kehadiran, menunggak, tanggungrenteng and the aset columns take fixed literals, and
        // status is always 'capres'. Str_tgl_pengajuan is cast to a non-null String while the
        // array is built, so a null date throws before any row is written.
        database.execSQL(
            "insert into uk_pengajuan (id, tgl, branchcode, centerid, groupid, kode_uk,nik, namaagt, statusnikah, " +
                    "namasuami, alamat, jml_family, nohp,  saldowajib, saldopensiun, saldosukarela, saldohariraya, " +
                    "totalsimpanan, status, inputer_capres, nama_inputer, aprv_nikof,nama_nikof,   jenispinjamancapres," +
                    "kehadiran,menunggak,tanggungrenteng,dinding,atap,lantai, kondisiasetnonpro,totalasetnonpro,adalembaga," +
                    "namalembaga,pinjamanlembagalain,proyeksilunaslembagalain,catatan, pendapatansuami ,pendapatanistri," +
                    "pendapatanlain,biayarumahtangga,biayapendidikan,biayalain,angsurankomida,angsuranlain, totalpendapatanrumahtangga," +
                    "totalbiayarumahtangga,pendapatanbersih,kemampuanbayar,namaanak,jeniskelamin,usia,pendidikan,namasekolah,lokasisekolah,lokasilahan," +
                    "luaslahan,penguasaanlahan,jenistanaman,jenisbenih,resikolahan,namapinjaman,productname,tujuanpinjaman,jenispinjaman,pinjamanke,jumlahpinjaman," +
                    "jkwaktubayar,graceperiode,jkwaktupensiun,setujustafflapang,tgl_aju,jam_aju,cashortransfer,kodebank,norek," +
                    "namarek) " +
                    " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                    "'0', '0', '0', '0', '0', 'capres', ?, ?, ?, ?, ?, " +
                    "'', '', '', ?, ?, ?, '0', '0', " +
                    "?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                    "?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                    "?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                    "?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                    "?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>(
                generate_kode,
                activity.nowDate,
                (branchcode.element as String?),
                (centerid.element as String?),
                (groupid.element as String?),
                Companion.kode_uk_dtl,
                Companion.nik_ktp_dtl,
                Companion.nama_anggota_dtl,
                (status_kawin.element as String?),
                (nama_suami.element as String?),
                (alamat.element as String?),
                (jml_family.element as String?),
                (handphone.element as String?),
                Companion.nik_st,
                Companion.nama_st,
                Companion.nik_staff_lapang,
                Companion.nama_staff_lapang,
                (Str_namapinjaman_capres.element as String?),
                (Str_dinding.element as String?),
                (Str_atap.element as String?),
                (Str_lantai.element as String?),
                (Str_adalembaga.element as String?),
                (Str_namalembaga.element as String?),
                (Str_pinjamanlembagalain.element as String?),
                (Str_proyeksilunaslembagalain.element as String?),
                (Str_catatan.element as String?),
                (Str_pendapatansuami.element as String?),
                (Str_pendapatanistri.element as String?),
                (Str_pendapatanlain.element as String?),
                (Str_biayarumahtangga.element as String?),
                (Str_biayapendidikan.element as String?),
                (Str_biayalain.element as String?),
                (Str_angsurankomida.element as String?),
                (Str_angsuranlain.element as String?),
                (Str_totalpendapatanrumahtangga.element as String?),
                (Str_totalbiayarumahtangga.element as String?),
                (Str_pendapatanbersih.element as String?),
                (Str_kemampuanbayar.element as String?),
                (Str_namaanak.element as String?),
                (Str_jkanak.element as String?),
                (Str_usiaanak.element as String?),
                (Str_tingkatpendidikananak.element as String?),
                (Str_namasekolahanak.element as String?),
                (Str_lokasisekolahanak.element as String?),
                (Str_lokasilahan.element as String?),
                (Str_luaslahan.element as String?),
                (Str_penguasaanlahan.element as String?),
                (Str_jenistanaman.element as String?),
                (Str_jenisbenih.element as String?),
                (Str_resikolahan.element as String?),
                (Str_namapinjaman.element as String?),
                (Str_namapinjaman.element as String?),
                (Str_tujuanpinjaman.element as String?),
                (Str_jenispinjaman.element as String?),
                (Str_pinjamanke.element as String?),
                (Str_jumlahpinjaman.element as String?),
                (Str_jangkawaktu.element as String?),
                (Str_gp.element as String?),
                (Str_jangkawaktupensiun.element as String?),
                (Str_persetujuanstafflapang.element as String?),
                activity.convertDateFormat(Str_tgl_pengajuan.element as String),
                activity.nowDate_jam,
                (Str_MetodeCashTransfer.element as String?),
                (Str_bankCode.element as String?),
                (Str_nomorrekening.element as String?),
                (Str_pemilikrekening.element as String?)
            )
        )
        // These rows hold only the id, so foto_uk_pen and lokasi_uk_pen each have a row for this
        // submission from the start. The three inserts are separate statements, so if a later one
        // throws, the rows written before it stay.
        database.execSQL("insert into foto_uk_pen (id) values ('" + generate_kode + "')")
        database.execSQL("insert into lokasi_uk_pen (id) values ('" + generate_kode + "')")

        // After a save the form is read-only and only the edit button is offered. The photo and
        // signature section appears only now, once a submission id exists.
        activity.saveFormPengajuan.visibility = View.GONE
        activity.editFormPengajuan.visibility = View.VISIBLE
        activity.loadingsimpan.visibility = View.GONE
        activity.fotodanttd.visibility = View.VISIBLE
        activity.namalembaga.isEnabled = false
        activity.pinjamanlembagalain.isEnabled = false
        activity.proyeksilunaslembagalain.isEnabled = false
        activity.catatan.isEnabled = false
        activity.persetujuanstafflapang.isEnabled = false
        activity.jangkawaktu.isEnabled = false

        // These codes are cleared so that no earlier photo or signature code carries over to the
        // new submission.
        kode_foto_anggota = null
        kode_foto_rincian = null
        kode_ttd_1 = null
        kode_ttd_2 = null
        kode_ttd_3 = null
        kode_ttd_4 = null
        activity.btn_ambilfoto.visibility = View.VISIBLE
        activity.btn_ambilfotorincian.visibility = View.VISIBLE
        // The id is kept in the companion for this session and in preferences under
        // kode_pengajuan. The preferences copy lets the id be read back after the activity is
        // recreated.
        Companion.check_input_pengajuan =generate_kode
        activity.preferences.edit().putString("kode_pengajuan", Companion.check_input_pengajuan).apply()
        // Stored photo and signature values are reset to an empty string rather than removed, to
        // match the nulled codes above. Each apply() writes to disk asynchronously, so these calls
        // do not block the UI thread.
        activity.preferences.edit().putString("foto_anggota", "").apply()
        activity.preferences.edit().putString("foto_anggota_rinci", "").apply()
        activity.preferences.edit().putString("foto_ttd1", "").apply()
        activity.preferences.edit().putString("foto_ttd2", "").apply()
        activity.preferences.edit().putString("foto_ttd3", "").apply()
        activity.preferences.edit().putString("foto_ttd4", "").apply()

        // The data is already committed by this point, so a failure to show the dialog is only
        // printed. It does not undo the save.
        try {
            val object_rvd : CustomDialogLottie = CustomDialogLottie(
                activity,
                "Berhasil!",
                "Pengajuan Berhasil Disimpan",
                1200L,
                null
            )
            object_rvd.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
