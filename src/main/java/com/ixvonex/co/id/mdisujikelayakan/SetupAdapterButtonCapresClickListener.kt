/*
 * Reacts to the Capres button on an AdapterInfoAgtUKPengajuan row: the row's
 * ModelListAgtUKPengajuan fields are copied into Intent extras, FormPengajuanLangsung is started
 * from the button's context, and the adapter's loading-finished listener is called last.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context
import android.content.Intent
import android.view.View

import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterInfoAgtUKPengajuan
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtUKPengajuan

class SetupAdapterButtonCapresClickListener internal constructor() : AdapterInfoAgtUKPengajuan.OnButtonCapresClickListener {

    override fun onButtonCapresClick(view: View, obj: ModelListAgtUKPengajuan, position: Int, loadingFinishedListener: AdapterInfoAgtUKPengajuan.OnLoadingFinishedListener) {
        val ctx: Context? = view.context

        val form_pengajuan = Intent(ctx, FormPengajuanLangsung::class.java)

        // view and obj are non-null here, so fields are read directly; each key string must match
        // what the receiving form looks up.
        form_pengajuan.putExtra("kode_uk_dtl", obj.kode_uk)
        form_pengajuan.putExtra("nama_anggota_dtl", obj.nama)
        form_pengajuan.putExtra("nik_ktp_dtl", obj.nik)
        form_pengajuan.putExtra("tipe_dtl", obj.tipe)
        form_pengajuan.putExtra("center_dtl", obj.no_center)
        form_pengajuan.putExtra("kelompok_dtl", obj.kelompok)
        form_pengajuan.putExtra("tempat_lahir_dtl", obj.tempat_lahir)
        form_pengajuan.putExtra("tgl_bergabung_dtl", obj.tgl_bergabung)
        form_pengajuan.putExtra("handphone_dtl", obj.handphone)
        form_pengajuan.putExtra("tgl_lahir_dtl", obj.tgl_lahir)
        form_pengajuan.putExtra("status_kawin_dtl", obj.status_kawin)
        form_pengajuan.putExtra("nama_suami_dtl", obj.nama_suami)
        form_pengajuan.putExtra("nama_ibu_kandung_dtl", obj.nama_ibu_kandung)
        form_pengajuan.putExtra("status_uji_dtl", obj.status_uji)
        // id_pengajuan and status_pengajuan use keys without the _dtl suffix, unlike the fourteen
        // extras above.
        form_pengajuan.putExtra("check_input_pengajuan",obj.id_pengajuan)
        form_pengajuan.putExtra("status_input_pengajuan",obj.status_pengajuan)


        ctx?.startActivity(form_pengajuan)
        // Called after startActivity returns, and also when ctx was null and no activity started,
        // so the listener always gets this call.
        loadingFinishedListener.onLoadingFinished()
    }
}
