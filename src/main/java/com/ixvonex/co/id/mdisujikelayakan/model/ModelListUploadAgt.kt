/*
 * Holds one row of an upload list, with nullable text fields that default to null and three
 * mutable Boolean flags that default to false. Because every parameter has a default, a row can be
 * built empty and filled in later through its var properties.
 */
package com.ixvonex.co.id.mdisujikelayakan.model

/**
 * The Int-flag constructor converts that flag to a Boolean: 0 becomes false, and any other value,
 * such as 1 or 2, becomes true.
 */
class ModelListUploadAgt constructor(
    var kode_uk: String? = null,
    var cabang: String? = null,
    var tipe: String? = null,
    var nama: String? = null,
    var nik: String? = null,
    var status_layak: String? = null,
    var centerinfo: String? = null,
    var checkupload: String? = null,
    var checkpengajuan: String? = null,
    var section: Boolean = false,
    var isExpanded: Boolean = false,
    var isHeader: Boolean = false

) {
    // Non-null variant taking the first flag as an Int; the last argument is unused
    constructor(
        kode_uk: String,
        cabang: String,
        tipe: String,
        nama: String,
        nik: String,
        status_layak: String,
        centerinfo: String,
        checkupload: String,
        checkpengajuan: String,
        isHeader: Int,
        isExpanded: Boolean,
        section: Boolean,
        additionalParameter: Int
    ) : this(
        kode_uk, cabang, tipe, nama, nik, status_layak, centerinfo, checkupload, checkpengajuan,
        isHeader != 0, isExpanded, section
    )
}
