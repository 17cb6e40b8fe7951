package com.ixvonex.co.id.mdisujikelayakan

import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputEditText
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools

class FormPengajuanLangsung : AppCompatActivity() {

    private var DB_NAME: String? = "mdismo.db"
    private lateinit var preferences: SharedPreferences

    /**
     * Request codes 100 to 105 must stay distinct, because onActivityResult tells them apart only
     * by value.
     */
    var KODE_REQUEST_FOTO = 100
    var KODE_REQUEST_TTD_AGT: Int? = 101
    var KODE_REQUEST_TTD_KETUA_KELOMPOK: Int? = 102
    var KODE_REQUEST_TTD_STAFF: Int? = 103
    var KODE_REQUEST_TTD_KETUA_CENTER: Int? = 104
    var KODE_REQUEST_FOTO_RINCI = 105

    private lateinit var img_fotoagt: ImageView
    private lateinit var txt_ambilfoto: TextView
    private lateinit var foto_ttd1: ImageView
    private lateinit var text_ttd1: TextView
    private lateinit var foto_ttd2: ImageView
    private lateinit var text_ttd2: TextView
    private lateinit var foto_ttd3: ImageView
    private lateinit var text_ttd3: TextView
    private lateinit var foto_ttd4: ImageView
    private lateinit var text_ttd4: TextView
    private lateinit var foto_ttd_ketua_kelompok_tmbl_sulam: ImageView
    private lateinit var namaketuakelompoktambalsulam: TextInputEditText
    private lateinit var foto_ttd_ketua_center_tmbl_sulam: ImageView
    private lateinit var namaketuacentertambalsulam: TextInputEditText

    private fun getDataIndexRumah(kodeuk: String?): IndexRumahAnggota? {
        val gets_kode_uk = kodeuk
        var _kondisi_dinding: String
        var _poin_dinding: Int
        var _kondisi_atap: String
        var _poin_atap: Int
        var _kondisi_lantai: String
        var _poin_lantai: Int
        var classdata: IndexRumahAnggota? = null
        val dbs = openOrCreateDatabase(DB_NAME,MODE_PRIVATE,null)

        // The join only returns a row when the member with nik_ktp_dtl has status_uji '2'.
        val cursor = dbs.rawQuery("SELECT a.kode_dinding,\n" +
                "       a.kode_atap,\n" +
                "       a.kode_lantai,\n" +
                "       a.kode_uk_rumah,\n" +
                "       a.kode_uk,\n" +
                "       a.index_dinding,\n" +
                "       a.kondisi_dinding,\n" +
                "       a.poin_dinding,\n" +
                "       a.index_atap,\n" +
                "       a.kondisi_atap,\n" +
                "       a.poin_atap,\n" +
                "       a.index_lantai,\n" +
                "       a.kondisi_lantai,\n" +
                "       a.poin_lantai,\n" +
                "       a.skor_index,\n" +
                "       a.status_milik FROM uk_dtl_index_rumah a inner join uk_anggota b on a.kode_uk=b.kode_uk WHERE a.kode_uk = ? and b.nik=? and b.status_uji='2'", arrayOf("$gets_kode_uk", "$nik_ktp_dtl"))

        // Only the first matching row is read; with no match the method returns null.
        if (cursor.moveToFirst()) {
            val gets_kode_dinding = cursor.getString(cursor.getColumnIndex("kode_dinding"))
            val gets_kode_atap = cursor.getString(cursor.getColumnIndex("kode_atap"))
            val gets_kode_lantai = cursor.getString(cursor.getColumnIndex("kode_lantai"))
            _kondisi_dinding = cursor.getString(cursor.getColumnIndex("kondisi_dinding"))
            _poin_dinding = cursor.getInt(cursor.getColumnIndex("poin_dinding"))
            _kondisi_atap = cursor.getString(cursor.getColumnIndex("kondisi_atap"))
            _poin_atap = cursor.getInt(cursor.getColumnIndex("poin_atap"))
            _kondisi_lantai = cursor.getString(cursor.getColumnIndex("kondisi_lantai"))
            _poin_lantai = cursor.getInt(cursor.getColumnIndex("poin_lantai"))

            // The constructor takes the three codes last, after the condition and point pairs.
            classdata = IndexRumahAnggota(_kondisi_dinding,_poin_dinding,_kondisi_atap,_poin_atap,_kondisi_lantai,_poin_lantai, gets_kode_dinding, gets_kode_atap, gets_kode_lantai)
        }
        try {
            dbs.close()
        }catch (e: Exception){
            e.printStackTrace()
        }
        return classdata
    }

    /**
     * resultCode and data are ignored, so the refresh runs even when the launched screen was
     * cancelled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
       super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == KODE_REQUEST_FOTO){
            checkFotoAnggotaExists()
        }
        if(requestCode == KODE_REQUEST_FOTO_RINCI){
            checkFotoAnggotaExists()
        }
        if(requestCode == KODE_REQUEST_TTD_AGT){
            checkFotoAnggotaExists()
        }
        if(requestCode == KODE_REQUEST_TTD_STAFF){
            checkFotoAnggotaExists()
        }

        if(requestCode == KODE_REQUEST_TTD_KETUA_KELOMPOK){
            checkFotoAnggotaExists()
        }
        if(requestCode == KODE_REQUEST_TTD_KETUA_CENTER){
            checkFotoAnggotaExists()
        }
    }

    // Loads the stored photo and signatures of this submission and shows them in their views.
    fun checkFotoAnggota() {
        var dbs = openOrCreateDatabase(DB_NAME,MODE_PRIVATE,null)
        var cursor: Cursor? = null

        // ifnull turns a missing file or name into '', so an empty string below means "nothing
        // stored for this slot". Rows are looked up by check_input_pengajuan.
        val querystring = "select ifnull(kode_file_foto, '') as kode_file_foto, ifnull(kode_file_ttd_1, '') as ttd1, ifnull(kode_file_ttd_2, '') as ttd2  , ifnull(kode_file_ttd_3, '') as ttd3, ifnull(kode_file_ttd_4, '') as ttd4, ifnull(nama_ttd_3, '') as nama_ttd_3, ifnull(nama_ttd_4, '') as nama_ttd_4 from foto_uk_pen where id = ?"

        println(querystring)

       cursor = dbs.rawQuery(querystring, arrayOf("$check_input_pengajuan"))
        var kode_file_foto = ""
        var kode_file_ttd_1 = ""
        var kode_file_ttd_2 = ""
        var kode_file_ttd_3 = ""
        var kode_file_ttd_4 = ""
        var nama_ttd_3 = ""
        var nama_ttd_4 = ""

        // Only the last matching row is kept; with no row, every slot stays empty and no view or
        // flag is touched.
        while (cursor.moveToNext()){
           kode_file_foto = cursor.getString(0)
            kode_file_ttd_1 = cursor.getString(1)
            kode_file_ttd_2 = cursor.getString(2)
            kode_file_ttd_3 = cursor.getString(3)
            kode_file_ttd_4 = cursor.getString(4)
            nama_ttd_3 = cursor.getString(5)
            nama_ttd_4 = cursor.getString(6)
        }

        if(kode_file_foto!=""){
            kode_foto_anggota = kode_file_foto
            // Stored images are compressed Base64 text, so they must be decompressed before
            // decoding to a bitmap.
            val decompress = Tools.decompressString(kode_file_foto)
            val b = Tools.decodeBase64StringToBitmap(decompress)
            findViewById<ImageView>(R.id.img_fotoagt).setImageBitmap(b)
            txt_ambilfoto.text = nama_anggota_dtl
            // This method only ever writes "ada" to these flags; it never clears one when a slot
            // is empty.
            preferences.edit()
                .putString("foto_anggota", "ada")
                .apply()
        }

        if(kode_file_ttd_1!=""){
            kode_ttd_1 = kode_file_ttd_1
            val decompress = Tools.decompressString(kode_ttd_1)
            val b = Tools.decodeBase64StringToBitmap(decompress)
            findViewById<ImageView>(R.id.foto_ttd1).setImageBitmap(b)
            // The first signature is labelled with the member's name, and the second with the
            // field staff name.
            text_ttd1.text = nama_anggota_dtl
            preferences.edit()
                .putString("foto_ttd1", "ada")
                .apply()
        }

        if(kode_file_ttd_2!=""){
            kode_ttd_2 = kode_file_ttd_2
            val decompress = Tools.decompressString(kode_ttd_2)
            val b = Tools.decodeBase64StringToBitmap(decompress)
            findViewById<ImageView>(R.id.foto_ttd2).setImageBitmap(b)
            text_ttd2.text = nama_staff_lapang
            preferences.edit()
                .putString("foto_ttd2", "ada")
                .apply()
        }

        if(kode_file_ttd_3!=""){
            kode_ttd_3 = kode_file_ttd_3
            // For "Tambal Sulam & 678" the third and fourth signatures go to separate views, and
            // their names fill editable fields instead of labels.
            if(tipe_dtl == "Tambal Sulam & 678"){
                val decompress = Tools.decompressString(kode_ttd_3)
                val b = Tools.decodeBase64StringToBitmap(decompress)
                findViewById<ImageView>(R.id.foto_ttd_ketua_kelompok_tmbl_sulam).setImageBitmap(b)
                namaketuakelompoktambalsulam.setText(nama_ttd_3)
                preferences.edit()
                    .putString("foto_ttd3", "ada")
                    .apply()
            } else {
                val decompress = Tools.decompressString(kode_ttd_3)
                val b = Tools.decodeBase64StringToBitmap(decompress)
                findViewById<ImageView>(R.id.foto_ttd3).setImageBitmap(b)
                text_ttd3.text = nama_ttd_3
                preferences.edit()
                    .putString("foto_ttd3", "ada")
                    .apply()
            }
        }

        if(kode_file_ttd_4!=""){
            kode_ttd_4 = kode_file_ttd_4
            // Same split as the third signature: the type decides which view and name field are
            // filled.
            if(tipe_dtl == "Tambal Sulam & 678"){
                val decompress = Tools.decompressString(kode_ttd_4)
                val b = Tools.decodeBase64StringToBitmap(decompress)
                findViewById<ImageView>(R.id.foto_ttd_ketua_center_tmbl_sulam).setImageBitmap(b)
                namaketuacentertambalsulam.setText(nama_ttd_4)
                preferences.edit()
                    .putString("foto_ttd4", "ada")
                    .apply()
            } else {
                val decompress = Tools.decompressString(kode_ttd_4)
                val b = Tools.decodeBase64StringToBitmap(decompress)
                findViewById<ImageView>(R.id.foto_ttd4).setImageBitmap(b)
                text_ttd4.text = nama_ttd_4

                preferences.edit()
                    .putString("foto_ttd4", "ada")
                    .apply()
            }
        }
    }

    /**
     * These fields belong to the class, not to an instance, so they outlive this screen and are
     * shared by every instance. The queries read check_input_pengajuan and nik_ktp_dtl from here.
     */
    companion object {
            private var kode_foto_anggota:String? = null
            private var kode_ttd_1:String? = null
            private var kode_ttd_2:String? = null
            private var kode_ttd_3:String? = null
            private var kode_ttd_4:String? = null

            var check_input_pengajuan: String? = null
            var nama_staff_lapang: String? = null
            var nama_anggota_dtl: String? = null
            var nik_ktp_dtl: String? = null
            var tipe_dtl: String? = null
    }

}
