/*
 * Shows a flat list of ModelListAnggotaLwkMove entries as either section headers or member rows,
 * choosing the layout for each item from its isHeader flag. Member rows get their text from
 * OriginalViewHolder.bind, a background color from the attendance text, and button visibility from
 * status_dtl. Taps, long presses and both buttons pass the view, the item and its position to
 * listeners given through the three setters. The click lambdas read the listener fields only when
 * tapped, so a listener set after binding still gets later taps, and a null listener makes that
 * gesture do nothing.
 */
package com.ixvonex.co.id.mdisujikelayakan.adapter

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvonex.co.id.mdisujikelayakan.R
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAnggotaLwkMove
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The adapter only reads itemList, by position, so the item count and each row's view type come
 * straight from it.
 */
class AdapterListAnggotaLwkMove(private val itemList: List<ModelListAnggotaLwkMove>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var ctx: Context? = null
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnItemLongClickListener: OnItemLongClickListener? = null
    private var mOnBtnItemClickListener: OnButtonClickListener? = null
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = mItemClickListener
    }

    fun setOnItemLongClickListener(mItemLongClickListener: OnItemLongClickListener?) {
        mOnItemLongClickListener = mItemLongClickListener
    }

    fun setOnBUttonClickListener(mBtnItemClickListener: AdapterListAnggotaLwkMove.OnButtonClickListener?) {
        mOnBtnItemClickListener = mBtnItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, obj: ModelListAnggotaLwkMove?, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(view: View?, obj: ModelListAnggotaLwkMove?, position: Int)
    }

    /**
     * Both row buttons report through this one listener, so the receiver must tell them apart by
     * the view it is given.
     */
    interface OnButtonClickListener {
        fun onButtonClick(view: View?, obj: ModelListAnggotaLwkMove?, position: Int)
    }

    /**
     * The viewType comes from getItemViewType. VIEW_SECTION inflates the header layout, and any
     * other value, including VIEW_ITEM, inflates the member row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        lateinit var viewHolder: RecyclerView.ViewHolder

        when (viewType) {
            VIEW_SECTION -> {
                val view = inflater.inflate(R.layout.item_section, parent, false)
                viewHolder = SectionViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_data_anggota_lwk_move, parent, false)
                viewHolder = OriginalViewHolder(view)
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val move: ModelListAnggotaLwkMove = itemList.get(position)
        if (holder is OriginalViewHolder) {

            holder.bind(move)

            // The position passed on is the one captured when the row was bound.
            holder.lyt_parent.setOnClickListener { v -> mOnItemClickListener?.onItemClick(v, move, position) }
            // Returning true marks the long press as consumed, so the ordinary click listener is
            // not also fired for it.
            holder.lyt_parent.setOnLongClickListener { v -> mOnItemLongClickListener?.onItemLongClick(v, move, position); true }
            holder.btn_move_anggota.setOnClickListener { v ->
                mOnBtnItemClickListener?.onButtonClick(v, move, position)
            }
            holder.btn_capres_pengajuan.setOnClickListener { v ->
                mOnBtnItemClickListener?.onButtonClick(v, move, position)
            }

            // Row background reflects the attendance status
            var colors = 0
            // The checks use exact text. For example, "Hadir" gives green_100, "Belum Hadir" gives
            // white, and any other value, including null, gives red_200.
            colors = if (move.check_absen == "Belum Hadir") {
                R.color.white
            } else if (move.check_absen == "Hadir") {
                R.color.green_100
            } else {
                R.color.red_200
            }
            println("GOGOG"+move.status_dtl)
            // For status_dtl exactly "PROSES UPK" or "PROSES LWK & UPK sudah dilakukan", the move
            // button is hidden and the submission button is shown. For any other value, the
            // submission button is hidden and disabled and the move button is enabled.
            if (move.status_dtl.equals("PROSES UPK") || move.status_dtl.equals("PROSES LWK & UPK sudah dilakukan")) {
                holder.btn_move_anggota?.setBackgroundColor(Color.parseColor("#D7EDE7DA"))
                holder.btn_move_anggota?.visibility = View.GONE
                holder.btn_capres_pengajuan?.visibility = View.VISIBLE
            }
            else {
                holder.btn_move_anggota.isEnabled = true
                holder.btn_capres_pengajuan.isEnabled = false
                holder.btn_capres_pengajuan?.visibility = View.GONE

            }
            // colors holds a color resource id, not a color value, so it is resolved against the
            // row's own context here.
            holder.laycen?.setBackgroundColor(ContextCompat.getColor(holder.laycen.context, colors))
        }
        else if (holder is SectionViewHolder) {
            val modelSection: ModelListAnggotaLwkMove = move
            // Header rows show only the item's label, and no listeners are attached to them.
            holder.title_section.text = modelSection.label

        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    companion object {

        /**
         * These are the values getItemViewType returns, but onCreateViewHolder tests only for
         * VIEW_SECTION.
         */
        private val VIEW_SECTION = 0
        private val VIEW_ITEM = 1
    }

    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title_section: TextView
        init {
            title_section = view.findViewById(R.id.title_section) as TextView
        }
    }

    inner class OriginalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_kode_uk_lwk_dtl:TextView
        val tv_kode_uk_lwk:TextView
        val tv_kode_uk:TextView
        val tv_no_trx:TextView
        val tv_urutan_penerima_cair:TextView
        val tv_nama:TextView
        val tv_nik:TextView
        val tv_check_absen:TextView
        val tv_nominal:TextView
        val tv_noseri:TextView
        val tv_status_anggota:TextView
        val tv_cair_anggota:TextView
        val btn_move_anggota:Button
        val btn_capres_pengajuan:Button
        val lyt_parent:View
        val laycen: LinearLayout

        fun bind(item: ModelListAnggotaLwkMove) {
            tv_kode_uk_lwk_dtl.text = Html.fromHtml(item.kode_uk_lwk_dtl)
            tv_kode_uk_lwk.text = Html.fromHtml(item.kode_uk_lwk)
            tv_kode_uk.text = Html.fromHtml(item.kode_uk)
            tv_no_trx.text = Html.fromHtml(item.no_trx)
            tv_urutan_penerima_cair.text = Html.fromHtml(item.urutan_penerima_cair)
            tv_nama.text = Html.fromHtml(item.nama)
            tv_nik.text = Html.fromHtml(item.nik)
            tv_check_absen.text = Html.fromHtml(item.check_absen)
            // Indonesian symbols use '.' for grouping and ',' for decimals, with at most two
            // fraction digits. For example, "1500000" shows as "RP 1.500.000" and "2500.5" shows
            // as "RP 2.500,5".
            var formatter:DecimalFormat = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale("id", "ID")))
            val str13 = item.setnominal;
            // Missing, blank or unparsable amounts are shown as zero
            var nominal:Double = str13?.toDoubleOrNull()?: 0.00
            tv_nominal.text = Html.fromHtml("RP " + formatter.format(nominal))
            tv_noseri.text = Html.fromHtml(item.setnoseri)
            tv_status_anggota.text = Html.fromHtml(item.sta_jabatan)
            // This shows the same urutan_penerima_cair value as tv_urutan_penerima_cair.
            tv_cair_anggota.text = Html.fromHtml((item.urutan_penerima_cair))
        }

        /**
         * Each id must exist in item_data_anggota_lwk_move, because these fields are declared
         * non-null and bind and onBindViewHolder use them directly.
         */
        init {
            tv_kode_uk_lwk_dtl = view.findViewById(R.id.tv_kode_uk_lwk_dtl)
            tv_kode_uk_lwk = view.findViewById(R.id.tv_kode_uk_lwk)
            tv_kode_uk = view.findViewById(R.id.tv_kode_uk)
            tv_no_trx = view.findViewById(R.id.tv_no_trx)
            tv_urutan_penerima_cair = view.findViewById(R.id.tv_urutan_penerima_cair)
            tv_nama = view.findViewById(R.id.tv_nama)
            tv_nik = view.findViewById(R.id.tv_nik)
            tv_check_absen = view.findViewById(R.id.tv_check_absen)
            tv_nominal = view.findViewById(R.id.tv_nominal)
            tv_noseri = view.findViewById(R.id.tv_noseri)
            tv_status_anggota = view.findViewById(R.id.tv_status_anggota)
            tv_cair_anggota = view.findViewById(R.id.tv_cair_anggota)
            btn_move_anggota = view.findViewById(R.id.btn_move_anggota)
            btn_capres_pengajuan = view.findViewById(R.id.btn_capres_pengajuan)
            lyt_parent = view.findViewById(R.id.lyt_parent)
            laycen = view.findViewById(R.id.laycen)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A false isHeader is treated as a data row.
        return if (itemList[position].isHeader == true) {
            VIEW_SECTION
        } else {
            VIEW_ITEM
        }
    }

}
