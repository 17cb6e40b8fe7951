/*
 * Shows a list that mixes section headers and group cards. getItemViewType picks the kind for each
 * row from isHeader, and onCreateViewHolder builds the row from one of two layouts. Cards bind
 * every group field through Html.fromHtml and restore their expanded or collapsed state from
 * isExpanded. toggleSection writes that state back into the model when the arrow is tapped.
 * Tapping the card body reports the row to the listener registered with setOnItemClickListener,
 * while headers only show their label.
 */
package com.ixvonex.co.id.mdisujikelayakan.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvonex.co.id.mdisujikelayakan.R
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListKelompok
import unnamed.ViewAnimation

/**
 * The field officer's LWK group list: header rows (isHeader, titled with label) and group cards
 * whose details expand under the arrow.
 */
class AdapterAnggotaKelompok(private val itemList: List<ModelListKelompok>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the view-type codes returned by getItemViewType. onCreateViewHolder treats any
     * value other than VIEW_SECTION as a card.
     */
    companion object {
        private const val VIEW_SECTION = 0
        private const val VIEW_ITEM = 1
    }

    /**
     * Stays null until setOnItemClickListener is called. A tap before then is dropped by the safe
     * call in onBindViewHolder.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View?, obj: ModelListKelompok?, position: Int)
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = mItemClickListener
    }

    inner class OriginalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val info_nama_agt_center: TextView = view.findViewById(R.id.info_nama_agt_center)
        private val info_status_uk_lwk: TextView = view.findViewById(R.id.info_status_uk_lwk)
        private val info_nama_agt_kelompok: TextView = view.findViewById(R.id.info_nama_agt_kelompok)
        private val tanggal_input_kelompok: TextView = view.findViewById(R.id.tanggal_input_kelompok)
        private val kode_nama_center: TextView = view.findViewById(R.id.kode_nama_center)
        private val kode_nama_kelompok: TextView = view.findViewById(R.id.kode_nama_kelompok)
        private val tempat_waktu_lwk: TextView = view.findViewById(R.id.tempat_waktu_lwk)
        private val kategori_lwk: TextView = view.findViewById(R.id.kategori_lwk)
        private val ketuacenter: TextView = view.findViewById(R.id.ketuacenter)
        private val wakil_ketua_center: TextView = view.findViewById(R.id.wakil_ketua_center)
        private val info_total_anggota: TextView = view.findViewById(R.id.info_total_anggota)
        val bt_toggle: ImageView = view.findViewById(R.id.bt_toggle_passenger)
        val lyt_expand_item: View = view.findViewById(R.id.lyt_expand_items)
        val lyt_parent: View = view.findViewById(R.id.lyt_parent)

        fun bind(item: ModelListKelompok) {
            info_nama_agt_center.text = Html.fromHtml(item.no_center + " - " + item.nama_center)
            // The card title comes from label, the same field a header row shows as its section
            // title.
            info_nama_agt_kelompok.text = Html.fromHtml(item.label)
            info_total_anggota.text = Html.fromHtml(item.total_anggota_per_kelompok)
            tanggal_input_kelompok.text = Html.fromHtml(item.tgl_input)
            kode_nama_center.text = Html.fromHtml(item.no_center + " - " + item.nama_center)
            kode_nama_kelompok.text = Html.fromHtml(item.no_kelompok + " - " + item.nama_kelompok)
            // Place and time are joined with " ,". For example, tempat Balai and waktu 09.00 give
            // "Balai ,09.00".
            tempat_waktu_lwk.text = Html.fromHtml(item.tempat + " ," + item.waktu)
            kategori_lwk.text = Html.fromHtml(item.kategori_lwk)
            ketuacenter.text = Html.fromHtml(item.ketua_center)
            wakil_ketua_center.text = Html.fromHtml(item.wakil_ketua_center)
            info_status_uk_lwk.text = Html.fromHtml(item.status)
            // Holders are recycled, so the arrow rotation and panel visibility are reset from the
            // model on every bind. Without this, a reused holder would keep the previous row's
            // arrow and open panel.
            bt_toggle.rotation = if (item.isExpanded) 180f else 0f
            lyt_expand_item.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
        }

        /**
         * The arrow listener is set once per holder. It looks up the row by adapterPosition at tap
         * time, so it follows whichever row the holder is bound to now.
         */
        init {
            bt_toggle.setOnClickListener {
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
            OriginalViewHolder(inflater.inflate(R.layout.item_data_agt_kelompok, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val p = itemList[position]
        if (holder is OriginalViewHolder) {
            holder.bind(p)
            // Unlike the arrow listener, this one captures p and position at bind time. Each bind
            // replaces it with a new one.
            holder.lyt_parent.setOnClickListener { view ->
                mOnItemClickListener?.onItemClick(view, p, position)
            }
        } else if (holder is SectionViewHolder) {
            // Header rows use only label; none of their other fields are shown.
            holder.title_section.text = p.label
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a list of [header, card, card] yields types 0, 1, 1, so position 0 gets a
        // SectionViewHolder.
        return if (itemList[position].isHeader) VIEW_SECTION else VIEW_ITEM
    }

    private fun toggleSection(bt: View, lyt: View, item: ModelListKelompok) {
        // toggleArrow decides from the arrow's current rotation, not from isExpanded. At 0 it
        // starts turning to 180 and returns true, so the panel expands and the model is marked
        // expanded.
        if (toggleArrow(bt)) {
            ViewAnimation.expand(lyt, object : ViewAnimation.AnimListener {
                // The finish callback is empty. isExpanded is set right below, before the expand
                // animation has ended.
                override fun onFinish() {}
            })
            item.isExpanded = true
        } else {
            ViewAnimation.collapse(lyt)
            item.isExpanded = false
        }
    }

    private fun toggleArrow(view: View): Boolean {
        return if (view.rotation == 0f) {
            // animate() returns at once and the 200 ms turn runs afterwards. A second tap during
            // the turn sees a rotation between 0 and 180, which is not 0, so it takes the collapse
            // branch.
            view.animate().setDuration(200).rotation(180f)
            true
        } else {
            view.animate().setDuration(200).rotation(0f)
            false
        }
    }
}
