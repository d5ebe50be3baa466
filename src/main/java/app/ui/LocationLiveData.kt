/*
 * Publishes device locations from the fused location provider as LiveData. At construction it asks
 * once for the last known location, which LastLocationListener delivers. While at least one
 * observer is active, it receives high-accuracy updates, every interval ms and at most every
 * fastestInterval ms, through LocationUpdateCallback. The updates stop when no observer is active.
 * Both paths write through postLocation.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

@SuppressLint("MissingPermission")
class LocationLiveData(
        context: Context,
        private val interval: Long = 2000,
        private val fastestInterval: Long = 300
) : LiveData<Location>() {

    private val fusedClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    private val locationCallback = LocationUpdateCallback(this)

    private val locationRequest: LocationRequest

    init {
        val initialLocationTask = fusedClient.lastLocation
        initialLocationTask?.addOnSuccessListener(LastLocationListener(this))

        locationRequest = LocationRequest().also {
            it.interval = interval
            it.fastestInterval = fastestInterval
            it.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    override fun onActive() {
        // A null Looper delivers callbacks on the calling thread's looper. onActive runs on the
        // main thread, and the setValue in postLocation needs that thread.
        fusedClient.requestLocationUpdates(locationRequest, locationCallback, null)
    }

    override fun onInactive() {
        fusedClient.removeLocationUpdates(locationCallback)
    }

    companion object {
        /**
         * This uses setValue, not postValue, so it must run on the main thread. A null location
         * clears the value.
         */
        fun LocationLiveData.postLocation(location: Location?) {
            this.value = location
        }
    }
}
