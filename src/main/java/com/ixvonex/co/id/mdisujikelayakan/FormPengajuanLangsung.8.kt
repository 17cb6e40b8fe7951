package com.ixvonex.co.id.mdisujikelayakan

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputEditText
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools
import id.co.ixvonex.mdisujikelayakan.CustomDialog

class FormPengajuanLangsung : AppCompatActivity() {
    private var DB_NAME = "mdismo.db"

    private lateinit var namaketuakelompoktambalsulam : TextInputEditText
    private lateinit var btn_ambilfoto : Button
    private lateinit var img_fotoagt : ImageView
    private lateinit var txt_ambilfoto : TextView
    private lateinit var btn_ambilfotorincian : Button
    private lateinit var img_fotorincian : ImageView
    private lateinit var txt_ambilrincian : TextView
    private var kode_foto_anggota : String? = null
    private var kode_foto_rincian : String? = null
    private var kode_ttd_1 : String? = null
    private var kode_ttd_2 : String? = null
    private var kode_ttd_3 : String? = null
    private var kode_ttd_4 : String? = null

    private var nowDate: String? = null
    private var nowDate_jam: String? = null


    private lateinit var namaketuacentertambalsulam : TextInputEditText
    private lateinit var foto_ttd1 : ImageView
    private lateinit var foto_ttd2 : ImageView
    private lateinit var foto_ttd3 : ImageView
    private lateinit var foto_ttd4 : ImageView
    private lateinit var foto_ttd_ketua_center_tmbl_sulam : ImageView
    private lateinit var foto_ttd_ketua_kelompok_tmbl_sulam : ImageView

    private lateinit var text_ttd1 : TextView
    private lateinit var text_ttd2 : TextView
    private lateinit var text_ttd3 : TextView
    private lateinit var text_ttd4 : TextView
    private lateinit var preferences: SharedPreferences

    private var KODE_REQUEST_FOTO = 100

    // Restores the saved photos, signatures and signer names from the local database into the form
    fun checkFotoAnggotaExists() {
        val db_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        var kode_foto = ""
        var ttd1 = ""
        var ttd2 = ""
        var ttd3 = ""
        var ttd4 = ""
        var nama_ttd_2 = ""
        var nama_ttd_3 = ""
        var nama_ttd_4 = ""
        var kode_rinci = ""

        // Looks for another application in the same branch, center and group that already has a
        // third signer name. Limit 1 means at most one such row is used as the source for the
        // shared signers.
        var query_mencari = "select ifnull(a.kode_file_foto, '') as kode_file_foto, ifnull(a.kode_file_ttd_1, '') as ttd1, ifnull(a.kode_file_ttd_2, '') as ttd2  , ifnull(a.kode_file_ttd_3, '') as ttd3, ifnull(a.kode_file_ttd_4, '') as ttd4, ifnull(a.nama_ttd_2, '') as nama_ttd_2,ifnull(a.nama_ttd_3, '') as nama_ttd_3, ifnull(a.nama_ttd_4, '') as nama_ttd_4,ifnull(a.kode_file_foto_rinci, '') as kode_file_foto_rinci from foto_uk_pen a inner join uk_pengajuan b on a.id=b.id  where b.branchcode=? and b.centerid=? and b.groupid=? and a.nama_ttd_3!='' limit 1"
        println("DENICEKF" + query_mencari)
        val cursor = db_mdismo.rawQuery(query_mencari, arrayOf(Companion.cab_staff_lapang.toString(), Companion.center_dtl.toString(), Companion.kelompok_dtl.toString()))
        println("JUMLAHDE" + cursor.count)
        // No other application in the group has signers yet, so only this application's own row is
        // read.
        if (cursor.count == 0) {
            val query = "select ifnull(kode_file_foto, '') as kode_file_foto, ifnull(kode_file_ttd_1, '') as ttd1, ifnull(kode_file_ttd_2, '') as ttd2  , ifnull(kode_file_ttd_3, '') as ttd3, ifnull(kode_file_ttd_4, '') as ttd4, ifnull(nama_ttd_2, '') as nama_ttd_2,ifnull(nama_ttd_3, '') as nama_ttd_3, ifnull(nama_ttd_4, '') as nama_ttd_4,ifnull(kode_file_foto_rinci, '') as kode_file_foto_rinci from foto_uk_pen where id = ?"
            println("CEKFA" + query)
            val cursor = db_mdismo.rawQuery(query, arrayOf(Companion.check_input_pengajuan.toString()))
            // If the id matches no row, every value stays "". If it matches several, the last row
            // wins.
            while (cursor.moveToNext()) {
                kode_foto = cursor.getString(0)
                ttd1 = cursor.getString(1)
                ttd2 = cursor.getString(2)
                ttd3 = cursor.getString(3)
                ttd4 = cursor.getString(4)
                nama_ttd_2 = cursor.getString(5)
                nama_ttd_3 = cursor.getString(6)
                nama_ttd_4 = cursor.getString(7)
                kode_rinci = cursor.getString(8)
            }
            db_mdismo.execSQL("""
            update uk_pengajuan set 
                tgl_ttd = ?, 
                jam_ttd = ?,
                status  = 'wait'
            where id=?
            """, arrayOf<Any?>(nowDate.toString(), nowDate_jam.toString(), Companion.check_input_pengajuan.toString()))
        } else {
            println("WOW" + query_mencari)
            // Copies signer names and signatures 2 to 4 from the group's matched row onto this
            // application. The member photo, the detail photo and signature 1 are left untouched
            // because they belong to the member.
            val values = ContentValues()
            while (cursor.moveToNext()) {
                kode_foto = cursor.getString(0)
                ttd1 = cursor.getString(1)
                ttd2 = cursor.getString(2)
                ttd3 = cursor.getString(3)
                ttd4 = cursor.getString(4)
                nama_ttd_2  = cursor.getString(5)
                nama_ttd_3  = cursor.getString(6)
                nama_ttd_4  = cursor.getString(7)
                kode_rinci  = cursor.getString(8)
            }
            values.put("nama_ttd_2", nama_ttd_2)
            values.put("nama_ttd_3", nama_ttd_3)
            values.put("nama_ttd_4", nama_ttd_4)
            values.put("kode_file_ttd_2", ttd2)
            values.put("kode_file_ttd_3", ttd3)
            values.put("kode_file_ttd_4", ttd4)
            db_mdismo.update("foto_uk_pen", values, "id = ?", arrayOf(Companion.check_input_pengajuan.toString()))
            // Re-reads this application's own row after the copy. Its own photo and signature 1
            // then show beside the shared signers.
            val query = "select ifnull(kode_file_foto, '') as kode_file_foto, ifnull(kode_file_ttd_1, '') as ttd1, ifnull(kode_file_ttd_2, '') as ttd2  , ifnull(kode_file_ttd_3, '') as ttd3, ifnull(kode_file_ttd_4, '') as ttd4,ifnull(nama_ttd_2, '') as nama_ttd_2, ifnull(nama_ttd_3, '') as nama_ttd_3, ifnull(nama_ttd_4, '') as nama_ttd_4 ,ifnull(kode_file_foto_rinci, '') as kode_file_foto_rinci from foto_uk_pen where id = ?"
            val cursor = db_mdismo.rawQuery(query, arrayOf(Companion.check_input_pengajuan.toString()))
            println("ANJ$query")
            println("ANJID" + Companion.check_input_pengajuan)
            while (cursor.moveToNext()) {
                kode_foto = cursor.getString(0)
                ttd1 = cursor.getString(1)
                ttd2 = cursor.getString(2)
                ttd3 = cursor.getString(3)
                ttd4 = cursor.getString(4)
                nama_ttd_2  = cursor.getString(5)
                nama_ttd_3  = cursor.getString(6)
                nama_ttd_4  = cursor.getString(7)
                kode_rinci  = cursor.getString(8)
            }
        }
        // This update runs on both paths, so every call resets the status to 'wait'. If nowDate or
        // nowDate_jam is still null, toString() stores the text "null".
        db_mdismo.execSQL("""
            update uk_pengajuan set 
                tgl_ttd = ?, 
                jam_ttd = ?,
                status  = 'wait'
            where id=?
            """, arrayOf<Any?>(nowDate.toString(), nowDate_jam.toString(), Companion.check_input_pengajuan.toString()))
        // An empty string means no photo. ifnull() in the queries turns a NULL column into "".
        // Stored values are compressed Base64, so they are decompressed before decoding.
        if (kode_foto != "") {
            kode_foto_anggota = kode_foto
            var foto_agt = Tools.decodeBase64StringToBitmap(Tools.decompressString(kode_foto))
            val img_fotoagt =  findViewById<ImageView>(R.id.img_fotoagt)
            img_fotoagt.setImageBitmap(foto_agt)
            txt_ambilfoto.setText(Companion.nama_anggota_dtl)
            val   edit: SharedPreferences.Editor = preferences.edit()
            // The "ada" flag tells fotoAnggota() that a photo already exists, so the camera screen
            // is not opened again.
            edit.putString("foto_anggota", "ada").apply()
            btn_ambilfoto.setVisibility(View.VISIBLE)
        }

        if (kode_rinci != "") {
            kode_foto_rincian = kode_rinci
            val foto_agt = Tools.decodeBase64StringToBitmap(Tools.decompressString(kode_rinci))
            val img_fotorincian =  findViewById<ImageView>(R.id.img_fotorincian)
            img_fotorincian.setImageBitmap(foto_agt)
            txt_ambilrincian.setText(Companion.nama_anggota_dtl)
            val   edit: SharedPreferences.Editor = preferences.edit()
            edit.putString("foto_anggota_rinci", "ada").apply()
            btn_ambilfotorincian.setVisibility(View.VISIBLE)
        }

        //ttd 1
        if (ttd1 != "") {
            kode_ttd_1 = ttd1
            val foto_ttd =Tools.decodeBase64StringToBitmap(Tools.decompressString(ttd1))
            val foto_ttd1 =  findViewById<ImageView>(R.id.foto_ttd1)
            foto_ttd1.setImageBitmap(foto_ttd)
            text_ttd1.setText(Companion.nama_anggota_dtl)
            val   edit: SharedPreferences.Editor = preferences.edit()
            edit.putString("foto_ttd1", "ada").apply()
        }

        //ttd 2
        if (ttd2 != "") {
            kode_ttd_2 = ttd2
            // For "Tambal Sulam & 678" this signature goes to the group leader slot. Otherwise it
            // is shown in foto_ttd3 and text_ttd3, not in slot 2.
            if (Companion.tipe_dtl == "Tambal Sulam & 678") {
                val foto_ttd = Tools.decodeBase64StringToBitmap(Tools.decompressString(ttd2))
                val foto_ttd_ketua_kelompok_tmbl_sulam = findViewById<ImageView>(R.id.foto_ttd_ketua_kelompok_tmbl_sulam)
                foto_ttd_ketua_kelompok_tmbl_sulam.setImageBitmap(foto_ttd)
                namaketuakelompoktambalsulam.setText(nama_ttd_2)
                val edit: SharedPreferences.Editor = preferences.edit()
                edit.putString("foto_ttd2", "ada").apply()
            } else {
                val foto_ttd = Tools.decodeBase64StringToBitmap(Tools.decompressString(ttd2))
                val foto_ttd3 = findViewById<ImageView>(R.id.foto_ttd3)
                foto_ttd3.setImageBitmap(foto_ttd)
                text_ttd3.setText(nama_ttd_2)
                val edit: SharedPreferences.Editor = preferences.edit()
                edit.putString("foto_ttd2", "ada").apply()
            }
        }

        //ttd 3
        if (ttd3 != "") {
            kode_ttd_3 = ttd3
            // Column ttd3 goes to the center leader slot here. Otherwise it is shown in foto_ttd4
            // and text_ttd4.
            if (Companion.tipe_dtl == "Tambal Sulam & 678") {
                val foto_ttd = Tools.decodeBase64StringToBitmap(Tools.decompressString(ttd3))
                val foto_ttd_ketua_center_tmbl_sulam = findViewById<ImageView>(R.id.foto_ttd_ketua_center_tmbl_sulam)
                foto_ttd_ketua_center_tmbl_sulam.setImageBitmap(foto_ttd)
                namaketuacentertambalsulam.setText(nama_ttd_3)
                val edit: SharedPreferences.Editor = preferences.edit()
                edit.putString("foto_ttd3", "ada").apply()
            } else {
                val foto_ttd = Tools.decodeBase64StringToBitmap(Tools.decompressString(ttd3))
                    val foto_ttd4 = findViewById<ImageView>(R.id.foto_ttd4)
                foto_ttd4.setImageBitmap(foto_ttd)
                text_ttd4.setText(nama_ttd_3)
                val edit: SharedPreferences.Editor = preferences.edit()
                edit.putString("foto_ttd3", "ada").apply()

            }
            // This runs after the 'wait' update above, so a present third signature always leaves
            // the status at 'oke'.
            db_mdismo.execSQL("""
            update uk_pengajuan set 
                tgl_ttd = ?, 
                jam_ttd = ?,
                status  = 'oke'
            where id=?
            """, arrayOf<Any?>(nowDate.toString(), nowDate_jam.toString(), Companion.check_input_pengajuan.toString()))
        }

        //ttd 4
        if (ttd4 != "") {
            kode_ttd_4 = ttd4
            val foto_ttd = Tools.decodeBase64StringToBitmap(Tools.decompressString(ttd4))
            // Column ttd4 is shown in the foto_ttd2 view and text_ttd2. The column number and the
            // view number do not match.
            val foto_ttd2 = findViewById<ImageView>(R.id.foto_ttd2)
            foto_ttd2.setImageBitmap(foto_ttd)
            text_ttd2.setText(nama_ttd_4)
            val edit: SharedPreferences.Editor = preferences.edit()
            edit.putString("foto_ttd4", "ada").apply()
        }
    }

    /**
     * Shows a signature or photo enlarged in a popup centered on the anchor's window.
     */
    private fun showLargerImagePopup(anchorView: View, gambar: String) {
        // Inflate the popup layout
        val inflater = LayoutInflater.from(this)
        val popupView: View = inflater.inflate(R.layout.popup, null)

        // Get references to the ImageView in the popup layout
        val largerImageView = popupView.findViewById<ImageView>(R.id.largerImageView)

        // gambar is decoded directly, without decompressString(). Callers must pass plain Base64,
        // not the compressed form stored in the database.
        var foto_ttd = Tools.decodeBase64StringToBitmap(gambar)
        largerImageView.setImageBitmap(foto_ttd)
        // Get the display metrics of the device's screen
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // Calculate the desired width and height for the popup window (10dp from the sides)
        val popupWidth = displayMetrics.widthPixels - 2 * (10 * displayMetrics.density).toInt()
        val popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT

        // Create the PopupWindow
        val popupWindow = PopupWindow(popupView, popupWidth, popupHeight, true)

        // Set whether the PopupWindow is touchable
        popupWindow.isTouchable = true

        // Set whether the PopupWindow is focusable
        popupWindow.isFocusable = true

        // Set whether the PopupWindow should be dismissed when touched outside of it
        popupWindow.isOutsideTouchable = true

        // Set the animation style
        popupWindow.animationStyle = R.style.PopupAnimation

        // Show the popup at the center of the anchor view's window
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0)
        val bt_close : ImageButton = popupView.findViewById(R.id.bt_close)
        bt_close.setOnClickListener {
            // Dismiss the popup when the close button is clicked
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }
    }

    /**
     * Opens the camera screen for the member photo only when no "ada" flag is stored yet and a
     * matching application exists.
     */
    private fun fotoAnggota() {
        var db_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        if (preferences.getString("foto_anggota", "") == "") {
            // Only applications in status 'oke', 'wait' or 'capres' count. ifnull() turns a NULL
            // amount into 0, so any matching row makes jumlahpinjaman non-empty.
            val query = """
                select ifnull(namapinjaman, '') as namapinjaman, ifnull(jenispinjaman, '') as jenispinjaman, ifnull(pinjamanke, 0) as pinjamanke, ifnull(jumlahpinjaman, 0) as jumlahpinjaman, ifnull(jkwaktubayar,0) as jkwaktubayar from uk_pengajuan where nik = ? and kode_uk=? 
                and status in ( 'oke', 'wait', 'capres')
                """.trimIndent()
            val cursor = db_mdismo.rawQuery(query, arrayOf(Companion.nik_ktp_dtl.toString(), Companion.kode_uk_dtl.toString()))
            var namapinjaman = ""
            var jenispinjaman = ""
            var jumlahpinjaman = ""
            var pinjamanke = ""
            var jkwaktubayar = ""
            while (cursor.moveToNext()) {
                namapinjaman = cursor.getString(0)
                jenispinjaman = cursor.getString(1)
                pinjamanke = cursor.getString(2)
                jumlahpinjaman = cursor.getString(3)
                jkwaktubayar = cursor.getString(4)
            }
            // A non-empty amount, even "0", means an application row was found. An empty amount
            // means no row was found and a dialog is shown instead.
            if (jumlahpinjaman != "") {
                val slideActivity = Intent(
                    this@FormPengajuanLangsung,
                    Ambil_Foto::class.java
                )
                slideActivity.putExtra("ambil_jenis_foto", "CAPRES")
                slideActivity.putExtra("id_pengajuan", Companion.check_input_pengajuan)
                slideActivity.putExtra("kode_uk_dtl", Companion.kode_uk_dtl)
                slideActivity.putExtra("nik_ktp_dtl", Companion.nik_ktp_dtl)
                slideActivity.putExtra("nama_anggota_dtl", Companion.nama_anggota_dtl)
                // Product and purpose come from Companion, not from the queried row. pinjamanke is
                // always sent as "1".
                slideActivity.putExtra("namapinjaman", Companion.product_name)
                slideActivity.putExtra("jenispinjaman", Companion.purpose_name)
                slideActivity.putExtra("pinjamanke", "1")
                slideActivity.putExtra("jumlah", jumlahpinjaman)
                slideActivity.putExtra("jkwaktu", jkwaktubayar)
                // The result comes back under request code 100 (KODE_REQUEST_FOTO).
                startActivityForResult(slideActivity, KODE_REQUEST_FOTO)
            } else CustomDialog(this@FormPengajuanLangsung, "Belum ada data pengajuan", "Silahkan input data yang ingin pengajuan terlebih dahulu ").show()
        }
    }

    /**
     * Returns the digits inside the first "(digits)" group, for example "Produk (12)" gives "12".
     * Returns null when there is no such group, as with "(12a)" or "(-3)".
     */
    fun extractValue(input: String): String? {
        val regex = "\\((\\d+)\\)".toRegex()
        val matchResult = regex.find(input)
        return matchResult?.groups?.get(1)?.value
    }
    /**
     * Reorders day-month-year into year-month-day, so "DD-MM-YYYY" becomes "YYYY-MM-DD". The parts
     * are not checked, so "a-b-c" becomes "c-b-a". Any other number of dash-separated parts
     * returns "Invalid Date".
     */
    fun convertDateFormat(inputDate: String): String {
        val parts = inputDate.split("-")
        if (parts.size == 3) {
            val day = parts[0]
            val month = parts[1]
            val year = parts[2]
            return "$year-$month-$day"
        }
        return "Invalid Date"
    }

}
