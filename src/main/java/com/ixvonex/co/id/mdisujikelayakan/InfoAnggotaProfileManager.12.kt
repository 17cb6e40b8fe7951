package com.ixvonex.co.id.mdisujikelayakan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterAnggotaProdukBiayaManager
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterInfoPertanyaanPPI
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterInfoPertanyaanTambahan
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListPertanyaanPPi
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListPertanyaanTambahan
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListProductSaving
import org.json.JSONException
import org.json.JSONObject

// The nested fragments show the product cost and PPI lists, bind the views and wire up the buttons.
class InfoAnggotaProfileManager : AppCompatActivity() {

    class FragmentTabsProdukBiaya : Fragment(){

        /**
         * Companion state is static, so the list, adapter and views are shared by every instance
         * of this fragment and outlive any single view. Each new view rebinds them.
         */
        companion object {
            private lateinit var adapterAnggotaProdukBiayaManager: AdapterAnggotaProdukBiayaManager
            private var parentLayout: View? = null
            private var recyclerView: RecyclerView? = null
            private const val URL_LOAD_UK_PRODUKBIAYA_APPROVE = "https://coop.example/mdismo/syn_uk/mdismouk/get_data_anggota_produk_biaya_manager.php"
            val itemsList = ArrayList<ModelListProductSaving>()

            fun newInstance(): FragmentTabsProdukBiaya {
                return FragmentTabsProdukBiaya()
            }
        }
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val view = inflater.inflate(R.layout.fragment_info_produk_biaya_anggota, container, false)
            setupView(view)
            return view
        }
        /**
         * Reverses the three dash-separated parts, so yyyy-MM-dd becomes dd-MM-yyyy. Input that
         * does not split into exactly three parts returns "Invalid Date".
         */
        fun convertDateFormat(inputDate: String): String {
            val dateParts = inputDate.split("-")
            if (dateParts.size == 3) {
                return dateParts[2] + "-" + dateParts[1] + "-" + dateParts[0]
            }
            return "Invalid Date"
        }
        private fun setupView(view: View?) {
            view?.apply {
                parentLayout = findViewById(R.id.parentLayout)
                recyclerView = findViewById(R.id.recyclerViewProdukBiaya)
            }

            recyclerView?.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // Fixed size tells RecyclerView that item changes do not resize the list view, so
                // it can skip a full relayout.
                setHasFixedSize(true)
            }

            // The adapter wraps the shared list itself, so later adds to itemsList show up after
            // notifyDataSetChanged. The adapter must exist before the load starts, because the
            // response callback uses it.
            adapterAnggotaProdukBiayaManager = AdapterAnggotaProdukBiayaManager(itemsList)
            recyclerView?.adapter = adapterAnggotaProdukBiayaManager
            loadInitialDataFromFragmentProdukBiaya()
        }
        private fun loadInitialDataFromFragmentProdukBiaya() {
            // Emptied before every request because the response appends to the same shared list.
            // Without this, reopening the tab would duplicate every row.
            itemsList.clear()

            val request = object : StringRequest(
                Request.Method.GET,
                URL_LOAD_UK_PRODUKBIAYA_APPROVE,
                Response.Listener { response ->
                    try {
                        val jsonObject = JSONObject(response)
                        // getJSONArray and getString throw JSONException when a key is missing.
                        // The catch below then ends the loop, and rows added before the bad item
                        // stay in the list.
                        val dataArray = jsonObject.getJSONArray("data")

                        for (i in 0 until dataArray.length()) {
                            val itemObject = dataArray.getJSONObject(i)
                            val productSaving = ModelListProductSaving(
                                itemObject.getString("productid").trim(),
                                itemObject.getString("productname").trim(),
                                itemObject.getString("deposit").trim(),
                                itemObject.getString("flag").trim(),
                                itemObject.getString("kode_uk").trim(),
                                itemObject.getString("kode_ukprodsav").trim()
                            )
                            itemsList.add(productSaving)
                        }

                        // Update UI on the main thread
                        this.requireActivity().runOnUiThread {
                            // requireActivity() throws IllegalStateException if the response
                            // arrives after the fragment has detached.
                            adapterAnggotaProdukBiayaManager.notifyDataSetChanged()
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        println("ERROR BOS KU")
                    }
                },
                Response.ErrorListener { error ->
                    // Handle errors here
                    error.printStackTrace()
                    println("ERROR BOS KU LAGI")
                }
            ) {}

            // A new RequestQueue is built on each load rather than shared between loads.
            val requestQueue: RequestQueue = Volley.newRequestQueue(requireContext())
            requestQueue.add(request) // Add the string request to the request queue
        }

    }

    class FragmentTabsPPIEntry : Fragment(){

        /**
         * These lateinit views are assigned only in setupView. Reading one before the first
         * onCreateView throws UninitializedPropertyAccessException.
         */
        companion object {
            lateinit var progressBarPPi: ProgressBar
            lateinit var progressBarPPiAdd: ProgressBar
            lateinit var tv_total_skor_ppi: TextView
            lateinit var bt_hide_info: Button
            lateinit var bt_hide_info_ppi: Button
            private var adapterAnggotaProdukBiayaManager: AdapterAnggotaProdukBiayaManager? = null
            private var recyclerView: RecyclerView? = null
            lateinit var recyclerViewFormPPI: RecyclerView
            lateinit var recyclerViewFormPPIAdd: RecyclerView
            private lateinit var parent_view: View
            private lateinit var adapterInfoPertanyaanPPI: AdapterInfoPertanyaanPPI
            private lateinit var adapterInfoPertanyaanTambahan: AdapterInfoPertanyaanTambahan
            private lateinit var bt_toggle_ppi: ImageButton
            private lateinit var bt_toggle_ppi_add: ImageButton
            private lateinit var nested_scroll_view: NestedScrollView
            private lateinit var lyt_expand_ppi: LinearLayout
            private lateinit var lyt_expand_ppi_add: LinearLayout
            private const val URL_LOAD_UK_PPI_ANGGOTA_APPROVE = "https://coop.example/mdismo/syn_uk/mdismouk/get_data_anggota_ppi_entry_manager.php"
            val itemsList = ArrayList<ModelListProductSaving>()
            val itemsListPpi = ArrayList<ModelListPertanyaanPPi>()
            val itemsListPpiAdd = ArrayList<ModelListPertanyaanTambahan>()

            fun newInstance(): FragmentTabsPPIEntry {
                return FragmentTabsPPIEntry()
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val view = inflater.inflate(R.layout.fragment_info_ppi_anggota_manager, container, false)
            setupView(view)
            return view
        }

        private fun setupView(view: View?) {
            view?.apply {

                recyclerViewFormPPI = findViewById(R.id.recyclerViewFormPPI)
                recyclerViewFormPPIAdd = findViewById(R.id.recyclerPpiAddView)
                parent_view = findViewById(R.id.parentLayout)
                // recyclerView is nullable here, so a layout without this id leaves it null
                // instead of failing.
                recyclerView = findViewById(R.id.recyclerViewProdukBiaya)
                tv_total_skor_ppi = findViewById(R.id.tv_total_skor_ppi)
                nested_scroll_view = findViewById(R.id.nested_content)
                bt_toggle_ppi = findViewById(R.id.bt_toggle_ppi)
                bt_toggle_ppi_add = findViewById(R.id.bt_toggle_ppi_add)
                progressBarPPi = findViewById(R.id.loadingProgressBarPpi)
                progressBarPPiAdd = findViewById(R.id.loadingProgressBarPpiAdd)
                lyt_expand_ppi = findViewById(R.id.lyt_expand_ppi)
                bt_hide_info = findViewById(R.id.bt_hide_info)
                lyt_expand_ppi_add = findViewById(R.id.lyt_expand_ppi_add)
                bt_hide_info_ppi = findViewById(R.id.bt_hide_info_ppi)

            }

            hitungscore()

            // The toggle button and the hide button both pass bt_toggle_ppi, so either one drives
            // the same PPI section.
            bt_toggle_ppi.setOnClickListener(View.OnClickListener { toggleSectionInfoPpi(bt_toggle_ppi) })
            bt_hide_info.setOnClickListener(View.OnClickListener { toggleSectionInfoPpi(bt_toggle_ppi) })

            // Same pairing for the additional-questions section: both buttons pass
            // bt_toggle_ppi_add.
            bt_toggle_ppi_add.setOnClickListener(View.OnClickListener { toggleSectionInfoPpiAdd(bt_toggle_ppi_add) })
            bt_hide_info_ppi.setOnClickListener(View.OnClickListener { toggleSectionInfoPpiAdd(bt_toggle_ppi_add) })

            // Both adapters hold the shared question lists and parent_view, so parent_view must be
            // bound above before they are built.
            adapterInfoPertanyaanPPI = AdapterInfoPertanyaanPPI(itemsListPpi, parent_view)
            adapterInfoPertanyaanTambahan = AdapterInfoPertanyaanTambahan(itemsListPpiAdd, parent_view)

            setupRecyclerView(recyclerViewFormPPI, itemsListPpi, adapterInfoPertanyaanPPI)
            setupRecyclerView(recyclerViewFormPPIAdd, itemsListPpiAdd, adapterInfoPertanyaanTambahan)

        }

    }

}
