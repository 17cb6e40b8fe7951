/*
 * Holds one row of a member list as mutable text fields plus three display flags. A caller can set
 * the fields one by one through the primary constructor, or pass them all at once through the
 * secondary constructor, which derives the label and the header flag from its arguments.
 */
package com.ixvonex.co.id.mdisujikelayakan.model

/**
 * Every text field defaults to null and every flag to false, so an empty call gives a blank row.
 * The secondary constructor instead needs non-null text and turns its integer header value into a
 * flag, where 0 gives false and 1 or -3 gives true. It also sets the label to the name followed by
 * a line-break tag, so nama "abc" yields "abc<br>".
 */
class ModeListLihatAnggotaLwk(
    var label: String? = null,
    var kode_uk_lwk_dtl: String? = null,
    var kode_uk_lwk: String? = null,
    var kode_uk: String? = null,
    var no_trx: String? = null,
    var nik: String? = null,
    var nama: String? = null,
    var urutan_penerima_cair: String? = null,
    var sta_jabatan: String? = null,
    var check_absen: String? = null,
    var kode_uk_lwk_absen: String? = null,
    var setnominal: String? = null,
    var setnoseri: String? = null,
    var kode_uk_lwk_disiplin: String? = null,
    var section: Boolean = false,
    var isExpanded: Boolean = false,
    var isHeader: Boolean = false,
) {
    // The label is built from the name; the given label is not used.
    constructor(
        label: String,
        kode_uk_lwk_dtl: String,
        kode_uk_lwk: String,
        kode_uk: String,
        no_trx: String,
        nik: String,
        nama: String,
        urutan_penerima_cair: String,
        sta_jabatan: String,
        check_absen: String,
        kode_uk_lwk_absen: String,
        setnominal: String,
        setnoseri: String,
        kode_uk_lwk_disiplin: String,
        isHeader: Int,
        isExpanded: Boolean,
        section: Boolean,
        additionalParameter: Int,
    ) : this(
        "$nama<br>",
        kode_uk_lwk_dtl,
        kode_uk_lwk,
        kode_uk,
        no_trx,
        nik,
        nama,
        urutan_penerima_cair,
        sta_jabatan,
        check_absen,
        kode_uk_lwk_absen,
        setnominal,
        setnoseri,
        kode_uk_lwk_disiplin,
        section,
        isExpanded,
        isHeader != 0,
    )
}
