package face.action.verification

import app.camera.frame.Bounds
import j.d.c.r.b.f.a
import kotlin.math.abs
import kotlin.math.absoluteValue

class DetectedFace(
    val face: a,
    frameMetadata: Bounds,
    val noseDeviation: Float = computeNoseDeviation(face, frameMetadata)
) {
    companion object {
        fun computeNoseDeviation(face: a, frameMetadata: Bounds): Float {
            // The !! throws if landmark 10 or 4 is missing. A missing nose gives noseY 0.
            val rightEye = face.a(10)!!
            val leftEye = face.a(4)!!
            val nose = face.a(6)
            val rightEyeY = rightEye.b.b
            val leftEyeY = leftEye.b.b
            val eyeCenterY = (leftEyeY + rightEyeY).absoluteValue / 2
            val noseY: Float = nose?.b?.b ?: 0f

            val wToH: Float = (frameMetadata.top / frameMetadata.left).toFloat()

            val relation = wToH / face.a_5.height().toFloat()
            // Eye Ys 100 and 110 give a center of 105. A nose at 120 gives 15, then 15 * relation
            // * 100.
            return abs(noseY - eyeCenterY) * relation * 100
        }
    }
}
