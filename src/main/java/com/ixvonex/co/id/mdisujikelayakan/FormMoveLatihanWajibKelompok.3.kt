package com.ixvonex.co.id.mdisujikelayakan

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAnggotaLwk
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAnggotaLwkMove
import id.co.ixvonex.mdisujikelayakan.CustomDialog

class FormMoveLatihanWajibKelompok : AppCompatActivity() {
    private lateinit var dialog: CustomDialog
    private var DB_NAME = "mdismo.db"

    // Saves the serial numbers typed into the absence dialog's inputs
    private fun noSeriSaveListener(editTextList: List<TextInputEditText>, obj: ModelListAnggotaLwk?, view: View) =
        DialogInterface.OnClickListener { _, _ ->
            val noSeriList: MutableList<String> = ArrayList()
            // Blank inputs are added too, so the list size equals the number of inputs, not the
            // number filled in.
            for (i in 0 until editTextList.size) {
                noSeriList.add(editTextList[i].text.toString())
            }
            val message: String
            val action: String
            // With exactly five inputs this always reports "sudahinput", whatever was typed.
            if (noSeriList.size == 5) {
                message = "Anggota Hadir dengan No Seri: $noSeriList"
                action = "sudahinput"
            } else {
                message = "Anggota Hadir Belum Input No Seri Uang"
                action = "beluminput"
            }
            noSeriList.joinToString("-")
            simpanDataNoSeriDisiplin(obj, noSeriList, view, message, action)
        }

    // Saves the member's chosen role in the group
    private fun statusSaveListener(selection: Array<String?>, obj: ModelListAnggotaLwk?, view: View) =
        DialogInterface.OnClickListener { _, _ ->
            val selectedItem = selection[0]
            // obj?.nama!! throws when obj or its nama is null. An unknown selection gives an empty
            // message and action.
            val message = when (selectedItem) {
                "Wakil Ketua Kelompok" -> obj?.nama!! + " Sebagai Wakil Ketua Kelompok"
                "Anggota" -> obj?.nama!! + " Sebagai Anggota"
                "Ketua Kelompok" -> obj?.nama!! + " Sebagai Ketua Kelompok"
                else -> ""
            }
            val action = when (selectedItem) {
                "Wakil Ketua Kelompok" -> "WKK"
                "Anggota" -> "AGT"
                "Ketua Kelompok" -> "KK"
                else -> ""
            }
            // A null selection means nothing was picked, so nothing is saved.
            if (selectedItem != null) {
                simpanDataStatusAnggota(obj, selectedItem, view, message, action)
            }
        }

    // Saves whether the member is the first or second disbursement recipient
    private fun cairSaveListener(selection: Array<String?>, obj: ModelListAnggotaLwk?, view: View) =
        DialogInterface.OnClickListener { _, _ ->
            val selectedItem = selection[0]
            val message = if (selectedItem == "Pertama") {
                obj?.nama!! + " Sebagai Penerima Pencairan Pertama"
            } else if (selectedItem == "Kedua") {
                obj?.nama!! + " Sebagai Penerima Pencairan Kedua"
            } else {
                ""
            }
            // Maps the selection to the stored code: "Pertama" to "1", "Kedua" to "2", anything
            // else to "".
            val action = if (selectedItem == "Pertama") "1" else if (selectedItem == "Kedua") "2" else ""
            if (selectedItem != null) {
                simpanDataCairAnggota(obj, selectedItem, view, message, action)
            }
        }

    /**
     * Only info "pindahanggota" opens a dialog. A null context or any other value does nothing.
     */
    private fun showAbsenceDialogNew(context: Context?, objMove: ModelListAnggotaLwkMove?, viewItem : View, info : String) {
        if(context == null){
            return
        }
        if(info == "pindahanggota") {
            val dialog = Dialog(context)
            dialog.setContentView(R.layout.dialog_input_pindah_anggota)
            // This handle is kept open and shared by the listeners below, which query and update
            // through it after this method returns.
            val database = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)

            val rgChoiceCenter = dialog.findViewById<RadioGroup>(R.id.rgChoiceCenter)
            // Lists each center of the staff member's branch once. An empty result leaves the
            // center group without buttons.
            val cursor = database.rawQuery("SELECT distinct no_center, nama_center FROM uk_lwk_anggota " +
                    "WHERE  cabang=?", arrayOf(cab_staff_lapang.toString()))
            dialog.findViewById<View>(R.id.tv_info_kode_uk_lwk)

            if (cursor.moveToFirst()) {
                do {
                    val no_center = cursor.getString(cursor.getColumnIndexOrThrow("no_center"))
                    val nama_center = cursor.getString(cursor.getColumnIndexOrThrow("nama_center"))
                    val radioButton = AppCompatRadioButton(context).apply {
                        // Unique ids let the RadioGroup track which button is checked and keep
                        // only one checked.
                        id = View.generateViewId()
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        typeface = ResourcesCompat.getFont(context, R.font.poppins)
                        textSize = 14f
                        text = "$no_center - $nama_center"

                        // Attributes defined in this style replace matching values set above, such
                        // as typeface and size.
                        setTextAppearance(context, R.style.TextAppearance_Subhead_Bold)
                        setTextColor(ContextCompat.getColor(context, R.color.grey_90))
                        buttonTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.blue_600
                            )
                        )
                    }
                    rgChoiceCenter.addView(radioButton)
                } while (cursor.moveToNext())
            }
            cursor.close()

            val rgChoiceKelompok = dialog.findViewById<RadioGroup>(R.id.rgChoiceKelompok)


            rgChoiceCenter.setOnCheckedChangeListener { group, checkedId ->
                val selectedRadioButton = group.findViewById<AppCompatRadioButton>(checkedId)
                val strChoiceCenter = selectedRadioButton?.text.toString()
                val strSelectedRadioButton = strChoiceCenter
                // The label must split into exactly two parts. A center name that itself contains
                // " - " falls through to the toast and no groups are listed.
                val parts = strChoiceCenter.split(" - ")

                if (parts.size == 2) {
                    val no_center_sl = parts[0].trim().toString()
                    val nama_center_sl = parts[1].trim().toString()
                    val cursor = database.rawQuery(
                        "SELECT kode_uk_lwk,no_kelompok, nama_kelompok FROM uk_lwk_anggota " +
                                "WHERE  no_center=? AND cabang=?", arrayOf(no_center_sl, cab_staff_lapang.toString()))
                    // Clear existing radio buttons and views for rgChoiceKelompok
                    rgChoiceKelompok.removeAllViews()

                    // Populate rgChoiceKelompok with no_kelompok - nama_kelompok
                    if (cursor.moveToFirst()) {
                        do {
                            val kode_uk_lwk = cursor.getString(cursor.getColumnIndexOrThrow("kode_uk_lwk"))
                            val no_kelompok = cursor.getString(cursor.getColumnIndexOrThrow("no_kelompok"))
                            val nama_kelompok = cursor.getString(cursor.getColumnIndexOrThrow("nama_kelompok"))
                            val radioButton = AppCompatRadioButton(context).apply {
                                id = View.generateViewId()
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                typeface = ResourcesCompat.getFont(context, R.font.poppins)
                                textSize = 14f
                                text = "$no_kelompok - $nama_kelompok"

                                setTextAppearance(context, R.style.TextAppearance_Subhead_Bold)
                                setTextColor(ContextCompat.getColor(context, R.color.grey_90))
                                buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue_600))
                            }

                            rgChoiceKelompok.addView(radioButton)
                        } while (cursor.moveToNext())
                    }
                    cursor.close()
                } else {
                    // Handle the case where the format is unexpected
                    Toast.makeText(context, "Unexpected format: $strSelectedRadioButton", Toast.LENGTH_SHORT).show()
                }
            }
            val dismissButton = dialog.findViewById<ImageButton>(R.id.bt_close)
            val saveButton = dialog.findViewById<Button>(R.id.btn_simpan_pindah)

            saveButton.setOnClickListener {
                // Get the selected RadioButton from rgChoiceCenter
                var strChoiceCenter = ""
                // Scans the children for the checked button. Nothing checked leaves the string
                // empty, which the checks below reject.
                for (child in rgChoiceCenter.children) {
                    if (child is RadioButton && child.isChecked) {
                        strChoiceCenter = child.text.toString()
                        break
                    }
                }

                // Get the selected RadioButton from rgChoiceKelompok
                var strChoiceKelompok = ""
                for (child in rgChoiceKelompok.children) {
                    if (child is RadioButton && child.isChecked) {
                        strChoiceKelompok = child.text.toString()
                        break
                    }
                }

                // Check if both choices are made
                if (strChoiceCenter.isEmpty()) {
                    CustomDialog(
                        this,
                        "Halo ${nama_st}",
                        "Center Belum di Pilih"
                    ).show()
                } else if (strChoiceKelompok.isEmpty()) {
                    CustomDialog(
                        this,
                        "Halo ${nama_st}",
                        "Kelompok Belum di Pilih"
                    ).show()
                } else {
                    // The number is the part before " - " in the label built from the query. If
                    // the label does not split into exactly two parts, the number stays null.
                    val parts_center = strChoiceCenter.split(" - ")
                    var no_center_pindah: String? = null
                    if (parts_center.size == 2) {
                        no_center_pindah = parts_center[0].trim().toString()
                    }
                    val parts_kelompok = strChoiceKelompok.split(" - ")
                    var no_kelompok_pindah: String? = null
                    if (parts_kelompok.size == 2) {
                        no_kelompok_pindah = parts_kelompok[0].trim().toString()
                    }

                    // Check if the selected kelompok is the member's current group
                    if (no_kelompok_pindah == no_kelompok_dtl) {
                        CustomDialog(
                            this,
                            "Halo ${nama_st}",
                            "(${objMove?.nama ?: null}) Kelompok Baru Tidak Boleh diPindah ke Kelompok Yang Sama"
                        ).show()
                    } else {
                        var kode_uk_lwk_to: String? = null
                        val cursor = database.rawQuery("select kode_uk_lwk from uk_lwk_anggota  " +
                                "where no_center=? and no_kelompok=? AND cabang=?",
                            arrayOf(no_center_pindah.toString(), no_kelompok_pindah.toString(), cab_staff_lapang.toString()))
                        // Only the first matching row's kode_uk_lwk is used. With no match it
                        // stays null and is passed on as the text "null".
                        if (cursor.moveToFirst()) {
                            kode_uk_lwk_to = cursor.getString(0)
                        }

                        val alertDialogBuilder = AlertDialog.Builder(this)
                        alertDialogBuilder.setTitle("Halo $nama_st")
                        alertDialogBuilder.setMessage("Yakin ingin Melakukan Proses Pindah Anggota Ke Center ${strChoiceCenter} dan Kelompok ${strChoiceKelompok} ?")
                        alertDialogBuilder.setPositiveButton("Lanjut Pindah Anggota") { _, _ ->
                            val nunTble = listOf(
                                "uk_lwk_anggota_dtl",
                                "uk_lwk_anggota_absen",
                                "uk_lwk_anggota_disiplin",
                            )

                            // Each table is moved by its own statement, matched on the current
                            // group's kode_uk_lwk plus this member's kode_uk, no_trx and nik, so
                            // only this member's rows change. If one statement throws, the tables
                            // before it stay moved.
                            for (table in nunTble) {
                                val updateQuery = """
                                    UPDATE $table 
                                    SET kode_uk_lwk = ? 
                                    WHERE kode_uk_lwk = ? 
                                      AND kode_uk = ? 
                                      AND no_trx = ? 
                                      AND nik = ?
                                """
                                database.execSQL(updateQuery, arrayOf(
                                    kode_uk_lwk_to.toString(),
                                    kode_uk_lwk_dtl.toString(),
                                    objMove?.kode_uk.toString(),
                                    objMove?.no_trx.toString(),
                                    objMove?.nik.toString()
                                ))
                            }
                            // Restarts this activity with the current group's detail values as
                            // extras, so it opens again on the same group after the move.
                            val intent = Intent(this, FormMoveLatihanWajibKelompok::class.java)
                            intent.putExtra("kode_uk_lwk_dtl", kode_uk_lwk_dtl)
                            intent.putExtra("no_trx_lwk_dtl", no_trx_lwk_dtl)
                            intent.putExtra("tgl_input_dtl", tgl_input_dtl)
                            intent.putExtra("cabang_info_dtl", cabang_info_dtl)
                            intent.putExtra("no_center_dtl", no_center_dtl)
                            intent.putExtra("nama_center_dtl", nama_center_dtl)
                            intent.putExtra("no_kelompok_dtl", no_kelompok_dtl)
                            intent.putExtra("nama_kelompok_dtl", nama_kelompok_dtl)
                            intent.putExtra("tempat_dtl", tempat_dtl)
                            intent.putExtra("waktu_dtl", waktu_dtl)
                            intent.putExtra("kategori_lwk_dtl", kategori_lwk_dtl)
                            intent.putExtra("ketua_center_dtl", ketua_center_dtl)
                            intent.putExtra("wakil_ketua_center_dtl", wakil_ketua_center_dtl)
                            intent.putExtra("ketua_kelompok_dtl", ketua_kelompok_dtl)
                            intent.putExtra("petugas_dtl", petugas_dtl)
                            intent.putExtra("ttd_petugas_dtl", ttd_petugas_dtl)
                            intent.putExtra("penerima_kedua_dtl", penerima_kedua_dtl)
                            intent.putExtra("total_anggota_dtl", total_anggota_dtl)
                            intent.putExtra("longitude_dtl", longitude_dtl)
                            intent.putExtra("latitude_dtl", latitude_dtl)
                            intent.putExtra("status_dtl", status_dtl)
                            intent.putExtra("pencairan_dtl", pencairan_dtl)
                            val nama_anggota = objMove?.nama
                            val nik_anggota = objMove?.nik
                            val info_sukses = "Pindah Anggota dengan $nik_anggota ${nama_anggota} ke Kelompok $strChoiceKelompok Berhasil"
                            try {
                                showInfoSnackbar(viewItem, info_sukses, "berhasil pindah")
                                // Waits 1000 ms so the snackbar is shown before the next activity
                                // starts.
                                viewItem.postDelayed({
                                    try {
                                        startActivity(intent)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }, 1000)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        alertDialogBuilder.setNegativeButton("Batal", null)
                        alertDialogBuilder.show()
                    }
                    // The input dialog closes once both choices exist, even when the move is
                    // refused or the confirmation is cancelled.
                    dialog.dismiss()
                }
            }

            dismissButton.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }
    }


    /**
     * Clears any earlier error first. Text that is empty or only whitespace sets the error, moves
     * focus to the field and returns false.
     */
    fun validateAndDismissDialog(
        text: String,
        textInputLayout: TextInputLayout,
        errorMessage: String
    ): Boolean {
        textInputLayout.error = null

        if (text.isBlank()) {
            textInputLayout.error = errorMessage
            textInputLayout.requestFocus()
            return false
        }
        return true
    }
}
