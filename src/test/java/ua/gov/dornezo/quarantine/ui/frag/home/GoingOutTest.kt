/*
 * Signs in with status "ok", goes out through the settings button and its confirm dialog, and
 * follows the server and OutOfHomeService through the leave. The service is built by hand with its
 * binder registered for binding, and the captured start intent is run on it. The looper clock then
 * checks the countdown in the notification and on the home screen, before the news button brings
 * the user back.
 */
package ua.gov.dornezo.quarantine.ui.frag.home

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.TestApi.idle
import app.TestApi.idleUntil
import app.TestApi.server
import app.TestApi.startSignedIn
import app.ui.databinding.HomeFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ua.gov.dornezo.quarantine.services.OutOfHomeService
import java.time.Duration

/** Going out starts the leave and the counting service; coming back ends both. */
@RunWith(RobolectricTestRunner::class)
class GoingOutTest {

    @Test
    fun goOutCountsDownInTheNotificationAndBackHomeStopsIt() {
        val phone = "380631115566"
        val app = startSignedIn(phone)
        server.users[phone]!!.apply { status = "ok"; lastPhoto = System.currentTimeMillis() }
        val home = app.binding<HomeFragmentBinding>()
        home.profileButton.performClick()
        idleUntil { home.tileLayout2.visibility == View.VISIBLE && home.settingsButton.isEnabled }
        val context = app.activity.application
        val service = Robolectric.buildService(OutOfHomeService::class.java).create()
        // Registers the built service's binder so that the app's bindService call receives it.
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, OutOfHomeService::class.java), service.get().onBind(android.content.Intent()))

        home.settingsButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { server.users[phone]!!.status == "out" && shadowOf(context).peekNextStartedService() != null }
        val start = shadowOf(context).nextStartedService
        // 3600 s is the hour that shows as 1:00:00 below.
        assertEquals(3600, start.getIntExtra("TIME_LEFT_KEY", 0))
        // The start intent is only recorded, so it is handed to the built service here.
        service.withIntent(start).startCommand(0, 1)
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        fun shownText() = shadowOf(notifications.allNotifications.last()).contentText.toString()
        assertTrue(shownText(), shownText().contains("1:00:00"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // After 10 s about 3590 s are left, so the text begins with 0:59:.
        assertTrue(shownText(), shownText().contains("0:59:"))
        assertTrue(home.statusText.text.toString(), home.statusText.text.startsWith("0:59:"))

        home.newsButton.performClick()
        // Coming back home sets the server status to "ok" and makes the service stop itself.
        idleUntil { server.users[phone]!!.status == "ok" && shadowOf(service.get()).isStoppedBySelf }
        idle()
    }
}
