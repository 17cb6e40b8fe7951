/*
 * Defines a Volley POST request whose form body carries the unit code and branch stored in
 * InfoAnggotaProfileManager plus a fixed tipe value.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class LoadPertanyaanPPiAddRequest(
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(Method.POST, url, listener, errorListener) {

    /**
     * Volley calls this when it builds the body, so the values come from the manager at that
     * moment, not from when the request was constructed.
     */
    @Throws(AuthFailureError::class)
    override fun getParams(): Map<String, String> {
        val params2 = HashMap<String, String>()
        params2["kode_uk"] = InfoAnggotaProfileManager.kode_uk_dtl
        params2["cabang"] = InfoAnggotaProfileManager.cabang_dtl
        params2["tipe"] = "ppitambahan"

        return params2
    }
}
