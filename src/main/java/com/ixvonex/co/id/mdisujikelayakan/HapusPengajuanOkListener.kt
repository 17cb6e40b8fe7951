/*
 * Runs when the OK button of a CustomDialogNew is pressed and opens ListAnggotaPengajuan from the
 * FormPengajuanLangsung activity. It copies twenty detail values from FormPengajuanLangsung's
 * class-level fields into the intent extras and starts the screen for a result. The values are
 * read at click time, so they reflect whatever those fields hold at that moment, not when the
 * listener was built.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Intent
import id.co.ixvonex.mdisujikelayakan.CustomDialogNew

class HapusPengajuanOkListener(private val langsung: FormPengajuanLangsung) : CustomDialogNew.OnOkButtonClickListener {
    override fun onOkButtonClick() {
        // The activity is both the Context for the intent and the screen that receives the result,
        // so the reply arrives in langsung's onActivityResult under REQUEST_CODE_ACTIVITY1_BATAL.
        val intent = Intent(langsung, ListAnggotaPengajuan::class.java)
        // Each extra key is the same as its source field name, so the screen that reads them must
        // use identical keys.
        intent.putExtra("kode_uk_lwk_dtl", FormPengajuanLangsung.kode_uk_lwk_dtl)
        intent.putExtra("no_trx_lwk_dtl", FormPengajuanLangsung.no_trx_lwk_dtl)
        intent.putExtra("tgl_input_dtl", FormPengajuanLangsung.tgl_input_dtl)
        intent.putExtra("cabang_info_dtl", FormPengajuanLangsung.cabang_info_dtl)
        intent.putExtra("no_center_dtl", FormPengajuanLangsung.no_center_dtl)
        intent.putExtra("nama_center_dtl", FormPengajuanLangsung.nama_center_dtl)
        intent.putExtra("no_kelompok_dtl", FormPengajuanLangsung.no_kelompok_dtl)
        intent.putExtra("nama_kelompok_dtl", FormPengajuanLangsung.nama_kelompok_dtl)
        intent.putExtra("tempat_dtl", FormPengajuanLangsung.tempat_dtl)
        intent.putExtra("waktu_dtl", FormPengajuanLangsung.waktu_dtl)
        intent.putExtra("kategori_lwk_dtl", FormPengajuanLangsung.kategori_lwk_dtl)
        intent.putExtra("ketua_center_dtl", FormPengajuanLangsung.ketua_center_dtl)
        intent.putExtra("wakil_ketua_center_dtl", FormPengajuanLangsung.wakil_ketua_center_dtl)
        intent.putExtra("ketua_kelompok_dtl", FormPengajuanLangsung.ketua_kelompok_dtl)
        intent.putExtra("petugas_dtl", FormPengajuanLangsung.petugas_dtl)
        intent.putExtra("ttd_petugas_dtl", FormPengajuanLangsung.ttd_petugas_dtl)
        intent.putExtra("penerima_kedua_dtl", FormPengajuanLangsung.penerima_kedua_dtl)
        intent.putExtra("longitude_dtl", FormPengajuanLangsung.longitude_dtl)
        intent.putExtra("latitude_dtl", FormPengajuanLangsung.latitude_dtl)
        intent.putExtra("pencairan_dtl", FormPengajuanLangsung.pencairan_dtl)
        langsung.startActivityForResult(intent, langsung.REQUEST_CODE_ACTIVITY1_BATAL)
    }
}
