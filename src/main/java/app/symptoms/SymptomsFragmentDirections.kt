/*
 * Navigation actions from the symptoms screen, each pairing a fixed action id with a Bundle built
 * from its single argument.
 */
package app.symptoms

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.gov.dornezo.quarantine.R

class SymptomsFragmentDirections {

    /**
     * code defaults to 0 and is put in the Bundle under the key "code".
     */
    data class ActionSymptomsToErrorF(val code: Int = 0) : NavDirections {

        override fun getActionId(): Int {
            return R.id.action_symptoms_to_errorF
        }

        override fun getArguments(): Bundle {
            return Bundle().also { it.putInt("code", code) }
        }
    }

    /**
     * reloadUser defaults to false; as data classes, two actions with equal arguments compare
     * equal.
     */
    data class ActionSymptomsToHomeF(val reloadUser: Boolean = false) : NavDirections {

        override fun getActionId(): Int {
            return R.id.action_symptoms_to_homeF
        }

        override fun getArguments(): Bundle {
            return Bundle().also { it.putBoolean("reloadUser", reloadUser) }
        }
    }

    companion object
}
