package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class LoadInitialDataWithFilterStringRequest(
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) :
    StringRequest(Method.POST, url, listener, errorListener) {
    @Throws(AuthFailureError::class)
    override fun getParams(): MutableMap<String, String> {
        val params = HashMap<String, String>()
        // Only the branch code is posted. It is read from the fragment's shared field each time
        // the request is sent.
        val kode_cab_st = RiwayatAnggotaFragment.kode_cab_st
        params["cabang"] = kode_cab_st
        return params
    }
}
