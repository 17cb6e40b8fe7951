/*
 * Posts kode as the form field "kode" and hands the text reply to sukses.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class SinkronPpiQuestionPoinRequest (URL: String, sukses: com.android.volley.Response.Listener<String>,
                                errorListener: Response.ErrorListener) : StringRequest(
    Request.Method.POST, URL, sukses, errorListener) {
    /**
     * kode is read on Volley's network thread when the body is built, not when the request is
     * created.
     */
    override fun getParams(): MutableMap<String, String> {
        var params = HashMap<String,String>()
        params.set("kode", loading_sinkron.kode)
        return params

    }
}
