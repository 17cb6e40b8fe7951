/*
 * Shows a list of members as a RecyclerView, mixing section header rows and member rows according
 * to each item's isHeader flag. Member rows render their text fields from HTML, show one of two
 * upload buttons depending on status_layak, and tint their background from checkupload. Row and
 * button clicks go to optional listeners that the host sets. updateList diffs the new data against
 * the current list, using nik as each item's identity, then refills the backing list in place and
 * sends the changes to the RecyclerView.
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
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListUploadAgt
import unnamed.ViewAnimation

/**
 * itemList is the caller's own mutable list and is cleared and refilled by updateList, so anyone
 * else holding that list sees the same changes.
 */
class AdapterUploadAnggota(private val itemList: MutableList<ModelListUploadAgt>, private val parentLayout: View) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var ctx: Context? = null
    private var database: SQLiteDatabase? = null
    /**
     * All listeners start as null, and a click with no listener set does nothing. The click
     * lambdas read these fields at click time, so a listener set after binding still receives
     * clicks.
     */
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mBtnUploadOnItemClickListener: OnBtnUploadItemClickListener? = null
    private var mOnItemLongClickListener: OnItemLongClickListener? = null
    private var mBtnUploadPengajuanOnItemClickListener: OnBtnUploadPengajuanItemClickListener? = null
    private var mBtnRinciOnItemClickListener: OnBtnRinciItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View, obj: ModelListUploadAgt, position: Int)
    }

    interface OnBtnRinciItemClickListener {
        fun onItemClick(view: View, obj: ModelListUploadAgt, position: Int)
    }

    fun setOnBtnRinciItemClickListener(mBtnRinciItemClickListener: OnBtnRinciItemClickListener?) {
        mBtnRinciOnItemClickListener = mBtnRinciItemClickListener
    }

    interface OnBtnUploadItemClickListener {
        fun onItemClick(view: View, obj: ModelListUploadAgt, position: Int)
    }

    fun setOnBtnUploadItemClickListener(mBtnUploadItemClickListener: OnBtnUploadItemClickListener?) {
        mBtnUploadOnItemClickListener = mBtnUploadItemClickListener
    }

    interface OnBtnUploadPengajuanItemClickListener {
        fun onItemClick(view: View, obj: ModelListUploadAgt, position: Int)
    }

    fun setOnBtnUploadPengajuanItemClickListener(mBtnUploadPengajuanItemClickListener: OnBtnUploadPengajuanItemClickListener?) {
        mBtnUploadPengajuanOnItemClickListener = mBtnUploadPengajuanItemClickListener
    }

    /**
     * Used for header rows, whose title is taken from the item's nama.
     */
    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title_section: TextView = view.findViewById(R.id.title_section)
    }

    inner class OriginalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_kode_uk_agt: TextView = view.findViewById(R.id.tv_kode_uk_agt)
        val tv_cabang_agt: TextView = view.findViewById(R.id.tv_cabang_agt)
        val tv_tipe_agt: TextView = view.findViewById(R.id.tv_tipe_agt)
        val tv_nik_ktp: TextView = view.findViewById(R.id.tv_nik_ktp)
        val tv_nama_anggota: TextView = view.findViewById(R.id.tv_nama_anggota)
        val tv_status_layak: TextView = view.findViewById(R.id.tv_status_layak)
        val tv_center_info: TextView = view.findViewById(R.id.tv_center_info)
        val btn_rincian: Button = view.findViewById(R.id.btn_rincian)
        val btn_upload: Button = view.findViewById(R.id.btn_upload)
        val tv_info_pengajuan: TextView = view.findViewById(R.id.tv_info_pengajuan)
        val btn_upload_pengajuan: Button = view.findViewById(R.id.btn_upload_pengajuan)
        val tv_info_progress: TextView = view.findViewById(R.id.tv_info_progress)
        val lyt_parent: View = view.findViewById(R.id.lyt_parent)
        val loadingProgressBar: ProgressBar = view.findViewById(R.id.loadingProgressBar)

        /**
         * Each field goes through Html.fromHtml, so markup inside the model strings is rendered
         * rather than shown as raw text.
         */
        fun bind(item: ModelListUploadAgt) {
            tv_kode_uk_agt.text = Html.fromHtml(item.kode_uk)
            tv_cabang_agt.text = Html.fromHtml(item.cabang)
            tv_tipe_agt.text = Html.fromHtml(item.tipe)
            tv_nik_ktp.text = Html.fromHtml(item.nik)
            tv_nama_anggota.text = Html.fromHtml(item.nama)
            tv_status_layak.text = Html.fromHtml(item.status_layak)

            tv_center_info.text = Html.fromHtml(item.centerinfo)
            tv_info_pengajuan.text =  Html.fromHtml(item.checkpengajuan)
        }
    }

    fun setDatabase(db: SQLiteDatabase) {
        database = db
    }

    /**
     * For example, an item with isHeader true gets VIEW_SECTION (0) and an inflated item_section
     * layout; every other item gets VIEW_ITEM (1).
     */
    override fun getItemViewType(position: Int): Int {
        val isSection = itemList[position].isHeader
        return if (isSection) VIEW_SECTION else VIEW_ITEM
    }

    companion object {
        private const val VIEW_SECTION = 0
        private const val VIEW_ITEM = 1
    }

    /**
     * Any viewType other than VIEW_SECTION falls through to the member row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        val v: View
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == VIEW_SECTION) {
            v = inflater.inflate(R.layout.item_section, parent, false)
            vh = SectionViewHolder(v)
        } else {
            v = inflater.inflate(R.layout.item_data_agt_upload, parent, false)
            vh = OriginalViewHolder(v)
        }
        return vh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val agt: ModelListUploadAgt = itemList[position]
        if (holder is OriginalViewHolder) {
            holder.bind(agt)

            // This is an exact, case-sensitive match, so "layak" or a value wrapped in markup
            // counts as not "Layak" and shows btn_upload. Both branches set both visibilities
            // because a recycled holder keeps whatever the previous item left.
            if(agt.status_layak=="Layak"){
                holder.btn_upload.visibility = View.GONE
                holder.btn_upload_pengajuan.visibility = View.VISIBLE
            }else{
                holder.btn_upload.visibility = View.VISIBLE
                holder.btn_upload_pengajuan.visibility = View.GONE
            }



            // Click handlers are reattached on every bind, so a recycled holder reports the
            // current agt and not the previous item's. The position passed along is the one
            // captured at this bind.
            holder.btn_rincian.setOnClickListener { view ->
                if (mBtnRinciOnItemClickListener != null) {
                    mBtnRinciOnItemClickListener!!.onItemClick(view, agt, position)
                }
            }

            holder.btn_upload.setOnClickListener { view ->
                if (mBtnUploadOnItemClickListener != null) {
                    mBtnUploadOnItemClickListener!!.onItemClick(view, agt, position)
                }
            }
            holder.btn_upload_pengajuan.setOnClickListener { view ->
                if (mBtnUploadPengajuanOnItemClickListener != null) {
                    mBtnUploadPengajuanOnItemClickListener!!.onItemClick(view, agt, position)
                }
            }
            holder.lyt_parent.setOnClickListener { v ->
                if (mOnItemClickListener != null) {
                    mOnItemClickListener!!.onItemClick(v, agt, position)
                }
            }

            // Returns true even when no long-click listener is set, so the long press is always
            // consumed and never falls through to the normal click.
            holder.lyt_parent.setOnLongClickListener { v ->
                if (mOnItemLongClickListener != null) {
                    mOnItemLongClickListener!!.onItemLongClick(v, agt, position)
                }
                true
            }

            // A checkupload of exactly "0" gives a white background, and any other value, null
            // included, gives green_100. The background is set in both cases so recycled rows
            // don't keep the old colour.
            val checkupload = agt.checkupload
            println(checkupload)
            if (agt.checkupload == "0") {
                holder.lyt_parent.setBackgroundResource(R.color.white)
            } else {
                holder.lyt_parent.setBackgroundResource(R.color.green_100)
            }
        } else if (holder is SectionViewHolder) {
            // Header rows reuse the model's nama field as their title text.
            holder.title_section.text = agt.nama
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(view: View, obj: ModelListUploadAgt, position: Int)
    }

    /**
     * Items count as the same item when their nik values match, so two entries sharing a nik are
     * treated as one item that was moved or changed. Contents are compared with equals through ==.
     */
    class AdapterDiffCallback(private val oldList: List<ModelListUploadAgt>, private val newList: List<ModelListUploadAgt>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem.nik == newItem.nik
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem == newItem
        }
    }

    fun updateList(newList: List<ModelListUploadAgt>) {
        // The diff has to be calculated before the clear, because the callback holds a reference
        // to itemList itself. Calculating it afterwards would compare an empty list with newList.
        // calculateDiff runs synchronously on the calling thread.
        val diffResult = DiffUtil.calculateDiff(AdapterDiffCallback(itemList, newList))
        itemList.clear()
        itemList.addAll(newList)
        // Dispatching after the refill means any rebinds read the new contents of itemList.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * When the arrow turns toward 180 degrees, lyt is expanded with an empty finish callback.
     * Otherwise lyt is collapsed and the item's isExpanded is flipped, which happens only on the
     * collapse path.
     */
    private fun toggleSection(bt: View, lyt: View, item: ModelListUploadAgt) {
        val show = toggleArrow(bt)
        if (show) {
            ViewAnimation.expand(lyt, object : ViewAnimation.AnimListener {
                override fun onFinish() {
                }
            })
        } else {
            ViewAnimation.collapse(lyt)
            item.isExpanded = !item.isExpanded
        }
    }

    /**
     * Tests the rotation at the moment of the call. At 0 it animates to 180 over 200 ms and
     * returns true. At any other value, such as 180 or 90 part-way through an animation, it
     * animates back to 0 and returns false.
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
