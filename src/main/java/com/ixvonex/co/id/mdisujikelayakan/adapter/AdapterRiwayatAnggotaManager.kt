/*
 * Shows the manager's history as a sectioned list of expandable member cards. getItemViewType
 * picks a section or a card from isHeader. onBindViewHolder fills each card, attaches click and
 * long-click callbacks, and tints the card by status_uji. The arrow's click runs toggleSection,
 * which turns the arrow through toggleArrow, animates the detail area, and stores the state in the
 * record's isExpanded for bind to restore. Beyond the member's own details, each card shows the
 * inputting staff's nik and name and the status name.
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
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtRiwayatManager
import unnamed.ViewAnimation

/**
 * The manager's history list (every UK decision), on the same member card as the approve list.
 * Header rows (isHeader) show only nama.
 */
class AdapterRiwayatAnggotaManager(
    private val itemList: List<ModelListAgtRiwayatManager>,
    private val parentLayout: View
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * RecyclerView returns these values to onCreateViewHolder; anything other than VIEW_SECTION
     * builds a member card.
     */
    companion object {
        private const val VIEW_SECTION = 0
        private const val VIEW_ITEM = 1
    }

    /**
     * Both listeners stay null until their setters are called. The safe calls in onBindViewHolder
     * then skip the callback.
     */
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnItemLongClickListener: OnItemLongClickListener? = null

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = mItemClickListener
    }

    fun setOnItemLongClickListener(mItemLongClickListener: OnItemLongClickListener?) {
        mOnItemLongClickListener = mItemLongClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, obj: ModelListAgtRiwayatManager?, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(view: View?, obj: ModelListAgtRiwayatManager?, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_SECTION) {
            SectionViewHolder(layoutInflater.inflate(R.layout.item_section, parent, false))
        } else {
            OriginalViewHolder(layoutInflater.inflate(R.layout.item_data_agt_approve_manager, parent, false))
        }
    }

    /**
     * The holder's class picks the branch, which relies on getItemViewType having routed header
     * positions to SectionViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemList[position]
        if (holder is OriginalViewHolder) {
            holder.bind(item)
            // Click and long-click listeners are set again on every bind, so each lambda carries
            // this row's record and its position at bind time.
            holder.lyt_parent.setOnClickListener { v ->
                mOnItemClickListener?.onItemClick(v, item, position)
            }
            // The lambda always returns true, marking the long press as consumed. This means a
            // plain click is not also fired, even when no long-click listener is set.
            holder.lyt_parent.setOnLongClickListener { v ->
                mOnItemLongClickListener?.onItemLongClick(v, item, position)
                true
            }
            // status_uji "0" tints the card red, "1" orange and "2" green; any other value, null
            // included, gives white.
            when (item.status_uji) {
                "0" -> holder.laycen.setBackgroundResource(R.color.red_100)
                "1" -> holder.laycen.setBackgroundResource(R.color.orange_100)
                "2" -> holder.laycen.setBackgroundResource(R.color.green_100)
                else -> holder.laycen.setBackgroundResource(R.color.white)
            }
        } else if (holder is SectionViewHolder) {
            // Header rows show only nama.
            holder.title_section.text = item.nama
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (itemList[position].isHeader) VIEW_SECTION else VIEW_ITEM
    }

    /**
     * The flag is set before expanding and after collapsing, so the record matches the arrow once
     * the click returns and rebinding restores the same state.
     */
    private fun toggleSection(bt: View, lyt: View, item: ModelListAgtRiwayatManager) {
        if (toggleArrow(bt)) {
            item.isExpanded = true
            // The empty onFinish means nothing runs when the expansion ends.
            ViewAnimation.expand(lyt, object : ViewAnimation.AnimListener {
                override fun onFinish() {}
            })
        } else {
            ViewAnimation.collapse(lyt)
            item.isExpanded = false
        }
    }

    /**
     * At angle 0 the arrow animates to 180 and this returns true, meaning open. Otherwise it
     * animates back to 0 and returns false. A tap during the 200 ms turn, while the angle is
     * neither value, counts as closing.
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

    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title_section: TextView = view.findViewById(R.id.title_section)
    }

    /**
     * Every view is looked up once when the card is created. The four public ones are used outside
     * bind: the arrow and the detail area by toggleSection, and the parent and laycen by
     * onBindViewHolder.
     */
    inner class OriginalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val infonamaanggota: TextView = view.findViewById(R.id.info_nama_anggota)
        private val tanggal_bergabung: TextView = view.findViewById(R.id.tanggal_bergabung)
        private val tanggal_lahir: TextView = view.findViewById(R.id.tanggal_lahir)
        private val no_handphone: TextView = view.findViewById(R.id.no_handphone)
        private val status_kawin: TextView = view.findViewById(R.id.statuskawin)
        private val nama_suami: TextView = view.findViewById(R.id.nama_suami)
        private val nama_ibu_kandung: TextView = view.findViewById(R.id.nama_ibu_kandung)
        private val info_status_uk: TextView = view.findViewById(R.id.info_status_uk)
        private val info_inputer_staff: TextView = view.findViewById(R.id.info_inputer_staff)
        private val sub_info: TextView = view.findViewById(R.id.sub_info)
        private val sub_info_center: TextView = view.findViewById(R.id.sub_info_center)
        private val nik_ktp_main: TextView = view.findViewById(R.id.nik_ktp_main)
        private val nik_ktp: TextView = view.findViewById(R.id.nik_ktp)
        val bt_toggle: ImageView = view.findViewById(R.id.bt_toggle_passenger)
        val lyt_expand_item: View = view.findViewById(R.id.lyt_expand_items)
        val lyt_parent: View = view.findViewById(R.id.lyt_parent)
        val laycen: LinearLayout = view.findViewById(R.id.laycen)

        fun bind(item: ModelListAgtRiwayatManager) {
            infonamaanggota.text = Html.fromHtml(item.nama)
            sub_info.text = Html.fromHtml(item.tipe)
            // Combines centre and group into one line. For example, no_center "5" and kelompok "2"
            // give "No Center :5 - No Kelompok :2".
            sub_info_center.text = Html.fromHtml("No Center :" + item.no_center + " - No Kelompok :" + item.kelompok)
            tanggal_bergabung.text = Html.fromHtml(item.tgl_bergabung)
            tanggal_lahir.text = Html.fromHtml(item.tgl_lahir)
            nik_ktp_main.text = Html.fromHtml(item.nik)
            nik_ktp.text = Html.fromHtml(item.nik)
            no_handphone.text = Html.fromHtml(item.handphone)
            status_kawin.text = Html.fromHtml(item.status_kawin)
            nama_suami.text = Html.fromHtml(item.nama_suami)
            nama_ibu_kandung.text = Html.fromHtml(item.nama_ibu_kandung)
            // Because the text goes through Html.fromHtml, the <br> becomes a line break. The
            // inputter's nik therefore appears above the inputter's name.
            info_inputer_staff.text = Html.fromHtml(item.nik_inputer + "<br>" + item.nama_inputer)
            info_status_uk.text = Html.fromHtml(item.status_uji_name)
            // Angle and visibility come from the record's isExpanded, because a recycled holder
            // may last have shown a card in the other state.
            bt_toggle.rotation = if (item.isExpanded) 180f else 0f
            lyt_expand_item.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
        }

        init {
            bt_toggle.setOnClickListener {
                // adapterPosition is read when tapped, so the single listener set at creation
                // toggles whichever record the holder is bound to at that moment.
                toggleSection(bt_toggle, lyt_expand_item, itemList[adapterPosition])
            }
        }
    }
}
