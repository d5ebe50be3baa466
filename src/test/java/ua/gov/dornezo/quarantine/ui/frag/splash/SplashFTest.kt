package ua.gov.dornezo.quarantine.ui.frag.splash

import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import app.ui.SecurePreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ua.gov.dornezo.quarantine.R
import ua.gov.dornezo.quarantine.ui.act.MainActivity

/** J2: the language choice on a first start, and the route of a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class SplashFTest {

    @Before
    fun clearStore() {
        SecurePreferences.init(RuntimeEnvironment.getApplication())
        SecurePreferences.getPreferences().edit().clear().commit()
    }

    private fun start(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun languageTapIsStoredAppliedAndLeadsToTheIntro() {
        val controller = start()
        assertTrue(controller.get().findViewById<View>(R.id.langUa).isShown)
        controller.get().findViewById<View>(R.id.langUa).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("uk", SecurePreferences.getString("app_locale", "PREF_DEF"))
        val activity = controller.get()
        assertEquals(R.id.baseIntroF, Navigation.findNavController(activity, R.id.nav_host).currentDestination?.id)
        assertEquals("uk", activity.resources.configuration.locales[0].language)
    }

    @Test
    fun storedTokenWithFinishedSignUpRoutesHome() {
        SecurePreferences.putString("pref_token", "token-1")
        SecurePreferences.putBoolean("PREF_IS_FIRST", false)
        val activity = start().get()
        assertEquals(R.id.homeF, Navigation.findNavController(activity, R.id.nav_host).currentDestination?.id)
    }
}
