/*
 * Edits and stores one member's financing plan (product, purpose and amount) in the local table
 * uk_rencana_biaya. onCreate moves the member context from the Intent into companion fields, shows
 * it, loads any stored plan with checkRencanaBiaya and then locks the form for approved members.
 * The two pick buttons fill the product and purpose fields through pilihDariTabel, and the purpose
 * list depends on the product already chosen. simpanRencana validates the fields, then inserts or
 * updates depending on whether kode_uk_rencana is already known, and pindahLayar carries the same
 * member extras on to the next screen.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.textfield.TextInputEditText
import com.ixvonex.co.id.mdisujikelayakan.databinding.ActivityListAnggotaRencanaBiayaBinding

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * One member's financing plan, the uk_rencana_biaya row of kode_uk_dtl. productid and purposecode
 * are stored as "<id> | <name>" and jumlah_biaya as plain digits, the form FormPengajuanUk and
 * FormPengajuanLangsung read back.
 */
class ListAnggotaRencanaBiaya : AppCompatActivity() {

    private lateinit var binding: ActivityListAnggotaRencanaBiayaBinding
    private lateinit var preferences: SharedPreferences
    private val DB_NAME = "mdismo.db"

    /**
     * Key of the member's stored plan, null until one is stored.
     */
    private var kode_uk_rencana: String? = null

    /**
     * Companion fields are static, so they outlive this Activity and are overwritten on every
     * onCreate. They are lateinit and must be set by getPreferenceAnggota before anything reads
     * them.
     */
    companion object {
        lateinit var nik_staff_lapang: String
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
        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", MODE_PRIVATE)
        binding = ActivityListAnggotaRencanaBiayaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarlistanggotarencanabiaya)
        supportActionBar?.title = "RENCANA BIAYA ANGGOTA"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Must run before prepareItem, checkRencanaBiaya and the status check, because all three
        // read the companion fields.
        getPreferenceAnggota(intent)
        nik_staff_lapang = preferences.getString("nik_staff_lapang", "")!!
        prepareItem()
        // Attached before checkRencanaBiaya, so a stored amount set into the field also passes
        // through the watcher.
        binding.etJumlahPembiayaan.addTextChangedListener(NominalInputWatcher(binding.etJumlahPembiayaan))
        // Runs before the lock below, so an approved member still sees the stored plan in the
        // disabled fields.
        checkRencanaBiaya()

        // The plan cannot be changed once the member is approved (status "2").
        if (status_uji_dtl == "2") {
            binding.btnSimpanrencana.visibility = View.GONE
            binding.openDialogButton.visibility = View.GONE
            binding.openDialogButtonPenggunaan.visibility = View.GONE
            binding.etJumlahPembiayaan.isEnabled = false
        }
        binding.openDialogButton.setOnClickListener {
            // The product list is limited to four fixed product ids, which are bound as query
            // arguments.
            pilihDariTabel(
                "Pilih Produk Pembiayaan",
                "SELECT productid, productname FROM productloan WHERE productid IN (?, ?, ?, ?)",
                arrayOf("001.0001", "001.0003", "001.0006", "001.0007"),
                binding.srcProductId
            )
        }
        binding.openDialogButtonPenggunaan.setOnClickListener {
            val produk = binding.srcProductId.text.toString()
            // Purposes are filtered by the product id, so no list is offered until a product is
            // chosen.
            if (produk.isEmpty()) {
                binding.tilProductID.error = "Produk Belum Di Pilih"
            } else {
                // The product id is the text before " | "; for example "001.0001 | name" gives
                // "001.0001".
                pilihDariTabel(
                    "Pilih Penggunaan Pembiayaan",
                    "SELECT purposecode, purposename FROM loanpurpose WHERE productid=?",
                    arrayOf(produk.substringBefore(" | ")),
                    binding.srcPurposeCode
                )
            }
        }
        binding.btnSimpanrencana.setOnClickListener { simpanRencana() }
        binding.navMenu1.setOnClickListener { clickAction(it) }
        binding.navMenu3.setOnClickListener { clickAction(it) }
    }

    /**
     * Lists "<code> | <name>" of the query's first two columns and writes the chosen one into
     * target. A newly chosen product clears the purpose, which belongs to the product.
     */
    private fun pilihDariTabel(judul: String, sql: String, args: Array<String>, target: TextInputEditText) {
        // Works for any query whose first two columns are a code and a name; a null code or name
        // appears as the text "null" in the list.
        val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        val cursor = db.rawQuery(sql, args)
        val pilihan = ArrayList<String>()
        while (cursor.moveToNext()) {
            pilihan.add(cursor.getString(0) + " | " + cursor.getString(1))
        }
        cursor.close()
        db.close()
        // With no matching rows, the dialog opens with its title and no items.
        AlertDialog.Builder(this)
            .setTitle(judul)
            .setItems(pilihan.toTypedArray()) { _, which ->
                if (target === binding.srcProductId) binding.srcPurposeCode.setText("")
                target.setText(pilihan[which])
                // Both errors are cleared, whichever field was chosen.
                binding.tilProductID.error = null
                binding.tilPurposeCode.error = null
            }
            .show()
    }

    /**
     * Fills the form from the member's stored plan, if any.
     */
    private fun checkRencanaBiaya() {
        val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        val cursor = db.rawQuery(
            "SELECT kode_uk_rencana, productid, purposecode, jumlah_biaya FROM uk_rencana_biaya WHERE kode_uk=?",
            arrayOf(kode_uk_dtl)
        )
        // Only the first row for kode_uk is read; when there is none, kode_uk_rencana stays null
        // and the next save inserts a row.
        if (cursor.moveToFirst()) {
            kode_uk_rencana = cursor.getString(0)
            binding.srcProductId.setText(cursor.getString(1))
            binding.srcPurposeCode.setText(cursor.getString(2))
            binding.etJumlahPembiayaan.setText(cursor.getString(3))
            binding.tvKodeUkRencana.text = kode_uk_rencana
        }
        cursor.close()
        db.close()
    }

    /**
     * Inserts the plan the first time and updates it afterwards.
     */
    private fun simpanRencana() {
        val produk = binding.srcProductId.text.toString()
        val penggunaan = binding.srcPurposeCode.text.toString()
        // Commas are removed, so "1,500,000" is stored as "1500000".
        val jumlah = binding.etJumlahPembiayaan.text.toString().replace(",", "")
        // All three errors are set before the check returns, so every empty field is marked at
        // once and a filled field loses its old error.
        binding.tilProductID.error = if (produk.isEmpty()) "Produk Belum Di Pilih" else null
        binding.tilPurposeCode.error = if (penggunaan.isEmpty()) "Penggunaan Belum Di Pilih" else null
        binding.tilJumlahPembiayaan.error = if (jumlah.isEmpty() || jumlah == "0") "Jumlah Pembiayaan Belum Di Isi" else null
        if (produk.isEmpty() || penggunaan.isEmpty() || jumlah.isEmpty() || jumlah == "0") {
            return
        }
        val sekarang = getCurrentTimestamp()
        val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        // Null means this screen knows of no stored plan. The first save inserts a row and keeps
        // its new key, so later saves during the same visit update that row.
        if (kode_uk_rencana == null) {
            kode_uk_rencana = generateRandom("ukrencana")
            // On insert, creator and updater both get the staff NIK and the same timestamp.
            db.execSQL(
                "INSERT INTO uk_rencana_biaya (kode_uk_rencana, kode_uk, productid, purposecode, jumlah_biaya, usr_crt, dt_crt, usr_upd, dt_upd) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf<Any?>(kode_uk_rencana, kode_uk_dtl, produk, penggunaan, jumlah, nik_staff_lapang, sekarang, nik_staff_lapang, sekarang)
            )
        } else {
            db.execSQL(
                "UPDATE uk_rencana_biaya SET productid=?, purposecode=?, jumlah_biaya=?, usr_upd=?, dt_upd=? WHERE kode_uk_rencana=?",
                arrayOf<Any?>(produk, penggunaan, jumlah, nik_staff_lapang, sekarang, kode_uk_rencana)
            )
        }
        db.close()
        // Shows the key after an insert and after an update alike.
        binding.tvKodeUkRencana.text = kode_uk_rencana
        CustomDialogLottie(this, "Berhasil!", "Data Rencana Biaya Berhasil Disimpan", 1200L, null).show()
    }

    /**
     * "<prefix>-<yyyyMMdd>-<10 random chars>", as the photo and signature keys are built.
     */
    private fun generateRandom(prefix: String): String {
        // Uses the device date, so two keys made on the same day differ only in the generated
        // part.
        val currentDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        return "$prefix-$currentDate-" + RandomStringGenerator().generateRandomString(10)
    }

    fun getCurrentTimestamp(): String {
        // Local date and time with no zone, written into dt_crt and dt_upd.
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    }

    private fun getPreferenceAnggota(intent1: Intent?) {
        // A missing extra, or a null Intent, becomes an empty string, so every lateinit field is
        // set.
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

    /**
     * Display only; nothing shown here is written back.
     */
    private fun prepareItem() {
        binding.kodeUkKeluargaTv.text = kode_uk_dtl
        binding.nikKtpKeluargaTv.text = nik_ktp_dtl
        binding.namaAnggotaKeluargaTv.text = nama_anggota_dtl
        binding.centerKeluargaTv.text = center_dtl
        binding.kelompokKeluargaTv.text = kelompok_dtl
        binding.tvKodeUkAgt.text = kode_uk_dtl
        binding.tvBefore.text = "Data Foto KTP KK"
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // Back opens UjiKelayakanActivity with the member extras instead of simply popping the
        // stack.
        pindahLayar(UjiKelayakanActivity::class.java)
        finish()
    }

    /**
     * nav_menu_1 goes to the KTP/KK photos, nav_menu_3 back to the hub. nav_menu_5 is hidden in the
     * layout: no section comes after the financing plan.
     */
    fun clickAction(view: View) {
        // nav_menu_1 leaves this screen open under the photo screen; nav_menu_3 finishes it.
        when (view.id) {
            R.id.nav_menu_1 -> pindahLayar(ListAnggotaFotoKTPKK::class.java)
            R.id.nav_menu_3 -> {
                pindahLayar(UjiKelayakanActivity::class.java)
                finish()
            }
        }
    }

    /**
     * Puts the same fourteen keys that getPreferenceAnggota reads, so the next screen receives the
     * member context unchanged.
     */
    private fun pindahLayar(tujuan: Class<*>) {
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
    }
}
