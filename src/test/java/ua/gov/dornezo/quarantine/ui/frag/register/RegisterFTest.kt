/*
 * Takes a new user through the phone and SMS screens to the registration form, with signInNewUser
 * doing this for each test. It then fills the form and confirms in the dialog, checking what
 * reaches the server. A revoked token makes the send fail, and back leaves for the login.
 * pref_auth_not_finished marks a registration that is still pending.
 */
package ua.gov.dornezo.quarantine.ui.frag.register

import android.widget.Button
import app.TestApi.App
import app.TestApi.idle
import app.TestApi.idleUntil
import app.TestApi.server
import app.TestApi.startApp
import app.ui.SecurePreferences
import app.ui.databinding.LoginPhoneBinding
import app.ui.databinding.LoginSmsCodeBinding
import app.ui.databinding.RegisterBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import ua.gov.dornezo.quarantine.R

/** A new user signs in, gives the passport data and goes home; back leaves for the login. */
@RunWith(RobolectricTestRunner::class)
class RegisterFTest {

    /**
     * The phone is given without 380; the server keys the code and the user with it in front.
     */
    private fun signInNewUser(phone: String): App = startApp { putBoolean("PREF_IS_FIRST", false) }.also { app ->
        app.click(R.id.langUa)
        app.binding<LoginPhoneBinding>().apply { phoneInput.setText(phone); sendButton.performClick() }
        idleUntil { app.destination() == R.id.loginSmsCodeF }
        app.binding<LoginSmsCodeBinding>().apply {
            codeInput.setText(server.otpFor("380$phone"))
            idle()
            nextButton.performClick()
        }
        idleUntil { app.destination() == R.id.userRegister }
        // The flag reads true while the passport form is still owed.
        assertTrue(SecurePreferences.getBoolean("pref_auth_not_finished", false))
    }

    /** Fills the form and confirms the send in the dialog it opens. */
    private fun fillAndConfirm(form: RegisterBinding) {
        form.emailInput.setText("Shevchenko")
        form.surnameInput.setText("Taras")
        idle()
        // With two of the three fields filled, submit stays disabled.
        assertFalse(form.submitButton.isEnabled)
        form.nameInput.setText("AB123456")
        idle()
        assertTrue(form.submitButton.isEnabled)
        form.submitButton.performClick()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Confirms through the b_passport_yes button inside the dialog's own layout.
        ShadowAlertDialog.getLatestAlertDialog().findViewById<Button>(R.id.b_passport_yes).performClick()
    }

    @Test
    fun theThreeFieldsEnableSubmitAndConfirmSendsTheData() {
        val app = signInNewUser("671112233")
        fillAndConfirm(app.binding<RegisterBinding>())
        idleUntil { app.destination() == R.id.homeF }
        val passport = server.users["380671112233"]!!.passport!!
        // The server holds surnameInput's text as firstName, emailInput's as lastName and
        // nameInput's as passport.
        assertEquals(listOf("Taras", "Shevchenko", "AB123456"), listOf(passport["firstName"], passport["lastName"], passport["passport"]))
        // Once the passport data is accepted, the pending flag is false.
        assertFalse(SecurePreferences.getBoolean("pref_auth_not_finished", true))
    }

    @Test
    fun aRefusedSendAsksAgainAndStays() {
        val app = signInNewUser("671112255")
        server.users["380671112255"]!!.token = "revoked"
        fillAndConfirm(app.binding<RegisterBinding>())
        // The confirm dialog is kept so the wait can tell a new dialog from it.
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != confirm && ShadowAlertDialog.getLatestAlertDialog().isShowing }
        assertEquals(R.id.userRegister, app.destination())
        // After the refusal the form stays on screen and nothing is stored.
        assertEquals(null, server.users["380671112255"]!!.passport)
    }

    @Test
    fun backResetsTheTokenAndReturnsToLogin() {
        val app = signInNewUser("671112244")
        app.activity.onBackPressed()
        idle()
        assertEquals(R.id.loginPhoneF, app.destination())
        // Back resets the token to the literal PREF_DEF.
        assertEquals("PREF_DEF", SecurePreferences.getString("pref_token", ""))
    }
}
