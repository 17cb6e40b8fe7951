/*
 * Shows upload groups in a RecyclerView as one flat list: rows flagged isHeader become section
 * titles showing the group name, and the other rows become detail cards with a details button and
 * an upload button. Callers register listener interfaces to receive button clicks along with the
 * row's model and position. updateList swaps in new data and animates only the differences,
 * matching rows by transaction number. The list given to the constructor is edited in place by
 * updateList, so the caller and the adapter share one list.
 */
package com.ixvonex.co.id.mdisujikelayakan.adapter

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.ixvonex.co.id.mdisujikelayakan.R
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListUploadKelompok

/**
 * itemList is kept by reference, not copied, and getItemCount, getItemViewType and
 * onBindViewHolder all read it directly.
 */
class AdapterUploadKelompok(
    private val itemList: MutableList<ModelListUploadKelompok>,
    private val parentLayout: View
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var ctx: Context? = null

    /**
     * Each listener stays null until it is set, and a click whose listener is null is ignored.
     */
    private var mBtnRinciOnItemClickListener: AdapterUploadKelompok.OnBtnRinciItemClickListener? = null
    private var mBtnUploadOnItemClickListener: AdapterUploadKelompok.OnBtnUploadItemClickListener? = null
    private var mOnItemClickListener: AdapterUploadKelompok.OnItemClickListener? = null
    private var mOnItemLongClickListener: AdapterUploadKelompok.OnItemLongClickListener? = null

    interface OnBtnRinciItemClickListener {
        fun onItemClick(view: View?, obj: ModelListUploadKelompok?, position: Int)
    }
    interface OnBtnUploadItemClickListener {
        fun onItemClick(view: View?, obj: ModelListUploadKelompok?, position: Int)
    }
    interface OnItemClickListener {
        fun onItemClick(view: View, obj: ModelListUploadKelompok, position: Int)
    }
    interface OnItemLongClickListener {
        fun onItemLongClick(view: View, obj: ModelListUploadKelompok, position: Int)
    }

    /**
     * Passing null turns off forwarding of details-button clicks.
     */
    fun setOnBtnRinciItemClickListener(mBtnRinciItemClickListener: AdapterUploadKelompok.OnBtnRinciItemClickListener?) {
        mBtnRinciOnItemClickListener = mBtnRinciItemClickListener
    }

    fun setOnBtnUploadItemClickListener(mBtnUploadItemClickListener: AdapterUploadKelompok.OnBtnUploadItemClickListener?) {
        mBtnUploadOnItemClickListener = mBtnUploadItemClickListener
    }


    var setProgressBar: Boolean = false

    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title_section: TextView = view.findViewById(R.id.title_section)
    }

    private var database: SQLiteDatabase? = null

    fun setDatabase(db: SQLiteDatabase) {
        database = db
    }

    class AdapterDiffCallback(
        private val oldList: List<ModelListUploadKelompok>,
        private val newList: List<ModelListUploadKelompok>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Rows count as the same item when their no_trx_lwk values are equal, so DiffUtil can move
         * or update a row instead of removing it and inserting it again.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].no_trx_lwk == newList[newItemPosition].no_trx_lwk
        }

        /**
         * Uses the model's equals, so what counts as a content change depends on how
         * ModelListUploadKelompok defines equality.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    /**
     * The diff is computed before itemList is cleared. The callback holds a reference to itemList
     * rather than a copy, so clearing it first would make DiffUtil compare the new data with
     * itself. It would then find no changes, and stale rows would stay on screen.
     */
    fun updateList(newList: List<ModelListUploadKelompok>) {
        val diffResult = DiffUtil.calculateDiff(AdapterDiffCallback(itemList, newList))
        itemList.clear()
        itemList.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // VIEW_SECTION (0) gets the section layout, and any other view type gets the detail card.
        return if (viewType == VIEW_SECTION) {
            SectionViewHolder(inflater.inflate(R.layout.item_section, parent, false))
        } else {
            OriginalViewHolder(inflater.inflate(R.layout.item_data_agt_upload_kelompok, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The same model supplies a header row or a detail row, depending on which holder type
        // getItemViewType chose.
        val `object` = itemList[position]

        if (holder is OriginalViewHolder) {
            holder.bind(`object`)

            // The upload button is shown only when status_lwk exactly matches one of four status
            // strings; the match is case-sensitive. The else branch has to set GONE because
            // holders are recycled, so a view last bound to an uploadable row would otherwise keep
            // a visible button.
            if(`object`.status_lwk == "PROSES UPK") {
                holder.btn_upload.visibility = View.VISIBLE
            }
            else if(`object`.status_lwk == "PROSES LWK") {
                holder.btn_upload.visibility = View.VISIBLE
            }
            else if(`object`.status_lwk == "GAGAL LWK") {
                holder.btn_upload.visibility = View.VISIBLE
            }
            else if(`object`.status_lwk == "HAPUS LWK") {
                holder.btn_upload.visibility = View.VISIBLE
            }
            else {
                holder.btn_upload.visibility = View.GONE
            }

            // Each click lambda captures the model and position as they were when the row was
            // bound, and those are the values handed to the listener.
            holder.btn_rincian.setOnClickListener(View.OnClickListener { view ->
                if (mBtnRinciOnItemClickListener != null) {
                    mBtnRinciOnItemClickListener!!.onItemClick(view, `object`, position)
                }
            })

            holder.btn_upload.setOnClickListener(View.OnClickListener { view ->
                if (mBtnUploadOnItemClickListener != null) {
                    mBtnUploadOnItemClickListener!!.onItemClick(view, `object`, position)
                }
            })

            holder.lyt_parent.setOnClickListener(View.OnClickListener { view ->
                if (mOnItemClickListener != null) {
                    mOnItemClickListener!!.onItemClick(view, `object`, position)
                }
            })

            holder.lyt_parent.setOnLongClickListener { view ->
                if (mOnItemLongClickListener != null) {
                    mOnItemLongClickListener!!.onItemLongClick(view, `object`, position)
                }
                // Returning true consumes the long press even when no listener is set, so the
                // normal click does not also fire.
                true
            }

            // A stat_upload of exactly "0" gives a white background. Any other value gives green,
            // and the background is set on both branches so recycled rows never keep the wrong
            // colour.
            if(`object`.stat_upload == "0") {
                holder.lyt_parent.setBackgroundResource(R.color.white)
            }
            else {
                holder.lyt_parent.setBackgroundResource(R.color.green_100)
            }
        } else if (holder is SectionViewHolder) {
            holder.title_section.text = `object`.nama_kelompok
        }



    }


    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * The item's isHeader flag alone decides which holder and layout a position uses.
     */
    override fun getItemViewType(position: Int): Int {
        return if (itemList[position].isHeader) VIEW_SECTION else VIEW_ITEM
    }

    inner class OriginalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_kode_uk_lwk: TextView = view.findViewById(R.id.tv_kode_uk_lwk)
        val tv_no_trx_lwk: TextView = view.findViewById(R.id.tv_no_trx_lwk)
        val tv_tgl_input: TextView = view.findViewById(R.id.tv_tgl_input)
        val tv_cabang: TextView = view.findViewById(R.id.tv_cabang)
        val tv_nama_center: TextView = view.findViewById(R.id.tv_nama_center)
        val tv_tempat_dan_waktu: TextView = view.findViewById(R.id.tv_tempat_dan_waktu)
        val tv_kategori_lwk: TextView = view.findViewById(R.id.tv_kategori_lwk)
        val btn_rincian: Button = view.findViewById(R.id.btn_rincian)
        val btn_upload: Button = view.findViewById(R.id.btn_upload)
        val upload2: Button = view.findViewById(R.id.upload2)
        val tv_info_progress: TextView = view.findViewById(R.id.tv_info_progress)
        val tv_status_lwk: TextView = view.findViewById(R.id.tv_status_lwk)
        val lyt_parent: View = view.findViewById(R.id.lyt_parent)
        val loadingProgressBar: ProgressBar = view.findViewById(R.id.loadingProgressBar)

        /**
         * Each field is run through Html.fromHtml, so any markup in the data is rendered as styled
         * text rather than shown as raw tags.
         */
        fun bind(item: ModelListUploadKelompok) {
            // Bind data to the views here
            tv_kode_uk_lwk.text = Html.fromHtml(item.kode_uk_lwk)
            tv_no_trx_lwk.text = Html.fromHtml(item.no_trx_lwk)
            tv_tgl_input.text = Html.fromHtml(item.tgl_input)
            tv_cabang.text = Html.fromHtml(item.cabang)

            // Builds one line from three fields; for example, no_center "01", nama_center "A" and
            // nama_kelompok "B" give "01-A B".
            tv_nama_center.text = Html.fromHtml(item.no_center + "-" + item.nama_center + " " + item.nama_kelompok)
            tv_tempat_dan_waktu.text = Html.fromHtml(item.tempat + " ,    " + item.waktu)
            tv_kategori_lwk.text = Html.fromHtml(item.kategori_lwk)
            tv_status_lwk.text = Html.fromHtml(item.status_lwk)
        }
    }

    companion object {
        /**
         * These values only need to be distinct; getItemViewType returns them and
         * onCreateViewHolder branches on them.
         */
        private const val VIEW_SECTION = 0
        private const val VIEW_ITEM = 1
    }
}
