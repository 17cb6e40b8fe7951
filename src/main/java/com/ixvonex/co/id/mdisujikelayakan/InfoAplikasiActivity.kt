/*
 * Shows one remote page in a WebView with JavaScript on, under a toolbar whose Up closes the
 * screen.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixvonex.co.id.mdisujikelayakan.databinding.ActivityInfoAplikasiBinding

/**
 * The app information page, shown from the server in a WebView like WebviewGeneralActivity.
 */
class InfoAplikasiActivity : AppCompatActivity() {
    /**
     * A fixed address with no query parameters, so the request sends no staff or member data.
     */
    private val URL_INFO_APLIKASI = "https://www.microfinance.example/mdismo/mdismolite/info_aplikasi.php"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityInfoAplikasiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.webtoolbar)
        supportActionBar?.setTitle("Informasi Aplikasi")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // JavaScript is turned on before loadUrl, so the page's scripts run on the first load.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(URL_INFO_APLIKASI)
    }

    /**
     * Up finishes this activity, returning to ProfileActivity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
