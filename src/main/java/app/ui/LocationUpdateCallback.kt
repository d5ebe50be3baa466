/*
 * Publishes the newest fix of each batch. For locations [a, b, c] it posts c, and for a null
 * result or an empty list it posts null.
 */
package app.ui

import app.ui.LocationLiveData.Companion.postLocation
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationUpdateCallback(private val locationData: LocationLiveData) : LocationCallback() {
    override fun onLocationResult(result: LocationResult?) {
        val locations = result?.locations
        locationData.postLocation(if (locations != null && locations.isNotEmpty()) locations[locations.size - 1] else null)
    }
}
