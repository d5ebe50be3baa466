/*
 * Builds the navigation actions that leave the settings screen, each pairing a fixed action id
 * with a Bundle of its arguments. The outer class cannot be constructed, so callers create the
 * nested data classes directly and hand them to navigation, which reads getActionId and
 * getArguments.
 */
package app.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.gov.dornezo.quarantine.R

class SettingsFDirections private constructor() {
    data class SettingsFToFaq(
        val phone: String = " "
    ) : NavDirections {
        override fun getActionId(): Int = R.id.settingsF_to_faq

        override fun getArguments(): Bundle {
            val __result = Bundle()
            // The phone value is written even at its single-space default, so the destination
            // always finds the key.
            __result.putString("phone", this.phone)
            return __result
        }
    }

    data class ActionSettingsFToErrorF(
        val code: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_settingsF_to_errorF

        override fun getArguments(): Bundle {
            val __result = Bundle()
            // The default code 0 is written as well, so the key is never missing.
            __result.putInt("code", this.code)
            return __result
        }
    }

    data class ActionSettingsFToWebViewF(
        val url: String = "https://dornezo.gov.ua/"
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_settingsF_to_webViewF

        override fun getArguments(): Bundle {
            val __result = Bundle()
            __result.putString("url", this.url)
            return __result
        }
    }

    companion object
}
