/*
 * Builds a Volley POST carrying the given note with tipe "catatan" and an empty ttd_manager. The
 * branch, inputter NIK, manager NIK, LWK code and transaction number are read from the
 * LihatFormLatihanWajibKelompok companion whenever Volley asks for parameters.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class SimpanDataTandatanganStringRequest (
    private val catatan : String,
    url					: String,
    listener			: Response.Listener<String>,
    errorListener		: Response.ErrorListener
) : StringRequest(Request.Method.POST, url, listener, errorListener) {

    override fun getParams(): Map<String, String> {

        // The map is rebuilt on each call, so companion values changed before the request is sent
        // are included.
        return mapOf(
            "tipe" to "catatan",
            "cabang" to LihatFormLatihanWajibKelompok.Companion.kode_cab_st,
            "nikinputer" to LihatFormLatihanWajibKelompok.Companion.petugas_dtl.toString(),
            "nikmanager" to LihatFormLatihanWajibKelompok.Companion.nik_st.toString(),
            "kode_uk_lwk" to LihatFormLatihanWajibKelompok.Companion.kode_uk_lwk_dtl.toString(),
            "no_trx_lwk" to LihatFormLatihanWajibKelompok.Companion.no_trx_lwk_dtl.toString(),
            "catatan" to catatan.toString(),
            "ttd_manager" to ""
        )
    }
}
