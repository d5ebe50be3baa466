/*
 * Countdown that calls the given callback once when its time runs out; ticks do nothing.
 */
package face.action.verification

import android.os.CountDownTimer

class ActionTimeoutTimer(millis: Long, val onTimeout: () -> Unit) : CountDownTimer(millis, 1000) {
    override fun onTick(millisUntilFinished: Long) = Unit

    override fun onFinish() {
        onTimeout()
    }

}
