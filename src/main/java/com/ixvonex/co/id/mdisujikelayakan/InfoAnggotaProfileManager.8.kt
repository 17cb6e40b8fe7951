package com.ixvonex.co.id.mdisujikelayakan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterAnggotaPendapatanManager
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtPendapatan
import java.util.ArrayList
import java.util.StringTokenizer
import org.json.JSONException
import org.json.JSONObject

class InfoAnggotaProfileManager : AppCompatActivity() {
    class FragmentTabsPendapatan : Fragment() {
        companion object {
            /**
             * These fields live in the companion object, so every FragmentTabsPendapatan instance
             * shares one adapter, one RecyclerView and one list; the latest onCreateView replaces
             * them.
             */
            private lateinit var adapterAnggotaPendapatanManager: AdapterAnggotaPendapatanManager
            private var recyclerView : RecyclerView? = null

            private lateinit var parentLayout: View
            fun newInstance(): FragmentTabsPendapatan {
                return FragmentTabsPendapatan()
            }
            private const val URL_LOAD_UK_PENDAPATAN_APPROVE : String = "https://server.example/mdismo/syn_uk/mdismouk/get_data_anggota_pendapatan_manager.php"

            /**
             * The adapter holds this same list, so rows added here appear after
             * notifyDataSetChanged.
             */
            private val itemsList = ArrayList<ModelListAgtPendapatan>()
            /**
             * Returns the shared list itself, not a copy, so changes made through it reach the
             * adapter.
             */
            fun getItemsList(): ArrayList<ModelListAgtPendapatan> {
                return itemsList
            }

        }
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            val rootView = inflater.inflate(R.layout.fragment_info_anggota_pendapatan, container, false)
            setupView(rootView)
            return rootView
        }

        private fun setupView(rootView: View?) {
            if (rootView != null) {
                parentLayout = rootView.findViewById<View>(R.id.parentLayout)
                recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerViewAnggotaPendapatan)
            }

            recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            recyclerView?.setHasFixedSize(true)
            // The adapter is built on itemsList, which the response listener fills later.
            adapterAnggotaPendapatanManager = AdapterAnggotaPendapatanManager(itemsList)
            recyclerView?.adapter = adapterAnggotaPendapatanManager

            loadInitialDataFromFragmentPendapatan()
        }

        private fun loadInitialDataFromFragmentPendapatan() {
            // Cleared before each request so a reload replaces the rows instead of appending to
            // them.
            itemsList.clear()
            val urlLoadAnggotaPendapatanApprove = URL_LOAD_UK_PENDAPATAN_APPROVE
            val responseListener =
                Response.Listener<String> { response ->
                    try {
                        val res = JSONObject(response)
                        // The response must be an object with a "data" array; otherwise
                        // JSONException is caught below and no rows are added.
                        val jArray = res.getJSONArray("data")
                        for (i in 0 until jArray.length()) {
                            // Every key read below must exist in each element. A missing one
                            // throws JSONException, which stops the loop at that element.
                            val dataPinjamanDiajukan = jArray.getJSONObject(i)

                            val hasilCabang = dataPinjamanDiajukan.getString("cabang").trim().toString()
                            val hasilNamaCabang = dataPinjamanDiajukan.getString("nama_cabang").trim().toString()
                            val hasilKodeUkPendapatan = dataPinjamanDiajukan.getString("kode_uk_pendapatan").trim().toString()
                            val hasilKodeUk = dataPinjamanDiajukan.getString("kode_uk").trim().toString()
                            val hasilSuamiTetap = dataPinjamanDiajukan.getString("suami_tetap").trim().toString()
                            val hasilSuamiTdkTetap = dataPinjamanDiajukan.getString("suami_tidak_tetap").trim().toString()
                            val hasilSuamiPerbln = dataPinjamanDiajukan.getString("suami_per_bulan").trim().toString()
                            val hasilIstriTetap = dataPinjamanDiajukan.getString("istri_tetap").trim().toString()
                            val hasilIstriTdkTetap = dataPinjamanDiajukan.getString("istri_tidak_tetap").trim().toString()
                            val hasilIstriPerbln = dataPinjamanDiajukan.getString("istri_per_bulan").trim().toString()
                            val hasilPendapatanLainnyaTetap = dataPinjamanDiajukan.getString("pendapatan_lainnya_tetap").trim().toString()
                            val hasilPendapatanLainnyaTdkTetap = dataPinjamanDiajukan.getString("pendapatan_lainnya_tdk_tetap").trim().toString()
                            val hasilPendapatanLainnyaPerbln = dataPinjamanDiajukan.getString("pendapatan_lainnya_per_bulan").trim().toString()
                            val hasilTotalPendapatanPerbln = dataPinjamanDiajukan.getString("total_pendapatan_per_bulan").trim().toString()
                            val hasilTotalPendapatanBersihPerbln = dataPinjamanDiajukan.getString("total_pendapatan_bersih_per_bulan").trim().toString()
                            val hasilTotalPengeluaranRt = dataPinjamanDiajukan.getString("total_pengeluaran_rt").trim().toString()
                            val hasilTotalPengeluaranLain = dataPinjamanDiajukan.getString("total_pengeluaran_lain").trim().toString()
                            val hasilTotalPengeluaranPerbln = dataPinjamanDiajukan.getString("total_pengeluaran_per_bulan").trim().toString()
                            val hasilTotalPengeluaranPendidikan = dataPinjamanDiajukan.getString("total_pengeluaran_pendidikan").trim().toString()
                            val hasilTotalPengeluaranLembaga = dataPinjamanDiajukan.getString("total_pengeluaran_lembaga").trim().toString()
                            val hasilTotalPengeluaranLainPerbln = dataPinjamanDiajukan.getString("total_pengeluaran_lain_per_bulan").trim().toString()
                            val hasilPendapatanPerminggu = dataPinjamanDiajukan.getString("pendapatan_perminggu").trim().toString()
                            val hasilPengeluaranPerminggu = dataPinjamanDiajukan.getString("pengeluaran_perminggu").trim().toString()
                            val hasilUsrCrt = dataPinjamanDiajukan.getString("usr_crt").trim().toString()
                            val hasilDtCrt = dataPinjamanDiajukan.getString("dt_crt").trim().toString()
                            val hasilUsrUpd = dataPinjamanDiajukan.getString("usr_upd").trim().toString()
                            val hasilDtUpd = dataPinjamanDiajukan.getString("dt_upd").trim().toString()
                            var titleDataPendapatanPengeluaran = "Hasil Index Rumah"

                            // Arguments are positional: the weekly income and expense go before
                            // the education and institution totals, not in the order they were
                            // read.
                            val infoAnggotaPendapatan = ModelListAgtPendapatan(
                                titleDataPendapatanPengeluaran,
                                hasilKodeUkPendapatan,
                                hasilKodeUk,
                                getDecimalFormattedString(hasilSuamiTetap),
                                getDecimalFormattedString(hasilSuamiTdkTetap),
                                getDecimalFormattedString(hasilSuamiPerbln),
                                getDecimalFormattedString(hasilIstriTetap),
                                getDecimalFormattedString(hasilIstriTdkTetap),
                                getDecimalFormattedString(hasilIstriPerbln),
                                getDecimalFormattedString(hasilPendapatanLainnyaTetap),
                                getDecimalFormattedString(hasilPendapatanLainnyaTdkTetap),
                                getDecimalFormattedString(hasilPendapatanLainnyaPerbln),
                                getDecimalFormattedString(hasilTotalPendapatanPerbln),
                                getDecimalFormattedString(hasilTotalPendapatanBersihPerbln),
                                getDecimalFormattedString(hasilTotalPengeluaranRt),
                                getDecimalFormattedString(hasilTotalPengeluaranLain),
                                getDecimalFormattedString(hasilTotalPengeluaranPerbln),
                                getDecimalFormattedString(hasilPendapatanPerminggu),
                                getDecimalFormattedString(hasilPengeluaranPerminggu),
                                getDecimalFormattedString(hasilTotalPengeluaranPendidikan),
                                getDecimalFormattedString(hasilTotalPengeluaranLembaga)
                            )

                            itemsList.add(infoAnggotaPendapatan)

                        }
                        // requireActivity() throws IllegalStateException if the fragment is no
                        // longer attached when the response arrives.
                        requireActivity().runOnUiThread {
                            adapterAnggotaPendapatanManager.notifyDataSetChanged()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        System.out.println("ERROR BOS KU")
                    }
                }
            val errorListener =
                Response.ErrorListener { error ->
                    error.printStackTrace()
                    System.out.println("ERROR BOS KU LAGI")
                }

            val volleyRequest = object : StringRequest(
                Request.Method.GET,
                urlLoadAnggotaPendapatanApprove,
                responseListener,
                errorListener
            ) {}
            val volleyQueue: RequestQueue = Volley.newRequestQueue(requireContext())
            volleyQueue.add(volleyRequest)
        }

        /**
         * Adds thousands separators to the integer part and keeps the fraction as given, so
         * "1234567.89" becomes "1,234,567.89", "1234" becomes "1,234" and "" stays "".
         */
        fun getDecimalFormattedString(value: String): String {
            var strValue = ""
            var intPart = value
            var fraction = ""
            val token = StringTokenizer(value, ".")
            val tokenCount = token.countTokens()
            // StringTokenizer skips empty tokens, so "123." and ".5" each give one token and stay
            // whole in intPart. With more than one dot, only the first two parts are kept: "1.2.3"
            // becomes "1.2".
            if (tokenCount > 1) {
                intPart = token.nextToken()
                fraction = token.nextToken()
            }
            var i = intPart.length - 1
            // Only an unsplit value such as "123." ends in a dot here. The dot is moved to the
            // result first, so the output is "123.".
            if (intPart.isNotEmpty() && intPart[i] == '.') {
                strValue = "."
                i--
            }
            var j = 0
            // Insert a comma before every group of three digits, walking from the right
            while (i > -1) {
                // j counts the characters copied since the last comma, so a comma never leads:
                // "123" stays "123", and "1234" becomes "1,234".
                if (j == 3) {
                    strValue = ",$strValue"
                    j = 0
                }
                strValue = intPart[i].toString() + strValue
                i--
                j++
            }
            // The fraction is appended without rounding or padding, so "1234.5" becomes "1,234.5".
            if (fraction.isNotEmpty()) strValue += ".$fraction"
            return strValue
        }

    }
}
