/*
 * Volley POST request that sends the staff's branch to load the list of members waiting for
 * approval.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class ListDataApproveAnggotaLoadStringRequest(
    url: String?,
    listener: Response.Listener<String?>?, errorListener: Response.ErrorListener?
) : StringRequest(Request.Method.POST, url, listener, errorListener) {
    /**
     * Volley calls this while building the body, so it sends whatever cab_staff_lapang holds at
     * that moment.
     */
    override fun getParams(): Map<String, String> {
        val params = HashMap<String, String>()
        params["cabang"] = ListDataApproveAnggota.cab_staff_lapang

        return params
    }

}
