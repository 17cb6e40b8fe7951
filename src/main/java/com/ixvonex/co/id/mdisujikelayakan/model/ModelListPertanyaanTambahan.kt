package com.ixvonex.co.id.mdisujikelayakan.model

/**
 * One additional PPI question. Each pilihan entry is
 * "pg^isi_jawaban^urutan^id_soal^urutan^checked^jml_pr^jml_pr_sklh^jml_lk^jml_lk_sklh^tot_jml^tot_jml_sklh^jati^kelapa^rambutan^mangga^jambu^lainnya";
 * isi_jawaban holds the answers' texts in the same order. flag_view "view" shows them read-only.
 */
class ModelListPertanyaanTambahan(
    var label: String? = null,
    var id_soal: String? = null,
    var urutan: String? = null,
    var pertanyaan: String? = null,
    var tipe_pertanyaan: String? = null,
    var status: String? = null,
    var pilihan: MutableList<String> = mutableListOf(),
    var isi_jawaban: MutableList<String> = mutableListOf(),
    var flag_view: String? = null,
    var versionkey: String? = null
)
