/*
 * Handles a tap on an AdapterPengajuanAnggotaManager row for PengajuanAnggotaFragment by copying
 * the row into an Intent and starting the approval screen. Scalar row fields go as Intent extras.
 * The photo and the five signature file codes (member, staff, kelompok, center and bm) go into the
 * fragment's SharedPreferences under string_* keys, so the receiving screen has to read both
 * sources. Each preference write is its own edit and apply; apply updates the in-memory values at
 * once and saves to disk later, and all of these writes happen before startActivity. status_dtl,
 * the nama_ttd_* keys and the bm keys are added only after obj has passed the !! check.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Intent
import android.view.View
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterPengajuanAnggotaManager
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtPengajuanManager

/**
 * Opens ApprovalPengajuanManager for the tapped application, with the row fields as "_dtl" extras
 * and its photo and signatures in the fragment's preferences.
 */
class LoadInitialDataFragmentItemClickListener(private val fragment: PengajuanAnggotaFragment) : AdapterPengajuanAnggotaManager.OnItemClickListener {
    override fun onItemClick(view: View?, obj: ModelListAgtPengajuanManager?, position: Int) {

        // The Intent and the later startActivity both use this view's context; the fragment is
        // used only for its preferences.
        val context = view?.context

        // No flags are set, so the approval screen opens on top of the current task.
        val goto_registrasi_anggota = Intent(context, ApprovalPengajuanManager::class.java)
        // The image preferences go to the fragment's preference file, which ApprovalPengajuanManager reads.
        val preferences = fragment.preferences

        // Every extra key is the model field name plus "_dtl", so a reader of this
        // Intent must use the same keys. Up to the obj!! below these are safe calls,
        // so a null obj puts null extras and then fails there.
        goto_registrasi_anggota.putExtra("id_dtl",obj?.id)
        goto_registrasi_anggota.putExtra("tgl_dtl", obj?.tgl)
        goto_registrasi_anggota.putExtra("branchcode_dtl", obj?.branchcode)
        goto_registrasi_anggota.putExtra("centerid_dtl", obj?.centerid)
        goto_registrasi_anggota.putExtra("groupid_dtl", obj?.groupid)
        goto_registrasi_anggota.putExtra("kode_uk_dtl", obj?.kode_uk)
        // An exception to the naming rule above: the field nik travels under nik_ktp_dtl.
        goto_registrasi_anggota.putExtra("nik_ktp_dtl", obj?.nik)
        goto_registrasi_anggota.putExtra("namaagt_dtl", obj?.namaagt)
        goto_registrasi_anggota.putExtra("statusnikah_dtl", obj?.statusnikah)
        goto_registrasi_anggota.putExtra("namasuami_dtl", obj?.namasuami)
        goto_registrasi_anggota.putExtra("alamat_dtl", obj?.alamat)
        goto_registrasi_anggota.putExtra("jml_family_dtl", obj?.jml_family)
        goto_registrasi_anggota.putExtra("nohp_dtl", obj?.nohp)
        // jenispinjamancapres_dtl and the later jenispinjaman_dtl come from two different model
        // fields and must not be swapped.
        goto_registrasi_anggota.putExtra("jenispinjamancapres_dtl", obj?.jenispinjamancapres)
        goto_registrasi_anggota.putExtra("saldowajib_dtl", obj?.saldowajib)
        goto_registrasi_anggota.putExtra("saldopensiun_dtl", obj?.saldopensiun)
        goto_registrasi_anggota.putExtra("saldosukarela_dtl", obj?.saldosukarela)
        goto_registrasi_anggota.putExtra("saldohariraya_dtl", obj?.saldohariraya)
        goto_registrasi_anggota.putExtra("totalsimpanan_dtl", obj?.totalsimpanan)
        goto_registrasi_anggota.putExtra("kehadiran_dtl", obj?.kehadiran)
        goto_registrasi_anggota.putExtra("menunggak_dtl", obj?.menunggak)
        goto_registrasi_anggota.putExtra("tanggungrenteng_dtl", obj?.tanggungrenteng)
        goto_registrasi_anggota.putExtra("dinding_dtl", obj?.dinding)
        goto_registrasi_anggota.putExtra("atap_dtl", obj?.atap)
        goto_registrasi_anggota.putExtra("lantai_dtl", obj?.lantai)
        goto_registrasi_anggota.putExtra("kondisiasetnonpro_dtl", obj?.kondisiasetnonpro)
        goto_registrasi_anggota.putExtra("totalasetnonpro_dtl", obj?.totalasetnonpro)
        goto_registrasi_anggota.putExtra("adalembaga_dtl", obj?.adalembaga)
        goto_registrasi_anggota.putExtra("namalembaga_dtl", obj?.namalembaga)
        goto_registrasi_anggota.putExtra("pinjamanlembagalain_dtl", obj?.pinjamanlembagalain)
        goto_registrasi_anggota.putExtra("proyeksilunaslembagalain_dtl", obj?.proyeksilunaslembagalain)
        goto_registrasi_anggota.putExtra("catatan_dtl", obj?.catatan)
        goto_registrasi_anggota.putExtra("pendapatansuami_dtl", obj?.pendapatansuami)
        goto_registrasi_anggota.putExtra("pendapatanistri_dtl", obj?.pendapatanistri)
        goto_registrasi_anggota.putExtra("pendapatanlain_dtl", obj?.pendapatanlain)
        goto_registrasi_anggota.putExtra("biayarumahtangga_dtl", obj?.biayarumahtangga)
        goto_registrasi_anggota.putExtra("biayapendidikan_dtl", obj?.biayapendidikan)
        goto_registrasi_anggota.putExtra("biayalain_dtl", obj?.biayalain)
        goto_registrasi_anggota.putExtra("angsurankomida_dtl", obj?.angsurankomida)
        goto_registrasi_anggota.putExtra("angsuranlain_dtl", obj?.angsuranlain)
        goto_registrasi_anggota.putExtra("totalpendapatanrumahtangga_dtl", obj?.totalpendapatanrumahtangga)
        goto_registrasi_anggota.putExtra("totalbiayarumahtangga_dtl", obj?.totalbiayarumahtangga)
        goto_registrasi_anggota.putExtra("pendapatanbersih_dtl", obj?.pendapatanbersih)
        goto_registrasi_anggota.putExtra("kemampuanbayar_dtl", obj?.kemampuanbayar)
        goto_registrasi_anggota.putExtra("namaanak_dtl", obj?.namaanak)
        goto_registrasi_anggota.putExtra("jeniskelamin_dtl", obj?.jeniskelamin)
        goto_registrasi_anggota.putExtra("usia_dtl", obj?.usia)
        goto_registrasi_anggota.putExtra("pendidikan_dtl", obj?.pendidikan)
        goto_registrasi_anggota.putExtra("namasekolah_dtl", obj?.namasekolah)
        goto_registrasi_anggota.putExtra("lokasisekolah_dtl", obj?.lokasisekolah)
        goto_registrasi_anggota.putExtra("lokasilahan_dtl", obj?.lokasilahan)
        goto_registrasi_anggota.putExtra("luaslahan_dtl", obj?.luaslahan)
        goto_registrasi_anggota.putExtra("penguasaanlahan_dtl", obj?.penguasaanlahan)
        goto_registrasi_anggota.putExtra("jenistanaman_dtl", obj?.jenistanaman)
        goto_registrasi_anggota.putExtra("jenisbenih_dtl", obj?.jenisbenih)
        goto_registrasi_anggota.putExtra("resikolahan_dtl", obj?.resikolahan)
        goto_registrasi_anggota.putExtra("namapinjaman_dtl", obj?.namapinjaman)
        goto_registrasi_anggota.putExtra("productname_dtl", obj?.productname)
        goto_registrasi_anggota.putExtra("tujuanpinjaman_dtl", obj?.tujuanpinjaman)
        goto_registrasi_anggota.putExtra("jenispinjaman_dtl", obj?.jenispinjaman)
        goto_registrasi_anggota.putExtra("pinjamanke_dtl", obj?.pinjamanke)
        goto_registrasi_anggota.putExtra("jumlahpinjaman_dtl", obj?.jumlahpinjaman)
        goto_registrasi_anggota.putExtra("jkwaktubayar_dtl", obj?.jkwaktubayar)
        goto_registrasi_anggota.putExtra("graceperiode_dtl", obj?.graceperiode)
        goto_registrasi_anggota.putExtra("jkwaktupensiun_dtl", obj?.jkwaktupensiun)
        goto_registrasi_anggota.putExtra("setujustafflapang_dtl", obj?.setujustafflapang)
        // tgl_aju_dtl is a separate value from tgl_dtl above; each is copied as it is.
        goto_registrasi_anggota.putExtra("tgl_aju_dtl", obj?.tgl_aju)
        goto_registrasi_anggota.putExtra("setujumanagercabang_dtl", obj?.setujumanagercabang)
        goto_registrasi_anggota.putExtra("catatanmanager_dtl", obj?.catatanmanager)

        // These four keys also follow the field-name-plus-_dtl rule.
        goto_registrasi_anggota.putExtra("inputer_capres_dtl", obj?.inputer_capres)
        goto_registrasi_anggota.putExtra("nama_inputer_dtl", obj?.nama_inputer)
        goto_registrasi_anggota.putExtra("aprv_nikof_dtl", obj?.aprv_nikof)
        goto_registrasi_anggota.putExtra("nama_nikof_dtl", obj?.nama_nikof)

        //foto_image agt
        preferences.edit().putString("string_foto_agt", obj!!.kode_file_foto).apply();

        //ttd nasabah

        preferences.edit().putString("string_ttd_agt", obj.kode_file_ttd_1).apply();
        //ttd staff

        preferences.edit().putString("string_ttd_staff", obj.kode_file_ttd_4).apply();

        //ttd kekelompok

        preferences.edit().putString("string_ttd_kekelompok", obj.kode_file_ttd_2).apply();

        //ttd kecenter
        preferences.edit().putString("string_ttd_kecenter", obj.kode_file_ttd_3).apply();

        //ttdbm

        preferences.edit().putString("string_ttd_bm", obj.ttdbm).apply();

        // status is the server's text: capres, oke, okemgr or tolakbm.
        goto_registrasi_anggota.putExtra("status_dtl", obj.status)

        // nama_ttd_3_dtl and nama_ttd_4_dtl label the signatures kode_file_ttd_2
        // (string_ttd_kekelompok) and kode_file_ttd_3 (string_ttd_kecenter).
        goto_registrasi_anggota.putExtra("nama_ttd_2_dtl", obj.nama_ttd_4)
        goto_registrasi_anggota.putExtra("nama_ttd_3_dtl", obj.nama_ttd_2)
        goto_registrasi_anggota.putExtra("nama_ttd_4_dtl", obj.nama_ttd_3)

        // From the obj!! check on, obj is smart-cast to non-null, so these reads need no safe
        // call.
        goto_registrasi_anggota.putExtra("nik_bm_dtl", obj.nikbm)
        goto_registrasi_anggota.putExtra("nama_bm_dtl", obj.namabm)

        // Uses the clicked view's context. With a null view nothing is started,
        // although the preference writes above have already happened.
        context?.startActivity(goto_registrasi_anggota)
    }
}
