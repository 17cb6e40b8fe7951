// Stand-in for Mapbox's MapView (its native renderer cannot load under Robolectric): a FrameLayout that
// hands out one MapboxMap and draws its markers around the camera target (Web Mercator, 256 px tiles) on a
// plain background with a grid, in place of map tiles.
package com.mapbox.mapboxsdk.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val map = MapboxMap(this)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setWillNotDraw(false)
    }

    fun onCreate(savedInstanceState: Bundle?) {}

    // Nothing to start or release: this view has no renderer of its own.
    fun onStart() {}

    fun onStop() {}

    fun onDestroy() {}

    // As with the real map, the callback comes later on the main thread, not inside this call.
    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }

    // World pixel coordinates of a point at the given zoom.
    private fun project(lat: Double, lng: Double, zoom: Double): Pair<Double, Double> {
        val size = 256.0 * 2.0.pow(zoom)
        val x = (lng + 180.0) / 360.0 * size
        val rad = lat * PI / 180.0
        val y = (1.0 - ln(tan(rad) + 1.0 / cos(rad)) / PI) / 2.0 * size
        return Pair(x, y)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(Color.rgb(236, 232, 224))
        paint.color = Color.rgb(210, 205, 195)
        paint.strokeWidth = 1f
        var g = 0f
        while (g < width || g < height) {
            canvas.drawLine(g, 0f, g, height.toFloat(), paint)
            canvas.drawLine(0f, g, width.toFloat(), g, paint)
            g += 64f
        }
        val target = map.cameraPosition.target ?: return
        val zoom = map.cameraPosition.zoom
        val center = project(target.latitude, target.longitude, zoom)
        paint.color = Color.RED
        for (marker in map.markers) {
            val p = marker.position ?: continue
            val pt = project(p.latitude, p.longitude, zoom)
            val x = (width / 2.0 + pt.first - center.first).toFloat()
            val y = (height / 2.0 + pt.second - center.second).toFloat()
            canvas.drawCircle(x, y - 12f, 10f, paint)
            canvas.drawLine(x, y - 12f, x, y, paint)
        }
    }
}
