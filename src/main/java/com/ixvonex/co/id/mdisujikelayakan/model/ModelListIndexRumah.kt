package com.ixvonex.co.id.mdisujikelayakan.model

/**
 * One house-index result of a member (uk_dtl_index_rumah): wall, roof and floor index, condition
 * and points, the total score and ownership. title is the HTML row title.
 */
class ModelListIndexRumah(
    var title: String? = null,
    var kode_uk_rumah: String? = null,
    var kode_uk: String? = null,
    var index_dinding: String? = null,
    var kondisi_dinding: String? = null,
    var poin_dinding: String? = null,
    var index_atap: String? = null,
    var kondisi_atap: String? = null,
    var poin_atap: String? = null,
    var index_lantai: String? = null,
    var kondisi_lantai: String? = null,
    var poin_lantai: String? = null,
    var skor_index: String? = null,
    var status_milik: String? = null
)
