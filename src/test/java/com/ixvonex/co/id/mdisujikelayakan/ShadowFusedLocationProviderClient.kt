package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Under Robolectric there are no Google Play services, so the fused client's lastLocation never
 * completes. With this shadow (@Config(shadows = ...)) it answers with the device's last known
 * GPS fix as Robolectric's LocationManager holds it (null when there is none), e.g. after
 * shadowOf(locationManager).simulateLocation(...).
 */
@Implements(FusedLocationProviderClient::class)
class ShadowFusedLocationProviderClient {
    @Implementation
    fun getLastLocation(): Task<Location?> {
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return Tasks.forResult(lm.getLastKnownLocation(LocationManager.GPS_PROVIDER))
    }
}
