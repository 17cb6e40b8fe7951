package com.ixvonex.co.id.mdisujikelayakan

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Screen for one application record whose data lives in the companion object rather than in the
 * instance.
 */
class ApprovalPengajuanManager : AppCompatActivity() {

    /**
     * These fields are static. They outlive the activity and are shared with every instance and
     * any caller in the process. They keep the last record's values until the next
     * getPreferenceAnggota call overwrites every one of them.
     */
    companion object{

        /**
         * Every field starts empty. An empty value can mean not read yet, extra missing, or sent
         * empty, and the fields cannot tell these apart.
         */
        var V_id: String = ""
        var V_tgl: String = ""
        var V_branchcode: String = ""
        var V_centerid: String = ""
        var V_groupid: String = ""
        var V_kode_uk: String = ""
        var V_nik_ktp: String = ""
        var V_namaagt: String = ""
        var V_statusnikah: String = ""
        var V_namasuami: String = ""
        var V_alamat: String = ""
        var V_jml_family: String = ""
        var V_nohp: String = ""
        var V_jenispinjamancapres: String = ""
        var V_saldowajib: String = ""
        var V_saldopensiun: String = ""
        var V_saldosukarela: String = ""
        var V_saldohariraya: String = ""
        var V_totalsimpanan: String = ""
        var V_kehadiran: String = ""
        var V_menunggak: String = ""
        var V_tanggungrenteng: String = ""
        var V_dinding: String = ""
        var V_atap: String = ""
        var V_lantai: String = ""
        var V_kondisiasetnonpro: String = ""
        var V_totalasetnonpro: String = ""
        var V_adalembaga: String = ""
        var V_namalembaga: String = ""
        var V_pinjamanlembagalain: String = ""
        var V_proyeksilunaslembagalain: String = ""
        var V_catatan: String = ""
        var V_pendapatansuami: String = ""
        var V_pendapatanistri: String = ""
        var V_pendapatanlain: String = ""
        var V_biayarumahtangga: String = ""
        var V_biayapendidikan: String = ""
        var V_biayalain: String = ""
        var V_angsurankomida: String = ""
        var V_angsuranlain: String = ""
        var V_totalpendapatanrumahtangga: String = ""
        var V_totalbiayarumahtangga: String = ""
        var V_pendapatanbersih: String = ""
        var V_kemampuanbayar: String = ""
        var V_namaanak: String = ""
        var V_jeniskelamin: String = ""
        var V_usia: String = ""
        var V_pendidikan: String = ""
        var V_namasekolah: String = ""
        var V_lokasisekolah: String = ""
        var V_lokasilahan: String = ""
        var V_luaslahan: String = ""
        var V_penguasaanlahan: String = ""
        var V_jenistanaman: String = ""
        var V_jenisbenih: String = ""
        var V_resikolahan: String = ""
        var V_namapinjaman: String = ""
        var V_productname: String = ""
        var V_tujuanpinjaman: String = ""
        var V_jenispinjaman: String = ""
        var V_pinjamanke: String = ""
        var V_jumlahpinjaman: String = ""
        var V_jkwaktubayar: String = ""
        var V_graceperiode: String = ""
        var V_jkwaktupensiun: String = ""
        var V_setujustafflapang: String = ""
        var V_tgl_aju: String = ""
        var V_setujumanagercabang: String = ""
        var V_catatanmanager: String = ""
        var V_inputer_capres: String = ""
        var V_nama_inputer: String = ""
        var V_aprv_nikof: String = ""
        var V_nama_nikof: String = ""
        var V_kode_file_foto: String = ""
        var V_kode_file_ttd_1: String = ""
        var V_nama_ttd_2: String = ""
        var V_kode_file_ttd_2: String = ""
        var V_nama_ttd_3: String = ""
        var V_nama_ttd_4: String = ""
        var V_status: String = ""
        var V_petugas: String = ""
        var V_cabang_: String = ""
        var V_nik_bm: String = ""
        var V_nama_bm: String = ""
    }

    // Copies the detail extras of the given intent into the companion fields;
    // a missing intent or extra gives an empty string.
    private fun getPreferenceAnggota(intent: Intent?) {
        // Each key is the field name without "V_" plus "_dtl", so V_tgl_aju reads "tgl_aju_dtl".
        // The sender must use exactly these keys, because a mismatched key gives "" with no error.
        // The elvis already makes the value non-null, so toString() returns it unchanged.
        V_id = (intent?.getStringExtra("id_dtl") ?: "").toString()
        // getStringExtra also returns null when the extra exists but holds a non-String value such
        // as an Int. That case ends up as "" too.
        V_tgl = (intent?.getStringExtra("tgl_dtl") ?: "").toString()
        V_branchcode = (intent?.getStringExtra("branchcode_dtl") ?: "").toString()
        V_centerid = (intent?.getStringExtra("centerid_dtl") ?: "").toString()
        V_groupid = (intent?.getStringExtra("groupid_dtl") ?: "").toString()
        V_kode_uk = (intent?.getStringExtra("kode_uk_dtl") ?: "").toString()
        V_nik_ktp = (intent?.getStringExtra("nik_ktp_dtl") ?: "").toString()
        V_namaagt = (intent?.getStringExtra("namaagt_dtl") ?: "").toString()
        V_statusnikah = (intent?.getStringExtra("statusnikah_dtl") ?: "").toString()
        V_namasuami = (intent?.getStringExtra("namasuami_dtl") ?: "").toString()
        V_alamat = (intent?.getStringExtra("alamat_dtl") ?: "").toString()
        V_jml_family = (intent?.getStringExtra("jml_family_dtl") ?: "").toString()
        V_nohp = (intent?.getStringExtra("nohp_dtl") ?: "").toString()
        V_jenispinjamancapres = (intent?.getStringExtra("jenispinjamancapres_dtl") ?: "").toString()
        V_saldowajib = (intent?.getStringExtra("saldowajib_dtl") ?: "").toString()
        V_saldopensiun = (intent?.getStringExtra("saldopensiun_dtl") ?: "").toString()
        V_saldosukarela = (intent?.getStringExtra("saldosukarela_dtl") ?: "").toString()
        V_saldohariraya = (intent?.getStringExtra("saldohariraya_dtl") ?: "").toString()
        V_totalsimpanan = (intent?.getStringExtra("totalsimpanan_dtl") ?: "").toString()
        V_kehadiran = (intent?.getStringExtra("kehadiran_dtl") ?: "").toString()
        V_menunggak = (intent?.getStringExtra("menunggak_dtl") ?: "").toString()
        V_tanggungrenteng = (intent?.getStringExtra("tanggungrenteng_dtl") ?: "").toString()
        V_dinding = (intent?.getStringExtra("dinding_dtl") ?: "").toString()
        V_atap = (intent?.getStringExtra("atap_dtl") ?: "").toString()
        V_lantai = (intent?.getStringExtra("lantai_dtl") ?: "").toString()
        V_kondisiasetnonpro = (intent?.getStringExtra("kondisiasetnonpro_dtl") ?: "").toString()
        V_totalasetnonpro = (intent?.getStringExtra("totalasetnonpro_dtl") ?: "").toString()
        V_adalembaga = (intent?.getStringExtra("adalembaga_dtl") ?: "").toString()
        V_namalembaga = (intent?.getStringExtra("namalembaga_dtl") ?: "").toString()
        V_pinjamanlembagalain = (intent?.getStringExtra("pinjamanlembagalain_dtl") ?: "").toString()
        V_proyeksilunaslembagalain =
            (intent?.getStringExtra("proyeksilunaslembagalain_dtl") ?: "").toString()
        V_catatan = (intent?.getStringExtra("catatan_dtl") ?: "").toString()
        V_pendapatansuami = (intent?.getStringExtra("pendapatansuami_dtl") ?: "").toString()
        V_pendapatanistri = (intent?.getStringExtra("pendapatanistri_dtl") ?: "").toString()
        V_pendapatanlain = (intent?.getStringExtra("pendapatanlain_dtl") ?: "").toString()
        V_biayarumahtangga = (intent?.getStringExtra("biayarumahtangga_dtl") ?: "").toString()
        V_biayapendidikan = (intent?.getStringExtra("biayapendidikan_dtl") ?: "").toString()
        V_biayalain = (intent?.getStringExtra("biayalain_dtl") ?: "").toString()
        V_angsurankomida = (intent?.getStringExtra("angsurankomida_dtl") ?: "").toString()
        V_angsuranlain = (intent?.getStringExtra("angsuranlain_dtl") ?: "").toString()
        // The totals, net income and ability to pay are taken as sent. Nothing here recomputes
        // them or checks them against the income and cost fields.
        V_totalpendapatanrumahtangga =
            (intent?.getStringExtra("totalpendapatanrumahtangga_dtl") ?: "").toString()
        V_totalbiayarumahtangga =
            (intent?.getStringExtra("totalbiayarumahtangga_dtl") ?: "").toString()
        V_pendapatanbersih = (intent?.getStringExtra("pendapatanbersih_dtl") ?: "").toString()
        V_kemampuanbayar = (intent?.getStringExtra("kemampuanbayar_dtl") ?: "").toString()
        V_namaanak = (intent?.getStringExtra("namaanak_dtl") ?: "").toString()
        V_jeniskelamin = (intent?.getStringExtra("jeniskelamin_dtl") ?: "").toString()
        V_usia = (intent?.getStringExtra("usia_dtl") ?: "").toString()
        V_pendidikan = (intent?.getStringExtra("pendidikan_dtl") ?: "").toString()
        V_namasekolah = (intent?.getStringExtra("namasekolah_dtl") ?: "").toString()
        V_lokasisekolah = (intent?.getStringExtra("lokasisekolah_dtl") ?: "").toString()
        V_lokasilahan = (intent?.getStringExtra("lokasilahan_dtl") ?: "").toString()
        V_luaslahan = (intent?.getStringExtra("luaslahan_dtl") ?: "").toString()
        V_penguasaanlahan = (intent?.getStringExtra("penguasaanlahan_dtl") ?: "").toString()
        V_jenistanaman = (intent?.getStringExtra("jenistanaman_dtl") ?: "").toString()
        V_jenisbenih = (intent?.getStringExtra("jenisbenih_dtl") ?: "").toString()
        V_resikolahan = (intent?.getStringExtra("resikolahan_dtl") ?: "").toString()
        V_namapinjaman = (intent?.getStringExtra("namapinjaman_dtl") ?: "").toString()
        V_productname = (intent?.getStringExtra("productname_dtl") ?: "").toString()
        V_tujuanpinjaman = (intent?.getStringExtra("tujuanpinjaman_dtl") ?: "").toString()
        V_jenispinjaman = (intent?.getStringExtra("jenispinjaman_dtl") ?: "").toString()
        V_pinjamanke = (intent?.getStringExtra("pinjamanke_dtl") ?: "").toString()
        V_jumlahpinjaman = (intent?.getStringExtra("jumlahpinjaman_dtl") ?: "").toString()
        V_jkwaktubayar = (intent?.getStringExtra("jkwaktubayar_dtl") ?: "").toString()
        V_graceperiode = (intent?.getStringExtra("graceperiode_dtl") ?: "").toString()
        V_jkwaktupensiun = (intent?.getStringExtra("jkwaktupensiun_dtl") ?: "").toString()
        V_setujustafflapang = (intent?.getStringExtra("setujustafflapang_dtl") ?: "").toString()
        V_tgl_aju = (intent?.getStringExtra("tgl_aju_dtl") ?: "").toString()
        V_setujumanagercabang = (intent?.getStringExtra("setujumanagercabang_dtl") ?: "").toString()
        V_catatanmanager = (intent?.getStringExtra("catatanmanager_dtl") ?: "").toString()
        V_inputer_capres = (intent?.getStringExtra("inputer_capres_dtl") ?: "").toString()
        V_nama_inputer = (intent?.getStringExtra("nama_inputer_dtl") ?: "").toString()
        V_aprv_nikof = (intent?.getStringExtra("aprv_nikof_dtl") ?: "").toString()
        V_nama_nikof = (intent?.getStringExtra("nama_nikof_dtl") ?: "").toString()
        V_kode_file_foto = (intent?.getStringExtra("kode_file_foto_dtl") ?: "").toString()
        V_kode_file_ttd_1 = (intent?.getStringExtra("kode_file_ttd_1_dtl") ?: "").toString()
        V_nama_ttd_2 = (intent?.getStringExtra("nama_ttd_2_dtl") ?: "").toString()
        V_kode_file_ttd_2 = (intent?.getStringExtra("kode_file_ttd_2_dtl") ?: "").toString()
        V_nama_ttd_3 = (intent?.getStringExtra("nama_ttd_3_dtl") ?: "").toString()
        V_nama_ttd_4 = (intent?.getStringExtra("nama_ttd_4_dtl") ?: "").toString()
        V_status = (intent?.getStringExtra("status_dtl") ?: "").toString()
        V_petugas = (intent?.getStringExtra("petugas_dtl") ?: "").toString()
        // The double underscore follows the key rule. Field V_cabang_ maps to "cabang__dtl", not
        // "cabang_dtl".
        V_cabang_ = (intent?.getStringExtra("cabang__dtl") ?: "").toString()
        V_nik_bm = (intent?.getStringExtra("nik_bm_dtl") ?: "").toString()
        V_nama_bm = (intent?.getStringExtra("nama_bm_dtl") ?: "").toString()
    }

}
