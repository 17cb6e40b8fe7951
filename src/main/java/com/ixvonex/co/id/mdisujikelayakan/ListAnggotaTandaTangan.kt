/*
 * Shows one member's identifying details and hosts two signature tabs, one for the member and one
 * for the husband. onCreate copies the member values from the launching intent into
 * companion-object fields, copies staff values from shared preferences into further companion
 * fields, binds the views, and then fills the labels and the pager. The member fields must be
 * assigned before prepareItem reads them, or reading a lateinit field throws. Both toolbar Up and
 * the back button restart UjiKelayakanActivity with the same member values and close this screen.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

class ListAnggotaTandaTangan : AppCompatActivity() {

    /**
     * These view references stay null until setupView assigns them, and prepareItem uses safe
     * calls on them, so a missing view leaves its label blank instead of failing.
     */
    private var viewPager : ViewPager?=null
    private var tabLayout : TabLayout?=null
    private var kode_uk_index_tv : TextView?=null
    private var nik_ktp_uk_index_tv : TextView?=null
    private var nama_anggota_uk_index_tv : TextView?=null
    private var center_keluarga_tv : TextView?=null
    private var kelompok_keluarga_tv: TextView?=null
    private lateinit var preferences: SharedPreferences

    /**
     * These lateinit fields live on the class, not the instance, so they keep their last values
     * after the activity finishes and are overwritten by the next onCreate. Reading one before it
     * is assigned throws.
     */
    companion object{
        lateinit var nama_cab_st : String
        lateinit var nama_st : String
        lateinit var nik_st : String
        lateinit var dev_st : String
        lateinit var jab_st : String
        lateinit var cab_st : String
        lateinit var kode_cab_st : String
        lateinit var hp_st : String
        lateinit var nama_staff_lapang : String
        lateinit var nama_cab_staff_lapang : String
        lateinit var nik_staff_lapang : String
        lateinit var cab_staff_lapang : String

        lateinit var kode_uk_dtl : String
        lateinit var nama_anggota_dtl : String
        lateinit var tipe_dtl : String
        lateinit var nik_ktp_dtl : String
        lateinit var center_dtl : String
        lateinit var kelompok_dtl : String
        lateinit var tempat_lahir_dtl : String
        lateinit var tgl_bergabung_dtl : String
        lateinit var handphone_dtl : String
        lateinit var tgl_lahir_dtl : String
        lateinit var status_kawin_dtl : String
        lateinit var nama_suami_dtl : String
        lateinit var nama_ibu_kandung_dtl : String
        lateinit var status_uji_dtl : String
    }

    /**
     * A null intent or a missing extra gives an empty string, so every member field is assigned
     * here. For example, an intent without "center_dtl" leaves center_dtl as "" and its label
     * shows nothing.
     */
    private fun getPreferenceAnggota(extras: Intent?) {
        kode_uk_dtl = extras?.getStringExtra("kode_uk_dtl") ?: ""
        nama_anggota_dtl = extras?.getStringExtra("nama_anggota_dtl") ?: ""
        nik_ktp_dtl = extras?.getStringExtra("nik_ktp_dtl") ?: ""
        tipe_dtl = extras?.getStringExtra("tipe_dtl") ?: ""
        center_dtl = extras?.getStringExtra("center_dtl") ?: ""
        kelompok_dtl = extras?.getStringExtra("kelompok_dtl") ?: ""
        tempat_lahir_dtl = extras?.getStringExtra("tempat_lahir_dtl") ?: ""
        tgl_bergabung_dtl = extras?.getStringExtra("tgl_bergabung_dtl") ?: ""
        handphone_dtl = extras?.getStringExtra("handphone_dtl") ?: ""
        tgl_lahir_dtl = extras?.getStringExtra("tgl_lahir_dtl") ?: ""
        status_kawin_dtl = extras?.getStringExtra("status_kawin_dtl") ?: ""
        nama_suami_dtl = extras?.getStringExtra("nama_suami_dtl") ?: ""
        nama_ibu_kandung_dtl = extras?.getStringExtra("nama_ibu_kandung_dtl") ?: ""
        status_uji_dtl = extras?.getStringExtra("status_uji_dtl") ?: ""
    }

    /**
     * Each getString call passes "" as the default, so a key that was never saved comes back as ""
     * and the non-null assertion passes. This reads preferences, so it must run after onCreate
     * assigns them.
     */
    private fun getPreferenceStaff() {
        nama_cab_st = preferences.getString("kode_cab_staff_lapang", "")!!
        nama_st = preferences.getString("nama", "")!!
        nik_st = preferences.getString("nik", "")!!

        dev_st = preferences.getString("devid", "")!!
        jab_st = preferences.getString("jabatan", "")!!
        cab_st = preferences.getString("cabang", "")!!
        kode_cab_st = preferences.getString("kodecabang", "")!!
        hp_st = preferences.getString("hp", "")!!

        nama_staff_lapang = preferences.getString("nama_staff_lapang", "")!!
        nik_staff_lapang = preferences.getString("nik_staff_lapang", "")!!
        nama_cab_staff_lapang = preferences.getString("cab_staff_lapang", "")!!
        cab_staff_lapang = preferences.getString("kode_cab_staff_lapang", "")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_anggota_tanda_tangan)

        // This must be assigned before getPreferenceStaff runs, because preferences is lateinit.
        preferences = this.getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)

        val toolbar_list_anggota = findViewById<Toolbar>(R.id.toolbarlistanggotatandatangan)
        setSupportActionBar(toolbar_list_anggota)
        supportActionBar?.title = "TANDA TANGAN ANGGOTA"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Member details passed in the intent extras
        val extras = intent
        // The member fields are filled here, before prepareItem copies them into the labels and
        // before onBackPressed sends them on.
        getPreferenceAnggota(extras)

        // Staff credentials stored in preferences
        getPreferenceStaff()

        // setupView must come before prepareItem. Otherwise the view fields are still null, and
        // the safe-call assignments in prepareItem would skip every label without any error.
        setupView()
        prepareItem()
        
    }

    private fun setupView() {
        kode_uk_index_tv = findViewById(R.id.kode_uk_index_tv)
        nik_ktp_uk_index_tv = findViewById(R.id.nik_ktp_uk_index_tv)
        nama_anggota_uk_index_tv = findViewById(R.id.nama_anggota_uk_index_tv)
        center_keluarga_tv = findViewById(R.id.center_keluarga_tv)
        kelompok_keluarga_tv = findViewById(R.id.kelompok_keluarga_tv)
        viewPager = findViewById(R.id.view_pager)
        tabLayout = findViewById(R.id.tab_layout)


    }

    fun prepareItem() {
        kode_uk_index_tv?.text = kode_uk_dtl
        nik_ktp_uk_index_tv?.text = nik_ktp_dtl
        nama_anggota_uk_index_tv?.text = nama_anggota_dtl
        center_keluarga_tv?.text = center_dtl
        kelompok_keluarga_tv?.text = kelompok_dtl

        // The order of the addFragment calls sets the page order, so the member signature page is
        // first and the husband page is second.
        val adapter = UploadData.SectionsPagerAdapter(supportFragmentManager)

        // Add fragment here
        adapter.addFragment(TandaTanganAnggotaFragment.newInstance(), "Tanda Tangan Anggota")
        adapter.addFragment(TandaTanganSuamiFragment.newInstance(), "Tanda Tangan Suami")

        viewPager?.adapter = adapter
        // The tabs are built from the pager's pages, so the tab order and count follow the two
        // addFragment calls above.
        tabLayout?.setupWithViewPager(viewPager)

    }

    /**
     * Up is routed through onBackPressed, so both Up and the back button restart the previous
     * screen the same way. Returning true marks the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * This starts UjiKelayakanActivity again with the same fourteen keys read in
     * getPreferenceAnggota, so both lists must be kept in step, and closes this one.
     */
    override fun onBackPressed() {
        val intent = Intent(this, UjiKelayakanActivity::class.java)
        intent.putExtra("kode_uk_dtl", kode_uk_dtl)
        intent.putExtra("nik_ktp_dtl", nik_ktp_dtl)
        intent.putExtra("nama_anggota_dtl", nama_anggota_dtl)
        intent.putExtra("tipe_dtl", tipe_dtl)
        intent.putExtra("center_dtl", center_dtl)
        intent.putExtra("kelompok_dtl", kelompok_dtl)
        intent.putExtra("tempat_lahir_dtl", tempat_lahir_dtl)
        intent.putExtra("tgl_bergabung_dtl", tgl_bergabung_dtl)
        intent.putExtra("handphone_dtl", handphone_dtl)
        intent.putExtra("tgl_lahir_dtl", tgl_lahir_dtl)
        intent.putExtra("status_kawin_dtl", status_kawin_dtl)
        intent.putExtra("nama_suami_dtl", nama_suami_dtl)
        intent.putExtra("nama_ibu_kandung_dtl", nama_ibu_kandung_dtl)
        intent.putExtra("status_uji_dtl", status_uji_dtl)
        // Calling finish right after startActivity takes this screen off the back stack, so
        // leaving UjiKelayakanActivity does not return here.
        startActivity(intent)
        finish()
    }
}
