package com.ixvonex.co.id.mdisujikelayakan

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.transition.platform.MaterialContainerTransform

/**
 * Screen for a manager to review a loan application and approve or reject it. Every view field is
 * lateinit, so reading one before setupView() has run throws UninitializedPropertyAccessException.
 */
class ApprovalPengajuanManager : AppCompatActivity() {

    private lateinit var parent_view: CoordinatorLayout
    private lateinit var app_bar_layout: AppBarLayout
    private lateinit var collapsing_toolbar: CollapsingToolbarLayout
    private lateinit var image: ImageView
    private lateinit var toolbar: Toolbar
    private lateinit var bgnama: LinearLayout
    private lateinit var name: TextView
    private lateinit var brief: TextView
    private lateinit var namapinjaman: TextView
    private lateinit var lyt_expand_items: LinearLayout
    private lateinit var inputercapres: TextView
    private lateinit var tv_tglaju: TextView
    private lateinit var inputerpengajuan: TextView
    private lateinit var tv_tglttd: TextView
    private lateinit var clientid: TextView
    private lateinit var centerid: TextView
    private lateinit var groupid: TextView
    private lateinit var nohp: TextView
    private lateinit var kehadiran: TextView
    private lateinit var menunggak: TextView
    private lateinit var tanggungrenteng: TextView
    private lateinit var lembagalain: TextView
    private lateinit var namalembaga: TextView
    private lateinit var pinjamanlembagalain: TextView
    private lateinit var angsuranlembagalain: TextView
    private lateinit var lunaslembagalain: TextView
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
    private lateinit var jml_setuju_bm: TextView
    private lateinit var catatan_bm: TextView
    private lateinit var horizontal_layout: LinearLayout
    private lateinit var lyt_ttd1: LinearLayout
    private lateinit var foto_ttd1: ImageView
    private lateinit var text_ttd1: TextView
    private lateinit var lyt_ttd2: LinearLayout
    private lateinit var foto_ttd2: ImageView
    private lateinit var text_ttd2: TextView
    private lateinit var lyt_ttd3: LinearLayout
    private lateinit var foto_ttd3: ImageView
    private lateinit var text_ttd3: TextView
    private lateinit var lyt_ttd4: LinearLayout
    private lateinit var foto_ttd4: ImageView
    private lateinit var text_ttd4: TextView
    private lateinit var lyt_ttd5: LinearLayout
    private lateinit var foto_ttd5: ImageView
    private lateinit var text_ttd5: TextView
    private lateinit var lyt_ttd_bm: LinearLayout
    private lateinit var setujubm: TextInputEditText
    private lateinit var catatanbm: TextInputEditText
    private lateinit var signature_pad: SignaturePad
    private lateinit var clearttd: Button
    private lateinit var setujui: FloatingActionButton
    private lateinit var gagal: FloatingActionButton
    private lateinit var setuj: FloatingActionButton
    private lateinit var navigation: BottomNavigationView
    private lateinit var cek: LinearLayout
    private lateinit var gambartlp: ImageView
    private lateinit var netral: LinearLayout
    private lateinit var tolak: LinearLayout
    private lateinit var gambartolak: ImageView
    private lateinit var setuju: LinearLayout
    private lateinit var TilJumlahDisetujui: TextInputLayout
    private lateinit var TilCatatanBM: TextInputLayout

    /**
     * Length of the container transform in milliseconds. buildContainerTransform reads it each
     * time it is called, so changing it affects only transforms built afterwards.
     */
    private var duration: Long = 400

    /**
     * These values are shared by every instance of this screen and outlive any single activity.
     * Reading either one before it has been assigned throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var v_id: String
        lateinit var v_tgl: String
    }

    /**
     * Builds a Material container transform that animates this screen's content in (entering =
     * true) or back out (entering = false).
     */
    private fun buildContainerTransform(entering: Boolean): MaterialContainerTransform {
        return MaterialContainerTransform().apply {
            transitionDirection = if(entering) MaterialContainerTransform.TRANSITION_DIRECTION_ENTER else MaterialContainerTransform.TRANSITION_DIRECTION_RETURN
            // Targeting android.R.id.content animates the whole content view rather than a single
            // child.
            addTarget(android.R.id.content)
            // The explicit receiver picks the activity's duration field rather than the
            // transform's own duration property.
            setDuration(this@ApprovalPengajuanManager.duration)
        }
    }

    /**
     * Binds every view field to its layout id. findViewById searches the current content view, so
     * this must run after setContentView and before any field is used.
     */
    fun setupView() {
        parent_view = findViewById(R.id.parent_view)
        app_bar_layout = findViewById(R.id.app_bar_layout)
        collapsing_toolbar = findViewById(R.id.collapsing_toolbar)
        image = findViewById(R.id.image)
        toolbar = findViewById(R.id.toolbar)
        bgnama = findViewById(R.id.bgnama)
        name = findViewById(R.id.name)
        brief = findViewById(R.id.brief)
        namapinjaman = findViewById(R.id.namapinjaman)
        lyt_expand_items = findViewById(R.id.lyt_expand_items)
        inputercapres = findViewById(R.id.inputercapres)
        tv_tglaju = findViewById(R.id.tv_tglaju)
        inputerpengajuan = findViewById(R.id.inputerpengajuan)
        tv_tglttd = findViewById(R.id.tv_tglttd)
        clientid = findViewById(R.id.clientid)
        centerid = findViewById(R.id.centerid)
        groupid = findViewById(R.id.groupid)
        nohp = findViewById(R.id.nohp)
        kehadiran = findViewById(R.id.kehadiran)
        menunggak = findViewById(R.id.menunggak)
        tanggungrenteng = findViewById(R.id.tanggungrenteng)
        lembagalain = findViewById(R.id.lembagalain)
        namalembaga = findViewById(R.id.namalembaga)
        pinjamanlembagalain = findViewById(R.id.pinjamanlembagalain)
        angsuranlembagalain = findViewById(R.id.angsuranlembagalain)
        lunaslembagalain = findViewById(R.id.lunaslembagalain)
        setujustaff = findViewById(R.id.setujustaff)
        catatanstaff = findViewById(R.id.catatanstaff)
        totalsimpanan = findViewById(R.id.totalsimpanan)
        pendapatanbersih = findViewById(R.id.pendapatanbersih)
        kemampuanbayar = findViewById(R.id.kemampuanbayar)
        angsurankomida = findViewById(R.id.angsurankomida)
        tv_tujuanpinjaman = findViewById(R.id.tv_tujuanpinjaman)
        tv_pinjamanke = findViewById(R.id.tv_pinjamanke)
        tv_jkwaktubayar = findViewById(R.id.tv_jkwaktubayar)
        tv_jkwaktupensiun = findViewById(R.id.tv_jkwaktupensiun)
        jml_setuju_bm = findViewById(R.id.jml_setuju_bm)
        catatan_bm = findViewById(R.id.catatan_bm)
        horizontal_layout = findViewById(R.id.horizontal_layout)
        lyt_ttd1 = findViewById(R.id.lyt_ttd1)
        foto_ttd1 = findViewById(R.id.foto_ttd1)
        text_ttd1 = findViewById(R.id.text_ttd1)
        lyt_ttd2 = findViewById(R.id.lyt_ttd2)
        foto_ttd2 = findViewById(R.id.foto_ttd2)
        text_ttd2 = findViewById(R.id.text_ttd2)
        lyt_ttd3 = findViewById(R.id.lyt_ttd3)
        foto_ttd3 = findViewById(R.id.foto_ttd3)
        text_ttd3 = findViewById(R.id.text_ttd3)
        lyt_ttd4 = findViewById(R.id.lyt_ttd4)
        foto_ttd4 = findViewById(R.id.foto_ttd4)
        text_ttd4 = findViewById(R.id.text_ttd4)
        lyt_ttd5 = findViewById(R.id.lyt_ttd5)
        foto_ttd5 = findViewById(R.id.foto_ttd5)
        text_ttd5 = findViewById(R.id.text_ttd5)
        lyt_ttd_bm = findViewById(R.id.lyt_ttd_bm)
        setujubm = findViewById(R.id.setujubm)
        catatanbm = findViewById(R.id.catatanbm)
        signature_pad = findViewById(R.id.signature_pad)
        clearttd = findViewById(R.id.clearttd)
        setujui = findViewById(R.id.setujui)
        gagal = findViewById(R.id.gagal)
        setuj = findViewById(R.id.setuj)
        navigation = findViewById(R.id.navigation)
        cek = findViewById(R.id.cek)
        gambartlp = findViewById(R.id.gambartlp)
        netral = findViewById(R.id.netral)
        tolak = findViewById(R.id.tolak)
        gambartolak = findViewById(R.id.gambartolak)
        setuju = findViewById(R.id.setuju)
        TilJumlahDisetujui = findViewById(R.id.TilJumlahDisetujui)
        TilCatatanBM = findViewById(R.id.TilCatatanBM)
    }

    /**
     * No menu resource is inflated, so the options menu has no items. Returning true still lets
     * the menu be displayed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * Up in the toolbar only finishes this screen, so the user returns to whatever is below it on
     * the back stack. Back instead opens the list screen explicitly.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                // Returning true marks the event as handled, so the superclass does not process it
                // as well.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * The superclass is not called. Back always opens a fresh ListDataAnggotaManager and then
     * closes this screen. It does not simply pop to the previous screen.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, ListDataAnggotaManager::class.java))
        finish()
    }

}
