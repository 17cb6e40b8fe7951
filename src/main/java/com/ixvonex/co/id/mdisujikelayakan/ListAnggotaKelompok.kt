/*
 * Lists, searches and pages the field staff's LWK groups from the local SQLite table
 * uk_lwk_anggota, and hands a chosen group to one of two forms. onCreate reads the staff identity
 * from SharedPreferences first, because load_kelompok filters by those fields. It then wires the
 * adapter, the search box and the load-more button to load_kelompok. load_kelompok fills the
 * single itemsList shared with the adapter, starting it again at offset 0 and appending later
 * pages. A tap goes through pilihForm, which picks the target screen, and putExtrasKelompok, which
 * copies the row plus its note and audit columns into the Intent.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterAnggotaKelompok
import com.ixvonex.co.id.mdisujikelayakan.databinding.ActivityListAnggotaKelompokBinding
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListKelompok
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools

/**
 * The field staff's LWK groups (uk_lwk_anggota of the synced staff), searched and paged from the
 * local database. A group opens the LWK form, or the move form (member move, or CAPRES once the
 * group is in UPK).
 */
class ListAnggotaKelompok : AppCompatActivity() {
    private lateinit var binding: ActivityListAnggotaKelompokBinding
    private lateinit var preferences: SharedPreferences
    private lateinit var AdapterAnggotaKelompok: AdapterAnggotaKelompok
    /**
     * The adapter created in onCreate holds this same list; load_kelompok changes it in place and
     * then notifies the adapter, so it must never be replaced by a new list.
     */
    val itemsList = ArrayList<ModelListKelompok>()
    var DB_NAME = "mdismo.db"
    /**
     * Page size: it is bound as the query's LIMIT and is also the row count that decides whether
     * the load-more button shows.
     */
    var LIMIT = 20
    /**
     * Offset of the last page loaded. The search listener resets it to 0 and the load-more button
     * adds LIMIT, so with the default size pages start at 0, 20, 40 and so on.
     */
    var currentOffset = 0
    /**
     * Kept so that load-more pages use the same search text as the first page.
     */
    var currentQuery = ""

    /**
     * Filled by getPrefenceStaff; an empty value removes the matching filter in load_kelompok.
     */
    private var nama_staff_lapang = ""
    private var nik_staff_lapang = ""
    private var cab_staff_lapang = ""
    private var nama_cab_staff_lapang = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListAnggotaKelompokBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)
        // Must run before the first load_kelompok call, which reads the branch code and NIK as
        // filters.
        getPrefenceStaff()
        initToolbar()
        binding.namaStaff.text = nama_staff_lapang
        binding.nikStaff.text = nik_staff_lapang
        binding.cabStaff.text = "$cab_staff_lapang - $nama_cab_staff_lapang"

        // The adapter shows the rows only after load_kelompok calls notifyDataSetChanged.
        AdapterAnggotaKelompok = AdapterAnggotaKelompok(itemsList)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = AdapterAnggotaKelompok
        AdapterAnggotaKelompok.setOnItemClickListener(object : AdapterAnggotaKelompok.OnItemClickListener {
            override fun onItemClick(view: View?, obj: ModelListKelompok?, position: Int) {
                if (obj != null) {
                    // Taps that deliver a null model do nothing.
                    pilihForm(obj)
                }
            }
        })
        binding.query.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Submitting adds nothing, because onQueryTextChange has already loaded the list
                // for the current text.
                return false
            }

            // Every change reloads the first page with the new text.
            override fun onQueryTextChange(query: String): Boolean {
                currentQuery = query
                currentOffset = 0
                load_kelompok(currentOffset, LIMIT, currentQuery)
                return false
            }
        })
        binding.loadMoreButton.setOnClickListener {
            // The list is not reset here: an offset above 0 makes load_kelompok append the next
            // page.
            currentOffset += LIMIT
            load_kelompok(currentOffset, LIMIT, currentQuery)
        }
        binding.btnTambahKelompok.setOnClickListener { clickAction(it) }
        binding.logob.setOnClickListener { clickAction(it) }
        // First page with an empty query, which gives up to LIMIT of the staff's groups.
        load_kelompok(currentOffset, LIMIT, currentQuery)
    }

    /**
     * One page of the staff's groups. A blank branch or NIK adds no filter, as in the upload tab.
     * Offset 0 starts the list again; later pages are appended.
     */
    private fun load_kelompok(offset: Int, limit: Int, query: String) {
        binding.loadingProgressBar.visibility = View.VISIBLE
        // Starts with a condition that is always true, so each filter can be appended with AND;
        // args grows in the same order as the placeholders.
        var where = " where 1=1 "
        val args = ArrayList<String>()
        if (cab_staff_lapang.isNotBlank()) {
            where += " AND a.cabang=?"
            args.add(cab_staff_lapang)
        }
        if (nik_staff_lapang.isNotBlank()) {
            where += " AND a.user_create=?"
            args.add(nik_staff_lapang)
        }
        val database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        // The total uses only the branch and NIK filters, because the search clause is added
        // afterwards; the count shown does not shrink while searching.
        val total = database_mdismo.rawQuery("SELECT COUNT(*) FROM uk_lwk_anggota a $where", args.toTypedArray())
        if (total.moveToFirst()) {
            binding.totKelompokTv.text = total.getInt(0).toString()
        }
        total.close()
        // The same text is bound five times, once for each LIKE column, wrapped in % so it matches
        // anywhere in the value; blank text adds no clause.
        if (query.isNotBlank()) {
            where += " AND (a.no_center LIKE ? OR a.nama_center LIKE ? OR a.no_kelompok LIKE ? OR a.nama_kelompok LIKE ? OR a.tempat LIKE ?)"
            repeat(5) { args.add("%$query%") }
        }
        // LIMIT and OFFSET are the last two placeholders, so they must be added after every filter
        // argument.
        args.add(limit.toString())
        args.add(offset.toString())
        val cursor = database_mdismo.rawQuery(
            "SELECT a.kode_uk_lwk, a.no_trx_lwk, a.tgl_input, a.cabang, a.no_center, a.nama_center, a.no_kelompok, a.nama_kelompok," +
                    " a.tempat, a.waktu, a.ketua_center, a.wakil_ketua_center, a.ketua_kelompok, a.wakil_ketua_kelompok, a.petugas," +
                    " a.ttd_petugas, a.kategori_lwk, a.penerima_kedua," +
                    " (SELECT COUNT(DISTINCT b.nik) FROM uk_lwk_anggota_dtl b WHERE b.kode_uk_lwk = a.kode_uk_lwk) AS total_anggota," +
                    " a.longitude, a.latitude, a.status, a.pencairan" +
                    " FROM uk_lwk_anggota a $where ORDER BY a.no_center, a.no_kelompok ASC LIMIT ? OFFSET ?",
            args.toTypedArray()
        )
        // Clearing only on the first page makes load-more append, while a new search text arrives
        // with offset 0 and so replaces the list.
        if (offset == 0) {
            itemsList.clear()
        }
        while (cursor.moveToNext()) {
            // Number and name are kept apart and are also joined for the first constructor
            // argument; for example "05" and "MAWAR" give "05 - MAWAR".
            val no_kelompok = cursor.getString(6) ?: ""
            val nama_kelompok = cursor.getString(7) ?: ""
            // Same labels as the upload tab; the LWK forms compare these texts.
            val status = when (cursor.getString(21)) {
                "0" -> "PROSES LWK"
                "1" -> "PROSES UPK"
                "2" -> "PROSES LWK & UPK sudah dilakukan"
                "3" -> "GAGAL LWK"
                else -> "HAPUS LWK"
            }
            // Arguments follow the SELECT column order, except the joined text and the status
            // label, which stands in for raw column 21. Any status code other than 0 to 3, null
            // included, became "HAPUS LWK" above. Leaders go through kodeNama, and the member
            // count becomes text such as "12 Orang".
            itemsList.add(
                ModelListKelompok(
                    "$no_kelompok - $nama_kelompok",
                    cursor.getString(0) ?: "",
                    cursor.getString(1) ?: "",
                    cursor.getString(2) ?: "",
                    cursor.getString(3) ?: "",
                    cursor.getString(4) ?: "",
                    cursor.getString(5) ?: "",
                    no_kelompok,
                    nama_kelompok,
                    cursor.getString(8) ?: "",
                    cursor.getString(9) ?: "",
                    kodeNama(cursor.getString(10)),
                    kodeNama(cursor.getString(11)),
                    cursor.getString(12) ?: "",
                    cursor.getString(13) ?: "",
                    cursor.getString(14) ?: "",
                    cursor.getString(15) ?: "",
                    cursor.getString(16) ?: "",
                    cursor.getString(17) ?: "",
                    cursor.getInt(18).toString() + " Orang",
                    cursor.getString(19) ?: "",
                    cursor.getString(20) ?: "",
                    status,
                    cursor.getString(22) ?: ""
                )
            )
        }
        // A full page means there may be more.
        binding.loadMoreButton.visibility = if (cursor.count == limit) View.VISIBLE else View.GONE
        // Cursor and database are closed on every call; each page opens its own connection.
        cursor.close()
        database_mdismo.close()
        AdapterAnggotaKelompok.notifyDataSetChanged()
        // The empty-state view and its animation show only when nothing at all has been loaded,
        // not when a later page comes back empty.
        binding.linInfoData.visibility = if (itemsList.isEmpty()) View.VISIBLE else View.GONE
        binding.lottieView.visibility = binding.linInfoData.visibility
        binding.loadingProgressBar.visibility = View.GONE
    }

    /**
     * Leaders are stored as "nik^nama^kode"; the LWK forms show the name from "kode | nama".
     * Any other text is passed on as it is.
     */
    private fun kodeNama(value: String?): String {
        // For example "A^B^C" splits into three parts and gives "A | B"; a value with no caret is
        // returned as it is, and null becomes "".
        val parts = (value ?: "").split("^")
        return if (parts.size >= 2) parts[0].trim() + " | " + parts[1].trim() else value ?: ""
    }

    /**
     * The LWK form, or the move form: a member move while the group is in LWK, the CAPRES
     * application once it is in UPK (the move form's rows show the matching button).
     */
    private fun pilihForm(obj: ModelListKelompok) {
        // Compares the exact labels produced in load_kelompok, so those two texts decide whether
        // the second choice is the CAPRES application or a member move.
        val upk = obj.status == "PROSES UPK" || obj.status == "PROSES LWK & UPK sudah dilakukan"
        val pilihan = arrayOf("Form Latihan Wajib Kelompok", if (upk) "Pengajuan CAPRES Anggota" else "Pindah Anggota Kelompok")
        AlertDialog.Builder(this)
            .setTitle(obj.label)
            .setItems(pilihan) { _, which ->
                val i = if (which == 0) {
                    Intent(this, FormLatihanWajibKelompok::class.java)
                } else {
                    Intent(this, FormMoveLatihanWajibKelompok::class.java)
                        .putExtra("tipe_pengisian_dtl", if (upk) "CAPRES" else "PINDAH")
                }
                putExtrasKelompok(i, obj)
                startActivity(i)
                // This list is finished after either choice, so leaving the form does not return
                // here.
                finish()
            }
            .show()
    }

    /**
     * Copies the row into extras under "_dtl" keys and then adds the columns the row model lacks;
     * the Intent must be started only after this returns.
     */
    private fun putExtrasKelompok(i: Intent, obj: ModelListKelompok) {
        i.putExtra("kode_uk_lwk_dtl", obj.kode_uk_trx_lwk)
        i.putExtra("no_trx_lwk_dtl", obj.no_trx_lwk)
        i.putExtra("tgl_input_dtl", obj.tgl_input)
        i.putExtra("cabang_info_dtl", obj.cabang)
        i.putExtra("no_center_dtl", obj.no_center)
        i.putExtra("nama_center_dtl", obj.nama_center)
        i.putExtra("no_kelompok_dtl", obj.no_kelompok)
        i.putExtra("nama_kelompok_dtl", obj.nama_kelompok)
        i.putExtra("tempat_dtl", obj.tempat)
        i.putExtra("waktu_dtl", obj.waktu)
        i.putExtra("kategori_lwk_dtl", obj.kategori_lwk)
        i.putExtra("ketua_center_dtl", obj.ketua_center)
        i.putExtra("wakil_ketua_center_dtl", obj.wakil_ketua_center)
        i.putExtra("ketua_kelompok_dtl", obj.ketua_kelompok)
        i.putExtra("petugas_dtl", obj.petugas)
        i.putExtra("ttd_petugas_dtl", obj.ttd_petugas)
        i.putExtra("penerima_kedua_dtl", obj.penerima_kedua)
        i.putExtra("total_anggota_dtl", obj.total_anggota_per_kelompok)
        i.putExtra("longitude_dtl", obj.longitude)
        i.putExtra("latitude_dtl", obj.latitude)
        i.putExtra("status_dtl", obj.status)
        i.putExtra("pencairan_dtl", obj.pencairan)
        // The row model has no note or audit columns; they are read from the group's row.
        val database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        // Null keys are bound as empty strings, because Android's rawQuery rejects null bind
        // arguments.
        val cursor = database_mdismo.rawQuery(
            "SELECT catatan, user_create, date_create, user_modified, date_modified FROM uk_lwk_anggota WHERE kode_uk_lwk=? AND no_trx_lwk=? AND cabang=?",
            arrayOf(obj.kode_uk_trx_lwk ?: "", obj.no_trx_lwk ?: "", obj.cabang ?: "")
        )
        // Only the first matching row is used; if no row matches, the five extras are left out
        // entirely rather than put as empty strings.
        if (cursor.moveToFirst()) {
            i.putExtra("catatan_dtl", cursor.getString(0) ?: "")
            i.putExtra("user_create_dtl", cursor.getString(1) ?: "")
            i.putExtra("date_create_dtl", cursor.getString(2) ?: "")
            i.putExtra("user_modified_dtl", cursor.getString(3) ?: "")
            i.putExtra("date_modified_dtl", cursor.getString(4) ?: "")
        }
        cursor.close()
        database_mdismo.close()
    }

    private fun getPrefenceStaff() {
        // The key names differ from the field names: "cab_staff_lapang" holds the branch name and
        // "kode_cab_staff_lapang" the branch code.
        nama_staff_lapang = preferences.getString("nama_staff_lapang", "")!!
        nik_staff_lapang = preferences.getString("nik_staff_lapang", "")!!
        nama_cab_staff_lapang = preferences.getString("cab_staff_lapang", "")!!
        cab_staff_lapang = preferences.getString("kode_cab_staff_lapang", "")!!
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbarlistanggota)
        supportActionBar?.title = "Kelompok LWK"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        Tools.setSystemBarColor(this)
    }

    fun clickAction(view: View) {
        // Any other view id does nothing.
        when (view.id) {
            R.id.btn_tambah_kelompok -> startActivity(Intent(this, FormTambahKelompok::class.java))
            R.id.logob -> startActivity(Intent(this, HomeMainActivity::class.java))
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up in the toolbar takes the same path as Back.
        onBackPressed()
        return true
    }

    /**
     * Back always opens HomeMainActivity and finishes this screen.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, HomeMainActivity::class.java))
        finish()
    }
}
