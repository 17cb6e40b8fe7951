/*
 * Shows the notifications for a branch, fetched from a server. onCreate first copies saved staff
 * values from SharedPreferences into companion fields. It then sets up the toolbar and views,
 * binds a RecyclerView to itemsList, and sends a Volley POST that carries the branch code. Each
 * row of the response's "data" array becomes a ModelListNotifikasi that is appended to itemsList,
 * which the adapter reads directly. An empty array shows the lyt_failed layout, and the retry
 * button sends the same request again.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.AuthFailureError
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterInfoNotifikasi
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListNotifikasi
import org.json.JSONException
import org.json.JSONObject
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools

class NotifikasiActivity : AppCompatActivity() {
    /**
     * Filled by getPrefenceStaff during onCreate; since they are lateinit, reading one before that
     * call throws UninitializedPropertyAccessException, and getParams reads cab_staff_lapang on
     * every request.
     */
    companion object{
        lateinit var nama_st : String
        lateinit var nik_st : String
        lateinit var cab_st : String
        lateinit var jab_st : String
        lateinit var dev_st : String
        lateinit var hp_st : String
        lateinit var kode_cab_st : String

        // NAMA CABANG YANG AKTIF//
        lateinit var nama_staff_lapang : String
        lateinit var nik_staff_lapang : String
        lateinit var cab_staff_lapang : String
        lateinit var nama_cab_staff_lapang : String
        lateinit var cekhar : String

    }

    private lateinit var preferences: SharedPreferences
    private lateinit var adapterInfoNotifikasi: AdapterInfoNotifikasi

    private var toolbarnotification: Toolbar? = null
    private var recyclerView: RecyclerView? = null
    private lateinit var linInfoData: LinearLayout
    private lateinit var btnCheckAgain: Button

    private var lyt_failed: LinearLayout? = null

    private var nama_staff_tv: TextView? = null

    private val URL_JSON_DATA_NOTIFIKASI="https://mdis.example/mdismo/syn_uk/mdismouk/get_data_notifikasi.php"

    private var notifikasiQueue: RequestQueue? = null

    /**
     * This same list instance is handed to AdapterInfoNotifikasi, so rows added here appear on
     * screen once the adapter is notified.
     */
    val itemsList = ArrayList<ModelListNotifikasi>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifikasi)
        // Must be assigned before getPrefenceStaff, which reads every staff value from it.
        preferences = this.getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", MODE_PRIVATE)


        initToolbar()
        // Runs before prepareSet because prepareSet triggers the first request, and its getParams
        // needs cab_staff_lapang already set.
        getPrefenceStaff()

        // setupView must precede prepareSet: the response handler toggles linInfoData and
        // prepareSet attaches a listener to btnCheckAgain.
        setupView()
        prepareSet()

    }

    private fun setupView() {
        // WIDGET ID DARI LOKAL//
        linInfoData = findViewById<View>(R.id.lyt_failed) as LinearLayout
        btnCheckAgain = findViewById<View>(R.id.btnCheckAgain) as Button

    }

    private fun prepareSet() {

        // DEKLARASI RecyclerView//
        recyclerView =findViewById<View>(R.id.recyclerViewNotification) as RecyclerView?
        recyclerView?.layoutManager = LinearLayoutManager(this)

        //Inisialisasi Adapter
        val recyclerViewNotification: RecyclerView = findViewById(R.id.recyclerViewNotification)
        adapterInfoNotifikasi = AdapterInfoNotifikasi(itemsList)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        //Atur layout manager untuk recyclerView
        recyclerViewNotification.layoutManager = layoutManager
        //atur adapter untuk recyclerView
        recyclerViewNotification.adapter = adapterInfoNotifikasi
        loadInitialData("")

        // Retrying sends the same request; the rows it returns are added after whatever itemsList
        // already holds, since nothing clears the list here.
        btnCheckAgain.setOnClickListener {
            loadInitialData("")

        }



    }
    private fun loadInitialData(queryNoyes: String) {

        println("LOADING DATA")
        // Volley delivers both listeners on the main thread, so they can touch views and the
        // adapter directly.
        val stringRequest: StringRequest =
            object : StringRequest(Method.POST, URL_JSON_DATA_NOTIFIKASI,
                Response.Listener { response ->
                    try {
                        val obj = JSONObject(response)
                        // Throws JSONException when "data" is missing or is not an array; that
                        // goes to the catch block below, which shows the toast.
                        val latestArray = obj.getJSONArray("data")
                        val data=URL_JSON_DATA_NOTIFIKASI
                        println(data)
                        val cek1="ARRAY"+latestArray
                        println(cek1)

                        // For example, {"data":[]} has length 0 and shows the info layout, while a
                        // one-row array hides it and adds one item.
                        if (latestArray.length() == 0) {
                            linInfoData.visibility = View.VISIBLE
                        } else {
                            linInfoData.visibility = View.GONE
                        }
                        // A missing key makes getString throw JSONException. Rows added before
                        // that row stay in itemsList, and the catch block notifies the adapter.
                        for (i in 0 until latestArray.length()) {
                            val objarray = latestArray.getJSONObject(i)
                            val tgl = objarray.getString("tgl").trim()
                            val cek = "TEST"+tgl
                            println(cek)
                            val kode_cab = objarray.getString("kodecabang").trim()
                            val cabang = objarray.getString("cabang").trim()
                            val nik = objarray.getString("nik").trim()
                            val nama = objarray.getString("nama").trim()
                            val devid = objarray.getString("devid").trim()
                            val isi_pesan = objarray.getString("isi_pesan").trim()
                            val status = objarray.getString("status").trim()
                            val jenis_pesan = objarray.getString("jenis_pesan").trim()
                            val judul_pesan = objarray.getString("judul_pesan").trim()
                            val cek_status = objarray.getString("cek_status").trim()

                            val modelListNotifikasi = ModelListNotifikasi(
                                tgl,
                                kode_cab,
                                cabang,
                                nik,
                                nama,
                                devid,
                                isi_pesan,
                                status,
                                jenis_pesan,
                                judul_pesan,
                                cek_status,

                                )
                            itemsList.add(modelListNotifikasi)

                        }

                        // One notify after the loop redraws every row added in this response at
                        // once.
                        adapterInfoNotifikasi.notifyDataSetChanged()

                    } catch (e: JSONException) {
                        println("data_error")
                        adapterInfoNotifikasi.notifyDataSetChanged()
                        Toast.makeText(
                            this@NotifikasiActivity,
                            "Terdapat Data yang tidak valid ",
                            Toast.LENGTH_LONG
                        ).show()
                        e.printStackTrace()
                    }
                },
                Response.ErrorListener { error ->
                    println("data_error")

                    Toast.makeText(
                        this@NotifikasiActivity,
                        "Terdapat Data yang tidak valid ",
                        Toast.LENGTH_LONG
                    ).show()

                    error.printStackTrace()

                }) {
                // POST parameters sent to the server
                @Throws(AuthFailureError::class)
                override fun getParams(): Map<String, String> {
                    // The body has only "cabang", whose value comes from the
                    // "kode_cab_staff_lapang" preference through cab_staff_lapang.
                    val params: MutableMap<String, String> =
                        HashMap()
                        params["cabang"] = cab_staff_lapang

                    return params
                }
            }
        // The RequestQueue is built on the first call and reused after that.
        val requestQueue: RequestQueue =
            notifikasiQueue ?: Volley.newRequestQueue(this@NotifikasiActivity).also { notifikasiQueue = it }
        requestQueue.add(stringRequest)
    }
    /**
     * Empties the shared list and then notifies, so the adapter never draws positions that no
     * longer exist.
     */
    private fun clearData() {
        itemsList.clear()
        adapterInfoNotifikasi.notifyDataSetChanged()
    }
    private fun getPrefenceStaff() {
        // Each key defaults to "", so a missing preference gives an empty string and the non-null
        // assertion does not throw.
        nama_st = preferences.getString("nama", "")!!
        nik_st = preferences.getString("nik", "")!!
        dev_st = preferences.getString("devid", "")!!
        jab_st= preferences.getString("jabatan", "")!!
        cab_st = preferences.getString("cabanglogin", "")!!
        kode_cab_st= preferences.getString("kodecabanglogin", "")!!
        hp_st = preferences.getString("hp", "")!!


        // NAMA CABANG YANG AKTIF//
        nama_staff_lapang = preferences.getString("nama_staff_lapang", "")!!
        nik_staff_lapang = preferences.getString("nik_staff_lapang", "")!!
        // The keys cross over: cab_staff_lapang holds the "kode_cab_staff_lapang" code sent to the
        // server, while nama_cab_staff_lapang holds the "cab_staff_lapang" value.
        cab_staff_lapang = preferences.getString("kode_cab_staff_lapang", "")!!
        nama_cab_staff_lapang = preferences.getString("cab_staff_lapang", "")!!


    }
    private fun initToolbar() {
        val toolbar = findViewById<View>(R.id.toolbarnotification) as Toolbar

        // Tints the navigation icon white if the toolbar has one at this point; the safe call
        // skips this when it is null.
        toolbar.navigationIcon?.setColorFilter(
                ContextCompat.getColor(this@NotifikasiActivity, R.color.white),
                PorterDuff.Mode.SRC_ATOP
            )


        setSupportActionBar(toolbar)
        supportActionBar?.title = "NOTIFIKASI"
        // Shows the up arrow, whose taps reach onOptionsItemSelected as android.R.id.home.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        Tools.setSystemBarColor(this@NotifikasiActivity, R.color.white)
        Tools.setSystemBarLight(this@NotifikasiActivity)
    }
    /**
     * Sends up-navigation through onBackPressed, so both paths return to HomeMainActivity.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
    override fun onDestroy() {
        // Stops the queue's dispatchers and drops the reference, so a later loadInitialData call
        // would build a fresh queue.
        notifikasiQueue?.stop()
        notifikasiQueue = null
        super.onDestroy()
    }
    /**
     * Goes back by starting HomeMainActivity and finishing this activity, instead of popping the
     * back stack.
     */
    override fun onBackPressed() {
        startActivity(Intent(this@NotifikasiActivity, HomeMainActivity::class.java))
        finish()
    }
    /**
     * Consumes the toolbar home item by returning true; all other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            println("dadada")
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
