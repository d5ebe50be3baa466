package app.ui.register

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.gov.dornezo.quarantine.R

class RegisterNavDirections {
    companion object
    /**
     * Stores reloadUser under the "reloadUser" key and is false unless set.
     */
    data class ActionUserRegisterToHome(val reloadUser: Boolean = false) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("reloadUser", reloadUser)
                return result
            }
        override val actionId: Int
            get() = R.id.action_userRegister_to_home
    }

}
