package com.ixvonex.co.id.mdisujikelayakan

import android.content.Intent
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity

@Suppress("DEPRECATION")
class FormPengajuanLangsung : AppCompatActivity() {

    /**
     * Must be assigned before getPrefenceStaff is called.
     */
    private lateinit var preferences: SharedPreferences


    /**
     * Companion fields are shared by every instance of this activity and last as long as the
     * process. A value set during one launch stays until a setter overwrites it. Every field
     * starts as an empty string.
     */
    companion object {

        private var nama_st = ""
        private var nik_st = ""
        private var cab_st = ""
        private var kode_cab_st = ""
        private var jab_st = ""
        private var dev_st = ""
        private var hp_st = ""
        private var nama_staff_lapang=""
        private var nik_staff_lapang=""
        private var cab_staff_lapang=""
        private var nama_cab_staff_lapang=""
        private var check_input_pengajuan = ""
        private var status_input_pengajuan = ""

        /**
         * These setters write the shared companion state, so a value set here is seen by every
         * instance of the activity.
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
        private var nama_anggota_dtl = ""
        private var nik_ktp_dtl = ""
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


    }


    // Copies the member details passed as Intent extras into the companion state.
    private fun getPreferenceAnggota(intent: Intent?) {

        // A null intent or a missing extra stores "" instead of null, so these fields never hold
        // null. Each call overwrites all of them, so nothing from an earlier launch survives a
        // call.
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
        // The two pengajuan flags come from the launching intent, not from SharedPreferences, even
        // though they sit with the staff fields.
        setCheck_input_pengajuan(intent?.getStringExtra("check_input_pengajuan") ?: "")
        setStatus_input_pengajuan(intent?.getStringExtra("status_input_pengajuan") ?: "")

    }

    // Copies the logged-in staff details stored in SharedPreferences into the companion state.
    private fun getPrefenceStaff() {

        // preferences is lateinit, so it must be assigned before this runs, or an
        // UninitializedPropertyAccessException is thrown. The "" default makes a missing key store
        // an empty string.
        setNama_st(preferences!!.getString("nama", "")!!)
        setNik_st(preferences!!.getString("nik", "")!!)
        setDev_st(preferences!!.getString("devid", "")!!)
        setJab_st(preferences!!.getString("jabatan", "")!!)
        setCab_st(preferences!!.getString("cabang", "")!!)
        setKode_cab_st(preferences!!.getString("kodecabang", "")!!)
        setHp_st(preferences!!.getString("hp", "")!!)

        // Field-staff details are read from the same preferences as the logged-in staff, under
        // separate keys.
        setNama_staff_lapang(preferences!!.getString("nama_staff_lapang", "")!!)
        setNik_staff_lapang(preferences!!.getString("nik_staff_lapang", "")!!)
        // The preference key names do not match the fields. "cab_staff_lapang" fills
        // nama_cab_staff_lapang, and "kode_cab_staff_lapang" fills cab_staff_lapang.
        setNama_cab_staff_lapang(preferences!!.getString("cab_staff_lapang", "")!!)
        setCab_staff_lapang(preferences!!.getString("kode_cab_staff_lapang", "")!!)
        setCab_staff_lapang(preferences!!.getString("kode_cab_staff_lapang", "")!!)

    }


}
