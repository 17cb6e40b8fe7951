/*
 * Shows one member's feasibility-test record to a manager across eleven tabs, and lets the manager
 * post a decision together with a drawn signature. onCreate copies the member's fields from Intent
 * extras and the staff's fields from SharedPreferences into companion-object statics. The nested
 * tab fragments read those statics to fill their views and to build the kode_uk and cabang
 * parameters of their Volley POSTs. Several tabs parse the reply's JSON "data" array into a
 * companion-held list behind a RecyclerView adapter, while others write values straight into
 * views. The floating button opens a dialog that checks signature, criterion and status, asks for
 * confirmation, then sends the signature as PNG bytes with status "2" or "0"; a reply whose "data"
 * is "oke" opens the member list and closes this screen.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.util.Base64
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.android.volley.Request
import com.android.volley.Request.Method.POST
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterAnggotaIndexRumahManager
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterAnggotaKeluargaManager
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterAnggotaPendapatanManager
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterAnggotaProdukBiayaManager
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterAnggotaRiwayatKeluarManager
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterInfoPertanyaanPPI
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterInfoPertanyaanTambahan
import com.ixvonex.co.id.mdisujikelayakan.model.ModelLIstAgtKeluargaManager
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtPendapatan
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtRiwayatKeluarManager
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListIndexRumah
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListPertanyaanPPi
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListPertanyaanTambahan
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListProductSaving
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools
import com.mikhaellopez.circularimageview.CircularImageView
import id.co.ixvonex.mdisujikelayakan.CustomDialog
import java.io.ByteArrayOutputStream
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.StringTokenizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.ViewAnimation

// Member profile screen: builds the view pager with its fragment tabs, sets the tab icons and
// colours, and reloads a tab's data when it is selected.
class InfoAnggotaProfileManager : AppCompatActivity() {

    /**
     * Endpoint for the decision upload in saveImagePathToDatabase. The fragments below each keep
     * their own endpoint constants, so changing the server path here does not affect the tabs.
     */
    private val URL_UPDATE_UK_APPROVE = "https://server.example/mdismo/syn_uk/mdismouk/update_uk_anggota_manager.php"
    private lateinit var signaturePad: SignaturePad
    private var signatureImagePad: ByteArray? = null

    /**
     * Builds the decision dialog from R.layout.activity_penentuan_manager on every tap of the
     * floating button, so nothing drawn or selected in an earlier dialog carries over. The OK
     * handler validates in a fixed order: signature first, then criterion, then status. Only a
     * complete set reaches the confirmation AlertDialog, whose positive button turns the pad into
     * PNG bytes and calls saveImagePathToDatabase.
     */
    private fun showCustomDialog() {
        // Showing a Dialog for an activity that is finishing or destroyed fails with a window
        // token error, so nothing is built in that case. The same check is repeated just before
        // dialog.show() at the end.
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



            // The two status buttons use check-box drawables, so the listener swaps them by hand:
            // the checked button gets the filled box and the other gets the empty outline. An id
            // outside the two cases, such as -1 after clearCheck, changes nothing.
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
            // All three callbacks are empty. The OK handler reads signaturePad.isEmpty at tap time
            // instead of tracking signing events.
            signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
                override fun onStartSigning() {
                }
                override fun onSigned() {
                }
                override fun onClear() {
                }
            })

            // Worked case: the pad is signed, a criterion is chosen and no status button is
            // checked. checkedRadioButtonId is then -1, selectedOptionText becomes "None", and the
            // third CustomDialog message is shown. With an empty pad the first message wins, even
            // if nothing else is filled.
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

                // Only direct children of radioGroupKriteria are scanned, so a RadioButton wrapped
                // in another layout inside the group would not be found. The label text of the
                // first checked button becomes the criterion sent to the server, and an empty
                // string means none is checked.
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

                    // The status is derived from the checked id, not from the button label, so
                    // relabelling the buttons in the layout does not change the status that is
                    // sent.
                    val selectedOptionText = when (selectedOptionId) {
                        R.id.radioLayak -> "Layak"
                        R.id.radioTidakLayak -> "Tidak Layak"
                        else -> "None"
                    }

                    // Layak maps to status code "2" and Tidak Layak to "0" in the
                    // saveImagePathToDatabase calls below. The two branches otherwise differ only
                    // in the confirmation wording.
                    if (selectedOptionText == "Layak") {
                        // Create an AlertDialog.Builder
                        val builder = AlertDialog.Builder(this)
                        builder.setTitle("Halo $nama_st")
                        builder.setMessage("Yakin ingin melakukan Update Anggota Layak $nik_ktp_dtl - $nama_anggota_dtl ?")
                        // The bitmap is taken only after the manager confirms, so the signature
                        // sent is whatever the pad held at that moment.
                        builder.setPositiveButton("Lanjut Update Anggota Layak") { dialog2: DialogInterface, _: Int ->
                            dialog2.dismiss() // Close the dialog

                            val signatureBitmap = signaturePad.signatureBitmap
                            val byteArrayOutputStream = ByteArrayOutputStream()
                            // PNG is lossless, so Bitmap.compress ignores the quality value 100.
                            // The resulting byte array is what gets uploaded.
                            signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                            val imageBytes = byteArrayOutputStream.toByteArray()

                            // println on a ByteArray prints its type and identity hash, not its
                            // contents.
                            println(imageBytes)


                            // Send the signature to the server
                            saveImagePathToDatabase(imageBytes, "2", kriteriaPenentuan)
                        }
                        // Cancelling only closes the confirmation. The decision dialog has already
                        // been dismissed just below, so the manager has to tap the floating button
                        // again and redraw the signature.
                        builder.setNegativeButton("Batal", null)
                        builder.show()
                        // The decision dialog closes as soon as the confirmation appears. The
                        // positive button still reads the pad's bitmap from the dismissed dialog's
                        // view.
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
                        // Reached when neither status button is checked, because the signature and
                        // criterion checks above have already passed.
                        CustomDialog(
                            this, "Halo " + nama_st, "Anda belum memilih status Penentuan"
                        ).show()
                    }
                }
            }
            // Clear wipes only the drawing; the status and criterion selections stay as they are.
            btnClear.setOnClickListener {
                signaturePad.clear()
            }

            // Show the custom dialog if the activity is not finishing or destroyed
            if (!isFinishing && !isDestroyed) {
                // Shown last, after every listener is attached, and only while the activity is
                // still alive.
                dialog.show()
            }
        }
    }

    /**
     * Formats the current local time with a 24-hour, zero-padded pattern, so nine in the morning
     * gives hours "09" and midnight gives "00".
     */
    fun getCurrentTimestamp(): String {
        val currentDate = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        return currentDate.format(formatter)
    }

    /**
     * ttdBytes holds the PNG bytes of the signature. They are sent Base64-encoded in the form
     * field "ttd_manager".
     */
    private fun saveImagePathToDatabase(ttdBytes: ByteArray, statusLayak: String, kriteriaPenentuan: String) {
        // SaveImagePathRequest receives the status code, the PNG bytes and the criterion along
        // with URL_UPDATE_UK_APPROVE. The reply handler expects a JSON object with "data",
        // "ketdata" and "gada". A reply missing any of them throws JSONException and ends in the
        // generic upload error.
        val stringRequest: StringRequest = SaveImagePathRequest(statusLayak, ttdBytes, kriteriaPenentuan,
            URL_UPDATE_UK_APPROVE,
            Response.Listener { response ->
                try {
                    // JSON Processing
                    val object_get = JSONObject(response)
                    println("JSON$object_get")
                    val data = object_get.getString("data")
                    val ketData = object_get.getString("ketdata")
                    val gada1 = object_get.getString("gada")
                    var keteranganEM = ""
                    if (ketData == "Data lengkap") {
                        keteranganEM = "kosong"
                    }
                    // Only the exact value "oke" counts as success. The reply can arrive after the
                    // user has left, so navigation is skipped when the activity is finishing or
                    // destroyed. finish() takes this screen off the back stack once the list is
                    // opened.
                    if (data == "oke") {
                        if (!isFinishing && !isDestroyed) {
                            // Inside this listener, this is still the activity, because the lambda
                            // is written in an activity method.
                            val intent = Intent(this, ListDataAnggotaManager::class.java)
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        // ketData is put into the error text, so the server's own explanation
                        // reaches the manager.
                        snackBarIconError("Gagal Update \n Ketika upload : $ketData")
                    }
                } catch (e: JSONException) {
                    snackBarIconError("Gagal upload data anggota ")
                    // After the error snackbar, the exception is only logged, because the Volley
                    // listener runs on the main thread.
                    e.printStackTrace()
                }
            },
            Response.ErrorListener {
                // Volley calls this for timeouts, missing connectivity and non-2xx status codes
                // alike, so the connection hint also appears for server-side errors.
                snackBarIconError("Upload Gagal, cek koneksi anda")
            })

        // The first call creates the request queue, and later calls reuse it.
        val requestQueue = submitQueue ?: Volley.newRequestQueue(applicationContext).also { submitQueue = it }
        requestQueue.add(stringRequest)
    }
    /**
     * Process-wide state shared between the activity and every nested fragment.
     * getPreferenceAnggota and getPreferenceStaff fill it in onCreate, and fragments read it when
     * they build views and request parameters. Reading a lateinit entry before it is set throws
     * UninitializedPropertyAccessException. Opening a second profile overwrites the first one's
     * values.
     */
    companion object {
        /**
         * kode_uk_dtl and cabang_dtl are the values posted as kode_uk and cabang by several tab
         * requests, so they must be set before those tabs load.
         */
        lateinit var kode_uk_dtl : String
        lateinit var nama_anggota_dtl : String
        lateinit var nik_ktp_dtl : String
        lateinit var tipe_dtl : String
        lateinit var status_uji_dtl : String

        /**
         * Header avatar. setupView points it at this activity's view, FragmentTabsFotoAnggota
         * draws the member photo into it, and onDestroy may swap it out.
         */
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
        /**
         * Expected values are "Ya" or "Tidak". For any other value, FragmentTabsAnggota leaves
         * both answers unchecked.
         */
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
        /**
         * Staff name read from the "nama" preference and shown in every dialog title on this
         * screen.
         */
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

        @SuppressLint("StaticFieldLeak")
        lateinit var toolbar: Toolbar
        lateinit var txt_kode_uk_dtl_profile: EditText
        private lateinit var kode_pka: String
        /**
         * Held in the companion and built on the application context, so one queue serves
         * saveImagePathToDatabase across later instances of this screen without referring to a
         * destroyed activity.
         */
        private var submitQueue: RequestQueue? = null


        var context: Context? = null
    }

    // data staff
    private lateinit var preferences: SharedPreferences

    /**
     * Order matters. The view pager is built first, then the statics are filled from the Intent
     * and preferences, then setupView binds the header views. prepareSet runs last because it
     * needs both the bound views and the member fields; calling it earlier throws on an
     * uninitialised lateinit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info_anggota_profile_manager)
        initComponent()

        // Staff data comes from the app's private preferences file. getPreferenceStaff reads
        // through this field, so the field must be assigned first.
        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan",MODE_PRIVATE)
        getPreferenceAnggota(intent)
        getPreferenceStaff()
        initToolbar()
        setupView()
        // set variabel fungsi
        prepareSet()


    }
    /**
     * The static avatar is replaced only if it still belongs to this activity. Worked case:
     * profile A is open and profile B opens over it, so B's setupView points imageCircle at B's
     * view. When A is destroyed, the view's context is B, not A, and B's avatar is left alone.
     */
    override fun onDestroy() {
        if (imageCircle.context === this) imageCircle = CircularImageView(applicationContext)
        super.onDestroy()
    }
    /**
     * Each key falls back to "" when missing, so the !! does not fail for an absent key.
     * nama_cab_st and nama_cab_staff_lapang are both read from the same "kode_cab_staff_lapang"
     * key.
     */
    private fun getPreferenceStaff() {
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
    /**
     * Copies the static member fields into the header. The floating button appears only when
     * status_uji_dtl is exactly "1"; "0", "" or any other value hides it. The click listener is
     * attached either way.
     */
    private fun prepareSet(){
        kode_uk.text = kode_uk_dtl
        tv_nama_anggota.text = nama_anggota_dtl
        tv_nik_ktp_anggota.text = nik_ktp_dtl
        tv_tipe_anggota.text = tipe_dtl
        if (status_uji_dtl == "1") {
            fab.visibility = View.VISIBLE
        } else {
            fab.visibility = View.GONE
        }
        fab.setOnClickListener {
            showCustomDialog()

        }



    }


    /**
     * Builds a fresh FragmentTabsIndexRumah that is never added to a FragmentManager. isAdded is
     * therefore false inside getDataSkorIndex, and the call only prints the not-attached line. The
     * index-rumah page in the pager is a different instance.
     */
    fun callFragmentFunction() {
        val fragment = FragmentTabsIndexRumah.newInstance()
        fragment.getDataSkorIndex()

    }
    private lateinit var view_pager : ViewPager

    /**
     * Creates the Snackbar with empty text and a transparent, padding-free view, then inserts the
     * inflated layout at index 0 of the SnackbarLayout so the red bar with the cancel icon carries
     * the message. It lasts LENGTH_SHORT.
     */
    private fun snackBarIconError(text: String) {
        val snackbar = Snackbar.make(this.findViewById(android.R.id.content), "", Snackbar.LENGTH_SHORT);
        //inflate snackbar
        val snackView: View = layoutInflater.inflate(R.layout.snackbar_icon_text, null);
        snackbar.view.setBackgroundColor(Color.TRANSPARENT)
        val snackLayout = snackbar.view as Snackbar.SnackbarLayout
        snackLayout.setPadding(0, 0, 0, 0)
        val textView = snackView.findViewById<View>(R.id.pesan_snackbar) as TextView
        val imageViewIcon = snackView.findViewById<View>(R.id.icon_snackbar) as ImageView
        val parent_view_snackbar = snackView.findViewById<View>(R.id.parent_view_snackbar) as LinearLayout
        // assign text
        textView.setText(text)
        // set icon
        imageViewIcon.setImageResource(com.pchmn.materialchips.R.drawable.ic_cancel_white_24dp) // add image resource
        // set background color
        parent_view_snackbar.setBackgroundColor(ContextCompat.getColor(this, R.color.red_500))

        // add the custom snack bar layout to snackbar layout
        snackLayout.addView(snackView, 0)
        snackbar.show();
    }


    /**
     * Each extra that is absent, or a null intent, becomes "". After this call, every member field
     * assigned here is initialised, so later reads of these lateinit fields do not throw. Values
     * are stored exactly as given, with no trimming or format checks.
     */
    private fun getPreferenceAnggota(intent: Intent?) {

        InfoAnggotaProfileManager.kode_uk_dtl = intent?.getStringExtra("kode_uk_dtl") ?: ""
        InfoAnggotaProfileManager.nama_anggota_dtl =
            intent?.getStringExtra("nama_anggota_dtl") ?: ""
        InfoAnggotaProfileManager.nik_ktp_dtl = intent?.getStringExtra("nik_ktp_dtl") ?: ""
        InfoAnggotaProfileManager.no_kartu_keluarga_dtl =
            intent?.getStringExtra("no_kartu_keluarga_dtl") ?: ""
        InfoAnggotaProfileManager.tipe_dtl = intent?.getStringExtra("tipe_dtl") ?: ""
        InfoAnggotaProfileManager.center_dtl = intent?.getStringExtra("center_dtl") ?: ""
        InfoAnggotaProfileManager.kelompok_dtl = intent?.getStringExtra("kelompok_dtl") ?: ""
        InfoAnggotaProfileManager.tempat_lahir_dtl = intent?.getStringExtra("tempat_lahir_dtl") ?: ""
        InfoAnggotaProfileManager.tgl_bergabung_dtl =
            intent?.getStringExtra("tgl_bergabung_dtl") ?: ""
        InfoAnggotaProfileManager.handphone_dtl = intent?.getStringExtra("handphone_dtl") ?: ""
        InfoAnggotaProfileManager.tgl_lahir_dtl = intent?.getStringExtra("tgl_lahir_dtl") ?: ""
        InfoAnggotaProfileManager.status_kawin_dtl =
            intent?.getStringExtra("status_kawin_dtl") ?: ""
        InfoAnggotaProfileManager.nama_suami_dtl = intent?.getStringExtra("nama_suami_dtl") ?: ""
        InfoAnggotaProfileManager.nama_ibu_kandung_dtl =
            intent?.getStringExtra("nama_ibu_kandung_dtl") ?: ""
        InfoAnggotaProfileManager.desa_dtl = intent?.getStringExtra("desa_dtl") ?: ""
        InfoAnggotaProfileManager.kecamatan_dtl = intent?.getStringExtra("kecamatan_dtl") ?: ""
        InfoAnggotaProfileManager.kabupaten_dtl = intent?.getStringExtra("kabupaten_dtl") ?: ""
        InfoAnggotaProfileManager.rt_dtl = intent?.getStringExtra("rt_dtl") ?: ""
        InfoAnggotaProfileManager.rw_dtl = intent?.getStringExtra("rw_dtl") ?: ""
        InfoAnggotaProfileManager.cabang_dtl = intent?.getStringExtra("cabang_dtl") ?: ""
        InfoAnggotaProfileManager.tgl_pengambilan_data_dtl =
            intent?.getStringExtra("tgl_pengambilan_data_dtl") ?: ""
        InfoAnggotaProfileManager.wilayah_dtl = intent?.getStringExtra("wilayah_dtl") ?: ""
        InfoAnggotaProfileManager.cek_client_dtl = intent?.getStringExtra("cek_client_dtl") ?: ""
        InfoAnggotaProfileManager.cek_pnjmn_koperasi_dtl =
            intent?.getStringExtra("cek_pnjmn_koperasi_dtl") ?: ""
        InfoAnggotaProfileManager.cek_pnjmn_bank_dtl =
            intent?.getStringExtra("cek_pnjmn_bank_dtl") ?: ""
        InfoAnggotaProfileManager.cek_tidak_ada_akses_dtl =
            intent?.getStringExtra("cek_tidak_ada_akses_dtl") ?: ""
        InfoAnggotaProfileManager.cek_rekening_tabungan_dtl =
            intent?.getStringExtra("cek_rekening_tabungan_dtl") ?: ""
        InfoAnggotaProfileManager.cek_asuransi_dtl =
            intent?.getStringExtra("cek_asuransi_dtl") ?: ""
        InfoAnggotaProfileManager.cek_anggota_ixvonex_dtl =
            intent?.getStringExtra("cek_anggota_ixvonex_dtl") ?: ""
        InfoAnggotaProfileManager.cek_hp_dtl = intent?.getStringExtra("cek_hp_dtl") ?: ""
        InfoAnggotaProfileManager.tempat_tinggal_ortu_dtl =
            intent?.getStringExtra("tempat_tinggal_ortu_dtl") ?: ""
        InfoAnggotaProfileManager.nama_cabang_dtl =
            intent?.getStringExtra("nama_cabang_dtl") ?: ""
        InfoAnggotaProfileManager.nik_inputer_dtl =
            intent?.getStringExtra("nik_inputer_dtl") ?: ""
        InfoAnggotaProfileManager.status_uji_dtl =
            intent?.getStringExtra("status_uji_dtl") ?: ""
        InfoAnggotaProfileManager.tipehp_dtl =
            intent?.getStringExtra("tipehp_dtl") ?: ""
        // tipehphasil is only printed to standard output; nothing else reads it.
        val tipehphasil = "JOHNDOE" + InfoAnggotaProfileManager.tipehp_dtl
        println(tipehphasil)
    }


    /**
     * Binds the header views, including the static imageCircle. prepareSet reads these, so this
     * method must run first.
     */
    private fun setupView() {
        kode_uk = findViewById(R.id.tv_kode_uk)
        tv_nama_anggota = findViewById(R.id.tv_nama_anggota)
        tv_nik_ktp_anggota = findViewById(R.id.tv_nik_ktp_anggota)
        tv_tipe_anggota = findViewById(R.id.tv_tipe_anggota)
        imageCircle = findViewById(R.id.image)
        fab = findViewById(R.id.fab)
    }

    /**
     * The up affordance is turned off, but a navigation icon is set directly on the toolbar. Its
     * tap arrives in onOptionsItemSelected as android.R.id.home, which finishes the screen.
     */
    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.title = "Informasi Detil Anggota"
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        Tools.setSystemBarColor(this)
    }

    /**
     * Binds the pager and tab strip and passes the pager to setupViewPager. Both fields are used
     * again by the tab-selection listener.
     */
    private fun initComponent() {
        view_pager = findViewById(R.id.view_pager)
        tab_layout = findViewById<View>(R.id.tab_layout) as TabLayout
        setupViewPager(view_pager)
    }

    private var viewPagerAdapter: SectionsPagerAdapter? = null
    private var tab_layout: TabLayout? = null

    /**
     * Pages are added in a fixed order, and the tabIcons array below must follow the same order (0
     * ANGGOTA, 2 INDEX RUMAH, and so on). Each addFragment pairs a page with its title at the same
     * index.
     */
    private fun setupViewPager(viewPager: ViewPager?) {
        viewPagerAdapter = SectionsPagerAdapter(supportFragmentManager)
        callFragmentFunction()
        viewPagerAdapter!!.addFragment(FragmentTabsAnggota.newInstance(), "ANGGOTA")
        viewPagerAdapter!!.addFragment(FragmentTabsAnggotaKeluarga.newInstance(), "KELUARGA")
        viewPagerAdapter!!.addFragment(FragmentTabsIndexRumah.newInstance(), "INDEX RUMAH")
        viewPagerAdapter!!.addFragment(FragmentTabsPendapatan.newInstance(), "PENDAPATAN")
        viewPagerAdapter!!.addFragment(FragmentTabsFotoAnggota.newInstance(), "FOTO ANGGOTA")
        viewPagerAdapter!!.addFragment(FragmentTabsFotoKtpAnggota.newInstance(), "FOTO KTP DAN KK")
        viewPagerAdapter!!.addFragment(FragmentTabsTandaTanganAnggota.newInstance(), "TANDA TANGAN")
        viewPagerAdapter!!.addFragment(FragmentTabsRencanaAnggota.newInstance(), "RENCANA BIAYA")
        viewPagerAdapter!!.addFragment(FragmentTabsProdukBiaya.newInstance(), "PRODUK PEMBIAYAAN")
        viewPagerAdapter!!.addFragment(FragmentTabsPPIEntry.newInstance(), "PPI ENTRY")
        viewPagerAdapter!!.addFragment(FragmentTabsAnggotaRiwayatKeluar.newInstance(), "RIWAYAT ANGGOTA KELUAR")

        viewPager!!.adapter = viewPagerAdapter
        // With 11 pages, a limit of 10 keeps every page instantiated, so each fragment's view, and
        // the loads its onCreateView starts, are created without its tab being opened. A lower
        // limit lets the pager destroy distant pages and recreate them later, which re-runs their
        // loads.
        viewPager.offscreenPageLimit = 10

        // setupWithViewPager rebuilds the tab strip from the adapter's page titles, so icons and
        // colours must be applied after this call.
        tab_layout!!.setupWithViewPager(viewPager)

        // Index i holds the icon for tab i. img_money is used for both tab 3 and tab 7.
        val tabIcons = intArrayOf(
            R.drawable.ic_person,
            R.drawable.ic_peoples,
            R.drawable.ic_home_work_outline,
            R.drawable.img_money,
            R.drawable.ic_camera_indoor_outline,
            R.drawable.ic_master_card,
            R.drawable.ic_fact_check,
            R.drawable.img_money,
            R.drawable.app_logo_shop,
            R.drawable.app_logo_news,
            R.drawable.ic_history
        )

        // The range is fixed at 0..10. Past the last tab, getTabAt returns null and the ?. call
        // skips tabIcons[i], so fewer tabs raise no exception. A twelfth page would get no icon
        // until both this range and tabIcons grow.
        for (i in 0..10) {
            tab_layout!!.getTabAt(i)?.setIcon(tabIcons[i])
        }

        // The first tab starts selected (white); the others start grey
        tab_layout?.getTabAt(0)?.icon?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        // Only the starting colours are set here. After that, the listener below recolours tabs as
        // they gain or lose selection.
        for (i in 1 until tab_layout!!.tabCount) {
            tab_layout?.getTabAt(i)?.icon?.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.grey_20
                ), PorterDuff.Mode.SRC_IN
            )
        }
        // Selecting a tab turns its icon white and asks its fragment to refresh. Position 0 goes
        // to FragmentTabsAnggota.loadInitialDataFromFragment and position 2 to
        // FragmentTabsIndexRumah.getSkorIndexRumah; the other nine tabs only change colour.
        tab_layout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.icon?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

                val selectedIndex = tab.position

                // getFragment returns the instance recorded by instantiateItem. After recreation,
                // that can be a restored fragment rather than the one passed to addFragment.
                val selectedFragment = viewPagerAdapter!!.getFragment(selectedIndex)
                if (selectedFragment is FragmentTabsAnggota) {
                    selectedFragment.loadInitialDataFromFragment()
                } else if (selectedFragment is FragmentTabsIndexRumah) {
                    // The loggers only print the score reload's outcome.
                    selectedFragment.getSkorIndexRumah(SkorIndexLogger, ErrorLoadingLogger)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.icon?.setColorFilter(
                    ContextCompat.getColor(
                        this@InfoAnggotaProfileManager,
                        R.color.grey_20
                    ), PorterDuff.Mode.SRC_IN
                )
            }

            // Reselecting does nothing, so tapping the current tab again does not reload it.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * Any item other than home shows its title in a toast. super.onOptionsItemSelected is called
     * in both branches, and its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        } else {
            Toast.makeText(applicationContext, item.title, Toast.LENGTH_SHORT).show()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Keeps pages and titles in two parallel lists, so index i in one matches index i in the
     * other. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page; the others stay
     * created but not resumed.
     */
    private inner class SectionsPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()

        private val mFragmentTitleList: MutableList<String> = ArrayList()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }

        /**
         * super.instantiateItem can return a fragment the FragmentManager already holds, for
         * example after a configuration change, instead of the one from getItem. Writing it back
         * into mFragmentList keeps getFragment pointing at the live instance.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            mFragmentList[position] = fragment
            return fragment
        }

        /**
         * position must lie between 0 and getCount() - 1, or ArrayList throws
         * IndexOutOfBoundsException.
         */
        fun getFragment(position: Int): Fragment {
            return mFragmentList[position]
        }
    }

    // Tab fragment Index Rumah
    class FragmentTabsIndexRumah : Fragment() {
        /**
         * All of this tab's state is static, so each new instance rebinds the views and reuses
         * itemsList. With two instances alive, replies update whichever views were bound last.
         */
        companion object {
            fun newInstance(): FragmentTabsIndexRumah = FragmentTabsIndexRumah()

            /**
             * One endpoint serves all three loaders in this fragment: the row list, the score text
             * and the score callback.
             */
            private const val URL_LOAD_UK_IDXRUMAH_APPROVE =
                "https://server.example/mdismo/syn_uk/mdismouk/get_data_anggota_index_rumah_manager.php"

            /**
             * Cleared at the start of each row load and shared by reference with the adapter, so
             * the adapter sees each add directly.
             */
            val itemsList: ArrayList<ModelListIndexRumah> = ArrayList()

            private var recyclerView: RecyclerView? = null

            private var parentLayout: View? = null
            private lateinit var adapterAnggotaIndexRumahManager: AdapterAnggotaIndexRumahManager
            private lateinit var tv_total_skor_index: TextView
            /**
             * Only getDataSkorIndex uses this queue, creating it once on the application context.
             * The other two loaders build a new queue on every call.
             */
            private var skorQueue: RequestQueue? = null
        }

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
        ): View? {
            val view = inflater.inflate(R.layout.fragment_info_anggota_index_rumah, container, false)
            setupView(view)
            return view
        }

        /**
         * After binding the views and adapter, it fires two POSTs with the same kode_uk and
         * cabang. One fills the row list; the other writes the total score.
         */
        private fun setupView(rootView: View?) {
            rootView?.let { view ->
                parentLayout = view.findViewById(R.id.parentLayout)
                recyclerView = view.findViewById(R.id.recyclerViewAnggotaIndexRumah)
                tv_total_skor_index = view.findViewById(R.id.tv_total_skor_index)
            }

            recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            recyclerView?.setHasFixedSize(true)
            adapterAnggotaIndexRumahManager = AdapterAnggotaIndexRumahManager(itemsList)
            recyclerView?.adapter = adapterAnggotaIndexRumahManager

            loadInitialDataFromFragmentIndexRumah()
            getDataSkorIndex()
        }

        /**
         * Every key is read with getString, so a row missing any of them throws JSONException and
         * ends the loop. Rows added before it stay in itemsList, but the adapter is not notified
         * on that path.
         */
        private fun loadInitialDataFromFragmentIndexRumah() {
            itemsList.clear()
            val stringRequest = object : StringRequest(
                Method.POST, URL_LOAD_UK_IDXRUMAH_APPROVE,
                Response.Listener { response ->
                    try {
                        val data_one = JSONObject(response)
                        val jsonArray = data_one.getJSONArray("data")

                        for (i in 0 until jsonArray.length()) {
                            val data_index_rumah = jsonArray.getJSONObject(i)

                            // cabang, nama_cabang and the four usr/dt audit fields are not passed
                            // to the model, yet getString still requires each of them to be
                            // present.
                            val cabang = data_index_rumah.getString("cabang").trim()
                            val nama_cabang = data_index_rumah.getString("nama_cabang").trim()
                            val kode_uk_rumah = data_index_rumah.getString("kode_uk_rumah").trim()
                            val kode_uk = data_index_rumah.getString("kode_uk").trim()
                            val index_dinding = data_index_rumah.getString("index_dinding").trim()
                            val kondisi_dinding = data_index_rumah.getString("kondisi_dinding").trim()
                            val poin_dinding = data_index_rumah.getString("poin_dinding").trim()
                            val index_atap = data_index_rumah.getString("index_atap").trim()
                            val kondisi_atap = data_index_rumah.getString("kondisi_atap").trim()
                            val poin_atap = data_index_rumah.getString("poin_atap").trim()

                            val index_lantai = data_index_rumah.getString("index_lantai").trim()
                            val kondisi_lantai = data_index_rumah.getString("kondisi_lantai").trim()
                            val poin_lantai = data_index_rumah.getString("poin_lantai").trim()

                            val skor_index = data_index_rumah.getString("skor_index").trim()
                            val status_milik = data_index_rumah.getString("status_milik").trim()

                            val usr_crt = data_index_rumah.getString("usr_crt").trim()
                            val dt_crt = data_index_rumah.getString("dt_crt").trim()
                            val usr_upd = data_index_rumah.getString("usr_upd").trim()
                            val dt_upd = data_index_rumah.getString("dt_upd").trim()

                            val items = ModelListIndexRumah(
                                "Hasil Index Rumah" + "<br><small> dengan Skor : " + skor_index + " Tahun",
                                kode_uk_rumah,
                                kode_uk,
                                index_dinding,
                                kondisi_dinding,
                                poin_dinding,
                                index_atap,
                                kondisi_atap,
                                poin_atap,
                                index_lantai,
                                kondisi_lantai,
                                poin_lantai,
                                skor_index,
                                status_milik
                            )
                            // The first model field is markup built from the score. For example,
                            // skor_index "12" gives "Hasil Index Rumah<br><small> dengan Skor : 12
                            // Tahun".
                            itemsList.add(items)
                        }

                        // Volley already delivers responses on the main thread, so this block runs
                        // at once. requireActivity throws IllegalStateException if the fragment
                        // was detached before the reply came back.
                        requireActivity().runOnUiThread {
                            adapterAnggotaIndexRumahManager.notifyDataSetChanged()
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        println("ERROR BOS KU")
                    }
                },
                Response.ErrorListener { error ->
                    error.printStackTrace()
                    println("ERROR BOS KU LAGI")
                }) { override fun getParams(): MutableMap<String, String> = hashMapOf("kode_uk" to kode_uk_dtl, "cabang" to cabang_dtl) }

            // A new RequestQueue is created on every call.
            var queue = Volley.newRequestQueue(requireContext())
            queue.add(stringRequest)
        }

        /**
         * Reverses the three dash-separated parts, so "AAAA-BB-CC" becomes "CC-BB-AAAA". Any other
         * number of dashes returns "Invalid Date", including an empty string, which splits into
         * one part. A time suffix stays attached to the last part, so "AAAA-BB-CC 10:00" becomes
         * "CC 10:00-BB-AAAA".
         */
        fun convertDateFormat(inputDate: String): String {
            // Split the input date string by the dash (-) to get day, month, and year
            val parts = inputDate.split("-")

            // Check if the input date has exactly three parts
            if (parts.size == 3) {
                // Reformat the date to dd-mm-yyyy
                return "${parts[2]}-${parts[1]}-${parts[0]}"
            } else {
                // Handle invalid input
                return "Invalid Date"
            }
        }

        // Get Data Skor Index
        fun getDataSkorIndex() {
            // Writes the skor_index of the last row in "data" into tv_total_skor_index, or "0"
            // when the array is empty. Worked case: rows with scores 10 and 14 show "14".
            if (isAdded) { // Ensure that the fragment is still attached to an activity
                // Because the queue is built from the application context, it can outlive this
                // fragment. It is stored in the companion, so later calls reuse it.
                var queue = skorQueue ?: Volley.newRequestQueue(requireContext().applicationContext).also { skorQueue = it } // Initialize queue here
                val stringRequest = object : StringRequest(
                    Request.Method.POST, URL_LOAD_UK_IDXRUMAH_APPROVE,
                    Response.Listener { response ->
                        try {
                            val datum = JSONObject(response)
                            val jsonArray = datum.getJSONArray("data") // Get JSONArray from key "data"
                            var skor_index = "0" // Initialize a variable to hold the value

                            // Iterate through the JSONArray to retrieve all items
                            for (i in 0 until jsonArray.length()) {
                                val item = jsonArray.getJSONObject(i) // Get JSONObject at index i

                                // Retrieve values from each JSONObject
                                skor_index = item.getString("skor_index").trim()
                            }

                            // tv_total_skor_index is the companion's view, so the score lands on
                            // whichever instance last ran setupView.
                            tv_total_skor_index.text = skor_index.toString()

                        } catch (e: JSONException) {
                            e.printStackTrace()
                            println("ERROR BOS KU")
                        }
                    },
                    Response.ErrorListener { error ->
                        error.printStackTrace()
                        println("ERROR BOS KU LAGI")
                    }) { override fun getParams(): MutableMap<String, String> = hashMapOf("kode_uk" to kode_uk_dtl, "cabang" to cabang_dtl) }

                queue.add(stringRequest) // Use the initialized queue
            } else {
                println("Fragment not attached to an activity")
            }
        }

        /**
         * Unlike getDataSkorIndex, this reports the first row's skor_index through onDataLoaded
         * instead of writing a view. onError fires for an empty array, a JSON error, a detached
         * fragment at send time or at reply time, and a network error while attached. A network
         * error after the fragment detaches calls neither callback.
         */
        fun getSkorIndexRumah(onDataLoaded: (String) -> Unit, onError: () -> Unit) {
            val url = URL_LOAD_UK_IDXRUMAH_APPROVE

            val stringRequest = object : StringRequest(Request.Method.POST, url,
                Response.Listener<String> { response ->
                    try {
                        val datum = JSONObject(response)
                        val jsonArray = datum.getJSONArray("data") // Get JSONArray from key "data"

                        // Ensure the fragment is still attached to an activity and has a valid context
                        if (!isDetached && isAdded && jsonArray.length() > 0) {
                            val item = jsonArray.getJSONObject(0) // Get JSONObject at index 0
                            val skorIndex = item.getString("skor_index").trim()

                            // Call the callback with the parsed skor_index
                            onDataLoaded(skorIndex)
                        } else {
                            onError() // No data available
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        println("JSON parsing error: $e")
                        onError()
                    }
                },
                Response.ErrorListener { error ->
                    error.printStackTrace()
                    println("Volley error: ${error.toString()}")

                    // Ensure fragment is still attached before calling onError
                    if (!isDetached && isAdded) {
                        // The network error is forwarded on the UI thread; the success path above
                        // calls its callbacks directly.
                        requireActivity().runOnUiThread {
                            onError()
                        }
                    } else {
                        println("Fragment not added to an activity")
                    }
                }
            ) { override fun getParams(): MutableMap<String, String> = hashMapOf("kode_uk" to kode_uk_dtl, "cabang" to cabang_dtl) }

            println("ADDED: $isAdded")

            // Check if the fragment is still attached to an activity before sending the request
            if (!isDetached && isAdded) {
                val queue = Volley.newRequestQueue(requireContext())
                queue.add(stringRequest)
            } else {
                println("Fragment not added to an activity")
                onError() // Handle the case when fragment is detached
            }
        }
    }

    /**
     * Fills a read-only member form from the companion statics alone; it sends no request.
     */
    class FragmentTabsAnggota : Fragment() {

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val Baseview = inflater.inflate(R.layout.fragment_info_anggota, container, false)
            val progressBar = Baseview.findViewById<ProgressBar>(R.id.loadingProgressBar)
            // The progress bar is shown and the form hidden while the fields are filled. The form
            // becomes visible only at the end of the try block, so any exception while filling
            // leaves it hidden, while finally still hides the progress bar.
            progressBar.visibility = View.VISIBLE // Show the progress bar
            val loginForm = Baseview.findViewById<ScrollView>(R.id.login_form)
            loginForm.visibility = View.GONE
                try {
                    // Populate the text views with the fetched data
                    Baseview.findViewById<TextInputEditText>(R.id.etNikKtp)
                        .setText(Editable.Factory.getInstance().newEditable(nik_ktp_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etNomorKK)
                        .setText(Editable.Factory.getInstance().newEditable(no_kartu_keluarga_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etNamaLengkap).setText(
                        Editable.Factory.getInstance().newEditable(nama_anggota_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etInfoDesa)
                        .setText(Editable.Factory.getInstance().newEditable(desa_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etKecamatan)
                        .setText(Editable.Factory.getInstance().newEditable(kecamatan_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etKabupaten)
                        .setText(Editable.Factory.getInstance().newEditable(kabupaten_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etNamaSuami)
                        .setText(Editable.Factory.getInstance().newEditable(nama_suami_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etTempatLahir)
                        .setText(Editable.Factory.getInstance().newEditable(tempat_lahir_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etRt)
                        .setText(Editable.Factory.getInstance().newEditable(rt_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etRw)
                        .setText(Editable.Factory.getInstance().newEditable(rw_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etCenter)
                        .setText(Editable.Factory.getInstance().newEditable(center_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etKelompok)
                        .setText(Editable.Factory.getInstance().newEditable(kelompok_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etHandphone)
                        .setText(Editable.Factory.getInstance().newEditable(handphone_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etNamaIbuKandung)
                        .setText(Editable.Factory.getInstance().newEditable(nama_ibu_kandung_dtl))
                    // Dates pass through convertDateFormat, so an empty or malformed value appears
                    // as "Invalid Date" in the field.
                    Baseview.findViewById<TextInputEditText>(R.id.etTanggalLahir)
                        .setText(Editable.Factory.getInstance()
                            .newEditable(convertDateFormat(tgl_lahir_dtl)))
                    Baseview.findViewById<TextInputEditText>(R.id.etKodeCabang)
                        .setText(Editable.Factory.getInstance().newEditable(cabang_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etNamaCabang)
                        .setText(Editable.Factory.getInstance().newEditable(nama_cabang_dtl))
                    // etKodeUkAgt is looked up as a plain TextView, unlike the TextInputEditText
                    // fields around it.
                    Baseview.findViewById<TextView>(R.id.etKodeUkAgt).setText(
                        Editable.Factory.getInstance().newEditable(kode_uk_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etTglPengambilanData)
                        .setText(Editable.Factory.getInstance()
                            .newEditable(convertDateFormat(tgl_pengambilan_data_dtl)))
                    Baseview.findViewById<TextInputEditText>(R.id.etTempatTinggalOrtu)
                        .setText(Editable.Factory.getInstance().newEditable(tempat_tinggal_ortu_dtl))
                    val radioGroup = Baseview.findViewById<RadioGroup>(R.id.rgTipeAnggota)
                    val rbRegular = Baseview.findViewById<RadioButton>(R.id.rb_regular)
                    val rbNonRegular = Baseview.findViewById<RadioButton>(R.id.rb_non_regular)

                    // Only the exact text "Kelompok Baru" checks the regular button. Any other
                    // value, including "", checks the non-regular one, so exactly one of the two
                    // ends up checked.
                    if (tipe_dtl == "Kelompok Baru") {
                        rbRegular.isChecked = true
                    } else {
                        rbNonRegular.isChecked = true
                    }
                    val rgWilayah = Baseview.findViewById<RadioButton>(R.id.rb_desa) // Berdasar Layout
                    val rgkota = Baseview.findViewById<RadioButton>(R.id.rb_kota)
                    // Same pattern: "Desa" checks the village button, and anything else checks the
                    // city one.
                    if (wilayah_dtl == "Desa") {
                        rgWilayah.isChecked = true
                    } else {
                        rgkota.isChecked = true
                    }
                    val rbagt_ya = Baseview.findViewById<RadioButton>(R.id.rbagt_ya)
                    val rbagt_tidak = Baseview.findViewById<RadioButton>(R.id.rbagt_tidak)
                    // There is no else branch, so a value other than "Ya" or "Tidak" leaves both
                    // buttons unchecked.
                    when (cek_anggota_ixvonex_dtl) {
                        "Ya" -> rbagt_ya.isChecked = true
                        "Tidak" -> rbagt_tidak.isChecked = true
                    }
                    val rbsmt_ya = Baseview.findViewById<RadioButton>(R.id.rbsmt_ya)
                    val rbsmt_tidak = Baseview.findViewById<RadioButton>(R.id.rbsmt_tidak)
                    val rgsmt = Baseview.findViewById<RadioGroup>(R.id.rgTipeHp)
                    val rbsmt_pilihan_adasmt = Baseview.findViewById<RadioButton>(R.id.rbsmt_smartphone)
                    val rbsmt_pilihan_tdksmt = Baseview.findViewById<RadioButton>(R.id.rbsmt_tdksmartphone)
                    // "Ya" shows the phone-type group and checks the smartphone button only for
                    // exactly "Smartphone", otherwise the other button. "Tidak" hides the group.
                    // Any other value leaves the group at its layout visibility with no answer
                    // checked.
                    when (cek_hp_dtl) {
                        "Ya" -> {
                            rbsmt_ya.isChecked = true
                            rgsmt.visibility = View.VISIBLE
                            if(tipehp_dtl == "Smartphone"){
                                rbsmt_pilihan_adasmt.isChecked = true
                            } else {
                                rbsmt_pilihan_tdksmt.isChecked = true
                            }
                        }
                        "Tidak" -> {
                            rbsmt_tidak.isChecked = true
                            rgsmt.visibility = View.GONE
                        }
                    }
                    val checkboxKoperasi = Baseview.findViewById<CheckBox>(R.id.checkbox_koperasi)
                    val checkboxBank = Baseview.findViewById<CheckBox>(R.id.checkbox_bank)
                    val checkboxTdkAdaAkses = Baseview.findViewById<CheckBox>(R.id.checkbox_tidak_ada_akses)
                    val checkboxtdkRekeningTabungan = Baseview.findViewById<CheckBox>(R.id.checkbox_rekening_tabungan)
                    val checkboxAsuransi = Baseview.findViewById<CheckBox>(R.id.checkbox_asuransi)

                    // Mengatur status checkbox berdasarkan cek_pnjmn_dtl
                    checkboxKoperasi.isChecked = false
                    checkboxBank.isChecked = false
                    checkboxTdkAdaAkses.isChecked = false
                    checkboxtdkRekeningTabungan.isChecked = false
                    checkboxAsuransi.isChecked = false
                    // Each box was just cleared and is checked again only for the exact string
                    // "1"; "0", "" or "true" leave it unchecked. The five flags are independent,
                    // so any combination can appear.
                    if(cek_pnjmn_koperasi_dtl == "1"){
                        checkboxKoperasi.isChecked = true
                    }
                    if(cek_pnjmn_bank_dtl == "1"){
                        checkboxBank.isChecked = true
                    }
                    if(cek_tidak_ada_akses_dtl == "1"){
                        checkboxTdkAdaAkses.isChecked = true
                    }
                    if(cek_rekening_tabungan_dtl == "1"){
                        checkboxtdkRekeningTabungan.isChecked = true
                    }
                    if(cek_asuransi_dtl == "1"){
                        checkboxAsuransi.isChecked = true
                    }
                    val spinnerStatusPerkawinan = Baseview.findViewById<Spinner>(R.id.spinnerStatusPerkawinan)
                    // setSpinnerValue installs an adapter only when status_kawin_dtl matches an
                    // entry of R.array.status_perkawinan; otherwise the spinner keeps whatever the
                    // layout gave it. The spinner is then disabled so the value cannot be changed.
                    setSpinnerValue(spinnerStatusPerkawinan, R.array.status_perkawinan, status_kawin_dtl)
                    spinnerStatusPerkawinan.isEnabled = false
                    loginForm.visibility = View.VISIBLE

            } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    progressBar.visibility = View.GONE // Hide the progress bar
                }
            return Baseview
        }


        companion object {
            fun newInstance(): FragmentTabsAnggota {
                return FragmentTabsAnggota()
            }
        }

        /**
         * Same reversal of dash-separated parts as the other convertDateFormat copies in this
         * activity, returning "Invalid Date" for any part count other than three.
         */
        fun convertDateFormat(inputDate: String): String {
            // Mem-parsing tanggal input dan mengembalikan dalam format baru
            val parts = inputDate.split("-")
            return if (parts.size == 3) {
                val day = parts[2]
                val month = parts[1]
                val year = parts[0]
                "$day-$month-$year"
            } else {
                "Invalid Date"
            }
        }
        /**
         * indexOf is an exact, case-sensitive match, so a value with an extra trailing space gives
         * -1 and leaves the spinner unchanged. resources requires the fragment to be attached, or
         * it throws IllegalStateException.
         */
        fun setSpinnerValue(spinner: Spinner, arrayResId: Int, selectedValue: String) {
            val array = resources.getStringArray(arrayResId)
            val position = array.indexOf(selectedValue)
            if (position != -1) {
                val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, array)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                spinner.adapter = adapter
                spinner.setSelection(position)
            }
        }
        /**
         * Called from the activity's tab listener when tab 0 is selected. The body is empty, so
         * that selection only recolours the icon.
         */
        fun loadInitialDataFromFragment() {


        }

    }

    /**
     * Lists the member's family. It sends one POST with kode_uk and cabang, builds one
     * ModelLIstAgtKeluargaManager per row of "data", and shows a progress bar until the load
     * succeeds or fails.
     */
    class FragmentTabsAnggotaKeluarga : Fragment() {

        /**
         * Views and list live in the companion, so each new instance rebinds them in setupView,
         * and the adapter shares itemsList by reference.
         */
        companion object {
            // URL untuk load data Anggota Keluarga dari server
            private const val URL_LOAD_UK_KELUARGA_APPROVE = "https://app.example/mdismo/syn_uk/mdismouk/get_data_anggota_keluarga_manager.php"
            // List untuk item data Anggota Keluarga
            val itemsList = ArrayList<ModelLIstAgtKeluargaManager>()
            @SuppressLint("StaticFieldLeak")
            private lateinit var progressBarLoad       : ProgressBar
            @SuppressLint("StaticFieldLeak")
            private lateinit var adapterAnggotaKeluargaManager : AdapterAnggotaKeluargaManager
            @SuppressLint("StaticFieldLeak")
            private var parentLayout: View? = null
            @SuppressLint("StaticFieldLeak")
            private var recyclerView : RecyclerView? = null
            // Metode factory untuk membuat instance fragment ini
            fun newInstance(): FragmentTabsAnggotaKeluarga {
                return FragmentTabsAnggotaKeluarga()
            }
        }

        // Metode yang dipanggil saat tampilan fragment dibuat
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // Meng-inflate layout fragment xml file fragment_info_anggota_keluarga.xml
            val view          = inflater.inflate(R.layout.fragment_info_anggota_keluarga, container, false)
            setupView(view) // setup view komponen xml
            return view
        }

        // Metode operasional
        private fun setupView(rootView: View?) {
            // Inside apply the receiver is the root View, so these findViewById calls search the
            // inflated layout. A null root leaves the companion views as they were;
            // progressBarLoad would then still be uninitialised when the load reads it.
            rootView?.apply {
                parentLayout = findViewById(R.id.parentLayout)
                recyclerView = findViewById(R.id.recyclerViewAnggotaKeluarga)
                progressBarLoad = findViewById(R.id.loadingProgressBar) as ProgressBar
            }
            recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            recyclerView?.setHasFixedSize(true)
            adapterAnggotaKeluargaManager = AdapterAnggotaKeluargaManager(itemsList)
            recyclerView?.adapter = adapterAnggotaKeluargaManager
            loadInitialDataFromFragmentKeluarga()
        }


        // Metode untuk memuat data awal dari server
        private fun loadInitialDataFromFragmentKeluarga() {
            // Clearing before the request means a failed load leaves an empty list. The error
            // paths below still notify the adapter, so the old rows disappear from the screen.
            itemsList.clear() // mengosongkan data UK Keluarga
            progressBarLoad.visibility = View.VISIBLE

            // This StringRequest posts the member's kode_uk and cabang.
            val stringRequest = object : StringRequest(
                Request.Method.POST, URL_LOAD_UK_KELUARGA_APPROVE,
                Response.Listener { response ->
                    try {
                        val json          = JSONObject(response) // objek JSON dari respons
                        val jsonArray     = json.getJSONArray("data") // array data dari objek JSON
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i) // objek data UK
                            // All seventeen keys are read with getString, so each must be present
                            // in every row, including those the model below does not receive.
                            val kodeUkKel         = jsonObject.getString("kode_uk_kel").trim()
                            val cabang            = jsonObject.getString("cabang").trim()
                            val namaCabang        = jsonObject.getString("nama_cabang").trim()
                            val kodeUkMaster      = jsonObject.getString("kode_uk").trim()
                            val nama              = jsonObject.getString("nama").trim()
                            val tmptLahir         = jsonObject.getString("tmpt_lahir").trim()
                            val tglLahir          = jsonObject.getString("tgl_lahir").trim()
                            val umur              = jsonObject.getString("umur").trim()
                            val hubunganKeluarga  = jsonObject.getString("hubungan").trim()
                            val statusPerkawinan  = jsonObject.getString("status_perkawinan").trim()
                            val pekerjaan         = jsonObject.getString("pekerjaan").trim()
                            val pendidikan         = jsonObject.getString("pendidikan").trim()
                            val keterangan        = jsonObject.getString("keterangan").trim()
                            val usrCrt            = jsonObject.getString("usr_crt").trim()
                            val dtCrt             = jsonObject.getString("dt_crt").trim()
                            val usrUpd            = jsonObject.getString("usr_upd").trim()
                            val dtUpd             = jsonObject.getString("dt_upd").trim()
                            // objek data untuk ditampilkan
                            val items =     ModelLIstAgtKeluargaManager(
                                namaAgt               = "$nama<br><small> Umur : $umur Tahun",
                                nama                  = nama,
                                tempatLahir           = tmptLahir,
                                tglLahir              = convertDateFormat(tglLahir),
                                kodeUkMaster          = kodeUkMaster,
                                idBaru                = kodeUkKel,
                                statusPerkawinan      = statusPerkawinan,
                                hubunganKeluarga      = hubunganKeluarga,
                                pendidikan            = pendidikan,
                                pekerjaan             = pekerjaan,
                                keterangan            = keterangan,
                                umur                  = umur
                            )
                            // namaAgt is markup combining name and age; umur "34" gives
                            // "<nama><br><small> Umur : 34 Tahun". tglLahir is reversed by
                            // convertDateFormat before it is stored.
                            itemsList.add(items) // update data UK
                        }
                        // Volley already delivers on the main thread. requireActivity throws if
                        // the fragment was detached in the meantime, and then the progress bar
                        // stays visible.
                        requireActivity().runOnUiThread {
                            adapterAnggotaKeluargaManager.notifyDataSetChanged() // memberi tahu adapter bahwa item telah berubah
                            progressBarLoad.visibility = View.GONE
                        }
                    } catch (e: JSONException) {

                        // On a parse error, the rows added before the bad one stay in the list and
                        // are shown, because the adapter is notified here too.
                        e.printStackTrace()
                        adapterAnggotaKeluargaManager.notifyDataSetChanged() // memberi tahu adapter bahwa item telah berubah
                        progressBarLoad.visibility = View.GONE
                    }
                },
                Response.ErrorListener { error ->
                    error.printStackTrace()
                    // On a network failure itemsList is already empty from the start of the load,
                    // so notifying shows an empty list.
                    adapterAnggotaKeluargaManager.notifyDataSetChanged() // memberi tahu adapter bahwa item telah berubah
                    progressBarLoad.visibility = View.GONE
                }) {
                override fun getParams(): MutableMap<String, String> = hashMapOf("kode_uk" to kode_uk_dtl, "cabang" to cabang_dtl)
            }
            // Each load builds its own queue from the fragment context.
            val requestQueue = Volley.newRequestQueue(requireContext()) // membuat antrian permintaan
            requestQueue.add(stringRequest) // menambahkan permintaan ke antrian
        }

        // Method to convert date format
        fun convertDateFormat(inputDate: String): String {
            // Same three-part reversal; here it is applied to each row's tgl_lahir.
            val dateParts = inputDate.split("-")
            if (dateParts.size == 3) {
                return "${dateParts[2]}-${dateParts[1]}-${dateParts[0]}"
            }
            // Handle invalid date formats here
            return "Invalid Date"
        }


    }

    /**
     * Shows the member's income and expense rows. Every amount passes through
     * getDecimalFormattedString, so it carries comma thousands separators.
     */
    class FragmentTabsPendapatan : Fragment() {
        companion object {
            private lateinit var adapterAnggotaPendapatanManager: AdapterAnggotaPendapatanManager
            private var recyclerView : RecyclerView? = null

            private lateinit var parentLayout: View
            fun newInstance(): FragmentTabsPendapatan {
                return FragmentTabsPendapatan()
            }
            private const val URL_LOAD_UK_PENDAPATAN_APPROVE : String = "https://server.example/mdismo/syn_uk/mdismouk/get_data_anggota_pendapatan_manager.php"

            /**
             * Private, but exposed through getItemsList, which returns the live list rather than a
             * copy. Callers therefore see, and can change, what the adapter shows.
             */
            private val itemsList = ArrayList<ModelListAgtPendapatan>()
            fun getItemsList(): ArrayList<ModelListAgtPendapatan> {
                return itemsList
            }

        }
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            val rootView = inflater.inflate(R.layout.fragment_info_anggota_pendapatan, container, false)
            setupView(rootView)
            return rootView
        }

        /**
         * A null rootView skips binding, so the companion's recyclerView keeps its previous value
         * and the adapter below is attached to that view.
         */
        private fun setupView(rootView: View?) {
            if (rootView != null) {
                parentLayout = rootView.findViewById<View>(R.id.parentLayout)
                recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerViewAnggotaPendapatan)
            }

            recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            recyclerView?.setHasFixedSize(true)
            adapterAnggotaPendapatanManager = AdapterAnggotaPendapatanManager(itemsList)
            recyclerView?.adapter = adapterAnggotaPendapatanManager

            loadInitialDataFromFragmentPendapatan()
        }

        /**
         * Clears the shared list, then passes the URL and both listeners to
         * PendapatanInitialDataRequest; that request object is the one added to the queue.
         */
        private fun loadInitialDataFromFragmentPendapatan() {
            itemsList.clear()
            val urlLoadAnggotaPendapatanApprove = URL_LOAD_UK_PENDAPATAN_APPROVE
            val responseListener =
                Response.Listener<String> { response ->
                    try {
                        val res = JSONObject(response)
                        val jArray = res.getJSONArray("data")
                        for (i in 0 until jArray.length()) {
                            val dataPinjamanDiajukan = jArray.getJSONObject(i)

                            // Every key is required by getString, including those that the model
                            // below does not receive.
                            val hasilCabang = dataPinjamanDiajukan.getString("cabang").trim().toString()
                            val hasilNamaCabang = dataPinjamanDiajukan.getString("nama_cabang").trim().toString()
                            val hasilKodeUkPendapatan = dataPinjamanDiajukan.getString("kode_uk_pendapatan").trim().toString()
                            val hasilKodeUk = dataPinjamanDiajukan.getString("kode_uk").trim().toString()
                            val hasilSuamiTetap = dataPinjamanDiajukan.getString("suami_tetap").trim().toString()
                            val hasilSuamiTdkTetap = dataPinjamanDiajukan.getString("suami_tidak_tetap").trim().toString()
                            val hasilSuamiPerbln = dataPinjamanDiajukan.getString("suami_per_bulan").trim().toString()
                            val hasilIstriTetap = dataPinjamanDiajukan.getString("istri_tetap").trim().toString()
                            val hasilIstriTdkTetap = dataPinjamanDiajukan.getString("istri_tidak_tetap").trim().toString()
                            val hasilIstriPerbln = dataPinjamanDiajukan.getString("istri_per_bulan").trim().toString()
                            val hasilPendapatanLainnyaTetap = dataPinjamanDiajukan.getString("pendapatan_lainnya_tetap").trim().toString()
                            val hasilPendapatanLainnyaTdkTetap = dataPinjamanDiajukan.getString("pendapatan_lainnya_tdk_tetap").trim().toString()
                            val hasilPendapatanLainnyaPerbln = dataPinjamanDiajukan.getString("pendapatan_lainnya_per_bulan").trim().toString()
                            val hasilTotalPendapatanPerbln = dataPinjamanDiajukan.getString("total_pendapatan_per_bulan").trim().toString()
                            val hasilTotalPendapatanBersihPerbln = dataPinjamanDiajukan.getString("total_pendapatan_bersih_per_bulan").trim().toString()
                            val hasilTotalPengeluaranRt = dataPinjamanDiajukan.getString("total_pengeluaran_rt").trim().toString()
                            val hasilTotalPengeluaranLain = dataPinjamanDiajukan.getString("total_pengeluaran_lain").trim().toString()
                            val hasilTotalPengeluaranPerbln = dataPinjamanDiajukan.getString("total_pengeluaran_per_bulan").trim().toString()
                            val hasilTotalPengeluaranPendidikan = dataPinjamanDiajukan.getString("total_pengeluaran_pendidikan").trim().toString()
                            val hasilTotalPengeluaranLembaga = dataPinjamanDiajukan.getString("total_pengeluaran_lembaga").trim().toString()
                            val hasilTotalPengeluaranLainPerbln = dataPinjamanDiajukan.getString("total_pengeluaran_lain_per_bulan").trim().toString()
                            val hasilPendapatanPerminggu = dataPinjamanDiajukan.getString("pendapatan_perminggu").trim().toString()
                            val hasilPengeluaranPerminggu = dataPinjamanDiajukan.getString("pengeluaran_perminggu").trim().toString()
                            val hasilUsrCrt = dataPinjamanDiajukan.getString("usr_crt").trim().toString()
                            val hasilDtCrt = dataPinjamanDiajukan.getString("dt_crt").trim().toString()
                            val hasilUsrUpd = dataPinjamanDiajukan.getString("usr_upd").trim().toString()
                            val hasilDtUpd = dataPinjamanDiajukan.getString("dt_upd").trim().toString()
                            var titleDataPendapatanPengeluaran = "Hasil Pendapatan dan Pengeluaran"

                            // ModelListAgtPendapatan takes its values by position, so this order
                            // is exactly what the model sees. After the three income groups and
                            // the two income totals come the household, other and monthly expense
                            // totals, then the weekly income and expense figures, then the
                            // education and institution expenses.
                            val infoAnggotaPendapatan = ModelListAgtPendapatan(
                                titleDataPendapatanPengeluaran,
                                hasilKodeUkPendapatan,
                                hasilKodeUk,
                                getDecimalFormattedString(hasilSuamiTetap),
                                getDecimalFormattedString(hasilSuamiTdkTetap),
                                getDecimalFormattedString(hasilSuamiPerbln),
                                getDecimalFormattedString(hasilIstriTetap),
                                getDecimalFormattedString(hasilIstriTdkTetap),
                                getDecimalFormattedString(hasilIstriPerbln),
                                getDecimalFormattedString(hasilPendapatanLainnyaTetap),
                                getDecimalFormattedString(hasilPendapatanLainnyaTdkTetap),
                                getDecimalFormattedString(hasilPendapatanLainnyaPerbln),
                                getDecimalFormattedString(hasilTotalPendapatanPerbln),
                                getDecimalFormattedString(hasilTotalPendapatanBersihPerbln),
                                getDecimalFormattedString(hasilTotalPengeluaranRt),
                                getDecimalFormattedString(hasilTotalPengeluaranLain),
                                getDecimalFormattedString(hasilTotalPengeluaranPerbln),
                                getDecimalFormattedString(hasilPendapatanPerminggu),
                                getDecimalFormattedString(hasilPengeluaranPerminggu),
                                getDecimalFormattedString(hasilTotalPengeluaranPendidikan),
                                getDecimalFormattedString(hasilTotalPengeluaranLembaga)
                            )

                            itemsList.add(infoAnggotaPendapatan)

                        }
                        requireActivity().runOnUiThread {
                            adapterAnggotaPendapatanManager.notifyDataSetChanged()
                        }
                    } catch (e: JSONException) {
                        // On a parse error, rows parsed before the bad one remain in itemsList,
                        // but the adapter is not told about them here.
                        e.printStackTrace()
                        System.out.println("ERROR BOS KU")
                    }
                }
            val errorListener =
                Response.ErrorListener { error ->
                    error.printStackTrace()
                    System.out.println("ERROR BOS KU LAGI")
                }

            val volleyRequest = PendapatanInitialDataRequest(
                urlLoadAnggotaPendapatanApprove,
                responseListener,
                errorListener
            )
            // A new queue is built for every load.
            val volleyQueue: RequestQueue = Volley.newRequestQueue(requireContext())
            volleyQueue.add(volleyRequest)
        }

        /**
         * Splits on "." and groups the integer part in threes from the right. Worked case:
         * "1234567.89" tokenises to "1234567" and "89"; the loop builds "1,234,567" and then ".89"
         * is appended, giving "1,234,567.89". "1000" gives "1,000" and "" gives "". With more than
         * one dot only the first two tokens survive, so "1.2.3" gives "1.2".
         */
        fun getDecimalFormattedString(value: String): String {
            var strValue = ""
            var intPart = value
            var fraction = ""
            val token = StringTokenizer(value, ".")
            val tokenCount = token.countTokens()
            // StringTokenizer drops empty tokens, so ".5" yields a single token. The whole ".5" is
            // then kept as intPart and copied through unchanged.
            if (tokenCount > 1) {
                intPart = token.nextToken()
                fraction = token.nextToken()
            }
            var i = intPart.length - 1
            // Handles a value ending in ".", such as "12.", which tokenises to the single token
            // "12". The dot is emitted once up front and skipped by the loop, so the result is
            // "12.".
            if (intPart.isNotEmpty() && intPart[i] == '.') {
                strValue = "."
                i--
            }
            var j = 0
            // Insert a comma before every group of three digits, walking from the right
            while (i > -1) {
                // j counts the digits copied since the last comma, so a comma goes in just before
                // the fourth, seventh and later digits counted from the right.
                if (j == 3) {
                    strValue = ",$strValue"
                    j = 0
                }
                strValue = intPart[i].toString() + strValue
                i--
                j++
            }
            // The fraction is appended as received, with no rounding, padding or grouping.
            if (fraction.isNotEmpty()) strValue += ".$fraction"
            return strValue
        }

    }

    // Shows the member's photo; tapping the card opens it in a larger popup.
    class FragmentTabsFotoAnggota : Fragment() {

        /**
         * kode_foto_anggota holds the compressed photo text once it has loaded, and the literal
         * "null" until then. Being static, it is shared by every instance of this tab.
         */
        companion object {
            private lateinit var imViewFotoAnggota: ImageView
            lateinit var kode_foto_anggota: String
            private var lyt_fotoagt: CardView? = null

            private const val URL_LOAD_UK_FOTO_APPROVE = "https://mfi-portal.example/mdismo/syn_uk/mdismouk/get_data_anggota_foto_manager.php"

            fun newInstance(): FragmentTabsFotoAnggota {
                return FragmentTabsFotoAnggota()
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val rootView = inflater.inflate(R.layout.fragment_info_foto_anggota_manager, container, false)
            setupView(rootView)
            return rootView
        }

        /**
         * The load starts before the click listener is set. A tap before the reply arrives finds
         * "null" and does nothing.
         */
        private fun setupView(rootView: View?) {
            checkFotoAnggota(rootView)

            lyt_fotoagt = rootView?.findViewById(R.id.lyt_fotoagt)
            lyt_fotoagt?.setOnClickListener { view ->
                if (kode_foto_anggota != "null") {
                    // The stored string is decompressed again on every tap, and the result is the
                    // Base64 text the popup decodes.
                    val dekom = Tools.decompressString(kode_foto_anggota)
                    showLargerImagePopup(view, dekom)
                }
            }
        }

        /**
         * The popup spans the screen width minus 10 dp on each side. Worked case: density 2.0
         * gives a 20 px margin, so on a 1080 px wide screen the popup is 1040 px wide, with its
         * height wrapping the image.
         */
        private fun showLargerImagePopup(anchor: View, imageBase64: String) {
            val popupView = LayoutInflater.from(requireContext()).inflate(R.layout.popup, null)
            val largerImageView = popupView.findViewById<ImageView>(R.id.largerImageView)

            val bitmap = Tools.decodeBase64StringToBitmap(imageBase64)
            largerImageView.setImageBitmap(bitmap)

            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

            val margin = (10 * displayMetrics.density).toInt()

            val popupWidth = displayMetrics.widthPixels - (2 * margin)

            val popupWindow = PopupWindow(popupView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popupWindow.isTouchable = true
            popupWindow.isFocusable = true
            // With a focusable popup, a touch outside it dismisses it; the close button below is
            // the other way to close it.
            popupWindow.isOutsideTouchable = true
            popupWindow.animationStyle = R.style.PopupAnimation
            popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0)

            val btnClose = popupView.findViewById<View>(R.id.bt_close)
            btnClose.setOnClickListener {
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
            }
        }

        /**
         * Resets the shared photo text to "null" before asking for kind "foto". A tap on this
         * instance before the reply arrives therefore does not open a photo left over from an
         * earlier member.
         */
        fun checkFotoAnggota(rootView: View?) {
            val kode_uk = kode_uk_dtl
            imViewFotoAnggota = rootView!!.findViewById(R.id.imViewFotoAnggota)

            // Placeholder until the photo has been loaded
            kode_foto_anggota = "null"

            // activity is null once the fragment is detached. In that case the ?. call drops the
            // result without touching any view.
            getImageFromDatabase(kode_uk, "foto") { imageData ->
                activity?.runOnUiThread {
                    if (imageData != null && imageData.isNotEmpty()) {
                        kode_foto_anggota = imageData
                        setImageToImageViewStringAde(imageData, imViewFotoAnggota)
                    }
                }
            }
        }

        /**
         * Decompresses the text, turns it into a bitmap through Tools, and draws it both in this
         * tab and in the activity's static header avatar.
         */
        fun setImageToImageViewStringAde(imageData: String?, imageView: ImageView?) {
            if (imageData != null && imageView != null) {
                val s = Tools.decompressString(imageData)
                val bitmap: Bitmap = Tools.decodeBase64StringToBitmap(s)
                imageView.setImageBitmap(bitmap)
                imageCircle.setImageBitmap(bitmap)
            }
        }

        /**
         * Posts kode_uk and jenis and looks only at the first row of "data". Its foto_anggota
         * value is Base64-decoded and the bytes are read as UTF-8 text, which is the compressed
         * string that decompressString later takes. An empty array, a JSON error or a network
         * error all yield null.
         */
        fun getImageFromDatabase(kodeUk: String, jenis: String, listener: (String?) -> Unit) {
            val url = URL_LOAD_UK_FOTO_APPROVE

            val stringRequest = object : StringRequest(Request.Method.POST, url,
                Response.Listener { response ->
                    try {
                        val jsonResponse = JSONObject(response)
                        val jsonArray = jsonResponse.getJSONArray("data")

                        if (jsonArray.length() > 0) {
                            val jsonObject = jsonArray.getJSONObject(0)
                            val base64Image = jsonObject.getString("foto_anggota").trim()

                            val imageBytes = Base64.decode(base64Image, Base64.DEFAULT)

                            listener(String(imageBytes, Charsets.UTF_8))
                        } else {
                            listener(null)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        System.out.println("ERROR BOS KU")
                        listener(null)
                    }
                },
                Response.ErrorListener { error ->
                    error.printStackTrace()
                    System.out.println("ERROR BOS KU LAGI")
                    listener(null)
                }) {
                override fun getParams(): MutableMap<String, String> {
                    return hashMapOf("kode_uk" to kodeUk, "jenis" to jenis)
                }
            }

            // A new queue is built for every request.
            val requestQueue = Volley.newRequestQueue(requireContext())
            requestQueue.add(stringRequest)
        }
    }

    // Shows the member's ID card and family card images.
    class FragmentTabsFotoKtpAnggota : Fragment() {

        companion object {
            private lateinit var imViewFotoAnggota: ImageView
            private lateinit var imViewFotoAnggotakk: ImageView

            private const val URL_LOAD_UK_FOTO_APPROVE = "https://mfi-portal.example/mdismo/syn_uk/mdismouk/get_data_anggota_foto_manager.php"

            fun newInstance(): FragmentTabsFotoKtpAnggota {
                return FragmentTabsFotoKtpAnggota()
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val rootView = inflater.inflate(R.layout.fragment_info_fotoktp_anggota_manager, container, false)
            setupView(rootView)
            return rootView
        }

        /**
         * Fires two independent requests, kind "ktp" for the identity card view and kind "kk" for
         * the family card view; their replies can arrive in either order.
         */
        private fun setupView(rootView: View?) {
            checkFotoAnggota(rootView)
            checkFotoAnggotaKK(rootView)
        }

        /**
         * Takes the first row's bytes and hands them straight to BitmapFactory, without
         * decompression, unlike the "kk" path below.
         */
        fun checkFotoAnggota(rootView: View?) {
            val kode_uk = kode_uk_dtl
            imViewFotoAnggota = rootView!!.findViewById(R.id.imViewFotoAnggota)

            getImageFromDatabase(kode_uk, "ktp") { imageData ->
                activity?.runOnUiThread {
                    if (imageData != null && imageData.isNotEmpty()) {
                        // A row whose Base64 failed to decode arrives as an empty array.
                        // BitmapFactory returns null for it, and setImageBitmap(null) clears the
                        // view.
                        val imageBytes = imageData[0]
                        setImageToImageView(imageBytes, imViewFotoAnggota)
                    }
                }
            }
        }

        /**
         * For kind "kk", the first row's bytes are read as UTF-8 text, decompressed and then
         * decoded from Base64. This path therefore expects compressed Base64 text, where the "ktp"
         * path expects image bytes.
         */
        fun checkFotoAnggotaKK(rootView: View?) {
            val kode_uk = kode_uk_dtl
            imViewFotoAnggotakk = rootView!!.findViewById(R.id.imViewFotoAnggotakk)

            getImageFromDatabaseKK(kode_uk, "kk") { imageDataArray ->
                activity?.runOnUiThread {
                    if (imageDataArray != null && imageDataArray.isNotEmpty()) {
                        setImageToImageViewKK(imageDataArray, imViewFotoAnggotakk)
                    }
                }
            }
        }

        /**
         * Tries decompression first and falls back to the raw string when decompressString throws,
         * then decodes the Base64. Any failure while decoding or drawing is printed, and the view
         * keeps its old image.
         */
        fun setImageToImageViewString(imageData: String?, imageView: ImageView?) {
            if (!imageData.isNullOrEmpty() && imageView != null) {
                try {
                    var s = imageData
                    try {
                        s = Tools.decompressString(imageData)
                    } catch (e: Exception) {
                        System.out.println("Not GZIP format, using raw Base64.")
                    }

                    val base64Image = Tools.decodeBase64StringToBitmap(s)
                    imageView.setImageBitmap(base64Image)
                } catch (e: Exception) {
                    val errorMessage = "Error setting image: ${e.message}"
                    System.out.println(errorMessage)
                    e.printStackTrace()
                }
            } else {
                System.out.println("Image data or ImageView is null or empty.")
            }
        }

        /**
         * Returns the first row's trimmed foto_anggota as text. It returns null when the array is
         * empty, the value is blank, parsing fails, the request errors, or the fragment is not
         * attached when the request would be sent.
         */
        fun getImageFromDatabaseString(kodeUk: String, jenis: String, listener: (String?) -> Unit) {
            val url = URL_LOAD_UK_FOTO_APPROVE

            val stringRequest = object : StringRequest(
                Request.Method.POST, url,
                Response.Listener { response ->
                    try {
                        val jsonResponse = JSONObject(response)
                        val jsonArray = jsonResponse.getJSONArray("data")

                        if (jsonArray.length() > 0) {
                            val jsonObject = jsonArray.getJSONObject(0)
                            // optString gives "" for a missing key, but a JSON null comes back as
                            // the text "null", which passes the blank check below and reaches the
                            // listener.
                            val base64Image = jsonObject.optString("foto_anggota") // Aman jika kosong/null
                            val trimmed = base64Image.trim()

                            if (trimmed.isNotEmpty()) {
                                listener(trimmed)
                            } else {
                                listener(null)
                            }
                        } else {
                            listener(null)
                        }
                    } catch (e: JSONException) {
                        System.out.println("JSON Parsing Error: ${e.message}")
                        e.printStackTrace()
                        listener(null)
                    }
                },
                Response.ErrorListener { error ->
                    System.out.println("Volley Error: ${error.message}")
                    error.printStackTrace()
                    listener(null)
                }
            ) {
                override fun getParams(): MutableMap<String, String> {
                    return hashMapOf("kode_uk" to kodeUk, "jenis" to jenis)
                }
            }

            // Without an attached context no request is sent, and the listener gets null
            // synchronously.
            val context = requireContextOrNull()
            if (context != null) {
                Volley.newRequestQueue(context).add(stringRequest)
            } else {
                System.out.println("Context is null. Cannot send request.")
                listener(null)
            }
        }

        /**
         * Member extension declared inside this fragment, so it is visible only here. It returns
         * the context only while the fragment is added.
         */
        fun Fragment.requireContextOrNull(): Context? {
            return if (isAdded && context != null) context else null
        }

        private lateinit var imViewFotoSuamiIstri: ImageView


        /**
         * Asks for kind "suami" and draws the first row's bytes directly with BitmapFactory. A
         * null result leaves the view untouched.
         */
        fun checkFotoAnggotaSuami(rootView: View) {
            val kode_uk_dtl = InfoAnggotaProfileManager.kode_uk_dtl
            imViewFotoSuamiIstri = rootView.findViewById(R.id.imViewFotoAnggota)
            // Call the method to fetch data from the database
            getImageFromDatabase(kode_uk_dtl, "suami") { imageUrls ->
                imageUrls?.let {
                    // If image URLs are not null, load images into views
                    setImageToImageView(it[0], imViewFotoSuamiIstri)

                }
            }
        }

        /**
         * Every row of "data" becomes one entry of the result, in row order. foto_anggota is
         * Base64-decoded, and a row that fails decoding contributes an empty array, so indices
         * still line up with rows. All nine keys must be present for getString.
         * TandaTanganImageRequest builds the request itself.
         */
        fun getImageFromDatabase(kodeUk: String, jenis: String, listener: (Array<ByteArray>?) -> Unit) {
            val responseListener = Response.Listener<String> { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val jsonArray = jsonObject.getJSONArray("data")

                    val imageList = mutableListOf<ByteArray>() // Gunakan ByteArray alih-alih String

                    for (i in 0 until jsonArray.length()) {
                        val obj = jsonArray.getJSONObject(i)

                        val kodeUkFoto = obj.getString("kode_uk_foto").trim()
                        val kodeUkdb = obj.getString("kode_uk").trim()
                        val jenisdb = obj.getString("jenis").trim()
                        val fotoAnggotaString = obj.getString("foto_anggota").trim()
                        val ttdAnggota = obj.getString("ttd_anggota").trim()
                        val usrCrt = obj.getString("usr_crt").trim()
                        val dtCrt = obj.getString("dt_crt").trim()
                        val usrUpd = obj.getString("usr_upd").trim()
                        val dtUpd = obj.getString("dt_upd").trim()

                        // Decode Base64 string to ByteArray directly from fotoAnggotaString
                        val fotoAnggota = try {
                            Base64.decode(fotoAnggotaString, Base64.DEFAULT)
                        } catch (e: IllegalArgumentException) {
                            println("Error decoding Base64 string: $e")
                            byteArrayOf()
                        }

                        // Tambahkan data ke imageList
                        imageList.add(fotoAnggota) // Gunakan fotoAnggota sebagai ByteArray
                    }

                    // Invoke the listener with the list of image blobs
                    listener(imageList.toTypedArray())

                } catch (e: JSONException) {
                    e.printStackTrace()
                    println("ERROR BOS KU")
                    // Invoke the listener with null if something went wrong
                    listener(null)
                }
            }

            val errorListener = Response.ErrorListener { error ->
                error.printStackTrace()
                println("ERROR BOS KU LAGI")
                // Invoke the listener with null if something went wrong
                listener(null)
            }

            val fotoUkRequest = TandaTanganImageRequest(kodeUk, jenis, URL_LOAD_UK_FOTO_APPROVE, responseListener, errorListener)
            val queue = Volley.newRequestQueue(requireContext())
            queue.add(fotoUkRequest)
        }

        /**
         * Same parsing as getImageFromDatabase; the only difference is that
         * TandaTanganImageNewRequest builds the request.
         */
        fun getImageFromDatabaseKK(kodeUk: String, jenis: String, listener: (Array<ByteArray>?) -> Unit) {
            val responseListener = Response.Listener<String> { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val jsonArray = jsonObject.getJSONArray("data")

                    val imageList = mutableListOf<ByteArray>()

                    for (i in 0 until jsonArray.length()) {
                        val obj = jsonArray.getJSONObject(i)

                        val kodeUkFoto = obj.getString("kode_uk_foto").trim()
                        val kodeUkdb = obj.getString("kode_uk").trim()
                        val jenisdb = obj.getString("jenis").trim()
                        val fotoAnggotaString = obj.getString("foto_anggota").trim()
                        val ttdAnggota = obj.getString("ttd_anggota").trim()
                        val usrCrt = obj.getString("usr_crt").trim()
                        val dtCrt = obj.getString("dt_crt").trim()
                        val usrUpd = obj.getString("usr_upd").trim()
                        val dtUpd = obj.getString("dt_upd").trim()

                        // Decode Base64 string to ByteArray directly from fotoAnggotaString
                        val fotoAnggota = try {
                            Base64.decode(fotoAnggotaString, Base64.DEFAULT)
                        } catch (e: IllegalArgumentException) {
                            println("Error decoding Base64 string: $e")
                            byteArrayOf()
                        }

                        imageList.add(fotoAnggota)
                    }

                    // Invoke the listener with the list of image blobs
                    listener(imageList.toTypedArray())

                } catch (e: JSONException) {
                    e.printStackTrace()
                    println("ERROR BOS KU")
                    // Invoke the listener with null if something went wrong
                    listener(null)
                }
            }

            val errorListener = Response.ErrorListener { error ->
                error.printStackTrace()
                println("ERROR BOS KU LAGI")
                // Invoke the listener with null if something went wrong
                listener(null)
            }

            val fotoUkRequest = TandaTanganImageNewRequest(kodeUk, jenis, URL_LOAD_UK_FOTO_APPROVE, responseListener, errorListener)
            val queue = Volley.newRequestQueue(requireContext())
            queue.add(fotoUkRequest)
        }


        /**
         * BitmapFactory returns null for bytes it cannot decode, and the view is then cleared.
         */
        fun setImageToImageView(imageBytes: ByteArray, imageView: ImageView) {
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            imageView.setImageBitmap(bitmap)
        }

        /**
         * A null array, or one with no rows, returns at once and leaves the view as it was;
         * otherwise only the first row is used.
         */
        fun setImageToImageViewKK(imageBytes: Array<ByteArray>?, imageView: ImageView) {
            val compressedString = String(imageBytes?.getOrNull(0) ?: return, Charsets.UTF_8) // Convert ByteArray to String
            val resultString = Tools.decompressString(compressedString)
            val bitmap = Tools.decodeBase64StringToBitmap(resultString) // Convert to Bitmap
            imageView.setImageBitmap(bitmap)
        }
    }

    /**
     * Three fixed pages are set up in init, with a parallel title list, and getItem returns the
     * instances created there rather than new ones.
     */
    class ViewPagerAdapter(item: FragmentManager) : FragmentPagerAdapter(item) {

        var fragments: MutableList<Fragment> = mutableListOf()
        var titles: MutableList<String> = mutableListOf()

        init {
            add(FragmentTabsFotoKtpAnggota.newInstance(), "Foto KTP SUAMI/ISTRI")
            add(FragmentTabsFotoKKAnggota.newInstance(), "Foto KK")
            add(FragmentTabsTandaTanganAnggota.newInstance(), "Tanda Tangan")

        }

        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getPageTitle(position: Int): CharSequence = titles[position]

        private fun add(fragment: Fragment, title: String) {
            fragments.add(fragment)
            titles.add(title)
        }

    }

    /**
     * Inflates the same layout as FragmentTabsFotoKtpAnggota, asks for kind "suami", and draws the
     * first row, as decompressed Base64 text, into imViewFotoAnggota.
     */
    class FragmentTabsFotoKKAnggota : Fragment() {

        private lateinit var imViewFotoAnggotaSuami: ImageView


        companion object {
            @SuppressLint("StaticFieldLeak")
            private lateinit var URL_LOAD_UK_FOTO_APPROVE: String
            fun newInstance(): FragmentTabsFotoKKAnggota =
                FragmentTabsFotoKKAnggota()
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val view = inflater.inflate(R.layout.fragment_info_fotoktp_anggota_manager, container, false)
            imViewFotoAnggotaSuami = view.findViewById(R.id.imViewFotoAnggota)
            checkFotoAnggotaSuami(view)
            return view
        }


        /**
         * The callback ignores a null result, and setImageToImageViewKK also returns early when
         * there is no row.
         */
        fun checkFotoAnggotaSuami(rootView: View) {
            val kode_uk_dtl = InfoAnggotaProfileManager.kode_uk_dtl
            imViewFotoAnggotaSuami = rootView.findViewById(R.id.imViewFotoAnggota)
            // Call the method to fetch data from the database
            getImageFromDatabaseKK(kode_uk_dtl, "suami") { imageUrls ->
                imageUrls?.let {
                    // If image URLs are not null, load images into views
                    setImageToImageViewKK(it, imViewFotoAnggotaSuami)

                }
            }
        }

        fun getImageFromDatabaseKK(kodeUk: String, jenis: String, listener: (Array<ByteArray>?) -> Unit) {
            URL_LOAD_UK_FOTO_APPROVE = "https://mfi-portal.example/mdismo/syn_uk/mdismouk/get_data_anggota_foto_manager.php"

            val responseListener = Response.Listener<String> { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val jsonArray = jsonObject.getJSONArray("data")

                    val imageList = mutableListOf<ByteArray>() // Gunakan ByteArray alih-alih String

                    for (i in 0 until jsonArray.length()) {
                        val obj = jsonArray.getJSONObject(i)

                        val kodeUkFoto = obj.getString("kode_uk_foto").trim()
                        val kodeUkdb = obj.getString("kode_uk").trim()
                        val jenisdb = obj.getString("jenis").trim()
                        val fotoAnggotaString = obj.getString("foto_anggota").trim()
                        val ttdAnggota = obj.getString("ttd_anggota").trim()
                        val usrCrt = obj.getString("usr_crt").trim()
                        val dtCrt = obj.getString("dt_crt").trim()
                        val usrUpd = obj.getString("usr_upd").trim()
                        val dtUpd = obj.getString("dt_upd").trim()

                        // Decode Base64 string to ByteArray directly from fotoAnggotaString
                        val fotoAnggota = try {
                            Base64.decode(fotoAnggotaString, Base64.DEFAULT)
                        } catch (e: IllegalArgumentException) {
                            println("Error decoding Base64 string: $e")
                            byteArrayOf()
                        }

                        // Tambahkan data ke imageList
                        imageList.add(fotoAnggota) // Gunakan fotoAnggota sebagai ByteArray
                    }

                    // Invoke the listener with the list of image blobs
                    listener(imageList.toTypedArray())

                } catch (e: JSONException) {
                    e.printStackTrace()
                    println("ERROR BOS KU")
                    // Invoke the listener with null if something went wrong
                    listener(null)
                }
            }

            val errorListener = Response.ErrorListener { error ->
                error.printStackTrace()
                println("ERROR BOS KU LAGI")
                // Invoke the listener with null if something went wrong
                listener(null)
            }

            val fotoUkRequest = TandaTanganImageNewRequest(kodeUk, jenis, URL_LOAD_UK_FOTO_APPROVE, responseListener, errorListener)
            val queue = Volley.newRequestQueue(requireContext())
            queue.add(fotoUkRequest)
        }



        fun setImageToImageViewKK(imageBytes: Array<ByteArray>?,imageView: ImageView) {
            val compressedString = String(imageBytes?.getOrNull(0) ?: return, Charsets.UTF_8) // Convert ByteArray to String
            val resultString = Tools.decompressString(compressedString)
            val bitmap = Tools.decodeBase64StringToBitmap(resultString) // Convert to Bitmap
            imageView.setImageBitmap(bitmap)
        }


    }

    /**
     * Shows two signatures, the member's (kind "ttd") and the husband's or guardian's (kind
     * "ttdsuami"), plus the husband's or guardian's name from a third request.
     */
    class FragmentTabsTandaTanganAnggota : Fragment() {

        companion object {
            @SuppressLint("StaticFieldLeak")
            private lateinit var imViewFotoAnggota: ImageView
            @SuppressLint("StaticFieldLeak")
            private lateinit var imViewFotoAnggotaSuami: ImageView
            @SuppressLint("StaticFieldLeak")
            private lateinit var tvnamaSuamiWali: TextView
            private val URL_LOAD_UK_FOTO_APPROVE = "https://server.example/mdismo/syn_uk/mdismouk/get_data_anggota_foto_manager.php"
            fun newInstance(): FragmentTabsTandaTanganAnggota =
                FragmentTabsTandaTanganAnggota()
        }
        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            val view = inflater.inflate(R.layout.fragment_info_ttd_anggota_manager, container, false)
            setupView(view)
            return view
        }

        /**
         * imViewFotoAnggota is bound here, before any request. checkFotoAnggota binds
         * tvnamaSuamiWali, which the reply to getInfoNamaSuami writes, so checkFotoAnggota must
         * run before checkFotoAnggotaSuami.
         */
        private fun setupView(rootView: View?) {
            imViewFotoAnggota = rootView!!.findViewById(R.id.imViewFotoAnggota)
            checkFotoAnggota(rootView)
            checkFotoAnggotaSuami(rootView)

        }

        fun checkFotoAnggota(rootView: View?) {
            val kode_uk_dtl = InfoAnggotaProfileManager.kode_uk_dtl
            tvnamaSuamiWali = rootView!!.findViewById(R.id.tvnamaSuamiWali)
            // Call the method to fetch data from the database
            getImageFromDatabaseNew(kode_uk_dtl, "ttd")

        }
        /**
         * The name and the second signature are two separate requests, each with its own queue, so
         * either may finish first.
         */
        fun checkFotoAnggotaSuami(rootView: View?) {
            val kode_uk_dtl = InfoAnggotaProfileManager.kode_uk_dtl
            imViewFotoAnggotaSuami = rootView!!.findViewById(R.id.imViewFotoAnggotaSuami)
            // Call the method to fetch data from the database
            getInfoNamaSuami(kode_uk_dtl,"ttdsuami")
            getImageFromDatabaseNew(kode_uk_dtl, "ttdsuami")

        }

        /**
         * Same red snackbar as the activity's, built on the host activity's content view.
         * requireActivity throws if a reply arrives after the fragment has been detached.
         */
        private fun snackBarIconError(message: String) {
            val container = requireActivity().findViewById<View>(android.R.id.content)

            val snackbar = Snackbar.make(container, "", Snackbar.LENGTH_SHORT)
            val customView = layoutInflater.inflate(R.layout.snackbar_icon_text, null)

            // Disable default background
            snackbar.view.setBackgroundColor(Color.TRANSPARENT)

            // Remove padding
            val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
            snackbarLayout.setPadding(0, 0, 0, 0)

            val pesan_snackbar = customView.findViewById<TextView>(R.id.pesan_snackbar)
            val icon_snackbar = customView.findViewById<ImageView>(R.id.icon_snackbar)
            val parent_view_snackbar = customView.findViewById<LinearLayout>(R.id.parent_view_snackbar)
            pesan_snackbar.text = message
            icon_snackbar.setImageResource(com.pchmn.materialchips.R.drawable.ic_cancel_white_24dp)
            parent_view_snackbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red_500))
            // Add custom layout to Snackbar
            snackbarLayout.addView(customView, 0)
            snackbar.show()


        }
        /**
         * For each row of "data", it decompresses and Base64-decodes ttd_anggota and draws it into
         * the view chosen by jenis. With several rows, the last decodable one stays on screen.
         * Every blank, "null", failed-decompress or undecodable row shows its own snackbar, and a
         * later snackbar replaces an earlier one.
         */
        fun getImageFromDatabaseNew(kodeUk: String, jenis: String) {


            val responseListener = Response.Listener<String> { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val jsonArray: JSONArray = jsonObject.getJSONArray("data")

                    var ttdSuamiString: String? = null

                    for (i in 0 until jsonArray.length()) {
                        val itemObject = jsonArray.getJSONObject(i)
              // The "" default covers a missing key, but a JSON null arrives as "null". That is
              // why the check below also rejects that text, case-insensitively.
              ttdSuamiString = itemObject.optString("ttd_anggota", "")

                        val trimmedTtdSuamiString = ttdSuamiString.trim()

                        if (trimmedTtdSuamiString.isNotEmpty() && !trimmedTtdSuamiString.equals("null", ignoreCase = true)) {
                            val resultString = Tools.decompressString(trimmedTtdSuamiString)

                            if (!resultString.isNullOrEmpty() && !resultString.equals("null", ignoreCase = true)) {
                                val bitmap = Tools.decodeBase64StringToBitmap(resultString)

                                // An undecodable row is skipped with a message, so a later row can
                                // still fill the view.
                                if (bitmap == null) {
                                    snackBarIconError("Gambar gagal decode, Tolong Infokan Staff Untuk diLengkapi")
                                    continue
                                }

                                // Only "ttd" and "ttdsuami" pick a view; any other jenis decodes
                                // the image but draws nothing.
                                if (jenis == "ttd") {
                                    imViewFotoAnggota.setImageBitmap(bitmap)
                                } else if (jenis == "ttdsuami") {
                                    imViewFotoAnggotaSuami.setImageBitmap(bitmap)
                                }

                            } else {
                                snackBarIconError("Hasil decompress kosong, Tolong Infokan Staff Untuk diLengkapi")
                            }
                        } else {
                            // The message names whose signature is empty, once per empty row.
                            snackBarIconError(if (jenis == "ttd") "TTD Anggota kosong, Tolong Infokan Staff Untuk diLengkapi" else "TTD Suami kosong, Tolong Infokan Staff Untuk diLengkapi")
                        }
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    snackBarIconError("JSON ERROR")
                }
            }

            val errorListener = Response.ErrorListener { error ->
                error.printStackTrace()
              snackBarIconError("NETWORK ERROR")
            }

            // TandaTanganImageNewOldRequest builds the request, and each call makes a new queue.
            val fotoUkRequest = TandaTanganImageNewOldRequest(kodeUk, jenis, URL_LOAD_UK_FOTO_APPROVE, responseListener, errorListener)
            val queue = Volley.newRequestQueue(requireContext())
            queue.add(fotoUkRequest)
        }






        /**
         * Same flow as getImageFromDatabaseNew, but through an anonymous StringRequest posting
         * kode_uk and jenis, and with no blank, "null" or null-bitmap checks. Every row goes
         * straight to decompression and decoding, and the last one drawn stays on screen.
         */
        fun getImageFromDatabaseNew_OLD(kodeUk: String, jenis: String) {
            val requestQueue: RequestQueue = Volley.newRequestQueue(requireContext())

            val stringRequest = object: StringRequest(
                Request.Method.POST,
                URL_LOAD_UK_FOTO_APPROVE, { response ->

                    try {
                        val jsonObject = JSONObject(response)
                        val dataArray = jsonObject.getJSONArray("data")

                        for (i in 0 until dataArray.length()) {


                            val dataItem = dataArray.getJSONObject(i)
                            val encodedImage = dataItem.getString("ttd_anggota")

                            // Trim the encoded image string
                            val trimmedEncodedImage = encodedImage.trim()

                            // Decompress the trimmed string
                            val decompres = Tools.decompressString(trimmedEncodedImage)

                            // Decode the decompressed Base64 string into a bitmap
                            val decodedBitmap = Tools.decodeBase64StringToBitmap(decompres)
                            // The two ifs are independent, and at most one can be true, because
                            // jenis cannot equal both strings.
                            val result = jenis=="ttd"



                            // Set the decoded bitmap to an ImageView
                            if (result){
                                imViewFotoAnggota.setImageBitmap(decodedBitmap)

                            }

                            val resultSuami = jenis=="ttdsuami"

                            if (resultSuami) {
                                imViewFotoAnggotaSuami.setImageBitmap(decodedBitmap)
                            }

                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        System.out.println("Error parsing JSON response")
                    }
                },
                { error ->

                    error.printStackTrace()
                    System.out.println("Error making network request")
                }
            ){
                override fun getParams(): MutableMap<String, String> {
                    val params = HashMap<String, String>()
                    params["kode_uk"] = kodeUk
                    params["jenis"] = jenis
                    return params
                }
            }

            requestQueue.add(stringRequest)
        }

        /**
         * Returns one Base64-decoded ttd_anggota byte array per row, or an empty array for a row
         * that fails decoding. It returns null on a JSON or network error. The images are not
         * decompressed here.
         */
        fun getImageFromDatabase(kodeUk: String, jenis: String,listener: (Array<ByteArray?>?) -> Unit) {
            val requestQueue: RequestQueue = Volley.newRequestQueue(requireContext())

            val stringRequest = object: StringRequest(
                Request.Method.POST,
                URL_LOAD_UK_FOTO_APPROVE, { response ->


                    try {
                        val jsonObject = JSONObject(response)
                        val dataArray = jsonObject.getJSONArray("data")

                        val imagesList = mutableListOf<ByteArray?>() // To store all image arrays

                        for (i in 0 until dataArray.length()) {


                            val dataItem = dataArray.getJSONObject(i)
                            val encodedImage = dataItem.getString("ttd_anggota")

                            // Trim the encoded image string
                            val trimmedEncodedImage = encodedImage.trim()

                            val decodedBytes: ByteArray = try {
                                // Try to decode
                                Base64.decode(trimmedEncodedImage, Base64.DEFAULT)
                            } catch (e: IllegalArgumentException) {
                                // Handle the error (e.g., invalid Base64 string)
                                println("Error decoding Base64 string: $e")
                                byteArrayOf() // Return an empty byte array
                            }
                            // Add each image's byte array to the list
                            imagesList.add(decodedBytes)

                        }
                        // Convert the list to an array of byte arrays and invoke the callback
                        listener(imagesList.toTypedArray())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        println("ERROR BOS KU")
                        listener(null)
                    }
                },
                { error ->

                    error.printStackTrace()
                    println("ERROR BOS KU LAGI")
                    listener(null)
                }
            ){
                override fun getParams(): MutableMap<String, String> {
                    val params = HashMap<String, String>()
                    params["kode_uk"] = kodeUk
                    params["jenis"] = jenis
                    return params
                }
            }

            requestQueue.add(stringRequest)
        }

        /**
         * kode_uk and cabang are read from the profile; jenis comes from the caller.
         */
        fun getInfoNamaSuami(kodeUk: String, jenis: String) {
            // Builds the request through TandaTanganNamaSuamiRequest with jenis and the shared
            // URL. Every row overwrites the label, so the last row's keterangan is the name shown;
            // an empty "data" array leaves the label as the layout set it.
            val requestQueue: RequestQueue = Volley.newRequestQueue(requireContext())

            val stringRequest = TandaTanganNamaSuamiRequest(jenis,
                URL_LOAD_UK_FOTO_APPROVE, { response ->


                    try {
                        val jsonObject = JSONObject(response)
                        val dataArray = jsonObject.getJSONArray("data")

                        for (i in 0 until dataArray.length()) {
                            val dataItem = dataArray.getJSONObject(i)
                            val kodeUkFoto = dataItem.getString("kode_uk_foto").trim()
                            val kodeUk = dataItem.getString("kode_uk").trim()
                            // These locals shadow the method's kodeUk and jenis parameters for the
                            // rest of the loop body.
                            val jenis = dataItem.getString("jenis").trim()
                            val fotoAnggota = dataItem.getString("foto_anggota").trim()
                            val ttdAnggota = dataItem.getString("ttd_anggota").trim()
                            val usrCrt = dataItem.getString("usr_crt").trim()
                            val dtCrt = dataItem.getString("dt_crt").trim()
                            val usrUpd = dataItem.getString("usr_upd").trim()
                            val dtUpd = dataItem.getString("dt_upd").trim()
                            val keterangan = dataItem.getString("keterangan").trim()


                            // Display the parsed data

                            tvnamaSuamiWali.text = "Nama Suami/Wali : \n ${keterangan}"

                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        println("ERROR BOS KU")
                    }
                },
                { error ->

                    error.printStackTrace()
                    println("ERROR BOS KU LAGI")
                }
            )

            requestQueue.add(stringRequest)
        }

        /**
         * Same direct BitmapFactory decoding as the other copies; bytes that cannot be decoded
         * clear the view.
         */
        fun setImageToImageView(imageBytes: ByteArray, imageView: ImageView) {
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            imageView.setImageBitmap(bitmap)
        }
    }

    /**
     * Shows the member's planned financing, taken from the last row of the reply: product id,
     * purpose code, and the amount grouped with commas.
     */
    class FragmentTabsRencanaAnggota : Fragment() {
        companion object {
            fun newInstance(): FragmentTabsRencanaAnggota {
                return FragmentTabsRencanaAnggota()
            }



            /**
             * Static views, so the reply writes into whichever instance last ran setupView.
             */
            private lateinit var produkpinjaman: TextView
            private lateinit var rencanapinjaman: TextView

            private lateinit var jumlahpinjaman: TextView

            private val URL_LOAD_UK_RENCANABIAYA_APPROVE = "https://microfinance.example/mdismo/syn_uk/mdismouk/get_data_anggota_rencana_biaya_manager.php"

        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val root = inflater.inflate(R.layout.fragment_info_rencana_biaya_anggota, container, false)
            setupView(root)
            return root
        }

        /**
         * Binds the three views before loading, because the reply writes into them.
         */
        private fun setupView(root: View) {
            produkpinjaman = root.findViewById(R.id.produk_pinjaman_info)
            rencanapinjaman = root.findViewById(R.id.rencana_pinjaman_info)
            jumlahpinjaman = root.findViewById(R.id.jumlah_pinjaman_info)

            loadInitialDataFromFragmentRencana()
        }

        // Inserts a comma every three digits of the integer part, keeping the fraction after "."
        fun getDecimalFormattedString(value: String): String {
            // Worked case: "2500000" gives one token, so str1 is the whole value. j walks from
            // index 6 down to 0, and i inserts a comma after every three digits, giving
            // "2,500,000". "1500.5" splits into "1500" and "5" and returns "1,500.5".
            var lst = StringTokenizer(value, ".")
            var str1 = ""
            var str2 = ""
            if (lst.countTokens() > 1) {
                str1 = lst.nextToken()
                str2 = lst.nextToken()
            } else  str1 = value
            var str3 = ""
            var i = 0
            var j = -1 + str1.length
            // Input with a trailing dot, such as "12.", keeps the dot, as in the pendapatan copy
            // of this method.
            if (str1.length > 0 && str1.get(-1 + str1.length) == '.') {
                j--
                str3 = "."
            }
            // The loop ends only through the return, once every digit of str1 has been copied.
            while (true) {
                if (j < 0) {
                    if (str2.length > 0) str3 = str3 + "." + str2
                    return str3
                }
                if (i == 3) {
                    str3 = "," + str3
                    i = 0
                }
                str3 = str1.get(j) + str3
                i++
                j--
            }
        }

        /**
         * The request sends the member's kode_uk and cabang, and each row overwrites all three
         * fields, so the last row is shown.
         */
        private fun loadInitialDataFromFragmentRencana() {
            // A new queue is built for every load.
            val requestQueue: RequestQueue = Volley.newRequestQueue(requireContext())

            val stringRequest = RencanaInitialDataRequest(
                URL_LOAD_UK_RENCANABIAYA_APPROVE, { response ->


                    try {
                        val jsonObject = JSONObject(response)
                        val dataArray = jsonObject.getJSONArray("data")

                        for (i in 0 until dataArray.length()) {
                            val dataItem = dataArray.getJSONObject(i)
                            // All nine keys are required by getString. If "data" is empty, the
                            // three views keep their layout text.
                            val kodeUkFoto = dataItem.getString("kode_uk_rencana").trim()
                            val kodeUk = dataItem.getString("kode_uk").trim()
                            val productid = dataItem.getString("productid").trim()
                            val purposecode = dataItem.getString("purposecode").trim()
                            val jumlah_pokok = dataItem.getString("jumlah_biaya").trim()
                            val usrCrt = dataItem.getString("usr_crt").trim()
                            val dtCrt = dataItem.getString("dt_crt").trim()
                            val usrUpd = dataItem.getString("usr_upd").trim()
                            val dtUpd = dataItem.getString("dt_upd").trim()

                            produkpinjaman.text = productid
                            rencanapinjaman.text = purposecode
                            // Only the amount is reformatted; productid and purposecode are shown
                            // as sent.
                            jumlahpinjaman.text = getDecimalFormattedString(jumlah_pokok)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        println("ERROR BOS KU")
                    }
                },
                { error ->

                    error.printStackTrace()
                    println("ERROR BOS KU LAGI")
                }
            )

            requestQueue.add(stringRequest)
        }

        /**
         * Same three-part reversal as the other copies.
         */
        fun convertDateFormat(inputDate: String): String {
            // Split the input date by hyphen delimiter
            val parts = inputDate.split("-")

            // Check if there are exactly 3 parts
            if (parts.size == 3) {
                // Reorder the parts to create the converted date
                return "${parts[2]}-${parts[1]}-${parts[0]}"
            }

            // If the input format is not as expected, return "Invalid Date"
            return "Invalid Date"
        }


    }

    // The nested fragments show the product cost and PPI lists, bind the views and wire up the buttons.
    class FragmentTabsProdukBiaya : Fragment(){

        /**
         * The adapter, views and list live in the companion, so every instance of this tab shares
         * them and rebinds them in setupView.
         */
        companion object {
            private lateinit var adapterAnggotaProdukBiayaManager: AdapterAnggotaProdukBiayaManager
            private var parentLayout: View? = null
            private var recyclerView: RecyclerView? = null
            private const val URL_LOAD_UK_PRODUKBIAYA_APPROVE = "https://coop.example/mdismo/syn_uk/mdismouk/get_data_anggota_produk_biaya_manager.php"
            val itemsList = ArrayList<ModelListProductSaving>()

            fun newInstance(): FragmentTabsProdukBiaya {
                return FragmentTabsProdukBiaya()
            }
        }
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val view = inflater.inflate(R.layout.fragment_info_produk_biaya_anggota, container, false)
            setupView(view)
            return view
        }
        fun convertDateFormat(inputDate: String): String {
            val dateParts = inputDate.split("-")
            if (dateParts.size == 3) {
                return dateParts[2] + "-" + dateParts[1] + "-" + dateParts[0]
            }
            return "Invalid Date"
        }
        /**
         * A null view leaves the companion's recyclerView from an earlier instance in place, and
         * the new adapter is attached to it.
         */
        private fun setupView(view: View?) {
            view?.apply {
                parentLayout = findViewById(R.id.parentLayout)
                recyclerView = findViewById(R.id.recyclerViewProdukBiaya)
            }

            recyclerView?.apply {
                layoutManager = LinearLayoutManager(requireContext())
                setHasFixedSize(true)
            }

            adapterAnggotaProdukBiayaManager = AdapterAnggotaProdukBiayaManager(itemsList)
            recyclerView?.adapter = adapterAnggotaProdukBiayaManager
            loadInitialDataFromFragmentProdukBiaya()
        }
        /**
         * Clears the shared list, then builds the request with ProdukBiayaInitialDataRequest from
         * the URL and both listeners. Each row becomes one ModelListProductSaving, whose six
         * values are passed in this order: productid, productname, deposit, flag, kode_uk,
         * kode_ukprodsav.
         */
        private fun loadInitialDataFromFragmentProdukBiaya() {
            itemsList.clear()

            val request = ProdukBiayaInitialDataRequest(
                URL_LOAD_UK_PRODUKBIAYA_APPROVE,
                Response.Listener { response ->
                    try {
                        val jsonObject = JSONObject(response)
                        val dataArray = jsonObject.getJSONArray("data")

                        for (i in 0 until dataArray.length()) {
                            val itemObject = dataArray.getJSONObject(i)
                            val productSaving = ModelListProductSaving(
                                itemObject.getString("productid").trim(),
                                itemObject.getString("productname").trim(),
                                itemObject.getString("deposit").trim(),
                                itemObject.getString("flag").trim(),
                                itemObject.getString("kode_uk").trim(),
                                itemObject.getString("kode_ukprodsav").trim()
                            )
                            itemsList.add(productSaving)
                        }

                        // Update UI on the main thread
                        this.requireActivity().runOnUiThread {
                            // Notified only on success. On a JSON error, rows parsed before the
                            // bad one stay in the list without a refresh.
                            adapterAnggotaProdukBiayaManager.notifyDataSetChanged()
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        println("ERROR BOS KU")
                    }
                },
                Response.ErrorListener { error ->
                    // Handle errors here
                    error.printStackTrace()
                    println("ERROR BOS KU LAGI")
                }
            )

            // A new queue is built for every load.
            val requestQueue: RequestQueue = Volley.newRequestQueue(requireContext())
            requestQueue.add(request) // Add the string request to the request queue
        }

    }

    /**
     * Shows the member's PPI answers in two collapsible sections, the PPI questions and the
     * additional questions. Each section fetches its list only when expanded and empties its
     * adapter when collapsed. hitungscore sends one more request when the view is set up.
     */
    class FragmentTabsPPIEntry : Fragment(){

        companion object {
            /**
             * These views are static and rebound by setupView, so every callback touches the views
             * of the instance set up last.
             */
            lateinit var progressBarPPi: ProgressBar
            lateinit var progressBarPPiAdd: ProgressBar
            lateinit var tv_total_skor_ppi: TextView
            lateinit var bt_hide_info: Button
            lateinit var bt_hide_info_ppi: Button
            private var adapterAnggotaProdukBiayaManager: AdapterAnggotaProdukBiayaManager? = null
            private var recyclerView: RecyclerView? = null
            lateinit var recyclerViewFormPPI: RecyclerView
            lateinit var recyclerViewFormPPIAdd: RecyclerView
            private lateinit var parent_view: View
            private lateinit var adapterInfoPertanyaanPPI: AdapterInfoPertanyaanPPI
            private lateinit var adapterInfoPertanyaanTambahan: AdapterInfoPertanyaanTambahan
            private lateinit var bt_toggle_ppi: ImageButton
            private lateinit var bt_toggle_ppi_add: ImageButton
            private lateinit var nested_scroll_view: NestedScrollView
            private lateinit var lyt_expand_ppi: LinearLayout
            private lateinit var lyt_expand_ppi_add: LinearLayout
            private const val URL_LOAD_UK_PPI_ANGGOTA_APPROVE = "https://coop.example/mdismo/syn_uk/mdismouk/get_data_anggota_ppi_entry_manager.php"
            val itemsList = ArrayList<ModelListProductSaving>()
            /**
             * itemsListPpi and itemsListPpiAdd back the two question adapters created in
             * setupView.
             */
            val itemsListPpi = ArrayList<ModelListPertanyaanPPi>()
            val itemsListPpiAdd = ArrayList<ModelListPertanyaanTambahan>()

            fun newInstance(): FragmentTabsPPIEntry {
                return FragmentTabsPPIEntry()
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val view = inflater.inflate(R.layout.fragment_info_ppi_anggota_manager, container, false)
            setupView(view)
            return view
        }

        private fun setupView(view: View?) {
            view?.apply {

                recyclerViewFormPPI = findViewById(R.id.recyclerViewFormPPI)
                recyclerViewFormPPIAdd = findViewById(R.id.recyclerPpiAddView)
                parent_view = findViewById(R.id.parentLayout)
                recyclerView = findViewById(R.id.recyclerViewProdukBiaya)
                tv_total_skor_ppi = findViewById(R.id.tv_total_skor_ppi)
                nested_scroll_view = findViewById(R.id.nested_content)
                bt_toggle_ppi = findViewById(R.id.bt_toggle_ppi)
                bt_toggle_ppi_add = findViewById(R.id.bt_toggle_ppi_add)
                progressBarPPi = findViewById(R.id.loadingProgressBarPpi)
                progressBarPPiAdd = findViewById(R.id.loadingProgressBarPpiAdd)
                lyt_expand_ppi = findViewById(R.id.lyt_expand_ppi)
                bt_hide_info = findViewById(R.id.bt_hide_info)
                lyt_expand_ppi_add = findViewById(R.id.lyt_expand_ppi_add)
                bt_hide_info_ppi = findViewById(R.id.bt_hide_info_ppi)

            }

            // hitungscore runs before the adapters are created a few lines below. Its reply reads
            // adapterInfoPertanyaanPPI only when it arrives, which, with Volley's main-thread
            // delivery, is after setupView has returned.
            hitungscore()

            // Both the arrow and the hide button toggle with the arrow as the view, so
            // Tools.toggleArrow always sees the same view and the arrow state stays in step.
            bt_toggle_ppi.setOnClickListener(View.OnClickListener { toggleSectionInfoPpi(bt_toggle_ppi) })
            bt_hide_info.setOnClickListener(View.OnClickListener { toggleSectionInfoPpi(bt_toggle_ppi) })

            bt_toggle_ppi_add.setOnClickListener(View.OnClickListener { toggleSectionInfoPpiAdd(bt_toggle_ppi_add) })
            bt_hide_info_ppi.setOnClickListener(View.OnClickListener { toggleSectionInfoPpiAdd(bt_toggle_ppi_add) })

            // Both adapters receive parent_view along with their list.
            adapterInfoPertanyaanPPI = AdapterInfoPertanyaanPPI(itemsListPpi, parent_view)
            adapterInfoPertanyaanTambahan = AdapterInfoPertanyaanTambahan(itemsListPpiAdd, parent_view)

            setupRecyclerView(recyclerViewFormPPI, itemsListPpi, adapterInfoPertanyaanPPI)
            setupRecyclerView(recyclerViewFormPPIAdd, itemsListPpiAdd, adapterInfoPertanyaanTambahan)

        }

        /**
         * Gives the list a linear layout manager and a fixed size, then attaches the adapter.
         */
        private fun setupRecyclerView(recyclerView: RecyclerView, itemList: List<*>, adapter: RecyclerView.Adapter<*>) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter
        }
        /**
         * The Boolean from Tools.toggleArrow picks the direction. Expanding loads the questions
         * only after the animation ends and the section has been scrolled into view. Collapsing
         * hands the adapter an empty list, so every expand fetches the questions again.
         */
        private fun toggleSectionInfoPpi(v: View) {
            val show: Boolean = Tools.toggleArrow(v)
            if (show) {
                ViewAnimation.expand(lyt_expand_ppi, object : ViewAnimation.AnimListener {
                    override fun onFinish() {
                        Tools.nestedScrollTo(nested_scroll_view, lyt_expand_ppi)
                        loadPertanyaanPPi(adapterInfoPertanyaanPPI)
                    }
                })
            } else {
                ViewAnimation.collapse(lyt_expand_ppi)
                adapterInfoPertanyaanPPI.updateList(emptyList<ModelListPertanyaanPPi>())
            }
        }
        /**
         * Posts only the member code and the branch, to the same URL the question loaders
         * use.
         */
        private fun hitungscore() {
            // Its reply goes through the same parsePertanyaanPPi call, with the same adapter, as
            // loadPertanyaanPPi.
            val stringRequest: StringRequest = object : StringRequest(
                POST, URL_LOAD_UK_PPI_ANGGOTA_APPROVE,
                Response.Listener { response ->
                    CoroutineScope(Dispatchers.IO).launch {
                        parsePertanyaanPPi(response, adapterInfoPertanyaanPPI)
                    }
                },
                Response.ErrorListener { error ->
                    error.printStackTrace()
                    println("ERROR BOS KU LAGI")
                }) {
                // Override metode getParams() untuk memberikan data POST
                override fun getParams(): MutableMap<String, String>? {
                    val params: MutableMap<String, String> = HashMap()

                    // Masukkan parameter POST di sini
                    params["kode_uk"] = kode_uk_dtl
                    params["cabang"] = cabang_dtl
                    return params
                }
            }
            // A new queue is built for every call.
            var requestQueue = Volley.newRequestQueue(requireContext())
            requestQueue.add(stringRequest)
        }
        /**
         * Shows the progress bar and hides the list before posting; this method itself does not
         * switch them back.
         */
        private fun loadPertanyaanPPi(adapterInfoPertanyaanPPI: AdapterInfoPertanyaanPPI) {
            progressBarPPi.visibility=View.VISIBLE
            recyclerViewFormPPI.visibility=View.GONE
            val stringRequest: StringRequest = object : StringRequest(POST,
                URL_LOAD_UK_PPI_ANGGOTA_APPROVE,
                Response.Listener { response ->
                    CoroutineScope(Dispatchers.IO).launch {
                        parsePertanyaanPPi(response, adapterInfoPertanyaanPPI)
                    }
                },
                Response.ErrorListener { error ->
                    error.printStackTrace()
                    println("ERROR BOS KU LAGI")
                }) {

                override fun getParams(): MutableMap<String, String>? {
                    val params: MutableMap<String, String> = HashMap()

                    params["kode_uk"] = kode_uk_dtl
                    params["cabang"] = cabang_dtl
                    return params
                }
            }

            val requestQueue = Volley.newRequestQueue(requireContext())
            requestQueue.add(stringRequest)
        }
        /**
         * Same pattern for the additional questions: LoadPertanyaanPPiAddRequest builds the
         * request, and PertanyaanPpiAddLoader handles the reply in an IO coroutine.
         */
        private fun loadPertanyaanPPiAdd(adapterInfoPertanyaanTambahan: AdapterInfoPertanyaanTambahan) {
            progressBarPPiAdd.visibility=View.VISIBLE
            recyclerViewFormPPIAdd.visibility=View.GONE
            val stringRequest: StringRequest = LoadPertanyaanPPiAddRequest(
                URL_LOAD_UK_PPI_ANGGOTA_APPROVE,
                Response.Listener { response ->
                    CoroutineScope(Dispatchers.IO).launch {
                        PertanyaanPpiAddLoader(response, adapterInfoPertanyaanTambahan).load()
                    }
                },
                Response.ErrorListener { error ->
                    error.printStackTrace()
                    println("ERROR BOS KU LAGI")
                })

            val requestQueue = Volley.newRequestQueue(requireContext())
            requestQueue.add(stringRequest)
        }
        /**
         * Mirror of toggleSectionInfoPpi for the additional-questions section, using that
         * section's own layout, button and adapter.
         */
        private fun toggleSectionInfoPpiAdd(v: View) {
            val show: Boolean = Tools.toggleArrow(v)
            if (show) {
                ViewAnimation.expand(lyt_expand_ppi_add, object : ViewAnimation.AnimListener {
                    override fun onFinish() {
                        Tools.nestedScrollTo(nested_scroll_view, lyt_expand_ppi_add)
                        loadPertanyaanPPiAdd(adapterInfoPertanyaanTambahan)
                    }
                })
            } else {
                ViewAnimation.collapse(lyt_expand_ppi_add)
                adapterInfoPertanyaanTambahan.updateList(emptyList<ModelListPertanyaanTambahan>())
            }
        }

    }

    // Lists the members who have left and fills the shared list and adapter.
    class FragmentTabsAnggotaRiwayatKeluar : Fragment() {
        /**
         * The list, views and adapter are static and shared by every instance of this tab;
         * getItemsList returns the live list.
         */
        companion object {
            /**
             * This endpoint uses a different server path from the other tabs' endpoints.
             */
            private val URL_LOAD_UK_RIWAYAT_KELUAR_APPROVE = "https://server.example/app/syn_uk/uk/get_data_anggota_riwayat_keluar.php"
            private lateinit var progressBarLoad : ProgressBar
            private var linInfoAnggota: LinearLayout? = null
            private var parentLayout: View? = null
            private var recyclerView: RecyclerView? = null
            private lateinit var adapterAnggotaRiwayatKeluarManager : AdapterAnggotaRiwayatKeluarManager
            private val itemsList = ArrayList<ModelListAgtRiwayatKeluarManager>()
            fun newInstance(): FragmentTabsAnggotaRiwayatKeluar {
                return FragmentTabsAnggotaRiwayatKeluar()
            }
            fun getItemsList(): ArrayList<ModelListAgtRiwayatKeluarManager> {
                return itemsList
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            val view: View = inflater.inflate(R.layout.fragment_info_anggota_riwayat_keluar, container, false)
            setupView(view)

            return view
        }
        /**
         * The info panel in linInfoData is shown when the reply has no rows; binding it here is
         * what lets the load toggle it.
         */
        private fun setupView(rootView: View?) {
            rootView?.let {
                parentLayout = rootView.findViewById<View>(R.id.parentLayout)
                recyclerView = rootView.findViewById<View>(R.id.recyclerViewAnggotaRiwayatKeluar) as RecyclerView?
                progressBarLoad=rootView.findViewById(R.id.loadingProgressBar)
                linInfoAnggota=rootView.findViewById(R.id.linInfoData)
            }



            // Set up RecyclerView
            recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            recyclerView?.setHasFixedSize(true)
            adapterAnggotaRiwayatKeluarManager = AdapterAnggotaRiwayatKeluarManager(itemsList)
            recyclerView?.adapter = adapterAnggotaRiwayatKeluarManager

            // Load data initially
            loadInitialDataFromFragmentAnggotaKeluar()

        }


        /**
         * optJSONArray returns null for a missing or non-array "data", and the empty JSONArray
         * fallback turns that into the no-data case. The info panel then shows and the progress
         * bar hides, without an exception.
         */
        private fun loadInitialDataFromFragmentAnggotaKeluar() {
            itemsList.clear()
            progressBarLoad.visibility = View.VISIBLE
            val responseListener = Response.Listener<String> { response ->
                try {
                    val respon = JSONObject(response)
                    val s = respon.optJSONArray("data") ?: JSONArray()
                    if (s.length() == 0) {
                        linInfoAnggota?.visibility = View.VISIBLE
                        progressBarLoad.visibility = View.GONE
                    } else {
                        linInfoAnggota?.visibility = View.GONE
                        progressBarLoad.visibility = View.GONE
                    }
                    // Each reason flag is read with optString using a "0" default, then passed
                    // through toIntOrNull. "1" becomes 1. A missing key, a non-numeric value such
                    // as "ya", or a JSON null (which optString returns as "null") becomes 0. The
                    // text fields and alasan_keluar use getString and must be present.
                    for (sumber in 0 until s.length()) {
                        val objKeluar = s.getJSONObject(sumber)
                        val _branch_code = objKeluar.getString("BranchCode").trim()
                        val _branch_name = objKeluar.getString("BranchName").trim()
                        val _client_id = objKeluar.getString("ClientID").trim()
                        val _client_name = objKeluar.getString("ClientName").trim()
                        val _center_id = objKeluar.getString("CenterId").trim()
                        val _group_id = objKeluar.getString("GroupId").trim()
                        val _term_date = objKeluar.getString("TermDate").trim()
                        val _reffno = objKeluar.getString("Reffno").trim()
                        val _is_wo = objKeluar.optString("IsWo", "0").trim().toIntOrNull() ?: 0
                        val _pinjaman_lembaga_lain = objKeluar.optString("PinjamanLembagaLain", "0").trim().toIntOrNull() ?: 0
                        val _sakit = objKeluar.optString("Sakit", "0").trim().toIntOrNull() ?: 0
                        val _tidak_ada_ijin_suami = objKeluar.optString("TidakAdaIjinSuami", "0").trim().toIntOrNull() ?: 0
                        val _pindah_rumah = objKeluar.optString("PindahRumah", "0").trim().toIntOrNull() ?: 0
                        val _bankrut = objKeluar.optString("Bankrut", "0").trim().toIntOrNull() ?: 0
                        val _rugi = objKeluar.optString("Rugi", "0").trim().toIntOrNull() ?: 0
                        val _pinjaman_lebih_besar = objKeluar.optString("PinjamanLebihBesar", "0").trim().toIntOrNull() ?: 0
                        val _tidak_senang_produk = objKeluar.optString("TidakSenangProduk", "0").trim().toIntOrNull() ?: 0
                        val _tidak_senang_pelayanan = objKeluar.optString("TidakSenangPelayanan", "0").trim().toIntOrNull() ?: 0
                        val _tidak_senang_peraturan = objKeluar.optString("TidakSenangPeraturan", "0").trim().toIntOrNull() ?: 0
                        val _minta_keluar = objKeluar.optString("MintaKeluar", "0").trim().toIntOrNull() ?: 0
                        val _bubar = objKeluar.optString("Bubar", "0").trim().toIntOrNull() ?: 0
                        val _konflik_anggota = objKeluar.optString("KonflikAnggota", "0").trim().toIntOrNull() ?: 0
                        val _konflik_ketua = objKeluar.optString("KonflikKetua", "0").trim().toIntOrNull() ?: 0
                        val _tidak_nyaman = objKeluar.optString("TidakNyaman", "0").trim().toIntOrNull() ?: 0
                        val _tidak_hadir = objKeluar.optString("TidakHadir", "0").trim().toIntOrNull() ?: 0
                        val _tidak_butuh_pinjaman = objKeluar.optString("TidakButuhPinjaman", "0").trim().toIntOrNull() ?: 0
                        val _butuh_uang = objKeluar.optString("ButuhUang", "0").trim().toIntOrNull() ?: 0
                        val _masalah_kehadiran = objKeluar.optString("MasalahKehadiran", "0").trim().toIntOrNull() ?: 0
                        val _masalah_angsuran = objKeluar.optString("MasalahAngsuran", "0").trim().toIntOrNull() ?: 0
                        val _pindah_alamat = objKeluar.optString("PindahAlamat", "0").trim().toIntOrNull() ?: 0
                        val _kerja_keluar_negeri = objKeluar.optString("KerjaKeluarNegeri", "0").trim().toIntOrNull() ?: 0
                        val _meninggal_dunia = objKeluar.optString("MeninggalDunia", "0").trim().toIntOrNull() ?: 0
                        val _alasan_keluar = objKeluar.getString("alasan_keluar").trim()
                        // Values are passed by position in the order they were read, followed by
                        // three constant false values.
                        val modelListAgtRiwayatKeluarManager = ModelListAgtRiwayatKeluarManager(
                            _branch_code, _branch_name, _client_id, _client_name, _center_id, _group_id,
                            _term_date, _reffno, _is_wo, _pinjaman_lembaga_lain, _sakit, _tidak_ada_ijin_suami,
                            _pindah_rumah, _bankrut, _rugi, _pinjaman_lebih_besar, _tidak_senang_produk,
                            _tidak_senang_pelayanan, _tidak_senang_peraturan, _minta_keluar, _bubar,
                            _konflik_anggota, _konflik_ketua, _tidak_nyaman, _tidak_hadir, _tidak_butuh_pinjaman,
                            _butuh_uang, _masalah_kehadiran, _masalah_angsuran, _pindah_alamat,
                            _kerja_keluar_negeri, _meninggal_dunia, _alasan_keluar, false, false, false)
                        itemsList.add(modelListAgtRiwayatKeluarManager)
                    }
                    // Notified directly, because Volley delivers on the main thread.
                    adapterAnggotaRiwayatKeluarManager.notifyDataSetChanged()
                    progressBarLoad.visibility = View.GONE
                } catch (e: JSONException) {
                    // On a parse error, rows added before the bad one stay in itemsList, but the
                    // adapter is not notified.
                    println("\u274c JSON PARSE ERROR:")
                    e.printStackTrace()
                    progressBarLoad.visibility = View.GONE
                }
            }

            // The list was cleared at the start, so a network error shows an empty list. The info
            // panel is not changed on this path.
            val errorListener = Response.ErrorListener { error ->
                error.printStackTrace()
                adapterAnggotaRiwayatKeluarManager.notifyDataSetChanged()
                progressBarLoad.visibility = View.GONE
                println("LOADAADDNGGOTARIWAYAT")
            }

            // The anonymous subclass posts the member's kode_uk and cabang.
            val stringRequest = object : StringRequest(
                Request.Method.POST, URL_LOAD_UK_RIWAYAT_KELUAR_APPROVE, responseListener, errorListener) {
                override fun getParams(): MutableMap<String, String> = hashMapOf("kode_uk" to kode_uk_dtl, "cabang" to cabang_dtl) }
            val queue: RequestQueue = Volley.newRequestQueue(requireContext())
            queue.add(stringRequest)
            println("LOADANGGOTADADADADADADARIWAYAT")
        }

        /**
         * Variant that sends a GET without parameters and inserts a header row each time Reffno
         * differs from the previous row. Worked case: Reffno values A, A, B, A give headers A, B,
         * A, so rows must arrive sorted by Reffno to get one header per group. Any exception while
         * parsing only hides the progress bar.
         */
        private fun loadInitialDataFromFragmentAnggotaKeluarBack() {
            itemsList.clear()
            progressBarLoad.visibility = View.VISIBLE
            val stringRequest =
                StringRequest(Request.Method.GET, URL_LOAD_UK_RIWAYAT_KELUAR_APPROVE, { response ->
                    try {
                        val jsonArray = JSONObject(response).getJSONArray("data")
                        println("MEMEK$jsonArray")
                        var lastGroupName = ""
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            val namaGroup = jsonObject.getString("Reffno").trim()
                            val namaCust = jsonObject.getString("ClientName").trim()
                            val nomorCust = jsonObject.getString("ClientID").trim()
                            val termDate = jsonObject.getString("TermDate").trim()
                            val alasan = jsonObject.getString("alasan_keluar").trim()
                            val groupId = jsonObject.getString("GroupId").trim()
                            val centerId = jsonObject.getString("CenterId").trim()

                            // Cek apakah ini header baru (berdasarkan namaGroup berbeda)
                            if (lastGroupName != namaGroup) {
                                val headerItem = ModelListAgtRiwayatKeluarManager(
                                    ClientID = null,
                                    ClientName = null,
                                    CenterId = null,
                                    GroupId = null,
                                    TermDate = null,
                                    alasan_keluar = null,
                                    Reffno = namaGroup,
                                    isHeader = true
                                )
                                itemsList.add(headerItem)
                                lastGroupName = namaGroup
                            }

                            val anggotaItem = ModelListAgtRiwayatKeluarManager(
                                ClientID = nomorCust,
                                ClientName = namaCust,
                                CenterId = centerId,
                                GroupId = groupId,
                                TermDate = termDate,
                                alasan_keluar = alasan,
                                Reffno = namaGroup,
                                isHeader = false
                            )
                            itemsList.add(anggotaItem)
                        }

                        requireActivity().runOnUiThread {
                            adapterAnggotaRiwayatKeluarManager.notifyDataSetChanged()
                            progressBarLoad.visibility = View.GONE
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        progressBarLoad.visibility = View.GONE
                    }
                }, { error ->
                    error.printStackTrace()
                    progressBarLoad.visibility = View.GONE
                })

            Volley.newRequestQueue(requireContext()).add(stringRequest)
        }

        /**
         * Same three-part reversal as the other copies.
         */
        fun convertDateFormat(inputDate: String): String {
            val parts = inputDate.split("-")
            return if (parts.size == 3) {
                "${parts[2]}-${parts[1]}-${parts[0]}" // "26-05-2025"
            } else {
                "Invalid Date" // Penanganan kesalahan format
            }
        }
    }

}
