/*
 * Mixes two kinds of row in one list. getItemViewType marks each position as a section or an item
 * from the record's isHeader flag, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder checks the holder's class to decide how to fill it. Headers and members share
 * one model type: a header record only needs Reffno, and a member record needs the client fields.
 */
package com.ixvonex.co.id.mdisujikelayakan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvonex.co.id.mdisujikelayakan.R
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtRiwayatKeluarManager

/**
 * The leaving-history tab of the manager's dossier: one card per member who left, with client id,
 * leaving date and reason. Header rows (isHeader) show their Reffno as the section title.
 */
class AdapterAnggotaRiwayatKeluarManager(private val itemList: List<ModelListAgtRiwayatKeluarManager>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * RecyclerView hands these values back to onCreateViewHolder. Any value other than
     * VIEW_SECTION builds a member row.
     */
    companion object {
        private const val VIEW_SECTION = 0
        private const val VIEW_ITEM = 1
    }

    inner class OriginalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val info_nama_anggota: TextView = view.findViewById(R.id.info_nama_anggota)
        private val info_client_id: TextView = view.findViewById(R.id.info_client_id)
        private val info_tanggal_keluar: TextView = view.findViewById(R.id.info_tanggal_keluar)
        private val info_alasan_keluar: TextView = view.findViewById(R.id.info_alasan_keluar)

        /**
         * Fields are set as plain text, without Html.fromHtml, so markup in them is shown
         * literally.
         */
        fun bind(item: ModelListAgtRiwayatKeluarManager) {
            info_nama_anggota.text = item.ClientName
            info_client_id.text = item.ClientID
            info_tanggal_keluar.text = item.TermDate
            info_alasan_keluar.text = item.alasan_keluar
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
            OriginalViewHolder(inflater.inflate(R.layout.item_info_riwayat_keluar, parent, false))
        }
    }

    /**
     * The branch is chosen by the holder's class, not by the record. This relies on
     * getItemViewType having sent each header position to a SectionViewHolder. For example, a
     * record with isHeader true at position 0 gets type 0, the section layout, and its Reffno as
     * the title.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemList[position]
        if (holder is OriginalViewHolder) {
            holder.bind(item)
        } else if (holder is SectionViewHolder) {
            holder.title_section.text = item.Reffno
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Called before onCreateViewHolder for each position, so this flag alone decides which layout
     * a row gets.
     */
    override fun getItemViewType(position: Int): Int {
        return if (itemList[position].isHeader) VIEW_SECTION else VIEW_ITEM
    }
}
