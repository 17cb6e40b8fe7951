/*
 * Posts two fields, "cab" from kode_cabang and "niklogin" from nik, and passes the server's text
 * reply to sukses.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class SinkronUkAnggotaKeluargaRequest (URL: String, sukses: com.android.volley.Response.Listener<String>,
                               errorListener: Response.ErrorListener) : StringRequest(com.android.volley.Request.Method.POST, URL, sukses, errorListener) {
    /**
     * The key for nik here is "niklogin", whereas SinkronCenterRequest sends the same value as
     * "nikof".
     */
    override fun getParams(): MutableMap<String, String> {
        var params = HashMap<String,String>()
        params.set("cab", loading_sinkron.kode_cabang)
        params.set("niklogin", loading_sinkron.nik)
        return params

    }
}
