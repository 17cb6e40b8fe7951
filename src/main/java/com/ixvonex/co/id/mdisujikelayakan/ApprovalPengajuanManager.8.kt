package com.ixvonex.co.id.mdisujikelayakan

import androidx.appcompat.app.AppCompatActivity

/**
 * Fields live in the companion, so every instance shares them and they outlive a finished
 * activity, though not process death.
 */
class ApprovalPengajuanManager : AppCompatActivity() {

    // Shared string fields that hold the values of an approval form.
    companion object {

        /**
         * Reading any of these before assignment throws UninitializedPropertyAccessException.
         * Nothing resets them, so values from an earlier form remain until overwritten, and each
         * field must be set before it is read.
         */
        lateinit var v_aprv_nikof: String
        lateinit var v_productname: String
        lateinit var v_jenispinjaman: String
        lateinit var v_namapinjaman: String
        lateinit var v_usia: String
        lateinit var v_penguasaanlahan: String
        lateinit var v_nama_inputer: String
        lateinit var v_graceperiode: String
        lateinit var v_angsurankomida: String
        lateinit var v_angsuranlain: String
        lateinit var v_jumlahpinjaman: String
        lateinit var v_tujuanpinjaman: String
        lateinit var v_pendidikan: String
        lateinit var v_totalpendapatanrumahtangga: String
        lateinit var v_totalbiayarumahtangga: String
        lateinit var v_pendapatanbersih: String
        lateinit var v_kemampuanbayar: String
        lateinit var v_catatanmanager: String
        lateinit var v_setujustafflapang: String
        lateinit var v_setujumanagercabang: String
        lateinit var v_inputer_capres: String
        lateinit var v_namaanak: String
        lateinit var v_namasekolah: String
        lateinit var v_lokasisekolah: String
        lateinit var v_jkwaktubayar: String
        lateinit var v_jkwaktupensiun: String
        lateinit var v_tgl_aju: String
        lateinit var v_jenistanaman: String
        lateinit var v_luaslahan: String
        lateinit var v_lokasilahan: String
        lateinit var v_resikolahan: String
        lateinit var v_jenisbenih: String
        lateinit var v_pinjamanke: String
        lateinit var v_jeniskelamin: String

    }

}
