/*
 * Shows the members waiting for a manager's approval and lets the manager approve or reject each
 * one through a server. onCreate reads the staff identity from shared preferences into companion
 * fields and binds views. prepareSet then attaches an adapter over itemsList and starts the first
 * load. load_data_agt_approve posts to the load URL, turns each JSON record into a
 * ModelListAgtApproveManager, appends it to itemsList and updates two counters.
 * panggilDialogAnggota lets the manager choose approve or reject, and updateDataAnggota posts that
 * status and, on success, clears and reloads the whole list, while back and up navigation both
 * lead to HomeMainActivity.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.android.material.snackbar.Snackbar
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterAnggotaApproveManager
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtApproveManager
import java.io.File
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools

/**
 * The lateinit views are bound in setupView and the adapter in prepareSet. Any load or clear that
 * runs before those steps throws UninitializedPropertyAccessException.
 */
class ListDataApproveAnggota : AppCompatActivity() {
    private lateinit var mSearchView: SearchView

    var items: List<ModelListAgtApproveManager>? = null

    private var recyclerView: RecyclerView? = null
    private lateinit var adapterAnggotaApproveManager: AdapterAnggotaApproveManager
    private lateinit var parent_view: View

    private var database_mdismo: SQLiteDatabase? = null
    /**
     * Backing list shared by every adapter this screen creates. Each adapter built in
     * load_data_agt_approve wraps this same list, so clearData and the parse loop change what is
     * displayed.
     */
    val itemsList = ArrayList<ModelListAgtApproveManager>()
    var DB_NAME = "mdismo.db"

    var doubleBackToExitPressedOnces = false

    private lateinit var nama_staff_tv: TextView
    /**
     * Posted with no parameters. The reply must be a JSON object holding a "data" array of member
     * records, or parsing fails into the catch block.
     */
    private val URL_LOAD_UK_APPROVE: String = "https://server.example/mdismo/syn_uk/mdismouk/get_data_anggota_approve.php"
    private val URL_UPDATE_UK_APPROVE: String = "https://server.example/mdismo/syn_uk/mdismouk/update_uk_anggota_manager.php"
    private var tot_ctr_tv: TextView? = null
    private var dev_staff_tv: TextView? = null
    private var jab_staff_tv: TextView? = null
    private lateinit var cab_staff_tv: TextView
    private var kode_cab_staff_tv: TextView? = null
    private var hp_staff_tv: TextView? = null
    private lateinit var linInfoAnggota: LinearLayout
    private lateinit var tot_belum_approve_tv: TextView
    private lateinit var tot_agt_tv: TextView
    private lateinit var nik_staff_tv: TextView
    private lateinit var preferences: SharedPreferences
    var loadMoreButton: Button? = null
    var loadingProgressBar: ProgressBar? = null
    private lateinit var nestedSV: NestedScrollView
    var currentOffset = 0
    var currentOffsetCari = 0
    var total_cari = 0
    var LIMIT = 10
    var LIMITCARI = 5

    /**
     * Process-wide values written in onCreate. Each is lateinit, so reading one before
     * getPrefenceStaff or setupView has run throws UninitializedPropertyAccessException.
     * nik_staff_lapang is later sent as nik_manager in status updates.
     */
    companion object {
        lateinit var nomor_center: String
        lateinit var nama_st: String
        lateinit var nik_st: String
        lateinit var cab_st: String
        lateinit var nama_cab_st: String
        lateinit var RELEASE: String
        lateinit var DEVICE: String
        lateinit var MODEL: String
        lateinit var PRODUCT: String
        lateinit var BRAND: String
        lateinit var nama_staff_lapang: String
        lateinit var nik_staff_lapang: String
        lateinit var cab_staff_lapang: String
        lateinit var nama_cab_staff_lapang: String
        lateinit var totc: String
        lateinit var totagt: String
    }

    /**
     * The order of calls matters. preferences must be assigned before getPrefenceStaff reads it.
     * setupView must bind the text views, progress bar and info layout before prepareSet fills
     * them and starts loading. nomor_center must be set before prepareSet checks it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_data_approve_anggota)
        // Because this is set just before prepareSet runs, the "Semua Center" branch there is
        // taken on every create.
        nomor_center = "Semua Center"
        initTollbar()

        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", MODE_PRIVATE)
        parent_view = findViewById(android.R.id.content)
        getPrefenceStaff()
        setupView()
        poto_profil2()
        prepareSet()
    }

    /**
     * Writes the staff header, zeroes the counters, then wires the RecyclerView to an adapter over
     * itemsList. The adapter has to exist before loadInitialData runs, because clearData notifies
     * it.
     */
    private fun prepareSet() {
        nama_staff_tv.text = nama_st
        nik_staff_tv.text = nik_st
        // cab_st and nama_cab_st come from the cab_staff_lapang and kode_cab_staff_lapang
        // preferences, so stored values "A" and "B" show as "A - B".
        cab_staff_tv.text = cab_st + " - " + nama_cab_st
        totc = "0"
        totagt = "0"
        tot_agt_tv.text = totagt
        recyclerView = findViewById<View>(R.id.recyclerView) as RecyclerView?
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.setHasFixedSize(true)

        // The view is looked up again and given a new layout manager. Of the setup just above,
        // only setHasFixedSize still has an effect.
        recyclerView = findViewById<View>(R.id.recyclerView) as RecyclerView
        adapterAnggotaApproveManager = AdapterAnggotaApproveManager(itemsList)
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(applicationContext)
        recyclerView!!.layoutManager = mLayoutManager
        recyclerView!!.setAdapter(adapterAnggotaApproveManager)

        if (nomor_center == "Semua Center") {
            loadInitialData()
            nestedSV = findViewById(R.id.nested_content)
        }
    }

    /**
     * Fetches every awaiting member in one request, with no paging, and appends the results to
     * itemsList without clearing it first. Callers go through loadInitialData so rows are not
     * duplicated.
     */
    private fun load_data_agt_approve() {
        Toast.makeText(this@ListDataApproveAnggota, "Data sudah muncul semua", Toast.LENGTH_LONG).show()
        // The info layout is hidden here, and nothing in this class shows it again.
        linInfoAnggota.visibility = View.GONE
        // The spinner is hidden again when the response is parsed or fails.
        loadingProgressBar!!.visibility = View.VISIBLE

        System.out.println("loading query")
        // Volley delivers both listeners on the main thread, so views and itemsList are only
        // touched there.
        val stringRequest: StringRequest = object : StringRequest(Request.Method.POST, URL_LOAD_UK_APPROVE,
            Response.Listener { response ->
                try {
                    val obj = JSONObject(response)
                    val itemdata: JSONArray = obj.getJSONArray("data")
                    // A fresh adapter and layout manager are attached on each response. The
                    // adapter still wraps the same itemsList, so rows appended below appear
                    // through it.
                    adapterAnggotaApproveManager = AdapterAnggotaApproveManager(itemsList)
                    val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(applicationContext)
                    recyclerView!!.layoutManager = mLayoutManager
                    recyclerView!!.setAdapter(adapterAnggotaApproveManager)
                    val size = itemdata.length()
                    var tot_belum_approve = 0
                    var tot_anggota = 0
                    for (i in 0 until size) {
                        val objectdata: JSONObject = itemdata.getJSONObject(i)
                        // getString throws JSONException when a key is missing, which ends the
                        // whole parse in the catch block. The trim drops leading and trailing
                        // characters up to and including the space character, so control
                        // characters go as well as spaces.
                        val kode_uk = objectdata.getString("kode_uk").trim { it <= ' ' }
                        val cabang = objectdata.getString("cabang").trim { it <= ' ' }
                        val tipe = objectdata.getString("tipe").trim { it <= ' ' }
                        val nama = objectdata.getString("nama").trim { it <= ' ' }
                        val nik = objectdata.getString("nik").trim { it <= ' ' }
                        val tahun_kadaluarsa = objectdata.getString("tahun_kadaluarsa").trim { it <= ' ' }
                        val tempat_lahir = objectdata.getString("tempat_lahir").trim { it <= ' ' }
                        val tgl_lahir = objectdata.getString("tgl_lahir").trim { it <= ' ' }
                        val nama_suami = objectdata.getString("nama_suami").trim { it <= ' ' }
                        val status_kawin = objectdata.getString("status_kawin").trim { it <= ' ' }
                        val rt = objectdata.getString("rt").trim { it <= ' ' }
                        val rw = objectdata.getString("rw").trim { it <= ' ' }
                        val desa = objectdata.getString("desa").trim { it <= ' ' }
                        val kecamatan = objectdata.getString("kecamatan").trim { it <= ' ' }
                        val kabupaten = objectdata.getString("kabupaten").trim { it <= ' ' }
                        val no_id = objectdata.getString("no_id").trim { it <= ' ' }
                        val no_center = objectdata.getString("no_center").trim { it <= ' ' }
                        val kelompok = objectdata.getString("kelompok").trim { it <= ' ' }
                        val tgl_pengambilan_data = objectdata.getString("tgl_pengambilan_data").trim { it <= ' ' }
                        val tgl_bergabung = objectdata.getString("tgl_bergabung").trim { it <= ' ' }
                        val nama_ibu_kandung = objectdata.getString("nama_ibu_kandung").trim { it <= ' ' }
                        val tempat_tgl_ortu = objectdata.getString("tempat_tgl_ortu").trim { it <= ' ' }
                        val wilayah = objectdata.getString("wilayah").trim { it <= ' ' }
                        val cek_client = objectdata.getString("cek_client").trim { it <= ' ' }
                        val handphone = objectdata.getString("handphone").trim { it <= ' ' }
                        val cek_pnjmn_koperasi = objectdata.getString("cek_pnjmn_koperasi").trim { it <= ' ' }
                        val cek_pnjmn_bank = objectdata.getString("cek_pnjmn_bank").trim { it <= ' ' }
                        val cek_tidak_ada_akses = objectdata.getString("cek_tidak_ada_akses").trim { it <= ' ' }
                        val cek_rekening_tabungan = objectdata.getString("cek_rekening_tabungan").trim { it <= ' ' }
                        val cek_asuransi = objectdata.getString("cek_asuransi").trim { it <= ' ' }
                        val cek_anggota_ixvonex = objectdata.getString("cek_anggota_ixvonex").trim { it <= ' ' }
                        val no_hp = objectdata.getString("no_hp").trim { it <= ' ' }
                        val status_uji = objectdata.getString("status_uji").trim { it <= ' ' }
                        val usr_crt = objectdata.getString("usr_crt").trim { it <= ' ' }
                        val dt_crt = objectdata.getString("dt_crt").trim { it <= ' ' }
                        val usr_upd = objectdata.getString("usr_upd").trim { it <= ' ' }
                        val dt_upd = objectdata.getString("dt_upd").trim { it <= ' ' }
                        val nik_inputer = objectdata.getString("nik_inputer").trim { it <= ' ' }
                        val nama_inputer = objectdata.getString("nama_inputer").trim { it <= ' ' }
                        // Only status_uji "1" counts as awaiting approval. For example, three
                        // records with statuses 1, 2 and 1 give tot_belum_approve 2 and
                        // tot_anggota 3.
                        if (status_uji == "1") {
                            tot_belum_approve++
                        }
                        var str_statusUji = ""
                        var str_statusUjiStatus = "0"
                        str_statusUjiStatus = status_uji
                        // Codes "0" and "2" are the same values updateDataAnggota sends for reject
                        // and approve. Any other code gets an empty label instead of failing.
                        str_statusUji = when (str_statusUjiStatus) {
                            "0" -> "ANGGOTA DI TOLAK MANAGER"
                            "1" -> "MENUNGGU APPROVE MANAGER"
                            "2" -> "ANGGOTA SUDAH DI APPROVE MANAGER"
                            else -> ""
                        }
                        var str_kelompok = ""
                        // Only tipe exactly "K" gets the new-group label. Any other value,
                        // including an empty one, gets the other label.
                        if (tipe == "K") {
                            str_kelompok = "Kelompok Baru"
                        } else {
                            str_kelompok = "Tambal Sulam & 678"
                        }
                        // The first argument is display text with HTML tags: the name, then group
                        // type, center, group and phone in small text. For example, name Ani, tipe
                        // K, center 12, group 3 and phone 0812 give "Ani<br><small> Kelompok Baru
                        // - 12 - 3 - 0812</small>".
                        val anggotax = ModelListAgtApproveManager(
                            nama + "<br><small> " + str_kelompok + " - " + no_center + " - " + kelompok + " - " + handphone + "</small>",
                            nama,
                            cabang,
                            str_kelompok,
                            kode_uk,
                            nik,
                            tahun_kadaluarsa,
                            tempat_lahir,
                            tgl_lahir,
                            nama_suami,
                            status_kawin,
                            rt,
                            rw,
                            desa,
                            kecamatan,
                            kabupaten,
                            no_id,
                            no_center,
                            kelompok,
                            tgl_pengambilan_data,
                            tgl_bergabung,
                            nama_ibu_kandung,
                            tempat_tgl_ortu,
                            wilayah,
                            cek_client,
                            handphone,
                            cek_pnjmn_koperasi,
                            cek_pnjmn_bank,
                            cek_tidak_ada_akses,
                            cek_rekening_tabungan,
                            cek_asuransi,
                            cek_anggota_ixvonex,
                            handphone,
                            nik_inputer,
                            nama_inputer,
                            status_uji,
                            str_statusUji,
                        )
                        itemsList.add(anggotax)
                        tot_anggota = tot_anggota + 1
                    }
                    // Counters are written only after the whole array has parsed. A JSONException
                    // part way through leaves the earlier records in itemsList and the counters at
                    // their previous text.
                    tot_belum_approve_tv.text = tot_belum_approve.toString()
                    tot_agt_tv.text = tot_anggota.toString()
                    adapterAnggotaApproveManager!!.notifyDataSetChanged()
                    loadingProgressBar!!.visibility = View.GONE
                    // The long-click listener is set on the adapter created in this response, so
                    // it is attached again on every reload. The adapter from prepareSet has no
                    // listener until the first successful response.
                    adapterAnggotaApproveManager.setOnItemLongClickListener(ListDataApproveAnggotaLongClickListener(this@ListDataApproveAnggota))
                } catch (e: JSONException) {
                    e.printStackTrace()
                    loadingProgressBar!!.visibility = View.GONE
                    Toast.makeText(this@ListDataApproveAnggota, "Gagal memuat data anggota", Toast.LENGTH_SHORT).show()
                }
            }, Response.ErrorListener {
                loadingProgressBar!!.visibility = View.GONE
                Toast.makeText(this@ListDataApproveAnggota, "Gagal memuat data anggota", Toast.LENGTH_SHORT).show()
            }) {
            // The map is empty, so this screen sends no staff or center filter with the request.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                return params
            }
        }
        // A new RequestQueue is built for each load.
        val requestQueue = Volley.newRequestQueue(this@ListDataApproveAnggota)
        requestQueue.add(stringRequest)
    }
 
    /**
     * Shows a non-cancelable single-choice dialog. Pressing OK with nothing picked closes it and
     * does nothing. Each choice opens a confirmation whose positive button calls updateDataAnggota
     * with "2" for approve or "0" for reject. A null context shows nothing at all.
     */
    internal fun panggilDialogAnggota(
        context: Context?,
        obj: ModelListAgtApproveManager?,
        view: View,
        position: Int
    ) {
        if (context != null) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Pilih Aksi yang akan dilakukan")
            builder.setCancelable(false)
            val pilihanAksi = arrayOf("Approve Anggota", "Tolak Anggota")
            // A one-element array lets the click lambda record the last label picked, so the OK
            // handler can read it.
            val chose = arrayOfNulls<String>(1)
            builder.setSingleChoiceItems(
                pilihanAksi, -1
            ) { dialog, which -> chose[0] = pilihanAksi[which] }
            builder.setPositiveButton("OK") { dialog, i ->
                val selectedOption: String? = chose[0]
                if (selectedOption == "Approve Anggota") {
                    // The confirmation dialogs are built on this activity, not on the context
                    // argument.
                    val builder = AlertDialog.Builder(this@ListDataApproveAnggota)
                    builder.setTitle("Halo " + nama_st)
                    builder.setMessage("Yakin ingin melakukan Approve Anggota " + obj?.nik + " - " + obj?.nama + " ?")
                    builder.setPositiveButton("Lanjut Approve Anggota") { dialogInterface, which ->
                        dialogInterface.dismiss()
                        updateDataAnggota(context, obj, view, position, dialogInterface, "2")
                    }
                    builder.setNegativeButton("Batal", null)
                    builder.show()
                } else if (selectedOption == "Tolak Anggota") {
                    val builder = AlertDialog.Builder(this@ListDataApproveAnggota)
                    builder.setTitle("Halo " + nama_st)
                    builder.setMessage("Yakin ingin melakukan Tolak Anggota " + obj?.nik + " - " + obj?.nama + " ?")
                    builder.setPositiveButton("Lanjut Tolak Anggota") { dialogInterface, which ->
                        dialogInterface.dismiss()
                        updateDataAnggota(context, obj, view, position, dialogInterface, "0")
                    }
                    builder.setNegativeButton("Batal", null)
                    builder.show()
                }
            }
            builder.setNegativeButton("Batal") { dialogInterface, which -> }
            builder.create().show()
        }
    }

    /**
     * Posts the member's nik, cabang and no_center, along with the manager nik and the new
     * status_uji. Only a "data" value of "oke" triggers a full reload, which clears the list and
     * fetches it again. The keys "ket", "ketdata" and "gada" must also be present, or a toast tells
     * that the update failed.
     */
    private fun updateDataAnggota(context: Context?, obj: ModelListAgtApproveManager?, view: View, position: Int,dialogInterface: DialogInterface,params_status_ujik: String) {
        // All four keys are read before "data" is checked. A reply of data "oke" that lacks "gada"
        // therefore shows the failure toast and skips the reload.
        val stringRequest: StringRequest = object : StringRequest(Request.Method.POST, URL_UPDATE_UK_APPROVE,
            Response.Listener { response ->
                try {
                    val jobjresponse = JSONObject(response)
                    val respmsg = jobjresponse.getString("data")
                    val responseket = jobjresponse.getString("ket")
                    val responseketdata = jobjresponse.getString("ketdata")
                    val responsegada = jobjresponse.getString("gada")

                    // Any other "data" value is ignored with no message. On "oke" the list is
                    // cleared and fetched again, so the rows match the server's new reply.
                    if (respmsg == "oke") {
                        loadInitialData()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(this@ListDataApproveAnggota, "Gagal memperbarui status anggota", Toast.LENGTH_SHORT).show()
                }
            }, Response.ErrorListener {
                
            }) {
            // obj must be non-null. obj!! throws NullPointerException when Volley builds the
            // request body. nik_manager is the signed-in staff nik read from preferences.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["nik"] = obj!!.nik.toString();
                params["nik_manager"] = nik_staff_lapang
                params["cabang"] = obj.cabang.toString();
                params["no_center"] = obj.no_center.toString();
                params["status_uji"] = params_status_ujik
                return params
            }
        }
        Volley.newRequestQueue(this@ListDataApproveAnggota).apply {
            add(stringRequest)
        } 
        
    }


    /**
     * Colors the snackbar by status: "approve" makes it green, "tidakhapus" yellow, and any other
     * string red.
     */
    private fun showInfoSnackbar(view: View, string: String,status: String) {
        val snackbar: Snackbar
        snackbar = Snackbar.make(view, string, Snackbar.LENGTH_SHORT)
        val snackbarView = snackbar.getView()
        if(status == "approve") {
            snackbarView.setBackgroundColor(
                ContextCompat.getColor(
                    view.getContext(),
                    R.color.green_400
                )
            )
        }else if(status == "tidakhapus") {
            snackbarView.setBackgroundColor(
                ContextCompat.getColor(
                    view.getContext(),
                    R.color.yellow_900
                )
            )
        }
        else{


            snackbarView.setBackgroundColor(
                ContextCompat.getColor(
                    view.getContext(),
                    R.color.red_400
                )
            )

        }
        snackbar.show()
    }
    /**
     * The built-in title is turned off and a white TextView is added with centered Toolbar layout
     * params, so the title sits centered in the toolbar. The up arrow is enabled last.
     */
    private fun initTollbar() {
        val toolbar = findViewById<View>(R.id.toolbarlistanggota) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val mTitle = TextView(this)
        mTitle.text = "MENUNGGU APPROVE MANAGER"
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
        mTitle.textSize = 20f
        mTitle.gravity = Gravity.CENTER
        val params = Toolbar.LayoutParams(Gravity.CENTER)
        toolbar.addView(mTitle, params)

        Tools.setSystemBarColor(this, R.color.green_400);
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }



    /**
     * Clearing first stops load_data_agt_approve, which only appends, from duplicating rows.
     */
    private fun loadInitialData() {
        clearData()
        load_data_agt_approve()
    }

    /**
     * Up navigation goes through onBackPressed, so it also opens HomeMainActivity.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
    /**
     * Needs the adapter created in prepareSet. If called earlier, the lateinit access throws.
     */
    fun clearData() {
        itemsList.clear()
        adapterAnggotaApproveManager!!.notifyDataSetChanged()
    }
    /**
     * Missing keys fall back to empty strings. Both sets of fields get the same values, and
     * nama_cab_st and nama_cab_staff_lapang hold the value stored under kode_cab_staff_lapang.
     */
    private fun getPrefenceStaff() {
        nama_st = preferences.getString("nama_staff_lapang", "")!!
        nik_st = preferences.getString("nik_staff_lapang", "")!!
        cab_st = preferences.getString("cab_staff_lapang", "")!!
        nama_cab_st = preferences.getString("kode_cab_staff_lapang", "")!!
        nama_staff_lapang = preferences!!.getString("nama_staff_lapang", "")!!
        nik_staff_lapang = preferences!!.getString("nik_staff_lapang", "")!!
        cab_staff_lapang = preferences!!.getString("cab_staff_lapang", "")!!
        nama_cab_staff_lapang = preferences!!.getString("kode_cab_staff_lapang", "")!!

    }

    /**
     * Binds the views used by prepareSet and the load path, and copies device build details into
     * the companion.
     */
    private fun setupView() {
        nama_staff_tv = findViewById<View>(R.id.nama_staff) as TextView
        nik_staff_tv = findViewById<View>(R.id.nik_staff) as TextView
        cab_staff_tv = findViewById<View>(R.id.cab_staff) as TextView
        RELEASE = Build.VERSION.RELEASE
        DEVICE = Build.DEVICE
        MODEL = Build.MODEL
        PRODUCT = Build.PRODUCT
        BRAND = Build.BRAND

        val os = System.getProperty("os.name")
        loadingProgressBar = findViewById<ProgressBar>(R.id.loadingProgressBar)
        loadMoreButton = findViewById<Button>(R.id.loadMoreButton)
        tot_belum_approve_tv = findViewById<TextView>(R.id.total_belum_approve)
        tot_agt_tv = findViewById<TextView>(R.id.total_anggota)
        mSearchView = findViewById(R.id.query)
        linInfoAnggota = findViewById<LinearLayout>(R.id.linInfoData)

    }

    /**
     * Uses the saved profile photo from the app's private imageDir directory when the file exists.
     * Otherwise it loads the bundled logo drawable through an android.resource URI. If the file
     * cannot be decoded, decodeFile returns null and the image is cleared.
     */
    private fun poto_profil2() {
        nik_st.replace("/", "-")
        val contextWrapper = ContextWrapper(applicationContext)
        val directory = contextWrapper.getDir("imageDir", Context.MODE_PRIVATE)
        val myImageFile = File(directory, "profil_staff_lapang.jpg")
        if (myImageFile.exists()) {
            val myBitmap = BitmapFactory.decodeFile(myImageFile.absolutePath)
            val myImage = findViewById<ImageView>(R.id.logob)
            myImage.setImageBitmap(myBitmap)
        } else {
            val imageUri = Uri.parse("android.resource://com.ixvonex.co.id.mdisujikelayakan/drawable/logo")
            findViewById<ImageView>(R.id.logob)!!.setImageURI(imageUri)
        }
    }

    /**
     * Only the logob id is handled. Clicks from any other view are ignored.
     */
    fun clickAction(view: View) {
        when (view.id) {
            // Tapping the logo opens HomeMainActivity without finishing this screen.
            R.id.logob -> {
                val intent = Intent(this@ListDataApproveAnggota, HomeMainActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Back always starts HomeMainActivity and finishes this screen, rather than returning to
     * whatever was on the back stack.
     */
    override fun onBackPressed() {
        val intent = Intent(this@ListDataApproveAnggota, HomeMainActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The home button is routed through onBackPressed, so it also opens HomeMainActivity.
        if (id == android.R.id.home) {
            onBackPressed()
            System.out.println("dadada")
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


}
