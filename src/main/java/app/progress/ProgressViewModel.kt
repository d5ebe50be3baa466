package app.progress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ProgressViewModel(
    val isConnected: LiveData<Boolean>,
    val isGpsEnabled: LiveData<Boolean>
) : ViewModel() {

    val errorScreenShown = MutableLiveData<Boolean>()

    /** What the screens share: phone is the signed-in phone number. */
    class Config(var phone: String? = null)

    val config = Config()

    init {
        // Starts false: the error screen is not shown yet.
        this.errorScreenShown.value = false
    }
}
