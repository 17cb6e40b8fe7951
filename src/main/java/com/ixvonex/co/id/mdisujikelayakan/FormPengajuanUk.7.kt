package com.ixvonex.co.id.mdisujikelayakan

import android.app.AlertDialog
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FormPengajuanUk : AppCompatActivity() {
    private lateinit var namapinjaman_capres: MaterialAutoCompleteTextView
    private lateinit var namapinjaman: MaterialAutoCompleteTextView
    private lateinit var tujuanpinjaman: MaterialAutoCompleteTextView
    private lateinit var dinding: MaterialAutoCompleteTextView
    private lateinit var atap: MaterialAutoCompleteTextView
    private lateinit var lantai: MaterialAutoCompleteTextView
    private lateinit var pendapatansuami: TextInputEditText
    private lateinit var pendapatanistri: TextInputEditText
    private lateinit var pendapatanlain: TextInputEditText
    private lateinit var biayarumahtangga: TextInputEditText
    private lateinit var biayapendidikan: TextInputEditText
    private lateinit var biayalain: TextInputEditText
    private lateinit var angsurankomida: TextInputEditText
    private lateinit var angsuranlain: TextInputEditText
    private lateinit var totalpendapatanrumahtangga: TextInputEditText
    private lateinit var totalbiayarumahtangga: TextInputEditText
    private lateinit var pendapatanbersih: TextInputEditText
    private lateinit var kemampuanbayar: TextInputEditText
    private lateinit var adalembaga: MaterialAutoCompleteTextView
    private lateinit var namalembaga: TextInputEditText
    private lateinit var pinjamanlembagalain: TextInputEditText
    private lateinit var proyeksilunaslembagalain: TextInputEditText
    private lateinit var catatan: TextInputEditText
    private var DB_NAME = "mdismo.db"

    private lateinit var loadingsimpan: LinearLayout
    private lateinit var editFormPengajuan: Button

    private lateinit var saveFormPengajuan: Button
    private lateinit var tilProyeksiLunas: TextInputLayout
    private lateinit var tilTingkatPendidikan: TextInputLayout
    private lateinit var tilUsiaAnak: TextInputLayout
    private lateinit var tilJenisKelamin: TextInputLayout
    private lateinit var tilNamaAnak: TextInputLayout
    private lateinit var tilNamaLembaga: TextInputLayout
    private lateinit var tilPengajuanStaffLapang: TextInputLayout
    private lateinit var tilPinjamanLembagaLain: TextInputLayout
    private lateinit var pinjamanke: TextInputEditText
    private lateinit var jumlahpinjaman: TextInputEditText
    private lateinit var gp: MaterialAutoCompleteTextView
    private lateinit var jangkawaktupensiun: MaterialAutoCompleteTextView
    private lateinit var jangkawaktu: MaterialAutoCompleteTextView
    private lateinit var jenispinjaman: MaterialAutoCompleteTextView
    private lateinit var namaanak: TextInputEditText
    private lateinit var jkanak: MaterialAutoCompleteTextView
    private lateinit var usiaanak: TextInputEditText
    private lateinit var tingkatpendidikananak: MaterialAutoCompleteTextView
    private lateinit var namasekolahanak: TextInputEditText
    private lateinit var lokasisekolahanak: TextInputEditText
    private lateinit var tilLokasiSekolah: TextInputLayout
    private lateinit var tilNamaSekolah: TextInputLayout
    private lateinit var tilJangkawaktu: TextInputLayout
    private lateinit var persetujuanstafflapang: TextInputEditText

    /**
     * This validates the form, reads member data from uk_anggota, asks for confirmation, then
     * writes one pengajuan row and marks the member's test as entered.
     */
    private fun ubahData() {
        // Membuka database dengan mode MODE_PRIVATE
        val db: SQLiteDatabase = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        // Mengambil nilai dari komponen input
        val kodeuk = kode_uk_dtl
        val namapinjaman_capres_val = namapinjaman_capres.text.toString()
        val namapinjaman_val = namapinjaman.text.toString()
        val tujuanpinjaman_val = tujuanpinjaman.text.toString()

        // Ekstraksi dan pengolahan nilai dari komponen input
        val dinding_val = extractValue(dinding.text.toString()) ?: ""
        val atap_val = extractValue(atap.text.toString()) ?: ""
        val lantai_val = extractValue(lantai.text.toString()) ?: ""

        // Commas are thousands separators and are removed before parsing, so "2,500,000" becomes
        // "2500000".
        val pendapatansuami_val = pendapatansuami.text.toString().replace(",", "")
        val pendapatanistri_val = pendapatanistri.text.toString().replace(",", "")
        val pendapatanlain_val = pendapatanlain.text.toString().replace(",", "")
        val biayarumahtangga_val = biayarumahtangga.text.toString().replace(",", "")
        val biayapendidikan_val = biayapendidikan.text.toString().replace(",", "")
        val biayalain_val = biayalain.text.toString().replace(",", "")
        val angsurankomida_val = angsurankomida.text.toString().replace(",", "")
        val angsuranlain_val = angsuranlain.text.toString().replace(",", "")
        val totalpendapatanrumahtangga_val =
            totalpendapatanrumahtangga.text.toString().replace(",", "")
        val totalbiayarumahtangga_val = totalbiayarumahtangga.text.toString().replace(",", "")
        val pendapatanbersih_val = pendapatanbersih.text.toString().replace(",", "")
        val kemampuanbayar_val = kemampuanbayar.text.toString().replace(",", "")
        val adalembaga_val = adalembaga.text.toString()
        val jenispinjaman_val = jenispinjaman.text.toString()
        val pinjamanke_val = pinjamanke.text.toString()
        val jumlahpinjaman_val = jumlahpinjaman.text.toString().replace(",", "")
        val jangkawaktu_val = jangkawaktu.text.toString()
        val gp_val = gp.text.toString()
        val jangkawaktupensiun_val = jangkawaktupensiun.text.toString()
        val persetujuanstafflapang_val = persetujuanstafflapang.text.toString().replace(",", "")

        // Nilai awal kosong untuk data persetujuan
        val namapinjaman_setuju_id = ""
        val namapinjaman_capres_setuju_id = ""
        val wilayahpinjaman_setuju_id = ""
        val kodeproduk_setuju_id = ""
        val siklus_setuju_id = ""
        val pekerjaan_setuju_id = ""

        val namalembaga_val = namalembaga.text.toString()
        val pinjamanlembagalain_val = pinjamanlembagalain.text.toString().replace(",", "")
        val proyeksilunaslembagalain_val = proyeksilunaslembagalain.text.toString().replace(",", "")
        val catatan_val = catatan.text.toString()
        val namaanak_val = namaanak.text.toString()
        val jkanak_val = jkanak.text.toString()
        val usiaanak_val = usiaanak.text.toString()
        val tingkatpendidikananak_val = tingkatpendidikananak.text.toString()
        val namasekolahanak_val = namasekolahanak.text.toString()
        val lokasisekolahanak_val = lokasisekolahanak.text.toString()

        val cursor: Cursor
        var branchcode: String? = null
        var centerid: String? = null
        var groupid: String? = null
        var ANAGT_STATS: String? = null
        var ANAGT_NAMSF: String? = null
        var alamat: String? = null
        var handphone: String? = null
        var jmlkeluarga: String? = null


        // This is cleared first so an old error goes away once "Ada" is no longer chosen.
        tilNamaLembaga.error = null
        // The match is exact and case-sensitive. Only "Ada" makes the three lembaga fields
        // required.
        if (adalembaga_val == "Ada") {
            tilNamaLembaga.error = null
            tilPinjamanLembagaLain.error = null
            tilProyeksiLunas.error = null
            // Each check stops at the first empty field, sets its error and focus, then returns.
            // At most one error shows per attempt, and nothing is read from or written to the
            // database.
            if (namalembaga_val.isEmpty()) {
                tilNamaLembaga.error = "Nama Lembaga Harus di Isi"
                namalembaga.requestFocus()
                return
            } else if (pinjamanlembagalain_val.isEmpty()) {
                tilPinjamanLembagaLain.error = "Jumlah Pinjaman Lembaga Lain Harus di Isi"
                pinjamanlembagalain.requestFocus()
                return
            } else if (proyeksilunaslembagalain_val.isEmpty()) {
                tilProyeksiLunas.error = "Proyeksi Pelunasan Harus di Isi"
                proyeksilunaslembagalain.requestFocus()
                return
            }
        }

        // Child and school fields are required only when product_id is "001.0003". Other products
        // skip these checks and store empty child fields as NULL.
        if (product_id == "001.0003") {
            tilLokasiSekolah.error = null
            tilNamaSekolah.error = null
            tilTingkatPendidikan.error = null
            tilUsiaAnak.error = null
            tilJenisKelamin.error = null
            tilNamaAnak.error = null

            if (namaanak_val.isEmpty()) {
                tilNamaAnak.error = "Nama Anak Harus di Isi"
                namaanak.requestFocus()
                return
            } else if (jkanak_val.isEmpty()) {
                tilJenisKelamin.error = "Jenis Kelamin Anak Harus di Isi"
                jkanak.requestFocus()
                return
            } else if (usiaanak_val.isEmpty()) {
                tilUsiaAnak.error = "Usia Anak Harus di Isi"
                usiaanak.requestFocus()
                return
            } else if (tingkatpendidikananak_val.isEmpty()) {
                tilTingkatPendidikan.error = "Tingkat Pendidikan Harus di Isi"
                tingkatpendidikananak.requestFocus()
                return
            } else if (namasekolahanak_val.isEmpty()) {
                tilNamaSekolah.error = "Nama Sekolah Harus di Isi"
                namasekolahanak.requestFocus()
                return
            } else if (lokasisekolahanak_val.isEmpty()) {
                tilLokasiSekolah.error = "Lokasi Sekolah Harus di Isi"
                lokasisekolahanak.requestFocus()
                return
            }
        }
        tilJangkawaktu.error = null
        if (jangkawaktu_val.isEmpty()) {
            tilJangkawaktu.error = "Jangka Waktu Belum di Pilih"
            jangkawaktu.requestFocus()
            return
        }

        tilPengajuanStaffLapang.error = null
        if (persetujuanstafflapang_val.isEmpty()) {
            tilPengajuanStaffLapang.error = "Staff Lapang Belum Mengisi Nilai Persetujuan"
            persetujuanstafflapang.requestFocus()
            return
        } else {
            // This LEFT JOIN keeps members who have no family rows, and COALESCE turns their count
            // into 0. Only rows with status_uji '2' match. If any address part is NULL, SQLite's
            // || makes the whole alamat NULL.
            cursor = db.rawQuery(
                "select a.cabang as branchcode, a.no_center as centerid, a.kelompok as groupid, a.nama, a.status_kawin, a.nama_suami, (a.desa || ' ' || a.kecamatan || ' ' || a.kabupaten || ' ' || a.rt || ' ' || a.rw) AS alamat, a.handphone, COALESCE(b.jmlkeluarga, 0) AS jmlkeluarga from uk_anggota a LEFT JOIN (     SELECT kode_uk, COUNT(*) AS jmlkeluarga     FROM uk_anggota_keluarga     GROUP BY kode_uk ) b ON a.kode_uk = b.kode_uk where a.kode_uk=? and a.nik=? and a.status_uji='2'",
                arrayOf(kode_uk_dtl.toString(), nik_ktp_dtl.toString())
            )
            if (cursor.moveToFirst()) {
                branchcode = cursor.getString(cursor.getColumnIndexOrThrow("branchcode"))
                centerid = cursor.getString(cursor.getColumnIndexOrThrow("centerid"))
                groupid = cursor.getString(cursor.getColumnIndexOrThrow("groupid"))
                cursor.getString(cursor.getColumnIndexOrThrow("nama"))
                ANAGT_STATS = cursor.getString(cursor.getColumnIndexOrThrow("status_kawin"))
                ANAGT_NAMSF = cursor.getString(cursor.getColumnIndexOrThrow("nama_suami"))
                alamat = cursor.getString(cursor.getColumnIndexOrThrow("alamat"))
                handphone = cursor.getString(cursor.getColumnIndexOrThrow("handphone"))
                // jmlkeluarga is read as text even though the query returns a count.
                jmlkeluarga = cursor.getString(cursor.getColumnIndexOrThrow("jmlkeluarga"))
            }
            cursor.close()
        }

        // Sembunyikan tombol simpan dan tampilkan loading
        saveFormPengajuan.visibility = View.GONE
        loadingsimpan.visibility = View.VISIBLE

        // Menampilkan dialog konfirmasi
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Halo $nama_st")
        builder.setMessage("Yakin ingin merubah data pengajuan ibu " + nama_anggota_dtl + " ?")
        // Every value written here was read before the dialog opened. Edits made while the dialog
        // is showing are not saved.
        builder.setPositiveButton(
            "Input Pengajuan",
            DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
                // Jika pengguna mengkonfirmasi, simpan nilainya ke SQLite
                val currentDate =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(
                        Date()
                    )
                val status_ntv = "0"


                // Mengambil nilai yang sudah dibersihkan dari koma
                val gaji_suami = pendapatansuami_val
                val gaji_istri = pendapatanistri_val
                val pendapatan_lain = pendapatanlain_val
                val biaya_rt = biayarumahtangga_val
                val biaya_pendidikan = biayapendidikan_val
                val biaya_lain = biayalain_val
                val angsuran_mdis = angsurankomida_val
                val angsuran_lain = angsuranlain_val
                val wilayah = wilayahpinjaman_setuju_id

                // Menyimpan data pengajuan ke SQLite
                val values = ContentValues()
                values.put("kode", kodeuk)
                values.put("cabang", branchcode)
                values.put("product_id", product_id)
                values.put("no_center", centerid)
                values.put("kelompok", groupid)
                values.put("nik", nik_ktp_dtl)
                values.put("nomor_pengajuan", "000000")
                // Columns do not follow the field names: dinding goes to produk, atap to
                // produk_kredit, lantai to tipe_pengajuan_ulang, and tujuanpinjaman to both
                // sub_produk and setujupengajuanstaff.
                values.put("produk", dinding_val)
                values.put("sub_produk", tujuanpinjaman_val)
                values.put("status_kawin", ANAGT_STATS)
                values.put("nama_suami", ANAGT_NAMSF)
                values.put("alamat", alamat)
                values.put("hp", handphone)
                values.put("jmlkeluarga", jmlkeluarga)
                values.put("jenis_permohonan", namapinjaman_val)
                values.put("wilayah", wilayah)
                values.put("produk_kredit", atap_val)
                values.put("jenis_kredit", "")
                values.put("siklus", pinjamanke_val)
                // This needs a numeric string once the commas are gone. The fraction is cut off
                // toward zero, so "1,500,000.75" becomes 1500000.
                values.put("gaji_suami", gaji_suami.toDouble().toInt())
                values.put("gaji_istri", gaji_istri.toDouble().toInt())
                values.put("pendapatan_lain", pendapatan_lain.toDouble().toInt())
                values.put("biaya_rt", biaya_rt.toDouble().toInt())
                values.put("biaya_pendidikan", biaya_pendidikan.toDouble().toInt())
                values.put("biaya_lain", biaya_lain.toDouble().toInt())
                values.put("angsuran_mdis", angsuran_mdis.toDouble().toInt())
                values.put("angsuran_lain", angsuran_lain.toDouble().toInt())
                values.put("pendapatan", "")
                values.put("biaya", "")
                values.put("kemampuanbayar", "")
                values.put("plafon", jumlahpinjaman_val.toDouble().toInt())
                values.put("paket", "")
                // This field was checked for emptiness above, but it must also be plain integer
                // text. "12" becomes 12.
                values.put("tenor", jangkawaktu_val.toInt())
                // An empty optional field is stored as SQL NULL instead of an empty string.
                values.put(
                    "tipe_pengajuan_ulang",
                    (lantai_val.ifEmpty { null })
                )
                values.put("status_ntv", "0")
                values.put("created", currentDate)
                values.put(
                    "jangka_tunggu",
                    (jangkawaktupensiun_val.ifEmpty { null })
                )
                // New rows start with all three sync flags set to "0".
                values.put("status_sync_pengajuan", "0")
                values.put("status_sync_foto", "0")
                values.put("status_sync_foto_ktp", "0")
                // The same "0" is written as text in status_ntv and as the integer 0 in
                // status_survey_cl.
                values.put("status_survey_cl", status_ntv.toInt())
                values.put(
                    "namaAnak",
                    (namaanak_val.ifEmpty { null })
                )
                values.put(
                    "jenisKelaminAnak",
                    (jkanak_val.ifEmpty { null })
                )
                values.put(
                    "usiaAnak",
                    (usiaanak_val.ifEmpty { null })
                )
                values.put(
                    "tingkatPendidikanAnak",
                    (tingkatpendidikananak_val.ifEmpty { null })
                )
                values.put(
                    "namaSekolahAnak",
                    (namasekolahanak_val.ifEmpty { null })
                )
                values.put(
                    "lokasiSekolahAnak",
                    (lokasisekolahanak_val.ifEmpty { null })
                )
                values.put("sisapendapatan", "")
                values.put("angsuranmdis", "")
                values.put("gp", (gp_val.ifEmpty { null }))
                values.put("persetujuanstaff", persetujuanstafflapang_val.toInt())
                values.put("setujupengajuanstaff", tujuanpinjaman_val)
                values.put("namaSuamiAnggota", ANAGT_NAMSF)
                values.put("namaTanggung", "")
                values.put("hubunganKeluarga", "")
                values.put("penghasilanSuami", "")
                values.put("penghasilanIstri", "")
                values.put("ketLainnyaPengajuan", "")
                // This is parsed even when adalembaga is not "Ada", so it must still be numeric
                // text then.
                values.put("pinjamanLembagaLain", pinjamanlembagalain_val.toDouble().toInt())
                values.put("namaLembaga", namalembaga_val)
                values.put("proyeksiBayar", proyeksilunaslembagalain_val)
                values.put("catatan", (catatan_val.ifEmpty { null }))
                // The insert into pengajuan comes before the status change. Once status_uji is
                // '3', this member no longer matches the status_uji '2' query above.
                db.insert("pengajuan", null, values)

                // Ubah status
                val values_uk = ContentValues()
                values_uk.put("status_uji", "3")
                values_uk.put("keterangan_uji", "DATA SUDAH MASUK PENGAJUAN")
                // The row is matched on the branch, center and kode_uk values read from the query
                // above, not on what the form shows.
                db.update(
                    "uk_anggota",
                    values_uk,
                    "branch_code = ? AND center_id = ? AND kode_uk = ?",
                    arrayOf(branchcode, centerid, kodeuk)
                )
                // The connection is closed here, after both writes. The query above used the same
                // connection.
                db.close() // Menutup koneksi ke database SQLite

                // After saving, a new instance of this form is opened.
                val nextIntent = Intent(this@FormPengajuanUk, FormPengajuanUk::class.java)
                startActivity(Intent(nextIntent))
                saveFormPengajuan.visibility = View.VISIBLE
                loadingsimpan.visibility = View.GONE
            })
        builder.setNegativeButton(
            "Batal",
            DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
                saveFormPengajuan.visibility = View.GONE
                // Cancelling shows the edit button instead of the save button.
                editFormPengajuan.visibility = View.VISIBLE
                loadingsimpan.visibility = View.GONE
            })
        val dialog = builder.create()
        dialog.show()
    }


}
