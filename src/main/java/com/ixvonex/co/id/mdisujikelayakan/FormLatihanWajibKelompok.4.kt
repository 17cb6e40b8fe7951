package com.ixvonex.co.id.mdisujikelayakan

import android.app.Dialog
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.children
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAnggotaLwk
import id.co.ixvonex.mdisujikelayakan.CustomDialog
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.jvm.internal.Ref

// This file shows part 4 of 9 of the form class for group training attendance. This part
// holds the absence, serial-number and status dialog handlers and the methods that save
// those records to the local database.
// Used here, declared in other parts:
//   private fun loadInitialData()
//   private fun simpanDataAbsen(obj: ModelListAnggotaLwk?, status: String, view: View, message: String, action: String, ttd_anggota: String)
//   fun generateRandom(prefix: String): String
//   private fun showInfoSnackbar(view: View, message: String, status: String)
//   companion object Companion
//   Companion.nama_st: String
//   Companion.cabang_info_dtl: String
//   Companion.no_center_dtl: String
class FormLatihanWajibKelompok : AppCompatActivity() {
    private var DB_NAME: String = "mdismo.db"
    private lateinit var database_mdismo : SQLiteDatabase

    /**
     * Saves the member role picked in the status dialog, then closes the dialog.
     */
    private fun absenceStatusConfirmClick(
        statusRadioGroup: RadioGroup,

        anggota: ModelListAnggotaLwk?,
        form: FormLatihanWajibKelompok,
        view: View,absenceDialog : Dialog, it: View
    ) {
        var selectedStatus = ""
        // The first checked RadioButton wins. The label text must match one of the three cases
        // below, or the snack text and role code stay empty.
        for (child in statusRadioGroup.children) {
            if (child is RadioButton && child.isChecked) {
                selectedStatus = child.text.toString()
                break
            }
        }

        // For a listed role, anggota and its nama must be non-null, because the !! throws
        // otherwise.
        val snack =when(selectedStatus){

            "Ketua Kelompok"-> "${anggota?.nama!!} Sebagai $selectedStatus"
            "Wakil Ketua Kelompok"-> "${anggota?.nama!!} Sebagai $selectedStatus"
            "Anggota"-> "${anggota?.nama!!} Sebagai $selectedStatus"
            else-> ""
        }

        // simpanDataStatusAnggota compares these codes to decide whether the group header row is
        // updated too.
        val sub_status=when(selectedStatus){
            "Ketua Kelompok"-> "KK"
            "Wakil Ketua Kelompok"-> "WKK"
            "Anggota"-> "AGT"
            else -> ""
        }
        selectedStatus?.let {
            form.simpanDataStatusAnggota(anggota, it,view,snack,sub_status)
            absenceDialog.dismiss()

        }
    }


    private fun absenceSerialConfirmClick(
        absenceDialog: Dialog, form: FormLatihanWajibKelompok,
        inputInput1: TextInputLayout,
        inputInput2: TextInputLayout,
        inputInput3: TextInputLayout,
        inputInput4: TextInputLayout,
        inputInput5: TextInputLayout,anggota: ModelListAnggotaLwk?, view: View, it: View?) {

        val valueInput1 = absenceDialog.findViewById<TextInputEditText>(R.id.etNoSeri1).text.toString().trim()
        val valueInput2 = absenceDialog.findViewById<TextInputEditText>(R.id.etNoSeri2).text.toString().trim()
        val valueInput3 = absenceDialog.findViewById<TextInputEditText>(R.id.etNoSeri3).text.toString().trim()
        val valueInput4 = absenceDialog.findViewById<TextInputEditText>(R.id.etNoSeri4).text.toString().trim()
        val valueInput5 = absenceDialog.findViewById<TextInputEditText>(R.id.etNoSeri5).text.toString().trim()

        // Each check runs on its own rather than inside one && chain, so every blank field shows
        // its error at the same time. Focus ends on the last blank field.
        val isInput1Valid = form.validateAndDismissDialog(valueInput1,inputInput1, "No Seri 1 harus Di Isi")
        val isInput2Valid = form.validateAndDismissDialog(valueInput2,inputInput2, "No Seri 2 harus Di Isi")
        val isInput3Valid = form.validateAndDismissDialog(valueInput3, inputInput3,"No Seri 3 harus Di Isi")
        val isInput4Valid = form.validateAndDismissDialog(valueInput4,inputInput4, "No Seri 4 harus Di Isi")
        val isInput5Valid = form.validateAndDismissDialog(valueInput5,inputInput5, "No Seri 5 harus Di Isi")

        // The dialog closes only when all five serial numbers are non-blank.
        if (isInput1Valid && isInput2Valid && isInput3Valid && isInput4Valid && isInput5Valid) {
            absenceDialog.dismiss()
            var snack=""
            var sub_status=""
            var listSeri=   mutableListOf<String>()
            listSeri.add(valueInput1);
            listSeri.add(valueInput2);
            listSeri.add(valueInput3);
            listSeri.add(valueInput4);
            listSeri.add(valueInput5);

            if(listSeri.size ==5){
                // With the values A, B, C, D and E, this gives "Anggota Hadir dengan No Seri:
                // A-B-C-D-E".
                snack="Anggota Hadir dengan No Seri: ${listSeri.joinToString(separator = "-")}"
                sub_status="sudahinput"

            }else{
                snack="Anggota Hadir Belum Input No Seri Uang"
                sub_status="beluminput"
            }

            form.simpanDataNoSeriDisiplin(anggota,listSeri,view,snack,sub_status)
        }}
    /**
     * If neither button is checked, the ObjectRef keeps whatever it already held. If that value is
     * null, nothing is saved, but the dialog still closes.
     */
    private fun absenceConfirmClick(
        hadirRadioButton: RadioButton,
        selectedKehadiranValue: Ref.ObjectRef<String?>,
        tidakHadirRadioButton: RadioButton,
        ttdAnggotaSignaturePad: SignaturePad,

        form: FormLatihanWajibKelompok,

        anggota: ModelListAnggotaLwk?, view: View, absenceDialog: Dialog, it2: View
    ) {
        when {
            hadirRadioButton.isChecked -> selectedKehadiranValue.element = "Hadir"
            tidakHadirRadioButton.isChecked -> selectedKehadiranValue.element = "Tidak Hadir"
        }
        // Only "Hadir" needs a signature. Any other value is saved with an empty signature.
        if (selectedKehadiranValue.element == "Hadir") {
            if (ttdAnggotaSignaturePad.isEmpty) {
                CustomDialog(
                    context = form,
                    subject = "Halo ${nama_st}",
                    body = "Tanda Tangan Anggota Belum di Isi"
                ).show()
            } else {

                val ttdAnggota = ttdAnggotaSignaturePad.signatureBitmap.let { bitmap ->
                    val outputStream = ByteArrayOutputStream()
                    // PNG ignores the quality value of 100. Base64.DEFAULT adds line breaks to the
                    // stored text.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    Base64.encodeToString(
                        outputStream.toByteArray(),
                        Base64.DEFAULT
                    )
                }

                val snack = when (selectedKehadiranValue.element) {
                    "Hadir" -> "Anggota Hadir"
                    "Tidak Hadir" -> "Anggota Tidak Hadir"
                    else -> ""
                }
                val sub_status = when (selectedKehadiranValue.element) {
                    "Hadir" -> "hadir"
                    "Tidak Hadir" -> "tidakhadir"
                    else -> ""
                }

                selectedKehadiranValue.element?.let { kehadiran ->
                    form.simpanDataAbsen(
                        anggota,
                        kehadiran,view,snack,sub_status,ttd_anggota = ttdAnggota,
                    )
                }
                absenceDialog.dismiss()

            }
        } else {


            val snack = when (selectedKehadiranValue.element) {
                "Hadir" -> "Anggota Hadir"
                "Tidak Hadir" -> "Anggota Tidak Hadir"
                else -> ""
            }
            val sub_status = when (selectedKehadiranValue.element) {
                "Hadir" -> "hadir"
                "Tidak Hadir" -> "tidakhadir"
                else -> ""
            }
            selectedKehadiranValue.element?.let { kehadiran ->
                form.simpanDataAbsen(
                    anggota,
                    kehadiran,view,snack,sub_status,ttd_anggota = ""
                )
            }
            absenceDialog.dismiss()


        }
    }




    /**
     * Uses the device's current date in its default time zone, for the tgl column.
     */
    fun getCurrentDateFormatted(): String {
        val currentDate = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return currentDate.format(formatter)
    }

       /**
        * Gives a 24-hour time of day only, for the jam column.
        */
       fun getCurrentDateTimeFormatted(): String {
        val currentDateTime = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
        return currentDateTime.format(formatter)
    }
    /**
     * Does not dismiss anything. It only marks the field and returns whether the text is
     * non-blank.
     */
    fun validateAndDismissDialog(text: String, textInputLayout: TextInputLayout, errorMessage: String): Boolean {
        // Clearing the error first removes a message left from an earlier failed attempt.
        textInputLayout.error = null

        // Text that holds only whitespace also fails.
        return if (text.isBlank()) {
            textInputLayout.error = errorMessage
            textInputLayout.requestFocus()
            false // Validation failed
        } else {

            true // Validation succeeded
        }
    }



    private fun createFormattedTextInputEditText(): TextInputEditText {
        // Style resource for the input
        val style =  R.style.MyTextInputEditTextStyle

        // Create a new context with the custom style
        val contextWithStyle = ContextThemeWrapper(this, style)

        // Create a new TextInputEditText with the custom style
        val textInputEditText = TextInputEditText(contextWithStyle)

        // Set input type and other properties
        textInputEditText.inputType = android.text.InputType.TYPE_CLASS_NUMBER
        textInputEditText.addTextChangedListener(FormattedTextWatcher(textInputEditText))

        // Return the customized TextInputEditText
        return textInputEditText
    }

    /**
     * Replaces the member's serial-number rows. It writes one row per serial number, each with a
     * new random key.
     */
    private fun simpanDataNoSeriDisiplin(
        anggota: ModelListAnggotaLwk?,
        listSeri: MutableList<String>,
        view: View,
        snack: String,
        sub_status: String,

        ) {
        var currentdate = getCurrentDateFormatted()
        var currentDateTime = getCurrentDateTimeFormatted()
        var kode_uk_lwk = anggota?.kode_uk_lwk
        var kode_uk = anggota?.kode_uk
        var no_trx = anggota?.no_trx
        var nik = anggota?.nik
        var nama = anggota?.nama.toString()
        var nominal = anggota?.setnominal
        var nosiri = anggota?.setnoseri
        var ket_seri = anggota?.kode_uk_lwk_disiplin


        // The database is reopened on every save, and the open handle is stored in the shared
        // field.
        database_mdismo = openOrCreateDatabase(DB_NAME, 0, null)
        // Deleting by the same four keys before inserting lets a repeated entry replace the
        // earlier rows instead of adding more.
        if(listSeri.size == 5){
            var sql = "delete from uk_lwk_anggota_disiplin " +
                    "where kode_uk_lwk=? and kode_uk=? and no_trx=? and nik=?"
            // Any of these fields that is null is bound as the text "null".
            database_mdismo.execSQL(sql, arrayOf(kode_uk_lwk.toString(), kode_uk.toString(), no_trx.toString(), nik.toString()))
        }
        for (item in listSeri) {
            // valid and jumlahuang are fixed at '0' and '2000' for every row.
            var sql = "INSERT INTO uk_lwk_anggota_disiplin " +
                    "(kode_uk_lwk_disiplin,kode_uk_lwk,kode_uk,no_trx,nik,nama,tgl,jam,no_seri,valid,jumlahuang) VALUES " +
                    "(?,?,?,?,?,?,?,?,?,'0','2000')"

            database_mdismo.execSQL(
                sql,
                arrayOf(
                    generateRandom("ukagtdis"), kode_uk_lwk.toString(), kode_uk.toString(), no_trx.toString(),
                    nik.toString(), nama, currentdate, currentDateTime, item
                )
            )
        }

        try {
            showInfoSnackbar(view,snack,sub_status)
            // Delay the reloading of initial data
            view.postDelayed({
                try {
                    loadInitialData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1000) // Delay of 1000 milliseconds (1 second)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Stores the role code (KK, WKK or AGT) on the member's detail row.
     */
    private fun simpanDataStatusAnggota(
        anggota: ModelListAnggotaLwk?,
        selectedItem: String,view: View, message: String,action: String,
    ) {
        var kode_uk_lwk = anggota?.kode_uk_lwk
        var kode_uk = anggota?.kode_uk
        var no_trx = anggota?.no_trx
        var nik = anggota?.nik
        var nama = anggota?.nama.toString()
        var sta_jabatan = anggota?.sta_jabatan

        // For nik 123, nama A and kode_uk U1, this gives "123^A^U1".
        var ketua_kelompok =  "$nik^$nama^$kode_uk"




        database_mdismo = openOrCreateDatabase(DB_NAME, 0, null)
        var sql = "UPDATE uk_lwk_anggota_dtl " +
                "SET sta_jabatan = ? " +
                "WHERE kode_uk_lwk = ? and kode_uk=? and no_trx=? and nik=?"

        database_mdismo.execSQL(sql, arrayOf(action, kode_uk_lwk.toString(), kode_uk.toString(), no_trx.toString(), nik.toString()))

        // Only KK and WKK also write this member into the group header row, which is matched by
        // kode_uk_lwk, branch and center. AGT changes only the detail row.
        if(action.equals("KK")){

            var sql = "UPDATE uk_lwk_anggota set ketua_kelompok =? WHERE kode_uk_lwk = ? and cabang=? and no_center=?"
            database_mdismo.execSQL(sql, arrayOf(ketua_kelompok, kode_uk_lwk.toString(), cabang_info_dtl, no_center_dtl))

        }
        if(action.equals("WKK")){

            var sql =
                "UPDATE uk_lwk_anggota set wakil_ketua_kelompok =? WHERE kode_uk_lwk = ?  and cabang=? and no_center=?"
            database_mdismo.execSQL(sql, arrayOf(ketua_kelompok, kode_uk_lwk.toString(), cabang_info_dtl, no_center_dtl))
        }

        try {
            showInfoSnackbar(view,message,action)
            // Delay the reloading of initial data
            view.postDelayed({
                try {
                    loadInitialData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1000) // Delay of 1000 milliseconds (1 second)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Stores the action value as the member's payout order. selectedItem is not used.
     */
    private fun simpanDataCairAnggota(
        anggota: ModelListAnggotaLwk?,
        selectedItem: String,view: View, message: String,action: String,
    ) {
        var kode_uk_lwk = anggota?.kode_uk_lwk
        var kode_uk = anggota?.kode_uk
        var no_trx = anggota?.no_trx
        var nik = anggota?.nik
        var nama = anggota?.nama.toString().replace("'","''")
        var urutan_penerima_cair = anggota?.urutan_penerima_cair


        database_mdismo = openOrCreateDatabase(DB_NAME, 0, null)
        var sql = "UPDATE uk_lwk_anggota_dtl " +
                "SET urutan_penerima_cair = ? " +
                "WHERE kode_uk_lwk = ? and kode_uk=? and no_trx=? and nik=?"
        println(sql)
        database_mdismo.execSQL(sql, arrayOf(action, kode_uk_lwk.toString(), kode_uk.toString(), no_trx.toString(), nik.toString()))
        try {
            showInfoSnackbar(view,message,action)
            // Delay the reloading of initial data
            view.postDelayed({
                try {
                    loadInitialData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1000) // Delay of 1000 milliseconds (1 second)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
