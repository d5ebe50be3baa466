/*
 * Exposes an error message as LiveData, starting with the fixed text set in init.
 */
package app.webview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ErrorViewModel : ViewModel() {

    var errorMessage = MutableLiveData<String>()

    init {
        this.errorMessage.value = "error"
    }
}
