/*
 * Describes navigation from the SMS-code screen to home, with a reloadUser flag stored as a
 * Boolean under "reloadUser".
 */
package app.login

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.gov.dornezo.quarantine.R

internal class LoginSmsCodeFDirections {

    data class ActionToHome(val reloadUser: Boolean = false) : NavDirections {
        override fun getActionId(): Int = R.id.action_loginSmsCodeF_to_homeF

        override fun getArguments(): Bundle = Bundle().apply {
                this.putBoolean("reloadUser", reloadUser)
            }

        // Keeps the navigation action's own name in the text form.
        override fun toString(): String = "ActionLoginSmsCodeFToHomeF(reloadUser=$reloadUser)"
    }

    internal companion object {
        /**
         * This factory takes no flag, so reloadUser is false here; callers that need true must
         * construct ActionToHome directly.
         */
        fun actionToHome() = ActionToHome()
    }
}
