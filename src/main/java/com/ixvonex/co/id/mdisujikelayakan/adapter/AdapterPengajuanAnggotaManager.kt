/*
 * A RecyclerView adapter that shows one list mixing section headers and loan application rows,
 * choosing the layout from each item's isHeader flag. Detail rows fill their text fields from the
 * model, format the two amount fields with US digit grouping, and set a status badge from the
 * item's status code. The expand or collapse state is kept on the model's isExpanded flag. An
 * arrow tap flips that flag and animates the panel, and bind restores the state when a view is
 * recycled. Click and long-click callbacks are read when a tap happens, so they can be registered
 * at any time.
 */
package com.ixvonex.co.id.mdisujikelayakan.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvonex.co.id.mdisujikelayakan.R
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtPengajuanManager
import java.text.NumberFormat
import java.util.Locale
import unnamed.ViewAnimation

/**
 * itemList is indexed by adapter position in view-type lookup, binding and arrow taps, so its size
 * must stay equal to getItemCount.
 */
class AdapterPengajuanAnggotaManager(private val itemList: List<ModelListAgtPengajuanManager>, private val parentLayout: View) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var ctx: Context? = null
    /**
     * Read when the row is tapped, not when it is bound, so a listener set after binding still
     * receives taps; while null, taps do nothing.
     */
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Also read at tap time; while null, a long press is still consumed and nothing else happens.
     */
    private var mOnItemLongClickListener: OnItemLongClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View?, obj: ModelListAgtPengajuanManager?, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(view: View, obj: ModelListAgtPengajuanManager?, position: Int)
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = mItemClickListener
    }

    fun setOnItemLongClickListener(mItemLongClickListener: OnItemLongClickListener?) {
        mOnItemLongClickListener = mItemLongClickListener
    }

    /**
     * Header rows reuse the item's namaagt as their title text.
     */
    inner class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title_section: TextView

        init {
            title_section = itemView.findViewById(R.id.title_section)
        }
    }

    inner class OriginalViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val infonamaanggota: TextView
        val sub_info: TextView
        val sub_info_center: TextView
        val tanggal_pengajuan: TextView
        val jenis_pengajuan: TextView
        val tujuanpinjaman: TextView
        val jumlah_pengajuan: TextView
        val status_kawin: TextView
        val nama_suami: TextView
        val setuju_staff_lapang:TextView
        val bt_toggle: ImageView
        val lyt_expand_item: View
        val lyt_parent: View
        val info_nama_pinjaman:TextView
        val info_inputer_staff:TextView
        val status_info_nama_pinjaman:TextView

        init {
            infonamaanggota = v.findViewById(R.id.info_nama_anggota)
            sub_info = v.findViewById(R.id.sub_info)
            sub_info_center = v.findViewById(R.id.sub_info_center)
            tanggal_pengajuan = v.findViewById(R.id.tanggal_pengajuan)
            jenis_pengajuan = v.findViewById(R.id.jenis_pengajuan)
            tujuanpinjaman = v.findViewById(R.id.tujuanpinjaman)
            jumlah_pengajuan = v.findViewById(R.id.jumlah_pengajuan)
            status_kawin = v.findViewById(R.id.statuskawin)
            nama_suami = v.findViewById(R.id.nama_suami)
            setuju_staff_lapang = v.findViewById(R.id.setuju_staff_lapang)
            bt_toggle = v.findViewById(R.id.bt_toggle_passenger)
            lyt_expand_item = v.findViewById(R.id.lyt_expand_items)
            lyt_parent = v.findViewById(R.id.lyt_parent)
            info_nama_pinjaman = v.findViewById(R.id.info_nama_pinjaman)
            info_inputer_staff = v.findViewById(R.id.info_inputer_staff)
            status_info_nama_pinjaman = v.findViewById(R.id.status_info_nama_pinjaman)

            // The item is looked up at tap time from the holder's current position, because the
            // same holder is rebound to other items as the list scrolls.
            bt_toggle.setOnClickListener {
                // ambil item berdasarkan posisi
                val item = itemList[adapterPosition]

                // buka/tutup bagian detail item
                toggleSection(bt_toggle, lyt_expand_item, item)
            }
        }

        /**
         * These property initializers run after the init block above, so the view is already
         * found. They record the badge's text and background as inflated, before any bind changes
         * them, so every later bind can reset a recycled row.
         */
        private val defaultStatusText: CharSequence = status_info_nama_pinjaman.text
        private val defaultStatusBackground: Drawable.ConstantState? = status_info_nama_pinjaman.background?.constantState

        fun bind(item: ModelListAgtPengajuanManager) {
            // Cancelling first stops a rotation started for the holder's previous item from
            // overriding the angle set here.
            bt_toggle.animate().cancel()
            bt_toggle.rotation = if (item.isExpanded) 180f else 0f
            lyt_expand_item.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
            infonamaanggota.text = Html.fromHtml(item.namaagt)
            sub_info.text = Html.fromHtml(item.nik)
            // For example, centerid 12 and groupid 3 give "No Center : 12 Kelompok : 3".
            sub_info_center.text = Html.fromHtml("No Center : " + item.centerid + " Kelompok : " + item.groupid)
            tanggal_pengajuan.text = Html.fromHtml(item.tgl)
            jenis_pengajuan.text = Html.fromHtml(item.jenispinjaman.toString().uppercase())
            tujuanpinjaman.text = Html.fromHtml(item.tujuanpinjaman)

            jumlah_pengajuan.text = Html.fromHtml(item.jumlahpinjaman)

            // A text such as "1500000" becomes "1,500,000", and "1500.5" becomes "1,500.5". A null
            // or non-numeric value falls back to 0.0 and shows "0".
            val formattedAmount: String = try {
                val amount = item.jumlahpinjaman?.toDoubleOrNull() ?: 0.0
                val formatter = NumberFormat.getNumberInstance(Locale.US)
                formatter.format(amount)
            } catch (e: NumberFormatException) {
                item.jumlahpinjaman ?: ""
            }

            jumlah_pengajuan.text = Html.fromHtml(formattedAmount)
            jumlah_pengajuan.text = Html.fromHtml(formattedAmount)


            status_kawin.text = Html.fromHtml(item.statusnikah)
            nama_suami.text = Html.fromHtml(item.namasuami)

            // Uses the same formatting as the requested amount: "2500000" shows as "2,500,000",
            // and a missing or non-numeric value shows "0".
            val formattedSetujuStaff: String = try {
                val amountSetujuStaff = item.setujustafflapang?.toDoubleOrNull() ?: 0.0
                val formatterSetujuStaff = NumberFormat.getNumberInstance(Locale.US)
                formatterSetujuStaff.format(amountSetujuStaff)
            } catch (e: NumberFormatException) {
                item.setujustafflapang ?: ""
            }

            setuju_staff_lapang.text = Html.fromHtml(formattedSetujuStaff)



            // Joins the inputer code and name with " - ".
            info_inputer_staff.text = Html.fromHtml(item.inputer_capres + " - " + item.nama_inputer)
            info_nama_pinjaman.text = Html.fromHtml(item.namapinjaman)

            // Only "okemgr" (green) and "tolakbm" (red) change the badge colour. "capres" and
            // "oke" change the text only, and any other status keeps the layout's default text and colour.
            status_info_nama_pinjaman.text = defaultStatusText
            // newDrawable gives this row its own copy of the default background instead of sharing
            // one drawable instance between rows. If the layout had no background, the view's
            // background is cleared.
            status_info_nama_pinjaman.background = defaultStatusBackground?.newDrawable()
            // The status codes are matched exactly, so case or spacing differences fall through to
            // the default badge.
            if (item.status == "okemgr") {
                status_info_nama_pinjaman.text = Html.fromHtml("Approve BM")
                status_info_nama_pinjaman.setBackgroundColor(ContextCompat.getColor(status_info_nama_pinjaman.context, R.color.green_500))
            } else {
                if (item.status == "capres") {
                    status_info_nama_pinjaman.text = Html.fromHtml("Selesai Capres")
                } else if (item.status == "oke") {
                    status_info_nama_pinjaman.text = Html.fromHtml("Menunggu Approve BM")
                } else if (item.status == "tolakbm") {
                    status_info_nama_pinjaman.text = Html.fromHtml("Tolak BM")
                    status_info_nama_pinjaman.setBackgroundColor(ContextCompat.getColor(status_info_nama_pinjaman.context, R.color.red_500))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val viewHolder: RecyclerView.ViewHolder
        // viewType comes from getItemViewType, where 0 means a header and any other value means a
        // detail row.
        viewHolder = if (viewType == VIEW_SECTION) {
            val view = inflater.inflate(R.layout.item_section, parent, false)
            SectionViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_data_agt_pengajuan_manager, parent, false)
            OriginalViewHolder(view)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemList[position]

        if (holder is OriginalViewHolder) {
            holder.bind(item)
            // The listeners are attached again on each bind because holders are recycled. Each
            // lambda captures this bind's item and position, and those values are what the
            // callback receives.
            holder.lyt_parent.setOnClickListener { v ->
                if (mOnItemClickListener != null) {
                    mOnItemClickListener!!.onItemClick(v, item, position)
                }
            }
            holder.lyt_parent.setOnLongClickListener { v ->
                if (mOnItemLongClickListener != null) {
                    mOnItemLongClickListener!!.onItemLongClick(v, item, position)
                }
                // Returning true marks the long press as handled, even with no listener, so no
                // ordinary click follows it.
                true
            }
        } else if (holder is SectionViewHolder) {
            holder.title_section.text = item.namaagt
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // An item with isHeader true maps to VIEW_SECTION (0); every other item maps to VIEW_ITEM
        // (1).
        return if (!itemList[position].isHeader) VIEW_ITEM else VIEW_SECTION
    }

    /**
     * toggleArrow starts the arrow rotation and returns the new direction. The flag is then stored
     * on the model, not the view, so bind can restore the arrow angle and panel visibility after
     * recycling.
     */
    private fun toggleSection(bt: View, lyt: View, item: ModelListAgtPengajuanManager) {
        val show = toggleArrow(bt)
        if (show) {
            item.isExpanded = true
            // Nothing runs when the expand animation finishes; the flag is already set before it
            // starts.
            ViewAnimation.expand(lyt, object : ViewAnimation.AnimListener {
                override fun onFinish() {
                }
            })
        } else {
            ViewAnimation.collapse(lyt)
            item.isExpanded = false
        }
    }

    private fun toggleArrow(view: View): Boolean {
        // The arrow's rotation decides the direction; bind sets it from isExpanded. A tap while it
        // is still turning reads a non-zero angle and counts as closing.
        if (view.rotation == 0f) {
            // Turns the arrow to 180 degrees over 200 ms. bind also uses 180 to mean expanded.
            view.animate().setDuration(200).rotation(180f)
            return true
        } else {
            view.animate().setDuration(200).rotation(0f)
            return false
        }
    }

    companion object {
        /**
         * These values are returned by getItemViewType and checked in onCreateViewHolder; those
         * two methods must agree on them.
         */
        private const val VIEW_SECTION = 0
        private const val VIEW_ITEM = 1
    }
}
