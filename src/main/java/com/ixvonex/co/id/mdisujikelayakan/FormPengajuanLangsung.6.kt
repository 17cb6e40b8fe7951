package com.ixvonex.co.id.mdisujikelayakan

import android.content.Intent
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputEditText
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools
import id.co.ixvonex.mdisujikelayakan.CustomDialog

// Photo and signature checks that run before a request, and the loaders that read
// income, LWK and cost-plan rows from the local database.
// Members used here but declared elsewhere in this class:
//   val tipe_dtl: String
//   val check_input_pengajuan: String
//   val ketua_kelompok_dtl: String
//   val ketua_center_dtl: String
//   val wakil_ketua_center_dtl: String
//   val kode_uk_dtl: String
//   val nik_ktp_dtl: String
//   val nama_anggota_dtl: String
//   class ProductLoanAnggota
//   class InfoDataLwkAnggota
//   class PendapatanAnggotaData
class FormPengajuanLangsung : AppCompatActivity() {
    /**
     * openOrCreateDatabase creates an empty file if none exists. The queries below would then fail
     * on the missing tables.
     */
    private var DB_NAME = "mdismo.db"
    /**
     * These codes are nullable but start non-null. The `!!` at each launch throws if any of them
     * is ever set to null.
     */
    private var KODE_REQUEST_TTD_AGT: Int? = 101
    private var KODE_REQUEST_TTD_KETUA_KELOMPOK: Int? = 102
    private var KODE_REQUEST_TTD_STAFF: Int? = 103
    private var KODE_REQUEST_TTD_KETUA_CENTER: Int? = 104

    private lateinit var namaketuakelompoktambalsulam: TextInputEditText
    private lateinit var namaketuacentertambalsulam: TextInputEditText

    private lateinit var preferences: SharedPreferences

    /**
     * Checks the photos and signatures that the step named by kode depends on, then opens the
     * signature screen for that step. Every failed check shows a dialog and stops the launch. Kode
     * "0" has no launch branch below, so it only runs the checks.
     */
    private fun ttdAnggota(kode:String){
        val mSharedPrefs = preferences
        val foto_anggota = mSharedPrefs.getString("foto_anggota", "")
        val foto_anggota_rinci = mSharedPrefs.getString("foto_anggota_rinci", "")
        val foto_ttd1 = mSharedPrefs.getString("foto_ttd1", "")
        val foto_ttd2 = mSharedPrefs.getString("foto_ttd2", "")
        val foto_ttd3 = mSharedPrefs.getString("foto_ttd3", "")
        val foto_ttd4 = mSharedPrefs.getString("foto_ttd4", "")
        val MyDB = this.openOrCreateDatabase(DB_NAME, 0, null)
        var bolehLanjut = false
        // Both photos come before any kode-specific check. Keys never written fall back to "", so
        // a missing photo counts as absent.
        if (foto_anggota == ""){
            val dialog = CustomDialog(this, "Foto belum ada", "Silahkan foto anggota yang ingin pengajuan terlebih dahulu ")
            dialog.show()
        } else if (foto_anggota_rinci == ""){
            val dialog = CustomDialog(this, "Foto belum ada", "Silahkan foto rincian anggota yang ingin pengajuan terlebih dahulu ")
            dialog.show()
        } else {
            bolehLanjut = true
            // Tambal Sulam requests use kode "5" and "6" for the leader signatures. Other types
            // use "3", "4" and "5", so the same kode can demand a different signature depending on
            // tipe_dtl.
            if (tipe_dtl == "Tambal Sulam & 678") {
                when(kode){
                    "0" -> {
                        if (foto_anggota_rinci == ""){
                            val dialog = CustomDialog(this, "Tanda Tangan Anggota belum ada", "Silahkan Tanda Tangan Anggota terlebih Dahulu ")
                            dialog.show()
                            bolehLanjut = false
                        }
                    }
                    "1" -> {
                        if (foto_anggota == ""){
                            val dialog = CustomDialog(this, "Tanda Tangan Anggota belum ada", "Silahkan Tanda Tangan Anggota terlebih Dahulu ")
                            dialog.show()
                            bolehLanjut = false
                        }
                    }
                    "2" -> {
                        if (foto_ttd1 == ""){
                            val dialog = CustomDialog(this, "Tanda Tangan Anggota belum ada", "Silahkan Tanda Tangan Anggota terlebih Dahulu ")
                            dialog.show()
                            bolehLanjut = false
                        }
                    }
                    "5" -> {
                        if (foto_ttd4 == ""){
                            val dialog = CustomDialog(this, "Tanda Tangan Staff Lapang belum ada", "Silahkan Tanda Tangan Staff Lapang terlebih Dahulu ")
                            dialog.show()
                            bolehLanjut = false
                        }
                    }
                    "6" -> {
                        if (foto_ttd2 == ""){
                            val dialog = CustomDialog(this, "Tanda Tangan Ketua Kelompok belum ada", "Silahkan Tanda Tangan Ketua Kelompok terlebih Dahulu ")
                            dialog.show()
                            bolehLanjut = false
                        }
                    }
                }
            } else {
                // The dialog texts describe a fixed order. The member signs first (foto_ttd1),
                // then the field staff (foto_ttd4), then the group leader (foto_ttd2), then the
                // center leader (foto_ttd3). Each kode requires the signature from the earlier
                // step.
                when(kode){
                    "0" -> {
                        if (foto_anggota_rinci == ""){
                            val dialog = CustomDialog(this, "Foto Rincian Biaya belum ada", "Silahkan Foto Rincian Biaya terlebih Dahulu ")
                            dialog.show()
                            bolehLanjut = false
                        }
                    }
                    "1" -> {
                        if (foto_anggota == ""){
                            val dialog = CustomDialog(this, "Foto Anggota belum ada", "Silahkan Foto Anggota terlebih Dahulu ")
                            dialog.show()
                            bolehLanjut = false
                        }
                    }
                    "2" -> {
                        if (foto_ttd1 == ""){
                            val dialog = CustomDialog(this, "Tanda Tangan Anggota belum ada", "Silahkan Tanda Tangan Anggota terlebih Dahulu ")
                            dialog.show()
                            bolehLanjut = false
                        }
                    }
                    "3" -> {
                        if (foto_ttd4 == ""){
                            val dialog = CustomDialog(this, "Tanda Tangan Staff Lapang belum ada", "Silahkan Tanda Tangan Staff Lapang terlebih Dahulu ")
                            dialog.show()
                            bolehLanjut = false
                        }
                    }
                    "4" -> {
                        if (foto_ttd2 == ""){
                            val dialog = CustomDialog(this, "Tanda Tangan Ketua Kelompok belum ada", "Silahkan Tanda Tangan Ketua Kelompok terlebih Dahulu ")
                            dialog.show()
                            bolehLanjut = false
                        }
                    }
                    "5" -> {
                        if (foto_ttd3 == ""){
                            val dialog = CustomDialog(this, "Tanda Tangan Ketua Center belum ada", "Silahkan Tanda Tangan Ketua Center terlebih Dahulu ")
                            dialog.show()
                            bolehLanjut = false
                        }
                    }
                }
            }
        }

        if (bolehLanjut) {
            // Only requests in status 'oke', 'wait' or 'capres' are read. If none match,
            // namapinjaman and jumlah go out as empty strings.
            val findPengajuan = "\n                select namapinjaman, jenispinjaman, pinjamanke, jumlahpinjaman, jkwaktubayar from uk_pengajuan where id = ?  \n                and status in ( 'oke', 'wait', 'capres')\n                ".trimIndent()
            val pengajuan = MyDB.rawQuery(findPengajuan, arrayOf(check_input_pengajuan))
            var namapinjaman = ""
            var jumlah = ""
            // If several rows match, the last one read wins.
            while (pengajuan.moveToNext()){
                namapinjaman = pengajuan.getString(0)
                jumlah = Tools.getDecimalFormattedString(pengajuan.getString(3))
            }

            val intent = Intent(this, TandaTangan::class.java)
            intent.putExtra("ambil_jenis_foto", "CAPRES")
            intent.putExtra("ketua_kelompok", ketua_kelompok_dtl)
            intent.putExtra("ketua_center", ketua_center_dtl)
            intent.putExtra("wakil_ketua_center", wakil_ketua_center_dtl)
            intent.putExtra("id_pengajuan", check_input_pengajuan)
            intent.putExtra("kode_uk_dtl", kode_uk_dtl)
            intent.putExtra("nik_ktp_dtl", nik_ktp_dtl)
            intent.putExtra("nama_anggota_dtl", nama_anggota_dtl)
            intent.putExtra("namapinjaman", namapinjaman)
            intent.putExtra("jumlah", jumlah)
            // "3" and "5" share the group-leader request code, and "4" and "6" share the
            // center-leader code. The result handler can't tell these pairs apart by request code
            // alone.
            when(kode){
                "1"->{
                    intent.putExtra("jenis", "anggota")
                    startActivityForResult(intent, KODE_REQUEST_TTD_AGT!!)
                }
                "2"->{
                    intent.putExtra("jenis", "staff")
                    startActivityForResult(intent, KODE_REQUEST_TTD_STAFF!!)
                }
                "3"->{
                    intent.putExtra("jenis", "ketuakelompok")
                    startActivityForResult(intent, KODE_REQUEST_TTD_KETUA_KELOMPOK!!)
                }
                "4"->{
                    intent.putExtra("jenis", "ketuacenter")
                    startActivityForResult(intent,
                        KODE_REQUEST_TTD_KETUA_CENTER!!
                    )
                }
                "5"->{
                    // The name is read from the field at launch time, so an empty field sends "".
                    // Reading either lateinit field before it is assigned throws.
                    val namaKetuaKelompokTs: String = namaketuakelompoktambalsulam.text.toString()
                    intent.putExtra("jenis", "ketuakelompoktambalsulam")
                    intent.putExtra("nama_ketua_kelompok_ts", namaKetuaKelompokTs)
                    startActivityForResult(intent, KODE_REQUEST_TTD_KETUA_KELOMPOK!!)
                }
                "6"->{
                    val namaKetuaCenterTs: String = namaketuacentertambalsulam.text.toString()
                    intent.putExtra("jenis", "ketuacentertambalsulam")
                    intent.putExtra("nama_ketua_center_ts", namaKetuaCenterTs)
                    startActivityForResult(intent,
                        KODE_REQUEST_TTD_KETUA_CENTER!!
                    )
                }
            }
        }



    }

    /**
     * Returns null when no member row matches the kode_uk, the current nik_ktp_dtl and status_uji
     * '2'. The nik comes from the field, not from a parameter.
     */
    private fun getDataPendapatanAnggota(kodeuk: String): PendapatanAnggotaData?{
        var pendapanatan: PendapatanAnggotaData? = null
        val MyDB = this.openOrCreateDatabase(DB_NAME, 0, null)
        val query = "SELECT \n" +
                "a.suami_per_bulan,a.istri_per_bulan,a.pendapatan_lainnya_per_bulan,a.total_pendapatan_per_bulan,a.total_pendapatan_bersih_per_bulan,a.total_pengeluaran_rt,a.total_pengeluaran_lain,a.total_pengeluaran_per_bulan,a.total_pengeluaran_pendidikan,a.total_pengeluaran_lembaga,a.total_pengeluaran_lain_per_bulan " +
                " FROM uk_pendapatan a " +
                " inner join uk_anggota b on a.kode_uk=b.kode_uk " +
                " WHERE a.kode_uk = ? and b.nik=? and b.status_uji='2'"
        // Only the SQL text with its placeholders is printed, not the bound values.
        println(query)
        val cursor = MyDB.rawQuery(query, arrayOf(kodeuk, nik_ktp_dtl))
        // Only the first row is used. Without ORDER BY, which row comes first when several match
        // is not fixed.
        if (cursor.moveToFirst()) {
            val item1 = cursor.getInt(cursor.getColumnIndex("suami_per_bulan"))
            val item2 = cursor.getInt(cursor.getColumnIndex("istri_per_bulan"))
            val item3 = cursor.getInt(cursor.getColumnIndex("pendapatan_lainnya_per_bulan"))
            val item4 = cursor.getInt(cursor.getColumnIndex("total_pendapatan_per_bulan"))
            val item5 = cursor.getInt(cursor.getColumnIndex("total_pendapatan_bersih_per_bulan"))
            val item6 = cursor.getInt(cursor.getColumnIndex("total_pengeluaran_rt"))
            val item7 = cursor.getInt(cursor.getColumnIndex("total_pengeluaran_lain"))
            val item8 = cursor.getInt(cursor.getColumnIndex("total_pengeluaran_per_bulan"))
            val item9 = cursor.getInt(cursor.getColumnIndex("total_pengeluaran_pendidikan"))
            val item10 = cursor.getInt(cursor.getColumnIndex("total_pengeluaran_lembaga"))
            val item11 = cursor.getInt(cursor.getColumnIndex("total_pengeluaran_lain_per_bulan"))
            // The values are passed by position in SELECT order. Since all are Int, a wrong order
            // would still compile.
            pendapanatan = PendapatanAnggotaData(
                item1,
                item2,
                item3,
                item4,
                item5,
                item6,
                item7,
                item8,
                item9,
                item10,
                item11,
            )

        }
        // A failure to close is only logged, so the result is still returned.
        try {
            MyDB.close()
        } catch (e: Exception){
            e.printStackTrace()
        }
        return pendapanatan
    }

    /**
     * Never returns null. With no matching LWK row, every field of the result is "". That is
     * indistinguishable from a row whose columns really hold "".
     */
    private fun getDataLwkAnggota(kodeuk: String, nik: String, centerr:String, kelompokk:String, cabangg:String): InfoDataLwkAnggota{
        val MyDB = this.openOrCreateDatabase(DB_NAME, 0, null)
        var query = " select b.kode_uk_lwk,b.no_trx_lwk," +
                                "b.tgl_input,b.cabang,b.no_center," +
                                "b.nama_center,b.no_kelompok,b.nama_kelompok," +
                                "b.tempat,b.waktu,b.kategori_lwk," +
                                "b.ketua_center,b.wakil_ketua_center,b.ketua_kelompok," +
                                "b.petugas,b.ttd_petugas,b.catatan," +
                                "b.user_create,b.date_create,b.user_modified," +
                                "b.date_modified,b.penerima_kedua,b.longitude,b.latitude, b.pencairan from uk_lwk_anggota_dtl a" +
                " inner join uk_lwk_anggota b on a.kode_uk_lwk=b.kode_uk_lwk " +
                " where a.kode_uk=?  and a.nik=? and b.no_center=? and b.no_kelompok=? " +
                " and b.cabang=?  "

        println(query)
        // All five values must match, so a center, group or branch different from the stored LWK
        // header finds nothing.
        val cursor = MyDB.rawQuery(query, arrayOf(kodeuk, nik, centerr, kelompokk, cabangg))
        var kodeUkLwk = ""
        var noTrxLwk = ""
        var tglInput = ""
        var cabang = ""
        var noCenter = ""
        var namaCenter = ""
        var noKelompok = ""
        var namaKelompok = ""
        var tempat = ""
        var waktu = ""
        var kategoriLwk = ""
        var ketuaCenter = ""
        var wakilKetuaCenter = ""
        var ketuaKelompok = ""
        var petugas = ""
        var ttdPetugas = ""
        var catatan = ""
        var userCreate = ""
        var dateCreate = ""
        var userModified = ""
        var dateModified = ""
        var penerimaKedua = ""
        var longitude = ""
        var latitude = ""
        var pencairan = ""

        // Only the first matching row is read. Its order is not fixed without ORDER BY.
        if (cursor.moveToFirst()) {
            kodeUkLwk = cursor.getString(cursor.getColumnIndex("kode_uk_lwk"))
            noTrxLwk = cursor.getString(cursor.getColumnIndex("no_trx_lwk"))
            tglInput = cursor.getString(cursor.getColumnIndex("tgl_input"))
            cabang = cursor.getString(cursor.getColumnIndex("cabang"))
            noCenter = cursor.getString(cursor.getColumnIndex("no_center"))
            namaCenter = cursor.getString(cursor.getColumnIndex("nama_center"))
            noKelompok = cursor.getString(cursor.getColumnIndex("no_kelompok"))
            namaKelompok = cursor.getString(cursor.getColumnIndex("nama_kelompok"))
            tempat = cursor.getString(cursor.getColumnIndex("tempat"))
            waktu = cursor.getString(cursor.getColumnIndex("waktu"))
            kategoriLwk = cursor.getString(cursor.getColumnIndex("kategori_lwk"))
            ketuaCenter = cursor.getString(cursor.getColumnIndex("ketua_center"))
            wakilKetuaCenter = cursor.getString(cursor.getColumnIndex("wakil_ketua_center"))
            ketuaKelompok = cursor.getString(cursor.getColumnIndex("ketua_kelompok"))
            petugas = cursor.getString(cursor.getColumnIndex("petugas"))
            ttdPetugas = cursor.getString(cursor.getColumnIndex("ttd_petugas"))
            catatan = cursor.getString(cursor.getColumnIndex("catatan"))
            userCreate = cursor.getString(cursor.getColumnIndex("user_create"))
            dateCreate = cursor.getString(cursor.getColumnIndex("date_create"))
            userModified = cursor.getString(cursor.getColumnIndex("user_modified"))
            dateModified = cursor.getString(cursor.getColumnIndex("date_modified"))
            penerimaKedua = cursor.getString(cursor.getColumnIndex("penerima_kedua"))
            longitude = cursor.getString(cursor.getColumnIndex("longitude"))
            latitude = cursor.getString(cursor.getColumnIndex("latitude"))
            pencairan = cursor.getString(cursor.getColumnIndex("pencairan"))
        }
        // The argument order must follow the InfoDataLwkAnggota constructor. Every argument is a
        // String, so swapped positions still compile.
        val pelaksanaanLwk = InfoDataLwkAnggota(
            kodeUkLwk,
            noTrxLwk,
            tglInput,
            cabang,
            noCenter,
            namaCenter,
            noKelompok,
            namaKelompok,
            tempat,
            waktu,
            kategoriLwk,
            ketuaCenter,
            wakilKetuaCenter,
            ketuaKelompok,
            petugas,
            ttdPetugas,
            catatan,
            userCreate,
            dateCreate,
            userModified,
            dateModified,
            penerimaKedua,
            longitude,
            latitude,
            pencairan,
        )
        try {
            MyDB.close()
        } catch (e: Exception){
            e.printStackTrace()
        }
        return pelaksanaanLwk
    }

    /**
     * Returns null when no row matches the kode_uk, nik_ktp_dtl and status_uji '2'. Only the first
     * row is used even if several plan rows share the kode_uk. jumlah_biaya is read as text, not
     * as a number.
     */
    private fun getDataRencanaBiaya(kodeuk: String): ProductLoanAnggota?{
        var pendapanatan: ProductLoanAnggota? = null
        val MyDB = this.openOrCreateDatabase(DB_NAME, 0, null)
        val query = "SELECT a.productid,a.purposecode,a.jumlah_biaya " +
                " FROM uk_rencana_biaya a " +
                " inner join uk_anggota b on a.kode_uk=b.kode_uk " +
                " WHERE a.kode_uk = ? and b.nik=? and b.status_uji='2'"
        println(query)
        val cursor = MyDB.rawQuery(query, arrayOf(kodeuk, nik_ktp_dtl))
        if (cursor.moveToFirst()) {
            val item1 = cursor.getString(cursor.getColumnIndex("productid"))
            val item2 = cursor.getString(cursor.getColumnIndex("purposecode"))
            val item3 = cursor.getString(cursor.getColumnIndex("jumlah_biaya"))
            pendapanatan = ProductLoanAnggota(
                item1,
                item2,
                item3
            )

        }
        try {
            MyDB.close()
        } catch (e: Exception){
            e.printStackTrace()
        }
        return pendapanatan
    }
}
