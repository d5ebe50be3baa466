package app.liveness.stats

import android.content.Context
import face.action.verification.FaceAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util.logEvent

class FirebaseActionFlowStatistic(private val context: Context) : FlowStatistics {

    /**
     * Each event passes logEvent a fixed name and a string value, either the sequence number or the
     * action's toString(), so changing FaceAction.toString() changes recorded values.
     */
    override fun actionSequenceCompleted(sequence: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            logEvent(
                context, "FACE_DETECTION_SEQUENCE_COMPLETED", sequence.toString()
            )
        }
    }

    override fun actionCompleted(action: FaceAction) {
        GlobalScope.launch(Dispatchers.IO) {
            logEvent(
                context, "FACE_DETECTION_ACTION_COMPLETED", action.toString()
            )
        }
    }

    override fun actionFailed(action: FaceAction) {
        GlobalScope.launch(Dispatchers.IO) {
            logEvent(
                context, "FACE_DETECTION_ACTION_FAILED", action.toString()
            )
        }
    }

}
