/*
 * Reads fourteen member extras from the launching intent into companion fields, shows them in the
 * header, and wires tiles that open the section screens with those same values.
 * getPreferenceAnggota must run before prepareItem and before any tile is tapped, because both
 * read lateinit fields and reading one that was never assigned throws. Each section tile and the
 * home button finish this screen after starting the next one. The upload button is the only exit
 * that keeps this screen on the stack. Back and the toolbar arrow both lead to the member list.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.ixvonex.co.id.mdisujikelayakan.databinding.ActivityUjiKelayakanBinding

/**
 * Per-member hub of the uji kelayakan data. Shows the member from the _dtl extras and opens each
 * section screen with the same extras. Tiles whose section screen is not in the app are hidden in
 * the layout.
 */
class UjiKelayakanActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUjiKelayakanBinding

    /**
     * Shared by every instance and overwritten by each onCreate, like the section screens'
     * companions.
     */
    companion object {
        /**
         * Each field is a lateinit String, so reading it before any onCreate has assigned it
         * throws UninitializedPropertyAccessException instead of returning a default.
         */
        lateinit var kode_uk_dtl: String
        lateinit var nama_anggota_dtl: String
        lateinit var nik_ktp_dtl: String
        lateinit var tipe_dtl: String
        lateinit var center_dtl: String
        lateinit var kelompok_dtl: String
        lateinit var tempat_lahir_dtl: String
        lateinit var tgl_bergabung_dtl: String
        lateinit var handphone_dtl: String
        lateinit var tgl_lahir_dtl: String
        lateinit var status_kawin_dtl: String
        lateinit var nama_suami_dtl: String
        lateinit var nama_ibu_kandung_dtl: String
        lateinit var status_uji_dtl: String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUjiKelayakanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbardetailanggota)
        // Turning on home-as-up makes the toolbar arrow call onSupportNavigateUp, which sends it
        // through the same back handling as the system back key.
        supportActionBar?.title = "UJI KELAYAKAN ANGGOTA"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Order matters here: the fields must be filled before prepareItem copies them into the
        // header views.
        getPreferenceAnggota(intent)
        prepareItem()

        // Each tile sends the companion values as they stand when it is tapped, so the section
        // screen opens for the member shown in the header.
        binding.btnDataKtp.setOnClickListener { bukaMenu(ListAnggotaFotoKTPKK::class.java) }
        binding.btnDataFoto.setOnClickListener { bukaMenu(ListAnggotaFoto::class.java) }
        binding.btnRencanaPembiayaan.setOnClickListener { bukaMenu(ListAnggotaRencanaBiaya::class.java) }
        // Two signature screens exist: the single screen (packed images, the format the upload
        // and the manager read) and the tabbed one.
        binding.btnDataTandaTangan.setOnClickListener {
            val options = arrayOf<CharSequence>("Tanda Tangan Anggota dan Suami", "Tanda Tangan Per Tab")
            AlertDialog.Builder(this)
                .setTitle("Pilih Tanda Tangan")
                .setItems(options) { _, which ->
                    when (which) {
                        0 -> bukaMenu(TandaTanganAnggota::class.java)
                        1 -> bukaMenu(ListAnggotaTandaTangan::class.java)
                    }
                }
                .show()
        }
        // Home finishes this screen as well, so it does not remain behind HomeMainActivity.
        binding.fabHome.setOnClickListener {
            startActivity(Intent(this, HomeMainActivity::class.java))
            finish()
        }
        // Upload does not call finish, so pressing back from UploadData returns to this screen.
        binding.fabUpload.setOnClickListener {
            startActivity(Intent(this, UploadData::class.java))
        }
    }

    /**
     * A missing extra becomes "".
     */
    private fun getPreferenceAnggota(intent1: Intent?) {
        // If intent1 is null, every read falls through to the elvis fallback. After this method
        // all fourteen fields are assigned, and later reads cannot throw.
        kode_uk_dtl = intent1?.getStringExtra("kode_uk_dtl") ?: ""
        nama_anggota_dtl = intent1?.getStringExtra("nama_anggota_dtl") ?: ""
        nik_ktp_dtl = intent1?.getStringExtra("nik_ktp_dtl") ?: ""
        tipe_dtl = intent1?.getStringExtra("tipe_dtl") ?: ""
        center_dtl = intent1?.getStringExtra("center_dtl") ?: ""
        kelompok_dtl = intent1?.getStringExtra("kelompok_dtl") ?: ""
        tempat_lahir_dtl = intent1?.getStringExtra("tempat_lahir_dtl") ?: ""
        tgl_bergabung_dtl = intent1?.getStringExtra("tgl_bergabung_dtl") ?: ""
        handphone_dtl = intent1?.getStringExtra("handphone_dtl") ?: ""
        tgl_lahir_dtl = intent1?.getStringExtra("tgl_lahir_dtl") ?: ""
        status_kawin_dtl = intent1?.getStringExtra("status_kawin_dtl") ?: ""
        nama_suami_dtl = intent1?.getStringExtra("nama_suami_dtl") ?: ""
        nama_ibu_kandung_dtl = intent1?.getStringExtra("nama_ibu_kandung_dtl") ?: ""
        status_uji_dtl = intent1?.getStringExtra("status_uji_dtl") ?: ""
    }

    private fun prepareItem() {
        binding.kodeUkTv.text = kode_uk_dtl
        binding.namaAgtTv.text = nama_anggota_dtl
        binding.nikAgtTv.text = nik_ktp_dtl
        binding.tipeTv.text = tipe_dtl
        // Two fields share one line. For example, center 01 and kelompok 3 are shown as "Center :
        // 01 - Kelompok : 3".
        binding.centerKelompokTv.text = "Center : $center_dtl - Kelompok : $kelompok_dtl"
        binding.tmptTglLahirTv.text = "$tempat_lahir_dtl, $tgl_lahir_dtl"
        binding.tglBergabungTv.text = tgl_bergabung_dtl
        binding.handphoneTv.text = handphone_dtl
        binding.statusKawinTv.text = status_kawin_dtl
        binding.namaSuamiTv.text = nama_suami_dtl
        binding.namaIbuKandungTv.text = nama_ibu_kandung_dtl
    }

    /**
     * Opens a section screen with the 14 member extras that every section screen reads.
     */
    private fun bukaMenu(tujuan: Class<*>) {
        // status_uji_dtl is not shown in the header, but it is still passed on with the other
        // thirteen extras.
        val intent = Intent(this, tujuan)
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
        startActivity(intent)
        // The hub closes once the section opens, so pressing back in the section screen does not
        // come back to this instance.
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the toolbar arrow through onBackPressed, so both ways out end on ListAnggotaUk.
        onBackPressed()
        return true
    }

    /**
     * Back returns to the member list.
     */
    override fun onBackPressed() {
        // super is not called, so the default finish-and-return is replaced by an explicit start
        // of ListAnggotaUk, followed by closing this screen.
        startActivity(Intent(this, ListAnggotaUk::class.java))
        finish()
    }
}
