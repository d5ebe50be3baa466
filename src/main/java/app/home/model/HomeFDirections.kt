/*
 * Navigation actions that leave the home screen. Each nested data class pairs a navigation action
 * id with a Bundle built from its fields. The navigation library reads these through getActionId
 * and getArguments when the action is followed. The outer class cannot be instantiated, and only
 * the menu action has a companion factory.
 */
package app.home.model

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.gov.dornezo.quarantine.R
import ua.gov.dornezo.quarantine.models.User

public class HomeFDirections private constructor() {
  public data class ActionHomeFToErrorF(
    public val code: Int = 0
  ) : NavDirections {
    public override fun getArguments(): Bundle {
      val bundle = Bundle()
      bundle.putInt("code", this.code)
      return bundle
    }

    public override fun getActionId(): Int = R.id.action_homeF_to_errorF
  }

  public data class HomeToMenu(
    public val phone: String = " ",
    public val finish: Boolean
  ) : NavDirections {
    public override fun getArguments(): Bundle {
      val bundle = Bundle()
      bundle.putString("phone", this.phone)
      bundle.putBoolean("finish", this.finish)
      return bundle
    }

    public override fun getActionId(): Int = R.id.home_to_menu
  }

  public data class HomeToPhoto(
    public val noGeo: Boolean = false
  ) : NavDirections {
    public override fun getArguments(): Bundle {
      val bundle = Bundle()
      // The bundle key is "no_geo", not the property name, so the receiving screen must read that
      // key.
      bundle.putBoolean("no_geo", this.noGeo)
      return bundle
    }

    public override fun getActionId(): Int = R.id.home_to_photo
  }

  public data class HomeToGeo(
    public val user: User?
  ) : NavDirections {
    public override fun getArguments(): Bundle {
      val bundle = Bundle()
      // The User type is checked at runtime. Parcelable is preferred over Serializable, and if
      // User is neither, building the arguments throws.
      if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
        bundle.putParcelable("user", this.user as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
        bundle.putSerializable("user", this.user as Serializable)
      } else {
        throw UnsupportedOperationException("${User::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return bundle
    }

    public override fun getActionId(): Int = R.id.home_to_geo
  }

  public companion object {
    /**
     * The factory takes both values explicitly, so the phone default is not applied here.
     */
    public fun actionHomeToMenu(phone: String, finish: Boolean): HomeToMenu = HomeToMenu(phone, finish)
  }
}
