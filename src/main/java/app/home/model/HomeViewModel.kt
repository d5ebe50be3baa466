/*
 * Holds the home screen's state and fills it from user data fetched over the network. loadUser and
 * goOutOfHome each hand a suspend request to runUserStatusUpdate. That method runs the request in
 * viewModelScope and copies the returned User onto the LiveData and ObservableField properties. It
 * then restarts the countdown and, for status "ok", also fetches the symptom check. accessToken
 * and sessionId must be set first, because every request builds its Bearer header and session
 * argument from them.
 */
package app.home.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.connectivity.NetworkModule
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ua.gov.dornezo.quarantine.models.User
import ua.gov.dornezo.quarantine.ui.frag.home.HomeF.HomeStage
import java.util.concurrent.TimeUnit
import app.util.formatPhone
import app.util.formatTime

class HomeViewModel: ViewModel() {

    val sessionId: MutableLiveData<String> = MutableLiveData()
    val userSessionId: MutableLiveData<String> = MutableLiveData()
    val accessToken: MutableLiveData<String> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    val isAnswerNo: MutableLiveData<Boolean> = MutableLiveData()
    val isOnWalk: MutableLiveData<Boolean> = MutableLiveData()

    val leaveDays: MutableLiveData<Int> = MutableLiveData()

    @JvmField
    val homeState: ObservableField<HomeStage> = ObservableField()
    @JvmField
    val phoneNumber: ObservableField<String> = ObservableField()
    @JvmField
    val daysLeft: ObservableField<String> = ObservableField()
    @JvmField
    val userName: ObservableField<String> = ObservableField()
    @JvmField
    val timerText: ObservableField<String?> = ObservableField()
    val userStatus: MutableLiveData<String> = MutableLiveData()
    @JvmField
    val progressPercent: ObservableField<Int> = ObservableField()
    val showGeoAlert: MutableLiveData<Boolean> = MutableLiveData()
    val faceActionStatus: MutableLiveData<Int> = MutableLiveData()
    val errorCode: MutableLiveData<Int> = MutableLiveData()
    @JvmField
    val isActive: ObservableField<Boolean> = ObservableField()
    @JvmField
    val isTimerExpired: ObservableField<Boolean?> = ObservableField()
    val user: MutableLiveData<User> = MutableLiveData()
    val isSymptomatic: MutableLiveData<Boolean> = MutableLiveData()

    val needsLogin: MutableLiveData<Boolean> = MutableLiveData()

    /** The running countdown; startCountdown stops it before it starts another or clears the text. */
    private var countdownTimer: HomeCountdownTimer? = null

    /**
     * Cancels any running timer first, so two timers never write timerText at once. A null input
     * only clears the text and leaves isTimerExpired as it was. For example, 90 sets
     * isTimerExpired to false, shows formatTime(90) at once, then ticks every 1000 ms over 90000
     * ms. A negative value marks the timer expired right away.
     */
    fun startCountdown(secondsTillExpired: Int?) {
        countdownTimer?.cancel()
        if (secondsTillExpired == null) {
            timerText.set(null)
            return
        }
        isTimerExpired.set(secondsTillExpired < 0)
        timerText.set(formatTime(secondsTillExpired))
        HomeCountdownTimer(
                this,
                secondsTillExpired,
                TimeUnit.SECONDS.toMillis(secondsTillExpired.toLong()),
                TimeUnit.SECONDS.toMillis(1)
        ).also { countdownTimer = it }.start()
    }

    /**
     * If either the token or the session id is null or empty, it only raises needsLogin and sends
     * no request.
     */
    fun loadUser() {
        if (this.accessToken.value.isNullOrEmpty() || this.sessionId.value.isNullOrEmpty()) {
            this.needsLogin.value = true
            return
        }

        runUserStatusUpdate {
            NetworkModule.userApi.getUser("Bearer ${this.accessToken.value}", this.sessionId.value)
        }
    }

    /**
     * Picks the request from the current stage: COUNTER starts a leave, ON_WALK ends one, and any
     * other stage sends nothing.
     */
    fun goOutOfHome() {
        if (this.homeState.get() == HomeStage.COUNTER) {
            runUserStatusUpdate {
                NetworkModule.userApi.startLeave("Bearer ${this.accessToken.value}", this.sessionId.value)
            }
        }
        if (this.homeState.get() == HomeStage.ON_WALK) {
            runUserStatusUpdate {
                NetworkModule.userApi.endLeave("Bearer ${this.accessToken.value}", this.sessionId.value)
            }
        }
    }

    /**
     * isLoading is set before launching and cleared in finally, so it returns to false after
     * success or any failure. An HttpException stores its HTTP status in errorCode. Any other
     * exception, including one from the symptom request, stores 0.
     */
    fun runUserStatusUpdate(fetch: suspend () -> User) {
        this.isLoading.value = true


        viewModelScope.launch {
            try {
                val user = fetch()

                // Reset on every successful fetch; only the symptom check below can turn it back
                // to true.
                this@HomeViewModel.isSymptomatic.value = false
                this@HomeViewModel.userStatus.value = user.status
                // Posted rather than set, so observers of user may see it after the fields that
                // are set directly.
                this@HomeViewModel.user.postValue(user)

                val newDaysLeft = user.daysLeft.toString()

                this@HomeViewModel.daysLeft.set(newDaysLeft)


                // Stays the stage for any status the when below does not list.
                var homeStage = HomeStage.ON_VERIFICATION

                // Maps the server-side status to the screen stage
                when (user.status) {
                    "auth-no-geo" -> {
                        // isAnswerNo must be set before an "auth-no-geo" status arrives. Otherwise
                        // the !! throws, and the generic catch sets errorCode to 0.
                        homeStage = if (this@HomeViewModel.isAnswerNo.value!!) HomeStage.QUESTION_NO else HomeStage.QUESTION
                    }
                    "need-verify" -> homeStage = HomeStage.NEED_VERIFY
                    "finish" -> homeStage = HomeStage.FINISH
                    "miss-verify" -> homeStage = HomeStage.ALERT
                    "ok" -> homeStage = if (user.isHard!!) HomeStage.HARD else HomeStage.COUNTER
                    "out" -> homeStage = HomeStage.ON_WALK
                    "on-verify" -> homeStage = HomeStage.ON_VERIFICATION
                }

                this@HomeViewModel.homeState.set(homeStage)

                // The alert is only ever raised here; other statuses leave showGeoAlert unchanged.
                if (user.status == "auth-no-geo") {
                    this@HomeViewModel.showGeoAlert.value = true
                }

                // Without leaveIsolation, leaveDays keeps its previous value.
                if (user.leaveIsolation != null) {
                    val leaveDays = user.leaveIsolation.leaveDays

                    this@HomeViewModel.leaveDays.value = leaveDays
                }

                // A missing isolationPlaceTimer passes null, which cancels the timer and clears
                // its text.
                this@HomeViewModel.startCountdown(user.isolationPlaceTimer?.seconds)


                this@HomeViewModel.isOnWalk.value = user.status == "out"


                // Integer division truncates, so 3 of 14 days gives 300 / 14 = 21. A totalDays of
                // 0 throws, and the generic catch records that as errorCode 0.
                val progressPercent = if (user.leaveIsolation != null) (user.leaveIsolation.leaveDays * 100 / user.leaveIsolation.totalDays) else 0
                this@HomeViewModel.progressPercent.set(progressPercent)

                // A response without a name keeps the previously shown one.
                if (user.userName != null) this@HomeViewModel.userName.set(user.userName)

                // The phone value gets a "+" prefix before it is passed to formatPhone.
                val phoneNumber = formatPhone("+" + user.phone)

                this@HomeViewModel.phoneNumber.set(phoneNumber)

                this@HomeViewModel.faceActionStatus.postValue(user.faceActionStatus)

                // This second request runs in the same coroutine, so isLoading stays true until it
                // returns. It sends the session id as clientMobileUID.
                if (user.status == "ok") {
                    val symptoms = NetworkModule.userApi.getSymptomCheck("Bearer ${this@HomeViewModel.accessToken.value}", clientMobileUID = this@HomeViewModel.sessionId.value)

                    this@HomeViewModel.isSymptomatic.value = symptoms.symptomatic
                }
            } catch (e: HttpException) {
                this@HomeViewModel.errorCode.value = e.code()
            } catch (e: Exception) {
                this@HomeViewModel.errorCode.value = 0
            } finally {
                this@HomeViewModel.isLoading.value = false
            }
        }
    }
}
