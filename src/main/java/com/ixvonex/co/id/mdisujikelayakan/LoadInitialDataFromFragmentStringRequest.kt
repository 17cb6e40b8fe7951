/*
 * A Volley POST request whose form body has the single field cabang, read from
 * RiwayatAnggotaFragment.kode_cab_st when Volley builds the body; loadinitialDataFromFragment
 * sends it.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class LoadInitialDataFromFragmentStringRequest (
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) :
    StringRequest(Method.POST, url, listener, errorListener) {

    @Throws(AuthFailureError::class)
    override fun getParams(): MutableMap<String, String> {
        val params = HashMap<String, String>()
        params["cabang"] = RiwayatAnggotaFragment.kode_cab_st

        return params
    }
}
