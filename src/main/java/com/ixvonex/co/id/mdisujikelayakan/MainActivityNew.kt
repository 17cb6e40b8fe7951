/*
 * Checks a staff member against two remote endpoints before opening a sync screen. On create it
 * copies staff data from private shared preferences into companion-object fields, and later
 * requests and dialogs read those fields. A button tap needs a non-empty code, then posts the
 * stored nik to the attendance check. If that returns stat "1", a confirmation dialog opens, and
 * its OK posts the code to the verification endpoint; stat "1" there shows the matched staff and
 * can start loading_sinkron with the returned details. While a request runs, the progress bar
 * replaces the button, and both requests share one lazily created Volley queue that onDestroy
 * stops.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import org.json.JSONException
import org.json.JSONObject

class MainActivityNew : AppCompatActivity() {
    /**
     * Assigned in onCreate before getPrefenceStaff reads it, so that order must hold.
     */
    private lateinit var preferences: SharedPreferences
    /**
     * The three view fields are set in onCreate; later `!!` uses assume onCreate has run and the
     * layout contains these ids.
     */
    private var tombol_verifikasi: Button? = null
    private var kode_verifikasi: EditText? = null
    private var loading: ProgressBar? = null
    /**
     * Receives the form field "kode" from cek_kode.
     */
    private val URL_VERIFIKASI = "https://www.coop.example/mdismo/dev_veri_new.php"
    /**
     * Receives the form field "nik" from cek_absen_hris.
     */
    private val URL_CEK = "https://coop.example/hris/cek_abs_nik.php"
    private val URL_FIREBASE = "https://YOUR_PROJECT_ID.asia-southeast1.firebasedatabase.app/"
    /**
     * Null until the first request, and reset to null in onDestroy.
     */
    private var requestQueue: RequestQueue? = null

companion object {
    /**
     * The companion fields are lateinit, so reading one before getPrefenceStaff (or, for kode_ver,
     * before clickAction) has run throws UninitializedPropertyAccessException.
     */
    lateinit var kode_cab_st: String
    //data staff
    lateinit var nama_st: String
    lateinit var nik_st: String
    lateinit var dev_st: String
    lateinit var jab_st: String
    lateinit var cab_st: String
    lateinit var hp_st: String
    /**
     * Reassigned on each valid tap, then read by the confirmation dialog text and by cek_kode's
     * request body.
     */
    lateinit var kode_ver: String
}

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verifikasi)
        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", MODE_PRIVATE )
        kode_verifikasi = findViewById(R.id.input_verifikasi)
        loading = findViewById(R.id.loading)
        tombol_verifikasi = findViewById(R.id.sinkron_tombol)
        // Initialize Firebase

        // Inisialisasi Firebase
        FirebaseApp.initializeApp(this)

        // Mengubah URL Firebase
        val firebaseUrl = URL_FIREBASE
        // getInstance with an explicit URL selects the database at that address rather than the
        // app's default one.
        val firebaseDatabase = FirebaseDatabase.getInstance(firebaseUrl)

        // Inisialisasi referensi database
        val databaseReference = firebaseDatabase.getReference("your_node")

        // Membaca data sekali dari database Firebase
        databaseReference.get().addOnSuccessListener {
            val value = it.getValue(String::class.java)
        }.addOnFailureListener {
        }

        // Must follow the preferences assignment above, and it fills the fields that every later
        // request uses.
        getPrefenceStaff()
        initToolbar()

    }


    override fun onDestroy() {
        // Stopping halts the queue's dispatchers, and clearing the field lets any later request
        // build a fresh queue.
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    /**
     * A missing key yields the "" default, so `!!` does not throw. For example, with no stored
     * "nik", nik_st is "" and the attendance check posts an empty nik.
     */
    private fun getPrefenceStaff() {
        nama_st = preferences.getString("nama", "")!!
        nik_st = preferences.getString("nik", "")!!
        dev_st = preferences.getString("devid", "")!!
        jab_st = preferences.getString("jabatan","")!!
        cab_st = preferences.getString("cabang","")!!
        kode_cab_st = preferences.getString("kodecabang","")!!
        hp_st = preferences.getString("hp", "")!!
    }

    /**
     * Dispatches on the view id; only sinkron_tombol is acted on, and any other id does nothing.
     */
    fun clickAction(view: View) {
        when (view.id) {
            R.id.sinkron_tombol -> {
                // Trimming turns "  123 " into "123", and whitespace-only input counts as empty.
                kode_ver = kode_verifikasi!!.text.toString().trim()
                if (kode_ver.isEmpty()) {
                    // The error shows on the field itself and no request is sent.
                    kode_verifikasi!!.error = "Tolong Masukan Kode Verifikasi"
                    return
                } else {
                    cek_absen_hris()
                }
            }
        }
    }


    private fun initToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The toolbar shows no title, and its up arrow is handled as android.R.id.home in
        // onOptionsItemSelected.
        supportActionBar?.title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        asetSystemBarColor(this, R.color.grey_900)
    }

    fun asetSystemBarColor(act: Activity, @ColorRes color: Int) {
        val window = act.window
        // statusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the
        // translucent-status flag cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = act.resources.getColor(color)
    }
    // cek absen hris
    private fun cek_absen_hris() {
        // Swapping the button for the spinner blocks repeat taps while the request is in flight.
        loading!!.setVisibility(View.VISIBLE);
        tombol_verifikasi!!.setVisibility(View.GONE);
        val response = Response.Listener<String>{response ->
            try {
                val cek = JSONObject(response)
                val status = cek.getString("stat")
                // On "1" the spinner stays up: the dialog's OK keeps it for cek_kode, while cancel
                // or "Nanti Saja" restores the button.
                if(status == "1"){
                    konfirm_sinkron()
                }
                if(status == "0"){
                    gagal_kode("Maaf $nama_st Anda terdeteksi belum melakukan absen")
                    loading!!.visibility = View.GONE;
                    tombol_verifikasi!!.visibility = View.VISIBLE;
                }
            }catch (e: JSONException){
                e.printStackTrace()
                gagal_kode("Device anda masih offline \nHarap ulangi verifikasi \ndan cek koneksi anda ")
                loading!!.visibility = View.GONE;
                tombol_verifikasi!!.visibility = View.VISIBLE;
            }
        }
        // Network or HTTP failures are reported with the same offline message.
        val responseerr  = Response.ErrorListener{ error ->
            gagal_kode("Device anda masih offline \nHarap ulangi verifikasi \ndan cek koneksi anda")
           loading!!.visibility = View.GONE;
            tombol_verifikasi!!.visibility = View.VISIBLE;
        }
        val stringreq: StringRequest = object : StringRequest(
            Method.POST,
            URL_CEK, response, responseerr) {
            // Volley form-encodes this map as the POST body, which holds the single field nik.
            override fun getParams(): Map<String,String>{
                val params : MutableMap<String, String> = HashMap()
                params["nik"] = nik_st
                return params
            }
        }
        // One queue is made on the first call and reused.
        val queue = requestQueue ?: Volley.newRequestQueue(this).also { requestQueue = it }
        queue.add(stringreq)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Even after finish(), super's result is still returned below.
            android.R.id.home -> finish()
            else -> Toast.makeText(applicationContext, item.title, Toast.LENGTH_SHORT).show()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Asks the user to confirm syncing with the entered kode_ver before the code is checked.
     */
    private fun konfirm_sinkron(){
        val builder = AlertDialog.Builder(this);
        builder.setTitle("Halo $nama_st")
        builder.setMessage("Yakin ingin mensinkron data anggota dengan kode $kode_ver ?")
        builder.setPositiveButton("OKE") { dialog, which ->
            loading!!.setVisibility(View.VISIBLE);
            tombol_verifikasi!!.setVisibility(View.GONE);
            cek_kode()


        }
        // Cancelling the dialog with back or an outside tap also restores the button.
        builder.setOnCancelListener {
            loading!!.visibility = View.GONE;
            tombol_verifikasi!!.visibility = View.VISIBLE;
        }
        builder.setNegativeButton("Nanti Saja") { dialog, which ->
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                loading!!.visibility = View.GONE;
                tombol_verifikasi!!.visibility = View.VISIBLE;
            }
        }
        builder.show()
    }

    private fun cek_kode(){
        loading!!.setVisibility(View.VISIBLE);
        tombol_verifikasi!!.setVisibility(View.GONE);
        val response = Response.Listener<String>{response ->
            try {
                val cek = JSONObject(response)
                // All five keys are read before stat is checked. So a "2" reply without "nama"
                // throws, lands in the catch, and shows the offline message instead of "Kode sudah
                // terpakai".
                val status = cek.getString("stat")
                val cabang = cek.getString("cabang")
                val n_cabang = cek.getString("nama_cabang")
                val nama= cek.getString("nama")
                val nik= cek.getString("nik")
                if(status == "1"){
                    // The branch name goes into the cabang parameter and the branch code into
                    // kode_cbn.
                    konfirm_nik(kode_ver,nik,nama,n_cabang, cabang)
                    loading!!.visibility = View.GONE;
                    tombol_verifikasi!!.visibility = View.VISIBLE;
                }
                if(status == "2"){
                    gagal_kode("Kode sudah terpakai")
                    loading!!.visibility = View.GONE;
                    tombol_verifikasi!!.visibility = View.VISIBLE;
                }
                if(status == "3"){
                    gagal_kode("Kode salah, harap cek kembali")
                    loading!!.visibility = View.GONE;
                    tombol_verifikasi!!.visibility = View.VISIBLE;
                }
            }catch (e: JSONException){
                e.printStackTrace()
                gagal_kode("Device anda masih offline \nHarap ulangi verifikasi \ndan cek koneksi anda ")
                loading!!.visibility = View.GONE;
                tombol_verifikasi!!.visibility = View.VISIBLE;
            }
        }
        val responseerr  = Response.ErrorListener{ error ->
            gagal_kode("Device anda masih offline \nHarap ulangi verifikasi \ndan cek koneksi anda")
            loading!!.visibility = View.GONE;
            tombol_verifikasi!!.visibility = View.VISIBLE;
        }
        val stringreq: StringRequest = object : StringRequest(Method.POST, URL_VERIFIKASI,
            response, responseerr) {
            override fun getParams(): Map<String,String>{
                val params : MutableMap<String, String> = HashMap()
                params["kode"] = kode_ver
                return params
            }
        }
        val queue = requestQueue ?: Volley.newRequestQueue(this).also { requestQueue = it }
        queue.add(stringreq)
    }

    /**
     * Shows the matched staff. "Lanjut Sinkron" starts loading_sinkron with the five values as
     * extras without finishing this activity, so Back returns here, and "Batal" only dismisses the
     * dialog.
     */
    private fun konfirm_nik(kode: String, nik: String, nama :String,cabang: String, kode_cbn :String){
        val builder = AlertDialog.Builder(this);
        builder.setTitle("Kode Benar")
        // Lists nik, name and branch name, one per line.
        builder.setMessage("Tertuju untuk staff : \n${nik}\n${nama}\n${cabang}\n ")
        builder.setPositiveButton("Lanjut Sinkron") { dialog, which ->
            val intent  = Intent(this, loading_sinkron::class.java)
            intent.putExtra("kode", kode)
            intent.putExtra("nik", nik)
            intent.putExtra("nama", nama)
            intent.putExtra("kode_cabang", kode_cbn)
            intent.putExtra("cabang", cabang)
            startActivity(intent)

        }
        builder.setNegativeButton("Batal", null)
        builder.show()

    }

    /**
     * Shows ket in a dialog whose single "OKE" button only dismisses it. Every failure branch
     * above goes through here.
     */
    private fun gagal_kode(ket: String){
        val builder = AlertDialog.Builder(this);
        builder.setTitle("Mohon Maaf")
        builder.setMessage("$ket")
        builder.setNegativeButton("OKE", null)
        builder.show()

    }

}
