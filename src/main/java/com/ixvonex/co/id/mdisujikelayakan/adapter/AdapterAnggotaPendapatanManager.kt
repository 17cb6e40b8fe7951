/*
 * Shows each income record as one card of eighteen amounts. The holder finds its eighteen views
 * when it is created, and bind copies the record's strings into them unchanged. Nothing is summed,
 * converted or formatted here. The monthly, weekly and net figures all come ready-made in the
 * record, so the card shows whatever totals the record carries, even if they differ from the sum
 * of their parts.
 */
package com.ixvonex.co.id.mdisujikelayakan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvonex.co.id.mdisujikelayakan.R
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtPendapatan

/**
 * The income tab of the manager's dossier: husband's, wife's and other income, totals, and the
 * household, education and lender expenses, as the formatted amounts the model holds.
 */
class AdapterAnggotaPendapatanManager(private val itemList: List<ModelListAgtPendapatan>) :
    RecyclerView.Adapter<AdapterAnggotaPendapatanManager.OriginalViewHolder>() {

    /**
     * Views pair up with record fields by name. Husband, wife and other income each have a fixed,
     * a variable and a monthly-total view. These are followed by the overall totals and the
     * expense lines.
     */
    inner class OriginalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tv_pendapatan_suami_tetap: TextView = view.findViewById(R.id.tv_pendapatan_suami_tetap)
        private val tv_pendapatan_suami_tidak_tetap: TextView = view.findViewById(R.id.tv_pendapatan_suami_tidak_tetap)
        private val tv_total_pendapatan_suami_per_bulan: TextView = view.findViewById(R.id.tv_total_pendapatan_suami_per_bulan)
        private val tv_pendapatan_istri_tetap: TextView = view.findViewById(R.id.tv_pendapatan_istri_tetap)
        private val tv_pendapatan_istri_tidak_tetap: TextView = view.findViewById(R.id.tv_pendapatan_istri_tidak_tetap)
        private val tv_total_pendapatan_istri_per_bulan: TextView = view.findViewById(R.id.tv_total_pendapatan_istri_per_bulan)
        private val tv_pendapatan_lainnya_tetap: TextView = view.findViewById(R.id.tv_pendapatan_lainnya_tetap)
        private val tv_pendapatan_lainnya_tidak_tetap: TextView = view.findViewById(R.id.tv_pendapatan_lainnya_tidak_tetap)
        private val tv_total_pendapatan_lainnya_per_bulan: TextView = view.findViewById(R.id.tv_total_pendapatan_lainnya_per_bulan)
        private val tv_total_pendapatan_per_bulan: TextView = view.findViewById(R.id.tv_total_pendapatan_per_bulan)
        private val tv_total_pendapatan_bersih: TextView = view.findViewById(R.id.tv_total_pendapatan_bersih)
        private val tv_pengeluaran_rt: TextView = view.findViewById(R.id.tv_pengeluaran_rt)
        private val tv_pengeluaran_lainnya: TextView = view.findViewById(R.id.tv_pengeluaran_lainnya)
        private val tv_total_pengeluaran_per_bulan: TextView = view.findViewById(R.id.tv_total_pengeluaran_per_bulan)
        private val tv_total_pendapatan_perminggu: TextView = view.findViewById(R.id.tv_total_pendapatan_perminggu)
        private val tv_total_pengeluaran_per_minggu: TextView = view.findViewById(R.id.tv_total_pengeluaran_per_minggu)
        private val tv_pengeluaran_pendidikan: TextView = view.findViewById(R.id.tv_pengeluaran_pendidikan)
        private val tv_pengeluaran_lembaga: TextView = view.findViewById(R.id.tv_pengeluaran_lembaga)

        /**
         * Values are assigned as plain text, without Html.fromHtml, unlike the family and member
         * cards. Any tags in these strings therefore appear literally. Each view takes exactly one
         * field: for example, suami_tetap fills the husband's fixed-income view and
         * suami_per_bulan fills his monthly total.
         */
        fun bind(item: ModelListAgtPendapatan) {
            tv_pendapatan_suami_tetap.text = item.suami_tetap
            tv_pendapatan_suami_tidak_tetap.text = item.suami_tidak_tetap
            tv_total_pendapatan_suami_per_bulan.text = item.suami_per_bulan
            tv_pendapatan_istri_tetap.text = item.istri_tetap
            tv_pendapatan_istri_tidak_tetap.text = item.istri_tidak_tetap
            tv_total_pendapatan_istri_per_bulan.text = item.istri_per_bulan
            tv_pendapatan_lainnya_tetap.text = item.pendapatan_lainnya_tetap
            tv_pendapatan_lainnya_tidak_tetap.text = item.pendapatan_lainnya_tdk_tetap
            tv_total_pendapatan_lainnya_per_bulan.text = item.pendapatan_lainnya_per_bulan
            // From here on, the card shows the all-source totals and then the expense lines. These
            // are separate fields of the record, not values computed from the lines above.
            tv_total_pendapatan_per_bulan.text = item.total_pendapatan_per_bulan
            tv_total_pendapatan_bersih.text = item.total_pendapatan_bersih_per_bulan
            tv_pengeluaran_rt.text = item.total_pengeluaran_rt
            tv_pengeluaran_lainnya.text = item.total_pengeluaran_lain
            tv_total_pengeluaran_per_bulan.text = item.total_pengeluaran_per_bulan
            // The weekly figures are their own record fields; they are not derived from the
            // monthly ones here.
            tv_total_pendapatan_perminggu.text = item.pendapatan_perminggu
            tv_total_pengeluaran_per_minggu.text = item.pengeluaran_perminggu
            tv_pengeluaran_pendidikan.text = item.total_pengeluaran_pendidikan
            tv_pengeluaran_lembaga.text = item.total_pengeluaran_lembaga
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OriginalViewHolder {
        // attachToRoot is false because RecyclerView attaches the row; the parent supplies the
        // layout parameters.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_data_agt_pendapatan, parent, false)
        return OriginalViewHolder(v)
    }

    override fun onBindViewHolder(holder: OriginalViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    /**
     * One card per record; an empty list shows nothing.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }
}
