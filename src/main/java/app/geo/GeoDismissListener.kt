package app.geo

import android.content.DialogInterface

class GeoDismissListener(private val observer: GeoLocationObserver<*>) : DialogInterface.OnDismissListener {
    /**
     * Runs on every dismissal, including the one the OK button triggers.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        h.a.a.a.a.I(observer.fragment).h()
    }
}
