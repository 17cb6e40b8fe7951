// Stand-in for Mapbox's Style (Mapbox's map SDK is replaced here): keeps the style URI; no tiles are loaded.
package com.mapbox.mapboxsdk.maps

class Style(val uri: String) {
    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}
