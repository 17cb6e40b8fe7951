/*
 * Binds a fixed list of house-index rows, one card per row, with a single view type and no click
 * handling. onCreateViewHolder inflates item_data_agt_index_rumah, and onBindViewHolder passes the
 * row at that position to bind. Every field goes through Html.fromHtml, so markup in the stored
 * strings is rendered instead of being shown as raw text.
 */
package com.ixvonex.co.id.mdisujikelayakan.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvonex.co.id.mdisujikelayakan.R
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListIndexRumah

/**
 * The house-index tab of the manager's dossier: wall, roof and floor with index, condition and
 * points, and the ownership status.
 */
class AdapterAnggotaIndexRumahManager(private val itemList: List<ModelListIndexRumah>) :
    RecyclerView.Adapter<AdapterAnggotaIndexRumahManager.OriginalViewHolder>() {

    /**
     * The holder keeps the ten views it looked up, so findViewById runs once per inflated row and
     * not on every rebind.
     */
    inner class OriginalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tv_index_dinding: TextView = view.findViewById(R.id.tv_index_dinding)
        private val tv_kondisi_dinding: TextView = view.findViewById(R.id.tv_kondisi_dinding)
        private val tv_poin_dinding: TextView = view.findViewById(R.id.tv_poin_dinding)
        private val tv_index_atap: TextView = view.findViewById(R.id.tv_index_atap)
        private val tv_kondisi_atap: TextView = view.findViewById(R.id.tv_kondisi_atap)
        private val tv_poin_atap: TextView = view.findViewById(R.id.tv_poin_atap)
        private val tv_index_lantai: TextView = view.findViewById(R.id.tv_index_lantai)
        private val tv_kondisi_lantai: TextView = view.findViewById(R.id.tv_kondisi_lantai)
        private val tv_poin_lantai: TextView = view.findViewById(R.id.tv_poin_lantai)
        private val tv_status_milik: TextView = view.findViewById(R.id.tv_status_milik)

        fun bind(item: ModelListIndexRumah) {
            // Each value is parsed as HTML. Tags such as <b> in the data show up as styling, and a
            // literal < or & in the text needs escaping to appear as typed.
            tv_index_dinding.text = Html.fromHtml(item.index_dinding)
            tv_kondisi_dinding.text = Html.fromHtml(item.kondisi_dinding)
            tv_poin_dinding.text = Html.fromHtml(item.poin_dinding)
            tv_index_atap.text = Html.fromHtml(item.index_atap)
            tv_kondisi_atap.text = Html.fromHtml(item.kondisi_atap)
            tv_poin_atap.text = Html.fromHtml(item.poin_atap)
            tv_index_lantai.text = Html.fromHtml(item.index_lantai)
            tv_kondisi_lantai.text = Html.fromHtml(item.kondisi_lantai)
            tv_poin_lantai.text = Html.fromHtml(item.poin_lantai)
            tv_status_milik.text = Html.fromHtml(item.status_milik)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OriginalViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_data_agt_index_rumah, parent, false)
        return OriginalViewHolder(v)
    }

    override fun onBindViewHolder(holder: OriginalViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    /**
     * The list is held by reference and never copied here. Changes to it only appear after the
     * caller notifies the adapter.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }
}
