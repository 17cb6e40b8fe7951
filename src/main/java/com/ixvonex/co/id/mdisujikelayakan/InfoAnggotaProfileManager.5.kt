package com.ixvonex.co.id.mdisujikelayakan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterAnggotaIndexRumahManager
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListIndexRumah
import org.json.JSONException
import org.json.JSONObject

class InfoAnggotaProfileManager : AppCompatActivity() {
    // Tab fragment Index Rumah
    class FragmentTabsIndexRumah : Fragment() {
        companion object {
            fun newInstance(): FragmentTabsIndexRumah = FragmentTabsIndexRumah()

            private const val URL_LOAD_UK_IDXRUMAH_APPROVE =
                "https://server.example/mdismo/syn_uk/mdismouk/get_data_anggota_index_rumah_manager.php"

            /**
             * This list lives in the companion object, so every instance of the fragment shares
             * it, and the adapter is given this same list rather than a copy of it.
             */
            val itemsList: ArrayList<ModelListIndexRumah> = ArrayList()

            private var recyclerView: RecyclerView? = null

            private var parentLayout: View? = null
            private lateinit var adapterAnggotaIndexRumahManager: AdapterAnggotaIndexRumahManager
            private lateinit var tv_total_skor_index: TextView
        }

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
        ): View? {
            val view = inflater.inflate(R.layout.fragment_info_anggota_index_rumah, container, false)
            setupView(view)
            return view
        }

        /**
         * A null rootView skips all three lookups, which leaves tv_total_skor_index uninitialized.
         * Reading it later throws UninitializedPropertyAccessException.
         */
        private fun setupView(rootView: View?) {
            rootView?.let { view ->
                parentLayout = view.findViewById(R.id.parentLayout)
                recyclerView = view.findViewById(R.id.recyclerViewAnggotaIndexRumah)
                tv_total_skor_index = view.findViewById(R.id.tv_total_skor_index)
            }

            recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            recyclerView?.setHasFixedSize(true)
            adapterAnggotaIndexRumahManager = AdapterAnggotaIndexRumahManager(itemsList)
            recyclerView?.adapter = adapterAnggotaIndexRumahManager

            // These two requests go to the same URL independently, and nothing makes one response
            // wait for the other.
            loadInitialDataFromFragmentIndexRumah()
            getDataSkorIndex()
        }

        private fun loadInitialDataFromFragmentIndexRumah() {
            // The list is emptied before the request goes out, so it stays empty until a response
            // is parsed, or for good if the request fails.
            itemsList.clear()
            val stringRequest = object : StringRequest(
                Method.GET, URL_LOAD_UK_IDXRUMAH_APPROVE,
                Response.Listener { response ->
                    try {
                        val data_one = JSONObject(response)
                        val jsonArray = data_one.getJSONArray("data")

                        for (i in 0 until jsonArray.length()) {
                            val datapatient = jsonArray.getJSONObject(i)

                            // getString throws JSONException when a key is missing, which ends the
                            // loop. Rows already added stay in the list, but the adapter is not
                            // notified, so every key read here must be present in every row.
                            val cabang = datapatient.getString("cabang").trim()
                            val nama_cabang = datapatient.getString("nama_cabang").trim()
                            val kode_uk_rumah = datapatient.getString("kode_uk_rumah").trim()
                            val kode_uk = datapatient.getString("kode_uk").trim()
                            val index_dinding = datapatient.getString("index_dinding").trim()
                            val kondisi_dinding = datapatient.getString("kondisi_dinding").trim()
                            val poin_dinding = datapatient.getString("poin_dinding").trim()
                            val index_atap = datapatient.getString("index_atap").trim()
                            val kondisi_atap = datapatient.getString("kondisi_atap").trim()
                            val poin_atap = datapatient.getString("poin_atap").trim()

                            val index_lantai = datapatient.getString("index_lantai").trim()
                            val kondisi_lantai = datapatient.getString("kondisi_lantai").trim()
                            val poin_lantai = datapatient.getString("poin_lantai").trim()

                            val skor_index = datapatient.getString("skor_index").trim()
                            val status_milik = datapatient.getString("status_milik").trim()

                            val usr_crt = datapatient.getString("usr_crt").trim()
                            val dt_crt = datapatient.getString("dt_crt").trim()
                            val usr_upd = datapatient.getString("usr_upd").trim()
                            val dt_upd = datapatient.getString("dt_upd").trim()

                            // The title holds HTML markup. For example, a skor_index of "12" gives
                            // "Hasil Index Rumah<br><small> dengan Skor : 12 Tahun".
                            val items = ModelListIndexRumah(
                                "Hasil Index Rumah" + "<br><small> dengan Skor : " + skor_index + " Tahun",
                                kode_uk_rumah,
                                kode_uk,
                                index_dinding,
                                kondisi_dinding,
                                poin_dinding,
                                index_atap,
                                kondisi_atap,
                                poin_atap,
                                index_lantai,
                                kondisi_lantai,
                                poin_lantai,
                                skor_index,
                                status_milik
                            )
                            itemsList.add(items)
                        }

                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached when the response arrives.
                        requireActivity().runOnUiThread {
                            adapterAnggotaIndexRumahManager.notifyDataSetChanged()
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        println("ERROR BOS KU")
                    }
                },
                Response.ErrorListener { error ->
                    error.printStackTrace()
                    println("ERROR BOS KU LAGI")
                }) {}

            var queue = Volley.newRequestQueue(requireContext())
            queue.add(stringRequest)
        }

        /**
         * This swaps the first and third dash-separated parts and keeps the middle part. Input
         * with no dash, or with more or fewer than three parts, returns "Invalid Date". The parts
         * are not checked for being numbers.
         */
        fun convertDateFormat(inputDate: String): String {
            // Split the input date string by the dash (-) to get day, month, and year
            val parts = inputDate.split("-")

            // Check if the input date has exactly three parts
            if (parts.size == 3) {
                // Reformat the date to dd-mm-yyyy
                return "${parts[2]}-${parts[1]}-${parts[0]}"
            } else {
                // Handle invalid input
                return "Invalid Date"
            }
        }

        // Get Data Skor Index
        fun getDataSkorIndex() {
            if (isAdded) { // Ensure that the fragment is still attached to an activity
                var queue = Volley.newRequestQueue(requireContext()) // Initialize queue here
                val stringRequest = object : StringRequest(
                    Request.Method.POST, URL_LOAD_UK_IDXRUMAH_APPROVE,
                    Response.Listener { response ->
                        try {
                            val datum = JSONObject(response)
                            val jsonArray = datum.getJSONArray("data") // Get JSONArray from key "data"
                            // An empty "data" array leaves this at "0".
                            var skor_index = "0" // Initialize a variable to hold the value

                            // Iterate through the JSONArray to retrieve all items
                            for (i in 0 until jsonArray.length()) {
                                val item = jsonArray.getJSONObject(i) // Get JSONObject at index i

                                // Retrieve values from each JSONObject
                                skor_index = item.getString("skor_index").trim()
                            }

                            // tv_total_skor_index is lateinit and is set only in setupView when
                            // the inflated view is non-null.
                            tv_total_skor_index.text = skor_index.toString()

                        } catch (e: JSONException) {
                            e.printStackTrace()
                            println("ERROR BOS KU")
                        }
                    },
                    Response.ErrorListener { error ->
                        error.printStackTrace()
                        println("ERROR BOS KU LAGI")
                    }) {}

                queue.add(stringRequest) // Use the initialized queue
            } else {
                println("Fragment not attached to an activity")
            }
        }

        /**
         * Unlike getDataSkorIndex, this reads the first row, not the last, and reports the result
         * through callbacks instead of a view.
         */
        fun getSkorIndexRumah(onDataLoaded: (String) -> Unit, onError: () -> Unit) {
            val url = URL_LOAD_UK_IDXRUMAH_APPROVE

            val stringRequest = object : StringRequest(Request.Method.GET, url,
                Response.Listener<String> { response ->
                    try {
                        val datum = JSONObject(response)
                        val jsonArray = datum.getJSONArray("data") // Get JSONArray from key "data"

                        // Ensure the fragment is still attached to an activity and has a valid context
                        if (!isDetached && isAdded && jsonArray.length() > 0) {
                            val item = jsonArray.getJSONObject(0) // Get JSONObject at index 0
                            val skorIndex = item.getString("skor_index").trim()

                            // Call the callback with the parsed skor_index
                            onDataLoaded(skorIndex)
                        } else {
                            onError() // No data available
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        println("JSON parsing error: $e")
                        onError()
                    }
                },
                Response.ErrorListener { error ->
                    error.printStackTrace()
                    println("Volley error: ${error.toString()}")

                    // Ensure fragment is still attached before calling onError
                    if (!isDetached && isAdded) {
                        requireActivity().runOnUiThread {
                            onError()
                        }
                    } else {
                        println("Fragment not added to an activity")
                    }
                }
            ) {}

            println("ADDED: $isAdded")

            // Check if the fragment is still attached to an activity before sending the request
            if (!isDetached && isAdded) {
                val queue = Volley.newRequestQueue(requireContext())
                queue.add(stringRequest)
            } else {
                println("Fragment not added to an activity")
                // onError runs synchronously here, before this method returns, and no request is
                // sent.
                onError() // Handle the case when fragment is detached
            }
        }
    }
}
