/*
 * Launches the app, checks the splash screen, then fakes connectivity broadcasts to see the error
 * screen pushed once and later left. setConnected swaps the active network info and sends
 * CONNECTIVITY_ACTION. awaitDestination polls the NavController because the receiver's result
 * comes back from a background thread.
 */
package ua.gov.dornezo.quarantine.ui.act

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.TestApi.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import ua.gov.dornezo.quarantine.R

/** The start shows the splash; losing the network opens the error screen once, its return leaves it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startShowsSplashAndConnectivityLossOpensTheErrorScreenOnce() {
        val context = RuntimeEnvironment.getApplication()
        val activity = startApp().activity
        val nav = Navigation.findNavController(activity, R.id.nav_host)
        assertEquals(R.id.splashF, nav.currentDestination?.id)
        assertTrue(activity.findViewById<View>(R.id.llLanguageSettings).isShown)

        setConnected(context, false)
        awaitDestination(nav, R.id.errorF)
        assertEquals(context.getString(R.string.error_title_no_connection), activity.findViewById<TextView>(R.id.tv_error_title).text.toString())
        // A second loss report does not stack a second error screen.
        setConnected(context, false)
        // Splash still sits directly under the error screen, so the second loss report pushed
        // nothing new.
        assertEquals(R.id.splashF, nav.previousBackStackEntry?.destination?.id)

        setConnected(context, true)
        awaitDestination(nav, R.id.splashF)
    }

    private fun setConnected(context: Context, connected: Boolean) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val state = if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        // The shadow connectivity manager now reports Wi-Fi in the chosen state, and the broadcast
        // below makes the app read it.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state))
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra("networkType", 1))
        shadowOf(Looper.getMainLooper()).idle()
        // The receiver compares states on a background thread: let it finish before the next change.
        Thread.sleep(300)
        // Idling again runs whatever the background check posted back to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun awaitDestination(nav: NavController, id: Int) {
        val end = System.currentTimeMillis() + 5000
        // Polls for up to 5 s, idling the main looper every 10 ms, because navigation waits on the
        // background check; if time runs out, the assert after the loop shows which destination
        // was reached.
        while (nav.currentDestination?.id != id && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(id, nav.currentDestination?.id)
    }
}
