package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixvonex.co.id.mdisujikelayakan.R.id as ViewId
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterListAnggotaLwkMove
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAnggotaLwkMove
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Activity holding the loan application form with its photo and signature slots; view fields are
 * lateinit and are only bound inside setupView.
 */
class FormPengajuanUk : AppCompatActivity() {
    /**
     * File name of the local SQLite database; the database_mdismo handle is not opened in this
     * class body, so it must be assigned before its first use.
     */
    var DB_NAME = "mdismo.db"
    private lateinit var database_mdismo: SQLiteDatabase
    private lateinit var app_bar_layout: View
    private lateinit var collapsing_toolbar: View
    private lateinit var toolbartambahkelompok: View
    private lateinit var usiaanak: TextInputEditText
    private lateinit var namapinjaman: MaterialAutoCompleteTextView
    private lateinit var catatan: TextInputEditText
    private lateinit var penguasaanlahan: MaterialAutoCompleteTextView
    private lateinit var adalembaga: MaterialAutoCompleteTextView
    private lateinit var lokasilahan: TextInputEditText
    private lateinit var luaslahan: TextInputEditText
    private lateinit var jangkawaktu: MaterialAutoCompleteTextView
    private lateinit var jenispinjaman: MaterialAutoCompleteTextView
    private lateinit var jenistanamanutama: TextInputEditText
    private lateinit var jenisbenih: TextInputEditText
    private lateinit var saveFormCapres: Button
    private lateinit var saveFormPengajuan: Button
    private lateinit var saveEditForm: Button
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    private lateinit var mBehavior: BottomSheetBehavior<View>
    private lateinit var lyt_ttd1: LinearLayout
    private lateinit var foto_ttd1: ImageView
    private lateinit var lyt_ttd2: LinearLayout
    private lateinit var foto_ttd2: ImageView
    private lateinit var lyt_ttd3: LinearLayout
    private lateinit var foto_ttd3: ImageView
    private lateinit var lyt_ttd4: LinearLayout
    private lateinit var foto_ttd4: ImageView
    private lateinit var loadingsimpan: LinearLayout
    private lateinit var loadingbatal: LinearLayout
    private lateinit var bottom_sheet: View
    private lateinit var form_tani: LinearLayout
    private lateinit var form_anak: LinearLayout
    private lateinit var form_capres: LinearLayout
    private lateinit var horizontal_layout: LinearLayout

    private lateinit var form_pengajuan: LinearLayout

    /**
     * Assigned in initComponent, which runs after onCreate returns, so it cannot be read from
     * onCreate itself.
     */
    private lateinit var preferences: SharedPreferences

    var loadMoreButton: Button? = null
    /**
     * Page sizes for the member list and for search results, tracked separately so that searching
     * does not move the plain list's offset.
     */
    var LIMIT = 20
    var LIMITCARI = 20
    var items: List<ModelListAnggotaLwkMove>? = null
    val itemsList = ArrayList<ModelListAnggotaLwkMove>()
    private lateinit var AdapterListAnggotaLwkMove: AdapterListAnggotaLwkMove
    private lateinit var recyclerView: RecyclerView
    /**
     * Offsets start at zero, so the first page of either list begins at the first row.
     */
    var currentOffset = 0
    var currentOffsetCari = 0
    var loadingProgressBar: ProgressBar? = null
    var mSearchView: SearchView? = null
    var total_cari = 0

    private var backPressedTime: Long = 0
    private lateinit var btnShowTimePicker: ImageButton

    private lateinit var nestedSV: NestedScrollView
    private lateinit var tv_minmax: TextView
    var cDate: Date? = null
    var dateString : String? = null
    var nowDate : String? = null
    var nowDate_jam : String? = null

    private lateinit var resikolahan: MaterialAutoCompleteTextView
    private lateinit var tanggungrenteng: MaterialAutoCompleteTextView

    private lateinit var namapinjaman_capres: MaterialAutoCompleteTextView
    private lateinit var kondisiasetnonpro: MaterialAutoCompleteTextView
    private lateinit var gp: MaterialAutoCompleteTextView
    private lateinit var jangkawaktupensiun: MaterialAutoCompleteTextView
    private lateinit var jkanak: MaterialAutoCompleteTextView
    private lateinit var tingkatpendidikananak: MaterialAutoCompleteTextView


    private lateinit var lyt_ttd_ketua_kelompok_tmbl_sulam: LinearLayout
    private lateinit var foto_ttd_ketua_kelompok_tmbl_sulam: ImageView
    private lateinit var lyt_ttd_ketua_center_tmbl_sulam: LinearLayout
    private lateinit var foto_ttd_ketua_center_tmbl_sulam: ImageView
    private lateinit var view_ketua_kelompok_tmbl_sulam: CardView
    private lateinit var view_ketua_center_tmbl_sulam: CardView
    private lateinit var namaketuakelompoktambalsulam: TextInputEditText
    private lateinit var namaketuacentertambalsulam: TextInputEditText
    private lateinit var view_ketua_kelompok: CardView
    private lateinit var view_ketua_center: CardView
    private lateinit var text_ttd1: TextView
    private lateinit var text_ttd2: TextView
    private lateinit var text_ttd3: TextView
    private lateinit var text_ttd4: TextView

    private lateinit var editFormPengajuan: Button

    private lateinit var kemampuanbayar: TextInputEditText

    private lateinit var batal_pengajuan: Button

    private lateinit var fotodanttd: LinearLayout

    private lateinit var menunggak: MaterialAutoCompleteTextView

    private lateinit var lokasisekolahanak: TextInputEditText

    private lateinit var persetujuanstafflapang: TextInputEditText

    private lateinit var parent_view: View

    private lateinit var tilNamaLembaga : TextInputLayout
    private lateinit var tilUsiaAnak : TextInputLayout
    private lateinit var tilTingkatPendidikan : TextInputLayout
    private lateinit var tilNamaAnak : TextInputLayout
    private lateinit var tilJenisKelamin : TextInputLayout
    private lateinit var tilNamaSekolah : TextInputLayout
    private lateinit var tilLokasiSekolah : TextInputLayout
    private lateinit var tilProyeksiLunas : TextInputLayout
    private lateinit var tilPinjamanLembagaLain : TextInputLayout
    private lateinit var tilPengajuanStaffLapang: TextInputLayout
    private lateinit var tilJangkawaktu : TextInputLayout

    private lateinit var namasekolahanak: TextInputEditText

    private lateinit var namalembaga: TextInputEditText

    private lateinit var totalbiayarumahtangga: TextInputEditText

    private lateinit var biayapendidikan: TextInputEditText

    private lateinit var biayalain: TextInputEditText
    private lateinit var totalpendapatanrumahtangga: TextInputEditText

    private lateinit var proyeksilunaslembagalain: TextInputEditText

    private lateinit var pinjamanlembagalain: TextInputEditText
    private lateinit var tujuanpinjaman: MaterialAutoCompleteTextView

    private lateinit var jumlahpinjaman: TextInputEditText

    private lateinit var pinjamanke: TextInputEditText

    private lateinit var kehadiran: TextInputEditText

    private lateinit var pendapatanbersih: TextInputEditText

    private lateinit var pendapatanistri: TextInputEditText

    private lateinit var pendapatansuami: TextInputEditText

    private lateinit var pendapatanlain: TextInputEditText

    private lateinit var biayarumahtangga: TextInputEditText


    private lateinit var atap: MaterialAutoCompleteTextView

    private lateinit var lantai: MaterialAutoCompleteTextView

    private lateinit var dinding: MaterialAutoCompleteTextView
    private lateinit var totalasetnonpro: TextInputEditText

    private lateinit var angsurankomida: TextInputEditText

    private lateinit var angsuranlain: TextInputEditText
    private lateinit var namaanak: TextInputEditText






    /**
     * Companion fields are static: they outlive this activity and are shared by every instance, so
     * a later form can still see values left by an earlier one unless they are overwritten.
     */
    companion object {

        /**
         * Nullable, unlike the fields below, so an unset code can be checked for null rather than
         * throwing on read.
         */
        var kode_foto_anggota : String? = null
        var kode_ttd_1 : String? = null
        var kode_ttd_2 : String? = null
        var kode_ttd_3 : String? = null
        var kode_ttd_4 : String? = null

        /**
         * Reading any of these lateinit strings before it is assigned throws
         * UninitializedPropertyAccessException, including after process restart when static state
         * is lost.
         */
        lateinit var nama_center_dtl: String
        lateinit var no_center_dtl: String
        lateinit var tempat_dtl: String
        lateinit var ketua_center_dtl: String
        lateinit var wakil_ketua_center_dtl: String
        lateinit var nama_kelompok_dtl: String
        lateinit var no_kelompok_dtl: String
        lateinit var ketua_kelompok_dtl: String
        lateinit var penerima_kedua_dtl: String
        lateinit var total_anggota_dtl: String
        lateinit var kategori_lwk_dtl: String
        lateinit var status_dtl: String
        lateinit var check_input_pengajuan: String


        lateinit var nama_anggota_dtl: String
        lateinit var jab_st: String
        lateinit var nama_st: String
        lateinit var dev_st: String
        lateinit var kode_cab_st: String
        lateinit var nik_st: String
        lateinit var cab_st: String
        lateinit var hp_st: String
        lateinit var petugas_dtl: String
        lateinit var ttd_petugas_dtl: String


        lateinit var tgl_input_dtl: String
        lateinit var waktu_dtl: String
        lateinit var cabang_dtl: String
        lateinit var cabang_info_dtl: String
        lateinit var catatan_dtl: String
        lateinit var latitude_dtl: String
        lateinit var longitude_dtl: String
        lateinit var tipe_pengisian_dtl: String
        lateinit var date_create_dtl: String
        lateinit var user_create_dtl: String
        lateinit var date_modified_dtl: String
        lateinit var user_modified_dtl: String

        lateinit var pencairan_dtl: String
        lateinit var kode_uk_dtl: String
        lateinit var no_trx_lwk_dtl: String
        lateinit var kode_uk_lwk_dtl: String
        lateinit var product_id: String
        lateinit var product_name: String
        lateinit var purpose_id: String
        lateinit var purpose_name: String
        lateinit var nik_ktp_dtl: String



        lateinit var nik_staff_lapang: String
        lateinit var nama_staff_lapang: String
        lateinit var cab_staff_lapang: String
        lateinit var nama_cab_staff_lapang: String

    }



    private lateinit var img_fotoagt: ImageView
    private lateinit var txt_ambilfoto: TextView
    private lateinit var fotoagt: TextView
    private lateinit var lyt_fotoagt: LinearLayout
    /**
     * Request codes must stay distinct so each result can be routed to the right photo or
     * signature slot: 100 for the member photo and 101 to 104 for the four signatures.
     */
    var KODE_REQUEST_FOTO = 100
    var KODE_REQUEST_TTD_AGT  : Int? = 101
    var KODE_REQUEST_TTD_KETUA_KELOMPOK  : Int? = 102
    var KODE_REQUEST_TTD_STAFF  : Int? = 103
    var KODE_REQUEST_TTD_KETUA_CENTER  : Int? = 104
    /**
     * Shares no value with the photo and signature codes, so its result can be told apart from
     * theirs.
     */
    var REQUEST_CODE_ACTIVITY1_BATAL = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_form_pengajuan_uk)
        parent_view = findViewById(ViewId.parent_view)
        initToolbar()

        // Dispatchers.Main posts the block to the main looper instead of running it inline, so
        // initComponent runs on the UI thread only after onCreate has returned. Lifecycle
        // callbacks that run before it, such as onStart, must not touch the lateinit view fields.
        // This scope is not tied to the activity lifecycle.
        CoroutineScope(Dispatchers.Main).launch() {
            initComponent()
        }
    }

    /**
     * Must run after setContentView, because the toolbar is looked up in the inflated layout.
     */
    private fun initToolbar() {
        // The cast throws ClassCastException if the view with this id is not an androidx Toolbar.
        val toolbar = findViewById<View>(ViewId.toolbartambahkelompok) as Toolbar
        setSupportActionBar(toolbar)
        // The action bar is non-null here only because setSupportActionBar was just called with a
        // toolbar.
        supportActionBar!!.title = "Pengisian Form Capres dan Pengajuan"
        Tools.setSystemBarColor(this)
    }

    /**
     * Order matters. Preferences are opened first, and the intent and staff data are read before
     * the views are bound and filled in.
     */
    private fun initComponent() {
        // The preference file name must match the name used wherever these values are written, or
        // reads return defaults. MODE_PRIVATE limits the file to this app.
        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)

        // Reads from the activity's launch intent, so a recreated activity gets the same extras
        // again.
        getInformasiKelompok(intent)
        getPrefenceStaff()
        // Every lateinit view field is bound here. Code that reads those fields has to run after
        // this call, or it fails with UninitializedPropertyAccessException.
        setupView()
        prePareSet()

    }

    /**
     * Each findViewById result is typed by the field it is assigned to. A missing id throws
     * NullPointerException on assignment to the non-null field, and a view of another class throws
     * ClassCastException.
     */
    private fun setupView() {
        app_bar_layout = findViewById(ViewId.app_bar_layout)
        collapsing_toolbar = findViewById(ViewId.collapsing_toolbar)
        toolbartambahkelompok = findViewById(ViewId.toolbartambahkelompok)


        usiaanak = findViewById(ViewId.usiaanak)

        namalembaga = findViewById(ViewId.namalembaga)



        form_capres = findViewById(ViewId.form_capres)
        form_tani = findViewById(ViewId.form_tani)
        form_anak = findViewById(ViewId.form_anak)
        form_pengajuan = findViewById(ViewId.form_pengajuan)



        namapinjaman = findViewById(ViewId.namapinjaman)
        lokasilahan = findViewById(ViewId.lokasilahan)
        luaslahan = findViewById(ViewId.luaslahan)
        jangkawaktu = findViewById(ViewId.jangkawaktu)
        tilJangkawaktu = findViewById(ViewId.tilJangkawaktu)

        jenispinjaman = findViewById(ViewId.jenispinjaman)
        jenistanamanutama = findViewById(ViewId.jenistanamanutama)
        jenisbenih = findViewById(ViewId.jenisbenih)

        namapinjaman_capres = findViewById(ViewId.namapinjaman_capres)

        resikolahan = findViewById(ViewId.resikolahan)
        tanggungrenteng = findViewById(ViewId.tanggungrenteng)
        tv_minmax = findViewById(ViewId.tv_minmax)
        kondisiasetnonpro = findViewById(ViewId.kondisiasetnonpro)
        gp = findViewById(ViewId.gp)
        jangkawaktupensiun = findViewById(ViewId.jangkawaktupensiun)
        jkanak = findViewById(ViewId.jkanak)
        tingkatpendidikananak = findViewById(ViewId.tingkatpendidikananak)
        adalembaga = findViewById(ViewId.adalembaga)
        catatan = findViewById(ViewId.catatan)

        saveFormCapres = findViewById(ViewId.saveFormCapres)
        saveFormPengajuan = findViewById(ViewId.saveFormPengajuan)
        saveEditForm = findViewById(ViewId.saveEditForm)
        batal_pengajuan = findViewById(ViewId.batal_pengajuan)
        editFormPengajuan = findViewById(ViewId.editFormPengajuan)


        bottom_sheet = findViewById(ViewId.bottom_sheet)
        // BottomSheetBehavior.from throws IllegalArgumentException unless bottom_sheet is a direct
        // child of a CoordinatorLayout that carries the bottom-sheet behavior.
        mBehavior = BottomSheetBehavior.from(bottom_sheet)
        mBottomSheetDialog = BottomSheetDialog(this@FormPengajuanUk)
        loadingsimpan = findViewById(ViewId.loadingsimpan)
        loadingbatal = findViewById(ViewId.loadingbatal)

        horizontal_layout = findViewById(ViewId.horizontal_layout)
        fotodanttd = findViewById(ViewId.fotodanttd)


        lyt_fotoagt = findViewById(ViewId.lyt_fotoagt)

        mBehavior = BottomSheetBehavior.from(bottom_sheet)
        mBottomSheetDialog = BottomSheetDialog(this@FormPengajuanUk)
        img_fotoagt = findViewById(ViewId.img_fotoagt)
        txt_ambilfoto = findViewById(ViewId.txt_ambilfoto)
        fotoagt = findViewById(ViewId.fotoagt)




        // The four signature slots are bound as layout, image and label triples. They pair in
        // order with the request codes 101 to 104.
        lyt_ttd1 = findViewById(ViewId.lyt_ttd1)
        foto_ttd1 = findViewById(ViewId.foto_ttd1)
        text_ttd1 = findViewById(ViewId.text_ttd1)

        lyt_ttd2 = findViewById(ViewId.lyt_ttd2)
        foto_ttd2 = findViewById(ViewId.foto_ttd2)
        text_ttd2 = findViewById(ViewId.text_ttd2)

        lyt_ttd3 = findViewById(ViewId.lyt_ttd3)
        foto_ttd3 = findViewById(ViewId.foto_ttd3)
        text_ttd3 = findViewById(ViewId.text_ttd3)

        lyt_ttd4 = findViewById(ViewId.lyt_ttd4)
        foto_ttd4 = findViewById(ViewId.foto_ttd4)
        text_ttd4 = findViewById(ViewId.text_ttd4)

        lyt_ttd_ketua_kelompok_tmbl_sulam = findViewById(ViewId.lyt_ttd_ketua_kelompok_tmbl_sulam)
        foto_ttd_ketua_kelompok_tmbl_sulam = findViewById(ViewId.foto_ttd_ketua_kelompok_tmbl_sulam)
        lyt_ttd_ketua_center_tmbl_sulam = findViewById(ViewId.lyt_ttd_ketua_center_tmbl_sulam)
        foto_ttd_ketua_center_tmbl_sulam = findViewById(ViewId.foto_ttd_ketua_center_tmbl_sulam)

        view_ketua_kelompok_tmbl_sulam = findViewById(ViewId.view_ketua_kelompok_tmbl_sulam)
        view_ketua_center_tmbl_sulam = findViewById(ViewId.view_ketua_center_tmbl_sulam)

        namaketuakelompoktambalsulam = findViewById(ViewId.namaketuakelompoktambalsulam)
        namaketuacentertambalsulam = findViewById(ViewId.namaketuacentertambalsulam)

        view_ketua_kelompok = findViewById(ViewId.view_ketua_kelompok)
        view_ketua_center = findViewById(ViewId.view_ketua_center)

        nestedSV = findViewById(ViewId.nestedSV)
        loadingProgressBar = findViewById(ViewId.loadingprogressbar)

        loadMoreButton = findViewById(ViewId.loadMoreBtn)

        persetujuanstafflapang = findViewById(ViewId.persetujuanstafflapang)

        namaanak = findViewById(ViewId.namaanak)
        namasekolahanak = findViewById(ViewId.namasekolahanak)
        totalbiayarumahtangga = findViewById(ViewId.totalbiayarumahtangga)
        biayapendidikan = findViewById(ViewId.biayapendidikan)
        biayalain = findViewById(ViewId.biayalain)
        totalpendapatanrumahtangga = findViewById(ViewId.totalpendapatanrumahtangga)
        proyeksilunaslembagalain = findViewById(ViewId.proyeksilunaslembagalain)
        pinjamanlembagalain = findViewById(ViewId.pinjamanlembagalain)
        tujuanpinjaman = findViewById(ViewId.tujuanpinjaman)
        jumlahpinjaman = findViewById(ViewId.jumlahpinjaman)
        pinjamanke = findViewById(ViewId.pinjamanke)
        kehadiran = findViewById(ViewId.kehadiran)
        pendapatanbersih = findViewById(ViewId.pendapatanbersih)
        pendapatanistri = findViewById(ViewId.pendapatanistri)
        pendapatansuami = findViewById(ViewId.pendapatansuami)
        pendapatanlain = findViewById(ViewId.pendapatanlain)


        tilNamaAnak = findViewById(ViewId.tilNamaAnak)
        tilTingkatPendidikan = findViewById(ViewId.tilTingkatPendidikan)
        tilJenisKelamin =  findViewById(ViewId.tilJenisKelamin)
        tilUsiaAnak = findViewById(ViewId.tilUsiaAnak)
        tilNamaLembaga = findViewById(ViewId.tilNamaLembaga)
        tilNamaSekolah = findViewById(ViewId.tilNamaSekolah)
        tilLokasiSekolah = findViewById(ViewId.tilLokasiSekolah)

        tilProyeksiLunas = findViewById(ViewId.tilProyeksiLunas)
        tilPinjamanLembagaLain = findViewById(ViewId.tilPinjamanLembagaLain)

        tilPengajuanStaffLapang = findViewById(ViewId.tilPengajuanStaffLapang)



        biayarumahtangga = findViewById(ViewId.biayarumahtangga)


        atap = findViewById(ViewId.atap)
        lantai = findViewById(ViewId.lantai)
        dinding = findViewById(ViewId.dinding)

        totalasetnonpro = findViewById(ViewId.totalasetnonpro)
        angsurankomida = findViewById(ViewId.angsurankomida)
        angsuranlain = findViewById(ViewId.angsuranlain)
        menunggak = findViewById(ViewId.menunggak)

        horizontal_layout = findViewById(ViewId.horizontal_layout)

        kemampuanbayar = findViewById(ViewId.kemampuanbayar)

        lokasisekolahanak = findViewById(ViewId.lokasisekolahanak)

    }

}
