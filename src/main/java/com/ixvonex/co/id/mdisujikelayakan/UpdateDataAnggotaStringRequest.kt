/*
 * Volley POST carrying one approval decision: branch, inputer NIK, manager NIK, kode_uk, the
 * status code and a fixed versi of 1.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtApproveManager

class UpdateDataAnggotaStringRequest(
    private val obj: ModelListAgtApproveManager?, private val status:String, url:String, listener: Response.Listener<String>, errorListener: Response.ErrorListener?):
    StringRequest(Method.POST,url,listener,errorListener){
    override fun getParams(): MutableMap<String, String> {
        val map = HashMap<String,String>()

        map.put("cabang", ApproveAnggotaFragment.kode_cab_st)
        // With a null obj, obj?.nik_inputer.toString() yields the text "null", which is sent as
        // is; kode_uk behaves the same way.
        map.put("nikinputer",obj?.nik_inputer.toString())
        map.put("nikmanager",ApproveAnggotaFragment.nik_st.toString())
        map.put("kode_uk",obj?.kode_uk.toString())
        map.put("status",status.toString())
        map.put("versi","1")

        return map
    }
}
