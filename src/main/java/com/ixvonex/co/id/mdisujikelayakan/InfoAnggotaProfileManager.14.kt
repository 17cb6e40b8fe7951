package com.ixvonex.co.id.mdisujikelayakan

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterAnggotaRiwayatKeluarManager
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtRiwayatKeluarManager
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class InfoAnggotaProfileManager : AppCompatActivity() {

    // Lists the members who have left and fills the shared list and adapter.
    class FragmentTabsAnggotaRiwayatKeluar : Fragment() {

        companion object {
            private lateinit var adapterAnggotaRiwayatKeluarManager: AdapterAnggotaRiwayatKeluarManager
            private var linInfoAnggota: LinearLayout? = null
            private lateinit var progressBarLoad: ProgressBar
            /**
             * This must be assigned before loading, or reading it throws
             * UninitializedPropertyAccessException.
             */
            private lateinit var URL_LOAD_UK_RIWAYAT_KELUAR_APPROVE: String
            /**
             * This list lives in the companion object, so every instance of this fragment shares
             * it with the adapter.
             */
            val itemsList = ArrayList<ModelListAgtRiwayatKeluarManager>()

            fun newInstance(): FragmentTabsAnggotaRiwayatKeluar {
                return FragmentTabsAnggotaRiwayatKeluar()
            }
        }

        private fun loadInitialDataFromFragmentAnggotaKeluar() {
            // Emptying the list before the request leaves the adapter with no rows until a
            // response arrives; on a failed request it stays empty.
            itemsList.clear()
            progressBarLoad.visibility = View.VISIBLE
            val responseListener = Response.Listener<String> { response ->
                try {
                    val respon = JSONObject(response)
                    // A missing or non-array "data" becomes an empty array, so the empty-state
                    // panel shows instead of an exception.
                    val s = respon.optJSONArray("data") ?: JSONArray()
                    if (s.length() == 0) {
                        // The safe call skips the panel when it was never assigned.
                        linInfoAnggota?.visibility = View.VISIBLE
                        progressBarLoad.visibility = View.GONE
                    } else {
                        linInfoAnggota?.visibility = View.GONE
                        progressBarLoad.visibility = View.GONE
                    }
                    for (sumber in 0 until s.length()) {
                        val objKeluar = s.getJSONObject(sumber)
                        // getString throws JSONException on a missing key, which ends the loop;
                        // rows already added stay in itemsList.
                        val _branch_code = objKeluar.getString("BranchCode").trim()
                        val _branch_name = objKeluar.getString("BranchName").trim()
                        val _client_id = objKeluar.getString("ClientID").trim()
                        val _client_name = objKeluar.getString("ClientName").trim()
                        val _center_id = objKeluar.getString("CenterId").trim()
                        val _group_id = objKeluar.getString("GroupId").trim()
                        val _term_date = objKeluar.getString("TermDate").trim()
                        val _reffno = objKeluar.getString("Reffno").trim()
                        // A missing flag defaults to "0", and any non-numeric text also ends as 0,
                        // e.g. " 1 " gives 1 and "ya" gives 0.
                        val _is_wo = objKeluar.optString("IsWo", "0").trim().toIntOrNull() ?: 0
                        val _pinjaman_lembaga_lain = objKeluar.optString("PinjamanLembagaLain", "0").trim().toIntOrNull() ?: 0
                        val _sakit = objKeluar.optString("Sakit", "0").trim().toIntOrNull() ?: 0
                        val _tidak_ada_ijin_suami = objKeluar.optString("TidakAdaIjinSuami", "0").trim().toIntOrNull() ?: 0
                        val _pindah_rumah = objKeluar.optString("PindahRumah", "0").trim().toIntOrNull() ?: 0
                        val _bankrut = objKeluar.optString("Bankrut", "0").trim().toIntOrNull() ?: 0
                        val _rugi = objKeluar.optString("Rugi", "0").trim().toIntOrNull() ?: 0
                        val _pinjaman_lebih_besar = objKeluar.optString("PinjamanLebihBesar", "0").trim().toIntOrNull() ?: 0
                        val _tidak_senang_produk = objKeluar.optString("TidakSenangProduk", "0").trim().toIntOrNull() ?: 0
                        val _tidak_senang_pelayanan = objKeluar.optString("TidakSenangPelayanan", "0").trim().toIntOrNull() ?: 0
                        val _tidak_senang_peraturan = objKeluar.optString("TidakSenangPeraturan", "0").trim().toIntOrNull() ?: 0
                        val _minta_keluar = objKeluar.optString("MintaKeluar", "0").trim().toIntOrNull() ?: 0
                        val _bubar = objKeluar.optString("Bubar", "0").trim().toIntOrNull() ?: 0
                        val _konflik_anggota = objKeluar.optString("KonflikAnggota", "0").trim().toIntOrNull() ?: 0
                        val _konflik_ketua = objKeluar.optString("KonflikKetua", "0").trim().toIntOrNull() ?: 0
                        val _tidak_nyaman = objKeluar.optString("TidakNyaman", "0").trim().toIntOrNull() ?: 0
                        val _tidak_hadir = objKeluar.optString("TidakHadir", "0").trim().toIntOrNull() ?: 0
                        val _tidak_butuh_pinjaman = objKeluar.optString("TidakButuhPinjaman", "0").trim().toIntOrNull() ?: 0
                        val _butuh_uang = objKeluar.optString("ButuhUang", "0").trim().toIntOrNull() ?: 0
                        val _masalah_kehadiran = objKeluar.optString("MasalahKehadiran", "0").trim().toIntOrNull() ?: 0
                        val _masalah_angsuran = objKeluar.optString("MasalahAngsuran", "0").trim().toIntOrNull() ?: 0
                        val _pindah_alamat = objKeluar.optString("PindahAlamat", "0").trim().toIntOrNull() ?: 0
                        val _kerja_keluar_negeri = objKeluar.optString("KerjaKeluarNegeri", "0").trim().toIntOrNull() ?: 0
                        val _meninggal_dunia = objKeluar.optString("MeninggalDunia", "0").trim().toIntOrNull() ?: 0
                        // Unlike the other keys, this one is lowercase with underscores, and it is
                        // required.
                        val _alasan_keluar = objKeluar.getString("alasan_keluar").trim()
                        // The last three arguments start as false for every row.
                        val modelListAgtRiwayatKeluarManager = ModelListAgtRiwayatKeluarManager(
                            _branch_code, _branch_name, _client_id, _client_name, _center_id, _group_id,
                            _term_date, _reffno, _is_wo, _pinjaman_lembaga_lain, _sakit, _tidak_ada_ijin_suami,
                            _pindah_rumah, _bankrut, _rugi, _pinjaman_lebih_besar, _tidak_senang_produk,
                            _tidak_senang_pelayanan, _tidak_senang_peraturan, _minta_keluar, _bubar,
                            _konflik_anggota, _konflik_ketua, _tidak_nyaman, _tidak_hadir, _tidak_butuh_pinjaman,
                            _butuh_uang, _masalah_kehadiran, _masalah_angsuran, _pindah_alamat,
                            _kerja_keluar_negeri, _meninggal_dunia, _alasan_keluar, false, false, false)
                        itemsList.add(modelListAgtRiwayatKeluarManager)
                    }
                    // The adapter is notified once, after all rows are added, rather than per row.
                    adapterAnggotaRiwayatKeluarManager.notifyDataSetChanged()
                    progressBarLoad.visibility = View.GONE
                } catch (e: JSONException) {
                    println("\u274c JSON PARSE ERROR:")
                    e.printStackTrace()
                    progressBarLoad.visibility = View.GONE
                }
            }

            val errorListener = Response.ErrorListener { error ->
                error.printStackTrace()
                // Notifying here makes the adapter redraw from the list cleared before the
                // request.
                adapterAnggotaRiwayatKeluarManager.notifyDataSetChanged()
                progressBarLoad.visibility = View.GONE
                println("LOADAADDNGGOTARIWAYAT")
            }

            // The anonymous subclass has an empty body, so it behaves as a plain GET
            // StringRequest.
            val stringRequest = object : StringRequest(
                Request.Method.GET, URL_LOAD_UK_RIWAYAT_KELUAR_APPROVE, responseListener, errorListener) {}
            // Each load builds a new RequestQueue; Volley delivers both listeners on the main
            // thread.
            val queue: RequestQueue = Volley.newRequestQueue(requireContext())
            queue.add(stringRequest)
            println("LOADANGGOTADADADADADADARIWAYAT")
        }
    }

}
