/*
 * Navigation actions out of the user details screen, each pairing a fixed action id with a Bundle
 * of its arguments. Callers build them through the companion factories or the data class
 * constructors and pass them to a nav controller.
 */
package app.quarantine.user.details

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.gov.dornezo.quarantine.R

class UserDetailsFDirections private constructor() {
  data class UserDetailsToPreview(
    val noGeo: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.user_details_to_preview

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The receiving screen reads each argument by key, so no_geo and the other keys below must
      // stay in step with the destination's argument names.
      result.putBoolean("no_geo", this.noGeo)
      return result
    }
  }

  /**
   * phone defaults to a single space rather than an empty string; finish has no default and must
   * always be given.
   */
  data class UserDetailsToMenu(
    val phone: String = " ",
    val finish: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.user_details_to_menu

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("phone", this.phone)
      result.putBoolean("finish", this.finish)
      return result
    }
  }

  data class ActionUserDetailsFToErrorF(
    val code: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_userDetailsF_to_errorF

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("code", this.code)
      return result
    }
  }

  companion object {
    @JvmStatic
    fun userDetailsToPreview(noGeo: Boolean = false): NavDirections =
        UserDetailsToPreview(noGeo)

    @JvmStatic
    fun userDetailsToMenu(phone: String = " ", finish: Boolean): NavDirections =
        UserDetailsToMenu(phone, finish)

    /**
     * code defaults to 0.
     */
    @JvmStatic
    fun actionUserDetailsFToErrorF(code: Int = 0): NavDirections = ActionUserDetailsFToErrorF(code)
  }
}
