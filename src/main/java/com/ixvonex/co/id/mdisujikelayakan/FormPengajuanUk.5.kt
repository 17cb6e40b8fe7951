package com.ixvonex.co.id.mdisujikelayakan

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Loan application form for one member. simpanData validates the inputs and, after confirmation,
 * hands all values to SimpanPengajuanListener.
 */
class FormPengajuanUk : AppCompatActivity() {

    private var DB_NAME = "mdismo.db"

    // Deklarasi MaterialAutoCompleteTextView untuk jenis pinjaman
    private lateinit var jenispinjaman: MaterialAutoCompleteTextView

    // Deklarasi MaterialAutoCompleteTextView untuk data pendukung
    private lateinit var namapinjaman_capres: MaterialAutoCompleteTextView
    private lateinit var namapinjaman: MaterialAutoCompleteTextView
    private lateinit var tujuanpinjaman: MaterialAutoCompleteTextView
    private lateinit var dinding: MaterialAutoCompleteTextView
    private lateinit var atap: MaterialAutoCompleteTextView
    private lateinit var lantai: MaterialAutoCompleteTextView
    private lateinit var adalembaga: MaterialAutoCompleteTextView

    // Deklarasi TextInputEditText untuk data pendukung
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

    /**
     * Validation messages are shown on these layouts. Each check clears its own error before
     * testing, so a corrected field loses its old message.
     */
    private lateinit var tilTingkatPendidikan: TextInputLayout
    private lateinit var tilUsiaAnak: TextInputLayout
    private lateinit var tilLokasiSekolah: TextInputLayout
    private lateinit var tilNamaSekolah: TextInputLayout
    private lateinit var tilJenisKelamin: TextInputLayout
    private lateinit var tilNamaAnak: TextInputLayout
    private lateinit var tilPinjamanLembagaLain: TextInputLayout
    private lateinit var tilNamaLembaga: TextInputLayout
    private lateinit var tilProyeksiLunas: TextInputLayout
    private lateinit var tilJangkawaktu: TextInputLayout
    private lateinit var tilPengajuanStaffLapang: TextInputLayout

    // Deklarasi TextInputEditText untuk data pinjaman
    private lateinit var pinjamanke: TextInputEditText
    private lateinit var jumlahpinjaman: TextInputEditText
    private lateinit var jangkawaktu: MaterialAutoCompleteTextView
    private lateinit var gp: MaterialAutoCompleteTextView
    private lateinit var jangkawaktupensiun: MaterialAutoCompleteTextView
    private lateinit var persetujuanstafflapang: TextInputEditText
    private lateinit var namalembaga: TextInputEditText
    private lateinit var pinjamanlembagalain: TextInputEditText
    private lateinit var proyeksilunaslembagalain: TextInputEditText
    private lateinit var catatan: TextInputEditText

    // Deklarasi TextInputEditText untuk data anak
    private lateinit var namaanak: TextInputEditText
    private lateinit var jkanak: MaterialAutoCompleteTextView
    private lateinit var usiaanak: TextInputEditText
    private lateinit var tingkatpendidikananak: MaterialAutoCompleteTextView
    private lateinit var namasekolahanak: TextInputEditText
    private lateinit var lokasisekolahanak: TextInputEditText

    private lateinit var loadingsimpan: LinearLayout

    // Deklarasi Data Pengajuan Button
    private lateinit var saveFormPengajuan: Button

    // Memeriksa isian form, lalu menyimpan pengajuan setelah dikonfirmasi lewat dialog
    private fun simpanData(){
        // This handle is passed to SimpanPengajuanListener. This method never closes it, including
        // when Batal is chosen.
        val DBSqlite = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        val kode_peserta = Companion.kode_uk_dtl
        val namacapres = namapinjaman_capres.text.toString()
        val namapinjaman = namapinjaman.text.toString()
        val tujuanpinjaman = tujuanpinjaman.text.toString()
        var dinding = dinding.text.toString()
        var atap = atap.text.toString()
        var lantai = lantai.text.toString()
        // extractValue is applied to the selected text. A null result is kept as an empty string.
        dinding = extractValue(dinding) ?: ""
        atap = extractValue(atap) ?: ""
        lantai = extractValue(lantai) ?: ""
        // Grouping commas are stripped so the amounts are plain digits, for example "1,500,000"
        // becomes "1500000".
        val pendapatan_suami = pendapatansuami.text.toString().replace(",", "")
        val pendapatan_istri = pendapatanistri.text.toString().replace(",", "")
        val pendapatan_lain = pendapatanlain.text.toString().replace(",", "")
        val total_pendapatan = totalpendapatanrumahtangga.text.toString().replace(",", "")
        val biayart = biayarumahtangga.text.toString().replace(",", "")
        val biayapendidikan = biayapendidikan.text.toString().replace(",", "")
        val biayalain = biayalain.text.toString().replace(",", "")
        val angsuranIxvonex = angsurankomida.text.toString().replace(",", "")
        val angsuranLain = angsuranlain.text.toString().replace(",", "")
        val total_biaya = totalbiayarumahtangga.text.toString().replace(",", "")
        val sisa_pendapatan = pendapatanbersih.text.toString().replace(",", "")
        val kemampuanbayar = kemampuanbayar.text.toString().replace(",", "")
        val adalembaga = adalembaga.text.toString()
        val jenispinj = jenispinjaman.text.toString()
        val pinjamanke = pinjamanke.text.toString()
        val jmlpinjaman = jumlahpinjaman.text.toString().replace(",", "")
        val jangkawaktu = jangkawaktu.text.toString()
        val gp = gp.text.toString()
        val jangkawaktugp = jangkawaktupensiun.text.toString()
        val stafflapang = persetujuanstafflapang.text.toString().replace(",", "")
        val namalembaga = namalembaga.text.toString()
        val pinjamanlembagalain = pinjamanlembagalain.text.toString().replace(",", "")
        val proyeksilunaslembagalain = proyeksilunaslembagalain.text.toString().replace(",", "")
        val catatan = catatan.text.toString()


        val namaanak = namaanak.text.toString()
        val jkanak = jkanak.text.toString()
        val usiaanak = usiaanak.text.toString()
        val tingkatpendikananak = tingkatpendidikananak.text.toString()
        val namasekolahanak = namasekolahanak.text.toString()
        val lokasisekolahanak = lokasisekolahanak.text.toString()
        // These fields are not collected on this form and are always passed as empty strings.
        val sukubangsa = ""
        val bahasa = ""
        val kewarganegaraan = ""
        val agama = ""
        val golongan_darah = ""
        val negara_asal = ""

        tilNamaLembaga.error = null
        // Only "Ada" makes the other-institution fields mandatory. An empty or other choice just
        // clears the error.
        when{
            adalembaga?.length == 0 -> {
                tilNamaLembaga.error = null
            }
            adalembaga == "Ada"  -> {
                tilNamaLembaga.error = null
                tilPinjamanLembagaLain.error = null
                tilProyeksiLunas.error = null
                // Checks stop at the first empty field, so at most one error is shown and focused
                // per attempt.
                if (namalembaga.isNullOrEmpty()) {
                    tilNamaLembaga.error = "Nama Lembaga Harus di Isi"
                    // The locals above shadow the view fields, so this. is needed to focus the
                    // view rather than the string.
                    this.namalembaga.requestFocus()
                    return
                }
                if (pinjamanlembagalain.isNullOrEmpty()) {
                    tilPinjamanLembagaLain.error = "Jumlah Pinjaman Lembaga Lain Harus di Isi"
                    this.pinjamanlembagalain.requestFocus()
                    return
                }
                if (proyeksilunaslembagalain.isNullOrEmpty()) {
                    tilProyeksiLunas.error = "Proyeksi Pelunasan Harus di Isi"
                    this.proyeksilunaslembagalain.requestFocus()
                    return
                }
            }
            else -> {
                tilNamaLembaga.error = null
            }
        }

        // Only product 001.0003 requires the child fields. Every other product skips these checks.
        when(Companion.product_id){
            "001.0003" -> {
                tilLokasiSekolah.error = null
                tilNamaSekolah.error = null
                tilTingkatPendidikan.error = null
                tilUsiaAnak.error = null
                tilJenisKelamin.error = null
                tilNamaAnak.error = null

                if (namaanak.isNullOrEmpty()) {
                    tilNamaAnak.error = "Nama Anak Harus di Isi"
                    this.namaanak.requestFocus()
                    return
                }

                if (jkanak.isNullOrEmpty()) {
                    tilJenisKelamin.error = "Jenis Kelamin Anak Harus di Isi"
                    this.jkanak.requestFocus()
                    return
                }

                if (usiaanak.isNullOrEmpty()) {
                    tilUsiaAnak.error = "Usia Anak Harus di Isi"
                    this.usiaanak.requestFocus()
                    return
                }

                if (tingkatpendikananak.isNullOrEmpty()) {
                    tilTingkatPendidikan.error = "Tingkat Pendidikan Harus di Isi"
                    // No this. is needed here because the local is spelled tingkatpendikananak,
                    // leaving the field unshadowed.
                    tingkatpendidikananak.requestFocus()
                    return
                }

                if (namasekolahanak.isNullOrEmpty()) {
                    tilNamaSekolah.error = "Nama Sekolah Harus di Isi"
                    this.namasekolahanak.requestFocus()
                    return
                }

                if (lokasisekolahanak.isNullOrEmpty()) {
                    tilLokasiSekolah.error = "Lokasi Sekolah Harus di Isi"
                    this.lokasisekolahanak.requestFocus()
                    return
                }
            }
        }

        // The term is checked only after the lender and child checks pass, so their errors take
        // priority.
        tilJangkawaktu.error = null
        if (jangkawaktu.isNullOrEmpty()) {
            tilJangkawaktu.error = "Jangka Waktu Belum di Pilih"
            this.jangkawaktu.requestFocus()
            return
        }

        tilPengajuanStaffLapang.error = null
        // An approval value is required before it can be compared with the requested amount.
        if (stafflapang.isNullOrEmpty()) {
            tilPengajuanStaffLapang.error = "Staff Lapang Belum Mengisi Nilai Persetujuan"
            persetujuanstafflapang.requestFocus()
            return
        }

        // Bandingkan sebagai angka bila keduanya valid, selain itu sebagai teks
        val nilaiStaff = stafflapang.toDoubleOrNull()
        val nilaiPinjaman = jmlpinjaman.toDoubleOrNull()
        // Compares as numbers when both parse, otherwise as text. For example, 1500000 against
        // 1000000 counts as exceeding. With an empty loan amount, any non-empty approval compares
        // greater than "" and is rejected.
        val melebihi = if (nilaiStaff != null && nilaiPinjaman != null) nilaiStaff > nilaiPinjaman
                       else stafflapang.compareTo(jmlpinjaman) > 0
        if (melebihi) {
            tilPengajuanStaffLapang.error = "Melebihi Jumlah Pinjaman Anggota"
            persetujuanstafflapang.requestFocus()
            return
        }

        var branchcode:String? = null
        var centerid:String? = null
        var groupid:String? = null
        var namaanggota:String? = null
        var statuskawin:String? = null
        var namasuami:String? = null
        var alamat:String? = null
        var jumlahanggotakeluarga:String? = null
        var handphone:String? = null

        // In SQLite, || yields NULL if any part is NULL, so one missing address part makes alamat
        // null. The LEFT JOIN with COALESCE gives 0 family members when uk_anggota_keluarga has no
        // rows for this kode_uk.
        val querykel = "select a.cabang as branchcode, a.no_center as centerid, a.kelompok as groupid, a.nama, a.status_kawin, a.nama_suami, " +
                "(a.desa || ' ' || a.kecamatan || ' ' || a.kabupaten || ' ' || a.rt || ' ' || a.rw) AS alamat, " +
                "a.handphone, " +
                "COALESCE(b.jmlkeluarga, 0) AS jmlkeluarga " +
                "from uk_anggota a " +
                "LEFT JOIN ( " +
                "    SELECT kode_uk, COUNT(*) AS jmlkeluarga " +
                "    FROM uk_anggota_keluarga " +
                "    GROUP BY kode_uk " +
                ") b ON a.kode_uk = b.kode_uk " +
                "where a.kode_uk=? and a.nik=? and a.status_uji='2'"
        // Matches on both kode_uk and nik, and only rows with status_uji '2'. If nothing matches,
        // every value read below stays null and is still passed to the listener.
        val cursorkel = DBSqlite.rawQuery(querykel, arrayOf(Companion.kode_uk_dtl.toString(), Companion.nik_ktp_dtl.toString()))

        // Only the first matching row is read.
        if(cursorkel.moveToFirst()){

            branchcode = cursorkel.getString(cursorkel.getColumnIndexOrThrow("branchcode"))
            centerid = cursorkel.getString(cursorkel.getColumnIndexOrThrow("centerid"))
            groupid = cursorkel.getString(cursorkel.getColumnIndexOrThrow("groupid"))
            namaanggota = cursorkel.getString(cursorkel.getColumnIndexOrThrow("nama"))
            statuskawin = cursorkel.getString(cursorkel.getColumnIndexOrThrow("status_kawin"))
            namasuami = cursorkel.getString(cursorkel.getColumnIndexOrThrow("nama_suami"))
            alamat = cursorkel.getString(cursorkel.getColumnIndexOrThrow("alamat"))
            handphone = cursorkel.getString(cursorkel.getColumnIndexOrThrow("handphone"))
            // The count is read as text, for example "3".
            jumlahanggotakeluarga = cursorkel.getString(cursorkel.getColumnIndexOrThrow("jmlkeluarga"))
        }
        cursorkel.close()

        // The save button stays hidden while the dialog is open, so the form cannot be submitted
        // twice. Batal restores it.
        loadingsimpan.visibility = View.VISIBLE
        saveFormPengajuan.visibility = View.GONE

        val alertdialog  = AlertDialog.Builder(this)
        alertdialog.setTitle("Halo ${Companion.nama_st}")
        alertdialog.setMessage("Yakin ingin menyimpan data pengajuan ibu ${Companion.nama_anggota_dtl} ?")
        // The listener receives the strings captured above. Edits made while the dialog is open
        // are not included.
        alertdialog.setPositiveButton("Input Pengajuan", SimpanPengajuanListener(this, branchcode, centerid, groupid, statuskawin, namasuami,
            alamat, jumlahanggotakeluarga, handphone, namacapres, dinding, atap, lantai, adalembaga, namalembaga, pinjamanlembagalain,
            proyeksilunaslembagalain, catatan, pendapatan_suami, pendapatan_istri, pendapatan_lain, biayart, biayapendidikan, biayalain,
            angsuranIxvonex, angsuranLain, total_pendapatan, total_biaya, sisa_pendapatan, kemampuanbayar, namaanak, jkanak, usiaanak,
            tingkatpendikananak, namasekolahanak, lokasisekolahanak, sukubangsa, bahasa, kewarganegaraan, agama, golongan_darah, negara_asal,
            namapinjaman, tujuanpinjaman, jenispinj, pinjamanke, jmlpinjaman, jangkawaktu, gp, jangkawaktugp, stafflapang, DBSqlite))
            .setNegativeButton("Batal"){dialog, which ->
                saveFormPengajuan.visibility = View.VISIBLE
                loadingsimpan.visibility = View.GONE
            }
        alertdialog.show()
    }

}
