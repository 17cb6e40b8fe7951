// Stand-in for Mapbox's MapboxMap (Mapbox's map SDK is replaced here): keeps the style, the markers and the
// camera that the screens set, and has its MapView redraw them.
package com.mapbox.mapboxsdk.maps

import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition

fun interface OnMapReadyCallback {
    fun onMapReady(mapboxMap: MapboxMap)
}

class MapboxMap internal constructor(private val mapView: MapView) {
    var style: Style? = null
        private set

    val markers = ArrayList<Marker>()

    var cameraPosition: CameraPosition = CameraPosition(null, 0.0)
        set(value) {
            field = value
            mapView.invalidate()
        }

    fun setStyle(uri: String, onStyleLoaded: Style.OnStyleLoaded) {
        val loaded = Style(uri)
        style = loaded
        onStyleLoaded.onStyleLoaded(loaded)
    }

    fun addMarker(options: MarkerOptions): Marker {
        val marker = Marker(options.position)
        markers.add(marker)
        mapView.invalidate()
        return marker
    }
}
