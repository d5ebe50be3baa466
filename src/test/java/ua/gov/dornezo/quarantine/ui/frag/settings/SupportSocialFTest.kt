/*
 * Goes from the error screen to the support screen through the link inside the error text. There
 * it taps the Telegram button and confirms the dialog, then reads the chooser intent the activity
 * started.
 */
package ua.gov.dornezo.quarantine.ui.frag.settings

import android.content.DialogInterface
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import app.TestApi.idle
import app.TestApi.startSignedIn
import app.ui.databinding.SupportFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ua.gov.dornezo.quarantine.R

/** The error screen's support link opens support; a messenger's dialog offers its support chat. */
@RunWith(RobolectricTestRunner::class)
class SupportSocialFTest {

    @Test
    fun errorLinkOpensSupportAndTelegramGetsItsChooser() {
        val app = startSignedIn("380971112266")
        // Reached through the global error action rather than a real failure.
        Navigation.findNavController(app.activity, R.id.nav_host).navigate(R.id.action_global_error)
        idle()
        // The single ClickableSpan in the error text is found and its onClick is called directly,
        // as a tap on that link would do.
        val text = app.activity.findViewById<TextView>(R.id.tv_error_text)
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single().onClick(text)
        idle()
        assertEquals(R.id.supportSocialF, app.destination())
        // Confirming the messenger's dialog starts the chooser.
        app.binding<SupportFragmentBinding>().telegramButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real intent in EXTRA_INTENT, and that intent carries the package
        // and the support url.
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("org.telegram.messenger", view.`package`)
        assertEquals(app.activity.getString(R.string.url_support_telergam), view.dataString)
    }
}
