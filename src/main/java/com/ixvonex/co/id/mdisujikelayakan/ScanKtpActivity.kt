/*
 * Captures or picks a document photo, crops it to the on-screen frame, sends it to
 * PreviewActivity, then stamps it with staff, time and GPS text and stores it in the local SQLite
 * database before finishing. Control runs from the shutter or gallery button through
 * processCapturedImage and openPreviewActivity. It comes back through previewLauncher to
 * cekjaraktujuan, simpanfoto, one of the process*Foto methods and a database writer. Member and
 * staff values are copied into companion fields in onCreate, and the watermark and database code
 * read them from there, so onCreate must run first. The photo type from the launching intent picks
 * the file name, watermark heading and table row.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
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
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Holds the camera use cases and crop state for one capture session. The screen stays open until a
 * save path calls finish or the failure dialog's button does.
 */
class ScanKtpActivity : AppCompatActivity() {

    /**
     * Formatted once when the activity object is built, so every watermark from this instance
     * shows the clock time of construction, not of capture. The z pattern appends the device's
     * time zone name.
     */
    private val timeStampWIB = SimpleDateFormat("HH:mm:ss z", Locale.getDefault()).format(Date())

    private lateinit var previewView: PreviewView
    private lateinit var overlayView: KtpOverlayView
    private lateinit var btnCapture: ImageButton
    private lateinit var btnGallery: ImageButton
    private lateinit var btnBack: ImageButton

    /**
     * Null until startCamera's provider callback builds it. While it is null, captureImage shows a
     * not-ready toast instead of shooting.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Created in setupCamera, which onCreate always calls, and shut down in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService
    private var currentPhotoUri: Uri? = null
    private var newpo: Bitmap? = null
    /**
     * Fixed per instance like timeStampWIB. It is the suffix of every saved file name, for example
     * Foto_KK_UK_<nik>_<yyyyMMdd_HHmmss>.jpg.
     */
    private val dateString = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())

    // Launchers
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // A grant binds the preview right away. A denial only shows a toast and leaves
            // imageCapture null, so the shutter just reports that the camera is not ready.
            startCamera()
        } else {
            Toast.makeText(
                this,
                "Izin kamera diperlukan untuk menggunakan fitur ini",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Only RESULT_OK with a non-null URI goes on, and cancelling the picker does nothing. The
     * picked image then follows the same crop path as a camera shot.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { processImageFromGallery(it) }
            }
        }

    /**
     * Opened in onCreate before getPreferenceStaff reads it.
     */
    private lateinit var preferences: SharedPreferences

    /**
     * Process-wide static fields shared by every instance. onCreate fills them from the intent and
     * preferences, and addWatermark, the process*Foto methods and the database writers read them
     * instead of taking parameters. Reading any of them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        private const val TAG = "ScanKtpActivity"
        lateinit var nama_cab_st: String
        lateinit var nama_st: String
        lateinit var nik_st: String
        lateinit var hp_st: String
        lateinit var dev_st: String
        lateinit var jab_st: String
        lateinit var cab_st: String
        lateinit var kode_cab_st: String
        lateinit var nama_staff_lapang : String
        lateinit var nik_staff_lapang : String
        lateinit var cab_staff_lapang : String
        lateinit var nama_cab_staff_lapang : String

        lateinit var kode_uk_dtl: String
        lateinit var nama_anggota_dtl: String
        lateinit var nik_ktp_dtl: String
        lateinit var tipe_dtl: String
        lateinit var center_dtl: String
        lateinit var kelompok_dtl: String
        lateinit var tempat_lahir_dtl: String
        lateinit var tgl_bergabung_dtl: String
        lateinit var handphone_dtl: String
        lateinit var tgl_lahir_dtl: String
        lateinit var status_kawin_dtl: String
        lateinit var nama_suami_dtl: String
        lateinit var nama_ibu_kandung_dtl: String
        /**
         * Photo type from the intent. KTPANGGOTA, KKANGGOTA, FOTOANGGOTA and FOTOANGGOTARINCI get
         * their own handling, and any other value falls to the default branches.
         */
        lateinit var ambil_jenis_foto: String

        /**
         * Row id that the FOTOANGGOTARINCI and default branches of saveImageToDatabase use to
         * update foto_uk_pen and lokasi_uk_pen.
         */
        lateinit var id_pengajuan: String
        lateinit var namapinjaman: String
        lateinit var jenispinjaman: String
        lateinit var pinjamanke: String
        lateinit var jumlah: String
        lateinit var jkwaktu: String
    }


    /**
     * Reassigned on every saveImageToDatabase call and closed at its end, so no connection stays
     * open between saves.
     */
    private lateinit var database_mdismo: SQLiteDatabase

    private val DB_NAME = "mdismo.db"

    /**
     * Receives PreviewActivity's result. The image is read back from the croppedResultUri extra,
     * not from the file this activity wrote, so whatever PreviewActivity returns is what gets
     * stamped and stored. Without that extra nothing happens and the screen stays open.
     */
    private val previewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val croppedUriString = result.data?.getStringExtra("croppedResultUri")
                if (croppedUriString != null) {
                    val croppedUri = Uri.parse(croppedUriString)

                    try {
                        // decodeStream returns null for unreadable data, which leads to the toast
                        // branch instead of throwing.
                        val inputStream = contentResolver.openInputStream(croppedUri)
                        val croppedBitmap = BitmapFactory.decodeStream(inputStream)
                        inputStream?.close()

                        if (croppedBitmap != null) {
                            // === BITMAP BERHASIL DI-DECODE ===
                            // Panggil fungsi cekjaraktujuan dengan Bitmap yang sudah ada

                            cekjaraktujuan(croppedBitmap, ambil_jenis_foto)

                            // cekjaraktujuan only registers a location callback and returns, so
                            // this result is set before the photo is saved. Whichever finish runs
                            // later, from a process*Foto method or the failure dialog, delivers it
                            // to the caller.
                            val resultIntent = Intent().apply {
                                putExtra("croppedKtpUri", croppedUri.toString())
                            }
                            setResult(Activity.RESULT_OK, resultIntent)

                        } else {
                            Toast.makeText(
                                this,
                                "Gagal memuat gambar yang dipotong",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(
                            this,
                            "Error memproses gambar: ${e.message}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } else if (result.resultCode == Activity.RESULT_CANCELED) {

                // A cancelled crop keeps this screen open so the user can shoot again.
                Toast.makeText(this, "Pemotongan dibatalkan", Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * Order matters: preferences must exist before getPreferenceStaff, and the companion fields
     * are filled before any camera or save code can run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_ktp)

        preferences = getSharedPreferences(
            "id.co.ixvonex.mdismoujikelayakan",
            Context.MODE_PRIVATE
        )

        getPreferenceAnggota(intent)
        getPreferenceStaff()

        initViews()
        setupCamera()
        setupClickListeners()
    }

    private fun initViews() {
        previewView = findViewById(R.id.previewView)
        overlayView = findViewById(R.id.overlayView)
        btnCapture = findViewById(R.id.btnCapture)
        btnGallery = findViewById(R.id.btnGallery)
        btnBack = findViewById(R.id.btnBack)
    }

    private fun setupCamera() {
        cameraExecutor = Executors.newSingleThreadExecutor()

        // If the camera permission is already held, the preview starts at once. Otherwise
        // permissionLauncher's callback decides.
        when {
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                startCamera()
            }

            else -> {
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun setupClickListeners() {
        btnCapture.setOnClickListener { captureImage() }
        btnGallery.setOnClickListener { openGallery() }
        btnBack.setOnClickListener { onBackPressed() }
    }

    private fun startCamera() {
        // The provider future completes asynchronously. Its listener runs on the main executor,
        // where CameraX requires lifecycle binding to happen.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            try {
                val cameraProvider = cameraProviderFuture.get()

                // Setup Preview
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(previewView.surfaceProvider)

                // Setup ImageCapture dengan rotasi yang tepat
                imageCapture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .setTargetRotation(previewView.display.rotation)
                    .build()

                // Select back camera
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                // Bind use cases
                cameraProvider.unbindAll()
                // The unbindAll just before clears any earlier binding, so a repeated startCamera
                // does not fail on use cases that are already bound. Binding ties opening and
                // closing the camera to this activity's lifecycle.
                cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture
                )

            } catch (exc: Exception) {
                // Any exception from the provider or from binding ends in this toast, with no
                // retry.
                Toast.makeText(this, "Gagal memulai kamera", Toast.LENGTH_SHORT).show()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Writes the full-size JPEG straight to a file from createImageFile, then crops it once
     * CameraX reports the file saved.
     */
    private fun captureImage() {
        imageCapture?.let { imageCapture ->

            val photoFile = createImageFile()
            currentPhotoUri = Uri.fromFile(photoFile)

            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

            imageCapture.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(this),
                object : ImageCapture.OnImageSavedCallback {
                    // CameraX's error message is only shown, and the file created for this shot is
                    // left as it is.
                    override fun onError(exc: ImageCaptureException) {
                        runOnUiThread {
                            Toast.makeText(
                                baseContext,
                                "Gagal mengambil foto: ${exc.message}",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        // Runs on the main thread because of the executor passed above.
                        // processCapturedImage reads view sizes and shows toasts there.
                        processCapturedImage(photoFile)
                    }
                }
            )
        } ?: run {
            Toast.makeText(this, "Kamera belum siap", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * createTempFile inserts a unique string between prefix and suffix, so two captures in the
     * same second still get distinct names in the app-specific external files directory.
     */
    private fun createImageFile(): File {
        val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(System.currentTimeMillis())
        val storageDir = getExternalFilesDir(null)
        val fileName = "KTP_${timeStamp}_"

        return File.createTempFile(fileName, ".jpg", storageDir)
    }

    private fun openGallery() {
        // ACTION_PICK on the external images collection returns a content URI, which
        // processImageFromGallery reads through the ContentResolver.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        galleryLauncher.launch(intent)
    }

    /**
     * Re-encodes the picked image as JPEG at quality 85 into a temp file, because
     * processCapturedImage only takes a File. Any exception ends in a generic toast.
     */
    private fun processImageFromGallery(imageUri: Uri) {
        try {
            val inputStream = contentResolver.openInputStream(imageUri)
            val originalBitmap = BitmapFactory.decodeStream(inputStream)
            inputStream?.close()

            if (originalBitmap != null) {

                // Save temporary file and process
                val tempFile = createImageFile()
                FileOutputStream(tempFile).use { outputStream ->
                    originalBitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream)
                }

                processCapturedImage(tempFile)
            } else {
                Toast.makeText(this, "Gagal memuat gambar dari galeri", Toast.LENGTH_SHORT).show()
            }

        } catch (e: Exception) {
            Toast.makeText(this, "Error memproses gambar", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Maps the overlay frame, measured in preview pixels, onto the decoded image by scaling each
     * axis on its own. Example: a 1080 by 1920 preview and a rotated 3000 by 4000 image give
     * scaleX about 2.78 and scaleY about 2.08. A frame left of 90 and top of 600 then becomes
     * cropLeft 250 and cropTop 1250.
     */
    private fun processCapturedImage(imageFile: File) {
        try {
            // Load original bitmap
            val originalBitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
                ?: run {
                    Toast.makeText(this, "Gagal membaca file gambar", Toast.LENGTH_SHORT).show()
                    return
                }


            val frameRect = overlayView.getFrameRect()
            val previewWidth = previewView.width.toFloat()
            val previewHeight = previewView.height.toFloat()

            // Rotate bitmap if needed
            val rotatedBitmap = rotateBitmapIfNeeded(originalBitmap)

            val scaleX = rotatedBitmap.width / previewWidth
            val scaleY = rotatedBitmap.height / previewHeight

            // Each edge is clamped into the image, so a frame that spills past the border is cut
            // back to it.
            val cropLeft = (frameRect.left * scaleX).toInt().coerceIn(0, rotatedBitmap.width)
            val cropTop = (frameRect.top * scaleY).toInt().coerceIn(0, rotatedBitmap.height)
            val cropRight = (frameRect.right * scaleX).toInt().coerceIn(0, rotatedBitmap.width)
            val cropBottom = (frameRect.bottom * scaleY).toInt().coerceIn(0, rotatedBitmap.height)

            // A frame lying wholly past the right edge gives cropLeft equal to the width and
            // cropWidth forced to 1. The check below rejects it, because cropLeft plus 1 exceeds
            // the width.
            val cropWidth = (cropRight - cropLeft).coerceAtLeast(1)
            val cropHeight = (cropBottom - cropTop).coerceAtLeast(1)

            // Validasi crop area
            if (cropWidth <= 0 || cropHeight <= 0 ||
                cropLeft + cropWidth > rotatedBitmap.width ||
                cropTop + cropHeight > rotatedBitmap.height) {

                runOnUiThread {
                    Toast.makeText(this, "Area crop tidak valid!", Toast.LENGTH_SHORT).show()
                }
                return
            }

            // Copies only the frame region. This is the image PreviewActivity receives.
            val croppedBitmap = Bitmap.createBitmap(
                rotatedBitmap, cropLeft, cropTop, cropWidth, cropHeight
            )

            // Save cropped image
            val croppedFile = saveCroppedBitmap(croppedBitmap)

            openPreviewActivity(croppedFile)

        } catch (e: Exception) {
            runOnUiThread {
                Toast.makeText(
                    this,
                    "Error memproses gambar: ${e.message}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Treats any landscape bitmap as sideways and turns it 90 degrees clockwise, so 4000 by 3000
     * becomes 3000 by 4000. Portrait and square bitmaps come back unchanged.
     */
    private fun rotateBitmapIfNeeded(bitmap: Bitmap): Bitmap {
        return if (bitmap.width > bitmap.height) {
            val matrix = android.graphics.Matrix().apply {
                postRotate(90f)
            }
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } else {
            bitmap
        }
    }

    /**
     * Keeps each crop under KTPScan in the app-specific external directory, with a millisecond
     * timestamp name and JPEG quality 90. mkdirs is only tried when the folder is absent.
     */
    private fun saveCroppedBitmap(bitmap: Bitmap): File {
        val outputDir = File(getExternalFilesDir(null), "KTPScan")
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }

        val imageFile = File(outputDir, "KTP_Cropped_${System.currentTimeMillis()}.jpg")

        FileOutputStream(imageFile).use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
        }

        return imageFile
    }

    /**
     * The source extra is camera for gallery picks as well, because both paths end here.
     */
    private fun openPreviewActivity(croppedFile: File) {
        val croppedUri = Uri.fromFile(croppedFile)

        val intent = Intent(this, PreviewActivity::class.java).apply {
            putExtra("croppedUri", croppedUri.toString())
            putExtra("source", "camera")
        }

        previewLauncher.launch(intent)
    }

    /**
     * Uses the fused provider's last known fix, not a fresh request, so null means no cached
     * location and the user is told to enable GPS. Without either location permission it returns
     * silently and the screen stays open. A mock fix raises the blocking failure dialog instead of
     * saving.
     */
    private fun cekjaraktujuan(croppedBitmap: Bitmap, ambil_jenis_foto: String){
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        // Passing this activity scopes the listener, so it is removed when the activity stops.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener(this) { lokasi: Location? ->
            if(lokasi != null){
                if (lokasi.isFromMockProvider) {

                    gagal_app("Anda menggunakan fake gps")

                } else {
                    val latitude = lokasi.latitude.toString()

                    val longitude = lokasi.longitude.toString()

                    simpanfoto(latitude,longitude,croppedBitmap, ambil_jenis_foto)
                }

            }
            else
            {
                gagal_app("Aktifkan gps anda")

            }
        }

    }

    /**
     * Draws the source on a canvas two pixels taller and darkens a bottom band whose height is
     * ratio times that height. It writes seven text lines in the band, then draws the watermark
     * scaled to the band height at the bottom-left. Example: a 1000 by 1300 source gives height
     * 1302. A 500 pixel watermark and ratio 0.13 then give scale about 0.339, band top about
     * 1132.7, text size about 19.6, first baseline about 1153 and a line step about 16.9.
     */
    fun addWatermark(source: Bitmap, watermark: Bitmap, ratio: Float, lokasi: String?, nama_cabang: String, kode_cabang: String): Bitmap {
        val sourceWidth = source.width
        val sourceHeight = source.height + 2

        val result = Bitmap.createBitmap(sourceWidth, sourceHeight, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
        val canvas = Canvas(result)

        canvas.drawBitmap(source, 0f, 0f, paint)

        val scale = sourceHeight * ratio / watermark.height.toFloat()
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        matrix.postTranslate(0f, sourceHeight - watermark.height * scale)

        paint.setColor(Color.BLACK)
        // Alpha 70 of 255 makes the black band translucent so the photo shows through.
        paint.alpha = 70
        val rectTop = sourceHeight - watermark.height * scale
        canvas.drawRect(0f, rectTop, sourceWidth.toFloat(), sourceHeight.toFloat(), paint)

        // Setting an opaque colour also resets alpha to 255, so the text and the watermark bitmap
        // are drawn fully opaque.
        paint.color = Color.WHITE

        // The first baseline sits 60 scaled units below the band top. lebar_ktp is both the left
        // margin and the gap between baselines.
        val tinggi_garis = scale * 60
        var tinggigaris = rectTop + tinggi_garis

        val lebar_ktp = scale * 50

        // Text size follows scale, so the lettering grows with the photo height.
        paint.textSize = scale * 58
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)

        val date = SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(Date())

        val hari = SimpleDateFormat("EEEE", Locale.getDefault()).format(Date())

        // The day name comes from the default locale and is mapped only when it is an English
        // name. A name from any other locale passes through unchanged.
        val hariIndonesia = when (hari) {
            "Sunday" -> "Minggu"
            "Monday" -> "Senin"
            "Tuesday" -> "Selasa"
            "Wednesday" -> "Rabu"
            "Thursday" -> "Kamis"
            "Friday" -> "Jumat"
            "Saturday" -> "Sabtu"
            else -> hari
        }

        // Paling Atas
        val desk_foto = when(ambil_jenis_foto){

            "FOTOANGGOTA" -> "MDISMO UK IXVONEX"
            "KTPANGGOTA" -> "MDISMO UK KTP"
            "KKANGGOTA" -> "MDISMO UK KK"
            "FOTOANGGOTARINCI" -> "MDISMO UK RINCIAN"
            else -> "MDISMO UK CAPRES IXVONEX"

        }

        // The office line uses the companion cab_staff_lapang and nama_cab_staff_lapang. The
        // heading above is chosen from the companion ambil_jenis_foto.
        val waktu = "Kantor : " + cab_staff_lapang + " - " + nama_cab_staff_lapang

        // Array order is the top-to-bottom order on the photo. Every caller here passes lokasi as
        // a lat,long string, so the non-null assertion holds.
        val tulisan = arrayOf(
            desk_foto,
            nik_staff_lapang,
            nama_staff_lapang,
            "$hariIndonesia, $date",
            timeStampWIB,
            waktu,
            lokasi!!
        )

        for (kata in tulisan) {
            canvas.drawText(kata, lebar_ktp, tinggigaris, paint)

            // With seven lines, the last baseline falls six steps below the first, about 1254.6 in
            // the example above, inside the 1302 pixel height.
            tinggigaris += lebar_ktp
        }

        // Drawn after the text, so any opaque watermark pixels cover the text beneath them.
        canvas.drawBitmap(watermark, matrix, paint)

        return result
    }

    /**
     * Creates the MDISMOUK folder in internal storage, then routes by photo type. KTPANGGOTA and
     * KKANGGOTA have their own handlers, and every other value goes to processOtherFoto.
     */
    private fun simpanfoto(sLat: String, sLong: String, bitmap2 : Bitmap, ambil_jenis_foto: String){

        val validDir = File(applicationContext.filesDir, "MDISMOUK")

        if (!validDir.exists()) {
            validDir.mkdirs()
        }

        if (ambil_jenis_foto == "KTPANGGOTA") {
            processKtpFoto(sLat,sLong, bitmap2, validDir)
        } else if (ambil_jenis_foto == "KKANGGOTA") {
            processKkFoto(sLat,sLong, bitmap2, validDir)
        } else {
            processOtherFoto(sLat,sLong, bitmap2, validDir, ambil_jenis_foto)
        }
    }

    /**
     * Writes the unstamped crop at JPEG quality 50 into the internal folder. It then stamps a copy
     * and stores that copy's quality 30 JPEG bytes as a blob through saveImagePathToDatabase
     * before finishing. An IOException is only printed, and the activity stays open.
     */
    private fun processKtpFoto(sLat: String, sLong: String, bitmap: Bitmap, directory: File) {
        val newname = "Foto_KTP_UK_${nik_ktp_dtl}_${dateString}.jpg"

        // A new ARGB bitmap starts fully transparent, so drawing it adds nothing visible. Its 500
        // pixel height only sets the scale of the text block.
        val newps = createTransparentBitmap(500, 500)

        if (newps != null) {
            try {
                val file = File(directory, newname)
                val fos = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos)
                fos.close()

                val newpos = addWatermark(bitmap, newps, 0.13f, "$sLat,$sLong", nama_cab_staff_lapang, cab_staff_lapang)

                // Compress the new bitmap and convert to byte array
                val byteArrayOutputStream2 = ByteArrayOutputStream()
                newpos?.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream2)

                val byteArray2 = byteArrayOutputStream2.toByteArray()
                saveImagePathToDatabase(byteArray2)
                finish()

            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same file step as the KTP path. The stamped bitmap then goes through Tools.getStringImage at
     * 30 and into saveImageToDatabase with the KKANGGOTA type and the lat,long string.
     */
    private fun processKkFoto(sLat: String, sLong: String, bitmap: Bitmap, directory: File) {
        val newname = "Foto_KK_UK_${nik_ktp_dtl}_${dateString}.jpg"

        val newps = createTransparentBitmap(500, 500)

        if (newps != null) {
            try {
                val file = File(directory, newname)
                val fos = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos)
                fos.close()

                val newpo = addWatermark(bitmap, newps, 0.13f, "$sLat,$sLong", nama_cab_staff_lapang, cab_staff_lapang)

                val encodedborang: String = Tools.getStringImage(newpo, 30)
                saveImageToDatabase(encodedborang,"KKANGGOTA","${sLat},${sLong}")
                finish()

            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Picks the file name from the type and uses the asset img.png as the watermark.
     * openImageInAssets returns it as Base64 text, which is decoded back to bytes and a Bitmap
     * here. If that bitmap is null, nothing is written and the activity stays open.
     */
    private fun processOtherFoto(sLat: String, sLong: String, bitmap: Bitmap, directory: File, jenisFoto: String) {
        val newname = when (jenisFoto) {
            "FOTOANGGOTA" -> "Foto_Anggota_UK_${nik_ktp_dtl}_${dateString}.jpg"
            "FOTOANGGOTARINCI" -> "Foto_Rincian_UK_${nik_ktp_dtl}_${dateString}.jpg"
            else -> "Foto_CAPRES_UK_${nik_ktp_dtl}_${dateString}.jpg"
        }

        val stringImage = "img.png"
        val encodedImage = openImageInAssets(stringImage)
        val bytes: ByteArray = Base64.decode(encodedImage, Base64.DEFAULT)
        val newps: Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

        if (newps != null) {
            try {
                val file = File(directory, newname)
                val fos = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos)
                fos.close()

                val initialLocation = "$sLat,$sLong"
                val watermarkedBitmap = addWatermark(bitmap, newps, 0.13f, initialLocation, nama_cab_staff_lapang, cab_staff_lapang)
                val encodedImageResult = Tools.getStringImage(watermarkedBitmap, 30)
                saveImageToDatabase(encodedImageResult,jenisFoto,"${sLat},${sLong}")
                finish()

            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each call opens the database and passes the payload through Tools.compressString and then
     * Tools.base64Encode. It then writes by type and closes the connection at the end.
     */
    private fun saveImageToDatabase(imageData: String, jenisFoto : String, lokasi : String) {

        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)


        val encryptedData = Tools.base64Encode(Tools.compressString(imageData))

        // Pemisahan logika berdasarkan jenis foto
        when (jenisFoto) {
            "KTPANGGOTA" -> {
                // Penanganan foto KTP
                database_mdismo.execSQL("DELETE FROM uk_fotoktpttd_anggota WHERE jenis='ktp' and kode_uk = ?;", arrayOf(kode_uk_dtl))

                // For the ktp, foto and kk types, the member's existing row of that jenis is
                // deleted first, so this write replaces it rather than adding another. The new row
                // gets a generated kode_uk_foto and an empty ttd_anggota. The staff NIK and
                // timestamp fill both the creator and updater columns.
                val ukfoto = generateRandom("ukfoto")
                val timestamp = getCurrentTimestamp()

                val query = """
                    INSERT INTO uk_fotoktpttd_anggota (
                        kode_uk_foto, kode_uk, jenis, foto_anggota, ttd_anggota, 
                        usr_crt, dt_crt, usr_upd, dt_upd
                    ) VALUES (
                        ?, ?, 'ktp', ?, '',
                        ?, ?, ?, ?
                    )
                """.trimIndent()

                // Indexes follow the seven placeholders in order, and jenis is a literal in the
                // SQL.
                val statement = database_mdismo.compileStatement(query)
                statement.bindString(1, ukfoto)
                statement.bindString(2, kode_uk_dtl)
                statement.bindString(3, encryptedData)
                statement.bindString(4, nik_staff_lapang)
                statement.bindString(5, timestamp)
                statement.bindString(6, nik_staff_lapang)
                statement.bindString(7, timestamp)
                statement.execute()
            }

            "FOTOANGGOTA" -> {
                // Penanganan foto Anggota
                database_mdismo.execSQL("DELETE FROM uk_fotoktpttd_anggota WHERE jenis='foto' and kode_uk = ?;", arrayOf(kode_uk_dtl))

                // Same delete-then-insert as the KTP branch, with jenis foto.
                val ukfoto = generateRandom("ukfoto")
                val timestamp = getCurrentTimestamp()

                val query = """
                    INSERT INTO uk_fotoktpttd_anggota (
                        kode_uk_foto, kode_uk, jenis, foto_anggota, ttd_anggota, 
                        usr_crt, dt_crt, usr_upd, dt_upd
                    ) VALUES (
                        ?, ?, 'foto', ?, '',
                        ?, ?, ?, ?
                    )
                """.trimIndent()

                val statement = database_mdismo.compileStatement(query)
                statement.bindString(1, ukfoto)
                statement.bindString(2, kode_uk_dtl)
                statement.bindString(3, encryptedData)
                statement.bindString(4, nik_staff_lapang)
                statement.bindString(5, timestamp)
                statement.bindString(6, nik_staff_lapang)
                statement.bindString(7, timestamp)
                statement.execute()
            }

            "KKANGGOTA" -> {
                // Penanganan foto Kartu Keluarga
                database_mdismo.execSQL("DELETE FROM uk_fotoktpttd_anggota WHERE jenis='kk' and kode_uk = ?;", arrayOf(kode_uk_dtl))

                // Same delete-then-insert again, with jenis kk.
                val ukfoto = generateRandom("ukfoto")
                val timestamp = getCurrentTimestamp()

                val query = """
                    INSERT INTO uk_fotoktpttd_anggota (
                        kode_uk_foto, kode_uk, jenis, foto_anggota, ttd_anggota, 
                        usr_crt, dt_crt, usr_upd, dt_upd
                    ) VALUES (
                        ?, ?, 'kk', ?, '',
                        ?, ?, ?, ?
                    )
                """.trimIndent()

                val statement = database_mdismo.compileStatement(query)
                statement.bindString(1, ukfoto)
                statement.bindString(2, kode_uk_dtl)
                statement.bindString(3, encryptedData)
                statement.bindString(4, nik_staff_lapang)
                statement.bindString(5, timestamp)
                statement.bindString(6, nik_staff_lapang)
                statement.bindString(7, timestamp)
                statement.execute()
            }

            "FOTOANGGOTARINCI" -> {
                // Penanganan foto rincian anggota
                val kolomFoto = "kode_file_foto_rinci"
                // update only changes an existing foto_uk_pen row whose id equals id_pengajuan. If
                // no such row exists, nothing is written and no error is raised.
                val nilaiFoto = ContentValues().apply {
                    put(kolomFoto, encryptedData)
                }

                // Update tabel foto_uk_pen dengan ID pengajuan
                database_mdismo.update("foto_uk_pen", nilaiFoto, "id = ?", arrayOf(id_pengajuan))
            }

            else -> {
                // Default case untuk foto CAPRES
                val kolomFoto = "kode_file_foto"
                val nilaiFoto = ContentValues().apply {
                    put(kolomFoto, encryptedData)
                }

                // Update lokasi foto
                val kolomLokasi = "lokasi_foto"
                // The default branch also writes the lat,long string into lokasi_uk_pen under the
                // same id. The two updates are separate, so one can change a row while the other
                // matches none.
                val nilaiLokasi = ContentValues().apply {
                    put(kolomLokasi, lokasi)
                }

                // Update tabel foto_uk_pen dan lokasi_uk_pen
                database_mdismo.update("foto_uk_pen", nilaiFoto, "id = ?", arrayOf(id_pengajuan))
                database_mdismo.update("lokasi_uk_pen", nilaiLokasi, "id = ?", arrayOf(id_pengajuan))
            }
        }

        // Jangan lupa tutup koneksi database
        database_mdismo.close()

    }

    /**
     * Stores the raw JPEG bytes as a blob, skipping the Tools transforms that saveImageToDatabase
     * applies, and uses its own local connection. Like the KTP branch there, it deletes the
     * member's ktp row before inserting the new one.
     */
    fun saveImagePathToDatabase(imageBytes: ByteArray) {
        val ukfoto = generateRandom("ukfoto")
        val timestamp = getCurrentTimestamp()

        val database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)

        database_mdismo.execSQL("DELETE FROM uk_fotoktpttd_anggota WHERE jenis='ktp' and kode_uk = ?;", arrayOf(kode_uk_dtl))

        val query = """
            INSERT INTO uk_fotoktpttd_anggota (
                kode_uk_foto, kode_uk, jenis, foto_anggota, ttd_anggota, 
                usr_crt, dt_crt, usr_upd, dt_upd
            ) VALUES (
                ?, ?, 'ktp', ?, '',
                ?, ?, ?, ?
            )
        """.trimIndent()

        val statement = database_mdismo.compileStatement(query)
        statement.bindString(1, ukfoto)
        statement.bindString(2, kode_uk_dtl)
        statement.bindBlob(3, imageBytes)
        statement.bindString(4, nik_staff_lapang)
        statement.bindString(5, timestamp)
        statement.bindString(6, nik_staff_lapang)
        statement.bindString(7, timestamp)
        statement.execute()

        database_mdismo.close()

    }

    /**
     * Decodes an asset and re-encodes it at quality 70, as PNG or JPEG by file extension,
     * returning Base64 text. PNG ignores the quality value. Any other extension writes no bytes,
     * giving an empty result, and an IOException is printed and also returns empty.
     */
    protected fun openImageInAssets(imageName: String): String {
        var encodedImage = ""
        var inputStream: InputStream? = null

        try {
            inputStream = assets.open(imageName)

            inputStream?.let { stream ->

                val bitmap = BitmapFactory.decodeStream(stream)

                val baos = ByteArrayOutputStream()

                val extension = imageName.substring(imageName.lastIndexOf('.') + 1)

                if (extension.equals("png", ignoreCase = true)) {

                    bitmap.compress(Bitmap.CompressFormat.PNG, 70, baos)
                } else if (extension.equals("jpg", ignoreCase =true) || extension.equals("jpeg", ignoreCase = true)) {

                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos)
                }

                val byteArrayImage = baos.toByteArray()

                encodedImage = Base64.encodeToString(byteArrayImage, Base64.DEFAULT)
            }
        } catch (e: IOException) {

            e.printStackTrace()
            return ""

        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return encodedImage
    }

     /**
      * The new ARGB_8888 bitmap's pixels all start fully transparent.
      */
     fun createTransparentBitmap(width: Int, height: Int): Bitmap {

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        return bitmap
    }

    /**
     * Joins the prefix, an eight-digit yyyyMMdd day stamp and ten characters from
     * RandomStringGenerator with hyphens, for example ukfoto-<yyyyMMdd>-<ten chars>. Uniqueness
     * within a day rests on those ten characters.
     */
    fun generateRandom(prefix: String): String {
        val currentDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        val randomString = RandomStringGenerator().generateRandomString(10)

        return "$prefix-$currentDate-$randomString"
    }

    /**
     * Device-local time with no zone, in the yyyy-MM-dd HH:mm:ss form that the dt_crt and dt_upd
     * columns receive.
     */
    fun getCurrentTimestamp(): String {
        val currentDateTime = LocalDateTime.now()

        // Format datetime sesuai format database
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val formattedDateTime = currentDateTime.format(formatter)

        return formattedDateTime
    }

    // Bagian fungsi peringatan

    private fun gagal_app(ketnih: String) {

        // Shows a non-cancellable dialog with the given message, so back presses and outside taps
        // do nothing. Its only button finishes the activity, which also delivers any result
        // already set.
        val viewGroup = findViewById<ViewGroup>(android.R.id.content)

        val dialogView = LayoutInflater.from(this).inflate(R.layout.gagal_app, viewGroup, false)

        val builder = AlertDialog.Builder(this)

        builder.setCancelable(false)

        builder.setView(dialogView)

        val alert = builder.create()

        val btn = dialogView.findViewById<Button>(R.id.btn_dialog)

        val ket = dialogView.findViewById<TextView>(R.id.ket)

        ket.text = ketnih

        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        alert.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        btn.setOnClickListener {

            finish()

        }

        alert.show()
    }

    /**
     * Copies staff values into the companion fields, and missing keys read as empty. Keys do not
     * always match field names: nama_cab_st and cab_staff_lapang both read kode_cab_staff_lapang,
     * while nama_cab_staff_lapang reads cab_staff_lapang.
     */
    private fun getPreferenceStaff() {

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
     * Reads member and loan values from the launching intent's extras, not from preferences. A
     * missing extra or a null intent becomes an empty string.
     */
    private fun getPreferenceAnggota(intent: Intent?) {
        // Bagian Anggota

        kode_uk_dtl = intent?.getStringExtra("kode_uk_dtl") ?: ""

        nama_anggota_dtl = intent?.getStringExtra("nama_anggota_dtl") ?: ""

        nik_ktp_dtl = intent?.getStringExtra("nik_ktp_dtl") ?: ""

        tipe_dtl = intent?.getStringExtra("tipe_dtl") ?: ""

        center_dtl = intent?.getStringExtra("center_dtl") ?: ""

        kelompok_dtl = intent?.getStringExtra("kelompok_dtl") ?: ""

        tempat_lahir_dtl = intent?.getStringExtra("tempat_lahir_dtl") ?: ""

        tgl_bergabung_dtl = intent?.getStringExtra("tgl_bergabung_dtl") ?: ""

        handphone_dtl = intent?.getStringExtra("handphone_dtl") ?: ""

        tgl_lahir_dtl = intent?.getStringExtra("tgl_lahir_dtl") ?: ""

        status_kawin_dtl = intent?.getStringExtra("status_kawin_dtl") ?: ""

        nama_suami_dtl = intent?.getStringExtra("nama_suami_dtl") ?: ""

        nama_ibu_kandung_dtl = intent?.getStringExtra("nama_ibu_kandung_dtl") ?: ""

        ambil_jenis_foto = intent?.getStringExtra("ambil_jenis_foto") ?: ""

        id_pengajuan = intent?.getStringExtra("id_pengajuan") ?: ""

        namapinjaman = intent?.getStringExtra("namapinjaman") ?: ""

        jenispinjaman = intent?.getStringExtra("jenispinjaman") ?: ""

        pinjamanke = intent?.getStringExtra("pinjamanke") ?: ""

        jumlah = intent?.getStringExtra("jumlah") ?: ""

        jkwaktu = intent?.getStringExtra("jkwaktu") ?: ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the executor from setupCamera. The camera use cases unbind through their lifecycle
        // binding when the activity is destroyed.
        cameraExecutor.shutdown()
    }
}
