/*
 * Turns a fixed list of family-member records into cards. onCreateViewHolder inflates the
 * family-member layout, and the holder looks up its eight text views once. onBindViewHolder then
 * hands the record at each position to bind. The list is only read here, and the adapter offers no
 * method to replace it.
 */
package com.ixvonex.co.id.mdisujikelayakan.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvonex.co.id.mdisujikelayakan.R
import com.ixvonex.co.id.mdisujikelayakan.model.ModelLIstAgtKeluargaManager

/**
 * The family tab of the manager's dossier: one card per family member.
 */
class AdapterAnggotaKeluargaManager(private val itemList: List<ModelLIstAgtKeluargaManager>) :
    RecyclerView.Adapter<AdapterAnggotaKeluargaManager.OriginalViewHolder>() {

    /**
     * Each view is looked up once, when the row is created, so rebinding a recycled row only sets
     * text.
     */
    inner class OriginalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val info_nama_agt_keluarga: TextView = view.findViewById(R.id.info_nama_agt_keluarga)
        private val info_tempat_lahir: TextView = view.findViewById(R.id.info_tempat_lahir)
        private val info_tanggal_lahir: TextView = view.findViewById(R.id.info_tanggal_lahir)
        private val info_hubungan_keluarga: TextView = view.findViewById(R.id.info_hubungan_keluarga)
        private val info_status_kawin: TextView = view.findViewById(R.id.info_status_kawin)
        private val info_pendidikan_terakhir: TextView = view.findViewById(R.id.info_pendidikan_terakhir)
        private val info_pekerjaan: TextView = view.findViewById(R.id.info_pekerjaan)
        private val info_keterangan: TextView = view.findViewById(R.id.info_keterangan)

        /**
         * Every value goes through Html.fromHtml, so markup in a field is rendered as styling or
         * as its character rather than shown literally. For example, "&amp;" shows as "&". All
         * eight views are overwritten on each bind, so a recycled card keeps nothing from the
         * member it showed before.
         */
        fun bind(item: ModelLIstAgtKeluargaManager) {
            info_nama_agt_keluarga.text = Html.fromHtml(item.namaAgt)
            info_tempat_lahir.text = Html.fromHtml(item.tempatLahir)
            info_tanggal_lahir.text = Html.fromHtml(item.tglLahir)
            info_hubungan_keluarga.text = Html.fromHtml(item.hubunganKeluarga)
            info_status_kawin.text = Html.fromHtml(item.statusPerkawinan)
            info_pendidikan_terakhir.text = Html.fromHtml(item.pendidikan)
            info_pekerjaan.text = Html.fromHtml(item.pekerjaan)
            info_keterangan.text = Html.fromHtml(item.keterangan)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OriginalViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the layout's width and height parameters are applied.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_info_data_keluarga_manager, parent, false)
        return OriginalViewHolder(v)
    }

    override fun onBindViewHolder(holder: OriginalViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    /**
     * One card per record; an empty list shows no cards.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }
}
