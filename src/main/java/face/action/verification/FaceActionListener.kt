package face.action.verification

import com.google.firebase.ml.vision.face.FirebaseVisionFace

/**
 * Callbacks ActionController makes as a sequence runs: each new action, each completion, each
 * failure and a spoof report.
 */
interface FaceActionListener {
    /**
     * ActionController calls onActionSequenceFailed on every finishAction, including timeouts.
     */
    fun onNewActionInSequence(action: FaceAction)
    fun onActionSequenceFailed(majorFailure: Boolean)
    fun onActionComplete(action: FaceAction, face: FirebaseVisionFace)
    /**
     * ActionController calls this when its third major failure is counted.
     */
    fun notifyServerAboutSpoof()
    fun notifyLookForward()
}
