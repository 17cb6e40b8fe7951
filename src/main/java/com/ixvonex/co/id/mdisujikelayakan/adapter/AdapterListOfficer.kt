/*
 * Shows ListOfficer records in a RecyclerView, where header records become section titles and all
 * other records become expandable officer rows. getItemViewType picks the row kind from the
 * position and the item's isHeader flag. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder hands each holder to the bind method for its class. Officer rows pass taps,
 * long presses and sync-button taps to listeners the caller sets, and the expand toggle writes its
 * state back into the item. Entry animation relies on two pieces of shared state: lastPosition,
 * and onAttach, which the scroll listener added in onAttachedToRecyclerView clears.
 */
package com.ixvonex.co.id.mdisujikelayakan.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixvonex.co.id.mdisujikelayakan.R
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools
import com.ixvonex.co.id.mdisujikelayakan.model.ListOfficer
import com.ixvonex.co.id.mdisujikelayakan.utils.ItemAnimation

import java.io.IOException

import org.json.JSONException

import unnamed.ViewAnimation

class AdapterListOfficer(
    private val context: Context?,
    private var items: List<ListOfficer>,
    private val animationType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays true until the first scroll-state change on the attached RecyclerView. While it is
     * true, setAnimation passes the real position to ItemAnimation, and after that it passes -1.
     */
    private var onAttach = true

    /**
     * These view-type codes are returned by getItemViewType and matched again in
     * onCreateViewHolder, so both must use the same values.
     */
    companion object {
        private const val VIEW_ITEM = 1
        private const val VIEW_LOADING = 2
        private const val VIEW_SECTION = 0
    }

    /**
     * All three listeners start as null and are called with ?., so a tap on a row whose listener
     * is unset does nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null
    private var onItemClickListener2: OnItemClickListener? = null
    private var onLongClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.onItemClickListener = listener
    }

    fun setOnLongClickListener(listener: OnItemClickListener?) {
        this.onLongClickListener = listener
    }

    fun setOnItemClickListener2(listener: OnItemClickListener?) {
        this.onItemClickListener2 = listener
    }

    /**
     * Both callbacks are declared able to throw JSONException and IOException, so implementations
     * may do that work inside the click handling.
     */
    interface OnItemClickListener {
        @Throws(JSONException::class, IOException::class)
        fun onItemClick(view: View, obj: ListOfficer, position: Int)

        @Throws(JSONException::class, IOException::class)
        fun onLongItemClick(view: View?, obj: ListOfficer?, position: Int)
    }

    class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleSection: TextView = itemView.findViewById(R.id.title_section)
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
    }

    /**
     * Swaps the list reference and redraws every row. Expansion state lives in the items
     * themselves, so rows from the new list start with their own isExpanded values.
     */
    fun updateData(newItems: List<ListOfficer>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // A header item at a position in range becomes a section row, and any other item
            // becomes an officer row. A position at or past the end of the list maps to the
            // loading type.
            position < items.size -> if (items[position].isHeader) VIEW_SECTION else VIEW_ITEM
            else -> VIEW_LOADING
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_SECTION -> {
                val view = inflater.inflate(R.layout.item_section, parent, false)
                SectionViewHolder(view)
            }

            VIEW_LOADING -> {
                val view = inflater.inflate(R.layout.item_loading, parent, false)
                LoadingViewHolder(view)
            }

            else -> {
                val view = inflater.inflate(R.layout.item_data_officer, parent, false)
                OriginalViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OriginalViewHolder -> bindOriginalViewHolder(holder, position)
            is SectionViewHolder -> bindSectionViewHolder(holder, position)
            is LoadingViewHolder -> bindLoadingViewHolder(holder, position)
        }
    }

    private fun bindOriginalViewHolder(holder: OriginalViewHolder, position: Int) {
        val d = items[position]
        // The name and code are joined with <br> and parsed as HTML. For example, name "A" and
        // code "01" render on two lines.
        holder.nomoragt.text = Html.fromHtml("${d.officername}<br>${d.officercode}", 0)
        holder.nohp.text = Html.fromHtml(d.nohp, 0)
        holder.joindate.text = Html.fromHtml(d.joindate, 0)
        holder.nik.text = Html.fromHtml(d.officercode, 0)

        // Exactly one of the two sync buttons is visible. The second shows only when udah equals
        // "sudah" exactly, and any other value, including null or different letter case, shows the
        // first.
        if (d.udah == "sudah") {
            holder.tomsinkron2.visibility = View.VISIBLE
            holder.tomsinkron1.visibility = View.GONE
        } else {
            holder.tomsinkron2.visibility = View.GONE
            holder.tomsinkron1.visibility = View.VISIBLE
        }

        // Holders are recycled, so the expanded state and arrow angle are restored from the item
        // on every bind rather than left as the previous row had them.
        if (d.isExpanded) {
            holder.lytExpanded.visibility = View.VISIBLE
            holder.btToggle.rotation = 180f
        } else {
            holder.lytExpanded.visibility = View.GONE
            holder.btToggle.rotation = 0f
        }

        // The listeners capture d and position from this bind call. They are replaced each time
        // the holder is bound again.
        holder.lytParent.setOnClickListener { view ->
            onItemClickListener?.onItemClick(view, d, position)
        }

        holder.lytParent.setOnLongClickListener { view ->
            onLongClickListener?.onLongItemClick(view, d, position)
            // Returning true consumes the long press, so the ordinary click listener does not also
            // fire after it.
            true
        }

        // Both sync buttons report to onItemClickListener2, so the receiver has to tell them apart
        // by the view it is given.
        holder.tomsinkron1.setOnClickListener { view ->
            onItemClickListener2?.onItemClick(view, d, position)
        }

        holder.tomsinkron2.setOnClickListener { view ->
            onItemClickListener2?.onItemClick(view, d, position)
        }

        holder.btToggle.setOnClickListener {
            toggleSection(holder.btToggle, holder.lytExpanded, d)
        }

        setAnimation(holder.itemView, position)
    }

    /**
     * A section row shows only the header item's officer field.
     */
    private fun bindSectionViewHolder(holder: SectionViewHolder, position: Int) {
        val section = items[position]
        holder.titleSection.text = section.officer
    }

    private fun bindLoadingViewHolder(holder: LoadingViewHolder, position: Int) {
    }

    /**
     * The boolean returned by Tools.toggleArrow decides whether to expand or collapse. It is
     * stored in item.isExpanded so that the next bind shows the same state.
     */
    private fun toggleSection(bt: View, lyt: View, item: ListOfficer) {
        val show = Tools.toggleArrow(bt)
        if (show) {
            ViewAnimation.expand(lyt, object : ViewAnimation.AnimListener {
                override fun onFinish() {
                }
            })
        } else {
            ViewAnimation.collapse(lyt)
        }
        item.isExpanded = show
    }

    override fun getItemCount(): Int = items.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                onAttach = false
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        super.onAttachedToRecyclerView(recyclerView)
    }

    private var lastPosition = -1

    private fun setAnimation(view: View, position: Int) {
        // Only rows beyond the highest position animated so far are animated, so scrolling back
        // does not replay the effect. For example, once rows 0 to 5 are bound, row 3 is skipped
        // and row 6 is animated.
        if (position > lastPosition) {
            ItemAnimation.animate(view, if (onAttach) position else -1, animationType)
            lastPosition = position
        }
    }

    /**
     * Looks up the views of one officer row once, when the holder is created, so binding does not
     * have to search for them again.
     */
    inner class OriginalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nomoragt: TextView = itemView.findViewById(R.id.nomoragt)
        val nohp: TextView = itemView.findViewById(R.id.nohp)
        val joindate: TextView = itemView.findViewById(R.id.joindate)
        val nik: TextView = itemView.findViewById(R.id.nik)
        val lytParent: View = itemView.findViewById(R.id.lyt_parent)
        val lytExpanded: View = itemView.findViewById(R.id.lyt_expand_items)
        val tomsinkron1: Button = itemView.findViewById(R.id.sinkron1)
        val tomsinkron2: Button = itemView.findViewById(R.id.sinkron2)
        val btToggle: ImageButton = itemView.findViewById(R.id.bt_toggle_passenger)
    }
}
