/*
 * Posts the branch code and nik as "cab" and "niklogin" and passes the server reply, as text, to
 * sukses.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class SinkronUkAnggotaLwkRequest (URL: String, sukses: com.android.volley.Response.Listener<String>,
                               errorListener: Response.ErrorListener) : StringRequest(com.android.volley.Request.Method.POST, URL, sukses, errorListener) {
    /**
     * The body matches every other UkAnggota request; only the URL passed in tells them apart.
     */
    override fun getParams(): MutableMap<String, String> {
        var params = HashMap<String,String>()
        params.set("cab", loading_sinkron.kode_cabang)
        params.set("niklogin", loading_sinkron.nik)
        return params

    }
}
