/*
 * Shows one member's loan application to a manager, collects the manager's decision and sends it
 * to a server. onCreate must run its steps in order: it binds views, copies the intent extras into
 * the companion fields, reads staff data from SharedPreferences, and only then lets prepareSet
 * fill the screen from those fields and from compressed Base64 images kept in the same preferences
 * file. The value of v_status decides which buttons stay visible and whether the approval inputs
 * can be edited. Button taps go through clickAction, which validates the input and asks for
 * confirmation, then prosespengajuan posts a Volley request and updates the views from the JSON
 * reply.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.SharedPreferences
import android.os.Bundle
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
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools
import id.co.ixvonex.mdisujikelayakan.CustomDialog
import id.co.ixvonex.mdisujikelayakan.CustomDialogNew
import java.io.IOException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

/**
 * Each view reference is a lateinit field assigned in setupView, so reading one before setupView
 * runs throws UninitializedPropertyAccessException.
 */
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
    /**
     * Opened in onCreate. It supplies both the staff keys read in getPreferenceStaff and the
     * compressed image strings read in prepareSet.
     */
    private lateinit var preferences: SharedPreferences
    private val URL_PROSES_PENGAJUAN = "https://app-server.example/mdismo/syn_uk/mdismouk/proses_approval_pengajuan.php"
    /**
     * Created on first use in prosespengajuan, reused for later submissions, then stopped and set
     * back to null in onDestroy.
     */
    private var requestQueue: RequestQueue? = null

    /**
     * Duration in milliseconds that buildContainerTransform gives to both the enter and the return
     * transition.
     */
    private var duration = 400L



    /**
     * These fields belong to the class, not to an activity instance, so they outlive the screen
     * and a new instance overwrites them. Each is lateinit, so any field that getPreferenceAnggota
     * or getPreferenceStaff does not assign throws when read.
     */
    companion object {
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
        // The content-transition feature has to be requested before super.onCreate and
        // setContentView, because the window rejects feature requests once its content is set.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        // Gives the root content view the shared-element name that the container transform
        // animates. Each transform also targets this view through addTarget.
        findViewById<View>(android.R.id.content).transitionName = "EXTRA_VIEW"
        setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        // The enter and return transitions differ only in direction. buildContainerTransform sets
        // that direction from its Boolean argument.
        window.setSharedElementEnterTransition(buildContainerTransform(true))
        window.setSharedElementReturnTransition(buildContainerTransform(false))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_approval_pengajuan_manager)
        preferences = this@ApprovalPengajuanManager.getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", MODE_PRIVATE)
        // setupView must come first because every later step writes to the bound views.
        // getPreferenceAnggota has to run before prepareSet, which reads the v_ fields it fills.
        setupView()
        initToolbar()
        getPreferenceAnggota(intent)
        getPreferenceStaff()
        prepareSet()






    }





    /**
     * Clears the toolbar title and shows the up arrow. A tap on that arrow arrives as
     * android.R.id.home in onOptionsItemSelected.
     */
    private fun initToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar!!.title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }



    // Formats a numeric string with comma thousands separators, keeping any decimal part
    fun getDecimalFormattedString(value: String?): String? {
        // Null, empty or whitespace-only input gives "0", so callers that prefix "Rp" show "Rp0"
        // for a missing amount.
        if (value == null || value.isBlank()) return "0" // Handle null atau string kosong

        var lastVal = value.trim()
        // Regex untuk memastikan string hanya berisi angka dan opsional satu titik desimal
        if (!lastVal.matches(Regex("^\\d+(\\.\\d+)?$"))) {
            // Jika bukan format angka desimal yang valid, kembalikan string aslinya
            return lastVal
        }

        // When a decimal part exists, the text is split at the dot. For example, "1234567.50"
        // gives lastVal "1234567" and decVal "50", and only lastVal gets separators.
        var decVal = ""
        val stringTokenizer = java.util.StringTokenizer(lastVal, ".")
        if (stringTokenizer.countTokens() > 1) {
            lastVal = stringTokenizer.nextToken()
            decVal = stringTokenizer.nextToken()
        }

        // result is built from the right, one digit at a time, and a comma goes in front once
        // three digits have been added. For "1234567" the loop yields "567", then "4,567", then
        // "1,234,567".
        var result = ""
        var i = lastVal.length - 1
        var j = 0

        if (lastVal.isNotEmpty() && lastVal[i] == '.') {
            result = "."
            i--
        }


        while (i > -1) {
            if (j == 3) {
                result = ",$result"
                j = 0
            }
            result = lastVal[i].toString() + result
            j++
            i--
        }

        // The decimal part is joined back unchanged, so "1234567.50" becomes "1,234,567.50". Text
        // the regex rejects, such as "1,000" or "-500", came back trimmed but otherwise unchanged
        // above.
        return if (decVal.isNotEmpty()) "$result.$decVal" else result
    }

    /**
     * Fills every view from the companion fields and from the images stored in preferences. It
     * then sets controls and colours by v_status and attaches the clear-signature and
     * amount-formatting listeners. The amount field is filled before its TextWatcher is attached,
     * so that first setText is not reformatted.
     */
    private fun prepareSet() {

        // The member photo is stored as a compressed string. It is decompressed with Tools and
        // then decoded from Base64 into a bitmap before it is displayed.
        val fotoAgtStr = Tools.decompressString(preferences?.getString("string_foto_agt", ""))
        val fotoAgtBmp = Tools.decodeBase64StringToBitmap(fotoAgtStr)
        Tools.displayImageOriginal(this, image, fotoAgtBmp)

        tv_tglaju.text = v_tgl

        // Signature slots 1 to 4 follow the same pattern. Each reads its own preferences key,
        // decompresses and decodes it, and pairs the image with a name label.
        val ttdAgtStr = Tools.decompressString(preferences?.getString("string_ttd_agt", ""))
        val ttdAgtBmp = Tools.decodeBase64StringToBitmap(ttdAgtStr)
        foto_ttd1.setImageBitmap(ttdAgtBmp)
        text_ttd1.text = v_namaagt

        val ttdStaffStr = Tools.decompressString(preferences?.getString("string_ttd_staff", ""))
        val ttdStaffBmp = Tools.decodeBase64StringToBitmap(ttdStaffStr)
        foto_ttd2.setImageBitmap(ttdStaffBmp)
        text_ttd2.text = v_nama_inputer

        val ttdKetuaKelStr = Tools.decompressString(preferences?.getString("string_ttd_kekelompok", ""))
        val ttdKetuaKelBmp = Tools.decodeBase64StringToBitmap(ttdKetuaKelStr)
        foto_ttd3.setImageBitmap(ttdKetuaKelBmp)
        text_ttd3.text = v_nama_ttd_3

        val ttdKetuaCenterStr = Tools.decompressString(preferences?.getString("string_ttd_kecenter", ""))
        val ttdKetuaCenterBmp = Tools.decodeBase64StringToBitmap(ttdKetuaCenterStr)
        foto_ttd4.setImageBitmap(ttdKetuaCenterBmp)
        text_ttd4.text = v_nama_ttd_4

        name.text = v_namaagt
        // For example, v_jumlahpinjaman "2500000" shows as "Rp.2,500,000", followed by the loan
        // type on the next line.
        brief.text =
            "Rp." + getDecimalFormattedString(v_jumlahpinjaman) + "\n" + v_jenispinjaman
        namapinjaman.text = v_namapinjaman
        inputercapres.text = v_inputer_capres + "\n" + v_nama_inputer
        tv_tglttd.text = v_tgl
        inputerpengajuan.text = v_inputer_capres + "\n" + v_nama_inputer
        clientid.text = v_nik_ktp
        centerid.text = v_centerid
        groupid.text = v_groupid
        nohp.text = v_nohp
        kehadiran.text = v_kehadiran
        menunggak.text = v_menunggak
        tanggungrenteng.text = v_tanggungrenteng
        lembagalain.text = v_adalembaga
        // The literal text "null" counts as empty here, so both "" and "null" show "Rp 0" instead
        // of going through the formatter.
        if (v_pinjamanlembagalain.isNullOrEmpty() || v_pinjamanlembagalain == "null") {
            pinjamanlembagalain.text = "Rp 0"
        } else {
            pinjamanlembagalain.text =
                "Rp" + getDecimalFormattedString(v_pinjamanlembagalain)
        }

        namalembaga.text = v_namalembaga
        // Unlike the check above, this line has no "null" guard. An empty v_angsuranlain shows
        // "Rp0" because the formatter returns "0" for blank input.
        angsuranlembagalain.text = "Rp" + getDecimalFormattedString(v_angsuranlain)
        lunaslembagalain.text = v_proyeksilunaslembagalain
        setujustaff.text = "Rp. " + getDecimalFormattedString(v_setujustafflapang)
        catatanstaff.text = v_catatan
        totalsimpanan.text = "Rp. " + getDecimalFormattedString(v_totalsimpanan)
        pendapatanbersih.text = "Rp. " + getDecimalFormattedString(v_pendapatanbersih)
        kemampuanbayar.text = "Rp. " + getDecimalFormattedString(v_kemampuanbayar)
        // This label always shows a fixed "0" and does not read v_angsurankomida.
        angsurankomida.text = "0"
        tv_tujuanpinjaman.text = v_tujuanpinjaman
        tv_pinjamanke.text = v_pinjamanke
        // Units are appended as text: weeks for the repayment period and years for the other
        // period.
        tv_jkwaktubayar.text = v_jkwaktubayar + " Minggu"
        tv_jkwaktupensiun.text = v_jkwaktupensiun + " Tahun"
        println("INI COY" + v_setujustafflapang)
        println("HASIL FORMAT" + getDecimalFormattedString(v_setujustafflapang))
        // Pre-fills the manager's amount with the staff-proposed amount, already formatted. The
        // same raw value is the ceiling checked when the setuju button is pressed.
        setujubm.setText(getDecimalFormattedString(v_setujustafflapang))
        // This clear is overwritten further down, where catatan_bm gets v_catatanmanager.
        catatan_bm.setText("")
        lyt_ttd_bm.visibility = View.VISIBLE

        // "capres" and "oke" keep the approval inputs editable. "okemgr" and "tolakbm" lock them
        // and show the stored manager signature. Any other status leaves the layout's default
        // visibility.
        if (v_status == "capres"  || v_status == "oke" ) {
            findViewById<LinearLayout>(R.id.bgnama).setBackgroundResource(R.color.blue_400)
            findViewById<FloatingActionButton>(R.id.setujui).visibility = View.VISIBLE
            findViewById<FloatingActionButton>(R.id.setuj).visibility = View.VISIBLE
            findViewById<FloatingActionButton>(R.id.gagal).visibility = View.GONE
            findViewById<LinearLayout>(R.id.netral).visibility = View.GONE
            findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).setContentScrimColor(
                resources.getColor(R.color.green_400))
        } else if (v_status  == "okemgr") {
            findViewById<LinearLayout>(R.id.bgnama).setBackgroundResource(R.color.green_400)
            findViewById<FloatingActionButton>(R.id.setujui).visibility = View.GONE
            findViewById<FloatingActionButton>(R.id.setuj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.netral).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.tolak).visibility = View.GONE
            findViewById<LinearLayout>(R.id.setuju).visibility = View.GONE
            findViewById<FloatingActionButton>(R.id.gagal).visibility = View.GONE
            findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).setContentScrimColor(
                resources.getColor(R.color.green_400))
            // In the read-only states, the amount field, the note field and the signature pad are
            // all disabled, and the clear button is hidden, so nothing can be re-signed.
            lyt_ttd_bm.visibility = View.VISIBLE
            setujubm.isEnabled = false
            catatanbm.isEnabled = false
            clearttd.visibility = View.GONE
            signature_pad.isEnabled = false
            // The stored manager signature fills slot 5, with the manager's NIK and name on two
            // lines below it.
            val ttdBmStr = Tools.decompressString(preferences?.getString("string_ttd_bm", ""))
            val ttdBmBmp = Tools.decodeBase64StringToBitmap(ttdBmStr)
            foto_ttd5.setImageBitmap(ttdBmBmp)
            text_ttd5.text = v_nik_bm + "\n" + v_nama_bm

        } else if (v_status  == "tolakbm" ) {
            findViewById<LinearLayout>(R.id.bgnama).setBackgroundResource(R.color.red_500)
            findViewById<FloatingActionButton>(R.id.setujui).visibility = View.GONE
            findViewById<FloatingActionButton>(R.id.setuj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.netral).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.tolak).visibility = View.GONE
            findViewById<LinearLayout>(R.id.setuju).visibility = View.GONE
            findViewById<FloatingActionButton>(R.id.gagal).visibility = View.GONE
            findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).setContentScrimColor(
                resources.getColor(R.color.green_400))
            lyt_ttd_bm.visibility = View.VISIBLE
            setujubm.isEnabled = false
            catatanbm.isEnabled = false
            clearttd.visibility = View.GONE
            signature_pad.isEnabled = false
            val ttdBmStr = Tools.decompressString(preferences?.getString("string_ttd_bm", ""))
            val ttdBmBmp = Tools.decodeBase64StringToBitmap(ttdBmStr)
            foto_ttd5.setImageBitmap(ttdBmBmp)
            text_ttd5.text = v_nik_bm + "\n" + v_nama_bm

        }

        // This uses the same "null" rule as the other-institution loan. For example, "3000000"
        // shows as "Rp.3,000,000" and "null" shows as "Rp. 0".
        if (v_setujumanagercabang.isNullOrEmpty() || v_setujumanagercabang == "null") {
            jml_setuju_bm.text = "Rp. 0"
        } else {
            jml_setuju_bm.text =
                "Rp." + getDecimalFormattedString(v_setujumanagercabang)
        }

        catatan_bm.text = v_catatanmanager


        // Clears only the drawn signature. The amount and note fields keep their text.
        clearttd.setOnClickListener {
            signature_pad.clear()
        }

        Unit
        println("Andi Pratama")
        println("Mdismo Uk")
        println("Joko Susilo")
        println("Agus Setiawan")


        // Reformats the amount with comma separators while the user types. The watcher removes
        // itself first, because the setText inside it would otherwise fire afterTextChanged again
        // without end. Every exit path adds it back.
        setujubm.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                setujubm.removeTextChangedListener(this)
                try {
                    var fm = ""
                    val nom = setujubm.text.toString()
                    val longval: Long

                    // An emptied field stays empty, so Setujui's amount check flags it.
                    if (nom.isEmpty()) {
                        setujubm.addTextChangedListener(this)
                        return
                    } else {
                        fm = nom
                    }
                    // ------if value contains comma, then remove it
                    if (fm.contains(",")) {
                        // Commas from earlier formatting are stripped before parsing, so "12,3456"
                        // becomes "123456" and is shown as "123,456".
                        fm = fm.replace(",".toRegex(), "")
                    }
                    // parseLong throws for a decimal point, any other non-digit, or a value beyond
                    // Long.MAX_VALUE. The catch below then leaves the text as typed.
                    longval = java.lang.Long.parseLong(fm) ///parse the updated string to a long

                    // The US locale fixes the separator as a comma whatever the device locale,
                    // which matches the comma stripping above and in clickAction and
                    // prosespengajuan.
                    val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
                    formatter.applyPattern("#,###,###,###")
                    val formattedString = formatter.format(longval) // add a comma after every three digits

                    setujubm.setText(formattedString) // now show the formatted string
                    // Replacing the text moves the cursor, so it is put back at the end. An edit
                    // made in the middle of the number also ends with the cursor at the end.
                    setujubm.setSelection(setujubm.text?.length ?: 0)
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }

                // Adds the watcher back after both a successful format and a caught
                // NumberFormatException.
                setujubm.addTextChangedListener(this)

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


            }
        })


    }

    /**
     * Dispatches on the id of the tapped view. Sending actions always pass through a
     * CustomDialogNew confirmation first, and the same view is passed on so the later messages use
     * its context.
     */
    fun clickAction(view: View) {
        when (view.id) {
            R.id.cek -> {
                // A phone number passed as an empty extra shows an explanatory dialog instead of
                // the contact dialog.
                if (v_nohp != "") {
                    hub_agt(v_namaagt, v_nohp)
                } else {
                    CustomDialog(
                        this,
                        "Maaf",
                        "Ibu " + v_namaagt + " tidak ada nomor HP, harap minta diisi ke Staff Lapang"
                    )
                        .show()
                }
            }
            R.id.tolak -> {
                // Rejecting needs no validation. prosespengajuan still sends whatever the note,
                // amount and signature fields hold at that moment.
                CustomDialogNew(
                    this,
                    "Anda Yakin?",
                    "Ingin menolak pengajuan pinjaman Ibu " + v_namaagt,
                    object : CustomDialogNew.OnOkButtonClickListener { override fun onOkButtonClick() {
                        prosespengajuan(view, "tolak")
                    } }
                ).show()
            }
            R.id.netral -> {
                CustomDialogNew(
                    this,
                    "Anda Yakin?",
                    "Ingin menetral pengajuan pinjaman Ibu " + v_namaagt,
                    object : CustomDialogNew.OnOkButtonClickListener { override fun onOkButtonClick() {
                        prosespengajuan(view, "netral")
                    } }
                ).show()
            }
            // The checks run in order: amount, note, signature, then the ceiling. The first one
            // that fails stops the approval. The amount is read with its commas removed, so
            // "5,000,000" is checked as "5000000".
            R.id.setuju -> {
                val strCatatanBM = catatanbm.text.toString()
                val strJumlahSetuju = setujubm.text.toString().replace(",", "")
                // Setting an empty error hides any message left from an earlier failed attempt
                // before the checks run again.
                TilJumlahDisetujui.error = ""
                TilCatatanBM.error = ""
                if (strJumlahSetuju.isEmpty()) {
                    TilJumlahDisetujui.error = "Jumlah di Setujui Manager Belum di Isi"
                    setujubm.requestFocus()
                } else if (strCatatanBM.isEmpty()) {
                    TilCatatanBM.error = "Catatan Manager Belum di Isi"
                    catatanbm.requestFocus()
                } else if (signature_pad.isEmpty) {
                    CustomDialog(this, "Maaf", "Tanda Tangan Belum Di Isi").show()
                } else {
                    // amounts are compared as numbers when both parse
                    val batasPengajuan = v_setujustafflapang.toBigDecimalOrNull()
                    val jumlahSetuju = strJumlahSetuju.toBigDecimalOrNull()
                    // For example, a staff amount of "5000000" and a manager amount of "6000000"
                    // exceed the limit and show the refusal dialog. An equal amount is allowed.
                    // When either value fails to parse, the two strings are compared by character
                    // order.
                    val melebihiPengajuan = if (batasPengajuan != null && jumlahSetuju != null) {
                        batasPengajuan < jumlahSetuju
                    } else {
                        v_setujustafflapang < strJumlahSetuju
                    }
                    if (melebihiPengajuan) {
                        CustomDialog(
                            this, "Maaf", "Persetujuan Manager tidak boleh melebihi pengajuan anggota"
                        ).show()
                    } else {
                        CustomDialogNew(
                            this,
                            "Anda Yakin?",
                            "Ingin menyetujui pengajuan pinjaman Ibu " + v_namaagt,
                            object : CustomDialogNew.OnOkButtonClickListener { override fun onOkButtonClick() {
                                prosespengajuan(view, "setuju")
                            } }
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Reads the note, the amount without commas and the signature bitmap at call time. It sends
     * them with the action type strTipe, which is "setuju", "tolak" or "netral", and on an "oke"
     * reply updates the views for that action.
     */
    private fun prosespengajuan(view: View, strTipe: String) {

        val strCatatanBM = catatanbm.text.toString()
        val strJumlahSetuju = setujubm.text.toString().replace(",", "")
        val references = signature_pad.signatureBitmap
        var ttdbm = ""
        try {
            // The signature bitmap is turned into an image string by Tools at setting 30. If that
            // throws IOException, an empty string is sent.
            ttdbm = Tools.getStringImage(references, 30)
        } catch (ignored: IOException) {
        }
        // The request carries the signature compressed and then Base64-encoded. The plain ttdbm
        // string is kept so it can be shown in slot 5 after an approval.
        val ttdbm_encode = Tools.base64Encode(Tools.compressString(ttdbm))
        // The reply must contain "data", "ketdata" and "gada". If any is missing, a JSONException
        // shows a snackbar and is logged.
        val response = Response.Listener<String> { response ->
            try {
                val jsonResponse = JSONObject(response)
                val status_data = jsonResponse.getString("data")
                val ket_data = jsonResponse.getString("ketdata")
                val hasil = jsonResponse.getString("gada")
                if (ket_data == "Data lengkap") {
                }
                // Only a "data" value of "oke" changes the screen. Any other value shows "Error :
                // " with the server's "ketdata" text.
                if (status_data == "oke") {
                    when (strTipe) {
                        "setuju" -> {
                            jml_setuju_bm.text = "Rp." + getDecimalFormattedString(strJumlahSetuju)
                            catatan_bm.text = strCatatanBM
                            signature_pad.isEnabled = false
                            catatanbm.isEnabled = false
                            setujubm.isEnabled = false
                            setuju.visibility = View.GONE
                            tolak.visibility = View.VISIBLE
                            netral.visibility = View.VISIBLE
                            clearttd.visibility = View.GONE
                            val decodedByte = Tools.decodeBase64StringToBitmap(ttdbm)
                            foto_ttd5.setImageBitmap(decodedByte)
                            snackBarIconError(view, "Approve : Pengajuan Berhasil di Setujui")
                        }
                        "tolak" -> {
                            jml_setuju_bm.text = "Rp." + getDecimalFormattedString(strJumlahSetuju)
                            catatan_bm.text = strCatatanBM
                            catatanbm.isEnabled = false
                            setujubm.isEnabled = false
                            setuju.visibility = View.GONE
                            signature_pad.isEnabled = false
                            tolak.visibility = View.GONE
                            clearttd.visibility = View.GONE
                            netral.visibility = View.VISIBLE
                            snackBarIconError(view, "Tolak : Pengajuan Berhasil di Tolak")
                        }
                        "netral" -> {
                            jml_setuju_bm.text = "Rp.0"
                            setujubm.setText("")
                            catatan_bm.text = ""
                            catatanbm.setText("")
                            signature_pad.clear()
                            signature_pad.isEnabled = true
                            foto_ttd5.setImageBitmap(null)
                            jml_setuju_bm.isEnabled = true
                            clearttd.visibility = View.VISIBLE
                            catatanbm.isEnabled = true
                            setujubm.isEnabled = true
                            setuju.visibility = View.VISIBLE
                            tolak.visibility = View.VISIBLE
                            netral.visibility = View.VISIBLE
                            gagal.visibility = View.GONE
                            netral.visibility = View.GONE
                            snackBarIconError(view, "Netral : Pengajuan Berhasil di Gagalkan")
                        }
                    }
                } else {
                    snackBarIconError(view, "Error : " + ket_data)
                }
            } catch (error: JSONException) {
                snackBarIconError(view, "Gagal pengajuan")
                error.printStackTrace()
            }
        }
        // Any Volley error, such as a timeout or a failed connection, shows the same connection
        // message.
        val errorListener =
            Response.ErrorListener { snackBarIconError(view, "Upload Gagal, cek koneksi anda") }

        // No location is taken on this screen, so "lokasi" is sent empty.
        val stringRequest = ProsesPengajuanStringRequest(Ref.ObjectRef<String>().apply { element = strCatatanBM }, ttdbm_encode, "",
            Ref.ObjectRef<String>().apply { element = strJumlahSetuju }, strTipe, URL_PROSES_PENGAJUAN, response, errorListener)

        // All submissions from this screen share one request queue.
        val queue: RequestQueue = requestQueue ?: Volley.newRequestQueue(applicationContext).also { requestQueue = it }
        queue.add(stringRequest)
    }

    /**
     * Stops the queue's dispatchers and drops the reference, so a later instance of this screen
     * builds its own queue.
     */
    override fun onDestroy() {
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    /**
     * Colours the snackbar by status. "beluminput" and "tidakhadir" get yellow_900, while every
     * other value, including unknown ones, gets green_400.
     */
    private fun showInfoSnackbar(view: View, message: String,status:String) {
        // Membuat Snackbar
        println("masuksnackbar")
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)

        // Mendapatkan layout view dari snackbar
        val snackbarView = snackbar.view
        if (status.equals("beluminput")){
            // Menetapkan warna latar belakang yang berbeda
            snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.yellow_900))

        }else if (status.equals("sudahinput")){
            snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.green_400))

        }else if (status.equals("tidakhadir")){
            // Menetapkan warna latar belakang yang berbeda
            snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.yellow_900))

        }else if (status.equals("hadir")){
            snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.green_400))
        } else{
            // Menetapkan warna latar belakang yang berbeda
            snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.green_400))
        }

        // Menampilkan Snackbar
        snackbar.show()
    }


    /**
     * Shows the snackbar and starts the intent 1000 ms later on the view's handler. Any exception
     * from startActivity is printed and not rethrown.
     */
    private fun showInfoSnackbarAndStartActivity(view: View, ket: String,catatan: String, intent: Intent) {
        showInfoSnackbar(view, ket,catatan)
        view.postDelayed({
            try {
                startActivity(intent)
            }catch (e:Exception){
                e.printStackTrace()
            }

        }, 1000)
    }

    /**
     * Builds an explicit intent for ListDataAnggotaManager, the same screen onBackPressed opens.
     */
    private fun createIntentForLihatForm(): Intent {
        return Intent(this, ListDataAnggotaManager::class.java)
    }

    /**
     * Shows a short Toast, not a snackbar. prosespengajuan routes both success and failure
     * messages through it.
     */
    private fun snackBarIconError(view: View, message: String) {
        Toast.makeText(view.context, message, Toast.LENGTH_SHORT).show()

    }

    /**
     * Shows the member's number with three buttons. "Oke" only dismisses the dialog, "Whatsapp"
     * opens a chat link and "Telepon" opens the dialer.
     */
    private fun hub_agt(nama_agt: String, phone: String) {

        val builder = AlertDialog.Builder(this)
        builder.setTitle("Kontak Ibu "+nama_agt)
        builder.setMessage(phone)

        builder.setNeutralButton("Oke") { dialog: DialogInterface, which: Int ->
            // Aksi Anda saat tombol OK diklik
        }

        // Turns the number into the +62 form for the link. For example, "08123" becomes "+628123",
        // and "8123" also becomes "+628123".
        val finalPhone = if (phone.startsWith("0")) {
            "+62" + phone.removePrefix("0")
        } else {
            "+62" + phone
        }

        builder.setPositiveButton("Whatsapp") { dialog: DialogInterface, which: Int ->
            val url = "https://api.whatsapp.com/send?phone=" + finalPhone
            println(url)
            try {


                val pm: PackageManager = packageManager
                // getPackageInfo throws NameNotFoundException when the package is not installed.
                // That failure jumps to the catch and shows the dialog before any intent is sent.
                pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            } catch (e: PackageManager.NameNotFoundException) {
                CustomDialog(this, "Maaf", "APP Whatsapp anda tidak sesuai / HP anda tidak ada Whatsapp").show()
                e.printStackTrace()
            } catch (secExp: SecurityException){
                CustomDialog(this, "Maaf", "APP Whatsapp anda tidak sesuai / HP anda tidak ada Whatsapp").show()
                secExp.printStackTrace()
            }


        }

        // The dialer gets the raw phone string, not the +62 form built for the chat link.
        builder.setNegativeButton("Telepon") { dialog: DialogInterface, which: Int ->
            val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // A device with no SIM gets a dialog instead of the dialer. ACTION_DIAL only fills in
            // the number and places no call, so it needs no call permission.
            if (tm.simState == TelephonyManager.SIM_STATE_ABSENT) {
                CustomDialog(this, "Maaf", "Device anda tidak bisa dipakai untuk menelpon").show()

            }else{
                try {
                    val intent =  Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$phone")
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    CustomDialog(this, "Maaf", "Device anda tidak bisa dipakai untuk menelpon").show()

                }
            }


        }

        builder.show()
    }

    /**
     * Loads the logged-in staff details into the companion fields. Because each default is "", a
     * missing key gives an empty string and the !! does not throw for it.
     */
    private fun getPreferenceStaff() {
        nama_cab_st = preferences.getString("kode_cab_staff_lapang", "")!!
        nama_st = preferences.getString("nama", "")!!
        nik_st = preferences.getString("nik", "")!!
        dev_st = preferences.getString("devid","")!!
        jab_st = preferences.getString("jabatan", "")!!
        cab_st = preferences.getString("cabang", "")!!
        kode_cab_st = preferences.getString("kodecabang", "")!!
        hp_st = preferences.getString("hp", "")!!
        nama_staff_lapang = preferences.getString("nama_staff_lapang", "")!!
        nik_staff_lapang = preferences.getString("nik_staff_lapang", "")!!
        cab_staff_lapang = preferences.getString("cab_staff_lapang", "")!!
        nama_cab_staff_lapang = preferences.getString("kode_cab_staff_lapang", "")!!

    }
    // Copies the detail extras of the given intent into the companion fields;
    // a missing intent or extra gives an empty string.
    private fun getPreferenceAnggota(intent: Intent?) {
        // Each key is the field name without "v_" plus "_dtl", so v_tgl_aju reads "tgl_aju_dtl".
        // The sender must use exactly these keys, because a mismatched key gives "" with no error.
        // The elvis already makes the value non-null, so toString() returns it unchanged.
        v_id = (intent?.getStringExtra("id_dtl") ?: "").toString()
        v_tgl = (intent?.getStringExtra("tgl_dtl") ?: "").toString()
        v_branchcode = (intent?.getStringExtra("branchcode_dtl") ?: "").toString()
        v_centerid = (intent?.getStringExtra("centerid_dtl") ?: "").toString()
        v_groupid = (intent?.getStringExtra("groupid_dtl") ?: "").toString()
        v_kode_uk = (intent?.getStringExtra("kode_uk_dtl") ?: "").toString()
        v_nik_ktp = (intent?.getStringExtra("nik_ktp_dtl") ?: "").toString()
        v_namaagt = (intent?.getStringExtra("namaagt_dtl") ?: "").toString()
        v_statusnikah = (intent?.getStringExtra("statusnikah_dtl") ?: "").toString()
        v_namasuami = (intent?.getStringExtra("namasuami_dtl") ?: "").toString()
        v_alamat = (intent?.getStringExtra("alamat_dtl") ?: "").toString()
        v_jml_family = (intent?.getStringExtra("jml_family_dtl") ?: "").toString()
        v_nohp = (intent?.getStringExtra("nohp_dtl") ?: "").toString()
        v_jenispinjamancapres = (intent?.getStringExtra("jenispinjamancapres_dtl") ?: "").toString()
        v_saldowajib = (intent?.getStringExtra("saldowajib_dtl") ?: "").toString()
        v_saldopensiun = (intent?.getStringExtra("saldopensiun_dtl") ?: "").toString()
        v_saldosukarela = (intent?.getStringExtra("saldosukarela_dtl") ?: "").toString()
        v_saldohariraya = (intent?.getStringExtra("saldohariraya_dtl") ?: "").toString()
        v_totalsimpanan = (intent?.getStringExtra("totalsimpanan_dtl") ?: "").toString()
        v_kehadiran = (intent?.getStringExtra("kehadiran_dtl") ?: "").toString()
        v_menunggak = (intent?.getStringExtra("menunggak_dtl") ?: "").toString()
        v_tanggungrenteng = (intent?.getStringExtra("tanggungrenteng_dtl") ?: "").toString()
        v_dinding = (intent?.getStringExtra("dinding_dtl") ?: "").toString()
        v_atap = (intent?.getStringExtra("atap_dtl") ?: "").toString()
        v_lantai = (intent?.getStringExtra("lantai_dtl") ?: "").toString()
        v_kondisiasetnonpro = (intent?.getStringExtra("kondisiasetnonpro_dtl") ?: "").toString()
        v_totalasetnonpro = (intent?.getStringExtra("totalasetnonpro_dtl") ?: "").toString()
        v_adalembaga = (intent?.getStringExtra("adalembaga_dtl") ?: "").toString()
        v_namalembaga = (intent?.getStringExtra("namalembaga_dtl") ?: "").toString()
        v_pinjamanlembagalain = (intent?.getStringExtra("pinjamanlembagalain_dtl") ?: "").toString()
        v_proyeksilunaslembagalain =
            (intent?.getStringExtra("proyeksilunaslembagalain_dtl") ?: "").toString()
        v_catatan = (intent?.getStringExtra("catatan_dtl") ?: "").toString()
        v_pendapatansuami = (intent?.getStringExtra("pendapatansuami_dtl") ?: "").toString()
        v_pendapatanistri = (intent?.getStringExtra("pendapatanistri_dtl") ?: "").toString()
        v_pendapatanlain = (intent?.getStringExtra("pendapatanlain_dtl") ?: "").toString()
        v_biayarumahtangga = (intent?.getStringExtra("biayarumahtangga_dtl") ?: "").toString()
        v_biayapendidikan = (intent?.getStringExtra("biayapendidikan_dtl") ?: "").toString()
        v_biayalain = (intent?.getStringExtra("biayalain_dtl") ?: "").toString()
        v_angsurankomida = (intent?.getStringExtra("angsurankomida_dtl") ?: "").toString()
        v_angsuranlain = (intent?.getStringExtra("angsuranlain_dtl") ?: "").toString()
        v_totalpendapatanrumahtangga =
            (intent?.getStringExtra("totalpendapatanrumahtangga_dtl") ?: "").toString()
        v_totalbiayarumahtangga =
            (intent?.getStringExtra("totalbiayarumahtangga_dtl") ?: "").toString()
        v_pendapatanbersih = (intent?.getStringExtra("pendapatanbersih_dtl") ?: "").toString()
        v_kemampuanbayar = (intent?.getStringExtra("kemampuanbayar_dtl") ?: "").toString()
        v_namaanak = (intent?.getStringExtra("namaanak_dtl") ?: "").toString()
        v_jeniskelamin = (intent?.getStringExtra("jeniskelamin_dtl") ?: "").toString()
        v_usia = (intent?.getStringExtra("usia_dtl") ?: "").toString()
        v_pendidikan = (intent?.getStringExtra("pendidikan_dtl") ?: "").toString()
        v_namasekolah = (intent?.getStringExtra("namasekolah_dtl") ?: "").toString()
        v_lokasisekolah = (intent?.getStringExtra("lokasisekolah_dtl") ?: "").toString()
        v_lokasilahan = (intent?.getStringExtra("lokasilahan_dtl") ?: "").toString()
        v_luaslahan = (intent?.getStringExtra("luaslahan_dtl") ?: "").toString()
        v_penguasaanlahan = (intent?.getStringExtra("penguasaanlahan_dtl") ?: "").toString()
        v_jenistanaman = (intent?.getStringExtra("jenistanaman_dtl") ?: "").toString()
        v_jenisbenih = (intent?.getStringExtra("jenisbenih_dtl") ?: "").toString()
        v_resikolahan = (intent?.getStringExtra("resikolahan_dtl") ?: "").toString()
        v_namapinjaman = (intent?.getStringExtra("namapinjaman_dtl") ?: "").toString()
        v_productname = (intent?.getStringExtra("productname_dtl") ?: "").toString()
        v_tujuanpinjaman = (intent?.getStringExtra("tujuanpinjaman_dtl") ?: "").toString()
        v_jenispinjaman = (intent?.getStringExtra("jenispinjaman_dtl") ?: "").toString()
        v_pinjamanke = (intent?.getStringExtra("pinjamanke_dtl") ?: "").toString()
        v_jumlahpinjaman = (intent?.getStringExtra("jumlahpinjaman_dtl") ?: "").toString()
        v_jkwaktubayar = (intent?.getStringExtra("jkwaktubayar_dtl") ?: "").toString()
        v_graceperiode = (intent?.getStringExtra("graceperiode_dtl") ?: "").toString()
        v_jkwaktupensiun = (intent?.getStringExtra("jkwaktupensiun_dtl") ?: "").toString()
        // This value is both the pre-filled manager amount and the ceiling checked in clickAction.
        v_setujustafflapang = (intent?.getStringExtra("setujustafflapang_dtl") ?: "").toString()
        v_tgl_aju = (intent?.getStringExtra("tgl_aju_dtl") ?: "").toString()
        v_setujumanagercabang = (intent?.getStringExtra("setujumanagercabang_dtl") ?: "").toString()
        v_catatanmanager = (intent?.getStringExtra("catatanmanager_dtl") ?: "").toString()
        v_inputer_capres = (intent?.getStringExtra("inputer_capres_dtl") ?: "").toString()
        v_nama_inputer = (intent?.getStringExtra("nama_inputer_dtl") ?: "").toString()
        v_aprv_nikof = (intent?.getStringExtra("aprv_nikof_dtl") ?: "").toString()
        v_nama_nikof = (intent?.getStringExtra("nama_nikof_dtl") ?: "").toString()
        v_kode_file_foto = (intent?.getStringExtra("kode_file_foto_dtl") ?: "").toString()
        v_kode_file_ttd_1 = (intent?.getStringExtra("kode_file_ttd_1_dtl") ?: "").toString()
        v_nama_ttd_2 = (intent?.getStringExtra("nama_ttd_2_dtl") ?: "").toString()
        v_kode_file_ttd_2 = (intent?.getStringExtra("kode_file_ttd_2_dtl") ?: "").toString()
        v_nama_ttd_3 = (intent?.getStringExtra("nama_ttd_3_dtl") ?: "").toString()
        v_nama_ttd_4 = (intent?.getStringExtra("nama_ttd_4_dtl") ?: "").toString()
        // prepareSet matches this value exactly against "capres", "oke", "okemgr" and "tolakbm". A
        // missing extra gives "", which matches none of them.
        v_status = (intent?.getStringExtra("status_dtl") ?: "").toString()
        v_petugas = (intent?.getStringExtra("petugas_dtl") ?: "").toString()
        // The double underscore follows the key rule. Field v_cabang_ maps to "cabang__dtl", not
        // "cabang_dtl".
        v_cabang_ = (intent?.getStringExtra("cabang__dtl") ?: "").toString()
        v_nik_bm = (intent?.getStringExtra("nik_bm_dtl") ?: "").toString()
        v_nama_bm = (intent?.getStringExtra("nama_bm_dtl") ?: "").toString()
    }

    /**
     * Builds the container transform for one direction. Both directions target the root content
     * view and use the 400 ms from duration.
     */
    private fun buildContainerTransform(entering: Boolean): MaterialContainerTransform {
        return MaterialContainerTransform().apply {
            transitionDirection = if(entering) MaterialContainerTransform.TRANSITION_DIRECTION_ENTER else MaterialContainerTransform.TRANSITION_DIRECTION_RETURN
            addTarget(android.R.id.content)
            setDuration(this@ApprovalPengajuanManager.duration)
        }
    }

    /**
     * Binds every view field by id. It must run after setContentView, because findViewById
     * searches the layout set there. prepareSet later looks up several of the same ids again
     * directly.
     */
    fun setupView() {
        parent_view = findViewById(R.id.parent_view)
        app_bar_layout = findViewById(R.id.app_bar_layout)
        collapsing_toolbar = findViewById(R.id.collapsing_toolbar)
        image = findViewById(R.id.image)
        toolbar = findViewById(R.id.toolbar)
        bgnama = findViewById(R.id.bgnama)
        name = findViewById(R.id.name)
        brief = findViewById(R.id.brief)
        namapinjaman = findViewById(R.id.namapinjaman)
        lyt_expand_items = findViewById(R.id.lyt_expand_items)
        inputercapres = findViewById(R.id.inputercapres)
        tv_tglaju = findViewById(R.id.tv_tglaju)
        inputerpengajuan = findViewById(R.id.inputerpengajuan)
        tv_tglttd = findViewById(R.id.tv_tglttd)
        clientid = findViewById(R.id.clientid)
        centerid = findViewById(R.id.centerid)
        groupid = findViewById(R.id.groupid)
        nohp = findViewById(R.id.nohp)
        kehadiran = findViewById(R.id.kehadiran)
        menunggak = findViewById(R.id.menunggak)
        tanggungrenteng = findViewById(R.id.tanggungrenteng)
        lembagalain = findViewById(R.id.lembagalain)
        namalembaga = findViewById(R.id.namalembaga)
        pinjamanlembagalain = findViewById(R.id.pinjamanlembagalain)
        angsuranlembagalain = findViewById(R.id.angsuranlembagalain)
        lunaslembagalain = findViewById(R.id.lunaslembagalain)
        setujustaff = findViewById(R.id.setujustaff)
        catatanstaff = findViewById(R.id.catatanstaff)
        totalsimpanan = findViewById(R.id.totalsimpanan)
        pendapatanbersih = findViewById(R.id.pendapatanbersih)
        kemampuanbayar = findViewById(R.id.kemampuanbayar)
        angsurankomida = findViewById(R.id.angsurankomida)
        tv_tujuanpinjaman = findViewById(R.id.tv_tujuanpinjaman)
        tv_pinjamanke = findViewById(R.id.tv_pinjamanke)
        tv_jkwaktubayar = findViewById(R.id.tv_jkwaktubayar)
        tv_jkwaktupensiun = findViewById(R.id.tv_jkwaktupensiun)
        jml_setuju_bm = findViewById(R.id.jml_setuju_bm)
        catatan_bm = findViewById(R.id.catatan_bm)
        horizontal_layout = findViewById(R.id.horizontal_layout)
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
        lyt_ttd5 = findViewById(R.id.lyt_ttd5)
        foto_ttd5 = findViewById(R.id.foto_ttd5)
        text_ttd5 = findViewById(R.id.text_ttd5)
        lyt_ttd_bm = findViewById(R.id.lyt_ttd_bm)
        setujubm = findViewById(R.id.setujubm)
        catatanbm = findViewById(R.id.catatanbm)
        signature_pad = findViewById(R.id.signature_pad)
        clearttd = findViewById(R.id.clearttd)
        setujui = findViewById(R.id.setujui)
        gagal = findViewById(R.id.gagal)
        setuj = findViewById(R.id.setuj)
        navigation = findViewById(R.id.navigation)
        cek = findViewById(R.id.cek)
        gambartlp = findViewById(R.id.gambartlp)
        netral = findViewById(R.id.netral)
        tolak = findViewById(R.id.tolak)
        gambartolak = findViewById(R.id.gambartolak)
        setuju = findViewById(R.id.setuju)
        TilJumlahDisetujui = findViewById(R.id.TilJumlahDisetujui)
        TilCatatanBM = findViewById(R.id.TilCatatanBM)
    }

    /**
     * Returns true without inflating a menu resource, so the toolbar shows no menu items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * The up arrow finishes the activity, which returns to whatever screen is below it. Other
     * items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Back does not just finish. It starts ListDataAnggotaManager and then finishes this screen,
     * unlike the up arrow, which only finishes.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, ListDataAnggotaManager::class.java))
        finish()
    }
}
