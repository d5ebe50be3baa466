package ua.gov.dornezo.quarantine

import app.connectivity.NetworkModule
import app.ui.SecurePreferences
import i.t.b

class DiiaAtHomeApp : b() {
    companion object {
        /**
         * Assigned in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: DiiaAtHomeApp
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        val info = packageManager.getPackageInfo(packageName, 0)
        SecurePreferences.init(this)
        NetworkModule.setLanguage(info.versionName)
    }
}
