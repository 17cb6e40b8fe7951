/*
 * Form-encoded POST of kode to the given URL; the answer reaches sukses as a string.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class SinkronPpiSoalTambahanRequest (URL: String, sukses: com.android.volley.Response.Listener<String>,
                                      errorListener: Response.ErrorListener) : StringRequest(
    Request.Method.POST, URL, sukses, errorListener) {
    /**
     * Matches the other Ppi requests' body; keep the "kode" key in step with them.
     */
    override fun getParams(): MutableMap<String, String> {
        var params = HashMap<String,String>()
        params.set("kode", loading_sinkron.kode)
        return params

    }
}
