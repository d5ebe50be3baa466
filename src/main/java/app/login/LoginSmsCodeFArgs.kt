/*
 * Rebuilds the SMS-code screen's arguments from a Bundle and requires a non-null "phone" string. A
 * missing key or a null value both throw IllegalArgumentException.
 */
package app.login

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class LoginSmsCodeFArgs(val phone: String) : NavArgs {
    internal companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginSmsCodeFArgs {
            // The class loader is set before any read, so the Bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = LoginSmsCodeFArgs::class.java.classLoader
            return if (bundle.containsKey("phone")) {
                val phone = bundle.getString("phone")
                requireNotNull(phone) { "Argument \"phone\" is marked as non-null but was passed a null value." }
                val args = LoginSmsCodeFArgs(phone)
                return args
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
