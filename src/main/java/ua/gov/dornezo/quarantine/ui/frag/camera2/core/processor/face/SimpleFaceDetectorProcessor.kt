/*
 * Handles each detection outcome from the base processor without an action session. A face in
 * position is reported ready and its frame goes to bitmapCallback, while out-of-bounds and no-face
 * outcomes go straight to detectorListener.
 */
package ua.gov.dornezo.quarantine.ui.frag.camera2.core.processor.face

import android.graphics.Bitmap
import app.camera.detect.BitmapCallback
import app.camera.detect.DetectorListener
import app.camera.detect.ResultCallback
import app.camera.frame.FrameInfo
import app.face.match.FaceMatcher
import com.google.firebase.ml.vision.face.FirebaseVisionFace

/**
 * Without actions: the first face in position is taken at once.
 */
class SimpleFaceDetectorProcessor(
    faceInBoundsChecker: FaceMatcher,
    faceFoundListener: ResultCallback,
    private val detectorListener: DetectorListener,
    private val bitmapCallback: BitmapCallback
) : BaseFaceDetectorProcessor(faceFoundListener, faceInBoundsChecker) {

    override fun onFaceFound(face: FirebaseVisionFace, frameMetadata: FrameInfo, originalCameraImage: Bitmap?) {
        detectorListener.onFaceReadyForAction()
        // With no camera bitmap for the frame, ready is still reported but no image is passed on.
        originalCameraImage?.let { bitmapCallback.imageReady(it) }
    }

    override fun onFaceOutOfBounds() = detectorListener.onFaceNeedAdjust()

    override fun onFaceNotFound() = detectorListener.onNoFaceInFrame()

}
