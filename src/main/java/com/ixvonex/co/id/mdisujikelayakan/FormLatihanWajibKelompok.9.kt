package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class FormLatihanWajibKelompok : AppCompatActivity() {
    companion object {
        /**
         * These are shared by every instance and live beyond the activity; reading one before it
         * is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var nik_staff_lapang : String
        lateinit var nama_staff_lapang : String
        lateinit var cab_staff_lapang : String
        lateinit var nama_cab_staff_lapang : String
        lateinit var total_anggota_dtl : String
        lateinit var status_dtl : String
        lateinit var pencairan_dtl : String
        lateinit var penerima_kedua_dtl : String
        lateinit var latitude_dtl : String
        lateinit var longitude_dtl : String
        lateinit var date_create_dtl : String
        lateinit var user_create_dtl : String
        lateinit var date_modified_dtl : String
        lateinit var user_modified_dtl : String
    }
    data class UKAnggotaData(val kode_uk: String?, val nik: String?, val nama: String?)
    data class PengajuanAnggotaDataClass(val id_pengajuan: String?, val status_pengajuan: String?, val tgl_pengajuan: String?)
    data class AbsenAnggotaData(val kode_uk_lwk_absen: String?, val tglHadir: String?, val jamHadir: String?, val hadir: String?)
    data class DisiplinAnggotaData(val kode_uk_lwk_disiplin: String?, val no_seri: String?, val jumlahuang: String?)
    data class AnggotaLwkData(val pencairanlwk: String?, val catatanlwk: String?)
    class HtmlFormattedAdapter(context: android.content.Context, resource: Int, objects: List<String>) : ArrayAdapter<String>(context, resource, objects) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A new row is inflated on every call, so convertView and the resource passed to the
            // constructor go unused and every row uses simple_list_item_1.
            val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as android.view.LayoutInflater).inflate(android.R.layout.simple_list_item_1, null)
            val textView: TextView = view.findViewById(android.R.id.text1)
            val item = getItem(position)
            // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24; older
            // devices fall back to the one-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                textView.text = android.text.Html.fromHtml(item, android.text.Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                textView.text = android.text.Html.fromHtml(item)
            }
            return view
        }
    }
}
