/*
 * Shows a list of ModelListAnggotaLwk rows in a RecyclerView, mixing header rows (isHeader true)
 * drawn with item_section and member rows drawn with item_data_anggota_lwk. getItemViewType picks
 * the view type for each position, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the holder and wires its click handlers. Clicks are passed on to
 * whichever listener the host registered through the setters, and a click whose listener was never
 * set does nothing. Button colors, visibility and enabled state follow each row's check_absen,
 * status_dtl, label and check_input_pengajuan values.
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
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAnggotaLwk
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The list is read by position in getItemViewType, onBindViewHolder and getItemCount, so header
 * rows and member rows share one index space.
 */
class AdapterListAnggotaLwk(private val itemList: List<ModelListAnggotaLwk>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var ctx: Context? = null

    /**
     * All listener fields start as null and are only read through ?. at the click sites, so
     * registering a listener is optional and can happen before or after binding.
     */
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnItemLongClickListener: OnItemLongClickListener? = null
    private var mOnBtnItemClickListener: OnButtonClickListener? = null
    private var mOnBtnUangItemClickListener: OnButtonUangClickListener? = null
    private var mOnBtnStatusItemClickListener: OnButtonStatusClickListener? = null
    private var mOnBtnCairItemClickListener: OnButtonCairClickListener? = null
    private var mOnBtnCapresItemClickListener: OnButtonCapresClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View, obj: ModelListAnggotaLwk, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(view: View, obj: ModelListAnggotaLwk, position: Int)
    }

    interface OnButtonClickListener {
        fun onButtonClick(view: View, obj: ModelListAnggotaLwk, position: Int)
    }

    interface OnButtonUangClickListener {
        fun onButtonUangClick(view: View, obj: ModelListAnggotaLwk, position: Int)
    }

    interface OnButtonStatusClickListener {
        fun onButtonStatusClick(view: View, obj: ModelListAnggotaLwk, position: Int)
    }

    /**
     * Unlike the other callbacks, this one also receives a completion handle; the receiver must
     * call onLoadingFinished when its work ends, or the loading row stays shown and the capres
     * button stays hidden.
     */
    interface OnButtonCapresClickListener {
        fun onButtonCapresClick(
            view: View,
            obj: ModelListAnggotaLwk,
            position: Int,
            loadingFinishedListener: OnLoadingFinishedListener
        )
    }

    /**
     * The handle the adapter creates for a capres click restores the loading row and the capres
     * button of the holder that was clicked.
     */
    interface OnLoadingFinishedListener {
        fun onLoadingFinished()
    }

    interface OnButtonCairClickListener {
        fun onButtonCairClick(view: View, obj: ModelListAnggotaLwk, position: Int)
    }


    // pemanggilan listener pada item
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        // Passing null clears the listener, so later item clicks are ignored.
        this.mOnItemClickListener = mItemClickListener
    }

    // pemanggilan long listener pada item
    fun setOnItemLongClickListener(mItemLongClickListener: OnItemLongClickListener?) {
        this.mOnItemLongClickListener = mItemLongClickListener
    }

    // pemanggilan listener pada button
    fun setOnBUttonClickListener(mBtnItemClickListener: OnButtonClickListener?) {
        this.mOnBtnItemClickListener = mBtnItemClickListener
    }

    // pemanggilan listener pada button uang
    fun setOnBUttonUangClickListener(mBtnUangItemClickListener: OnButtonUangClickListener?) {
        this.mOnBtnUangItemClickListener = mBtnUangItemClickListener
    }

    // pemanggilan listener pada button status
    fun setOnBUttonStatusClickListener(mBtnStatusItemClickListener: OnButtonStatusClickListener?) {
        this.mOnBtnStatusItemClickListener = mBtnStatusItemClickListener
    }

    // pemanggilan listener pada button capres
    fun setOnBUttonCapresClickListener(mBtnCapresItemClickListener: OnButtonCapresClickListener?) {
        this.mOnBtnCapresItemClickListener = mBtnCapresItemClickListener
    }

    // pemanggilan listener pada button cair
    fun setOnBUttonCairClickListener(mBtnCairItemClickListener: OnButtonCairClickListener?) {
        this.mOnBtnCairItemClickListener = mBtnCairItemClickListener
    }

    /**
     * The views are looked up once per holder, not on every bind; every id must exist in
     * item_data_anggota_lwk, since a missing one yields null and fails the non-null property type
     * when the holder is created.
     */
    inner class OriginalViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val tv_info_uk_anggota: TextView = view.findViewById<TextView>(R.id.tv_info_uk_anggota)
        val tv_kode_uk_lwk_dtl: TextView = view.findViewById<TextView>(R.id.tv_kode_uk_lwk_dtl)
        val tv_kode_uk_lwk: TextView = view.findViewById<TextView>(R.id.tv_kode_uk_lwk)
        val tv_kode_uk: TextView = view.findViewById<TextView>(R.id.tv_kode_uk)
        val tv_no_trx: TextView = view.findViewById<TextView>(R.id.tv_no_trx)
        val tv_urutan_penerima_cair: TextView = view.findViewById<TextView>(R.id.tv_urutan_penerima_cair)
        val tv_nama: TextView = view.findViewById<TextView>(R.id.tv_nama)
        val tv_nik: TextView = view.findViewById<TextView>(R.id.tv_nik)
        val tv_check_absen: TextView = view.findViewById<TextView>(R.id.tv_check_absen)
        val tv_nominal: TextView = view.findViewById<TextView>(R.id.tv_nominal)
        val tv_noseri: TextView = view.findViewById<TextView>(R.id.tv_noseri)
        val tv_status_anggota: TextView = view.findViewById<TextView>(R.id.tv_status_anggota)
        val tv_cair_anggota: TextView = view.findViewById<TextView>(R.id.tv_cair_anggota)
        val linColor2: LinearLayout = view.findViewById<LinearLayout>(R.id.linColor2)
        val linColor: LinearLayout = view.findViewById<LinearLayout>(R.id.linColor)
        val btn_capres_pengajuan: Button = view.findViewById<Button>(R.id.btn_capres_pengajuan)
        val btn_absensi: Button = view.findViewById<Button>(R.id.btn_absensi)
        val btn_absensi_uang: Button = view.findViewById<Button>(R.id.btn_absensi_uang)
        val btn_status: Button = view.findViewById<Button>(R.id.btn_status)
        val btn_penerima_cair: Button = view.findViewById<Button>(R.id.btn_penerima_cair)
        val lyt_parent: View = view.findViewById(R.id.lyt_parent)
        val laycen: LinearLayout = view.findViewById<LinearLayout>(R.id.laycen)
        val loadingsimpan : LinearLayout = view.findViewById<LinearLayout>(R.id.loadingsimpan)
        val tv_kategori_lwk: TextView = view.findViewById<TextView>(R.id.tv_kategori_lwk)

        // Binding data model
        fun bind(item: ModelListAnggotaLwk) {
            // Mengatur teks ke tampilan
            tv_kode_uk_lwk_dtl.setText(Html.fromHtml(item.kode_uk_lwk_dtl));
            // Each text field goes through Html.fromHtml, so markup in the model strings is
            // rendered rather than shown as tags.
            tv_kode_uk_lwk.setText(Html.fromHtml(item.kode_uk_lwk));
            tv_kode_uk.setText(Html.fromHtml(item.kode_uk));
            tv_no_trx.setText(Html.fromHtml(item.no_trx));
            tv_urutan_penerima_cair.setText(Html.fromHtml(item.urutan_penerima_cair));
            tv_nama.setText(Html.fromHtml(item.nama));
            tv_nik.setText(Html.fromHtml(item.nik));
            tv_check_absen.setText(Html.fromHtml(item.check_absen));

            // The Indonesian symbols make '.' the grouping separator and ',' the decimal
            // separator, with at most two fraction digits, so a setnominal of "1250000.75" shows
            // as "1.250.000,75".
            val locale = Locale("id", "ID")
            val numberFormat = DecimalFormat("#,##0.##", DecimalFormatSymbols(locale));
            val input = item.setnominal

            // Menangani potensi NumberFormatException
            var value = 0.0 // Default jika input tidak valid
            // A null or blank setnominal keeps 0.0, and text that cannot be parsed such as "abc"
            // falls back to 0.0 in the catch, so the nominal field always shows a number, here "RP
            // 0".
            try {
                if (!input.isNullOrBlank()) {
                    value = input.toDouble()
                }
            } catch (e: NumberFormatException) {
                value = 0.0
            }

            // A label of exactly "-" selects the first message; any other label, including an
            // empty one, selects the second.
            if(item.label == "-")
            {
                tv_info_uk_anggota.setText("Data UK Anggota Tidak Tersedia")
            }
            else
            {
                tv_info_uk_anggota.setText("Data UK Anggota Tersedia")
            }

            // The prefix and formatted number are joined before Html.fromHtml, for example
            // 1500000.0 becomes "RP 1.500.000".
            val str1: String = "RP "+ numberFormat.format(value)

            // Berikan nilai ke TextView
            tv_nominal.setText(Html.fromHtml(str1));
            tv_noseri.setText(Html.fromHtml(item.setnoseri));
            tv_status_anggota.setText(Html.fromHtml(item.sta_jabatan));
            tv_cair_anggota.setText(Html.fromHtml(item.urutan_penerima_cair));
            tv_kategori_lwk.setText(Html.fromHtml(item.kategori_lwk));
        }
    }

    inner class SectionViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Header rows only set this title, taken from the row's label in onBindViewHolder.
         */
        val title_section: TextView = view.findViewById<TextView>(R.id.title_section)
    }

    // ==========================
    // RecyclerView.Adapter Methods
    // ==========================
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type comes from getItemViewType, so the holder class here always matches the
        // isHeader flag of the rows it will be bound to.
        return if (viewType == VIEW_SECTION) {
            val view = inflater.inflate(R.layout.item_section, parent, false)
            SectionViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_data_anggota_lwk, parent, false)
            OriginalViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A row is a section header only when isHeader is true; every other row uses the member
        // layout.
        return if (itemList[position].isHeader) VIEW_SECTION else VIEW_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The click lambdas below capture this obj and position; they are replaced on every bind,
        // so a recycled holder reports the row it currently shows.
        val obj = itemList[position]

        if (holder is OriginalViewHolder) {
            // Data UK ANGGOTA
            val context = holder.itemView.context
            val originalViewHolder = holder
            originalViewHolder.bind(obj)

            // Pengaturan klik pada item utama
            originalViewHolder.lyt_parent.setOnClickListener { view ->
                mOnItemClickListener?.onItemClick(view, obj, position)
            }

            // Pengaturan long click pada item utama
            originalViewHolder.lyt_parent.setOnLongClickListener { view ->
                mOnItemLongClickListener?.onItemLongClick(view, obj, position)
                // Returning true marks the long press as handled, so the item's normal click is
                // not fired as well.
                true
            }

            // Pengaturan listener tombol Absensi
            originalViewHolder.btn_absensi.setOnClickListener { view ->
                mOnBtnItemClickListener?.onButtonClick(view, obj, position)
            }

            // Pengaturan listener tombol Uang
            originalViewHolder.btn_absensi_uang.setOnClickListener { view ->
                mOnBtnUangItemClickListener?.onButtonUangClick(view, obj, position)
            }

            // Pengaturan listener tombol Cair
            originalViewHolder.btn_penerima_cair.setOnClickListener { view ->
                mOnBtnCairItemClickListener?.onButtonCairClick(view, obj, position)
            }

            // Pengaturan listener tombol Status
            originalViewHolder.btn_status.setOnClickListener { view ->
                mOnBtnStatusItemClickListener?.onButtonStatusClick(view, obj, position)
            }

// Pengaturan listener tombol Capres Pengajuan
            val originalViewHolderCapres = holder
            // The button is hidden and the loading row shown before the listener runs, so a second
            // tap cannot start another request until onLoadingFinished restores the button.
            originalViewHolderCapres.btn_capres_pengajuan.setOnClickListener { view ->
                originalViewHolderCapres.btn_capres_pengajuan.visibility = View.GONE

                originalViewHolderCapres.loadingsimpan.visibility = View.VISIBLE

                mOnBtnCapresItemClickListener?.onButtonCapresClick(view, obj, position, object : OnLoadingFinishedListener {
                    override fun onLoadingFinished() {
                        // Panggil fungsi untuk menyembunyikan layout loading setelah data dimuat
                        holder.loadingsimpan.visibility = View.GONE
                        holder.btn_capres_pengajuan.visibility = View.VISIBLE
                    }
                })
            }


            // Atur warna latar belakang berdasarkan status absensi
            originalViewHolder.loadingsimpan.visibility = View.GONE
            // "Belum Hadir" gives white and "Hadir" gives green_100; any other value, including
            // null, gives red_200.
            val colorBg = when (obj.check_absen) {
                "Belum Hadir" -> ContextCompat.getColor(context, R.color.white)
                "Hadir" -> ContextCompat.getColor(context, R.color.green_100)
                else -> ContextCompat.getColor(context, R.color.red_200)
            }
            originalViewHolder.laycen.setBackgroundColor(colorBg)

            // Atur tampilan berdasarkan status
            if (obj.status_dtl == "PROSES UPK" || obj.status_dtl == "PROSES LWK & UPK sudah dilakukan") {
                // Warna latar untuk tombol
                val greenText = ContextCompat.getColor(context, R.color.green_700)
                // For both of these status_dtl values, all five action buttons get the green_700
                // background and are hidden, so no actions are offered on these rows.
                val buttons = listOf<Button?>(
                    originalViewHolder.btn_absensi,
                    originalViewHolder.btn_absensi_uang,
                    originalViewHolder.btn_penerima_cair,
                    originalViewHolder.btn_status,
                    originalViewHolder.btn_capres_pengajuan
                )

                buttons.forEach { button ->
                    button?.apply {
                        setBackgroundColor(greenText)
                        visibility = View.GONE
                    }
                }

                // Only "PROSES UPK" goes on to set the capres text and color and the stripe
                // colors; the other status skips this and keeps its stripes from the layout or an
                // earlier bind.
                if (obj.status_dtl == "PROSES UPK") {
                    // Atur tombol Capres tergantung check_input_pengajuan
                    val hasCheckInput = !(obj.check_input_pengajuan.isNullOrEmpty())
                    val blueText = Color.parseColor("#056ef7")
                    val capresButtonColor = if (hasCheckInput) {
                        Color.parseColor("#26a651") // Warna hijau jika sudah mengisi
                    } else {
                        blueText // Warna biru jika belum mengisi
                    }
                    val text = if (hasCheckInput) "CAPRES PENGAJUAN (SUDAH MENGISI)" else "CAPRES PENGAJUAN"

                    originalViewHolder.btn_capres_pengajuan.apply {
                        setBackgroundColor(capresButtonColor)
                        setText(text)
                        // The button is still left hidden, so the text and color only show if
                        // other code makes it visible.
                        visibility = View.GONE
                    }

                    val redText = ContextCompat.getColor(context, R.color.green_700)
                    val greenColor = ContextCompat.getColor(context, R.color.red_700)

                    // A label of "-" paints both stripes with red_700; any other label paints them
                    // with green_700.
                    if (obj.label == "-") {
                        originalViewHolder.linColor?.setBackgroundColor(greenColor)
                        originalViewHolder.linColor2?.setBackgroundColor(greenColor)
                    } else {
                        originalViewHolder.linColor?.setBackgroundColor(redText)
                        originalViewHolder.linColor2?.setBackgroundColor(redText)
                    }

                }
            } else {
                // Rows in any other status get the four regular buttons enabled and the capres
                // button disabled and hidden, so a capres click can only come from rows in the
                // branch above.
                originalViewHolder.btn_absensi.isEnabled = true
                originalViewHolder.btn_absensi_uang.isEnabled = true
                originalViewHolder.btn_penerima_cair.isEnabled = true
                originalViewHolder.btn_status.isEnabled = true
                originalViewHolder.btn_capres_pengajuan.isEnabled = false
                originalViewHolder.btn_capres_pengajuan.visibility = View.GONE
            }
        } else if (holder is SectionViewHolder) {
            // Header rows show their label as the section title and get no click handlers.
            holder.title_section.text = obj.label
        }
    }

    override fun getItemCount(): Int {
        // The count includes header rows, since they are stored in the same list as member rows.
        return itemList.size
    }

    companion object {
        /**
         * These values are what getItemViewType returns and what onCreateViewHolder checks for; a
         * type other than VIEW_SECTION gets the member layout.
         */
        private const val VIEW_SECTION = 0
        private const val VIEW_ITEM = 1
    }

}
