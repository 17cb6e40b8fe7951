/*
 * Holds one record as public mutable fields: many nullable strings and three boolean flags. Three
 * constructors fill it: an empty one that keeps the declared defaults, one that takes every field
 * by name with matching defaults, and one that takes non-null strings and forwards to the second.
 * That last one discards its label and additionalParameter arguments and builds the label as HTML
 * instead. It also turns its Int isHeader into a Boolean by testing for non-zero, so 0 gives false
 * and 2 gives true. Nothing in the class reads the fields back or checks them.
 */
package com.ixvonex.co.id.mdisujikelayakan.model

class ModelListAgtUKAll {
    /**
     * When set by the constructor that takes an Int isHeader, this holds HTML: nama, then tipe,
     * nik, nama again, no_center and handphone inside a small tag. For example, nama "N", tipe
     * "T", nik "1", no_center "C" and handphone "H" give "N<br><small>T - 1 - N - C - H</small>".
     */
    var label: String? = null
    var nama: String? = null
    var cabang: String? = null
    var tipe: String? = null
    var kode_uk: String? = null
    var nik: String? = null
    var tahun_kadaluarsa: String? = null
    var tempat_lahir: String? = null
    var tgl_lahir: String? = null
    var nama_suami: String? = null
    var status_kawin: String? = null
    var rt: String? = null
    var rw: String? = null
    var desa: String? = null
    var kecamatan: String? = null
    var kabupaten: String? = null
    var no_id: String? = null
    var no_center: String? = null
    var kelompok: String? = null
    var tgl_pengambilan_data: String? = null
    var tgl_bergabung: String? = null
    var nama_ibu_kandung: String? = null
    var tempat_tgl_ortu: String? = null
    var wilayah: String? = null
    var cek_client: String? = null
    var handphone: String? = null
    /**
     * These five check fields start as "1", while the other cek_ fields start null. The named
     * constructor uses the same defaults, so leaving them out keeps "1", but passing null
     * explicitly stores null.
     */
    var cek_pnjmn_koperasi: String? = "1"
    var cek_pnjmn_bank: String? = "1"
    var cek_tidak_ada_akses: String? = "1"
    var cek_rekening_tabungan: String? = "1"
    var cek_asuransi: String? = "1"
    var cek_anggota_ixvonex: String? = null
    var cek_hp: String? = null
    var tipehp: String? = null
    var status_uji: String? = null
    var nomor_kartu_keluarga: String? = null
    /**
     * All three flags start false unless a constructor is given a value for them. The Int-taking
     * constructor sets isHeader to true for any non-zero value.
     */
    var isHeader = false
    var isExpanded = false
    var section = false


    /**
     * Leaves every field at its declared default. A call with no arguments resolves here rather
     * than to the all-default constructor, because Kotlin prefers the overload that fills in no
     * defaults. Both would give the same result.
     */
    constructor()

    /**
     * Positional callers must note that the last three parameters run section, isExpanded,
     * isHeader, the reverse of the field order, so swapping them sets the wrong flag. Every
     * parameter is copied as given with no checks.
     */
    constructor(
        label: String? = null,
        nama: String? = null,
        cabang: String? = null,
        tipe: String? = null,
        kode_uk: String? = null,
        nik: String? = null,
        tahun_kadaluarsa: String? = null,
        tempat_lahir: String? = null,
        tgl_lahir: String? = null,
        nama_suami: String? = null,
        status_kawin: String? = null,
        rt: String? = null,
        rw: String? = null,
        desa: String? = null,
        kecamatan: String? = null,
        kabupaten: String? = null,
        no_id: String? = null,
        no_center: String? = null,
        kelompok: String? = null,
        tgl_pengambilan_data: String? = null,
        tgl_bergabung: String? = null,
        nama_ibu_kandung: String? = null,
        tempat_tgl_ortu: String? = null,
        wilayah: String? = null,
        cek_client: String? = null,
        handphone: String? = null,
        cek_pnjmn_koperasi: String? = "1",
        cek_pnjmn_bank: String? = "1",
        cek_tidak_ada_akses: String? = "1",
        cek_rekening_tabungan: String? = "1",
        cek_asuransi: String? = "1",
        cek_anggota_ixvonex: String? = null,
        cek_hp: String? = null,
        tipehp: String? = null,
        status_uji: String? = null,
        nomor_kartu_keluarga: String? = null,
        section: Boolean = false,
        isExpanded: Boolean = false,
        isHeader: Boolean = false
    ) {
        // Assigning through this is needed because each parameter shadows the field of the same
        // name, and a bare assignment would not compile since parameters are read-only.
        this.label = label
        this.nama = nama
        this.cabang = cabang
        this.tipe = tipe
        this.kode_uk = kode_uk
        this.nik = nik
        this.tahun_kadaluarsa = tahun_kadaluarsa
        this.tempat_lahir = tempat_lahir
        this.tgl_lahir = tgl_lahir
        this.nama_suami = nama_suami
        this.status_kawin = status_kawin
        this.rt = rt
        this.rw = rw
        this.desa = desa
        this.kecamatan = kecamatan
        this.kabupaten = kabupaten
        this.no_id = no_id
        this.no_center = no_center
        this.kelompok = kelompok
        this.tgl_pengambilan_data = tgl_pengambilan_data
        this.tgl_bergabung = tgl_bergabung
        this.nama_ibu_kandung = nama_ibu_kandung
        this.tempat_tgl_ortu = tempat_tgl_ortu
        this.wilayah = wilayah
        this.cek_client = cek_client
        this.handphone = handphone
        this.cek_pnjmn_koperasi = cek_pnjmn_koperasi
        this.cek_pnjmn_bank = cek_pnjmn_bank
        this.cek_tidak_ada_akses = cek_tidak_ada_akses
        this.cek_rekening_tabungan = cek_rekening_tabungan
        this.cek_asuransi = cek_asuransi
        this.cek_anggota_ixvonex = cek_anggota_ixvonex
        this.cek_hp = cek_hp
        this.tipehp = tipehp
        this.status_uji = status_uji
        this.nomor_kartu_keluarga = nomor_kartu_keluarga
        this.isHeader = isHeader
        this.isExpanded = isExpanded
        this.section = section
    }

    // The label passed in is ignored; an HTML label is built from the member's details instead.
    constructor(
        label: String,
        nama: String,
        cabang: String,
        tipe: String,
        kode_uk: String,
        nik: String,
        tahun_kadaluarsa: String,
        tempat_lahir: String,
        tgl_lahir: String,
        nama_suami: String,
        status_kawin: String,
        rt: String,
        rw: String,
        desa: String,
        kecamatan: String,
        kabupaten: String,
        no_id: String,
        no_center: String,
        kelompok: String,
        tgl_pengambilan_data: String,
        tgl_bergabung: String,
        nama_ibu_kandung: String,
        tempat_tgl_ortu: String,
        wilayah: String,
        cek_client: String,
        handphone: String,
        cek_pnjmn_koperasi: String,
        cek_pnjmn_bank: String,
        cek_tidak_ada_akses: String,
        cek_rekening_tabungan: String,
        cek_asuransi: String,
        cek_anggota_ixvonex: String,
        cek_hp: String,
        tipehp: String,
        status_uji: String,
        nomor_kartu_keluarga: String,
        isHeader: Int,
        isExpanded: Boolean,
        section: Boolean,
        additionalParameter: Int
    ) : this(
        "$nama<br><small>$tipe - $nik - $nama - $no_center - $handphone</small>",
        nama,
        cabang,
        tipe,
        kode_uk,
        nik,
        tahun_kadaluarsa,
        tempat_lahir,
        tgl_lahir,
        nama_suami,
        status_kawin,
        rt,
        rw,
        desa,
        kecamatan,
        kabupaten,
        no_id,
        no_center,
        kelompok,
        tgl_pengambilan_data,
        tgl_bergabung,
        nama_ibu_kandung,
        tempat_tgl_ortu,
        wilayah,
        cek_client,
        handphone,
        cek_pnjmn_koperasi,
        cek_pnjmn_bank,
        cek_tidak_ada_akses,
        cek_rekening_tabungan,
        cek_asuransi,
        cek_anggota_ixvonex,
        cek_hp,
        tipehp,
        status_uji,
        nomor_kartu_keluarga,
        section,
        isExpanded,
        isHeader != 0
    )

}
