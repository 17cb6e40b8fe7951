package com.ixvonex.co.id.mdisujikelayakan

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
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterListAnggotaLwkMove
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAnggotaLwkMove
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Activity for entering the capres and submission data of one member; the toolbar title names both
 * forms.
 */
class FormPengajuanLangsung : AppCompatActivity() {

    private lateinit var database_mdismo: SQLiteDatabase
    var DB_NAME = "mdismo.db"

    private lateinit var preferences: SharedPreferences

    /**
     * Request codes 100 to 105 in this class each have a different value. If two shared a value, a
     * returned result could not be told apart by its code.
     */
    var KODE_REQUEST_FOTO = 100
    var KODE_REQUEST_FOTO_RINCI = 105

    private lateinit var etTglPengajuan: TextInputEditText
    private lateinit var etTglPencairan: TextInputEditText
    private lateinit var etMetodeCashTransfer: MaterialAutoCompleteTextView
    private lateinit var etBankCode: TextInputEditText
    private lateinit var etNomorRekening: TextInputEditText
    private lateinit var etPemilikRekening: TextInputEditText
    private lateinit var saveFormPengajuan: Button
    private lateinit var batal_pengajuan: Button
    private lateinit var loadingsimpan: LinearLayout
    private lateinit var etTglAngsuran: TextInputEditText
    private lateinit var usiaanak: TextInputEditText
    private lateinit var tingkatpendidikananak: MaterialAutoCompleteTextView
    private lateinit var namasekolahanak: TextInputEditText
    private lateinit var lokasisekolahanak: TextInputEditText
    private lateinit var namaanak: TextInputEditText
    private lateinit var tilUsiaAnak: TextInputLayout
    private lateinit var tilLokasiSekolah: TextInputLayout
    private lateinit var tilTingkatPendidikan: TextInputLayout
    private lateinit var tilMetodeCashTransfer: TextInputLayout
    private lateinit var tilNamaSekolah: TextInputLayout
    private lateinit var tilNomorRekening: TextInputLayout
    private lateinit var tilPemilikRekening: TextInputLayout
    private lateinit var tilTglPengajuan: TextInputLayout
    private lateinit var tilJenisKelamin: TextInputLayout
    private lateinit var tilNamaLembaga: TextInputLayout
    private lateinit var tilPinjamanLembagaLain: TextInputLayout
    private lateinit var tilProyeksiLunas: TextInputLayout
    private lateinit var tilPengajuanStaffLapang: TextInputLayout
    private lateinit var tilNamaAnak: TextInputLayout
    private lateinit var tilJangkawaktu: TextInputLayout
    private lateinit var form_pengajuan: LinearLayout
    private lateinit var form_capres: LinearLayout
    private lateinit var form_anak: LinearLayout
    private lateinit var form_tani: LinearLayout

    private lateinit var btnShowTimePicker: ImageButton
    private lateinit var parent_view: View
    private lateinit var view_ketua_center: CardView
    private lateinit var view_ketua_kelompok: CardView
    private lateinit var toolbartambahkelompok: View
    var mSearchView: SearchView? = null
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    private lateinit var bottom_sheet: View
    private lateinit var Lyt_formbank: LinearLayout

    private lateinit var jenispinjaman: MaterialAutoCompleteTextView
    private lateinit var tujuanpinjaman: MaterialAutoCompleteTextView
    private lateinit var namalembaga: TextInputEditText

    private lateinit var adalembaga: MaterialAutoCompleteTextView

    private lateinit var pinjamanke: TextInputEditText
    private lateinit var saveFormCapres: Button
    private lateinit var jumlahpinjaman: TextInputEditText
    private lateinit var kehadiran: TextInputEditText
    private lateinit var catatan: TextInputEditText
    private lateinit var tanggungrenteng: MaterialAutoCompleteTextView

    private lateinit var penguasaanlahan: MaterialAutoCompleteTextView
    private lateinit var jenistanamanutama: TextInputEditText
    private lateinit var jenisbenih: TextInputEditText
    private lateinit var resikolahan: MaterialAutoCompleteTextView
    private lateinit var lokasilahan: TextInputEditText
    private lateinit var luaslahan: TextInputEditText
    private lateinit var persetujuanstafflapang: TextInputEditText

    private lateinit var saveEditForm: Button
    private lateinit var editFormPengajuan: Button
    private lateinit var jkanak: MaterialAutoCompleteTextView
    private lateinit var pinjamanlembagalain: TextInputEditText

    private lateinit var nestedSV: NestedScrollView
    private lateinit var mBehavior: BottomSheetBehavior<View>
    private lateinit var app_bar_layout: View
    private lateinit var collapsing_toolbar: View
    private lateinit var tv_minmax: TextView
    private lateinit var horizontal_layout: LinearLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var AdapterListAnggotaLwkMove: AdapterListAnggotaLwkMove

    private lateinit var loadingbatal: LinearLayout


    /**
     * These values are static, so every instance of this activity in the process shares them, and
     * they keep their values after the activity closes. Reading any of them before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var product_id: String
        lateinit var product_name: String
        lateinit var purpose_id: String
        lateinit var purpose_name: String
        lateinit var nik_ktp_dtl: String
        lateinit var nama_anggota_dtl: String
        lateinit var kategori_lwk_dtl: String
        lateinit var nama_kelompok_dtl: String
        lateinit var cabang_dtl: String
        lateinit var cabang_info_dtl: String
        lateinit var petugas_dtl: String
        lateinit var catatan_dtl: String
        lateinit var handphone_dtl: String
        lateinit var wakil_ketua_kelompok_dtl: String
        lateinit var ketua_kelompok_dtl: String
        lateinit var center_dtl: String
        lateinit var nama_center_dtl: String
        lateinit var no_center_dtl: String
        lateinit var tgl_bergabung_dtl: String
        lateinit var wakil_ketua_center_dtl: String
        lateinit var kelompok_dtl: String
        lateinit var no_kelompok_dtl: String
        lateinit var ketua_center_dtl: String
        lateinit var nama_ibu_kandung_dtl: String
        lateinit var nama_suami_dtl: String
        lateinit var tempat_lahir_dtl: String
        lateinit var tgl_lahir_dtl: String
        lateinit var status_kawin_dtl: String
        lateinit var tempat_dtl: String
        lateinit var penerima_kedua_dtl: String
        lateinit var tipe_pengisian_dtl: String
        lateinit var ttd_petugas_dtl: String
        lateinit var date_create_dtl: String
        lateinit var user_create_dtl: String
        lateinit var date_modified_dtl: String
        lateinit var user_modified_dtl: String
        lateinit var tgl_input_dtl: String
        lateinit var waktu_dtl: String
        lateinit var pencairan_dtl: String
        lateinit var tipe_dtl: String
        lateinit var nik_st: String
        lateinit var nama_st: String
        lateinit var jab_st: String
        lateinit var kode_cab_st: String
        lateinit var cab_st : String
        lateinit var hp_st: String
        lateinit var dev_st: String
        lateinit var check_input_pengajuan: String
        lateinit var status_input_pengajuan: String
        lateinit var nik_staff_lapang: String
        lateinit var nama_staff_lapang: String
        lateinit var cab_staff_lapang: String
        lateinit var nama_cab_staff_lapang: String
        lateinit var status_uji_dtl: String

        lateinit var kode_uk_dtl: String
        lateinit var kode_uk_lwk_dtl: String

        lateinit var no_trx_lwk_dtl: String

        /**
         * Private, so only code in this class can set or read these keys.
         */
        private lateinit var kode_ttd_1: String
        private lateinit var kode_ttd_2: String
        private lateinit var kode_ttd_3: String
        private lateinit var kode_ttd_4: String
        private lateinit var kode_foto_anggota: String
        private lateinit var kode_foto_rincian: String

        lateinit var latitude_dtl: String
        lateinit var longitude_dtl: String
    }


    private var backPressedTime: Long = 0 // untuk menghitung waktu ketika tombol back ditekan
    var REQUEST_CODE_ACTIVITY1_BATAL = 1

    /**
     * Nullable, unlike the photo codes above. Callers that need an Int must unwrap it.
     */
    var KODE_REQUEST_TTD_AGT: Int? = 101
    var dateString: String? = null
    var KODE_REQUEST_TTD_KETUA_KELOMPOK: Int? = 102
    var KODE_REQUEST_TTD_STAFF: Int? = 103
    var KODE_REQUEST_TTD_KETUA_CENTER: Int? = 104

    var nowDate: String? = null
    var nowDate_jam: String? = null

    private lateinit var kondisiasetnonpro: MaterialAutoCompleteTextView
    private lateinit var totalasetnonpro: TextInputEditText
    private lateinit var menunggak: MaterialAutoCompleteTextView



    private lateinit var biayapendidikan: TextInputEditText
    private lateinit var biayarumahtangga: TextInputEditText
    private lateinit var biayalain: TextInputEditText
    private lateinit var totalbiayarumahtangga: TextInputEditText
    private lateinit var kemampuanbayar: TextInputEditText
    private lateinit var pendapatansuami: TextInputEditText
    private lateinit var pendapatanistri: TextInputEditText
    private lateinit var pendapatanlain: TextInputEditText
    private lateinit var totalpendapatanrumahtangga: TextInputEditText
    private lateinit var pendapatanbersih: TextInputEditText
    private lateinit var jangkawaktupensiun: MaterialAutoCompleteTextView
    private lateinit var proyeksilunaslembagalain: TextInputEditText
    private lateinit var angsurankomida: TextInputEditText
    private lateinit var angsuranlain: TextInputEditText
    private lateinit var etbanklist: MaterialAutoCompleteTextView
    private lateinit var jangkawaktu: MaterialAutoCompleteTextView

    private lateinit var gp: MaterialAutoCompleteTextView

    // lantai,dinding,atap
    private lateinit var atap:MaterialAutoCompleteTextView
    private lateinit var lantai:MaterialAutoCompleteTextView
    private lateinit var dinding:MaterialAutoCompleteTextView

    //view persetuajuan ketua kelompok dei
    private lateinit var view_ketua_kelompok_tmbl_sulam: CardView
    private lateinit var view_ketua_center_tmbl_sulam: CardView
    private lateinit var namaketuakelompoktambalsulam: TextInputEditText
    private lateinit var namaketuacentertambalsulam: TextInputEditText
    //penandatanganan ketua
    private lateinit var foto_ttd_ketua_kelompok_tmbl_sulam: ImageView
    private lateinit var foto_ttd_ketua_center_tmbl_sulam: ImageView
    private lateinit var lyt_ttd_ketua_kelompok_tmbl_sulam: LinearLayout
    private lateinit var lyt_ttd_ketua_center_tmbl_sulam: LinearLayout

    private lateinit var img_fotoagt: ImageView
    private lateinit var lyt_ttd1: LinearLayout
    private lateinit var txt_ambilfoto: TextView
    private lateinit var txt_ambilrincian: TextView
    private lateinit var foto_ttd1: ImageView
    private lateinit var text_ttd1: TextView
    private lateinit var btn_ambilfoto: Button
    private lateinit var btn_ambilfotorincian: Button
    private lateinit var btn_ttd_staff: Button
    private lateinit var fotodanttd: LinearLayout
    private lateinit var lyt_ttd2: LinearLayout
    private lateinit var lyt_ttd3: LinearLayout
    private lateinit var lyt_ttd4: LinearLayout
    private lateinit var foto_ttd2: ImageView
    private lateinit var foto_ttd3: ImageView
    private lateinit var foto_ttd4: ImageView
    private lateinit var text_ttd2: TextView
    private lateinit var text_ttd3: TextView
    private lateinit var text_ttd4: TextView
    private lateinit var img_fotorincian: ImageView

    private lateinit var lyt_fotoagt: LinearLayout
    private lateinit var lyt_fotorincianbiaya: LinearLayout
    private lateinit var fotoagtrincian: TextView
    private lateinit var fotoagt: TextView

    private lateinit var namapinjaman: MaterialAutoCompleteTextView

    private lateinit var namapinjaman_capres: MaterialAutoCompleteTextView

    val itemsList = ArrayList<ModelListAnggotaLwkMove>()
    /**
     * Paging starts at offset 0 with 20 items per step. The "Cari" pair keeps its own size and
     * offset, so paging through search results does not move the plain list's position.
     */
    var LIMIT: Int = 20
    var LIMITCARI: Int = 20
    var currentOffset: Int = 0
    var currentOffsetCari: Int = 0
    var loadMoreButton: Button? = null
    var total_cari: Int = 0
    /**
     * Starts as null until something assigns it, so reads must handle the missing case.
     */
    var items: List<ModelListAnggotaLwkMove>? = null
    var cDate: Date? = null
    var loadingProgressBar: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before any findViewById call. Before that, the lookup
        // returns null, and assigning null to a non-null lateinit View throws.
        setContentView(R.layout.activity_form_pengajuan_langsung)
        parent_view = findViewById(R.id.parent_view)
        initToolbar()
        // Components are initialised in a coroutine on the main thread
        CoroutineScope(Dispatchers.Main).launch {
            // Dispatchers.Main posts this block instead of running it inline. onCreate therefore
            // returns, and the lifecycle callbacks that run in the same launch step follow, before
            // any view field set inside initComponent exists. Touching those fields there throws
            // UninitializedPropertyAccessException.
            initComponent()
        }
    }

    private fun initToolbar() {
        // setSupportActionBar is called first, so supportActionBar is non-null on the next line
        // and the !! cannot throw.
        val toolbar: Toolbar = findViewById(R.id.toolbartambahkelompok)
        setSupportActionBar(toolbar)
        supportActionBar!!.title = "Pengisian Form Capres dan Pengajuan"
        Tools.setSystemBarColor(this)
    }

    private fun initComponent() {
        // preferences is assigned before the steps below. Moving it after any step that reads it
        // would throw UninitializedPropertyAccessException. MODE_PRIVATE limits the file to this
        // app.
        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", MODE_PRIVATE)
        // The launching Intent is passed on as received, so the member values come from whatever
        // the caller put into it.
        getPreferenceAnggota(intent)
        getPrefenceStaff()
        // Views are looked up here, before prePareSet, so values can be placed into fields that
        // already exist.
        setupView()
        prePareSet()
    }


}
