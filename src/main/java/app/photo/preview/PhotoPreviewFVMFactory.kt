/*
 * Supplies PhotoPreviewFVM instances, each given a new LocationLiveData built from the stored
 * context.
 */
package app.photo.preview

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.LocationLiveData

internal class PhotoPreviewFVMFactory(private val context: Context) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is not consulted; every request yields a PhotoPreviewFVM cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PhotoPreviewFVM(LocationLiveData(context)) as T
}
