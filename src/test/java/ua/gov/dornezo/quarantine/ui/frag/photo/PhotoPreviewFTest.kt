package ua.gov.dornezo.quarantine.ui.frag.photo

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import app.TestApi.App
import app.TestApi.idle
import app.TestApi.idleUntil
import app.TestApi.server
import app.ui.databinding.PhotoPreviewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ua.gov.dornezo.quarantine.R
import ua.gov.dornezo.quarantine.ui.frag.camera2.DeviceCamera
import ua.gov.dornezo.quarantine.ui.frag.camera2.DeviceSurfaceView
import ua.gov.dornezo.quarantine.ui.frag.camera2.feed
import ua.gov.dornezo.quarantine.ui.frag.camera2.openCamera
import java.time.Duration

/** J13: the photo from the camera is sent with a real location; without one the wait ends in a warning. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceCamera::class, DeviceSurfaceView::class])
class PhotoPreviewFTest {

    private fun photoTaken(phone: String): App {
        val app = openCamera(phone)
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply {
            setLocationEnabled(true)
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        }
        feed(app, faceTop = 60)
        idleUntil { app.destination() == R.id.photoPreviewF }
        assertTrue(app.binding<PhotoPreviewBinding>().photoPreview.drawable != null)
        return app
    }

    @Test
    fun sendWithALocationStoresThePhotoAndGoesHome() {
        val app = photoTaken("380501230002")
        app.binding<PhotoPreviewBinding>().sendButton.performClick()
        idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val manager = app.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 50.45; longitude = 30.52; time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        idleUntil { app.destination() == R.id.homeF }
        val user = server.users["380501230002"]!!
        assertEquals(1, user.photos.size)
        assertEquals("ok", user.status)
    }

    @Test
    fun sendWithoutALocationWarnsAfterSevenSeconds() {
        val app = photoTaken("380501230003")
        val preview = app.binding<PhotoPreviewBinding>()
        preview.sendButton.performClick()
        idle()
        assertEquals(View.VISIBLE, preview.progressOverlay.visibility)
        idleUntil { preview.progressOverlay.visibility == View.GONE }
        val warning = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(app.activity.getString(R.string.alert_error_unable_to_retrieve_location), warning)
        assertEquals(0, server.users["380501230003"]!!.photos.size)
    }
}
