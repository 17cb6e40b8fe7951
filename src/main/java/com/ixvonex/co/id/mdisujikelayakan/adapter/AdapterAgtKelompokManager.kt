/*
 * Displays a RecyclerView list that mixes section headers with group entries, and picks each row's
 * layout from the item's isHeader flag. Entry rows show center, group, place, leadership and staff
 * details through Html.fromHtml, plus a collapsible detail area. Whether that area is open is
 * stored in the model's isExpanded flag, so bind can restore it when a view is recycled. The arrow
 * button rotates and expands or collapses the area through ViewAnimation. Taps and long presses on
 * a row go to optional listeners that the host sets.
 */
package com.ixvonex.co.id.mdisujikelayakan.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvonex.co.id.mdisujikelayakan.R
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtKelompokManager
import unnamed.ViewAnimation

class AdapterAgtKelompokManager(private val itemList: List<ModelListAgtKelompokManager>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var ctx: Context? = null
    /**
     * Stays null until the host sets it; while it is null, row taps do nothing.
     */
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnItemLongClickListener: OnItemLongClickListener? = null
    interface OnItemClickListener {
        fun onItemClick(view: View?, obj: ModelListAgtKelompokManager?, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(view: View?, obj: ModelListAgtKelompokManager?, position: Int)
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mOnItemClickListener = mItemClickListener
    }

    fun setOnItemLongClickListener(mItemLongClickListener: OnItemLongClickListener?) {
        this.mOnItemLongClickListener = mItemLongClickListener
    }

    /**
     * Holder for non-header rows; all views are looked up once here and then reused across binds.
     */
    inner class OriginalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val info_nama_agt_center: TextView
        val info_status_uk_lwk: TextView
        val info_nama_agt_kelompok: TextView
        val tanggal_input_kelompok: TextView
        val kode_nama_center: TextView
        val kode_nama_kelompok: TextView
        val tempat_waktu_lwk: TextView
        val kategori_lwk: TextView
        val ketuacenter: TextView
        val wakil_ketua_center: TextView
        val info_total_anggota: TextView
        val info_inputer_staff: TextView
        val bt_toggle: ImageView
        val lyt_expand_item: View
        val lyt_parent: View

        /**
         * Runs on every bind, so it must reset the arrow rotation and detail visibility from the
         * item. Without this, a recycled view would show the previous row's expanded state.
         */
        fun bind(item: ModelListAgtKelompokManager) {
            info_nama_agt_center.text = Html.fromHtml(item.no_center + " - " + item.nama_center)
            info_nama_agt_kelompok.text = Html.fromHtml(item.label)
            info_total_anggota.text = Html.fromHtml(item.total_anggota_per_kelompok)
            tanggal_input_kelompok.text = Html.fromHtml(item.tgl_input)
            kode_nama_center.text = Html.fromHtml(item.no_center + " - " + item.nama_center)
            kode_nama_kelompok.text = Html.fromHtml(item.no_kelompok + " - " + item.nama_kelompok)
            tempat_waktu_lwk.text = Html.fromHtml(item.tempat + " ," + item.waktu)
            kategori_lwk.text = Html.fromHtml(item.kategori_lwk)
            ketuacenter.text = Html.fromHtml(item.ketua_center)
            wakil_ketua_center.text = Html.fromHtml(item.wakil_ketua_center)
            info_status_uk_lwk.text = Html.fromHtml(item.info_status_lwk)
            info_inputer_staff.text = Html.fromHtml(item.petugas + " - " + item.nama_petugas)
            // A rotation of 180 means expanded, which matches toggleArrow treating a rotation of 0
            // as collapsed.
            bt_toggle.rotation = if (item.isExpanded) 180f else 0f
            lyt_expand_item.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
        }

        init {
            info_nama_agt_center = view.findViewById(R.id.info_nama_agt_center)
            info_status_uk_lwk = view.findViewById(R.id.info_status_uk_lwk)
            info_nama_agt_kelompok = view.findViewById(R.id.info_nama_agt_kelompok)
            tanggal_input_kelompok = view.findViewById(R.id.tanggal_input_kelompok)
            kode_nama_center = view.findViewById(R.id.kode_nama_center)
            kode_nama_kelompok = view.findViewById(R.id.kode_nama_kelompok)
            tempat_waktu_lwk = view.findViewById(R.id.tempat_waktu_lwk)
            kategori_lwk = view.findViewById(R.id.kategori_lwk)
            ketuacenter = view.findViewById(R.id.ketuacenter)
            wakil_ketua_center = view.findViewById(R.id.wakil_ketua_center)
            info_total_anggota = view.findViewById(R.id.info_total_anggota)
            info_inputer_staff = view.findViewById(R.id.info_inputer_staff)
            bt_toggle = view.findViewById(R.id.bt_toggle_passenger)
            lyt_expand_item = view.findViewById(R.id.lyt_expand_items)
            lyt_parent = view.findViewById(R.id.lyt_parent)
            // adapterPosition is read when the arrow is clicked rather than at bind time, so the
            // model that gets toggled is the row's current item.
            bt_toggle.setOnClickListener {
                val p: ModelListAgtKelompokManager = itemList[adapterPosition]
                toggleSection(bt_toggle, lyt_expand_item, p)
            }
        }
    }

    /**
     * Holder for header rows; it shows only the item's label.
     */
    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title_section: TextView

        init {
            title_section = view.findViewById(R.id.title_section)
        }
    }

    /**
     * VIEW_SECTION inflates the header layout, and any other view type gets the entry layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == VIEW_SECTION) {
            val v = inflater.inflate(R.layout.item_section, parent, false)
            vh = SectionViewHolder(v)
        } else {
            val v = inflater.inflate(R.layout.item_data_kelompok_anggota_manager, parent, false)
            vh = OriginalViewHolder(v)
        }
        return vh
    }

    /**
     * Both row listeners capture p and position from this bind, and they are replaced each time
     * the holder is bound again.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val p: ModelListAgtKelompokManager = itemList[position]
        if (holder is OriginalViewHolder) {
            holder.bind(p)
            holder.lyt_parent.setOnClickListener { view ->
                if (mOnItemClickListener != null) {
                    mOnItemClickListener!!.onItemClick(view, p, position)
                }
            }
            holder.lyt_parent.setOnLongClickListener { view ->
                if (mOnItemLongClickListener != null) {
                    mOnItemLongClickListener!!.onItemLongClick(view, p, position)
                }
                // Returning true consumes the long press even when no listener is set, so no
                // ordinary click fires after it.
                true
            }
        } else if (holder is SectionViewHolder) {
            holder.title_section.setText(p.label)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * An item with isHeader true maps to VIEW_SECTION (0), and every other item maps to VIEW_ITEM
     * (1). onCreateViewHolder branches on these values.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!itemList[position].isHeader) {
            VIEW_ITEM
        } else {
            VIEW_SECTION
        }
    }

    /**
     * The arrow's new direction decides whether to expand or collapse. It is written to the model
     * so that bind shows the same state after recycling.
     */
    private fun toggleSection(bt: View, lyt: View, item: ModelListAgtKelompokManager) {
        val show: Boolean = toggleArrow(bt)
        item.isExpanded = show
        if (show) {
            ViewAnimation.expand(lyt, object : ViewAnimation.AnimListener {
                override fun onFinish() {
                }
            })
        } else {
            ViewAnimation.collapse(lyt)
        }
    }

    /**
     * Checks the current rotation and then starts a 200 ms animation. It returns true when the
     * arrow turns to 180, meaning expand. A tap during an animation sees a rotation between 0 and
     * 180, so it turns the arrow back to 0 and returns false.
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

    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder.
     */
    companion object {
        private const val VIEW_SECTION = 0
        private const val VIEW_ITEM = 1
    }
}
