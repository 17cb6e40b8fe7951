/*
 * Sends kode_cabang as "cab" and nik as "niklogin" in a form-encoded POST, delivering the reply
 * string to sukses.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class SinkronUkAnggotaLwkDisiplinRequest (URL: String, sukses: com.android.volley.Response.Listener<String>,
                               errorListener: Response.ErrorListener) : StringRequest(com.android.volley.Request.Method.POST, URL, sukses, errorListener) {
    /**
     * Volley encodes the map as application/x-www-form-urlencoded in UTF-8, its defaults here.
     */
    override fun getParams(): MutableMap<String, String> {
        var params = HashMap<String,String>()
        params.set("cab", loading_sinkron.kode_cabang)
        params.set("niklogin", loading_sinkron.nik)
        return params

    }
}
