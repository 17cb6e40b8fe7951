/*
 * Runs an approval screen for a manager. It reads the staff profile from shared preferences into
 * companion fields and shows it in a header with a locally stored profile picture. It then posts
 * two count requests whose results fill the "waiting" and "all" total views. When a network is
 * present, it builds a four-tab pager; selecting a tab clears and reloads the matching fragment,
 * and two of those fragments report their totals back into the same header views. The steps in
 * onCreate must run in order, because later steps read the companion strings that
 * getPreferenceStaff assigns.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout

import java.io.File

import org.json.JSONException
import org.json.JSONObject
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools

class ListDataAnggotaManager : AppCompatActivity() {

    var currentOffset = 0
    var currentOffsetCari = 0
    var LIMIT = 10
    var LIMITCARI = 5
    var doubleBackToExitPressedOnces: Boolean = false
    private var linInfoAnggota: LinearLayout? = null
    private var btn_tambah_kelompok: FloatingActionButton? = null

    /**
     * Up navigation goes through onBackPressed, so it opens HomeMainActivity and finishes this
     * screen instead of popping the back stack.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Shows a blocking dialog with the message ketnih. Its only way out is the button, which opens
     * HomeMainActivity and finishes this activity, so the user cannot stay on this screen without
     * the tabs.
     */
    private fun gagal_app(ketnih: String, ket:String) {
        val viewGroup = findViewById<ViewGroup>(android.R.id.content)
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.gagal_app, viewGroup, false)
        builder.setCancelable(false)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        val bttdialog = dialogView.findViewById(R.id.btn_dialog) as Button
        val ket = dialogView.findViewById(R.id.ket) as TextView
        ket.setText(ketnih)
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        bttdialog.setOnClickListener {
            alertDialog.dismiss()
            startActivity(Intent(this@ListDataAnggotaManager, HomeMainActivity::class.java))
            finish()
        }
        alertDialog.show()
    }

    private lateinit var preferences: SharedPreferences
    private lateinit var parent_view: View
    private var dev_staff_tv: TextView? = null
    private var jab_staff_tv: TextView? = null
    private var hp_staff_tv: TextView? = null
    private var kode_cab_staff_tv: TextView? = null
    private lateinit var nama_staff_tv: TextView
    private lateinit var nik_staff_tv: TextView
    private lateinit var cab_staff_tv: TextView
    /**
     * These two views are written both by loadTotalAnggotaApprove and by the fragment callbacks
     * registered in the tab listener, so the last writer wins.
     */
    lateinit var total_anggota_belum_approve: TextView
    lateinit var total_anggota_semua: TextView
    private var ViewPager: ViewPager? = null
    private var tab_layout: TabLayout? = null
    private var tot_kelompok_tv: TextView? = null

    var total_cari: Int = 0
    private val URL_LOAD_UK_APPROVE_TOTAL = "https://server.example/mdismo/syn_uk/mdismouk/get_data_anggota_approve_total.php"
    /**
     * The queue is created lazily on first use and shared by all requests, so onDestroy can stop
     * it in one place.
     */
    private val requestQueue by lazy { Volley.newRequestQueue(this) }

    /**
     * Preferences must be loaded before getPreferenceStaff, which must run before setupView and
     * prepareSet, since those read the companion strings and lateinit properties would throw if
     * read unassigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_data_anggota_manager)
        initToolbar()
        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)
        parent_view = findViewById(android.R.id.content)

        getPreferenceStaff()
        setupView()
        poto_profil2()
        prepareSet()
    }

    override fun onDestroy() {
        // Stopping the queue halts its dispatchers before the views go away. If no request was
        // ever added, this access creates the queue first and then stops it.
        requestQueue.stop()
        super.onDestroy()
    }

    private fun initToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbarmanager)
        toolbar.navigationIcon?.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.white
            ), PorterDuff.Mode.SRC_ATOP
        )
        setSupportActionBar(toolbar)
        supportActionBar?.title = "Menu Approval Manager"
        // The Up arrow is hidden even though onSupportNavigateUp is overridden, so that override
        // only matters if another caller triggers it.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        Tools.setSystemBarColor(this, R.color.white)
        Tools.setSystemBarLight(this)
    }

    /**
     * Copies profile values into static companion fields that other classes can read. An absent
     * key returns the empty-string default, so the !! does not throw for missing keys.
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
        nik_staff_lapang= preferences.getString("nik_staff_lapang", "")!!
        cab_staff_lapang = preferences.getString("kode_cab_staff_lapang", "")!!
        nama_cab_staff_lapang = preferences.getString("cab_staff_lapang", "")!!
    }

    /**
     * Binds the header views, then wires the tabs only when adaInternet reports a network;
     * otherwise gagal_app blocks the screen and the pager stays without an adapter.
     */
    private fun setupView() {
        nama_staff_tv = findViewById(R.id.nama_staff)
        nik_staff_tv = findViewById(R.id.nik_staff)
        cab_staff_tv = findViewById(R.id.cab_staff)
        total_anggota_belum_approve = findViewById(R.id.total_anggota_belum_approve)
        total_anggota_semua = findViewById(R.id.total_anggota)

        ViewPager = findViewById(R.id.viewPager)
        tab_layout = findViewById<View>(R.id.tabLayout) as? TabLayout

        if(adaInternet()){
            println("ada Internet")
            tab_layout?.let {
                // setupWithViewPager is called before the adapter exists. The TabLayout then
                // builds its tabs when setupViewPager assigns the adapter, which is why the icon
                // calls there can find tabs 0 to 3.
                it.setupWithViewPager(ViewPager!!)
                setupViewPager(ViewPager!!)
            }
        } else {
            gagal_app("Halaman ini harus menggunakan koneksi Internet", "koneksi")
        }
    }

    /**
     * Returns true whenever the system reports any active network. It does not check whether that
     * network actually reaches the server.
     */
    private fun adaInternet(): Boolean {
        val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected: Boolean = cm.activeNetworkInfo != null
        return isConnected
    }

    /**
     * Fetches one count for the branch. When cek is "wait" the result goes to the waiting-approval
     * view; any other value writes the all-members view. For example, the response {"total":"7"}
     * with cek "wait" shows 7 in total_anggota_belum_approve. A missing "total" key, invalid JSON
     * or a network error shows "0" in the same view.
     */
    private fun loadTotalAnggotaApprove(cek: String) {
        val request = object : StringRequest(Request.Method.POST, URL_LOAD_UK_APPROVE_TOTAL,
            Response.Listener { response ->
                try {
                    val obj = JSONObject(response)
                    val total =  obj.getString("total")
                    // mengecek kondisi total
                    if(cek=="wait") {
                        total_anggota_belum_approve.text = total
                    } else {
                        total_anggota_semua.text = total
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    if(cek=="wait") {
                        total_anggota_belum_approve.text = "0"
                    } else {
                        total_anggota_semua.text = "0"
                    }
                }
            }, Response.ErrorListener { e ->
                if(cek=="wait") {
                    total_anggota_belum_approve.text = "0"
                } else {
                    total_anggota_semua.text = "0"
                }
            }) {
            // Sent as POST form fields. kode_cab_st must already be assigned by
            // getPreferenceStaff, or reading it throws.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["cabang"] = kode_cab_st
                params["cek"] = cek
                return params
            }
        }
        // All calls share the activity's request queue, which is stopped in onDestroy.
        requestQueue.add(request)
    }

    /**
     * Registers four fragments in a fixed order; the positions 0 to 3 used in the tab listener and
     * icon calls depend on this order.
     */
    private fun setupViewPager(viewPager: ViewPager) {

        val fm = supportFragmentManager
        val adp = SectionsPagerAdapter(
            fm
        )
        //add fragment
        adp.addFragment(ApproveAnggotaFragment(), "MENUNGGU APPROVE")
        adp.addFragment(RiwayatAnggotaFragment(), "RIWAYAT ANGGOTA")
        adp.addFragment(KelompokAnggotaFragment(), "LATIHAN WAJIB KELOMPOK")
        adp.addFragment(PengajuanAnggotaFragment(), "PENGAJUAN PEMBIAYAAN")

        viewPager.adapter = adp
        // With four pages, an offscreen limit of 3 keeps every page alive whichever tab is
        // current, so getFragment returns fragments whose views exist.
        viewPager.offscreenPageLimit = 3

        //set icon
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        tabLayout.getTabAt(0)?.setIcon(R.drawable.baseline_approval_24)
        tabLayout.getTabAt(1)?.setIcon(R.drawable.ic_history)
        tabLayout.getTabAt(2)?.setIcon(R.drawable.baseline_groups_3_24)
        tabLayout.getTabAt(3)?.setIcon(R.drawable.baseline_price_check_24)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Each branch safe-casts the stored fragment to its expected type, so a mismatch does
            // nothing instead of crashing. Each matching fragment clears its data and reloads with
            // an empty filter.
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        val fragment =
                            adp.getFragment(0)
                        val approveAnggotaFragment = fragment as? ApproveAnggotaFragment
                        approveAnggotaFragment?.apply {
                            clearData()
                            // The callback receives the fragment's count and writes it into the
                            // header, overriding the value from loadTotalAnggotaApprove("wait").
                            loadinitialDataFromFragment { total_anggota_belum_approve.text = it.toString() }
                            loadInitialData((""))
                        }
                    }
                    1 -> {
                        val fragment =
                            adp.getFragment(1)
                        val riwayatAnggotaFragment = fragment as? RiwayatAnggotaFragment
                        riwayatAnggotaFragment?.apply {
                            clearData()
                            // Same pattern as tab 0, but the count goes to the all-members total.
                            loadinitialDataFromFragment {
                                total_anggota_semua.text = it.toString()}
                            loadInitialData("")
                        }
                    }
                    2 -> {
                        val fragment = adp.getFragment(2)
                        val kelompokAnggotaFragment = fragment as? KelompokAnggotaFragment
                        kelompokAnggotaFragment?.apply {
                            clearData()
                            loadInitialDataFragment("",fragment)
                        }
                    }
                    3 -> {
                        val fragment =
                            adp.getFragment(3)
                        if (fragment is PengajuanAnggotaFragment) {
                            // Mengakses metode-metode fragment khusus PengajuanAnggotaFragment
                            fragment.clearData()
                            fragment.loadInitialDataFragment("", fragment)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                onTabSelected(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                onTabSelected(tab)
            }
        })
    }

    /**
     * Loads profil.jpg from the app-private imageDir if present; otherwise it shows the bundled
     * logo drawable through an android.resource URI. If the file exists but cannot be decoded,
     * decodeFile returns null and the image view is cleared.
     */
    private fun poto_profil2() {
        val test = nik_st.replace("/", "-")
        val cw = ContextWrapper(applicationContext)
        val directory: File = cw.getDir("imageDir", Context.MODE_PRIVATE)
        val mypath = File(directory, "profil.jpg")

        if(mypath.exists()){
            val bitmap: Bitmap? = BitmapFactory.decodeFile(mypath.absolutePath)
            findViewById<ImageView>(R.id.logob).setImageBitmap(bitmap)
        } else {
            findViewById<ImageView>(R.id.logob).setImageURI(Uri.parse("android.resource://com.ixvonex.co.id.mdisujikelayakan/drawable/logo"))
        }
    }

    /**
     * Fills the header; for kode_cab_st "01" and nama_cab_staff_lapang "Pusat" the branch line
     * reads "01 - Pusat". The two requests may complete in any order, but each writes a different
     * view.
     */
    private fun prepareSet() {
        nama_staff_tv.text = nama_st
        nik_staff_tv.text = nik_st
        cab_staff_tv.text = kode_cab_st+" - "+nama_cab_staff_lapang

        loadTotalAnggotaApprove("wait")
        loadTotalAnggotaApprove("all")
    }

    /**
     * Static fields outlive this activity and are shared with any other class that reads them.
     * Only those assigned in getPreferenceStaff are set here; reading any other before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var nama_st:String
        lateinit var nik_st:String
        lateinit var jab_st:String
        lateinit var dev_st:String
        lateinit var kode_cab_st:String
        lateinit var cab_st:String
        lateinit var hp_st:String
        lateinit var cab_staff_lapang:String
        lateinit var nik_staff_lapang:String
        lateinit var nama_staff_lapang:String
        lateinit var nama_cab_st:String
        lateinit var nama_cab_staff_lapang:String
        lateinit var nomor_center:String
        lateinit var totkelompok:String
        lateinit var totagt:String
        lateinit var totc:String
        lateinit var RELEASE:String
        lateinit var DEVICE:String
        lateinit var MODEL:String
        lateinit var PRODUCT:String
        lateinit var BRAND:String
    }

    /**
     * Back always opens HomeMainActivity and finishes this activity rather than returning to
     * whatever screen launched it.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, HomeMainActivity::class.java))
        finish()
    }

    /**
     * Keeps fragments and titles in two parallel lists indexed by page position. addFragment must
     * be called for every page before the adapter is attached, because getCount is read from the
     * fragment list.
     */
    class SectionsPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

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

        /**
         * After a configuration change, the FragmentManager can hand back a restored fragment
         * instead of the one built in setupViewPager. Writing it back into the list keeps
         * getFragment pointing at the instance actually on screen.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            mFragmentList[position] = fragment
            return fragment
        }

        fun getFragment(position: Int): Fragment {
            return mFragmentList[position]
        }
    }
}
