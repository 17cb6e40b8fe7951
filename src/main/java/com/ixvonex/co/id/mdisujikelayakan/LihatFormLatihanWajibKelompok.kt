/*
 * Shows one group's LWK record, lists its members and lets the signer approve it with a drawn
 * signature. initComponent reads the record from the launching Intent into companion-object
 * strings and the staff profile from shared preferences, binds the views in setupView, then
 * prePareSet fills the header texts and starts one POST that loads the member rows into the
 * RecyclerView. The floating button opens the signature dialog only when status_dtl is PROSES UPK.
 * A confirmed signature is PNG-encoded and sent as Base64 with the note, and on an oke reply the
 * list screen opens one second later. All Volley requests share one lazily created queue that
 * onDestroy stops.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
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
import androidx.viewpager2.widget.ViewPager2

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterListAnggotaLwk
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterListAnggotaLwkUpload
import com.ixvonex.co.id.mdisujikelayakan.adapter.ImageSliderAdapter
import com.ixvonex.co.id.mdisujikelayakan.model.ModeListLihatAnggotaLwk
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAnggotaLwkUpload
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView

import id.co.ixvonex.mdisujikelayakan.CustomDialog

import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

import org.json.JSONException
import org.json.JSONObject
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools

/**
 * Most of the screen's state lives in companion-object lateinit strings, so getInformasiKelompok
 * and getPrefenceStaff must run before anything reads them, or an
 * UninitializedPropertyAccessException is thrown. onCreate keeps that order through initComponent.
 */
class LihatFormLatihanWajibKelompok : AppCompatActivity() {
    private var mBehavior: BottomSheetBehavior<View>? = null
    private var mBottomSheetDialog: BottomSheetDialog? = null
    private lateinit var parent_view: View
    private var collapsing_toolbar: View? = null
    private var app_bar_layout: View? = null
    private var nested_scroll_view: NestedScrollView? = null
    private var toolbar: Toolbar? = null
    private var bottom_sheet: View? = null
    private var image: ImageView? = null
    /**
     * Reassigned whenever the floating button or bukan_branch_manager shows a message. Reading it
     * before the first assignment throws.
     */
    internal lateinit var dialog: CustomDialog
    private lateinit var preferences: SharedPreferences
    private lateinit var tv_no_trx_lwk_dtl: TextView
    private lateinit var tv_kode_uk_trx_lwk: TextView
    private lateinit var tv_cabang_info_dtl: TextView
    private lateinit var info_nama_kelompok: TextView
    private lateinit var info_tgl_input: TextView
    private lateinit var tv_tempat_dan_waktu: TextView
    private lateinit var tv_kategori_lwk: TextView
    private lateinit var tv_ketua_center: TextView
    private lateinit var tv_wakil_ketua_center: TextView
    private lateinit var tv_jumlah_anggota: TextView
    private lateinit var tv_pencairan: TextView
    internal lateinit var tv_catatan: TextView
    private var signaturePad: SignaturePad? = null
    private var AdapterListAnggotaLwk: AdapterListAnggotaLwk? = null
    /**
     * Created in prePareSet before load_anggota_lwk is queued, so the response listener always
     * finds it initialised when it calls notifyDataSetChanged.
     */
    private lateinit var AdapterListAnggotaLwkUpload: AdapterListAnggotaLwkUpload
    private var nestedSV: NestedScrollView? = null
    private lateinit var fab: FloatingActionButton

    var items: List<ModeListLihatAnggotaLwk>? = null

    val riwayatData: List<String> = ArrayList()
    val riwayatDataDisiplin: List<String> = ArrayList()

    val itemsList = ArrayList<ModeListLihatAnggotaLwk>()
    /**
     * Backing list handed to the upload adapter itself. load_anggota_lwk appends rows to it and
     * this code never clears it.
     */
    val itemsListLwkUpload = ArrayList<ModelListAnggotaLwkUpload>()
    var LIMIT = 20
    var LIMITCARI = 20
    var currentOffset = 0
    var currentOffsetCari = 0
    var total_cari = 0
    private var recyclerView: RecyclerView? = null
    var mSearchView: SearchView? = null
    var loadMoreButton: Button? = null
    /**
     * Declared nullable, but load_anggota_lwk dereferences it with !!, so setupView must have
     * found the view before any load starts.
     */
    var loadingProgressBar: ProgressBar? = null


    /**
     * These are shared by every instance in the process rather than held per activity, so values
     * from one launch stay visible until getInformasiKelompok or getPrefenceStaff overwrite them.
     */
    companion object {
        lateinit var kode_cab_st: String
        lateinit var dev_st: String
        lateinit var nama_st: String
        lateinit var nik_st: String
        lateinit var jab_st: String
        lateinit var cab_st: String
        lateinit var hp_st: String
        lateinit var ketua_kelompok_dtl: String
        lateinit var total_anggota_dtl: String
        lateinit var tempat_dtl: String
        lateinit var waktu_dtl: String
        lateinit var kategori_lwk_dtl: String
        lateinit var penerima_kedua_dtl: String
        lateinit var petugas_dtl: String
        lateinit var ttd_petugas_dtl: String
        lateinit var catatan_dtl: String
        lateinit var kode_uk_lwk_dtl: String
        lateinit var no_trx_lwk_dtl: String
        lateinit var tgl_input_dtl: String
        lateinit var cabang_dtl: String
        lateinit var cabang_info_dtl: String
        lateinit var no_center_dtl: String
        lateinit var nama_center_dtl: String
        lateinit var no_kelompok_dtl: String
        lateinit var nama_kelompok_dtl: String
        lateinit var user_create_dtl: String
        lateinit var date_create_dtl: String
        lateinit var user_modified_dtl: String
        lateinit var date_modified_dtl: String
        lateinit var longitude_dtl: String
        lateinit var latitude_dtl: String
        lateinit var ketua_center_dtl: String
        lateinit var wakil_ketua_center_dtl: String
        lateinit var pencairan_dtl: String
        lateinit var status_dtl: String
    }

    data class DisiplinAnggotaData(
        val kode_uk_lwk_disiplin: String?,
        val no_seri: String?,
        val jumlahuang: String?
    )

    data class  AbsenAnggotaData(
        val kode_uk_lwk_absen: String?,
        val tglHadir: String?,
        val jamHadir: String?,
        val hadir: String?
    )
    data class AnggotaLwkData(
        val pencairanlwk: String?,
        val catatanlwk: String?
    )
    /**
     * Returns the member rows as an array under the key data. It is queried by kode_uk_lwk_dtl in
     * a form-encoded POST body.
     */
    private val URL_GET_DETAIL_KELOMPOK =
        "https://www.mdis-server.example/mdismo/syn_uk/mdismouk/get_data_kelompok_detail.php"
    /**
     * Used by saveImagePathToDatabase, simpanDataCatatan and simpanDataTandatangan. The listeners
     * for all three read data, ketdata and gada from the reply.
     */
    private val URL_UPDATE_LWK_ANGGOTA =
        "https://www.mdis-server.example/mdismo/syn_uk/mdismouk/update_uk_lwk_anggota_catatan.php"

    /**
     * Queried by checkDataPjs with the branch code. The reply must carry both data and ket, but
     * only ket is passed on.
     */
    private val URL_CEK_PJS =
        "https://mdis-server.example/mdismo/syn_uk/mdismouk/check_approve_pjs.php"

    /**
     * Null until the first request, and null again after onDestroy.
     */
    private var sharedQueue: RequestQueue? = null

    /**
     * Builds the Volley queue on the application context the first time it is needed and reuses it
     * for every later request. A call after onDestroy has cleared the field builds a new queue.
     */
    private fun sharedRequestQueue(): RequestQueue {
        val queue = sharedQueue ?: Volley.newRequestQueue(applicationContext)
        sharedQueue = queue
        return queue
    }

    override fun onDestroy() {
        // Stopping the queue halts its dispatchers, so queued requests are no longer sent after
        // the activity is gone.
        sharedQueue?.stop()
        sharedQueue = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox.getInstance has to run before any MapView is created, and here a MapView is only
        // created later, inside the location dialog.
        Mapbox.getInstance(
            this,
            getString(R.string.access_token)
        ) // Sesuaikan dengan token akses Mapbox Anda
        setContentView(R.layout.activity_lihat_form_latihan_wajib_kelompok)


        // Bound this early and again in setupView, so that parent_view is set before initComponent
        // runs.
        parent_view = findViewById(R.id.parent_view)
        // The toolbar comes first so the action bar exists. initComponent then performs the data
        // and view setup that every other method depends on.
        initToolbar()
        initComponent()



    }

    /**
     * Copies the companion-object values into views that setupView has already bound, sets up the
     * member list, starts the first load and wires the floating button. If it ran before
     * setupView, the first lateinit view it touched would throw.
     */
    private fun prePareSet() {


        // Example: no_center_dtl C1, nama_center_dtl Utama and nama_kelompok_dtl A give Center:
        // (C1 Utama) & Kelompok: (A).
        var nama_kelompok_detail = "Center: ($no_center_dtl $nama_center_dtl) & Kelompok: ($nama_kelompok_dtl)"

        info_nama_kelompok.text = nama_kelompok_detail
        tv_kode_uk_trx_lwk.text = kode_uk_lwk_dtl
        tv_no_trx_lwk_dtl.text = no_trx_lwk_dtl
        tv_cabang_info_dtl.text = cabang_info_dtl


        // tgl_input_dtl is expected as yyyy-MM-dd. A missing extra is stored as the text null, so
        // parse throws, the catch logs the error, and info_tgl_input keeps whatever text the
        // layout gave it.
        val currentDateString = tgl_input_dtl
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Formats the weekday and month names with the Indonesian locale and puts the literal word
        // Tanggal between the weekday and the day number.
        val outputFormat = SimpleDateFormat("EEEE, 'Tanggal' dd MMMM yyyy", Locale("id", "ID"))


        try {
            val date = inputFormat.parse(currentDateString)
            val formattedDate = outputFormat.format(date)
            info_tgl_input.text = formattedDate
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Joins place and time with a comma and a space. A missing extra shows up here as the text
        // null.
        val text =  "$tempat_dtl, $waktu_dtl"

        tv_tempat_dan_waktu.text = text
        tv_kategori_lwk.text = kategori_lwk_dtl
        var valuex_ketua_center = ketua_center_dtl

        // Splits on the exact separator space, pipe, space. Only a split into exactly two parts
        // replaces the text, and then only the trimmed right part is shown. For example, code |
        // label shows label, while code|label or a value with two separators leaves the layout
        // text in place.
        var values_ketua_center = ketua_center_dtl.split(" | ")

        if (values_ketua_center.size == 2) {
            var key = values_ketua_center[0].trim()
            var valuex = values_ketua_center[1].trim()
            valuex_ketua_center = valuex

            tv_ketua_center.text = valuex_ketua_center
        }
        var valuex_wakil_ketua_center = wakil_ketua_center_dtl
        // Same rule as the centre head above: only a value split into exactly two parts by space,
        // pipe, space shows its right-hand part.
        var values_wakil_ketua_center = wakil_ketua_center_dtl.split(" | ")
        if (values_wakil_ketua_center.size == 2) {
            var key = values_wakil_ketua_center[0].trim()
            var valuex = values_wakil_ketua_center[1].trim()
            valuex_wakil_ketua_center = valuex

            tv_wakil_ketua_center.text = valuex_wakil_ketua_center
        }



        tv_jumlah_anggota.text = total_anggota_dtl
        tv_pencairan.text = pencairan_dtl.toString()
        tv_catatan.text = catatan_dtl.toString()

        recyclerView = findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.setHasFixedSize(true)

        // Mengatur LayoutManager dan Adapter untuk RecyclerView
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView?.setHasFixedSize(true)

        // A vertical LinearLayoutManager. setHasFixedSize only tells the RecyclerView that changes
        // to its items do not change its own size.
        val layoutManager = LinearLayoutManager(this)
        recyclerView?.layoutManager = layoutManager

        // Inisialisasi adapter
        AdapterListAnggotaLwkUpload = AdapterListAnggotaLwkUpload(itemsListLwkUpload)

        // The adapter holds itemsListLwkUpload by reference, so load_anggota_lwk only has to
        // append rows and notify it.
        recyclerView?.adapter = AdapterListAnggotaLwkUpload

        // Queues the network request and returns at once. Rows appear later, when the listener
        // runs on the main thread.
        loadInitialData()
        nestedSV = findViewById(R.id.nested_content)
        val kelompok = this
        // Only the exact status PROSES UPK opens the signature dialog. PROSES LWK gets its own
        // apology text. Every other status, including the text null from a missing extra, gets the
        // message that UPK processing is already done. Each message names the staff member from
        // nama_st.
        fab.setOnClickListener {
            var pesan = "Proses sudah dilakukan UPK"
            if (status_dtl == "PROSES UPK") {
                showCustomDialog(kelompok.parent_view)
            } else {

                if (status_dtl == "PROSES LWK") {
                    pesan = "Kelompok Anggota masih dalam Proses LWK"
                    kelompok.dialog = CustomDialog(kelompok, "Maaf $nama_st", pesan)
                    kelompok.dialog.show()

                } else {
                    pesan = "Proses sudah dilakukan UPK"
                    kelompok.dialog = CustomDialog(kelompok, "Maaf $nama_st", pesan)
                    kelompok.dialog.show()

                }
            }

        }
    }

    private fun checkDataPjs(callback: (String) -> Unit) {
        val url: String = URL_CEK_PJS

        // A POST whose callback runs only when the reply parses and holds both data and ket. A
        // missing key, an unparsable body or a network error all lead to konfirm_koneksi instead.
        val sr = object : StringRequest(
            Method.POST, url,
            Response.Listener { server_response ->
                try {
                    // getString throws JSONException when data or ket is absent, so a malformed
                    // reply ends in the same no-internet alert as a network failure.
                    val jsonObject = JSONObject(server_response)
                    println(jsonObject)
                    val success = jsonObject.getString("data")
                    val ket = jsonObject.getString("ket")

                    callback(ket)

                } catch (e: JSONException) {
                    e.printStackTrace()

                    konfirm_koneksi()
                }
            },
            Response.ErrorListener { error ->
                // Menangani kesalahan
                konfirm_koneksi()
            }) {
            // Tells the server the body is URL-encoded form data, which matches the map that
            // getParams returns.
            override fun getBodyContentType(): String {
                return "application/x-www-form-urlencoded; charset=UTF-8"
            }

            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                // kode_cab_st comes from getPrefenceStaff and is the empty string when the
                // kodecabang preference is missing.
                params["cabang"] = kode_cab_st
                return params
            }
        }

        val queue: RequestQueue = sharedRequestQueue()
        queue.add(sr)
    }
    /**
     * Shared by connection failures and unreadable replies. Its single Oke button has no listener
     * and simply closes the alert.
     */
    private fun konfirm_koneksi() {
        var builder = AlertDialog.Builder(this)
        builder.setTitle("Halo " + nama_st)
        builder.setMessage("Device anda belum terhubung ke internet")
        builder.setNegativeButton("Oke", null)
        builder.show()
    }
    /**
     * Builds the signature dialog. OK needs a drawn signature and a non-empty note, then asks for
     * confirmation. Only the confirmation's positive button turns the pad into a PNG and uploads
     * it through saveImagePathToDatabase. The view passed in is later used as the anchor for the
     * result snackbar.
     */
    private fun showCustomDialog(view: View) {
        // Tambahkan pemeriksaan untuk memeriksa apakah aktivitas Anda dalam keadaan yang valid
        if (isFinishing || isDestroyed) {
            // Aktivitas tidak valid, hindari menampilkan dialog
            return
        }
        // Showing a dialog for a finishing or destroyed activity fails when the window is added.
        // That is why the state is checked before the dialog is built and again just before show.
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_ttd_petugas_lwk)
        // The note is read once, when the dialog opens. The emptiness check and the upload both
        // use this copy.
        var strCatatan = tv_catatan.text.toString()
        // Mengatur konten dialog sesuai kebutuhan
        var info_ttd = dialog.findViewById<TextView>(R.id.info_ttd)
        info_ttd.text = "Tanda Tangan Manager Cabang"
        val btnOK = dialog.findViewById<Button>(R.id.btnOK)
        val btnClear = dialog.findViewById<Button>(R.id.btnClear)
        // Taken from the dialog's own layout. It is a local and is separate from the activity's
        // signaturePad field.
        val signaturePad = dialog.findViewById<SignaturePad>(R.id.signature_pad)
        val btnClose = dialog.findViewById<ImageButton>(R.id.bt_close)

        signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
            }

            override fun onSigned() {
            }

            override fun onClear() {
            }
        })
        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        btnOK.setOnClickListener {
            // isEmpty is true when nothing has been drawn, or after btnClear has cleared the pad.
            if (signaturePad.isEmpty()) {
                var strHeader = "Halo " + nama_st
                var strBody = "Anda belum mengisi Tanda Tangan"
                CustomDialog(this, strHeader, strBody).show()
            } else {
                val components =  "NAMAUJISELALU" +strCatatan
                println(components)
                // Only an exactly empty note is rejected. Whitespace, or the text null stored for
                // a missing extra, passes this check.
                if (strCatatan == ""){
                    var strHeader = "Halo " + nama_st
                    var strBody = "Anda belum mengisi Catatan pada lWK"
                    CustomDialog(this, strHeader, strBody).show()
                }
                else{

                    val alertDialog = android.app.AlertDialog.Builder(this)
                    var strHeader = "Halo " + nama_st
                    alertDialog.setTitle(strHeader)
                    var strBody = "Yakin ingin Tanda Tangani " +no_center_dtl +" - " + nama_center_dtl+" ?"
                    alertDialog.setMessage(strBody)
                    alertDialog.setPositiveButton("Lanjut Tanda Tangan"){
                            dialog, which ->
                        dialog.dismiss()
                        // Dismissing the confirmation does not destroy the pad view, so the
                        // lambda's reference can still produce the drawn bitmap.
                        val signatureBitmap = signaturePad.getSignatureBitmap()

                        // Convert the Bitmap to a ByteArray
                        val stream = ByteArrayOutputStream()
                        // PNG is lossless, so the quality value of 100 has no effect on the
                        // output.
                        signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        val byteArray = stream.toByteArray()
                        // The signature bytes and the note captured when the dialog opened are
                        // sent together. The type argument is 2 here.
                        saveImagePathToDatabase(view, byteArray, "2", strCatatan)

                    }
                    alertDialog.setNegativeButton("Batal", null)
                    alertDialog.show()
                    // The signature dialog closes as soon as the confirmation appears. Choosing
                    // Batal therefore throws the drawing away, and the user has to reopen the
                    // dialog from the floating button and sign again.
                    dialog.dismiss()
                }

            }
        }

        btnClear.setOnClickListener {
            signaturePad.clear()
        }
        if (!isFinishing && !isDestroyed) {
            dialog.show()
        }
    }

    private fun loadInitialData() {
        // Loads using the current offset and the limit fields. Both start at their defaults, 0 and
        // 20.
        load_anggota_lwk(currentOffset, LIMIT)
    }

    /**
     * POSTs kode_uk_lwk_dtl and appends one ModelListAnggotaLwkUpload for each element of the
     * reply's data array, turning role and payout-order codes into display text. If any field is
     * missing, getString throws and the rest of the array is skipped. Rows already appended stay
     * in the list, the adapter is not notified, and a failure toast is shown.
     */
    private fun load_anggota_lwk(currentOffset: Int, limit: Int) {
        // Shown before the request is queued. Each listener path below hides it again: success,
        // JSON failure and network failure.
        loadingProgressBar!!.visibility = View.VISIBLE

        val url = URL_GET_DETAIL_KELOMPOK
        val kelompok = this
        val sr = object : StringRequest(
            Method.POST, url,
            Response.Listener { server_response ->
                try {

                    val jsonObject = JSONObject(server_response)
                    val jsonArray = jsonObject.getJSONArray("data")
                    for (i in 0 until jsonArray.length()) {
                        val postObject = jsonArray.getJSONObject(i)
                        // Every field is trimmed, so padded codes such as KK followed by spaces
                        // still match the role cases below.
                        val kode_uk_lwk_dtl = postObject.getString("kode_uk_lwk_dtl").trim()
                        val kode_uk_lwk = postObject.getString("kode_uk_lwk").trim()
                        val kode_uk = postObject.getString("kode_uk").trim()
                        val no_trx = postObject.getString("no_trx").trim()
                        val nik = postObject.getString("nik").trim()
                        val nama = postObject.getString("nama").trim()
                        var urutan_penerima_cair = postObject.getString("urutan_penerima_cair").trim()
                        var sta_jabatan = postObject.getString("sta_jabatan").trim()
                        val total_hadir = postObject.getString("total_hadir").trim()
                        val total_nominal = postObject.getString("total_nominal").trim()
                        val nama_sta_jabatan = postObject.getString("nama_sta_jabatan").trim()
                        val nama_urutan_penerima_cair = postObject.getString("nama_urutan_penerima_cair").trim()
                        val no_seri = postObject.getString("no_seri").trim()

                        // KK becomes Ketua Kelompok, and an order of 1 or 2 becomes Penerima
                        // Kedua. WKK turns any order into the prefix plus that value, so 3 gives
                        // Penerima Pertama Urutan ke 3. AGT does the same for 1 to 4 only. Any
                        // other role code is left unchanged, and its order passes untouched to the
                        // next when.
                        when (sta_jabatan) {
                            "KK" -> {
                                sta_jabatan = "Ketua Kelompok"
                                if (urutan_penerima_cair == "1" || urutan_penerima_cair == "2") {
                                    urutan_penerima_cair = "Penerima Kedua"
                                }
                            }
                            "WKK" -> {
                                sta_jabatan = "Wakil Ketua Kelompok"
                                when (urutan_penerima_cair) {
                                    "1" -> urutan_penerima_cair = "Penerima Pertama Urutan ke 1"
                                    "2" -> urutan_penerima_cair = "Penerima Pertama Urutan ke 2"
                                    "3" -> urutan_penerima_cair = "Penerima Pertama Urutan ke 3"
                                    "4" -> urutan_penerima_cair = "Penerima Pertama Urutan ke 4"
                                    else -> {
                                        urutan_penerima_cair = "Penerima Pertama Urutan ke $urutan_penerima_cair"
                                    }
                                }
                            }
                            "AGT" -> {
                                sta_jabatan = "Anggota"
                                when (urutan_penerima_cair) {
                                    "1" -> urutan_penerima_cair = "Penerima Pertama Urutan ke 1"
                                    "2" -> urutan_penerima_cair = "Penerima Pertama Urutan ke 2"
                                    "3" -> urutan_penerima_cair = "Penerima Pertama Urutan ke 3"
                                    "4" -> urutan_penerima_cair = "Penerima Pertama Urutan ke 4"
                                }
                            }
                        }

                        // Runs after the role mapping and only matches codes still left raw. An
                        // unknown role with order 1 or 2 shows Penerima Pertama, and an empty
                        // order shows a dash. KK with order 3 stays 3. An empty WKK order already
                        // holds the prefix, so it shows the prefix with nothing after it.
                        when (urutan_penerima_cair) {
                            "1" -> {
                                urutan_penerima_cair = "Penerima Pertama"
                            }
                            "2" -> {
                                urutan_penerima_cair = "Penerima Pertama"
                            }
                            "" -> {
                                urutan_penerima_cair = "-"
                            }
                        }
                        // The member name goes in both the first and the seventh position. The
                        // attendance total gets the suffix Hari, so 4 becomes 4 Hari.
                        val itemListLwkUpload = ModelListAnggotaLwkUpload(
                            nama,
                            kode_uk_lwk_dtl,
                            kode_uk_lwk,
                            kode_uk,
                            no_trx,
                            nik,
                            nama,
                            urutan_penerima_cair,
                            sta_jabatan,
                            total_hadir + " Hari",
                            null,
                            total_nominal,
                            no_seri,
                            "a"

                        )
                        itemsListLwkUpload.add(itemListLwkUpload)

                    }
                    // The bar is hidden here after a parsed response, and also on a JSON or
                    // network error below.
                    loadingProgressBar!!.visibility = View.GONE
                    // Called once, after the whole array has been parsed, so a partially parsed
                    // reply is never announced to the adapter.
                    AdapterListAnggotaLwkUpload.notifyDataSetChanged() // Memberi tahu adapter bahwa data telah diperbarui
                } catch (e: JSONException) {
                    e.printStackTrace()
                    loadingProgressBar!!.visibility = View.GONE
                    // snackBarIconError shows a Toast, so this message appears even though no
                    // snackbar is involved.
                    snackBarIconError(parent_view, "Gagal memuat data anggota")
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                loadingProgressBar!!.visibility = View.GONE
                snackBarIconError(parent_view, "Gagal memuat data anggota, cek koneksi anda")
            }
            ) {
            override fun getBodyContentType(): String {
                return "application/x-www-form-urlencoded; charset=UTF-8"
            }

            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                // Resolves to the companion-object kode_uk_lwk_dtl from the intent, not the local
                // of the same name parsed inside the listener.
                params["kode_uk_lwk_dtl"] = kode_uk_lwk_dtl
                return params
            }
        }

        val queue = sharedRequestQueue()
        queue.add(sr)
    }

    /**
     * Today's date in the default time zone, for example four-digit year, month and day joined by
     * hyphens. java.time needs API 26 or library desugaring.
     */
    fun getCurrentDateFormatted(): String {
        // Dapatkan tanggal saat ini
        val currentDate = LocalDate.now()

        // Buat formatter tanggal dengan format yang diinginkan
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        // Format tanggal saat ini dengan formatter
        return currentDate.format(formatter)
    }

    /**
     * The current time of day on a 24-hour clock with seconds, without any date part.
     */
    fun getCurrentDateTimeFormatted(): String {
        // Dapatkan tanggal dan waktu saat ini
        val currentDateTime = LocalDateTime.now()

        // Buat formatter waktu dengan format yang diinginkan
        val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")

        // Format waktu saat ini dengan formatter
        return currentDateTime.format(formatter)
    }

    /**
     * Joins three parts with hyphens: the prefix, today's date as yyyyMMdd, and whatever
     * generateRandomString(14) returns. For example, prefix LWK gives LWK, then eight date digits,
     * then the generated string.
     */
    fun generateRandom(prefix: String): String {
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val date = sdf.format(Date())
        val generator = RandomStringGenerator()
        val randomString = generator.generateRandomString(14)
        return "$prefix-$date-$randomString"
    }

    /**
     * Picks the background by status. beluminput and tidakhadir get yellow_900. sudahinput, hadir
     * and every other value get green_400. showInfoSnackbarAndStartActivity passes its catatan
     * argument here as status, so a free-text note that matches none of these keywords shows
     * green.
     */
    private fun showInfoSnackbar(view: View, message: String, status: String) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
        val snackbarView = snackbar.view
        if (status == "beluminput") {
            snackbarView.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.yellow_900
                )
            )
        } else if (status == "sudahinput") {
            snackbarView.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.green_400
                )
            )
        } else if (status == "tidakhadir") {
            snackbarView.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.yellow_900
                )
            )
        } else if (status == "hadir") {
            snackbarView.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.green_400
                )
            )
        } else {
            snackbarView.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.green_400
                )
            )
        }
        snackbar.show()
    }

    private fun initComponent() {
        // Opened in MODE_PRIVATE. getPrefenceStaff reads the staff profile from this file.
        preferences =
            getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", MODE_PRIVATE)
        // The order here is required: the intent extras and preferences fill the companion
        // strings, setupView binds the views, and only then can prePareSet write to those views
        // and start the member load.
        getInformasiKelompok(intent)
        getPrefenceStaff()
        setupView()
        prePareSet()
        // Attaches the image slider with ImageSliderAdapter and the ZoomOutPageTransformer page
        // transformer.
        findViewById<ViewPager2>(R.id.viewPager).apply {
            adapter = ImageSliderAdapter()
            setPageTransformer(ZoomOutPageTransformer())
        }
    }


    /**
     * Each cast to a non-null view type throws at startup if the id is missing from the layout.
     * The nullable casts, such as the toolbar, loadMoreButton and the progress bar, accept an
     * absent view.
     */
    private fun setupView() {
        nested_scroll_view = findViewById(R.id.nested_scroll_view) as NestedScrollView
        parent_view = findViewById(R.id.parent_view)
        toolbar = findViewById(R.id.toolbar) as Toolbar?
        tv_kode_uk_trx_lwk = findViewById(R.id.tv_kode_uk_trx_lwk) as TextView
        tv_no_trx_lwk_dtl = findViewById(R.id.tv_no_trx_lwk_dtl) as TextView
        tv_cabang_info_dtl = findViewById(R.id.tv_cabang_info_dtl) as TextView
        info_nama_kelompok = findViewById(R.id.info_nama_kelompok) as TextView
        info_tgl_input = findViewById(R.id.info_tgl_input) as TextView
        tv_tempat_dan_waktu = findViewById(R.id.tv_tempat_dan_waktu) as TextView
        tv_jumlah_anggota = findViewById(R.id.tv_jumlah_anggota) as TextView
        tv_kategori_lwk = findViewById(R.id.tv_kategori_lwk) as TextView
        tv_ketua_center = findViewById(R.id.tv_ketua_center) as TextView
        tv_wakil_ketua_center = findViewById(R.id.tv_wakil_ketua_center) as TextView
        nested_scroll_view = findViewById(R.id.nested_scroll_view) as NestedScrollView
        recyclerView = findViewById(R.id.recyclerView) as RecyclerView?
        loadMoreButton = findViewById(R.id.loadMoreButton) as Button?
        loadingProgressBar = findViewById(R.id.loadingProgressBar) as ProgressBar?
        fab = findViewById(R.id.fab) as FloatingActionButton
        tv_pencairan = findViewById(R.id.tv_sistem_pencairan) as TextView
        tv_catatan = findViewById(R.id.tv_catatan) as TextView

    }

    fun getInformasiKelompok(intent: Intent?) {
        // Each extra goes through toString on a nullable value. An absent extra, or a null intent,
        // is therefore stored as the four-letter text null and never as Kotlin null, so every
        // lateinit field here is initialised once this method returns.
        kode_uk_lwk_dtl = intent?.getStringExtra("kode_uk_lwk_dtl").toString()
        no_trx_lwk_dtl = intent?.getStringExtra("no_trx_lwk_dtl").toString()
        tgl_input_dtl = intent?.getStringExtra("tgl_input_dtl").toString()
        cabang_info_dtl = intent?.getStringExtra("cabang_info_dtl").toString()

        no_center_dtl = intent?.getStringExtra("no_center_dtl").toString()
        nama_center_dtl = intent?.getStringExtra("nama_center_dtl").toString()
        no_kelompok_dtl = intent?.getStringExtra("no_kelompok_dtl").toString()
        nama_kelompok_dtl = intent?.getStringExtra("nama_kelompok_dtl").toString()
        tempat_dtl = intent?.getStringExtra("tempat_dtl").toString()
        waktu_dtl = intent?.getStringExtra("waktu_dtl").toString()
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

        longitude_dtl = intent?.getStringExtra("longitude_dtl").toString()
        latitude_dtl = intent?.getStringExtra("latitude_dtl").toString()
        pencairan_dtl = intent?.getStringExtra("pencairan_dtl").toString()
        catatan_dtl = intent?.getStringExtra("catatan_dtl").toString()
        status_dtl = intent?.getStringExtra("status_dtl").toString()
        println("NAMA UJI" + status_dtl)



    }

    private fun getPrefenceStaff() {
        // getString falls back to the empty default when a key is missing. A staff member without
        // a stored profile therefore gets empty strings in every greeting and in the branch
        // parameter.
        nama_st = preferences.getString("nama", "")!!
        nik_st = preferences.getString("nik", "")!!
        dev_st = preferences.getString("devid", "")!!
        jab_st = preferences.getString("jabatan", "")!!
        cab_st = preferences.getString("cabang", "")!!
        kode_cab_st = preferences.getString("kodecabang", "")!!
        hp_st = preferences.getString("hp", "")!!
    }

    private fun initToolbar() {
        // supportActionBar is only non-null after setSupportActionBar, so the title is set after
        // this call and the !! holds.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.title = "Latihan Wajib Kelompok"
        Tools.setSystemBarColor(this)
    }

    override fun onBackPressed() {

        // Back starts ListDataAnggotaManager and then finishes this screen, instead of only
        // popping back to the previous activity.
        startActivity(Intent(this, ListDataAnggotaManager::class.java))
        finish()
    }



    fun clickAction(view: View) {
        println("SHOWDIALOG $jab_st")
        // Maps the three menu ids to dialog kinds. Any other id does nothing apart from the log
        // line above.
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
     * pencairan shows the current disbursement choice and lokasi shows a map. Every other kind,
     * which clickAction uses for catatan, checks connectivity and then queries the server through
     * checkDataPjs.
     */
    private fun showDialogPop(view: View, jenis: String) {
        if (jenis == "pencairan") {
            var status_pencairan_sekarang = tv_pencairan.text.toString()
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_input_pencairan_pinjaman)

            val spinner = dialog.findViewById<Spinner>(R.id.spinnerPencairan)
            val arrayResourceId = R.array.pencairan_choice
            val selectedValue = status_pencairan_sekarang
            // If the current text is not one of the pencairan_choice entries, setSpinnerValue
            // leaves the spinner without an adapter, and it shows nothing.
            setSpinnerValue(spinner, arrayResourceId, selectedValue)

            var stapencairan = ""
            var stapencairandetail = ""

            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    position: Int,
                    p3: Long
                ) {
                    // Maps positions 0 to 3 onto the codes A to D with their descriptions. Any
                    // other position leaves the previous values in place.
                    when (position) {
                        0 -> {
                            stapencairan = "A"
                            stapencairandetail = "Langsung Cair Full"
                        }
                        1 -> {
                            stapencairan = "B"
                            stapencairandetail = "Langsung Cair Angsuran Pertama"
                        }
                        2 -> {
                            stapencairan = "C"
                            stapencairandetail = "Cair Sebagian Sesuai Kesepakatan"
                        }
                        3 -> {
                            stapencairan = "D"
                            stapencairandetail = "Kelompok Tidak Mendapatkan Pinjaman"
                        }
                    }
                }
                override fun onNothingSelected(p0: AdapterView<*>?) {

                }
            }

            val buttonClose = dialog.findViewById<ImageButton>(R.id.bt_close);
            val buttonSimpan = dialog.findViewById<Button>(R.id.btn_simpan_pencairan);
            // Both branches hide the save button and disable the spinner, so whatever the status,
            // the dialog only shows the current choice.
            if (status_dtl == "PROSES UPK") {
                buttonSimpan.visibility = View.GONE
                spinner.isEnabled = false
            } else {
                buttonSimpan.visibility = View.GONE
                spinner.isEnabled = false
            }

            buttonClose.setOnClickListener {
                dialog.dismiss();

            }
            buttonSimpan.setOnClickListener {
                dialog.dismiss();

            }
            dialog.show()
        } else if (jenis == "lokasi") {
            // Set the initial map view location
            val initialLatitude = latitude_dtl.toDoubleOrNull()
            val initialLongitude = longitude_dtl.toDoubleOrNull()
            if (initialLatitude == null || initialLongitude == null) {
                snackBarIconError(view, "Lokasi center tidak tersedia")
                return
            }
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_map)
            val mapView = dialog.findViewById<MapView>(R.id.mapView)

            // The MapView's lifecycle has to be driven by hand because it lives in a dialog:
            // onCreate here, onStart once the map is requested, and onStop then onDestroy when the
            // dialog is dismissed.
            mapView.onCreate(Bundle())

            val tvHeader = dialog.findViewById<TextView>(R.id.tvHeader)
            tvHeader.text = "Lokasi Center $nama_center_dtl"

            // The marker and the camera are set only after the style has loaded. The camera is
            // centred on the same point as the marker at zoom 18.
            mapView.getMapAsync { mapboxMap ->
                mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") {
                    // Menambahkan marker
                    mapboxMap.addMarker(
                        MarkerOptions()
                            .position(LatLng(initialLatitude!!, initialLongitude!!))
                    )

                    // Set posisi kamera
                    val position = CameraPosition.Builder()
                        .target(LatLng(initialLatitude, initialLongitude))
                        .zoom(18.0)
                        .build()
                    mapboxMap.cameraPosition = position

                }
            }
            mapView.onStart()
            dialog.setOnDismissListener {
                mapView.onStop()
                mapView.onDestroy()
            }
            dialog.show()
        } else {
            // Only an active network lets the request go out. The reply's ket reaches
            // DialogPopKetHandler, built with a fresh Ref.ObjectRef and this activity.
            if (adaInternet()) {
                checkDataPjs(DialogPopKetHandler(Ref.ObjectRef<String>(), this))
            } else {
                // Tidak Ada Koneksi Internet
                konfirm_koneksi()
            }

        }
    }

    /**
     * True whenever any network is active. It does not show that the server is reachable, which is
     * why the request listeners still handle network errors.
     */
    fun adaInternet(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null
    }

    /**
     * Replaces the shared dialog field and shows the fixed message that the user is not a branch
     * manager or assistant manager.
     */
    internal fun bukan_branch_manager() {
        dialog = CustomDialog(
            this,
            "Halo $nama_st",
            "Maaf anda bukan Branch Manager atau Assistant Manager"
        )
        dialog.show()
    }

    /**
     * Finds selectedValue by exact, case-sensitive match. Example: entries A, B, C with value B
     * give index 1, so B is shown selected. A value that is not present gives -1, and then the
     * spinner is left without an adapter.
     */
    fun setSpinnerValue(spinner: Spinner, arrayResId: Int, selectedValue: String) {
        val valueArray = resources.getStringArray(arrayResId)
        val index = valueArray.indexOf(selectedValue)
        if (index != -1) {
            val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, valueArray)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = adapter
            spinner.setSelection(index)
        }


    }

    /**
     * POSTs the note, keyed by no_trx_lwk_dtl, to the update endpoint. On data oke it shows a
     * snackbar with ket as its text and catatan as its colour key, then opens the list one second
     * later. Any other data value shows ketdata in a toast.
     */
    private fun simpanDataCatatan(view: View, catatan: String, ket: String) {
        val url = URL_UPDATE_LWK_ANGGOTA
        val kelompok = this
        val sr = object : StringRequest(
            Method.POST, url,
            Response.Listener { server_response ->
                try {
                    val jsonObject = JSONObject(server_response )
                    val data = jsonObject.getString("data")
                    val ketdata = jsonObject.getString("ketdata")
                    // gada is not used after this, but getString still requires it, so a reply
                    // without gada goes to the catch as a failure.
                    val gada = jsonObject.getString("gada")
                    var  datakoreksi = false

                    datakoreksi = ketdata == "Data lengkap"

                    if (data == "oke") {
                        val intent = createIntentForLihatForm()

                        showInfoSnackbarAndStartActivity(view, ket, catatan, intent)
                    } else {
                        snackBarIconError(view, "Error : $ketdata")
                    }
                } catch (e: JSONException) {
                    snackBarIconError(view, "Gagal ngisi catatan")
                    e.printStackTrace()
                }
            },
            Response.ErrorListener {
                snackBarIconError(view, "Upload Gagal, cek koneksi anda")
            }
        ) {
            override fun getParams(): MutableMap<String, String> {
                val params = mutableMapOf<String, String>()
                params["catatan"] = catatan
                params["kode_uk_lwk"] = no_trx_lwk_dtl
                // A fixed token string is sent with every note update.
                params["token"] =
                 "YOUR_API_TOKEN"

                return params
            }
        }

        val requestQueue = sharedRequestQueue()
        requestQueue.add(sr)
    }
    /**
     * The response must contain data, ketdata and gada. A missing key goes to the JSON catch,
     * which shows an error toast.
     */
    private fun saveImagePathToDatabase(view: View, byteArray: ByteArray, type: String, catatan: String) {
        // Uses the same endpoint as the note updates, but keys the record by kode_uk_lwk_dtl
        // rather than no_trx_lwk_dtl, and adds the signature under ttd.
        val url = URL_UPDATE_LWK_ANGGOTA

        val sr = object : StringRequest(
            Method.POST, url,
            Response.Listener { serverresponse ->
                try {
                    val jsonObject = JSONObject(serverresponse)
                    val data = jsonObject.getString("data")
                    val ketdata = jsonObject.getString("ketdata")
                    val gada = jsonObject.getString("gada")
                    var  datakoreksi = false

                    // Only the exact text Data lengkap counts as complete. Otherwise gada is
                    // appended to say where data is missing. For example, ketdata Belum lengkap
                    // with gada absen gives Belum lengkap di :absen.
                    datakoreksi = ketdata == "Data lengkap"

                    var keterangan = ketdata
                    if (!datakoreksi){
                        keterangan = ketdata + " di :" + gada
                    }

                    if (data == "oke") {
                        val intent = createIntentForLihatForm()

                        // The snackbar text is the literal data value, which is always oke on this
                        // branch. keterangan is passed as the colour key.
                        showInfoSnackbarAndStartActivity(view, data, keterangan, intent)
                    } else {
                        snackBarIconError(view, "Error : $ketdata")
                    }
                } catch (e: JSONException) {
                    snackBarIconError(view, "Gagal approve Tandatangan LWK")
                    e.printStackTrace()
                }

            },
            Response.ErrorListener {
                snackBarIconError(view, "Upload Gagal, cek koneksi anda")
            }) {
            override fun getParams(): MutableMap<String, String> {
                val params = mutableMapOf<String, String>()
                params["catatan"] = catatan
                params["kode_uk_lwk"] = kode_uk_lwk_dtl
                // Tanda tangan dikirim sebagai PNG dalam Base64
                params["ttd"] = Base64.encodeToString(byteArray, Base64.DEFAULT)
                return params
            }
        }

        val requestQueue = sharedRequestQueue()
        requestQueue.add(sr)
    }
    /**
     * Sends the same body and handles the reply the same way as simpanDataCatatan: the note keyed
     * by no_trx_lwk_dtl plus the fixed token. Unlike saveImagePathToDatabase, it sends no
     * signature.
     */
    private fun simpanDataTandatangan(view: View, catatan: String, ket: String) {
        val url = URL_UPDATE_LWK_ANGGOTA
        val kelompok = this
        val sr = object : StringRequest(
            Method.POST, url,
            Response.Listener { server_response ->
                try {
                    val jsonObject = JSONObject(server_response )
                    val data = jsonObject.getString("data")
                    val ketdata = jsonObject.getString("ketdata")
                    val gada = jsonObject.getString("gada")
                    var  datakoreksi = false

                    datakoreksi = ketdata == "Data lengkap"

                    if (data == "oke") {
                        val intent = createIntentForLihatForm()

                        showInfoSnackbarAndStartActivity(view, ket, catatan, intent)
                    } else {
                        snackBarIconError(view, "Error : $ketdata")
                    }
                } catch (e: JSONException) {
                    snackBarIconError(view, "Gagal ngisi catatan")
                    e.printStackTrace()
                }
            },
            Response.ErrorListener {
                snackBarIconError(view, "Upload Gagal, cek koneksi anda")
            }
        ) {
            override fun getParams(): MutableMap<String, String> {
                val params = mutableMapOf<String, String>()
                params["catatan"] = catatan
                params["kode_uk_lwk"] = no_trx_lwk_dtl
                params["token"] =
                    "YOUR_API_TOKEN"

                return params
            }
        }

        val requestQueue = sharedRequestQueue()
        requestQueue.add(sr)
    }
    private fun snackBarIconError(view: View, message: String) {
        // The view only supplies the context. The message appears as a short Toast, not a
        // snackbar, and does not depend on the view still being attached.
        Toast.makeText(view.context, message, Toast.LENGTH_SHORT).show()
    }

    private fun createIntentForLihatForm(): Intent {
        // Has no extra flags or data, so the list screen starts as a plain launch of
        // ListDataAnggotaManager.
        return Intent(this, ListDataAnggotaManager::class.java)
    }

    /**
     * Shows the snackbar, then starts the intent 1000 ms later through the view's message queue.
     * This activity is not finished here, so it stays on the back stack below the list.
     */
    private fun showInfoSnackbarAndStartActivity(view: View, ket: String, catatan: String, intent: Intent) {
        showInfoSnackbar(view, ket, catatan)
        val kelompok = this
        view.postDelayed({
            try {
                // A failure to start the activity is only logged, and the user stays on this
                // screen.
                kelompok.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 1000)
    }
  // Adapter
  class HtmlFormattedAdapter(
      context: Context,
      resource: Int,
      objects: MutableList<String>
  ) : ArrayAdapter<String>(context, resource, objects) {

      /**
       * Inflates a new simple_list_item_1 row on every call, ignoring convertView, and renders the
       * item as HTML, so bold tags around x show a bold x. Passing null as the parent means the
       * layout parameters of the row's root are dropped. API 24 and later use
       * FROM_HTML_MODE_LEGACY, and older versions use the one-argument call.
       */
      override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
          val inflater = context
              .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
          val view = inflater.inflate(android.R.layout.simple_list_item_1, null)

          val textView = view.findViewById<TextView>(android.R.id.text1)

          val item = getItem(position)
          val formattedText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
              Html.fromHtml(item, Html.FROM_HTML_MODE_LEGACY)
          } else {
              @Suppress("DEPRECATION")
              Html.fromHtml(item)
          }

          textView.text = formattedText

          return view
      }
  }
}
