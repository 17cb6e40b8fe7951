/*
 * Builds a Volley POST request whose form body carries only the branch code, read from the
 * LihatFormLatihanWajibKelompok companion at the moment Volley asks for the parameters.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class CheckDataPjsStringRequest (
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(Request.Method.POST, url, listener, errorListener) {
    @Throws(AuthFailureError::class)
    override fun getParams(): MutableMap<String, String> {
        val params: MutableMap<String, String> = HashMap()
        params["cabang"] = LihatFormLatihanWajibKelompok.Companion.kode_cab_st
        return params
    }
}
