package app.geo

import android.content.DialogInterface
import androidx.navigation.fragment.NavHostFragment

class GeoDismissListener(private val observer: GeoLocationObserver<*>) : DialogInterface.OnDismissListener {
    /**
     * Runs on every dismissal, including the one the OK button triggers.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        NavHostFragment.findNavController(observer.fragment).navigateUp()
    }
}
