package com.ixvonex.co.id.mdisujikelayakan.model

/**
 * One row of the loan-application member list: the member fields of ModelListAgtUKAll plus the
 * member's uk_pengajuan id and status (null when the member has no application). label holds the
 * status text shown on the row.
 */
class ModelListAgtUKPengajuan(
    var label: String? = null,
    var nama: String? = null,
    var cabang: String? = null,
    var tipe: String? = null,
    var kode_uk: String? = null,
    var nik: String? = null,
    var tahun_kadaluarsa: String? = null,
    var tempat_lahir: String? = null,
    var tgl_lahir: String? = null,
    var nama_suami: String? = null,
    var status_kawin: String? = null,
    var rt: String? = null,
    var rw: String? = null,
    var desa: String? = null,
    var kecamatan: String? = null,
    var kabupaten: String? = null,
    var no_id: String? = null,
    var no_center: String? = null,
    var kelompok: String? = null,
    var tgl_pengambilan_data: String? = null,
    var tgl_bergabung: String? = null,
    var nama_ibu_kandung: String? = null,
    var tempat_tgl_ortu: String? = null,
    var wilayah: String? = null,
    var cek_client: String? = null,
    var handphone: String? = null,
    var cek_pnjmn_koperasi: String? = null,
    var cek_pnjmn_bank: String? = null,
    var cek_tidak_ada_akses: String? = null,
    var cek_rekening_tabungan: String? = null,
    var cek_asuransi: String? = null,
    var cek_anggota_ixvonex: String? = null,
    var no_hp: String? = null,
    var tipehp: String? = null,
    var status_uji: String? = null,
    var id_pengajuan: String? = null,
    var status_pengajuan: String? = null,
    var isExpanded: Boolean = false,
    var isHeader: Boolean = false
)
