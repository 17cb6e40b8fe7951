/*
 * Lets a field user pick one image from the gallery, stamps it with a band of identity, time and
 * location text, and stores it in the local SQLite database mdismo.db before closing. onCreate
 * copies the member details and photo type from the launching intent, and the staff details from
 * shared preferences, into companion fields, then registers and immediately launches an
 * ACTION_PICK request. The picked bitmap goes to cekjaraktujuan, which needs a granted location
 * permission and a non-mock last known location. simpanfoto then writes the raw image to a file,
 * draws the band with addWatermark and hands the result to one of two save methods chosen by the
 * photo type. The success path, a cancelled pick, a missing permission and a write error all call
 * finish(); a missing or mock location shows a dialog whose button does.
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
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.LocationServices
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools.base64Encode
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools.compressString
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools.getStringImage
import com.otaliastudios.cameraview.CameraView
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
 * No content view is set, so the activity shows nothing of its own; the user sees only the system
 * picker, toasts and the gagal_app dialog.
 */
class Ambil_Foto_Gallery : AppCompatActivity() {
    private val PICK_IMAGE_REQUEST = 1 // You can use any unique integer
    private var camera: CameraView? = null
    private var lyt_progress_datang: ProgressBar? = null
    private var bUpload: Button? = null
    private var timeStampWIB: String? = null
    /**
     * Holds the last watermarked bitmap from the non-KTP branches of simpanfoto; getStringImage
     * reads it right after it is assigned.
     */
    private var newpo: Bitmap? = null
    private var database_mdismo: SQLiteDatabase? = null
    /**
     * Name of the private database file opened by both save methods; each call opens its own
     * handle and closes it when done.
     */
    private val DB_NAME = "mdismo.db"

    private var kode_pengajuan: String? = null
    /**
     * Holds the getStringImage output for the current photo before it is compressed and encoded
     * for storage.
     */
    private var fotoanggota: String? = null

    /**
     * lateinit, assigned in onCreate in both branches of the photo-type check, before launch is
     * called on it.
     */
    private lateinit var pickImageLauncher: ActivityResultLauncher<Intent>

    /**
     * Initialised first in onCreate because getPreferenceStaff reads from it; touching it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences
    private var editor: SharedPreferences.Editor? = null
    private var imageUri: Uri? = null

    private val SWITCH_STATE_KEYS = "switch_states"
    private var switchCompat: SwitchCompat? = null
    private var myImageViews: ImageView? = null
    private var dateFormat: SimpleDateFormat? = null
    private var dateString: String? = null
    private var dsdf: SimpleDateFormat? = null


    /**
     * Order matters: getPreferenceAnggota must fill ambil_jenis_foto before the branch below reads
     * it, and the staff fields must be loaded before any watermark or insert uses them, because
     * reading an unset lateinit companion field throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)

        // A null intent, or any absent extra, leaves the member field as an empty string rather
        // than unset.
        getPreferenceAnggota(intent)
        getPreferenceStaff()

        // Captured when the activity starts; addWatermark formats it again when the photo is
        // stamped. The zone label follows the device's default time zone.
        timeStampWIB =
            SimpleDateFormat("HH:mm:ss z").format(Date())



        // Every value other than KTPANGGOTA is passed on to cekjaraktujuan as it came in the extra.
        if (ambil_jenis_foto.equals("KTPANGGOTA")) {
            // Registering in onCreate meets the Activity Result API rule that launchers be
            // registered before the activity reaches STARTED; registering later throws
            // IllegalStateException.
            pickImageLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    if (result.resultCode == RESULT_OK) {
                        // A RESULT_OK with no data URI does nothing at all, leaving the activity
                        // open with no view of its own.
                        val imageUri: Uri? = result.data?.data
                        imageUri?.let {
                            try {
                                // The full-size image is decoded on the main thread; a decode or
                                // access failure is caught below and only shows a toast, and the
                                // activity stays open.
                                val bitmap =
                                    MediaStore.Images.Media.getBitmap(contentResolver, it)

                                cekjaraktujuan(bitmap,"KTPANGGOTA")


                            } catch (e: Exception) {
                                e.printStackTrace()
                                Toast.makeText(this, "Gagal memuat gambar", Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        // A cancelled or failed pick closes the activity at once, so no location
                        // lookup or save is attempted.
                        Toast.makeText(this, "Tidak ada gambar dipilih", Toast.LENGTH_SHORT).show()
                        finish() // Close if no image selected
                    }
                }

// Launch the picker
            val pickImageIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            // Launched straight from onCreate, so the picker opens without any screen of this
            // activity showing first.
            pickImageLauncher.launch(pickImageIntent)
        } else {
            pickImageLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    if (result.resultCode == RESULT_OK) {
                        val imageUri: Uri? = result.data?.data
                        imageUri?.let {
                            try {
                                val bitmap =
                                    MediaStore.Images.Media.getBitmap(contentResolver, it)
                                // Passes the companion value on, so the save path is chosen by the
                                // intent extra; an empty or unlisted value falls to the else
                                // branches further on.
                                cekjaraktujuan(bitmap,ambil_jenis_foto)


                            } catch (e: Exception) {
                                e.printStackTrace()
                                Toast.makeText(this, "Gagal memuat gambar", Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        Toast.makeText(this, "Tidak ada gambar dipilih", Toast.LENGTH_SHORT).show()
                        finish() // Close if no image selected
                    }
                }

// Launch the picker
            val pickImageIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            pickImageLauncher.launch(pickImageIntent)
        }

    }


    /**
     * Gates the save on a real location. It asks the fused provider for the last known fix, which
     * is null when no fix is cached. Only a non-null fix that is not flagged as coming from a mock
     * provider reaches simpanfoto, with its coordinates as decimal strings.
     */
    private fun cekjaraktujuan(bitmap: Bitmap, ambil_jenis_foto: String) {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // If neither fine nor coarse location is granted, the method returns with no message and
        // the activity closes. No permission is requested here.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            finish()
            return
        }
        // Both listeners are registered with this activity, so Play services removes them when the
        // activity stops, and a late result is not delivered to a finished screen.
        fusedLocationClient.lastLocation
            .addOnSuccessListener(
                this
            ) { location ->
                if (location != null) {
                    if (!location.isFromMockProvider) {
                        val latitude = location.latitude
                        val longitude = location.longitude
                        // Double.toString gives the plain decimal form, so latitude -1.5 and
                        // longitude 100.25 become the text -1.5,100.25 once joined for the band
                        // and the location column.
                        val sLat = latitude.toString()
                        val sLong = longitude.toString()
                        simpanfoto(sLat, sLong,bitmap,ambil_jenis_foto)
                    } else {
                        // A mock fix is refused with a blocking dialog instead of being saved; the
                        // dialog's button is the only way out, and it finishes the activity.
                        gagal_app("Anda menggunakan fake gps")
                    }
                } else {
                    gagal_app("Aktifkan gps anda")
                }
            }
            .addOnFailureListener(this) { finish() }
    }

    /**
     * A new ARGB_8888 bitmap starts with every pixel fully transparent, so drawing it adds nothing
     * visible. The KTP and KK branches pass it as the watermark only so that its 500 pixel height
     * sets the band scale.
     */
    fun createTransparentBitmap(width: Int, height: Int): Bitmap {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }
    /**
     * Each branch follows the same order. It writes the picked bitmap, unmarked, as JPEG at
     * quality 50 into the MDISMOUK folder, stamps a copy with addWatermark, re-encodes it at
     * quality 30, stores it through a save method and finishes. The photo type chooses the file
     * prefix, the watermark source and whether the image is kept as a blob or as an encoded
     * string.
     */
    private fun simpanfoto(sLat: String,sLong: String,bitmap2: Bitmap,ambil_jenis_foto: String) {
        // The folder sits in app-private internal storage; mkdirs also creates any missing parents
        // and is only reached when the folder does not exist yet.
        val isanggota = File(applicationContext.filesDir, "MDISMOUK")
        if (!isanggota.exists()) {
            println("TEST CREATE FOLDER")
            isanggota.mkdirs() // Correct method to create a directory
        }

       // Matches the parameter, which callers fill from the intent extra; the else branch takes
       // every type not listed, including an empty one.
       when(ambil_jenis_foto){
           "KTPANGGOTA" -> {
               // The name is built only from nik_ktp_dtl and dateString, so a second KTP photo
               // with the same two values replaces the earlier file.
               val filename = "Foto_KTP_UK_" + nik_ktp_dtl + "_" + dateString + ".jpg"
               val bitmap = createTransparentBitmap(500, 500)
               if (bitmap != null) {
                   var outputStream: FileOutputStream? = null
                   try {
                       println("TONO"+bitmap2)
                       if (bitmap2 != null) {
                           val file = File(isanggota, filename)
                           outputStream = FileOutputStream(file)
                           // This file copy keeps the picked image without the band; only the
                           // stamped copy is sent to the database.
                           bitmap2.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)

                           outputStream.close()

                               // With the 500 by 500 transparent bitmap as the watermark and a
                               // 1200 by 1600 photo, the result is 1602 high, scale is 1602 × 0.13
                               // / 500 ≈ 0.4165, and the band covers the bottom ≈ 208 pixels;
                               // nothing of the watermark itself shows.
                               val newpo2 = addWatermark(bitmap2, bitmap, 0.13f, sLat + "," + sLong, "testcabang", "kodecabang")

                               val byteArrayOutputStream2 = ByteArrayOutputStream()
                               if (newpo2 != null) {
                                   // Quality 30 here versus 50 for the file above, so the stored
                                   // copy and the filed copy differ in size and detail.
                                   newpo2!!.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream2)
                               }
                               val byteArray2 = byteArrayOutputStream2.toByteArray()

                               println("TONOSAVE$byteArray2")
                               // Within simpanfoto, KTP photos are the only type stored as raw
                               // JPEG bytes in a blob; every other type goes through
                               // saveImagePathToDatabaseString as text.
                               saveImagePathToDatabase(byteArray2)
                               println("OKETONOSAVE${byteArray2}")

                           finish()
                       }
                   } catch (e: IOException) {
                       e.printStackTrace()
                       finish()
                   }
               }

           }
           "KKANGGOTA" -> {
               val filename = "Foto_KK_UK_" + nik_ktp_dtl + "_" + dateString + ".jpg"
               val bitmap = createTransparentBitmap(500, 500)
               if (bitmap != null) {
                   var outputStream: FileOutputStream? = null
                   try {
                       val file = File(isanggota, filename)
                       outputStream = FileOutputStream(file)
                       bitmap2.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)

                       // As in the KTP branch, the watermark here is the transparent 500 by 500
                       // bitmap, so only the band and its text appear.
                       newpo = addWatermark(bitmap2, bitmap, 0.13f, sLat + "," + sLong, "testcabang", "kodecabang")
                       // getStringImage turns the stamped bitmap into a string at quality 30;
                       // compressString and then base64Encode are applied to it, in that order, so
                       // the column receives base64Encode's output.
                       fotoanggota = getStringImage(newpo, 30)
                       database_mdismo = openOrCreateDatabase(
                           DB_NAME, Context.MODE_PRIVATE, null
                       )
                       database_mdismo?.close()
                       val values = ContentValues()
                       fotoanggota!!.let {
                           val compressed = compressString(it)
                           val encoded = base64Encode(compressed)

                           // Stored under jenis 'kk'; the location string is passed along, but
                           // this case of the save method does not write it.
                           saveImagePathToDatabaseString(encoded,ambil_jenis_foto,sLat + "," + sLong)
                       }
                       finish()

                   } catch (e: IOException) {
                       e.printStackTrace()
                       finish()
                   }
               }
           }
           "FOTOANGGOTA" -> {
               val filename = "Foto_Anggota_UK_" + nik_ktp_dtl + "_" + dateString + ".jpg"

               // Unlike the KTP and KK branches, the watermark is the bundled img.png asset,
               // round-tripped through Base64 by openImageInAssets and decoded back into a bitmap
               // here. If it does not decode, bitmap is null and the whole branch, finish()
               // included, is skipped.
               val imageSrc = Base64.decode(openImageInAssets("img.png"), 0)
               val bitmap = BitmapFactory.decodeByteArray(imageSrc, 0, imageSrc.size)
               if (bitmap != null) {
                   var outputStream: FileOutputStream? = null
                   try {
                       val file = File(isanggota, filename)
                       outputStream = FileOutputStream(file)
                       bitmap2.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)


                       // The asset's own height sets the scale, so the band is always 13 percent
                       // of the stamped image's height whatever the asset size, while the text
                       // size follows the scale.
                       newpo = addWatermark(bitmap2, bitmap, 0.13f, sLat + "," + sLong, "testcabang", "kodecabang")
                       fotoanggota = getStringImage(newpo, 30)
                       database_mdismo = openOrCreateDatabase(
                           DB_NAME, Context.MODE_PRIVATE, null
                       )
                       database_mdismo?.close()
                       val values = ContentValues()
                       fotoanggota!!.let {
                           val compressed = compressString(it)
                           val encoded = base64Encode(compressed)

                           // Replaces any earlier 'foto' row for this kode_uk_dtl with a new row.
                           saveImagePathToDatabaseString(encoded,ambil_jenis_foto,sLat + "," + sLong)
                       }

                       finish()

                   } catch (e: IOException) {
                       e.printStackTrace()
                       finish()
                   }
               }
           }
           "FOTOANGGOTARINCI" -> {
               // This type is stored by updating the foto_uk_pen row keyed by id_pengajuan, not by
               // inserting into uk_fotoktpttd_anggota.
               val filename = "Foto_Anggota_Rincian_" + nik_ktp_dtl + "_" + dateString + ".jpg"

               val imageSrc = Base64.decode(openImageInAssets("img.png"), 0)
               val bitmap = BitmapFactory.decodeByteArray(imageSrc, 0, imageSrc.size)
               if (bitmap != null) {
                   var outputStream: FileOutputStream? = null
                   try {
                       val file = File(isanggota, filename)
                       outputStream = FileOutputStream(file)
                       bitmap2.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)


                       // For this type, addWatermark also prints the loan fields taken from the
                       // intent in its right-hand column.
                       newpo = addWatermark(bitmap2, bitmap, 0.13f, sLat + "," + sLong, "testcabang", "kodecabang")
                       fotoanggota = getStringImage(newpo, 30)

                       fotoanggota!!.let {
                           val compressed = compressString(it)
                           val encoded = base64Encode(compressed)
                           val lokasi = sLat + "," + sLong
                           println("RINCIFOTOANGGOTA$encoded")

                           saveImagePathToDatabaseString(encoded,ambil_jenis_foto,lokasi)
                       }

                       finish()

                   } catch (e: IOException) {
                       e.printStackTrace()
                       finish()
                   }
               }
           }
           else -> {
               // Any other type value, including an empty one, lands here; the save updates both
               // the location row and the photo row for id_pengajuan.
               val filename = "Foto_Anggota_CAPRES_" + nik_ktp_dtl + "_" + dateString + ".jpg"
               val imageSrc = Base64.decode(openImageInAssets("img.png"), 0)
               val bitmap = BitmapFactory.decodeByteArray(imageSrc, 0, imageSrc.size)
               if (bitmap != null) {
                   var outputStream: FileOutputStream? = null
                   try {
                       val file = File(isanggota, filename)
                       outputStream = FileOutputStream(file)
                       bitmap2.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)


                       newpo = addWatermark(bitmap2, bitmap, 0.13f, sLat + "," + sLong, "testcabang", "kodecabang")
                       fotoanggota = getStringImage(newpo, 30)
                       database_mdismo = openOrCreateDatabase(
                           DB_NAME, Context.MODE_PRIVATE, null
                       )
                       database_mdismo?.close()
                       val values = ContentValues()
                       fotoanggota!!.let {
                           val compressed = compressString(it)
                           val encoded = base64Encode(compressed)

                           // This is the only save case that also writes the coordinate string,
                           // into lokasi_uk_pen.
                           saveImagePathToDatabaseString(encoded,ambil_jenis_foto, sLat + "," + sLong)
                       }

                       finish()

                   } catch (e: IOException) {
                       e.printStackTrace()
                       finish()
                   }
               }
           }
       }

    }

    /**
     * Replaces the KTP row for the current kode_uk_dtl: the DELETE removes any earlier 'ktp' row
     * and the INSERT adds one with a fresh key, so a retake leaves a single row.
     */
    fun saveImagePathToDatabase(imageBytes: ByteArray) {

        // The key has the form ukfoto-yyyyMMdd-random, built by generateRandom.
        val primaryKey = generateRandom("ukfoto")
        val formattedTimestamp = getCurrentTimestamp()

        val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        println("DELETE FROM uk_fotoktpttd_anggota WHERE jenis='ktp' and kode_uk = '" + kode_uk_dtl + "'" + ";")
        // The value is bound as an argument rather than spliced into the SQL text.
        db.execSQL("DELETE FROM uk_fotoktpttd_anggota WHERE jenis='ktp' and kode_uk = ?;", arrayOf(kode_uk_dtl))

        // Prepare the SQL statement


        val query = "INSERT INTO uk_fotoktpttd_anggota (" +
                "kode_uk_foto, kode_uk, jenis, foto_anggota, ttd_anggota, usr_crt, dt_crt, usr_upd, dt_upd) " +
                "VALUES (?, ?, 'ktp', ?, '', ?, ?, ?, ?);"

        val stmt = db.compileStatement(query)

        // Bind the values in placeholder order; the image goes to foto_anggota
        stmt.bindString(1, primaryKey)
        stmt.bindString(2, kode_uk_dtl)
        // bindBlob stores the JPEG bytes with blob type; the string variant below puts text into
        // the same column.
        stmt.bindBlob(3, imageBytes)
        // The staff NIK fills both the creator and updater columns, and one timestamp fills both
        // dates, because the row is always newly inserted.
        stmt.bindString(4, nik_staff_lapang)
        stmt.bindString(5, formattedTimestamp)
        stmt.bindString(6, nik_staff_lapang)
        stmt.bindString(7, formattedTimestamp)


        // Execute the statement
        stmt.execute()

        db.close()
    }

    /**
     * Chooses the target by photo type. The three document types delete and then insert into
     * uk_fotoktpttd_anggota with jenis ktp, foto or kk, keeping one row per kode_uk and type. The
     * two application types update existing rows keyed by id_pengajuan; an update whose id matches
     * no row changes nothing, and no row is created.
     */
    fun saveImagePathToDatabaseString(imageData: String, ambil_jenis_foto: String,lokasi_foto: String) {
when (ambil_jenis_foto){
    "KTPANGGOTA" -> {
        val primaryKey = generateRandom("ukfoto")
        val formattedTimestamp = getCurrentTimestamp()

        val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        var query = "DELETE FROM uk_fotoktpttd_anggota WHERE jenis='ktp' and kode_uk = ?;"
        // execSQL with bind arguments keeps kode_uk_dtl out of the SQL text.
        db.execSQL(query, arrayOf(kode_uk_dtl))


        // Prepare the SQL statement
        query = "INSERT INTO uk_fotoktpttd_anggota (" +
                "kode_uk_foto, kode_uk, jenis, foto_anggota, ttd_anggota, usr_crt, dt_crt, usr_upd, dt_upd) " +
                "VALUES (?, ?, 'ktp', ?, '', ?, ?, ?, ?);"

        val stmt = db.compileStatement(query)

        // Bind the values in placeholder order; the image goes to foto_anggota
        stmt.bindAllArgsAsStrings(arrayOf(primaryKey, kode_uk_dtl, imageData, nik_staff_lapang, formattedTimestamp, nik_staff_lapang, formattedTimestamp))

        // Execute the statement
        stmt.execute()

        db.close()
    }
    "FOTOANGGOTA" -> {

        val primaryKey = generateRandom("ukfoto")
        val formattedTimestamp = getCurrentTimestamp()

        val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        var query = "DELETE FROM uk_fotoktpttd_anggota WHERE jenis='foto' and kode_uk = ?;"
        db.execSQL(query, arrayOf(kode_uk_dtl))


        // Prepare the SQL statement
        query = "INSERT INTO uk_fotoktpttd_anggota (" +
                "kode_uk_foto, kode_uk, jenis, foto_anggota, ttd_anggota, usr_crt, dt_crt, usr_upd, dt_upd) " +
                "VALUES (?, ?, 'foto', ?, '', ?, ?, ?, ?);"

        val stmt = db.compileStatement(query)

        // Bind the values in placeholder order; the image goes to foto_anggota
        stmt.bindAllArgsAsStrings(arrayOf(primaryKey, kode_uk_dtl, imageData, nik_staff_lapang, formattedTimestamp, nik_staff_lapang, formattedTimestamp))

        // Execute the statement
        stmt.execute()

        db.close()
    }
    "KKANGGOTA" -> {
        val primaryKey = generateRandom("ukfoto")
        val formattedTimestamp = getCurrentTimestamp()

        val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        var query = "DELETE FROM uk_fotoktpttd_anggota WHERE jenis='kk' and kode_uk = ?;"
        db.execSQL(query, arrayOf(kode_uk_dtl))


        // Prepare the SQL statement
        query = "INSERT INTO uk_fotoktpttd_anggota (" +
                "kode_uk_foto, kode_uk, jenis, foto_anggota, ttd_anggota, usr_crt, dt_crt, usr_upd, dt_upd) " +
                "VALUES (?, ?, 'kk', ?, '', ?, ?, ?, ?);"

        val stmt = db.compileStatement(query)

        // Bind the values in placeholder order; the image goes to foto_anggota
        stmt.bindAllArgsAsStrings(arrayOf(primaryKey, kode_uk_dtl, imageData, nik_staff_lapang, formattedTimestamp, nik_staff_lapang, formattedTimestamp))

        // Execute the statement
        stmt.execute()

        db.close()
    }
    "FOTOANGGOTARINCI" -> {
        val formattedTimestamp = getCurrentTimestamp()

        val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        val values = ContentValues()
        // Only the rinci column is set, so kode_file_foto on the same row keeps its earlier value.
        values.put("kode_file_foto_rinci", imageData)
        db.update("foto_uk_pen", values, " id = ?   ", arrayOf(id_pengajuan))


        db.close()
    }
    else -> {
        val formattedTimestamp = getCurrentTimestamp()

        val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        val values = ContentValues()
        val values2 = ContentValues()
        values2.put("lokasi_foto", lokasi_foto)
        // The location row is updated before the photo row; the two updates are independent, so
        // one can match a row while the other matches none.
        db.update("lokasi_uk_pen", values2, "id = ?", arrayOf(id_pengajuan))
        values.put("kode_file_foto", imageData)
        db.update("foto_uk_pen", values, " id = ?   ", arrayOf(id_pengajuan))


        db.close()
    }
}

    }
    /**
     * Formats the device's local date and time as yyyy-MM-dd HH:mm:ss, zero-padded to 19
     * characters; no zone is recorded.
     */
    fun getCurrentTimestamp(): String {
        val currentTime = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        return currentTime.format(formatter)
    }
    /**
     * Builds a row key from the prefix, a dash, the local date as yyyyMMdd, a dash, then
     * RandomStringGenerator's string for length 10. With prefix ukfoto, the part before the random
     * text is 16 characters. Uniqueness rests on the random part, since prefix and date repeat all
     * day.
     */
    fun generateRandom(prefix: String): String {
        // Get the current date
        val currentDate = Date()

        // Format the date as YYYYMMDD
        val day = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(currentDate)

        // Generate a random string of length 10
        val random = RandomStringGenerator().generateRandomString(10)

        // Combine everything into a single string
        val fullRandomString = "$prefix-$day-$random"

        // Output the full random string
        println("Random String: $fullRandomString")

        return fullRandomString
    }

    /**
     * Draws the same band as addWatermark, but its right column is right-aligned at width −
     * 50·scale, and it reads timeStampWIB without refreshing it, so the time shown is the last one
     * set in onCreate or addWatermark.
     */
    fun addWatermarkBack(src: Bitmap, watermark: Bitmap, ratio: Float, lokasi: String?,nama_cabang: String,kode_cabang: String): Bitmap? {
        val width = src.width
        // Two extra rows are added below the source; src is drawn at the top, so the band drawn
        // later covers them.
        val height = src.height + 2
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val p = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
        val cv = Canvas(result)
        cv.drawBitmap(src, 0f, 0f, p)
        // The scale makes the scaled watermark ratio × height tall; height 1602, ratio 0.13 and a
        // 500 high watermark give ≈ 0.4165.
        val scale: Float = height * ratio / watermark.height
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        val dstRect = RectF(0f, 0f, watermark.width.toFloat(), watermark.height.toFloat())
        matrix.mapRect(dstRect)
        // postTranslate after postScale moves the already scaled watermark down, so its bottom
        // sits on the bottom edge at the left.
        matrix.postTranslate(0f, height - dstRect.height())
        p.color =
            Color.BLACK
        // Alpha 70 of 255 darkens the band while the photo shows through; setting the white color
        // afterwards resets alpha to opaque for the text and the watermark.
        p.alpha = 70
        cv.drawRect(
            0f, height - dstRect.height(), width.toFloat(),
            height.toFloat(), p
        )
        p.color = Color.WHITE
        p.textSize = 58 * scale
        p.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)

        // These use the default locale, so the month name comes out in the device language, and
        // the day name is mapped to Indonesian only when it is formatted in English.
        val ddff = SimpleDateFormat("d MMMM yyyy")
        val dateStartNow = ddff.format(Date())
        val timeNow = SimpleDateFormat("HH:mm:ss z").format(Date())
        val dayName = SimpleDateFormat("EEEE").format(Date())
        var sDay = dayName
        // A day name that matches none of these, as from a non-English locale, is kept as
        // formatted.
        when (dayName) {
            "Monday" -> sDay = "Senin"
            "Tuesday" -> sDay = "Selasa"
            "Wednesday" -> sDay = "Rabu"
            "Thursday" -> sDay = "Kamis"
            "Friday" -> sDay = "Jumat"
            "Saturday" -> sDay = "Sabtu"
            "Sunday" -> sDay = "Minggu"
        }
        val titleText = when (ambil_jenis_foto) {
            "KTPANGGOTA" -> "MDISMO UK KTP"
            "FOTOANGGOTA" -> "MDISMO UK IXVONEX"
            "KKANGGOTA" -> "MDISMO UK KK"
            "FOTOANGGOTARINCI" -> "MDISMO UK RINCIAN"
            else -> "MDISMO UK CAPRES IXVONEX"
        }
        // Left-column baselines start 60·scale below the band top and step 50·scale down per line,
        // seven lines in all.
        cv.drawText(titleText, 50 * scale, height - dstRect.height() + 60 * scale, p)
        cv.drawText(nik_staff_lapang, 50 * scale, height - dstRect.height() + 60 * scale+  50 * scale, p)
        cv.drawText(nama_staff_lapang, 50 * scale, height - dstRect.height() + 60 * scale+  50 * scale * 2, p)
        cv.drawText("$sDay, $dateStartNow", 50 * scale, height - dstRect.height() + 60 * scale+  50 * scale * 3, p)
        cv.drawText(timeStampWIB + "TONOWIJAYA", 50 * scale, height - dstRect.height() + 60 * scale + 50 * scale * 4, p)
        cv.drawText("Kantor : " + cab_staff_lapang + " - " + nama_cab_staff_lapang, 50 * scale, height - dstRect.height() + 60 * scale + 50 * scale * 5, p)
        cv.drawText(lokasi!!, 50 * scale, height - dstRect.height() + 60 * scale + 50 * scale * 6, p)

        // setTextAlign changes the paint for every later draw, including the final watermark draw,
        // which ignores text alignment.
        when(ambil_jenis_foto.toString()){
            "KTPANGGOTA" -> {
                p.setTextAlign(Paint.Align.RIGHT)
                cv.drawText("KTP ANGGOTA", width - 50 * scale, height - dstRect.height() + 60 * scale, p)
                p.setTextAlign(Paint.Align.RIGHT)
                cv.drawText(nama_anggota_dtl, width - 50 * scale, height - dstRect.height() + 60 * scale + 50 * scale, p)
                p.setTextAlign(Paint.Align.RIGHT)
                cv.drawText(nik_ktp_dtl, width - 50 * scale, height - dstRect.height() + 60 * scale + 50 * scale * 2, p)
            }
            "KKANGGOTA" -> {
                p.setTextAlign(Paint.Align.RIGHT)
                cv.drawText("KARTU KELUARGA ANGGOTA", width - 50 * scale, height - dstRect.height() + 60 * scale, p)
                p.setTextAlign(Paint.Align.RIGHT)
                cv.drawText(nama_anggota_dtl, width - 50 * scale, height - dstRect.height() + 60 * scale + 50 * scale, p)
                p.setTextAlign(Paint.Align.RIGHT)
                cv.drawText(nik_ktp_dtl, width - 50 * scale, height - dstRect.height() + 60 * scale + 50 * scale * 2, p)
            }
            "FOTOANGGOTA" -> {
                p.setTextAlign(Paint.Align.RIGHT)
                cv.drawText("UJI KELAYAKAN ANGGOTA", width - 50 * scale, height - dstRect.height() + 60 * scale, p)
                p.setTextAlign(Paint.Align.RIGHT)
                cv.drawText(nama_anggota_dtl, width - 50 * scale, height - dstRect.height() + 60 * scale + 50 * scale, p)
                p.setTextAlign(Paint.Align.RIGHT)
                cv.drawText(nik_ktp_dtl, width - 50 * scale, height - dstRect.height() + 60 * scale + 50 * scale * 2, p)
            }
            "FOTOANGGOTARINCI" -> {
                p.setTextAlign(Paint.Align.RIGHT)
                cv.drawText("UK RINCIAN PEMBIAYAAN", width - 50 * scale, height - dstRect.height() + 60 * scale, p)
                p.setTextAlign(Paint.Align.RIGHT)
                cv.drawText(nama_anggota_dtl, width - 50 * scale, height - dstRect.height() + 60 * scale + 50 * scale, p)
                p.setTextAlign(Paint.Align.RIGHT)
                cv.drawText(nik_ktp_dtl, width - 50 * scale, height - dstRect.height() + 60 * scale + 50 * scale * 2, p)
                p.setTextAlign(Paint.Align.RIGHT)
                cv.drawText(namapinjaman, width - 50 * scale, height - dstRect.height() + 60 * scale + 50 * scale * 3, p)
                p.setTextAlign(Paint.Align.RIGHT)
                cv.drawText(jenispinjaman, width - 50 * scale, height - dstRect.height() + 60 * scale + 50 * scale * 4, p)
                p.setTextAlign(Paint.Align.RIGHT)
                cv.drawText(pinjamanke, width - 50 * scale, height - dstRect.height() + 60 * scale + 50 * scale * 5, p)
                p.setTextAlign(Paint.Align.RIGHT)
                cv.drawText(jumlah, width - 50 * scale, height - dstRect.height() + 60 * scale + 50 * scale * 6, p)
                p.setTextAlign(Paint.Align.RIGHT)
                cv.drawText(jkwaktu, width - 50 * scale, height - dstRect.height() + 60 * scale + 50 * scale * 6 + 50 * scale, p)


            }
            else -> {
                p.setTextAlign(Paint.Align.RIGHT)
                cv.drawText("UK PENGAJUAN PEMBIAYAAN", width - 50 * scale, height - dstRect.height() + 60 * scale, p)
                p.setTextAlign(Paint.Align.RIGHT)
                cv.drawText(nama_anggota_dtl, width - 50 * scale, height - dstRect.height() + 60 * scale + 50 * scale, p)
                p.setTextAlign(Paint.Align.RIGHT)
                cv.drawText(nik_ktp_dtl, width - 50 * scale, height - dstRect.height() + 60 * scale + 50 * scale * 2, p)
                p.setTextAlign(Paint.Align.RIGHT)
                cv.drawText(namapinjaman, width - 50 * scale, height - dstRect.height() + 60 * scale + 50 * scale * 3, p)
                p.setTextAlign(Paint.Align.RIGHT)
                cv.drawText(jenispinjaman, width - 50 * scale, height - dstRect.height() + 60 * scale + 50 * scale * 4, p)
                p.setTextAlign(Paint.Align.RIGHT)
                cv.drawText(pinjamanke, width - 50 * scale, height - dstRect.height() + 60 * scale + 50 * scale * 5, p)
                p.setTextAlign(Paint.Align.RIGHT)
                cv.drawText(jumlah, width - 50 * scale, height - dstRect.height() + 60 * scale + 50 * scale * 6, p)
                p.setTextAlign(Paint.Align.RIGHT)
                cv.drawText(jkwaktu, width - 50 * scale, height - dstRect.height() + 60 * scale + 50 * scale * 6 + 50 * scale, p)
            }
        }



        // The watermark is drawn last, so it sits over the band.
        cv.drawBitmap(watermark, matrix, p)

        return result
    }

    /**
     * Builds a new bitmap two pixels taller than src and copies src at the top. It darkens a band
     * at the bottom whose height is ratio × the total height, writes identity, date, time, office
     * and location text into it, and finally draws the scaled watermark at the band's bottom-left.
     * It always returns the new bitmap.
     */
    fun addWatermark(src: Bitmap, watermark: Bitmap, ratio: Float, lokasi: String?,nama_cabang: String,kode_cabang: String): Bitmap? {
        val width = src.width
        val height = src.height + 2
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val p = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
        val cv = Canvas(result)
        cv.drawBitmap(src, 0f, 0f, p)
        // Example: a 1200 by 1600 src gives height 1602, and a 500 high watermark gives scale 1602
        // × 0.13 / 500 ≈ 0.4165, so the band top lands at ≈ 1393.7.
        val scale: Float = height * ratio / watermark.height
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        val dstRect = RectF(0f, 0f, watermark.width.toFloat(), watermark.height.toFloat())
        matrix.mapRect(dstRect)
        // In that example, the watermark ends up spanning y ≈ 1393.7 to 1602, starting at x 0.
        matrix.postTranslate(0f, height - dstRect.height())
        p.color =
            Color.BLACK
        p.alpha = 70
        cv.drawRect(
            0f, height - dstRect.height(), width.toFloat(),
            height.toFloat(), p
        )
        p.color = Color.WHITE
        // The text size scales with the watermark: 58 × 0.4165 ≈ 24.2 pixels in the example.
        p.textSize = 58 * scale
        p.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)

        val ddff = SimpleDateFormat("d MMMM yyyy")
        val dateStartNow = ddff.format(Date())
        // The value drawn below is taken at stamping time, not the one set in onCreate; the z
        // pattern appends the short name of the device's default zone.
        timeStampWIB = SimpleDateFormat("HH:mm:ss z").format(Date())
        val dayName = SimpleDateFormat("EEEE").format(Date())
        var sDay: String? = dayName
        when (dayName) {
            "Monday" -> sDay = "Senin"
            "Tuesday" -> sDay = "Selasa"
            "Wednesday" -> sDay = "Rabu"
            "Thursday" -> sDay = "Kamis"
            "Friday" -> sDay = "Jumat"
            "Saturday" -> sDay = "Sabtu"
            "Sunday" -> sDay = "Minggu"
        }
        // This reads the companion ambil_jenis_foto filled from the intent.
        val titleText = when (ambil_jenis_foto) {
            "KTPANGGOTA" -> "MDISMO UK KTP"
            "FOTOANGGOTA" -> "MDISMO UK IXVONEX"
            "KKANGGOTA" -> "MDISMO UK KK"
            "FOTOANGGOTARINCI" -> "MDISMO UK RINCIAN"
            else -> "MDISMO UK CAPRES IXVONEX"
        }
        // Baselines sit at the band top + 60·scale and then 50·scale lower per line. In the
        // example, the first is ≈ 1418.7 and the seventh, the location, ≈ 1543.7. In general, the
        // last left baseline stays in the band when the watermark is at least 360 pixels tall, and
        // the eight-line right column needs at least 410.
        cv.drawText(titleText, 50 * scale, height - dstRect.height() + 60 * scale, p)
        cv.drawText(nik_staff_lapang, 50 * scale, height - dstRect.height() + 60 * scale+  50 * scale, p)
        cv.drawText(nama_staff_lapang, 50 * scale, height - dstRect.height() + 60 * scale+  50 * scale * 2, p)
        cv.drawText("$sDay, $dateStartNow", 50 * scale, height - dstRect.height() + 60 * scale+  50 * scale * 3, p)
        cv.drawText(timeStampWIB.toString() , 50 * scale, height - dstRect.height() + 60 * scale + 50 * scale * 4, p)
        // Prints the office code followed by the value read from the cab_staff_lapang preference.
        cv.drawText("Kantora: " + cab_staff_lapang + " - " + nama_cab_staff_lapang, 50 * scale, height - dstRect.height() + 60 * scale + 50 * scale * 5, p)
        // lokasi!! throws NullPointerException on null; the callers in simpanfoto always pass the
        // joined coordinate string.
        cv.drawText(lokasi!!, 50 * scale, height - dstRect.height() + 60 * scale + 50 * scale * 6, p)

        // ttfX is the 50·scale margin plus the scaled watermark width. The right column starts a
        // fixed 800 pixels further, not scaled, so in the example it begins at 20.8 + 208.3 + 800
        // ≈ 1029 in a 1200 wide image.
        val ttfX = 50 * scale + dstRect.width()

        // For KTPANGGOTA the right column stays empty; the member name and NIK appear only for the
        // other types.
        when(ambil_jenis_foto.toString()){
            "KTPANGGOTA" -> {
            }
            "KKANGGOTA" -> {
                cv.drawText("KTP ANGGOTA", ttfX + 800, height - dstRect.height() + 60 * scale, p)
                cv.drawText(nama_anggota_dtl, ttfX + 800, height - dstRect.height() + 60 * scale + 50 * scale, p)
                cv.drawText(nik_ktp_dtl, ttfX + 800, height - dstRect.height() + 60 * scale + 50 * scale * 2, p)
            }
            "FOTOANGGOTA" -> {
                cv.drawText("UJI KELAYAKAN ANGGOTA", ttfX + 800, height - dstRect.height() + 60 * scale, p)
                cv.drawText(nama_anggota_dtl, ttfX + 800, height - dstRect.height() + 60 * scale + 50 * scale, p)
                cv.drawText(nik_ktp_dtl, ttfX + 800, height - dstRect.height() + 60 * scale + 50 * scale * 2, p)
            }
            "FOTOANGGOTARINCI" -> {
                cv.drawText("UK RINCIAN PEMBIAYAAN", ttfX + 800, height - dstRect.height() + 60 * scale, p)
                cv.drawText(nama_anggota_dtl, ttfX + 800, height - dstRect.height() + 60 * scale + 50 * scale, p)
                cv.drawText(nik_ktp_dtl, ttfX + 800, height - dstRect.height() + 60 * scale + 50 * scale * 2, p)
                // Only the rincian type and the default types add the loan fields, giving eight
                // right-hand lines.
                cv.drawText(namapinjaman, ttfX + 800, height - dstRect.height() + 60 * scale + 50 * scale * 3, p)
                cv.drawText(jenispinjaman, ttfX + 800, height - dstRect.height() + 60 * scale + 50 * scale * 4, p)
                cv.drawText(pinjamanke, ttfX + 800, height - dstRect.height() + 60 * scale + 50 * scale * 5, p)
                cv.drawText(jumlah, ttfX + 800, height - dstRect.height() + 60 * scale + 50 * scale * 6, p)
                cv.drawText(jkwaktu, ttfX + 800, height - dstRect.height() + 60 * scale + 50 * scale * 6 + 50 * scale, p)
            }
            else -> {
                cv.drawText("UK PENGAJUAN PEMBIAYAAN", ttfX + 800, height - dstRect.height() + 60 * scale, p)
                cv.drawText(nama_anggota_dtl, ttfX + 800, height - dstRect.height() + 60 * scale + 50 * scale, p)
                cv.drawText(nik_ktp_dtl, ttfX + 800, height - dstRect.height() + 60 * scale + 50 * scale * 2, p)
                cv.drawText(namapinjaman, ttfX + 800, height - dstRect.height() + 60 * scale + 50 * scale * 3, p)
                cv.drawText(jenispinjaman, ttfX + 800, height - dstRect.height() + 60 * scale + 50 * scale * 4, p)
                cv.drawText(pinjamanke, ttfX + 800, height - dstRect.height() + 60 * scale + 50 * scale * 5, p)
                cv.drawText(jumlah, ttfX + 800, height - dstRect.height() + 60 * scale + 50 * scale * 6, p)
                cv.drawText(jkwaktu, ttfX + 800, height - dstRect.height() + 60 * scale + 50 * scale * 6 + 50 * scale, p)
            }
        }

        // In the KTP and KK paths, this draws the fully transparent bitmap and leaves no mark.
        cv.drawBitmap(watermark, matrix, p)

        return result
    }
    /**
     * Shared by every instance and kept for the life of the process; each onCreate overwrites them
     * from the intent and preferences. Each field is lateinit, so reading one before those loaders
     * run throws UninitializedPropertyAccessException, and a second instance replaces values the
     * first is still using.
     */
    companion object {
        lateinit var namapinjaman: String
        lateinit var jenispinjaman: String
        lateinit var pinjamanke: String
        lateinit var jumlah: String
        lateinit var jkwaktu: String
        /**
         * Row id used by the updates to foto_uk_pen and lokasi_uk_pen.
         */
        lateinit var id_pengajuan: String
        /**
         * Selects the save path in simpanfoto and the labels in addWatermark; an empty value
         * selects the default branches.
         */
        lateinit var ambil_jenis_foto: String
        lateinit var nama_st: String
        lateinit var nik_st: String
        lateinit var dev_st: String
        lateinit var jab_st: String
        lateinit var cab_st: String
        lateinit var kode_cab_st: String
        lateinit var hp_st: String
        lateinit var tipe_dtl: String
        /**
         * Key for uk_fotoktpttd_anggota rows; delete-then-insert keeps one row per kode_uk and
         * jenis.
         */
        lateinit var kode_uk_dtl: String
        lateinit var center_dtl: String
        lateinit var kelompok_dtl: String
        lateinit var nama_anggota_dtl: String
        lateinit var nik_ktp_dtl: String
        lateinit var tempat_lahir_dtl: String
        lateinit var tgl_bergabung_dtl: String
        lateinit var handphone_dtl: String
        lateinit var tgl_lahir_dtl: String
        lateinit var status_kawin_dtl: String
        lateinit var nama_suami_dtl: String
        lateinit var nama_ibu_kandung_dtl: String
        lateinit var nama_staff_lapang: String
        lateinit var nik_staff_lapang: String
        lateinit var nama_cab_st: String
        lateinit var nama_cab_staff_lapang: String
        lateinit var cab_staff_lapang: String
    }


    /**
     * Reads the staff identity from shared preferences. A missing key yields an empty string,
     * which is then printed in the band and written as creator and updater of inserted rows.
     */
    private fun getPreferenceStaff() {
        // nama_cab_st and cab_staff_lapang both read the key kode_cab_staff_lapang, while
        // nama_cab_staff_lapang reads cab_staff_lapang; the band prints cab_staff_lapang first,
        // then nama_cab_staff_lapang.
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
     * Copies the intent extras into the companion fields; any missing extra, or a null intent,
     * becomes an empty string, so later reads never hit an unset lateinit field.
     */
    private fun getPreferenceAnggota(intent: Intent?) {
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

    /**
     * Shows a non-cancelable dialog with the given text on a transparent window background. Back
     * presses and outside taps don't dismiss it, so the button, which finishes the activity, is
     * the only exit.
     */
    private fun gagal_app(ketnih: String) {
        val viewGroup = findViewById<ViewGroup>(android.R.id.content)
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        // Inflated against the content view only to get layout params; attachToRoot false keeps
        // the view out of that parent.
        val dialogView: View =
            LayoutInflater.from(this).inflate(R.layout.gagal_app, viewGroup, false)
        builder.setCancelable(false)
        builder.setView(dialogView)
        val alertDialog: AlertDialog = builder.create()
        val btn_dialog: Button = dialogView.findViewById(R.id.btn_dialog)
        val ket: TextView = dialogView.findViewById(R.id.ket)
        ket.setText(ketnih)
        alertDialog.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        btn_dialog.setOnClickListener(View.OnClickListener { finish() })
        alertDialog.show()
    }

    /**
     * Reads an asset, decodes it to a bitmap and re-compresses it by extension: PNG for png, JPEG
     * at quality 70 for jpg or jpeg. It returns the bytes as Base64 with DEFAULT flags, which
     * insert line breaks that Base64.decode with flag 0 in simpanfoto accepts. An IOException,
     * such as a missing asset, returns an empty string.
     */
    protected fun openImageInAssets(imageName: String): String {
        var inputStream: InputStream? = null
        var encodedImage = ""
        try {
            inputStream = assets.open(imageName)
            if (inputStream != null) {
                val bitmap = BitmapFactory.decodeStream(inputStream)

                // Get the file extension
                val byteArrayOutputStream = ByteArrayOutputStream()
                // The extension is whatever follows the last dot; with no dot, lastIndexOf gives
                // -1, so the whole name is compared.
                val fileExtension = imageName.substring(imageName.lastIndexOf('.') + 1)

                // Determine the Bitmap compression format based on the file extension
                if (fileExtension.equals("png", ignoreCase = true)) {
                    // PNG is lossless, so the quality hint of 70 has no effect here.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 70, byteArrayOutputStream)
                } else if (fileExtension.equals("jpg", ignoreCase = true) || fileExtension.equals(
                        "jpeg",
                        ignoreCase = true
                    )
                ) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream)
                }

                // Encode the image data into Base64
                encodedImage =
                    Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
            return ""
        } finally {
            // The stream is closed on both the success and the IOException path, and a failure to
            // close is only logged.
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }
        }

        return encodedImage
    }


    /**
     * Back goes straight to finish(), even while the location lookup is pending; that lookup's
     * listeners are tied to this activity.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * The home/up item closes this activity; the call to super still runs afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

    }
}
