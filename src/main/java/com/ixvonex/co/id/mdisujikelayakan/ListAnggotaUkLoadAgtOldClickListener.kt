/*
 * Opens UjiKelayakanActivity when AdapterInfoAnggota reports a tap on a member row. The fifteen
 * fields of the tapped ModelListAgtUKAll are copied into Intent extras, and the activity is
 * started from the tapped view's own context.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Intent
import android.view.View

import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterInfoAnggota
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtUKAll

class ListAnggotaUkLoadAgtOldClickListener :
    AdapterInfoAnggota.OnItemClickListener {
    override fun onItemClick(view: View?, obj: ModelListAgtUKAll?, position: Int) {
        val context = view?.context
        val intent = Intent(context, UjiKelayakanActivity::class.java)
        // Several keys are renamed from their fields, so keep them in step with whatever reads
        // them. For example, nik is stored as nik_ktp_dtl, nama as nama_anggota_dtl, and
        // nomor_kartu_keluarga as nomor_kk_dtl. If obj is null, every extra is stored as null.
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
