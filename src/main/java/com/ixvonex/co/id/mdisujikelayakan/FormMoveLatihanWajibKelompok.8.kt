package com.ixvonex.co.id.mdisujikelayakan

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.appcompat.app.AppCompatActivity

class FormMoveLatihanWajibKelompok : AppCompatActivity() {

    //panggil database ke dalam activity
    private var DB_NAME = "mdismo.db"
    private lateinit var database_mdismo : SQLiteDatabase

    //hasil statis untuk form detail
    companion object {
        /**
         * Read by the save methods without checks, so they must be assigned before use. A lateinit
         * read before assignment throws UninitializedPropertyAccessException.
         */
        lateinit var nama_st : String
        lateinit var nik_st : String
        lateinit var cab_st : String
        lateinit var jab_st : String
        lateinit var dev_st : String
        lateinit var hp_st : String
        lateinit var kode_cab_st : String

        //transaksi detail
        lateinit var kode_uk_lwk_dtl : String
        /**
         * Part of the key for the UPDATE, together with kode_uk_lwk_dtl, cabang_info_dtl,
         * no_center_dtl and no_kelompok_dtl.
         */
        lateinit var no_trx_lwk_dtl : String
        lateinit var tgl_input_dtl : String
        lateinit var cabang_dtl : String
        //info
        lateinit var cabang_info_dtl: String
        //center
        lateinit var no_center_dtl: String
        lateinit var nama_center_dtl: String
        //kelompok
        lateinit var no_kelompok_dtl: String
        lateinit var nama_kelompok_dtl: String
        //pertemuan
        lateinit var tempat_dtl: String
        lateinit var waktu_dtl: String
        lateinit var kategori_lwk_dtl: String
        //anggota
        lateinit var ketua_center_dtl: String
        lateinit var wakil_ketua_center_dtl: String
        lateinit var ketua_kelompok_dtl: String

    }

    /**
     * Writes the note into every uk_lwk_anggota row matching all five keys, so all members of that
     * group get the same catatan. If no row matches, nothing changes and the screen still moves
     * on. The table must already exist, because openOrCreateDatabase only creates the file.
     */
    private fun simpanDataCatatan(view: View, catatan_string : String, ket_string : String){

        //database
        database_mdismo = openOrCreateDatabase(DB_NAME, (MODE_PRIVATE), null)

        //update data simpan catatan
        database_mdismo.execSQL(
                    "UPDATE uk_lwk_anggota SET catatan = ? " +
                    "WHERE " +
                    "kode_uk_lwk = ? and " +
                    "no_trx_lwk = ? and " +
                    "cabang = ? and " +
                    "no_center = ? and "+
                    "no_kelompok = ?",
                    arrayOf<Any>(catatan_string.toString(), kode_uk_lwk_dtl, no_trx_lwk_dtl,
                        cabang_info_dtl, no_center_dtl, no_kelompok_dtl)
                    )

        //openact
        var openact = Intent(this, FormLatihanWajibKelompok::class.java)

        //transaksi
        openact.putExtra("kode_uk_lwk_dtl", kode_uk_lwk_dtl)
        // Extra keys repeat the field names, so the receiving screen must read them under these
        // exact strings.
        openact.putExtra("no_trx_lwk_dtl", no_trx_lwk_dtl)
        openact.putExtra("tgl_input_dtl", tgl_input_dtl)
        //info
        openact.putExtra("cabang_info_dtl", cabang_info_dtl)
        //center
        openact.putExtra("no_center_dtl", no_center_dtl)
        openact.putExtra("nama_center_dtl", nama_center_dtl)
        //kelompok
        openact.putExtra("no_kelompok_dtl", no_kelompok_dtl)
        openact.putExtra("nama_kelompok_dtl", nama_kelompok_dtl)
        //pertemuan
        openact.putExtra("tempat_dtl", tempat_dtl)
        openact.putExtra("waktu_dtl", waktu_dtl)
        openact.putExtra("kategori_lwk_dtl", kategori_lwk_dtl)
        //anggota
        openact.putExtra("ketua_center_dtl", ketua_center_dtl)
        openact.putExtra("wakil_ketua_center_dtl", wakil_ketua_center_dtl)
        openact.putExtra("ketua_kelompok_dtl", ketua_kelompok_dtl)
        openact.putExtra("petugas_dtl", petugas_dtl)
        openact.putExtra("ttd_petugas_dtl", ttd_petugas_dtl)
        openact.putExtra("penerima_kedua_dtl", penerima_kedua_dtl)
        openact.putExtra("total_anggota_dtl", total_anggota_dtl)
        openact.putExtra("longitude_dtl", longitude_dtl)
        openact.putExtra("latitude_dtl", latitude_dtl)
        openact.putExtra("status_dtl", status_dtl)
        openact.putExtra("pencairan_dtl", pencairan_dtl)

        // An exception here is only printed, after the UPDATE has already been written.
        try {
            showInfoSnackbar(view, ket_string, catatan_string)
            // The next screen opens 1000 ms after the snackbar is shown, so the snackbar stays
            // visible for that second.
            view.postDelayed({
                // The posted block runs later on the UI thread, outside the outer try, so it needs
                // its own catch.
                try {
                    startActivity(openact)
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }, 1000)
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * Same keys and flow as simpanDataCatatan, but it sets the pencairan column instead of
     * catatan.
     */
    private fun simpanDataPencairan(view: View, pencairan_string : String, ket_string : String){

        //database
        database_mdismo = openOrCreateDatabase(DB_NAME, (MODE_PRIVATE), null)

        //update data simpan pencairan
        database_mdismo.execSQL(
                "UPDATE uk_lwk_anggota SET pencairan = ? " +
                        "WHERE " +
                        "kode_uk_lwk = ? and " +
                        "no_trx_lwk = ? and " +
                        "cabang = ? and " +
                        "no_center = ? and "+
                        "no_kelompok = ?",
                arrayOf<Any>(pencairan_string.toString(), kode_uk_lwk_dtl, no_trx_lwk_dtl,
                    cabang_info_dtl, no_center_dtl, no_kelompok_dtl)
        )

        //openact
        var openact = Intent(this, FormLatihanWajibKelompok::class.java)

        //transaksi
        openact.putExtra("kode_uk_lwk_dtl", kode_uk_lwk_dtl)
        openact.putExtra("no_trx_lwk_dtl", no_trx_lwk_dtl)
        openact.putExtra("tgl_input_dtl", tgl_input_dtl)
        //info
        openact.putExtra("cabang_info_dtl", cabang_info_dtl)
        //center
        openact.putExtra("no_center_dtl", no_center_dtl)
        openact.putExtra("nama_center_dtl", nama_center_dtl)
        //kelompok
        openact.putExtra("no_kelompok_dtl", no_kelompok_dtl)
        openact.putExtra("nama_kelompok_dtl", nama_kelompok_dtl)
        //pertemuan
        openact.putExtra("tempat_dtl", tempat_dtl)
        openact.putExtra("waktu_dtl", waktu_dtl)
        openact.putExtra("kategori_lwk_dtl", kategori_lwk_dtl)
        //anggota
        openact.putExtra("ketua_center_dtl", ketua_center_dtl)
        openact.putExtra("wakil_ketua_center_dtl", wakil_ketua_center_dtl)
        openact.putExtra("ketua_kelompok_dtl", ketua_kelompok_dtl)
        openact.putExtra("petugas_dtl", petugas_dtl)
        openact.putExtra("ttd_petugas_dtl", ttd_petugas_dtl)
        openact.putExtra("penerima_kedua_dtl", penerima_kedua_dtl)
        openact.putExtra("total_anggota_dtl", total_anggota_dtl)
        openact.putExtra("longitude_dtl", longitude_dtl)
        openact.putExtra("latitude_dtl", latitude_dtl)
        openact.putExtra("status_dtl", status_dtl)
        // The extra carries pencairan_dtl as it stands, not the pencairan_string just saved.
        openact.putExtra("pencairan_dtl", pencairan_dtl)

        try {
            showInfoSnackbar(view, ket_string, pencairan_string)
            view.postDelayed({
                try {
                    startActivity(openact)
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }, 1000)
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

}
