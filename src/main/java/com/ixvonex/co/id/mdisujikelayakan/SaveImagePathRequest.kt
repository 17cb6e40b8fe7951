/*
 * POST request that uploads a signature image. byteArray is Base64-encoded into ttd_manager, and
 * status and kriteria come from the constructor. The branch, both NIKs and kode_uk are read from
 * InfoAnggotaProfileManager when Volley builds the body.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.util.Base64

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.HashMap

class SaveImagePathRequest(
    private val status: String,
    private val byteArray: ByteArray,
    private val kriteria: String,
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) :
    StringRequest(
        Request.Method.POST,
        url,
        listener,
        errorListener
    ) {
    override fun getParams(): MutableMap<String, String> {
        val params = HashMap<String, String>()
        params["cabang"] = InfoAnggotaProfileManager.kode_cab_st
        params["nikinputer"] = InfoAnggotaProfileManager.nik_inputer_dtl.toString()
        params["nikmanager"] = InfoAnggotaProfileManager.nik_st.toString()
        params["kode_uk"] = InfoAnggotaProfileManager.kode_uk_dtl
        params["status"] = status
        val versi = "1"
        params["versi"] = versi
        // Base64.DEFAULT inserts line breaks into the encoded text, so for larger images the
        // posted value spans several lines.
        val base64Sign = Base64.encodeToString(byteArray, Base64.DEFAULT)
        params["ttd_manager"] = base64Sign
        params["kriteria"] = kriteria
        return params
    }
}
