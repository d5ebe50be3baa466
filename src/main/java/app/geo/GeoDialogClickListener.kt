package app.geo

import android.content.DialogInterface

class GeoDialogClickListener(private val observer: GeoLocationObserver<*>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Clearing the flag lets a later missing or mocked location show the warning again.
        observer.fragment.mockAlert = false
        dialog.dismiss()
    }
}
