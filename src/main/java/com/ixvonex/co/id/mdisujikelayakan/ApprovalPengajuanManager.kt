package com.ixvonex.co.id.mdisujikelayakan

import android.app.SharedElementCallback
import android.content.SharedPreferences
import android.os.Bundle
import android.transition.Transition
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback

class ApprovalPengajuanManager : AppCompatActivity() {



    private lateinit var collapsing_toolbar: CollapsingToolbarLayout
    private lateinit var lyt_form: LinearLayout
    private lateinit var gambartlp: ImageView
    private lateinit var name: TextView
    private lateinit var  clientid: TextView
    private lateinit var  nohp: TextView
    private lateinit var  centerid: TextView
    private lateinit var  groupid: TextView
    private lateinit var  namapinjaman: TextView
    private lateinit var  totalsimpanan: TextView
    private lateinit var  pendapatanbersih: TextView
    private lateinit var  kehadiran: TextView
    private lateinit var  menunggak: TextView
    private lateinit var  kemampuanbayar: TextView
    private lateinit var  tanggungrenteng: TextView
    private lateinit var  brief: TextView
    private lateinit var  tolak: LinearLayout
    private lateinit var  netral: LinearLayout
    private lateinit var  setuju: LinearLayout
    private lateinit var  cek: LinearLayout
    private lateinit var  catatan_bm: TextView
    private lateinit var  catatanbm: TextInputEditText
    private lateinit var  tv_pinjamanke: TextView
    private lateinit var  tv_tujuanpinjaman: TextView
    private lateinit var  tv_jkwaktubayar: TextView
    private lateinit var  tv_jkwaktupensiun: TextView
    private lateinit var  tv_tglaju: TextView
    private lateinit var  setujui: FloatingActionButton
    private lateinit var  gagal: FloatingActionButton
    private lateinit var  setujubm: TextInputEditText
    private lateinit var  TilJumlahDisetujui: TextInputLayout
    private lateinit var  TilCatatanBM: TextInputLayout
    private lateinit var  catatanstaff: TextView
    private lateinit var  tv_tglttd: TextView
    private lateinit var  image: ImageView
    private lateinit var  setuj: FloatingActionButton
    private lateinit var  jml_setuju_bm: TextView
    private lateinit var navigation: BottomNavigationView
    private lateinit var  bgnama: LinearLayout
    private lateinit var  inputerpengajuan: TextView
    private lateinit var  inputercapres: TextView
    private lateinit var  setujustaff: TextView
    private lateinit var  toolbar : Toolbar
    private lateinit var  app_bar_layout: AppBarLayout
    private lateinit var  parent_view: CoordinatorLayout
    private lateinit var horizontal_layout: LinearLayout
    private lateinit var gambartolak: ImageView
    private lateinit var  lyt_expand_items: LinearLayout
    private lateinit var  foto_ttd1: ImageView
    private lateinit var  lyt_ttd1: LinearLayout
    private lateinit var  text_ttd1: TextView
    private lateinit var  foto_ttd2: ImageView
    private lateinit var  lyt_ttd2: LinearLayout
    private lateinit var  text_ttd2: TextView
    private lateinit var  foto_ttd3: ImageView
    private lateinit var  lyt_ttd3: LinearLayout
    private lateinit var  text_ttd3: TextView
    private lateinit var  foto_ttd4: ImageView
    private lateinit var  lyt_ttd4: LinearLayout
    private lateinit var  text_ttd4: TextView
    private lateinit var  foto_ttd5: ImageView
    private lateinit var  lyt_ttd5: LinearLayout
    private lateinit var  text_ttd5: TextView
    private lateinit var  angsurankomida: TextView
    private lateinit var  angsuranlembagalain: TextView
    private lateinit var  lembagalain: TextView
    private lateinit var  pinjamanlembagalain: TextView
    private lateinit var  lunaslembagalain: TextView
    private lateinit var  namalembaga: TextView
    private lateinit var signature_pad: SignaturePad
    private lateinit var  clearttd: Button
    private lateinit var lyt_ttd_bm: LinearLayout
    private lateinit var preferences: SharedPreferences
    private val URL_PROSES_PENGAJUAN = "https://app-server.example/mdismo/syn_uk/mdismouk/proses_approval_pengajuan.php"

    private var duration = 400L



    companion object {
         /**
          * These lateinit values are shared by every instance for the life of the process, and
          * reading one before it is assigned throws UninitializedPropertyAccessException.
          */
         lateinit var v_id       : String
         lateinit var v_groupid  : String
         lateinit var v_centerid : String
         lateinit var v_namaanak  : String
         lateinit var v_branchcode : String
         lateinit var v_productname : String
         lateinit var v_alamat  : String
         lateinit var v_status  : String
         lateinit var v_tgl     : String
         lateinit var v_namasuami : String
         lateinit var v_jenisbenih  : String
         lateinit var v_jenistanaman : String
         lateinit var v_nama_inputer : String
         lateinit var v_inputer_capres  : String
         lateinit var v_namalembaga  : String
         lateinit var v_catatan     : String
         lateinit var v_catatanmanager     : String
         lateinit var v_namaagt  : String
         lateinit var v_saldosukarela : String
         lateinit var v_saldopensiun  : String
         lateinit var v_usia     : String
         lateinit var v_kode_uk     : String
         lateinit var v_lokasilahan     : String
         lateinit var v_luaslahan     : String
         lateinit var v_penguasaanlahan     : String
         lateinit var v_lantai     : String
         lateinit var v_atap     : String
         lateinit var v_dinding     : String
         lateinit var v_jml_family     : String
         lateinit var v_namasekolah     : String
         lateinit var v_kondisiasetnonpro     : String
         lateinit var v_jenispinjamancapres     : String
         lateinit var v_jkwaktupensiun     : String
         lateinit var v_jkwaktubayar     : String
         lateinit var v_jenispinjaman     : String
         lateinit var v_namapinjaman     : String
         lateinit var v_resikolahan     : String
         lateinit var v_cabang_     : String
         lateinit var v_setujumanagercabang     : String
         lateinit var v_graceperiode     : String
         lateinit var v_nik_ktp     : String
         lateinit var v_nama_nikof     : String
         lateinit var v_aprv_nikof     : String
         lateinit var v_nik_bm     : String
         lateinit var v_nama_bm     : String
         lateinit var v_pendidikan     : String
         lateinit var v_pendapatansuami     : String
         lateinit var v_pendapatanistri     : String
         lateinit var v_pendapatanlain     : String
         lateinit var v_kehadiran     : String
         lateinit var v_menunggak     : String
         lateinit var v_kemampuanbayar     : String
         lateinit var v_statusnikah     : String
         lateinit var v_petugas     : String
         lateinit var v_tanggungrenteng    : String
         lateinit var v_pinjamanke    : String
         lateinit var v_jeniskelamin    : String
         lateinit var v_setujustafflapang    : String
         lateinit var v_kode_file_foto   : String
         lateinit var v_kode_file_ttd_1    : String
         lateinit var v_kode_file_ttd_2    : String
         lateinit var v_kode_file_ttd_3    : String
         lateinit var v_kode_file_ttd_4    : String
         lateinit var v_nama_ttd_2    : String
         lateinit var v_nama_ttd_3    : String
         lateinit var v_nama_ttd_4    : String
         lateinit var v_angsurankomida    : String
         lateinit var v_angsuranlain    : String
         lateinit var v_pinjamanlembagalain    : String
         lateinit var v_adalembaga   : String
         lateinit var v_proyeksilunaslembagalain   : String
         lateinit var v_nohp   : String
         lateinit var v_tujuanpinjaman   : String
         lateinit var v_pendapatanbersih   : String
         lateinit var v_biayarumahtangga   : String
         lateinit var v_biayapendidikan : String
         lateinit var v_biayalain   : String
         lateinit var v_totalbiayarumahtangga : String
         lateinit var v_totalpendapatanrumahtangga : String
         lateinit var v_saldowajib   : String
         lateinit var nama_st  : String
         lateinit var nik_staff_lapang  : String
         lateinit var nik_st  : String
         lateinit var jab_st   : String
         lateinit var hp_st     : String
         lateinit var dev_st    : String
         lateinit var cab_st    : String
         lateinit var kode_cab_st    : String
         lateinit var nama_cab_st    : String
         lateinit var nama_cab_staff_lapang    : String
         lateinit var nama_staff_lapang    : String
         lateinit var cab_staff_lapang    : String
         lateinit var v_saldohariraya    : String
         lateinit var v_totalsimpanan     : String
         lateinit var v_jumlahpinjaman     : String
         lateinit var v_totalasetnonpro  : String
         lateinit var v_lokasisekolah  : String
         lateinit var v_tgl_aju  : String


    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before super.onCreate and setContentView, or the
        // platform throws; the transitions are also set here so they exist before the enter
        // animation starts.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        // Gives this screen's root view the transition name that pairs it with the launching
        // screen's shared element of the same name, so the container transform can morph between
        // them.
        findViewById<View>(android.R.id.content).transitionName = "EXTRA_VIEW"
        setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback() as SharedElementCallback?)
        // True builds the enter transform and false the return transform, so opening and closing
        // animate in opposite directions.
        window.setSharedElementEnterTransition(buildContainerTransform(true) as Transition?)
        window.setSharedElementReturnTransition(buildContainerTransform(false) as Transition?)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_approval_pengajuan_manager)
        preferences = this@ApprovalPengajuanManager.getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", MODE_PRIVATE)
        // setupView has to run before initToolbar, because reading the lateinit toolbar before it
        // is assigned throws UninitializedPropertyAccessException.
        setupView()
        initToolbar()
        getPreferenceAnggota(intent)
        getPreferenceStaff()
        prepareSet()






    }





    private fun initToolbar() {
        setSupportActionBar(toolbar)
        // supportActionBar is non-null right after setSupportActionBar, and the empty title keeps
        // the activity label off the bar.
        supportActionBar!!.title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }



    // Formats a numeric string with comma thousands separators, keeping any decimal part
    fun getDecimalFormattedString(value: String?): String? {
        // Null, empty and whitespace-only input all show as "0" instead of an empty field.
        if (value == null || value.isBlank()) return "0" // Handle null atau string kosong

        var lastVal = value.trim()
        // Regex untuk memastikan string hanya berisi angka dan opsional satu titik desimal
        if (!lastVal.matches(Regex("^\\d+(\\.\\d+)?$"))) {
            // Jika bukan format angka desimal yang valid, kembalikan string aslinya
            return lastVal
        }

        var decVal = ""
        // The regex allows at most one dot with digits on both sides, so there are either one or
        // two tokens. For "12.50" this gives an integer part of "12" and a decimal part of "50".
        val stringTokenizer = java.util.StringTokenizer(lastVal, ".")
        // With no dot there is one token, lastVal keeps the whole number and decVal stays empty.
        if (stringTokenizer.countTokens() > 1) {
            lastVal = stringTokenizer.nextToken()
            decVal = stringTokenizer.nextToken()
        }

        var result = ""
        // i walks the integer digits from right to left, and j counts how many have been placed
        // since the last comma.
        var i = lastVal.length - 1
        var j = 0

        if (lastVal.isNotEmpty() && lastVal[i] == '.') {
            result = "."
            i--
        }


        while (i > -1) {
            // A comma goes in before each fourth digit from the right. For "1234567" the result
            // grows as "567", then "4,567", then "1,234,567".
            if (j == 3) {
                result = ",$result"
                j = 0
            }
            result = lastVal[i].toString() + result
            j++
            i--
        }

        // The decimal digits are appended exactly as given, with no rounding or grouping, so
        // "1234567.891" becomes "1,234,567.891".
        return if (decVal.isNotEmpty()) "$result.$decVal" else result
    }
}
