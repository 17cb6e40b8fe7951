/*
 * Shows the signed-in staff member's profile screen. It copies identity fields from
 * SharedPreferences into the companion strings, then fills the header, a staff bottom sheet and a
 * device bottom sheet from them. A switch mirrors a per-NIK row in the local SQLite table
 * notifikasi and turns OneSignal push on or off to match. A reset entry asks for two confirmations
 * around an arithmetic check, then wipes the app's files and preferences. A send entry posts the
 * staff fields with Volley and shows the server's message in a custom toast.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.onesignal.OneSignal

import id.co.ixvonex.mdisujikelayakan.CustomDialog
import id.co.ixvonex.mdisujikelayakan.CustomDialogNew

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.URL

import org.json.JSONException
import org.json.JSONObject

class ProfileActivity : AppCompatActivity() {

    private val DB_NAME = "mdismo.db"
    /**
     * Reassigned on every open: onCreate and the switch listener each open, use and close it, so
     * it holds no usable connection between those blocks.
     */
    private lateinit var database_mdismo: SQLiteDatabase
    /**
     * Endpoint for send_push_notification, which posts the form fields nik, nama, cabang and
     * device_id to it.
     */
    private val URL_PUSH_NOTIF = "https://app-server.example/syn_uk/kirim_pesan_notif_uk_push.php"
    lateinit var preferences: SharedPreferences

    private lateinit var jab_staff_tv: TextView
    private lateinit var cab_staff_tv: TextView
    private lateinit var kode_cab_staff_tv: TextView
    private lateinit var nama_staff_tv: TextView
    private lateinit var nik_staff_tv: TextView
    private lateinit var dev_staff_tv: TextView
    private lateinit var hp_staff_tv: TextView

    private lateinit var haripakai_tv: TextView
    private lateinit var bulanpakai_tv: TextView
    private lateinit var dialog: CustomDialog

    private lateinit var jmlhari_tv: LinearLayout

    /**
     * These values live at class level, so they outlast any one instance and other code can read
     * them. They are lateinit, so reading one before getPrefenceStaff has run throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var nama_st: String
        lateinit var nik_st: String
        lateinit var dev_st: String
        lateinit var jab_st: String
        lateinit var cab_st: String
        lateinit var kode_cab_st: String
        lateinit var hp_st: String
        lateinit var nama_staff_lapang: String
        lateinit var nik_staff_lapang: String
        lateinit var cekhar: String
        lateinit var cab_staff_lapang: String
        lateinit var nama_cab_staff_lapang: String
        /**
         * Built lazily in send_push_notification with the application context, so it outlives this
         * activity and is reused by later sends.
         */
        private var pushQueue: RequestQueue? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        // The same file name is cleared in clearAllPreferences; the two strings must stay
        // identical.
        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)

        // Order matters: getPrefenceStaff fills the companion strings before prepareSet,
        // poto_profil and the handlers below read them, and setupView binds nama_staff_tv before
        // prepareSet writes to it.
        initToolbar()
        getPrefenceStaff()
        setupView()
        prepareSet()
        poto_profil()

        val notificationSwitch = findViewById<Switch>(R.id.notification_switch)
        database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        // Looks up the stored status for the current NIK; with no row, the switch keeps its layout
        // default.
        val cursor = database_mdismo.rawQuery("SELECT status FROM notifikasi WHERE nik = ?", arrayOf(nik_st))
        if (cursor.moveToFirst()) {
            val status = cursor.getString(0)
            // Only "ya", in any letter case, turns the switch on; any other stored value leaves it
            // off.
            notificationSwitch.isChecked = status.equals("ya", ignoreCase = true)
        }
        cursor.close()
        database_mdismo.close()

        // The listener is registered after the initial isChecked is set, so loading the stored
        // state triggers no database write and no OneSignal call.
        notificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

            val cursor = database_mdismo.rawQuery("SELECT * FROM notifikasi WHERE nik = ?", arrayOf(nik_st))

            // No row yet means this is the first toggle for this NIK, so a full row is inserted
            // with device id, name and branch code. Otherwise only status changes, on every row
            // that matches the NIK.
            if (cursor.count == 0) {
                val in_status = if (isChecked) "ya" else "no"
                val insertQuery = """
                INSERT INTO notifikasi (device_id, nik, nama, cabang, status)
                VALUES (?, ?, ?, ?, ?);
            """.trimIndent()
                database_mdismo.execSQL(insertQuery, arrayOf(dev_st, nik_st, nama_st, kode_cab_st, in_status))
                println("Data inserted: $insertQuery")
            } else {
                val in_status = if (isChecked) "ya" else "no"
                val updateQuery = """
                UPDATE notifikasi
                SET status = ?
                WHERE nik = ?;
            """.trimIndent()
                database_mdismo.execSQL(updateQuery, arrayOf(in_status, nik_st))
                println("Status updated to '$in_status' for NIK $nik_st")
            }

            cursor.close()
            database_mdismo.close()

            // Passes true when the switch is turned off, so push delivery follows the status just
            // stored.
            OneSignal.disablePush(!isChecked)
        }

        // Reset flow: this confirmation leads to showDialog's sum question, and a correct answer
        // leads to a second confirmation before anything is deleted.
        findViewById<LinearLayout>(R.id.reset_device_layout).setOnClickListener{
            CustomDialogNew(this, "Anda Yakin?", "Semua data dan sesi login akan terhapus", object :
                CustomDialogNew.OnOkButtonClickListener {
                    override fun onOkButtonClick() {
                        showDialog()
                    }
                }).show()
        }

        findViewById<LinearLayout>(R.id.informasi_aplikasi).setOnClickListener {
            startActivity(Intent(this, InfoAplikasiActivity::class.java))
        }

        findViewById<LinearLayout>(R.id.mini_apps).setOnClickListener {
            startActivity(Intent(this, MiniAppsActivity::class.java))
        }

        findViewById<LinearLayout>(R.id.informasi_staff).setOnClickListener {
            // The sheet shows the cached companion values, not a fresh read of preferences.
            val popupView = layoutInflater.inflate(R.layout.bottom_sheet_info_staff, null)
            val popupWindow = BottomSheetDialog(this@ProfileActivity)
            popupWindow.setContentView(popupView)
            popupWindow.show()

            val prof_nama_staff_tv = popupView.findViewById<TextView>(R.id.prof_nama_staff_tv)
            val nik_staff = popupView.findViewById<TextView>(R.id.nik_staff)
            val jabatan_staff = popupView.findViewById<TextView>(R.id.jabatan_staff)
            val kode_cabang_staff = popupView.findViewById<TextView>(R.id.kode_cabang_staff)
            val cabang_staff = popupView.findViewById<TextView>(R.id.cabang_staff)
            val hp_staff = popupView.findViewById<TextView>(R.id.hp_staff)
            val devid_staff = popupView.findViewById<TextView>(R.id.devid_staff)
            val poto_profil_iv = popupView.findViewById<ImageView>(R.id.prof_card_logo)
            nik_staff.text = nik_st
            prof_nama_staff_tv.text = nama_st
            jabatan_staff.text = jab_st
            kode_cabang_staff.text = kode_cab_st
            cabang_staff.text = cab_st
            hp_staff.text = hp_st
            devid_staff.text = dev_st
            nik_st.replace("/", "-")
            // The photo is the fixed file profil.jpg in the app-private imageDir; when it is
            // absent, the bundled logo drawable is shown.
            val file = File(ContextWrapper(this@ProfileActivity.applicationContext).getDir("imageDir", Context.MODE_PRIVATE), "profil.jpg")
            if (file.exists()) {
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                poto_profil_iv.setImageBitmap(bitmap)
            } else {
                poto_profil_iv.setImageURI(Uri.parse("android.resource://com.ixvonex.co.id.mdisujikelayakan/drawable/logo"))
            }

            popupView.findViewById<Button>(R.id.btn_close).setOnClickListener {
                popupWindow.dismiss()
            }
        }

        findViewById<LinearLayout>(R.id.informasi_device).setOnClickListener {
            val popupView = layoutInflater.inflate(R.layout.bottom_sheet_info_device, null)
            val popupWindow = BottomSheetDialog(this@ProfileActivity)
            popupWindow.setContentView(popupView)

            val tvHpStaff = popupView.findViewById<TextView>(R.id.tv_hp_staff)
            val tvDevIdStaff = popupView.findViewById<TextView>(R.id.tv_devid_staff)
            val tvAndroidVersion = popupView.findViewById<TextView>(R.id.tv_android_version)
            val tvAllInfo = popupView.findViewById<TextView>(R.id.tv_device_info)
            val btnClose = popupView.findViewById<Button>(R.id.btn_close_device)

            // Model, ANDROID_ID and OS release are read live here, unlike dev_st, which comes from
            // preferences.
            tvHpStaff.text = Build.MANUFACTURER + " " + Build.MODEL
            tvDevIdStaff.text = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            tvAndroidVersion.text = Build.VERSION.RELEASE

            val allInfo = """
        DEVICE: ${Build.DEVICE}
        PRODUCT: ${Build.PRODUCT}
        BRAND: ${Build.BRAND}
        OS: ${System.getProperty("os.name")} ${System.getProperty("os.version")}
        ID: ${Build.ID}
        MANUFACTURER: ${Build.MANUFACTURER}
        SERIAL: ${Build.SERIAL}
        USER: ${Build.USER}
        HOST: ${Build.HOST}
    """.trimIndent()
            tvAllInfo.text = allInfo

            btnClose.setOnClickListener {
                popupWindow.dismiss()
            }
            // Shown only after all fields are filled.
            popupWindow.show()
        }

        findViewById<LinearLayout>(R.id.send_push_notif).setOnClickListener {
            send_push_notification(nik_st, nama_st, kode_cab_st, dev_st)
        }
    }

    private fun send_push_notification(nik_staff: String, nama_staff: String, cabang: String, device_id: String) {
        val stringRequest = object : StringRequest(Method.POST, URL_PUSH_NOTIF,
            Response.Listener { response ->
                try {
                    println("Raw response: $response")

                    // The server may print other output before the JSON, so take the last {...} object
                    val jsonStart = response?.lastIndexOf("}")?.let { response.lastIndexOf("{", it) } ?: -1
                    val cleanResponse = if (jsonStart != -1) response?.substring(jsonStart) else null

                    if (cleanResponse != null && cleanResponse.trim().startsWith("{")) {
                        val jsonObject = JSONObject(cleanResponse)
                        // A missing success key counts as failure; a missing message shows the
                        // fallback text.
                        val success = jsonObject.optBoolean("success", false)
                        val message = jsonObject.optString("message", "Tidak ada pesan")

                        // Only the icon differs between outcomes; the server's message is shown in
                        // both cases.
                        if (success) {
                            showCustomToast(
                                this@ProfileActivity,
                                message,
                                R.drawable.ic_send
                            )
                        } else {
                            showCustomToast(
                                this@ProfileActivity,
                                message,
                                R.drawable.gagal
                            )
                        }
                    } else {
                        println("Tidak menemukan JSON yang valid di akhir respons.")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    println("Gagal parsing JSON")
                }
            },
            Response.ErrorListener { e ->
                e.printStackTrace()
                println("Volley error: ${e.message}")
            }) {
            // Volley sends this map as a form-encoded POST body.
            override fun getParams(): Map<String, String> {
                return mapOf(
                    "nik" to nik_staff,
                    "nama" to nama_staff,
                    "cabang" to cabang,
                    "device_id" to device_id
                )
            }
        }

        // All calls share one request queue, built on first use.
        val requestQueue = pushQueue ?: Volley.newRequestQueue(applicationContext).also { pushQueue = it }
        // Volley runs the request off the main thread and delivers the listeners on the main
        // thread, so the toast calls above may touch views.
        requestQueue.add(stringRequest)
    }

    /**
     * Inflates custom_toast, sets its text and icon, and shows it bottom-centred, 100 pixels up
     * from the bottom edge, for the short duration.
     */
    fun showCustomToast(context: Context, message: String, iconRes: Int = R.drawable.ic_check_circle) {
        val layout = LayoutInflater.from(context).inflate(R.layout.custom_toast, null)

        val toastText = layout.findViewById<TextView>(R.id.toast_text)
        val toastIcon = layout.findViewById<ImageView>(R.id.toast_icon)

        toastText.text = message
        toastIcon.setImageResource(iconRes)

        val toast = Toast(context)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 100)
        toast.show()
    }

    /**
     * Uses the same file and fallback as the staff sheet, but targets card_logo in the main
     * layout.
     */
    private fun poto_profil(){
        nik_st.replace("/", "-")
        val file = File(ContextWrapper(this@ProfileActivity.applicationContext).getDir("imageDir", Context.MODE_PRIVATE), "profil.jpg")
        if (file.exists()) {
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            findViewById<ImageView>(R.id.card_logo).setImageBitmap(bitmap)
        } else {
            findViewById<ImageView>(R.id.card_logo).setImageURI(Uri.parse("android.resource://com.ixvonex.co.id.mdisujikelayakan/drawable/logo"))
        }
    }

    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Builds the same string the device sheet shows.
     */
    fun getDeviceModel(): String {
        return Build.MANUFACTURER + " " + Build.MODEL
    }

    /**
     * Blocks until it connects and reads, with 10-second limits for each step. Android rejects it
     * on the main thread, and it returns only the first line of the body.
     */
    fun getJsonFromServer(url: String): String {
        val connection = URL(url).openConnection()
        connection.connectTimeout = 10000
        connection.readTimeout = 10000
        return BufferedReader(InputStreamReader(connection.inputStream)).use { it.readLine() }
    }

    private fun prepareSet(){
        nama_staff_tv.text = nama_st
    }

    private fun setupView(){
        nama_staff_tv = findViewById(R.id.nama_staff)
    }

    /**
     * A missing key yields the empty-string default, so the !! does not throw. The two branch
     * fields read crossed keys: cab_staff_lapang reads "kode_cab_staff_lapang", and
     * nama_cab_staff_lapang reads "cab_staff_lapang".
     */
    private fun getPrefenceStaff(){
        nama_st = preferences.getString("nama", "")!!
        nik_st = preferences.getString("nik", "")!!
        dev_st = preferences.getString("devid", "")!!
        jab_st = preferences.getString("jabatan", "")!!
        cab_st = preferences.getString("cabanglogin", "")!!
        kode_cab_st = preferences.getString("kodecabanglogin", "")!!
        hp_st = preferences.getString("hp", "")!!

        nama_staff_lapang = preferences.getString("nama_staff_lapang", "")!!
        nik_staff_lapang = preferences.getString("nik_staff_lapang", "")!!
        cab_staff_lapang = preferences.getString("kode_cab_staff_lapang", "")!!
        nama_cab_staff_lapang = preferences.getString("cab_staff_lapang", "")!!
    }

    // Asks a simple sum before the reset is confirmed
    fun showDialog() {
        // Each operand is 0 to 9, so the answer is 0 to 18. For example, 4 and 7 give the prompt
        // "4 + 7" and the expected text "11".
        val numbers1 = intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9)
        val numbers2 = intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9)

        val random1 = numbers1.random()
        val random2 = numbers2.random()
        val correctAnswer = random1 + random2

        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.tanya_reset_dialog_layout, null)
        val textView = dialogView.findViewById<TextView>(R.id.textView)
        val editText = dialogView.findViewById<EditText>(R.id.editText)

        dialogBuilder.setView(dialogView)
        dialogBuilder.setTitle("Jawab Soal Berikut")

        textView.text = "$random1 + $random2"

        dialogBuilder.setPositiveButton("OK") { _, _ ->
            val userInput = editText.text.toString()
            // This is an exact string comparison: " 11" or "011" is rejected even when it is
            // numerically right.
            if (userInput == correctAnswer.toString()) {
                CustomDialogNew(this, "Masih Yakin?", "Jika klik oke maka data akan terhapus", object :
                    CustomDialogNew.OnOkButtonClickListener {
                        override fun onOkButtonClick() {
                            // clearAppData removes files on disk, while the clear and the two puts
                            // act on the SharedPreferences instance the app holds. finishAffinity
                            // then closes this activity and the ones below it in the task.
                            clearAppData(applicationContext)
                            clearAllPreferences(applicationContext)
                            preferences.edit().putBoolean("login_app", false).apply()
                            preferences.edit().putString("sinkron_proses", "").apply()
                            finishAffinity()
                        }
                    }).show()

            } else {
                // The OK handler is empty, so this dialog only informs the user; they must start
                // the reset again to get a new sum.
                val dialog = CustomDialogNew(this, "Mohon Maaf", "Jawaban anda salah, silahkan coba kembali dengan kalkulator", object :
                    CustomDialogNew.OnOkButtonClickListener {
                        override fun onOkButtonClick() {

                        }
                    })
                dialog.show()
            }
        }
        dialogBuilder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.cancel()
        }
        val alertDialog = dialogBuilder.create()
        alertDialog.show()
    }

    private fun initToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        // Sets the "Profil" title and shows the up arrow, which onSupportNavigateUp routes to
        // onBackPressed.
        if (supportActionBar != null) {
            supportActionBar!!.title = "Profil"
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        asetSystemBarColor(this,R.color.grey_900)
    }

    /**
     * Lets the window draw its own status bar background, clears translucency, and applies the
     * colour resource. statusBarColor needs API 21 or later.
     */
    fun asetSystemBarColor(act: Activity, color: Int) {
        val window: Window = act.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = act.resources.getColor(color)
    }

    fun clearAllPreferences(context: Context) {
        val prefs = context.getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.clear()
        editor.apply()
    }

    /**
     * filesDir.parentFile is the app's data directory, so this deletes databases, shared_prefs,
     * files and the image directory along with the cache. Exceptions are printed and otherwise
     * ignored.
     */
    fun clearAppData(context: Context) {
        try {
            val cacheDir = context.cacheDir
            if (cacheDir != null && cacheDir.isDirectory) {
                deleteDirectory(cacheDir)
            }
            val appDir = context.filesDir.parentFile
            if (appDir != null && appDir.isDirectory) {
                deleteDirectory(appDir)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes depth-first: children before their parent. A plain file skips the loop and is
     * deleted directly. The first child that fails stops the walk and returns false, leaving the
     * rest in place; an unreadable listing also returns false.
     */
    private fun deleteDirectory(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list() ?: return false
            for (i in children.indices) {
                val success = deleteDirectory(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        return dir != null && dir.delete()
    }

    /**
     * Maps the clicked view's id to a target screen; any other id does nothing.
     */
    fun clickAction(view: View) {
        when (view.id) {
            R.id.btn_tambah_kelompok -> startActivity(Intent(this, FormTambahKelompok::class.java))
            R.id.logob -> startActivity(Intent(this, HomeMainActivity::class.java))
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Back always opens HomeMainActivity and finishes this screen, instead of returning to
     * whatever screen came before.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, HomeMainActivity::class.java))
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        println("TEST")
        // The home item also goes through onBackPressed, so it reaches HomeMainActivity the same
        // way.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            println("dadada")
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
