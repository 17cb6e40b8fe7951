/*
 * Shows one member's own photo from mdismo.db and lets the staff replace or delete it. The
 * member's fields come in as intent extras and are kept in companion fields. pindahLayar passes
 * them on, so each member screen in the chain gets the same member. Capture starts Ambil_Foto or
 * Ambil_Foto_Gallery for a result, and any result that comes back reloads the photo through
 * checkFotoAnggota. Delete removes the row after a confirmation.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Intent
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.ixvonex.co.id.mdisujikelayakan.databinding.ActivityListAnggotaFotoBinding
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools

/**
 * Screen showing and managing one member's own photo, the "foto" row of uk_fotoktpttd_anggota.
 * Ambil_Foto and Ambil_Foto_Gallery store it as a compressed Base64 string, like the KK photo.
 */
class ListAnggotaFoto : AppCompatActivity() {

    private lateinit var binding: ActivityListAnggotaFotoBinding
    private lateinit var preferences: SharedPreferences
    private val DB_NAME = "mdismo.db"

    /**
     * One request code per photo source; onActivityResult reloads for either one.
     */
    var KODE_REQUEST_FOTO = 100
    var KODE_REQUEST_FILE_FOTO = 103

    /**
     * Shared by every instance. getPreferenceAnggota overwrites all of them on each onCreate, and
     * a missing extra gives "".
     */
    companion object {
        lateinit var nama_st: String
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
        binding = ActivityListAnggotaFotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarlistanggotafotoprofil)
        supportActionBar?.title = "FOTO ANGGOTA"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Extras are read before prepareItem and checkFotoAnggota, which both need kode_uk_dtl.
        getPreferenceAnggota(intent)
        // nama_st is used only in the title of the delete confirmation.
        nama_st = preferences.getString("nama", "")!!
        prepareItem()
        checkFotoAnggota()

        // Capture and delete are hidden once the member is approved (status "2").
        if (status_uji_dtl == "2") {
            binding.btnCapture.visibility = View.GONE
            binding.btnHapus.visibility = View.GONE
        }
        binding.btnCapture.setOnClickListener {
            // Index 0 is the camera and 1 the gallery; each opens with its own request code.
            val options = arrayOf<CharSequence>("Ambil Foto Langsung", "Pilih File dari Galeri")
            AlertDialog.Builder(this@ListAnggotaFoto)
                .setTitle("Pilih Sumber Gambar")
                .setItems(options) { _, which ->
                    when (which) {
                        0 -> ambilFoto(Ambil_Foto::class.java, KODE_REQUEST_FOTO)
                        1 -> ambilFoto(Ambil_Foto_Gallery::class.java, KODE_REQUEST_FILE_FOTO)
                    }
                }
                .show()
        }
        binding.btnHapus.setOnClickListener { hapus_foto() }
        binding.navMenu3.setOnClickListener { clickAction(it) }
        binding.navMenu5.setOnClickListener { clickAction(it) }
    }

    private fun ambilFoto(layar: Class<*>, requestCode: Int) {
        // Sends ambil_jenis_foto "FOTOANGGOTA" and seven member fields; that is fewer extras than
        // pindahLayar sends.
        val i = Intent(this, layar)
        i.putExtra("ambil_jenis_foto", "FOTOANGGOTA")
        i.putExtra("kode_uk_dtl", kode_uk_dtl)
        i.putExtra("nik_ktp_dtl", nik_ktp_dtl)
        i.putExtra("nama_anggota_dtl", nama_anggota_dtl)
        i.putExtra("tipe_dtl", tipe_dtl)
        i.putExtra("center_dtl", center_dtl)
        i.putExtra("kelompok_dtl", kelompok_dtl)
        i.putExtra("tempat_lahir_dtl", tempat_lahir_dtl)
        startActivityForResult(i, requestCode)
    }

    /**
     * Asks for confirmation, then deletes the member's "foto" row and clears the view.
     */
    fun hapus_foto() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Halo $nama_st")
        builder.setMessage("Yakin ingin menghapus data Foto Anggota?")
        builder.setPositiveButton("Hapus") { _, _ ->
            try {
                val db: SQLiteDatabase = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
                // Only the "foto" row of this member is removed; rows of other kinds with the same
                // kode_uk stay.
                db.execSQL("DELETE FROM uk_fotoktpttd_anggota WHERE jenis = ? AND kode_uk = ?", arrayOf("foto", kode_uk_dtl))
                db.close()
                // The image is cleared only after the delete succeeds; on an exception the view
                // keeps the old photo and a Toast shows the error.
                binding.imViewFotoAnggota.setImageDrawable(null)
                // next is null, so the dialog only closes itself after 1200 ms and this screen
                // stays open.
                CustomDialogLottie(this, "Berhasil!", "Foto Anggota Berhasil DiHapus", 1200L, null).show()
            } catch (e: Exception) {
                Toast.makeText(this, "Gagal menghapus foto: ${e.message}", Toast.LENGTH_LONG).show()
            }
        }
        builder.setNegativeButton("Batal", null)
        builder.create().show()
    }

    /**
     * Reads the "foto" payload as text (blob bytes as UTF-8, as ListAnggotaFotoKTPKK does for KK),
     * decompresses it and shows the bitmap. Nothing changes when there is no row.
     */
    private fun checkFotoAnggota() {
        val db: SQLiteDatabase = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        val cursor = db.rawQuery(
            "SELECT foto_anggota FROM uk_fotoktpttd_anggota WHERE kode_uk = ? AND jenis = ?",
            arrayOf(kode_uk_dtl, "foto")
        )
        var fotoAnggota: String? = null
        // Only the first matching row is read. A NULL column leaves fotoAnggota null, so nothing
        // is shown.
        if (cursor.moveToFirst() && !cursor.isNull(0)) {
            fotoAnggota = String(cursor.getBlob(0), Charsets.UTF_8)
        }
        cursor.close()
        db.close()
        if (fotoAnggota != null) {
            try {
                // Decompresses first and then Base64-decodes, the reverse of the order in which
                // the photo is stored.
                val bmp = Tools.decodeBase64StringToBitmap(Tools.decompressString(fotoAnggota))
                binding.imViewFotoAnggota.setImageBitmap(bmp)
            } catch (e: Exception) {
                // A bad payload is only logged, and the view keeps whatever it showed before.
                e.printStackTrace()
            }
        }
    }

    private fun getPreferenceAnggota(intent1: Intent?) {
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
        binding.kodeUkIndexTv.text = kode_uk_dtl
        binding.nikKtpUkIndexTv.text = nik_ktp_dtl
        binding.namaAnggotaUkIndexTv.text = nama_anggota_dtl
        binding.centerKeluargaTv.text = center_dtl
        binding.kelompokKeluargaTv.text = kelompok_dtl
        // The label of the link to the next section, the KTP and KK photos reached through
        // nav_menu_5.
        binding.tvNext.text = "Data Foto KTP KK"
    }

    /**
     * Every result reloads from the table, whatever the resultCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The resultCode is ignored; a cancelled capture only rereads the same row.
        if (requestCode == KODE_REQUEST_FOTO || requestCode == KODE_REQUEST_FILE_FOTO) {
            checkFotoAnggota()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // Back goes to UjiKelayakanActivity with all member extras, then finishes this screen.
        pindahLayar(UjiKelayakanActivity::class.java)
        finish()
    }

    /**
     * nav_menu_3 goes back to the hub, nav_menu_5 to the KTP/KK photos. nav_menu_1 is hidden in the
     * layout: no section comes before the member photo.
     */
    fun clickAction(view: View) {
        // Any other view id does nothing.
        when (view.id) {
            R.id.nav_menu_3 -> {
                pindahLayar(UjiKelayakanActivity::class.java)
                finish()
            }
            // Unlike nav_menu_3, this screen is not finished here.
            R.id.nav_menu_5 -> pindahLayar(ListAnggotaFotoKTPKK::class.java)
        }
    }

    private fun pindahLayar(tujuan: Class<*>) {
        // Sends all fourteen member fields under the keys getPreferenceAnggota reads, so the next
        // screen can read them the same way.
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
