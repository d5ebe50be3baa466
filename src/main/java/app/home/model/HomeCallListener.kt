/*
 * Dialog button handler that calls a phone number taken from a string resource.
 */
package app.home.model

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import ua.gov.dornezo.quarantine.R
import ua.gov.dornezo.quarantine.ui.frag.home.HomeF

class HomeCallListener(private val home: HomeF) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // ACTION_CALL dials immediately, so the app must hold the CALL_PHONE permission.
        Intent(Intent.ACTION_CALL).apply {
            data = Uri.parse("tel:" + home.getString(R.string.main_moz_num))
            home.startActivity(this)
        }
    }
}
