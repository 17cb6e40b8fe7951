package com.ixvonex.co.id.mdisujikelayakan

import androidx.appcompat.app.AppCompatActivity

/**
 * Companion fields are shared by every instance of this activity and last only as long as the
 * process. After the process is recreated they start unassigned again.
 */
class ApprovalPengajuanManager : AppCompatActivity() {
    // Shared, late-initialised string properties held in the companion object.
    companion object {
        /**
         * Reading any of these before assignment throws UninitializedPropertyAccessException.
         * Check with ::v_namaagt.isInitialized where the order of writes is unsure.
         */
        lateinit var v_namaagt: String
        lateinit var v_kode_uk: String
        lateinit var v_groupid: String
        lateinit var v_centerid: String
        lateinit var v_branchcode: String
        lateinit var v_namalembaga: String
        lateinit var v_alamat: String
        lateinit var v_adalembaga: String
        lateinit var v_jenispinjamancapres: String
        lateinit var v_namasuami: String
        lateinit var v_kehadiran: String
        lateinit var v_tanggungrenteng: String
        lateinit var v_menunggak: String
        lateinit var v_totalsimpanan: String
        lateinit var v_biayapendidikan: String
        lateinit var v_biayarumahtangga: String
        lateinit var v_biayalain: String
        lateinit var v_lantai: String
        lateinit var v_dinding: String
        lateinit var v_atap: String
        lateinit var v_nohp: String
        lateinit var v_pinjamanlembagalain: String
        lateinit var v_proyeksilunaslembagalain: String
        lateinit var v_kondisiasetnonpro: String
        lateinit var v_statusnikah: String
        lateinit var v_catatan: String
        lateinit var v_pendapatansuami: String
        lateinit var v_pendapatanistri: String
        lateinit var v_pendapatanlain: String
        lateinit var v_saldowajib: String
        lateinit var v_saldosukarela: String
        lateinit var v_saldopensiun: String
        lateinit var v_saldohariraya: String
        lateinit var v_jml_family: String
        lateinit var v_totalasetnonpro: String
        lateinit var v_nik_ktp: String

    }
}
