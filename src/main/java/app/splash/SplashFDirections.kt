/*
 * Defines the single navigation action from the splash screen to home. It carries a reloadUser
 * flag that defaults to false and is always written to the argument Bundle.
 */
package app.splash

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.gov.dornezo.quarantine.R

class SplashFDirections private constructor() {
    data class ActionSplashFToHomeF(
        val reloadUser: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_splashF_to_homeF

        override fun getArguments(): Bundle {
            val __result = Bundle()
            __result.putBoolean("reloadUser", this.reloadUser)
            return __result
        }
    }

    companion object
}
