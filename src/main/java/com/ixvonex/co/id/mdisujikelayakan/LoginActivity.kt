/*
 * Validates the two login fields, then posts nik, password and the device's ANDROID_ID as a form
 * request on a Volley queue that is made on first use and torn down in onDestroy. The response
 * listener parses the JSON reply. Both listeners first restore the login button, and only a stat
 * of "1" writes the session and leaves this screen.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ixvonex.co.id.mdisujikelayakan.databinding.ActivityLoginBinding
import org.json.JSONException
import org.json.JSONObject

/**
 * Sends NIK HRIS and password to the server. On stat "1" the session keys that every screen reads
 * are stored in "id.co.ixvonex.mdismoujikelayakan" and Home opens; else the server's ket is shown.
 */
class LoginActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLoginBinding
    private val URL_LOGIN = "https://app.example/mdismo/syn_uk/mdismouk/login_hris.php"
    /**
     * Null until the first login attempt, and null again after onDestroy.
     */
    private var requestQueue: RequestQueue? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.login.setOnClickListener { login() }
    }

    override fun onDestroy() {
        // The filter accepts every request, and Volley delivers no callbacks for cancelled
        // requests, so neither listener runs against a destroyed activity.
        requestQueue?.cancelAll { true }
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    private fun login() {
        val nik = binding.etNikHris.text.toString().trim()
        val password = binding.etPassword.text.toString()
        // Both errors are set before returning, so an empty NIK and an empty password are flagged
        // together. The NIK is trimmed but the password is not, so a password of spaces is sent as
        // typed.
        binding.tilNikHris.error = if (nik.isEmpty()) "NIK HRIS harus diisi" else null
        binding.tilPassword.error = if (password.isEmpty()) "Password harus diisi" else null
        if (nik.isEmpty() || password.isEmpty()) return

        // Hiding the button keeps a second request from being queued while one is pending.
        binding.loading.visibility = View.VISIBLE
        binding.login.visibility = View.GONE
        // An unavailable ANDROID_ID falls back to the empty default, which is both sent and
        // stored.
        val devid = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        val stringRequest = object : StringRequest(Request.Method.POST, URL_LOGIN,
            Response.Listener { response ->
                binding.loading.visibility = View.GONE
                binding.login.visibility = View.VISIBLE
                try {
                    val obj = JSONObject(response)
                    if (obj.getString("stat") == "1") {
                        // Each getString here throws JSONException if its key is missing, and that
                        // happens before apply runs. Example: a reply with stat 1 but no hp field
                        // stores nothing and shows the invalid-response toast.
                        getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE).edit()
                            .putString("nama", obj.getString("nama"))
                            .putString("nik", obj.getString("nik"))
                            .putString("devid", devid)
                            .putString("jabatan", obj.getString("jabatan"))
                            .putString("hp", obj.getString("hp"))
                            .putString("cabanglogin", obj.getString("cabang"))
                            .putString("kodecabanglogin", obj.getString("kodecabang"))
                            .putString("cabang", obj.getString("cabang"))
                            .putString("kodecabang", obj.getString("kodecabang"))
                            .putBoolean("login_app", true)
                            .apply()
                        startActivity(Intent(this, HomeMainActivity::class.java))
                        // Finishing removes the login screen from the back stack.
                        finish()
                    } else {
                        Toast.makeText(this, obj.getString("ket"), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: JSONException) {
                    Toast.makeText(this, "Respon server tidak valid", Toast.LENGTH_SHORT).show()
                }
            },
            Response.ErrorListener {
                binding.loading.visibility = View.GONE
                binding.login.visibility = View.VISIBLE
                Toast.makeText(this, "Tidak dapat terhubung ke server", Toast.LENGTH_SHORT).show()
            }) {
            // Volley form-encodes this map into the POST body.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["nik"] = nik
                params["password"] = password
                params["devid"] = devid
                return params
            }
        }
        // Reuses the queue across attempts instead of building a new one for each tap.
        val queue = requestQueue ?: Volley.newRequestQueue(this).also { requestQueue = it }
        queue.add(stringRequest)
    }
}
