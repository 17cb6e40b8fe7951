/*
 * Lists member rows fetched from a server and lets the user search them, filter them and unapprove
 * one. onCreateView copies the staff profile from shared preferences into companion fields that
 * the request classes read; setupView then wires the search box and the filter button and starts
 * the first load. Each load empties itemsListAnggota, parses the JSON data array into
 * ModelListAgtRiwayatManager rows, keeps the rows that pass the search and filters, and notifies
 * the adapter. A tap opens the member's profile screen. A long press leads through two dialogs to
 * prosesunapprove, which on success replaces the activity with ListDataAnggotaManager.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.android.material.snackbar.Snackbar
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterRiwayatAnggotaManager
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtRiwayatManager
import id.co.ixvonex.mdisujikelayakan.CustomDialogNew
import java.util.StringTokenizer
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

class RiwayatAnggotaFragment : Fragment() {
    var doubleBackToExitPressedOnce: Boolean = false
    private var param1: String? = null
    private var param2: String? = null

    private var nestedSV: NestedScrollView? = null
    private var parent_view: View? = null
    private var recyclerView: RecyclerView? = null
    private lateinit var adapterRiwayatAnggotaManager: AdapterRiwayatAnggotaManager
    var loadingProgressBar: ProgressBar? = null
    private lateinit var linInfoData: LinearLayout
    private lateinit var preferences: SharedPreferences
    private lateinit var parentLayout: View
    private lateinit var btnFilter: Button
    private lateinit var mSearchView: SearchView

    private val URL_UPLOAD_ANGGOTA = "https://www.lender.example/mdismo/syn_uk/get_data_riwayat_status_anggota.php"
    private var btn_simpandatappi: Button? = null
    var currentOffset: Int = 0
    var currentOffsetCari: Int = 0
    var total_cari: Int = 0
    /**
     * The adapter is built over this same instance, so every load clears and refills it in place
     * and then calls notifyDataSetChanged.
     */
    val itemsListAnggota: ArrayList<ModelListAgtRiwayatManager> = ArrayList<ModelListAgtRiwayatManager>()
    var loadMoreButton: Button? = null
    var LIMIT: Int = 20
    var LIMITCARI: Int = 20

    /**
     * Endpoint for all three list loads; the rows it returns are filtered on the device, not by
     * the request.
     */
    private val URL_LOAD_UK_APPROVE = "https://lender.example/mdismo/syn_uk/mdismouk/get_data_riwayat_status_anggota.php"
    /**
     * Endpoint that prosesunapprove posts the unapprove form to.
     */
    private val URL_UPDATE_UK_APPROVE = "https://lender.example/mdismo/syn_uk/mdismouk/update_uk_anggota_manager.php"

    /**
     * Holds one of ALL, PENDING, APPROVED or REJECTED; the filter dialog maps these to spinner
     * positions 0 to 3 and back. Being an instance field, it starts at ALL in every new fragment.
     */
    private var currentFilterStatus: String = "ALL"
    /**
     * Last text from the search box; each reload passes it, so changing a filter keeps the search.
     */
    private var currentSearchQuery: String = ""
    /**
     * Created on first use by getRequestQueue and stopped in onDestroy; of the loads, only
     * loadInitialDataWithFilter uses it.
     */
    private var requestQueue: RequestQueue? = null

    /**
     * Builds the queue once from the application context, so the queue does not hold the activity,
     * and reuses it afterwards; once onDestroy clears the field, a later call builds a new queue.
     * requireContext throws if the fragment is not attached.
     */
    private fun getRequestQueue(): RequestQueue {
        return requestQueue ?: Volley.newRequestQueue(requireContext().applicationContext).also { requestQueue = it }
    }


    /**
     * The staff, center and tipe filters and the option sets live here, so every instance of the
     * fragment shares them for as long as the process runs: a new fragment keeps the staff, center
     * and tipe chosen in an earlier one, while status starts again at ALL.
     */
    companion object {
        private var currentFilterStaff = ""
        private var currentFilterCenter = ""
        private var currentFilterTipe = ""
        /**
         * These are sets, so a value seen in many rows appears once; showFilterDialog sorts them
         * under a leading "Semua" entry. loadInitialDataWithFilter empties and refills them on
         * every load.
         */
        private val staffList = mutableSetOf<String>()
        private val centerList = mutableSetOf<String>()
        private val tipeList = mutableSetOf<String>()
        lateinit var nama_anggota_dtl: String
        lateinit var nik_ktp_dtl: String
        lateinit var tgl_bergabung_dtl: String
        lateinit var tipe_dtl: String
        lateinit var tgl_lahir_dtl: String
        lateinit var tempat_lahir_dtl: String
        lateinit var nama_suami_dtl: String
        lateinit var nama_ibu_kandung_dtl: String
        lateinit var status_kawin_dtl: String
        lateinit var kelompok_dtl: String
        lateinit var center_dtl: String
        lateinit var handphone_dtl: String

        lateinit var kode_uk_dtl: String
        /**
         * Staff profile fields, filled from shared preferences by getPreferenceStaff; reading one
         * before then throws UninitializedPropertyAccessException. The request classes read
         * kode_cab_st, and the unapprove request also reads nik_st.
         */
        lateinit var nama_cab_st: String
        lateinit var nama_st: String
        lateinit var nik_st: String
        lateinit var dev_st: String
        lateinit var jab_st: String
        lateinit var cab_st: String
        lateinit var kode_cab_st: String
        lateinit var hp_st: String
        lateinit var nik_st_hp: String
        lateinit var nama_staff_lapang: String
        lateinit var nik_staff_lapang: String
        lateinit var cab_staff_lapang: String
        lateinit var nama_cab_staff_lapang: String

        /**
         * Puts both strings into the arguments Bundle, which the system restores when it recreates
         * the fragment; onCreate reads them back into param1 and param2.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RiwayatAnggotaFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    /**
     * Stopping the queue halts its dispatchers, so requests still queued are not processed after
     * the fragment is gone; clearing the field makes getRequestQueue build a fresh queue if one is
     * needed again.
     */
    override fun onDestroy() {
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_riwayat_anggota, container, false)

        // requireActivity throws if the fragment is not attached; the activity supplies the shared
        // preferences.
        val myContext = requireActivity()
        preferences = myContext.getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)

        // preferences must be assigned first, because getPreferenceStaff reads it. This also fills
        // nik_st, which the unapprove request sends as nikmanager.
        getPreferenceStaff()

        setupView(view)
        return view
    }

    /**
     * Binds the views, builds the list and its adapter, and hooks up search and filter before the
     * first load, because the load's callbacks use these views.
     */
    private fun setupView(rootView: View?) {
        if (rootView != null) {
            parentLayout = rootView.findViewById(R.id.parentLayout)
            loadingProgressBar = rootView.findViewById(R.id.loadingProgressBar)
            mSearchView = rootView.findViewById(R.id.query)
            nestedSV = rootView.findViewById(R.id.nested_content)
            linInfoData = rootView.findViewById(R.id.linInfoData)
            btnFilter = rootView.findViewById(R.id.btnFilter)
        }
        val recyclerView = rootView?.findViewById<RecyclerView>(R.id.recyclerViewAnggota)
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        // Tells RecyclerView that item changes do not change its own size, so some layout passes
        // can be skipped.
        recyclerView?.setHasFixedSize(true)

        // No click listeners are set yet: taps and long presses do nothing until a load succeeds
        // and installs them.
        adapterRiwayatAnggotaManager = AdapterRiwayatAnggotaManager(itemsListAnggota, parentLayout)
        recyclerView?.adapter = adapterRiwayatAnggotaManager

        // Both callbacks reload with all five current filter values, so a search narrows the rows
        // within the active filter choices.
        mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                currentSearchQuery = query
                loadInitialDataWithFilter(currentSearchQuery, currentFilterStatus, currentFilterStaff, currentFilterCenter, currentFilterTipe)
                // Returning false leaves SearchView's own submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                currentSearchQuery = newText
                // Each keystroke clears the list and sends a new request. The stored staff,
                // center and tipe filters are applied to search results as well.
                loadInitialDataWithFilter(currentSearchQuery, currentFilterStatus, currentFilterStaff, currentFilterCenter, currentFilterTipe)
                return false
            }
        })

        btnFilter.setOnClickListener {
            showFilterDialog()
        }

        // The first load passes only the search text and status; staff, center and tipe default to
        // empty, so stored choices for those three take effect only on a later search or filter
        // reload.
        loadInitialDataWithFilter(currentSearchQuery, currentFilterStatus)

    }

    /**
     * Empties the list and redraws at once, so old rows disappear while a request is pending.
     */
    fun clearData() {
        itemsListAnggota.clear()
        adapterRiwayatAnggotaManager.notifyDataSetChanged()
    }


    /**
     * Builds the filter dialog from the current filters and from the option sets of the latest
     * load; nothing changes until Terapkan or Reset is pressed. Opened while a load is pending,
     * the staff, center and tipe spinners offer only their "Semua" entry, because each load
     * empties the sets first.
     */
    private fun showFilterDialog() {
        val statusOptions = arrayOf("Semua Status", "Menunggu Approve", "Sudah Layak", "Tidak Layak")
        // Index into statusOptions; this mapping and the one under Terapkan must stay inverses of
        // each other and follow the order of statusOptions. Example: PENDING gives 1, which is
        // "Menunggu Approve".
        var checkedStatusItem = when (currentFilterStatus) {
            "PENDING" -> 1
            "APPROVED" -> 2
            "REJECTED" -> 3
            else -> 0
        }
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Filter Data")

        val inflater = LayoutInflater.from(requireContext())
        val dialogView = inflater.inflate(R.layout.dialog_filter_custom, null)
        builder.setView(dialogView)

        val spinnerStatus = dialogView.findViewById<Spinner>(R.id.spinnerStatus)
        val spinnerStaff = dialogView.findViewById<Spinner>(R.id.spinnerStaff)
        val spinnerCenter = dialogView.findViewById<Spinner>(R.id.spinnerCenter)
        val spinnerTipe = dialogView.findViewById<Spinner>(R.id.spinnerTipe)
        val btnResetAll = dialogView.findViewById<Button>(R.id.btnResetAll)

        // Setup Spinner Status
        val statusAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, statusOptions)
        statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerStatus.adapter = statusAdapter
        spinnerStatus.setSelection(checkedStatusItem)
        // Setup Spinner Staff
        val staffOptions = mutableListOf("Semua Staff")
        // Sorted so the order is stable; "Semua Staff" stays at position 0, which stands for no
        // staff filter.
        staffOptions.addAll(staffList.sorted())
        val staffAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, staffOptions)
        staffAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerStaff.adapter = staffAdapter

        // Set selected item untuk staff
        val currentStaffIndex = staffOptions.indexOf(currentFilterStaff)
        // A stored staff name missing from the latest rows gives -1, so the spinner shows position
        // 0, and applying the dialog then clears that filter.
        spinnerStaff.setSelection(if (currentStaffIndex != -1) currentStaffIndex else 0)

        // Setup Spinner Center
        val centerOptions = mutableListOf("Semua Center")
        // Same layout as the staff spinner: position 0 means all centers and the sorted values
        // follow it.
        centerOptions.addAll(centerList.sorted())
        val centerAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, centerOptions)
        centerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerCenter.adapter = centerAdapter

        // Set selected item untuk center
        val currentCenterIndex = centerOptions.indexOf(currentFilterCenter)
        spinnerCenter.setSelection(if (currentCenterIndex != -1) currentCenterIndex else 0)

        // Setup Spinner Tipe
        val tipeOptions = mutableListOf("Semua Tipe")
        // Same layout again: position 0 means all types.
        tipeOptions.addAll(tipeList.sorted())
        val tipeAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, tipeOptions)
        tipeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerTipe.adapter = tipeAdapter

        // Set selected item untuk tipe
        val currentTipeIndex = tipeOptions.indexOf(currentFilterTipe)
        spinnerTipe.setSelection(if (currentTipeIndex != -1) currentTipeIndex else 0)

        // Only moves the spinners back to position 0; the filters and the list change only when
        // Terapkan applies them.
        btnResetAll.setOnClickListener {
            spinnerStatus.setSelection(0)
            spinnerStaff.setSelection(0)
            spinnerCenter.setSelection(0)
            spinnerTipe.setSelection(0)
        }

        builder.setPositiveButton("Terapkan") { dialog, _ ->
            // Update filters
            val selectedStatusIndex = spinnerStatus.selectedItemPosition
            // Inverse of the mapping used to open the dialog; any other position, including 0,
            // means ALL.
            currentFilterStatus = when (selectedStatusIndex) {
                1 -> "PENDING"
                2 -> "APPROVED"
                3 -> "REJECTED"
                else -> "ALL"
            }

            // Position 0 is the "Semua" entry and is stored as empty, which every filter check
            // treats as off; any other selection stores the displayed text, which rows must match
            // exactly.
            currentFilterStaff = if (spinnerStaff.selectedItemPosition == 0) "" else spinnerStaff.selectedItem.toString()
            currentFilterCenter = if (spinnerCenter.selectedItemPosition == 0) "" else spinnerCenter.selectedItem.toString()
            currentFilterTipe = if (spinnerTipe.selectedItemPosition == 0) "" else spinnerTipe.selectedItem.toString()

            // Reloads with the new filters and keeps the search text.
            loadInitialDataWithFilter(currentSearchQuery, currentFilterStatus, currentFilterStaff, currentFilterCenter, currentFilterTipe)
            updateFilterButtonAppearance()
            dialog.dismiss()
        }

        builder.setNegativeButton("Batal") { dialog, _ -> dialog.dismiss() }

        builder.setNeutralButton("Reset") { dialog, _ ->
            currentFilterStatus = "ALL"
            // Unlike Terapkan, Reset also clears the search text along with every filter.
            currentFilterStaff = ""
            currentFilterCenter = ""
            currentFilterTipe = ""
            currentSearchQuery = ""
            // With submit false the box is only cleared and no submit runs; the explicit reload
            // below does the loading.
            mSearchView.setQuery("", false)
            loadInitialDataWithFilter("", "ALL", "", "", "")
            updateFilterButtonAppearance()
            dialog.dismiss()
        }

        builder.show()
    }

    /**
     * Counts how many of the four filters are set, leaving out the search text, and labels the
     * button with the count. Example: status PENDING plus a staff name gives "Filter: 2 aktif" on
     * the accent colour; no filters gives "Filter: Semua" on the primary colour.
     */
    private fun updateFilterButtonAppearance() {
        val activeFilters = listOf(
            currentFilterStatus != "ALL",
            currentFilterStaff.isNotEmpty(),
            currentFilterCenter.isNotEmpty(),
            currentFilterTipe.isNotEmpty()
        ).count { it }

        if (activeFilters > 0) {
            btnFilter.text = "Filter: $activeFilters aktif"
            btnFilter.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        } else {
            btnFilter.text = "Filter: Semua"
            btnFilter.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        }
    }

    private fun updateFilterButtonAppearanceOld() {
        when (currentFilterStatus) {
            "ALL" -> {
                btnFilter.text = "Filter: Semua"
                btnFilter.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            }
            "PENDING" -> {
                btnFilter.text = "Filter: Menunggu"
                btnFilter.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            }
            "REJECTED" -> {
                btnFilter.text = "Filter: Tidak Layak"
                btnFilter.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red_300))
            }
            "APPROVED" -> {
                btnFilter.text = "Filter: Layak"
                btnFilter.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green_400))
            }
        }
    }


    /**
     * Main load: empties the list, fetches every row, then keeps on the device the rows matching
     * the search text (a partial match that ignores case) and, where set, the status, staff,
     * center and tipe filters. Empty strings and ALL switch a filter off. It also rebuilds the
     * dialog's option sets from all returned rows.
     */
    fun loadInitialDataWithFilter(query: String = "", filterStatus: String = "ALL",
                                  filterStaff: String = "", filterCenter: String = "", filterTipe: String = "") {
        clearData()
        // loadingProgressBar is bound in setupView, so calling this before onCreateView throws on
        // the !!.
        loadingProgressBar!!.visibility = View.VISIBLE
        // Refilled only by a successful response, so after an error the filter dialog offers only
        // its "Semua" entries.
        staffList.clear()
        centerList.clear()
        tipeList.clear()

        // Only the URL and listeners are passed; the search and filters never reach the server and
        // are applied to the response below.
        val request = LoadInitialDataWithFilterStringRequest(
            URL_LOAD_UK_APPROVE,
            Response.Listener { response ->
                try {
                    val jsonResponse = JSONObject(response)
                    // A response that is not a JSON object, or has no data array, goes to the
                    // catch below.
                    val dataArray = jsonResponse.getJSONArray("data")
                    // Rows of an earlier, overlapping load are dropped, so only this response shows.
                    itemsListAnggota.clear()

                    // The empty-data notice follows the raw row count, not the filtered count, so
                    // filters that leave no rows keep it hidden.
                    if (dataArray.length() == 0) {
                        linInfoData.visibility = View.VISIBLE
                    } else {
                        linInfoData.visibility = View.GONE
                    }

                    for (i in 0 until dataArray.length()) {
                        val jsonObject = dataArray.getJSONObject(i)

                        // getString throws JSONException when a key is missing, which ends the
                        // loop at that row and jumps to the catch, so every row must carry all of
                        // these keys.
                        val kode_uk = jsonObject.getString("kode_uk").trim()
                        val cabang = jsonObject.getString("cabang").trim()
                        val tipe = jsonObject.getString("tipe").trim()
                        val nama = jsonObject.getString("nama").trim()
                        val nik = jsonObject.getString("nik").trim()
                        val tahunKadaluarsa = jsonObject.getString("tahun_kadaluarsa").trim()
                        val tempatLahir = jsonObject.getString("tempat_lahir").trim()
                        val tglLahir = jsonObject.getString("tgl_lahir").trim()
                        val namaSuami = jsonObject.getString("nama_suami").trim()
                        val statusKawin = jsonObject.getString("status_kawin").trim()
                        val rt = jsonObject.getString("rt").trim()
                        val rw = jsonObject.getString("rw").trim()
                        val desa = jsonObject.getString("desa").trim()
                        val kecamatan = jsonObject.getString("kecamatan").trim()
                        val kabupaten = jsonObject.getString("kabupaten").trim()
                        val noId = jsonObject.getString("no_id").trim()
                        val noCenter = jsonObject.getString("no_center").trim()
                        val kelompok = jsonObject.getString("kelompok").trim()
                        val tgl_pengambilan_data = jsonObject.getString("tgl_pengambilan_data").trim()
                        val tgl_bergabung = jsonObject.getString("tgl_bergabung").trim()
                        val nama_ibu_kandung = jsonObject.getString("nama_ibu_kandung").trim()
                        val tempat_tgl_ortu = jsonObject.getString("tempat_tgl_ortu").trim()
                        val wilayah = jsonObject.getString("wilayah").trim()
                        val cekClient = jsonObject.getString("cek_client").trim()
                        val handphone = jsonObject.getString("handphone").trim()
                        val cekPnjmnKoperasi = jsonObject.getString("cek_pnjmn_koperasi").trim()
                        val cekPnjmnBank = jsonObject.getString("cek_pnjmn_bank").trim()
                        val cekTdkAdaAkses = jsonObject.getString("cek_tidak_ada_akses").trim()
                        val cekRekeningTabungan = jsonObject.getString("cek_rekening_tabungan").trim()
                        val cekAsuransi = jsonObject.getString("cek_asuransi").trim()
                        val cekAnggotaIxvonex = jsonObject.getString("cek_anggota_ixvonex").trim()
                        val nohp = jsonObject.getString("no_hp").trim()
                        val statusUji = jsonObject.getString("status_uji").trim()
                        val usr_crt = jsonObject.getString("usr_crt").trim()
                        val dt_crt = jsonObject.getString("dt_crt").trim()
                        val usr_upd = jsonObject.getString("usr_upd").trim()
                        val dt_upd = jsonObject.getString("dt_upd").trim()
                        val nikInputer = jsonObject.getString("nik_inputer").trim()
                        val namaInputer = jsonObject.getString("nama_inputer").trim()
                        val namaCabang = jsonObject.getString("nama_cabang").trim()
                        val tipehp = jsonObject.getString("tipehp").trim()
                        val nokk = jsonObject.getString("no_kartu_keluarga").trim()

                        // The option sets take values from every returned row before filtering, so
                        // the dialog can offer values the current filters hide; blank values are
                        // left out.
                        if (namaInputer.isNotEmpty()) {
                            staffList.add(namaInputer)
                        }
                        if (noCenter.isNotEmpty()) {
                            centerList.add(noCenter)
                        }
                        if (tipe.isNotEmpty()) {
                            tipeList.add(tipe)
                        }

                        // approve is true only when statusUji is "1".
                        var approve = false
                        if (statusUji == "1") {
                            approve = true
                        }

                        // Codes other than "0", "1" or "2" get empty status text and can pass only
                        // the ALL status filter, because each other status needs one exact code.
                        val statusText = when (statusUji) {
                            "0" -> "ANGGOTA TIDAK LAYAK/LULUS"
                            "1" -> "MENUNGGU APPROVE MANAGER"
                            "2" -> "ANGGOTA SUDAH LAYAK"
                            else -> ""
                        }

                        // The first argument is HTML: the name, then a small line with tipe,
                        // center, kelompok and handphone, then a line with nik. The trailing
                        // false, false, false, 0 are the same for every row.
                        val item = ModelListAgtRiwayatManager(
                            "$nama<br><small> $tipe - $noCenter - $kelompok - $handphone<br>$nik</small>",
                            nama, cabang, tipe, kode_uk, nik, tahunKadaluarsa, tempatLahir, tglLahir,
                            namaSuami, statusKawin, rt, rw, desa, kecamatan, kabupaten, noId, noCenter,
                            kelompok, tgl_pengambilan_data, tgl_bergabung, nama_ibu_kandung,
                            tempat_tgl_ortu, wilayah, cekClient, handphone, cekPnjmnKoperasi, cekPnjmnBank,
                            cekTdkAdaAkses, cekRekeningTabungan, cekAsuransi, cekAnggotaIxvonex,
                            nohp, nikInputer, namaInputer, statusUji, statusText, namaCabang,
                            tipehp, nokk, false, false, false, 0
                        )

                        // ✅ FILTER TAMBAHAN
                        var shouldInclude = true

                        // Filter berdasarkan query pencarian
                        if (query.isNotEmpty()) {
                            // Substring match that ignores case, on name, kode_uk, center,
                            // kelompok or handphone; a hit in any one keeps the row, and nik is
                            // not searched. Example: the query "ab" keeps a row whose kelompok is
                            // "KAB1".
                            shouldInclude = item.nama?.lowercase()?.contains(query.lowercase()) == true ||
                                    item.kode_uk?.lowercase()?.contains(query.lowercase()) == true ||
                                    item.no_center?.lowercase()?.contains(query.lowercase()) == true ||
                                    item.kelompok?.lowercase()?.contains(query.lowercase()) == true ||
                                    item.handphone?.lowercase()?.contains(query.lowercase()) == true
                        }

                        // Filter berdasarkan status
                        if (shouldInclude) {
                            // Any filterStatus other than the three named values filters nothing,
                            // just like ALL.
                            when (filterStatus) {
                                "PENDING" -> shouldInclude = approve == true && statusUji == "1"
                                "REJECTED" -> shouldInclude = statusUji == "0"
                                "APPROVED" -> shouldInclude = statusUji == "2"
                                "ALL" -> { /* Don't filter */ }
                            }
                        }

                        // ✅ FILTER STAFF
                        if (shouldInclude && filterStaff.isNotEmpty()) {
                            // Staff, center and tipe use exact, case-sensitive equality with the
                            // stored value, and apply only to rows that passed the earlier checks.
                            shouldInclude = item.nama_inputer == filterStaff
                        }

                        // ✅ FILTER CENTER
                        if (shouldInclude && filterCenter.isNotEmpty()) {
                            shouldInclude = item.no_center == filterCenter
                        }

                        // ✅ FILTER TIPE
                        if (shouldInclude && filterTipe.isNotEmpty()) {
                            shouldInclude = item.tipe == filterTipe
                        }

                        if (shouldInclude) {
                            itemsListAnggota.add(item)
                        }
                    }

                    // On success the progress bar hides and the adapter redraws; the tap and
                    // long-press listeners are then installed again after every successful load.
                    loadingProgressBar!!.visibility = View.GONE
                    adapterRiwayatAnggotaManager.notifyDataSetChanged()

                    // Setup listeners
                    setupAdapterListeners()

                } catch (e: JSONException) {
                    // The catch only hides the progress bar; no message is shown.
                    e.printStackTrace()
                    loadingProgressBar!!.visibility = View.GONE
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                // Network or server errors leave the list empty, since it was cleared at the
                // start.
                loadingProgressBar!!.visibility = View.GONE
            }
        )

        // Each load reuses the fragment's request queue; only the latest load shows.
        getRequestQueue().cancelAll(this)
        // Tagging after the cancelAll call above keeps this request from cancelling itself; the
        // next load's cancelAll finds it by this tag.
        request.setTag(this)
        getRequestQueue().add(request)
    }

    /**
     * Routes a long press to panggilDialogAnggota on this fragment.
     */
    private fun setupAdapterListeners() {
        adapterRiwayatAnggotaManager.setOnItemLongClickListener(LoadInitialDataItemLongClickListener(this))

        // A tap opens the member's dossier, InfoAnggotaProfileManager.
        adapterRiwayatAnggotaManager.setOnItemClickListener(SetupAdapterListenersItemClickListener())
    }

    /**
     * Fetches the same endpoint only to count rows: callback receives the length of the data
     * array, with no filtering. Example: three rows give callback(3). The callback is skipped on a
     * JSON error, on a network error, or when the fragment has left its activity, so callers
     * cannot count on it being called.
     */
    fun loadinitialDataFromFragment(callback: (Int) -> Unit) {
        // Returns at once when detached, since requireContext below would throw.
        if (!isAdded || activity == null) return

        val request = LoadInitialDataFromFragmentStringRequest(URL_LOAD_UK_APPROVE,
            Response.Listener { response ->
                try {
                    val jsonResponse = JSONObject(response)
                    val dataArray = jsonResponse.getJSONArray("data")
                    var count = 0

                    // count ends equal to dataArray.length(); the rows themselves are not read.
                    for (i in 0 until dataArray.length()) {
                        val jsonObject = dataArray.getJSONObject(i)
                        count++
                    }

                    // Checked again because the fragment can detach while the request runs;
                    // notifyDataSetChanged redraws without changing itemsListAnggota.
                    if (isAdded && activity != null) {
                        adapterRiwayatAnggotaManager.notifyDataSetChanged()
                        callback(count)
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
            })

        // A new queue for each call, separate from getRequestQueue's, so cancelAll in
        // loadInitialDataWithFilter never reaches this request.
        Volley.newRequestQueue(requireContext()).add(request)
    }

    /**
     * Load that applies only the search text, with no status, staff, center or tipe filter, and
     * leaves the option sets untouched. It cancels nothing, so overlapping calls all deliver their
     * responses, and it shows a toast on errors.
     */
    fun loadInitialData(query: String = "") {
        clearData()
        loadingProgressBar!!.visibility = View.VISIBLE

        val request = LoadInitialDataStringRequest(URL_LOAD_UK_APPROVE,
            Response.Listener { response ->
                try {
                    val jsonResponse = JSONObject(response)
                    val dataArray = jsonResponse.getJSONArray("data")
                    // Rows of an earlier, overlapping load are dropped, so only this response shows.
                    itemsListAnggota.clear()

                    if (dataArray.length() == 0) {
                        linInfoData.visibility = View.VISIBLE
                    } else {
                        linInfoData.visibility = View.GONE
                    }

                    for (i in 0 until dataArray.length()) {
                        val jsonObject = dataArray.getJSONObject(i)

                        val kode_uk = jsonObject.getString("kode_uk").trim()
                        val cabang = jsonObject.getString("cabang").trim()
                        val tipe = jsonObject.getString("tipe").trim()
                        val nama = jsonObject.getString("nama").trim()
                        val nik = jsonObject.getString("nik").trim()
                        val tahunKadaluarsa = jsonObject.getString("tahun_kadaluarsa").trim()
                        val tempatLahir = jsonObject.getString("tempat_lahir").trim()
                        val tglLahir = jsonObject.getString("tgl_lahir").trim()
                        val namaSuami = jsonObject.getString("nama_suami").trim()
                        val statusKawin = jsonObject.getString("status_kawin").trim()
                        val rt = jsonObject.getString("rt").trim()
                        val rw = jsonObject.getString("rw").trim()
                        val desa = jsonObject.getString("desa").trim()
                        val kecamatan = jsonObject.getString("kecamatan").trim()
                        val kabupaten = jsonObject.getString("kabupaten").trim()
                        val noId = jsonObject.getString("no_id").trim()
                        val noCenter = jsonObject.getString("no_center").trim()
                        val kelompok = jsonObject.getString("kelompok").trim()
                        val tgl_pengambilan_data = jsonObject.getString("tgl_pengambilan_data").trim()
                        val tgl_bergabung = jsonObject.getString("tgl_bergabung").trim()
                        val nama_ibu_kandung = jsonObject.getString("nama_ibu_kandung").trim()
                        val tempat_tgl_ortu = jsonObject.getString("tempat_tgl_ortu").trim()
                        val wilayah = jsonObject.getString("wilayah").trim()
                        val cekClient = jsonObject.getString("cek_client").trim()
                        val handphone = jsonObject.getString("handphone").trim()
                        val cekPnjmnKoperasi = jsonObject.getString("cek_pnjmn_koperasi").trim()
                        val cekPnjmnBank = jsonObject.getString("cek_pnjmn_bank").trim()
                        val cekTdkAdaAkses = jsonObject.getString("cek_tidak_ada_akses").trim()
                        val cekRekeningTabungan = jsonObject.getString("cek_rekening_tabungan").trim()
                        val cekAsuransi = jsonObject.getString("cek_asuransi").trim()
                        val cekAnggotaIxvonex = jsonObject.getString("cek_anggota_ixvonex").trim()
                        val nohp = jsonObject.getString("no_hp").trim()
                        val statusUji = jsonObject.getString("status_uji").trim()
                        val usr_crt = jsonObject.getString("usr_crt").trim()
                        val dt_crt = jsonObject.getString("dt_crt").trim()
                        val usr_upd = jsonObject.getString("usr_upd").trim()
                        val dt_upd = jsonObject.getString("dt_upd").trim()
                        val nikInputer = jsonObject.getString("nik_inputer").trim()
                        val namaInputer = jsonObject.getString("nama_inputer").trim()
                        val namaCabang = jsonObject.getString("nama_cabang").trim()
                        val tipehp = jsonObject.getString("tipehp").trim()
                        val nokk = jsonObject.getString("no_kartu_keluarga").trim()

                        var approve = false
                        if (statusUji == "1") {
                            approve = true
                        }

                        val statusText = when (statusUji) {
                            "0" -> "ANGGOTA TIDAK LAYAK/LULUS"
                            "1" -> "MENUNGGU APPROVE MANAGER"
                            "2" -> "ANGGOTA SUDAH LAYAK"
                            else -> ""
                        }

                        val item = ModelListAgtRiwayatManager(
                            "$nama<br><small> $tipe - $noCenter - $kelompok - $handphone<br>$nik</small>",
                            nama,
                            cabang,
                            tipe,
                            kode_uk,
                            nik,
                            tahunKadaluarsa,
                            tempatLahir,
                            tglLahir,
                            namaSuami,
                            statusKawin,
                            rt,
                            rw,
                            desa,
                            kecamatan,
                            kabupaten,
                            noId,
                            noCenter,
                            kelompok,
                            tgl_pengambilan_data,
                            tgl_bergabung,
                            nama_ibu_kandung,
                            tempat_tgl_ortu,
                            wilayah,
                            cekClient,
                            handphone,
                            cekPnjmnKoperasi,
                            cekPnjmnBank,
                            cekTdkAdaAkses,
                            cekRekeningTabungan,
                            cekAsuransi,
                            cekAnggotaIxvonex,
                            nohp,
                            nikInputer,
                            namaInputer,
                            statusUji,
                            statusText,
                            namaCabang,
                            tipehp,
                            nokk,
                            false,
                            false,
                            false,
                            0
                        )

                        // Filter berdasarkan query pencarian
                        if (query.isEmpty() || (
                                    item.nama?.lowercase()?.contains(query.lowercase()) == true ||
                                            item.kode_uk?.lowercase()?.contains(query.lowercase()) == true ||
                                            item.no_center?.lowercase()?.contains(query.lowercase()) == true ||
                                            item.kelompok?.lowercase()?.contains(query.lowercase()) == true ||
                                            item.handphone?.lowercase()?.contains(query.lowercase()) == true
                                    )) {
                            // A row is kept when the query is empty, or when it matches the name,
                            // kode_uk, center, kelompok or handphone, ignoring case.
                            itemsListAnggota.add(item)
                        }
                    }

                    loadingProgressBar!!.visibility = View.GONE
                    adapterRiwayatAnggotaManager.notifyDataSetChanged()

                    // Setup listeners
                    // A tap opens the member's dossier, InfoAnggotaProfileManager.
                    adapterRiwayatAnggotaManager.setOnItemClickListener(LoadInitialDataItemClickListener())

                    // Inside this lambda, this is still the fragment, because a Kotlin lambda has
                    // no this of its own.
                    adapterRiwayatAnggotaManager.setOnItemLongClickListener(LoadInitialDataItemLongClickListener(this))

                } catch (e: JSONException) {
                    // Parse errors and network errors show the same invalid-data toast.
                    System.out.println("data_error")
                    loadingProgressBar!!.visibility = View.GONE
                    Toast.makeText(requireContext(), "Terdapat Data yang tidak valid ", Toast.LENGTH_LONG)
                        .show()
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                System.out.println("data_error")
                loadingProgressBar!!.visibility = View.GONE
                Toast.makeText(requireContext(), "Terdapat Data yang tidak valid ", Toast.LENGTH_LONG)
                    .show()
                error.printStackTrace()
            }
        )

        // Each call builds its own queue, so no other load cancels this one.
        val requestQueue = Volley.newRequestQueue(requireContext())
        requestQueue.add(request)
    }


    /**
     * Shows a single-choice dialog with the one action UnApprove; OK with that action chosen opens
     * a confirmation whose listener calls prosesunapprove. Nothing happens when context is null.
     * The long-press listener calls this only with a non-null context, row and view.
     */
    fun panggilDialogAnggota(context: Context?, obj: ModelListAgtRiwayatManager?, view: View) {
        context?.let { ctx ->
            val dialog = AlertDialog.Builder(ctx)
            dialog.setTitle("Pilih Aksi yang akan dilakukan")
            // Back presses and taps outside the dialog do not close it; only OK or Batal do.
            dialog.setCancelable(false)

            val items = arrayOf(
                "UnApprove"
            )
            // -1 leaves every item unchecked at the start.
            val checkedItem = intArrayOf(-1)

            // Nothing is chosen until the user picks an item
            var selectedpil: String? = null
            // Records the choice; the dialog stays open until a button is pressed.
            dialog.setSingleChoiceItems(items, checkedItem[0]) { _, which ->
                selectedpil = items[which]
            }

            // OK with no choice matches no branch of the when and only closes the dialog.
            dialog.setPositiveButton("OK") { _, _ ->
                when (selectedpil) {
                    "UnApprove" -> {
                        val ktpanggota = obj?.kode_uk ?: ""
                        val customDialog = CustomDialogNew(
                            requireContext(),
                            "Anda Yakin?",
                            "Untuk Mengembalikan Status jadi UnApprove",
                            // obj must be non-null by the time the user picks OK here.
                            PanggilDialogAnggotaCustomDialogListener(this, ctx, obj!!, view)
                        )
                        customDialog.show()
                    }
                }
            }

            dialog.setNegativeButton("Batal") { _, _ -> }
            val alertDialog: AlertDialog = dialog.create()
            alertDialog.show()
        }
    }

    /**
     * Posts the unapprove form for obj and handles the reply: data "oke" replaces the current
     * activity with ListDataAnggotaManager; any other value or an unreadable reply shows a red
     * failure snackbar on view. It uses its own queue, so no load cancels it.
     */
    fun prosesunapprove(context: Context, obj: ModelListAgtRiwayatManager, view: View) {

        val request = ProsesUnapproveStringRequest(obj, URL_UPDATE_UK_APPROVE,
            Response.Listener {
                try {
                    val jsonResponse = JSONObject(it)
                    val jsonnya = "JSON" + jsonResponse
                    System.out.println(jsonnya)
                    // All three keys are read with getString, so a reply missing any one of them
                    // goes to the catch even when data is "oke".
                    val feedback = jsonResponse.getString("data")
                    val feedbackket = jsonResponse.getString("ketdata")
                    val ketersediaandata = jsonResponse.getString("gada")

                    var ketdata = false
                    if (feedbackket == "Data lengkap") {
                        ketdata = true
                    }

                    // Only the exact text "oke" counts as success.
                    if (feedback == "oke") {
                        val intent = Intent(
                            requireContext(),
                            ListDataAnggotaManager::class.java
                        )
                        startActivity(intent)
                        // The fresh list replaces this one instead of stacking on top of it.
                        requireActivity().finish()
                    } else {
                        showInfoSnackbar(view, "gagal update", "gagalupdate")
                    }
                } catch (e: JSONException) {
                    showInfoSnackbar(view, "gagal update", "gagalupdate")
                    e.printStackTrace()
                }
            },
            Response.ErrorListener {
                // Network failures get their own message; the status string picks the red
                // background in showInfoSnackbar.
                showInfoSnackbar(view, "gagal update cek Koneksi", "gagalupdate")
            })

        val requestQueue = Volley.newRequestQueue(requireContext())
        requestQueue.add(request)
    }

    /**
     * Colours the snackbar by status: "edit" is green, "tidakhapus" is yellow and any other value
     * is red. Every caller in this class passes "gagalupdate", so these snackbars are red.
     */
    private fun showInfoSnackbar(view: View, message: String, status: String) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
        val sbView = snackbar.view
        if (status == "edit") {
            sbView.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.green_400
                )
            ) // Green color for positive messages
        } else if (status == "tidakhapus") {
            sbView.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.yellow_900
                )
            )
        } else {
            sbView.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.red_400
                )
            ) // Red color for negative messages
        }

        snackbar.show()
    }

    /**
     * Groups the whole-number part of a string that uses a dot for decimals with commas every
     * three digits from the right, then re-attaches the fraction. Example: "1234567.89" gives
     * "1,234,567.89", "123." gives "123." and an empty string gives an empty string.
     */
    fun getDecimalFormattedString(value: String): String {
        var lastVal = value
        var decimalValue = ""
        val centsSeparator = '.'
        var mainValue = value
        val stringTokenizer = StringTokenizer(lastVal, centsSeparator.toString())
        // Only the first two parts are kept, so "1.2.3" gives "1.2". With a single part, as for
        // "123.", mainValue keeps its trailing dot.
        if (stringTokenizer.countTokens() > 1) {
            mainValue = stringTokenizer.nextToken()
            decimalValue = stringTokenizer.nextToken()
        }
        var str = ""
        var lastIndex = mainValue.length - 1
        // A trailing separator is kept at the end of the result
        if (mainValue.isNotEmpty() && mainValue[lastIndex] == centsSeparator) {
            lastIndex--
            str = centsSeparator.toString()
        }
        val currencyChar = ','
        var j = 0
        // Walks right to left, counting digits in j; before every fourth digit it prepends a comma
        // and resets j. Trace for "1234": "4", "34", "234", then ",234", then "1,234".
        for (k in lastIndex downTo 0) {
            if (j == 3) {
                str = "$currencyChar$str"
                j = 0
            }
            str = mainValue[k].toString() + str
            j++
        }
        lastVal = str
        if (decimalValue.isNotEmpty()) {
            lastVal = "$lastVal.$decimalValue"
        }
        return lastVal
    }

    /**
     * Copies the staff profile from preferences into the companion fields; a missing key gives an
     * empty string. It must run before any request that reads kode_cab_st or nik_st.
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
