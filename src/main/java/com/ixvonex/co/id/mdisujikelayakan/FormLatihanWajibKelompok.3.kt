package com.ixvonex.co.id.mdisujikelayakan

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAnggotaLwk
import id.co.ixvonex.mdisujikelayakan.CustomDialog

// Part 3 of 9 of the FormLatihanWajibKelompok activity. This part builds the attendance,
// money serial number and member status dialogs for the training group.
// Members of the class used here, declared in other parts:
//   private fun simpanDataNoSeriDisiplin(obj: ModelListAnggotaLwk?, noSeriList: List<String>, view: View, message: String, action: String)
//   private fun simpanDataStatusAnggota(obj: ModelListAnggotaLwk?, selectedItem: String, view: View, message: String, action: String)
//   private fun simpanDataCairAnggota(obj: ModelListAnggotaLwk?, selectedItem: String, view: View, message: String, action: String)
//   companion object Companion
//   val ketua_center_dtl: String
//   val wakil_ketua_center_dtl: String
//   val total_anggota_dtl: String
class FormLatihanWajibKelompok : AppCompatActivity() {
    private var dialog: CustomDialog? = null

    /**
     * Builds a plain AlertDialog for the option named by infostatus: "absen", "uang" or "status".
     * A null context shows nothing. Any other value, null included, opens the cair recipient
     * chooser. Because the dialog is not cancelable, back presses and outside taps do not close
     * it; only its buttons do.
     */
    private fun showAbsenceDialog(context: Context?, obj:ModelListAnggotaLwk?,anchorView: View, infostatus:String?) {
        context ?: return
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        when (infostatus) {
            "absen" -> {
                var selectedItem:String?=null
                //-----absen
                builder.setTitle("Pilih Kehadiran")
                val options = arrayOf("Hadir", "Tidak Hadir")
                // -1 preselects nothing, so selectedItem stays null until the user taps an option.
                // Pressing OK first then saves nothing.
                builder.setSingleChoiceItems(options, -1) { dialog, which ->
                    selectedItem = options[which]
                }
                builder.setPositiveButton("OK") { dialog, _ ->
                    // The choice is not saved from this dialog
                    if (selectedItem == "Hadir"){//Absen hadir
                    }else if (selectedItem=="Tidak Hadir"){//absen tidak hadir
                    }
                    if (selectedItem == "Hadir"){
                    }else if (selectedItem=="Tidak Hadir"){
                    }
                }
                builder.setNegativeButton("Batal") { dialog, _ -> // Handle cancel
                }
                // Show the dialog
                builder.create().show()
            }
            "uang" ->{
                //----uang
                builder.setTitle("Masukkan No Seri Uang Anggota")
                builder.setCancelable(false)
                val dialogLayout = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                }
                val editTextList = mutableListOf<TextInputEditText>()
                // One field per serial number. Each field's text is read back in this order when
                // OK is pressed.
                for (i in 1..5) {
                    val textInputEditText = TextInputEditText(ContextThemeWrapper(this, R.style.MyTextInputEditTextStyle)).apply {
                        hint = "No Seri $i"
                        inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS // Set the input type here
                    }
                    dialogLayout.addView(textInputEditText)
                    editTextList.add(textInputEditText)
                }
                builder.setView(dialogLayout)
                // Set the positive button action
                builder.setPositiveButton("OK") { dialog, _ ->
                    val noSeriList = mutableListOf<String>()
                    editTextList.forEach { editText ->// Handle the input
                        noSeriList.add(editText.text.toString())
                    }
                    val disiplinDtl:String
                    val disiplinStatus:String
                    // The list holds one entry per field, five in all, with blank fields included
                    // as empty strings.
                    if (noSeriList.size==5){
                        // List.toString formats the entries, e.g. "Anggota Hadir dengan No Seri:
                        // [A1, B2, C3, D4, E5]".
                        disiplinDtl  = "Anggota Hadir dengan No Seri: "+noSeriList
                        disiplinStatus = "sudahinput"
                    }else{
                        disiplinDtl  = "Anggota Hadir Belum Input No Seri Uang"
                        disiplinStatus = "beluminput"
                    }
                    val noseri = noSeriList.joinToString("-")

                    simpanDataNoSeriDisiplin(obj,noSeriList,anchorView,disiplinDtl,disiplinStatus)
                }
                // Set the negative button action
                builder.setNegativeButton("Batal") { dialog, _ -> // Handle cancel
                }
                // Show the dialog
                builder.create().show()
            }
            "status" ->{
                //---- status jabatan
                // Set dialog title
                builder.setTitle("Pilih Status Anggota")
                // Set up the dialog options
                val options = arrayOf(
                    "Ketua Kelompok",
                    "Wakil Ketua Kelompok",
                    "Anggota"
                )
                var selectedItem:String?=null
                builder.setSingleChoiceItems(options, -1) { dialog, which ->
                selectedItem = options[which]
                }
                // Set the positive button action (OK)
                builder.setPositiveButton("OK") { dialog, _ ->
                    if (selectedItem != null) {
                        // obj?.nama!! throws a NullPointerException when obj or its nama is null.
                        val statusAnggotaDtl:String = when (selectedItem){
                            "Ketua Kelompok"->"${obj?.nama!!} Sebagai Ketua Kelompok"
                            "Wakil Ketua Kelompok"->"${obj?.nama!!} Sebagai Wakil Ketua Kelompok"
                            "Anggota"->"${obj?.nama!!} Sebagai Anggota"
                            else ->{"" }
                        }
                        // The code saved for each status: KK for Ketua Kelompok, WKK for Wakil
                        // Ketua Kelompok and AGT for Anggota.
                        val statusAnggotaKode = when (selectedItem){
                            "Ketua Kelompok"->"KK"
                            "Wakil Ketua Kelompok"->"WKK"
                            "Anggota"->"AGT"
                            else ->{"" }
                        }
                        simpanDataStatusAnggota(obj,selectedItem.toString(),anchorView,statusAnggotaDtl,statusAnggotaKode)
                    }
                }
                // Set the negative button action (Batal)
                builder.setNegativeButton("Batal") { dialog, _ -> // Handle cancel
                }

                // Show the dialog
                builder.create().show()
            }
            else -> {
                //----penerima cair
                builder.setTitle("Pilih Penerima Cair")
                // The right-hand total_anggota_dtl is the class property, because the local of the
                // same name is not in scope until this line ends. The text must be digits followed
                // by " Orang": "10 Orang" gives 10. Any other form makes toInt throw
                // NumberFormatException.
                val total_anggota_dtl = total_anggota_dtl.replace(" Orang", "").toInt()
                // One order fewer than the member count. With 10 members, maxOrder is 9 and the
                // options run from "...Urutan Cair 1" to "...Urutan Cair 9". A count of 0 gives
                // -1, and Array(-1) throws.
                val maxOrder = total_anggota_dtl - 1

                val options = when (obj?.sta_jabatan) {
                    "Anggota","Wakil Ketua Kelompok" -> Array(maxOrder) { "Penerima Pertama dengan Urutan Cair ${it + 1}" }
                    "Ketua Kelompok" -> arrayOf("Penerima Kedua")
                    else -> arrayOf("")
                }
                var selectedItem: String? = null
                builder.setSingleChoiceItems(options, -1) { dialog, which ->
                    selectedItem = options[which]
                }
                // Set the positive button action
                builder.setPositiveButton("OK") { dialog, _ ->
                    if (selectedItem!=null){
                        // Strips the option prefix and keeps only the order number. "Penerima
                        // Pertama dengan Urutan Cair 3" becomes "3". A Ketua Kelompok always gets
                        // "2".
                        val penerimacair:String = if (obj?.sta_jabatan=="Anggota" || obj?.sta_jabatan=="Wakil Ketua Kelompok"){
                            (selectedItem ?: "").replace("Penerima Pertama dengan Urutan Cair ","")
                        }else if (obj?.sta_jabatan=="Ketua Kelompok"){
                            2.toString()
                        }else{
                            ""
                        }
                        val penerimacair1 = "TEST"+penerimacair
                        println(penerimacair1)
                        selectedItem?.let {
                            // The option text is passed both as the selected item and as the
                            // message.
                            simpanDataCairAnggota(obj,it,anchorView, it,penerimacair)
                        }
                    }
                }
                // This branch has no cancel button, so with the dialog not cancelable, OK is the
                // only way to close it.
                builder.create().show()
            }
        }
    }

    /**
     * Same three choices as showAbsenceDialog, built from custom layouts. Each form is prefilled
     * from obj. Any other infostatus shows nothing.
     */
    private fun showAbsenceDialogNew(context: Context?, obj:ModelListAnggotaLwk?, anchorView: View, infostatus:String?) {
        context ?: return
        when (infostatus) {
            "absen" -> {
                //-----absen

                val dialog = Dialog(context)
                dialog.setContentView(R.layout.dialog_input_kehadiran_lwk)
                val radioGroup: RadioGroup =
                    dialog.findViewById(R.id.rgKehadiranAnggota)
                val rbHadir: RadioButton = dialog.findViewById(R.id.rbHadir)
                val rbTidakHadir: RadioButton = dialog.findViewById(R.id.rbTidakHadir)
                val signaturePadAnggotaSuami =
                    dialog.findViewById<SignaturePad>(R.id.signaturePadAnggotaSuami)
                val lin_signature =
                    dialog.findViewById<LinearLayout>(R.id.lin_signature)
                var selectedItem: String = ""
                var weval = "Silahkan Isi Tanda Tangan"

                // The nullable String equals extension returns false on null. A null or unknown
                // check_absen therefore falls through to the Hadir default.
                if (obj?.check_absen.equals("Hadir")){
                    rbHadir.isChecked = true
                }else if (obj?.check_absen.equals("Tidak Hadir")){
                    rbTidakHadir.isChecked = true
                    // A member marked absent does not sign, so the signature area is hidden.
                    lin_signature.visibility = View.GONE
                    weval = "Tidak Hadir"
                }else{
                    rbHadir.isChecked = true
                }
                dialog.findViewById<TextView>(R.id.tv_info_spinner).text = weval
                radioGroup.setOnCheckedChangeListener { group, checkedId ->
                    when (checkedId) {
                        R.id.rbHadir -> {
                            selectedItem = "Hadir"
                            weval = "Silahkan Isi Tanda Tangan"
                            lin_signature.visibility = View.VISIBLE
                        }
                        R.id.rbTidakHadir -> {
                            selectedItem = "Tidak Hadir"
                            weval = "Tidak Hadir"
                            lin_signature.visibility = View.GONE
                        }
                        else ->{
                        }
                    }
                    dialog.findViewById<TextView>(R.id.tv_info_spinner).text = weval
                }
                val bt_close = dialog.findViewById<ImageButton>(R.id.bt_close)
                val btn_simpan_kehadiran = dialog.findViewById<Button>(R.id.btn_simpan_kehadiran)
                bt_close.setOnClickListener { dialog.dismiss() }
                btn_simpan_kehadiran.setOnClickListener {
                    if (selectedItem == "Hadir"){//Absen hadir
                        // A signature is required only for Hadir. An empty pad shows a notice and
                        // leaves the input dialog open.
                        if (signaturePadAnggotaSuami.isEmpty){
                            AlertDialog.Builder(this).setTitle("Informasi").setMessage("Silahkan Isi Tanda Tangan")
                                .setPositiveButton("OK"){dialog,_->
                                }
                                .setOnCancelListener {

                                }
                                .show()
                        }else{
                            // Null nik or nama print as empty text, e.g. "Anggota dengan NIK ()
                            // ... Hadir dalam kegiatan ini".
                            val absenHadirdtl = "Anggota dengan NIK ("+(obj?.nik ?: "")+") "+(obj?.nama ?: "")+" Hadir dalam kegiatan ini"
                            simpanDataAbsenLwk(obj,selectedItem,anchorView,absenHadirdtl,"hadir")
                            // Dismissed only after the save call, so a rejected signature keeps
                            // the user in the form.
                            dialog.dismiss()
                        }
                    }else if (selectedItem=="Tidak Hadir"){//absen tidak hadir
                        val absenTidakHadirdtl = "Anggota dengan NIK ("+(obj?.nik ?: "")+") "+(obj?.nama ?: "")+" Tidak Hadir dalam kegiatan ini"
                        simpanDataAbsenLwk(obj,selectedItem,anchorView,absenTidakHadirdtl,"tidakhadir")
                        dialog.dismiss()
                    }else{

                    }

                }
                dialog.show()
            }
            "uang" ->{
                //----uang
                val dialog = Dialog(context)
                dialog.setContentView(R.layout.dialog_input_disiplin_lwk)
                val til_no_seri1 = dialog.findViewById<TextInputLayout>(R.id.tilNoSeri1)
                val til_no_seri2 = dialog.findViewById<TextInputLayout>(R.id.tilNoSeri2)
                val til_no_seri3 = dialog.findViewById<TextInputLayout>(R.id.tilNoSeri3)
                val til_no_seri4 = dialog.findViewById<TextInputLayout>(R.id.tilNoSeri4)
                val til_no_seri5 = dialog.findViewById<TextInputLayout>(R.id.tilNoSeri5)

                val noseri = obj?.setnoseri
                // noseri!! throws when obj or setnoseri is null. An empty string leaves all five
                // fields blank.
                if (noseri!!.isNotEmpty()){
                    // The stored value is expected as five parts separated by ", ", e.g. "A1, B2,
                    // C3, D4, E5". Any other count leaves the fields blank rather than partly
                    // filled.
                    val nilainoseri = noseri.split(", ")
                    if (nilainoseri.size==5){
                        val nilainoseri1 = nilainoseri[0].trim()
                        val nilainoseri2 = nilainoseri[1].trim()
                        val nilainoseri3 = nilainoseri[2].trim()
                        val nilainoseri4 = nilainoseri[3].trim()
                        val nilainoseri5 = nilainoseri[4].trim()
                        dialog.findViewById<TextInputEditText>(R.id.etNoSeri1).setText(nilainoseri1)
                        dialog.findViewById<TextInputEditText>(R.id.etNoSeri2).setText(nilainoseri2)
                        dialog.findViewById<TextInputEditText>(R.id.etNoSeri3).setText(nilainoseri3)
                        dialog.findViewById<TextInputEditText>(R.id.etNoSeri4).setText(nilainoseri4)
                        dialog.findViewById<TextInputEditText>(R.id.etNoSeri5).setText(nilainoseri5)
                    }

                }
                val bt_close = dialog.findViewById<ImageButton>(R.id.bt_close)
                val btn_simpan = dialog.findViewById<Button>(R.id.btn_simpan_kedisiplinan)
                bt_close.setOnClickListener { dialog.dismiss() }
                btn_simpan.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.show()



            }
            "status" ->{
                val dialog = Dialog(context)
                dialog.setContentView(R.layout.dialog_input_status_anggota)
                val radioGroup: RadioGroup =
                    dialog.findViewById(R.id.rgStatusAnggota)
                val rbKetua: RadioButton = dialog.findViewById(R.id.rbKetuaKelompok)
                val rbWKK: RadioButton = dialog.findViewById(R.id.rbWakilKetuaKelompok)
                val rbAgt : RadioButton = dialog.findViewById(R.id.rbAnggota)
                val selectedItem = obj?.sta_jabatan
                //---check nik for status
                val ketuakk = ketua_center_dtl.split(" | ")
                val nikketuakk =if (ketuakk.size==2){ketuakk[0].trim()}else{null};if (ketuakk.size==2){ketuakk[1].trim()}
                val wakilketuakk = wakil_ketua_center_dtl.split(" | ")
                val nikwakilketuakk = if (wakilketuakk.size==2){wakilketuakk[0].trim()}else{null};if (wakilketuakk.size==2){wakilketuakk[1].trim()}
                // selectedItem!! throws when obj or sta_jabatan is null. An empty status skips
                // both the visibility rules and the preselection, leaving all three options
                // visible and none checked.
                if (selectedItem!!.isNotEmpty()){
                    val lognik = "NIKKC$nikketuakk-->${obj?.nik}"

                    println(lognik)
                    // The current group leader or deputy cannot be chosen as a plain member
                    if (nikketuakk==obj?.nik || nikwakilketuakk==obj?.nik){
                        rbKetua.visibility=View.VISIBLE
                        rbWKK.visibility=View.VISIBLE
                        rbAgt.visibility=View.GONE
                    }else if (nikwakilketuakk==obj?.nik){
                        rbKetua.visibility=View.GONE
                        rbWKK.visibility=View.VISIBLE
                        rbAgt.visibility=View.VISIBLE
                    }else{
                        rbKetua.visibility=View.VISIBLE
                        rbWKK.visibility=View.VISIBLE
                        rbAgt.visibility=View.VISIBLE
                    }
                    //---check
                    if (selectedItem == "Ketua Kelompok") {
                        rbKetua.isChecked = true
                    } else if (selectedItem == "Wakil Ketua Kelompok") {
                        rbWKK.isChecked = true
                    } else {
                        rbAgt.isChecked = true
                    }
                }
                val bt_close = dialog.findViewById<ImageButton>(R.id.bt_close)
                val btn_simpan = dialog.findViewById<Button>(R.id.btn_simpan_status)
                bt_close.setOnClickListener { dialog.dismiss() }
                btn_simpan.setOnClickListener {
                    // -1 means no radio button is checked. Nothing is then saved, and the dialog
                    // stays open.
                    val checkedRadioButtonId = radioGroup.checkedRadioButtonId
                    var selectedItem:String?=null
                    if (checkedRadioButtonId != -1) {
                        val selectedRadioButton = dialog.findViewById<RadioButton>(checkedRadioButtonId)
                        // The status is read from the radio button's label. The layout texts must
                        // match the strings below exactly, or the detail and code come out empty.
                        selectedItem = selectedRadioButton.text.toString()
                    }else{}
                    if (selectedItem != null) {
                        val statusAnggotaDtl:String = when (selectedItem){
                            "Ketua Kelompok"->"${obj?.nama} Sebagai Ketua Kelompok "
                            "Wakil Ketua Kelompok"->"${obj?.nama} Sebagai Wakil Ketua Kelompok"
                            "Anggota"->"${obj?.nama} Sebagai Anggota"
                            else ->{"" }
                        }
                        val statusAnggotaKode = when (selectedItem){
                            "Ketua Kelompok"->"KK"
                            "Wakil Ketua Kelompok"->"WKK"
                            "Anggota"->"AGT"
                            else ->{"" }
                        }
                        simpanDataStatusAnggota(obj,selectedItem.toString(),anchorView,statusAnggotaDtl,statusAnggotaKode)
                        dialog.dismiss()
                    }
                }
                dialog.show()
            }
            else ->{

            }
        }
    }


}
