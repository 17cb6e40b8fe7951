/*
 * Lists locally stored group records waiting to be uploaded, lets the user inspect a group's
 * members and posts a group to a remote endpoint. Every read and write goes to the SQLite file
 * named by DB_NAME. On each list refresh, loadInitialData queries the group table, filters the
 * rows by the search text in memory, and rebinds the adapter's row buttons to the member dialog
 * and the upload dialog. An upload runs panggilDialogUpload, then generateDataKelompok, then a
 * Volley POST; a successful reply records the upload, deletes the uploaded group rows and reloads
 * the list. The staff filters live in companion fields that getPreferenceStaff must fill before
 * any query runs.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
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
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterListAnggotaLwkUpload
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterUploadKelompok
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAnggotaLwkUpload
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListUploadKelompok
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.StringTokenizer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Fragment whose companion object holds the staff identity as static strings, so they are shared
 * by every instance and stay set after this fragment is destroyed.
 */
class UploadKelompokFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private var parent_view: View? = null
    /**
     * Anchor view for every snackbar; it is also handed to the list adapter.
     */
    private lateinit var parentLayout: View
    private var nestedSV: NestedScrollView? = null
    private lateinit var mSearchView: SearchView
    var loadingProgressBar: ProgressBar? = null
    private lateinit var linInfoData: LinearLayout
    private lateinit var recyclerView: RecyclerView
    var loadMoreButton: Button? = null
    private lateinit var preferences: SharedPreferences
    /**
     * Shared database handle that many methods reassign with a fresh openOrCreateDatabase call and
     * then close, so it never holds one long-lived connection; read it only right after assigning
     * it.
     */
    private lateinit var database_mdismo: SQLiteDatabase
    private lateinit var AdapterUploadKelompok:AdapterUploadKelompok
    private lateinit var AdapterListAnggotaLwkUpload:AdapterListAnggotaLwkUpload
    /**
     * Backing list of the group adapter. It is cleared and refilled in place because the adapter
     * keeps this same instance, so replacing the list object would leave the adapter showing stale
     * rows.
     */
    val itemsListKelompok = ArrayList<ModelListUploadKelompok>()
    /**
     * Endpoint that receives the form-encoded group upload built in generateDataKelompok.
     */
    private val URL_UPLOAD_KELOMPOK = "https://api.example/mdismo/syn_uk/get_data_kelompok_mdisuk.php"
    /**
     * Created lazily on the first upload and reused by later ones; onDestroy stops it and sets it
     * to null, so the next upload after a rebuild creates a fresh queue.
     */
    private var uploadRequestQueue: RequestQueue? = null
    private lateinit var btn_simpandatappi:Button
    var total_cari :Int=0
    var currentOffset :Int=0
    var currentOffsetCari :Int=0
    var doubleBackToExitPressedOnce = false
    /**
     * Local database file name passed to every openOrCreateDatabase call in this class.
     */
    var DB_NAME = "mdismo.db"
    var LIMIT=20
    var LIMITCARI=20
    /**
     * Backing list for the member dialog's adapter, cleared and refilled each time that dialog
     * opens.
     */
    val itemsList = ArrayList<ModelListAnggotaLwkUpload>()
    val riwayatData: MutableList<String> = ArrayList()
    /**
     * Staff values filled from SharedPreferences by getPreferenceStaff. Because they are lateinit,
     * reading any of them before that method runs throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var kode_uk_dtl: String
        lateinit var handphone_dtl: String
        lateinit var status_kawin_dtl: String
        lateinit var nama_suami_dtl: String
        lateinit var nama_ibu_kandung_dtl: String
        lateinit var nik_ktp_dtl: String
        lateinit var kelompok_dtl: String
        lateinit var center_dtl: String
        lateinit var nama_anggota_dtl: String
        lateinit var tgl_bergabung_dtl: String
        lateinit var tipe_dtl: String
        lateinit var tgl_lahir_dtl: String
        lateinit var tempat_lahir_dtl:String
        lateinit var nama_st: String
        lateinit var nik_st: String
        lateinit var jab_st: String
        lateinit var nama_cab_st: String
        lateinit var cab_st: String
        lateinit var dev_st: String
        lateinit var kode_cab_st: String
        lateinit var hp_st: String
        // The four *_staff_lapang values drive the SQL filters: a blank cab_staff_lapang or
        // nik_staff_lapang drops the cabang or user_create condition, so all branches or all users
        // are included.
        lateinit var nama_staff_lapang: String
        lateinit var nik_staff_lapang: String
        lateinit var nama_cab_staff_lapang: String
        lateinit var cab_staff_lapang: String
        lateinit var nik_st_hp: String
        // Stores both strings under the keys "param1" and "param2", which onCreate reads back.
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            UploadKelompokFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * Restores the two optional arguments; when the fragment was created without arguments, both
     * stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    /**
     * Stops any in-flight or queued upload requests before the fragment goes away; responses that
     * still arrive are handled by the isAdded checks in the listeners.
     */
    override fun onDestroy() {
        uploadRequestQueue?.stop()
        uploadRequestQueue = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_upload_kelompok, container, false)
        // Inisialisasi Shared Preferences

        preferences = requireActivity().getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)
        // This call must come before setupView, because setupView starts loadInitialData and that
        // reads cab_staff_lapang and nik_staff_lapang.
        getPreferenceStaff()
        setupView(view)
        return view
    }
    /**
     * Binds the views, attaches the group adapter, runs an unfiltered first load and reloads on
     * every search keystroke.
     */
    private fun setupView(view: View?) {
        if (view != null) {
            parentLayout = view.findViewById(R.id.parentLayout)
            loadingProgressBar = view.findViewById(R.id.loadingProgressBar)
            mSearchView = view.findViewById(R.id.query)
            nestedSV = view.findViewById(R.id.nested_content)
            linInfoData = view.findViewById(R.id.linInfoData)
        }
        // The empty-state panel starts hidden; loadInitialData shows it when the query returns no
        // rows.
        linInfoData.visibility = View.GONE
        val recyclerViewKelompok = view?.findViewById<RecyclerView>(R.id.recyclerViewKelompok)
        recyclerViewKelompok?.layoutManager = LinearLayoutManager(requireContext())
        recyclerViewKelompok?.setHasFixedSize(true)
        // The adapter gets the itemsListKelompok instance itself, so later in-place changes plus
        // notifyDataSetChanged are enough to refresh it.
        AdapterUploadKelompok = AdapterUploadKelompok(itemsListKelompok, parentLayout)
        recyclerViewKelompok?.adapter = AdapterUploadKelompok
        // Empty text means no search filter, so every row that passes the SQL filters is shown.
        loadInitialData("")
        // Submitting returns false and does nothing extra, because filtering already happened on
        // each text change.
        mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(s: String): Boolean {
                return false
            }

            // Every change re-runs the full SQL query and then filters in memory; clearing the box
            // passes an empty string, which shows all rows again.
            override fun onQueryTextChange(s: String): Boolean {
                loadInitialData(s)
                return false

            }

        })
    }
    /**
     * Rebuilds itemsListKelompok from uk_lwk_anggota joined with today's upload_data_kelompok
     * rows, keeps only rows that match queryText, and re-registers the row button listeners. The
     * database is opened inside use, so it is closed even when the block throws.
     */
    fun loadInitialData(queryText: String="") {
        requireContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null).use { db ->
            var where=" where 1=1 "
            val whereArgs = ArrayList<String>()
            // Example: branch "B01" with a blank staff NIK gives " where 1=1  AND a.cabang=?" and
            // whereArgs ["B01"]; with both set, the args become ["B01", nik].
            if (cab_staff_lapang.isNotBlank()){
                where=" where 1=1  AND a.cabang=?"
                whereArgs.add(cab_staff_lapang)
            }
            if (nik_staff_lapang.isNotBlank()){
                where=where+ " AND a.user_create=?"
                whereArgs.add(nik_staff_lapang)
            }
            // getCurrentDate always returns a non-empty string, so the date condition and its
            // argument are always added.
            var filter_tanggal_kelompok = getCurrentDate()
            // The date test sits in the LEFT JOIN's ON clause, not in WHERE, so every group row
            // stays in the result and only upload rows stamped with today's date can join to it; a
            // group with no upload today gets 0 from COALESCE.
            val selectQuery = """
                SELECT a.kode_uk_lwk, a.no_trx_lwk, a.tgl_input, a.cabang, a.no_center, a.nama_center, a.no_kelompok, a.nama_kelompok,
                    a.tempat, a.waktu, a.kategori_lwk, COALESCE(b.ket, 0) as checkupload, a.ketua_center, a.wakil_ketua_center, 
                    a.ketua_kelompok, a.petugas, a.ttd_petugas, a.catatan, a.user_create, a.date_create, a.user_modified, 
                    a.date_modified, a.penerima_kedua, a.wakil_ketua_kelompok ,a.status
                FROM uk_lwk_anggota a 
                LEFT JOIN upload_data_kelompok b 
                ON a.kode_uk_lwk = b.kode_uk_lwk AND b.no_trx_lwk = a.no_trx_lwk AND a.cabang = b.cabang 
                ${if (filter_tanggal_kelompok.length>0) """ AND b.tanggal=?""" else ""} $where 
                ORDER BY a.kode_uk_lwk, a.no_center ASC
            """.trimIndent()
            // Urutan parameter mengikuti urutan tanda tanya di dalam query
            val selectArgs = ArrayList<String>()
            if (filter_tanggal_kelompok.length>0) {
                selectArgs.add(filter_tanggal_kelompok)
            }
            // The date argument goes first because its placeholder comes before the WHERE
            // placeholders in the SQL text.
            selectArgs.addAll(whereArgs)

            try {
                // Columns are read by position, so any change to the SELECT list must be matched
                // by the getString indexes below.
                val cursor = db.rawQuery(selectQuery, selectArgs.toTypedArray())
                // The panel reflects the SQL row count before the search filter, so a search that
                // matches nothing leaves the panel hidden while the list is empty.
                if (cursor.count == 0) {
                    linInfoData.visibility = View.VISIBLE
                } else {
                    linInfoData.visibility = View.GONE
                }
                // Cleared only after the query succeeds; if rawQuery throws, the previous list
                // contents remain.
                itemsListKelompok.clear()
                while (cursor.moveToNext()) {
                    val kode_u= cursor.getString(0)
                    val no_trx_lwk= cursor.getString(1)
                    val tgl_input = cursor.getString(2)
                    val cabang = cursor.getString(3)
                    val no_center = cursor.getString(4)
                    val nama_center = cursor.getString(5)
                    val no_kelompok = cursor.getString(6)
                    val nama_kelompok = cursor.getString(7)
                    val tempat = cursor.getString(8)
                    val waktu = cursor.getString(9)
                    val kategori_lwk = cursor.getString(10)
                    val catatan = cursor.getString(11)
                    val checkupload = cursor.getString(24)
                    var status=""
                    // "0" through "3" each map to a fixed label; any other value, including null,
                    // falls through to "HAPUS LWK".
                    when(checkupload){
                        "0"->{status="PROSES LWK";}
                        "1"->{status="PROSES UPK";}
                        "2"->{status="PROSES LWK & UPK sudah dilakukan";}
                        "3"->{status="GAGAL LWK";}
                        else ->{status="HAPUS LWK";}
                    }
                    // Always true here; it is passed as is to the model for every row.
                    var isPanggil=true
                    val item = ModelListUploadKelompok(
                        kode_u,
                        no_trx_lwk,
                        tgl_input,
                        cabang,
                        no_center,
                        nama_center,
                        no_kelompok,
                        nama_kelompok,
                        tempat,
                        waktu,
                        kategori_lwk,
                        status,
                        isPanggil,
                        catatan
                    )

                    // Check if the query is provided and the item contains any matching substring
                    if (queryText.isEmpty() || listOf(
                            item.no_center,
                            item.nama_center,
                            item.no_kelompok,
                            item.nama_kelompok,
                            item.tempat
                        ).any { it?.lowercase()?.contains(queryText.lowercase()) == true }
                        ) {
                        // Add the item to the list
                        itemsListKelompok.add(item)
                    }
                }
                // notifyDataSetChanged runs once after the loop, so the adapter redraws once per
                // reload rather than once per row.
                cursor.close()
                AdapterUploadKelompok.notifyDataSetChanged()
                // Both listeners are set again on every reload, including reloads from search
                // typing and after a successful upload.
                AdapterUploadKelompok.setOnBtnRinciItemClickListener(object : AdapterUploadKelompok.OnBtnRinciItemClickListener {
                    override fun onItemClick(view: View?, obj: ModelListUploadKelompok?, position: Int) {
                        val ctx = view!!.context
                        panggilDialogAnggota(ctx,obj, view)
                    }
                })
                AdapterUploadKelompok.setOnBtnUploadItemClickListener(object : AdapterUploadKelompok.OnBtnUploadItemClickListener {
                    override fun onItemClick(view: View?, obj: ModelListUploadKelompok?, position: Int) {
                        val ctx = view!!.context
                        panggilDialogUpload(ctx,obj,view,position)
                    }
                })

                db.close()
            } catch (e: Exception) {
                // On any exception the trace is printed and the handle is closed; the list and
                // adapter keep whatever state they had before the exception.
                e.printStackTrace()
                db.close()
            }
        }
    }
    /**
     * Asks for confirmation before an upload; cancelling or tapping outside the dialog just closes
     * it, and only the OK button starts generateDataKelompok.
     */
    private fun panggilDialogUpload(context: Context, obj: ModelListUploadKelompok?, view: View, position: Int?) {
        val  dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_konfirmasi_sinkron)
        // The transparent window background lets the layout's own shape show, without the default
        // dialog frame.
        dialog!!.getWindow()!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        );
        dialog.setCancelable(true)

        val tvTitle: TextView = dialog.findViewById(R.id.tvTitle)
        val tvMessage: TextView = dialog.findViewById(R.id.tvMessage)
        val btnCancel: Button = dialog.findViewById(R.id.btnCancel)
        val btnOk: Button = dialog.findViewById(R.id.btnOk)
        tvTitle.text="Halo "+nama_st
        tvMessage.text="Yakin ingin mengupload data kelompok "+obj?.nama_kelompok+" ?"
        btnOk.text="Lanjut Upload"

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        // The confirmation dialog is dismissed before the work starts; generateDataKelompok then
        // shows its own non-cancellable loading dialog.
        btnOk.setOnClickListener {
            dialog.dismiss()
            generateDataKelompok(context,obj,view,position,dialog)
        }

        dialog.show()
    }
    /**
     * Reads four result sets for one group on the main thread: the group rows, attendance,
     * discipline and member details. It serializes each to a JSONArray with nulls turned into "",
     * closes the database, shows a loading dialog and posts all four arrays. The response handler
     * records the upload and deletes the uploaded rows.
     */
    private fun generateDataKelompok(context: Context, obj: ModelListUploadKelompok?, view: View, position: Int?,dialogInterface: DialogInterface) {
        // Assigns the shared field; the database stays open through all four queries below and is
        // closed once after the last one.
        database_mdismo =  requireContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        var where= ""
        val whereArgs = ArrayList<String>()
        val nama_kelompok=obj?.nama_kelompok
        // The same branch and creator filters as the list query, but without the a. alias because
        // this query reads one table.
        if (cab_staff_lapang.isNotBlank()){
            where=" WHERE 1=1  AND cabang=?"
            whereArgs.add(cab_staff_lapang)
        }else{where=" WHERE 1=1 "}
        if (nik_staff_lapang.isNotBlank()){
            where=where+ " AND user_create=?"
            whereArgs.add(nik_staff_lapang)
        }

        // The code argument is appended after the filter arguments because its placeholder comes
        // last in the generated WHERE. A null or blank code leaves out that condition, so every
        // group that passes the filters is selected.
        val kode_uk_lwk = obj?.kode_uk_lwk
        if (kode_uk_lwk != null && kode_uk_lwk.isNotBlank()) {
            whereArgs.add(kode_uk_lwk)
        }
        // COALESCE already turns NULL optional columns into '', and the ?: "" guards below do the
        // same for the first eleven columns, so every JSON field is a string.
        val selectQueryKelompok = """
            SELECT 
                kode_uk_lwk, no_trx_lwk, tgl_input, cabang, no_center, nama_center, no_kelompok, nama_kelompok, 
                tempat, waktu, kategori_lwk, COALESCE(ketua_center, '') AS ketua_center,
                COALESCE(wakil_ketua_center, '') AS wakil_ketua_center,
                COALESCE(ketua_kelompok, '') AS ketua_kelompok,
                COALESCE(wakil_ketua_kelompok, '') AS wakil_ketua_kelompok,
                COALESCE(petugas, '') AS petugas,
                COALESCE(ttd_petugas, '') AS ttd_petugas,
                COALESCE(catatan, '') AS catatan,
                COALESCE(tgl_approve, '') AS tgl_approve,
                COALESCE(manager_cabang, '') AS manager_cabang,
                COALESCE(ttd_manager, '') AS ttd_manager,
                COALESCE(user_create, '') AS user_create,
                COALESCE(date_create, '') AS date_create,
                COALESCE(user_modified, '') AS user_modified,
                COALESCE(date_modified, '') AS date_modified,
                COALESCE(penerima_kedua, '') AS penerima_kedua,
                COALESCE(status, '') AS status,
                COALESCE(pencairan, '') AS pencairan,
                COALESCE(longitude, '') AS longitude,
                COALESCE(latitude, '') AS latitude 
            FROM uk_lwk_anggota 
            ${if (kode_uk_lwk != null && kode_uk_lwk.isNotBlank()) """ $where AND kode_uk_lwk =?""" else """ $where"""}
            ORDER BY kode_uk_lwk, no_center ASC
        """.trimIndent()
        // An empty result still sends "[]", because the array is created before the query and
        // stays empty.
        val datakelompok = JSONArray()
        // Open cursor
        try {
            // use closes the cursor even when a row read throws.
            database_mdismo.rawQuery(selectQueryKelompok, whereArgs.toTypedArray()).use { cursor ->
                while (cursor!!.moveToNext()) {
                    // Buat objek JSON untuk setiap baris dalam hasil kueri
                    val rowObject = JSONObject().apply {
                        put("kode_uk_lwk", cursor.getString(0) ?: "")
                        put("no_trx_lwk", cursor.getString(1) ?: "")
                        put("tgl_input", cursor.getString(2) ?: "")
                        put("cabang", cursor.getString(3) ?: "")
                        put("no_center", cursor.getString(4) ?: "")
                        put("nama_center", cursor.getString(5) ?: "")
                        put("no_kelompok", cursor.getString(6) ?: "")
                        put("nama_kelompok", cursor.getString(7) ?: "")
                        put("tempat", cursor.getString(8) ?: "")
                        put("waktu", cursor.getString(9) ?: "")
                        put("kategori_lwk", cursor.getString(10) ?: "")
                        put("ketua_center", cursor.getString(11) ?: "") // Provide default empty string
                        put("wakil_ketua_center", cursor.getString(12) ?: "") // Provide default empty string
                        put("ketua_kelompok", cursor.getString(13) ?: "") // Provide default empty string
                        put("wakil_ketua_kelompok", cursor.getString(14) ?: "") // Provide default empty string
                        put("petugas", cursor.getString(15) ?: "") // Provide default empty string
                        put("ttd_petugas", cursor.getString(16) ?: "") // Provide default empty string
                        put("catatan", cursor.getString(17) ?: "") // Provide default empty string
                        put("tgl_approve", cursor.getString(18) ?: "") // Provide default empty string
                        put("manager_cabang", cursor.getString(19) ?: "") // Provide default empty string
                        put("ttd_manager", cursor.getString(20) ?: "") // Provide default empty string
                        put("user_create", cursor.getString(21) ?: "") // Provide default empty string
                        put("date_create", cursor.getString(22) ?: "") // Provide default empty string
                        put("user_modified", cursor.getString(23) ?: "") // Provide default empty string
                        put("date_modified", cursor.getString(24) ?: "") // Provide default empty string
                        put("penerima_kedua", cursor.getString(25) ?: "") // Provide default empty string
                        put("status", cursor.getString(26) ?: "") // Provide default empty string
                        put("pencairan", cursor.getString(27) ?: "") // Provide default empty string
                        put("longitude", cursor.getString(28) ?: "") // Provide default empty string
                        put("latitude", cursor.getString(29) ?: "") // Provide default empty string
                    }
                    datakelompok.put(rowObject)
                }
            }
        } catch (e: Exception) {
            // A failed query leaves datakelompok holding the rows read before the failure, and
            // that partial array is still uploaded.
            e.printStackTrace()
        }

        // Each child query has to rebuild where and whereArgs from scratch, because the previous
        // query's arguments and clauses no longer apply.
        whereArgs.clear()
        if (cab_staff_lapang.isNotBlank()){
            where=" where 1=1  AND b.cabang=?"
            whereArgs.add(cab_staff_lapang)
        }else{where=" where 1=1 "}
        if (nik_staff_lapang.isNotBlank()){
            where=where+ " AND b.user_create=?"
            whereArgs.add(nik_staff_lapang)
        }
        where=where+ " AND a.kode_uk_lwk =? "
        // The join to uk_lwk_anggota b is what lets the branch and creator filters on b apply to
        // the child rows.
        whereArgs.add(kode_uk_lwk.toString())
        // Attendance rows for the group, ordered by member NIK.
        val selectQueryKehadiran = """
                SELECT a.kode_uk_lwk_absen,a.kode_uk_lwk,a.kode_uk,a.no_trx,a.nik,a.nama,a.tgl_hadir,a.jam_hadir,a.hadir,a.ttd_anggota 
                FROM uk_lwk_anggota_absen a 
                inner join uk_lwk_anggota b on a.kode_uk_lwk=b.kode_uk_lwk $where
                ORDER BY a.nik asc
            """.trimIndent()
        val datakehadiran = JSONArray()
        try {
            database_mdismo.rawQuery(selectQueryKehadiran, whereArgs.toTypedArray()).use { cursor ->
                while (cursor!!.moveToNext()) {
                    val rowObject = JSONObject().apply {
                        put("kode_uk_lwk_absen", cursor.getString(0) ?: "")
                        put("kode_uk_lwk", cursor.getString(1) ?: "")
                        put("kode_uk", cursor.getString(2) ?: "")
                        put("no_trx", cursor.getString(3) ?: "")
                        put("nik", cursor.getString(4) ?: "")
                        put("nama", cursor.getString(5) ?: "")
                        put("tgl_hadir", cursor.getString(6) ?: "")
                        put("jam_hadir", cursor.getString(7) ?: "")
                        put("hadir", cursor.getString(8) ?: "")
                        put("ttd_anggota", cursor.getString(9) ?: "")
                    }
                    datakehadiran.put(rowObject)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        whereArgs.clear()
        if (cab_staff_lapang.isNotBlank()){
            where=" where 1=1  AND b.cabang=?"
            whereArgs.add(cab_staff_lapang)
        }else{where=" where 1=1 "}
        if (nik_staff_lapang.isNotBlank()){
            where=where+ " AND b.user_create=?"
            whereArgs.add(nik_staff_lapang)
        }
        where=where+ " AND a.kode_uk_lwk =? "
        whereArgs.add(kode_uk_lwk.toString())
        // Discipline rows carry no_seri, valid and jumlahuang for each member; they are sent
        // unchanged as strings.
        val selectQueryDisiplin = """
                SELECT a.kode_uk_lwk_disiplin,a.kode_uk_lwk,a.kode_uk,a.no_trx,a.nik,a.nama,a.tgl,a.jam,a.no_seri,a.valid,a.jumlahuang 
                FROM uk_lwk_anggota_disiplin a 
                inner join uk_lwk_anggota b on a.kode_uk_lwk=b.kode_uk_lwk $where
                ORDER BY nik asc
            """.trimIndent()
        val datadisiplin = JSONArray()
        try {
            database_mdismo.rawQuery(selectQueryDisiplin, whereArgs.toTypedArray()).use { cursor ->
                while (cursor!!.moveToNext()) {
                    val rowObject = JSONObject().apply {
                        put("kode_uk_lwk_disiplin", cursor.getString(0) ?: "")
                        put("kode_uk_lwk", cursor.getString(1) ?: "")
                        put("kode_uk", cursor.getString(2) ?: "")
                        put("no_trx", cursor.getString(3) ?: "")
                        put("nik", cursor.getString(4) ?: "")
                        put("nama", cursor.getString(5) ?: "")
                        put("tgl", cursor.getString(6) ?: "")
                        put("jam", cursor.getString(7) ?: "")
                        put("no_seri", cursor.getString(8) ?: "")
                        put("valid", cursor.getString(9) ?: "")
                        put("jumlahuang", cursor.getString(10) ?: "")
                    }
                    datadisiplin.put(rowObject)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        whereArgs.clear()
        if (cab_staff_lapang.isNotBlank()){
            where=" where 1=1  AND b.cabang=?"
            whereArgs.add(cab_staff_lapang)
        }else{where=" where 1=1 "}
        if (nik_staff_lapang.isNotBlank()){
            where=where+ " AND b.user_create=?"
            whereArgs.add(nik_staff_lapang)
        }
        where=where+ " AND a.kode_uk_lwk =? "
        whereArgs.add(kode_uk_lwk.toString())
        // The member detail rows, including each member's payout order and role code, make up the
        // dataanggotakelompok field.
        val selectQueryAngotaKelompok = """
                SELECT a.kode_uk_lwk_dtl,a.kode_uk_lwk,a.kode_uk,a.no_trx,a.nik,a.nama,a.urutan_penerima_cair,a.sta_jabatan
                FROM uk_lwk_anggota_dtl a 
                inner join uk_lwk_anggota b on a.kode_uk_lwk=b.kode_uk_lwk $where 
                ORDER BY a.nik asc
            """.trimIndent()
        val dataanggotakelompok = JSONArray()
        // Open cursor
        try {
            database_mdismo.rawQuery(selectQueryAngotaKelompok, whereArgs.toTypedArray()).use { cursor ->
                while (cursor!!.moveToNext()) {
                    val rowObject = JSONObject().apply {
                        put("kode_uk_lwk_dtl", cursor.getString(0) ?: "")
                        put("kode_uk_lwk", cursor.getString(1) ?: "")
                        put("kode_uk", cursor.getString(2) ?: "")
                        put("no_trx", cursor.getString(3) ?: "")
                        put("nik", cursor.getString(4) ?: "")
                        put("nama", cursor.getString(5) ?: "")
                        put("urutan_penerima_cair", cursor.getString(6) ?: "")
                        put("sta_jabatan", cursor.getString(7) ?: "")
                    }
                    dataanggotakelompok.put(rowObject)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Closed before the network call, so the success handler has to open its own handle for
        // its writes.
        database_mdismo.close()
        val inflater = requireActivity().getLayoutInflater()
        val dialogView = inflater.inflate(R.layout.dialog_loading_upload, null)
        val loadingProgressBar = dialogView.findViewById<ProgressBar>(R.id.loadingProgressBar)
        val loadingTextView = dialogView.findViewById<TextView>(R.id.loadingTextView)

// Create your dialog
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogView)
        builder.setCancelable(false)
        // Not cancellable, so the user cannot dismiss it; every response and error path below
        // dismisses it.
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

// Show the dialog
        dialog.show()
        // The form body comes from getParams, and all four arrays are already complete at this
        // point, so the request sends the data as it stood when the upload started.
        val stringRequest: StringRequest = object : StringRequest(
            Request.Method.POST, URL_UPLOAD_KELOMPOK,
            Response.Listener { response: String ->
                if (!isAdded) {
                    // requireContext and the snackbars below need an attached fragment, so a late
                    // response only closes the dialog.
                    dialog.dismiss()
                    return@Listener
                }
                try {
                    // The response must carry data, ket, ketdata and gada. A missing key throws
                    // JSONException, which shows the error snackbar, closes the dialog and is then
                    // logged.
                    val res = JSONObject(response)
                    val data = res.getString("data")
                    val ket = res.getString("ket")
                    var ketdata = res.getString("ketdata")
                    val gada = res.getString("gada")

                    // Example: ketdata "Kurang" with gada "absen" becomes "Kurang di :absen";
                    // "Data lengkap" is shown as is.
                    if (ketdata != "Data lengkap") {
                        ketdata += " di :$gada"
                    }
                    dialog.dismiss()
                    // Only the exact value "oke" counts as success; any other value shows ket in
                    // the error snackbar and leaves local data untouched.
                    if (data == "oke") {
                        snackBarIconSuccess("Upload Data Kelompok " + nama_kelompok +" Berhasil\n"+ketdata)
                        //update database
                        val db =  requireContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
                        // Returns how many upload rows already exist for today, this branch,
                        // officer, group code and transaction, so a group uploaded twice in one
                        // day updates the time on its existing row instead of adding a second one.
                        val ceck=checkDataUploadKelompok(obj)
                        val kode_uk=obj?.kode_uk_lwk
                        val no_trx=obj?.no_trx_lwk
                        val cabang=obj?.cabang
                        var tgl=getCurrentDate()
                        val jam=getCurrentTime()
                        var sql_upload = ""
                        var sql_args = arrayOf<String>()
                        // The update sets ket to 'sudahupload' and the insert sets it to 'upload';
                        // both bind officercode to nik_staff_lapang.
                        if (ceck!=0){
                            sql_upload="update upload_data_kelompok set jam=?,ket='sudahupload'where tanggal=? and cabang=? and officercode=? and kode_uk_lwk=? and no_trx_lwk=? "
                            sql_args=arrayOf(jam, tgl, cabang.toString(), nik_staff_lapang, kode_uk.toString(), no_trx.toString())
                        }else{
                            // upload_data_kelompok
                            sql_upload="insert into upload_data_kelompok (tanggal,jam,cabang,officercode,kode_uk_lwk,no_trx_lwk,ket) values (?,?,?,?,?,?,'upload')"
                            sql_args=arrayOf(tgl, jam, cabang.toString(), nik_staff_lapang, kode_uk.toString(), no_trx.toString())
                        }
                        db.execSQL(sql_upload, sql_args)
                        //hapus data uk_lwk_anggota yang sudah diupload
                        var where=" where 1=1 and status='4'"
                        // Only group rows with status '4' are deleted, narrowed by the same branch
                        // and creator filters and by this group's code; rows with any other status
                        // stay and keep appearing in the list.
                        val deleteArgs = ArrayList<String>()
                        if (cab_staff_lapang.isNotBlank()){
                            where=" where 1=1 and status='4' AND cabang=?"
                            deleteArgs.add(cab_staff_lapang)
                        }
                        if (nik_staff_lapang.isNotBlank()){
                            where=where+ " AND user_create=?"
                            deleteArgs.add(nik_staff_lapang)
                        }

                        where=where+ " AND kode_uk_lwk =? "
                        deleteArgs.add(kode_uk.toString())
                        // The attendance, discipline and detail tables are not touched by this
                        // delete.
                        db.execSQL(" delete from uk_lwk_anggota "+where, deleteArgs.toTypedArray())

                        db.close()
                        // The reload ignores any search text still in the box, so the list shows
                        // every row that passes the SQL filters.
                        loadInitialData("")
                    }else{
                        // The loading dialog was already dismissed above; dismissing it again has
                        // no further effect.
                        snackBarIconError("Gagal upload data kelompok "+nama_kelompok+"\nKetika upload : "+ket)
                        dialog.dismiss()
                    }
                } catch (e: JSONException) {
                    snackBarIconError("Gagal upload data kelompok "+nama_kelompok)
                    dialog.dismiss()
                    e.printStackTrace()
                }
            },
            Response.ErrorListener {
                if (!isAdded) {
                    dialog.dismiss()
                    return@ErrorListener
                }
                // Any Volley error, including a timeout or an HTTP error status, shows the same
                // connection message, and no local data is changed.
                snackBarIconError("Upload Gagal, cek koneksi anda")
                dialog.dismiss()
            }) {
            // Data kelompok yang dikirim ke server
            override fun getParams(): MutableMap<String, String> {
                // Keys must match what the endpoint reads; a null group code is sent as an empty
                // string.
                val params = HashMap<String, String>()
                params["kode_uk_lwk"] = obj?.kode_uk_lwk ?: ""
                params["datakelompok"] = datakelompok.toString()
                params["dataanggotakelompok"] = dataanggotakelompok.toString()
                params["datakehadiran"] = datakehadiran.toString()
                params["datadisiplin"] = datadisiplin.toString()
                return params
            }
        }
        // One request queue is kept for this fragment and reused by each upload.
        val requestQueue = uploadRequestQueue ?: Volley.newRequestQueue(requireContext().applicationContext).also { uploadRequestQueue = it }
        requestQueue.add(stringRequest)

    }
    /**
     * Local date formatted as four-digit year, two-digit month and two-digit day joined by
     * hyphens; the list query, upload check and upload stamp all compare against this text.
     */
    fun getCurrentDate(): String {
        val currentDate = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return currentDate.format(formatter)
    }
    /**
     * Local time in 24-hour hours, minutes and seconds, stored in the jam column on upload.
     */
    fun getCurrentTime(): String {
        val currentDate = LocalTime.now()
        val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
        return currentDate.format(formatter)
    }
    /**
     * Counts upload_data_kelompok rows that match today's date, the item's branch, group code and
     * transaction, and nik_staff_lapang as officer. It returns 0 when none exist and never null,
     * even though the return type allows it.
     */
    fun checkDataUploadKelompok(obj: ModelListUploadKelompok?): Int? {
        database_mdismo =  requireContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        var ceck=0
        var countDataa : Cursor
        val kode_uk=obj?.kode_uk_lwk
        val no_trx=obj?.no_trx_lwk
        val cabang=obj?.cabang
        val today = getCurrentDate()
        countDataa=database_mdismo.rawQuery("select count(*)  from upload_data_kelompok where tanggal=? and cabang=? and officercode=? and kode_uk_lwk=? and no_trx_lwk=? ",
            arrayOf(today, cabang.toString(), nik_staff_lapang, kode_uk.toString(), no_trx.toString()))
        // count(*) always yields exactly one row, so the loop runs once.
        while (countDataa.moveToNext()){
            ceck=countDataa.getInt(0)
        }
        countDataa.close()
        database_mdismo.close()
        return ceck
    }
    /**
     * Builds a green snackbar with a done icon by inserting a custom layout at index 0 of the
     * Snackbar's own layout, after making the default background transparent and removing its
     * padding.
     */
    private fun snackBarIconSuccess(text_mess:String){
        val snackbar =  Snackbar.make(parentLayout, "", Snackbar.LENGTH_SHORT)
        val snackView = layoutInflater.inflate(R.layout.snackbar_icon_text, null)

        snackbar.view.setBackgroundColor(Color.TRANSPARENT)
        val snackBarLayout = snackbar.view as Snackbar.SnackbarLayout

        // Removing all paddings from SnackBar layout
        snackBarLayout.setPadding(0, 0, 0, 0)

        //adding the view to the layout
        val tv_message: TextView = snackView.findViewById(R.id.pesan_snackbar)
        val icon_snackbar: ImageView = snackView.findViewById(R.id.icon_snackbar)
        val parent_view_snackbar: LinearLayout = snackView.findViewById(R.id.parent_view_snackbar)

        tv_message.text = text_mess
        icon_snackbar.setImageResource(R.drawable.ic_done)
        parent_view_snackbar.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.green_500
            )
        )
        // Adding the custom view to the SnackBar's layout at index 0
        snackBarLayout.addView(snackView, 0)
        // Short duration; the text passed in may contain line breaks, which the custom TextView
        // displays.
        snackbar.show()

    }

    /**
     * Same construction as snackBarIconSuccess but with a red background and a cancel icon from
     * the materialchips library resources.
     */
    private fun snackBarIconError(text_mess:String){
        val snackbar =  Snackbar.make(parentLayout, "", Snackbar.LENGTH_SHORT)
        val snackView = layoutInflater.inflate(R.layout.snackbar_icon_text, null)

        snackbar.view.setBackgroundColor(Color.TRANSPARENT)
        val snackBarLayout = snackbar.view as Snackbar.SnackbarLayout

        // Removing all paddings from SnackBar layout
        snackBarLayout.setPadding(0, 0, 0, 0)

        //adding the view to the layout
        val tv_message: TextView = snackView.findViewById(R.id.pesan_snackbar)
        val icon_snackbar: ImageView = snackView.findViewById(R.id.icon_snackbar)
        val parent_view_snackbar: LinearLayout = snackView.findViewById(R.id.parent_view_snackbar)

        tv_message.text = text_mess
        icon_snackbar.setImageResource(com.pchmn.materialchips.R.drawable.ic_cancel_white_24dp)
        parent_view_snackbar.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.red_500
            )
        )
        // Adding the custom view to the SnackBar's layout at index 0
        snackBarLayout.addView(snackView, 0)
        snackbar.show()

    }
    /**
     * Opens a full-screen dialog listing the selected group's member details, each with role text,
     * payout text, days present, total discipline money and joined serial numbers. Each member row
     * triggers three more database helpers.
     */
    private fun panggilDialogAnggota(context: Context, obj: ModelListUploadKelompok?, view: View) {
        var anggota_dtlDialog = Dialog(requireContext())
        anggota_dtlDialog.setContentView(R.layout.dialog_check_kelompok_upload)
        anggota_dtlDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val nama_anggota_kelompok: TextView = anggota_dtlDialog.findViewById(R.id.nama_anggota)

        val recyclerViewDialogAnggota: RecyclerView = anggota_dtlDialog.findViewById(R.id.recyclerViewDialogAnggota)
        recyclerViewDialogAnggota.setLayoutManager(LinearLayoutManager(requireContext()))
        recyclerViewDialogAnggota.setHasFixedSize(true)
        // A new adapter is created over the shared itemsList each time the dialog opens.
        AdapterListAnggotaLwkUpload= AdapterListAnggotaLwkUpload(itemsList)
        recyclerViewDialogAnggota.setLayoutManager(LinearLayoutManager(requireContext()))
        recyclerViewDialogAnggota.adapter= AdapterListAnggotaLwkUpload

        nama_anggota_kelompok.setText(obj?.nama_kelompok)
        val kode_uk=obj?.kode_uk_lwk
        database_mdismo = requireContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        // The handle is kept in a local because the helpers called in the loop reassign and close
        // database_mdismo; dbAnggota still points at the connection behind this cursor and is the
        // one closed at the end.
        val dbAnggota = database_mdismo
        val selectQuery = "SELECT kode_uk_lwk_dtl,kode_uk_lwk,kode_uk,no_trx,nik,nama,urutan_penerima_cair,sta_jabatan FROM uk_lwk_anggota_dtl where kode_uk_lwk=?  ORDER BY nik asc "
        println(selectQuery)
        val cursor =
            database_mdismo.rawQuery(selectQuery, arrayOf(kode_uk.toString()))
        itemsList.clear()
        while (cursor.moveToNext()) {
            val kode_uk_dtl = cursor.getString(0)
            val kode_uk_lwk = cursor.getString(1)
            val kode_uk = cursor.getString(2)
            val no_trx = cursor.getString(3)
            val nik = cursor.getString(4)
            val nama_anggota = cursor.getString(5)
            var stn = cursor.getString(6)
            var str = cursor.getString(7)
            // Three extra queries per member, each opening and closing its own handle, while the
            // outer cursor stays open on dbAnggota.
            var skdt= hitung_total_hadir(nik,kode_uk_lwk)!!
            var suangdis= hitung_total_uang_disiplin(nik,kode_uk_lwk)!!.toString()
            var no_seri= get_string_no_seri(nik,kode_uk_lwk)!!.toString()

            // Role codes: KK becomes "Ketua Kelompok" and turns payout order "1" or "2" into
            // "Penerima Kedua"; WKK wraps any order, including null, in the "Urutan Cair"
            // sentence; AGT does that only for "1" to "4". Other codes keep both raw values.
            when(str){
                "KK"->{
                    if (stn=="1" || stn=="2"){
                        stn="Penerima Kedua"
                    }
                    str="Ketua Kelompok"
                }
                "WKK"->{
                    stn = when (stn) {
                        "1" -> "Penerima Pertama dengan Urutan Cair 1"
                        "2" -> "Penerima Pertama dengan Urutan Cair 2"
                        "3" -> "Penerima Pertama dengan Urutan Cair 3"
                        "4" -> "Penerima Pertama dengan Urutan Cair 4"
                        else -> "Penerima Pertama dengan Urutan Cair $stn"
                    }
                    str="Wakil Ketua Kelompok"
                }
                "AGT"->{
                    stn = when (stn) {
                        "1" -> "Penerima Pertama dengan Urutan Cair 1"
                        "2" -> "Penerima Pertama dengan Urutan Cair 2"
                        "3" -> "Penerima Pertama dengan Urutan Cair 3"
                        "4" -> "Penerima Pertama dengan Urutan Cair 4"
                        else -> {stn}
                    }
                    str="Anggota"
                }
                else ->{}
            }
            // This second pass only changes values still left raw. Example: a role "XYZ" with
            // order "2" becomes "Penerima Pertama", and any empty order becomes "-".
            when(stn){
                ""->{stn="-"}
                "1"->{stn="Penerima Pertama"}
                "2"->{stn="Penerima Pertama"}
            }
            // nama_anggota is passed twice, and attendance is shown as a count followed by "
            // Hari", such as "5 Hari".
            val item = ModelListAnggotaLwkUpload(nama_anggota,kode_uk_dtl,kode_uk_lwk,kode_uk,no_trx,nik,nama_anggota,stn,str,skdt.toString()+" Hari",
                null,suangdis,no_seri,"a")

            itemsList.add(item)
        }
        AdapterListAnggotaLwkUpload.notifyDataSetChanged()
        cursor.close()
        dbAnggota.close()
        //dialog
        val bt_close : ImageButton = anggota_dtlDialog.findViewById(R.id.bt_close)
        val btn_oke : Button = anggota_dtlDialog.findViewById(R.id.btn_oke)
        bt_close.setOnClickListener{
            anggota_dtlDialog.dismiss()
        }
        btn_oke.setOnClickListener{
            anggota_dtlDialog.dismiss()
        }

        anggota_dtlDialog.show()
    }

    /**
     * Counts this member's rows marked exactly 'Hadir' for the group; it returns 0 when there are
     * none and never null.
     */
    fun hitung_total_hadir(nik:String,kode_uk_lwk:String): Int? {
        database_mdismo = requireContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        var total_hadir = 0
        val selectTotal = "select count(hadir) as total from uk_lwk_anggota_absen where kode_uk_lwk=? and nik=? and hadir='Hadir'"
        println(selectTotal)
        val cursorTotal: Cursor = database_mdismo.rawQuery(selectTotal, arrayOf(kode_uk_lwk, nik))
        while (cursorTotal.moveToNext()) {
            total_hadir = cursorTotal.getInt(0)

        }
        cursorTotal.close()
        database_mdismo.close()
        return total_hadir
    }
    /**
     * Sums jumlahuang over this member's discipline rows for the group and reads the total as an
     * Int.
     */
    fun hitung_total_uang_disiplin(nik:String,kode_uk_lwk:String): Int? {
        database_mdismo = requireContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        var total_uang = 0
        val selectTotal = "select sum(jumlahuang) as total from uk_lwk_anggota_disiplin where kode_uk_lwk=? and nik=? "
        println(selectTotal)
        val cursorTotal: Cursor = database_mdismo.rawQuery(selectTotal, arrayOf(kode_uk_lwk, nik))
        while (cursorTotal.moveToNext()) {
            total_uang = cursorTotal.getInt(0)

        }
        cursorTotal.close()
        database_mdismo.close()
        return total_uang
    }
    /**
     * Collects this member's no_seri values for the group into an insertion-ordered set, so
     * duplicates are dropped and first-seen order is kept.
     */
    fun get_string_no_seri(nik:String,kode_uk_lwk:String): String? {
        database_mdismo = requireContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        val selectTotal = "select no_seri from uk_lwk_anggota_disiplin where kode_uk_lwk=? and nik=? "
        println(selectTotal)
        val cursorTotal: Cursor = database_mdismo.rawQuery(selectTotal, arrayOf(kode_uk_lwk, nik))
        val tmp = mutableSetOf<String>()
        while (cursorTotal.moveToNext()) {
            val no_seri = cursorTotal.getString(0)
            tmp.add(no_seri)
        }
        // Example: rows "A12", "B7", "A12" give "A12-B7"; no rows give an empty string.
        val result = tmp.joinToString("-")
        cursorTotal.close()
        database_mdismo.close()
        return result
    }
    /**
     * Routes a check key to one helper and returns its number as text. A helper returning null,
     * meaning its query found no row, and any unknown key both give "0".
     */
    fun checkDataUjiKelayakan(check: String, kodeUk: String, context: Context): String {
        return when (check) {
            // Fungsi pengecekan data ujikelayakan
            "pengeluaranbersih" -> checkpengeluaranbersih(context,kodeUk)?.toString() ?: "0"
            "fotoanggotaktp" -> checkfotoanggotaktp(context,kodeUk)?.toString() ?: "0"
            "produkbiaya" -> checkprodukbiaya(context,kodeUk)?.toString() ?: "0"
            "pendapatanbersih" -> checkpendapatanbersih(context,kodeUk)?.toString() ?: "0"
            "ttd" -> checkttdanggota(context,kodeUk)?.toString() ?: "0"
            "keluarga" -> checkdatakeluarga(context,kodeUk)?.toString() ?: "0"
            "indexrumah" -> checkdataindexrumah(context,kodeUk)?.toString() ?: "0"
            "rencanabiaya" -> checkrencanabiaya(context,kodeUk)?.toString() ?: "0"
            "fotoanggota" -> checkfotoanggota(context,kodeUk)?.toString() ?: "0"
            "ppientry" -> checkppientry(context,kodeUk)?.toString() ?: "0"
            else -> "0" // Nilai default jika pengecekan tidak sesuai
        }
    }
    /**
     * Pattern shared by the check helpers: open the shared handle from the given context, read the
     * last row's first column, then close. With a null context nothing is opened and the query
     * runs on whatever database_mdismo holds at that moment.
     */
    private fun checkppientry(context: Context?, kodeUk: String): Int? {
        if (context != null) {
            database_mdismo =  context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        }
        val countDataa : Cursor
        var jml: Int ?= null
        countDataa=database_mdismo.rawQuery("select count(*) as jml from uk_ppi_anggota where kode_uk=?",arrayOf(kodeUk))
        while (countDataa.moveToNext()){
            jml=countDataa.getInt(0)
        }
        countDataa.close()
        database_mdismo.close()
        return jml
    }
    /**
     * Sums deposits from uk_productsavingbranch for products of branch cab_staff_lapang and this
     * kode_uk; COALESCE makes an empty match return 0 rather than null.
     */
    private fun checkprodukbiaya(context: Context?, kodeUk: String): Int? {
        if (context != null) {
            database_mdismo =  context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        }
        val countDataa : Cursor
        var deposit_total: Int ?= null
        countDataa=database_mdismo.rawQuery("select COALESCE(sum(b.deposit),0) FROM productsavingbranch a LEFT JOIN uk_productsavingbranch b ON a.productid = b.productid WHERE a.branchcode = ? and kode_uk=? ORDER BY a.productid ASC",arrayOf(cab_staff_lapang, kodeUk))
        while (countDataa.moveToNext()){
            deposit_total=countDataa.getInt(0)
        }
        countDataa.close()
        database_mdismo.close()
        return deposit_total
    }
    /**
     * Not an aggregate: with several plan rows the last one read wins, and with none the result is
     * null, which checkDataUjiKelayakan turns into "0".
     */
    private fun checkrencanabiaya(context: Context?, kodeUk: String): Int? {
        if (context != null) {
            database_mdismo =  context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        }
        val countDataa : Cursor
        var jml: Int ?= null
        countDataa=database_mdismo.rawQuery("select jumlah_biaya  from uk_rencana_biaya where kode_uk=? ",arrayOf(kodeUk))
        while (countDataa.moveToNext()){
            jml=countDataa.getInt(0)
        }
        countDataa.close()
        database_mdismo.close()
        return jml
    }
    /**
     * Counts signature images for the member; the photo and KTP checks below use the same table
     * with jenis 'foto' and 'ktp'.
     */
    private fun checkttdanggota(context: Context?, kodeUk: String): Int? {
        if (context != null) {
            database_mdismo =  context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        }
        val countDataa : Cursor
        var jml: Int ?= null
        countDataa=database_mdismo.rawQuery("select count(*)   from uk_fotoktpttd_anggota where kode_uk=? and jenis='ttd' ",arrayOf(kodeUk))
        while (countDataa.moveToNext()){
            jml=countDataa.getInt(0)
        }
        countDataa.close()
        database_mdismo.close()
        return jml
    }
    private fun checkfotoanggotaktp(context: Context?, kodeUk: String): Int? {
        if (context != null) {
            database_mdismo =  context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        }
        val countDataa : Cursor
        var jml: Int ?= null
        countDataa=database_mdismo.rawQuery("select count(*)   from uk_fotoktpttd_anggota where kode_uk=? and jenis='ktp' ",arrayOf(kodeUk))
        while (countDataa.moveToNext()){
            jml=countDataa.getInt(0)
        }
        countDataa.close()
        database_mdismo.close()
        return jml
    }
    private fun checkfotoanggota(context: Context?, kodeUk: String): Int? {
        if (context != null) {
            database_mdismo =  context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        }
        val countDataa : Cursor
        var jml: Int ?= null
        countDataa=database_mdismo.rawQuery("select count(*)   from uk_fotoktpttd_anggota where kode_uk=? and jenis='foto' ",arrayOf(kodeUk))
        while (countDataa.moveToNext()){
            jml=countDataa.getInt(0)
        }
        countDataa.close()
        database_mdismo.close()
        return jml
    }
    /**
     * Returns null when uk_pendapatan has no row for the code; a row whose monthly total is NULL
     * reads as 0 through COALESCE.
     */
    private fun checkpendapatanbersih(context: Context?, kodeUk: String): Int? {
        if (context != null) {
            database_mdismo =  context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        }
        val countDataa : Cursor
        var total_pendapatan_per_bulan: Int ?=null
        countDataa=database_mdismo.rawQuery("select COALESCE(total_pendapatan_per_bulan,0)   from uk_pendapatan where kode_uk=? ",arrayOf(kodeUk))
        while (countDataa.moveToNext()){
            total_pendapatan_per_bulan=countDataa.getInt(0)
        }
        countDataa.close()
        database_mdismo.close()
        return total_pendapatan_per_bulan
    }
    /**
     * Same lookup as checkpendapatanbersih but on the monthly expense column.
     */
    private fun checkpengeluaranbersih(context: Context?, kodeUk: String): Int? {
        if (context != null) {
            database_mdismo =  context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        }
        val countDataa : Cursor
        var total_pengeluaran_per_bulan: Int ?=null
        countDataa=database_mdismo.rawQuery("select  COALESCE(total_pengeluaran_per_bulan, 0)   from uk_pendapatan where kode_uk=? ",arrayOf(kodeUk))
        while (countDataa.moveToNext()){
            total_pengeluaran_per_bulan=countDataa.getInt(0)
        }
        countDataa.close()
        database_mdismo.close()
        return total_pengeluaran_per_bulan
    }
    /**
     * Inserts a comma every three digits in the integer part and keeps the fractional part after a
     * dot. Example: "1234567.89" splits into "1234567" and "89", the digits are walked from the
     * right to give "1,234,567", and the result is "1,234,567.89".
     */
    fun getDecimalFormattedString(value: String): String? {
        val lst = StringTokenizer(value, ".")
        var str1 = value
        var str2 = ""
        // Only the first two tokens are used, so "12.34.56" gives "12.34". An empty input has no
        // tokens and returns "".
        if (lst.countTokens() > 1) {
            str1 = lst.nextToken()
            str2 = lst.nextToken()
        }
        var str3 = ""
        var i = 0
        var k = str1.length - 1
        // Titik di akhir angka tetap dipertahankan
        if (str1.length > 0 && str1[k] == '.') {
            k--
            str3 = "."
        }
        // i counts the digits placed since the last comma; when it reaches 3, a comma goes in
        // before the next digit. Example: "1234." keeps its trailing dot and becomes "1,234.".
        while (k >= 0) {
            if (i == 3) {
                str3 = ",$str3"
                i = 0
            }
            str3 = str1[k] + str3
            i++
            k--
        }
        str3 = if (str2.length > 0) "$str3.$str2" else str3
        return str3
    }
    /**
     * Sums skor_index over the rows for this code; IFNULL returns 0 when no rows match.
     */
    private fun checkdataindexrumah(context: Context?, kodeUk: String): Int? {
        if (context != null) {
            database_mdismo =  context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        }
        val countDataa : Cursor
        var totalScore: Int ?= null
        countDataa=database_mdismo.rawQuery("select IFNULL(SUM(skor_index), 0) AS totalScore  from uk_dtl_index_rumah where kode_uk=? ",arrayOf(kodeUk))
        while (countDataa.moveToNext()){
            totalScore=countDataa.getInt(0)
        }
        countDataa.close()
        database_mdismo.close()
        return totalScore
    }
    /**
     * Number of family member rows recorded for the code; it is 0 and not null when there are
     * none.
     */
    private fun checkdatakeluarga(context: Context?, kodeUk: String): Int? {
        if (context != null) {
            database_mdismo =  context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        }
        val countDataa : Cursor
        var jml: Int ?= null
        countDataa=database_mdismo.rawQuery("select count(*)  from uk_anggota_keluarga where kode_uk=? ",arrayOf(kodeUk))
        while (countDataa.moveToNext()){
            jml=countDataa.getInt(0)
        }
        countDataa.close()
        database_mdismo.close()
        return jml
    }
    /**
     * Every key defaults to "", so a missing preference yields an empty value and, for the two
     * staff filter fields, turns off the matching SQL filter.
     */
    private fun getPreferenceStaff() {
        // Mengambil data dari SharedPreferences
        nama_cab_st=preferences.getString("kode_cab_staff_lapang", "")!!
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
     * Array adapter that renders each string item as HTML in a plain one-line list row.
     */
    class HtmlFormattedAdapter(context: Context, resource: Int, objects: List<String>) :
        ArrayAdapter<String>(context, resource, objects) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(android.R.layout.simple_list_item_1, null)
            val textView = view.findViewById<TextView>(android.R.id.text1)
            val htmlString = getItem(position)
            // The mode flag overload exists only from API 24, so older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.text = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
            } else {
                textView.text = Html.fromHtml(htmlString)
            }
            return view
        }
    }
}
