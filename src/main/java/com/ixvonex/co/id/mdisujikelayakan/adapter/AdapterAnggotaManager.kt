/*
 * Shows a list of ModelListAgtApproveManager entries in a RecyclerView: entries flagged isHeader
 * appear as section titles, and all other entries appear as expandable member cards.
 * getItemViewType picks the layout from isHeader, onCreateViewHolder inflates the matching holder,
 * and onBindViewHolder fills it and attaches the click and long-click callbacks given through the
 * two setters. Each item's expanded state is kept in its own isExpanded field. The toggle button
 * writes that field and bind reads it back, so a recycled view shows the right state for its new
 * item.
 */
package com.ixvonex.co.id.mdisujikelayakan.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixvonex.co.id.mdisujikelayakan.R
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtApproveManager

import unnamed.ViewAnimation

/**
 * itemList is read by adapter position in binding, in view-type lookup and in the toggle handler,
 * and its size is the item count.
 */
class AdapterAnggotaManager(
    private val itemList: List<ModelListAgtApproveManager>,
    private val parentLayout: View
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemViewType returns these values and onCreateViewHolder receives them back: 0 is a
     * section header and 1 is a member card.
     */
    companion object {
        private const val VIEW_SECTION = 0
        private const val VIEW_ITEM = 1
    }

    private var ctx: Context? = null
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnItemLongClickListener: OnItemLongClickListener? = null

    /**
     * Passing null is allowed; taps on cards then do nothing.
     */
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = mItemClickListener
    }

    fun setOnItemLongClickListener(mItemLongClickListener: OnItemLongClickListener?) {
        mOnItemLongClickListener = mItemLongClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, obj: ModelListAgtApproveManager?, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(view: View, obj: ModelListAgtApproveManager?, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder = if (viewType == VIEW_SECTION) {
            val sectionView = layoutInflater.inflate(R.layout.item_section, parent, false)
            SectionViewHolder(sectionView)
        } else {
            val originalView =
                layoutInflater.inflate(R.layout.item_data_agt_approve_manager, parent, false)
            OriginalViewHolder(originalView)
        }
        return viewHolder
    }

    /**
     * Click listeners are set again on every bind because a reused holder may now show a different
     * item, and each lambda keeps the item and position from this bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: ModelListAgtApproveManager = itemList[position]
        if (holder is OriginalViewHolder) {
            val originalHolder = holder
            originalHolder.bind(item)
            originalHolder.lyt_parent.setOnClickListener { v ->
                if (mOnItemClickListener != null) {
                    mOnItemClickListener!!.onItemClick(v, item, position)
                }
            }
            originalHolder.lyt_parent.setOnLongClickListener { v ->
                if (mOnItemLongClickListener != null) {
                    mOnItemLongClickListener!!.onItemLongClick(v, item, position)
                }
                // Returning true uses up the long press even when no listener is set, so a normal
                // click is not also fired for the same touch.
                true
            }

            // "0" gives red, "1" orange and "2" green, while any other value, including null,
            // gives white; every branch sets a colour so a recycled card never keeps the previous
            // item's colour.
            if (item.status_uji == "0") {
                originalHolder.laycen.setBackgroundResource(R.color.red_100)
            } else if (item.status_uji == "1") {
                originalHolder.laycen.setBackgroundResource(R.color.orange_100)
            } else if (item.status_uji == "2") {
                originalHolder.laycen.setBackgroundResource(R.color.green_100)
            } else {
                originalHolder.laycen.setBackgroundResource(R.color.white)
            }
        } else if (holder is SectionViewHolder) {
            // Header rows show only the item's nama.
            holder.title_section.text = item.nama
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // An item with isHeader true maps to VIEW_SECTION (0), and any other item maps to
        // VIEW_ITEM (1).
        return if (!itemList[position].isHeader) VIEW_ITEM else VIEW_SECTION
    }

    /**
     * The arrow's current rotation decides whether to expand or collapse, and the result is stored
     * in isExpanded so a later bind restores the same state.
     */
    private fun toggleSection(bt: View, lyt: View, item: ModelListAgtApproveManager) {
        val show = toggleArrow(bt)
        if (show) {
            ViewAnimation.expand(lyt, object : ViewAnimation.AnimListener {
                override fun onFinish() {}
            })
        } else {
            ViewAnimation.collapse(lyt)
        }
        item.isExpanded = show
    }

    /**
     * Only an exact rotation of 0 counts as closed: it starts a 200 ms turn to 180 and returns
     * true (expand). Any other angle, such as 90 partway through an animation, turns back to 0 and
     * returns false.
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
     * An inner class, like OriginalViewHolder, so the holders can reach the adapter's members.
     */
    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title_section: TextView

        init {
            title_section = view.findViewById(R.id.title_section)
        }
    }

    inner class OriginalViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        fun bind(item: ModelListAgtApproveManager) {
            // Html.fromHtml reads markup in each field, so tags stored in the data are formatted
            // rather than shown as text.
            infonamaanggota.text = Html.fromHtml(item.nama)
            sub_info.text = Html.fromHtml(item.tipe)
            // For example, no_center 12 and kelompok 3 give "No Center :12 - No Kelompok :3".
            sub_info_center.text = Html.fromHtml("No Center :" + item.no_center + " - No Kelompok :" + item.kelompok)
            tanggal_bergabung.text = Html.fromHtml(item.tgl_bergabung)
            tanggal_lahir.text = Html.fromHtml(item.tgl_lahir)
            nik_ktp_main.text = Html.fromHtml(item.nik)
            nik_ktp.text = Html.fromHtml(item.nik)
            // A running rotation from the holder's previous item is cancelled first; otherwise it
            // could finish after the rotation below and show the wrong arrow state.
            bt_toggle.animate().cancel()
            bt_toggle.rotation = if (item.isExpanded) 180f else 0f
            lyt_expand_item.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
            no_handphone.text = Html.fromHtml(item.handphone)
            status_kawin.text = Html.fromHtml(item.status_kawin)
            nama_suami.text = Html.fromHtml(item.nama_suami)
            nama_ibu_kandung.text = Html.fromHtml(item.nama_ibu_kandung)
            // A null or empty inputer NIK shows a fixed message; otherwise the NIK and the inputer
            // name are shown on two lines through the <br> tag.
            if (item.nik_inputer.isNullOrEmpty()) {
                info_inputer_staff.text = Html.fromHtml("Tidak ada inputer, Pindahkan ke Staff Aktif")
            } else {
                info_inputer_staff.text = Html.fromHtml(item.nik_inputer + "<br>" + item.nama_inputer)
            }
            info_status_uk.text = Html.fromHtml(item.status_uji_name)
        }

        /**
         * These properties are set in order of declaration before the init block below runs, so
         * bt_toggle already holds its view when the listener is attached.
         */
        private val infonamaanggota: TextView = view.findViewById(R.id.info_nama_anggota)
        val tanggal_bergabung: TextView = view.findViewById(R.id.tanggal_bergabung)
        val tanggal_lahir: TextView = view.findViewById(R.id.tanggal_lahir)
        val nik_ktp: TextView = view.findViewById(R.id.nik_ktp)
        val no_handphone: TextView = view.findViewById(R.id.no_handphone)
        val status_kawin: TextView = view.findViewById(R.id.statuskawin)
        val nama_suami: TextView = view.findViewById(R.id.nama_suami)
        val nama_ibu_kandung: TextView = view.findViewById(R.id.nama_ibu_kandung)
        val bt_toggle: ImageView = view.findViewById(R.id.bt_toggle_passenger)
        val lyt_expand_item: View = view.findViewById(R.id.lyt_expand_items)
        val lyt_parent: View = view.findViewById(R.id.lyt_parent)
        val laycen: LinearLayout = view.findViewById(R.id.laycen)
        val info_status_uk: TextView = view.findViewById(R.id.info_status_uk)
        val info_inputer_staff: TextView = view.findViewById(R.id.info_inputer_staff)
        val sub_info: TextView = view.findViewById(R.id.sub_info)
        val sub_info_center: TextView = view.findViewById(R.id.sub_info_center)
        val nik_ktp_main: TextView = view.findViewById(R.id.nik_ktp_main)

        init {
            bt_toggle.setOnClickListener { v ->
                val p = getAdapterPosition()
                val item: ModelListAgtApproveManager = itemList[p]
                toggleSection(bt_toggle, lyt_expand_item, item)
            }
        }
    }
}
