/*
 * Holds one record with the same nullable string fields and three list-display flags as
 * ModelListAnggotaLwk, but without check_input_pengajuan and kategori_lwk. The primary constructor
 * defaults every field to null or false, so an instance can be created empty and filled through
 * its mutable vars. The secondary constructor takes non-null values and builds the label itself.
 */
package com.ixvonex.co.id.mdisujikelayakan.model

/**
 * Because this is a plain class, equality is by reference. The secondary constructor sets label to
 * nama plus an HTML line break tag, so nama "abc" yields "abc<br>". It turns the Int isHeader into
 * a Boolean by comparing it with zero, so 1 gives true and 0 gives false, and it never reads
 * additionalParameter.
 */
class  ModelListAnggotaLwkMove(var label:String? =null,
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
        section,
        isExpanded,
        (isHeader != 0)
    )



}
