/*
 * Animates ViewPager2 swipes by shrinking and fading pages as they move away from the center. A
 * page more than one page away is fully transparent. Pages in between are scaled down toward
 * MIN_SCALE and shifted back toward the center.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ZoomOutPageTransformer : ViewPager2.PageTransformer {
    private val MIN_SCALE = 0.85f
    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        val pageHeight = page.height
        if (position < -1) {
            page.alpha = 0f
        } else if (position <= 1) {
            // For example, position 0.1 gives a scale of 0.9, and position 0.5 gives max(0.85,
            // 0.5) = 0.85.
            val scale = Math.max(MIN_SCALE, 1 - Math.abs(position))
            val vertMargin = pageHeight * (1 - scale) / 2
            val horzMargin = pageWidth * (1 - scale) / 2
            if (position < 0) page.translationX = horzMargin - vertMargin / 2 else page.translationX = -horzMargin + vertMargin / 2
            page.scaleX = scale
            page.scaleY = scale
            // This expression reduces to scale, so alpha runs from 1 at the center down to 0.85.
            page.alpha = MIN_SCALE + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_SCALE)
        } else page.alpha = 0f
    }
}
