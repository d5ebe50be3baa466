/*
 * Dialog button handler that shows the fragment's progress overlay first and only then calls
 * sendUserLocation, so the overlay is already up while sending.
 */
package app.quarantine.user.details

import android.content.DialogInterface
import ua.gov.dornezo.quarantine.ui.frag.user.UserDetailsF

internal class ConfirmClickListener(private val host: UserDetailsF) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, which: Int) {
    UserDetailsF.showProgressOverlay(host.fragment)
    host.fragment.vm.sendUserLocation()
  }
}
