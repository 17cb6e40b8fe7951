/*
 * POST request whose body carries kode_uk and cabang from InfoAnggotaProfileManager. Volley calls
 * getParams when it builds the body, so the values posted are those set at send time, not at
 * construction.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.HashMap

class PendapatanInitialDataRequest(
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) :
    StringRequest(
        Method.POST,
        url,
        listener,
        errorListener
    ) {
    override fun getParams(): MutableMap<String, String> {
        val params = HashMap<String, String>()
        params["kode_uk"] = InfoAnggotaProfileManager.kode_uk_dtl
        params["cabang"] = InfoAnggotaProfileManager.cabang_dtl

        return params
    }
}
