/*
 * Shows a member's loan application form, fills it from local SQLite records, and saves or edits
 * the application row in uk_pengajuan. After saving, it walks the user through the member photo
 * and then the signatures in a fixed order. onCreate runs initComponent, which reads the intent
 * extras and staff preferences into companion fields, binds the views in setupView and fills them
 * in prePareSet. The save button goes through simpanData, a confirmation dialog and savePengajuan;
 * the edit button goes through ubahData and saveUbahData. Photo and signature captures run in
 * other activities; on return, onActivityResult calls checkFotoAnggota to reload the images.
 * Progress is tracked in the companion kode_* codes and the SharedPreferences keys kode_pengajuan
 * and foto_anggota / foto_ttd1 to foto_ttd4.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools
import id.co.ixvonex.mdisujikelayakan.CustomDialog
import id.co.ixvonex.mdisujikelayakan.CustomDialogNew
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.StringTokenizer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The group and member data sit in companion fields, not instance fields. They outlive any one
 * instance, and savePengajuan and saveUbahData also read them. Any new per-member value must
 * therefore be reset or reloaded in prePareSet, or the previous member's value stays.
 */
class FormPengajuanUk : AppCompatActivity() {
    /**
     * File name of the local SQLite database.
     */
    var DB_NAME = "mdismo.db"
    private lateinit var app_bar_layout: View
    private lateinit var collapsing_toolbar: View
    private lateinit var toolbartambahkelompok: View
    /**
     * This and the other lateinit view fields below are bound in setupView, which runs inside
     * initComponent. Reading any of them before that throws UninitializedPropertyAccessException.
     */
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
    private lateinit var form_tani: LinearLayout
    private lateinit var form_anak: LinearLayout
    private lateinit var form_capres: LinearLayout
    private lateinit var horizontal_layout: LinearLayout

    private lateinit var form_pengajuan: LinearLayout

    /**
     * Assigned in initComponent, which runs inside onCreate, so it cannot be read before that
     * call.
     */
    private lateinit var preferences: SharedPreferences

    /**
     * This is the time in milliseconds of the last back press, and onBackPressed compares the next
     * press with it. It starts at 0, so the first press after opening always shows the snackbar
     * instead of leaving.
     */
    private var backPressedTime: Long = 0
    private lateinit var btnShowTimePicker: ImageButton

    private lateinit var tv_minmax: TextView
    /**
     * prePareSet sets this once when the form is filled, and nowDate and nowDate_jam are formatted
     * from it. The saved tgl, tgl_aju and jam_aju therefore record when the form was opened, not
     * the moment the save button was confirmed.
     */
    var cDate: Date? = null
    /**
     * Used twice per save, for both tgl and tgl_aju, so the two date columns always get the same
     * value; nowDate_jam is stored in jam_aju alongside it.
     */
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






    companion object {

        /**
         * Nullable, unlike the fields below, so an unset code can be checked for null rather than
         * throwing on read. These hold compressed base64 image strings. Null means nothing has been
         * captured, so tapping the matching layout starts a capture instead of showing the image.
         */
        var kode_foto_anggota : String? = null
        var kode_ttd_1 : String? = null
        var kode_ttd_2 : String? = null
        var kode_ttd_3 : String? = null
        var kode_ttd_4 : String? = null

        /**
         * getInformasiKelompok fills these from the launching intent before any view work. A
         * missing extra is stored as the text "null", not left unset, so reading them after
         * initComponent never throws.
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
        /**
         * This is the id of the uk_pengajuan row being worked on, and prePareSet loads that row
         * only when the value is not empty. A missing intent extra gives the text "null", which is
         * not empty, so the lookups then run with that id and find no row. savePengajuan replaces
         * it with the new row's id.
         */
        var check_input_pengajuan: String = ""


        /**
         * These are the logged-in staff values copied from SharedPreferences in getPrefenceStaff;
         * a missing key gives an empty string. nik_st and nama_st are stored as inputer_capres and
         * nama_inputer, and nama_st appears in the dialog titles.
         */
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
        /**
         * prePareSet clears these and then sets them from the stored productid "code | name".
         * Their value picks the term list, the grace-period list and whether the child fields are
         * shown and required. product_name is also sent to Ambil_Foto as the loan name.
         */
        var product_id: String = ""
        var product_name: String = ""
        /**
         * These are set from the stored purposecode the same way as the product fields, but
         * prePareSet does not clear them first. A member whose purpose cannot be split therefore
         * keeps the previous values, which fotoAnggota passes on as jenispinjaman.
         */
        var purpose_id: String = ""
        var purpose_name: String = ""
        lateinit var nik_ktp_dtl: String



        /**
         * These identify the field officer who approves the application. They are written to
         * aprv_nikof and nama_nikof on insert, on edit and when the staff signature returns. The
         * key "cab_staff_lapang" fills nama_cab_staff_lapang, while "kode_cab_staff_lapang" fills
         * cab_staff_lapang.
         */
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
     * onActivityResult matches these request codes to decide what to update. Slots 5 and 6, the
     * typed-name leader signatures, reuse the ketua kelompok and ketua center codes, so they
     * return through the same branches as slots 3 and 4.
     */
    var KODE_REQUEST_FOTO = 100
    var KODE_REQUEST_TTD_AGT  : Int? = 101
    var KODE_REQUEST_TTD_KETUA_KELOMPOK  : Int? = 102
    var KODE_REQUEST_TTD_STAFF  : Int? = 103
    var KODE_REQUEST_TTD_KETUA_CENTER  : Int? = 104
    /**
     * This is only used when going back to FormLatihanWajibKelompok. That start is followed at
     * once by finish, so no result for it is handled here.
     */
    var REQUEST_CODE_ACTIVITY1_BATAL = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before any findViewById call, including the one for
        // parent_view on the next line and those in setupView.
        setContentView(R.layout.activity_form_pengajuan_uk)
        parent_view = findViewById(R.id.parent_view)
        initToolbar()

        // Dispatchers.Main.immediate runs the block inline because onCreate is already on the
        // main thread, so initComponent finishes before onCreate returns and before any later
        // lifecycle callback or result delivery touches the lateinit view fields.
        // This scope is not tied to the activity lifecycle.
        CoroutineScope(Dispatchers.Main.immediate).launch() {
            initComponent()
        }
    }

    private fun initToolbar() {
        val toolbar = findViewById<View>(R.id.toolbartambahkelompok) as Toolbar
        setSupportActionBar(toolbar)
        // setSupportActionBar on the line above installs the toolbar as the action bar, so
        // supportActionBar is not null when the title is set.
        supportActionBar!!.title = "Pengisian Form Capres dan Pengajuan"
        Tools.setSystemBarColor(this)
    }

    private fun initComponent() {
        // This must run first in initComponent, because getPrefenceStaff, prePareSet and the
        // signature result handling all read this preferences file.
        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)

        // The intent extras are read before prePareSet, because every lookup there filters by
        // kode_uk_dtl and nik_ktp_dtl. Running prePareSet first would throw on the unset lateinit
        // companion fields.
        getInformasiKelompok(intent)
        getPrefenceStaff()
        // setupView must come before prePareSet, because prePareSet writes text, adapters and
        // listeners straight into the bound view fields.
        setupView()
        prePareSet()

    }

    /**
     * This only binds view fields to layout ids, and it leaves their content alone. A field that
     * is declared but not bound here throws the first time prePareSet or a save method touches it.
     */
    private fun setupView(){
        parent_view = findViewById(R.id.parent_view)
        app_bar_layout = findViewById(R.id.app_bar_layout)
        collapsing_toolbar = findViewById(R.id.collapsing_toolbar)
        toolbartambahkelompok = findViewById(R.id.toolbartambahkelompok)
        // ===== Anggota-baru/ Perubahan Data Form Capres ===== \\
        form_capres = findViewById(R.id.form_capres)
        namapinjaman_capres = findViewById(R.id.namapinjaman_capres)

        kehadiran = findViewById(R.id.kehadiran)
        menunggak = findViewById(R.id.menunggak)
        tanggungrenteng = findViewById(R.id.tanggungrenteng)

        dinding = findViewById(R.id.dinding)
        atap = findViewById(R.id.atap)
        lantai = findViewById(R.id.lantai)
        kondisiasetnonpro = findViewById(R.id.kondisiasetnonpro)
        totalasetnonpro = findViewById(R.id.totalasetnonpro)

        adalembaga = findViewById(R.id.adalembaga)
        namalembaga = findViewById(R.id.namalembaga)
        pinjamanlembagalain = findViewById(R.id.pinjamanlembagalain)
        proyeksilunaslembagalain = findViewById(R.id.proyeksilunaslembagalain)

        catatan = findViewById(R.id.catatan)

        pendapatansuami = findViewById(R.id.pendapatansuami)
        pendapatanistri = findViewById(R.id.pendapatanistri)
        pendapatanlain = findViewById(R.id.pendapatanlain)

        biayarumahtangga = findViewById(R.id.biayarumahtangga)
        biayapendidikan = findViewById(R.id.biayapendidikan)
        biayalain = findViewById(R.id.biayalain)
        angsurankomida = findViewById(R.id.angsurankomida)
        angsuranlain = findViewById(R.id.angsuranlain)
        totalpendapatanrumahtangga = findViewById(R.id.totalpendapatanrumahtangga)
        totalbiayarumahtangga = findViewById(R.id.totalbiayarumahtangga)
        pendapatanbersih = findViewById(R.id.pendapatanbersih)
        kemampuanbayar = findViewById(R.id.kemampuanbayar)

        // ===== Anggota-baru/ Data Form Anak/Anak Lama ===== \\
        form_anak = findViewById(R.id.form_anak)
        namaanak = findViewById(R.id.namaanak)
        jkanak = findViewById(R.id.jkanak)
        usiaanak = findViewById(R.id.usiaanak)
        tingkatpendidikananak = findViewById(R.id.tingkatpendidikananak)
        namasekolahanak = findViewById(R.id.namasekolahanak)
        lokasisekolahanak = findViewById(R.id.lokasisekolahanak)

        // ===== Anggota-baru/ Data Form Tani ===== \\
        form_tani = findViewById(R.id.form_tani)
        lokasilahan = findViewById(R.id.lokasilahan)
        luaslahan = findViewById(R.id.luaslahan)
        penguasaanlahan = findViewById(R.id.penguasaanlahan)
        jenistanamanutama = findViewById(R.id.jenistanamanutama)
        jenisbenih = findViewById(R.id.jenisbenih)
        resikolahan = findViewById(R.id.resikolahan)

        saveEditForm = findViewById(R.id.saveEditForm)

        saveFormCapres = findViewById(R.id.saveFormCapres)
        tilLokasiSekolah = findViewById(R.id.tilLokasiSekolah)
        tilNamaSekolah = findViewById(R.id.tilNamaSekolah)
        tilTingkatPendidikan = findViewById(R.id.tilTingkatPendidikan)
        tilUsiaAnak = findViewById(R.id.tilUsiaAnak)
        tilJenisKelamin = findViewById(R.id.tilJenisKelamin)
        tilNamaAnak = findViewById(R.id.tilNamaAnak)
        btnShowTimePicker = findViewById(R.id.btnShowTimePicker)
        // ===== /Anggota-baru/ Perubahan Data Form Capres ===== \\

        // ===== Pengajuan Form ===== \\
        form_pengajuan = findViewById(R.id.form_pengajuan)
        namapinjaman = findViewById(R.id.namapinjaman)
        jenispinjaman = findViewById(R.id.jenispinjaman)
        tujuanpinjaman = findViewById(R.id.tujuanpinjaman)
        pinjamanke = findViewById(R.id.pinjamanke)
        // The field tv_minmax is bound to the id minmax, which prePareSet fills with the product's
        // minimum and maximum loan amounts.
        tv_minmax = findViewById(R.id.minmax)
        jumlahpinjaman = findViewById(R.id.jumlahpinjaman)
        jangkawaktu = findViewById(R.id.jangkawaktu)
        gp = findViewById(R.id.gp)
        jangkawaktupensiun = findViewById(R.id.jangkawaktupensiun)
        persetujuanstafflapang = findViewById(R.id.persetujuanstafflapang)

        // ===== /Pengajuan Form ===== \\
        saveFormPengajuan = findViewById(R.id.saveFormPengajuan)
        editFormPengajuan = findViewById(R.id.editFormPengajuan)
        loadingsimpan = findViewById(R.id.loadingsimpan)

        // ===== Pengajuan Foto & TTD ===== \\
        fotodanttd = findViewById(R.id.fotodanttd)
        horizontal_layout = findViewById(R.id.horizontal_layout)
        lyt_fotoagt = findViewById(R.id.lyt_fotoagt)

        fotoagt = findViewById(R.id.fotoagt)
        img_fotoagt = findViewById(R.id.img_fotoagt)
        txt_ambilfoto = findViewById(R.id.txt_ambilfoto)

        lyt_ttd1 = findViewById(R.id.lyt_ttd1)
        foto_ttd1 = findViewById(R.id.foto_ttd1)
        text_ttd1 = findViewById(R.id.text_ttd1)
        lyt_ttd2 = findViewById(R.id.lyt_ttd2)
        foto_ttd2 = findViewById(R.id.foto_ttd2)
        text_ttd2 = findViewById(R.id.text_ttd2)
        lyt_ttd3 = findViewById(R.id.lyt_ttd3)
        foto_ttd3 = findViewById(R.id.foto_ttd3)
        text_ttd3 = findViewById(R.id.text_ttd3)
        lyt_ttd4 = findViewById(R.id.lyt_ttd4)
        foto_ttd4 = findViewById(R.id.foto_ttd4)
        text_ttd4 = findViewById(R.id.text_ttd4)
        batal_pengajuan = findViewById(R.id.batal_pengajuan)
        loadingbatal = findViewById(R.id.loadingbatal)
        tilNamaLembaga = findViewById(R.id.tilNamaLembaga)
        tilPinjamanLembagaLain = findViewById(R.id.tilPinjamanLembagaLain)
        tilProyeksiLunas = findViewById(R.id.tilProyeksiLunas)
        tilJangkawaktu = findViewById(R.id.tilJangkawaktu)
        tilPengajuanStaffLapang = findViewById(R.id.tilPengajuanStaffLapang)

        view_ketua_center = findViewById(R.id.view_ketua_center)
        view_ketua_kelompok = findViewById(R.id.view_ketua_kelompok)

        view_ketua_center_tmbl_sulam = findViewById(R.id.view_ketua_center_tmbl_sulam)
        view_ketua_kelompok_tmbl_sulam = findViewById(R.id.view_ketua_kelompok_tmbl_sulam)
        lyt_ttd_ketua_center_tmbl_sulam = findViewById(R.id.lyt_ttd_ketua_center_tmbl_sulam)
        lyt_ttd_ketua_kelompok_tmbl_sulam = findViewById(R.id.lyt_ttd_ketua_kelompok_tmbl_sulam)
        foto_ttd_ketua_kelompok_tmbl_sulam = findViewById(R.id.foto_ttd_ketua_kelompok_tmbl_sulam)
        foto_ttd_ketua_center_tmbl_sulam = findViewById(R.id.foto_ttd_ketua_center_tmbl_sulam)
        namaketuacentertambalsulam = findViewById(R.id.namaketuacentertambalsulam)
        namaketuakelompoktambalsulam = findViewById(R.id.namaketuakelompoktambalsulam)

    }

    /**
     * This copies the logged-in staff identity from the preferences file opened in initComponent
     * into the companion fields. Each getString has an empty default, so a key that was never
     * written gives an empty string rather than null.
     */
    private fun getPrefenceStaff(){
        nama_st=preferences.getString("nama", "")!!
        nik_st=preferences.getString("nik", "")!!
        dev_st=preferences.getString("devid", "")!!
        jab_st=preferences.getString("jabatan", "")!!
        cab_st=preferences.getString("cabang", "")!!
        kode_cab_st=preferences.getString("kodecabang", "")!!
        hp_st=preferences.getString("hp", "")!!

        //untuk form pengajuan
        nama_staff_lapang=preferences.getString("nama_staff_lapang", "")!!
        nik_staff_lapang=preferences.getString("nik_staff_lapang", "")!!
        nama_cab_staff_lapang=preferences.getString("cab_staff_lapang", "")!!
        cab_staff_lapang=preferences.getString("kode_cab_staff_lapang", "")!!
        cab_staff_lapang=preferences.getString("kode_cab_staff_lapang", "")!!
        //untuk form pengajuan
    }

    /**
     * Each ?. call followed by toString turns a missing extra, or a null intent, into the
     * four-letter text "null". So every companion field below is assigned, and later code
     * comparing against "" or a category name sees "null" instead.
     */
    private fun getInformasiKelompok(detilIntent: Intent?) {
        //ini untuk list info baru
        kode_uk_lwk_dtl=detilIntent?.getStringExtra("kode_uk_lwk_dtl").toString()
        no_trx_lwk_dtl=detilIntent?.getStringExtra("no_trx_lwk_dtl").toString()

        tgl_input_dtl=detilIntent?.getStringExtra("tgl_input_dtl").toString()
        cabang_info_dtl=detilIntent?.getStringExtra("cabang_info_dtl").toString()
        no_center_dtl=detilIntent?.getStringExtra("no_center_dtl").toString()
        nama_center_dtl=detilIntent?.getStringExtra("nama_center_dtl").toString()
        no_kelompok_dtl=detilIntent?.getStringExtra("no_kelompok_dtl").toString()
        nama_kelompok_dtl=detilIntent?.getStringExtra("nama_kelompok_dtl").toString()

        tempat_dtl=detilIntent?.getStringExtra("tempat_dtl").toString()
        waktu_dtl=detilIntent?.getStringExtra("waktu_dtl").toString()
        kategori_lwk_dtl=detilIntent?.getStringExtra("kategori_lwk_dtl").toString()

        ketua_center_dtl=detilIntent?.getStringExtra("ketua_center_dtl").toString()
        wakil_ketua_center_dtl=detilIntent?.getStringExtra("wakil_ketua_center_dtl").toString()

        ketua_kelompok_dtl=detilIntent?.getStringExtra("ketua_kelompok_dtl").toString()

        petugas_dtl=detilIntent?.getStringExtra("petugas_dtl").toString()
        ttd_petugas_dtl=detilIntent?.getStringExtra("ttd_petugas_dtl").toString()

        catatan_dtl=detilIntent?.getStringExtra("catatan_dtl").toString()

        user_create_dtl=detilIntent?.getStringExtra("user_create_dtl").toString()
        date_create_dtl=detilIntent?.getStringExtra("date_create_dtl").toString()

        user_modified_dtl=detilIntent?.getStringExtra("user_modified_dtl").toString()
        date_modified_dtl=detilIntent?.getStringExtra("date_modified_dtl").toString()

        penerima_kedua_dtl=detilIntent?.getStringExtra("penerima_kedua_dtl").toString()
        total_anggota_dtl=detilIntent?.getStringExtra("total_anggota_dtl").toString()
        longitude_dtl=detilIntent?.getStringExtra("longitude_dtl").toString()
        latitude_dtl=detilIntent?.getStringExtra("latitude_dtl").toString()

        status_dtl=detilIntent?.getStringExtra("status_dtl").toString()
        pencairan_dtl=detilIntent?.getStringExtra("pencairan_dtl").toString()

        //data tambahan anggota
        tipe_pengisian_dtl=detilIntent?.getStringExtra("tipe_pengisian_dtl").toString()
        nama_anggota_dtl=detilIntent?.getStringExtra("nama_anggota_dtl").toString()
        nik_ktp_dtl=detilIntent?.getStringExtra("nik_ktp_dtl").toString()
        //data tambahan anggota

        kode_uk_dtl=detilIntent?.getStringExtra("kode_uk_dtl").toString()
        check_input_pengajuan=detilIntent?.getStringExtra("check_input_pengajuan").toString()
    }

    //{E}--on activity result setelah upload gambar atau update gambar
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == KODE_REQUEST_FOTO){
            checkFotoAnggota()
        }
        if (KODE_REQUEST_TTD_AGT != null) {
            if (requestCode == KODE_REQUEST_TTD_AGT ){
                checkFotoAnggota()
            }
        }

        if (KODE_REQUEST_TTD_STAFF != null) {
            if (requestCode == KODE_REQUEST_TTD_STAFF ){
                //update tbl pengajuan

                val databases: SQLiteDatabase =openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
                val contentValues = ContentValues()
                contentValues.put("aprv_nikof",nik_staff_lapang)
                contentValues.put("nama_nikof",nama_staff_lapang)


                databases.update(
                    "uk_pengajuan",
                    contentValues,
                    "id = ?",
                    arrayOf(preferences.getString("kode_pengajuan","").toString())
                )
                databases.close()


                // The images are reloaded after the update so the new staff signature shows and
                // the foto_ttd2 flag becomes "ada". Without that flag, ttdAnggota would refuse the
                // ketua kelompok signature.
                checkFotoAnggota()
            }
        }

        if (KODE_REQUEST_TTD_KETUA_KELOMPOK != null) {
            if (requestCode == KODE_REQUEST_TTD_KETUA_KELOMPOK ){
                checkFotoAnggota()
            }
        }

        // A saved group-center signature marks the application row as "oke" and stamps it with
        // nowDate and nowDate_jam. If those were never set, null is put into the row.
        if (KODE_REQUEST_TTD_KETUA_CENTER != null) {
            if (requestCode == KODE_REQUEST_TTD_KETUA_CENTER && resultCode == RESULT_OK){
                val databases: SQLiteDatabase =openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
                val contentValues = ContentValues()
                contentValues.put("status","oke")
                contentValues.put("tgl_ttd",nowDate)
                contentValues.put("jam_ttd",nowDate_jam)

                databases.update(
                    "uk_pengajuan",
                    contentValues,
                    "id = ?",
                    arrayOf(preferences.getString("kode_pengajuan","").toString())
                )

                // This reload also sets the foto_ttd4 flag and kode_ttd_4, so later taps on the
                // center leader's slot show the saved signature instead of starting a new capture.
                checkFotoAnggota()
            }
        }


    }
    //{E}--on activity result setelah upload gambar atau update gambar

    //{B}handling click back arrow bar
    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow goes through onBackPressed, so it needs the same two presses
        // within two seconds as the device back button.
        onBackPressed()
        return true
    }
    //{E}handling click back arrow bar

    override fun onBackPressed() {
        // Two presses less than 2000 ms apart leave the form. For example, presses at 10000 and
        // 11500 leave, because 10000 + 2000 is greater than 11500. A second press at 12500 instead
        // shows the snackbar again and restarts the window.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            // Only the group-level extras are passed back. These are the ones
            // FormLatihanWajibKelompok needs to reload the same group; the member fields such as
            // nik_ktp_dtl and kode_uk_dtl are not included.
            val intent = Intent(this, FormLatihanWajibKelompok::class.java)
            // tambahkan informasi ke intent
            intent.putExtra("kode_uk_lwk_dtl",kode_uk_lwk_dtl )
            intent.putExtra("no_trx_lwk_dtl",no_trx_lwk_dtl )
            intent.putExtra("tgl_input_dtl",tgl_input_dtl )
            intent.putExtra("cabang_info_dtl",cabang_info_dtl )
            intent.putExtra("no_center_dtl",no_center_dtl )
            intent.putExtra("nama_center_dtl",nama_center_dtl )
            intent.putExtra("no_kelompok_dtl",no_kelompok_dtl )
            intent.putExtra("nama_kelompok_dtl",nama_kelompok_dtl )
            intent.putExtra("tempat_dtl",tempat_dtl )
            intent.putExtra("waktu_dtl",waktu_dtl )
            intent.putExtra("kategori_lwk_dtl",kategori_lwk_dtl )
            intent.putExtra("ketua_center_dtl",ketua_center_dtl )
            intent.putExtra("wakil_ketua_center_dtl",wakil_ketua_center_dtl )
            intent.putExtra("ketua_kelompok_dtl",ketua_kelompok_dtl )
            intent.putExtra("petugas_dtl",petugas_dtl )
            intent.putExtra("ttd_petugas_dtl",ttd_petugas_dtl )
            intent.putExtra("penerima_kedua_dtl",penerima_kedua_dtl )
            intent.putExtra("total_anggota_dtl",total_anggota_dtl )
            intent.putExtra("longitude_dtl",longitude_dtl )
            intent.putExtra("latitude_dtl",latitude_dtl )
            intent.putExtra("status_dtl",status_dtl )
            intent.putExtra("pencairan_dtl",pencairan_dtl )
            // finish right after the start takes this form off the back stack, so backing out of
            // the group form does not return to this member.
            startActivityForResult(intent, REQUEST_CODE_ACTIVITY1_BATAL)
            finish()
        } else {
            val snackbar = Snackbar.make(
                findViewById(android.R.id.content),
                "Tekan Kembali untuk Menuju Form LWK",
                Snackbar.LENGTH_SHORT
            )
            snackbar.show()
        }
        // This is updated after both branches, so every press, including the one that shows the
        // snackbar, starts a new two-second window.
        backPressedTime = System.currentTimeMillis()
    }
    //{E}handling click back button device

    data class ProductLoanAnggota(
        val productid: String?,
        val purposecode: String?,
        val jumlah_biaya: String?
    )

    // A member's house-condition scores: wall, roof and floor condition, points and codes.
    data class IndexRumahAnggota(
        val kondisi_dinding: String?,
        val poin_dinding: Int?,
        val kondisi_atap: String?,
        val poin_atap: Int?,
        val kondisi_lantai: String?,
        val poin_lantai: Int?,
        val kode_dinding: String?,
        val kode_atap: String?,
        val kode_lantai: String?
    )

    // A member's monthly income and spending figures.
    data class PendapatanAnggotaData(
        val suami_per_bulan: Int?,
        val istri_per_bulan: Int?,
        val pendapatan_lainnya_per_bulan: Int?,
        val total_pendapatan_per_bulan: Int?,
        val total_pendapatan_bersih_per_bulan: Int?,
        val total_pengeluaran_rt: Int?,
        val total_pengeluaran_lain: Int?,
        val total_pengeluaran_per_bulan: Int?,
        val total_pengeluaran_pendidikan: Int?,
        val total_pengeluaran_lembaga: Int?,
        val total_pengeluaran_lain_per_bulan: Int?
    )

    // Fills the form from the member's stored data and wires up its inputs and buttons.
    private fun prePareSet() {
        /**
         * This handle is used only for the product min and max lookup and is closed before the
         * purpose handling. The data helpers called next each open and close their own handle.
         */
        var database: SQLiteDatabase = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        /**
         * The result is null when the member has no plan row or is not at status_uji 2. In that
         * case productid, purposecode and the amount are all null, the loan names are cleared and
         * the amount field shows "0".
         */
        val dataRencanaBiaya      = getDataRencanaBiaya(kode_uk_dtl)
        cDate               = Date()
        nowDate             = SimpleDateFormat("yyyy-MM-dd").format(cDate)
        nowDate_jam         = SimpleDateFormat("HH:mm:ss").format(cDate)
        val product_id      =  dataRencanaBiaya?.productid
        val purpose_id      =  dataRencanaBiaya?.purposecode
        val total_kredit      =  dataRencanaBiaya?.jumlah_biaya

        /**
         * These are reset before parsing because companion fields survive from a previously opened
         * member. Without the reset, that member's product would still drive the term lists and
         * validation.
         */
        Companion.product_id = ""
        Companion.product_name = ""
        if (product_id != null) {
            // The stored productid has the form "code | name" and is split on " | " with the
            // spaces. For example, "001.0003 | X" gives id "001.0003" and name "X". Any other
            // shape clears the loan-name fields and leaves Companion.product_id empty.
            val productarr = product_id.split(" | ")
            if(productarr.count() == 2){
                Companion.product_id = productarr[0].trim()
                Companion.product_name = productarr[1].trim()
                // The child section is hidden by default and shown only for product 001.0003. Its
                // gender and school-level fields then get fixed dropdown choices.
                form_anak.visibility = View.GONE
                if(Companion.product_id == "001.0003"){
                    form_anak.visibility = View.VISIBLE
                    val jkanak_item = arrayOf("Laki-Laki", "Perempuan")
                    val tingkat_pendidikan = arrayOf("TK","SD", "SMP", "SMA", "Perguruan Tinggi")
                    val jkanak_adapter = ArrayAdapter(this,
                        android.R.layout.simple_list_item_1, jkanak_item)
                    val tingkat_pendidikan_adapter = ArrayAdapter(this,
                        android.R.layout.simple_list_item_1, tingkat_pendidikan)
                    (findViewById<View>(R.id.jkanak) as AutoCompleteTextView).setAdapter(jkanak_adapter)
                    (findViewById<View>(R.id.tingkatpendidikananak) as AutoCompleteTextView).setAdapter(tingkat_pendidikan_adapter)
                }
                namapinjaman_capres.setText(Companion.product_name)
                namapinjaman.setText(Companion.product_name)
                // If several productloan rows match, the last one read wins. If none match, both
                // amounts stay empty and getDecimalFormattedString("") returns "", so the label
                // reads "Min :  - Max : " with nothing between.
                val resminmax = database.rawQuery("select minamount, maxamount from productloan where productid = ?  ", arrayOf(Companion.product_id))
                var minamount   = ""
                var maxamount   = ""
                while (resminmax.moveToNext()) {
                    minamount = resminmax.getString(0)
                    maxamount = resminmax.getString(1)
                }
                resminmax.close()
                // The amounts are grouped for display. For example, minamount "1000000" and
                // maxamount "5000000" give "Min : 1,000,000 - Max : 5,000,000".
                val txt_min_max = "Min : ${getDecimalFormattedString(minamount)} - Max : ${getDecimalFormattedString(maxamount)}"
                tv_minmax.visibility = View.VISIBLE
                tv_minmax.text = txt_min_max
            } else {
                namapinjaman_capres.setText("")
                namapinjaman.setText("")

            }
        } else {
            namapinjaman_capres.setText("")
            namapinjaman.setText("")

        }

        database.close()

        /**
         * The purpose field is disabled in all three branches and shows the name only when the
         * stored value splits into exactly two parts. The purpose is therefore never typed on this
         * form.
         */
        if (purpose_id != null) {
            val purposearr = purpose_id.split(" | ")
            if(purposearr.count() == 2){
                Companion.purpose_id = purposearr[0].trim()
                Companion.purpose_name = purposearr[1].trim()

                tujuanpinjaman.isEnabled = false
                tujuanpinjaman.setText("${Companion.purpose_name}")

            } else {
                tujuanpinjaman.isEnabled = false
                tujuanpinjaman.setText("")

            }
        } else {
            tujuanpinjaman.isEnabled = false
            tujuanpinjaman.setText("")
        }

        /**
         * The house-index helper returns null when no row matches. The labels below then read
         * "(null) null", and extractValue finds no digits in them, so an empty value is saved for
         * dinding, atap and lantai.
         */
        val getRmIndexRumahAnggota = getDataIndexRumah(kode_uk_dtl)
        /**
         * Each label puts the score in brackets before the condition. For example, poin_dinding 3
         * with kondisi_dinding K gives "(3) K", and simpanData and ubahData read the 3 back out
         * with extractValue.
         */
        val dindingVal = "(${getRmIndexRumahAnggota?.poin_dinding}) ${getRmIndexRumahAnggota?.kondisi_dinding}"
        val atapVal = "(${getRmIndexRumahAnggota?.poin_atap}) ${getRmIndexRumahAnggota?.kondisi_atap}"

        val lantaiVal = "(${getRmIndexRumahAnggota?.poin_lantai}) ${getRmIndexRumahAnggota?.kondisi_lantai}"
        dinding.setText("${dindingVal}")
        atap.setText("${atapVal}")
        lantai.setText("${lantaiVal}")

        /**
         * The income helper reads each column with getInt, which gives 0 for a NULL column. The
         * null cases below arise only when no income row exists at all, and each of them falls
         * back to "0" when displayed.
         */
        val getPendapatanMkAnggota = getDataPendapatanAnggota(kode_uk_dtl)
        val pendapatan_suami = getPendapatanMkAnggota?.suami_per_bulan
        val pendapatan_istri = getPendapatanMkAnggota?.istri_per_bulan
        val pendapatan_lain = getPendapatanMkAnggota?.pendapatan_lainnya_per_bulan
        val total_pendapatan = getPendapatanMkAnggota?.total_pendapatan_per_bulan
        val total_pendapatan_bersih = getPendapatanMkAnggota?.total_pendapatan_bersih_per_bulan
        val total_pengeluaran_rt = getPendapatanMkAnggota?.total_pengeluaran_rt
        val total_pengeluaran_lain = getPendapatanMkAnggota?.total_pengeluaran_lain
        val total_pengeluaran = getPendapatanMkAnggota?.total_pengeluaran_per_bulan
        val total_pengeluaran_pendidikan = getPendapatanMkAnggota?.total_pengeluaran_pendidikan
        val total_pengeluaran_lembaga = getPendapatanMkAnggota?.total_pengeluaran_lembaga
        /**
         * Only this value gets its default here, because it is passed to toString without a null
         * check when displayed. The others get their "0" default at the point of display.
         */
        val total_pengeluaran_lain_per_bulan = getPendapatanMkAnggota?.total_pengeluaran_lain_per_bulan ?: 0
        /**
         * For example, a net income of 2500000 gives 750000.0, shown as "750,000". toInt drops the
         * fraction, so 1000001 gives 300000.3 and shows "300,000".
         */
        val kemampuan_bayar = ((total_pendapatan_bersih?.toDouble() ?: 0.0) * 0.3) // 30% dari pendapatan bersih

        pendapatansuami.setText("${getDecimalFormattedString(pendapatan_suami?.toString() ?: "0")}")
        pendapatanistri.setText("${getDecimalFormattedString(pendapatan_istri?.toString() ?: "0")}")
        pendapatanlain.setText("${getDecimalFormattedString(pendapatan_lain?.toString() ?: "0")}")
        biayarumahtangga.setText("${getDecimalFormattedString(total_pengeluaran_rt?.toString() ?: "0")}")
        biayapendidikan.setText("${getDecimalFormattedString(total_pengeluaran_pendidikan?.toString() ?: "0")}")
        biayalain.setText("${getDecimalFormattedString(total_pengeluaran_lain_per_bulan.toString())}")
        /**
         * The installment field always starts at 0, and no other value is put in it on this path.
         */
        angsurankomida.setText("0")
        angsuranlain.setText("${getDecimalFormattedString(total_pengeluaran_lembaga?.toString() ?: "0")}")
        totalpendapatanrumahtangga.setText("${getDecimalFormattedString(total_pendapatan?.toString() ?: "0")}")
        totalbiayarumahtangga.setText("${getDecimalFormattedString(total_pengeluaran?.toString() ?: "0")}")
        pendapatanbersih.setText("${getDecimalFormattedString(total_pendapatan_bersih?.toString() ?: "0")}")
        kemampuanbayar.setText("${getDecimalFormattedString(kemampuan_bayar.toInt().toString())}")
        /**
         * Only a stored lembaga spending of exactly 0 disables the three lembaga fields. A null
         * value becomes the text "null" here, so it does not match, and those fields stay enabled.
         */
        if(total_pengeluaran_lembaga.toString() == "0"){
            adalembaga.setText("Tidak Ada")
            namalembaga.isEnabled = false
            pinjamanlembagalain.isEnabled = false
            proyeksilunaslembagalain.isEnabled = false
        }
        val adalembaga_arr = arrayOf("Ada Pinjam", "Tidak Ada")

        val cl_option = ArrayAdapter(this,
            android.R.layout.simple_list_item_1, adalembaga_arr)
       /**
        * The choice is set to "Tidak Ada" for every member before the watcher is attached. This
        * setText therefore does not fire the watcher, and the enabled state from the check above
        * is kept.
        */
       adalembaga.setText("Tidak Ada")
       adalembaga.setAdapter(cl_option)
        /**
         * Whenever the choice changes, the watcher disables the other-lender fields and the payoff
         * date button for "Tidak Ada" and enables them for any other text. It removes itself
         * during its own run and adds itself back at the end.
         */
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // Removing the listener first means any text change made inside this method cannot
                // re-enter the watcher. Each input watcher in this method uses the same pattern.
                adalembaga.removeTextChangedListener(this)

                try {
                    val originalString = adalembaga.text.toString()
                    println("ORIGINAL: $originalString")

                    // Without a loan at another lender, its fields stay disabled
                    if (originalString == "Tidak Ada") {
                        // btnShowTimePicker opens the month picker that fills the payoff
                        // projection field, so it follows the same enabled state as the
                        // other-lender fields.
                        btnShowTimePicker.isEnabled = false
                        namalembaga.isEnabled = false
                        pinjamanlembagalain.isEnabled = false
                        proyeksilunaslembagalain.isEnabled = false
                    } else {
                        btnShowTimePicker.isEnabled = true
                        namalembaga.isEnabled = true
                        pinjamanlembagalain.isEnabled = true
                        proyeksilunaslembagalain.isEnabled = true
                    }

                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                adalembaga.addTextChangedListener(this)
            }
        }

        /**
         * The watcher is attached only after the initial text is set, so it reacts only to later
         * choices. The exception is restoring a saved application, where the later setText does
         * fire it.
         */
        adalembaga.addTextChangedListener(textWatcher)

        /**
         * The loan name comes from the member's plan row, so it is shown read-only. The loan type
         * is fixed to REGULER and also cannot be changed.
         */
        namapinjaman.isEnabled = false
        jenispinjaman.setText("REGULER")
        jenispinjaman.isEnabled = false

        pinjamanke.setText("1")
        /**
         * This setText runs before the formatting watcher is attached, so the planned amount is
         * grouped here once by getDecimalFormattedString. For example, "3000000" shows as
         * "3,000,000".
         */
        jumlahpinjaman.setText("${getDecimalFormattedString(total_kredit ?: "0")}")
        /**
         * This reformats the amount with thousands commas after each edit. Typing 12345 shows
         * "12,345" with the cursor moved to the end; clearing the field shows "0".
         */
        jumlahpinjaman.addTextChangedListener(object : TextWatcher {



            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not used
            }

            override fun afterTextChanged(s: Editable?) {
                // Without removing the listener, the setText below would fire this watcher again
                // and recurse without end.
                jumlahpinjaman.removeTextChangedListener(this)
                try {
                    var originalString = jumlahpinjaman.text.toString()

                    // If original string is empty, set default to 0
                    if (originalString.isEmpty()) originalString = "0"
                    // Only commas are stripped before parsing. Text with a dot or a letter, or a
                    // number too large for a Long, throws NumberFormatException. The catch then
                    // leaves the text exactly as typed.
                    val longval = (if (originalString.contains(",")) originalString.replace(",", "") else originalString).toLong()
                    // The pattern groups by threes, and an explicit US locale keeps the separator
                    // a comma whatever the device language. That matters because the save methods
                    // strip only commas.
                    val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
                    formatter.applyPattern("#,###,###,###")
                    val formattedString: String = formatter.format(longval)
                    jumlahpinjaman.setText(formattedString)
                    // Moving the cursor to the end is needed because setText puts it at the start.
                    // Without this, the next typed digit would land in front of the number.
                    jumlahpinjaman.setSelection(jumlahpinjaman.text?.length ?: 0)


                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                jumlahpinjaman.addTextChangedListener(this)
            }
        })

        /**
         * The term choices depend on the product. For example, 001.0007 offers 13, 25 and 50. Any
         * product not listed gets an empty dropdown, so the term stays empty and simpanData stops
         * at the Jangka Waktu check.
         */
        var jk_wkt_ilkomida : Array<String?> = emptyArray()

        if (Companion.product_id == "001.0001") {
            jk_wkt_ilkomida = arrayOf("25", "50")
        } else if (Companion.product_id == "001.0007") {
            jk_wkt_ilkomida = arrayOf("13", "25", "50")
        } else if (Companion.product_id == "001.0003") {
            jk_wkt_ilkomida = arrayOf("50", "75", "100", "125", "150")
        }

        val jangkawaktu_arr = ArrayAdapter(this,
            android.R.layout.simple_list_item_1, jk_wkt_ilkomida)
        jangkawaktu.setText("")
        jangkawaktu.setAdapter(jangkawaktu_arr)

        /**
         * The grace period can only be changed for product 001.0003; the others are fixed at 0.
         * For a product not listed, the list stays empty, gp is left blank and no adapter is set.
         */
        var grace_period : Array<String> = emptyArray()
        gp.isEnabled = false
        when(Companion.product_id){
            "001.0001" -> {
                grace_period = arrayOf("0")
            }
            "001.0007" -> {
                grace_period = arrayOf("0")
            }
            "001.0003" -> {
                gp.isEnabled = true
                grace_period = arrayOf("0", "12", "25")
            }
        }
        if(!grace_period.isEmpty()) {
            val gmoption = ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1, grace_period
            )
            gp.setText("0")
            gp.setAdapter(gmoption)
        }
        /**
         * The pension term is always 3 Tahun and disabled, so every save writes that text to
         * jkwaktupensiun.
         */
        jangkawaktupensiun.setText("3 Tahun")
        jangkawaktupensiun.isEnabled = false

        /**
         * This watcher formats the field officer's approval amount exactly as the loan amount
         * above. It also turns an empty field into "0", so simpanData's emptiness check only fires
         * before the first edit.
         */
        persetujuanstafflapang.addTextChangedListener(object : TextWatcher {



            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not used
            }

            override fun afterTextChanged(s: Editable?) {
                persetujuanstafflapang.removeTextChangedListener(this)
                try {
                    var originalString = persetujuanstafflapang.text.toString()

                    // If original string is empty, set default to 0
                    if (originalString.isEmpty()) originalString = "0"
                    val longval = (if (originalString.contains(",")) originalString.replace(",", "") else originalString).toLong()
                    val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
                    formatter.applyPattern("#,###,###,###")
                    val formattedString: String = formatter.format(longval)
                    persetujuanstafflapang.setText(formattedString)
                    persetujuanstafflapang.setSelection(persetujuanstafflapang.text?.length ?: 0)


                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                persetujuanstafflapang.addTextChangedListener(this)
            }
        })

        /**
         * This watcher formats the other-lender loan amount the same way. The amount is shown with
         * commas and stored by the save methods with the commas removed.
         */
        pinjamanlembagalain.addTextChangedListener(object : TextWatcher {



            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not used
            }

            override fun afterTextChanged(s: Editable?) {
                pinjamanlembagalain.removeTextChangedListener(this)
                try {
                    var originalString = pinjamanlembagalain.text.toString()

                    // If original string is empty, set default to 0
                    if (originalString.isEmpty()) originalString = "0"
                    val longval = (if (originalString.contains(",")) originalString.replace(",", "") else originalString).toLong()
                    val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
                    formatter.applyPattern("#,###,###,###")
                    val formattedString: String = formatter.format(longval)
                    pinjamanlembagalain.setText(formattedString)
                    pinjamanlembagalain.setSelection(pinjamanlembagalain.text?.length ?: 0)


                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                pinjamanlembagalain.addTextChangedListener(this)
            }
        })
        val s = this@FormPengajuanUk
        /**
         * The picker writes only month and year, as "MM/yyyy", into the payoff projection field.
         * The save methods' comma removal leaves that text unchanged.
         */
        btnShowTimePicker.setOnClickListener {
            showDatePickerDialog(s.proyeksilunaslembagalain)

        }


        // Photo and signature codes and flags left by a previously opened member are cleared
        // before this member's are loaded.
        kode_foto_anggota = null
        kode_ttd_1 = null
        kode_ttd_2 = null
        kode_ttd_3 = null
        kode_ttd_4 = null
        /**
         * These flags tell ttdAnggota which steps are done: "" means missing and "ada" means
         * captured. They are reset here and set again below only for images that the saved row
         * actually holds.
         */
        preferences.edit().putString("foto_anggota", "").putString("foto_ttd1", "").putString("foto_ttd2", "")
            .putString("foto_ttd3", "").putString("foto_ttd4", "").apply()

        /**
         * A saved application is loaded only when an id was passed in. Otherwise the form stays in
         * new-entry mode with the save button and without the photo section.
         */
        if(check_input_pengajuan != "") {
            var database: SQLiteDatabase = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
            // The inner join with uk_lwk_anggota_dtl means the row loads only while the member is
            // still listed in the group detail under the same kode_uk and nik. The ifnull wrappers
            // give "" or 0 for missing values.
            val cekdata = database.rawQuery(
                """
            SELECT a.kehadiran,a.menunggak,a.tanggungrenteng,ifnull(a.dinding,'') as dinding, ifnull(a.atap,'') as atap,
            ifnull(a.lantai, '') as lantai ,a.kondisiasetnonpro,ifnull(a.totalasetnonpro,'') totalasetnonpro,a.adalembaga,a.namalembaga,ifnull(a.pinjamanlembagalain,0) 
            AS pinjamanlembagalain, a.proyeksilunaslembagalain,a.catatan,ifnull(a.pendapatansuami,0) AS pendapatansuami,ifnull(a.pendapatanistri,0) 
            AS pendapatanistri,ifnull(a.pendapatanlain,0) AS pendapatanlain, ifnull(a.biayarumahtangga,0) AS biayarumahtangga,ifnull(a.biayapendidikan,0) 
            AS biayapendidikan,ifnull(a.biayalain,0) AS biayalain,ifnull(a.angsurankomida,0) AS angsurankomida, ifnull(a.angsuranlain,0) AS angsuranlain,ifnull(a.totalpendapatanrumahtangga,0) 
            AS totalpendapatanrumahtangga,ifnull(a.totalbiayarumahtangga,0) AS totalbiayarumahtangga, ifnull(a.pendapatanbersih,0) AS pendapatanbersih,ifnull(a.kemampuanbayar,0) 
            AS kemampuanbayar, id, ifnull(a.namaanak , ''), ifnull(a.jeniskelamin,''), ifnull(a.usia, ''), ifnull(a.pendidikan,''), ifnull(a.namasekolah,''), 
            ifnull(a.lokasisekolah,''), ifnull(a.lokasilahan,''), ifnull(a.luaslahan,''), ifnull(a.penguasaanlahan,''), ifnull(a.jenistanaman,''), ifnull(a.jenisbenih,''), ifnull(a.resikolahan,''), ifnull(a.jenispinjamancapres,'')
            , ifnull(a.jkwaktubayar,''), ifnull(a.jkwaktupensiun,''), ifnull(a.setujustafflapang,0) 
            FROM uk_pengajuan a INNER JOIN uk_lwk_anggota_dtl b ON a.kode_uk=b.kode_uk AND a.nik=b.nik WHERE a.id = ? AND a.nik = ? AND b.kode_uk = ?
        """.trimIndent(), arrayOf(check_input_pengajuan.toString(), nik_ktp_dtl, kode_uk_dtl))

            var kehadiran_  = ""
            var menunggak_  = ""
            var tanggung_renteng_  = ""
            var dinding_  = ""
            var atap_  = ""
            var lantai_  = ""
            var kondisiasetnonpro_  = ""
            var totalasetnonpro_  = ""
            var adalembaga_  = ""
            var namalembaga_  = ""
            var pinjamanlembagalain_  = ""
            var proyeksilunaslembagalain_  = ""
            var catatan_  = ""
            var pendapatansuami_  = ""
            var pendapatanistri_  = ""
            var pendapatanlain_  = ""
            var biayarumahtangga_  = ""
            var biayapendidikan_  = ""
            var biayalain_  = ""
            var angsurankomida_  = ""
            var angsuranlain_  = ""
            var totalpendapatanrumahtangga_  = ""
            var totalbiayarumahtangga_  = ""
            var pendapatanbersih_  = ""
            var kemampuanbayar_  = ""
            var id_  = ""
            var namaanak_ = ""
            var jkanak_ = ""
            var usiaanak_ = ""
            var tingkatpendidikananak_ = ""
            var namasekolahanak_ = ""
            var lokasisekolahanak_= ""
            var lokasilahan_: String? = ""
            var luaslahan_: String? = ""
            var penguasaanlahan_: String? = ""
            var jenistanaman_: String? = ""
            var jenisbenih_: String? = ""
            var resikolahan_: String? = ""
            var jenispinjamancapres_= ""
            var jkwaktubayar_= ""
            var jkwaktupensiun_= ""
            var setujustafflapang_= ""


             // The id is matched together with nik and kode_uk, so at most the rows for this one
             // application come back. If there are several, the last row read sets the fields.
             while (cekdata.moveToNext()) {
                 kehadiran_ =  cekdata.getString(0)
                menunggak_ =  cekdata.getString(1)
                 tanggung_renteng_ =  cekdata.getString(2)
                 dinding_ =  cekdata.getString(3)
                 atap_ =  cekdata.getString(4)
                 lantai_ =  cekdata.getString(5)
                 kondisiasetnonpro_ =  cekdata.getString(6)
                 totalasetnonpro_ =  cekdata.getString(7)
                 adalembaga_ =  cekdata.getString(8)
                 namalembaga_ =  cekdata.getString(9)
                 pinjamanlembagalain_ =  cekdata.getString(10)
                 proyeksilunaslembagalain_ =  cekdata.getString(11)
                 catatan_ =  cekdata.getString(12)
                 pendapatansuami_ =  cekdata.getString(13)
                 pendapatanistri_ =  cekdata.getString(14)
                 pendapatanlain_ =  cekdata.getString(15)
                 biayarumahtangga_ =  cekdata.getString(16)
                 biayapendidikan_ =  cekdata.getString(17)
                 biayalain_ =  cekdata.getString(18)
                 angsurankomida_ =  cekdata.getString(19)
                 angsuranlain_ =  cekdata.getString(20)
                 totalpendapatanrumahtangga_ =  cekdata.getString(21)
                 totalbiayarumahtangga_ =  cekdata.getString(22)
                 pendapatanbersih_ =  cekdata.getString(23)
                 kemampuanbayar_ =  cekdata.getString(24)
                 id_ = cekdata.getString(25)
                 namaanak_ = cekdata.getString(26)
                 jkanak_ = cekdata.getString(27)
                 usiaanak_ = cekdata.getString(28)
                 tingkatpendidikananak_ = cekdata.getString(29)
                 namasekolahanak_ = cekdata.getString(30)
                 lokasisekolahanak_= cekdata.getString(31)
                 lokasilahan_= cekdata.getString(32)
                 luaslahan_= cekdata.getString(33)
                 penguasaanlahan_ = cekdata.getString(34)
                 jenistanaman_ = cekdata.getString(35)
                 jenisbenih_ = cekdata.getString(36)
                 resikolahan_ = cekdata.getString(37)
                 jenispinjamancapres_ = cekdata.getString(38)
                 jkwaktubayar_ = cekdata.getString(39)
                 jkwaktupensiun_ = cekdata.getString(40)
                 setujustafflapang_ = cekdata.getString(41)


                // The child section is shown read-only only when the saved loan name equals this
                // exact text. For any other name, both the child and the farm sections are hidden.
                if(jenispinjamancapres_ == "Pinjaman Dt. Pendidikan"){
                    findViewById<View>(R.id.form_anak).visibility = View.VISIBLE
                    findViewById<View>(R.id.form_tani).visibility = View.GONE
                    namaanak.setText("${namaanak_}")
                    namaanak.isEnabled = false
                    jkanak.setText("${jkanak_}")
                    jkanak.isEnabled = false
                    usiaanak.setText("${usiaanak_}")
                    usiaanak.isEnabled = false
                    tingkatpendidikananak.setText("${tingkatpendidikananak_}")
                    tingkatpendidikananak.isEnabled = false
                    namasekolahanak.setText("${namasekolahanak_}")
                    namasekolahanak.isEnabled = false
                    lokasisekolahanak.setText("${lokasisekolahanak_}")
                    lokasisekolahanak.isEnabled = false

                 } else {
                     findViewById<View>(R.id.form_anak).visibility = View.GONE
                     findViewById<View>(R.id.form_tani).visibility = View.GONE

                 }


                // Setting adalembaga here fires its watcher, which enables the lembaga fields for
                // any value other than "Tidak Ada". The disabling lines after it must stay after
                // the setText, or those fields would end up editable.
                adalembaga.setText("${adalembaga_}")
                namalembaga.setText("${namalembaga_}")
                namalembaga.isEnabled = false
                pinjamanlembagalain.setText("${pinjamanlembagalain_}")
                pinjamanlembagalain.isEnabled = false
                proyeksilunaslembagalain.setText("${proyeksilunaslembagalain_}")
                proyeksilunaslembagalain.isEnabled = false
                catatan.setText("${catatan_}")
                catatan.isEnabled = true

                // Companion.product_id was already split earlier in prePareSet, so this split
                // normally gives one part and leaves the id and name as they are.
                var product_id              = Companion.product_id
                var productarr              : List<String>? = product_id?.split(" | ")

                if (productarr != null) {
                    if(productarr.count() == 2){
                        Companion.product_id = productarr[0].trim()
                        Companion.product_name = productarr[1].trim()
                    }
                }
                // The term choices are rebuilt as on the new-entry path. Here the saved term is
                // filled in first and the field stays enabled, so the term can be changed through
                // ubahData.
                var jk_wkt_ilkomida : Array<String?> = emptyArray()

                if (Companion.product_id == "001.0001") {
                    jk_wkt_ilkomida = arrayOf("25", "50")

                } else if (Companion.product_id == "001.0007") {
                    jk_wkt_ilkomida = arrayOf("13", "25", "50")
                } else if (Companion.product_id == "001.0003") {
                    jk_wkt_ilkomida = arrayOf("50", "75", "100", "125", "150")
                }

                val jangkawaktu_arr = ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1, jk_wkt_ilkomida
                )
                // setText is called before setAdapter, so putting in the saved term does not
                // filter the dropdown against it.
                jangkawaktu.setText("${jkwaktubayar_}")
                jangkawaktu.setAdapter(jangkawaktu_arr)
                jangkawaktu.isEnabled = true

                // The saved pension term replaces the fixed "3 Tahun" set earlier, but the field
                // stays disabled.
                jangkawaktupensiun.setText("${jkwaktupensiun_}")
                persetujuanstafflapang.setText("$setujustafflapang_")
                persetujuanstafflapang.isEnabled = true


                // Storing the row id lets the staff and center signature results update this same
                // uk_pengajuan row.
                preferences.edit().putString("kode_pengajuan", id_).apply()
                // Once a saved row exists, the form switches to edit mode. Saving is hidden,
                // editing goes through editFormPengajuan, and the photo and signature section is
                // shown.
                saveFormPengajuan.visibility = View.GONE
                editFormPengajuan.visibility = View.VISIBLE
                loadingsimpan.visibility = View.GONE
                fotodanttd.visibility = View.VISIBLE

            }


            cekdata.close()

            // The ifnull wrappers turn missing image codes into "". The checks below then decide,
            // slot by slot, whether to show an image or leave the slot open for capture.
            val sql_select_data_lokasi = "select ifnull(kode_file_foto, '') as kode_file_foto, ifnull(kode_file_ttd_1, '') as ttd1, ifnull(kode_file_ttd_2, '') as ttd2 " +
                    " , ifnull(kode_file_ttd_3, '') as ttd3, ifnull(kode_file_ttd_4, '') as ttd4, ifnull(nama_ttd_3, '') as nama_ttd_3, ifnull(nama_ttd_4, '') as nama_ttd_4 from foto_uk_pen where id = ?"

            println(sql_select_data_lokasi)

            // The query uses the same id as the application row, because savePengajuan creates the
            // foto_uk_pen row under that id.
            val data_lokasi = database.rawQuery(sql_select_data_lokasi, arrayOf(check_input_pengajuan.toString()))


            var kode_file_foto: String? = ""
            var kode_file_ttd_1: String? = ""
            var kode_file_ttd_2: String? = ""
            var kode_file_ttd_3: String? = ""
            var kode_file_ttd_4: String? = ""
            var nama_ttd_3: String? = ""
            var nama_ttd_4: String? = ""

            // TandaTangan stores the staff in slot 4, the ketua kelompok in slot 2 (its typed name
            // in nama_ttd_2, which the select above lacks) and the ketua center in slot 3 (name in
            // nama_ttd_3), so they are read into this form's order: 2 staff, 3 ketua kelompok,
            // 4 ketua center.
            while (data_lokasi.moveToNext()) {
                kode_file_foto              = data_lokasi.getString(0)
                kode_file_ttd_1             = data_lokasi.getString(1)
                kode_file_ttd_2             = data_lokasi.getString(4)
                kode_file_ttd_3             = data_lokasi.getString(2)
                kode_file_ttd_4             = data_lokasi.getString(3)
                nama_ttd_3                  = DatabaseUtils.stringForQuery(database, "select ifnull(nama_ttd_2, '') from foto_uk_pen where id = ?", arrayOf(check_input_pengajuan.toString()))
                nama_ttd_4                  = data_lokasi.getString(5)
            }
            data_lokasi.close()
            database.close()
            // A stored photo fills kode_foto_anggota, so a tap shows it in the popup. It also sets
            // the "ada" flag that ttdAnggota needs before any signature.
            if (kode_file_foto != "") {
                kode_foto_anggota = kode_file_foto.toString()
                val bmp1: Bitmap? = Tools.decodeBase64StringToBitmap(Tools.decompressString(kode_file_foto))
                findViewById<ImageView>(R.id.img_fotoagt).setImageBitmap(bmp1)
                txt_ambilfoto.text = "${nama_anggota_dtl}"
                preferences.edit().putString("foto_anggota", "ada").apply()
            }
            // The member signature is labelled with the member's name from the intent.
            if (kode_file_ttd_1 != "") {
                kode_ttd_1 = kode_file_ttd_1.toString()
                val bmp2: Bitmap? = Tools.decodeBase64StringToBitmap(Tools.decompressString(kode_ttd_1))
                findViewById<ImageView>(R.id.foto_ttd1).setImageBitmap(bmp2)
                text_ttd1.text = "${nama_anggota_dtl}"

                preferences.edit().putString("foto_ttd1", "ada").apply()
            }
            // This is the staff slot, which comes from column 4 and is labelled with the field
            // officer's name from preferences.
            if (kode_file_ttd_2 != "") {
                kode_ttd_2 = kode_file_ttd_2.toString()
                val bmp3: Bitmap? = Tools.decodeBase64StringToBitmap(Tools.decompressString(kode_ttd_2))
                findViewById<ImageView>(R.id.foto_ttd2).setImageBitmap(bmp3)
                text_ttd2.text = "${Companion.nama_staff_lapang}"
                preferences.edit().putString("foto_ttd2", "ada").apply()
            }
            // For category Kelompok Baru Center Lama, the image goes into the typed-name view and
            // the stored name fills the name field. Otherwise the fixed view is used and the name
            // is parsed from the intent value.
            if (kode_file_ttd_3 != "") {
                kode_ttd_3 = kode_file_ttd_3.toString()
                if(kategori_lwk_dtl != "Kelompok Baru Center Lama") {
                    val bmp4: Bitmap? = Tools.decodeBase64StringToBitmap(Tools.decompressString(kode_ttd_3))
                    findViewById<ImageView>(R.id.foto_ttd3).setImageBitmap(bmp4)
                    var ketuakelompok = ""

                    // The leader value is expected as three parts split on "^". For example,
                    // "A^B^C" shows "B"; any other number of parts leaves the label empty.
                    val text_ketuakelompok = Companion.ketua_kelompok_dtl.split("^")

                    if (text_ketuakelompok.count() == 3) {
                        val kode_ketuakelompok = text_ketuakelompok[0].trim()
                        ketuakelompok = text_ketuakelompok[1].trim()
                    }
                    text_ttd3.text = "${ketuakelompok}"

                    preferences.edit().putString("foto_ttd3", "ada").apply()
                } else {
                    val bmp4: Bitmap? = Tools.decodeBase64StringToBitmap(Tools.decompressString(kode_ttd_3))
                    findViewById<ImageView>(R.id.foto_ttd_ketua_kelompok_tmbl_sulam).setImageBitmap(bmp4)
                    namaketuakelompoktambalsulam.setText("${nama_ttd_3}")
                    preferences.edit().putString("foto_ttd3", "ada").apply()
                }
            }
            if (kode_file_ttd_4 != "") {
                kode_ttd_4 = kode_file_ttd_4.toString()
                if(kategori_lwk_dtl != "Kelompok Baru Center Lama") {
                    val bmp5: Bitmap? = Tools.decodeBase64StringToBitmap(Tools.decompressString(kode_ttd_4))

                    var ketuacenter = ""

                    // The center leader value is expected as two parts split on " | ". For
                    // example, "A | B" shows "B"; any other shape leaves the label empty.
                    val text_ketuacenter = Companion.ketua_center_dtl.split(" | ")
                    if (text_ketuacenter.count() == 2) {
                        val kode_ketuacenter = text_ketuacenter[0].trim()
                        ketuacenter = text_ketuacenter[1].trim()
                    }
                    findViewById<ImageView>(R.id.foto_ttd4).setImageBitmap(bmp5)
                    text_ttd4.text = "${ketuacenter}"

                    preferences.edit().putString("foto_ttd4", "ada").apply()
                } else {
                    val bmp5: Bitmap? = Tools.decodeBase64StringToBitmap(Tools.decompressString(kode_ttd_4))
                    findViewById<ImageView>(R.id.foto_ttd_ketua_center_tmbl_sulam).setImageBitmap(bmp5)
                    namaketuacentertambalsulam.setText("${nama_ttd_4}")
                    preferences.edit().putString("foto_ttd4", "ada").apply()
                }

            }
        }

        /**
         * The save button is only visible in new-entry mode; loading a saved row and savePengajuan
         * both hide it.
         */
        saveFormPengajuan.setOnClickListener {
            simpanData()

        }

        /**
         * The edit button is shown only after a row exists, so ubahData always works on
         * check_input_pengajuan.
         */
        editFormPengajuan.setOnClickListener {
            ubahData()

        }

        /**
         * The same tap either shows or captures, depending on kode_foto_anggota. A code loaded
         * from the database or set by checkFotoAnggota shows the popup; a null code starts the
         * capture through fotoAnggota.
         */
        lyt_fotoagt.setOnClickListener { view ->
            val foto_anggota = kode_foto_anggota
            if (foto_anggota != null) {
                val dekom = Tools.decompressString(foto_anggota)
                showLargerImagePopup(view, dekom)

            } else {
                fotoAnggota()

            }

        }

        /**
         * The four signature slots follow the same rule as the photo. A stored code opens the
         * popup, and a null code asks ttdAnggota to check the order and open the capture.
         */
        lyt_ttd1.setOnClickListener { view ->
            val ttd_1 = kode_ttd_1
            if (ttd_1 != null) {
                val dekom = Tools.decompressString(ttd_1)
                showLargerImagePopup(view, dekom)

            } else {
                ttdAnggota("1")


            }

        }


        lyt_ttd2.setOnClickListener { view ->
            val ttd_2 = kode_ttd_2
            if (ttd_2 != null) {
                val dekom = Tools.decompressString(ttd_2)
                showLargerImagePopup(view, dekom)

            } else {
                ttdAnggota("2")
            }

        }

        lyt_ttd3.setOnClickListener { view ->
            val ttd_3 = kode_ttd_3
            if (ttd_3 != null) {
                val dekom = Tools.decompressString(ttd_3)
                showLargerImagePopup(view, dekom)

            } else {
                ttdAnggota("3")

            }

        }
        lyt_ttd4.setOnClickListener { view ->
            val ttd_4 = kode_ttd_4
            if (ttd_4 != null) {
                val dekom = Tools.decompressString(ttd_4)
                showLargerImagePopup(view, dekom)

            } else {
                ttdAnggota("4")
            }

        }

        /**
         * The typed-name leader slots used for Kelompok Baru Center Lama need the name filled in
         * before capture. That name is passed to TandaTangan as nama_ketua_kelompok_ts or
         * nama_ketua_center_ts.
         */
        lyt_ttd_ketua_kelompok_tmbl_sulam.setOnClickListener { view ->
            val ttd_3 = kode_ttd_3
            if (ttd_3 != null) {
                val dekom = Tools.decompressString(ttd_3)
                showLargerImagePopup(view, dekom)

            } else {
                if(namaketuakelompoktambalsulam.text.toString().isEmpty()){
                    var dialog = CustomDialog(this@FormPengajuanUk, "Konfirmasi", "Nama Ketua Kelompok belum di Isi ")
                    dialog.show()
                } else {
                    ttdAnggota("5")
                }

            }

        }

        lyt_ttd_ketua_center_tmbl_sulam.setOnClickListener { view ->
            val ttd_4 = kode_ttd_4
            if (ttd_4 != null) {
                val dekom = Tools.decompressString(ttd_4)
                showLargerImagePopup(view, dekom)

            } else {
                if(namaketuacentertambalsulam.text.toString().isEmpty()){
                    var dialog = CustomDialog(this@FormPengajuanUk, "Konfirmasi", "Nama Ketua Center belum di Isi ")
                    dialog.show()
                } else {
                    ttdAnggota("6")
                }

            }

        }


        /**
         * The cancel button is swapped for the loading view before the dialog opens.
         * hapus_pengajuan restores the button if the user backs out.
         */
        batal_pengajuan.setOnClickListener {
            this@FormPengajuanUk.batal_pengajuan.visibility = View.GONE
            this@FormPengajuanUk.loadingbatal.visibility = View.VISIBLE
            hapus_pengajuan()
        }
        /**
         * The category decides which pair of leader signature views is visible. Kelompok Baru
         * Center Lama uses the typed-name views, and every other category uses the fixed ones.
         */
        if(kategori_lwk_dtl == "Kelompok Baru Center Lama") {
            view_ketua_center.visibility = View.GONE
            view_ketua_kelompok.visibility = View.GONE
            view_ketua_center_tmbl_sulam.visibility = View.VISIBLE
            view_ketua_kelompok_tmbl_sulam.visibility = View.VISIBLE
        } else {
            view_ketua_center.visibility = View.VISIBLE
            view_ketua_kelompok.visibility = View.VISIBLE
            view_ketua_center_tmbl_sulam.visibility = View.GONE
            view_ketua_kelompok_tmbl_sulam.visibility = View.GONE
        }
    }

    /**
     * This opens a date picker that sets only month and year in the given field. It starts on the
     * current month.
     */
    private fun showDatePickerDialog(proyeksilunaslembagalain: TextInputEditText) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)

        val datePickerDialog = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                // Jika tanggal dipilih, atur teks pada TextInputEditText
                val selectedDate = Calendar.getInstance()
                // The day is set to 1; only year and month are copied from the picker, and the
                // other fields are dropped by the "MM/yyyy" pattern.
                selectedDate.set(Calendar.DAY_OF_MONTH, 1)
                selectedDate.set(Calendar.YEAR, year)
                selectedDate.set(Calendar.MONTH, monthOfYear)

                // monthOfYear counts from zero, so picking the first month gives "01/" followed by
                // the year.
                val dateFormat = SimpleDateFormat("MM/yyyy", Locale.getDefault())
                val formattedDate = dateFormat.format(selectedDate.time)

                proyeksilunaslembagalain.setText(formattedDate)
            },
            year,
            month,
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // Sembunyikan hari dari DatePickerDialog
        val datePicker = datePickerDialog.datePicker
        // The day spinner is looked up by its system id name. Where the picker has no view under
        // that id, findViewById returns null, the ?. skips the change and the day stays visible.
        val daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android")
        val dayPicker = datePicker.findViewById<View>(daySpinnerId)
        dayPicker?.visibility = View.GONE
        datePickerDialog.show()
    }
    /**
     * The database is opened before asking, and the dismiss listener closes it however the dialog
     * ends. That is after the delete on confirm, or after Batal or cancel.
     */
    private fun hapus_pengajuan() {
        val db = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        // Show a confirmation prompt before deleting the photos, location and data
        // of this application.
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setTitle("Halo $nama_st")
        builder.setMessage("Yakin ingin menghapus data capres pengajuan Ibu $nama_anggota_dtl ?")
        // All three deletes use check_input_pengajuan. That is the same id the application row,
        // its foto_uk_pen row and its lokasi_uk_pen row were created with in savePengajuan.
        builder.setPositiveButton(
            "Hapus Pengajuan",
            DialogInterface.OnClickListener { dialog, which ->
                val sqlHapusFoto = "DELETE FROM foto_uk_pen WHERE id=?"
                val sqlHapusLokasi = "DELETE FROM lokasi_uk_pen WHERE id=?"
                val sqlHapus = "DELETE FROM uk_pengajuan WHERE id=?"

                // The three deletes run in one transaction. If any throws,
                // setTransactionSuccessful is never reached, so endTransaction rolls back all
                // three and the error dialog is shown.
                try {
                    db.beginTransaction()
                    db.execSQL(sqlHapusFoto, arrayOf<Any>(check_input_pengajuan))
                    db.execSQL(sqlHapusLokasi, arrayOf<Any>(check_input_pengajuan))
                    db.execSQL(sqlHapus, arrayOf<Any>(check_input_pengajuan))
                    // A DELETE that matches no row does not throw. The success dialog therefore
                    // also appears when nothing was stored under the id.
                    db.setTransactionSuccessful()

                    // The form closes only when OK is pressed on the success dialog, so the user
                    // sees the confirmation first.
                    val customDialog = CustomDialogNew(this,
                        "Berhasil",
                        "Data form pengajuan sudah dihapus",
                        object : CustomDialogNew.OnOkButtonClickListener {
                            override fun onOkButtonClick() {
                                finish()
                            }
                        }
                    )
                    customDialog.show()

                } catch (e: Exception) {
                    val customDialog = CustomDialog(this,
                        "Hmmm",
                        "Sepertinya tidak ada data yang tersimpan")
                    customDialog.show()
                    e.printStackTrace()
                } finally {
                    db.endTransaction()
                }
            })
        // On Batal or cancel, the cancel button comes back and the loading view is hidden. The
        // save button stays hidden in both cases.
        builder.setNegativeButton("Batal", DialogInterface.OnClickListener { dialog, which ->
            saveFormPengajuan.visibility = View.GONE
            batal_pengajuan.visibility = View.VISIBLE
            loadingbatal.visibility = View.GONE
        })
        builder.setOnCancelListener {
            saveFormPengajuan.visibility = View.GONE
            batal_pengajuan.visibility = View.VISIBLE
            loadingbatal.visibility = View.GONE
        }
        builder.setOnDismissListener { db.close() }
        builder.show()
    }
    /**
     * This checks the capture order through the preference flags and then opens TandaTangan for
     * one slot. Slot "1" is the member and "2" the field staff; "3" or "5" is the group leader and
     * "4" or "6" the center leader. Each slot needs the flag of the step before it, and the photo
     * comes first.
     */
    private fun ttdAnggota(which_tanda_tangan: String) {

        // The flags are read from preferences, not from the kode_* codes. After an edit clears
        // them in saveUbahData, the order has to be repeated from the photo even though the images
        // still show.
        val getfoto_anggota = preferences.getString("foto_anggota", "")
        val getfoto_ttd1 = preferences.getString("foto_ttd1", "")
        val getfoto_ttd2 = preferences.getString("foto_ttd2", "")
        val getfoto_ttd3 = preferences.getString("foto_ttd3", "")
        val getfoto_ttd4 = preferences.getString("foto_ttd4", "")

        // The handle is opened whether or not the checks pass, and closed once at the end of the
        // method.
        val db = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        var checkdata = false
        var namapinjaman = ""
        var jumlahpinjaman = ""

        // The anggota photo must be present first; otherwise show a warning.
        if (getfoto_anggota == "") {
            checkdata = false
            CustomDialog(this, "Foto belum ada", "Silahkan foto anggota yang ingin pengajuan terlebih dahulu ").show()
        } else {
            checkdata = true
        }

        // Check that the required earlier signature exists; the order differs for
        // a new group in an existing center.
        if (checkdata) {

            // For Kelompok Baru Center Lama, the leader slots are "5" and "6". For example, slot
            // "6" needs foto_ttd3, which the ketua kelompok signature sets through
            // checkFotoAnggota. The branch below checks slots "3" and "4" in the same order.
            if (kategori_lwk_dtl == "Kelompok Baru Center Lama") {
                when(which_tanda_tangan) {
                    "1" -> { // Get the anggota signature.
                        checkdata = if (getfoto_anggota == "") {
                            CustomDialog(this, "Tanda Tangan Anggota belum ada", "Silahkan Tanda Tangan Anggota terlebih Dahulu ").show()
                            false
                        } else {
                            true
                        }
                    }
                    "2" -> { // staff lapang
                        checkdata = if (getfoto_ttd1 == "") {
                            CustomDialog(this, "Tanda Tangan Anggota belum ada", "Silahkan Tanda Tangan Anggota terlebih Dahulu ").show()
                            false
                        } else {
                            true
                        }
                    }
                    "5" -> { // get ttd ketua kelompok
                        checkdata = if (getfoto_ttd2 == "") {
                            CustomDialog(this, "Tanda Tangan Staff Lapang belum ada", "Silahkan Tanda Tangan Staff Lapang terlebih Dahulu ").show()
                            false
                        } else {
                            true
                        }
                    }
                    "6" -> { // get ttd ketua center
                        checkdata = if (getfoto_ttd3 == "") {
                            CustomDialog(this, "Tanda Tangan Ketua Kelompok belum ada", "Silahkan Tanda Tangan Ketua Kelompok terlebih Dahulu ").show()
                            false
                        } else {
                            true
                        }
                    }
                }
            } else {
                when(which_tanda_tangan) {
                    "1" -> { // Get the anggota signature.
                        checkdata = if (getfoto_anggota == "") {
                            CustomDialog(this, "Tanda Tangan Anggota belum ada", "Silahkan Tanda Tangan Anggota terlebih Dahulu ").show()
                            false
                        } else {
                            true
                        }
                    }
                    "2" -> { // staff lapang
                        checkdata = if (getfoto_ttd1 == "") {
                            CustomDialog(this, "Tanda Tangan Anggota belum ada", "Silahkan Tanda Tangan Anggota terlebih Dahulu ").show()
                            false
                        } else {
                            true
                        }
                    }
                    "3" -> { // get ttd ketua kelompok
                        checkdata = if (getfoto_ttd2 == "") {
                            CustomDialog(this, "Tanda Tangan Staff Lapang belum ada", "Silahkan Tanda Tangan Staff Lapang terlebih Dahulu ").show()
                            false
                        } else {
                            true
                        }
                    }
                    "4" -> { // get ttd ketua center
                        checkdata = if (getfoto_ttd3 == "") {
                            CustomDialog(this, "Tanda Tangan Ketua Kelompok belum ada", "Silahkan Tanda Tangan Ketua Kelompok terlebih Dahulu ").show()
                            false
                        } else {
                            true
                        }
                    }
                }
            }
        }

        // If everything checks out, pull the current proposal data from the database.
        if (checkdata) {
            // Get data pengajuan berdasarkan id
            val selectdetail = """
                select namapinjaman, jenispinjaman, pinjamanke, jumlahpinjaman, jkwaktubayar from uk_pengajuan where id = ?  
                and status in ( 'oke', 'wait', 'capres')
                """.trimIndent()
            // The amount and loan name are read only from a row with status oke, wait or capres.
            // For any other status both stay empty, and TandaTangan still opens with empty values.
            val cursordetail = db.rawQuery(selectdetail, arrayOf(check_input_pengajuan))
            while (cursordetail.moveToNext()) {
                namapinjaman = cursordetail.getString(0)
                // The stored amount has no commas, so it is grouped for display. For example,
                // "5000000" is sent as "5,000,000".
                jumlahpinjaman = Tools.getDecimalFormattedString(cursordetail.getString(3))
            }
            cursordetail.close()

            // Every slot gets the same extras. jenis tells TandaTangan which signer it is, and the
            // request code decides which branch of onActivityResult handles the return.
            val intent =  Intent(this, TandaTangan::class.java)
            intent.putExtra("ambil_jenis_foto", "CAPRES")
            intent.putExtra("ketua_kelompok", ketua_kelompok_dtl)
            // TandaTangan reads a leader as stored, "nik^nama^kode" (as the direct form hands it on);
            // the LWK forms hand the center leader on as "nik | nama".
            intent.putExtra("ketua_center", ketua_center_dtl.replace(" | ", "^") + "^")
            intent.putExtra("wakil_ketua_center", wakil_ketua_center_dtl)
            intent.putExtra("id_pengajuan", check_input_pengajuan)
            intent.putExtra("kode_uk_dtl", kode_uk_dtl)
            intent.putExtra("nik_ktp_dtl", nik_ktp_dtl)
            intent.putExtra("nama_anggota_dtl", nama_anggota_dtl)
            intent.putExtra("namapinjaman", namapinjaman)
            intent.putExtra("jumlah", jumlahpinjaman)

            when (which_tanda_tangan) {
                "1" -> { // Get the anggota signature.
                    intent.putExtra("jenis", "anggota")
                    startActivityForResult(intent, KODE_REQUEST_TTD_AGT!!)
                }
                "2" -> { // staff lapang
                    intent.putExtra("jenis", "staff")
                    startActivityForResult(intent, KODE_REQUEST_TTD_STAFF!!)
                }
                "3" -> { // ttd ketua kelompok
                    intent.putExtra("jenis", "ketuakelompok")
                    startActivityForResult(intent, KODE_REQUEST_TTD_KETUA_KELOMPOK!!)
                }
                "4" -> { // ttd ketua center
                    intent.putExtra("jenis", "ketuacenter")
                    startActivityForResult(intent, KODE_REQUEST_TTD_KETUA_CENTER!!)
                }
                "5" -> { // ttd ketua kelompok tambal sulam
                    // The typed leader name is passed on with the capture. TandaTangan can then
                    // store it beside the signature, and checkFotoAnggota later reads it back into
                    // this field.
                    val ambil_ketua_kelompok_ts = "${namaketuakelompoktambalsulam.text}"
                    Toast.makeText(this, "kelomok" + ambil_ketua_kelompok_ts, Toast.LENGTH_SHORT).show()
                    intent.putExtra("jenis", "ketuakelompoktambalsulam")
                    intent.putExtra("nama_ketua_kelompok_ts", ambil_ketua_kelompok_ts)
                    startActivityForResult(intent, KODE_REQUEST_TTD_KETUA_KELOMPOK!!)
                }
                "6" -> { // ttd ketua center tambal sulam
                    val ambil_ketua_center_ts = "${namaketuacentertambalsulam.text}"
                    Toast.makeText(this, "center" + ambil_ketua_center_ts, Toast.LENGTH_SHORT).show()
                    intent.putExtra("jenis", "ketuacentertambalsulam")
                    intent.putExtra("nama_ketua_center_ts", ambil_ketua_center_ts)
                    startActivityForResult(intent, KODE_REQUEST_TTD_KETUA_CENTER!!)
                }
            }

        }
        // This single close covers both outcomes, because the method has no early return.
        db.close()
    }

    /**
     * This reloads every image code for check_input_pengajuan after a capture returns. It shows
     * each stored image, fills the matching kode_* code and sets its "ada" flag. Slots with no
     * code are left unchanged, not cleared.
     */
    fun checkFotoAnggota() {
        val db: SQLiteDatabase = this.openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        val queryStatus = "select ifnull(kode_file_foto, '') as kode_file_foto, " +
                "ifnull(kode_file_ttd_1, '') as ttd1, ifnull(kode_file_ttd_2, '') as ttd2 " +
                " , ifnull(kode_file_ttd_3, '') as ttd3, ifnull(kode_file_ttd_4, '') as ttd4, " +
                "ifnull(nama_ttd_3, '') as nama_ttd_3, ifnull(nama_ttd_4, '') as nama_ttd_4 " +
                "from foto_uk_pen where id = ?"
        println(queryStatus)
        // The id is check_input_pengajuan, which is either the loaded application or the id set by
        // savePengajuan. So this always reads the row created together with the application.
        val cursorLogStatus = db.rawQuery(queryStatus, arrayOf(check_input_pengajuan))

        var kodeFotoAnggota: String? = ""
        var kodeFileTtd1: String? = ""
        var kodeFileTtd2: String? = ""
        var kodeFileTtd3: String? = ""
        var kodeFileTtd4: String? = ""
        var namaTtd3: String? = ""
        var namaTtd4: String? = ""

        // If several rows share the id, the last row wins. If none match, every code stays "" and
        // nothing is shown. TandaTangan's slots 4, 2 and 3 (staff, ketua kelompok, ketua center)
        // are read as this form's 2, 3 and 4; the ketua kelompok's name is in nama_ttd_2, which
        // the select above lacks, and the ketua center's in nama_ttd_3.
        while (cursorLogStatus.moveToNext()) {
            kodeFotoAnggota = cursorLogStatus.getString(0)
            kodeFileTtd1 = cursorLogStatus.getString(1)
            kodeFileTtd2 = cursorLogStatus.getString(4)
            kodeFileTtd3 = cursorLogStatus.getString(2)
            kodeFileTtd4 = cursorLogStatus.getString(3)
            namaTtd3 = DatabaseUtils.stringForQuery(db, "select ifnull(nama_ttd_2, '') from foto_uk_pen where id = ?", arrayOf(check_input_pengajuan))
            namaTtd4 = cursorLogStatus.getString(5)
        }
        cursorLogStatus.close()
        db.close()

        // Filling kode_foto_anggota makes the next tap show the popup. The "ada" flag lets
        // ttdAnggota allow the member signature.
        if (kodeFotoAnggota != "") {
            kode_foto_anggota = kodeFotoAnggota.toString()
            val foto_anggota_str = Tools.decompressString(kodeFotoAnggota)
            // Decode the Base64 string to create a Bitmap
            val foto_anggota_formatted = Tools.decodeBase64StringToBitmap(foto_anggota_str)

            findViewById<ImageView>(R.id.img_fotoagt).setImageBitmap(foto_anggota_formatted)

            txt_ambilfoto.text = nama_anggota_dtl
            preferences.edit().putString("foto_anggota", "ada").apply()
        }

        // The member signature sets foto_ttd1, which ttdAnggota requires before the staff
        // signature.
        if (kodeFileTtd1 != "") {
            kode_ttd_1 = kodeFileTtd1.toString()
            val foto_ttd_str_1 = Tools.decompressString(kode_ttd_1)
            // Decode the Base64 string to create a Bitmap
            val foto_ttd_formatted_1 = Tools.decodeBase64StringToBitmap(foto_ttd_str_1)

            findViewById<ImageView>(R.id.foto_ttd1).setImageBitmap(foto_ttd_formatted_1)
            text_ttd1.setText(nama_anggota_dtl)
            preferences.edit().putString("foto_ttd1", "ada").apply()
        }

        // The staff signature sets foto_ttd2, which ttdAnggota requires before either group leader
        // slot, "3" or "5".
        if (kodeFileTtd2 != "") {
            kode_ttd_2 = kodeFileTtd2.toString()
            val foto_ttd_str_2 = Tools.decompressString(kode_ttd_2)
            // Decode the Base64 string to create a Bitmap
            val foto_ttd_formatted_2 = Tools.decodeBase64StringToBitmap(foto_ttd_str_2)

            findViewById<ImageView>(R.id.foto_ttd2).setImageBitmap(foto_ttd_formatted_2)
            text_ttd2.setText(nama_staff_lapang)
            preferences.edit().putString("foto_ttd2", "ada").apply()
        }

        // The group leader signature sets foto_ttd3, which ttdAnggota requires before either
        // center leader slot, "4" or "6".
        if (kodeFileTtd3 != "") {
            kode_ttd_3 = kodeFileTtd3.toString()

            if (kategori_lwk_dtl == "Kelompok Baru Center Lama") {
                val foto_ttd_str_3 = Tools.decompressString(kode_ttd_3)
                // Decode the Base64 string to create a Bitmap
                val foto_ttd_formatted_3 = Tools.decodeBase64StringToBitmap(foto_ttd_str_3)

                findViewById<ImageView>(R.id.foto_ttd_ketua_kelompok_tmbl_sulam).setImageBitmap(foto_ttd_formatted_3)
                namaketuakelompoktambalsulam.setText(namaTtd3)
                preferences.edit().putString("foto_ttd3", "ada").apply()
            } else {
                val foto_ttd_str_3 = Tools.decompressString(kode_ttd_3)
                // Decode the Base64 string to create a Bitmap
                val foto_ttd_formatted_3 = Tools.decodeBase64StringToBitmap(foto_ttd_str_3)
                findViewById<ImageView>(R.id.foto_ttd3).setImageBitmap(foto_ttd_formatted_3)
                // The group leader's name is the second of three "^"-separated parts
                var str_ketua_kel = ketua_kelompok_dtl
                var lsChar = str_ketua_kel.split("^")
                var nama_ketua_kel = ""
                if (lsChar.size == 3) {
                    var kode_ketua_kel = lsChar[0].trim()
                    var nama_ketua_kel_vraw = lsChar[1]
                    nama_ketua_kel = nama_ketua_kel_vraw.trim()
                }
                text_ttd3.setText(nama_ketua_kel)

                preferences.edit().putString("foto_ttd3", "ada").apply()
            }
        }

        // The center leader signature sets foto_ttd4. No further step in ttdAnggota checks this
        // flag.
        if (kodeFileTtd4 != "") {
            kode_ttd_4 = kodeFileTtd4.toString()

            if (kategori_lwk_dtl == "Kelompok Baru Center Lama") {
                val foto_ttd_str_4 = Tools.decompressString(kode_ttd_4)
                // Decode the Base64 string to create a Bitmap
                val foto_ttd_formatted_4 = Tools.decodeBase64StringToBitmap(foto_ttd_str_4)
                findViewById<ImageView>(R.id.foto_ttd_ketua_center_tmbl_sulam).setImageBitmap(foto_ttd_formatted_4)
                namaketuacentertambalsulam.setText(namaTtd4)
                preferences.edit().putString("foto_ttd4", "ada").apply()
            } else {
                val foto_ttd_str_4 = Tools.decompressString(kode_ttd_4)
                // Decode the Base64 string to create a Bitmap
                val foto_ttd_formatted_4 = Tools.decodeBase64StringToBitmap(foto_ttd_str_4)
                findViewById<ImageView>(R.id.foto_ttd4).setImageBitmap(foto_ttd_formatted_4)
                // The center leader's name is the second of two " | "-separated parts

                var str_ketua_cen = ketua_center_dtl
                var lsChar = str_ketua_cen.split(" | ")
                var nama_ketua_cen = ""
                if (lsChar.size == 2) {
                    var kode_ketua_cen = lsChar[0].trim()
                    var nama_ketua_cen_vraw = lsChar[1]
                    nama_ketua_cen = nama_ketua_cen_vraw.trim()
                }
                text_ttd4.setText(nama_ketua_cen)
                preferences.edit().putString("foto_ttd4", "ada").apply()
            }
        }
    }

    /**
     * The image text must already be decompressed, because only the Base64 decoding happens here.
     * Every caller passes the result of Tools.decompressString.
     */
    private fun showLargerImagePopup(anchorView: View, gambar: String) {
        // Define popup window content
        val popupLayoutView = LayoutInflater.from(this).inflate(R.layout.popup, null)
        val largerImageView = popupLayoutView.findViewById<ImageView>(R.id.largerImageView)

        // Load the larger image into the popup
        val formatted_gambar = Tools.decodeBase64StringToBitmap(gambar)
        // The decoded bitmap fills the popup's image view. The popup is then sized to the screen
        // width less a margin.
        largerImageView.setImageBitmap(formatted_gambar)

        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)

        // For example, at density 2.0 the margin is 20 px. A 1080 px wide screen then gives a
        // popup 1040 px wide.
        val marginPx = (10 * metrics.density).toInt() // Subtract some margin by converting 10dp to pixels
        val popupWidth = metrics.widthPixels - (marginPx * 2) // Subtract margin on both sides

        // Define popup window
        val popupWindow = PopupWindow(
            popupLayoutView,
            popupWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true // focusable
        )

        // Set popup window properties
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        // A touch outside the popup closes it, as does the close button below.
        popupWindow.isOutsideTouchable = true

        // Set popup window animation style
        popupWindow.animationStyle = R.style.PopupAnimation

        // Show popup window
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0)

        (popupLayoutView.findViewById<View>(R.id.bt_close) as ImageButton).setOnClickListener {
            // Close the popup when the close button is clicked
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }
    }

    /**
     * A capture starts only when the photo flag is empty and a saved application row exists for
     * this member. Otherwise the user is asked to enter the application first.
     */
    private fun fotoAnggota() {
        val db: SQLiteDatabase = this.openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        // The flag is checked here as well as the null code in the tap handler. If the flag is
        // "ada" while the code is null, the tap does nothing.
        if (preferences.getString("foto_anggota", "") == "") {
            val queryStatus_foto_anggota = """
                select ifnull(namapinjaman, '') as namapinjaman, ifnull(jenispinjaman, '') as jenispinjaman, ifnull(pinjamanke, 0) as pinjamanke, ifnull(jumlahpinjaman, 0) as jumlahpinjaman, ifnull(jkwaktubayar,0) as jkwaktubayar from uk_pengajuan where nik = ? and kode_uk=? 
                and status in ( 'oke', 'wait', 'capres')
                """.trimIndent()

            // This lookup is by nik and kode_uk, not by id, so any application of this member with
            // status oke, wait or capres passes. When several rows match, the last one supplies
            // the values.
            val cursorLogStatusPengajuan = db.rawQuery(queryStatus_foto_anggota, arrayOf(nik_ktp_dtl, kode_uk_dtl))

            var namaPinjaman = ""
            var jenisPinjaman = ""
            var kePinjaman = ""
            var jmlPinjaman = ""
            var jk_waktu_bayar = ""
            while (cursorLogStatusPengajuan.moveToNext()) {
                namaPinjaman = cursorLogStatusPengajuan.getString(0)
                jenisPinjaman = cursorLogStatusPengajuan.getString(1)
                kePinjaman = cursorLogStatusPengajuan.getString(2)
                jmlPinjaman = cursorLogStatusPengajuan.getString(3)
                jk_waktu_bayar = cursorLogStatusPengajuan.getString(4)
            }
            cursorLogStatusPengajuan.close()

            // The amount stays empty only when no row matched, because ifnull returns 0 for a row
            // without an amount. Such a row still opens the camera with "0".
            if (jmlPinjaman != "") {
                val intent = Intent(this, Ambil_Foto::class.java)
                intent.putExtra("ambil_jenis_foto", "CAPRES")
                intent.putExtra("id_pengajuan", check_input_pengajuan)
                intent.putExtra("kode_uk_dtl", kode_uk_dtl)
                intent.putExtra("nik_ktp_dtl", nik_ktp_dtl)
                intent.putExtra("nama_anggota_dtl", nama_anggota_dtl)
                // The loan name and the jenispinjaman extra come from the companion product and
                // purpose names. Only the amount and the term come from the row read above.
                intent.putExtra("namapinjaman", product_name)
                intent.putExtra("jenispinjaman", purpose_name)
                intent.putExtra("pinjamanke", "1")
                intent.putExtra("jumlah", jmlPinjaman)
                intent.putExtra("jkwaktu", jk_waktu_bayar)
                startActivityForResult(intent, KODE_REQUEST_FOTO)

            } else {
                val customDialog = CustomDialog(
                    this@FormPengajuanUk,
                    "Belum ada data pengajuan",
                    "Silahkan input data yang ingin pengajuan terlebih dahulu ",
                )
                customDialog.show()
            }
        }
        db.close()
    }

    /**
     * This returns the first run of digits inside brackets, or null if there is none. For example,
     * "(3) K" gives "3", while "(null) null" and "(3a) K" give null, which both callers turn into
     * "".
     */
    fun extractValue(input: String): String?{
        val regex = """\((\d+)\)""".toRegex()

        val matchResult = regex.find(input)
        return matchResult?.groups?.get(1)?.value // Return the extracted number
    }

    // Memeriksa isian form, lalu menyimpan pengajuan setelah dikonfirmasi lewat dialog
    private fun simpanData(){
        // This handle is passed to SimpanPengajuanUkClickListener. This method never closes it, including
        // when Batal is chosen.
        val DBSqlite = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        // kode_peserta is read but not used below; the member key goes into the queries through
        // Companion.kode_uk_dtl.
        val kode_peserta = Companion.kode_uk_dtl
        val namacapres = namapinjaman_capres.text.toString()
        val namapinjaman = namapinjaman.text.toString()
        val tujuanpinjaman = tujuanpinjaman.text.toString()
        var dinding = dinding.text.toString()
        var atap = atap.text.toString()
        var lantai = lantai.text.toString()
        // Only the bracketed score is saved for each house condition. For example, "(3) K" is
        // stored as "3".
        dinding = extractValue(dinding) ?: ""
        atap = extractValue(atap) ?: ""
        lantai = extractValue(lantai) ?: ""
        // The amounts are stored without their display commas. For example, "1,250,000" becomes
        // "1250000", and a value without commas is kept as it is.
        val pendapatan_suami = pendapatansuami.text.toString().replace(",", "")
        val pendapatan_istri = pendapatanistri.text.toString().replace(",", "")
        val pendapatan_lain = pendapatanlain.text.toString().replace(",", "")
        val total_pendapatan = totalpendapatanrumahtangga.text.toString().replace(",", "")
        val biayart = biayarumahtangga.text.toString().replace(",", "")
        val biayapendidikan = biayapendidikan.text.toString().replace(",", "")
        val biayalain = biayalain.text.toString().replace(",", "")
        val angsuranIxvonex = angsurankomida.text.toString().replace(",", "")
        val angsuranLain = angsuranlain.text.toString().replace(",", "")
        val total_biaya = totalbiayarumahtangga.text.toString().replace(",", "")
        val sisa_pendapatan = pendapatanbersih.text.toString().replace(",", "")
        val kemampuanbayar = kemampuanbayar.text.toString().replace(",", "")
        // The lembaga choice is stored as its displayed text, "Ada Pinjam" or "Tidak Ada", or
        // whatever else was typed into the field.
        val adalembaga = adalembaga.text.toString()
        val jenispinj = jenispinjaman.text.toString()
        val pinjamanke = pinjamanke.text.toString()
        val jmlpinjaman = jumlahpinjaman.text.toString().replace(",", "")
        val jangkawaktu = jangkawaktu.text.toString()
        val gp = gp.text.toString()
        val jangkawaktugp = jangkawaktupensiun.text.toString()
        val stafflapang = persetujuanstafflapang.text.toString().replace(",", "")
        val namalembaga = namalembaga.text.toString()
        val pinjamanlembagalain = pinjamanlembagalain.text.toString().replace(",", "")
        val proyeksilunaslembagalain = proyeksilunaslembagalain.text.toString().replace(",", "")
        val catatan = catatan.text.toString()


        val namaanak = namaanak.text.toString()
        val jkanak = jkanak.text.toString()
        val usiaanak = usiaanak.text.toString()
        val tingkatpendikananak = tingkatpendidikananak.text.toString()
        val namasekolahanak = namasekolahanak.text.toString()
        val lokasisekolahanak = lokasisekolahanak.text.toString()
        // These six empty values fill the argument positions after the child fields. ubahData
        // passes six empty strings in the same positions.
        val sukubangsa = ""
        val bahasa = ""
        val kewarganegaraan = ""
        val agama = ""
        val golongan_darah = ""
        val negara_asal = ""

        tilNamaLembaga.error = null
        // Only "Ada Pinjam" makes the other-institution fields mandatory. An empty or other choice just
        // clears the error.
        when{
            // Only "Ada Pinjam" makes the three lembaga fields required. They are checked in
            // order: name, amount, then payoff month. The first empty one gets the error and
            // focus, and the save stops there.
            adalembaga?.length == 0 -> {
                tilNamaLembaga.error = null
            }
            adalembaga == "Ada Pinjam"  -> {
                tilNamaLembaga.error = null
                tilPinjamanLembagaLain.error = null
                tilProyeksiLunas.error = null
                if (namalembaga.isNullOrEmpty()) {
                    tilNamaLembaga.error = "Nama Lembaga Harus di Isi"
                    this.namalembaga.requestFocus()
                    return
                }
                if (pinjamanlembagalain.isNullOrEmpty()) {
                    tilPinjamanLembagaLain.error = "Jumlah Pinjaman Lembaga Lain Harus di Isi"
                    this.pinjamanlembagalain.requestFocus()
                    return
                }
                if (proyeksilunaslembagalain.isNullOrEmpty()) {
                    tilProyeksiLunas.error = "Proyeksi Pelunasan Harus di Isi"
                    this.proyeksilunaslembagalain.requestFocus()
                    return
                }
            }
            else -> {
                tilNamaLembaga.error = null
            }
        }

        // For product 001.0003 the six child fields are checked in form order. Only the first
        // empty one gets an error and focus, and the method returns before any database read.
        when(Companion.product_id){
            "001.0003" -> {
                tilLokasiSekolah.error = null
                tilNamaSekolah.error = null
                tilTingkatPendidikan.error = null
                tilUsiaAnak.error = null
                tilJenisKelamin.error = null
                tilNamaAnak.error = null

                if (namaanak.isNullOrEmpty()) {
                    tilNamaAnak.error = "Nama Anak Harus di Isi"
                    this.namaanak.requestFocus()
                    return
                }

                if (jkanak.isNullOrEmpty()) {
                    tilJenisKelamin.error = "Jenis Kelamin Anak Harus di Isi"
                    this.jkanak.requestFocus()
                    return
                }

                if (usiaanak.isNullOrEmpty()) {
                    tilUsiaAnak.error = "Usia Anak Harus di Isi"
                    this.usiaanak.requestFocus()
                    return
                }

                if (tingkatpendikananak.isNullOrEmpty()) {
                    tilTingkatPendidikan.error = "Tingkat Pendidikan Harus di Isi"
                    tingkatpendidikananak.requestFocus()
                    return
                }

                if (namasekolahanak.isNullOrEmpty()) {
                    tilNamaSekolah.error = "Nama Sekolah Harus di Isi"
                    this.namasekolahanak.requestFocus()
                    return
                }

                if (lokasisekolahanak.isNullOrEmpty()) {
                    tilLokasiSekolah.error = "Lokasi Sekolah Harus di Isi"
                    this.lokasisekolahanak.requestFocus()
                    return
                }
            }
        }

        // The term is required for every product. For a product without term options, the dropdown
        // is empty and the save cannot get past this check.
        tilJangkawaktu.error = null
        if (jangkawaktu.isNullOrEmpty()) {
            tilJangkawaktu.error = "Jangka Waktu Belum di Pilih"
            this.jangkawaktu.requestFocus()
            return
        }

        // Both the error and the length checks run on the text with commas removed. An untouched
        // approval field that still reads "0" is not empty and passes.
        tilPengajuanStaffLapang.error = null
        if (stafflapang.isNullOrEmpty()) {
            tilPengajuanStaffLapang.error = "Staff Lapang Belum Mengisi Nilai Persetujuan"
            persetujuanstafflapang.requestFocus()
            return
        }

        // Bandingkan sebagai angka bila keduanya valid, selain itu sebagai teks
        val nilaiStaff = stafflapang.toDoubleOrNull()
        val nilaiPinjaman = jmlpinjaman.toDoubleOrNull()
        // Only a value greater than the loan amount is rejected. For example, an approval of
        // 5000000 against a loan of 5000000 passes, and 6000000 against 5000000 is stopped with
        // this error.
        val melebihi = if (nilaiStaff != null && nilaiPinjaman != null) nilaiStaff > nilaiPinjaman
                       else stafflapang.compareTo(jmlpinjaman) > 0
        if (melebihi) {
            tilPengajuanStaffLapang.error = "Melebihi Jumlah Pinjaman Anggota"
            persetujuanstafflapang.requestFocus()
            return
        }

        var branchcode:String? = null
        var centerid:String? = null
        var groupid:String? = null
        var namaanggota:String? = null
        var statuskawin:String? = null
        var namasuami:String? = null
        var alamat:String? = null
        var jumlahanggotakeluarga:String? = null
        var handphone:String? = null

        // In SQLite, || with any NULL part gives NULL, so one missing address part leaves alamat
        // null. The family count comes from a grouped left join, so a member with no family rows
        // gets 0.
        val querykel = "select a.cabang as branchcode, a.no_center as centerid, a.kelompok as groupid, a.nama, a.status_kawin, a.nama_suami, " +
                "(a.desa || ' ' || a.kecamatan || ' ' || a.kabupaten || ' ' || a.rt || ' ' || a.rw) AS alamat, " +
                "a.handphone, " +
                "COALESCE(b.jmlkeluarga, 0) AS jmlkeluarga " +
                "from uk_anggota a " +
                "LEFT JOIN ( " +
                "    SELECT kode_uk, COUNT(*) AS jmlkeluarga " +
                "    FROM uk_anggota_keluarga " +
                "    GROUP BY kode_uk " +
                ") b ON a.kode_uk = b.kode_uk " +
                "where a.kode_uk=? and a.nik=? and a.status_uji='2'"
        // Only a member at status_uji 2 matches. If none matches, all values below stay null and
        // savePengajuan stores each as the text "null".
        val cursorkel = DBSqlite.rawQuery(querykel, arrayOf(Companion.kode_uk_dtl.toString(), Companion.nik_ktp_dtl.toString()))

        // moveToFirst takes the first matching row only. With several rows for one kode_uk and
        // nik, the others are ignored.
        if(cursorkel.moveToFirst()){

            branchcode = cursorkel.getString(cursorkel.getColumnIndexOrThrow("branchcode"))
            centerid = cursorkel.getString(cursorkel.getColumnIndexOrThrow("centerid"))
            groupid = cursorkel.getString(cursorkel.getColumnIndexOrThrow("groupid"))
            namaanggota = cursorkel.getString(cursorkel.getColumnIndexOrThrow("nama"))
            statuskawin = cursorkel.getString(cursorkel.getColumnIndexOrThrow("status_kawin"))
            namasuami = cursorkel.getString(cursorkel.getColumnIndexOrThrow("nama_suami"))
            alamat = cursorkel.getString(cursorkel.getColumnIndexOrThrow("alamat"))
            handphone = cursorkel.getString(cursorkel.getColumnIndexOrThrow("handphone"))
            jumlahanggotakeluarga = cursorkel.getString(cursorkel.getColumnIndexOrThrow("jmlkeluarga"))
        }
        cursorkel.close()

        // The loading view replaces the save button until the dialog is answered. Batal puts the
        // button back; on confirm, savePengajuan hides the loading view.
        loadingsimpan.visibility = View.VISIBLE
        saveFormPengajuan.visibility = View.GONE

        // Confirming hands every value, each wrapped by ref, and the open handle to
        // SimpanPengajuanUkClickListener. The argument order there must match savePengajuan's
        // parameter order.
        val alertdialog  = AlertDialog.Builder(this)
        alertdialog.setTitle("Halo ${Companion.nama_st}")
        alertdialog.setMessage("Yakin ingin menyimpan data pengajuan ibu ${Companion.nama_anggota_dtl} ?")
        alertdialog.setPositiveButton("Input Pengajuan", SimpanPengajuanUkClickListener(this, ref(branchcode), ref(centerid), ref(groupid), ref(statuskawin), ref(namasuami),
            ref(alamat), ref(jumlahanggotakeluarga), ref(handphone), ref(namacapres), ref(dinding), ref(atap), ref(lantai), ref(adalembaga), ref(namalembaga), ref(pinjamanlembagalain),
            ref(proyeksilunaslembagalain), ref(catatan), ref(pendapatan_suami), ref(pendapatan_istri), ref(pendapatan_lain), ref(biayart), ref(biayapendidikan), ref(biayalain),
            ref(angsuranIxvonex), ref(angsuranLain), ref(total_pendapatan), ref(total_biaya), ref(sisa_pendapatan), ref(kemampuanbayar), ref(namaanak), ref(jkanak), ref(usiaanak),
            ref(tingkatpendikananak), ref(namasekolahanak), ref(lokasisekolahanak), ref(sukubangsa), ref(bahasa), ref(kewarganegaraan), ref(agama), ref(golongan_darah), ref(negara_asal),
            ref(namapinjaman), ref(tujuanpinjaman), ref(jenispinj), ref(pinjamanke), ref(jmlpinjaman), ref(jangkawaktu), ref(gp), ref(jangkawaktugp), ref(stafflapang), DBSqlite))
            .setNegativeButton("Batal"){dialog, which ->
                saveFormPengajuan.visibility = View.VISIBLE
                loadingsimpan.visibility = View.GONE
            }
        alertdialog.show()
    }

    // Wraps a value in the holder that SimpanPengajuanUkClickListener and UbahPengajuanUkClickListener pass to the save methods.
    private fun ref(value: String?): Ref.ObjectRef<String?> = Ref.ObjectRef<String?>().apply { element = value }

    // Stores the new submission with empty photo and location rows, then locks the form
    // and clears the saved photo and signature preferences for the next step.
    fun savePengajuan(form:FormPengajuanUk, branchcode: Ref.ObjectRef<*>, centerid: Ref.ObjectRef<*>, groupid: Ref.ObjectRef<*>, status_kawin: Ref.ObjectRef<*>, nama_suami: Ref.ObjectRef<*>, alamat: Ref.ObjectRef<*>, jml_family: Ref.ObjectRef<*>, handphone: Ref.ObjectRef<*>, Str_namapinjaman_capres: Ref.ObjectRef<*>, Str_dinding: Ref.ObjectRef<*>, Str_atap: Ref.ObjectRef<*>, Str_lantai: Ref.ObjectRef<*>, Str_adalembaga: Ref.ObjectRef<*>, Str_namalembaga: Ref.ObjectRef<*>, Str_pinjamanlembagalain: Ref.ObjectRef<*>, Str_proyeksilunaslembagalain: Ref.ObjectRef<*>, Str_catatan: Ref.ObjectRef<*>, Str_pendapatansuami: Ref.ObjectRef<*>, Str_pendapatanistri: Ref.ObjectRef<*>, Str_pendapatanlain: Ref.ObjectRef<*>, Str_biayarumahtangga: Ref.ObjectRef<*>, Str_biayapendidikan: Ref.ObjectRef<*>, Str_biayalain: Ref.ObjectRef<*>, Str_angsurankomida: Ref.ObjectRef<*>, Str_angsuranlain: Ref.ObjectRef<*>, Str_totalpendapatanrumahtangga: Ref.ObjectRef<*>, Str_totalbiayarumahtangga: Ref.ObjectRef<*>, Str_pendapatanbersih: Ref.ObjectRef<*>, Str_kemampuanbayar: Ref.ObjectRef<*>, Str_namaanak: Ref.ObjectRef<*>, Str_jkanak: Ref.ObjectRef<*>, Str_usiaanak: Ref.ObjectRef<*>, Str_tingkatpendidikananak: Ref.ObjectRef<*>, Str_namasekolahanak: Ref.ObjectRef<*>, Str_lokasisekolahanak: Ref.ObjectRef<*>, Str_lokasilahan: Ref.ObjectRef<*>, Str_luaslahan: Ref.ObjectRef<*>, Str_penguasaanlahan: Ref.ObjectRef<*>, Str_jenistanaman: Ref.ObjectRef<*>, Str_jenisbenih: Ref.ObjectRef<*>, Str_resikolahan: Ref.ObjectRef<*>, Str_namapinjaman: Ref.ObjectRef<*>, Str_tujuanpinjaman: Ref.ObjectRef<*>, Str_jenispinjaman: Ref.ObjectRef<*>, Str_pinjamanke: Ref.ObjectRef<*>, Str_jumlahpinjaman: Ref.ObjectRef<*>, Str_jangkawaktu: Ref.ObjectRef<*>, Str_gp: Ref.ObjectRef<*>, Str_jangkawaktupensiun: Ref.ObjectRef<*>, Str_persetujuanstafflapang: Ref.ObjectRef<*>, database: SQLiteDatabase, di: DialogInterface, which:Int){


        // The id has the form "PEN-" followed by the current date as yyyyMMdd, a dash and the
        // generated suffix. It keys the application row and its foto_uk_pen and lokasi_uk_pen rows
        // alike.
        val uuid= form.generateRandom("PEN")
        // The quoted literals fill the savings columns with '0', set status to 'capres' and give
        // the attendance and asset columns fixed values. The values array must match the remaining
        // placeholders one for one, in order. A new column needs both the placeholder and the
        // value.
        val insert_pengajuan =
        "insert into uk_pengajuan (id, tgl, branchcode, centerid, groupid, kode_uk," +
        "nik, namaagt, statusnikah, namasuami, alamat, jml_family, nohp, " +
        " saldowajib, saldopensiun, saldosukarela, saldohariraya, totalsimpanan," +
        " status, inputer_capres, nama_inputer, aprv_nikof,nama_nikof, " +
        "  jenispinjamancapres,kehadiran,menunggak,tanggungrenteng,dinding,atap,lantai, kondisiasetnonpro,totalasetnonpro,adalembaga,namalembaga,pinjamanlembagalain,proyeksilunaslembagalain,catatan," +
        " pendapatansuami ,pendapatanistri,pendapatanlain,biayarumahtangga,biayapendidikan,biayalain,angsurankomida,angsuranlain," +
        " totalpendapatanrumahtangga,totalbiayarumahtangga,pendapatanbersih,kemampuanbayar,namaanak,jeniskelamin,usia,pendidikan," +
        "namasekolah,lokasisekolah,lokasilahan,luaslahan,penguasaanlahan,jenistanaman,jenisbenih," +
        "resikolahan,namapinjaman,productname,tujuanpinjaman,jenispinjaman,pinjamanke,jumlahpinjaman,jkwaktubayar," +
        "graceperiode,jkwaktupensiun,setujustafflapang,tgl_aju,jam_aju)"+
        "  values (?, ?, ?, ?, ?, ?, ?, ?, " +
        "?, ?, ?, " +
        "?, ?, " +
        "'0', '0', '0', '0', '0', 'capres', ?, ?," +
        " ?, ?, " +
        " ?,'','','',?,?,?, '0','0',?,?,?,?,?, " +
        " ?,?,?,?,?,?,?,?, " +
        " ?,?,?,?, " +
        " ?,?,?,?,?,?, " +
        "?,?,?,?,?,?, " +
        "?,?,?,?,?,?,?,?, " +
        "?,?, ?, ?)"

        // Values are bound instead of concatenated; each is turned into text as before, so null stays "null"
        val values_pengajuan = arrayOf<Any?>(
            uuid, form.nowDate, branchcode.element, centerid.element, groupid.element, Companion.kode_uk_dtl, Companion.nik_ktp_dtl, Companion.nama_anggota_dtl,
            status_kawin.element, nama_suami.element, alamat.element,
            jml_family.element, handphone.element,
            Companion.nik_st, Companion.nama_st,
            Companion.nik_staff_lapang, Companion.nama_staff_lapang,
            Str_namapinjaman_capres.element, Str_dinding.element, Str_atap.element, Str_lantai.element, Str_adalembaga.element, Str_namalembaga.element, Str_pinjamanlembagalain.element, Str_proyeksilunaslembagalain.element, Str_catatan.element,
            Str_pendapatansuami.element, Str_pendapatanistri.element, Str_pendapatanlain.element, Str_biayarumahtangga.element, Str_biayapendidikan.element, Str_biayalain.element, Str_angsurankomida.element, Str_angsuranlain.element,
            Str_totalpendapatanrumahtangga.element, Str_totalbiayarumahtangga.element, Str_pendapatanbersih.element, Str_kemampuanbayar.element,
            Str_namaanak.element, Str_jkanak.element, Str_usiaanak.element, Str_tingkatpendidikananak.element, Str_namasekolahanak.element, Str_lokasisekolahanak.element,
            Str_lokasilahan.element, Str_luaslahan.element, Str_penguasaanlahan.element, Str_jenistanaman.element, Str_jenisbenih.element, Str_resikolahan.element,
            Str_namapinjaman.element, Str_namapinjaman_capres.element, Str_tujuanpinjaman.element, Str_jenispinjaman.element, Str_pinjamanke.element, Str_jumlahpinjaman.element, Str_jangkawaktu.element, Str_gp.element,
            Str_jangkawaktupensiun.element, Str_persetujuanstafflapang.element, form.nowDate, form.nowDate_jam
        ).map { it.toString() }.toTypedArray()

        // Both companion rows hold only the id. checkFotoAnggota, the image lookups in prePareSet
        // and hapus_pengajuan all find them by that id.
        val insert_foto_uk_pen= "insert into foto_uk_pen (id) values ('"+uuid+"')"
        val insert_lokasi_uk_pen= "insert into lokasi_uk_pen (id) values ('"+uuid+"')"
        database.execSQL(insert_pengajuan, values_pengajuan)
        database.execSQL(insert_foto_uk_pen)
        database.execSQL(insert_lokasi_uk_pen)

        // After the insert, the form locks the lembaga, note, approval and term fields. It also
        // opens the photo and signature section, so the next step is capture rather than another
        // save.
        form.saveFormPengajuan.visibility = View.GONE
        form.loadingsimpan.visibility = View.GONE
        form.fotodanttd.visibility = View.VISIBLE
        form.namalembaga.isEnabled = false
        form.pinjamanlembagalain.isEnabled = false
        form.proyeksilunaslembagalain.isEnabled = false
        form.catatan.isEnabled = false
        form.persetujuanstafflapang.isEnabled = false
        form.jangkawaktu.isEnabled = false
        // The codes are cleared so that a tap on any slot of the new application starts a capture
        // instead of showing an image from before.
        kode_foto_anggota = null
        kode_ttd_1 = null
        kode_ttd_2 = null
        kode_ttd_3 = null
        kode_ttd_4 = null
        // From here on, checkFotoAnggota, ttdAnggota, fotoAnggota and hapus_pengajuan all work on
        // the newly inserted row.
        Companion.check_input_pengajuan = uuid
        // The signature results update the row named by "kode_pengajuan".
        form.preferences.edit().putString("kode_pengajuan", uuid).apply()
        // Clearing every flag makes ttdAnggota require the photo first and then each signature in
        // order for the new row.
        form.preferences.edit().putString("foto_anggota","").apply()
        form.preferences.edit().putString("foto_ttd1","").apply()
        form.preferences.edit().putString("foto_ttd2","").apply()
        form.preferences.edit().putString("foto_ttd3","").apply()
        form.preferences.edit().putString("foto_ttd4","").apply()
    }

    /**
     * This validates the form, reads member data from uk_anggota, asks for confirmation, then
     * updates the uk_pengajuan row through saveUbahData.
     */
    private fun ubahData() {
        // Membuka database dengan mode MODE_PRIVATE
        val db: SQLiteDatabase = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        // Mengambil nilai dari komponen input
        val namapinjaman_capres_val = namapinjaman_capres.text.toString()
        val namapinjaman_val = namapinjaman.text.toString()
        val tujuanpinjaman_val = tujuanpinjaman.text.toString()

        // Ekstraksi dan pengolahan nilai dari komponen input
        val dinding_val = extractValue(dinding.text.toString()) ?: ""
        // The house scores are read back out of their "(score) condition" labels, as in
        // simpanData.
        val atap_val = extractValue(atap.text.toString()) ?: ""
        val lantai_val = extractValue(lantai.text.toString()) ?: ""

        // The amount fields lose their display commas before being stored, as in simpanData.
        val pendapatansuami_val = pendapatansuami.text.toString().replace(",", "")
        val pendapatanistri_val = pendapatanistri.text.toString().replace(",", "")
        val pendapatanlain_val = pendapatanlain.text.toString().replace(",", "")
        val biayarumahtangga_val = biayarumahtangga.text.toString().replace(",", "")
        val biayapendidikan_val = biayapendidikan.text.toString().replace(",", "")
        val biayalain_val = biayalain.text.toString().replace(",", "")
        val angsurankomida_val = angsurankomida.text.toString().replace(",", "")
        val angsuranlain_val = angsuranlain.text.toString().replace(",", "")
        val totalpendapatanrumahtangga_val =
            totalpendapatanrumahtangga.text.toString().replace(",", "")
        val totalbiayarumahtangga_val = totalbiayarumahtangga.text.toString().replace(",", "")
        val pendapatanbersih_val = pendapatanbersih.text.toString().replace(",", "")
        val kemampuanbayar_val = kemampuanbayar.text.toString().replace(",", "")
        val adalembaga_val = adalembaga.text.toString()
        val jenispinjaman_val = jenispinjaman.text.toString()
        val pinjamanke_val = pinjamanke.text.toString()
        val jumlahpinjaman_val = jumlahpinjaman.text.toString().replace(",", "")
        val jangkawaktu_val = jangkawaktu.text.toString()
        val gp_val = gp.text.toString()
        val jangkawaktupensiun_val = jangkawaktupensiun.text.toString()
        val persetujuanstafflapang_val = persetujuanstafflapang.text.toString().replace(",", "")

        val namalembaga_val = namalembaga.text.toString()
        val pinjamanlembagalain_val = pinjamanlembagalain.text.toString().replace(",", "")
        val proyeksilunaslembagalain_val = proyeksilunaslembagalain.text.toString().replace(",", "")
        val catatan_val = catatan.text.toString()
        val namaanak_val = namaanak.text.toString()
        val jkanak_val = jkanak.text.toString()
        val usiaanak_val = usiaanak.text.toString()
        val tingkatpendidikananak_val = tingkatpendidikananak.text.toString()
        val namasekolahanak_val = namasekolahanak.text.toString()
        val lokasisekolahanak_val = lokasisekolahanak.text.toString()

        // These member values are read in the else branch of the approval check below. Each stays
        // null if no uk_anggota row matches.
        val cursor: Cursor
        var branchcode: String? = null
        var centerid: String? = null
        var groupid: String? = null
        var ANAGT_STATS: String? = null
        var ANAGT_NAMSF: String? = null
        var alamat: String? = null
        var handphone: String? = null
        var jmlkeluarga: String? = null


        // This is cleared first so an old error goes away once "Ada Pinjam" is no longer chosen.
        tilNamaLembaga.error = null
        // The match is exact and case-sensitive. Only "Ada Pinjam" makes the three lembaga fields
        // required.
        if (adalembaga_val == "Ada Pinjam") {
            tilNamaLembaga.error = null
            tilPinjamanLembagaLain.error = null
            tilProyeksiLunas.error = null
            if (namalembaga_val.isEmpty()) {
                tilNamaLembaga.error = "Nama Lembaga Harus di Isi"
                namalembaga.requestFocus()
                return
            } else if (pinjamanlembagalain_val.isEmpty()) {
                tilPinjamanLembagaLain.error = "Jumlah Pinjaman Lembaga Lain Harus di Isi"
                pinjamanlembagalain.requestFocus()
                return
            } else if (proyeksilunaslembagalain_val.isEmpty()) {
                tilProyeksiLunas.error = "Proyeksi Pelunasan Harus di Isi"
                proyeksilunaslembagalain.requestFocus()
                return
            }
        }

        // product_id here is the companion value. Only product 001.0003 makes the child fields
        // required, checked in form order like simpanData.
        if (product_id == "001.0003") {
            tilLokasiSekolah.error = null
            tilNamaSekolah.error = null
            tilTingkatPendidikan.error = null
            tilUsiaAnak.error = null
            tilJenisKelamin.error = null
            tilNamaAnak.error = null

            if (namaanak_val.isEmpty()) {
                tilNamaAnak.error = "Nama Anak Harus di Isi"
                namaanak.requestFocus()
                return
            } else if (jkanak_val.isEmpty()) {
                tilJenisKelamin.error = "Jenis Kelamin Anak Harus di Isi"
                jkanak.requestFocus()
                return
            } else if (usiaanak_val.isEmpty()) {
                tilUsiaAnak.error = "Usia Anak Harus di Isi"
                usiaanak.requestFocus()
                return
            } else if (tingkatpendidikananak_val.isEmpty()) {
                tilTingkatPendidikan.error = "Tingkat Pendidikan Harus di Isi"
                tingkatpendidikananak.requestFocus()
                return
            } else if (namasekolahanak_val.isEmpty()) {
                tilNamaSekolah.error = "Nama Sekolah Harus di Isi"
                namasekolahanak.requestFocus()
                return
            } else if (lokasisekolahanak_val.isEmpty()) {
                tilLokasiSekolah.error = "Lokasi Sekolah Harus di Isi"
                lokasisekolahanak.requestFocus()
                return
            }
        }
        tilJangkawaktu.error = null
        if (jangkawaktu_val.isEmpty()) {
            tilJangkawaktu.error = "Jangka Waktu Belum di Pilih"
            jangkawaktu.requestFocus()
            return
        }

        // Unlike simpanData, the approval amount is only checked for being empty here. It is not
        // compared with the loan amount.
        tilPengajuanStaffLapang.error = null
        if (persetujuanstafflapang_val.isEmpty()) {
            tilPengajuanStaffLapang.error = "Staff Lapang Belum Mengisi Nilai Persetujuan"
            persetujuanstafflapang.requestFocus()
            return
        } else {
            // This is the same member query as in simpanData. It takes the first row with
            // status_uji 2, and alamat is null if any address part is NULL.
            cursor = db.rawQuery(
                "select a.cabang as branchcode, a.no_center as centerid, a.kelompok as groupid, a.nama, a.status_kawin, a.nama_suami, (a.desa || ' ' || a.kecamatan || ' ' || a.kabupaten || ' ' || a.rt || ' ' || a.rw) AS alamat, a.handphone, COALESCE(b.jmlkeluarga, 0) AS jmlkeluarga from uk_anggota a LEFT JOIN (     SELECT kode_uk, COUNT(*) AS jmlkeluarga     FROM uk_anggota_keluarga     GROUP BY kode_uk ) b ON a.kode_uk = b.kode_uk where a.kode_uk=? and a.nik=? and a.status_uji='2'",
                arrayOf(kode_uk_dtl.toString(), nik_ktp_dtl.toString())
            )
            if (cursor.moveToFirst()) {
                branchcode = cursor.getString(cursor.getColumnIndexOrThrow("branchcode"))
                centerid = cursor.getString(cursor.getColumnIndexOrThrow("centerid"))
                groupid = cursor.getString(cursor.getColumnIndexOrThrow("groupid"))
                cursor.getString(cursor.getColumnIndexOrThrow("nama"))
                ANAGT_STATS = cursor.getString(cursor.getColumnIndexOrThrow("status_kawin"))
                ANAGT_NAMSF = cursor.getString(cursor.getColumnIndexOrThrow("nama_suami"))
                alamat = cursor.getString(cursor.getColumnIndexOrThrow("alamat"))
                handphone = cursor.getString(cursor.getColumnIndexOrThrow("handphone"))
                jmlkeluarga = cursor.getString(cursor.getColumnIndexOrThrow("jmlkeluarga"))
            }
            cursor.close()
        }

        // Sembunyikan tombol simpan dan tampilkan loading
        saveFormPengajuan.visibility = View.GONE
        // The loading view shows while the dialog is open. Batal swaps it back for the edit
        // button, not the save button.
        loadingsimpan.visibility = View.VISIBLE

        // Menampilkan dialog konfirmasi
        val builder = AlertDialog.Builder(this)
        // Confirming passes every value and this handle to UbahPengajuanUkClickListener, in the
        // same order as saveUbahData's parameters.
        builder.setTitle("Halo $nama_st")
        builder.setMessage("Yakin ingin merubah data pengajuan ibu " + nama_anggota_dtl + " ?")
        // The six empty refs after the school location fill the same positions as the six empty
        // values in simpanData.
        builder.setPositiveButton(
            "Input Pengajuan",
            UbahPengajuanUkClickListener(this, ref(branchcode), ref(centerid), ref(groupid), ref(ANAGT_STATS), ref(ANAGT_NAMSF),
                ref(alamat), ref(jmlkeluarga), ref(handphone), ref(namapinjaman_capres_val), ref(dinding_val), ref(atap_val), ref(lantai_val),
                ref(adalembaga_val), ref(namalembaga_val), ref(pinjamanlembagalain_val), ref(proyeksilunaslembagalain_val), ref(catatan_val),
                ref(pendapatansuami_val), ref(pendapatanistri_val), ref(pendapatanlain_val), ref(biayarumahtangga_val), ref(biayapendidikan_val),
                ref(biayalain_val), ref(angsurankomida_val), ref(angsuranlain_val), ref(totalpendapatanrumahtangga_val), ref(totalbiayarumahtangga_val),
                ref(pendapatanbersih_val), ref(kemampuanbayar_val), ref(namaanak_val), ref(jkanak_val), ref(usiaanak_val), ref(tingkatpendidikananak_val),
                ref(namasekolahanak_val), ref(lokasisekolahanak_val), ref(""), ref(""), ref(""), ref(""), ref(""), ref(""),
                ref(namapinjaman_val), ref(tujuanpinjaman_val), ref(jenispinjaman_val), ref(pinjamanke_val), ref(jumlahpinjaman_val),
                ref(jangkawaktu_val), ref(gp_val), ref(jangkawaktupensiun_val), ref(persetujuanstafflapang_val), db))
        // On Batal the edit button returns and the save button stays hidden, because a saved row
        // already exists.
        builder.setNegativeButton(
            "Batal",
            DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
                saveFormPengajuan.visibility = View.GONE
                editFormPengajuan.visibility = View.VISIBLE
                loadingsimpan.visibility = View.GONE
            })
        val dialog = builder.create()
        dialog.show()
    }

    // Writes the edited application to the database, then locks the form and clears the stored photo paths.
    fun saveUbahData(
        branchcode: Ref.ObjectRef<*>,
        centerid: Ref.ObjectRef<*>,
        groupid: Ref.ObjectRef<*>,
        status_kawin: Ref.ObjectRef<*>,
        nama_suami: Ref.ObjectRef<*>,
        alamat: Ref.ObjectRef<*>,
        jml_family: Ref.ObjectRef<*>,
        handphone: Ref.ObjectRef<*>,
        Str_namapinjaman_capres: Ref.ObjectRef<*>,
        Str_dinding: Ref.ObjectRef<*>,
        Str_atap: Ref.ObjectRef<*>,
        Str_lantai: Ref.ObjectRef<*>,
        Str_adalembaga: Ref.ObjectRef<*>,
        Str_namalembaga: Ref.ObjectRef<*>,
        Str_pinjamanlembagalain: Ref.ObjectRef<*>,
        Str_proyeksilunaslembagalain: Ref.ObjectRef<*>,
        Str_catatan: Ref.ObjectRef<*>,
        Str_pendapatansuami: Ref.ObjectRef<*>,
        Str_pendapatanistri: Ref.ObjectRef<*>,
        Str_pendapatanlain: Ref.ObjectRef<*>,
        Str_biayarumahtangga: Ref.ObjectRef<*>,
        Str_biayapendidikan: Ref.ObjectRef<*>,
        Str_biayalain: Ref.ObjectRef<*>,
        Str_angsurankomida: Ref.ObjectRef<*>,
        Str_angsuranlain: Ref.ObjectRef<*>,
        Str_totalpendapatanrumahtangga: Ref.ObjectRef<*>,
        Str_totalbiayarumahtangga: Ref.ObjectRef<*>,
        Str_pendapatanbersih: Ref.ObjectRef<*>,
        Str_kemampuanbayar: Ref.ObjectRef<*>,
        Str_namaanak: Ref.ObjectRef<*>,
        Str_jkanak: Ref.ObjectRef<*>,
        Str_usiaanak: Ref.ObjectRef<*>,
        Str_tingkatpendidikananak: Ref.ObjectRef<*>,
        Str_namasekolahanak: Ref.ObjectRef<*>,
        Str_lokasisekolahanak: Ref.ObjectRef<*>,
        Str_lokasilahan: Ref.ObjectRef<*>,
        Str_luaslahan: Ref.ObjectRef<*>,
        Str_penguasaanlahan: Ref.ObjectRef<*>,
        Str_jenistanaman: Ref.ObjectRef<*>,
        Str_jenisbenih: Ref.ObjectRef<*>,
        Str_resikolahan: Ref.ObjectRef<*>,
        Str_namapinjaman: Ref.ObjectRef<*>,
        Str_tujuanpinjaman: Ref.ObjectRef<*>,
        Str_jenispinjaman: Ref.ObjectRef<*>,
        Str_pinjamanke: Ref.ObjectRef<*>,
        Str_jumlahpinjaman: Ref.ObjectRef<*>,
        Str_jangkawaktu: Ref.ObjectRef<*>,
        Str_gp: Ref.ObjectRef<*>,
        Str_jangkawaktupensiun: Ref.ObjectRef<*>,
        Str_persetujuanstafflapang: Ref.ObjectRef<*>,
        database: SQLiteDatabase,
    ): Unit {
        // Every column is rewritten, and status is set back to 'capres'. An application marked
        // 'oke' by the center signature returns to 'capres' after an edit. tgl, tgl_aju and
        // jam_aju get the time the form was opened.
        val queryUbah = """
    update uk_pengajuan set 
        tgl = ?, 
        branchcode = ?, 
        centerid = ?, 
        groupid = ?, 
        kode_uk = ?, 
        nik = ?, 
        namaagt = ?, 
        statusnikah = ?, 
        namasuami = ?, 
        alamat = ?, 
        jml_family = ?, 
        nohp = ?, 
        saldowajib = '0', 
        saldopensiun = '0', 
        saldosukarela = '0', 
        saldohariraya = '0', 
        totalsimpanan = '0', 
        status = 'capres', 
        inputer_capres = ?, 
        nama_inputer = ?, 
        aprv_nikof = ?, 
        nama_nikof = ?, 
        jenispinjamancapres = ?, 
        kehadiran = '', 
        menunggak = '', 
        tanggungrenteng = '', 
        dinding = ?, 
        atap = ?, 
        lantai = ?, 
        kondisiasetnonpro = '0', 
        totalasetnonpro = '0', 
        adalembaga = ?, 
        namalembaga = ?, 
        pinjamanlembagalain = ?, 
        proyeksilunaslembagalain = ?, 
        catatan = ?, 
        pendapatansuami = ?, 
        pendapatanistri = ?, 
        pendapatanlain = ?, 
        biayarumahtangga = ?, 
        biayapendidikan = ?, 
        biayalain = ?, 
        angsurankomida = ?, 
        angsuranlain = ?, 
        totalpendapatanrumahtangga = ?, 
        totalbiayarumahtangga = ?, 
        pendapatanbersih = ?, 
        kemampuanbayar = ?, 
        namaanak = ?, 
        jeniskelamin = ?, 
        usia = ?, 
        pendidikan = ?, 
        namasekolah = ?, 
        lokasisekolah = ?, 
        lokasilahan = ?, 
        luaslahan = ?, 
        penguasaanlahan = ?, 
        jenistanaman = ?, 
        jenisbenih = ?, 
        resikolahan = ?, 
        namapinjaman = ?, 
        productname = ?, 
        tujuanpinjaman = ?, 
        jenispinjaman = ?, 
        pinjamanke = ?, 
        jumlahpinjaman = ?, 
        jkwaktubayar = ?, 
        graceperiode = ?, 
        jkwaktupensiun = ?, 
        setujustafflapang = ?, 
        tgl_aju = ?, 
        jam_aju = ?
    where id = ?
""".trimIndent()
        // null values are stored as the text "null", as before
        val argsUbah = arrayOf<Any?>(
            nowDate,
            branchcode.element,
            centerid.element,
            groupid.element,
            kode_uk_dtl,
            nik_ktp_dtl,
            nama_anggota_dtl,
            status_kawin.element,
            nama_suami.element,
            alamat.element,
            jml_family.element,
            handphone.element,
            nik_st,
            nama_st,
            nik_staff_lapang,
            nama_staff_lapang,
            Str_namapinjaman_capres.element,
            Str_dinding.element,
            Str_atap.element,
            Str_lantai.element,
            Str_adalembaga.element,
            Str_namalembaga.element,
            Str_pinjamanlembagalain.element,
            Str_proyeksilunaslembagalain.element,
            Str_catatan.element,
            Str_pendapatansuami.element,
            Str_pendapatanistri.element,
            Str_pendapatanlain.element,
            Str_biayarumahtangga.element,
            Str_biayapendidikan.element,
            Str_biayalain.element,
            Str_angsurankomida.element,
            Str_angsuranlain.element,
            Str_totalpendapatanrumahtangga.element,
            Str_totalbiayarumahtangga.element,
            Str_pendapatanbersih.element,
            Str_kemampuanbayar.element,
            Str_namaanak.element,
            Str_jkanak.element,
            Str_usiaanak.element,
            Str_tingkatpendidikananak.element,
            Str_namasekolahanak.element,
            Str_lokasisekolahanak.element,
            Str_lokasilahan.element,
            Str_luaslahan.element,
            Str_penguasaanlahan.element,
            Str_jenistanaman.element,
            Str_jenisbenih.element,
            Str_resikolahan.element,
            Str_namapinjaman.element,
            Str_namapinjaman_capres.element,
            Str_tujuanpinjaman.element,
            Str_jenispinjaman.element,
            Str_pinjamanke.element,
            Str_jumlahpinjaman.element,
            Str_jangkawaktu.element,
            Str_gp.element,
            Str_jangkawaktupensiun.element,
            Str_persetujuanstafflapang.element,
            nowDate,
            nowDate_jam,
            check_input_pengajuan,
        ).map { it.toString() }.toTypedArray()
        println(queryUbah)
        // The values array must match the placeholders in order. The last value is
        // check_input_pengajuan, which fills the where clause, so only the loaded application row
        // changes.
        database.execSQL(queryUbah, argsUbah)
        // After the update, the form stays in edit mode with the same fields locked as after a
        // first save.
        saveFormPengajuan.visibility = View.GONE
        editFormPengajuan.visibility = View.VISIBLE
        loadingsimpan.visibility = View.GONE
        fotodanttd.visibility = View.VISIBLE
        namalembaga.isEnabled = false
        pinjamanlembagalain.isEnabled = false
        proyeksilunaslembagalain.isEnabled = false
        catatan.isEnabled = false
        persetujuanstafflapang.isEnabled = false
        jangkawaktu.isEnabled = false
        //menghapus kode foto dan ttd yang tersimpan
        kode_foto_anggota = null
        kode_ttd_1 = null
        kode_ttd_2 = null
        kode_ttd_3 = null
        kode_ttd_4 = null
        // With every flag cleared, ttdAnggota asks for the photo and each signature again in
        // order, even though the old images still show on screen.
        preferences.edit().putString("foto_anggota","").apply()
        preferences.edit().putString("foto_ttd1","").apply()
        preferences.edit().putString("foto_ttd2","").apply()
        preferences.edit().putString("foto_ttd3","").apply()
        preferences.edit().putString("foto_ttd4","").apply()
        Toast.makeText(this,"Pengajuan Berhasil di Ubah.",Toast.LENGTH_SHORT).show()
    }

/**
 * This builds an id from the prefix, the current date as yyyyMMdd and generateRandomString(14),
 * joined by dashes. savePengajuan uses the result as the primary id.
 */
fun generateRandom(prefix: String): String {
    val timeStamp: String = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())

    return "$prefix-$timeStamp-${RandomStringGenerator().generateRandomString(14)}"

}

// Groups the digits before the first dot in threes with commas; the part after the dot is appended unchanged.
fun getDecimalFormattedString(value: String): String {
    // The value is split on dots with StringTokenizer. Only the first two pieces are used, so
    // "1.2.3" keeps "1" as the integer part and "2" as the fraction, and drops "3".
    var str = value
    var str3= ""
    val tokenizer2= StringTokenizer(str, ".")
    val countToken = tokenizer2.countTokens()
    // With a single piece, such as "1234" or "12.", the whole text is grouped and no fraction is
    // appended.
    if(countToken >1){
        str = tokenizer2.nextToken()
        str3=tokenizer2.nextToken()
    }
    var str4 = ""
    var i =str.length - 1
    // A trailing dot is kept and skipped over. For example, "12." gives "12." unchanged, since two
    // digits need no comma.
    if (str.length <= 0 || str.get(i) != '.') {
        str4 = ""
    } else {
        str4 = "."
        i--
    }
    var i2 = 0
    var i3 = 0

    // i2 is set to -1 so that the test i > i2 means i is 0 or more. The loop walks from the last
    // character to the first and puts a comma before every fourth digit from the right. For
    // example, "1234567" gives "1,234,567".
    do {
        i3 = i2
        i2 = -1
        if (i >i2) {
            // i3 counts the digits placed since the last comma. Reaching 3 adds a comma and
            // restarts the count, so a digit count that is a multiple of three, such as "123",
            // gets no leading comma.
            if (i3 == 3) {
                str4 = ",$str4"
                i3 = 0
            }
            str4 = Character.valueOf(str[i]).toString() + str4
            i--
            i2 = i3 + 1
        } else {
            break
        }
    } while (i2 != 0)
    // The fraction is put back unchanged. For example, "1500.50" becomes "1,500.50".
    if(str3.length >0){
        str4 = "$str4.$str3"
    }
    return str4
}

/**
 * This returns the member's first uk_pendapatan row as whole numbers, or null if none matches. The
 * join limits it to a member at status_uji 2 with nik_ktp_dtl, so getInformasiKelompok must have
 * run first.
 */
private fun getDataPendapatanAnggota(kodeuk:String): PendapatanAnggotaData? {
    var listPendapatan: PendapatanAnggotaData? = null
    var db = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
    val viewPendatan = "SELECT \n" +
            "a.suami_per_bulan,a.istri_per_bulan,a.pendapatan_lainnya_per_bulan,a.total_pendapatan_per_bulan,a.total_pendapatan_bersih_per_bulan,a.total_pengeluaran_rt,a.total_pengeluaran_lain,a.total_pengeluaran_per_bulan,a.total_pengeluaran_pendidikan,a.total_pengeluaran_lembaga,a.total_pengeluaran_lain_per_bulan  FROM uk_pendapatan a " +
            " inner join uk_anggota b on a.kode_uk=b.kode_uk " +
            " WHERE a.kode_uk = ? and b.nik=? and b.status_uji='2'"
    System.out.println(viewPendatan)
    val cursor: Cursor = db.rawQuery(viewPendatan, arrayOf(kodeuk, nik_ktp_dtl))
    // Only the first row is used. A member with several income rows under one kode_uk gets the
    // first one the query returns.
    if (cursor.moveToFirst()) {
        // getInt returns 0 for a NULL column, so a row with missing income figures shows zeros,
        // not the "0" defaults applied in prePareSet.
        var suami_per_bulan = cursor.getInt(cursor.getColumnIndex("suami_per_bulan"))
        var istri_per_bulan= cursor.getInt(cursor.getColumnIndex("istri_per_bulan"))
        var pendapatan_lainnya_per_bulan = cursor.getInt(cursor.getColumnIndex("pendapatan_lainnya_per_bulan"))
        var total_pendapatan_per_bulan= cursor.getInt(cursor.getColumnIndex("total_pendapatan_per_bulan"))
        var total_pendapatan_bersih_per_bulan= cursor.getInt(cursor.getColumnIndex("total_pendapatan_bersih_per_bulan"))
        var total_pengeluaran_rt= cursor.getInt(cursor.getColumnIndex("total_pengeluaran_rt"))
        var total_pengeluaran_lain= cursor.getInt(cursor.getColumnIndex("total_pengeluaran_lain"))
        var total_pengeluaran_per_bulan= cursor.getInt(cursor.getColumnIndex("total_pengeluaran_per_bulan"))
        var total_pengeluaran_pendidikan= cursor.getInt(cursor.getColumnIndex("total_pengeluaran_pendidikan"))
        var total_pengeluaran_lembaga= cursor.getInt(cursor.getColumnIndex("total_pengeluaran_lembaga"))
        var total_pengeluaran_lain_per_bulan= cursor.getInt(cursor.getColumnIndex("total_pengeluaran_lain_per_bulan"))

        listPendapatan = PendapatanAnggotaData(suami_per_bulan,istri_per_bulan,pendapatan_lainnya_per_bulan,
                total_pendapatan_per_bulan,total_pendapatan_bersih_per_bulan, total_pengeluaran_rt, total_pengeluaran_lain, total_pengeluaran_per_bulan,
                total_pengeluaran_pendidikan, total_pengeluaran_lembaga, total_pengeluaran_lain_per_bulan)
    }
    cursor.close()
    try {
        db.close()
    }catch (e: Exception){
        e.printStackTrace()
    }
    return listPendapatan
}

 /**
  * This returns the member's first plan row, or null if none matches. Its productid and
  * purposecode stay as raw "code | name" text for prePareSet to split.
  */
 private fun getDataRencanaBiaya(kodeuk:String): ProductLoanAnggota? {
     var productLoanAnggota: ProductLoanAnggota? = null
     var db = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
     val viewRencanaBiaya = "SELECT a.productid,a.purposecode,a.jumlah_biaya  FROM uk_rencana_biaya a " +
             " inner join uk_anggota b on a.kode_uk=b.kode_uk " +
             " WHERE a.kode_uk = ? and b.nik=? and b.status_uji='2'"
     System.out.println(viewRencanaBiaya)
     val cursor: Cursor = db.rawQuery(viewRencanaBiaya, arrayOf(kodeuk, nik_ktp_dtl))
     if (cursor.moveToFirst()) {
         // getString returns null for a NULL column. prePareSet then treats a missing productid or
         // purposecode the same as a missing row and clears the matching fields.
         var productid = cursor.getString(cursor.getColumnIndex("productid"))
         var purposecode = cursor.getString(cursor.getColumnIndex("purposecode"))
         var jumlah_biaya= cursor.getString(cursor.getColumnIndex("jumlah_biaya"))
         productLoanAnggota = ProductLoanAnggota(productid,purposecode,jumlah_biaya)
     }
     cursor.close()
     try {
         db.close()
     }catch (e: Exception){
         e.printStackTrace()
     }
    return productLoanAnggota
}

/**
 * This returns the member's first house-index row as condition texts, scores and codes, or null if
 * none matches. Several selected columns, such as skor_index and status_milik, are not read into
 * the result.
 */
private fun getDataIndexRumah(kodeuk:String): IndexRumahAnggota? {
    var listIndexRumah: IndexRumahAnggota? = null
    var db = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
    val viewIndexRumah = "SELECT a.kode_dinding,\n" +
            "       a.kode_atap,\n" +
            "       a.kode_lantai,\n" +
            "       a.kode_uk_rumah,\n" +
            "       a.kode_uk,\n" +
            "       a.index_dinding,\n" +
            "       a.kondisi_dinding,\n" +
            "       a.poin_dinding,\n" +
            "       a.index_atap,\n" +
            "       a.kondisi_atap,\n" +
            "       a.poin_atap,\n" +
            "       a.index_lantai,\n" +
            "       a.kondisi_lantai,\n" +
            "       a.poin_lantai,\n" +
            "       a.skor_index,\n" +
            "       a.status_milik FROM uk_dtl_index_rumah a inner join uk_anggota b on a.kode_uk=b.kode_uk WHERE a.kode_uk = ? and b.nik=? and b.status_uji='2'"
    val cursor: Cursor = db.rawQuery(viewIndexRumah, arrayOf(kodeuk, nik_ktp_dtl))
    if (cursor.moveToFirst()) {
        var kode_dinding = cursor.getString(cursor.getColumnIndex("kode_dinding"))
        var kode_atap= cursor.getString(cursor.getColumnIndex("kode_atap"))
        var kode_lantai= cursor.getString(cursor.getColumnIndex("kode_lantai"))
        var kondisi_dinding = cursor.getString(cursor.getColumnIndex("kondisi_dinding"))
        // getInt gives 0 for a NULL score. A row with a condition but no score therefore shows as
        // "(0) condition", and "0" is saved.
        var poin_dinding= cursor.getInt(cursor.getColumnIndex("poin_dinding"))
        var kondisi_atap= cursor.getString(cursor.getColumnIndex("kondisi_atap"))
        var poin_atap= cursor.getInt(cursor.getColumnIndex("poin_atap"))
        var kondisi_lantai= cursor.getString(cursor.getColumnIndex("kondisi_lantai"))
        var poin_lantai= cursor.getInt(cursor.getColumnIndex("poin_lantai"))
        listIndexRumah = IndexRumahAnggota(kondisi_dinding,poin_dinding, kondisi_atap, poin_atap,
                kondisi_lantai, poin_lantai, kode_dinding, kode_atap, kode_lantai)
    }
    cursor.close()
    try {
        db.close()
    }catch (e: Exception){
        e.printStackTrace()
    }
    return listIndexRumah
}
}
