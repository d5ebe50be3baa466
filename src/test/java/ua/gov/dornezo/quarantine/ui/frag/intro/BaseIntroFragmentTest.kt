/*
 * Walks the intro pager from the language choice to the phone login. It checks that PREF_IS_FIRST
 * is written only by the last next tap, and that a detour to the privacy page in between keeps the
 * pager where it was.
 */
package ua.gov.dornezo.quarantine.ui.frag.intro

import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import app.TestApi.idle


import app.TestApi.startApp
import app.ui.SecurePreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.gov.dornezo.quarantine.R

/** The four intro pages, then the phone login for good. */
@RunWith(RobolectricTestRunner::class)
class BaseIntroFragmentTest {

    @Test
    fun nextTurnsTheFourPagesThenStoresTheIntroSeenAndShowsLogin() {
        val app = startApp()
        app.click(R.id.langEn)
        assertEquals(R.id.baseIntroF, app.destination())
        val pager = app.activity.findViewById<ViewPager2>(R.id.vp_introBaseF)
        // Three taps move the pager from page 0 to 3, the last of the four.
        for (page in 1..3) {
            app.click(R.id.tv_baseIntro_next)
            assertEquals(page, pager.currentItem)
        }
        // The flag still reads its default of true here, so nothing has been stored yet.
        assertEquals(true, SecurePreferences.getBoolean("PREF_IS_FIRST", true))
        // The last page's privacy link opens the web view on its url.
        app.click(R.id.tv_intro4F_t2)
        assertEquals(R.id.webViewF, app.destination())
        val page = app.activity.getString(R.string.privacy_policy_link)
        assertEquals(page, shadowOf(app.activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // Back from the web view returns to the intro on its last page, so the next tap finishes
        // it.
        app.activity.onBackPressed()
        idle()
        app.click(R.id.tv_baseIntro_next)
        assertEquals(false, SecurePreferences.getBoolean("PREF_IS_FIRST", true))
        assertEquals(R.id.loginPhoneF, app.destination())
    }
}
