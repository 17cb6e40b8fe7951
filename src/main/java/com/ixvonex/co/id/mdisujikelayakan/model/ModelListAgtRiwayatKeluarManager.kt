/*
 * Holds one record of a member who left, with branch, client, center, group, termination date and
 * reference identifiers, a set of Int-valued exit reason fields, a free-text reason, and three
 * Boolean flags for how the row is shown. Callers can build it from the primary constructor with
 * any subset of values, or from the secondary one. The secondary constructor needs every value to
 * be non-null and turns an Int header code into a Boolean.
 */
package com.ixvonex.co.id.mdisujikelayakan.model

/**
 * Every primary-constructor parameter has a default of null or false, so a record can be created
 * empty and filled later through the mutable properties. The reason fields are nullable Int, not
 * Boolean, so null, 0 and other numbers are all distinct states.
 */
class ModelListAgtRiwayatKeluarManager(
    var BranchCode: String? = null,
    var BranchName: String? = null,
    var ClientID: String? = null,
    var ClientName: String? = null,
    var CenterId: String? = null,
    var GroupId: String? = null,
    var TermDate: String? = null,
    var Reffno: String? = null,
    var IsWo: Int? = null,
    var PinjamanLembagaLain: Int? = null,
    var Sakit: Int? = null,
    var TidakAdaIjinSuami: Int? = null,
    var PindahRumah: Int? = null,
    var Bankrut: Int? = null,
    var Rugi: Int? = null,
    var PinjamanLebihBesar: Int? = null,
    var TidakSenangProduk: Int? = null,
    var TidakSenangPelayanan: Int? = null,
    var TidakSenangPeraturan: Int? = null,
    var MintaKeluar: Int? = null,
    var Bubar: Int? = null,
    var KonflikAnggota: Int? = null,
    var KonflikKetua: Int? = null,
    var TidakNyaman: Int? = null,
    var TidakHadir: Int? = null,
    var TidakButuhPinjaman: Int? = null,
    var ButuhUang: Int? = null,

    var MasalahKehadiran: Int? = null,
    var MasalahAngsuran: Int? = null,
    var PindahAlamat: Int? = null,
    var KerjaKeluarNegeri: Int? = null,
    var MeninggalDunia: Int? = null,

    var alasan_keluar: String? = null,

    var section: Boolean = false,
    var isExpanded : Boolean = false,
    var isHeader: Boolean = false

){

    /**
     * This constructor takes the header value before isExpanded and section, which is the reverse
     * of the primary order. Callers passing values by position must follow this order.
     */
    constructor(
        BranchCode: String,
        BranchName: String,
        ClientID: String,
        ClientName: String,
        CenterId: String,
        GroupId: String,
        TermDate: String,
        Reffno: String,
        IsWo: Int,
        PinjamanLembagaLain: Int,
        Sakit: Int,
        TidakAdaIjinSuami: Int,
        PindahRumah: Int,
        Bankrut: Int,
        Rugi: Int,
        PinjamanLebihBesar: Int,
        TidakSenangProduk: Int,
        TidakSenangPelayanan: Int,
        TidakSenangPeraturan: Int,
        MintaKeluar: Int,
        Bubar: Int,
        KonflikAnggota: Int,
        KonflikKetua: Int,
        TidakNyaman: Int,
        TidakHadir: Int,
        TidakButuhPinjaman: Int,
        ButuhUang: Int,
        MasalahKehadiran: Int,
        MasalahAngsuran: Int,
        PindahAlamat: Int,
        KerjaKeluarNegeri: Int,
        MeninggalDunia: Int,
        alasan_keluar: String,
        isHeader: Int,
        isExpanded : Boolean,
        section: Boolean,
        additionalParameter: Int
    ) : this(
        BranchCode,
        BranchName,
        ClientID,
        ClientName,
        CenterId,
        GroupId,
        TermDate,
        Reffno,
        IsWo,
        PinjamanLembagaLain,
        Sakit,
        TidakAdaIjinSuami,
        PindahRumah,
        Bankrut,
        Rugi,
        PinjamanLebihBesar,
        TidakSenangProduk,
        TidakSenangPelayanan,
        TidakSenangPeraturan,
        MintaKeluar,
        Bubar,
        KonflikAnggota,
        KonflikKetua,
        TidakNyaman,
        TidakHadir,
        TidakButuhPinjaman,
        ButuhUang,
        MasalahKehadiran,
        MasalahAngsuran,
        PindahAlamat,
        KerjaKeluarNegeri,
        MeninggalDunia,
        alasan_keluar,
        section,
        isExpanded,
        when (isHeader) {
            // Only 0 gives false. Any other value gives true, so 1, 2 and -1 all mark the record
            // as a header.
            0 -> false
            else -> true

        }
    )
}
