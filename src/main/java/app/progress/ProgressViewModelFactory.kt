/*
 * Builds ProgressViewModel with connectivity and GPS LiveData created from the given context, and
 * returns it for whatever modelClass is requested.
 */
package app.progress

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.connectivity.ConnectivityLiveData

class ProgressViewModelFactory(private val context: Context) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProgressViewModel(ConnectivityLiveData(this.context), GpsLiveData(this.context)) as T
    }
}
