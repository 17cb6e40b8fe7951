package com.ixvonex.co.id.mdisujikelayakan

import androidx.appcompat.app.AppCompatActivity

class FormPengajuanLangsung : AppCompatActivity() {

    // ========== DATA CLASSES ==========

    data class IndexRumahAnggota(val kondisi_dinding: String?, val poin_dinding: Int?, val kondisi_atap: String?, val poin_atap: Int?, val kondisi_lantai: String?, val poin_lantai: Int? ,
                                 val kode_dinding: String?, val kode_atap: String?, val kode_lantai: String?)

    /**
     * Every amount is nullable, so a missing figure stays null rather than becoming zero, and
     * readers must handle null before doing arithmetic.
     */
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

    data class BankItem(val code: String, val name: String) {
        /**
         * Anything that renders items through toString shows the bank name, never the code.
         */
        override fun toString(): String = name
    }

}
