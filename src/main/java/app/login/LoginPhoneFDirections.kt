package app.login

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.gov.dornezo.quarantine.R

internal class LoginPhoneFDirections {
    data class ActionToWebView(val url: String = "https://dornezo.gov.ua/") : NavDirections {
        override val actionId: Int
            get() = R.id.action_loginPhoneF_to_webViewF

        override val arguments: Bundle
            get() = Bundle().apply {
                this.putString("url", url)
            }

        // Keeps the navigation action's own name in the text form.
        override fun toString(): String = "ActionLoginPhoneFToWebViewF(url=$url)"
    }

    internal companion object
}
