/*
 * Captures a handwritten signature and stores it, encoded as text, in the local SQLite database
 * mdismo.db. onCreate reads the member's details from the launching Intent and the field officer's
 * details from SharedPreferences into companion-object fields, fills the header views, and wires
 * the save and clear buttons. Saving branches on the "jenis" extra. It first derives a PNG file
 * name, then either updates one signature slot of the foto_uk_pen row whose id is id_pengajuan, or
 * replaces a row in uk_fotoktpttd_anggota keyed by kode_uk and jenis. On success the screen
 * returns RESULT_OK and closes; on a caught failure it shows a toast and restores the save button.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.content.SharedPreferences
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools
import com.mikhaellopez.circularimageview.CircularImageView
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.StringTokenizer

class TandaTangan : AppCompatActivity() {

    private lateinit var logob: CircularImageView
    private lateinit var cab_staff: TextView
    private lateinit var image: CircularImageView
    private lateinit var nama_anggota: TextView
    private lateinit var nik_anggota: TextView
    private lateinit var nama_pinjaman: TextView
    private lateinit var jumlah_pinjaman: TextView
    private lateinit var save_button: Button
    private lateinit var hapus_button: Button
    private lateinit var preferences: SharedPreferences
    private lateinit var app_bar_layout: AppBarLayout
    private lateinit var collapsing_toolbar: CollapsingToolbarLayout
    private lateinit var toolbar: Toolbar
    private lateinit var nested_content: NestedScrollView
    private lateinit var wait: ProgressBar
    private lateinit var signaturePad: SignaturePad
    /**
     * Set once in onCreate, so every file name built by saveSignature carries the day the screen
     * was opened, not the day the save happens.
     */
    private lateinit var dateString:String
    private var newpo: Bitmap? = null
    private var timeStampWIB: String?= null
    /**
     * Both createDirectoryAndSaveFile and saveImagePathToDatabase open this database, each through
     * its own connection.
     */
    private val DB_NAME = "mdismo.db"
    private val SWITCH_STATE_KEYS = "switch_states"
    private var kode_pengajuan : String? = null
    private var fotoanggota: String? = null
    private var lyt_total: LinearLayout? = null

    //PREFERENC
    companion object {
        /**
         * Companion fields are static, so every instance of this screen shares them and they keep
         * the last values after it closes. Each is lateinit and throws if read before
         * getPreferenceAnggota or getPreferenceStaff assigns it in onCreate.
         */
        lateinit var nama_st : String
        lateinit var nik_st : String
        lateinit var dev_st : String
        lateinit var jab_st : String
        lateinit var cab_st : String
        lateinit var kode_cab_st : String
        lateinit var nama_cab_st : String
        lateinit var hp_st : String
        lateinit var nama_staff_lapang : String
        lateinit var nik_staff_lapang : String

        lateinit var namasuamianggota : String
        lateinit var nama_cab_staff_lapang : String
        lateinit var cab_staff_lapang : String
        lateinit var kode_uk_dtl : String
        lateinit var nama_anggota_dtl : String
        lateinit var nik_ktp_dtl : String
        lateinit var tipe_dtl : String
        lateinit var center_dtl : String
        lateinit var kelompok_dtl : String
        lateinit var tempat_lahir_dtl : String
        lateinit var tgl_bergabung_dtl : String
        lateinit var handphone_dtl : String
        lateinit var tgl_lahir_dtl : String
        lateinit var status_kawin_dtl : String
        lateinit var nama_suami_dtl : String
        lateinit var nama_ibu_kandung_dtl : String
        lateinit var ambil_jenis_foto : String
        lateinit var id_pengajuan : String

        lateinit var namapinjamandtl : String
        lateinit var jenispinjamandtl : String
        lateinit var pinjamanke : String
        lateinit var jumlah : String
        lateinit var jkwaktu : String
        lateinit var jenis : String
        lateinit var ketua_kelompok_dtl: String // three fields separated by '^'
        lateinit var ketua_center_dtl: String // three fields separated by '^'
        lateinit var wakil_ketua_center_dtl: String // three fields separated by '^'
        lateinit var nama_ketua_kelompok_ts : String
        lateinit var nama_ketua_center_ts : String

        lateinit var df : SimpleDateFormat
        lateinit var dsdf : SimpleDateFormat
    }

    @SuppressLint("ServiceCast")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tanda_tangan)
        val detilIntent: Intent = intent
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.title = "Tanda Tangan"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        Tools.setSystemBarColor(this, R.color.green_400)
        dsdf = SimpleDateFormat("yyyyMMdd", Locale("id", "ID"))
        // The pattern yyyyMMdd in the id-ID locale gives eight digits with no separators, which
        // become the date part of the signature file name.
        dateString = dsdf.format(Date())
        // Order matters here. Views must be bound and preferences opened before the loaders run,
        // and both loaders must finish before prepareSet reads the companion fields they fill.
        setupView()
        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", MODE_PRIVATE)
        getPreferenceAnggota(detilIntent)
        getPreferenceStaff()
        prepareSet()
    }

    // SET DATA
    @SuppressLint("SetTextI18n")
    private fun prepareSet() {
        // Shows "<code>: <name>". Missing preference keys come back as "", so the text can end up
        // as just ": ".
        cab_staff.text = cab_staff_lapang+": "+nama_cab_staff_lapang
        nama_anggota.text = nama_anggota_dtl
        nik_anggota.text = nik_ktp_dtl
        nama_pinjaman.text = namapinjamandtl

        jumlah_pinjaman.text = jumlah

        // LISTENER LISTENER
        save_button.setOnClickListener {
            // Hiding the button before saving stops a second tap from starting another save. Only
            // the catch blocks in createDirectoryAndSaveFile show it again, since a successful
            // save closes the screen.
            save_button.visibility = View.GONE
            findViewById<View>(R.id.wait).visibility = View.VISIBLE
            saveSignature()
        }
        hapus_button.setOnClickListener {
            // Only clears the drawing; no file or database row is touched.
            signaturePad.clear()
        }
    }
    /**
     * Removes every character outside ASCII letters and digits, e.g. "12/AB-3" becomes "12AB3".
     */
    private fun replace(input: String): String {
        val regex = Regex("[^a-zA-Z0-9]")
        return input.replace(regex, "")
    }

    /**
     * Builds a file name from jenis, the member NIK and dateString, then passes the pad's bitmap
     * on. For example, jenis "anggota" with NIK "123" gives "/ttd_123_<yyyyMMdd>.png". A jenis
     * matching no branch leaves filename empty.
     */
    private fun saveSignature() {
        var nik = nik_ktp_dtl
        val signatureBitmap = signaturePad.signatureBitmap
        val sp = jenis
        var kel = ""
        var filename = "";
        // Each branch adds a role prefix. The staff branch swaps '/' in the officer NIK for '_' so
        // that value cannot add a directory level to the path.
        when (sp) {
            "anggota" -> filename = "/ttd_"+nik+"_"+ dateString +".png"
            "anggotauk" -> filename = "/ttduk_"+nik+"_"+ dateString +".png"
            "suamianggotauk" -> filename = "/ttdsuamianggotauk_"+nik+"_"+ dateString +".png"
            "ketuakelompok" ->
            {
                // The extra is expected as three '^'-separated parts, and the second part is the
                // name used. "A^B^C" gives kel "B" and "/ttd_123_B_<yyyyMMdd>.png". Any other part
                // count, including an empty extra, leaves kel "" and gives
                // "/ttd_123__<yyyyMMdd>.png".
                val ketua_kelompok = ketua_kelompok_dtl.split("^");
                if (ketua_kelompok.size == 3) {
                    val kelompok = ketua_kelompok[0].trim();
                    kel = ketua_kelompok[1].trim();
                }
                filename = "/ttd_"+nik+"_"+ kel +"_"+ dateString +".png"
            }
            "ketuakelompoktambalsulam" -> filename = "/ketuakelompoktambalsulam_"+nik+"_"+ dateString +".png"
            "ketuacentertambalsulam" -> filename = "/ketuacentertambalsulam_"+nik+"_"+ dateString +".png"
            "ketuacenter" ->
            {
                // Same three-part parsing as the group-leader branch, applied to ketua_center_dtl.
                val ketua_center = ketua_center_dtl.split("^");
                if (ketua_center.size == 3) {
                    val center = ketua_center[0].trim();
                    kel = ketua_center[1].trim();
                }
                filename = "/ttd_"+nik+"_"+ kel +"_"+ dateString +".png"
            }
            "staff" -> filename = "/ttd_"+nik+"_"+ nik_staff_lapang.replace('/', '_') +"_"+ dateString +".png"
        }


        createDirectoryAndSaveFile(signatureBitmap, filename)
    }

    /**
     * Makes sure the DCIM/MDISMO_IXVONEX folder exists and removes an old file with the same name.
     * It then encodes the bitmap and writes it to the table and slot chosen by jenis. Success sets
     * RESULT_OK and finishes. FileNotFoundException, IOException and SQLException are caught,
     * reported in a toast, and the save button is restored.
     */
    private fun createDirectoryAndSaveFile(imageToSave: Bitmap, fileName: String) {
        val direct =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "MDISMO_IXVONEX")
        // The folder, along with any missing parent, is created only when it is absent.
        if (!direct.exists()) {
            val wallpaperDirectory =
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "MDISMO_IXVONEX")
            wallpaperDirectory.mkdirs()
        }
        val file = File(direct, fileName)
        // Removes a file left by an earlier save with the same role, NIK and day.
        if (file.exists()) {
            file.delete()
        }
        // Declared outside the try so that finally can close the connection when an exception
        // skips the close on the success path.
        var db: SQLiteDatabase? = null
        try {
            // Three Tools calls turn the bitmap into the stored text: getStringImage with argument
            // 30, then compressString, then base64Encode. Every branch below writes the result,
            // gambar.
            val stringImage = Tools.getStringImage(imageToSave, 30)
            db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
            var values : ContentValues = ContentValues()
            val compressed = Tools.compressString(stringImage)
            val gambar = Tools.base64Encode(compressed)
            // Each foto_uk_pen row, matched by id = id_pengajuan, has four signature slots.
            // anggota uses slot 1, the group-leader roles slot 2, the center-leader roles slot 3
            // and staff slot 4; slots 2 to 4 also store a name. If no row has that id, update
            // changes nothing and raises no error.
            if (jenis == "anggota") {
                values.put("kode_file_ttd_1", gambar)//menyimpan kode file di foto_uk_pen field kode_file_ttd_1
                db.update("foto_uk_pen", values, " id = ?   ", arrayOf(id_pengajuan))
            }
            else if (jenis == "staff") {
                values.put("kode_file_ttd_4", gambar)//menyimpan kode file di foto_uk_pen field kode_file_ttd_4
                values.put("nama_ttd_4", nama_staff_lapang)
                db.update("foto_uk_pen", values, " id = ?   ", arrayOf(id_pengajuan))
            }
            else if (jenis == "ketuakelompok") {
                var kel = "" ;

                // Repeats the parsing in saveSignature, so nama_ttd_2 gets the second '^' part, or
                // "" when the extra does not have exactly three parts.
                val ketua_kelompok = ketua_kelompok_dtl.split("^");
                if (ketua_kelompok.size == 3) {
                    val kodekel = ketua_kelompok[0].trim();
                    kel = ketua_kelompok[1].trim();
                }
                values.put("kode_file_ttd_2", gambar)//menyimpan kode file di foto_uk_pen field kode_file_ttd_2
                values.put("nama_ttd_2", kel)
                db.update("foto_uk_pen", values, " id = ?   ", arrayOf(id_pengajuan))
            }
            else if (jenis == "ketuacenter") {
                var kel = "" ;

                val ketua_center = ketua_center_dtl.split("^");
                if (ketua_center.size == 3) {
                    val kodekel = ketua_center[0].trim();
                    kel = ketua_center[1].trim();
                }

                println("INI KETUA CENTER PAS DI TTD NAMA"+kel);

                values.put("kode_file_ttd_3", gambar)//menyimpan kode file di foto_uk_pen field kode_file_ttd_3
                values.put("nama_ttd_3", kel)
                db.update("foto_uk_pen", values, " id = ?   ", arrayOf(id_pengajuan))
            }
            else if (jenis == "anggotauk") {
                // This local jenis shadows the companion field, so the row is stored with jenis
                // "ttd".
                var jenis = "ttd";
                // These two roles write to uk_fotoktpttd_anggota instead, keyed by kode_uk_dtl.
                // saveImagePathToDatabase opens its own connection while db is still open.
                saveImagePathToDatabase(jenis, gambar, nama_anggota_dtl);
            }
            else if (jenis == "suamianggotauk") {
                saveImagePathToDatabase("ttdsuami", gambar, namasuamianggota);
            }
            else if (jenis == "ketuakelompoktambalsulam") {

                values.put("kode_file_ttd_2", gambar)//menyimpan kode file di foto_uk_pen field kode_file_ttd_2
                // The tambal sulam roles reuse slots 2 and 3 but take the name straight from their
                // own extra instead of splitting ketua_*_dtl.
                values.put("nama_ttd_2", nama_ketua_kelompok_ts)
                db.update("foto_uk_pen", values, " id = ?   ", arrayOf(id_pengajuan))
            }
            else if (jenis == "ketuacentertambalsulam") {
                values.put("kode_file_ttd_3", gambar)//menyimpan kode file di foto_uk_pen field kode_file_ttd_3
                values.put("nama_ttd_3", nama_ketua_center_ts)
                db.update("foto_uk_pen", values, " id = ?   ", arrayOf(id_pengajuan))
            }

            // Reached only when nothing above threw. A jenis that matches no branch writes nothing
            // but still returns RESULT_OK.
            db.close()
            setResult(RESULT_OK)
            finish()
        } catch (e: FileNotFoundException) {
            // Each catch hides the spinner and shows the save button again, so the user can retry
            // with the same drawing still on the pad.
            e.printStackTrace()
            Toast.makeText(this, "Save Failed nih $file nama nya $fileName", Toast.LENGTH_LONG).show()
            wait.visibility = View.GONE
            save_button.visibility = View.VISIBLE
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, "Save Failed uji Kelayakan", Toast.LENGTH_SHORT).show()
            wait.visibility = View.GONE
            save_button.visibility = View.VISIBLE
        } catch (e: SQLException) {
            e.printStackTrace()
            Toast.makeText(this, "Save Failed uji Kelayakan", Toast.LENGTH_SHORT).show()
            wait.visibility = View.GONE
            save_button.visibility = View.VISIBLE
        } finally {
            // On the success path db is already closed, and the isOpen check stops a second close.
            db?.let { if (it.isOpen) it.close() }
        }
    }

    /**
     * Deletes any earlier row for this jenis and kode_uk_dtl, then inserts one new row. The new
     * row has a fresh kode_uk_foto, the encoded signature passed in signatureBitmap, and the
     * logged-in NIK as both creator and updater.
     */
    fun saveImagePathToDatabase(jenis: String, signatureBitmap: String, keterangan: String) {
        // Produces an id shaped like "ukttd-<yyyyMMdd>-" followed by the random part.
        val randomString = generateRandom("ukttd");
        var currentTimestamp = getCurrentTimestamp()
        val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        // Remove existing data with the same jenis for this kode_uk
        val selectQuery = "DELETE FROM uk_fotoktpttd_anggota WHERE jenis=? and kode_uk = ?;"
        db.execSQL(selectQuery, arrayOf(jenis, kode_uk_dtl))

        val sql = "INSERT INTO uk_fotoktpttd_anggota (kode_uk_foto, kode_uk, jenis, ttd_anggota, usr_crt, dt_crt, usr_upd, dt_upd,keterangan) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?,?);"
        println(sql)
        // Values must follow the column order above. nik_st fills both user columns, and one
        // timestamp fills both dt_crt and dt_upd.
        db.execSQL(sql, arrayOf(randomString, kode_uk_dtl, jenis, signatureBitmap, nik_st, currentTimestamp, nik_st, currentTimestamp, keterangan))
        db.close()
    }


    /**
     * Local wall-clock time with no zone, on a 24-hour clock. java.time needs API level 26 or core
     * library desugaring.
     */
    fun getCurrentTimestamp(): String {
        val currentTimestamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        return currentTimestamp
    }
    /**
     * Joins the prefix, today's date in the device locale and a 10-character part from
     * RandomStringGenerator with '-'. Because prefix and date repeat all day, uniqueness rests on
     * the random part alone.
     */
    fun generateRandom(prefix:String): String {
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val currentDate = dateFormat.format(Date())
        val randomStringGenerator = RandomStringGenerator()
        val randomPart = randomStringGenerator.generateRandomString(10) // Generate a 10-character random string

        val randomString = "$prefix-$currentDate-$randomPart"
        println("Random String: $randomString")
        return randomString;
    }
    /**
     * Inserts a comma every three digits of the integer part, counting from the right, then
     * reattaches the decimal part. For "1234567.89" the tokens are "1234567" and "89"; prepending
     * digits from the end gives "1,234,567", then "1,234,567.89". Only the first two dot-separated
     * tokens are used, so "1.2.3" gives "1.2".
     */
    fun getDecimalFormattedString(value: String): String {
        var lstrValue: String = ""
        var lstrIntValue: String =""
        var lstrDecimalValue = ""
        var lstrFinalValue = ""
        var v: StringTokenizer = StringTokenizer(value, ".")
        if (v.countTokens() > 1)
        {
            lstrIntValue = v.nextToken()
            lstrDecimalValue = v.nextToken()
        }
        else
        {
            lstrIntValue = value
        }


        var counter: Int = 0;
        var m: Int = 0
        // A trailing dot survives only when there is a single token. For "1234." the tokenizer
        // returns just "1234", so lstrIntValue keeps the whole input, the dot is set aside, and
        // the result is "1,234.".
        m = lstrIntValue.length - 1
        // a trailing dot is kept and not grouped
        if (lstrIntValue.length > 0 && lstrIntValue[m] == '.') {
            lstrValue = "."
            m--
        }
        while (m > -1) {
            // counter counts digits placed since the last comma, so the comma goes in front of
            // what would be the fourth digit.
            if (counter == 3) {
                lstrValue = ",$lstrValue"
                counter = 0
            }

            lstrValue = lstrIntValue[m] + lstrValue
            counter++
            m--
        }

        lstrFinalValue = lstrValue

        // Input with no decimal token returns the grouped integer alone, and "" returns "".
        if (lstrDecimalValue.length > 0) {
            lstrFinalValue = "$lstrFinalValue.$lstrDecimalValue"
        }

        return lstrFinalValue
    }
    // PREFERENCE FUNCTION
    private fun getPreferenceStaff() {
        // getString with a non-null default returns that default for a missing key, so !! fails
        // only if a null was stored. Both nama_cab_st and cab_staff_lapang read
        // kode_cab_staff_lapang.
        nama_cab_st = preferences.getString("kode_cab_staff_lapang","")!!
        nama_st = preferences.getString("nama","")!!
        nik_st = preferences.getString("nik","")!!
        dev_st = preferences.getString("devid","")!!
        jab_st = preferences.getString("jabatan","")!!
        cab_st = preferences.getString("cabang","")!!
        kode_cab_st = preferences.getString("kodecabang","")!!
        hp_st = preferences.getString("hp","")!!
        nama_staff_lapang = preferences.getString("nama_staff_lapang", "")!!
        nik_staff_lapang = preferences.getString("nik_staff_lapang", "")!!
        nama_cab_staff_lapang = preferences.getString("cab_staff_lapang", "")!!
        cab_staff_lapang = preferences.getString("kode_cab_staff_lapang", "")!!
        namasuamianggota = preferences.getString("nama_suami_anggota", "")!!
    }

    private fun getPreferenceAnggota(detilIntent: Intent) {
        // Reads the activity's intent property rather than the detilIntent parameter; onCreate
        // passes that same Intent. Every missing extra becomes "", which the '^' parsing then
        // treats as too few parts.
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

        namapinjamandtl = intent?.getStringExtra("namapinjaman") ?: ""
        jenispinjamandtl = intent?.getStringExtra("jenispinjaman") ?: ""
        pinjamanke = intent?.getStringExtra("pinjamanke") ?: ""
        jumlah = intent?.getStringExtra("jumlah") ?: ""
        // jenis picks the file name in saveSignature and the table and slot in
        // createDirectoryAndSaveFile.
        jenis = intent?.getStringExtra("jenis") ?: ""
        ketua_kelompok_dtl = intent?.getStringExtra("ketua_kelompok") ?: ""
        ketua_center_dtl = intent?.getStringExtra("ketua_center") ?: ""
        wakil_ketua_center_dtl = intent?.getStringExtra("wakil_ketua_center") ?: ""
        nama_ketua_kelompok_ts = intent?.getStringExtra("nama_ketua_kelompok_ts") ?: ""
        nama_ketua_center_ts = intent?.getStringExtra("nama_ketua_center_ts") ?: ""
    }

    private fun setupView() {
        app_bar_layout = findViewById(R.id.app_bar_layout)
        collapsing_toolbar = findViewById(R.id.collapsing_toolbar)
        toolbar = findViewById(R.id.toolbar)
        nested_content = findViewById(R.id.nested_content)
        image = findViewById(R.id.image)
        nama_anggota = findViewById(R.id.nama_anggota)
        nik_anggota = findViewById(R.id.nik_anggota)
        logob = findViewById(R.id.logob)
        cab_staff = findViewById(R.id.cab_staff)

        nama_pinjaman = findViewById(R.id.nama_pinjaman)
        jumlah_pinjaman = findViewById(R.id.jumlah_pinjaman)
        // Cast through View; if the layout id were bound to another view type, this would throw
        // ClassCastException.
        signaturePad = findViewById<View>(R.id.signature_pad) as SignaturePad
        // This is the same ProgressBar that the save listener shows through findViewById; the
        // catch blocks hide it through this field.
        wait = findViewById(R.id.wait)
        save_button = findViewById(R.id.save_button)
        hapus_button = findViewById(R.id.hapus_button)
    }

    //BACK BUTTON
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Finishes without setting a result, so the caller receives RESULT_CANCELED, and super is
        // not called.
        finish()
    }

    //ACTIONBAR CLICK LISTENER
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow also finishes without a result, and the event is still passed on to super.
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
