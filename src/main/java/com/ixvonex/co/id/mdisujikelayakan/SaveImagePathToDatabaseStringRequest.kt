/*
 * Builds a Volley POST that saves a signature of type "ttd". The given bytes are Base64-encoded
 * into ttd_manager, and the note goes alongside the branch, inputter, manager NIK, LWK code and
 * transaction number from the LihatFormLatihanWajibKelompok companion.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.util.Base64

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class SaveImagePathToDatabaseStringRequest (private val byteArray	: ByteArray,
    private val catatan			: String,
    url					: String,
    listener			: Response.Listener<String>,
    errorListener		: Response.ErrorListener
) : StringRequest(Request.Method.POST, url, listener, errorListener) {

    override fun getParams(): Map<String, String> {

        // Encoding runs each time Volley requests the parameters. Base64.DEFAULT inserts line
        // breaks into long output.
        val encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT)
        return mapOf(
            "tipe" to "ttd",
            "cabang" to LihatFormLatihanWajibKelompok.Companion.kode_cab_st,
            "nikinputer" to LihatFormLatihanWajibKelompok.Companion.petugas_dtl.toString(),
            "nikmanager" to LihatFormLatihanWajibKelompok.Companion.nik_st.toString(),
            "kode_uk_lwk" to LihatFormLatihanWajibKelompok.Companion.kode_uk_lwk_dtl.toString(),
            "no_trx_lwk" to LihatFormLatihanWajibKelompok.Companion.no_trx_lwk_dtl.toString(),
            "catatan" to catatan.toString(),
            "ttd_manager" to encodedImage
        )

    }
}
