/*
 * On the confirm click, starts the passport upload through the register view model, logs an
 * analytics event, clears the unfinished-auth flag and closes the dialog.
 */
package app.ui.register

import android.app.AlertDialog
import android.view.View
import androidx.core.content.edit
import app.ui.SecurePreferences
import app.util.logEvent
import ua.gov.dornezo.quarantine.ui.frag.register.RegisterF

class ConfirmSendClickListener(private val registerFragment: RegisterF.Host, private val dialog: AlertDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val vm = RegisterF.obtainViewModel(registerFragment.fragment)

        vm.sendPassportData()

        logEvent(registerFragment.fragment.requireContext(), "SEND_USER_PASSPORT_DATA", "SEND_USER_PASSPORT_DATA")

        // Runs as soon as sendPassportData returns, which only launches the upload, so the flag is
        // cleared whether or not the request later succeeds.
        SecurePreferences.getPreferences().edit {
            putBoolean("pref_auth_not_finished", false)
        }
        dialog.dismiss()
    }

}
