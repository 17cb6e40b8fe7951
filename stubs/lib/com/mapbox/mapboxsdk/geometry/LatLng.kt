// Stand-in for Mapbox's LatLng (Mapbox's map SDK is replaced here): a latitude/longitude pair in degrees.
package com.mapbox.mapboxsdk.geometry

data class LatLng(var latitude: Double, var longitude: Double)
