package com.ixvonex.co.id.mdisujikelayakan

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.app.Dialog
import android.content.SharedPreferences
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

class FormMoveLatihanWajibKelompok : AppCompatActivity() {
    private lateinit var preferences: SharedPreferences
    private lateinit var database_mdismo: SQLiteDatabase
    private var DB_NAME = "mdismo.db"

    private var dialog: CustomDialog? = null
    private lateinit var tv_pencairan: TextView
    private lateinit var tv_catatan: TextView

    private fun createIntentForLihatForm(): Intent {
            val intent = Intent(this@FormMoveLatihanWajibKelompok, FormLatihanWajibKelompok::class.java)
        return intent
    }

    private fun showInfoSnackbarAndStartActivity(view: View, ket: String, catatan: String, intent: Intent) {
        showInfoSnackbar(view, ket, catatan)

        // The next screen starts one second later so the info snackbar is seen first; a failed
        // start is only logged.
        view.postDelayed({
            try {
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 1000)
    }

    private fun saveImagePathToDatabase(view: View, ttd_anggota : String, status_lwk : String) {
        // The database is opened for this one statement and closed straight after it.
        database_mdismo = openOrCreateDatabase(DB_NAME.toString(), Context.MODE_PRIVATE, null)

        // Bind values follow placeholder order: the signature path, the status, then the five key
        // columns. A key that arrived as "null" matches no row, so nothing is updated.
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
            // After the update the confirmation dialog leads to the member list; a failure to show
            // it is only logged.
            CustomDialogIntent(this, "Konfirmasi", "Proses Lwk sudah di Tandatangani, Silahkan Upload Data Kelompok.", intent_listAnggota)
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getInformasiKelompok(detilIntent: Intent?) {
        // A missing extra makes getStringExtra return null, and toString() on that null yields the
        // text "null", so every field below is non-null but may hold "null".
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


    private fun getPrefenceStaff() {
        // A missing key reads as an empty string, so these assertions do not throw for absent
        // keys.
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

    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.title = "Latihan Wajib Kelompok"
        Tools.setSystemBarColor(this)
    }

    /**
     * Back always opens the member list and closes this screen instead of returning to whatever
     * screen came before.
     */
    override fun onBackPressed() {
        val intent = Intent(this, ListAnggotaKelompok::class.java)
        startActivity(intent)
        finish()
    }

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
     * "pencairan" opens a read-only view, "lokasi" opens the map, and any other value falls
     * through to the note editor.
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
            // The disbursement value can be viewed but not changed here, so the save button is
            // hidden and the spinner disabled.
            buttonSimpan.visibility = View.GONE
            spinner.isEnabled = false
            buttonClose.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        } else if (jenis == "lokasi") {

            val getLatitude = latitude_dtl
            val getLongitude = longitude_dtl
            val latitude = getLatitude.toDoubleOrNull()
            val longitude = getLongitude.toDoubleOrNull()

            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_map)
            val mapView = dialog.findViewById<MapView>(R.id.mapView)
            // MapView needs its onCreate call before getMapAsync; an empty Bundle is passed
            // because no earlier map state is kept.
            mapView.onCreate(Bundle())
            val header = dialog.findViewById<TextView>(R.id.tvHeader)
            header!!.text = "Lokasi Center " + nama_center_dtl
            mapView.getMapAsync { mapboxMap ->
                mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") { style ->
                    val markerLatLng = LatLng(latitude!!, longitude!!)
                    mapboxMap.addMarker(MarkerOptions().position(markerLatLng))
                    // Zoom 18 centres the view closely on the single marker.
                    mapboxMap.cameraPosition = CameraPosition.Builder()
                        .target(markerLatLng)
                        .zoom(18.0)
                        .build()
                }
            }
            dialog.show()

        } else {if(jab_st != "BRANCH MANAGER" && jab_st != "MIS REGIONAL STAFF"
            && jab_st != "ASSISTANT BRANCH MANAGER" && jab_st != "PROGRAMMER" ) {
            // Only these four job titles, compared exactly and case-sensitively with the stored
            // "jabatan" value, may edit the note; every other title gets this message.
            bukan_branch_manager()
            } else {
                val dialog = Dialog(this)
                val catatan = tv_catatan.text.toString()
                dialog.setContentView(R.layout.dialog_input_catatan_manager)
                val etCatatan = dialog.findViewById<AppCompatEditText>(R.id.etCatatan)
                etCatatan.setText(catatan)
                val buttonClose = dialog.findViewById<ImageButton>(R.id.bt_close)
                val buttonSimpan = dialog.findViewById<Button>(R.id.btn_simpan_catatan)
                buttonClose.setOnClickListener {
                    dialog.dismiss()
                }
                buttonSimpan.setOnClickListener {
                    val isiCatatan = etCatatan.text.toString()
                    // Only an empty note is rejected; text made only of spaces is still saved.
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

    private fun bukan_branch_manager() {
        dialog = CustomDialog(
            this,
            "Halo "+ nama_st,
            "Maaf anda bukan Branch Manager atau Assistant Manager"
        )
        dialog!!.show()
    }

    fun setSpinnerValue(spinner: Spinner, arrayResId: Int, selectedValue: String) {
        val spinnerArray = resources.getStringArray(arrayResId)
        val spinnerPosition = spinnerArray.indexOf(selectedValue)

        // When the shown value is not in the array, no adapter is set and the spinner stays empty.
        if (spinnerPosition >= 0) {
            val spinnerAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, spinnerArray)
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = spinnerAdapter
            spinner.setSelection(spinnerPosition)
        }
    }


    companion object {
        /**
         * Shared by every instance of this screen and unset until getInformasiKelompok runs;
         * reading them earlier throws.
         */
        lateinit var longitude_dtl: String
        lateinit var latitude_dtl: String
    }
}
