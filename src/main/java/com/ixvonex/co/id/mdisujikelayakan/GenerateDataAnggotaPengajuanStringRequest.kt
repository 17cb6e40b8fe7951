/*
 * Builds the Volley POST that sends one member's loan-application rows. The staff's branch, NIK
 * and device id come from UploadAnggotaFragment's companion fields, the member's NIK and UK code
 * from the two Ref holders, and the rows travel as one JSON string. Every value is read only when
 * Volley asks for the body.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import kotlin.jvm.internal.Ref
import org.json.JSONArray

class GenerateDataAnggotaPengajuanStringRequest(
    private val nik: Ref.ObjectRef<String?>,
    private val kodeUk: Ref.ObjectRef<String?>,
    private val dataUkAnggotaPengajuan: JSONArray,
    url: String?,
    listener: Response.Listener<String?>,
    errorListener: Response.ErrorListener?
) : StringRequest(Method.POST, url, listener, errorListener) {

    protected override fun getParams(): MutableMap<String?, String?>? {
        val params: MutableMap<String?, String?> = HashMap()
        params.put("cabang", UploadAnggotaFragment.cab_staff_lapang)
        params.put("nikof", UploadAnggotaFragment.nik_staff_lapang)
        // A Ref whose element is null is sent as the text "null", since toString on a null value
        // gives that string.
        params.put("nikanggota", nik.element.toString())
        params.put("kodeukanggota", kodeUk.element.toString())
        //main data
        params.put("data_uk_pengajuan_anggota", dataUkAnggotaPengajuan.toString())

        params.put("nik_inputer", UploadAnggotaFragment.nik_staff_lapang)
        params.put("devid", UploadAnggotaFragment.dev_st)
        params.put("versi", "1")


        return params
    }
}
