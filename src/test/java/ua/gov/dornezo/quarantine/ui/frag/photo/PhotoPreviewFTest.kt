/*
 * Takes a photo through the shadowed camera classes, then sends it from the preview. Each test
 * calls photoTaken first, which opens the camera, turns on location and feeds a frame until the
 * preview shows. Sending with a simulated GPS fix stores the photo and goes home. Without a fix,
 * the real-time waits check that a second tap restarts the seven-second timer. A refused send
 * followed by a retake checks that the new photo waits for another tap.
 */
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
import app.ui.databinding.CameraV2Binding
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

/** The photo from the camera is sent with a real location; without one the wait ends in a warning. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceCamera::class, DeviceSurfaceView::class])
class PhotoPreviewFTest {

    /**
     * Location is granted and GPS is enabled before the frame is fed, so the preview that follows
     * can request a fix. faceTop = 60 is passed to feed as it stands.
     */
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

    /** Taps send and lets a real location come. */
    private fun sendWithLocation(app: App) {
        app.binding<PhotoPreviewBinding>().sendButton.performClick()
        idle()
        // The fix is simulated only after two seconds of looper time, so it arrives while the send
        // is already waiting for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val manager = app.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // Both the wall-clock time and the elapsed-realtime timestamp are set to now.
            latitude = 50.45; longitude = 30.52; time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    @Test
    fun sendWithALocationStoresThePhotoAndGoesHome() {
        val app = photoTaken("380501230002")
        sendWithLocation(app)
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
        // A second tap starts the seven seconds anew; the first wait's end warns of nothing.
        Thread.sleep(4000)
        preview.sendButton.performClick()
        Thread.sleep(4000)
        idle()
        assertEquals(View.VISIBLE, preview.progressOverlay.visibility)
        // The restarted wait ends in the location warning, and no photo reaches the server.
        idleUntil { preview.progressOverlay.visibility == View.GONE }
        val warning = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(app.activity.getString(R.string.alert_error_unable_to_retrieve_location), warning)
        assertEquals(0, server.users["380501230003"]!!.photos.size)
    }

    @Test
    fun aRefusedPhotoRetakenIsNotSentUntilAsked() {
        val phone = "380501230007"
        val app = photoTaken(phone)
        val user = server.users[phone]!!
        val token = user.token
        // A token the server does not accept makes the send fail with the device-verification
        // alert.
        user.token = "revoked"
        sendWithLocation(app)
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text.toString() == app.activity.getString(R.string.alert_failed_to_verify_device) }
        // The real token is put back before the retake, so any later send would succeed.
        user.token = token
        app.binding<PhotoPreviewBinding>().retakeButton.performClick()
        idle()
        val preview = app.binding<CameraV2Binding>().cameraPreview
        // The holder callbacks of the shadow surface view are called by hand, so the camera screen
        // sees its surface as created.
        shadowOf(preview.surfaceView).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(preview.surfaceView.holder) }
        feed(app, faceTop = 60)
        idleUntil { app.destination() == R.id.photoPreviewF }
        // After a second of real time the preview is still shown and no photo was stored, so the
        // retaken photo waits for send.
        Thread.sleep(1000)
        idle()
        assertEquals(R.id.photoPreviewF, app.destination())
        assertEquals(0, user.photos.size)
    }
}
