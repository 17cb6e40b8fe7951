/*
 * Draws a crop guide over whatever lies beneath it: a translucent black shade outside a rectangle,
 * a white border, rule-of-thirds lines and L-shaped corner marks. Nothing is drawn until
 * setCropRect supplies the rectangle in this view's own pixel coordinates. Each call stores the
 * edges and invalidates, so onDraw repaints.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class CropGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var cropLeft = 0f
    private var cropTop = 0f
    private var cropRight = 0f
    private var cropBottom = 0f
    private val overlayPaint = Paint().apply {
        // Black at alpha 128 of 255, about half opaque, so content under the shade stays visible.
        color = Color.argb(128, 0, 0, 0)
        style = Paint.Style.FILL
    }
    private val borderPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 3f
    }
    private val gridPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 1f
        // Set after color because assigning the colour also replaces the alpha; 150 of 255 keeps
        // the grid fainter than the border.
        alpha = 150
    }
    private val cornerPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }
    /**
     * Guards onDraw so a newly laid-out view draws nothing until the first setCropRect.
     */
    private var isCropRectSet = false

    /**
     * Expects left below right and top below bottom, in view pixels. The values are stored as
     * given, without clamping to the view bounds.
     */
    fun setCropRect(left: Float, top: Float, right: Float, bottom: Float) {
        cropLeft = left
        cropTop = top
        cropRight = right
        cropBottom = bottom
        isCropRectSet = true
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (isCropRectSet) {
            // Draw dark overlay outside crop area
            val path = Path().apply {
                // Add rectangles for areas outside crop
                addRect(0f, 0f, width.toFloat(), cropTop, Path.Direction.CW) // Top
                addRect(0f, cropTop, cropLeft, cropBottom, Path.Direction.CW) // Left
                addRect(cropRight, cropTop, width.toFloat(), cropBottom, Path.Direction.CW) // Right
                addRect(0f, cropBottom, width.toFloat(), height.toFloat(), Path.Direction.CW) // Bottom
            }
            // The path holds four bands outside the crop: full-width strips above and below, and
            // side strips only between cropTop and cropBottom, so no area is shaded twice. For
            // example, in a 400x600 view with crop 50,100,350,500, the strips cover y 0-100 and
            // 500-600, and the side strips cover x 0-50 and 350-400.
            canvas.drawPath(path, overlayPaint)

            // Draw crop border
            canvas.drawRect(cropLeft, cropTop, cropRight, cropBottom, borderPaint)

            // Draw rule of thirds grid
            val gridWidth = (cropRight - cropLeft) / 3
            // Each cell is a third of the crop; for example, a crop 300 wide starting at x 50 puts
            // the vertical lines at 150 and 250.
            val gridHeight = (cropBottom - cropTop) / 3

            // Vertical lines
            for (i in 1..2) {
                val x = cropLeft + i * gridWidth
                canvas.drawLine(x, cropTop, x, cropBottom, gridPaint)
            }

            // Horizontal lines
            for (i in 1..2) {
                val y = cropTop + i * gridHeight
                canvas.drawLine(cropLeft, y, cropRight, y, gridPaint)
            }

            // Draw corner indicators
            val cornerLength = 16f
            // Each corner is two rectangles, a horizontal and a vertical arm, 4 px thick, centred
            // on the border and reaching 16 px along it. At a top-left corner of (50,100), the
            // horizontal arm spans x 48-66 and y 98-102. The sizes are raw pixels, not dp, so the
            // marks look smaller on denser screens.
            val cornerThickness = 4f

            // Top-left corner
            canvas.drawRect(
                cropLeft - cornerThickness/2,
                cropTop - cornerThickness/2,
                cropLeft + cornerLength,
                cropTop + cornerThickness/2,
                cornerPaint
            )
            canvas.drawRect(
                cropLeft - cornerThickness/2,
                cropTop - cornerThickness/2,
                cropLeft + cornerThickness/2,
                cropTop + cornerLength,
                cornerPaint
            )

            // Top-right corner
            canvas.drawRect(
                cropRight - cornerLength,
                cropTop - cornerThickness/2,
                cropRight + cornerThickness/2,
                cropTop + cornerThickness/2,
                cornerPaint
            )
            canvas.drawRect(
                cropRight - cornerThickness/2,
                cropTop - cornerThickness/2,
                cropRight + cornerThickness/2,
                cropTop + cornerLength,
                cornerPaint
            )

            // Bottom-left corner
            canvas.drawRect(
                cropLeft - cornerThickness/2,
                cropBottom - cornerThickness/2,
                cropLeft + cornerLength,
                cropBottom + cornerThickness/2,
                cornerPaint
            )
            canvas.drawRect(
                cropLeft - cornerThickness/2,
                cropBottom - cornerLength,
                cropLeft + cornerThickness/2,
                cropBottom + cornerThickness/2,
                cornerPaint
            )

            // Bottom-right corner
            canvas.drawRect(
                cropRight - cornerLength,
                cropBottom - cornerThickness/2,
                cropRight + cornerThickness/2,
                cropBottom + cornerThickness/2,
                cornerPaint
            )
            canvas.drawRect(
                cropRight - cornerThickness/2,
                cropBottom - cornerLength,
                cropRight + cornerThickness/2,
                cropBottom + cornerThickness/2,
                cornerPaint
            )
        }
    }
}
