/*
 * Describes navigation to the global error destination: actionGlobalError wraps an integer code,
 * and getArguments copies it into a fresh Bundle under "code" for the navigation component to
 * read.
 */
package app.databinding

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.gov.dornezo.quarantine.R

class GlobalNavDirections {
    companion object {
        fun actionGlobalError(code: Int) = ActionGlobalError(code)
    }
    data class ActionGlobalError(val code: Int = 0) : NavDirections {
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("code", code)
                return result
            }

        override fun getActionId(): Int = R.id.action_global_error
    }

}
