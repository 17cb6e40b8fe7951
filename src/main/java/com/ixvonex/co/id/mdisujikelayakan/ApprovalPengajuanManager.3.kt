package com.ixvonex.co.id.mdisujikelayakan

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools
import id.co.ixvonex.mdisujikelayakan.CustomDialog
import id.co.ixvonex.mdisujikelayakan.CustomDialogNew
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

class ApprovalPengajuanManager : AppCompatActivity() {

    private lateinit var jml_setuju_bm: TextView
    private lateinit var setujubm: TextInputEditText
    private lateinit var catatan_bm: TextView
    private lateinit var catatanbm: TextInputEditText
    private lateinit var signature_pad: SignaturePad
    private lateinit var clearttd: Button
    private lateinit var foto_ttd5: ImageView
    private lateinit var gagal: FloatingActionButton
    private lateinit var netral: LinearLayout
    private lateinit var cek: LinearLayout
    private lateinit var setuju: LinearLayout
    private lateinit var tolak: LinearLayout

    private lateinit var TilCatatanBM: TextInputLayout
    private lateinit var TilJumlahDisetujui: TextInputLayout

    private val URL_PROSES_PENGAJUAN = "https://server.example/mdis_api/request_proses_pengajun_disalur"

    fun clickAction(view: View) {
        when (view.id) {
            R.id.cek -> {
                if (v_nohp != "") {
                    hub_agt(v_namaagt, v_nohp)
                } else {
                    CustomDialog(
                        this,
                        "Maaf",
                        "Ibu " + v_namaagt + " tidak ada nomor HP, harap minta diisi ke Staff Lapang"
                    )
                        .show()
                }
            }
            R.id.tolak -> {
                CustomDialogNew(
                    this,
                    "Anda Yakin?",
                    "Ingin menolak pengajuan pinjaman Ibu " + v_namaagt,
                    CustomDialogNew.OnOkButtonClickListener {
                        prosespengajuan(view, "tolak")
                    }
                ).show()
            }
            R.id.netral -> {
                CustomDialogNew(
                    this,
                    "Anda Yakin?",
                    "Ingin menetral pengajuan pinjaman Ibu " + v_namaagt,
                    CustomDialogNew.OnOkButtonClickListener {
                        prosespengajuan(view, "netral")
                    }
                ).show()
            }
            R.id.setuju -> {
                val strCatatanBM = catatanbm.text.toString()
                val strJumlahSetuju = setujubm.text.toString().replace(",", "")
                // Both errors are cleared on every tap, and the checks below stop at the first
                // failure. Only one field is ever flagged at a time, in the order amount, note,
                // signature.
                TilJumlahDisetujui.error = ""
                TilCatatanBM.error = ""
                if (strJumlahSetuju.isEmpty()) {
                    TilJumlahDisetujui.error = "Jumlah di Setujui Manager Belum di Isi"
                    setujubm.requestFocus()
                } else if (strCatatanBM.isEmpty()) {
                    TilCatatanBM.error = "Catatan Manager Belum di Isi"
                    catatanbm.requestFocus()
                } else if (signature_pad.isEmpty) {
                    CustomDialog(this, "Maaf", "Tanda Tangan Belum Di Isi").show()
                } else {
                    // amounts are compared as numbers when both parse
                    val batasPengajuan = v_setujustafflapang.toBigDecimalOrNull()
                    val jumlahSetuju = strJumlahSetuju.toBigDecimalOrNull()
                    // If either amount fails to parse, the fallback compares the two strings
                    // character by character, not by numeric value.
                    val melebihiPengajuan = if (batasPengajuan != null && jumlahSetuju != null) {
                        batasPengajuan < jumlahSetuju
                    } else {
                        v_setujustafflapang < strJumlahSetuju
                    }
                    if (melebihiPengajuan) {
                        CustomDialog(
                            this, "Maaf", "Persetujuan Manager tidak boleh melebihi pengajuan anggota"
                        ).show()
                    } else {
                        CustomDialogNew(
                            this,
                            "Anda Yakin?",
                            "Ingin menyetujui pengajuan pinjaman Ibu " + v_namaagt,
                            CustomDialogNew.OnOkButtonClickListener {
                                prosespengajuan(view, "setuju")
                            }
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Fields are read again here rather than passed in. For "tolak" and "netral" nothing has been
     * validated, so the note, amount and signature may be empty.
     */
    private fun prosespengajuan(view: View, strTipe: String) {

        val strCatatanBM = catatanbm.text.toString()
        val strJumlahSetuju = setujubm.text.toString().replace(",", "")
        val references = signature_pad.signatureBitmap
        var ttdbm = ""
        try {
            // On IOException the signature stays "" and is still compressed, encoded and sent.
            ttdbm = Tools.getStringImage(references, 30)
        } catch (ignored: IOException) {
        }
        val ttdbm_encode = Tools.base64Encode(Tools.compressString(ttdbm))
        val foto5 = ""
        // The reply must contain "data", "ketdata" and "gada". If any is missing, a JSONException
        // shows a snackbar and is then rethrown out of the listener.
        val response = Response.Listener<String> { response ->
            try {
                val jsonResponse = JSONObject(response)
                val status_data = jsonResponse.getString("data")
                val ket_data = jsonResponse.getString("ketdata")
                val hasil = jsonResponse.getString("gada")
                if (ket_data == "Data lengkap") {
                }
                // The form changes only when "data" is "oke". Any other value leaves it untouched
                // and shows "ketdata".
                if (status_data == "oke") {
                    when (strTipe) {
                        "setuju" -> {
                            jml_setuju_bm.text = "Rp." + getDecimalFormattedString(strJumlahSetuju)
                            catatan_bm.text = strCatatanBM
                            // After approval the form is locked and only reject and neutral stay
                            // available.
                            signature_pad.isEnabled = false
                            catatanbm.isEnabled = false
                            setujubm.isEnabled = false
                            setuju.visibility = View.GONE
                            tolak.visibility = View.VISIBLE
                            netral.visibility = View.VISIBLE
                            clearttd.visibility = View.GONE
                            // The preview is decoded from the locally encoded signature string,
                            // not from anything the server returned.
                            val decodedByte = Tools.decodeBase64StringToBitmap(ttdbm)
                            foto_ttd5.setImageBitmap(decodedByte)
                            snackBarIconError(view, "Approve : Pengajuan Berhasil di Setujui")
                        }
                        "tolak" -> {
                            // A rejection echoes whatever amount and note were in the fields, even
                            // if they are empty.
                            jml_setuju_bm.text = "Rp." + getDecimalFormattedString(strJumlahSetuju)
                            catatan_bm.text = strCatatanBM
                            catatanbm.isEnabled = false
                            setujubm.isEnabled = false
                            setuju.visibility = View.GONE
                            signature_pad.isEnabled = false
                            tolak.visibility = View.GONE
                            clearttd.visibility = View.GONE
                            netral.visibility = View.VISIBLE
                            snackBarIconError(view, "Tolak : Pengajuan Berhasil di Tolak")
                        }
                        "netral" -> {
                            // Neutral resets the form to its editable state, with the signature
                            // pad cleared and re-enabled.
                            jml_setuju_bm.text = "Rp.0"
                            setujubm.setText("")
                            catatan_bm.text = ""
                            catatanbm.setText("")
                            signature_pad.clear()
                            signature_pad.isEnabled = true
                            foto_ttd5.setImageBitmap(null)
                            jml_setuju_bm.isEnabled = true
                            clearttd.visibility = View.VISIBLE
                            catatanbm.isEnabled = true
                            setujubm.isEnabled = true
                            setuju.visibility = View.VISIBLE
                            tolak.visibility = View.VISIBLE
                            netral.visibility = View.VISIBLE
                            gagal.visibility = View.GONE
                            netral.visibility = View.GONE
                            snackBarIconError(view, "Netral : Pengajuan Berhasil di Gagalkan")
                        }
                    }
                } else {
                    snackBarIconError(view, "Error : " + ket_data)
                }
            } catch (error: JSONException) {
                snackBarIconError(view, "Gagal pengajuan")
                throw RuntimeException(error)
            }
        }
        val errorListener =
            Response.ErrorListener { snackBarIconError(view, "Upload Gagal, cek koneksi anda") }

        val stringRequest = object : StringRequest(Request.Method.POST, URL_PROSES_PENGAJUAN, response, errorListener) {
            // These five fields form the POST body. "foto5" is always sent as an empty string.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["catatan_bm"] = strCatatanBM
                params["ttd_bm"] = ttdbm_encode
                params["foto5"] = foto5
                params["jml_setuju_bm"] = strJumlahSetuju
                params["tipe"] = strTipe
                return params
            }
        }

        // Each submission creates its own request queue.
        val requestQueue: RequestQueue = Volley.newRequestQueue(this)
        requestQueue.add(stringRequest)
    }
    companion object {
        var v_namaagt = ""
        var v_nohp = ""
        var v_setujustafflapang = ""
    }
}
