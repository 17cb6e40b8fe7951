package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixvonex.co.id.mdisujikelayakan.databinding.ActivitySplashScreenBinding

/**
 * The launcher. The bundled local database is put in place before any screen reads it, then the
 * stored session decides: HomeMainActivity when login_app is set, else LoginActivity.
 */
class SplashScreenActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.versi.text = "Version 1.0.3"

        AssetDatabaseOpenHelper(this, "mdismo.db").saveDatabase()
        val preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)
        val next = if (preferences.getBoolean("login_app", false)) HomeMainActivity::class.java else LoginActivity::class.java
        startActivity(Intent(this, next))
        finish()
    }
}
