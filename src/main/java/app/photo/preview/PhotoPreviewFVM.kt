/*
 * Holds the photo preview screen's state as LiveData: the photo path and bitmap, credentials,
 * captured location, upload result code and a timeout flag. A Timer stored here can run
 * LocationOperationTimeoutTask. The timer is cancelled when the view model is cleared.
 */
package app.photo.preview

import android.graphics.Bitmap
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Timer
import java.util.TimerTask

internal class PhotoPreviewFVM(val location: LiveData<Location>) : ViewModel() {
    var timer: Timer? = null
    val bitmapImg = MutableLiveData<Bitmap?>()
    val accessToken = MutableLiveData<String>()
    val sessionId = MutableLiveData<String>()
    val resultCode = MutableLiveData<Int>()
    val photoFilePath = MutableLiveData<String?>()
    val photoLocation = MutableLiveData<Location?>()
    val locationTimeout = MutableLiveData<Boolean>()
    class LocationOperationTimeoutTask(private val locationOperationTimeout: MutableLiveData<Boolean>) : TimerTask() {
        override fun run() {
            // postValue is needed because TimerTask runs on the timer's own thread, where setValue
            // would throw.
            locationOperationTimeout.postValue(true)
        }
    }
    override fun onCleared() {
        // Cancelling stops any pending task, so the timeout flag is not posted after the view
        // model is gone.
        timer?.cancel()
        timer = null
    }
}
