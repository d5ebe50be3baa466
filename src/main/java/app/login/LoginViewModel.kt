/*
 * Drives a phone-and-SMS-code login. The phone number is validated and used to request a one-time
 * code, then the entered code is exchanged for a token, and push tokens are registered under the
 * same clientMobileUID. Results and failures reach observers only through LiveData, with loading
 * set around each network call. saveSmsToken must store a value other than "PREF_DEF" before
 * sendOtpRequest will do anything.
 */
package app.login

import android.os.CountDownTimer
import android.telephony.PhoneNumberUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.connectivity.NetworkModule
import app.ui.SecurePreferences
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ua.gov.dornezo.quarantine.models.Auth
import ua.gov.dornezo.quarantine.models.HuaweiPushToken
import ua.gov.dornezo.quarantine.models.Phone
import ua.gov.dornezo.quarantine.models.PushToken
import ua.gov.dornezo.quarantine.models.Token

class LoginViewModel : ViewModel() {
    @JvmField
    val phoneNumber = MutableLiveData<String>()
    val otpSent = MutableLiveData<Boolean>()
    val phoneInvalid = MutableLiveData<Boolean>()
    val codeTooShort = MutableLiveData<Boolean>()
    val errorCode = MutableLiveData<Int>()
    val token = MutableLiveData<Token>()
    @JvmField
    val timerText = MutableLiveData<String>()
    @JvmField
    val smsCode = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val clientMobileUID = MutableLiveData<String>()
    val actionEnabled = MutableLiveData<Boolean>()
    val countryCode = MutableLiveData<String>()
    /**
     * Assigned from outside; onCleared cancels whichever timer is held here.
     */
    var timer: CountDownTimer? = null
    var smsToken: String? = null

   override fun onCleared() {
       timer?.cancel()
       otpSent.value = false
    }




    fun approvePhoneNumber() {
        val phone = getFormattedPhone()
        viewModelScope.launch {
            if (isValidPhone(phone)) {
                sendOtpRequest()
            } else {
                phoneInvalid.postValue(true)
            }
        }
    }


    fun doLogin() {
        viewModelScope.launch {
            val code = smsCode.value
            // A null code, or one shorter than four characters, is rejected locally without a
            // network call.
            if (code != null && code.length >= 4) {
                authorize(code)
            } else {
                codeTooShort.postValue(true)
            }
        }
    }



    fun saveSmsToken(token: String) {
        smsToken = token
    }

    fun sendPushToken(pushToken: String) {
        viewModelScope.launch {
            try {
                NetworkModule.userApi.updatePushToken(
                    clientMobileUID = clientMobileUID.value,
                    data = PushToken(pushToken)
                )
            } catch (e: HttpException) {
                errorCode.postValue(514)
            } catch (e: Exception) {
                errorCode.postValue(514)
            }
        }
    }


    init {
        // Starts empty so that doLogin sees "" rather than null before the user types anything.
        smsCode.value = ""
    }


    fun clearError() {
        errorCode.value = -1
    }


    suspend fun authorize(code: String) {
        loading.postValue(true)
        try {
            // An early return here still runs the finally block, so loading is reset even when no
            // phone is set.
            val phone = getPhoneDigits()?.digitsOnly() ?: return

            val result = NetworkModule.authApi.login(
                auth = Auth(
                    otp = code.toInt(),
                    login = phone
                ),
                clientMobileUID = clientMobileUID.value
            )
            token.postValue(result)
        } catch (e: HttpException) {
            // Statuses 404 and 400 are both posted as 515; any other status is posted as the raw
            // HTTP code.
            when (e.response()?.raw()?.code) {
                404, 400 -> errorCode.postValue(515)
                else -> errorCode.postValue(e.code())
            }
        } catch (e: Exception) {
            errorCode.postValue(514)
        } finally {
            loading.postValue(false)
        }
    }

    fun getFormattedPhone(): String? {
        return phoneNumber.value?.let {
            // Joins the country code and the number and strips spaces, e.g. "+380" and "50 123 45
            // 67" give "+380501234567".
            countryCode.value.plus(it).replace(" ", "")
        }
    }

    fun getPhoneDigits(): String? {
        return getFormattedPhone()?.replace("+", "")
    }

    fun isValidPhone(phone: String?): Boolean {
        // Elvis binds tighter than in and &&, so the phone must be a well-formed SMS address and
        // have 7..15 digits; the example above has 12 and passes.
        return phone?.let { PhoneNumberUtils.isWellFormedSmsAddress(it) } ?: false
                && phone?.digitsOnly()?.length ?: 0 in 7..15
    }

    fun String.digitsOnly() = RE_DIGITS_ONLY.replace(this, "")

    suspend fun sendHuaweiPushToken(pushToken: String) {
        try {
            NetworkModule.userApi.updateHuaweiPushToken(
                clientMobileUID = clientMobileUID.value,
                data = HuaweiPushToken(pushToken)
            )
        } catch (e: HttpException) {
            errorCode.postValue(514)
        } catch (e: Exception) {
            errorCode.postValue(514)
        }
    }

    fun sendOtpRequest() {
        // When smsToken equals "PREF_DEF" the request is skipped entirely and loading is left
        // untouched.
        if (smsToken != "PREF_DEF") {
            val phone = getPhoneDigits()
            loading.value = true
            viewModelScope.launch {
                try {
                    val digits = phone ?: return@launch
                    NetworkModule.authApi.sendOtp(
                        phone = Phone(digits.digitsOnly(), SecurePreferences.getString("app_locale", "uk")),
                        clientMobileUID = clientMobileUID.value,
                        smsToken = smsToken
                    )
                    otpSent.postValue(true)
                } catch (e: HttpException) {
                    // Status 404 posts 259, and 422 flags the phone as invalid instead of setting
                    // errorCode; other statuses pass through.
                    when (e.response()?.raw()?.code) {
                        404 -> errorCode.postValue(259)
                        422 -> phoneInvalid.postValue(true)
                        else -> errorCode.postValue(e.code())
                    }
                } catch (e: Exception) {
                    errorCode.postValue(258)
                } finally {
                    // Also runs after return@launch when the phone is null, so loading does not
                    // stay true.
                    loading.value = false
                }
            }
        }
    }
    companion object {
        /**
         * Matches any character that is not an ASCII digit, so digitsOnly deletes everything else.
         */
        val RE_DIGITS_ONLY = "[^1234567890]".toRegex()
    }

}
