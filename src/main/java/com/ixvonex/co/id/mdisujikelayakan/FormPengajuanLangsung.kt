/*
 * Collects one member's loan application (household income and costs, loan choice, optional child
 * details, cash or bank payout), validates it and writes it to uk_pengajuan, with foto_uk_pen and
 * lokasi_uk_pen rows under the same id. onCreate launches initComponent, which copies Intent
 * extras and staff preferences into companion fields, binds widgets and runs prePareSet to prefill
 * the form and wire listeners. simpanData or ubahData validate, then a confirmation dialog reaches
 * simpanDataCallback or simpanUbahData through the companion methods. When Ambil_Foto or
 * TandaTangan returns, onActivityResult reloads photos and signatures through
 * checkFotoAnggotaExists. Companion fields and the "foto_*" preference flags ("ada" or "") are the
 * shared state.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.app.DatePickerDialog
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterListAnggotaLwkMove
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAnggotaLwkMove
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools
import id.co.ixvonex.mdisujikelayakan.CustomDialog
import id.co.ixvonex.mdisujikelayakan.CustomDialogNew
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.StringTokenizer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Activity for entering the capres and submission data of one member; the toolbar title names both
 * forms.
 *
 * This screen is the direct loan-application form. It is prefilled from the cost plan, LWK, house
 * index and income records for kode_uk_dtl. When check_input_pengajuan is set, it also shows an
 * existing submission.
 */
@Suppress("DEPRECATION")
class FormPengajuanLangsung : AppCompatActivity() {

    private lateinit var database_mdismo: SQLiteDatabase
    /**
     * Every openOrCreateDatabase call in this class passes this name, so all queries, inserts and
     * deletes here work on one local SQLite file. Changing it at runtime would split later calls
     * from the data already written.
     */
    var DB_NAME = "mdismo.db"

    /**
     * Assigned at the start of initComponent, before any reader runs. It holds the staff login
     * values read by getPrefenceStaff, the current application id under "kode_pengajuan", and the
     * presence flags "foto_anggota", "foto_anggota_rinci" and "foto_ttd1" to "foto_ttd4", which
     * are either "ada" or "".
     */
    private lateinit var preferences: SharedPreferences

    /**
     * Request code for the member photo capture started by fotoAnggota. onActivityResult handles
     * it exactly like the other five codes, by calling checkFotoAnggotaExists.
     */
    var KODE_REQUEST_FOTO = 100
    /**
     * Request code for the cost-detail photo started by fotoRincianAnggota; it gets the same
     * handling in onActivityResult as KODE_REQUEST_FOTO.
     */
    var KODE_REQUEST_FOTO_RINCI = 105

    private lateinit var etTglPengajuan: TextInputEditText
    private lateinit var etTglPencairan: TextInputEditText
    private lateinit var etMetodeCashTransfer: MaterialAutoCompleteTextView
    private lateinit var etBankCode: TextInputEditText
    private lateinit var etNomorRekening: TextInputEditText
    private lateinit var etPemilikRekening: TextInputEditText
    private lateinit var saveFormPengajuan: Button
    private lateinit var batal_pengajuan: Button
    private lateinit var loadingsimpan: LinearLayout
    private lateinit var etTglAngsuran: TextInputEditText
    private lateinit var usiaanak: TextInputEditText
    private lateinit var tingkatpendidikananak: MaterialAutoCompleteTextView
    private lateinit var namasekolahanak: TextInputEditText
    private lateinit var lokasisekolahanak: TextInputEditText
    private lateinit var namaanak: TextInputEditText
    private lateinit var tilUsiaAnak: TextInputLayout
    private lateinit var tilLokasiSekolah: TextInputLayout
    private lateinit var tilTingkatPendidikan: TextInputLayout
    private lateinit var tilMetodeCashTransfer: TextInputLayout
    private lateinit var tilNamaSekolah: TextInputLayout
    private lateinit var tilNomorRekening: TextInputLayout
    private lateinit var tilPemilikRekening: TextInputLayout
    private lateinit var tilTglPengajuan: TextInputLayout
    private lateinit var tilJenisKelamin: TextInputLayout
    private lateinit var tilNamaLembaga: TextInputLayout
    private lateinit var tilPinjamanLembagaLain: TextInputLayout
    private lateinit var tilProyeksiLunas: TextInputLayout
    private lateinit var tilPengajuanStaffLapang: TextInputLayout
    private lateinit var tilNamaAnak: TextInputLayout
    private lateinit var tilJangkawaktu: TextInputLayout
    private lateinit var form_pengajuan: LinearLayout
    private lateinit var form_capres: LinearLayout
    private lateinit var form_anak: LinearLayout
    private lateinit var form_tani: LinearLayout

    private lateinit var btnShowTimePicker: ImageButton
    private lateinit var parent_view: View
    private lateinit var view_ketua_center: CardView
    private lateinit var view_ketua_kelompok: CardView
    private lateinit var toolbartambahkelompok: View
    var mSearchView: SearchView? = null
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    private lateinit var bottom_sheet: View
    private lateinit var Lyt_formbank: LinearLayout

    private lateinit var jenispinjaman: MaterialAutoCompleteTextView
    private lateinit var tujuanpinjaman: MaterialAutoCompleteTextView
    private lateinit var namalembaga: TextInputEditText

    private lateinit var adalembaga: MaterialAutoCompleteTextView

    private lateinit var pinjamanke: TextInputEditText
    private lateinit var saveFormCapres: Button
    private lateinit var jumlahpinjaman: TextInputEditText
    private lateinit var kehadiran: TextInputEditText
    private lateinit var catatan: TextInputEditText
    private lateinit var tanggungrenteng: MaterialAutoCompleteTextView

    private lateinit var penguasaanlahan: MaterialAutoCompleteTextView
    private lateinit var jenistanamanutama: TextInputEditText
    private lateinit var jenisbenih: TextInputEditText
    private lateinit var resikolahan: MaterialAutoCompleteTextView
    private lateinit var lokasilahan: TextInputEditText
    private lateinit var luaslahan: TextInputEditText
    private lateinit var persetujuanstafflapang: TextInputEditText

    private lateinit var saveEditForm: Button
    private lateinit var editFormPengajuan: Button
    private lateinit var jkanak: MaterialAutoCompleteTextView
    private lateinit var pinjamanlembagalain: TextInputEditText

    private lateinit var nestedSV: NestedScrollView
    private lateinit var mBehavior: BottomSheetBehavior<View>
    private lateinit var app_bar_layout: View
    private lateinit var collapsing_toolbar: View
    private lateinit var tv_minmax: TextView
    private lateinit var horizontal_layout: LinearLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var AdapterListAnggotaLwkMove: AdapterListAnggotaLwkMove

    private lateinit var loadingbatal: LinearLayout


    companion object {
        /**
         * Starts empty and is reset to "" at the top of each prePareSet run. It is then filled
         * from the cost plan and replaced again by selectLoanByName whenever a loan product is
         * picked. simpanData and ubahData compare it with "001.0003" to decide whether the child
         * fields are required, and the term lists are chosen by it.
         */
        var product_id: String = ""
        var product_name: String = ""
        var purpose_id: String = ""
        var purpose_name: String = ""
        /**
         * These lateinit strings are assigned only in prePareSet from the LWK row (empty strings
         * when none matches). onBackPressed forwards a subset of them to the list screen, so
         * reading them before prePareSet has run throws UninitializedPropertyAccessException.
         */
        lateinit var kategori_lwk_dtl: String
        lateinit var nama_kelompok_dtl: String
        lateinit var cabang_dtl: String
        lateinit var cabang_info_dtl: String
        lateinit var petugas_dtl: String
        lateinit var catatan_dtl: String
        lateinit var wakil_ketua_kelompok_dtl: String
        lateinit var ketua_kelompok_dtl: String
        lateinit var nama_center_dtl: String
        lateinit var no_center_dtl: String
        lateinit var wakil_ketua_center_dtl: String
        lateinit var no_kelompok_dtl: String
        lateinit var ketua_center_dtl: String
        lateinit var tempat_dtl: String
        lateinit var penerima_kedua_dtl: String
        lateinit var tipe_pengisian_dtl: String
        lateinit var ttd_petugas_dtl: String
        lateinit var date_create_dtl: String
        lateinit var user_create_dtl: String
        lateinit var date_modified_dtl: String
        lateinit var user_modified_dtl: String
        lateinit var tgl_input_dtl: String
        lateinit var waktu_dtl: String
        lateinit var pencairan_dtl: String

        lateinit var kode_uk_lwk_dtl: String

        lateinit var no_trx_lwk_dtl: String

        lateinit var latitude_dtl: String
        lateinit var longitude_dtl: String

        /**
         * Staff identity copied from SharedPreferences by getPrefenceStaff. nik_st and nama_st are
         * written as inputer_capres and nama_inputer on every save, and nama_st appears in the
         * dialog titles.
         */
        private var nama_st = ""
        private var nik_st = ""
        private var cab_st = ""
        private var kode_cab_st = ""
        private var jab_st = ""
        private var dev_st = ""
        private var hp_st = ""
        /**
         * Field officer identity. nik_staff_lapang and nama_staff_lapang are saved as aprv_nikof
         * and nama_nikof. cab_staff_lapang filters the LWK lookup by branch and the group-wide
         * signature lookup in checkFotoAnggotaExists.
         */
        private var nama_staff_lapang=""
        private var nik_staff_lapang=""
        private var cab_staff_lapang=""
        private var nama_cab_staff_lapang=""
        /**
         * Id of the uk_pengajuan row being worked on. An empty value means a new application:
         * prePareSet skips the restore block. simpanDataCallback sets it to the newly generated
         * id, and every later photo, signature, edit and delete call targets the row by this
         * value.
         */
        private var check_input_pengajuan = ""
        /**
         * Comes from the Intent; when it equals "okemgr", prePareSet hides the buttons that retake
         * the member photo and the cost-detail photo.
         */
        private var status_input_pengajuan = ""

        /**
         * Each setter below only assigns its companion field. They are called once per launch from
         * getPreferenceAnggota and getPrefenceStaff, so values from a previous launch stay until
         * these calls overwrite them.
         */
        fun setNama_st(nama_st: String){
            this.nama_st = nama_st
        }
        fun setNik_st(nik_st: String){
            this.nik_st = nik_st
        }
        fun setCab_st(cab_st: String){
            this.cab_st = cab_st
        }
        fun setJab_st(jab_st: String){
            this.jab_st = jab_st
        }
        fun setDev_st(dev_st: String){
            this.dev_st = dev_st
        }
        fun setHp_st(hp_st: String){
            this.hp_st = hp_st
        }

        fun setKode_cab_st(kode_cab_st: String){
            this.kode_cab_st = kode_cab_st
        }

        fun setNama_staff_lapang(nama_staff_lapang: String){
            this.nama_staff_lapang = nama_staff_lapang
        }
        fun setNik_staff_lapang(nik_staff_lapang: String){
            this.nik_staff_lapang = nik_staff_lapang
        }
        fun setCab_staff_lapang(cab_staff_lapang: String){
            this.cab_staff_lapang = cab_staff_lapang
        }
        fun setNama_cab_staff_lapang(nama_cab_staff_lapang: String){
            this.nama_cab_staff_lapang = nama_cab_staff_lapang
        }
        fun setCheck_input_pengajuan(check_input_pengajuan: String){
            this.check_input_pengajuan = check_input_pengajuan
        }
        fun setStatus_input_pengajuan(status_input_pengajuan: String){
            this.status_input_pengajuan = status_input_pengajuan
        }


        //untuk kolom anggota
        private var kode_uk_dtl = ""
        /**
         * The member fields are keyed by kode_uk_dtl and nik_ktp_dtl, which together select the
         * member in almost every query in this class. A missing extra leaves a field as "", and
         * queries then look for rows with an empty key.
         */
        private var nama_anggota_dtl = ""
        private var nik_ktp_dtl = ""
        /**
         * When it equals "Tambal Sulam & 678", the layout shows the two tambal-sulam leader
         * signature cards instead of the regular ones, and signature slots 2 and 3 are drawn into
         * those cards.
         */
        private var tipe_dtl = ""
        private var tempat_lahir_dtl = ""
        private var center_dtl = ""
        private var kelompok_dtl = ""
        private var tgl_bergabung_dtl = ""
        private var handphone_dtl = ""
        private var tgl_lahir_dtl = ""
        private var status_kawin_dtl = ""
        private var nama_suami_dtl = ""
        private var nama_ibu_kandung_dtl = ""
        private var status_uji_dtl = ""


        fun setKode_uk_dtl(kode_uk_dtl: String){
            this.kode_uk_dtl = kode_uk_dtl
        }
        fun setNama_anggota_dtl(nama_anggota_dtl: String){
            this.nama_anggota_dtl = nama_anggota_dtl
        }
        fun setNik_ktp_dtl(nik_ktp_dtl: String){
            this.nik_ktp_dtl = nik_ktp_dtl
        }
        fun setTipe_dtl(tipe_dtl: String){
            this.tipe_dtl = tipe_dtl
        }
        fun setTempat_lahir_dtl(tempat_lahir_dtl: String){
            this.tempat_lahir_dtl = tempat_lahir_dtl
        }
        fun setCenter_dtl(center_dtl: String){
            this.center_dtl = center_dtl
        }
        fun setKelompok_dtl(kelompok_dtl: String){
            this.kelompok_dtl = kelompok_dtl
        }
        fun setTgl_bergabung_dtl(tgl_bergabung_dtl: String){
            this.tgl_bergabung_dtl = tgl_bergabung_dtl
        }
        fun setHandphone_dtl(handphone_dtl: String){
            this.handphone_dtl = handphone_dtl
        }
        fun setTgl_lahir_dtl(tgl_lahir_dtl: String){
            this.tgl_lahir_dtl = tgl_lahir_dtl
        }
        fun setStatus_kawin_dtl(status_kawin_dtl: String){
            this.status_kawin_dtl = status_kawin_dtl
        }
        fun setNama_suami_dtl(nama_suami_dtl: String){
            this.nama_suami_dtl = nama_suami_dtl
        }
        fun setNama_ibu_kandung_dtl(nama_ibu_kandung_dtl: String){
            this.nama_ibu_kandung_dtl = nama_ibu_kandung_dtl
        }
        fun setStatus_uji_dtl(status_uji_dtl: String){
            this.status_uji_dtl = status_uji_dtl
        }

        // Positive button of simpanData (SimpanPengajuanLangsungClickListener): the new submission is saved
        // by simpanDataCallback.
        fun onDialogButtonClick(
                langsung: FormPengajuanLangsung,
                branchcode: Ref.ObjectRef<*>, centerid: Ref.ObjectRef<*>, groupid: Ref.ObjectRef<*>, status_kawin: Ref.ObjectRef<*>, nama_suami: Ref.ObjectRef<*>, alamat: Ref.ObjectRef<*>,
                jml_family: Ref.ObjectRef<*>, handphone: Ref.ObjectRef<*>, Str_namapinjaman_capres: Ref.ObjectRef<*>, Str_dinding: Ref.ObjectRef<*>, Str_atap: Ref.ObjectRef<*>, Str_lantai: Ref.ObjectRef<*>,
                Str_adalembaga: Ref.ObjectRef<*>, Str_namalembaga: Ref.ObjectRef<*>, Str_pinjamanlembagalain: Ref.ObjectRef<*>, Str_proyeksilunaslembagalain: Ref.ObjectRef<*>, Str_catatan: Ref.ObjectRef<*>, Str_pendapatansuami: Ref.ObjectRef<*>,
                Str_pendapatanistri: Ref.ObjectRef<*>, Str_pendapatanlain: Ref.ObjectRef<*>, Str_biayarumahtangga: Ref.ObjectRef<*>, Str_biayapendidikan: Ref.ObjectRef<*>, Str_biayalain: Ref.ObjectRef<*>, Str_angsurankomida: Ref.ObjectRef<*>,
                Str_angsuranlain: Ref.ObjectRef<*>, Str_totalpendapatanrumahtangga: Ref.ObjectRef<*>, Str_totalbiayarumahtangga: Ref.ObjectRef<*>, Str_pendapatanbersih: Ref.ObjectRef<*>, Str_kemampuanbayar: Ref.ObjectRef<*>, Str_namaanak: Ref.ObjectRef<*>,
                Str_jkanak: Ref.ObjectRef<*>, Str_usiaanak: Ref.ObjectRef<*>, Str_tingkatpendidikananak: Ref.ObjectRef<*>, Str_namasekolahanak: Ref.ObjectRef<*>, Str_lokasisekolahanak: Ref.ObjectRef<*>, Str_lokasilahan: Ref.ObjectRef<*>,
                Str_luaslahan: Ref.ObjectRef<*>, Str_penguasaanlahan: Ref.ObjectRef<*>, Str_jenistanaman: Ref.ObjectRef<*>, Str_jenisbenih: Ref.ObjectRef<*>, Str_resikolahan: Ref.ObjectRef<*>, Str_namapinjaman: Ref.ObjectRef<*>,
                Str_tujuanpinjaman: Ref.ObjectRef<*>, Str_jenispinjaman: Ref.ObjectRef<*>, Str_pinjamanke: Ref.ObjectRef<*>, Str_jumlahpinjaman: Ref.ObjectRef<*>, Str_jangkawaktu: Ref.ObjectRef<*>, Str_gp: Ref.ObjectRef<*>,
                Str_jangkawaktupensiun: Ref.ObjectRef<*>, Str_persetujuanstafflapang: Ref.ObjectRef<*>, Str_tgl_pengajuan: Ref.ObjectRef<*>, Str_MetodeCashTransfer: Ref.ObjectRef<*>, Str_bankCode: Ref.ObjectRef<*>, Str_nomorrekening: Ref.ObjectRef<*>,
                Str_pemilikrekening: Ref.ObjectRef<*>,
                database: SQLiteDatabase, di: DialogInterface, which: Int) {
            // Passes every holder through in the same position. All parameters share the type
            // Ref.ObjectRef<*>, so swapping two arguments still compiles and silently writes a
            // value into the wrong column.
            langsung.simpanDataCallback(langsung, branchcode, centerid, groupid, status_kawin, nama_suami, alamat, jml_family, handphone, Str_namapinjaman_capres, Str_dinding, Str_atap, Str_lantai, Str_adalembaga, Str_namalembaga, Str_pinjamanlembagalain, Str_proyeksilunaslembagalain, Str_catatan, Str_pendapatansuami, Str_pendapatanistri, Str_pendapatanlain, Str_biayarumahtangga, Str_biayapendidikan, Str_biayalain, Str_angsurankomida, Str_angsuranlain, Str_totalpendapatanrumahtangga, Str_totalbiayarumahtangga, Str_pendapatanbersih, Str_kemampuanbayar, Str_namaanak, Str_jkanak, Str_usiaanak, Str_tingkatpendidikananak, Str_namasekolahanak, Str_lokasisekolahanak, Str_lokasilahan, Str_luaslahan, Str_penguasaanlahan, Str_jenistanaman, Str_jenisbenih, Str_resikolahan, Str_namapinjaman, Str_tujuanpinjaman, Str_jenispinjaman, Str_pinjamanke, Str_jumlahpinjaman, Str_jangkawaktu, Str_gp, Str_jangkawaktupensiun, Str_persetujuanstafflapang, Str_tgl_pengajuan, Str_MetodeCashTransfer, Str_bankCode, Str_nomorrekening, Str_pemilikrekening, database, di, which)
        }

        // Positive button of ubahData (UbahPengajuanLangsungClickListener): the edited submission is saved
        // by simpanUbahData, whose holders are typed Ref.ObjectRef<String>.
        @Suppress("UNCHECKED_CAST")
        fun onDialogClick(
                Str_tgl_pengajuan: Ref.ObjectRef<*>, langsung: FormPengajuanLangsung,
                Str_branchcode: Ref.ObjectRef<*>, Str_centerCode: Ref.ObjectRef<*>, Str_groupCode: Ref.ObjectRef<*>, Str_statuskawin: Ref.ObjectRef<*>, Str_namasuami: Ref.ObjectRef<*>, Str_alamat: Ref.ObjectRef<*>,
                Str_jmlhfamily: Ref.ObjectRef<*>, Str_handphone: Ref.ObjectRef<*>, Str_namapinjaman_capres: Ref.ObjectRef<*>, Str_dinding: Ref.ObjectRef<*>, Str_atap: Ref.ObjectRef<*>, Str_lantai: Ref.ObjectRef<*>,
                Str_adalembaga: Ref.ObjectRef<*>, Str_namalembaga: Ref.ObjectRef<*>, Str_pinjamanlembagalain: Ref.ObjectRef<*>, Str_proyeksilunaslembagalain: Ref.ObjectRef<*>, Str_catatan: Ref.ObjectRef<*>, Str_pendapatansuami: Ref.ObjectRef<*>,
                Str_pendapatanistri: Ref.ObjectRef<*>, Str_pendapatanlain: Ref.ObjectRef<*>, Str_biayarumahtangga: Ref.ObjectRef<*>, Str_biayapendidikananak: Ref.ObjectRef<*>, Str_biayalain: Ref.ObjectRef<*>, Str_angsurankomida: Ref.ObjectRef<*>,
                Str_angsuranlain: Ref.ObjectRef<*>, Str_totalpendapatanrumahtangga: Ref.ObjectRef<*>, Str_totalbiayarumahtangga: Ref.ObjectRef<*>, Str_pendapatanbersih: Ref.ObjectRef<*>, Str_kemampuanbayar: Ref.ObjectRef<*>, Str_namaAnak: Ref.ObjectRef<*>,
                Str_jeniskelaminAnak: Ref.ObjectRef<*>, Str_usiaAnak: Ref.ObjectRef<*>, Str_pendidikanAnak: Ref.ObjectRef<*>, Str_namasekolahanak: Ref.ObjectRef<*>, Str_lokasisekolahanak: Ref.ObjectRef<*>, Str_lokasilahan: Ref.ObjectRef<*>,
                Str_luaslahan: Ref.ObjectRef<*>, Str_penguasaanlahan: Ref.ObjectRef<*>, Str_jenistanaman: Ref.ObjectRef<*>, Str_jenisbenih: Ref.ObjectRef<*>, Str_resikolahan: Ref.ObjectRef<*>, Str_namapinjaman: Ref.ObjectRef<*>,
                Str_tujuanpinjaman: Ref.ObjectRef<*>, Str_jenispinjaman: Ref.ObjectRef<*>, Str_siklus: Ref.ObjectRef<*>, Str_jumlahpinjaman: Ref.ObjectRef<*>, Str_jangkawaktu: Ref.ObjectRef<*>, Str_graceperiode: Ref.ObjectRef<*>,
                Str_jangkawaktupinjaman: Ref.ObjectRef<*>, Str_persetujuanlapang: Ref.ObjectRef<*>, Str_cashortransfer: Ref.ObjectRef<*>, Str_namabank: Ref.ObjectRef<*>, Str_norek: Ref.ObjectRef<*>, Str_namarek: Ref.ObjectRef<*>,
                database: SQLiteDatabase, di: DialogInterface, which: Int) {
            // The cast is unchecked because of type erasure, so it never fails here. A holder that
            // carries a null reaches simpanUbahData as is, and the null value is bound as SQL NULL
            // there.
            fun s(r: Ref.ObjectRef<*>) = r as Ref.ObjectRef<String>
            // The date holder comes first here, unlike onDialogButtonClick. The remaining order
            // must match simpanUbahData parameter by parameter, because each position becomes one
            // bound column of the UPDATE.
            langsung.simpanUbahData(s(Str_tgl_pengajuan), langsung, s(Str_branchcode), s(Str_centerCode), s(Str_groupCode), s(Str_statuskawin), s(Str_namasuami), s(Str_alamat), s(Str_jmlhfamily), s(Str_handphone), s(Str_namapinjaman_capres), s(Str_dinding), s(Str_atap), s(Str_lantai), s(Str_adalembaga), s(Str_namalembaga), s(Str_pinjamanlembagalain), s(Str_proyeksilunaslembagalain), s(Str_catatan), s(Str_pendapatansuami), s(Str_pendapatanistri), s(Str_pendapatanlain), s(Str_biayarumahtangga), s(Str_biayapendidikananak), s(Str_biayalain), s(Str_angsurankomida), s(Str_angsuranlain), s(Str_totalpendapatanrumahtangga), s(Str_totalbiayarumahtangga), s(Str_pendapatanbersih), s(Str_kemampuanbayar), s(Str_namaAnak), s(Str_jeniskelaminAnak), s(Str_usiaAnak), s(Str_pendidikanAnak), s(Str_namasekolahanak), s(Str_lokasisekolahanak), s(Str_lokasilahan), s(Str_luaslahan), s(Str_penguasaanlahan), s(Str_jenistanaman), s(Str_jenisbenih), s(Str_resikolahan), s(Str_namapinjaman), s(Str_tujuanpinjaman), s(Str_jenispinjaman), s(Str_siklus), s(Str_jumlahpinjaman), s(Str_jangkawaktu), s(Str_graceperiode), s(Str_jangkawaktupinjaman), s(Str_persetujuanlapang), s(Str_cashortransfer), s(Str_namabank), s(Str_norek), s(Str_namarek), database, di, which)
        }
    }


    /**
     * Starts at 0, so the first back press always fails the two-second test and only shows the
     * snackbar.
     */
    private var backPressedTime: Long = 0 // untuk menghitung waktu ketika tombol back ditekan
    /**
     * Request code used when onBackPressed opens ListAnggotaPengajuan just before this activity
     * finishes.
     */
    var REQUEST_CODE_ACTIVITY1_BATAL = 1

    /**
     * The four signature request codes are nullable Int, so ttdAnggota unwraps them with !!. Slot
     * "5" reuses the group-leader code and slot "6" reuses the center-leader code.
     */
    var KODE_REQUEST_TTD_AGT: Int? = 101
    var dateString: String? = null
    var KODE_REQUEST_TTD_KETUA_KELOMPOK: Int? = 102
    var KODE_REQUEST_TTD_STAFF: Int? = 103
    var KODE_REQUEST_TTD_KETUA_CENTER: Int? = 104

    /**
     * Set once in prePareSet as "yyyy-MM-dd" and "HH:mm:ss" from the same Date. Later saves and
     * signature refreshes write these stored values, not the time of the save itself.
     */
    var nowDate: String? = null
    var nowDate_jam: String? = null

    private lateinit var kondisiasetnonpro: MaterialAutoCompleteTextView
    private lateinit var totalasetnonpro: TextInputEditText
    private lateinit var menunggak: MaterialAutoCompleteTextView



    private lateinit var biayapendidikan: TextInputEditText
    private lateinit var biayarumahtangga: TextInputEditText
    private lateinit var biayalain: TextInputEditText
    private lateinit var totalbiayarumahtangga: TextInputEditText
    private lateinit var kemampuanbayar: TextInputEditText
    private lateinit var pendapatansuami: TextInputEditText
    private lateinit var pendapatanistri: TextInputEditText
    private lateinit var pendapatanlain: TextInputEditText
    private lateinit var totalpendapatanrumahtangga: TextInputEditText
    private lateinit var pendapatanbersih: TextInputEditText
    private lateinit var jangkawaktupensiun: MaterialAutoCompleteTextView
    private lateinit var proyeksilunaslembagalain: TextInputEditText
    private lateinit var angsurankomida: TextInputEditText
    private lateinit var angsuranlain: TextInputEditText
    private lateinit var etbanklist: MaterialAutoCompleteTextView
    private lateinit var jangkawaktu: MaterialAutoCompleteTextView

    private lateinit var gp: MaterialAutoCompleteTextView

    // lantai,dinding,atap
    private lateinit var atap:MaterialAutoCompleteTextView
    private lateinit var lantai:MaterialAutoCompleteTextView
    private lateinit var dinding:MaterialAutoCompleteTextView

    //view persetuajuan ketua kelompok dei
    private lateinit var view_ketua_kelompok_tmbl_sulam: CardView
    private lateinit var view_ketua_center_tmbl_sulam: CardView
    private lateinit var namaketuakelompoktambalsulam: TextInputEditText
    private lateinit var namaketuacentertambalsulam: TextInputEditText
    //penandatanganan ketua
    private lateinit var foto_ttd_ketua_kelompok_tmbl_sulam: ImageView
    private lateinit var foto_ttd_ketua_center_tmbl_sulam: ImageView
    private lateinit var lyt_ttd_ketua_kelompok_tmbl_sulam: LinearLayout
    private lateinit var lyt_ttd_ketua_center_tmbl_sulam: LinearLayout

    private lateinit var img_fotoagt: ImageView
    private lateinit var lyt_ttd1: LinearLayout
    private lateinit var txt_ambilfoto: TextView
    private lateinit var txt_ambilrincian: TextView
    private lateinit var foto_ttd1: ImageView
    private lateinit var text_ttd1: TextView
    private lateinit var btn_ambilfoto: Button
    private lateinit var btn_ambilfotorincian: Button
    private lateinit var btn_ttd_staff: Button
    private lateinit var fotodanttd: LinearLayout
    private lateinit var lyt_ttd2: LinearLayout
    private lateinit var lyt_ttd3: LinearLayout
    private lateinit var lyt_ttd4: LinearLayout
    private lateinit var foto_ttd2: ImageView
    private lateinit var foto_ttd3: ImageView
    private lateinit var foto_ttd4: ImageView
    private lateinit var text_ttd2: TextView
    private lateinit var text_ttd3: TextView
    private lateinit var text_ttd4: TextView
    private lateinit var img_fotorincian: ImageView

    private lateinit var lyt_fotoagt: LinearLayout
    private lateinit var lyt_fotorincianbiaya: LinearLayout
    private lateinit var fotoagtrincian: TextView
    private lateinit var fotoagt: TextView

    private lateinit var namapinjaman: MaterialAutoCompleteTextView

    private lateinit var namapinjaman_capres: MaterialAutoCompleteTextView

    val itemsList = ArrayList<ModelListAnggotaLwkMove>()
    var LIMIT: Int = 20
    var LIMITCARI: Int = 20
    var currentOffset: Int = 0
    var currentOffsetCari: Int = 0
    var loadMoreButton: Button? = null
    var total_cari: Int = 0
    var items: List<ModelListAnggotaLwkMove>? = null
    var cDate: Date? = null
    var loadingProgressBar: ProgressBar? = null

    /**
     * These hold the codes of the member photo, the detail photo and the four signatures for the
     * current submission. A successful save resets them to null. The click handlers in prePareSet
     * only check them against null: non-null opens a preview, null starts a new capture.
     */
    private var kode_foto_anggota : String? = null
    private var kode_foto_rincian : String? = null
    private var kode_ttd_1 : String? = null
    /**
     * kode_ttd_2 holds kode_file_ttd_2, the group-leader signature: tapping lyt_ttd3 or the
     * tambal-sulam group card checks it. kode_ttd_3 is the center-leader signature behind
     * lyt_ttd4. kode_ttd_4 is the field-staff signature behind lyt_ttd2.
     */
    private var kode_ttd_2 : String? = null
    private var kode_ttd_3 : String? = null
    private var kode_ttd_4 : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any findViewById, since lookups search only this content view.
        setContentView(R.layout.activity_form_pengajuan_langsung)
        parent_view = findViewById(R.id.parent_view)
        initToolbar()
        // Components are initialised in a coroutine on the main thread
        CoroutineScope(Dispatchers.Main).launch {
            // Dispatchers.Main runs the launched block on the main thread after onCreate returns.
            // All database reads in initComponent therefore block the UI thread. Until the block
            // runs, the lateinit widget fields are still unassigned.
            initComponent()
        }
    }

    private fun initToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbartambahkelompok)
        setSupportActionBar(toolbar)
        // setSupportActionBar has just installed the toolbar, so supportActionBar is non-null here
        // and the !! cannot fail.
        supportActionBar!!.title = "Pengisian Form Capres dan Pengajuan"
        Tools.setSystemBarColor(this)
    }

    private fun initComponent() {
        // The order below matters. preferences must exist before getPrefenceStaff reads it. Member
        // extras must be copied before prePareSet queries by kode_uk_dtl. setupView must bind the
        // widgets before prePareSet writes to them.
        preferences = getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", MODE_PRIVATE)
        getPreferenceAnggota(intent)
        getPrefenceStaff()
        setupView()
        prePareSet()
    }


    // Copies the member details passed as Intent extras into the companion state.
    private fun getPreferenceAnggota(intent: Intent?) {

        // A missing or null extra becomes "", so every companion member field is overwritten on
        // each launch and never keeps a value from an earlier member.
        setKode_uk_dtl(intent?.getStringExtra("kode_uk_dtl") ?: "")
        setNama_anggota_dtl(intent?.getStringExtra("nama_anggota_dtl") ?: "")
        setNik_ktp_dtl(intent?.getStringExtra("nik_ktp_dtl") ?: "")
        setTipe_dtl(intent?.getStringExtra("tipe_dtl") ?: "")

        setCenter_dtl(intent?.getStringExtra("center_dtl") ?: "")
        setKelompok_dtl(intent?.getStringExtra("kelompok_dtl") ?: "")
        setTempat_lahir_dtl(intent?.getStringExtra("tempat_lahir_dtl") ?: "")
        setTgl_bergabung_dtl(intent?.getStringExtra("tgl_bergabung_dtl") ?: "")
        setHandphone_dtl(intent?.getStringExtra("handphone_dtl") ?: "")
        setTgl_lahir_dtl(intent?.getStringExtra("tgl_lahir_dtl") ?: "")
        setStatus_kawin_dtl(intent?.getStringExtra("status_kawin_dtl") ?: "")
        setNama_suami_dtl(intent?.getStringExtra("nama_suami_dtl") ?: "")
        setNama_ibu_kandung_dtl(intent?.getStringExtra("nama_ibu_kandung_dtl") ?: "")
        setStatus_uji_dtl(intent?.getStringExtra("status_uji_dtl") ?: "")
        // A non-empty id here makes prePareSet load the existing application and its photos; an
        // empty one leaves the form in new-entry mode.
        setCheck_input_pengajuan(intent?.getStringExtra("check_input_pengajuan") ?: "")
        setStatus_input_pengajuan(intent?.getStringExtra("status_input_pengajuan") ?: "")

    }

    // Copies the logged-in staff details stored in SharedPreferences into the companion state.
    private fun getPrefenceStaff() {

        // getString returns the "" default when a key is absent, so the !! only guards the
        // declared nullable return type.
        setNama_st(preferences!!.getString("nama", "")!!)
        setNik_st(preferences!!.getString("nik", "")!!)
        setDev_st(preferences!!.getString("devid", "")!!)
        setJab_st(preferences!!.getString("jabatan", "")!!)
        setCab_st(preferences!!.getString("cabang", "")!!)
        setKode_cab_st(preferences!!.getString("kodecabang", "")!!)
        setHp_st(preferences!!.getString("hp", "")!!)

        // The keys cross over: the preference "cab_staff_lapang" goes to nama_cab_staff_lapang,
        // while "kode_cab_staff_lapang" goes to cab_staff_lapang. cab_staff_lapang therefore holds
        // the branch code used as a query filter.
        setNama_staff_lapang(preferences!!.getString("nama_staff_lapang", "")!!)
        setNik_staff_lapang(preferences!!.getString("nik_staff_lapang", "")!!)
        setNama_cab_staff_lapang(preferences!!.getString("cab_staff_lapang", "")!!)
        setCab_staff_lapang(preferences!!.getString("kode_cab_staff_lapang", "")!!)

    }


    /**
     * Must run after setContentView, because findViewById searches only the content view already
     * set on this activity. Calling it earlier, or with a layout missing any of these ids, leaves
     * the fields unusable.
     *
     * Every widget field is lateinit and is assigned only here, so reading any of them before
     * setupView has run throws UninitializedPropertyAccessException. The declared type of each
     * field also picks the type findViewById returns. If the layout widget behind an id is of
     * another class, binding fails with a ClassCastException at that assignment.
     */
    private fun setupView() {
        // bind all widget here
        parent_view = findViewById(R.id.parent_view)
        app_bar_layout = findViewById(R.id.app_bar_layout)
        collapsing_toolbar = findViewById(R.id.collapsing_toolbar)
        toolbartambahkelompok = findViewById(R.id.toolbartambahkelompok)

        form_capres = findViewById(R.id.form_capres)
        namapinjaman_capres = findViewById(R.id.namapinjaman_capres)
        kehadiran = findViewById(R.id.kehadiran)
        menunggak = findViewById(R.id.menunggak)
        tanggungrenteng = findViewById(R.id.tanggungrenteng)
        dinding = findViewById(R.id.dinding)
        atap = findViewById(R.id.atap)
        lantai = findViewById(R.id.lantai)
        kondisiasetnonpro = findViewById(R.id.kondisiasetnonpro)
        totalasetnonpro = findViewById(R.id.totalasetnonpro)
        adalembaga = findViewById(R.id.adalembaga)
        namalembaga = findViewById(R.id.namalembaga)
        pinjamanlembagalain = findViewById(R.id.pinjamanlembagalain)
        proyeksilunaslembagalain = findViewById(R.id.proyeksilunaslembagalain)
        catatan = findViewById(R.id.catatan)
        pendapatansuami = findViewById(R.id.pendapatansuami)
        pendapatanistri = findViewById(R.id.pendapatanistri)
        pendapatanlain = findViewById(R.id.pendapatanlain)
        biayarumahtangga = findViewById(R.id.biayarumahtangga)
        biayapendidikan = findViewById(R.id.biayapendidikan)
        biayalain = findViewById(R.id.biayalain)
        angsurankomida = findViewById(R.id.angsurankomida)
        angsuranlain = findViewById(R.id.angsuranlain)
        totalpendapatanrumahtangga = findViewById(R.id.totalpendapatanrumahtangga)
        totalbiayarumahtangga = findViewById(R.id.totalbiayarumahtangga)
        pendapatanbersih = findViewById(R.id.pendapatanbersih)
        kemampuanbayar = findViewById(R.id.kemampuanbayar)
        form_anak = findViewById(R.id.form_anak)
        namaanak = findViewById(R.id.namaanak)
        jkanak = findViewById(R.id.jkanak)
        usiaanak = findViewById(R.id.usiaanak)
        tingkatpendidikananak = findViewById(R.id.tingkatpendidikananak)
        namasekolahanak = findViewById(R.id.namasekolahanak)
        lokasisekolahanak = findViewById(R.id.lokasisekolahanak)
        form_tani = findViewById(R.id.form_tani)
        lokasilahan = findViewById(R.id.lokasilahan)
        luaslahan = findViewById(R.id.luaslahan)
        penguasaanlahan = findViewById(R.id.penguasaanlahan)
        jenistanamanutama = findViewById(R.id.jenistanamanutama)
        jenisbenih = findViewById(R.id.jenisbenih)
        resikolahan = findViewById(R.id.resikolahan)
        saveEditForm = findViewById(R.id.saveEditForm)
        saveFormCapres = findViewById(R.id.saveFormCapres)
        tilLokasiSekolah = findViewById(R.id.tilLokasiSekolah)
        tilNamaSekolah = findViewById(R.id.tilNamaSekolah)
        tilTingkatPendidikan = findViewById(R.id.tilTingkatPendidikan)
        tilUsiaAnak = findViewById(R.id.tilUsiaAnak)
        tilJenisKelamin = findViewById(R.id.tilJenisKelamin)
        tilNamaAnak = findViewById(R.id.tilNamaAnak)
        Lyt_formbank = findViewById(R.id.Lyt_formbank)
        tilMetodeCashTransfer = findViewById(R.id.tilMetodeCashTransfer)
        etMetodeCashTransfer = findViewById(R.id.etMetodeCashTransfer)
        etbanklist = findViewById(R.id.etbanklist)
        etBankCode = findViewById(R.id.etBankCode)
        tilNomorRekening = findViewById(R.id.tilNomorRekening)
        etNomorRekening = findViewById(R.id.etNomorRekening)
        tilPemilikRekening = findViewById(R.id.tilPemilikRekening)
        etPemilikRekening = findViewById(R.id.etPemilikRekening)
        btnShowTimePicker = findViewById(R.id.btnShowTimePicker)
        btn_ambilfoto = findViewById(R.id.btn_ambilfoto)
        btn_ambilfotorincian = findViewById(R.id.btn_ambilfotorincian)
        btn_ttd_staff = findViewById(R.id.btn_ttd_staff)
        form_pengajuan = findViewById(R.id.form_pengajuan)
        namapinjaman = findViewById(R.id.namapinjaman)
        jenispinjaman = findViewById(R.id.jenispinjaman)
        tujuanpinjaman = findViewById(R.id.tujuanpinjaman)
        pinjamanke = findViewById(R.id.pinjamanke)
        // The field name differs from the layout id R.id.minmax. selectLoanByName makes this view
        // visible and writes the product's minimum and maximum amount into it.
        tv_minmax = findViewById(R.id.minmax)
        jumlahpinjaman = findViewById(R.id.jumlahpinjaman)
        jangkawaktu = findViewById(R.id.jangkawaktu)
        gp = findViewById(R.id.gp)
        jangkawaktupensiun = findViewById(R.id.jangkawaktupensiun)
        persetujuanstafflapang = findViewById(R.id.persetujuanstafflapang)
        saveFormPengajuan = findViewById(R.id.saveFormPengajuan)
        editFormPengajuan = findViewById(R.id.editFormPengajuan)
        loadingsimpan = findViewById(R.id.loadingsimpan)
        fotodanttd = findViewById(R.id.fotodanttd)
        horizontal_layout = findViewById(R.id.horizontal_layout)
        lyt_fotoagt = findViewById(R.id.lyt_fotoagt)
        fotoagt = findViewById(R.id.fotoagt)
        img_fotoagt = findViewById(R.id.img_fotoagt)
        txt_ambilfoto = findViewById(R.id.txt_ambilfoto)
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
        batal_pengajuan = findViewById(R.id.batal_pengajuan)
        loadingbatal = findViewById(R.id.loadingbatal)
        tilNamaLembaga = findViewById(R.id.tilNamaLembaga)
        tilPinjamanLembagaLain = findViewById(R.id.tilPinjamanLembagaLain)
        tilProyeksiLunas = findViewById(R.id.tilProyeksiLunas)
        tilJangkawaktu = findViewById(R.id.tilJangkawaktu)
        tilPengajuanStaffLapang = findViewById(R.id.tilPengajuanStaffLapang)
        // These three fields are filled together by the date picker: the application date, the
        // disbursement date 7 days later and the first instalment 14 days later.
        etTglPengajuan = findViewById(R.id.etTglPengajuan)
        etTglPencairan = findViewById(R.id.etTglPencairan)
        etTglAngsuran = findViewById(R.id.etTglAngsuran)
        tilTglPengajuan = findViewById(R.id.tilTglPengajuan)
        view_ketua_center = findViewById(R.id.view_ketua_center)
        view_ketua_kelompok = findViewById(R.id.view_ketua_kelompok)
        view_ketua_center_tmbl_sulam = findViewById(R.id.view_ketua_center_tmbl_sulam)
        view_ketua_kelompok_tmbl_sulam = findViewById(R.id.view_ketua_kelompok_tmbl_sulam)
        lyt_ttd_ketua_center_tmbl_sulam = findViewById(R.id.lyt_ttd_ketua_center_tmbl_sulam)
        lyt_ttd_ketua_kelompok_tmbl_sulam = findViewById(R.id.lyt_ttd_ketua_kelompok_tmbl_sulam)
        foto_ttd_ketua_kelompok_tmbl_sulam = findViewById(R.id.foto_ttd_ketua_kelompok_tmbl_sulam)
        foto_ttd_ketua_center_tmbl_sulam = findViewById(R.id.foto_ttd_ketua_center_tmbl_sulam)
        namaketuacentertambalsulam = findViewById(R.id.namaketuacentertambalsulam)
        namaketuakelompoktambalsulam = findViewById(R.id.namaketuakelompoktambalsulam)
        lyt_fotorincianbiaya = findViewById(R.id.lyt_fotorincianbiaya)
        fotoagtrincian = findViewById(R.id.fotoagtrincian)
        img_fotorincian = findViewById(R.id.img_fotorincian)
        txt_ambilrincian = findViewById(R.id.txt_ambilrincian)
    }
    /**
     * Prefills the whole form and attaches all listeners. It reads the cost plan, the LWK row, the
     * product list, the house index, income and banks, then restores an existing application when
     * check_input_pengajuan is set. It ends by choosing which signature cards to show.
     */
    private fun prePareSet() {
        // Buka koneksi ke database
        val myDatabase = this.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)

        // DAPATKAN RENCANA BIAYA
        val dataRencanaBiaya = getDataRencanaBiaya(kode_uk_dtl)




        cDate = Date()
        // The same cDate feeds both strings, so date and time always describe one instant, the
        // moment the form was prepared.
        nowDate = SimpleDateFormat("yyyy-MM-dd").format(cDate)
        nowDate_jam = SimpleDateFormat("HH:mm:ss").format(cDate)


        val productid: String? = dataRencanaBiaya?.productid
        val purposecode: String? = dataRencanaBiaya?.purposecode
        val jumlahbiaya: String? = dataRencanaBiaya?.jumlah_biaya

        // getDataLwkAnggota never returns null; the safe calls below only cover the declared
        // nullable fields, each of which falls back to "".
        val LwkAnggota = getDataLwkAnggota(kode_uk_dtl, nik_ktp_dtl, center_dtl, kelompok_dtl, cab_staff_lapang)


        // These assignments fill the companion lateinit strings that onBackPressed later forwards
        // to the list screen.
        kode_uk_lwk_dtl = LwkAnggota?.kode_uk_lwk ?: ""
        no_trx_lwk_dtl = LwkAnggota?.no_trx_lwk ?: ""
        tgl_input_dtl = LwkAnggota?.tgl_input ?: ""
        cabang_info_dtl = LwkAnggota?.cabang_info ?: ""
        // getDataLwkAnggota gives "" for every field when no LWK row matches, so an empty
        // no_center falls back to center_dtl as well as a null one.
        no_center_dtl = LwkAnggota?.no_center?.ifEmpty { center_dtl } ?: center_dtl // '' kalau kosong ganti dengan dari db center_dtl
        nama_center_dtl = LwkAnggota?.nama_center ?: ""
        // As with no_center, kelompok_dtl replaces an empty string as well as a null.
        no_kelompok_dtl = LwkAnggota?.no_kelompok?.ifEmpty { kelompok_dtl } ?: kelompok_dtl // '' kalau kosong ganti dengan dari db kelompok_dtl
        nama_kelompok_dtl = LwkAnggota?.nama_kelompok ?: ""
        tempat_dtl = LwkAnggota?.tempat ?: ""
        waktu_dtl = LwkAnggota?.waktu ?: ""
        kategori_lwk_dtl = LwkAnggota?.kategori_lwk ?: ""
        ketua_center_dtl = LwkAnggota?.ketua_center ?: ""
        wakil_ketua_center_dtl = LwkAnggota?.wakil_ketua_center ?: ""
        ketua_kelompok_dtl = LwkAnggota?.ketua_kelompok ?: ""
        petugas_dtl = LwkAnggota?.petugas ?: ""
        ttd_petugas_dtl = LwkAnggota?.ttd_petugas ?: ""
        catatan_dtl = LwkAnggota?.catatan ?: ""
        user_create_dtl = LwkAnggota?.user_create ?: ""
        date_create_dtl = LwkAnggota?.date_create ?: ""
        user_modified_dtl = LwkAnggota?.user_modified ?: ""
        date_modified_dtl = LwkAnggota?.date_modified ?: ""
        penerima_kedua_dtl = LwkAnggota?.penerima_kedua ?: ""
        longitude_dtl = LwkAnggota?.longitude ?: ""
        latitude_dtl = LwkAnggota?.latitude ?: ""
        pencairan_dtl = LwkAnggota?.pencairan ?: ""





        // The companion keeps these values across launches, so they are cleared first. Without
        // this, a member without a cost plan would inherit the previous member's product and
        // purpose.
        product_id = ""
        product_name = ""
        purpose_id = ""
        purpose_name = ""
        if (productid != null) {
            // The stored value must be "id | name" with spaces around the bar. "A | B" gives
            // product_id "A" and product_name "B". "A|B" splits into one part, so the capres field
            // is cleared and product_id stays empty.
            val product = productid.split(" | ")
            if (product.size == 2) {
                product_id = product[0].trim()
                product_name = product[1].trim()
                form_anak.visibility = View.GONE
                // Only product "001.0003" shows the child section and loads its two pick lists;
                // for every other product the section stays hidden.
                if (product_id == "001.0003"){
                    form_anak.visibility = View.VISIBLE
                    // Daftar pilihan jenis kelamin dan tingkat pendidikan anak untuk AutoCompleteTextView
                    val JKelamin = arrayOf("Laki-Laki", "Perempuan")
                    val TPendidikanAnak = arrayOf("TK", "SD", "SMP", "SMA", "Perguruan Tinggi")

                    // findViewById with R.id.jkanak returns the same widget that setupView already
                    // bound to jkanak; the adapter could equally be set through that field.
                    val adapterjkAnak = ArrayAdapter(this, android.R.layout.simple_list_item_1, JKelamin)
                    findViewById<AutoCompleteTextView>(R.id.jkanak).setAdapter(adapterjkAnak)

                    val adaptertpanak = ArrayAdapter(this, android.R.layout.simple_list_item_1, TPendidikanAnak)
                    findViewById<AutoCompleteTextView>(R.id.tingkatpendidikananak).setAdapter(adaptertpanak)

                }

                // Only the name part is shown; the id part is kept in product_id for validation
                // and for the term lists.
                namapinjaman_capres.setText(product_name)
            } else {
                namapinjaman_capres.setText("")
            }
        } else {

            namapinjaman_capres.setText("")
        }

// Query untuk mendapatkan produk loan
        val productLoanCursor = myDatabase.rawQuery(
            """
    SELECT productid, productname 
    FROM productloan 
    WHERE productid IN ('001.0001','001.0003','001.0006','001.0007')
    """.trimIndent(),
            null
        )

        // The list drives the dropdown, and the map turns a chosen name back into its id. If two
        // rows share a name, both appear in the list but the map keeps the id of the last one
        // read.
        val productLoanList = ArrayList<String>()
        val productLoanMap = HashMap<String, String>()
        while (productLoanCursor.moveToNext()) {
            val id = productLoanCursor.getString(0)
            val productName = productLoanCursor.getString(1)
            productLoanList.add(productName)
            productLoanMap[productName] = id
        }
        productLoanCursor.close()

// Set adapter untuk AutoCompleteTextView propuct loan
        val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, productLoanList)
        namapinjaman.isEnabled = true
        namapinjaman.setText("")

        namapinjaman.setAdapter(adapter)
        // Picking a product runs selectLoanByName, which resets the purpose list, clears the
        // purpose text, updates product_id and shows the allowed amount range.
        namapinjaman.setOnItemClickListener { parent, view, position, id ->
            val selectedProductName = parent.getItemAtPosition(position).toString()
            selectLoanByName(
                productLoanMap,
                this@FormPengajuanLangsung,
                myDatabase,
                selectedProductName
            )
        }



// Parsing purposecode
        if (purposecode != null) {
            // The purpose uses the same "id | name" format as the product. When purposecode is
            // null, neither branch runs and tujuanpinjaman is left as it is.
            val purpose = purposecode.split(" | ")
            if (purpose.size == 2) {
                purpose_id = purpose[0].trim()
                purpose_name = purpose[1].trim()

                // Set nilai ke AutoCompleteTextView tujuanpinjaman setelah layout selesai dimuat
                tujuanpinjaman.post {
                    tujuanpinjaman.isEnabled = true
                    tujuanpinjaman.setText(purpose_name)
                }
            } else {
                tujuanpinjaman.isEnabled = true
                tujuanpinjaman.setText("")
            }
        }


// DAPATKAN INDEX RUMAH
        val indexRumah = getDataIndexRumah(kode_uk_dtl)
        // Each text has the form "(points) condition": for example, poin_dinding 3 with
        // kondisi_dinding "Tembok" shows "(3) Tembok", and extractValue later pulls "3" out of it
        // for saving.
        val txtIndexRumahDinding = "(${indexRumah?.poin_dinding}) ${indexRumah?.kondisi_dinding}"
        val txtIndexRumahAtap = "(${indexRumah?.poin_atap}) ${indexRumah?.kondisi_atap}"
        val txtIndexRumahLantai = "(${indexRumah?.poin_lantai}) ${indexRumah?.kondisi_lantai}"

        dinding.setText(txtIndexRumahDinding)
        atap.setText(txtIndexRumahAtap)
        lantai.setText(txtIndexRumahLantai)

        // ===== DAPATKAN PENDAPATAN ANGGOTA =====
        val pendapatanAnggota = getDataPendapatanAnggota(kode_uk_dtl)
        val suamiPerBulan = pendapatanAnggota?.suami_per_bulan
        val istriPerBulan = pendapatanAnggota?.istri_per_bulan
        val pendapatanLainnyaPerBulan = pendapatanAnggota?.pendapatan_lainnya_per_bulan
        val totalPendapatanPerBulan = pendapatanAnggota?.total_pendapatan_per_bulan
        val totalPendapatanBersihPerBulan = pendapatanAnggota?.total_pendapatan_bersih_per_bulan
        val totalPengeluaranRT = pendapatanAnggota?.total_pengeluaran_rt
        val totalPengeluaranLainnya = pendapatanAnggota?.total_pengeluaran_lain
        val totalPengeluaranPerBulan = pendapatanAnggota?.total_pengeluaran_per_bulan
        val totalPengeluaranPendidikan = pendapatanAnggota?.total_pengeluaran_pendidikan
        val totalPengeluaranPinjaman = pendapatanAnggota?.total_pengeluaran_lembaga
        // This value already defaults to 0 here, so the biayalain line below needs no ?: fallback.
        val totalPengeluaranLainnyaPerBulan = pendapatanAnggota?.total_pengeluaran_lain_per_bulan ?: 0

        // Repayment capacity is 30% of net monthly income. For example, 2,000,000 net gives
        // 600000.0; toInt gives 600000, which getDecimalFormattedString shows as "600,000".
        val KM = (totalPendapatanBersihPerBulan ?: 0) * 0.3

        // Each amount is shown with thousands commas, for example 1500000 as "1,500,000".
        // simpanData and ubahData strip the commas again before saving.
        pendapatansuami.setText(getDecimalFormattedString(suamiPerBulan?.toString() ?: "0"))
        pendapatanistri.setText(getDecimalFormattedString(istriPerBulan?.toString() ?: "0"))
        pendapatanlain.setText(getDecimalFormattedString(pendapatanLainnyaPerBulan?.toString() ?: "0"))
        biayarumahtangga.setText(getDecimalFormattedString(totalPengeluaranRT?.toString() ?: "0"))
        biayapendidikan.setText(getDecimalFormattedString(totalPengeluaranPendidikan?.toString() ?: "0"))
        biayalain.setText(getDecimalFormattedString(totalPengeluaranLainnyaPerBulan.toString()))
        // The Ixvonex instalment always starts at "0" on this form.
        angsurankomida.setText("0")
        angsuranlain.setText(getDecimalFormattedString(totalPengeluaranPinjaman?.toString() ?: "0"))
        totalpendapatanrumahtangga.setText(getDecimalFormattedString(totalPendapatanPerBulan?.toString() ?: "0"))
        totalbiayarumahtangga.setText(getDecimalFormattedString(totalPengeluaranPerBulan?.toString() ?: "0"))
        pendapatanbersih.setText(getDecimalFormattedString(totalPendapatanBersihPerBulan?.toString() ?: "0"))
        kemampuanbayar.setText(getDecimalFormattedString(KM.toInt().toString()))


        // If the income row is missing, totalPengeluaranPinjaman is null and toString() gives
        // "null", which is not "0". The lender fields then stay enabled; only an exact zero
        // disables them here.
        if (totalPengeluaranPinjaman.toString() =="0") {
            adalembaga.setText("Tidak Ada Pinjaman")
            namalembaga.isEnabled = false
            pinjamanlembagalain.isEnabled = false
            proyeksilunaslembagalain.isEnabled = false
        }

        // masukkan data ke autocomplete Ada Lembaga lain
        val adalembagaval = arrayOf("Ada Pinjaman","Tidak Ada Pinjaman")
        val adapteradalemabagaval = ArrayAdapter(this, android.R.layout.simple_list_item_1, adalembagaval)
        // This text is set before the watcher is attached, so it does not run the watcher. The
        // initial enabled state of the lender fields comes only from the check above. A member
        // with instalments at another lender starts at "Ada Pinjaman", matching those enabled fields.
        adalembaga.setText(if ((totalPengeluaranPinjaman ?: 0) > 0) "Ada Pinjaman" else "Tidak Ada Pinjaman")
        adalembaga.setAdapter(adapteradalemabagaval)

        // Picking "Tidak Ada Pinjaman" disables the month button and the three lender fields. Any
        // other text, including a partly typed word, enables them all.
        adalembaga.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The watcher detaches itself while it runs and re-attaches at the end, so any
                // text change made inside the handler would not run it again.
                adalembaga.removeTextChangedListener(this)
                try {
                    val strAdaLembaga = adalembaga.text.toString()
                    val originalString = "ORIGINAL: $strAdaLembaga"
                    println(originalString)
                    if (strAdaLembaga == "Tidak Ada Pinjaman") {
                        btnShowTimePicker.isEnabled =false
                        namalembaga.isEnabled = false
                        pinjamanlembagalain.isEnabled = false
                        proyeksilunaslembagalain.isEnabled = false

                    } else {
                        btnShowTimePicker.isEnabled =true
                        namalembaga.isEnabled = true
                        pinjamanlembagalain.isEnabled = true
                        proyeksilunaslembagalain.isEnabled = true
                    }
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }

                adalembaga.addTextChangedListener(this)

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Loan type is fixed to "REGULER" and locked, and pinjamanke is always "1" on this form;
        // both values are saved as they are.
        jenispinjaman.setText("REGULER")
        jenispinjaman.isEnabled = false

        pinjamanke.setText("1")
        // The first amount comes from the cost plan's jumlah_biaya. It is formatted before the
        // watcher is attached, so this setText does not run the watcher.
        jumlahpinjaman.setText(getDecimalFormattedString(jumlahbiaya ?: "0"))
        // Reformats the amount after every edit. Typing "1500000" gives "1,500,000", and the
        // cursor moves to the end. Clearing the field shows "0". Text that is not a whole number
        // after removing commas, or that exceeds the Long range, raises NumberFormatException; it
        // is caught, and the text stays as typed.
        jumlahpinjaman.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Removing the watcher first is needed because setText below changes the text
                // again. Without it, afterTextChanged would call itself for every reformat.
                jumlahpinjaman.removeTextChangedListener(this)
                try {
                    val cleanString = jumlahpinjaman.text.toString()
                    val cleanStringFinal = if (cleanString.isEmpty()) "0" else cleanString
                    val parsed = if (cleanStringFinal.contains(","))cleanStringFinal.replace(",","") .toLong()else  cleanStringFinal.toLong()
                    val formatter: NumberFormat = DecimalFormat.getInstance(Locale.US)
                    (formatter as DecimalFormat).applyPattern("#,###,###,###")
                    val formatted = formatter.format(parsed)
                    jumlahpinjaman.setText(formatted)
                    jumlahpinjaman.setSelection(jumlahpinjaman.text?.length ?: 0)


                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                jumlahpinjaman.addTextChangedListener(this)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })



// tampilkan data ke combobox Jangka Waktu Bulan
        val listformjangka = when (product_id) {
            "001.0001" -> {
                arrayOf("25", "50")
            }
            "001.0007" -> {
                arrayOf("13", "25", "50")
            }
            "001.0003" -> {
                arrayOf("50", "75", "100", "125", "150")
            }
            else -> {
                arrayOf()
            }
        }

        val adapterjangkawaktu = ArrayAdapter(this, android.R.layout.simple_list_item_1, listformjangka)
        // Cleared so simpanData's empty check forces a term to be picked for the current product.
        jangkawaktu.setText("")
        jangkawaktu.setAdapter(adapterjangkawaktu)

        // tampilkan data ke combobox grace period
        gp.isEnabled = false

        val formgpbulan = when (product_id) {
            "001.0003" -> {
                gp.isEnabled = true
                arrayOf("0", "12", "25")
            }
            "001.0007" -> {
                arrayOf("0")
            }
            "001.0001" -> {
                arrayOf("0")
            }
            else -> {
                arrayOf()
            }
        }

        if (formgpbulan.isNotEmpty()) {
            val adaptergrace = ArrayAdapter(this, android.R.layout.simple_list_item_1, formgpbulan)
            gp.setText("0")
            gp.setAdapter(adaptergrace)
        }

        // The retirement term is fixed to "3 Tahun" and locked.
        jangkawaktupensiun.setText("3 Tahun")
        jangkawaktupensiun.setEnabled(false)




// Masukkan data ke combobox metode Cash dan Transfer Bank
        val formmetodecashtransfer = arrayOf("CASH","TRANSFER BANK")
        val adaptermetodecashtransfer = ArrayAdapter(this, android.R.layout.simple_list_item_1, formmetodecashtransfer)
        etMetodeCashTransfer.setText("")
        etMetodeCashTransfer.setAdapter(adaptermetodecashtransfer)

// Tampilkan data ke combobox bank list dengan menampilkan nama dan menyimpan kode bank
        val bankList = ArrayList<BankItem>()
        val cursor = myDatabase.rawQuery("SELECT BankCode, BankName FROM bank_list", null)

        while (cursor.moveToNext()) {
            val code = cursor.getString(0)
            val name = cursor.getString(1)
            bankList.add(BankItem(code, name))
        }
        cursor.close()
        etbanklist.setText("")
// Membuat adapter untuk AutoCompleteTextView dengan ArrayList dari objek BankItem
        val adapterBank = ArrayAdapter(this, android.R.layout.simple_list_item_1, bankList)
        etbanklist.setAdapter(adapterBank)
        etbanklist.setText("")
//pasang input bank list combobox
        etbanklist.isEnabled = true
        // Only picking an entry from the dropdown writes the code; typing a bank name by hand
        // leaves etBankCode as it was.
        etbanklist.setOnItemClickListener { parent, view, position, id ->
            val selectedItem = parent.getItemAtPosition(position) as BankItem
            val code = selectedItem.code

            etBankCode.setText(code)

        }

        // Formatting Persetujuan dari Staff Lapangan
        persetujuanstafflapang.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                persetujuanstafflapang.removeTextChangedListener(this)
                try {
                    val cleanString = persetujuanstafflapang.text.toString()
                    val cleanStringFinal = if (cleanString.isEmpty()) "0" else cleanString
                    val parsed = if (cleanStringFinal.contains(","))cleanStringFinal.replace(",","") .toLong()else  cleanStringFinal.toLong()
                    val formatter: NumberFormat = DecimalFormat.getInstance(Locale.US)
                    (formatter as DecimalFormat).applyPattern("#,###,###,###")
                    val formatted = formatter.format(parsed)
                    persetujuanstafflapang.setText(formatted)
                    persetujuanstafflapang.setSelection(persetujuanstafflapang.text?.length ?: 0)


                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                persetujuanstafflapang.addTextChangedListener(this)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // FORMAT INPUT PINJAMAN
        pinjamanlembagalain.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                pinjamanlembagalain.removeTextChangedListener(this)
                try {
                    val cleanString = pinjamanlembagalain.text.toString()
                    val cleanStringFinal = if (cleanString.isEmpty()) "0" else cleanString
                    val parsed = if (cleanStringFinal.contains(","))cleanStringFinal.replace(",","") .toLong()else  cleanStringFinal.toLong()
                    val formatter: NumberFormat = DecimalFormat.getInstance(Locale.US)
                    (formatter as DecimalFormat).applyPattern("#,###,###,###")
                    val formatted = formatter.format(parsed)
                    pinjamanlembagalain.setText(formatted)
                    pinjamanlembagalain.setSelection(pinjamanlembagalain.text?.length ?: 0)


                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                pinjamanlembagalain.addTextChangedListener(this)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
// Buatkan tombol datepicker untuk set Pengajuan Lembaga lain




         //btnShowTimePicker adalah button yang akan dipanggil datepicker

        btnShowTimePicker.setOnClickListener {
            // Opens a month-and-year picker that writes "MM-yyyy" into the projected payoff field.
            showDatePickerDialog(proyeksilunaslembagalain)
        }

        etTglPengajuan.setOnClickListener {
            // Picking the application date also fills the disbursement and instalment dates.
            showDatePickerDialogNew(etTglPengajuan)
        }

// Menangani pemilihan item di AutoCompleteTextView untuk jika memilih Transfer Bank
        etMetodeCashTransfer.setOnItemClickListener { parent, view, position, id ->
            val selectedItem = parent.getItemAtPosition(position).toString()
            println("Metode dipilih: $selectedItem")

            when (selectedItem) {
                "CASH" -> {
                    Lyt_formbank.visibility = View.GONE
                }
                "TRANSFER BANK" -> {
                    Lyt_formbank.visibility = View.VISIBLE
                }
            }
        }

        // Selects the cost-plan product once the view has laid out. selectLoanByName clears the
        // purpose text, so the purpose post below has to run after this one to show purpose_name
        // again.
        namapinjaman.post {
            selectLoanByName(
                productLoanMap,
                this@FormPengajuanLangsung,
                myDatabase,
                product_name
            )
        }


        // Queued after the product selection above, so the purpose name is written after
        // selectLoanByName has cleared the field.
        tujuanpinjaman.post {
                tujuanpinjaman.isEnabled = true
                tujuanpinjaman.setText(purpose_name)


        }

        // Edit mode: loads the stored application, photos and signatures for this id, then shows
        // the edit controls instead of the save button.
        if (check_input_pengajuan!="") {

            // Buka koneksi ke database
            val pengajuanDatabase = this.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)

            // Columns are read below by position, 0 to 53, so adding or moving a column here
            // shifts every index after it. tgl_aju is formatted dd-MM-yyyy, with the disbursement
            // and instalment dates computed as 7 and 14 days later. The inner join only loads a
            // row whose kode_uk and nik also match uk_anggota.
            val queryData = "SELECT a.kehadiran," +
                    "a.menunggak," +
                    "a.tanggungrenteng," +
                    "ifnull(a.dinding,'') as dinding, " +
                    "ifnull(a.atap,'') as atap," +
                    "ifnull(a.lantai, '') as lantai ," +
                    "a.kondisiasetnonpro," +
                    "ifnull(a.totalasetnonpro,'') totalasetnonpro," +
                    "a.adalembaga," +
                    "a.namalembaga," +
                    "ifnull(a.pinjamanlembagalain,0) AS pinjamanlembagalain, " +
                    "a.proyeksilunaslembagalain," +
                    "a.catatan," +
                    "ifnull(a.pendapatansuami,0) AS pendapatansuami," +
                    "ifnull(a.pendapatanistri,0) AS pendapatanistri," +
                    "ifnull(a.pendapatanlain,0) AS pendapatanlain, " +
                    "ifnull(a.biayarumahtangga,0) AS biayarumahtangga," +
                    "ifnull(a.biayapendidikan,0) AS biayapendidikan," +
                    "ifnull(a.biayalain,0) AS biayalain," +
                    "ifnull(a.angsurankomida,0) AS angsurankomida, " +
                    "ifnull(a.angsuranlain,0) AS angsuranlain," +
                    "ifnull(a.totalpendapatanrumahtangga,0) AS totalpendapatanrumahtangga," +
                    "ifnull(a.totalbiayarumahtangga,0) AS totalbiayarumahtangga," +
                    " ifnull(a.pendapatanbersih,0) AS pendapatanbersih," +
                    "ifnull(a.kemampuanbayar,0) AS kemampuanbayar," +
                    " id, " +
                    "ifnull(a.namaanak , '') , " +
                    "ifnull(a.jeniskelamin,'')," +
                    " ifnull(a.usia, '')," +
                    " ifnull(a.pendidikan,'')," +
                    " ifnull(a.namasekolah,'')," +
                    "  ifnull(a.lokasisekolah,'')," +
                    " ifnull(a.lokasilahan,'')," +
                    " ifnull(a.luaslahan,'')," +
                    " ifnull(a.penguasaanlahan,'')," +
                    " ifnull(a.jenistanaman,'')," +
                    " ifnull(a.jenisbenih,'')," +
                    " ifnull(a.resikolahan,'')," +
                    " ifnull(a.jenispinjamancapres,'') ,  " +
                    "ifnull(a.jkwaktubayar,'')," +
                    " ifnull(a.jkwaktupensiun,'')," +
                    " ifnull(a.setujustafflapang,0) " +
                    " ,IFNULL(strftime('%d-%m-%Y', a.tgl_aju), '') AS formatted_tgl_aju,\n" +
                    "  IFNULL(strftime('%d-%m-%Y', DATE(a.tgl_aju, '+7 days')), '') ,\n" +
                    "  IFNULL(strftime('%d-%m-%Y', DATE(a.tgl_aju, '+14 days')), '') ,\n" +
                    " a.status, " +
                    " IFNULL(a.cashortransfer,'') as cashortransfer ," +
                    "  IFNULL(a.kodebank,'') as kodebank," +
                    "  IFNULL(c.BankName,'') as bankname," +
                    "  IFNULL(a.norek,'') as norek," +
                    "  IFNULL(a.namarek,'') as namarek ," +
                    " IFNULL(a.namapinjaman,'') as namapinjaman ," +
                    " IFNULL(a.productname,'') as productname ," +
                    " IFNULL(a.tujuanpinjaman,'') as tujuanpinjaman " +
                    " FROM uk_pengajuan a " +
                    "INNER JOIN uk_anggota b ON a.kode_uk=b.kode_uk AND a.nik=b.nik " +
                    "left join bank_list c on a.kodebank=c.bankcode " +
                    "WHERE a.id =? AND a.nik=? AND b.kode_uk=?"
            println(queryData)
            // The id, nik and kode_uk must all match. If none does, the loop body never runs and
            // the form keeps the values filled earlier in this method.
            val cursor = pengajuanDatabase.rawQuery(queryData, arrayOf(check_input_pengajuan, nik_ktp_dtl, kode_uk_dtl))
            var productname =""
            var tujuanpinjaman =""
            while (cursor.moveToNext()) {

                val kehadiran = cursor.getString(0)
                val menunggak = cursor.getString(1)
                val tanggungrenteng = cursor.getString(2)
                val dinding = cursor.getString(3)
                val atap = cursor.getString(4)
                val lantai = cursor.getString(5)
                val kondisiasetnonpro = cursor.getString(6)
                val totalasetnonpro = cursor.getString(7)
                val adalembaga = cursor.getString(8)
                val namalembaga = cursor.getString(9)
                val pinjamanlembagalain = cursor.getString(10)
                val proyeksilunaslembagalain = cursor.getString(11)
                val catatan = cursor.getString(12)
                val pendapatansuami = cursor.getString(13)
                val pendapatanistri = cursor.getString(14)
                val pendapatanlain = cursor.getString(15)
                val biayarumahtangga = cursor.getString(16)
                val biayapendidikan = cursor.getString(17)
                val biayalain = cursor.getString(18)
                val angsurankomida = cursor.getString(19)
                val angsuranlain = cursor.getString(20)
                val totalpendapatanrumahtangga = cursor.getString(21)
                val totalbiayarumahtangga = cursor.getString(22)
                val pendapatanbersih = cursor.getString(23)
                val kemampuanbayar = cursor.getString(24)
                val restorepengajuan = cursor.getString(25)
                val namaanak = cursor.getString(26)
                val jeniskelaminanak = cursor.getString(27)
                val usiaanak = cursor.getString(28)
                val tigkatpendidikananak = cursor.getString(29)
                val namasekolahanak = cursor.getString(30)
                val lokasiSekolah = cursor.getString(31)
                val lokasilahan = cursor.getString(32)
                val luaslahan = cursor.getString(33)
                val penguasaanlahan = cursor.getString(34)
                val jenistanaman = cursor.getString(35)
                val jenisbenih = cursor.getString(36)
                val resikolahan = cursor.getString(37)
                val jenispinjamancapres = cursor.getString(38)
                val jangkawaktubayar = cursor.getString(39)
                val jangkawaktupensiun = cursor.getString(40)
                val persetujuanstafflapang = cursor.getString(41)
                val tglpengajuan = cursor.getString(42)
                val tglpencairan = cursor.getString(43)
                val tglangsuran = cursor.getString(44)
                val statuspengajuan  = cursor.getString(45)
                val metodepembayaran = cursor.getString(46)
                val kode_bank = cursor.getString(47)
                val nama_bank = cursor.getString(48)
                val norek = cursor.getString(49)
                val pemilikrek = cursor.getString(50)
                // Column 51 holds the saved product name, which the posted selectLoanByName call
                // below uses to select the product again.
                productname = cursor.getString(51)
                val namaproduk = cursor.getString(52)
                tujuanpinjaman = cursor.getString(53)

                // JIKA PILIH PENDIDIKAN ANAK
                if (jenispinjamancapres =="Pinjaman Dt. Pendidikan"){

                    findViewById<View>(R.id.form_anak).visibility = View.VISIBLE
                    findViewById<View>(R.id.form_tani).visibility = View.GONE

                    // FORM ANAK
                    this.namaanak.setText(namaanak)
                    this.namaanak.isEnabled = false

                    this.jkanak.setText(jeniskelaminanak)
                    this.jkanak.isEnabled = false
                    this.usiaanak.setText(usiaanak)
                    this.usiaanak.isEnabled = false
                    this.tingkatpendidikananak.setText(tigkatpendidikananak)
                    this.tingkatpendidikananak.isEnabled = false
                    this.namasekolahanak.setText(namasekolahanak)
                    this.namasekolahanak.isEnabled = false
                    this.lokasisekolahanak.setText(lokasiSekolah)
                    this.lokasisekolahanak.isEnabled = false

                }else{
                    findViewById<View>(R.id.form_anak).visibility = View.GONE
                    // Both sections are hidden when the product text does not match, and form_tani
                    // stays hidden in either branch.
                    findViewById<View>(R.id.form_tani).visibility = View.GONE

                }


                // This setText runs the adalembaga watcher at once, which may enable the month
                // button and the lender fields. The lines after it disable the three fields again,
                // so only the month button keeps the watcher's state.
                this.adalembaga.setText(adalembaga)
                this.namalembaga.setText(namalembaga)
                this.namalembaga.isEnabled = false
                // Setting the stored value runs the comma watcher, so a stored "500000" shows as
                // "500,000".
                this.pinjamanlembagalain.setText(pinjamanlembagalain)
                this.pinjamanlembagalain.isEnabled = false
                this.proyeksilunaslembagalain.setText(proyeksilunaslembagalain)
                this.proyeksilunaslembagalain.isEnabled = false

                this.catatan.setText(catatan)
                this.catatan.isEnabled = true


                // The three dates come pre-formatted as dd-MM-yyyy, the format
                // showShowDatePickerDialogNew parses when the field is tapped again.
                this.etTglPengajuan.setText(tglpengajuan)
                this.etTglPencairan.setText(tglpencairan)
                this.etTglAngsuran.setText(tglangsuran)

                if (product_id != null){

                    val product = product_id.split(" | ")
                    if (product.size == 2) {
                        product_id = product[0].trim()
                        product_name = product[1].trim()

                    }

                }

                // tampilkan data ke combobox Jangka Waktu Bulan
                val listformjangka = when (product_id) {
                    "001.0001" -> {
                        arrayOf("25", "50")
                    }
                    "001.0007" -> {
                        arrayOf("13", "25", "50")
                    }
                    "001.0003" -> {
                        arrayOf("50", "75", "100", "125", "150")
                    }
                    else -> {
                        arrayOf()
                    }
                }

                val adapterjangkawaktu2 = ArrayAdapter(this, android.R.layout.simple_list_item_1, listformjangka)
                // The stored term is written first and the list is rebuilt from the current
                // product_id, so the field shows the saved value and still offers that product's
                // terms.
                this.jangkawaktu.setText(jangkawaktubayar)
                this.jangkawaktu.setAdapter(adapterjangkawaktu2)
                this.jangkawaktu.isEnabled = true
                this.jangkawaktupensiun.setText(jangkawaktupensiun)

                // This post is queued after the cost-plan selection above, so the saved product
                // replaces the cost-plan product once both have run.
                namapinjaman.post {
                    selectLoanByName(
                        productLoanMap,
                        this@FormPengajuanLangsung,
                        myDatabase,
                        productname
                    )
                }

                // Runs after the saved-product selection has cleared the purpose, and writes back
                // the stored purpose name.
                this.tujuanpinjaman.post {
                    this.tujuanpinjaman.isEnabled = true
                    this.tujuanpinjaman.setText(tujuanpinjaman)
                }



                // The dropdown listener only reacts to user picks, so the bank section's
                // visibility is set here from the stored method; any unknown value hides it.
                when (metodepembayaran) {
                    "CASH" -> {
                        this.Lyt_formbank.visibility = View.GONE
                    }
                    "TRANSFER BANK" -> {
                        this.Lyt_formbank.visibility = View.VISIBLE
                    }
                    else -> {
                        this.Lyt_formbank.visibility = View.GONE
                    }

                }

                val formmetodecashtransfer = arrayOf("CASH","TRANSFER BANK")
                val adaptermetodecashtransfer2 = ArrayAdapter(this, android.R.layout.simple_list_item_1, formmetodecashtransfer)
                this.etMetodeCashTransfer.setText(metodepembayaran)
                this.etMetodeCashTransfer.setAdapter(adaptermetodecashtransfer2)

                this.etbanklist.setText(nama_bank)
                this.etBankCode.setText(kode_bank)
                this.etNomorRekening.setText(norek)
                this.etPemilikRekening.setText(pemilikrek)

                // Runs the comma watcher, so the stored approval amount appears with thousands
                // separators.
                this.persetujuanstafflapang.setText(persetujuanstafflapang)
                this.persetujuanstafflapang.isEnabled = true


                // Column 25 is the row id; storing it under "kode_pengajuan" lets other screens
                // that read this preference find the application.
                preferences.edit().putString("kode_pengajuan", restorepengajuan ).apply()

                // In edit mode the save button is always hidden. A row whose status is "okemgr"
                // also hides edit and cancel and locks the dates, purpose, terms, approval, notes
                // and staff signature button. Any other status shows the edit button and the
                // cost-detail photo button.
                saveFormPengajuan.visibility = View.GONE
                if (statuspengajuan=="okemgr"){
                    editFormPengajuan.visibility = View.GONE
                    batal_pengajuan.visibility = View.GONE
                    etTglPengajuan.isEnabled = false
                    etTglPencairan.isEnabled = false
                    etTglAngsuran.isEnabled = false
                    this.tujuanpinjaman.isEnabled = false

                    this.jangkawaktu.isEnabled = false
                    this.jumlahpinjaman.isEnabled= false
                    this.jangkawaktupensiun.isEnabled= false
                    this.persetujuanstafflapang.isEnabled = false
                    this.btn_ttd_staff.visibility = View.GONE
                    this.catatan.isEnabled = false
                }else{

                    this.editFormPengajuan.visibility = View.VISIBLE
                    this.btn_ambilfotorincian.visibility = View.VISIBLE
                }
                this.loadingsimpan.visibility = View.GONE
                this.fotodanttd.visibility = View.VISIBLE


            }


            cursor.close()

            // Ambil data img foto anggota yang sudah di tanda tangani
            val queryImage = "select ifnull(kode_file_foto, '') as kode_file_foto, " +
                    "ifnull(kode_file_ttd_1, '') as ttd1, " +
                    "ifnull(kode_file_ttd_2, '') as ttd2  , " +
                    "ifnull(kode_file_ttd_3, '') as ttd3, " +
                    "ifnull(kode_file_ttd_4, '') as ttd4, " +
                    "ifnull(nama_ttd_2, '') as nama_ttd_2, " +
                    "ifnull(nama_ttd_3, '') as nama_ttd_3, " +
                    "ifnull(nama_ttd_4, '') as nama_ttd_4 ," +
                "ifnull(kode_file_foto_rinci, '') as kode_file_foto_rinci " +
                    "from foto_uk_pen where id = ?"
            println("STARTCEKF"+queryImage)
            println("STARTID"+check_input_pengajuan)
            val cFILE = pengajuanDatabase.rawQuery(queryImage, arrayOf(check_input_pengajuan))
            println("HEWEJ")
            var kodeFotoAnggota = ""
            var ttd1 = ""
            var ttd2 = ""
            var ttd3 = ""
            var ttd4 = ""
            var ttd2text = ""
            var ttd3text = ""
            var ttd4text = ""
            var fotorincian = ""


            while (cFILE.moveToNext()) {
                kodeFotoAnggota = cFILE.getString(0)
                ttd1 = cFILE.getString(1)
                ttd2 = cFILE.getString(2)
                ttd3 = cFILE.getString(3)
                ttd4 = cFILE.getString(4)
                ttd2text = cFILE.getString(5)
                ttd3text = cFILE.getString(6)
                ttd4text = cFILE.getString(7)
                fotorincian = cFILE.getString(8)
                println("STARTFILEFOTORINCI"+fotorincian)
            }
            cFILE.close()
            pengajuanDatabase.close()

            // Stored images are compressed Base64 text. decompressString restores the Base64 and
            // decodeBase64StringToBitmap turns it into the bitmap shown. Setting the flag to "ada"
            // lets ttdAnggota accept signature requests.
            if (kodeFotoAnggota!= ""){
                kode_foto_anggota=kodeFotoAnggota
                val decompressedString = Tools.decompressString(kodeFotoAnggota)
                val bitmapImage = Tools.decodeBase64StringToBitmap(decompressedString)
                findViewById<ImageView>(R.id.img_fotoagt).setImageBitmap(bitmapImage)


                this.txt_ambilfoto.setText(nama_anggota_dtl )


                preferences.edit().putString("foto_anggota", "ada").apply()

                // This test uses the status passed in the Intent, not the row status read above;
                // "okemgr" hides the retake button.
                if (status_input_pengajuan == "okemgr") {
                    this.btn_ambilfoto.visibility = View.GONE
                }else{
                    this.btn_ambilfoto.visibility = View.VISIBLE
                }
            }


            if (fotorincian!= ""){
                kode_foto_rincian=fotorincian
                val decompressedString = Tools.decompressString(fotorincian)
                val bitmapImage = Tools.decodeBase64StringToBitmap(decompressedString)
                // Atur bitmap ke ImageView dengan ID tertentu
                findViewById<ImageView>(R.id.img_fotorincian).setImageBitmap(bitmapImage)


                this.txt_ambilrincian.setText(nama_anggota_dtl )


                preferences.edit().putString("foto_anggota_rinci", "ada").apply()

                if (status_input_pengajuan == "okemgr") {
                    this.btn_ambilfotorincian.visibility = View.GONE
                }else {
                    this.btn_ambilfotorincian.visibility = View.VISIBLE
                }

            }





            if (ttd1!= ""){
                kode_ttd_1 = ttd1
                val decompressedString = Tools.decompressString(ttd1)
                val bitmapImage = Tools.decodeBase64StringToBitmap(decompressedString)
                // Atur bitmap ke ImageView dengan ID tertentu
                findViewById<ImageView>(R.id.foto_ttd1).setImageBitmap(bitmapImage)
                this.text_ttd1.setText(nama_anggota_dtl)
                preferences.edit().putString("foto_ttd1", "ada").apply()
            }

            // Slot 2 is the group-leader signature. In the tambal-sulam layout it goes to the
            // tambal-sulam group card together with its signer name. Otherwise it goes to
            // foto_ttd3 and text_ttd3.
            if (ttd2!= ""){
                kode_ttd_2 = ttd2
                if (tipe_dtl == "Tambal Sulam & 678") {
                    val decompressedString = Tools.decompressString(ttd2)
                    val bitmapImage = Tools.decodeBase64StringToBitmap(decompressedString)
                    // Atur bitmap ke ImageView dengan ID tertentu
                    findViewById<ImageView>(R.id.foto_ttd_ketua_kelompok_tmbl_sulam).setImageBitmap(bitmapImage)
                    this.namaketuakelompoktambalsulam.setText(ttd2text)

                    preferences.edit().putString("foto_ttd2", "ada").apply()
                }else{

                    val decompressedString = Tools.decompressString(ttd2)
                    val bitmapImage = Tools.decodeBase64StringToBitmap(decompressedString)
                    // Atur bitmap ke ImageView dengan ID tertentu
                    findViewById<ImageView>(R.id.foto_ttd3).setImageBitmap(bitmapImage)
                    this.text_ttd3.setText(ttd2text)

                    preferences.edit().putString("foto_ttd2", "ada").apply()


                }
            }

            // Slot 3 is the center-leader signature, drawn into the tambal-sulam center card or
            // into foto_ttd4 and text_ttd4.
            if (ttd3!= ""){
                kode_ttd_3 = ttd3
                if (tipe_dtl == "Tambal Sulam & 678") {

                    val decompressedString = Tools.decompressString(ttd3)
                    val bitmapImage = Tools.decodeBase64StringToBitmap(decompressedString)
                    // Atur bitmap ke ImageView dengan ID tertentu
                    findViewById<ImageView>(R.id.foto_ttd_ketua_center_tmbl_sulam).setImageBitmap(bitmapImage)
                    this.namaketuacentertambalsulam.setText(ttd3text)
                    preferences.edit().putString("foto_ttd3", "ada").apply()
                }else{


                    val decompressedString = Tools.decompressString(ttd3)
                    val bitmapImage = Tools.decodeBase64StringToBitmap(decompressedString)
                    // Atur bitmap ke ImageView dengan ID tertentu
                    findViewById<ImageView>(R.id.foto_ttd4).setImageBitmap(bitmapImage)
                    this.text_ttd4.setText(ttd3text)

                    preferences.edit().putString("foto_ttd3", "ada").apply()
                }

            }
            // Slot 4 is the field-staff signature, drawn into foto_ttd2 and text_ttd2;
            // btn_ttd_staff and lyt_ttd2 recapture it through ttdAnggota("2").
            if (ttd4!= ""){

                kode_ttd_4 = ttd4
                val decompressedString = Tools.decompressString(ttd4)
                val bitmapImage = Tools.decodeBase64StringToBitmap(decompressedString)
                // Atur bitmap ke ImageView dengan ID tertentu
                findViewById<ImageView>(R.id.foto_ttd2).setImageBitmap(bitmapImage)
                this.text_ttd2.setText(ttd4text)
                preferences.edit().putString("foto_ttd4", "ada").apply()

            }

        }







        // Fungsi Simpan Data
        saveFormPengajuan.setOnClickListener {

            // simpanData validates first and only opens the confirmation dialog when every check
            // passes.
            simpanData()

        }



        editFormPengajuan.setOnClickListener {
            // ubahData validates the fields and, once confirmed, updates the row named by
            // check_input_pengajuan.
            ubahData()
        }
        // update pengajuan

        btn_ambilfoto.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Halo " + nama_st)
            builder.setMessage("Yakin ingin merubah Foto Anggota ibu " + nama_anggota_dtl + " ?")

            builder.setPositiveButton("Ganti Foto") { _, _ ->
                btn_ambilfoto.visibility = View.VISIBLE
                // fotoAnggota only starts a capture while "foto_anggota" is empty, so the flag has
                // to be cleared before it is called to allow a retake.
                preferences.edit().putString("foto_anggota", "").apply()
                fotoAnggota()
            }

            builder.setNegativeButton("Batal") { _, _ ->
                btn_ambilfoto.visibility = View.VISIBLE
            }

            builder.setOnCancelListener {
                btn_ambilfoto.visibility = View.VISIBLE
            }
            builder.show()

        }

        btn_ambilfotorincian.setOnClickListener {

            val builder = AlertDialog.Builder(this)
            builder.setTitle("Halo " + nama_st)
            builder.setMessage("Yakin ingin merubah Foto Rincian Biaya Anggota ibu " + nama_anggota_dtl + " ?")

            builder.setPositiveButton("Ganti Foto") { _, _ ->
                btn_ambilfotorincian.visibility = View.VISIBLE
                // Cleared for the same reason as the member photo: fotoRincianAnggota does nothing
                // while "foto_anggota_rinci" still holds "ada".
                preferences.edit().putString("foto_anggota_rinci", "").apply()
                fotoRincianAnggota()
            }

            builder.setNegativeButton("Batal") { _, _ ->
                btn_ambilfotorincian.visibility = View.VISIBLE
            }

            builder.setOnCancelListener {
                btn_ambilfotorincian.visibility = View.VISIBLE
            }
            builder.show()


        }



        // This confirms, then clears the staff's "foto_ttd4" flag before recapturing with slot "2".
        // The flag must be empty before capture so the form does not treat the old signature as
        // present.
        btn_ttd_staff.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Halo " + nama_st)
            builder.setMessage("Yakin ingin merubah TTD Staff Lapang " + nama_st + " ?")

            builder.setPositiveButton("Ganti Ttd") { _, _ ->
                btn_ttd_staff.visibility = View.VISIBLE
                preferences.edit().putString("foto_ttd4", "").apply()
                ttdAnggota("2")
            }

            builder.setNegativeButton("Batal") { _, _ ->
                btn_ttd_staff.visibility = View.VISIBLE
            }

            builder.setOnCancelListener {
                btn_ttd_staff.visibility = View.VISIBLE
            }
            builder.show()


        }

        // A stored photo code opens the full-size preview; no code starts a capture. The code is
        // decompressed here because showLargerImagePopup expects plain Base64.
        lyt_fotoagt.setOnClickListener { view ->

            if (kode_foto_anggota != null) {
                val decompressedString = Tools.decompressString(kode_foto_anggota ?: "")
                showLargerImagePopup(view, decompressedString)
            }else{
                fotoAnggota()
            }

        }

        lyt_fotorincianbiaya.setOnClickListener { view ->

            if (kode_foto_rincian != null) {
                val decompressedString = Tools.decompressString(kode_foto_rincian ?: "")
                showLargerImagePopup(view, decompressedString)
            }else{
                fotoRincianAnggota()
            }

        }
        // Member signature: a stored kode_ttd_1 shows a preview, otherwise slot "1" is requested,
        // which first needs both photos.
        lyt_ttd1.setOnClickListener { view ->
            if (kode_ttd_1 != null) {
                val decompressedString = Tools.decompressString(kode_ttd_1 ?: "")
                showLargerImagePopup(view, decompressedString)
            }else{
                ttdAnggota("1")
            }

        }

        // lyt_ttd2 is the field-staff card: it previews kode_ttd_4 or requests slot "2", which
        // needs the member signature first.
        lyt_ttd2.setOnClickListener { view ->
            if (kode_ttd_4 != null) {
                val decompressedString = Tools.decompressString(kode_ttd_4 ?: "")
                showLargerImagePopup(view, decompressedString)
            }else{
                ttdAnggota("2")
            }
        }
        // lyt_ttd3 is the group-leader card: it previews kode_ttd_2 or requests slot "3", which
        // needs the staff signature flag "foto_ttd4".
        lyt_ttd3.setOnClickListener { view ->

            if (kode_ttd_2 != null) {
                val decompressedString = Tools.decompressString(kode_ttd_2 ?: "")
                showLargerImagePopup(view, decompressedString)
            }else{
                ttdAnggota("3")
            }


        }
        // lyt_ttd4 is the center-leader card: it previews kode_ttd_3 or requests slot "4", which
        // needs the group-leader flag "foto_ttd2".
        lyt_ttd4.setOnClickListener { view ->
            if (kode_ttd_3 != null) {
                val decompressedString = Tools.decompressString(kode_ttd_3 ?: "")
                showLargerImagePopup(view, decompressedString)
            }else{
                ttdAnggota("4")
            }
        }
        // In the tambal-sulam layout the leader's name is typed by hand and sent with the request,
        // so an empty name stops the capture before ttdAnggota runs.
        lyt_ttd_ketua_kelompok_tmbl_sulam.setOnClickListener { view ->

             if (kode_ttd_2 != null) {
                 val decompressedString = Tools.decompressString(kode_ttd_2 ?: "")
                 showLargerImagePopup(view, decompressedString)
             }else{
                 val nama = namaketuakelompoktambalsulam.text.toString()
                 if (nama.isEmpty()) {
                     CustomDialog(this, "Konfirmasi", "Nama Ketua Kelompok belum di Isi ").show()
                 } else {
                     // Slot "5" needs the staff signature flag "foto_ttd4" in the tambal-sulam
                     // branch of ttdAnggota.
                     ttdAnggota("5")
                 }
             }

        }
        lyt_ttd_ketua_center_tmbl_sulam.setOnClickListener { view ->
            if (kode_ttd_3 != null) {
                val decompressedString = Tools.decompressString(kode_ttd_3 ?: "")
                showLargerImagePopup(view, decompressedString)
            }else{
                val nama = namaketuacentertambalsulam.text.toString()
                if (nama.isEmpty()) {
                    CustomDialog(this, "Konfirmasi", "Nama Ketua Center belum di Isi ").show()
                } else {
                    // Slot "6" needs the tambal-sulam group-leader flag "foto_ttd2" before the
                    // center leader can sign.
                    ttdAnggota("6")
                }
            }

        }

        batal_pengajuan.setOnClickListener {

            // The cancel button is swapped for a loading view at once. hapus_pengajuan puts it
            // back when the dialog is cancelled or declined.
            batal_pengajuan.visibility= View.GONE
            loadingbatal.visibility= View.VISIBLE
            hapus_pengajuan()

        }



        // Picks one of two sets of leader signature cards. checkFotoAnggotaExists and the restore
        // block draw signature slots 2 and 3 into the set that matches the same tipe_dtl test.
        if (tipe_dtl =="Tambal Sulam & 678") {
            this.view_ketua_center.visibility = View.GONE
            this.view_ketua_kelompok.visibility = View.GONE
            this.view_ketua_center_tmbl_sulam.visibility = View.VISIBLE
            this.view_ketua_kelompok_tmbl_sulam.visibility = View.VISIBLE
        }else{
            this.view_ketua_center.visibility = View.VISIBLE
            this.view_ketua_kelompok.visibility = View.VISIBLE
            this.view_ketua_center_tmbl_sulam.visibility = View.GONE
            this.view_ketua_kelompok_tmbl_sulam.visibility = View.GONE
        }








    }

    /**
     * Selects a product by its display name. A name missing from the map, such as "" when there is
     * no cost plan, changes nothing. Otherwise it sets product_id, shows the child section only
     * for "001.0003", reloads the purpose list, clears the purpose text and shows the product's
     * amount range.
     */
    private fun selectLoanByName(map: HashMap<String, String>, langsung: FormPengajuanLangsung, db: SQLiteDatabase, item: String) {
        if (item.isNotEmpty() && map.containsKey(item)) {
            // Passing false as the second argument of setText keeps the dropdown from filtering
            // and popping up when the text is set from code.
            langsung.namapinjaman.setText(item, false)
            val productId = map[item] ?: ""
            // The checks in simpanData and ubahData then follow the product picked here.
            product_id = productId
            langsung.form_anak.visibility = View.GONE
            if (productId == "001.0003") {
                langsung.form_anak.visibility = View.VISIBLE
            }
            val loanPurposeList = ArrayList<String>()
            val loanPurposeMap = HashMap<String, String>()
            val loanPurposeQuery = """
        SELECT purposecode, purposename 
        FROM loanpurpose 
        WHERE productid=?
    """.trimIndent()

            // Purposes are loaded only for the chosen product id, so the purpose list always
            // matches the selected product.
            val cursor = db.rawQuery(loanPurposeQuery, arrayOf(productId))
            while (cursor.moveToNext()) {
                val loanPurposeId = cursor.getString(0)
                val loanPurposeName = cursor.getString(1)
                loanPurposeList.add(loanPurposeName)
                    loanPurposeMap[loanPurposeName] = loanPurposeId
            }
            cursor.close()
            val adapterchild = ArrayAdapter(langsung, android.R.layout.simple_list_item_1, loanPurposeList)
            langsung.tujuanpinjaman.isEnabled = true
            // Clearing the purpose forces a new pick after a product change, and it is why the
            // posted calls in prePareSet write the purpose again afterwards.
            langsung.tujuanpinjaman.setText("")
            langsung.tujuanpinjaman.setAdapter(adapterchild)
            val purposeQuery = "SELECT minamount, maxamount FROM productloan WHERE productid=?"
            val cursor_produk = db.rawQuery(purposeQuery, arrayOf(productId))
            var minamount = ""
            var maxamount = ""
            // Only the first productloan row is used. Without a row both bounds stay "", and
            // getDecimalFormattedString("") returns "", giving "Min :  - Max : ".
            if (cursor_produk.moveToNext()) {
                minamount = cursor_produk.getString(0)
                maxamount = cursor_produk.getString(1)
            }
            cursor_produk.close()
            langsung.tv_minmax.visibility = View.VISIBLE
            // The bounds are shown with commas: minamount "1000000" and maxamount "5000000" read
            // "Min : 1,000,000 - Max : 5,000,000".
            langsung.tv_minmax.text = "Min : "+langsung.getDecimalFormattedString(minamount)+" - Max : "+langsung.getDecimalFormattedString(maxamount)
        }
    }

    /**
     * Starts the cost-detail photo capture only when the "foto_anggota_rinci" flag is empty, and
     * only after some application exists for the member.
     */
    private fun fotoRincianAnggota() {
        val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        val foto_anggota_rinci = preferences.getString("foto_anggota_rinci", "")
        if(foto_anggota_rinci == "") {
            // The lookup is by nik and kode_uk with status oke, wait or capres, not by the current
            // id, so any such row for the member permits the capture. When several match, the
            // values of the last row read are sent.
            var selectSql = """
            select ifnull(namapinjaman, '') as namapinjaman, ifnull(jenispinjaman, '') as jenispinjaman, ifnull(pinjamanke, 0) as pinjamanke, ifnull(jumlahpinjaman, 0) as jumlahpinjaman, ifnull(jkwaktubayar,0) as jkwaktubayar from uk_pengajuan where nik = ? and kode_uk=? 
            and status in ( 'oke', 'wait', 'capres')
            """.trimIndent()
            val cursor = db.rawQuery(selectSql, arrayOf(nik_ktp_dtl.toString(), kode_uk_dtl.toString()))
            var jumlah_pinjaman = ""
            var jkwaktubayaramort = ""
            while (cursor.moveToNext()) {
                cursor.getString(0)
                cursor.getString(1)
                cursor.getString(2)
                jumlah_pinjaman = cursor.getString(3)
                jkwaktubayaramort = cursor.getString(4)
            }
            cursor.close()
            // An empty amount means no qualifying row was found; the capture is refused with a
            // dialog instead of opening Ambil_Foto.
            if(jumlah_pinjaman != "") {
                val intent = Intent(this, Ambil_Foto::class.java)
                intent.putExtra("ambil_jenis_foto", "FOTOANGGOTARINCI")
                intent.putExtra("id_pengajuan", check_input_pengajuan)
                intent.putExtra("kode_uk_dtl", kode_uk_dtl)
                intent.putExtra("nik_ktp_dtl", nik_ktp_dtl)
                intent.putExtra("nama_anggota_dtl", nama_anggota_dtl)
                intent.putExtra("namapinjaman", product_name)
                intent.putExtra("jenispinjaman", purpose_name)
                // The product and purpose names come from the companion fields, while the amount
                // and term come from the database row.
                intent.putExtra("pinjamanke", "1")
                intent.putExtra("jumlah", jumlah_pinjaman)
                intent.putExtra("jkwaktu", jkwaktubayaramort)
                startActivityForResult(intent, KODE_REQUEST_FOTO_RINCI)
            } else {
                val cd = CustomDialog(this, "Belum ada data pengajuan", "Silahkan input data yang ingin pengajuan terlebih dahulu ")
                cd.show()
            }
        }
        db.close()
    }

    /**
     * Opens a date picker on the date already in the field, or on today when the field is empty or
     * cannot be parsed as dd-MM-yyyy.
     */
    private fun showDatePickerDialogNew(etTglPengajuan: TextInputEditText) {
        val selectedDate = etTglPengajuan.text.toString()
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val calendar = Calendar.getInstance()
        if(selectedDate.isNotEmpty()) {
            try {
                val parsedDate = sdf.parse(selectedDate)
                if (parsedDate != null) {
                    calendar.time = parsedDate
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val langsung = this
        DatePickerDialog(
            this,
            { view, year, monthOfYear, dayOfMonth ->
                val selectedDate = Calendar.getInstance()
                // DatePickerDialog returns a zero-based month, which Calendar.set expects as is.
                selectedDate.set(year, monthOfYear, dayOfMonth)

                val formattedDate = sdf.format(selectedDate.time)

                etTglPengajuan.setText(formattedDate)

                val pencairanDate = Calendar.getInstance()
                pencairanDate.time = selectedDate.time
                // Calendar.add carries into the next month: picking day 25 of a 30-day month gives
                // disbursement on day 2 of the next month and the first instalment on day 9.
                pencairanDate.add(Calendar.DAY_OF_MONTH, 7)
                val formattedDatepencairan = sdf.format(pencairanDate.time)
                langsung.etTglPencairan.setText(formattedDatepencairan)

                val angsuranDate = Calendar.getInstance()
                angsuranDate.time = selectedDate.time
                angsuranDate.add(Calendar.DAY_OF_MONTH, 14)
                val formattedDateangsuran = sdf.format(angsuranDate.time)
                langsung.etTglAngsuran.setText(formattedDateangsuran)

            },
            year,
            month,
            day
        ).show()
    }

    /**
     * Lets the user pick only a month and year for the projected payoff and writes it as
     * "MM-yyyy".
     */
    private fun showDatePickerDialog(proyeksilunaslembagalain: TextInputEditText) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)

        val datePickerDialog = DatePickerDialog(
            this,
            { _, selectedYear, selectedMonth, _ ->
                val selectedDate = Calendar.getInstance()
                // The day is set to 1; only month and year reach the MM-yyyy text.
                selectedDate.set(Calendar.DAY_OF_MONTH, 1)
                // Because the day is already 1, setting a month with fewer days cannot roll over;
                // with today's day being 31, picking a 30-day month would otherwise move to the
                // following month.
                selectedDate.set(Calendar.YEAR, selectedYear)
                selectedDate.set(Calendar.MONTH, selectedMonth)


                val dateFormat = SimpleDateFormat("MM-yyyy", Locale.getDefault())
                val formattedDate = dateFormat.format(selectedDate.time)

                proyeksilunaslembagalain.setText(formattedDate)
            },
            year,
            month,
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // hide the day spinner so only month and year can be picked
        val dayPickerView: View? = datePickerDialog.datePicker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"))
        dayPickerView?.visibility = View.GONE

        datePickerDialog.show()
    }

    /**
     * Deletes the application after confirmation, removing its foto_uk_pen, lokasi_uk_pen and
     * uk_pengajuan rows inside one transaction, all keyed by check_input_pengajuan.
     */
    private fun hapus_pengajuan() {
        val db = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null)
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Halo ${nama_st}")
        builder.setMessage("Yakin ingin menghapus data capres pengajuan Ibu ${nama_anggota_dtl} ?")
        // Null listeners here are replaced in setOnShowListener, so a button tap no longer closes
        // the dialog automatically; the positive button dismisses only on success.
        builder.setPositiveButton("Hapus Pengajuan", null)
        builder.setNegativeButton("Batal", null)
        builder.setOnCancelListener {
            saveFormPengajuan.visibility = View.GONE
            loadingbatal.visibility = View.GONE
            batal_pengajuan.visibility = View.VISIBLE
        }
        val dialog = builder.create()
        // The connection opened above is closed when the dialog goes away, whichever way it ends.
        dialog.setOnDismissListener { db.close() }
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val hapusdatapendukung_sql = "DELETE FROM foto_uk_pen WHERE id=?"
                val hapuslokasi_sql = "DELETE FROM lokasi_uk_pen WHERE id=?"
                val hapuspengajuan_sql = "DELETE FROM uk_pengajuan WHERE id=?"
                try {
                    // The three deletes commit together only when setTransactionSuccessful is
                    // reached; after an exception, endTransaction in finally rolls all of them
                    // back.
                    db.beginTransaction()
                    db.execSQL(hapusdatapendukung_sql, arrayOf<Any?>(check_input_pengajuan))
                    db.execSQL(hapuslokasi_sql, arrayOf<Any?>(check_input_pengajuan))
                    // Deleting an id with no matching rows does not throw, so an empty or unknown
                    // id still reaches the success dialog.
                    db.execSQL(hapuspengajuan_sql, arrayOf<Any?>(check_input_pengajuan))
                    db.setTransactionSuccessful()
                    dialog.dismiss()
                    val ds = CustomDialogNew(this, "Berhasil", "Data form pengajuan sudah dihapus", object : CustomDialogNew.OnOkButtonClickListener {
                        override fun onOkButtonClick() {
                            // Runs HapusPengajuanOkListener with this activity and then closes the
                            // screen once the user confirms the success message.
                            HapusPengajuanOkListener(this@FormPengajuanLangsung).onOkButtonClick()
                            finish()
                        }
                    })
                    ds.show()
                } catch (e: Exception) {
                    val cd = CustomDialog(this, "Hmmm", "Sepertinya tidak ada data yang tersimpan")
                    cd.show()
                    e.printStackTrace()
                } finally {
                    db.endTransaction()
                }
            }
            // Declining restores the cancel button and hides the loading view, the same as
            // cancelling the dialog.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
                saveFormPengajuan.visibility = View.GONE
                loadingbatal.visibility = View.GONE
                batal_pengajuan.visibility = View.VISIBLE
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    // Photo and signature checks that run before a request, and the loaders that read
    // income, LWK and cost-plan rows from the local database.
    private fun ttdAnggota(kode:String){
        val mSharedPrefs = preferences
        val foto_anggota = mSharedPrefs.getString("foto_anggota", "")
        val foto_anggota_rinci = mSharedPrefs.getString("foto_anggota_rinci", "")
        val foto_ttd1 = mSharedPrefs.getString("foto_ttd1", "")
        val foto_ttd2 = mSharedPrefs.getString("foto_ttd2", "")
        val foto_ttd3 = mSharedPrefs.getString("foto_ttd3", "")
        val foto_ttd4 = mSharedPrefs.getString("foto_ttd4", "")
        val MyDB = this.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        var bolehLanjut = false
        // These two photo checks come first for every slot, so no signature can be requested until
        // both flags read "ada".
        if (foto_anggota == ""){
            val dialog = CustomDialog(this, "Foto belum ada", "Silahkan foto anggota yang ingin pengajuan terlebih dahulu ")
            dialog.show()
        } else if (foto_anggota_rinci == ""){
            val dialog = CustomDialog(this, "Foto belum ada", "Silahkan foto rincian anggota yang ingin pengajuan terlebih dahulu ")
            dialog.show()
        } else {
            bolehLanjut = true
            if (tipe_dtl == "Tambal Sulam & 678") {
                when(kode){
                    "0" -> {
                        if (foto_anggota_rinci == ""){
                            val dialog = CustomDialog(this, "Tanda Tangan Anggota belum ada", "Silahkan Tanda Tangan Anggota terlebih Dahulu ")
                            dialog.show()
                            bolehLanjut = false
                        }
                    }
                    "1" -> {
                        if (foto_anggota == ""){
                            val dialog = CustomDialog(this, "Tanda Tangan Anggota belum ada", "Silahkan Tanda Tangan Anggota terlebih Dahulu ")
                            dialog.show()
                            bolehLanjut = false
                        }
                    }
                    "2" -> {
                        if (foto_ttd1 == ""){
                            val dialog = CustomDialog(this, "Tanda Tangan Anggota belum ada", "Silahkan Tanda Tangan Anggota terlebih Dahulu ")
                            dialog.show()
                            bolehLanjut = false
                        }
                    }
                    "5" -> {
                        if (foto_ttd4 == ""){
                            val dialog = CustomDialog(this, "Tanda Tangan Staff Lapang belum ada", "Silahkan Tanda Tangan Staff Lapang terlebih Dahulu ")
                            dialog.show()
                            bolehLanjut = false
                        }
                    }
                    "6" -> {
                        if (foto_ttd2 == ""){
                            val dialog = CustomDialog(this, "Tanda Tangan Ketua Kelompok belum ada", "Silahkan Tanda Tangan Ketua Kelompok terlebih Dahulu ")
                            dialog.show()
                            bolehLanjut = false
                        }
                    }
                }
            } else {
                when(kode){
                    "0" -> {
                        if (foto_anggota_rinci == ""){
                            val dialog = CustomDialog(this, "Foto Rincian Biaya belum ada", "Silahkan Foto Rincian Biaya terlebih Dahulu ")
                            dialog.show()
                            bolehLanjut = false
                        }
                    }
                    "1" -> {
                        if (foto_anggota == ""){
                            val dialog = CustomDialog(this, "Foto Anggota belum ada", "Silahkan Foto Anggota terlebih Dahulu ")
                            dialog.show()
                            bolehLanjut = false
                        }
                    }
                    "2" -> {
                        if (foto_ttd1 == ""){
                            val dialog = CustomDialog(this, "Tanda Tangan Anggota belum ada", "Silahkan Tanda Tangan Anggota terlebih Dahulu ")
                            dialog.show()
                            bolehLanjut = false
                        }
                    }
                    "3" -> {
                        if (foto_ttd4 == ""){
                            val dialog = CustomDialog(this, "Tanda Tangan Staff Lapang belum ada", "Silahkan Tanda Tangan Staff Lapang terlebih Dahulu ")
                            dialog.show()
                            bolehLanjut = false
                        }
                    }
                    "4" -> {
                        if (foto_ttd2 == ""){
                            val dialog = CustomDialog(this, "Tanda Tangan Ketua Kelompok belum ada", "Silahkan Tanda Tangan Ketua Kelompok terlebih Dahulu ")
                            dialog.show()
                            bolehLanjut = false
                        }
                    }
                    "5" -> {
                        if (foto_ttd3 == ""){
                            val dialog = CustomDialog(this, "Tanda Tangan Ketua Center belum ada", "Silahkan Tanda Tangan Ketua Center terlebih Dahulu ")
                            dialog.show()
                            bolehLanjut = false
                        }
                    }
                }
            }
        }

        if (bolehLanjut) {
            // If no row with this id has status oke, wait or capres, both values stay "" and
            // TandaTangan is still opened with empty loan details.
            val findPengajuan = "\n                select namapinjaman, jenispinjaman, pinjamanke, jumlahpinjaman, jkwaktubayar from uk_pengajuan where id = ?  \n                and status in ( 'oke', 'wait', 'capres')\n                ".trimIndent()
            val pengajuan = MyDB.rawQuery(findPengajuan, arrayOf(check_input_pengajuan))
            var namapinjaman = ""
            var jumlah = ""
            while (pengajuan.moveToNext()){
                namapinjaman = pengajuan.getString(0)
                // The amount is shown with thousands commas, for example "2000000" as "2,000,000".
                jumlah = Tools.getDecimalFormattedString(pengajuan.getString(3))
            }
            pengajuan.close()

            val intent = Intent(this, TandaTangan::class.java)
            intent.putExtra("ambil_jenis_foto", "CAPRES")
            intent.putExtra("ketua_kelompok", ketua_kelompok_dtl)
            intent.putExtra("ketua_center", ketua_center_dtl)
            intent.putExtra("wakil_ketua_center", wakil_ketua_center_dtl)
            intent.putExtra("id_pengajuan", check_input_pengajuan)
            intent.putExtra("kode_uk_dtl", kode_uk_dtl)
            intent.putExtra("nik_ktp_dtl", nik_ktp_dtl)
            intent.putExtra("nama_anggota_dtl", nama_anggota_dtl)
            intent.putExtra("namapinjaman", namapinjaman)
            intent.putExtra("jumlah", jumlah)
            // Each slot sends a different "jenis" and request code. Slots "5" and "6" also pass
            // the typed leader name. A kode not listed here opens nothing.
            when(kode){
                "1"->{
                    intent.putExtra("jenis", "anggota")
                    startActivityForResult(intent, KODE_REQUEST_TTD_AGT!!)
                }
                "2"->{
                    intent.putExtra("jenis", "staff")
                    startActivityForResult(intent, KODE_REQUEST_TTD_STAFF!!)
                }
                "3"->{
                    intent.putExtra("jenis", "ketuakelompok")
                    startActivityForResult(intent, KODE_REQUEST_TTD_KETUA_KELOMPOK!!)
                }
                "4"->{
                    intent.putExtra("jenis", "ketuacenter")
                    startActivityForResult(intent,
                        KODE_REQUEST_TTD_KETUA_CENTER!!
                    )
                }
                "5"->{
                    val namaKetuaKelompokTs: String = namaketuakelompoktambalsulam.text.toString()
                    intent.putExtra("jenis", "ketuakelompoktambalsulam")
                    intent.putExtra("nama_ketua_kelompok_ts", namaKetuaKelompokTs)
                    startActivityForResult(intent, KODE_REQUEST_TTD_KETUA_KELOMPOK!!)
                }
                "6"->{
                    val namaKetuaCenterTs: String = namaketuacentertambalsulam.text.toString()
                    intent.putExtra("jenis", "ketuacentertambalsulam")
                    intent.putExtra("nama_ketua_center_ts", namaKetuaCenterTs)
                    startActivityForResult(intent,
                        KODE_REQUEST_TTD_KETUA_CENTER!!
                    )
                }
            }
        }
        MyDB.close()



    }

    /**
     * Reads the member's monthly income and expense totals from uk_pendapatan, using only the
     * first row and only when the member's status_uji is '2'. It returns null when there is no
     * such row.
     */
    private fun getDataPendapatanAnggota(kodeuk: String): PendapatanAnggotaData?{
        var pendapanatan: PendapatanAnggotaData? = null
        val MyDB = this.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        val query = "SELECT \n" +
                "a.suami_per_bulan,a.istri_per_bulan,a.pendapatan_lainnya_per_bulan,a.total_pendapatan_per_bulan,a.total_pendapatan_bersih_per_bulan,a.total_pengeluaran_rt,a.total_pengeluaran_lain,a.total_pengeluaran_per_bulan,a.total_pengeluaran_pendidikan,a.total_pengeluaran_lembaga,a.total_pengeluaran_lain_per_bulan " +
                " FROM uk_pendapatan a " +
                " inner join uk_anggota b on a.kode_uk=b.kode_uk " +
                " WHERE a.kode_uk = ? and b.nik=? and b.status_uji='2'"
        println(query)
        val cursor = MyDB.rawQuery(query, arrayOf(kodeuk, nik_ktp_dtl))
        // Only the first matching row is read. getColumnIndex needs each alias to exist in the
        // result, so renaming a column in the SELECT breaks the lookup.
        if (cursor.moveToFirst()) {
            val item1 = cursor.getInt(cursor.getColumnIndex("suami_per_bulan"))
            val item2 = cursor.getInt(cursor.getColumnIndex("istri_per_bulan"))
            val item3 = cursor.getInt(cursor.getColumnIndex("pendapatan_lainnya_per_bulan"))
            val item4 = cursor.getInt(cursor.getColumnIndex("total_pendapatan_per_bulan"))
            val item5 = cursor.getInt(cursor.getColumnIndex("total_pendapatan_bersih_per_bulan"))
            val item6 = cursor.getInt(cursor.getColumnIndex("total_pengeluaran_rt"))
            val item7 = cursor.getInt(cursor.getColumnIndex("total_pengeluaran_lain"))
            val item8 = cursor.getInt(cursor.getColumnIndex("total_pengeluaran_per_bulan"))
            val item9 = cursor.getInt(cursor.getColumnIndex("total_pengeluaran_pendidikan"))
            val item10 = cursor.getInt(cursor.getColumnIndex("total_pengeluaran_lembaga"))
            val item11 = cursor.getInt(cursor.getColumnIndex("total_pengeluaran_lain_per_bulan"))
            pendapanatan = PendapatanAnggotaData(
                item1,
                item2,
                item3,
                item4,
                item5,
                item6,
                item7,
                item8,
                item9,
                item10,
                item11,
            )

        }
        try {
            MyDB.close()
        } catch (e: Exception){
            e.printStackTrace()
        }
        return pendapanatan
    }

    /**
     * Finds the member's LWK header by kode_uk, nik, center, group and branch code. It always
     * returns an object: when nothing matches, every field is "". prePareSet then falls back to
     * center_dtl and kelompok_dtl for the center and group numbers.
     */
    private fun getDataLwkAnggota(kodeuk: String, nik: String, centerr:String, kelompokk:String, cabangg:String): InfoDataLwkAnggota{
        val MyDB = this.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        var query = " select b.kode_uk_lwk,b.no_trx_lwk," +
                                "b.tgl_input,b.cabang,b.no_center," +
                                "b.nama_center,b.no_kelompok,b.nama_kelompok," +
                                "b.tempat,b.waktu,b.kategori_lwk," +
                                "b.ketua_center,b.wakil_ketua_center,b.ketua_kelompok," +
                                "b.petugas,b.ttd_petugas,b.catatan," +
                                "b.user_create,b.date_create,b.user_modified," +
                                "b.date_modified,b.penerima_kedua,b.longitude,b.latitude, b.pencairan from uk_lwk_anggota_dtl a" +
                " inner join uk_lwk_anggota b on a.kode_uk_lwk=b.kode_uk_lwk " +
                " where a.kode_uk=?  and a.nik=? and b.no_center=? and b.no_kelompok=? " +
                " and b.cabang=?  "

        println(query)
        // All five keys must match; a member moved to another center, group or branch since the
        // LWK was recorded gets empty LWK details.
        val cursor = MyDB.rawQuery(query, arrayOf(kodeuk, nik, centerr, kelompokk, cabangg))
        var kodeUkLwk = ""
        var noTrxLwk = ""
        var tglInput = ""
        var cabang = ""
        var noCenter = ""
        var namaCenter = ""
        var noKelompok = ""
        var namaKelompok = ""
        var tempat = ""
        var waktu = ""
        var kategoriLwk = ""
        var ketuaCenter = ""
        var wakilKetuaCenter = ""
        var ketuaKelompok = ""
        var petugas = ""
        var ttdPetugas = ""
        var catatan = ""
        var userCreate = ""
        var dateCreate = ""
        var userModified = ""
        var dateModified = ""
        var penerimaKedua = ""
        var longitude = ""
        var latitude = ""
        var pencairan = ""

        if (cursor.moveToFirst()) {
            kodeUkLwk = cursor.getString(cursor.getColumnIndex("kode_uk_lwk"))
            noTrxLwk = cursor.getString(cursor.getColumnIndex("no_trx_lwk"))
            tglInput = cursor.getString(cursor.getColumnIndex("tgl_input"))
            // The branch column is read into cabang, which prePareSet stores as cabang_info_dtl.
            cabang = cursor.getString(cursor.getColumnIndex("cabang"))
            noCenter = cursor.getString(cursor.getColumnIndex("no_center"))
            namaCenter = cursor.getString(cursor.getColumnIndex("nama_center"))
            noKelompok = cursor.getString(cursor.getColumnIndex("no_kelompok"))
            namaKelompok = cursor.getString(cursor.getColumnIndex("nama_kelompok"))
            tempat = cursor.getString(cursor.getColumnIndex("tempat"))
            waktu = cursor.getString(cursor.getColumnIndex("waktu"))
            kategoriLwk = cursor.getString(cursor.getColumnIndex("kategori_lwk"))
            ketuaCenter = cursor.getString(cursor.getColumnIndex("ketua_center"))
            wakilKetuaCenter = cursor.getString(cursor.getColumnIndex("wakil_ketua_center"))
            ketuaKelompok = cursor.getString(cursor.getColumnIndex("ketua_kelompok"))
            petugas = cursor.getString(cursor.getColumnIndex("petugas"))
            ttdPetugas = cursor.getString(cursor.getColumnIndex("ttd_petugas"))
            catatan = cursor.getString(cursor.getColumnIndex("catatan"))
            userCreate = cursor.getString(cursor.getColumnIndex("user_create"))
            dateCreate = cursor.getString(cursor.getColumnIndex("date_create"))
            userModified = cursor.getString(cursor.getColumnIndex("user_modified"))
            dateModified = cursor.getString(cursor.getColumnIndex("date_modified"))
            penerimaKedua = cursor.getString(cursor.getColumnIndex("penerima_kedua"))
            longitude = cursor.getString(cursor.getColumnIndex("longitude"))
            latitude = cursor.getString(cursor.getColumnIndex("latitude"))
            pencairan = cursor.getString(cursor.getColumnIndex("pencairan"))
        }
        val pelaksanaanLwk = InfoDataLwkAnggota(
            kodeUkLwk,
            noTrxLwk,
            tglInput,
            cabang,
            noCenter,
            namaCenter,
            noKelompok,
            namaKelompok,
            tempat,
            waktu,
            kategoriLwk,
            ketuaCenter,
            wakilKetuaCenter,
            ketuaKelompok,
            petugas,
            ttdPetugas,
            catatan,
            userCreate,
            dateCreate,
            userModified,
            dateModified,
            penerimaKedua,
            longitude,
            latitude,
            pencairan,
        )
        try {
            MyDB.close()
        } catch (e: Exception){
            e.printStackTrace()
        }
        return pelaksanaanLwk
    }

    /**
     * Reads the cost plan: productid and purposecode in "id | name" form plus jumlah_biaya. It
     * returns null when the member has no uk_rencana_biaya row with status_uji '2'.
     */
    private fun getDataRencanaBiaya(kodeuk: String): ProductLoanAnggota?{
        var pendapanatan: ProductLoanAnggota? = null
        val MyDB = this.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        val query = "SELECT a.productid,a.purposecode,a.jumlah_biaya " +
                " FROM uk_rencana_biaya a " +
                " inner join uk_anggota b on a.kode_uk=b.kode_uk " +
                " WHERE a.kode_uk = ? and b.nik=? and b.status_uji='2'"
        println(query)
        val cursor = MyDB.rawQuery(query, arrayOf(kodeuk, nik_ktp_dtl))
        if (cursor.moveToFirst()) {
            val item1 = cursor.getString(cursor.getColumnIndex("productid"))
            val item2 = cursor.getString(cursor.getColumnIndex("purposecode"))
            val item3 = cursor.getString(cursor.getColumnIndex("jumlah_biaya"))
            pendapanatan = ProductLoanAnggota(
                item1,
                item2,
                item3
            )

        }
        try {
            MyDB.close()
        } catch (e: Exception){
            e.printStackTrace()
        }
        return pendapanatan
    }
    /**
     * Reads the wall, roof and floor conditions and their points for the member from
     * uk_dtl_index_rumah. It returns null when no row joins to a member with status_uji '2'.
     */
    private fun getDataIndexRumah(kodeuk: String?): IndexRumahAnggota? {
        val gets_kode_uk = kodeuk
        var _kondisi_dinding: String
        var _poin_dinding: Int
        var _kondisi_atap: String
        var _poin_atap: Int
        var _kondisi_lantai: String
        var _poin_lantai: Int
        var classdata: IndexRumahAnggota? = null
        val dbs = openOrCreateDatabase(DB_NAME,MODE_PRIVATE,null)

        val cursor = dbs.rawQuery("SELECT a.kode_dinding,\n" +
                "       a.kode_atap,\n" +
                "       a.kode_lantai,\n" +
                "       a.kode_uk_rumah,\n" +
                "       a.kode_uk,\n" +
                "       a.index_dinding,\n" +
                "       a.kondisi_dinding,\n" +
                "       a.poin_dinding,\n" +
                "       a.index_atap,\n" +
                "       a.kondisi_atap,\n" +
                "       a.poin_atap,\n" +
                "       a.index_lantai,\n" +
                "       a.kondisi_lantai,\n" +
                "       a.poin_lantai,\n" +
                "       a.skor_index,\n" +
                "       a.status_milik FROM uk_dtl_index_rumah a inner join uk_anggota b on a.kode_uk=b.kode_uk WHERE a.kode_uk = ? and b.nik=? and b.status_uji='2'", arrayOf("$gets_kode_uk", "$nik_ktp_dtl"))

        // Only the first row is used, and only the condition text, points and codes go into the
        // result; the other selected columns are not read.
        if (cursor.moveToFirst()) {
            val gets_kode_dinding = cursor.getString(cursor.getColumnIndex("kode_dinding"))
            val gets_kode_atap = cursor.getString(cursor.getColumnIndex("kode_atap"))
            val gets_kode_lantai = cursor.getString(cursor.getColumnIndex("kode_lantai"))
            _kondisi_dinding = cursor.getString(cursor.getColumnIndex("kondisi_dinding"))
            _poin_dinding = cursor.getInt(cursor.getColumnIndex("poin_dinding"))
            _kondisi_atap = cursor.getString(cursor.getColumnIndex("kondisi_atap"))
            _poin_atap = cursor.getInt(cursor.getColumnIndex("poin_atap"))
            _kondisi_lantai = cursor.getString(cursor.getColumnIndex("kondisi_lantai"))
            _poin_lantai = cursor.getInt(cursor.getColumnIndex("poin_lantai"))

            classdata = IndexRumahAnggota(_kondisi_dinding,_poin_dinding,_kondisi_atap,_poin_atap,_kondisi_lantai,_poin_lantai, gets_kode_dinding, gets_kode_atap, gets_kode_lantai)
        }
        try {
            dbs.close()
        }catch (e: Exception){
            e.printStackTrace()
        }
        return classdata
    }

    /**
     * All six request codes lead to the same refresh, and resultCode is not checked, so a
     * cancelled capture also reloads from the database and updates the status.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
       super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == KODE_REQUEST_FOTO){
            checkFotoAnggotaExists()
        }
        if(requestCode == KODE_REQUEST_FOTO_RINCI){
            checkFotoAnggotaExists()
        }
        if(requestCode == KODE_REQUEST_TTD_AGT){
            checkFotoAnggotaExists()
        }
        if(requestCode == KODE_REQUEST_TTD_STAFF){
            checkFotoAnggotaExists()
        }

        if(requestCode == KODE_REQUEST_TTD_KETUA_KELOMPOK){
            checkFotoAnggotaExists()
        }
        if(requestCode == KODE_REQUEST_TTD_KETUA_CENTER){
            checkFotoAnggotaExists()
        }
    }
    // Restores the saved photos, signatures and signer names from the local database into the form
    fun checkFotoAnggotaExists() {
        val db_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        var kode_foto = ""
        var ttd1 = ""
        var ttd2 = ""
        var ttd3 = ""
        var ttd4 = ""
        var nama_ttd_2 = ""
        var nama_ttd_3 = ""
        var nama_ttd_4 = ""
        var kode_rinci = ""

        // nama_ttd_3!='' skips rows with an empty or NULL center-leader name. limit 1 takes one
        // row from the group, which may be the current application itself; copying then writes the
        // same values back.
        var query_mencari = "select ifnull(a.kode_file_foto, '') as kode_file_foto, ifnull(a.kode_file_ttd_1, '') as ttd1, ifnull(a.kode_file_ttd_2, '') as ttd2  , ifnull(a.kode_file_ttd_3, '') as ttd3, ifnull(a.kode_file_ttd_4, '') as ttd4, ifnull(a.nama_ttd_2, '') as nama_ttd_2,ifnull(a.nama_ttd_3, '') as nama_ttd_3, ifnull(a.nama_ttd_4, '') as nama_ttd_4,ifnull(a.kode_file_foto_rinci, '') as kode_file_foto_rinci from foto_uk_pen a inner join uk_pengajuan b on a.id=b.id  where b.branchcode=? and b.centerid=? and b.groupid=? and a.nama_ttd_3!='' limit 1"
        println("DENICEKF" + query_mencari)
        // The branch filter uses cab_staff_lapang, which holds the value stored under
        // "kode_cab_staff_lapang" (see getPrefenceStaff).
        val cursor = db_mdismo.rawQuery(query_mencari, arrayOf(Companion.cab_staff_lapang.toString(), Companion.center_dtl.toString(), Companion.kelompok_dtl.toString()))
        println("JUMLAHDE" + cursor.count)
        // No signed application in the group: only the current row is read and nothing is copied.
        if (cursor.count == 0) {
            val query = "select ifnull(kode_file_foto, '') as kode_file_foto, ifnull(kode_file_ttd_1, '') as ttd1, ifnull(kode_file_ttd_2, '') as ttd2  , ifnull(kode_file_ttd_3, '') as ttd3, ifnull(kode_file_ttd_4, '') as ttd4, ifnull(nama_ttd_2, '') as nama_ttd_2,ifnull(nama_ttd_3, '') as nama_ttd_3, ifnull(nama_ttd_4, '') as nama_ttd_4,ifnull(kode_file_foto_rinci, '') as kode_file_foto_rinci from foto_uk_pen where id = ?"
            println("CEKFA" + query)
            val cursor = db_mdismo.rawQuery(query, arrayOf(Companion.check_input_pengajuan.toString()))
            while (cursor.moveToNext()) {
                kode_foto = cursor.getString(0)
                ttd1 = cursor.getString(1)
                ttd2 = cursor.getString(2)
                ttd3 = cursor.getString(3)
                ttd4 = cursor.getString(4)
                nama_ttd_2 = cursor.getString(5)
                nama_ttd_3 = cursor.getString(6)
                nama_ttd_4 = cursor.getString(7)
                kode_rinci = cursor.getString(8)
            }
            cursor.close()
        } else {
            println("WOW" + query_mencari)
            val values = ContentValues()
            while (cursor.moveToNext()) {
                kode_foto = cursor.getString(0)
                ttd1 = cursor.getString(1)
                ttd2 = cursor.getString(2)
                ttd3 = cursor.getString(3)
                ttd4 = cursor.getString(4)
                nama_ttd_2  = cursor.getString(5)
                nama_ttd_3  = cursor.getString(6)
                nama_ttd_4  = cursor.getString(7)
                kode_rinci  = cursor.getString(8)
            }
            // Only slots 2 to 4 and their names are copied; the member photo, cost-detail photo
            // and member signature always stay the current row's own.
            values.put("nama_ttd_2", nama_ttd_2)
            values.put("nama_ttd_3", nama_ttd_3)
            values.put("nama_ttd_4", nama_ttd_4)
            values.put("kode_file_ttd_2", ttd2)
            values.put("kode_file_ttd_3", ttd3)
            values.put("kode_file_ttd_4", ttd4)
            // Updates only the foto_uk_pen row for the current id, which simpanDataCallback
            // created together with the application.
            db_mdismo.update("foto_uk_pen", values, "id = ?", arrayOf(Companion.check_input_pengajuan.toString()))
            val query = "select ifnull(kode_file_foto, '') as kode_file_foto, ifnull(kode_file_ttd_1, '') as ttd1, ifnull(kode_file_ttd_2, '') as ttd2  , ifnull(kode_file_ttd_3, '') as ttd3, ifnull(kode_file_ttd_4, '') as ttd4,ifnull(nama_ttd_2, '') as nama_ttd_2, ifnull(nama_ttd_3, '') as nama_ttd_3, ifnull(nama_ttd_4, '') as nama_ttd_4 ,ifnull(kode_file_foto_rinci, '') as kode_file_foto_rinci from foto_uk_pen where id = ?"
            val cursor = db_mdismo.rawQuery(query, arrayOf(Companion.check_input_pengajuan.toString()))
            println("ANJ$query")
            println("ANJID" + Companion.check_input_pengajuan)
            while (cursor.moveToNext()) {
                kode_foto = cursor.getString(0)
                ttd1 = cursor.getString(1)
                ttd2 = cursor.getString(2)
                ttd3 = cursor.getString(3)
                ttd4 = cursor.getString(4)
                nama_ttd_2  = cursor.getString(5)
                nama_ttd_3  = cursor.getString(6)
                nama_ttd_4  = cursor.getString(7)
                kode_rinci  = cursor.getString(8)
            }
            cursor.close()
        }
        cursor.close()
        // Every refresh first marks the application 'wait' with the date and time stored when the
        // form was prepared; the slot-3 block below raises it to 'oke'.
        db_mdismo.execSQL("""
            update uk_pengajuan set 
                tgl_ttd = ?, 
                jam_ttd = ?,
                status  = 'wait'
            where id=?
            """, arrayOf<Any?>(nowDate.toString(), nowDate_jam.toString(), Companion.check_input_pengajuan.toString()))
        // Each present file updates its preview, its caption and its "ada" flag, so later
        // ttdAnggota checks see the capture.
        if (kode_foto != "") {
            kode_foto_anggota = kode_foto
            var foto_agt = Tools.decodeBase64StringToBitmap(Tools.decompressString(kode_foto))
            val img_fotoagt =  findViewById<ImageView>(R.id.img_fotoagt)
            img_fotoagt.setImageBitmap(foto_agt)
            txt_ambilfoto.setText(Companion.nama_anggota_dtl)
            val   edit: SharedPreferences.Editor = preferences.edit()
            edit.putString("foto_anggota", "ada").apply()
            btn_ambilfoto.setVisibility(View.VISIBLE)
        }

        if (kode_rinci != "") {
            kode_foto_rincian = kode_rinci
            val foto_agt = Tools.decodeBase64StringToBitmap(Tools.decompressString(kode_rinci))
            val img_fotorincian =  findViewById<ImageView>(R.id.img_fotorincian)
            img_fotorincian.setImageBitmap(foto_agt)
            txt_ambilrincian.setText(Companion.nama_anggota_dtl)
            val   edit: SharedPreferences.Editor = preferences.edit()
            edit.putString("foto_anggota_rinci", "ada").apply()
            btn_ambilfotorincian.setVisibility(View.VISIBLE)
        }

        //ttd 1
        if (ttd1 != "") {
            kode_ttd_1 = ttd1
            val foto_ttd =Tools.decodeBase64StringToBitmap(Tools.decompressString(ttd1))
            val foto_ttd1 =  findViewById<ImageView>(R.id.foto_ttd1)
            foto_ttd1.setImageBitmap(foto_ttd)
            text_ttd1.setText(Companion.nama_anggota_dtl)
            val   edit: SharedPreferences.Editor = preferences.edit()
            edit.putString("foto_ttd1", "ada").apply()
        }

        //ttd 2
        if (ttd2 != "") {
            // Slot 2 goes to the tambal-sulam group card or to foto_ttd3, matching the layout
            // chosen by the same tipe_dtl test in prePareSet.
            kode_ttd_2 = ttd2
            if (Companion.tipe_dtl == "Tambal Sulam & 678") {
                val foto_ttd = Tools.decodeBase64StringToBitmap(Tools.decompressString(ttd2))
                val foto_ttd_ketua_kelompok_tmbl_sulam = findViewById<ImageView>(R.id.foto_ttd_ketua_kelompok_tmbl_sulam)
                foto_ttd_ketua_kelompok_tmbl_sulam.setImageBitmap(foto_ttd)
                namaketuakelompoktambalsulam.setText(nama_ttd_2)
                val edit: SharedPreferences.Editor = preferences.edit()
                edit.putString("foto_ttd2", "ada").apply()
            } else {
                val foto_ttd = Tools.decodeBase64StringToBitmap(Tools.decompressString(ttd2))
                val foto_ttd3 = findViewById<ImageView>(R.id.foto_ttd3)
                foto_ttd3.setImageBitmap(foto_ttd)
                text_ttd3.setText(nama_ttd_2)
                val edit: SharedPreferences.Editor = preferences.edit()
                edit.putString("foto_ttd2", "ada").apply()
            }
        }

        //ttd 3
        if (ttd3 != "") {
            // Slot 3 goes to the tambal-sulam center card or to foto_ttd4; its presence is also
            // what marks the application 'oke'.
            kode_ttd_3 = ttd3
            if (Companion.tipe_dtl == "Tambal Sulam & 678") {
                val foto_ttd = Tools.decodeBase64StringToBitmap(Tools.decompressString(ttd3))
                val foto_ttd_ketua_center_tmbl_sulam = findViewById<ImageView>(R.id.foto_ttd_ketua_center_tmbl_sulam)
                foto_ttd_ketua_center_tmbl_sulam.setImageBitmap(foto_ttd)
                namaketuacentertambalsulam.setText(nama_ttd_3)
                val edit: SharedPreferences.Editor = preferences.edit()
                edit.putString("foto_ttd3", "ada").apply()
            } else {
                val foto_ttd = Tools.decodeBase64StringToBitmap(Tools.decompressString(ttd3))
                    val foto_ttd4 = findViewById<ImageView>(R.id.foto_ttd4)
                foto_ttd4.setImageBitmap(foto_ttd)
                text_ttd4.setText(nama_ttd_3)
                val edit: SharedPreferences.Editor = preferences.edit()
                edit.putString("foto_ttd3", "ada").apply()

            }
            // A non-empty slot 3 sets status 'oke' whatever the other slots hold, overriding the
            // 'wait' written above.
            db_mdismo.execSQL("""
            update uk_pengajuan set 
                tgl_ttd = ?, 
                jam_ttd = ?,
                status  = 'oke'
            where id=?
            """, arrayOf<Any?>(nowDate.toString(), nowDate_jam.toString(), Companion.check_input_pengajuan.toString()))
        }

        //ttd 4
        if (ttd4 != "") {
            // Slot 4 is the field-staff signature and is drawn into foto_ttd2 with its signer
            // name.
            kode_ttd_4 = ttd4
            val foto_ttd = Tools.decodeBase64StringToBitmap(Tools.decompressString(ttd4))
            val foto_ttd2 = findViewById<ImageView>(R.id.foto_ttd2)
            foto_ttd2.setImageBitmap(foto_ttd)
            text_ttd2.setText(nama_ttd_4)
            val edit: SharedPreferences.Editor = preferences.edit()
            edit.putString("foto_ttd4", "ada").apply()
        }
        db_mdismo.close()
    }

    /**
     * Shows an image in a focusable popup centered on the window. gambar must already be
     * decompressed Base64; callers run decompressString before passing it.
     */
    private fun showLargerImagePopup(anchorView: View, gambar: String) {
        // Inflate the popup layout
        val inflater = LayoutInflater.from(this)
        val popupView: View = inflater.inflate(R.layout.popup, null)

        // Get references to the ImageView in the popup layout
        val largerImageView = popupView.findViewById<ImageView>(R.id.largerImageView)

        var foto_ttd = Tools.decodeBase64StringToBitmap(gambar)
        largerImageView.setImageBitmap(foto_ttd)
        // Get the display metrics of the device's screen
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // Calculate the desired width and height for the popup window (10dp from the sides)
        val popupWidth = displayMetrics.widthPixels - 2 * (10 * displayMetrics.density).toInt()
        val popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT

        // Create the PopupWindow
        val popupWindow = PopupWindow(popupView, popupWidth, popupHeight, true)

        // Set whether the PopupWindow is touchable
        popupWindow.isTouchable = true

        // Set whether the PopupWindow is focusable
        popupWindow.isFocusable = true

        // Set whether the PopupWindow should be dismissed when touched outside of it
        popupWindow.isOutsideTouchable = true

        // Set the animation style
        popupWindow.animationStyle = R.style.PopupAnimation

        // Show the popup at the center of the anchor view's window
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0)
        val bt_close : ImageButton = popupView.findViewById(R.id.bt_close)
        bt_close.setOnClickListener {
            // Dismiss the popup when the close button is clicked
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }
    }

    /**
     * Starts the member photo capture only when the "foto_anggota" flag is empty and an
     * application with status oke, wait or capres exists for this nik and kode_uk.
     */
    private fun fotoAnggota() {
        var db_mdismo = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        if (preferences.getString("foto_anggota", "") == "") {
            val query = """
                select ifnull(namapinjaman, '') as namapinjaman, ifnull(jenispinjaman, '') as jenispinjaman, ifnull(pinjamanke, 0) as pinjamanke, ifnull(jumlahpinjaman, 0) as jumlahpinjaman, ifnull(jkwaktubayar,0) as jkwaktubayar from uk_pengajuan where nik = ? and kode_uk=? 
                and status in ( 'oke', 'wait', 'capres')
                """.trimIndent()
            val cursor = db_mdismo.rawQuery(query, arrayOf(Companion.nik_ktp_dtl.toString(), Companion.kode_uk_dtl.toString()))
            var namapinjaman = ""
            var jenispinjaman = ""
            var jumlahpinjaman = ""
            var pinjamanke = ""
            var jkwaktubayar = ""
            while (cursor.moveToNext()) {
                namapinjaman = cursor.getString(0)
                jenispinjaman = cursor.getString(1)
                pinjamanke = cursor.getString(2)
                jumlahpinjaman = cursor.getString(3)
                jkwaktubayar = cursor.getString(4)
            }
            cursor.close()
            // An empty amount means no such application row was found; a dialog asks for the
            // application to be entered first.
            if (jumlahpinjaman != "") {
                val slideActivity = Intent(
                    this@FormPengajuanLangsung,
                    Ambil_Foto::class.java
                )
                slideActivity.putExtra("ambil_jenis_foto", "CAPRES")
                slideActivity.putExtra("id_pengajuan", Companion.check_input_pengajuan)
                slideActivity.putExtra("kode_uk_dtl", Companion.kode_uk_dtl)
                slideActivity.putExtra("nik_ktp_dtl", Companion.nik_ktp_dtl)
                slideActivity.putExtra("nama_anggota_dtl", Companion.nama_anggota_dtl)
                slideActivity.putExtra("namapinjaman", Companion.product_name)
                slideActivity.putExtra("jenispinjaman", Companion.purpose_name)
                slideActivity.putExtra("pinjamanke", "1")
                slideActivity.putExtra("jumlah", jumlahpinjaman)
                slideActivity.putExtra("jkwaktu", jkwaktubayar)
                startActivityForResult(slideActivity, KODE_REQUEST_FOTO)
            } else CustomDialog(this@FormPengajuanLangsung, "Belum ada data pengajuan", "Silahkan input data yang ingin pengajuan terlebih dahulu ").show()
        }
        db_mdismo.close()
    }

    /**
     * Returns the first run of digits inside parentheses: "(12) Baik" gives "12", while "(null)
     * null" or text without digits gives null, which the callers turn into "".
     */
    fun extractValue(input: String): String? {
        val regex = "\\((\\d+)\\)".toRegex()
        val matchResult = regex.find(input)
        return matchResult?.groups?.get(1)?.value
    }
    /**
     * Reorders a "DD-MM-YYYY" string into "YYYY-MM-DD" by splitting on dashes; the parts are not
     * checked to be numbers. Anything without exactly three parts, including "", returns "Invalid
     * Date".
     */
    fun convertDateFormat(inputDate: String): String {
        val parts = inputDate.split("-")
        if (parts.size == 3) {
            val day = parts[0]
            val month = parts[1]
            val year = parts[2]
            return "$year-$month-$day"
        }
        return "Invalid Date"
    }

    // Screen for a direct loan application: it gathers household, loan, child and cash-transfer
    // inputs, checks them in simpanData and asks for confirmation before saving.

    // Wraps one value in the holder type that UbahPengajuanLangsungClickListener and SimpanPengajuanLangsungClickListener take.
    private fun ref(value: String?) = Ref.ObjectRef<String?>().also { it.element = value }

    /**
     * Validates a new application and asks for confirmation. The checks run in this order: lender
     * fields when "Ada Pinjaman", application date, child fields for "001.0003", term, payment
     * method, staff approval present, and approval not above the loan amount. The first failure
     * sets that field's error, focuses it and returns.
     */
    private fun simpanData(){
        val db = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
        val kode_uk = Companion.kode_uk_dtl
        val tgl_pengajuan = etTglPengajuan.text.toString()
        val pinjaman = namapinjaman_capres.text.toString()
        val jenispin = namapinjaman.text.toString()
        val tujuanpin = tujuanpinjaman.text.toString()
        // Rumah Tangga
        var dindingvalueled = dinding.text.toString()
        var atapvalueled = atap.text.toString()
        var lantaivalueled = lantai.text.toString()
        // Only the point number is saved: "(3) Tembok" becomes "3", and a text without one becomes
        // "".
        dindingvalueled = extractValue(dindingvalueled) ?: ""
        atapvalueled = extractValue(atapvalueled) ?: ""
        lantaivalueled = extractValue(lantaivalueled) ?: ""
        // Amounts are saved without the display commas: "1,500,000" becomes "1500000".
        val pendapatansuami = pendapatansuami.text.toString().replace(",","")
        val pendapatanistri = pendapatanistri.text.toString().replace(",","")
        val pendapatanlain = pendapatanlain.text.toString().replace(",","")
        val biayarumahtangga = biayarumahtangga.text.toString().replace(",","")
        val biayapendidikan = biayapendidikan.text.toString().replace(",","")
        val biayalain = biayalain.text.toString().replace(",","")
        val angsurankomida = angsurankomida.text.toString().replace(",","")
        val angsuranlain = angsuranlain.text.toString().replace(",","")
        val totalpendapatanrumahtangga = totalpendapatanrumahtangga.text.toString().replace(",","")
        val totalbiayarumahtangga = totalbiayarumahtangga.text.toString().replace(",","")
        val pendapatanbersih = pendapatanbersih.text.toString().replace(",","")
        val kemampuanbayar = kemampuanbayar.text.toString().replace(",","")
        // Pinjaman
        val adalembaga = adalembaga.text.toString()
        val jenispinjaman = jenispinjaman.text.toString()
        val pinjamanke = pinjamanke.text.toString()
        val jumlahpinjaman = jumlahpinjaman.text.toString().replace(",","")
        val jangkawaktu = jangkawaktu.text.toString()
        val gp = gp.text.toString()
        val jangkawaktupensiun = jangkawaktupensiun.text.toString()
        val persetujuanstafflapang = persetujuanstafflapang.text.toString().replace(",","")
        val namalembaga = namalembaga.text.toString()
        val pinjamanlembagalain = pinjamanlembagalain.text.toString().replace(",","")
        val proyeksilunaslembagalain = proyeksilunaslembagalain.text.toString().replace(",","")
        val catatan = catatan.text.toString()
        // Anak
        val namaanak = namaanak.text.toString()
        val jkanak = jkanak.text.toString()
        val usiaanak = usiaanak.text.toString()
        val tingkatpendidikananak = tingkatpendidikananak.text.toString()
        val namasekolahanak = namasekolahanak.text.toString()
        val lokasisekolahanak = lokasisekolahanak.text.toString()
        // CashTransfer
        val metodecashtransfer = etMetodeCashTransfer.text.toString()
        val etbanklist = etbanklist.text.toString()
        val bankcode = etBankCode.text.toString()
        val nomorrekening = etNomorRekening.text.toString()
        val pemilikrekening = etPemilikRekening.text.toString()
        // variable dari ovio
        var branchcode: String? = null
        var centerid: String? = null
        var groupid: String? = null
        var namanasabah: String? = null
        var status_kawin: String? = null
        var nama_suami: String? = null
        var alamat: String? = null
        var jmlkeluarga: String? = null
        var hpayovio: String? = null
        tilNamaLembaga.error = null
        adalembaga.isNullOrEmpty()
        // The lender fields are required only when exactly "Ada Pinjaman" is selected; "Tidak Ada
        // Pinjaman" or any other text skips all three checks.
        if (adalembaga == "Ada Pinjaman") {
            tilNamaLembaga.error = null
            tilPinjamanLembagaLain.error = null
            tilProyeksiLunas.error = null
            if (namalembaga.isNullOrEmpty()) {
                tilNamaLembaga.error = "Nama Lembaga Harus di Isi"
                this.namalembaga.requestFocus()
                return
            }
            if (pinjamanlembagalain.isNullOrEmpty()) {
                tilPinjamanLembagaLain.error = "Jumlah Pinjaman Lembaga Lain Harus di Isi"
                this.pinjamanlembagalain.requestFocus()
                return
            }
            if (proyeksilunaslembagalain.isNullOrEmpty()) {
                tilProyeksiLunas.error = "Proyeksi Pelunasan Harus di Isi"
                this.proyeksilunaslembagalain.requestFocus()
                return
            }
        }
        if (tgl_pengajuan.isNullOrEmpty()) {
            tilTglPengajuan.error = "Tanggal Pengajuan Harus di Isi"
            etTglPengajuan.requestFocus()
            return
        }
        // Only when product_id equals "001.0003" are the six child fields required, checked in the
        // order name, sex, age, level, school name, location.
        if (Companion.product_id == "001.0003"){
            tilLokasiSekolah.error = null
            tilNamaSekolah.error = null
            tilTingkatPendidikan.error = null
            tilUsiaAnak.error = null
            tilJenisKelamin.error = null
            tilNamaAnak.error = null
            if (namaanak.isNullOrEmpty()) {
                tilNamaAnak.error = "Nama Anak Harus di Isi"
                this.namaanak.requestFocus()
                return
            }
            if (jkanak.isNullOrEmpty()) {
                tilJenisKelamin.error = "Jenis Kelamin Anak Harus di Isi"
                this.jkanak.requestFocus()
                return
            }
            if (usiaanak.isNullOrEmpty()) {
                tilUsiaAnak.error = "Usia Anak Harus di Isi"
                this.usiaanak.requestFocus()
                return
            }
            if (tingkatpendidikananak.isNullOrEmpty()) {
                tilTingkatPendidikan.error = "Tingkat Pendidikan Harus di Isi"
                this.tingkatpendidikananak.requestFocus()
                return
            }
            if (namasekolahanak.isNullOrEmpty()) {
                tilNamaSekolah.error = "Nama Sekolah Harus di Isi"
                this.namasekolahanak.requestFocus()
                return
            }
            if (lokasisekolahanak.isNullOrEmpty()) {
                tilLokasiSekolah.error = "Lokasi Sekolah Harus di Isi"
                this.lokasisekolahanak.requestFocus()
                return
            }
        }
        tilJangkawaktu.error = null
        if (jangkawaktu.isNullOrEmpty()) {
            tilJangkawaktu.error = "Jangka Waktu Belum di Pilih"
            this.jangkawaktu.requestFocus()
            return
        }
        tilMetodeCashTransfer.error = null
        if (metodecashtransfer.isNullOrEmpty()) {
            tilMetodeCashTransfer.error = "Cash / Transfer Belum di Pilih"
            etMetodeCashTransfer.requestFocus()
            return
        }
        tilPengajuanStaffLapang.error = null
        if (persetujuanstafflapang.isNullOrEmpty()) {
            tilPengajuanStaffLapang.error = "Staff Lapang Belum Mengisi Nilai Persetujuan"
            this.persetujuanstafflapang.requestFocus()
            return
        }
        // The approved amount may not exceed the requested loan amount
        if (persetujuanstafflapang.toLong() > jumlahpinjaman.toLong()) {
            tilPengajuanStaffLapang.error = "Melebihi Jumlah Pinjaman Anggota"
            this.persetujuanstafflapang.requestFocus()
            return
        }

        //Ambil Variable Nasabah Langsung Dari OVIO
        val sqlovio = "select a.cabang as branchcode, a.no_center as centerid, a.kelompok as groupid, a.nama, a.status_kawin, a.nama_suami, (a.desa || ' ' || a.kecamatan || ' ' || a.kabupaten || ' ' || a.rt || ' ' || a.rw) AS alamat, a.handphone, COALESCE(b.jmlkeluarga, 0) AS jmlkeluarga from uk_anggota a LEFT JOIN (     SELECT kode_uk, COUNT(*) AS jmlkeluarga     FROM uk_anggota_keluarga     GROUP BY kode_uk ) b ON a.kode_uk = b.kode_uk where a.kode_uk=? and a.nik=? and a.status_uji='2'"
        println(sqlovio)
        val cursorovio = db.rawQuery(sqlovio, arrayOf("${Companion.kode_uk_dtl}", "${Companion.nik_ktp_dtl}"))
        // When no member row with status_uji '2' matches, these stay null and the insert stores
        // NULL in those columns.
        if (cursorovio.moveToFirst()) {
             branchcode = cursorovio.getString(cursorovio.getColumnIndexOrThrow("branchcode"))
             centerid = cursorovio.getString(cursorovio.getColumnIndexOrThrow("centerid"))
             groupid = cursorovio.getString(cursorovio.getColumnIndexOrThrow("groupid"))
             namanasabah = cursorovio.getString(cursorovio.getColumnIndexOrThrow("nama"))
             status_kawin = cursorovio.getString(cursorovio.getColumnIndexOrThrow("status_kawin"))
             nama_suami = cursorovio.getString(cursorovio.getColumnIndexOrThrow("nama_suami"))
             alamat = cursorovio.getString(cursorovio.getColumnIndexOrThrow("alamat"))
             hpayovio = cursorovio.getString(cursorovio.getColumnIndexOrThrow("handphone"))
             jmlkeluarga = cursorovio.getString(cursorovio.getColumnIndexOrThrow("jmlkeluarga"))
        }
        cursorovio.close()
        // The save button is swapped for the loading view while the dialog is open; the cancel and
        // decline handlers swap them back.
        saveFormPengajuan.visibility = View.GONE
        loadingsimpan.visibility = View.VISIBLE
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle("Halo ${Companion.nama_st}")
        alertDialog.setMessage("Yakin ingin menyimpan data pengajuan ibu ${Companion.nama_anggota_dtl} ?")
        // Confirming saves through simpanDataCallback, which hides the loading view and shows the
        // edit button, so the save button is not restored on this path.
        alertDialog.setPositiveButton("Input Pengajuan",
            SimpanPengajuanLangsungClickListener(
                this,
                ref(branchcode), ref(centerid), ref(groupid), ref(status_kawin), ref(nama_suami), ref(alamat),
                ref(jmlkeluarga), ref(hpayovio), ref(pinjaman),
                ref(dindingvalueled), ref(atapvalueled), ref(lantaivalueled),
                ref(adalembaga), ref(namalembaga), ref(pinjamanlembagalain), ref(proyeksilunaslembagalain), ref(catatan),
                ref(pendapatansuami), ref(pendapatanistri), ref(pendapatanlain), ref(biayarumahtangga), ref(biayapendidikan),
                ref(biayalain), ref(angsurankomida), ref(angsuranlain), ref(totalpendapatanrumahtangga),
                ref(totalbiayarumahtangga), ref(pendapatanbersih), ref(kemampuanbayar),
                ref(namaanak), ref(jkanak), ref(usiaanak), ref(tingkatpendidikananak), ref(namasekolahanak), ref(lokasisekolahanak),
                ref(lokasilahan.text.toString()), ref(luaslahan.text.toString()), ref(penguasaanlahan.text.toString()),
                ref(jenistanamanutama.text.toString()), ref(jenisbenih.text.toString()), ref(resikolahan.text.toString()),
                ref(jenispin), ref(tujuanpin), ref(jenispinjaman), ref(pinjamanke), ref(jumlahpinjaman), ref(jangkawaktu),
                ref(gp), ref(jangkawaktupensiun), ref(persetujuanstafflapang), ref(tgl_pengajuan),
                ref(metodecashtransfer), ref(bankcode), ref(nomorrekening), ref(pemilikrekening),
                db
            ))
        // Declining or cancelling restores the save button, so the user can correct the form and
        // try again.
        alertDialog.setNegativeButton("Batal") { _, _ ->
            saveFormPengajuan.visibility = View.VISIBLE
            loadingsimpan.visibility = View.GONE
        }
        alertDialog.setOnCancelListener {
            saveFormPengajuan.visibility = View.VISIBLE
            loadingsimpan.visibility = View.GONE
        }
        alertDialog.show()
    }

    // Saves a new submission to the local database, locks the form, clears the saved photo and
    // signature keys, and shows a success dialog.
    private fun simpanDataCallback(
        activity: FormPengajuanLangsung,
        branchcode: Ref.ObjectRef<*>,
        centerid: Ref.ObjectRef<*>,
        groupid: Ref.ObjectRef<*>,
        status_kawin: Ref.ObjectRef<*>,
        nama_suami: Ref.ObjectRef<*>,
        alamat: Ref.ObjectRef<*>,
        jml_family: Ref.ObjectRef<*>,
        handphone: Ref.ObjectRef<*>,
        Str_namapinjaman_capres: Ref.ObjectRef<*>,
        Str_dinding: Ref.ObjectRef<*>,
        Str_atap: Ref.ObjectRef<*>,
        Str_lantai: Ref.ObjectRef<*>,
        Str_adalembaga: Ref.ObjectRef<*>,
        Str_namalembaga: Ref.ObjectRef<*>,
        Str_pinjamanlembagalain: Ref.ObjectRef<*>,
        Str_proyeksilunaslembagalain: Ref.ObjectRef<*>,
        Str_catatan: Ref.ObjectRef<*>,
        Str_pendapatansuami: Ref.ObjectRef<*>,
        Str_pendapatanistri: Ref.ObjectRef<*>,
        Str_pendapatanlain: Ref.ObjectRef<*>,
        Str_biayarumahtangga: Ref.ObjectRef<*>,
        Str_biayapendidikan: Ref.ObjectRef<*>,
        Str_biayalain: Ref.ObjectRef<*>,
        Str_angsurankomida: Ref.ObjectRef<*>,
        Str_angsuranlain: Ref.ObjectRef<*>,
        Str_totalpendapatanrumahtangga: Ref.ObjectRef<*>,
        Str_totalbiayarumahtangga: Ref.ObjectRef<*>,
        Str_pendapatanbersih: Ref.ObjectRef<*>,
        Str_kemampuanbayar: Ref.ObjectRef<*>,
        Str_namaanak: Ref.ObjectRef<*>,
        Str_jkanak: Ref.ObjectRef<*>,
        Str_usiaanak: Ref.ObjectRef<*>,
        Str_tingkatpendidikananak: Ref.ObjectRef<*>,
        Str_namasekolahanak: Ref.ObjectRef<*>,
        Str_lokasisekolahanak: Ref.ObjectRef<*>,
        Str_lokasilahan: Ref.ObjectRef<*>,
        Str_luaslahan: Ref.ObjectRef<*>,
        Str_penguasaanlahan: Ref.ObjectRef<*>,
        Str_jenistanaman: Ref.ObjectRef<*>,
        Str_jenisbenih: Ref.ObjectRef<*>,
        Str_resikolahan: Ref.ObjectRef<*>,
        Str_namapinjaman: Ref.ObjectRef<*>,
        Str_tujuanpinjaman: Ref.ObjectRef<*>,
        Str_jenispinjaman: Ref.ObjectRef<*>,
        Str_pinjamanke: Ref.ObjectRef<*>,
        Str_jumlahpinjaman: Ref.ObjectRef<*>,
        Str_jangkawaktu: Ref.ObjectRef<*>,
        Str_gp: Ref.ObjectRef<*>,
        Str_jangkawaktupensiun: Ref.ObjectRef<*>,
        Str_persetujuanstafflapang: Ref.ObjectRef<*>,
        Str_tgl_pengajuan: Ref.ObjectRef<*>,
        Str_MetodeCashTransfer: Ref.ObjectRef<*>,
        Str_bankCode: Ref.ObjectRef<*>,
        Str_nomorrekening: Ref.ObjectRef<*>,
        Str_pemilikrekening: Ref.ObjectRef<*>,
        database: SQLiteDatabase,
        dialog: DialogInterface,
        which: Int
    ) {
        // The new id has the form "PEN-" plus the date as yyyyMMdd, a dash and 14 random
        // characters; the same id keys the three inserted rows.
        val generate_kode = activity.generateRandom("PEN")
        // The placeholders are bound in order to the columns that are not literals. Savings are
        // fixed to '0' and status starts as 'capres'. The namapinjaman_capres text goes to
        // jenispinjamancapres. The chosen product name fills both namapinjaman and productname.
        // The date is converted from dd-MM-yyyy before storing. Adding a column needs a
        // placeholder and an argument in the matching position.
        database.execSQL(
            "insert into uk_pengajuan (id, tgl, branchcode, centerid, groupid, kode_uk,nik, namaagt, statusnikah, " +
                    "namasuami, alamat, jml_family, nohp,  saldowajib, saldopensiun, saldosukarela, saldohariraya, " +
                    "totalsimpanan, status, inputer_capres, nama_inputer, aprv_nikof,nama_nikof,   jenispinjamancapres," +
                    "kehadiran,menunggak,tanggungrenteng,dinding,atap,lantai, kondisiasetnonpro,totalasetnonpro,adalembaga," +
                    "namalembaga,pinjamanlembagalain,proyeksilunaslembagalain,catatan, pendapatansuami ,pendapatanistri," +
                    "pendapatanlain,biayarumahtangga,biayapendidikan,biayalain,angsurankomida,angsuranlain, totalpendapatanrumahtangga," +
                    "totalbiayarumahtangga,pendapatanbersih,kemampuanbayar,namaanak,jeniskelamin,usia,pendidikan,namasekolah,lokasisekolah,lokasilahan," +
                    "luaslahan,penguasaanlahan,jenistanaman,jenisbenih,resikolahan,namapinjaman,productname,tujuanpinjaman,jenispinjaman,pinjamanke,jumlahpinjaman," +
                    "jkwaktubayar,graceperiode,jkwaktupensiun,setujustafflapang,tgl_aju,jam_aju,cashortransfer,kodebank,norek," +
                    "namarek) " +
                    " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                    "'0', '0', '0', '0', '0', 'capres', ?, ?, ?, ?, ?, " +
                    "'', '', '', ?, ?, ?, '0', '0', " +
                    "?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                    "?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                    "?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                    "?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                    "?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>(
                generate_kode,
                activity.nowDate,
                (branchcode.element as String?),
                (centerid.element as String?),
                (groupid.element as String?),
                Companion.kode_uk_dtl,
                Companion.nik_ktp_dtl,
                Companion.nama_anggota_dtl,
                (status_kawin.element as String?),
                (nama_suami.element as String?),
                (alamat.element as String?),
                (jml_family.element as String?),
                (handphone.element as String?),
                Companion.nik_st,
                Companion.nama_st,
                Companion.nik_staff_lapang,
                Companion.nama_staff_lapang,
                (Str_namapinjaman_capres.element as String?),
                (Str_dinding.element as String?),
                (Str_atap.element as String?),
                (Str_lantai.element as String?),
                (Str_adalembaga.element as String?),
                (Str_namalembaga.element as String?),
                (Str_pinjamanlembagalain.element as String?),
                (Str_proyeksilunaslembagalain.element as String?),
                (Str_catatan.element as String?),
                (Str_pendapatansuami.element as String?),
                (Str_pendapatanistri.element as String?),
                (Str_pendapatanlain.element as String?),
                (Str_biayarumahtangga.element as String?),
                (Str_biayapendidikan.element as String?),
                (Str_biayalain.element as String?),
                (Str_angsurankomida.element as String?),
                (Str_angsuranlain.element as String?),
                (Str_totalpendapatanrumahtangga.element as String?),
                (Str_totalbiayarumahtangga.element as String?),
                (Str_pendapatanbersih.element as String?),
                (Str_kemampuanbayar.element as String?),
                (Str_namaanak.element as String?),
                (Str_jkanak.element as String?),
                (Str_usiaanak.element as String?),
                (Str_tingkatpendidikananak.element as String?),
                (Str_namasekolahanak.element as String?),
                (Str_lokasisekolahanak.element as String?),
                (Str_lokasilahan.element as String?),
                (Str_luaslahan.element as String?),
                (Str_penguasaanlahan.element as String?),
                (Str_jenistanaman.element as String?),
                (Str_jenisbenih.element as String?),
                (Str_resikolahan.element as String?),
                (Str_namapinjaman.element as String?),
                (Str_namapinjaman.element as String?),
                (Str_tujuanpinjaman.element as String?),
                (Str_jenispinjaman.element as String?),
                (Str_pinjamanke.element as String?),
                (Str_jumlahpinjaman.element as String?),
                (Str_jangkawaktu.element as String?),
                (Str_gp.element as String?),
                (Str_jangkawaktupensiun.element as String?),
                (Str_persetujuanstafflapang.element as String?),
                activity.convertDateFormat(Str_tgl_pengajuan.element as String),
                activity.nowDate_jam,
                (Str_MetodeCashTransfer.element as String?),
                (Str_bankCode.element as String?),
                (Str_nomorrekening.element as String?),
                (Str_pemilikrekening.element as String?)
            )
        )
        // The photo and location rows are created empty under the same id, because
        // checkFotoAnggotaExists and other screens update them by id rather than inserting them.
        database.execSQL("insert into foto_uk_pen (id) values ('" + generate_kode + "')")
        database.execSQL("insert into lokasi_uk_pen (id) values ('" + generate_kode + "')")

        // After saving, the form locks the lender, note, approval and term fields and shows the
        // photo and signature section. The edit button replaces the save button.
        activity.saveFormPengajuan.visibility = View.GONE
        activity.editFormPengajuan.visibility = View.VISIBLE
        activity.loadingsimpan.visibility = View.GONE
        activity.fotodanttd.visibility = View.VISIBLE
        activity.namalembaga.isEnabled = false
        activity.pinjamanlembagalain.isEnabled = false
        activity.proyeksilunaslembagalain.isEnabled = false
        activity.catatan.isEnabled = false
        activity.persetujuanstafflapang.isEnabled = false
        activity.jangkawaktu.isEnabled = false

        // Resetting the codes makes the next tap on each photo or signature card start a capture
        // for the new application instead of previewing an old image.
        kode_foto_anggota = null
        kode_foto_rincian = null
        kode_ttd_1 = null
        kode_ttd_2 = null
        kode_ttd_3 = null
        kode_ttd_4 = null
        activity.btn_ambilfoto.visibility = View.VISIBLE
        activity.btn_ambilfotorincian.visibility = View.VISIBLE
        // From here on, fotoAnggota, ttdAnggota, checkFotoAnggotaExists, ubahData and
        // hapus_pengajuan all work on the newly inserted row.
        Companion.check_input_pengajuan =generate_kode
        activity.preferences.edit().putString("kode_pengajuan", Companion.check_input_pengajuan).apply()
        // All six presence flags are cleared, so ttdAnggota refuses signatures until photos for
        // this application have been captured.
        activity.preferences.edit().putString("foto_anggota", "").apply()
        activity.preferences.edit().putString("foto_anggota_rinci", "").apply()
        activity.preferences.edit().putString("foto_ttd1", "").apply()
        activity.preferences.edit().putString("foto_ttd2", "").apply()
        activity.preferences.edit().putString("foto_ttd3", "").apply()
        activity.preferences.edit().putString("foto_ttd4", "").apply()

        // The success dialog closes after 1200 ms; if creating or showing it fails, the save has
        // already happened and the error is only printed.
        try {
            val object_rvd : CustomDialogLottie = CustomDialogLottie(
                activity,
                "Berhasil!",
                "Pengajuan Berhasil Disimpan",
                1200L,
                null
            )
            object_rvd.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Editing a loan application: ubahData validates the inputs, reads the member's row from the
    // local database, then asks for confirmation before UbahPengajuanLangsungClickListener receives
    // every value.
    private fun ubahData() {
        val db_localx: SQLiteDatabase = this.openOrCreateDatabase(
            DB_NAME, Context.MODE_PRIVATE, null
        )
        val kode_uk = kode_uk_dtl
        // ubahData repeats simpanData's lender, child, term, payment-method and approval-presence
        // checks. The application date check and the approval-versus-amount check do not run here.
        val tglpengajuan = etTglPengajuan.text.toString()
        val namaPinjamanCapres = namapinjaman_capres.text.toString()
        val namaPinjaman = namapinjaman.text.toString()
        val tujuanPinjaman = tujuanpinjaman.text.toString()
        val dindingx = dinding.text.toString()
        val atapx = atap.text.toString()
        val lantaix = lantai.text.toString()
        // As in simpanData, only the point number inside the parentheses is kept for saving.
        val dindingx_val = extractValue(dindingx.toString()) ?: ""
        val atapx_val = extractValue(atapx.toString()) ?: ""
        val lantaix_val = extractValue(lantaix.toString()) ?: ""
        val pendapatan_suami =
            pendapatansuami.text.toString().replace(",", "")
        val pendapatan_istri =
            pendapatanistri.text.toString().replace(",", "")
        val pendapatan_rumahtangga =
            pendapatanlain.text.toString().replace(",", "")
        val biaya_rumahtangga =
            biayarumahtangga.text.toString().replace(",", "")
        val biaya_sekolah_anak =
            biayapendidikan.text.toString().replace(",", "")
        val biaya_lain =
            biayalain.text.toString().replace(",", "")
        val angsuran_ixvonex =
            angsurankomida.text.toString().replace(",", "")
        val angsuran_lain =
            angsuranlain.text.toString().replace(",", "")
        val total_pendapatan_rt =
            totalpendapatanrumahtangga.text.toString().replace(",", "")
        val total_biaya_rt =
            totalbiayarumahtangga.text.toString().replace(",", "")
        val pendapatan_bersih =
            pendapatanbersih.text.toString().replace(",", "")
        val kemampuan_bayar =
            kemampuanbayar.text.toString().replace(",", "")
        val adaLembaga = adalembaga.text.toString()
        val jenis_pinjaman = jenispinjaman.text.toString()
        val pinjaman_ke = pinjamanke.text.toString()
        val jumlah_pinjaman =
            jumlahpinjaman.text.toString().replace(",", "")
        val jangka_waktu = jangkawaktu.text.toString()
        val grace_period = gp.text.toString()
        val jangka_waktu_pensiun = jangkawaktupensiun.text.toString()
        val persetujuan_staff_lapang =
            persetujuanstafflapang.text.toString().replace(",", "")
        val namalembagax = namalembaga.text.toString()
        val pinjaman_lembaga_lain =
            pinjamanlembagalain.text.toString().replace(",", "")
        val proyeksi_pelunasan =
            proyeksilunaslembagalain.text.toString().replace(",", "")
        val catatangagal = catatan.text.toString()
        val namaanakx = namaanak.text.toString()
        val jkanakx = jkanak.text.toString()
        val usiaanakx = usiaanak.text.toString()
        val tingkatpendidikananakx = tingkatpendidikananak.text.toString()
        val namasekolahanakx = namasekolahanak.text.toString()
        val lokasisekolahanakx = lokasisekolahanak.text.toString()
        val metode_cash_transfer = etMetodeCashTransfer.text.toString()
        val nama_bank = etbanklist.text.toString()
        val kode_bank = etBankCode.text.toString()
        val nomor_rekening = etNomorRekening.text.toString()
        val pemilik_rekening = etPemilikRekening.text.toString()
        tilNamaLembaga.error = null
        // The lender fields are required only when exactly "Ada Pinjaman" is selected.
        if (adaLembaga == "Ada Pinjaman") {
            tilNamaLembaga.error = null
            tilPinjamanLembagaLain.error = null
            tilProyeksiLunas.error = null

            if (namalembagax.isNullOrEmpty()) {
                tilNamaLembaga.error = "Nama Lembaga Harus di Isi"
                namalembaga.requestFocus()
                return
            }

            if (pinjaman_lembaga_lain.isNullOrEmpty()) {
                tilPinjamanLembagaLain.error = "Jumlah Pinjaman Lembaga Lain Harus di Isi"
                pinjamanlembagalain.requestFocus()
                return
            }

            if (proyeksi_pelunasan.isNullOrEmpty()) {
                tilProyeksiLunas.error = "Proyeksi Pelunasan Harus di Isi"
                proyeksilunaslembagalain.requestFocus()
                return
            }
        }
        // product_id reflects the last product selected, so the saved product reloaded in edit
        // mode decides whether the child fields are required.
        if (product_id == "001.0003") {

            tilLokasiSekolah.error = null
            tilNamaSekolah.error = null
            tilTingkatPendidikan.error = null
            tilUsiaAnak.error = null
            tilJenisKelamin.error = null
            tilNamaAnak.error = null

            if (namaanakx.isNullOrEmpty()) {
                tilNamaAnak.error = "Nama Anak Harus di Isi"
                namaanak.requestFocus()
                return
            }

            if (jkanakx.isNullOrEmpty()) {
                tilJenisKelamin.error = "Jenis Kelamin Anak Harus di Isi"
                jkanak.requestFocus()
                return
            }

            if (usiaanakx.isNullOrEmpty()) {
                tilUsiaAnak.error = "Usia Anak Harus di Isi"
                usiaanak.requestFocus()
                return
            }

            if (tingkatpendidikananakx.isNullOrEmpty()) {
                tilTingkatPendidikan.error = "Tingkat Pendidikan Harus di Isi"
                tingkatpendidikananak.requestFocus()
                return
            }

            if (namasekolahanakx.isNullOrEmpty()) {
                tilNamaSekolah.error = "Nama Sekolah Harus di Isi"
                namasekolahanak.requestFocus()
                return
            }

            if (lokasisekolahanakx.isNullOrEmpty()) {
                tilLokasiSekolah.error = "Lokasi Sekolah Harus di Isi"
                lokasisekolahanak.requestFocus()
                return
            }
        }

        tilJangkawaktu.error = null
        if (jangka_waktu.isNullOrEmpty()) {
            tilJangkawaktu.error = "Jangka Waktu Belum di Pilih"
            jangkawaktu.requestFocus()
            return
        }

        tilMetodeCashTransfer.error = null
        if (metode_cash_transfer.isNullOrEmpty()) {
            tilMetodeCashTransfer.error = "Cash / Transfer Belum di Pilih"
            etMetodeCashTransfer.requestFocus()
            return
        }

        tilPengajuanStaffLapang.error = null
        if (persetujuan_staff_lapang.isNullOrEmpty()) {
            tilPengajuanStaffLapang.error = "Staff Lapang Belum Mengisi Nilai Persetujuan"
            persetujuanstafflapang.requestFocus()
            return
        }

        // Same member query as simpanData, so branch, center, group, address and family count are
        // refreshed from uk_anggota on every edit.
        val query_anggota =
            "select a.cabang as branchcode, a.no_center as centerid, a.kelompok as groupid, a.nama, a.status_kawin, a.nama_suami, (a.desa || ' ' || a.kecamatan || ' ' || a.kabupaten || ' ' || a.rt || ' ' || a.rw) AS alamat, a.handphone, COALESCE(b.jmlkeluarga, 0) AS jmlkeluarga from uk_anggota a " +
                    "LEFT JOIN (" +
                    "    SELECT kode_uk, COUNT(*) AS jmlkeluarga " +
                    "    FROM uk_anggota_keluarga " +
                    "    GROUP BY kode_uk " +
                    ") b ON a.kode_uk = b.kode_uk " +
                    "where a.kode_uk=? and a.nik=? and a.status_uji='2'"
        println(query_anggota)
        var cursoranggota =
            db_localx.rawQuery(query_anggota, arrayOf(kode_uk_dtl.toString(), nik_ktp_dtl.toString()))

        var branchcode: String? = null
        var centerid: String? = null
        var groupid: String? = null
        var status_kawin: String? = null
        var nama_suami: String? = null
        var alamat: String? = null
        var handphone: String? = null
        var jmlkeluarga: String? = null
        if (cursoranggota.moveToFirst()) {
            branchcode =
                cursoranggota.getString(cursoranggota.getColumnIndexOrThrow("branchcode"))
            centerid = cursoranggota.getString(cursoranggota.getColumnIndexOrThrow("centerid"))
            groupid = cursoranggota.getString(cursoranggota.getColumnIndexOrThrow("groupid"))
            cursoranggota.getString(cursoranggota.getColumnIndexOrThrow("nama"))
            status_kawin =
                cursoranggota.getString(cursoranggota.getColumnIndexOrThrow("status_kawin"))
            nama_suami =
                cursoranggota.getString(cursoranggota.getColumnIndexOrThrow("nama_suami"))
            alamat = cursoranggota.getString(cursoranggota.getColumnIndexOrThrow("alamat"))
            handphone =
                cursoranggota.getString(cursoranggota.getColumnIndexOrThrow("handphone"))
            jmlkeluarga =
                cursoranggota.getString(cursoranggota.getColumnIndexOrThrow("jmlkeluarga"))
        }
        cursoranggota.close()

        // While the dialog is open, loading is shown; the decline and cancel handlers below
        // restore the edit button instead of the save button.
        saveFormPengajuan.visibility = View.GONE
        loadingsimpan.visibility = View.VISIBLE

        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle("Halo ${nama_st}")
        alertDialog.setMessage("Yakin ingin merubah data pengajuan ibu ${nama_anggota_dtl} ?")
        // The date holder is passed first, matching the parameter order of onDialogClick and
        // simpanUbahData.
        alertDialog.setPositiveButton("Input Pengajuan",
            UbahPengajuanLangsungClickListener(
                ref(tglpengajuan),
                this,
                ref(branchcode),
                ref(centerid),
                ref(groupid),
                ref(status_kawin),
                ref(nama_suami),
                ref(alamat),
                ref(jmlkeluarga),
                ref(handphone),
                ref(namaPinjamanCapres),
                ref(dindingx_val),
                ref(atapx_val),
                ref(lantaix_val),
                ref(adaLembaga),
                ref(namalembagax),
                ref(pinjaman_lembaga_lain),
                ref(proyeksi_pelunasan),
                ref(catatangagal),
                ref(pendapatan_suami),
                ref(pendapatan_istri),
                ref(pendapatan_rumahtangga),
                ref(biaya_rumahtangga),
                ref(biaya_sekolah_anak),
                ref(biaya_lain),
                ref(angsuran_ixvonex),
                ref(angsuran_lain),
                ref(total_pendapatan_rt),
                ref(total_biaya_rt),
                ref(pendapatan_bersih),
                ref(kemampuan_bayar),
                ref(namaanakx),
                ref(jkanakx),
                ref(usiaanakx),
                ref(tingkatpendidikananakx),
                ref(namasekolahanakx),
                ref(lokasisekolahanakx),
                ref(lokasilahan.text.toString()),
                ref(luaslahan.text.toString()),
                ref(penguasaanlahan.text.toString()),
                ref(jenistanamanutama.text.toString()),
                ref(jenisbenih.text.toString()),
                ref(resikolahan.text.toString()),
                ref(namaPinjaman),
                ref(tujuanPinjaman),
                ref(jenis_pinjaman),
                ref(pinjaman_ke),
                ref(jumlah_pinjaman),
                ref(jangka_waktu),
                ref(grace_period),
                ref(jangka_waktu_pensiun),
                ref(persetujuan_staff_lapang),
                ref(metode_cash_transfer),
                ref(kode_bank),
                ref(nomor_rekening),
                ref(pemilik_rekening),
                db_localx
            ))
        // Declining returns to edit mode: the save button stays hidden and the edit button comes
        // back.
        alertDialog.setNegativeButton(
            "Batal",
            DialogInterface.OnClickListener { _, _ ->
                saveFormPengajuan.visibility = View.GONE
                editFormPengajuan.visibility = View.VISIBLE
                loadingsimpan.visibility = View.GONE
            })
        alertDialog.setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(p0: DialogInterface?) {
                saveFormPengajuan.visibility = View.GONE
                editFormPengajuan.visibility = View.VISIBLE
                loadingsimpan.visibility = View.GONE
            }

        })


        alertDialog.show()
    }

    // After a save (new or edited) the form switches to read-only and reveals the photo and
    // signature section.
    // Saves the edited application, locks the form, marks it 'oke' once photos and
    // signatures are complete, and clears the stored photo and signature paths.
    private fun simpanUbahData(Str_tgl_pengajuan:Ref.ObjectRef<String>, formlangsung: FormPengajuanLangsung, Str_branchcode:Ref.ObjectRef<String>, Str_centerCode:Ref.ObjectRef<String>, Str_groupCode:Ref.ObjectRef<String>, Str_statuskawin:Ref.ObjectRef<String>, Str_namasuami:Ref.ObjectRef<String>, Str_alamat:Ref.ObjectRef<String>, Str_jmlhfamily:Ref.ObjectRef<String>, Str_handphone:Ref.ObjectRef<String>, Str_namapinjaman_capres:Ref.ObjectRef<String>, Str_dinding:Ref.ObjectRef<String>, Str_atap:Ref.ObjectRef<String>, Str_lantai:Ref.ObjectRef<String>, Str_adalembaga:Ref.ObjectRef<String>, Str_namalembaga:Ref.ObjectRef<String>, Str_pinjamanlembagalain:Ref.ObjectRef<String>, Str_proyeksilunaslembagalain:Ref.ObjectRef<String>, Str_catatan:Ref.ObjectRef<String>, Str_pendapatansuami:Ref.ObjectRef<String>, Str_pendapatanistri:Ref.ObjectRef<String>, Str_pendapatanlain:Ref.ObjectRef<String>, Str_biayarumahtangga:Ref.ObjectRef<String>, Str_biayapendidikananak:Ref.ObjectRef<String>, Str_biayalain:Ref.ObjectRef<String>, Str_angsurankomida:Ref.ObjectRef<String>, Str_angsuranlain:Ref.ObjectRef<String>, Str_totalpendapatanrumahtangga:Ref.ObjectRef<String>, Str_totalbiayarumahtangga:Ref.ObjectRef<String>, Str_pendapatanbersih:Ref.ObjectRef<String>, Str_kemampuanbayar:Ref.ObjectRef<String>, Str_namaAnak:Ref.ObjectRef<String>, Str_jeniskelaminAnak:Ref.ObjectRef<String>, Str_usiaAnak:Ref.ObjectRef<String>,
                         Str_pendidikanAnak:Ref.ObjectRef<String>, Str_namasekolahanak:Ref.ObjectRef<String>, Str_lokasisekolahanak:Ref.ObjectRef<String>, Str_lokasilahan:Ref.ObjectRef<String>, Str_luaslahan:Ref.ObjectRef<String>, Str_penguasaanlahan:Ref.ObjectRef<String>, Str_jenistanaman:Ref.ObjectRef<String>, Str_jenisbenih:Ref.ObjectRef<String>, Str_resikolahan:Ref.ObjectRef<String>, Str_namapinjaman:Ref.ObjectRef<String>, Str_tujuanpinjaman:Ref.ObjectRef<String>, Str_jenispinjaman:Ref.ObjectRef<String>, Str_siklus:Ref.ObjectRef<String>, Str_jumlahpinjaman:Ref.ObjectRef<String>, Str_jangkawaktu:Ref.ObjectRef<String>, Str_graceperiode:Ref.ObjectRef<String>, Str_jangkawaktupinjaman:Ref.ObjectRef<String>, Str_persetujuanlapang:Ref.ObjectRef<String>, Str_cashortransfer:Ref.ObjectRef<String>, Str_namabank:Ref.ObjectRef<String>, Str_norek:Ref.ObjectRef<String>, Str_namarek:Ref.ObjectRef<String>, database:SQLiteDatabase, dialog: DialogInterface, which: Int)
    {
        // The row to update is the companion's current id, which was set from the Intent or by
        // simpanDataCallback.
        val id_pengajuan = Companion.check_input_pengajuan
        // The date holder is converted in place from dd-MM-yyyy to yyyy-MM-dd before it is bound
        // to tgl_aju.
        Str_tgl_pengajuan.element=formlangsung.convertDateFormat(Str_tgl_pengajuan.element)
        // The update rewrites every column that the insert sets and resets status to 'capres', so
        // an application marked 'wait' or 'oke' goes back to 'capres' until the photo check below
        // raises it again.
        val qResult = """
    update uk_pengajuan set 
        tgl = ?, 
        branchcode = ?, 
        centerid = ?, 
        groupid = ?, 
        kode_uk = ?, 
        nik = ?, 
        namaagt = ?, 
        statusnikah = ?, 
        namasuami = ?, 
        alamat = ?, 
        jml_family = ?, 
        nohp = ?, 
        saldowajib = '0', 
        saldopensiun = '0', 
        saldosukarela = '0', 
        saldohariraya = '0', 
        totalsimpanan = '0', 
        status = 'capres', 
        inputer_capres = ?, 
        nama_inputer = ?, 
        aprv_nikof = ?, 
        nama_nikof = ?, 
        jenispinjamancapres = ?, 
        kehadiran = '', 
        menunggak = '', 
        tanggungrenteng = '', 
        dinding = ?, 
        atap = ?, 
        lantai = ?, 
        kondisiasetnonpro = '0', 
        totalasetnonpro = '0', 
        adalembaga = ?, 
        namalembaga = ?, 
        pinjamanlembagalain = ?, 
        proyeksilunaslembagalain = ?, 
        catatan = ?, 
        pendapatansuami = ?, 
        pendapatanistri = ?, 
        pendapatanlain = ?, 
        biayarumahtangga = ?, 
        biayapendidikan = ?, 
        biayalain = ?, 
        angsurankomida = ?, 
        angsuranlain = ?, 
        totalpendapatanrumahtangga = ?, 
        totalbiayarumahtangga = ?, 
        pendapatanbersih = ?, 
        kemampuanbayar = ?, 
        namaanak = ?, 
        jeniskelamin = ?, 
        usia = ?, 
        pendidikan = ?, 
        namasekolah = ?, 
        lokasisekolah = ?, 
        lokasilahan = ?, 
        luaslahan = ?, 
        penguasaanlahan = ?, 
        jenistanaman = ?, 
        jenisbenih = ?, 
        resikolahan = ?, 
        namapinjaman = ?, 
        productname = ?, 
        tujuanpinjaman = ?, 
        jenispinjaman = ?, 
        pinjamanke = ?, 
        jumlahpinjaman = ?, 
        jkwaktubayar = ?, 
        graceperiode = ?, 
        jkwaktupensiun = ?, 
        setujustafflapang = ?, 
        tgl_aju = ?, 
        jam_aju = ?,
        cashortransfer=?,
        kodebank=?,
        norek=?,
        namarek=?
    where id = ?
""".trimIndent()
        println(qResult)
        // Arguments bind in the order of the SET list, with id_pengajuan last for the WHERE
        // clause. tgl and jam_aju take the values stored when the form was prepared. The chosen
        // product name fills both namapinjaman and productname, and the holder in the Str_namabank
        // position fills kodebank.
        database.execSQL(qResult, arrayOf<Any?>(
            formlangsung.nowDate,
            Str_branchcode.element,
            Str_centerCode.element,
            Str_groupCode.element,
            Companion.kode_uk_dtl,
            Companion.nik_ktp_dtl,
            Companion.nama_anggota_dtl,
            Str_statuskawin.element,
            Str_namasuami.element,
            Str_alamat.element,
            Str_jmlhfamily.element,
            Str_handphone.element,
            Companion.nik_st,
            Companion.nama_st,
            Companion.nik_staff_lapang,
            Companion.nama_staff_lapang,
            Str_namapinjaman_capres.element,
            Str_dinding.element,
            Str_atap.element,
            Str_lantai.element,
            Str_adalembaga.element,
            Str_namalembaga.element,
            Str_pinjamanlembagalain.element,
            Str_proyeksilunaslembagalain.element,
            Str_catatan.element,
            Str_pendapatansuami.element,
            Str_pendapatanistri.element,
            Str_pendapatanlain.element,
            Str_biayarumahtangga.element,
            Str_biayapendidikananak.element,
            Str_biayalain.element,
            Str_angsurankomida.element,
            Str_angsuranlain.element,
            Str_totalpendapatanrumahtangga.element,
            Str_totalbiayarumahtangga.element,
            Str_pendapatanbersih.element,
            Str_kemampuanbayar.element,
            Str_namaAnak.element,
            Str_jeniskelaminAnak.element,
            Str_usiaAnak.element,
            Str_pendidikanAnak.element,
            Str_namasekolahanak.element,
            Str_lokasisekolahanak.element,
            Str_lokasilahan.element,
            Str_luaslahan.element,
            Str_penguasaanlahan.element,
            Str_jenistanaman.element,
            Str_jenisbenih.element,
            Str_resikolahan.element,
            Str_namapinjaman.element,
            Str_namapinjaman.element,
            Str_tujuanpinjaman.element,
            Str_jenispinjaman.element,
            Str_siklus.element,
            Str_jumlahpinjaman.element,
            Str_jangkawaktu.element,
            Str_graceperiode.element,
            Str_jangkawaktupinjaman.element,
            Str_persetujuanlapang.element,
            Str_tgl_pengajuan.element,
            formlangsung.nowDate_jam,
            Str_cashortransfer.element,
            Str_namabank.element,
            Str_norek.element,
            Str_namarek.element,
            id_pengajuan
        ))
        // Same read-only state as after a new save: the edit button stays visible and the photo
        // and signature section is shown.
        formlangsung.saveFormPengajuan.visibility=View.GONE
        formlangsung.editFormPengajuan.visibility=View.VISIBLE
        formlangsung.loadingsimpan.visibility = View.GONE
        formlangsung.fotodanttd.visibility=View.VISIBLE
        formlangsung.namalembaga.setEnabled(false)
        formlangsung.pinjamanlembagalain.setEnabled(false)
        formlangsung.proyeksilunaslembagalain.setEnabled(false)
        formlangsung.catatan.setEnabled(false)
        formlangsung.persetujuanstafflapang.setEnabled(false)
        formlangsung.jangkawaktu.setEnabled(false)
        // Reads back the row's file codes and signer names for the same id that was just updated.
        val foto__cek = "select ifnull(kode_file_foto, '') as kode_file_foto, ifnull(kode_file_ttd_1, '') as ttd1, ifnull(kode_file_ttd_2, '') as ttd2   , ifnull(kode_file_ttd_3, '') as ttd3, ifnull(kode_file_ttd_4, '') as ttd4, ifnull(nama_ttd_2, '') as nama_ttd_2,ifnull(nama_ttd_3, '') as nama_ttd_3,  ifnull(nama_ttd_4, '') as nama_ttd_4,  ifnull(kode_file_foto_rinci, '') as kode_file_foto_rinci from foto_uk_pen where id = '$id_pengajuan'"
        println("CEKFAAHH" + foto__cek)
        val cekfoto = database.rawQuery(foto__cek, null)
        var kode_file_foto = ""
        var kode_file_foto_rinci = ""
        var kode_file_ttd_1 = ""
        var kode_file_ttd_2 = ""
        var kode_file_ttd_3 = ""
        var kode_file_ttd_4 = ""
        var nama_ttd_2 = ""
        var nama_ttd_3 = ""
        var nama_ttd_4 = ""
        while (cekfoto.moveToNext()) {
            kode_file_foto = cekfoto.getString(0)
            kode_file_ttd_1 = cekfoto.getString(1)
            kode_file_ttd_2 = cekfoto.getString(2)
            kode_file_ttd_3 = cekfoto.getString(3)
            kode_file_ttd_4 = cekfoto.getString(4)
            nama_ttd_2 = cekfoto.getString(5)
            nama_ttd_3 = cekfoto.getString(6)
            nama_ttd_4 = cekfoto.getString(7)
            kode_file_foto_rinci = cekfoto.getString(8)
        }
        cekfoto.close()
        // The application becomes 'oke' only when the member photo, the cost-detail photo and the
        // names for slots 2, 3 and 4 are all non-empty; the slot-1 file and the slot 2 to 4 files
        // themselves are not checked.
        if(!kode_file_foto.isNullOrEmpty()) {
            if (!kode_file_foto_rinci.isNullOrEmpty()) {
                if (!nama_ttd_2.isNullOrEmpty()) {
                    if (!nama_ttd_3.isNullOrEmpty()) {
                        if (!nama_ttd_4.isNullOrEmpty()) {
                            val qq = """
                update uk_pengajuan set 
                    tgl_ttd = '${formlangsung.nowDate}', 
                    jam_ttd = '${formlangsung.nowDate_jam}',
                    status  = 'oke'
                where id='$id_pengajuan'
            """.trimIndent()
                            println("UPDATE" + qq)
                            database.execSQL(qq)
                        }
                    }
                }
            }
        }

        // Clearing the flags makes ttdAnggota report missing photos until a returning capture runs
        // checkFotoAnggotaExists, which sets them again from the database.
        formlangsung.preferences.edit().putString("foto_anggota","").apply()
        formlangsung.preferences.edit().putString("foto_anggota_rinci","").apply()
        formlangsung.preferences.edit().putString("foto_ttd1","").apply()
        formlangsung.preferences.edit().putString("foto_ttd2","").apply()
        formlangsung.preferences.edit().putString("foto_ttd3","").apply()
        formlangsung.preferences.edit().putString("foto_ttd4","").apply()

        //dialog sukses simpan
        try {
            val title = "Berhasil!"
            val message = "Pengajuan Berhasil Disimpan"
            val delayMillis = 1200L // Set the delay time in milliseconds

            // Create and show the dialog
            val dialog = CustomDialogLottie(formlangsung, title, message, delayMillis, null)
            dialog.show()
        }catch (e:Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * The result joins prefix, the current date as yyyyMMdd and a 14-character string from
     * RandomStringGenerator with dashes, for example "PEN-" followed by the date digits, a dash
     * and the random part.
     */
    fun generateRandom(prefix:String):String{
        val waktu = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        val strRandom : String = RandomStringGenerator().generateRandomString(14)
        return prefix+"-"+waktu+"-"+strRandom
    }

    // Groups the integer part in threes with commas and keeps the part after the first '.'
    fun getDecimalFormattedString(value: String): String? {
        var value = value
        val lst = StringTokenizer(value, ".")
        var str1 = value
        var str2 = ""
        // With more than one token only the first two are used: "1234.50" splits into "1234" and
        // "50", and "12.5.7" keeps "12" and "5".
        if (lst.countTokens() > 1) {
            str1 = lst.nextToken()
            str2 = lst.nextToken()
        }
        var str3 = ""
        var j = 0
        var k = str1.length
        // A single token ending in '.' keeps the dot: "1234." gives "1,234.".
        if (str1.length > 0 && str1.get(k - 1) == '.') {
            k--
            str3 = "."
            str1 = str1.substring(0, k)
        }
        // Digits are copied from right to left and a comma is added after every third one unless
        // it would lead the string: "1234567" becomes "1,234,567" and "123" stays "123". An empty
        // input returns "".
        while (k > 0) {
            val str4 = str1.substring(k - 1, k)
            str3 = str4 + str3
            j++
            if (j == 3 && k - 1 > 0) {
                str3 = ",$str3"
                j = 0
            }
            k--
        }
        if (str2.length > 0) str3 = "$str3.$str2"
        value = str3
        return value
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow follows the same double-press rule as the back button.
        onBackPressed()
        return true
    }

    // A second back press within two seconds returns to the list screen
    override fun onBackPressed() {

        println("check")

        // Presses within 2000 ms of the previous one leave the screen; for example, two presses
        // 1.5 seconds apart return to the list, while a press 3 seconds later only shows the
        // snackbar again.
        if ((backPressedTime + 2000) > System.currentTimeMillis()) {
            val intent = Intent(this, ListAnggotaPengajuan::class.java)

            // The LWK details loaded in prePareSet are passed back so the list screen can show the
            // same LWK header.
            intent.putExtra("kode_uk_lwk_dtl", kode_uk_lwk_dtl)
            intent.putExtra("no_trx_lwk_dtl", no_trx_lwk_dtl)
            intent.putExtra("tgl_input_dtl", tgl_input_dtl)
            intent.putExtra("cabang_info_dtl", cabang_info_dtl)
            intent.putExtra("no_center_dtl", no_center_dtl)
            intent.putExtra("nama_center_dtl", nama_center_dtl)
            intent.putExtra("no_kelompok_dtl", no_kelompok_dtl)
            intent.putExtra("nama_kelompok_dtl", nama_kelompok_dtl)
            intent.putExtra("tempat_dtl", tempat_dtl)
            intent.putExtra("waktu_dtl", waktu_dtl)
            intent.putExtra("kategori_lwk_dtl", kategori_lwk_dtl)
            intent.putExtra("ketua_center_dtl", ketua_center_dtl)
            intent.putExtra("wakil_ketua_center_dtl", wakil_ketua_center_dtl)
            intent.putExtra("ketua_kelompok_dtl", ketua_kelompok_dtl)
            intent.putExtra("petugas_dtl", petugas_dtl)
            intent.putExtra("ttd_petugas_dtl", ttd_petugas_dtl)
            intent.putExtra("penerima_kedua_dtl", penerima_kedua_dtl)
            intent.putExtra("longitude_dtl", longitude_dtl)
            intent.putExtra("latitude_dtl", latitude_dtl)
            intent.putExtra("pencairan_dtl", pencairan_dtl)

            // Leaving clears the current id and every presence flag, so the next form opened
            // starts without photos or signatures marked as present.
            preferences.edit().putString("kode_pengajuan", "").apply()
            preferences.edit().putString("foto_anggota", "").apply()
            preferences.edit().putString("foto_anggota_rinci", "").apply()

            preferences.edit().putString("foto_ttd1", "").apply()
            preferences.edit().putString("foto_ttd2", "").apply()
            preferences.edit().putString("foto_ttd3", "").apply()
            preferences.edit().putString("foto_ttd4", "").apply()

            startActivityForResult(intent, REQUEST_CODE_ACTIVITY1_BATAL);
            finish()
        } else {
            val snackbar = Snackbar.make(findViewById(android.R.id.content), "Tekan Kembali untuk Menuju List Pengajuan", Snackbar.LENGTH_SHORT)
            snackbar.show()
        }

        // Updated on every press, so each press starts a new two-second window for the next one.
        backPressedTime = System.currentTimeMillis()
    }



    /**
     * Each field holds the raw column text; productid and purposecode keep the "id | name" form
     * that prePareSet splits on " | ".
     */
    data class ProductLoanAnggota(
        val productid: String?,
        val purposecode: String?,
        val jumlah_biaya: String?,
    )

    /**
     * Every field is filled by getDataLwkAnggota, with "" when no LWK row matches; cabang_info
     * carries the LWK row's branch column.
     */
    data class InfoDataLwkAnggota(
        // Info Data
        val kode_uk_lwk: String?,
        val no_trx_lwk: String?,
        val tgl_input: String?,

        // Info Cabang, Center dan Kelompok
        val cabang_info: String?,
        val no_center: String?,
        val nama_center: String?,
        val no_kelompok: String?,
        val nama_kelompok: String?,

        // Info Data LWK
        val tempat: String?,
        val waktu: String?,
        val kategori_lwk: String?,
        val ketua_center: String?,
        val wakil_ketua_center: String?,
        val ketua_kelompok: String?,
        val petugas: String?,
        val ttd_petugas: String?,
        val catatan: String?,
        val user_create: String?,
        val date_create: String?,
        val user_modified: String?,
        val date_modified: String?,
        val penerima_kedua: String?,
        val longitude: String?,
        val latitude: String?,
        val pencairan: String?,
    )

    // ========== DATA CLASSES ==========

    data class IndexRumahAnggota(val kondisi_dinding: String?, val poin_dinding: Int?, val kondisi_atap: String?, val poin_atap: Int?, val kondisi_lantai: String?, val poin_lantai: Int? ,
                                 val kode_dinding: String?, val kode_atap: String?, val kode_lantai: String?)

    /**
     * Amounts are whole numbers read with getInt; prePareSet shows them with thousands commas and
     * derives repayment capacity as 30% of total_pendapatan_bersih_per_bulan.
     */
    data class PendapatanAnggotaData(
        val suami_per_bulan: Int?,
        val istri_per_bulan: Int?,
        val pendapatan_lainnya_per_bulan: Int?,
        val total_pendapatan_per_bulan: Int?,
        val total_pendapatan_bersih_per_bulan: Int?,
        val total_pengeluaran_rt: Int?,
        val total_pengeluaran_lain: Int?,
        val total_pengeluaran_per_bulan: Int?,
        val total_pengeluaran_pendidikan: Int?,
        val total_pengeluaran_lembaga: Int?,
        val total_pengeluaran_lain_per_bulan: Int?
    )

    /**
     * toString returns the name, so the dropdown lists bank names while the click handler casts
     * the picked item back to BankItem and copies code into etBankCode.
     */
    data class BankItem(val code: String, val name: String) {
        override fun toString(): String = name
    }

}
