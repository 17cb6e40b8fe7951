/*
 * Posts the branch code as "cab" to the given URL; Volley gives the response string to sukses or
 * the error to errorListener.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class SinkronProductsavingBranchRequest  (URL: String, sukses: com.android.volley.Response.Listener<String>,
                                       errorListener: Response.ErrorListener
) : StringRequest(com.android.volley.Request.Method.POST, URL, sukses, errorListener) {
    /**
     * Same single-field body as SinkronLoanPurposeRequest.
     */
    override fun getParams(): MutableMap<String, String> {
        var params = HashMap<String,String>()
        params.set("cab", loading_sinkron.kode_cabang)
        return params

    }
}
