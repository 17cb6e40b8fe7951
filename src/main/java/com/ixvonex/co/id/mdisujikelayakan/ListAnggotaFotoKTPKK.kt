/*
 * Shows the KTP and KK photos stored for one member in the local SQLite table
 * uk_fotoktpttd_anggota, and lets the user add or delete them. Member fields arrive as launch
 * extras and staff fields come from shared preferences. Both are copied into companion fields,
 * which every later step reads. KTP rows are read as raw bytes and decoded straight into a bitmap,
 * while KK rows are read as text that is decompressed and then Base64-decoded. Adding a photo is
 * handed to another screen, and onActivityResult reloads the matching kind from the database when
 * that screen returns.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Intent
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.cardview.widget.CardView

import com.google.android.material.bottomnavigation.BottomNavigationView

import com.ixvonex.co.id.mdisujikelayakan.R
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService

import kotlin.math.roundToInt

/**
 * Expects kode_uk_dtl and the other member extras in its launch intent. A status_uji_dtl of "2"
 * hides the capture and delete buttons, which leaves the screen view-only.
 */
class ListAnggotaFotoKTPKK : AppCompatActivity() {

    private lateinit var nama_anggota_uk_index_tv: TextView
    private lateinit var kode_uk_index_tv: TextView
    private lateinit var nik_ktp_uk_index_tv: TextView
    private lateinit var tv_next: TextView
    private lateinit var tv_before: TextView
    private lateinit var center_keluarga_tv: TextView
    private lateinit var kelompok_keluarga_tv: TextView

    private var horizontal_layout: LinearLayout? = null
    private var navigation: BottomNavigationView? = null
    private var nav_menu_1: LinearLayout? = null
    private var nav_menu_3: LinearLayout? = null
    private var nav_menu_5: LinearLayout? = null

    /**
     * Request codes for the screens this activity starts. onActivityResult tells results apart by
     * these values alone, so each one must stay distinct.
     */
    var KODE_REQUEST_FOTO = 100
    var KODE_REQUEST_FOTO_KK = 101

    var KODE_REQUEST_FILE_KTP= 103
    var KODE_REQUEST_FILE_KK= 104

    var KODE_REQUEST_SCAN_KTP= 105

    /**
     * One copy of these fields exists per process, shared by every instance of this screen and
     * readable by other classes. The _dtl fields are filled from intent extras and the staff
     * fields from preferences. Any read before onCreate assigns a lateinit field throws
     * UninitializedPropertyAccessException.
     */
    companion object{
        /**
         * Holds the stored KK text before decompression. It is the literal string "null" when no
         * "kk" row exists, and it is only valid after checkFotoAnggotaKK or checkFileFotoAnggotaKK
         * has run.
         */
        lateinit var kode_foto_kk:String
        /**
         * Holds the raw blob of the "ktp" row, which BitmapFactory decodes without any text step.
         */
        var kode_foto_ktp:ByteArray? = null
        lateinit var center_dtl:String
        lateinit var kelompok_dtl:String
        lateinit var nama_anggota_dtl:String
        lateinit var nik_st:String
        lateinit var nama_st:String
        lateinit var dev_st:String
        lateinit var jab_st:String
        lateinit var cab_st:String
        lateinit var kode_cab_st:String
        lateinit var nama_cab_st:String
        lateinit var hp_st:String
        lateinit var nama_staff_lapang:String
        lateinit var nik_staff_lapang:String
        lateinit var nama_cab_staff_lapang:String
        lateinit var cab_staff_lapang:String
        lateinit var kode_uk_dtl:String
        lateinit var nik_ktp_dtl:String
        lateinit var tipe_dtl:String
        lateinit var tempat_lahir_dtl:String
        lateinit var tgl_bergabung_dtl:String
        lateinit var handphone_dtl:String
        lateinit var tgl_lahir_dtl:String
        lateinit var status_kawin_dtl:String
        lateinit var nama_suami_dtl:String
        lateinit var nama_ibu_kandung_dtl:String
        lateinit var status_uji_dtl:String
    }

    private var previewView: PreviewView? = null
    private var cameraExecutor: ExecutorService? = null
    private var imageCapture: ImageCapture? = null
    private var preview: Preview? = null
    private var btnCapture: Button? = null
    private var imViewFotoAnggota_KTP: ImageView? = null
    private var imViewFotoAnggota_KK: ImageView? = null
    private var lyt_fotoagtktp:CardView? = null
    private var lyt_fotoagtkk:CardView? = null
    private var imViewFotoAnggotaKtp: ImageView? = null
    private var imViewFotoAnggotaKK: ImageView? = null
    private var btn_capture_ktp: Button? = null
    private var btn_capture_kk: Button? = null
    private var btn_hapus_ktp: Button? = null
    private var btn_hapus_kk: Button? = null
    /**
     * Assigned in onCreate, and getPreferenceStaff depends on it being set first.
     */
    private lateinit var preferences: SharedPreferences
    private var database: SQLiteDatabase? = null
    /**
     * The same file name is opened for the reads and for the delete, so both act on one database.
     */
    private val DB_NAME = "mdismo.db" // Nama basis data SQLite Anda
    private var imageUri: Uri? = null
    private var lyt_ttd1:LinearLayout? = null
    private var lyt_ttd2:LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Staff keys are read from this preferences file, so it must be the file where those keys
        // are written.
        val PREFS_NAME = "id.co.ixvonex.mdismoujikelayakan"
        preferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
        setContentView(R.layout.activity_list_anggota_foto_ktpkk)
        val toolbar = findViewById<Toolbar>(R.id.toolbarlistanggotafotoktp)
        setSupportActionBar(toolbar)

        supportActionBar?.title = "FOTO KTP KK ANGGOTA"

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Extras and preferences are loaded first because prepareItem, the photo checks and the
        // click listeners all read the companion fields. setupView must run before prepareItem and
        // the checks, which write into the views it finds.
        getPreferenceAnggota(intent);
        getPreferenceStaff()
        setupView()
        prepareItem()
        // Fills both thumbnails from the database and caches the stored data, which the enlarge
        // popups use later.
        checkFotoAnggotaKtp()
        checkFotoAnggotaKK()

        btn_capture_ktp?.visibility = View.VISIBLE
        // Only the exact string "2" hides the button. Any other value, including "" when the extra
        // was missing, leaves it visible.
        if( status_uji_dtl=="2"){
            btn_capture_ktp?.visibility = View.GONE
        }
        btn_hapus_ktp?.visibility = View.VISIBLE

        if( status_uji_dtl=="2"){
            btn_hapus_ktp?.visibility = View.GONE
            btn_hapus_kk?.visibility = View.GONE
        }

        btn_capture_ktp?.setOnClickListener {
            // The index of the chosen item picks the target screen: 0 opens Ambil_Foto, 1 opens
            // Ambil_Foto_Gallery and 2 opens ScanKtpActivity. Each is started with its own request
            // code.
            val options = arrayOf<CharSequence>("Ambil Foto Langsung", "Pilih File dari Galeri","Scan KTP Format")
            AlertDialog.Builder(this@ListAnggotaFotoKTPKK)
                .setTitle("Pilih Sumber Gambar")
                .setItems(options) { dialog, which ->
                    when (which) {
                        0 -> {
                            val i = Intent(this, Ambil_Foto::class.java)
                            // The "KTPANGGOTA" tag goes out with seven member fields, not the full
                            // set of fourteen.
                            i.putExtra("ambil_jenis_foto", "KTPANGGOTA")
                            i.putExtra("kode_uk_dtl", kode_uk_dtl)
                            i.putExtra("nik_ktp_dtl", nik_ktp_dtl)
                            i.putExtra("nama_anggota_dtl", nama_anggota_dtl)
                            i.putExtra("tipe_dtl", tipe_dtl)
                            i.putExtra("center_dtl", center_dtl)
                            i.putExtra("kelompok_dtl", kelompok_dtl)
                            i.putExtra("tempat_lahir_dtl", tempat_lahir_dtl)
                            startActivityForResult(i, KODE_REQUEST_FOTO);
                        }

                        1 -> {
                            val i = Intent(this, Ambil_Foto_Gallery::class.java)
                            i.putExtra("ambil_jenis_foto", "KTPANGGOTA")
                            i.putExtra("kode_uk_dtl", kode_uk_dtl)
                            i.putExtra("nik_ktp_dtl", nik_ktp_dtl)
                            i.putExtra("nama_anggota_dtl", nama_anggota_dtl)
                            i.putExtra("tipe_dtl", tipe_dtl)
                            i.putExtra("center_dtl", center_dtl)
                            i.putExtra("kelompok_dtl", kelompok_dtl)
                            i.putExtra("tempat_lahir_dtl", tempat_lahir_dtl)
                            startActivityForResult(i, KODE_REQUEST_FILE_KTP);
                        }
                        2 -> {
                            val i = Intent(this, ScanKtpActivity::class.java)
                            i.putExtra("ambil_jenis_foto", "KTPANGGOTA")
                            i.putExtra("kode_uk_dtl", kode_uk_dtl)
                            i.putExtra("nik_ktp_dtl", nik_ktp_dtl)
                            i.putExtra("nama_anggota_dtl", nama_anggota_dtl)
                            i.putExtra("tipe_dtl", tipe_dtl)
                            i.putExtra("center_dtl", center_dtl)
                            i.putExtra("kelompok_dtl", kelompok_dtl)
                            i.putExtra("tempat_lahir_dtl", tempat_lahir_dtl)
                            startActivityForResult(i, KODE_REQUEST_SCAN_KTP);
                        }
                    }
                }
                .show()

        }
        btn_hapus_ktp?.setOnClickListener {
            // Only the first argument and the companion kode_uk_dtl affect which row is deleted.
            hapus_foto("ktp", kode_uk_dtl,nik_st,nama_st,cab_st);
        }

        btn_capture_kk?.visibility = View.VISIBLE
        if( status_uji_dtl=="2"){
            btn_capture_kk?.visibility = View.GONE
        }
        btn_capture_kk?.setOnClickListener {
            // The KK dialog has two choices, without the scan option. Index 0 uses
            // KODE_REQUEST_FOTO_KK and index 1 uses KODE_REQUEST_FILE_KK.
            val options = arrayOf<CharSequence>("Ambil Foto Langsung", "Pilih File dari Galeri")
            AlertDialog.Builder(this@ListAnggotaFotoKTPKK)
                .setTitle("Pilih Sumber Gambar")
                .setItems(options) { dialog, which ->
                    when (which) {
                        0 -> {
                            val i = Intent(this, Ambil_Foto::class.java)
                            // The "KKANGGOTA" tag is sent instead of "KTPANGGOTA". The rest of the
                            // extras match the KTP path.
                            i.putExtra("ambil_jenis_foto", "KKANGGOTA")
                            i.putExtra("kode_uk_dtl", kode_uk_dtl)
                            i.putExtra("nik_ktp_dtl", nik_ktp_dtl)
                            i.putExtra("nama_anggota_dtl", nama_anggota_dtl)
                            i.putExtra("tipe_dtl", tipe_dtl)
                            i.putExtra("center_dtl", center_dtl)
                            i.putExtra("kelompok_dtl", kelompok_dtl)
                            i.putExtra("tempat_lahir_dtl", tempat_lahir_dtl)
                            startActivityForResult(i, KODE_REQUEST_FOTO_KK);
                        }

                        1 -> {
                            val i = Intent(this, Ambil_Foto_Gallery::class.java)
                            i.putExtra("ambil_jenis_foto", "KKANGGOTA")
                            i.putExtra("kode_uk_dtl", kode_uk_dtl)
                            i.putExtra("nik_ktp_dtl", nik_ktp_dtl)
                            i.putExtra("nama_anggota_dtl", nama_anggota_dtl)
                            i.putExtra("tipe_dtl", tipe_dtl)
                            i.putExtra("center_dtl", center_dtl)
                            i.putExtra("kelompok_dtl", kelompok_dtl)
                            i.putExtra("tempat_lahir_dtl", tempat_lahir_dtl)
                            startActivityForResult(i, KODE_REQUEST_FILE_KK);
                        }
                    }
                }
                .show()

        }

        btn_hapus_kk?.setOnClickListener {
            hapus_foto("kk", kode_uk_dtl,nik_st,nama_st,cab_st);
        }
        // Shows the stored KTP bytes enlarged. kode_foto_ktp is null while no "ktp" row is
        // stored, and then no popup opens.
        lyt_ttd1?.setOnClickListener{
            try {
                showLargerImagePopupByte(it,kode_foto_ktp)
            } catch (e: IllegalArgumentException) {
                Toast.makeText(this, "Gagal decode gambar KTP", Toast.LENGTH_SHORT).show()
            }
        }
        lyt_ttd2?.setOnClickListener{
            // Matches the "null" string that the KK checks store when no row is found, as well as
            // a stored value that is itself the text "null".
            if(!kode_foto_kk.isNullOrEmpty() && kode_foto_kk != "null"){
                try {
                    // 1. Coba dekompresi data dari database
                    val decompressedBase64 = Tools.decompressString(kode_foto_kk)

                    // 2. Jika dekompresi berhasil (tidak null), baru lanjutkan
                    if (decompressedBase64 != null) {
                        // The decompressed text is handed to the popup, which then Base64-decodes
                        // it into a bitmap.
                        showLargerImagePopup(it, decompressedBase64)
                    } else {
                        // Beri tahu kalau dekompresi gagal
                        Toast.makeText(this, "Gagal mendekompresi gambar.", Toast.LENGTH_SHORT).show()
                    }

                } catch (e: Exception) {
                    // Tangkap error lain jika ada
                    e.printStackTrace()
                    Toast.makeText(this, "Data gambar tidak valid: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    /**
     * Asks for confirmation first. Only the Hapus button deletes the rows whose jenis and kode_uk
     * match, and then it prepares a reload of this screen. The dialog title uses the companion
     * nama_st rather than the nama argument.
     */
    fun hapus_foto(jenis:String,kode_uk:String,nik:String,nama:String,cab:String): Unit {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Halo $nama_st")
        builder.setMessage("Yakin ingin menghapus data Foto $jenis?")
        builder.setPositiveButton("Hapus") { dialog, which ->

                try {
                    // db.use closes the connection when the block ends, whether the statement
                    // succeeds or throws.
                    val db: SQLiteDatabase = openOrCreateDatabase(DB_NAME, SQLiteDatabase.OPEN_READWRITE, null)
                    // Menggunakan parameter parameterized untuk mencegah SQL Injection
                    val sql = "DELETE FROM uk_fotoktpttd_anggota WHERE jenis = ? AND kode_uk = ?"
                    db.use {
                        db.compileStatement(sql).use { setColor ->
                            setColor.bindString(1, jenis)
                            // Binds the companion kode_uk_dtl as the second parameter. Every
                            // matching row is removed, so duplicate rows for one member and kind
                            // all disappear together.
                            setColor.bindString(2, kode_uk_dtl)
                            setColor.executeUpdateDelete()
                        }
                    }

                    // Mulai aktivitas baru jika perlu
                    try {
                        // Rebuilds the launch intent for this same screen with all fourteen member
                        // extras, so the new instance reloads the same member without the deleted
                        // photo.
                        val gotoListUjiKelayakan = Intent(this, ListAnggotaFotoKTPKK::class.java)
                        gotoListUjiKelayakan.putExtra("kode_uk_dtl",kode_uk_dtl)
                        gotoListUjiKelayakan.putExtra("nik_ktp_dtl",nik_ktp_dtl)
                        gotoListUjiKelayakan.putExtra("nama_anggota_dtl",nama_anggota_dtl)
                        gotoListUjiKelayakan.putExtra("tipe_dtl",tipe_dtl)
                        gotoListUjiKelayakan.putExtra("center_dtl",center_dtl)
                        gotoListUjiKelayakan.putExtra("kelompok_dtl",kelompok_dtl)
                        gotoListUjiKelayakan.putExtra("tempat_lahir_dtl",tempat_lahir_dtl)
                        gotoListUjiKelayakan.putExtra("tgl_bergabung_dtl",tgl_bergabung_dtl)
                        gotoListUjiKelayakan.putExtra("handphone_dtl",handphone_dtl)
                        gotoListUjiKelayakan.putExtra("tgl_lahir_dtl",tgl_lahir_dtl)
                        gotoListUjiKelayakan.putExtra("status_kawin_dtl",status_kawin_dtl)
                        gotoListUjiKelayakan.putExtra("nama_suami_dtl",nama_suami_dtl)
                        gotoListUjiKelayakan.putExtra("nama_ibu_kandung_dtl",nama_ibu_kandung_dtl)
                        gotoListUjiKelayakan.putExtra("status_uji_dtl",status_uji_dtl)

                        // Shows the success dialog and passes it the reload intent along with
                        // 1200L.
                        CustomDialogLottie(this, "Berhasil!", "Foto $jenis Berhasil DiHapus", 1200L, gotoListUjiKelayakan).show()
                    } catch (e: Exception) {
                        // This inner catch stops an error here from reaching the outer handler. A
                        // delete that has already succeeded is therefore not reported as failed.
                        e.printStackTrace() // Logging exception, dapat diperbaiki dengan pesan yang sesuai
                    }
                }catch (e: Exception){
                    // Reached when opening the database or running the delete throws. The
                    // exception message is shown to the user.
                    Toast.makeText(this, "Gagal menghapus foto: ${e.message}", Toast.LENGTH_LONG).show()
                }
            }

        // A null listener means Batal just closes the dialog and deletes nothing.
        builder.setNegativeButton("Batal", null)
        val alertDialog = builder.create()
        alertDialog.show()
    }
    /**
     * Reads only the image header, because inJustDecodeBounds makes decodeByteArray fill in
     * options without building a bitmap. For bytes that cannot be decoded, the width and height
     * are -1 and the MIME type is null. Example: 1536 bytes gives 1536 / 1024.0 = 1.5, which
     * roundToInt turns into 2 KB.
     */
    private fun getImageInfo(imageData: ByteArray) {
        // Decode only the image bounds
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(imageData, 0, imageData.size, options)

        // Get image dimensions
        val width = options.outWidth
        val height = options.outHeight

        // Get image MIME type
        val mimeType = options.outMimeType

        // Get image size (in bytes)
        val sizeInBytes = imageData.size

        // Get image size (in kilobytes)
        val sizeInKB = (sizeInBytes / 1024.0).roundToInt()

        // Print or use the retrieved information as needed
        println("Image Width: $width")
        println("Image Height: $height")
        println("Image MIME Type: $mimeType")
        println("Image Size (bytes): $sizeInBytes")
        println("Image Size (kilobytes): $sizeInKB")
    }
    /**
     * Opens its own connection, reads the foto_anggota blob of the first matching row and closes
     * everything again. It returns null when no row matches.
     */
    fun getImageFromDatabaseString(kodeUk: String, jenis: String): String? {

        val db: SQLiteDatabase = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        val cursor = db.query(
            "uk_fotoktpttd_anggota",
            arrayOf("foto_anggota"),
            "kode_uk = ? AND jenis = ?",
            arrayOf(kodeUk, jenis),
            null,
            null,
            null
        )

        var imageString: String? = null

        if (cursor.moveToFirst()) {

            val imageData =
                cursor.getBlob(cursor.getColumnIndex("foto_anggota"))

            // Turns the blob back into the text that was stored. The KK path then expects that
            // text to be compressed Base64.
            imageString = String(imageData, Charsets.UTF_8)

        }

        cursor.close()
        db.close()
        return imageString

    }
    /**
     * Leaves the view unchanged when no "ktp" row exists; kode_foto_ktp is then null.
     */
    private fun checkFotoAnggotaKtp() {

        val image = getImageFromDatabase(kode_uk_dtl, "ktp")
        kode_foto_ktp = image

        if (image != null) {
            setImageToImageView(image, imViewFotoAnggotaKtp)

        }

    }

    /**
     * Runs the same steps as checkFotoAnggotaKtp. onActivityResult calls it after both the gallery
     * and the scan screens return.
     */
    private fun checkFileFotoAnggotaKTP() {

        val image = getImageFromDatabase(kode_uk_dtl, "ktp")
        kode_foto_ktp = image

        if (image != null) {
            setImageToImageView(image, imViewFotoAnggotaKtp)

        }


    }

    private fun checkFileFotoAnggotaKK() {
        val foto_anggota = getImageFromDatabaseString(kode_uk_dtl, "kk")
        // The sentinel is reset before the lookup, so a row deleted since the last load does not
        // leave stale text behind.
        kode_foto_kk = "null";
        if (foto_anggota != null) {
            kode_foto_kk =  foto_anggota
            setImageToImageViewString(kode_foto_kk, imViewFotoAnggotaKK)
        }

    }

    private fun checkFotoAnggotaKK() {

        val foto_anggota = getImageFromDatabaseString(kode_uk_dtl, "kk")
        // Same steps as checkFileFotoAnggotaKK. onActivityResult calls it after
        // KODE_REQUEST_FOTO_KK.
        kode_foto_kk = "null";

        if (foto_anggota != null) {
            kode_foto_kk =  foto_anggota
            setImageToImageViewString(kode_foto_kk, imViewFotoAnggotaKK)

        }

    }

    /**
     * Does nothing when either argument is null. If BitmapFactory cannot decode the bytes it
     * returns null, and the view is cleared.
     */
    private fun setImageToImageView(imageData: ByteArray?, imageView: ImageView?) {
        if (imageData != null && imageView != null) {
            val bmp = BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
            imageView.setImageBitmap(bmp)
        }
    }

    /**
     * Follows the same query as getImageFromDatabaseString, but returns the blob bytes as they
     * are, with no conversion to text.
     */
    private fun getImageFromDatabase(kodeUk: String, jenis: String): ByteArray? {

        val db: SQLiteDatabase = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        val cursor = db.query(
            "uk_fotoktpttd_anggota",
            arrayOf("foto_anggota"),
            "kode_uk = ? AND jenis = ?",
            arrayOf(kodeUk, jenis),
            null,
            null,
            null
        )

        var imageData: ByteArray? = null

        if (cursor.moveToFirst()) {

            imageData =
                cursor.getBlob(cursor.getColumnIndex("foto_anggota"))

        }

        cursor.close()
        db.close()
        return imageData

    }


    /**
     * Runs two steps, decompressing and then Base64-decoding. If decompressString returns null,
     * the bitmap is null too, and the view is cleared instead of left unchanged.
     */
    fun setImageToImageViewString(imageData: String?, imageView: ImageView?) {
        if (imageData != null && imageView != null) {
            val bmp = Tools.decompressString(imageData)
            val bmpbitmap = bmp?.let { Tools.decodeBase64StringToBitmap(it) }


            imageView.setImageBitmap(bmpbitmap)
        }
    }

    /**
     * Expects Base64 text that is already decompressed. The popup is centred on the screen no
     * matter where anchorView sits.
     */
    private fun showLargerImagePopup(anchorView: View, gambar :String) {
        val inflater = LayoutInflater.from(this)
        val popupView = inflater.inflate(R.layout.popup, null)


        val largerImageView = popupView.findViewById<ImageView>(R.id.largerImageView)
        largerImageView.setImageBitmap(Tools.decodeBase64StringToBitmap(gambar))

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        // Keeps a 10 dp gap on each side, with the dp value truncated before it is doubled.
        // Example: density 2.625 gives 26.25, truncated to 26, so 52 px in total, and a 1080 px
        // screen gets a 1028 px popup.
        val horizontalMarginPx = (10 * displayMetrics.density).toInt() * 2

        val popupWindow = PopupWindow(
            popupView,
            screenWidth - horizontalMarginPx,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        // Together with the focusable flag, this lets a touch outside the popup dismiss it as well
        // as the close button.
        popupWindow.isOutsideTouchable = true
        popupWindow.animationStyle = R.style.PopupAnimation
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0)

        val ImageButtonClose = popupView.findViewById<ImageButton>(R.id.bt_close)
        ImageButtonClose.setOnClickListener { view ->
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }
    }
    private fun showLargerImagePopupByte(anchorView: View, imageData: ByteArray?) {
        // 1. Jangan buat popup jika data gambar kosong (null).
        if (imageData == null) {
            return
        }

        val inflater = LayoutInflater.from(this)
        val popupView = inflater.inflate(R.layout.popup, null)

        // 2. Dekode ByteArray menjadi Bitmap dan tampilkan.
        val largerImageView = popupView.findViewById<ImageView>(R.id.largerImageView)
        // decodeByteArray returns null for bytes it cannot decode. The popup still opens, but the
        // image is empty.
        val bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
        largerImageView.setImageBitmap(bitmap)

        // Kode di bawah ini sama seperti sebelumnya untuk mengatur ukuran dan animasi.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        val horizontalMarginPx = (10 * displayMetrics.density).toInt() * 2

        val popupWindow = PopupWindow(
            popupView,
            screenWidth - horizontalMarginPx, // Lebar
            ViewGroup.LayoutParams.WRAP_CONTENT,  // Tinggi
            true // focusable
        )

        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.animationStyle = R.style.PopupAnimation

        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0)

        val imageButtonClose = popupView.findViewById<ImageButton>(R.id.bt_close)
        imageButtonClose.setOnClickListener {
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }
    }
    /**
     * Builds an id of the form uk-yyyyMMdd-suffix, using the device's current date and default
     * locale. The suffix comes from generateRandomString(10).
     */
    private fun generateRandom(uk: String): String {
        val currentDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        val randomString = RandomStringGenerator().generateRandomString(10)
        return "$uk-$currentDate-$randomString"
    }


    /**
     * Any missing extra, or a null intent, becomes "" instead of null, so every member field in
     * the companion ends up assigned.
     */
    private fun getPreferenceAnggota(intent1: Intent?): Unit {
        kode_uk_dtl = intent1?.getStringExtra("kode_uk_dtl") ?: ""
        nama_anggota_dtl = intent1?.getStringExtra("nama_anggota_dtl") ?: ""
        nik_ktp_dtl = intent1?.getStringExtra("nik_ktp_dtl") ?: ""
        tipe_dtl = intent1?.getStringExtra("tipe_dtl") ?: ""
        center_dtl = intent1?.getStringExtra("center_dtl") ?: ""
        kelompok_dtl = intent1?.getStringExtra("kelompok_dtl") ?: ""
        tempat_lahir_dtl = intent1?.getStringExtra("tempat_lahir_dtl") ?: ""
        tgl_bergabung_dtl = intent1?.getStringExtra("tgl_bergabung_dtl") ?: ""
        handphone_dtl = intent1?.getStringExtra("handphone_dtl") ?: ""
        tgl_lahir_dtl = intent1?.getStringExtra("tgl_lahir_dtl") ?: ""
        status_kawin_dtl = intent1?.getStringExtra("status_kawin_dtl") ?: ""
        nama_suami_dtl = intent1?.getStringExtra("nama_suami_dtl") ?: ""
        nama_ibu_kandung_dtl = intent1?.getStringExtra("nama_ibu_kandung_dtl") ?: ""
        status_uji_dtl = intent1?.getStringExtra("status_uji_dtl") ?: ""
    }

    /**
     * Every read defaults to "", so missing keys never trip the !! operator.
     */
    private fun getPreferenceStaff(): Unit {

        // nama_cab_st and cab_staff_lapang are both read from the "kode_cab_staff_lapang" key, so
        // they always hold the same value.
        nama_cab_st = preferences.getString("kode_cab_staff_lapang", "")!!
        nama_st = preferences.getString("nama", "")!!
        nik_st = preferences.getString("nik", "")!!
        dev_st = preferences.getString("devid", "")!!
        jab_st = preferences.getString("jabatan", "")!!
        cab_st = preferences.getString("cabang", "")!!
        kode_cab_st = preferences.getString("kodecabang", "")!!
        hp_st = preferences.getString("hp", "")!!
        nama_staff_lapang = preferences.getString("nama_staff_lapang", "")!!
        nik_staff_lapang = preferences.getString("nik_staff_lapang", "")!!
        // nama_cab_staff_lapang is read from the "cab_staff_lapang" key.
        nama_cab_staff_lapang = preferences.getString("cab_staff_lapang", "")!!
        cab_staff_lapang = preferences.getString("kode_cab_staff_lapang", "")!!

    }

    /**
     * Formats the current time in the system default zone, using a 24-hour clock and zero-padded
     * fields.
     */
    fun getCurrentTimestamp(): String {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    }

    /**
     * Binds the views once. The lateinit TextViews must be set here before prepareItem writes to
     * them.
     */
    private fun setupView() {
        kode_uk_index_tv = findViewById(R.id.kode_uk_index_tv)
        nik_ktp_uk_index_tv = findViewById(R.id.nik_ktp_uk_index_tv)
        nama_anggota_uk_index_tv = findViewById(R.id.nama_anggota_uk_index_tv)
        center_keluarga_tv = findViewById(R.id.center_keluarga_tv)
        kelompok_keluarga_tv = findViewById(R.id.kelompok_keluarga_tv)
        nav_menu_1 = findViewById(R.id.nav_menu_1)
        nav_menu_3 = findViewById(R.id.nav_menu_3)
        nav_menu_5 = findViewById(R.id.nav_menu_5)
        tv_next = findViewById(R.id.tv_next)
        tv_before = findViewById(R.id.tv_before)
        horizontal_layout = findViewById(R.id.horizontal_layout)
        lyt_ttd1 = findViewById(R.id.lyt_ttd1)
        imViewFotoAnggota_KTP = findViewById(R.id.imViewFotoAnggota_KTP)
        lyt_fotoagtktp = findViewById(R.id.lyt_fotoagtktp)
        imViewFotoAnggotaKtp = findViewById(R.id.imViewFotoAnggotaKtp)
        btn_capture_ktp = findViewById(R.id.btn_capture_ktp)

        lyt_ttd2 = findViewById(R.id.lyt_ttd2)
        imViewFotoAnggota_KK = findViewById(R.id.imViewFotoAnggota_KK)
        lyt_fotoagtkk = findViewById(R.id.lyt_fotoagtkk)
        imViewFotoAnggotaKK = findViewById(R.id.imViewFotoAnggotaKK)
        btn_capture_kk = findViewById(R.id.btn_capture_kk)
        btn_hapus_ktp = findViewById(R.id.btn_hapus_ktp)
        btn_hapus_kk = findViewById(R.id.btn_hapus_kk)

    }

    /**
     * Copies the member identity fields into the header. The navigation labels are fixed text.
     */
    private fun prepareItem() {

        kode_uk_index_tv.text = kode_uk_dtl
        nik_ktp_uk_index_tv.text = nik_ktp_dtl
        nama_anggota_uk_index_tv.text = nama_anggota_dtl
        center_keluarga_tv.text = center_dtl
        kelompok_keluarga_tv.text = kelompok_dtl
        tv_next.text = "Data Rencana Biaya"
        tv_before.text = "Data Foto Anggota"
    }


    /**
     * The reload happens whatever resultCode is, so a cancelled capture just rereads the current
     * row. KTP requests refresh only the KTP view and KK requests only the KK view.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == KODE_REQUEST_FOTO) {
            checkFotoAnggotaKtp()
        }
        if (requestCode == KODE_REQUEST_FOTO_KK) {
            checkFotoAnggotaKK()
        }
        if (requestCode == KODE_REQUEST_FILE_KTP) {
            checkFileFotoAnggotaKTP()
        }
        if (requestCode == KODE_REQUEST_FILE_KK) {
            checkFileFotoAnggotaKK()
        }
        // A scan result is stored as a "ktp" row, the same as a gallery pick, so it uses the same
        // reload.
        if (requestCode == KODE_REQUEST_SCAN_KTP) {
            checkFileFotoAnggotaKTP()
        }
    }

    /**
     * The toolbar's up arrow follows the custom back route to UjiKelayakanActivity.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Replaces the default back behaviour and opens UjiKelayakanActivity with the full member
     * extras. This screen is finished, so it does not stay on the back stack.
     */
    override fun onBackPressed() {
        val intent = Intent(this,UjiKelayakanActivity::class.java);
        intent.putExtra("kode_uk_dtl",kode_uk_dtl)
        intent.putExtra("nik_ktp_dtl",nik_ktp_dtl)
        intent.putExtra("nama_anggota_dtl",nama_anggota_dtl)
        intent.putExtra("tipe_dtl",tipe_dtl)
        intent.putExtra("center_dtl",center_dtl)
        intent.putExtra("kelompok_dtl",kelompok_dtl)
        intent.putExtra("tempat_lahir_dtl",tempat_lahir_dtl)
        intent.putExtra("tgl_bergabung_dtl",tgl_bergabung_dtl)
        intent.putExtra("handphone_dtl",handphone_dtl)
        intent.putExtra("tgl_lahir_dtl",tgl_lahir_dtl)
        intent.putExtra("status_kawin_dtl",status_kawin_dtl)
        intent.putExtra("nama_suami_dtl",nama_suami_dtl)
        intent.putExtra("nama_ibu_kandung_dtl",nama_ibu_kandung_dtl)
        intent.putExtra("status_uji_dtl", status_uji_dtl)
        startActivity(intent);
        finish()
    }

    /**
     * Dispatches on the clicked view's id, and any other id does nothing. Each branch forwards all
     * fourteen member extras so that the target screen can rebuild the same member.
     */
    fun clickAction(view:View): Unit {

        when (view.id) {


            // This screen is not finished here, so it stays on the back stack under
            // ListAnggotaFoto.
            R.id.nav_menu_1 -> {
                val intent = Intent(this, ListAnggotaFoto::class.java)
                intent.putExtra("kode_uk_dtl",kode_uk_dtl)
                intent.putExtra("nik_ktp_dtl",nik_ktp_dtl)
                intent.putExtra("nama_anggota_dtl",nama_anggota_dtl)
                intent.putExtra("tipe_dtl",tipe_dtl)
                intent.putExtra("center_dtl",center_dtl)
                intent.putExtra("kelompok_dtl",kelompok_dtl)
                intent.putExtra("tempat_lahir_dtl",tempat_lahir_dtl)
                intent.putExtra("tgl_bergabung_dtl",tgl_bergabung_dtl)
                intent.putExtra("handphone_dtl",handphone_dtl)
                intent.putExtra("tgl_lahir_dtl",tgl_lahir_dtl)
                intent.putExtra("status_kawin_dtl",status_kawin_dtl)
                intent.putExtra("nama_suami_dtl",nama_suami_dtl)
                intent.putExtra("nama_ibu_kandung_dtl",nama_ibu_kandung_dtl)
                intent.putExtra("status_uji_dtl", status_uji_dtl)
                startActivity(intent)
            }
            // This is the only navigation branch that finishes this screen, matching the back
            // behaviour.
            R.id.nav_menu_3 -> {
                val intent = Intent(this, UjiKelayakanActivity::class.java)
                intent.putExtra("kode_uk_dtl",kode_uk_dtl)
                intent.putExtra("nik_ktp_dtl",nik_ktp_dtl)
                intent.putExtra("nama_anggota_dtl",nama_anggota_dtl)
                intent.putExtra("tipe_dtl",tipe_dtl)
                intent.putExtra("center_dtl",center_dtl)
                intent.putExtra("kelompok_dtl",kelompok_dtl)
                intent.putExtra("tempat_lahir_dtl",tempat_lahir_dtl)
                intent.putExtra("tgl_bergabung_dtl",tgl_bergabung_dtl)
                intent.putExtra("handphone_dtl",handphone_dtl)
                intent.putExtra("tgl_lahir_dtl",tgl_lahir_dtl)
                intent.putExtra("status_kawin_dtl",status_kawin_dtl)
                intent.putExtra("nama_suami_dtl",nama_suami_dtl)
                intent.putExtra("nama_ibu_kandung_dtl",nama_ibu_kandung_dtl)
                intent.putExtra("status_uji_dtl", status_uji_dtl)
                startActivity(intent)
                finish()
            }
            // Opens ListAnggotaRencanaBiaya and leaves this screen on the back stack.
            R.id.nav_menu_5 -> {
                val intent = Intent(this,ListAnggotaRencanaBiaya::class.java)
                intent.putExtra("kode_uk_dtl",kode_uk_dtl)
                intent.putExtra("nik_ktp_dtl",nik_ktp_dtl)
                intent.putExtra("nama_anggota_dtl",nama_anggota_dtl)
                intent.putExtra("tipe_dtl",tipe_dtl)
                intent.putExtra("center_dtl",center_dtl)
                intent.putExtra("kelompok_dtl",kelompok_dtl)
                intent.putExtra("tempat_lahir_dtl",tempat_lahir_dtl)
                intent.putExtra("tgl_bergabung_dtl",tgl_bergabung_dtl)
                intent.putExtra("handphone_dtl",handphone_dtl)
                intent.putExtra("tgl_lahir_dtl",tgl_lahir_dtl)
                intent.putExtra("status_kawin_dtl",status_kawin_dtl)
                intent.putExtra("nama_suami_dtl",nama_suami_dtl)
                intent.putExtra("nama_ibu_kandung_dtl",nama_ibu_kandung_dtl)
                intent.putExtra("status_uji_dtl", status_uji_dtl)
                startActivity(intent)
            }

        }
    }

}
