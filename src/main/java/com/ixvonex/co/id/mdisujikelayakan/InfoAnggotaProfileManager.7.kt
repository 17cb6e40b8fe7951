package com.ixvonex.co.id.mdisujikelayakan

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterAnggotaKeluargaManager
import com.ixvonex.co.id.mdisujikelayakan.model.ModelLIstAgtKeluargaManager
import org.json.JSONException
import org.json.JSONObject

class InfoAnggotaProfileManager : AppCompatActivity() {

    /**
     * Static nested fragment, so it holds no outer reference; all its list and view state lives in
     * the companion and is shared by every instance.
     */
    class FragmentTabsAnggotaKeluarga : Fragment() {

        companion object {
            // URL untuk load data Anggota Keluarga dari server
            private const val URL_LOAD_UK_KELUARGA_APPROVE = "https://app.example/mdismo/syn_uk/mdismouk/get_data_anggota_keluarga_manager.php"
            // List untuk item data Anggota Keluarga
            val itemsList = ArrayList<ModelLIstAgtKeluargaManager>()
            /**
             * These view fields are overwritten on each setupView, so callbacks always touch the
             * views of the most recently created fragment.
             */
            @SuppressLint("StaticFieldLeak")
            private lateinit var progressBarLoad       : ProgressBar
            @SuppressLint("StaticFieldLeak")
            private lateinit var adapterAnggotaKeluargaManager : AdapterAnggotaKeluargaManager
            @SuppressLint("StaticFieldLeak")
            private var parentLayout: View? = null
            @SuppressLint("StaticFieldLeak")
            private var recyclerView : RecyclerView? = null
            // Metode factory untuk membuat instance fragment ini
            fun newInstance(): FragmentTabsAnggotaKeluarga {
                return FragmentTabsAnggotaKeluarga()
            }
        }

        // Metode yang dipanggil saat tampilan fragment dibuat
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // Meng-inflate layout fragment xml file fragment_info_anggota_keluarga.xml
            val view          = inflater.inflate(R.layout.fragment_info_anggota_keluarga, container, false)
            // Loading starts here, so every view creation, including returning from the back
            // stack, fetches the data again.
            setupView(view) // setup view komponen xml
            return view
        }

        // Metode operasional
        private fun setupView(rootView: View?) {
            rootView?.apply {
                parentLayout = findViewById(R.id.parentLayout)
                recyclerView = findViewById(R.id.recyclerViewAnggotaKeluarga)
                // The cast throws ClassCastException if this id is not a ProgressBar; if rootView
                // is null, the field stays unset and the load step throws on first access.
                progressBarLoad = findViewById(R.id.loadingProgressBar) as ProgressBar
            }
            recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            recyclerView?.setHasFixedSize(true)
            // The adapter wraps the shared itemsList itself, so changes to the list show up only
            // after a notify call.
            adapterAnggotaKeluargaManager = AdapterAnggotaKeluargaManager(itemsList)
            recyclerView?.adapter = adapterAnggotaKeluargaManager
            loadInitialDataFromFragmentKeluarga()
        }


        // Metode untuk memuat data awal dari server
        private fun loadInitialDataFromFragmentKeluarga() {
            // Emptied before each fetch so a reload replaces rows instead of appending to them.
            itemsList.clear() // mengosongkan data UK Keluarga
            progressBarLoad.visibility = View.VISIBLE

            // Built with only a URL, this StringRequest sends a GET.
            val stringRequest = object : StringRequest(
                URL_LOAD_UK_KELUARGA_APPROVE,
                Response.Listener { response ->
                    try {
                        val json          = JSONObject(response) // objek JSON dari respons
                        // Throws JSONException if "data" is missing or not an array; every
                        // getString below also throws when its key is absent.
                        val jsonArray     = json.getJSONArray("data") // array data dari objek JSON
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i) // objek data UK
                            val kodeUkKel         = jsonObject.getString("kode_uk_kel").trim()
                            val cabang            = jsonObject.getString("cabang").trim()
                            val namaCabang        = jsonObject.getString("nama_cabang").trim()
                            val kodeUkMaster      = jsonObject.getString("kode_uk").trim()
                            val nama              = jsonObject.getString("nama").trim()
                            val tmptLahir         = jsonObject.getString("tmpt_lahir").trim()
                            val tglLahir          = jsonObject.getString("tgl_lahir").trim()
                            val umur              = jsonObject.getString("umur").trim()
                            val hubunganKeluarga  = jsonObject.getString("hubungan").trim()
                            val statusPerkawinan  = jsonObject.getString("status_perkawinan").trim()
                            val pekerjaan         = jsonObject.getString("pekerjaan").trim()
                            val pendidikan         = jsonObject.getString("pendidikan").trim()
                            val keterangan        = jsonObject.getString("keterangan").trim()
                            val usrCrt            = jsonObject.getString("usr_crt").trim()
                            val dtCrt             = jsonObject.getString("dt_crt").trim()
                            val usrUpd            = jsonObject.getString("usr_upd").trim()
                            val dtUpd             = jsonObject.getString("dt_upd").trim()
                            // objek data untuk ditampilkan
                            val items =     ModelLIstAgtKeluargaManager(
                                namaAgt               = "$nama<br><small> Umur : $umur Tahun",
                                nama                  = nama,
                                tempatLahir           = tmptLahir,
                                tglLahir              = convertDateFormat(tglLahir),
                                kodeUkMaster          = kodeUkMaster,
                                idBaru                = kodeUkKel,
                                jenisKelamin          = statusPerkawinan,
                                hubunganKeluarga      = hubunganKeluarga,
                                pendidikan            = pendidikan,
                                pekerjaan             = pekerjaan,
                                keterangan            = keterangan,
                                umur                  = umur
                            )
                            itemsList.add(items) // update data UK
                        }
                        // requireActivity throws IllegalStateException if the fragment is detached
                        // when the response arrives.
                        requireActivity().runOnUiThread {
                            adapterAnggotaKeluargaManager.notifyDataSetChanged() // memberi tahu adapter bahwa item telah berubah
                            progressBarLoad.visibility = View.GONE
                        }
                    } catch (e: JSONException) {

                        // Rows parsed before the failing entry stay in the list and are still
                        // shown.
                        e.printStackTrace()
                        adapterAnggotaKeluargaManager.notifyDataSetChanged() // memberi tahu adapter bahwa item telah berubah
                        progressBarLoad.visibility = View.GONE
                    }
                },
                Response.ErrorListener { error ->
                    error.printStackTrace()
                    // On a network or HTTP error the list stays empty from the clear above.
                    adapterAnggotaKeluargaManager.notifyDataSetChanged() // memberi tahu adapter bahwa item telah berubah
                    progressBarLoad.visibility = View.GONE
                }) {
            }
            // Each load creates its own request queue.
            val requestQueue = Volley.newRequestQueue(requireContext()) // membuat antrian permintaan
            requestQueue.add(stringRequest) // menambahkan permintaan ke antrian
        }

        // Method to convert date format
        fun convertDateFormat(inputDate: String): String {
            val dateParts = inputDate.split("-")
            if (dateParts.size == 3) {
                return "${dateParts[2]}-${dateParts[1]}-${dateParts[0]}"
            }
            // Handle invalid date formats here
            return "Invalid Date"
        }


    }



}
