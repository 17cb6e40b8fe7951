/*
 * A RecyclerView adapter that shows a flat list of member records. Entries flagged isHeader appear
 * as section titles, and the rest appear as expandable detail cards. getItemViewType picks the
 * layout for each position, onCreateViewHolder inflates it, and onBindViewHolder fills the card
 * and connects the optional click and long-click listeners. Each card's arrow button switches the
 * record's isExpanded flag through toggleSection and toggleArrow. bind reads that flag back, so
 * the model objects themselves carry the expanded state between binds.
 */
package com.ixvonex.co.id.mdisujikelayakan.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvonex.co.id.mdisujikelayakan.R
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtApproveManager
import unnamed.ViewAnimation

class AdapterAnggotaApproveManager(private val itemList: List<ModelListAgtApproveManager>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var ctx: Context

    interface OnItemClickListener {
        fun onItemClick(view: View?, obj: ModelListAgtApproveManager?, position: Int)
    }

    companion object {
        /**
         * These view-type codes are returned by getItemViewType and tested in onCreateViewHolder
         * to choose between the section layout and the card layout.
         */
        private const val VIEW_SECTION = 0
        private const val VIEW_ITEM = 1
    }

    /**
     * Stays null until a caller sets it, and while it is null, taps on a card do nothing.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = mItemClickListener
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(view: View, obj: ModelListAgtApproveManager?, position: Int)
    }

    private var mOnItemLongClickListener: OnItemLongClickListener? = null

    fun setOnItemLongClickListener(mItemLongClickListener: OnItemLongClickListener?) {
        mOnItemLongClickListener = mItemLongClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any viewType other than VIEW_SECTION gets the card layout.
        return if(viewType == VIEW_SECTION){
            val view: View = inflater.inflate(R.layout.item_section, parent, false)
            SectionViewHolder(view)
        }else{
            val view: View = inflater.inflate(R.layout.item_data_agt_approve_manager, parent, false)
            OriginalViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both row kinds index the same list, so header rows are ordinary model objects whose nama
        // field becomes the section title.
        val anggota = itemList[position]
        if (holder is OriginalViewHolder){
            holder.bind(anggota)

            holder.lyt_parent.setOnClickListener {
                if (mOnItemClickListener != null) {
                    // The position passed is the one captured when this row was bound, not one
                    // looked up at tap time.
                    mOnItemClickListener!!.onItemClick(it, anggota, position)
                }
            }

            holder.lyt_parent.setOnLongClickListener {
                if (mOnItemLongClickListener != null) {
                    mOnItemLongClickListener!!.onItemLongClick(it, anggota, position)
                }
                // Returning true consumes the long press even when no listener is set, so no
                // ordinary click fires after it.
                true
            }

        }else if (holder is SectionViewHolder){
            // Header rows only get their title and have no click handling.
            holder.title_section.text = anggota.nama
        }
    }

    inner class OriginalViewHolder(items: View) : RecyclerView.ViewHolder(items) {

        private val infonamaanggota: TextView = items.findViewById(R.id.info_nama_anggota)
        val tanggal_bergabung: TextView = items.findViewById(R.id.tanggal_bergabung)
        val tanggal_lahir: TextView = items.findViewById(R.id.tanggal_lahir)
        val nik_ktp: TextView = items.findViewById(R.id.nik_ktp)
        val no_handphone: TextView = items.findViewById(R.id.no_handphone)
        val status_kawin: TextView = items.findViewById(R.id.statuskawin)
        val nama_suami: TextView = items.findViewById(R.id.nama_suami)
        val nama_ibu_kandung: TextView = items.findViewById(R.id.nama_ibu_kandung)
        val bt_toggle: ImageView = items.findViewById(R.id.bt_toggle_passenger)
        val lyt_expand_item: View = items.findViewById(R.id.lyt_expand_items)
        val lyt_parent: View = items.findViewById(R.id.lyt_parent)
        val info_status_uk: TextView = items.findViewById(R.id.info_status_uk)
        val info_inputer_staff: TextView = items.findViewById(R.id.info_inputer_staff)
        val sub_info: TextView = items.findViewById(R.id.sub_info)
        val sub_info_center: TextView = items.findViewById(R.id.sub_info_center)
        val nik_ktp_main: TextView = items.findViewById(R.id.nik_ktp_main)

        /**
         * The listener is attached once for each holder and reads adapterPosition at tap time, so
         * it acts on whichever record the recycled holder currently shows.
         */
        init {
            bt_toggle.setOnClickListener {
                val anggota: ModelListAgtApproveManager = itemList[adapterPosition]
                toggleSection(bt_toggle, lyt_expand_item, anggota)
            }
        }

        fun bind(obj: ModelListAgtApproveManager) {
            // Each field is parsed as HTML, so any markup in the data is rendered rather than
            // shown as text.
            infonamaanggota.text = Html.fromHtml(obj.nama)
            sub_info.text = Html.fromHtml(obj.tipe)
            // For example, a no_center of "12" and a kelompok of "3" display as "No Center :12 -
            // No Kelompok :3".
            sub_info_center.text = Html.fromHtml("No Center :"+obj.no_center+" - No Kelompok :"+obj.kelompok)
            tanggal_bergabung.text = Html.fromHtml(obj.tgl_bergabung)
            tanggal_lahir.text = Html.fromHtml(obj.tgl_lahir)
            // The prominent number line shows no_kartu_keluarga, while the nik_ktp view below
            // shows nik.
            nik_ktp_main.text = Html.fromHtml(obj.no_kartu_keluarga)
            nik_ktp.text = Html.fromHtml(obj.nik)
            no_handphone.text = Html.fromHtml(obj.handphone)
            status_kawin.text = Html.fromHtml(obj.status_kawin)
            nama_suami.text = Html.fromHtml(obj.nama_suami)
            nama_ibu_kandung.text = Html.fromHtml(obj.nama_ibu_kandung)
            info_inputer_staff.text = Html.fromHtml(obj.nik_inputer+":"+obj.nama_inputer)
            info_status_uk.text = Html.fromHtml(obj.status_uji_name)


            // A status_uji of "1" gives an amber badge, "0" gives red, and any other value gives
            // green.
            if (obj.status_uji == "1"){
                info_status_uk.setBackgroundColor(ContextCompat.getColor(info_status_uk.context, R.color.amber_600))
            } else if (obj.status_uji == "0") {
                info_status_uk.setBackgroundColor(ContextCompat.getColor(info_status_uk.context, R.color.red_500))
            } else {
                info_status_uk.setBackgroundColor(ContextCompat.getColor(info_status_uk.context, R.color.green_400))
            }

            // The arrow and panel are reset from isExpanded on every bind, because a recycled
            // holder would otherwise keep the previous record's expanded look.
            bt_toggle.rotation = if (obj.isExpanded) 180f else 0f
            lyt_expand_item.visibility = if (obj.isExpanded) View.VISIBLE else View.GONE

        }

    }

    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val title_section: TextView = view.findViewById(R.id.title_section)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        val anggotas = itemList[position]
        return if (anggotas.isHeader)
            VIEW_SECTION
        else
            VIEW_ITEM
    }

    /**
     * The direction comes from the arrow's current rotation, not from item.isExpanded, and the
     * flag is then set to match it.
     */
    private fun toggleSection(bt: View, lyt: View, item: ModelListAgtApproveManager) {
        val show = toggleArrow(bt)
        if (show) {
            item.isExpanded = true
            // Nothing needs to happen once the expand animation finishes.
            ViewAnimation.expand(lyt, object : ViewAnimation.AnimListener {
                override fun onFinish() {}
            })
        } else {
            ViewAnimation.collapse(lyt)
            item.isExpanded = false
        }
    }

    /**
     * Returns true and turns the arrow toward 180 degrees when it is at exactly 0. Any other angle
     * counts as open and turns it back to 0. A tap during the 200 ms animation reads an in-between
     * angle such as 90 and therefore collapses.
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
