/*
 * Turns camera preview frames into bitmaps for display and sends some of them to a face detector.
 * process stores the newest NV21 buffer and its bounds in a pending slot. processPending moves
 * that frame into the processing slot and calls processFrame, which decodes, rotates and may
 * mirror the frame, puts it on the overlay, and then drains the next pending frame. Every tenth
 * converted frame also goes to the detector, and its success listener calls processPending again.
 * All slot changes happen under the instance monitor.
 */
package app.camera.detect

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import app.camera.frame.Bounds
import app.camera.frames.overlay.OverlayBitmap
import app.camera.frame.FrameInfo
import app.util.logError
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import ua.gov.dornezo.quarantine.ui.frag.camera2.core.camera.graphic.GraphicOverlay
import ua.gov.dornezo.quarantine.ui.frag.camera2.core.processor.face.BaseFaceDetectorProcessor

abstract class FaceFrameProcessor<T> : FrameProcessor {

    /**
     * This holds the newest frame waiting for work; a later frame overwrites it, so only the most
     * recent one is kept.
     */
    var pendingBuffer: ByteBuffer? = null
    /**
     * When both processing fields are null, no frame is in progress, and process() then starts
     * work itself.
     */
    var processingBuffer: ByteBuffer? = null
    var pendingMetadata: Bounds? = null
    var processingMetadata: Bounds? = null
    /**
     * The counter starts at 1 and resets to 1 after each detector submission.
     */
    var frameCounter = 1
    val frameSkip: Int = 10

    /**
     * If a frame is already being processed, the new frame only replaces the pending slot and is
     * picked up by the next processPending call.
     */
    override fun process(data: ByteBuffer, frameMetadata: FrameInfo, overlay: GraphicOverlay) {
        synchronized(this) {
            pendingBuffer = data
            pendingMetadata = frameMetadata
            if (processingBuffer == null && processingMetadata == null) {
                processPending(overlay)
            }
        }
    }

    /**
     * The bounds fields are used as width (left), height (top), rotation code (right) and mirror
     * flag (bottom).
     */
    fun processFrame(data: ByteBuffer, frameMetadata: Bounds, overlay: GraphicOverlay) {
        // The rewind makes the copy start at position 0, whatever was read from the buffer before.
        data.rewind()
        val byteArray = ByteArray(data.limit())
        data[byteArray, 0, byteArray.size]
        var frame: Bitmap? = null
        try {
            with(ByteArrayOutputStream()) {
                // The NV21 data is compressed in full to JPEG at quality 80 and then decoded,
                // which turns the YUV frame into a Bitmap.
                YuvImage(
                    byteArray,
                    ImageFormat.NV21,
                    frameMetadata.left,
                    frameMetadata.top,
                    null
                ).compressToJpeg(
                    Rect(0, 0, frameMetadata.left, frameMetadata.top), 80, this
                )
                val decodedBitmap = BitmapFactory.decodeByteArray(toByteArray(), 0, size())
                close()
                with(frameMetadata) {
                    with(Matrix()) {
                        postRotate(
                            when (right) {
                                1 -> 90f
                                2 -> 180f
                                3 -> 270f
                                else -> 0f
                            }
                        )
                        // A bottom of 0 means the frame is only rotated, and any other value also
                        // mirrors it.
                        if (bottom == 0) {
                            frame = Bitmap.createBitmap(
                                decodedBitmap,
                                0,
                                0,
                                decodedBitmap.width,
                                decodedBitmap.height,
                                this,
                                true
                            )
                        } else {
                            // The -1 x-scale comes after the rotation, so the rotated image is
                            // flipped horizontally.
                            postScale(-1f, 1f)
                            frame = Bitmap.createBitmap(
                                decodedBitmap,
                                0,
                                0,
                                decodedBitmap.width,
                                decodedBitmap.height,
                                this,
                                true
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            logError(e)
        }
        // The overlay is cleared even when conversion failed, so it then shows nothing until a
        // later frame succeeds.
        overlay.clear()
        // Any exception during conversion leaves frame null: the frame is skipped and a queued
        // one is taken, so frames keep flowing.
        val bitmap = frame ?: return processPending(overlay)
        val frameContainer = OverlayBitmap(overlay, bitmap)
        // The graphics list is changed under overlay.lock so it does not change while the overlay
        // is using it.
        synchronized(overlay.lock) {
            overlay.graphics.add(frameContainer)
        }
        // The next pending frame is converted here, before this frame goes to the detector; the
        // call nests under the same reentrant monitor.
        processPending(overlay)
        overlay.postInvalidate()
        // Only every frameSkip-th frame is passed to the face detector.
        if (frameCounter++ % frameSkip == 0) {
            // For example, counter values 1 to 9 skip detection; at 10, 10 % 10 is 0, so this
            // frame is detected and the counter goes back to 1. Frames that fail conversion return
            // earlier and are not counted.
            frameCounter = 1
            // These checks are outside the try, so an IllegalArgumentException reaches the caller
            // of processFrame.
            Preconditions.checkArgument(
                frameMetadata.left > 0,
                "Image buffer width should be positive."
            )
            Preconditions.checkArgument(
                frameMetadata.top > 0,
                "Image buffer height should be positive."
            )

            // The rotation code must be 0 to 3, the same codes the rotation step above maps to
            // degrees.
            Preconditions.checkArgument(
                frameMetadata.right == 0
                        || frameMetadata.right == 1
                        || frameMetadata.right == 2
                        || frameMetadata.right == 3
            )
            // The detector gets the raw NV21 buffer with its unrotated size and rotation code, not
            // the converted bitmap.
            val metadata = FirebaseVisionImageMetadata.Builder().setWidth(frameMetadata.left).setHeight(frameMetadata.top)
                .setRotation(frameMetadata.right).setFormat(FirebaseVisionImageMetadata.IMAGE_FORMAT_NV21).build()
            val image = FirebaseVisionImage.fromByteBuffer(
                data, metadata
            )
            // Subclasses must be BaseFaceDetectorProcessor, or this cast throws.
            val detector = (this as BaseFaceDetectorProcessor).detector
            // The success listener gets the rendered bitmap and metadata and then calls
            // processPending on the main thread.
            val detection = detector.detectInImage(image) as Task<T>
            val detectionSuccessListener =
                DetectionSuccessListener<T>(this, bitmap, frameMetadata, overlay)
            detection.addOnSuccessListener(detectionSuccessListener)
            val detectionFailureListener =
                DetectionFailureListener(this)
            // The failure listener only logs the error, so a failed detection does not call
            // processPending.
            detection.addOnFailureListener(detectionFailureListener)
        }
    }

    /**
     * The pending frame moves into the processing slot and its converted result is produced while
     * holding the lock. With nothing pending, both processing fields become null, which marks the
     * processor idle.
     */
    fun processPending(overlay: GraphicOverlay) {
        synchronized(this) {
            processingBuffer = pendingBuffer
            processingMetadata = pendingMetadata
            pendingBuffer = null
            pendingMetadata = null
            if (processingBuffer != null && processingMetadata != null) processFrame(
                processingBuffer!!, processingMetadata!!, overlay
            )
        }
    }

}
