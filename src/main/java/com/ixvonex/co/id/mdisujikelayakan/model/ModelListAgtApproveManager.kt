package com.ixvonex.co.id.mdisujikelayakan.model

/**
 * One member row of the manager's lists. nama is the HTML list label and nama_bold the plain name;
 * status_anggota is the status text shown for status_uji. nama_cabang, tipehp and
 * no_kartu_keluarga default to null for callers that do not have them. The trailing flags and
 * additionalParameter (not kept) let the history list build rows with the same constructor.
 */
class ModelListAgtApproveManager(
    var nama: String?,
    var nama_bold: String?,
    var cabang: String?,
    var tipe: String?,
    var kode_uk: String?,
    var nik: String?,
    var tahun_kadaluarsa: String?,
    var tempat_lahir: String?,
    var tgl_lahir: String?,
    var nama_suami: String?,
    var status_kawin: String?,
    var rt: String?,
    var rw: String?,
    var desa: String?,
    var kecamatan: String?,
    var kabupaten: String?,
    var no_id: String?,
    var no_center: String?,
    var kelompok: String?,
    var tgl_pengambilan_data: String?,
    var tgl_bergabung: String?,
    var nama_ibu_kandung: String?,
    var tempat_tgl_ortu: String?,
    var wilayah: String?,
    var cek_client: String?,
    var handphone: String?,
    var cek_pnjmn_koperasi: String?,
    var cek_pnjmn_bank: String?,
    var cek_tidak_ada_akses: String?,
    var cek_rekening_tabungan: String?,
    var cek_asuransi: String?,
    var cek_anggota_ixvonex: String?,
    var no_hp: String?,
    var nik_inputer: String?,
    var nama_inputer: String?,
    var status_uji: String?,
    var status_anggota: String?,
    var nama_cabang: String? = null,
    var tipehp: String? = null,
    var no_kartu_keluarga: String? = null,
    var section: Boolean = false,
    var isExpanded: Boolean = false,
    var isHeader: Boolean = false,
    additionalParameter: Int = 0
) {
    // no_hp holds the member's "has a phone" answer ("Ya"/"Tidak"), sent on as cek_hp.
    val cek_hp: String? get() = no_hp
    val status_uji_name: String? get() = status_anggota
}
