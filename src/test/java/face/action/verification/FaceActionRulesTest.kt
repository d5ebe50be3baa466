/*
 * Tests the face check's rules and its controller against faces that face() builds on a 240 x 320
 * frame. FacePositionChecker bounds the box in hundredths of the frame. Each FaceAction's
 * validator judges the head angles and the gap from the eyes to the nose. ActionController reports
 * to one Recorder that acts as both listener and statistics, so the order of its events can be
 * asserted.
 */
package face.action.verification

import android.graphics.Rect
import android.os.Looper
import app.camera.frame.FrameInfo
import app.face.match.FacePositionChecker
import app.liveness.stats.FlowStatistics
import app.liveness.step.FaceActionStep
import com.google.firebase.ml.vision.face.FirebaseVisionFace
import com.google.firebase.ml.vision.face.face
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The face check's rules: where a face may sit, what each action asks of it, and when failures count as a spoof. */
@RunWith(RobolectricTestRunner::class)
class FaceActionRulesTest {

    private val frame = FrameInfo(240, 320, 3, 1)
    /**
     * The top at 60 px is 18.75 hundredths of 320, and left 40 and right 200 straddle the 45 and
     * 55 hundredth marks of 240.
     */
    private val centred = Rect(40, 60, 200, 260)

    @Test
    fun positionEdgesAreInHundredthsOfTheFrame() {
        val checker = FacePositionChecker()
        assertTrue(checker.matches(face(centred), frame))
        // Top at 42 px is 13 hundredths of 320, at 39 px 12.
        assertTrue(checker.matches(face(Rect(40, 42, 200, 260)), frame))
        assertFalse(checker.matches(face(Rect(40, 39, 200, 260)), frame))
        // Bottom above 40 hundredths (126 px).
        assertFalse(checker.matches(face(Rect(40, 60, 200, 126)), frame))
        // The box has to span the middle: left at most 45, right at least 55 hundredths of 240.
        assertTrue(checker.matches(face(Rect(108, 60, 132, 260)), frame))
        // A left edge at 111 px is 46.25 hundredths, past 45.
        assertFalse(checker.matches(face(Rect(111, 60, 200, 260)), frame))
        // A right edge at 129 px is 53.75 hundredths, short of 55.
        assertFalse(checker.matches(face(Rect(40, 60, 129, 260)), frame))
    }

    @Test
    fun eachActionAsksItsOwnHeadPose() {
        fun passes(action: FaceAction, face: FirebaseVisionFace) = action.validator(DetectedFace(face, frame))
        // The nose 30 px under the eyes of a 200 px face is 15 hundredths: forward.
        assertTrue(passes(FaceAction.LOOK_FORWARD, face(centred)))
        // A turn of 11 and a tilt of -11 are each already too far for looking forward.
        assertFalse(passes(FaceAction.LOOK_FORWARD, face(centred, turn = 11f)))
        assertFalse(passes(FaceAction.LOOK_FORWARD, face(centred, tilt = -11f)))
        // The eyes sit at top + 80 by default, so a nose at top + 90 is 10 px, or 5 hundredths,
        // below them and counts as looking up. At top + 140 the 60 px gap is 30 hundredths and
        // counts as looking down.
        assertTrue(passes(FaceAction.LOOK_UP, face(centred, noseY = centred.top + 90f)))
        assertFalse(passes(FaceAction.LOOK_FORWARD, face(centred, noseY = centred.top + 90f)))
        assertTrue(passes(FaceAction.LOOK_DOWN, face(centred, noseY = centred.top + 140f)))
        // A tilt of 15 fails looking down even with the nose placed for it.
        assertFalse(passes(FaceAction.LOOK_DOWN, face(centred, noseY = centred.top + 140f, tilt = 15f)))
        // A positive turn means left and a negative turn means right.
        assertTrue(passes(FaceAction.LOOK_LEFT, face(centred, turn = 21f)))
        assertFalse(passes(FaceAction.LOOK_RIGHT, face(centred, turn = 21f)))
        assertTrue(passes(FaceAction.LOOK_RIGHT, face(centred, turn = -21f)))
        assertTrue(passes(FaceAction.FACE_TO_LEFT, face(centred, tilt = -11f)))
        assertTrue(passes(FaceAction.FACE_TO_RIGHT, face(centred, tilt = 21f)))
        // A tilt of 21 passes face-to-right, but 15 does not.
        assertFalse(passes(FaceAction.FACE_TO_RIGHT, face(centred, tilt = 15f)))
    }

    /** Records what the controller tells the screen and the statistics. */
    private class Recorder : FaceActionListener, FlowStatistics {
        /**
         * Holds the events as text in call order so tests can compare sequences; the per-action
         * statistics calls are not recorded.
         */
        val events = mutableListOf<String>()
        override fun onNewActionInSequence(action: FaceAction) { events += "start $action" }
        override fun onActionSequenceFailed(majorFailure: Boolean) { events += "failed $majorFailure" }
        override fun onActionComplete(action: FaceAction, face: FirebaseVisionFace) { events += "done $action" }
        override fun notifyServerAboutSpoof() { events += "spoof" }
        override fun notifyLookForward() { events += "forward" }
        override fun actionSequenceCompleted(sequence: Int) { events += "sequence $sequence" }
        override fun actionCompleted(action: FaceAction) = Unit
        override fun actionFailed(action: FaceAction) = Unit
    }

    @Test
    fun theThirdMajorFailureReportsASpoof() {
        val recorder = Recorder()
        val controller = ActionController(ActionController.ActionMode.ACTIONS_ALL_ENABLED, FaceActionStep(), recorder, recorder)
        // Five non-major failures followed by two major ones produce no spoof report.
        repeat(5) { controller.finishAction(false, false) }
        repeat(2) { controller.finishAction(true, false) }
        assertFalse("spoof" in recorder.events)
        controller.finishAction(true, false)
        // The third major failure reports the spoof first, then the failed sequence with
        // majorFailure true, and does so once.
        assertEquals(listOf("spoof", "failed true"), recorder.events.takeLast(2))
        assertEquals(1, recorder.events.count { it == "spoof" })
    }

    @Test
    fun aFailedActionIsReportedOnceAndItsTimeoutStops() {
        val recorder = Recorder()
        val controller = ActionController(ActionController.ActionMode.ACTIONS_ALL_ENABLED, FaceActionStep(), recorder, recorder)
        controller.startSession()
        controller.finishAction(false, true)
        // Idling 20 s lets any timeout still scheduled fire; a second "failed" event would mean
        // the finished action's timeout kept running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertEquals(1, recorder.events.count { it.startsWith("failed") })
    }
}
