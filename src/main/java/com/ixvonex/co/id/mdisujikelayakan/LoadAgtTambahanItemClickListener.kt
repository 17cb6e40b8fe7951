/*
 * Turns a tap on an AdapterInfoAgtUKPengajuan row into a FormPengajuanLangsung launch, carrying
 * the row's ModelListAgtUKPengajuan fields as Intent extras under fixed key strings. Only the
 * launch happens; the adapter gets no result and no loading callback.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context
import android.content.Intent
import android.view.View

import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterInfoAgtUKPengajuan
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtUKPengajuan

class LoadAgtTambahanItemClickListener internal constructor() : AdapterInfoAgtUKPengajuan.OnItemClickListener {

    override fun onItemClick(view: View?, obj: ModelListAgtUKPengajuan?, position: Int) {
        // If view is null, ctx is null too, and ctx?.startActivity below does nothing.
        val ctx: Context? = view?.context
        val form_pengajuan = Intent(ctx, FormPengajuanLangsung::class.java)

        // obj may be null; every obj?. read then yields null, so the extras are all put as null
        // values instead of failing.
        form_pengajuan.putExtra("kode_uk_dtl", obj?.kode_uk)
        form_pengajuan.putExtra("nama_anggota_dtl", obj?.nama)
        form_pengajuan.putExtra("nik_ktp_dtl", obj?.nik)
        form_pengajuan.putExtra("tipe_dtl", obj?.tipe)
        form_pengajuan.putExtra("center_dtl", obj?.no_center)
        form_pengajuan.putExtra("kelompok_dtl", obj?.kelompok)
        form_pengajuan.putExtra("tempat_lahir_dtl", obj?.tempat_lahir)
        form_pengajuan.putExtra("tgl_bergabung_dtl", obj?.tgl_bergabung)
        form_pengajuan.putExtra("handphone_dtl", obj?.handphone)
        form_pengajuan.putExtra("tgl_lahir_dtl", obj?.tgl_lahir)
        form_pengajuan.putExtra("status_kawin_dtl", obj?.status_kawin)
        form_pengajuan.putExtra("nama_suami_dtl", obj?.nama_suami)
        form_pengajuan.putExtra("nama_ibu_kandung_dtl", obj?.nama_ibu_kandung)
        form_pengajuan.putExtra("status_uji_dtl", obj?.status_uji)
        // Unlike the keys above, these two carry no _dtl suffix; the receiving form reads extras
        // by these exact names.
        form_pengajuan.putExtra("check_input_pengajuan",obj?.id_pengajuan)
        form_pengajuan.putExtra("status_input_pengajuan",obj?.status_pengajuan?:null)


        ctx?.startActivity(form_pengajuan)
    }
}
