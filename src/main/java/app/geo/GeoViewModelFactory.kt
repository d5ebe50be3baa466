package app.geo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.KeyValueStore

class GeoViewModelFactory(private val keyValueStore: KeyValueStore) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns GeoFVM whatever class is requested; the cast is unchecked.
        return GeoFVM(keyValueStore) as T
    }
}
