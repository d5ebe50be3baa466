/*
 * Keeps the token and uuid that sendFailedVerifyAttempt reads from this view model when it reports
 * a failed face check.
 */
package app.ui.camera2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.SecurePreferences

class Camera2ViewModel : ViewModel() {

    val uuid = MutableLiveData<String>()
    val token = MutableLiveData<String>()

    /** Reports a failed face check for the signed-in user. */
    suspend fun sendSpoofReport() {
        // Setting value rather than calling postValue stores both before the request reads them,
        // so this must run on the main thread.
        token.value = SecurePreferences.getString("pref_token", "PREF_DEF")
        uuid.value = SecurePreferences.getString("pref_uuid", "PREF_DEF")
        sendFailedVerifyAttempt(this)
    }

}
