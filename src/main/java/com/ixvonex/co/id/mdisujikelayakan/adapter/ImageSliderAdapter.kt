/*
 * Shows five fixed drawables as pages of a paged list. onCreateViewHolder inflates item_image for
 * each page, and onBindViewHolder puts the drawable at that page's position into its ImageView.
 */
package com.ixvonex.co.id.mdisujikelayakan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixvonex.co.id.mdisujikelayakan.R

/**
 * The fixed image slider at the top of the LWK screens (a ViewPager2 page per image).
 */
class ImageSliderAdapter : RecyclerView.Adapter<ImageSliderAdapter.SliderViewHolder>() {

    /**
     * Page order follows this array. getItemCount returns its size, so adding a drawable here adds
     * a page.
     */
    private val images = intArrayOf(
        R.drawable.dew, R.drawable.dew2, R.drawable.dew3, R.drawable.dew4, R.drawable.dew5
    )

    inner class SliderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.imageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
        return SliderViewHolder(v)
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        // position runs from 0 to images.size - 1, because that is the count getItemCount reports.
        holder.imageView.setImageResource(images[position])
    }

    override fun getItemCount(): Int {
        return images.size
    }
}
