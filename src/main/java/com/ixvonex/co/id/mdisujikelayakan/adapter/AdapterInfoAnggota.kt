/*
 * Builds a sectioned member list whose cards open and close in place. getItemViewType picks a
 * section or a card from isHeader. onBindViewHolder fills each card, attaches a row click that
 * reports to the caller's OnItemClickListener, and tints the card by status_uji. The arrow's click
 * goes through toggleSection, which turns the arrow with toggleArrow, animates the detail area,
 * and writes the new state to the record's isExpanded. bind reads that flag back, so a recycled
 * holder restores the open or closed state of whichever row it shows next.
 */
package com.ixvonex.co.id.mdisujikelayakan.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvonex.co.id.mdisujikelayakan.R
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtUKAll
import unnamed.ViewAnimation

/**
 * The UK member list: header rows (isHeader, titled with nama) and member cards whose details
 * expand under the arrow. The card colour follows status_uji like the other member lists.
 */
class AdapterInfoAnggota(private val itemList: List<ModelListAgtUKAll>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_SECTION = 0
        private const val VIEW_ITEM = 1
    }

    /**
     * Null until setOnItemClickListener is called. Until then, the safe call in onBindViewHolder
     * drops row clicks.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View?, obj: ModelListAgtUKAll?, position: Int)
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = mItemClickListener
    }

    inner class OriginalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val infonamaanggota: TextView = view.findViewById(R.id.info_nama_anggota)
        private val sub_info: TextView = view.findViewById(R.id.sub_info)
        private val sub_info_center: TextView = view.findViewById(R.id.sub_info_center)
        private val nik_ktp_main: TextView = view.findViewById(R.id.nik_ktp_main)
        private val status_manager: TextView = view.findViewById(R.id.status_manager)
        private val tanggal_bergabung: TextView = view.findViewById(R.id.tanggal_bergabung)
        private val tanggal_lahir: TextView = view.findViewById(R.id.tanggal_lahir)
        private val nik_ktp: TextView = view.findViewById(R.id.nik_ktp)
        private val no_handphone: TextView = view.findViewById(R.id.no_handphone)
        private val status_kawin: TextView = view.findViewById(R.id.statuskawin)
        private val nama_suami: TextView = view.findViewById(R.id.nama_suami)
        private val nama_ibu_kandung: TextView = view.findViewById(R.id.nama_ibu_kandung)
        val bt_toggle: ImageView = view.findViewById(R.id.bt_toggle_passenger)
        val lyt_expand_item: View = view.findViewById(R.id.lyt_expand_items)
        val lyt_parent: View = view.findViewById(R.id.lyt_parent)
        val laycen: LinearLayout = view.findViewById(R.id.laycen)

        fun bind(item: ModelListAgtUKAll) {
            infonamaanggota.text = Html.fromHtml(item.nama)
            sub_info.text = Html.fromHtml(item.tipe)
            // Combines the centre number and the group into one line. For example, no_center "12"
            // and kelompok "3" give "No Center :12 - No Kelompok :3".
            sub_info_center.text = Html.fromHtml("No Center :" + item.no_center + " - No Kelompok :" + item.kelompok)
            status_manager.text = Html.fromHtml(item.label)
            nik_ktp_main.text = Html.fromHtml(item.nik)
            tanggal_bergabung.text = Html.fromHtml(item.tgl_bergabung)
            tanggal_lahir.text = Html.fromHtml(item.tgl_lahir)
            // The same nik fills both the always-visible line and the detail area.
            nik_ktp.text = Html.fromHtml(item.nik)
            no_handphone.text = Html.fromHtml(item.handphone)
            status_kawin.text = Html.fromHtml(item.status_kawin)
            nama_suami.text = Html.fromHtml(item.nama_suami)
            nama_ibu_kandung.text = Html.fromHtml(item.nama_ibu_kandung)
            // Stops any rotation still running from a tap on this holder's previous row. Otherwise
            // that animation would keep turning the arrow after the angle below is set from the
            // new record.
            bt_toggle.animate().cancel()
            // The angle and the visibility come from isExpanded rather than from the view, because
            // the holder may last have shown another member.
            bt_toggle.rotation = if (item.isExpanded) 180f else 0f
            lyt_expand_item.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
        }

        init {
            bt_toggle.setOnClickListener {
                // adapterPosition is read at the moment of the tap. This lets the single listener
                // set at creation act on whichever record the holder shows now.
                toggleSection(bt_toggle, lyt_expand_item, itemList[adapterPosition])
            }
        }
    }

    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title_section: TextView = view.findViewById(R.id.title_section)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_SECTION) {
            SectionViewHolder(inflater.inflate(R.layout.item_section, parent, false))
        } else {
            OriginalViewHolder(inflater.inflate(R.layout.item_data_agt_uk_all, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val p = itemList[position]
        if (holder is OriginalViewHolder) {
            holder.bind(p)
            // The listener is set again on every bind, so the lambda captures this row's record
            // and its position at bind time.
            holder.lyt_parent.setOnClickListener { view ->
                mOnItemClickListener?.onItemClick(view, p, position)
            }
            // status_uji "0" tints the card red, "1" orange and "2" green; any other value,
            // including null, gives white.
            when (p.status_uji) {
                "0" -> holder.laycen.setBackgroundResource(R.color.red_100)
                "1" -> holder.laycen.setBackgroundResource(R.color.orange_100)
                "2" -> holder.laycen.setBackgroundResource(R.color.green_100)
                else -> holder.laycen.setBackgroundResource(R.color.white)
            }
        } else if (holder is SectionViewHolder) {
            // Header rows use nama as their title.
            holder.title_section.text = p.nama
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (itemList[position].isHeader) VIEW_SECTION else VIEW_ITEM
    }

    /**
     * The flag is written before expanding and after collapsing. Either way, the record matches
     * the arrow once the click returns, so the next bind shows the same state.
     */
    private fun toggleSection(bt: View, lyt: View, item: ModelListAgtUKAll) {
        if (toggleArrow(bt)) {
            item.isExpanded = true
            // The empty onFinish means nothing waits for the expansion to end.
            ViewAnimation.expand(lyt, object : ViewAnimation.AnimListener {
                override fun onFinish() {}
            })
        } else {
            ViewAnimation.collapse(lyt)
            item.isExpanded = false
        }
    }

    /**
     * Decides from the arrow's current angle. At 0 it animates to 180 and returns true, meaning
     * open; at any other angle it animates back to 0 and returns false. A tap during the 200 ms
     * turn, while the angle is in between, therefore counts as closing.
     */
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
