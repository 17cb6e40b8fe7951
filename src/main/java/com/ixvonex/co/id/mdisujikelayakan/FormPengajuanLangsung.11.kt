package com.ixvonex.co.id.mdisujikelayakan

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Activity form for editing a loan application. ubahData validates the inputs, reads the member's
 * row from the local database, then asks for confirmation before InputPengajuanListener receives
 * every value.
 */
class FormPengajuanLangsung : AppCompatActivity() {
    private lateinit var etTglPengajuan: TextInputEditText
    private lateinit var namapinjaman_capres: MaterialAutoCompleteTextView
    private lateinit var namapinjaman: MaterialAutoCompleteTextView
    private lateinit var tujuanpinjaman: MaterialAutoCompleteTextView
    private lateinit var dinding: MaterialAutoCompleteTextView
    private lateinit var atap: MaterialAutoCompleteTextView
    private lateinit var lantai: MaterialAutoCompleteTextView
    private lateinit var adalembaga: MaterialAutoCompleteTextView
    private lateinit var namalembaga: TextInputEditText
    private lateinit var pinjamanlembagalain: TextInputEditText
    private lateinit var proyeksilunaslembagalain: TextInputEditText
    private lateinit var catatan: TextInputEditText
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
    private lateinit var namaanak: TextInputEditText
    private lateinit var jkanak: MaterialAutoCompleteTextView
    private lateinit var usiaanak: TextInputEditText
    private lateinit var tingkatpendidikananak: MaterialAutoCompleteTextView
    private lateinit var namasekolahanak: TextInputEditText
    private lateinit var lokasisekolahanak: TextInputEditText
    private lateinit var jangkawaktu: MaterialAutoCompleteTextView
    private lateinit var jenispinjaman: MaterialAutoCompleteTextView
    private lateinit var pinjamanke: TextInputEditText
    private lateinit var jumlahpinjaman: TextInputEditText
    private lateinit var gp: MaterialAutoCompleteTextView
    private lateinit var jangkawaktupensiun: MaterialAutoCompleteTextView
    private lateinit var persetujuanstafflapang: TextInputEditText
    private lateinit var saveFormPengajuan: Button
    /**
     * Local SQLite file in app-private storage; openOrCreateDatabase creates it if it does not
     * exist yet.
     */
    private var DB_NAME: String = "mdismo.db"
    private lateinit var etbanklist: MaterialAutoCompleteTextView
    private lateinit var tilMetodeCashTransfer: TextInputLayout
    private lateinit var tilNamaLembaga: TextInputLayout
    private lateinit var tilPinjamanLembagaLain: TextInputLayout
    private lateinit var tilProyeksiLunas: TextInputLayout
    private lateinit var tilJangkawaktu: TextInputLayout
    private lateinit var tilLokasiSekolah: TextInputLayout
    private lateinit var tilNamaSekolah: TextInputLayout
    private lateinit var tilTingkatPendidikan: TextInputLayout
    private lateinit var tilUsiaAnak: TextInputLayout
    private lateinit var tilJenisKelamin: TextInputLayout
    private lateinit var tilNamaAnak: TextInputLayout
    private lateinit var tilPengajuanStaffLapang: TextInputLayout
    private lateinit var etMetodeCashTransfer: MaterialAutoCompleteTextView
    private lateinit var etBankCode: TextInputEditText
    private lateinit var etNomorRekening: TextInputEditText
    private lateinit var etPemilikRekening: TextInputEditText
    private lateinit var loadingsimpan: LinearLayout
    private lateinit var editFormPengajuan: Button
    /**
     * Each check stops at the first empty required field: it sets that field's error, focuses it
     * and returns before any query or dialog, so only one error appears per attempt. isNullOrEmpty
     * fails only on "", so a value of spaces passes.
     */
    private fun ubahData() {
        val db_localx: SQLiteDatabase = this.openOrCreateDatabase(
            DB_NAME, Context.MODE_PRIVATE, null
        )
        val kode_uk = kode_uk_dtl
        val tglpengajuan = etTglPengajuan.text.toString()
        val namaPinjamanCapres = namapinjaman_capres.text.toString()
        val namaPinjaman = namapinjaman.text.toString()
        val tujuanPinjaman = tujuanpinjaman.text.toString()
        val dindingx = dinding.text.toString()
        val atapx = atap.text.toString()
        val lantaix = lantai.text.toString()
        // A null from extractValue becomes "", so the listener always gets a non-null string for
        // dinding, atap and lantai.
        val dindingx_val = extractValue(dindingx.toString()) ?: ""
        val atapx_val = extractValue(atapx.toString()) ?: ""
        val lantaix_val = extractValue(lantaix.toString()) ?: ""
        // Removing commas turns a grouped amount into plain digits, e.g. "1,500,000" becomes
        // "1500000". Nothing checks that the result is numeric, and an empty field stays "".
        val pendapatan_suami =
            pendapatansuami.text.toString().replace(",", "")
        val pendapatan_istri =
            pendapatanistri.text.toString().replace(",", "")
        val pendapatan_rumahtangga =
            pendapatanlain.text.toString().replace(",", "")
        val biaya_rumahtangga =
            biayarumahtangga.text.toString().replace(",", "")
        val biaya_sekolah_anak =
            biayapendidikan.text.toString().replace(",", "")
        val biaya_lain =
            biayalain.text.toString().replace(",", "")
        val angsuran_ixvonex =
            angsurankomida.text.toString().replace(",", "")
        val angsuran_lain =
            angsuranlain.text.toString().replace(",", "")
        val total_pendapatan_rt =
            totalpendapatanrumahtangga.text.toString().replace(",", "")
        val total_biaya_rt =
            totalbiayarumahtangga.text.toString().replace(",", "")
        val pendapatan_bersih =
            pendapatanbersih.text.toString().replace(",", "")
        val kemampuan_bayar =
            kemampuanbayar.text.toString().replace(",", "")
        val adaLembaga = adalembaga.text.toString()
        val jenis_pinjaman = jenispinjaman.text.toString()
        val pinjaman_ke = pinjamanke.text.toString()
        val jumlah_pinjaman =
            jumlahpinjaman.text.toString().replace(",", "")
        val jangka_waktu = jangkawaktu.text.toString()
        val gXperempuan = gp.text.toString()
        val jangka_waktu_pensiun = jangkawaktupensiun.text.toString()
        val persetujuan_staff_lapang =
            persetujuanstafflapang.text.toString().replace(",", "")
        val namalembagax = namalembaga.text.toString()
        val pinjaman_lembaga_lain =
            pinjamanlembagalain.text.toString().replace(",", "")
        val proyeksi_pelunasan =
            proyeksilunaslembagalain.text.toString().replace(",", "")
        val catatangagal = catatan.text.toString()
        val namaanakx = namaanak.text.toString()
        val jkanakx = jkanak.text.toString()
        val usiaanakx = usiaanak.text.toString()
        val tingkatpendidikananakx = tingkatpendidikananak.text.toString()
        val namasekolahanakx = namasekolahanak.text.toString()
        val lokasisekolahanakx = lokasisekolahanak.text.toString()
        val metode_cash_transfer = etMetodeCashTransfer.text.toString()
        val nama_bank = etbanklist.text.toString()
        val kode_bank = etBankCode.text.toString()
        val nomor_rekening = etNomorRekening.text.toString()
        val pemilik_rekening = etPemilikRekening.text.toString()
        // This path records no location or checkout time; all six of these are sent as empty
        // strings.
        val latitude = ""
        val longitude = ""
        val accuracy = ""
        val altitude = ""
        val checkout_time = ""
        val lokasi = ""
        tilNamaLembaga.error = null
        // The other-institution fields are required only when adaLembaga is exactly "Ada
        // Pinjaman"; any other text skips all three checks.
        if (adaLembaga == "Ada Pinjaman") {
            tilNamaLembaga.error = null
            tilPinjamanLembagaLain.error = null
            tilProyeksiLunas.error = null

            if (namalembagax.isNullOrEmpty()) {
                tilNamaLembaga.error = "Nama Lembaga Harus di Isi"
                namalembaga.requestFocus()
                return
            }

            if (pinjaman_lembaga_lain.isNullOrEmpty()) {
                tilPinjamanLembagaLain.error = "Jumlah Pinjaman Lembaga Lain Harus di Isi"
                pinjamanlembagalain.requestFocus()
                return
            }

            if (proyeksi_pelunasan.isNullOrEmpty()) {
                tilProyeksiLunas.error = "Proyeksi Pelunasan Harus di Isi"
                proyeksilunaslembagalain.requestFocus()
                return
            }
        }
        // The six child and school fields are required only for product_id "001.0003". Their
        // errors are cleared first so a stale message from an earlier attempt does not remain.
        if (product_id == "001.0003") {

            tilLokasiSekolah.error = null
            tilNamaSekolah.error = null
            tilTingkatPendidikan.error = null
            tilUsiaAnak.error = null
            tilJenisKelamin.error = null
            tilNamaAnak.error = null

            if (namaanakx.isNullOrEmpty()) {
                tilNamaAnak.error = "Nama Anak Harus di Isi"
                namaanak.requestFocus()
                return
            }

            if (jkanakx.isNullOrEmpty()) {
                tilJenisKelamin.error = "Jenis Kelamin Anak Harus di Isi"
                jkanak.requestFocus()
                return
            }

            if (usiaanakx.isNullOrEmpty()) {
                tilUsiaAnak.error = "Usia Anak Harus di Isi"
                usiaanak.requestFocus()
                return
            }

            if (tingkatpendidikananakx.isNullOrEmpty()) {
                tilTingkatPendidikan.error = "Tingkat Pendidikan Harus di Isi"
                tingkatpendidikananak.requestFocus()
                return
            }

            if (namasekolahanakx.isNullOrEmpty()) {
                tilNamaSekolah.error = "Nama Sekolah Harus di Isi"
                namasekolahanak.requestFocus()
                return
            }

            if (lokasisekolahanakx.isNullOrEmpty()) {
                tilLokasiSekolah.error = "Lokasi Sekolah Harus di Isi"
                lokasisekolahanak.requestFocus()
                return
            }
        }

        // Loan term, cash/transfer method and the field staff approval value are required for
        // every product and are checked in this order.
        tilJangkawaktu.error = null
        if (jangka_waktu.isNullOrEmpty()) {
            tilJangkawaktu.error = "Jangka Waktu Belum di Pilih"
            jangkawaktu.requestFocus()
            return
        }

        tilMetodeCashTransfer.error = null
        if (metode_cash_transfer.isNullOrEmpty()) {
            tilMetodeCashTransfer.error = "Cash / Transfer Belum di Pilih"
            etMetodeCashTransfer.requestFocus()
            return
        }

        tilPengajuanStaffLapang.error = null
        if (persetujuan_staff_lapang.isNullOrEmpty()) {
            tilPengajuanStaffLapang.error = "Staff Lapang Belum Mengisi Nilai Persetujuan"
            persetujuanstafflapang.requestFocus()
            return
        }

        // The LEFT JOIN keeps members with no rows in uk_anggota_keluarga, and COALESCE turns
        // their missing count into 0. In SQLite, || gives NULL if any part is NULL, so one missing
        // address part makes alamat null. Only rows with status_uji '2' match.
        val query_anggota =
            "select a.cabang as branchcode, a.no_center as centerid, a.kelompok as groupid, a.nama, a.status_kawin, a.nama_suami, (a.desa || ' ' || a.kecamatan || ' ' || a.kabupaten || ' ' || a.rt || ' ' || a.rw) AS alamat, a.handphone, COALESCE(b.jmlkeluarga, 0) AS jmlkeluarga from uk_anggota a " +
                    "LEFT JOIN (" +
                    "    SELECT kode_uk, COUNT(*) AS jmlkeluarga " +
                    "    FROM uk_anggota_keluarga " +
                    "    GROUP BY kode_uk " +
                    ") b ON a.kode_uk = b.kode_uk " +
                    "where a.kode_uk=? and a.nik=? and a.status_uji='2'"
        println(query_anggota)
        // The query is parameterised, so kode_uk_dtl and nik_ktp_dtl go in as bound values and are
        // not spliced into the SQL text.
        var cursoranggota =
            db_localx.rawQuery(query_anggota, arrayOf(kode_uk_dtl.toString(), nik_ktp_dtl.toString()))

        var branchcode: String? = null
        var centerid: String? = null
        var groupid: String? = null
        var status_kawin: String? = null
        var nama_suami: String? = null
        var alamat: String? = null
        var handphone: String? = null
        var jmlkeluarga: String? = null
        // Only the first matching row is read. If none matches, every member field stays null and
        // the confirmation dialog still opens with those nulls.
        if (cursoranggota.moveToFirst()) {
            branchcode =
                cursoranggota.getString(cursoranggota.getColumnIndexOrThrow("branchcode"))
            centerid = cursoranggota.getString(cursoranggota.getColumnIndexOrThrow("centerid"))
            groupid = cursoranggota.getString(cursoranggota.getColumnIndexOrThrow("groupid"))
            cursoranggota.getString(cursoranggota.getColumnIndexOrThrow("nama"))
            status_kawin =
                cursoranggota.getString(cursoranggota.getColumnIndexOrThrow("status_kawin"))
            nama_suami =
                cursoranggota.getString(cursoranggota.getColumnIndexOrThrow("nama_suami"))
            alamat = cursoranggota.getString(cursoranggota.getColumnIndexOrThrow("alamat"))
            handphone =
                cursoranggota.getString(cursoranggota.getColumnIndexOrThrow("handphone"))
            // The count is an integer in SQLite, and getString returns it as text, e.g. 3 becomes
            // "3".
            jmlkeluarga =
                cursoranggota.getString(cursoranggota.getColumnIndexOrThrow("jmlkeluarga"))
        }
        cursoranggota.close()

        // The save button is hidden and the loading view shown before the dialog opens, so it
        // cannot be tapped again while the confirmation is pending.
        saveFormPengajuan.visibility = View.GONE
        loadingsimpan.visibility = View.VISIBLE

        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle("Halo ${nama_st}")
        alertDialog.setMessage("Yakin ingin merubah data pengajuan ibu ${nama_anggota_dtl} ?")
        // db_localx is handed to the listener, which runs after this method has returned, so the
        // database is not closed here.
        alertDialog.setPositiveButton("Input Pengajuan",
            InputPengajuanListener(
                tglpengajuan,
                this,
                branchcode,
                centerid,
                groupid,
                status_kawin,
                nama_suami,
                alamat,
                jmlkeluarga,
                handphone,
                namaPinjamanCapres,
                dindingx_val,
                atapx_val,
                lantaix_val,
                adaLembaga,
                namalembagax,
                pinjaman_lembaga_lain,
                proyeksi_pelunasan,
                catatangagal,
                pendapatan_suami,
                pendapatan_istri,
                pendapatan_rumahtangga,
                biaya_rumahtangga,
                biaya_sekolah_anak,
                biaya_lain,
                angsuran_ixvonex,
                angsuran_lain,
                total_pendapatan_rt,
                total_biaya_rt,
                pendapatan_bersih,
                kemampuan_bayar,
                namaanakx,
                jkanakx,
                usiaanakx,
                tingkatpendidikananakx,
                namasekolahanakx,
                lokasisekolahanakx,
                latitude,
                longitude,
                accuracy,
                altitude,
                checkout_time,
                lokasi,
                namaPinjaman,
                tujuanPinjaman,
                jenis_pinjaman,
                pinjaman_ke,
                jumlah_pinjaman,
                jangka_waktu,
                gXperempuan,
                jangka_waktu_pensiun,
                persetujuan_staff_lapang,
                metode_cash_transfer,
                kode_bank,
                nomor_rekening,
                pemilik_rekening,
                db_localx
            ))
        // Batal shows the edit button rather than the save button and hides the loading view; the
        // user goes back to the edit step.
        alertDialog.setNegativeButton(
            "Batal",
            DialogInterface.OnClickListener { _, _ ->
                saveFormPengajuan.visibility = View.GONE
                editFormPengajuan.visibility = View.VISIBLE
                loadingsimpan.visibility = View.GONE
            })
        // Back press or a touch outside the dialog gives the same view state as Batal. Both
        // handlers must change together, or a cancelled dialog leaves the loading view on screen.
        alertDialog.setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(p0: DialogInterface?) {
                saveFormPengajuan.visibility = View.GONE
                editFormPengajuan.visibility = View.VISIBLE
                loadingsimpan.visibility = View.GONE
            }

        })


        alertDialog.show()
    }
}
