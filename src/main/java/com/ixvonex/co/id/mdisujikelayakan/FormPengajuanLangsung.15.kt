package com.ixvonex.co.id.mdisujikelayakan

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputEditText

// Shared static state lives in the companion object; the nested data holders carry loan and LWK information.
class FormPengajuanLangsung : AppCompatActivity() {
    /**
     * Throws if read before being assigned.
     */
    private lateinit var catatan: TextInputEditText

    /**
     * jumlah_biaya is kept as a nullable String, so it is not parsed as a number here.
     */
    data class ProductLoanAnggota(
        val productid: String?,
        val purposecode: String?,
        val jumlah_biaya: String?,
    )

    data class InfoDataLwkAnggota(
        // Info Data
        val kode_uk_lwk: String?,
        val no_trx_lwk: String?,
        val tgl_input: String?,

        // Info Cabang, Center dan Kelompok
        val cabang_info: String?,
        val no_center: String?,
        val nama_center: String?,
        val no_kelompok: String?,
        val nama_kelompok: String?,

        // Info Data LWK
        val tempat: String?,
        val waktu: String?,
        val kategori_lwk: String?,
        val ketua_center: String?,
        val wakil_ketua_center: String?,
        val ketua_kelompok: String?,
        val petugas: String?,
        val ttd_petugas: String?,
        val catatan: String?,
        val user_create: String?,
        val date_create: String?,
        val user_modified: String?,
        val date_modified: String?,
        val penerima_kedua: String?,
        val longitude: String?,
        val latitude: String?,
        val pencairan: String?,
    )

    /**
     * These values are shared by every instance and outlive any one activity, so they keep the
     * previous submission's values until overwritten.
     */
    companion object {
        var kode_foto_anggota: String? = null
        var kode_foto_rincian: String? = null
        var kode_ttd_1: String? = null
        var kode_ttd_2: String? = null
        var kode_ttd_3: String? = null
        var kode_ttd_4: String? = null
        /**
         * Reading either of these before it is assigned throws
         * UninitializedPropertyAccessException, unlike the nullable fields above, which simply
         * start as null.
         */
        lateinit var nama_ibu_kandung_dtl: String
        lateinit var status_uji_dtl: String
    }
}
