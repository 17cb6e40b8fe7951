package com.ixvonex.co.id.mdisujikelayakan

import android.app.DatePickerDialog
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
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
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FormPengajuanUk : AppCompatActivity() {

    private lateinit var namaanak : TextInputEditText
    private lateinit var jkanak : MaterialAutoCompleteTextView
    private lateinit var usiaanak : TextInputEditText
    private lateinit var tingkatpendidikananak : MaterialAutoCompleteTextView
    private lateinit var namasekolahanak  : TextInputEditText
    private lateinit var lokasisekolahanak  : TextInputEditText
    private lateinit var pendapatansuami : TextInputEditText
    private lateinit var pendapatanistri : TextInputEditText
    private lateinit var pendapatanlain : TextInputEditText
    private lateinit var biayarumahtangga : TextInputEditText
    private lateinit var biayapendidikan : TextInputEditText
    private lateinit var biayalain : TextInputEditText
    private lateinit var angsuranlain : TextInputEditText
    private lateinit var angsurankomida : TextInputEditText
    private lateinit var totalpendapatanrumahtangga : TextInputEditText
    private lateinit var totalbiayarumahtangga : TextInputEditText
    private lateinit var pendapatanbersih : TextInputEditText
    private lateinit var kemampuanbayar : TextInputEditText
    private lateinit var namapinjaman : MaterialAutoCompleteTextView
    private lateinit var adalembaga : MaterialAutoCompleteTextView
    private lateinit var namaketuakelompoktambalsulam: TextInputEditText
    private lateinit var namaketuacentertambalsulam: TextInputEditText
    private lateinit var namalembaga  : TextInputEditText
    private lateinit var pinjamanlembagalain  : TextInputEditText
    private lateinit var proyeksilunaslembagalain : TextInputEditText
    private lateinit var jenispinjaman : MaterialAutoCompleteTextView
    private lateinit var gp : MaterialAutoCompleteTextView
    private lateinit var jangkawaktu : MaterialAutoCompleteTextView
    private lateinit var jangkawaktupensiun : MaterialAutoCompleteTextView
    private lateinit var jumlahpinjaman : TextInputEditText
    private lateinit var persetujuanstafflapang : TextInputEditText
    private lateinit var catatan : TextInputEditText
    private lateinit var tujuanpinjaman : MaterialAutoCompleteTextView
    private lateinit var pinjamanke : TextInputEditText
    private lateinit var dinding : MaterialAutoCompleteTextView
    private lateinit var atap : MaterialAutoCompleteTextView
    private lateinit var lantai : MaterialAutoCompleteTextView
    private lateinit var preferences: SharedPreferences
    private lateinit var saveFormPengajuan : Button
    private lateinit var editFormPengajuan : Button
    private lateinit var namapinjaman_capres : MaterialAutoCompleteTextView
    private lateinit var img_fotoagt : ImageView
    private lateinit var foto_ttd1 : ImageView
    private lateinit var foto_ttd2 : ImageView
    private lateinit var foto_ttd3 : ImageView
    private lateinit var foto_ttd4  : ImageView
    private lateinit var foto_ttd_ketua_center_tmbl_sulam : ImageView
    private lateinit var foto_ttd_ketua_kelompok_tmbl_sulam : ImageView
    private lateinit var txt_ambilfoto: TextView
    private lateinit var text_ttd1: TextView
    private lateinit var text_ttd2: TextView
    private lateinit var text_ttd3: TextView
    private lateinit var text_ttd4: TextView
    private lateinit var fotodanttd: LinearLayout
    private lateinit var lyt_fotoagt : LinearLayout
    private lateinit var lyt_ttd1 : LinearLayout
    private lateinit var lyt_ttd2 : LinearLayout
    private lateinit var lyt_ttd3 : LinearLayout
    private lateinit var lyt_ttd4 : LinearLayout
    private lateinit var lyt_ttd_ketua_kelompok_tmbl_sulam : LinearLayout
    private lateinit var lyt_ttd_ketua_center_tmbl_sulam : LinearLayout
    private lateinit var loadingsimpan : LinearLayout
    private lateinit var form_anak : LinearLayout
    private lateinit var form_tani : LinearLayout
    private lateinit var btnShowTimePicker : ImageButton
    lateinit var reload_simpan : Button
    private lateinit var batal_pengajuan : Button
    private lateinit var loadingbatal : LinearLayout
    private var DB_NAME = "mdismo.db"
    private lateinit var nowDate : String
    private lateinit var nowDate_jam : String
    private lateinit var cDate: Date
    lateinit var lokasilahan : MaterialAutoCompleteTextView
    lateinit var luaslahan : MaterialAutoCompleteTextView
    lateinit var penguasaanlahan: MaterialAutoCompleteTextView
    lateinit var jenistanaman : MaterialAutoCompleteTextView
    lateinit var resikousaha : MaterialAutoCompleteTextView
    /**
     * These values are process-wide and outlive any one instance of this activity. prePareSet
     * reads whatever was last written to them, such as kode_uk_dtl, nik_ktp_dtl and
     * kategori_lwk_dtl.
     */
    companion object {
        var kode_uk_dtl : String = ""
        var ketua_kelompok_dtl : String = ""
        var ketua_center_dtl : String = ""
        var kategori_lwk_dtl : String = ""
        var nik_ktp_dtl : String = ""
        var nama_anggota_dtl : String = ""
        var nama_staff_lapang : String = ""
        public var product_id : String = ""
        public var product_name : String = ""
        public var rencana_biaya : String = ""
        public var purpose_id : String = ""
        public var purpose_name : String = ""
        public var lantai : String = ""
        public var dinding : String = ""
        public var atap : String = ""

        /**
         * A non-empty value is the id of an existing uk_pengajuan row. prePareSet then loads that
         * row for editing.
         */
        public var check_input_pengajuan : String? = ""

        /**
         * These hold compressed base64 image strings. Null means nothing has been captured, so
         * tapping the matching layout starts a capture instead of showing the image.
         */
        private var kode_foto_anggota: String? = null
        private var kode_ttd_1: String? = null
        private var kode_ttd_2: String? = null
        private var kode_ttd_3: String? = null
        private var kode_ttd_4: String? = null
    }
    private lateinit var view_ketua_center : CardView
    private lateinit var view_ketua_kelompok : CardView
    private lateinit var view_ketua_center_tmbl_sulam : CardView
    private lateinit var view_ketua_kelompok_tmbl_sulam : CardView
    /**
     * Reads the member's loan plan for kode. If several rows match, the last one wins, and the
     * result is null when none match.
     */
    fun getDataRencanaBiaya(kode: String?): ProductLoanAnggota? {
        var pla: ProductLoanAnggota? = null
        var con     : Connection
        var database: SQLiteDatabase = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        con           = Connection(database)

        val cursor = database.rawQuery("SELECT productid, purposecode, jumlah_biaya, kode_uk FROM uk_pengajuan_anggota where kode_uk = ?", arrayOf(kode.toString()))
        while (cursor.moveToNext()) {
            pla = ProductLoanAnggota(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3).ifEmpty { "" })
        }
        return pla
    }
    /**
     * One row of uk_index_rumah_anggota. Points and conditions are kept as strings exactly as
     * stored.
     */
    data class IndexRumahAnggota(
        var kode_uk: String?,
        var kondisi_dinding: String?,
        var poin_dinding: String?,
        var kondisi_atap: String?,
        var poin_atap: String?,
        var kondisi_lantai: String?,
        var poin_lantai: String?
    )

    /**
     * Amounts are Int, except total_pengeluaran_lain and asetrumah, which are Long.
     * total_pengeluaran_lembaga is filled from the column total_bayar_hutang_lembaga_lain.
     */
    data class PendapatanAnggotaData(
        var kode_uk: String?,
        var suami_per_bulan: Int?,
        var istri_per_bulan: Int?,
        var pendapatan_lainnya_per_bulan: Int?,
        var apa_lainnya: String?,
        var total_pendapatan_per_bulan: Int?,
        var total_pengeluaran_rt: Int?,
        var total_pengeluaran_lain: Long?,
        var total_pengeluaran_pendidikan: Int?,
        var total_pengeluaran_lembaga: Int?,
        var total_pengeluaran_per_bulan: Int?,
        var total_pendapatan_bersih_per_bulan: Int?,
        var total_pengeluaran_lain_per_bulan: Int?,
        var asetrumah: Long?
    )



    /**
     * If several rows match, the last one wins, and the result is null when none match.
     */
    public fun getDataIndexRumah(kode: String?): IndexRumahAnggota? {
        var con: Connection
        var irma:IndexRumahAnggota? = null
        var database: SQLiteDatabase = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        con           = Connection(database)
        val cursor1 = database.rawQuery("SELECT kode_uk, kondisi_dinding, poin_dinding, kondisi_atap, poin_atap, kondisi_lantai, poin_lantai FROM uk_index_rumah_anggota where kode_uk = ?", arrayOf(kode.toString()))
        while (cursor1.moveToNext()) {
            irma = IndexRumahAnggota(cursor1.getString(0), cursor1.getString(1), cursor1.getString(2), cursor1.getString(3), cursor1.getString(4), cursor1.getString(5), cursor1.getString(6))

        }

        return irma
    }



    /**
     * Every numeric column is read as text and parsed, so each must hold a whole-number string. If
     * several rows match, the last one wins, and the result is null when none match.
     */
    public fun getDataPendapatanAnggota(kode: String?): PendapatanAnggotaData? {
        var con: Connection
        var pmk:PendapatanAnggotaData? = null
        var database: SQLiteDatabase = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        con           = Connection(database)
        // The select order must match the constructor's argument order. Position 9,
        // total_bayar_hutang_lembaga_lain, fills total_pengeluaran_lembaga.
        val cursor1 = database.rawQuery("SELECT kode_uk, suami_per_bulan, istri_per_bulan, pendapatan_lainnya_per_bulan, apa_lainnya, total_pendapatan_per_bulan, total_pengeluaran_rt, total_pengeluaran_lain, " +
                "total_pengeluaran_pendidikan, total_bayar_hutang_lembaga_lain, total_pengeluaran_per_bulan, total_pendapatan_bersih_per_bulan, total_pengeluaran_lain_per_bulan, aset_rumah FROM uk_pendapatan_anggota where kode_uk = ?", arrayOf(kode.toString()))
        while (cursor1.moveToNext()) {
            pmk = PendapatanAnggotaData(cursor1.getString(0), cursor1.getString(1).toInt(), cursor1.getString(2).toInt(), cursor1.getString(3).toInt(), cursor1.getString(4), cursor1.getString(5).toInt(), cursor1.getString(6).toInt(), cursor1.getString(7).toLong(), cursor1.getString(8).toInt(), cursor1.getString(9).toInt(), cursor1.getString(10).toInt(), cursor1.getString(11).toInt(), cursor1.getString(12).toInt(), cursor1.getString(13).toLong())

        }


        return pmk
    }
    private lateinit var tv_minmax: TextView

    // Fills the form from the member's stored data and wires up its inputs and buttons.
    private fun prePareSet() {
        var database: SQLiteDatabase = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        val dataRencanaBiaya      = getDataRencanaBiaya(kode_uk_dtl)
        cDate               = Date()
        // Both strings come from the same Date, so the date and time always agree.
        nowDate             = SimpleDateFormat("yyyy-MM-dd").format(cDate)
        nowDate_jam         = SimpleDateFormat("HH:mm:ss").format(cDate)
        val product_id      =  dataRencanaBiaya?.productid
        val purpose_id      =  dataRencanaBiaya?.purposecode
        val total_kredit      =  dataRencanaBiaya?.jumlah_biaya

        if (product_id != null) {
            // The stored productid has the form "code | name" and is split on " | " with the
            // spaces. For example, "001.0003 | X" gives id "001.0003" and name "X". Any other
            // shape clears the loan-name fields and leaves Companion.product_id unchanged.
            val productarr = product_id.split(" | ")
            if(productarr.count() == 2){
                Companion.product_id = productarr[0].trim()
                Companion.product_name = productarr[1].trim()
                form_anak.visibility = View.GONE
                // Only product 001.0003 shows the child section and fills its gender and education
                // dropdowns.
                if(Companion.product_id == "001.0003"){
                    form_anak.visibility = View.VISIBLE
                    val jkanak_item = arrayOf("Laki-Laki", "Perempuan")
                    val tingkat_pendidikan = arrayOf("TK","SD", "SMP", "SMA", "Perguruan Tinggi")
                    val jkanak_adapter = ArrayAdapter(this,
                        android.R.layout.simple_list_item_1, jkanak_item)
                    val tingkat_pendidikan_adapter = ArrayAdapter(this,
                        android.R.layout.simple_list_item_1, tingkat_pendidikan)
                    (findViewById<View>(R.id.jkanak) as AutoCompleteTextView).setAdapter(jkanak_adapter)
                    (findViewById<View>(R.id.tingkatpendidikananak) as AutoCompleteTextView).setAdapter(tingkat_pendidikan_adapter)
                }
                namapinjaman_capres.setText(Companion.product_name)
                namapinjaman.setText(Companion.product_name)
                // If several productloan rows match, the last one supplies min and max.
                val resminmax = database.rawQuery("select minamount, maxamount from productloan where productid = ?  ", arrayOf(Companion.product_id))
                var minamount   = ""
                var maxamount   = ""
                while (resminmax.moveToNext()) {
                    minamount = resminmax.getString(0)
                    maxamount = resminmax.getString(1)
                }
                resminmax.close()
                val txt_min_max = "Min : ${getDecimalFormattedString(minamount)} - Max : ${getDecimalFormattedString(maxamount)}"
                tv_minmax.visibility = View.VISIBLE
                tv_minmax.text = txt_min_max
            } else {
                namapinjaman_capres.setText("")
                namapinjaman.setText("")

            }
        } else {
            namapinjaman_capres.setText("")
            namapinjaman.setText("")

        }

        if (purpose_id != null) {
            // The purpose code has the same "code | name" form. The purpose field is disabled in
            // every branch.
            val purposearr = purpose_id.split(" | ")
            if(purposearr.count() == 2){
                Companion.purpose_id = purposearr[0].trim()
                Companion.purpose_name = purposearr[1].trim()

                tujuanpinjaman.isEnabled = false
                tujuanpinjaman.setText("${Companion.purpose_name}")

            } else {
                tujuanpinjaman.isEnabled = false
                tujuanpinjaman.setText("")

            }
        } else {
            tujuanpinjaman.isEnabled = false
            tujuanpinjaman.setText("")
        }

        val getRmIndexRumahAnggota = getDataIndexRumah(kode_uk_dtl)
        // Each house item is shown as "(points) condition", so points "2" with condition "X" gives
        // "(2) X". With no stored row, both parts print as "null".
        val dindingVal = "(${getRmIndexRumahAnggota?.poin_dinding}) ${getRmIndexRumahAnggota?.kondisi_dinding}"
        val atapVal = "(${getRmIndexRumahAnggota?.poin_atap}) ${getRmIndexRumahAnggota?.kondisi_atap}"

        val lantaiVal = "(${getRmIndexRumahAnggota?.poin_lantai}) ${getRmIndexRumahAnggota?.kondisi_lantai}"
        dinding.setText("${dindingVal}")
        atap.setText("${atapVal}")
        lantai.setText("${lantaiVal}")

        val getPendapatanMkAnggota = getDataPendapatanAnggota(kode_uk_dtl)
        val pendapatan_suami = getPendapatanMkAnggota?.suami_per_bulan
        val pendapatan_istri = getPendapatanMkAnggota?.istri_per_bulan
        val pendapatan_lain = getPendapatanMkAnggota?.pendapatan_lainnya_per_bulan
        val total_pendapatan = getPendapatanMkAnggota?.total_pendapatan_per_bulan
        val total_pendapatan_bersih = getPendapatanMkAnggota?.total_pendapatan_bersih_per_bulan
        val total_pengeluaran_rt = getPendapatanMkAnggota?.total_pengeluaran_rt
        val total_pengeluaran_lain = getPendapatanMkAnggota?.total_pengeluaran_lain
        val total_pengeluaran = getPendapatanMkAnggota?.total_pengeluaran_per_bulan
        val total_pengeluaran_pendidikan = getPendapatanMkAnggota?.total_pengeluaran_pendidikan
        val total_pengeluaran_lembaga = getPendapatanMkAnggota?.total_pengeluaran_lembaga
        // Only this value gets its 0 default before formatting. The other amounts fall back to "0"
        // when their text is set.
        val total_pengeluaran_lain_per_bulan = getPendapatanMkAnggota?.total_pengeluaran_lain_per_bulan ?: 0
        // For example, a net income of 2,000,000 gives 600,000.0.
        val kemampuan_bayar = ((total_pendapatan_bersih?.toDouble() ?: 0.0) * 0.3) // 30% dari pendapatan bersih

        pendapatansuami.setText("${getDecimalFormattedString(pendapatan_suami?.toString() ?: "0")}")
        pendapatanistri.setText("${getDecimalFormattedString(pendapatan_istri?.toString() ?: "0")}")
        pendapatanlain.setText("${getDecimalFormattedString(pendapatan_lain?.toString() ?: "0")}")
        biayarumahtangga.setText("${getDecimalFormattedString(total_pengeluaran_rt?.toString() ?: "0")}")
        biayapendidikan.setText("${getDecimalFormattedString(total_pengeluaran_pendidikan?.toString() ?: "0")}")
        biayalain.setText("${getDecimalFormattedString(total_pengeluaran_lain_per_bulan.toString())}")
        // The installment here always starts at "0".
        angsurankomida.setText("0")
        angsuranlain.setText("${getDecimalFormattedString(total_pengeluaran_lembaga?.toString() ?: "0")}")
        totalpendapatanrumahtangga.setText("${getDecimalFormattedString(total_pendapatan?.toString() ?: "0")}")
        totalbiayarumahtangga.setText("${getDecimalFormattedString(total_pengeluaran?.toString() ?: "0")}")
        pendapatanbersih.setText("${getDecimalFormattedString(total_pendapatan_bersih?.toString() ?: "0")}")
        // The toInt drops the fraction, so 1,234,567 × 0.3 = 370,370.1 is shown as "370,370".
        kemampuanbayar.setText("${getDecimalFormattedString(kemampuan_bayar.toInt().toString())}")
        // Only a stored value of exactly 0 disables the other-lender fields here.
        if(total_pengeluaran_lembaga.toString() == "0"){
            adalembaga.setText("Tidak Ada")
            namalembaga.isEnabled = false
            pinjamanlembagalain.isEnabled = false
            proyeksilunaslembagalain.isEnabled = false
        }
        val adalembaga_arr = arrayOf("Ada Pinjam", "Tidak Ada")

        val cl_option = ArrayAdapter(this,
            android.R.layout.simple_list_item_1, adalembaga_arr)
       // This reset happens before the watcher is attached below, so it does not change which
       // fields are enabled. Only the zero check above disabled them for this first value.
       adalembaga.setText("Tidak Ada")
       adalembaga.setAdapter(cl_option)
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // The watcher detaches itself while it runs and reattaches at the end, so edits
                // made during handling cannot re-enter it.
                adalembaga.removeTextChangedListener(this)

                try {
                    val originalString = adalembaga.text.toString()
                    println("ORIGINAL: $originalString")

                    // Without a loan at another lender, its fields stay disabled
                    if (originalString == "Tidak Ada") {
                        btnShowTimePicker.isEnabled = false
                        namalembaga.isEnabled = false
                        pinjamanlembagalain.isEnabled = false
                        proyeksilunaslembagalain.isEnabled = false
                    } else {
                        btnShowTimePicker.isEnabled = true
                        namalembaga.isEnabled = true
                        pinjamanlembagalain.isEnabled = true
                        proyeksilunaslembagalain.isEnabled = true
                    }

                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                adalembaga.addTextChangedListener(this)
            }
        }

        adalembaga.addTextChangedListener(textWatcher)

        namapinjaman.isEnabled = false
        jenispinjaman.setText("REGULER")
        jenispinjaman.isEnabled = false

        pinjamanke.setText("1")
        jumlahpinjaman.setText("${getDecimalFormattedString(total_kredit.toString())}")
        jumlahpinjaman.addTextChangedListener(object : TextWatcher {



            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not used
            }

            override fun afterTextChanged(s: Editable?) {
                // The formatted text is written back with setText, which would call this watcher
                // again. Detaching first and reattaching at the end stops that recursion.
                jumlahpinjaman.removeTextChangedListener(this)
                try {
                    var originalString = jumlahpinjaman.text.toString()

                    // If original string is empty, set default to 0
                    if (originalString.isEmpty()) originalString = "0"
                    // Commas are stripped before parsing, so reformatted text parses back to the
                    // same number. For example, "1,500,0001" becomes 15000001 and then
                    // "15,000,001". Text that does not parse as a Long throws
                    // NumberFormatException; it is caught and the field keeps what was typed.
                    val longval = (if (originalString.contains(",")) originalString.replace(",", "") else originalString).toLong()
                    // Locale.US makes the comma the grouping separator, which matches the comma
                    // stripping above.
                    val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
                    // This pattern groups digits by three. For example, 25000 becomes "25,000" and
                    // 1500000 becomes "1,500,000".
                    formatter.applyPattern("#,###,###,###")
                    val formattedString: String = formatter.format(longval)
                    jumlahpinjaman.setText(formattedString)
                    // Reformatting changes the text length, so the cursor is moved to the end.
                    jumlahpinjaman.setSelection(jumlahpinjaman.text?.length ?: 0)


                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                jumlahpinjaman.addTextChangedListener(this)
            }
        })

        // Tenor options depend on the product. Any product other than these three gets an empty
        // dropdown.
        var jk_wkt_ilkomida : Array<String?> = emptyArray()

        if (Companion.product_id == "001.0001") {
            jk_wkt_ilkomida = arrayOf("25", "50")
        } else if (Companion.product_id == "001.0007") {
            jk_wkt_ilkomida = arrayOf("13", "25", "50")
        } else if (Companion.product_id == "001.0003") {
            jk_wkt_ilkomida = arrayOf("50", "75", "100", "125", "150")
        }

        val jangkawaktu_arr = ArrayAdapter(this,
            android.R.layout.simple_list_item_1, jk_wkt_ilkomida)
        // A new entry starts with no tenor chosen.
        jangkawaktu.setText("")
        jangkawaktu.setAdapter(jangkawaktu_arr)

        var grace_period : Array<String> = emptyArray()
        // Grace period is editable only for 001.0003, with options 0, 12 or 25. Products 001.0001
        // and 001.0007 are fixed at "0", and other products get no options.
        gp.isEnabled = false
        when(Companion.product_id){
            "001.0001" -> {
                grace_period = arrayOf("0")
            }
            "001.0007" -> {
                grace_period = arrayOf("0")
            }
            "001.0003" -> {
                gp.isEnabled = true
                grace_period = arrayOf("0", "12", "25")
            }
        }
        if(!grace_period.isEmpty()) {
            val gmoption = ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1, grace_period
            )
            gp.setText("0")
            gp.setAdapter(gmoption)
        }
        // The retirement term is always "3 Tahun" and cannot be edited.
        jangkawaktupensiun.setText("3 Tahun")
        jangkawaktupensiun.isEnabled = false

        persetujuanstafflapang.addTextChangedListener(object : TextWatcher {



            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not used
            }

            override fun afterTextChanged(s: Editable?) {
                persetujuanstafflapang.removeTextChangedListener(this)
                try {
                    var originalString = persetujuanstafflapang.text.toString()

                    // If original string is empty, set default to 0
                    if (originalString.isEmpty()) originalString = "0"
                    val longval = (if (originalString.contains(",")) originalString.replace(",", "") else originalString).toLong()
                    val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
                    formatter.applyPattern("#,###,###,###")
                    val formattedString: String = formatter.format(longval)
                    persetujuanstafflapang.setText(formattedString)
                    persetujuanstafflapang.setSelection(persetujuanstafflapang.text?.length ?: 0)


                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                persetujuanstafflapang.addTextChangedListener(this)
            }
        })

        pinjamanlembagalain.addTextChangedListener(object : TextWatcher {



            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not used
            }

            override fun afterTextChanged(s: Editable?) {
                pinjamanlembagalain.removeTextChangedListener(this)
                try {
                    var originalString = pinjamanlembagalain.text.toString()

                    // If original string is empty, set default to 0
                    if (originalString.isEmpty()) originalString = "0"
                    val longval = (if (originalString.contains(",")) originalString.replace(",", "") else originalString).toLong()
                    val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
                    formatter.applyPattern("#,###,###,###")
                    val formattedString: String = formatter.format(longval)
                    pinjamanlembagalain.setText(formattedString)
                    pinjamanlembagalain.setSelection(pinjamanlembagalain.text?.length ?: 0)


                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                pinjamanlembagalain.addTextChangedListener(this)
            }
        })
        val s = this@FormPengajuanUk
        btnShowTimePicker.setOnClickListener {
            // The picked date goes into the other-lender payoff projection field.
            showDatePickerDialog(s.proyeksilunaslembagalain)

        }


        // A non-empty id switches the form from a new entry to editing a saved submission.
        if(check_input_pengajuan != "") {
            var database: SQLiteDatabase = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
            // The row must match on id, nik and kode_uk, and also join to uk_lwk_anggota_dtl on
            // the same kode_uk and nik. The column positions 0 to 41 must stay in step with the
            // getString indexes below. Columns wrapped in ifnull come back as '' or 0 instead of
            // NULL.
            val cekdata = database.rawQuery(
                """
            SELECT a.kehadiran,a.menunggak,a.tanggungrenteng,ifnull(a.dinding,'') as dinding, ifnull(a.atap,'') as atap,
            ifnull(a.lantai, '') as lantai ,a.kondisiasetnonpro,ifnull(a.totalasetnonpro,'') totalasetnonpro,a.adalembaga,a.namalembaga,ifnull(a.pinjamanlembagalain,0) 
            AS pinjamanlembagalain, a.proyeksilunaslembagalain,a.catatan,ifnull(a.pendapatansuami,0) AS pendapatansuami,ifnull(a.pendapatanistri,0) 
            AS pendapatanistri,ifnull(a.pendapatanlain,0) AS pendapatanlain, ifnull(a.biayarumahtangga,0) AS biayarumahtangga,ifnull(a.biayapendidikan,0) 
            AS biayapendidikan,ifnull(a.biayalain,0) AS biayalain,ifnull(a.angsurankomida,0) AS angsurankomida, ifnull(a.angsuranlain,0) AS angsuranlain,ifnull(a.totalpendapatanrumahtangga,0) 
            AS totalpendapatanrumahtangga,ifnull(a.totalbiayarumahtangga,0) AS totalbiayarumahtangga, ifnull(a.pendapatanbersih,0) AS pendapatanbersih,ifnull(a.kemampuanbayar,0) 
            AS kemampuanbayar, id, ifnull(a.namaanak , ''), ifnull(a.jeniskelamin,''), ifnull(a.usia, ''), ifnull(a.pendidikan,''), ifnull(a.namasekolah,''), 
            ifnull(a.lokasisekolah,''), ifnull(a.lokasilahan,''), ifnull(a.luaslahan,''), ifnull(a.penguasaanlahan,''), ifnull(a.jenistanaman,''), ifnull(a.jenisbenih,''), ifnull(a.resikolahan,''), ifnull(a.jenispinjamancapres,'')
            , ifnull(a.jkwaktubayar,''), ifnull(a.jkwaktupensiun,''), ifnull(a.setujustafflapang,0) 
            FROM uk_pengajuan a INNER JOIN uk_lwk_anggota_dtl b ON a.kode_uk=b.kode_uk AND a.nik=b.nik WHERE a.id = ? AND a.nik = ? AND b.kode_uk = ?
        """.trimIndent(), arrayOf(check_input_pengajuan.toString(), nik_ktp_dtl, kode_uk_dtl))

            var kehadiran_  = ""
            var menunggak_  = ""
            var tanggung_renteng_  = ""
            var dinding_  = ""
            var atap_  = ""
            var lantai_  = ""
            var kondisiasetnonpro_  = ""
            var totalasetnonpro_  = ""
            var adalembaga_  = ""
            var namalembaga_  = ""
            var pinjamanlembagalain_  = ""
            var proyeksilunaslembagalain_  = ""
            var catatan_  = ""
            var pendapatansuami_  = ""
            var pendapatanistri_  = ""
            var pendapatanlain_  = ""
            var biayarumahtangga_  = ""
            var biayapendidikan_  = ""
            var biayalain_  = ""
            var angsurankomida_  = ""
            var angsuranlain_  = ""
            var totalpendapatanrumahtangga_  = ""
            var totalbiayarumahtangga_  = ""
            var pendapatanbersih_  = ""
            var kemampuanbayar_  = ""
            var id_  = ""
            var namaanak_ = ""
            var jkanak_ = ""
            var usiaanak_ = ""
            var tingkatpendidikananak_ = ""
            var namasekolahanak_ = ""
            var lokasisekolahanak_= ""
            var lokasilahan_: String? = ""
            var luaslahan_: String? = ""
            var penguasaanlahan_: String? = ""
            var jenistanaman_: String? = ""
            var jenisbenih_: String? = ""
            var resikolahan_: String? = ""
            var jenispinjamancapres_= ""
            var jkwaktubayar_= ""
            var jkwaktupensiun_= ""
            var setujustafflapang_= ""


             // If several rows match, the last one wins, because the form is refilled for each
             // row.
             while (cekdata.moveToNext()) {
                 kehadiran_ =  cekdata.getString(0)
                menunggak_ =  cekdata.getString(1)
                 tanggung_renteng_ =  cekdata.getString(2)
                 dinding_ =  cekdata.getString(3)
                 atap_ =  cekdata.getString(4)
                 lantai_ =  cekdata.getString(5)
                 kondisiasetnonpro_ =  cekdata.getString(6)
                 totalasetnonpro_ =  cekdata.getString(7)
                 adalembaga_ =  cekdata.getString(8)
                 namalembaga_ =  cekdata.getString(9)
                 pinjamanlembagalain_ =  cekdata.getString(10)
                 proyeksilunaslembagalain_ =  cekdata.getString(11)
                 catatan_ =  cekdata.getString(12)
                 pendapatansuami_ =  cekdata.getString(13)
                 pendapatanistri_ =  cekdata.getString(14)
                 pendapatanlain_ =  cekdata.getString(15)
                 biayarumahtangga_ =  cekdata.getString(16)
                 biayapendidikan_ =  cekdata.getString(17)
                 biayalain_ =  cekdata.getString(18)
                 angsurankomida_ =  cekdata.getString(19)
                 angsuranlain_ =  cekdata.getString(20)
                 totalpendapatanrumahtangga_ =  cekdata.getString(21)
                 totalbiayarumahtangga_ =  cekdata.getString(22)
                 pendapatanbersih_ =  cekdata.getString(23)
                 kemampuanbayar_ =  cekdata.getString(24)
                 id_ = cekdata.getString(25)
                 namaanak_ = cekdata.getString(26)
                 jkanak_ = cekdata.getString(27)
                 usiaanak_ = cekdata.getString(28)
                 tingkatpendidikananak_ = cekdata.getString(29)
                 namasekolahanak_ = cekdata.getString(30)
                 lokasisekolahanak_= cekdata.getString(31)
                 lokasilahan_= cekdata.getString(32)
                 luaslahan_= cekdata.getString(33)
                 penguasaanlahan_ = cekdata.getString(34)
                 jenistanaman_ = cekdata.getString(35)
                 jenisbenih_ = cekdata.getString(36)
                 resikolahan_ = cekdata.getString(37)
                 jenispinjamancapres_ = cekdata.getString(38)
                 jkwaktubayar_ = cekdata.getString(39)
                 jkwaktupensiun_ = cekdata.getString(40)
                 setujustafflapang_ = cekdata.getString(41)


                // The education form is chosen by the stored jenispinjamancapres text, not by
                // product id. Its child fields are shown read-only. Any other value hides both the
                // child and farm sections, overriding the product check above.
                if(jenispinjamancapres_ == "Pinjaman Dt. Pendidikan"){
                    findViewById<View>(R.id.form_anak).visibility = View.VISIBLE
                    findViewById<View>(R.id.form_tani).visibility = View.GONE
                    namaanak.setText("${namaanak_}")
                    namaanak.isEnabled = false
                    jkanak.setText("${jkanak_}")
                    jkanak.isEnabled = false
                    usiaanak.setText("${usiaanak_}")
                    usiaanak.isEnabled = false
                    tingkatpendidikananak.setText("${tingkatpendidikananak_}")
                    tingkatpendidikananak.isEnabled = false
                    namasekolahanak.setText("${namasekolahanak_}")
                    namasekolahanak.isEnabled = false
                    lokasisekolahanak.setText("${lokasisekolahanak_}")
                    lokasisekolahanak.isEnabled = false

                 } else {
                     findViewById<View>(R.id.form_anak).visibility = View.GONE
                     findViewById<View>(R.id.form_tani).visibility = View.GONE

                 }


                // Setting adalembaga here runs the watcher attached earlier, which enables the
                // other-lender fields whenever the value is not exactly "Tidak Ada". The lines
                // below disable them again, so they must stay after this call.
                adalembaga.setText("${adalembaga_}")
                namalembaga.setText("${namalembaga_}")
                namalembaga.isEnabled = false
                // This setText runs the formatting watcher on pinjamanlembagalain, so a stored
                // "1500000" is shown as "1,500,000".
                pinjamanlembagalain.setText("${pinjamanlembagalain_}")
                pinjamanlembagalain.isEnabled = false
                proyeksilunaslembagalain.setText("${proyeksilunaslembagalain_}")
                proyeksilunaslembagalain.isEnabled = false
                catatan.setText("${catatan_}")
                catatan.isEnabled = true

                // Companion.product_id was already split above, so this normally finds one part
                // and leaves it unchanged. It only splits again if the value still contains " | ".
                var product_id              = Companion.product_id
                var productarr              : List<String>? = product_id?.split(" | ")

                if (productarr != null) {
                    if(productarr.count() == 2){
                        Companion.product_id = productarr[0].trim()
                        Companion.product_name = productarr[1].trim()
                    }
                }
                var jk_wkt_ilkomida : Array<String?> = emptyArray()

                if (Companion.product_id == "001.0001") {
                    jk_wkt_ilkomida = arrayOf("25", "50")

                } else if (Companion.product_id == "001.0007") {
                    jk_wkt_ilkomida = arrayOf("13", "25", "50")
                } else if (Companion.product_id == "001.0003") {
                    jk_wkt_ilkomida = arrayOf("50", "75", "100", "125", "150")
                }

                val jangkawaktu_arr = ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1, jk_wkt_ilkomida
                )
                // The saved tenor is shown even if it is not among the product's current options.
                jangkawaktu.setText("${jkwaktubayar_}")
                jangkawaktu.setAdapter(jangkawaktu_arr)
                jangkawaktu.isEnabled = true

                jangkawaktupensiun.setText("${jkwaktupensiun_}")
                // The formatting watcher also runs here, so the stored approval amount is shown
                // with comma grouping.
                persetujuanstafflapang.setText("$setujustafflapang_")
                persetujuanstafflapang.isEnabled = true


                // The row id is saved under "kode_pengajuan". The form then shows the edit button
                // instead of save, and reveals the photo and signature section.
                preferences.edit().putString("kode_pengajuan", id_).apply()
                saveFormPengajuan.visibility = View.GONE
                editFormPengajuan.visibility = View.VISIBLE
                loadingsimpan.visibility = View.GONE
                fotodanttd.visibility = View.VISIBLE

            }


            // The image row shares its id with the submission. ifnull turns a missing file into
            // "", which the checks below treat as not captured.
            val sql_select_data_lokasi = "select ifnull(kode_file_foto, '') as kode_file_foto, ifnull(kode_file_ttd_1, '') as ttd1, ifnull(kode_file_ttd_2, '') as ttd2 " +
                    " , ifnull(kode_file_ttd_3, '') as ttd3, ifnull(kode_file_ttd_4, '') as ttd4, ifnull(nama_ttd_3, '') as nama_ttd_3, ifnull(nama_ttd_4, '') as nama_ttd_4 from foto_uk_pen where id = ?"

            println(sql_select_data_lokasi)

            val data_lokasi = database.rawQuery(sql_select_data_lokasi, arrayOf(check_input_pengajuan.toString()))


            var kode_file_foto: String? = ""
            var kode_file_ttd_1: String? = ""
            var kode_file_ttd_2: String? = ""
            var kode_file_ttd_3: String? = ""
            var kode_file_ttd_4: String? = ""
            var nama_ttd_3: String? = ""
            var nama_ttd_4: String? = ""

            while (data_lokasi.moveToNext()) {
                kode_file_foto              = data_lokasi.getString(0)
                kode_file_ttd_1             = data_lokasi.getString(1)
                kode_file_ttd_2             = data_lokasi.getString(2)
                kode_file_ttd_3             = data_lokasi.getString(3)
                kode_file_ttd_4             = data_lokasi.getString(4)
                nama_ttd_3                  = data_lokasi.getString(5)
                nama_ttd_4                  = data_lokasi.getString(6)
            }
            // Stored images are compressed base64. They are decompressed, then decoded into a
            // bitmap. The compressed string is kept so a later tap shows it enlarged instead of
            // capturing again, and the preference flag "ada" records that the image exists.
            if (kode_file_foto != "") {
                kode_foto_anggota = kode_file_foto.toString()
                val bmp1: Bitmap? = Tools.decodeBase64StringToBitmap(Tools.decompressString(kode_file_foto))
                findViewById<ImageView>(R.id.img_fotoagt).setImageBitmap(bmp1)
                txt_ambilfoto.text = "${nama_anggota_dtl}"
                preferences.edit().putString("foto_anggota", "ada").apply()
            }
            if (kode_file_ttd_1 != "") {
                kode_ttd_1 = kode_file_ttd_1.toString()
                val bmp2: Bitmap? = Tools.decodeBase64StringToBitmap(Tools.decompressString(kode_ttd_1))
                findViewById<ImageView>(R.id.foto_ttd1).setImageBitmap(bmp2)
                text_ttd1.text = "${nama_anggota_dtl}"

                preferences.edit().putString("foto_ttd1", "ada").apply()
            }
            if (kode_file_ttd_2 != "") {
                kode_ttd_2 = kode_file_ttd_2.toString()
                val bmp3: Bitmap? = Tools.decodeBase64StringToBitmap(Tools.decompressString(kode_ttd_2))
                findViewById<ImageView>(R.id.foto_ttd2).setImageBitmap(bmp3)
                text_ttd2.text = "${Companion.nama_staff_lapang}"
                preferences.edit().putString("foto_ttd2", "ada").apply()
            }
            if (kode_file_ttd_3 != "") {
                kode_ttd_3 = kode_file_ttd_3.toString()
                // For "Kelompok Baru Center Lama", signatures 3 and 4 go to the substitute-leader
                // views, which use the typed names saved as nama_ttd_3 and nama_ttd_4. Other
                // categories use the regular views, with names taken from ketua_kelompok_dtl and
                // ketua_center_dtl.
                if(kategori_lwk_dtl != "Kelompok Baru Center Lama") {
                    val bmp4: Bitmap? = Tools.decodeBase64StringToBitmap(Tools.decompressString(kode_ttd_3))
                    findViewById<ImageView>(R.id.foto_ttd3).setImageBitmap(bmp4)
                    var ketuakelompok = ""

                    // ketua_kelompok_dtl must have three parts separated by "^", and the name is
                    // the middle part, so "a^b^c" gives "b". Any other shape leaves the label
                    // empty.
                    val text_ketuakelompok = Companion.ketua_kelompok_dtl.split("^")

                    if (text_ketuakelompok.count() == 3) {
                        val kode_ketuakelompok = text_ketuakelompok[0].trim()
                        ketuakelompok = text_ketuakelompok[1].trim()
                    }
                    text_ttd3.text = "${ketuakelompok}"

                    preferences.edit().putString("foto_ttd3", "ada").apply()
                } else {
                    val bmp4: Bitmap? = Tools.decodeBase64StringToBitmap(Tools.decompressString(kode_ttd_3))
                    findViewById<ImageView>(R.id.foto_ttd_ketua_kelompok_tmbl_sulam).setImageBitmap(bmp4)
                    namaketuakelompoktambalsulam.setText("${nama_ttd_3}")
                    preferences.edit().putString("foto_ttd3", "ada").apply()
                }
            }
            if (kode_file_ttd_4 != "") {
                kode_ttd_4 = kode_file_ttd_4.toString()
                if(kategori_lwk_dtl != "Kelompok Baru Center Lama") {
                    val bmp5: Bitmap? = Tools.decodeBase64StringToBitmap(Tools.decompressString(kode_ttd_4))

                    var ketuacenter = ""

                    // ketua_center_dtl has the form "code | name". Any other shape leaves the
                    // label empty.
                    val text_ketuacenter = Companion.ketua_center_dtl.split(" | ")
                    if (text_ketuacenter.count() == 2) {
                        val kode_ketuacenter = text_ketuacenter[0].trim()
                        ketuacenter = text_ketuacenter[1].trim()
                    }
                    findViewById<ImageView>(R.id.foto_ttd4).setImageBitmap(bmp5)
                    text_ttd4.text = "${ketuacenter}"

                    preferences.edit().putString("foto_ttd4", "ada").apply()
                } else {
                    val bmp5: Bitmap? = Tools.decodeBase64StringToBitmap(Tools.decompressString(kode_ttd_4))
                    findViewById<ImageView>(R.id.foto_ttd_ketua_center_tmbl_sulam).setImageBitmap(bmp5)
                    namaketuacentertambalsulam.setText("${nama_ttd_4}")
                    preferences.edit().putString("foto_ttd4", "ada").apply()
                }

            }
        }

        saveFormPengajuan.setOnClickListener {
            simpanData()

        }

        editFormPengajuan.setOnClickListener {
            ubahData()

        }

        // If a photo is stored, the tap shows it enlarged. Otherwise it starts taking the member
        // photo.
        lyt_fotoagt.setOnClickListener { view ->
            val foto_anggota = kode_foto_anggota
            if (foto_anggota != null) {
                val dekom = Tools.decompressString(foto_anggota)
                showLargerImagePopup(view, dekom)

            } else {
                fotoAnggota()

            }

        }

        lyt_ttd1.setOnClickListener { view ->
            val ttd_1 = kode_ttd_1
            if (ttd_1 != null) {
                val dekom = Tools.decompressString(ttd_1)
                showLargerImagePopup(view, dekom)

            } else {
                ttdAnggota("1")


            }

        }


        lyt_ttd2.setOnClickListener { view ->
            val ttd_2 = kode_ttd_2
            if (ttd_2 != null) {
                val dekom = Tools.decompressString(ttd_2)
                showLargerImagePopup(view, dekom)

            } else {
                ttdAnggota("2")
            }

        }

        lyt_ttd3.setOnClickListener { view ->
            val ttd_3 = kode_ttd_3
            if (ttd_3 != null) {
                val dekom = Tools.decompressString(ttd_3)
                showLargerImagePopup(view, dekom)

            } else {
                ttdAnggota("3")

            }

        }
        lyt_ttd4.setOnClickListener { view ->
            val ttd_4 = kode_ttd_4
            if (ttd_4 != null) {
                val dekom = Tools.decompressString(ttd_4)
                showLargerImagePopup(view, dekom)

            } else {
                ttdAnggota("4")
            }

        }

        // Before a substitute group leader's signature is captured, that leader's name must be
        // typed. The request code is "5" here and "6" for the center leader, while "3" and "4" are
        // used for the regular leaders. Both kinds of view share kode_ttd_3 and kode_ttd_4.
        lyt_ttd_ketua_kelompok_tmbl_sulam.setOnClickListener { view ->
            val ttd_3 = kode_ttd_3
            if (ttd_3 != null) {
                val dekom = Tools.decompressString(ttd_3)
                showLargerImagePopup(view, dekom)

            } else {
                if(namaketuakelompoktambalsulam.text.toString().isEmpty()){
                    var dialog = CustomDialog(this@FormPengajuanUk, "Konfirmasi", "Nama Ketua Kelompok belum di Isi ")
                    dialog.show()
                } else {
                    ttdAnggota("5")
                }

            }

        }

        lyt_ttd_ketua_center_tmbl_sulam.setOnClickListener { view ->
            val ttd_4 = kode_ttd_4
            if (ttd_4 != null) {
                val dekom = Tools.decompressString(ttd_4)
                showLargerImagePopup(view, dekom)

            } else {
                if(namaketuacentertambalsulam.text.toString().isEmpty()){
                    var dialog = CustomDialog(this@FormPengajuanUk, "Konfirmasi", "Nama Ketua Center belum di Isi ")
                    dialog.show()
                } else {
                    ttdAnggota("6")
                }

            }

        }


        batal_pengajuan.setOnClickListener {
            // The cancel button is hidden and progress is shown before the delete starts, so a
            // second tap cannot start it again.
            this@FormPengajuanUk.batal_pengajuan.visibility = View.GONE
            this@FormPengajuanUk.loadingbatal.visibility = View.VISIBLE
            hapus_pengajuan()
        }
        // The category decides which pair of leader signature cards is visible. Exactly one pair
        // is shown.
        if(kategori_lwk_dtl == "Kelompok Baru Center Lama") {
            view_ketua_center.visibility = View.GONE
            view_ketua_kelompok.visibility = View.GONE
            view_ketua_center_tmbl_sulam.visibility = View.VISIBLE
            view_ketua_kelompok_tmbl_sulam.visibility = View.VISIBLE
        } else {
            view_ketua_center.visibility = View.VISIBLE
            view_ketua_kelompok.visibility = View.VISIBLE
            view_ketua_center_tmbl_sulam.visibility = View.GONE
            view_ketua_kelompok_tmbl_sulam.visibility = View.GONE
        }
    }

    /**
     * Opens a date picker at today's date and writes the chosen day into target as yyyy-MM-dd.
     */
    private fun showDatePickerDialog(target: TextInputEditText) {
        val calendar = Calendar.getInstance()
        val dialog = DatePickerDialog(
            this,
            { _, year, month, dayOfMonth ->
                // Zero-pad month and day to ensure two digits
                val paddedMonth = String.format("%02d", month + 1)
                val paddedDay = String.format("%02d", dayOfMonth)
                target.setText("$year-$paddedMonth-$paddedDay") // Display in YYYY-MM-DD format
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        dialog.show()
    }
}
