/*
 * Builds the navigation request from registration to home, carrying one Boolean under "reloadUser"
 * in a fresh Bundle; the data class defaults it to false when built directly.
 */
package app.ui.register

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.gov.dornezo.quarantine.R

class RegisterNavDirections {
    companion object {
        fun actionUserRegisterToHome(reloadUser: Boolean) = ActionUserRegisterToHome(reloadUser)
    }
    data class ActionUserRegisterToHome(val reloadUser: Boolean = false) : NavDirections {
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putBoolean("reloadUser", reloadUser)
                return result
            }
        override fun getActionId(): Int = R.id.action_userRegister_to_home
    }

}
