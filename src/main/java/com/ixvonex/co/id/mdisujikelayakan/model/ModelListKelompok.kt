/*
 * Holds one group record for a list as a set of mutable nullable strings, plus three flags that
 * mark a row as a section, as expanded, or as a header. The primary constructor sets any field by
 * name and leaves the rest null or false. The secondary constructor takes every value as a
 * non-null string and derives the label and the header flag. This is a plain class, not a data
 * class, so two instances are equal only when they are the same object.
 */
package com.ixvonex.co.id.mdisujikelayakan.model

/**
 * Any field can be read or reassigned after construction, so callers must handle null for every
 * string. In the secondary constructor the header flag arrives as an Int and is true for any
 * non-zero value, so 0 gives false and 1 or 2 gives true. With no_trx_lwk "L-7" the label becomes
 * "L-7<br>", which ends in an HTML line-break tag.
 */
class ModelListKelompok(
    var label: String? = null,
    var kode_uk_trx_lwk: String? = null,
    var no_trx_lwk: String? = null,
    var tgl_input: String? = null,
    var cabang: String? = null,
    var no_center: String? = null,
    var nama_center: String? = null,
    var no_kelompok: String? = null,
    var nama_kelompok: String? = null,
    var tempat: String? = null,
    var waktu: String? = null,
    var ketua_center: String? = null,
    var wakil_ketua_center: String? = null,
    var ketua_kelompok: String? = null,
    var wakil_ketua_kelompok: String? = null,
    var petugas: String? = null,
    var ttd_petugas: String? = null,
    var kategori_lwk: String? = null,
    var penerima_kedua: String? = null,
    var total_anggota_per_kelompok: String? = null,
    var longitude: String? = null,
    var latitude: String? = null,
    var status: String? = null,
    var pencairan: String? = null,
    var section: Boolean = false,
    var isExpanded: Boolean = false,
    var isHeader: Boolean = false
) {

    // The label is built from the transaction number; the given label is ignored.
    constructor(
        label: String,
        kode_uk_trx_lwk: String,
        no_trx_lwk: String,
        tgl_input: String,
        cabang: String,
        no_center: String,
        nama_center: String,
        no_kelompok: String,
        nama_kelompok: String,
        tempat: String,
        waktu: String,
        ketua_center: String,
        wakil_ketua_center: String,
        ketua_kelompok: String,
        wakil_ketua_kelompok: String,
        petugas: String,
        ttd_petugas: String,
        kategori_lwk: String,
        penerima_kedua: String,
        total_anggota_per_kelompok: String,
        longitude: String,
        latitude: String,
        status: String,
        pencairan: String,
        isHeader: Int,
        isExpanded: Boolean,
        section: Boolean,
        additionalParameter: Int
    ) : this(
        "$no_trx_lwk<br>",
        kode_uk_trx_lwk,
        no_trx_lwk,
        tgl_input,
        cabang,
        no_center,
        nama_center,
        no_kelompok,
        nama_kelompok,
        tempat,
        waktu,
        ketua_center,
        wakil_ketua_center,
        ketua_kelompok,
        wakil_ketua_kelompok,
        petugas,
        ttd_petugas,
        kategori_lwk,
        penerima_kedua,
        total_anggota_per_kelompok,
        longitude,
        latitude,
        status,
        pencairan,
        section,
        isExpanded,
        isHeader != 0
    )
}
