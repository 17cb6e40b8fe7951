/*
 * A RecyclerView adapter that shows a flat list of member records, where entries flagged isHeader
 * render as section titles and the rest as expandable member cards. getItemViewType picks the row
 * type from isHeader, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills
 * it and wires the click, long-click and capres button listeners registered through the setters.
 * Expand state lives on each model's isExpanded, which toggleSection writes and bind reads back,
 * so recycled views show the right state. The capres button swaps itself for a loading row until
 * the caller invokes the OnLoadingFinishedListener it was handed.
 */
package com.ixvonex.co.id.mdisujikelayakan.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvonex.co.id.mdisujikelayakan.R
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtUKPengajuan
import unnamed.ViewAnimation

class AdapterInfoAgtUKPengajuan(
        itemList: List<ModelListAgtUKPengajuan>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every position-based lookup (type, bind, toggle) reads this list directly, so its contents
     * must match what RecyclerView was last told about.
     */
    private val itemList: List<ModelListAgtUKPengajuan>
    private var ctx: Context? = null
    /**
     * The three listeners may stay null; a null listener means that gesture does nothing beyond
     * the adapter's own view changes.
     */
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnItemLongClickListener: OnItemLongClickListener? = null
    private var mOnBtnCapresItemClickListener: OnButtonCapresClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View?, obj: ModelListAgtUKPengajuan?, pos: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(view: View, obj: ModelListAgtUKPengajuan?, pos: Int)
    }

    interface OnButtonCapresClickListener {
        /**
         * The implementer receives a fresh OnLoadingFinishedListener per click and must call it
         * when its work ends, otherwise the row keeps showing the loading indicator until it is
         * bound again.
         */
        fun onButtonCapresClick(view: View, obj: ModelListAgtUKPengajuan, pos: Int, onLoadingFinishedListener: OnLoadingFinishedListener)
    }
    interface OnLoadingFinishedListener {
        fun onLoadingFinished()
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = mItemClickListener
    }

    fun setOnItemLongClickListener(mItemLongClickListener: OnItemLongClickListener?) {
        mOnItemLongClickListener = mItemLongClickListener
    }

    fun setOnBUttonCapresClickListener(mBtnCapresItemClickListener: OnButtonCapresClickListener?) {
        mOnBtnCapresItemClickListener = mBtnCapresItemClickListener
    }

    /**
     * Used for rows whose model has isHeader set; only the model's nama is shown.
     */
    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title_section: TextView

        init {
            title_section = view.findViewById(R.id.title_section)
        }
    }

    inner class OriginalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val infonamaanggota: TextView
        val sub_info: TextView
        val sub_info_center: TextView
        val nik_ktp_main: TextView
        val status_manager: TextView
        val tanggal_bergabung: TextView
        val tanggal_lahir: TextView
        val nik_ktp: TextView
        val no_handphone: TextView
        val status_kawin: TextView
        val nama_suami: TextView
        val nama_ibu_kandung: TextView
        val bt_toggle: ImageView
        val lyt_expand_item: View
        val lyt_parent: View
        val laycen: LinearLayout
        val loadingcapres: LinearLayout
        val buttoncapres: Button
        /**
         * Each field goes through Html.fromHtml, so markup inside the model strings is rendered
         * rather than shown literally. For example no_center "12" and kelompok "3" give "No Center
         * :12 - No Kelompok :3".
         */
        fun bind(item: ModelListAgtUKPengajuan) {
            val info1 = "No Center :" + item.no_center + " - No Kelompok :" + item.kelompok
            infonamaanggota.text = Html.fromHtml(item.nama)
            sub_info.text = Html.fromHtml(item.tipe)
            sub_info_center.text = Html.fromHtml(info1)
            status_manager.text = Html.fromHtml(item.label)
            nik_ktp_main.text = Html.fromHtml(item.nik)
            tanggal_bergabung.text = Html.fromHtml(item.tgl_bergabung)
            tanggal_lahir.text = Html.fromHtml(item.tgl_lahir)
            nik_ktp.text = Html.fromHtml(item.nik)
            no_handphone.text = Html.fromHtml(item.handphone)
            status_kawin.text = Html.fromHtml(item.status_kawin)
            nama_suami.text = Html.fromHtml(item.nama_suami)
            nama_ibu_kandung.text = Html.fromHtml(item.nama_ibu_kandung)
            // Cancelling first stops a rotation started on this view for a previous row from
            // finishing after the rotation below is set from isExpanded.
            bt_toggle.animate().cancel()
            bt_toggle.rotation = if (item.isExpanded) 180f else 0f
            lyt_expand_item.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
        }

        init {
            infonamaanggota = view.findViewById(R.id.info_nama_anggota)
            sub_info = view.findViewById(R.id.sub_info)
            sub_info_center = view.findViewById(R.id.sub_info_center)
            nik_ktp_main = view.findViewById(R.id.nik_ktp_main)
            status_manager = view.findViewById(R.id.status_manager)
            tanggal_bergabung = view.findViewById(R.id.tanggal_bergabung)
            tanggal_lahir = view.findViewById(R.id.tanggal_lahir)
            nik_ktp = view.findViewById(R.id.nik_ktp)
            no_handphone = view.findViewById(R.id.no_handphone)
            status_kawin = view.findViewById(R.id.statuskawin)
            nama_suami = view.findViewById(R.id.nama_suami)
            nama_ibu_kandung = view.findViewById(R.id.nama_ibu_kandung)
            bt_toggle = view.findViewById(R.id.bt_toggle_passenger)
            lyt_expand_item = view.findViewById(R.id.lyt_expand_items)
            lyt_parent = view.findViewById(R.id.lyt_parent)
            laycen = view.findViewById(R.id.laycen)
            loadingcapres = view.findViewById(R.id.LinLoadingCapres)
            buttoncapres = view.findViewById(R.id.btn_capres_pengajuan)
            // The position is read at click time rather than captured at bind time, so the toggle
            // acts on whichever model the holder currently shows.
            bt_toggle.setOnClickListener {
                val pos = adapterPosition
                val p = itemList[pos]
                toggleSection(bt_toggle, lyt_expand_item, p)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // VIEW_SECTION (0) inflates the header layout; any other type inflates the member card.
        return if (viewType == VIEW_SECTION) {
            val v = inflater.inflate(R.layout.item_section, parent, false)
            SectionViewHolder(v)
        } else {
            val v = inflater.inflate(R.layout.item_data_agt_uk_pengajuan, parent, false)
            OriginalViewHolder(v)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val p = itemList[position]
        if (holder is OriginalViewHolder) {
            val cross = holder
            cross.bind(p)
            // Listeners are replaced on every bind, capturing this bind's model and position, so a
            // recycled holder never reports the previous row.
            cross.lyt_parent.setOnClickListener { view ->
                if (mOnItemClickListener != null) {
                    mOnItemClickListener!!.onItemClick(view, p, position)
                }
            }
            cross.lyt_parent.setOnLongClickListener { v ->
                if (mOnItemLongClickListener != null) {
                    mOnItemLongClickListener!!.onItemLongClick(v, p, position)
                }
                // Returning true marks the long press as consumed even with no listener set, so no
                // ordinary click follows it.
                true
            }

            // The button is hidden and the loading row shown before the listener check, so with no
            // capres listener set nothing restores the button until the next bind.
            cross.buttoncapres.setOnClickListener { view ->
                cross.buttoncapres.visibility = View.GONE
                cross.loadingcapres.visibility = View.VISIBLE
                if (mOnBtnCapresItemClickListener != null) {
                    mOnBtnCapresItemClickListener!!.onButtonCapresClick(view, p, position, object : OnLoadingFinishedListener{
                        override fun onLoadingFinished() {
                            // The callback can arrive after this holder was recycled for another
                            // row; it restores the button only if the holder still shows the same
                            // model object (identity check), leaving another row's state
                            // untouched.
                            val pos = cross.adapterPosition
                            if (pos != RecyclerView.NO_POSITION && itemList[pos] === p) {
                                cross.loadingcapres.visibility = View.GONE
                                cross.buttoncapres.visibility = View.VISIBLE
                            }
                        }
                    })
                }
            }
            // status_uji "0" gives red, "1" orange, "2" green; any other value, including null,
            // falls back to white.
            if (p.status_uji == "0"){
                cross.laycen.setBackgroundResource(R.color.red_100)
            }
            else if (p.status_uji == "1"){
                cross.laycen.setBackgroundResource(R.color.orange_400)
            }
            else if(p.status_uji == "2"){
                cross.laycen.setBackgroundResource(R.color.green_100)
            }else{
                cross.laycen.setBackgroundResource(R.color.white)
            }

            // These defaults stay when id_pengajuan is empty or status_pengajuan matches no case.
            // For example id_pengajuan "P01" with status "oke" gives "CAPRES PENGAJUAN (LENGKAP)
            // \nP01" on the green drawable.
            var text_status = "CAPRES PENGAJUAN"
            var status_btn = R.drawable.btn_rounded_primary
            if(p.id_pengajuan!="") {
                when (p.status_pengajuan) {
                    "wait" -> {
                        text_status = "CAPRES PENGAJUAN (BELUM FOTO DAN TANDATANGAN) \n" + p.id_pengajuan
                        status_btn = R.drawable.btn_rounded_yellow
                    }
                    "capres" -> {
                        text_status = "CAPRES PENGAJUAN (BELUM FOTO DAN TANDATANGAN) \n" + p.id_pengajuan
                        status_btn = R.drawable.btn_rounded_yellow
                    }
                    "oke" -> {
                        text_status = "CAPRES PENGAJUAN (LENGKAP) \n" + p.id_pengajuan
                        status_btn = R.drawable.btn_rounded_green
                    }
                    "okemgr" -> {
                        text_status = "CAPRES PENGAJUAN SUDAH DI APPROVE MANAGER \n" + p.id_pengajuan
                        status_btn = R.drawable.btn_rounded_red
                    }
                }
            }
            cross.buttoncapres.setBackgroundResource(status_btn)
            cross.buttoncapres.text = text_status
            // Visibility is reset on every bind so a holder left in the loading state by an
            // earlier row comes back showing the button.
            cross.buttoncapres.visibility = View.VISIBLE
            cross.loadingcapres.visibility = View.GONE

        } else if (holder is SectionViewHolder) {
            // Header rows reuse the nama field as the section title.
            holder.title_section.text = p.nama
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Only isHeader decides the row type; every non-header entry is treated as a member card.
     */
    override fun getItemViewType(position: Int): Int {
        return if (itemList[position].isHeader) {
            VIEW_SECTION
        } else {
            VIEW_ITEM
        }
    }

    private fun toggleSection(bt: View, lyt: View, item: ModelListAgtUKPengajuan) {
        // The arrow's rotation decides the direction, and isExpanded records the result.
        if (toggleArrow(bt)) {
            ViewAnimation.expand(lyt, object : ViewAnimation.AnimListener {
                override fun onFinish() {
                }
            })
            // isExpanded is set as soon as the animation starts, not when it finishes, so a rebind
            // during the animation shows the final state.
            item.isExpanded = true
        } else {
            ViewAnimation.collapse(lyt)
            item.isExpanded = false
        }
    }

    /**
     * Only a rotation of exactly 0 counts as collapsed: it starts a 200 ms turn to 180 and returns
     * true. Any other value, including an in-between angle such as 90 while a turn is running,
     * returns false and turns back to 0, so a second tap mid-animation collapses.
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

    companion object {
        /**
         * Values returned by getItemViewType and compared in onCreateViewHolder.
         */
        private const val VIEW_SECTION = 0
        private const val VIEW_ITEM = 1
    }

    init {
        // The constructor argument is stored as is and becomes the list behind every position
        // lookup.
        this.itemList = itemList
    }
}
