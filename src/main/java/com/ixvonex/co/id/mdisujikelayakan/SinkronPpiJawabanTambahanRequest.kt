/*
 * One-field POST: loading_sinkron.kode under "kode", with the reply string going to sukses and
 * errors to errorListener.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class SinkronPpiJawabanTambahanRequest (URL: String, sukses: com.android.volley.Response.Listener<String>,
                                      errorListener: Response.ErrorListener) : StringRequest(
    Request.Method.POST, URL, sukses, errorListener) {
    /**
     * Every Ppi request here sends this same body; only the URL tells them apart.
     */
    override fun getParams(): MutableMap<String, String> {
        var params = HashMap<String,String>()
        params.set("kode", loading_sinkron.kode)
        return params

    }
}
