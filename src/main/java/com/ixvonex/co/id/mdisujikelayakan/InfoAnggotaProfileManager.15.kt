package com.ixvonex.co.id.mdisujikelayakan

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterAnggotaRiwayatKeluarManager
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtRiwayatKeluarManager
import org.json.JSONObject

class InfoAnggotaProfileManager : AppCompatActivity() {

    companion object

    class FragmentTabsAnggotaRiwayatKeluar : Fragment() {

        companion object {
            /**
             * The list lives in the companion object, so every instance of this fragment shares
             * one list and its rows.
             */
            val itemsList = ArrayList<ModelListAgtRiwayatKeluarManager>()
            private lateinit var adapterAnggotaRiwayatKeluarManager: AdapterAnggotaRiwayatKeluarManager
            private lateinit var progressBarLoad: ProgressBar
            /**
             * These lateinit fields must be assigned before the load runs, or the first access
             * throws UninitializedPropertyAccessException.
             */
            private lateinit var URL_LOAD_UK_RIWAYAT_KELUAR_APPROVE: String

            fun newInstance(): FragmentTabsAnggotaRiwayatKeluar = FragmentTabsAnggotaRiwayatKeluar()
        }

        private fun loadInitialDataFromFragmentAnggotaKeluarBack() {
            // The list is emptied before the request is sent, but the adapter is only notified
            // after a successful parse.
            itemsList.clear()
            progressBarLoad.visibility = View.VISIBLE
            val stringRequest =
                StringRequest(Request.Method.GET, URL_LOAD_UK_RIWAYAT_KELUAR_APPROVE, { response ->
                    try {
                        // The response must be a JSON object holding a "data" array; anything else
                        // goes to the catch below.
                        val jsonArray = JSONObject(response).getJSONArray("data")
                        println("MEMEK$jsonArray")
                        // A header is added whenever Reffno differs from the previous row's, so
                        // rows of one group stay together only if the server returns them
                        // consecutively.
                        var lastGroupName = ""
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            val namaGroup = jsonObject.getString("Reffno").trim()
                            val namaCust = jsonObject.getString("ClientName").trim()
                            val nomorCust = jsonObject.getString("ClientID").trim()
                            val termDate = jsonObject.getString("TermDate").trim()
                            val alasan = jsonObject.getString("alasan_keluar").trim()
                            val groupId = jsonObject.getString("GroupId").trim()
                            val centerId = jsonObject.getString("CenterId").trim()

                            // Cek apakah ini header baru (berdasarkan namaGroup berbeda)
                            if (lastGroupName != namaGroup) {
                                // Header rows carry only namaGroup; all member fields are null.
                                val headerItem = ModelListAgtRiwayatKeluarManager(
                                    nomorCust = null,
                                    namaCust = null,
                                    cid = null,
                                    gid = null,
                                    termDate = null,
                                    alasan = null,
                                    namaGroup = namaGroup,
                                    isHeader = true
                                )
                                itemsList.add(headerItem)
                                lastGroupName = namaGroup
                            }

                            val anggotaItem = ModelListAgtRiwayatKeluarManager(
                                nomorCust = nomorCust,
                                namaCust = namaCust,
                                cid = centerId,
                                gid = groupId,
                                termDate = termDate,
                                alasan = alasan,
                                namaGroup = namaGroup,
                                isHeader = false
                            )
                            itemsList.add(anggotaItem)
                        }

                        requireActivity().runOnUiThread {
                            adapterAnggotaRiwayatKeluarManager.notifyDataSetChanged()
                            progressBarLoad.visibility = View.GONE
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        progressBarLoad.visibility = View.GONE
                    }
                }, { error ->
                    error.printStackTrace()
                    progressBarLoad.visibility = View.GONE
                })

            Volley.newRequestQueue(requireContext()).add(stringRequest)
        }

        /**
         * Reverses three dash-separated parts, e.g. "2025-05-26" becomes "26-05-2025"; any other
         * part count gives "Invalid Date".
         */
        fun convertDateFormat(inputDate: String): String {
            val parts = inputDate.split("-")
            return if (parts.size == 3) {
                "${parts[2]}-${parts[1]}-${parts[0]}" // "26-05-2025"
            } else {
                "Invalid Date" // Penanganan kesalahan format
            }
        }
    }
}
