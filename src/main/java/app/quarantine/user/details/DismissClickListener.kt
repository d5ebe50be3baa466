/*
 * Stateless dialog handler that closes the dialog; a null dialog throws NullPointerException.
 */
package app.quarantine.user.details

import android.content.DialogInterface

internal object DismissClickListener : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
    dialog!!.dismiss()
  }
}
