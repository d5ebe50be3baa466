package ua.gov.dornezo.quarantine.ui.frag.camera2

import android.Manifest
import android.hardware.Camera
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import app.TestApi.App
import app.TestApi.idle
import app.TestApi.idleUntil
import app.TestApi.server
import app.TestApi.startSignedIn
import app.ui.databinding.CameraV2Binding
import app.ui.databinding.HomeFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowSurfaceView
import ua.gov.dornezo.quarantine.R

/** Robolectric's camera, but like a device's it hands the picture over later, not inside takePicture. */
@Implements(Camera::class)
class DeviceCamera : ShadowCamera() {
    @Implementation
    override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
        Handler(Looper.getMainLooper()).post { super.takePicture(shutter, raw, jpeg) }
    }
}

/** Robolectric's surface view, but like a device's its holder has a surface to release. */
@Implements(SurfaceView::class)
class DeviceSurfaceView : ShadowSurfaceView() {
    private val deviceHolder = object : SurfaceHolder by fakeSurfaceHolder {
        private val surface = Surface(SurfaceTexture(false))
        override fun getSurface() = surface
    }

    @Implementation
    override fun getHolder(): SurfaceHolder = deviceHolder
}

/** Home's need-verify click opens the photo screen, which opens the camera at once. */
fun openCamera(phone: String): App {
    ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT; orientation = 270 })
    val app = startSignedIn(phone)
    shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)
    server.users[phone]!!.status = "need-verify"
    val home = app.binding<HomeFragmentBinding>()
    home.profileButton.performClick()
    idleUntil { home.tileLayout5.visibility == View.VISIBLE }
    home.cardButton.performClick()
    idleUntil { app.destination() == R.id.cameraF }
    val preview = app.binding<CameraV2Binding>().cameraPreview
    shadowOf(preview.surfaceView).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(preview.surfaceView.holder) }
    return app
}

/**
 * Feeds ten frames, so that one reaches the detector (every tenth does), and lets its answer come back. The
 * front camera lies turned (270): an upright 240 x 320 picture, face from x 40 to 200 and y
 * [faceTop] to [faceTop] + 200, eyes at y + 80 and the nose at y + 110.
 */
fun feed(app: App, faceTop: Int) {
    val upright = Array(320) { IntArray(240) { 16 } }
    for (y in faceTop until minOf(320, faceTop + 200)) for (x in 40 until 200) upright[y][x] = 180
    for ((cx, cy) in listOf(80 to faceTop + 80, 160 to faceTop + 80, 120 to faceTop + 110))
        for (y in cy - 5 until cy + 5) for (x in cx - 5 until cx + 5) if (y < 320) upright[y][x] = 60
    val frame = ByteArray(320 * 240 * 3 / 2) { 128.toByte() }
    for (y in 0 until 240) for (x in 0 until 320) frame[y * 320 + x] = upright[319 - x][y].toByte()
    val source = app.binding<CameraV2Binding>().cameraPreview.cam!!
    val camera = shadowOf(source.camera)
    val buffers = camera.addedCallbackBuffers.take(4)
    repeat(10) { i ->
        frame.copyInto(buffers[i % 4])
        camera.invokePreviewCallback(buffers[i % 4])
        // Each frame is taken before the next comes, so none is dropped.
        val end = System.currentTimeMillis() + 2000
        while (source.frameDispatcher.pending != null && System.currentTimeMillis() < end) Thread.sleep(5)
    }
    Thread.sleep(300)
    idle()
}

/** J14: frames fed to the front camera reach the face check; a face in position is taken and written. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceCamera::class, DeviceSurfaceView::class])
class Camera2FragmentTest {

    @Test
    fun aFaceInPositionIsTakenAndWritten() {
        val app = openCamera("380501230001")
        val camera = app.binding<CameraV2Binding>()
        val photo = app.activity.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single()
        // Too low in the frame: nothing is taken.
        feed(app, faceTop = 160)
        assertEquals(R.id.cameraF, app.destination())
        assertEquals(0L, photo.length())
        feed(app, faceTop = 60)
        assertEquals(PorterDuffColorFilter(app.activity.getColor(R.color.green), PorterDuff.Mode.SRC_IN), camera.cornerLeftTop.colorFilter)
        idleUntil { app.destination() == R.id.photoPreviewF }
        assertTrue(photo.length() > 0)
    }
}
