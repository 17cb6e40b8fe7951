/*
 * Shows a flat list of member records in a RecyclerView, where entries flagged isHeader become
 * section titles and all others become detail rows. getItemViewType tells the two kinds apart,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from the entry at
 * the same index. Detail rows pass clicks and long presses to listeners supplied through the two
 * setters and tint a container by test status. The click handlers read the listener fields only
 * when a tap happens, so listeners may be set, replaced or cleared after the adapter is attached.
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
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtUKAllDash
import unnamed.ViewAnimation

class AdapterInfoAnggotaDashboard(private val itemList: List<ModelListAgtUKAllDash>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View-type codes returned by getItemViewType and checked again in onCreateViewHolder.
         */
        private const val VIEW_SECTION = 0
        private const val VIEW_ITEM = 1
    }

    /**
     * A null listener means taps on detail rows are ignored.
     */
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnItemLongClickListener: OnItemLongClickListener? = null
    private var ctx: Context? = null

    interface OnItemClickListener {
        fun onItemClick(view: View, obj: ModelListAgtUKAllDash, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(view: View, obj: ModelListAgtUKAllDash, position: Int)
    }

    inner class OriginalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val infonamaanggota: TextView =
            view.findViewById(R.id.info_nama_anggota)
        private val info_nik_ktp: TextView = view.findViewById(R.id.info_nik_ktp)
        private val info_tipe_agt: TextView = view.findViewById(R.id.info_tipe_agt)
        private val info_center_kelompok: TextView =
            view.findViewById(R.id.info_center_kelompok)
        private val durasi: TextView = view.findViewById(R.id.txt_time)
        val lyt_parent: View = view.findViewById(R.id.lyt_parent)
        val laycen : LinearLayout = view.findViewById(R.id.laycen)
        /**
         * Each text is parsed as HTML, so markup inside the record strings is rendered rather than
         * shown literally.
         */
        fun bind(item: ModelListAgtUKAllDash) {
            infonamaanggota.text = Html.fromHtml(item.nama)
            info_nik_ktp.text = Html.fromHtml(item.nik)
            info_tipe_agt.text = Html.fromHtml(item.tipe)
            // Prefix labels are joined into one string before parsing, giving text such as "Center
            // : 12 - Kelompok : 3".
            info_center_kelompok.text =
                Html.fromHtml("Center : " + item.no_center + " - Kelompok : " + item.kelompok)
            durasi.text = Html.fromHtml(item.durasi)
        }
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = mItemClickListener
    }

    fun setOnItemLongClickListener(mItemLongClickListener: OnItemLongClickListener?) {
        mOnItemLongClickListener = mItemLongClickListener
    }

    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title_section: TextView = view.findViewById(R.id.title_section)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_SECTION) {
            val v = inflater.inflate(R.layout.item_section, parent, false)
            SectionViewHolder(v)
        } else {
            val v = inflater.inflate(R.layout.item_data_agt_uk_all_dash, parent, false)
            OriginalViewHolder(v)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Headers and detail rows share one index space, so position maps straight into itemList
        // with no offset.
        val dash = itemList[position]
        if (holder is OriginalViewHolder) {
            holder.bind(dash)

            // The position captured here is the one from bind time, not a later adapter position.
            holder.lyt_parent.setOnClickListener { view ->
                if (mOnItemClickListener != null) {
                    mOnItemClickListener!!.onItemClick(view, dash, position)
                }
            }

            // Returns true even when no listener is set, so the long press is always consumed.
            holder.lyt_parent.setOnLongClickListener { view ->
                if (mOnItemLongClickListener != null) {
                    mOnItemLongClickListener!!.onItemLongClick(view, dash, position)
                }
                true
            }
            // Every branch sets a background, so a recycled view never keeps the previous row's
            // tint. "0" gives red_100, "1" gives orange_100, "2" gives green_100, and any other
            // value gives white.
            if(dash.status_uji =="0"){
                holder.laycen.setBackgroundResource(R.color.red_100)
            }else if(dash.status_uji =="1"){
                holder.laycen.setBackgroundResource(R.color.orange_100)
            }else if(dash.status_uji =="2"){
                holder.laycen.setBackgroundResource(R.color.green_100)
            }else{
                holder.laycen.setBackgroundResource(R.color.white)
            }
        } else if (holder is SectionViewHolder) {
            // A header entry reuses its nama field as the section title.
            holder.title_section.text = dash.nama
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // An entry with isHeader true maps to VIEW_SECTION, and every other entry maps to
        // VIEW_ITEM.
        return if (!itemList[position].isHeader) VIEW_ITEM else VIEW_SECTION
    }

    private fun toggleSection(bt: View, lyt: View, item: ModelListAgtUKAllDash) {
        if (toggleArrow(bt)) {
            ViewAnimation.expand(lyt, object : ViewAnimation.AnimListener {
                override fun onFinish() {}
            })
        } else {
            ViewAnimation.collapse(lyt)
            item.isExpanded = !item.isExpanded
        }
    }

    private fun toggleArrow(view: View): Boolean {
        return if (view.rotation == 0f) {
            view.animate().setDuration(200).rotation(180f)
            true
        } else {
            view.animate().setDuration(200).rotation(0f)
            false
        }
    }
}
