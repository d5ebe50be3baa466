/*
 * Runs the given lambda on any dialog button click, whatever button or dialog it came from.
 */
package app.ui

import android.content.DialogInterface

class DialogDismissListener(private val listener: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        listener()
    }
}
