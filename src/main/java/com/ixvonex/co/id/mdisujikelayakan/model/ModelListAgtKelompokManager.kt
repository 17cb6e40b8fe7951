/*
 * Holds one group record as mutable nullable strings, plus three boolean flags that default to
 * false. The primary constructor takes any field by name and leaves the rest null. The secondary
 * one needs every string as non-null and derives two values before passing them to the primary.
 * Because every field is a var, callers can change a record after creating it.
 */
package com.ixvonex.co.id.mdisujikelayakan.model

/**
 * Every string field defaults to null, so a record built with no arguments has null strings and
 * false flags, and nothing checks that any field is filled.
 */
class ModelListAgtKelompokManager (
    var label : String? = null,
    var kode_uk_trx_lwk : String? = null,
    var no_trx_lwk : String? = null,
    var tgl_input : String? = null,
    var cabang : String? = null,
    var no_center : String? = null,
    var nama_center : String? = null,
    var no_kelompok : String? = null,
    var nama_kelompok : String? = null,
    var tempat : String? = null,
    var waktu : String? = null,
    var ketua_center : String? = null,
    var wakil_ketua_center : String? = null,
    var ketua_kelompok : String? = null,
    var wakil_ketua_kelompok : String? = null,
    var petugas : String? = null,
    var nama_petugas : String? = null,
    var ttd_petugas : String? = null,
    var kategori_lwk : String? = null,
    var penerima_kedua : String? = null,
    var total_anggota_per_kelompok : String? = null,
    var longitude : String? = null,
    var latitude : String? = null,
    var info_status_lwk : String? = null,
    var pencairan : String? = null,
    var catatan : String? = null,
    var section : Boolean = false,
    var isExpanded : Boolean = false,
    var isHeader : Boolean = false

){
    /**
     * The label argument is ignored: label is always no_trx_lwk followed by "<br>", so "T01" gives
     * "T01<br>". isHeader comes in as an Int and is true for any nonzero value, so 1 or -1 give
     * true and only 0 gives false. Here isHeader comes before isExpanded and section, which
     * differs from the primary constructor's order.
     */
    constructor(
        label : String,
        kode_uk_trx_lwk : String,
        no_trx_lwk : String,
        tgl_input : String,
        cabang : String,
        no_center : String,
        nama_center : String,
        no_kelompok : String,
        nama_kelompok : String,
        tempat : String,
        waktu : String,
        ketua_center : String,
        wakil_ketua_center : String,
        ketua_kelompok : String,
        wakil_ketua_kelompok : String,
        petugas : String,
        nama_petugas : String,
        ttd_petugas : String,
        kategori_lwk : String,
        penerima_kedua : String,
        total_anggota_per_kelompok : String,
        longitude : String,
        latitude : String,
        info_status_lwk : String,
        pencairan : String,
        catatan : String,
        isHeader : Int,
        isExpanded : Boolean = false,
        section : Boolean = false
    ) : this(
        label = no_trx_lwk+"<br>",
        kode_uk_trx_lwk = kode_uk_trx_lwk,
        no_trx_lwk = no_trx_lwk,
        tgl_input = tgl_input,
        cabang = cabang,
        no_center = no_center,
        nama_center = nama_center,
        no_kelompok = no_kelompok,
        nama_kelompok = nama_kelompok,
        tempat = tempat,
        waktu = waktu,
        ketua_center = ketua_center,
        wakil_ketua_center = wakil_ketua_center,
        ketua_kelompok = ketua_kelompok,
        wakil_ketua_kelompok = wakil_ketua_kelompok,
        petugas = petugas,
        nama_petugas = nama_petugas,
        ttd_petugas = ttd_petugas,
        kategori_lwk = kategori_lwk,
        penerima_kedua = penerima_kedua,
        total_anggota_per_kelompok = total_anggota_per_kelompok,
        longitude = longitude,
        latitude = latitude,
        info_status_lwk = info_status_lwk,
        pencairan = pencairan,
        catatan = catatan,
        isHeader = isHeader != 0,
        section = section,
        isExpanded = isExpanded
    )


}
