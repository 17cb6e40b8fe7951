package com.ixvonex.co.id.mdisujikelayakan

import android.content.Intent
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputEditText
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools
import id.co.ixvonex.mdisujikelayakan.CustomDialog

class FormPengajuanUk : AppCompatActivity() {

    private  var DB_NAME = "mdismo.db"

    private lateinit var txt_ambilfoto: TextView
    private lateinit var img_fotoagt: ImageView
    private lateinit var preferences: SharedPreferences

    private lateinit var text_ttd1: TextView
    private lateinit var text_ttd2: TextView
    private lateinit var text_ttd3: TextView
    private lateinit var text_ttd4: TextView

    private lateinit var namaketuakelompoktambalsulam: TextInputEditText
    private lateinit var namaketuacentertambalsulam: TextInputEditText
    private lateinit var foto_ttd_ketua_kelompok_tmbl_sulam: ImageView
    private lateinit var foto_ttd_ketua_center_tmbl_sulam: ImageView

    private lateinit var foto_ttd1: ImageView
    private lateinit var foto_ttd2: ImageView
    private lateinit var foto_ttd3: ImageView
    private lateinit var foto_ttd4: ImageView

    private var KODE_REQUEST_FOTO = 100

    companion object {
        private var kode_foto_anggota: String? = null
        private var kode_ttd_1: String? = null
        private var kode_ttd_2: String? = null
        private var kode_ttd_3: String? = null
        private var kode_ttd_4: String? = null
    }

    /**
     * Restores the saved member photo and up to four signatures for the current request into the
     * form. For each slot that has a stored code, it keeps the raw code, decompresses and decodes
     * it into a bitmap, and sets that slot's preference flag to "ada".
     */
    fun checkFotoAnggota() {
        val db: SQLiteDatabase = this.openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        // ifnull turns NULL columns into '', so the != "" checks below treat a missing value and
        // an empty one the same way.
        val queryStatus = "select ifnull(kode_file_foto, '') as kode_file_foto, " +
                "ifnull(kode_file_ttd_1, '') as ttd1, ifnull(kode_file_ttd_2, '') as ttd2 " +
                " , ifnull(kode_file_ttd_3, '') as ttd3, ifnull(kode_file_ttd_4, '') as ttd4, " +
                "ifnull(nama_ttd_3, '') as nama_ttd_3, ifnull(nama_ttd_4, '') as nama_ttd_4 " +
                "from foto_uk_pen where id = ?"
        println(queryStatus)
        val cursorLogStatus = db.rawQuery(queryStatus, arrayOf(check_input_pengajuan))

        var kodeFotoAnggota: String? = ""
        var kodeFileTtd1: String? = ""
        var kodeFileTtd2: String? = ""
        var kodeFileTtd3: String? = ""
        var kodeFileTtd4: String? = ""
        var namaTtd3: String? = ""
        var namaTtd4: String? = ""

        // If several rows share the id, the last row wins. If none match, every code stays "" and
        // nothing is shown.
        while (cursorLogStatus.moveToNext()) {
            kodeFotoAnggota = cursorLogStatus.getString(0)
            kodeFileTtd1 = cursorLogStatus.getString(1)
            kodeFileTtd2 = cursorLogStatus.getString(2)
            kodeFileTtd3 = cursorLogStatus.getString(3)
            kodeFileTtd4 = cursorLogStatus.getString(4)
            namaTtd3 = cursorLogStatus.getString(5)
            namaTtd4 = cursorLogStatus.getString(6)
        }

        if (kodeFotoAnggota != "") {
            // The raw code goes into the companion object, which every instance of this activity
            // shares.
            kode_foto_anggota = kodeFotoAnggota.toString()
            val foto_anggota_str = Tools.decompressString(kodeFotoAnggota)
            // Decode the Base64 string to create a Bitmap
            val foto_anggota_formatted = Tools.decodeBase64StringToBitmap(foto_anggota_str)

            findViewById<ImageView>(R.id.img_fotoagt).setImageBitmap(foto_anggota_formatted)

            txt_ambilfoto.text = nama_anggota_dtl
            // Once this flag is set, fotoAnggota no longer opens the camera.
            preferences.edit().putString("foto_anggota", "ada").apply()
        }

        if (kodeFileTtd1 != "") {
            kode_ttd_1 = kodeFileTtd1.toString()
            val foto_ttd_str_1 = Tools.decompressString(kode_ttd_1)
            // Decode the Base64 string to create a Bitmap
            val foto_ttd_formatted_1 = Tools.decodeBase64StringToBitmap(foto_ttd_str_1)

            findViewById<ImageView>(R.id.foto_ttd1).setImageBitmap(foto_ttd_formatted_1)
            // The first signature is labelled with the member's name and the second with the field
            // staff's name.
            text_ttd1.setText(nama_anggota_dtl)
            preferences.edit().putString("foto_ttd1", "ada").apply()
        }

        if (kodeFileTtd2 != "") {
            kode_ttd_2 = kodeFileTtd2.toString()
            val foto_ttd_str_2 = Tools.decompressString(kode_ttd_2)
            // Decode the Base64 string to create a Bitmap
            val foto_ttd_formatted_2 = Tools.decodeBase64StringToBitmap(foto_ttd_str_2)

            findViewById<ImageView>(R.id.foto_ttd2).setImageBitmap(foto_ttd_formatted_2)
            text_ttd2.setText(nama_staff_lapang)
            preferences.edit().putString("foto_ttd2", "ada").apply()
        }

        if (kodeFileTtd3 != "") {
            kode_ttd_3 = kodeFileTtd3.toString()

            // For this category, signatures 3 and 4 go into the tambal-sulam views with the names
            // stored in the row. Otherwise the names come from the detail strings.
            if (kategori_lwk_dtl == "Kelompok Baru Center Lama") {
                val foto_ttd_str_3 = Tools.decompressString(kode_ttd_3)
                // Decode the Base64 string to create a Bitmap
                val foto_ttd_formatted_3 = Tools.decodeBase64StringToBitmap(foto_ttd_str_3)

                findViewById<ImageView>(R.id.foto_ttd_ketua_kelompok_tmbl_sulam).setImageBitmap(foto_ttd_formatted_3)
                namaketuakelompoktambalsulam.setText(namaTtd3)
                preferences.edit().putString("foto_ttd3", "ada").apply()
            } else {
                val foto_ttd_str_3 = Tools.decompressString(kode_ttd_3)
                // Decode the Base64 string to create a Bitmap
                val foto_ttd_formatted_3 = Tools.decodeBase64StringToBitmap(foto_ttd_str_3)
                findViewById<ImageView>(R.id.foto_ttd3).setImageBitmap(foto_ttd_formatted_3)
                // The group leader's name is the second of three "^"-separated parts
                var str_ketua_kel = ketua_kelompok_dtl
                var lsChar = str_ketua_kel.split("^")
                var nama_ketua_kel = ""
                // Example: "A1^Nama^X" gives "Nama". Any other part count leaves the label empty.
                if (lsChar.size == 3) {
                    var kode_ketua_kel = lsChar[0].trim()
                    var nama_ketua_kel_vraw = lsChar[1]
                    nama_ketua_kel = nama_ketua_kel_vraw.trim()
                }
                text_ttd3.setText(nama_ketua_kel)

                preferences.edit().putString("foto_ttd3", "ada").apply()
            }
        }

        if (kodeFileTtd4 != "") {
            kode_ttd_4 = kodeFileTtd4.toString()

            if (kategori_lwk_dtl == "Kelompok Baru Center Lama") {
                val foto_ttd_str_4 = Tools.decompressString(kode_ttd_4)
                // Decode the Base64 string to create a Bitmap
                val foto_ttd_formatted_4 = Tools.decodeBase64StringToBitmap(foto_ttd_str_4)
                findViewById<ImageView>(R.id.foto_ttd_ketua_center_tmbl_sulam).setImageBitmap(foto_ttd_formatted_4)
                namaketuacentertambalsulam.setText(namaTtd4)
                preferences.edit().putString("foto_ttd4", "ada").apply()
            } else {
                val foto_ttd_str_4 = Tools.decompressString(kode_ttd_4)
                // Decode the Base64 string to create a Bitmap
                val foto_ttd_formatted_4 = Tools.decodeBase64StringToBitmap(foto_ttd_str_4)
                findViewById<ImageView>(R.id.foto_ttd4).setImageBitmap(foto_ttd_formatted_4)
                // The center leader's name is the second of two " | "-separated parts

                var str_ketua_cen = ketua_center_dtl
                var lsChar = str_ketua_cen.split(" | ")
                var nama_ketua_cen = ""
                // The separator includes its spaces, so "C01 | Nama" gives "Nama", while
                // "C01|Nama" does not split and leaves the label empty.
                if (lsChar.size == 2) {
                    var kode_ketua_cen = lsChar[0].trim()
                    var nama_ketua_cen_vraw = lsChar[1]
                    nama_ketua_cen = nama_ketua_cen_vraw.trim()
                }
                text_ttd4.setText(nama_ketua_cen)
                preferences.edit().putString("foto_ttd4", "ada").apply()
            }
        }
    }

    /**
     * Shows a decoded image in a focusable popup, centered over the window.
     */
    private fun showLargerImagePopup(anchorView: View, gambar: String) {
        // Define popup window content
        val popupLayoutView = LayoutInflater.from(this).inflate(R.layout.popup, null)
        val largerImageView = popupLayoutView.findViewById<ImageView>(R.id.largerImageView)

        // Load the larger image into the popup
        val formatted_gambar = Tools.decodeBase64StringToBitmap(gambar)
        largerImageView.setImageBitmap(formatted_gambar)

        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)

        // Example: density 2.0 gives a 20px margin, so a 1080px-wide screen gets a 1040px popup.
        val marginPx = (10 * metrics.density).toInt() // Subtract some margin by converting 10dp to pixels
        val popupWidth = metrics.widthPixels - (marginPx * 2) // Subtract margin on both sides

        // Define popup window
        val popupWindow = PopupWindow(
            popupLayoutView,
            popupWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true // focusable
        )

        // Set popup window properties
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        // Together with focusable, a touch outside the popup dismisses it, as does the close
        // button.
        popupWindow.isOutsideTouchable = true

        // Set popup window animation style
        popupWindow.animationStyle = R.style.PopupAnimation

        // Show popup window
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0)

        (popupLayoutView.findViewById<View>(R.id.bt_close) as ImageButton).setOnClickListener {
            // Close the popup when the close button is clicked
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }
    }

    /**
     * Opens the photo capture for the member only when no photo flag is recorded. It requires a
     * request with status oke, wait or capres.
     */
    private fun fotoAnggota() {
        val db: SQLiteDatabase = this.openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        // The empty default means a missing key counts as "no photo taken yet".
        if (preferences.getString("foto_anggota", "") == "") {
            val queryStatus_foto_anggota = """
                select ifnull(namapinjaman, '') as namapinjaman, ifnull(jenispinjaman, '') as jenispinjaman, ifnull(pinjamanke, 0) as pinjamanke, ifnull(jumlahpinjaman, 0) as jumlahpinjaman, ifnull(jkwaktubayar,0) as jkwaktubayar from uk_pengajuan where nik = ? and kode_uk=? 
                and status in ( 'oke', 'wait', 'capres')
                """.trimIndent()

            val cursorLogStatusPengajuan = db.rawQuery(queryStatus_foto_anggota, arrayOf(nik_ktp_dtl, kode_uk_dtl))

            var namaPinjaman = ""
            var jenisPinjaman = ""
            var kePinjaman = ""
            var jmlPinjaman = ""
            var jk_waktu_bayar = ""
            while (cursorLogStatusPengajuan.moveToNext()) {
                namaPinjaman = cursorLogStatusPengajuan.getString(0)
                jenisPinjaman = cursorLogStatusPengajuan.getString(1)
                kePinjaman = cursorLogStatusPengajuan.getString(2)
                jmlPinjaman = cursorLogStatusPengajuan.getString(3)
                jk_waktu_bayar = cursorLogStatusPengajuan.getString(4)
            }

            // ifnull(jumlahpinjaman, 0) yields "0" rather than "" when the amount is NULL. This
            // means any matching row passes this check, and only the absence of a row reaches the
            // dialog.
            if (jmlPinjaman != "") {
                val intent = Intent(this, Ambil_Foto::class.java)
                intent.putExtra("ambil_jenis_foto", "CAPRES")
                intent.putExtra("id_pengajuan", check_input_pengajuan)
                intent.putExtra("kode_uk_dtl", kode_uk_dtl)
                intent.putExtra("nik_ktp_dtl", nik_ktp_dtl)
                intent.putExtra("nama_anggota_dtl", nama_anggota_dtl)
                intent.putExtra("namapinjaman", product_name)
                intent.putExtra("jenispinjaman", purpose_name)
                intent.putExtra("pinjamanke", "1")
                intent.putExtra("jumlah", jmlPinjaman)
                intent.putExtra("jkwaktu", jk_waktu_bayar)
                // The result comes back to onActivityResult under request code 100.
                startActivityForResult(intent, KODE_REQUEST_FOTO)

            } else {
                val customDialog = CustomDialog(
                    this@FormPengajuanUk,
                    "Belum ada data pengajuan",
                    "Silahkan input data yang ingin pengajuan terlebih dahulu ",
                )
                customDialog.show()
            }
        }
    }

    /**
     * Returns the digits inside the first parenthesized number, e.g. "Produk (123)" gives "123".
     * It returns null when no "(digits)" group exists, so "(12a)" does not match.
     */
    fun extractValue(input: String): String?{
        val regex = """\((\d+)\)""".toRegex()

        val matchResult = regex.find(input)
        return matchResult?.groups?.get(1)?.value // Return the extracted number
    }


}
