/*
 * Builds a Volley POST request that sends the branch code and the LWK code. Both are read from the
 * LihatFormLatihanWajibKelompok companion when Volley builds the body, so values set after
 * construction still go out.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class LoadAnggotaLwkStringRequest (
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(Request.Method.POST, url, listener, errorListener) {
    @Throws(AuthFailureError::class)
    override fun getParams(): MutableMap<String, String> {
        val params: MutableMap<String, String> = HashMap()
        params["cabang"] = LihatFormLatihanWajibKelompok.Companion.kode_cab_st
        params["kode_uk_lwk"] = LihatFormLatihanWajibKelompok.Companion.kode_uk_lwk_dtl
        return params
    }
}
