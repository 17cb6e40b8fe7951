/*
 * Holds one notification record as mutable nullable strings plus three display flags. The primary
 * constructor leaves unset fields null or false, while the secondary one requires every string to
 * be non-null. As a plain class, not a data class, instances compare by identity.
 */
package com.ixvonex.co.id.mdisujikelayakan.model

class ModelListNotifikasi(

    var tgl: String? = null,
    var kodecabang: String? = null,
    var cabang: String? = null,
    var nik: String? = null,
    var nama: String? = null,
    var devid: String? = null,
    var isi_pesan: String? = null,
    var status: String? = null,
    var jenis_pesan: String? = null,
    var judul_pesan: String? = null,
    var cek_status: String? = null,
    var section: Boolean = false,
    var isExpanded: Boolean = false,
    var isHeader: Boolean = false


) {

    /**
     * Passes each string argument, in order, to the field of the same name, so a record built here
     * starts with no null text fields.
     */
    constructor(
        tgl: String,
        kodecabang: String,
        cabang: String,
        nik: String,
        nama: String,
        devid: String,
        isi_pesan: String,
        status: String,
        jenis_pesan: String,
        judul_pesan: String,
        cek_status: String,
        isHeader: Int,
        isExpanded: Boolean,
        section: Boolean,
        additionalParameter: Int
    ) : this(
        tgl,
        kodecabang,
        cabang,
        nik,
        nama,
        devid,
        isi_pesan,
        status,
        jenis_pesan,
        judul_pesan,
        cek_status,
        isHeader != 0,
        isExpanded,
        section
    )
}
