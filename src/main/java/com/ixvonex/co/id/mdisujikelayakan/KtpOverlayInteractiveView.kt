/*
 * Draws a movable, pinch-resizable card-shaped frame and dims everything outside it, and exposes
 * the frame rectangle so callers can read where the card sits. frameRect is the shared state.
 * onDraw centres it on the first draw, onTouchEvent drags it with one pointer, and the scale
 * listener resizes it around its centre. Both gesture paths end in constrainFrame, which pushes
 * the frame back inside the view, and then call invalidate to trigger a redraw.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

class KtpOverlayInteractiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    private val borderPaint = Paint().apply {
        color = Color.WHITE
        strokeWidth = 6f
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    private val dimPaint = Paint().apply {
        color = Color.parseColor("#80000000")
    }

    /**
     * Stays empty until the first onDraw, when the view's size is known. getFrameRect returns this
     * same instance, so callers see later moves.
     */
    private var frameRect = RectF()

    /**
     * -1 means no finger is being tracked.
     */
    private var activePointerId = -1
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    private var scaleFactor = 1f
    private var detector: ScaleGestureDetector

    init {
        detector = ScaleGestureDetector(context, ScaleListener())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width.toFloat()
        val height = height.toFloat()

        // The default frame is 85% of the view width, with a height of width/1.586, centred. For
        // example, a 1000×2000 view gives an 850×~536 frame at (75, ~732). Once set, the frame is
        // never recomputed, so later drags and pinches persist across redraws.
        if (frameRect.isEmpty) {
            val frameWidth = width * 0.85f
            val frameHeight = frameWidth / 1.586f
            frameRect.set(
                (width - frameWidth) / 2f,
                (height - frameHeight) / 2f,
                (width + frameWidth) / 2f,
                (height + frameHeight) / 2f
            )
        }

        // Top overlay
        canvas.drawRect(0f, 0f, width, frameRect.top, dimPaint)
        // Bottom overlay
        canvas.drawRect(0f, frameRect.bottom, width, height, dimPaint)
        // Left overlay
        canvas.drawRect(0f, frameRect.top, frameRect.left, frameRect.bottom, dimPaint)
        // Right overlay
        canvas.drawRect(frameRect.right, frameRect.top, width, frameRect.bottom, dimPaint)

        // The four dim rectangles tile the area around frameRect without overlapping, and the
        // rounded white border is drawn last on top of them.
        canvas.drawRoundRect(frameRect, 12f, 12f, borderPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event goes to the scale detector first, so a pinch is handled even while the same
        // move event also drags the frame.
        detector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                lastTouchY = event.y
                activePointerId = event.getPointerId(0)
            }
            MotionEvent.ACTION_MOVE -> {
                // Movement is measured from the tracked pointer only, so a second finger does not
                // make the frame jump.
                val pointerIndex = event.findPointerIndex(activePointerId)
                val x = event.getX(pointerIndex)
                val y = event.getY(pointerIndex)

                val dx = x - lastTouchX
                val dy = y - lastTouchY

                // For example, a move from (100,200) to (130,190) shifts the frame by (30,-10)
                // before it is clamped.
                frameRect.offset(dx, dy)
                constrainFrame()

                lastTouchX = x
                lastTouchY = y

                invalidate()
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val upIndex = event.actionIndex
                // When the tracked finger lifts while another stays down, tracking passes to index
                // 1 if index 0 lifted, otherwise to index 0. That pointer's position resets the
                // baseline so the next move does not jump.
                if (event.getPointerId(upIndex) == activePointerId) {
                    val newIndex = if (upIndex == 0) 1 else 0
                    lastTouchX = event.getX(newIndex)
                    lastTouchY = event.getY(newIndex)
                    activePointerId = event.getPointerId(newIndex)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                activePointerId = -1
            }
        }
        // Returning true for every event keeps the following MOVE and UP events coming to this
        // view.
        return true
    }

    /**
     * Each side that crosses an edge shifts the whole frame back rather than shrinking it. If the
     * frame is wider or taller than the view, the right and bottom checks run last and win, so
     * left or top can end up negative.
     */
    private fun constrainFrame() {
        if (frameRect.left < 0) frameRect.offset(-frameRect.left, 0f)
        if (frameRect.top < 0) frameRect.offset(0f, -frameRect.top)
        if (frameRect.right > width) frameRect.offset(width - frameRect.right, 0f)
        if (frameRect.bottom > height) frameRect.offset(0f, height - frameRect.bottom)
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The factor accumulates over onScale calls and is clamped to 0.8–2.0. Its change
            // since the last call then scales the frame's current size around a fixed centre.
            val previousFactor = scaleFactor
            scaleFactor *= detector.scaleFactor
            scaleFactor = scaleFactor.coerceIn(0.8f, 2.0f)

            val centerX = frameRect.centerX()
            val centerY = frameRect.centerY()
            // For example, a factor going from 1.0 to 1.2 widens an 850-wide frame to 1020. Once
            // the clamp holds the factor at 2.0, previousFactor equals it and the size stays
            // unchanged.
            val newWidth = frameRect.width() * scaleFactor / previousFactor
            val newHeight = frameRect.height() * scaleFactor / previousFactor

            frameRect.set(
                centerX - newWidth / 2,
                centerY - newHeight / 2,
                centerX + newWidth / 2,
                centerY + newHeight / 2
            )

            constrainFrame()
            invalidate()
            return true
        }
    }

    /**
     * Returns the live rectangle rather than a copy, and it is empty before the first draw.
     */
    fun getFrameRect(): RectF = frameRect
}
