package app.geo

import android.location.Location
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import ua.gov.dornezo.quarantine.R
import ua.gov.dornezo.quarantine.ui.frag.geo.GeoF

class GeoLocationObserver<T>(val fragment: GeoF) : Observer<T> {

    override fun onChanged(location: T?) {
        // The cast is unchecked at runtime; a non-Location value throws ClassCastException here.
        val loc = location as Location?
        if (loc != null && !loc.isFromMockProvider) {
            fragment.latlng = LatLng(loc.latitude, loc.longitude)
            fragment.binding.yesButton.visibility = View.VISIBLE
            fragment.moveMapCamToUser()
        } else if (!fragment.mockAlert) {
            // No usable location (missing or mocked): warn once until dismissed
            fragment.mockAlert = true
            with(AlertDialog.Builder(fragment.requireContext())) {
                setTitle(R.string.face_detection_title_gps_not_available)
                setMessage(
                    if (loc != null && loc.isFromMockProvider) {
                        R.string.face_detection_message_gps_mock
                    } else {
                        R.string.face_detection_message_gps_not_available
                    }
                )
                setOnDismissListener(GeoDismissListener(this@GeoLocationObserver))
                // Pressing OK clears mockAlert first, then the dismiss listener runs as well.
                setPositiveButton(
                    R.string.face_detection_ok,
                    GeoDialogClickListener(this@GeoLocationObserver)
                )
                show()
            }
        }
    }
}
