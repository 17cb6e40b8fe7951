package com.ixvonex.co.id.mdisujikelayakan

import androidx.appcompat.app.AppCompatActivity

/**
 * Companion values exist once per process, outside any activity instance, and are lost when the
 * process is recreated.
 */
class FormPengajuanUk : AppCompatActivity() {

    // Detail and staff fields shared across screens, with their accessors.
    companion object{
        /**
         * Each lateinit field here throws UninitializedPropertyAccessException if read before its
         * first assignment, so callers must set it first or check isInitialized.
         */
        @JvmStatic
        lateinit var check_input_pengajuan : String

        /**
         * The kode_ttd fields and kode_foto_anggota start as null instead of being lateinit, so
         * readers must handle null.
         */
        @JvmStatic
        var kode_ttd_1 : String? = null

        @JvmStatic
        var kode_ttd_2 : String ?= null

        @JvmStatic
        var kode_ttd_3 : String ?= null

        @JvmStatic
        var kode_ttd_4 : String ?= null

        @JvmStatic
        var kode_foto_anggota : String ?= null

        @JvmStatic
        lateinit var nama_cab_staff_lapang: String

        @JvmStatic
        lateinit var catatan_dtl:String

        @JvmStatic
        lateinit var penerima_kedua_dtl:String

        @JvmStatic
        lateinit var pencairan_dtl:String

        @JvmStatic
        lateinit var nama_staff_lapang:String

        @JvmStatic
        lateinit var cab_staff_lapang:String

        @JvmStatic
        lateinit var nik_staff_lapang:String

        @JvmStatic
        lateinit var status_dtl:String

        @JvmStatic
        lateinit var product_id:String

        @JvmStatic
        lateinit var product_name:String

        @JvmStatic
        lateinit var purpose_id:String

        @JvmStatic
        lateinit var purpose_name:String

        @JvmStatic
        lateinit var petugas_dtl:String

        @JvmStatic
        lateinit var total_anggota_dtl:String

        @JvmStatic
        lateinit var tipe_pengisian_dtl:String

        @JvmStatic
        lateinit var nama_anggota_dtl:String

        @JvmStatic
        lateinit var nik_ktp_dtl:String

        @JvmStatic
        lateinit var ttd_petugas_dtl:String

        @JvmStatic
        lateinit var user_create_dtl:String

        @JvmStatic
        lateinit var date_create_dtl:String

        @JvmStatic
        lateinit var date_modified_dtl:String

        @JvmStatic
        lateinit var user_modified_dtl:String

        @JvmStatic
        lateinit var longitude_dtl:String

        @JvmStatic
        lateinit var latitude_dtl:String

    }
}
