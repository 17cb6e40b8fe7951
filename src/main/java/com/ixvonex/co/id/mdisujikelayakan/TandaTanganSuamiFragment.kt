/*
 * Collects the husband's or guardian's signature and name for the member whose key is kode_uk_dtl,
 * a value shared through ListAnggotaTandaTangan's companion. On creation the views are bound, the
 * buttons are set by status_uji_dtl, and any stored "ttdsuami" row is read back into the name
 * field and the preview. Saving turns the pad into PNG bytes and replaces the local row in
 * uk_fotoktpttd_anggota by deleting and then inserting it. In upload mode it also posts the Base64
 * PNG and the name to the server, and a reply whose "data" is "oke" reopens ListAnggotaTandaTangan
 * through a dialog. Each database helper opens and closes its own connection.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context
import android.content.Intent
import android.database.Cursor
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
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixvonex.co.id.mdisujikelayakan.ListAnggotaTandaTangan.Companion.center_dtl
import com.ixvonex.co.id.mdisujikelayakan.ListAnggotaTandaTangan.Companion.handphone_dtl
import com.ixvonex.co.id.mdisujikelayakan.ListAnggotaTandaTangan.Companion.kelompok_dtl
import com.ixvonex.co.id.mdisujikelayakan.ListAnggotaTandaTangan.Companion.kode_cab_st
import com.ixvonex.co.id.mdisujikelayakan.ListAnggotaTandaTangan.Companion.kode_uk_dtl
import com.ixvonex.co.id.mdisujikelayakan.ListAnggotaTandaTangan.Companion.nama_anggota_dtl
import com.ixvonex.co.id.mdisujikelayakan.ListAnggotaTandaTangan.Companion.nama_ibu_kandung_dtl
import com.ixvonex.co.id.mdisujikelayakan.ListAnggotaTandaTangan.Companion.nama_suami_dtl
import com.ixvonex.co.id.mdisujikelayakan.ListAnggotaTandaTangan.Companion.nik_ktp_dtl
import com.ixvonex.co.id.mdisujikelayakan.ListAnggotaTandaTangan.Companion.nik_st
import com.ixvonex.co.id.mdisujikelayakan.ListAnggotaTandaTangan.Companion.nik_staff_lapang
import com.ixvonex.co.id.mdisujikelayakan.ListAnggotaTandaTangan.Companion.status_kawin_dtl
import com.ixvonex.co.id.mdisujikelayakan.ListAnggotaTandaTangan.Companion.status_uji_dtl
import com.ixvonex.co.id.mdisujikelayakan.ListAnggotaTandaTangan.Companion.tempat_lahir_dtl
import com.ixvonex.co.id.mdisujikelayakan.ListAnggotaTandaTangan.Companion.tgl_bergabung_dtl
import com.ixvonex.co.id.mdisujikelayakan.ListAnggotaTandaTangan.Companion.tgl_lahir_dtl
import com.ixvonex.co.id.mdisujikelayakan.ListAnggotaTandaTangan.Companion.tipe_dtl
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * Takes no arguments; every member key and detail it uses is read from ListAnggotaTandaTangan's
 * companion when it is needed.
 */
class TandaTanganSuamiFragment : Fragment() {

    /**
     * Set in setupView; reading any of these before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var signaturePadAnggotaSuami: SignaturePad
    private lateinit var ivSignatureSuami : ImageView
    private lateinit var etNamaSuamiWali: TextInputEditText
    private lateinit var btn_hapus_ttd_suami: Button
    private lateinit var btn_save_ttd_suami: Button
    private lateinit var btn_upload_ttd_suami: Button

    /**
     * Companion members are shared by every instance of the fragment, so the request queue below
     * outlives any single view.
     */
    companion object {
        private lateinit var database_mdismo: SQLiteDatabase
        /**
         * Built on the first upload from the application context, so it does not hold on to a
         * destroyed activity.
         */
        private var uploadQueue: RequestQueue? = null
        /**
         * Every helper opens the database by this name, so changing it at runtime redirects all
         * later reads and writes.
         */
        var DB_NAME = "mdismo.db"

        private lateinit var tilNamaSuamiWali: TextInputLayout

        /**
         * Passes no Bundle, so the fragment depends entirely on the shared companion values.
         */
        fun newInstance(): TandaTanganSuamiFragment {
            return TandaTanganSuamiFragment()
        }

        /**
         * Target of the form POST built in uploadkeServer.
         */
        private val URL_UPDATE_UK_APPROVE = "https://server.example/mdismo/syn_uk/mdismouk/update_uk_anggota_ttd_suami.php"
    }

    /**
     * Each onCreateView binds this instance's view fields to the newly created view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_tanda_tangan_suami, container, false)
        // Must come before checkTtdAnggota, which writes into etNamaSuamiWali and
        // ivSignatureSuami.
        setupView(view)
        checkTtdAnggota("ttdsuami")
        return view
    }

    /**
     * Binds the views, chooses the button mode and installs the click handlers; the later steps
     * assume rootView was non-null so the fields are set.
     */
    private fun setupView(rootView: View?) {
        if (rootView != null) {
            signaturePadAnggotaSuami = rootView.findViewById(R.id.signaturePadAnggotaSuami)
            etNamaSuamiWali = rootView.findViewById(R.id.etNamaSuamiWali)
            btn_hapus_ttd_suami = rootView.findViewById(R.id.btn_hapus_ttd_suami)
            btn_save_ttd_suami = rootView.findViewById(R.id.btn_save_ttd_suami)
            btn_upload_ttd_suami = rootView.findViewById(R.id.btn_upload_ttd_suami)
            ivSignatureSuami = rootView.findViewById(R.id.ivSignatureSuami)
        }

        signaturePadAnggotaSuami.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
            }

            override fun onSigned() {
            }

            override fun onClear() {
            }
        })

        // Only the exact text "2" switches to upload mode; any other value, including an empty
        // one, leaves only the save button visible.
        btn_upload_ttd_suami.visibility = View.GONE
        btn_save_ttd_suami.visibility = View.VISIBLE
        if (ListAnggotaTandaTangan.status_uji_dtl == "2"){
            btn_upload_ttd_suami.visibility = View.VISIBLE
            btn_save_ttd_suami.visibility = View.GONE
        }

        // Clears the pad and the preview but leaves any stored row in the database unchanged.
        btn_hapus_ttd_suami.setOnClickListener {
            signaturePadAnggotaSuami.clear()
            ivSignatureSuami.setImageResource(0)
        }

        // Resource id 0 clears the preview first; it is filled again from the pad after
        // compression.
        btn_save_ttd_suami.setOnClickListener {
            ivSignatureSuami.setImageResource(0)
            val signatureBitmap = signaturePadAnggotaSuami.signatureBitmap
            val outputStream = ByteArrayOutputStream()
            val compressFormat = Bitmap.CompressFormat.PNG
            val quality = 50
            // PNG is lossless, so Android ignores the quality value and this gives the same bytes
            // as the quality of 100 in the upload handler.
            signatureBitmap.compress(compressFormat, quality, outputStream)
            val signatureByteArray = outputStream.toByteArray()
            val namasuami = etNamaSuamiWali.text.toString()

            // The preview shows the in-memory bitmap, not the bytes that were stored.
            ivSignatureSuami.setImageBitmap(signatureBitmap)
            saveImagePathToDatabaseSuami("ttdsuami",signatureByteArray,namasuami)
            // Shown only if the save returned; an SQL exception from the delete or insert
            // propagates out of the handler before this line.
            Toast.makeText(requireContext(),"Tanda Tangan Suami Berhasil di Simpan",Toast.LENGTH_LONG).show()
        }

        btn_upload_ttd_suami.setOnClickListener {
            ivSignatureSuami.setImageResource(0)
            val signatureBitmap = signaturePadAnggotaSuami.signatureBitmap
            val outputStream = ByteArrayOutputStream()
            val compressFormat = Bitmap.CompressFormat.PNG
            val quality = 100
            signatureBitmap.compress(compressFormat, quality, outputStream)
            val signatureByteArray = outputStream.toByteArray()
            val namasuami = etNamaSuamiWali.text.toString()

            ivSignatureSuami.setImageBitmap(signatureBitmap)
            // The local row is written before the request is queued, so it remains even when the
            // upload later fails.
            saveImagePathToDatabaseSuami("ttdsuami",signatureByteArray,namasuami)
            uploadkeServer(signatureByteArray, "ttdsuami",namasuami)
        }


    }

    /**
     * Sends the signature and name as a form POST and reacts to the JSON reply; the member fields
     * themselves come from the companion.
     */
    private fun uploadkeServer(
        signatureByteArray: ByteArray,
        jenis: String,
        namasuami: String
    ) {
        // A new key from a second generateRandom call, so it differs from the kode_uk_foto written
        // to the local row.
        val ukkd_ttd = generateRandom("ukttd")

        val stringRequest = object : StringRequest(
            Request.Method.POST, URL_UPDATE_UK_APPROVE,
            Response.Listener<String> { response ->
                if (!isAdded) return@Listener
                // A reply that is not JSON, or lacks any key read below, throws JSONException and
                // ends in the failure toast.
                try {
                    val obj = JSONObject(response)
                    println("JSON: $obj")
                    // getString throws if a key is missing, so all three of data, ketdata and gada
                    // must be present.
                    val data = obj.getString("data")
                    val message = obj.getString("ketdata")
                    val gada = obj.getString("gada")

                    if(message == "Data lengkap"){

                    }

                    // Only the exact value "oke" counts as success; ketdata becomes the dialog
                    // message.
                    if (data=="oke"){
                        // Copies the shared member details into extras so the relaunched list
                        // screen gets the same member.
                        val intent = Intent(requireContext(), ListAnggotaTandaTangan::class.java)
                        intent.putExtra("kode_uk_dtl", kode_uk_dtl)
                        intent.putExtra("nik_ktp_dtl", nik_ktp_dtl)
                        intent.putExtra("nama_anggota_dtl", nama_anggota_dtl)
                        intent.putExtra("tipe_dtl", tipe_dtl)
                        intent.putExtra("center_dtl", center_dtl)
                        intent.putExtra("kelompok_dtl", kelompok_dtl)
                        intent.putExtra("tempat_lahir_dtl", tempat_lahir_dtl)
                        intent.putExtra("tgl_bergabung_dtl", tgl_bergabung_dtl)
                        intent.putExtra("handphone_dtl", handphone_dtl)
                        intent.putExtra("tgl_lahir_dtl", tgl_lahir_dtl)
                        intent.putExtra("status_kawin_dtl", status_kawin_dtl)
                        intent.putExtra("nama_suami_dtl", nama_suami_dtl)
                        intent.putExtra("nama_ibu_kandung_dtl", nama_ibu_kandung_dtl)
                        intent.putExtra("status_uji_dtl", status_uji_dtl)
                        // Any exception while building or showing the dialog is only printed, so
                        // the screen then shows nothing for the success.
                        try {
                            val customDialog =
                                CustomDialogLottie(requireContext(), "Berhasil!", message,1200, intent)
                            customDialog.show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }else{
                        // The callbacks do nothing if the fragment is detached by the time the
                        // response arrives.
                        Toast.makeText(requireContext(), "Upload Gagal Cek Koneksi Anda", Toast.LENGTH_LONG).show()
                    }
                } catch (e: JSONException) {
                    // Safe to call requireContext here because the isAdded check at the start of
                    // the listener has already passed.
                    Toast.makeText(requireContext(), "Upload Gagal Cek Koneksi Anda", Toast.LENGTH_LONG).show()
                    // The toast is shown first, then the exception is logged.
                    e.printStackTrace()

                } }, Response.ErrorListener {
                // The error listener has its own isAdded check because it is a separate callback.
                if (isAdded) Toast.makeText(requireContext(), "Upload Gagal Cek Koneksi Anda", Toast.LENGTH_LONG).show()
            }) {
            // Volley calls this when it builds the form body, so the companion values are read at
            // send time, not when the request is created.
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> =
                    HashMap()
                params["cabang"] = kode_cab_st
                // nikinputer and nikmanager both carry nik_staff_lapang.
                params["nikinputer"] = nik_staff_lapang.toString()
                params["nikmanager"] = nik_staff_lapang.toString()
                params["kode_uk"] = kode_uk_dtl
                params["jenis"] = jenis
                params["kode_uk_ttd"] = ukkd_ttd
                params["nama_suami_wali"] = namasuami
                // Base64.DEFAULT inserts line breaks into the output, and these are escaped with
                // the rest of the form body.
                params["ttd_suami"] = Base64.encodeToString(signatureByteArray, Base64.DEFAULT)
                return params
            }
        }

        // All uploads share one request queue.
        val requestQueue = uploadQueue ?: Volley.newRequestQueue(requireContext().applicationContext).also { uploadQueue = it }
        // The reply is delivered to the listeners on the main thread.
        requestQueue.add(stringRequest)
    }


    /**
     * Deletes every row matching (jenis, kode_uk_dtl) and then inserts one, so a completed call
     * leaves exactly one such row; the two statements do not run inside a transaction.
     */
    fun saveImagePathToDatabaseSuami(jenis: String, signatureBitmap: ByteArray, namaSuami:String) {
        val ukkd_ttd = generateRandom("ukttd")
        val currentTimestamp = getCurrentTimestamp()

        val database = requireContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)

        val deleteQuery = "DELETE FROM uk_fotoktpttd_anggota WHERE jenis=? and kode_uk = ?;"
        database.execSQL(deleteQuery, arrayOf<Any?>(jenis, kode_uk_dtl))

        val insertQuery =
            "INSERT INTO uk_fotoktpttd_anggota (kode_uk_foto, kode_uk, jenis, foto_anggota, ttd_anggota, usr_crt, dt_crt, usr_upd, dt_upd,keterangan) VALUES (?, ?, ?, '', ?, ?, ?, ?, ?,?);"
        val insertStatement: SQLiteStatement = database.compileStatement(insertQuery)
        insertStatement.bindString(1, ukkd_ttd)
        insertStatement.bindString(2, kode_uk_dtl)
        insertStatement.bindString(3, jenis)
        // Packed as text, the form TandaTangan writes and TandaTanganAnggota reads.
        insertStatement.bindString(4, Tools.base64Encode(Tools.compressString(Base64.encodeToString(signatureBitmap, Base64.DEFAULT))))
        // Creator and updater fields get the same nik_st and the same timestamp, because the row
        // is always newly inserted.
        insertStatement.bindString(5, nik_st.toString())
        insertStatement.bindString(6, currentTimestamp)
        insertStatement.bindString(7, nik_st.toString())
        insertStatement.bindString(8, currentTimestamp)
        // keterangan carries the name, which getNamaSuamiFromDatabase reads back.
        insertStatement.bindString(9, namaSuami)
        insertStatement.execute()

        database.close()
    }


    /**
     * Same delete-then-insert as the Suami variant, but binds the raw image bytes as a blob and
     * writes no keterangan.
     */
    fun saveImagePathToDatabase(jenis: String, signatureBitmap: ByteArray) {
        val ukkd_ttd = generateRandom("ukttd")
        val currentTimestamp = getCurrentTimestamp()

        val database = requireContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)

        val deleteQuery = "DELETE FROM uk_fotoktpttd_anggota WHERE jenis=? and kode_uk = ?;"
        database.execSQL(deleteQuery, arrayOf<Any?>(jenis, kode_uk_dtl))

        val insertQuery =
            "INSERT INTO uk_fotoktpttd_anggota (kode_uk_foto, kode_uk, jenis, foto_anggota, ttd_anggota, usr_crt, dt_crt, usr_upd, dt_upd) VALUES (?, ?, ?, '', ?, ?, ?, ?, ?);"
        val insertStatement: SQLiteStatement = database.compileStatement(insertQuery)
        insertStatement.bindString(1, ukkd_ttd)
        insertStatement.bindString(2, kode_uk_dtl)
        insertStatement.bindString(3, jenis)
        insertStatement.bindBlob(4, signatureBitmap)
        insertStatement.bindString(5, nik_st.toString())
        insertStatement.bindString(6, currentTimestamp)
        insertStatement.bindString(7, nik_st.toString())
        insertStatement.bindString(8, currentTimestamp)
        insertStatement.execute()

        database.close()
    }

    /**
     * Local time in 24-hour form with zero-padded fields, so the strings sort in time order.
     */
    fun getCurrentTimestamp(): String {
        val currentDateTime = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        return currentDateTime.format(formatter)
    }

    /**
     * Builds prefix, a dash, the current day as yyyyMMdd in the default locale, another dash and
     * the suffix from RandomStringGenerator.
     */
    fun generateRandom(prefix: String):String {
        val randomString = "$prefix-${SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())}-${RandomStringGenerator().generateRandomString(10)}"
        println("Random String: $randomString")
        return randomString
    }

    /**
     * When no row exists for the member and jenis, the name field and preview are left as they
     * are.
     */
    fun checkTtdAnggota(jenis: String) {
        val kodeUk = kode_uk_dtl
        val ttdAnggota = getTtdFromDatabase(kodeUk, jenis)

        if (ttdAnggota != null) {
            val isSuami = jenis == "ttdsuami"
            if (isSuami) {
                // A second query on the same key reads the name from keterangan.
                val namaSuami = getNamaSuamiFromDatabase(kodeUk, jenis)
                etNamaSuamiWali.setText(namaSuami.toString())
            }
            setImageToImageView(ttdAnggota, ivSignatureSuami)
        }
    }

    /**
     * The stored text is unpacked to Base64 and decoded. An undecodable image gives null, and
     * setImageBitmap(null) then clears the view.
     */
    fun setImageToImageView(imageData: ByteArray?, imageView: ImageView?) {
        // A null image or view makes this a no-op.
        if (imageData != null && imageView != null) {
            // Reads the bytes as UTF-8 text and reverses the packing done in
            // saveImagePathToDatabaseSuami before decoding the bitmap.
            val bitmap = Tools.decodeBase64StringToBitmap(Tools.decompressString(String(imageData, Charsets.UTF_8)))
            imageView.setImageBitmap(bitmap)
        }
    }

    /**
     * Logs the image dimensions, type and size to standard output.
     */
    fun getImageInfo(imageData: ByteArray) {
        val options = BitmapFactory.Options()
        // Decodes only the header, so no pixel memory is allocated; if the bytes cannot be
        // decoded, width and height stay -1 and the MIME type stays null.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(imageData, 0, imageData.size, options)
        val width = options.outWidth
        val height = options.outHeight
        val mimeType = options.outMimeType
        val sizeInBytes = imageData.size
        // Rounded to the nearest KB, so 1536 bytes gives 1.5, which rounds to 2.
        val sizeInKB = Math.round(sizeInBytes / 1024.0)
        println("Image Width: $width")
        println("Image Height: $height")
        println("Image MIME Type: $mimeType")
        println("Image Size (bytes): $sizeInBytes")
        println("Image Size (kilobytes): $sizeInKB")
    }


    /**
     * Returns the ttd_anggota value of the first row matching kode_uk and jenis, or null when
     * there is none.
     */
    fun getTtdFromDatabase(kodeUk: String, jenis: String): ByteArray? {
        var ttdImage: ByteArray? = null
        val database = requireContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)

        val cursor: Cursor = database.query(
            "uk_fotoktpttd_anggota",
            arrayOf("ttd_anggota"),
            "kode_uk = ? AND jenis = ?",
            arrayOf(kodeUk, jenis),
            null,
            null,
            null
        )

        if (cursor.moveToFirst()) {
            // The column is named in the query, so getColumnIndex finds it; for the text stored by
            // saveImagePathToDatabaseSuami, getBlob returns that text's bytes.
            ttdImage = cursor.getBlob(cursor.getColumnIndex("ttd_anggota"))
        }

        cursor.close()
        // Prints the array's type and identity hash, not its contents.
        println(ttdImage)
        database.close()

        return ttdImage
    }

    /**
     * Same lookup as getTtdFromDatabase but reads keterangan; returns null when no row matches.
     */
    fun getNamaSuamiFromDatabase(kodeUk: String, jenis: String): String? {
        var namaSuami: String? = null
        val database = requireContext().openOrCreateDatabase(
            DB_NAME,
            Context.MODE_PRIVATE,
            null
        )
        val cursor: Cursor = database.query(
            "uk_fotoktpttd_anggota",
            arrayOf("keterangan"),
            "kode_uk = ? AND jenis = ?",
            arrayOf(kodeUk, jenis),
            null,
            null,
            null
        )
        if (cursor.moveToFirst()) {
            namaSuami = cursor.getString(cursor.getColumnIndex("keterangan"))
        }
        cursor.close()
        database.close()
        return namaSuami
    }

}
