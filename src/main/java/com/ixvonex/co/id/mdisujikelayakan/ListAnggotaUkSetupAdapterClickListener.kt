/*
 * Handles item clicks on the AdapterInfoAnggota list by opening UjiKelayakanActivity. It reads
 * fifteen fields from the clicked ModelListAgtUKAll, stores each as an Intent extra under a _dtl
 * key, and starts the activity from the clicked view's context.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Intent
import android.view.View

import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterInfoAnggota
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtUKAll

class ListAnggotaUkSetupAdapterClickListener :
    AdapterInfoAnggota.OnItemClickListener {
    override fun onItemClick(view: View?, obj: ModelListAgtUKAll?, position: Int) {
        val context = view?.context
        val intent = Intent(context, UjiKelayakanActivity::class.java)
        // Renamed keys to watch when changing this mapping: no_center goes under center_dtl and
        // nomor_kartu_keluarga under nomor_kk_dtl. A null obj yields null for every extra, because
        // each value goes through a safe call.
        intent.putExtra("kode_uk_dtl", obj?.kode_uk)
        intent.putExtra("nama_anggota_dtl", obj?.nama)
        intent.putExtra("nik_ktp_dtl", obj?.nik)
        intent.putExtra("tipe_dtl", obj?.tipe)
        intent.putExtra("center_dtl", obj?.no_center)
        intent.putExtra("kelompok_dtl", obj?.kelompok)
        intent.putExtra("tempat_lahir_dtl", obj?.tempat_lahir)
        intent.putExtra("tgl_bergabung_dtl", obj?.tgl_bergabung)
        intent.putExtra("handphone_dtl", obj?.handphone)
        intent.putExtra("tgl_lahir_dtl", obj?.tgl_lahir)
        intent.putExtra("status_kawin_dtl", obj?.status_kawin)
        intent.putExtra("nama_suami_dtl", obj?.nama_suami)
        intent.putExtra("nama_ibu_kandung_dtl", obj?.nama_ibu_kandung)
        intent.putExtra("status_uji_dtl", obj?.status_uji)
        intent.putExtra("nomor_kk_dtl", obj?.nomor_kartu_keluarga)
        context?.startActivity(intent)
    }

}
