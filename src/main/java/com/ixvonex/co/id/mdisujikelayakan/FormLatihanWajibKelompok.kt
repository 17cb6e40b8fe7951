/*
 * Runs the screen where a field officer works through one group's LWK. The group's identity comes
 * from the launching Intent and the officer's details from SharedPreferences, and both are stored
 * in companion fields. Member rows are then read from the app-private SQLite file mdismo.db into a
 * RecyclerView. Each row combines the detail table with today's attendance, the latest
 * money-serial records, the member master name and any application record. Row dialogs write
 * attendance, serials, role and disbursement order back to the database, show a Snackbar and
 * reload the list one second later. The bottom menu edits the group's disbursement choice and
 * note, which restart this screen; the officer's signature closes the process and leads to
 * ListAnggotaKelompok.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterListAnggotaLwk
import com.ixvonex.co.id.mdisujikelayakan.adapter.ImageSliderAdapter
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAnggotaLwk
import com.ixvonex.co.id.mdisujikelayakan.utils.CustomDialogIntent
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import id.co.ixvonex.mdisujikelayakan.CustomDialog
import java.io.ByteArrayOutputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Range lint is suppressed for the whole class because many reads use cursor.getColumnIndex, which
 * is typed to return -1 for an absent column. Each query here selects, or uses SELECT * over, the
 * columns it later reads by name, so the index is expected to be found.
 */
@SuppressLint("Range")
class FormLatihanWajibKelompok : AppCompatActivity() {
    /**
     * Shared handle that the list loader and every save method reassign with openOrCreateDatabase.
     * The read-only lookup helpers open their own local handle instead. A method that uses this
     * field should do so before another method reassigns it.
     */
    private lateinit var database_mdismo: SQLiteDatabase

    /**
     * File name of the app-private SQLite database that every query on this screen opens. Changing
     * it points all reads and writes at a different file.
     */
    var DB_NAME = "mdismo.db"
    private lateinit var toolbar: Toolbar

    private lateinit var parent_view: View

    var REQUEST_CODE_ACTIVITY1_BATAL: Int? = 1
    /**
     * Only read before a history sheet opens: if it reports STATE_EXPANDED it is collapsed first.
     * While it is null, those checks are skipped by the safe calls.
     */
    private var mBehavior: BottomSheetBehavior<View>? = null
    private lateinit var bottom_sheet: View
    /**
     * Holds the bottom sheet most recently built. Each open replaces it, and the paths that set a
     * dismiss listener reset it to null when the sheet closes.
     */
    private var mBottomSheetDialog: BottomSheetDialog? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Adapter over itemsList. It is created in prePareSet during onCreate, so clearData, onResume
     * and the loader rely on prePareSet having run before they touch it.
     */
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

    /**
     * Finish button whose click handler is wired in prePareSet. It decides what to show from
     * status_dtl.
     */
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

    /**
     * Bound in setupView and hidden at the end of every load, since each load replaces the whole
     * list.
     */
    var loadMoreButton: Button? = null
    /**
     * Row offset passed with LIMIT by loadInitialData. It is a field, not a parameter of the save
     * paths, so every reload uses the same page.
     */
    var currentOffset: Int = 0
    var currentOffsetCari: Int = 0

    var total_cari: Int = 0



    /**
     * HTML snippets for the attendance history. The list is cleared and refilled each time a
     * history sheet is built, then handed to HtmlFormattedAdapter.
     */
    val riwayatData: MutableList<String> = ArrayList()
    /**
     * HTML snippets for the discipline history, rebuilt the same way as riwayatData for each
     * sheet.
     */
    val riwayatDataDisiplin: MutableList<String> = ArrayList()

    var items: List<ModelListAnggotaLwk>? = null

    /**
     * Backing list shared with the adapter. clearData empties it and load_anggota_lwk appends to
     * it, so the adapter must be notified after each change.
     */
    val itemsList = ArrayList<ModelListAnggotaLwk>()

    /**
     * Page size for the member query. One load reads at most 20 deduplicated members, in role and
     * recipient-order sort, so a larger group shows only its first 20.
     */
    var LIMIT = 20
    var LIMITCARI = 20

    /**
     * Static holders shared by every instance of this screen. getPrefenceStaff fills the officer
     * fields and getInformasiKelompok fills the *_dtl group fields, and later methods read them
     * directly. They are lateinit, so reading one before those calls throws
     * UninitializedPropertyAccessException. A new launch overwrites the previous group's values.
     */
    companion object {
        /**
         * Officer name read from preferences and used in every greeting such as "Halo …" and "Maaf
         * …".
         */
        lateinit var nama_st: String
        lateinit var jab_st: String
        lateinit var dev_st: String
        lateinit var hp_st: String
        lateinit var nik_st: String
        lateinit var cab_st: String
        lateinit var kode_cab_st: String

        /**
         * Key of the LWK header. It filters the member query, both history queries and every
         * header update.
         */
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
        /**
         * Expected in the form "code | name". prePareSet shows the name part, and the role dialog
         * compares the code part with member NIKs.
         */
        lateinit var ketua_center_dtl: String
        lateinit var ketua_kelompok_dtl: String
        lateinit var wakil_ketua_center_dtl: String
        lateinit var catatan_dtl: String
        /**
         * Shown as is. The disbursement dialog removes " Orang" and parses the rest, so it must
         * look like "7 Orang".
         */
        lateinit var total_anggota_dtl: String
        lateinit var petugas_dtl: String

        /**
         * Process status from the Intent. It decides the finish flow and whether the disbursement
         * can be edited, and it is copied into each member model.
         */
        lateinit var status_dtl: String
        lateinit var latitude_dtl: String
        lateinit var longitude_dtl: String
        lateinit var date_create_dtl: String
        lateinit var date_modified_dtl: String
        lateinit var user_create_dtl: String
        lateinit var user_modified_dtl: String
        lateinit var ttd_petugas_dtl: String
        lateinit var penerima_kedua_dtl: String
        /**
         * Carried through restarts in the extras. The disbursement text shown on screen comes from
         * the database instead (see prePareSet).
         */
        lateinit var pencairan_dtl: String


        /**
         * Branch key used in every uk_lwk_anggota lookup and update on this screen.
         */
        lateinit var cabang_info_dtl: String
        lateinit var nik_staff_lapang: String
        lateinit var nama_staff_lapang: String
        lateinit var cab_staff_lapang: String
        lateinit var nama_cab_staff_lapang: String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Mapbox must be given the access token before any MapView is created, such as the one in
        // the location dialog.
        Mapbox.getInstance(this, getString(R.string.access_token))



        // The layout must be set before any findViewById below.
        setContentView(R.layout.activity_form_latihan_wajib_kelompok)
        parent_view = findViewById(R.id.parent_view)

        // initToolbar installs the action bar first. initComponent then reads the Intent and
        // preferences, binds the views and loads the data; both need the layout set above.
        initToolbar()
        initComponent()


    }

    /**
     * Fills the header views from the companion fields and reads the group's current disbursement
     * and note from uk_lwk_anggota. It then builds the member adapter, starts the first load and
     * wires the finish button. It needs getInformasiKelompok and setupView to have run, because it
     * reads their lateinit fields and views.
     */
    private fun prePareSet(){
        // With center number 01, center name A and group name B, this shows "Center: (01 A) &
        // Kelompok: (B)".
        info_nama_kelompok.setText("Center: (" + no_center_dtl + " " + nama_center_dtl + ") & Kelompok: (" + nama_kelompok_dtl + ")");
        tv_kode_uk_trx_lwk.setText(kode_uk_lwk_dtl)
        tv_no_trx_lwk_dtl.setText(no_trx_lwk_dtl)
        tv_cabang_info_dtl.setText(cabang_info_dtl)
        // The stored date is parsed as yyyy-MM-dd with Locale.US, and the output uses Indonesian
        // day and month names. If parsing fails, the stack trace is printed and info_tgl_input
        // keeps its layout text.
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
        // Only text that splits into exactly two parts around " | " is shown. For example, "K12 |
        // Name" shows "Name"; any other shape leaves the view unchanged.
        val ketuaCabangParts = ketua_center_dtl.split(" | ")
        if (ketuaCabangParts.size == 2) {
            val kode_ketua_center = ketuaCabangParts[0].trim().toString()
            val nama_ketua_center = ketuaCabangParts[1].trim().toString()
            tv_ketua_center.setText(nama_ketua_center)
        }
        // The deputy leader field follows the same two-part rule as the leader above.
        val wakilketuaCabangParts = wakil_ketua_center_dtl.split(" | ")
        if (wakilketuaCabangParts.size == 2) {
            val kode_wakil_ketua_center = wakilketuaCabangParts[0].trim().toString()
            val nama_wakil_ketua_center = wakilketuaCabangParts[1].trim().toString()
            tv_wakil_ketua_center.setText(nama_wakil_ketua_center)
        }
        tv_jumlah_anggota.setText(total_anggota_dtl)

        // Reads the group row again, so the displayed disbursement and note reflect the database
        // rather than the extras the screen was launched with.
        val infoanggotalwk = getDataAnggotaLwk(
            kode_uk_lwk_dtl,
            no_trx_lwk_dtl,
            cabang_info_dtl,
            no_center_dtl,
            no_kelompok_dtl
        )

        // These locals shadow the companion fields of the same names, so only the view texts
        // change here and the companion values stay as they came from the Intent.
        val pencairan_dtl: String? = infoanggotalwk?.pencairanlwk
        val catatan_dtl: String? = infoanggotalwk?.catatanlwk
        // An empty or missing disbursement turns the menu item red_300 as a prompt. Saving a value
        // restarts the screen, and the new instance repeats this check.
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
        // The adapter wraps itemsList itself, so load_anggota_lwk only mutates the list and calls
        // notifyDataSetChanged.
        AdapterListAnggotaLwk = AdapterListAnggotaLwk(itemsList)
        anggotaRecyclerView.layoutManager = LinearLayoutManager(applicationContext)
        anggotaRecyclerView.adapter = AdapterListAnggotaLwk





        // The first page is loaded only after the adapter exists, because the loader notifies it
        // and registers its click listeners on it.
        loadInitialData()

        nestedSV = findViewById(R.id.nested_content)





        // The finish action depends on status_dtl. Only "PROSES LWK" leads to the signature flow.
        // "GAGAL LWK" and "HAPUS LWK" each get their own message, and any other value reports that
        // UPK has already handled the group.
        fabapppetugas.setOnClickListener {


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
                // The confirmation is dismissed before the signature dialog opens, so the two
                // dialogs are not shown on top of each other.
                btnOk.setOnClickListener {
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
     * Returns pencairan and catatan from the first uk_lwk_anggota row that matches all five group
     * keys, or null when none matches. prePareSet treats null like empty values through its safe
     * calls.
     */
    private fun getDataAnggotaLwk(
        kode_uk_lwk: String,
        no_trx_lwk: String,
        cabang: String,
        no_center: String,
        no_kelompok: String
    ): AnggotaLwkData? {
        var anggotaLwkData: AnggotaLwkData? = null
        // Opens the app-private database by name, creating it if it does not exist.
        val database_mdismo = openOrCreateDatabase(
            DB_NAME,
            MODE_PRIVATE, null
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
        // Only the first match is read; further rows with the same keys do not affect the result.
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
        // The handle is closed before returning; a failure while closing is only logged.
        return anggotaLwkData
    }
    /**
     * Every save path calls this one second after its write to rebuild the list from the database,
     * using the current offset and LIMIT.
     */
    private fun loadInitialData() {
        load_anggota_lwk(currentOffset, LIMIT)
    }

    /**
     * Empties the shared list and notifies the adapter straight away, so the RecyclerView does not
     * keep showing rows that are no longer in the list while the loop refills it.
     */
    fun clearData()
    {
        itemsList.clear()
        AdapterListAnggotaLwk!!.notifyDataSetChanged()
    }




    /**
     * Rebuilds itemsList from uk_lwk_anggota_dtl for the current LWK. It deduplicates members and
     * enriches each one with today's attendance, serial totals, master name and application id. It
     * turns role and order codes into display text, then notifies the adapter and registers all
     * row listeners. The progress bar stays visible until the loop finishes; the work runs on the
     * calling thread.
     */
    private fun load_anggota_lwk(currentOffset: Int, limit: Int) {

        loadingProgressBar!!.visibility = View.VISIBLE
        // The handle is kept in database_mdismo because the name backfill below writes through it.
        // It is closed at the end of this method.
        val database = this.openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        database_mdismo = database

        // The inner query numbers rows that share kode_uk_lwk, nik, nama, kode_uk and no_trx, and
        // the outer query keeps rn = 1, the copy with the highest kualitas. kualitas counts how
        // many of sta_jabatan and urutan_penerima_cair are non-empty (0 to 2), so a copy with both
        // set beats one with only a role. Rows are ordered KK, WKK, AGT, then others, and within a
        // role by recipient order, with null or empty replaced by 99999. Limit and offset are Ints
        // written into the text.
        val querylwk =("""
    SELECT *
    FROM (
        SELECT 
            uld.*,
            (CASE WHEN sta_jabatan IS NOT NULL AND sta_jabatan <> '' THEN 1 ELSE 0 END) +
            (CASE WHEN urutan_penerima_cair IS NOT NULL AND urutan_penerima_cair <> '' THEN 1 ELSE 0 END)
            AS kualitas,
            ROW_NUMBER() OVER (
                PARTITION BY kode_uk_lwk, nik, nama, kode_uk, no_trx
                ORDER BY 
                    (CASE WHEN sta_jabatan IS NOT NULL AND sta_jabatan <> '' THEN 1 ELSE 0 END) +
                    (CASE WHEN urutan_penerima_cair IS NOT NULL AND urutan_penerima_cair <> '' THEN 1 ELSE 0 END)
                    DESC
            ) AS rn
        FROM uk_lwk_anggota_dtl uld where kode_uk_lwk=?
    ) t
    WHERE rn = 1
    ORDER BY 
        CASE sta_jabatan
            WHEN 'KK' THEN 1
            WHEN 'WKK' THEN 2
            WHEN 'AGT' THEN 3
            ELSE 4
        END,
        CASE 
            WHEN urutan_penerima_cair IS NULL OR urutan_penerima_cair = '' THEN 99999
            ELSE urutan_penerima_cair
        END ASC
    LIMIT $limit OFFSET $currentOffset
""").trimIndent()
        val querylwkShow = "QUERYDETILLWK" + querylwk
        println(querylwkShow)
        // kode_uk_lwk is bound as a parameter, so the key never becomes part of the SQL text.
        val rslwk = database_mdismo.rawQuery(querylwk, arrayOf(kode_uk_lwk_dtl.toString()))
        // The list is cleared only after rawQuery has returned. A query that fails to compile
        // therefore throws before the existing rows are removed.
        clearData()
            while (rslwk.moveToNext()) {
                // Columns are read by position, so the code depends on the table's column order.
                // Position 0 is the detail key, followed by kode_uk_lwk, kode_uk, no_trx, the NIK
                // (held in statusString), nama, sta_jabatan and urutan_penerima_cair. The added
                // kualitas and rn columns come after these and are not read.
                var titleString = rslwk.getString(0 )
                var kode_uk_lwkString = rslwk.getString(1 )
                var kode_ukString = rslwk.getString(2 )
                var no_trxString = rslwk.getString(3 )
                var statusString = rslwk.getString(4 )
                var namaString = rslwk.getString(5 )
                var sta_jabatanString = rslwk.getString(6 )
                var urutan_penerima_cairString = rslwk.getString(7 )

                // Today's attendance for this member. Null means there is no row dated today.
                var absenanggotaharii = getDataAbsenAnggotaHari(
                    kode_uk_lwkString,
                    kode_ukString,
                    statusString,
                )
                // Member master record. Its name becomes the row label and fills in a blank detail
                // name; without a record the label is "-".
                var arraydataukanggota = getDataUkAnggota(
                    kode_ukString,
                    statusString,
                )
                var namaukanggota: String?
                if (arraydataukanggota != null) {
                    namaukanggota = arraydataukanggota.nama
                } else {
                    namaukanggota = "-"
                }
                println("NAMAUKANGGOTA" + namaukanggota)
            // A blank name in the detail row is filled in from the member master, or "-" when
            // there is no master row. The update covers the detail, attendance and discipline
            // tables for the same four keys, so later loads read the name directly.
            if(namaString.isNullOrEmpty()){
                    val updateNama = "UPDATE uk_lwk_anggota_dtl SET nama = ? WHERE kode_uk_lwk = ? and kode_uk=? and no_trx=? and nik=?"
                    database_mdismo.execSQL(updateNama, arrayOf<Any?>(namaukanggota, kode_uk_lwkString, kode_ukString, no_trxString, statusString))
                    val updateNama2 = "UPDATE uk_lwk_anggota_absen SET nama = ? WHERE kode_uk_lwk = ? and kode_uk=? and no_trx=? and nik=?"
                    database_mdismo.execSQL(updateNama2, arrayOf<Any?>(namaukanggota, kode_uk_lwkString, kode_ukString, no_trxString, statusString))
                val updateNama3 = "UPDATE uk_lwk_anggota_disiplin SET nama = ? WHERE kode_uk_lwk = ? and kode_uk=? and no_trx=? and nik=?"
                database_mdismo.execSQL(updateNama3, arrayOf<Any?>(namaukanggota, kode_uk_lwkString, kode_ukString, no_trxString, statusString))
                    namaString = namaukanggota
                }
                var kode_uk_lwk_absen: String? = null
                var hadir: String? = null

                    if (absenanggotaharii != null) {
                        kode_uk_lwk_absen = absenanggotaharii.kode_uk_lwk_absen
                        hadir = absenanggotaharii.hadir
                    }
                // With no attendance today the row shows "Belum Hadir". simpanDataAbsen relies on
                // that exact text to choose INSERT instead of UPDATE.
                if(hadir.isNullOrEmpty()){
                  hadir = "Belum Hadir"
                }

                // The helper returns totals over the latest row per serial. It returns an object
                // even when there are no rows, with sum "0" and empty serial text.
                var disiplinanggotaharii = getDataDisiplinAnggotaHari(
                    kode_uk_lwkString,
                    kode_ukString,
                    statusString,
                )
                var kode_uk_lwk_disiplin: String? = null
                var jumlahuang: String? = null
                var no_seri: String? = null

                if (disiplinanggotaharii != null) {
                    kode_uk_lwk_disiplin = disiplinanggotaharii.kode_uk_lwk_disiplin
                    jumlahuang = disiplinanggotaharii.jumlahuang
                    no_seri = disiplinanggotaharii.no_seri
                }

                if(disiplinanggotaharii == null){
                    no_seri = ""
                    jumlahuang = "0"
                }

                // The stored code is replaced by display text: AGT, KK and WKK become full role
                // names, and any other code is shown as stored.
                var statusJabatan: String? = sta_jabatanString
                var penerimaCair: String? = urutan_penerima_cairString

            when {
                sta_jabatanString == "AGT" -> {
                    statusJabatan = "Anggota"
                }
                sta_jabatanString == "KK" -> {
                    statusJabatan = "Ketua Kelompok"
                }
                sta_jabatanString == "WKK" -> {
                    statusJabatan = "Wakil Ketua Kelompok"
                }
            }

            when {
                // Recipient order text depends on the role. AGT and WKK with 1 to 6 become
                // "Penerima Pertama Urutan ke n", and WKK with any other value gets the same
                // prefix plus the raw value. KK with 1 or 2 becomes "Penerima Kedua". Other AGT or
                // KK values pass through unchanged.
                sta_jabatanString == "AGT" -> {
                    when (urutan_penerima_cairString) {
                        "1" -> penerimaCair = "Penerima Pertama Urutan ke 1"
                        "2" -> penerimaCair = "Penerima Pertama Urutan ke 2"
                        "3" -> penerimaCair = "Penerima Pertama Urutan ke 3"
                        "4" -> penerimaCair = "Penerima Pertama Urutan ke 4"
                        "5" -> penerimaCair = "Penerima Pertama Urutan ke 5"
                        "6" -> penerimaCair = "Penerima Pertama Urutan ke 6"
                        else -> penerimaCair = urutan_penerima_cairString
                    }
                }
                sta_jabatanString == "KK" -> {
                    when (urutan_penerima_cairString) {
                        "1" -> penerimaCair = "Penerima Kedua"
                        "2" -> penerimaCair = "Penerima Kedua"
                        else -> penerimaCair = urutan_penerima_cairString
                    }
                }
                sta_jabatanString == "WKK" -> {
                    when (urutan_penerima_cairString) {
                        "1" -> penerimaCair = "Penerima Pertama Urutan ke 1"
                        "2" -> penerimaCair = "Penerima Pertama Urutan ke 2"
                        "3" -> penerimaCair = "Penerima Pertama Urutan ke 3"
                        "4" -> penerimaCair = "Penerima Pertama Urutan ke 4"
                        "5" -> penerimaCair = "Penerima Pertama Urutan ke 5"
                        "6" -> penerimaCair = "Penerima Pertama Urutan ke 6"
                        else -> penerimaCair = "Penerima Pertama Urutan ke " + urutan_penerima_cairString
                    }
                }
            }

            when {
                // Final pass for values that passed through unchanged. Empty becomes "-": an AGT
                // or KK member with "" ends as "-". A raw "1" or "2" can only still be here for a
                // role outside KK, WKK and AGT, and is shown as "Penerima Pertama".
                penerimaCair == "" -> {
                    penerimaCair = "-"
                }
                penerimaCair == "1" -> {
                    penerimaCair = "Penerima Pertama"
                }
                penerimaCair == "2" -> {
                    penerimaCair = "Penerima Pertama"
                }
            }


                // The application lookup returns an object with empty strings when the member has
                // none, and only its id reaches the model.
                var pengajuanAnggota = getDataPengajuanAnggota(
                    kode_uk_lwk = kode_uk_lwkString,
                    kode_uk = kode_ukString,
                    nik = statusString,
                )
                var id_pengajuan: String? = null
                var status_pengajuan: String? = null
                var tgl_pengajuan: String? = null

                if (pengajuanAnggota != null) {
                    id_pengajuan = pengajuanAnggota.id_pengajuan
                    status_pengajuan = pengajuanAnggota.status_pengajuan
                    tgl_pengajuan = pengajuanAnggota.tgl_pengajuan
                }



                // The model carries display text, not codes, for role and order. The dialogs
                // compare against these display strings, e.g. "Ketua Kelompok".
                val lwk = ModelListAnggotaLwk(
                    label = namaukanggota, // ID
                    kode_uk_lwk_dtl = titleString, // Judul
                    kode_uk_lwk = kode_uk_lwkString, // Kode UK LWK
                    kode_uk = kode_ukString, // Kode UK
                    no_trx = no_trxString, // Nomor Transaksi
                    nik = statusString, // NIK
                    nama = namaString, // Nama Anggota
                    urutan_penerima_cair = penerimaCair, // Status Anggota
                    sta_jabatan = statusJabatan, // Jabatan
                    check_absen = hadir, // Keterangan Hadir
                    kode_uk_lwk_absen = kode_uk_lwk_absen, // Kode UK LWK Absen
                    setnominal = jumlahuang!!, // Jumlah Uang
                    setnoseri = no_seri!!, // No Seri
                    kode_uk_lwk_disiplin = kode_uk_lwk_disiplin, // Kode UK LWK Disiplin
                    status_dtl = status_dtl,
                    id_pengajuan,
                    kategori_lwk_dtl
                )

                // Rows are appended in query order, so the on-screen order follows the role and
                // recipient sort from the SQL.
                itemsList.add(lwk)
            }
            // A single notification after the loop redraws the whole list once, instead of once
            // per member.
            AdapterListAnggotaLwk.notifyDataSetChanged()
            rslwk.close()
        loadMoreButton?.visibility = View.GONE
        loadingProgressBar!!.visibility = View.GONE
        // Listeners are registered after every reload. A row tap opens the member history sheet,
        // and the button listeners open the attendance, serial, role and disbursement dialogs and
        // the application screen.
        AdapterListAnggotaLwk.setOnItemClickListener(object : AdapterListAnggotaLwk.OnItemClickListener {
        override fun onItemClick(view: View, obj: ModelListAnggotaLwk, position: Int) {
            if (view !== null) {
                showBottomSheetDialog(view.context, obj, view)
            }
        }
        })
        AdapterListAnggotaLwk.setOnBUttonClickListener(object : AdapterListAnggotaLwk.OnButtonClickListener {
            override fun onButtonClick(view: View, obj: ModelListAnggotaLwk, position: Int) {
                if (view !== null) {
                    showAbsenceDialogNew(view.context, obj, view,"absen")
                }
            }
        })

        AdapterListAnggotaLwk.setOnBUttonUangClickListener(object : AdapterListAnggotaLwk.OnButtonUangClickListener {
            override fun onButtonUangClick(view: View, obj: ModelListAnggotaLwk, position: Int) {
                if (view !== null) {
                        showAbsenceDialogNew(view.context, obj, view,"uang")
                }
            }
        })

        AdapterListAnggotaLwk.setOnBUttonStatusClickListener(object : AdapterListAnggotaLwk.OnButtonStatusClickListener {
            override fun onButtonStatusClick(view: View, obj: ModelListAnggotaLwk, position: Int) {
                if (view !== null) {
                        showAbsenceDialogNew(view.context, obj, view,"status")
                }
            }
        })

        // The disbursement button uses the AlertDialog variant; its else branch handles "cair".
        AdapterListAnggotaLwk.setOnBUttonCairClickListener(object : AdapterListAnggotaLwk.OnButtonCairClickListener {
            override fun onButtonCairClick(view: View, obj: ModelListAnggotaLwk, position: Int) {
                if (view !== null) {
                    showAbsenceDialog(view.context, obj, view,"cair")
                }
            }
        })

        AdapterListAnggotaLwk.setOnBUttonCapresClickListener(object : AdapterListAnggotaLwk.OnButtonCapresClickListener {
            // Starts FormPengajuanUk with this screen's own Intent extras, adds the member's name,
            // NIK, kode_uk and input flag, then reports loading as finished as soon as
            // startActivity returns.
            override fun onButtonCapresClick(view: View, obj: ModelListAnggotaLwk, position: Int, loadingFinishedListener: AdapterListAnggotaLwk.OnLoadingFinishedListener) {
                // Opens the member's CAPRES application with the group extras this screen was opened with.
                val intent = Intent(view.context, FormPengajuanUk::class.java).putExtras(this@FormLatihanWajibKelompok.intent)
                intent.putExtra("nama_anggota_dtl", obj.nama)
                intent.putExtra("nik_ktp_dtl", obj.nik)
                intent.putExtra("kode_uk_dtl", obj.kode_uk)
                intent.putExtra("check_input_pengajuan", obj.check_input_pengajuan)
                startActivity(intent)
                loadingFinishedListener.onLoadingFinished()
            }
        })

        // Closes the handle opened at the top of this method; a failure while closing is only
        // logged.
        try {
            database_mdismo!!.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Finds the member's application by joining uk_pengajuan with the detail table on kode_uk and
     * nik, filtered by LWK key, kode_uk and NIK. If several rows match, the first one is used.
     */
    @SuppressLint("Range")
    private fun getDataPengajuanAnggota(
        kode_uk_lwk: String?,
        kode_uk: String?,
        nik: String?
    ): PengajuanAnggotaDataClass? {
        val db = this.openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        var pengajuanAnggotaData: PengajuanAnggotaDataClass? = null

        val selectQuery = "SELECT a.id, a.tgl, a.branchcode, a.status FROM uk_pengajuan a INNER JOIN uk_lwk_anggota_dtl b ON a.kode_uk=b.kode_uk AND a.nik=b.nik WHERE b.kode_uk_lwk =? AND b.kode_uk=? AND a.nik=?"
        val rs = db.rawQuery(selectQuery, arrayOf(kode_uk_lwk, kode_uk, nik))

        if (rs.moveToFirst()) {
            val idIndex = rs.getColumnIndexOrThrow("id")
            val tglIndex = rs.getColumnIndexOrThrow("tgl")
            val statusIndex = rs.getColumnIndexOrThrow("status")

            val id = rs.getString(idIndex)
            val tgl = rs.getString(tglIndex)
            val status = rs.getString(statusIndex)

            pengajuanAnggotaData = PengajuanAnggotaDataClass(
                id_pengajuan = id,
                status_pengajuan = status,
                tgl_pengajuan = tgl
            )
        } else {
            // When nothing matches, the result is an object of empty strings rather than null, so
            // callers can read its fields without null checks.
            pengajuanAnggotaData = PengajuanAnggotaDataClass(
                id_pengajuan = "",
                status_pengajuan = "",
                tgl_pengajuan = ""
            )
        }

        // The cursor and the local handle are both closed before returning.
        rs.close()
        db.close()

        return pengajuanAnggotaData
    }

    /**
     * Only redraws from itemsList and does not query the database again. Returning from the
     * application screen therefore shows the rows as they were last loaded.
     */
    override fun onResume() {
        super.onResume()

        AdapterListAnggotaLwk.notifyDataSetChanged()
    }

    /**
     * Sums this member's money records across the latest row per serial number, for one LWK,
     * kode_uk and NIK. It keeps the first row's kode_uk_lwk_disiplin and joins all serials into
     * one text. It never returns null.
     */
    @SuppressLint("Range")
    private fun getDataDisiplinAnggotaHari(kode_uk_lwk: String?, kode_uk: String?, nik: String?): DisiplinAnggotaData? {
        // Buka database
        val db = this.openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        // Mendapatkan tanggal hari ini dalam format yyyy-MM-dd
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentDate = sdf.format(Date())

        // Query untuk mengambil data berdasarkan parameter.
        val selectQuery = """
    SELECT a.*
FROM uk_lwk_anggota_disiplin a
JOIN (
      SELECT 
          no_seri,
          MAX(tgl || ' ' || jam) AS max_datetime
      FROM uk_lwk_anggota_disiplin
      WHERE kode_uk_lwk = ?
        AND kode_uk     = ?
        AND nik         = ?
      GROUP BY no_seri
) b ON a.no_seri = b.no_seri
   AND (a.tgl || ' ' || a.jam) = b.max_datetime
WHERE a.kode_uk_lwk = ?
  AND a.kode_uk     = ?
  AND a.nik         = ?
ORDER BY a.tgl DESC, a.jam DESC;


""".trimIndent()

          // selectQuery finds, for each serial, the latest tgl || ' ' || jam among this member's
          // rows, and the join keeps only rows at that moment. Because tgl is yyyy-MM-dd and jam
          // is HH:mm:ss, the text MAX is also the latest time. The six arguments bind the three
          // filters twice, once for the inner query and once for the outer one.
          val QUERYDISPLIN = "QUERYDISPLIN: $selectQuery"
        println(QUERYDISPLIN)

        // Eksekusi query
        val cursor = db.rawQuery(selectQuery, arrayOf(kode_uk_lwk, kode_uk, nik, kode_uk_lwk, kode_uk, nik))

        var disiplinAnggotaData: DisiplinAnggotaData? = null
        var totalJumlahUang = 0
        var firstKodeUkLwkDisiplin: String? = null
        val listNoSeri = mutableListOf<String>()

        if (cursor.moveToFirst()) {
            do {
                val kodeUkLwkDisiplin = cursor.getString(cursor.getColumnIndex("kode_uk_lwk_disiplin"))
                val noSeri = cursor.getString(cursor.getColumnIndex("no_seri"))

                // Amount text that is not a number counts as 0 instead of throwing. For example,
                // five serials stored at "2000" each total "10000".
                val jumlahUang = cursor.getString(cursor.getColumnIndex("jumlahuang")).toIntOrNull() ?: 0

                listNoSeri.add(noSeri)

                totalJumlahUang += jumlahUang
                // Simpan kode dari baris pertama yang tidak null
                if (firstKodeUkLwkDisiplin == null) {
                    firstKodeUkLwkDisiplin = kodeUkLwkDisiplin
                }
            } while (cursor.moveToNext())
        }

        // Gabungkan no_seri yang ada
        val allNoSeri = listNoSeri.joinToString(" , ")

        // Buat objek DisiplinAnggotaData dengan data yang telah diambil
        disiplinAnggotaData = DisiplinAnggotaData(
            kode_uk_lwk_disiplin = firstKodeUkLwkDisiplin,
            jumlahuang = totalJumlahUang.toString(),
            no_seri = allNoSeri
        )

        // Tutup database
        try {
            db.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Serials are joined with " , ". The serial dialog splits on ", " and trims each part, so
        // "A , B , C , D , E" becomes five separate fields again.
        return disiplinAnggotaData
    }

    /**
     * Finds this member's attendance row for today, matching tgl_hadir as yyyy-MM-dd. Only the
     * first row is read, and null means there is none for today.
     */
    @SuppressLint("Range")
    private fun getDataAbsenAnggotaHari(kode_uk_lwk: String, kode_uk: String, nik: String): AbsenAnggotaData? {
        // Buka database
        val db = this.openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        // Mendapatkan tanggal hari ini
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Formatted the same way as getCurrentDateFormatted, which writes tgl_hadir, so the
        // equality test in the query can match.
        val currentDate = sdf.format(Date())

        // Query untuk mengambil data berdasarkan parameter
        val selectQuery = "SELECT kode_uk_lwk_absen,tgl_hadir, jam_hadir, hadir FROM uk_lwk_anggota_absen WHERE kode_uk_lwk=? AND kode_uk=? AND nik=? and tgl_hadir=?"
        val cursor = db.rawQuery(selectQuery, arrayOf(kode_uk_lwk, kode_uk, nik, currentDate))

        var absenAnggotaData: AbsenAnggotaData? = null

        // Cek apakah data ditemukan
        if (cursor.moveToFirst()) {
            val kode_uk_lwk_absen = cursor.getString(cursor.getColumnIndex("kode_uk_lwk_absen"))
            val tgl_hadir = cursor.getString(cursor.getColumnIndex("tgl_hadir"))
            val jam_hadir = cursor.getString(cursor.getColumnIndex("jam_hadir"))
            val hadir = cursor.getString(cursor.getColumnIndex("hadir"))
            absenAnggotaData = AbsenAnggotaData(
                kode_uk_lwk_absen = kode_uk_lwk_absen,
                hadir = hadir,
                tglHadir = tgl_hadir,
                jamHadir = jam_hadir
            )
        }

        // Tutup database
        try {
            db.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return absenAnggotaData
    }

    /**
     * Returns kode_uk, nik and nama from the first uk_anggota row for the pair, or null when there
     * is none.
     */
    @SuppressLint("Range")
    private fun getDataUkAnggota(kode_uk: String?, nik: String?): UKAnggotaData? {
        // Buka database
        val db = this.openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        // Query untuk mengambil data berdasarkan parameter
        val selectQuery = "SELECT * FROM uk_anggota WHERE kode_uk=?  AND nik=?"
        val cursor = db.rawQuery(selectQuery, arrayOf(kode_uk, nik))

        var ukAnggotaData: UKAnggotaData? = null

        // Cek apakah data ditemukan
        if (cursor.moveToFirst()) {
            val kode_uk = cursor.getString(cursor.getColumnIndex("kode_uk"))
            val nik = cursor.getString(cursor.getColumnIndex("nik"))
            val nama = cursor.getString(cursor.getColumnIndex("nama"))
            ukAnggotaData = UKAnggotaData(
                kode_uk = kode_uk,
                nik = nik,
                nama = nama
            )
        }

        // Tutup database
        try {
            db.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ukAnggotaData
    }


    /**
     * AlertDialog version of the member dialogs, chosen by infostatus. The list rows call it only
     * with "cair", which the else branch handles.
     */
    private fun showAbsenceDialog(context: Context?, obj:ModelListAnggotaLwk?,anchorView: View, infostatus:String?) {
        context ?: return
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        when (infostatus) {
            "absen" -> {
                var selectedItem:String?=null
                //-----absen
                builder.setTitle("Pilih Kehadiran")
                val options = arrayOf("Hadir", "Tidak Hadir")
                builder.setSingleChoiceItems(options, -1) { dialog, which ->
                    selectedItem = options[which]
                }
                builder.setPositiveButton("OK") { dialog, _ ->
                    // The choice is not saved from this dialog
                    if (selectedItem == "Hadir"){//Absen hadir
                    }else if (selectedItem=="Tidak Hadir"){//absen tidak hadir
                    }
                    if (selectedItem == "Hadir"){
                    }else if (selectedItem=="Tidak Hadir"){
                    }
                }
                builder.setNegativeButton("Batal") { dialog, _ -> // Handle cancel
                }
                // Show the dialog
                builder.create().show()
            }
            "uang" ->{
                //----uang
                builder.setTitle("Masukkan No Seri Uang Anggota")
                // Builds five serial fields in code. OK passes all five texts, blank or not, to
                // simpanDataNoSeriDisiplin, which then replaces this member's serial rows.
                builder.setCancelable(false)
                val dialogLayout = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                }
                val editTextList = mutableListOf<TextInputEditText>()
                for (i in 1..5) {
                    val textInputEditText = TextInputEditText(ContextThemeWrapper(this, R.style.MyTextInputEditTextStyle)).apply {
                        hint = "No Seri $i"
                        inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS // Set the input type here
                    }
                    dialogLayout.addView(textInputEditText)
                    editTextList.add(textInputEditText)
                }
                builder.setView(dialogLayout)
                // Set the positive button action
                builder.setPositiveButton("OK") { dialog, _ ->
                    val noSeriList = mutableListOf<String>()
                    editTextList.forEach { editText ->// Handle the input
                        noSeriList.add(editText.text.toString())
                    }
                    val disiplinDtl:String
                    val disiplinStatus:String
                    if (noSeriList.size==5){
                        disiplinDtl  = "Anggota Hadir dengan No Seri: "+noSeriList
                        disiplinStatus = "sudahinput"
                    }else{
                        disiplinDtl  = "Anggota Hadir Belum Input No Seri Uang"
                        disiplinStatus = "beluminput"
                    }
                    val noseri = noSeriList.joinToString("-")

                    simpanDataNoSeriDisiplin(obj,noSeriList,anchorView,disiplinDtl,disiplinStatus)
                }
                // Set the negative button action
                builder.setNegativeButton("Batal") { dialog, _ -> // Handle cancel
                }
                // Show the dialog
                builder.create().show()
            }
            "status" ->{
                //---- status jabatan
                // Set dialog title
                builder.setTitle("Pilih Status Anggota")
                // Set up the dialog options
                val options = arrayOf(
                    "Ketua Kelompok",
                    "Wakil Ketua Kelompok",
                    "Anggota"
                )
                // The chosen label is turned into a Snackbar sentence and into the code KK, WKK or
                // AGT that is stored in sta_jabatan.
                var selectedItem:String?=null
                builder.setSingleChoiceItems(options, -1) { dialog, which ->
                selectedItem = options[which]
                }
                // Set the positive button action (OK)
                builder.setPositiveButton("OK") { dialog, _ ->
                    if (selectedItem != null) {
                        val statusAnggotaDtl:String = when (selectedItem){
                            "Ketua Kelompok"->"${obj?.nama!!} Sebagai Ketua Kelompok"
                            "Wakil Ketua Kelompok"->"${obj?.nama!!} Sebagai Wakil Ketua Kelompok"
                            "Anggota"->"${obj?.nama!!} Sebagai Anggota"
                            else ->{"" }
                        }
                        val statusAnggotaKode = when (selectedItem){
                            "Ketua Kelompok"->"KK"
                            "Wakil Ketua Kelompok"->"WKK"
                            "Anggota"->"AGT"
                            else ->{"" }
                        }
                        simpanDataStatusAnggota(obj,selectedItem.toString(),anchorView,statusAnggotaDtl,statusAnggotaKode)
                    }
                }
                // Set the negative button action (Batal)
                builder.setNegativeButton("Batal") { dialog, _ -> // Handle cancel
                }

                // Show the dialog
                builder.create().show()
            }
            else -> {
                //----penerima cair
                builder.setTitle("Pilih Penerima Cair")
                // The member count is parsed from text such as "7 Orang", giving 7. If the text is
                // not a number after removing " Orang", toInt throws. The first-recipient slots
                // are one fewer than the count, so 7 members give orders 1 to 6.
                val total_anggota_dtl = total_anggota_dtl.replace(" Orang", "").toInt()
                val maxOrder = total_anggota_dtl - 1

                // The model's role is the display text set during loading, so the match uses the
                // full role names. A Ketua Kelompok can only be offered "Penerima Kedua".
                val options = when (obj?.sta_jabatan) {
                    "Anggota","Wakil Ketua Kelompok" -> Array(maxOrder) { "Penerima Pertama dengan Urutan Cair ${it + 1}" }
                    "Ketua Kelompok" -> arrayOf("Penerima Kedua")
                    else -> arrayOf("")
                }
                var selectedItem: String? = null
                builder.setSingleChoiceItems(options, -1) { dialog, which ->
                    selectedItem = options[which]
                }
                // Set the positive button action
                builder.setPositiveButton("OK") { dialog, _ ->
                    if (selectedItem!=null){
                        // Only the order number is stored: "Penerima Pertama dengan Urutan Cair 3"
                        // becomes "3". A Ketua Kelompok always stores "2", which loading shows
                        // again as "Penerima Kedua".
                        val penerimacair:String = if (obj?.sta_jabatan=="Anggota" || obj?.sta_jabatan=="Wakil Ketua Kelompok"){
                            (selectedItem ?: "").replace("Penerima Pertama dengan Urutan Cair ","")
                        }else if (obj?.sta_jabatan=="Ketua Kelompok"){
                            2.toString()
                        }else{
                            ""
                        }
                        val penerimacair1 = "TEST"+penerimacair
                        println(penerimacair1)
                        selectedItem?.let {
                            // The option text becomes the Snackbar message. The number is both the
                            // stored order and the Snackbar status, so the Snackbar gets the
                            // default green.
                            simpanDataCairAnggota(obj,it,anchorView, it,penerimacair)
                        }
                    }
                }
                builder.create().show()
            }
        }
    }

    /**
     * Layout-based dialogs for attendance, serials and role, chosen by infostatus. Each save hands
     * off to a simpan method that writes to the database, shows a Snackbar and reloads the list.
     */
    private fun showAbsenceDialogNew(context: Context?, obj:ModelListAnggotaLwk?, anchorView: View, infostatus:String?) {
        context ?: return
        when (infostatus) {
            "absen" -> {
                //-----absen

                val dialog = Dialog(context)
                dialog.setContentView(R.layout.dialog_input_kehadiran_lwk)
                val radioGroup: RadioGroup =
                    dialog.findViewById(R.id.rgKehadiranAnggota)
                val rbHadir: RadioButton = dialog.findViewById(R.id.rbHadir)
                val rbTidakHadir: RadioButton = dialog.findViewById(R.id.rbTidakHadir)
                val signaturePadAnggotaSuami =
                    dialog.findViewById<SignaturePad>(R.id.signaturePadAnggotaSuami)
                val lin_signature =
                    dialog.findViewById<LinearLayout>(R.id.lin_signature)
                // The preselection follows the row. "Tidak Hadir" starts on absent with the
                // signature area hidden; "Hadir" and "Belum Hadir" both start on present with the
                // pad visible.
                var selectedItem: String = if (obj?.check_absen.equals("Tidak Hadir")) "Tidak Hadir" else "Hadir"
                var infoKehadiran = "Silahkan Isi Tanda Tangan"

                if (obj?.check_absen.equals("Hadir")){
                    rbHadir.isChecked = true
                }else if (obj?.check_absen.equals("Tidak Hadir")){
                    rbTidakHadir.isChecked = true
                    lin_signature.visibility = View.GONE
                    infoKehadiran = "Tidak Hadir"
                }else{
                    rbHadir.isChecked = true
                }
                dialog.findViewById<TextView>(R.id.tv_info_spinner).text = infoKehadiran
                // Switching the choice shows or hides the signature area and updates the hint,
                // keeping selectedItem in step with the radio group.
                radioGroup.setOnCheckedChangeListener { group, checkedId ->
                    when (checkedId) {
                        R.id.rbHadir -> {
                            selectedItem = "Hadir"
                            infoKehadiran = "Silahkan Isi Tanda Tangan"
                            lin_signature.visibility = View.VISIBLE
                        }
                        R.id.rbTidakHadir -> {
                            selectedItem = "Tidak Hadir"
                            infoKehadiran = "Tidak Hadir"
                            lin_signature.visibility = View.GONE
                        }
                        else ->{
                        }
                    }
                    dialog.findViewById<TextView>(R.id.tv_info_spinner).text = infoKehadiran
                }
                val bt_close = dialog.findViewById<ImageButton>(R.id.bt_close)
                val btn_simpan_kehadiran = dialog.findViewById<Button>(R.id.btn_simpan_kehadiran)
                bt_close.setOnClickListener { dialog.dismiss() }
                btn_simpan_kehadiran.setOnClickListener {
                    if (selectedItem == "Hadir"){//Absen hadir
                        // A present mark needs a drawn signature. An empty pad shows a notice and
                        // the input dialog stays open.
                        if (signaturePadAnggotaSuami.isEmpty){
                            AlertDialog.Builder(this).setTitle("Informasi").setMessage("Silahkan Isi Tanda Tangan")
                                .setPositiveButton("OK"){dialog,_->
                                }
                                .setOnCancelListener {

                                }
                                .show()
                        }else{
                            val absenHadirdtl = "Anggota dengan NIK ("+(obj?.nik ?: "")+") "+(obj?.nama ?: "")+" Hadir dalam kegiatan ini"
                            val bs = ByteArrayOutputStream()
                            // The signature is stored as Base64 of a PNG. PNG is lossless, so the
                            // quality value 100 has no effect.
                            signaturePadAnggotaSuami.signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, bs)
                            simpanDataAbsen(obj,selectedItem,anchorView,absenHadirdtl,"hadir",Base64.encodeToString(bs.toByteArray(), Base64.DEFAULT))
                            dialog.dismiss()
                        }
                    }else if (selectedItem=="Tidak Hadir"){//absen tidak hadir
                        val absenTidakHadirdtl = "Anggota dengan NIK ("+(obj?.nik ?: "")+") "+(obj?.nama ?: "")+" Tidak Hadir dalam kegiatan ini"
                        // An absent mark is saved with an empty signature and sub_status
                        // "tidakhadir", which gives a yellow Snackbar.
                        simpanDataAbsen(obj,selectedItem,anchorView,absenTidakHadirdtl,"tidakhadir","")
                        dialog.dismiss()
                    }else{

                    }

                }
                dialog.show()
            }
            "uang" ->{
                //----uang
                val dialog = Dialog(context)
                dialog.setContentView(R.layout.dialog_input_disiplin_lwk)
                val til_no_seri1 = dialog.findViewById<TextInputLayout>(R.id.tilNoSeri1)
                val til_no_seri2 = dialog.findViewById<TextInputLayout>(R.id.tilNoSeri2)
                val til_no_seri3 = dialog.findViewById<TextInputLayout>(R.id.tilNoSeri3)
                val til_no_seri4 = dialog.findViewById<TextInputLayout>(R.id.tilNoSeri4)
                val til_no_seri5 = dialog.findViewById<TextInputLayout>(R.id.tilNoSeri5)

                // Existing serials, joined with " , " during loading, are split on ", " and
                // trimmed. Only exactly five pieces fill the fields; any other count leaves them
                // empty.
                val noseri = obj?.setnoseri
                if (noseri!!.isNotEmpty()){
                    val nilainoseri = noseri.split(", ")
                    if (nilainoseri.size==5){
                        val nilainoseri1 = nilainoseri[0].trim()
                        val nilainoseri2 = nilainoseri[1].trim()
                        val nilainoseri3 = nilainoseri[2].trim()
                        val nilainoseri4 = nilainoseri[3].trim()
                        val nilainoseri5 = nilainoseri[4].trim()
                        dialog.findViewById<TextInputEditText>(R.id.etNoSeri1).setText(nilainoseri1)
                        dialog.findViewById<TextInputEditText>(R.id.etNoSeri2).setText(nilainoseri2)
                        dialog.findViewById<TextInputEditText>(R.id.etNoSeri3).setText(nilainoseri3)
                        dialog.findViewById<TextInputEditText>(R.id.etNoSeri4).setText(nilainoseri4)
                        dialog.findViewById<TextInputEditText>(R.id.etNoSeri5).setText(nilainoseri5)
                    }

                }
                val bt_close = dialog.findViewById<ImageButton>(R.id.bt_close)
                val btn_simpan = dialog.findViewById<Button>(R.id.btn_simpan_kedisiplinan)
                bt_close.setOnClickListener { dialog.dismiss() }
                btn_simpan.setOnClickListener {
                    // Validation and saving happen in absenceSerialConfirmClick, which closes the
                    // dialog only when all five fields are filled.
                    absenceSerialConfirmClick(dialog, this, til_no_seri1, til_no_seri2, til_no_seri3, til_no_seri4, til_no_seri5, obj, anchorView, it)
                }
                dialog.show()



            }
            "status" ->{
                val dialog = Dialog(context)
                dialog.setContentView(R.layout.dialog_input_status_anggota)
                val radioGroup: RadioGroup =
                    dialog.findViewById(R.id.rgStatusAnggota)
                val rbKetua: RadioButton = dialog.findViewById(R.id.rbKetuaKelompok)
                val rbWKK: RadioButton = dialog.findViewById(R.id.rbWakilKetuaKelompok)
                val rbAgt : RadioButton = dialog.findViewById(R.id.rbAnggota)
                // The role here is the display text from loading, not the stored code.
                val selectedItem = obj?.sta_jabatan
                //---check nik for status
                val ketuakk = ketua_center_dtl.split(" | ")
                // The group leader and deputy arrive as "code | name", and the code part is
                // compared with the member's NIK. A value of any other shape gives null and never
                // matches.
                val nikketuakk =if (ketuakk.size==2){ketuakk[0].trim()}else{null};if (ketuakk.size==2){ketuakk[1].trim()}
                val wakilketuakk = wakil_ketua_center_dtl.split(" | ")
                val nikwakilketuakk = if (wakilketuakk.size==2){wakilketuakk[0].trim()}else{null};if (wakilketuakk.size==2){wakilketuakk[1].trim()}
                // When the row has a role, the visible options are limited and one is preselected.
                // With an empty role the radio buttons stay as the layout defines them.
                if (selectedItem!!.isNotEmpty()){
                    val lognik = "NIKKC$nikketuakk-->${obj?.nik}"

                    println(lognik)
                    // The current group leader or deputy cannot be chosen as a plain member
                    if (nikketuakk==obj?.nik || nikwakilketuakk==obj?.nik){
                        rbKetua.visibility=View.VISIBLE
                        rbWKK.visibility=View.VISIBLE
                        rbAgt.visibility=View.GONE
                    }else if (nikwakilketuakk==obj?.nik){
                        rbKetua.visibility=View.GONE
                        rbWKK.visibility=View.VISIBLE
                        rbAgt.visibility=View.VISIBLE
                    }else{
                        rbKetua.visibility=View.VISIBLE
                        rbWKK.visibility=View.VISIBLE
                        rbAgt.visibility=View.VISIBLE
                    }
                    //---check
                    if (selectedItem == "Ketua Kelompok") {
                        rbKetua.isChecked = true
                    } else if (selectedItem == "Wakil Ketua Kelompok") {
                        rbWKK.isChecked = true
                    } else {
                        // Any role text other than the two leader labels preselects Anggota.
                        rbAgt.isChecked = true
                    }
                }
                val bt_close = dialog.findViewById<ImageButton>(R.id.bt_close)
                val btn_simpan = dialog.findViewById<Button>(R.id.btn_simpan_status)
                bt_close.setOnClickListener { dialog.dismiss() }
                btn_simpan.setOnClickListener {
                    // The label of the checked button, not its id, drives the mapping, so the
                    // layout texts must match the three role strings below exactly.
                    val checkedRadioButtonId = radioGroup.checkedRadioButtonId
                    var selectedItem:String?=null
                    if (checkedRadioButtonId != -1) {
                        val selectedRadioButton = dialog.findViewById<RadioButton>(checkedRadioButtonId)
                        selectedItem = selectedRadioButton.text.toString()
                    }else{}
                    if (selectedItem != null) {
                        val statusAnggotaDtl:String = when (selectedItem){
                            "Ketua Kelompok"->"${obj?.nama} Sebagai Ketua Kelompok "
                            "Wakil Ketua Kelompok"->"${obj?.nama} Sebagai Wakil Ketua Kelompok"
                            "Anggota"->"${obj?.nama} Sebagai Anggota"
                            else ->{"" }
                        }
                        val statusAnggotaKode = when (selectedItem){
                            "Ketua Kelompok"->"KK"
                            "Wakil Ketua Kelompok"->"WKK"
                            "Anggota"->"AGT"
                            else ->{"" }
                        }
                        // The dialog closes only after a role was checked and saved. With nothing
                        // checked, the save button does nothing.
                        simpanDataStatusAnggota(obj,selectedItem.toString(),anchorView,statusAnggotaDtl,statusAnggotaKode)
                        dialog.dismiss()
                    }
                }
                dialog.show()
            }
            else ->{

            }
        }
    }


    /**
     * Reads the checked role label from the group's children and saves it through the given form
     * with a sentence and a code. With nothing checked, label, message and code are all empty
     * strings.
     */
    private fun absenceStatusConfirmClick(
        statusRadioGroup: RadioGroup,

        anggota: ModelListAnggotaLwk?,
        form: FormLatihanWajibKelompok,
        view: View,absenceDialog : Dialog, it: View
    ) {
        var selectedStatus = ""
        for (child in statusRadioGroup.children) {
            if (child is RadioButton && child.isChecked) {
                selectedStatus = child.text.toString()
                break
            }
        }

        // For example, a member named A choosing "Anggota" gives "A Sebagai Anggota" with code
        // AGT.
        val snack =when(selectedStatus){

            "Ketua Kelompok"-> "${anggota?.nama!!} Sebagai $selectedStatus"
            "Wakil Ketua Kelompok"-> "${anggota?.nama!!} Sebagai $selectedStatus"
            "Anggota"-> "${anggota?.nama!!} Sebagai $selectedStatus"
            else-> ""
        }

        val sub_status=when(selectedStatus){
            "Ketua Kelompok"-> "KK"
            "Wakil Ketua Kelompok"-> "WKK"
            "Anggota"-> "AGT"
            else -> ""
        }
        selectedStatus?.let {
            form.simpanDataStatusAnggota(anggota, it,view,snack,sub_status)
            absenceDialog.dismiss()

        }
    }


    /**
     * Validates the five serial fields of the discipline dialog. Only when all are filled does it
     * close the dialog and replace the member's serials.
     */
    private fun absenceSerialConfirmClick(
        absenceDialog: Dialog, form: FormLatihanWajibKelompok,
        inputInput1: TextInputLayout,
        inputInput2: TextInputLayout,
        inputInput3: TextInputLayout,
        inputInput4: TextInputLayout,
        inputInput5: TextInputLayout,anggota: ModelListAnggotaLwk?, view: View, it: View?) {

        val valueInput1 = absenceDialog.findViewById<TextInputEditText>(R.id.etNoSeri1).text.toString().trim()
        val valueInput2 = absenceDialog.findViewById<TextInputEditText>(R.id.etNoSeri2).text.toString().trim()
        val valueInput3 = absenceDialog.findViewById<TextInputEditText>(R.id.etNoSeri3).text.toString().trim()
        val valueInput4 = absenceDialog.findViewById<TextInputEditText>(R.id.etNoSeri4).text.toString().trim()
        val valueInput5 = absenceDialog.findViewById<TextInputEditText>(R.id.etNoSeri5).text.toString().trim()

        // All five checks run before they are combined, so every blank field gets its own error,
        // not just the first. Focus ends on the last blank field: blanks in 2 and 4 leave focus on
        // 4.
        val isInput1Valid = form.validateAndDismissDialog(valueInput1,inputInput1, "No Seri 1 harus Di Isi")
        val isInput2Valid = form.validateAndDismissDialog(valueInput2,inputInput2, "No Seri 2 harus Di Isi")
        val isInput3Valid = form.validateAndDismissDialog(valueInput3, inputInput3,"No Seri 3 harus Di Isi")
        val isInput4Valid = form.validateAndDismissDialog(valueInput4,inputInput4, "No Seri 4 harus Di Isi")
        val isInput5Valid = form.validateAndDismissDialog(valueInput5,inputInput5, "No Seri 5 harus Di Isi")

        if (isInput1Valid && isInput2Valid && isInput3Valid && isInput4Valid && isInput5Valid) {
            absenceDialog.dismiss()
            var snack=""
            var sub_status=""
            var listSeri=   mutableListOf<String>()
            listSeri.add(valueInput1);
            listSeri.add(valueInput2);
            listSeri.add(valueInput3);
            listSeri.add(valueInput4);
            listSeri.add(valueInput5);

            if(listSeri.size ==5){
                // Serials are joined with "-" for the message, e.g. "A-B-C-D-E", and sub_status
                // "sudahinput" makes the Snackbar green.
                snack="Anggota Hadir dengan No Seri: ${listSeri.joinToString(separator = "-")}"
                sub_status="sudahinput"

            }else{
                snack="Anggota Hadir Belum Input No Seri Uang"
                sub_status="beluminput"
            }

            // The list always has five items here, so simpanDataNoSeriDisiplin deletes the
            // member's earlier serial rows before inserting these.
            form.simpanDataNoSeriDisiplin(anggota,listSeri,view,snack,sub_status)
        }}
    /**
     * Resolves attendance from two radio buttons into a shared Ref holder and requires a signature
     * for Hadir. It then saves through simpanDataAbsen with a message and a color status. If
     * neither button is checked, the holder keeps whatever value it already had.
     */
    private fun absenceConfirmClick(
        hadirRadioButton: RadioButton,
        selectedKehadiranValue: Ref.ObjectRef<String?>,
        tidakHadirRadioButton: RadioButton,
        ttdAnggotaSignaturePad: SignaturePad,

        form: FormLatihanWajibKelompok,

        anggota: ModelListAnggotaLwk?, view: View, absenceDialog: Dialog, it2: View
    ) {
        when {
            hadirRadioButton.isChecked -> selectedKehadiranValue.element = "Hadir"
            tidakHadirRadioButton.isChecked -> selectedKehadiranValue.element = "Tidak Hadir"
        }
        if (selectedKehadiranValue.element == "Hadir") {
            if (ttdAnggotaSignaturePad.isEmpty) {
                CustomDialog(
                    context = form,
                    title = "Halo ${nama_st}",
                    infod = "Tanda Tangan Anggota Belum di Isi"
                ).show()
            } else {

                // The signature bitmap is compressed to PNG and Base64-encoded into the text
                // stored in ttd_anggota.
                val ttdAnggota = ttdAnggotaSignaturePad.signatureBitmap.let { bitmap ->
                    val outputStream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    Base64.encodeToString(
                        outputStream.toByteArray(),
                        Base64.DEFAULT
                    )
                }

                val snack = when (selectedKehadiranValue.element) {
                    "Hadir" -> "Anggota Hadir"
                    "Tidak Hadir" -> "Anggota Tidak Hadir"
                    else -> ""
                }
                // The status chooses the Snackbar color: "hadir" is green and "tidakhadir" is
                // yellow.
                val sub_status = when (selectedKehadiranValue.element) {
                    "Hadir" -> "hadir"
                    "Tidak Hadir" -> "tidakhadir"
                    else -> ""
                }

                selectedKehadiranValue.element?.let { kehadiran ->
                    form.simpanDataAbsen(
                        anggota,
                        kehadiran,view,snack,sub_status,ttd_anggota = ttdAnggota,
                    )
                }
                absenceDialog.dismiss()

            }
        } else {


            val snack = when (selectedKehadiranValue.element) {
                "Hadir" -> "Anggota Hadir"
                "Tidak Hadir" -> "Anggota Tidak Hadir"
                else -> ""
            }
            val sub_status = when (selectedKehadiranValue.element) {
                "Hadir" -> "hadir"
                "Tidak Hadir" -> "tidakhadir"
                else -> ""
            }
            // Any value other than Hadir is saved with an empty signature, and the dialog is
            // dismissed afterwards.
            selectedKehadiranValue.element?.let { kehadiran ->
                form.simpanDataAbsen(
                    anggota,
                    kehadiran,view,snack,sub_status,ttd_anggota = ""
                )
            }
            absenceDialog.dismiss()


        }
    }




    /**
     * Returns today as yyyy-MM-dd from LocalDate. This is the form written to tgl and tgl_hadir
     * and matched by the today-only lookups.
     */
    fun getCurrentDateFormatted(): String {
        val currentDate = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return currentDate.format(formatter)
    }

       /**
        * Returns the current time of day as HH:mm:ss, stored in jam and jam_hadir beside the date.
        */
       fun getCurrentDateTimeFormatted(): String {
        val currentDateTime = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
        return currentDateTime.format(formatter)
    }
    /**
     * Clears the field's old error first, so a corrected field loses its message. Blank or
     * whitespace-only text sets the error, requests focus and returns false; any other text
     * returns true.
     */
    fun validateAndDismissDialog(text: String, textInputLayout: TextInputLayout, errorMessage: String): Boolean {
        textInputLayout.error = null

        return if (text.isBlank()) {
            textInputLayout.error = errorMessage
            textInputLayout.requestFocus()
            false // Validation failed
        } else {

            true // Validation succeeded
        }
    }



    /**
     * Builds a number-only input field styled through ContextThemeWrapper with
     * MyTextInputEditTextStyle, and attaches a NominalInputWatcher to it.
     */
    private fun createFormattedTextInputEditText(): TextInputEditText {
        // Style resource for the input
        val style =  R.style.MyTextInputEditTextStyle

        // Create a new context with the custom style
        val contextWithStyle = ContextThemeWrapper(this, style)

        // Create a new TextInputEditText with the custom style
        val textInputEditText = TextInputEditText(contextWithStyle)

        // Set input type and other properties
        textInputEditText.inputType = android.text.InputType.TYPE_CLASS_NUMBER
        textInputEditText.addTextChangedListener(NominalInputWatcher(textInputEditText))

        // Return the customized TextInputEditText
        return textInputEditText
    }

    /**
     * Replaces a member's serial records. With exactly five serials it first deletes every
     * discipline row for the member's four keys. It then inserts one row per serial with its own
     * generated id, today's date and time, valid '0' and a fixed jumlahuang of '2000', so five
     * serials total 10000 in the history sheet. Afterwards it shows the Snackbar and reloads one
     * second later.
     */
    private fun simpanDataNoSeriDisiplin(
        anggota: ModelListAnggotaLwk?,
        listSeri: MutableList<String>,
        view: View,
        snack: String,
        sub_status: String,

        ) {
        var currentdate = getCurrentDateFormatted()
        var currentDateTime = getCurrentDateTimeFormatted()
        var kode_uk_lwk = anggota?.kode_uk_lwk
        var kode_uk = anggota?.kode_uk
        var no_trx = anggota?.no_trx
        var nik = anggota?.nik
        var nama = anggota?.nama.toString()
        var nominal = anggota?.setnominal
        var nosiri = anggota?.setnoseri
        var ket_seri = anggota?.kode_uk_lwk_disiplin


        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        // The delete only happens with a full set of five, so a shorter list adds rows without
        // removing earlier serials.
        if(listSeri.size == 5){
            var sql = "delete from uk_lwk_anggota_disiplin " +
                    "where kode_uk_lwk=? and kode_uk=? and no_trx=? and nik=?"
            database_mdismo.execSQL(sql, arrayOf(kode_uk_lwk.toString(), kode_uk.toString(), no_trx.toString(), nik.toString()))
        }
        // Each serial gets its own row and id, which is why the discipline queries group by
        // no_seri.
        for (item in listSeri) {
            var sql = "INSERT INTO uk_lwk_anggota_disiplin " +
                    "(kode_uk_lwk_disiplin,kode_uk_lwk,kode_uk,no_trx,nik,nama,tgl,jam,no_seri,valid,jumlahuang) VALUES " +
                    "(?,?,?,?,?,?,?,?,?,'0','2000')"

            database_mdismo.execSQL(
                sql,
                arrayOf(
                    generateRandom("ukagtdis"), kode_uk_lwk.toString(), kode_uk.toString(), no_trx.toString(),
                    nik.toString(), nama, currentdate, currentDateTime, item
                )
            )
        }

        try {
            showInfoSnackbar(view,snack,sub_status)
            // Delay the reloading of initial data
            view.postDelayed({
                try {
                    // The reload runs on the main thread one second later through the view's
                    // handler. A failure during the reload is only logged.
                    loadInitialData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1000) // Delay of 1000 milliseconds (1 second)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Stores the role code in the member's detail row. For KK or WKK it also writes
     * "nik^nama^kode_uk", e.g. "123^A^UK7", into the header's ketua_kelompok or
     * wakil_ketua_kelompok. The header update matches kode_uk_lwk, branch and center only. AGT
     * changes only the detail row.
     */
    private fun simpanDataStatusAnggota(
        anggota: ModelListAnggotaLwk?,
        selectedItem: String,view: View, message: String,action: String,
    ) {
        var kode_uk_lwk = anggota?.kode_uk_lwk
        var kode_uk = anggota?.kode_uk
        var no_trx = anggota?.no_trx
        var nik = anggota?.nik
        var nama = anggota?.nama.toString()
        var sta_jabatan = anggota?.sta_jabatan

        var ketua_kelompok =  "$nik^$nama^$kode_uk"




        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        var sql = "UPDATE uk_lwk_anggota_dtl " +
                "SET sta_jabatan = ? " +
                "WHERE kode_uk_lwk = ? and kode_uk=? and no_trx=? and nik=?"

        // action is the role code KK, WKK or AGT, and the four keys identify exactly this member's
        // detail row.
        database_mdismo.execSQL(sql, arrayOf(action, kode_uk_lwk.toString(), kode_uk.toString(), no_trx.toString(), nik.toString()))

        if(action.equals("KK")){

            var sql = "UPDATE uk_lwk_anggota set ketua_kelompok =? WHERE kode_uk_lwk = ? and cabang=? and no_center=?"
            database_mdismo.execSQL(sql, arrayOf(ketua_kelompok, kode_uk_lwk.toString(), cabang_info_dtl, no_center_dtl))

        }
        if(action.equals("WKK")){

            var sql =
                "UPDATE uk_lwk_anggota set wakil_ketua_kelompok =? WHERE kode_uk_lwk = ?  and cabang=? and no_center=?"
            database_mdismo.execSQL(sql, arrayOf(ketua_kelompok, kode_uk_lwk.toString(), cabang_info_dtl, no_center_dtl))
        }

        try {
            // The role code also serves as the Snackbar status, so KK, WKK and AGT all show green.
            showInfoSnackbar(view,message,action)
            // Delay the reloading of initial data
            view.postDelayed({
                try {
                    loadInitialData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1000) // Delay of 1000 milliseconds (1 second)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Writes action, the order code such as "3" or "2", into urutan_penerima_cair of the member's
     * detail row. It shows message in a Snackbar and reloads one second later.
     */
    private fun simpanDataCairAnggota(
        anggota: ModelListAnggotaLwk?,
        selectedItem: String,view: View, message: String,action: String,
    ) {
        var kode_uk_lwk = anggota?.kode_uk_lwk
        var kode_uk = anggota?.kode_uk
        var no_trx = anggota?.no_trx
        var nik = anggota?.nik
        var nama = anggota?.nama.toString().replace("'","''")
        var urutan_penerima_cair = anggota?.urutan_penerima_cair


        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        var sql = "UPDATE uk_lwk_anggota_dtl " +
                "SET urutan_penerima_cair = ? " +
                "WHERE kode_uk_lwk = ? and kode_uk=? and no_trx=? and nik=?"
        println(sql)
        database_mdismo.execSQL(sql, arrayOf(action, kode_uk_lwk.toString(), kode_uk.toString(), no_trx.toString(), nik.toString()))
        try {
            showInfoSnackbar(view,message,action)
            // Delay the reloading of initial data
            view.postDelayed({
                try {
                    loadInitialData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1000) // Delay of 1000 milliseconds (1 second)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Inserts a discipline row when the member has no kode_uk_lwk_disiplin yet, and otherwise
     * updates that row by its id. In both cases it stores today's date and time, the serial text
     * and valid '0'.
     */
    private fun simpanDataUangDisiplin(
        obj: ModelListAnggotaLwk?,
        nominal: String,
        noseri: String,
        view: View,
        mnsg: String,
        action: String
    ) {
        val toDay = getCurrentDateFormatted()
        val jam = getCurrentDateTimeFormatted()
        val kodeUk: String = obj?.kode_uk_lwk.toString()
        val mdiscode: String = obj?.kode_uk.toString()
        val kode_trx: String = obj?.no_trx.toString()
        val nik_anggota: String = obj?.nik.toString()
        val nmanggota: String = obj?.nama.toString()
        obj?.setnominal
        obj?.setnoseri
        val check_disiplin: String? = obj?.kode_uk_lwk_disiplin
        // Commas are removed from the amount before storing, so "10,000" becomes "10000".
        val editNoseri = nominal.replace(",", "")


        // Open the database connection
        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)

        val sqlQuery: String
        val sqlArgs: Array<String>
        // getDataDisiplinAnggotaHari leaves the id null when the member has no rows, which selects
        // the INSERT branch.
        if (check_disiplin == null) {
            sqlQuery = "INSERT INTO uk_lwk_anggota_disiplin (kode_uk_lwk_disiplin,kode_uk_lwk,kode_uk,no_trx,nik,nama,tgl,jam,no_seri,valid,jumlahuang) VALUES (?,?,?, ?, ?, ?, ?, ?,?,'0',?)"
            sqlArgs = arrayOf(generateRandom("ukagtdis"), kodeUk, mdiscode, kode_trx, nik_anggota, nmanggota, toDay, jam, noseri, editNoseri)
        } else {
            sqlQuery = "UPDATE uk_lwk_anggota_disiplin SET kode_uk_lwk = ?, kode_uk = ?, no_trx = ?, nik = ?, nama = ?, tgl = ?, jam = ?, no_seri = ?, valid = '0', jumlahuang = ? WHERE kode_uk_lwk_disiplin = ?"
            sqlArgs = arrayOf(kodeUk, mdiscode, kode_trx, nik_anggota, nmanggota, toDay, jam, noseri, editNoseri, check_disiplin)
        }



        // Execute the SQL query
        database_mdismo.execSQL(sqlQuery, sqlArgs)
        println(sqlQuery)

        try {
            // Show Snackbar with info
            showInfoSnackbar(view, mnsg, action)

            // Reload the data after a short delay
            view.postDelayed({
                try {
                    loadInitialData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Same insert-or-update keyed on kode_uk_lwk_disiplin as simpanDataUangDisiplin, except that
     * the amounts arrive as a list and are converted with toString.
     */
    private fun simpanDataUangDisiplinNew(
        obj: ModelListAnggotaLwk?,
        nominal: List<String>,
        noseri: String,
        view: View,
        mnsg: String,
        action: String
    ) {
        val toDay = getCurrentDateFormatted()
        val jam = getCurrentDateTimeFormatted()
        val kodeUk: String = obj?.kode_uk_lwk.toString()
        val mdiscode: String = obj?.kode_uk.toString()
        val kode_trx: String = obj?.no_trx.toString()
        val nik_anggota: String = obj?.nik.toString()
        val nmanggota: String = obj?.nama.toString()
        obj?.setnominal
        obj?.setnoseri
        val check_disiplin: String? = obj?.kode_uk_lwk_disiplin


        // Open the database connection
        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)

        val sqlQuery: String
        val sqlArgs: Array<String>
        if (check_disiplin == null) {
            sqlQuery = "INSERT INTO uk_lwk_anggota_disiplin (kode_uk_lwk_disiplin,kode_uk_lwk,kode_uk,no_trx,nik,nama,tgl,jam,no_seri,valid,jumlahuang) VALUES (?,?,?, ?, ?, ?, ?, ?,?,'0',?)"
            sqlArgs = arrayOf(generateRandom("ukagtdis"), kodeUk, mdiscode, kode_trx, nik_anggota, nmanggota, toDay, jam, noseri, nominal.toString())
        } else {
            sqlQuery = "UPDATE uk_lwk_anggota_disiplin SET kode_uk_lwk = ?, kode_uk = ?, no_trx = ?, nik = ?, nama = ?, tgl = ?, jam = ?, no_seri = ?, valid = '0', jumlahuang = ? WHERE kode_uk_lwk_disiplin = ?"
            sqlArgs = arrayOf(kodeUk, mdiscode, kode_trx, nik_anggota, nmanggota, toDay, jam, noseri, nominal.toString(), check_disiplin)
        }



        // Execute the SQL query
        database_mdismo.execSQL(sqlQuery, sqlArgs)
        println(sqlQuery)

        try {
            // Show Snackbar with info
            showInfoSnackbar(view, mnsg, action)

            // Reload the data after a short delay
            view.postDelayed({
                try {
                    loadInitialData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inserts or updates today's attendance. The row text "Belum Hadir", set during loading when
     * nothing exists for today, selects INSERT with a new ukagtabsen id. Any other value updates
     * the row found today by its kode_uk_lwk_absen, refreshing date, time, status and signature.
     */
    private fun simpanDataAbsen(
        obj: ModelListAnggotaLwk?,
        status: String,
        view: View,
        mnsg: String,
        action: String,
        ttd_anggota: String
    ) {
        val toDay = getCurrentDateFormatted()
        val jam = getCurrentDateTimeFormatted()
        val kodeUk: String = obj?.kode_uk_lwk.toString()
        val mdiscode: String = obj?.kode_uk.toString()
        val kode_trx: String = obj?.no_trx.toString()
        val nik_anggota: String = obj?.nik.toString()
        val nmanggota: String = obj?.nama.toString()
        // toString turns a null field into the text "null". An update keyed on "null" matches no
        // row.
        val check_absen: String = obj?.check_absen.toString()
        val check_absen2: String = obj?.kode_uk_lwk_absen.toString()

        // Open the database connection
        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)

        val sqlQuery: String
        val sqlArgs: Array<String>
        println("ABSEN"+check_absen)
        if (check_absen == "Belum Hadir") {
            sqlQuery = "INSERT INTO uk_lwk_anggota_absen (kode_uk_lwk_absen,kode_uk_lwk, kode_uk, no_trx, nik, nama, tgl_hadir, jam_hadir,hadir,ttd_anggota) VALUES (?,?,?, ?, ?, ?, ?, ?,?,?)"
            sqlArgs = arrayOf(generateRandom("ukagtabsen"), kodeUk, mdiscode, kode_trx, nik_anggota, nmanggota, toDay, jam, status, ttd_anggota)
        } else {
            sqlQuery = "UPDATE uk_lwk_anggota_absen SET kode_uk_lwk = ?, kode_uk = ?, no_trx = ?, nik = ?, nama = ?, tgl_hadir = ?, jam_hadir = ?, hadir = ?, ttd_anggota=?   WHERE kode_uk_lwk_absen = ?"
            sqlArgs = arrayOf(kodeUk, mdiscode, kode_trx, nik_anggota, nmanggota, toDay, jam, status, ttd_anggota, check_absen2)
        }

        // Execute the SQL query
        database_mdismo.execSQL(sqlQuery, sqlArgs)


        // The Snackbar appears first and the list reloads one second later, so the row shows the
        // new attendance from the database.
        try {
            // Show Snackbar with info
            showInfoSnackbar(view, mnsg, action)

            // Reload the data after a short delay
            view.postDelayed({
                try {
                    loadInitialData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds ids from the prefix, today's yyyyMMdd and a 14-character string from
     * RandomStringGenerator, joined by hyphens, e.g. "ukagtabsen-<yyyyMMdd>-<14 chars>".
     * Uniqueness rests on the random part.
     */
    fun generateRandom(prefix: String): String {
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val currentDate = simpleDateFormat.format(Date())

        // Generate a simple random string
        val randomString = RandomStringGenerator().generateRandomString(14)

        // Combine the prefix, the current date and the random string
        val combinedString = "$prefix-$currentDate-$randomString"

        return combinedString
    }

    /**
     * Inflates the application form layout into a bottom sheet with a translucent status bar, and
     * clears mBottomSheetDialog when the sheet is dismissed.
     */
    private fun showBottomSheetDialogCapres(context: Context, obj: ModelListAnggotaLwk?,view:View) {

        if (mBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        val currencyFormat = DecimalFormat("#,##0", DecimalFormatSymbols(Locale("id", "ID")))


        // Inflate the layout
        val view = layoutInflater.inflate(R.layout.activity_form_pengajuan_uk, null)

        mBottomSheetDialog = BottomSheetDialog(this)
        mBottomSheetDialog!!.setContentView(view)

        mBottomSheetDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        mBottomSheetDialog!!.show()
        mBottomSheetDialog!!.setOnDismissListener {
            mBottomSheetDialog = null
        }
    }

    /**
     * Sets a ListView's height to the sum of its measured rows plus dividers, so every row is laid
     * out at once inside the sheet. Three rows of 120 px with 2 px dividers give 3 × 120 + 2 × 2 =
     * 364 px. A list without an adapter is left as it is.
     */
    private fun expandListViewHeight(listView: ListView) {
        val listAdapter = listView.adapter ?: return
        var totalHeight = 0
        // Each row is created fresh through getView with a null convertView, only to be measured.
        for (i in 0 until listAdapter.count) {
            val listItem: View = listAdapter.getView(i, null, listView)
            listItem.measure(
                View.MeasureSpec.makeMeasureSpec(listView.width, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            totalHeight += listItem.measuredHeight
        }
        val params = listView.layoutParams
        params.height = totalHeight + listView.dividerHeight * (listAdapter.count - 1)
        listView.layoutParams = params
        listView.requestLayout()
    }

    /**
     * Builds the member history sheet. The first part lists every attendance row for the member's
     * kode_uk in this LWK, with present and absent counts. The second lists the latest discipline
     * row per serial, with a money total. It uses the same latest-per-serial query as
     * getDataDisiplinAnggotaHari, so the total matches the list row's amount.
     */
    private fun showBottomSheetDialog(context: Context, obj: ModelListAnggotaLwk?,view:View) {

        if (mBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        val currencyFormat = DecimalFormat("#,##0", DecimalFormatSymbols(Locale("id", "ID")))


        // Inflate the layout
        val view = layoutInflater.inflate(R.layout.sheet_basic, null)
        val tv_name=view.findViewById<TextView>(R.id.name)
        tv_name.text = "Riwayat ${obj?.nama}"
        val listView1 = view.findViewById<ListView>(R.id.listView)
        val listViewDisiplin = view.findViewById<ListView>(R.id.listViewDisiplin)

        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)

        val query: String = """
        SELECT kode_uk_lwk_absen,tgl_hadir,jam_hadir,hadir 
        FROM uk_lwk_anggota_absen 
        WHERE kode_uk=? 
          AND kode_uk_lwk=?
    """.trimIndent()

        // Attendance is filtered by kode_uk and LWK only, across all dates, unlike the today-only
        // lookup used while loading the list.
        val cursor = database_mdismo.rawQuery(query, arrayOf(obj?.kode_uk.toString(), kode_uk_lwk_dtl.toString()))

        riwayatData.clear()
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val outputFormat = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale("id", "ID"))

        var hadir=0;
        var tddhadir=0;

        while (cursor.moveToNext()) {
            val tgl_hadir = cursor.getString(cursor.getColumnIndex("tgl_hadir"))
            val jam_hadir = cursor.getString(cursor.getColumnIndex("jam_hadir"))
            val valhadir = cursor.getString(cursor.getColumnIndex("hadir"))

            // Counting happens before the date is parsed, so a row with an unreadable date still
            // counts toward the totals but gets no card.
            if(valhadir=="Hadir"){
                hadir++;
            }
            if(valhadir=="Tidak Hadir"){
                tddhadir++;
            }

            try {
                val tgl_hadir_fmnt = outputFormat.format(inputFormat.parse(tgl_hadir))

                val item = """
                <div style="border:1px solid #000;padding:10px;">
                    Tanggal Hadir: <b>${tgl_hadir_fmnt}</b><br/>
                    Jam Hadir: <b>${jam_hadir}</b><br/>
                    Hadir: <b>${valhadir}</b>
                </div><hr>
            """.trimIndent()

                riwayatData.add(item)
            } catch (e: Exception) {
                // Skip rows whose date cannot be parsed
            }
        }

        cursor.close()
        val tv_total_hadir=view.findViewById<TextView>(R.id.tv_total_hadir)
        tv_total_hadir.text=hadir.toString()
        val tv_total_thadir=view.findViewById<TextView>(R.id.tv_total_thadir)
        tv_total_thadir.text=tddhadir.toString()

        // Heights are expanded right after the adapters are set, so each list shows all its cards
        // inside the sheet.
        listView1.adapter = HtmlFormattedAdapter(this, android.R.layout.simple_list_item_1, riwayatData)
        expandListViewHeight(listView1)


        val query_disiplin: String = """
        SELECT a.*
FROM uk_lwk_anggota_disiplin a
JOIN (
      SELECT 
          no_seri,
          MAX(tgl || ' ' || jam) AS max_datetime
      FROM uk_lwk_anggota_disiplin
      WHERE nik=?
        AND kode_uk_lwk=?
        AND kode_uk=?
      GROUP BY no_seri
) b ON a.no_seri = b.no_seri
   AND (a.tgl || ' ' || a.jam) = b.max_datetime
WHERE a.kode_uk_lwk = ?
  AND a.kode_uk     = ?
  AND a.nik         = ?
ORDER BY a.tgl DESC, a.jam DESC;

    """.trimIndent()

        // The argument order follows the placeholders: nik, LWK and kode_uk for the inner filter,
        // then LWK, kode_uk and nik for the outer one.
        val custerdisiplin = database_mdismo.rawQuery(
            query_disiplin,
            arrayOf(
                obj?.nik.toString(),
                kode_uk_lwk_dtl.toString(),
                obj?.kode_uk.toString(),
                kode_uk_lwk_dtl.toString(),
                obj?.kode_uk.toString(),
                obj?.nik.toString()
            )
        )

        riwayatDataDisiplin.clear()
        var duang=0;

        while (custerdisiplin.moveToNext()) {
            val tgl = custerdisiplin.getString(custerdisiplin.getColumnIndex("tgl"))
            val jam = custerdisiplin.getString(custerdisiplin.getColumnIndex("jam"))
            val no_seri = custerdisiplin.getString(custerdisiplin.getColumnIndex("no_seri"))
            // getInt reads the amount as a number, so five rows at 2000 sum to 10000.
            val jumlahuang = custerdisiplin.getInt(custerdisiplin.getColumnIndex("jumlahuang"))
            duang+=jumlahuang;

            try {
                val tgl_hadir_fmnt = outputFormat.format(inputFormat.parse(tgl))
                // Indonesian grouping uses dots, so 10000 is shown as "RP 10.000".
                val jumlahuang_fmn="RP "+currencyFormat.format(jumlahuang)
                val item = """
            <div style="border:1px solid #000;padding:10px;">
                Tanggal Disiplin: <b>${tgl_hadir_fmnt}</b><br/>
                Jam Disiplin: <b>${jam}</b><br/>
                No Seri: <b>${no_seri}</b><br/>
                Jumlah Uang: <b>${jumlahuang_fmn}</b>
            </div><hr>
        """.trimIndent()

                riwayatDataDisiplin.add(item)
            } catch (e: Exception) {
                // Skip rows whose date cannot be parsed
            }
        }

        custerdisiplin.close()

        // Both cursors are closed before the shared handle, and no later step in this method reads
        // from it.
        database_mdismo.close()

        val duang_fmnt="RP "+currencyFormat.format(duang)
        val tv_total_uang=view.findViewById<TextView>(R.id.tv_total_uang)
        tv_total_uang.text=duang_fmnt

        // Show the discipline history in its list
        listViewDisiplin.adapter = HtmlFormattedAdapter(this, android.R.layout.simple_list_item_1, riwayatDataDisiplin)
        expandListViewHeight(listViewDisiplin)

        mBottomSheetDialog = BottomSheetDialog(this)
        mBottomSheetDialog!!.setContentView(view)

        // The sheet opens fully expanded. With peekHeight 0 the collapsed state has no visible
        // height.
        mBottomSheetDialog!!.behavior.state =
            BottomSheetBehavior.STATE_EXPANDED
        mBottomSheetDialog!!.behavior.peekHeight = 0

        mBottomSheetDialog!!.show()
    }



    /**
     * Builds the same history sheet as showBottomSheetDialog with three differences. Counting
     * happens inside the date try, so rows with unreadable dates are neither counted nor listed.
     * The lists keep their layout heights. The sheet field is reset to null on dismiss.
     */
    private fun showBottomSheetDialogOld(context: Context, anggota: ModelListAnggotaLwk?,view: View) {
        val locale = Locale("id", "ID")
        val decimalFormatSymbols = DecimalFormatSymbols(locale)
        val decimalFormat = DecimalFormat("#,##0", decimalFormatSymbols)


        if (mBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        val viewbottom: View = layoutInflater.inflate(R.layout.sheet_basic, null)
        val name = viewbottom.findViewById<TextView>(R.id.name)
        name.text = "Riwayat ${anggota?.nama}"
        val listViewHadir = viewbottom.findViewById<ListView>(R.id.listView)


        // Membuka atau membuat database baru
        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        var queryString =
            "SELECT kode_uk_lwk_absen,tgl_hadir, jam_hadir, hadir FROM uk_lwk_anggota_absen WHERE kode_uk= ? and kode_uk_lwk=?"
        val cursordetailHadir: Cursor = database_mdismo.rawQuery(
            queryString,
            arrayOf(anggota?.kode_uk.toString(), kode_uk_lwk_dtl.toString())
        )

        riwayatData.clear()
        var totalhadir = 0
        var totaltidakhadir = 0
        while (cursordetailHadir.moveToNext()) {
            val kode_uk_lwk_absen = cursordetailHadir.getString(cursordetailHadir.getColumnIndex("kode_uk_lwk_absen"))
            val tanggalHadir = cursordetailHadir.getString(cursordetailHadir.getColumnIndex("tgl_hadir"))
            val jamHadir = cursordetailHadir.getString(cursordetailHadir.getColumnIndex("jam_hadir"))
            val hadir = cursordetailHadir.getString(cursordetailHadir.getColumnIndex("hadir"))


            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val outputFormat = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale("id", "ID"))

            try {
                val date = simpleDateFormat.parse(tanggalHadir)
                val formattedDate = outputFormat.format(date)
                if (hadir == "Hadir") {
                    totalhadir++
                }
                if (hadir == "Tidak Hadir") {
                    totaltidakhadir++
                }

                // trimMargin removes everything up to each leading |, so the HTML lines carry no
                // indentation.
                val riwayat = """
                        |<div style="border: 1px solid #000; padding: 10px;">
                        |   Tanggal Hadir: <b>$formattedDate</b> <br/>
                        |   Jam Hadir: <b>$jamHadir</b> <br/>
                        |   Hadir: <b>$hadir</b><br/>
                        |</div><hr>
                    """.trimMargin()

                riwayatData.add(riwayat)

            } catch (e: Exception) {
                e.printStackTrace()
            }


        }

        val tv_total_hadir = viewbottom.findViewById<TextView>(R.id.tv_total_hadir)
        tv_total_hadir.text = totalhadir.toString()

        val tv_total_thadir = viewbottom.findViewById<TextView>(R.id.tv_total_thadir)
        tv_total_thadir.text = totaltidakhadir.toString()
        // Jangan lupa menutup kursor setelah selesai menggunakannya
        cursordetailHadir.close()

        val adapter = HtmlFormattedAdapter(this, android.R.layout.simple_list_item_1, riwayatData)
        listViewHadir.adapter = adapter

        val listViewDisiplin = viewbottom.findViewById<ListView>(R.id.listViewDisiplin)
        queryString = """
    SELECT a.*
FROM uk_lwk_anggota_disiplin a
JOIN (
      SELECT 
          no_seri,
          MAX(tgl || ' ' || jam) AS max_datetime
      FROM uk_lwk_anggota_disiplin
      WHERE nik=?
        AND kode_uk_lwk=?
        AND kode_uk=?
      GROUP BY no_seri
) b ON a.no_seri = b.no_seri
   AND (a.tgl || ' ' || a.jam) = b.max_datetime
WHERE a.kode_uk_lwk=?
  AND a.kode_uk=?
  AND a.nik=?
ORDER BY a.tgl DESC, a.jam DESC;


""".trimIndent()

        println(queryString)

        val cursorDetailDisiplin: Cursor = database_mdismo.rawQuery(
            queryString,
            arrayOf(
                anggota?.nik.toString(),
                kode_uk_lwk_dtl.toString(),
                anggota?.kode_uk.toString(),
                kode_uk_lwk_dtl.toString(),
                anggota?.kode_uk.toString(),
                anggota?.nik.toString()
            )
        )

        riwayatDataDisiplin.clear()

        var totaluang = 0
        while (cursorDetailDisiplin.moveToNext()) {
            val kodeUkLwkDisiplin = cursorDetailDisiplin.getString(cursorDetailDisiplin.getColumnIndex("kode_uk_lwk_disiplin"))
            val tanggal = cursorDetailDisiplin.getString(cursorDetailDisiplin.getColumnIndex("tgl"))
            val jam = cursorDetailDisiplin.getString(cursorDetailDisiplin.getColumnIndex("jam"))
            val no_seri = cursorDetailDisiplin.getString(cursorDetailDisiplin.getColumnIndex("no_seri"))
            val jumlahuang = cursorDetailDisiplin.getInt(cursorDetailDisiplin.getColumnIndex("jumlahuang"))
            totaluang = totaluang + jumlahuang
            // The amount is formatted with Indonesian grouping, e.g. 2000 becomes "RP 2.000".
            var rpNilaiuang = "RP "+ decimalFormat.format(jumlahuang.toDouble())
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val outputFormat = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale("id", "ID"))

            try {
                val date = simpleDateFormat.parse(tanggal)
                val formattedDate = outputFormat.format(date)

                val riwayat = """
                        |<div style="border: 1px solid #000; padding: 10px;">
                        |   Tanggal Disiplin: <b>$formattedDate</b> <br/>
                        |   Jam Disiplin: <b>$jam</b> <br/>
                        |   No Seri: <b>$no_seri</b><br/>
                        |   Jumlah Uang: <b>$rpNilaiuang</b>
                        |</div><hr>
                    """.trimMargin()

                riwayatDataDisiplin.add(riwayat)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Jangan lupa menutup kursor setelah selesai menggunakannya
        val rpNilaiuang = "RP "+ decimalFormat.format(totaluang.toDouble())
        val tv_total_uang = viewbottom.findViewById<TextView>(R.id.tv_total_uang)
        tv_total_uang.text = rpNilaiuang
        cursorDetailDisiplin.close()
        database_mdismo.close()

        val adapterdisiplin = HtmlFormattedAdapter(this, android.R.layout.simple_list_item_1, riwayatDataDisiplin)
        listViewDisiplin.adapter = adapterdisiplin




        mBottomSheetDialog = BottomSheetDialog(this)
        mBottomSheetDialog!!.setContentView(viewbottom)
        mBottomSheetDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        mBottomSheetDialog!!.show()

        // Resetting the field on dismiss means a later check finds no stale sheet.
        mBottomSheetDialog!!.setOnDismissListener { dialog -> mBottomSheetDialog = null }

    }

    /**
     * Shows a short Snackbar colored by status. "beluminput" and "tidakhadir" get yellow_900.
     * Everything else gets green_400, including role codes, order numbers and note or disbursement
     * text passed as status.
     */
    private fun showInfoSnackbar(view: View, message: String, status: String) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
        val snackbarView = snackbar.view

        when (status) {
            "beluminput" -> snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.yellow_900)) // Warna kuning
            "sudahinput" -> snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.green_400)) // Warna hijau
            "tidakhadir" -> snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.yellow_900)) // Warna kuning
            "hadir" -> snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.green_400)) // Warna hijau


            else -> snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.green_400)) // Default warna hijau
        }

        snackbar.show()
    }

    private fun initComponent() {
        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", MODE_PRIVATE)
        // Order matters here. The preferences must exist before getPrefenceStaff, and the Intent
        // fields and views must be set before prePareSet reads them.
        getInformasiKelompok(intent)

        getPrefenceStaff()

        setupView()

        prePareSet()

        // The image slider is set up last and does not depend on the group data.
        val viewPager2 = findViewById<ViewPager2>(R.id.viewPager)
        val sliderAdapter = ImageSliderAdapter()
        viewPager2.adapter = sliderAdapter
        viewPager2.setPageTransformer(ZoomOutPageTransformer())

    }

    /**
     * Binds the lateinit views. It must run before prePareSet, which writes into them and wires
     * fabapppetugas. load_anggota_lwk uses !! on loadingProgressBar, so that view must be found
     * here.
     */
    private fun setupView() {
        nested_scroll_view = findViewById(R.id.nested_scroll_view)!!
        parent_view = findViewById(R.id.parent_view)
        toolbar = findViewById(R.id.toolbar)
        tv_kode_uk_trx_lwk = findViewById(R.id.tv_kode_uk_trx_lwk)
        tv_no_trx_lwk_dtl = findViewById(R.id.tv_no_trx_lwk_dtl)
        tv_cabang_info_dtl = findViewById(R.id.tv_cabang_info_dtl)
        info_nama_kelompok = findViewById(R.id.info_nama_kelompok)
        info_tgl_input = findViewById(R.id.info_tgl_input)
        tv_tempat_dan_waktu = findViewById(R.id.tv_tempat_dan_waktu)
        tv_jumlah_anggota = findViewById(R.id.tv_jumlah_anggota)
        tv_kategori_lwk = findViewById(R.id.tv_kategori_lwk)
        tv_ketua_center = findViewById(R.id.tv_ketua_center)
        tv_wakil_ketua_center = findViewById(R.id.tv_wakil_ketua_center)
        nested_scroll_view = findViewById(R.id.nested_scroll_view)



        recyclerView = findViewById(R.id.recyclerView)


        loadMoreButton = findViewById(R.id.loadMoreButton)
        loadingProgressBar = findViewById(R.id.loadingProgressBar)

        tv_pencairan = findViewById(R.id.tv_sistem_pencairan)
        tv_catatan = findViewById(R.id.tv_catatan)

        fabapppetugas = findViewById(R.id.fabapppetugas)

    }

    /**
     * Collects the officer's signature and, after a second confirmation, stores it as Base64 PNG
     * with status "1" through saveImagePathToDatabase. It returns early when the activity is
     * finishing or destroyed, because showing a Dialog on such a window fails.
     */
    private fun showCustomDialogTTDPetugas(view: View) {
        if (isFinishing || isDestroyed) {
            return
        }
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_ttd_petugas_lwk)


        val infottd = dialog.findViewById<TextView>(R.id.info_ttd)
        infottd.text = "Tanda Tangan Petugas"

        val btnOK = dialog.findViewById<Button>(R.id.btnOK)
        val btnClear = dialog.findViewById<Button>(R.id.btnClear)
        val signaturePad = dialog.findViewById<SignaturePad>(R.id.signature_pad)
        val btnClose = dialog.findViewById<ImageButton>(R.id.bt_close)

        signaturePad!!.setOnSignedListener(TtdPetugasSignedListener())

        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        btnOK.setOnClickListener {
            // An empty pad shows a notice and keeps the signature dialog open.
            if (signaturePad!!.isEmpty) {
                val dialog = CustomDialog(this, "Halo $nama_st", "Anda belum mengisi Tanda Tangan")
                dialog.show()
            } else {
                val dialog = Dialog(this)
                dialog.setContentView(R.layout.dialog_konfirmasi_sinkron)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCancelable(true)

                val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
                val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
                val btnOk = dialog.findViewById<Button>(R.id.btnOk)
                val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)
                // The confirmation names the center as "number - name", e.g. "01 - A".
                val kr = "$no_center_dtl - $nama_center_dtl"

                tvTitle.text = "Halo $nama_st"
                tvMessage.text = "Yakin ingin Tanda Tangani untuk Proses UPK di $kr ?"

                btnOk!!.text = "Lanjut Tanda Tangan"

                btnCancel.setOnClickListener {
                    dialog.dismiss()
                }

                btnOk.setOnClickListener {

                    // The confirmation is dismissed before encoding, and the signature dialog
                    // itself stays open behind the result dialog.
                    dialog.dismiss()
                    val bitmap = signaturePad!!.signatureBitmap
                    val bs = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bs)
                    val imageBytes: ByteArray = bs.toByteArray()
                    val base64Image: String = Base64.encodeToString(imageBytes, Base64.DEFAULT)
                    // The Base64 text and status "1" go to the group header row identified by the
                    // five group keys.
                    saveImagePathToDatabase(view,base64Image,"1")

                }

                dialog.show()
            }
        }

        // Clearing the pad makes isEmpty true again, so OK shows the notice until a new signature
        // is drawn.
        btnClear.setOnClickListener { signaturePad!!.clear() }

        if (!isFinishing && !isDestroyed) { // Cek lagi sebelum show()
            dialog.show()
        }
    }

    /**
     * Returns a bare Intent for this screen without group extras; getInformasiKelompok would then
     * store "null" texts.
     */
    private fun createIntentForLihatForm(): Intent {
        return Intent(this, FormLatihanWajibKelompok::class.java)
    }



    /**
     * Shows the Snackbar and starts the given activity one second later; a start failure is only
     * logged.
     */
    private fun showInfoSnackbarAndStartActivity(rootLayout: View,txt:String,ket:String, intent: Intent) {
        showInfoSnackbar(rootLayout,txt,ket)
        rootLayout.postDelayed({
            try {
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 1000)
    }


    /**
     * Updates the group's uk_lwk_anggota row, matched on all five group keys, with the signature
     * and status. It closes the handle, then shows a dialog that leads to ListAnggotaKelompok.
     */
    private fun saveImagePathToDatabase(rootLayout: View,ttd_anggota: String,lwk_status:String) {
        database_mdismo     = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE,null)
        val sqlku = " UPDATE uk_lwk_anggota  SET  ttd_petugas = ? , status = ?" +
                " WHERE kode_uk_lwk = ? and no_trx_lwk=? and cabang=? and no_center=? and no_kelompok=?"
        println(sqlku)
        database_mdismo.execSQL(
            sqlku,
            arrayOf<Any>(ttd_anggota, lwk_status, kode_uk_lwk_dtl, no_trx_lwk_dtl, cabang_info_dtl, no_center_dtl, no_kelompok_dtl)
        )
        database_mdismo.close()
        // The follow-up screen is passed to CustomDialogIntent, which opens it from its dialog.
        val internalIntent = Intent(this, ListAnggotaKelompok::class.java)
        try {
            val dialogs = CustomDialogIntent(
                this,"Konfirmasi",
                "Proses Lwk sudah di Tandatangani, Silahkan Upload Data Kelompok.",
                internalIntent
            )
            dialogs.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Copies the launch extras into the companion fields. toString turns an absent extra into the
     * text "null", so the fields are always initialized but can hold "null". simpanDataCatatan and
     * simpanDataPencairan pass the same keys when they restart this screen.
     */
    private fun getInformasiKelompok(intent: Intent?) {
        // Mengambil string dari Intent
        kode_uk_lwk_dtl = intent?.getStringExtra("kode_uk_lwk_dtl").toString()
        no_trx_lwk_dtl = intent?.getStringExtra("no_trx_lwk_dtl").toString()
        tgl_input_dtl = intent?.getStringExtra("tgl_input_dtl").toString()
        cabang_info_dtl = intent?.getStringExtra("cabang_info_dtl").toString()
        no_center_dtl = intent?.getStringExtra("no_center_dtl").toString()
        nama_center_dtl = intent?.getStringExtra("nama_center_dtl").toString()
        no_kelompok_dtl = intent?.getStringExtra("no_kelompok_dtl").toString()
        nama_kelompok_dtl = intent?.getStringExtra("nama_kelompok_dtl").toString()
        tempat_dtl = intent?.getStringExtra("tempat_dtl").toString()
        waktu_dtl= intent?.getStringExtra("waktu_dtl").toString()
        kategori_lwk_dtl = intent?.getStringExtra("kategori_lwk_dtl").toString()
        ketua_center_dtl = intent?.getStringExtra("ketua_center_dtl").toString()
        wakil_ketua_center_dtl = intent?.getStringExtra("wakil_ketua_center_dtl").toString()
        ketua_kelompok_dtl = intent?.getStringExtra("ketua_kelompok_dtl").toString()
        petugas_dtl = intent?.getStringExtra("petugas_dtl").toString()
        ttd_petugas_dtl = intent?.getStringExtra("ttd_petugas_dtl").toString()
        catatan_dtl = intent?.getStringExtra("catatan_dtl").toString()
        user_create_dtl = intent?.getStringExtra("user_create_dtl").toString()
        date_create_dtl = intent?.getStringExtra("date_create_dtl").toString()
        user_modified_dtl = intent?.getStringExtra("user_modified_dtl").toString()
        date_modified_dtl = intent?.getStringExtra("date_modified_dtl").toString()
        penerima_kedua_dtl = intent?.getStringExtra("penerima_kedua_dtl").toString()
        total_anggota_dtl = intent?.getStringExtra("total_anggota_dtl").toString()
        longitude_dtl= intent?.getStringExtra("longitude_dtl").toString()
        latitude_dtl= intent?.getStringExtra("latitude_dtl").toString()
        status_dtl= intent?.getStringExtra("status_dtl").toString()
        pencairan_dtl = intent?.getStringExtra("pencairan_dtl").toString()
    }
    private fun getPrefenceStaff() {
        // getString returns the "" default for a missing key, so these fields hold empty text
        // rather than null for a fresh install.
        nama_st = preferences.getString("nama", "")!!
        nik_st = preferences.getString("nik", "")!!
        dev_st = preferences.getString("devid", "")!!
        jab_st = preferences.getString("jabatan", "")!!
        cab_st = preferences.getString("cabang", "")!!
        kode_cab_st = preferences.getString("kodecabang", "")!!
        hp_st = preferences.getString("hp","")!!

        nama_staff_lapang= preferences.getString("nama_staff_lapang", "")!!
        nik_staff_lapang= preferences.getString("nik_staff_lapang", "")!!
        nama_cab_staff_lapang= preferences.getString("cab_staff_lapang", "")!!
        cab_staff_lapang= preferences.getString("kode_cab_staff_lapang", "")!!
    }

    private fun initToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setTitle("Latihan Wajib Kelompok")
        // Tools.setSystemBarColor styles the system bar after the toolbar is installed as the
        // action bar.
        Tools.setSystemBarColor(this)
    }
    /**
     * Back always opens ListAnggotaKelompok and finishes this screen, rather than returning to
     * whatever launched it.
     */
    override fun onBackPressed() {
        val starti = Intent(this, ListAnggotaKelompok::class.java)
        startActivity(starti)
        finish()
    }
    /**
     * Routes menu taps by view id: nav_menu_2 opens the disbursement editor, nav_menu_3 the note
     * and nav_menu_maps the map. Any other id does nothing.
     */
    fun clickAction(view: View) {
        println("SHOWDIALOG "+ jab_st)
        if (view.getId()==R.id.nav_menu_2) {
            showDialogPop(view,"pencairan")
        }
        if (view.getId()==R.id.nav_menu_3) {
            showDialogPop(view,"catatan")
        }
        if (view.getId()==R.id.nav_menu_maps) {
            showDialogPop(view,"lokasi")
        }
    }

    /**
     * Opens one of three editors by index. "pencairan" and "lokasi" have their own branches, and
     * every other value opens the note editor behind a role check.
     */
    private fun showDialogPop(view: View ,index:String) {

        if (index == "pencairan") {
            val dialog = Dialog(this)
            val currentValue = tv_pencairan.text.toString()
            dialog.setContentView(R.layout.dialog_input_pencairan_pinjaman)
            val spinner: Spinner = dialog.findViewById(R.id.spinnerPencairan)
            // The spinner gets its adapter only if the current text is one of pencairan_choice.
            // Otherwise setSpinnerValue leaves it without items.
            setSpinnerValue(spinner, R.array.pencairan_choice, currentValue)
            var selectedValue = ""
            var labelNilai = ""
            // Keeps the chosen pencairan value for the save button
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                    // The chosen text is kept both as the value to store and as the Snackbar
                    // message.
                    selectedValue = parent?.getItemAtPosition(position).toString()
                    labelNilai = selectedValue
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            val btn_close: ImageButton = dialog.findViewById(R.id.bt_close)
            val btn_simpan: Button = dialog.findViewById(R.id.btn_simpan_pencairan)
            // Editing is locked for "PROSES UPK" and "PROSES LWK & UPK sudah dilakukan". Every
            // other status, including "PROSES LWK", allows saving.
            if (status_dtl == "PROSES UPK") {
                btn_simpan.visibility = View.GONE
                spinner.isEnabled = false
            }else if (status_dtl == "PROSES LWK & UPK sudah dilakukan") {
                btn_simpan.visibility = View.GONE
                spinner.isEnabled = false
            } else {
                btn_simpan.visibility = View.VISIBLE
                spinner.isEnabled = true
            }

            btn_close.setOnClickListener { dialog.dismiss() }
            // If the selection listener never fired, the saved value is the empty starting text.
            btn_simpan.setOnClickListener {
                simpanDataPencairan(view, selectedValue, labelNilai)
                dialog.dismiss()
            }
            dialog.show()
        } else if  (index == "lokasi") {
            // If either coordinate fails to parse, the style callback returns before adding a
            // marker, and the camera stays at its default.
            val latitudes= latitude_dtl?.toDoubleOrNull()
            val longitudes = longitude_dtl?.toDoubleOrNull()
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_map)
            val mapView: MapView = dialog.findViewById(R.id.mapView)
            val savedInstanceState=Bundle()
            // A MapView inside a dialog is not tied to the activity lifecycle. onCreate and
            // onStart are therefore called by hand here, and onStop and onDestroy on dismiss.
            mapView.onCreate(savedInstanceState)
            val tvHeader: TextView = dialog.findViewById(R.id.tvHeader)
            tvHeader.text = "Lokasi Center $nama_center_dtl"

            mapView.getMapAsync { mapboxMap ->
                mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") {
                    // Place a marker at the center's position
                    val markerOptions = MarkerOptions().position(LatLng(latitudes ?: return@setStyle, longitudes ?: return@setStyle))
                    mapboxMap.addMarker(markerOptions)
                    // Move the camera to the marker's position
                    val cameraPosition = CameraPosition.Builder()
                        .target(LatLng(latitudes, longitudes))
                        .zoom(18.0)
                        .build()
                    // The camera is centered on the marker at zoom 18.
                    mapboxMap.cameraPosition = cameraPosition
                }
            }
            mapView.onStart()
            dialog.setOnDismissListener {
                mapView.onStop()
                mapView.onDestroy()
            }
            dialog.show()

        } else {
            // Only these four jab_st values may edit the note; any other role gets the
            // bukan_branch_manager notice.
            if (jab_st == "BRANCH MANAGER" || jab_st == "MIS REGIONAL STAFF" || jab_st == "ASSISTANT BRANCH MANAGER" || jab_st == "PROGRAMMER") {
                val dialog = Dialog(this)
                val currentValue= tv_catatan.text.toString()

                dialog.setContentView(R.layout.dialog_input_catatan_manager)
                val etCatatan: AppCompatEditText = dialog.findViewById(R.id.etCatatan)
                etCatatan.setText(currentValue)

                val btn_close: ImageButton = dialog.findViewById(R.id.bt_close)
                val btn_simpan: Button = dialog.findViewById(R.id.btn_simpan_catatan)
                btn_close.setOnClickListener({ dialog.dismiss() })
                btn_simpan.setOnClickListener {
                    val catatan = etCatatan.text.toString()
                    // An empty note is refused with a Toast and the dialog stays open.
                    // Whitespace-only text is accepted.
                    if (catatan.length > 0) {
                        simpanDataCatatan(view, catatan,"catatan untuk Anggota sudah dimasukan")
                        dialog.dismiss()
                    } else {
                        Toast.makeText(this, "Catatan tidak boleh kosong", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
                dialog.show()
            } else {
                bukan_branch_manager()
            }
        }
    }
    /**
     * Shows the refusal through the shared CustomDialog field, replacing any dialog it held
     * before.
     */
    private fun bukan_branch_manager() {
        dialog = CustomDialog(this, "Halo " + nama_st, "Maaf anda bukan Branch Manager atau Assistant Manager")
        dialog!!.show()
    }

    /**
     * Looks up selectedValue in the string array. On a match it installs an adapter and selects
     * that index, e.g. a value at index 2 is preselected. With no match the spinner is left as it
     * was.
     */
    fun setSpinnerValue(spinner: Spinner, arrayResId: Int, selectedValue: String) {
        val valuesArray = resources.getStringArray(arrayResId)
        val index = valuesArray.indexOf(selectedValue)
        if (index != -1) {
            val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, valuesArray)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = adapter
            spinner.setSelection(index)
        }
    }


    // fungsi untuk menyimpan data
    private fun simpanDataCatatan(v: View,catatan:String,ket:String) {
        // Writes the note to the group's header row, then restarts this screen with the group
        // extras. The Snackbar shows first, and the new instance rereads the note from the
        // database in prePareSet.
        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        val query_update= "UPDATE uk_lwk_anggota SET catatan = ? WHERE kode_uk_lwk = ? and no_trx_lwk=? and cabang=? and no_center=? and no_kelompok=?"
        database_mdismo.execSQL(query_update, arrayOf(catatan, kode_uk_lwk_dtl, no_trx_lwk_dtl, cabang_info_dtl, no_center_dtl, no_kelompok_dtl))

        // The restart Intent carries the keys getInformasiKelompok reads. Any key not put here,
        // such as catatan_dtl, arrives as "null" text in the new instance.
        val intent = Intent(this, FormLatihanWajibKelompok::class.java)
        intent.putExtra("kode_uk_lwk_dtl",kode_uk_lwk_dtl)
        intent.putExtra("no_trx_lwk_dtl",no_trx_lwk_dtl)
        intent.putExtra("tgl_input_dtl",tgl_input_dtl)
        intent.putExtra("cabang_info_dtl",cabang_info_dtl)
        intent.putExtra("no_center_dtl",no_center_dtl)
        intent.putExtra("nama_center_dtl",nama_center_dtl)
        intent.putExtra("no_kelompok_dtl",no_kelompok_dtl)
        intent.putExtra("nama_kelompok_dtl",nama_kelompok_dtl)
        intent.putExtra("tempat_dtl",tempat_dtl)
        intent.putExtra("waktu_dtl",waktu_dtl)
        intent.putExtra("kategori_lwk_dtl",kategori_lwk_dtl)
        intent.putExtra("ketua_center_dtl",ketua_center_dtl)
        intent.putExtra("wakil_ketua_center_dtl",wakil_ketua_center_dtl)
        intent.putExtra("ketua_kelompok_dtl",ketua_kelompok_dtl)
        intent.putExtra("petugas_dtl",petugas_dtl)
        intent.putExtra("ttd_petugas_dtl",ttd_petugas_dtl)
        intent.putExtra("penerima_kedua_dtl",penerima_kedua_dtl)
        intent.putExtra("total_anggota_dtl",total_anggota_dtl)
        intent.putExtra("longitude_dtl",longitude_dtl)
        intent.putExtra("latitude_dtl",latitude_dtl)
        intent.putExtra("status_dtl",status_dtl)
        intent.putExtra("pencairan_dtl",pencairan_dtl)

        try {

            // The note text is passed as the Snackbar status, so the Snackbar is green unless the
            // note equals one of the yellow keywords.
            showInfoSnackbar(v,ket,catatan)
            v.postDelayed({
                try {
                    startActivity(intent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }, 1000)

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    // fungsi untuk menyimpan data
    private fun simpanDataPencairan(v: View,pencairan:String,ket:String) {
        // Writes the disbursement choice to the group's header row, then restarts this screen the
        // same way simpanDataCatatan does. prePareSet then shows the new value and drops the red
        // highlight.
        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        val query_update= "UPDATE uk_lwk_anggota SET pencairan = ? WHERE kode_uk_lwk = ? and no_trx_lwk=? and cabang=? and no_center=? and no_kelompok=?"
        database_mdismo.execSQL(query_update, arrayOf(pencairan, kode_uk_lwk_dtl, no_trx_lwk_dtl, cabang_info_dtl, no_center_dtl, no_kelompok_dtl))

        val intent = Intent(this, FormLatihanWajibKelompok::class.java)
        intent.putExtra("kode_uk_lwk_dtl",kode_uk_lwk_dtl)
        intent.putExtra("no_trx_lwk_dtl",no_trx_lwk_dtl)
        intent.putExtra("tgl_input_dtl",tgl_input_dtl)
        intent.putExtra("cabang_info_dtl",cabang_info_dtl)
        intent.putExtra("no_center_dtl",no_center_dtl)
        intent.putExtra("nama_center_dtl",nama_center_dtl)
        intent.putExtra("no_kelompok_dtl",no_kelompok_dtl)
        intent.putExtra("nama_kelompok_dtl",nama_kelompok_dtl)
        intent.putExtra("tempat_dtl",tempat_dtl)
        intent.putExtra("waktu_dtl",waktu_dtl)
        intent.putExtra("kategori_lwk_dtl",kategori_lwk_dtl)
        intent.putExtra("ketua_center_dtl",ketua_center_dtl)
        intent.putExtra("wakil_ketua_center_dtl",wakil_ketua_center_dtl)
        intent.putExtra("ketua_kelompok_dtl",ketua_kelompok_dtl)
        intent.putExtra("petugas_dtl",petugas_dtl)
        intent.putExtra("ttd_petugas_dtl",ttd_petugas_dtl)
        intent.putExtra("penerima_kedua_dtl",penerima_kedua_dtl)
        intent.putExtra("total_anggota_dtl",total_anggota_dtl)
        intent.putExtra("longitude_dtl",longitude_dtl)
        intent.putExtra("latitude_dtl",latitude_dtl)
        intent.putExtra("status_dtl",status_dtl)
        intent.putExtra("pencairan_dtl",pencairan_dtl)

        try {

            // The chosen disbursement text is passed as the Snackbar status, which normally gives
            // the default green.
            showInfoSnackbar(v,ket,pencairan)
            v.postDelayed({
                try {
                    startActivity(intent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }, 1000)

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Master member fields returned by getDataUkAnggota. All fields are nullable because cursor
     * text can be null.
     */
    data class UKAnggotaData(val kode_uk: String?, val nik: String?, val nama: String?)
    /**
     * Application result. Empty strings mean the member has none.
     */
    data class PengajuanAnggotaDataClass(val id_pengajuan: String?, val status_pengajuan: String?, val tgl_pengajuan: String?)
    /**
     * Today's attendance row, or null from the helper when there is none.
     */
    data class AbsenAnggotaData(val kode_uk_lwk_absen: String?, val tglHadir: String?, val jamHadir: String?, val hadir: String?)
    /**
     * Serial totals: first id, the " , "-joined serials and the summed amount as text.
     */
    data class DisiplinAnggotaData(val kode_uk_lwk_disiplin: String?, val no_seri: String?, val jumlahuang: String?)
    /**
     * Group disbursement and note read back from uk_lwk_anggota.
     */
    data class AnggotaLwkData(val pencairanlwk: String?, val catatanlwk: String?)
    /**
     * ArrayAdapter that renders each string as HTML in simple_list_item_1, used for the history
     * cards. It inflates a new row for every position instead of reusing convertView.
     */
    class HtmlFormattedAdapter(context: android.content.Context, resource: Int, objects: List<String>) : ArrayAdapter<String>(context, resource, objects) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as android.view.LayoutInflater).inflate(android.R.layout.simple_list_item_1, null)
            val textView: TextView = view.findViewById(android.R.id.text1)
            val item = getItem(position)
            // Html.fromHtml with a mode flag exists from API 24 (N); older devices use the
            // deprecated one-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                textView.text = android.text.Html.fromHtml(item, android.text.Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                textView.text = android.text.Html.fromHtml(item)
            }
            return view
        }
    }
}
