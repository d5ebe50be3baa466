/*
 * Handles a click in the SMS-code dialog by its stored code. 259 navigates up from the owner's
 * fragment, 260 requests an OTP with customSmsCode set, and null or any other code does nothing.
 */
package app.login

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import ua.gov.dornezo.quarantine.ui.frag.login.LoginSmsCodeF

internal class SmsCodeDialogClickListener(
    private val owner: LoginSmsCodeF.SmsCodeDialog,
    private val code: Int?
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (code == 259) {
            owner.fragment.findNavController().navigateUp()
        }
        if (code == 260) {
            owner.fragment.requireOtp(customSmsCode = true)
        }
    }
}
