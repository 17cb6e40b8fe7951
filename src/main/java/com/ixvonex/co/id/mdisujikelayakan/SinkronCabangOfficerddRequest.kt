/*
 * Sends the branch code to the given URL as a POST form field and delivers the response text to
 * sukses.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class SinkronCabangOfficerddRequest  (URL: String, sukses: com.android.volley.Response.Listener<String>,
                                    errorListener: Response.ErrorListener
) : StringRequest(com.android.volley.Request.Method.POST, URL, sukses, errorListener) {
    /**
     * Unlike the officer request, the branch code goes under the key "kode", not "cab".
     */
    override fun getParams(): MutableMap<String, String> {
        var params = HashMap<String,String>()
        params.set("kode", loading_sinkron.kode_cabang)
        return params

    }
}
