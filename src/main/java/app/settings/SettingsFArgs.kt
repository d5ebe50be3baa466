/*
 * Holds the settings screen's navigation arguments and rebuilds them from a Bundle. The phone
 * argument is optional and falls back to a single space, while finish must be present or
 * fromBundle throws.
 */
package app.settings

import android.os.Bundle
import androidx.navigation.NavArgs

data class SettingsFArgs(
    val phone: String = " ",
    val finish: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsFArgs {
            bundle.classLoader = SettingsFArgs::class.java.classLoader
            val __phone : String
            if (bundle.containsKey("phone")) {
                // A key that is present but holds null is rejected rather than replaced by the
                // default; only an absent key yields the space.
                __phone = bundle.getString("phone") ?: throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
            } else {
                __phone = " "
            }
            val __finish : Boolean
            // getBoolean would quietly return false for a missing key, so this presence check is
            // what makes finish required.
            if (bundle.containsKey("finish")) {
                __finish = bundle.getBoolean("finish")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"finish\" is missing and does not have an android:defaultValue")
            }
            return SettingsFArgs(__phone, __finish)
        }
    }
}
