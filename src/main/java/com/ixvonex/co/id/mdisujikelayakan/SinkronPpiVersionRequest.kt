/*
 * POST request sending kode in the field "kode"; the response arrives at sukses as text.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class SinkronPpiVersionRequest (URL: String, sukses: com.android.volley.Response.Listener<String>,
                                                errorListener: Response.ErrorListener) : StringRequest(com.android.volley.Request.Method.POST, URL, sukses, errorListener) {
    /**
     * Reads kode when Volley builds the body, so it must be set before the request is sent.
     */
    override fun getParams(): MutableMap<String, String> {
        var params = HashMap<String,String>()
        params.set("kode", loading_sinkron.kode)
        return params

    }
}
