/*
 * Exposes network connectivity as a LiveData<Boolean>. A ConnectivityReceiver is registered for
 * connectivity broadcasts only while the LiveData has active observers, and its callbacks post
 * true or false.
 */
package app.connectivity

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager

import androidx.lifecycle.LiveData

class ConnectivityLiveData(private val context: Context) : LiveData<Boolean>(),
    ConnectivityReceiver.ConnectivityListener {

    private val connectivityMonitor = ConnectivityReceiver(context)

    init {
        // Sets a first value at construction, so observers get a state before any broadcast
        // arrives.
        postValue(connectivityMonitor.getConnected())
    }

    override fun onActive() {
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        connectivityMonitor.getListeners().add(this)
        connectivityMonitor.notifyListener(this)
        context.registerReceiver(connectivityMonitor, intentFilter)
    }

    override fun onInactive() {
        connectivityMonitor.getListeners().remove(this)
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; that case is caught and only printed, so onInactive never propagates it.
        try {
            context.unregisterReceiver(connectivityMonitor)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun onConnected() {
        postValue(true)
    }

    override fun onDisconnected() {
        postValue(false)
    }
}
