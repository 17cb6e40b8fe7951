/*
 * A Volley POST request that sends the unapprove form for one row: branch code and nik_st from
 * RiwayatAnggotaFragment's companion, the row's nik_inputer and kode_uk, and fixed values for the
 * other fields.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtRiwayatManager

class ProsesUnapproveStringRequest(
    private val obj: ModelListAgtRiwayatManager?,
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(
    Method.POST, url, listener,
    errorListener
) {

    override fun getParams(): Map<String, String> {
        val params = HashMap<String, String>()
        params["cabang"] = RiwayatAnggotaFragment.kode_cab_st
        // A null row or field becomes the text "null" through toString.
        params["nikinputer"] = obj?.nik_inputer.toString()
        params["nikmanager"] = RiwayatAnggotaFragment.nik_st.toString()
        params["kode_uk"] = obj?.kode_uk.toString()
        params["status"] = "1"
        params["versi"] = "1"
        params["ttd_manager"] = ""
        params["kriteria"] = "updateunapprove"
        return params
    }
}
