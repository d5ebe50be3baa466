package app.liveness.stats

import android.content.Context
import face.action.verification.FaceAction
import g.a.f0
import g.a.n0
import app.util.logEvent

class FirebaseActionFlowStatistic(private val context: Context) : FlowStatistics {

    /**
     * Each event passes p0 a fixed name and a string value, either the sequence number or the
     * action's toString(), so changing FaceAction.toString() changes recorded values.
     */
    override fun actionSequenceCompleted(sequence: Int) {
        e.a.a.a.t0.m.j1.a.X(n0.f, f0.b_4) {
            logEvent(
                context, "FACE_DETECTION_SEQUENCE_COMPLETED", sequence.toString()
            )
        }
    }

    override fun actionCompleted(action: FaceAction) {
        e.a.a.a.t0.m.j1.a.X(n0.f, f0.b_4) {
            logEvent(
                context, "FACE_DETECTION_ACTION_COMPLETED", action.toString()
            )
        }
    }

    override fun actionFailed(action: FaceAction) {
        e.a.a.a.t0.m.j1.a.X(n0.f, f0.b_4) {
            logEvent(
                context, "FACE_DETECTION_ACTION_FAILED", action.toString()
            )
        }
    }

}
