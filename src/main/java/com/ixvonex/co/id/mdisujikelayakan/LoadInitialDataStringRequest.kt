/*
 * A Volley POST request used by loadInitialData; its only form field, cabang, is read from
 * kode_cab_st, which throws if getPreferenceStaff has not run.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class LoadInitialDataStringRequest (
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) :
    StringRequest(Method.POST, url, listener, errorListener) {
    @Throws(AuthFailureError::class)
    override fun getParams(): MutableMap<String, String> {
        val params = HashMap<String, String>()
        params["cabang"] = RiwayatAnggotaFragment.kode_cab_st
        return params
    }
}
