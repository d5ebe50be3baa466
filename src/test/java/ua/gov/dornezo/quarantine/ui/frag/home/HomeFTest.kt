/*
 * Runs the home screen under Robolectric against the user records held by TestApi's server. Each
 * test starts the app and waits with idleUntil until loaded data shows. It then taps, or edits a
 * server record and refreshes, and checks the views, the stored token or the started intent. The
 * visible tile layout stands for the stage, and subtitleText holds the days left.
 */
package ua.gov.dornezo.quarantine.ui.frag.home

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.TestApi.idle
import app.TestApi.idleUntil
import app.TestApi.server
import app.TestApi.startApp
import app.TestApi.startSignedIn
import app.ui.SecurePreferences
import app.ui.databinding.HomeFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ua.gov.dornezo.quarantine.R

/** Home shows the stage of the user's status and the days left on the stand-in, and follows them on refresh. */
@RunWith(RobolectricTestRunner::class)
class HomeFTest {

    @Test
    fun stageAndDaysLeftFollowTheServer() {
        val app = startSignedIn("380631112233")
        assertEquals(R.id.homeF, app.destination())
        val home = app.binding<HomeFragmentBinding>()
        // A freshly signed-in user shows tileLayout7, hides tileLayout5 and has 14 days left.
        idleUntil { home.tileLayout7.visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, home.tileLayout5.visibility)
        assertEquals("14", home.subtitleText.text.toString())
        server.users["380631112233"]!!.status = "need-verify"
        // The start is set three days plus one minute back (259,200,000 + 60,000 ms), so the count
        // falls from 14 to 11 after the refresh. The extra minute keeps the elapsed time past the
        // three-day mark.
        server.users["380631112233"]!!.isolationStart = System.currentTimeMillis() - 3 * 24 * 3600 * 1000L - 60000
        // The profile tap is what makes home load the user again, with the edited status and
        // start.
        home.profileButton.performClick()
        idleUntil { home.tileLayout5.visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, home.tileLayout7.visibility)
        assertEquals("11", home.subtitleText.text.toString())
        assertEquals("days left of self-isolation", home.bodyText.text.toString())
    }

    @Test
    fun aTokenTheServerRefusesLeadsToLogin() {
        // The stored token is one the server does not know, and the first-run flag is off so the
        // start skips the intro.
        val app = startApp {
            putString("pref_token", "stale")
            putBoolean("PREF_IS_FIRST", false)
        }
        idleUntil { app.destination() == R.id.loginPhoneF }
        // The token is overwritten with the literal PREF_DEF rather than removed: the default
        // passed here is empty, yet PREF_DEF comes back.
        assertEquals("PREF_DEF", SecurePreferences.getString("pref_token", ""))
    }

    /** The hotline dialog's call button dials the hotline number. */
    @Test
    fun callButtonDialsTheHotline() {
        val app = startSignedIn("380631117788")
        // ACTION_CALL needs CALL_PHONE, so the permission is granted on the shadow application
        // before the dial.
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CALL_PHONE)
        val home = app.binding<HomeFragmentBinding>()
        // Help is tapped only once the view model holds the loaded user.
        idleUntil { HomeF.getViewModel(app.screen() as HomeF).user.value != null }
        home.helpButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Takes the next intent that the shadow activity recorded as started.
        val call = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:" + app.activity.getString(R.string.main_moz_num), call.dataString)
    }
}
