/*
 * Runs a list of download steps one after another, each pulling one table's rows from the server
 * into the local SQLite database. onCreate builds the step list, cut to three steps for a branch
 * sync, sets up a RecyclerView that shows each step's status, and calls jalankan. jalankan queues
 * the step at posisi; its success handler saves the rows through simpan, advances posisi and calls
 * jalankan again, while a failure leaves posisi in place for the retry button. After the last
 * step, selesai records the synced staff or branch in SharedPreferences and shows the button to
 * the home screen.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ixvonex.co.id.mdisujikelayakan.databinding.ActivityLoadingSinkronBinding
import com.ixvonex.co.id.mdisujikelayakan.databinding.FutureRowInfoBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * Downloads the data of one field staff (or, for "sinkron_cabang", the officer list of a branch)
 * step by step: each Sinkron*Request is sent from the success of the previous one, its answer
 * {"data":[{...}]} replaces the rows of the local table, and a failed step is sent again by
 * "ulang".
 */
class loading_sinkron : AppCompatActivity() {
    /**
     * Read by the Sinkron*Request classes when Volley builds each body, so they are assigned in
     * onCreate before the first request is queued.
     */
    companion object {
        /**
         * As companion fields these are shared by every instance of the activity, so each request
         * reads the values set by the most recent onCreate.
         */
        lateinit var kode_cabang: String
        lateinit var nik: String
        lateinit var kode: String
    }

    /**
     * One step: hapus is the WHERE of the local rows the answer replaces ("" = the whole table,
     * null = nothing, the rows were already cleared by an earlier step of the same table).
     */
    private class Langkah(
        val judul: String,
        val url: String,
        val tabel: String,
        val hapus: String?,
        val args: Array<String>,
        val request: (String, Response.Listener<String>, Response.ErrorListener) -> StringRequest
    ) {
        /**
         * ket and ikon are the step's status text and icon drawn by the list. Only tandai changes
         * them, and it also refreshes that row.
         */
        var ket = "menunggu"
        var ikon = R.drawable.ic_sync
    }

    private val DB_NAME = "mdismo.db"
    private val URL_SINKRON = "https://app.example/mdismo/syn_uk/sinkron/"
    private lateinit var binding: ActivityLoadingSinkronBinding
    private lateinit var preferences: SharedPreferences
    private lateinit var database_mdismo: SQLiteDatabase
    private lateinit var requestQueue: RequestQueue
    private lateinit var langkah: List<Langkah>
    private lateinit var nama: String
    private lateinit var cabang: String
    /**
     * Only the exact value "sinkron_cabang" switches to a branch sync; an empty or missing extra
     * means a staff sync.
     */
    private var tipe_sinkron_cabang = ""
    /**
     * Index of the step being sent. It only moves forward after a step's rows are saved, so a
     * retry resends the step that failed.
     */
    private var posisi = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoadingSinkronBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The same preferences file that selesai writes the sync result into.
        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)
        // A missing extra becomes "", so the lateinit companion fields are always initialised
        // before any request reads them.
        kode = intent.getStringExtra("kode") ?: ""
        nik = intent.getStringExtra("nik") ?: ""
        nama = intent.getStringExtra("nama") ?: ""
        kode_cabang = intent.getStringExtra("kode_cabang") ?: ""
        cabang = intent.getStringExtra("cabang") ?: ""
        tipe_sinkron_cabang = intent.getStringExtra("tipe_sinkron_cabang") ?: ""
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "Sinkron Data"
        binding.namaStaff.text = nama
        binding.nikStaff.text = nik
        binding.cabStaff.text = "$kode_cabang - $cabang"

        // Argument arrays for the WHERE clauses below; each array's length matches the number of ?
        // in the clauses it is paired with.
        val cab = arrayOf(kode_cabang)
        val cab_nik = arrayOf(kode_cabang, nik)
        val semua = arrayOf<String>()
        // Matches rows of members created by this staff in this branch, plus rows whose kode_uk
        // matches no member at all. The IS NOT NULL is needed because in SQL, NOT IN against a
        // list containing NULL never matches.
        val anggota_staff = "kode_uk IN (SELECT kode_uk FROM uk_anggota WHERE cabang=? AND usr_crt=?) OR kode_uk NOT IN (SELECT kode_uk FROM uk_anggota WHERE kode_uk IS NOT NULL)"
        val kelompok_staff = "kode_uk_lwk IN (SELECT kode_uk_lwk FROM uk_lwk_anggota WHERE cabang=? AND user_create=?) OR kode_uk_lwk NOT IN (SELECT kode_uk_lwk FROM uk_lwk_anggota WHERE kode_uk_lwk IS NOT NULL)"
        // Order matters. The anggota_staff and kelompok_staff deletes read uk_anggota and
        // uk_lwk_anggota as already replaced by the earlier "Data Anggota UK" and "Data Kelompok
        // LWK" steps.
        langkah = listOf(
            Langkah("Data Cabang", URL_SINKRON + "sinkron_cabang.php", "cabang", "kode=?", cab, ::SinkronCabangRequest),
            Langkah("Data Officer Cabang", URL_SINKRON + "sinkron_cabang_officer.php", "officer_all", "branchcode=?", cab, ::SinkronCabangOfficerRequest),
            Langkah("Data Pilihan Officer", URL_SINKRON + "sinkron_cabang_officer_dd.php", "officer_dd", "branchcode=?", cab, ::SinkronCabangOfficerddRequest),
            Langkah("Data Center", URL_SINKRON + "sinkron_center.php", "center", "cabang=?", cab, ::SinkronCenterRequest),
            Langkah("Data Bank", URL_SINKRON + "sinkron_bank_list.php", "bank_list", "", semua, ::SinkronBankListRequest),
            Langkah("Data Tujuan Pinjaman", URL_SINKRON + "sinkron_loanpurpose.php", "loanpurpose", "", semua, ::SinkronLoanPurposeRequest),
            Langkah("Data Produk Simpanan", URL_SINKRON + "sinkron_productsavingbranch.php", "productsavingbranch", "branchcode=?", cab, ::SinkronProductsavingBranchRequest),
            Langkah("Data Pekerjaan", URL_SINKRON + "sinkron_pekerjaan.php", "pekerjaan", "", semua, ::SinkronPekerjaanRequest),
            Langkah("Data Kondisi Rumah", URL_SINKRON + "sinkron_kondisi_rumah.php", "kondisi_rumah", "", semua, ::SinkronKondisirumahRequest),
            Langkah("Data Versi PPI", URL_SINKRON + "sinkron_ppi_version.php", "ppi_version", "", semua, ::SinkronPpiVersionRequest),
            Langkah("Data Versi Pertanyaan PPI", URL_SINKRON + "sinkron_ppi_version_question.php", "ppi_version_question", "", semua, ::SinkronPpiVersionQuestionRequest),
            Langkah("Data Pertanyaan PPI", URL_SINKRON + "sinkron_ppi_question.php", "ppi_question", "", semua, ::SinkronPpiQuestionRequest),
            Langkah("Data Poin Jawaban PPI", URL_SINKRON + "sinkron_ppi_question_poin.php", "ppi_question_poin", "", semua, ::SinkronPpiQuestionPoinRequest),
            Langkah("Data Soal Tambahan PPI", URL_SINKRON + "sinkron_ppi_soal_tambahan.php", "ppi_soal_tambahan", "", semua, ::SinkronPpiSoalTambahanRequest),
            Langkah("Data Jawaban Tambahan PPI", URL_SINKRON + "sinkron_ppi_jawaban_tambahan.php", "ppi_jawaban_tambahan", "", semua, ::SinkronPpiJawabanTambahanRequest),
            Langkah("Data Anggota UK", URL_SINKRON + "sinkron_uk_anggota.php", "uk_anggota", "cabang=? AND usr_crt=?", cab_nik, ::SinkronUkAnggotaRequest),
            Langkah("Data Keluarga Anggota", URL_SINKRON + "sinkron_uk_anggota_keluarga.php", "uk_anggota_keluarga", anggota_staff, cab_nik, ::SinkronUkAnggotaKeluargaRequest),
            Langkah("Data Index Rumah Anggota", URL_SINKRON + "sinkron_uk_anggota_index_rumah.php", "uk_dtl_index_rumah", anggota_staff, cab_nik, ::SinkronUkAnggotaIndexRumahRequest),
            Langkah("Data Pendapatan Anggota", URL_SINKRON + "sinkron_uk_anggota_pendapatan.php", "uk_pendapatan", anggota_staff, cab_nik, ::SinkronUkAnggotaPendapatanRequest),
            Langkah("Data Pengajuan Anggota", URL_SINKRON + "sinkron_uk_anggota_pengajuan.php", "uk_pengajuan", "branchcode=? AND aprv_nikof=?", cab_nik, ::SinkronUkAnggotaPengajuanRequest),
            Langkah("Data Foto Anggota", URL_SINKRON + "sinkron_uk_anggota_foto.php", "uk_fotoktpttd_anggota", anggota_staff, cab_nik, ::SinkronUkAnggotaFotoRequest),
            Langkah("Data Kelompok LWK", URL_SINKRON + "sinkron_uk_anggota_lwk.php", "uk_lwk_anggota", "cabang=? AND user_create=?", cab_nik, ::SinkronUkAnggotaLwkRequest),
            Langkah("Data Anggota LWK", URL_SINKRON + "sinkron_uk_anggota_lwk_dtl.php", "uk_lwk_anggota_dtl", kelompok_staff, cab_nik, ::SinkronUkAnggotaLwkDtlRequest),
            Langkah("Data Absen LWK", URL_SINKRON + "sinkron_uk_anggota_lwk_absen.php", "uk_lwk_anggota_absen", kelompok_staff, cab_nik, ::SinkronUkAnggotaLwkAbsenRequest),
            Langkah("Data Disiplin LWK", URL_SINKRON + "sinkron_uk_anggota_lwk_disiplin.php", "uk_lwk_anggota_disiplin", kelompok_staff, cab_nik, ::SinkronUkAnggotaLwkDisiplinRequest),
            // uk_pengajuan of this staff was cleared by "Data Pengajuan Anggota" above.
            Langkah("Data Pengajuan LWK", URL_SINKRON + "sinkron_uk_anggota_lwk_pengajuan.php", "uk_pengajuan", null, semua, ::SinkronUkAnggotaLwkPengajuanRequest)
        )
        // A branch sync only fetches the branch and its officers (the first three steps).
        if (tipe_sinkron_cabang == "sinkron_cabang") langkah = langkah.take(3)

        // Each row shows one step's icon and "judul : ket", drawn from langkah itself, so tandai
        // only has to notify the changed row.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(FutureRowInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // bind is called again on every rebind to reach the row's views, since the holder
                // keeps no binding.
                val row = FutureRowInfoBinding.bind(holder.itemView)
                row.ivIcon.setImageResource(langkah[position].ikon)
                row.tvInfoText.text = "${langkah[position].judul} : ${langkah[position].ket}"
            }

            override fun getItemCount(): Int = langkah.size
        }
        // Progress counts finished steps: after the step at posisi 4 is saved, progress becomes 5
        // of 26, or of 3 in a branch sync.
        binding.progressCabang.max = langkah.size
        binding.progressCabang.progress = 0
        binding.ulang.visibility = View.GONE
        binding.inputBtc.visibility = View.GONE
        // Retries the step at posisi, which is the failed one, because posisi is only advanced on
        // success.
        binding.ulang.setOnClickListener { jalankan() }
        // Shown only by selesai, so this leads home only after every step has finished.
        binding.inputBtc.setOnClickListener {
            startActivity(Intent(this, HomeMainActivity::class.java))
            finish()
        }
        // The queue must exist before jalankan, which queues the first step right away.
        requestQueue = Volley.newRequestQueue(this)
        jalankan()
    }

    override fun onDestroy() {
        // Cancelling every pending request keeps Volley from delivering a response to listeners
        // that touch binding after the screen is gone.
        requestQueue.cancelAll(RequestQueue.RequestFilter { true })
        requestQueue.stop()
        super.onDestroy()
    }

    /**
     * Sends the step at posisi; its success saves the rows and sends the next step, its failure
     * stops here until "ulang" sends the same step again.
     */
    private fun jalankan() {
        val l = langkah[posisi]
        binding.ulang.visibility = View.GONE
        // Example: with posisi 2 in a staff sync the text ends "(3/26)".
        binding.ket.text = "Sinkron ${l.judul} (${posisi + 1}/${langkah.size})..."
        tandai(l, "proses", R.drawable.ic_sync)
        // Each step's request class is built with its URL and these two listeners. Volley runs
        // them on the main thread, so they can update the views directly.
        requestQueue.add(l.request(l.url, Response.Listener<String> { response ->
            try {
                // A reply without a "data" array, or one that is not JSON, throws here and is
                // reported as a save failure.
                val jumlah = simpan(l, JSONObject(response).getJSONArray("data"))
                tandai(l, "$jumlah data", R.drawable.ic_check_circle)
                posisi++
                binding.progressCabang.progress = posisi
                // The next step is only queued from this callback, so the steps never overlap.
                if (posisi < langkah.size) jalankan() else selesai()
            } catch (e: Exception) {
                e.printStackTrace()
                // simpan rolls its transaction back before this runs, so the table keeps its
                // previous rows.
                gagal(l, "Data ${l.judul} tidak bisa disimpan")
            }
        }, Response.ErrorListener { error ->
            error.printStackTrace()
            gagal(l, "Gagal mengambil ${l.judul}, periksa koneksi internet")
        }))
    }

    /**
     * Replaces the step's rows in one transaction, so a failed step leaves the table as it was.
     * Only the keys that are columns of the local table are written. A KTP image comes as Base64
     * (as UploadAnggotaFragment sends it) and is stored as the image bytes the KTP screen reads.
     */
    private fun simpan(l: Langkah, data: JSONArray): Int {
        // The database is opened and closed on each call, so no connection stays open between
        // steps.
        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        database_mdismo.beginTransaction()
        try {
            // LIMIT 0 reads only the column names, not any rows; a table that does not exist
            // throws and fails the step.
            val kolom = database_mdismo.rawQuery("SELECT * FROM ${l.tabel} LIMIT 0", null).use { it.columnNames.toSet() }
            // null skips the delete, while "" becomes a null WHERE that empties the table. For
            // example, "Data Bank" with no arguments clears all of bank_list.
            if (l.hapus != null) database_mdismo.delete(l.tabel, l.hapus.ifEmpty { null }, l.args)
            for (i in 0 until data.length()) {
                val row = data.getJSONObject(i)
                val values = ContentValues()
                for (key in row.keys()) {
                    // Keys that are not columns are dropped. Non-null values are stored as their
                    // string form, and JSON null is stored as SQL NULL.
                    if (key in kolom) values.put(key, if (row.isNull(key)) null else row.getString(key))
                }
                if (l.tabel == "uk_fotoktpttd_anggota" && row.optString("jenis") == "ktp")
                    // Only ktp rows with a foto_anggota value are decoded. Text that is not Base64
                    // throws and fails the whole step.
                    values.getAsString("foto_anggota")?.let { values.put("foto_anggota", Base64.decode(it, Base64.DEFAULT)) }
                // A constraint violation throws and aborts the step, rather than skipping the row.
                database_mdismo.insertOrThrow(l.tabel, null, values)
            }
            // Only reached when every row was inserted; otherwise endTransaction rolls back the
            // delete as well.
            database_mdismo.setTransactionSuccessful()
        } finally {
            database_mdismo.endTransaction()
            database_mdismo.close()
        }
        // Equals the number of rows inserted, because any failed insert throws before this point.
        return data.length()
    }

    private fun tandai(l: Langkah, ket: String, ikon: Int) {
        l.ket = ket
        l.ikon = ikon
        // Langkah does not override equals, so indexOf finds this exact step object.
        binding.recyclerView.adapter?.notifyItemChanged(langkah.indexOf(l))
    }

    /**
     * Leaves posisi unchanged and shows the retry button that resends this step.
     */
    private fun gagal(l: Langkah, pesan: String) {
        tandai(l, "gagal", R.drawable.gagal)
        binding.ket.text = "$pesan. Tekan Ulangi untuk mencoba lagi."
        binding.ulang.visibility = View.VISIBLE
    }

    /**
     * A staff sync makes the synced staff the field staff of this device; a branch sync makes the
     * branch the one ListStaffLapangActivity lists officers of.
     */
    private fun selesai() {
        val editor = preferences.edit()
        // A branch sync records only the branch. A staff sync records the staff, their branch and
        // the day of the sync.
        if (tipe_sinkron_cabang == "sinkron_cabang") {
            editor.putString("kode_cab_sinkron", kode_cabang)
            editor.putString("nama_cab_sinkron", cabang)
        } else {
            editor.putString("nik_staff_lapang", nik)
            editor.putString("nama_staff_lapang", nama)
            editor.putString("kode_cab_staff_lapang", kode_cabang)
            editor.putString("cab_staff_lapang", cabang)
            editor.putString("tgl_sinkron", SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()))
        }
        // apply writes in the background; the values are already visible to later reads of
        // preferences.
        editor.apply()
        binding.ket.text = "Sinkron data selesai"
        binding.inputBtc.visibility = View.VISIBLE
    }
}
