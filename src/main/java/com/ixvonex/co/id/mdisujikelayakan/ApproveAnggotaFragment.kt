/*
 * Shows a branch's member records for a manager's decision. They are loaded from the server,
 * narrowed on the device by search text and four filters, and each member can be marked eligible
 * or not eligible. onCreateView copies the staff profile from shared preferences into companion
 * fields, then setupView wires the list, search box and filter button and starts the first load.
 * Every load posts only the branch code and parses the whole reply into ModelListAgtApproveManager
 * rows. It rebuilds the staff, center and tipe choice sets from all rows and keeps only the
 * matching rows in itemsListAnggota for AdapterAnggotaManager. A long press leads through two
 * dialogs to updateDataAnggota, whose "oke" reply starts a fresh load.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterAnggotaManager
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtApproveManager
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * A simple [Fragment] subclass.
 * Use the [ApproveAnggotaFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ApproveAnggotaFragment : Fragment(), TotalAnggotaCallback {
    /**
     * Copied from the arguments Bundle in onCreate under ARG_PARAM1 and ARG_PARAM2, which
     * newInstance fills.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Assigned in setupView and dereferenced with !! by every load and its callbacks, so no load
     * may start before setupView has run.
     */
    var loadingProgressBar : ProgressBar? = null
    /**
     * Root container looked up in setupView and handed to the AdapterAnggotaManager constructor.
     */
    private lateinit var parentLayout: View
    private var parent_view: View? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Its text is copied into currentSearchQuery on every change; both Reset buttons clear it with
     * setQuery.
     */
    private lateinit var mSearchView: SearchView
    private var nestedSV: NestedScrollView? = null
    /**
     * Empty-state panel, made visible only when the server reply holds zero rows.
     */
    private lateinit var linInfoData: LinearLayout

    /**
     * Opens showFilterDialog; updateFilterButtonAppearance rewrites its label and background after
     * filters are applied or reset.
     */
    private lateinit var btnFilter: Button

    var loadMoreButton : Button? = null
    private var btn_simpandatappi: Button? = null
    /**
     * Created once in setupView over itemsListAnggota; clearData and every load call
     * notifyDataSetChanged on it after changing that list.
     */
    private lateinit var adapterAnggotaManager: AdapterAnggotaManager

    var currentOffset = 0
    var currentOffsetCari = 0
    var doubleBackToExitPressedOnce = false
    var total_cari = 0

    /**
     * The rows currently shown. It is passed to the AdapterAnggotaManager constructor in
     * setupView, and loads clear and refill this same instance and then notify the adapter.
     */
    var itemsListAnggota: ArrayList<ModelListAgtApproveManager> = arrayListOf()
    var LIMIT =20
    var LIMITCARI =20

    private lateinit var preferences: SharedPreferences
    /**
     * Created lazily by the first loadInitialDataWithFilter call and then reused. onDestroy stops
     * it and sets it back to null, so a later load builds a new one.
     */
    private var volleyQueue: RequestQueue? = null

    private val URL_UPLOAD_ANGGOTA = "https://www.server.example/mdismo/syn_uk/get_data_anggota_mdisuk.php"
    /**
     * Member-list endpoint; loadInitialDataWithFilter, loadInitialDataWithFilterOld and
     * loadinitialDataFromFragment all post the branch code here.
     */
    private val URL_LOAD_UK_APPROVE = "https://server.example/mdismo/syn_uk/mdismouk/get_data_anggota_approve.php"
    /**
     * Endpoint that records a manager's decision; only updateDataAnggota posts to it.
     */
    private val URL_UPDATE_UK_APPROVE = "https://server.example/mdismo/syn_uk/mdismouk/update_uk_anggota_manager.php"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment was built without newInstance, and both params then
        // stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_approve_anggota, container, false)
        // getPreferenceStaff must run before setupView. setupView ends by starting a load, and
        // that request's getParams reads kode_cab_st, a lateinit that throws if it is read before it is
        // assigned.
        preferences = requireActivity().getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)
        // This fills the companion staff fields that every request sends: kode_cab_st here, and
        // kode_cab_st and nik_st in updateDataAnggota.
        getPreferenceStaff()
        setupView(view)
        return view
    }

    // Variabel untuk menyimpan status filter saat ini
    private var currentFilterStatus: String = "ALL"
    /**
     * Together with currentFilterStatus, which holds one of ALL, PENDING, APPROVED or REJECTED,
     * this is reused by the filter dialog's Terapkan so that applying filters keeps the search.
     * Only the Reset buttons clear it.
     */
    private var currentSearchQuery: String = ""

    private fun setupView(v: View?) {
        v?.apply {
            parentLayout = this.findViewById(R.id.parentLayout)
            loadingProgressBar = this.findViewById(R.id.loadingProgressBar)
            mSearchView = this.findViewById(R.id.query)
            nestedSV = this.findViewById(R.id.nested_content)
            linInfoData = this.findViewById(R.id.linInfoData)
            btnFilter = this.findViewById(R.id.btnFilter)
        }
        // A local val that shadows the recyclerView field, so the field itself stays null.
        val recyclerView: RecyclerView? = v?.findViewById(R.id.recyclerViewAnggota)

        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        // Tells RecyclerView that changes to its items never change its own size, so it can skip
        // relaying out itself when the contents change.
        recyclerView?.setHasFixedSize(true)

        // initialize a new adapter and give the adapter to RecyclerView
        adapterAnggotaManager = AdapterAnggotaManager(this@ApproveAnggotaFragment.itemsListAnggota, parentLayout)
        recyclerView?.adapter = adapterAnggotaManager

        // Setup search listener
        mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Each submit and each text change triggers a full server reload with the stored
                // staff, center and tipe filters.
                currentSearchQuery = query
                loadInitialDataWithFilter(currentSearchQuery, currentFilterStatus, currentFilterStaff, currentFilterCenter, currentFilterTipe)
                // Returning false lets SearchView carry out its default handling as well, rather
                // than marking the submit as consumed here.
                return false
            }

            override fun onQueryTextChange(query: String): Boolean {
                currentSearchQuery = query
                loadInitialDataWithFilter(currentSearchQuery, currentFilterStatus, currentFilterStaff, currentFilterCenter, currentFilterTipe)
                // False again leaves SearchView's default handling of the change in place.
                return false
            }
        })

        // Setup filter button click listener
        btnFilter.setOnClickListener {
            showFilterDialog()
        }

        // The first load passes only the query and the status, so the staff, center and tipe
        // parameters take their empty defaults.
        loadInitialDataWithFilter(currentSearchQuery, currentFilterStatus)
    }

    /**
     * Builds a four-spinner dialog prefilled from the current filters. Nothing is stored until
     * Terapkan, which copies the spinner choices into the filter fields, reloads and relabels the
     * button. Reset clears the filters and the search together, and Batal discards the choices.
     */
    private fun showFilterDialog() {
        val statusOptions = arrayOf("Semua Status", "Menunggu Approve", "Sudah Layak", "Tidak Layak")
        // Maps the stored status key back to a spinner row. Row i pairs with the key that Terapkan
        // stores for it; for example, APPROVED is row 2 and row 2 stores APPROVED.
        val currentIndex = when (currentFilterStatus) {
            "PENDING" -> 1
            "APPROVED" -> 2
            "REJECTED" -> 3
            else -> 0
        }

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Filter Data")

        val inflater = LayoutInflater.from(requireContext())
        // Inflated without a parent because the AlertDialog attaches the view itself through
        // setView.
        val dialogView = inflater.inflate(R.layout.dialog_filter_custom, null)
        builder.setView(dialogView)

        // Temukan Spinners & Button
        val spinnerStatus = dialogView.findViewById<Spinner>(R.id.spinnerStatus)
        val spinnerStaff = dialogView.findViewById<Spinner>(R.id.spinnerStaff)
        val spinnerCenter = dialogView.findViewById<Spinner>(R.id.spinnerCenter)
        val spinnerTipe = dialogView.findViewById<Spinner>(R.id.spinnerTipe)
        val btnResetAll = dialogView.findViewById<Button>(R.id.btnResetAll)

        // Setup Spinner Status
        val statusAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, statusOptions)
        // Each spinner below follows the same pattern: a closed-item layout, a dropdown layout,
        // then the current choice selected.
        statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerStatus.adapter = statusAdapter
        spinnerStatus.setSelection(currentIndex)

        // Setup Spinner Staff
        val staffOptions = mutableListOf("Semua Staff")
        // The choices come from the sets that the last load filled from every row of its reply,
        // not only the visible rows. The sets hold each value once, and sorted() puts them in
        // natural String order. If the dialog opens while a load is still running, those sets were
        // just cleared and only the Semua entry appears.
        staffOptions.addAll(staffList.sorted())
        val staffAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, staffOptions)
        staffAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerStaff.adapter = staffAdapter
        // An empty filter is not in the list, so indexOf gives -1 and the selection falls back to
        // row 0, "Semua Staff". A stored staff name that the latest data no longer contains also
        // falls back to row 0, so pressing Terapkan then clears that filter.
        val staffIndex = staffOptions.indexOf(currentFilterStaff).takeIf { it != -1 } ?: 0
        spinnerStaff.setSelection(staffIndex)

        // Setup Spinner Center
        val centerOptions = mutableListOf("Semua Center")
        centerOptions.addAll(centerList.sorted())
        val centerAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, centerOptions)
        centerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerCenter.adapter = centerAdapter
        val centerIndex = centerOptions.indexOf(currentFilterCenter).takeIf { it != -1 } ?: 0
        spinnerCenter.setSelection(centerIndex)

        // Setup Spinner Tipe
        val tipeOptions = mutableListOf("Semua Tipe")
        tipeOptions.addAll(tipeList.sorted())
        val tipeAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, tipeOptions)
        tipeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerTipe.adapter = tipeAdapter
        val tipeIndex = tipeOptions.indexOf(currentFilterTipe).takeIf { it != -1 } ?: 0
        spinnerTipe.setSelection(tipeIndex)

        // Logika Tombol Reset Semua
        btnResetAll.setOnClickListener {
            spinnerStatus.setSelection(0)
            spinnerStaff.setSelection(0)
            spinnerCenter.setSelection(0)
            spinnerTipe.setSelection(0)
        }

        // Row 0 of each spinner means no filter and is stored as ALL or an empty string. Any other
        // row stores its text, which loads compare exactly with nama_inputer, no_center or tipe.
        builder.setPositiveButton("Terapkan") { dialog, _ ->
            val selectedStatus = when (spinnerStatus.selectedItemPosition) {
                1 -> "PENDING"
                2 -> "APPROVED"
                3 -> "REJECTED"
                else -> "ALL"
            }

            currentFilterStatus = selectedStatus
            currentFilterStaff = if (spinnerStaff.selectedItemPosition == 0) "" else spinnerStaff.selectedItem.toString()
            currentFilterCenter = if (spinnerCenter.selectedItemPosition == 0) "" else spinnerCenter.selectedItem.toString()
            currentFilterTipe = if (spinnerTipe.selectedItemPosition == 0) "" else spinnerTipe.selectedItem.toString()

            // Passes all five current values, so the search text stays in force alongside the new
            // filters.
            loadInitialDataWithFilter(currentSearchQuery, currentFilterStatus, currentFilterStaff, currentFilterCenter, currentFilterTipe)
            updateFilterButtonAppearance()
            dialog.dismiss()
        }

        builder.setNegativeButton("Batal") { dialog, _ ->
            dialog.dismiss()
        }

        // Reset utama tetap ada di tombol bawah jika ingin reset pencarian + filter sekaligus
        builder.setNeutralButton("Reset") { dialog, _ ->
            currentFilterStatus = "ALL"
            currentFilterStaff = ""
            currentFilterCenter = ""
            currentFilterTipe = ""
            currentSearchQuery = ""
            // The fields are reset before setQuery, so any load that the search listener starts
            // from the emptied text also sees cleared filters. The explicit load below then
            // cancels it through the shared queue tag.
            mSearchView.setQuery("", false)
            loadInitialDataWithFilter("", "ALL", "", "", "")
            updateFilterButtonAppearance()
            dialog.dismiss()
        }

        builder.show()
    }

    /**
     * Status-only variant. Tapping a row writes currentFilterStatus immediately; Terapkan then
     * reloads with it, and Batal only closes the dialog.
     */
    private fun showFilterDialogOld() {
        val statusOptions = arrayOf("Semua Status", "Menunggu Approve", "Sudah Layak", "Tidak Layak")
        val currentIndex = when (currentFilterStatus) {
            "PENDING" -> 1
            "APPROVED" -> 2
            "REJECTED" -> 3
            else -> 0
        }

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Filter Status")
        builder.setSingleChoiceItems(statusOptions, currentIndex) { dialog, which ->
            currentFilterStatus = when (which) {
                1 -> "PENDING"
                2 -> "APPROVED"
                3 -> "REJECTED"
                else -> "ALL"
            }
        }

        builder.setPositiveButton("Terapkan") { dialog, _ ->
            // Reload data dengan filter status dan query pencarian
            loadInitialDataWithFilter(currentSearchQuery, currentFilterStatus)

            // Update teks tombol filter
            updateFilterButtonAppearance()

            dialog.dismiss()
        }

        builder.setNegativeButton("Batal") { dialog, _ ->
            dialog.dismiss()
        }

        builder.setNeutralButton("Reset") { dialog, _ ->
            currentFilterStatus = "ALL"
            currentSearchQuery = ""
            mSearchView.setQuery("", false)
            // Loads with every default, so the staff, center and tipe parameters are empty as
            // well.
            loadInitialDataWithFilter("", "ALL")
            updateFilterButtonAppearance()
            dialog.dismiss()
        }

        builder.show()
    }

    // Fungsi untuk update tampilan tombol secara visual
    private fun updateFilterButtonAppearance() {
        val filters = listOf(
            currentFilterStatus != "ALL",
            currentFilterStaff.isNotEmpty(),
            currentFilterCenter.isNotEmpty(),
            currentFilterTipe.isNotEmpty()
        )
        val activeCount = filters.count { it }

        if (activeCount > 0) {
            btnFilter.text = "Filter: $activeCount aktif"
            btnFilter.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        } else {
            btnFilter.text = "Filter: Semua"
            btnFilter.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        }
    }

    /**
     * Each status key gets its own label and colour; a key outside the four leaves the button
     * unchanged.
     */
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
     * Empties the visible list at once, so stale rows disappear while a new load is in flight.
     */
    fun clearData() {
        itemsListAnggota.clear()
        adapterAnggotaManager.notifyDataSetChanged()
    }

    /**
     * Starts one server load and filters its reply locally. The parameters use the stored-field
     * encodings: filterStatus is ALL, PENDING, APPROVED or REJECTED, and an empty staff, center or
     * tipe string means no filter. query is matched case-insensitively as a substring.
     */
    fun loadInitialDataWithFilter(
        query: String = "",
        filterStatus : String = "ALL",
        filterStaff: String = "",
        filterCenter: String = "",
        filterTipe: String = ""
    )
    {
        // The list is emptied and the spinner shown before the request is queued, so the screen
        // never mixes old rows with a pending load.
        clearData()
        this.loadingProgressBar!!.visibility = View.VISIBLE

        // Bersihkan list filter lama
        staffList.clear()
        centerList.clear()
        tipeList.clear()

        // Only the branch code is sent to the server. Search and every filter are applied on the
        // device to the full response, so each keystroke downloads the whole list again.
        val stringRequest = LoadInitialDataWithFilterStringRequest(URL_LOAD_UK_APPROVE,
            Response.Listener { response ->
                try {
                    // A body that is not JSON, or that lacks a data array, throws here and goes
                    // straight to the catch block.
                    val obj = JSONObject(response)
                    val data = obj.getJSONArray("data")
                    // Rows of an earlier, overlapping load are dropped, so only this response shows.
                    this.itemsListAnggota.clear()

                    // Decided on the raw row count before search and filters, so a filter that
                    // matches nothing leaves this panel hidden and the list empty.
                    if (data.length() == 0) {
                        this.linInfoData.visibility = View.VISIBLE
                    } else {
                        this.linInfoData.visibility = View.GONE
                    }

                    for (n in 0 until data.length()) {
                        val dt = data.getJSONObject(n)

                        // Every key read below must exist in each row. getString throws
                        // JSONException on a missing key, which ends the loop in the catch block.
                        val kode_uk = dt.getString("kode_uk").trim()
                        val cabang = dt.getString("cabang").trim()
                        val tipe = dt.getString("tipe").trim()
                        val nama = dt.getString("nama").trim()
                        val nik = dt.getString("nik").trim()
                        val tahun_kadaluarsa = dt.getString("tahun_kadaluarsa").trim()
                        val tempat_lahir = dt.getString("tempat_lahir").trim()
                        val tgl_lahir = dt.getString("tgl_lahir").trim()
                        val nama_suami = dt.getString("nama_suami").trim()
                        val status_kawin = dt.getString("status_kawin").trim()
                        val rt = dt.getString("rt").trim()
                        val rw = dt.getString("rw").trim()
                        val desa = dt.getString("desa").trim()
                        val kecamatan = dt.getString("kecamatan").trim()
                        val kabupaten = dt.getString("kabupaten").trim()
                        val no_id = dt.getString("no_id").trim()
                        val no_center = dt.getString("no_center").trim()
                        val kelompok = dt.getString("kelompok").trim()
                        val tgl_pengambilan_data = dt.getString("tgl_pengambilan_data").trim()
                        val tgl_bergabung = dt.getString("tgl_bergabung").trim()
                        val nama_ibu_kandung = dt.getString("nama_ibu_kandung").trim()
                        val tempat_tgl_ortu = dt.getString("tempat_tgl_ortu").trim()
                        val wilayah = dt.getString("wilayah").trim()
                        val cek_client = dt.getString("cek_client").trim()
                        val handphone = dt.getString("handphone").trim()
                        val cek_pnjmn_koperasi = dt.getString("cek_pnjmn_koperasi").trim()
                        val cek_pnjmn_bank = dt.getString("cek_pnjmn_bank").trim()
                        val cek_tidak_ada_akses = dt.getString("cek_tidak_ada_akses").trim()
                        val cek_rekening_tabungan = dt.getString("cek_rekening_tabungan").trim()
                        val cek_asuransi = dt.getString("cek_asuransi").trim()
                        val cek_anggota_ixvonex = dt.getString("cek_anggota_ixvonex").trim()
                        val no_hp = dt.getString("no_hp").trim()
                        val status_uji = dt.getString("status_uji").trim()
                        val usr_crt = dt.getString("usr_crt").trim()
                        val dt_crt = dt.getString("dt_crt").trim()
                        val usr_upd = dt.getString("usr_upd").trim()
                        val dt_upd = dt.getString("dt_upd").trim()
                        val nik_inputer = dt.getString("nik_inputer").trim()
                        val nama_inputer = dt.getString("nama_inputer").trim()
                        val nama_cabang = dt.getString("nama_cabang").trim()
                        val tipehp = dt.getString("tipehp").trim()
                        val no_kartu_keluarga = dt.getString("no_kartu_keluarga").trim()

                        // Collected from every row before any test, so the dialog can offer values
                        // outside the current selection; the sets drop repeats.
                        if (nama_inputer.isNotEmpty()) staffList.add(nama_inputer)
                        if (no_center.isNotEmpty()) centerList.add(no_center)
                        if (tipe.isNotEmpty()) tipeList.add(tipe)

                        // Readable label for status_uji: 1 waits for the manager, 2 is eligible
                        // and 0 is not eligible. Any other code leaves the label empty.
                        var status_anggota = ""
                        if(status_uji == "1") status_anggota = "MENUNGGU APPROVE MANAGER"
                        else if(status_uji == "2") status_anggota = "ANGGOTA SUDAH LAYAK"
                        else if(status_uji == "0") status_anggota = "ANGGOTA TIDAK LAYAK/LULUS"

                        // nama carries the HTML-marked text and nama_bold the plain name. The
                        // query match below searches nama_bold, so it sees the name without the
                        // markup.
                        val strnama = "<strong>${nama}</strong>"
                        // Built for every row and kept only if all five tests below pass.
                        val modelListAnggota = ModelListAgtApproveManager(
                            /* nama = */ strnama,
                            /* nama_bold = */ nama,
                            /* cabang = */ cabang,
                            /* tipe = */ tipe,
                            /* kode_uk = */ kode_uk,
                            /* nik = */ nik,
                            /* tahun_kadaluarsa = */ tahun_kadaluarsa,
                            /* tempat_lahir = */ tempat_lahir,
                            /* tgl_lahir = */ tgl_lahir,
                            /* nama_suami = */ nama_suami,
                            /* status_kawin = */ status_kawin,
                            /* rt = */ rt,
                            /* rw = */ rw,
                            /* desa = */ desa,
                            /* kecamatan = */ kecamatan,
                            /* kabupaten = */ kabupaten,
                            /* no_id = */ no_id,
                            /* no_center = */ no_center,
                            /* kelompok = */ kelompok,
                            /* tgl_pengambilan_data = */ tgl_pengambilan_data,
                            /* tgl_bergabung = */ tgl_bergabung,
                            /* nama_ibu_kandung = */ nama_ibu_kandung,
                            /* tempat_tgl_ortu = */ tempat_tgl_ortu,
                            /* wilayah = */ wilayah,
                            /* cek_client = */ cek_client,
                            /* handphone = */ handphone,
                            /* cek_pnjmn_koperasi = */ cek_pnjmn_koperasi,
                            /* cek_pnjmn_bank = */ cek_pnjmn_bank,
                            /* cek_tidak_ada_akses = */ cek_tidak_ada_akses,
                            /* cek_rekening_tabungan = */ cek_rekening_tabungan,
                            /* cek_asuransi = */ cek_asuransi,
                            /* cek_anggota_ixvonex = */ cek_anggota_ixvonex,
                            /* no_hp = */ no_hp,
                            /* nik_inputer = */ nik_inputer,
                            /* nama_inputer = */ nama_inputer,
                            /* status_uji = */ status_uji,
                            /* status_anggota = */ status_anggota,
                            /* nama_cabang = */ nama_cabang,
                            /* tipehp = */ tipehp,
                            /* no_kartu_keluarga = */ no_kartu_keluarga
                        )
                        // Tentukan apakah item ini harus ditampilkan
                        val matchesQuery = query.isEmpty() || listOf(
                            modelListAnggota.nama_bold, modelListAnggota.kode_uk, modelListAnggota.no_center,
                            modelListAnggota.kelompok, modelListAnggota.handphone
                        ).any { it?.lowercase(Locale.getDefault())?.contains(query.lowercase(Locale.getDefault())) == true }

                        // The query test above lowercases both sides with the default locale and
                        // looks for the query inside the plain name, kode_uk, no_center, kelompok
                        // or handphone. For example, query "ab" keeps a row whose kode_uk is
                        // "XAB12". Status keys map to status_uji codes: PENDING is 1, APPROVED is
                        // 2 and REJECTED is 0.
                        val matchesStatus = when (filterStatus) {
                            "PENDING" -> status_uji == "1"
                            "APPROVED" -> status_uji == "2"
                            "REJECTED" -> status_uji == "0"
                            else -> true // "ALL" dan filter lainnya akan memproses semua status
                        }

                        // Filter tambahan
                        val matchesStaff = filterStaff.isEmpty() || nama_inputer == filterStaff
                        // Staff, center and tipe compare whole trimmed values exactly and with
                        // case; an empty filter passes every row.
                        val matchesCenter = filterCenter.isEmpty() || no_center == filterCenter
                        val matchesTipe = filterTipe.isEmpty() || tipe == filterTipe

                        // A row is shown only when all five tests hold.
                        if (matchesQuery && matchesStatus && matchesStaff && matchesCenter && matchesTipe) {
                            this.itemsListAnggota.add(modelListAnggota)
                        }
                    }

                    this.loadingProgressBar!!.visibility = View.GONE

                    this.adapterAnggotaManager.notifyDataSetChanged()
                    // Listeners are installed after the first successful parse and set again after
                    // each later one.
                    setupAdapterListeners()

                } catch (e: JSONException) {
                    // On a malformed body only the spinner is hidden and no message is shown.
                    e.printStackTrace()
                    this.loadingProgressBar!!.visibility = View.GONE
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                // Network or server errors also just hide the spinner, leaving the list as
                // clearData left it.
                this.loadingProgressBar!!.visibility = View.GONE
            })
        // Loads share one Volley request queue for the fragment; only the latest load shows.
        val requestQueue = volleyQueue ?: Volley.newRequestQueue(requireContext()).also { volleyQueue = it }
        // cancelAll(this) matches by tag, so it drops only requests tagged with this fragment. The
        // tag is set before add, so the next call can cancel this request in turn.
        requestQueue.cancelAll(this)
        stringRequest.setTag(this)
        requestQueue.add(stringRequest)
    }

    /**
     * Status-only load. It searches the HTML-marked nama rather than nama_bold, and sends each
     * request through a fresh untagged queue, so overlapping replies each append their matches to
     * itemsListAnggota.
     */
    fun loadInitialDataWithFilterOld(
        query: String = "",
        filterStatus :String = "ALL"
    )
    {
        clearData()
        this.loadingProgressBar!!.visibility = View.VISIBLE

        val stringRequest = LoadInitialDataWithFilterOldStringRequest(URL_LOAD_UK_APPROVE,
            Response.Listener { response ->
                try {
                    val obj = JSONObject(response)
                    val data = obj.getJSONArray("data")

                    if (data.length() == 0) {
                        this.linInfoData.visibility = View.VISIBLE
                    } else {
                        this.linInfoData.visibility = View.GONE
                    }

                    for (n in 0 until data.length()) {
                        val dt = data.getJSONObject(n)

                        val kode_uk = dt.getString("kode_uk").trim()
                        val cabang = dt.getString("cabang").trim()
                        val tipe = dt.getString("tipe").trim()
                        val nama = dt.getString("nama").trim()
                        val nik = dt.getString("nik").trim()
                        val tahun_kadaluarsa = dt.getString("tahun_kadaluarsa").trim()
                        val tempat_lahir = dt.getString("tempat_lahir").trim()
                        val tgl_lahir = dt.getString("tgl_lahir").trim()
                        val nama_suami = dt.getString("nama_suami").trim()
                        val status_kawin = dt.getString("status_kawin").trim()
                        val rt = dt.getString("rt").trim()
                        val rw = dt.getString("rw").trim()
                        val desa = dt.getString("desa").trim()
                        val kecamatan = dt.getString("kecamatan").trim()
                        val kabupaten = dt.getString("kabupaten").trim()
                        val no_id = dt.getString("no_id").trim()
                        val no_center = dt.getString("no_center").trim()
                        val kelompok = dt.getString("kelompok").trim()
                        val tgl_pengambilan_data = dt.getString("tgl_pengambilan_data").trim()
                        val tgl_bergabung = dt.getString("tgl_bergabung").trim()
                        val nama_ibu_kandung = dt.getString("nama_ibu_kandung").trim()
                        val tempat_tgl_ortu = dt.getString("tempat_tgl_ortu").trim()
                        val wilayah = dt.getString("wilayah").trim()
                        val cek_client = dt.getString("cek_client").trim()
                        val handphone = dt.getString("handphone").trim()
                        val cek_pnjmn_koperasi = dt.getString("cek_pnjmn_koperasi").trim()
                        val cek_pnjmn_bank = dt.getString("cek_pnjmn_bank").trim()
                        val cek_tidak_ada_akses = dt.getString("cek_tidak_ada_akses").trim()
                        val cek_rekening_tabungan = dt.getString("cek_rekening_tabungan").trim()
                        val cek_asuransi = dt.getString("cek_asuransi").trim()
                        val cek_anggota_ixvonex = dt.getString("cek_anggota_ixvonex").trim()
                        val no_hp = dt.getString("no_hp").trim()
                        val status_uji = dt.getString("status_uji").trim()
                        val usr_crt = dt.getString("usr_crt").trim()
                        val dt_crt = dt.getString("dt_crt").trim()
                        val usr_upd = dt.getString("usr_upd").trim()
                        val dt_upd = dt.getString("dt_upd").trim()
                        val nik_inputer = dt.getString("nik_inputer").trim()
                        val nama_inputer = dt.getString("nama_inputer").trim()
                        val nama_cabang = dt.getString("nama_cabang").trim()
                        val tipehp = dt.getString("tipehp").trim()
                        val no_kartu_keluarga = dt.getString("no_kartu_keluarga").trim()

                        var status_anggota = ""
                        if(status_uji == "1") status_anggota = "MENUNGGU APPROVE MANAGER"
                        else if(status_uji == "2") status_anggota = "ANGGOTA SUDAH LAYAK"
                        else if(status_uji == "0") status_anggota = "ANGGOTA TIDAK LAYAK/LULUS"

                        // Display text: the name, then a small line of tipe, no_center, kelompok
                        // and handphone, then nik. For example, tipe A, center 12, kelompok 3 and
                        // handphone 0811 give nama<br><small> A - 12 - 3 - 0811<br> followed by
                        // nik and </small>.
                        val strnama = "${nama+"<br>"+"<small> $tipe - $no_center - $kelompok - $handphone"+"<br>"+nik+""+"</small>"}"
                        val strnama_bold = nama

                        val modelListAnggota = ModelListAgtApproveManager(
                            /* nama = */ strnama,
                            /* nama_bold = */ strnama_bold,
                            /* cabang = */ cabang,
                            /* tipe = */ tipe,
                            /* kode_uk = */ kode_uk,
                            /* nik = */ nik,
                            /* tahun_kadaluarsa = */ tahun_kadaluarsa,
                            /* tempat_lahir = */ tempat_lahir,
                            /* tgl_lahir = */ tgl_lahir,
                            /* nama_suami = */ nama_suami,
                            /* status_kawin = */ status_kawin,
                            /* rt = */ rt,
                            /* rw = */ rw,
                            /* desa = */ desa,
                            /* kecamatan = */ kecamatan,
                            /* kabupaten = */ kabupaten,
                            /* no_id = */ no_id,
                            /* no_center = */ no_center,
                            /* kelompok = */ kelompok,
                            /* tgl_pengambilan_data = */ tgl_pengambilan_data,
                            /* tgl_bergabung = */ tgl_bergabung,
                            /* nama_ibu_kandung = */ nama_ibu_kandung,
                            /* tempat_tgl_ortu = */ tempat_tgl_ortu,
                            /* wilayah = */ wilayah,
                            /* cek_client = */ cek_client,
                            /* handphone = */ handphone,
                            /* cek_pnjmn_koperasi = */ cek_pnjmn_koperasi,
                            /* cek_pnjmn_bank = */ cek_pnjmn_bank,
                            /* cek_tidak_ada_akses = */ cek_tidak_ada_akses,
                            /* cek_rekening_tabungan = */ cek_rekening_tabungan,
                            /* cek_asuransi = */ cek_asuransi,
                            /* cek_anggota_ixvonex = */ cek_anggota_ixvonex,
                            /* no_hp = */ no_hp,
                            /* nik_inputer = */ nik_inputer,
                            /* nama_inputer = */ nama_inputer,
                            /* status_uji = */ status_uji,
                            /* status_anggota = */ status_anggota,
                            /* nama_cabang = */ nama_cabang,
                            /* tipehp = */ tipehp,
                            /* no_kartu_keluarga = */ no_kartu_keluarga
                        )

                        // Tentukan apakah item ini harus ditampilkan
                        val matchesQuery = query.isEmpty() || listOf(
                            modelListAnggota.nama, modelListAnggota.kode_uk, modelListAnggota.no_center,
                            modelListAnggota.kelompok, modelListAnggota.handphone
                        ).any { it?.lowercase(Locale.getDefault())?.contains(query.lowercase(Locale.getDefault())) == true }

                        // Same status codes as the newer load, without staff, center or tipe
                        // tests.
                        val matchesFilter = when (filterStatus) {
                            "PENDING" -> status_uji == "1"   // Menunggu approve
                            "APPROVED" -> status_uji == "2"  // Sudah layak
                            "REJECTED" -> status_uji == "0"  // Tidak layak
                            else -> true // "ALL" - tampilkan semua
                        }

                        if (matchesQuery && matchesFilter) {
                            this.itemsListAnggota.add(modelListAnggota)
                        }
                    }

                    this.loadingProgressBar!!.visibility = View.GONE

                    this.adapterAnggotaManager.notifyDataSetChanged()
                    setupAdapterListeners()

                } catch (e: JSONException) {
                    e.printStackTrace()
                    this.loadingProgressBar!!.visibility = View.GONE
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                this.loadingProgressBar!!.visibility = View.GONE
            })
        val requestQueue = Volley.newRequestQueue(requireContext())
        requestQueue.add(stringRequest)
    }

    private fun setupAdapterListeners() {
        // A long press hands the row's model and view to panggilDialogAnggota.
        adapterAnggotaManager.setOnItemLongClickListener(object : AdapterAnggotaManager.OnItemLongClickListener {
            override fun onItemLongClick(
                view: View,
                obj: ModelListAgtApproveManager?,
                position: Int
            ) {
                panggilDialogAnggota(view.context, obj, view, position)
            }

        })

        // A tap opens the member's dossier, InfoAnggotaProfileManager.
        adapterAnggotaManager.setOnItemClickListener(ApproveAnggotaItemClickListener())
    }

    /**
     * Two-step decision. A non-cancellable chooser offers Anggota Layak or Anggota Tidak Layak,
     * then a confirmation dialog names the member. Only its confirm button sends the update, with
     * status 2 or 0, the same codes that the status filter reads from status_uji.
     */
    private fun panggilDialogAnggota(
        context: Context?,
        obj: ModelListAgtApproveManager?,
        view: View,
        position: Int
    ) {
        // With a null context nothing is shown.
        if (context != null) {
            val alertDialogBuilder = AlertDialog.Builder(context)
            alertDialogBuilder.setTitle("Pilih Aksi yang akan dilakukan")
            alertDialogBuilder.setCancelable(false)

            // Holds the last tapped row. It starts null, so pressing OK before tapping a row
            // matches neither branch and does nothing.
            var choosenitem: String? = null
            val items = arrayOf("Anggota Layak", "Anggota Tidak Layak")

            alertDialogBuilder.setSingleChoiceItems(items, -1) { dialog, which ->
                choosenitem = items[which]
            }

            alertDialogBuilder.setPositiveButton("OK") { dialogInterface, i ->
                if (choosenitem == "Anggota Layak") {
                    // Buat Dialog kustom
                    val dialog = Dialog(requireContext())
                    dialog.setContentView(R.layout.dialog_konfirmasi_sinkron)
                    // Clears the default window background so only the layout's own background
                    // shows.
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.setCancelable(true)

                    // Inisialisasi komponen dialog
                    val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
                    val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
                    val btnOk = dialog.findViewById<Button>(R.id.btnOk)
                    btnOk.text = "Lanjut Anggota Layak"
                    val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)

                    val nik = obj?.nik
                    val nama_anggota = obj?.nama_bold

                    // nama_st comes from shared preferences through getPreferenceStaff and is
                    // empty when no name was stored.
                    tvTitle.text = "Halo ${"" + nama_st}"
                    tvMessage.text = "Yakin ingin melakukan Anggota Layak $nik - $nama_anggota ?"

                    // Konfigurasi tombol
                    btnCancel.setOnClickListener {
                        dialog.dismiss()
                    }

                    btnOk.setOnClickListener {
                        // The chooser has already closed through its OK button, so the request is
                        // sent after both dialogs are gone.
                        dialog.dismiss()
                        // 2 is the code that the list reads as eligible.
                        updateDataAnggota(context, obj, view, position, dialogInterface, "2")
                    }

                    // Tampilkan dialog
                    dialog.show()
                } else if (choosenitem == "Anggota Tidak Layak") {
                    // Buat Dialog kustom
                    val dialog = Dialog(requireContext())
                    dialog.setContentView(R.layout.dialog_konfirmasi_sinkron)
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.setCancelable(true)

                    // Inisialisasi komponen dialog
                    val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
                    val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
                    val btnOk = dialog.findViewById<Button>(R.id.btnOk)
                    btnOk.text = "Lanjut Anggota Tidak Layak "
                    val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)

                    val nik = obj?.nik
                    val nama_anggota = obj?.nama_bold

                    tvTitle.text = "Halo ${"" + nama_st}"
                    tvMessage.text = "Yakin ingin melakukan Anggota Tidak Layak  $nik - $nama_anggota ?"

                    // Konfigurasi tombol
                    btnCancel.setOnClickListener {
                        dialog.dismiss()
                    }

                    btnOk.setOnClickListener {
                        dialog.dismiss()
                        // 0 is the code that the list reads as not eligible.
                        updateDataAnggota(context, obj, view, position, dialogInterface, "0")
                    }

                    // Tampilkan dialog
                    dialog.show()
                }
            }
            // Batal only closes the chooser; no request is sent.
            alertDialogBuilder.setNegativeButton("Batal") { dialogInterface, i->}

            // Membuat dan menampilkan Alert Dialog
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
        }
    }

    /**
     * Posts the manager's decision for one member through UpdateDataAnggotaStringRequest. Only a
     * reply whose data field is "oke" triggers a reload; any other value ends without a message
     * and leaves the list unchanged.
     */
    private fun updateDataAnggota(
        context: Context?,
        obj: ModelListAgtApproveManager?,
        view: View,
        position: Int,
        dialogInterface: DialogInterface,
        status: String
    ) {
        val stringRequest = UpdateDataAnggotaStringRequest(obj, status, URL_UPDATE_UK_APPROVE, Response.Listener { response ->
            try {
                val jsonObject = JSONObject(response)
                // All four keys must be present. A missing key or a non-JSON body is logged and
                // reported to the user.
                val data: String = jsonObject.getString("data")
                val ket: String = jsonObject.getString("ket")
                val ketdata: String = jsonObject.getString("ketdata")
                val gada: String = jsonObject.getString("gada")

                if(data == "oke"){
                   // For example, with the status filter on PENDING, a member just marked eligible
                   // now has status_uji 2 and drops out of the reloaded list.
                   loadInitialData()
                }

            } catch (e: JSONException) {
                e.printStackTrace()
                if (context != null) Toast.makeText(context, "Gagal memperbarui status anggota", Toast.LENGTH_SHORT).show()
            }
        }, Response.ErrorListener { volleyError: VolleyError? ->
            volleyError?.printStackTrace()
            if (context != null) Toast.makeText(context, "Gagal memperbarui status anggota", Toast.LENGTH_SHORT).show()
        })

        // A new queue is built for each update, separate from volleyQueue, so cancelAll in the
        // list load never cancels a pending update.
        val queue = Volley.newRequestQueue(requireContext())

        // Add the request to the RequestQueue.
        queue.add(stringRequest)
    }

    /**
     * Reloads with the stored status and the given query, empty by default. The staff, center and
     * tipe parameters take their empty defaults, while the stored values and the button label stay
     * as they were.
     */
    fun loadInitialData(query: String = "")
    {
        loadInitialDataWithFilter(query, currentFilterStatus)
    }

    /**
     * Passes the reply's raw row count to callback; for example, 15 rows give callback(15). It
     * returns without a request when the fragment is not attached, skips the callback if the
     * fragment detached before the reply, and never calls back on errors.
     */
    fun loadinitialDataFromFragment(callback: (Int) -> Unit) {
        if (!isAdded || activity == null) return

        // Counts the rows of the pending list that loadInitialDataWithFilter loads (same URL and
        // branch), before any search or filter.
        val request = LoadInitialDataWithFilterStringRequest(URL_LOAD_UK_APPROVE,
            Response.Listener { response ->
                try {
                    val count = JSONObject(response).getJSONArray("data").length()
                    if (isAdded && activity != null) callback(count)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
            })
        // Uses its own queue, so list loads calling cancelAll never drop this count request.
        Volley.newRequestQueue(requireContext()).add(request)
    }

    /**
     * Copies the logged-in staff profile from preferences into companion fields. A missing key
     * yields the "" default, so the !! never fails on it. Because the fields live in the
     * companion, the last instance to run this sets them for every reader, including the request
     * classes.
     */
    private fun getPreferenceStaff(){
        nama_st = preferences.getString("nama", "")!!
        nik_st = preferences.getString("nik","")!!
        dev_st = preferences.getString("devid","")!!
        jab_st = preferences.getString("jabatan","")!!
        cab_st = preferences.getString("cabang","")!!
        kode_cab_st = preferences.getString("kodecabang","")!!
        hp_st = preferences.getString("hp","")!!

        nama_staff_lapang = preferences.getString("nama_staff_lapang","")!!
        nik_staff_lapang = preferences.getString("nik_staff_lapang","")!!
        cab_staff_lapang = preferences.getString("cab_staff_lapang","")!!
        nama_cab_staff_lapang = preferences.getString("kode_cab_staff_lapang","")!!
        nama_cab_st = preferences.getString("kode_cab_staff_lapang","")!!
    }

    /**
     * State shared by every instance and read directly by the request classes. It outlives any one
     * fragment, so filters and staff fields carry over when the fragment is recreated in the same
     * process.
     */
    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        // Filter tambahan yang dipakai bersama oleh semua instance fragment
        private var currentFilterStaff: String = ""
        private var currentFilterCenter: String = ""
        private var currentFilterTipe: String = ""

        /**
         * Choice sets for the filter dialog, cleared at the start of each load and refilled from
         * its reply.
         */
        private val staffList = mutableSetOf<String>()
        private val centerList = mutableSetOf<String>()
        private val tipeList = mutableSetOf<String>()

        lateinit var totagt: String
        lateinit var totc: String
        lateinit var totkelompok: String

        lateinit var nomor_center: String

        lateinit var kelompok_dtl: String
        lateinit var nama_anggota_dtl: String
        lateinit var nik_ktp_dtl: String
        lateinit var kode_uk_dtl: String
        lateinit var tipe_dtl: String
        lateinit var tempat_lahir_dtl: String
        lateinit var tgl_lahir_dtl: String
        lateinit var nama_suami_dtl: String
        lateinit var status_kawin_dtl: String
        lateinit var tgl_bergabung_dtl: String
        lateinit var center_dtl: String
        lateinit var handphone_dtl: String

        lateinit var nik_st_hp: String
        lateinit var nama_st: String
        /**
         * Posted as nikmanager by UpdateDataAnggotaStringRequest.
         */
        lateinit var nik_st: String
        lateinit var dev_st: String
        lateinit var jab_st: String
        lateinit var cab_st: String
        /**
         * Posted as cabang by both list-load requests and by UpdateDataAnggotaStringRequest.
         */
        lateinit var kode_cab_st: String
        lateinit var hp_st: String

        lateinit var nama_staff_lapang: String
        lateinit var nik_staff_lapang: String
        lateinit var cab_staff_lapang: String
        lateinit var nama_cab_staff_lapang: String
        lateinit var nama_cab_st: String

        lateinit var nama_ibu_kandung_dtl: String
        lateinit var BRAND: String
        lateinit var DEVICE: String
        lateinit var MODEL: String
        lateinit var PRODUCT: String
        lateinit var RELEASE: String

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ApproveAnggotaFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ApproveAnggotaFragment().apply {
                // Read back in onCreate under the same keys.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }

    }

    /**
     * Stops the shared list-load queue with the fragment. The update and count requests run on
     * their own queues and are not stopped here.
     */
    override fun onDestroy() {
        volleyQueue?.stop()
        volleyQueue = null
        super.onDestroy()
    }

    override fun onTotalAnggotaReceived(totalanggota: Int) {
        TODO("Not yet implemented")
    }

}
