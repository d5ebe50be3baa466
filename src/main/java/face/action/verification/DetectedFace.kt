/*
 * Wraps a detected face with a nose deviation score: the vertical gap between the nose base and
 * the eye midline, scaled by frame top/left over face box height, times 100.
 */
package face.action.verification

import app.camera.frame.Bounds
import com.google.firebase.ml.vision.face.FirebaseVisionFace
import com.google.firebase.ml.vision.face.FirebaseVisionFaceLandmark
import kotlin.math.abs
import kotlin.math.absoluteValue

class DetectedFace(
    val face: FirebaseVisionFace,
    frameMetadata: Bounds,
    val noseDeviation: Float = computeNoseDeviation(face, frameMetadata)
) {
    companion object {
        fun computeNoseDeviation(face: FirebaseVisionFace, frameMetadata: Bounds): Float {
            // The !! throws if an eye landmark is missing. A missing nose gives noseY 0.
            val rightEye = face.getLandmark(FirebaseVisionFaceLandmark.RIGHT_EYE)!!
            val leftEye = face.getLandmark(FirebaseVisionFaceLandmark.LEFT_EYE)!!
            val nose = face.getLandmark(FirebaseVisionFaceLandmark.NOSE_BASE)
            val rightEyeY = rightEye.position.y
            val leftEyeY = leftEye.position.y
            val eyeCenterY = (leftEyeY + rightEyeY).absoluteValue / 2
            val noseY: Float = nose?.position?.y ?: 0f

            val heightToWidth: Float = (frameMetadata.top / frameMetadata.left).toFloat()

            val relation = heightToWidth / face.boundingBox.height().toFloat()
            // Example: eyes at y 100 and 110 give a center of 105, and a nose at 120 gives a gap
            // of 15; top/left of 1 and a box height of 100 give a relation of 0.01, so the result
            // is 15 × 0.01 × 100 = 15, inside LOOK_FORWARD's 7..25.
            return abs(noseY - eyeCenterY) * relation * 100
        }
    }
}
