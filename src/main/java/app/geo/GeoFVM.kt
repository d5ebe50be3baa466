package app.geo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.connectivity.NetworkModule
import app.ui.KeyValueStore
import app.ui.events.Event
import kotlinx.coroutines.launch
import retrofit2.HttpException

class GeoFVM(private val keyValueStore: KeyValueStore) : ViewModel() {

    val resultState = MutableLiveData<Event>()

    val errorCode = MutableLiveData<Int>()

    fun declineUserApproval() {
        // Missing preferences fall back to "PREF_DEF", and that value is sent as the token and
        // uuid.
        val token = keyValueStore.getString("pref_token", "PREF_DEF")
        val uuid = keyValueStore.getString("pref_uuid", "PREF_DEF")

        viewModelScope.launch {
            try {
                NetworkModule.userApi.declineVerification(
                    "Bearer " + token,
                    uuid
                )
                // Success is signalled only through resultState; failures only through errorCode.
                resultState.postValue(Event())
            } catch (e: HttpException) {
                e.printStackTrace()
                errorCode.value = e.code()
            } catch (e: Exception) {
                errorCode.value = 0
            }
        }
    }
}
