package com.ixvonex.co.id.mdisujikelayakan

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.mikhaellopez.circularimageview.CircularImageView
import id.co.ixvonex.mdisujikelayakan.CustomDialog
import java.io.ByteArrayOutputStream
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.json.JSONException
import org.json.JSONObject

class InfoAnggotaProfileManager : AppCompatActivity() {

    private val URL_UPDATE_UK_APPROVE = "https://server.example/mdismo/syn_uk/mdismouk/update_uk_anggota_manager.php"
    private lateinit var signaturePad: SignaturePad
    private var signatureImagePad: ByteArray? = null

    private fun showCustomDialog() {
        // Showing a dialog on an activity that is finishing or destroyed throws
        // WindowManager.BadTokenException, so nothing is built unless the window is still usable.
        if (!isFinishing && !isDestroyed) {
            // Inflate the layout for the custom dialog
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.activity_penentuan_manager)

            // Access the views in the custom dialog layout
            val tvDialogTitle = dialog.findViewById<TextView>(R.id.tvDialogTitle)
            val radioGroupOptions = dialog.findViewById<RadioGroup>(R.id.radioGroupOptions)
            val radioLayak = dialog.findViewById<AppCompatRadioButton>(R.id.radioLayak)
            val radioTidakLayak = dialog.findViewById<AppCompatRadioButton>(R.id.radioTidakLayak)
            val radioGroupKriteria = dialog.findViewById<RadioGroup>(R.id.radioGroupKriteria)
            val btnOK = dialog.findViewById<Button>(R.id.btnOK)
            val btnClear = dialog.findViewById<Button>(R.id.btnClear)


            // sign Pad
            val signaturePad = dialog.findViewById(R.id.signature_pad) as SignaturePad



            // The radio buttons use checkbox icons, so the icons are swapped by hand to show which
            // of the two options is checked.
            radioGroupOptions.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.radioLayak -> {

                        radioLayak.setButtonDrawable(R.drawable.baseline_check_box_24_black)
                        radioTidakLayak.setButtonDrawable(R.drawable.baseline_check_box_outline_blank_24)
                    }
                    R.id.radioTidakLayak -> {

                        radioLayak.setButtonDrawable(R.drawable.baseline_check_box_outline_blank_24)
                        radioTidakLayak.setButtonDrawable(R.drawable.baseline_check_box_24_black)
                    }
                }
            }
            signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
                override fun onStartSigning() {
                }
                override fun onSigned() {
                }
                override fun onClear() {
                }
            })

            // Checks run in a fixed order: signature first, then a criterion, then the status.
            // Only the first missing item is reported.
            btnOK.setOnClickListener {
                val isPenentuanEmpty = signaturePad.isEmpty
                val selectedOptionId = radioGroupOptions.checkedRadioButtonId
                var selectedOption = ""

                // Check which RadioButton is selected
                for (radioButton in radioGroupOptions.children) {
                    if (radioButton is RadioButton && radioButton.isChecked) {
                        selectedOption = radioButton.text.toString()
                        break
                    }
                }

                var kriteriaPenentuan = ""
                // Check which RadioButton is selected
                for (radioButtonKriteria in radioGroupKriteria.children) {
                    if (radioButtonKriteria is RadioButton && radioButtonKriteria.isChecked) {
                        kriteriaPenentuan = radioButtonKriteria.text.toString()
                        break
                    }
                }

                if (isPenentuanEmpty) {
                    CustomDialog(
                        this, "Halo " + nama_st, "Anda belum mengisi Tanda Tangan"
                    ).show()
                } else if (kriteriaPenentuan.isNullOrEmpty()) {
                    CustomDialog(
                        this, "Halo " + nama_st, "Anda belum memilih Penentuan Kriteria"
                    ).show()
                } else {

                    // The status comes from the checked button's id, not its label. Nothing
                    // checked gives -1 and falls through to "None", which shows the prompt below.
                    val selectedOptionText = when (selectedOptionId) {
                        R.id.radioLayak -> "Layak"
                        R.id.radioTidakLayak -> "Tidak Layak"
                        else -> "None"
                    }

                    if (selectedOptionText == "Layak") {
                        // Create an AlertDialog.Builder
                        val builder = AlertDialog.Builder(this)
                        builder.setTitle("Halo $nama_st")
                        builder.setMessage("Yakin ingin melakukan Update Anggota Layak $nik_ktp_dtl - $nama_anggota_dtl ?")
                        builder.setPositiveButton("Lanjut Update Anggota Layak") { dialog2: DialogInterface, _: Int ->
                            dialog2.dismiss() // Close the dialog

                            // This bitmap is read when the confirm button is pressed, after the
                            // input dialog has closed. It relies on the pad still holding the
                            // drawing.
                            val signatureBitmap = signaturePad.signatureBitmap
                            val byteArrayOutputStream = ByteArrayOutputStream()
                            // PNG is lossless, so the quality value of 100 has no effect.
                            signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                            val imageBytes = byteArrayOutputStream.toByteArray()

                            println(imageBytes)


                            // Send the signature to the server
                            saveImagePathToDatabase(imageBytes, "2", kriteriaPenentuan)
                        }
                        builder.setNegativeButton("Batal", null)
                        builder.show()
                        // The input dialog closes as soon as the confirmation appears. Pressing
                        // Batal drops the signature and choices, and the dialog has to be opened
                        // again from the button.
                        dialog.dismiss()
                    } else if (selectedOptionText == "Tidak Layak") {
                        // Create an AlertDialog.Builder
                        val builder = AlertDialog.Builder(this)
                        builder.setTitle("Halo $nama_st")
                        builder.setMessage("Yakin ingin melakukan Update Anggota Tidak Layak $nik_ktp_dtl - $nama_anggota_dtl ?")
                        builder.setPositiveButton("Lanjut Update Anggota Tidak Layak") { dialog2: DialogInterface, _: Int ->
                            dialog2.dismiss() // Close the dialog

                            val signatureBitmap = signaturePad.signatureBitmap
                            val byteArrayOutputStream = ByteArrayOutputStream()
                            signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                            val imageBytes = byteArrayOutputStream.toByteArray()
                            println(imageBytes)
                            // Send the signature to the server
                            saveImagePathToDatabase(imageBytes, "0", kriteriaPenentuan)
                        }
                        builder.setNegativeButton("Batal", null)
                        builder.show()
                        dialog.dismiss()

                    } else {
                        CustomDialog(
                            this, "Halo " + MainActivity.nama_st, "Anda belum memilih status Penentuan"
                        ).show()
                    }
                }
            }
            btnClear.setOnClickListener {
                signaturePad.clear()
            }

            // Show the custom dialog if the activity is not finishing or destroyed
            if (!isFinishing && !isDestroyed) {
                // The activity can start finishing while the dialog is being built, so the check
                // is repeated right before showing it.
                dialog.show()
            }
        }
    }

    /**
     * Uses the device's local time in 24-hour format with no zone or offset. java.time needs API
     * level 26 or desugaring.
     */
    fun getCurrentTimestamp(): String {
        val currentDate = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        return currentDate.format(formatter)
    }

    /**
     * imagePath holds the PNG bytes of the signature. They are sent Base64-encoded in the form
     * field "image".
     */
    private fun saveImagePathToDatabase(imagePath: ByteArray, statusRumah: String, kriteriaPenentuan: String) {
        val UPLOAD_CSDOMI_IMAGE_URL = URL_UPDATE_UK_APPROVE
        val stringRequest: StringRequest = object : StringRequest(
            Request.Method.POST,
            UPLOAD_CSDOMI_IMAGE_URL,
            Response.Listener { response ->
                try {
                    // JSON Processing
                    val object_get = JSONObject(response)
                    println("JSON$object_get")
                    // getString throws JSONException if a key is missing, so the reply must
                    // contain data, ketdata and gada.
                    val data = object_get.getString("data")
                    val ketData = object_get.getString("ketdata")
                    val gada1 = object_get.getString("gada")
                    var keteranganEM = ""
                    if (ketData == "Data lengkap") {
                        keteranganEM = "kosong"
                    }
                    if (data == "oke") {
                        // The reply can arrive after the user has left, so navigation is skipped
                        // when the activity is already going away.
                        if (!isFinishing && !isDestroyed) {
                            val intent = Intent(this, ListDataAnggotaManager::class.java)
                            startActivity(intent)
                            // Finishing removes this screen from the back stack, so Back from the
                            // list does not return to an already updated member.
                            finish()
                        }
                    } else {
                        snackBarIconError("Gagal Update \n Ketika upload : $ketData")
                    }
                } catch (e: JSONException) {
                    snackBarIconError("Gagal upload data anggota ")
                    // After the error snackbar, the exception is thrown again out of the Volley
                    // listener, which runs on the main thread.
                    throw RuntimeException(e)
                }
            },
            Response.ErrorListener {
                snackBarIconError("Upload Gagal, cek koneksi anda")
            }) {
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["status"] = statusRumah
                // Base64.DEFAULT inserts line breaks about every 76 characters. Form encoding
                // escapes them, so the server has to accept wrapped Base64.
                params["image"] = Base64.encodeToString(imagePath, Base64.DEFAULT)
                params["kriteria"] = kriteriaPenentuan
                // This is read when Volley builds the body, so kode_uk_dtl must be assigned by
                // then.
                params["kode_uk"] = kode_uk_dtl
                return params
            }
        }

        // Each call creates a new request queue.
        val requestQueue = Volley.newRequestQueue(this)
        requestQueue.add(stringRequest)
    }
    /**
     * These fields are static for the whole process and shared by every instance of this activity.
     * Reading one before it is assigned throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var kode_uk_dtl : String
        lateinit var nama_anggota_dtl : String
        lateinit var nik_ktp_dtl : String
        lateinit var tipe_dtl : String
        lateinit var status_uji_dtl : String

        lateinit var imageCircle: CircularImageView

        lateinit var totagtkeluarga : String

        lateinit var cabang_dtl : String
        lateinit var nama_cabang_dtl : String
        lateinit var nik_inputer_dtl : String
        lateinit var wilayah_dtl : String
        lateinit var kelompok_dtl : String
        lateinit var center_dtl : String
        lateinit var nama_suami_dtl : String
        lateinit var nama_ibu_kandung_dtl : String
        lateinit var no_kartu_keluarga_dtl : String
        lateinit var handphone_dtl : String
        lateinit var tipehp_dtl : String
        lateinit var tgl_pengambilan_data_dtl : String
        lateinit var tempat_tinggal_ortu_dtl : String
        lateinit var cek_hp_dtl : String
        lateinit var desa_dtl : String
        lateinit var kecamatan_dtl : String
        lateinit var kabupaten_dtl : String
        lateinit var rt_dtl : String
        lateinit var rw_dtl : String
        lateinit var tgl_lahir_dtl : String
        lateinit var tempat_lahir_dtl : String
        lateinit var status_kawin_dtl : String
        lateinit var tgl_bergabung_dtl : String
        lateinit var cek_client_dtl : String
        lateinit var cek_anggota_ixvonex_dtl : String
        lateinit var cek_pnjmn_bank_dtl : String
        lateinit var cek_pnjmn_koperasi_dtl : String
        lateinit var cek_asuransi_dtl : String
        lateinit var cek_rekening_tabungan_dtl : String
        lateinit var cek_tidak_ada_akses_dtl : String

        // data staff
        lateinit var nama_cab_st : String
        lateinit var nama_st : String
        lateinit var nik_st : String
        lateinit var cab_st : String
        lateinit var jab_st : String
        lateinit var dev_st : String
        lateinit var hp_st : String
        lateinit var kode_cab_st : String

        lateinit var nama_staff_lapang : String
        lateinit var nik_staff_lapang : String
        lateinit var cab_staff_lapang : String
        lateinit var nama_cab_staff_lapang : String
    }

    // data staff
    private lateinit var preferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info_anggota_profile_manager)
        // The view fields must be bound before prepareSet writes to them.
        initComponent()

        // preferences has to be assigned before getPreferenceStaff, which reads from it.
        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan",MODE_PRIVATE)
        getPreferenceAnggota(intent)
        getPreferenceStaff()
        initToolbar()
        setupView()
        // set variabel fungsi
        prepareSet()


    }
    private fun getPreferenceStaff() {
        // A missing key returns the "" default, so the !! only fails if a null was stored under
        // that key.
        preferences.apply {
            nama_cab_st = getString("kode_cab_staff_lapang", "")!!
            nama_st     = getString("nama", "")!!
            nik_st      = getString("nik", "")!!
            dev_st      = getString("devid","")!!
            jab_st      = getString("jabatan","")!!
            cab_st      = getString("cabang","")!!
            kode_cab_st = getString("kodecabang","")!!
            hp_st       = getString("hp","")!!
            nama_staff_lapang = getString("nama_staff_lapang","")!!
            nik_staff_lapang = getString("nik_staff_lapang","")!!
            cab_staff_lapang = getString("cab_staff_lapang","")!!
            nama_cab_staff_lapang = getString("kode_cab_staff_lapang","")!!
        }
    }

    private lateinit var tv_nama_anggota: TextView
    private lateinit var tv_nik_ktp_anggota : TextView
    private lateinit var tv_tipe_anggota : TextView
    private lateinit var fab: FloatingActionButton
    private lateinit var kode_uk : TextView
    private fun prepareSet(){
        kode_uk.text = kode_uk_dtl
        tv_nama_anggota.text = nama_anggota_dtl
        tv_nik_ktp_anggota.text = nik_ktp_dtl
        tv_tipe_anggota.text = tipe_dtl
        // The action button is shown only when status_uji_dtl is exactly "1". Any other value
        // hides it and the decision dialog cannot be reached.
        if (status_uji_dtl == "1") {
            fab.visibility = View.VISIBLE
        } else {
            fab.visibility = View.GONE
        }
        fab.setOnClickListener {
            showCustomDialog()

        }



    }


    fun callFragmentFunction() {
        val fragment = FragmentTabsIndexRumah.newInstance()
        fragment.getDataSkorIndex()

    }
    private lateinit var viewPagerAdapter : SectionsPagerAdapter
    private lateinit var tab_layout : TabLayout
    private lateinit var view_pager : ViewPager

    private inner class SectionsPagerAdapter(supportFragmentManager: FragmentManager) :
        FragmentPagerAdapter(supportFragmentManager) {

        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        /**
         * FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, and
         * reuses it after that. The else branch cannot be reached while getCount returns 2.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> FragmentTabsIndexRumah.newInstance()
                1 -> FragmentTabsIndexKeluarga() .newInstance()
                else -> FragmentTabsIndexRumah.newInstance()
            }
        }

        override fun getCount(): Int {
            // Must match the cases in getItem and getPageTitle. Raising it without adding cases
            // repeats the Rumah tab and gives a null title.
            return 2
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> "Rumah & Sanitasi"
                1 -> "Keluarga & Pekerjaan"
                else -> null
            }
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }
    }

}
