package com.ixvonex.co.id.mdisujikelayakan

import android.app.DatePickerDialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import id.co.ixvonex.mdisujikelayakan.CustomDialog
import id.co.ixvonex.mdisujikelayakan.CustomDialogNew
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class FormPengajuanLangsung : AppCompatActivity() {

    private var DB_NAME = "mdismo.db"
    private var KODE_REQUEST_FOTO_RINCI = 105
    private lateinit var loadingbatal: LinearLayout
    private lateinit var saveFormPengajuan: Button
    private lateinit var batal_pengajuan: Button
    private lateinit var tujuanpinjaman: MaterialAutoCompleteTextView
    private lateinit var namapinjaman: MaterialAutoCompleteTextView
    private lateinit var tv_minmax: TextView
    private lateinit var preferences: SharedPreferences
    private lateinit var etTglAngsuran: TextInputEditText
    private lateinit var etTglPencairan: TextInputEditText
    private lateinit var form_anak: LinearLayout

    /**
     * Does nothing unless item is non-empty and a key of map, which maps a product name to its
     * product id.
     */
    private fun selectLoanByName(map: HashMap<String, String>, langsung: FormPengajuanLangsung, db: SQLiteDatabase, item: String) {
        if (item.isNotEmpty() && map.containsKey(item)) {
            langsung.namapinjaman.setText(item, false)
            val productId = map[item] ?: ""
            langsung.form_anak.visibility = View.GONE
            // Only this product id shows form_anak; every other product hides it, so switching
            // products never leaves it visible.
            if (productId == "001.0003") {
                langsung.form_anak.visibility = View.VISIBLE
            }
            val loanPurposeList = ArrayList<String>()
            val loanPurposeMap = HashMap<String, String>()
            val loanPurposeQuery = """
        SELECT purposecode, purposename 
        FROM loanpurpose 
        WHERE productid=?
    """.trimIndent()

            val cursor = db.rawQuery(loanPurposeQuery, arrayOf(productId))
            while (cursor.moveToNext()) {
                val loanPurposeId = cursor.getString(0)
                val loanPurposeName = cursor.getString(1)
                loanPurposeList.add(loanPurposeName)
                    // Names key the map, so a repeated purpose name keeps the code of its last row
                    // while the list still shows it twice.
                    loanPurposeMap[loanPurposeName] = loanPurposeId
            }
            cursor.close()
            val adapterchild = ArrayAdapter(langsung, android.R.layout.simple_list_item_1, loanPurposeList)
            langsung.tujuanpinjaman.isEnabled = true
            // Cleared so a purpose picked under the previous product cannot remain selected.
            langsung.tujuanpinjaman.setText("")
            langsung.tujuanpinjaman.setAdapter(adapterchild)
            val purposeQuery = "SELECT minamount, maxamount FROM productloan WHERE productid=?"
            val cursor_produk = db.rawQuery(purposeQuery, arrayOf(productId))
            var minamount = ""
            var maxamount = ""
            // Only the first productloan row is read; with no row, both bounds stay empty strings.
            if (cursor_produk.moveToNext()) {
                minamount = cursor_produk.getString(0)
                maxamount = cursor_produk.getString(1)
            }
            cursor_produk.close()
            langsung.tv_minmax.visibility = View.VISIBLE
            langsung.tv_minmax.text = "Min : "+langsung.getDecimalFormattedString(minamount)+" - Max : "+langsung.getDecimalFormattedString(maxamount)
        }
    }

    private fun fotoRincianAnggota() {
        val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        val foto_anggota_rinci = preferences.getString("foto_anggota_rinci", "")
        // The lookup and photo screen run only while the foto_anggota_rinci preference is unset or
        // empty.
        if(foto_anggota_rinci == "") {
            var selectSql = """
            select ifnull(namapinjaman, '') as namapinjaman, ifnull(jenispinjaman, '') as jenispinjaman, ifnull(pinjamanke, 0) as pinjamanke, ifnull(jumlahpinjaman, 0) as jumlahpinjaman, ifnull(jkwaktubayar,0) as jkwaktubayar from uk_pengajuan where nik = ? and kode_uk=? 
            and status in ( 'oke', 'wait', 'capres')
            """.trimIndent()
            val cursor = db.rawQuery(selectSql, arrayOf(nik_ktp_dtl.toString(), kode_uk_dtl.toString()))
            var jumlah_pinjaman = ""
            var jkwaktubayaramort = ""
            // With several matching rows, the values of the last row win.
            while (cursor.moveToNext()) {
                cursor.getString(0)
                cursor.getString(1)
                cursor.getString(2)
                jumlah_pinjaman = cursor.getString(3)
                jkwaktubayaramort = cursor.getString(4)
            }
            // ifnull turns a null amount into "0", so an empty string here means no row matched.
            if(jumlah_pinjaman != "") {
                val intent = Intent(this, Ambil_Foto::class.java)
                intent.putExtra("ambil_jenis_foto", "FOTOANGGOTARINCI")
                intent.putExtra("id_pengajuan", check_input_pengajuan)
                intent.putExtra("kode_uk_dtl", kode_uk_dtl)
                intent.putExtra("nik_ktp_dtl", nik_ktp_dtl)
                intent.putExtra("nama_anggota_dtl", nama_anggota_dtl)
                intent.putExtra("namapinjaman", product_name)
                intent.putExtra("jenispinjaman", purpose_name)
                intent.putExtra("pinjamanke", "1")
                intent.putExtra("jumlah", jumlah_pinjaman)
                intent.putExtra("jkwaktu", jkwaktubayaramort)
                // The result comes back under KODE_REQUEST_FOTO_RINCI.
                startActivityForResult(intent, KODE_REQUEST_FOTO_RINCI)
            } else {
                val cd = CustomDialog(this, "Belum ada data pengajuan", "Silahkan input data yang ingin pengajuan terlebih dahulu ")
                cd.show()
            }
        }
    }

    private fun showDatePickerDialogNew(etTglPengajuan: TextInputEditText) {
        val selectedDate = etTglPengajuan.text.toString()
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val calendar = Calendar.getInstance()
        // An empty or unparsable field leaves the picker on today's date.
        if(selectedDate.isNotEmpty()) {
            try {
                val parsedDate = sdf.parse(selectedDate)
                if (parsedDate != null) {
                    calendar.time = parsedDate
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val langsung = this
        DatePickerDialog(
            this,
            { view, year, monthOfYear, dayOfMonth ->
                val selectedDate = Calendar.getInstance()
                selectedDate.set(year, monthOfYear, dayOfMonth)

                val formattedDate = sdf.format(selectedDate.time)

                etTglPengajuan.setText(formattedDate)

                val pencairanDate = Calendar.getInstance()
                pencairanDate.time = selectedDate.time
                // Calendar.add rolls over month and year ends, so day 28 of a 30-day month gives
                // day 5 of the next month.
                pencairanDate.add(Calendar.DAY_OF_MONTH, 7)
                val formattedDatepencairan = sdf.format(pencairanDate.time)
                langsung.etTglPencairan.setText(formattedDatepencairan)

                val angsuranDate = Calendar.getInstance()
                angsuranDate.time = selectedDate.time
                // The installment date is always 14 days after the chosen date, 7 days after the
                // disbursement date.
                angsuranDate.add(Calendar.DAY_OF_MONTH, 14)
                val formattedDateangsuran = sdf.format(angsuranDate.time)
                langsung.etTglAngsuran.setText(formattedDateangsuran)

            },
            year,
            month,
            day
        ).show()
    }

    private fun showDatePickerDialog(proyeksilunaslembagalain: TextInputEditText) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)

        val datePickerDialog = DatePickerDialog(
            this,
            { _, selectedYear, selectedMonth, _ ->
                val selectedDate = Calendar.getInstance()
                // The day keeps today's value; only month and year reach the MM-yyyy text.
                selectedDate.set(Calendar.YEAR, selectedYear)
                selectedDate.set(Calendar.MONTH, selectedMonth)


                val dateFormat = SimpleDateFormat("MM-yyyy", Locale.getDefault())
                val formattedDate = dateFormat.format(selectedDate.time)

                proyeksilunaslembagalain.setText(formattedDate)
            },
            year,
            month,
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // hide the day spinner so only month and year can be picked
        val dayPickerView: View? = datePickerDialog.datePicker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"))
        // If the platform has no view with the id "day", the lookup returns null and the day
        // spinner stays visible.
        dayPickerView?.visibility = View.GONE

        datePickerDialog.show()
    }

    private fun hapus_pengajuan() {
        val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Halo ${nama_st}")
        builder.setMessage("Yakin ingin menghapus data capres pengajuan Ibu ${nama_anggota_dtl} ?")
        builder.setPositiveButton("Hapus Pengajuan", null)
        builder.setNegativeButton("Batal", null)
        val dialog = builder.create()
        // The click handler is attached after show so a tap does not auto-dismiss; the dialog
        // closes only after the deletes commit.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val hapusdatapendukung_sql = "DELETE FROM foto_uk_pen WHERE id=?"
                val hapuslokasi_sql = "DELETE FROM lokasi_uk_pen WHERE id=?"
                val hapuspengajuan_sql = "DELETE FROM uk_pengajuan WHERE id=?"
                try {
                    // The three deletes share one transaction, so the photos, location and request
                    // rows go together or not at all.
                    db.beginTransaction()
                    // Supporting rows go first, and the uk_pengajuan row is deleted last.
                    db.execSQL(hapusdatapendukung_sql, arrayOf<Any?>(check_input_pengajuan))
                    db.execSQL(hapuslokasi_sql, arrayOf<Any?>(check_input_pengajuan))
                    db.execSQL(hapuspengajuan_sql, arrayOf<Any?>(check_input_pengajuan))
                    db.setTransactionSuccessful()
                    // Reached only when no delete threw; on failure the dialog stays open for
                    // another try.
                    dialog.dismiss()
                    val ds = CustomDialogNew(this, "Berhasil", "Data form pengajuan sudah dihapus", object : CustomDialogNew.OnOkButtonClickListener {
                        override fun onOkButtonClick() {
                            finish()
                        }
                    })
                    ds.show()
                } catch (e: Exception) {
                    val cd = CustomDialog(this, "Hmmm", "Sepertinya tidak ada data yang tersimpan")
                    cd.show()
                    e.printStackTrace()
                } finally {
                    // Without setTransactionSuccessful, ending the transaction rolls back every
                    // delete above.
                    db.endTransaction()
                }
            }
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
                // Cancelling hides the save button and loading view and shows batal_pengajuan
                // again.
                saveFormPengajuan.visibility = View.GONE
                loadingbatal.visibility = View.GONE
                batal_pengajuan.visibility = View.VISIBLE
                dialog.dismiss()
            }
        }
        dialog.show()
    }
}
