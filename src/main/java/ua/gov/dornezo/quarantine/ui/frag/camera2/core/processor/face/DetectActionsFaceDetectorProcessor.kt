package ua.gov.dornezo.quarantine.ui.frag.camera2.core.processor.face

import android.graphics.Bitmap
import app.camera.detect.BitmapCallback
import app.camera.detect.DetectorListener
import app.camera.frame.FrameInfo
import app.face.match.FaceMatcher
import app.liveness.stats.FlowStatistics
import app.liveness.step.FaceActionStep
import com.google.firebase.ml.vision.face.FirebaseVisionFace
import face.action.verification.ActionController
import face.action.verification.FaceActionListener

/**
 * With actions: a face in position starts a session of actions; a face lost during an action fails
 * it; once the session has ended the next face in position is taken.
 */
class DetectActionsFaceDetectorProcessor(
    mode: ActionController.ActionMode,
    private val faceActionListener: FaceActionListener,
    statistics: FlowStatistics,
    faceInBoundsChecker: FaceMatcher,
    private val detectorListener: DetectorListener,
    private val bitmapCallback: BitmapCallback
) : BaseFaceDetectorProcessor(detectorListener, faceInBoundsChecker) {

    private val blinkSpy = FaceActionStep().apply { progressListener = detectorListener::onBlinkLogged }
    private val controller = ActionController(mode, blinkSpy, statistics, faceActionListener)

    override fun onFaceFound(face: FirebaseVisionFace, frameMetadata: FrameInfo, originalCameraImage: Bitmap?) {
        when {
            !controller.sessionActive -> originalCameraImage?.let {
                faceActionListener.notifyLookForward()
                bitmapCallback.imageReady(it)
            }
            controller.busy -> controller.processFace(face, frameMetadata)
            else -> {
                detectorListener.onFaceReadyForAction()
                controller.startSession()
            }
        }
    }

    override fun onFaceOutOfBounds() = faceLost(detectorListener::onFaceNeedAdjust)

    override fun onFaceNotFound() = faceLost(detectorListener::onNoFaceInFrame)

    private fun faceLost(report: () -> Unit) {
        if (controller.busy) {
            // A lost face fails the action, but not as a major failure.
            controller.finishAction(false, true)
            detectorListener.onFaceNotReadyForAction()
        } else report()
    }

}
