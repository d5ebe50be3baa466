/*
 * Home screen navigation arguments: one reload flag, rebuilt from a Bundle by fromBundle.
 */
package app.home.model

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeFArgs(
  val reloadUser: Boolean = false
) : NavArgs {
  companion object HomeFArgsCompanion {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeFArgs {
      bundle.setClassLoader(HomeFArgs::class.java.classLoader)
      val __reloadUser : Boolean
      // An absent key falls back to false, the same as the constructor default.
      if (bundle.containsKey("reloadUser")) {
        __reloadUser = bundle.getBoolean("reloadUser")
      } else {
        __reloadUser = false
      }
      return HomeFArgs(__reloadUser)
    }
  }
}
