package com.ixvonex.co.id.mdisujikelayakan

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputEditText
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools
import id.co.ixvonex.mdisujikelayakan.CustomDialog
import id.co.ixvonex.mdisujikelayakan.CustomDialogNew
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class FormPengajuanUk : AppCompatActivity() {

    // SQLite database name.
    private var DB_NAME: String = "mdismo.db"

    // Request codes used when launching the signature activity:
    // anggota, ketua kelompok, staff and ketua center.
    private var KODE_REQUEST_TTD_AGT: Int? = 101
    private var KODE_REQUEST_TTD_KETUA_KELOMPOK: Int? = 102
    private var KODE_REQUEST_TTD_STAFF: Int? = 103
    private var KODE_REQUEST_TTD_KETUA_CENTER: Int? = 104

    // Shared preferences, save/cancel buttons and a loading indicator.
    private lateinit var preferences: SharedPreferences
    private lateinit var saveFormPengajuan: Button
    private lateinit var batal_pengajuan: Button
    private lateinit var loadingbatal : LinearLayout

    private lateinit var namaketuacentertambalsulam: TextInputEditText
    private lateinit var namaketuakelompoktambalsulam: TextInputEditText


    private fun showDatePickerDialog(proyeksilunaslembagalain: TextInputEditText) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)

        val datePickerDialog = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                // Jika tanggal dipilih, atur teks pada TextInputEditText
                val selectedDate = Calendar.getInstance()
                // Only year and month are copied from the picker; the other fields keep the
                // current time and are dropped by the "MM/yyyy" pattern.
                selectedDate.set(Calendar.YEAR, year)
                selectedDate.set(Calendar.MONTH, monthOfYear)

                // monthOfYear is zero-based, so picking month index 2 is formatted as "03"
                // followed by a slash and the four-digit year.
                val dateFormat = SimpleDateFormat("MM/yyyy", Locale.getDefault())
                val formattedDate = dateFormat.format(selectedDate.time)

                proyeksilunaslembagalain.setText(formattedDate)
            },
            year,
            month,
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // Sembunyikan hari dari DatePickerDialog
        val datePicker = datePickerDialog.datePicker
        // getIdentifier returns 0 when the platform has no view with the id "day", findViewById
        // then finds nothing, and the safe call leaves the picker unchanged instead of crashing.
        val daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android")
        val dayPicker = datePicker.findViewById<View>(daySpinnerId)
        dayPicker?.visibility = View.GONE
        datePickerDialog.show()
    }
    /**
     * The database is opened before the prompt, so it is already open whichever button the user
     * picks.
     */
    private fun hapus_pengajuan() {
        val db = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        // Show a confirmation prompt before deleting the photos, location and data
        // of this application.
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setTitle("Halo $nama_st")
        builder.setMessage("Yakin ingin menghapus data capres pengajuan Ibu $nama_anggota_dtl ?")
        builder.setPositiveButton(
            "Hapus Pengajuan",
            DialogInterface.OnClickListener { dialog, which ->
                val sqlHapusFoto = "DELETE FROM foto_uk_pen WHERE id=?"
                val sqlHapusLokasi = "DELETE FROM lokasi_uk_pen WHERE id=?"
                val sqlHapus = "DELETE FROM uk_pengajuan WHERE id=?"

                // All three deletes use the same id and run in one transaction: photos and
                // location rows go together with the proposal row, or none of them do.
                try {
                    db.beginTransaction()
                    db.execSQL(sqlHapusFoto, arrayOf<Any>(check_input_pengajuan))
                    db.execSQL(sqlHapusLokasi, arrayOf<Any>(check_input_pengajuan))
                    db.execSQL(sqlHapus, arrayOf<Any>(check_input_pengajuan))
                    db.setTransactionSuccessful()

                    // The activity closes only after the user acknowledges the success dialog.
                    val customDialog = CustomDialogNew(this,
                        "Berhasil",
                        "Data form pengajuan sudah dihapus",
                        object : CustomDialogNew.OnOkButtonClickListener {
                            override fun onOkButtonClick() {
                                finish()
                            }
                        }
                    )
                    customDialog.show()

                } catch (e: Exception) {
                    val customDialog = CustomDialog(this,
                        "Hmmm",
                        "Sepertinya tidak ada data yang tersimpan")
                    customDialog.show()
                    e.printStackTrace()
                } finally {
                    // endTransaction commits only if setTransactionSuccessful was reached; after
                    // an exception it rolls all three deletes back.
                    db.endTransaction()
                }
            })
        // Cancelling puts the buttons back: save hidden, cancel shown, loading indicator hidden.
        builder.setNegativeButton("Batal", DialogInterface.OnClickListener { dialog, which ->
            saveFormPengajuan.visibility = View.GONE
            batal_pengajuan.visibility = View.VISIBLE
            loadingbatal.visibility = View.GONE
        })
        builder.show()
    }
    /**
     * which_tanda_tangan selects the signature to capture: "1" to "4" for the regular flow, "5"
     * and "6" for the tambal sulam ketua kelompok and ketua center.
     */
    private fun ttdAnggota(which_tanda_tangan: String) {

        // An empty string means the photo or signature has not been stored yet; every check below
        // compares against "".
        val getfoto_anggota = preferences.getString("foto_anggota", "")
        val getfoto_ttd1 = preferences.getString("foto_ttd1", "")
        val getfoto_ttd2 = preferences.getString("foto_ttd2", "")
        val getfoto_ttd3 = preferences.getString("foto_ttd3", "")
        val getfoto_ttd4 = preferences.getString("foto_ttd4", "")

        val db = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        var checkdata = false
        var namapinjaman = ""
        var jumlahpinjaman = ""

        // The anggota photo must be present first; otherwise show a warning.
        if (getfoto_anggota == "") {
            checkdata = false
            CustomDialog(this, "Foto belum ada", "Silahkan foto anggota yang ingin pengajuan terlebih dahulu ").show()
        } else {
            checkdata = true
        }

        // Check that the required earlier signature exists; the order differs for
        // a new group in an existing center.
        if (checkdata) {

            // In this category the chain is anggota photo, then ttd1, then ttd2, then ttd3: "2"
            // needs ttd1, "5" needs ttd2 and "6" needs ttd3.
            if (kategori_lwk_dtl == "Kelompok Baru Center Lama") {
                // A code not listed here leaves checkdata true, so it passes without a
                // prerequisite check.
                when(which_tanda_tangan) {
                    "1" -> { // Get the anggota signature.
                        checkdata = if (getfoto_anggota == "") {
                            CustomDialog(this, "Tanda Tangan Anggota belum ada", "Silahkan Tanda Tangan Anggota terlebih Dahulu ").show()
                            false
                        } else {
                            true
                        }
                    }
                    "2" -> { // staff lapang
                        checkdata = if (getfoto_ttd1 == "") {
                            CustomDialog(this, "Tanda Tangan Anggota belum ada", "Silahkan Tanda Tangan Anggota terlebih Dahulu ").show()
                            false
                        } else {
                            true
                        }
                    }
                    "5" -> { // get ttd ketua kelompok
                        checkdata = if (getfoto_ttd2 == "") {
                            CustomDialog(this, "Tanda Tangan Staff Lapang belum ada", "Silahkan Tanda Tangan Staff Lapang terlebih Dahulu ").show()
                            false
                        } else {
                            true
                        }
                    }
                    "6" -> { // get ttd ketua center
                        checkdata = if (getfoto_ttd3 == "") {
                            CustomDialog(this, "Tanda Tangan Staff Lapang belum ada", "Silahkan Tanda Tangan Staff Lapang terlebih Dahulu ").show()
                            false
                        } else {
                            true
                        }
                    }
                }
            } else {
                // The regular chain follows the same foto_anggota, ttd1, ttd2, ttd3 order for
                // codes "1" to "4"; codes "5" and "6" are not checked here.
                when(which_tanda_tangan) {
                    "1" -> { // Get the anggota signature.
                        checkdata = if (getfoto_anggota == "") {
                            CustomDialog(this, "Tanda Tangan Anggota belum ada", "Silahkan Tanda Tangan Anggota terlebih Dahulu ").show()
                            false
                        } else {
                            true
                        }
                    }
                    "2" -> { // staff lapang
                        checkdata = if (getfoto_ttd1 == "") {
                            CustomDialog(this, "Tanda Tangan Staff Lapang belum ada", "Silahkan Tanda Tangan Staff Lapang terlebih Dahulu ").show()
                            false
                        } else {
                            true
                        }
                    }
                    "3" -> { // get ttd ketua kelompok
                        checkdata = if (getfoto_ttd2 == "") {
                            CustomDialog(this, "Tanda Tangan Ketua Kelompok belum ada", "Silahkan Tanda Tangan Ketua Kelompok terlebih Dahulu ").show()
                            false
                        } else {
                            true
                        }
                    }
                    "4" -> { // get ttd ketua center
                        checkdata = if (getfoto_ttd3 == "") {
                            CustomDialog(this, "Tanda Tangan Ketua Center belum ada", "Silahkan Tanda Tangan Ketua Center terlebih Dahulu ").show()
                            false
                        } else {
                            true
                        }
                    }
                }
            }
        }

        // If everything checks out, pull the current proposal data from the database.
        if (checkdata) {
            // Get data pengajuan berdasarkan id
            val selectdetail = """
                select namapinjaman, jenispinjaman, pinjamanke, jumlahpinjaman, jkwaktubayar from uk_pengajuan where id = ?  
                and status in ( 'oke', 'wait', 'capres')
                """.trimIndent()
            // Only rows whose status is oke, wait or capres are read. With no match both values
            // stay empty strings; with several rows the last one wins.
            val cursordetail = db.rawQuery(selectdetail, arrayOf(check_input_pengajuan))
            while (cursordetail.moveToNext()) {
                namapinjaman = cursordetail.getString(0)
                // The amount in column 3 is passed through Tools.getDecimalFormattedString before
                // it is sent to the signature screen.
                jumlahpinjaman = Tools.getDecimalFormattedString(cursordetail.getString(3))
            }

            // Every signature request carries the same member and proposal extras; only "jenis"
            // and the request code differ per signer.
            val intent =  Intent(this, TandaTangan::class.java)
            intent.putExtra("ambil_jenis_foto", "CAPRES")
            intent.putExtra("ketua_kelompok", ketua_kelompok_dtl)
            intent.putExtra("ketua_center", ketua_center_dtl)
            intent.putExtra("wakil_ketua_center", wakil_ketua_center_dtl)
            intent.putExtra("id_pengajuan", check_input_pengajuan)
            intent.putExtra("kode_uk_dtl", kode_uk_dtl)
            intent.putExtra("nik_ktp_dtl", nik_ktp_dtl)
            intent.putExtra("nama_anggota_dtl", nama_anggota_dtl)
            intent.putExtra("namapinjaman", namapinjaman)
            intent.putExtra("jumlah", jumlahpinjaman)

            when (which_tanda_tangan) {
                "1" -> { // Get the anggota signature.
                    intent.putExtra("jenis", "anggota")
                    startActivityForResult(intent, KODE_REQUEST_TTD_AGT!!)
                }
                "2" -> { // staff lapang
                    intent.putExtra("jenis", "staff")
                    startActivityForResult(intent, KODE_REQUEST_TTD_STAFF!!)
                }
                "3" -> { // ttd ketua kelompok
                    intent.putExtra("jenis", "ketuakelompok")
                    startActivityForResult(intent, KODE_REQUEST_TTD_KETUA_KELOMPOK!!)
                }
                "4" -> { // ttd ketua center
                    intent.putExtra("jenis", "ketuacenter")
                    startActivityForResult(intent, KODE_REQUEST_TTD_KETUA_CENTER!!)
                }
                "5" -> { // ttd ketua kelompok tambal sulam
                    // The name is read from the field at launch time, so it must be filled in
                    // before the signature is requested.
                    val ambil_ketua_kelompok_ts = "${namaketuakelompoktambalsulam.text}"
                    Toast.makeText(this, "kelomok" + ambil_ketua_kelompok_ts, Toast.LENGTH_SHORT).show()
                    intent.putExtra("jenis", "ketuakelompoktambalsulam")
                    intent.putExtra("nama_ketua_kelompok_ts", ambil_ketua_kelompok_ts)
                    // The tambal sulam ketua kelompok reuses the regular ketua kelompok request
                    // code; only the "jenis" extra tells the two results apart.
                    startActivityForResult(intent, KODE_REQUEST_TTD_KETUA_KELOMPOK!!)
                }
                "6" -> { // ttd ketua center tambal sulam
                    val ambil_ketua_center_ts = "${namaketuacentertambalsulam.text}"
                    Toast.makeText(this, "center" + ambil_ketua_center_ts, Toast.LENGTH_SHORT).show()
                    intent.putExtra("jenis", "ketuacentertambalsulam")
                    intent.putExtra("nama_ketua_center_ts", ambil_ketua_center_ts)
                    // The tambal sulam ketua center reuses the regular ketua center request code;
                    // only the "jenis" extra tells the two results apart.
                    startActivityForResult(intent, KODE_REQUEST_TTD_KETUA_CENTER!!)
                }
            }

        }
    }
}
