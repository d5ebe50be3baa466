/*
 * Tracks whether the device is connected and tells registered listeners when that changes. The
 * state is first read from ConnectionInfo at construction. Each broadcast rereads it, and on the
 * main thread it is compared with the stored value. Only a real change updates the state and calls
 * every listener in order. Callers add and remove listeners through the list that getListeners
 * returns.
 */
package app.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConnectivityReceiver(context: Context) : BroadcastReceiver() {

    /**
     * Null means the state is unknown, and notifyListener then calls nothing.
     */
    private var connected = ConnectionInfo.get(context).connected
    private val listeners = mutableListOf<ConnectivityListener>()

    fun notifyListener(listener: ConnectivityReceiver.ConnectivityListener?) {
        if (listener == null) {
            return
        }

        val connected = connected ?: return

        if (connected) {
            listener.onConnected()
        } else {
            listener.onDisconnected()
        }
    }

    fun getListeners(): MutableList<ConnectivityListener> {
        return listeners
    }

    fun getConnected(): Boolean? {
        return this.connected
    }

    fun setConnected(connected: Boolean?) {
        this.connected = connected
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Broadcasts without extras are ignored and leave the stored state unchanged.
        intent?.extras ?: return

        val info = ConnectionInfo.get(context)
        // On the main thread, where the LiveData adds and removes its listeners.
        GlobalScope.launch(Dispatchers.Main) {
            // Only a change notifies anyone. For example, true followed by true stays silent,
            // while true followed by false calls onDisconnected on each listener.
            val connectionChanged = info.connected != connected
            if (connectionChanged) {
                connected = info.connected
                listeners.forEach { notifyListener(it) }
            }
        }
    }

    interface ConnectivityListener {
        fun onConnected()
        fun onDisconnected()
    }
}
