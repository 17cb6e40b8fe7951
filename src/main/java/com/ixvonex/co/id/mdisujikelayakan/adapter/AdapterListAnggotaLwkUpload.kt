/*
 * Shows a list of ModelListAnggotaLwkUpload rows in a RecyclerView, where each row is either a
 * section header or a detailed data card. getItemViewType reads isHeader to pick a view type, and
 * onCreateViewHolder inflates the matching layout into SectionViewHolder or OriginalViewHolder.
 * onBindViewHolder then fills the holder, handing data cards to OriginalViewHolder.bind. Click and
 * long-click handlers on a card forward to listeners kept in nullable fields, which callers may
 * register before or after binding.
 */
package com.ixvonex.co.id.mdisujikelayakan.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvonex.co.id.mdisujikelayakan.R
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAnggotaLwkUpload
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * itemList is read directly by getItemCount, getItemViewType and onBindViewHolder, so its size and
 * order define every position the adapter reports.
 */
class AdapterListAnggotaLwkUpload(
    private val itemList: List<ModelListAnggotaLwkUpload>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns these values and onCreateViewHolder checks them; any viewType other
     * than VIEW_SECTION gets the data card layout.
     */
    companion object {
        private const val VIEW_SECTION = 0
        private const val VIEW_ITEM = 1
    }

    private var ctx: Context? = null

    // ===== Listener Interfaces =====
    interface OnItemClickListener {
        fun onItemClick(view: View, obj: ModelListAnggotaLwkUpload, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(view: View, obj: ModelListAnggotaLwkUpload, position: Int)
    }

    interface OnButtonClickListener {
        fun onButtonClick(view: View, obj: ModelListAnggotaLwkUpload, position: Int)
    }

    interface OnButtonUangClickListener {
        fun onButtonUangClick(view: View, obj: ModelListAnggotaLwkUpload, position: Int)
    }

    interface OnButtonStatusClickListener {
        fun onButtonStatusClick(view: View, obj: ModelListAnggotaLwkUpload, position: Int)
    }

    interface OnButtonCairClickListener {
        fun onButtonCairClick(view: View, obj: ModelListAnggotaLwkUpload, position: Int)
    }

    // Listener holders
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Listener fields stay null until their setter runs. Bound handlers read them with a safe call
     * at click time, so an unset listener makes the gesture do nothing.
     */
    private var mOnItemLongClickListener: OnItemLongClickListener? = null
    private var mOnBtnItemClickListener: OnButtonClickListener? = null
    private var mOnBtnUangItemClickListener: OnButtonUangClickListener? = null
    private var mOnBtnStatusItemClickListener: OnButtonStatusClickListener? = null
    private var mOnBtnCairItemClickListener: OnButtonCairClickListener? = null

    // ===== Setter methods =====
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = mItemClickListener
    }

    fun setOnItemLongClickListener(mItemLongClickListener: OnItemLongClickListener?) {
        mOnItemLongClickListener = mItemLongClickListener
    }

    fun setOnBUttonClickListener(mBtnItemClickListener: OnButtonClickListener?) {
        mOnBtnItemClickListener = mBtnItemClickListener
    }

    fun setOnBUttonUangClickListener(mBtnUangItemClickListener: OnButtonUangClickListener?) {
        mOnBtnUangItemClickListener = mBtnUangItemClickListener
    }

    fun setOnBUttonStatusClickListener(mBtnStatusItemClickListener: OnButtonStatusClickListener?) {
        mOnBtnStatusItemClickListener = mBtnStatusItemClickListener
    }

    fun setOnBUttonCairClickListener(mBtnCairItemClickListener: OnButtonCairClickListener?) {
        mOnBtnCairItemClickListener = mBtnCairItemClickListener
    }

    // ===== ViewHolder Classes =====
    inner class OriginalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_kode_uk_lwk_dtl: TextView = view.findViewById(R.id.tv_kode_uk_lwk_dtl)
        val tv_kode_uk_lwk: TextView = view.findViewById(R.id.tv_kode_uk_lwk)
        val tv_kode_uk: TextView = view.findViewById(R.id.tv_kode_uk)
        val tv_no_trx: TextView = view.findViewById(R.id.tv_no_trx)
        val tv_urutan_penerima_cair: TextView = view.findViewById(R.id.tv_urutan_penerima_cair)
        val tv_nama: TextView = view.findViewById(R.id.tv_nama)
        val tv_nik: TextView = view.findViewById(R.id.tv_nik)
        val tv_nominal: TextView = view.findViewById(R.id.tv_nominal)
        val tv_status_anggota: TextView = view.findViewById(R.id.tv_status_anggota)
        val tv_cair_anggota: TextView = view.findViewById(R.id.tv_cair_anggota)
        val tv_total_kehadiran: TextView = view.findViewById(R.id.tv_total_kehadiran)
        val tv_str_no_seri_line1: TextView = view.findViewById(R.id.tv_no_seri_1)
        val tv_str_no_seri_line2: TextView = view.findViewById(R.id.tv_no_seri_2)
        val tv_str_no_seri_line3: TextView = view.findViewById(R.id.tv_no_seri_3)
        val tv_str_no_seri_line4: TextView = view.findViewById(R.id.tv_no_seri_4)
        val tv_str_no_seri_line5: TextView = view.findViewById(R.id.tv_no_seri_5)
        val lyt_parent: View = view.findViewById(R.id.lyt_parent)
        val laycen: RelativeLayout = view.findViewById(R.id.laycen)
        
        /**
         * Copies each text field of the item into this holder's views through Html.fromHtml, so
         * markup in the data is rendered rather than shown literally. Holders are reused for other
         * rows, so each view is overwritten on every call.
         */
        fun bind(item: ModelListAnggotaLwkUpload) {
            tv_kode_uk_lwk_dtl.text = Html.fromHtml(item.kode_uk_lwk_dtl)
            tv_kode_uk_lwk.text = Html.fromHtml(item.kode_uk_lwk)
            tv_kode_uk.text = Html.fromHtml(item.kode_uk)
            tv_no_trx.text = Html.fromHtml(item.no_trx)
            tv_urutan_penerima_cair.text = Html.fromHtml(item.urutan_penerima_cair)
            tv_nama.text = Html.fromHtml(item.nama)
            tv_nik.text = Html.fromHtml(item.nik)

            // Format nominal dengan separator ribuan sesuai locale Indonesia
            val locale: Locale = Locale("id", "ID")
            // Indonesian symbols make the dot the grouping separator and the comma the decimal
            // separator. The pattern keeps at most two fraction digits and drops trailing zeros,
            // so 1234.5 becomes "1.234,5" and 1000.0 becomes "1.000".
            val f = DecimalFormat("#,##0.##", DecimalFormatSymbols(locale))
            // A null setnominal is shown as zero, giving "RP 0".
            val strSetNominal: String = item.setnominal ?: "0"
            val doubleSetNominal: Double = strSetNominal.toDouble()

            // Format nominal dengan RP singkatan (misal "RP 1.000")
            val strRPNominal = "RP " + f.format(doubleSetNominal)
            // For 2500000 the card reads "RP 2.500.000".
            tv_nominal.text = Html.fromHtml(strRPNominal)

            tv_status_anggota.text = Html.fromHtml(item.sta_jabatan)
            // This view and tv_urutan_penerima_cair both show urutan_penerima_cair.
            tv_cair_anggota.text = Html.fromHtml(item.urutan_penerima_cair)
            tv_total_kehadiran.text = Html.fromHtml(item.check_absen)

            // Pisah nomor seri yang dipisah strip - kemungkinan banyak baris
            tv_str_no_seri_line1.text = ""
            // All five serial views are blanked first. Without that, a recycled holder would keep
            // lines from its previous row when the new value has fewer parts or is null.
            tv_str_no_seri_line2.text = ""
            tv_str_no_seri_line3.text = ""
            tv_str_no_seri_line4.text = ""
            tv_str_no_seri_line5.text = ""
            // Splitting on "-" keeps empty parts. "A-B-C" fills the first three lines and leaves
            // two blank, "A--B" leaves the second line blank, and an empty string yields a single
            // empty part.
            val serial: List<String>? = item.setnoseri?.split("-")
            if (serial != null) {
                var i = 0
                for (part in serial) {
                    // Only indexes 0 to 4 have a view, so parts after the fifth are counted by i
                    // but never displayed.
                    when (i) {
                        0 -> tv_str_no_seri_line1.text = Html.fromHtml(part)
                        1 -> tv_str_no_seri_line2.text = Html.fromHtml(part)
                        2 -> tv_str_no_seri_line3.text = Html.fromHtml(part)
                        3 -> tv_str_no_seri_line4.text = Html.fromHtml(part)
                        4 -> tv_str_no_seri_line5.text = Html.fromHtml(part)
                        // Jika butuh lebih banyak, bisa tambah di sini
                    }
                    i++
                }
            }
        }
    }

    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title_section: TextView = view.findViewById(R.id.title_section)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_SECTION) {
            val view = inflater.inflate(R.layout.item_section, parent, false)
            SectionViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_data_anggota_lwk_upload, parent, false)
            OriginalViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val obj = itemList[position]
        if (holder is OriginalViewHolder) {
            holder.bind(obj)
            holder.lyt_parent.setOnClickListener {
                // The position passed on is the one captured at bind time, and the view is the
                // clicked lyt_parent.
                mOnItemClickListener?.onItemClick(it, obj, position)
            }
            holder.lyt_parent.setOnLongClickListener {
                mOnItemLongClickListener?.onItemLongClick(it, obj, position)
                // Returning true consumes the long press, so a normal click is not also delivered,
                // even when no long-click listener is set.
                true
            }
        } else if (holder is SectionViewHolder) {
            // Header rows only set their title from label; no data fields or listeners apply to
            // them.
            holder.title_section.text = obj.label
        }
    }

    override fun getItemCount() = itemList.size

    override fun getItemViewType(position: Int): Int {
        return if (itemList[position].isHeader) VIEW_SECTION else VIEW_ITEM
    }

}
