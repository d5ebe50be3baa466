/*
 * Base for face frame processors built on ML Kit face detection. The constructor creates one
 * detector that reports all landmarks and classifications, with a minimum face size of 0.6. The
 * lifecycle callbacks switch lifecycleAllowed on at ON_START and off at ON_STOP, and stop closes
 * the detector. Subclasses handle the three outcomes: a face found with its frame, a face outside
 * bounds, and no face.
 */
package ua.gov.dornezo.quarantine.ui.frag.camera2.core.processor.face

import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.face.FirebaseVisionFace
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions
import com.google.android.gms.common.internal.Preconditions
import app.camera.frame.FrameInfo
import app.face.match.FaceMatcher
import app.camera.detect.ResultCallback
import app.camera.detect.FaceFrameProcessor
import java.io.IOException

abstract class BaseFaceDetectorProcessor(
        val faceFoundListener: ResultCallback,
        val faceInBoundsChecker: FaceMatcher
) : FaceFrameProcessor<List<FirebaseVisionFace>>(), LifecycleObserver {

    val detector: FirebaseVisionFaceDetector

    /**
     * Stays false until ON_START arrives, which requires this object to be added as an observer to
     * a Lifecycle.
     */
    var lifecycleAllowed = false

    init {
        // setMinFaceSize takes the smallest face to detect as a fraction of the image width, so
        // faces narrower than 0.6 of the frame are ignored.
        val options = FirebaseVisionFaceDetectorOptions.Builder().setLandmarkMode(FirebaseVisionFaceDetectorOptions.ALL_LANDMARKS)
            .setClassificationMode(FirebaseVisionFaceDetectorOptions.ALL_CLASSIFICATIONS).setMinFaceSize(0.6f).build()

        val vision = FirebaseVision.getInstance()!!

        Preconditions.checkNotNull(
                options,
                "Please provide a valid FirebaseVisionFaceDetectorOptions")
        detector = vision.getVisionFaceDetector(options)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun lifecycleStart() {
        lifecycleAllowed = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun lifecycleStop() {
        lifecycleAllowed = false
    }

    /**
     * An IOException from close is swallowed, so stop returns normally even when closing fails.
     */
    override fun stop() {
        try {
            detector.close()
        } catch (e: IOException) {
        }
    }

    /**
     * originalCameraImage is nullable, so implementations must handle frames that arrive without a
     * bitmap.
     */
    abstract fun onFaceFound(face: FirebaseVisionFace, frameMetadata: FrameInfo, originalCameraImage: Bitmap?)

    abstract fun onFaceOutOfBounds()

    abstract fun onFaceNotFound()

}
