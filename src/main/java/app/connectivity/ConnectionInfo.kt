package app.connectivity

import android.content.Context
import android.net.ConnectivityManager

/**
 * The device's network state at one moment; connected is null when no ConnectivityManager answers.
 */
class ConnectionInfo(val connected: Boolean?) {
    companion object {
        fun get(context: Context): ConnectionInfo {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                ?: return ConnectionInfo(null)
            return ConnectionInfo(manager.activeNetworkInfo?.isConnected == true)
        }
    }
}
