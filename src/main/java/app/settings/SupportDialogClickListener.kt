/*
 * Dialog button handler that opens a support channel. It resolves the channel's URL from a string
 * resource, builds a view intent limited to the channel's package, and shows it through a system
 * chooser titled with the support label.
 */
package app.settings

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.ui.SupportApp
import ua.gov.dornezo.quarantine.R
import ua.gov.dornezo.quarantine.ui.frag.settings.SupportSocialF

internal class SupportDialogClickListener(
    private val fragment: SupportSocialF,
    private val support: SupportApp
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        with(fragment.requireActivity()) {
            startActivity(Intent.createChooser(Intent(
                Intent.ACTION_VIEW,
                Uri.parse(fragment.requireContext().getString(support.urlResId))
            ).apply {
                // Limits the chooser to activities in support.packageName, so other apps that
                // could open the URL are not offered.
                this.setPackage(support.packageName)
            }, fragment.getString(R.string.support_settings_support_label)))
        }
    }
}
