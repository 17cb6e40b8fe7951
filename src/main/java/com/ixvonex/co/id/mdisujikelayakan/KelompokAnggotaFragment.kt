/*
 * Shows the groups of the branch stored in preferences in a searchable list, and starts
 * LihatFormLatihanWajibKelompok for a tapped group. onCreateView copies staff values from
 * SharedPreferences into companion fields. setupView then binds the views, attaches an adapter
 * over itemsListAnggotaKelompok and starts the first load. Each load posts the branch code, turns
 * every JSON row into a ModelListAgtKelompokManager, keeps only rows that match the search text
 * and refreshes the adapter. Every search text change reruns the whole request, and loadGeneration
 * lets only the newest loadInitialData request touch the UI. One Volley queue is created on first
 * use and stopped in onDestroy.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterAgtKelompokManager
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtKelompokManager
import java.util.Locale
import java.util.StringTokenizer
import org.json.JSONException
import org.json.JSONObject

// the fragment initialization parameters
private const val ARG_PARAM1 = "param1"
/**
 * Bundle keys shared by newInstance, which writes the two strings, and onCreate, which reads them
 * back; renaming only one side leaves param1 and param2 null.
 */
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [KelompokAnggotaFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class KelompokAnggotaFragment : Fragment() {

    /**
     * Assigned in onCreateView just before getPreferenceStaff reads it; any earlier access throws
     * because it is lateinit.
     */
    private lateinit var preferences: SharedPreferences


    /**
     * Stay null when the fragment has no arguments Bundle or the keys are absent.
     */
    private var param1: String? = null
    private var param2: String? = null

    private var btn_simpandatappi: Button? = null

    private var nestedSV: NestedScrollView? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Bound in setupView; made visible when a load starts and hidden after a parsed response or a
     * request error.
     */
    var loadingProgressBar: ProgressBar? = null
    var loadMoreButton: Button? = null
    /**
     * Shown when the response's data array is empty and hidden otherwise. It follows the raw array
     * size, not the filtered list: if 5 rows arrive and none matches the query, the list is empty
     * but this view stays hidden.
     */
    private lateinit var linInfoData: LinearLayout
    private lateinit var mSearchView: SearchView

    /**
     * Created in setupView over itemsListAnggotaKelompok; clearData checks isInitialized, so it
     * can run before setupView without throwing.
     */
    lateinit var adapterAgtKelompokManager: AdapterAgtKelompokManager

    /**
     * Built lazily by obtainQueue and reused by every load; onDestroy stops it and sets it to
     * null, so a later obtainQueue builds a new one.
     */
    private var volleyQueue: RequestQueue? = null
    /**
     * Counter for loadInitialData. Each call increments it and captures the new value, and a
     * response or error whose captured value no longer equals it is ignored. Example: the load
     * started by setupView is 1, and typing two letters starts 2 and 3; if 2 answers after 3
     * began, 2 != 3 and its rows are dropped.
     */
    private var loadGeneration = 0

    var LIMIT  = 20

    var currentOffset  = 0


    // For Search Result
    var LIMITCARI = 20
    var currentOffsetCari = 0
    var total_cari = 0


    private val URL_UPLOAD_ANGGOTA = "https://www.microfinance.example/mdismo/syn_uk/get_data_riwayat_status_anggota.php"

    // get _kelompok.php URL address
    private val URL_LOAD_UK_KELOMPOK = "https://microfinance.example/mdismo/syn_uk/mdismouk/get_data_anggota_kelompok_manager.php"

    private val URL_UPDATE_UK_APPROVE = "https://microfinance.example/mdismo/syn_uk/mdismouk/update_uk_anggota_manager.php"

    /**
     * Bound in setupView; lateinit, so reading it before onCreateView throws.
     */
    private lateinit var parentLayout: View

    private var parent_view: View? = null

    /**
     * Companion values belong to the class, so all instances share them and other classes can read
     * them. getPreferenceStaff refills the staff fields on every onCreateView, and any lateinit
     * field read before its first assignment throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var nik_st_hp: String
        lateinit var nama_st: String
        lateinit var nik_st: String
        lateinit var dev_st: String
        lateinit var jab_st: String
        lateinit var cab_st: String
        lateinit var kode_cab_st: String
        lateinit var hp_st: String
        lateinit var nama_staff_lapang: String
        lateinit var nik_staff_lapang: String
        lateinit var cab_staff_lapang: String
        lateinit var nama_cab_staff_lapang: String

        lateinit var kode_uk_dtl: String
        lateinit var nama_anggota_dtl: String
        lateinit var nik_ktp_dtl: String
        lateinit var center_dtl: String
        lateinit var kelompok_dtl: String
        lateinit var tgl_bergabung_dtl: String
        lateinit var status_kawin_dtl: String
        lateinit var nama_suami_dtl: String
        lateinit var nama_ibu_kandung_dtl: String
        lateinit var tipe_dtl: String
        lateinit var handphone_dtl: String

        lateinit var nama_cab_st: String

        lateinit var tempat_lahir_dtl: String
        lateinit var tgl_lahir_dtl: String

        /**
         * Keeps the two strings in the arguments Bundle, which the framework restores when it
         * re-creates the fragment, rather than in constructor parameters.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            KelompokAnggotaFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Copies the two arguments into fields; with no arguments Bundle both stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * Stops the queue before the fragment is destroyed and drops the reference, so obtainQueue
     * builds a new queue if a load runs again.
     */
    override fun onDestroy() {
        volleyQueue?.stop()
        volleyQueue = null
        super.onDestroy()
    }

    /**
     * Returns the cached queue, or builds one from the application context and caches it. All
     * loads of this instance therefore share one queue, and that queue holds no activity context.
     */
    private fun obtainQueue(context: Context): RequestQueue =
        volleyQueue ?: Volley.newRequestQueue(context.applicationContext).also { volleyQueue = it }

    /**
     * The order matters. preferences must be set before getPreferenceStaff reads it.
     * getPreferenceStaff must run before setupView, because setupView starts a load whose
     * getParams reads kode_cab_st, and on a first run that field would otherwise be unassigned.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        val v = inflater.inflate(R.layout.fragment_kelompok_anggota, container, false)


        // Prepare preference
        preferences = requireActivity().getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)

        getPreferenceStaff()

        setupView(v)

        return v
    }


    var doubleBackToExitPressedOnce = false




    /**
     * rootView must be non-null: the lateinit views, mSearchView among them, are bound only inside
     * the apply block and are used right after it.
     */
    private fun setupView(rootView: View?) {
        rootView?.apply {
            parentLayout = findViewById(R.id.parentLayout)
            loadingProgressBar = findViewById(R.id.loadingProgressBar)
            mSearchView = findViewById(R.id.query)
            nestedSV = findViewById(R.id.nested_content)
            linInfoData = findViewById(R.id.linInfoData)
        }
        val recyclerView: RecyclerView? = rootView?.findViewById(R.id.recyclerViewAnggota)

        // mengeset properti layoutManager
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())

        // mengeset ukuran recyclerView
        recyclerView?.setHasFixedSize(true)

        // The adapter holds this same list instance, so loads change its rows in place and must
        // call notifyDataSetChanged before the changes show.
        adapterAgtKelompokManager = AdapterAgtKelompokManager(itemsListAnggotaKelompok)
        recyclerView?.adapter = adapterAgtKelompokManager

        // Runs before the search listener is attached and uses the empty default query, so the
        // first load shows every row the server returns.
        loadInitialData()

        // Every text change, including clearing the field, clears the list and starts a new
        // request. Returning false from submit leaves the SearchView's default submit handling in
        // place.
        mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(query: String): Boolean {
                loadInitialData(query)
                return false
            }
        })

    }

    /**
     * Declared below setupView but filled in at construction like any property initializer, so it
     * exists before onCreateView. Volley delivers responses on the main thread, so the listeners
     * and clearData all change the list on one thread.
     */
    val itemsListAnggotaKelompok = ArrayList<ModelListAgtKelompokManager>()

    /**
     * Empties the list and refreshes the adapter, but only if the adapter exists yet.
     */
    fun clearData() {
        itemsListAnggotaKelompok.clear() // clear list
        if (::adapterAgtKelompokManager.isInitialized) adapterAgtKelompokManager.notifyDataSetChanged()

    }

    /**
     * Filtering happens on the device: the server only gets the branch code, and query only
     * decides which parsed rows are kept. An empty query keeps every row.
     */
    fun loadInitialData(query: String = "") {

        // The list is emptied at once and the adapter is notified, so rows stay empty until the response arrives.
        clearData()
        // Captured by both listeners below and compared with loadGeneration when they run.
        val generation = ++loadGeneration

        loadingProgressBar?.visibility = View.VISIBLE


        // request data latihan wajib kelompok json tanpa retrofit

        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, URL_LOAD_UK_KELOMPOK,
            Response.Listener { response ->
                if (generation != loadGeneration) return@Listener
                // A stale response has already returned above, before touching the list or the
                // progress bar, so both stay under the newer load's control.
                try {
                    // mengambil data json
                    val obj = JSONObject(response)

                    // If the body is not JSON or has no data array, JSONException goes to the
                    // catch below, which only prints it; the list stays as clearData left it.
                    if (obj.getJSONArray("data").length() == 0) {
                        linInfoData.visibility = View.VISIBLE
                    }else{
                        linInfoData.visibility = View.GONE
                    }
                    // Rows of an earlier, overlapping load are dropped, so only this response shows.
                    itemsListAnggotaKelompok.clear()

                    // For an empty array the range 0..-1 is empty and nothing is added. A missing
                    // key in any row makes getString throw, which ends the parse at that row.
                    for (i in 0.. obj.getJSONArray("data").length() - 1) {
                        val objKelompok = obj.getJSONArray("data").getJSONObject(i)
                        val kode_uk_lwk = objKelompok.getString("kode_uk_lwk").trim()
                        val no_trx_lwk = objKelompok.getString("no_trx_lwk").trim()
                        val tgl_input = objKelompok.getString("tgl_input").trim()
                        val cabang = objKelompok.getString("cabang").trim()
                        val no_center = objKelompok.getString("no_center").trim()
                        val nama_center = objKelompok.getString("nama_center").trim()
                        val no_kelompok = objKelompok.getString("no_kelompok").trim()
                        val nama_kelompok = objKelompok.getString("nama_kelompok").trim()
                        val tempat = objKelompok.getString("tempat").trim()
                        val waktu = objKelompok.getString("waktu").trim()
                        val kategori_lwk = objKelompok.getString("kategori_lwk").trim()
                        val ketua_center = objKelompok.getString("ketua_center").trim()
                        val wakil_ketua_center = objKelompok.getString("wakil_ketua_center").trim()
                        val ketua_kelompok = objKelompok.getString("ketua_kelompok").trim()
                        val petugas = objKelompok.getString("petugas").trim()
                        val nama_petugas = objKelompok.getString("nama_petugas").trim()
                        val ttd_petugas = objKelompok.getString("ttd_petugas").trim()
                        val catatan = objKelompok.getString("catatan").trim()
                        val user_create = objKelompok.getString("user_create").trim()
                        val date_create = objKelompok.getString("date_create").trim()
                        val user_modified = objKelompok.getString("user_modified").trim()
                        val date_modified = objKelompok.getString("date_modified").trim()
                        val penerima_kedua = objKelompok.getString("penerima_kedua").trim()
                        val wakil_ketua_kelompok = objKelompok.getString("wakil_ketua_kelompok").trim()
                        val longitude = objKelompok.getString("longitude").trim()
                        val latitude = objKelompok.getString("latitude").trim()
                        val status = objKelompok.getString("status").trim()
                        val pencairan = objKelompok.getString("pencairan").trim()

                        // KETUA_CENTER
                        var dt_ketua_center: String = ""
                        // ketua_center holds '^'-separated parts. At least 3 are needed, and only
                        // the first two are shown. Example: "A^B^C" gives "A | B", while "A^B"
                        // gives "-".
                        var objKetuaCenter = ketua_center.split("^")
                        if (objKetuaCenter.size >= 3) {
                            //0-1-2
                            var kode_ukt_cnt = objKetuaCenter.get(0)?.trim() ?: ""
                            var nama_ketua_cnt = objKetuaCenter.get(1)?.trim() ?: ""
                            var no_hp = objKetuaCenter.get(2)?.trim() ?: ""
                            dt_ketua_center = kode_ukt_cnt + " | " + nama_ketua_cnt
                        } else {
                            dt_ketua_center = "-"
                        }

                        // WAKIL KETUA
                        var dt_wakl_ketua_center: String = ""
                        // Here 2 parts are enough, and the third is read with getOrNull. Example:
                        // "A^B" gives "A | B"; an empty string splits into one empty part and
                        // gives "-".
                        var objWakilKetuaCenter = wakil_ketua_center.split("^")
                        if (objWakilKetuaCenter.size >= 2) {
                            //0-1-2
                            var kod_ukt_cnt = objWakilKetuaCenter.get(0)?.trim() ?: ""
                            var nama_wakil_ketua_cnt = objWakilKetuaCenter.get(1)?.trim() ?: ""
                            var no_hp = objWakilKetuaCenter.getOrNull(2)?.trim() ?: ""
                            dt_wakl_ketua_center = kod_ukt_cnt + " | " + nama_wakil_ketua_cnt
                        } else {
                            dt_wakl_ketua_center = "-"
                        }



                        //Obj Anggota

                        var total_anggota_kelompok =
                            objKelompok.getString("total_anggota_kelompok").trim()
                        var info_status: String = ""
                        // Exact match on the trimmed status: "0" and "1" each get their own label,
                        // and every other value, empty included, gets the third.
                        if (status == "0") {
                            info_status = "PROSES LWK"
                        } else if (status == "1") {
                            info_status = "PROSES UPK"
                        } else {
                            info_status = "PROSES LWK & UPK sudah dilakukan"
                        }
                        println("INI TEH LOAD" + status)

                        // The first argument joins number and name, e.g. "03" and "X" give "03-X".
                        // The member count gets a suffix, e.g. "12" becomes "12 Orang". The list
                        // and the detail screen see these formatted values, not the raw ones.
                        val kelompok = ModelListAgtKelompokManager(
                            no_kelompok + "-" + nama_kelompok,
                            kode_uk_lwk,
                            no_trx_lwk,
                            tgl_input,
                            cabang,
                            no_center,
                            nama_center,
                            no_kelompok,
                            nama_kelompok,
                            tempat,
                            waktu,
                            dt_ketua_center,
                            dt_wakl_ketua_center,
                            ketua_kelompok,
                            wakil_ketua_kelompok,
                            petugas,
                            nama_petugas,
                            ttd_petugas,
                            kategori_lwk,
                            penerima_kedua,
                            total_anggota_kelompok + " Orang",
                            longitude,
                            latitude,
                            info_status,
                            pencairan,
                            catatan
                        )

                        // Case-insensitive substring match in the default locale over five fields
                        // of the built item. Example: query "ab" keeps a row whose nama_center is
                        // "Cabang AB", even if no other field matches.
                        if (query.isNotEmpty()) {
                            // Keep the item only if one of these fields contains the query
                            var isFound = false
                            val strings = listOf(
                                kelompok.nama_center,
                                kelompok.nama_kelompok,
                                kelompok.no_center,
                                kelompok.no_kelompok,
                                kelompok.nama_petugas,

                                )
                            // return@forEach only ends the current lambda call, not the loop, so
                            // the remaining fields are still checked; isFound stays true once set.
                            strings.forEach {
                                if (it != null) {
                                    if (it.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))) {
                                        isFound = true
                                        return@forEach
                                    }
                                }
                            }


                            // Rows with no matching field are skipped and never added.
                            if (isFound != true) {
                                continue
                            }


                        }

                        itemsListAnggotaKelompok.add(kelompok)

                    }

                    // als adding list name, update data set
                    loadingProgressBar!!.visibility = View.GONE
                    // One notify after the whole list is rebuilt, so the RecyclerView redraws once
                    // per response.
                    adapterAgtKelompokManager.notifyDataSetChanged()

                    // onclicklistener for item view

                    adapterAgtKelompokManager.setOnItemClickListener(object :
                        AdapterAgtKelompokManager.OnItemClickListener {
                        // The click listener is set again after every successful parse and
                        // replaces the previous one. Before the first response parses, this method
                        // has installed none.
                        @Suppress("UNUSED_PARAMETER")
                        override fun onItemClick(view: View?, obj: ModelListAgtKelompokManager?, position: Int) {


                            // The detail screen receives the fields through extras, and the
                            // context comes from the tapped view.
                            val i = Intent(view?.context, LihatFormLatihanWajibKelompok::class.java)

                            // Some extras carry formatted values. ketua_center_dtl and
                            // wakil_ketua_center_dtl hold "A | B" or "-", total_anggota_dtl holds
                            // "N Orang", and status_dtl holds the label text instead of the status
                            // code.
                            i.putExtra("kode_uk_lwk_dtl", obj?.kode_uk_trx_lwk)
                            i.putExtra("no_trx_lwk_dtl", obj?.no_trx_lwk)
                            i.putExtra("tgl_input_dtl", obj?.tgl_input)
                            i.putExtra("cabang_info_dtl", obj?.cabang)
                            i.putExtra("no_center_dtl", obj?.no_center)
                            i.putExtra("nama_center_dtl", obj?.nama_center)
                            i.putExtra("no_kelompok_dtl", obj?.no_kelompok)
                            i.putExtra("nama_kelompok_dtl", obj?.nama_kelompok)
                            i.putExtra("tempat_dtl", obj?.tempat)
                            i.putExtra("waktu_dtl", obj?.waktu)
                            i.putExtra("kategori_lwk_dtl", obj?.kategori_lwk)
                            i.putExtra("ketua_center_dtl", obj?.ketua_center)
                            i.putExtra("wakil_ketua_center_dtl", obj?.wakil_ketua_center)
                            i.putExtra("ketua_kelompok_dtl", obj?.ketua_kelompok)
                            i.putExtra("petugas_dtl", obj?.petugas)
                            i.putExtra("ttd_petugas_dtl", obj?.ttd_petugas)
                            i.putExtra("penerima_kedua_dtl", obj?.penerima_kedua)
                            i.putExtra("total_anggota_dtl", obj?.total_anggota_per_kelompok)
                            i.putExtra("longitude_dtl", obj?.longitude)
                            i.putExtra("latitude_dtl", obj?.latitude)
                            i.putExtra("pencairan_dtl", obj?.pencairan)
                            i.putExtra("catatan_dtl", obj?.catatan)
                            i.putExtra("status_dtl", obj?.info_status_lwk)

                            view?.context?.startActivity(i)
                        }
                    })

                } catch (e: JSONException) {
                    // Only JSONException is caught; any other exception from this listener is not
                    // handled here.
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                // A failure of a superseded request is printed but changes nothing on screen.
                // context?.let skips the toast when the fragment is no longer attached.
                if (generation == loadGeneration) {
                    loadingProgressBar?.visibility = View.GONE
                    context?.let { Toast.makeText(it, "Gagal memuat data", Toast.LENGTH_SHORT).show() }
                }
            }) {

            // Volley asks for the params when it builds the body, so the branch code posted is the
            // value of kode_cab_st at send time, not when loadInitialData was called. A branch
            // code missing from preferences is posted as an empty string.
            override fun getParams(): Map<String, String> {
                // Posting parameters to database
                val params = HashMap<String, String>()

                params["cabang"] = kode_cab_st

                return params
            }
        }

        // request
        val queue = obtainQueue(requireContext())
        // feeding request ke request queue
        queue.add(stringRequest)

    } // ini akhir fungsi load data

    /**
     * Runs the same parse and filter as loadInitialData, with these differences. It neither bumps
     * nor checks loadGeneration, so every response or error it gets reaches the UI. It hides the
     * spinner on a JSONException, sets no click listener, and builds its queue from the passed
     * fragment's context.
     */
    fun loadInitialDataFragment(query: String = "", fragment: Fragment) {

        clearData()

        println("LOAD LATIHAN WAJIB KELOMPOK")
        loadingProgressBar?.visibility = View.VISIBLE


        // request data latihan wajib kelompok json tanpa retrofit

        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, URL_LOAD_UK_KELOMPOK,
            Response.Listener { response ->
                try {
                    // mengambil data json
                    val obj = JSONObject(response)

                    if (obj.getJSONArray("data").length() == 0) {
                        linInfoData.visibility = View.VISIBLE
                    }else{
                        linInfoData.visibility = View.GONE
                    }
                    // Rows of an earlier, overlapping load are dropped, so only this response shows.
                    itemsListAnggotaKelompok.clear()

                    // Same row parsing, '^' splitting, status labels and query filter as in
                    // loadInitialData.
                    for (i in 0.. obj.getJSONArray("data").length() - 1) {
                        val objKelompok = obj.getJSONArray("data").getJSONObject(i)
                        val kode_uk_lwk = objKelompok.getString("kode_uk_lwk").trim()
                        val no_trx_lwk = objKelompok.getString("no_trx_lwk").trim()
                        val tgl_input = objKelompok.getString("tgl_input").trim()
                        val cabang = objKelompok.getString("cabang").trim()
                        val no_center = objKelompok.getString("no_center").trim()
                        val nama_center = objKelompok.getString("nama_center").trim()
                        val no_kelompok = objKelompok.getString("no_kelompok").trim()
                        val nama_kelompok = objKelompok.getString("nama_kelompok").trim()
                        val tempat = objKelompok.getString("tempat").trim()
                        val waktu = objKelompok.getString("waktu").trim()
                        val kategori_lwk = objKelompok.getString("kategori_lwk").trim()
                        val ketua_center = objKelompok.getString("ketua_center").trim()
                        val wakil_ketua_center = objKelompok.getString("wakil_ketua_center").trim()
                        val ketua_kelompok = objKelompok.getString("ketua_kelompok").trim()
                        val petugas = objKelompok.getString("petugas").trim()
                        val nama_petugas = objKelompok.getString("nama_petugas").trim()
                        val ttd_petugas = objKelompok.getString("ttd_petugas").trim()
                        val catatan = objKelompok.getString("catatan").trim()
                        val user_create = objKelompok.getString("user_create").trim()
                        val date_create = objKelompok.getString("date_create").trim()
                        val user_modified = objKelompok.getString("user_modified").trim()
                        val date_modified = objKelompok.getString("date_modified").trim()
                        val penerima_kedua = objKelompok.getString("penerima_kedua").trim()
                        val wakil_ketua_kelompok = objKelompok.getString("wakil_ketua_kelompok").trim()
                        val longitude = objKelompok.getString("longitude").trim()
                        val latitude = objKelompok.getString("latitude").trim()
                        val status = objKelompok.getString("status").trim()
                        val pencairan = objKelompok.getString("pencairan").trim()

                        // KETUA_CENTER
                        var dt_ketua_center: String = ""
                        var objKetuaCenter = ketua_center.split("^")
                        if (objKetuaCenter.size >= 3) {
                            //0-1-2
                            var kode_ukt_cnt = objKetuaCenter.get(0)?.trim() ?: ""
                            var nama_ketua_cnt = objKetuaCenter.get(1)?.trim() ?: ""
                            var no_hp = objKetuaCenter.get(2)?.trim() ?: ""
                            dt_ketua_center = kode_ukt_cnt + " | " + nama_ketua_cnt
                        } else {
                            dt_ketua_center = "-"
                        }

                        // WAKIL KETUA
                        var dt_wakl_ketua_center: String = ""
                        var objWakilKetuaCenter = wakil_ketua_center.split("^")
                        if (objWakilKetuaCenter.size >= 2) {
                            //0-1-2
                            var kod_ukt_cnt = objWakilKetuaCenter.get(0)?.trim() ?: ""
                            var nama_wakil_ketua_cnt = objWakilKetuaCenter.get(1)?.trim() ?: ""
                            var no_hp = objWakilKetuaCenter.getOrNull(2)?.trim() ?: ""
                            dt_wakl_ketua_center = kod_ukt_cnt + " | " + nama_wakil_ketua_cnt
                        } else {
                            dt_wakl_ketua_center = "-"
                        }



                        //Obj Anggota

                        var total_anggota_kelompok =
                            objKelompok.getString("total_anggota_kelompok").trim()
                        var info_status: String = ""
                        if (status == "0") {
                            info_status = "PROSES LWK"
                        } else if (status == "1") {
                            info_status = "PROSES UPK"
                        } else {
                            info_status = "PROSES LWK & UPK sudah dilakukan"
                        }

                        val kelompok = ModelListAgtKelompokManager(
                            no_kelompok + "-" + nama_kelompok,
                            kode_uk_lwk,
                            no_trx_lwk,
                            tgl_input,
                            cabang,
                            no_center,
                            nama_center,
                            no_kelompok,
                            nama_kelompok,
                            tempat,
                            waktu,
                            dt_ketua_center,
                            dt_wakl_ketua_center,
                            ketua_kelompok,
                            wakil_ketua_kelompok,
                            petugas,
                            nama_petugas,
                            ttd_petugas,
                            kategori_lwk,
                            penerima_kedua,
                            total_anggota_kelompok + " Orang",
                            longitude,
                            latitude,
                            info_status,
                            pencairan,
                            catatan
                        )

                        if (query.isNotEmpty()) {
                            // Keep the item only if one of these fields contains the query
                            var isFound = false
                            val strings = listOf(
                                kelompok.nama_center,
                                kelompok.nama_kelompok,
                                kelompok.no_center,
                                kelompok.no_kelompok,
                                kelompok.nama_petugas,

                                )
                            strings.forEach {
                                if (it != null) {
                                    if (it.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))) {
                                        isFound = true
                                        return@forEach
                                    }
                                }
                            }


                            if (isFound != true) {
                                continue
                            }


                        }

                        itemsListAnggotaKelompok.add(kelompok)

                    }

                    // als adding list name, update data set
                    loadingProgressBar!!.visibility = View.GONE
                    // Refreshes the adapter once, after the list is rebuilt.
                    adapterAgtKelompokManager.notifyDataSetChanged()


                } catch (e: JSONException) {
                    e.printStackTrace()
                    loadingProgressBar?.visibility = View.GONE
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                // With no generation check, an error from any earlier call also hides the spinner
                // and shows the toast.
                loadingProgressBar?.visibility = View.GONE
                context?.let { Toast.makeText(it, "Gagal memuat data", Toast.LENGTH_SHORT).show() }
            }) {

            override fun getParams(): Map<String, String> {
                // Posting parameters to database
                val params = HashMap<String, String>()

                // Read when Volley builds the body, as in loadInitialData.
                params["cabang"] = kode_cab_st

                return params
            }
        }

        // request
        val queue = obtainQueue(fragment.requireContext())
        // feeding request ke request queue
        queue.add(stringRequest)

    } // ini akhir fungsi load data


    /**
     * Puts a comma before every group of three integer digits and keeps the first fractional part.
     * Example: "1234567.89" splits into "1234567" and "89" and gives "1,234,567.89"; "1234" gives
     * "1,234"; "" gives "".
     */
    fun getDecimalFormattedString(value: String): String {
        val lst: StringTokenizer = StringTokenizer(value, ".")
        var str1 = value
        var str2: String = ""
        // StringTokenizer skips empty tokens, so a value with one '.' at its end yields one token
        // and str1 stays the whole value, dot included. With more than one '.', tokens after the
        // second are dropped, e.g. "1.2.3" gives "1.2".
        if (lst.countTokens() > 1) {
            str1 = lst.nextToken()
            str2 = lst.nextToken()
        }
        var str3: String = ""
        var i: Int = 0
        var j = -1 + str1.length
        // Handles a trailing dot left in str1: "1234." starts the result with "." and groups the
        // digits before it into "1,234.". The length check avoids reading index -1 for an empty
        // value.
        if (str1.length > 0 && str1.get(j) == '.') {
            j--
            str3 = "."
        }
        var k: Int
        // processing number system suitable for currency not counting past the decimal

        k = j
        // Walks from the last integer digit to the first. i counts the digits added since the last
        // comma, and a comma goes in front once three have been added.
        while (k > -1) {
            if (i == 3) {
                str3 = "," + str3
                i = 0
            }
            str3 = str1.get(k).toString() + str3
            i++
            k--

        }
        // The fractional part is appended without grouping.
        if (str2.length > 0) str3 = str3 + '.' + str2
        return str3
    }



    /**
     * Copies staff values from preferences into the companion fields, using "" for any missing
     * key. It must run before a load, since the request body reads kode_cab_st.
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
        nik_staff_lapang = preferences.getString("nik_staff_lapang", "")!!
        cab_staff_lapang = preferences.getString("cab_staff_lapang", "")!!
        nama_cab_staff_lapang = preferences.getString("kode_cab_staff_lapang", "")!!


    }

}
