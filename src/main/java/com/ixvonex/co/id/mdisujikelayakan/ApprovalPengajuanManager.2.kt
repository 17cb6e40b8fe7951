package com.ixvonex.co.id.mdisujikelayakan

import android.content.SharedPreferences
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.ixvonex.co.id.mdisujikelayakan.R
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Screen that shows a loan application with its collected signatures and lets the branch-manager
 * amount, note and signature be entered or viewed, depending on v_status.
 */
class ApprovalPengajuanManager : AppCompatActivity() {

    private lateinit var name: TextView
    private lateinit var image: ImageView
    private lateinit var brief: TextView
    private lateinit var namapinjaman: TextView
    private lateinit var tv_tglaju: TextView
    private lateinit var foto_ttd1: ImageView
    private lateinit var foto_ttd2: ImageView
    private lateinit var foto_ttd3: ImageView
    private lateinit var foto_ttd4: ImageView
    private lateinit var text_ttd1: TextView
    private lateinit var text_ttd2: TextView
    private lateinit var text_ttd3: TextView
    private lateinit var text_ttd4: TextView
    private lateinit var tv_tglttd: TextView
    private lateinit var inputerpengajuan: TextView
    private lateinit var clientid: TextView
    private lateinit var centerid: TextView
    private lateinit var groupid: TextView
    private lateinit var preferences: SharedPreferences
    private lateinit var inputercapres: TextView
    private lateinit var nohp: TextView
    private lateinit var kehadiran: TextView
    private lateinit var menunggak: TextView
    private lateinit var tanggungrenteng: TextView
    private lateinit var lembagalain: TextView
    private lateinit var pinjamanlembagalain: TextView
    private lateinit var namalembaga: TextView
    private lateinit var angsuranlembagalain: TextView
    private lateinit var lunaslembagalain: TextView
    private lateinit var collapsing_toolbar: CollapsingToolbarLayout
    private lateinit var setujustaff: TextView
    private lateinit var catatanstaff: TextView
    private lateinit var totalsimpanan: TextView
    private lateinit var pendapatanbersih: TextView
    private lateinit var kemampuanbayar: TextView
    private lateinit var angsurankomida: TextView
    private lateinit var tv_tujuanpinjaman: TextView
    private lateinit var tv_pinjamanke: TextView
    private lateinit var tv_jkwaktubayar: TextView
    private lateinit var tv_jkwaktupensiun: TextView
    private lateinit var setujubm: TextInputEditText
    private lateinit var catatanbm: TextInputEditText
    private lateinit var signature_pad: SignaturePad
    private lateinit var clearttd: Button
    private lateinit var catatan_bm: TextView
    private lateinit var jml_setuju_bm: TextView
    private lateinit var foto_ttd5: ImageView
    private lateinit var text_ttd5: TextView
    private lateinit var lyt_ttd_bm: LinearLayout
    private lateinit var bgnama: LinearLayout
    private lateinit var netral: LinearLayout
    private lateinit var tolak: LinearLayout
    private lateinit var gagal: com.google.android.material.floatingactionbutton.FloatingActionButton
    private lateinit var setuj: com.google.android.material.floatingactionbutton.FloatingActionButton
    private lateinit var setujui: com.google.android.material.floatingactionbutton.FloatingActionButton

    /**
     * Fills every view from the v_ values and the images held in preferences, then chooses the
     * colours, buttons and editable fields from v_status. If v_status matches none of the
     * branches, the layout keeps its defaults.
     */
    private fun prepareSet() {

        // Images are stored as compressed Base64 text, so they are decompressed before being
        // decoded to a bitmap.
        val cl = Tools.decompressString(preferences?.getString("string_foto_agt", ""))
        val tn = Tools.decodeBase64StringToBitmap(cl)
        Tools.displayImageOriginal(this, image, tn)

        tv_tglaju.text = v_tgl

        val pp = Tools.decompressString(preferences?.getString("string_ttd_agt", ""))
        val qq = Tools.decodeBase64StringToBitmap(pp)
        foto_ttd1.setImageBitmap(qq)
        text_ttd1.text = v_namaagt

        val ii = Tools.decompressString(preferences?.getString("string_ttd_staff", ""))
        val oo = Tools.decodeBase64StringToBitmap(ii)
        foto_ttd2.setImageBitmap(oo)
        text_ttd2.text = v_nama_inputer

        val uu = Tools.decompressString(preferences?.getString("string_ttd_kekelompok", ""))
        val yy = Tools.decodeBase64StringToBitmap(uu)
        foto_ttd3.setImageBitmap(yy)
        text_ttd3.text = v_nama_ttd_3

        val ww = Tools.decompressString(preferences?.getString("string_ttd_kecenter", ""))
        val ee = Tools.decodeBase64StringToBitmap(ww)
        foto_ttd4.setImageBitmap(ee)
        text_ttd4.text = v_nama_ttd_4

        name.text = v_namaagt
        brief.text =
            "Rp." + getDecimalFormattedString(v_jumlahpinjaman) + "\n" + v_jenispinjaman
        namapinjaman.text = v_namapinjaman
        inputercapres.text = v_inputer_capres + "\n" + v_nama_inputer
        tv_tglttd.text = v_tgl
        inputerpengajuan.text = v_inputer_capres + "\n" + v_nama_inputer
        clientid.text = v_nik_ktp
        centerid.text = v_centerid
        groupid.text = v_groupid
        nohp.text = v_nohp
        kehadiran.text = v_kehadiran
        menunggak.text = v_menunggak
        tanggungrenteng.text = v_tanggungrenteng
        lembagalain.text = v_adalembaga
        // The value can arrive as the literal text "null" as well as null or empty. All three show
        // as "Rp 0" instead of being formatted.
        if (v_pinjamanlembagalain.isNullOrEmpty() || v_pinjamanlembagalain == "null") {
            pinjamanlembagalain.text = "Rp 0"
        } else {
            pinjamanlembagalain.text =
                "Rp" + getDecimalFormattedString(v_pinjamanlembagalain)
        }

        namalembaga.text = v_namalembaga
        angsuranlembagalain.text = "Rp" + getDecimalFormattedString(v_angsuranlain)
        lunaslembagalain.text = v_proyeksilunaslembagalain
        setujustaff.text = "Rp. " + getDecimalFormattedString(v_setujustafflapang)
        catatanstaff.text = v_catatan
        totalsimpanan.text = "Rp. " + getDecimalFormattedString(v_totalsimpanan)
        pendapatanbersih.text = "Rp. " + getDecimalFormattedString(v_pendapatanbersih)
        kemampuanbayar.text = "Rp. " + getDecimalFormattedString(v_kemampuanbayar)
        angsurankomida.text = "0"
        tv_tujuanpinjaman.text = v_tujuanpinjaman
        tv_pinjamanke.text = v_pinjamanke
        tv_jkwaktubayar.text = v_jkwaktubayar + " Minggu"
        tv_jkwaktupensiun.text = v_jkwaktupensiun + " Tahun"
        println("INI COY" + v_setujustafflapang)
        println("HASIL FORMAT" + getDecimalFormattedString(v_setujustafflapang))
        // The staff-approved amount is the starting value. The watcher is attached only at the end
        // of this method, so this text does not pass through it.
        setujubm.setText(getDecimalFormattedString(v_setujustafflapang))
        catatan_bm.setText("")
        // The manager signature block is shown in every status. The branches below only decide
        // whether it can be edited.
        lyt_ttd_bm.visibility = View.VISIBLE

        // Still open for a decision: the approve buttons show and the netral panel hides.
        if (v_status == "capres"  || v_status == "oke" ) {
            findViewById<LinearLayout>(R.id.bgnama).setBackgroundResource(R.color.blue_400)
            findViewById<FloatingActionButton>(R.id.setujui).visibility = View.VISIBLE
            findViewById<FloatingActionButton>(R.id.setuj).visibility = View.VISIBLE
            findViewById<FloatingActionButton>(R.id.gagal).visibility = View.GONE
            findViewById<LinearLayout>(R.id.netral).visibility = View.GONE
            findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).setContentScrimColor(
                resources.getColor(R.color.green_400))
        } else if (v_status  == "okemgr") {
            findViewById<LinearLayout>(R.id.bgnama).setBackgroundResource(R.color.green_400)
            findViewById<FloatingActionButton>(R.id.setujui).visibility = View.GONE
            findViewById<FloatingActionButton>(R.id.setuj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.netral).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.tolak).visibility = View.GONE
            findViewById<FloatingActionButton>(R.id.gagal).visibility = View.GONE
            findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).setContentScrimColor(
                resources.getColor(R.color.green_400))
            lyt_ttd_bm.visibility = View.VISIBLE
            setujubm.isEnabled = false
            catatanbm.isEnabled = false
            clearttd.visibility = View.GONE
            signature_pad.isEnabled = false
            val oo = Tools.decompressString(preferences?.getString("string_ttd_bm", ""))
            val ee = Tools.decodeBase64StringToBitmap(oo)
            foto_ttd5.setImageBitmap(ee)
            text_ttd5.text = v_nik_bm + "\n" + v_nama_bm

        } else if (v_status  == "tolakbm" ) {
            findViewById<LinearLayout>(R.id.bgnama).setBackgroundResource(R.color.red_500)
            findViewById<FloatingActionButton>(R.id.setujui).visibility = View.GONE
            findViewById<FloatingActionButton>(R.id.setuj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.netral).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.tolak).visibility = View.GONE
            findViewById<FloatingActionButton>(R.id.gagal).visibility = View.GONE
            findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).setContentScrimColor(
                resources.getColor(R.color.green_400))
            lyt_ttd_bm.visibility = View.VISIBLE
            setujubm.isEnabled = false
            catatanbm.isEnabled = false
            clearttd.visibility = View.GONE
            signature_pad.isEnabled = false
            val oo = Tools.decompressString(preferences?.getString("string_ttd_bm", ""))
            val ee = Tools.decodeBase64StringToBitmap(oo)
            foto_ttd5.setImageBitmap(ee)
            text_ttd5.text = v_nik_bm + "\n" + v_nama_bm

        }

        // The same "null" text check as above, so a missing manager amount shows as "Rp. 0".
        if (v_setujumanagercabang.isNullOrEmpty() || v_setujumanagercabang == "null") {
            jml_setuju_bm.text = "Rp. 0"
        } else {
            jml_setuju_bm.text =
                "Rp." + getDecimalFormattedString(v_setujumanagercabang)
        }

        // This replaces the empty text set earlier, in every status.
        catatan_bm.text = v_catatanmanager


        clearttd.setOnClickListener {
            signature_pad.clear()
        }

        Unit
        println("Andi Pratama")
        println("Mdismo Uk")
        println("Joko Susilo")
        println("Agus Setiawan")


        setujubm.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // setText below fires this callback again. Detaching first stops it from calling
                // itself without end.
                setujubm.removeTextChangedListener(this)
                try {
                    var fm = ""
                    val nom = setujubm.text.toString()
                    val longval: Long

                    // An empty field is treated as 0, so clearing it leaves "0" instead of an
                    // error.
                    if (nom.isEmpty()) {
                        fm = "0"
                    } else {
                        fm = nom
                    }
                    // ------if value contains comma, then remove it
                    if (fm.contains(",")) {
                        fm = fm.replace(",".toRegex(), "")
                    }
                    // Any non-digit character, or a value beyond the Long range, throws here. The
                    // field then keeps the typed text unchanged.
                    longval = java.lang.Long.parseLong(fm) ///parse the updated string to a long

                    // Locale.US makes the grouping separator a comma, which matches the comma
                    // stripped above.
                    val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
                    // This groups digits in threes, for example 1500000 becomes "1,500,000".
                    formatter.applyPattern("#,###,###,###")
                    val formattedString = formatter.format(longval) // add a comma after every three digits

                    setujubm.setText(formattedString) // now show the formatted string
                    // setText puts the cursor back at the start, so it is moved to the end to let
                    // typing continue.
                    setujubm.setSelection(setujubm.text?.length ?: 0)
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }

                // This sits outside the try, so the watcher is re-attached even after a parse
                // failure.
                setujubm.addTextChangedListener(this)

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


            }
        })


    }
}
