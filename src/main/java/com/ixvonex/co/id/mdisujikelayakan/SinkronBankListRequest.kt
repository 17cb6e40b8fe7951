/*
 * Form-encoded POST of the branch code to the given URL; the reply string reaches sukses, failures
 * reach errorListener.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class SinkronBankListRequest (URL: String, sukses: com.android.volley.Response.Listener<String>,
                              errorListener: Response.ErrorListener) : StringRequest(com.android.volley.Request.Method.POST, URL, sukses, errorListener) {
    /**
     * Volley reads this when it builds the body, so loading_sinkron.kode_cabang must be set before
     * dispatch.
     */
    override fun getParams(): MutableMap<String, String> {
        var params = HashMap<String,String>()
        params.set("cab", loading_sinkron.kode_cabang)


        return params

    }
}
