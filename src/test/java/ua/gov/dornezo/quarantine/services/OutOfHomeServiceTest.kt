/*
 * Starts OutOfHomeService under Robolectric with 2 s left and binds to it to collect every value
 * it reports. It then moves the looper clock past expiry to check the English attention title and
 * a count that turns negative. Finally it restarts the same service with 100 s and checks that the
 * overtime count has stopped.
 */
package ua.gov.dornezo.quarantine.services

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.ui.SecurePreferences
import app.util.getLocalizedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.gov.dornezo.quarantine.R
import java.time.Duration
import java.util.Locale

/** Past its time the service counts up, urgently, and reports the overtime as negative. */
@RunWith(RobolectricTestRunner::class)
class OutOfHomeServiceTest {

    @Test
    fun afterTheTimeRunsOutItCountsUp() {
        val context = RuntimeEnvironment.getApplication()
        SecurePreferences.init(context)
        // The title is compared with the English string, so the service's locale is fixed to "en".
        SecurePreferences.putString("app_locale", "en")
        val intent = Intent(context, OutOfHomeService::class.java).putExtra("TIME_LEFT_KEY", 2)
        val controller = Robolectric.buildService(OutOfHomeService::class.java, intent).create()
        val reported = mutableListOf<Int>()
        (controller.get().onBind(intent) as OutOfHomeService.ServiceBinder).callback = { reported.add(it) }
        controller.startCommand(0, 1)
        // Six seconds on the looper clock run the 2 s down to zero and several seconds beyond it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val shown = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.last()
        assertEquals(getLocalizedString(Locale("en"), R.string.title_attention, context), shadowOf(shown).contentTitle.toString())
        assertTrue(reported.toString(), reported.first() == 2 && reported.last() < 0)
        // Started again with time left: only that counts down, the count since expiry stops.
        reported.clear()
        controller.get().onStartCommand(Intent(intent).putExtra("TIME_LEFT_KEY", 100), 0, 2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Every value staying above 90 within 3 s means only the new countdown from 100 is
        // reporting.
        assertTrue(reported.toString(), reported.isNotEmpty() && reported.all { it > 90 })
    }
}
