package app.ui.camera2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the values read by sendFailedVerifyAttempt, and both stay null until set.
 */
class Camera2ViewModel : ViewModel() {

    val filePath = MutableLiveData<String>()
    val token = MutableLiveData<String>()

}
