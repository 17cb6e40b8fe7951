/*
 * Parses a JSON response whose data array holds questions into ModelListPertanyaanPPi items, and
 * sums the poin of every answer marked checked. Each question carries its answers as a JSON
 * string, which is parsed a second time. Parsing runs in the caller's context. Only after the
 * whole array parses does it switch to the main thread to replace the shared itemsListPpi, show
 * the total and the list, hide the progress bar and notify the adapter. On a JSON error the shared
 * list keeps its old contents and only the progress bar is hidden.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.view.View
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterInfoPertanyaanPPI
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListPertanyaanPPi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Must be called from a coroutine. UI work is moved to Main inside, so the caller may run this on
 * a background dispatcher.
 */
suspend fun parsePertanyaanPPi(response : String, adapterInfoPertanyaanPPI : AdapterInfoPertanyaanPPI) {
    // Proses JSON dan update data
    try {
        val jsonObject = JSONObject(response)
        val dataJsonAr = jsonObject.getJSONArray("data")
        // Items are collected in a local list first. The shared list is replaced only after every
        // item has parsed.
        val parsedItems = ArrayList<ModelListPertanyaanPPi>()
        // nomor numbers questions from 1 in array order. hitungscore is one running total across
        // all questions, not a per-question score.
        var nomor = 1
        var hitungscore = 0
        for (i in 0 until dataJsonAr.length()) {
            val dataObj = dataJsonAr.getJSONObject(i)
            val comp_idPi = dataObj.getString("comp_id").trim()
            val id_soalPi = dataObj.getString("id_soal").trim()
            val pertanyaanPi = dataObj.getString("pertanyaan").trim()
            val tipePertanyaanPi = dataObj.getString("tipe_pertanyaan").trim()
            val statusPi = dataObj.getString("status").trim()
            val usr_crtPi = dataObj.getString("usr_crt").trim()
            val dt_crtPi = dataObj.getString("dt_crt").trim()
            println("ID_SOAL" + id_soalPi)
            val datadtlPi = dataObj.getString("datadtl").trim()
            // datadtl is a string, not an array, so it is parsed again. A malformed value throws
            // JSONException and aborts the whole parse.
            val dtlDataJsonAr = JSONArray(datadtlPi)

            val daftarDetail_list = ArrayList<String>()
            val daftarisi_jawaban = ArrayList<String>()
            val daftarpoin = ArrayList<String>()
            val daftarscore = ArrayList<String>()
            for (j in 0 until dtlDataJsonAr.length()) {
                val dtlObj = dtlDataJsonAr.getJSONObject(j)
                val comp_id = dtlObj.getString("id_soal")
                val pg = dtlObj.getString("pg")
                val isi_jawaban = dtlObj.getString("isi_jawaban")
                val poin = dtlObj.getString("poin")
                val score = dtlObj.getString("score")
                val checked = dtlObj.getString("checked")

                // Caret-joined record, for example pg A, isi_jawaban Ya, poin 5, score 2, id_soal
                // 7, checked checked gives A^Ya^5^2^7^checked.
                val detailPi = "$pg^$isi_jawaban^$poin^$score^$comp_id^$checked"
                daftarDetail_list.add(detailPi)
                daftarisi_jawaban.add(isi_jawaban)
                daftarpoin.add(poin)
                daftarscore.add(score)

                if (checked == "checked") {
                    println("INI CHECKED" + checked)
                    println("INI SCORE" + score)
                    println("INI POIN" + poin)
                    // A poin that is not an integer adds 0. For example, "5" adds 5 and "" adds
                    // nothing.
                    val poinInt = poin.toIntOrNull() ?: 0
                    hitungscore += poinInt
                }

            }

            val listItemPi = ModelListPertanyaanPPi(
                pertanyaanPi,
                nomor,
                comp_idPi,
                id_soalPi,
                pertanyaanPi,
                tipePertanyaanPi,
                statusPi,
                usr_crtPi,
                dt_crtPi,
                daftarDetail_list,
                daftarisi_jawaban,
                daftarpoin,
                daftarscore,
                0,
                "view",
                false,
                false,
                false
            )
            parsedItems.add(listItemPi)
            nomor++
        }


        // Update UI di main thread
        withContext(Dispatchers.Main) {
            // Clear and refill happen together on Main, so the adapter never sees a half-filled
            // list.
            InfoAnggotaProfileManager.FragmentTabsPPIEntry.itemsListPpi.clear()
            InfoAnggotaProfileManager.FragmentTabsPPIEntry.itemsListPpi.addAll(parsedItems)
            println("HITUNGSCVORE" + hitungscore)
            InfoAnggotaProfileManager.FragmentTabsPPIEntry.progressBarPPi.visibility = View.GONE
            InfoAnggotaProfileManager.FragmentTabsPPIEntry.recyclerViewFormPPI.visibility = View.VISIBLE
            InfoAnggotaProfileManager.FragmentTabsPPIEntry.tv_total_skor_ppi.text = hitungscore.toString()
            adapterInfoPertanyaanPPI.notifyDataSetChanged()
        }

    } catch (e: JSONException) {
        e.printStackTrace()
        println("ERROR BOS KU")
        withContext(Dispatchers.Main) {
            InfoAnggotaProfileManager.FragmentTabsPPIEntry.progressBarPPi.visibility = View.GONE
            adapterInfoPertanyaanPPI.notifyDataSetChanged()
        }
    }
}
