/*
 * Runs when the OK button of a CustomDialogNew is pressed, and opens FormLatihanWajibKelompok from
 * the FormPengajuanUk screen. The detail values are read from class-level fields of
 * FormPengajuanUk at click time, not when the listener is built. A change to those fields before
 * the click therefore reaches the new screen.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Intent

import id.co.ixvonex.mdisujikelayakan.CustomDialogNew

/**
 * Holds only the hosting form. It uses the form as the Context for the Intent and as the activity
 * that starts the next screen.
 */
class HapusPengajuanCustomDialogListener internal constructor(private val form: FormPengajuanUk) :
    CustomDialogNew.OnOkButtonClickListener {

    override fun onOkButtonClick() {

        // Copies twenty-two detail values under keys that end in _dtl. The receiving screen must
        // read the same key strings.
        val intent2 = Intent(form, FormLatihanWajibKelompok::class.java)
        intent2.putExtra("kode_uk_lwk_dtl", FormPengajuanUk.kode_uk_lwk_dtl)
        intent2.putExtra("no_trx_lwk_dtl", FormPengajuanUk.no_trx_lwk_dtl)
        intent2.putExtra("tgl_input_dtl", FormPengajuanUk.tgl_input_dtl)
        intent2.putExtra("cabang_info_dtl", FormPengajuanUk.cabang_info_dtl)
        intent2.putExtra("no_center_dtl", FormPengajuanUk.no_center_dtl)
        intent2.putExtra("nama_center_dtl", FormPengajuanUk.nama_center_dtl)
        intent2.putExtra("no_kelompok_dtl", FormPengajuanUk.no_kelompok_dtl)
        intent2.putExtra("nama_kelompok_dtl", FormPengajuanUk.nama_kelompok_dtl)
        intent2.putExtra("tempat_dtl", FormPengajuanUk.tempat_dtl)
        intent2.putExtra("waktu_dtl", FormPengajuanUk.waktu_dtl)
        intent2.putExtra("kategori_lwk_dtl", FormPengajuanUk.kategori_lwk_dtl)
        intent2.putExtra("ketua_center_dtl", FormPengajuanUk.ketua_center_dtl)
        intent2.putExtra("wakil_ketua_center_dtl", FormPengajuanUk.wakil_ketua_center_dtl)
        intent2.putExtra("ketua_kelompok_dtl", FormPengajuanUk.ketua_kelompok_dtl)
        intent2.putExtra("petugas_dtl", FormPengajuanUk.petugas_dtl)
        intent2.putExtra("ttd_petugas_dtl", FormPengajuanUk.ttd_petugas_dtl)
        intent2.putExtra("penerima_kedua_dtl", FormPengajuanUk.penerima_kedua_dtl)
        intent2.putExtra("total_anggota_dtl", FormPengajuanUk.total_anggota_dtl)
        intent2.putExtra("longitude_dtl", FormPengajuanUk.longitude_dtl)
        intent2.putExtra("latitude_dtl", FormPengajuanUk.latitude_dtl)
        intent2.putExtra("status_dtl", FormPengajuanUk.status_dtl)
        intent2.putExtra("pencairan_dtl", FormPengajuanUk.pencairan_dtl)
        // Starting for a result with the form's REQUEST_CODE_ACTIVITY1_BATAL lets the form tell
        // this return apart from its other launched screens.
        form.startActivityForResult(intent2, form.REQUEST_CODE_ACTIVITY1_BATAL)

    }
}
