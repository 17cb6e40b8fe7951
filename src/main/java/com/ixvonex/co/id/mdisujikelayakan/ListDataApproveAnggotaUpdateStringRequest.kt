/*
 * Volley POST request that submits an approval decision for a single member. It reads the branch
 * and NIK from ListDataApproveAnggota's shared fields and takes kode_uk from the given item. It
 * sends these together with the status passed to the constructor.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtApproveManager

class ListDataApproveAnggotaUpdateStringRequest(
    private val obj: ModelListAgtApproveManager?,
    private val status: String,
    url: String?,
    listener: Response.Listener<String?>?, errorListener: Response.ErrorListener?
) : StringRequest(Request.Method.POST, url, listener, errorListener) {
    /**
     * nik_st is sent both as nikinputer and as nikmanager. If obj or its kode_uk is null, kode_uk
     * is sent as the text "null". The versi field is always "1".
     */
    override fun getParams(): Map<String, String> {
        val params = HashMap<String, String>()
        params["cabang"] = ListDataApproveAnggota.cab_st
        params["nikinputer"] = ListDataApproveAnggota.nik_st
        params["nikmanager"] = ListDataApproveAnggota.nik_st.toString()
        params["kode_uk"] = obj?.kode_uk.toString()
        params["status"] = status.toString()
        params["versi"] = "1"
        return params
    }

}
