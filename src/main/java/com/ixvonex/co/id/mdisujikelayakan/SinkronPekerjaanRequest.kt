/*
 * Sends loading_sinkron.kode in the POST field "kode" to the given URL and returns the response
 * text through sukses.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class SinkronPekerjaanRequest (URL: String, sukses: com.android.volley.Response.Listener<String>,
                                  errorListener: Response.ErrorListener) : StringRequest(com.android.volley.Request.Method.POST, URL, sukses, errorListener) {
    /**
     * Built fresh on each call, so the body carries kode as it stands at dispatch.
     */
    override fun getParams(): MutableMap<String, String> {
        var params = HashMap<String,String>()
        params.set("kode", loading_sinkron.kode)
        return params

    }
}
