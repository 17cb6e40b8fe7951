package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

// The companion holds shared detail fields; the class also nests small data holders
// and a list adapter that renders HTML items.
class FormMoveLatihanWajibKelompok : AppCompatActivity() {

    /**
     * These fields are static and shared by every instance of the activity. Reading one before it
     * is assigned throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var nama_staff_lapang: String
        lateinit var nik_staff_lapang: String
        lateinit var cab_staff_lapang: String
        lateinit var nama_cab_staff_lapang: String
        lateinit var total_anggota_dtl: String
        lateinit var date_create_dtl: String
        lateinit var date_modified_dtl: String
        lateinit var user_create_dtl: String
        lateinit var user_modified_dtl: String
        lateinit var latitude_dtl: String
        lateinit var status_dtl: String
        lateinit var tipe_pengisian_dtl: String
        lateinit var longitude_dtl: String
        lateinit var ttd_petugas_dtl: String
        lateinit var petugas_dtl: String
        lateinit var catatan_dtl: String
        lateinit var pencairan_dtl: String
        lateinit var penerima_kedua_dtl: String
    }



    data class AbsenAnggotaData(
        val kode_uk_lwk_absen: String?,
        val tglHadir: String?,
        val jamHadir: String?,
        val hadir: String?
    )

    data class AnggotaLwkData(
        val pencairanlwk: String?,
        val catatanlwk: String?,
    )

    data class DisiplinAnggotaData(
        val kode_uk_lwk_disiplin: String?,
        val no_seri: String?,
        val jumlahuang: String?
    )

    class HtmlFormattedAdapter(context: Context, resource: Int, objects: List<String>) :
        ArrayAdapter<String>(context, resource, objects) {

        /**
         * Each item string is parsed as HTML, so its tags are rendered as styling, not shown as
         * text.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = layoutInflater.inflate(android.R.layout.simple_list_item_1, null)
            val textView = view.findViewById<TextView>(android.R.id.text1)

            val fromHtml = getItem(position)
            // Html.fromHtml with a flags argument exists only from API 24 (N); older devices take
            // the one-argument form, and FROM_HTML_MODE_LEGACY keeps both paths rendering the same
            // way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.text = Html.fromHtml(fromHtml, Html.FROM_HTML_MODE_LEGACY)
            } else {
                textView.text = Html.fromHtml(fromHtml)
            }

            return view
        }
    }
}
