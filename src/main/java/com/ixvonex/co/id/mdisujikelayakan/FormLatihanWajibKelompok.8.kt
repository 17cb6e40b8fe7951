package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.appcompat.app.AppCompatActivity

class FormLatihanWajibKelompok : AppCompatActivity() {

    private lateinit var database_mdismo: SQLiteDatabase
    private var DB_NAME = "mdismo.db"

    // fungsi untuk menyimpan data
    private fun simpanDataCatatan(v: View,catatan:String,ket:String) {
        // Every call reopens the database and replaces the field. The WHERE values below come from
        // the companion, so they must be assigned first, or reading them throws.
        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        val query_update= "UPDATE uk_lwk_anggota SET catatan = ? WHERE kode_uk_lwk = ? and no_trx_lwk=? and cabang=? and no_center=? and no_kelompok=?"
        // Arguments bind to the ? marks in order: the new note first, then the five key columns.
        // If no row matches, nothing changes and no error is raised.
        database_mdismo.execSQL(query_update, arrayOf(catatan, kode_uk_lwk_dtl, no_trx_lwk_dtl, cabang_info_dtl, no_center_dtl, no_kelompok_dtl))

        // Reopens this same screen, carrying the current detail values so the new instance shows
        // the saved row.
        val intent = Intent(this, FormLatihanWajibKelompok::class.java)
        intent.putExtra("kode_uk_lwk_dtl",kode_uk_lwk_dtl)
        intent.putExtra("no_trx_lwk_dtl",no_trx_lwk_dtl)
        intent.putExtra("tgl_input_dtl",tgl_input_dtl)
        intent.putExtra("cabang_info_dtl",cabang_info_dtl)
        intent.putExtra("no_center_dtl",no_center_dtl)
        intent.putExtra("nama_center_dtl",nama_center_dtl)
        intent.putExtra("no_kelompok_dtl",no_kelompok_dtl)
        intent.putExtra("nama_kelompok_dtl",nama_kelompok_dtl)
        intent.putExtra("tempat_dtl",tempat_dtl)
        intent.putExtra("waktu_dtl",waktu_dtl)
        intent.putExtra("kategori_lwk_dtl",kategori_lwk_dtl)
        intent.putExtra("ketua_center_dtl",ketua_center_dtl)
        intent.putExtra("wakil_ketua_center_dtl",wakil_ketua_center_dtl)
        intent.putExtra("ketua_kelompok_dtl",ketua_kelompok_dtl)
        intent.putExtra("petugas_dtl",petugas_dtl)
        intent.putExtra("ttd_petugas_dtl",ttd_petugas_dtl)
        intent.putExtra("penerima_kedua_dtl",penerima_kedua_dtl)
        intent.putExtra("total_anggota_dtl",total_anggota_dtl)
        intent.putExtra("longitude_dtl",longitude_dtl)
        intent.putExtra("latitude_dtl",latitude_dtl)
        intent.putExtra("status_dtl",status_dtl)
        intent.putExtra("pencairan_dtl",pencairan_dtl)

        // The row is already written at this point, so a failure here only loses the message or
        // the reopen.
        try {

            showInfoSnackbar(v,ket,catatan)
            // The one-second delay lets the snackbar be seen before the new screen covers it. A
            // failure to start is only logged.
            v.postDelayed({
                try {
                    startActivity(intent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }, 1000)

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    // fungsi untuk menyimpan data
    private fun simpanDataPencairan(v: View,pencairan:String,ket:String) {
        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        // Uses the same five-column key as the note update. Only the column being set differs.
        val query_update= "UPDATE uk_lwk_anggota SET pencairan = ? WHERE kode_uk_lwk = ? and no_trx_lwk=? and cabang=? and no_center=? and no_kelompok=?"
        database_mdismo.execSQL(query_update, arrayOf(pencairan, kode_uk_lwk_dtl, no_trx_lwk_dtl, cabang_info_dtl, no_center_dtl, no_kelompok_dtl))

        val intent = Intent(this, FormLatihanWajibKelompok::class.java)
        intent.putExtra("kode_uk_lwk_dtl",kode_uk_lwk_dtl)
        intent.putExtra("no_trx_lwk_dtl",no_trx_lwk_dtl)
        intent.putExtra("tgl_input_dtl",tgl_input_dtl)
        intent.putExtra("cabang_info_dtl",cabang_info_dtl)
        intent.putExtra("no_center_dtl",no_center_dtl)
        intent.putExtra("nama_center_dtl",nama_center_dtl)
        intent.putExtra("no_kelompok_dtl",no_kelompok_dtl)
        intent.putExtra("nama_kelompok_dtl",nama_kelompok_dtl)
        intent.putExtra("tempat_dtl",tempat_dtl)
        intent.putExtra("waktu_dtl",waktu_dtl)
        intent.putExtra("kategori_lwk_dtl",kategori_lwk_dtl)
        intent.putExtra("ketua_center_dtl",ketua_center_dtl)
        intent.putExtra("wakil_ketua_center_dtl",wakil_ketua_center_dtl)
        intent.putExtra("ketua_kelompok_dtl",ketua_kelompok_dtl)
        intent.putExtra("petugas_dtl",petugas_dtl)
        intent.putExtra("ttd_petugas_dtl",ttd_petugas_dtl)
        intent.putExtra("penerima_kedua_dtl",penerima_kedua_dtl)
        intent.putExtra("total_anggota_dtl",total_anggota_dtl)
        intent.putExtra("longitude_dtl",longitude_dtl)
        intent.putExtra("latitude_dtl",latitude_dtl)
        intent.putExtra("status_dtl",status_dtl)
        intent.putExtra("pencairan_dtl",pencairan_dtl)

        try {

            showInfoSnackbar(v,ket,pencairan)
            v.postDelayed({
                try {
                    startActivity(intent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }, 1000)

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * These values are shared by every instance in the process and outlive the screen that set
     * them. Each is lateinit, so reading one before it is assigned throws.
     */
    companion object {
        lateinit var nik_st: String
        lateinit var nama_st: String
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
        lateinit var wakil_ketua_center_dtl: String
        lateinit var ketua_kelompok_dtl: String
        lateinit var petugas_dtl: String
        lateinit var ttd_petugas_dtl: String

        lateinit var catatan_dtl: String

        lateinit var user_create_dtl: String
    }
}
