package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAnggotaLwk
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FormLatihanWajibKelompok : AppCompatActivity() {

    private val riwayatData = mutableListOf<String>()
    private val riwayatDataDisiplin = mutableListOf<String>()
    private lateinit var database_mdismo: SQLiteDatabase
    private var DB_NAME = "mdismo.db"
    private var mBottomSheetDialog: BottomSheetDialog? = null
    private var mBehavior: BottomSheetBehavior<View>? = null

    private fun simpanDataUangDisiplin(
        obj: ModelListAnggotaLwk?,
        nominal: String,
        noseri: String,
        view: View,
        mnsg: String,
        action: String
    ) {
        val toDay = getCurrentDateFormatted()
        val jam = getCurrentDateTimeFormatted()
        // When obj is null, each of these fields becomes the text "null" rather than null, and
        // that text is what gets saved.
        val kodeUk: String = obj?.kode_uk_lwk.toString()
        val mdiscode: String = obj?.kode_uk.toString()
        val kode_trx: String = obj?.no_trx.toString()
        val nik_anggota: String = obj?.nik.toString()
        val nmanggota: String = obj?.nama.toString()
        obj?.setnominal
        obj?.setnoseri
        val check_disiplin: String? = obj?.kode_uk_lwk_disiplin
        // Grouping commas are stripped before storing, e.g. "50,000" is saved in jumlahuang as
        // "50000".
        val editNoseri = nominal.replace(",", "")


        // Open the database connection
        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)

        val sqlQuery: String
        val sqlArgs: Array<String>
        // No disiplin key on the member means no row exists yet, so a new row is inserted under a
        // generated key; otherwise the existing row is overwritten by key. Both paths reset valid
        // to '0'.
        if (check_disiplin == null) {
            sqlQuery = "INSERT INTO uk_lwk_anggota_disiplin (kode_uk_lwk_disiplin,kode_uk_lwk,kode_uk,no_trx,nik,nama,tgl,jam,no_seri,valid,jumlahuang) VALUES (?,?,?, ?, ?, ?, ?, ?,?,'0',?)"
            sqlArgs = arrayOf(generateRandom("ukagtdis"), kodeUk, mdiscode, kode_trx, nik_anggota, nmanggota, toDay, jam, noseri, editNoseri)
        } else {
            sqlQuery = "UPDATE uk_lwk_anggota_disiplin SET kode_uk_lwk = ?, kode_uk = ?, no_trx = ?, nik = ?, nama = ?, tgl = ?, jam = ?, no_seri = ?, valid = '0', jumlahuang = ? WHERE kode_uk_lwk_disiplin = ?"
            sqlArgs = arrayOf(kodeUk, mdiscode, kode_trx, nik_anggota, nmanggota, toDay, jam, noseri, editNoseri, check_disiplin)
        }



        // Execute the SQL query
        database_mdismo.execSQL(sqlQuery, sqlArgs)
        println(sqlQuery)

        try {
            // Show Snackbar with info
            showInfoSnackbar(view, mnsg, action)

            // Reload the data after a short delay
            view.postDelayed({
                try {
                    loadInitialData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    private fun simpanDataUangDisiplinNew(
        obj: ModelListAnggotaLwk?,
        nominal: List<String>,
        noseri: String,
        view: View,
        mnsg: String,
        action: String
    ) {
        val toDay = getCurrentDateFormatted()
        val jam = getCurrentDateTimeFormatted()
        val kodeUk: String = obj?.kode_uk_lwk.toString()
        val mdiscode: String = obj?.kode_uk.toString()
        val kode_trx: String = obj?.no_trx.toString()
        val nik_anggota: String = obj?.nik.toString()
        val nmanggota: String = obj?.nama.toString()
        obj?.setnominal
        obj?.setnoseri
        val check_disiplin: String? = obj?.kode_uk_lwk_disiplin


        // Open the database connection
        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)

        val sqlQuery: String
        val sqlArgs: Array<String>
        if (check_disiplin == null) {
            sqlQuery = "INSERT INTO uk_lwk_anggota_disiplin (kode_uk_lwk_disiplin,kode_uk_lwk,kode_uk,no_trx,nik,nama,tgl,jam,no_seri,valid,jumlahuang) VALUES (?,?,?, ?, ?, ?, ?, ?,?,'0',?)"
            // The whole list is stored as its Kotlin text form, e.g. "[10000, 5000]", in
            // jumlahuang, with no comma stripping.
            sqlArgs = arrayOf(generateRandom("ukagtdis"), kodeUk, mdiscode, kode_trx, nik_anggota, nmanggota, toDay, jam, noseri, nominal.toString())
        } else {
            sqlQuery = "UPDATE uk_lwk_anggota_disiplin SET kode_uk_lwk = ?, kode_uk = ?, no_trx = ?, nik = ?, nama = ?, tgl = ?, jam = ?, no_seri = ?, valid = '0', jumlahuang = ? WHERE kode_uk_lwk_disiplin = ?"
            sqlArgs = arrayOf(kodeUk, mdiscode, kode_trx, nik_anggota, nmanggota, toDay, jam, noseri, nominal.toString(), check_disiplin)
        }



        // Execute the SQL query
        database_mdismo.execSQL(sqlQuery, sqlArgs)
        println(sqlQuery)

        try {
            // Show Snackbar with info
            showInfoSnackbar(view, mnsg, action)

            // Reload the data after a short delay
            view.postDelayed({
                try {
                    loadInitialData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun simpanDataAbsen(
        obj: ModelListAnggotaLwk?,
        status: String,
        view: View,
        mnsg: String,
        action: String,
        ttd_anggota: String
    ) {
        val toDay = getCurrentDateFormatted()
        val jam = getCurrentDateTimeFormatted()
        val kodeUk: String = obj?.kode_uk_lwk.toString()
        val mdiscode: String = obj?.kode_uk.toString()
        val kode_trx: String = obj?.no_trx.toString()
        val nik_anggota: String = obj?.nik.toString()
        val nmanggota: String = obj?.nama.toString()
        val check_absen: String = obj?.check_absen.toString()
        val check_absen2: String = obj?.kode_uk_lwk_absen.toString()

        // Open the database connection
        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)

        val sqlQuery: String
        val sqlArgs: Array<String>
        println("ABSEN"+check_absen)
        // Only the exact text "Belum Hadir" inserts a new row. Any other value, including "null"
        // from a null obj, updates the row keyed by kode_uk_lwk_absen.
        if (check_absen == "Belum Hadir") {
            sqlQuery = "INSERT INTO uk_lwk_anggota_absen (kode_uk_lwk_absen,kode_uk_lwk, kode_uk, no_trx, nik, nama, tgl_hadir, jam_hadir,hadir,ttd_anggota) VALUES (?,?,?, ?, ?, ?, ?, ?,?,?)"
            sqlArgs = arrayOf(generateRandom("ukagtabsen"), kodeUk, mdiscode, kode_trx, nik_anggota, nmanggota, toDay, jam, status, ttd_anggota)
        } else {
            sqlQuery = "UPDATE uk_lwk_anggota_absen SET kode_uk_lwk = ?, kode_uk = ?, no_trx = ?, nik = ?, nama = ?, tgl_hadir = ?, jam_hadir = ?, hadir = ?, ttd_anggota=?   WHERE kode_uk_lwk_absen = ?"
            sqlArgs = arrayOf(kodeUk, mdiscode, kode_trx, nik_anggota, nmanggota, toDay, jam, status, ttd_anggota, check_absen2)
        }

        // Execute the SQL query
        database_mdismo.execSQL(sqlQuery, sqlArgs)


        try {
            // Show Snackbar with info
            showInfoSnackbar(view, mnsg, action)

            // Reload the data after a short delay
            view.postDelayed({
                try {
                    loadInitialData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Produces prefix-yyyyMMdd-followed by 14 random characters. The date part uses the device
     * locale.
     */
    fun generateRandom(prefix: String): String {
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val currentDate = simpleDateFormat.format(Date())

        // Generate a simple random string
        val randomString = RandomStringGenerator().generateRandomString(14)

        // Combine the prefix, the current date and the random string
        val combinedString = "$prefix-$currentDate-$randomString"

        return combinedString
    }

    private fun showBottomSheetDialogCapres(context: Context, obj: ModelListAnggotaLwk?,view:View) {

        if (mBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // Indonesian symbols use '.' for grouping, so 1500000 formats as "1.500.000".
        val currencyFormat = DecimalFormat("#,##0", DecimalFormatSymbols(Locale("id", "ID")))


        // Inflate the layout
        val view = layoutInflater.inflate(R.layout.activity_form_pengajuan_uk, null)

        mBottomSheetDialog = BottomSheetDialog(this)
        mBottomSheetDialog!!.setContentView(view)

        mBottomSheetDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        mBottomSheetDialog!!.show()
        // Clearing the reference on dismiss lets a later call create a fresh dialog.
        mBottomSheetDialog!!.setOnDismissListener {
            mBottomSheetDialog = null
        }
    }

    /**
     * Sets the list's height to fit every row, so it shows them all at once instead of scrolling.
     */
    private fun expandListViewHeight(listView: ListView) {
        // Without an adapter the height is left unchanged.
        val listAdapter = listView.adapter ?: return
        var totalHeight = 0
        for (i in 0 until listAdapter.count) {
            val listItem: View = listAdapter.getView(i, null, listView as ViewGroup)
            listItem.measure(
                View.MeasureSpec.makeMeasureSpec(listView.width, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            totalHeight += listItem.measuredHeight
        }
        val params = listView.layoutParams
        // Adds the dividers that sit between rows, e.g. 3 rows of 100 px with a 2 px divider gives
        // 304 px.
        params.height = totalHeight + listView.dividerHeight * (listAdapter.count - 1)
        listView.layoutParams = params
        listView.requestLayout()
    }

    private fun showBottomSheetDialog(context: Context, obj: ModelListAnggotaLwk?,view:View) {

        if (mBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        val currencyFormat = DecimalFormat("#,##0", DecimalFormatSymbols(Locale("id", "ID")))


        // Inflate the layout
        val view = layoutInflater.inflate(R.layout.sheet_basic, null)
        val tv_name=view.findViewById<TextView>(R.id.name)
        // If obj is null, the title reads "Riwayat null".
        tv_name.text = "Riwayat ${obj?.nama}"
        val listView1 = view.findViewById<ListView>(R.id.listView)
        val listViewDisiplin = view.findViewById<ListView>(R.id.listViewDisiplin)

        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)

        val query: String = """
        SELECT kode_uk_lwk_absen,tgl_hadir,jam_hadir,hadir 
        FROM uk_lwk_anggota_absen 
        WHERE kode_uk=? 
          AND kode_uk_lwk=?
    """.trimIndent()

        // Attendance is filtered by the member's kode_uk and by kode_uk_lwk_dtl.
        val cursor = database_mdismo.rawQuery(query, arrayOf(obj?.kode_uk.toString(), kode_uk_lwk_dtl.toString()))

        riwayatData.clear()
        // Stored dates are parsed as yyyy-MM-dd and shown with Indonesian day and month names.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val outputFormat = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale("id", "ID"))

        var hadir=0;
        var tddhadir=0;

        while (cursor.moveToNext()) {
            val tgl_hadir = cursor.getString(cursor.getColumnIndex("tgl_hadir"))
            val jam_hadir = cursor.getString(cursor.getColumnIndex("jam_hadir"))
            val valhadir = cursor.getString(cursor.getColumnIndex("hadir"))

            // Only the exact values "Hadir" and "Tidak Hadir" are counted; any other value counts
            // toward neither total.
            if(valhadir=="Hadir"){
                hadir++;
            }
            if(valhadir=="Tidak Hadir"){
                tddhadir++;
            }

            // The totals above are taken before parsing, so a row with an unparsable date still
            // counts but is left out of the list.
            try {
                val tgl_hadir_fmnt = outputFormat.format(inputFormat.parse(tgl_hadir))

                val item = """
                <div style="border:1px solid #000;padding:10px;">
                    Tanggal Hadir: <b>${tgl_hadir_fmnt}</b><br/>
                    Jam Hadir: <b>${jam_hadir}</b><br/>
                    Hadir: <b>${valhadir}</b>
                </div><hr>
            """.trimIndent()

                riwayatData.add(item)
            } catch (e: Exception) {
                // Skip rows whose date cannot be parsed
            }
        }

        cursor.close()
        val tv_total_hadir=view.findViewById<TextView>(R.id.tv_total_hadir)
        tv_total_hadir.text=hadir.toString()
        val tv_total_thadir=view.findViewById<TextView>(R.id.tv_total_thadir)
        tv_total_thadir.text=tddhadir.toString()

        listView1.adapter = HtmlFormattedAdapter(this, android.R.layout.simple_list_item_1, riwayatData)
        expandListViewHeight(listView1)


        // For each no_seri this keeps only the row with the latest tgl and jam. The comparison is
        // done on joined text, so it follows time order only while both columns sort as text in
        // time order, as yyyy-MM-dd dates do. Rows that tie on that text are all returned.
        val query_disiplin: String = """
        SELECT a.*
FROM uk_lwk_anggota_disiplin a
JOIN (
      SELECT 
          no_seri,
          MAX(tgl || ' ' || jam) AS max_datetime
      FROM uk_lwk_anggota_disiplin
      WHERE nik=?
        AND kode_uk_lwk=?
        AND kode_uk=?
      GROUP BY no_seri
) b ON a.no_seri = b.no_seri
   AND (a.tgl || ' ' || a.jam) = b.max_datetime
WHERE a.kode_uk_lwk = ?
  AND a.kode_uk     = ?
  AND a.nik         = ?
ORDER BY a.tgl DESC, a.jam DESC;

    """.trimIndent()

        // The arguments follow placeholder order: nik, kode_uk_lwk and kode_uk for the inner
        // query, then kode_uk_lwk, kode_uk and nik for the outer one.
        val custerdisiplin = database_mdismo.rawQuery(
            query_disiplin,
            arrayOf(
                obj?.nik.toString(),
                kode_uk_lwk_dtl.toString(),
                obj?.kode_uk.toString(),
                kode_uk_lwk_dtl.toString(),
                obj?.kode_uk.toString(),
                obj?.nik.toString()
            )
        )

        riwayatDataDisiplin.clear()
        var duang=0;

        while (custerdisiplin.moveToNext()) {
            val tgl = custerdisiplin.getString(custerdisiplin.getColumnIndex("tgl"))
            val jam = custerdisiplin.getString(custerdisiplin.getColumnIndex("jam"))
            val no_seri = custerdisiplin.getString(custerdisiplin.getColumnIndex("no_seri"))
            val jumlahuang = custerdisiplin.getInt(custerdisiplin.getColumnIndex("jumlahuang"))
            // The sum is added before the date is parsed, so the total includes rows that are
            // skipped from the list.
            duang+=jumlahuang;

            try {
                val tgl_hadir_fmnt = outputFormat.format(inputFormat.parse(tgl))
                val jumlahuang_fmn="RP "+currencyFormat.format(jumlahuang)
                val item = """
            <div style="border:1px solid #000;padding:10px;">
                Tanggal Disiplin: <b>${tgl_hadir_fmnt}</b><br/>
                Jam Disiplin: <b>${jam}</b><br/>
                No Seri: <b>${no_seri}</b><br/>
                Jumlah Uang: <b>${jumlahuang_fmn}</b>
            </div><hr>
        """.trimIndent()

                riwayatDataDisiplin.add(item)
            } catch (e: Exception) {
                // Skip rows whose date cannot be parsed
            }
        }

        custerdisiplin.close()

        // Both cursors are closed before the database is closed. The save functions leave their
        // connection open.
        database_mdismo.close()

        val duang_fmnt="RP "+currencyFormat.format(duang)
        val tv_total_uang=view.findViewById<TextView>(R.id.tv_total_uang)
        tv_total_uang.text=duang_fmnt

        // Show the discipline history in its list
        listViewDisiplin.adapter = HtmlFormattedAdapter(this, android.R.layout.simple_list_item_1, riwayatDataDisiplin)
        expandListViewHeight(listViewDisiplin)

        mBottomSheetDialog = BottomSheetDialog(this)
        mBottomSheetDialog!!.setContentView(view)

        // The sheet opens fully expanded. With a peek height of 0, collapsing it leaves nothing
        // visible.
        mBottomSheetDialog!!.behavior.state =
            BottomSheetBehavior.STATE_EXPANDED
        mBottomSheetDialog!!.behavior.peekHeight = 0

        mBottomSheetDialog!!.show()
    }

}
