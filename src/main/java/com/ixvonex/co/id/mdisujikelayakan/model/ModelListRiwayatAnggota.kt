/*
 * Holds one row of an attendance history list, with nullable text fields for the record and
 * boolean flags for its section, expansion and header display state.
 */
package com.ixvonex.co.id.mdisujikelayakan.model

/**
 * Every parameter has a default, so the class can be built with no arguments and filled in later.
 * The secondary constructor takes non-null strings and ignores its label argument, so nama "Budi"
 * gives the label "Budi<br>".
 */
class ModelListRiwayatAnggota (
    var label: String? = null,
    var kode_uk_lwk_absen: String? = null,
    var kode_uk_lwk: String?=null,
    var kode_uk: String? = null,
    var no_trx: String? = null,
    var nik: String? = null,
    var nama: String? = null,
    var tgl_hadir: String? = null,
    var jam_hadir: String? = null,
    var hadir: String? =null,
    var section: Boolean = false,
    var isExpanded:Boolean=false,
    var isHeader:Boolean=false,
    ) {
    // The label is built from the name followed by an HTML line break
    constructor(
        label: String,
        kode_uk_lwk_absen: String,
        kode_uk_lwk: String,
        kode_uk: String,
        no_trx: String,
        nik: String,
        nama: String,
        tgl_hadir: String,
        jam_hadir: String,
        hadir: String,
        isHeader: Int,
        isExpanded:Boolean,
        section: Boolean,additionalParameter:Int):this(nama+"<br>",kode_uk_lwk_absen,kode_uk_lwk,kode_uk,no_trx,nik,nama,tgl_hadir,jam_hadir,hadir,isHeader!=0,isExpanded,section)

}
