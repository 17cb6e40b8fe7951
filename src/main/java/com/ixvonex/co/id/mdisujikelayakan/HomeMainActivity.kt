/*
 * Runs the home dashboard of a member-eligibility app, kept in a local SQLite file named
 * mdismo.db. onCreate loads the logged-in staff identity from shared preferences into companion
 * fields, brings the database schema up to date with guarded ALTER and CREATE statements,
 * registers a notification row for the NIK, and then calls prepareSet to fill labels, configure
 * OneSignal push and load the first page of members into a RecyclerView. The bottom navigation and
 * clickAction route to other screens. Most routes first require that a field-staff NIK was chosen,
 * that a network is present, or that the role and acting-manager (PJS) checks done by Volley POST
 * requests pass. Sync runs as a callback chain: attendance check, then NIK check, then a
 * confirmation dialog, then loading_sinkron. Reset asks for two confirmations and an arithmetic
 * answer, then wipes preferences and app data.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterInfoAnggotaDashboard
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtUKAllDash
import com.onesignal.OneSignal
import com.sanojpunchihewa.updatemanager.UpdateManager

import id.co.ixvonex.mdisujikelayakan.CustomDialog
import id.co.ixvonex.mdisujikelayakan.CustomDialogNew

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

import unnamed.ViewAnimation
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools

class HomeMainActivity : AppCompatActivity() {
    /**
     * Preference store holding the login and field-staff selection; clearAllPreferences opens the
     * same store name to wipe it.
     */
    private lateinit var preferences: SharedPreferences
    /**
     * One handle shared by many methods: each one opens the database into it and closes it again
     * before returning, so it never stays open between calls.
     */
    private lateinit var database_mdismo: SQLiteDatabase
    private val REQUEST_CODE = 1
    private val DB_NAME = "mdismo.db"
    private var URL_CEK: String? = null
    private val URL_CEK_ABSEN = "https://app.example/hris/cek_abs_nik.php"
    private val URL_CEK_NIK = "https://app.example/mdismo/syn_java/cek_nik.php"
    private val URL_CEK_PJS =
        "https://app.example/mdismo/syn_uk/mdismouk/check_approve_pjs.php"
    private val URL_CEK_AKSES =
        "https://app.example/mdismo/syn_uk/mdismouk/check_akses_jabatan.php"
    private val URL_JSON_ONE_SIGNAL =
        "https://app.example/mdismo/syn_uk/one_signal.json"
    private lateinit var nama_staff_tv: TextView
    private lateinit var nik_staff_tv: TextView
    private lateinit var cab_staff_tv: TextView
    private lateinit var kode_cab_staff_tv: TextView
    private lateinit var hp_staff_tv: TextView
    private lateinit var jab_staff_tv: TextView
    private lateinit var tv_versi: TextView
    private lateinit var bottomNavigationView: BottomNavigationView
    private lateinit var dialog: CustomDialog
    private  var mTask2: AsyncTask<Void, Void, Void>? = null
    private lateinit var shimmerViewContainer: ShimmerFrameLayout
    private lateinit var scrollArea: NestedScrollView
    private var sinkron_tombol: CardView? = null
    private var btnapprovemanager: CardView? = null
    private var btnlihatlistanggota: LinearLayout? = null
    private var btnlihatlistkelompok: LinearLayout? = null
    private var btnuploaddata: LinearLayout? = null
    private var linBtnResetData: LinearLayout? = null
    private var LinBtnApproveManager: LinearLayout? = null
    private var LinBtnPengajuanAnggota: LinearLayout? = null
    var loadingProgressBar: ProgressBar? = null
    private var input_tombol: CardView? = null
    private var input_tombol_sinkron: CardView? = null
    private var jmlhari_tv: LinearLayout? = null
    private var bulanpakai_tv: TextView? = null
    private lateinit var parent_view: View
    private var status_sinkron: String? = null
    private var cekver: String? = null
    private var cekdev: String? = null
    private var mUpdateManager: UpdateManager? = null
    private var mSearchView: SearchView? = null
    private var haripakai_tv: TextView? = null
    private lateinit var card_logo_nofit: ImageView
    var loadMoreButton: Button? = null
    private var cDate: Date? = null
    private var fDate: String? = null
    private var nowDate: String? = null
    private lateinit var ONESIGNAL_APP_ID:String
    private var recyclerView: RecyclerView? = null
    private lateinit var adapterInfoAnggota: AdapterInfoAnggotaDashboard
    private lateinit var bt_toggle_info_add : ImageButton
    private lateinit var lyt_expand_info_add : LinearLayout
    private lateinit var scroll_area: NestedScrollView
    private lateinit var bt_toggle_info_add_agt : ImageButton
    private lateinit var lyt_expand_info_add_agt : LinearLayout
    private lateinit var nested_scroll_agt_view: NestedScrollView
    private lateinit var info_nama_staff_sinkron: TextView
    private lateinit var info_nik_staff_sinkron: TextView
    private lateinit var info_cabang_staff_sinkron: TextView
    var items: List<ModelListAgtUKAllDash>? = null
    /**
     * Backing list handed to adapterInfoAnggota in prepareSet; load_agt only appends to it, so the
     * adapter sees new rows after notifyDataSetChanged.
     */
    val itemsList = ArrayList<ModelListAgtUKAllDash>()
    private lateinit var linInfoAnggota: LinearLayout
    var total_cari = 0

    /**
     * Page size and starting row used by loadInitialData when it calls load_agt; LIMITCARI and
     * currentOffsetCari play the same roles for search-sized pages.
     */
    var LIMIT = 10
    var LIMITCARI = 5
    var currentOffset = 0
    var currentOffsetCari = 0
    private lateinit var dev_staff_tv:TextView

    /**
     * Process-wide holders for the staff identity. Because they are lateinit, reading one before
     * getPrefenceStaff has assigned it throws UninitializedPropertyAccessException.
     * getPrefenceStaff fills the staff, field-staff and branch fields with an empty string when a
     * key is absent.
     */
    companion object {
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
        lateinit var cekhar: String
    }

    /**
     * The order of steps matters: the shimmer views are looked up before they are shown, the
     * preferences are read before anything uses nama_st or nik_st, and setupView runs before
     * prepareSet writes into its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_main)
        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", MODE_PRIVATE)
        parent_view = findViewById<View>(android.R.id.content)
        initShimmer()
        // Menampilkan shimmer dan menyembunyikan konten
        showShimmer()
        initToolbar()
        getPrefenceStaff()
        setupView()
        verifyPermission()
        poto_profil()
        // The shimmer hides after a fixed 1.5 seconds, whatever the state of the loading below.
        Handler(Looper.getMainLooper()).postDelayed({
            hideShimmer()
        }, 1500) // 1500 milidetik = 1.5 detik
        // Prints every stored preference key and value to standard output.
        val allPrefs = preferences.all
        for ((key, value) in allPrefs) {
            println("Key: $key, Value: $value")
        }
        val navView: BottomNavigationView = findViewById(R.id.bottom_navigation)
        bottomNavigationView = navView
        // Returning true marks the tapped item as selected. An unknown id returns false, so the
        // selection stays where it was.
        navView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_home -> {

                }
                R.id.nav_cards -> {
                    // The card screen needs a server check (checkDataPjs), so the connection
                    // prompt is shown instead when no network is active.
                    if (adaInternet()){
                        handleCardAccess()
                    }else{
                        konfirm_koneksi()
                    }
                }
                R.id.nav_transactions -> {
                    // An empty field-staff NIK means no field staff has been chosen or synced. The
                    // user gets the sync prompt from check_sinkron_data instead of the upload
                    // screen.
                    if(nik_staff_lapang.length == 0){
                        check_sinkron_data()
                    }else{
                        val i = Intent(this, UploadData::class.java)
                        startActivity(i)
                    }
                }
                R.id.nav_settings -> {
                    val intent = Intent(this, ProfileActivity::class.java)
                    startActivity(intent)
                }
                else -> {
                    return@setOnItemSelectedListener false
                }
            }
            true
        }
        // Marks home as selected on start; the nav_home branch has no action, so nothing is
        // opened.
        navView.setSelectedItemId(R.id.nav_home)
        // The schema checks below open mdismo.db and alter it, so this call runs before them.
        AssetDatabaseOpenHelper(this, DB_NAME).saveDatabase()
        // jika db versi baru / update
        if (!existsColumnInTable("uk_fotoktpttd_anggota", "keterangan")) {
            // Each guarded ALTER runs only when its column is absent, because ADD COLUMN on an
            // existing column fails with a duplicate-column error; the guard lets the block run on
            // every launch.
            val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
            db.execSQL("ALTER TABLE uk_fotoktpttd_anggota ADD COLUMN keterangan TEXT DEFAULT NULL")
            db.close()
        }

        if (!existsColumnInTable("uk_anggota", "tipehp")) {
            val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
            db.execSQL("ALTER TABLE uk_anggota ADD COLUMN tipehp TEXT DEFAULT NULL")
            db.close()
        }
        // The three house-index columns are added together, so a probe for kode_dinding alone
        // decides for all three.
        if (!existsColumnInTable("uk_dtl_index_rumah", "kode_dinding")) {
            val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
            db.execSQL("ALTER TABLE uk_dtl_index_rumah ADD COLUMN kode_dinding TEXT DEFAULT NULL")
            db.execSQL("ALTER TABLE uk_dtl_index_rumah ADD COLUMN kode_atap TEXT DEFAULT NULL")
            db.execSQL("ALTER TABLE uk_dtl_index_rumah ADD COLUMN kode_lantai TEXT DEFAULT NULL")
            db.close()
        }
        // The DROP is a no-op here, since the table was just found missing; foreign key
        // enforcement is turned off around the create and back on after.
        if (!isTableExists( "tbl_district")) {
            database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
            database_mdismo.execSQL("PRAGMA foreign_keys = false")
            database_mdismo.execSQL("DROP TABLE IF EXISTS 'tbl_district'")
            val createTableQuery ="CREATE TABLE 'tbl_district' (" +
                    " 'id' INTEGER NOT NULL ," +
                    " 'name' text(200)," +
                    " 'kodepos' TEXT(50))"
            database_mdismo.execSQL(createTableQuery)
            database_mdismo.execSQL("PRAGMA foreign_keys = true")
            database_mdismo.close()
        }
       if (!isTableExists( "tbl_provinsi")) {
            database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
            database_mdismo.execSQL("PRAGMA foreign_keys = false")
            database_mdismo.execSQL("DROP TABLE IF EXISTS 'tbl_provinsi'")
            val createTableQuery ="CREATE TABLE 'tbl_provinsi' (" +
                    " 'id' INTEGER NOT NULL ," +
                    " 'name' text(200))"
            database_mdismo.execSQL(createTableQuery)
            database_mdismo.execSQL("PRAGMA foreign_keys = true")
            database_mdismo.close()
        }
        if (!isTableExists( "tbl_kabupaten")) {
            database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
            database_mdismo.execSQL("PRAGMA foreign_keys = false")
            database_mdismo.execSQL("DROP TABLE IF EXISTS 'tbl_kabupaten'")
            val createTableQuery ="CREATE TABLE 'tbl_kabupaten' (" +
                    " 'id' INTEGER NOT NULL ," +
                    " 'name' text(200))"
            database_mdismo.execSQL(createTableQuery)
            database_mdismo.execSQL("PRAGMA foreign_keys = true")
            database_mdismo.close()
        }
        // use closes the connection even when the statement throws; total_anggota counts rows in
        // this table.
        if (!isTableExists( "officer_all")) {
            val createTableQuery = """
    CREATE TABLE officer_all (
        officercode TEXT,
        officername TEXT,
        branchcode TEXT,
        joindate TEXT,
        noktp TEXT,
        nohp TEXT
    )
""".trimIndent()
            openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null).use { it.execSQL(createTableQuery) }
        }

        // yang perlu di update
        if (!existsColumnInTable("uk_lwk_anggota_absen","ttd_anggota")) {
            // Same guarded pattern: it adds the column only when existsColumnInTable reports it
            // missing.
            database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
            database_mdismo.execSQL("ALTER TABLE uk_lwk_anggota_absen ADD COLUMN ttd_anggota TEXT DEFAULT NULL")
            database_mdismo.close()
        }



        // Latitude and longitude are probed one by one, so either can be added on its own.
        if (!existsColumnInTable("center", "latitude")) {
            val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
            db.execSQL("ALTER TABLE center ADD COLUMN latitude TEXT DEFAULT NULL")
            db.close()
        }
        if (!existsColumnInTable("center", "longitude")) {
            val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
            db.execSQL("ALTER TABLE center ADD COLUMN longitude TEXT DEFAULT NULL")
            db.close()
        }
        if (!isTableExists( "tbl_kelompok")) {
            database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
            database_mdismo.execSQL("PRAGMA foreign_keys = false")
            database_mdismo.execSQL("DROP TABLE IF EXISTS tbl_kelompok")
            val createTableQuery = """
    CREATE TABLE tbl_kelompok (
        branchcode TEXT(200),
        centerid TEXT(10),
        centername TEXT(200),
        meetingday TEXT(10),
        meetingtime TEXT(200),
        latitude TEXT(200),
        longitude TEXT(200),
        groupid TEXT(10),
        groupname TEXT(200),
        grouphead TEXT(200),
        officercode TEXT(200),
        status TEXT(10)
    )
""".trimIndent()
            database_mdismo.execSQL(createTableQuery)
            database_mdismo.execSQL("PRAGMA foreign_keys = true")
            database_mdismo.close()
        }
        // One row per NIK with a status column; prepareSet reads status, and a value of "no" turns
        // push off.
        if (!isTableExists( "notifikasi")) {
            database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
            database_mdismo.execSQL("PRAGMA foreign_keys = false")
            database_mdismo.execSQL("DROP TABLE IF EXISTS notifikasi")
            val createTableQuery = """
   CREATE TABLE IF NOT EXISTS notifikasi (
    device_id TEXT NOT NULL,
    nik TEXT NOT NULL,
    nama TEXT,
    cabang TEXT,
    status TEXT
)
""".trimIndent()
            database_mdismo.execSQL(createTableQuery)
            database_mdismo.execSQL("PRAGMA foreign_keys = true")
            database_mdismo.close()
        }
        // Created empty here when missing.
        if (!isTableExists( "bank_list")) {
            database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
            database_mdismo.execSQL("PRAGMA foreign_keys = false")
            database_mdismo.execSQL("DROP TABLE IF EXISTS bank_list")
            val createTableQuery = """
   CREATE TABLE IF NOT EXISTS bank_list (
    BankCode TEXT NOT NULL,
    BankName TEXT NOT NULL,
    sts TEXT
)
""".trimIndent()
            database_mdismo.execSQL(createTableQuery)
            database_mdismo.execSQL("PRAGMA foreign_keys = true")
            database_mdismo.close()
        }
        // Holds counts (jumlah) per kode_uk and jenis; all three columns are NOT NULL.
        if (!isTableExists( "tanaman_ppi")) {
            database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
            database_mdismo.execSQL("PRAGMA foreign_keys = false")
            database_mdismo.execSQL("DROP TABLE IF EXISTS tanaman_ppi")
            val createTableQuery = """
   CREATE TABLE IF NOT EXISTS tanaman_ppi (
    kode_uk TEXT NOT NULL,
    jenis TEXT NOT NULL,
    jumlah INTEGER NOT NULL
)
""".trimIndent()
            database_mdismo.execSQL(createTableQuery)
            database_mdismo.execSQL("PRAGMA foreign_keys = true")
            database_mdismo.close()
        }
        if (!existsColumnInTable("foto_uk_pen", "kode_file_foto_rinci")) {
            val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
            db.execSQL("ALTER TABLE foto_uk_pen ADD COLUMN kode_file_foto_rinci TEXT DEFAULT NULL")
            db.close()
        }
        if (!existsColumnInTable("uk_anggota", "no_kartu_keluarga")) {
            val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
            db.execSQL("ALTER TABLE uk_anggota ADD COLUMN no_kartu_keluarga TEXT DEFAULT NULL")
            db.close()
        }
        // The four uk_pengajuan columns (cashortransfer, kodebank, norek, namarek) each get their
        // own probe, so any subset missing is filled in.
        if (!existsColumnInTable("uk_pengajuan", "cashortransfer")) {
            val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
            db.execSQL("ALTER TABLE uk_pengajuan ADD COLUMN cashortransfer TEXT DEFAULT NULL")
            db.close()
        }
        if (!existsColumnInTable("uk_pengajuan", "kodebank")) {
            val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
            db.execSQL("ALTER TABLE uk_pengajuan ADD COLUMN kodebank TEXT DEFAULT NULL")
            db.close()
        }
        if (!existsColumnInTable("uk_pengajuan", "norek")) {
            val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
            db.execSQL("ALTER TABLE uk_pengajuan ADD COLUMN norek TEXT DEFAULT NULL")
            db.close()
        }
        if (!existsColumnInTable("uk_pengajuan", "namarek")) {
            val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
            db.execSQL("ALTER TABLE uk_pengajuan ADD COLUMN namarek TEXT DEFAULT NULL")
            db.close()
        }
        if (!existsColumnInTable("uk_ppi_anggota", "versionkey")) {
            val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
            db.execSQL("ALTER TABLE uk_ppi_anggota ADD COLUMN versionkey TEXT DEFAULT NULL")
            db.close()
        }
        // Registers the NIK for notifications once: a row is inserted only when none exists for
        // nik_st, so relaunches do not duplicate it. A new row starts with status 'ya'. With no
        // stored login the NIK is an empty string, and a row keyed by it is inserted the same way.
        database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        val query = "SELECT * FROM notifikasi WHERE nik = ?"
        val cursor = database_mdismo.rawQuery(query, arrayOf(nik_st))
        if (cursor.count == 0) {
            val insertQuery = """
        INSERT INTO notifikasi (device_id, nik, nama, cabang, status)
        VALUES (?, ?, ?, ?, 'ya');
    """.trimIndent()
            database_mdismo.execSQL(insertQuery, arrayOf(dev_st, nik_st, nama_st, kode_cab_st))
            println("Data inserted: $insertQuery")
        } else {
            println("Data dengan NIK $nik_st sudah ada di tabel notifikasi")
        }
        cursor.close()
        database_mdismo.close()
        // Shows the dashboard once the tables above are in place (it counts officer_all).
        prepareSet()
    }

    /**
     * The content area stays hidden from here until hideShimmer shows it.
     */
    private fun initShimmer() {
        shimmerViewContainer = findViewById(R.id.shimmer_view_container)
        scrollArea = findViewById(R.id.scroll_area)
        scrollArea.visibility = View.GONE
    }

    /**
     * Shows the shimmer placeholder and hides the content so only one is visible at a time.
     */
    private fun showShimmer() {
        shimmerViewContainer.visibility = View.VISIBLE
        shimmerViewContainer.startShimmer()
        scrollArea.visibility = View.GONE
    }

    /**
     * Reverses showShimmer: stops the animation, removes the placeholder and reveals the scroll
     * area.
     */
    private fun hideShimmer() {
        shimmerViewContainer.stopShimmer()
        shimmerViewContainer.visibility = View.GONE
        scrollArea.visibility = View.VISIBLE
    }
    /**
     * Looks the name up in sqlite_master with the name bound as a parameter, so a quote in the
     * name cannot change the query. Opens its own connection and closes it before returning.
     */
    fun isTableExists(tableName: String): Boolean {
        var cursor: Cursor? = null
        var exists = false
        val db = this.openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        val query = "SELECT name FROM sqlite_master WHERE type='table' AND name=?"
        cursor = db.rawQuery(query, arrayOf(tableName))
        if (cursor != null && cursor.moveToFirst()) {
            exists = true
        }
        cursor?.close()
        db.close()
        return exists
    }
    /**
     * A LIMIT 0 select returns no rows but still exposes the column names, so getColumnIndex tells
     * whether the column exists. The table name is concatenated in because identifiers cannot be
     * bound. Any exception, such as a missing table, yields false, so a caller cannot tell a
     * missing table from a missing column.
     */
    private fun existsColumnInTable(inTable: String, columnToCheck: String): Boolean {
        var cursor: Cursor? = null
        var k = true
        var newDB =  this.openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        try {
            //Query 0 rows, only the columns are needed
            cursor = newDB.rawQuery(
                "SELECT * FROM " + inTable + " LIMIT 0", null
            )
            //getColumnIndex() gives us the index (0 to ...) of the column - otherwise we get a -1
            k = cursor.getColumnIndex(columnToCheck) != -1
        } catch (e: Exception) {
            //Something went wrong. Missing the database? The table?
            k = false
        } finally {
            // Both the cursor and the connection are closed on every path, including the exception
            // path.
            if (cursor != null) cursor.close()
            newDB.close()
        }
        return k
    }
    /**
     * The tint goes on the navigation icon before the toolbar becomes the action bar. The bar has
     * a fixed title and no up arrow.
     */
    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        // Set color filter for navigation icon if needed
        val navigationIcon = toolbar.navigationIcon
        navigationIcon?.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP)

        // Set the toolbar as the activity's action bar
        setSupportActionBar(toolbar)

        // Retrieve the action bar instance and set its properties
        supportActionBar?.apply {
            title = "UJI KELAYAKAN"
            setDisplayHomeAsUpEnabled(false)
        }

        // Set system bar color
        Tools.setSystemBarColor(this, R.color.white)
        Tools.setSystemBarLight(this)
    }
    private fun handleCardAccess(){
        // Asks the server for the branch's acting-manager (PJS) NIK, then opens the manager list
        // if the user is that NIK or holds one of five titles. Example: jab_st "FIELD OFFICER" and
        // a returned NIK different from nik_st leaves both flags 0, so the bukan_branch_manager
        // dialog shows.
        checkDataPjs { nikpjs ->
            var accesss = 0
            var gotopjs = 0
            val pjs =  (nikpjs == "$nik_st")
            if (pjs == false) { gotopjs = 0}else{gotopjs = 1}
            if ((jab_st == "BRANCH MANAGER") or (jab_st == "ASSISTANT BRANCH MANAGER") or (jab_st == "PROGRAMMER") or (jab_st == "MIS REGIONAL STAFF") or (jab_st == "MIS HEAD OFFICE STAFF")) { accesss = 1}
            if((accesss == 0) and (gotopjs == 0)){
                when {
                    accesss == 0 -> {bukan_branch_manager()}
                    gotopjs == 0 -> {dialog = CustomDialog(this, "Halo $nama_st", "Maaf anda bukan PJS, Silahkan Informasikan ke MIS utk PJSnya")
                        dialog.show()
                    }
                    else -> {bukan_branch_manager()}
                }
            }else{
                val intent = Intent(this, ListDataAnggotaManager::class.java)
                startActivity(intent)
            }
        }
    }
    /**
     * The blocking HTTP work runs on the IO dispatcher, so callers can use it from the main
     * thread. Only a 200 response is parsed; any other status returns null. Lines are joined
     * without separators, which a JSON parser accepts.
     */
    suspend fun fetchJsonData(urlString: String): JSONObject? = withContext(Dispatchers.IO) {
        var result: JSONObject? = null
        val urlConnection: HttpURLConnection
        val url = URL(urlString)
        urlConnection = url.openConnection() as HttpURLConnection
        urlConnection.requestMethod = "GET"
        val responseCode = urlConnection.responseCode
        if (responseCode == HttpURLConnection.HTTP_OK) {
            val reader = BufferedReader(
                InputStreamReader(urlConnection.inputStream)
            )
            val response = StringBuilder()
            var inputLine: String?
            while (reader.readLine().also { inputLine = it } != null) {
                response.append(inputLine)
            }
            reader.close()
            result = JSONObject(response.toString())
        }
        // The connection is released whether or not the body was read.
        urlConnection.disconnect()
        result
    }
    private fun poto_profil(){
        nik_st.replace("/","-")
        val wrapper = ContextWrapper(applicationContext)
        // getDir creates the private imageDir folder if needed. A saved profil.jpg there wins;
        // otherwise the bundled logo drawable is loaded through an android.resource URI.
        val sd = wrapper.getDir("imageDir", MODE_PRIVATE)
        val directory = File(sd, "profil" + ".jpg")
        if(directory.exists()){
            val b = BitmapFactory.decodeFile(directory.absolutePath)
            findViewById<ImageView>(R.id.card_logo).setImageBitmap(b)
        }else{
            val res = "android.resource://com.ixvonex.co.id.mdisujikelayakan/drawable/logo"
            val viewku = findViewById<ImageView>(R.id.card_logo)
            val myUri = Uri.parse(res)
            viewku.setImageURI(myUri)
        }
    }
    private fun poto_profi_staff_lapang(nik:String) {
        // Slashes in the NIK become dashes in the file name, for example "12/34" loads
        // "12-34.jpg". Glide shows the logo while loading and also when loading fails.
        val url = "https://www.app.example/apphris/muka/" + nik.replace("/","-") + ".jpg"
        val imageView = findViewById<ImageView>(R.id.img_staff_lapang)
        Glide.with(this@HomeMainActivity)
            .load(url)
            .placeholder(R.drawable.logo)
            .error(R.drawable.logo)
            .into(imageView)
    }
    /**
     * Checks five permissions and requests the whole array when any one is missing. Entries
     * already granted come back granted without a new prompt.
     */
    private fun verifyPermission() {
        // Daftar izin yang diperlukan
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        // Memeriksa apakah semua izin telah diperbolehkan
        val allPermissionsGranted = permissions.all { permission ->
            ContextCompat.checkSelfPermission(applicationContext, permission) == PackageManager.PERMISSION_GRANTED
        }

        // Meminta izin jika belum semua izin diperbolehkan
        if (!allPermissionsGranted) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE)
        }
    }
    private fun getPrefenceStaff(){
        // getString with an "" default returns null only if null was stored, so the !! holds in
        // normal use; a missing key gives an empty string.
        nama_st =  preferences.getString("nama", "")!!
        nik_st =  preferences.getString("nik", "")!!
        dev_st = preferences.getString("devid", "")!!
        jab_st = preferences.getString("jabatan", "")!!
        cab_st = preferences.getString("cabanglogin", "")!!
        kode_cab_st = preferences.getString("kodecabanglogin", "")!!
        hp_st = preferences.getString("hp", "")!!
        nama_staff_lapang = preferences.getString("nama_staff_lapang","")!!
        nik_staff_lapang = preferences.getString("nik_staff_lapang","")!!
        // The field-staff branch code comes from the key kode_cab_staff_lapang and the branch name
        // from cab_staff_lapang.
        cab_staff_lapang = preferences.getString("kode_cab_staff_lapang","")!!
        nama_cab_staff_lapang = preferences.getString("cab_staff_lapang","")!!
        // Also copies the selected sync branch into ListStaffLapangActivity's static fields, with
        // null mapped to an empty string.
        ListStaffLapangActivity.kode_cab_sinkron = preferences.getString("kode_cab_sinkron","") ?: ""
        ListStaffLapangActivity.nama_cab_sinkron = preferences.getString("nama_cab_sinkron","") ?: ""
    }
    /**
     * Lookups only; prepareSet and the toggle handlers depend on these being assigned first.
     */
    private fun setupView() {
        tv_versi = findViewById(R.id.tv_versi)
        nama_staff_tv=findViewById(R.id.nama_staff)
        nik_staff_tv=findViewById(R.id.nik_staff)
        cab_staff_tv=findViewById(R.id.cabang_staff)
        kode_cab_staff_tv = findViewById(R.id.kode_cabang_staff)
        jab_staff_tv=findViewById(R.id.jabatan_staff)
        hp_staff_tv=findViewById(R.id.hp_staff)
        card_logo_nofit = findViewById(R.id.card_logo_nofit)
        bt_toggle_info_add = findViewById(R.id.bt_toggle_info_add)
        lyt_expand_info_add = findViewById(R.id.lyt_expand_info_add)
        scroll_area = findViewById(R.id.scroll_area)
        bt_toggle_info_add_agt = findViewById(R.id.bt_toggle_info_add_agt)
        lyt_expand_info_add_agt = findViewById(R.id.lyt_expand_info_add_agt)
        nested_scroll_agt_view  = findViewById(R.id.nested_scroll_agt_view )

        info_cabang_staff_sinkron = findViewById(R.id.info_cabang_staff_sinkron)
        info_nik_staff_sinkron = findViewById(R.id.info_nik_staff_sinkron)
        info_nama_staff_sinkron = findViewById(R.id.info_nama_staff_sinkron)
        linInfoAnggota = findViewById<LinearLayout>(R.id.linInfoData)
    }
    private fun toggleSectionTextAgt(view: View) {
        // toggleArrow's result decides the direction: on true the section expands, and once the
        // animation ends the nested scroll view moves to show it; on false it collapses.
        val show = com.ixvonex.co.id.mdisujikelayakan.utils.Tools.toggleArrow(view)
        if (show) {
            ViewAnimation.expand(lyt_expand_info_add_agt, object : ViewAnimation.AnimListener {
                override fun onFinish() {
                    Tools.nestedScrollTo(nested_scroll_agt_view, lyt_expand_info_add_agt)
                }
            })
        } else {
            ViewAnimation.collapse(lyt_expand_info_add_agt)
        }
    }
    private fun toggleSectionText(view: View) {
        // Same flow as toggleSectionTextAgt, for the other section and scroll container.
        val show = com.ixvonex.co.id.mdisujikelayakan.utils.Tools.toggleArrow(view)
        if (show) {
            ViewAnimation.expand(lyt_expand_info_add, object : ViewAnimation.AnimListener {
                override fun onFinish() {
                    Tools.nestedScrollTo(scroll_area, lyt_expand_info_add)
                }
            })
        } else {
            ViewAnimation.collapse(lyt_expand_info_add)
        }
    }
    /**
     * Cuts the name at maxLen, then back to the last full word, and appends dots. Example with
     * maxLen 10: "Ani Budi Cahaya" (15 chars) cuts to "Ani Budi C"; the last space is at 8, so the
     * result is "Ani Budi...". A name with no space in range is cut hard. A name of exactly maxLen
     * stays as it is. The result can be up to maxLen + 3 chars.
     */
    fun shortenName(name: String, maxLen: Int = 30): String {
        return if (name.length > maxLen) {
            var shortName = name.substring(0, maxLen)
            // Cari spasi terakhir dalam rentang maksimal untuk memotong nama dengan kata terakhir yang utuh
            val lastSpaceIndex = shortName.lastIndexOf(' ')

            // Potong nama pada kata terakhir yang utuh
            shortName = if (lastSpaceIndex != -1) shortName.substring(0, lastSpaceIndex) else shortName

            // Tambahkan titik-titik untuk menunjukkan nama yang dipotong
            "$shortName..."
        } else {
            name // Nama tidak perlu dipotong
        }
    }
    private fun prepareSet() {
        // The name and branch labels are shortened to 30 chars; the other labels show raw
        // preference values.
        nama_staff_tv.text = shortenName(nama_st)
        nik_staff_tv.text = nik_st
        cab_staff_tv.text = shortenName(cab_st)
        kode_cab_staff_tv.text = kode_cab_st
        hp_staff_tv.text = hp_st
        jab_staff_tv.text = jab_st
        tv_versi.text = "Version 1.0.3"
            // lifecycleScope cancels this coroutine when the activity is destroyed. The push setup
            // runs only if the config JSON was fetched.
            lifecycleScope.launch {
                val jsonData = try {
                    fetchJsonData(URL_JSON_ONE_SIGNAL)
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
                // The status read here comes from the row onCreate inserted for this NIK; no row
                // leaves status empty.
                if (jsonData != null) {
                    database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
                    val query = "SELECT status FROM notifikasi WHERE nik = ?"
                    val cursor = database_mdismo.rawQuery(query, arrayOf(nik_st))
                    var status = ""
                    if ( cursor.moveToFirst()) {
                        status = cursor.getString(0)
                    }
                    cursor.close()
                    database_mdismo.close()

                    // The push app id comes from the "id" key of the fetched JSON, and the
                    // device's ANDROID_ID becomes the external user id.
                    ONESIGNAL_APP_ID = jsonData.getString("id")
                    val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                    // Only an explicit "no" disables push. "ya", an empty status or any other
                    // value enables it and initialises the SDK.
                    if (status == "no"){
                        OneSignal.disablePush(true)
                    }else{
                        OneSignal.disablePush(false)
                        OneSignal.initWithContext(this@HomeMainActivity)
                        OneSignal.setAppId(ONESIGNAL_APP_ID)
                        OneSignal.promptForPushNotifications()
                        OneSignal.setExternalUserId(deviceId, object : OneSignal.OSExternalUserIdUpdateCompletionHandler {
                            override fun onSuccess(results: JSONObject) {
                                println(results)
                            }

                            override fun onFailure(error: OneSignal.ExternalIdError) {
                                println(error.message)
                            }
                        })
                    }
                } else {
                    println("Failed to retrieve JSON data.")
                }
            }
        bt_toggle_info_add.setOnClickListener { toggleSectionText(bt_toggle_info_add) }
        bt_toggle_info_add_agt.setOnClickListener { toggleSectionTextAgt(bt_toggle_info_add_agt) }
        card_logo_nofit.setOnClickListener {
            val intent = Intent(this@HomeMainActivity, NotifikasiActivity::class.java)
            startActivity(intent)
        }
        // The field-staff card is filled only after a field staff has been chosen; the photo is
        // fetched from the server by that NIK.
        if(nama_staff_lapang.length > 0){
            info_cabang_staff_sinkron.text = "Cabang : "+ nama_cab_staff_lapang
            info_nik_staff_sinkron.text = "Nik Staff : "+ nik_staff_lapang
            info_nama_staff_sinkron.text = "Nama Staff : "+nama_staff_lapang
            poto_profi_staff_lapang(nik_staff_lapang)
        }
        // The same RecyclerView is looked up twice; the layout manager set on rvAnggota replaces
        // the first one.
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.setHasFixedSize(true)
        val rvAnggota: RecyclerView = findViewById(R.id.recyclerView)
        // The adapter keeps a reference to itemsList, so rows that load_agt appends later show up
        // once it notifies.
        adapterInfoAnggota = AdapterInfoAnggotaDashboard(itemsList)
        rvAnggota.layoutManager = LinearLayoutManager(applicationContext)
        rvAnggota.adapter = adapterInfoAnggota
        // The member query filters on the field-staff NIK, so it runs only when one is set.
        if(nik_staff_lapang.length > 0){
            loadInitialData()
        }
        // Prints the officer_all row count to the log.
        println("TOTALANGGOTA"+total_anggota().toString())

    }

    /**
     * COUNT(*) always returns one row, so the result is 0 for an empty table. The value comes from
     * that row.
     */
    internal  fun total_anggota():Int {
        var total_anggota = 0
        database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        var sql = "SELECT COUNT(*) FROM officer_all "
        val cursor = database_mdismo.rawQuery(sql, null)
        if(cursor.moveToNext()){
            total_anggota = cursor.getInt(0)
        }
        cursor.close()
        database_mdismo.close()
        return total_anggota;
    }

    // Function to load initial data
    private fun loadInitialData() {
        // Loads the first page: LIMIT rows starting at currentOffset.
        load_agt(currentOffset, LIMIT)
    }

    // Function to load paginated data
    private fun load_agt(offset: Int, limit: Int) {
        // Builds a WHERE clause bound to the field-staff branch and, when the NIK is not blank, to
        // usr_crt, so only members created by that staff are listed. Example: offset 0 and limit
        // 10 gives "LIMIT 10 OFFSET 0", ordered by center, group and name. Rows are appended to
        // itemsList, which is never cleared here.
        database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        var sql = " where 1=1  AND cabang=? ";
        val selectionArgs = arrayListOf(cab_staff_lapang)
        // filter per staff jika nik staff lapang diisi
        var whereUsrCrt = if (!nik_staff_lapang.isBlank()) {
            selectionArgs.add(nik_staff_lapang)
            sql + " AND usr_crt=?"
        } else {
            sql
        }

        val fieldNameSelect = "kode_uk, cabang, tipe, nama, nik, tahun_kadaluarsa, tempat_lahir, tgl_lahir, nama_suami, status_kawin, rt, rw, desa, kecamatan, kabupaten, no_id, no_center, kelompok, tgl_pengambilan_data, tgl_bergabung, nama_ibu_kandung, tempat_tgl_ortu, wilayah, cek_client, handphone, cek_pnjmn_koperasi, cek_pnjmn_bank, cek_tidak_ada_akses, cek_rekening_tabungan, cek_asuransi, cek_anggota_ixvonex, no_hp,tipehp, status_uji, usr_crt, dt_crt, usr_upd, dt_upd";

        // The cursor indexes read below follow the order of fieldNameSelect, so a change to that
        // list needs matching index changes.
        var sqlq = "SELECT $fieldNameSelect FROM uk_anggota $whereUsrCrt order by no_center,kelompok, nama  ASC LIMIT ${limit} OFFSET ${offset}"
        var cursor = database_mdismo.rawQuery(sqlq, selectionArgs.toTypedArray())

        // An empty page shows the linInfoAnggota panel and leaves the list as it was; a page with
        // rows hides it.
        if (cursor.count == 0) {
            // Handle no data found
            linInfoAnggota.visibility = View.VISIBLE
            cursor.close()
        } else {
            linInfoAnggota.visibility = View.GONE
            while (cursor.moveToNext()) {
                val kode_uk = cursor.getString(0);
                val  cabang = cursor.getString(1);
                val  tipe = cursor.getString(2);
                val  nama = cursor.getString(3);
                val  nik = cursor.getString(4);
                val  tahun_kadaluarsa = cursor.getString(5);
                val  tempat_lahir = cursor.getString(6);
                val  tgl_lahir = cursor.getString(7);
                val  nama_suami = cursor.getString(8);
                val  status_kawin = cursor.getString(9);
                val  rt = cursor.getString(10);
                val  rw = cursor.getString(11);
                val  desa = cursor.getString(12);
                val  kecamatan = cursor.getString(13);
                val  kabupaten = cursor.getString(14);
                val  no_id = cursor.getString(15);
                val  no_center = cursor.getString(16);
                val  kelompok = cursor.getString(17);
                val  tgl_pengambilan_data = cursor.getString(18);
                val  tgl_bergabung = cursor.getString(19); // date
                val  nama_ibu_kandung = cursor.getString(20);
                val  tempat_tgl_ortu = cursor.getString(21); // text
                val  wilayah = cursor.getString(22); // kota tinggal / tempat tinggal
                val  cek_client = cursor.getString(23);
                val  handphone = cursor.getString(24);
                val  cek_pnjmn_koperasi = cursor.getString(25);
                val  cek_pnjmn_bank = cursor.getString(26);
                val  cek_tidak_ada_akses = cursor.getString(27);
                val  cek_rekening_tabungan = cursor.getString(28);
                val  cek_asuransi = cursor.getString(29);
                val  cek_anggota_ixvonex = cursor.getString(30);
                val  no_hp = cursor.getString(31);
                val  tipehp = cursor.getString(32);
                val  status_uji = cursor.getString(33);
                // Index 34 (usr_crt) is skipped; 35 is dt_crt, and timeAgoIndo turns it into an
                // elapsed-time label.
                val  dt_crt = cursor.getString(35);
                val s = timeAgoIndo(dt_crt);
                var   keteranganstatus = "";
                // Status "0", "1" and "2" map to rejected, waiting and approved text; any other
                // value or null leaves the label empty.
                if (status_uji != null) {
                    // Gunakan when untuk membandingkan string
                    when (status_uji) {
                        "0" -> keteranganstatus = "Anggota di Tolak Manager"
                        "1" -> keteranganstatus = "Menunggu Approve Manager"
                        "2" -> keteranganstatus = "Anggota sudah di Approve Manager"
                    }
                }
                val handphone1 = handphone
                val info =
                    "${nama}<br><small> ${tipe} - ${no_center} - ${kelompok} - ${handphone1}<br><u><strong>${keteranganstatus}</strong></u></small>"

                // The first argument is the HTML-style summary built just above; the rest are the
                // raw column values plus the elapsed-time label.
                val info_anggota = ModelListAgtUKAllDash(info,nama,cabang,tipe,kode_uk,nik,tahun_kadaluarsa,tempat_lahir,tgl_lahir,nama_suami,status_kawin,rt,rw,desa,kecamatan,kabupaten,no_id,no_center,kelompok,tgl_pengambilan_data,tgl_bergabung,nama_ibu_kandung,tempat_tgl_ortu,wilayah,cek_client,  handphone1,cek_pnjmn_koperasi,cek_pnjmn_bank,cek_tidak_ada_akses,cek_rekening_tabungan, cek_asuransi,cek_anggota_ixvonex,no_hp,tipehp,status_uji,s)
                itemsList.add(info_anggota) // Add item to the list
            }
            // Notifies once per page instead of once per row.
            adapterInfoAnggota.notifyDataSetChanged() // Notify adapter of data change

            cursor.close()
        }


        try {
            database_mdismo.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun timeAgoIndo(dtCrt: String): String {
        // Parses the stored timestamp in the pattern yyyy-MM-dd HH:mm:ss; other text throws
        // DateTimeParseException.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val crtDate = LocalDateTime.parse(dtCrt, formatter)
        val now = LocalDateTime.now()

        // Days come from the whole duration, while hours and minutes take the remainder. Example:
        // 2 days 3 hours 0 minutes ago gives "2 Hari\n3 Jam", since zero parts are skipped and
        // trim drops the last newline. Under a minute, or a time in the future where every part is
        // 0 or less, yields "Baru saja".
        val duration = Duration.between(crtDate, now)
        val days = duration.toDays()
        val hours = duration.toHours() % 24
        val minutes = duration.toMinutes() % 60

        val result = StringBuilder()
        if (days > 0) result.append("$days Hari\n")
        if (hours > 0) result.append("$hours Jam\n")
        if (minutes > 0) result.append("$minutes Menit\n")

        return if (result.isEmpty()) "Baru saja" else result.toString().trim()
    }
    private fun check_sinkron_data(){
        // A FIELD OFFICER is told to sync first; any other role is told to sync with a
        // verification code. The two when blocks ensure the dialog field is assigned before show.
        when (jab_st) {
            "FIELD OFFICER" -> {
                dialog = CustomDialog(this,"Halo $nama_st","silahkan sinkron data terlebih dahulu")
            }
        }
        when (jab_st) {
            "FIELD OFFICER" -> {
            }else ->{
                dialog = CustomDialog(this,"Halo $nama_st","silahkan sinkron data terlebih dahulu menggunakan kode verifikasi")
            }
        }
        dialog.show()
    }

    fun adaInternet(): Boolean {
        // Returns true whenever the system reports any active network; it does not test that the
        // internet can actually be reached.
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null
    }
    /**
     * Reuses the sync-confirmation layout with OK hidden, so the only choice is closing the
     * no-connection notice.
     */
    private fun konfirm_koneksi() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_konfirmasi_sinkron)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
        val btnOk = dialog.findViewById<Button>(R.id.btnOk)
        val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)
        tvTitle.text = "Halo $nama_st"
        tvMessage.text = "Device anda belum terhubung ke internet"
        btnOk.visibility = View.GONE
        btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
    private fun checkDataPjs(callback: (String) -> Unit) {
        // POSTs the login branch code and reads the JSON reply. A reply without "data" or "ket"
        // throws and shows the connection dialog instead. On success the "ket" value (the acting
        // manager's NIK) goes to the callback, which Volley runs on the main thread. On failure
        // the callback is never called.
        val request: StringRequest = object : StringRequest(
            Request.Method.POST,
            URL_CEK_PJS,
            Response.Listener { response ->
                try {
                    val akses = JSONObject(response)
                    println(akses)
                    var values = akses.getString("data")
                    values = akses.getString("ket")
                    // Panggil callback dengan nilai 'ket'
                    callback(values)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    konfirm_koneksi()
                }
            },
            Response.ErrorListener { konfirm_koneksi() }
        ) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["cabang"] = kode_cab_st
                return params
            }
        }
        // A new request queue is created for each call.
        val queue = Volley.newRequestQueue(this)
        queue.add(request)
    }
    private fun checkDataAksesJabatan(callback: (String) -> Unit) {
        // Same request pattern as checkDataPjs, sending the user's title. The "ket" value is
        // tested in clickAction with contains, so it is read as text listing the allowed titles.
        val request: StringRequest = object : StringRequest(
            Request.Method.POST,
            URL_CEK_AKSES,
            Response.Listener { response ->
                try {
                    val akses = JSONObject(response)
                    println(akses)
                    var values = akses.getString("data")
                    values = akses.getString("ket")
                    // Panggil callback dengan nilai 'ket'
                    callback(values)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    konfirm_koneksi()
                }
            },
            Response.ErrorListener { konfirm_koneksi() }
        ) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["jabatan"] = jab_st
                return params
            }
        }
        val queue = Volley.newRequestQueue(this)
        queue.add(request)
    }
    internal fun bukan_branch_manager() {
        // Shared denial dialog for every manager-only route, kept in the dialog field.
        dialog = CustomDialog(this, "Halo $nama_st", "Maaf anda bukan Branch Manager atau Assistant Manager")
        dialog.show()
    }
    private fun cek_nik_staff_lapang(cab_masuk: String) {
        // Second step of the field-staff sync: stat "1" stores the branch from the attendance
        // check under kodecabang and opens the confirmation for the field staff; stat "0" reports
        // an outdated NIK. Any other stat does nothing.
        val request: StringRequest = object : StringRequest(
            Request.Method.POST,
            URL_CEK_NIK,
            Response.Listener { response ->
                try {
                    val obj = JSONObject(response)
                    val status = obj.getString("stat")
                    println(status)
                    if (status == "1") {
                        preferences.edit().putString("kodecabang", cab_masuk).apply()
                        konfirm_nik(
                            nik_staff_lapang,
                            nama_staff_lapang,
                            nama_cab_staff_lapang,
                            cab_masuk
                        )
                    }
                    if (status == "0") {
                        dialog =
                            CustomDialog(this, "Maaf $nama_st", "NIK anda di MDIS masih terdaftar NIK lama, segera hubungi staff MIS")
                        dialog.show()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    konfirm_koneksi()
                }
            },
            Response.ErrorListener { konfirm_koneksi() }
        ) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["nik"] = nik_staff_lapang
                params["cab"] = cab_masuk
                return params
            }
        }
        val queue = Volley.newRequestQueue(this)
        queue.add(request)
    }
    private fun konfirm_nik(
        nik: String,
        nama: String,
        cabang: String,
        kode_cabang: String
    ) {
        // On OK, loading_sinkron gets the NIK, name, branch code and branch name as extras, with
        // kode left empty. Cancel just closes the dialog.
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_konfirmasi_sinkron)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
        val btnOk = dialog.findViewById<Button>(R.id.btnOk)
        val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)
        tvTitle.text = "Halo $nama_st"
        tvMessage.text = "Yakin ingin mensinkron data anggota Cabang $kode_cabang" + " - " + cabang + " hari ini?"
        btnCancel.setOnClickListener { dialog.dismiss() }
        btnOk.setOnClickListener {
            dialog.dismiss()
            val i = Intent(
                this@HomeMainActivity,
                loading_sinkron::class.java
            )
            i.putExtra("kode", "")
            i.putExtra("nik", nik)
            i.putExtra("nama", nama)
            i.putExtra("kode_cabang", kode_cabang)
            i.putExtra("cabang", cabang)
            startActivity(i)
        }
        dialog.show()
    }

    private fun konfirm_nik_old(
        nik: String,
        nama: String,
        cabang: String,
        kode_cabang: String
    ) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Halo $nama_st")
        builder.setMessage("Yakin ingin mensinkron data anggota Cabang $kode_cabang -$cabang hari ini ?")
        builder.setPositiveButton("Lanjut Sinkron") { dialog, which ->
            val i = Intent(this@HomeMainActivity, loading_sinkron::class.java)
            i.putExtra("kode", "")
            i.putExtra("nik", nik)
            i.putExtra("nama", nama)
            i.putExtra("kode_cabang", kode_cabang)
            i.putExtra("cabang", cabang)
            startActivity(i)
        }
        builder.setNegativeButton("Batal", null)
        builder.show()
    }

    private fun cek_nik(cab_masuk: String) {
        // Same as cek_nik_staff_lapang, but for the logged-in user's own NIK, name and branch.
        val request: StringRequest = object : StringRequest(
            Request.Method.POST,
            URL_CEK_NIK,
            Response.Listener { response ->
                try {
                    val obj = JSONObject(response)
                    val status = obj.getString("stat")
                    println(status)
                    if (status == "1") {
                        println("B$cab_st")
                        preferences.edit().putString("kodecabang", cab_masuk).apply()
                        println("C$cab_st")
                        konfirm_nik(nik_st, nama_st, cab_st, cab_masuk)
                    }
                    if (status == "0") {
                        dialog =
                            CustomDialog(this, "Maaf $nama_st", "NIK anda di MDIS masih terdaftar NIK lama, segera hubungi staff MIS")
                        dialog.show()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    konfirm_koneksi()
                }
            },
            Response.ErrorListener { konfirm_koneksi() }
        ) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["nik"] = nik_st
                params["cab"] = cab_masuk
                return params
            }
        }
        val queue = Volley.newRequestQueue(this)
        queue.add(request)
    }
    private fun cek_absen_hris() {
        // First step of the self sync: the server answers with stat and the branch code cab. Stat
        // "1" passes cab on to cek_nik; stat "0" means no attendance is recorded. A reply missing
        // either key shows the connection dialog.
        val request: StringRequest = object : StringRequest(
            Request.Method.POST,
            URL_CEK_ABSEN,
            Response.Listener { response ->
                try {
                    val obj = JSONObject(response)
                    val status = obj.getString("stat")
                    val cab = obj.getString("cab")
                    if (status == "1") cek_nik(cab)
                    if (status == "0") {
                        dialog =
                            CustomDialog(this, "Maaf $nama_st", "Anda terdeteksi belum melakukan absen")
                        dialog.show()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    konfirm_koneksi()
                }
            },
            Response.ErrorListener { konfirm_koneksi() }
        ) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["nik"] = nik_st
                return params
            }
        }
        val queue = Volley.newRequestQueue(this)
        queue.add(request)
    }

    fun clickAction(v:View) {
        // Dispatches clicks by view id, so one handler serves every dashboard button. Ids without
        // a branch are ignored.
        when (v.id) {
            R.id.LinBtnApproveManager -> {
                if (adaInternet()){
                        var nikpjs = ""
                        checkDataPjs { ket ->
                            nikpjs = ket
                            // Access is granted to the acting manager of the branch or to the five
                            // titles; anyone else gets the denial dialog.
                            if ((nikpjs == nik_st) || (jab_st == "BRANCH MANAGER") || (jab_st == "ASSISTANT BRANCH MANAGER") || (jab_st == "PROGRAMMER") || (jab_st == "MIS REGIONAL STAFF") || (jab_st == "MIS HEAD OFFICE STAFF")) {
                                startActivity(Intent(this@HomeMainActivity, ListDataAnggotaManager::class.java))
                            } else {
                                bukan_branch_manager()
                            }
                        }
                }else{
                    konfirm_koneksi()
                }

            }
            R.id.LinBtnPengajuanAnggota -> {
                // Every route that works on local member data first requires a field-staff NIK,
                // that is, a completed sync selection.
                if(nik_staff_lapang.length == 0){
                    check_sinkron_data()
                }else{
                    val i = Intent(
                        this@HomeMainActivity,
                        ListAnggotaPengajuan::class.java
                    )
                    startActivity(i)
                }
            }
            R.id.btn_add_anggota -> {
                if(nik_staff_lapang.length == 0){
                    check_sinkron_data()
                }else{
                    val intent = Intent(this, FormTambahAnggotaActivity::class.java)
                    startActivity(intent)
                }
            }
            R.id.btnapprovemanager -> {
                if (adaInternet()){
                    var nikpjs = ""
                    checkDataPjs { ket ->
                        nikpjs = ket
                        if ((nikpjs == nik_st) || (jab_st == "BRANCH MANAGER") || (jab_st == "ASSISTANT BRANCH MANAGER") || (jab_st == "PROGRAMMER") || (jab_st == "MIS REGIONAL STAFF") || (jab_st == "MIS HEAD OFFICE STAFF")) {
                            startActivity(Intent(this@HomeMainActivity, ListDataAnggotaManager::class.java))
                        } else {
                            bukan_branch_manager()
                        }
                    }
                }else{
                    konfirm_koneksi()
                }

            }
            R.id.btnlihatlistanggota -> {
                if(nik_staff_lapang.length == 0){
                    check_sinkron_data()
                }else{
                    val i = Intent(this@HomeMainActivity, ListAnggotaUk::class.java)
                    startActivity(i)
                }
            }
            R.id.btnlihatlistkelompok -> {
                if(nik_staff_lapang.length == 0){
                    check_sinkron_data()
                }else{
                val i = Intent(this@HomeMainActivity, ListAnggotaKelompok::class.java)
                startActivity(i)
                }
            }
            // Both reset buttons open the same two-step confirmation; showDialog runs only after
            // the first OK.
            R.id.btnresetdata -> {
               CustomDialogNew(this, "Anda Yakin?", "Semua data dan sesi login akan terhapus", object : CustomDialogNew.OnOkButtonClickListener {
                    override fun onOkButtonClick() {
                        showDialog()
                    }
                }).show()
            }
            R.id.btnuploaddata -> {
                if(nik_staff_lapang.length == 0){
                    check_sinkron_data()
                }else{
                    val i = Intent(this@HomeMainActivity, UploadData::class.java)
                    startActivity(i)
                }
            }
            // The verification screen needs the network, so it opens only when a network is
            // active.
            R.id.input_tombol -> {
                if (adaInternet()){
                    val i = Intent(
                        this@HomeMainActivity,
                        verifikasi::class.java
                    )
                    startActivity(i)
                }else{
                    konfirm_koneksi()
                }
            }
            R.id.input_tombol_sinkron -> {
                // The two server checks run one after the other: the title check starts only after
                // the PJS reply arrives. Example: a "ket" of "BRANCH MANAGER,PROGRAMMER" with
                // jab_st "PROGRAMMER" passes contains. An empty jab_st is contained in any text.
                if (adaInternet()){
                    checkDataPjs { nikPjs ->
                        checkDataAksesJabatan { akses ->
                            if ((nikPjs == nik_st) || akses.contains(jab_st)) {
                                startActivity(Intent(this@HomeMainActivity, ListStaffLapangActivity::class.java))
                            } else {
                                bukan_branch_manager()
                            }
                        }
                    }
                }else{
                    konfirm_koneksi()
                }
            }
            R.id.linBtnResetData -> {
                CustomDialogNew(this, "Anda Yakin?", "Semua data dan sesi login akan terhapus", object : CustomDialogNew.OnOkButtonClickListener {
                    override fun onOkButtonClick() {
                        showDialog()
                    }
                }).show()
            }
            R.id.sinkron_tombol -> {
                if (adaInternet()){
                    // A FIELD OFFICER syncs their own data through the attendance check. Other
                    // roles must already have chosen a field staff and sync on their behalf.
                    if(jab_st == "FIELD OFFICER"){
                        cek_absen_hris()
                    }else{
                        if(nik_staff_lapang.length == 0){
                            bukan_staff_lapang()
                        }else{
                            cek_absen_hris_staff_lapang()
                        }
                    }
                }else{
                    konfirm_koneksi()
                }

            }
        }
    }

    private fun cek_absen_hris_staff_lapang() {
        // Same as cek_absen_hris, but it checks the chosen field staff's attendance and names that
        // staff in its dialogs.
        val request: StringRequest = object : StringRequest(
            Request.Method.POST,
            URL_CEK_ABSEN,
            Response.Listener { response ->
                try {
                    val obj = JSONObject(response)
                    val status = obj.getString("stat")
                    val cab = obj.getString("cab")
                    if (status == "1") cek_nik_staff_lapang(cab)
                    if (status == "0") {
                        dialog =
                            CustomDialog(this, "Maaf $nama_staff_lapang", "Anda terdeteksi belum melakukan absen")
                        dialog.show()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    konfirm_koneksi_staff_lapang()
                }
            },
            Response.ErrorListener { konfirm_koneksi_staff_lapang() }
        ) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["nik"] = nik_staff_lapang
                return params
            }
        }
        val queue = Volley.newRequestQueue(this@HomeMainActivity)
        queue.add(request)
    }

    private fun bukan_staff_lapang() {
        // Shown when a non-field-officer starts sync without having chosen a field staff.
        dialog = CustomDialog(this, "Halo $nama_st",  "Maaf anda bukan Staff Lapang\n Silahkan sinkron data menggunakan kode verifikasi")
        dialog.show()
    }
    private fun konfirm_koneksi_staff_lapang() {
        // Like konfirm_koneksi, but greets the chosen field staff instead of the logged-in user.
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_konfirmasi_sinkron)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
        val btnOk = dialog.findViewById<Button>(R.id.btnOk)
        val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)
        tvTitle.text = "Halo $nama_staff_lapang"
        tvMessage.text = "Device anda belum terhubung ke internet"
        btnOk.visibility = View.GONE
        btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
    // resetdata
    fun showDialog() {
        // Picks two digits from 0 to 9, so the sum is 0 to 18. Example: "4 + 7" needs the exact
        // text "11"; the comparison is a string match, so " 11" or "011" fails. A right answer
        // opens a final confirmation that clears preferences and app data and closes every
        // activity in the task.
        var numbers = intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9)
        val num1 = numbers.random()
        val num2 = numbers.random()
        var ans = num1 + num2
        val context: Context = this
        val alertDialogBuilder = android.app.AlertDialog.Builder(context)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.tanya_reset_dialog_layout, null)
        val textView = dialogView.findViewById<TextView>(R.id.textView)
        val editText = dialogView.findViewById<EditText>(R.id.editText)
        alertDialogBuilder.setView(dialogView)
        alertDialogBuilder.setTitle("Jawab Soal Berikut")
        textView.text = "$num1 + $num2"
        alertDialogBuilder.setPositiveButton("OK") { dialog, which ->
            val userInput = editText.text.toString()
            // A wrong answer only shows a notice; the user must reopen the reset to try again.
            if (userInput == ans.toString()) {
               CustomDialogNew(this, "Masih Yakin?", "Jika klik oke maka data akan terhapus", object : CustomDialogNew.OnOkButtonClickListener {
                   override fun onOkButtonClick() {
                       clearAllPreferences(this@HomeMainActivity)
                       clearAppData(this@HomeMainActivity)
                       finishAffinity()
                   }
               }).show()
            } else {
                CustomDialogNew(this, "Mohon Maaf", "Jawaban anda salah, silahkan coba kembali dengan kalkulator", object : CustomDialogNew.OnOkButtonClickListener {
                    override fun onOkButtonClick() {
                    }
                }).show()
            }
        }
        alertDialogBuilder.setNegativeButton("Cancel") { dialog, which ->
            dialog.cancel()
        }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }
    fun clearAllPreferences(context: Context) {
        // Clears the same store name that onCreate opens, and applies asynchronously.
        val sharedPreferences = context.getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.clear() // Menghapus semua preferences
        editor.apply()
    }
    fun clearAppData(context: Context) {
        // Deletes the cache directory, then the parent of filesDir, which is the app's data root
        // including databases and preferences. Any exception is printed and the method returns
        // normally.
        try {
            // Clear cache
            val cache = context.cacheDir
            if (cache != null && cache.isDirectory) {
                deleteDirectory(cache)
            }
            // Clear file directory
            val filesDir = context.filesDir.parentFile
            if (filesDir != null && filesDir.isDirectory) {
                deleteDirectory(filesDir)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun deleteDirectory(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            // An unreadable directory returns false. Deletion stops at the first child that cannot
            // be removed, leaving the rest in place.
            val children = dir.list() ?: return false
            for (child in children) {
                val success = deleteDirectory(File(dir, child))
                if (!success) return false
            }
        }
        // A plain file skips the loop and is deleted directly; a directory is deleted only after
        // it is empty.
        return dir != null && dir.delete()
    }
    // exit dialog
    override fun onBackPressed() {
        // The back key always shows this non-cancelable dialog instead of leaving. Continue closes
        // every activity in the task, and batal only dismisses the dialog.
        val viewGroup = findViewById<ViewGroup>(android.R.id.content)
        val context = this@HomeMainActivity
        val builder = android.app.AlertDialog.Builder(context)
        val v = LayoutInflater.from(context).inflate(R.layout.dialog, viewGroup, false)
        builder.setCancelable(false)
        builder.setView(v)
        val alertDialog = builder.create()
        val dialogBatal = v.findViewById<TextView>(R.id.batal)
        val dialogBtnContinue = v.findViewById<Button>(R.id.btn_dialog)
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBtnContinue.setOnClickListener { finishAffinity() }
        dialogBatal.setOnClickListener { alertDialog.dismiss() }
        alertDialog.show()
    }

}
