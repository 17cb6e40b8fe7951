/*
 * Collects a new member's data and writes it to the local mdismo.db. onCreate reads the staff's
 * nik, branch name and branch code from shared preferences into the companion fields and makes a
 * fresh kode_uk. prepareItem then fills the fixed fields and loads the branch's centers. Picking a
 * center clears the group, and pilihKelompok lists only that center's groups, so the group always
 * belongs to the chosen center. simpanAnggota validates the fields, inserts one row through a
 * column list and a value array that match place by place, and hands over to a timed dialog that
 * opens ListAnggotaUk and finishes this form.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.app.DatePickerDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.ArrayAdapter

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.textfield.TextInputEditText
import com.ixvonex.co.id.mdisujikelayakan.databinding.ActivityFormTambahAnggotaBinding

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Form for a new member of the synced field staff. Saving writes one uk_anggota row with
 * status_uji "1" (waiting for the manager), cabang and usr_crt of the synced staff, dates as
 * yyyy-MM-dd and dt_crt as "yyyy-MM-dd HH:mm:ss". The radio values are those the manager's member
 * form reads back ("Kelompok Baru", "Desa", "Ya", "Smartphone").
 */
class FormTambahAnggotaActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFormTambahAnggotaBinding
    private lateinit var preferences: SharedPreferences
    /**
     * The asset helper builds this database from assets/mdismo.sql; every query in this screen
     * opens it and closes it again.
     */
    private val DB_NAME = "mdismo.db"

    /**
     * These fields live in the companion, so every instance shares them and they outlive the
     * activity; onCreate rewrites all four each time, so the form opened last sets them.
     */
    companion object {
        lateinit var nik_staff_lapang: String
        lateinit var nama_cab_staff_lapang: String
        lateinit var cab_staff_lapang: String
        lateinit var kode_uk: String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", MODE_PRIVATE)
        binding = ActivityFormTambahAnggotaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbartambahanggota)
        supportActionBar?.title = "TAMBAH ANGGOTA"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // With a "" default, a missing key gives an empty string and the !! does not throw; an
        // empty nik then goes into usr_crt and usr_upd.
        nik_staff_lapang = preferences.getString("nik_staff_lapang", "")!!
        // The branch name comes from the "cab_staff_lapang" key and the code from
        // "kode_cab_staff_lapang". The code filters centers and groups and fills the row's cabang.
        nama_cab_staff_lapang = preferences.getString("cab_staff_lapang", "")!!
        cab_staff_lapang = preferences.getString("kode_cab_staff_lapang", "")!!
        // A new key is made each time the screen is created, so reopening the form gives a
        // different kode_uk. It is shown read-only and is the row key on save.
        kode_uk = generateRandom("uk")
        prepareItem()
        binding.btnSimpandataanggota.setOnClickListener { simpanAnggota() }
    }

    private fun prepareItem() {
        binding.etKodeUkAgt.text = kode_uk
        binding.etKodeCabang.setText(cab_staff_lapang)
        binding.etNamaCabang.setText(nama_cab_staff_lapang)
        // Today's date in yyyy-MM-dd, the format pilihTanggal writes, so both dates are already
        // filled when the user never touches them; the birth date has no default.
        val hariIni = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        binding.etTglPengambilanData.setText(hariIni)
        binding.etTglBergabung.setText(hariIni)
        // These fields are not focusable, so a tap opens the date picker instead of the keyboard,
        // and the fields only hold picker output or the default.
        for (et in listOf(binding.etTanggalLahir, binding.etTglBergabung, binding.etTglPengambilanData)) {
            et.isFocusable = false
            et.setOnClickListener { pilihTanggal(et) }
        }
        // The marital status choices come from R.array.status_perkawinan. The text of the chosen
        // entry is what simpanAnggota stores in status_kawin.
        binding.spinnerStatusPerkawinan2.setAdapter(
            ArrayAdapter(this, android.R.layout.simple_list_item_1, resources.getStringArray(R.array.status_perkawinan))
        )

        // Centers of the synced branch, as the sync stored them in center.
        val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        // cabang is a bound argument. DISTINCT drops repeated rows for the same center number and
        // name.
        val cursor = db.rawQuery(
            "SELECT DISTINCT no_center, nama_center FROM center WHERE cabang=? ORDER BY no_center",
            arrayOf(cab_staff_lapang)
        )
        // Each entry is "no - nama". The listener below keeps only the part before the first " -
        // ", so "012 - Melati" puts "012" in etCenter.
        val centers = ArrayList<String>()
        while (cursor.moveToNext()) {
            centers.add(cursor.getString(0) + " - " + cursor.getString(1))
        }
        cursor.close()
        db.close()
        binding.etCenterSelection.setAdapter(ArrayAdapter(this, android.R.layout.simple_list_item_1, centers))
        // A new center resets both group fields, because the old group belongs to the previous
        // center and pilihKelompok lists groups by no_center.
        binding.etCenterSelection.setOnItemClickListener { parent, _, position, _ ->
            binding.etCenter.setText(parent.getItemAtPosition(position).toString().substringBefore(" - "))
            binding.etKelompok.setText("")
            binding.etKelompokSelection.setText("")
        }
        // Not focusable, so a tap runs pilihKelompok and the group can only come from the dialog.
        binding.etKelompokSelection.isFocusable = false
        binding.etKelompokSelection.setOnClickListener { pilihKelompok() }
    }

    /**
     * Lists the (LWK) groups of the chosen center; the choice fills etKelompok with the group id.
     */
    private fun pilihKelompok() {
        val center = binding.etCenter.text.toString()
        // With no center chosen, the error is shown and no dialog opens. The error stays until
        // simpanAnggota runs its checks again.
        if (center.isEmpty()) {
            binding.tilCenter.error = "Center Belum Di Pilih"
            return
        }
        val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        // Groups are read from uk_lwk_anggota, the table FormTambahKelompok writes. A center with
        // no saved group gives a dialog with a title and no items.
        val cursor = db.rawQuery(
            "SELECT DISTINCT no_kelompok, nama_kelompok FROM uk_lwk_anggota WHERE cabang=? AND no_center=? ORDER BY no_kelompok",
            arrayOf(cab_staff_lapang, center)
        )
        val kelompok = ArrayList<String>()
        while (cursor.moveToNext()) {
            kelompok.add(cursor.getString(0) + " - " + cursor.getString(1))
        }
        cursor.close()
        db.close()
        AlertDialog.Builder(this)
            .setTitle("Pilih Kelompok")
            .setItems(kelompok.toTypedArray()) { _, which ->
                binding.etKelompokSelection.setText(kelompok[which])
                // etKelompok keeps only the group number before " - ", which is what is saved;
                // etKelompokSelection keeps the full label for display.
                binding.etKelompok.setText(kelompok[which].substringBefore(" - "))
            }
            .show()
    }

    /**
     * The picker opens on today's date, not on the field's current value.
     */
    private fun pilihTanggal(et: TextInputEditText) {
        val c = Calendar.getInstance()
        DatePickerDialog(this, { _, tahun, bulan, hari ->
            et.setText(String.format(Locale.US, "%04d-%02d-%02d", tahun, bulan + 1, hari))
            // Clears the error simpanAnggota puts on the birth date field.
            et.error = null
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * Every required field that is empty gets its error; the row is written only when none is
     * empty.
     */
    private fun simpanAnggota() {
        // Each triple holds the layout that shows the error, the field's current text and the
        // message to show when that text is empty.
        val wajib = listOf(
            Triple(binding.tilNamaLengkap, binding.etNamaLengkap.text.toString(), "Nama Lengkap Belum Di Isi"),
            Triple(binding.tilNikKtp, binding.etNikKtp.text.toString(), "NIK KTP Belum Di Isi"),
            Triple(binding.tilNomorKK, binding.etNomorKK.text.toString(), "Nomor KK Belum Di Isi"),
            Triple(binding.tilTempatLahir, binding.etTempatLahir.text.toString(), "Tempat Lahir Belum Di Isi"),
            Triple(binding.tilStatusPerkawinan, binding.spinnerStatusPerkawinan2.text.toString(), "Status Perkawinan Belum Di Pilih"),
            Triple(binding.tilNamaIbuKandung, binding.etNamaIbuKandung.text.toString(), "Nama Ibu Kandung Belum Di Isi"),
            Triple(binding.tilRt, binding.etRt.text.toString(), "RT Belum Di Isi"),
            Triple(binding.tilRw, binding.etRw.text.toString(), "RW Belum Di Isi"),
            Triple(binding.tilInfoDesa, binding.etInfoDesa.text.toString(), "Desa Belum Di Isi"),
            Triple(binding.tilKecamatan, binding.etKecamatan.text.toString(), "Kecamatan Belum Di Isi"),
            Triple(binding.tilKabupaten, binding.etKabupaten.text.toString(), "Kabupaten Belum Di Isi"),
            Triple(binding.tilCenter, binding.etCenter.text.toString(), "Center Belum Di Isi"),
            Triple(binding.tilKelompok, binding.etKelompok.text.toString(), "Kelompok Belum Di Isi")
        )
        var lengkap = true
        for ((til, isi, pesan) in wajib) {
            // Every field is checked even after one fails, so all missing fields show their error
            // at once and filled ones lose an old error. Text of only spaces counts as empty.
            til.error = if (isi.trim().isEmpty()) pesan else null
            if (isi.trim().isEmpty()) lengkap = false
        }
        // The birth date has no TextInputLayout of its own, so the error sits on the field.
        if (binding.etTanggalLahir.text.toString().isEmpty()) {
            binding.etTanggalLahir.error = "Tanggal Lahir Belum Di Isi"
            lengkap = false
        }
        if (!lengkap) {
            return
        }
        // no_hp gets "Ya" or "Tidak" here, not the phone number, which goes into handphone. tipeHp
        // is "" when there is no phone, so a phone type left checked is ignored.
        val punyaHp = if (binding.rbsmtYa.isChecked) "Ya" else "Tidak"
        val tipeHp = if (!binding.rbsmtYa.isChecked) "" else if (binding.rbsmtSmartphone.isChecked) "Smartphone" else "Bukan Smartphone"
        // dt_crt and dt_upd get this same value, so a new row starts with equal create and update
        // times.
        val sekarang = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        val nama = binding.etNamaLengkap.text.toString().trim()
        // kolom and nilai match place by place, 39 entries each: the n-th value fills the n-th
        // column. A new column needs its value at the same place in nilai.
        val kolom = "kode_uk, cabang, tipe, nama, nik, tahun_kadaluarsa, tempat_lahir, tgl_lahir, nama_suami, " +
                "status_kawin, rt, rw, desa, kecamatan, kabupaten, no_id, no_center, kelompok, tgl_pengambilan_data, " +
                "tgl_bergabung, nama_ibu_kandung, tempat_tgl_ortu, wilayah, cek_client, handphone, cek_pnjmn_koperasi, " +
                "cek_pnjmn_bank, cek_tidak_ada_akses, cek_rekening_tabungan, cek_asuransi, cek_anggota_ixvonex, no_hp, " +
                "tipehp, status_uji, usr_crt, dt_crt, usr_upd, dt_upd, no_kartu_keluarga"
        // Fixed values: no_id "", cek_client "0" and status_uji "1". Checkboxes are stored as "1"
        // or "0", and usr_crt and usr_upd both get the staff nik.
        val nilai = arrayOf<Any?>(
            kode_uk,
            cab_staff_lapang,
            if (binding.rbNonRegular.isChecked) "Tambal Sulam & 678" else "Kelompok Baru",
            nama,
            binding.etNikKtp.text.toString().trim(),
            binding.etTahunKadaluarsa.text.toString().trim(),
            binding.etTempatLahir.text.toString().trim(),
            binding.etTanggalLahir.text.toString(),
            binding.etNamaSuami.text.toString().trim(),
            binding.spinnerStatusPerkawinan2.text.toString(),
            binding.etRt.text.toString().trim(),
            binding.etRw.text.toString().trim(),
            binding.etInfoDesa.text.toString().trim(),
            binding.etKecamatan.text.toString().trim(),
            binding.etKabupaten.text.toString().trim(),
            "",
            binding.etCenter.text.toString().trim(),
            binding.etKelompok.text.toString().trim(),
            binding.etTglPengambilanData.text.toString(),
            binding.etTglBergabung.text.toString(),
            binding.etNamaIbuKandung.text.toString().trim(),
            binding.etTempatTinggalOrtu.text.toString().trim(),
            if (binding.rbKota.isChecked) "Kota" else "Desa",
            "0",
            binding.etHandphone.text.toString().trim(),
            if (binding.checkboxKoperasi.isChecked) "1" else "0",
            if (binding.checkboxBank.isChecked) "1" else "0",
            if (binding.checkboxTidakAdaAkses.isChecked) "1" else "0",
            if (binding.checkboxRekeningTabungan.isChecked) "1" else "0",
            if (binding.checkboxAsuransi.isChecked) "1" else "0",
            if (binding.rbagtYa.isChecked) "Ya" else "Tidak",
            punyaHp,
            tipeHp,
            "1",
            nik_staff_lapang,
            sekarang,
            nik_staff_lapang,
            sekarang,
            binding.etNomorKK.text.toString().trim()
        )
        val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        // One "?" is made per element of nilai, so the placeholder count always matches the
        // values. The values are bound, so quotes in names need no escaping.
        db.execSQL("INSERT INTO uk_anggota ($kolom) VALUES (${nilai.joinToString(", ") { "?" }})", nilai)
        db.close()
        // This activity is the dialog's host, so after 1200 ms the dialog opens ListAnggotaUk and
        // finishes this form.
        CustomDialogLottie(this, "Berhasil!", "Data Anggota $nama Berhasil Disimpan", 1200L, Intent(this, ListAnggotaUk::class.java)).show()
    }

    /**
     * "<prefix>-<yyyyMMdd>-<10 random chars>", as the other keys of the UK tables are built.
     */
    private fun generateRandom(prefix: String): String {
        // Example: prefix "uk" gives "uk-" plus 8 date digits, "-" and 10 generated characters, 22
        // characters in all.
        val currentDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        return "$prefix-$currentDate-" + RandomStringGenerator().generateRandomString(10)
    }

    /**
     * Up does what Back does. Back is not overridden here, so the form returns to whichever screen
     * opened it.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
