package com.ixvonex.co.id.mdisujikelayakan.model

/**
 * One PPI question with its answers. Each detail entry is "pg^isi_jawaban^poin^score^id_soal^checked";
 * isi_jawaban, poin and score hold the same answers' fields in the same order. flag_view "view"
 * shows the answers read-only.
 */
class ModelListPertanyaanPPi(
    var label: String? = null,
    var nomor: Int = 0,
    var comp_id: String? = null,
    var id_soal: String? = null,
    var pertanyaan: String? = null,
    var tipe_pertanyaan: String? = null,
    var status: String? = null,
    var usr_crt: String? = null,
    var dt_crt: String? = null,
    var detail: ArrayList<String> = ArrayList(),
    var isi_jawaban: ArrayList<String> = ArrayList(),
    var poin: ArrayList<String> = ArrayList(),
    var score: ArrayList<String> = ArrayList(),
    var checkedItem: Int = 0,
    var flag_view: String? = null,
    var section: Boolean = false,
    var isExpanded: Boolean = false,
    var isHeader: Boolean = false
)
