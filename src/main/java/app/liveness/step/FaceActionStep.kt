/*
 * Counts frames in which the face passes the LOOK_FORWARD check. On each such frame it records
 * whether either eye's open probability fell in the lower or upper range, and reports the count
 * and both flags to the optional listener. isComplete turns true once 8 such frames are counted
 * and both ranges were seen.
 */
package app.liveness.step

import app.camera.frame.FrameInfo
import com.google.firebase.ml.vision.face.FirebaseVisionFace
import face.action.verification.DetectedFace
import face.action.verification.FaceAction

class FaceActionStep : ActionStep {

    /**
     * The flags and the count only grow; nothing in this class resets them.
     */
    private var upperRangeSeen = false
    private var lowerRangeSeen = false
    private var frameCount = 0

    var progressListener: ((frames: Int, upperRangeSeen: Boolean, lowerRangeSeen: Boolean) -> Unit)? =
        null

    override fun process(face: FirebaseVisionFace, frame: FrameInfo) {
        if (FaceAction.LOOK_FORWARD.validator(DetectedFace(face, frame))) {
            recordProgress(face.leftEyeOpenProbability)
            recordProgress(face.rightEyeOpenProbability)
            // The count grows whether or not a listener is set
            val frames = ++frameCount
            progressListener?.invoke(frames, upperRangeSeen, lowerRangeSeen)
        }
    }

    override fun isComplete(): Boolean {
        // Needs at least 8 accepted frames, with an eye's open probability landing in each range at
        // least once.
        return frameCount >= MIN_COMPLETED_FRAMES && upperRangeSeen && lowerRangeSeen
    }

    private fun recordProgress(progress: Float) {
        // Both ranges include 0.6, so a reading of exactly 0.6 sets both flags, and a negative
        // value sets neither. For example, 0.9 on one frame and 0.2 on a later one satisfy both
        // ranges.
        if (progress in LOWER_PROGRESS_RANGE) {
            lowerRangeSeen = true
        }
        if (progress in UPPER_PROGRESS_RANGE) {
            upperRangeSeen = true
        }
    }

    companion object {

        private const val MIN_COMPLETED_FRAMES = 8

        private const val LOWER_PROGRESS_RANGE_END = 0.6
        private const val UPPER_PROGRESS_RANGE_START = 0.6

        private val LOWER_PROGRESS_RANGE = 0.0..LOWER_PROGRESS_RANGE_END
        private val UPPER_PROGRESS_RANGE = UPPER_PROGRESS_RANGE_START..1.0

    }

}
