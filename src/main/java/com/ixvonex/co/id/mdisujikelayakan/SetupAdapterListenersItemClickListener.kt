/*
 * Opens InfoAnggotaProfileManager for a tapped list row, copying the row's fields into Intent
 * extras under keys ending in _dtl. setupAdapterListeners installs it after each filtered load. It
 * sends the same keys and values as LoadInitialDataItemClickListener, so the profile screen gets
 * identical extras whichever load set the listener.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Intent
import android.view.View
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterRiwayatAnggotaManager
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtRiwayatManager

class SetupAdapterListenersItemClickListener : AdapterRiwayatAnggotaManager.OnItemClickListener {
    override fun onItemClick(view: View?, obj: ModelListAgtRiwayatManager?, position: Int) {
        val context1 = view?.context
        // The target activity reads extras by key, so a key changed here must also change there
        // and in LoadInitialDataItemClickListener.
        val intent1 = Intent(context1, InfoAnggotaProfileManager::class.java)
        // With a null row, every extra below is null.
        intent1.putExtra("kode_uk_dtl", obj?.kode_uk)
        // The name extra carries nama_bold rather than nama.
        intent1.putExtra("nama_anggota_dtl", obj?.nama_bold)
        intent1.putExtra("nik_ktp_dtl", obj?.nik)
        intent1.putExtra("tipe_dtl", obj?.tipe)
        intent1.putExtra("center_dtl", obj?.no_center)
        intent1.putExtra("kelompok_dtl", obj?.kelompok)
        intent1.putExtra("tempat_lahir_dtl", obj?.tempat_lahir)
        intent1.putExtra("tgl_bergabung_dtl", obj?.tgl_bergabung)
        intent1.putExtra("handphone_dtl", obj?.handphone)
        intent1.putExtra("tgl_lahir_dtl", obj?.tgl_lahir)
        intent1.putExtra("status_kawin_dtl", obj?.status_kawin)
        intent1.putExtra("nama_suami_dtl", obj?.nama_suami)
        intent1.putExtra("nama_ibu_kandung_dtl", obj?.nama_ibu_kandung)
        intent1.putExtra("desa_dtl", obj?.desa)
        intent1.putExtra("kecamatan_dtl", obj?.kecamatan)
        intent1.putExtra("kabupaten_dtl", obj?.kabupaten)
        intent1.putExtra("rt_dtl", obj?.rt)
        intent1.putExtra("rw_dtl", obj?.rw)
        intent1.putExtra("tgl_pengambilan_data_dtl", obj?.tgl_pengambilan_data)
        intent1.putExtra("cabang_dtl", obj?.cabang)
        intent1.putExtra("wilayah_dtl", obj?.wilayah)
        intent1.putExtra("cek_client_dtl", obj?.cek_client)
        intent1.putExtra("cek_pnjmn_koperasi_dtl", obj?.cek_pnjmn_koperasi)
        intent1.putExtra("cek_pnjmn_bank_dtl", obj?.cek_pnjmn_bank)
        intent1.putExtra("cek_tidak_ada_akses_dtl", obj?.cek_tidak_ada_akses)
        intent1.putExtra("cek_rekening_tabungan_dtl", obj?.cek_rekening_tabungan)
        intent1.putExtra("cek_asuransi_dtl", obj?.cek_asuransi)
        intent1.putExtra("cek_anggota_ixvonex_dtl", obj?.cek_anggota_ixvonex)
        // Key and field names differ: tempat_tinggal_ortu_dtl carries tempat_tgl_ortu.
        intent1.putExtra("tempat_tinggal_ortu_dtl", obj?.tempat_tgl_ortu)
        intent1.putExtra("cek_hp_dtl", obj?.cek_hp)
        intent1.putExtra("nama_cabang_dtl", obj?.nama_cabang)
        intent1.putExtra("nik_inputer_dtl", obj?.nik_inputer)
        intent1.putExtra("status_uji_dtl", obj?.status_uji)
        intent1.putExtra("tipehp_dtl", obj?.tipehp)
        intent1.putExtra("no_kartu_keluarga_dtl", obj?.no_kartu_keluarga)
        context1?.startActivity(intent1)
    }
}
