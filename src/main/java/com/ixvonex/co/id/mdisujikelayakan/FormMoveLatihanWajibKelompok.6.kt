package com.ixvonex.co.id.mdisujikelayakan

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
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
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAnggotaLwkMove
import id.co.ixvonex.mdisujikelayakan.CustomDialog
import java.io.ByteArrayOutputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale

class FormMoveLatihanWajibKelompok : AppCompatActivity() {

    private lateinit var preferences: SharedPreferences
    private var toolbar: Toolbar? = null
    private var parent_view: View? = null
    private var tv_kode_uk_trx_lwk: TextView? = null
    private var tv_catatan: TextView? = null
    private var tv_no_trx_lwk_dtl: TextView? = null
    private var tv_cabang_info_dtl: TextView? = null
    private var info_tgl_input: TextView? = null
    private var loadingProgressBar: ProgressBar? = null
    private var info_nama_kelompok: TextView? = null
    private var tv_tempat_dan_waktu: TextView? = null
    private var tv_jumlah_anggota: TextView? = null
    private var tv_kategori_lwk: TextView? = null
    private var tv_ketua_center: TextView? = null
    private var tv_wakil_ketua_center: TextView? = null
    private var nested_scroll_view: NestedScrollView? = null
    private var recyclerView: RecyclerView? = null
    private var loadMoreButton: Button? = null
    private var mBottomSheetDialog: BottomSheetDialog? = null
    private var mBehavior: BottomSheetBehavior<View>? = null
    private val riwayatData: MutableList<String> = mutableListOf()
    private val riwayatDataDisiplin: MutableList<String> = mutableListOf()
    private var dialog: CustomDialog? = null
    private var tv_pencairan: TextView? = null
    private var fabapppetugas: FloatingActionButton? = null
    private lateinit var database_mdismo: SQLiteDatabase
    private var DB_NAME = "mdismo.db"

    @SuppressLint("MissingInflatedId")
    private fun showBottomSheetDialog(context: Context, anggota: ModelListAnggotaLwkMove?, anchor: View) {
        // An already expanded sheet is collapsed first, so the old sheet is out of the way before
        // a new one is built for this member.
        if (mBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // The Indonesian locale groups thousands with a dot, so 1500000 is formatted as
        // "1.500.000".
        val locale = Locale("id", "ID")
        val numberFormat = DecimalFormat("#,##0", DecimalFormatSymbols(locale))

        val view = layoutInflater.inflate(R.layout.sheet_basic, null)
        view.findViewById<TextView>(R.id.name).setText("Riwayat ${anggota?.nama}")
        val listView = view.findViewById<ListView>(R.id.listView)
        // The database is opened here for both queries and closed only after the second cursor is
        // closed, so both reads share this one connection.
        database_mdismo = this.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        val fetchQuery = "SELECT kode_uk_lwk_absen,tgl_hadir, jam_hadir, hadir FROM uk_lwk_anggota_absen WHERE nik= ? and kode_uk_lwk=?"
        // If anggota is null, toString() turns its nik into the text "null", and that text is
        // bound as the nik filter.
        val cursor = database_mdismo.rawQuery(fetchQuery, arrayOf(anggota?.nik.toString(), kode_uk_lwk_dtl.toString()))

        var jumlahhadir=0
        var jumlahtidakhadir=0
        // Cleared on every call so that reopening the sheet for another member does not append to
        // the previous member's rows.
        riwayatData.clear()
        while (cursor.moveToNext()) {
            val kode_uk_lwk = cursor.getString(cursor.getColumnIndex("kode_uk_lwk_absen"))
            val tgl_hadir = cursor.getString(cursor.getColumnIndex("tgl_hadir"))
            val jam_hadir = cursor.getString(cursor.getColumnIndex("jam_hadir"))
            val hadir = cursor.getString(cursor.getColumnIndex("hadir"))

            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val outputFormat = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale("id", "ID"))

            // The counters sit inside the try, so a row whose tgl_hadir fails to parse (or is
            // null) is left out of both the list and the totals.
            try {
                val tanggal_hadir = inputFormat.parse(tgl_hadir)
                val formattedDate = outputFormat.format(tanggal_hadir)

                // Matching is exact and case-sensitive; any other value of hadir is counted in
                // neither total.
                if (hadir == "Hadir") {
                    jumlahhadir++
                }
                if (hadir == "Tidak Hadir") {
                    jumlahtidakhadir++
                }
                val htmlDescription = """
                |<div style="border: 1px solid #000; padding: 10px;">
                |   Tanggal Hadir: <b>$formattedDate</b> <br/>
                |   Jam Hadir: <b>$jam_hadir</b> <br/>
                |   Hadir: <b>$hadir</b><br/>
                |</div><hr>
            """.trimMargin()

                riwayatData.add(htmlDescription)
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The totals are written only after the loop, so they cover every row that parsed.
        view.findViewById<TextView>(R.id.tv_total_hadir).setText(jumlahhadir.toString())
        view.findViewById<TextView>(R.id.tv_total_thadir).setText(jumlahtidakhadir.toString())
        cursor.close()
        val adapter = HtmlFormattedAdapter(this, android.R.layout.simple_list_item_1, riwayatData)
        listView.adapter = adapter

        val listViewDisiplin = view.findViewById<ListView>(R.id.listViewDisiplin)
        val fetchQuerydisiplin = "SELECT kode_uk_lwk_disiplin,kode_uk_lwk,kode_uk,no_trx,nik,nama,tgl,jam,no_seri,valid,jumlahuang FROM uk_lwk_anggota_disiplin WHERE nik= ? and kode_uk_lwk=?"
        println(fetchQuerydisiplin)
        val cursordisiplin = database_mdismo.rawQuery(fetchQuerydisiplin, arrayOf(anggota?.nik.toString(), kode_uk_lwk_dtl.toString()))

        var jumlahuangdisiplin=0
        riwayatDataDisiplin.clear()
        while (cursordisiplin.moveToNext()) {
            val kode_lwk_disiplin = cursordisiplin.getString(cursordisiplin.getColumnIndex("kode_uk_lwk_disiplin"))
            val tgl_disiplin = cursordisiplin.getString(cursordisiplin.getColumnIndex("tgl"))
            val jam_disiplin = cursordisiplin.getString(cursordisiplin.getColumnIndex("jam"))
            val no_seri_disiplin = cursordisiplin.getString(cursordisiplin.getColumnIndex("no_seri"))
            // The amount is added to the total before the date is parsed, so a row with a bad date
            // still counts toward tv_total_uang even though it is not listed.
            val jumlahuang_disiplin = cursordisiplin.getInt(cursordisiplin.getColumnIndex("jumlahuang"))
            jumlahuangdisiplin+=jumlahuang_disiplin
            // For example, 25000 is shown as "RP 25.000".
            val uanglwkmove="RP "+numberFormat.format(jumlahuang_disiplin.toDouble())

            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val outputFormat = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale("id", "ID"))

            try {
                val tgl_disiplin = inputFormat.parse(tgl_disiplin)
                val formattedDate = outputFormat.format(tgl_disiplin)

                val htmlDescription = """
                |<div style="border: 1px solid #000; padding: 10px;">
                |   Tanggal Disiplin: <b>$formattedDate</b> <br/>
                |   Jam Disiplin: <b>$jam_disiplin</b> <br/>
                |   No Seri: <b>$no_seri_disiplin</b><br/>
                |   Jumlah Uang: <b>$uanglwkmove</b>
                |</div><hr>
            """.trimMargin()
                riwayatDataDisiplin.add(htmlDescription)
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The sum of every row's jumlahuang, formatted the same way, for example 10000 + 15000
        // gives "RP 25.000".
        val totaluangdisiplin="RP "+numberFormat.format(jumlahuangdisiplin.toDouble())
        view.findViewById<TextView>(R.id.tv_total_uang).setText(totaluangdisiplin)
        cursordisiplin.close()
        // Closed only after both cursors are closed, because the cursors read through this
        // connection.
        database_mdismo.close()
        val adapterdisiplin = HtmlFormattedAdapter(this, android.R.layout.simple_list_item_1, riwayatDataDisiplin)
        listViewDisiplin.adapter = adapterdisiplin

        mBottomSheetDialog = BottomSheetDialog(this)
        mBottomSheetDialog!!.setContentView(view)
        mBottomSheetDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        mBottomSheetDialog!!.show()
        // Dropping the reference on dismiss means the next call builds a new sheet instead of
        // reusing this one.
        mBottomSheetDialog!!.setOnDismissListener { mBottomSheetDialog = null }
    }
    private fun showInfoSnackbar(view: View, message: String,status: String) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
        val snackbarView = snackbar.view
        // beluminput and tidakhadir get yellow; sudahinput, hadir and any unrecognised status get
        // green.
        if (status == "beluminput"){
            snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.yellow_900))
        }else if (status == "sudahinput"){
            snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.green_400))
        }
        else if (status == "tidakhadir"){
            snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.yellow_900))
        }else if (status == "hadir"){
            snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.green_400))
        }
        else{
            snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.green_400))
        }
        snackbar.show()
    }

    private fun initComponent(){
        // preferences is lateinit, so it is assigned before the steps that follow, and a read
        // before this point would throw.
        preferences =  this.getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)
        getInformasiKelompok(intent)
        getPrefenceStaff()
        setupView()
        prePareSet()
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        val adapter = ImageSliderAdapter()
        viewPager.adapter = adapter
        viewPager.setPageTransformer(ZoomOutPageTransformer())
    }

    private fun setupView() {
        nested_scroll_view = findViewById<NestedScrollView?>(R.id.nested_scroll_view) as NestedScrollView
        parent_view = findViewById<View?>(R.id.parent_view)
        toolbar = findViewById<View?>(R.id.toolbar) as Toolbar
        tv_kode_uk_trx_lwk=findViewById(R.id.tv_kode_uk_trx_lwk)
        tv_no_trx_lwk_dtl=findViewById(R.id.tv_no_trx_lwk_dtl)
        tv_cabang_info_dtl=findViewById(R.id.tv_cabang_info_dtl)
        info_nama_kelompok=findViewById(R.id.info_nama_kelompok)
        info_tgl_input=findViewById(R.id.info_tgl_input)
        tv_tempat_dan_waktu=findViewById(R.id.tv_tempat_dan_waktu)
        tv_jumlah_anggota=findViewById(R.id.tv_jumlah_anggota)
        tv_kategori_lwk=findViewById(R.id.tv_kategori_lwk)
        tv_ketua_center=findViewById(R.id.tv_ketua_center)
        tv_wakil_ketua_center=findViewById(R.id.tv_wakil_ketua_center)
        nested_scroll_view = findViewById<NestedScrollView>(R.id.nested_scroll_view)
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        loadMoreButton = findViewById<Button>(R.id.loadMoreButton)
        loadingProgressBar = findViewById<ProgressBar>(R.id.loadingProgressBar)
        tv_pencairan=findViewById(R.id.tv_sistem_pencairan)
        tv_catatan=findViewById(R.id.tv_catatan)
        fabapppetugas=findViewById(R.id.fabapppetugas)
    }

    private fun showCustomDialogTTDPetugas(view: View) {
        // A dialog shown on a finishing or destroyed activity has no valid window, so nothing is
        // built in that state.
        if (!isFinishing && !isDestroyed) {
            val dialog = Dialog(this@FormMoveLatihanWajibKelompok)
            dialog.setContentView(R.layout.dialog_ttd_petugas_lwk)
            dialog.findViewById<TextView>(R.id.info_ttd).setText("Tanda Tangan Petugas")
            val btnOK = dialog.findViewById<Button>(R.id.btnOK)
            val btnClear = dialog.findViewById<Button>(R.id.btnClear)
            val mSignaturePad = dialog.findViewById<SignaturePad>(R.id.signature_pad)
            val button_close = dialog.findViewById<ImageButton>(R.id.bt_close)
            mSignaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
                override fun onStartSigning() {}
                override fun onSigned() {}
                override fun onClear() {}
            })
            button_close.setOnClickListener { v -> dialog.dismiss() }
            btnOK.setOnClickListener { v ->
                if (mSignaturePad.isEmpty) {
                    CustomDialog(this@FormMoveLatihanWajibKelompok,"Halo "+nama_st,"Anda belum mengisi Tanda Tangan").show()
                } else {
                    val builder = AlertDialog.Builder(this@FormMoveLatihanWajibKelompok)

                    // Membuat judul dan isian halaman dialog
                    builder.setTitle("Halo "+nama_st)
                    builder.setMessage("Yakin ingin Tanda Tangani untuk Proses UPK di "+no_center_dtl+" - "+nama_center_dtl+" ?")

                    // The signature is saved only after this second confirmation; "Batal" closes
                    // the dialog and saves nothing.
                    builder.setPositiveButton("Lanjut Tanda Tangan") { dialog, which ->
                        dialog.dismiss()
                        // The pad's bitmap is read after the signature dialog has been dismissed;
                        // this works because the closure still holds mSignaturePad.
                        val signatureBitmap = mSignaturePad.signatureBitmap
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        // PNG is lossless, so the quality value of 100 does not change the output.
                        signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                        // Base64.DEFAULT inserts line breaks into the encoded text, so the stored
                        // string is multi-line.
                        val ttd_anggota = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)

                        // status_lwk is always "1" on this path and is passed along with the
                        // encoded signature.
                        val status_lwk ="1";
                        saveImagePathToDatabase(view,ttd_anggota,status_lwk)
                    }

                    builder.setNegativeButton("Batal", null) // Tidak melakukan apa-apa jika "Batal" dipilih
                    builder.show()
                    // The signature dialog closes as soon as the confirmation appears, so
                    // cancelling means the signature has to be drawn again.
                    dialog.dismiss()
                }
            }
            btnClear.setOnClickListener { v -> mSignaturePad.clear()}
            // The activity may have started finishing while the dialog was being set up, so this
            // is checked again just before show().
            if (!isFinishing && !isDestroyed) {
                dialog.show()
            }
        }
    }
}
