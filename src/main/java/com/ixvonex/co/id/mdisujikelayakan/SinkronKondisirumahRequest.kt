/*
 * POST carrying loading_sinkron.kode as the single form field "kode"; the server's reply arrives
 * at sukses as a string.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class SinkronKondisirumahRequest (URL: String, sukses: com.android.volley.Response.Listener<String>,
                                                 errorListener: Response.ErrorListener) : StringRequest(com.android.volley.Request.Method.POST, URL, sukses, errorListener) {

    /**
     * Uses kode, not kode_cabang, so kode must be set before this request is sent.
     */
    override fun getParams(): MutableMap<String, String> {
        var params = HashMap<String,String>()
        params.set("kode", loading_sinkron.kode)
        return params

    }
}
