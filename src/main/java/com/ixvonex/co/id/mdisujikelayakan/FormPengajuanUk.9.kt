package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context
import android.database.Cursor
import androidx.appcompat.app.AppCompatActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.StringTokenizer

class FormPengajuanUk : AppCompatActivity() {

private var DB_NAME = "mdismo.db"

fun generateRandom(prefix: String): String {
    // The date part is eight digits (yyyyMMdd), so the result is prefix, date and 14 generated
    // characters joined by hyphens.
    val timeStamp: String = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())

    return "$prefix-$timeStamp-${RandomStringGenerator().generateRandomString(14)}"

}

// Groups the digits before the first dot in threes with commas; the part after the dot is appended unchanged.
fun getDecimalFormattedString(value: String): String {
    var str = value
    var str3= ""
    val tokenizer2= StringTokenizer(str, ".")
    val countToken = tokenizer2.countTokens()
    if(countToken >1){
        str = tokenizer2.nextToken()
        str3=tokenizer2.nextToken()
    }
    var str4 = ""
    var i =str.length - 1
    // "100." is a single token, so str still ends with the dot. It is kept at the end and skipped
    // before grouping. Empty input returns "" because the loop below breaks at once.
    if (str.length <= 0 || str.get(i) != '.') {
        str4 = ""
    } else {
        str4 = "."
        i--
    }
    var i2 = 0
    var i3 = 0

    // i3 counts the digits placed in the current group. A comma goes in before a fourth digit is
    // added, so "1234567.89" becomes "1,234,567.89".
    do {
        i3 = i2
        i2 = -1
        // i2 is set to -1 only so this test reads i >= 0. Afterwards i2 is i3 + 1, never 0, so the
        // loop ends only through the break.
        if (i >i2) {
            if (i3 == 3) {
                str4 = ",$str4"
                i3 = 0
            }
            str4 = Character.valueOf(str[i]).toString() + str4
            i--
            i2 = i3 + 1
        } else {
            break
        }
    } while (i2 != 0)
    if(str3.length >0){
        str4 = "$str4.$str3"
    }
    return str4
}

/**
 * Reads the first matching row only, where the member is found by kode_uk plus nik_ktp_dtl and
 * status_uji '2'. Returns null when no row matches.
 */
private fun getDataPendapatanAnggota(kodeuk:String): PendapatanAnggotaData? {
    var listPendapatan: PendapatanAnggotaData? = null
    var db = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
    val viewPendatan = "SELECT \n" +
            "a.suami_per_bulan,a.istri_per_bulan,a.pendapatan_lainnya_per_bulan,a.total_pendapatan_per_bulan,a.total_pendapatan_bersih_per_bulan,a.total_pengeluaran_rt,a.total_pengeluaran_lain,a.total_pengeluaran_per_bulan,a.total_pengeluaran_pendidikan,a.total_pengeluaran_lembaga,a.total_pengeluaran_lain_per_bulan  FROM uk_pendapatan a " +
            " inner join uk_anggota b on a.kode_uk=b.kode_uk " +
            " WHERE a.kode_uk = ? and b.nik=? and b.status_uji='2'"
    System.out.println(viewPendatan)
    // Values are bound as arguments, not concatenated, so quotes in kode_uk or the NIK do not
    // change the SQL.
    val cursor: Cursor = db.rawQuery(viewPendatan, arrayOf(kodeuk, nik_ktp_dtl))
    if (cursor.moveToFirst()) {
        var suami_per_bulan = cursor.getInt(cursor.getColumnIndex("suami_per_bulan"))
        var istri_per_bulan= cursor.getInt(cursor.getColumnIndex("istri_per_bulan"))
        var pendapatan_lainnya_per_bulan = cursor.getInt(cursor.getColumnIndex("pendapatan_lainnya_per_bulan"))
        var total_pendapatan_per_bulan= cursor.getInt(cursor.getColumnIndex("total_pendapatan_per_bulan"))
        var total_pendapatan_bersih_per_bulan= cursor.getInt(cursor.getColumnIndex("total_pendapatan_bersih_per_bulan"))
        var total_pengeluaran_rt= cursor.getInt(cursor.getColumnIndex("total_pengeluaran_rt"))
        var total_pengeluaran_lain= cursor.getInt(cursor.getColumnIndex("total_pengeluaran_lain"))
        var total_pengeluaran_per_bulan= cursor.getInt(cursor.getColumnIndex("total_pengeluaran_per_bulan"))
        var total_pengeluaran_pendidikan= cursor.getInt(cursor.getColumnIndex("total_pengeluaran_pendidikan"))
        var total_pengeluaran_lembaga= cursor.getInt(cursor.getColumnIndex("total_pengeluaran_lembaga"))
        var total_pengeluaran_lain_per_bulan= cursor.getInt(cursor.getColumnIndex("total_pengeluaran_lain_per_bulan"))

        listPendapatan = PendapatanAnggotaData(suami_per_bulan,istri_per_bulan,pendapatan_lainnya_per_bulan,
                total_pendapatan_per_bulan,total_pendapatan_bersih_per_bulan, total_pengeluaran_rt, total_pengeluaran_lain, total_pengeluaran_per_bulan,
                total_pengeluaran_pendidikan, total_pengeluaran_lembaga, total_pengeluaran_lain_per_bulan)
    }
    // A failure to close is printed and ignored, so the row already read is still returned.
    try {
        db.close()
    }catch (e: Exception){
        e.printStackTrace()
    }
    return listPendapatan
}

 /**
  * Same lookup rules as getDataPendapatanAnggota. jumlah_biaya is read as text, not as a number.
  */
 private fun getDataRencanaBiaya(kodeuk:String): ProductLoanAnggota? {
     var productLoanAnggota: ProductLoanAnggota? = null
     var db = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
     val viewRencanaBiaya = "SELECT a.productid,a.purposecode,a.jumlah_biaya  FROM uk_rencana_biaya a " +
             " inner join uk_anggota b on a.kode_uk=b.kode_uk " +
             " WHERE a.kode_uk = ? and b.nik=? and b.status_uji='2'"
     System.out.println(viewRencanaBiaya)
     val cursor: Cursor = db.rawQuery(viewRencanaBiaya, arrayOf(kodeuk, nik_ktp_dtl))
     if (cursor.moveToFirst()) {
         var productid = cursor.getString(cursor.getColumnIndex("productid"))
         var purposecode = cursor.getString(cursor.getColumnIndex("purposecode"))
         var jumlah_biaya= cursor.getString(cursor.getColumnIndex("jumlah_biaya"))
         productLoanAnggota = ProductLoanAnggota(productid,purposecode,jumlah_biaya)
     }
     try {
         db.close()
     }catch (e: Exception){
         e.printStackTrace()
     }
    return productLoanAnggota
}

/**
 * Only the kode, kondisi and poin columns are used from the selected set. Returns null when no row
 * matches the kode_uk, NIK and status_uji '2'.
 */
private fun getDataIndexRumah(kodeuk:String): IndexRumahAnggota? {
    var listIndexRumah: IndexRumahAnggota? = null
    var db = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
    val viewIndexRumah = "SELECT a.kode_dinding,\n" +
            "       a.kode_atap,\n" +
            "       a.kode_lantai,\n" +
            "       a.kode_uk_rumah,\n" +
            "       a.kode_uk,\n" +
            "       a.index_dinding,\n" +
            "       a.kondisi_dinding,\n" +
            "       a.poin_dinding,\n" +
            "       a.index_atap,\n" +
            "       a.kondisi_atap,\n" +
            "       a.poin_atap,\n" +
            "       a.index_lantai,\n" +
            "       a.kondisi_lantai,\n" +
            "       a.poin_lantai,\n" +
            "       a.skor_index,\n" +
            "       a.status_milik FROM uk_dtl_index_rumah a inner join uk_anggota b on a.kode_uk=b.kode_uk WHERE a.kode_uk = ? and b.nik=? and b.status_uji='2'"
    val cursor: Cursor = db.rawQuery(viewIndexRumah, arrayOf(kodeuk, nik_ktp_dtl))
    if (cursor.moveToFirst()) {
        var kode_dinding = cursor.getString(cursor.getColumnIndex("kode_dinding"))
        var kode_atap= cursor.getString(cursor.getColumnIndex("kode_atap"))
        var kode_lantai= cursor.getString(cursor.getColumnIndex("kode_lantai"))
        var kondisi_dinding = cursor.getString(cursor.getColumnIndex("kondisi_dinding"))
        var poin_dinding= cursor.getInt(cursor.getColumnIndex("poin_dinding"))
        var kondisi_atap= cursor.getString(cursor.getColumnIndex("kondisi_atap"))
        var poin_atap= cursor.getInt(cursor.getColumnIndex("poin_atap"))
        var kondisi_lantai= cursor.getString(cursor.getColumnIndex("kondisi_lantai"))
        var poin_lantai= cursor.getInt(cursor.getColumnIndex("poin_lantai"))
        // The arguments go in the constructor's order: the kondisi/poin pairs for wall, roof and
        // floor, then the three kode values.
        listIndexRumah = IndexRumahAnggota(kondisi_dinding,poin_dinding, kondisi_atap, poin_atap,
                kondisi_lantai, poin_lantai, kode_dinding, kode_atap, kode_lantai)
    }
    try {
        db.close()
    }catch (e: Exception){
        e.printStackTrace()
    }
    return listIndexRumah
}
}
