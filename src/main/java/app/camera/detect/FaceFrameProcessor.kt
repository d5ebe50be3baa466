package app.camera.detect

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import app.camera.frame.Bounds
import app.camera.frames.overlay.OverlayBitmap
import j.d.a.b.e.q.p_2
import j.d.a.b.i.j.k4
import j.d.a.b.i.j.m5
import j.d.a.b.i.j.n4
import j.d.a.b.i.j.n5
import j.d.a.b.i.j.p5
import j.d.a.b.i.j.q4
import j.d.a.b.i.j.s4
import j.d.a.b.p.e0
import j.d.a.b.p.j_2
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import ua.gov.dornezo.quarantine.ui.frag.camera2.core.camera.graphic.GraphicOverlay
import ua.gov.dornezo.quarantine.ui.frag.camera2.core.processor.face.BaseFaceDetectorProcessor

/**
 * Holds one pending and one in-flight frame. A newer frame overwrites the pending one, so only the
 * latest waiting frame survives.
 */
abstract class FaceFrameProcessor<T> : FrameProcessor {

    var pendingBuffer: ByteBuffer? = null
    var processingBuffer: ByteBuffer? = null
    /**
     * Bounds carries frame width in left, height in top, a rotation code 0 to 3 in right, and a
     * mirror flag in bottom, where non-zero flips horizontally.
     */
    var pendingMetadata: Bounds? = null
    var processingMetadata: Bounds? = null
    /**
     * Starts at 1, so the tenth call reaches detection. After a reset the twentieth call does, and
     * so on.
     */
    var frameCounter = 1
    val frameSkip: Int = 10

    /**
     * Starts work at once only when nothing is in flight. Otherwise the frame waits for
     * processPending.
     */
    override fun process(data: ByteBuffer, frameMetadata: Bounds, overlay: GraphicOverlay) {
        synchronized(this) {
            pendingBuffer = data
            pendingMetadata = frameMetadata
            if (processingBuffer == null && processingMetadata == null) {
                processPending(overlay)
            }
        }
    }

    /**
     * Renders the frame to the overlay and handles any queued frame. Every frameSkip-th call also
     * submits the frame to the face detector.
     */
    fun processFrame(data: ByteBuffer, frameMetadata: Bounds, overlay: GraphicOverlay) {
        // Rewinding makes the copy cover position zero to limit, regardless of earlier reads.
        data.rewind()
        val byteArray = ByteArray(data.limit())
        data[byteArray, 0, byteArray.size]
        var frame: Bitmap? = null
        try {
            with(ByteArrayOutputStream()) {
                // The NV21 bytes are compressed to JPEG at quality 80 and decoded again to obtain
                // a Bitmap.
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
                                // Rotation code to degrees: 1 is 90, 2 is 180, 3 is 270, and
                                // anything else means no rotation.
                                1 -> 90f
                                2 -> 180f
                                3 -> 270f
                                else -> 0f
                            }
                        )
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
                            // Applied after the rotation, so the rotated image is mirrored
                            // horizontally.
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

        }
        overlay.clear()
        // Any exception during conversion leaves frame null, so this line then throws.
        val bitmap = frame!!
        val frameContainer = OverlayBitmap(overlay, bitmap)
        // overlay.graphics is only changed while holding overlay.lock.
        synchronized(overlay.lock) {
            overlay.graphics.add(frameContainer)
        }
        // Processes a frame that arrived in the meantime before detection of this one. When none
        // is queued, the processing fields become null and the next process call starts at once.
        processPending(overlay)
        overlay.postInvalidate()
        // Only every frameSkip-th frame is passed to the face detector.
        if (frameCounter++ % frameSkip == 0) {
            frameCounter = 1
            p_2.k(true)
            p_2.l(
                frameMetadata.left > 0,
                "Image buffer width should be positive."
            )
            p_2.l(
                frameMetadata.top > 0,
                "Image buffer height should be positive."
            )

            // Rotation must be 0 to 3 before detector metadata is built.
            p_2.k(
                frameMetadata.right == 0
                        || frameMetadata.right == 1
                        || frameMetadata.right == 2
                        || frameMetadata.right == 3
            )
            val metadata = j.d.c.r.b.e.b(
                frameMetadata.left,
                frameMetadata.top,
                frameMetadata.right,
                ImageFormat.NV21, null
            )
            val image = j.d.c.r.b.e.a(
                data, metadata
            )
            // Requires this object to be a BaseFaceDetectorProcessor; otherwise the cast throws.
            val detector = (this as BaseFaceDetectorProcessor).detector
            p_2.t(image, "FirebaseVisionImage can not be null")
            // The detector frame is built once per image and cached in image.d. Later calls return
            // the cached value.
            val visionFrame = synchronized(image) {
                p_2.l(
                    true,
                    "Can't restrict to bitmap-only and NV21 byte buffer-only"
                )
                if (image.d == null) {
                    val builder = j.d.a.b.q.b(null)
                    if (image.b != null) {
                        if (image.c.d != ImageFormat.NV21) {
                            // 842094169 is ImageFormat.YV12; such data is converted to NV21.
                            if (image.c.d != 842094169) {
                                throw IllegalStateException(
                                    "Must be one of: IMAGE_FORMAT_NV21, IMAGE_FORMAT_YV12"
                                )
                            } else {
                                val yv12 =
                                    image.b
                                // Copies the bytes from position zero. image.b is replaced, and
                                // image.c is rebuilt as NV21 with the same width, height and
                                // rotation.
                                yv12.rewind()
                                val byteArray = ByteArray(yv12.limit())
                                yv12[byteArray, 0, byteArray.size]
                                image.b =
                                    ByteBuffer.wrap(m5.b(byteArray))
                                p_2.k(true)
                                p_2.l(
                                    image.c.a > 0,
                                    "Image buffer width should be positive."
                                )
                                p_2.l(
                                    image.c.b > 0,
                                    "Image buffer height should be positive."
                                )

                                p_2.k(
                                    image.c.c == 0
                                            || image.c.c == 1
                                            || image.c.c == 2
                                            || image.c.c == 3
                                )
                                image.c = j.d.c.r.b.e.b(
                                    image.c.a,
                                    image.c.b,
                                    image.c.c,
                                    ImageFormat.NV21, null
                                )
                            }
                        }
                        val data =
                            image.b
                        val width =
                            image.c.a
                        val height =
                            image.c.b
                        val format =
                            when (image.c.d) {
                                ImageFormat.NV21 -> ImageFormat.NV21
                                else -> {
                                    when (image.c.d) {
                                        842094169 -> 842094169
                                        else -> 0
                                    }
                                }
                            }
                        if (data == null) {
                            throw IllegalArgumentException("Null image data supplied.")
                        }
                        // Rejects buffers smaller than width * height bytes. For example, 640 x
                        // 480 needs at least 307200.
                        if (data.capacity() < width * height) {
                            throw IllegalArgumentException("Invalid image data size.")
                        }
                        if (format != 16
                            && format != 17
                            && format != 842094169
                        ) {
                            val sb3 = StringBuilder(37)
                            sb3.append("Unsupported image format: ")
                            sb3.append(format)
                            throw IllegalArgumentException(sb3.toString())
                        }
                        builder.b = data
                        with(builder.a) {
                            a = width
                            b = height
                            e = format
                        }
                        with(builder.a) {
                            // A rotation outside 0 to 3 throws IllegalArgumentException.
                            d = when (image.c.c) {
                                0 -> 0
                                1 -> {
                                    1
                                }
                                2 -> {
                                    2
                                }
                                3 -> {
                                    3
                                }
                                else -> {
                                    val sb4 = StringBuilder(29)
                                    sb4.append("Invalid rotation: ")
                                    sb4.append(image.c.c)
                                    throw IllegalArgumentException(sb4.toString())
                                }
                            }
                        }
                    } else {
                        // Without byte data, the image's bitmap supplies the size.
                        val bitmap1 = image.c()
                        val bitmapWidth = bitmap1.width
                        val bitmapHeight = bitmap1.height
                        builder.c = bitmap1
                        with(builder.a) {
                            a = bitmapWidth
                            b = bitmapHeight
                        }
                    }
                    builder.a.c = image.f
                    // Throws when neither byte data nor a bitmap was set.
                    if (builder.b != null || builder.c != null) {
                        image.d =
                            builder
                    } else {
                        throw IllegalStateException(
                            "Missing image data.  Call either setBitmap or setImageData to specify the image"
                        )
                    }
                }
                image.d
            }
            val visionMetadata = visionFrame.a
            // Frames narrower or shorter than 32 pixels are not queued on the task manager.
            val task = if (visionMetadata.a >= 32 && visionMetadata.b >= 32) {
                val taskManager: q4 = detector.g
                val operation: k4 = detector.f
                val input = n5(image, visionFrame)
                // The task is registered and scheduled while holding the task manager lock.
                synchronized(taskManager) {
                    p_2.t(operation, "Operation can not be null")
                    p_2.t(input, "Input can not be null")
                    q4.b.b("MLTaskManager", "Execute task")
                    val pendingOperation = operation as p5
                    taskManager.a.a(pendingOperation)
                    n4.c().a(s4(taskManager, pendingOperation, operation, input))
                }
            } else {
                p_2.w0(
                    j.d.c.r.a.a(
                        "Image width and height should be at least 32!",
                        3
                    )
                )
            }
            // The success listener gets the rendered bitmap and metadata and then calls
            // processPending on the j_2.a executor.
            val detection = task as e0<*>
            val detectionSuccessListener =
                DetectionSuccessListener<T>(this, bitmap, frameMetadata, overlay)
            detection.d(j_2.a, detectionSuccessListener)
            val detectionFailureListener =
                DetectionFailureListener(this)
            detection.c(j_2.a, detectionFailureListener)
        }
    }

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
