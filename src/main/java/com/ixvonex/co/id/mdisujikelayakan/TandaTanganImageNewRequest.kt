/*
 * POST request posting the constructor's kodeUk as kode_uk and jenis as jenis. cabang is read from
 * InfoAnggotaProfileManager.cabang_dtl only when Volley builds the body, so the branch sent is its
 * value at send time.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.HashMap

class TandaTanganImageNewRequest(
    private val kodeUk: String,
    private val jenis: String,
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) :
    StringRequest(
        Request.Method.POST,
        url,
        listener,
        errorListener
    ) {
    override fun getParams(): MutableMap<String, String> {
        val params = HashMap<String, String>()
        params["kode_uk"] = kodeUk
        params["cabang"] = InfoAnggotaProfileManager.cabang_dtl
        params["jenis"] = jenis
        return params
    }
}
