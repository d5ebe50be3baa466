/*
 * On startup, stores the application in a static reference, initializes secure preferences and
 * passes the installed package's version name to the network module.
 */
package ua.gov.dornezo.quarantine

import app.connectivity.NetworkModule
import app.ui.SecurePreferences
import android.util.Log
import androidx.multidex.MultiDexApplication

class DiiaAtHomeApp : MultiDexApplication() {
    companion object {
        /**
         * Reading this before onCreate assigns it throws, since lateinit has no default value.
         */
        lateinit var app: DiiaAtHomeApp

        /** The debug log of the API calls. */
        val runLogger = RunLogger
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        val info = packageManager.getPackageInfo(packageName, 0)
        SecurePreferences.init(this)
        NetworkModule.setAppVersion(info.versionName)
    }

    object RunLogger {
        fun d(message: String, tag: String) {
            Log.d(tag, message)
        }
    }
}
