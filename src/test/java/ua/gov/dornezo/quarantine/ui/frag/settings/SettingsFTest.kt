/*
 * Opens settings from a signed-in home through openMenu. It switches the language both ways,
 * checking the stored locale, the server's record and a translated label. It then signs out.
 */
package ua.gov.dornezo.quarantine.ui.frag.settings

import app.TestApi.App
import app.TestApi.idle
import app.TestApi.idleUntil
import app.TestApi.server
import app.TestApi.startSignedIn
import app.ui.SecurePreferences
import app.ui.databinding.HomeFragmentBinding
import app.ui.databinding.SettingsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.gov.dornezo.quarantine.R

/** The menu shows the phone; a language change reaches the stand-in and the app; sign-out. */
@RunWith(RobolectricTestRunner::class)
class SettingsFTest {

    /**
     * Waits until counterText is filled, so home has loaded, before the banner tap opens settings.
     */
    private fun openMenu(phone: String): App = startSignedIn(phone).also { app ->
        idleUntil { app.binding<HomeFragmentBinding>().counterText.text.isNotEmpty() }
        app.binding<HomeFragmentBinding>().bannerImage.performClick()
        idle()
        assertEquals(R.id.settingsF, app.destination())
    }

    @Test
    fun languageChangeReachesServerAndApp() {
        val app = openMenu("380971112233")
        // Spaces are stripped because the phone may be shown grouped.
        assertTrue(app.binding<SettingsBinding>().tvSettingsT.text.toString().replace(" ", "").contains("971112233"))
        app.binding<SettingsBinding>().btnEnLang.performClick()
        idleUntil { SecurePreferences.getString("app_locale", "") == "en" }
        assertEquals("en", server.users["380971112233"]!!.lang)
        // The extra idle lets the screen apply the new locale before the label is read.
        idle()
        assertEquals("Sign out", app.binding<SettingsBinding>().bSettingsLogout.text.toString())
        app.binding<SettingsBinding>().btnUaLang.performClick()
        // The Ukrainian button stores the locale as uk.
        idleUntil { SecurePreferences.getString("app_locale", "") == "uk" }
        idle()
        assertEquals("Вийти з акаунта", app.binding<SettingsBinding>().bSettingsLogout.text.toString())
    }

    @Test
    fun logoutClearsTheTokenAndShowsLogin() {
        val app = openMenu("380971112244")
        app.binding<SettingsBinding>().bSettingsLogout.performClick()
        idle()
        assertEquals(R.id.loginPhoneF, app.destination())
        // Sign-out leaves the token as the literal PREF_DEF.
        assertEquals("PREF_DEF", SecurePreferences.getString("pref_token", ""))
    }
}
