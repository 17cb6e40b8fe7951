package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.github.gcacace.signaturepad.views.SignaturePad
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * Screen for capturing a member's signature, storing its PNG bytes packed as text (the form
 * TandaTangan writes) in the local table uk_fotoktpttd_anggota and showing any signature already
 * saved for the current kode_uk_dtl.
 */
class TandaTanganAnggotaFragment : Fragment() {

    private lateinit var signaturePadAnggota: SignaturePad
    private lateinit var btn_save_ttd_agt: Button
    private lateinit var btn_hapus_ttd_agt: Button
    private lateinit var frameLayout: FrameLayout
    private lateinit var ivSignature: ImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_tanda_tangan_anggota, container, false)
        setupView(rootView)
        // Must run after setupView, because it writes into ivSignature, which setupView assigns.
        checkTtdAnggota("ttd")
        return rootView
    }

    private fun setupView(rootView: View?) {
        if (rootView != null) {
            signaturePadAnggota = rootView.findViewById(R.id.signaturePadAnggota)
            frameLayout = rootView.findViewById(R.id.frameLayout)
            btn_hapus_ttd_agt = rootView.findViewById(R.id.btn_hapus_ttd_agt)
            btn_save_ttd_agt = rootView.findViewById(R.id.btn_save_ttd_agt)
            ivSignature = rootView.findViewById(R.id.ivSignature)
        }

        // Set a listener for signature events
        signaturePadAnggota.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
                // Called when the user starts signing
            }

            override fun onSigned() {
                // Called when the user has finished signing
            }

            override fun onClear() {
                // Called when the signature pad is cleared
            }
        })

        // Set a click listener for the Clear button
        btn_hapus_ttd_agt.setOnClickListener {
            // Clear the signature pad
            signaturePadAnggota.clear()
            // A resource id of 0 clears the preview image.
            ivSignature.setImageResource(0)


        }


        // Set a click listener for the Save button
        btn_save_ttd_agt.setOnClickListener {

            //clear image view
            ivSignature.setImageResource(0)

            // Get the signature image
            val signatureBitmap: Bitmap = signaturePadAnggota.signatureBitmap

            //blob
            val stream = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 50 is ignored.
            signatureBitmap.compress(Bitmap.CompressFormat.PNG, 50, stream)
            val signatureImagePad = stream.toByteArray()

            //set image to draw
            ivSignature.setImageBitmap(signatureBitmap)

            // The signature has been compressed but not yet written to disk, so the preview above
            // shows the pad's bitmap.
            saveImagePathToDatabase("ttd", signatureImagePad)

            Toast.makeText(
                requireContext(),
                "Tanda Tangan Anggota " + "Berhasil di Simpan",
                Toast.LENGTH_LONG
            ).show()
        }

        // Everything starts visible, so status "2" is the only case that hides the buttons. The
        // frame and any saved signature stay shown.
        btn_hapus_ttd_agt.visibility = View.VISIBLE
        btn_save_ttd_agt.visibility = View.VISIBLE
        frameLayout.visibility = View.VISIBLE

        System.out.println("DENI" + ListAnggotaTandaTangan.status_uji_dtl)
        // With status "2", both buttons are gone, so the saved signature can be viewed but not
        // cleared or replaced.
        if (ListAnggotaTandaTangan.status_uji_dtl == "2") {
            btn_hapus_ttd_agt.visibility = View.GONE
            btn_save_ttd_agt.visibility = View.GONE
        }
    }

    /**
     * Stores the image itself, not a path. Deleting first leaves this path with one row
     * per jenis and kode_uk.
     */
    fun saveImagePathToDatabase(jenis: String, signatureBitmap: ByteArray) {
        val kodeUkFoto = generateRandom("ukttd")
        val timestamp = getCurrentTimestamp()

        // Open the SQLite database using requireContext()
        val db = requireContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)

        // Remove the previous signature, then insert the new one
        db.execSQL(
            "DELETE FROM uk_fotoktpttd_anggota WHERE jenis=? and kode_uk = ?;",
            arrayOf<Any?>(jenis, ListAnggotaTandaTangan.kode_uk_dtl)
        )
        // foto_anggota is a literal rather than a placeholder, so there are eight placeholders.
        // Position 4 is ttd_anggota.
        val query = "INSERT INTO uk_fotoktpttd_anggota (" +
                "kode_uk_foto, " +
                "kode_uk, " +
                "jenis, " +
                "foto_anggota, " +
                "ttd_anggota, " +
                "usr_crt, " +
                "dt_crt, " +
                "usr_upd, " +
                "dt_upd) VALUES (" +
                "?, " +
                "?, " +
                "?, " +
                "'', " +
                "?, " +
                "?, " +
                "?, " +
                "?, " +
                "?);"

        System.out.println(query)

        try {
            val statement: SQLiteStatement = db.compileStatement(query)
            try {
                DatabaseUtils.bindObjectToProgram(statement, 1, kodeUkFoto)
                DatabaseUtils.bindObjectToProgram(statement, 2, ListAnggotaTandaTangan.kode_uk_dtl)
                DatabaseUtils.bindObjectToProgram(statement, 3, jenis)
                statement.bindString(4, Tools.base64Encode(Tools.compressString(Base64.encodeToString(signatureBitmap, Base64.DEFAULT))))
                // The same nik_st and timestamp fill both the creator and updater columns.
                DatabaseUtils.bindObjectToProgram(statement, 5, ListAnggotaTandaTangan.nik_st)
                DatabaseUtils.bindObjectToProgram(statement, 6, timestamp)
                DatabaseUtils.bindObjectToProgram(statement, 7, ListAnggotaTandaTangan.nik_st)
                DatabaseUtils.bindObjectToProgram(statement, 8, timestamp)
                statement.execute()
            } finally {
                statement.close()
            }
        } finally {
            // Close the database
            db.close()
        }

    }

    /**
     * Uses the device's default time zone and a 24-hour clock.
     */
    fun getCurrentTimestamp(): String {
        // Get the current timestamp
        val currentDateTime = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        return currentDateTime.format(formatter)
    }

    fun generateRandom(prefix: String): String {
        // Produces "<prefix>-<yyyyMMdd>-" followed by ten generated characters.
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val currentDate = dateFormat.format(Date())

        // Generate a random string using the RandomStringGenerator class
        val randomString = "$prefix-$currentDate-${RandomStringGenerator().generateRandomString(10)}"

        System.out.println("Random String: $randomString")
        return randomString
    }

    fun checkTtdAnggota(jenis: String) {
        // Reads the row for kode_uk_dtl. If no row exists, the preview stays empty.
        val ttdAnggotaBlob = getTtdFromDatabase(ListAnggotaTandaTangan.kode_uk_dtl, "ttd")
        if (ttdAnggotaBlob != null) {
            setImageToImageView(ttdAnggotaBlob, ivSignature)

        }

    }

    fun setImageToImageView(imageData: ByteArray?, imageView: ImageView?) {
        if (imageData != null && imageView != null) {
            // The stored text is unpacked to Base64 and decoded; an undecodable image leaves the
            // view blank.
            val bitmap = Tools.decodeBase64StringToBitmap(Tools.decompressString(String(imageData, Charsets.UTF_8)))
            imageView.setImageBitmap(bitmap)
        }
    }

    fun getImageInfo(imageData: ByteArray) {
        // Create a BitmapFactory.Options object to get image width and height
        val options = BitmapFactory.Options()
        // With this option set, decoding allocates no pixels and returns null. Only the out*
        // fields get filled.
        options.inJustDecodeBounds = true

        // Decode the image data to get width, height, and mime type
        BitmapFactory.decodeByteArray(imageData, 0, imageData.size, options)

        val width = options.outWidth
        val height = options.outHeight
        val mimeType = options.outMimeType

        // Calculate size in bytes and kilobytes
        val sizeInBytes = imageData.size
        // This rounds to the nearest kilobyte, so 1536 bytes becomes 1.5 and then 2.
        val sizeInKilobytes = Math.round(sizeInBytes / 1024.0)

        // Print the information
        println("Image Width: $width")
        println("Image Height: $height")
        println("Image MIME Type: $mimeType")
        println("Image Size (bytes): $sizeInBytes")
        println("Image Size (kilobytes): $sizeInKilobytes")
    }

    fun getTtdFromDatabase(kodeUk: String, jenis: String): ByteArray? {
        val db = requireContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        val projection = arrayOf("ttd_anggota")
        val selection = "kode_uk = ? AND jenis = ?"
        val selectionArgs = arrayOf(kodeUk, jenis)

        val cursor: Cursor = db.query(
            "uk_fotoktpttd_anggota",
            projection,
            selection,
            selectionArgs,
            null,
            null,
            null
        )

        var ttdAnggotaBlob: ByteArray? = null

        // Only the first matching row is read.
        if (cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex("ttd_anggota")
            ttdAnggotaBlob = cursor.getBlob(columnIndex)
        }

        cursor.close()
        println(ttdAnggotaBlob)
        db.close()

        return ttdAnggotaBlob
    }

    companion object {

        var DB_NAME = "mdismo.db"
        private lateinit var database_mdismo: SQLiteDatabase
        private var signatureImagePad: ByteArray? = null


        fun newInstance(): TandaTanganAnggotaFragment {
            return TandaTanganAnggotaFragment()
        }
    }
}
