/*
 * Draws a fixed card-shaped frame centred in the view and dims the area around it, and the frame
 * cannot be moved. The frame is recomputed from the current size on every draw. getFrameRect
 * repeats the same formula, so callers get coordinates that match what is drawn.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class KtpOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val borderPaint = Paint().apply {
        color = Color.WHITE
        strokeWidth = 6f
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    private val dimPaint = Paint().apply {
        color = Color.parseColor("#80000000") // Semi-hitam transparan
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width.toFloat()
        val height = height.toFloat()

        // Ukuran berdasarkan rasio KTP 1.586
        val frameWidth = width * 0.85f
        // The frame is 85% of the width and width/1.586 tall. For example, a 1080×1920 view gives
        // a 918×~579 frame with its top at ~671.
        val frameHeight = frameWidth / 1.586f
        val left = (width - frameWidth) / 2f
        val top = (height - frameHeight) / 2f
        val right = left + frameWidth
        val bottom = top + frameHeight

        val rect = RectF(left, top, right, bottom)

        // Isi area luar frame
        canvas.drawRect(0f, 0f, width, top, dimPaint) // top
        canvas.drawRect(0f, bottom, width, height, dimPaint) // bottom
        canvas.drawRect(0f, top, left, bottom, dimPaint) // left
        canvas.drawRect(right, top, width, bottom, dimPaint) // right

        // Gambar border di tengah
        canvas.drawRoundRect(rect, 12f, 12f, borderPaint)
    }

    // Optional: kalau mau dapatkan posisi frame dari luar
    fun getFrameRect(): RectF {
        // Returns a new RectF on each call. Before layout the view size is zero, so every edge of
        // the returned rect is zero too.
        val width = width.toFloat()
        val height = height.toFloat()
        val frameWidth = width * 0.85f
        val frameHeight = (frameWidth / 1.586f)
        val left = (width - frameWidth) / 2f
        val top = (height - frameHeight) / 2f
        return RectF(left, top, left + frameWidth, top + frameHeight)
    }
}
