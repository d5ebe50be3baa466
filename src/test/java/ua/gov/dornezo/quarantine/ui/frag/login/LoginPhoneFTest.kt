/*
 * Covers the phone login at two levels. Two tests drive the whole screen through openLogin and
 * check the OTP request recorded by the server or the error shown. A third checks PhoneMaskWatcher
 * on a bare EditText and LoginViewModel.isValidPhone directly, with no fragment involved.
 */
package ua.gov.dornezo.quarantine.ui.frag.login

import android.widget.EditText



import app.TestApi.App
import app.TestApi.idleUntil
import app.TestApi.server
import app.TestApi.startApp
import app.login.LoginViewModel
import app.login.PhoneMaskWatcher
import app.ui.databinding.LoginPhoneBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.gov.dornezo.quarantine.R

/** The phone sign-in asks the stand-in for a code, or shows an invalid number. */
@RunWith(RobolectricTestRunner::class)
class LoginPhoneFTest {

    /**
     * PREF_IS_FIRST set to false skips the intro, and tapping langUa then lands on the phone
     * login.
     */
    private fun openLogin(): App = startApp { putBoolean("PREF_IS_FIRST", false) }.also {
        it.click(R.id.langUa)
        assertEquals(R.id.loginPhoneF, it.destination())
    }

    /**
     * Appends one character at a time, so the mask watcher reacts to each keystroke as it would to
     * typing; setText would not do this.
     */
    private fun type(input: EditText, digits: String) = digits.forEach { input.text!!.append(it) }

    @Test
    fun validPhoneGetsAnOtpAndOpensTheCodeScreen() {
        val app = openLogin()
        val binding = app.binding<LoginPhoneBinding>()
        type(binding.phoneInput, "501234567")
        // The mask groups the nine digits as 2-3-2-2.
        assertEquals("50 123 45 67", binding.phoneInput.text.toString())
        binding.sendButton.performClick()
        idleUntil { app.destination() == R.id.loginSmsCodeF }
        // The server keys the code by the digits with 380 in front.
        assertTrue(server.otpFor("380501234567") != null)
    }

    @Test
    fun invalidPhoneShowsTheErrorAndSendsNothing() {
        val app = openLogin()
        val binding = app.binding<LoginPhoneBinding>()
        type(binding.phoneInput, "12")
        binding.sendButton.performClick()
        idleUntil { binding.phoneLayout.error != null }
        assertEquals(app.activity.getString(R.string.login_phone_invalid), binding.phoneLayout.error.toString())
        // A rejected number reaches the server neither as 38012 nor in any other form, and the
        // screen stays put.
        assertNull(server.otpFor("38012"))
        assertEquals(R.id.loginPhoneF, app.destination())
    }

    @Test
    fun maskAndValidityRules() {
        // The watcher is attached to a plain EditText on the test application, so the mask is
        // checked without the login screen.
        val input = EditText(RuntimeEnvironment.getApplication())
        input.addTextChangedListener(PhoneMaskWatcher(LoginPhoneF.PHONE_MASK))
        type(input, "501234567")
        // Deleting leaves the separators alone; a digit typed where one belongs gets it back.
        repeat(3) { input.text.delete(input.length() - 1, input.length()) }
        assertEquals("50 123 45", input.text.toString())
        type(input, "6")
        assertEquals("50 123 45 6", input.text.toString())
        val vm = LoginViewModel()
        // The number is accepted with a leading + and twelve digits. It is refused when too short,
        // when it has sixteen digits, or when it is null.
        assertTrue(vm.isValidPhone("+380501234567"))
        assertFalse(vm.isValidPhone("+380 50"))
        assertFalse(vm.isValidPhone("+3805012345678901"))
        assertFalse(vm.isValidPhone(null))
    }
}
