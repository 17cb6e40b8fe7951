package com.ixvonex.co.id.mdisujikelayakan

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.textfield.TextInputEditText
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAnggotaLwk
import java.text.DecimalFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class FormMoveLatihanWajibKelompok : AppCompatActivity() {

    /**
     * File name opened with openOrCreateDatabase, so it is created if absent.
     */
    private var DB_NAME: String       = "mdismo.db"



    /**
     * Returns today's date as yyyy-MM-dd, e.g. a ten-character ISO date.
     */
    fun getCurrentDateFormatted(): String {
        val currentDate = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return currentDate.format(formatter)
    }

    /**
     * Returns only the time of day, on a 24-hour clock as HH:mm:ss.
     */
    fun getCurrentDateTimeFormatted(): String {
        val currentDateTime = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
        return currentDateTime.format(formatter)
    }

    /**
     * Saves the chosen serial numbers for one member as rows in uk_lwk_anggota_disiplin, then
     * returns to FormLatihanWajibKelompok. With fewer than five items the earlier rows stay, so a
     * repeated save adds rows beside them.
     */
    private fun simpanDataNoSeriDisiplin(obj: ModelListAnggotaLwk?,selectedItems: List<String>,v: View,message:String,sta_disiplin:String) {

        val tgl = getCurrentDateFormatted()
        val jam = getCurrentDateTimeFormatted()

        val kodeUkLwk = obj?.kode_uk_lwk
        val kodeUk = obj?.kode_uk
        val noTrx = obj?.no_trx
        val nik = obj?.nik
        val nama = obj?.nama.toString()
        val kategori_disiplin = obj?.setnominal
        val noseri = obj?.setnoseri
        val kode_uk_lwk_disiplin = obj?.kode_uk_lwk_disiplin

        // Each save reopens the database in MODE_PRIVATE and assigns it to database_mdismo.
        database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        // a full set of five serial numbers replaces the member's earlier entries
        if(selectedItems.size==5){
            // Scoped to one member by kode_uk_lwk, kode_uk, no_trx and nik. A null obj binds the
            // text "null" in each slot, not SQL NULL.
            val querydlt = "delete from uk_lwk_anggota_disiplin where kode_uk_lwk=? and kode_uk=? " +
                    "and no_trx=? and nik=?"
            database_mdismo.execSQL(querydlt, arrayOf<Any?>("$kodeUkLwk", "$kodeUk", "$noTrx", "$nik"))
        }

        // An empty list inserts nothing and still navigates back.
        for(item in selectedItems){

            val query = "INSERT INTO uk_lwk_anggota_disiplin (kode_uk_lwk_disiplin,kode_uk_lwk,kode_uk,no_trx,nik,nama,tgl,jam,no_seri,valid,jumlahuang) VALUES (" +
                    "?," +
                    "?," +
                    "?," +
                    " ?," +
                    " ?," +
                    " ?," +
                    " ?," +
                    " ?," +
                    "?" +
                    ",'0'" +
                    ",'2000')"
            // Each row gets its own generated key. valid is always '0' and jumlahuang always
            // '2000'; the other nine values are bound in column order.
            database_mdismo.execSQL(query, arrayOf<Any?>(generateRandom("ukagtdis"), "$kodeUkLwk", "$kodeUk",
                    "$noTrx", "$nik", nama, tgl, jam, item))

        }


        // This set of extras is repeated in all three save methods; keep them in step.
        val moveintent = Intent(this, FormLatihanWajibKelompok::class.java)
        moveintent.putExtra("kode_uk_lwk_dtl", kode_uk_lwk_dtl)
        moveintent.putExtra("no_trx_lwk_dtl", no_trx_lwk_dtl)
        moveintent.putExtra("tgl_input_dtl", tgl_input_dtl)
        moveintent.putExtra("cabang_info_dtl", cabang_info_dtl)
        moveintent.putExtra("no_center_dtl", no_center_dtl)
        moveintent.putExtra("nama_center_dtl", nama_center_dtl)
        moveintent.putExtra("no_kelompok_dtl", no_kelompok_dtl)
        moveintent.putExtra("nama_kelompok_dtl", nama_kelompok_dtl)
        moveintent.putExtra("tempat_dtl",tempat_dtl)
        moveintent.putExtra("waktu_dtl",waktu_dtl)
        moveintent.putExtra("kategori_lwk_dtl",kategori_lwk_dtl)
        moveintent.putExtra("ketua_center_dtl",ketua_center_dtl)
        moveintent.putExtra("wakil_ketua_center_dtl",wakil_ketua_center_dtl)
        moveintent.putExtra("ketua_kelompok_dtl",ketua_kelompok_dtl)
        moveintent.putExtra("petugas_dtl",petugas_dtl)
        moveintent.putExtra("ttd_petugas_dtl",ttd_petugas_dtl)
        moveintent.putExtra("penerima_kedua_dtl",penerima_kedua_dtl)
        moveintent.putExtra("total_anggota_dtl",total_anggota_dtl)
        moveintent.putExtra("longitude_dtl",longitude_dtl)
        moveintent.putExtra("latitude_dtl",latitude_dtl)
        moveintent.putExtra("status_dtl",status_dtl)
        moveintent.putExtra("pencairan_dtl",pencairan_dtl)


        try {
            showInfoSnackbar(v, message,sta_disiplin)
            // The outer try covers only the snackbar and the posting. startActivity runs a second
            // later, so its failures reach only the inner catch.
            v.postDelayed({
                    try{
                        startActivity(moveintent)
                    }
                    catch(e:Exception){
                        e.printStackTrace()
                    }
            },1000)




        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    private fun createFormattedTextInputEditText(): TextInputEditText {
        val contextWithTheme = ContextThemeWrapper(this, R.style.MyTextInputEditTextStyle)
        val textInputEditText = TextInputEditText(contextWithTheme)
        textInputEditText.inputType = InputType.TYPE_CLASS_NUMBER
        // groups the typed digits into thousands
        textInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The listener is removed before setText and added back afterwards, since setText
            // would otherwise call afterTextChanged again without end.
            override fun afterTextChanged(s: Editable?) {
                textInputEditText.removeTextChangedListener(this)
                // Any existing separators are stripped first, so the digits are regrouped from
                // scratch on each edit.
                val digits = s.toString().replace(Regex("[^\\d]"), "")
                if (digits.isNotEmpty()) {
                    // BigInteger keeps long inputs from overflowing. For example, "1234567"
                    // becomes "1,234,567". The grouping symbol follows the default locale.
                    val formatted = DecimalFormat("#,###").format(digits.toBigInteger())
                    textInputEditText.setText(formatted)
                    // Replacing the text resets the cursor, so it is put back at the end.
                    textInputEditText.setSelection(formatted.length)
                }
                textInputEditText.addTextChangedListener(this)
            }
        })
        return textInputEditText
    }

    /**
     * Stores the member's role (jabatan) on their detail row. "KK" and "WKK" also write the member
     * into uk_lwk_anggota; any other value updates only the detail row.
     */
    private fun simpanDataStatusAnggota(obj: ModelListAnggotaLwk?,selectedItems: String,v: View,message:String,jabatan:String) {

        val kodeUkLwk = obj?.kode_uk_lwk
        val kodeUk = obj?.kode_uk
        val noTrx = obj?.no_trx
        val nik = obj?.nik
        val nama = obj?.nama.toString()
        val sta_jabatan = obj?.sta_jabatan
        // Caret-separated "nik^nama^kodeUk", stored as the leader value.
        val data_anggota_ketua="$nik^$nama^$kodeUk"


        database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)


        //update uk_lwk_anggota_dtl
        val queryupdateanggotadtl = "UPDATE uk_lwk_anggota_dtl SET sta_jabatan = ? " +
                "WHERE " +
                "kode_uk_lwk = ? and kode_uk=? and no_trx=? and nik=?"

        //tabel_uk_lwk_anggota_dtl
        database_mdismo.execSQL(queryupdateanggotadtl, arrayOf<Any?>(jabatan, "$kodeUkLwk", "$kodeUk", "$noTrx", "$nik"))
        // Matched by kode_uk_lwk, cabang and no_center, so every uk_lwk_anggota row sharing those
        // three values is updated.
        if(jabatan=="KK"){
            //update uk_lwk_anggota
            val query = "UPDATE uk_lwk_anggota set ketua_kelompok =? " +
                    "WHERE kode_uk_lwk = ?" +
                    " and cabang=? and no_center=?     "
            //tabel_uk_lwk_anggota
            database_mdismo.execSQL(query, arrayOf<Any?>(data_anggota_ketua, "$kodeUkLwk", "$cabang_info_dtl", "$no_center_dtl"))
        }
        if(jabatan=="WKK"){
            //update uk_lwk_anggota
            val query = "UPDATE uk_lwk_anggota set wakil_ketua_kelompok =? " +
                    "WHERE kode_uk_lwk = ? " +
                    " and cabang=? and no_center=?   "
            //tabel_uk_lwk_anggota
            database_mdismo.execSQL(query, arrayOf<Any?>(data_anggota_ketua, "$kodeUkLwk", "$cabang_info_dtl", "$no_center_dtl"))
        }

        val moveintent = Intent(this, FormLatihanWajibKelompok::class.java)
        moveintent.putExtra("kode_uk_lwk_dtl", kode_uk_lwk_dtl)
        moveintent.putExtra("no_trx_lwk_dtl", no_trx_lwk_dtl)
        moveintent.putExtra("tgl_input_dtl", tgl_input_dtl)
        moveintent.putExtra("cabang_info_dtl", cabang_info_dtl)
        moveintent.putExtra("no_center_dtl", no_center_dtl)
        moveintent.putExtra("nama_center_dtl", nama_center_dtl)
        moveintent.putExtra("no_kelompok_dtl", no_kelompok_dtl)
        moveintent.putExtra("nama_kelompok_dtl", nama_kelompok_dtl)
        moveintent.putExtra("tempat_dtl",tempat_dtl)
        moveintent.putExtra("waktu_dtl",waktu_dtl)
        moveintent.putExtra("kategori_lwk_dtl",kategori_lwk_dtl)
        moveintent.putExtra("ketua_center_dtl",ketua_center_dtl)
        moveintent.putExtra("wakil_ketua_center_dtl",wakil_ketua_center_dtl)
        moveintent.putExtra("ketua_kelompok_dtl",ketua_kelompok_dtl)
        moveintent.putExtra("petugas_dtl",petugas_dtl)
        moveintent.putExtra("ttd_petugas_dtl",ttd_petugas_dtl)
        moveintent.putExtra("penerima_kedua_dtl",penerima_kedua_dtl)
        moveintent.putExtra("total_anggota_dtl",total_anggota_dtl)
        moveintent.putExtra("longitude_dtl",longitude_dtl)
        moveintent.putExtra("latitude_dtl",latitude_dtl)
        moveintent.putExtra("status_dtl",status_dtl)
        moveintent.putExtra("pencairan_dtl",pencairan_dtl)


        try {
            showInfoSnackbar(v, message,jabatan)
            v.postDelayed({
                try{
                    startActivity(moveintent)
                }
                catch(e:Exception){
                    e.printStackTrace()
                }
            },1000)




        } catch (e: Exception) {

            e.printStackTrace()
        }

    }

    /**
     * Stores no_urut as the member's urutan_penerima_cair on their detail row, then returns to the
     * group form.
     */
    private fun simpanDataCairAnggota(obj: ModelListAnggotaLwk?,selectedItems: String,v: View,message:String,no_urut:String) {

        val kodeUkLwk = obj?.kode_uk_lwk
        val kodeUk = obj?.kode_uk
        val noTrx = obj?.no_trx
        val nik = obj?.nik
        val nama = obj?.nama.toString().replace("'", "''")
        val urutan_penerima_cair = obj?.urutan_penerima_cair

        database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        //tabel_uk_lwk_anggota_dtl
        val queryupdateanggotadtl = "UPDATE uk_lwk_anggota_dtl SET urutan_penerima_cair = ? " +
                "WHERE " +
                "kode_uk_lwk = ? and kode_uk=? and no_trx=? and nik=?"
        // One parameterised update keyed like the other saves, so the value is bound as given.
        database_mdismo.execSQL(queryupdateanggotadtl, arrayOf<Any?>(no_urut, "$kodeUkLwk", "$kodeUk", "$noTrx", "$nik"))

        val moveintent = Intent(this, FormLatihanWajibKelompok::class.java)
        moveintent.putExtra("kode_uk_lwk_dtl", kode_uk_lwk_dtl)
        moveintent.putExtra("no_trx_lwk_dtl", no_trx_lwk_dtl)
        moveintent.putExtra("tgl_input_dtl", tgl_input_dtl)
        moveintent.putExtra("cabang_info_dtl", cabang_info_dtl)
        moveintent.putExtra("no_center_dtl", no_center_dtl)
        moveintent.putExtra("nama_center_dtl", nama_center_dtl)
        moveintent.putExtra("no_kelompok_dtl", no_kelompok_dtl)
        moveintent.putExtra("nama_kelompok_dtl", nama_kelompok_dtl)
        moveintent.putExtra("tempat_dtl",tempat_dtl)
        moveintent.putExtra("waktu_dtl",waktu_dtl)
        moveintent.putExtra("kategori_lwk_dtl",kategori_lwk_dtl)
        moveintent.putExtra("ketua_center_dtl",ketua_center_dtl)
        moveintent.putExtra("wakil_ketua_center_dtl",wakil_ketua_center_dtl)
        moveintent.putExtra("ketua_kelompok_dtl",ketua_kelompok_dtl)
        moveintent.putExtra("petugas_dtl",petugas_dtl)
        moveintent.putExtra("ttd_petugas_dtl",ttd_petugas_dtl)
        moveintent.putExtra("penerima_kedua_dtl",penerima_kedua_dtl)
        moveintent.putExtra("total_anggota_dtl",total_anggota_dtl)
        moveintent.putExtra("longitude_dtl",longitude_dtl)
        moveintent.putExtra("latitude_dtl",latitude_dtl)
        moveintent.putExtra("status_dtl",status_dtl)
        moveintent.putExtra("pencairan_dtl",pencairan_dtl)


        try {
            showInfoSnackbar(v, message,no_urut)
            v.postDelayed({
                try{
                    startActivity(moveintent)
                }
                catch(e:Exception){
                    e.printStackTrace()
                }
            },1000)




        } catch (e: Exception) {

            e.printStackTrace()
        }
    }
    /**
     * Assigned only inside the save methods. Reading it before one of them runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var database_mdismo: SQLiteDatabase


}
