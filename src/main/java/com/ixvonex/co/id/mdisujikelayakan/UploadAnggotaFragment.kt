/*
 * onCreateView reads the staff's preferences into the companion fields, makes sure the local
 * upload log table exists, wires the three row buttons and fills the list through loadInitialData.
 * That query joins each member with today's log entry, so a later upload changes the row on the
 * next reload. An upload button opens a confirmation dialog. generateDataAnggota then reads the
 * member's rows into JSONArrays through dataTabel, builds one of the two request types and puts it
 * on a shared Volley queue. hasilUpload reads the server's JSON answer, writes the log row and
 * reloads the list with the current search text.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.google.android.material.snackbar.Snackbar
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterUploadAnggota
import com.ixvonex.co.id.mdisujikelayakan.databinding.DialogCheckAnggotaUploadBinding
import com.ixvonex.co.id.mdisujikelayakan.databinding.FragmentUploadAnggotaBinding
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListUploadAgt
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The "DATA ANGGOTA" tab of UploadData: the staff's members, each with an upload of its UK data
 * (GenerateDataAnggotaStringRequest) or, once the member is Layak, of its loan application
 * (GenerateDataAnggotaPengajuanStringRequest). A "data"=="oke" answer is logged in
 * upload_data_anggota for today, which turns the row green, as upload_data_kelompok does for groups.
 */
class UploadAnggotaFragment : Fragment() {
    private lateinit var binding: FragmentUploadAnggotaBinding
    private lateinit var preferences: SharedPreferences
    private lateinit var AdapterUploadAnggota: AdapterUploadAnggota
    /**
     * The adapter holds this same list, so loadInitialData clears and refills it in place instead
     * of replacing it.
     */
    val itemsListAnggota = ArrayList<ModelListUploadAgt>()
    private val URL_UPLOAD_ANGGOTA = "https://api.example/mdismo/syn_uk/get_data_anggota_mdisuk.php"
    private val URL_UPLOAD_PENGAJUAN = "https://api.example/mdismo/syn_uk/get_data_pengajuan_mdisuk.php"
    /**
     * Every database access here opens its own handle under this name and closes it with use.
     */
    var DB_NAME = "mdismo.db"

    /**
     * Read by the upload requests when Volley builds their bodies; filled by getPreferenceStaff.
     */
    companion object {
        lateinit var nama_st: String
        lateinit var dev_st: String
        lateinit var nik_staff_lapang: String
        lateinit var cab_staff_lapang: String
        /**
         * Created lazily from the application context in generateDataAnggota, then reused by every
         * later upload; being in the companion, it outlives any one fragment instance.
         */
        private var antrianUpload: RequestQueue? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUploadAnggotaBinding.inflate(inflater, container, false)
        preferences = requireActivity().getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)
        // Must run before loadInitialData, which reads the lateinit staff fields this sets.
        getPreferenceStaff()
        // The list query LEFT JOINs this table, so it has to exist before the first load or the
        // query fails.
        requireContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null).use { db ->
            db.execSQL("CREATE TABLE IF NOT EXISTS upload_data_anggota (tanggal TEXT, jam TEXT, cabang TEXT, officercode TEXT, kode_uk TEXT, nik TEXT, jenis TEXT, ket TEXT)")
        }
        binding.linInfoData.visibility = View.GONE
        binding.recyclerViewAnggota.layoutManager = LinearLayoutManager(requireContext())
        AdapterUploadAnggota = AdapterUploadAnggota(itemsListAnggota, binding.parentLayout)
        binding.recyclerViewAnggota.adapter = AdapterUploadAnggota
        AdapterUploadAnggota.setOnBtnUploadItemClickListener(object : AdapterUploadAnggota.OnBtnUploadItemClickListener {
            override fun onItemClick(view: View, obj: ModelListUploadAgt, position: Int) {
                // The jenis string picked here decides the request type, the server URL and the
                // log key of the upload.
                panggilDialogUpload(obj, "anggota")
            }
        })
        AdapterUploadAnggota.setOnBtnUploadPengajuanItemClickListener(object : AdapterUploadAnggota.OnBtnUploadPengajuanItemClickListener {
            override fun onItemClick(view: View, obj: ModelListUploadAgt, position: Int) {
                panggilDialogUpload(obj, "pengajuan")
            }
        })
        AdapterUploadAnggota.setOnBtnRinciItemClickListener(object : AdapterUploadAnggota.OnBtnRinciItemClickListener {
            override fun onItemClick(view: View, obj: ModelListUploadAgt, position: Int) {
                panggilDialogCheck(obj)
            }
        })
        loadInitialData("")
        binding.query.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String): Boolean {
                return false
            }

            override fun onQueryTextChange(s: String): Boolean {
                // Each keystroke re-reads the database and filters again; returning false leaves
                // the SearchView's default handling in place.
                loadInitialData(s)
                return false
            }
        })
        return binding.root
    }

    /**
     * The staff's members (blank branch or NIK adds no filter), searched in memory. checkupload is
     * today's log entry for the upload the row offers: the loan application when Layak, else the
     * UK data.
     */
    fun loadInitialData(queryText: String = "") {
        // The constant true condition lets each optional filter be appended with AND, whether or
        // not another came first.
        var where = " where 1=1 "
        // The date binds the first placeholder, b.tanggal in the JOIN, and the filters follow in
        // the order appended; with both set, args is [today, branch, staff NIK].
        val args = arrayListOf(getCurrentDate())
        if (cab_staff_lapang.isNotBlank()) {
            where += " AND a.cabang=?"
            args.add(cab_staff_lapang)
        }
        if (nik_staff_lapang.isNotBlank()) {
            where += " AND a.usr_crt=?"
            args.add(nik_staff_lapang)
        }
        requireContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null).use { db ->
            val cursor = db.rawQuery(
                "SELECT a.kode_uk, a.cabang, a.tipe, a.nama, a.nik, a.status_uji, a.no_center, a.kelompok, COALESCE(b.ket, '0') AS checkupload," +
                        " (SELECT p.id FROM uk_pengajuan p WHERE p.kode_uk = a.kode_uk AND p.nik = a.nik ORDER BY p.tgl DESC LIMIT 1) AS id_pengajuan" +
                        " FROM uk_anggota a LEFT JOIN upload_data_anggota b ON b.kode_uk = a.kode_uk AND b.cabang = a.cabang AND b.tanggal = ?" +
                        " AND b.jenis = (CASE WHEN a.status_uji = '2' THEN 'pengajuan' ELSE 'anggota' END)" +
                        " $where ORDER BY a.no_center, a.kelompok, a.nama ASC",
                args.toTypedArray()
            )
            // The count is of SQL rows before the search filter, so a search with no hits leaves
            // this info panel hidden.
            binding.linInfoData.visibility = if (cursor.count == 0) View.VISIBLE else View.GONE
            itemsListAnggota.clear()
            while (cursor.moveToNext()) {
                // Column 5 is status_uji; any value other than "2" or "0", null included, shows as
                // waiting for the manager.
                val status_layak = when (cursor.getString(5)) {
                    "2" -> "Layak"
                    "0" -> "Tidak Layak"
                    else -> "Menunggu Approve Manager"
                }
                // Column 9 is null when uk_pengajuan has no row for this UK code and NIK.
                val id_pengajuan = cursor.getString(9)
                val item = ModelListUploadAgt(
                    cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4),
                    status_layak,
                    "Center " + cursor.getString(6) + " / Kelompok " + cursor.getString(7),
                    cursor.getString(8),
                    if (id_pengajuan == null) "Belum ada pengajuan" else "Pengajuan : $id_pengajuan"
                )
                // A case-insensitive substring match on any of four fields keeps the row; a null
                // field never matches. Example: "ani" keeps a member named "Siti Rohani".
                if (queryText.isEmpty() || listOf(item.nama, item.nik, item.kode_uk, item.centerinfo)
                        .any { it?.lowercase()?.contains(queryText.lowercase()) == true }
                ) {
                    itemsListAnggota.add(item)
                }
            }
            cursor.close()
        }
        // The whole list may have changed, so the adapter is told to redraw all of it.
        AdapterUploadAnggota.notifyDataSetChanged()
    }

    private fun panggilDialogUpload(obj: ModelListUploadAgt, jenis: String) {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_konfirmasi_sinkron)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.findViewById<TextView>(R.id.tvTitle).text = "Halo $nama_st"
        dialog.findViewById<TextView>(R.id.tvMessage).text =
            if (jenis == "pengajuan") "Yakin ingin mengupload pengajuan anggota ${obj.nama} ?" else "Yakin ingin mengupload data anggota ${obj.nama} ?"
        val btnOk = dialog.findViewById<Button>(R.id.btnOk)
        btnOk.text = "Lanjut Upload"
        dialog.findViewById<Button>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
        // The dialog is closed before the upload starts; cancelling only closes it, and nothing is
        // sent.
        btnOk.setOnClickListener {
            dialog.dismiss()
            generateDataAnggota(obj, jenis)
        }
        dialog.show()
    }

    /**
     * Rincian: the member's UK data checks, each as UploadKelompokFragment.checkDataUjiKelayakan
     * gives it, marked ic_check_circle when it is not "0", else gagal.
     */
    private fun panggilDialogCheck(obj: ModelListUploadAgt) {
        val dialog = Dialog(requireContext())
        val check = DialogCheckAnggotaUploadBinding.inflate(layoutInflater)
        dialog.setContentView(check.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        check.namaAnggota.text = obj.nama
        // The group tab, created with this one, has read the staff's branch that the helpers use.
        val kelompok = UploadKelompokFragment()
        // Each Triple pairs the check key, its label and the text and icon views it fills; forEach
        // destructures it.
        listOf(
            Triple("fotoanggota", "Foto Anggota", check.infoFotoAnggota to check.jmlCheckValidFoto),
            Triple("fotoanggotaktp", "Foto KTP", check.infoFotoKtp to check.jmlCheckValidFotoktp),
            Triple("ttd", "Tanda Tangan", check.infoTtdAgt to check.jmlCheckValidTtdagt),
            Triple("keluarga", "Data Keluarga", check.jmlDataAnggotaKeluarga to check.jmlCheckValidKeluarga),
            Triple("indexrumah", "Index Rumah", check.jmlScoreIndexRumah to check.jmlCheckValidIdxrumah),
            Triple("pendapatanbersih", "Pendapatan", check.jmlPendapatanBersih to check.jmlCheckValidPendapatanBersih),
            Triple("pengeluaranbersih", "Pengeluaran", check.jmlPengeluaran to check.jmlCheckValidPengeluaranbersih),
            Triple("ppientry", "PPI", check.infoPpiEntry to check.jmlCheckValidPpiEntry),
            Triple("produkbiaya", "Produk Biaya", check.infoProdukPembiayaan to check.jmlCheckValidProdukbiaya),
            Triple("rencanabiaya", "Rencana Biaya", check.infoRencanaBiaya to check.jmlCheckValidRencanabiaya)
        ).forEach { (jenis, judul, tampil) ->
            val nilai = kelompok.checkDataUjiKelayakan(jenis, obj.kode_uk.toString(), requireContext())
            tampil.first.text = "$judul : $nilai"
            // Only the exact string "0" counts as failure; any other value, empty included, gets
            // the check icon.
            tampil.second.setImageResource(if (nilai == "0") R.drawable.gagal else R.drawable.ic_check_circle)
        }
        check.btClose.setOnClickListener { dialog.dismiss() }
        check.btnOke.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Every row of the member in one table, as {column: text} objects; NULL is sent as "" and a
     * BLOB as Base64. A query that throws only leaves its array empty, as for the groups.
     */
    private fun dataTabel(db: SQLiteDatabase, sql: String, args: Array<String>): JSONArray {
        val data = JSONArray()
        try {
            // use closes the cursor even when a row throws midway, and the rows already read stay
            // in the array.
            db.rawQuery(sql, args).use { cursor ->
                while (cursor.moveToNext()) {
                    val row = JSONObject()
                    for (i in 0 until cursor.columnCount) {
                        row.put(
                            cursor.getColumnName(i),
                            if (cursor.getType(i) == Cursor.FIELD_TYPE_BLOB) Base64.encodeToString(cursor.getBlob(i), Base64.NO_WRAP) else cursor.getString(i) ?: ""
                        )
                    }
                    data.put(row)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data
    }

    private fun generateDataAnggota(obj: ModelListUploadAgt, jenis: String) {
        // The request classes take the NIK and UK code in Ref holders, read when the body is
        // built.
        val nik = Ref.ObjectRef<String?>()
        nik.element = obj.nik
        val kodeUk = Ref.ObjectRef<String?>()
        kodeUk.element = obj.kode_uk
        // One single-element argument array, the UK code, is shared by the eight per-table
        // queries.
        val kode = arrayOf(obj.kode_uk.toString())
        // The loading dialog cannot be cancelled, so it stays up until the success or error
        // listener dismisses it.
        val dialog = dialogLoading()
        // If the fragment is no longer attached when the answer arrives, only the dialog is
        // closed, because hasilUpload needs the context and the binding.
        val listener = Response.Listener<String?> { response -> if (isAdded) hasilUpload(response, obj, jenis, dialog) else dialog.dismiss() }
        val errorListener = Response.ErrorListener {
            if (isAdded) snackBarIcon("Upload Gagal, cek koneksi anda", false)
            dialog.dismiss()
        }
        // All JSONArrays are built inside the use block, so the handle can close before the
        // request is sent; the body holds the data as it was at the time of the tap.
        val request = requireContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null).use { db ->
            if (jenis == "pengajuan") {
                GenerateDataAnggotaPengajuanStringRequest(
                    nik, kodeUk,
                    dataTabel(db, "SELECT * FROM uk_pengajuan WHERE kode_uk=? AND nik=?", arrayOf(obj.kode_uk.toString(), obj.nik.toString())),
                    URL_UPLOAD_PENGAJUAN, listener, errorListener
                )
            } else {
                GenerateDataAnggotaStringRequest(
                    nik, kodeUk,
                    dataTabel(db, "SELECT * FROM uk_anggota WHERE kode_uk=?", kode),
                    dataTabel(db, "SELECT * FROM uk_anggota_keluarga WHERE kode_uk=?", kode),
                    dataTabel(db, "SELECT * FROM uk_dtl_index_rumah WHERE kode_uk=?", kode),
                    dataTabel(db, "SELECT * FROM uk_pendapatan WHERE kode_uk=?", kode),
                    dataTabel(db, "SELECT * FROM uk_fotoktpttd_anggota WHERE kode_uk=?", kode),
                    dataTabel(db, "SELECT * FROM uk_rencana_biaya WHERE kode_uk=?", kode),
                    dataTabel(db, "SELECT * FROM uk_productsavingbranch WHERE kode_uk=?", kode),
                    dataTabel(db, "SELECT * FROM uk_ppi_anggota WHERE kode_uk=?", kode),
                    URL_UPLOAD_ANGGOTA, listener, errorListener
                )
            }
        }
        // The first upload creates the queue from the application context, so it does not hold
        // this fragment's activity.
        val antrian = antrianUpload ?: Volley.newRequestQueue(requireContext().applicationContext).also { antrianUpload = it }
        antrian.add(request)
    }

    /**
     * The answer carries data, ket, ketdata and gada. "oke" logs today's upload of this member
     * (ket 'upload', then 'sudahupload' on a repeat) and reloads the list.
     */
    private fun hasilUpload(response: String?, obj: ModelListUploadAgt, jenis: String, dialog: AlertDialog) {
        // Dismissed first, so the loading dialog closes on every outcome, parse failure included.
        dialog.dismiss()
        val judul = if (jenis == "pengajuan") "Pengajuan Anggota " else "Data Anggota "
        try {
            // A null response becomes the text "null", which is not a JSON object; that, and any
            // missing key, lands in the catch below.
            val res = JSONObject(response.toString())
            // ketdata and gada are read before data is checked, so an answer that lacks either
            // fails here even when the upload itself was refused.
            var ketdata = res.getString("ketdata")
            // Any other text gets the gada value appended: ketdata "X" with gada "Y" shows "X di
            // :Y".
            if (ketdata != "Data lengkap") {
                ketdata += " di :" + res.getString("gada")
            }
            if (res.getString("data") != "oke") {
                snackBarIcon("Gagal upload " + judul + obj.nama + "\nKetika upload : " + res.getString("ket"), false)
                return
            }
            snackBarIcon("Upload " + judul + obj.nama + " Berhasil\n" + ketdata, true)
            // Date and time are taken when the answer arrives, not when the button was tapped.
            val tgl = getCurrentDate()
            val jam = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
            requireContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null).use { db ->
                val kunci = arrayOf(tgl, obj.cabang.toString(), nik_staff_lapang, obj.kode_uk.toString(), jenis)
                val ada = db.rawQuery(
                    "select count(*) from upload_data_anggota where tanggal=? and cabang=? and officercode=? and kode_uk=? and jenis=?", kunci
                ).use { c -> c.moveToFirst() && c.getInt(0) > 0 }
                if (ada) {
                    db.execSQL(
                        "update upload_data_anggota set jam=?, ket='sudahupload' where tanggal=? and cabang=? and officercode=? and kode_uk=? and jenis=?",
                        arrayOf(jam) + kunci
                    )
                } else {
                    // The member's NIK is stored, but it is not part of the key used to find an
                    // existing row.
                    db.execSQL(
                        "insert into upload_data_anggota (tanggal, jam, cabang, officercode, kode_uk, nik, jenis, ket) values (?, ?, ?, ?, ?, ?, ?, 'upload')",
                        arrayOf(tgl, jam, obj.cabang.toString(), nik_staff_lapang, obj.kode_uk.toString(), obj.nik.toString(), jenis)
                    )
                }
            }
            // Reloads with the current search text, so the filter stays applied while the row
            // picks up its new log entry.
            loadInitialData(binding.query.query.toString())
        } catch (e: JSONException) {
            snackBarIcon("Gagal upload " + judul + obj.nama, false)
        }
    }

    private fun dialogLoading(): AlertDialog {
        val dialogView = layoutInflater.inflate(R.layout.dialog_loading_upload, null)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogView).setCancelable(false).create()
        // The transparent window lets only the inflated layout show around the spinner.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        return dialog
    }

    /**
     * yyyy-MM-dd, the form upload_data_anggota.tanggal is written and compared in.
     */
    fun getCurrentDate(): String {
        // Uses the default locale's digits; the same call builds every tanggal written and
        // compared here.
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    }

    /**
     * The snackbar_icon_text view on a cleared snackbar: green with ic_done, or red with the
     * cancel icon.
     */
    private fun snackBarIcon(text_mess: String, sukses: Boolean) {
        // The snackbar text is empty and its background transparent, so only the custom view added
        // at index 0 shows.
        val snackbar = Snackbar.make(binding.parentLayout, "", Snackbar.LENGTH_SHORT)
        val snackView = layoutInflater.inflate(R.layout.snackbar_icon_text, null)
        snackbar.view.setBackgroundColor(Color.TRANSPARENT)
        val snackBarLayout = snackbar.view as Snackbar.SnackbarLayout
        // Zero padding lets the custom view's colour fill the whole snackbar.
        snackBarLayout.setPadding(0, 0, 0, 0)
        snackView.findViewById<TextView>(R.id.pesan_snackbar).text = text_mess
        snackView.findViewById<ImageView>(R.id.icon_snackbar)
            .setImageResource(if (sukses) R.drawable.ic_done else com.pchmn.materialchips.R.drawable.ic_cancel_white_24dp)
        snackView.findViewById<LinearLayout>(R.id.parent_view_snackbar)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), if (sukses) R.color.green_500 else R.color.red_500))
        snackBarLayout.addView(snackView, 0)
        snackbar.show()
    }

    private fun getPreferenceStaff() {
        // The defaults are "", so a missing key yields a blank value instead of null and the !!
        // cannot throw; a blank branch or NIK then drops that filter in loadInitialData.
        nama_st = preferences.getString("nama", "")!!
        dev_st = preferences.getString("devid", "")!!
        nik_staff_lapang = preferences.getString("nik_staff_lapang", "")!!
        cab_staff_lapang = preferences.getString("kode_cab_staff_lapang", "")!!
    }
}
