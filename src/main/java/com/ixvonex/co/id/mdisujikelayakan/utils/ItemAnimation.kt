package com.ixvonex.co.id.mdisujikelayakan.utils

import android.animation.ObjectAnimator
import android.view.View

/**
 * Entry animation of a list row: type 0 slides the row up from below, any other type fades it in.
 * A row position (the rows of the first screen) staggers the start by position; -1 starts at once.
 */
object ItemAnimation {

    private const val DURATION = 300L

    fun animate(view: View, position: Int, type: Int) {
        val animator = if (type == 0) {
            view.translationY = view.resources.displayMetrics.heightPixels / 4f
            ObjectAnimator.ofFloat(view, "translationY", view.translationY, 0f)
        } else {
            view.alpha = 0f
            ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        }
        animator.startDelay = if (position == -1) 0L else position * DURATION / 2
        animator.duration = DURATION
        animator.start()
    }
}
