package com.ixvonex.co.id.mdisujikelayakan

import android.app.Dialog
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterListAnggotaLwk
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAnggotaLwk
import com.mapbox.mapboxsdk.Mapbox
import id.co.ixvonex.mdisujikelayakan.CustomDialog
import java.text.SimpleDateFormat
import java.util.Locale

class FormLatihanWajibKelompok : AppCompatActivity() {
    private lateinit var database_mdismo: SQLiteDatabase

    var DB_NAME = "mdismo.db"
    private lateinit var toolbar: Toolbar

    private lateinit var parent_view: View

    var REQUEST_CODE_ACTIVITY1_BATAL: Int? = 1
    private lateinit var mBehavior: BottomSheetBehavior<View>
    private lateinit var bottom_sheet: View
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    private var recyclerView: RecyclerView? = null
    private lateinit var AdapterListAnggotaLwk: AdapterListAnggotaLwk

    private lateinit var tv_cabang_info_dtl: TextView
    private lateinit var tv_ketua_center: TextView

    private lateinit var tv_wakil_ketua_center: TextView
    private lateinit var tv_kode_uk_trx_lwk: TextView
    private lateinit var tv_no_trx_lwk_dtl: TextView

    private lateinit var tv_tempat_dan_waktu: TextView

    private lateinit var tv_kategori_lwk: TextView

    private lateinit var tv_jumlah_anggota: TextView

    private lateinit var tv_catatan: TextView

    private lateinit var tv_pencairan: TextView

    private lateinit var info_tgl_input: TextView
    private lateinit var info_nama_kelompok: TextView

    private lateinit var fabapppetugas: FloatingActionButton

    var loadingProgressBar: ProgressBar? = null

    private lateinit var collapsing_toolbar: View

    private lateinit var app_bar_layout: View
    private lateinit var image: ImageView

    private var nestedSV: NestedScrollView? = null

    private lateinit var preferences: SharedPreferences

    private lateinit var dialog: CustomDialog
    var mSearchView: SearchView? = null


    private lateinit var nested_scroll_view: NestedScrollView

    var loadMoreButton: Button? = null
    var currentOffset: Int = 0
    var currentOffsetCari: Int = 0

    var total_cari: Int = 0



    val riwayatData: List<String> = ArrayList()
    val riwayatDataDisiplin: List<String> = ArrayList()

    var items: List<ModelListAnggotaLwk>? = null

    val itemsList = ArrayList<ModelListAnggotaLwk>()

    var LIMIT = 20
    var LIMITCARI = 20

    companion object {
        lateinit var nama_st: String
        lateinit var jab_st: String
        lateinit var dev_st: String
        lateinit var hp_st: String
        lateinit var nik_st: String
        lateinit var cab_st: String
        lateinit var kode_cab_st: String

        lateinit var kode_uk_lwk_dtl: String
        lateinit var no_trx_lwk_dtl: String
        lateinit var cabang_dtl: String
        lateinit var tgl_input_dtl: String
        lateinit var no_center_dtl: String
        lateinit var nama_center_dtl: String
        lateinit var no_kelompok_dtl: String
        lateinit var nama_kelompok_dtl: String
        lateinit var tempat_dtl: String
        lateinit var waktu_dtl: String
        lateinit var kategori_lwk_dtl: String
        lateinit var ketua_center_dtl: String
        lateinit var ketua_kelompok_dtl: String
        lateinit var wakil_ketua_center_dtl: String
        lateinit var catatan_dtl: String
        lateinit var total_anggota_dtl: String
        lateinit var petugas_dtl: String

        lateinit var status_dtl: String
        lateinit var latitude_dtl: String
        lateinit var longitude_dtl: String
        lateinit var date_create_dtl: String
        lateinit var date_modified_dtl: String
        lateinit var user_create_dtl: String
        lateinit var user_modified_dtl: String
        lateinit var ttd_petugas_dtl: String
        lateinit var penerima_kedua_dtl: String
        lateinit var pencairan_dtl: String


        lateinit var cabang_info_dtl: String
        lateinit var nik_staff_lapang: String
        lateinit var nama_staff_lapang: String
        lateinit var cab_staff_lapang: String
        lateinit var nama_cab_staff_lapang: String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Mapbox is initialised before setContentView so that any map view inflated from the
        // layout finds an instance ready.
        Mapbox.getInstance(this, getString(R.string.access_token))



        setContentView(R.layout.activity_form_latihan_wajib_kelompok)
        parent_view = findViewById(R.id.parent_view)

        initToolbar()
        initComponent()


    }

    private fun prePareSet(){
        // Every companion _dtl field read here is lateinit, so all of them must be assigned before
        // prePareSet runs. Reading an unassigned one throws UninitializedPropertyAccessException.
        info_nama_kelompok.setText("Center: (" + no_center_dtl + " " + nama_center_dtl + ") & Kelompok: (" + nama_kelompok_dtl + ")");
        tv_kode_uk_trx_lwk.setText(kode_uk_lwk_dtl)
        tv_no_trx_lwk_dtl.setText(no_trx_lwk_dtl)
        tv_cabang_info_dtl.setText(cabang_info_dtl)
        // The input must be yyyy-MM-dd. The output spells the weekday and month in Indonesian with
        // a literal 'Tanggal'. If parsing fails, info_tgl_input keeps its layout text and the rest
        // of the screen still fills.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val outputFormat = SimpleDateFormat("EEEE, 'Tanggal' dd MMMM yyyy", Locale("id", "ID"))

        try {
            val date = inputFormat.parse(tgl_input_dtl)
            val formattedDate = outputFormat.format(date)
           info_tgl_input.setText(formattedDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        tv_tempat_dan_waktu.setText(tempat_dtl + ", " + waktu_dtl)
        tv_kategori_lwk.setText(kategori_lwk_dtl)
        // Kotlin's split with a String delimiter is literal, so "|" is not read as a regex. For
        // example "K01 | Budi" gives ["K01", "Budi"] and shows "Budi". Text with no separator, or
        // with more than one, leaves the view unchanged.
        val ketuaCabangParts = ketua_center_dtl.split(" | ")
        if (ketuaCabangParts.size == 2) {
            val kode_ketua_center = ketuaCabangParts[0].trim().toString()
            val nama_ketua_center = ketuaCabangParts[1].trim().toString()
            tv_ketua_center.setText(nama_ketua_center)
        }
        val wakilketuaCabangParts = wakil_ketua_center_dtl.split(" | ")
        if (wakilketuaCabangParts.size == 2) {
            val kode_wakil_ketua_center = wakilketuaCabangParts[0].trim().toString()
            val nama_wakil_ketua_center = wakilketuaCabangParts[1].trim().toString()
            tv_wakil_ketua_center.setText(nama_wakil_ketua_center)
        }
        tv_jumlah_anggota.setText(total_anggota_dtl)

        val infoanggotalwk = getDataAnggotaLwk(
            kode_uk_lwk_dtl,
            no_trx_lwk_dtl,
            cabang_info_dtl,
            no_center_dtl,
            no_kelompok_dtl
        )

        // These locals shadow the companion pencairan_dtl and catatan_dtl, which are left
        // unchanged. When no row matches they are null, so nav_menu_2 is marked red and both views
        // get null text.
        val pencairan_dtl: String? = infoanggotalwk?.getPencairanlwk()
        val catatan_dtl: String? = infoanggotalwk?.getCatatanlwk()
        if (pencairan_dtl.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.nav_menu_2).setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.red_300
                )
            )
        }

        tv_pencairan.setText(pencairan_dtl)
        tv_catatan.setText(catatan_dtl)

        recyclerView = findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.setHasFixedSize(true)

        val anggotaRecyclerView: RecyclerView = findViewById(R.id.recyclerView)
        // The adapter holds itemsList itself, so clearData and loading change what it shows once
        // it is notified.
        AdapterListAnggotaLwk = AdapterListAnggotaLwk(itemsList)
        anggotaRecyclerView.layoutManager = LinearLayoutManager(applicationContext)
        anggotaRecyclerView.adapter = AdapterListAnggotaLwk





        loadInitialData()

        nestedSV = findViewById(R.id.nested_content)





        fabapppetugas.setOnClickListener {


            // Only the exact, case-sensitive status "PROSES LWK" allows finishing. "GAGAL LWK" and
            // "HAPUS LWK" get their own refusal, and every other value, empty included, falls
            // through to the UPK message.
            if (status_dtl.equals("PROSES LWK")) {
                val dialog = Dialog(this);
                dialog.setContentView(R.layout.dialog_konfirmasi_sinkron);
                val window = dialog.window;
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(true);

                var tvTitle = dialog.findViewById<TextView>(R.id.tvTitle);
                var tvMessage = dialog.findViewById<TextView>(R.id.tvMessage);
                var btnOk = dialog.findViewById<Button>(R.id.btnOk);
                var btnCancel = dialog.findViewById<Button>(R.id.btnCancel);
                tvTitle.text = "Halo $nama_st"
                tvMessage.text = "Yakin ingin menyelesaikan proses LWK?"
                btnCancel.setOnClickListener {
                    dialog.dismiss()
                }
                btnOk.setOnClickListener {
                    // The confirmation is dismissed before the signature dialog opens so the two
                    // dialogs do not stack.
                    dialog.dismiss()
                    showCustomDialogTTDPetugas(parent_view)
                }
                dialog.show();

            } else if (status_dtl == "GAGAL LWK") {

                val title = "Maaf $nama_st"
                val message = "Proses LWK sudah di Gagalkan "
                dialog = CustomDialog(this@FormLatihanWajibKelompok, title, message)
                dialog.show()
            } else if (status_dtl == "HAPUS LWK") {

                val title = "Maaf $nama_st"
                val message = "Proses LWK sudah diHapus"
                dialog = CustomDialog(this@FormLatihanWajibKelompok, title, message)
                dialog.show()
            } else {
                val title = "Maaf $nama_st"
                val message = "Proses sudah dilakukan UPK"
                dialog = CustomDialog(this@FormLatihanWajibKelompok, title, message)
                dialog.show()
            }

        }
    }
    /**
     * Reads pencairan and catatan for one member row identified by all five keys. The arguments
     * are bound to the placeholders in order. Only the first matching row is used, and null is
     * returned when none matches.
     */
    private fun getDataAnggotaLwk(
        kode_uk_lwk: String,
        no_trx_lwk: String,
        cabang: String,
        no_center: String,
        no_kelompok: String
    ): AnggotaLwkData? {
        var anggotaLwkData: AnggotaLwkData? = null
        // Mode 0 opens the app-private database by name, creating it if it does not exist.
        val database_mdismo = openOrCreateDatabase(
            DB_NAME,
            0, null
        )
        val query =
            "SELECT pencairan,catatan  FROM uk_lwk_anggota WHERE kode_uk_lwk = ?" +
                    " and no_trx_lwk=?" +
                    " and cabang=?" +
                    " and no_center=? and no_kelompok=?"
        println(query)
        val cursor = database_mdismo.rawQuery(
            query,
            arrayOf(kode_uk_lwk, no_trx_lwk, cabang, no_center, no_kelompok)
        )
        if (cursor.moveToFirst()) {
            val pencairan = cursor.getString(cursor.getColumnIndex("pencairan"))
            val catatan = cursor.getString(cursor.getColumnIndex("catatan"))
            anggotaLwkData = AnggotaLwkData(pencairan, catatan)
        }
        // Tutup koneksi database setelah selesai membaca data.
        try {
            database_mdismo.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return anggotaLwkData
    }
    /**
     * Loads the first page from currentOffset, which starts at 0, with LIMIT rows, which is 20.
     */
    private fun loadInitialData() {
        load_anggota_lwk(currentOffset, LIMIT)
    }

    /**
     * The adapter is lateinit and is only assigned in prePareSet. Calling this earlier throws
     * instead of clearing.
     */
    fun clearData()
    {
        itemsList.clear()
        AdapterListAnggotaLwk!!.notifyDataSetChanged()
    }



}
