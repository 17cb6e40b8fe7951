/*
 * Turns a JSON response of extra questions into ModelListPertanyaanTambahan items and puts them
 * into the shared list InfoAnggotaProfileManager.FragmentTabsPPIEntry.itemsListPpiAdd. The
 * response string and the adapter are fixed at construction, and load reads only them. Each
 * question's datadtl field is a JSON array kept as a string; it is parsed a second time into
 * answer options, and each option is flattened into one '^'-joined string. Once every question has
 * parsed, the shared list is replaced and the adapter and UI are refreshed.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.view.View
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterInfoPertanyaanTambahan
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListPertanyaanTambahan

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PertanyaanPpiAddLoader(
    private val response: String,
    private val adapterInfoPertanyaanTambahan: AdapterInfoPertanyaanTambahan
) {



    /**
     * Parsing runs on the caller's dispatcher; only the list swap and adapter refresh switch to
     * Main. A JSONException stops the whole load, leaves the list unchanged, hides the spinner and
     * refreshes the adapter.
     */
    suspend fun load() {
        try {
            val jsonObject = JSONObject(response)
            val jsonArray = jsonObject.getJSONArray("data")
            println(jsonArray)
            // Only a reference is taken here; the list itself is changed inside the Main block
            // below.
            val itemsListPpiAdd = InfoAnggotaProfileManager.FragmentTabsPPIEntry.itemsListPpiAdd
            // Questions are collected in a local list first. The shared list is replaced only after
            // every question has parsed.
            val parsedItems = ArrayList<ModelListPertanyaanTambahan>()

            for (i in 0 until jsonArray.length()) {
                val jsonObjectt = jsonArray.getJSONObject(i)
                // getString throws if a key is missing, so one incomplete question aborts the whole
                // load.
                val idSoal = jsonObjectt.getString("id_soal").trim()
                val urutan_soal = jsonObjectt.getString("urutan").trim()
                val pertanyaan = jsonObjectt.getString("pertanyaan").trim()
                val tipe_pertanyaan = jsonObjectt.getString("tipe_pertanyaan").trim()
                val status = jsonObjectt.getString("status").trim()
                val versionKey = jsonObjectt.getString("versionkey").trim()
                val versiSoal = versionKey + "VERSINO"
                println(versiSoal)
                // datadtl is a JSON array encoded as a string. JSONArray throws if it is not one,
                // which aborts the whole load; "[]" gives a question with no options.
                val dtlJawaban = jsonObjectt.getString("datadtl").trim()

                val jsonArrayJawabanPg = JSONArray(dtlJawaban)
                val listKeyJawabanPgPpi = mutableListOf<String>()
                val listIsiJawabanPg = mutableListOf<String>()
                val pilihan_pg_dan_isinya = mutableListOf<String>()
                val jawabanPg = mutableListOf<String>()
                for (p in 0 until jsonArrayJawabanPg.length()) {
                    val jsonObjectV = jsonArrayJawabanPg.getJSONObject(p)
                    val idJawaban = jsonObjectV.getString("id_jawaban")
                    val keyJawaban = jsonObjectV.getString("pg")
                    val isiJawaban = jsonObjectV.getString("isi_jawaban")
                    // Five fields, with urutan twice. Example: pg "A", isi_jawaban "Ya", urutan
                    // "3" and id_soal "17" give "A^Ya^3^17^3".
                    val rawJawaban = "$keyJawaban^$isiJawaban^${urutan_soal}^${idSoal}^${urutan_soal}"
                    val keyJawab = jsonObjectV.getString("checked")
                    val jml_pr = jsonObjectV.getString("jml_pr")
                    val jml_pr_sklh = jsonObjectV.getString("jml_pr_sklh")
                    val jml_lk = jsonObjectV.getString("jml_lk")
                    val jml_lk_sklh = jsonObjectV.getString("jml_lk_sklh")
                    val tot_jml = jsonObjectV.getString("tot_jml")
                    val tot_jml_sklh = jsonObjectV.getString("tot_jml_sklh")
                    val jati = jsonObjectV.getString("jati")
                    val kelapa = jsonObjectV.getString("kelapa")
                    val rambutan = jsonObjectV.getString("rambutan")
                    val mangga = jsonObjectV.getString("mangga")
                    val jambu = jsonObjectV.getString("jambu")
                    val lainnya = jsonObjectV.getString("lainnya")

                    // All answer fields joined with '^' into one entry
                    val rawJawabanLagi = "$rawJawaban^${keyJawab}^${jml_pr}^${jml_pr_sklh}^${jml_lk}^${jml_lk_sklh}^${tot_jml}^${tot_jml_sklh}^${jati}^${kelapa}^${rambutan}^${mangga}^${jambu}^${lainnya}"


                    // Each entry has 18 '^'-separated fields: the five of rawJawaban, then checked
                    // at index 5, then the twelve count and tree fields. A value that itself
                    // contains '^' would shift the later fields for any reader that splits on '^'.
                    pilihan_pg_dan_isinya.add(rawJawabanLagi)
                    // Holds each option's text at the same index as its full entry in
                    // pilihan_pg_dan_isinya.
                    listIsiJawabanPg.add(isiJawaban)

                }

                // pertanyaan fills both the first and the fourth argument, and the literal "view"
                // goes to every item.
                val pertanyaanTambahan = ModelListPertanyaanTambahan(
                    pertanyaan,
                    idSoal,
                    urutan_soal,
                    pertanyaan,
                    tipe_pertanyaan,
                    status,
                    pilihan_pg_dan_isinya,
                    listIsiJawabanPg,
                    "view",
                    versionKey
                )
                parsedItems.add(pertanyaanTambahan)
            }
            // On Main, the list is cleared and refilled before refreshAdapter and
            // updatePertanyaanPPiAddUi run, so both see the new questions.
            withContext(Dispatchers.Main) {
                itemsListPpiAdd.clear()
                itemsListPpiAdd.addAll(parsedItems)
                adapterInfoPertanyaanTambahan.refreshAdapter()
                updatePertanyaanPPiAddUi(adapterInfoPertanyaanTambahan)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
            println("ERROR BOS KU")
            withContext(Dispatchers.Main) {
                InfoAnggotaProfileManager.FragmentTabsPPIEntry.progressBarPPiAdd.visibility = View.GONE
                adapterInfoPertanyaanTambahan.notifyDataSetChanged()
            }
        }
    }
}
