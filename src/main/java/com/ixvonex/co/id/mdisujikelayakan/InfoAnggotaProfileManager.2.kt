package com.ixvonex.co.id.mdisujikelayakan

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout

class InfoAnggotaProfileManager : AppCompatActivity() {

    private lateinit var view_pager: ViewPager
    private lateinit var tab_layout: TabLayout
    private lateinit var fab: FloatingActionButton
    private lateinit var tv_nama_anggota: TextView
    private lateinit var tv_nik_ktp_anggota: TextView
    private lateinit var tv_tipe_anggota: TextView
    private lateinit var kode_uk: TextView

    private fun snackBarIconError(text: String) {
        // The message is left empty because the text is shown in the custom layout added below,
        // not in the snackbar's own text view.
        val snackbar = Snackbar.make(this.findViewById(android.R.id.content), "", Snackbar.LENGTH_SHORT);
        //inflate snackbar
        val snackView: View = layoutInflater.inflate(R.layout.snackbar_icon_text, null);
        // Transparent background and zero padding let only the custom layout's red background
        // show, edge to edge.
        snackbar.view.setBackgroundColor(Color.TRANSPARENT)
        val snackLayout = snackbar.view as Snackbar.SnackbarLayout
        snackLayout.setPadding(0, 0, 0, 0)
        val textView = snackView.findViewById<View>(R.id.pesan_snackbar) as TextView
        val imageViewIcon = snackView.findViewById<View>(R.id.icon_snackbar) as ImageView
        val parent_view_snackbar = snackView.findViewById<View>(R.id.parent_view_snackbar) as LinearLayout
        // assign text
        textView.setText(text)
        // set icon
        imageViewIcon.setImageResource(com.pchmn.materialchips.R.drawable.ic_cancel_white_24dp) // add image resource
        // set background color
        parent_view_snackbar.setBackgroundColor(ContextCompat.getColor(this, R.color.red_500))

        // add the custom snack bar layout to snackbar layout
        snackLayout.addView(snackView, 0)
        // Shown only after the custom view is added, so it never appears without its icon and
        // text.
        snackbar.show();
    }


    /**
     * Every extra falls back to "" when the intent or the key is absent, so later reads never see
     * null, but a missing value and an empty one look the same.
     */
    private fun getPreferenceAnggota(intent: Intent?) {

        // These are written to the class, not this instance, so they outlive the activity and each
        // call overwrites the previous member's values.
        InfoAnggotaProfileManager.kode_uk_dtl = intent?.getStringExtra("kode_uk_dtl") ?: ""
        InfoAnggotaProfileManager.nama_anggota_dtl =
            intent?.getStringExtra("nama_anggota_dtl") ?: ""
        InfoAnggotaProfileManager.nik_ktp_dtl = intent?.getStringExtra("nik_ktp_dtl") ?: ""
        InfoAnggotaProfileManager.no_kartu_keluarga_dtl =
            intent?.getStringExtra("no_kartu_keluarga_dtl") ?: ""
        InfoAnggotaProfileManager.tipe_dtl = intent?.getStringExtra("tipe_dtl") ?: ""
        InfoAnggotaProfileManager.center_dtl = intent?.getStringExtra("center_dtl") ?: ""
        InfoAnggotaProfileManager.kelompok_dtl = intent?.getStringExtra("kelompok_dtl") ?: ""
        InfoAnggotaProfileManager.tempat_lahir_dtl = intent?.getStringExtra("tempat_lahir_dtl") ?: ""
        InfoAnggotaProfileManager.tgl_bergabung_dtl =
            intent?.getStringExtra("tgl_bergabung_dtl") ?: ""
        InfoAnggotaProfileManager.handphone_dtl = intent?.getStringExtra("handphone_dtl") ?: ""
        InfoAnggotaProfileManager.tgl_lahir_dtl = intent?.getStringExtra("tgl_lahir_dtl") ?: ""
        InfoAnggotaProfileManager.status_kawin_dtl =
            intent?.getStringExtra("status_kawin_dtl") ?: ""
        InfoAnggotaProfileManager.nama_suami_dtl = intent?.getStringExtra("nama_suami_dtl") ?: ""
        InfoAnggotaProfileManager.nama_ibu_kandung_dtl =
            intent?.getStringExtra("nama_ibu_kandung_dtl") ?: ""
        InfoAnggotaProfileManager.desa_dtl = intent?.getStringExtra("desa_dtl") ?: ""
        InfoAnggotaProfileManager.kecamatan_dtl = intent?.getStringExtra("kecamatan_dtl") ?: ""
        InfoAnggotaProfileManager.kabupaten_dtl = intent?.getStringExtra("kabupaten_dtl") ?: ""
        InfoAnggotaProfileManager.rt_dtl = intent?.getStringExtra("rt_dtl") ?: ""
        InfoAnggotaProfileManager.rw_dtl = intent?.getStringExtra("rw_dtl") ?: ""
        InfoAnggotaProfileManager.cabang_dtl = intent?.getStringExtra("cabang_dtl") ?: ""
        InfoAnggotaProfileManager.tgl_pengambilan_data_dtl =
            intent?.getStringExtra("tgl_pengambilan_data_dtl") ?: ""
        InfoAnggotaProfileManager.wilayah_dtl = intent?.getStringExtra("wilayah_dtl") ?: ""
        InfoAnggotaProfileManager.cek_client_dtl = intent?.getStringExtra("cek_client_dtl") ?: ""
        InfoAnggotaProfileManager.cek_pnjmn_koperasi_dtl =
            intent?.getStringExtra("cek_pnjmn_koperasi_dtl") ?: ""
        InfoAnggotaProfileManager.cek_pnjmn_bank_dtl =
            intent?.getStringExtra("cek_pnjmn_bank_dtl") ?: ""
        InfoAnggotaProfileManager.cek_tidak_ada_akses_dtl =
            intent?.getStringExtra("cek_tidak_ada_akses_dtl") ?: ""
        InfoAnggotaProfileManager.cek_rekening_tabungan_dtl =
            intent?.getStringExtra("cek_rekening_tabungan_dtl") ?: ""
        InfoAnggotaProfileManager.cek_asuransi_dtl =
            intent?.getStringExtra("cek_asuransi_dtl") ?: ""
        InfoAnggotaProfileManager.cek_anggota_ixvonex_dtl =
            intent?.getStringExtra("cek_anggota_ixvonex_dtl") ?: ""
        InfoAnggotaProfileManager.cek_hp_dtl = intent?.getStringExtra("cek_hp_dtl") ?: ""
        InfoAnggotaProfileManager.tempat_tinggal_ortu_dtl =
            intent?.getStringExtra("tempat_tinggal_ortu_dtl") ?: ""
        InfoAnggotaProfileManager.nama_cabang_dtl =
            intent?.getStringExtra("nama_cabang_dtl") ?: ""
        InfoAnggotaProfileManager.nik_inputer_dtl =
            intent?.getStringExtra("nik_inputer_dtl") ?: ""
        InfoAnggotaProfileManager.status_uji_dtl =
            intent?.getStringExtra("status_uji_dtl") ?: ""
        InfoAnggotaProfileManager.tipehp_dtl =
            intent?.getStringExtra("tipehp_dtl") ?: ""
        val tipehphasil = "JOHNDOE" + InfoAnggotaProfileManager.tipehp_dtl
        println(tipehphasil)
    }


    /**
     * The ids must exist in the content view set before this runs, or the lookups fail.
     */
    private fun setupView() {
        kode_uk = findViewById(R.id.tv_kode_uk)
        tv_nama_anggota = findViewById(R.id.tv_nama_anggota)
        tv_nik_ktp_anggota = findViewById(R.id.tv_nik_ktp_anggota)
        tv_tipe_anggota = findViewById(R.id.tv_tipe_anggota)
        imageCircle = findViewById(R.id.image)
        fab = findViewById(R.id.fab)
    }

    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // This must come first, because supportActionBar stays null until a toolbar is set, and
        // the safe calls below would then do nothing.
        setSupportActionBar(toolbar)
        // The up arrow is off, and the navigation icon is set on the toolbar directly instead.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.title = "Informasi Detil Anggota"
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        Tools.setSystemBarColor(this)
    }

    private fun initComponent() {
        view_pager = findViewById(R.id.view_pager)
        tab_layout = findViewById<View>(R.id.tab_layout) as TabLayout
        // view_pager is assigned above because setupViewPager receives it and the field is
        // lateinit.
        setupViewPager(view_pager)
    }


}
