/*
 * Holds the registration form fields and decides when the form may be submitted: three observers
 * attached in init pass each text change to updateRequiredField, which tracks the non-empty
 * required fields in selectedFields and posts canSubmit. sendPassportData then reads the fields,
 * sends them with the stored token and user id, and reports the outcome through successEvent or
 * errorEvent, with isLoading set around the request. onCleared detaches the observers, because
 * observeForever has no lifecycle to end them.
 */
package app.ui.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.connectivity.NetworkModule
import app.ui.SecurePreferences
import app.ui.events.Event
import kotlinx.coroutines.launch
import ua.gov.dornezo.quarantine.models.PassportData

class RegisterVM : ViewModel() {

    @JvmField
    val lastName = MutableLiveData<String>()
    @JvmField
    val firstName = MutableLiveData<String>()
    @JvmField
    val middleName = MutableLiveData<String>()
    @JvmField
    val passportNumber = MutableLiveData<String>()
    /**
     * Starts false, so submit stays disabled until the observers report all three required fields.
     */
    val canSubmit = MutableLiveData<Boolean>().apply { value = false }
    @JvmField
    val errorEvent = MutableLiveData<Event>()
    val successEvent = MutableLiveData<Event>()
    val isLoading = MutableLiveData<Boolean>()

    enum class RegisterField {
        USER_FIRST_NAME, USER_LAST_NAME, USER_PASSPORT_DATA
    }

    private val lastNameObserver = Observer<String> { s -> updateRequiredField(RegisterField.USER_LAST_NAME, s) }
    private val firstNameObserver = Observer<String> { s -> updateRequiredField(RegisterField.USER_FIRST_NAME, s) }

    private val passportObserver = Observer<String> { s -> updateRequiredField(RegisterField.USER_PASSPORT_DATA, s) }
    /**
     * Required fields that currently hold text; middleName is never observed, so it stays
     * optional.
     */
    private val selectedFields = mutableSetOf<RegisterField>()

    init {
        lastName.observeForever(lastNameObserver)
        firstName.observeForever(firstNameObserver)
        passportNumber.observeForever(passportObserver)
    }

    private fun updateRequiredField(field: RegisterField, value: String?) {
        if (value.isNullOrEmpty()) {
            selectedFields.remove(field)
        } else {
            selectedFields.add(field)
        }

        // Submit is enabled only when every enum constant is present; for example, with last name
        // and passport filled but first name empty, the set holds 2 of 3, so false is posted.
        if (selectedFields.size == RegisterField.values().size) {
            canSubmit.postValue(true)
        } else {
            canSubmit.postValue(false)
        }
    }

    fun sendPassportData() {
        viewModelScope.launch {
            isLoading.postValue(true)
            try {
                val first = firstName.value
                val last = lastName.value
                val passport = passportNumber.value
                // A missing field throws IllegalStateException, which the catch below turns into
                // errorEvent.
                checkNotNull(first)
                checkNotNull(last)
                checkNotNull(passport)

                val token = "Bearer ${SecurePreferences.getString("pref_token", "PREF_DEF")}"
                val userId = SecurePreferences.getString("pref_uuid", "PREF_DEF")

                val data = PassportData(first, last, middleName.value, passport)

                NetworkModule.userApi.updatePassportData(token, userId, data)

                // Reached only when updatePassportData returned without throwing.
                SecurePreferences.putBoolean("pref_passport_data_needed", false)

                successEvent.postValue(Event())
            } catch (e: Exception) {
                // a failed request asks again to check the data and send it
                errorEvent.postValue(Event())
            } finally {
                isLoading.postValue(false)
            }
        }
    }

    override fun onCleared() {
        lastName.removeObserver(lastNameObserver)
        firstName.removeObserver(firstNameObserver)
        passportNumber.removeObserver(passportObserver)
    }

}
