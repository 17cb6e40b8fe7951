package com.ixvonex.co.id.mdisujikelayakan

import android.content.Intent
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.StringTokenizer

class FormPengajuanLangsung : AppCompatActivity() {
    private lateinit var preferences: SharedPreferences

    companion object {
        lateinit var nama_st: String
        lateinit var nik_st: String
        lateinit var cab_st: String
        lateinit var jab_st: String
        lateinit var dev_st: String
        lateinit var hp_st: String
        lateinit var kode_cab_st: String

        lateinit var kode_uk_lwk_dtl: String
        lateinit var no_trx_lwk_dtl: String
        lateinit var tgl_input_dtl: String
        lateinit var cabang_dtl: String
        lateinit var cabang_info_dtl: String
        lateinit var no_center_dtl: String
        lateinit var nama_center_dtl: String
        lateinit var no_kelompok_dtl: String
        lateinit var nama_kelompok_dtl: String
        lateinit var tempat_dtl: String
        lateinit var waktu_dtl: String
        lateinit var kategori_lwk_dtl: String
        lateinit var ketua_center_dtl: String
    }

    private var REQUEST_CODE_ACTIVITY1_BATAL: Int = 1

    fun generateRandom(prefix:String):String{
        // The ID is the prefix, today's date as yyyyMMdd and a 14-character generated string,
        // joined by hyphens.
        val waktu = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        val strRandom : String = RandomStringGenerator().generateRandomString(14)
        return prefix+"-"+waktu+"-"+strRandom
    }

    // Groups the integer part in threes with commas and keeps the part after the first '.'
    fun getDecimalFormattedString(value: String): String? {
        var value = value
        val lst = StringTokenizer(value, ".")
        var str1 = value
        var str2 = ""
        // Only the first two tokens are used: "1234567.89" gives "1,234,567.89", and anything
        // after a second '.' is dropped.
        if (lst.countTokens() > 1) {
            str1 = lst.nextToken()
            str2 = lst.nextToken()
        }
        var str3 = ""
        var j = 0
        var k = str1.length
        // StringTokenizer drops empty tokens, so "1234." yields one token and keeps its dot here;
        // it is split off so the output is "1,234." rather than grouping the dot.
        if (str1.length > 0 && str1.get(k - 1) == '.') {
            k--
            str3 = "."
            str1 = str1.substring(0, k)
        }
        while (k > 0) {
            val str4 = str1.substring(k - 1, k)
            str3 = str4 + str3
            j++
            if (j == 3 && k - 1 > 0) {
                str3 = ",$str3"
                j = 0
            }
            k--
        }
        if (str2.length > 0) str3 = "$str3.$str2"
        value = str3
        return value
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private var backPressedTime: Long = 0

    // A second back press within two seconds returns to the list screen
    override fun onBackPressed() {

        println("check")

        if ((backPressedTime + 2000) > System.currentTimeMillis()) {
            val intent = Intent(this, ListAnggotaPengajuan::class.java)

            // These companion values are lateinit and throw if read before being assigned, so they
            // must be set before this screen can go back.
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
            intent.putExtra("penerima_kedua_dtl", penerima_kedua_dtl)
            intent.putExtra("longitude_dtl", longitude_dtl)
            intent.putExtra("latitude_dtl", latitude_dtl)
            intent.putExtra("pencairan_dtl", pencairan_dtl)

            // The saved submission code, member photo and signature entries are cleared before
            // leaving, so the next form opens without them.
            preferences.edit().putString("kode_pengajuan", "").apply()
            preferences.edit().putString("foto_anggota", "").apply()

            preferences.edit().putString("foto_ttd1", "").apply()
            preferences.edit().putString("foto_ttd2", "").apply()
            preferences.edit().putString("foto_ttd3", "").apply()
            preferences.edit().putString("foto_ttd4", "").apply()

            startActivityForResult(intent, REQUEST_CODE_ACTIVITY1_BATAL);
            finish()
        } else {
            val snackbar = Snackbar.make(findViewById(android.R.id.content), "Tekan Kembali untuk Menuju List Pengajuan", Snackbar.LENGTH_SHORT)
            snackbar.show()
        }

        // The stamp is refreshed on every press, so the two-second window always counts from the
        // previous press.
        backPressedTime = System.currentTimeMillis()
    }



}
