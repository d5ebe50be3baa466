/*
 * Tests the SMS code screen reached through openCodeScreen. Time is advanced on the paused main
 * looper to end the countdown. A code known to be wrong is sent first, and then the code the
 * server recorded. The token, the pref flags and the language the server stored are all checked
 * after sign-in.
 */
package ua.gov.dornezo.quarantine.ui.frag.login

import android.os.Looper
import android.view.View
import app.TestApi.App
import app.TestApi.idle
import app.TestApi.idleUntil
import app.TestApi.server
import app.TestApi.startApp
import app.ui.SecurePreferences
import app.ui.databinding.LoginPhoneBinding
import app.ui.databinding.LoginSmsCodeBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import ua.gov.dornezo.quarantine.R
import java.time.Duration

/** The code screen's countdown, a wrong code, and the code the stand-in sent signing in, in the chosen language. */
@RunWith(RobolectricTestRunner::class)
class LoginSmsCodeFTest {

    /**
     * Chooses English, sets the nine digits in one go and sends them. The helper returns once the
     * code screen is the destination.
     */
    private fun openCodeScreen(): App = startApp { putBoolean("PREF_IS_FIRST", false) }.also { app ->
        app.click(R.id.langEn)
        val phone = app.binding<LoginPhoneBinding>()
        phone.phoneInput.setText("501112233")
        phone.sendButton.performClick()
        idleUntil { app.destination() == R.id.loginSmsCodeF }
    }

    /**
     * Types the code and taps next, with idle in between so the text change is handled before the
     * tap.
     */
    private fun submit(app: App, code: String) {
        val binding = app.binding<LoginSmsCodeBinding>()
        binding.codeInput.setText(code)
        idle()
        binding.nextButton.performClick()
    }

    @Test
    fun countdownEndsInTheResendLink() {
        val binding = openCodeScreen().binding<LoginSmsCodeBinding>()
        assertEquals(View.VISIBLE, binding.countdownContainer.visibility)
        // Advances the looper clock by 61 seconds without waiting in real time, and runs every
        // message that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(View.GONE, binding.countdownContainer.visibility)
        assertEquals(View.VISIBLE, binding.resendContainer.visibility)
    }

    @Test
    fun wrongCodeShowsTheDialogAndTheSentCodeSignsIn() {
        val app = openCodeScreen()
        val otp = server.otpFor("380501112233")!!
        // The guess is always different from the real code: 1111, or 2222 when the real code
        // happens to be 1111.
        submit(app, if (otp == "1111") "2222" else "1111")
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(app.activity.getString(R.string.otp_incorrect_code), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // The wrong-code dialog is closed before the real code goes in.
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        submit(app, otp)
        // Home passes a user without passport data on to the registration.
        idleUntil { app.destination() == R.id.userRegister }
        // The stored token is the one the server issued for this user.
        assertEquals(server.users["380501112233"]!!.token, SecurePreferences.getString("pref_token", "PREF_DEF"))
        assertEquals(true, SecurePreferences.getBoolean("pref_passport_data_needed", false))
        // The language chosen before the code request is the user's on the server.
        assertEquals("en", server.users["380501112233"]!!.lang)
    }
}
