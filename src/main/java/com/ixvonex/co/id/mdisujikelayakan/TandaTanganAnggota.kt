/*
 * Shows and collects the signatures of a member and of her husband for one feasibility record,
 * keyed by kode_uk_dtl. onCreate copies the member fields from the launching Intent and the staff
 * fields from SharedPreferences into the companion object, binds the views, then checkTtdAnggota
 * reads both signatures from the local SQLite table uk_fotoktpttd_anggota and displays them.
 * Tapping a signature area either enlarges the stored image in a popup or starts the TandaTangan
 * activity to capture one, and the table is read again when that activity returns. The husband's
 * name and signature are posted with Volley, and a positive reply updates the local row and
 * prepares an Intent that reopens this screen with the new name.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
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

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import com.ixvonex.co.id.mdisujikelayakan.utils.Tools

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Member and staff fields live in the companion object, so every instance shares them.
 * getPreferenceAnggota and getPreferenceStaff must set them before any other method reads them,
 * because reading a lateinit field earlier throws UninitializedPropertyAccessException.
 */
class TandaTanganAnggota : AppCompatActivity() {
    private lateinit var preferences: SharedPreferences
    private lateinit var lyt_ttd1: LinearLayout
    private lateinit var foto_ttd1: ImageView
    private lateinit var text_ttd1: TextView
    private lateinit var lyt_ttd2: LinearLayout
    private lateinit var foto_ttd2: ImageView
    private lateinit var text_ttd2: TextView
    private lateinit var tilNamaSUami: TextInputLayout;
    private var etNamaSuami: TextInputEditText? = null;
    private lateinit var ubah_tandatangan_button: Button;
    private lateinit var ubah_tandatangansuami_button: Button;
    private lateinit var upload_tandatangansuami_button: Button;
    private var database_mdismo: SQLiteDatabase? = null
    /**
     * checkTtdAnggota and saveImagePathToDatabase both open this file by name and close it within
     * the same call, so no connection stays open between calls.
     */
    var DB_NAME = "mdismo.db"
    private var kode_uk_index_tv: TextView? = null
    private var nama_anggota_uk_index_tv: TextView? = null
    private var nik_ktp_uk_index_tv: TextView? = null
    private var kelompok_keluarga_tv: TextView? = null
    private var center_keluarga_tv: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set layout untuk Activity ini
        setContentView(R.layout.activity_tanda_tangan_anggota)
        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", MODE_PRIVATE)
        // Inisialisasi Toolbar
        val toolbar: Toolbar = findViewById(R.id.toolbarlistanggotatandatangan)
        setSupportActionBar(toolbar) // Set toolbar sebagai ActionBar
        // Mengatur judul dan tombol Home
        supportActionBar?.title = "TANDA TANGAN ANGGOTA"
        supportActionBar?.setDisplayHomeAsUpEnabled(true) // Mengaktifkan tombol Home
        // The order matters: setupView reads status_uji_dtl, which getPreferenceAnggota sets, and
        // prepareItem fills views that setupView binds.
        getPreferenceAnggota(intent)
        getPreferenceStaff()
        setupView()
        prepareItem()
    }

    private fun getPreferenceAnggota(intent: Intent?) {
        // orEmpty turns each missing extra into an empty string, so every lateinit field here is
        // set even by a bare Intent; the later queries then look for rows whose kode_uk is empty.
        kode_uk_dtl = intent?.getStringExtra("kode_uk_dtl").orEmpty()
        nama_anggota_dtl = intent?.getStringExtra("nama_anggota_dtl").orEmpty()
        nik_ktp_dtl = intent?.getStringExtra("nik_ktp_dtl").orEmpty()
        tipe_dtl = intent?.getStringExtra("tipe_dtl").orEmpty()
        center_dtl = intent?.getStringExtra("center_dtl").orEmpty()
        kelompok_dtl = intent?.getStringExtra("kelompok_dtl").orEmpty()
        tempat_lahir_dtl = intent?.getStringExtra("tempat_lahir_dtl").orEmpty()
        tgl_bergabung_dtl = intent?.getStringExtra("tgl_bergabung_dtl").orEmpty()
        handphone_dtl = intent?.getStringExtra("handphone_dtl").orEmpty()
        tgl_lahir_dtl = intent?.getStringExtra("tgl_lahir_dtl").orEmpty()
        status_kawin_dtl = intent?.getStringExtra("status_kawin_dtl").orEmpty()
        nama_suami_dtl = intent?.getStringExtra("nama_suami_dtl").orEmpty()
        nama_ibu_kandung_dtl = intent?.getStringExtra("nama_ibu_kandung_dtl").orEmpty()
        status_uji_dtl = intent?.getStringExtra("status_uji_dtl").orEmpty()
    }

    private fun getPreferenceStaff() {
        // With the empty default, an absent key gives an empty string rather than null.
        nama_cab_st = preferences.getString("kode_cab_staff_lapang", "")!!
        nama_st = preferences.getString("nama", "")!!
        nik_st = preferences.getString("nik", "")!!
        dev_st = preferences.getString("devid", "")!!
        jab_st = preferences.getString("jabatan", "")!!
        cab_st = preferences.getString("cabang", "")!!
        kode_cab_st = preferences.getString("kodecabang", "")!!
        hp_st = preferences.getString("hp", "")!!
        nama_staff_lapang =
            preferences.getString("nama_staff_lapang", "")!!.toString()
        nik_staff_lapang =
            preferences.getString("nik_staff_lapang", "")!!.toString()
        nama_cab_staff_lapang =
            preferences.getString("cab_staff_lapang", "")!!.toString()
        cab_staff_lapang =
            preferences.getString("kode_cab_staff_lapang", "")!!.toString()
    }

    private fun setupView() {
        kode_uk_index_tv = findViewById<TextView>(R.id.kode_uk_index_tv)
        nik_ktp_uk_index_tv = findViewById<TextView>(R.id.nik_ktp_uk_index_tv)
        nama_anggota_uk_index_tv = findViewById<TextView>(R.id.nama_anggota_uk_index_tv)
        center_keluarga_tv = findViewById<TextView>(R.id.center_keluarga_tv)
        kelompok_keluarga_tv = findViewById<TextView>(R.id.kelompok_keluarga_tv)
        lyt_ttd1 = findViewById(R.id.lyt_ttd1)
        foto_ttd1 = findViewById(R.id.foto_ttd1)
        text_ttd1 = findViewById(R.id.text_ttd1)

        lyt_ttd2 = findViewById(R.id.lyt_ttd2)
        foto_ttd2 = findViewById(R.id.foto_ttd2)
        text_ttd2 = findViewById(R.id.text_ttd2)
        tilNamaSUami = findViewById(R.id.tilNamaSUami)
        etNamaSuami = findViewById(R.id.ttd_nama_suami)
        ubah_tandatangan_button = findViewById(R.id.ubah_tandatangan_button)
        ubah_tandatangansuami_button = findViewById(R.id.ubah_tandatangansuami_button)
        upload_tandatangansuami_button = findViewById(R.id.upload_tandatangansuami_button)
        // Status "2" switches the screen to husband mode: the member's re-sign button is hidden,
        // the husband's re-sign and upload buttons are shown and the name field is enabled. For
        // any other status the layout's own visibility and enabled state stay as they are.
        if (status_uji_dtl == "2") {
            ubah_tandatangan_button.visibility = View.GONE
            ubah_tandatangansuami_button.visibility = View.VISIBLE
            upload_tandatangansuami_button.visibility = View.VISIBLE
            etNamaSuami?.setEnabled(true)
        }
    }

    fun prepareItem() {
        kode_uk_index_tv?.text = kode_uk_dtl
        nik_ktp_uk_index_tv?.text = nik_ktp_dtl
        nama_anggota_uk_index_tv?.text = nama_anggota_dtl
        center_keluarga_tv?.text = center_dtl
        kelompok_keluarga_tv?.text = kelompok_dtl
        // The name from the Intent is shown first; checkTtdAnggota may replace it with the name
        // stored beside a husband signature.
        etNamaSuami!!.setText(nama_suami_dtl)
        checkTtdAnggota()
        // kode_ttd_agt_uk is non-null only after checkTtdAnggota has found a stored member
        // signature. The first tap on an empty area therefore starts capture, and later taps
        // enlarge the stored image instead.
        lyt_ttd1.setOnClickListener { ttdView ->
            if (kode_ttd_agt_uk != null) {
                var imageAgt_uk: String =
                    Tools.decompressString(kode_ttd_agt_uk!!)
                showLargerImagePopup(ttdView, imageAgt_uk);
            } else {
                ttdAnggota("agtuk")
            }
        }
        lyt_ttd2.setOnClickListener { ttdView ->
            if (kode_ttd_suami_agt_uk != null) {
                var imageAgt_uk: String = Tools.decompressString(
                    kode_ttd_suami_agt_uk!!
                )
                showLargerImagePopup(ttdView, imageAgt_uk);
            } else {
                // A husband signature cannot be captured until a name is typed, and the name is
                // saved under nama_suami_anggota before TandaTangan starts.
                val namaSuami = etNamaSuami?.text.toString()
                if (namaSuami.isEmpty()) {
                    Toast.makeText(this, "Nama Suami Belum Di Isi", Toast.LENGTH_LONG).show()
                } else {
                    preferences.edit().putString("nama_suami_anggota", namaSuami).apply()
                    ttdAnggota("agtsuamiuk")
                }
            }
        }
        // Re-signing skips the popup check and always starts capture; the new signature is read
        // back in onActivityResult.
        ubah_tandatangan_button.setOnClickListener { view ->
            ttdAnggota("agtuk")
        }
        ubah_tandatangansuami_button.setOnClickListener { view ->
            val namaSuami = etNamaSuami?.text.toString()
            if (namaSuami.isEmpty()) {
                Toast.makeText(this, "Nama Suami Belum Di Isi", Toast.LENGTH_LONG).show()
            } else {
                preferences.edit().putString("nama_suami_anggota", namaSuami).apply()
                ttdAnggota("agtsuamiuk")
            }
        }
        // Upload checks only the typed name. The signature sent is whatever kode_ttd_suami_agt_uk
        // holds, or an empty string when none was loaded.
        upload_tandatangansuami_button.setOnClickListener { view ->
            val namaSuami = etNamaSuami?.text.toString()
            if (namaSuami.isEmpty()) {
                Toast.makeText(this, "Nama Suami Belum Di Isi", Toast.LENGTH_LONG).show()
            } else {
                uploadkeServer("ttdsuami", etNamaSuami?.text.toString())
            }
        }
    }

    /**
     * Local date and time to the second, in the form yyyy-MM-dd HH:mm:ss.
     */
    fun getCurrentTimestamp(): String {
        val timestamp = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val formattedTimestamp = timestamp.format(formatter)

        return formattedTimestamp
    }

    /**
     * Builds prefix-date-random. For example, generateRandom("ukttd") gives "ukttd-", today's
     * eight yyyyMMdd digits formatted in the default locale, a dash, and the string from
     * RandomStringGenerator.
     */
    fun generateRandom(prefix: String): String {
        val randomStringGen = RandomStringGenerator()
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        // Get today's date
        val today = Date()
        val formattedDate = dateFormat.format(today)
        // Generate a random 10-character string
        val randomString = randomStringGen.generateRandomString(10)
        // Format the final string
        val formattedString = "$prefix-$formattedDate-$randomString"
        // Output the result
        println("Random String: $formattedString")
        return formattedString
    }

    private fun uploadkeServer(jenis: String, strNamaSuami: String) {
        // A fresh code is made for each upload, so every submission carries a different
        // kode_uk_ttd.
        val kode_uk_ttd = generateRandom("ukttd")
        val listener = Response.Listener<String> { response ->
            try {
                // A reply that is not JSON, or that lacks any key read below, throws JSONException
                // and ends in the failure toast.
                val jsonObject = JSONObject(response)
                println("JSON: $jsonObject")
                val strData = jsonObject.getString("data")
                val strKetdata = jsonObject.getString("ketdata")
                jsonObject.getString("gada")
                if (strKetdata == "Data lengkap") {
                }
                // Only data equal to "oke" counts as success; any other value shows the same toast
                // as a network error.
                if (strData == "oke") {
                    // The Intent carries the same extras this screen received, except that
                    // nama_suami_dtl takes the uploaded name. It is handed to CustomDialogLottie
                    // together with the 1200 value.
                    val i =
                        Intent(
                            this,
                            TandaTanganAnggota::class.java
                        )
                    i.putExtra("kode_uk_dtl", kode_uk_dtl)
                    i.putExtra("nik_ktp_dtl", nik_ktp_dtl)
                    i.putExtra("nama_anggota_dtl", nama_anggota_dtl)
                    i.putExtra("tipe_dtl", tipe_dtl)
                    i.putExtra("center_dtl", center_dtl)
                    i.putExtra("kelompok_dtl", kelompok_dtl)
                    i.putExtra("tempat_lahir_dtl", tempat_lahir_dtl)
                    i.putExtra("tgl_bergabung_dtl", tgl_bergabung_dtl)
                    i.putExtra("handphone_dtl", handphone_dtl)
                    i.putExtra("tgl_lahir_dtl", tgl_lahir_dtl)
                    i.putExtra("status_kawin_dtl", status_kawin_dtl)
                    i.putExtra("nama_suami_dtl", strNamaSuami)
                    i.putExtra("nama_ibu_kandung_dtl", nama_ibu_kandung_dtl)
                    i.putExtra("status_uji_dtl", status_uji_dtl)
                    // The name is written under two preference keys and into the local 'ttdsuami'
                    // row before the dialog shows, so the local copy matches what the server
                    // accepted.
                    preferences.edit()
                        .putString("nama_suami_anggota", strNamaSuami)
                        .apply()
                    preferences.edit()
                        .putString("nama_suami_dtl", strNamaSuami)
                        .apply()
                    saveImagePathToDatabase("ttdsuami", strNamaSuami)
                    try {
                        val strPesan = "Berhasil " + strNamaSuami + "!"
                        val customDialog =
                            CustomDialogLottie(this, strPesan, strKetdata, 1200, i)
                        customDialog.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(this, "Upload Gagal Cek Koneksi Anda", Toast.LENGTH_LONG)
                        .show()
                }
            } catch (e: JSONException) {
                Toast.makeText(this, "Upload Gagal Cek Koneksi Anda", Toast.LENGTH_LONG)
                    .show()
                e.printStackTrace()
            }
        }
        // Volley calls this for transport and HTTP errors, which get the same message as a failed
        // reply.
        val errorListener = Response.ErrorListener {
            Toast.makeText(this, "Upload Gagal Cek Koneksi Anda", Toast.LENGTH_LONG)
                .show()
        }
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, URL_UPDATE_UK_APPROVE,
            listener,
            errorListener
        ) {
            override
            // Volley calls getParams when it sends the request and form-encodes the map as the
            // POST body. The staff NIK fills both nikinputer and nikmanager.
            fun getParams(): Map<String, String> {
                val param = HashMap<String, String>()
                param["cabang"] = kode_cab_st
                param["nikinputer"] = nik_staff_lapang.toString()
                param["nikmanager"] = nik_staff_lapang.toString()
                param["kode_uk"] = kode_uk_dtl
                param["jenis"] = jenis
                param["kode_uk_ttd"] = kode_uk_ttd
                param["nama_suami_wali"] = strNamaSuami
                // The stored signature passes through Tools.decompressString before sending; with
                // no husband signature loaded, the field is sent empty.
                param["ttd_suami"] =
                    kode_ttd_suami_agt_uk?.let { Tools.decompressString(it) } ?: ""
                return param
            }
        }

        // One queue, built on the application context, is kept in the companion object and reused
        // by later instances, so it holds no reference to a finished activity.
        val requestQueue = sharedQueue
            ?: Volley.newRequestQueue(applicationContext).also { sharedQueue = it }
        requestQueue.add(stringRequest)
    }

    fun saveImagePathToDatabase(jenis: String, keterangan: String) {
        // Only keterangan changes. If no row exists for this jenis and kode_uk, the UPDATE affects
        // nothing and raises no error.
        val database = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        val updateSql =
            "update uk_fotoktpttd_anggota set keterangan=? WHERE jenis=? and kode_uk = ?;"
        database.execSQL(updateSql, arrayOf<Any>(keterangan, jenis, kode_uk_dtl))
        database.close()
    }

    private fun ttdAnggota(str: String) {
        preferences.getString("foto_ttd_agt_uk", "")
        preferences.getString("foto_ttd_suami_agt_uk", "")
        val intent =
            Intent(
                this@TandaTanganAnggota,
                TandaTangan::class.java
            )
        intent.putExtra("ambil_jenis_foto", "UK")
        intent.putExtra("kode_uk_dtl", kode_uk_dtl)
        intent.putExtra("nik_ktp_dtl", nik_ktp_dtl)
        intent.putExtra("nama_anggota_dtl", nama_anggota_dtl)
        // jenis extra and request code go together: "agtuk" sends anggotauk with
        // KODE_REQUEST_TTD_AGT_UK (101 by default), and "agtsuamiuk" sends suamianggotauk with
        // KODE_REQUEST_TTD_SUAMI_UK (102 by default). Any other str starts nothing.
        if (str == "agtuk") {
            intent.putExtra("jenis", "anggotauk")
            startActivityForResult(
                intent,
                KODE_REQUEST_TTD_AGT_UK!!
            )
        } else if (str == "agtsuamiuk") {
            intent.putExtra("jenis", "suamianggotauk")
            startActivityForResult(
                intent,
                KODE_REQUEST_TTD_SUAMI_UK!!
            )
        }
    }

    private fun showLargerImagePopup(anchorView: View?, gambar: String) {
        val inflater = LayoutInflater.from(this)
        val popupView: View = inflater.inflate(R.layout.popup, null)

        // Find the ImageView in the popup layout and show the decoded image
        val largerImageView: ImageView = popupView.findViewById(R.id.largerImageView)
        // gambar must already be decompressed; both callers pass it through Tools.decompressString
        // first.
        largerImageView.setImageBitmap(Tools.decodeBase64StringToBitmap(gambar))

        // Popup width: screen width minus a 10dp margin on each side
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Example: at density 2.0 and a width of 1080 px, marginPx is 20 and the popup is 1080 -
        // 40 = 1040 px wide.
        val marginPx = (10 * displayMetrics.density).toInt()
        val width = displayMetrics.widthPixels - marginPx * 2

        // Create the PopupWindow with the calculated width
        val popupWindow = PopupWindow(
            popupView,
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        // The popup is centred in the window that holds anchorView, with zero offsets, and the
        // close button below dismisses it only while it is showing.
        popupWindow.animationStyle = R.style.PopupAnimation
        // Show the popup
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0)

        // Close the popup when the close button is clicked
        val closeButton: ImageButton = popupView.findViewById(R.id.bt_close)
        closeButton.setOnClickListener({ view: View? ->
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode and data are ignored: a return for either request code re-reads the table,
        // even after a cancel.
        if (KODE_REQUEST_TTD_AGT_UK != null && requestCode == KODE_REQUEST_TTD_AGT_UK) {
            checkTtdAnggota()
        }
        if (KODE_REQUEST_TTD_SUAMI_UK != null && requestCode == KODE_REQUEST_TTD_SUAMI_UK) {
            checkTtdAnggota()
        }
    }

    private fun checkTtdAnggota() {
        val database = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        // MAX over the CASE values with no GROUP BY folds all matching rows into exactly one row,
        // even when none match, in which case every column is NULL. ELSE null lets the real value
        // win in the blob columns. In the name columns, rows of the other jenis contribute '-' or
        // '', which MAX passes over whenever a real name sorts higher; a name starting with a
        // letter beats '-', for example.
        val cursor: Cursor = database.rawQuery(
            "\n" +
                    "    SELECT \n" +
                    "        MAX(CASE WHEN jenis='ttd' THEN ttd_anggota ELSE null END) AS ttd_anggota,\n" +
                    "        MAX(CASE WHEN jenis='ttd' THEN keterangan ELSE '-' END) AS nama_anggota,\n" +
                    "        MAX(CASE WHEN jenis='ttdsuami' THEN ttd_anggota ELSE null END) AS ttd_anggota_suami,\n" +
                    "        MAX(CASE WHEN jenis='ttdsuami' THEN keterangan ELSE '' END) AS nama_anggota_suami\n" +
                    "    FROM \n" +
                    "        (\n" +
                    "        SELECT jenis, ttd_anggota, keterangan \n" +
                    "        FROM uk_fotoktpttd_anggota \n" +
                    "        WHERE jenis IN ('ttd', 'ttdsuami') AND kode_uk=?\n" +
                    "        ) AS a\n",
            arrayOf(kode_uk_dtl)
        )

        // Lakukan sesuatu dengan hasilnya
        var ttdAnggota: ByteArray? = null
        var namaAnggota: String? = ""
        var ttdAnggotaSuami: ByteArray? = null
        var namaAnggotaSuami: String? = ""
        try {
            // The aggregate yields a single row, so this loop body runs once.
            while (cursor.moveToNext()) {
                ttdAnggota = cursor.getBlob(0)
                namaAnggota = cursor.getString(1)
                ttdAnggotaSuami = cursor.getBlob(2)
                namaAnggotaSuami = cursor.getString(3)
            }
        } finally {
            cursor.close()
            database.close()
        }
        // Both codes are cleared before each read, so a signature no longer in the table stops
        // opening a popup.
        kode_ttd_agt_uk = null
        if ((ttdAnggota != null) && (ttdAnggota.isNotEmpty())) {
            try {
                println("MND" + ttdAnggota)
                val originalString = String(ttdAnggota, Charsets.UTF_8)
                // The raw text is stored before decoding. If decoding throws, the code stays set
                // while the image and the name label keep their previous content.
                kode_ttd_agt_uk = originalString

                var bitmap2 = Tools.decodeBase64StringToBitmap(
                    Tools.decompressString(originalString)
                )
                foto_ttd1.setImageBitmap(bitmap2)
                text_ttd1.text = namaAnggota
                preferences.edit().putString("foto_ttd1", "ada").apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        kode_ttd_suami_agt_uk = null
        // The husband signature needs more than 10 bytes, a stricter test than the member's
        // non-empty check; a smaller blob leaves the code null and the area ready for capture.
        if ((ttdAnggotaSuami != null) && (ttdAnggotaSuami.isNotEmpty()) && ttdAnggotaSuami.size > 10) {
            try {
                val originalString = String(ttdAnggotaSuami, Charsets.UTF_8)
                kode_ttd_suami_agt_uk = originalString
                var bitmap2 = Tools.decodeBase64StringToBitmap(
                    Tools.decompressString(originalString)
                )
                foto_ttd2.setImageBitmap(bitmap2)
                text_ttd2.text = namaAnggotaSuami
                preferences.edit().putString("foto_ttd2", "ada").apply()
                // A blank stored name falls back to the name from the Intent.
                if (namaAnggotaSuami.isNullOrEmpty()) {
                    etNamaSuami?.setText(nama_suami_dtl)
                } else {
                    etNamaSuami?.setText(namaAnggotaSuami)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * These values outlive the activity and take whatever the most recent onCreate wrote. The two
     * request codes are nullable vars and are compared only when non-null.
     */
    companion object {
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
        lateinit var status_uji_dtl: String
        lateinit var nama_cab_st: String
        lateinit var nama_st: String
        lateinit var nik_st: String
        lateinit var cab_st: String
        lateinit var jab_st: String
        lateinit var dev_st: String
        lateinit var hp_st: String
        lateinit var kode_cab_st: String
        lateinit var nama_staff_lapang: String
        lateinit var nik_staff_lapang: String
        lateinit var cab_staff_lapang: String
        lateinit var nama_cab_staff_lapang: String

        /**
         * Raw stored text of each signature as read by checkTtdAnggota, or null when none
         * qualified; the click handlers and the upload parameters read them.
         */
        var kode_ttd_agt_uk: String? = null
        var kode_ttd_suami_agt_uk: String? = null

        private var sharedQueue: RequestQueue? = null

        var KODE_REQUEST_TTD_AGT_UK: Int? = 101
        var KODE_REQUEST_TTD_SUAMI_UK: Int? = 102
    }

    private val URL_UPDATE_UK_APPROVE =
        "https://app.example/mdismo/syn_uk/mdismouk/update_uk_anggota_ttd_suami.php"

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Back opens UjiKelayakanActivity with the same member extras and closes this activity.
     */
    override fun onBackPressed() {
        // nama_suami_dtl here is the value from the launching Intent, not the text currently in
        // the name field.
        val intent =
            Intent(this, UjiKelayakanActivity::class.java)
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
        startActivity(intent)
        finish()
    }
}
