/*
 * Requests data for one branch by posting kode_cabang as "cab"; Volley delivers the response body
 * to sukses.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class SinkronLoanPurposeRequest  (URL: String, sukses: com.android.volley.Response.Listener<String>,
                                       errorListener: Response.ErrorListener
) : StringRequest(com.android.volley.Request.Method.POST, URL, sukses, errorListener) {
    /**
     * Volley encodes this map as the URL-encoded POST body, reading the branch code when the
     * request is sent.
     */
    override fun getParams(): MutableMap<String, String> {
        var params = HashMap<String,String>()
        params.set("cab", loading_sinkron.kode_cabang)
        return params

    }
}
