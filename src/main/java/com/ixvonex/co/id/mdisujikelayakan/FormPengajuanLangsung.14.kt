package com.ixvonex.co.id.mdisujikelayakan

import androidx.appcompat.app.AppCompatActivity

// Detail fields of the application form, shared through the companion object.
class FormPengajuanLangsung : AppCompatActivity() {

    /**
     * One copy of these fields exists per process and is shared by every instance of this
     * activity. Values stay after the activity finishes and are not kept in saved instance state,
     * so they are gone if the process is restarted.
     */
    companion object{
        /**
         * Reading any of these fields before it is assigned throws
         * UninitializedPropertyAccessException. None has an empty default.
         */
        lateinit var kode_uk_dtl: String
        lateinit var tipe_dtl: String
        lateinit var center_dtl: String
        lateinit var kelompok_dtl: String
        lateinit var nama_anggota_dtl: String
        lateinit var nama_suami_dtl: String
        lateinit var nik_ktp_dtl: String
        lateinit var tempat_lahir_dtl: String
        lateinit var tgl_lahir_dtl: String
        lateinit var handphone_dtl: String
        lateinit var tgl_bergabung_dtl: String
        lateinit var ketua_center_dtl: String
        lateinit var wakil_ketua_center_dtl: String
        lateinit var ketua_kelompok_dtl: String
        lateinit var wakil_ketua_kelompok_dtl: String
        lateinit var status_kawin_dtl: String
        lateinit var penerima_kedua_dtl: String
        lateinit var petugas_dtl: String
        lateinit var ttd_petugas_dtl: String
        lateinit var latitude_dtl: String
        lateinit var longitude_dtl: String
        lateinit var pencairan_dtl: String
        lateinit var user_create_dtl: String
        lateinit var user_modified_dtl: String
        lateinit var date_create_dtl: String
        lateinit var date_modified_dtl: String
        lateinit var catatan_dtl: String
        lateinit var check_input_pengajuan: String
        lateinit var status_input_pengajuan: String
        lateinit var nik_staff_lapang: String
        lateinit var nama_staff_lapang: String
        lateinit var cab_staff_lapang: String
        lateinit var nama_cab_staff_lapang: String
        lateinit var tipe_pengisian_dtl: String
        lateinit var product_id: String
        lateinit var purpose_id: String
        lateinit var product_name: String
        lateinit var purpose_name: String

    }

}
