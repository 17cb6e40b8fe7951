/*
 * Shows FolderFile entries in a RecyclerView as section headers or file rows, chosen for each
 * position by the item's section flag. Rows play an entry animation when they first appear.
 * onBindViewHolder binds the holder, wires the row click to the registered listener, then calls
 * setAnimation for both kinds of holder. The scroll listener installed in onAttachedToRecyclerView
 * clears on_attach, which changes the position value that setAnimation passes to ItemAnimation.
 */
package com.ixvonex.co.id.mdisujikelayakan.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvonex.co.id.mdisujikelayakan.R
import com.ixvonex.co.id.mdisujikelayakan.model.FolderFile
import com.ixvonex.co.id.mdisujikelayakan.utils.ItemAnimation

class AdapterListFolderFile(
    private val context: Context,
    private val itemList: List<FolderFile>,
    private val animationType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_SECTION = 0
        private const val VIEW_ITEM = 1
    }

    private var animation_type = animationType
    /**
     * Holds the highest position animated so far; starting at -1 lets position 0 animate on its
     * first bind.
     */
    private var lastPosition = -1
    /**
     * Stays true until the attached RecyclerView reports its first scroll state change.
     */
    private var on_attach = true

    // ===== Listener Interface =====
    interface OnItemClickListener {
        fun onItemClick(view: View, obj: FolderFile, position: Int)
    }

    private var mOnItemClickListener: OnItemClickListener? = null

    // ===== Setter Listener =====
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = mItemClickListener
    }

    // ===== ViewHolder Classes =====
    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title_section: TextView = view.findViewById(R.id.title_section)
    }
    inner class OriginalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var image: ImageView = view.findViewById(R.id.image)
        var name: TextView = view.findViewById(R.id.name)
        var date: TextView = view.findViewById(R.id.date)
        var lyt_parent: View = view.findViewById(R.id.lyt_parent)
        
        fun bind(item: FolderFile) {
            // item.image is used as a drawable resource id.
            image.setImageResource(item.image)
            name.text = Html.fromHtml(item.name)
            date.text = Html.fromHtml(item.date)
        }
    }

    // ===== onCreateViewHolder =====
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == VIEW_SECTION) {
            val view = inflater.inflate(R.layout.item_section_folder_file, parent, false)
            SectionViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_folder_file, parent, false)
            OriginalViewHolder(view)
        }
    }

    // ===== onBindViewHolder =====
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val folderFile = itemList[position]
        
        if (holder is OriginalViewHolder) {
            holder.bind(folderFile);
            holder.lyt_parent.setOnClickListener {
                // The listener receives the whole row (holder.itemView) rather than the clicked
                // lyt_parent, together with the position captured at bind time.
                mOnItemClickListener?.onItemClick(holder.itemView, folderFile, position)
            }
        } else if (holder is SectionViewHolder) {
            // Section rows take their title from name.
            holder.title_section.text = folderFile.name
        }
        
        setAnimation(holder.itemView, position)
    }

    // ===== getItemCount =====
    override fun getItemCount() = itemList.size

    // ===== getItemViewType =====
    override fun getItemViewType(position: Int): Int {
        return if (itemList[position].section) VIEW_SECTION else VIEW_ITEM
    }

    // ===== onAttachedToRecyclerView =====
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any scroll state change clears the flag for the rest of the adapter's life;
                // nothing sets it back to true.
                on_attach = false
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        super.onAttachedToRecyclerView(recyclerView)
    }

    // ===== setAnimation =====
    fun setAnimation(view: View, position: Int) {
        // Only positions beyond the furthest one already animated are animated, so each position
        // animates at most once. For example, after binding 0 to 7, rebinding 3 does nothing,
        // while binding 8 animates and sets lastPosition to 8.
        if (position > lastPosition) {
            // Before the first scroll ItemAnimation receives the real position; afterwards it
            // always receives -1.
            ItemAnimation.animate(view, if (on_attach) position else -1, animation_type)
            lastPosition = position
        }
    }
}
