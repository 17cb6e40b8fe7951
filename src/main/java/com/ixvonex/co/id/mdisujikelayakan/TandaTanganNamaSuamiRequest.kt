/*
 * POST request sending jenis from the constructor. kode_uk and cabang are both read from
 * InfoAnggotaProfileManager when Volley builds the body, so their values at send time, not at
 * construction, are posted.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.HashMap

class TandaTanganNamaSuamiRequest(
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
        params["kode_uk"] = InfoAnggotaProfileManager.kode_uk_dtl
        params["cabang"] = InfoAnggotaProfileManager.cabang_dtl
        params["jenis"] = jenis
        return params
    }
}
