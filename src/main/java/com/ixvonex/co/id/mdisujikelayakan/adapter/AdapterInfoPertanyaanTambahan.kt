package com.ixvonex.co.id.mdisujikelayakan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvonex.co.id.mdisujikelayakan.R
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListPertanyaanTambahan
import com.ixvonex.co.id.mdisujikelayakan.updatePertanyaanPPiAddUi

/**
 * The member's additional PPI answers in the manager's dossier: each question with up to three
 * options, the checked one marked. The checked option's household counts and tree counts are shown
 * in their panels when it carries any. In "view" mode the options cannot be changed.
 */
class AdapterInfoPertanyaanTambahan(
    private val itemList: ArrayList<ModelListPertanyaanTambahan>,
    private val parentLayout: View
) : RecyclerView.Adapter<AdapterInfoPertanyaanTambahan.OriginalViewHolder>() {

    inner class OriginalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tv_tambahan_pertanyaan: TextView = view.findViewById(R.id.tv_tambahan_pertanyaan)
        private val tv_pertanyaan: TextView = view.findViewById(R.id.tv_pertanyaan)
        private val radioButtons: List<RadioButton> = listOf(
            view.findViewById(R.id.radioButton1),
            view.findViewById(R.id.radioButton2),
            view.findViewById(R.id.radioButton3)
        )
        private val layout_keluarga: View = view.findViewById(R.id.layout_keluarga)
        private val layout_pekarangan: View = view.findViewById(R.id.layout_pekarangan)
        // Fields 6-11 of an option: jml_pr, jml_pr_sklh, jml_lk, jml_lk_sklh, tot_jml, tot_jml_sklh.
        private val keluarga: List<TextView> = listOf(
            view.findViewById(R.id.v_jumlah_pr),
            view.findViewById(R.id.v_jml_pr_sekolah),
            view.findViewById(R.id.v_jml_lk),
            view.findViewById(R.id.v_jml_lk_sekolah),
            view.findViewById(R.id.v_total_pr_lk),
            view.findViewById(R.id.v_total_pr_lk_sekolah)
        )
        // Fields 12-17 of an option: jati, kelapa, rambutan, mangga, jambu, lainnya.
        private val pekarangan: List<TextView> = listOf(
            view.findViewById(R.id.tvs_jml_jati),
            view.findViewById(R.id.tvs_jml_kelapa),
            view.findViewById(R.id.tvs_jml_rambutan),
            view.findViewById(R.id.tvs_jml_mangga),
            view.findViewById(R.id.tvs_jml_jambu),
            view.findViewById(R.id.tvs_jml_lainnya)
        )

        fun bind(item: ModelListPertanyaanTambahan) {
            tv_tambahan_pertanyaan.text = item.urutan
            tv_pertanyaan.text = item.pertanyaan
            var dipilih: List<String>? = null
            for ((i, rb) in radioButtons.withIndex()) {
                val pilihan = item.pilihan.getOrNull(i)?.split("^")
                rb.visibility = if (pilihan == null) View.GONE else View.VISIBLE
                rb.isEnabled = item.flag_view != "view"
                rb.isChecked = pilihan?.get(5) == "checked"
                if (pilihan != null) {
                    rb.text = pilihan[0] + ". " + pilihan[1]
                    if (rb.isChecked) dipilih = pilihan
                }
            }
            isiPanel(layout_keluarga, keluarga, dipilih?.subList(6, 12))
            isiPanel(layout_pekarangan, pekarangan, dipilih?.subList(12, 18))
        }

        // A panel shows only when one of its values is set (not empty, "0" or "null").
        private fun isiPanel(panel: View, fields: List<TextView>, values: List<String>?) {
            val ada = values != null && values.any { it.isNotBlank() && it != "0" && it != "null" }
            panel.visibility = if (ada) View.VISIBLE else View.GONE
            if (values != null) fields.forEachIndexed { i, tv -> tv.text = values[i] }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OriginalViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_data_ppi_pertanyaan_tambahan, parent, false)
        return OriginalViewHolder(v)
    }

    override fun onBindViewHolder(holder: OriginalViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun updateList(newList: List<ModelListPertanyaanTambahan>) {
        val baru = ArrayList(newList)
        itemList.clear()
        itemList.addAll(baru)
        notifyDataSetChanged()
    }

    // Called once the loader has refilled the list: hides the spinner and shows the list.
    fun refreshAdapter() {
        updatePertanyaanPPiAddUi(this)
    }
}
