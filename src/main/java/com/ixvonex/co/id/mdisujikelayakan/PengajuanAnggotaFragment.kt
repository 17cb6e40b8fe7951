package com.ixvonex.co.id.mdisujikelayakan

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley

import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterPengajuanAnggotaManager
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtPengajuanManager

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback

import java.util.HashMap

private val ARG_PARAM1 = "param1"
private val ARG_PARAM2 = "param2"

class PengajuanAnggotaFragment : Fragment() {

    private var param1: String? = null
    private var param2: String? = null

    @SuppressLint("CommitPrefEdits")
    lateinit var preferences: SharedPreferences

    lateinit var mContext: Context

    lateinit var mActivity: Fragment
    lateinit var RequestQueue: RequestQueue

    lateinit var cabang_above: LinearLayout
    lateinit var recyclerViewPengajuanAnggotaManager: RecyclerView
    lateinit var recycler_println: RecyclerView
    lateinit var adapterPengajuanAnggotaManager: AdapterPengajuanAnggotaManager
    var list_all = ArrayList<ModelListAgtPengajuanManager>()

    var primary_color = Color.parseColor("#18b675")
    var accent_color = Color.parseColor("#eebf36")
    var private_color = Color.parseColor("#8e998b")

    lateinit var cluster_function_for_all: RelativeLayout


    lateinit var spin_week: Spinner

    lateinit var sp_cabang: Spinner


    internal var kd_cb = ""
    internal var nama_cb = ""
    internal var kode_cb_user = ""
    internal var kode_cab = ""
    internal var kd_bm = ""


    /**
     * Index 0 is always the placeholder and branch rows start at 1. This is why the selection
     * handler ignores position 0.
     */
    internal var dataspinner: MutableList<String> = mutableListOf("Pilih Cabang")
    internal var datas = ArrayList<String>()

    internal lateinit var dialog: ProgressDialog

    val coopServices: MdikomizaCoopManagerService by lazy {
        MyManagerUtils().getAPIService(context, "auth")
    }

    /**
     * Built on first access, so the fragment must be attached by then. Its first use is
     * load_spin_cabang2, called from onActivityCreated.
     */
    val coopCabangServices: MdikomizaCoopManagerService by lazy {
        MyManagerUtils().getAPIService(context, "cabang")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the same ARG_PARAM1 and ARG_PARAM2 keys that newInstance writes.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view_renewal = inflater.inflate(R.layout.fragment_pengajuan_anggota, null)

        recycler_println = view_renewal.findViewById<RecyclerView>(R.id.recicles_all_print)
        recyclerViewPengajuanAnggotaManager = view_renewal.findViewById<RecyclerView>(R.id.recicles_all_agt_pcm)

        cabang_above = view_renewal.findViewById<LinearLayout>(R.id.cabang_above)


        sp_cabang = view_renewal.findViewById<Spinner>(R.id.sp_cabang)

        cluster_function_for_all = view_renewal.findViewById<RelativeLayout>(R.id.cluster_function_for_all)

        // context!! requires the fragment to be attached, which holds while onCreateView runs.
        val shp = PreferenceManager.getDefaultSharedPreferences(context!!)

        // A missing key reads as the "" default.
        kd_cb = shp.getString("kd_cb", "")!! // kode cabang member
        nama_cb = shp.getString("nama_cb", "")!!
        kode_cab = shp.getString("kode_cab", "")!! // kode cabang kantor
        kode_cb_user = shp.getString("kode_cb_user", "")!!
        kd_bm = shp.getString("kd_bm", "")!!

        return view_renewal
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Hidden before the branch list starts loading.
        cabang_above.visibility = View.GONE

        // Must exist before any load. startLoading resets counters on this adapter, and
        // showPengajuan inserts rows into it.
        adapterPengajuanAnggotaManager = AdapterPengajuanAnggotaManager(getActivity())
        recyclerViewPengajuanAnggotaManager.adapter = adapterPengajuanAnggotaManager

        recyclerViewPengajuanAnggotaManager.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)

        // Must be created before load_spin_cabang2 runs, because both loaders add their requests
        // to this queue.
        RequestQueue = Volley.newRequestQueue(getActivity())

        val shp = PreferenceManager.getDefaultSharedPreferences(context!!)
        val powerLevel = shp.getString("br_app_crt", "")

        // With a non-null default, a missing br_app_crt reads as "", which never matches "kantor".
        load_spin_cabang2(powerLevel!!, "")
        super.onActivityCreated(savedInstanceState)
    }

    private fun load_spin_cabang2(usercab: String, kc: String) {
        coopCabangServices.getCabangByKode(MyManagerUtils().cabang_service).enqueue(object : Callback<List<DetailCabangResponseModel>> {
            override fun onResponse(call: Call<List<DetailCabangResponseModel>>, response: retrofit2.Response<List<DetailCabangResponseModel>>) {
                if (response.isSuccessful) {
                    // A successful response with no body throws here. Non-successful responses and
                    // onFailure do nothing, so the spinner is never given an adapter.
                    val data = response.body()!!
                    for (datum in data) {
                        // A branch with a null cbnm throws inside the callback, after earlier
                        // branches have already been appended.
                        datas.add(datum.cbnm!!)

                        // The label format is cb, two spaces, "||", then cbnm. The selection
                        // handler splits on exactly this separator, so both must change together.
                        // Each call appends, so repeated loads add duplicate rows after the
                        // placeholder.
                        dataspinner.add(datum.cb + "  ||" + datum.cbnm)
                    }

                    //kantor cabang
                    if (usercab == "kantor") {
                        // Only when br_app_crt reads as "kantor" does the spinner get an adapter
                        // and listener. For any other value, including the "" default, branches
                        // are collected but nothing is shown and no list is requested.
                        val adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, dataspinner)
                        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
                        sp_cabang.adapter = adapter

                        sp_cabang.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            // A Spinner reports the initial selection, position 0, once the
                            // adapter is attached. The i != 0 guard means no list loads until the
                            // user picks a branch.
                            override fun onItemSelected(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {
                                // index 0 is the "Pilih Cabang" placeholder
                                if (i != 0) {
                                    // Reverses the label format built in load_spin_cabang2. The
                                    // regex matches two spaces followed by two literal pipes. For
                                    // "012  ||Pusat" the parts are ["012", "Pusat"], and
                                    // kode_member[0] is "012". dropLastWhile removes trailing
                                    // empty parts, so "012  ||" gives ["012"] and index 0 still
                                    // holds the code.
                                    val kode_member = dataspinner[i].split("  \\|\\|".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
                                    val textCab = kode_member[0]

                                    loadInitialDataFragment(textCab)
                                }
                            }

                            override fun onNothingSelected(adapterView: AdapterView<*>) {

                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<List<DetailCabangResponseModel>>, t: Throwable) {

            }
        })
    }

    /**
     * Same request and click handling as loadInitialDataFragment. v becomes the posted "cabang"
     * value through kode_cab_st.
     */
    fun loadInitialData(v: String) {
        startLoading(v)

        val stringRequest = object : StringRequest(Request.Method.POST, getString(R.string.loadMainHeader), Response.Listener<String> { response ->
            adapterPengajuanAnggotaManager.setOnItemClickListener(object : AdapterPengajuanAnggotaManager.OnItemClickListener {
                override fun onItemClick(view: View?, obj: ModelListAgtPengajuanManager?, position: Int) {
                    val context = view?.context

                    val goto_registrasi_anggota = Intent(context, ApprovalPengajuanManager::class.java)

                    // Every extra key is the model field name plus "_dtl", so a reader of this
                    // Intent must use the same keys. Up to the obj!! below these are safe calls,
                    // so a null obj puts null extras and then fails there.
                    goto_registrasi_anggota.putExtra("id_dtl", obj?.id)
                    goto_registrasi_anggota.putExtra("tgl_dtl", obj?.tgl)
                    goto_registrasi_anggota.putExtra("branchcode_dtl", obj?.branchcode)
                    goto_registrasi_anggota.putExtra("centerid_dtl", obj?.centerid)
                    goto_registrasi_anggota.putExtra("groupid_dtl", obj?.groupid)
                    goto_registrasi_anggota.putExtra("kode_uk_dtl", obj?.kode_uk)
                    goto_registrasi_anggota.putExtra("nik_ktp_dtl", obj?.nik)
                    goto_registrasi_anggota.putExtra("namaagt_dtl", obj?.namaagt)
                    goto_registrasi_anggota.putExtra("statusnikah_dtl", obj?.statusnikah)
                    goto_registrasi_anggota.putExtra("namasuami_dtl", obj?.namasuami)
                    goto_registrasi_anggota.putExtra("alamat_dtl", obj?.alamat)
                    goto_registrasi_anggota.putExtra("jml_family_dtl", obj?.jml_family)
                    goto_registrasi_anggota.putExtra("nohp_dtl", obj?.nohp)
                    goto_registrasi_anggota.putExtra("jenispinjamancapres_dtl", obj?.jenispinjamancapres)
                    goto_registrasi_anggota.putExtra("saldowajib_dtl", obj?.saldowajib)
                    goto_registrasi_anggota.putExtra("saldopensiun_dtl", obj?.saldopensiun)
                    goto_registrasi_anggota.putExtra("saldosukarela_dtl", obj?.saldosukarela)
                    goto_registrasi_anggota.putExtra("saldohariraya_dtl", obj?.saldohariraya)
                    goto_registrasi_anggota.putExtra("totalsimpanan_dtl", obj?.totalsimpanan)
                    goto_registrasi_anggota.putExtra("kehadiran_dtl", obj?.kehadiran)
                    goto_registrasi_anggota.putExtra("menunggak_dtl", obj?.menunggak)
                    goto_registrasi_anggota.putExtra("tanggungrenteng_dtl", obj?.tanggungrenteng)
                    goto_registrasi_anggota.putExtra("dinding_dtl", obj?.dinding)
                    goto_registrasi_anggota.putExtra("atap_dtl", obj?.atap)
                    goto_registrasi_anggota.putExtra("lantai_dtl", obj?.lantai)
                    goto_registrasi_anggota.putExtra("kondisiasetnonpro_dtl", obj?.kondisiasetnonpro)
                    goto_registrasi_anggota.putExtra("totalasetnonpro_dtl", obj?.totalasetnonpro)
                    goto_registrasi_anggota.putExtra("adalembaga_dtl", obj?.adalembaga)
                    goto_registrasi_anggota.putExtra("namalembaga_dtl", obj?.namalembaga)
                    goto_registrasi_anggota.putExtra("pinjamanlembagalain_dtl", obj?.pinjamanlembagalain)
                    goto_registrasi_anggota.putExtra("proyeksilunaslembagalain_dtl", obj?.proyeksilunaslembagalain)
                    goto_registrasi_anggota.putExtra("catatan_dtl", obj?.catatan)
                    goto_registrasi_anggota.putExtra("pendapatansuami_dtl", obj?.pendapatansuami)
                    goto_registrasi_anggota.putExtra("pendapatanistri_dtl", obj?.pendapatanistri)
                    goto_registrasi_anggota.putExtra("pendapatanlain_dtl", obj?.pendapatanlain)
                    goto_registrasi_anggota.putExtra("biayarumahtangga_dtl", obj?.biayarumahtangga)
                    goto_registrasi_anggota.putExtra("biayapendidikan_dtl", obj?.biayapendidikan)
                    goto_registrasi_anggota.putExtra("biayalain_dtl", obj?.biayalain)
                    goto_registrasi_anggota.putExtra("angsurankomida_dtl", obj?.angsurankomida)
                    goto_registrasi_anggota.putExtra("angsuranlain_dtl", obj?.angsuranlain)
                    goto_registrasi_anggota.putExtra("totalpendapatanrumahtangga_dtl", obj?.totalpendapatanrumahtangga)
                    goto_registrasi_anggota.putExtra("totalbiayarumahtangga_dtl", obj?.totalbiayarumahtangga)
                    goto_registrasi_anggota.putExtra("pendapatanbersih_dtl", obj?.pendapatanbersih)
                    goto_registrasi_anggota.putExtra("kemampuanbayar_dtl", obj?.kemampuanbayar)
                    goto_registrasi_anggota.putExtra("namaanak_dtl", obj?.namaanak)
                    goto_registrasi_anggota.putExtra("jeniskelamin_dtl", obj?.jeniskelamin)
                    goto_registrasi_anggota.putExtra("usia_dtl", obj?.usia)
                    goto_registrasi_anggota.putExtra("pendidikan_dtl", obj?.pendidikan)
                    goto_registrasi_anggota.putExtra("namasekolah_dtl", obj?.namasekolah)
                    goto_registrasi_anggota.putExtra("lokasisekolah_dtl", obj?.lokasisekolah)
                    goto_registrasi_anggota.putExtra("lokasilahan_dtl", obj?.lokasilahan)
                    goto_registrasi_anggota.putExtra("luaslahan_dtl", obj?.luaslahan)
                    goto_registrasi_anggota.putExtra("penguasaanlahan_dtl", obj?.penguasaanlahan)
                    goto_registrasi_anggota.putExtra("jenistanaman_dtl", obj?.jenistanaman)
                    goto_registrasi_anggota.putExtra("jenisbenih_dtl", obj?.jenisbenih)
                    goto_registrasi_anggota.putExtra("resikolahan_dtl", obj?.resikolahan)
                    goto_registrasi_anggota.putExtra("namapinjaman_dtl", obj?.namapinjaman)
                    goto_registrasi_anggota.putExtra("productname_dtl", obj?.productname)
                    goto_registrasi_anggota.putExtra("tujuanpinjaman_dtl", obj?.tujuanpinjaman)
                    goto_registrasi_anggota.putExtra("jenispinjaman_dtl", obj?.jenispinjaman)
                    goto_registrasi_anggota.putExtra("pinjamanke_dtl", obj?.pinjamanke)
                    goto_registrasi_anggota.putExtra("jumlahpinjaman_dtl", obj?.jumlahpinjaman)
                    goto_registrasi_anggota.putExtra("jkwaktubayar_dtl", obj?.jkwaktubayar)
                    goto_registrasi_anggota.putExtra("graceperiode_dtl", obj?.graceperiode)
                    goto_registrasi_anggota.putExtra("jkwaktupensiun_dtl", obj?.jkwaktupensiun)
                    goto_registrasi_anggota.putExtra("setujustafflapang_dtl", obj?.setujustafflapang)
                    goto_registrasi_anggota.putExtra("tgl_aju_dtl", obj?.tgl_aju)
                    goto_registrasi_anggota.putExtra("setujumanagercabang_dtl", obj?.setujumanagercabang)
                    goto_registrasi_anggota.putExtra("catatanmanager_dtl", obj?.catatanmanager)
                    goto_registrasi_anggota.putExtra("inputer_capres_dtl", obj?.inputer_capres)
                    goto_registrasi_anggota.putExtra("nama_inputer_dtl", obj?.nama_inputer)
                    goto_registrasi_anggota.putExtra("aprv_nikof_dtl", obj?.aprv_nikof)
                    goto_registrasi_anggota.putExtra("nama_nikof_dtl", obj?.nama_nikof)

                    //foto_image agt
                    preferences.edit().putString("string_foto_agt", obj!!.kode_file_foto).apply()

                    //ttd nasabah

                    preferences.edit().putString("string_ttd_agt", obj.kode_file_ttd_1).apply()
                    //ttd staff

                    preferences.edit().putString("string_ttd_staff", obj.kode_file_ttd_4).apply()

                    //ttd kekelompok

                    preferences.edit().putString("string_ttd_kekelompok", obj.kode_file_ttd_2).apply()

                    //ttd kecenter
                    preferences.edit().putString("string_ttd_kecenter", obj.kode_file_ttd_3).apply()

                    //ttdbm

                    preferences.edit().putString("string_ttd_bm", obj.ttdbm).apply()

                    // status is the 1, 2 or 3 that showPengajuan derives from aprv_nikof.
                    goto_registrasi_anggota.putExtra("status_dtl", obj.status)

                    // By way of showPengajuan, nama_ttd_2_dtl carries infoCC, nama_ttd_3_dtl
                    // carries infoCS and nama_ttd_4_dtl carries infoCM.
                    goto_registrasi_anggota.putExtra("nama_ttd_2_dtl", obj.nama_ttd_3)
                    goto_registrasi_anggota.putExtra("nama_ttd_3_dtl", obj.nama_ttd_4)
                    goto_registrasi_anggota.putExtra("nama_ttd_4_dtl", obj.nama_ttd_2)

                    // nik_bm_dtl carries the infoBM field. nama_bm_dtl is always "", because
                    // showPengajuan sets namabm to "".
                    goto_registrasi_anggota.putExtra("nik_bm_dtl", obj.nikbm)
                    goto_registrasi_anggota.putExtra("nama_bm_dtl", obj.namabm)

                    // Uses the clicked view's context. With a null view nothing is started,
                    // although the preference writes above have already happened.
                    context?.startActivity(goto_registrasi_anggota)
                }
            })

            showPengajuan(response)
        }, Response.ErrorListener { error ->
            showLoadError(error)
        }) {
            // Volley calls this when it builds the POST body, which can be after the loader has
            // returned. The single "cabang" field comes from the shared companion value.
            override fun getParams(): Map<String, String> {
                val map = HashMap<String, String>()

                map["cabang"] = PengajuanAnggotaFragment.kode_cab_st
                return map
            }
        }

        // Both loaders use this tag, so cancelling by it in Volley stops either kind of request.
        stringRequest.tag = "pcm_all_pinjaman"

        RequestQueue.add(stringRequest)
    }

    /**
     * Called from the branch spinner with the code taken from before "  ||". v is posted as
     * "cabang" through kode_cab_st.
     */
    private fun loadInitialDataFragment(v: String) {
        startLoading(v)

        val stringRequest = object : StringRequest(Request.Method.POST, getString(R.string.loadMainHeader), Response.Listener<String> { response ->
            adapterPengajuanAnggotaManager.setOnItemClickListener(object : AdapterPengajuanAnggotaManager.OnItemClickListener {
                override fun onItemClick(view: View?, obj: ModelListAgtPengajuanManager?, position: Int) {

                    val context = view?.context

                    val goto_registrasi_anggota = Intent(context, ApprovalPengajuanManager::class.java)

                    goto_registrasi_anggota.putExtra("id_dtl",obj?.id)
                    goto_registrasi_anggota.putExtra("tgl_dtl", obj?.tgl)
                    goto_registrasi_anggota.putExtra("branchcode_dtl", obj?.branchcode)
                    goto_registrasi_anggota.putExtra("centerid_dtl", obj?.centerid)
                    goto_registrasi_anggota.putExtra("groupid_dtl", obj?.groupid)
                    goto_registrasi_anggota.putExtra("kode_uk_dtl", obj?.kode_uk)
                    goto_registrasi_anggota.putExtra("nik_ktp_dtl", obj?.nik)
                    goto_registrasi_anggota.putExtra("namaagt_dtl", obj?.namaagt)
                    goto_registrasi_anggota.putExtra("statusnikah_dtl", obj?.statusnikah)
                    goto_registrasi_anggota.putExtra("namasuami_dtl", obj?.namasuami)
                    goto_registrasi_anggota.putExtra("alamat_dtl", obj?.alamat)
                    goto_registrasi_anggota.putExtra("jml_family_dtl", obj?.jml_family)
                    goto_registrasi_anggota.putExtra("nohp_dtl", obj?.nohp)
                    goto_registrasi_anggota.putExtra("jenispinjamancapres_dtl", obj?.jenispinjamancapres)
                    goto_registrasi_anggota.putExtra("saldowajib_dtl", obj?.saldowajib)
                    goto_registrasi_anggota.putExtra("saldopensiun_dtl", obj?.saldopensiun)
                    goto_registrasi_anggota.putExtra("saldosukarela_dtl", obj?.saldosukarela)
                    goto_registrasi_anggota.putExtra("saldohariraya_dtl", obj?.saldohariraya)
                    goto_registrasi_anggota.putExtra("totalsimpanan_dtl", obj?.totalsimpanan)
                    goto_registrasi_anggota.putExtra("kehadiran_dtl", obj?.kehadiran)
                    goto_registrasi_anggota.putExtra("menunggak_dtl", obj?.menunggak)
                    goto_registrasi_anggota.putExtra("tanggungrenteng_dtl", obj?.tanggungrenteng)
                    goto_registrasi_anggota.putExtra("dinding_dtl", obj?.dinding)
                    goto_registrasi_anggota.putExtra("atap_dtl", obj?.atap)
                    goto_registrasi_anggota.putExtra("lantai_dtl", obj?.lantai)
                    goto_registrasi_anggota.putExtra("kondisiasetnonpro_dtl", obj?.kondisiasetnonpro)
                    goto_registrasi_anggota.putExtra("totalasetnonpro_dtl", obj?.totalasetnonpro)
                    goto_registrasi_anggota.putExtra("adalembaga_dtl", obj?.adalembaga)
                    goto_registrasi_anggota.putExtra("namalembaga_dtl", obj?.namalembaga)
                    goto_registrasi_anggota.putExtra("pinjamanlembagalain_dtl", obj?.pinjamanlembagalain)
                    goto_registrasi_anggota.putExtra("proyeksilunaslembagalain_dtl", obj?.proyeksilunaslembagalain)
                    goto_registrasi_anggota.putExtra("catatan_dtl", obj?.catatan)
                    goto_registrasi_anggota.putExtra("pendapatansuami_dtl", obj?.pendapatansuami)
                    goto_registrasi_anggota.putExtra("pendapatanistri_dtl", obj?.pendapatanistri)
                    goto_registrasi_anggota.putExtra("pendapatanlain_dtl", obj?.pendapatanlain)
                    goto_registrasi_anggota.putExtra("biayarumahtangga_dtl", obj?.biayarumahtangga)
                    goto_registrasi_anggota.putExtra("biayapendidikan_dtl", obj?.biayapendidikan)
                    goto_registrasi_anggota.putExtra("biayalain_dtl", obj?.biayalain)
                    goto_registrasi_anggota.putExtra("angsurankomida_dtl", obj?.angsurankomida)
                    goto_registrasi_anggota.putExtra("angsuranlain_dtl", obj?.angsuranlain)
                    goto_registrasi_anggota.putExtra("totalpendapatanrumahtangga_dtl", obj?.totalpendapatanrumahtangga)
                    goto_registrasi_anggota.putExtra("totalbiayarumahtangga_dtl", obj?.totalbiayarumahtangga)
                    goto_registrasi_anggota.putExtra("pendapatanbersih_dtl", obj?.pendapatanbersih)
                    goto_registrasi_anggota.putExtra("kemampuanbayar_dtl", obj?.kemampuanbayar)
                    goto_registrasi_anggota.putExtra("namaanak_dtl", obj?.namaanak)
                    goto_registrasi_anggota.putExtra("jeniskelamin_dtl", obj?.jeniskelamin)
                    goto_registrasi_anggota.putExtra("usia_dtl", obj?.usia)
                    goto_registrasi_anggota.putExtra("pendidikan_dtl", obj?.pendidikan)
                    goto_registrasi_anggota.putExtra("namasekolah_dtl", obj?.namasekolah)
                    goto_registrasi_anggota.putExtra("lokasisekolah_dtl", obj?.lokasisekolah)
                    goto_registrasi_anggota.putExtra("lokasilahan_dtl", obj?.lokasilahan)
                    goto_registrasi_anggota.putExtra("luaslahan_dtl", obj?.luaslahan)
                    goto_registrasi_anggota.putExtra("penguasaanlahan_dtl", obj?.penguasaanlahan)
                    goto_registrasi_anggota.putExtra("jenistanaman_dtl", obj?.jenistanaman)
                    goto_registrasi_anggota.putExtra("jenisbenih_dtl", obj?.jenisbenih)
                    goto_registrasi_anggota.putExtra("resikolahan_dtl", obj?.resikolahan)
                    goto_registrasi_anggota.putExtra("namapinjaman_dtl", obj?.namapinjaman)
                    goto_registrasi_anggota.putExtra("productname_dtl", obj?.productname)
                    goto_registrasi_anggota.putExtra("tujuanpinjaman_dtl", obj?.tujuanpinjaman)
                    goto_registrasi_anggota.putExtra("jenispinjaman_dtl", obj?.jenispinjaman)
                    goto_registrasi_anggota.putExtra("pinjamanke_dtl", obj?.pinjamanke)
                    goto_registrasi_anggota.putExtra("jumlahpinjaman_dtl", obj?.jumlahpinjaman)
                    goto_registrasi_anggota.putExtra("jkwaktubayar_dtl", obj?.jkwaktubayar)
                    goto_registrasi_anggota.putExtra("graceperiode_dtl", obj?.graceperiode)
                    goto_registrasi_anggota.putExtra("jkwaktupensiun_dtl", obj?.jkwaktupensiun)
                    goto_registrasi_anggota.putExtra("setujustafflapang_dtl", obj?.setujustafflapang)
                    goto_registrasi_anggota.putExtra("tgl_aju_dtl", obj?.tgl_aju)
                    goto_registrasi_anggota.putExtra("setujumanagercabang_dtl", obj?.setujumanagercabang)
                    goto_registrasi_anggota.putExtra("catatanmanager_dtl", obj?.catatanmanager)

                    goto_registrasi_anggota.putExtra("inputer_capres_dtl", obj?.inputer_capres)
                    goto_registrasi_anggota.putExtra("nama_inputer_dtl", obj?.nama_inputer)
                    goto_registrasi_anggota.putExtra("aprv_nikof_dtl", obj?.aprv_nikof)
                    goto_registrasi_anggota.putExtra("nama_nikof_dtl", obj?.nama_nikof)

                    //foto_image agt
                    preferences.edit().putString("string_foto_agt", obj!!.kode_file_foto).apply();

                    //ttd nasabah

                    preferences.edit().putString("string_ttd_agt", obj.kode_file_ttd_1).apply();
                    //ttd staff

                    preferences.edit().putString("string_ttd_staff", obj.kode_file_ttd_4).apply();

                    //ttd kekelompok

                    preferences.edit().putString("string_ttd_kekelompok", obj.kode_file_ttd_2).apply();

                    //ttd kecenter
                    preferences.edit().putString("string_ttd_kecenter", obj.kode_file_ttd_3).apply();

                    //ttdbm

                    preferences.edit().putString("string_ttd_bm", obj.ttdbm).apply();

                    goto_registrasi_anggota.putExtra("status_dtl", obj.status)

                    // Here, by way of showPengajuan, nama_ttd_2_dtl carries infoCS, nama_ttd_3_dtl
                    // carries infoCM and nama_ttd_4_dtl carries infoCC.
                    goto_registrasi_anggota.putExtra("nama_ttd_2_dtl", obj.nama_ttd_4)
                    goto_registrasi_anggota.putExtra("nama_ttd_3_dtl", obj.nama_ttd_2)
                    goto_registrasi_anggota.putExtra("nama_ttd_4_dtl", obj.nama_ttd_3)

                    goto_registrasi_anggota.putExtra("nik_bm_dtl", obj.nikbm)
                    goto_registrasi_anggota.putExtra("nama_bm_dtl", obj.namabm)

                    context?.startActivity(goto_registrasi_anggota)
                }
            })

            showPengajuan(response)
        }, Response.ErrorListener { error ->
            showLoadError(error)
        }) {
            override fun getParams(): Map<String, String> {
                val map = HashMap<String, String>()

                map["cabang"] = PengajuanAnggotaFragment.kode_cab_st
                return map
            }
        }

        stringRequest.tag = "pcm_all_pinjaman"

        RequestQueue.add(stringRequest)
    }

    /**
     * Runs before every request. It resets the adapter counters, replaces list_all and opens a new
     * progress dialog. The dialog field is overwritten, so showPengajuan and showLoadError dismiss
     * only the newest dialog.
     */
    private fun startLoading(v: String) {

        // Both counters go back to 0 before any row of the new load is inserted.
        adapterPengajuanAnggotaManager.v_hitung_1 = 0
        adapterPengajuanAnggotaManager.v_hitung_3 = 0

        list_all = ArrayList<ModelListAgtPengajuanManager>()

        dialog = ProgressDialog(getContext())

        dialog.setTitle("Load Data")
        dialog.setMessage("Load Data . . . . ")
        dialog.isIndeterminate = true
        dialog.show()

        // Must be set before the request is queued. getParams reads this field, not the v
        // argument.
        kode_cab_st = v
    }

    /**
     * Expects {"pageResults": …}, whose value is read with getString and parsed again as an object
     * holding "corResults", an array of rows. getString turns a nested object or array into its
     * JSON text, so both levels parse whether the server nests them or sends them as quoted JSON
     * strings.
     */
    private fun showPengajuan(response: String) {
        try {
            val json_Obj = JSONObject(response)

            val final_result = json_Obj.getString("pageResults")
            val pageResults = JSONObject(final_result)

            val jsonArray1 = JSONArray(pageResults.getString("corResults"))

            for (i in 0 until jsonArray1.length()) {

                val `object` = jsonArray1.getJSONObject(i)

                val modelList = ModelListAgtPengajuanManager()

                // Every key below is read with getString, which throws JSONException when the key
                // is absent. One missing key stops the loop, and rows already inserted stay in the
                // adapter. The catch then shows the error toast.
                modelList.id = `object`.getString("id")
                modelList.branchcode = `object`.getString("branchcode")
                modelList.tgl = `object`.getString("tgl")
                modelList.centerid = `object`.getString("centerid")
                modelList.groupid = `object`.getString("groupid")
                modelList.kode_uk = `object`.getString("kode_uk")
                modelList.nik = `object`.getString("nik")
                modelList.namaagt = `object`.getString("namaagt")
                modelList.statusnikah = `object`.getString("statusnikah")
                modelList.namasuami = `object`.getString("namasuami")
                modelList.alamat = `object`.getString("alamat")
                modelList.jml_family = `object`.getString("jml_family")
                modelList.nohp = `object`.getString("nohp")
                modelList.jenispinjamancapres = `object`.getString("jenispinjamancapres")
                modelList.saldowajib = `object`.getString("saldowajib")
                modelList.saldopensiun = `object`.getString("saldopensiun")
                modelList.saldosukarela = `object`.getString("saldosukarela")
                modelList.saldohariraya = `object`.getString("saldohariraya")
                modelList.totalsimpanan = `object`.getString("totalsimpanan")
                modelList.kehadiran = `object`.getString("kehadiran")
                modelList.menunggak = `object`.getString("menunggak")
                modelList.tanggungrenteng = `object`.getString("tanggungrenteng")
                modelList.dinding = `object`.getString("dinding")
                modelList.atap = `object`.getString("atap")
                modelList.lantai = `object`.getString("lantai")
                modelList.kondisiasetnonpro = `object`.getString("kondisiasetnonpro")
                modelList.totalasetnonpro = `object`.getString("totalasetnonpro")
                modelList.adalembaga = `object`.getString("adalembaga")
                modelList.namalembaga = `object`.getString("namalembaga")
                modelList.pinjamanlembagalain = `object`.getString("pinjamanlembagalain")
                modelList.proyeksilunaslembagalain = `object`.getString("proyeksilunaslembagalain")
                modelList.catatan = `object`.getString("catatan")
                modelList.pendapatansuami = `object`.getString("pendapatansuami")
                modelList.pendapatanistri = `object`.getString("pendapatanistri")
                modelList.pendapatanlain = `object`.getString("pendapatanlain")
                modelList.biayarumahtangga = `object`.getString("biayarumahtangga")
                modelList.biayapendidikan = `object`.getString("biayapendidikan")
                modelList.biayalain = `object`.getString("biayalain")
                modelList.angsurankomida = `object`.getString("angsurankomida")
                modelList.angsuranlain = `object`.getString("angsuranlain")
                modelList.totalpendapatanrumahtangga = `object`.getString("totalpendapatanrumahtangga")
                modelList.totalbiayarumahtangga = `object`.getString("totalbiayarumahtangga")
                modelList.pendapatanbersih = `object`.getString("pendapatanbersih")
                modelList.kemampuanbayar = `object`.getString("kemampuanbayar")
                modelList.namaanak = `object`.getString("namaanak")
                modelList.jeniskelamin = `object`.getString("jeniskelamin")
                modelList.usia = `object`.getString("usia")
                modelList.pendidikan = `object`.getString("pendidikan")
                modelList.namasekolah = `object`.getString("namasekolah")
                modelList.lokasisekolah = `object`.getString("lokasisekolah")
                modelList.lokasilahan = `object`.getString("lokasilahan")
                modelList.luaslahan = `object`.getString("luaslahan")
                modelList.penguasaanlahan = `object`.getString("penguasaanlahan")
                modelList.jenistanaman = `object`.getString("jenistanaman")
                modelList.jenisbenih = `object`.getString("jenisbenih")
                modelList.resikolahan = `object`.getString("resikolahan")
                modelList.namapinjaman = `object`.getString("namapinjaman")
                modelList.productname = `object`.getString("productname")
                modelList.tujuanpinjaman = `object`.getString("tujuanpinjaman")
                modelList.jenispinjaman = `object`.getString("jenispinjaman")
                modelList.pinjamanke = `object`.getString("pinjamanke")
                modelList.jumlahpinjaman = `object`.getString("jumlahpinjaman")
                modelList.jkwaktubayar = `object`.getString("jkwaktubayar")
                modelList.graceperiode = `object`.getString("graceperiode")
                modelList.jkwaktupensiun = `object`.getString("jkwaktupensiun")
                modelList.setujustafflapang = `object`.getString("setujustafflapang")
                modelList.tgl_aju = `object`.getString("tgl_aju")

                modelList.setujumanagercabang = `object`.getString("setujumanagercabang")
                modelList.catatanmanager = `object`.getString("catatanmanager")

                modelList.inputer_capres = `object`.getString("inputer_capres")

                modelList.nama_inputer = `object`.getString("nama_inputer")

                modelList.aprv_nikof = `object`.getString("aprv_nikof")
                modelList.nama_nikof = `object`.getString("nama_nikof")

                modelList.kode_file_foto = `object`.getString("kode_file_foto")

                //nasabah
                modelList.kode_file_ttd_1 = `object`.getString("kode_file_ttd_1")

                modelList.kode_file_ttd_2 = `object`.getString("kode_file_ttd_2")
                modelList.kode_file_ttd_3 = `object`.getString("kode_file_ttd_3")
                modelList.kode_file_ttd_4 = `object`.getString("kode_file_ttd_4")

                // The BM identifier comes from infoBM. namabm has no source field and is set to
                // "".
                modelList.nikbm = `object`.getString("infoBM")
                modelList.namabm = ""

                // These three names come from the info fields, not from keys named nama_ttd_*.
                modelList.nama_ttd_3 = `object`.getString("infoCC")
                modelList.nama_ttd_4 = `object`.getString("infoCS")
                modelList.nama_ttd_2 = `object`.getString("infoCM")
                modelList.ttdbm = `object`.getString("ttdbm")

                //status : Dipend= 3, DiOK => 2, Blm aprove => 1

                if (`object`.getString("aprv_nikof") == "12345678901") {
                    modelList.status = 2
                } else if (`object`.getString("aprv_nikof") == "") {
                    modelList.status = 1
                } else if (`object`.getString("aprv_nikof") == "NULL") {
                    modelList.status = 1
                } else {

                    modelList.status = 3
                }

                // Rows reach the adapter one by one as they are parsed.
                adapterPengajuanAnggotaManager.insert(modelList)
            }

            // With no rows, insert is never called, so the adapter keeps whatever it held and only
            // the notice toast shows. The dialog is still dismissed below.
            if (jsonArray1.length() == 0) {
                val toast = Toast.makeText(
                    getContext(), "Belum ada Calon Nasabah Capres, validasi " +
                            "manager cabang/kantor kapus ", Toast.LENGTH_LONG
                )
                // Restyles the standard toast layout, whose text view has the id
                // android.R.id.message.
                val view_toast = toast.view

                val text = view_toast.findViewById<TextView>(android.R.id.message)
                text.typeface = Typeface.DEFAULT_BOLD
                view_toast.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.mdi_color_orang))
                text.setTextColor(ContextCompat.getColor(requireContext(), R.color.mdi_color_white))

                toast.show()
            } else {
                // Hands list_all to the adapter and reattaches it. list_all is the fresh list
                // created in startLoading.
                adapterPengajuanAnggotaManager.getList(list_all)
                recyclerViewPengajuanAnggotaManager.adapter = adapterPengajuanAnggotaManager
            }

            // Reached on the success path only. The catch dismisses on its own, so the dialog also
            // closes after a JSON error.
            dialog.dismiss()
        } catch (e: JSONException) {
            e.printStackTrace()

            val toast = Toast.makeText(getContext(), "Ada Kesalahan Fatal : $e", Toast.LENGTH_LONG)
            val view_toast = toast.view

            val text = view_toast.findViewById<TextView>(android.R.id.message)
            text.typeface = Typeface.DEFAULT_BOLD
            view_toast.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.mdi_color_red))
            text.setTextColor(ContextCompat.getColor(requireContext(), R.color.mdi_color_white))

            toast.show()

            dialog.dismiss()
        }
    }

    /**
     * Network and HTTP errors from Volley end here. The error text is appended to the toast and
     * the loading dialog is closed.
     */
    private fun showLoadError(error: VolleyError) {
        val toast = Toast.makeText(getContext(), "System Bermasalah , code err : riz_500_01 $error", Toast.LENGTH_LONG)
        val view = toast.view

        val text = view.findViewById<TextView>(android.R.id.message)
        text.typeface = Typeface.DEFAULT_BOLD
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.mdi_color_red))
        text.setTextColor(ContextCompat.getColor(requireContext(), R.color.mdi_color_white))

        toast.show()

        dialog.dismiss()
    }

    companion object {
        /**
         * Shared by every instance of this fragment because it lives in the companion object.
         * startLoading writes it, and getParams reads it only when Volley builds the request body.
         * A request therefore posts whatever branch code was set last at that moment, not
         * necessarily the one passed to its own loader.
         */
        var kode_cab_st: String = ""

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.

         * @param param1 Parameter 1.
         * *
         * @param param2 Parameter 2.
         * *
         * @return A new instance of fragment PengajuanAnggotaFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): PengajuanAnggotaFragment {
            // The params go into the arguments bundle, so they survive fragment re-creation.
            // onCreate reads them back.
            val fragment = PengajuanAnggotaFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
