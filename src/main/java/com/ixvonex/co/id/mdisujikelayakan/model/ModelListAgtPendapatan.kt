package com.ixvonex.co.id.mdisujikelayakan.model

/**
 * A member's income and expenses (uk_pendapatan), amounts already formatted for display.
 */
class ModelListAgtPendapatan(
    var title: String? = null,
    var kode_uk_pendapatan: String? = null,
    var kode_uk: String? = null,
    var suami_tetap: String? = null,
    var suami_tidak_tetap: String? = null,
    var suami_per_bulan: String? = null,
    var istri_tetap: String? = null,
    var istri_tidak_tetap: String? = null,
    var istri_per_bulan: String? = null,
    var pendapatan_lainnya_tetap: String? = null,
    var pendapatan_lainnya_tdk_tetap: String? = null,
    var pendapatan_lainnya_per_bulan: String? = null,
    var total_pendapatan_per_bulan: String? = null,
    var total_pendapatan_bersih_per_bulan: String? = null,
    var total_pengeluaran_rt: String? = null,
    var total_pengeluaran_lain: String? = null,
    var total_pengeluaran_per_bulan: String? = null,
    var pendapatan_perminggu: String? = null,
    var pengeluaran_perminggu: String? = null,
    var total_pengeluaran_pendidikan: String? = null,
    var total_pengeluaran_lembaga: String? = null
)
