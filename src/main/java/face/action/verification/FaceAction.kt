package face.action.verification

import androidx.annotation.StringRes
import ua.gov.dornezo.quarantine.R

enum class FaceAction(
    @StringRes val messageResId: Int, 
    val animationResId: Int, 
    val headMovement: Boolean, 
    val validator: (DetectedFace) -> Boolean
) {

    /**
     * headEulerAngleZ below -10 passes. LOOK_FORWARD needs it within -10..10, so the two never
     * hold together.
     */
    FACE_TO_LEFT(R.string.face_detection_message_face_to_left, R.raw.face_rotate_left, true, { face -> face.face.headEulerAngleZ < -10 }), // rotate head to the left
    FACE_TO_RIGHT(R.string.face_detection_message_face_to_right, R.raw.face_rotate_right, true, { face -> face.face.headEulerAngleZ > 20 }), // rotate head to the right
    /**
     * LOOK_LEFT and LOOK_RIGHT test headEulerAngleY with opposite signs, 20 each way; LOOK_FORWARD
     * needs it within -10..10.
     */
    LOOK_LEFT(R.string.face_detection_message_look_left, R.raw.face_turn_left, true, { face -> face.face.headEulerAngleY > 20 }), // turn head to the left
    LOOK_RIGHT(R.string.face_detection_message_look_right, R.raw.face_turn_right, true, { face -> face.face.headEulerAngleY < -20 }), // turn head to the right
    /**
     * toInt truncates toward zero, so an angle of 10.9 counts as 10 and passes.
     */
    LOOK_FORWARD(R.string.face_detection_message_face_forward, R.raw.face_poker, false, { face ->
        face.face.headEulerAngleZ.toInt() in -10..10
                && face.face.headEulerAngleY.toInt() in -10..10
                && face.noseDeviation.toInt() in 7..25
    }), 
    /**
     * Accepts every face, so BLINK never fails here; the timeout path decides it.
     */
    BLINK(R.string.face_detection_message_blink, R.raw.face_blink, false, { _ -> true }), // blink
    LOOK_UP(R.string.face_detection_message_face_up, R.raw.face_up, true, { face -> face.noseDeviation < 7 }), // head up
    LOOK_DOWN(R.string.face_detection_message_face_down, R.raw.face_down, true, { face -> face.noseDeviation > 25 && face.face.headEulerAngleZ.toInt() in -10..10 });

    companion object {
        /**
         * BLINK and LOOK_FORWARD are left out because ActionController queues them itself once the
         * queue is empty.
         */
        val allEnabledActions = arrayOf(FACE_TO_LEFT, FACE_TO_RIGHT, LOOK_RIGHT, LOOK_LEFT, LOOK_DOWN, LOOK_UP)
        val noXActions = arrayOf(FACE_TO_LEFT, FACE_TO_RIGHT, LOOK_RIGHT, LOOK_LEFT)
        val allActions = arrayOf(FACE_TO_LEFT, FACE_TO_RIGHT, LOOK_LEFT, LOOK_RIGHT, LOOK_FORWARD, LOOK_UP, LOOK_DOWN)
    }
}
