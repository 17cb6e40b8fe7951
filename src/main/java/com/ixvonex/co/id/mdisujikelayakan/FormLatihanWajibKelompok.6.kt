package com.ixvonex.co.id.mdisujikelayakan

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.ixvonex.co.id.mdisujikelayakan.adapter.ImageSliderAdapter
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAnggotaLwk
import id.co.ixvonex.mdisujikelayakan.CustomDialog
import java.io.ByteArrayOutputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale

class FormLatihanWajibKelompok : AppCompatActivity() {
    private lateinit var preferences: SharedPreferences

    private lateinit var parent_view: View
    private lateinit var nested_scroll_view: NestedScrollView
    private lateinit var toolbar: Toolbar
    private lateinit var tv_kode_uk_trx_lwk: TextView
    private lateinit var tv_no_trx_lwk_dtl: TextView
    private lateinit var tv_cabang_info_dtl: TextView
    private lateinit var info_nama_kelompok: TextView
    private lateinit var info_tgl_input: TextView
    private lateinit var tv_tempat_dan_waktu: TextView
    private lateinit var tv_jumlah_anggota: TextView
    private lateinit var tv_kategori_lwk: TextView
    private lateinit var tv_ketua_center: TextView
    private lateinit var tv_wakil_ketua_center: TextView
    private lateinit var tv_pencairan: TextView
    private lateinit var tv_catatan: TextView
    private var recyclerView: RecyclerView? = null
    private var loadMoreButton: Button? = null
    private var loadingProgressBar: ProgressBar? = null
    private lateinit var fabapppetugas: FloatingActionButton
    private lateinit var database_mdismo: SQLiteDatabase
    private var DB_NAME = "mdismo.db"
    private val riwayatData: MutableList<String> = mutableListOf()
    private val riwayatDataDisiplin: MutableList<String> = mutableListOf()
    private var mBottomSheetDialog: BottomSheetDialog? = null

    private var mBehavior: BottomSheetBehavior<View>? = null

    private var dialog: CustomDialog? = null

    private fun showBottomSheetDialogOld(context: Context, anggota: ModelListAnggotaLwk?,view: View) {
        val locale = Locale("id", "ID")
        val decimalFormatSymbols = DecimalFormatSymbols(locale)
        val decimalFormat = DecimalFormat("#,##0", decimalFormatSymbols)


        // Collapses a sheet still shown expanded before a new one is built.
        if (mBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        val viewbottom: View = layoutInflater.inflate(R.layout.sheet_basic, null)
        val name = viewbottom.findViewById<TextView>(R.id.name)
        // A null anggota shows the text "Riwayat null".
        name.text = "Riwayat ${anggota?.nama}"
        val listViewHadir = viewbottom.findViewById<ListView>(R.id.listView)


        // Membuka atau membuat database baru
        database_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        var queryString =
            "SELECT kode_uk_lwk_absen,tgl_hadir, jam_hadir, hadir FROM uk_lwk_anggota_absen WHERE kode_uk= ? and kode_uk_lwk=?"
        val cursordetailHadir: Cursor = database_mdismo.rawQuery(
            queryString,
            arrayOf(anggota?.kode_uk.toString(), kode_uk_lwk_dtl.toString())
        )

        // The list is a field reused by every call, so it is emptied first. Otherwise the rows
        // from the previously opened member would stay in the sheet.
        riwayatData.clear()
        var totalhadir = 0
        var totaltidakhadir = 0
        // Rows come back in no particular order, since the query has no ORDER BY. A null anggota
        // binds the text "null" rather than SQL NULL, so the query finds only rows whose key is
        // literally that text.
        while (cursordetailHadir.moveToNext()) {
            val kode_uk_lwk_absen = cursordetailHadir.getString(cursordetailHadir.getColumnIndex("kode_uk_lwk_absen"))
            val tanggalHadir = cursordetailHadir.getString(cursordetailHadir.getColumnIndex("tgl_hadir"))
            val jamHadir = cursordetailHadir.getString(cursordetailHadir.getColumnIndex("jam_hadir"))
            val hadir = cursordetailHadir.getString(cursordetailHadir.getColumnIndex("hadir"))


            // The input is parsed with Locale.US so the yyyy-MM-dd digits do not depend on the
            // device locale. The output uses Indonesian day and month names, in the form "<day
            // name>, dd <month name> yyyy".
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val outputFormat = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale("id", "ID"))

            // The counts sit inside the try after the parse. A row whose tgl_hadir is null or not
            // yyyy-MM-dd is left out of both the list and the totals. Only the exact values
            // "Hadir" and "Tidak Hadir" are counted; any other value is listed but counted in
            // neither.
            try {
                val date = simpleDateFormat.parse(tanggalHadir)
                val formattedDate = outputFormat.format(date)
                if (hadir == "Hadir") {
                    totalhadir++
                }
                if (hadir == "Tidak Hadir") {
                    totaltidakhadir++
                }

                val riwayat = """
                        |<div style="border: 1px solid #000; padding: 10px;">
                        |   Tanggal Hadir: <b>$formattedDate</b> <br/>
                        |   Jam Hadir: <b>$jamHadir</b> <br/>
                        |   Hadir: <b>$hadir</b><br/>
                        |</div><hr>
                    """.trimMargin()

                riwayatData.add(riwayat)

            } catch (e: Exception) {
                e.printStackTrace()
            }


        }

        val tv_total_hadir = viewbottom.findViewById<TextView>(R.id.tv_total_hadir)
        tv_total_hadir.text = totalhadir.toString()

        val tv_total_thadir = viewbottom.findViewById<TextView>(R.id.tv_total_thadir)
        tv_total_thadir.text = totaltidakhadir.toString()
        // Jangan lupa menutup kursor setelah selesai menggunakannya
        cursordetailHadir.close()

        val adapter = HtmlFormattedAdapter(this, android.R.layout.simple_list_item_1, riwayatData)
        listViewHadir.adapter = adapter

        val listViewDisiplin = viewbottom.findViewById<ListView>(R.id.listViewDisiplin)
        // Keeps only the latest row per no_seri for this member. The latest is chosen by comparing
        // tgl || ' ' || jam as text, which orders correctly only while tgl is yyyy-MM-dd and jam
        // has a fixed, zero-padded width. Two rows with the same no_seri and the same latest tgl
        // and jam are both returned.
        queryString = """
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
WHERE a.kode_uk_lwk=?
  AND a.kode_uk=?
  AND a.nik=?
ORDER BY a.tgl DESC, a.jam DESC;


""".trimIndent()

        println(queryString)

        // The six values must follow the placeholder order. The subquery takes nik, kode_uk_lwk,
        // kode_uk; the outer WHERE takes kode_uk_lwk, kode_uk, nik.
        val cursorDetailDisiplin: Cursor = database_mdismo.rawQuery(
            queryString,
            arrayOf(
                anggota?.nik.toString(),
                kode_uk_lwk_dtl.toString(),
                anggota?.kode_uk.toString(),
                kode_uk_lwk_dtl.toString(),
                anggota?.kode_uk.toString(),
                anggota?.nik.toString()
            )
        )

        riwayatDataDisiplin.clear()

        var totaluang = 0
        while (cursorDetailDisiplin.moveToNext()) {
            val kodeUkLwkDisiplin = cursorDetailDisiplin.getString(cursorDetailDisiplin.getColumnIndex("kode_uk_lwk_disiplin"))
            val tanggal = cursorDetailDisiplin.getString(cursorDetailDisiplin.getColumnIndex("tgl"))
            val jam = cursorDetailDisiplin.getString(cursorDetailDisiplin.getColumnIndex("jam"))
            val no_seri = cursorDetailDisiplin.getString(cursorDetailDisiplin.getColumnIndex("no_seri"))
            val jumlahuang = cursorDetailDisiplin.getInt(cursorDetailDisiplin.getColumnIndex("jumlahuang"))
            // The amount is added before the date parse. A row whose tgl fails to parse still
            // counts in the total even though it is not listed.
            totaluang = totaluang + jumlahuang
            // The Indonesian symbols group thousands with '.', so 1500000 becomes "RP 1.500.000".
            var rpNilaiuang = "RP "+ decimalFormat.format(jumlahuang.toDouble())
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val outputFormat = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale("id", "ID"))

            try {
                val date = simpleDateFormat.parse(tanggal)
                val formattedDate = outputFormat.format(date)

                val riwayat = """
                        |<div style="border: 1px solid #000; padding: 10px;">
                        |   Tanggal Disiplin: <b>$formattedDate</b> <br/>
                        |   Jam Disiplin: <b>$jam</b> <br/>
                        |   No Seri: <b>$no_seri</b><br/>
                        |   Jumlah Uang: <b>$rpNilaiuang</b>
                        |</div><hr>
                    """.trimMargin()

                riwayatDataDisiplin.add(riwayat)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Jangan lupa menutup kursor setelah selesai menggunakannya
        val rpNilaiuang = "RP "+ decimalFormat.format(totaluang.toDouble())
        val tv_total_uang = viewbottom.findViewById<TextView>(R.id.tv_total_uang)
        tv_total_uang.text = rpNilaiuang
        cursorDetailDisiplin.close()
        // Both cursors are closed before the database. The next call reopens the database, so this
        // method holds no open handle once it returns.
        database_mdismo.close()

        val adapterdisiplin = HtmlFormattedAdapter(this, android.R.layout.simple_list_item_1, riwayatDataDisiplin)
        listViewDisiplin.adapter = adapterdisiplin




        // A new dialog is built on each call, and the field is cleared on dismiss. After dismissal
        // it is null, so only a sheet still on screen is referenced.
        mBottomSheetDialog = BottomSheetDialog(this)
        mBottomSheetDialog!!.setContentView(viewbottom)
        mBottomSheetDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        mBottomSheetDialog!!.show()

        mBottomSheetDialog!!.setOnDismissListener { dialog -> mBottomSheetDialog = null }

    }

    private fun showInfoSnackbar(view: View, message: String, status: String) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
        val snackbarView = snackbar.view

        // "beluminput" and "tidakhadir" get yellow. "sudahinput", "hadir" and any unknown status
        // get green.
        when (status) {
            "beluminput" -> snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.yellow_900)) // Warna kuning
            "sudahinput" -> snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.green_400)) // Warna hijau
            "tidakhadir" -> snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.yellow_900)) // Warna kuning
            "hadir" -> snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.green_400)) // Warna hijau


            else -> snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.green_400)) // Default warna hijau
        }

        snackbar.show()
    }

    private fun initComponent() {
        // Assigned first; preferences is lateinit, so any read of it before this line throws.
        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", MODE_PRIVATE)
        getInformasiKelompok(intent)

        getPrefenceStaff()

        setupView()

        prePareSet()

        val viewPager2 = findViewById<ViewPager2>(R.id.viewPager)
        val sliderAdapter = ImageSliderAdapter()
        viewPager2.adapter = sliderAdapter
        viewPager2.setPageTransformer(ZoomOutPageTransformer())

    }

    private fun setupView() {
        nested_scroll_view = findViewById(R.id.nested_scroll_view)!!
        parent_view = findViewById(R.id.parent_view)
        toolbar = findViewById(R.id.toolbar)
        tv_kode_uk_trx_lwk = findViewById(R.id.tv_kode_uk_trx_lwk)
        tv_no_trx_lwk_dtl = findViewById(R.id.tv_no_trx_lwk_dtl)
        tv_cabang_info_dtl = findViewById(R.id.tv_cabang_info_dtl)
        info_nama_kelompok = findViewById(R.id.info_nama_kelompok)
        info_tgl_input = findViewById(R.id.info_tgl_input)
        tv_tempat_dan_waktu = findViewById(R.id.tv_tempat_dan_waktu)
        tv_jumlah_anggota = findViewById(R.id.tv_jumlah_anggota)
        tv_kategori_lwk = findViewById(R.id.tv_kategori_lwk)
        tv_ketua_center = findViewById(R.id.tv_ketua_center)
        tv_wakil_ketua_center = findViewById(R.id.tv_wakil_ketua_center)
        nested_scroll_view = findViewById(R.id.nested_scroll_view)



        recyclerView = findViewById(R.id.recyclerView)


        loadMoreButton = findViewById(R.id.loadMoreButton)
        loadingProgressBar = findViewById(R.id.loadingProgressBar)

        tv_pencairan = findViewById(R.id.tv_sistem_pencairan)
        tv_catatan = findViewById(R.id.tv_catatan)

        fabapppetugas = findViewById(R.id.fabapppetugas)

    }

    private fun showCustomDialogTTDPetugas(view: View) {
        // Showing a Dialog on a finishing or destroyed activity fails with a window token error.
        // This is checked again right before show().
        if (isFinishing || isDestroyed) {
            return
        }
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_ttd_petugas_lwk)


        val infottd = dialog.findViewById<TextView>(R.id.info_ttd)
        infottd.text = "Tanda Tangan Petugas"

        val btnOK = dialog.findViewById<Button>(R.id.btnOK)
        val btnClear = dialog.findViewById<Button>(R.id.btnClear)
        val signaturePad = dialog.findViewById<SignaturePad>(R.id.signature_pad)
        val btnClose = dialog.findViewById<ImageButton>(R.id.bt_close)

        signaturePad!!.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
            }

            override fun onSigned() {
            }

            override fun onClear() {
            }
        })

        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        btnOK.setOnClickListener {
            // With an empty pad only a notice is shown and nothing is saved; the signature dialog
            // stays open.
            if (signaturePad!!.isEmpty) {
                val dialog = CustomDialog(this, "Halo $nama_st", "Anda belum mengisi Tanda Tangan")
                dialog.show()
            } else {
                // This dialog shadows the outer signature dialog. btnOk and btnCancel below act on
                // the confirmation dialog only.
                val dialog = Dialog(this)
                dialog.setContentView(R.layout.dialog_konfirmasi_sinkron)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCancelable(true)

                val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
                val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
                val btnOk = dialog.findViewById<Button>(R.id.btnOk)
                val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)
                val kr = "$no_center_dtl - $nama_center_dtl"

                tvTitle.text = "Halo $nama_st"
                tvMessage.text = "Yakin ingin Tanda Tangani untuk Proses UPK di $kr ?"

                btnOk!!.text = "Lanjut Tanda Tangan"

                btnCancel.setOnClickListener {
                    dialog.dismiss()
                }

                btnOk.setOnClickListener {

                    // Only the confirmation dialog is dismissed here; the signature dialog stays
                    // open behind it.
                    dialog.dismiss()
                    val bitmap = signaturePad!!.signatureBitmap
                    val bs = ByteArrayOutputStream()
                    // PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT
                    // wraps lines and ends with a newline, so the stored string contains line
                    // breaks.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bs)
                    val imageBytes: ByteArray = bs.toByteArray()
                    val base64Image: String = Base64.encodeToString(imageBytes, Base64.DEFAULT)
                    saveImagePathToDatabase(view,base64Image,"1")

                }

                dialog.show()
            }
        }

        btnClear.setOnClickListener { signaturePad!!.clear() }

        if (!isFinishing && !isDestroyed) { // Cek lagi sebelum show()
            dialog.show()
        }
    }

    private fun createIntentForLihatForm(): Intent {
        return Intent(this, FormLatihanWajibKelompok::class.java)
    }
}
