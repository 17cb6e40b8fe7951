package com.ixvonex.co.id.mdisujikelayakan

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar

/**
 * Screen for a group member's application. Signature and photo results come back through
 * onActivityResult, and back navigation returns to the group form.
 */
class FormPengajuanUk : AppCompatActivity() {

    //untuk menampung data prefrensi
    private lateinit var preferences: SharedPreferences//prefrensi staff
    //untuk menampung data prefrensi

    //tanggal sekarang
    private var nowDate: String?=null
    private var nowDate_jam: String?=null
    //tanggal sekarang

    //globalvariable
    private var DB_NAME="mdismo.db"
    private var KODE_REQUEST_FOTO=100
    private var KODE_REQUEST_TTD_AGT:  Int? = 101
    private var KODE_REQUEST_TTD_KETUA_KELOMPOK:  Int? = 102
    private var KODE_REQUEST_TTD_STAFF:  Int? = 103
    private var KODE_REQUEST_TTD_KETUA_CENTER:  Int? = 104
    //globalvariable

    //kode request activity lain
    private var REQUEST_CODE_ACTIVITY1_BATAL =1
    //kode request activity lain

    private fun getPrefenceStaff(){
        // A missing key returns the "" default, so !! does not throw for absent keys.
        nama_st=preferences.getString("nama", "")!!
        nik_st=preferences.getString("nik", "")!!
        dev_st=preferences.getString("devid", "")!!
        jab_st=preferences.getString("jabatan", "")!!
        cab_st=preferences.getString("cabang", "")!!
        kode_cab_st=preferences.getString("kodecabang", "")!!
        hp_st=preferences.getString("hp", "")!!

        //untuk form pengajuan
        nama_staff_lapang=preferences.getString("nama_staff_lapang", "")!!
        nik_staff_lapang=preferences.getString("nik_staff_lapang", "")!!
        nama_cab_staff_lapang=preferences.getString("cab_staff_lapang", "")!!
        cab_staff_lapang=preferences.getString("kode_cab_staff_lapang", "")!!
        cab_staff_lapang=preferences.getString("kode_cab_staff_lapang", "")!!
        //untuk form pengajuan
    }

    /**
     * Copies group, session and member details from the launching Intent into fields. These are
     * passed back when returning to FormLatihanWajibKelompok.
     */
    private fun getInformasiKelompok(detilIntent: Intent?) {
        //ini untuk list info baru
        kode_uk_lwk_dtl=detilIntent?.getStringExtra("kode_uk_lwk_dtl").toString()
        no_trx_lwk_dtl=detilIntent?.getStringExtra("no_trx_lwk_dtl").toString()

        tgl_input_dtl=detilIntent?.getStringExtra("tgl_input_dtl").toString()
        cabang_info_dtl=detilIntent?.getStringExtra("cabang_info_dtl").toString()
        no_center_dtl=detilIntent?.getStringExtra("no_center_dtl").toString()
        nama_center_dtl=detilIntent?.getStringExtra("nama_center_dtl").toString()
        no_kelompok_dtl=detilIntent?.getStringExtra("no_kelompok_dtl").toString()
        nama_kelompok_dtl=detilIntent?.getStringExtra("nama_kelompok_dtl").toString()

        tempat_dtl=detilIntent?.getStringExtra("tempat_dtl").toString()
        waktu_dtl=detilIntent?.getStringExtra("waktu_dtl").toString()
        kategori_lwk_dtl=detilIntent?.getStringExtra("kategori_lwk_dtl").toString()

        ketua_center_dtl=detilIntent?.getStringExtra("ketua_center_dtl").toString()
        wakil_ketua_center_dtl=detilIntent?.getStringExtra("wakil_ketua_center_dtl").toString()

        ketua_kelompok_dtl=detilIntent?.getStringExtra("ketua_kelompok_dtl").toString()

        petugas_dtl=detilIntent?.getStringExtra("petugas_dtl").toString()
        ttd_petugas_dtl=detilIntent?.getStringExtra("ttd_petugas_dtl").toString()

        catatan_dtl=detilIntent?.getStringExtra("catatan_dtl").toString()

        user_create_dtl=detilIntent?.getStringExtra("user_create_dtl").toString()
        date_create_dtl=detilIntent?.getStringExtra("date_create_dtl").toString()

        user_modified_dtl=detilIntent?.getStringExtra("user_modified_dtl").toString()
        date_modified_dtl=detilIntent?.getStringExtra("date_modified_dtl").toString()

        penerima_kedua_dtl=detilIntent?.getStringExtra("penerima_kedua_dtl").toString()
        total_anggota_dtl=detilIntent?.getStringExtra("total_anggota_dtl").toString()
        longitude_dtl=detilIntent?.getStringExtra("longitude_dtl").toString()
        latitude_dtl=detilIntent?.getStringExtra("latitude_dtl").toString()

        status_dtl=detilIntent?.getStringExtra("status_dtl").toString()
        pencairan_dtl=detilIntent?.getStringExtra("pencairan_dtl").toString()

        //data tambahan anggota
        tipe_pengisian_dtl=detilIntent?.getStringExtra("tipe_pengisian_dtl").toString()
        nama_anggota_dtl=detilIntent?.getStringExtra("nama_anggota_dtl").toString()
        nik_ktp_dtl=detilIntent?.getStringExtra("nik_ktp_dtl").toString()
        //data tambahan anggota

        kode_uk_dtl=detilIntent?.getStringExtra("kode_uk_dtl").toString()
        check_input_pengajuan=detilIntent?.getStringExtra("check_input_pengajuan").toString()
    }

    //{E}--on activity result setelah upload gambar atau update gambar
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == KODE_REQUEST_FOTO){
            checkFotoAnggota()
        }
        if (KODE_REQUEST_TTD_AGT != null) {
            if (requestCode == KODE_REQUEST_TTD_AGT ){
                checkFotoAnggota()
            }
        }

        if (KODE_REQUEST_TTD_STAFF != null) {
            if (requestCode == KODE_REQUEST_TTD_STAFF ){
                //update tbl pengajuan

                val databases: SQLiteDatabase =openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
                val contentValues = ContentValues()
                contentValues.put("aprv_nikof",nik_staff_lapang)
                contentValues.put("nama_nikof",nama_staff_lapang)


                // The row is chosen by the "kode_pengajuan" preference, not by anything in the
                // result Intent. A preference pointing at another application would update that
                // row instead.
                databases.update(
                    "uk_pengajuan",
                    contentValues,
                    "id = ?",
                    arrayOf(preferences.getString("kode_pengajuan","").toString())
                )


                checkFotoAnggota()
            }
        }

        if (KODE_REQUEST_TTD_KETUA_KELOMPOK != null) {
            if (requestCode == KODE_REQUEST_TTD_KETUA_KELOMPOK ){
                checkFotoAnggota()
            }
        }

        // A group-center signature marks the application row as "oke" and stamps it with nowDate
        // and nowDate_jam. If those were never set, null is put into the row.
        if (KODE_REQUEST_TTD_KETUA_CENTER != null) {
            if (requestCode == KODE_REQUEST_TTD_KETUA_CENTER ){
                val databases: SQLiteDatabase =openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
                val contentValues = ContentValues()
                contentValues.put("status","oke")
                contentValues.put("tgl_ttd",nowDate)
                contentValues.put("jam_ttd",nowDate_jam)

                databases.update(
                    "uk_pengajuan",
                    contentValues,
                    "id = ?",
                    arrayOf(preferences.getString("kode_pengajuan","").toString())
                )

                checkFotoAnggota()
            }
        }


    }
    //{E}--on activity result setelah upload gambar atau update gambar

    //{B}handling click back arrow bar
    override fun onSupportNavigateUp(): Boolean {
        // The toolbar arrow goes through the same double-press check as the device back button.
        onBackPressed()
        return true
    }
    //{E}handling click back arrow bar

    //{B}handling click back button device
    private var backPressedTime:Long=0
    override fun onBackPressed() {
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            // Only the group and session fields are sent back. Member fields such as
            // nama_anggota_dtl and kode_uk_dtl are not included.
            val intent = Intent(this, FormLatihanWajibKelompok::class.java)
            // tambahkan informasi ke intent
            intent.putExtra("kode_uk_lwk_dtl",kode_uk_lwk_dtl )
            intent.putExtra("no_trx_lwk_dtl",no_trx_lwk_dtl )
            intent.putExtra("tgl_input_dtl",tgl_input_dtl )
            intent.putExtra("cabang_info_dtl",cabang_info_dtl )
            intent.putExtra("no_center_dtl",no_center_dtl )
            intent.putExtra("nama_center_dtl",nama_center_dtl )
            intent.putExtra("no_kelompok_dtl",no_kelompok_dtl )
            intent.putExtra("nama_kelompok_dtl",nama_kelompok_dtl )
            intent.putExtra("tempat_dtl",tempat_dtl )
            intent.putExtra("waktu_dtl",waktu_dtl )
            intent.putExtra("kategori_lwk_dtl",kategori_lwk_dtl )
            intent.putExtra("ketua_center_dtl",ketua_center_dtl )
            intent.putExtra("wakil_ketua_center_dtl",wakil_ketua_center_dtl )
            intent.putExtra("ketua_kelompok_dtl",ketua_kelompok_dtl )
            intent.putExtra("petugas_dtl",petugas_dtl )
            intent.putExtra("ttd_petugas_dtl",ttd_petugas_dtl )
            intent.putExtra("penerima_kedua_dtl",penerima_kedua_dtl )
            intent.putExtra("total_anggota_dtl",total_anggota_dtl )
            intent.putExtra("longitude_dtl",longitude_dtl )
            intent.putExtra("latitude_dtl",latitude_dtl )
            intent.putExtra("status_dtl",status_dtl )
            intent.putExtra("pencairan_dtl",pencairan_dtl )
            startActivityForResult(intent, REQUEST_CODE_ACTIVITY1_BATAL)
            finish()
        } else {
            val snackbar = Snackbar.make(
                findViewById(android.R.id.content),
                "Tekan Kembali untuk Menuju Form LWK",
                Snackbar.LENGTH_SHORT
            )
            snackbar.show()
        }
        // This runs on every press, so each press restarts the 2000 ms window for the next one.
        backPressedTime = System.currentTimeMillis()
    }
    //{E}handling click back button device
}
