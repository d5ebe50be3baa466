/*
 * Describes the two navigation actions that leave the contact details screen. Each data class
 * pairs a generated action id with a Bundle holding its one argument, which is false or 0 when
 * none is given.
 */
package app.contactdetails

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.gov.dornezo.quarantine.R

class ContactDetailsFragmentDirections private constructor() {
  public data class ActionContactDetailsToHomeF(
    val reloadUser: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_contactDetails_to_homeF

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The destination reads the argument by this key string, so the two must match.
        result.putBoolean("reloadUser", this.reloadUser)
        return result
      }
  }

  public data class ActionContactDetailsToErrorF(
    val code: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_contactDetails_to_errorF

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("code", this.code)
        return result
      }
  }

  public companion object
}
