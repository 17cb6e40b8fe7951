/*
 * Shows one LWK session for a single group and lists its members from the local SQLite file,
 * letting the officer move a member to another group, open a member's loan application, see each
 * member's attendance and discipline-money history, edit the note and sign the session off.
 * Session details arrive as intent extras and staff details come from SharedPreferences. Both are
 * copied into companion fields that nearly every other method reads, so initComponent must load
 * them before it looks up views and fills the screen. Each save method opens a database handle,
 * writes with bound parameters, shows a coloured snackbar and, one second later, starts the next
 * screen with the same session extras. Dialogs, cursors and listeners are built fresh each time
 * they are used, and several methods reassign the single database_mdismo field.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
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
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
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
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterListAnggotaLwkMove
import com.ixvonex.co.id.mdisujikelayakan.adapter.ImageSliderAdapter
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAnggotaLwk
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAnggotaLwkMove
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
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * State lives in two places. Instance fields hold views, the adapter, the member list and the
 * shared database handle. Companion fields hold the session and staff values; they outlive any one
 * instance and are overwritten by whichever instance last ran initComponent.
 */
class FormMoveLatihanWajibKelompok : AppCompatActivity() {

    //region var basecamp
    private lateinit var database_mdismo: SQLiteDatabase
    /**
     * These are reusable buffers of HTML strings for the history sheet. showBottomSheetDialog
     * clears and refills both lists every time it opens, and the adapters it creates keep pointing
     * at these same list objects.
     */
    val riwayatData: MutableList<String> = ArrayList<String>()
    val riwayatDataDisiplin: MutableList<String> = ArrayList<String>()
    /**
     * This file name is passed to every openOrCreateDatabase call in this activity; every table
     * read or written here lives in this one file.
     */
    var DB_NAME = "mdismo.db"
    /**
     * Assigned in initComponent and read only by getPrefenceStaff, so that call has to come after
     * the assignment.
     */
    private lateinit var preferences: SharedPreferences
    /**
     * Holds the CustomDialog most recently shown by the signature button's status check or by
     * bukan_branch_manager.
     */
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

    /**
     * The same RecyclerView is looked up in setupView and again in prePareSet; the field is only
     * used to install the layout manager and the fixed-size flag.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Created in prePareSet around itemsList, and it must exist before loadInitialData runs,
     * because load_anggota_lwk notifies it and registers both row listeners on it.
     */
    private lateinit var AdapterListAnggotaLwkMove: AdapterListAnggotaLwkMove
    /**
     * This is the list the adapter reads directly. load_anggota_lwk appends one model per member
     * row and then notifies the adapter. Nothing here clears the list, so each load call adds to
     * the rows already shown.
     */
    val itemsList = ArrayList<ModelListAnggotaLwkMove>()
    private var collapsing_toolbar: View? = null
    private var app_bar_layout: View? = null
    private var toolbar: Toolbar? = null
    private var nested_scroll_view: NestedScrollView? = null
    private var nestedSV: NestedScrollView? = null
    private lateinit var fabapppetugas: FloatingActionButton
    private var bottom_sheet: View? = null
    private var mBehavior: BottomSheetBehavior<View>? = null
    /**
     * Set when the history sheet opens and reset to null by that sheet's dismiss listener.
     */
    private var mBottomSheetDialog: BottomSheetDialog? = null
    private var image: ImageView? = null
    /**
     * Page size for the member query. loadInitialData passes it together with currentOffset, so
     * with the starting values the screen lists the first 20 members ordered by nik.
     */
    var LIMIT = 20
    var LIMITCARI = 20
    /**
     * Starts at 0 and is only read by loadInitialData, which turns it into the OFFSET of the first
     * page.
     */
    var currentOffset = 0
    var currentOffsetCari = 0
    var total_cari = 0
    /**
     * Found in setupView and hidden at the end of every load_anggota_lwk call.
     */
    var loadMoreButton: Button? = null

    var mSearchView: SearchView? = null
    /**
     * Dereferenced with !! in load_anggota_lwk, so setupView has to assign it before the first
     * load.
     */
    var loadingProgressBar: ProgressBar? = null
    var items: List<ModelListAnggotaLwkMove>? = null

    /**
     * These two hold the group's disbursement choice and note as read from uk_lwk_anggota.
     * showDialogPop reads their current text to prefill its dialogs, so the text shown is also
     * what the dialogs start from.
     */
    private lateinit var tv_catatan: TextView
    private lateinit var tv_pencairan: TextView
    //endregion


    companion object {
        /**
         * Session values copied from the intent and staff values from SharedPreferences. Because
         * they are lateinit, reading one before getInformasiKelompok or getPrefenceStaff has
         * assigned it throws. Because they sit in the companion, they are shared by every instance
         * of this activity and can be read through the class name, as the loan-application button
         * does.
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
        /**
         * Compared with "PROSES LWK" by the signature button and passed as the last argument of
         * every member model built in load_anggota_lwk.
         */
        lateinit var status_dtl: String
        lateinit var cabang_dtl: String
        lateinit var petugas_dtl: String
        /**
         * When this equals "CAPRES", a member's row button opens the loan application form; any
         * other value, including "null" from a missing extra, opens the move-member dialog
         * instead.
         */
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
        /**
         * Filled from the preference key "kode_cab_staff_lapang", while nama_cab_staff_lapang
         * comes from the key "cab_staff_lapang". This value is the branch filter for every center
         * and group query in the move dialog.
         */
        lateinit var cab_staff_lapang: String
        lateinit var nama_cab_staff_lapang: String
        lateinit var nik_staff_lapang: String
        lateinit var nama_staff_lapang: String
        lateinit var ttd_petugas_dtl: String
    }

    /**
     * Mapbox is initialised before setContentView so that any MapView inflated later, including
     * the one in the location dialog, finds the access token in place. The layout has to be set
     * before initToolbar and initComponent, which both look up views from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Mapbox.getInstance(this, getString(R.string.access_token))
        setContentView(R.layout.activity_form_move_latihan_wajib_kelompok)

        // Used as the snackbar anchor after signing; setupView looks it up again from the same id.
        parent_view = findViewById(R.id.parent_view)

        initToolbar()
        initComponent()

    }

    /**
     * Fills the header views from the companion values, loads the first page of members and wires
     * the signature button. It relies on setupView having assigned every lateinit view it touches
     * and on getInformasiKelompok having set the session values, otherwise the first access
     * throws.
     */
    private fun prePareSet() {
        val dtl = Companion

        // Center number and name are combined with the group name. For example, center "001" named
        // "MAWAR" with group "A" gives "Center: (001 MAWAR) & Kelompok: (A)".
        var sinfo_nama_kelompok = "Center: (" + dtl.no_center_dtl + " " + dtl.nama_center_dtl +") & Kelompok: (" + dtl.nama_kelompok_dtl +")"
        info_nama_kelompok.setText(sinfo_nama_kelompok)
        tv_kode_uk_trx_lwk.setText(dtl.kode_uk_lwk_dtl)
        tv_no_trx_lwk_dtl.setText(dtl.no_trx_lwk_dtl)
        tv_cabang_info_dtl.setText(dtl.cabang_info_dtl)

        // The stored date is parsed as yyyy-MM-dd and shown as a long Indonesian date with the day
        // name. A value that does not parse, including the text "null" from a missing extra, is
        // only logged and the view keeps its layout text.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val formatter = SimpleDateFormat("EEEE, 'Tanggal' dd MMMM yyyy", Locale("id", "ID"))

        try {
            val dateFormat = date.parse(dtl.tgl_input_dtl)
            val format = formatter.format(dateFormat)
            info_tgl_input.setText(format)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A missing place and time show as "null, null" here, because getInformasiKelompok stores
        // absent extras as that text.
        tv_tempat_dan_waktu.setText(dtl.tempat_dtl+", "+dtl.waktu_dtl)
        tv_kategori_lwk.setText(dtl.kategori_lwk_dtl)

        // Teks dipisah dengan pembatas " | " (dengan spasi)
        val parts_ketua = dtl.ketua_center_dtl.split(" | ")

        // Hanya diproses bila hasil split tepat 2 bagian
        if (parts_ketua.size == 2) {
            val part1_ketua = parts_ketua[0].trim()

            // Bagian kedua yang ditampilkan
            val part2_ketua = parts_ketua[1].trim()

            // For a value such as "C01 | NAMA" only "NAMA" is shown. A value with no separator, or
            // with more than one, fails the size check and the view keeps the text from the
            // layout.
            tv_ketua_center.setText(part2_ketua)

        }
        // Teks dipisah dengan pembatas " | " (dengan spasi)
        val parts_wakil_ketua = dtl.wakil_ketua_center_dtl.split(" | ")

        // Hanya diproses bila hasil split tepat 2 bagian
        if (parts_wakil_ketua.size == 2) {
            val part1_ketua = parts_wakil_ketua[0].trim()

            // Bagian kedua yang ditampilkan
            val part2_ketua = parts_wakil_ketua[1].trim()

            tv_wakil_ketua_center.setText(part2_ketua)

        }
        // The count is shown exactly as it arrived in the extras; it is not recounted from the
        // member rows.
        tv_jumlah_anggota.setText(dtl.total_anggota_dtl)

        // Reads the disbursement choice and note for this exact group row. When no row matches,
        // the result is null, so both values below are null as well.
        var hsl_anggota = getDataAnggotaLwk(dtl.kode_uk_lwk_dtl,dtl.no_trx_lwk_dtl,dtl.cabang_info_dtl,dtl.no_center_dtl,dtl.no_kelompok_dtl)
         var pencairan = hsl_anggota?.pencairanlwk
         var catatan = hsl_anggota?.catatanlwk

        tv_pencairan.setText(pencairan)
        tv_catatan.setText(catatan)

        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        if (recyclerView != null) {
            recyclerView!!.setLayoutManager(LinearLayoutManager(this))
        }

        if (recyclerView != null) {
            recyclerView!!.setHasFixedSize(true)
        }

        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        // The adapter wraps itemsList itself, so appending to that list and then calling
        // notifyDataSetChanged is how rows reach the screen. The local recyclerView shadows the
        // field but refers to the same view id.
        AdapterListAnggotaLwkMove = AdapterListAnggotaLwkMove(itemsList)
        recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        recyclerView.adapter = AdapterListAnggotaLwkMove

        // The first page is read synchronously on the main thread, together with one attendance
        // lookup and one discipline lookup per member.
        loadInitialData()

        nestedSV = findViewById<NestedScrollView>(R.id.nested_content)

        // Signing is offered only while the session status is exactly "PROSES LWK". Any other
        // value, including "null" when the extra is missing, shows a notice addressed to the staff
        // member instead.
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

    /**
     * Looks up the disbursement choice and note for one uk_lwk_anggota row, keyed by all five
     * session identifiers. Only the first matching row is read, and no match returns null. The
     * handle is local to this call, separate from database_mdismo, and is closed before returning.
     */
    private fun getDataAnggotaLwk(kode_uk_lwk_dtl: String, no_trx_lwk_dtl: String, cabang_info_dtl: String, no_center_dtl: String, no_kelompok_dtl: String): AnggotaLwkData? {
        var cabang: AnggotaLwkData? = null
        // A missing file is created empty, and the query below then throws
        // because the table does not exist.
        val database = openOrCreateDatabase(DB_NAME,MODE_PRIVATE,null)
        var hsltcatatan = "SELECT pencairan,catatan  FROM uk_lwk_anggota WHERE kode_uk_lwk = ? and no_trx_lwk=? and cabang=? and no_center=? and no_kelompok=?"
        println(hsltcatatan)
        // All five keys are bound as parameters, in the same order as the placeholders in the
        // WHERE clause.
        var cursor: Cursor = database.rawQuery(hsltcatatan, arrayOf(kode_uk_lwk_dtl, no_trx_lwk_dtl, cabang_info_dtl, no_center_dtl, no_kelompok_dtl))
        if (cursor.moveToFirst()) {

                 var pencairan_dtl = cursor.getString(cursor.getColumnIndex("pencairan"))
                 var pencairan_catatan_dtl = cursor.getString(cursor.getColumnIndex("catatan"))
                cabang =  AnggotaLwkData( pencairan_dtl, pencairan_catatan_dtl)

        }
        // The cursor is closed before the handle it came from; a close failure on the handle is
        // only logged.
        cursor.close()
        try {
            database.close()
        }catch (e: Exception) {
            e.printStackTrace()
        }
        return cabang
    }



    // Fungsi untuk memuat data awal
    private fun loadInitialData() {
        // currentOffset is still 0 at this point, so this call loads members 1 to 20 in nik order.
        load_anggota_lwk(currentOffset, LIMIT)
    }

    /**
     * Either field can be null when the stored column is NULL; prePareSet passes both straight to
     * the views.
     */
    data class AnggotaLwkData(val pencairanlwk: String?, val catatanlwk: String?)

    /**
     * Reads one page of members of the current LWK and adds today's attendance and the summed
     * discipline money to each. It turns stored codes into labels, appends the models to itemsList
     * and then registers both adapter listeners again. Limit and offset are written into the SQL
     * text as integers while kode_uk_lwk is bound; for example, limit 20 with offset 40 selects
     * members 41 to 60. It replaces database_mdismo with a new handle and closes it at the end.
     */
    private fun load_anggota_lwk(currentOffset: Int, limit :Int){
        /**
         * Requires setupView to have assigned the progress bar, since it is dereferenced with !!.
         */
        loadingProgressBar!!.visibility = View.VISIBLE
        database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        val query = "SELECT kode_uk_lwk_dtl,kode_uk_lwk,kode_uk,no_trx,nik,nama,urutan_penerima_cair,sta_jabatan FROM uk_lwk_anggota_dtl where kode_uk_lwk=?  ORDER BY nik asc LIMIT $limit OFFSET $currentOffset"
        val cursor =database_mdismo.rawQuery(query, arrayOf(kode_uk_lwk_dtl.toString()))

        /**
         * Columns are read by position, so the order in the SELECT list above must match the
         * indexes 0 to 7 used here.
         */
        while (cursor.moveToNext()) {
            val rkode_uk_lwk_dtl = cursor.getString(0)
            val rkode_uk_lwk = cursor.getString(1)
            val rkode_uk = cursor.getString(2)
            val rno_trx = cursor.getString(3)

            val rnik = cursor.getString(4)
            val rnama = cursor.getString(5)
            var rurutan_penerima_cair = cursor.getString(6)
            var rsta_jabatan  = cursor.getString(7)
            var rkode_uk_lwk_absen:String?=null
            // Attendance is looked up for today's date only; a record from an earlier day leaves
            // rhadir null.
            val data_absen = getDataAbsenAnggotaHari(rkode_uk_lwk,rkode_uk, rnik)

            var rhadir:String?=null
            if (data_absen != null) {
                rkode_uk_lwk_absen = data_absen.kode_uk_lwk_absen
                rhadir = data_absen.hadir
            }
            // No record for today, or an empty hadir value, shows as "Belum Hadir";
            // simpanDataAbsen compares check_absen with this same label to choose between insert
            // and update.
            if(rhadir==null || rhadir==""){
                rhadir= "Belum Hadir"
            }
            // Discipline money is not limited to today: every row the member has in this LWK is
            // combined.
            val data_disiplin_anggota = getDataDisiplinAnggotaHari(rkode_uk_lwk,rkode_uk, rnik)

            var rkode_uk_lwk_disiplin:String?=null
            var rno_seri = ""
            // These defaults give no serials and an amount of "0". getDataDisiplinAnggotaHari
            // returns an object even for zero rows, with an empty serial string and "0", so the
            // shown values are the same either way.
            var rjumlahuang = "0"
            if(data_disiplin_anggota != null){
                rkode_uk_lwk_disiplin = data_disiplin_anggota.kode_uk_lwk_disiplin
                rjumlahuang =data_disiplin_anggota.jumlahuang!!
                rno_seri=data_disiplin_anggota.no_seri!!
            }

            // Stored codes are shown as readable labels
            if (rsta_jabatan != null) {
                // Codes other than AGT, KK and WKK pass through unchanged, and a NULL column stays
                // null.
                when(rsta_jabatan){
                    "AGT"->{

                        rsta_jabatan= "Anggota"
                    }
                    "KK"->{

                        rsta_jabatan= "Ketua Kelompok"
                    }
                    "WKK"->{

                        rsta_jabatan= "Wakil Ketua Kelompok"
                    }
                }
            }
            // These are the values simpanDataCairAnggota writes. "1" and "2" become recipient
            // labels, an empty value becomes "-", any other value is shown as stored, and NULL
            // stays null.
            if (rurutan_penerima_cair != null) {
                when(rurutan_penerima_cair){
                    ""->{

                        rurutan_penerima_cair= "-"
                    }
                    "1"->{

                        rurutan_penerima_cair= "Penerima Pertama"
                    }
                    "2"->{

                        rurutan_penerima_cair= "Penerima Kedua"
                    }
                }
            }
            // The member name is passed twice, in the first and seventh positions, and the
            // companion status_dtl goes last.
            val modelku = ModelListAnggotaLwkMove(
                rnama,rkode_uk_lwk_dtl,rkode_uk_lwk,rkode_uk,rno_trx,
                rnik,rnama,rurutan_penerima_cair,rsta_jabatan,rhadir,
                rkode_uk_lwk_absen,rjumlahuang,rno_seri,rkode_uk_lwk_disiplin,
                status_dtl)

            itemsList.add(modelku)


        }

        /**
         * Called once for the whole page rather than once per row.
         */
        AdapterListAnggotaLwkMove.notifyDataSetChanged()



        cursor.close()

        /**
         * The button is hidden after every load, so no further page is requested from this screen.
         */
        if (loadMoreButton != null) {
            loadMoreButton!!.visibility = View.GONE
        }
        loadingProgressBar!!.visibility = View.GONE




        /**
         * Both listeners are set again on every load, and each call replaces the previous ones. A
         * row tap opens the member's history sheet; a null view is ignored.
         */
        AdapterListAnggotaLwkMove.setOnItemClickListener(object :AdapterListAnggotaLwkMove.OnItemClickListener{
            override fun onItemClick(view: View?, obj: ModelListAnggotaLwkMove?, position: Int) {
                val context =view?.context

                if (view != null) {


                    showBottomSheetDialog(context!!,obj, view)

                }



            }
        })

        /**
         * The row button either opens the loan application for a "CAPRES" session or opens the
         * move-member dialog otherwise.
         */
        AdapterListAnggotaLwkMove.setOnBUttonClickListener(object :AdapterListAnggotaLwkMove.OnButtonClickListener{
            override fun onButtonClick(view: View?, obj: ModelListAnggotaLwkMove?, position: Int) {

                val context =view?.context

                if (view != null) {


                    // The session type is read through the class name from the companion, the same
                    // value getInformasiKelompok stored.
                    if (FormMoveLatihanWajibKelompok.tipe_pengisian_dtl=="CAPRES"){

                        // The loan form receives the session extras plus the member's name, nik
                        // and kode_uk, and the id of any saved application.
                        val intent = Intent(context, FormPengajuanUk::class.java)
                        intent.putExtra("kode_uk_lwk_dtl", FormMoveLatihanWajibKelompok.kode_uk_lwk_dtl)
                        intent.putExtra("no_trx_lwk_dtl", FormMoveLatihanWajibKelompok.no_trx_lwk_dtl)
                        intent.putExtra("tgl_input_dtl", FormMoveLatihanWajibKelompok.tgl_input_dtl)
                        intent.putExtra("cabang_info_dtl", FormMoveLatihanWajibKelompok.cabang_info_dtl)
                        intent.putExtra("no_center_dtl", FormMoveLatihanWajibKelompok.no_center_dtl)
                        intent.putExtra("nama_center_dtl", FormMoveLatihanWajibKelompok.nama_center_dtl)
                        intent.putExtra("no_kelompok_dtl", FormMoveLatihanWajibKelompok.no_kelompok_dtl)
                        intent.putExtra("nama_kelompok_dtl", FormMoveLatihanWajibKelompok.nama_kelompok_dtl)
                        intent.putExtra("tempat_dtl", FormMoveLatihanWajibKelompok.tempat_dtl)
                        intent.putExtra("waktu_dtl", FormMoveLatihanWajibKelompok.waktu_dtl)
                        intent.putExtra("kategori_lwk_dtl", FormMoveLatihanWajibKelompok.kategori_lwk_dtl)
                        intent.putExtra("ketua_center_dtl", FormMoveLatihanWajibKelompok.ketua_center_dtl)
                        intent.putExtra("wakil_ketua_center_dtl", FormMoveLatihanWajibKelompok.wakil_ketua_center_dtl)
                        intent.putExtra("ketua_kelompok_dtl", FormMoveLatihanWajibKelompok.ketua_kelompok_dtl)
                        intent.putExtra("petugas_dtl", FormMoveLatihanWajibKelompok.petugas_dtl)
                        intent.putExtra("ttd_petugas_dtl", FormMoveLatihanWajibKelompok.ttd_petugas_dtl)
                        intent.putExtra("penerima_kedua_dtl", FormMoveLatihanWajibKelompok.penerima_kedua_dtl)
                        intent.putExtra("total_anggota_dtl", FormMoveLatihanWajibKelompok.total_anggota_dtl)
                        intent.putExtra("longitude_dtl", FormMoveLatihanWajibKelompok.longitude_dtl)
                        intent.putExtra("latitude_dtl", FormMoveLatihanWajibKelompok.latitude_dtl)
                        intent.putExtra("status_dtl", FormMoveLatihanWajibKelompok.status_dtl)
                        intent.putExtra("pencairan_dtl", FormMoveLatihanWajibKelompok.pencairan_dtl)

                        intent.putExtra("nama_anggota_dtl",obj?.nama)
                        intent.putExtra("nik_ktp_dtl", obj?.nik)
                        intent.putExtra("kode_uk_dtl", obj?.kode_uk)
                        // The member's saved application, if any, opens for editing (the form reads its id).
                        val cekDb = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
                        val cek = cekDb.rawQuery("SELECT id FROM uk_pengajuan WHERE kode_uk=? AND nik=?", arrayOf(obj?.kode_uk, obj?.nik))
                        // When a member has several saved applications, the id of the first row
                        // returned is passed; with none, an empty string is sent. The handle is
                        // closed before the form starts.
                        intent.putExtra("check_input_pengajuan", if (cek.moveToFirst()) cek.getString(0) else "")
                        cek.close()
                        cekDb.close()
                        context?.startActivity(intent)

                    }
                    else{
                        // The string "pindahanggota" selects the only variant showAbsenceDialogNew
                        // has; any other value shows nothing.
                        showAbsenceDialogNew(context,obj, view,"pindahanggota")
                    }


                }


            }
        })



        /**
         * Closes the handle opened at the top of this call; the listeners registered above open
         * their own handles when they run.
         */
        try {
            database_mdismo.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Combines every discipline row for one member in one LWK. Amounts are parsed as integers and
     * summed, with unparseable ones counting as 0; serials are joined with " , ", and only the
     * first row's code is kept. For rows (S1, "2000"), (S2, "2000"), (S3, "x") the result is the
     * first row's code, "S1 , S2 , S3" and "4000". Zero rows give a null code, "" and "0".
     */
    private fun getDataDisiplinAnggotaHari(lwk: String, uk:String, nik:String): DisiplinAnggotaData{
        val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        val hariIni = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val query = "SELECT kode_uk_lwk_disiplin, kode_uk_lwk, kode_uk, no_trx, nik, nama, tgl, jam, no_seri, valid, jumlahuang FROM uk_lwk_anggota_disiplin WHERE kode_uk_lwk=? AND kode_uk=? AND nik=?"
        println("QUERYDISPLIN: $query")
        val cursor = db.rawQuery(query, arrayOf(lwk, uk, nik))
        var firstKodeUkLwkDisiplin: String? = null
        var jumlahUangTotal = 0
        var noSeriCol = ArrayList<String>()
        // Serial numbers are joined and amounts summed; the first disiplin code is kept
        if (cursor.moveToFirst()) {
            // The do-while is entered only after moveToFirst succeeded, so the first row is never
            // skipped.
            do {
                val kode_uk_lwk_disiplin = cursor.getString(cursor.getColumnIndex("kode_uk_lwk_disiplin"))
                val no_seri = cursor.getString(cursor.getColumnIndex("no_seri"))
                val jumlahUang = cursor.getString(cursor.getColumnIndex("jumlahuang")).toIntOrNull() ?: 0
                noSeriCol.add(no_seri)
                jumlahUangTotal += jumlahUang
                if (firstKodeUkLwkDisiplin == null) {
                    firstKodeUkLwkDisiplin = kode_uk_lwk_disiplin
                }

            } while (cursor.moveToNext())
        }

        cursor.close()
        val outputString = noSeriCol.joinToString(" , ")

        // The total goes back as text, which is how load_anggota_lwk passes it on to the model.
        val data = DisiplinAnggotaData(firstKodeUkLwkDisiplin,outputString,jumlahUangTotal.toString())
        try {
            db.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data

    }

    /**
     * Returns today's attendance record for one member, or null when none exists. Today is
     * formatted as yyyy-MM-dd, the same shape getCurrentDateFormatted writes into tgl_hadir, so a
     * record saved by simpanDataAbsen today is found here. If several rows match, only the first
     * one is used.
     */
    private fun getDataAbsenAnggotaHari(lwk: String, uk:String, nik:String): AbsenAnggotaData? {
        val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        val hariIni = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val query = "SELECT kode_uk_lwk_absen,tgl_hadir, jam_hadir, " +
                "hadir FROM uk_lwk_anggota_absen " +
                "WHERE kode_uk_lwk=? AND kode_uk=? AND nik=? and tgl_hadir=?"
        // tgl_hadir is compared as text, so only an exact match on the formatted date counts.
        val cursor = db.rawQuery(query, arrayOf(lwk, uk, nik, hariIni))
        var data: AbsenAnggotaData? = null
        if (cursor.moveToFirst()) {
            val kode_uk_lwk_absen = cursor.getString(cursor.getColumnIndex("kode_uk_lwk_absen"))
            val tgl_hadir = cursor.getString(cursor.getColumnIndex("tgl_hadir"))
            val jam_hadir = cursor.getString(cursor.getColumnIndex("jam_hadir"))
            val hadir = cursor.getString(cursor.getColumnIndex("hadir"))
            data = AbsenAnggotaData(kode_uk_lwk_absen,tgl_hadir,jam_hadir,hadir)
        }
        cursor.close()

        try {
            db.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data

    }
    /**
     * Builds a non-cancelable dialog for a ModelListAnggotaLwk item. info picks the variant:
     * "absen", "uang", "status", or any other value for the disbursement-recipient choice. For the
     * serial, role and recipient variants, OK hands the input to a listener factory that calls the
     * matching save method.
     */
    private fun showAbsenceDialog(context: Context?, obj: ModelListAnggotaLwk?, view: View, info: String?) {
        if (context == null) return
        val builder = AlertDialog.Builder(context!!)
        // Without cancel, the dialog can only be left through its OK or Batal buttons.
        builder.setCancelable(false)

        when (info) {
            "absen" -> {
                builder.setTitle("Pilih Kehadiran")
                val items = arrayOf("Hadir", "Tidak Hadir")
                // The single-choice callback stores the tapped item in a one-slot array that the
                // OK handler reads later; the slot stays null if OK is pressed before any item is
                // chosen.
                var selection = arrayOfNulls<String>(1)
                builder.setSingleChoiceItems(items, -1) { _, which -> selection[0] = items[which] }
                builder.setPositiveButton("OK") { _, _ ->
                    when (selection[0]) {
                        "Hadir" -> {
                        }

                        "Tidak Hadir" -> {
                        }
                    }
                }
                builder.setNegativeButton("Batal") { _, _ ->

                }
                builder.create().show()

            }
            "uang" -> {
                builder.setTitle("Masukkan No Seri Uang Anggota")
                builder.setCancelable(false)
                val layout = LinearLayout(context)
                layout.orientation = LinearLayout.VERTICAL
                val editTextList = ArrayList<TextInputEditText>()
                // Five input fields for the banknote serial numbers
                for (i in 1..5) {
                    // Each field is created through ContextThemeWrapper so the custom style
                    // applies to a view built in code rather than inflated.
                    val editText = TextInputEditText(ContextThemeWrapper(this, R.style.MyTextInputEditTextStyle))
                    editText.hint = "No Seri $i"
                    editText.inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                    layout.addView(editText)
                    editTextList.add(editText)
                }
                builder.setView(layout)
                // The listener factory reads the five fields only when OK is pressed, so it sees
                // whatever text they hold at that moment.
                builder.setPositiveButton("OK") { di, which ->
                    noSeriSaveListener(editTextList, obj, view).onClick(di, which)
                }
                builder.setNegativeButton("Batal") { _, _ ->

                }
                builder.create().show()
            }
            "status" -> {
                builder.setTitle("Pilih Status Anggota")
                val items = arrayOf("Ketua Kelompok", "Wakil Ketua Kelompok", "Anggota")
                var selection = arrayOfNulls<String>(1)
                builder.setSingleChoiceItems(items, -1) { _, which -> selection[0] = items[which] }
                builder.setPositiveButton("OK") { di, which ->
                    statusSaveListener(selection, obj, view).onClick(di, which)
                }
                builder.setNegativeButton("Batal") { _, _ ->

                }
                builder.create().show()
            }
            else -> {
                builder.setTitle("Pilih Penerima Cair")
                // The choice offered depends on the member's role: a "Ketua Kelompok" may only be
                // the second recipient, and everyone else, including an unknown role, only the
                // first.
                val items = if (obj?.sta_jabatan == "Anggota") {
                    arrayOf("Pertama")
                } else if (obj?.sta_jabatan == "Ketua Kelompok") {
                    arrayOf("Kedua")
                } else {
                    arrayOf("Pertama")
                }
                var selection = arrayOfNulls<String>(1)
                builder.setSingleChoiceItems(items, -1) { _, which -> selection[0] = items[which] }
                builder.setPositiveButton("OK") { di, which ->
                    cairSaveListener(selection, obj, view).onClick(di, which)
                }
                builder.setNegativeButton("Batal") { _, _ ->

                }
                builder.create().show()
            }

        }

    }

    // Saves the serial numbers typed into the absence dialog's inputs
    private fun noSeriSaveListener(editTextList: List<TextInputEditText>, obj: ModelListAnggotaLwk?, view: View) =
        DialogInterface.OnClickListener { _, _ ->
            val noSeriList: MutableList<String> = ArrayList()
            // Reads one string per field in order, blank ones included. The count then decides the
            // snackbar text and colour: five entries give "sudahinput", which is green, and any
            // other count gives "beluminput", which is yellow.
            for (i in 0 until editTextList.size) {
                noSeriList.add(editTextList[i].text.toString())
            }
            val message: String
            val action: String
            if (noSeriList.size == 5) {
                message = "Anggota Hadir dengan No Seri: $noSeriList"
                action = "sudahinput"
            } else {
                message = "Anggota Hadir Belum Input No Seri Uang"
                action = "beluminput"
            }
            noSeriList.joinToString("-")
            simpanDataNoSeriDisiplin(obj, noSeriList, view, message, action)
        }

    // Saves the member's chosen role in the group
    private fun statusSaveListener(selection: Array<String?>, obj: ModelListAnggotaLwk?, view: View) =
        DialogInterface.OnClickListener { _, _ ->
            val selectedItem = selection[0]
            // The chosen label maps to a code: "Ketua Kelompok" to KK, "Wakil Ketua Kelompok" to
            // WKK and "Anggota" to AGT. With no choice the listener writes nothing. The message
            // dereferences the member name with !!, so a null member or name throws once a choice
            // is made.
            val message = when (selectedItem) {
                "Wakil Ketua Kelompok" -> obj?.nama!! + " Sebagai Wakil Ketua Kelompok"
                "Anggota" -> obj?.nama!! + " Sebagai Anggota"
                "Ketua Kelompok" -> obj?.nama!! + " Sebagai Ketua Kelompok"
                else -> ""
            }
            val action = when (selectedItem) {
                "Wakil Ketua Kelompok" -> "WKK"
                "Anggota" -> "AGT"
                "Ketua Kelompok" -> "KK"
                else -> ""
            }
            if (selectedItem != null) {
                simpanDataStatusAnggota(obj, selectedItem, view, message, action)
            }
        }

    // Saves whether the member is the first or second disbursement recipient
    private fun cairSaveListener(selection: Array<String?>, obj: ModelListAnggotaLwk?, view: View) =
        DialogInterface.OnClickListener { _, _ ->
            val selectedItem = selection[0]
            // "Pertama" stores "1" and "Kedua" stores "2", which load_anggota_lwk later shows as
            // recipient labels; with no choice nothing is saved.
            val message = if (selectedItem == "Pertama") {
                obj?.nama!! + " Sebagai Penerima Pencairan Pertama"
            } else if (selectedItem == "Kedua") {
                obj?.nama!! + " Sebagai Penerima Pencairan Kedua"
            } else {
                ""
            }
            val action = if (selectedItem == "Pertama") "1" else if (selectedItem == "Kedua") "2" else ""
            if (selectedItem != null) {
                simpanDataCairAnggota(obj, selectedItem, view, message, action)
            }
        }

    /**
     * Lets the officer move one member to another group in the staff branch. Centers come from
     * distinct uk_lwk_anggota rows for cab_staff_lapang, and picking a center reloads the group
     * list for it. Saving checks both picks, refuses the member's current group, looks up the
     * target LWK code and asks for confirmation before the member's rows are rewritten.
     */
    private fun showAbsenceDialogNew(context: Context?, objMove: ModelListAnggotaLwkMove?, viewItem : View, info : String) {
        if(context == null){
            return
        }
        if(info == "pindahanggota") {
            // A plain Dialog is built on each call, so radio buttons and listeners never carry
            // over between openings.
            val dialog = Dialog(context)
            dialog.setContentView(R.layout.dialog_input_pindah_anggota)
            // This handle is shared by the listeners below after this method returns; it is closed
            // when the dialog, or the move confirmation opened from it, is dismissed.
            val database = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
            // Tracks whether the confirmation dialog has taken over the handle, so dismissing this
            // dialog does not close it while the confirmation still needs it.
            var confirmPending = false
            dialog.setOnDismissListener { if (!confirmPending) database.close() }

            val rgChoiceCenter = dialog.findViewById<RadioGroup>(R.id.rgChoiceCenter)
            val cursor = database.rawQuery("SELECT distinct no_center, nama_center FROM uk_lwk_anggota " +
                    "WHERE  cabang=?", arrayOf(cab_staff_lapang.toString()))
            dialog.findViewById<View>(R.id.tv_info_kode_uk_lwk)

            // Each center becomes a radio button labelled "no - nama"; both the group loader and
            // the save button recover the number by splitting that label on " - ".
            if (cursor.moveToFirst()) {
                do {
                    val no_center = cursor.getString(cursor.getColumnIndexOrThrow("no_center"))
                    val nama_center = cursor.getString(cursor.getColumnIndexOrThrow("nama_center"))
                    val radioButton = AppCompatRadioButton(context).apply {
                        // A generated id lets the RadioGroup keep exactly one button checked and
                        // report it by id in the change listener.
                        id = View.generateViewId()
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        typeface = ResourcesCompat.getFont(context, R.font.poppins)
                        textSize = 14f
                        text = "$no_center - $nama_center"

                        setTextAppearance(context, R.style.TextAppearance_Subhead_Bold)
                        setTextColor(ContextCompat.getColor(context, R.color.grey_90))
                        buttonTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.blue_600
                            )
                        )
                    }
                    // Buttons are added in query order, and none is checked at first, so the save
                    // button sees no center until one is tapped.
                    rgChoiceCenter.addView(radioButton)
                } while (cursor.moveToNext())
            }
            cursor.close()

            val rgChoiceKelompok = dialog.findViewById<RadioGroup>(R.id.rgChoiceKelompok)


            // Runs whenever the checked center changes. The group list is cleared and rebuilt for
            // that center, so only groups of the checked center are offered.
            rgChoiceCenter.setOnCheckedChangeListener { group, checkedId ->
                val selectedRadioButton = group.findViewById<AppCompatRadioButton>(checkedId)
                val strChoiceCenter = selectedRadioButton?.text.toString()
                val strSelectedRadioButton = strChoiceCenter
                val parts = strChoiceCenter.split(" - ")

                // A center name that itself contains " - " splits into more than two parts; that
                // case only shows the toast and the group list is not rebuilt.
                if (parts.size == 2) {
                    val no_center_sl = parts[0].trim().toString()
                    val nama_center_sl = parts[1].trim().toString()
                    val cursor = database.rawQuery(
                        "SELECT kode_uk_lwk,no_kelompok, nama_kelompok FROM uk_lwk_anggota " +
                                "WHERE  no_center=? AND cabang=?", arrayOf(no_center_sl, cab_staff_lapang.toString()))
                    // Clear existing radio buttons and views for rgChoiceKelompok
                    rgChoiceKelompok.removeAllViews()

                    // Populate rgChoiceKelompok with no_kelompok - nama_kelompok
                    if (cursor.moveToFirst()) {
                        do {
                            val kode_uk_lwk = cursor.getString(cursor.getColumnIndexOrThrow("kode_uk_lwk"))
                            val no_kelompok = cursor.getString(cursor.getColumnIndexOrThrow("no_kelompok"))
                            val nama_kelompok = cursor.getString(cursor.getColumnIndexOrThrow("nama_kelompok"))
                            val radioButton = AppCompatRadioButton(context).apply {
                                id = View.generateViewId()
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                typeface = ResourcesCompat.getFont(context, R.font.poppins)
                                textSize = 14f
                                text = "$no_kelompok - $nama_kelompok"

                                setTextAppearance(context, R.style.TextAppearance_Subhead_Bold)
                                setTextColor(ContextCompat.getColor(context, R.color.grey_90))
                                buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue_600))
                            }

                            // Group buttons use the same "no - nama" label shape as centers, which
                            // the save button relies on.
                            rgChoiceKelompok.addView(radioButton)
                        } while (cursor.moveToNext())
                    }
                    cursor.close()
                } else {
                    // Handle the case where the format is unexpected
                    Toast.makeText(context, "Unexpected format: $strSelectedRadioButton", Toast.LENGTH_SHORT).show()
                }
            }
            val dismissButton = dialog.findViewById<ImageButton>(R.id.bt_close)
            val saveButton = dialog.findViewById<Button>(R.id.btn_simpan_pindah)

            // The selections are read back from the radio groups' children at tap time rather than
            // kept from the change listener.
            saveButton.setOnClickListener {
                // Get the selected RadioButton from rgChoiceCenter
                var strChoiceCenter = ""
                for (child in rgChoiceCenter.children) {
                    if (child is RadioButton && child.isChecked) {
                        strChoiceCenter = child.text.toString()
                        break
                    }
                }

                // Get the selected RadioButton from rgChoiceKelompok
                var strChoiceKelompok = ""
                for (child in rgChoiceKelompok.children) {
                    if (child is RadioButton && child.isChecked) {
                        strChoiceKelompok = child.text.toString()
                        break
                    }
                }

                // Check if both choices are made
                if (strChoiceCenter.isEmpty()) {
                    // The move dialog stays open after either of these notices, so the officer can
                    // complete the choice.
                    CustomDialog(
                        this,
                        "Halo ${nama_st}",
                        "Center Belum di Pilih"
                    ).show()
                } else if (strChoiceKelompok.isEmpty()) {
                    CustomDialog(
                        this,
                        "Halo ${nama_st}",
                        "Kelompok Belum di Pilih"
                    ).show()
                } else {
                    // Only the numbers before " - " are kept; with an unexpected label the number
                    // stays null.
                    val parts_center = strChoiceCenter.split(" - ")
                    var no_center_pindah: String? = null
                    if (parts_center.size == 2) {
                        no_center_pindah = parts_center[0].trim().toString()
                    }
                    val parts_kelompok = strChoiceKelompok.split(" - ")
                    var no_kelompok_pindah: String? = null
                    if (parts_kelompok.size == 2) {
                        no_kelompok_pindah = parts_kelompok[0].trim().toString()
                    }

                    // Check if the selected kelompok is the member's current group (numbers repeat across centers)
                    if (no_center_pindah == no_center_dtl && no_kelompok_pindah == no_kelompok_dtl) {
                        CustomDialog(
                            this,
                            "Halo ${nama_st}",
                            "(${objMove?.nama ?: null}) Kelompok Baru Tidak Boleh diPindah ke Kelompok Yang Sama"
                        ).show()
                    } else {
                        // Resolves the target LWK code for the chosen center and group in the
                        // staff branch. If several rows match, the first wins; if none does, the
                        // code stays null.
                        var kode_uk_lwk_to: String? = null
                        val cursor = database.rawQuery("select kode_uk_lwk from uk_lwk_anggota  " +
                                "where no_center=? and no_kelompok=? AND cabang=?",
                            arrayOf(no_center_pindah.toString(), no_kelompok_pindah.toString(), cab_staff_lapang.toString()))
                        if (cursor.moveToFirst()) {
                            kode_uk_lwk_to = cursor.getString(0)
                        }
                        cursor.close()

                        // From here the confirmation owns the database handle. confirmPending
                        // stops the move dialog's dismiss listener from closing it, and the
                        // confirmation closes it when it goes away, whether after continuing or
                        // after Batal.
                        val alertDialogBuilder = AlertDialog.Builder(this)
                        confirmPending = true
                        alertDialogBuilder.setOnDismissListener { database.close() }
                        alertDialogBuilder.setTitle("Halo $nama_st")
                        alertDialogBuilder.setMessage("Yakin ingin Melakukan Proses Pindah Anggota Ke Center ${strChoiceCenter} dan Kelompok ${strChoiceKelompok} ?")
                        alertDialogBuilder.setPositiveButton("Lanjut Pindah Anggota") { _, _ ->
                            val tabelLwkAnggota = listOf(
                                "uk_lwk_anggota_dtl",
                                "uk_lwk_anggota_absen",
                                "uk_lwk_anggota_disiplin",
                            )

                            // The member's rows in the detail, attendance and discipline tables
                            // are re-pointed from the current LWK to the target one, matched by
                            // kode_uk, no_trx and nik, so attendance and money history move with
                            // the member. Each update runs as its own statement.
                            for (table in tabelLwkAnggota) {
                                val updateQuery = """
                                    UPDATE $table 
                                    SET kode_uk_lwk = ? 
                                    WHERE kode_uk_lwk = ? 
                                      AND kode_uk = ? 
                                      AND no_trx = ? 
                                      AND nik = ?
                                """
                                database.execSQL(updateQuery, arrayOf(
                                    kode_uk_lwk_to.toString(),
                                    kode_uk_lwk_dtl.toString(),
                                    objMove?.kode_uk.toString(),
                                    objMove?.no_trx.toString(),
                                    objMove?.nik.toString()
                                ))
                            }
                            // The screen is started again with the same session extras so the
                            // member list is read afresh without the moved member.
                            val intent = Intent(this, FormMoveLatihanWajibKelompok::class.java)
                            intent.putExtra("kode_uk_lwk_dtl", kode_uk_lwk_dtl)
                            intent.putExtra("no_trx_lwk_dtl", no_trx_lwk_dtl)
                            intent.putExtra("tgl_input_dtl", tgl_input_dtl)
                            intent.putExtra("cabang_info_dtl", cabang_info_dtl)
                            intent.putExtra("no_center_dtl", no_center_dtl)
                            intent.putExtra("nama_center_dtl", nama_center_dtl)
                            intent.putExtra("no_kelompok_dtl", no_kelompok_dtl)
                            intent.putExtra("nama_kelompok_dtl", nama_kelompok_dtl)
                            intent.putExtra("tempat_dtl", tempat_dtl)
                            intent.putExtra("waktu_dtl", waktu_dtl)
                            intent.putExtra("kategori_lwk_dtl", kategori_lwk_dtl)
                            intent.putExtra("ketua_center_dtl", ketua_center_dtl)
                            intent.putExtra("wakil_ketua_center_dtl", wakil_ketua_center_dtl)
                            intent.putExtra("ketua_kelompok_dtl", ketua_kelompok_dtl)
                            intent.putExtra("petugas_dtl", petugas_dtl)
                            intent.putExtra("ttd_petugas_dtl", ttd_petugas_dtl)
                            intent.putExtra("penerima_kedua_dtl", penerima_kedua_dtl)
                            intent.putExtra("total_anggota_dtl", total_anggota_dtl)
                            intent.putExtra("longitude_dtl", longitude_dtl)
                            intent.putExtra("latitude_dtl", latitude_dtl)
                            intent.putExtra("status_dtl", status_dtl)
                            intent.putExtra("pencairan_dtl", pencairan_dtl)
                            val nama_anggota = objMove?.nama
                            val nik_anggota = objMove?.nik
                            val info_sukses = "Pindah Anggota dengan $nik_anggota ${nama_anggota} ke Kelompok $strChoiceKelompok Berhasil"
                            try {
                                // The snackbar is shown on the tapped row, and the restart waits
                                // one second so it can be seen; an exception from either step is
                                // only logged.
                                showInfoSnackbar(viewItem, info_sukses, "berhasil pindah")
                                viewItem.postDelayed({
                                    try {
                                        startActivity(intent)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }, 1000)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        alertDialogBuilder.setNegativeButton("Batal", null)
                        alertDialogBuilder.show()
                    }
                    // This runs after a refusal or after the confirmation has opened. With
                    // confirmPending still false, the dismiss listener closes the handle here;
                    // otherwise the confirmation closes it later.
                    dialog.dismiss()
                }
            }

            // Closing through the button goes through the same dismiss listener, so the handle is
            // closed on this path too.
            dismissButton.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }
    }


    /**
     * Clears any earlier error, then rejects text that is empty or whitespace only by setting
     * errorMessage on the layout and moving focus to it. Returns true when the text can be used;
     * it does not dismiss anything itself.
     */
    fun validateAndDismissDialog(
        text: String,
        textInputLayout: TextInputLayout,
        errorMessage: String
    ): Boolean {
        textInputLayout.error = null

        if (text.isBlank()) {
            textInputLayout.error = errorMessage
            textInputLayout.requestFocus()
            return false
        }
        return true
    }

    /**
     * Returns yyyy-MM-dd from the device clock, the same shape that getDataAbsenAnggotaHari
     * filters tgl_hadir by.
     */
    fun getCurrentDateFormatted(): String {
        val currentDate = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return currentDate.format(formatter)
    }

    /**
     * Despite the name, only the clock time in HH:mm:ss form is returned; it is stored in the jam
     * and jam_hadir columns.
     */
    fun getCurrentDateTimeFormatted(): String {
        val currentDateTime = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
        return currentDateTime.format(formatter)
    }

    /**
     * Writes one discipline row per serial number, each with valid '0' and a fixed jumlahuang of
     * '2000', so five serials sum to 10000 when getDataDisiplinAnggotaHari totals them. Each row
     * gets its own code from generateRandom("ukagtdis"), and blank entries become rows with an
     * empty serial. Afterwards it shows the snackbar and, one second later, opens
     * FormLatihanWajibKelompok with the session extras.
     */
    private fun simpanDataNoSeriDisiplin(obj: ModelListAnggotaLwk?,selectedItems: List<String>,v: View,message:String,sta_disiplin:String) {

        val tgl = getCurrentDateFormatted()
        val jam = getCurrentDateTimeFormatted()

        val kodeUkLwk = obj?.kode_uk_lwk
        val kodeUk = obj?.kode_uk
        val noTrx = obj?.no_trx
        val nik = obj?.nik
        val nama = obj?.nama.toString()
        val kategori_disiplin = obj?.setnominal
        val noseri = obj?.setnoseri
        val kode_uk_lwk_disiplin = obj?.kode_uk_lwk_disiplin

        // Replaces the shared handle field with a new handle for these writes.
        database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        // a full set of five serial numbers replaces the member's earlier entries
        if(selectedItems.size==5){
            val querydlt = "delete from uk_lwk_anggota_disiplin where kode_uk_lwk=? and kode_uk=? " +
                    "and no_trx=? and nik=?"
            database_mdismo.execSQL(querydlt, arrayOf<Any?>("$kodeUkLwk", "$kodeUk", "$noTrx", "$nik"))
        }

        for(item in selectedItems){

            val query = "INSERT INTO uk_lwk_anggota_disiplin (kode_uk_lwk_disiplin,kode_uk_lwk,kode_uk,no_trx,nik,nama,tgl,jam,no_seri,valid,jumlahuang) VALUES (" +
                    "?," +
                    "?," +
                    "?," +
                    " ?," +
                    " ?," +
                    " ?," +
                    " ?," +
                    " ?," +
                    "?" +
                    ",'0'" +
                    ",'2000')"
            // Nine values are bound for the eleven columns; valid and jumlahuang are literals
            // written into the SQL text.
            database_mdismo.execSQL(query, arrayOf<Any?>(generateRandom("ukagtdis"), "$kodeUkLwk", "$kodeUk",
                    "$noTrx", "$nik", nama, tgl, jam, item))

        }


        // The target screen receives the session values from the companion, not from the member
        // object.
        val moveintent = Intent(this, FormLatihanWajibKelompok::class.java)
        moveintent.putExtra("kode_uk_lwk_dtl", kode_uk_lwk_dtl)
        moveintent.putExtra("no_trx_lwk_dtl", no_trx_lwk_dtl)
        moveintent.putExtra("tgl_input_dtl", tgl_input_dtl)
        moveintent.putExtra("cabang_info_dtl", cabang_info_dtl)
        moveintent.putExtra("no_center_dtl", no_center_dtl)
        moveintent.putExtra("nama_center_dtl", nama_center_dtl)
        moveintent.putExtra("no_kelompok_dtl", no_kelompok_dtl)
        moveintent.putExtra("nama_kelompok_dtl", nama_kelompok_dtl)
        moveintent.putExtra("tempat_dtl",tempat_dtl)
        moveintent.putExtra("waktu_dtl",waktu_dtl)
        moveintent.putExtra("kategori_lwk_dtl",kategori_lwk_dtl)
        moveintent.putExtra("ketua_center_dtl",ketua_center_dtl)
        moveintent.putExtra("wakil_ketua_center_dtl",wakil_ketua_center_dtl)
        moveintent.putExtra("ketua_kelompok_dtl",ketua_kelompok_dtl)
        moveintent.putExtra("petugas_dtl",petugas_dtl)
        moveintent.putExtra("ttd_petugas_dtl",ttd_petugas_dtl)
        moveintent.putExtra("penerima_kedua_dtl",penerima_kedua_dtl)
        moveintent.putExtra("total_anggota_dtl",total_anggota_dtl)
        moveintent.putExtra("longitude_dtl",longitude_dtl)
        moveintent.putExtra("latitude_dtl",latitude_dtl)
        moveintent.putExtra("status_dtl",status_dtl)
        moveintent.putExtra("pencairan_dtl",pencairan_dtl)


        // The snackbar colour follows sta_disiplin: "beluminput" is yellow and anything else
        // green.
        try {
            showInfoSnackbar(v, message,sta_disiplin)
            v.postDelayed({
                    try{
                        startActivity(moveintent)
                    }
                    catch(e:Exception){
                        e.printStackTrace()
                    }
            },1000)




        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    /**
     * Makes a numeric field that regroups its digits after every edit. Input "1234567" shows as
     * "1,234,567" where the default locale groups with commas; the separator comes from the device
     * locale.
     */
    private fun createFormattedTextInputEditText(): TextInputEditText {
        val contextWithTheme = ContextThemeWrapper(this, R.style.MyTextInputEditTextStyle)
        val textInputEditText = TextInputEditText(contextWithTheme)
        textInputEditText.inputType = InputType.TYPE_CLASS_NUMBER
        // groups the typed digits into thousands
        textInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The watcher removes itself before setText, because setText would otherwise call
                // afterTextChanged again and loop; it adds itself back afterwards.
                textInputEditText.removeTextChangedListener(this)
                val digits = s.toString().replace(Regex("[^\\d]"), "")
                // An empty field is left alone so the user can clear it, and BigInteger keeps long
                // digit strings from overflowing.
                if (digits.isNotEmpty()) {
                    val formatted = DecimalFormat("#,###").format(digits.toBigInteger())
                    textInputEditText.setText(formatted)
                    // The cursor is moved to the end, since the regrouped text can be longer than
                    // what was typed.
                    textInputEditText.setSelection(formatted.length)
                }
                textInputEditText.addTextChangedListener(this)
            }
        })
        return textInputEditText
    }

    /**
     * Stores the member's role code in uk_lwk_anggota_dtl. For KK or WKK it also writes
     * "nik^nama^kode_uk", for example "N1^NAMA^U1", into the matching leader column of
     * uk_lwk_anggota. For AGT only the detail row changes, so an earlier leader entry in
     * uk_lwk_anggota stays as it was.
     */
    private fun simpanDataStatusAnggota(obj: ModelListAnggotaLwk?,selectedItems: String,v: View,message:String,jabatan:String) {

        val kodeUkLwk = obj?.kode_uk_lwk
        val kodeUk = obj?.kode_uk
        val noTrx = obj?.no_trx
        val nik = obj?.nik
        val nama = obj?.nama.toString()
        val sta_jabatan = obj?.sta_jabatan
        // The three parts are joined with "^" in the order nik, name, kode_uk; a null part shows
        // as the text "null".
        val data_anggota_ketua="$nik^$nama^$kodeUk"


        database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)


        //update uk_lwk_anggota_dtl
        val queryupdateanggotadtl = "UPDATE uk_lwk_anggota_dtl SET sta_jabatan = ? " +
                "WHERE " +
                "kode_uk_lwk = ? and kode_uk=? and no_trx=? and nik=?"

        //tabel_uk_lwk_anggota_dtl
        database_mdismo.execSQL(queryupdateanggotadtl, arrayOf<Any?>(jabatan, "$kodeUkLwk", "$kodeUk", "$noTrx", "$nik"))
        // Only one of the two leader columns is written per call, chosen by the code.
        if(jabatan=="KK"){
            //update uk_lwk_anggota
            val query = "UPDATE uk_lwk_anggota set ketua_kelompok =? " +
                    "WHERE kode_uk_lwk = ?" +
                    " and cabang=? and no_center=?     "
            //tabel_uk_lwk_anggota
            database_mdismo.execSQL(query, arrayOf<Any?>(data_anggota_ketua, "$kodeUkLwk", "$cabang_info_dtl", "$no_center_dtl"))
        }
        if(jabatan=="WKK"){
            //update uk_lwk_anggota
            val query = "UPDATE uk_lwk_anggota set wakil_ketua_kelompok =? " +
                    "WHERE kode_uk_lwk = ? " +
                    " and cabang=? and no_center=?   "
            //tabel_uk_lwk_anggota
            database_mdismo.execSQL(query, arrayOf<Any?>(data_anggota_ketua, "$kodeUkLwk", "$cabang_info_dtl", "$no_center_dtl"))
        }

        val moveintent = Intent(this, FormLatihanWajibKelompok::class.java)
        moveintent.putExtra("kode_uk_lwk_dtl", kode_uk_lwk_dtl)
        moveintent.putExtra("no_trx_lwk_dtl", no_trx_lwk_dtl)
        moveintent.putExtra("tgl_input_dtl", tgl_input_dtl)
        moveintent.putExtra("cabang_info_dtl", cabang_info_dtl)
        moveintent.putExtra("no_center_dtl", no_center_dtl)
        moveintent.putExtra("nama_center_dtl", nama_center_dtl)
        moveintent.putExtra("no_kelompok_dtl", no_kelompok_dtl)
        moveintent.putExtra("nama_kelompok_dtl", nama_kelompok_dtl)
        moveintent.putExtra("tempat_dtl",tempat_dtl)
        moveintent.putExtra("waktu_dtl",waktu_dtl)
        moveintent.putExtra("kategori_lwk_dtl",kategori_lwk_dtl)
        moveintent.putExtra("ketua_center_dtl",ketua_center_dtl)
        moveintent.putExtra("wakil_ketua_center_dtl",wakil_ketua_center_dtl)
        moveintent.putExtra("ketua_kelompok_dtl",ketua_kelompok_dtl)
        moveintent.putExtra("petugas_dtl",petugas_dtl)
        moveintent.putExtra("ttd_petugas_dtl",ttd_petugas_dtl)
        moveintent.putExtra("penerima_kedua_dtl",penerima_kedua_dtl)
        moveintent.putExtra("total_anggota_dtl",total_anggota_dtl)
        moveintent.putExtra("longitude_dtl",longitude_dtl)
        moveintent.putExtra("latitude_dtl",latitude_dtl)
        moveintent.putExtra("status_dtl",status_dtl)
        moveintent.putExtra("pencairan_dtl",pencairan_dtl)


        try {
            showInfoSnackbar(v, message,jabatan)
            v.postDelayed({
                try{
                    startActivity(moveintent)
                }
                catch(e:Exception){
                    e.printStackTrace()
                }
            },1000)




        } catch (e: Exception) {

            e.printStackTrace()
        }

    }

    /**
     * Stores "1" or "2" as the member's disbursement order in uk_lwk_anggota_dtl, then opens
     * FormLatihanWajibKelompok after the snackbar.
     */
    private fun simpanDataCairAnggota(obj: ModelListAnggotaLwk?,selectedItems: String,v: View,message:String,no_urut:String) {

        val kodeUkLwk = obj?.kode_uk_lwk
        val kodeUk = obj?.kode_uk
        val noTrx = obj?.no_trx
        val nik = obj?.nik
        val nama = obj?.nama.toString().replace("'", "''")
        val urutan_penerima_cair = obj?.urutan_penerima_cair

        database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        //tabel_uk_lwk_anggota_dtl
        val queryupdateanggotadtl = "UPDATE uk_lwk_anggota_dtl SET urutan_penerima_cair = ? " +
                "WHERE " +
                "kode_uk_lwk = ? and kode_uk=? and no_trx=? and nik=?"
        // The order value is bound like the keys, so the stored text is exactly "1" or "2".
        database_mdismo.execSQL(queryupdateanggotadtl, arrayOf<Any?>(no_urut, "$kodeUkLwk", "$kodeUk", "$noTrx", "$nik"))

        val moveintent = Intent(this, FormLatihanWajibKelompok::class.java)
        moveintent.putExtra("kode_uk_lwk_dtl", kode_uk_lwk_dtl)
        moveintent.putExtra("no_trx_lwk_dtl", no_trx_lwk_dtl)
        moveintent.putExtra("tgl_input_dtl", tgl_input_dtl)
        moveintent.putExtra("cabang_info_dtl", cabang_info_dtl)
        moveintent.putExtra("no_center_dtl", no_center_dtl)
        moveintent.putExtra("nama_center_dtl", nama_center_dtl)
        moveintent.putExtra("no_kelompok_dtl", no_kelompok_dtl)
        moveintent.putExtra("nama_kelompok_dtl", nama_kelompok_dtl)
        moveintent.putExtra("tempat_dtl",tempat_dtl)
        moveintent.putExtra("waktu_dtl",waktu_dtl)
        moveintent.putExtra("kategori_lwk_dtl",kategori_lwk_dtl)
        moveintent.putExtra("ketua_center_dtl",ketua_center_dtl)
        moveintent.putExtra("wakil_ketua_center_dtl",wakil_ketua_center_dtl)
        moveintent.putExtra("ketua_kelompok_dtl",ketua_kelompok_dtl)
        moveintent.putExtra("petugas_dtl",petugas_dtl)
        moveintent.putExtra("ttd_petugas_dtl",ttd_petugas_dtl)
        moveintent.putExtra("penerima_kedua_dtl",penerima_kedua_dtl)
        moveintent.putExtra("total_anggota_dtl",total_anggota_dtl)
        moveintent.putExtra("longitude_dtl",longitude_dtl)
        moveintent.putExtra("latitude_dtl",latitude_dtl)
        moveintent.putExtra("status_dtl",status_dtl)
        moveintent.putExtra("pencairan_dtl",pencairan_dtl)


        try {
            showInfoSnackbar(v, message,no_urut)
            v.postDelayed({
                try{
                    startActivity(moveintent)
                }
                catch(e:Exception){
                    e.printStackTrace()
                }
            },1000)




        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    /**
     * Saves one discipline-money entry. When the member has no kode_uk_lwk_disiplin, a new row is
     * inserted with a generated code; otherwise that existing row is overwritten, including its
     * date, time and serial.
     */
    private fun simpanDataUangDisiplin(obj: ModelListAnggotaLwk?,nominal: String,noSeri: String,
                                       view: View,message: String,action: String) {
        val currentDate = getCurrentDateFormatted()
        val currentDateTime = getCurrentDateTimeFormatted()

        val kode_uk_lwk = obj?.kode_uk_lwk
        val kode_uk = obj?.kode_uk
        val no_trx = obj?.no_trx
        val nik = obj?.nik
        val nama = obj?.nama.toString()
        val setnominal = obj?.setnominal
        val no_seri = obj?.setnoseri
        val kode_uk_lwk_disiplin = obj?.kode_uk_lwk_disiplin
        // Only commas are stripped from the amount, so "10,000" is stored as "10000".
        val nominalnya = nominal.toString().replace(",","")
        database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        // Values are bound as parameters instead of being written into the statement
        val sql = if(kode_uk_lwk_disiplin == null)
            "INSERT INTO uk_lwk_anggota_disiplin " +
                    "(kode_uk_lwk_disiplin,kode_uk_lwk,kode_uk,no_trx,nik,nama,tgl,jam,no_seri,valid,jumlahuang)" +
                    " VALUES (?,?,?,?,?,?,?,?,?,'0',?)"
        else
            "UPDATE uk_lwk_anggota_disiplin SET kode_uk_lwk = ?, kode_uk = ?, no_trx = ?, nik = ?, nama = ?, tgl = ?, jam = ?, " +
                    "no_seri = ?, valid = '0', jumlahuang = ? WHERE kode_uk_lwk_disiplin = ?"
        // The arguments must match the placeholders of the chosen statement. Both have ten, with
        // the code first for the insert and last, in the WHERE clause, for the update.
        val args: Array<Any> = if(kode_uk_lwk_disiplin == null)
            arrayOf(generateRandom("ukagtdis"), "$kode_uk_lwk", "$kode_uk", "$no_trx", "$nik", nama, currentDate, currentDateTime, noSeri, nominalnya)
        else
            arrayOf("$kode_uk_lwk", "$kode_uk", "$no_trx", "$nik", nama, currentDate, currentDateTime, noSeri, nominalnya, kode_uk_lwk_disiplin)

        database_mdismo.execSQL(sql, args)
        println(sql)
        val intent = Intent(this, FormLatihanWajibKelompok::class.java)
        intent.putExtra("kode_uk_lwk_dtl", kode_uk_lwk_dtl)
        intent.putExtra("no_trx_lwk_dtl", no_trx_lwk_dtl)
        intent.putExtra("tgl_input_dtl", tgl_input_dtl)
        intent.putExtra("cabang_info_dtl", cabang_info_dtl)
        intent.putExtra("no_center_dtl", no_center_dtl)
        intent.putExtra("nama_center_dtl", nama_center_dtl)
        intent.putExtra("no_kelompok_dtl", no_kelompok_dtl)
        intent.putExtra("nama_kelompok_dtl", nama_kelompok_dtl)
        intent.putExtra("tempat_dtl", tempat_dtl)
        intent.putExtra("waktu_dtl", waktu_dtl)
        intent.putExtra("kategori_lwk_dtl", kategori_lwk_dtl)
        intent.putExtra("ketua_center_dtl", ketua_center_dtl)
        intent.putExtra("wakil_ketua_center_dtl", wakil_ketua_center_dtl)
        intent.putExtra("ketua_kelompok_dtl", ketua_kelompok_dtl)
        intent.putExtra("petugas_dtl", petugas_dtl)
        intent.putExtra("ttd_petugas_dtl", ttd_petugas_dtl)
        intent.putExtra("penerima_kedua_dtl",penerima_kedua_dtl)
        intent.putExtra("total_anggota_dtl",total_anggota_dtl)
        intent.putExtra("longitude_dtl",longitude_dtl)
        intent.putExtra("latitude_dtl",latitude_dtl)
        intent.putExtra("status_dtl",status_dtl)
        intent.putExtra("pencairan_dtl",pencairan_dtl)
        try {
            showInfoSnackbar(view, message, action)
            view.postDelayed({
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Makes the same insert-or-update choice as simpanDataUangDisiplin, but the amount arrives as
     * a list and is written through string templating, with no separators removed.
     */
    private fun simpanDataUangDisiplinNew(obj: ModelListAnggotaLwk?,
                                          nominal: List<String>,
                                          noSeri: String,
                                          view: View,
                                          message: String,
                                          action: String) {
        val currentDate = getCurrentDateFormatted()
        val currentDateTime = getCurrentDateTimeFormatted()

        val kode_uk_lwk = obj?.kode_uk_lwk
        val kode_uk = obj?.kode_uk
        val no_trx = obj?.no_trx
        val nik = obj?.nik
        val nama = obj?.nama.toString()
        val setnominal = obj?.setnominal
        val no_seri = obj?.setnoseri
        val kode_uk_lwk_disiplin = obj?.kode_uk_lwk_disiplin
        database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        // Values are bound as parameters instead of being written into the statement
        val sql = if(kode_uk_lwk_disiplin == null)
            "INSERT INTO uk_lwk_anggota_disiplin " +
                    "(kode_uk_lwk_disiplin,kode_uk_lwk,kode_uk,no_trx,nik,nama,tgl,jam,no_seri,valid,jumlahuang)" +
                    " VALUES (?,?,?,?,?,?,?,?,?,'0',?)"
        else
            "UPDATE uk_lwk_anggota_disiplin SET kode_uk_lwk = ?, kode_uk = ?, no_trx = ?, nik = ?, nama = ?, tgl = ?, jam = ?, " +
                    "no_seri = ?, valid = '0', jumlahuang = ? WHERE kode_uk_lwk_disiplin = ?"
        // The argument order mirrors simpanDataUangDisiplin: the code leads for the insert and
        // closes the array for the update.
        val args: Array<Any> = if(kode_uk_lwk_disiplin == null)
            arrayOf(generateRandom("ukagtdis"), "$kode_uk_lwk", "$kode_uk", "$no_trx", "$nik", nama, currentDate, currentDateTime, noSeri, "$nominal")
        else
            arrayOf("$kode_uk_lwk", "$kode_uk", "$no_trx", "$nik", nama, currentDate, currentDateTime, noSeri, "$nominal", kode_uk_lwk_disiplin)

        database_mdismo.execSQL(sql, args)
        println(sql)
        val intent = Intent(this, FormLatihanWajibKelompok::class.java)
        intent.putExtra("kode_uk_lwk_dtl", kode_uk_lwk_dtl)
        intent.putExtra("no_trx_lwk_dtl", no_trx_lwk_dtl)
        intent.putExtra("tgl_input_dtl", tgl_input_dtl)
        intent.putExtra("cabang_info_dtl", cabang_info_dtl)
        intent.putExtra("no_center_dtl", no_center_dtl)
        intent.putExtra("nama_center_dtl", nama_center_dtl)
        intent.putExtra("no_kelompok_dtl", no_kelompok_dtl)
        intent.putExtra("nama_kelompok_dtl", nama_kelompok_dtl)
        intent.putExtra("tempat_dtl", tempat_dtl)
        intent.putExtra("waktu_dtl", waktu_dtl)
        intent.putExtra("kategori_lwk_dtl", kategori_lwk_dtl)
        intent.putExtra("ketua_center_dtl", ketua_center_dtl)
        intent.putExtra("wakil_ketua_center_dtl", wakil_ketua_center_dtl)
        intent.putExtra("ketua_kelompok_dtl", ketua_kelompok_dtl)
        intent.putExtra("petugas_dtl", petugas_dtl)
        intent.putExtra("ttd_petugas_dtl", ttd_petugas_dtl)
        intent.putExtra("penerima_kedua_dtl",penerima_kedua_dtl)
        intent.putExtra("total_anggota_dtl",total_anggota_dtl)
        intent.putExtra("longitude_dtl",longitude_dtl)
        intent.putExtra("latitude_dtl",latitude_dtl)
        intent.putExtra("status_dtl",status_dtl)
        intent.putExtra("pencairan_dtl",pencairan_dtl)
        try {
            showInfoSnackbar(view, message, action)
            view.postDelayed({
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records attendance together with the member's signature. When check_absen is "Belum Hadir",
     * a new row is inserted under a generated code; otherwise the row named by kode_uk_lwk_absen
     * is overwritten. Date and time are taken at save time, so today's lookup in
     * getDataAbsenAnggotaHari finds the row.
     */
    private fun simpanDataAbsen(obj: ModelListAnggotaLwkMove?,
                                status: String,
                                view: View,
                                message: String,
                                action: String,
                                ttd_anggota: String
                                ) {
        val currentDate = getCurrentDateFormatted()
        val currentDateTime = getCurrentDateTimeFormatted()
        val kode_uk_lwk = obj?.kode_uk_lwk
        val kode_uk = obj?.kode_uk
        val no_trx = obj?.no_trx
        val nik = obj?.nik
        val nama = obj?.nama.toString()
        val check_absen = obj?.check_absen
        val kode_uk_lwk_absen = obj?.kode_uk_lwk_absen

        database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
            println("ABSEN$check_absen")
            // Values are bound as parameters instead of being written into the statement
            val sql: String = if(check_absen == "Belum Hadir") {
                "INSERT INTO uk_lwk_anggota_absen (kode_uk_lwk_absen,kode_uk_lwk, kode_uk, no_trx, nik, nama, tgl_hadir, jam_hadir,hadir,ttd_anggota) VALUES (?,?,?,?,?,?,?,?,?,?)"
            }else{
                "UPDATE uk_lwk_anggota_absen SET kode_uk_lwk = ?, kode_uk = ?, no_trx = ?, nik = ?, nama = ?, tgl_hadir = ?, jam_hadir = ?, hadir = ?, ttd_anggota=?   WHERE kode_uk_lwk_absen = ?"
            }
            // Both cases bind ten values: the insert leads with the new code, and the update ends
            // with the existing one for the WHERE clause.
            val args: Array<Any> = if(check_absen == "Belum Hadir") {
                arrayOf(generateRandom("ukagtabsen"), "$kode_uk_lwk", "$kode_uk", "$no_trx", "$nik", nama, currentDate, currentDateTime, status, ttd_anggota)
            }else{
                arrayOf("$kode_uk_lwk", "$kode_uk", "$no_trx", "$nik", nama, currentDate, currentDateTime, status, ttd_anggota, "$kode_uk_lwk_absen")
            }
            database_mdismo.execSQL(sql, args)


            val intent = Intent(this, FormLatihanWajibKelompok::class.java)
            intent.putExtra("kode_uk_lwk_dtl", kode_uk_lwk_dtl)
            intent.putExtra("no_trx_lwk_dtl", no_trx_lwk_dtl)
            intent.putExtra("tgl_input_dtl", tgl_input_dtl)
            intent.putExtra("cabang_info_dtl", cabang_info_dtl)
            intent.putExtra("no_center_dtl", no_center_dtl)
            intent.putExtra("nama_center_dtl", nama_center_dtl)
            intent.putExtra("no_kelompok_dtl", no_kelompok_dtl)
            intent.putExtra("nama_kelompok_dtl", nama_kelompok_dtl)
            intent.putExtra("tempat_dtl", tempat_dtl)
            intent.putExtra("waktu_dtl", waktu_dtl)
            intent.putExtra("kategori_lwk_dtl", kategori_lwk_dtl)
            intent.putExtra("ketua_center_dtl", ketua_center_dtl)
            intent.putExtra("wakil_ketua_center_dtl", wakil_ketua_center_dtl)
            intent.putExtra("ketua_kelompok_dtl", ketua_kelompok_dtl)
            intent.putExtra("petugas_dtl", petugas_dtl)
            intent.putExtra("ttd_petugas_dtl", ttd_petugas_dtl)
            intent.putExtra("penerima_kedua_dtl",penerima_kedua_dtl)
            intent.putExtra("total_anggota_dtl",total_anggota_dtl)
            intent.putExtra("longitude_dtl",longitude_dtl)
            intent.putExtra("latitude_dtl",latitude_dtl)
            intent.putExtra("status_dtl",status_dtl)
            intent.putExtra("pencairan_dtl",pencairan_dtl)

        try {
            showInfoSnackbar(view, message, action)
            view.postDelayed({
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds codes such as "ukagtdis-yyyyMMdd-" followed by 14 characters from
     * RandomStringGenerator; the date part uses the device clock.
     */
    fun generateRandom(prefix: String): String {
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val formattedDate = dateFormat.format(Date())
        val random = RandomStringGenerator()
        val randomString = random.generateRandomString(14)
        return "$prefix-$formattedDate-$randomString"
    }

    /**
     * Builds a bottom sheet with a member's attendance and discipline history in the current LWK.
     * Rows are filtered by the member's nik and the session's kode_uk_lwk, not by the row's own
     * code. Attendance counts only exact "Hadir" and "Tidak Hadir" values, and each entry becomes
     * an HTML block rendered by HtmlFormattedAdapter.
     */
    @SuppressLint("MissingInflatedId")
    private fun showBottomSheetDialog(context: Context, anggota: ModelListAnggotaLwkMove?, anchor: View) {
        if (mBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        val locale = Locale("id", "ID")
        // With Indonesian symbols thousands are grouped with dots, so 10000 prints as "RP 10.000".
        val numberFormat = DecimalFormat("#,##0", DecimalFormatSymbols(locale))

        val view = layoutInflater.inflate(R.layout.sheet_basic, null)
        view.findViewById<TextView>(R.id.name).setText("Riwayat ${anggota?.nama}")
        val listView = view.findViewById<ListView>(R.id.listView)
        // Replaces the shared handle; it is closed after both cursors have been read.
        database_mdismo = this.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        val fetchQuery = "SELECT kode_uk_lwk_absen,tgl_hadir, jam_hadir, hadir FROM uk_lwk_anggota_absen WHERE nik= ? and kode_uk_lwk=?"
        val cursor = database_mdismo.rawQuery(fetchQuery, arrayOf(anggota?.nik.toString(), kode_uk_lwk_dtl.toString()))

        var jumlahhadir=0
        var jumlahtidakhadir=0
        // The buffer is cleared first so a second opening does not repeat the earlier member's
        // rows.
        riwayatData.clear()
        while (cursor.moveToNext()) {
            val kode_uk_lwk = cursor.getString(cursor.getColumnIndex("kode_uk_lwk_absen"))
            val tgl_hadir = cursor.getString(cursor.getColumnIndex("tgl_hadir"))
            val jam_hadir = cursor.getString(cursor.getColumnIndex("jam_hadir"))
            val hadir = cursor.getString(cursor.getColumnIndex("hadir"))

            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val outputFormat = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale("id", "ID"))

            try {
                val tanggal_hadir = inputFormat.parse(tgl_hadir)
                val formattedDate = outputFormat.format(tanggal_hadir)

                // Counting happens only after the date parses, so a row with an unparseable date
                // is neither counted nor listed.
                if (hadir == "Hadir") {
                    jumlahhadir++
                }
                if (hadir == "Tidak Hadir") {
                    jumlahtidakhadir++
                }
                val htmlDescription = """
                |<div style="border: 1px solid #000; padding: 10px;">
                |   Tanggal Hadir: <b>$formattedDate</b> <br/>
                |   Jam Hadir: <b>$jam_hadir</b> <br/>
                |   Hadir: <b>$hadir</b><br/>
                |</div><hr>
            """.trimMargin()

                riwayatData.add(htmlDescription)
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
        view.findViewById<TextView>(R.id.tv_total_hadir).setText(jumlahhadir.toString())
        view.findViewById<TextView>(R.id.tv_total_thadir).setText(jumlahtidakhadir.toString())
        cursor.close()
        val adapter = HtmlFormattedAdapter(this, android.R.layout.simple_list_item_1, riwayatData)
        listView.adapter = adapter

        val listViewDisiplin = view.findViewById<ListView>(R.id.listViewDisiplin)
        val fetchQuerydisiplin = "SELECT kode_uk_lwk_disiplin,kode_uk_lwk,kode_uk,no_trx,nik,nama,tgl,jam,no_seri,valid,jumlahuang FROM uk_lwk_anggota_disiplin WHERE nik= ? and kode_uk_lwk=?"
        println(fetchQuerydisiplin)
        val cursordisiplin = database_mdismo.rawQuery(fetchQuerydisiplin, arrayOf(anggota?.nik.toString(), kode_uk_lwk_dtl.toString()))

        var jumlahuangdisiplin=0
        riwayatDataDisiplin.clear()
        while (cursordisiplin.moveToNext()) {
            val kode_lwk_disiplin = cursordisiplin.getString(cursordisiplin.getColumnIndex("kode_uk_lwk_disiplin"))
            val tgl_disiplin = cursordisiplin.getString(cursordisiplin.getColumnIndex("tgl"))
            val jam_disiplin = cursordisiplin.getString(cursordisiplin.getColumnIndex("jam"))
            val no_seri_disiplin = cursordisiplin.getString(cursordisiplin.getColumnIndex("no_seri"))
            // The amount is added to the total before the date is parsed, so a row with a bad date
            // still counts toward the total but is left out of the list.
            val jumlahuang_disiplin = cursordisiplin.getInt(cursordisiplin.getColumnIndex("jumlahuang"))
            jumlahuangdisiplin+=jumlahuang_disiplin
            val uanglwkmove="RP "+numberFormat.format(jumlahuang_disiplin.toDouble())

            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val outputFormat = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale("id", "ID"))

            try {
                val tgl_disiplin = inputFormat.parse(tgl_disiplin)
                val formattedDate = outputFormat.format(tgl_disiplin)

                val htmlDescription = """
                |<div style="border: 1px solid #000; padding: 10px;">
                |   Tanggal Disiplin: <b>$formattedDate</b> <br/>
                |   Jam Disiplin: <b>$jam_disiplin</b> <br/>
                |   No Seri: <b>$no_seri_disiplin</b><br/>
                |   Jumlah Uang: <b>$uanglwkmove</b>
                |</div><hr>
            """.trimMargin()
                riwayatDataDisiplin.add(htmlDescription)
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Three rows of 2000 give "RP 6.000".
        val totaluangdisiplin="RP "+numberFormat.format(jumlahuangdisiplin.toDouble())
        view.findViewById<TextView>(R.id.tv_total_uang).setText(totaluangdisiplin)
        cursordisiplin.close()
        database_mdismo.close()
        val adapterdisiplin = HtmlFormattedAdapter(this, android.R.layout.simple_list_item_1, riwayatDataDisiplin)
        listViewDisiplin.adapter = adapterdisiplin

        mBottomSheetDialog = BottomSheetDialog(this)
        mBottomSheetDialog!!.setContentView(view)
        mBottomSheetDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        mBottomSheetDialog!!.show()
        // Clearing the field on dismiss means a closed sheet is no longer referenced.
        mBottomSheetDialog!!.setOnDismissListener { mBottomSheetDialog = null }
    }
    /**
     * Picks the snackbar colour from status: "beluminput" and "tidakhadir" are yellow, and every
     * other value is green, including codes such as KK or free text passed in by the save methods.
     */
    private fun showInfoSnackbar(view: View, message: String,status: String) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
        val snackbarView = snackbar.view
        if (status == "beluminput"){
            snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.yellow_900))
        }else if (status == "sudahinput"){
            snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.green_400))
        }
        else if (status == "tidakhadir"){
            snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.yellow_900))
        }else if (status == "hadir"){
            snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.green_400))
        }
        else{
            snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.green_400))
        }
        snackbar.show()
    }

    /**
     * Order matters here. preferences must be set before getPrefenceStaff; the session and staff
     * values must be loaded before prePareSet; and setupView must run before prePareSet because
     * the lateinit view fields are assigned there.
     */
    private fun initComponent(){
        preferences =  this.getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)
        getInformasiKelompok(intent)
        getPrefenceStaff()
        setupView()
        prePareSet()
        // The image pager is set up after the member list; nothing else in this activity reads it.
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        val adapter = ImageSliderAdapter()
        viewPager.adapter = adapter
        viewPager.setPageTransformer(ZoomOutPageTransformer())
    }

    /**
     * Looks up every view used later, and prePareSet and the dialogs depend on these assignments.
     * The explicit casts throw if an id resolves to a view of another type.
     */
    private fun setupView() {
        nested_scroll_view = findViewById<NestedScrollView?>(R.id.nested_scroll_view) as NestedScrollView
        parent_view = findViewById<View>(R.id.parent_view)
        toolbar = findViewById<View?>(R.id.toolbar) as Toolbar
        tv_kode_uk_trx_lwk=findViewById(R.id.tv_kode_uk_trx_lwk)
        tv_no_trx_lwk_dtl=findViewById(R.id.tv_no_trx_lwk_dtl)
        tv_cabang_info_dtl=findViewById(R.id.tv_cabang_info_dtl)
        info_nama_kelompok=findViewById(R.id.info_nama_kelompok)
        info_tgl_input=findViewById(R.id.info_tgl_input)
        tv_tempat_dan_waktu=findViewById(R.id.tv_tempat_dan_waktu)
        tv_jumlah_anggota=findViewById(R.id.tv_jumlah_anggota)
        tv_kategori_lwk=findViewById(R.id.tv_kategori_lwk)
        tv_ketua_center=findViewById(R.id.tv_ketua_center)
        tv_wakil_ketua_center=findViewById(R.id.tv_wakil_ketua_center)
        nested_scroll_view = findViewById<NestedScrollView>(R.id.nested_scroll_view)
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        loadMoreButton = findViewById<Button>(R.id.loadMoreButton)
        loadingProgressBar = findViewById<ProgressBar>(R.id.loadingProgressBar)
        tv_pencairan=findViewById(R.id.tv_sistem_pencairan)
        tv_catatan=findViewById(R.id.tv_catatan)
        fabapppetugas=findViewById(R.id.fabapppetugas)
    }

    /**
     * Collects the officer's signature for the session. Pressing OK on an empty pad shows a
     * notice; otherwise a confirmation opens and the pad dialog closes. Confirming compresses the
     * drawn bitmap to PNG, encodes it as Base64 and passes it with status "1" to
     * saveImagePathToDatabase.
     */
    private fun showCustomDialogTTDPetugas(view: View) {
        // Showing a dialog for a finishing or destroyed activity fails, so both building and
        // showing the dialog are guarded.
        if (!isFinishing && !isDestroyed) {
            val dialog = Dialog(this@FormMoveLatihanWajibKelompok)
            dialog.setContentView(R.layout.dialog_ttd_petugas_lwk)
            dialog.findViewById<TextView>(R.id.info_ttd).setText("Tanda Tangan Petugas")
            val btnOK = dialog.findViewById<Button>(R.id.btnOK)
            val btnClear = dialog.findViewById<Button>(R.id.btnClear)
            val mSignaturePad = dialog.findViewById<SignaturePad>(R.id.signature_pad)
            val button_close = dialog.findViewById<ImageButton>(R.id.bt_close)
            mSignaturePad.setOnSignedListener(TtdPetugasSignedListener())
            button_close.setOnClickListener { v -> dialog.dismiss() }
            btnOK.setOnClickListener { v ->
                if (mSignaturePad.isEmpty) {
                    CustomDialog(this@FormMoveLatihanWajibKelompok,"Halo "+nama_st,"Anda belum mengisi Tanda Tangan").show()
                } else {
                    val builder = AlertDialog.Builder(this@FormMoveLatihanWajibKelompok)

                    // Membuat judul dan isian halaman dialog
                    builder.setTitle("Halo "+nama_st)
                    builder.setMessage("Yakin ingin Tanda Tangani untuk Proses UPK di "+no_center_dtl+" - "+nama_center_dtl+" ?")

                    builder.setPositiveButton("Lanjut Tanda Tangan") { dialog, which ->
                        dialog.dismiss()
                        val signatureBitmap = mSignaturePad.signatureBitmap
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        // PNG is lossless, so the quality argument of 100 does not change the
                        // output.
                        signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                        // Base64.DEFAULT inserts line breaks into the encoded text, and the text
                        // is stored exactly as produced.
                        val ttd_anggota = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)

                        val status_lwk ="1";
                        saveImagePathToDatabase(view,ttd_anggota,status_lwk)
                    }

                    builder.setNegativeButton("Batal", null) // Tidak melakukan apa-apa jika "Batal" dipilih
                    builder.show()
                    // The pad dialog closes as soon as the confirmation is shown, whatever the
                    // officer answers there.
                    dialog.dismiss()
                }
            }
            btnClear.setOnClickListener { v -> mSignaturePad.clear()}
            if (!isFinishing && !isDestroyed) {
                dialog.show()
            }
        }
    }

    /**
     * Returns an intent for FormLatihanWajibKelompok with no extras.
     */
    private fun createIntentForLihatForm(): Intent {
            val intent = Intent(this@FormMoveLatihanWajibKelompok, FormLatihanWajibKelompok::class.java)
        return intent
    }

    /**
     * Shared form of the snackbar-then-start pattern: the start is delayed one second on the
     * view's handler, and a failure is only logged.
     */
    private fun showInfoSnackbarAndStartActivity(view: View, ket: String, catatan: String, intent: Intent) {
        showInfoSnackbar(view, ket, catatan)

        view.postDelayed({
            try {
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 1000)
    }

    /**
     * Writes the Base64 signature and the status into the one uk_lwk_anggota row identified by all
     * five session keys. It then closes the handle and shows a confirmation that is given an
     * intent for ListAnggotaKelompok.
     */
    private fun saveImagePathToDatabase(view: View, ttd_anggota : String, status_lwk : String) {
        database_mdismo = openOrCreateDatabase(DB_NAME.toString(), Context.MODE_PRIVATE, null)

        val query = " UPDATE uk_lwk_anggota  SET  ttd_petugas = ? , status = ? WHERE " +
                "kode_uk_lwk = ? and no_trx_lwk=? and cabang=?" +
                " and no_center=? and no_kelompok=?"
        println(query)
        database_mdismo.execSQL(
            query,
            arrayOf(ttd_anggota, status_lwk, kode_uk_lwk_dtl, no_trx_lwk_dtl, cabang_info_dtl, no_center_dtl, no_kelompok_dtl)
        )
        database_mdismo.close()
        val intent_listAnggota = Intent(this, ListAnggotaKelompok::class.java)

        try {
            // A failure while building or showing the confirmation is only logged; the update
            // above has already run by then.
            CustomDialogIntent(this, "Konfirmasi", "Proses Lwk sudah di Tandatangani, Silahkan Upload Data Kelompok.", intent_listAnggota)
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the session extras into the companion fields. A missing extra, or a null intent,
     * yields the four-letter text "null" rather than a Kotlin null, so later comparisons and
     * queries see that text.
     */
    private fun getInformasiKelompok(detilIntent: Intent?) {
        kode_uk_lwk_dtl = detilIntent?.getStringExtra("kode_uk_lwk_dtl").toString()
        no_trx_lwk_dtl = detilIntent?.getStringExtra("no_trx_lwk_dtl").toString()
        tgl_input_dtl = detilIntent?.getStringExtra("tgl_input_dtl").toString()
        cabang_info_dtl = detilIntent?.getStringExtra("cabang_info_dtl").toString()
        no_center_dtl = detilIntent?.getStringExtra("no_center_dtl").toString()
        nama_center_dtl = detilIntent?.getStringExtra("nama_center_dtl").toString()
        no_kelompok_dtl = detilIntent?.getStringExtra("no_kelompok_dtl").toString()
        nama_kelompok_dtl = detilIntent?.getStringExtra("nama_kelompok_dtl").toString()
        tempat_dtl = detilIntent?.getStringExtra("tempat_dtl").toString()
        waktu_dtl = detilIntent?.getStringExtra("waktu_dtl").toString()
        kategori_lwk_dtl = detilIntent?.getStringExtra("kategori_lwk_dtl").toString()
        ketua_center_dtl = detilIntent?.getStringExtra("ketua_center_dtl").toString()
        wakil_ketua_center_dtl = detilIntent?.getStringExtra("wakil_ketua_center_dtl").toString()
        ketua_kelompok_dtl = detilIntent?.getStringExtra("ketua_kelompok_dtl").toString()
        petugas_dtl = detilIntent?.getStringExtra("petugas_dtl").toString()
        ttd_petugas_dtl = detilIntent?.getStringExtra("ttd_petugas_dtl").toString()
        catatan_dtl = detilIntent?.getStringExtra("catatan_dtl").toString()
        user_create_dtl = detilIntent?.getStringExtra("user_create_dtl").toString()
        date_create_dtl = detilIntent?.getStringExtra("date_create_dtl").toString()
        user_modified_dtl = detilIntent?.getStringExtra("user_modified_dtl").toString()
        date_modified_dtl = detilIntent?.getStringExtra("date_modified_dtl").toString()
        penerima_kedua_dtl = detilIntent?.getStringExtra("penerima_kedua_dtl").toString()
        total_anggota_dtl = detilIntent?.getStringExtra("total_anggota_dtl").toString()
        longitude_dtl = detilIntent?.getStringExtra("longitude_dtl").toString()
        latitude_dtl = detilIntent?.getStringExtra("latitude_dtl").toString()
        status_dtl = detilIntent?.getStringExtra("status_dtl").toString()
        pencairan_dtl = detilIntent?.getStringExtra("pencairan_dtl").toString()
        tipe_pengisian_dtl = detilIntent?.getStringExtra("tipe_pengisian_dtl").toString()
    }


    /**
     * Loads the staff values, using "" for any absent key. The !! cannot fail for a missing key,
     * since the default is not null.
     */
    private fun getPrefenceStaff() {
        nama_st = preferences.getString("nama", "")!!
        nik_st = preferences.getString("nik", "")!!
        dev_st = preferences.getString("devid", "")!!
        jab_st = preferences.getString("jabatan", "")!!
        cab_st = preferences.getString("cabang", "")!!
        kode_cab_st = preferences.getString("kodecabang", "")!!
        hp_st = preferences.getString("hp", "")!!
        nama_staff_lapang = preferences.getString("nama_staff_lapang", "")!!
        nik_staff_lapang  = preferences.getString("nik_staff_lapang", "")!!
        nama_cab_staff_lapang  = preferences.getString("cab_staff_lapang", "")!!
        cab_staff_lapang = preferences.getString("kode_cab_staff_lapang", "")!!
    }

    /**
     * Must run after setContentView, since the toolbar is found in the layout; the title is fixed
     * text.
     */
    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.title = "Latihan Wajib Kelompok"
        Tools.setSystemBarColor(this)
    }

    /**
     * Back always opens ListAnggotaKelompok and finishes this screen rather than returning to
     * whatever started it.
     */
    override fun onBackPressed() {
        val intent = Intent(this, ListAnggotaKelompok::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Routes taps on the three menu views to showDialogPop by view id; any other id does nothing.
     */
    @SuppressLint("SuspiciousIndentation", "ResourceType")
    fun clickAction(view: View) {
        println("SHOWDIALOG " + jab_st)
        when (view.id) {
            R.id.nav_menu_2 -> {
                showDialogPop(view, "pencairan")
            }
            R.id.nav_menu_3 -> {
                showDialogPop(view, "catatan")
            }
            R.id.nav_menu_maps -> {
                showDialogPop(view, "lokasi")
            }
        }
    }

    /**
     * Shows one of three dialogs. "pencairan" shows the disbursement choice read-only and "lokasi"
     * shows a map of the center; every other value opens the note editor, but only for the four
     * roles listed.
     */
    private fun showDialogPop(view: View, jenis: String) {
        if (jenis == "pencairan") {
            val dialog = Dialog(this)
            val pencairan = tv_pencairan.text.toString()
            dialog.setContentView(R.layout.dialog_input_pencairan_pinjaman)

            val spinner = dialog.findViewById<Spinner>(R.id.spinnerPencairan)
            // Menetapkan nilai Spinner berdasarkan nilai pencairan yang sedang tampil
            setSpinnerValue(spinner, R.array.pencairan_choice, pencairan)
            var selectedPencairan = ""
            var selectedAlasan = ""

            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                    selectedPencairan = parent?.getItemAtPosition(position).toString()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

            val buttonClose = dialog.findViewById<ImageButton>(R.id.bt_close)
            val buttonSimpan = dialog.findViewById<Button>(R.id.btn_simpan_pencairan)
            // Save is hidden and the spinner disabled, so this variant only displays the current
            // value; the selection listener still updates selectedPencairan.
            buttonSimpan.visibility = View.GONE
            spinner.isEnabled = false
            buttonClose.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        } else if (jenis == "lokasi") {

            val getLatitude = latitude_dtl
            val getLongitude = longitude_dtl
            // Coordinates that do not parse, including "null" from a missing extra, become null,
            // and the style callback then returns before placing a marker.
            val latitude = getLatitude.toDoubleOrNull()
            val longitude = getLongitude.toDoubleOrNull()

            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_map)
            val mapView = dialog.findViewById<MapView>(R.id.mapView)
            // The MapView lifecycle is driven by hand: onCreate and onStart here, and onStop and
            // onDestroy when the dialog is dismissed.
            mapView.onCreate(Bundle())
            val header = dialog.findViewById<TextView>(R.id.tvHeader)
            header!!.text = "Lokasi Center " + nama_center_dtl
            mapView.getMapAsync { mapboxMap ->
                mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") { style ->
                    val markerLatLng = LatLng(latitude ?: return@setStyle, longitude ?: return@setStyle)
                    // The marker and the camera both use the same point, with zoom 18 centred on
                    // the marker.
                    mapboxMap.addMarker(MarkerOptions().position(markerLatLng))
                    mapboxMap.cameraPosition = CameraPosition.Builder()
                        .target(markerLatLng)
                        .zoom(18.0)
                        .build()
                }
            }
            mapView.onStart()
            dialog.setOnDismissListener {
                mapView.onStop()
                mapView.onDestroy()
            }
            dialog.show()

        } else {if(jab_st != "BRANCH MANAGER" && jab_st != "MIS REGIONAL STAFF"
            && jab_st != "ASSISTANT BRANCH MANAGER" && jab_st != "PROGRAMMER" ) {
            // Any job title other than the four exact strings, including "" when the preference is
            // missing, gets the refusal dialog.
            bukan_branch_manager()
            } else {
                val dialog = Dialog(this)
                val catatan = tv_catatan.text.toString()
                dialog.setContentView(R.layout.dialog_input_catatan_manager)
                val etCatatan = dialog.findViewById<AppCompatEditText>(R.id.etCatatan)
                // The editor starts from the note currently shown on the screen.
                etCatatan.setText(catatan)
                val buttonClose = dialog.findViewById<ImageButton>(R.id.bt_close)
                val buttonSimpan = dialog.findViewById<Button>(R.id.btn_simpan_catatan)
                buttonClose.setOnClickListener {
                    dialog.dismiss()
                }
                buttonSimpan.setOnClickListener {
                    val isiCatatan = etCatatan.text.toString()
                    // Any non-empty text, even spaces only, is saved, and the dialog closes right
                    // after the save starts.
                    if(isiCatatan.length > 0) {
                        simpanDataCatatan(view, isiCatatan, "catatan untuk Anggota sudah dimasukan")
                        dialog.dismiss()
                    }else{
                        Toast.makeText(this, "Catatan tidak boleh kosong", Toast.LENGTH_SHORT).show()
                    }
                }
                dialog.show()

            }
        }

    }

    /**
     * Stores the refusal dialog in the dialog field before showing it.
     */
    private fun bukan_branch_manager() {
        dialog = CustomDialog(
            this,
            "Halo "+ nama_st,
            "Maaf anda bukan Branch Manager atau Assistant Manager"
        )
        dialog!!.show()
    }

    /**
     * Installs the string-array adapter and selects the matching entry only when selectedValue is
     * found exactly; otherwise the spinner is left as it was. For the array ["A","B"] and the text
     * "B", position 1 is selected, while "b" matches nothing.
     */
    fun setSpinnerValue(spinner: Spinner, arrayResId: Int, selectedValue: String) {
        val spinnerArray = resources.getStringArray(arrayResId)
        val spinnerPosition = spinnerArray.indexOf(selectedValue)

        if (spinnerPosition >= 0) {
            val spinnerAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, spinnerArray)
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = spinnerAdapter
            spinner.setSelection(spinnerPosition)
        }
    }


    /**
     * Updates the note on the session's uk_lwk_anggota row, closes the handle and opens
     * FormLatihanWajibKelompok after the snackbar. The note text is passed as the snackbar status,
     * so the colour is green unless the note is exactly "beluminput" or "tidakhadir".
     */
    private fun simpanDataCatatan(view: View, catatan_string : String, ket_string : String){

        //database
        database_mdismo = openOrCreateDatabase(DB_NAME, (MODE_PRIVATE), null)

        //update data simpan catatan
        database_mdismo.execSQL(
                    "UPDATE uk_lwk_anggota SET catatan = ? " +
                    "WHERE " +
                    "kode_uk_lwk = ? and " +
                    "no_trx_lwk = ? and " +
                    "cabang = ? and " +
                    "no_center = ? and "+
                    "no_kelompok = ?",
                    arrayOf<Any>(catatan_string.toString(), kode_uk_lwk_dtl, no_trx_lwk_dtl,
                        cabang_info_dtl, no_center_dtl, no_kelompok_dtl)
                    )
        database_mdismo.close()

        //openact
        var openact = Intent(this, FormLatihanWajibKelompok::class.java)

        //transaksi
        openact.putExtra("kode_uk_lwk_dtl", kode_uk_lwk_dtl)
        openact.putExtra("no_trx_lwk_dtl", no_trx_lwk_dtl)
        openact.putExtra("tgl_input_dtl", tgl_input_dtl)
        //info
        openact.putExtra("cabang_info_dtl", cabang_info_dtl)
        //center
        openact.putExtra("no_center_dtl", no_center_dtl)
        openact.putExtra("nama_center_dtl", nama_center_dtl)
        //kelompok
        openact.putExtra("no_kelompok_dtl", no_kelompok_dtl)
        openact.putExtra("nama_kelompok_dtl", nama_kelompok_dtl)
        //pertemuan
        openact.putExtra("tempat_dtl", tempat_dtl)
        openact.putExtra("waktu_dtl", waktu_dtl)
        openact.putExtra("kategori_lwk_dtl", kategori_lwk_dtl)
        //anggota
        openact.putExtra("ketua_center_dtl", ketua_center_dtl)
        openact.putExtra("wakil_ketua_center_dtl", wakil_ketua_center_dtl)
        openact.putExtra("ketua_kelompok_dtl", ketua_kelompok_dtl)
        openact.putExtra("petugas_dtl", petugas_dtl)
        openact.putExtra("ttd_petugas_dtl", ttd_petugas_dtl)
        openact.putExtra("penerima_kedua_dtl", penerima_kedua_dtl)
        openact.putExtra("total_anggota_dtl", total_anggota_dtl)
        openact.putExtra("longitude_dtl", longitude_dtl)
        openact.putExtra("latitude_dtl", latitude_dtl)
        openact.putExtra("status_dtl", status_dtl)
        openact.putExtra("pencairan_dtl", pencairan_dtl)

        try {
            // The one-second delay lets the snackbar appear before the next screen covers it.
            showInfoSnackbar(view, ket_string, catatan_string)
            view.postDelayed({
                try {
                    startActivity(openact)
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }, 1000)
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * Follows the same pattern as simpanDataCatatan but writes the pencairan column, using the
     * chosen text as the snackbar status.
     */
    private fun simpanDataPencairan(view: View, pencairan_string : String, ket_string : String){

        //database
        database_mdismo = openOrCreateDatabase(DB_NAME, (MODE_PRIVATE), null)

        //update data simpan pencairan
        database_mdismo.execSQL(
                "UPDATE uk_lwk_anggota SET pencairan = ? " +
                        "WHERE " +
                        "kode_uk_lwk = ? and " +
                        "no_trx_lwk = ? and " +
                        "cabang = ? and " +
                        "no_center = ? and "+
                        "no_kelompok = ?",
                arrayOf<Any>(pencairan_string.toString(), kode_uk_lwk_dtl, no_trx_lwk_dtl,
                    cabang_info_dtl, no_center_dtl, no_kelompok_dtl)
        )

        //openact
        var openact = Intent(this, FormLatihanWajibKelompok::class.java)

        //transaksi
        openact.putExtra("kode_uk_lwk_dtl", kode_uk_lwk_dtl)
        openact.putExtra("no_trx_lwk_dtl", no_trx_lwk_dtl)
        openact.putExtra("tgl_input_dtl", tgl_input_dtl)
        //info
        openact.putExtra("cabang_info_dtl", cabang_info_dtl)
        //center
        openact.putExtra("no_center_dtl", no_center_dtl)
        openact.putExtra("nama_center_dtl", nama_center_dtl)
        //kelompok
        openact.putExtra("no_kelompok_dtl", no_kelompok_dtl)
        openact.putExtra("nama_kelompok_dtl", nama_kelompok_dtl)
        //pertemuan
        openact.putExtra("tempat_dtl", tempat_dtl)
        openact.putExtra("waktu_dtl", waktu_dtl)
        openact.putExtra("kategori_lwk_dtl", kategori_lwk_dtl)
        //anggota
        openact.putExtra("ketua_center_dtl", ketua_center_dtl)
        openact.putExtra("wakil_ketua_center_dtl", wakil_ketua_center_dtl)
        openact.putExtra("ketua_kelompok_dtl", ketua_kelompok_dtl)
        openact.putExtra("petugas_dtl", petugas_dtl)
        openact.putExtra("ttd_petugas_dtl", ttd_petugas_dtl)
        openact.putExtra("penerima_kedua_dtl", penerima_kedua_dtl)
        openact.putExtra("total_anggota_dtl", total_anggota_dtl)
        openact.putExtra("longitude_dtl", longitude_dtl)
        openact.putExtra("latitude_dtl", latitude_dtl)
        openact.putExtra("status_dtl", status_dtl)
        openact.putExtra("pencairan_dtl", pencairan_dtl)

        try {
            showInfoSnackbar(view, ket_string, pencairan_string)
            view.postDelayed({
                try {
                    startActivity(openact)
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }, 1000)
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * One attendance record as read by getDataAbsenAnggotaHari; any field may be null.
     */
    data class AbsenAnggotaData(
        val kode_uk_lwk_absen: String?,
        val tglHadir: String?,
        val jamHadir: String?,
        val hadir: String?
    )

    /**
     * Holds combined discipline data: the first row's code, the serials joined with " , " and the
     * summed amount as text.
     */
    data class DisiplinAnggotaData(
        val kode_uk_lwk_disiplin: String?,
        val no_seri: String?,
        val jumlahuang: String?
    )

    /**
     * Renders each list string as HTML in the built-in one-line item layout.
     */
    class HtmlFormattedAdapter(context: Context, resource: Int, objects: List<String>) :
        ArrayAdapter<String>(context, resource, objects) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // A new row view is inflated on every call rather than reusing convertView.
            val view = layoutInflater.inflate(android.R.layout.simple_list_item_1, null)
            val textView = view.findViewById<TextView>(android.R.id.text1)

            val fromHtml = getItem(position)
            // The flagged overload of Html.fromHtml exists from API 24; older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.text = Html.fromHtml(fromHtml, Html.FROM_HTML_MODE_LEGACY)
            } else {
                textView.text = Html.fromHtml(fromHtml)
            }

            return view
        }
    }
}
