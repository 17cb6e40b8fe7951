package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class LoadInitialDataWithFilterStringRequest(url:String, listener: Response.Listener<String>,errorListener: Response.ErrorListener)
    : StringRequest(Method.POST,url,listener,errorListener){




    /**
     * Sends only the branch code, read from the fragment's shared field when the body is built.
     * RiwayatAnggotaFragment uses it too; both fragments fill kode_cab_st from "kodecabang".
     */
    @Throws(AuthFailureError::class)
    override fun getParams(): MutableMap<String, String> {
        val map = HashMap<String,String>()
        map.put("cabang", ApproveAnggotaFragment.kode_cab_st)

        return map

    }
}
