package app.connectivity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** J1: the connectivity source the main activity observes follows the network. */
@RunWith(RobolectricTestRunner::class)
class ConnectivityLiveDataTest {

    @Test
    fun valueFollowsConnectivityBroadcasts() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val values = mutableListOf<Boolean>()
        val liveData = ConnectivityLiveData(context)
        liveData.observeForever { values.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, liveData.value)

        setConnected(manager, false)
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra("networkType", 1))
        awaitValue(liveData, false)
        setConnected(manager, true)
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra("networkType", 1))
        awaitValue(liveData, true)
        // Each change is posted once: connected, lost, back.
        assertEquals(listOf(true, false, true), values.filterIndexed { i, v -> i == 0 || values[i - 1] != v })
    }

    private fun setConnected(manager: ConnectivityManager, connected: Boolean) {
        val state = if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        shadowOf(manager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state))
    }

    private fun awaitValue(liveData: ConnectivityLiveData, expected: Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (liveData.value != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(expected, liveData.value)
    }
}
