/*
 * Dialog button handler that places a phone call to the number held in the main_moz_num string
 * resource.
 */
package app.quarantine.user.details

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import ua.gov.dornezo.quarantine.R
import ua.gov.dornezo.quarantine.ui.frag.user.UserDetailsF

internal class CallClickListener(private val fragment: UserDetailsF) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
    Intent(Intent.ACTION_CALL).also {
      // ACTION_CALL dials at once rather than opening the dialer, so the CALL_PHONE permission
      // must be granted when this runs.
      it.data = Uri.parse("tel:${fragment.getString(R.string.main_moz_num)}")
      fragment.startActivity(it)
    }
  }
}
