// Stand-in for Mapbox's SDK entry point (the real SDK's native renderer cannot load under Robolectric):
// getInstance keeps the application context and the access token, as the screens call it before their maps.
package com.mapbox.mapboxsdk

import android.content.Context

class Mapbox private constructor(var context: Context, var accessToken: String?) {
    companion object {
        private var instance: Mapbox? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, accessToken: String?): Mapbox {
            val mapbox = instance ?: Mapbox(context.applicationContext, accessToken).also { instance = it }
            mapbox.context = context.applicationContext
            mapbox.accessToken = accessToken
            return mapbox
        }
    }
}
