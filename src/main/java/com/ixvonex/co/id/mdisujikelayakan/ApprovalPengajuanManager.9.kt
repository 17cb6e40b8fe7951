package com.ixvonex.co.id.mdisujikelayakan

import androidx.appcompat.app.AppCompatActivity

class ApprovalPengajuanManager : AppCompatActivity() {

    /**
     * Companion fields are shared by every instance in the process and are not saved with instance
     * state, so they become uninitialized again when the process is recreated.
     */
    companion object {
        /**
         * Reading any lateinit field before assignment throws
         * UninitializedPropertyAccessException; use ::name.isInitialized where the order is
         * uncertain.
         */
        lateinit var nama_st: String
        lateinit var nik_st: String
        lateinit var nama_cab_st: String
        lateinit var cab_st: String
        lateinit var kode_cab_st: String
        lateinit var dev_st: String
        lateinit var hp_st: String
        lateinit var jab_st: String

        lateinit var v_nama_nikof : String
        lateinit var v_nama_ttd_2 : String
        lateinit var v_nama_ttd_3 : String
        lateinit var v_nama_ttd_4 : String
        lateinit var v_kode_file_foto : String
        lateinit var v_kode_file_ttd_1 : String
        lateinit var v_kode_file_ttd_2 : String
        lateinit var v_kode_file_ttd_3 : String
        lateinit var v_kode_file_ttd_4 : String
        lateinit var v_nik_bm : String
        lateinit var v_nama_bm : String
        lateinit var v_cabang_ : String
        lateinit var v_petugas : String
        lateinit var v_status : String

        lateinit var nik_staff_lapang : String
        lateinit var nama_staff_lapang : String
        lateinit var nama_cab_staff_lapang : String
        lateinit var cab_staff_lapang : String
    }
}
