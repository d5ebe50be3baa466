/*
 * Opens the first front-facing camera, picks a preview size, a picture size and a frame rate, and
 * streams NV21 preview frames into a frame processor. openCamera queues four byte arrays, each
 * wrapped once in a ByteBuffer kept in an identity map. The preview callback swaps the newest
 * frame into the dispatcher's single pending slot, and the handler given to the FrameDispatcher
 * processes each buffer under bufferLock and queues its array back to the camera. start must run
 * before frames flow. pause and stop both release the camera; stop also clears the overlay and
 * stops the processor, under the same lock as processing.
 */
package app.camera.frames

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.hardware.Camera.CameraInfo
import android.hardware.Camera.PreviewCallback
import android.view.Surface
import android.view.SurfaceHolder
import android.view.WindowManager
import app.camera.frame.FrameInfo
import app.camera.detect.FrameProcessor
import app.camera.frame.size.SizeComparator
import app.camera.frame.size.SizePair
import app.util.logError
import com.google.android.gms.common.images.Size
import kotlinx.coroutines.CoroutineScope
import ua.gov.dornezo.quarantine.ui.frag.camera2.core.camera.graphic.GraphicOverlay
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.IdentityHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Manages the front camera. Preview frames are handed to the [FrameProcessor], which draws its results
 * on the [GraphicOverlay]. A frame that arrives while the previous one is still pending replaces it,
 * so frames may be dropped when processing cannot keep up with the camera.
 *
 *
 * The following Android permission is required to use the camera:
 *
 *  * android.permission.CAMERA
 */

@SuppressLint("MissingPermission")
class CameraSource(
    private var context: Context,
    private val overlay: GraphicOverlay,
    private val coroutineScope: CoroutineScope,
    val pictureListener: PictureListener
) {

    interface PictureListener {
        fun onPicture(bitmap: Bitmap)
    }

    var camera: Camera? = null
    /**
     * Quarter turns of the frame (layoutAngle / 90, so 0 to 3), passed in each FrameInfo.
     */
    private var rotation = 0

    /**
     * Set by openCamera to the chosen preview size; frame processing and buffer sizing both read
     * it.
     */
    var previewSize: Size? = null
        private set

    private var surfaceTexture: SurfaceTexture? = null
    private var usesSurfaceTexture = false

    private var processingRunning = false

    /** Whether frames are handed on; false ends the dispatcher until the camera starts again. */
    var running: Boolean
        get() = frameDispatcher.running
        set(value) = frameDispatcher.updateRunning(value)

    val graphicOverlay get() = overlay

    var frameProcessor: FrameProcessor? = null
    /**
     * Held while a frame is processed and while stop tears down, so the camera and processor are
     * not released in the middle of a frame.
     */
    val bufferLock: ReentrantLock = ReentrantLock()

    /**
     * Maps each callback byte array, by identity, to the ByteBuffer wrapping it, so the array the
     * camera hands back is turned into its buffer without wrapping it again.
     */
    private val buffers: MutableMap<ByteArray, ByteBuffer> = IdentityHashMap()

    init {
        overlay.clear()
    }

    /**
     * Handles each buffer the dispatcher hands over. The finally step queues the array back to the
     * camera even when processing throws; the camera only fills queued buffers, so skipping it
     * would shrink the pool of four until frames stop. After release, camera is null and the array
     * is dropped.
     */
    val frameDispatcher = FrameDispatcher({
        val buf: ByteBuffer = it
        try {
            bufferLock.withLock {
                previewSize?.apply {
                    frameProcessor?.process(buf, FrameInfo(width, height, rotation, 1), overlay)
                }
            }
        } catch (e: Exception) {
            logError(e)
        } finally {
            camera?.addCallbackBuffer(buf.array())
        }
    }, buffers)

    /**
     * Opens the front camera and applies the preview, rotation and focus settings.
     * @throws IOException if no front camera, preview size or frame rate range is found
     */
    @SuppressLint("InlinedApi")
    @Throws(IOException::class)
    private fun openCamera(): Camera {

        // Picks the lowest-indexed front-facing camera; -1 means none was found.
        var selectedCamera = -1

        val cameraInfo = CameraInfo()
        for (i in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, cameraInfo)
            if (cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
                selectedCamera = i
                break
            }
        }

        if (selectedCamera == -1) throw IOException("Could not find requested camera.")

        // Releases any camera still held before opening another.
        camera?.release()

        val camera = Camera.open(selectedCamera)

        val previewSizes = camera.parameters.supportedPreviewSizes
        val pictureSizesTemp = camera.parameters.supportedPictureSizes
        val pictureSizes = pictureSizesTemp.sortedWith(SizeComparator())
        val validPreviewSizes = mutableListOf<SizePair>()
        // Each preview size is paired with the first picture size, in SizeComparator order, that
        // is at least 1024 wide and whose aspect ratio is within 0.1. For example, 640x480 (1.333)
        // skips 1280x720 (1.778) and pairs with 1600x1200 (1.333). Preview sizes with no match are
        // left out.
        previewSizes.forEach { size ->
            for (pictureSize in pictureSizes) {
                val previewAspectRatio = size.width.toFloat() / size.height.toFloat()
                val pictureAspectRatio = pictureSize.width.toFloat() / pictureSize.height.toFloat()
                if (
                    pictureSize.width >= MIN_PREVIEW_WIDTH &&
                    abs(previewAspectRatio - pictureAspectRatio) < ASPECT_RATIO_TOLERANCE
                ) {
                    validPreviewSizes.add(SizePair(size, pictureSize))
                    break
                }
            }
        }

        // If no picture size matches, use every preview size without a picture size.
        if (validPreviewSizes.size == 0) {
            previewSizes.forEach {
                validPreviewSizes.add(SizePair(it, null))
            }
        }

        // Select the size closest to the desired dimensions
        val desiredPreviewWidth = DESIRED_WIDTH_PIXELS
        val desiredPreviewHeight = DESIRED_HEIGHT_PIXELS

        var selectedPair: SizePair? = null
        var minDiff = Int.MAX_VALUE

        validPreviewSizes.forEach { sizePair ->
            val size = sizePair.previewSize
            // Sum of distances from 480 and 360; width 640, height 480 scores 160 + 120 = 280. Ties keep
            // the earlier size.
            val diff = abs(size.width - desiredPreviewWidth) + abs(size.height - desiredPreviewHeight)
            if (diff < minDiff) {
                selectedPair = sizePair
                minDiff = diff
            }
        }

        // Reached only when the camera reports no preview sizes at all, since any candidate scores
        // below Int.MAX_VALUE.
        if (selectedPair == null) throw IOException("Could not find suitable preview size.")

        previewSize = selectedPair!!.previewSize

        var selectedFpsRange: IntArray? = null
        minDiff = Int.MAX_VALUE

        // Camera frame-rate ranges are scaled by 1000, so 30 fps becomes 30000. Each range is
        // scored by its distance from that value at both ends: [15000, 30000] scores 15000, while
        // [30000, 30000] scores 0 and wins. Ties keep the earlier range.
        val desiredFps = (DESIRED_FPS * 1000).toInt()

        val ranges = camera.parameters.supportedPreviewFpsRange
        ranges.forEach {

            val minFps = desiredFps - it[Camera.Parameters.PREVIEW_FPS_MIN_INDEX]
            val maxFps = desiredFps - it[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]
            val diff = abs(minFps) + abs(maxFps)

            if (diff < minDiff) {
                selectedFpsRange = it
                minDiff = diff
            }
        }

        val fpsRange = selectedFpsRange
            ?: throw IOException("Could not find suitable preview frames per second range.")

        // Camera.getParameters returns a fresh copy on each call, so settings are gathered on this
        // one object and take effect only when assigned back below.
        val parameters = camera.parameters

        selectedPair!!.pictureSize?.also { pair ->
            parameters.setPictureSize(pair.width, pair.height)
        }

        previewSize?.also { size -> parameters.setPreviewSize(size.width, size.height) }

        parameters.setPreviewFpsRange(
            fpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
            fpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]
        )
        // NV21 is the format createBuffer sizes its arrays for.
        parameters.previewFormat = ImageFormat.NV21

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        var displayAngle = 0
        when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_0 -> {
                displayAngle = 0
            }
            Surface.ROTATION_90 -> {
                displayAngle = 90
            }
            Surface.ROTATION_180 -> {
                displayAngle = 180
            }
            Surface.ROTATION_270 -> {
                displayAngle = 270
            }
        }

        var layoutAngle = 0
        var displayOrientation = 0
        val orientation = CameraInfo()
        Camera.getCameraInfo(selectedCamera, orientation)

        if (orientation.facing == CameraInfo.CAMERA_FACING_FRONT) {
            // For example, sensor orientation 270 on an unrotated display gives layoutAngle 270,
            // displayOrientation 90 and rotation 3.
            layoutAngle = (orientation.orientation + displayAngle) % 360
            // The front preview is mirrored
            displayOrientation = (360 - layoutAngle) % 360
        } else {
            // back-facing
            layoutAngle = (orientation.orientation - displayAngle + 360) % 360
            displayOrientation = layoutAngle
        }
        rotation = layoutAngle / 90

        camera.setDisplayOrientation(displayOrientation)

        // Sets the rotation recorded for captured JPEG pictures.
        parameters.setRotation(layoutAngle)

        if (parameters.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
        }
        camera.parameters = parameters

        // With a callback buffer set, the camera delivers frames only into arrays queued by
        // addCallbackBuffer. Four are queued so frames can keep arriving while one is pending and
        // another is being processed.
        camera.setPreviewCallbackWithBuffer(PreviewFrameCallback())

        camera.addCallbackBuffer(createBuffer(previewSize))
        camera.addCallbackBuffer(createBuffer(previewSize))
        camera.addCallbackBuffer(createBuffer(previewSize))
        camera.addCallbackBuffer(createBuffer(previewSize))

        return camera
    }

    @SuppressLint("InlinedApi")
    private fun createBuffer(previewSize: Size?): ByteArray {

        val size = previewSize ?: throw IllegalStateException("Preview size not initialized")

        val bitsPerPixel = ImageFormat.getBitsPerPixel(ImageFormat.NV21)
        val sizeInBits = size.height.toLong() * size.width * bitsPerPixel
        // NV21 uses 12 bits per pixel: 480x360 gives 2,073,600 bits, which is 259,200 bytes, plus
        // one extra byte for 259,201.
        val bufferSize = ceil(sizeInBits / 8.0).toInt() + 1

        // Creating the byte array this way and wrapping it, as opposed to using .allocate(),
        // should guarantee that there will be an array to work with.
        val byteArray = ByteArray(bufferSize)
        val buffer = ByteBuffer.wrap(byteArray)

        if (!buffer.hasArray() || !Arrays.equals(buffer.array(), byteArray)) {
            throw IllegalStateException("Failed to create valid buffer for camera source.")
        }

        // Registered so the preview callback accepts this array; arrays missing from the map are
        // ignored there.
        buffers[byteArray] = buffer
        return byteArray
    }

    /** Opens the camera, shows its preview on the holder and starts handing frames on. */
    @Synchronized
    fun start(holder: SurfaceHolder) {
        // A second call while the camera is open does nothing, so no second camera or dispatcher
        // thread starts.
        if (camera != null) return
        camera = openCamera().apply {
            setPreviewDisplay(holder)
            startPreview()
        }
        // running is set before the dispatcher thread starts; each successful start launches a new
        // thread.
        frameDispatcher.updateRunning(true)
        Thread(frameDispatcher).start()
    }

    /** Releases the camera until start opens it again. */
    fun pause() = releaseCamera()

    /** Stops the camera and releases the resources of the camera and underlying detector. */
    fun stop() {
        // Taking bufferLock waits for any frame being processed, so the processor is stopped only
        // between frames.
        bufferLock.withLock {
            releaseCamera()
            frameDispatcher.updateRunning(false)
            overlay.clear()
            frameProcessor?.stop()
        }
    }

    @Synchronized
    fun releaseCamera() {
        // Stops dispatching before the camera goes away.
        frameDispatcher.updateRunning(false)
        camera?.apply {
            stopPreview()
            // Detaching the callback stops frames being delivered into buffers that are about to
            // be dropped.
            setPreviewCallbackWithBuffer(null)
            // Errors while detaching the preview surface are ignored so that release() still runs.
            try {
                if (usesSurfaceTexture) {
                    setPreviewTexture(null)
                } else {
                    setPreviewDisplay(null)
                }
            } catch (e: Exception) {
            }

            release()
        }
        // A null camera lets start open it again. The buffer map is emptied here, and openCamera
        // fills it with fresh arrays.
        camera = null
        buffers.clear()
    }

    private inner class PreviewFrameCallback : PreviewCallback {
        override fun onPreviewFrame(data: ByteArray, camera: Camera) {

            // The pending slot holds at most one frame and is swapped under the dispatcher's lock.
            // An older frame not yet taken is returned to the camera and replaced, which is where
            // frames get dropped.
            frameDispatcher.lock.withLock {

                // Hand the frame that was not yet processed back to the camera
                frameDispatcher.pending?.also { buffer ->
                    camera.addCallbackBuffer(buffer.array())
                    frameDispatcher.pending = null
                }

                // Arrays not registered by createBuffer, such as ones queued before the map was
                // cleared, are ignored and not queued again.
                val isContains = frameDispatcher.buffers.contains(data)
                if (!isContains) {
                    return
                }

                frameDispatcher.pending = frameDispatcher.buffers[data]
                // Wakes whatever waits on notEmpty so the new frame can be taken.
                frameDispatcher.notEmpty.signalAll()
            }
        }
    }

    companion object {
        private const val DESIRED_WIDTH_PIXELS = 480
        private const val DESIRED_HEIGHT_PIXELS = 360
        private const val DESIRED_FPS = 30f
        /**
         * Compared against picture widths, not preview widths, when sizes are paired.
         */
        private const val MIN_PREVIEW_WIDTH = 1024
        private const val ASPECT_RATIO_TOLERANCE = 0.1f
    }
}
