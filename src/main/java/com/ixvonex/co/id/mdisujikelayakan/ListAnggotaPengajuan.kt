package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterInfoAgtUKPengajuan
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtUKPengajuan

import java.io.File

/**
 * Keeps list and filter state in instance fields and the staff identity in companion fields. Every
 * query reads cab_staff_lapang and nik_staff_lapang, which are lateinit, so getPrefenceStaff must
 * have run before any load method is called; otherwise the first access throws
 * UninitializedPropertyAccessException.
 */
class ListAnggotaPengajuan : AppCompatActivity() {

    /**
     * Header views are bound in setupView and written in prepareSetNew or prepareSet, so setupView
     * has to run first.
     */
    private lateinit var nama_staff_tv: TextView
    private lateinit var nik_staff_tv: TextView
    private lateinit var cab_staff_tv: TextView
    private var jab_staff_tv: TextView? = null
    private var hp_staff_tv: TextView? = null
    private var dev_staff_tv: TextView? = null
    private var kode_cab_staff_tv: TextView? = null

    /**
     * Holds the staff identity that getPrefenceStaff reads. The prepareSet search path also writes
     * its last query here under the key "cari".
     */
    private lateinit var preferences: SharedPreferences
    private lateinit var parent_view: View
    private lateinit var linInfoAnggota: LinearLayout
    /**
     * Stays null until prepareSetNew or prepareSet finds the view. Until then the ?. visibility
     * calls in the load methods do nothing.
     */
    private var recyclerView: RecyclerView? = null
    private lateinit var tot_ctr_tv: TextView
    private lateinit var tot_agt_tv: TextView
    private lateinit var btnAdvancedFilter: Button

    private lateinit var mSearchView: SearchView

    var items: MutableList<ModelListAgtUKPengajuan>? = null

    var doubleBackToExitPressedOnces = false
    /**
     * Row offset of the last page appended by loadMore or loadMoreData. loadDataWithFilters resets
     * it to 0. With LIMIT 10, the first tap loads rows 10 to 19 and the second loads rows 20 to
     * 29.
     */
    var currentOffset = 0
    /**
     * Offset for the load_agt_cari search path. It is reset to 0 on each text change in prepareSet
     * and advanced by LIMITCARI in loadMoreDataCari.
     */
    var currentOffsetCari = 0
    /**
     * Upper bound that loadMoreDataCari compares the advanced offset against before it loads
     * another search page.
     */
    var total_cari = 0
    private var nestedSV: NestedScrollView? = null
    /**
     * Reassigned at the start of each load and count method and closed at its end, so no handle
     * stays open between calls.
     */
    private lateinit var database_mdismo: SQLiteDatabase
    /**
     * Backing list passed to the adapter. The load methods append rows and then call
     * notifyDataSetChanged. loadDataWithFilters, clearData and the prepareSet text listener empty
     * it.
     */
    val itemsList = ArrayList<ModelListAgtUKPengajuan>()
    /**
     * openOrCreateDatabase creates an empty file with this name if none exists, and a query
     * against a table that does not exist then throws SQLiteException.
     */
    var DB_NAME = "mdismo.db"
    /**
     * Page size used both for the LIMIT clause and for each offset step, so pages neither overlap
     * nor skip rows while the filters stay the same.
     */
    var LIMIT = 10
    /**
     * Starts at 5, and the prepareSet text listener sets it to 20 on every change. It sets both
     * the LIMIT and the offset step of the search path.
     */
    var LIMITCARI = 5

    var loadMoreButton: Button? = null
    var loadingProgressBar: ProgressBar? = null

    private lateinit var adapterInfoAgtUKPengajuan: AdapterInfoAgtUKPengajuan

    /**
     * The filter fields are passed together to each load. "" means no filter, and so does "ALL"
     * for the status field. Both dialogs and the search view write these fields.
     */
    private var currentSearchQuery = ""
    private var currentFilterStatus = "ALL"
    private var currentFilterStaff = ""
    private var currentFilterCenter = ""
    private var currentFilterTipe = ""
    /**
     * Sets, so a usr_crt, center or tipe value shared by many rows is offered once. The non-empty
     * branches of load_agt_all and load_agt_more clear and refill them.
     */
    private val staffList = mutableSetOf<String>()
    private val centerList = mutableSetOf<String>()
    private val tipeList = mutableSetOf<String>()
    /**
     * Companion lateinit fields are shared by every instance of this activity and keep their
     * values until the process ends, so a later instance sees them before getPrefenceStaff
     * overwrites them.
     */
    companion object {
        lateinit var RELEASE: String
        lateinit var DEVICE: String
        lateinit var MODEL: String
        lateinit var PRODUCT: String
        lateinit var BRAND: String
        lateinit var nama_st: String
        lateinit var nik_st: String
        lateinit var jab_st: String
        lateinit var cab_st: String
        lateinit var kode_cab_st: String
        lateinit var hp_st: String
        lateinit var dev_st: String
        lateinit var nama_staff_lapang: String
        lateinit var nik_staff_lapang: String
        lateinit var nama_cab_staff_lapang: String
        lateinit var cab_staff_lapang: String
        lateinit var nama_cab_st: String
        // Assigned in onCreate and compared with "Semua Center" before the list listeners are
        // attached.
        lateinit var nomor_center:String
        // Counts shown in the header, kept as strings after null counts have been replaced by 0.
        lateinit var totc:String
        lateinit var totagt:String
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_anggota_pengajuan)
        // Set before prepareSetNew runs, because prepareSetNew attaches the search, filter and
        // load-more listeners only when this equals "Semua Center".
        nomor_center = "Semua Center"
        initToolbar()
        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)
        parent_view = findViewById(android.R.id.content)
        // Order matters here. getPrefenceStaff fills the companion fields and setupView binds the
        // lateinit views, and prepareSetNew uses both, so it has to come last.
        getPrefenceStaff()
        setupView()
        poto_profil2()
        prepareSetNew()



    }
    /**
     * When nik_staff_lapang is empty nothing below runs. The header keeps its layout text, no
     * adapter is attached, adapterInfoAgtUKPengajuan stays uninitialised and no listener is set.
     */
    private fun prepareSetNew() {
        if (nik_staff_lapang.isNotEmpty()) {
            nama_staff_tv.text = nama_staff_lapang
            nik_staff_tv.text = nik_staff_lapang
            // The header shows the values read from the keys kode_cab_staff_lapang and
            // cab_staff_lapang, joined by " - ".
            cab_staff_tv.text = cab_staff_lapang + " - " + nama_cab_staff_lapang

            // total_center and total_agt return null only if their cursor yields no row. The elvis
            // turns that into "0" for display.
            totc = (total_center() ?: 0).toString()
            totagt = (total_agt() ?: 0).toString()
            tot_ctr_tv.text = totc
            tot_agt_tv.text = totagt

            // Stored in the field so that the load methods can switch the view's visibility later.
            recyclerView = findViewById<View>(R.id.recyclerView) as RecyclerView?
            recyclerView?.layoutManager = LinearLayoutManager(this)
            recyclerView?.setHasFixedSize(true)

            // Initialize RecyclerView and adapter
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            adapterInfoAgtUKPengajuan = AdapterInfoAgtUKPengajuan(itemsList)
            recyclerView.layoutManager = LinearLayoutManager(applicationContext)
            recyclerView.adapter = adapterInfoAgtUKPengajuan

            if (nomor_center == "Semua Center") {
                // Setup search listener
                mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    // Returning false lets SearchView carry out its default submit handling after
                    // the reload.
                    override fun onQueryTextSubmit(query: String): Boolean {
                        currentSearchQuery = query
                        loadDataWithFilters(currentSearchQuery, currentFilterStatus, currentFilterStaff, currentFilterCenter, currentFilterTipe)
                        return false
                    }

                    // Every keystroke empties the list and reloads page 0. Typing "ani" runs three
                    // full queries: "a", "an" and "ani".
                    override fun onQueryTextChange(query: String): Boolean {
                        currentSearchQuery = query
                        loadDataWithFilters(currentSearchQuery, currentFilterStatus, currentFilterStaff, currentFilterCenter, currentFilterTipe)
                        return false
                    }
                })

                // Setup advanced filter button
                btnAdvancedFilter.setOnClickListener {
                    // The dialog reads staffList and centerList, so its choices reflect the last
                    // load that returned rows.
                    showAdvancedFilterDialog()
                }

                // Setup load more button
                loadMoreButton!!.setOnClickListener {
                    loadMore()
                }

                // Initial data load
                loadDataWithFilters(currentSearchQuery, currentFilterStatus, currentFilterStaff, currentFilterCenter, currentFilterTipe)
            }
        }
    }
    /**
     * Uses the current filter fields rather than values passed in, so the appended page matches
     * the filters that built page 0.
     */
    private fun loadMore() {
        // The offset moves before the query. If the page comes back empty, currentOffset stays
        // advanced, and only a later filter change resets it.
        currentOffset += LIMIT
        load_agt_more(currentOffset, LIMIT, currentSearchQuery, currentFilterStatus, currentFilterStaff, currentFilterCenter, currentFilterTipe)
    }
    /**
     * Appends the next page of the filtered list. Unlike load_agt_all, it queries uk_anggota alone
     * without the uk_pengajuan join; the advanced-dialog statuses are matched with EXISTS on
     * uk_pengajuan, the same rows the join selects.
     */
    private fun load_agt_more(offset: Int, limit: Int, query: String = "", filterStatus: String = "ALL", filterStaff: String = "", filterCenter: String = "", filterTipe: String = "") {
        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)

        // cabang is bound even when cab_staff_lapang is blank, so a blank value matches only rows
        // whose cabang equals ''.
        var selection = " where 1=1 AND cabang=?  and status_uji='2' "
        // Values bound to the "?" placeholders, in query order
        val args = ArrayList<String>()
        args.add(cab_staff_lapang)

        if (nik_staff_lapang.isNotBlank()) {
            selection += " AND usr_crt=?"
            args.add(nik_staff_lapang)
        }

        // Apply search filter
        if (query.isNotEmpty()) {
            // Five placeholders, so five copies of the wrapped query are added in the same order.
            // A query of "12" matches any of the five columns containing "12".
            selection += " AND (nama LIKE ? OR kode_uk LIKE ? OR no_center LIKE ? OR kelompok LIKE ? OR handphone LIKE ?)"
            repeat(5) { args.add("%$query%") }
        }

        // Apply status filter
        if (filterStatus != "ALL") {
            // Only PENDING, APPROVED and REJECTED map to a status_uji code. The advanced-dialog
            // values ("TIDAK LENGKAP", "SUDAH APPROVE" and so on) are matched against uk_pengajuan
            // through the second mapping, as load_agt_all does. The base selection already fixes
            // status_uji='2', so only the "2" code can match alongside it.
            val statusUji = when (filterStatus) {
                "PENDING" -> "1"
                "APPROVED" -> "2"
                "REJECTED" -> "0"
                else -> ""
            }
            // Only the fixed code from the mapping above is placed into the SQL text, and the user
            // query goes through placeholders.
            if (statusUji.isNotEmpty()) {
                selection += " AND status_uji='$statusUji'"
            }
            val statusLayak = when (filterStatus) {
                "TIDAK LENGKAP" -> "capres"
                "SUDAH APPROVE" -> "okemgr"
                "MENUNGGU APPROVE" -> "oke"
                "BELUM INPUT" -> "beluminput"
                else -> ""
            }
            when (statusLayak) {
                "" -> {}
                "beluminput" -> selection += " AND NOT EXISTS (SELECT 1 FROM uk_pengajuan b WHERE b.kode_uk=uk_anggota.kode_uk AND b.branchcode=uk_anggota.cabang)"
                else -> {
                    selection += " AND EXISTS (SELECT 1 FROM uk_pengajuan b WHERE b.kode_uk=uk_anggota.kode_uk AND b.branchcode=uk_anggota.cabang AND b.status=?)"
                    args.add(statusLayak)
                }
            }
        }

        // Apply staff filter
        if (filterStaff.isNotEmpty()) {
            // When nik_staff_lapang is also set, both usr_crt conditions must hold, so a staff
            // filter different from nik_staff_lapang returns no rows.
            selection += " AND usr_crt=?"
            args.add(filterStaff)
        }

        // Apply center filter
        if (filterCenter.isNotEmpty()) {
            selection += " AND no_center=?"
            args.add(filterCenter)
        }

        // Apply tipe filter
        if (filterTipe.isNotEmpty()) {
            selection += " AND tipe=?"
            args.add(filterTipe)
        }

        // The column order fixes the cursor indexes read below: usr_crt is 34 and
        // no_kartu_keluarga is 38. The ORDER BY matches load_agt_all, so OFFSET continues the same
        // ordering that page 0 used.
        val sql = "SELECT kode_uk, cabang, tipe, nama, nik, tahun_kadaluarsa, tempat_lahir, tgl_lahir, " +
                "nama_suami, status_kawin, rt, rw, desa, kecamatan, kabupaten, no_id, no_center, " +
                "kelompok, tgl_pengambilan_data, tgl_bergabung, nama_ibu_kandung, tempat_tgl_ortu, " +
                "wilayah, cek_client, handphone, cek_pnjmn_koperasi, cek_pnjmn_bank, cek_tidak_ada_akses, " +
                "cek_rekening_tabungan, cek_asuransi, cek_anggota_ixvonex, no_hp,tipehp, status_uji, usr_crt, " +
                "dt_crt, usr_upd, dt_upd,no_kartu_keluarga FROM uk_anggota $selection" +
                " order by no_center,kelompok, nama ASC LIMIT $limit OFFSET $offset"

        // Prints the full SQL with its placeholders, but not the bound values.
        println("SQL Query: $sql")

        val res = database_mdismo.rawQuery(sql, args.toTypedArray())
        // An empty page keeps the rows already listed and only hides the load-more button and
        // shows the toast.
        if (res.count == 0) {
            res.close()
            Toast.makeText(this, "Data sudah muncul semua", Toast.LENGTH_LONG).show()
            linInfoAnggota.visibility = View.GONE
            loadMoreButton!!.visibility = View.GONE
            mSearchView.visibility = View.VISIBLE
            recyclerView?.visibility = View.VISIBLE
            loadMoreButton!!.visibility = View.GONE
        } else {
            linInfoAnggota.visibility = View.GONE
            mSearchView.visibility = View.VISIBLE
            recyclerView?.visibility = View.VISIBLE
            loadMoreButton!!.visibility = View.VISIBLE

            // Clear previous data for filter options
            staffList.clear()
            centerList.clear()
            tipeList.clear()
            centerList.addAll(getCenterList())

            // Each row also calls getDataPengajuanAnggota, which opens the database again, so a
            // page of 10 rows runs 10 extra queries.
            while (res.moveToNext()) {
                val kodeUk = res.getString(0)
                val cabang = res.getString(1)
                val tipe = res.getString(2)
                val nama = res.getString(3)
                val nik = res.getString(4)
                val tahunKadaluarsa = res.getString(5)
                val tempatLahir = res.getString(6)
                val tglLahir = res.getString(7)
                val namaSuami = res.getString(8)
                val statusKawin = res.getString(9)
                val rt = res.getString(10)
                val rw = res.getString(11)
                val desa = res.getString(12)
                val kecamatan = res.getString(13)
                val kabupaten = res.getString(14)
                val noId = res.getString(15)
                val noCenter = res.getString(16)
                val kelompok = res.getString(17)
                val tglPengambilanData = res.getString(18)
                val tglBergabung = res.getString(19)
                val namaIbuKandung = res.getString(20)
                val tempatTglOrtu = res.getString(21)
                val wilayah = res.getString(22)
                val cekClient = res.getString(23)
                val handphone = res.getString(24)
                val cekPnjmnKoperasi = res.getString(25)
                val cekPnjmnBank = res.getString(26)
                val cekTidakAdaAkses = res.getString(27)
                val cekRekeningTabungan = res.getString(28)
                val cekAsuransi = res.getString(29)
                val cekAnggotaIxvonex = res.getString(30)
                val noHp = res.getString(31)
                val tipehp = res.getString(32)
                val statusUji = res.getString(33)
                val usrCrt = res.getString(34)
                // Index 38 is no_kartu_keluarga, the last selected column. Indexes 35 to 37
                // (dt_crt, usr_upd, dt_upd) are not read.
                val kk = res.getString(38)
                println("KK: $kk")

                // Add to filter lists
                if (usrCrt.isNotEmpty()) staffList.add(usrCrt)
                if (tipe.isNotEmpty()) tipeList.add(tipe)

                var statustext = ""
                // Because the WHERE clause fixes status_uji='2', rows arriving here take the "2"
                // branch. A code outside 0 to 2 would leave the text empty.
                when (statusUji) {
                    "0" -> statustext = "Anggota di Tolak Manager"
                    "1" -> statustext = "Menunggu Approve Manager"
                    "2" -> statustext = "Anggota sudah di Approve Manager"
                }

                // getDataPengajuanAnggota returns empty strings, not null, when no uk_pengajuan
                // row matches, so such a member carries "" for its id and status.
                val dataPengajuanAnggota = getDataPengajuanAnggota(kodeUk, nik)

                var idpengajuan: String? = ""
                var statuspengajuan: String? = ""
                var tglPengajuan: String? = ""

                if (dataPengajuanAnggota != null) {
                    idpengajuan = dataPengajuanAnggota.id_pengajuan
                    statuspengajuan = dataPengajuanAnggota.status_pengajuan
                    tglPengajuan = dataPengajuanAnggota.tgl_pengajuan
                } else {
                    idpengajuan = null
                    statuspengajuan = null
                }

                // Arguments are positional, so their order must follow the ModelListAgtUKPengajuan
                // constructor. The first one is the status text wrapped in underline and bold HTML
                // tags.
                val modelListAgtUkPengajuan = ModelListAgtUKPengajuan(
                    "<u><strong>$statustext</strong></u>",
                    nama,
                    cabang,
                    tipe,
                    kodeUk,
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
                    tglPengambilanData,
                    tglBergabung,
                    namaIbuKandung,
                    tempatTglOrtu,
                    wilayah,
                    cekClient,
                    handphone,
                    cekPnjmnKoperasi,
                    cekPnjmnBank,
                    cekTidakAdaAkses,
                    cekRekeningTabungan,
                    cekAsuransi,
                    cekAnggotaIxvonex,
                    noHp,
                    tipehp,
                    statusUji,
                    idpengajuan,
                    statuspengajuan
                )
                itemsList.add(modelListAgtUkPengajuan)
            }

            // Signals a full refresh rather than a ranged insert, so every visible row is rebound
            // after each page.
            adapterInfoAgtUKPengajuan.notifyDataSetChanged()
            res.close()
            loadMoreButton!!.visibility = View.VISIBLE

            // Set up adapter listeners
            setupAdapterListeners()
        }

        try {
            // A failure to close is printed and not rethrown, so the list update above still
            // stands.
            database_mdismo.close()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Registers the item-click and capres-button listeners used by the filtered list. The load_agt
     * path registers its own listener classes instead.
     */
    private fun setupAdapterListeners() {
        adapterInfoAgtUKPengajuan.setOnItemClickListener(SetupAdapterItemClickListener())
        adapterInfoAgtUKPengajuan.setOnBUttonCapresClickListener(SetupAdapterButtonCapresClickListener())

    }
    /**
     * Page 0 must start from an empty list and offset 0, because load_agt_all only appends. When
     * load_agt_all finds no rows it hides the RecyclerView instead of notifying the adapter about
     * the cleared list.
     */
    private fun loadDataWithFilters(query: String = "", filterStatus: String = "ALL", filterStaff: String = "", filterCenter: String = "", filterTipe: String = "") {
        // Clear existing data
        itemsList.clear()
        currentOffset = 0

        // Reload data with new filters
        load_agt_all(0, LIMIT, query, filterStatus, filterStaff, filterCenter, filterTipe)
    }

    /**
     * Writes PENDING, APPROVED or REJECTED. load_agt_more maps these to a status_uji clause, while
     * load_agt_all adds no status clause for them.
     */
    private fun showFilterDialog() {
        val statusOptions = arrayOf("Semua Status", "Menunggu Approve", "Sudah Layak", "Tidak Layak")
        // Maps the stored status back to the list position, so "APPROVED" preselects index 2. Any
        // value not listed preselects "Semua Status".
        val currentSelection = when (currentFilterStatus) {
            "PENDING" -> 1
            "APPROVED" -> 2
            "REJECTED" -> 3
            else -> 0
        }

        val builder = AlertDialog.Builder(this)
        builder.setTitle("Filter Status")
        // The choice is written to currentFilterStatus as soon as it is tapped. Batal only
        // dismisses, so the next load uses the tapped value.
        builder.setSingleChoiceItems(statusOptions, currentSelection) { dialog, which ->
            when (which) {
                0 -> currentFilterStatus = "ALL"
                1 -> currentFilterStatus = "PENDING"
                2 -> currentFilterStatus = "APPROVED"
                3 -> currentFilterStatus = "REJECTED"
            }
        }
        builder.setPositiveButton("Terapkan") { dialog, _ ->
            loadDataWithFilters(currentSearchQuery, currentFilterStatus, currentFilterStaff, currentFilterCenter, currentFilterTipe)
            updateFilterButtonAppearance()
            dialog.dismiss()
        }
        builder.setNegativeButton("Batal") { dialog, _ ->
            dialog.dismiss()
        }
        // Clears every filter and the search text, then reloads page 0 with all defaults. Passing
        // false to setQuery does not submit the query.
        builder.setNeutralButton("Reset") { dialog, _ ->
            currentFilterStatus = "ALL"
            currentSearchQuery = ""
            currentFilterStaff = ""
            currentFilterCenter = ""
            currentFilterTipe = ""
            mSearchView.setQuery("", false)
            loadDataWithFilters()
            updateFilterButtonAppearance()
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Offers status, staff, center and tipe choices built from the current filter fields and from
     * the sets filled by the last non-empty load. The choices take effect only through Terapkan.
     */
    private fun showAdvancedFilterDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Filter")

        // Inflated with a null root, so the dialog lays out the view in its own container.
        val view = layoutInflater.inflate(R.layout.dialog_filter_custom, null)
        builder.setView(view)

        // Setup status spinner
        val statusOptions = arrayOf("Semua Status", "Belum Lengkap", "Menunggu Approve", "Sudah Approve","Belum Input")
        // Reverse of the mapping in the Terapkan handler below. A stored PENDING, APPROVED or
        // REJECTED value falls to index 0.
        val currentStatusSelection = when (currentFilterStatus) {
            "TIDAK LENGKAP" -> 1
            "MENUNGGU APPROVE" -> 2
            "SUDAH APPROVE" -> 3
            "BELUM INPUT" -> 4
            else -> 0
        }

        val bntReset = view.findViewById<Button>(R.id.btnResetAll)

        val statusSpinner = view.findViewById<Spinner>(R.id.spinnerStatus)
        val statusAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, statusOptions)
        statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        statusSpinner.adapter = statusAdapter
        statusSpinner.setSelection(currentStatusSelection)

        // Setup staff spinner
        val staffSpinner = view.findViewById<Spinner>(R.id.spinnerStaff)
        // Index 0 is a "Semua Staff" entry meaning no filter, followed by the sorted staff codes.
        // With staffList {"B","A"} the options are ["Semua Staff","A","B"].
        val staffOptions = mutableListOf("Semua Staff").apply {
            addAll(staffList.sorted())
        }
        val staffAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, staffOptions)
        staffAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        staffSpinner.adapter = staffAdapter
        // indexOf returns -1 for an empty or stale currentFilterStaff, which takeIf turns into
        // position 0. With the example above and currentFilterStaff "B", position 2 is selected.
        val currentStaffSelection = staffOptions.indexOf(currentFilterStaff).takeIf { it >= 0 } ?: 0
        staffSpinner.setSelection(currentStaffSelection)

        // Setup center spinner
        val centerSpinner = view.findViewById<Spinner>(R.id.spinnerCenter)
        val centerOptions = mutableListOf("Semua Center").apply {
            // sorted() compares the codes as strings, so ["9","10"] is shown as "10" before "9".
            addAll(centerList.sorted())
        }
        val centerAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, centerOptions)
        centerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        centerSpinner.adapter = centerAdapter
        val currentCenterSelection = centerOptions.indexOf(currentFilterCenter).takeIf { it >= 0 } ?: 0
        centerSpinner.setSelection(currentCenterSelection)


        val tipeSpinner = view.findViewById<Spinner>(R.id.spinnerTipe)
        // The label at the chosen position is stored as currentFilterTipe and compared directly
        // with the tipe column, so a row matches only if its tipe text is exactly that label.
        val tipeOptions = arrayOf("Semua Tipe", "Kelompok Baru", "Tambal Sulam & 678")
        val tipeAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, tipeOptions)
        tipeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        tipeSpinner.adapter = tipeAdapter
        val currentTipeSelection = tipeOptions.indexOf(currentFilterTipe).takeIf { it >= 0 } ?: 0
        tipeSpinner.setSelection(currentTipeSelection)



        // Moves the spinners back to position 0 without changing any field or reloading. The user
        // still has to press Terapkan.
        bntReset.setOnClickListener(View.OnClickListener {
            statusSpinner.setSelection(0)
            staffSpinner.setSelection(0)
            centerSpinner.setSelection(0)
            tipeSpinner.setSelection(0)
        })

        builder.setPositiveButton("Terapkan") { dialog, _ ->
            currentFilterStatus = when (statusSpinner.selectedItemPosition) {
                1 -> "TIDAK LENGKAP"
                2 -> "MENUNGGU APPROVE"
                3 -> "SUDAH APPROVE"
                4 -> "BELUM INPUT"

                else -> "ALL"
            }

            // Position 0 is the "Semua" entry, so only a later position stores the selected text
            // as a filter.
            currentFilterStaff = if (staffSpinner.selectedItemPosition > 0) {
                staffSpinner.selectedItem.toString()
            } else {
                ""
            }

            currentFilterCenter = if (centerSpinner.selectedItemPosition > 0) {
                centerSpinner.selectedItem.toString()
            } else {
                ""
            }
            currentFilterTipe = if (tipeSpinner.selectedItemPosition > 0) {
                tipeSpinner.selectedItem.toString()
            } else {
                ""
            }



            loadDataWithFilters(currentSearchQuery, currentFilterStatus, currentFilterStaff, currentFilterCenter, currentFilterTipe)
            updateAdvancedFilterButtonAppearance()
            dialog.dismiss()
        }
        builder.setNegativeButton("Batal") { dialog, _ ->
            dialog.dismiss()
        }
        // Same reset as in showFilterDialog. It calls updateFilterButtonAppearance, so the button
        // then reads "Filter: Semua" rather than the plain "Filter" that the advanced path shows.
        builder.setNeutralButton("Reset") { dialog, _ ->
            currentFilterStatus = "ALL"
            currentSearchQuery = ""
            currentFilterStaff = ""
            currentFilterCenter = ""
            currentFilterTipe = ""
            mSearchView.setQuery("", false)
            loadDataWithFilters()
            updateFilterButtonAppearance()
            dialog.dismiss()
        }
        builder.show()
    }
    /**
     * Only the four values in this when statement change the button. Any other status, such as
     * "TIDAK LENGKAP", leaves the previous text and color.
     */
    private fun updateFilterButtonAppearance() {
        val filterText = "FILTERDENI"+currentFilterStatus
        println(filterText)
        when (currentFilterStatus) {
            "ALL" -> {
                btnAdvancedFilter.text = "Filter: Semua"
                btnAdvancedFilter.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }
            "PENDING" -> {
                btnAdvancedFilter.text = "Filter: Menunggu"
                btnAdvancedFilter.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow_200))
            }
            "REJECTED" -> {
                btnAdvancedFilter.text = "Filter: Tidak Layak"
                btnAdvancedFilter.setBackgroundColor(ContextCompat.getColor(this, R.color.red_300))
            }
            "APPROVED" -> {
                btnAdvancedFilter.text = "Filter: Layak"
                btnAdvancedFilter.setBackgroundColor(ContextCompat.getColor(this, R.color.green_400))
            }
        }
    }

    /**
     * currentFilterStatus is "ALL" when unset and is then left out of activeFilters, so with no
     * filter the plain "Filter" text shows. With staff 123 and center 05 it is
     * "Filter [123 | 05] ✓".
     */
    private fun updateAdvancedFilterButtonAppearance() {
        val activeFilters = listOf(currentFilterStatus, currentFilterStaff, currentFilterCenter, currentFilterTipe)
            .filter { it.isNotEmpty() && it != "ALL" }

        // The list order fixes the label order: status, staff, center and then tipe. Status "BELUM
        // INPUT" with tipe "Kelompok Baru" gives "Filter [BELUM INPUT | Kelompok Baru] ✓".
        if (activeFilters.isNotEmpty()) {
            val filterText = activeFilters.joinToString(" | ")
            btnAdvancedFilter.text = "Filter [$filterText] ✓"
            btnAdvancedFilter.setBackgroundColor(ContextCompat.getColor(this, R.color.red_300))
        } else {
            btnAdvancedFilter.text = "Filter"
            btnAdvancedFilter.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        }
    }



    /**
     * Each read uses "" as its default, so a missing key gives an empty string and the !! does not
     * throw on it.
     */
    private fun getPrefenceStaff() {
        // nama_cab_st and cab_staff_lapang both read the key "kode_cab_staff_lapang", and
        // nama_cab_staff_lapang reads "cab_staff_lapang". The header and the cabang filters rely
        // on this mapping.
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
        nama_cab_staff_lapang = preferences.getString("cab_staff_lapang", "")!!
        cab_staff_lapang = preferences.getString("kode_cab_staff_lapang", "")!!
    }

    /**
     * Binds the lateinit views that prepareSetNew and the load methods use, so it must run before
     * either.
     */
    private fun setupView() {
        nama_staff_tv = findViewById<View>(R.id.nama_staff) as TextView
        nik_staff_tv = findViewById<View>(R.id.nik_staff) as TextView
        cab_staff_tv = findViewById<View>(R.id.cab_staff) as TextView


        // Copies the device build values into the companion fields, where other code can read
        // them.
        RELEASE = Build.VERSION.RELEASE
        DEVICE = Build.DEVICE
        MODEL = Build.MODEL
        PRODUCT = Build.PRODUCT
        BRAND = Build.BRAND
        val os = System.getProperty("os.name")
        loadingProgressBar = findViewById(R.id.loadingProgressBar)
        loadMoreButton  = findViewById(R.id.loadMoreButton)
        tot_ctr_tv = findViewById<TextView>(R.id.total_center)
        tot_agt_tv = findViewById<TextView>(R.id.total_anggota)
        mSearchView = findViewById(R.id.query)
        linInfoAnggota = findViewById(R.id.linInfoData)
        btnAdvancedFilter = findViewById(R.id.btnAdvancedFilter)

    }

    /**
     * The title is fixed here. The up arrow is off, though onOptionsItemSelected still handles
     * android.R.id.home.
     */
    private fun initToolbar() {
        val toolbar: Toolbar = findViewById<View>(R.id.toolbarlistanggota) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.title = "Daftar Anggota Pengajuan"
        supportActionBar?.setDisplayHomeAsUpEnabled(false)


    }

    /**
     * Same setup as prepareSetNew, but it loads the first page with load_agt and runs its search
     * through load_agt_cari. Load-more continues either the plain list or the search, depending on
     * the stored "cari" text.
     */
    private fun prepareSet() {
        if (nik_staff_lapang.isNotEmpty()) {
            nama_staff_tv.text = nama_staff_lapang
            nik_staff_tv.text = nik_staff_lapang
            cab_staff_tv.text = cab_staff_lapang + " - " + nama_cab_staff_lapang

            totc = (total_center() ?: 0).toString()
            totagt = (total_agt() ?: 0).toString()
            tot_ctr_tv!!.text = totc
            tot_agt_tv!!.text = totagt

            recyclerView = findViewById<View>(R.id.recyclerView) as RecyclerView?
            recyclerView?.layoutManager = LinearLayoutManager(this)
            recyclerView?.setHasFixedSize(true)

            // Initialize RecyclerView and adapter
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            adapterInfoAgtUKPengajuan = AdapterInfoAgtUKPengajuan(itemsList)
            recyclerView.layoutManager = LinearLayoutManager(applicationContext)
            recyclerView.adapter = adapterInfoAgtUKPengajuan

            if (nomor_center == "Semua Center") {
                // The first page loads before the listeners are attached, starting from
                // currentOffset.
                loadInitialData()
                nestedSV = findViewById<NestedScrollView>(R.id.nested_content)

                mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String): Boolean {
                        return false
                    }
                    override fun onQueryTextChange(query: String): Boolean {
                        // Each change empties the list, stores the query under "cari" for the
                        // load-more handler, restarts the search offset at 0 and sets the search
                        // page size to 20.
                        itemsList.clear()
                        preferences.edit().putString(
                            "cari", query
                        ).apply()
                        currentOffsetCari = 0
                        LIMITCARI = 20
                        // The query is passed twice, for both the no_id and the nama LIKE
                        // conditions.
                        load_agt_cari(query, query)
                        return false
                    }

                })
                loadMoreButton!!.setOnClickListener {
                    // An empty stored query continues the plain list. Any other value continues
                    // the search from currentOffsetCari.
                    val cari = preferences.getString("cari", "").orEmpty()
                    if (cari.length == 0) {
                        loadMoreData()
                    } else {
                        loadMoreDataCari(cari)
                    }
                }
            }
        }
    }

    /**
     * Appends the next LIMIT rows of the unfiltered list. With LIMIT 10, the first tap reads from
     * offset 10.
     */
    private fun loadMoreData() {
        currentOffset += LIMIT
        load_agt_tambahan(currentOffset, LIMIT)
    }

    /**
     * With total_cari 30 and LIMITCARI 20, the first tap moves to offset 20, which is not past 30,
     * so it loads. The second tap moves to 40, which is past 30, so it shows the toast and hides
     * the button.
     */
    private fun loadMoreDataCari(query: String) {
        currentOffsetCari += LIMITCARI


        if (currentOffsetCari > total_cari) {
            // Tidak ada data lagi untuk dimuat
            Toast.makeText(this, "Data sudah muncul semua", Toast.LENGTH_LONG).show()
            loadMoreButton!!.visibility = View.GONE
        } else {
            // Muat data tambahan
            load_agt_tambahan_cari(currentOffsetCari, LIMITCARI, query)
        }

    }

    /**
     * Appends a further page of the prepareSet search. Unlike load_agt_cari, it matches no_center
     * and kelompok as well as no_id and nama.
     */
    private fun load_agt_tambahan_cari(offset: Int, limit: Int, query: String) {

        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        // Values bound to the "?" placeholders
        val args = ArrayList<String>()
        var selection = ""
        // The cabang condition is added only when cab_staff_lapang is not blank, so a blank branch
        // lists every branch.
        if (cab_staff_lapang.isNotBlank()) {
            selection += " where 1=1 and status_uji='2' AND cabang=?"
            args.add(cab_staff_lapang)
        } else {
            selection += " where 1=1 and status_uji='2'"
        }
        if (nik_staff_lapang.isNotBlank()) {
            selection += " AND usr_crt=?"
            args.add(nik_staff_lapang)
        }
        var sql =
            "SELECT kode_uk, cabang, tipe, nama, nik, tahun_kadaluarsa, tempat_lahir, tgl_lahir, nama_suami, status_kawin, rt, rw, desa, kecamatan, kabupaten, no_id, no_center, kelompok, tgl_pengambilan_data, tgl_bergabung, nama_ibu_kandung, tempat_tgl_ortu, wilayah, cek_client, handphone, cek_pnjmn_koperasi, cek_pnjmn_bank, cek_tidak_ada_akses, cek_rekening_tabungan, cek_asuransi, cek_anggota_ixvonex, no_hp,tipehp, status_uji, usr_crt, dt_crt, usr_upd, dt_upd FROM uk_anggota "
        if (query.length == 0) {
            sql += selection
        } else {
            // Four placeholders, so four copies of the wrapped query follow the cabang and usr_crt
            // values in args.
            sql += "$selection AND ( no_id LIKE ? OR nama LIKE ? OR no_center like ? OR kelompok like ? ) "
            repeat(4) { args.add("%$query%") }
        }
        // The LIMIT clause uses the LIMITCARI field rather than the limit parameter. The two are
        // equal only because the caller passes LIMITCARI.
        sql += " " +
                " order by no_center asc ," +
                "kelompok asc, nama asc " +
                " LIMIT $LIMITCARI OFFSET $offset"
        var res = database_mdismo!!.rawQuery(sql, args.toTypedArray())
        // An empty page hides the search view and shows the info view, and leaves both the listed
        // rows and the load-more button as they were.
        if (res.count == 0) {
            linInfoAnggota.setVisibility(View.VISIBLE)
            mSearchView.setVisibility(View.GONE)
        } else {
            linInfoAnggota.setVisibility(View.GONE)
            mSearchView.setVisibility(View.VISIBLE)
            while (res.moveToNext()) {
                val kodeUk = res.getString(0)
                val cabang = res.getString(1)
                val tipe = res.getString(2)
                val nama = res.getString(3)
                val nik = res.getString(4)
                val tahunKadaluarsa = res.getString(5)
                val tempatLahir = res.getString(6)
                val tglLahir = res.getString(7)
                val namaSuami = res.getString(8)
                val statusKawin = res.getString(9)
                val rt = res.getString(10)
                val rw = res.getString(11)
                val desa = res.getString(12)
                val kecamatan = res.getString(13)
                val kabupaten = res.getString(14)
                val no_id = res.getString(15)
                val no_center = res.getString(16)
                val kelompok = res.getString(17)
                val tgl_pengambilan = res.getString(18)
                val tgl_bergabung = res.getString(19)
                val nama_ibu_kandung = res.getString(20)
                val tempatTglOrtu = res.getString(21)
                val wilayah = res.getString(22)
                val cekClient = res.getString(23)
                val handphone = res.getString(24)
                val cekPnjmnKoperasi = res.getString(25)
                val cekPnjmnBank = res.getString(26)
                val cekTidakAdaAkses = res.getString(27)
                val cekRekeningTabungan = res.getString(28)
                val cekAsuransi = res.getString(29)
                val cekAnggotaIxvonex = res.getString(30)
                val noHp = res.getString(31)
                val tipehp = res.getString(32)
                val statusUji = res.getString(33)


                val dataPengajuanAnggota = getDataPengajuanAnggota(kodeUk, nik)
                val statuspengajuan: String?
                val idpengajuan: String?
                val tglpengajuan: String?
                if (dataPengajuanAnggota != null) {
                    idpengajuan = dataPengajuanAnggota.id_pengajuan
                    statuspengajuan = dataPengajuanAnggota.status_pengajuan
                    tglpengajuan = dataPengajuanAnggota.tgl_pengajuan
                } else {
                    idpengajuan = null
                    statuspengajuan = null
                    tglpengajuan = null
                }
                var statustext = ""
                when (statusUji) {
                    "0" -> statustext = "Anggota di Tolak Manager"
                    "1" -> statustext = "Menunggu Approve Manager"
                    "2" -> statustext = "Anggota sudah di Approve Manager"
                }

                val modelListAgtUkPengajuan = ModelListAgtUKPengajuan(
                    "<u><strong>" + statustext + "</strong></u>",
                    nama,
                    cabang,
                    tipe,
                    kodeUk,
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
                    no_id,
                    no_center,
                    kelompok,
                    tgl_pengambilan,
                    tgl_bergabung,
                    nama_ibu_kandung,
                    tempatTglOrtu,
                    wilayah,
                    cekClient,
                    handphone,
                    cekPnjmnKoperasi,
                    cekPnjmnBank,
                    cekTidakAdaAkses,
                    cekRekeningTabungan,
                    cekAsuransi,
                    cekAnggotaIxvonex,
                    noHp,
                    tipehp,
                    statusUji,

                    idpengajuan,
                    statuspengajuan
                )
                itemsList.add(modelListAgtUkPengajuan)
            }
            adapterInfoAgtUKPengajuan.notifyDataSetChanged()
            res.close()


            // Replaces the adapter's click and long-click listeners with the ones for this search
            // path.
            adapterInfoAgtUKPengajuan.setOnItemClickListener(LoadAgtTambahanCariItemClickListener())
            adapterInfoAgtUKPengajuan.setOnItemLongClickListener(LoadAgtTambahanCariItemLongClickListener())

        }
        // Menutup koneksi database setelah digunakan
        try {
            database_mdismo.close()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Appends the next page of the unfiltered list, using the same conditions and ordering as
     * load_agt so the offsets line up.
     */
    private fun load_agt_tambahan(offset: Int, limit: Int) {

        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        // Values bound to the "?" placeholders
        val args = ArrayList<String>()
        var selection = ""
        if (cab_staff_lapang.isNotBlank()) {
            selection += " where 1=1 and status_uji='2' AND cabang=?"
            args.add(cab_staff_lapang)
        } else {
            selection += " where 1=1 and status_uji='2'"
        }

        var sql =
            "SELECT kode_uk, cabang, tipe, nama, nik, tahun_kadaluarsa, tempat_lahir, tgl_lahir, nama_suami, status_kawin, rt, rw, desa, kecamatan, kabupaten, no_id, no_center, kelompok, tgl_pengambilan_data, tgl_bergabung, nama_ibu_kandung, tempat_tgl_ortu, wilayah, cek_client, handphone, cek_pnjmn_koperasi, cek_pnjmn_bank, cek_tidak_ada_akses, cek_rekening_tabungan, cek_asuransi, cek_anggota_ixvonex, no_hp,tipehp, status_uji, usr_crt, dt_crt, usr_upd, dt_upd FROM uk_anggota "
        // The usr_crt value goes into args only on the branch that uses the extended selection,
        // which keeps the placeholder and argument counts equal.
        val selec = "$selection AND usr_crt=?"
        val selectionCapture = if (nik_staff_lapang.isNotBlank()) {
            args.add(nik_staff_lapang)
            selec
        } else selection

        sql += selectionCapture
        sql += " " +
                " order by no_center asc ," +
                "kelompok asc, nama asc" +
                " LIMIT $limit OFFSET $offset"
        var res = database_mdismo!!.rawQuery(sql, args.toTypedArray())
        // An empty page leaves the button visible, so each further tap advances currentOffset,
        // queries again and repeats the toast.
        if (res.count == 0) {
            Toast.makeText(this, "Data sudah muncul semua", Toast.LENGTH_LONG).show()
            linInfoAnggota.setVisibility(View.GONE)
            loadMoreButton!!.visibility = View.VISIBLE
        } else {

            linInfoAnggota.setVisibility(View.GONE)
            loadMoreButton!!.visibility = View.VISIBLE

            while (res.moveToNext()) {
                val kodeUk = res.getString(0)
                val cabang = res.getString(1)
                val tipe = res.getString(2)
                val nama = res.getString(3)
                val nik = res.getString(4)
                val tahunKadaluarsa = res.getString(5)
                val tempatLahir = res.getString(6)
                val tglLahir = res.getString(7)
                val namaSuami = res.getString(8)
                val statusKawin = res.getString(9)
                val rt = res.getString(10)
                val rw = res.getString(11)
                val desa = res.getString(12)
                val kecamatan = res.getString(13)
                val kabupaten = res.getString(14)
                val no_id = res.getString(15)
                val no_center = res.getString(16)
                val kelompok = res.getString(17)
                val tgl_pengambilan = res.getString(18)
                val tgl_bergabung = res.getString(19)
                val nama_ibu_kandung = res.getString(20)
                val tempatTglOrtu = res.getString(21)
                val wilayah = res.getString(22)
                val cekClient = res.getString(23)
                val handphone = res.getString(24)
                val cekPnjmnKoperasi = res.getString(25)
                val cekPnjmnBank = res.getString(26)
                val cekTidakAdaAkses = res.getString(27)
                val cekRekeningTabungan = res.getString(28)
                val cekAsuransi = res.getString(29)
                val cekAnggotaIxvonex = res.getString(30)
                val noHp = res.getString(31)
                val tipehp = res.getString(32)
                val statusUji = res.getString(33)

                val dataPengajuanAnggota = getDataPengajuanAnggota(kodeUk, nik)
                val statuspengajuan: String?
                val idpengajuan: String?
                val tglpengajuan: String?
                if (dataPengajuanAnggota != null) {
                    idpengajuan = dataPengajuanAnggota.id_pengajuan
                    statuspengajuan = dataPengajuanAnggota.status_pengajuan
                    tglpengajuan = dataPengajuanAnggota.tgl_pengajuan
                } else {
                    idpengajuan = null
                    statuspengajuan = null
                    tglpengajuan = null
                }
                var statustext = ""
                when (statusUji) {
                    "0" -> statustext = "Anggota di Tolak Manager"
                    "1" -> statustext = "Menunggu Approve Manager"
                    "2" -> statustext = "Anggota sudah di Approve Manager"
                }

                val modelListAgtUkPengajuan = ModelListAgtUKPengajuan(
                    "<u><strong>" + statustext + "</strong></u>",
                    nama,
                    cabang,
                    tipe,
                    kodeUk,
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
                    no_id,
                    no_center,
                    kelompok,
                    tgl_pengambilan,
                    tgl_bergabung,
                    nama_ibu_kandung,
                    tempatTglOrtu,
                    wilayah,
                    cekClient,
                    handphone,
                    cekPnjmnKoperasi,
                    cekPnjmnBank,
                    cekTidakAdaAkses,
                    cekRekeningTabungan,
                    cekAsuransi,
                    cekAnggotaIxvonex,
                    noHp,
                    tipehp,
                    statusUji,

                    idpengajuan,
                    statuspengajuan
                )
                itemsList.add(modelListAgtUkPengajuan)
            }
            adapterInfoAgtUKPengajuan.notifyDataSetChanged()
            res.close()


            adapterInfoAgtUKPengajuan.setOnItemClickListener(LoadAgtTambahanItemClickListener())
            adapterInfoAgtUKPengajuan.setOnItemLongClickListener(LoadAgtTambahanItemLongClickListener())

        }
        // Menutup koneksi database setelah digunakan
        try {
            database_mdismo.close()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

    }


    /**
     * Loads the first page of the plain list from currentOffset, which is 0 unless a previous load
     * moved it.
     */
    private fun loadInitialData() {
        load_agt(currentOffset, LIMIT)
    }



    /**
     * Builds page 0 of the filtered list. The left join lets the status filter test the
     * uk_pengajuan row in the same query, while later pages from load_agt_more express the same
     * test with EXISTS.
     */
    private fun load_agt_all(offset: Int, limit: Int, query: String = "", filterStatus: String = "ALL", filterStaff: String = "", filterCenter: String = "", filterTipe: String = "") {

        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        var selection = ""
        selection += " where 1=1"

        // Values bound to the "?" placeholders, in query order
        val args = ArrayList<String>()
        // Columns carry the a. prefix because uk_pengajuan is joined under alias b, and a bare
        // kode_uk would be ambiguous.
        selection += " AND a.cabang=?"
        args.add(cab_staff_lapang)
        selection += " and a.status_uji='2' "

        if (nik_staff_lapang.isNotBlank()) {
            selection += " AND a.usr_crt=?"
            args.add(nik_staff_lapang)
        }

        if (query.isNotEmpty()) {
            selection += " AND (a.nama LIKE ? OR a.kode_uk LIKE ? OR a.no_center LIKE ? OR a.kelompok LIKE ? OR a.handphone LIKE ?)"
            repeat(5) { args.add("%$query%") }
        }

        val filterstat = "FILTERSTATUS: $filterStatus"
        println(filterstat)
        if (filterStatus != "ALL") {
            // Only the values the advanced dialog stores have entries here. PENDING, APPROVED or
            // REJECTED map to "" and add no status clause, so the list is then narrowed only by
            // the other filters.
            val statusLayak = when (filterStatus) {
                "TIDAK LENGKAP" -> "capres"
                "SUDAH APPROVE" -> "okemgr"
                "MENUNGGU APPROVE" -> "oke"
                "BELUM INPUT" -> "beluminput"
                else -> ""
            }
            if (statusLayak.isNotEmpty()) {
                // In a left join, b.id is null only for members with no matching uk_pengajuan row.
                // Any other value must equal b.status, and only the fixed mapped text is placed
                // into the SQL.
                when (statusLayak) {
                    "beluminput"->{selection += " AND b.id is null"}
                    else->{selection += " AND b.status='$statusLayak'"}
                }
            }
        }
        if (filterStaff.isNotEmpty()) {
            selection += " AND a.usr_crt=?"
            args.add(filterStaff)
        }

        if (filterCenter.isNotEmpty()) {
            selection += " AND a.no_center=?"
            args.add(filterCenter)
        }

        if (filterTipe.isNotEmpty()) {
            selection += " AND a.tipe=?"
            args.add(filterTipe)
        }

        // The join requires the same kode_uk and a branchcode equal to the member's cabang.
        var sql =
            "SELECT a.kode_uk,a.cabang,a.tipe,a.nama,a.nik,a.tahun_kadaluarsa,a.tempat_lahir,a.tgl_lahir,a.nama_suami,a.status_kawin,a.rt,a.rw,a.desa,a.kecamatan,a.kabupaten,a.no_id,a.no_center,a.kelompok,a.tgl_pengambilan_data,a.tgl_bergabung,a.nama_ibu_kandung,a.tempat_tgl_ortu,a.wilayah,a.cek_client,a.handphone,a.cek_pnjmn_koperasi,a.cek_pnjmn_bank,a.cek_tidak_ada_akses,a.cek_rekening_tabungan,a.cek_asuransi,a.cek_anggota_ixvonex,a.no_hp,a.tipehp,a.status_uji,a.usr_crt,a.dt_crt,a.usr_upd,a.dt_upd,a.no_kartu_keluarga FROM uk_anggota a " +
                    " left join uk_pengajuan b on a.kode_uk=b.kode_uk and b.branchcode=a.cabang "
        sql += "$selection" +
                " order by a.no_center,a.kelompok, a.nama ASC" +
                " LIMIT $limit OFFSET $offset "

        val prntsql = "SQL Query: $sql"

        println(prntsql)

        val res = database_mdismo!!.rawQuery(sql, args.toTypedArray())
        // An empty page hides the list and the load-more button and shows the info view, but keeps
        // the search view visible so the query can still be changed.
        if (res.count == 0) {
            res.close()
            linInfoAnggota.visibility = View.VISIBLE
            mSearchView.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
            loadMoreButton!!.visibility = View.GONE
        } else {
            linInfoAnggota.visibility = View.GONE
            mSearchView.visibility = View.VISIBLE
            recyclerView?.visibility = View.VISIBLE
            loadMoreButton!!.visibility = View.VISIBLE
            // The filter sets are rebuilt only when rows come back. An empty result leaves the
            // previous choices in the dialog.
            staffList.clear()
            centerList.clear()
            tipeList.clear()

            centerList.addAll(getCenterList())

            while (res.moveToNext()) {
                val kodeUk = res.getString(0)
                val cabang = res.getString(1)
                val tipe: String = res.getString(2)
                val nama = res.getString(3)
                val nik = res.getString(4)
                val tahunKadaluarsa = res.getString(5)
                val tempatLahir = res.getString(6)
                val tglLahir = res.getString(7)
                val namaSuami = res.getString(8)
                val statusKawin = res.getString(9)
                val rt = res.getString(10)
                val rw = res.getString(11)
                val desa = res.getString(12)
                val kecamatan = res.getString(13)
                val kabupaten = res.getString(14)
                val no_id = res.getString(15)
                val no_center = res.getString(16)
                val kelompok = res.getString(17)
                val tgl_pengambilan = res.getString(18)
                val tgl_bergabung = res.getString(19)
                val nama_ibu_kandung = res.getString(20)
                val tempatTglOrtu = res.getString(21)
                val wilayah = res.getString(22)
                val cekClient = res.getString(23)
                val handphone = res.getString(24)
                val cekPnjmnKoperasi = res.getString(25)
                val cekPnjmnBank = res.getString(26)
                val cekTidakAdaAkses = res.getString(27)
                val cekRekeningTabungan = res.getString(28)
                val cekAsuransi = res.getString(29)
                val cekAnggotaIxvonex = res.getString(30)
                val noHp = res.getString(31)
                val tipehp = res.getString(32)
                val statusUji = res.getString(33)
                val usrCrt: String = res.getString(34)
                res.getString(38)

                if (usrCrt.isNotEmpty()) staffList.add(usrCrt)
                if (tipe.isNotEmpty()) tipeList.add(tipe)

                var statustext = ""
                when (statusUji) {
                    "0" -> statustext = "Anggota di Tolak Manager"
                    "1" -> statustext = "Menunggu Approve Manager"
                    "2" -> statustext = "Anggota sudah di Approve Manager"
                }

                // This lookup matches on kode_uk and nik, while the join above matches on kode_uk
                // and branchcode.
                val dataPengajuanAnggota = getDataPengajuanAnggota(kodeUk, nik)
                val statuspengajuan: String?
                val idpengajuan: String?
                val tglpengajuan: String?
                if (dataPengajuanAnggota != null) {
                    idpengajuan = dataPengajuanAnggota.id_pengajuan
                    statuspengajuan = dataPengajuanAnggota.status_pengajuan
                    tglpengajuan = dataPengajuanAnggota.tgl_pengajuan
                } else {
                    idpengajuan = null
                    statuspengajuan = null
                    tglpengajuan = null
                }



                val modelListAgtUkPengajuan = ModelListAgtUKPengajuan(
                    "<u><strong>" + statustext + "</strong></u>",
                    nama,
                    cabang,
                    tipe,
                    kodeUk,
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
                    no_id,
                    no_center,
                    kelompok,
                    tgl_pengambilan,
                    tgl_bergabung,
                    nama_ibu_kandung,
                    tempatTglOrtu,
                    wilayah,
                    cekClient,
                    handphone,
                    cekPnjmnKoperasi,
                    cekPnjmnBank,
                    cekTidakAdaAkses,
                    cekRekeningTabungan,
                    cekAsuransi,
                    cekAnggotaIxvonex,
                    noHp,
                    tipehp,
                    statusUji,
                    idpengajuan,
                    statuspengajuan
                )
                itemsList.add(modelListAgtUkPengajuan)
            }
            adapterInfoAgtUKPengajuan.notifyDataSetChanged()
            res.close()
            loadMoreButton!!.visibility = View.VISIBLE
            // Set up adapter listeners
            setupAdapterListeners()


        }
        // Menutup koneksi database setelah digunakan
        try {
            database_mdismo.close()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * First page of the prepareSet list. Its row title is the member's name instead of the status
     * text, and it registers its own listener classes.
     */
    private fun load_agt(offset: Int, limit: Int) {
        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        // Values bound to the "?" placeholders
        val args = ArrayList<String>()
        var selection = " where 1=1 "
        selection += " and status_uji='2'"
        // cabang is bound even when cab_staff_lapang is blank, unlike the search and count
        // methods, which leave the condition out in that case.
        selection += " AND cabang=? "
        args.add(cab_staff_lapang)

        var sql =
            "SELECT kode_uk, cabang, tipe, nama, nik, tahun_kadaluarsa, tempat_lahir, tgl_lahir, nama_suami, status_kawin, rt, rw, desa, kecamatan, kabupaten, no_id, no_center, kelompok, tgl_pengambilan_data, tgl_bergabung, nama_ibu_kandung, tempat_tgl_ortu, wilayah, cek_client, handphone, cek_pnjmn_koperasi, cek_pnjmn_bank, cek_tidak_ada_akses, cek_rekening_tabungan, cek_asuransi, cek_anggota_ixvonex, no_hp,tipehp, status_uji, usr_crt, dt_crt, usr_upd, dt_upd FROM uk_anggota "

        // The if branch has already appended the usr_crt condition to selection, so both branches
        // return the current selection.
        val selecCapture = if (nik_staff_lapang.isNotBlank()) {
            selection += " AND usr_crt=?"
            args.add(nik_staff_lapang)
            "$selection"
        } else {
            "$selection"
        }
        sql += "$selecCapture" + " order by no_center asc ," +
                "kelompok asc, nama asc" +
                " LIMIT $limit OFFSET $offset"
        var res = database_mdismo!!.rawQuery(sql, args.toTypedArray())
        if (res.count == 0) {
            linInfoAnggota.setVisibility(View.VISIBLE)
            mSearchView.setVisibility(View.GONE)

        } else {
            linInfoAnggota.setVisibility(View.GONE)
            mSearchView.setVisibility(View.VISIBLE)

            // This is the row count of this page, at most LIMIT, and not the total number of
            // matching members.
            val totalRecords = res.count
            while (res.moveToNext()) {
                val kodeUk = res.getString(0)
                val cabang = res.getString(1)
                val tipe = res.getString(2)
                val nama = res.getString(3)
                val nik = res.getString(4)
                val tahunKadaluarsa = res.getString(5)
                val tempatLahir = res.getString(6)
                val tglLahir = res.getString(7)
                val namaSuami = res.getString(8)
                val statusKawin = res.getString(9)
                val rt = res.getString(10)
                val rw = res.getString(11)
                val desa = res.getString(12)
                val kecamatan = res.getString(13)
                val kabupaten = res.getString(14)
                val no_id = res.getString(15)
                val no_center = res.getString(16)
                val kelompok = res.getString(17)
                val tgl_pengambilan = res.getString(18)
                val tgl_bergabung = res.getString(19)
                val nama_ibu_kandung = res.getString(20)
                val tempatTglOrtu = res.getString(21)
                val wilayah = res.getString(22)
                val cekClient = res.getString(23)
                val handphone = res.getString(24)
                val cekPnjmnKoperasi = res.getString(25)
                val cekPnjmnBank = res.getString(26)
                val cekTidakAdaAkses = res.getString(27)
                val cekRekeningTabungan = res.getString(28)
                val cekAsuransi = res.getString(29)
                val cekAnggotaIxvonex = res.getString(30)
                val noHp = res.getString(31)
                val tipehp = res.getString(32)
                val statusUji = res.getString(33)

                var statustext = ""

                when (statusUji) {
                    "0" -> {
                        statustext = "Anggota di Tolak Manager"
                    }

                    "1" -> {
                        statustext = "Menunggu Approve Manager"
                    }

                    "2" -> {
                        statustext = "Anggota sudah di Approve Manager"
                    }
                }

                val dataPengajuanAnggota = getDataPengajuanAnggota(kodeUk, nik)
                var statuspengajuan: String?
                var idpengajuan: String?

                if (dataPengajuanAnggota != null) {
                    idpengajuan = dataPengajuanAnggota.id_pengajuan
                    statuspengajuan = dataPengajuanAnggota.status_pengajuan
                    val tglpengajuan = dataPengajuanAnggota.tgl_pengajuan
                } else {
                    idpengajuan = null
                    statuspengajuan = null
                }


                val modelListAgtUkPengajuan = ModelListAgtUKPengajuan(
                    "<u><strong>" + nama + "</strong></u>",
                    nama,
                    cabang,
                    tipe,
                    kodeUk,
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
                    no_id,
                    no_center,
                    kelompok,
                    tgl_pengambilan,
                    tgl_bergabung,
                    nama_ibu_kandung,
                    tempatTglOrtu,
                    wilayah,
                    cekClient,
                    handphone,
                    cekPnjmnKoperasi,
                    cekPnjmnBank,
                    cekTidakAdaAkses,
                    cekRekeningTabungan,
                    cekAsuransi,
                    cekAnggotaIxvonex,
                    noHp,
                    tipehp,
                    statusUji,
                    idpengajuan,
                    statuspengajuan
                )
                itemsList.add(modelListAgtUkPengajuan)
            }
            adapterInfoAgtUKPengajuan.notifyDataSetChanged()
            res.close()
            // With LIMIT 10, a page of 8 rows shows the load-more button and a page of 5 rows
            // hides it.
            val batasLoadagt = totalRecords > 5
            if (batasLoadagt){
                loadMoreButton!!.setVisibility(View.VISIBLE)
            }else{
                loadMoreButton!!.setVisibility(View.GONE)
            }

            adapterInfoAgtUKPengajuan.setOnItemClickListener(LoadAgtItemClickListener())
            adapterInfoAgtUKPengajuan.setOnItemLongClickListener(LoadAgtItemLongClickListener())
            adapterInfoAgtUKPengajuan.setOnBUttonCapresClickListener(LoadAgtButtonCapresClickListener())

        }
        // Menutup koneksi database setelah digunakan
        try {
            database_mdismo.close()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Every field can be null because Cursor.getString returns null for a NULL column.
     */
    data class PengajuanAnggotaDataClass(
        val id_pengajuan: String?,
        val status_pengajuan: String?,
        val tgl_pengajuan: String?
    )

    /**
     * Opens its own database handle while the calling load method still holds database_mdismo
     * open, and closes it before returning.
     */
    private fun getDataPengajuanAnggota(kodeuk: String, nikanggota: String): PengajuanAnggotaDataClass {
        val del = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        /**
         * Joins on kode_uk and nik, so only a uk_pengajuan row whose nik equals the member's nik
         * is found.
         */
        val query = "SELECT a.id, a.tgl, a.branchcode, a.status FROM uk_pengajuan a " +
                "INNER JOIN uk_anggota b ON a.kode_uk=b.kode_uk AND a.nik=b.nik " +
                "WHERE b.kode_uk=? AND a.nik=?"
        println(query)

        var ret: PengajuanAnggotaDataClass? = null
        /**
         * use closes the cursor even if a read throws. Only the first row is read, and with no
         * ORDER BY SQLite decides which row comes first when several match.
         */
        del.rawQuery(query, arrayOf(kodeuk, nikanggota)).use { cursor ->
            ret = if (cursor.moveToFirst()) {
                PengajuanAnggotaDataClass(
                    cursor.getString(cursor.getColumnIndexOrThrow("id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("status")),
                    cursor.getString(cursor.getColumnIndexOrThrow("tgl"))
                )
            } else {
                // Return data class dengan nilai kosong
                PengajuanAnggotaDataClass("", "", "")
            }
        }
        del.close()
        return ret ?: PengajuanAnggotaDataClass("", "", "")
    }




    /**
     * Loads a search page into itemsList, which the calling text listener has already emptied,
     * using LIMITCARI and currentOffsetCari from the fields.
     */
    private fun load_agt_cari(agt_id: String, nama_agt: String) {
        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        // Values bound to the "?" placeholders
        val args = ArrayList<String>()
        var selection = ""
        if (cab_staff_lapang.isNotBlank()) {
            selection += " where 1=1 and status_uji='2' AND cabang=?"
            args.add(cab_staff_lapang)
        } else {
            selection += " where 1=1 and status_uji='2'"
        }
        if (nik_staff_lapang.isNotBlank()) {
            selection += " AND usr_crt=?"
            args.add(nik_staff_lapang)
        }
        var sql =
            "SELECT kode_uk, cabang, tipe, nama, nik, tahun_kadaluarsa, tempat_lahir, tgl_lahir, nama_suami, status_kawin, rt, rw, desa, kecamatan, kabupaten, no_id, no_center, kelompok, tgl_pengambilan_data, tgl_bergabung, nama_ibu_kandung, tempat_tgl_ortu, wilayah, cek_client, handphone, cek_pnjmn_koperasi, cek_pnjmn_bank, cek_tidak_ada_akses, cek_rekening_tabungan, cek_asuransi, cek_anggota_ixvonex, no_hp,tipehp, status_uji, usr_crt, dt_crt, usr_upd, dt_upd FROM uk_anggota "
        // With both terms empty no LIKE condition is added, so clearing the search lists every
        // member from currentOffsetCari onward.
        if (agt_id.length == 0 && nama_agt.length == 0) {
            sql += selection
        } else {
            sql += "$selection AND ( no_id LIKE ? OR nama LIKE ? ) "
            args.add("%$agt_id%")
            args.add("%$nama_agt%")
        }
        sql += " order by no_center asc ," +
                "kelompok asc, nama asc " +
                " LIMIT $LIMITCARI OFFSET $currentOffsetCari"
        val cari_upk = "CARI$sql"
        println(cari_upk)
        var res = database_mdismo!!.rawQuery(sql, args.toTypedArray())
        // No match clears the shown list, shows the info view and hides the load-more button.
        if (res.count == 0) {

            linInfoAnggota.setVisibility(View.VISIBLE)
            clearData()
            loadMoreButton?.setVisibility(View.GONE)
        } else {
            linInfoAnggota.setVisibility(View.GONE)
            loadMoreButton?.setVisibility(View.VISIBLE)
            var statustext = ""
            while (res.moveToNext()) {

                val kodeUk = res.getString(0)
                val cabang = res.getString(1)
                val tipe = res.getString(2)
                val nama = res.getString(3)
                val nik = res.getString(4)
                val tahunKadaluarsa = res.getString(5)
                val tempatLahir = res.getString(6)
                val tglLahir = res.getString(7)
                val namaSuami = res.getString(8)
                val statusKawin = res.getString(9)
                val rt = res.getString(10)
                val rw = res.getString(11)
                val desa = res.getString(12)
                val kecamatan = res.getString(13)
                val kabupaten = res.getString(14)
                val no_id = res.getString(15)
                val no_center = res.getString(16)
                val kelompok = res.getString(17)
                val tgl_pengambilan = res.getString(18)
                val tgl_bergabung = res.getString(19)
                val nama_ibu_kandung = res.getString(20)
                val tempatTglOrtu = res.getString(21)
                val wilayah = res.getString(22)
                val cekClient = res.getString(23)
                val handphone = res.getString(24)
                val cekPnjmnKoperasi = res.getString(25)
                val cekPnjmnBank = res.getString(26)
                val cekTidakAdaAkses = res.getString(27)
                val cekRekeningTabungan = res.getString(28)
                val cekAsuransi = res.getString(29)
                val cekAnggotaIxvonex = res.getString(30)
                val noHp = res.getString(31)
                val tipehp = res.getString(32)
                val statusUji = res.getString(33)

                when (statusUji) {
                    "0" -> {
                        statustext = "Anggota di Tolak Manager"
                    }

                    "1" -> {
                        statustext = "Menunggu Approve Manager"
                    }

                    "2" -> {
                        statustext = "Anggota sudah di Approve Manager"
                    }
                }

                val dataPengajuanAnggota = getDataPengajuanAnggota(kodeUk, nik)
                val statuspengajuan: String?
                val idpengajuan: String?
                val tglpengajuan: String?

                if (dataPengajuanAnggota != null) {
                    idpengajuan = dataPengajuanAnggota.id_pengajuan
                    statuspengajuan = dataPengajuanAnggota.status_pengajuan
                    tglpengajuan = dataPengajuanAnggota.tgl_pengajuan
                } else {
                    idpengajuan = null
                    statuspengajuan = null
                    tglpengajuan = null
                }

                val modelListAgtUkPengajuan = ModelListAgtUKPengajuan(
                    "<u><strong>" + statustext + "</strong></u>",
                    nama,
                    cabang,
                    tipe,
                    kodeUk,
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
                    no_id,
                    no_center,
                    kelompok,
                    tgl_pengambilan,
                    tgl_bergabung,
                    nama_ibu_kandung,
                    tempatTglOrtu,
                    wilayah,
                    cekClient,
                    handphone,
                    cekPnjmnKoperasi,
                    cekPnjmnBank,
                    cekTidakAdaAkses,
                    cekRekeningTabungan,
                    cekAsuransi,
                    cekAnggotaIxvonex,
                    noHp,
                    tipehp,
                    statusUji,
                    idpengajuan,
                    statuspengajuan
                )
                itemsList.add(modelListAgtUkPengajuan)
            }
            adapterInfoAgtUKPengajuan.notifyDataSetChanged()
            res.close()
            // Replaces the adapter's listeners with the ones for this search path.
            adapterInfoAgtUKPengajuan.setOnItemClickListener(LoadAgtCariItemClickListener())
            adapterInfoAgtUKPengajuan.setOnItemLongClickListener(LoadAgtCariItemLongClickListener())

        }
        // Menutup koneksi database setelah digunakan
        try {
            database_mdismo.close()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Needs adapterInfoAgtUKPengajuan to be initialised, which happens only when nik_staff_lapang
     * was not empty during setup.
     */
    fun clearData() {
        itemsList.clear()
        adapterInfoAgtUKPengajuan.notifyDataSetChanged()
    }

    /**
     * Counts distinct centers under the same status, cabang and usr_crt conditions as the lists.
     * Rows in centers "01", "01" and "02" give 2. A NULL no_center forms one group of its own.
     */
    private fun total_center(): Int? {
        var sqlTxt = ""
        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        val args = ArrayList<String>()
        var selection = ""
        if (cab_staff_lapang.isNotBlank()) {
            selection += " where 1=1 and status_uji='2' AND cabang=?"
            args.add(cab_staff_lapang)
        } else {
            selection += " where 1=1 and status_uji='2'"
        }
        if (nik_staff_lapang.isNotBlank()) {
            selection += " AND usr_crt=?"
            args.add(nik_staff_lapang)
        }
        sqlTxt =
            "select count(*) from (select no_center from uk_anggota $selection group by no_center) as a"
        var totalCenter: Int? = null
        var res = database_mdismo!!.rawQuery(sqlTxt, args.toTypedArray())
        while (res.moveToNext()) {
            totalCenter = res.getInt(0)
        }
        res.close()

        database_mdismo.close()
        return totalCenter
    }
    /**
     * Returns each no_center once, through GROUP BY, under the same conditions as total_center.
     * The dialog adds its "Semua Center" entry in front and sorts the list.
     */
    private fun getCenterList(): List<String> {
        val centerList = mutableListOf<String>()
        val db = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)

        val args = ArrayList<String>()
        var selection = ""
        if (cab_staff_lapang.isNotBlank()) {
            selection = " WHERE 1=1 AND status_uji='2' AND cabang=?"
            args.add(cab_staff_lapang)
        } else {
            selection = " WHERE 1=1 AND status_uji='2'"
        }

        if (nik_staff_lapang.isNotBlank()) {
            selection += " AND usr_crt=?"
            args.add(nik_staff_lapang)
        }

        val query = "SELECT no_center FROM uk_anggota $selection GROUP BY no_center"

        val cursor = db.rawQuery(query, args.toTypedArray())
        while (cursor.moveToNext()) {
            val centerId: String = cursor.getString(0)
            centerList.add(centerId)
        }
        cursor.close()
        db.close()
        return centerList
    }
    /**
     * Counts the member rows under the same conditions as total_center, without grouping them.
     */
    private fun total_agt(): Int? {
        var sqlTxt = ""
        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        val args = ArrayList<String>()
        var selection = ""
        if (cab_staff_lapang.isNotBlank()) {
            selection += " where 1=1 and status_uji='2' AND cabang=?"
            args.add(cab_staff_lapang)
        } else {
            selection += " where 1=1 and status_uji='2'"
        }
        if (nik_staff_lapang.isNotBlank()) {
            selection += " AND usr_crt=?"
            args.add(nik_staff_lapang)
        }

        sqlTxt = "select count(*) " +
                " from uk_anggota $selection " +
                " "
        var totalRecords: Int? = null
        var res = database_mdismo!!.rawQuery(sqlTxt, args.toTypedArray())
        while (res.moveToNext()) {
            totalRecords = res.getInt(0)
        }
        res.close()

        database_mdismo.close()
        return totalRecords
    }

    /**
     * Shows the stored staff photo when the file exists and the bundled logo drawable otherwise.
     */
    private fun poto_profil2() {
        val nik = nik_st.replace("/", "-")
        val cw = ContextWrapper(getApplicationContext())
        // getDir creates the private directory if it does not exist yet. The photo name is fixed
        // rather than taken from nik_st.
        val directory = cw.getDir("imageDir", Context.MODE_PRIVATE)
        val mypath = File(directory, "profil_staff_lapang" + ".jpg")
        if (mypath.exists()) {
            var bitmap = BitmapFactory.decodeFile(mypath.getAbsolutePath())
            val imageView = findViewById<ImageView>(R.id.logob)
            imageView.setImageBitmap(bitmap)
        } else {
            // An android.resource URI naming the package, the resource type and the resource name
            // loads the bundled drawable.
            var localUri = Uri.parse("android.resource://com.ixvonex.co.id.mdisujikelayakan/drawable/logo")
            val imageView = findViewById<ImageView>(R.id.logob)
            imageView.setImageURI(localUri)
        }
    }

    /**
     * Routes the toolbar's up action through the same handler as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Starts HomeMainActivity and finishes this activity instead of the default back behaviour.
     */
    override fun onBackPressed() {

        startActivity(Intent(this, HomeMainActivity::class.java))
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Handles the home item through onBackPressed. Every other item goes to the
            // superclass.
            android.R.id.home -> {
                onBackPressed()
                finish()
                return true
            }

            else -> return super.onOptionsItemSelected(item)


        }


    }
}
