/*
 * Shows a web page of mini apps inside a WebView and signs the user in by copying staff data saved
 * in shared preferences into cookies for the site's host before the first load. onCreate sets up
 * the toolbar, then calls setupView, getPrefenceStaff and prepareSet in that order, because
 * prepareSet reads the WebView and the lateinit strings the first two fill. Links stay inside this
 * WebView, except buka_intent.php links, whose url parameter opens WebviewGeneralActivity. Back
 * presses and the home item ask for confirmation in a dialog before returning to HomeMainActivity.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.ixvonex.co.id.mdisujikelayakan.utils.Tools

class MiniAppsActivity : AppCompatActivity() {
    // FOR LAYOUT
    private lateinit var webView: WebView

    // FOR VAR
    private lateinit var preferences: SharedPreferences
    private lateinit var nama_st: String
    private lateinit var nik_st: String
    private lateinit var dev_st: String
    private lateinit var jab_st: String
    private lateinit var cab_st: String
    private lateinit var kode_cab_st: String
    private lateinit var hp_st: String
    private lateinit var nama_staff_lapang: String
    private lateinit var nik_staff_lapang: String
    private lateinit var cab_staff_lapang: String
    private lateinit var nama_cab_staff_lapang: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mini_apps)

        // getPrefenceStaff reads its keys from this file, so the login data must be written to the
        // same name; an unknown name just gives an empty file and empty strings.
        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)
        
        // Toolbar
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.navigationIcon?.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.title = "MINI APPS"
            it.setDisplayHomeAsUpEnabled(true)
        }
        
        // Color status bar
        Tools.setSystemBarColor(this, R.color.white)
        Tools.setSystemBarLight(this)
        
        setupView()
        getPrefenceStaff()
        prepareSet()
    }

    // LOAD VIEW
    private fun setupView() {
        webView = findViewById(R.id.web_view)
    }

    // GLOBAL FUNCTION & VOID
    private fun getPrefenceStaff() {
        // The default of "" is returned for a missing key, so these !! do not throw when a value
        // was never stored.
        nama_st = preferences.getString("nama", "")!!
        nik_st = preferences.getString("nik", "")!!
        dev_st = preferences.getString("devid", "")!!
        jab_st = preferences.getString("jabatan", "")!!
        cab_st = preferences.getString("cabanglogin", "")!!
        kode_cab_st = preferences.getString("kodecabanglogin", "")!!
        hp_st = preferences.getString("hp", "")!!
        nama_staff_lapang = preferences.getString("nama_staff_lapang", "")!!
        nik_staff_lapang = preferences.getString("nik_staff_lapang", "")!!
        // The keys cross over: cab_staff_lapang holds "kode_cab_staff_lapang" and
        // nama_cab_staff_lapang holds "cab_staff_lapang". prepareSet writes each back under the
        // same key, so cookie names match the preference keys.
        cab_staff_lapang = preferences.getString("kode_cab_staff_lapang", "")!!
        nama_cab_staff_lapang = preferences.getString("cab_staff_lapang", "")!!
    }

    private fun prepareSet() {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Cookies are written only when devid is non-empty; otherwise the page loads with whatever
        // cookies the shared CookieManager already holds.
        if (dev_st.isNotEmpty()) {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.setAcceptThirdPartyCookies(webView, true)
            // This clears every WebView cookie for all hosts, not just this one, so stale staff
            // values cannot mix with the new ones. The null callback means no completion notice is
            // received.
            cookieManager.removeAllCookies(null)
            cookieManager.flush()
            // The stored devid is sent as the PHPSESSID session cookie, so the server sees that
            // value as the session.
            cookieManager.setCookie("https://www.microfinance.example", "PHPSESSID=$dev_st")
            
            // STAFF
            cookieManager.setCookie("https://www.microfinance.example", "nama=$nama_st")
            cookieManager.setCookie("https://www.microfinance.example", "nik=$nik_st")
            cookieManager.setCookie("https://www.microfinance.example", "jabatan=$jab_st")
            cookieManager.setCookie("https://www.microfinance.example", "cabanglogin=$cab_st")
            cookieManager.setCookie("https://www.microfinance.example", "kodecabanglogin=$kode_cab_st")
            cookieManager.setCookie("https://www.microfinance.example", "hp=$hp_st")
            
            // STAFF LAPANG
            cookieManager.setCookie("https://www.microfinance.example", "nama_staff_lapang=$nama_staff_lapang")
            cookieManager.setCookie("https://www.microfinance.example", "nik_staff_lapang=$nik_staff_lapang")
            cookieManager.setCookie("https://www.microfinance.example", "kode_cab_staff_lapang=$cab_staff_lapang")
            cookieManager.setCookie("https://www.microfinance.example", "cab_staff_lapang=$nama_cab_staff_lapang")
            
            // Flushing here saves the freshly set cookies to storage before the page load below.
            cookieManager.flush()
        }

        webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // These links open in a separate activity. getQueryParameter already decodes the
                // "url" parameter once: "a%2520b" comes back as "a%20b".
                if (url.contains("buka_intent.php")) {
                    val uri = Uri.parse(url)
                    // For a query such as url=a%2Fb&title=Info, nextUrl is "a/b" and title is
                    // "Info".
                    val nextUrl = uri.getQueryParameter("url")
                    val title = uri.getQueryParameter("title")

                    // If the url parameter is missing or empty, control falls through and the
                    // buka_intent.php link itself loads in this WebView.
                    if (!nextUrl.isNullOrEmpty()) {
                        // A link with no title parameter opens with the title "Detail".
                        bukaWebview(nextUrl, title ?: "Detail")
                        // This returns true, so the WebView does not navigate.
                        return true
                    }
                }
                // Every other link is loaded here and true is returned, so navigation stays in
                // this WebView instead of going to an outside browser.
                view.loadUrl(url)
                return true
            }
        }

        webView.loadUrl("https://www.microfinance.example/mdismo/mdismolite/miniapps.php")
    }

    private fun bukaWebview(nextUrl: String, title: String) {
        // WebviewGeneralActivity must read the "url" and "title" extras under these exact keys.
        val intent = Intent(this, WebviewGeneralActivity::class.java)
        intent.putExtra("url", nextUrl)
        intent.putExtra("title", title)
        startActivity(intent)
    }

    /**
     * Navigating up through this path finishes the activity directly, without the confirmation
     * dialog.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_refresh, menu)
        return true
    }

    /**
     * super is never called, so Back never closes the screen on its own; it builds and shows a new
     * confirmation dialog on each press.
     */
    override fun onBackPressed() {
        val rootView = findViewById<ViewGroup>(android.R.id.content)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog, rootView, false)

        val batal = view.findViewById<TextView>(R.id.batal)
        val btn_dialog = view.findViewById<Button>(R.id.btn_dialog)

        // Because the dialog is not cancelable, only batal or btn_dialog can close it.
        val builder = AlertDialog.Builder(this)
            .setView(view)
            .setCancelable(false)

        val mAlertDialog = builder.create()
        // The transparent window background lets the dialog layout's own background show instead
        // of the default frame.
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Confirming starts HomeMainActivity and finishes this activity, which also removes the
        // dialog with it.
        btn_dialog.setOnClickListener {
            startActivity(Intent(this, HomeMainActivity::class.java))
            finish()
        }

        batal.setOnClickListener { mAlertDialog.dismiss() }
        mAlertDialog.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home item goes through onBackPressed, so it shows the same confirmation
            // dialog.
            android.R.id.home -> onBackPressed()
            // Reload keeps the cookies set earlier; they are not written again.
            R.id.action_refresh -> webView.reload()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
