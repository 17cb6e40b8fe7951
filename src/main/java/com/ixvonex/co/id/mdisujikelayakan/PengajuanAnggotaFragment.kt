/*
 * Shows a searchable list of pending member applications that it fetches from a server with a POST
 * request. onCreateView reads staff details from shared preferences into companion fields. Then
 * setupView wires the RecyclerView and SearchView and starts the first load. Each load empties
 * itemsListAnggota, posts the staff nik, cabang and nopmk values, and turns every row of the
 * response's data array into a ModelListAgtPengajuanManager. It keeps the rows that match the
 * query and notifies the adapter, which holds the same list. Requests are tagged with the
 * fragment, so a new load or onDestroy cancels any still pending, and one lazily built queue is
 * reused until onDestroy drops it.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context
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
import com.android.volley.AuthFailureError
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterPengajuanAnggotaManager
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtPengajuanManager
import java.util.StringTokenizer
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Per-instance state lives here, but the staff values used as request parameters live in the
 * companion object, so every instance of this fragment shares them.
 */
class PengajuanAnggotaFragment : Fragment() {
    /**
     * param1 and param2 are filled in onCreate from the arguments bundle that newInstance builds;
     * they stay null when the fragment is created without arguments.
     */
    private var param1: String? = null
    private var param2: String? = null
    var doubleBackToExitPressedOnce: Boolean = false
    private var btn_simpandatappi: Button? = null

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapterPengajuanAnggotaManager: AdapterPengajuanAnggotaManager

    private lateinit var parentLayout: View
    var loadingProgressBar: ProgressBar? = null
    private lateinit var mSearchView: SearchView
    private var nestedSV: NestedScrollView? = null

    /**
     * Made visible when the server returns an empty data array and hidden otherwise.
     */
    private lateinit var linInfoData: LinearLayout

    private var parent_view: View? = null
    /**
     * This exact list object is handed to the adapter in setupView, so it must be changed in place
     * with clear and add and never reassigned; each batch of changes is followed by
     * notifyDataSetChanged so the RecyclerView sees it.
     */
    val itemsListAnggota = ArrayList<ModelListAgtPengajuanManager>()
    var currentOffset: Int = 0
    var LIMIT: Int = 20

    var currentOffsetCari: Int = 0
    var loadMoreButton: Button? = null
    var LIMITCARI: Int = 20
    var total_cari: Int = 0
    /**
     * Both load methods post to this endpoint and expect a JSON object whose data array holds one
     * object per application.
     */
    private val URL_LOAD_UK_APPROVE = "https://lending.example/mdismo/syn_uk/mdismouk/get_data_pengajuan_anggota.php"
    /**
     * Null until getRequestQueue first runs, and null again after onDestroy, which makes the next
     * load build a fresh queue.
     */
    private var requestQueue: RequestQueue? = null

    //preference
    lateinit var preferences: SharedPreferences

    /**
     * Reads back the two strings that newInstance stored; the keys here must match the ones used
     * there or both fields stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")

        }
    }

    /**
     * Cancelling by this tag first means Volley delivers no response for pending loads, so no
     * listener touches the destroyed views. The queue's dispatchers are then stopped and the
     * reference is cleared, and super runs last so this cleanup comes before the fragment finishes
     * tearing down.
     */
    override fun onDestroy() {
        requestQueue?.cancelAll(this)
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    /**
     * Builds the queue on the application context on first use and caches it. Later calls reuse
     * it, so both load methods share one queue and one cancellation tag.
     */
    private fun getRequestQueue(context: Context): RequestQueue {
        return requestQueue ?: Volley.newRequestQueue(context.applicationContext).also { requestQueue = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment


        val view = inflater.inflate(R.layout.fragment_pengajuan_anggota
            , container, false)

        // The order here matters. preferences must be assigned before getPreferenceStaff reads it,
        // and getPreferenceStaff must run before setupView, because setupView starts a load. That
        // load's getParams reads lateinit companion fields, and reading them unset throws
        // UninitializedPropertyAccessException.
        preferences =
            requireActivity().getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)
        getPreferenceStaff()
        setupView(view)


        return view
    }




    /**
     * Binds the views, creates the adapter over itemsListAnggota, starts an unfiltered load and
     * then attaches the search listener. If rootView is null the lateinit view fields are never
     * assigned, and creating the adapter then throws when parentLayout is read.
     */
    private fun setupView(rootView: View?) {

        if (rootView != null) {
            this.parentLayout = rootView.findViewById(R.id.parentLayout)
            this.loadingProgressBar = rootView.findViewById(R.id.loadingProgressBar)
            this.mSearchView = rootView.findViewById(R.id.query)
            this.nestedSV = rootView.findViewById(R.id.nested_content)
            this.linInfoData = rootView.findViewById(R.id.linInfoData)

        }
        // The adapter is attached to this local lookup directly; if the id is missing the safe
        // calls skip the setup and the list never appears.
        val recyclerView = rootView?.findViewById<RecyclerView>(R.id.recyclerViewAnggota)
        recyclerView?.layoutManager = LinearLayoutManager(this.requireContext())
        recyclerView?.setHasFixedSize(true)

        // The adapter must exist before loadInitialData runs, because clearData notifies it at the
        // start of every load.
        this.adapterPengajuanAnggotaManager = AdapterPengajuanAnggotaManager(this.itemsListAnggota, this.parentLayout)
        recyclerView?.adapter = this.adapterPengajuanAnggotaManager
        // An empty query means the filter keeps every returned row.
        loadInitialData("")



// SEARCH FITUR START
        mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Every text change starts a full reload with the new text. The cancelAll inside the
            // load drops the request the previous keystroke left pending, so the response for the
            // latest text is the one that fills the list. Returning false leaves SearchView's own
            // handling in place.
            override fun onQueryTextChange(query: String): Boolean {
                loadInitialData(query)
                return false
            }

            // Nothing extra is done on submit, because the list was already filtered on each text
            // change; false lets SearchView perform its default submit action.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
        })

        // SEARCH FITUR END


    }

    /**
     * Emptying the list and notifying right away removes the old rows as soon as a load begins,
     * before any response arrives.
     */
    fun clearData() {
        this.itemsListAnggota.clear()
        this.adapterPengajuanAnggotaManager.notifyDataSetChanged()
    }

    /**
     * Same request, parsing and click listener as loadInitialData, except that the queue is built
     * from the given fragment's context. query has
     * a default but comes before fragment, so a call that leaves out the query must name the
     * argument, as in fragment = f.
     */
    fun loadInitialDataFragment(query: String = "",fragment: Fragment) {

        clearData()
        // The bar stays visible until the success, parse-failure or network-failure path hides it;
        // the !! throws if setupView has not bound the bar yet.
        loadingProgressBar!!.visibility = View.VISIBLE


        // StringRequest sends the map from getParams as a form-encoded POST body and hands the raw
        // response text to the listener below on the main thread.
        val stringRequest = object : StringRequest(Method.POST, URL_LOAD_UK_APPROVE
            , Response.Listener { response ->
                try {
                    // A body that is not a JSON object, or one with no data array, throws
                    // JSONException here and goes to the catch block, leaving the list empty from
                    // clearData.
                    val jsonObject = JSONObject(response)

                    val dataArray = jsonObject.getJSONArray("data")





                    // This follows the server's row count, not the filtered count. When rows
                    // arrive but none match the query, the info view stays hidden and the list is
                    // simply empty.
                    if(dataArray.length()==0)
                    {
                        linInfoData.visibility=View.VISIBLE
                    }
                    else{
                        linInfoData.visibility=View.GONE
                    }
                    // Rows of an earlier, overlapping load are dropped, so only this response shows.
                    itemsListAnggota.clear()


                    for (i in 0 until dataArray.length()) {
                        // getJSONObject throws JSONException if an element of the array is not an
                        // object, which ends the whole load.
                        val dataObject = dataArray.getJSONObject(i)





                        // getString throws JSONException for a missing key, which aborts the loop
                        // for all rows. Values such as numbers are coerced to text, and each one
                        // is trimmed of surrounding whitespace before use.
                        val id = dataObject.getString("id").trim()
                        val tgl = dataObject.getString("tgl").trim()
                        val branchcode = dataObject.getString("branchcode").trim()
                        val centerid = dataObject.getString("centerid").trim()
                        val groupid = dataObject.getString("groupid").trim()
                        val kode_uk = dataObject.getString("kode_uk").trim()
                        val nik = dataObject.getString("nik").trim()
                        val namaagt = dataObject.getString("namaagt").trim()
                        val statusnikah = dataObject.getString("statusnikah").trim()
                        val namasuami = dataObject.getString("namasuami").trim()
                        val alamat = dataObject.getString("alamat").trim()
                        val jml_family = dataObject.getString("jml_family").trim()
                        val nohp = dataObject.getString("nohp").trim()
                        val jenispinjamancapres = dataObject.getString("jenispinjamancapres").trim()
                        val saldowajib = dataObject.getString("saldowajib").trim()
                        val saldopensiun = dataObject.getString("saldopensiun").trim()
                        val saldosukarela = dataObject.getString("saldosukarela").trim()
                        val saldohariraya = dataObject.getString("saldohariraya").trim()
                        val totalsimpanan = dataObject.getString("totalsimpanan").trim()
                        val kehadiran = dataObject.getString("kehadiran").trim()
                        val menunggak = dataObject.getString("menunggak").trim()
                        val tanggungrenteng = dataObject.getString("tanggungrenteng").trim()
                        val dinding = dataObject.getString("dinding").trim()
                        val atap = dataObject.getString("atap").trim()
                        val lantai = dataObject.getString("lantai").trim()
                        val kondisiasetnonpro = dataObject.getString("kondisiasetnonpro").trim()
                        val totalasetnonpro = dataObject.getString("totalasetnonpro").trim()
                        val adalembaga = dataObject.getString("adalembaga").trim()
                        val namalembaga = dataObject.getString("namalembaga").trim()
                        val pinjamanlembagalain = dataObject.getString("pinjamanlembagalain").trim()
                        val proyeksilunaslembagalain = dataObject.getString("proyeksilunaslembagalain").trim()
                        val catatan = dataObject.getString("catatan").trim()
                        val pendapatansuami = dataObject.getString("pendapatansuami").trim()
                        val pendapatanistri = dataObject.getString("pendapatanistri").trim()
                        val pendapatanlain = dataObject.getString("pendapatanlain").trim()
                        val biayarumahtangga = dataObject.getString("biayarumahtangga").trim()
                        val biayapendidikan = dataObject.getString("biayapendidikan").trim()
                        val biayalain = dataObject.getString("biayalain").trim()
                        val angsurankomida = dataObject.getString("angsurankomida").trim()
                        val angsuranlain = dataObject.getString("angsuranlain").trim()
                        val totalpendapatanrumahtangga = dataObject.getString("totalpendapatanrumahtangga").trim()
                        val totalbiayarumahtangga = dataObject.getString("totalbiayarumahtangga").trim()
                        val pendapatanbersih = dataObject.getString("pendapatanbersih").trim()
                        val kemampuanbayar = dataObject.getString("kemampuanbayar").trim()
                        val namaanak = dataObject.getString("namaanak").trim()
                        val jeniskelamin = dataObject.getString("jeniskelamin").trim()
                        val usia = dataObject.getString("usia").trim()
                        val pendidikan = dataObject.getString("pendidikan").trim()
                        val namasekolah = dataObject.getString("namasekolah").trim()
                        val lokasisekolah = dataObject.getString("lokasisekolah").trim()
                        val lokasilahan = dataObject.getString("lokasilahan").trim()
                        val luaslahan = dataObject.getString("luaslahan").trim()
                        val penguasaanlahan = dataObject.getString("penguasaanlahan").trim()
                        val jenistanaman = dataObject.getString("jenistanaman").trim()
                        val jenisbenih = dataObject.getString("jenisbenih").trim()
                        val resikolahan = dataObject.getString("resikolahan").trim()
                        val namapinjaman = dataObject.getString("namapinjaman").trim()
                        val productname = dataObject.getString("productname").trim()
                        val tujuanpinjaman = dataObject.getString("tujuanpinjaman").trim()
                        val jenispinjaman = dataObject.getString("jenispinjaman").trim()
                        val pinjamanke = dataObject.getString("pinjamanke").trim()
                        val jumlahpinjaman = dataObject.getString("jumlahpinjaman").trim()
                        val jkwaktubayar = dataObject.getString("jkwaktubayar").trim()
                        val graceperiode = dataObject.getString("graceperiode").trim()
                        val jkwaktupensiun = dataObject.getString("jkwaktupensiun").trim()
                        val setujustafflapang = dataObject.getString("setujustafflapang").trim()
                        val tgl_aju = dataObject.getString("tgl_aju").trim()
                        val setujumanagercabang = dataObject.getString("setujumanagercabang").trim()
                        val catatanmanager = dataObject.getString("catatanmanager").trim()
                        val inputer_capres = dataObject.getString("inputer_capres").trim()
                        val nama_inputer = dataObject.getString("nama_inputer").trim()
                        val aprv_nikof = dataObject.getString("aprv_nikof").trim()
                        val nama_nikof = dataObject.getString("nama_nikof").trim()
                        val kode_file_foto = dataObject.getString("kode_file_foto").trim()
                        val kode_file_ttd_1 = dataObject.getString("kode_file_ttd_1").trim()
                        val nama_ttd_2 = dataObject.getString("nama_ttd_2").trim()
                        val kode_file_ttd_2 = dataObject.getString("kode_file_ttd_2").trim()
                        val nama_ttd_3 = dataObject.getString("nama_ttd_3").trim()
                        val kode_file_ttd_3 = dataObject.getString("kode_file_ttd_3").trim()
                        val nama_ttd_4 = dataObject.getString("nama_ttd_4").trim()
                        val kode_file_ttd_4 = dataObject.getString("kode_file_ttd_4").trim()
                        val status = dataObject.getString("status").trim()
                        val petugas = dataObject.getString("petugas").trim()
                        val cabang = dataObject.getString("cabang").trim()
                        val nikbm = dataObject.getString("nikbm").trim()
                        val namabm = dataObject.getString("namabm").trim()
                        val ttdbm = dataObject.getString("ttdbm").trim()


                        // The first argument is a display line in HTML markup. For nik 123,
                        // namaagt X, centerid 01 and groupid 2 it reads "<small> 123 <br> X - 01 -
                        // 2</small>". The remaining arguments pass every parsed field in the
                        // constructor's order, and both checked flags start at 0.
                        val itemAgtpengajuanList = ModelListAgtPengajuanManager("<small> $nik <br> $namaagt - ${centerid} - ${groupid}</small>",
                            id,tgl,branchcode,centerid,groupid,kode_uk,nik,namaagt,statusnikah,namasuami,alamat,jml_family,nohp,jenispinjamancapres,saldowajib,saldopensiun,
                            saldosukarela,saldohariraya,totalsimpanan,kehadiran,menunggak,tanggungrenteng,dinding,atap,lantai,kondisiasetnonpro,totalasetnonpro,adalembaga,
                            namalembaga,pinjamanlembagalain,proyeksilunaslembagalain,catatan,pendapatansuami,pendapatanistri,pendapatanlain,biayarumahtangga,biayapendidikan,biayalain,angsurankomida,angsuranlain,
                            totalpendapatanrumahtangga,totalbiayarumahtangga,pendapatanbersih,kemampuanbayar,namaanak,jeniskelamin,usia,pendidikan,namasekolah,lokasisekolah,lokasilahan,luaslahan,
                            penguasaanlahan,jenistanaman,jenisbenih,resikolahan,namapinjaman,productname,tujuanpinjaman,jenispinjaman,pinjamanke,jumlahpinjaman,jkwaktubayar,graceperiode,jkwaktupensiun,setujustafflapang,
                            tgl_aju,setujumanagercabang,catatanmanager,inputer_capres,nama_inputer,aprv_nikof,nama_nikof,kode_file_foto,kode_file_ttd_1,nama_ttd_2,kode_file_ttd_2,nama_ttd_3,kode_file_ttd_3
                            ,nama_ttd_4,kode_file_ttd_4,status,petugas,cabang,nikbm,namabm,ttdbm,
                            checkedItemOrganisasi = 0,checkedItemReligius = 0)

// FILTER START

                        when {
                            // A row is kept when any of five fields contains the query, ignoring
                            // case. For the query "01", a row with centerid "0102" is kept even if
                            // its name and nik do not contain "01".
                            query.isNotEmpty() -> {
                                if (
                                    itemAgtpengajuanList.namaagt?.lowercase()?.contains(query.lowercase()) == true ||
                                    itemAgtpengajuanList.nik?.lowercase()?.contains(query.lowercase()) == true ||
                                    itemAgtpengajuanList.namapinjaman?.lowercase()?.contains(query.lowercase()) == true ||
                                    itemAgtpengajuanList.jenispinjaman?.lowercase()?.contains(query.lowercase()) == true ||
                                    itemAgtpengajuanList.centerid?.lowercase()?.contains(query.lowercase()) == true

                                ) {
                                    itemsListAnggota.add(itemAgtpengajuanList)
                                }
                            }

                            else -> {
                                itemsListAnggota.add(itemAgtpengajuanList)
                            }
                        }

// FILTER END


                    }

                    // This point is reached only after every row parsed. The adapter is then
                    // notified once for the whole batch instead of once per row.
                    loadingProgressBar!!.visibility = View.GONE
                    adapterPengajuanAnggotaManager.notifyDataSetChanged()
                    // The click listener is replaced on every successful load. Inside this lambda
                    // this refers to the fragment, not to the request, so the listener receives
                    // the fragment.
                    adapterPengajuanAnggotaManager.setOnItemClickListener(LoadInitialDataFragmentItemClickListener(this))

                } catch (e: JSONException) {
                    // A parse failure ends the load here. The progress bar is hidden and a toast
                    // is shown, but the adapter is not notified again and no click listener is
                    // set.
                    println("data_error")
                    loadingProgressBar!!.visibility = View.GONE
                    Toast.makeText(this.requireContext(), "Terdapat Data yang tidak valid ", Toast.LENGTH_LONG)
                        .show()
                    e.printStackTrace()
                }

            }, Response.ErrorListener { response ->
                println("data_error")

                // Network and HTTP errors arrive here. No rows are added, so the list stays as
                // clearData left it.
                loadingProgressBar!!.visibility = View.GONE
                Toast.makeText(this.requireContext(), "Terdapat Data yang tidak valid ", Toast.LENGTH_LONG).show()
                response.printStackTrace()
            }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                // Volley calls this when it builds the request body. The three values come from
                // companion fields that getPreferenceStaff fills, and nopmk carries
                // nama_cab_staff_lapang, which is read from the kode_cab_staff_lapang preference.
                // The query is not sent, so the server returns the full set and the filtering
                // above runs on the device.
                val params = HashMap<String, String>()

                params["nik"] = "$nik_staff_lapang"
                params["cabang"] = "$cab_staff_lapang"
                params["nopmk"] = "${nama_cab_staff_lapang}"

                return params
            }
        }

        // The context is used only if no queue exists yet; otherwise the cached queue is reused
        // whatever fragment is passed.
        val queue = getRequestQueue(fragment.requireContext())
        // The tag is this fragment, so this drops every request that an earlier load left pending,
        // whichever of the two load methods started it. Volley delivers no response for a
        // cancelled request.
        queue.cancelAll(this)
        // The tag must be set before add so that the next load, or onDestroy, can cancel this
        // request.
        stringRequest.setTag(this)
        queue.add(stringRequest)
    }


    /**
     * Called from setupView with an empty query and from the search listener with the current
     * text. It clears the list, shows the progress bar and posts one request. The response
     * rebuilds itemsListAnggota from the data array, keeping only the matching rows when query is
     * not empty.
     */
    fun loadInitialData(query: String = "") {

        clearData()
        loadingProgressBar!!.visibility = View.VISIBLE


        val stringRequest = object : StringRequest(Method.POST, URL_LOAD_UK_APPROVE
            , Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)
                    println("MEMEK"+jsonObject)





                    // Needs a data array at the top level of the response; anything else throws
                    // into the catch block.
                    val dataArray = jsonObject.getJSONArray("data")





                    // Visibility depends on the unfiltered row count from the server, as in
                    // loadInitialDataFragment.
                    if(dataArray.length()==0)
                    {
                        linInfoData.visibility=View.VISIBLE
                    }
                    else{
                        linInfoData.visibility=View.GONE
                    }
                    // Rows of an earlier, overlapping load are dropped, so only this response shows.
                    itemsListAnggota.clear()


                    for (i in 0 until dataArray.length()) {
                        // Every element must be an object that carries every key read below; one
                        // bad row discards the whole response.
                        val dataObject = dataArray.getJSONObject(i)


                        val id = dataObject.getString("id").trim()
                        val tgl = dataObject.getString("tgl").trim()
                        val branchcode = dataObject.getString("branchcode").trim()
                        val centerid = dataObject.getString("centerid").trim()
                        val groupid = dataObject.getString("groupid").trim()
                        val kode_uk = dataObject.getString("kode_uk").trim()
                        val nik = dataObject.getString("nik").trim()
                        val namaagt = dataObject.getString("namaagt").trim()
                        val statusnikah = dataObject.getString("statusnikah").trim()
                        val namasuami = dataObject.getString("namasuami").trim()
                        val alamat = dataObject.getString("alamat").trim()
                        val jml_family = dataObject.getString("jml_family").trim()
                        val nohp = dataObject.getString("nohp").trim()
                        val jenispinjamancapres = dataObject.getString("jenispinjamancapres").trim()
                        val saldowajib = dataObject.getString("saldowajib").trim()
                        val saldopensiun = dataObject.getString("saldopensiun").trim()
                        val saldosukarela = dataObject.getString("saldosukarela").trim()
                        val saldohariraya = dataObject.getString("saldohariraya").trim()
                        val totalsimpanan = dataObject.getString("totalsimpanan").trim()
                        val kehadiran = dataObject.getString("kehadiran").trim()
                        val menunggak = dataObject.getString("menunggak").trim()
                        val tanggungrenteng = dataObject.getString("tanggungrenteng").trim()
                        val dinding = dataObject.getString("dinding").trim()
                        val atap = dataObject.getString("atap").trim()
                        val lantai = dataObject.getString("lantai").trim()
                        val kondisiasetnonpro = dataObject.getString("kondisiasetnonpro").trim()
                        val totalasetnonpro = dataObject.getString("totalasetnonpro").trim()
                        val adalembaga = dataObject.getString("adalembaga").trim()
                        val namalembaga = dataObject.getString("namalembaga").trim()
                        val pinjamanlembagalain = dataObject.getString("pinjamanlembagalain").trim()
                        val proyeksilunaslembagalain = dataObject.getString("proyeksilunaslembagalain").trim()
                        val catatan = dataObject.getString("catatan").trim()
                        val pendapatansuami = dataObject.getString("pendapatansuami").trim()
                        val pendapatanistri = dataObject.getString("pendapatanistri").trim()
                        val pendapatanlain = dataObject.getString("pendapatanlain").trim()
                        val biayarumahtangga = dataObject.getString("biayarumahtangga").trim()
                        val biayapendidikan = dataObject.getString("biayapendidikan").trim()
                        val biayalain = dataObject.getString("biayalain").trim()
                        val angsurankomida = dataObject.getString("angsurankomida").trim()
                        val angsuranlain = dataObject.getString("angsuranlain").trim()
                        val totalpendapatanrumahtangga = dataObject.getString("totalpendapatanrumahtangga").trim()
                        val totalbiayarumahtangga = dataObject.getString("totalbiayarumahtangga").trim()
                        val pendapatanbersih = dataObject.getString("pendapatanbersih").trim()
                        val kemampuanbayar = dataObject.getString("kemampuanbayar").trim()
                        val namaanak = dataObject.getString("namaanak").trim()
                        val jeniskelamin = dataObject.getString("jeniskelamin").trim()
                        val usia = dataObject.getString("usia").trim()
                        val pendidikan = dataObject.getString("pendidikan").trim()
                        val namasekolah = dataObject.getString("namasekolah").trim()
                        val lokasisekolah = dataObject.getString("lokasisekolah").trim()
                        val lokasilahan = dataObject.getString("lokasilahan").trim()
                        val luaslahan = dataObject.getString("luaslahan").trim()
                        val penguasaanlahan = dataObject.getString("penguasaanlahan").trim()
                        val jenistanaman = dataObject.getString("jenistanaman").trim()
                        val jenisbenih = dataObject.getString("jenisbenih").trim()
                        val resikolahan = dataObject.getString("resikolahan").trim()
                        val namapinjaman = dataObject.getString("namapinjaman").trim()
                        val productname = dataObject.getString("productname").trim()
                        val tujuanpinjaman = dataObject.getString("tujuanpinjaman").trim()
                        val jenispinjaman = dataObject.getString("jenispinjaman").trim()
                        val pinjamanke = dataObject.getString("pinjamanke").trim()
                        val jumlahpinjaman = dataObject.getString("jumlahpinjaman").trim()
                        val jkwaktubayar = dataObject.getString("jkwaktubayar").trim()
                        val graceperiode = dataObject.getString("graceperiode").trim()
                        val jkwaktupensiun = dataObject.getString("jkwaktupensiun").trim()
                        val setujustafflapang = dataObject.getString("setujustafflapang").trim()
                        val tgl_aju = dataObject.getString("tgl_aju").trim()
                        val setujumanagercabang = dataObject.getString("setujumanagercabang").trim()
                        val catatanmanager = dataObject.getString("catatanmanager").trim()
                        val inputer_capres = dataObject.getString("inputer_capres").trim()
                        val nama_inputer = dataObject.getString("nama_inputer").trim()
                        val aprv_nikof = dataObject.getString("aprv_nikof").trim()
                        val nama_nikof = dataObject.getString("nama_nikof").trim()
                        val kode_file_foto = dataObject.getString("kode_file_foto").trim()
                        val kode_file_ttd_1 = dataObject.getString("kode_file_ttd_1").trim()
                        val nama_ttd_2 = dataObject.getString("nama_ttd_2").trim()
                        val kode_file_ttd_2 = dataObject.getString("kode_file_ttd_2").trim()
                        val nama_ttd_3 = dataObject.getString("nama_ttd_3").trim()
                        val kode_file_ttd_3 = dataObject.getString("kode_file_ttd_3").trim()
                        val nama_ttd_4 = dataObject.getString("nama_ttd_4").trim()
                        val kode_file_ttd_4 = dataObject.getString("kode_file_ttd_4").trim()
                        val status = dataObject.getString("status").trim()
                        val petugas = dataObject.getString("petugas").trim()
                        val cabang = dataObject.getString("cabang").trim()
                        val nikbm = dataObject.getString("nikbm").trim()
                        val namabm = dataObject.getString("namabm").trim()
                        val ttdbm = dataObject.getString("ttdbm").trim()


                        // The field order must match the ModelListAgtPengajuanManager constructor
                        // exactly, because the arguments are positional. Inserting or removing a
                        // value shifts every later field into the wrong slot without a compile
                        // error, since they are all strings.
                        val itemAgtpengajuanList = ModelListAgtPengajuanManager("<small> $nik <br> $namaagt - ${centerid} - ${groupid}</small>",
                            id,tgl,branchcode,centerid,groupid,kode_uk,nik,namaagt,statusnikah,namasuami,alamat,jml_family,nohp,jenispinjamancapres,saldowajib,saldopensiun,
                            saldosukarela,saldohariraya,totalsimpanan,kehadiran,menunggak,tanggungrenteng,dinding,atap,lantai,kondisiasetnonpro,totalasetnonpro,adalembaga,
                            namalembaga,pinjamanlembagalain,proyeksilunaslembagalain,catatan,pendapatansuami,pendapatanistri,pendapatanlain,biayarumahtangga,biayapendidikan,biayalain,angsurankomida,angsuranlain,
                            totalpendapatanrumahtangga,totalbiayarumahtangga,pendapatanbersih,kemampuanbayar,namaanak,jeniskelamin,usia,pendidikan,namasekolah,lokasisekolah,lokasilahan,luaslahan,
                            penguasaanlahan,jenistanaman,jenisbenih,resikolahan,namapinjaman,productname,tujuanpinjaman,jenispinjaman,pinjamanke,jumlahpinjaman,jkwaktubayar,graceperiode,jkwaktupensiun,setujustafflapang,
                            tgl_aju,setujumanagercabang,catatanmanager,inputer_capres,nama_inputer,aprv_nikof,nama_nikof,kode_file_foto,kode_file_ttd_1,nama_ttd_2,kode_file_ttd_2,nama_ttd_3,kode_file_ttd_3
                            ,nama_ttd_4,kode_file_ttd_4,status,petugas,cabang,nikbm,namabm,ttdbm,
                            checkedItemOrganisasi = 0,checkedItemReligius = 0)

// FILTER START

                        when {
                            // The query is lowercased on each comparison, so "abc" and "ABC"
                            // select the same rows. Only namaagt, nik, namapinjaman, jenispinjaman
                            // and centerid are searched.
                            query.isNotEmpty() -> {
                                if (
                                    itemAgtpengajuanList.namaagt?.lowercase()?.contains(query.lowercase()) == true ||
                                    itemAgtpengajuanList.nik?.lowercase()?.contains(query.lowercase()) == true ||
                                    itemAgtpengajuanList.namapinjaman?.lowercase()?.contains(query.lowercase()) == true ||
                                    itemAgtpengajuanList.jenispinjaman?.lowercase()?.contains(query.lowercase()) == true ||
                                    itemAgtpengajuanList.centerid?.lowercase()?.contains(query.lowercase()) == true

                                ) {
                                    itemsListAnggota.add(itemAgtpengajuanList)
                                }
                            }

                            else -> {
                                // Without a query every parsed row is shown, in the order the
                                // server sent them.
                                itemsListAnggota.add(itemAgtpengajuanList)
                            }
                        }

// FILTER END


                    }

                    // Hide the spinner and refresh the adapter only after the full list is
                    // rebuilt.
                    loadingProgressBar!!.visibility = View.GONE
                    adapterPengajuanAnggotaManager.notifyDataSetChanged()
                    adapterPengajuanAnggotaManager.setOnItemClickListener(LoadInitialDataFragmentItemClickListener(this))

                } catch (e: JSONException) {
                    println("data_error")
                    loadingProgressBar!!.visibility = View.GONE
                    // context is null once the fragment is detached. The elvis return then leaves
                    // the listener and skips the toast, so a late failure does not throw here.
                    Toast.makeText(context ?: return@Listener, "Terdapat Data yang tidak valid di Pengajuan", Toast.LENGTH_LONG)
                        .show()
                    e.printStackTrace()
                }

            }, Response.ErrorListener { response ->
                println("data_error")

                loadingProgressBar!!.visibility = View.GONE

                // The same detached-fragment guard applies in the error path: with no context the
                // toast is skipped.
                Toast.makeText(context ?: return@ErrorListener, "Terdapat Data yang tidak valid di Pengajuan ", Toast.LENGTH_LONG)
                    .show()

                response.printStackTrace()
            }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()

                // These fields come from getPreferenceStaff; an empty preference sends an empty
                // string.
                params["nik"] = "$nik_staff_lapang"
                params["cabang"] = "$cab_staff_lapang"
                params["nopmk"] = "${nama_cab_staff_lapang}"

                return params
            }
        }

        // requireContext throws if the fragment is not attached when the load starts; the context
        // only matters the first time, when the queue is created.
        val queue = getRequestQueue(requireContext())
        queue.cancelAll(this)
        // Tagging with the fragment lets onDestroy and the next load cancel this request.
        stringRequest.setTag(this)
        queue.add(stringRequest)
    }





    // START DECIMAL FORMAT
    // Groups the integer part in threes with commas and keeps the part after the first '.'
    fun getDecimalFormattedString(value: String): String? {
        // StringTokenizer skips empty tokens. So "1234." yields one token, and its trailing dot is
        // handled below, while "1.2.3" uses only "1" and "2" and drops the rest.
        val lst = StringTokenizer(value, ".")
        var str1 = value
        var str2 = ""
        if (lst.countTokens() > 1) {
            str1 = lst.nextToken()
            str2 = lst.nextToken()
        }


        // str3 keeps a leading "." only when str1 still ends with a dot, which happens when value
        // had a single token, such as "1234."; otherwise it starts empty.
        var str3 = "."
        var i1 = 0
        var j1 = str1.length - 1

        if (str1.length > 0 && str1.get(j1) == '.') {
            j1--
        } else {
            str3 = ""
        }
        // Walks str1 right to left and puts a comma before every fourth character from the end.
        // "1234567" becomes "1,234,567", and "1234." becomes "1,234.". Signs count as characters,
        // so "-1234" becomes "-1,234".
        while (j1 > -1) {
            if (i1 == 3) {
                str3 = "," + str3
                i1 = 0
            }
            str3 = str1.get(j1).toString() + str3
            i1++
            j1--
        }

        // "1234567.89" returns "1,234,567.89". An empty value skips the loop and returns an empty
        // string.
        return if (str2.length > 0) {
            "$str3.$str2"
        } else {
            str3
        }
    }

    /**
     * Copies staff details from preferences into companion fields, using an empty string for any
     * missing key. nama_cab_st and nama_cab_staff_lapang both read the kode_cab_staff_lapang key.
     * Because the fields are static, the most recent call from any instance decides what every
     * later request sends.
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

    /**
     * Every field here is lateinit and shared by all instances, and reading one before it is
     * assigned throws. getPreferenceStaff assigns twelve of the staff fields; nik_st_hp and the
     * _dtl fields are not assigned in this class.
     */
    companion object {

        lateinit var nik_st:String
        lateinit var jab_st:String

        lateinit var cab_st:String
        lateinit var kode_cab_st:String

        //staff lapang
        lateinit var nama_cab_st:String
        lateinit var nama_st:String
        lateinit var nik_st_hp: String
        lateinit var nama_staff_lapang:String
        lateinit var nik_staff_lapang:String
        lateinit var cab_staff_lapang:String
        lateinit var nama_cab_staff_lapang:String
        lateinit var dev_st:String
        lateinit var hp_st:String

        lateinit var nama_anggota_dtl:String
        lateinit var kode_uk_dtl:String
        lateinit var nik_ktp_dtl:String
        lateinit var tgl_bergabung_dtl:String
        lateinit var tempat_lahir_dtl:String
        lateinit var tgl_lahir_dtl:String
        lateinit var nama_ibu_kandung_dtl:String
        lateinit var status_kawin_dtl:String
        lateinit var nama_suami_dtl:String

        lateinit var center_dtl:String
        lateinit var kelompok_dtl:String
        lateinit var tipe_dtl:String
        lateinit var handphone_dtl:String






        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PengajuanAnggotaFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PengajuanAnggotaFragment().apply {
                // These keys must be the ones onCreate reads back.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
