package ua.gov.dornezo.quarantine.ui.frag.camera2

import android.Manifest
import android.content.pm.PackageManager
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
import face.action.verification.FaceAction
import ua.gov.dornezo.quarantine.R
import java.time.Duration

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

/** Home, refreshed with the stand-in's face-check mode, opens the photo screen on need-verify, which opens the camera at once. */
fun openCamera(phone: String, actionMode: Int = 0, cameraAllowed: Boolean = true): App {
    ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT; orientation = 270 })
    val app = startSignedIn(phone)
    if (cameraAllowed) shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)
    server.users[phone]!!.status = "need-verify"
    server.users[phone]!!.faceActionStatus = actionMode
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
 * Feeds ten frames, so that one reaches the detector (every tenth does), and lets its answer come back.
 * The front camera lies turned (270): an upright 240 x 320 picture, the face from x 40 to 200 and y
 * [faceTop] to [faceTop] + 200; 10 px marks for the eyes (x 80 and 160, [eyeHeight] tall) and the nose,
 * their heights counted from [faceTop].
 */
fun feed(app: App, faceTop: Int, rightEyeY: Int = 80, leftEyeY: Int = 80, noseX: Int = 120, noseY: Int = 110, eyeHeight: Int = 10) {
    val upright = Array(320) { IntArray(240) { 16 } }
    for (y in faceTop until minOf(320, faceTop + 200)) for (x in 40 until 200) upright[y][x] = 180
    for ((cx, cy, height) in listOf(Triple(80, rightEyeY, eyeHeight), Triple(160, leftEyeY, eyeHeight), Triple(noseX, noseY, 10)))
        for (y in faceTop + cy - height / 2 until minOf(320, faceTop + cy + height / 2)) for (x in cx - 5 until cx + 5) upright[y][x] = 60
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

/** Frames fed to the front camera reach the face check; a face in position is taken and written. */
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
        idleUntil { camera.cornerLeftTop.colorFilter != null }
        assertEquals(PorterDuffColorFilter(app.activity.getColor(R.color.green), PorterDuff.Mode.SRC_IN), camera.cornerLeftTop.colorFilter)
        idleUntil { app.destination() == R.id.photoPreviewF }
        assertTrue(photo.length() > 0)
    }

    /** First without the camera permission: the screen asks, and once it is granted the camera runs. */
    @Test
    fun theCameraStartsOnceItsPermissionIsGranted() {
        val app = openCamera("380501230006", cameraAllowed = false)
        val request = shadowOf(app.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The system's permission screen pauses the app, hands the answer to the activity and resumes it.
        app.controller.pause()
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        app.controller.resume()
        idle()
        feed(app, faceTop = 60)
        idleUntil { app.destination() == R.id.photoPreviewF }
    }

    /** With actions: the face does what each tip asks; after the blink and looking forward it is taken. */
    @Test
    fun withActionsEachTipIsFollowedUntilThePictureIsTaken() {
        val app = openCamera("380501230004", actionMode = 2)
        val camera = app.binding<CameraV2Binding>()
        val asked = mutableListOf<FaceAction>()
        var frames = 0
        while (app.destination() == R.id.cameraF && frames++ < 60) {
            val action = FaceAction.values().firstOrNull { app.activity.getString(it.messageResId) == camera.userTip.text.toString() }
            if (action != null && action != asked.lastOrNull()) asked += action
            when (action) {
                FaceAction.LOOK_LEFT -> feed(app, 60, noseX = 160)
                FaceAction.LOOK_RIGHT -> feed(app, 60, noseX = 80)
                FaceAction.FACE_TO_LEFT -> feed(app, 60, rightEyeY = 95, leftEyeY = 65)
                FaceAction.FACE_TO_RIGHT -> feed(app, 60, rightEyeY = 55, leftEyeY = 95)
                FaceAction.LOOK_UP -> feed(app, 60, rightEyeY = 92, leftEyeY = 92, noseY = 105)
                FaceAction.LOOK_DOWN -> feed(app, 60, rightEyeY = 40, leftEyeY = 40)
                // Open and shut: a round mark, then a flat one.
                FaceAction.BLINK -> feed(app, 60, eyeHeight = if (frames % 2 == 0) 2 else 10)
                else -> feed(app, 60)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        idleUntil { app.destination() == R.id.photoPreviewF }
        assertEquals(3, asked.size)
        assertTrue(asked.take(2).all { it in FaceAction.allEnabledActions })
        assertEquals(FaceAction.BLINK, asked.last())
        assertTrue(app.activity.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single().length() > 0)
    }

    /** The controller's third major failure: the screen reports the failed check for the signed-in user. */
    @Test
    fun aSpoofIsReportedToTheServer() {
        val app = openCamera("380501230005")
        (app.screen() as Camera2Fragment).notifyServerAboutSpoof()
        idleUntil { server.users["380501230005"]!!.faceFailures == 1 }
    }
}
