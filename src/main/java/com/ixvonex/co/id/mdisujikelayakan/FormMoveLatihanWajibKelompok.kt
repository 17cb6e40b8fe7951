package com.ixvonex.co.id.mdisujikelayakan

import android.database.sqlite.SQLiteDatabase
import android.content.SharedPreferences
import android.database.Cursor
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterListAnggotaLwkMove
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAnggotaLwkMove
import com.mapbox.mapboxsdk.Mapbox
import id.co.ixvonex.mdisujikelayakan.CustomDialog
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * Shows one group's LWK details from the companion fields and reads pencairan and catatan from the
 * local SQLite database.
 */
class FormMoveLatihanWajibKelompok : AppCompatActivity() {

    //region var basecamp
    private var database_mdismo: SQLiteDatabase? = null
    val riwayatData: MutableList<String> = ArrayList<String>()
    val riwayatDataDisiplin: MutableList<String> = ArrayList<String>()
    var DB_NAME = "mdismo.db"
    private var preferences: SharedPreferences? = null
    private var dialog: CustomDialog? = null
    //endregion

    //region var template
    private lateinit var info_nama_kelompok: TextView
    private lateinit var tv_cabang_info_dtl: TextView
    private lateinit var info_tgl_input: TextView
    private lateinit var tv_tempat_dan_waktu: TextView
    private lateinit var tv_kategori_lwk: TextView
    private lateinit var tv_ketua_center: TextView
    private lateinit var tv_wakil_ketua_center: TextView
    private lateinit var tv_jumlah_anggota: TextView
    private lateinit var parent_view: View
    private lateinit var tv_kode_uk_trx_lwk: TextView
    private lateinit var tv_no_trx_lwk_dtl: TextView

    private var recyclerView: RecyclerView? = null
    private lateinit var AdapterListAnggotaLwkMove: AdapterListAnggotaLwkMove
    val itemsList = ArrayList<ModelListAnggotaLwkMove>()
    private var collapsing_toolbar: View? = null
    private var app_bar_layout: View? = null
    private var toolbar: Toolbar? = null
    private var nested_scroll_view: NestedScrollView? = null
    private var nestedSV: NestedScrollView? = null
    private lateinit var fabapppetugas: FloatingActionButton
    private var bottom_sheet: View? = null
    private var mBehavior: BottomSheetBehavior<View>? = null
    private var mBottomSheetDialog: BottomSheetDialog? = null
    private var image: ImageView? = null
    var LIMIT = 20
    var LIMITCARI = 20
    var currentOffset = 0
    var currentOffsetCari = 0
    var total_cari = 0
    var loadMoreButton: Button? = null

    var mSearchView: SearchView? = null
    var loadingProgressBar: ProgressBar? = null
    var items: List<ModelListAnggotaLwkMove>? = null

    private lateinit var tv_catatan: TextView
    private lateinit var tv_pencairan: TextView
    //endregion


    companion object {
        /**
         * These are process-wide statics, so every one read below must be assigned before
         * prePareSet runs, or the read throws UninitializedPropertyAccessException.
         */
        lateinit var nama_st: String
        lateinit var nik_st: String
        lateinit var jab_st: String
        lateinit var hp_st: String
        lateinit var dev_st: String
        lateinit var kode_cab_st: String
        lateinit var cab_st: String
        lateinit var kode_uk_lwk_dtl: String
        lateinit var no_trx_lwk_dtl: String
        lateinit var tgl_input_dtl: String
        lateinit var cabang_info_dtl: String
        lateinit var no_center_dtl: String
        lateinit var nama_center_dtl: String
        lateinit var no_kelompok_dtl: String
        lateinit var nama_kelompok_dtl: String
        lateinit var tempat_dtl: String
        lateinit var waktu_dtl: String
        lateinit var kategori_lwk_dtl: String
        lateinit var ketua_center_dtl: String
        lateinit var wakil_ketua_center_dtl: String
        lateinit var total_anggota_dtl: String
        lateinit var status_dtl: String
        lateinit var cabang_dtl: String
        lateinit var petugas_dtl: String
        lateinit var tipe_pengisian_dtl: String
        lateinit var pencairan_dtl: String
        lateinit var penerima_kedua_dtl: String
        lateinit var ketua_kelompok_dtl: String
        lateinit var latitude_dtl: String
        lateinit var longitude_dtl: String
        lateinit var catatan_dtl: String
        lateinit var user_create_dtl: String
        lateinit var date_create_dtl: String
        lateinit var user_modified_dtl: String
        lateinit var date_modified_dtl: String
        lateinit var cab_staff_lapang: String
        lateinit var nama_cab_staff_lapang: String
        lateinit var nik_staff_lapang: String
        lateinit var nama_staff_lapang: String
        lateinit var ttd_petugas_dtl: String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox has to be initialised before any map view is inflated, so this call comes before
        // setContentView.
        Mapbox.getInstance(this, getString(R.string.access_token))
        setContentView(R.layout.activity_form_move_latihan_wajib_kelompok)

        parent_view = findViewById(R.id.parent_view)

        initToolbar()
        initComponent()

    }

    private fun prePareSet() {
        val dtl = Companion

        // Reading these lateinit fields throws if any was never assigned.
        var sinfo_nama_kelompok = "Center: (" + dtl.no_center_dtl + " " + dtl.nama_center_dtl +") & Kelompok: (" + dtl.nama_kelompok_dtl +")"
        info_nama_kelompok.setText(sinfo_nama_kelompok)
        tv_kode_uk_trx_lwk.setText(dtl.kode_uk_lwk_dtl)
        tv_no_trx_lwk_dtl.setText(dtl.no_trx_lwk_dtl)
        tv_cabang_info_dtl.setText(dtl.cabang_info_dtl)

        // The input date must be yyyy-MM-dd. The output uses Indonesian day and month names.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val formatter = SimpleDateFormat("EEEE, 'Tanggal' dd MMMM yyyy", Locale("id", "ID"))

        // If parsing fails, the date label keeps its layout text and the error is only logged.
        try {
            val dateFormat = date.parse(dtl.tgl_input_dtl)
            val format = formatter.format(dateFormat)
            info_tgl_input.setText(format)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        tv_tempat_dan_waktu.setText(dtl.tempat_dtl+", "+dtl.waktu_dtl)
        tv_kategori_lwk.setText(dtl.kategori_lwk_dtl)

        // Teks dipisah dengan pembatas " | " (dengan spasi)
        val parts_ketua = dtl.ketua_center_dtl.split(" | ")

        // Hanya diproses bila hasil split tepat 2 bagian
        if (parts_ketua.size == 2) {
            val part1_ketua = parts_ketua[0].trim()

            // Bagian kedua yang ditampilkan
            val part2_ketua = parts_ketua[1].trim()

            // With no separator or more than one, this label keeps its layout text.
            tv_ketua_center.setText(part2_ketua)

        }
        // Teks dipisah dengan pembatas " | " (dengan spasi)
        val parts_wakil_ketua = dtl.wakil_ketua_center_dtl.split(" | ")

        // Hanya diproses bila hasil split tepat 2 bagian
        if (parts_wakil_ketua.size == 2) {
            val part1_ketua = parts_wakil_ketua[0].trim()

            // Bagian kedua yang ditampilkan
            val part2_ketua = parts_wakil_ketua[1].trim()

            // With no separator or more than one, this label keeps its layout text.
            tv_wakil_ketua_center.setText(part2_ketua)

        }
        tv_jumlah_anggota.setText(dtl.total_anggota_dtl)

        // Returns null when no row matches. Both values are then null and the labels below show
        // empty text.
        var hsl_anggota = getDataAnggotaLwk(dtl.kode_uk_lwk_dtl,dtl.no_trx_lwk_dtl,dtl.cabang_info_dtl,dtl.no_center_dtl,dtl.no_kelompok_dtl)
         var pencairan = hsl_anggota?.pencairanlwk
         var catatan = hsl_anggota?.catatanlwk

        tv_pencairan.setText(pencairan)
        tv_catatan.setText(catatan)

        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        if (recyclerView != null) {
            // The layout manager assigned further down replaces this one.
            recyclerView!!.setLayoutManager(LinearLayoutManager(this))
        }

        if (recyclerView != null) {
            recyclerView!!.setHasFixedSize(true)
        }

        // This local shadows the property. The non-null type means a missing view id throws here.
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        AdapterListAnggotaLwkMove = AdapterListAnggotaLwkMove(itemsList)
        recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        recyclerView.adapter = AdapterListAnggotaLwkMove

        loadInitialData()

        nestedSV = findViewById<NestedScrollView>(R.id.nested_content)

        // The signature dialog opens only when the status is exactly "PROSES LWK", with matching
        // case. Any other status only shows a notice.
        fabapppetugas.setOnClickListener {
            if(dtl.status_dtl == "PROSES LWK"){
                showCustomDialogTTDPetugas(parent_view)
            }else{
                val builder = CustomDialog(this, "Maaf "+ dtl.nama_st,"Proses sudah dilakukan UPK")
                dialog = builder
                builder.show()
            }
        }


    }

    private fun getDataAnggotaLwk(kode_uk_lwk_dtl: String, no_trx_lwk_dtl: String, cabang_info_dtl: String, no_center_dtl: String, no_kelompok_dtl: String): AnggotaLwkData? {
        var cabang: AnggotaLwkData? = null
        // Mode 0 is MODE_PRIVATE. A missing file is created empty, and the query below then throws
        // because the table does not exist.
        val database = openOrCreateDatabase(DB_NAME,0,null)
        var hsltcatatan = "SELECT pencairan,catatan  FROM uk_lwk_anggota WHERE kode_uk_lwk = ? and no_trx_lwk=? and cabang=? and no_center=? and no_kelompok=?"
        println(hsltcatatan)
        var cursor: Cursor = database.rawQuery(hsltcatatan, arrayOf(kode_uk_lwk_dtl, no_trx_lwk_dtl, cabang_info_dtl, no_center_dtl, no_kelompok_dtl))
        // Only the first matching row is used. Any later rows are ignored.
        if (cursor.moveToFirst()) {

                 // Both columns are in the SELECT list, so getColumnIndex never returns -1 here.
                 // SQL NULL values come back as null.
                 var pencairan_dtl = cursor.getString(cursor.getColumnIndex("pencairan"))
                 var pencairan_catatan_dtl = cursor.getString(cursor.getColumnIndex("catatan"))
                cabang =  AnggotaLwkData( pencairan_dtl, pencairan_catatan_dtl)

        }
        // A failure on close is only logged, and the values already read are still returned.
        try {
            database.close()
        }catch (e: Exception) {
            e.printStackTrace()
        }
        return cabang
    }



    // Fungsi untuk memuat data awal
    private fun loadInitialData() {
        // Starts from currentOffset and LIMIT, which are 0 and 20 on the first call.
        load_anggota_lwk(currentOffset, LIMIT)
    }

    /**
     * Both fields are nullable because the stored columns may hold SQL NULL.
     */
    data class AnggotaLwkData(val pencairanlwk: String?, val catatanlwk: String?)

}
