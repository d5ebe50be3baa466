/*
 * Checks the two routes out of the splash. On a first start, the language buttons appear and a tap
 * stores and applies the locale and opens the intro. A signed-in user goes straight home.
 */
package ua.gov.dornezo.quarantine.ui.frag.splash

import app.TestApi.startApp
import app.TestApi.startSignedIn
import app.ui.SecurePreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.gov.dornezo.quarantine.R

/** The language choice on a first start, and the route of a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class SplashFTest {

    @Test
    fun languageTapIsStoredAppliedAndLeadsToTheIntro() {
        val app = startApp()
        // On a first start the language buttons are shown.
        assertTrue(app.activity.findViewById<android.view.View>(R.id.langUa).isShown)
        app.click(R.id.langUa)
        assertEquals("uk", SecurePreferences.getString("app_locale", "PREF_DEF"))
        assertEquals(R.id.baseIntroF, app.destination())
        // The tap also switches the activity's configuration to uk, not only the stored
        // preference.
        assertEquals("uk", app.activity.resources.configuration.locales[0].language)
    }

    @Test
    fun storedTokenWithFinishedSignUpRoutesHome() {
        // startSignedIn provides the stored token and the finished sign-up.
        val app = startSignedIn("380661112233")
        assertEquals(R.id.homeF, app.destination())
    }
}
