package com.ixvonex.co.id.mdisujikelayakan

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Screen for a direct loan application: it gathers household, loan, child and cash-transfer
 * inputs, checks them in simpanData and asks for confirmation before closing.
 */
class FormPengajuanLangsung : AppCompatActivity() {
    // Input
    private lateinit var etTglPengajuan: TextInputEditText
    private lateinit var etTglPencairan: TextInputEditText

    private lateinit var namapinjaman_capres: MaterialAutoCompleteTextView
    private lateinit var namapinjaman: MaterialAutoCompleteTextView
    private lateinit var tujuanpinjaman: MaterialAutoCompleteTextView
    // Rumah Tangga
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
    // Pinjaman
    private lateinit var adalembaga: MaterialAutoCompleteTextView
    private lateinit var jenispinjaman: MaterialAutoCompleteTextView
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

    //Anak
    private lateinit var namaanak : TextInputEditText
    private lateinit var jkanak : MaterialAutoCompleteTextView
    private lateinit var usiaanak : TextInputEditText
    private lateinit var tingkatpendidikananak : MaterialAutoCompleteTextView
    private lateinit var namasekolahanak : TextInputEditText
    private lateinit var lokasisekolahanak : TextInputEditText
    //Cash Transfer
    private lateinit var etMetodeCashTransfer: MaterialAutoCompleteTextView
    private lateinit var etbanklist: MaterialAutoCompleteTextView
    private lateinit var etBankCode: TextInputEditText
    private lateinit var etNomorRekening: TextInputEditText
    private lateinit var etPemilikRekening: TextInputEditText
    //Button
    private lateinit var saveFormPengajuan: Button
    private lateinit var loadingsimpan: LinearLayout
    //kondisi t/f
    private lateinit var tilNamaLembaga: TextInputLayout
    private lateinit var tilPinjamanLembagaLain: TextInputLayout
    private lateinit var tilProyeksiLunas: TextInputLayout
    private lateinit var tilTglPengajuan: TextInputLayout
    private lateinit var tilLokasiSekolah: TextInputLayout
    private lateinit var tilNamaSekolah: TextInputLayout
    private lateinit var tilTingkatPendidikan: TextInputLayout
    private lateinit var tilUsiaAnak: TextInputLayout
    private lateinit var tilJenisKelamin: TextInputLayout
    private lateinit var tilNamaAnak: TextInputLayout
    private lateinit var tilMetodeCashTransfer: TextInputLayout
    private lateinit var tilJangkawaktu: TextInputLayout
    private lateinit var tilPengajuanStaffLapang: TextInputLayout

    /**
     * This SQLite file is opened with MODE_PRIVATE in simpanData, and the member lookup there
     * reads uk_anggota and uk_anggota_keluarga from it.
     */
    private var DB_NAME = "mdismo.db"

    /**
     * Checks run in a fixed order, and each one returns at the first empty field, so only one
     * error shows at a time and focus moves to that field. The member lookup and the dialog are
     * reached only when every check passes.
     */
    private fun simpanData(){
        val db = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        val kode_uk = Companion.kode_uk_dtl
        val tgl_pengajuan = etTglPengajuan.text.toString()
        val pinjaman = namapinjaman_capres.text.toString()
        val jenispin = namapinjaman.text.toString()
        val tujuanpin = tujuanpinjaman.text.toString()
        // Rumah Tangga
        var dindingvalueled = dinding.text.toString()
        var atapvalueled = atap.text.toString()
        var lantaivalueled = lantai.text.toString()
        // If extractValue returns null, an empty string is kept, so the three values are never
        // null.
        dindingvalueled = extractValue(dindingvalueled) ?: ""
        atapvalueled = extractValue(atapvalueled) ?: ""
        lantaivalueled = extractValue(lantaivalueled) ?: ""
        // Commas are removed so grouped amounts become plain digits, e.g. "1,500,000" becomes
        // "1500000". Any other character, such as a dot or a space, stays in the text.
        val pendapatansuami = pendapatansuami.text.toString().replace(",","")
        val pendapatanistri = pendapatanistri.text.toString().replace(",","")
        val pendapatanlain = pendapatanlain.text.toString().replace(",","")
        val biayarumahtangga = biayarumahtangga.text.toString().replace(",","")
        val biayapendidikan = biayapendidikan.text.toString().replace(",","")
        val biayalain = biayalain.text.toString().replace(",","")
        val angsurankomida = angsurankomida.text.toString().replace(",","")
        val angsuranlain = angsuranlain.text.toString().replace(",","")
        val totalpendapatanrumahtangga = totalpendapatanrumahtangga.text.toString().replace(",","")
        val totalbiayarumahtangga = totalbiayarumahtangga.text.toString().replace(",","")
        val pendapatanbersih = pendapatanbersih.text.toString().replace(",","")
        val kemampuanbayar = kemampuanbayar.text.toString().replace(",","")
        // Pinjaman
        val adalembaga = adalembaga.text.toString()
        val jenispinjaman = jenispinjaman.text.toString()
        val pinjamanke = pinjamanke.text.toString()
        val jumlahpinjaman = jumlahpinjaman.text.toString().replace(",","")
        val jangkawaktu = jangkawaktu.text.toString()
        val gp = gp.text.toString()
        val jangkawaktupensiun = jangkawaktupensiun.text.toString()
        val persetujuanstafflapang = persetujuanstafflapang.text.toString().replace(",","")
        val namalembaga = namalembaga.text.toString()
        val pinjamanlembagalain = pinjamanlembagalain.text.toString().replace(",","")
        val proyeksilunaslembagalain = proyeksilunaslembagalain.text.toString().replace(",","")
        val catatan = catatan.text.toString()
        // Anak
        val namaanak = namaanak.text.toString()
        val jkanak = jkanak.text.toString()
        val usiaanak = usiaanak.text.toString()
        val tingkatpendidikananak = tingkatpendidikananak.text.toString()
        val namasekolahanak = namasekolahanak.text.toString()
        val lokasisekolahanak = lokasisekolahanak.text.toString()
        // CashTransfer
        val metodecashtransfer = etMetodeCashTransfer.text.toString()
        val etbanklist = etbanklist.text.toString()
        val bankcode = etBankCode.text.toString()
        val nomorrekening = etNomorRekening.text.toString()
        val pemilikrekening = etPemilikRekening.text.toString()
        // variable dari ovio
        var branchcode: String? = null
        var centerid: String? = null
        var groupid: String? = null
        var namanasabah: String? = null
        var status_kawin: String? = null
        var nama_suami: String? = null
        var alamat: String? = null
        var jmlkeluarga: String? = null
        var hpayovio: String? = null
        // Errors are cleared before the checks so that a message from an earlier attempt
        // disappears once the field is filled.
        tilNamaLembaga.error = null
        adalembaga.isNullOrEmpty()
        // Only the exact text "Ada Pinjaman" makes the three other-lender fields required. Any
        // other value, including empty, skips them.
        if (adalembaga == "Ada Pinjaman") {
            tilNamaLembaga.error = null
            tilPinjamanLembagaLain.error = null
            tilProyeksiLunas.error = null
            // isNullOrEmpty on these strings only catches an empty field, so text made only of
            // spaces passes.
            if (namalembaga.isNullOrEmpty()) {
                tilNamaLembaga.error = "Nama Lembaga Harus di Isi"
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
        if (tgl_pengajuan.isNullOrEmpty()) {
            tilTglPengajuan.error = "Tanggal Pengajuan Harus di Isi"
            etTglPengajuan.requestFocus()
            return
        }
        // Only when Product_id equals "001.0003" are the six child fields required, checked in the
        // order name, sex, age, level, school name, location.
        if (Companion.Product_id == "001.0003"){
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
            if (tingkatpendidikananak.isNullOrEmpty()) {
                tilTingkatPendidikan.error = "Tingkat Pendidikan Harus di Isi"
                this.tingkatpendidikananak.requestFocus()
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
        tilJangkawaktu.error = null
        if (jangkawaktu.isNullOrEmpty()) {
            tilJangkawaktu.error = "Jangka Waktu Belum di Pilih"
            this.jangkawaktu.requestFocus()
            return
        }
        tilMetodeCashTransfer.error = null
        if (metodecashtransfer.isNullOrEmpty()) {
            tilMetodeCashTransfer.error = "Cash / Transfer Belum di Pilih"
            etMetodeCashTransfer.requestFocus()
            return
        }
        tilPengajuanStaffLapang.error = null
        if (persetujuanstafflapang.isNullOrEmpty()) {
            tilPengajuanStaffLapang.error = "Staff Lapang Belum Mengisi Nilai Persetujuan"
            this.persetujuanstafflapang.requestFocus()
            return
        }
        // The approved amount may not exceed the requested loan amount
        if (persetujuanstafflapang.toInt() > jumlahpinjaman.toInt()) {
            tilPengajuanStaffLapang.error = "Melebihi Jumlah Pinjaman Anggota"
            this.persetujuanstafflapang.requestFocus()
            return
        }

        //Ambil Variable Nasabah Langsung Dari OVIO
        val sqlovio = "select a.cabang as branchcode, a.no_center as centerid, a.kelompok as groupid, a.nama, a.status_kawin, a.nama_suami, (a.desa || ' ' || a.kecamatan || ' ' || a.kabupaten || ' ' || a.rt || ' ' || a.rw) AS alamat, a.handphone, COALESCE(b.jmlkeluarga, 0) AS jmlkeluarga from uk_anggota a LEFT JOIN (     SELECT kode_uk, COUNT(*) AS jmlkeluarga     FROM uk_anggota_keluarga     GROUP BY kode_uk ) b ON a.kode_uk = b.kode_uk where a.kode_uk=? and a.nik=? and a.status_uji='2'"
        println(sqlovio)
        // kode_uk and nik are passed as bound arguments rather than placed in the SQL text.
        val cursorovio = db.rawQuery(sqlovio, arrayOf("${Companion.kode_uk_dtl}", "${Companion.nik_ktp_dtl}"))
        // Only the first matching row is read. If no row matches, all of these variables stay null
        // and the flow continues to the dialog.
        if (cursorovio.moveToFirst()) {
             branchcode = cursorovio.getString(cursorovio.getColumnIndexOrThrow("branchcode"))
             centerid = cursorovio.getString(cursorovio.getColumnIndexOrThrow("centerid"))
             groupid = cursorovio.getString(cursorovio.getColumnIndexOrThrow("groupid"))
             namanasabah = cursorovio.getString(cursorovio.getColumnIndexOrThrow("nama"))
             status_kawin = cursorovio.getString(cursorovio.getColumnIndexOrThrow("status_kawin"))
             nama_suami = cursorovio.getString(cursorovio.getColumnIndexOrThrow("nama_suami"))
             alamat = cursorovio.getString(cursorovio.getColumnIndexOrThrow("alamat"))
             hpayovio = cursorovio.getString(cursorovio.getColumnIndexOrThrow("handphone"))
             // jmlkeluarga is an integer count, and getString returns it as text, e.g. "3".
             jmlkeluarga = cursorovio.getString(cursorovio.getColumnIndexOrThrow("jmlkeluarga"))
        }
        cursorovio.close()
        // The save button is hidden while the dialog is open so the form cannot be submitted
        // twice. Both the Batal button and a cancel by back press or outside tap must restore it,
        // or it would stay hidden.
        saveFormPengajuan.visibility = View.GONE
        loadingsimpan.visibility = View.VISIBLE
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle("Halo ${Companion.nama_st}")
        alertDialog.setMessage("Yakin ingin menyimpan data pengajuan ibu ${Companion.nama_anggota_dtl} ?")
        alertDialog.setPositiveButton("Input Pengajuan") { _, _ ->
            val nama_produk = namapinjaman.text.toString()
            val tujuan_pinjaman = tujuanpinjaman.text.toString()

            // Confirming closes the screen, so the button and loading view are not restored on
            // this path.
            finish()
        }
        alertDialog.setNegativeButton("Batal") { _, _ ->
            saveFormPengajuan.visibility = View.VISIBLE
            loadingsimpan.visibility = View.GONE
        }
        alertDialog.setOnCancelListener {
            saveFormPengajuan.visibility = View.VISIBLE
            loadingsimpan.visibility = View.GONE
        }
        alertDialog.show()
    }

}
