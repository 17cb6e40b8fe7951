/*
 * Animates a view's height open or shut with an anonymous Animation whose applyTransformation
 * rewrites layoutParams.height on each frame and requests layout. expand measures the view's
 * natural height, starts it at 0 and visible, grows it, and reports the end through the caller's
 * listener. collapse shrinks the view from its last measured height and hides it on the final
 * frame. Both take their duration in milliseconds from the height in density-independent pixels,
 * so a taller view animates for longer.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Opens a view by growing its height from 0 to its content height, and closes it by shrinking it
 * back to 0 (then GONE). The speed is one pixel per density unit per millisecond.
 */
object ViewAnimation {

    /**
     * The callback that expand invokes from the animation's end event; collapse takes no listener.
     */
    interface AnimListener {
        fun onFinish()
    }

    fun expand(v: View, animListener: AnimListener) {
        // Measuring against the parent's width lets wrapping content report its real height. When
        // there is no parent View, or the parent has width 0, the width is left unconstrained.
        val parentWidth = (v.parent as? View)?.width ?: 0
        val widthSpec = if (parentWidth > 0) View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
        else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // An UNSPECIFIED height lets the view report its full content height rather than a height
        // clipped by its current layout.
        v.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val targetHeight = v.measuredHeight
        // The height is set to 0 before the view becomes VISIBLE, so it grows from nothing rather
        // than appearing at full size.
        v.layoutParams.height = 0
        v.visibility = View.VISIBLE
        val a = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The last frame hands the height back to WRAP_CONTENT instead of the measured
                // pixels. Before that, a targetHeight of 300 at interpolatedTime 0.5 gives 150.
                v.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
                else (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            // Returning true tells the framework that this animation changes the view's size.
            override fun willChangeBounds(): Boolean = true
        }
        // The duration equals the height in dp: 300 px at density 2.0 gives 150 ms. A view of
        // height 0 gets a duration of 0.
        a.duration = (targetHeight / v.context.resources.displayMetrics.density).toLong()
        a.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                animListener.onFinish()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        v.startAnimation(a)
    }

    fun collapse(v: View) {
        // This reads the last measured height, so the view must already have been laid out. An
        // unmeasured view gives 0 and a duration of 0.
        val initialHeight = v.measuredHeight
        val a = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // On the final frame the view becomes GONE and leaves the layout, instead of being
                // given a height of 0.
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    // The height falls from initialHeight towards 0: 200 px at 0.25 gives 200 - 50
                    // = 150.
                    v.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean = true
        }
        // The duration follows the same dp rule as expand. No listener is attached, so callers get
        // no end callback.
        a.duration = (initialHeight / v.context.resources.displayMetrics.density).toLong()
        v.startAnimation(a)
    }
}
