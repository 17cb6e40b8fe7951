package com.ixvonex.co.id.mdisujikelayakan.model

/**
 * One family member of a member (uk_anggota_keluarga) in the manager's dossier. namaAgt is the
 * HTML row title; statusPerkawinan carries the marital status the server sends.
 */
class ModelLIstAgtKeluargaManager(
    var namaAgt: String? = null,
    var nama: String? = null,
    var tempatLahir: String? = null,
    var tglLahir: String? = null,
    var kodeUkMaster: String? = null,
    var idBaru: String? = null,
    var statusPerkawinan: String? = null,
    var hubunganKeluarga: String? = null,
    var pendidikan: String? = null,
    var pekerjaan: String? = null,
    var keterangan: String? = null,
    var umur: String? = null
)
