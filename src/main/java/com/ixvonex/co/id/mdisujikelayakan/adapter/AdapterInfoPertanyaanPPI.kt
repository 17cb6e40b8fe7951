/*
 * Shows each PPI question with its answer options, rebuilt as radio buttons on every bind. Each
 * option arrives as a caret-separated string. bind splits it and adds a RadioButton with a fresh
 * id. When the option's sixth field says checked, bind selects that button and copies the option's
 * code, poin and score into the summary views. updateList swaps the whole list in place and
 * redraws every row.
 */
package com.ixvonex.co.id.mdisujikelayakan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvonex.co.id.mdisujikelayakan.R
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListPertanyaanPPi

/**
 * The member's PPI answers in the manager's dossier: each question with its answers as radio
 * buttons, the checked one marked, with that answer's poin and score. In "view" mode the answers
 * cannot be changed.
 */
class AdapterInfoPertanyaanPPI(
    private val itemList: ArrayList<ModelListPertanyaanPPi>,
    private val parentLayout: View
) : RecyclerView.Adapter<AdapterInfoPertanyaanPPI.OriginalViewHolder>() {

    inner class OriginalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tv_no_urutan: TextView = view.findViewById(R.id.tv_no_urutan)
        private val tv_question_desc: TextView = view.findViewById(R.id.tv_question_desc)
        private val tv_question_id: TextView = view.findViewById(R.id.tv_question_id)
        private val tv_comp_id: TextView = view.findViewById(R.id.tv_comp_id)
        private val tv_id_soal: TextView = view.findViewById(R.id.tv_id_soal)
        private val tv_tipe_pertanyaan: TextView = view.findViewById(R.id.tv_tipe_pertanyaan)
        private val tv_status_pertanyaan: TextView = view.findViewById(R.id.tv_status_pertanyaan)
        private val tv_flag_view: TextView = view.findViewById(R.id.tv_flag_view)
        private val tv_id_jawaban: TextView = view.findViewById(R.id.tv_id_jawaban)
        private val tv_poin_answer: TextView = view.findViewById(R.id.tv_poin_answer)
        private val tv_total_score_poin: TextView = view.findViewById(R.id.tv_total_score_poin)
        private val radioGroupAnswers: RadioGroup = view.findViewById(R.id.radioGroupAnswers)

        fun bind(item: ModelListPertanyaanPPi) {
            // nomor is converted with toString, so a numeric field shows as its digits.
            tv_no_urutan.text = item.nomor.toString()
            tv_question_desc.text = item.pertanyaan
            tv_question_id.text = item.id_soal
            tv_comp_id.text = item.comp_id
            tv_id_soal.text = item.id_soal
            tv_tipe_pertanyaan.text = item.tipe_pertanyaan
            tv_status_pertanyaan.text = item.status
            tv_flag_view.text = item.flag_view
            // Cleared first so that a question with no checked option shows blanks rather than the
            // previous row's answer.
            tv_id_jawaban.text = ""
            tv_poin_answer.text = ""
            tv_total_score_poin.text = ""
            // Removes the buttons added for the row this holder last showed; without this, options
            // would pile up on each rebind.
            radioGroupAnswers.removeAllViews()
            // Each detail is "pg^isi_jawaban^poin^score^id_soal^checked".
            for (detail in item.detail) {
                // Each option must split into at least six fields, because index 5 is read for
                // every option and a shorter string throws IndexOutOfBoundsException. For example,
                // "B^Dua^2^4^17^checked" gives the label "B. Dua", answer code "B", poin "2" and
                // score "4".
                val jawaban = detail.split("^")
                val rb = RadioButton(radioGroupAnswers.context)
                // generateViewId gives each new button a unique id, which RadioGroup.check uses to
                // find it.
                rb.id = View.generateViewId()
                rb.text = jawaban[0] + ". " + jawaban[1]
                // Any flag_view other than exactly "view", null included, leaves the buttons
                // enabled.
                rb.isEnabled = item.flag_view != "view"
                // The button is added before check is called, so the group holds the button whose
                // id it is asked to select.
                radioGroupAnswers.addView(rb)
                // If several options are marked checked, the last one wins, both in the group and
                // in the three summary views.
                if (jawaban[5] == "checked") {
                    radioGroupAnswers.check(rb.id)
                    tv_id_jawaban.text = jawaban[0]
                    tv_poin_answer.text = jawaban[2]
                    tv_total_score_poin.text = jawaban[3]
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OriginalViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_data_ppi_pertanyaan, parent, false)
        return OriginalViewHolder(v)
    }

    override fun onBindViewHolder(holder: OriginalViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * newList is copied before clearing, so passing the adapter's own list does not empty the
     * source. notifyDataSetChanged then rebinds every row.
     */
    fun updateList(newList: List<ModelListPertanyaanPPi>) {
        val baru = ArrayList(newList)
        itemList.clear()
        itemList.addAll(baru)
        notifyDataSetChanged()
    }
}
