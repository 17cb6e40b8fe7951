/*
 * Lists the officers stored in the local SQLite table officer_all for the branch code kept in
 * shared preferences, and lets the user start a data sync for one of them. onCreate copies
 * preference values into the companion fields, binds the views and then calls prepareSet, which
 * fills the header, loads the list and shows the row count. That order matters because load_staff
 * and total_anggota filter by kode_cab_sinkron, and prepareSet writes to views that setupViews
 * binds. Tapping a row opens a confirmation dialog. Its OK button posts the stored jabatan to the
 * server through checkDataAksesJabatan, and only when the returned ket equals that jabatan does
 * konfirm_nik offer to open loading_sinkron with the officer and branch as extras.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterListOfficer
import com.ixvonex.co.id.mdisujikelayakan.model.ListOfficer

import id.co.ixvonex.mdisujikelayakan.CustomDialog

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import org.json.JSONException
import org.json.JSONObject
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools

/**
 * The activity state lives partly in companion fields, which outlive any single instance and are
 * reachable from other classes as ListStaffLapangActivity.name, and partly in per-instance fields
 * that hold views and the request queue.
 */
class ListStaffLapangActivity : AppCompatActivity() {
    /**
     * Fields given an empty-string default can be read at any time, but the lateinit ones throw
     * UninitializedPropertyAccessException if read before getPrefenceStaff has assigned them.
     */
    companion object {
        var nik_st : String = ""
        var nama_st : String = ""
        var cab_st : String = ""
        var kode : String = ""
        var kode_cabang : String = ""
        var cabang : String = ""
        var md : String=""
        var center_anggota : String= ""
        var nomor_center : String = ""
        var kode_cab_st : String = ""
        var kode_cab_pengajuan : String = ""
        lateinit var dev_st : String
        lateinit var hp_st : String
        lateinit var jab_st : String
        lateinit var nama_cab_st : String
        lateinit var nama_staff_lapang  : String
        lateinit var nik_staff_lapang : String
        lateinit var nama_cab_staff_lapang : String
        lateinit var cab_staff_lapang : String
        lateinit var kode_cab_sinkron : String
        lateinit var nama_cab_sinkron : String
    }
    /**
     * load_staff and total_anggota each open their own handle on this file and close it before
     * returning.
     */
    private val DB_NAME = "mdismo.db"
    private lateinit var database_mdismo: SQLiteDatabase
    private lateinit var mSearchView: SearchView
    private lateinit var mAdapter2: AdapterListOfficer
    private lateinit var RELEASE: String
    private lateinit var DEVICE: String
    private lateinit var MODEL: String
    private lateinit var PRODUCT: String
    private lateinit var BRAND: String
    private lateinit var OSNAME: String
    private lateinit var nowDate: String
    private var dialog: CustomDialog? = null
    /**
     * Created lazily on the first access check and cleared in onDestroy.
     */
    private var requestQueue: RequestQueue? = null
    private val URL_VERIFIKASI = "https://www.server.example/mdismo/dev_veri_new.php"
    private val URL_CEK_AKSES ="https://server.example/mdismo/syn_uk/mdismouk/check_akses_jabatan.php"
    private lateinit var preferences: SharedPreferences
    private lateinit var cDate: Date
    private lateinit var fDate: String
    private lateinit var tgl: String
    private lateinit var df: SimpleDateFormat
    private val LIMIT = 10
    private val LIMITCARI = 10
    private var currentOffset = 0
    private var currentOffsetCari = 0
    private lateinit var recyclerView: RecyclerView
    private lateinit var nestedSV: NestedScrollView
    private var doubleBackToExitPressedOnce = false

    /**
     * load_staff clears and refills this list, then hands it to the adapter by reference.
     */
    private lateinit var items: MutableList<ListOfficer>

    private lateinit var info_cabang: TextView
    private lateinit var info_sinkron_cabang: TextView
    private lateinit var info_staff: TextView
    private lateinit var total_anggota_tv: TextView
    private lateinit var downloads: Button
    private lateinit var nama_staff: TextView
    private lateinit var nik_staff: TextView
    private lateinit var cab_staff: TextView
    private lateinit var tot_agt_tv: TextView
    private lateinit var tot_ctr_tv: TextView


    /**
     * The order of calls below matters: preferences first, then views, then prepareSet, which
     * needs both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_staff_lapang)
        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)
        // Every stored preference key and value is printed to standard output.
        val prefs = preferences.all
        for ((key, value) in prefs) {
            println("PREF_DEBUG $key = $value")
        }
        // This call must come before prepareSet, because the list query and the count both use
        // kode_cab_sinkron assigned here.
        getPrefenceStaff()
        setupDeviceInfo()
        setupViews()
        setupToolbar()
        prepareSet()

    }
    /**
     * Copies the build properties into fields. The os.name property can be null, so it falls back
     * to an empty string.
     */
    private fun setupDeviceInfo() {
        RELEASE = Build.VERSION.RELEASE
        DEVICE = Build.DEVICE
        MODEL = Build.MODEL
        PRODUCT = Build.PRODUCT
        BRAND = Build.BRAND
        // Initialize OSNAME variable after getting device info
        OSNAME = System.getProperty("os.name") ?: ""
    }
    /**
     * The header texts are read from the companion fields, so they show whatever getPrefenceStaff
     * loaded for this launch.
     */
    fun prepareSet() {
        info_cabang.text = "Data Cabang : ${ListStaffLapangActivity.kode_cab_st} - ${ListStaffLapangActivity.cab_st}"
        info_staff.text = "${ListStaffLapangActivity.nik_st} - ${ListStaffLapangActivity.nama_st}"
        info_sinkron_cabang.text ="Data Sinkron Cabang : ${ListStaffLapangActivity.kode_cab_sinkron} - ${ListStaffLapangActivity.nama_cab_sinkron}"
        df =  SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.getDefault())
        cDate = Date()
        // nowDate uses the yyyy-MM-dd pattern with the four-digit year first, while df keeps a
        // day-month-year pattern with time.
        nowDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cDate)
        // fDate is empty when no tgl_sinkron has been saved.
        fDate = preferences.getString("tgl_sinkron","")?: ""
        load_staff()
        // The count comes from a separate COUNT(*) query with the same branch filter as
        // load_staff, so it normally matches the number of rows listed.
        tot_agt_tv.text = total_anggota().toString()
    }
    /**
     * This must run before prepareSet, because it creates items and binds the text views that
     * prepareSet writes.
     */
    private fun setupViews() {
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        items = mutableListOf()
        info_cabang = findViewById(R.id.info_cabang)
        info_staff = findViewById(R.id.info_staff)
        info_sinkron_cabang=findViewById(R.id.info_sinkron_cabang)
        cab_staff =  findViewById(R.id.cab_staff)
        tot_agt_tv = findViewById(R.id.total_anggota)
        downloads = findViewById(R.id.download)
    }
    /**
     * The home-as-up arrow enabled here sends its click to onOptionsItemSelected.
     */
    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = "Daftar Officer"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        Tools.setSystemBarColor(this, R.color.green_400)

    }
    /**
     * SharedPreferences.getString returns the given empty default when a key is missing, so a
     * missing key leaves the field as an empty string.
     */
    private fun getPrefenceStaff(){
        nama_cab_st = preferences.getString("kode_cab_staff_lapang","")!!
        nama_st = preferences.getString("nama","")!!
        nik_st = preferences.getString("nik","")!!
        dev_st = preferences.getString("devid","")!!
        jab_st = preferences.getString("jabatan","")!!
        cab_st = preferences.getString("cabang","")!!
        kode_cab_st = preferences.getString("kodecabang","")!!
        hp_st=preferences.getString("hp","")!!
        nama_staff_lapang=preferences.getString("nama_staff_lapang","")!!
        nik_staff_lapang=preferences.getString("nik_staff_lapang","")!!
        nama_cab_staff_lapang=preferences.getString("cab_staff_lapang","")!!
        cab_staff_lapang=preferences.getString("kode_cab_staff_lapang","")!!
        kode_cabang = preferences.getString("kode_cabang_pengajuan","")?:""
        cabang = preferences.getString("cabang_pengajuan","")?:""
        kode_cab_sinkron = preferences.getString("kode_cab_sinkron","")?:""
        nama_cab_sinkron = preferences.getString("nama_cab_sinkron","")?:""
    }
    /**
     * Every menu item, the up arrow included, returns to HomeMainActivity and finishes this
     * screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        startActivity(Intent(this, HomeMainActivity::class.java))
        finish()
        return super.onOptionsItemSelected(item)
    }
    /**
     * Each call rebuilds the whole list and a new adapter from the database, so calling it again
     * leaves no duplicate rows.
     */
    private fun load_staff() {
        items.clear()
        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        // Only officers whose branchcode equals kode_cab_sinkron are selected, and the columns are
        // read by position 0 to 4 in the order listed here.
        val cursor = database_mdismo.rawQuery("SELECT officercode, officername, joindate, nohp, noktp FROM officer_all where branchcode = ?", arrayOf(kode_cab_sinkron))
        while (cursor.moveToNext()) {
            val nik = cursor.getString(0)
            val nama = cursor.getString(1).uppercase()
            val short_nama = shortenName(nama)
            val tgls = cursor.getString(2)
            val phone = cursor.getString(3)
            // The phone value keeps only its digits, so a value such as "0812-345 678" is shown as
            // "0812345678".
            val no_hp =  extractNumbers(phone)
            val noktp = cursor.getString(4)
            // A row is marked "sudah" when its officercode equals the stored nik_staff_lapang and
            // "belum" otherwise, so at most the matching officer codes get "sudah".
            val ket = if (nik_staff_lapang==nik) "sudah" else "belum"
            items.add(ListOfficer(short_nama,nik,tgls,no_hp,noktp,short_nama,ket))
        }
        cursor.close()
        // The adapter is built with mode 0 over the same items list that was just filled.
        mAdapter2 = AdapterListOfficer(this, items, 0)
        recyclerView.adapter = mAdapter2
        // The database is closed before any row can be clicked, and nothing in the click flow
        // below queries it.
        database_mdismo.close()
        // The listener is attached after the adapter is set on the RecyclerView, but it is in
        // place before the user can tap a row.
        mAdapter2.setOnItemClickListener2(object : AdapterListOfficer.OnItemClickListener {
            override fun onItemClick(view: View, obj: ListOfficer, position: Int) {
                view.context.let {
                    val dialog = Dialog(this@ListStaffLapangActivity)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.dialog_konfirmasi_sinkron)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.setCancelable(true)

                    val tvTitle: TextView = dialog.findViewById(R.id.tvTitle)
                    val tvMessage: TextView = dialog.findViewById(R.id.tvMessage)
                    val btnOk: Button = dialog.findViewById(R.id.btnOk)
                    val btnCancel: Button = dialog.findViewById(R.id.btnCancel)

                    tvTitle.text = "Sinkron Data"
                    tvMessage.text = "Yakin ingin menyinkron data\n${obj.officername} ?"

                    btnCancel.setOnClickListener {
                        dialog.dismiss()
                        database_mdismo.close()
                    }

                    // The jabatan and nik values are read from preferences again at click time,
                    // and the check itself runs asynchronously. Volley delivers the callback on
                    // the main thread, so the dialogs can be shown directly from it.
                    btnOk.setOnClickListener {
                        val jabatan_user =  preferences.getString("jabatan","")?:""
                        val nik_asliUser= preferences.getString("nik","")?:""
                        checkDataAksesJabatan { jabatan ->
                            if (jabatan == jabatan_user){
                                dialog.dismiss()
                                konfirm_nik(
                                    "xxx",
                                    "${obj.officercode}",
                                    "${obj.officername}",
                                    "${ListStaffLapangActivity.nama_cab_sinkron}",
                                    "${ListStaffLapangActivity.kode_cab_sinkron}"
                                )
                            } else {
                                // Whether or not the tapped officer is the user, the same refusal
                                // dialog is shown.
                                if (obj.officercode == nik_asliUser){
                                    dialog.dismiss()
                                    android.app.AlertDialog.Builder(this@ListStaffLapangActivity)
                                        .setTitle("Mohon Maaf")
                                        .setMessage("Akses Sinkron Data Tidak DiPerbolehkan")
                                        .setNegativeButton("OKE", null)
                                        .show()
                                } else {
                                    dialog.dismiss()
                                    android.app.AlertDialog.Builder(this@ListStaffLapangActivity)
                                        .setTitle("Mohon Maaf")
                                        .setMessage("Akses Sinkron Data Tidak DiPerbolehkan")
                                        .setNegativeButton("OKE", null)
                                        .show()
                                }
                            }
                        }
                    }

                    dialog.show()
                }
            }

            override fun onLongItemClick(view: View?, obj: ListOfficer?, position: Int) {
                // Handle long click if needed
            }
        })
    }
    /**
     * Posts jab_st as the form field jabatan and passes the response's ket string to the callback.
     * If the body is not JSON or lacks data or ket, getString throws JSONException. That case and
     * any network error both show konfirm_koneksi, and the callback never runs.
     */
    private fun checkDataAksesJabatan(callback: (String) -> Unit) {
        val stringRequest = object : StringRequest(Request.Method.POST, URL_CEK_AKSES,
            Response.Listener<String> { response ->
                try {
                    val jsonObject = JSONObject(response)
                    println(jsonObject)
                    val status = jsonObject.getString("data")
                    val jabatan = jsonObject.getString("ket")
                    // Return the jabatan value through the callback
                    callback(jabatan)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    konfirm_koneksi()
                }
            },
            Response.ErrorListener { error ->
                konfirm_koneksi()
            }) {
            override fun getParams(): Map<String, String> {
                return hashMapOf("jabatan" to jab_st)
            }

        }
        // One queue is created on first use and reused by later checks until onDestroy clears it.
        val queue = requestQueue ?: Volley.newRequestQueue(this).also { requestQueue = it }
        queue.add(stringRequest)
    }
    /**
     * The queue is stopped and its reference dropped, so a later check would build a fresh queue.
     */
    override fun onDestroy() {
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }
    /**
     * The greeting uses HomeMainActivity.nama_st rather than this class's nama_st, and the same
     * text appears for parse failures as well as network failures.
     */
    private fun konfirm_koneksi(){
        AlertDialog.Builder(this).apply {
            setTitle("Halo ${HomeMainActivity.nama_st}")
            setMessage("Device anda belum terhubung ke internet")
            setNegativeButton("Oke", null)
        }.show()
    }

    /**
     * An AlertDialog version of konfirm_nik. It starts loading_sinkron with the same five extras
     * when the positive button is pressed.
     */
    private fun konfirm_nik_old(kode: String, nik: String,nama: String, cabang: String, kode_cabang: String) {
        val alertDialog = AlertDialog.Builder(this).apply {
            setTitle("Kode Benar")
            setMessage("Tertuju untuk staff : \n$nik\n$nama\n$cabang\n ")
            setPositiveButton("Lanjut Sinkron") { _, _ ->
                val intent = Intent(this@ListStaffLapangActivity, loading_sinkron::class.java)
                intent.putExtra("kode", kode)
                intent.putExtra("nik", nik)
                intent.putExtra("nama", nama)
                intent.putExtra("kode_cabang", kode_cabang)
                intent.putExtra("cabang", cabang)
                startActivity(intent)
            }
            setNegativeButton("Batal", null)
        }.show()
    }
    /**
     * Reuses the dialog_konfirmasi_sinkron layout with different texts. OK dismisses the dialog
     * before starting loading_sinkron, and this activity is not finished, so pressing back in the
     * sync screen returns here.
     */
    fun konfirm_nik(kode: String, nik: String,nama: String, cabang: String, kode_cabang: String){
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_konfirmasi_sinkron)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)

        val tvTitle: TextView = dialog.findViewById(R.id.tvTitle)
        val tvMessage: TextView = dialog.findViewById(R.id.tvMessage)
        val btnOk: Button = dialog.findViewById(R.id.btnOk)
        val btnCancel: Button = dialog.findViewById(R.id.btnCancel)

        tvTitle.text = "Kode Benar"
        tvMessage.text = "Tertuju untuk staff : \n$nik\n$nama\n$cabang\n "

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        btnOk.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this, loading_sinkron::class.java)
            intent.putExtra("kode", kode)
            intent.putExtra("nik", nik)
            intent.putExtra("nama", nama)
            intent.putExtra("kode_cabang", kode_cabang)
            intent.putExtra("cabang", cabang)
            startActivity(intent)
        }

        dialog.show()

    }

    /**
     * Same flow as konfirm_nik_old, plus the extra tipe_sinkron_cabang set to "sinkron_cabang".
     */
    private fun konfirm_nik_officer_cabang(kode: String, nik: String,nama: String, cabang: String, kode_cabang: String) {
        val alertDialog = AlertDialog.Builder(this).apply {
            setTitle("Kode Benar")
            setMessage("Tertuju untuk staff : \n$nik\n$nama\n$cabang\n ")
            setPositiveButton("Lanjut Sinkron") { _, _ ->
                val intent = Intent(this@ListStaffLapangActivity, loading_sinkron::class.java)
                intent.putExtra("tipe_sinkron_cabang", "sinkron_cabang")
                intent.putExtra("kode", kode)
                intent.putExtra("nik", nik)
                intent.putExtra("nama", nama)
                intent.putExtra("kode_cabang", kode_cabang)
                intent.putExtra("cabang", cabang)
                startActivity(intent)
            }
            setNegativeButton("Batal", null)
        }.show()
    }

    /**
     * Names of up to maxLen characters are returned unchanged. A longer name is cut to its first
     * 30 characters and trimmed back to the last space in that cut before "..." is added. For
     * example, a 35-character name whose last space within the cut is at index 24 becomes its
     * first 24 characters plus "...", 27 characters in all, and a cut with no space keeps all 30
     * characters plus "...".
     */
    fun shortenName(name: String, maxLen: Int = 30): String {
        return if (name.length <= maxLen) {
            name
        } else {
            name.substring(0, maxLen).let { part ->
                val lastSpaceIndex = part.lastIndexOf(' ')
                if (lastSpaceIndex != -1) {
                    part.substring(0, lastSpaceIndex) + "..."
                } else {
                    part + "..."
                }
            }
        }
    }
    fun showDialog(nama: String) {
        val context: Context = this@ListStaffLapangActivity


        val builder = android.app.AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        println("SHOW DIALOG")
    }
    /**
     * Joins every run of digits in order, so "+62 812-34" gives "6281234", and input with no
     * digits gives an empty string.
     */
    private fun extractNumbers(input: String): String {
        val regex = Pattern.compile("\\d+")
        val matcher = regex.matcher(input)
        val numbers = StringBuilder()

        while (matcher.find()) {
            numbers.append(matcher.group())
        }

        return numbers.toString()
    }
    /**
     * The dialog offers two ways to contact the member: WhatsApp on the positive button and the
     * phone dialer on the negative one.
     */
    private fun hub_agt(nama_agt: String, phone: String) {
        android.app.AlertDialog.Builder(this)
            .setTitle("Kontak $nama_agt")
            .setMessage(phone)
            .setPositiveButton("Whatsapp") { _, _ ->
                val no_hp ="+62"+extractNumbers(phone)
                val url = "https://api.whatsapp.com/send?phone=" + no_hp
                try {
                    // getPackageInfo throws when com.whatsapp is not installed. That lands in the
                    // catch below and shows a CustomDialog instead of opening the link.
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(url)
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    dialog = CustomDialog(this, "Maaf", "Whatsapp tidak tersedia")
                    dialog?.show()
                }
            }
            .setNegativeButton("Telepon") { _, _ ->
                val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // The dialer is opened only when a SIM is present. ACTION_DIAL fills in the number
                // without placing the call.
                if (telephonyManager.simState == TelephonyManager.SIM_STATE_ABSENT) {
                    dialog = CustomDialog(this, "Maaf", "Device anda tidak bisa dipakai untuk menelpon")
                    dialog?.show()
                } else {
                    try {
                        val intent = Intent(Intent.ACTION_DIAL).apply {
                            data = Uri.parse("tel:${extractNumbers(phone)}")
                        }
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        dialog = CustomDialog(this, "Maaf", "Gagal membuka dialer")
                        dialog?.show()
                    }
                }
            }
            .create()
            .show()
    }
    /**
     * Returns 0 when the cursor yields no row, and it opens and closes its own database handle
     * just as load_staff does.
     */
    private fun total_anggota(): Int {
        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        val query = "SELECT COUNT(*) FROM officer_all WHERE branchcode = ?"
        val cursor: Cursor = database_mdismo.rawQuery(query, arrayOf(kode_cab_sinkron))
        var total = 0
        if (cursor.moveToNext()) {
            total = cursor.getInt(0) // Ambil hasil perhitungan diurutan 0
        }
        cursor.close()
        database_mdismo.close()
        return total
    }
    /**
     * super is not called, so back always goes to HomeMainActivity and finishes this screen.
     */
    override fun onBackPressed() {
        // Handle the back button event
        startActivity(Intent(this@ListStaffLapangActivity, HomeMainActivity::class.java))
        finish()
    }
    /**
     * Only the logob view is handled here, and unlike back it starts HomeMainActivity without
     * finishing this activity.
     */
    fun clickAction(view: View) {
        when (view.id) {
            R.id.logob -> {
                startActivity(Intent(this, HomeMainActivity::class.java))
            }
        }
    }
}
