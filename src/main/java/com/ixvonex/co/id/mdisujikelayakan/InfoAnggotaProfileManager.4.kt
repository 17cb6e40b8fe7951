package com.ixvonex.co.id.mdisujikelayakan

import androidx.appcompat.app.AppCompatActivity
import com.mikhaellopez.circularimageview.CircularImageView

// Shared profile string fields and the profile image view, kept in the companion object.
class InfoAnggotaProfileManager : AppCompatActivity() {

    /**
     * Companion fields are shared by every instance and caller, so the last write wins for all
     * readers.
     */
    companion object{
        /**
         * Any lateinit field read before its first assignment throws
         * UninitializedPropertyAccessException; check ::field.isInitialized where write order is
         * not guaranteed.
         */
        lateinit var cek_client_dtl : String
        lateinit var nama_st : String
        lateinit var cab_st : String
        lateinit var nik_st : String
        lateinit var jab_st : String
        lateinit var dev_st : String
        lateinit var kode_cab_st : String
        lateinit var nama_cab_st : String
        lateinit var hp_st : String

        lateinit var cabang_dtl: String
        lateinit var nama_cabang_dtl: String
        lateinit var tgl_pengambilan_data_dtl: String
        lateinit var wilayah_dtl: String
        lateinit var kabupaten_dtl: String
        lateinit var status_uji_dtl: String
        lateinit var nik_inputer_dtl: String
        lateinit var rt_dtl: String
        lateinit var rw_dtl: String
        lateinit var tempat_tinggal_ortu_dtl: String
        lateinit var cek_pnjmn_bank_dtl: String
        lateinit var cek_pnjmn_koperasi_dtl: String
        lateinit var cek_tidak_ada_akses_dtl: String
        lateinit var cek_hp_dtl: String
        lateinit var tipehp_dtl: String
        lateinit var cek_rekening_tabungan_dtl: String
        lateinit var cek_anggota_ixvonex_dtl: String
        lateinit var cek_asuransi_dtl: String

        lateinit var nama_staff_lapang: String
        lateinit var nama_cab_staff_lapang: String
        lateinit var cab_staff_lapang: String
        lateinit var nik_staff_lapang: String

        /**
         * Holds one view at a time; assigning another replaces it for every caller.
         */
        lateinit var imageCircle: CircularImageView

    }

}
