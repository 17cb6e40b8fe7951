/*
 * Builds the Volley POST that sends a member's full UK data, as eight JSONArrays, one per local
 * table. Each array goes as its JSON text under its own form key, beside the member's NIK and UK
 * code and the staff's branch, NIK and device id from UploadAnggotaFragment's companion. getParams
 * runs when Volley encodes the body, so every value is read at that moment rather than at
 * construction.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import kotlin.jvm.internal.Ref
import org.json.JSONArray

class GenerateDataAnggotaStringRequest(
    private val nik: Ref.ObjectRef<String?>,
    private val kodeUk: Ref.ObjectRef<String?>,
    private val dataUkAnggota: JSONArray,
    private val dataUkKeluarga: JSONArray,
    private val dataUkIndexRumah: JSONArray,
    private val dataUkPendapatan: JSONArray,
    private val dataUkFoto: JSONArray,
    private val dataUkRencanaBiaya: JSONArray,
    private val dataUkProdukBiaya: JSONArray,
    private val dataUkPpi: JSONArray,
    url: String?,
    listener: Response.Listener<String?>?,
    errorListener: Response.ErrorListener?
) : StringRequest(Method.POST, url, listener, errorListener) {

    protected override fun getParams(): MutableMap<String?, String?>? {
        val params: MutableMap<String?, String?> = HashMap()
        // The companion fields are lateinit, so UploadAnggotaFragment.getPreferenceStaff must have
        // run before the queue sends this request, or reading them throws.
        params.put("cabang", UploadAnggotaFragment.cab_staff_lapang)
        params.put("nikof", UploadAnggotaFragment.nik_staff_lapang)
        // A null Ref element is sent as the literal text "null".
        params.put("nikanggota", nik.element.toString())
        params.put("kodeukanggota", kodeUk.element.toString())
        //main data
        params.put("data_uk_anggota", dataUkAnggota.toString())
        params.put("data_uk_anggota_keluarga", dataUkKeluarga.toString())
        params.put("data_uk_anggota_index_rumah", dataUkIndexRumah.toString())
        params.put("data_uk_anggota_pendapatan", dataUkPendapatan.toString())
        params.put("data_uk_fotoktpttd_anggota", dataUkFoto.toString())
        params.put("data_uk_rencana_biaya", dataUkRencanaBiaya.toString())
        params.put("data_uk_produk_biaya", dataUkProdukBiaya.toString())
        params.put("data_uk_ppi_anggota", dataUkPpi.toString())

        params.put("nik_inputer", UploadAnggotaFragment.nik_staff_lapang)
        params.put("devid", UploadAnggotaFragment.dev_st)
        params.put("versi", "1")


        return params
    }
}
