/*
 * Counts down and posts the remaining whole seconds to the view model's timerText, then posts
 * "finished".
 */
package app.login

import android.os.CountDownTimer

class OtpTimer(private val viewModel: LoginViewModel, millisInFuture : Long, countDownInterval : Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
            // Seconds are floored, so a tick under one second posts nothing.
            if(seconds > 0) {
                viewModel.timerText.postValue(seconds.toString())
            }
        }

    override fun onFinish() {
        viewModel.timerText.postValue("finished")
    }
}
