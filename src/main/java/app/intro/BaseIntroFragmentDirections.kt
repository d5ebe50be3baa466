/*
 * Builds the navigation action from the intro screen to the web view; its id picks the route and
 * its Bundle carries the page under "url".
 */
package app.intro

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.gov.dornezo.quarantine.R

class BaseIntroFragmentDirections {
    
    companion object

    data class ActionBaseIntroFToWebViewF(
            val url: String = "https://dornezo.gov.ua/"
    ) : NavDirections {

        override fun getActionId() = R.id.action_baseIntroF_to_webViewF

        override fun getArguments() = Bundle().apply {
            putString("url", url)
        }
    }
}
