/*
 * Builds a HomeViewModel for each server status, runs its status update on the Robolectric main
 * looper and checks which HomeStage it lands on. For the "out" stage it also checks the leave
 * progress and the walk flag. A second test drives startCountdown on the looper clock to show that
 * a later call replaces the running countdown, even a call with null.
 */
package app.home

import android.os.Looper
import app.TestApi
import app.home.model.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.gov.dornezo.quarantine.models.User.LeaveIsolation
import ua.gov.dornezo.quarantine.models.User
import ua.gov.dornezo.quarantine.ui.frag.home.HomeF.HomeStage
import java.time.Duration

/** The server status picks the home stage; the leave left gives the progress. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    /**
     * Each call makes a fresh view model. The answer flag is set before the update so the
     * "auth-no-geo" case can read it, and the main looper is idled so posted results are in place
     * on return.
     */
    private fun stageOf(status: String, answeredNo: Boolean = false, hard: Boolean = false): HomeViewModel =
        HomeViewModel().apply {
            // The "ok" stage asks the server for symptoms; the stand-in answers.
            TestApi.server
            isAnswerNo.value = answeredNo
            runUserStatusUpdate { User(7, "380501112233", status, isHard = hard, leaveIsolation = LeaveIsolation(3, 12)) }
            shadowOf(Looper.getMainLooper()).idle()
        }

    @Test
    fun statusSelectsTheStage() {
        val expected = mapOf(
            stageOf("auth-no-geo") to HomeStage.QUESTION, stageOf("auth-no-geo", answeredNo = true) to HomeStage.QUESTION_NO,
            stageOf("need-verify") to HomeStage.NEED_VERIFY, stageOf("finish") to HomeStage.FINISH,
            stageOf("miss-verify") to HomeStage.ALERT, stageOf("out") to HomeStage.ON_WALK,
            stageOf("ok", hard = true) to HomeStage.HARD, stageOf("on-verify") to HomeStage.ON_VERIFICATION,
            stageOf("unknown") to HomeStage.ON_VERIFICATION)
        expected.forEach { (vm, stage) -> assertEquals(stage, vm.homeState.get()) }
        val out = expected.keys.first { it.homeState.get() == HomeStage.ON_WALK }
        // LeaveIsolation(3, 12) gives 25, which is 3 out of 12 as a percentage.
        assertEquals(25, out.progressPercent.get())
        assertEquals(true, out.isOnWalk.value)
    }

    @Test
    fun aNewCountdownOrNoneStopsTheRunningOne() {
        val vm = HomeViewModel()
        vm.startCountdown(100)
        vm.startCountdown(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // If the 100 s countdown had survived, its text would still show after 10 s; only the 5 s
        // one ran, and it expired.
        assertNull(vm.timerText.get())
        assertEquals(true, vm.isTimerExpired.get())
        vm.startCountdown(100)
        vm.startCountdown(null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Null cancels the running countdown without starting a new one, so no text appears.
        assertNull(vm.timerText.get())
    }
}
