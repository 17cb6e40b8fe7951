/*
 * Shows notification entries in a RecyclerView, mixing header rows and data rows in one list.
 * getItemViewType reads each entry's isHeader flag, onCreateViewHolder inflates the layout for
 * that type, and onBindViewHolder fills either the section title or the data row and wires the
 * click callbacks. The two listeners live in fields read at click time, so they can be set before
 * or after rows are bound. The list is held as given and the adapter never changes it.
 */
package com.ixvonex.co.id.mdisujikelayakan.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvonex.co.id.mdisujikelayakan.R
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListNotifikasi
import unnamed.ViewAnimation

class AdapterInfoNotifikasi(private val itemList: List<ModelListNotifikasi>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var ctx: Context? = null

    // Tipe item: section atau data
    companion object {
        /**
         * These are the values getItemViewType returns; onCreateViewHolder treats any viewType
         * other than VIEW_SECTION as a data row.
         */
        private const val VIEW_SECTION = 0
        private const val VIEW_ITEM = 1
    }

    // Untuk event listener
    interface OnItemClickListener {
        /**
         * The signature allows nulls, but this adapter always passes the clicked lyt_parent and
         * the row's entry.
         */
        fun onItemClick(view: View?, obj: ModelListNotifikasi?, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(view: View, obj: ModelListNotifikasi?, position: Int)
    }

    /**
     * While a listener is null, clicks are ignored, and a long click still counts as handled
     * because the lambda returns true.
     */
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnItemLongClickListener: OnItemLongClickListener? = null

    // Memasang listener klik dan klik lama
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = mItemClickListener
    }

    fun setOnItemLongClickListener(mItemLongClickListener: OnItemLongClickListener?) {
        mOnItemLongClickListener = mItemLongClickListener
    }

    // View Holder untuk item section
    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title_section: TextView = view.findViewById<View>(R.id.title_section) as TextView

    }

    // View Holder asli untuk item data
    inner class OriginalViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val info_judul_notif: TextView = view.findViewById<View>(R.id.info_judul_notif) as TextView
        private val info_nik_staff: TextView = view.findViewById<View>(R.id.info_nik_staff) as TextView
        private val info_keterangan: TextView = view.findViewById<View>(R.id.info_keterangan) as TextView
        private val info_time_notif: TextView = view.findViewById<View>(R.id.info_time_notif) as TextView
        /**
         * lyt_parent takes both click listeners, while laycen only has its background reset on
         * each bind.
         */
        val lyt_parent: View = view.findViewById<View>(R.id.lyt_parent)
        val laycen: LinearLayout = view.findViewById<View>(R.id.laycen) as LinearLayout

        /**
         * Each text goes through Html.fromHtml, so markup in the data shows as styled text. nik
         * and nama are joined with " - " before parsing, so nik "123" gives "123 - " followed by
         * the name.
         */
        fun bind(item: ModelListNotifikasi) {
            info_judul_notif.text = Html.fromHtml(item.judul_pesan)
            info_nik_staff.text = Html.fromHtml(item.nik + " - " + item.nama)
            info_keterangan.text = Html.fromHtml(item.isi_pesan)
            info_time_notif.text = Html.fromHtml(item.tgl)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Metode untuk inflasi layout berdasarkan viewType
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_SECTION) {
            val view = inflater.inflate(R.layout.item_section, parent, false)
            SectionViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_data_notifikasi_push, parent, false)
            OriginalViewHolder(view)
        }
    }

    /**
     * The same position indexes itemList here and in getItemViewType, so the holder type matches
     * the entry's isHeader flag. The callbacks get the position captured when the row was bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Metode utama yang mengisi data pada item
        val notifikasi = itemList[position]

        if (holder is OriginalViewHolder) {
            holder.bind(notifikasi)
            holder.lyt_parent.setOnClickListener { view -> if (mOnItemClickListener != null) mOnItemClickListener!!.onItemClick(view, notifikasi, position) }
            holder.lyt_parent.setOnLongClickListener { view -> if (mOnItemLongClickListener != null) mOnItemLongClickListener!!.onItemLongClick(view, notifikasi, position);true }
            // This is set on every bind so that each reused row starts with a white background.
            holder.laycen.setBackgroundResource(R.color.white)
        } else if (holder is SectionViewHolder){
            // binding view section
            holder.title_section.text = notifikasi.nama
        }

    }


    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Metode untuk menentukan tipe item
        val notifikasi = itemList[position]
        // Entries with isHeader true map to VIEW_SECTION and all others map to VIEW_ITEM.
        return if (!notifikasi.isHeader) {
            VIEW_ITEM
        } else {
            VIEW_SECTION
        }
    }

    /**
     * toggleArrow runs first, and its result decides whether lyt expands or collapses. isExpanded
     * is flipped only in the collapse branch.
     */
    private fun toggleSection(bt: View, lyt: View, item: ModelListNotifikasi) {
        // Membuka atau menutup section sesuai arah panah
        val show = toggleArrow(bt)
        if (show) {
            ViewAnimation.expand(lyt, object : ViewAnimation.AnimListener {
                override fun onFinish() {}
            })
        } else {
            ViewAnimation.collapse(lyt)
            item.isExpanded = !item.isExpanded
        }
    }

    private fun toggleArrow(view: View): Boolean {
        // Only an exact rotation of 0 counts as closed, which starts a 200 ms turn to 180 and
        // returns true. Any other angle, including a value mid-animation, turns back to 0 and
        // returns false.
        return if (view.rotation == 0f) {
            view.animate().setDuration(200).rotation(180f)
            true
        } else {
            view.animate().setDuration(200).rotation(0f)
            false
        }
    }
}
