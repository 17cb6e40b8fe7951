/*
 * Posts the branch code and nik to the given URL and gives the response text to sukses.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class SinkronUkAnggotaLwkDtlRequest (URL: String, sukses: com.android.volley.Response.Listener<String>,
                               errorListener: Response.ErrorListener) : StringRequest(com.android.volley.Request.Method.POST, URL, sukses, errorListener) {
    /**
     * Neither value is checked; whatever loading_sinkron holds when the body is built is sent as
     * is.
     */
    override fun getParams(): MutableMap<String, String> {
        var params = HashMap<String,String>()
        params.set("cab", loading_sinkron.kode_cabang)
        params.set("niklogin", loading_sinkron.nik)
        return params

    }
}
