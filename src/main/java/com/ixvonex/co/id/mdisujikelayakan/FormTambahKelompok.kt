/*
 * Builds one LWK group from a center, the group's own data and the chosen members, all read from
 * and written to mdismo.db. onCreate reads the staff's branch and nik, makes the group key, loads
 * centers and members, and wires the center-kind radio, the pickers and save. Choosing an existing
 * center copies its details and leaders. Between picks and save, the leaders are held in
 * ketua_center and wakil_ketua_center as "nik^nama^kode_uk" strings. simpanKelompok validates,
 * refuses a center and group number already used in the branch, then inserts the header row and
 * one detail row per chip.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.Manifest
import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.textfield.TextInputLayout
import com.ixvonex.co.id.mdisujikelayakan.databinding.ActivityFormTambahKelompokBinding
import com.ixvonex.co.id.mdisujikelayakan.utils.CustomDialogIntent
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools
import com.pchmn.materialchips.model.Chip
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Adds an LWK group of the field staff: the center (an existing one from the center table, or a
 * new one typed in), the group, its center leaders, meeting time and place, GPS position and the
 * members picked as chips. Saves one uk_lwk_anggota row (status "0", PROSES LWK) and one
 * uk_lwk_anggota_dtl row per member, then leads back to ListAnggotaKelompok.
 */
class FormTambahKelompok : AppCompatActivity() {
    private lateinit var binding: ActivityFormTambahKelompokBinding
    private lateinit var preferences: SharedPreferences
    var DB_NAME = "mdismo.db"
    /**
     * Filled once by loadCenter. The dropdown labels are built from it, and the click handler
     * matches a label back to its entry.
     */
    private val centerList = ArrayList<CenterInfo>()
    // The staff's members as "nik^nama^kode_uk", the form uk_lwk_anggota keeps leaders in.
    private val anggotaList = ArrayList<Array<String>>()
    /**
     * Leader strings for the header row. pilihCenter, pilihAnggota or, at save, the typed names
     * fill them; setKategori clears them for a new center.
     */
    private var ketua_center = ""
    private var wakil_ketua_center = ""
    private lateinit var kode_uk_lwk: String
    /**
     * Every group saved here has transaction number "1"; the header and all its detail rows share
     * it.
     */
    private val no_trx_lwk = "1"

    /**
     * Empty until onCreate reads preferences. loadCenter and loadAnggota run after that read, so
     * they filter with the real values.
     */
    private var nik_staff_lapang = ""
    private var cab_staff_lapang = ""
    private var nama_cab_staff_lapang = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormTambahKelompokBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbartambahkelompok)
        supportActionBar?.title = "Tambah Kelompok"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        Tools.setSystemBarColor(this)
        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)
        nik_staff_lapang = preferences.getString("nik_staff_lapang", "")!!
        nama_cab_staff_lapang = preferences.getString("cab_staff_lapang", "")!!
        cab_staff_lapang = preferences.getString("kode_cab_staff_lapang", "")!!

        // A new key each time the screen is created. The header row and every detail row of this
        // group carry it.
        kode_uk_lwk = generateRandom("uklwk")
        binding.tvKodeUkLwkDtl.text = kode_uk_lwk
        binding.tvNoTrxUkLwkDtl.text = no_trx_lwk
        binding.etKodeCabang.setText(cab_staff_lapang)
        binding.etNamaCabang.setText(nama_cab_staff_lapang)
        // tgl_input is today in yyyy-MM-dd and is saved as shown.
        binding.etTglInput.setText(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()))
        loadCenter()
        loadAnggota()

        // The listener is set before the radio is checked below, so that check goes through
        // setKategori whenever it changes the selection.
        binding.rgKategoriKelompok.setOnCheckedChangeListener { _, checkedId ->
            setKategori(checkedId == R.id.rb_kelompokbarucenterlama)
        }
        binding.rbKelompokbarucenterlama.isChecked = true
        // The label is matched back to its CenterInfo; when two centers have the same number and
        // name, the first one wins.
        binding.etCenterSelection.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
            val label = parent.getItemAtPosition(position) as String
            centerList.firstOrNull { it.noCenter + " - " + it.namaCenter == label }?.let { pilihCenter(it) }
        }
        binding.openDialogKetuaCenter.setOnClickListener { pilihAnggota(true) }
        binding.openDialogButtonWakilKetuaCenter.setOnClickListener { pilihAnggota(false) }
        // Opens at 09:00 in 24-hour mode and writes "HH:mm": hour 7 and minute 5 become "07:05".
        // It overwrites any time a chosen center filled in.
        binding.btnShowTimePicker.setOnClickListener {
            TimePickerDialog(this, { _, jam, menit ->
                binding.etWaktuLwk.setText(String.format(Locale.US, "%02d:%02d", jam, menit))
            }, 9, 0, true).show()
        }
        binding.btnGetLocation.setOnClickListener { ambilLokasi() }
        binding.btnSimpandatakelompok.setOnClickListener { simpanKelompok() }
    }

    /**
     * Centers of the staff's branch, offered in etCenterSelection as "no - nama".
     */
    private fun loadCenter() {
        val database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        val cursor = database_mdismo.rawQuery(
            "SELECT no_center, nama_center, tempat, waktu, ketua_center, wakil_ketua_center, longitude, latitude FROM center WHERE cabang=? ORDER BY no_center",
            arrayOf(cab_staff_lapang)
        )
        // Null columns become "", so CenterInfo never holds null and pilihCenter can put its
        // fields straight into the views.
        while (cursor.moveToNext()) {
            centerList.add(
                CenterInfo(
                    cursor.getString(0) ?: "", cursor.getString(1) ?: "", cursor.getString(2) ?: "", cursor.getString(3) ?: "",
                    cursor.getString(4) ?: "", cursor.getString(5) ?: "", cursor.getString(6) ?: "", cursor.getString(7) ?: ""
                )
            )
        }
        cursor.close()
        database_mdismo.close()
        binding.etCenterSelection.setAdapter(
            ArrayAdapter(this, android.R.layout.simple_list_item_1, centerList.map { it.noCenter + " - " + it.namaCenter })
        )
    }

    /**
     * The staff's members, offered as chips (id kode_uk, label nama, info nik) and as leaders.
     */
    private fun loadAnggota() {
        // The WHERE starts with 1=1 so each optional filter can be added with AND. An empty branch
        // or nik drops that filter, and with both empty every uk_anggota row is listed.
        var where = " where 1=1 "
        val args = ArrayList<String>()
        if (cab_staff_lapang.isNotBlank()) {
            where += " AND cabang=?"
            args.add(cab_staff_lapang)
        }
        if (nik_staff_lapang.isNotBlank()) {
            where += " AND usr_crt=?"
            args.add(nik_staff_lapang)
        }
        val database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        val cursor = database_mdismo.rawQuery("SELECT kode_uk, nama, nik FROM uk_anggota $where ORDER BY nama ASC", args.toTypedArray())
        while (cursor.moveToNext()) {
            // Each entry is [kode_uk, nama, nik]; pilihAnggota and the chips index into it in this
            // order.
            anggotaList.add(arrayOf(cursor.getString(0) ?: "", cursor.getString(1) ?: "", cursor.getString(2) ?: ""))
        }
        cursor.close()
        database_mdismo.close()
        // Chips carry kode_uk as id, nama as label and nik as info; the detail insert reads the
        // three back.
        binding.chipsInput.setFilterableList(anggotaList.map { Chip(it[0], it[1], it[2]) })
    }

    /**
     * An existing center: pick it from the list. A new center: type it in, with the leaders'
     * names typed when they are not among the members.
     */
    private fun setKategori(centerLama: Boolean) {
        // An existing center shows the dropdown; a new center shows the typed leader fields
        // instead.
        binding.tilCenterSelection.visibility = if (centerLama) View.VISIBLE else View.GONE
        binding.linIsianKetuacenter.visibility = if (centerLama) View.GONE else View.VISIBLE
        binding.linIsianWakilketuacenter.visibility = binding.linIsianKetuacenter.visibility
        if (!centerLama) {
            // Clearing the picks on a new center makes simpanKelompok take the typed names, not a
            // leader left from an earlier center. Switching back does not restore them until a
            // center is picked again.
            ketua_center = ""
            wakil_ketua_center = ""
            binding.srcKetuaCenter.setText("")
            binding.srcWakilKetuaCenter.setText("")
        }
    }

    /**
     * Copies the center's stored fields, including its saved position, so an existing center needs
     * no GPS fix. The leaders keep the stored form for saving, while only the name is shown.
     */
    private fun pilihCenter(center: CenterInfo) {
        binding.etCenter.setText(center.noCenter)
        binding.etNamaCenter.setText(center.namaCenter)
        binding.etTempatCenter.setText(center.tempat)
        binding.etWaktuLwk.setText(center.waktu)
        ketua_center = center.ketuaCenter
        wakil_ketua_center = center.wakilKetuaCenter
        binding.srcKetuaCenter.setText(namaDari(ketua_center))
        binding.srcWakilKetuaCenter.setText(namaDari(wakil_ketua_center))
        binding.locationLatitude.text = center.latitude
        binding.locationLongitude.text = center.longitude
    }

    private fun namaDari(value: String): String {
        // Takes the second "^" part: "3201^Siti^uk-1" gives "Siti", and "^Siti^" splits into "",
        // "Siti", "" and also gives "Siti". A value with no "^" is shown whole.
        val parts = value.split("^")
        return if (parts.size >= 2) parts[1].trim() else value
    }

    private fun pilihAnggota(ketua: Boolean) {
        AlertDialog.Builder(this)
            .setTitle(if (ketua) "Pilih Ketua Center" else "Pilih Wakil Ketua Center")
            .setItems(anggotaList.map { it[1] + " - " + it[2] }.toTypedArray()) { _, which ->
                val a = anggotaList[which]
                val value = a[2] + "^" + a[1] + "^" + a[0]
                if (ketua) {
                    ketua_center = value
                    binding.srcKetuaCenter.setText(a[1])
                } else {
                    wakil_ketua_center = value
                    binding.srcWakilKetuaCenter.setText(a[1])
                }
            }
            .show()
    }

    /**
     * The last known position, as Ambil_Foto reads it; a mock position is refused.
     */
    private fun ambilLokasi() {
        // Either the fine or the coarse permission is enough. Without both, only a message
        // appears; no permission is requested here.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Izin lokasi belum diberikan", Toast.LENGTH_SHORT).show()
            return
        }
        // lastLocation is null when the device has no cached fix, which leads to the GPS message
        // below.
        LocationServices.getFusedLocationProviderClient(this).lastLocation
            .addOnSuccessListener(this, OnSuccessListener<Location> { location: Location? ->
                if (location == null) {
                    Toast.makeText(this, "Aktifkan gps anda", Toast.LENGTH_SHORT).show()
                } else if (location.isFromMockProvider) {
                    Toast.makeText(this, "Anda menggunakan fake gps", Toast.LENGTH_SHORT).show()
                } else {
                    // The doubles are written with toString, and the header row saves this text as
                    // it is.
                    binding.locationLatitude.text = location.latitude.toString()
                    binding.locationLongitude.text = location.longitude.toString()
                }
            })
    }

    private fun wajib(til: TextInputLayout, value: String, pesan: String): Boolean {
        // Sets or clears the layout's error; the return value is true only when value has
        // non-whitespace text.
        til.error = if (value.isBlank()) pesan else null
        return value.isNotBlank()
    }

    private fun simpanKelompok() {
        val no_center = binding.etCenter.text.toString().trim()
        val nama_center = binding.etNamaCenter.text.toString().trim()
        val no_kelompok = binding.etKelompok.text.toString().trim()
        val nama_kelompok = binding.etNamaKelompok.text.toString().trim()
        val tempat = binding.etTempatCenter.text.toString().trim()
        val waktu = binding.etWaktuLwk.text.toString().trim()
        // A leader typed by name only (new center) is kept as "^nama^".
        if (ketua_center.isBlank() && binding.isiNamaKetuaCenter.text.toString().isNotBlank()) {
            ketua_center = "^" + binding.isiNamaKetuaCenter.text.toString().trim() + "^"
        }
        if (wakil_ketua_center.isBlank() && binding.isiNamaWakilKetuaCenter.text.toString().isNotBlank()) {
            wakil_ketua_center = "^" + binding.isiNamaWakilKetuaCenter.text.toString().trim() + "^"
        }
        val anggota = binding.chipsInput.selectedChipList
        // wajib runs before && valid on each line, so every field is checked and shows its error
        // even after an earlier failure. Putting valid first would stop at the first failure.
        var valid = wajib(binding.tilCenter, no_center, "No Center harus diisi")
        valid = wajib(binding.tilNamaCenter, nama_center, "Nama Center harus diisi") && valid
        valid = wajib(binding.tilKelompok, no_kelompok, "No Kelompok harus diisi") && valid
        valid = wajib(binding.tilNamaKelompok, nama_kelompok, "Nama Kelompok harus diisi") && valid
        valid = wajib(binding.tilTempatCenter, tempat, "Tempat harus diisi") && valid
        valid = wajib(binding.tilWaktuMinggon, waktu, "Waktu LWK harus diisi") && valid
        // Only the leader is required; the deputy may stay empty. A typed name has already become
        // "^nama^" above, so it passes.
        valid = wajib(binding.tilKetuaCenter, ketua_center, "Ketua Center harus dipilih") && valid
        // The LWK form's map reads these as numbers: a group needs its center's or a GPS position.
        valid = wajib(binding.tilLocationLatitude, binding.locationLatitude.text.toString(), "Lokasi harus diambil") && valid
        // The chip list is turned into text so wajib can mark tilPilihAnggota when no chip is
        // chosen.
        valid = wajib(binding.tilPilihAnggota, if (anggota.isEmpty()) "" else "ada", "Pilih anggota kelompok") && valid
        if (!valid) {
            return
        }

        val database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        // The move form finds a group by center, group number and branch, so these stay unique.
        val ada = database_mdismo.rawQuery(
            "SELECT COUNT(*) FROM uk_lwk_anggota WHERE no_center=? AND no_kelompok=? AND cabang=?",
            arrayOf(no_center, no_kelompok, cab_staff_lapang)
        )
        // COUNT(*) always returns exactly one row, so moveToFirst finds it.
        ada.moveToFirst()
        val sudahAda = ada.getInt(0) > 0
        ada.close()
        // The database is closed on this early return as well, and the error shows on the group
        // field.
        if (sudahAda) {
            database_mdismo.close()
            binding.tilKelompok.error = "Kelompok $no_kelompok di center $no_center sudah ada"
            return
        }
        // The same timestamp goes into both date_create and date_modified.
        val sekarang = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        val kategori_lwk = if (binding.rbKelompokbarucenterbaru.isChecked) "Kelompok Baru Center Baru" else "Kelompok Baru Center Lama"
        // Bound values follow the "?" order. The quoted literals leave group leaders, signatures,
        // approval and payout fields blank and set status '0'. petugas, user_create and
        // user_modified all get the staff nik, and longitude comes before latitude.
        database_mdismo.execSQL(
            "INSERT INTO uk_lwk_anggota (kode_uk_lwk, no_trx_lwk, tgl_input, cabang, no_center, nama_center, no_kelompok, nama_kelompok," +
                    " tempat, waktu, kategori_lwk, ketua_center, wakil_ketua_center, ketua_kelompok, wakil_ketua_kelompok, petugas, ttd_petugas," +
                    " catatan, tgl_approve, manager_cabang, ttd_manager, user_create, date_create, user_modified, date_modified, penerima_kedua," +
                    " status, pencairan, longitude, latitude)" +
                    " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, '', '', ?, '', '', '', '', '', ?, ?, ?, ?, '', '0', '', ?, ?)",
            arrayOf<Any?>(
                kode_uk_lwk, no_trx_lwk, binding.etTglInput.text.toString(), cab_staff_lapang, no_center, nama_center, no_kelompok,
                nama_kelompok, tempat, waktu, kategori_lwk, ketua_center, wakil_ketua_center, nik_staff_lapang,
                nik_staff_lapang, sekarang, nik_staff_lapang, sekarang,
                binding.locationLongitude.text.toString(), binding.locationLatitude.text.toString()
            )
        )
        // Each member row gets its own key; chip id is the kode_uk, info the nik ("" when null)
        // and label the name. Each insert runs as its own statement.
        for (chip in anggota) {
            database_mdismo.execSQL(
                "INSERT INTO uk_lwk_anggota_dtl (kode_uk_lwk_dtl, kode_uk_lwk, kode_uk, no_trx, nik, nama, urutan_penerima_cair, sta_jabatan)" +
                        " VALUES (?, ?, ?, ?, ?, ?, '', '')",
                arrayOf<Any?>(generateRandom("uklwkdtl"), kode_uk_lwk, chip.id.toString(), no_trx_lwk, chip.info ?: "", chip.label)
            )
        }
        database_mdismo.close()
        CustomDialogIntent(
            this, "Konfirmasi",
            "Data Kelompok $nama_kelompok dengan ${anggota.size} anggota berhasil disimpan.",
            Intent(this, ListAnggotaKelompok::class.java)
        ).show()
    }

    /**
     * prefix-yyyyMMdd- followed by 14 random characters, like the LWK forms' row keys.
     */
    private fun generateRandom(prefix: String): String {
        // Example: "uklwk" gives "uklwk-" plus 8 date digits, "-" and 14 generated characters, 29
        // characters; "uklwkdtl" gives 32.
        val currentDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        return "$prefix-$currentDate-" + RandomStringGenerator().generateRandomString(14)
    }

    /**
     * Up calls the overridden onBackPressed, so it also leads to the group list.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Back leads to the group list.
     */
    override fun onBackPressed() {
        // Starts a new ListAnggotaKelompok instead of returning to an earlier screen, then
        // finishes, so this form does not stay on the stack.
        startActivity(Intent(this, ListAnggotaKelompok::class.java))
        finish()
    }
}
