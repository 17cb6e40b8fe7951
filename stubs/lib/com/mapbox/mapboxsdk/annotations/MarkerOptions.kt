// Stand-in for Mapbox's MarkerOptions and Marker (Mapbox's map SDK is replaced here): a marker's position,
// set with MarkerOptions().position(..) and kept by MapboxMap.addMarker.
package com.mapbox.mapboxsdk.annotations

import com.mapbox.mapboxsdk.geometry.LatLng

class MarkerOptions {
    var position: LatLng? = null
        private set

    fun position(position: LatLng): MarkerOptions = apply { this.position = position }
}

class Marker(val position: LatLng?)
