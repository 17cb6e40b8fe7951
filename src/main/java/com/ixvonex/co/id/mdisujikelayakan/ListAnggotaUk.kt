/*
 * Lists the field staff's uji kelayakan members from the local mdismo.db table uk_anggota, ten
 * rows per page, with a search box, a status dialog and a center and tipe dialog. onCreate reads
 * the staff identity from preferences into the companion fields. prepareSet then shows the header
 * totals, wires the adapter and listeners and loads page one. Every load goes through bacaAnggota,
 * which builds its WHERE clause with selection from the shared filter fields, appends the rows to
 * itemsList and decides whether the load-more button shows. Search and filter changes go through
 * loadDataWithFilters, which empties the list and zeroes both offsets before reading again, while
 * load more only appends.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterInfoAnggota
import com.ixvonex.co.id.mdisujikelayakan.databinding.ActivityListAnggotaUkBinding
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtUKAll

import java.io.File

/**
 * List of the synced field staff's uk_anggota rows (every status). A tap on a member opens
 * UjiKelayakanActivity through one of the ListAnggotaUk*ClickListener classes.
 */
class ListAnggotaUk : AppCompatActivity() {

    private lateinit var binding: ActivityListAnggotaUkBinding
    private lateinit var preferences: SharedPreferences
    private lateinit var database_mdismo: SQLiteDatabase
    private lateinit var adapterInfoAnggota: AdapterInfoAnggota
    /**
     * Each query method opens this database itself and closes it before returning, so no
     * connection stays open between loads.
     */
    var DB_NAME = "mdismo.db"
    /**
     * Shared by reference with AdapterInfoAnggota: loads append to it, and only
     * loadDataWithFilters empties it.
     */
    val itemsList = ArrayList<ModelListAgtUKAll>()

    /**
     * Page size and the offsets of the last page loaded, one for the plain list and one for a
     * search. loadDataWithFilters resets both to 0.
     */
    var LIMIT = 10
    var currentOffset = 0
    var currentOffsetCari = 0

    /**
     * Filter state read by every load. "ALL" and "" mean the filter is not applied.
     */
    private var currentSearchQuery = ""
    private var currentFilterStatus = "ALL"
    private var currentFilterCenter = ""
    private var currentFilterTipe = ""

    /**
     * Static fields filled in onCreate, by getPrefenceStaff and, for totc and totagt, by
     * prepareSet. Because they are lateinit, reading any of them earlier throws
     * UninitializedPropertyAccessException, and they keep the last values after the screen closes.
     */
    companion object {
        lateinit var nama_st: String
        lateinit var nik_st: String
        lateinit var nama_staff_lapang: String
        lateinit var nik_staff_lapang: String
        lateinit var nama_cab_staff_lapang: String
        lateinit var cab_staff_lapang: String
        lateinit var totc: String
        lateinit var totagt: String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListAnggotaUkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarlistanggota)
        supportActionBar?.title = "Daftar Anggota Uji Kelayakan"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This is the same preference file LoginActivity writes its session keys to.
        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)
        // Must run before prepareSet, because the totals and every list query bind
        // cab_staff_lapang and nik_staff_lapang.
        getPrefenceStaff()
        poto_profil2()
        prepareSet()
    }

    private fun getPrefenceStaff() {
        // A missing key yields the "" default, so the !! does not fire for an absent value.
        nama_st = preferences.getString("nama", "")!!
        nik_st = preferences.getString("nik", "")!!
        nama_staff_lapang = preferences.getString("nama_staff_lapang", "")!!
        nik_staff_lapang = preferences.getString("nik_staff_lapang", "")!!
        // The header's branch name comes from the key cab_staff_lapang, which is not the companion
        // field of that name.
        nama_cab_staff_lapang = preferences.getString("cab_staff_lapang", "")!!
        // As in the other lists, the branch code bound into every query comes from the key
        // "kode_cab_staff_lapang".
        cab_staff_lapang = preferences.getString("kode_cab_staff_lapang", "")!!
    }

    private fun prepareSet() {
        binding.namaStaff.text = nama_staff_lapang
        binding.nikStaff.text = nik_staff_lapang
        // Shows the code, then the name, for example "101 - Alpha".
        binding.cabStaff.text = cab_staff_lapang + " - " + nama_cab_staff_lapang
        // A null count from total_center or total_agt is shown as 0.
        totc = (total_center() ?: 0).toString()
        totagt = (total_agt() ?: 0).toString()
        binding.totalCenter.text = totc
        binding.totalAnggota.text = totagt

        // The adapter holds itemsList itself, so bacaAnggota only appends to it and calls
        // notifyDataSetChanged.
        adapterInfoAnggota = AdapterInfoAnggota(itemsList)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapterInfoAnggota
        // This first listener lasts only until the load at the end of this method, because every
        // loader installs its own listener class.
        setupAdapterListeners()

        binding.query.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Each keystroke restarts from page one with the new text, and clearing the box
            // returns to the plain list. Returning false leaves the default SearchView handling in
            // place.
            override fun onQueryTextChange(query: String): Boolean {
                currentSearchQuery = query
                loadDataWithFilters()
                return false
            }
        })
        binding.btnFilter.setOnClickListener { showFilterDialog() }
        binding.btnAdvancedFilter.setOnClickListener { showAdvancedFilterDialog() }
        binding.btnTambahAnggota.setOnClickListener {
            startActivity(Intent(this, FormTambahAnggotaActivity::class.java))
        }
        // Without a search the next page of the plain list is loaded, otherwise the next page of
        // the search.
        binding.loadMoreButton.setOnClickListener {
            if (currentSearchQuery.isEmpty()) {
                // Example: after page one at offset 0, the first tap reads offset 10, which is
                // rows 11 to 20 in sort order.
                currentOffset += LIMIT
                load_agt_tambahan(currentOffset, LIMIT)
            } else {
                currentOffsetCari += LIMIT
                load_agt_tambahan_cari(currentOffsetCari, LIMIT, currentSearchQuery)
            }
        }
        // Runs after the adapter and listeners exist, because bacaAnggota notifies the adapter and
        // sets the views.
        loadDataWithFilters()
    }

    private fun setupAdapterListeners() {
        adapterInfoAnggota.setOnItemClickListener(ListAnggotaUkSetupAdapterClickListener())
    }

    /**
     * Clears the list and loads page one with the current search and filters.
     */
    private fun loadDataWithFilters() {
        // Clearing first makes page one replace the list instead of appending to it. Zeroing both
        // offsets makes the next load-more tap start at 10 in either mode.
        itemsList.clear()
        currentOffset = 0
        currentOffsetCari = 0
        if (currentSearchQuery.isEmpty()) {
            load_agt(0, LIMIT)
        } else {
            // A search always starts at offset 0, whatever offset the plain list had reached.
            load_agt_cari(currentSearchQuery)
        }
    }

    private fun load_agt(offset: Int, limit: Int) {
        bacaAnggota("", offset, limit)
        // Each loader replaces the click listener after reading, so the listener class in use
        // tracks the last kind of load.
        adapterInfoAnggota.setOnItemClickListener(ListAnggotaUkLoadAgtOldClickListener())
    }

    private fun load_agt_cari(query: String) {
        bacaAnggota(query, 0, LIMIT)
        adapterInfoAnggota.setOnItemClickListener(ListAnggotaUkLoadAgtCariClickListener())
    }

    private fun load_agt_tambahan(offset: Int, limit: Int) {
        // A zero count means the page past the end was empty. Example: with exactly 20 matching
        // rows, the pages at 0 and 10 both fill 10 rows and keep the button. The tap for offset 20
        // reads 0 rows, shows this toast and hides the button, and the offset stays at 20 until
        // the next reset.
        if (bacaAnggota("", offset, limit) == 0) {
            Toast.makeText(this, "Data sudah muncul semua", Toast.LENGTH_LONG).show()
        }
        adapterInfoAnggota.setOnItemClickListener(ListAnggotaUkLoadAgtTambahanClickListener())
    }

    private fun load_agt_tambahan_cari(offset: Int, limit: Int, query: String) {
        if (bacaAnggota(query, offset, limit) == 0) {
            Toast.makeText(this, "Data sudah muncul semua", Toast.LENGTH_LONG).show()
        }
        adapterInfoAnggota.setOnItemClickListener(ListAnggotaUkLoadAgtTambahanCariClickListener())
    }

    /**
     * Base filter: the synced staff's branch and NIK, then the search text and the chosen
     * status, center and tipe. Every value is bound; args receives them in placeholder order.
     */
    private fun selection(query: String, args: ArrayList<String>): String {
        // The constant 1=1 lets each optional clause start with AND. The returned text begins with
        // "where", so the caller appends it right after the table name.
        var selection = " where 1=1 AND cabang=? AND usr_crt=?"
        args.add(cab_staff_lapang)
        args.add(nik_staff_lapang)
        if (query.isNotEmpty()) {
            selection += " AND (nama LIKE ? OR kode_uk LIKE ? OR no_center LIKE ? OR kelompok LIKE ? OR handphone LIKE ?)"
            // One bound value per LIKE column, so this count must match the five placeholders
            // above. A query of 08 binds %08% five times and matches a row when any of the five
            // columns contains 08.
            repeat(5) { args.add("%$query%") }
        }
        // Maps the filter names to status_uji codes, the same codes bacaAnggota turns into labels.
        // ALL or any other value adds no status clause.
        val statusUji = when (currentFilterStatus) {
            "PENDING" -> "1"
            "APPROVED" -> "2"
            "REJECTED" -> "0"
            else -> ""
        }
        if (statusUji.isNotEmpty()) {
            selection += " AND status_uji=?"
            args.add(statusUji)
        }
        if (currentFilterCenter.isNotEmpty()) {
            // An exact match on the center, unlike the LIKE search above, which also looks at
            // no_center.
            selection += " AND no_center=?"
            args.add(currentFilterCenter)
        }
        if (currentFilterTipe.isNotEmpty()) {
            selection += " AND tipe=?"
            args.add(currentFilterTipe)
        }
        // Example: search q, status PENDING and a tipe give args of cabang, nik, %q% five times, 1
        // and the tipe: nine values for nine placeholders.
        return selection
    }

    /**
     * Appends one page of members to itemsList and returns the number of rows read. The
     * load-more button shows only while a full page came back.
     */
    private fun bacaAnggota(query: String, offset: Int, limit: Int): Int {
        // Opened on each call and closed at the end, after the cursor.
        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        val args = ArrayList<String>()
        // The SELECT order fixes the getString indexes below: 33 is status_uji and 34 is
        // no_kartu_keluarga. Adding or moving a column means shifting every index after it. LIMIT
        // and OFFSET are interpolated Ints, not bound arguments.
        val sql = "SELECT kode_uk, cabang, tipe, nama, nik, tahun_kadaluarsa, tempat_lahir, tgl_lahir, " +
                "nama_suami, status_kawin, rt, rw, desa, kecamatan, kabupaten, no_id, no_center, " +
                "kelompok, tgl_pengambilan_data, tgl_bergabung, nama_ibu_kandung, tempat_tgl_ortu, " +
                "wilayah, cek_client, handphone, cek_pnjmn_koperasi, cek_pnjmn_bank, cek_tidak_ada_akses, " +
                "cek_rekening_tabungan, cek_asuransi, cek_anggota_ixvonex, no_hp,tipehp, status_uji, " +
                "no_kartu_keluarga FROM uk_anggota ${selection(query, args)}" +
                " order by no_center,kelompok, nama ASC LIMIT $limit OFFSET $offset"
        // args now holds the values that selection added, in placeholder order.
        val res = database_mdismo.rawQuery(sql, args.toTypedArray())
        // Counts only this page's rows, which is what the return value and the load-more check
        // use.
        val jumlah = res.count
        while (res.moveToNext()) {
            // Uses the same code mapping as selection. Any other status_uji, or a null one, gives
            // an empty label.
            val statustext = when (res.getString(33)) {
                "0" -> "Anggota di Tolak Manager"
                "1" -> "Menunggu Approve Manager"
                "2" -> "Anggota sudah di Approve Manager"
                else -> ""
            }
            // The label wraps the status text in HTML tags. no_hp at index 31 fills the model's
            // cek_hp field.
            itemsList.add(
                ModelListAgtUKAll(
                    label = "<u><strong>$statustext</strong></u>",
                    nama = res.getString(3),
                    cabang = res.getString(1),
                    tipe = res.getString(2),
                    kode_uk = res.getString(0),
                    nik = res.getString(4),
                    tahun_kadaluarsa = res.getString(5),
                    tempat_lahir = res.getString(6),
                    tgl_lahir = res.getString(7),
                    nama_suami = res.getString(8),
                    status_kawin = res.getString(9),
                    rt = res.getString(10),
                    rw = res.getString(11),
                    desa = res.getString(12),
                    kecamatan = res.getString(13),
                    kabupaten = res.getString(14),
                    no_id = res.getString(15),
                    no_center = res.getString(16),
                    kelompok = res.getString(17),
                    tgl_pengambilan_data = res.getString(18),
                    tgl_bergabung = res.getString(19),
                    nama_ibu_kandung = res.getString(20),
                    tempat_tgl_ortu = res.getString(21),
                    wilayah = res.getString(22),
                    cek_client = res.getString(23),
                    handphone = res.getString(24),
                    cek_pnjmn_koperasi = res.getString(25),
                    cek_pnjmn_bank = res.getString(26),
                    cek_tidak_ada_akses = res.getString(27),
                    cek_rekening_tabungan = res.getString(28),
                    cek_asuransi = res.getString(29),
                    cek_anggota_ixvonex = res.getString(30),
                    cek_hp = res.getString(31),
                    tipehp = res.getString(32),
                    status_uji = res.getString(33),
                    nomor_kartu_keluarga = res.getString(34)
                )
            )
        }
        res.close()
        database_mdismo.close()
        adapterInfoAnggota.notifyDataSetChanged()
        // Tested on the whole list, not on this page, so an empty extra page keeps the earlier
        // rows and the empty-state view stays hidden.
        binding.linInfoData.visibility = if (itemsList.isEmpty()) View.VISIBLE else View.GONE
        binding.loadMoreButton.visibility = if (jumlah == limit) View.VISIBLE else View.GONE
        return jumlah
    }

    /**
     * Number of distinct centers among the staff's members.
     */
    private fun total_center(): Int? {
        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        // The inner query yields one row per no_center, so the outer count is the number of
        // centers. Rows with a null no_center form one group and count as one center.
        val res = database_mdismo.rawQuery(
            "select count(*) from (select no_center from uk_anggota where cabang=? AND usr_crt=? group by no_center) as a",
            arrayOf(cab_staff_lapang, nik_staff_lapang)
        )
        // Stays null only if the cursor returns no row.
        var totalCenter: Int? = null
        while (res.moveToNext()) {
            totalCenter = res.getInt(0)
        }
        res.close()
        database_mdismo.close()
        return totalCenter
    }

    /**
     * Counts every row of this staff and branch regardless of status, search or filters. The
     * header totals are set once in prepareSet and do not change when filtering.
     */
    private fun total_agt(): Int? {
        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        val res = database_mdismo.rawQuery(
            "select count(*) from uk_anggota where cabang=? AND usr_crt=?",
            arrayOf(cab_staff_lapang, nik_staff_lapang)
        )
        var totalRecords: Int? = null
        while (res.moveToNext()) {
            totalRecords = res.getInt(0)
        }
        res.close()
        database_mdismo.close()
        return totalRecords
    }

    /**
     * Feeds the center spinner with one entry per distinct center. A null no_center becomes an
     * empty entry, and picking it sets the center filter to "", which selection treats as no
     * filter.
     */
    private fun getCenterList(): List<String> {
        val centerList = mutableListOf<String>()
        val db = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        val cursor = db.rawQuery(
            "SELECT no_center FROM uk_anggota WHERE cabang=? AND usr_crt=? GROUP BY no_center",
            arrayOf(cab_staff_lapang, nik_staff_lapang)
        )
        while (cursor.moveToNext()) {
            centerList.add(cursor.getString(0) ?: "")
        }
        cursor.close()
        db.close()
        return centerList
    }

    private fun showFilterDialog() {
        // Positions 0 to 3 must stay aligned with the two when blocks that map ALL, PENDING,
        // APPROVED and REJECTED to and from them.
        val statusOptions = arrayOf("Semua Status", "Menunggu Approve", "Sudah Layak", "Tidak Layak")
        val currentSelection = when (currentFilterStatus) {
            "PENDING" -> 1
            "APPROVED" -> 2
            "REJECTED" -> 3
            else -> 0
        }
        // Holds the tapped choice until Terapkan. Batal or dismissing the dialog drops it, and the
        // filter stays as it was.
        var pilihan = currentSelection
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Filter Status")
        builder.setSingleChoiceItems(statusOptions, currentSelection) { _, which ->
            pilihan = which
        }
        // Only the status changes here. The search text, center and tipe are kept and applied
        // together on the reload.
        builder.setPositiveButton("Terapkan") { dialog, _ ->
            currentFilterStatus = when (pilihan) {
                1 -> "PENDING"
                2 -> "APPROVED"
                3 -> "REJECTED"
                else -> "ALL"
            }
            loadDataWithFilters()
            updateFilterButtonAppearance()
            dialog.dismiss()
        }
        builder.setNegativeButton("Batal") { dialog, _ ->
            dialog.dismiss()
        }
        // Reset clears every filter and the search, not only the status.
        builder.setNeutralButton("Reset") { dialog, _ ->
            resetFilter()
            dialog.dismiss()
        }
        builder.show()
    }

    private fun showAdvancedFilterDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Filter")
        // Inflated with no parent, because the dialog supplies its own container.
        val view = layoutInflater.inflate(R.layout.dialog_filter_custom, null)
        builder.setView(view)

        val statusOptions = arrayOf("Semua Status", "Menunggu Approve", "Sudah Layak", "Tidak Layak")
        val statusSpinner = view.findViewById<Spinner>(R.id.spinnerStatus)
        // Uses the same positions and mapping as showFilterDialog, so both dialogs edit the one
        // currentFilterStatus.
        statusSpinner.adapter = spinnerAdapter(statusOptions.toList())
        statusSpinner.setSelection(
            when (currentFilterStatus) {
                "PENDING" -> 1
                "APPROVED" -> 2
                "REJECTED" -> 3
                else -> 0
            }
        )
        // Every row of this list belongs to the synced staff, so there is no staff to choose.
        view.findViewById<Spinner>(R.id.spinnerStaff).visibility = View.GONE

        // Index 0 is the no-filter entry and the sorted centers follow, so a position above 0 is
        // always a center value from the table.
        val centerOptions = mutableListOf("Semua Center").apply { addAll(getCenterList().sorted()) }
        val centerSpinner = view.findViewById<Spinner>(R.id.spinnerCenter)
        centerSpinner.adapter = spinnerAdapter(centerOptions)
        // Restores the saved center. An empty filter, or a center no longer in the table, makes
        // indexOf return -1, and the selection falls back to 0.
        centerSpinner.setSelection(centerOptions.indexOf(currentFilterCenter).takeIf { it >= 0 } ?: 0)

        // The chosen label itself is compared with uk_anggota.tipe.
        val tipeOptions = listOf("Semua Tipe", "Kelompok Baru", "Tambal Sulam & 678")
        val tipeSpinner = view.findViewById<Spinner>(R.id.spinnerTipe)
        tipeSpinner.adapter = spinnerAdapter(tipeOptions)
        tipeSpinner.setSelection(tipeOptions.indexOf(currentFilterTipe).takeIf { it >= 0 } ?: 0)

        // Only moves the spinners back; nothing is applied until Terapkan. The Reset button below,
        // by contrast, applies at once.
        view.findViewById<Button>(R.id.btnResetAll).setOnClickListener {
            statusSpinner.setSelection(0)
            centerSpinner.setSelection(0)
            tipeSpinner.setSelection(0)
        }
        builder.setPositiveButton("Terapkan") { dialog, _ ->
            currentFilterStatus = when (statusSpinner.selectedItemPosition) {
                1 -> "PENDING"
                2 -> "APPROVED"
                3 -> "REJECTED"
                else -> "ALL"
            }
            currentFilterCenter = if (centerSpinner.selectedItemPosition > 0) centerSpinner.selectedItem.toString() else ""
            currentFilterTipe = if (tipeSpinner.selectedItemPosition > 0) tipeSpinner.selectedItem.toString() else ""
            loadDataWithFilters()
            // This also refreshes the status button through updateFilterButtonAppearance, since
            // the status may have changed too.
            updateAdvancedFilterButtonAppearance()
            dialog.dismiss()
        }
        builder.setNegativeButton("Batal") { dialog, _ ->
            dialog.dismiss()
        }
        builder.setNeutralButton("Reset") { dialog, _ ->
            resetFilter()
            dialog.dismiss()
        }
        builder.show()
    }

    private fun spinnerAdapter(options: List<String>): ArrayAdapter<String> {
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, options)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        return adapter
    }

    private fun resetFilter() {
        currentFilterStatus = "ALL"
        currentFilterCenter = ""
        currentFilterTipe = ""
        currentSearchQuery = ""
        // The listener reloads when the text actually changes; the explicit reload covers an
        // already empty search.
        binding.query.setQuery("", false)
        loadDataWithFilters()
        updateFilterButtonAppearance()
        updateAdvancedFilterButtonAppearance()
    }

    /**
     * Only the four status values change the button; any other value leaves its text and color as
     * they were.
     */
    private fun updateFilterButtonAppearance() {
        when (currentFilterStatus) {
            "ALL" -> {
                binding.btnFilter.text = "Filter: Semua"
                binding.btnFilter.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }
            "PENDING" -> {
                binding.btnFilter.text = "Filter: Menunggu"
                binding.btnFilter.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow_200))
            }
            "REJECTED" -> {
                binding.btnFilter.text = "Filter: Tidak Layak"
                binding.btnFilter.setBackgroundColor(ContextCompat.getColor(this, R.color.red_300))
            }
            "APPROVED" -> {
                binding.btnFilter.text = "Filter: Layak"
                binding.btnFilter.setBackgroundColor(ContextCompat.getColor(this, R.color.green_400))
            }
        }
    }

    private fun updateAdvancedFilterButtonAppearance() {
        // Example: center 12 and tipe Kelompok Baru give "Filter [12 | Kelompok Baru] ✓" on a red
        // background. With neither set, the plain label and the primary color return.
        val activeFilters = listOf(currentFilterCenter, currentFilterTipe).filter { it.isNotEmpty() }
        if (activeFilters.isNotEmpty()) {
            binding.btnAdvancedFilter.text = "Filter [${activeFilters.joinToString(" | ")}] ✓"
            binding.btnAdvancedFilter.setBackgroundColor(ContextCompat.getColor(this, R.color.red_300))
        } else {
            binding.btnAdvancedFilter.text = "Filter"
            binding.btnAdvancedFilter.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        }
        updateFilterButtonAppearance()
    }

    /**
     * Shows the saved field staff photo, or the bundled logo when there is none.
     */
    private fun poto_profil2() {
        // getDir gives the app-private directory for the name imageDir and creates it if needed.
        val directory = ContextWrapper(applicationContext).getDir("imageDir", Context.MODE_PRIVATE)
        val mypath = File(directory, "profil_staff_lapang" + ".jpg")
        if (mypath.exists()) {
            // If the file exists but cannot be decoded, decodeFile returns null and the view is
            // cleared, with no fallback to the logo.
            binding.logob.setImageBitmap(BitmapFactory.decodeFile(mypath.absolutePath))
        } else {
            binding.logob.setImageURI(Uri.parse("android.resource://com.ixvonex.co.id.mdisujikelayakan/drawable/logo"))
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar up arrow through the same Home navigation as the back key.
        onBackPressed()
        return true
    }

    /**
     * Back always opens HomeMainActivity and finishes this screen, as ListAnggotaPengajuan does.
     */
    override fun onBackPressed() {
        // The default back behavior is not called; Home is started and this screen is finished
        // instead.
        startActivity(Intent(this, HomeMainActivity::class.java))
        finish()
    }
}
