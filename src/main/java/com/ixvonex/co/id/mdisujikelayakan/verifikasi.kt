/*
 * Runs a code-verification screen where eight one-character fields form an 8-character code that
 * is checked against web endpoints before loading_sinkron is started. Staff data is read from
 * SharedPreferences into the companion's static fields, and kode_ver carries the accepted code
 * between the button handlers, the dialogs and the POST parameters. The verify button checks the
 * branch prefix, then attendance at URL_CEK, then shows a confirmation dialog, then calls cek_kode
 * and finally konfirm_nik, which forwards the staff returned by the server. The sinkron_officer
 * button checks the same prefix, shows its own confirmation, then calls cek_kode_cabang and
 * konfirm_nik_officer_cabang, which forward the logged-in staff instead. All requests go through
 * one lazily built Volley queue, and each step hides or shows the progress bar and buttons while
 * it is pending.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.android.material.textfield.TextInputEditText
import org.json.JSONException
import org.json.JSONObject

class verifikasi : AppCompatActivity() {
    /**
     * The eight code inputs. Their text, read from kode_1 to kode_8, forms the code, and the first
     * three fields alone are read as a branch code.
     */
    private var kode_1: TextInputEditText? = null
    private var kode_2: TextInputEditText? = null
    private var kode_3: TextInputEditText? = null
    private var kode_4: TextInputEditText? = null
    private var kode_5: TextInputEditText? = null
    private var kode_6: TextInputEditText? = null
    private var kode_7: TextInputEditText? = null
    private var kode_8: TextInputEditText? = null
    /**
     * Bound to R.id.sinkron_tombol. It starts the attendance-check path.
     */
    private var tombol_verifikasi: Button? = null
    /**
     * Starts the branch path. setupOtpListeners hides it when jabatan is FIELD OFFICER.
     */
    private var sinkron_officer: Button? = null
    private var hapus_tombol: Button? = null
    /**
     * Shown while a request or confirmation step is pending. Each outcome handler hides it again
     * and shows the buttons.
     */
    private var loading: ProgressBar? = null
    private lateinit var preferences: SharedPreferences
    private val URL_VERIFIKASI = "https://www.koperasi.example/mdismo/dev_veri_new.php"
    private val URL_VERIFIKASI_CABANG = "https://www.koperasi.example/mdismo/dev_veri_cabang.php"
    private val URL_CEK = "https://koperasi.example/hris/cek_abs_nik.php"
    /**
     * Built on first use by antrianRequest and stopped and cleared in onDestroy.
     */
    private var antrian: RequestQueue? = null

    /**
     * Returns the stored queue, or creates one with Volley.newRequestQueue and stores it first.
     * This way cek_absen_hris, cek_kode and cek_kode_cabang all share a single queue.
     */
    private fun antrianRequest(): RequestQueue {
        return antrian ?: Volley.newRequestQueue(this).also { antrian = it }
    }

    /**
     * These are static, so they are shared by every instance of this activity and keep their
     * values after it is destroyed. As lateinit fields they throw
     * UninitializedPropertyAccessException if read before being assigned. getPrefenceStaff assigns
     * all of them except kode_ver, which is set only when a button accepts a full 8-character
     * code.
     */
    companion object {
        lateinit var nama_st: String
        lateinit var nik_st: String
        lateinit var dev_st: String
        lateinit var jab_st: String
        lateinit var hp_st: String
        lateinit var cab_st: String
        lateinit var kode_cab_st: String
        lateinit var kode_cab_st_login: String
        lateinit var kode_ver: String
    }

    /**
     * getPrefenceStaff must run before setupOtpListeners, because that method reads jab_st at its
     * end. The views must be bound before listeners are attached to them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verifikasi)

        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)

        kode_1 = findViewById(R.id.kode_1)
        kode_2 = findViewById(R.id.kode_2)
        kode_3 = findViewById(R.id.kode_3)
        kode_4 = findViewById(R.id.kode_4)
        kode_5 = findViewById(R.id.kode_5)
        kode_6 = findViewById(R.id.kode_6)
        kode_7 = findViewById(R.id.kode_7)
        kode_8 = findViewById(R.id.kode_8)
        // Puts the cursor in the first box so the code is typed from the start.
        kode_1?.requestFocus()

        loading = findViewById(R.id.loading)
        tombol_verifikasi = findViewById(R.id.sinkron_tombol)
        hapus_tombol = findViewById(R.id.hapus_tombol)
        sinkron_officer = findViewById(R.id.sinkron_officer)

        getPrefenceStaff()
        initToolbar()
        setupOtpListeners()
    }

    /**
     * Stopping the queue halts its dispatcher threads. Clearing the field makes antrianRequest
     * build a fresh queue if one is asked for again.
     */
    override fun onDestroy() {
        antrian?.stop()
        antrian = null
        super.onDestroy()
    }

    /**
     * Because the default is non-null, getString returns "" for a missing key, so each !! passes
     * and a static may end up holding an empty string.
     */
    private fun getPrefenceStaff() {
        nama_st = preferences.getString("nama", "")!!
        nik_st = preferences.getString("nik", "")!!
        dev_st = preferences.getString("devid", "")!!
        jab_st = preferences.getString("jabatan", "")!!
        cab_st = preferences.getString("cabang", "")!!
        kode_cab_st = preferences.getString("kodecabang", "")!!
        kode_cab_st_login = preferences.getString("kodecabanglogin", "")!!
        hp_st = preferences.getString("hp", "")!!
    }

    /**
     * Attaches the focus-moving watchers to the code fields, wires the three buttons, and applies
     * the jabatan rule for the officer button.
     */
    private fun setupOtpListeners() {
        // The list order fixes the index each watcher uses to find its neighbouring fields.
        val otpFields = listOf(kode_1, kode_2, kode_3, kode_4, kode_5, kode_6, kode_7, kode_8)

        otpFields.forEachIndexed { index, textInputEditText ->
            textInputEditText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // One character moves focus forward and an empty field moves it back. For example,
                // typing into kode_3 (index 2) focuses kode_4, and deleting that character returns
                // focus to kode_2. Text of two or more characters, such as a paste, moves nothing.
                override fun afterTextChanged(s: Editable?) {
                    if (s != null && s.length == 1) {
                        if (index < otpFields.size - 1) {
                            otpFields[index + 1]?.requestFocus()
                        } else {
                            // Index 7 has no next field, so focus is dropped instead of moved.
                            textInputEditText.clearFocus()
                        }
                    } else if (s != null && s.isEmpty()) {
                        if (index > 0) {
                            otpFields[index - 1]?.requestFocus()
                        }
                    }
                }
            })
        }

        // Only the joined length is checked, so any split of characters across the fields that
        // totals eight is accepted. Unlike sinkron_officer, this handler leaves the buttons
        // visible; cek_absen_hris hides them.
        tombol_verifikasi?.setOnClickListener {
            val kode = getFullKode()
            if (kode.length == 8) {
                kode_ver = kode
                val kodecabang = getCabangDigitKode()
                // The code is refused only when all three conditions hold: the login branch is not
                // "001", it differs from the code's first three characters, and it parses to 500
                // or less. Because && short-circuits, toInt runs only after the first two
                // conditions pass. Example: login "012" with code "015…" gives 12 ≤ 500, so it is
                // refused. Login "612" with code "015…" gives 612 > 500, so it is allowed. Login
                // "001" is always allowed.
                if (kode_cab_st_login != "001" && kode_cab_st_login != kodecabang && kode_cab_st_login.toInt() <= 500) {
                    Toast.makeText(this, "Tidak Boleh Sinkron Cabang apabila beda Cabang", Toast.LENGTH_SHORT).show()
                    loading!!.visibility = View.GONE
                    tombol_verifikasi!!.visibility = View.VISIBLE
                    sinkron_officer!!.visibility = View.VISIBLE
                } else {
                    // Continues to the attendance check, which leads to konfirm_sinkron and then
                    // cek_kode.
                    cek_absen_hris()
                }
            } else {
                Toast.makeText(this, "Harap masukkan kode verifikasi lengkap (8 karakter)", Toast.LENGTH_SHORT).show()
            }
        }

        hapus_tombol?.setOnClickListener {
            clearOtpFields()
        }

        // This path hides the progress bar's counterparts itself before the branch check, so the
        // refusal branch below must show all three views again.
        sinkron_officer?.setOnClickListener {
            val kode = getFullKode()
            println("TEST$kode")
            if (kode.length == 8) {
                kode_ver = kode
                loading!!.visibility = View.VISIBLE
                tombol_verifikasi!!.visibility = View.GONE
                sinkron_officer!!.visibility = View.GONE
                val kodecabang = getCabangDigitKode()
                println("TESTA$kodecabang")
                println("TESTb$kode_cab_st_login")

                // Same refusal rule as the verify button. The comparison is a string comparison,
                // so "15" does not match "015".
                if (kode_cab_st_login != "001" && kode_cab_st_login != kodecabang && kode_cab_st_login.toInt() <= 500) {
                    Toast.makeText(this, "Tidak Boleh Sinkron Cabang apabila beda Cabang", Toast.LENGTH_SHORT).show()
                    loading!!.visibility = View.GONE
                    tombol_verifikasi!!.visibility = View.VISIBLE
                    sinkron_officer!!.visibility = View.VISIBLE
                } else {
                    // Continues to the confirmation dialog, which leads to cek_kode_cabang.
                    konfirm_sinkron_officer()
                }
            } else {
                Toast.makeText(this, "Harap masukkan kode verifikasi lengkap (8 karakter)", Toast.LENGTH_SHORT).show()
            }
        }

        // An exact string match. Staff with this jabatan see only the verify and clear buttons.
        if (jab_st.toString() == "FIELD OFFICER") {
            sinkron_officer!!.visibility = View.GONE
        }
    }

    /**
     * Posting with a 100 ms delay lets the current focus change settle before the keyboard is
     * requested. SHOW_IMPLICIT asks for the keyboard without forcing it.
     */
    private fun showKeyboard() {
        kode_1?.postDelayed({
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(kode_1, InputMethodManager.SHOW_IMPLICIT)
        }, 100)
    }

    /**
     * Joins the fields in order and counts a null view or null text as "". Example:
     * "0","1","5","A","B","C","D","E" gives "015ABCDE".
     */
    private fun getFullKode(): String {
        return StringBuilder().apply {
            append(kode_1?.text?.toString() ?: "")
            append(kode_2?.text?.toString() ?: "")
            append(kode_3?.text?.toString() ?: "")
            append(kode_4?.text?.toString() ?: "")
            append(kode_5?.text?.toString() ?: "")
            append(kode_6?.text?.toString() ?: "")
            append(kode_7?.text?.toString() ?: "")
            append(kode_8?.text?.toString() ?: "")
        }.toString()
    }

    /**
     * Uses the same joining rule on the first three fields. The example above gives "015", which
     * is then compared with kode_cab_st_login.
     */
    private fun getCabangDigitKode(): String {
        return StringBuilder().apply {
            append(kode_1?.text?.toString() ?: "")
            append(kode_2?.text?.toString() ?: "")
            append(kode_3?.text?.toString() ?: "")
        }.toString()
    }

    /**
     * Clears the title and shows the up arrow. The arrow's android.R.id.home item is handled in
     * onOptionsItemSelected.
     */
    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        asetSystemBarColor(this, R.color.grey_900)
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for statusBarColor to take effect. The
     * translucent-status flag is cleared so that it does not override the colour.
     */
    fun asetSystemBarColor(act: Activity, @ColorRes color: Int) {
        val window = act.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = act.resources.getColor(color)
    }

    /**
     * Posts nik_st to URL_CEK and branches on the "stat" string. A body that is not JSON, or that
     * has no "stat", raises JSONException and is reported with the same offline message as a
     * network error. A "stat" other than "0" or "1" leaves the progress bar visible and the verify
     * button hidden.
     */
    private fun cek_absen_hris() {
        loading!!.visibility = View.VISIBLE
        tombol_verifikasi!!.visibility = View.GONE
        val stringRequest = object : StringRequest(
            Request.Method.POST,
            URL_CEK,
            Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val status = jsonObject.getString("stat")
                    // On "1" the progress bar stays visible. konfirm_sinkron's buttons or its
                    // cancel listener restore the views afterwards.
                    if (status == "1") {
                        konfirm_sinkron()
                    }
                    if (status == "0") {
                        gagal_kode("Maaf $nama_st Anda terdeteksi belum melakukan absen")
                        loading!!.visibility = View.GONE
                        tombol_verifikasi!!.visibility = View.VISIBLE
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    gagal_kode("Device anda masih offline \nHarap ulangi verifikasi \ndan cek koneksi anda ")
                    loading!!.visibility = View.GONE
                    tombol_verifikasi!!.visibility = View.VISIBLE
                }
            },
            Response.ErrorListener {
                gagal_kode("Device anda masih offline \nHarap ulangi verifikasi \ndan cek koneksi anda")
                loading!!.visibility = View.GONE
                tombol_verifikasi!!.visibility = View.VISIBLE
            }) {
            // Volley form-encodes this map as the POST body.
            override fun getParams(): MutableMap<String, String> {
                return HashMap<String, String>().apply {
                    put("nik", nik_st)
                }
            }
        }
        val requestQueue = antrianRequest()
        requestQueue.add(stringRequest)
    }

    /**
     * Home closes the screen. Any other item only shows its title as a toast. Both cases still
     * return super's result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            else -> Toast.makeText(applicationContext, item.title, Toast.LENGTH_SHORT).show()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Cancelling, either by back or by tapping outside, and the cancel button both show all three
     * views again, because the sinkron_officer path hid them. OK keeps them hidden, starts
     * cek_kode_cabang, then dismisses.
     */
    private fun konfirm_sinkron_officer() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_konfirmasi_sinkron)
        // The transparent window background leaves only the layout's own drawing visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setOnCancelListener {
            loading!!.visibility = View.GONE
            tombol_verifikasi!!.visibility = View.VISIBLE
            sinkron_officer!!.visibility = View.VISIBLE
        }
        val title: TextView = dialog.findViewById(R.id.tvTitle)
        val message: TextView = dialog.findViewById(R.id.tvMessage)
        val btnOk: Button = dialog.findViewById(R.id.btnOk)
        btnOk.text = "Sinkron Data"
        val btnCancel: Button = dialog.findViewById(R.id.btnCancel)

        title.text = "Halo $nama_st"
        message.text = "Yakin ingin mensinkron data anggota dengan kode $kode_ver ?"

        btnCancel.setOnClickListener {
            loading!!.visibility = View.GONE
            tombol_verifikasi!!.visibility = View.VISIBLE
            sinkron_officer!!.visibility = View.VISIBLE
            dialog.dismiss()
        }
        btnOk.setOnClickListener {
            loading!!.visibility = View.VISIBLE
            tombol_verifikasi!!.visibility = View.GONE
            sinkron_officer!!.visibility = View.GONE
            cek_kode_cabang()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Mirrors konfirm_sinkron_officer but restores only the progress bar and tombol_verifikasi,
     * because the attendance path never hides sinkron_officer. OK continues to cek_kode.
     */
    private fun konfirm_sinkron() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_konfirmasi_sinkron)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setOnCancelListener {
            loading!!.visibility = View.GONE
            tombol_verifikasi!!.visibility = View.VISIBLE
        }
        val title: TextView = dialog.findViewById(R.id.tvTitle)
        val message: TextView = dialog.findViewById(R.id.tvMessage)
        val btnOk: Button = dialog.findViewById(R.id.btnOk)
        btnOk.text = "Sinkron Data"
        val btnCancel: Button = dialog.findViewById(R.id.btnCancel)

        title.text = "Halo $nama_st"
        message.text = "Yakin ingin mensinkron data anggota dengan kode $kode_ver ?"

        btnCancel.setOnClickListener {
            loading!!.visibility = View.GONE
            tombol_verifikasi!!.visibility = View.VISIBLE
            dialog.dismiss()
        }
        btnOk.setOnClickListener {
            loading!!.visibility = View.VISIBLE
            tombol_verifikasi!!.visibility = View.GONE
            cek_kode()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Posts kode_ver to URL_VERIFIKASI. All five fields are read before branching, so a "2" or "3"
     * reply that lacks any of them throws JSONException and shows the offline message instead of
     * its own text. Status "1" opens konfirm_nik with the nik and nama returned by the server,
     * meaning the staff the code belongs to.
     */
    private fun cek_kode() {
        loading!!.visibility = View.VISIBLE
        tombol_verifikasi!!.visibility = View.GONE
        val stringRequest = object : StringRequest(
            Method.POST,
            URL_VERIFIKASI,
            Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val status = jsonObject.getString("stat")
                    val kd_cabang = jsonObject.getString("cabang")
                    val nm_cabang = jsonObject.getString("nama_cabang")
                    val nama_ver = jsonObject.getString("nama")
                    val nik_ver = jsonObject.getString("nik")
                    if (status == "1") {
                        // The views are restored right after the dialog opens, so the screen is
                        // usable again behind it.
                        konfirm_nik(kode_ver, nik_ver, nama_ver, nm_cabang, kd_cabang)
                        loading!!.visibility = View.GONE
                        tombol_verifikasi!!.visibility = View.VISIBLE
                    }
                    if (status == "2") {
                        gagal_kode("Kode sudah terpakai")
                        loading!!.visibility = View.GONE
                        tombol_verifikasi!!.visibility = View.VISIBLE
                    }
                    if (status == "3") {
                        gagal_kode("Kode salah, harap cek kembali")
                        loading!!.visibility = View.GONE
                        tombol_verifikasi!!.visibility = View.VISIBLE
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    gagal_kode("Device anda masih offline \nHarap ulangi verifikasi \ndan cek koneksi anda ")
                    loading!!.visibility = View.GONE
                    tombol_verifikasi!!.visibility = View.VISIBLE
                }
            },
            Response.ErrorListener {
                gagal_kode("Device anda masih offline \nHarap ulangi verifikasi \ndan cek koneksi anda")
                loading!!.visibility = View.GONE
                tombol_verifikasi!!.visibility = View.VISIBLE
            }) {
            override fun getParams(): MutableMap<String, String> {
                return HashMap<String, String>().apply {
                    put("kode", kode_ver)
                }
            }
        }
        val requestQueue = antrianRequest()
        requestQueue.add(stringRequest)
    }

    /**
     * Same flow as cek_kode, but against URL_VERIFIKASI_CABANG, and only stat, cabang and
     * nama_cabang are read. On "1", konfirm_nik_officer_cabang receives the logged-in nik_st and
     * nama_st rather than values from the server.
     */
    private fun cek_kode_cabang() {
        loading!!.visibility = View.VISIBLE
        tombol_verifikasi!!.visibility = View.GONE
        sinkron_officer!!.visibility = View.GONE
        val stringRequest = object : StringRequest(
            Method.POST,
            URL_VERIFIKASI_CABANG,
            Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val status = jsonObject.getString("stat")
                    val kd_cabang = jsonObject.getString("cabang")
                    val nm_cabang = jsonObject.getString("nama_cabang")
                    if (status == "1") {
                        konfirm_nik_officer_cabang(kode_ver, nik_st, nama_st, nm_cabang, kd_cabang)
                        loading!!.visibility = View.GONE
                        tombol_verifikasi!!.visibility = View.VISIBLE
                        sinkron_officer!!.visibility = View.VISIBLE
                    }
                    if (status == "2") {
                        gagal_kode("Kode sudah terpakai")
                        loading!!.visibility = View.GONE
                        tombol_verifikasi!!.visibility = View.VISIBLE
                        sinkron_officer!!.visibility = View.VISIBLE
                    }
                    if (status == "3") {
                        gagal_kode("Kode salah, harap cek kembali")
                        loading!!.visibility = View.GONE
                        tombol_verifikasi!!.visibility = View.VISIBLE
                        sinkron_officer!!.visibility = View.VISIBLE
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    gagal_kode("Device anda masih offline \nHarap ulangi verifikasi \ndan cek koneksi anda ")
                    loading!!.visibility = View.GONE
                    tombol_verifikasi!!.visibility = View.VISIBLE
                    sinkron_officer!!.visibility = View.VISIBLE
                }
            },
            Response.ErrorListener {
                gagal_kode("Device anda masih offline \nHarap ulangi verifikasi \ndan cek koneksi anda")
                loading!!.visibility = View.GONE
                tombol_verifikasi!!.visibility = View.VISIBLE
                sinkron_officer!!.visibility = View.VISIBLE
            }) {
            override fun getParams(): MutableMap<String, String> {
                return HashMap<String, String>().apply {
                    put("kode", kode_ver)
                }
            }
        }
        val requestQueue = antrianRequest()
        requestQueue.add(stringRequest)
    }

    /**
     * Shows the recipient staff. OK dismisses the dialog and starts loading_sinkron with five
     * extras; cancel only dismisses. This activity is not finished, so back returns to it.
     */
    private fun konfirm_nik(kode: String, nik: String, nama: String, cabang: String, kode_cabang: String) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_konfirmasi_sinkron)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        val title: TextView = dialog.findViewById(R.id.tvTitle)
        val message: TextView = dialog.findViewById(R.id.tvMessage)
        val btnOk: Button = dialog.findViewById(R.id.btnOk)
        val btnCancel: Button = dialog.findViewById(R.id.btnCancel)

        title.text = "Kode Benar"
        message.text = "Tertuju untuk staff : \n$nik\n$nama\n$cabang\n "

        btnCancel.setOnClickListener { dialog.dismiss() }
        btnOk.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this, loading_sinkron::class.java).apply {
                putExtra("kode", kode)
                putExtra("nik", nik)
                putExtra("nama", nama)
                putExtra("kode_cabang", kode_cabang)
                putExtra("cabang", cabang)
            }
            startActivity(intent)
        }
        dialog.show()
    }

    /**
     * Same as konfirm_nik, plus the extra tipe_sinkron_cabang = "sinkron_cabang". That extra is
     * the only difference between the Intents the two methods send.
     */
    private fun konfirm_nik_officer_cabang(kode: String, nik: String, nama: String, cabang: String, kode_cabang: String) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_konfirmasi_sinkron)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        val title: TextView = dialog.findViewById(R.id.tvTitle)
        val message: TextView = dialog.findViewById(R.id.tvMessage)
        val btnOk: Button = dialog.findViewById(R.id.btnOk)
        val btnCancel: Button = dialog.findViewById(R.id.btnCancel)

        title.text = "Kode Benar"
        message.text = "Tertuju untuk staff : \n$nik\n$nama\n$cabang\n "

        btnCancel.setOnClickListener { dialog.dismiss() }
        btnOk.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this, loading_sinkron::class.java).apply {
                putExtra("tipe_sinkron_cabang", "sinkron_cabang")
                putExtra("kode", kode)
                putExtra("nik", nik)
                putExtra("nama", nama)
                putExtra("kode_cabang", kode_cabang)
                putExtra("cabang", cabang)
            }
            startActivity(intent)
        }
        dialog.show()
    }

    /**
     * An AlertDialog variant that sends the code and branch without nik or nama, plus the same
     * tipe_sinkron_cabang extra. "Batal" passes a null listener, so it only closes the dialog.
     */
    private fun konfirm_nik_officer(kode: String, cabang: String, kode_cabang: String) {
        val alertDialogBuilder = AlertDialog.Builder(this).apply {
            setTitle("Kode Benar")
            setMessage("Tertuju untuk untuk Cabang : \n$kode_cabang\n$cabang\n ")
            setPositiveButton("Lanjut Sinkron") { _, _ ->
                val intent = Intent(this@verifikasi, loading_sinkron::class.java).apply {
                    putExtra("tipe_sinkron_cabang", "sinkron_cabang")
                    putExtra("kode", kode)
                    putExtra("kode_cabang", kode_cabang)
                    putExtra("cabang", cabang)
                }
                startActivity(intent)
            }
            setNegativeButton("Batal", null)
        }
        alertDialogBuilder.show()
    }

    /**
     * A dialog with one dismiss button and nothing else. Each caller restores the progress bar and
     * buttons itself.
     */
    private fun gagal_kode(ket: String) {
        val alertDialogBuilder = AlertDialog.Builder(this).apply {
            setTitle("Mohon Maaf")
            setMessage(ket)
            setNegativeButton("OKE", null)
        }
        alertDialogBuilder.show()
    }

    /**
     * Clearing a field that held text fires its watcher with empty text, which moves focus
     * backward. Requesting focus on kode_1 after the loop leaves focus on the first field whatever
     * the watchers did.
     */
    private fun clearOtpFields() {
        listOf(kode_1, kode_2, kode_3, kode_4, kode_5, kode_6, kode_7, kode_8).forEach {
            it?.text?.clear()
        }
        kode_1?.requestFocus()
        showKeyboard()
    }
}
