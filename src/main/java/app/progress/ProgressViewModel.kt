package app.progress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ProgressViewModel(
    val source: LiveData<Boolean>,
    val isGpsEnabled: LiveData<Boolean>
) : ViewModel() {

    val loading = MutableLiveData<Boolean>()

    /** What the screens share: prefName is the signed-in phone number. */
    class Config(var prefName: String? = null)

    val config = Config()

    init {
        // Starts false until something marks loading.
        this.loading.value = false
    }
}
