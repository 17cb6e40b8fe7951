// Stand-in for PhotoView (not served by any Maven registry here): an ImageView that the enlarged-photo
// popups show. The callers only set a bitmap; this adds pinch-to-zoom (1x to 3x) and double tap to reset.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val scaler = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomTo(scaleX * detector.scaleFactor)
            return true
        }
    })

    private val tapper = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            zoomTo(if (scaleX > 1f) 1f else 2f)
            return true
        }
    })

    private fun zoomTo(scale: Float) {
        val s = scale.coerceIn(1f, 3f)
        scaleX = s
        scaleY = s
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaler.onTouchEvent(event)
        tapper.onTouchEvent(event)
        return true
    }
}
