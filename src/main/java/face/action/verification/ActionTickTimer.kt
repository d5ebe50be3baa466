/*
 * Waits one second, then starts the controller's next action, but only while the controller is
 * still busy.
 */
package face.action.verification

import android.os.CountDownTimer

class ActionTickTimer(val controller: ActionController, millis: Long, interval: Long) :
    CountDownTimer(millis, interval) {

    override fun onTick(millisUntilFinished: Long) = Unit

    override fun onFinish() {
        // finishAction clears busy, so a late finish cannot restart a failed sequence.
        if (controller.busy) {
            controller.startNextAction()
        }
    }

}
