package com.ixvonex.co.id.mdisujikelayakan

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.textfield.TextInputEditText
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterListAnggotaLwkMove
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAnggotaLwk
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAnggotaLwkMove
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FormMoveLatihanWajibKelompok : AppCompatActivity() {

    /**
     * Header fields of the group being worked on, shared by every instance of this screen. In the
     * CAPRES case they are copied one by one into the intent for FormPengajuanUk, so a field added
     * here must also be passed there.
     */
    companion object{
        var kode_uk_lwk_dtl: String?=null
        var no_trx_lwk_dtl: String?=null
        var tgl_input_dtl: String?=null
        var cabang_info_dtl: String?=null
        var no_center_dtl: String?=null
        var nama_center_dtl: String?=null
        var no_kelompok_dtl: String?=null
        var nama_kelompok_dtl: String?=null
        var tempat_dtl: String?=null
        var waktu_dtl: String?=null
        var kategori_lwk_dtl :String?=null
        var ketua_center_dtl: String?=null
        var wakil_ketua_center_dtl: String?=null
        var ketua_kelompok_dtl: String?=null
        var petugas_dtl: String?=null
        var ttd_petugas_dtl: String?=null
        var penerima_kedua_dtl: String?=null
        var total_anggota_dtl: String?=null
        var longitude_dtl: String?=null
        var latitude_dtl: String?=null
        var status_dtl: String?=null
        var tipe_pengisian_dtl: String?=null
        var pencairan_dtl: String?=null
    }
    private lateinit var AdapterListAnggotaLwkMove: AdapterListAnggotaLwkMove

    private var loadingProgressBar: ProgressBar? = null
    private var loadMoreButton: Button? = null
    private lateinit var  database_mdismo: SQLiteDatabase
    private var DB_NAME :String = "mdismo.db"
    private val itemsList = ArrayList<ModelListAnggotaLwkMove>()

    /**
     * Adds one page of members to itemsList and never clears it, so a caller fetching the next
     * page must move currentOffset forward by limit. Ordering by nik keeps pages stable, so a
     * member is not repeated or skipped between pages.
     */
    private fun load_anggota_lwk(currentOffset: Int, limit :Int){
        // loadingProgressBar must already be assigned; this call throws if it is still null.
        loadingProgressBar!!.visibility = View.VISIBLE
        database_mdismo = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        val query = "SELECT kode_uk_lwk_dtl,kode_uk_lwk,kode_uk,no_trx,nik,nama,urutan_penerima_cair,sta_jabatan FROM uk_lwk_anggota_dtl where kode_uk_lwk=?  ORDER BY nik asc LIMIT $limit OFFSET $currentOffset"
        // The only bound parameter is the group key. limit and offset are Ints, so putting them
        // straight into the SQL cannot change the query.
        val cursor =database_mdismo.rawQuery(query, arrayOf(kode_uk_lwk_dtl.toString()))

        while (cursor.moveToNext()) {
            val rkode_uk_lwk_dtl = cursor.getString(0)
            val rkode_uk_lwk = cursor.getString(1)
            val rkode_uk = cursor.getString(2)
            val rno_trx = cursor.getString(3)

            val rnik = cursor.getString(4)
            val rnama = cursor.getString(5)
            var rurutan_penerima_cair = cursor.getString(6)
            var rsta_jabatan  = cursor.getString(7)
            var rkode_uk_lwk_absen:String?=null
            // Each row opens and closes its own database handles in the two lookups below, so a
            // page of N members makes 2N extra opens.
            val data_absen = getDataAbsenAnggotaHari(rkode_uk_lwk,rkode_uk, rnik)

            var rhadir:String?=null
            if (data_absen != null) {
                rkode_uk_lwk_absen = data_absen.kode_uk_lwk_absen
                rhadir = data_absen.hadir
            }
            // With no attendance row for today, or an empty hadir value, the member is shown as
            // not yet present.
            if(rhadir==null || rhadir==""){
                rhadir= "Belum Hadir"
            }
            val data_disiplin_anggota = getDataDisiplinAnggotaHari(rkode_uk_lwk,rkode_uk, rnik)

            var rkode_uk_lwk_disiplin:String?=null
            var rno_seri = ""
            var rjumlahuang = "0"
            // getDataDisiplinAnggotaHari never returns null. With no rows it gives "0" for the
            // amount and an empty serial list, which matches the defaults above.
            if(data_disiplin_anggota != null){
                rkode_uk_lwk_disiplin = data_disiplin_anggota.kode_uk_lwk_disiplin
                rjumlahuang =data_disiplin_anggota.jumlahuang!!
                rno_seri=data_disiplin_anggota.no_seri!!
            }

            // Stored codes are shown as readable labels
            if (rsta_jabatan != null) {
                // Codes other than these three are shown as stored.
                when(rsta_jabatan){
                    "AGT"->{

                        rsta_jabatan= "Anggota"
                    }
                    "KK"->{

                        rsta_jabatan= "Ketua Kelompok"
                    }
                    "WKK"->{

                        rsta_jabatan= "Wakil Ketua Kelompok"
                    }
                }
            }
            // An empty value becomes "-". A null value stays null, and codes other than 1 and 2
            // are kept unchanged.
            if (rurutan_penerima_cair != null) {
                when(rurutan_penerima_cair){
                    ""->{

                        rurutan_penerima_cair= "-"
                    }
                    "1"->{

                        rurutan_penerima_cair= "Penerima Pertama"
                    }
                    "2"->{

                        rurutan_penerima_cair= "Penerima Kedua"
                    }
                }
            }
            val modelku = ModelListAnggotaLwkMove(
                rnama,rkode_uk_lwk_dtl,rkode_uk_lwk,rkode_uk,rno_trx,
                rnik,rnama,rurutan_penerima_cair,rsta_jabatan,rhadir,
                rkode_uk_lwk_absen,rjumlahuang,rno_seri,rkode_uk_lwk_disiplin,
                status_dtl)

            itemsList.add(modelku)


        }

        // The whole list is refreshed, not just the new range, because items were appended to the
        // shared list.
        AdapterListAnggotaLwkMove.notifyDataSetChanged()



        cursor.close()

        if (loadMoreButton != null) {
            // The load-more button is hidden after every page, whatever its size.
            loadMoreButton!!.visibility = View.GONE
        }
        loadingProgressBar!!.visibility = View.GONE




        AdapterListAnggotaLwkMove.setOnItemClickListener(object :AdapterListAnggotaLwkMove.OnItemClickListener{
            override fun onItemClick(view: View?, obj: ModelListAnggotaLwkMove?, position: Int) {
                val context =view?.context

                if (view != null) {


                    showBottomSheetDialog(context,obj, view)

                }



            }
        })

        AdapterListAnggotaLwkMove.setOnBUttonClickListener(object :AdapterListAnggotaLwkMove.OnButtonClickListener{
            override fun onButtonClick(view: View?, obj: ModelListAnggotaLwkMove?, position: Int) {

                val context =view?.context

                if (view != null) {


                    // CAPRES rows open the loan application form for this member. Every other fill
                    // type opens the move dialog.
                    if (FormMoveLatihanWajibKelompok.tipe_pengisian_dtl=="CAPRES"){

                        val intent = Intent(context, FormPengajuanUk::class.java)
                        intent.putExtra("kode_uk_lwk_dtl", FormMoveLatihanWajibKelompok.kode_uk_lwk_dtl)
                        intent.putExtra("no_trx_lwk_dtl", FormMoveLatihanWajibKelompok.no_trx_lwk_dtl)
                        intent.putExtra("tgl_input_dtl", FormMoveLatihanWajibKelompok.tgl_input_dtl)
                        intent.putExtra("cabang_info_dtl", FormMoveLatihanWajibKelompok.cabang_info_dtl)
                        intent.putExtra("no_center_dtl", FormMoveLatihanWajibKelompok.no_center_dtl)
                        intent.putExtra("nama_center_dtl", FormMoveLatihanWajibKelompok.nama_center_dtl)
                        intent.putExtra("no_kelompok_dtl", FormMoveLatihanWajibKelompok.no_kelompok_dtl)
                        intent.putExtra("nama_kelompok_dtl", FormMoveLatihanWajibKelompok.nama_kelompok_dtl)
                        intent.putExtra("tempat_dtl", FormMoveLatihanWajibKelompok.tempat_dtl)
                        intent.putExtra("waktu_dtl", FormMoveLatihanWajibKelompok.waktu_dtl)
                        intent.putExtra("kategori_lwk_dtl", FormMoveLatihanWajibKelompok.kategori_lwk_dtl)
                        intent.putExtra("ketua_center_dtl", FormMoveLatihanWajibKelompok.ketua_center_dtl)
                        intent.putExtra("wakil_ketua_center_dtl", FormMoveLatihanWajibKelompok.wakil_ketua_center_dtl)
                        intent.putExtra("ketua_kelompok_dtl", FormMoveLatihanWajibKelompok.ketua_kelompok_dtl)
                        intent.putExtra("petugas_dtl", FormMoveLatihanWajibKelompok.petugas_dtl)
                        intent.putExtra("ttd_petugas_dtl", FormMoveLatihanWajibKelompok.ttd_petugas_dtl)
                        intent.putExtra("penerima_kedua_dtl", FormMoveLatihanWajibKelompok.penerima_kedua_dtl)
                        intent.putExtra("total_anggota_dtl", FormMoveLatihanWajibKelompok.total_anggota_dtl)
                        intent.putExtra("longitude_dtl", FormMoveLatihanWajibKelompok.longitude_dtl)
                        intent.putExtra("latitude_dtl", FormMoveLatihanWajibKelompok.latitude_dtl)
                        intent.putExtra("status_dtl", FormMoveLatihanWajibKelompok.status_dtl)
                        intent.putExtra("pencairan_dtl", FormMoveLatihanWajibKelompok.pencairan_dtl)

                        intent.putExtra("nama_anggota_dtl",obj?.nama)
                        intent.putExtra("nik_ktp_dtl", obj?.nik)
                        intent.putExtra("kode_uk_dtl", obj?.kode_uk)
                        context?.startActivity(intent)

                    }
                    else{
                        showAbsenceDialogNew(context,obj, view,"pindahanggota")
                    }


                }


            }
        })



        try {
            database_mdismo.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The lookup matches every date, unlike the attendance lookup below, so the totals cover all
     * recorded rows for this member.
     */
    private fun getDataDisiplinAnggotaHari(lwk: String, uk:String, nik:String): DisiplinAnggotaData{
        val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        val hariIni = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val query = "SELECT kode_uk_lwk_disiplin, kode_uk_lwk, kode_uk, no_trx, nik, nama, tgl, jam, no_seri, valid, jumlahuang FROM uk_lwk_anggota_disiplin WHERE kode_uk_lwk=? AND kode_uk=? AND nik=?"
        println("QUERYDISPLIN: $query")
        val cursor = db.rawQuery(query, arrayOf(lwk, uk, nik))
        var Rikode_uk_lwk_disiplin: String? = null
        var jumlahUangTotal = 0
        var noSeriCol = ArrayList<String>()
        // Serial numbers are joined and amounts summed; the first disiplin code is kept
        if (cursor.moveToFirst()) {
            do {
                val kode_uk_lwk_disiplin = cursor.getString(cursor.getColumnIndex("kode_uk_lwk_disiplin"))
                val no_seri = cursor.getString(cursor.getColumnIndex("no_seri"))
                // An amount that does not parse as an Int counts as 0. For example, rows "5000",
                // "abc" and "2000" give a total of "7000".
                val jumlahUang = cursor.getString(cursor.getColumnIndex("jumlahuang")).toIntOrNull() ?: 0
                noSeriCol.add(no_seri)
                jumlahUangTotal += jumlahUang
                if (Rikode_uk_lwk_disiplin == null) {
                    Rikode_uk_lwk_disiplin = kode_uk_lwk_disiplin
                }

            } while (cursor.moveToNext())
        }

        // Serials "A1" and "B2" become "A1 , B2". With no rows the result is an empty string.
        val outputString = noSeriCol.joinToString(" , ")

        val data = DisiplinAnggotaData(Rikode_uk_lwk_disiplin,outputString,jumlahUangTotal.toString())
        try {
            db.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data

    }

    /**
     * Only today's attendance counts. The date uses the same yyyy-MM-dd form as tgl_hadir, and
     * only the first matching row is used. Returns null when nothing matches.
     */
    private fun getDataAbsenAnggotaHari(lwk: String, uk:String, nik:String): AbsenAnggotaData? {
        val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        val hariIni = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val query = "SELECT kode_uk_lwk_absen,tgl_hadir, jam_hadir, " +
                "hadir FROM uk_lwk_anggota_absen " +
                "WHERE kode_uk_lwk=? AND kode_uk=? AND nik=? and tgl_hadir=?"
        val cursor = db.rawQuery(query, arrayOf(lwk, uk, nik, hariIni))
        var data: AbsenAnggotaData? = null
        if (cursor.moveToFirst()) {
            val kode_uk_lwk_absen = cursor.getString(cursor.getColumnIndex("kode_uk_lwk_absen"))
            val tgl_hadir = cursor.getString(cursor.getColumnIndex("tgl_hadir"))
            val jam_hadir = cursor.getString(cursor.getColumnIndex("jam_hadir"))
            val hadir = cursor.getString(cursor.getColumnIndex("hadir"))
            data = AbsenAnggotaData(kode_uk_lwk_absen,tgl_hadir,jam_hadir,hadir)
        }

        try {
            db.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data

    }
    /**
     * info picks the dialog: "absen", "uang", "status", and anything else opens the
     * disbursement-order choice.
     */
    private fun showAbsenceDialog(context: Context?, obj: ModelListAnggotaLwk?, view: View?, info: String?) {
        if (context == null) return
        val builder = AlertDialog.Builder(context!!)
        // The dialog can only be closed with its buttons, not by back or an outside tap.
        builder.setCancelable(false)

        when (info) {
            "absen" -> {
                builder.setTitle("Pilih Kehadiran")
                val items = arrayOf("Hadir", "Tidak Hadir")
                var selection = arrayOfNulls<String>(1)
                // -1 means nothing is preselected, so selection[0] stays null if OK is pressed
                // without a choice.
                builder.setSingleChoiceItems(items, -1) { _, which -> selection[0] = items[which] }
                builder.setPositiveButton("OK") { _, _ ->
                    when (selection[0]) {
                        "Hadir" -> {
                        }

                        "Tidak Hadir" -> {
                        }
                    }
                }
                builder.setNegativeButton("Batal") { _, _ ->

                }
                builder.create().show()

            }
            "uang" -> {
                builder.setTitle("Masukkan No Seri Uang Anggota")
                builder.setCancelable(false)
                val layout = LinearLayout(context)
                layout.orientation = LinearLayout.VERTICAL
                val editTextList = ArrayList<TextInputEditText>()
                // Five input fields for the banknote serial numbers
                for (i in 1..5) {
                    val editText = TextInputEditText(ContextThemeWrapper(this, R.style.MyTextInputEditTextStyle))
                    editText.hint = "No Seri $i"
                    editText.inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                    layout.addView(editText)
                    editTextList.add(editText)
                }
                builder.setView(layout)
                builder.setPositiveButton("OK") { di, which ->
                    showAbsenceDialogLambda6(editTextList, this, obj, view, di, which)
                }
                builder.setNegativeButton("Batal") { _, _ ->

                }
                builder.create().show()
            }
            "status" -> {
                builder.setTitle("Pilih Status Anggota")
                val items = arrayOf("Ketua Kelompok", "Wakil Ketua Kelompok", "Anggota")
                var selection = arrayOfNulls<String>(1)
                builder.setSingleChoiceItems(items, -1) { _, which -> selection[0] = items[which] }
                builder.setPositiveButton("OK") { di, which ->
                    showAbsenceDialogLambda9(selection, obj, this, view, di, which)
                }
                builder.setNegativeButton("Batal") { _, _ ->

                }
                builder.create().show()
            }
            else -> {
                builder.setTitle("Pilih Penerima Cair")
                // A Ketua Kelompok may only be the second recipient. Every other role, including
                // an unknown one, may only be the first.
                val items = if (obj?.sta_jabatan == "Anggota") {
                    arrayOf("Pertama")
                } else if (obj?.sta_jabatan == "Ketua Kelompok") {
                    arrayOf("Kedua")
                } else {
                    arrayOf("Pertama")
                }
                var selection = arrayOfNulls<String>(1)
                builder.setSingleChoiceItems(items, -1) { _, which -> selection[0] = items[which] }
                builder.setPositiveButton("OK") { di, which ->
                    showAbsenceDialogLambda12(selection, obj, this, view, di, which)
                }
                builder.setNegativeButton("Batal") { _, _ ->

                }
                builder.create().show()
            }

        }

    }
}
