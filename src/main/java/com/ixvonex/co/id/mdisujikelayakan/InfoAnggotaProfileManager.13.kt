package com.ixvonex.co.id.mdisujikelayakan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request.Method.POST
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterAnggotaRiwayatKeluarManager
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterInfoPertanyaanPPI
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterInfoPertanyaanTambahan
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtRiwayatKeluarManager
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListPertanyaanPPi
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListPertanyaanTambahan
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListProductSaving
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ViewAnimation

class InfoAnggotaProfileManager : AppCompatActivity() {
    class FragmentTabsPPIEntry : Fragment() {
        companion object {
            private val URL_LOAD_UK_PPI_ANGGOTA_APPROVE = "https://server.example/app/syn_uk/uk/get_data_ppi_anggota_approve.php"
            /**
             * These live in the companion, so every instance of this fragment shares one set of
             * views and lists, and the last instance to assign them replaces the earlier ones.
             * Reading a view before it is assigned throws UninitializedPropertyAccessException.
             */
            private lateinit var nested_scroll_view : NestedScrollView
            private lateinit var lyt_expand_ppi : LinearLayout
            private lateinit var lyt_expand_ppi_add : LinearLayout
            private lateinit var progressBarPPiAdd : ProgressBar
            private lateinit var progressBarPPi : ProgressBar
            private lateinit var recyclerViewFormPPIAdd : RecyclerView
            private lateinit var recyclerViewFormPPI : RecyclerView
            private lateinit var adapterInfoPertanyaanPPI : AdapterInfoPertanyaanPPI
            private lateinit var adapterInfoPertanyaanTambahan : AdapterInfoPertanyaanTambahan
            private  val itemsList = ArrayList<ModelListProductSaving>()
            private  val itemsListPpi = ArrayList<ModelListPertanyaanPPi>()
            private  val itemsListPpiAdd = ArrayList<ModelListPertanyaanTambahan>()
            fun newInstance(): FragmentTabsPPIEntry {
                return FragmentTabsPPIEntry()
            }
            fun getItemsList(): ArrayList<ModelListProductSaving> {
                return itemsList
            }
            fun getItemsListPpi(): ArrayList<ModelListPertanyaanPPi> {
                return itemsListPpi
            }
            fun getItemsListPpiAdd(): ArrayList<ModelListPertanyaanTambahan> {
                return itemsListPpiAdd
            }
        }

        private fun setupRecyclerView(recyclerView: RecyclerView, itemList: List<*>, adapter: RecyclerView.Adapter<*>) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // The list's size does not change with its contents, so adapter updates do not trigger
            // a new layout pass for the list.
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter
        }
        private fun toggleSectionInfoPpi(v: View) {
            val show: Boolean = Tools.toggleArrow(v)
            if (show) {
                // The load starts only after the expand animation finishes, so the scroll goes to
                // the section at its full height.
                ViewAnimation.expand(lyt_expand_ppi, object : ViewAnimation.AnimListener {
                    override fun onFinish() {
                        Tools.nestedScrollTo(nested_scroll_view, lyt_expand_ppi)
                        loadPertanyaanPPi(adapterInfoPertanyaanPPI)
                    }
                })
            } else {
                ViewAnimation.collapse(lyt_expand_ppi)
                // Collapsing empties the adapter, so the next expand fills it from a new request.
                adapterInfoPertanyaanPPI.updateList(emptyList<ModelListPertanyaanPPi>())
            }
        }
        /**
         * Posts only the member code and the survey year, to the same URL the question loaders
         * use.
         */
        private fun hitungscore() {
            val stringRequest: StringRequest = object : StringRequest(
                POST, URL_LOAD_UK_PPI_ANGGOTA_APPROVE,
                Response.Listener { response ->
                    CoroutineScope(Dispatchers.IO).launch {
                        processHitungscore(response)
                    }
                },
                Response.ErrorListener { error ->
                    error.printStackTrace()
                    println("ERROR BOS KU LAGI")
                }) {
                // Override metode getParams() untuk memberikan data POST
                override fun getParams(): MutableMap<String, String>? {
                    val params: MutableMap<String, String> = HashMap()

                    // Masukkan parameter POST di sini
                    params[KEY_SP_KODE_ANGGOTA] = SaveSharedPreference.getKodeAnggota(requireContext())
                    params[KEY_SP_TAHUN] = SaveSharedPreference.getTahunSurvey(requireContext())
                    return params
                }
            }
            // Each call builds its own request queue to send this one request.
            var requestQueue = Volley.newRequestQueue(requireContext())
            requestQueue.add(stringRequest)
        }
        private fun loadPertanyaanPPi(adapterInfoPertanyaanPPI: AdapterInfoPertanyaanPPI) {
            // The spinner shows and the list hides while this request is out.
            progressBarPPi.visibility=View.VISIBLE
            recyclerViewFormPPI.visibility=View.GONE
            val stringRequest: StringRequest = object : StringRequest(POST,
                URL_LOAD_UK_PPI_ANGGOTA_APPROVE,
                Response.Listener { response ->
                    CoroutineScope(Dispatchers.IO).launch {
                        processLoadPertanyaanPPi(response, adapterInfoPertanyaanPPI)
                    }
                },
                Response.ErrorListener { error ->
                    error.printStackTrace()
                    println("ERROR BOS KU LAGI")
                }) {

                override fun getParams(): MutableMap<String, String>? {
                    val params: MutableMap<String, String> = HashMap()

                    // The user-level key is given the head-office code from SaveSharedPreference.
                    params[KEY_SP_KODE_ANGGOTA] = SaveSharedPreference.getKodeAnggota(requireContext())
                    params[KEY_SP_NIK] = SaveSharedPreference.getNikAnggota(requireContext())
                    params[KEY_SP_USER_LEVEL] = SaveSharedPreference.getKODE_KTR_PUSAT(requireContext())
                    params[KEY_SP_TAHUN] = SaveSharedPreference.getTahunSurvey(requireContext())
                    return params
                }
            }

            val requestQueue = Volley.newRequestQueue(requireContext())
            requestQueue.add(stringRequest)
        }
        private fun loadPertanyaanPPiAdd(adapterInfoPertanyaanTambahan: AdapterInfoPertanyaanTambahan) {
            progressBarPPiAdd.visibility=View.VISIBLE
            recyclerViewFormPPIAdd.visibility=View.GONE
            val stringRequest: StringRequest = object : StringRequest(POST,
                URL_LOAD_UK_PPI_ANGGOTA_APPROVE,
                Response.Listener { response ->
                    CoroutineScope(Dispatchers.IO).launch {
                        processLoadPertanyaanPPiAdd(response, adapterInfoPertanyaanTambahan)
                    }
                },
                Response.ErrorListener { error ->
                    error.printStackTrace()
                    println("ERROR BOS KU LAGI")
                }) {

                override fun getParams(): MutableMap<String, String>? {
                    val params: MutableMap<String, String> = HashMap()

                    // The same four stored values as in loadPertanyaanPPi, but sent under the
                    // KEY_ID, KEY_PIC_PPI and KEY_SP_NAMA keys.
                    params[KEY_ID] = SaveSharedPreference.getKodeAnggota(requireContext())
                    params[KEY_PIC_PPI] = SaveSharedPreference.getNikAnggota(requireContext())
                    params[KEY_SP_NAMA] = SaveSharedPreference.getKODE_KTR_PUSAT(requireContext())
                    params[KEY_SP_TAHUN] = SaveSharedPreference.getTahunSurvey(requireContext())
                    return params
                }
            }

            val requestQueue = Volley.newRequestQueue(requireContext())
            requestQueue.add(stringRequest)
        }
        private fun toggleSectionInfoPpiAdd(v: View) {
            val show: Boolean = Tools.toggleArrow(v)
            if (show) {
                ViewAnimation.expand(lyt_expand_ppi_add, object : ViewAnimation.AnimListener {
                    override fun onFinish() {
                        Tools.nestedScrollTo(nested_scroll_view, lyt_expand_ppi_add)
                        loadPertanyaanPPiAdd(adapterInfoPertanyaanTambahan)
                    }
                })
            } else {
                ViewAnimation.collapse(lyt_expand_ppi_add)
                adapterInfoPertanyaanTambahan.updateList(emptyList<ModelListPertanyaanTambahan>())
            }
        }

    }

    class FragmentTabsAnggotaRiwayatKeluar : Fragment() {
        companion object {
            private val URL_LOAD_UK_RIWAYAT_KELUAR_APPROVE = "https://server.example/app/syn_uk/uk/get_data_anggota_riwayat_keluar.php"
            private lateinit var progressBarLoad : ProgressBar
            private var linInfoAnggota: LinearLayout? = null
            private var parentLayout: View? = null
            private var recyclerView: RecyclerView? = null
            private lateinit var adapterAnggotaRiwayatKeluarManager : AdapterAnggotaRiwayatKeluarManager
            /**
             * This one list is shared by all instances of this fragment, and the adapter below is
             * built on it.
             */
            private val itemsList = ArrayList<ModelListAgtRiwayatKeluarManager>()
            fun newInstance(): FragmentTabsAnggotaRiwayatKeluar {
                return FragmentTabsAnggotaRiwayatKeluar()
            }
            /**
             * Returns the same list the adapter was built on, not a copy, so changes made through
             * it reach the adapter's data.
             */
            fun getItemsList(): ArrayList<ModelListAgtRiwayatKeluarManager> {
                return itemsList
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container.
            val view: View = inflater.inflate(R.layout.fragment_info_anggota_riwayat_keluar, container, false)
            setupView(view)

            return view
        }
        private fun setupView(rootView: View?) {
            // If rootView is null, no view is looked up. The nullable views then stay null, and
            // progressBarLoad stays unassigned.
            rootView?.let {
                parentLayout = rootView.findViewById<View>(R.id.parentLayout)
                // The nullable cast gives null when the id is not in this layout, and the safe
                // calls below then do nothing.
                recyclerView = rootView.findViewById<View>(R.id.recyclerViewAnggotaRiwayatKeluar) as RecyclerView?
                progressBarLoad=rootView.findViewById(R.id.loadingProgressBar)
                linInfoAnggota=rootView.findViewById(R.id.linInfoData)
            }



            // Set up RecyclerView
            recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            recyclerView?.setHasFixedSize(true)
            // The adapter is built on the companion list, so the list must stay the same object
            // for as long as the adapter is in use.
            adapterAnggotaRiwayatKeluarManager = AdapterAnggotaRiwayatKeluarManager(itemsList)
            recyclerView?.adapter = adapterAnggotaRiwayatKeluarManager

            // Load data initially
            loadInitialDataFromFragmentAnggotaKeluar()

        }

    }
}
