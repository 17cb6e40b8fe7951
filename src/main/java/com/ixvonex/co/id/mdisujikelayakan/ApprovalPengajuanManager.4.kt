package com.ixvonex.co.id.mdisujikelayakan

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import id.co.ixvonex.mdisujikelayakan.CustomDialog

class ApprovalPengajuanManager : AppCompatActivity() {

    private lateinit var preferences:SharedPreferences


    private fun showInfoSnackbar(view: View, message: String,status:String) {
        // Membuat Snackbar
        println("masuksnackbar")
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)

        // Mendapatkan layout view dari snackbar
        val snackbarView = snackbar.view
        // "beluminput" and "tidakhadir" show yellow. Every other status, including unknown ones,
        // shows green.
        if (status.equals("beluminput")){
            // Menetapkan warna latar belakang yang berbeda
            snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.yellow_900))

        }else if (status.equals("sudahinput")){
            snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.green_400))

        }else if (status.equals("tidakhadir")){
            // Menetapkan warna latar belakang yang berbeda
            snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.yellow_900))

        }else if (status.equals("hadir")){
            snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.green_400))
        } else{
            // Menetapkan warna latar belakang yang berbeda
            snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.green_400))
        }

        // Menampilkan Snackbar
        snackbar.show()
    }


    private fun showInfoSnackbarAndStartActivity(view: View, ket: String,catatan: String, intent: Intent) {
        // catatan is passed as the status, so it picks the snackbar colour.
        showInfoSnackbar(view, ket,catatan)
        // The 1000 ms delay lets the snackbar show before the new screen covers it. A failed start
        // is only logged, so the user stays on this screen.
        view.postDelayed({
            try {
                startActivity(intent)
            }catch (e:Exception){
                e.printStackTrace()
            }

        }, 1000)
    }

    private fun createIntentForLihatForm(): Intent {
        return Intent(this, ListDataAnggotaManager::class.java)
    }

    private fun snackBarIconError(view: View, message: String) {
        Toast.makeText(view.context, message, Toast.LENGTH_SHORT).show()

    }

    private fun hub_agt(nama_agt: String, phone: String) {

        val builder = AlertDialog.Builder(this)
        builder.setTitle("Kontak Ibu "+nama_agt)
        builder.setMessage(phone)

        builder.setPositiveButton("Oke") { dialog: DialogInterface, which: Int ->
            // Aksi Anda saat tombol OK diklik
        }

        // A single leading 0 becomes the +62 code, so "08123" gives "+628123"; any other number
        // just gets "+62" in front, so "8123" also gives "+628123".
        val finalPhone = if (phone.startsWith("0")) {
            "+62" + phone.removePrefix("0")
        } else {
            "+62" + phone
        }

        builder.setPositiveButton("Whatsapp") { dialog: DialogInterface, which: Int ->
            val url = "https://api.whatsapp.com/send?phone=" + finalPhone
            println(url)
            try {


                val pm: PackageManager = packageManager
                // Throws NameNotFoundException when the com.whatsapp package is absent, which
                // routes to the dialog below instead of opening the link.
                pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            } catch (e: PackageManager.NameNotFoundException) {
                CustomDialog(this, "Maaf", "APP Whatsapp anda tidak sesuai / HP anda tidak ada Whatsapp").show()
                e.printStackTrace()
            } catch (secExp: SecurityException){
                CustomDialog(this, "Maaf", "APP Whatsapp anda tidak sesuai / HP anda tidak ada Whatsapp").show()
                secExp.printStackTrace()
            }


        }

        builder.setNegativeButton("Telepon") { dialog: DialogInterface, which: Int ->
            val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // With no SIM inserted the dialer could not place the call, so the user is told up
            // front.
            if (tm.simState == TelephonyManager.SIM_STATE_ABSENT) {
                CustomDialog(this, "Maaf", "Device anda tidak bisa dipakai untuk menelpon").show()

            }else{
                try {
                    val intent =  Intent(Intent.ACTION_DIAL)
                    // Dials the raw number, not finalPhone. ACTION_DIAL only fills in the dialer,
                    // so no call permission is needed.
                    intent.data = Uri.parse("tel:$phone")
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    CustomDialog(this, "Maaf", "Device anda tidak bisa dipakai untuk menelpon").show()

                }
            }


        }

        builder.show()
    }

    private fun getPreferenceStaff() {
        // A missing key gives "", so the !! never throws here.
        ApprovalPengajuanManager.setNama_cab_st(preferences.getString("kode_cab_staff_lapang", "")!!)
        ApprovalPengajuanManager.setNama_st(preferences.getString("nama", "")!!)
        ApprovalPengajuanManager.setNik_st(preferences.getString("nik", "")!!)
        ApprovalPengajuanManager.setDev_st(preferences.getString("devid","")!!)
        ApprovalPengajuanManager.setJab_st(preferences.getString("jabatan", "")!!)
        ApprovalPengajuanManager.setCab_st(preferences.getString("cabang", "")!!)
        ApprovalPengajuanManager.setKode_cab_st(preferences.getString("kodecabang", "")!!)
        ApprovalPengajuanManager.setHp_st(preferences.getString("hp", "")!!)
        ApprovalPengajuanManager.setNama_staff_lapang(preferences.getString("nama_staff_lapang", "")!!)
        ApprovalPengajuanManager.setNik_staff_lapang(preferences.getString("nik_staff_lapang", "")!!)
        ApprovalPengajuanManager.setCab_staff_lapang(preferences.getString("cab_staff_lapang", "")!!)
        ApprovalPengajuanManager.setNama_cab_staff_lapang(preferences.getString("kode_cab_staff_lapang", "")!!)

    }



}
