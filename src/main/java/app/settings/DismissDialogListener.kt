/*
 * Stateless dialog button handler that closes the clicked dialog, whichever button was pressed.
 */
package app.settings

import android.content.DialogInterface

internal object DismissDialogListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
       dialog.dismiss()
    }
}
