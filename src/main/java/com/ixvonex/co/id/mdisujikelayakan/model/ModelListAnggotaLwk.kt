/*
 * Holds one record of nullable string fields, plus three flags (section, isExpanded, isHeader)
 * that mark how the record sits in a grouped, expandable list. Every field in the primary
 * constructor has a default of null or false, so an instance can be made empty and filled later
 * through its mutable vars. The secondary constructor takes non-null values and builds the label
 * itself.
 */
package com.ixvonex.co.id.mdisujikelayakan.model

/**
 * This is a plain class, not a data class, so two instances with equal fields are still not equal,
 * and there is no field-wise toString or copy. In the secondary constructor the label is nama
 * followed by an HTML line break tag, so nama "abc" gives "abc<br>". The Int isHeader becomes true
 * for any non-zero value, so 0 gives false and 2 gives true, and additionalParameter is dropped.
 */
class  ModelListAnggotaLwk(var label:String? =null,
                           var kode_uk_lwk_dtl:String? =null,
                           var kode_uk_lwk:String? =null,
                           var kode_uk:String? =null,
                           var no_trx:String? =null,
                           var nik:String? =null,
                           var nama:String? =null,
                           var urutan_penerima_cair:String? =null,
                           var sta_jabatan:String? =null,
                           var check_absen:String? =null,
                           var kode_uk_lwk_absen:String? =null,
                           var setnominal:String? =null,
                           var setnoseri:String? =null,
                           var kode_uk_lwk_disiplin:String? =null,
                           var status_dtl:String? =null,
                           var check_input_pengajuan:String? =null,
                           var kategori_lwk:String? =null,
                           var section : Boolean = false,
                           var isExpanded : Boolean = false,
                           var isHeader : Boolean = false){

    // The label is built from nama; the label argument is not used.
    // The last three values are passed on by position to (section, isExpanded, isHeader).
    constructor(
        label: String,
        kode_uk_lwk_dtl: String,
        kode_uk_lwk: String,
        kode_uk:String,
        no_trx:String,
        nik:String,
        nama:String,
        urutan_penerima_cair:String,
        sta_jabatan:String,
        check_absen:String,
        kode_uk_lwk_absen:String,
        setnominal:String,
        setnoseri:String,
        kode_uk_lwk_disiplin:String,
        status_dtl:String,
        check_input_pengajuan:String,
        kategori_lwk:String,
        isHeader: Int,
        isExpanded: Boolean,
        section: Boolean,
        additionalParameter: Int
    ) : this(
        nama + "<br>",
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
        status_dtl,
        check_input_pengajuan,
        kategori_lwk,
        section,
        isExpanded,
        (isHeader != 0)
    )
}
