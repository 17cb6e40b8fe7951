package com.ixvonex.co.id.mdisujikelayakan

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterListAnggotaLwk
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAnggotaLwk
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("Range")
class FormLatihanWajibKelompok : AppCompatActivity() {
    private lateinit var database_mdismo : SQLiteDatabase

    private var loadingProgressBar: ProgressBar? = null
    private var DB_NAME: String = "mdismo.db"
    private lateinit var AdapterListAnggotaLwk: AdapterListAnggotaLwk

    private val itemsList = ArrayList<ModelListAnggotaLwk>()

    private var loadMoreButton: Button? = null


    /**
     * Builds one page of members, at most limit rows starting at currentOffset. For each row it
     * opens four more database handles, one per helper call.
     */
    private fun load_anggota_lwk(currentOffset: Int, limit: Int) {

        loadingProgressBar!!.visibility = View.VISIBLE
        val database = this.openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        database_mdismo = database

        // Duplicate rows sharing kode_uk_lwk, nik, nama, kode_uk and no_trx are collapsed to the
        // one where rn is 1. That row has the most of sta_jabatan and urutan_penerima_cair filled,
        // so kualitas runs from 0 to 2. Because nama is part of the partition, a row with a blank
        // nama and one with a filled nama stay as two entries.
        val querylwk =("""
    SELECT *
    FROM (
        SELECT 
            uld.*,
            (CASE WHEN sta_jabatan IS NOT NULL AND sta_jabatan <> '' THEN 1 ELSE 0 END) +
            (CASE WHEN urutan_penerima_cair IS NOT NULL AND urutan_penerima_cair <> '' THEN 1 ELSE 0 END)
            AS kualitas,
            ROW_NUMBER() OVER (
                PARTITION BY kode_uk_lwk, nik, nama, kode_uk, no_trx
                ORDER BY 
                    (CASE WHEN sta_jabatan IS NOT NULL AND sta_jabatan <> '' THEN 1 ELSE 0 END) +
                    (CASE WHEN urutan_penerima_cair IS NOT NULL AND urutan_penerima_cair <> '' THEN 1 ELSE 0 END)
                    DESC
            ) AS rn
        FROM uk_lwk_anggota_dtl uld where kode_uk_lwk=?
    ) t
    WHERE rn = 1
    ORDER BY 
        CASE sta_jabatan
            WHEN 'KK' THEN 1
            WHEN 'WKK' THEN 2
            WHEN 'AGT' THEN 3
            ELSE 4
        END,
        CASE 
            WHEN urutan_penerima_cair IS NULL OR urutan_penerima_cair = '' THEN 99999
            ELSE urutan_penerima_cair
        END ASC
    LIMIT $limit OFFSET $currentOffset
""").trimIndent()
        val querylwkShow = "QUERYDETILLWK" + querylwk
        println(querylwkShow)
        val rslwk = database_mdismo.rawQuery(querylwk, arrayOf(kode_uk_lwk_dtl.toString()))
        // clearData() runs before any row of this page is added.
        clearData()
            while (rslwk.moveToNext()) {
                // These positional reads take the first eight columns of uk_lwk_anggota_dtl, since
                // uld.* comes before kualitas and rn. Reordering that table's columns shifts every
                // value here.
                var titleString = rslwk.getString(0 )
                var kode_uk_lwkString = rslwk.getString(1 )
                var kode_ukString = rslwk.getString(2 )
                var no_trxString = rslwk.getString(3 )
                var statusString = rslwk.getString(4 )
                var namaString = rslwk.getString(5 )
                var sta_jabatanString = rslwk.getString(6 )
                var urutan_penerima_cairString = rslwk.getString(7 )

                var absenanggotaharii = getDataAbsenAnggotaHari(
                    kode_uk_lwkString,
                    kode_ukString,
                    statusString,
                )
                var arraydataukanggota = getDataUkAnggota(
                    kode_ukString,
                    statusString,
                )
                // namaukanggota is also used as the entry's id. It is null when the uk_anggota row
                // has no nama.
                var namaukanggota: String?
                if (arraydataukanggota != null) {
                    namaukanggota = arraydataukanggota.nama
                } else {
                    namaukanggota = "-"
                }
                println("NAMAUKANGGOTA" + namaukanggota)
            // A blank nama is filled in, in all three tables for this member key, from uk_anggota.
            // If no uk_anggota row exists, "-" is written. The list entry then shows the same
            // value.
            if(namaString.isNullOrEmpty()){
                    val updateNama = "UPDATE uk_lwk_anggota_dtl SET nama = ? WHERE kode_uk_lwk = ? and kode_uk=? and no_trx=? and nik=?"
                    database_mdismo.execSQL(updateNama, arrayOf<Any?>(namaukanggota, kode_uk_lwkString, kode_ukString, no_trxString, statusString))
                    val updateNama2 = "UPDATE uk_lwk_anggota_absen SET nama = ? WHERE kode_uk_lwk = ? and kode_uk=? and no_trx=? and nik=?"
                    database_mdismo.execSQL(updateNama2, arrayOf<Any?>(namaukanggota, kode_uk_lwkString, kode_ukString, no_trxString, statusString))
                val updateNama3 = "UPDATE uk_lwk_anggota_disiplin SET nama = ? WHERE kode_uk_lwk = ? and kode_uk=? and no_trx=? and nik=?"
                database_mdismo.execSQL(updateNama3, arrayOf<Any?>(namaukanggota, kode_uk_lwkString, kode_ukString, no_trxString, statusString))
                    namaString = namaukanggota
                }
                var kode_uk_lwk_absen: String? = null
                var hadir: String? = null

                    if (absenanggotaharii != null) {
                        kode_uk_lwk_absen = absenanggotaharii.kode_uk_lwk_absen
                        hadir = absenanggotaharii.hadir
                    }
                // A member with no attendance row for today, or a blank hadir, is shown as "Belum
                // Hadir".
                if(hadir.isNullOrEmpty()){
                  hadir = "Belum Hadir"
                }

                var disiplinanggotaharii = getDataDisiplinAnggotaHari(
                    kode_uk_lwkString,
                    kode_ukString,
                    statusString,
                )
                var kode_uk_lwk_disiplin: String? = null
                var jumlahuang: String? = null
                var no_seri: String? = null

                if (disiplinanggotaharii != null) {
                    kode_uk_lwk_disiplin = disiplinanggotaharii.kode_uk_lwk_disiplin
                    jumlahuang = disiplinanggotaharii.jumlahuang
                    no_seri = disiplinanggotaharii.no_seri
                }

                // Both fields are set to non-null values before the !! reads further down.
                if(disiplinanggotaharii == null){
                    no_seri = ""
                    jumlahuang = "0"
                }

                var statusJabatan: String? = sta_jabatanString
                var penerimaCair: String? = urutan_penerima_cairString

            // Jabatan codes outside AGT, KK and WKK are shown as stored.
            when {
                sta_jabatanString == "AGT" -> {
                    statusJabatan = "Anggota"
                }
                sta_jabatanString == "KK" -> {
                    statusJabatan = "Ketua Kelompok"
                }
                sta_jabatanString == "WKK" -> {
                    statusJabatan = "Wakil Ketua Kelompok"
                }
            }

            when {
                // The raw urutan_penerima_cair is turned into a label by jabatan. KK with 1 or 2
                // becomes "Penerima Kedua". Any code not listed passes through unchanged, except
                // for WKK, which gets a prefix.
                sta_jabatanString == "AGT" -> {
                    when (urutan_penerima_cairString) {
                        "1" -> penerimaCair = "Penerima Pertama Urutan ke 1"
                        "2" -> penerimaCair = "Penerima Pertama Urutan ke 2"
                        "3" -> penerimaCair = "Penerima Pertama Urutan ke 3"
                        "4" -> penerimaCair = "Penerima Pertama Urutan ke 4"
                        "5" -> penerimaCair = "Penerima Pertama Urutan ke 5"
                        "6" -> penerimaCair = "Penerima Pertama Urutan ke 7"
                        else -> penerimaCair = urutan_penerima_cairString
                    }
                }
                sta_jabatanString == "KK" -> {
                    when (urutan_penerima_cairString) {
                        "1" -> penerimaCair = "Penerima Kedua"
                        "2" -> penerimaCair = "Penerima Kedua"
                        else -> penerimaCair = urutan_penerima_cairString
                    }
                }
                sta_jabatanString == "WKK" -> {
                    when (urutan_penerima_cairString) {
                        "1" -> penerimaCair = "Penerima Pertama Urutan ke 1"
                        "2" -> penerimaCair = "Penerima Pertama Urutan ke 2"
                        "3" -> penerimaCair = "Penerima Pertama Urutan ke 3"
                        "4" -> penerimaCair = "Penerima Pertama Urutan ke 4"
                        "5" -> penerimaCair = "Penerima Pertama Urutan ke 5"
                        "6" -> penerimaCair = "Penerima Pertama Urutan ke 7"
                        else -> penerimaCair = "Penerima Pertama Urutan ke " + urutan_penerima_cairString
                    }
                }
            }

            when {
                // This runs after the jabatan mapping, so a raw "1" or "2" only gets here when
                // sta_jabatan is not AGT, KK or WKK. An empty value shows as "-", and a null stays
                // null.
                penerimaCair == "" -> {
                    penerimaCair = "-"
                }
                penerimaCair == "1" -> {
                    penerimaCair = "Penerima Pertama"
                }
                penerimaCair == "2" -> {
                    penerimaCair = "Penerima Pertama"
                }
            }


                var pengajuanAnggota = getDataPengajuanAnggota(
                    kode_uk_lwk = kode_uk_lwkString,
                    kode_uk = kode_ukString,
                    nik = statusString,
                )
                var id_pengajuan: String? = null
                var status_pengajuan: String? = null
                var tgl_pengajuan: String? = null

                if (pengajuanAnggota != null) {
                    id_pengajuan = pengajuanAnggota.id_pengajuan
                    status_pengajuan = pengajuanAnggota.status_pengajuan
                    tgl_pengajuan = pengajuanAnggota.tgl_pengajuan
                }



                val lwk = ModelListAnggotaLwk(
                    id = namaukanggota, // ID
                    title = titleString, // Judul
                    kode_uk_lwk = kode_uk_lwkString, // Kode UK LWK
                    kode_uk = kode_ukString, // Kode UK
                    no_trx = no_trxString, // Nomor Transaksi
                    nik = statusString, // NIK
                    nama = namaString, // Nama Anggota
                    status_anggota = penerimaCair, // Status Anggota
                    jabatan = statusJabatan, // Jabatan
                    hadir = hadir, // Keterangan Hadir
                    kode_uk_lwk_absen = kode_uk_lwk_absen, // Kode UK LWK Absen
                    nominal = jumlahuang!!, // Jumlah Uang
                    merk_type = no_seri!!, // No Seri
                    kode_uk_lwk_disiplin = kode_uk_lwk_disiplin, // Kode UK LWK Disiplin
                    status_lwk = status_dtl,
                    id_pengajuan,
                    kategori_lwk_dtl
                )

                itemsList.add(lwk)
            }
            AdapterListAnggotaLwk.notifyDataSetChanged()
            rslwk.close()
        loadMoreButton?.visibility = View.GONE
        loadingProgressBar!!.visibility = View.GONE
        // Handlers are set again on every call, so each load replaces the previous ones.
        AdapterListAnggotaLwk.setOnItemClickListener(object : AdapterListAnggotaLwk.OnItemClickListener {
        override fun onItemClick(view: View?, obj: ModelListAnggotaLwk, position: Int) {
            if (view !== null) {
                showBottomSheetDialog(view.context, obj, view)
            }
        }
        })
        AdapterListAnggotaLwk.setOnBUttonClickListener(object : AdapterListAnggotaLwk.OnButtonClickListener {
            override fun onButtonClick(view: View?, obj: ModelListAnggotaLwk, position: Int) {
                if (view !== null) {
                    showAbsenceDialogNew(view.context, obj, view,"absen")
                }
            }
        })

        AdapterListAnggotaLwk.setOnBUttonUangClickListener(object : AdapterListAnggotaLwk.OnButtonUangClickListener {
            override fun onButtonUangClick(view: View?, obj: ModelListAnggotaLwk, position: Int) {
                if (view !== null) {
                        showAbsenceDialogNew(view.context, obj, view,"uang")
                }
            }
        })

        AdapterListAnggotaLwk.setOnBUttonStatusClickListener(object : AdapterListAnggotaLwk.OnButtonStatusClickListener {
            override fun onButtonStatusClick(view: View?, obj: ModelListAnggotaLwk, position: Int) {
                if (view !== null) {
                        showAbsenceDialogNew(view.context, obj, view,"status")
                }
            }
        })

        AdapterListAnggotaLwk.setOnBUttonCairClickListener(object : AdapterListAnggotaLwk.OnButtonCairClickListener {
            override fun onButtonCairClick(view: View?, obj: ModelListAnggotaLwk, position: Int) {
                if (view !== null) {
                    showAbsenceDialog(view.context, obj, view,"cair")
                }
            }
        })

        AdapterListAnggotaLwk.setOnBUttonCapresClickListener(object : AdapterListAnggotaLwk.OnButtonCapresClickListener {
            override fun onButtonCapresClick(view: View?, obj: ModelListAnggotaLwk, position: Int) {
            }
        })

        try {
            database_mdismo!!.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @SuppressLint("Range")
    private fun getDataPengajuanAnggota(
        kode_uk_lwk: String?,
        kode_uk: String?,
        nik: String?
    ): PengajuanAnggotaDataClass? {
        val db = this.openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        var pengajuanAnggotaData: PengajuanAnggotaDataClass? = null

        // The inner join only returns submissions whose kode_uk and nik also appear in
        // uk_lwk_anggota_dtl under this kode_uk_lwk. Only the first match is read.
        val selectQuery = "SELECT a.id, a.tgl, a.branchcode, a.status FROM uk_pengajuan a INNER JOIN uk_lwk_anggota_dtl b ON a.kode_uk=b.kode_uk AND a.nik=b.nik WHERE b.kode_uk_lwk =? AND b.kode_uk=? AND a.nik=?"
        val rs = db.rawQuery(selectQuery, arrayOf(kode_uk_lwk, kode_uk, nik))

        if (rs.moveToFirst()) {
            val idIndex = rs.getColumnIndexOrThrow("id")
            val tglIndex = rs.getColumnIndexOrThrow("tgl")
            val statusIndex = rs.getColumnIndexOrThrow("status")

            val id = rs.getString(idIndex)
            val tgl = rs.getString(tglIndex)
            val status = rs.getString(statusIndex)

            pengajuanAnggotaData = PengajuanAnggotaDataClass(
                id_pengajuan = id,
                status_pengajuan = status,
                tgl_pengajuan = tgl
            )
        } else {
            // With no match, an object with empty strings is returned, so this method never
            // returns null.
            pengajuanAnggotaData = PengajuanAnggotaDataClass(
                id_pengajuan = "",
                status_pengajuan = "",
                tgl_pengajuan = ""
            )
        }

        rs.close()
        db.close()

        return pengajuanAnggotaData
    }

    override fun onResume() {
        super.onResume()

        // This only redraws the rows already in the list. Nothing is reloaded from the database.
        AdapterListAnggotaLwk.notifyDataSetChanged()
    }

    @SuppressLint("Range")
    private fun getDataDisiplinAnggotaHari(kode_uk_lwk: String?, kode_uk: String?, nik: String?): DisiplinAnggotaData? {
        // Buka database
        val db = this.openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        // Mendapatkan tanggal hari ini dalam format yyyy-MM-dd
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentDate = sdf.format(Date())

        // Query untuk mengambil data berdasarkan parameter.
        val selectQuery = """
    SELECT a.*
FROM uk_lwk_anggota_disiplin a
JOIN (
      SELECT 
          no_seri,
          MAX(tgl || ' ' || jam) AS max_datetime
      FROM uk_lwk_anggota_disiplin
      WHERE kode_uk_lwk = ?
        AND kode_uk     = ?
        AND nik         = ?
      GROUP BY no_seri
) b ON a.no_seri = b.no_seri
   AND (a.tgl || ' ' || a.jam) = b.max_datetime
WHERE a.kode_uk_lwk = ?
  AND a.kode_uk     = ?
  AND a.nik         = ?
ORDER BY a.tgl DESC, a.jam DESC;


""".trimIndent()

          val QUERYDISPLIN = "QUERYDISPLIN: $selectQuery"
        println(QUERYDISPLIN)

        // Eksekusi query
        val cursor = db.rawQuery(selectQuery, arrayOf(kode_uk_lwk, kode_uk, nik, kode_uk_lwk, kode_uk, nik))

        var disiplinAnggotaData: DisiplinAnggotaData? = null
        var totalJumlahUang = 0
        var firstKodeUkLwkDisiplin: String? = null
        val listNoSeri = mutableListOf<String>()

        // Results are ordered newest first and then summed. For example, serial A at 5000 (newer)
        // and B at 2000 give jumlahuang "7000" and no_seri "A , B". With no rows, the result is
        // "0", an empty no_seri and a null code, and an object is still returned.
        if (cursor.moveToFirst()) {
            do {
                val kodeUkLwkDisiplin = cursor.getString(cursor.getColumnIndex("kode_uk_lwk_disiplin"))
                val noSeri = cursor.getString(cursor.getColumnIndex("no_seri"))

                val jumlahUang = cursor.getString(cursor.getColumnIndex("jumlahuang")).toIntOrNull() ?: 0

                listNoSeri.add(noSeri)

                totalJumlahUang += jumlahUang
                // Simpan kode dari baris pertama yang tidak null
                if (firstKodeUkLwkDisiplin == null) {
                    firstKodeUkLwkDisiplin = kodeUkLwkDisiplin
                }
            } while (cursor.moveToNext())
        }

        // Gabungkan no_seri yang ada
        val allNoSeri = listNoSeri.joinToString(" , ")

        // Buat objek DisiplinAnggotaData dengan data yang telah diambil
        disiplinAnggotaData = DisiplinAnggotaData(
            kode_uk_lwk_disiplin = firstKodeUkLwkDisiplin,
            jumlahuang = totalJumlahUang.toString(),
            no_seri = allNoSeri
        )

        // Tutup database
        try {
            db.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return disiplinAnggotaData
    }

    @SuppressLint("Range")
    private fun getDataAbsenAnggotaHari(kode_uk_lwk: String, kode_uk: String, nik: String): AbsenAnggotaData? {
        // Buka database
        val db = this.openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        // Mendapatkan tanggal hari ini
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Only attendance dated today in yyyy-MM-dd, by the device clock, is matched. The first
        // matching row wins, and null means none was found.
        val currentDate = sdf.format(Date())

        // Query untuk mengambil data berdasarkan parameter
        val selectQuery = "SELECT kode_uk_lwk_absen,tgl_hadir, jam_hadir, hadir FROM uk_lwk_anggota_absen WHERE kode_uk_lwk=? AND kode_uk=? AND nik=? and tgl_hadir=?"
        val cursor = db.rawQuery(selectQuery, arrayOf(kode_uk_lwk, kode_uk, nik, currentDate))

        var absenAnggotaData: AbsenAnggotaData? = null

        // Cek apakah data ditemukan
        if (cursor.moveToFirst()) {
            val kode_uk_lwk_absen = cursor.getString(cursor.getColumnIndex("kode_uk_lwk_absen"))
            val tgl_hadir = cursor.getString(cursor.getColumnIndex("tgl_hadir"))
            val jam_hadir = cursor.getString(cursor.getColumnIndex("jam_hadir"))
            val hadir = cursor.getString(cursor.getColumnIndex("hadir"))
            absenAnggotaData = AbsenAnggotaData(
                kode_uk_lwk_absen = kode_uk_lwk_absen,
                hadir = hadir,
                tgl_hadir = tgl_hadir,
                jam_hadir = jam_hadir
            )
        }

        // Tutup database
        try {
            db.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return absenAnggotaData
    }

    @SuppressLint("Range")
    private fun getDataUkAnggota(kode_uk: String?, nik: String?): UKAnggotaData? {
        // Buka database
        val db = this.openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)

        // Query untuk mengambil data berdasarkan parameter
        val selectQuery = "SELECT * FROM uk_anggota WHERE kode_uk=?  AND nik=?"
        // The first matching member is used. Null means no uk_anggota row exists, and the caller
        // then shows "-".
        val cursor = db.rawQuery(selectQuery, arrayOf(kode_uk, nik))

        var ukAnggotaData: UKAnggotaData? = null

        // Cek apakah data ditemukan
        if (cursor.moveToFirst()) {
            val kode_uk = cursor.getString(cursor.getColumnIndex("kode_uk"))
            val nik = cursor.getString(cursor.getColumnIndex("nik"))
            val nama = cursor.getString(cursor.getColumnIndex("nama"))
            ukAnggotaData = UKAnggotaData(
                kode_uk = kode_uk,
                nik = nik,
                nama = nama
            )
        }

        // Tutup database
        try {
            db.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ukAnggotaData
    }

}
