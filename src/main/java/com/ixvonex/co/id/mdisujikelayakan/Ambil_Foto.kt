/*
 * Captures a photo of a loan applicant or of their documents, stamps it with location, staff and
 * applicant details, and stores it in the local SQLite database. The "ambil_jenis_foto" intent
 * extra sets the kind of photo, and the kind picks the screen layout, the file name, the watermark
 * text and the target table. A button press starts the camera, and the picture listener decodes a
 * bitmap and hands it to cekjaraktujuan. That method asks the fused location provider for the last
 * known location and turns away mock locations. simpanfoto then writes a plain JPEG to internal
 * storage, builds the watermarked copy with addWatermark, passes it to one of the two database
 * save methods and closes the activity.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.Manifest
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat

import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing

import com.ixvonex.co.id.mdisujikelayakan.utils.Tools

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * View references and per-capture results are instance fields. The applicant, loan and staff
 * values are companion properties, so every instance shares them and they hold whatever the most
 * recent onCreate loaded.
 */
class Ambil_Foto : AppCompatActivity() {
    /**
     * simpanfoto sets this from Tools.getStringImage of the watermarked bitmap, then passes it on
     * through Tools.compressString and Tools.base64Encode.
     */
    private var fotoanggota: String? = null
    /**
     * simpanfoto assigns this when it opens the database by DB_NAME, but the save methods open
     * their own handles and do not use this one.
     */
    private lateinit var database_mdismo: SQLiteDatabase
    private lateinit var camera: CameraView
    private lateinit var bUpload: Button
    private lateinit var switchCompat: SwitchCompat
    private lateinit var  lyt_progress_datang: ProgressBar
    /**
     * Every database access in this class opens this name through openOrCreateDatabase, in the
     * app's private storage.
     */
    private val DB_NAME = "mdismo.db"
    private lateinit var dsdf: SimpleDateFormat
    /**
     * simpanfoto appends this date to every saved file name. A second capture of the same kind for
     * the same NIK on the same day therefore writes over the same file.
     */
    private lateinit var dateString: String

    private lateinit var  preferences: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    /**
     * setupView sets this first as a time with a zone abbreviation. addWatermark replaces it with
     * the capture time just before drawing it.
     */
    private lateinit var timeStampWIB:String
    private lateinit var myImageViews: ImageView

    private lateinit var dateFormat: SimpleDateFormat

    /**
     * The camera switch writes this key: false when the back camera is chosen, true for the front.
     */
    private val SWITCH_STATE_KEYS = "switch_states"

    /**
     * Holds the last watermarked bitmap between addWatermark and the call that turns it into a
     * string.
     */
    private var newpo: Bitmap? = null
    private var kode_pengajuan: String? = null

    /**
     * getPreferenceAnggota and getPreferenceStaff fill these during onCreate. Because they are
     * lateinit, reading any of them before those calls throws
     * UninitializedPropertyAccessException.
     */
    companion object {

        lateinit var  kode_uk_dtl :String
        lateinit var  nama_anggota_dtl :String
        lateinit var   nik_ktp_dtl :String
        lateinit var   tipe_dtl :String

        lateinit var   tempat_lahir_dtl :String
        lateinit var  center_dtl :String
        lateinit var  kelompok_dtl :String
        lateinit var  tgl_bergabung_dtl :String
        lateinit var  handphone_dtl :String
        lateinit var  tgl_lahir_dtl :String
        lateinit var  status_kawin_dtl :String
        lateinit var nama_suami_dtl :String
        lateinit var nama_ibu_kandung_dtl:String
        /**
         * KTPANGGOTA, FOTOANGGOTA, KKANGGOTA and FOTOANGGOTARINCI have their own branch wherever
         * this is checked. Any other value, including a missing extra, takes the else branches and
         * is treated as a CAPRES photo.
         */
        lateinit var  ambil_jenis_foto :String

        lateinit var nama_cab_st:String
        lateinit var nama_st:String
        lateinit var  nik_st:String
        lateinit var  cab_st:String
        lateinit var  jab_st:String
        lateinit var dev_st:String
        lateinit var  hp_st:String
        lateinit var  kode_cab_st:String
        lateinit var nama_staff_lapang :String
        lateinit var  nik_staff_lapang:String
        lateinit var   cab_staff_lapang:String
        lateinit var   nama_cab_staff_lapang:String
        /**
         * This is the row key for the foto_uk_pen and lokasi_uk_pen updates. The five loan values
         * after it are printed on the right side of the watermark for FOTOANGGOTARINCI and for the
         * default kind.
         */
        lateinit var id_pengajuan :String
        lateinit var  namapinjaman :String
        lateinit var   jenispinjaman :String
        lateinit var   pinjamanke :String
        lateinit var   jumlah :String
        lateinit var   jkwaktu :String

    }
     /**
      * The order here matters. preferences must be set before setupView, which builds the editor
      * from it. getPreferenceAnggota must run before the title choice below and before any picture
      * arrives, because both read ambil_jenis_foto.
      */
     override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ambil_foto)

        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)


        var i = intent
        setupView()

        getPreferenceAnggota(i)
        getPreferenceStaff()
        // A checked switch selects the back camera and an unchecked one selects the front. The
        // flag stored under SWITCH_STATE_KEYS is true for the front camera.
        switchCompat.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {

                camera.facing = Facing.BACK
                editor.putBoolean(SWITCH_STATE_KEYS, false)
                editor.apply()

            } else {

                camera.facing = Facing.FRONT
                editor.putBoolean(SWITCH_STATE_KEYS, true)
                editor.apply()
            }
        }
        // Hides the button while the picture is processed, so it cannot be pressed again. It stays
        // hidden until the activity finishes or the capture cannot be saved.
        bUpload.setOnClickListener(View.OnClickListener { v: View? ->

            camera!!.takePicture()
            lyt_progress_datang!!.visibility = View.VISIBLE
            lyt_progress_datang!!.alpha = 1.0f
            bUpload!!.visibility = View.GONE
        })
        // CameraView calls onPictureTaken after takePicture. toBitmap decodes the capture scaled
        // down to fit within 2000 by 2500 pixels and passes null if decoding fails, so only a real
        // bitmap moves on.
        camera!!.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                result.toBitmap(2000,2500) { bitmap ->
                    if (bitmap != null) {

                        // The kind is passed along explicitly and flows through cekjaraktujuan
                        // into simpanfoto.
                        cekjaraktujuan(bitmap,ambil_jenis_foto)
                    }

                }
            }

        })
        // Only the title and the camera layout depend on the kind here, and an unknown kind gets
        // the default title.
        if (ambil_jenis_foto.equals("FOTOANGGOTA")){
            supportActionBar!!.title = "Foto Anggota"
        }
        else  if (ambil_jenis_foto.equals("FOTOANGGOTARINCI")){
            supportActionBar!!.title = "Foto Rinci"
        }
        else  if (ambil_jenis_foto.equals("KTPANGGOTA")){
            supportActionBar!!.title = "Foto KTP"
            // Worked example: at density 2.75 this is 300 × 2.75 + 0.5 = 825.5, which toInt
            // truncates to 825 px. At density 2.0 it gives 600 px.
            val heightInDp = 300

            // Mengonversi nilai dp ke piksel berdasarkan density layar
            // dan membulatkannya ke bilangan bulat terdekat
            val heightInPixels = (heightInDp * resources.displayMetrics.density + 0.5f).toInt()

            // Atur ukuran tinggi CameraView ke nilai yang telah dikonversi dalam piksel (Int)
            val layoutParams = camera.layoutParams
            layoutParams.height = heightInPixels
            camera.layoutParams = layoutParams
        }
        else if (ambil_jenis_foto.equals("KKANGGOTA")){
            // The family card capture runs fullscreen. The action bar is hidden, and the immersive
            // sticky flags hide the status and navigation bars, which come back only briefly after
            // a swipe from the screen edge.
            val actionBar = supportActionBar
            if (actionBar != null)
                actionBar.hide()
            val decorView = window.decorView
            val uiOptions = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            decorView.systemUiVisibility = uiOptions
            val layoutParams: ViewGroup.LayoutParams = camera.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        else{
            supportActionBar!!.title = "Foto Anggota"
        }

    }

    /**
     * Reads the staff values saved under these keys, and any missing key becomes an empty string.
     * nama_cab_st and cab_staff_lapang both come from kode_cab_staff_lapang, while
     * nama_cab_staff_lapang comes from cab_staff_lapang. The watermark prints the last two on its
     * office line.
     */
    private fun getPreferenceStaff(){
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
        nama_cab_staff_lapang = preferences.getString("cab_staff_lapang", "")!!
        cab_staff_lapang = preferences.getString("kode_cab_staff_lapang", "")!!
    }


    /**
     * Copies the applicant and loan extras into the companion properties. A null intent or a
     * missing extra leaves that property as an empty string, so every property set here is
     * initialised after this call.
     */
    private fun getPreferenceAnggota(i: Intent?){

        kode_uk_dtl = i?.getStringExtra("kode_uk_dtl") ?: ""
        nama_anggota_dtl = i?.getStringExtra("nama_anggota_dtl") ?: ""
        nik_ktp_dtl = i?.getStringExtra("nik_ktp_dtl") ?: ""
        tipe_dtl = i?.getStringExtra("tipe_dtl") ?: ""
        center_dtl = i?.getStringExtra("center_dtl") ?: ""
        kelompok_dtl = i?.getStringExtra("kelompok_dtl") ?: ""
        tempat_lahir_dtl = i?.getStringExtra("tempat_lahir_dtl") ?: ""
        tgl_bergabung_dtl = i?.getStringExtra("tgl_bergabung_dtl") ?: ""
        handphone_dtl = i?.getStringExtra("handphone_dtl") ?: ""
        tgl_lahir_dtl = i?.getStringExtra("tgl_lahir_dtl") ?: ""
        status_kawin_dtl = i?.getStringExtra("status_kawin_dtl") ?: ""
        nama_suami_dtl = i?.getStringExtra("nama_suami_dtl") ?: ""
        nama_ibu_kandung_dtl = i?.getStringExtra("nama_ibu_kandung_dtl") ?: ""
        ambil_jenis_foto = i?.getStringExtra("ambil_jenis_foto") ?: ""


        id_pengajuan = i?.getStringExtra("id_pengajuan") ?: ""
        namapinjaman = i?.getStringExtra("namapinjaman") ?: ""
        jenispinjaman = i?.getStringExtra("jenispinjaman") ?: ""
        pinjamanke = i?.getStringExtra("pinjamanke") ?: ""
        jumlah = i?.getStringExtra("jumlah") ?: ""
        jkwaktu = i?.getStringExtra("jkwaktu") ?: ""
    }

    /**
     * Looks up the views and fixes the date used in file names. It also binds CameraView to the
     * activity lifecycle, so the camera opens and closes together with the activity.
     */
    private fun setupView(){
        camera = findViewById<CameraView>(R.id.camera)
        bUpload = findViewById<Button>(R.id.bUpload)
        switchCompat = findViewById<SwitchCompat>(R.id.gantifoto)
        lyt_progress_datang = findViewById<ProgressBar>(R.id.loading)
        myImageViews = findViewById<ImageView>(R.id.myImageView)

        dsdf = SimpleDateFormat("yyyyMMdd", Locale("id", "ID"))
        dateString = dsdf.format(Date())

        camera.setLifecycleOwner(this)
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        Tools.setSystemBarColor(this, R.color.green_400)

        // onCreate replaces this title with a kind-specific one after the extras are read.
        supportActionBar!!.title = "Foto Anggota "
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The switch listener uses this editor, so preferences must already be assigned when this
        // line runs.
        editor = preferences.edit()

        // No locale is given, so the format follows the device's default locale and time zone, and
        // "z" prints the zone's short name.
        val sdf = SimpleDateFormat("HH:mm:ss z")
        timeStampWIB = sdf.format(Date())
    }

    /**
     * Sits between the capture and the save step: the bitmap reaches simpanfoto only if a real,
     * non-mock last known location exists.
     */
    private fun cekjaraktujuan(bitmap: Bitmap, ambil_jenis_foto: String) {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        // Either fine or coarse permission is enough. With neither, the method returns and the
        // capture is dropped with no message, and the button is shown again.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            tampilkanTombolLagi()
            return
        }

        // lastLocation returns the cached fix without asking for a new one. It can be null when no
        // fix is cached, for example right after location is switched on, and that case shows the
        // "enable GPS" dialog below.
        val task = fusedLocationProviderClient.lastLocation
        // Because the listener is registered with the activity, the Tasks API removes it when the
        // activity stops.
        task.addOnSuccessListener(this, OnSuccessListener<Location> { location: Location? ->
            if (location != null) {

                // When the fix came from a mock provider, an error dialog appears instead of
                // saving, and its button closes the screen.
                val isGPSFake = location.isFromMockProvider
                if (isGPSFake) {
                    gagal_app("Anda menggunakan fake gps")
                } else {
                    val lat = location.latitude
                    val lng = location.longitude
                    // The numbers print with Double.toString. For example, -6.2 and 106.8 become
                    // "-6.2,106.8" once simpanfoto joins them, and that text is both drawn on the
                    // image and stored as lokasi_foto for the default kind.
                    val latitude = lat.toString()
                    val longitude = lng.toString()

                    simpanfoto(latitude, longitude, bitmap,ambil_jenis_foto)
                }
            } else {
                gagal_app("Aktifkan gps anda")
            }
        })
        // If the location request fails, the button comes back so the user can take the picture
        // again.
        task.addOnFailureListener(this) { tampilkanTombolLagi() }
    }

    /**
     * Undoes the button handler's changes: hides the progress bar and shows the capture button
     * again.
     */
    private fun tampilkanTombolLagi() {
        lyt_progress_datang.visibility = View.GONE
        bUpload.visibility = View.VISIBLE
    }

    /**
     * Every branch follows the same steps. It writes the plain bitmap as JPEG quality 50 into
     * filesDir/MDISMOUK under a kind-specific name, draws the watermark, encodes the result, saves
     * it to the database and finishes. An IOException at any step prints its trace and shows the
     * button again, and the activity stays open.
     */
    private fun simpanfoto(sLat: String, sLong: String, bitmap: Bitmap, ambil_jenis_foto: String) {

        // mkdirs creates the folder the first time it is needed and also creates any missing
        // parent directories.
        val imageFile = File(applicationContext.filesDir, "MDISMOUK")
        if (!imageFile.exists()) {
            println("TEST CREATE FOLDER")
            imageFile.mkdirs()
        }
        val imageFile2: File
        when (ambil_jenis_foto) {
            "KTPANGGOTA" -> {
                val fotoktp = "Foto_KTP_UK_"+nik_ktp_dtl+"_"+dateString+".jpg"

                // createTransparentBitmap returns a new 500×500 bitmap. addWatermark uses its
                // height to scale the band and text, then draws it at the bottom left.
                val transparentBitmaps = createTransparentBitmap(500, 500)
                if(transparentBitmaps!=null) {
                    try {
                        println("DENI"+bitmap)
                        if (bitmap != null) {
                            imageFile2 = File(imageFile, fotoktp)
                            // The copy on disk has no watermark and is kept at quality 50. The
                            // database receives only the watermarked version.
                            val fos = FileOutputStream(imageFile2)
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos)
                            fos.close()

                            val watermarkedImage = addWatermark(
                                bitmap,
                                transparentBitmaps,
                                0.13f,
                                sLat + "," + sLong,
                                "testcabang",
                                "kodecabang"
                            )
                            val baos = ByteArrayOutputStream()

                            // Quality 30 makes the stored image smaller than the copy written to
                            // disk above.
                            watermarkedImage?.compress(Bitmap.CompressFormat.JPEG, 30, baos)

                            val imageData: ByteArray = baos.toByteArray()
                            println("DENISAVE"+imageData)
                            // KTP photos go into foto_anggota as raw JPEG bytes through
                            // saveImagePathToDatabase. The FOTOANGGOTA and KKANGGOTA kinds put
                            // encoded text into the same column, so code that reads this table
                            // must handle both forms.
                            saveImagePathToDatabase(imageData)
                            println("OKEDENISAVE"+imageData)
                            // On success the activity just closes; no message is shown.
                            finish()

                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        tampilkanTombolLagi()
                    }

                }
            }


            "FOTOANGGOTA" -> {
                val fotoanggota = "Foto_Anggota_UK_"+nik_ktp_dtl+"_"+dateString+".jpg"

                val transparentBitmaps = createTransparentBitmap(500, 500)
                if(transparentBitmaps!=null) {
                    try {
                        imageFile2 = File(imageFile, fotoanggota)
                        val fos = FileOutputStream(imageFile2)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos)
                        fos.close()
                        val watermarkedImage = addWatermark(
                            bitmap,
                            transparentBitmaps,
                            0.13f,
                            sLat + "," + sLong,
                            "testcabang",
                            "kodecabang"
                        )
                        newpo = watermarkedImage
                        // The value goes through Tools.getStringImage, compressString and
                        // base64Encode in that order. Reading it back means undoing those steps in
                        // reverse order.
                        this.fotoanggota = Tools.getStringImage(newpo, 30)

                        this.database_mdismo =
                            this.openOrCreateDatabase(this.DB_NAME, MODE_PRIVATE, null)
                        this.database_mdismo.close()

                        var fotodata = ContentValues()

                        var compressd = Tools.compressString(this.fotoanggota!!)
                        var iso = Tools.base64Encode(compressd!!)
                        // The "lat,lng" text is passed for every kind, but
                        // saveImagePathToDatabaseString writes it only in its default branch.
                        saveImagePathToDatabaseString(iso!!, ambil_jenis_foto,sLat + "," + sLong)

                        finish()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        tampilkanTombolLagi()
                    }

                }
            }
            "KKANGGOTA" -> {
                val fotoanggota = "Foto_KK_UK_"+nik_ktp_dtl+"_"+dateString+".jpg"

                val transparentBitmaps = createTransparentBitmap(500, 500)
                if(transparentBitmaps!=null) {
                    try {
                        imageFile2 = File(imageFile, fotoanggota)
                        val fos = FileOutputStream(imageFile2)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos)
                        fos.close()
                        val watermarkedImage = addWatermark(
                            bitmap,
                            transparentBitmaps,
                            0.13f,
                            sLat + "," + sLong,
                            "testcabang",
                            "kodecabang"
                        )
                        newpo = watermarkedImage
                        this.fotoanggota = Tools.getStringImage(newpo, 30)

                        this.database_mdismo =
                            this.openOrCreateDatabase(this.DB_NAME, MODE_PRIVATE, null)
                        this.database_mdismo.close()

                        var fotodata = ContentValues()

                        var compressd = Tools.compressString(this.fotoanggota!!)
                        var iso = Tools.base64Encode(compressd!!)
                        saveImagePathToDatabaseString(iso!!, ambil_jenis_foto,sLat + "," + sLong)

                        finish()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        tampilkanTombolLagi()
                    }

                }
            }
            "FOTOANGGOTARINCI" -> {
                // Detail photos use the Foto_Anggota_Rincian_ prefix. Their encoded text goes into
                // foto_uk_pen rather than into the member photo table.
                val fotoRincians = "Foto_Anggota_Rincian_"+nik_ktp_dtl+"_"+dateString+".jpg"

                val transparentBitmaps = createTransparentBitmap(500, 500)
                if(transparentBitmaps!=null) {
                    try {
                        imageFile2 = File(imageFile, fotoRincians)
                        val fos = FileOutputStream(imageFile2)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos)
                        fos.close()
                        val watermarkedImage = addWatermark(
                            bitmap,
                            transparentBitmaps,
                            0.13f,
                            sLat + "," + sLong,
                            "testcabang",
                            "kodecabang"
                        )
                        newpo = watermarkedImage
                        fotoanggota = Tools.getStringImage(newpo, 30)
                        var compressd = Tools.compressString(fotoanggota!!)
                        var iso = Tools.base64Encode(compressd!!)
                        println("RINCIFOTOANGGOTA"+iso)
                        saveImagePathToDatabaseString(iso!!, ambil_jenis_foto,sLat + "," + sLong)

                        finish()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        tampilkanTombolLagi()
                    }

                }
            }
            else -> {
                // Any kind not matched above is saved under this CAPRES file name. Its image and
                // location go to the submission rows keyed by id_pengajuan.
                val fotocaprescabang = "Foto_Anggota_CAPRES_"+nik_ktp_dtl+"_"+dateString+".jpg"

                val transparentBitmaps = createTransparentBitmap(500, 500)
                if(transparentBitmaps!=null) {
                    try {
                        imageFile2 = File(imageFile, fotocaprescabang)
                        val fos = FileOutputStream(imageFile2)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos)
                        fos.close()
                        val watermarkedImage = addWatermark(
                            bitmap,
                            transparentBitmaps,
                            0.13f,
                            sLat + "," + sLong,
                            "testcabang",
                            "kodecabang"
                        )
                        newpo = watermarkedImage
                        fotoanggota = Tools.getStringImage(newpo, 30)

                        this.database_mdismo =
                            this.openOrCreateDatabase(this.DB_NAME, MODE_PRIVATE, null)
                        this.database_mdismo.close()

                        var fotodata = ContentValues()

                        var compressd = Tools.compressString(fotoanggota!!)
                        var iso = Tools.base64Encode(compressd!!)
                        saveImagePathToDatabaseString(iso!!, ambil_jenis_foto,sLat + "," + sLong)

                        finish()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        tampilkanTombolLagi()
                    }

                }
            }

        }


    }

    /**
     * Stores the encoded photo according to its kind. The three member kinds replace their row in
     * uk_fotoktpttd_anggota: any row with the same kode_uk and jenis is deleted, then a new one is
     * inserted. FOTOANGGOTARINCI and the default kind instead update the rows for the submission
     * id_pengajuan.
     */
    fun saveImagePathToDatabaseString(imageData: String, ambil_jenis_foto: String, lokasi_foto: String) {
        when (ambil_jenis_foto) {
            "KTPANGGOTA" -> {
                var randomString = generateRandom("ukfoto")
                val currentTimestamp = getCurrentTimestamp()
                val db = this.openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
                // Deleting first means a retake replaces the earlier KTP row instead of adding a
                // second one.
                db.execSQL("DELETE FROM uk_fotoktpttd_anggota WHERE jenis='ktp' and kode_uk = ?;", arrayOf(kode_uk_dtl))
                // The parameters bind in order: 1 is the new key, 2 is kode_uk, 3 is the image
                // text, 4 and 6 are the field staff NIK as creator and updater, and 5 and 7 are
                // the same timestamp. jenis and the empty ttd_anggota are written as literals.
                val insertSql = "INSERT INTO uk_fotoktpttd_anggota (kode_uk_foto, kode_uk, jenis, foto_anggota, ttd_anggota, usr_crt, dt_crt, usr_upd, dt_upd) " +
                        "VALUES (?, ?, 'ktp', ?, '', ?, ?, ?, ?);"


                val statement: SQLiteStatement = db.compileStatement(insertSql)

                statement.bindString(1, randomString)
                statement.bindString(2, kode_uk_dtl)
                statement.bindString(3, imageData)
                statement.bindString(4, nik_staff_lapang)
                statement.bindString(5, currentTimestamp)
                statement.bindString(6, nik_staff_lapang)
                statement.bindString(7, currentTimestamp)
                statement.execute()

                db.close()
            }

            "FOTOANGGOTA" -> {
                var randomString = generateRandom("ukfoto")
                val currentTimestamp = getCurrentTimestamp()
                val db = this.openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
                // Same replace step as the KTP branch, but it matches rows whose jenis is 'foto'.
                db.execSQL("DELETE FROM uk_fotoktpttd_anggota WHERE jenis='foto' and kode_uk = ?;", arrayOf(kode_uk_dtl))


                val insertSql = "INSERT INTO uk_fotoktpttd_anggota (kode_uk_foto, kode_uk, jenis, foto_anggota, ttd_anggota, usr_crt, dt_crt, usr_upd, dt_upd) " +
                        "VALUES (?, ?, 'foto', ?, '', ?, ?, ?, ?);"

                val statement: SQLiteStatement = db.compileStatement(insertSql)
                statement.bindString(1, randomString)
                statement.bindString(2, kode_uk_dtl)
                statement.bindString(3, imageData)
                statement.bindString(4, nik_staff_lapang)
                statement.bindString(5, currentTimestamp)
                statement.bindString(6, nik_staff_lapang)
                statement.bindString(7, currentTimestamp)
                statement.execute()

                db.close()
            }
            "KKANGGOTA" -> {
                var randomString = generateRandom("ukfoto")
                val currentTimestamp = getCurrentTimestamp()
                val db = this.openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
                // Same replace step, matching jenis 'kk' for the family card photo.
                db.execSQL("DELETE FROM uk_fotoktpttd_anggota WHERE jenis='kk' and kode_uk = ?;", arrayOf(kode_uk_dtl))


                val insertSql = "INSERT INTO uk_fotoktpttd_anggota (kode_uk_foto, kode_uk, jenis, foto_anggota, ttd_anggota, usr_crt, dt_crt, usr_upd, dt_upd) " +
                        "VALUES (?, ?, 'kk', ?, '', ?, ?, ?, ?);"

                val statement: SQLiteStatement = db.compileStatement(insertSql)
                statement.bindString(1, randomString)
                statement.bindString(2, kode_uk_dtl)
                statement.bindString(3, imageData)
                statement.bindString(4, nik_staff_lapang)
                statement.bindString(5, currentTimestamp)
                statement.bindString(6, nik_staff_lapang)
                statement.bindString(7, currentTimestamp)
                statement.execute()

                db.close()
            }

            "FOTOANGGOTARINCI" -> {

                val currentTimestamp = getCurrentTimestamp()
                val db = this.openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
                val contentValues = ContentValues()
                contentValues.put("kode_file_foto_rinci", imageData)
                // update changes nothing if no foto_uk_pen row has this id, and no row is inserted
                // in that case.
                db.update("foto_uk_pen", contentValues," id = ?   ", arrayOf(id_pengajuan))

                db.close()
            }


            else -> {
                val currentTimestamp = getCurrentTimestamp()
                val db = this.openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
                val contentValues = ContentValues()
                val contentValues2 = ContentValues()
                contentValues2.put("lokasi_foto", lokasi_foto)
                // The default kind also records where the photo was taken, as "lat,lng" text, in
                // lokasi_uk_pen for the same id.
                db.update("lokasi_uk_pen", contentValues2,"id = ?", arrayOf(id_pengajuan))

                contentValues.put("kode_file_foto", imageData)
                db.update("foto_uk_pen", contentValues," id = ?   ", arrayOf(id_pengajuan))

                db.close()
            }
        }

    }

    /**
     * Returns the local date and time as yyyy-MM-dd HH:mm:ss. Each insert uses one value for both
     * its created and updated columns.
     */
    fun getCurrentTimestamp(): String {
        val now = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        return now.format(formatter)
    }
    /**
     * Builds a row key by joining the prefix, today's date as eight digits (yyyyMMdd) and ten
     * characters from RandomStringGenerator with hyphens, in the shape ukfoto-yyyyMMdd-xxxxxxxxxx.
     */
    fun generateRandom(prefix: String): String{
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val currentDate = sdf.format(Date())
        val generator = RandomStringGenerator()
        val randomString = generator.generateRandomString(10)
        val resultString = "$prefix-$currentDate-$randomString"
        println("Random String: $resultString")

        return resultString
    }
    /**
     * Performs the same delete-then-insert as the KTPANGGOTA branch above, except that the image
     * is bound as a BLOB of JPEG bytes instead of text.
     */
    fun saveImagePathToDatabase(imageBytes: ByteArray) {
        var randomString = generateRandom("ukfoto")
        val currentTimestamp = getCurrentTimestamp()
        val db = this.openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        println("DELETE FROM uk_fotoktpttd_anggota WHERE jenis='ktp' and kode_uk = '"+kode_uk_dtl+"';")
        db.execSQL("DELETE FROM uk_fotoktpttd_anggota WHERE jenis='ktp' and kode_uk = ?;", arrayOf(kode_uk_dtl))


        val insertSql = "INSERT INTO uk_fotoktpttd_anggota (kode_uk_foto, kode_uk, jenis, foto_anggota, ttd_anggota, usr_crt, dt_crt, usr_upd, dt_upd) " +
                "VALUES (?, ?, 'ktp', ?, '', ?, ?, ?, ?);"

        val statement: SQLiteStatement = db.compileStatement(insertSql)
        statement.bindString(1, randomString)
        statement.bindString(2, kode_uk_dtl)
        statement.bindBlob(3, imageBytes)
        statement.bindString(4, nik_staff_lapang)
        statement.bindString(5, currentTimestamp)
        statement.bindString(6, nik_staff_lapang)
        statement.bindString(7, currentTimestamp)
        statement.execute()

        db.close()
    }

    /**
     * Draws the source onto a canvas two pixels taller, then lays a translucent black band across
     * the bottom that is ratio × h tall. scale equals the band height divided by the watermark
     * height, and every text size and offset is multiplied by it, so the layout grows with the
     * image. Example: a 2000×2500 source gives h = 2502, a band of 325.26 px and scale 0.65 for a
     * 500 px watermark, so the text is about 37.7 px with 32.5 px between lines.
     */
    fun addWatermark(
        source: Bitmap,
        watermark: Bitmap,
        ratio: Float,
        lokasi: String?,
        nama_cabang: String,
        kode_cabang: String
    ): Bitmap? {




        val w = source.width
        // The two extra rows are not covered by the source, but they lie inside the band, which
        // reaches down to h.
        val h = source.height + 2
        val result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
        val canvas = Canvas(result)
        canvas.drawBitmap(source, 0f, 0f, paint)
        val actualTargetHeight: Float = h * ratio
        val scale: Float = actualTargetHeight / watermark.height

        val m = Matrix()
        // The scaled watermark rectangle gets the band's height. Translating it by h minus that
        // height puts it at the bottom left corner.
        m.postScale(scale, scale)
        val rect = RectF(0f, 0f, watermark.width.toFloat(), watermark.height.toFloat())
        m.mapRect(rect)
        m.postTranslate(0f, h - rect.height())
        paint.color = Color.BLACK
        // Alpha 70 out of 255 makes the band about 27% opaque. Setting the colour to white below
        // also resets alpha to 255, so the text is drawn fully opaque.
        paint.alpha = 70
        canvas.drawRect(0f, h - rect.height(), w.toFloat(), h.toFloat(), paint)

        paint.color = Color.WHITE
        paint.textSize = 58 * scale
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)

        // Uses the default locale, so the month name follows the device language.
        val sdfs = SimpleDateFormat("d MMMM yyyy")
        val stgl = sdfs.format(Date())

        val sdf = SimpleDateFormat("HH:mm:ss z")
        timeStampWIB = sdf.format(Date())
        // "EEEE" follows the default locale. English day names are replaced with Indonesian ones,
        // and day names in any other language are drawn as they are.
        val sdft = SimpleDateFormat("EEEE")
        var hari = sdft.format(Date())
        if (hari != null) {
            when (hari) {
                "Sunday" -> hari = "Minggu"
                "Monday" -> hari = "Senin"
                "Tuesday" -> hari = "Selasa"
                "Wednesday" -> hari = "Rabu"
                "Thursday" -> hari = "Kamis"
                "Friday" -> hari = "Jumat"
                "Saturday" -> hari = "Sabtu"
            }
        }

        // The header line on the left depends on the kind, and any unknown kind gets the CAPRES
        // header.
        var text = ""
        when (ambil_jenis_foto) {
            "KTPANGGOTA" -> {
                text = "MDISMO UK KTP"
            }

            "FOTOANGGOTA" -> {
                text = "MDISMO UK IXVONEX"
            }

            "KKANGGOTA" -> {
                text = "MDISMO UK KK"
            }


            "FOTOANGGOTARINCI" -> {
                text = "MDISMO UK RINCIAN"
            }

            else -> {
                text = "MDISMO UK CAPRES IXVONEX"
            }
        }
        // The left column has seven lines at x = 50·scale. The first baseline is 60·scale below
        // the top of the band, and each following line is 50·scale lower. The last is at
        // 360·scale, which equals 0.0936 h because scale = 0.13 h / 500, so all seven stay inside
        // a band of 0.13 h.
        canvas.drawText(
            text,
            50 * scale,
            h - rect.height() + 60 * scale,
            paint
        )
        canvas.drawText(
            nik_staff_lapang,
            50 * scale,
            h - rect.height() + 60 * scale + 50 * scale,
            paint
        )
        canvas.drawText(
            nama_staff_lapang,
            50 * scale,
            h - rect.height() + 60 * scale + 50 * scale + 50 * scale,
            paint
        )
        canvas.drawText(
            "$hari, $stgl",
            50 * scale,
            h - rect.height() + 60 * scale + 50 * scale + 50 * scale + 50 * scale,
            paint
        )
        // This time is formatted at capture, like the day and date above.
        canvas.drawText(
            "$timeStampWIB",
            50 * scale,
            h - rect.height() + 60 * scale + 50 * scale + 50 * scale + 50 * scale + 50 * scale,
            paint
        )
        canvas.drawText(
            "Kantor : "+cab_staff_lapang+" - "+nama_cab_staff_lapang,
            50 * scale,
            h - rect.height() + 60 * scale + 50 * scale + 50 * scale + 50 * scale + 50 * scale + 50 * scale,
            paint
        )
        canvas.drawText(
            lokasi!!,
            50 * scale,
            h - rect.height() + 60 * scale + 50 * scale + 50 * scale + 50 * scale + 50 * scale + 50 * scale + 50 * scale,
            paint
        )
        // The right column is right-aligned at w − 50·scale. It has three lines for the member
        // kinds and eight for the loan kinds. The eighth baseline is at 410·scale, or 0.1066 h,
        // which still fits inside the band.
        when (ambil_jenis_foto) {
            "KTPANGGOTA" -> {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(
                    "KTP ANGGOTA",
                    w - 50f * scale,
                    h - rect.height() + 60 * scale,
                    paint
                )
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(
                    nama_anggota_dtl,
                    w - 50f * scale,
                    h - rect.height() + 60 * scale + 50 * scale,
                    paint
                )
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(
                    nik_ktp_dtl,
                    w - 50f * scale,
                    h - rect.height() + 60 * scale + 50 * scale + 50 * scale,
                    paint
                )

            }

            "FOTOANGGOTA" -> {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(
                    "UJI KELAYAKAN ANGGOTA",
                    w - 50f * scale,
                    h - rect.height() + 60 * scale,
                    paint
                )
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(
                    nama_anggota_dtl,
                    w - 50f * scale,
                    h - rect.height() + 60 * scale + 50 * scale,
                    paint
                )
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(
                    nik_ktp_dtl,
                    w - 50f * scale,
                    h - rect.height() + 60 * scale + 50 * scale + 50 * scale,
                    paint
                )

            }
            "KKANGGOTA" -> {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(
                    "KARTU KELUARGA ANGGOTA",
                    w - 50f * scale,
                    h - rect.height() + 60 * scale,
                    paint
                )
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(
                    nama_anggota_dtl,
                    w - 50f * scale,
                    h - rect.height() + 60 * scale + 50 * scale,
                    paint
                )
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(
                    nik_ktp_dtl,
                    w - 50f * scale,
                    h - rect.height() + 60 * scale + 50 * scale + 50 * scale,
                    paint
                )

            }

            "FOTOANGGOTARINCI" ->{
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(
                    "UK RINCIAN PEMBIAYAAN",
                    w - 50f * scale,
                    h - rect.height() + 60 * scale,
                    paint
                )
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(
                    nama_anggota_dtl,
                    w - 50f * scale,
                    h - rect.height() + 60 * scale + 50 * scale,
                    paint
                )
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(
                    nik_ktp_dtl,
                    w - 50f * scale,
                    h - rect.height() + 60 * scale + 50 * scale + 50 * scale,
                    paint
                )

                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(
                    namapinjaman,
                    w - 50f * scale,
                    h - rect.height() + 60 * scale + 50 * scale + 50 * scale+ 50 * scale,
                    paint
                )

                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(
                    jenispinjaman,
                    w - 50f * scale,
                    h - rect.height() + 60 * scale + 50 * scale + 50 * scale+ 50 * scale+50 * scale,
                    paint
                )

                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(
                    pinjamanke,
                    w - 50f * scale,
                    h - rect.height() + 60 * scale + 50 * scale + 50 * scale+ 50 * scale+50 * scale+50 * scale,
                    paint
                )

                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(
                    jumlah,
                    w - 50f * scale,
                    h - rect.height() + 60 * scale + 50 * scale + 50 * scale+ 50 * scale+50 * scale+50 * scale+50 * scale,
                    paint
                )

                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(
                    jkwaktu,
                    w - 50f * scale,
                    h - rect.height() + 60 * scale + 50 * scale + 50 * scale+ 50 * scale+50 * scale+50 * scale+50 * scale+50 * scale,
                    paint
                )

            }

            else -> {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(
                    "UK PENGAJUAN PEMBIAYAAN",
                    w - 50f * scale,
                    h - rect.height() + 60 * scale,
                    paint
                )
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(
                    nama_anggota_dtl,
                    w - 50f * scale,
                    h - rect.height() + 60 * scale + 50 * scale,
                    paint
                )
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(
                    nik_ktp_dtl,
                    w - 50f * scale,
                    h - rect.height() + 60 * scale + 50 * scale + 50 * scale,
                    paint
                )

                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(
                    namapinjaman,
                    w - 50f * scale,
                    h - rect.height() + 60 * scale + 50 * scale + 50 * scale+ 50 * scale,
                    paint
                )

                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(
                    jenispinjaman,
                    w - 50f * scale,
                    h - rect.height() + 60 * scale + 50 * scale + 50 * scale+ 50 * scale+50 * scale,
                    paint
                )

                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(
                    pinjamanke,
                    w - 50f * scale,
                    h - rect.height() + 60 * scale + 50 * scale + 50 * scale+ 50 * scale+50 * scale+50 * scale,
                    paint
                )

                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(
                    jumlah,
                    w - 50f * scale,
                    h - rect.height() + 60 * scale + 50 * scale + 50 * scale+ 50 * scale+50 * scale+50 * scale+50 * scale,
                    paint
                )

                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(
                    jkwaktu,
                    w - 50f * scale,
                    h - rect.height() + 60 * scale + 50 * scale + 50 * scale+ 50 * scale+50 * scale+50 * scale+50 * scale+50 * scale,
                    paint
                )

            }
        }
        // Drawn last with the same paint, so the watermark bitmap sits over the band and the text
        // at the bottom left.
        canvas.drawBitmap(watermark, m, paint)
        return result
    }

    /**
     * Creates a new ARGB_8888 bitmap of the given size. addWatermark uses it to measure the band.
     */
    fun createTransparentBitmap(width: Int, height: Int): Bitmap {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }

    /**
     * Loads an image from the assets and returns it as Base64 text. PNG files are re-encoded as
     * PNG, and jpg or jpeg files as JPEG at quality 70. The extension is the text after the last
     * dot, so a name without a dot compares the whole name. Any other extension compresses
     * nothing, so the result is empty, and an IOException also returns an empty string.
     */
    protected fun openImageInAssets(imageName: String): String? {
        var bitmap: Bitmap? = null
        val assetManager = assets
        var encodedImage: String = ""
        var istr: InputStream? = null
        try {
            istr = assetManager.open(imageName)
            if (istr != null) {
                bitmap = BitmapFactory.decodeStream(istr)
                val outstr = ByteArrayOutputStream()
                val file = imageName.substring(imageName.lastIndexOf('.') + 1)
                if (file.equals("png", ignoreCase = true)) {
                    // PNG is lossless, so the quality argument has no effect here.
                    bitmap!!.compress(Bitmap.CompressFormat.PNG, 70, outstr)
                } else if (file.equals("jpg", ignoreCase = true) || file.equals("jpeg", ignoreCase = true)) {
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 70, outstr)
                }
                encodedImage = Base64.encodeToString(outstr.toByteArray(), Base64.DEFAULT)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        } finally {
            // The finally block closes the stream on every path, including the early return from
            // the catch block.
            if (istr != null) {
                try {
                    istr.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return encodedImage
    }


    /**
     * Shows an error dialog that cannot be dismissed by back or outside taps. Its only button
     * closes the activity, so the capture that led here is dropped.
     */
    private fun gagal_app(ketnih: String){
        val viewGroup = findViewById<ViewGroup>(android.R.id.content)
        val builder =
            AlertDialog.Builder(this)
        val view: View = LayoutInflater.from(this).inflate(
            R.layout.gagal_app,
            viewGroup,
            false
        )
        builder.setCancelable(false)
        builder.setView(view)
        val alertDialog = builder.create()
        val bt_dialog: Button = view.findViewById<Button>(R.id.btn_dialog)
        val ket: TextView = view.findViewById<TextView>(R.id.ket)
        ket.text = ketnih
        // A transparent window background lets only the inflated layout's own shape show.
        alertDialog.window!!
            .setBackgroundDrawable(ColorDrawable(0))
        bt_dialog.setOnClickListener {


            finish()


        }
        alertDialog.show()

    }
    /**
     * Back closes the screen directly, and a capture still in progress is abandoned.
     */
    override fun onBackPressed() {
        this.finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow closes the screen. super is still called and its result is
        // returned.
        if (item.itemId == android.R.id.home) this.finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
    }
}
