package com.ixvonex.co.id.mdisujikelayakan

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAnggotaLwk
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAnggotaLwkMove
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes member discipline-money and attendance rows to the local mdismo.db and returns to
 * FormLatihanWajibKelompok.
 */
class FormMoveLatihanWajibKelompok : AppCompatActivity() {
    private var DB_NAME = "mdismo.db"
    private lateinit var database_mdismo: SQLiteDatabase

    /**
     * Saves one member's discipline money. Without kode_uk_lwk_disiplin a row is inserted with a
     * new key; otherwise that row is updated. Either way valid is reset to '0'.
     */
    private fun simpanDataUangDisiplin(obj: ModelListAnggotaLwk?,nominal: String,noSeri: String,
                                       view: View,message: String,action: String) {
        val currentDate = getCurrentDateFormatted()
        val currentDateTime = getCurrentDateTimeFormatted()

        val kode_uk_lwk = obj?.kode_uk_lwk
        val kode_uk = obj?.kode_uk
        val no_trx = obj?.no_trx
        val nik = obj?.nik
        val nama = obj?.nama.toString()
        val setnominal = obj?.setnominal
        val no_seri = obj?.setnoseri
        val kode_uk_lwk_disiplin = obj?.kode_uk_lwk_disiplin
        // Strips thousands separators so jumlahuang holds plain digits: "1,500,000" becomes
        // "1500000". Only commas are removed.
        val nominalnya = nominal.toString().replace(",","")
        // Opens the app-private file mdismo.db, creating an empty one if it is absent. The tables
        // written below must already exist in it.
        database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        // Values are bound as parameters instead of being written into the statement
        val sql = if(kode_uk_lwk_disiplin == null)
            "INSERT INTO uk_lwk_anggota_disiplin " +
                    "(kode_uk_lwk_disiplin,kode_uk_lwk,kode_uk,no_trx,nik,nama,tgl,jam,no_seri,valid,jumlahuang)" +
                    " VALUES (?,?,?,?,?,?,?,?,?,'0',?)"
        else
            "UPDATE uk_lwk_anggota_disiplin SET kode_uk_lwk = ?, kode_uk = ?, no_trx = ?, nik = ?, nama = ?, tgl = ?, jam = ?, " +
                    "no_seri = ?, valid = '0', jumlahuang = ? WHERE kode_uk_lwk_disiplin = ?"
        // Argument order must match the placeholders. On insert the generated key comes first; on
        // update the key comes last because it binds the WHERE clause.
        val args: Array<Any> = if(kode_uk_lwk_disiplin == null)
            // String templates turn a null field into the text "null", not SQL NULL, so a null obj
            // still inserts a row of "null" strings.
            arrayOf(generateRandom("ukagtdis"), "$kode_uk_lwk", "$kode_uk", "$no_trx", "$nik", nama, currentDate, currentDateTime, noSeri, nominalnya)
        else
            arrayOf("$kode_uk_lwk", "$kode_uk", "$no_trx", "$nik", nama, currentDate, currentDateTime, noSeri, nominalnya, kode_uk_lwk_disiplin)

        // execSQL throws on an SQL error, and nothing here catches it, so the snackbar and
        // navigation then never run.
        database_mdismo.execSQL(sql, args)
        println(sql)
        // The same *_dtl extras are sent back so FormLatihanWajibKelompok reopens on the same
        // session.
        val intent = Intent(this, FormLatihanWajibKelompok::class.java)
        intent.putExtra("kode_uk_lwk_dtl", kode_uk_lwk_dtl)
        intent.putExtra("no_trx_lwk_dtl", no_trx_lwk_dtl)
        intent.putExtra("tgl_input_dtl", tgl_input_dtl)
        intent.putExtra("cabang_info_dtl", cabang_info_dtl)
        intent.putExtra("no_center_dtl", no_center_dtl)
        intent.putExtra("nama_center_dtl", nama_center_dtl)
        intent.putExtra("no_kelompok_dtl", no_kelompok_dtl)
        intent.putExtra("nama_kelompok_dtl", nama_kelompok_dtl)
        intent.putExtra("tempat_dtl", tempat_dtl)
        intent.putExtra("waktu_dtl", waktu_dtl)
        intent.putExtra("kategori_lwk_dtl", kategori_lwk_dtl)
        intent.putExtra("ketua_center_dtl", ketua_center_dtl)
        intent.putExtra("wakil_ketua_center_dtl", wakil_ketua_center_dtl)
        intent.putExtra("ketua_kelompok_dtl", ketua_kelompok_dtl)
        intent.putExtra("petugas_dtl", petugas_dtl)
        intent.putExtra("ttd_petugas_dtl", ttd_petugas_dtl)
        intent.putExtra("penerima_kedua_dtl",penerima_kedua_dtl)
        intent.putExtra("total_anggota_dtl",total_anggota_dtl)
        intent.putExtra("longitude_dtl",longitude_dtl)
        intent.putExtra("latitude_dtl",latitude_dtl)
        intent.putExtra("status_dtl",status_dtl)
        intent.putExtra("pencairan_dtl",pencairan_dtl)
        try {
            showInfoSnackbar(view, message, action)
            // Navigation waits 1000 ms so the snackbar is visible before this screen is left.
            view.postDelayed({
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same insert-or-update as simpanDataUangDisiplin, but the amount arrives as a list of
     * strings.
     */
    private fun simpanDataUangDisiplinNew(obj: ModelListAnggotaLwk?,
                                          nominal: List<String>,
                                          noSeri: String,
                                          view: View,
                                          message: String,
                                          action: String) {
        val currentDate = getCurrentDateFormatted()
        val currentDateTime = getCurrentDateTimeFormatted()

        val kode_uk_lwk = obj?.kode_uk_lwk
        val kode_uk = obj?.kode_uk
        val no_trx = obj?.no_trx
        val nik = obj?.nik
        val nama = obj?.nama.toString()
        val setnominal = obj?.setnominal
        val no_seri = obj?.setnoseri
        val kode_uk_lwk_disiplin = obj?.kode_uk_lwk_disiplin
        database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        // Values are bound as parameters instead of being written into the statement
        val sql = if(kode_uk_lwk_disiplin == null)
            "INSERT INTO uk_lwk_anggota_disiplin " +
                    "(kode_uk_lwk_disiplin,kode_uk_lwk,kode_uk,no_trx,nik,nama,tgl,jam,no_seri,valid,jumlahuang)" +
                    " VALUES (?,?,?,?,?,?,?,?,?,'0',?)"
        else
            "UPDATE uk_lwk_anggota_disiplin SET kode_uk_lwk = ?, kode_uk = ?, no_trx = ?, nik = ?, nama = ?, tgl = ?, jam = ?, " +
                    "no_seri = ?, valid = '0', jumlahuang = ? WHERE kode_uk_lwk_disiplin = ?"
        val args: Array<Any> = if(kode_uk_lwk_disiplin == null)
            // "$nominal" stores the list's text form, so a list of "10000" and "5000" is saved as
            // "[10000, 5000]". Commas are not stripped here, unlike simpanDataUangDisiplin.
            arrayOf(generateRandom("ukagtdis"), "$kode_uk_lwk", "$kode_uk", "$no_trx", "$nik", nama, currentDate, currentDateTime, noSeri, "$nominal")
        else
            arrayOf("$kode_uk_lwk", "$kode_uk", "$no_trx", "$nik", nama, currentDate, currentDateTime, noSeri, "$nominal", kode_uk_lwk_disiplin)

        database_mdismo.execSQL(sql, args)
        println(sql)
        val intent = Intent(this, FormLatihanWajibKelompok::class.java)
        intent.putExtra("kode_uk_lwk_dtl", kode_uk_lwk_dtl)
        intent.putExtra("no_trx_lwk_dtl", no_trx_lwk_dtl)
        intent.putExtra("tgl_input_dtl", tgl_input_dtl)
        intent.putExtra("cabang_info_dtl", cabang_info_dtl)
        intent.putExtra("no_center_dtl", no_center_dtl)
        intent.putExtra("nama_center_dtl", nama_center_dtl)
        intent.putExtra("no_kelompok_dtl", no_kelompok_dtl)
        intent.putExtra("nama_kelompok_dtl", nama_kelompok_dtl)
        intent.putExtra("tempat_dtl", tempat_dtl)
        intent.putExtra("waktu_dtl", waktu_dtl)
        intent.putExtra("kategori_lwk_dtl", kategori_lwk_dtl)
        intent.putExtra("ketua_center_dtl", ketua_center_dtl)
        intent.putExtra("wakil_ketua_center_dtl", wakil_ketua_center_dtl)
        intent.putExtra("ketua_kelompok_dtl", ketua_kelompok_dtl)
        intent.putExtra("petugas_dtl", petugas_dtl)
        intent.putExtra("ttd_petugas_dtl", ttd_petugas_dtl)
        intent.putExtra("penerima_kedua_dtl",penerima_kedua_dtl)
        intent.putExtra("total_anggota_dtl",total_anggota_dtl)
        intent.putExtra("longitude_dtl",longitude_dtl)
        intent.putExtra("latitude_dtl",latitude_dtl)
        intent.putExtra("status_dtl",status_dtl)
        intent.putExtra("pencairan_dtl",pencairan_dtl)
        try {
            showInfoSnackbar(view, message, action)
            view.postDelayed({
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves one member's attendance status and signature, then returns to the group form.
     */
    private fun simpanDataAbsen(obj: ModelListAnggotaLwkMove?,
                                status: String,
                                view: View,
                                message: String,
                                action: String,
                                ttd_anggota: String
                                ) {
        val currentDate = getCurrentDateFormatted()
        val currentDateTime = getCurrentDateTimeFormatted()
        val kode_uk_lwk = obj?.kode_uk_lwk
        val kode_uk = obj?.kode_uk
        val no_trx = obj?.no_trx
        val nik = obj?.nik
        val nama = obj?.nama.toString()
        val check_absen = obj?.check_absen
        val kode_uk_lwk_absen = obj?.kode_uk_lwk_absen

        database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
            println("ABSEN$check_absen")
            // Values are bound as parameters instead of being written into the statement
            val sql: String = if(check_absen == "Belum Hadir") {
                "INSERT INTO uk_lwk_anggota_absen (kode_uk_lwk_absen,kode_uk_lwk, kode_uk, no_trx, nik, nama, tgl_hadir, jam_hadir,hadir,ttd_anggota) VALUES (?,?,?,?,?,?,?,?,?,?)"
            }else{
                "UPDATE uk_lwk_anggota_absen SET kode_uk_lwk = ?, kode_uk = ?, no_trx = ?, nik = ?, nama = ?, tgl_hadir = ?, jam_hadir = ?, hadir = ?, ttd_anggota=?   WHERE kode_uk_lwk_absen = ?"
            }
            val args: Array<Any> = if(check_absen == "Belum Hadir") {
                arrayOf(generateRandom("ukagtabsen"), "$kode_uk_lwk", "$kode_uk", "$no_trx", "$nik", nama, currentDate, currentDateTime, status, ttd_anggota)
            }else{
                // kode_uk_lwk_absen is last because it binds the WHERE placeholder.
                arrayOf("$kode_uk_lwk", "$kode_uk", "$no_trx", "$nik", nama, currentDate, currentDateTime, status, ttd_anggota, "$kode_uk_lwk_absen")
            }
            database_mdismo.execSQL(sql, args)


            val intent = Intent(this, FormLatihanWajibKelompok::class.java)
            intent.putExtra("kode_uk_lwk_dtl", kode_uk_lwk_dtl)
            intent.putExtra("no_trx_lwk_dtl", no_trx_lwk_dtl)
            intent.putExtra("tgl_input_dtl", tgl_input_dtl)
            intent.putExtra("cabang_info_dtl", cabang_info_dtl)
            intent.putExtra("no_center_dtl", no_center_dtl)
            intent.putExtra("nama_center_dtl", nama_center_dtl)
            intent.putExtra("no_kelompok_dtl", no_kelompok_dtl)
            intent.putExtra("nama_kelompok_dtl", nama_kelompok_dtl)
            intent.putExtra("tempat_dtl", tempat_dtl)
            intent.putExtra("waktu_dtl", waktu_dtl)
            intent.putExtra("kategori_lwk_dtl", kategori_lwk_dtl)
            intent.putExtra("ketua_center_dtl", ketua_center_dtl)
            intent.putExtra("wakil_ketua_center_dtl", wakil_ketua_center_dtl)
            intent.putExtra("ketua_kelompok_dtl", ketua_kelompok_dtl)
            intent.putExtra("petugas_dtl", petugas_dtl)
            intent.putExtra("ttd_petugas_dtl", ttd_petugas_dtl)
            intent.putExtra("penerima_kedua_dtl",penerima_kedua_dtl)
            intent.putExtra("total_anggota_dtl",total_anggota_dtl)
            intent.putExtra("longitude_dtl",longitude_dtl)
            intent.putExtra("latitude_dtl",latitude_dtl)
            intent.putExtra("status_dtl",status_dtl)
            intent.putExtra("pencairan_dtl",pencairan_dtl)

        try {
            showInfoSnackbar(view, message, action)
            view.postDelayed({
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds keys of the form "<prefix>-<yyyyMMdd>-<14 random chars>". The date repeats within a
     * day, so uniqueness rests on the random part.
     */
    fun generateRandom(prefix: String): String {
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val formattedDate = dateFormat.format(Date())
        val random = RandomStringGenerator()
        val randomString = random.generateRandomString(14)
        return "$prefix-$formattedDate-$randomString"
    }
}
