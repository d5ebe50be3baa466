/*
 * Describes navigation from the login phone screen to the web view. ActionToWebView returns that
 * action's id and packs its url, which defaults to a fixed address, into a Bundle under "url".
 */
package app.login

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.gov.dornezo.quarantine.R

internal class LoginPhoneFDirections {
    data class ActionToWebView(val url: String = "https://dornezo.gov.ua/") : NavDirections {
        override fun getActionId(): Int = R.id.action_loginPhoneF_to_webViewF

        override fun getArguments(): Bundle = Bundle().apply {
                this.putString("url", url)
            }

        // Keeps the navigation action's own name in the text form.
        override fun toString(): String = "ActionLoginPhoneFToWebViewF(url=$url)"
    }

    internal companion object
}
