/*
 * Passes the fused client's last known location, which may be null, into LocationLiveData as its
 * current value.
 */
package app.ui

import android.location.Location
import app.ui.LocationLiveData.Companion.postLocation
import com.google.android.gms.tasks.OnSuccessListener

class LastLocationListener(private val locationData: LocationLiveData) : OnSuccessListener<Location> {
    override fun onSuccess(location: Location?) {
        locationData.postLocation(location)
    }
}
