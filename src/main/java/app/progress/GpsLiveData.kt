package app.progress

import android.content.Context
import android.location.LocationManager
import androidx.lifecycle.LiveData

/** Whether the device's GPS is on, read afresh on every access. */
class GpsLiveData(context: Context) : LiveData<Boolean>() {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    override fun getValue(): Boolean = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}
