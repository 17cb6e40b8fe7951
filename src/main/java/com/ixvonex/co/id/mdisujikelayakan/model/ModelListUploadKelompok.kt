/*
 * Holds one group entry of an upload list, with nullable text fields for transaction, center,
 * group, place, time and status data. Its flags default to false, except showProgressBar, which is
 * a nullable Boolean that starts as true. So a newly built entry reports progress as showing until
 * the caller sets it otherwise.
 */
package com.ixvonex.co.id.mdisujikelayakan.model

/**
 * Because every parameter has a default, an entry can be built empty and filled through its var
 * properties. The secondary constructor instead requires every text value as non-null and turns
 * its Int flag into a Boolean, so 0 gives false and 1 gives true.
 */
class ModelListUploadKelompok constructor(
    var kode_uk_lwk: String? = null,

    var no_trx_lwk: String? = null,
    var tgl_input: String? = null,
    var cabang: String? = null,
    var no_center: String? = null,
    var nama_center: String? = null,

    var no_kelompok: String? = null,
    var nama_kelompok: String? = null,

    var tempat: String? = null,
    var waktu: String? = null,
    var kategori_lwk: String? = null,
    var status_lwk: String? = null,
    var showProgressBar: Boolean? = true,
    var stat_upload : String? = null,
    var section: Boolean = false,
    var isExpanded: Boolean = false,
    var isHeader: Boolean = false
) {
    // Non-null variant taking the first flag as an Int; the last argument is unused
    constructor(
        kode_uk_lwk: String,
        no_trx_lwk: String,
        tgl_input: String,
        cabang: String,
        no_center: String,
        nama_center: String,
        no_kelompok: String,
        nama_kelompok: String,
        tempat: String,
        waktu: String,
        kategori_lwk: String,
        status_lwk: String,
        showProgressBar: Boolean,
        stat_upload: String,
        isHeader: Int,
        isExpanded: Boolean,
        section: Boolean,
        additionalParameter: Int
    ) : this(
        kode_uk_lwk, no_trx_lwk, tgl_input, cabang, no_center, nama_center, no_kelompok, nama_kelompok, tempat,
        waktu, kategori_lwk, status_lwk, showProgressBar, stat_upload, isHeader != 0, isExpanded, section
    )
}
