/*
 * Volley POST that submits the catatan, ttdbm, lokasi, setuju and strTipe values. It adds
 * idpengajuan, kode_uk and staff fields read from ApprovalPengajuanManager's shared fields at the
 * moment the body is built.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import kotlin.jvm.internal.Ref

/**
 * The two Ref.ObjectRef holders are read through element only in getParams, so whatever the caller
 * has stored in them by the time the body is built is what gets sent.
 */
class ProsesPengajuanStringRequest(
    private val strCatatanBM:Ref.ObjectRef<String>,
    private val shortenedBase64: String,
    private val lokasi: String,
    private val strJumlahSetuju:Ref.ObjectRef<String>,
    private val strTipe:String,
    url:String,
    listener:Response.Listener<String>,
    errorListener: Response.ErrorListener?
):StringRequest(Method.POST,url,listener,errorListener){
    override fun getParams(): MutableMap<String, String> {
        // LinkedHashMap keeps insertion order, so the form fields are encoded in the order they
        // are put.
        val map = LinkedHashMap<String,String>()
        map.put("idpengajuan", ApprovalPengajuanManager.v_id)
        map.put("catatan", strCatatanBM.element)
        map.put("ttdbm", shortenedBase64.toString())
        map.put("lokasi", lokasi.toString())
        map.put("setuju", strJumlahSetuju.element)
        map.put("nik", ApprovalPengajuanManager.nik_st)
        map.put("nama", ApprovalPengajuanManager.nama_st)
        map.put("kode_cabang", ApprovalPengajuanManager.kode_cab_st)
        map.put("strTipe", strTipe)
        map.put("kode_uk", ApprovalPengajuanManager.v_kode_uk)
        return map


    }
}
