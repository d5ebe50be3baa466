package face.action.verification

import android.os.CountDownTimer
import app.camera.frame.FrameInfo
import com.google.firebase.ml.vision.face.FirebaseVisionFace
import app.liveness.stats.FlowStatistics
import app.liveness.step.ActionStep
import java.security.SecureRandom
import java.util.LinkedList
import java.util.Queue
import kotlin.math.abs
import kotlin.random.Random

class ActionController(
    private val mode: ActionMode,
    val blinkSpy: ActionStep,
    private val actionTracker: FlowStatistics,
    private val listener: FaceActionListener
) {

    var busy = false
    var sessionActive = true
    private var cooldown = false

    private var failureCount = 0
    private val actionQueue: Queue<FaceAction> = LinkedList()
    private var currentAction: FaceAction? = null
    private val random = SecureRandom()
    private var timeoutTimer: ActionTimeoutTimer? = null
    private var pendingTimer: CountDownTimer? = null

    fun startNextAction() {
        // finishAction clears the queue, so this branch runs only for actions queued since then.
        if (actionQueue.isNotEmpty()) {
            currentAction = actionQueue.poll()
            currentAction?.let {
                listener.onNewActionInSequence(it)
                // Cancel the old timer first so its timeout cannot finish the action that is
                // starting now.
                timeoutTimer?.cancel()
                timeoutTimer = currentAction
                    ?.let { action ->
                        ActionTimeoutTimer(if (action == FaceAction.BLINK) Random.nextInt(12, 15) * 1000L else Random.nextInt(10, 12) * 1000L) {
                            // A timeout is a major failure only when the current action is BLINK.
                            finishAction(currentAction == FaceAction.BLINK, true)
                        }
                    }?.also {
                        it.start()
                    }
            }
        } else if (blinkSpy.isComplete()) {
            actionTracker.actionSequenceCompleted(failureCount)
            currentAction = null
            busy = false
            // The session ends only once the queue is empty and blinkSpy reports complete.
            sessionActive = false
        } else {
            actionQueue.add(FaceAction.BLINK)
            actionQueue.add(FaceAction.LOOK_FORWARD)
            // The queue now holds two actions, so this recursion goes only one level deep.
            startNextAction()
        }
    }

    /**
     * Ends the current action as failed; a completed action goes on through processFace instead.
     * [majorFailure] (a BLINK that timed out) counts toward the spoof report.
     */
    fun finishAction(majorFailure: Boolean, cooldownAfter: Boolean) {
        pendingTimer?.cancel()
        // The failed action's timeout must not finish it a second time.
        timeoutTimer?.cancel()
        currentAction?.let { actionTracker.actionFailed(it) }

        if (majorFailure && ++failureCount == 3) listener.notifyServerAboutSpoof()
        busy = false
        actionQueue.clear()
        currentAction = null
        listener.onActionSequenceFailed(majorFailure)
        if (cooldownAfter) {
            // The reset timer is not stored, so once started it always clears cooldown after 2 s.
            cooldown = true
            object : CountDownTimer(2000, 1000) {
                override fun onTick(millisUntilFinished: Long) = Unit

                override fun onFinish() {
                    cooldown = false
                }
            }.start()
        }
    }

    /** Queues random actions (then BLINK and LOOK_FORWARD) and starts the first, after any cooldown. */
    fun startSession() {
        if (busy || cooldown) return
        repeat(2) { actionQueue.add(pickRandomAction(actionQueue)) }
        busy = true
        startNextAction()
    }

    /**
     * Checks a face against the current action. BLINK is done once blinkSpy has seen the eyes open
     * and closed; the next action starts a second after one is done.
     */
    fun processFace(face: FirebaseVisionFace, frame: FrameInfo) {
        val action = currentAction ?: return
        blinkSpy.process(face, frame)
        val done = if (action == FaceAction.BLINK) blinkSpy.isComplete() else action.validator(DetectedFace(face, frame))
        if (!done) return
        timeoutTimer?.cancel()
        currentAction = null
        actionTracker.actionCompleted(action)
        listener.onActionComplete(action, face)
        pendingTimer = ActionTickTimer(this, 1000, 1000).also { it.start() }
    }

    private fun pickRandomAction(queue: Queue<FaceAction>): FaceAction {
        val actions = if (mode == ActionMode.ACTION_NO_X_ACTIONS) FaceAction.noXActions else FaceAction.allEnabledActions
        val next = actions[(abs(random.nextInt())) % actions.size]
        // Draw again if the pick equals the last queued action, so no action comes twice in a row.
        if (queue.isNotEmpty() && next == queue.last()) return pickRandomAction(queue)

        return next
    }

    enum class ActionMode {
        ACTIONS_DISABLED, ACTIONS_ALL_ENABLED, ACTION_NO_X_ACTIONS;

        companion object
    }

    companion object

}
