/*
 * Posts two form fields, the branch code and loading_sinkron.nik, to the given URL and passes the
 * reply text to sukses.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class SinkronCenterRequest  (URL: String, sukses: com.android.volley.Response.Listener<String>,
                             errorListener: Response.ErrorListener
) : StringRequest(com.android.volley.Request.Method.POST, URL, sukses, errorListener) {
    /**
     * The nik value goes under "nikof", where the UkAnggota requests use "niklogin".
     */
    override fun getParams(): MutableMap<String, String> {
        var params = HashMap<String,String>()
        params.set("cab", loading_sinkron.kode_cabang)
        params.set("nikof",loading_sinkron.nik)
        return params
    }
}
