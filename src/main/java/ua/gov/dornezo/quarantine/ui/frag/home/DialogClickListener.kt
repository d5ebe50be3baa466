/*
 * Handles dialog button clicks for HomeF, with the id given at construction choosing the handler:
 * 0 reports confirmation, and 1 dismisses the dialog and then reports the dismissal.
 */
package ua.gov.dornezo.quarantine.ui.frag.home

import android.content.DialogInterface

class DialogClickListener(private val id: Int, private val owner: Any) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {

        when (id) {

            0 -> {
                val home = owner as HomeF
                HomeF.onDialogConfirmed(home)
            }
            1 -> {
                dialog!!.dismiss()
                val home = owner as HomeF
                HomeF.onDialogDismissed(home)
            }
            else -> throw NullPointerException()
        }
    }
}
