/*
 * Opens InfoAnggotaProfileManager for a tapped member, copying the row's fields into Intent extras
 * whose keys mostly add a _dtl suffix to the field name. The activity is started from the tapped
 * view's context.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Intent
import android.view.View
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterAnggotaManager
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtApproveManager

class ApproveAnggotaItemClickListener: AdapterAnggotaManager.OnItemClickListener {
    override fun onItemClick(view: View?, obj: ModelListAgtApproveManager?, position: Int) {
        val context = view?.context

        val intent = Intent(context, InfoAnggotaProfileManager::class.java)
        // With a null obj every extra below is null, and the activity is still started.
        intent.putExtra("kode_uk_dtl",obj?.kode_uk)
        // Sends nama_bold, the plain name, not the HTML-marked nama shown in the list.
        intent.putExtra("nama_anggota_dtl",obj?.nama_bold)
        intent.putExtra("nik_ktp_dtl",obj?.nik)
        intent.putExtra("tipe_dtl",obj?.tipe)
        intent.putExtra("center_dtl",obj?.no_center)
        intent.putExtra("kelompok_dtl",obj?.kelompok)
        intent.putExtra("tempat_lahir_dtl",obj?.tempat_lahir)
        intent.putExtra("tgl_bergabung_dtl",obj?.tgl_bergabung)
        intent.putExtra("handphone_dtl",obj?.handphone)
        intent.putExtra("tgl_lahir_dtl",obj?.tgl_lahir)
        intent.putExtra("status_kawin_dtl",obj?.status_kawin)
        intent.putExtra("nama_suami_dtl",obj?.nama_suami)
        intent.putExtra("nama_ibu_kandung_dtl",obj?.nama_ibu_kandung)
        intent.putExtra("desa_dtl",obj?.desa)
        intent.putExtra("kecamatan_dtl",obj?.kecamatan)
        intent.putExtra("kabupaten_dtl",obj?.kabupaten)
        intent.putExtra("rt_dtl",obj?.rt)
        intent.putExtra("rw_dtl",obj?.rw)
        intent.putExtra("tgl_pengambilan_data_dtl",obj?.tgl_pengambilan_data)
        intent.putExtra("cabang_dtl",obj?.cabang)
        intent.putExtra("wilayah_dtl",obj?.wilayah)
        intent.putExtra("cek_client_dtl",obj?.cek_client)
        intent.putExtra("cek_pnjmn_koperasi_dtl",obj?.cek_pnjmn_koperasi)
        intent.putExtra("cek_pnjmn_bank_dtl",obj?.cek_pnjmn_bank)
        intent.putExtra("cek_tidak_ada_akses_dtl",obj?.cek_tidak_ada_akses)
        intent.putExtra("cek_rekening_tabungan_dtl",obj?.cek_rekening_tabungan)
        intent.putExtra("cek_asuransi_dtl",obj?.cek_asuransi)
        intent.putExtra("cek_anggota_ixvonex_dtl",obj?.cek_anggota_ixvonex)
        // Some keys differ from their field: tempat_tgl_ortu goes under tempat_tinggal_ortu_dtl,
        // and no_center went under center_dtl above.
        intent.putExtra("tempat_tinggal_ortu_dtl",obj?.tempat_tgl_ortu)
        intent.putExtra("cek_hp_dtl",obj?.cek_hp)
        intent.putExtra("nama_cabang_dtl",obj?.nama_cabang)
        intent.putExtra("nik_inputer_dtl",obj?.nik_inputer)
        intent.putExtra("status_uji_dtl",obj?.status_uji)
        intent.putExtra("tipehp_dtl",obj?.tipehp)
        intent.putExtra("no_kartu_keluarga_dtl",obj?.no_kartu_keluarga)

        // context?. skips the launch when the tapped view was null.
        context?.startActivity(intent)

    }
}
