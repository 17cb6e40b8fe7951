/*
 * Shows the signed-in field staff's name, NIK, branch and profile photo, today's member and group
 * totals from the local SQLite database, and two tabs that host the member and group upload
 * fragments. onCreate runs the helpers in a fixed order. getPreferenceStaff first copies saved
 * preferences into the companion fields. setupView then binds the views, builds the tab pager and
 * runs the counting queries, which filter on those fields. poto_profil2 loads the photo, and
 * prepareSet writes the staff texts into views that setupView has already bound.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.ContextWrapper
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterAnggotaKelompok
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterInfoAnggota
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtUKAll
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListKelompok
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The companion fields are process-wide lateinit strings, so reading one before getPreferenceStaff
 * or setupView assigns it throws UninitializedPropertyAccessException.
 */
class UploadData : AppCompatActivity() {
    companion object {
        lateinit var nama_st: String
        lateinit var nik_st: String
        lateinit var dev_st: String
        lateinit var jab_st: String
        lateinit var cab_st: String
        lateinit var kode_cab_st: String
        lateinit var nama_cab_st: String
        lateinit var hp_st: String
        lateinit var nama_staff_lapang: String
        lateinit var nik_staff_lapang: String
        lateinit var cab_staff_lapang: String
        lateinit var nama_cab_staff_lapang: String
        lateinit var totagt: String
        lateinit var totkelompok: String

        lateinit var nomor_center: String

        /**
         * Device descriptors copied from android.os.Build in setupView.
         */
        lateinit var RELEASE: String
        lateinit var DEVICE: String
        lateinit var MODEL: String
        lateinit var PRODUCT: String
        lateinit var BRAND: String
    }
    /**
     * Each query opens this file with openOrCreateDatabase, which creates an empty database if the
     * file is absent; a query on a missing table would then throw.
     */
    var DB_NAME = "mdismo.db"
    private lateinit var database_mdismo: SQLiteDatabase

    private lateinit var preferences: SharedPreferences
    private lateinit var parent_view: View
    private lateinit var linInfoAnggota: LinearLayout

    private lateinit var btn_tambah_kelompok: FloatingActionButton
    private lateinit var recyclerView: RecyclerView
    private lateinit var recyclerViewKelompok: RecyclerView
    private lateinit var AdapterAnggotaKelompok: AdapterAnggotaKelompok
    private lateinit var AdapterInfoAnggota: AdapterInfoAnggota

    private lateinit var nama_staff_tv: TextView
    private lateinit var nik_staff_tv: TextView
    private lateinit var dev_staff_tv: TextView
    private lateinit var jab_staff_tv: TextView
    private lateinit var cab_staff_tv: TextView
    private lateinit var kode_cab_staff_tv: TextView
    private lateinit var hp_staff_tv: TextView

    private lateinit var lyt_expand_items: View
    private lateinit var lyt_expand_items_kelompok: View
    private lateinit var bt_toggle_items: ImageButton
    private lateinit var bt_toggle_itemskel: ImageButton
    private lateinit var bgpdkel: View
    private lateinit var bgpd: View
    private lateinit var tot_kelompok_tv: TextView
    private lateinit var nested_content_kelompok: NestedScrollView
    private lateinit var total_kelompok: TextView
    private lateinit var total_anggota: TextView
    private var nestedSV: NestedScrollView? = null
    var items: List<ModelListKelompok>? = null
    var doubleBackToExitPressedOnces = false
    val itemsListAnggota = ArrayList<ModelListAgtUKAll>()
    val itemsListKelompok = ArrayList<ModelListKelompok>()
    private var tab_layout: TabLayout? = null
    private var view_pager: ViewPager? = null
    var loadingProgressBar: ProgressBar? = null
    var LIMIT: Int = 10
    var LIMITCARI: Int = 5
    var currentOffsetCari: Int = 0
    var total_cari: Int = 0


    var loadMoreButton: Button? = null
    var currentOffset: Int = 0
    /**
     * The call order matters: getPreferenceStaff must come before setupView, whose counting
     * queries read nik_staff_lapang and cab_staff_lapang.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_data)
        initToolbar()
        // Every key read in getPreferenceStaff comes from this private preferences file; a missing
        // key yields an empty string.
        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", MODE_PRIVATE)
        parent_view = findViewById(android.R.id.content)

        getPreferenceStaff()
        setupView()
        poto_profil2()
        prepareSet()
    }

    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbarupload)
        setSupportActionBar(toolbar)
        supportActionBar?.title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    /**
     * The branch line joins the code and the name, so code 001 and name X show as "001 - X".
     */
    private fun prepareSet() {
        nama_staff_tv.setText(nama_staff_lapang)
        nik_staff_tv.setText(nik_staff_lapang)
        cab_staff_tv.setText(cab_staff_lapang + " - " + nama_cab_staff_lapang)

    }

    /**
     * getString with a non-null default never returns null here, so the !! operators do not throw.
     * The key names are swapped: cab_staff_lapang takes the value under kode_cab_staff_lapang, and
     * nama_cab_staff_lapang takes the one under cab_staff_lapang.
     */
    private fun getPreferenceStaff() {
        nama_cab_st = preferences.getString("kode_cab_staff_lapang","")!!
        nama_st = preferences.getString("nama","")!!
        nik_st = preferences.getString("nik","")!!
        dev_st = preferences.getString("devid","")!!
        jab_st = preferences.getString("jabatan","")!!
        cab_st = preferences.getString("cabang","")!!
        kode_cab_st = preferences.getString("kodecabang","")!!
        hp_st = preferences.getString("hp","")!!

        nama_staff_lapang = preferences.getString("nama_staff_lapang","")!!
        nik_staff_lapang = preferences.getString("nik_staff_lapang","")!!
        nama_cab_staff_lapang = preferences.getString("cab_staff_lapang","")!!
        cab_staff_lapang = preferences.getString("kode_cab_staff_lapang","")!!
    }

    private fun setupView() {
        nama_staff_tv = findViewById(R.id.nama_staff)
        nik_staff_tv = findViewById(R.id.nik_staff)
        cab_staff_tv = findViewById(R.id.cab_staff)

        total_kelompok = findViewById(R.id.total_kelompok)
        total_anggota = findViewById(R.id.total_anggota)

        RELEASE = Build.VERSION.RELEASE
        DEVICE = Build.DEVICE
        MODEL = Build.MODEL
        PRODUCT = Build.PRODUCT
        BRAND = Build.BRAND
        System.getProperty("os.name")

        loadingProgressBar = findViewById<ProgressBar>(R.id.loadingProgressBar)
        loadMoreButton = findViewById<Button>(R.id.loadMoreButton)
        nestedSV = findViewById<NestedScrollView>(R.id.nested_content)

        // findViewById returns null when the layout lacks the id, and the !! turns that into a
        // crash at startup.
        view_pager = findViewById<ViewPager>(R.id.viewPager)!!
        setupViewPager(view_pager!!)

        tab_layout = findViewById<TabLayout>(R.id.tabLayout)!!
        // This must run after setupViewPager, because the tabs take their labels from the
        // adapter's getPageTitle.
        tab_layout!!.setupWithViewPager(view_pager)


        loadInitialDataAnggota()
    }

    /**
     * Both totals are the row counts of cursors, so the queries select only what the filters and
     * join need.
     */
    private fun loadInitialDataAnggota() {
        database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        // "1=1" lets each optional filter append with AND in the same way. A blank preference
        // skips its filter, so with both blank every row is counted. With both set, the clause
        // becomes "where 1=1 AND cabang=? AND usr_crt=?" with args [branch, nik].
        var where = " where 1=1 "
        val args = ArrayList<String>()

        if (!cab_staff_lapang.isNullOrBlank()) {
            where = where + " AND cabang=?"
            args.add(cab_staff_lapang)
        }

        if (!nik_staff_lapang.isNullOrBlank()) {
            where = where + " AND usr_crt=?"
            args.add(nik_staff_lapang)
        }

        // The placeholders bind to args in insertion order, so the branch check must stay ahead of
        // the NIK check.
        var sql = "SELECT nik FROM uk_anggota " + where + " ORDER BY kode_uk DESC"

        println("BAYU" + sql)

        val dataqry = database_mdismo.rawQuery(sql, args.toTypedArray())
        val totanggota = dataqry.count

        total_anggota.setText(totanggota.toString())

        where = " where 1=1 "
        val args2 = ArrayList<String>()

        // The second query filters the aliased table on different column names (cabang,
        // user_create), so it needs its own args list.
        if (!cab_staff_lapang.isNullOrBlank()) {
            where = where + " AND a.cabang=?"
            args2.add(cab_staff_lapang)
        }

        if (!nik_staff_lapang.isNullOrBlank()) {
            where = where + " AND a.user_create=?"
            args2.add(nik_staff_lapang)
        }

        val current_date = getCurrentDate()

        // the date condition extends the join's ON clause
        var where8 = ""
        // getCurrentDate always returns a non-empty string, so the date condition is always
        // appended. The date is built into the SQL text rather than bound as an argument.
        if(current_date.length > 0) {
            where8 = where8 + " AND b.tanggal='" + current_date + "'"
        }

        // The date condition in where8 must come before where, because where opens the WHERE
        // clause with "where 1=1". Placed first, it joins the ON clause, so group rows without an
        // upload row for the current date still appear with checkupload 0. After the WHERE it
        // would drop those rows.
        sql = """
            SELECT a.kode_uk_lwk, a.no_trx_lwk, a.tgl_input, a.cabang, a.no_center, a.nama_center, a.no_kelompok, a.nama_kelompok,
                a.tempat, a.waktu, a.kategori_lwk, COALESCE(b.ket, 0) as checkupload, a.ketua_center, a.wakil_ketua_center, 
                a.ketua_kelompok, a.petugas, a.ttd_petugas, a.catatan, a.user_create, a.date_create, a.user_modified, 
                a.date_modified, a.penerima_kedua, a.wakil_ketua_kelompok ,a.status
            FROM uk_lwk_anggota a 
            LEFT JOIN upload_data_kelompok b 
            ON a.kode_uk_lwk = b.kode_uk_lwk AND b.no_trx_lwk = a.no_trx_lwk AND a.cabang = b.cabang 
            $where8 $where 
            ORDER BY a.kode_uk_lwk, a.no_center ASC
        """.trimIndent()

        // The LEFT JOIN yields each group row once per matching upload row for today, or once with
        // checkupload 0 when none matches, and that row count becomes the group total.
        val dataqry2 = database_mdismo.rawQuery(sql, args2.toTypedArray())
        val totkel = dataqry2.count

        total_kelompok.setText(totkel.toString())

        // Both counts are already read, so the cursors can be closed before the database.
        dataqry.close()
        dataqry2.close()

        // A failure while closing is only printed, so the screen still loads with the totals
        // shown.
        try {
            database_mdismo.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * LocalDate.now() uses the device's default time zone and formats as four-digit year, month
     * and day joined by hyphens, matching the b.tanggal comparison.
     */
    fun getCurrentDate(): String {
        return LocalDate.now()
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    }

    /**
     * Tab order follows insertion: position 0 is the member tab and position 1 is the group tab.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        val adapter = SectionsPagerAdapter(getSupportFragmentManager())
        adapter.addFragment(UploadAnggotaFragment(), "DATA ANGGOTA")
        adapter.addFragment(UploadKelompokFragment(), "DATA KELOMPOK")
        viewPager.adapter = adapter
    }

    /**
     * Keeps fragments and titles in two parallel lists. addFragment appends to both together, so
     * index i in one always pairs with index i in the other.
     */
    class SectionsPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? {

            return mFragmentTitleList[position]
        }
    }
    /**
     * Looks for the staff photo in the app's private "imageDir" directory (getDir creates it if
     * absent) and falls back to the bundled logo drawable.
     */
    private fun poto_profil2() {
        var bitmap: Bitmap
        nik_st.replace("/", "-")
        val cw = ContextWrapper(applicationContext)
        // rootDirectory
        val directory: File = cw.getDir("imageDir", MODE_PRIVATE)
        // Create imageDir
        val mypath = File(directory, "profil_staff_lapang.jpg")
        if (mypath.exists()) {
            // decodeFile returns null for an unreadable file, and setImageBitmap(null) leaves the
            // view empty instead of showing the logo.
            bitmap = BitmapFactory.decodeFile(mypath.getAbsolutePath())
            val myImage = findViewById<ImageView>(R.id.logob)
            myImage.setImageBitmap(bitmap)
        } else {
			// An android.resource URI resolves through this package name to the drawable named
			// logo.
			val uri = Uri.parse("android.resource://com.ixvonex.co.id.mdisujikelayakan/drawable/logo")
            val logo = findViewById<ImageView>(R.id.logob)
            logo.setImageURI(uri)
        }
    }

}
