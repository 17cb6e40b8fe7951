/*
 * Posts loading_sinkron.kode_cabang as field "cab" and returns the server reply to sukses as plain
 * text.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class SinkronCabangOfficerRequest  (URL: String, sukses: com.android.volley.Response.Listener<String>,
                                   errorListener: Response.ErrorListener
) : StringRequest(com.android.volley.Request.Method.POST, URL, sukses, errorListener) {
    /**
     * A new map is built on every call, so the body carries the branch code as it stands at that
     * moment.
     */
    override fun getParams(): MutableMap<String, String> {
        var params = HashMap<String,String>()
        params.set("cab", loading_sinkron.kode_cabang)

        return params

    }
}
