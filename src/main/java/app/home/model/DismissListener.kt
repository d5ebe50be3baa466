/*
 * Stateless shared dialog button handler that just dismisses the clicked dialog.
 */
package app.home.model

import android.content.DialogInterface

object DismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.dismiss()
    }
}
