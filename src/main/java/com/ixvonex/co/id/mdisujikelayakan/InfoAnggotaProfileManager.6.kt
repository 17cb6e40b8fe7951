package com.ixvonex.co.id.mdisujikelayakan

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText

class InfoAnggotaProfileManager : AppCompatActivity() {

    class FragmentTabsAnggota : Fragment() {

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // Every field is filled from the detail values as they are when the view is created;
            // later changes to them are not shown until the view is recreated.
            val Baseview = inflater.inflate(R.layout.fragment_info_anggota, container, false)
            val progressBar = Baseview.findViewById<ProgressBar>(R.id.loadingProgressBar)
            progressBar.visibility = View.VISIBLE // Show the progress bar
            val loginForm = Baseview.findViewById<ScrollView>(R.id.login_form)
            loginForm.visibility = View.GONE
                // Any exception here skips the rest of the filling, including making the form
                // visible, so a failure leaves an empty screen rather than a half-filled form.
                try {
                    // Populate the text views with the fetched data
                    Baseview.findViewById<TextInputEditText>(R.id.etNikKtp)
                        .setText(Editable.Factory.getInstance().newEditable(nik_ktp_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etNomorKK)
                        .setText(Editable.Factory.getInstance().newEditable(no_kartu_keluarga_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etNamaLengkap).setText(
                        Editable.Factory.getInstance().newEditable(nama_anggota_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etInfoDesa)
                        .setText(Editable.Factory.getInstance().newEditable(desa_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etKecamatan)
                        .setText(Editable.Factory.getInstance().newEditable(kecamatan_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etKabupaten)
                        .setText(Editable.Factory.getInstance().newEditable(kabupaten_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etNamaSuami)
                        .setText(Editable.Factory.getInstance().newEditable(nama_suami_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etTempatLahir)
                        .setText(Editable.Factory.getInstance().newEditable(tempat_lahir_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etRt)
                        .setText(Editable.Factory.getInstance().newEditable(rt_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etRw)
                        .setText(Editable.Factory.getInstance().newEditable(rw_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etCenter)
                        .setText(Editable.Factory.getInstance().newEditable(center_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etKelompok)
                        .setText(Editable.Factory.getInstance().newEditable(kelompok_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etHandphone)
                        .setText(Editable.Factory.getInstance().newEditable(handphone_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etNamaIbuKandung)
                        .setText(Editable.Factory.getInstance().newEditable(nama_ibu_kandung_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etTanggalLahir)
                        .setText(Editable.Factory.getInstance()
                            .newEditable(convertDateFormat(tgl_lahir_dtl)))
                    Baseview.findViewById<TextInputEditText>(R.id.etKodeCabang)
                        .setText(Editable.Factory.getInstance().newEditable(cabang_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etNamaCabang)
                        .setText(Editable.Factory.getInstance().newEditable(nama_cabang_dtl))
                    Baseview.findViewById<TextView>(R.id.etKodeUkAgt).setText(
                        Editable.Factory.getInstance().newEditable(kode_uk_dtl))
                    Baseview.findViewById<TextInputEditText>(R.id.etTglPengambilanData)
                        .setText(Editable.Factory.getInstance()
                            .newEditable(convertDateFormat(tgl_pengambilan_data_dtl)))
                    Baseview.findViewById<TextInputEditText>(R.id.etTempatTinggalOrtu)
                        .setText(Editable.Factory.getInstance().newEditable(tempat_tinggal_ortu_dtl))
                    val radioGroup = Baseview.findViewById<RadioGroup>(R.id.rgTipeAnggota)
                    val rbRegular = Baseview.findViewById<RadioButton>(R.id.rb_regular)
                    val rbNonRegular = Baseview.findViewById<RadioButton>(R.id.rb_non_regular)

                    // Only the exact text "Kelompok Baru" checks regular; any other value,
                    // including empty, checks non-regular.
                    if (tipe_dtl == "Kelompok Baru") {
                        rbRegular.isChecked = true
                    } else {
                        rbNonRegular.isChecked = true
                    }
                    val rgWilayah = Baseview.findViewById<RadioButton>(R.id.rb_desa) // Berdasar Layout
                    val rgkota = Baseview.findViewById<RadioButton>(R.id.rb_kota)
                    // Only the exact text "Desa" selects the village option; every other value
                    // selects the city option.
                    if (wilayah_dtl == "Desa") {
                        rgWilayah.isChecked = true
                    } else {
                        rgkota.isChecked = true
                    }
                    val rbagt_ya = Baseview.findViewById<RadioButton>(R.id.rbagt_ya)
                    val rbagt_tidak = Baseview.findViewById<RadioButton>(R.id.rbagt_tidak)
                    // Values other than "Ya" or "Tidak" leave both buttons unchecked, since there
                    // is no else branch.
                    when (cek_anggota_ixvonex_dtl) {
                        "Ya" -> rbagt_ya.isChecked = true
                        "Tidak" -> rbagt_tidak.isChecked = true
                    }
                    val rbsmt_ya = Baseview.findViewById<RadioButton>(R.id.rbsmt_ya)
                    val rbsmt_tidak = Baseview.findViewById<RadioButton>(R.id.rbsmt_tidak)
                    val rgsmt = Baseview.findViewById<RadioGroup>(R.id.rgTipeHp)
                    val rbsmt_pilihan_adasmt = Baseview.findViewById<RadioButton>(R.id.rbsmt_smartphone)
                    val rbsmt_pilihan_tdksmt = Baseview.findViewById<RadioButton>(R.id.rbsmt_tdksmartphone)
                    // For values other than "Ya" or "Tidak", neither answer is checked and
                    // rgTipeHp keeps its layout visibility.
                    when (cek_hp_dtl) {
                        "Ya" -> {
                            rbsmt_ya.isChecked = true
                            // The phone-type group is shown only when the member has a phone.
                            rgsmt.visibility = View.VISIBLE
                            // Any phone type other than the exact text "Smartphone" checks the
                            // non-smartphone option.
                            if(tipehp_dtl == "Smartphone"){
                                rbsmt_pilihan_adasmt.isChecked = true
                            } else {
                                rbsmt_pilihan_tdksmt.isChecked = true
                            }
                        }
                        "Tidak" -> {
                            rbsmt_tidak.isChecked = true
                            rgsmt.visibility = View.GONE
                        }
                    }
                    val checkboxKoperasi = Baseview.findViewById<CheckBox>(R.id.checkbox_koperasi)
                    val checkboxBank = Baseview.findViewById<CheckBox>(R.id.checkbox_bank)
                    val checkboxTdkAdaAkses = Baseview.findViewById<CheckBox>(R.id.checkbox_tidak_ada_akses)
                    val checkboxtdkRekeningTabungan = Baseview.findViewById<CheckBox>(R.id.checkbox_rekening_tabungan)
                    val checkboxAsuransi = Baseview.findViewById<CheckBox>(R.id.checkbox_asuransi)

                    // Mengatur status checkbox berdasarkan cek_pnjmn_dtl
                    checkboxKoperasi.isChecked = false
                    // All boxes are cleared first so that only the flags set below end up checked.
                    checkboxBank.isChecked = false
                    checkboxTdkAdaAkses.isChecked = false
                    checkboxtdkRekeningTabungan.isChecked = false
                    checkboxAsuransi.isChecked = false
                    // Only the exact string "1" counts as set; any other value, such as "true" or
                    // empty, leaves the box unchecked.
                    if(cek_pnjmn_koperasi_dtl == "1"){
                        checkboxKoperasi.isChecked = true
                    }
                    if(cek_pnjmn_bank_dtl == "1"){
                        checkboxBank.isChecked = true
                    }
                    if(cek_tidak_ada_akses_dtl == "1"){
                        checkboxTdkAdaAkses.isChecked = true
                    }
                    if(cek_rekening_tabungan_dtl == "1"){
                        checkboxtdkRekeningTabungan.isChecked = true
                    }
                    if(cek_asuransi_dtl == "1"){
                        checkboxAsuransi.isChecked = true
                    }
                    val spinnerStatusPerkawinan = Baseview.findViewById<Spinner>(R.id.spinnerStatusPerkawinan)
                    setSpinnerValue(spinnerStatusPerkawinan, R.array.status_perkawinan, status_kawin_dtl)
                    // Disabled after the selection is set so the saved status is shown read-only.
                    spinnerStatusPerkawinan.isEnabled = false
                    // Reached only when every field above was set without throwing; until then the
                    // form stays GONE.
                    loginForm.visibility = View.VISIBLE

            } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Runs on success and on failure, so the progress bar never stays visible
                    // after this method returns.
                    progressBar.visibility = View.GONE // Hide the progress bar
                }
            return Baseview
        }


        companion object {
            /**
             * Takes no arguments; the fragment reads its data when its view is created.
             */
            fun newInstance(): FragmentTabsAnggota {
                return FragmentTabsAnggota()
            }
        }

        /**
         * Reorders a three-part dash date, e.g. "1990-05-17" becomes "17-05-1990". The parts are
         * not checked as numbers. Any input without exactly three parts yields the literal text
         * "Invalid Date", which is then shown in the field.
         */
        fun convertDateFormat(inputDate: String): String {
            // Mem-parsing tanggal input dan mengembalikan dalam format baru
            val parts = inputDate.split("-")
            return if (parts.size == 3) {
                val day = parts[2]
                val month = parts[1]
                val year = parts[0]
                "$day-$month-$year"
            } else {
                "Invalid Date"
            }
        }
        /**
         * When selectedValue is not an exact entry of the array, the spinner keeps whatever
         * adapter and selection it already had; no adapter is attached.
         */
        fun setSpinnerValue(spinner: Spinner, arrayResId: Int, selectedValue: String) {
            val array = resources.getStringArray(arrayResId)
            val position = array.indexOf(selectedValue)
            if (position != -1) {
                // The adapter is built from the same array that was searched, so position indexes
                // the matching entry.
                val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, array)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                spinner.adapter = adapter
                spinner.setSelection(position)
            }
        }
        fun loadInitialDataFromFragment() {


        }

    }

}
