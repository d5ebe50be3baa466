/*
 * Factory that ignores the requested class and always builds a SplashVM around the given store.
 */
package app.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.KeyValueStore

class SplashVMFactory(private val keyValueStore: KeyValueStore) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SplashVM(keyValueStore) as T
    }
}
