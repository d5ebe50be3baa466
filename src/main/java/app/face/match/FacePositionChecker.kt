/*
 * Accepts a face only when its bounding-box edges, converted to whole percent of the frame, fall
 * inside fixed inclusive bands. These are top 13-47 and bottom 40-100 of the height, and left 0-45
 * and right 55-100 of the width.
 */
package app.face.match

import app.camera.frame.FrameInfo
import com.google.firebase.ml.vision.face.FirebaseVisionFace
import kotlin.math.roundToInt

class FacePositionChecker : FaceMatcher {

    override fun matches(face: FirebaseVisionFace, frame: FrameInfo): Boolean {

        // Bounding box edges are measured in hundredths of the frame height and width
        val node: Double = frame.height / FRAGMENTS_QTY.toDouble()
        val edge: Double = frame.width / FRAGMENTS_QTY.toDouble()

        // In a frame 480 wide and 640 tall, a box with top 160, bottom 512, left 96 and right 384
        // maps to 25, 80, 20 and 80, and matches. A left edge far enough outside the frame to
        // round below zero fails.
        val top = (face.boundingBox.top / node).roundToInt()
        val bottom = (face.boundingBox.bottom / node).roundToInt()
        val left = (face.boundingBox.left / edge).roundToInt()
        val right = (face.boundingBox.right / edge).roundToInt()

        return top in TOP_INDEX_RANGE && bottom in BOTTOM_INDEX_RANGE && left in LEFT_INDEX_RANGE && right in RIGHT_INDEX_RANGE
    }

    companion object {

        private const val TOP_INDEX_MIN = 13
        private const val TOP_INDEX_MAX = 47
        private const val BOTTOM_INDEX_MIN = 40
        private const val BOTTOM_INDEX_MAX = 100
        private const val LEFT_INDEX_MIN = 0
        private const val LEFT_INDEX_MAX = 45
        private const val RIGHT_INDEX_MIN = 55
        private const val RIGHT_INDEX_MAX = 100

        private const val FRAGMENTS_QTY = 100

        private val TOP_INDEX_RANGE = TOP_INDEX_MIN..TOP_INDEX_MAX
        private val BOTTOM_INDEX_RANGE = BOTTOM_INDEX_MIN..BOTTOM_INDEX_MAX
        private val LEFT_INDEX_RANGE = LEFT_INDEX_MIN..LEFT_INDEX_MAX
        private val RIGHT_INDEX_RANGE = RIGHT_INDEX_MIN..RIGHT_INDEX_MAX

    }

}
