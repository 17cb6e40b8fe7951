package com.ixvonex.co.id.mdisujikelayakan

import androidx.appcompat.app.AppCompatActivity

/**
 * Screen whose shown body only declares the two nested data classes below. Every field in them is
 * nullable, so code reading a score, code or amount has to handle it being absent.
 */
class FormPengajuanUk : AppCompatActivity() {
    // A member's house-condition scores: wall, roof and floor condition, points and codes.
    data class IndexRumahAnggota(
        val kondisi_dinding: String?,
        val poin_dinding: Int?,
        val kondisi_atap: String?,
        val poin_atap: Int?,
        val kondisi_lantai: String?,
        val poin_lantai: Int?,
        val kode_dinding: String?,
        val kode_atap: String?,
        val kode_lantai: String?
    )

    // A member's monthly income and spending figures.
    data class PendapatanAnggotaData(
        val suami_per_bulan: Int?,
        val istri_per_bulan: Int?,
        val pendapatan_lainnya_per_bulan: Int?,
        val total_pendapatan_per_bulan: Int?,
        val total_pendapatan_bersih_per_bulan: Int?,
        val total_pengeluaran_rt: Int?,
        val total_pengeluaran_lain: Int?,
        val total_pengeluaran_per_bulan: Int?,
        val total_pengeluaran_pendidikan: Int?,
        val total_pengeluaran_lembaga: Int?,
        val total_pengeluaran_lain_per_bulan: Int?
    )

}
