/*
 * Holds the settings screen's session data in LiveData and sends language changes to the server.
 * The screen fills sessionId and token before it calls changeLanguage. The request runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared. Success publishes the new code
 * through language, and failure publishes a status code through errorCode.
 */
package app.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.connectivity.NetworkModule
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ua.gov.dornezo.quarantine.models.LanguageCode

class SettingsFVM : ViewModel() {
    val sessionId = MutableLiveData<String>()
    val token = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>()
    val language = MutableLiveData<String>()
    val errorCode = MutableLiveData<Int>()

    fun changeLanguage(languageCode: String) {
        viewModelScope.launch {
            try {
                NetworkModule.userApi.updateLanguage(
                    sessionId.value,
                    "Bearer ${token.value}",
                    LanguageCode(languageCode)
                )
                // Reached only when the request returns without throwing, so language never shows
                // a code the call failed to store.
                language.value = languageCode
            } catch (e: Exception) {
                when (e) {
                    is HttpException -> {
                        errorCode.value = e.code()
                    }
                    else -> {
                        // 257 is published for any failure that is not an HTTP error response, for
                        // example a network exception.
                        errorCode.value = 257
                    }
                }
            }
        }
    }
}
