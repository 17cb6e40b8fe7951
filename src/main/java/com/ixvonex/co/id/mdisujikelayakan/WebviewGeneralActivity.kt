/*
 * Shows a web page in a WebView, taking its address and action-bar title from the launching
 * intent's "url" and "title" extras, with JavaScript enabled.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

class WebviewGeneralActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview_general)
        val wb_info = findViewById<View>(R.id.webView) as WebView
        // A missing "url" extra becomes an empty string before loadUrl is called.
        val url = if (intent.getStringExtra("url") == null) "" else intent.getStringExtra("url")
        // The title falls back to "Detail" when no "title" extra is given.
        val titles = if (intent.getStringExtra("title") == null) "Detail" else intent.getStringExtra("title")
        supportActionBar?.setTitle(titles)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val webSettings = wb_info.settings
        webSettings.javaScriptEnabled = true
        wb_info.loadUrl(url!!)
    }

    /**
     * The up arrow only finishes the activity, which returns to whatever screen launched it.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
