package com.ixvonex.co.id.mdisujikelayakan

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import com.ixvonex.co.id.mdisujikelayakan.utils.CustomDialogIntent
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import id.co.ixvonex.mdisujikelayakan.CustomDialog

class FormLatihanWajibKelompok : AppCompatActivity() {

    /**
     * These fields are shared by every instance of this screen in the process, so opening the
     * screen again overwrites them for any code still reading them.
     */
    companion object {
        var nama_st = ""
        var nik_st = ""
        var cab_st = ""
        var dev_st = ""
        var jab_st =""
        var kode_cab_st =""
        var hp_st =""

        var nama_staff_lapang=""
        var nik_staff_lapang =""
        var nama_cab_staff_lapang = ""
        var cab_staff_lapang = ""

        var kode_uk_lwk_dtl = ""
        var no_trx_lwk_dtl = ""
        var tgl_input_dtl = ""
        var cabang_info_dtl = ""
        var no_center_dtl = ""
        var nama_center_dtl = ""
        var no_kelompok_dtl = ""
        var nama_kelompok_dtl = ""
        var tempat_dtl = ""
        var waktu_dtl= ""
        var kategori_lwk_dtl = ""
        var ketua_center_dtl = ""
        var wakil_ketua_center_dtl = ""
        var ketua_kelompok_dtl = ""
        var petugas_dtl = ""
        var ttd_petugas_dtl = ""
        var catatan_dtl = ""
        var user_create_dtl = ""
        var date_create_dtl = ""
        var user_modified_dtl = ""
        var date_modified_dtl = ""
        var penerima_kedua_dtl = ""
        var total_anggota_dtl = ""
        /**
         * Reading this or latitude_dtl before getInformasiKelompok has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var longitude_dtl: String
        lateinit var latitude_dtl: String
        var status_dtl = ""
        var pencairan_dtl = ""
    }

    private lateinit var preferences: SharedPreferences
    private lateinit var database_mdismo: SQLiteDatabase

    private lateinit var tv_catatan : TextView
    private lateinit var tv_pencairan : TextView
    private var dialog: CustomDialog? = null
    private var DB_NAME = "mdismo.db"


    private fun showInfoSnackbarAndStartActivity(rootLayout: View,txt:String,ket:String, intent: Intent) {
        showInfoSnackbar(rootLayout,txt,ket)
        // The one-second delay keeps the snackbar visible before the next screen opens. A failing
        // startActivity is only logged.
        rootLayout.postDelayed({
            try {
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 1000)
    }


    private fun saveImagePathToDatabase(rootLayout: View,ttd_anggota: String,lwk_status:String) {
        // The database is opened on each call and closed once the update is done, so the field
        // does not hold an open handle between calls.
        database_mdismo     = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE,null)
        // The five key columns come from the companion fields, so getInformasiKelompok must have
        // filled them first. If they match no row, execSQL reports nothing and the update does
        // nothing.
        val sqlku = " UPDATE uk_lwk_anggota  SET  ttd_petugas = ? , status = ?" +
                " WHERE kode_uk_lwk = ? and no_trx_lwk=? and cabang=? and no_center=? and no_kelompok=?"
        // This prints the statement with its placeholders, not the bound values.
        println(sqlku)
        database_mdismo.execSQL(
            sqlku,
            arrayOf<Any>(ttd_anggota, lwk_status, kode_uk_lwk_dtl, no_trx_lwk_dtl, cabang_info_dtl, no_center_dtl, no_kelompok_dtl)
        )
        database_mdismo.close()
        // The list intent is handed to the dialog and is not started here.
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
        // A missing key returns the "" default, so the non-null assertion holds for absent keys.
        nama_st = preferences.getString("nama", "")!!
        nik_st = preferences.getString("nik", "")!!
        dev_st = preferences.getString("devid", "")!!
        jab_st = preferences.getString("jabatan", "")!!
        cab_st = preferences.getString("cabang", "")!!
        kode_cab_st = preferences.getString("kodecabang", "")!!
        hp_st = preferences.getString("hp","")!!

        nama_staff_lapang= preferences.getString("nama_staff_lapang", "")!!
        nik_staff_lapang= preferences.getString("nik_staff_lapang", "")!!
        // The preference key names differ from the field names: "cab_staff_lapang" fills
        // nama_cab_staff_lapang and "kode_cab_staff_lapang" fills cab_staff_lapang.
        nama_cab_staff_lapang= preferences.getString("cab_staff_lapang", "")!!
        cab_staff_lapang= preferences.getString("kode_cab_staff_lapang", "")!!
    }

    private fun initToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setTitle("Latihan Wajib Kelompok")
        Tools.setSystemBarColor(this)
    }
    /**
     * Back always starts a new ListAnggotaKelompok and closes this screen, whatever screen came
     * before.
     */
    override fun onBackPressed() {
        val starti = Intent(this, ListAnggotaKelompok::class.java)
        startActivity(starti)
        finish()
    }
    /**
     * Clicks from any other view id do nothing.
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
     * Any index other than "pencairan" or "lokasi" is handled as the catatan dialog.
     */
    private fun showDialogPop(view: View ,index:String) {

        if (index == "pencairan") {
            val dialog = Dialog(this)
            val currentValue = tv_pencairan.text.toString()
            dialog.setContentView(R.layout.dialog_input_pencairan_pinjaman)
            val spinner: Spinner = dialog.findViewById(R.id.spinnerPencairan)
            setSpinnerValue(spinner, R.array.pencairan_choice, currentValue)
            // These stay "" until the spinner reports a selection, and the save button passes them
            // through unchanged.
            var selectedValue = ""
            var labelNilai = ""
            // Keeps the chosen pencairan value for the save button
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                    selectedValue = parent?.getItemAtPosition(position).toString()
                    labelNilai = selectedValue
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            val btn_close: ImageButton = dialog.findViewById(R.id.bt_close)
            val btn_simpan: Button = dialog.findViewById(R.id.btn_simpan_pencairan)
            // Only these two exact status texts make the dialog read-only. Any other status,
            // including "null" from a missing extra, lets the user save.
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
            btn_simpan.setOnClickListener {
                simpanDataPencairan(view, selectedValue, labelNilai)
                dialog.dismiss()
            }
            dialog.show()
        } else if  (index == "lokasi") {
            val latitudes= latitude_dtl?.toDoubleOrNull()
            val longitudes = longitude_dtl?.toDoubleOrNull()
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_map)
            val mapView: MapView = dialog.findViewById(R.id.mapView)
            // An empty Bundle means the map starts without any restored state.
            val savedInstanceState=Bundle()
            mapView.onCreate(savedInstanceState)
            val tvHeader: TextView = dialog.findViewById(R.id.tvHeader)
            tvHeader.text = "Lokasi Center $nama_center_dtl"

            mapView.getMapAsync { mapboxMap ->
                mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") {
                    // Place a marker at the center's position
                    val markerOptions = MarkerOptions().position(LatLng(latitudes!!, longitudes!!))
                    mapboxMap.addMarker(markerOptions)
                    // Move the camera to the marker's position
                    val cameraPosition = CameraPosition.Builder()
                        .target(LatLng(latitudes!!, longitudes!!))
                        .zoom(18.0)
                        .build()
                    mapboxMap.cameraPosition = cameraPosition
                }
            }
            dialog.show()

        } else {
            // The role match is exact and case-sensitive, so any other spelling of jabatan gets
            // the refusal dialog.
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
                    // Only an empty note is refused. Text made only of spaces is still saved.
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
    private fun bukan_branch_manager() {
        dialog = CustomDialog(this, "Halo " + nama_st, "Maaf anda bukan Branch Manager atau Assistant Manager")
        dialog!!.show()
    }

    /**
     * If selectedValue is not in the array, no adapter or selection is set here, and the spinner
     * keeps whatever it already had.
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
}
