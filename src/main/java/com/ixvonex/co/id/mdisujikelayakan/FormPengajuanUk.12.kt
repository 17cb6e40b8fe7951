package com.ixvonex.co.id.mdisujikelayakan

import androidx.appcompat.app.AppCompatActivity

// This file shows part of the FormPengajuanUk class: its shared text fields and a value holder for product loan data.
class FormPengajuanUk : AppCompatActivity() {
    /**
     * Every field may be null. Equality covers all three fields, so entries with the same values
     * compare equal.
     */
    data class ProductLoanAnggota(
        val productid: String?,
        val purposecode: String?,
        val jumlah_biaya: String?
    )

    /**
     * Shared by every instance for the whole process. Reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var kode_cab_st : String
        lateinit var cab_st : String
        lateinit var cabang_dtl : String
        lateinit var tgl_input_dtl : String
        lateinit var no_trx_lwk_dtl : String
        lateinit var tempat_dtl : String
        lateinit var waktu_dtl : String
        lateinit var no_kelompok_dtl : String
        lateinit var nama_kelompok_dtl : String
        lateinit var ketua_kelompok_dtl : String
        lateinit var no_center_dtl : String
        lateinit var nama_center_dtl : String
        lateinit var ketua_center_dtl : String
        lateinit var wakil_ketua_center_dtl : String
        lateinit var kode_uk_lwk_dtl : String
        lateinit var kategori_lwk_dtl : String
        lateinit var kode_uk_dtl : String
        lateinit var dev_st : String
        lateinit var jab_st : String
        lateinit var nama_st : String
        lateinit var nik_st : String
        lateinit var hp_st : String
        lateinit var cabang_info_dtl : String
    }
}
