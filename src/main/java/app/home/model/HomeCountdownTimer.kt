/*
 * Drives the home countdown: each tick writes the remaining whole seconds, formatted, into the
 * view model's timerText, and finishing clears that text and sets isTimerExpired.
 */
package app.home.model

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit
import app.util.formatTime

class HomeCountdownTimer(val homeViewModel: HomeViewModel, secondsTillExpired: Int?, millisToExpired: Long, interval: Long): CountDownTimer(millisToExpired, interval) {
    override fun onFinish() {
        homeViewModel.timerText.set(null)
        homeViewModel.isTimerExpired.set(true)
    }

    override fun onTick(millisUntilFinished: Long) {
        homeViewModel.timerText.set(formatTime(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toInt()))
    }
}
