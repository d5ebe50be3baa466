/*
 * Receives notice when a face action completes or fails, and when a whole sequence of actions
 * completes.
 */
package app.liveness.stats

import face.action.verification.FaceAction

interface FlowStatistics {

    fun actionSequenceCompleted(sequence: Int)

    fun actionCompleted(action: FaceAction)

    fun actionFailed(action: FaceAction)

}
