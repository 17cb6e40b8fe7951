package com.ixvonex.co.id.mdisujikelayakan

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools
import id.co.ixvonex.mdisujikelayakan.CustomDialog
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * This screen is the direct loan-application form. It is prefilled from the cost plan, LWK, house
 * index and income records for kode_uk_dtl. When check_input_pengajuan is set, it also shows an
 * existing submission.
 */
class FormPengajuanLangsung : AppCompatActivity() {
/**
 * BankItem is a bank entry for the dropdown. Only code is written back on selection.
 */
data class BankItem(val code: String, val name: String)
  private  lateinit var   etBankCode: TextInputEditText
  private  lateinit var   cDate: Date
  private  lateinit var   nowDate: String
  private  lateinit var   nowDate_jam: String
  private  lateinit var   btnShowTimePicker : ImageButton
  private  lateinit var   proyeksilunaslembagalain : TextInputEditText
  private  lateinit var   pendapatanlain : TextInputEditText
  private  lateinit var   preferences : SharedPreferences
    private var DB_NAME = "mdismo.db"
    private lateinit var usiaanak: TextInputEditText
    private lateinit var namapinjaman_capres: MaterialAutoCompleteTextView
    private lateinit var namapinjaman: MaterialAutoCompleteTextView
    private lateinit var tujuanpinjaman: MaterialAutoCompleteTextView
    private lateinit var jumlahpinjaman: TextInputEditText

    private lateinit var lokasisekolahanak: TextInputEditText
    private lateinit var namasekolahanak: TextInputEditText
    private lateinit var namaanak: TextInputEditText
    private lateinit var tingkatpendidikananak: MaterialAutoCompleteTextView
    private lateinit var jkanak: MaterialAutoCompleteTextView





    private lateinit var pinjamanke: TextInputEditText
    private lateinit var pinjamanlembagalain: TextInputEditText
    private lateinit var loadingbatal: LinearLayout
    private lateinit var loadingsimpan: LinearLayout
    private lateinit var Lyt_formbank: LinearLayout



    private lateinit var adalembaga: MaterialAutoCompleteTextView
    private lateinit var etMetodeCashTransfer: MaterialAutoCompleteTextView
    private lateinit var  jenispinjaman : MaterialAutoCompleteTextView
    private lateinit var  jangkawaktu : MaterialAutoCompleteTextView
    private lateinit var  gp: MaterialAutoCompleteTextView
    private lateinit var  jangkawaktupensiun : MaterialAutoCompleteTextView
    private lateinit var  etbanklist: MaterialAutoCompleteTextView
    private lateinit var persetujuanstafflapang : TextInputEditText
    private lateinit var  namalembaga : TextInputEditText
    private lateinit var  etNomorRekening : TextInputEditText
    private lateinit var  etPemilikRekening: TextInputEditText
    private lateinit var  etTglPengajuan: TextInputEditText
    private lateinit var  etTglPencairan: TextInputEditText
    private lateinit var  etTglAngsuran: TextInputEditText
    private lateinit var  catatan: TextInputEditText

    // Tempat tinggal
    private lateinit var  dinding: MaterialAutoCompleteTextView
    private lateinit var  atap: MaterialAutoCompleteTextView
    private lateinit var  lantai: MaterialAutoCompleteTextView

    // Pendapatan Rumah Tangga
    private lateinit var  pendapatansuami: TextInputEditText
    private lateinit var  pendapatanistri : TextInputEditText

    // Biaya Anggota Rumah Tangga
    private lateinit var  biayarumahtangga : TextInputEditText


    private lateinit var  biayapendidikan : TextInputEditText
    private lateinit var  biayalain : TextInputEditText


    // Angsuran Kredit
    private lateinit var  angsurankomida  : TextInputEditText
    private lateinit var  angsuranlain  : TextInputEditText

    // Total Pendapatan RT
    private lateinit var  totalpendapatanrumahtangga : TextInputEditText

    // Total Biaya RT
    private lateinit var  totalbiayarumahtangga : TextInputEditText

    // Pendapatan Setelah Biaya
    private lateinit var  pendapatanbersih : TextInputEditText

    // Maksimal Kemampuan Bayar Pinjaman
    private lateinit var  kemampuanbayar : TextInputEditText



    //Form Ttandatangan
    private lateinit var fotodanttd: LinearLayout
    private lateinit var form_anak : LinearLayout
    private lateinit var form_tani : LinearLayout
    private lateinit var namaketuakelompoktambalsulam: TextInputEditText
    private lateinit var namaketuacentertambalsulam: TextInputEditText
    private lateinit var view_ketua_center : CardView
    private lateinit var view_ketua_kelompok : CardView
    private lateinit var view_ketua_center_tmbl_sulam : CardView
    private lateinit var view_ketua_kelompok_tmbl_sulam : CardView
    private lateinit var lyt_fotoagt: LinearLayout
    private lateinit var lyt_fotorincianbiaya: LinearLayout
    private lateinit var lyt_ttd1 : LinearLayout
    private lateinit var lyt_ttd2 : LinearLayout
    private lateinit var lyt_ttd3 : LinearLayout
    private lateinit var lyt_ttd4 : LinearLayout
    private lateinit var lyt_ttd_ketua_center_tmbl_sulam : LinearLayout
    private lateinit var lyt_ttd_ketua_kelompok_tmbl_sulam : LinearLayout
    private lateinit var img_fotoagt : ImageView
    private lateinit var img_fotorincian : ImageView
    private lateinit var foto_ttd1 : ImageView
    private lateinit var foto_ttd2 : ImageView
    private lateinit var foto_ttd3 : ImageView
    private lateinit var foto_ttd4 : ImageView
    private lateinit var text_ttd1 : TextView
    private lateinit var text_ttd2 : TextView
    private lateinit var text_ttd3 : TextView
    private lateinit var text_ttd4 : TextView
    private lateinit var btn_ambilfoto : Button
    private lateinit var btn_ambilfotorincian : Button
    private lateinit var txt_ambilfoto : TextView
    private lateinit var txt_ambilrincian : TextView
    private lateinit var foto_ttd_ketua_kelompok_tmbl_sulam : ImageView
    private lateinit var foto_ttd_ketua_center_tmbl_sulam : ImageView
    private lateinit var btn_ttd_staff : Button
    private lateinit var saveFormPengajuan : Button
    private lateinit var editFormPengajuan : Button
    private lateinit var batal_pengajuan : Button


    /**
     * These photo and signature codes live in the companion object, so they outlive this activity
     * instance. The click handlers below only check them against null: non-null opens a preview,
     * null starts a new capture.
     */
    companion object {
        private var kode_foto_anggota: String? = null
        private var kode_foto_rincian: String? = null
        private var kode_ttd_1: String? = null
        private var kode_ttd_2: String? = null
        private var kode_ttd_3: String? = null
        private var kode_ttd_4: String? = null

        lateinit var kode_uk_dtl : String
        lateinit var nik_ktp_dtl : String
        lateinit var center_dtl : String
        lateinit var kelompok_dtl : String
        lateinit var cab_staff_lapang : String


        lateinit var product_id : String
        lateinit var product_name : String

        lateinit var purpose_id : String
        lateinit var purpose_name : String

        lateinit var check_input_pengajuan : String

        lateinit var status_input_pengajuan : String
        lateinit var nama_anggota_dtl : String
        lateinit var nama_st : String
        lateinit var tipe_dtl : String
        lateinit var kode_uk_lwk_dtl : String
        lateinit var no_trx_lwk_dtl : String
        lateinit var tgl_input_dtl : String
        lateinit var no_center_dtl : String
        lateinit var no_kelompok_dtl : String
        lateinit var cabang_info_dtl : String
        lateinit var kategori_lwk_dtl : String
        lateinit var nama_center_dtl : String
        lateinit var nama_kelompok_dtl : String
        lateinit var tempat_dtl : String
        lateinit var waktu_dtl : String
        lateinit var ketua_center_dtl : String
        lateinit var wakil_ketua_center_dtl : String
        lateinit var ketua_kelompok_dtl : String
        lateinit var petugas_dtl : String
        lateinit var ttd_petugas_dtl : String
        lateinit var catatan_dtl :String
        lateinit var user_create_dtl :String
        lateinit var date_create_dtl :String
        lateinit var user_modified_dtl :String
        lateinit var date_modified_dtl :String
        lateinit var penerima_kedua_dtl :String
        lateinit var longitude_dtl :String
        lateinit var latitude_dtl :String
        lateinit var pencairan_dtl :String


    }

    /**
     * prePareSet fills every field, builds the dropdowns, attaches watchers and click handlers,
     * and, in edit mode, restores the saved submission and its images. It reads the companion
     * values kode_uk_dtl, nik_ktp_dtl, center_dtl, kelompok_dtl and cab_staff_lapang as inputs.
     */
    private fun prePareSet() {
        // Buka koneksi ke database
        val myDatabase = this.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)

        // DAPATKAN RENCANA BIAYA
        val dataRencanaBiaya = getDataRencanaBiaya(kode_uk_dtl)




        cDate = Date()
        // The date and time are captured once from the same Date, so both strings describe the
        // same instant.
        nowDate = SimpleDateFormat("yyyy-MM-dd").format(cDate)
        nowDate_jam = SimpleDateFormat("HH:mm:ss").format(cDate)


        val productid: String? = dataRencanaBiaya?.productid
        val purposecode: String? = dataRencanaBiaya?.purposecode
        val jumlahbiaya: String? = dataRencanaBiaya?.jumlah_biaya

        val LwkAnggota = getDataLwkAnggota(kode_uk_dtl, nik_ktp_dtl, center_dtl, kelompok_dtl, cab_staff_lapang)


        kode_uk_lwk_dtl = LwkAnggota?.kode_uk_lwk ?: ""
        no_trx_lwk_dtl = LwkAnggota?.no_trx_lwk ?: ""
        tgl_input_dtl = LwkAnggota?.tgl_input ?: ""
        cabang_info_dtl = LwkAnggota?.cabang_info ?: ""
        // The fallback to center_dtl applies only when LwkAnggota or its no_center is null. An
        // empty string from the record is kept as it is.
        no_center_dtl = LwkAnggota?.no_center ?: center_dtl // '' kalau kosong ganti dengan dari db center_dtl
        nama_center_dtl = LwkAnggota?.nama_center ?: ""
        // As with no_center, kelompok_dtl replaces only a null, not an empty string.
        no_kelompok_dtl = LwkAnggota?.no_kelompok ?: kelompok_dtl // '' kalau kosong ganti dengan dari db kelompok_dtl
        nama_kelompok_dtl = LwkAnggota?.nama_kelompok ?: ""
        tempat_dtl = LwkAnggota?.tempat ?: ""
        waktu_dtl = LwkAnggota?.waktu ?: ""
        kategori_lwk_dtl = LwkAnggota?.kategori_lwk ?: ""
        ketua_center_dtl = LwkAnggota?.ketua_center ?: ""
        wakil_ketua_center_dtl = LwkAnggota?.wakil_ketua_center ?: ""
        ketua_kelompok_dtl = LwkAnggota?.ketua_kelompok ?: ""
        petugas_dtl = LwkAnggota?.petugas ?: ""
        ttd_petugas_dtl = LwkAnggota?.ttd_petugas ?: ""
        catatan_dtl = LwkAnggota?.catatan ?: ""
        user_create_dtl = LwkAnggota?.user_create ?: ""
        date_create_dtl = LwkAnggota?.date_create ?: ""
        user_modified_dtl = LwkAnggota?.user_modified ?: ""
        date_modified_dtl = LwkAnggota?.date_modified ?: ""
        penerima_kedua_dtl = LwkAnggota?.penerima_kedua ?: ""
        longitude_dtl = LwkAnggota?.longitude ?: ""
        latitude_dtl = LwkAnggota?.latitude ?: ""
        pencairan_dtl = LwkAnggota?.pencairan ?: ""





        if (productid != null) {
            // The stored value must be "id | name" with spaces around the bar. "A | B" gives
            // product_id "A" and product_name "B". "A|B" splits into one part, so the capres field
            // is cleared and product_id is not set here.
            val product = productid.split(" | ")
            if (product.size == 2) {
                product_id = product[0].trim()
                product_name = product[1].trim()
                form_anak.visibility = View.GONE
                // Only product 001.0003 shows form_anak and loads its gender and education lists.
                // Every other product keeps it hidden.
                if (product_id == "001.0003"){
                    form_anak.visibility = View.VISIBLE
                    // Daftar pilihan jenis kelamin dan tingkat pendidikan anak untuk AutoCompleteTextView
                    val JKelamin = arrayOf("Laki-Laki", "Perempuan")
                    val TPendidikanAnak = arrayOf("TK", "SD", "SMP", "SMA", "Perguruan Tinggi")

                    val adapterjkAnak = ArrayAdapter(this, android.R.layout.simple_list_item_1, JKelamin)
                    findViewById<AutoCompleteTextView>(R.id.jkanak).setAdapter(adapterjkAnak)

                    val adaptertpanak = ArrayAdapter(this, android.R.layout.simple_list_item_1, TPendidikanAnak)
                    findViewById<AutoCompleteTextView>(R.id.tingkatpendidikananak).setAdapter(adaptertpanak)

                }

                namapinjaman_capres.setText(product_name)
            } else {
                namapinjaman_capres.setText("")
            }
        } else {

            namapinjaman_capres.setText("")
        }

// Query untuk mendapatkan produk loan
        val productLoanCursor = myDatabase.rawQuery(
            """
    SELECT productid, productname 
    FROM productloan 
    WHERE productid IN ('001.0001','001.0003','001.0006','001.0007')
    """.trimIndent(),
            null
        )

        val productLoanList = ArrayList<String>()
        // The map is keyed by display name to get back the id on selection. If two products share
        // a name, the later id wins while both names stay in the list.
        val productLoanMap = HashMap<String, String>()
        while (productLoanCursor.moveToNext()) {
            val id = productLoanCursor.getString(0)
            val productName = productLoanCursor.getString(1)
            productLoanList.add(productName)
            productLoanMap[productName] = id
        }
        productLoanCursor.close()

// Set adapter untuk AutoCompleteTextView propuct loan
        val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, productLoanList)
        namapinjaman.isEnabled = true
        namapinjaman.setText("")

        namapinjaman.setAdapter(adapter)
        namapinjaman.setOnItemClickListener { parent, view, position, id ->
            val selectedProductName = parent.getItemAtPosition(position).toString()
            selectLoanByName(
                productLoanMap,
                this@FormPengajuanLangsung,
                myDatabase,
                selectedProductName
            )
        }



// Parsing purposecode
        if (purposecode != null) {
            // This uses the same "id | name" rule as productid. A value without " | " clears
            // tujuanpinjaman.
            val purpose = purposecode.split(" | ")
            if (purpose.size == 2) {
                purpose_id = purpose[0].trim()
                purpose_name = purpose[1].trim()

                // Set nilai ke AutoCompleteTextView tujuanpinjaman setelah layout selesai dimuat
                tujuanpinjaman.post {
                    tujuanpinjaman.isEnabled = true
                    tujuanpinjaman.setText(purpose_name)
                }
            } else {
                tujuanpinjaman.isEnabled = true
                tujuanpinjaman.setText("")
            }
        }


// DAPATKAN INDEX RUMAH
        val indexRumah = getDataIndexRumah(kode_uk_dtl)
        // If indexRumah is null, the template prints "(null) null".
        val txtIndexRumahDinding = "(${indexRumah?.poin_dinding}) ${indexRumah?.kondisi_dinding}"
        val txtIndexRumahAtap = "(${indexRumah?.poin_atap}) ${indexRumah?.kondisi_atap}"
        val txtIndexRumahLantai = "(${indexRumah?.poin_lantai}) ${indexRumah?.kondisi_lantai}"

        dinding.setText(txtIndexRumahDinding)
        atap.setText(txtIndexRumahAtap)
        lantai.setText(txtIndexRumahLantai)

        // ===== DAPATKAN PENDAPATAN ANGGOTA =====
        val pendapatanAnggota = getDataPendapatanAnggota(kode_uk_dtl)
        val suamiPerBulan = pendapatanAnggota?.suami_per_bulan
        val istriPerBulan = pendapatanAnggota?.istri_per_bulan
        val pendapatanLainnyaPerBulan = pendapatanAnggota?.pendapatan_lainnya_per_bulan
        val totalPendapatanPerBulan = pendapatanAnggota?.total_pendapatan_per_bulan
        val totalPendapatanBersihPerBulan = pendapatanAnggota?.total_pendapatan_bersih_per_bulan
        val totalPengeluaranRT = pendapatanAnggota?.total_pengeluaran_rt
        val totalPengeluaranLainnya = pendapatanAnggota?.total_pengeluaran_lain
        val totalPengeluaranPerBulan = pendapatanAnggota?.total_pengeluaran_per_bulan
        val totalPengeluaranPendidikan = pendapatanAnggota?.total_pengeluaran_pendidikan
        val totalPengeluaranPinjaman = pendapatanAnggota?.total_pengeluaran_lembaga
        // Only this field falls back to the number 0. The others fall back to the string "0" after
        // toString.
        val totalPengeluaranLainnyaPerBulan = pendapatanAnggota?.total_pengeluaran_lain_per_bulan ?: 0

        // The payment capacity is 30% of net monthly income. A net of 2,000,000 gives 600,000;
        // 1,000,001 gives 300,000.3, which toInt truncates to 300000 below.
        val KM = (totalPendapatanBersihPerBulan ?: 0) * 0.3

        pendapatansuami.setText(getDecimalFormattedString(suamiPerBulan?.toString() ?: "0"))
        pendapatanistri.setText(getDecimalFormattedString(istriPerBulan?.toString() ?: "0"))
        pendapatanlain.setText(getDecimalFormattedString(pendapatanLainnyaPerBulan?.toString() ?: "0"))
        biayarumahtangga.setText(getDecimalFormattedString(totalPengeluaranRT?.toString() ?: "0"))
        biayapendidikan.setText(getDecimalFormattedString(totalPengeluaranPendidikan?.toString() ?: "0"))
        biayalain.setText(getDecimalFormattedString(totalPengeluaranLainnyaPerBulan.toString()))
        // The Ixvonex instalment always starts at "0" on this form.
        angsurankomida.setText("0")
        angsuranlain.setText(getDecimalFormattedString(totalPengeluaranPinjaman?.toString() ?: "0"))
        totalpendapatanrumahtangga.setText(getDecimalFormattedString(totalPendapatanPerBulan?.toString() ?: "0"))
        totalbiayarumahtangga.setText(getDecimalFormattedString(totalPengeluaranPerBulan?.toString() ?: "0"))
        pendapatanbersih.setText(getDecimalFormattedString(totalPendapatanBersihPerBulan?.toString() ?: "0"))
        kemampuanbayar.setText(getDecimalFormattedString(KM.toInt().toString()))


        // Here, lender fields are disabled only when the value prints as exactly "0". A null value
        // prints as "null" and leaves the fields as they are.
        if (totalPengeluaranPinjaman.toString() =="0") {
            adalembaga.setText("Tidak Ada Pinjaman")
            namalembaga.isEnabled = false
            pinjamanlembagalain.isEnabled = false
            proyeksilunaslembagalain.isEnabled = false
        }

        // masukkan data ke autocomplete Ada Lembaga lain
        val adalembagaval = arrayOf("Ada Pinjaman","Tidak Ada Pinjaman")
        val adapteradalemabagaval = ArrayAdapter(this, android.R.layout.simple_list_item_1, adalembagaval)
        // This text is set before the watcher is attached, so it does not run the watcher. The
        // initial enabled state of the lender fields comes only from the check above.
        adalembaga.setText("Tidak Ada Pinjaman")
        adalembaga.setAdapter(adapteradalemabagaval)

        // The watcher detaches itself before running and reattaches afterwards. Only the exact
        // text "Tidak Ada Pinjaman" disables the other-lender fields and the date button. Any
        // other text, including a partly typed value, enables them.
        adalembaga.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                adalembaga.removeTextChangedListener(this)
                try {
                    val strAdaLembaga = adalembaga.text.toString()
                    val originalString = "ORIGINAL: $strAdaLembaga"
                    println(originalString)
                    if (strAdaLembaga == "Tidak Ada Pinjaman") {
                        btnShowTimePicker.isEnabled =false
                        namalembaga.isEnabled = false
                        pinjamanlembagalain.isEnabled = false
                        proyeksilunaslembagalain.isEnabled = false

                    } else {
                        btnShowTimePicker.isEnabled =true
                        namalembaga.isEnabled = true
                        pinjamanlembagalain.isEnabled = true
                        proyeksilunaslembagalain.isEnabled = true
                    }
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }

                adalembaga.addTextChangedListener(this)

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The loan type is fixed to REGULER and cannot be changed here.
        jenispinjaman.setText("REGULER")
        jenispinjaman.isEnabled = false

        // This form always starts as loan number 1.
        pinjamanke.setText("1")
        jumlahpinjaman.setText(getDecimalFormattedString(jumlahbiaya.toString()))
        // The watcher removes itself before calling setText; otherwise setText would fire
        // afterTextChanged again. Commas are stripped, the value is parsed as Long and re-grouped,
        // so "1234567" becomes "1,234,567". Empty input shows "0". Letters, or digits beyond the
        // Long range, throw NumberFormatException, which is caught, and the text stays as typed.
        jumlahpinjaman.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                jumlahpinjaman.removeTextChangedListener(this)
                try {
                    val cleanString = jumlahpinjaman.text.toString()
                    val cleanStringFinal = if (cleanString.isEmpty()) "0" else cleanString
                    val parsed = if (cleanStringFinal.contains(","))cleanStringFinal.replace(",","") .toLong()else  cleanStringFinal.toLong()
                    // Locale.US is fixed so the grouping separator is always a comma. The parse
                    // step above strips only commas.
                    val formatter: NumberFormat = DecimalFormat.getInstance(Locale.US)
                    (formatter as DecimalFormat).applyPattern("#,###,###,###")
                    val formatted = formatter.format(parsed)
                    jumlahpinjaman.setText(formatted)
                    // After setText, move the cursor to the end; setText leaves it at the start of
                    // the field.
                    jumlahpinjaman.setSelection(jumlahpinjaman.text?.length ?: 0)


                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                jumlahpinjaman.addTextChangedListener(this)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })



// tampilkan data ke combobox Jangka Waktu Bulan
        val listformjangka = when (product_id) {
            "001.0001" -> {
                arrayOf("25", "50")
            }
            "001.0007" -> {
                arrayOf("13", "25", "50")
            }
            "001.0003" -> {
                arrayOf("50", "75", "100", "125", "150")
            }
            else -> {
                arrayOf()
            }
        }

        val adapterjangkawaktu = ArrayAdapter(this, android.R.layout.simple_list_item_1, listformjangka)
        jangkawaktu.setText("")
        jangkawaktu.setAdapter(adapterjangkawaktu)

        // tampilkan data ke combobox grace period
        gp.isEnabled = false

        // Grace period is editable only for 001.0003 (0, 12 or 25). 001.0001 and 001.0007 are
        // fixed at "0". Other products leave gp disabled with no adapter set.
        val formgpbulan = when (product_id) {
            "001.0003" -> {
                gp.isEnabled = true
                arrayOf("0", "12", "25")
            }
            "001.0007" -> {
                arrayOf("0")
            }
            "001.0001" -> {
                arrayOf("0")
            }
            else -> {
                arrayOf()
            }
        }

        if (formgpbulan.isNotEmpty()) {
            val adaptergrace = ArrayAdapter(this, android.R.layout.simple_list_item_1, formgpbulan)
            gp.setText("0")
            gp.setAdapter(adaptergrace)
        }

        // The retirement term is fixed at "3 Tahun" for new entries. Edit mode overwrites it with
        // the saved value.
        jangkawaktupensiun.setText("3 Tahun")
        jangkawaktupensiun.setEnabled(false)




// Masukkan data ke combobox metode Cash dan Transfer Bank
        val formmetodecashtransfer = arrayOf("CASH","TRANSFER BANK")
        val adaptermetodecashtransfer = ArrayAdapter(this, android.R.layout.simple_list_item_1, formmetodecashtransfer)
        etMetodeCashTransfer.setText("")
        etMetodeCashTransfer.setAdapter(adaptermetodecashtransfer)

// Tampilkan data ke combobox bank list dengan menampilkan nama dan menyimpan kode bank
        val bankList = ArrayList<BankItem>()
        val cursor = myDatabase.rawQuery("SELECT BankCode, BankName FROM bank_list", null)

        while (cursor.moveToNext()) {
            val code = cursor.getString(0)
            val name = cursor.getString(1)
            bankList.add(BankItem(code, name))
        }
        cursor.close()
        etbanklist.setText("")
// Membuat adapter untuk AutoCompleteTextView dengan ArrayList dari objek BankItem
        val adapterBank = ArrayAdapter(this, android.R.layout.simple_list_item_1, bankList)
        etbanklist.setAdapter(adapterBank)
        etbanklist.setText("")
//pasang input bank list combobox
        etbanklist.isEnabled = true
        etbanklist.setOnItemClickListener { parent, view, position, id ->
            val selectedItem = parent.getItemAtPosition(position) as BankItem
            val code = selectedItem.code

            etBankCode.setText(code)

        }

        // Formatting Persetujuan dari Staff Lapangan
        persetujuanstafflapang.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                persetujuanstafflapang.removeTextChangedListener(this)
                try {
                    val cleanString = persetujuanstafflapang.text.toString()
                    val cleanStringFinal = if (cleanString.isEmpty()) "0" else cleanString
                    val parsed = if (cleanStringFinal.contains(","))cleanStringFinal.replace(",","") .toLong()else  cleanStringFinal.toLong()
                    val formatter: NumberFormat = DecimalFormat.getInstance(Locale.US)
                    (formatter as DecimalFormat).applyPattern("#,###,###,###")
                    val formatted = formatter.format(parsed)
                    persetujuanstafflapang.setText(formatted)
                    persetujuanstafflapang.setSelection(persetujuanstafflapang.text?.length ?: 0)


                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                persetujuanstafflapang.addTextChangedListener(this)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // FORMAT INPUT PINJAMAN
        pinjamanlembagalain.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                pinjamanlembagalain.removeTextChangedListener(this)
                try {
                    val cleanString = pinjamanlembagalain.text.toString()
                    val cleanStringFinal = if (cleanString.isEmpty()) "0" else cleanString
                    val parsed = if (cleanStringFinal.contains(","))cleanStringFinal.replace(",","") .toLong()else  cleanStringFinal.toLong()
                    val formatter: NumberFormat = DecimalFormat.getInstance(Locale.US)
                    (formatter as DecimalFormat).applyPattern("#,###,###,###")
                    val formatted = formatter.format(parsed)
                    pinjamanlembagalain.setText(formatted)
                    pinjamanlembagalain.setSelection(pinjamanlembagalain.text?.length ?: 0)


                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                pinjamanlembagalain.addTextChangedListener(this)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
// Buatkan tombol datepicker untuk set Pengajuan Lembaga lain




         //btnShowTimePicker adalah button yang akan dipanggil datepicker

        btnShowTimePicker.setOnClickListener {
            showDatePickerDialog(proyeksilunaslembagalain)
        }

        etTglPengajuan.setOnClickListener {
            showDatePickerDialogNew(etTglPengajuan)
        }

// Menangani pemilihan item di AutoCompleteTextView untuk jika memilih Transfer Bank
        etMetodeCashTransfer.setOnItemClickListener { parent, view, position, id ->
            val selectedItem = parent.getItemAtPosition(position).toString()
            println("Metode dipilih: $selectedItem")

            // Picking CASH hides the bank section and TRANSFER BANK shows it. The bank fields keep
            // their text either way.
            when (selectedItem) {
                "CASH" -> {
                    Lyt_formbank.visibility = View.GONE
                }
                "TRANSFER BANK" -> {
                    Lyt_formbank.visibility = View.VISIBLE
                }
            }
        }

        // This runs after layout. In edit mode the loop below posts again with the saved
        // productname, and that later post replaces this selection.
        namapinjaman.post {
            selectLoanByName(
                productLoanMap,
                this@FormPengajuanLangsung,
                myDatabase,
                product_name
            )
        }


        // This runs after the purpose post above. In edit mode the saved purpose, posted later
        // inside the loop, is the last value written.
        tujuanpinjaman.post {
                tujuanpinjaman.isEnabled = true
                tujuanpinjaman.setText(purpose_name)


        }

        // A non-empty check_input_pengajuan means an existing submission is loaded for viewing or
        // editing. The record is matched on id, nik and kode_uk.
        if (check_input_pengajuan!="") {

            // Buka koneksi ke database
            val pengajuanDatabase = this.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)

            // Columns are read by position below, so any change to this select list must keep the
            // indices 0–53 in step. The INNER JOIN drops a submission that has no matching
            // uk_anggota row.
            val queryData = "SELECT a.kehadiran," +
                    "a.menunggak," +
                    "a.tanggungrenteng," +
                    "ifnull(a.dinding,'') as dinding, " +
                    "ifnull(a.atap,'') as atap," +
                    "ifnull(a.lantai, '') as lantai ," +
                    "a.kondisiasetnonpro," +
                    "ifnull(a.totalasetnonpro,'') totalasetnonpro," +
                    "a.adalembaga," +
                    "a.namalembaga," +
                    "ifnull(a.pinjamanlembagalain,0) AS pinjamanlembagalain, " +
                    "a.proyeksilunaslembagalain," +
                    "a.catatan," +
                    "ifnull(a.pendapatansuami,0) AS pendapatansuami," +
                    "ifnull(a.pendapatanistri,0) AS pendapatanistri," +
                    "ifnull(a.pendapatanlain,0) AS pendapatanlain, " +
                    "ifnull(a.biayarumahtangga,0) AS biayarumahtangga," +
                    "ifnull(a.biayapendidikan,0) AS biayapendidikan," +
                    "ifnull(a.biayalain,0) AS biayalain," +
                    "ifnull(a.angsurankomida,0) AS angsurankomida, " +
                    "ifnull(a.angsuranlain,0) AS angsuranlain," +
                    "ifnull(a.totalpendapatanrumahtangga,0) AS totalpendapatanrumahtangga," +
                    "ifnull(a.totalbiayarumahtangga,0) AS totalbiayarumahtangga," +
                    " ifnull(a.pendapatanbersih,0) AS pendapatanbersih," +
                    "ifnull(a.kemampuanbayar,0) AS kemampuanbayar," +
                    " id, " +
                    "ifnull(a.namaanak , '') , " +
                    "ifnull(a.jeniskelamin,'')," +
                    " ifnull(a.usia, '')," +
                    " ifnull(a.pendidikan,'')," +
                    " ifnull(a.namasekolah,'')," +
                    "  ifnull(a.lokasisekolah,'')," +
                    " ifnull(a.lokasilahan,'')," +
                    " ifnull(a.luaslahan,'')," +
                    " ifnull(a.penguasaanlahan,'')," +
                    " ifnull(a.jenistanaman,'')," +
                    " ifnull(a.jenisbenih,'')," +
                    " ifnull(a.resikolahan,'')," +
                    " ifnull(a.jenispinjamancapres,'') ,  " +
                    "ifnull(a.jkwaktubayar,'')," +
                    " ifnull(a.jkwaktupensiun,'')," +
                    " ifnull(a.setujustafflapang,0) " +
                    " ,IFNULL(strftime('%d-%m-%Y', a.tgl_aju), '') AS formatted_tgl_aju,\n" +
                    "  IFNULL(strftime('%d-%m-%Y', DATE(a.tgl_aju, '+7 days')), '') ,\n" +
                    "  IFNULL(strftime('%d-%m-%Y', DATE(a.tgl_aju, '+14 days')), '') ,\n" +
                    " a.status, " +
                    " IFNULL(a.cashortransfer,'') as cashortransfer ," +
                    "  IFNULL(a.kodebank,'') as kodebank," +
                    "  IFNULL(c.BankName,'') as bankname," +
                    "  IFNULL(a.norek,'') as norek," +
                    "  IFNULL(a.namarek,'') as namarek ," +
                    " IFNULL(a.namapinjaman,'') as namapinjaman ," +
                    " IFNULL(a.productname,'') as productname ," +
                    " IFNULL(a.tujuanpinjaman,'') as tujuanpinjaman " +
                    " FROM uk_pengajuan a " +
                    "INNER JOIN uk_anggota b ON a.kode_uk=b.kode_uk AND a.nik=b.nik " +
                    "left join bank_list c on a.kodebank=c.bankcode " +
                    "WHERE a.id =? AND a.nik=? AND b.kode_uk=?"
            println(queryData)
            val cursor = pengajuanDatabase.rawQuery(queryData, arrayOf(check_input_pengajuan, nik_ktp_dtl, kode_uk_dtl))
            var productname =""
            var tujuanpinjaman =""
            // If several rows match, each one overwrites the form, so the last row's values are
            // what stays.
            while (cursor.moveToNext()) {

                val kehadiran = cursor.getString(0)
                val menunggak = cursor.getString(1)
                val tanggungrenteng = cursor.getString(2)
                val dinding = cursor.getString(3)
                val atap = cursor.getString(4)
                val lantai = cursor.getString(5)
                val kondisiasetnonpro = cursor.getString(6)
                val totalasetnonpro = cursor.getString(7)
                val adalembaga = cursor.getString(8)
                val namalembaga = cursor.getString(9)
                val pinjamanlembagalain = cursor.getString(10)
                val proyeksilunaslembagalain = cursor.getString(11)
                val catatan = cursor.getString(12)
                val pendapatansuami = cursor.getString(13)
                val pendapatanistri = cursor.getString(14)
                val pendapatanlain = cursor.getString(15)
                val biayarumahtangga = cursor.getString(16)
                val biayapendidikan = cursor.getString(17)
                val biayalain = cursor.getString(18)
                val angsurankomida = cursor.getString(19)
                val angsuranlain = cursor.getString(20)
                val totalpendapatanrumahtangga = cursor.getString(21)
                val totalbiayarumahtangga = cursor.getString(22)
                val pendapatanbersih = cursor.getString(23)
                val kemampuanbayar = cursor.getString(24)
                val restorepengajuan = cursor.getString(25)
                val namaanak = cursor.getString(26)
                val jeniskelaminanak = cursor.getString(27)
                val usiaanak = cursor.getString(28)
                val tigkatpendidikananak = cursor.getString(29)
                val namasekolahanak = cursor.getString(30)
                val lokasiSekolah = cursor.getString(31)
                val lokasilahan = cursor.getString(32)
                val luaslahan = cursor.getString(33)
                val penguasaanlahan = cursor.getString(34)
                val jenistanaman = cursor.getString(35)
                val jenisbenih = cursor.getString(36)
                val resikolahan = cursor.getString(37)
                val jenispinjamancapres = cursor.getString(38)
                val jangkawaktubayar = cursor.getString(39)
                val jangkawaktupensiun = cursor.getString(40)
                val persetujuanstafflapang = cursor.getString(41)
                val tglpengajuan = cursor.getString(42)
                val tglpencairan = cursor.getString(43)
                val tglangsuran = cursor.getString(44)
                val statuspengajuan  = cursor.getString(45)
                val metodepembayaran = cursor.getString(46)
                val kode_bank = cursor.getString(47)
                val nama_bank = cursor.getString(48)
                val norek = cursor.getString(49)
                val pemilikrek = cursor.getString(50)
                productname = cursor.getString(51)
                val namaproduk = cursor.getString(52)
                tujuanpinjaman = cursor.getString(53)

                // JIKA PILIH PENDIDIKAN ANAK
                if (jenispinjamancapres =="Pinjaman Dt. Pendidikan"){

                    findViewById<View>(R.id.form_anak).visibility = View.VISIBLE
                    findViewById<View>(R.id.form_tani).visibility = View.GONE

                    // FORM ANAK
                    this.namaanak.setText(namaanak)
                    this.namaanak.isEnabled = false

                    this.jkanak.setText(jeniskelaminanak)
                    this.jkanak.isEnabled = false
                    this.usiaanak.setText(usiaanak)
                    this.usiaanak.isEnabled = false
                    this.tingkatpendidikananak.setText(tigkatpendidikananak)
                    this.tingkatpendidikananak.isEnabled = false
                    this.namasekolahanak.setText(namasekolahanak)
                    this.namasekolahanak.isEnabled = false
                    this.lokasisekolahanak.setText(lokasiSekolah)
                    this.lokasisekolahanak.isEnabled = false

                }else{
                    findViewById<View>(R.id.form_anak).visibility = View.GONE
                    findViewById<View>(R.id.form_tani).visibility = View.GONE

                }


                this.adalembaga.setText(adalembaga)
                this.namalembaga.setText(namalembaga)
                this.namalembaga.isEnabled = false
                this.pinjamanlembagalain.setText(pinjamanlembagalain)
                this.pinjamanlembagalain.isEnabled = false
                this.proyeksilunaslembagalain.setText(proyeksilunaslembagalain)
                this.proyeksilunaslembagalain.isEnabled = false

                // Notes stay editable unless the status is "okemgr".
                this.catatan.setText(catatan)
                this.catatan.isEnabled = true


                this.etTglPengajuan.setText(tglpengajuan)
                this.etTglPencairan.setText(tglpencairan)
                this.etTglAngsuran.setText(tglangsuran)

                if (product_id != null){

                    val product = product_id.split(" | ")
                    if (product.size == 2) {
                        product_id = product[0].trim()
                        product_name = product[1].trim()

                    }

                }

                // tampilkan data ke combobox Jangka Waktu Bulan
                val listformjangka = when (product_id) {
                    "001.0001" -> {
                        arrayOf("25", "50")
                    }
                    "001.0007" -> {
                        arrayOf("13", "25", "50")
                    }
                    "001.0003" -> {
                        arrayOf("50", "75", "100", "125", "150")
                    }
                    else -> {
                        arrayOf()
                    }
                }

                val adapterjangkawaktu2 = ArrayAdapter(this, android.R.layout.simple_list_item_1, listformjangka)
                this.jangkawaktu.setText(jangkawaktubayar)
                this.jangkawaktu.setAdapter(adapterjangkawaktu2)
                this.jangkawaktu.isEnabled = true
                this.jangkawaktupensiun.setText(jangkawaktupensiun)

                // Posted after the earlier namapinjaman post, this one runs last, so the loan
                // saved with the record wins.
                namapinjaman.post {
                    selectLoanByName(
                        productLoanMap,
                        this@FormPengajuanLangsung,
                        myDatabase,
                        productname
                    )
                }

                // This is posted after the two earlier purpose posts, so the saved tujuanpinjaman
                // is the value left in the field.
                this.tujuanpinjaman.post {
                    this.tujuanpinjaman.isEnabled = true
                    this.tujuanpinjaman.setText(tujuanpinjaman)
                }



                // The bank fields are shown only for "TRANSFER BANK". Any other or empty method
                // hides them.
                when (metodepembayaran) {
                    "CASH" -> {
                        this.Lyt_formbank.visibility = View.GONE
                    }
                    "TRANSFER BANK" -> {
                        this.Lyt_formbank.visibility = View.VISIBLE
                    }
                    else -> {
                        this.Lyt_formbank.visibility = View.GONE
                    }

                }

                val formmetodecashtransfer = arrayOf("CASH","TRANSFER BANK")
                val adaptermetodecashtransfer2 = ArrayAdapter(this, android.R.layout.simple_list_item_1, formmetodecashtransfer)
                this.etMetodeCashTransfer.setText(metodepembayaran)
                this.etMetodeCashTransfer.setAdapter(adaptermetodecashtransfer2)

                this.etbanklist.setText(nama_bank)
                this.etBankCode.setText(kode_bank)
                this.etNomorRekening.setText(norek)
                this.etPemilikRekening.setText(pemilikrek)

                this.persetujuanstafflapang.setText(persetujuanstafflapang)
                this.persetujuanstafflapang.isEnabled = true


                // The record id is saved under "kode_pengajuan" so later actions can find this
                // submission.
                preferences.edit().putString("kode_pengajuan", restorepengajuan ).apply()

                // In edit mode the save button is always hidden. "okemgr" also hides edit and
                // cancel and locks the dates, tenor, amount and approval. Any other status shows
                // edit and the cost-detail photo button.
                saveFormPengajuan.visibility = View.GONE
                if (statuspengajuan=="okemgr"){
                    editFormPengajuan.visibility = View.GONE
                    batal_pengajuan.visibility = View.GONE
                    etTglPengajuan.isEnabled = false
                    etTglPencairan.isEnabled = false
                    etTglAngsuran.isEnabled = false
                    this.tujuanpinjaman.isEnabled = false

                    this.jangkawaktu.isEnabled = false
                    this.jumlahpinjaman.isEnabled= false
                    this.jangkawaktupensiun.isEnabled= false
                    this.persetujuanstafflapang.isEnabled = false
                    this.btn_ttd_staff.visibility = View.GONE
                    this.catatan.isEnabled = false
                }else{

                    this.editFormPengajuan.visibility = View.VISIBLE
                    this.btn_ambilfotorincian.visibility = View.VISIBLE
                }
                this.loadingsimpan.visibility = View.GONE
                this.fotodanttd.visibility = View.VISIBLE


            }


            // Ambil data img foto anggota yang sudah di tanda tangani
            val queryImage = "select ifnull(kode_file_foto, '') as kode_file_foto, " +
                    "ifnull(kode_file_ttd_1, '') as ttd1, " +
                    "ifnull(kode_file_ttd_2, '') as ttd2  , " +
                    "ifnull(kode_file_ttd_3, '') as ttd3, " +
                    "ifnull(kode_file_ttd_4, '') as ttd4, " +
                    "ifnull(nama_ttd_2, '') as nama_ttd_2, " +
                    "ifnull(nama_ttd_3, '') as nama_ttd_3, " +
                    "ifnull(nama_ttd_4, '') as nama_ttd_4 ," +
                "ifnull(kode_file_foto_rinci, '') as kode_file_foto_rinci " +
                    "from foto_uk_pen where id = ?"
            println("STARTCEKF"+queryImage)
            println("STARTID"+check_input_pengajuan)
            val cFILE = pengajuanDatabase.rawQuery(queryImage, arrayOf(check_input_pengajuan))
            println("HEWEJ")
            var kodeFotoAnggota = ""
            var ttd1 = ""
            var ttd2 = ""
            var ttd3 = ""
            var ttd4 = ""
            var ttd2text = ""
            var ttd3text = ""
            var ttd4text = ""
            var fotorincian = ""


            while (cFILE.moveToNext()) {
                kodeFotoAnggota = cFILE.getString(0)
                ttd1 = cFILE.getString(1)
                ttd2 = cFILE.getString(2)
                ttd3 = cFILE.getString(3)
                ttd4 = cFILE.getString(4)
                ttd2text = cFILE.getString(5)
                ttd3text = cFILE.getString(6)
                ttd4text = cFILE.getString(7)
                fotorincian = cFILE.getString(8)
                println("STARTFILEFOTORINCI"+fotorincian)
            }

            // The stored code is kept compressed in kode_foto_anggota. It is decompressed and
            // Base64-decoded only to draw the bitmap. The "foto_anggota" flag "ada" marks the
            // photo as present.
            if (kodeFotoAnggota!= ""){
                kode_foto_anggota=kodeFotoAnggota
                val decompressedString = Tools.decompressString(kodeFotoAnggota)
                val bitmapImage = Tools.decodeBase64StringToBitmap(decompressedString)
                findViewById<ImageView>(R.id.img_fotoagt).setImageBitmap(bitmapImage)


                this.txt_ambilfoto.setText(nama_anggota_dtl )


                preferences.edit().putString("foto_anggota", "ada").apply()

                // The button is controlled by status_input_pengajuan, not by the status column
                // read from the record above.
                if (status_input_pengajuan == "okemgr") {
                    this.btn_ambilfoto.visibility = View.GONE
                }else{
                    this.btn_ambilfoto.visibility = View.VISIBLE
                }
            }


            if (fotorincian!= ""){
                kode_foto_rincian=fotorincian
                val decompressedString = Tools.decompressString(fotorincian)
                val bitmapImage = Tools.decodeBase64StringToBitmap(decompressedString)
                // Atur bitmap ke ImageView dengan ID tertentu
                findViewById<ImageView>(R.id.img_fotorincian).setImageBitmap(bitmapImage)


                this.txt_ambilrincian.setText(nama_anggota_dtl )


                preferences.edit().putString("foto_anggota_rinci", "ada").apply()

                // This overrides the visibility set for btn_ambilfotorincian in the status branch
                // above.
                if (status_input_pengajuan == "okemgr") {
                    this.btn_ambilfotorincian.visibility = View.GONE
                }else {
                    this.btn_ambilfotorincian.visibility = View.VISIBLE
                }

            }





            // Signature 1 always uses foto_ttd1 and is labelled with the member's name.
            if (ttd1!= ""){
                kode_ttd_1 = ttd1
                val decompressedString = Tools.decompressString(ttd1)
                val bitmapImage = Tools.decodeBase64StringToBitmap(decompressedString)
                // Atur bitmap ke ImageView dengan ID tertentu
                findViewById<ImageView>(R.id.foto_ttd1).setImageBitmap(bitmapImage)
                this.text_ttd1.setText(nama_anggota_dtl)
                preferences.edit().putString("foto_ttd1", "ada").apply()
            }

            // The ttd2 file goes to a different view depending on tipe_dtl. For "Tambal Sulam &
            // 678" it fills the ketua kelompok card; otherwise it fills foto_ttd3 and text_ttd3.
            // Either way the same "foto_ttd2" flag is set.
            if (ttd2!= ""){
                kode_ttd_2 = ttd2
                if (tipe_dtl == "Tambal Sulam & 678") {
                    val decompressedString = Tools.decompressString(ttd2)
                    val bitmapImage = Tools.decodeBase64StringToBitmap(decompressedString)
                    // Atur bitmap ke ImageView dengan ID tertentu
                    findViewById<ImageView>(R.id.foto_ttd_ketua_kelompok_tmbl_sulam).setImageBitmap(bitmapImage)
                    this.namaketuakelompoktambalsulam.setText(ttd2text)

                    preferences.edit().putString("foto_ttd2", "ada").apply()
                }else{

                    val decompressedString = Tools.decompressString(ttd2)
                    val bitmapImage = Tools.decodeBase64StringToBitmap(decompressedString)
                    // Atur bitmap ke ImageView dengan ID tertentu
                    findViewById<ImageView>(R.id.foto_ttd3).setImageBitmap(bitmapImage)
                    this.text_ttd3.setText(ttd2text)

                    preferences.edit().putString("foto_ttd2", "ada").apply()


                }
            }

            // The ttd3 file follows the same split. It fills the ketua center card for "Tambal
            // Sulam & 678", otherwise foto_ttd4 and text_ttd4.
            if (ttd3!= ""){
                kode_ttd_3 = ttd3
                if (tipe_dtl == "Tambal Sulam & 678") {

                    val decompressedString = Tools.decompressString(ttd3)
                    val bitmapImage = Tools.decodeBase64StringToBitmap(decompressedString)
                    // Atur bitmap ke ImageView dengan ID tertentu
                    findViewById<ImageView>(R.id.foto_ttd_ketua_center_tmbl_sulam).setImageBitmap(bitmapImage)
                    this.namaketuacentertambalsulam.setText(ttd3text)
                    preferences.edit().putString("foto_ttd3", "ada").apply()
                }else{


                    val decompressedString = Tools.decompressString(ttd3)
                    val bitmapImage = Tools.decodeBase64StringToBitmap(decompressedString)
                    // Atur bitmap ke ImageView dengan ID tertentu
                    findViewById<ImageView>(R.id.foto_ttd4).setImageBitmap(bitmapImage)
                    this.text_ttd4.setText(ttd3text)

                    preferences.edit().putString("foto_ttd3", "ada").apply()
                }

            }
            // The ttd4 file always lands in foto_ttd2 and text_ttd2, whatever tipe_dtl is.
            if (ttd4!= ""){

                kode_ttd_4 = ttd4
                val decompressedString = Tools.decompressString(ttd4)
                val bitmapImage = Tools.decodeBase64StringToBitmap(decompressedString)
                // Atur bitmap ke ImageView dengan ID tertentu
                findViewById<ImageView>(R.id.foto_ttd2).setImageBitmap(bitmapImage)
                this.text_ttd2.setText(ttd4text)
                preferences.edit().putString("foto_ttd4", "ada").apply()

            }

        }







        // Fungsi Simpan Data
        saveFormPengajuan.setOnClickListener {

            simpanData()

        }



        editFormPengajuan.setOnClickListener {
            ubahData()
        }
        // update pengajuan

        btn_ambilfoto.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Halo " + nama_st)
            builder.setMessage("Yakin ingin merubah Foto Anggota ibu " + nama_anggota_dtl + " ?")

            // The "foto_anggota" flag is cleared before retaking, so the photo counts as missing
            // until a new one is captured.
            builder.setPositiveButton("Ganti Foto") { _, _ ->
                btn_ambilfoto.visibility = View.VISIBLE
                preferences.edit().putString("foto_anggota", "").apply()
                fotoAnggota()
            }

            builder.setNegativeButton("Batal") { _, _ ->
                btn_ambilfoto.visibility = View.VISIBLE
            }

            builder.setOnCancelListener {
                btn_ambilfoto.visibility = View.VISIBLE
            }
            builder.show()

        }

        btn_ambilfotorincian.setOnClickListener {

            val builder = AlertDialog.Builder(this)
            builder.setTitle("Halo " + nama_st)
            builder.setMessage("Yakin ingin merubah Foto Rincian Biaya Anggota ibu " + nama_anggota_dtl + " ?")

            // The "foto_anggota_rinci" flag is cleared first, so the cost-detail photo counts as
            // missing until it is retaken.
            builder.setPositiveButton("Ganti Foto") { _, _ ->
                btn_ambilfotorincian.visibility = View.VISIBLE
                preferences.edit().putString("foto_anggota_rinci", "").apply()
                fotoRincianAnggota()
            }

            builder.setNegativeButton("Batal") { _, _ ->
                btn_ambilfotorincian.visibility = View.VISIBLE
            }

            builder.setOnCancelListener {
                btn_ambilfotorincian.visibility = View.VISIBLE
            }
            builder.show()


        }



        // This confirms, then clears the "foto_ttd2" flag before recapturing with slot "2". The
        // flag must be empty before capture so the form does not treat the old signature as
        // present.
        btn_ttd_staff.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Halo " + nama_st)
            builder.setMessage("Yakin ingin merubah TTD Staff Lapang " + nama_st + " ?")

            builder.setPositiveButton("Ganti Ttd") { _, _ ->
                btn_ttd_staff.visibility = View.VISIBLE
                preferences.edit().putString("foto_ttd2", "").apply()
                ttdAnggota("2")
            }

            builder.setNegativeButton("Batal") { _, _ ->
                btn_ttd_staff.visibility = View.VISIBLE
            }

            builder.setOnCancelListener {
                btn_ttd_staff.visibility = View.VISIBLE
            }
            builder.show()


        }

        // A stored code is decompressed to its Base64 text for the preview. With no code stored, a
        // tap starts the capture instead.
        lyt_fotoagt.setOnClickListener { view ->

            if (kode_foto_anggota != null) {
                val decompressedString = Tools.decompressString(kode_foto_anggota ?: "")
                showLargerImagePopup(view, decompressedString)
            }else{
                fotoAnggota()
            }

        }

        lyt_fotorincianbiaya.setOnClickListener { view ->

            if (kode_foto_rincian != null) {
                val decompressedString = Tools.decompressString(kode_foto_rincian ?: "")
                showLargerImagePopup(view, decompressedString)
            }else{
                fotoRincianAnggota()
            }

        }
        lyt_ttd1.setOnClickListener { view ->
            if (kode_ttd_1 != null) {
                val decompressedString = Tools.decompressString(kode_ttd_1 ?: "")
                showLargerImagePopup(view, decompressedString)
            }else{
                ttdAnggota("1")
            }

        }

        // lyt_ttd2 reads kode_ttd_4, not kode_ttd_2. The ttd4 file is drawn into foto_ttd2 (see
        // the ttd4 block above), so this slot opens the fourth file. With none stored, it captures
        // through ttdAnggota("2").
        lyt_ttd2.setOnClickListener { view ->
            if (kode_ttd_4 != null) {
                val decompressedString = Tools.decompressString(kode_ttd_4 ?: "")
                showLargerImagePopup(view, decompressedString)
            }else{
                ttdAnggota("2")
            }
        }
        // lyt_ttd3 reads kode_ttd_2, matching the non-Tambal Sulam branch that draws ttd2 into
        // foto_ttd3. With none stored, it captures through ttdAnggota("3").
        lyt_ttd3.setOnClickListener { view ->

            if (kode_ttd_2 != null) {
                val decompressedString = Tools.decompressString(kode_ttd_2 ?: "")
                showLargerImagePopup(view, decompressedString)
            }else{
                ttdAnggota("3")
            }


        }
        // lyt_ttd4 reads kode_ttd_3, matching the branch that draws ttd3 into foto_ttd4. With none
        // stored, it captures through ttdAnggota("4").
        lyt_ttd4.setOnClickListener { view ->
            if (kode_ttd_3 != null) {
                val decompressedString = Tools.decompressString(kode_ttd_3 ?: "")
                showLargerImagePopup(view, decompressedString)
            }else{
                ttdAnggota("4")
            }
        }
        // An existing kode_ttd_2 is shown enlarged. Otherwise capture (slot "5") is allowed only
        // after the ketua kelompok name is typed, because that name is stored with the signature.
        lyt_ttd_ketua_kelompok_tmbl_sulam.setOnClickListener { view ->

             if (kode_ttd_2 != null) {
                 val decompressedString = Tools.decompressString(kode_ttd_2 ?: "")
                 showLargerImagePopup(view, decompressedString)
             }else{
                 val nama = namaketuakelompoktambalsulam.text.toString()
                 if (nama.isEmpty()) {
                     CustomDialog(this, "Konfirmasi", "Nama Ketua Kelompok belum di Isi ").show()
                 } else {
                     ttdAnggota("5")
                 }
             }

        }
        // This works the same as the ketua kelompok card, but uses kode_ttd_3, the ketua center
        // name and slot "6".
        lyt_ttd_ketua_center_tmbl_sulam.setOnClickListener { view ->
            if (kode_ttd_3 != null) {
                val decompressedString = Tools.decompressString(kode_ttd_3 ?: "")
                showLargerImagePopup(view, decompressedString)
            }else{
                val nama = namaketuacentertambalsulam.text.toString()
                if (nama.isEmpty()) {
                    CustomDialog(this, "Konfirmasi", "Nama Ketua Center belum di Isi ").show()
                } else {
                    ttdAnggota("6")
                }
            }

        }

        // The cancel button is hidden and the loading view shown before hapus_pengajuan runs.
        batal_pengajuan.setOnClickListener {

            batal_pengajuan.visibility= View.GONE
            loadingbatal.visibility= View.VISIBLE
            hapus_pengajuan()

        }



        // Only the exact tipe_dtl "Tambal Sulam & 678" swaps the regular ketua cards for the
        // Tambal Sulam ones, which take a typed name. This must match the tipe_dtl checks used
        // when the signatures were drawn.
        if (tipe_dtl =="Tambal Sulam & 678") {
            this.view_ketua_center.visibility = View.GONE
            this.view_ketua_kelompok.visibility = View.GONE
            this.view_ketua_center_tmbl_sulam.visibility = View.VISIBLE
            this.view_ketua_kelompok_tmbl_sulam.visibility = View.VISIBLE
        }else{
            this.view_ketua_center.visibility = View.VISIBLE
            this.view_ketua_kelompok.visibility = View.VISIBLE
            this.view_ketua_center_tmbl_sulam.visibility = View.GONE
            this.view_ketua_kelompok_tmbl_sulam.visibility = View.GONE
        }








    }


}
