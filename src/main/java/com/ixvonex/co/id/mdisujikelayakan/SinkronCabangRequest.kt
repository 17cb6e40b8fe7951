/*
 * POST request whose only body field, "kode", holds the branch code; success yields the raw
 * response string.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class SinkronCabangRequest (URL: String, sukses: com.android.volley.Response.Listener<String>,
                                        errorListener: Response.ErrorListener) : StringRequest(
    com.android.volley.Request.Method.POST, URL, sukses, errorListener) {
    /**
     * The value is loading_sinkron.kode_cabang even though the key is "kode"; loading_sinkron.kode
     * is a different field.
     */
    override fun getParams(): MutableMap<String, String> {
        var params = HashMap<String,String>()
        params.set("kode", loading_sinkron.kode_cabang)
        return params

    }

}
