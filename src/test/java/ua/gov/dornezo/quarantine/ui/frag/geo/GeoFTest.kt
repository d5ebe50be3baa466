/*
 * Opens the geo screen from home with location permission granted and GPS enabled, then feeds
 * fixes through the shadow LocationManager. A mocked fix keeps the yes button hidden and adds no
 * second warning. A real fix shows the button and centres the map, and the not-sure button leads
 * back home.
 */
package ua.gov.dornezo.quarantine.ui.frag.geo

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import app.TestApi.App
import app.TestApi.idle
import app.TestApi.idleUntil
import app.TestApi.startSignedIn
import app.ui.databinding.GeoMapsFragmentBinding
import app.ui.databinding.HomeFragmentBinding
import app.geo.GeoDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ua.gov.dornezo.quarantine.R

/** The map follows a real fix and offers "yes"; a mocked fix warns; "not sure" declines and leaves. */
@RunWith(RobolectricTestRunner::class)
class GeoFTest {

    private fun openGeo(phone: String): App = startSignedIn(phone).also { app ->
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply {
            setLocationEnabled(true)
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        }
        val home = app.binding<HomeFragmentBinding>()
        idleUntil { home.tileLayout7.visibility == View.VISIBLE }
        home.cardButton.performClick()
        idle()
        // Clicking the card once tile 7 is shown must land on the geo screen.
        assertEquals(R.id.geoF, app.destination())
    }

    private fun feed(app: App, mock: Boolean) {
        // The updates come at most every 2 s.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        val manager = app.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The fix takes isMock from the argument, which is what separates the two cases in the
        // test below.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 50.45; longitude = 30.52; time = System.currentTimeMillis(); isMock = mock
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
        idle()
    }

    @Test
    fun realFixShowsYesAndOtherwiseItWarnsOnce() {
        val app = openGeo("380671119911")
        val geo = app.binding<GeoMapsFragmentBinding>()
        // No fix yet: one warning.
        val warning = ShadowDialog.getLatestDialog()
        // Opening with no fix yet shows the GPS-not-available message in a dialog.
        assertEquals(app.activity.getString(R.string.face_detection_message_gps_not_available), warning.findViewById<TextView>(android.R.id.message).text.toString())
        feed(app, mock = true)
        assertEquals(View.GONE, geo.yesButton.visibility)
        // The same dialog is still the latest, so the mocked fix raised no new warning.
        assertEquals(warning, ShadowDialog.getLatestDialog())
        feed(app, mock = false)
        // A real fix, fed after another 3 s, shows the yes button.
        assertEquals(View.VISIBLE, geo.yesButton.visibility)
        val map = (app.screen().childFragmentManager.findFragmentById(R.id.map) as com.google.android.gms.maps.SupportMapFragment)
        var recorded: com.google.android.gms.maps.GoogleMap? = null
        // recorded is read right after this call, so the check relies on the map being ready and
        // the callback running at once.
        map.getMapAsync { recorded = it }
        assertEquals(50.45, recorded!!.camera.target.latitude, 0.0)
        assertEquals(listOf(400.0, 14.0), recorded!!.circles.map { it.radius })
        // The address form's user may be null; the directions then carry none.
        assertNull(GeoDirections.GeoToUserDetails(null, "50.45", "30.52").arguments.get("user"))
    }

    @Test
    fun notSureDeclinesAndReturnsHome() {
        val app = openGeo("380671119922")
        app.binding<GeoMapsFragmentBinding>().notSureButton.performClick()
        // The click declines and returns home; waiting covers the asynchronous navigation.
        idleUntil { app.destination() == R.id.homeF }
    }
}
