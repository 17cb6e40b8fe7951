/*
 * Builds a Volley POST request that uploads one group's member, detail, attendance and discipline
 * data as form fields. Each JSON array is serialized with toString, and it is sent with the staff
 * identifiers read from static fields on UploadKelompokFragment. Those fields must therefore hold
 * values before Volley asks this request for its params.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListUploadKelompok
import org.json.JSONArray

class KelompokDataRequest(
    private val obj: ModelListUploadKelompok?,
    private val data_uk_lwk_anggota: JSONArray,
    private val data_uk_lwk_anggota_dtl: JSONArray,
    private val data_uk_lwk_anggota_absen: JSONArray,
    private val data_uk_lwk_anggota_disiplin: JSONArray,
    url: String?,
    listener: Response.Listener<String?>?,
    errorListener: Response.ErrorListener?
) : StringRequest(Method.POST, url, listener, errorListener) {

    /**
     * Volley calls this when it encodes the request body, so the fragment fields are read at send
     * time, not at construction.
     */
    override fun getParams(): Map<String, String> {
        val params = HashMap<String, String>()
        params["cabang"] = UploadKelompokFragment.cab_staff_lapang
        params["nikof"] = UploadKelompokFragment.nik_staff_lapang
        // With no model object, the literal "test" is sent as the group code.
        params["kode_uk_lwk"] = obj?.kode_uk_lwk ?: "test"
        params["uk_lwk_anggota_data"] = data_uk_lwk_anggota.toString()
        params["uk_lwk_anggota_dtl"] = data_uk_lwk_anggota_dtl.toString()
        params["uk_lwk_anggota_absen"] = data_uk_lwk_anggota_absen.toString()
        params["uk_lwk_anggota_disiplin"] = data_uk_lwk_anggota_disiplin.toString()
        params["nik_inputer"] = UploadKelompokFragment.nik_staff_lapang
        params["devid"] = UploadKelompokFragment.dev_st
        params["versi"] = "1"
        return params
    }
}
