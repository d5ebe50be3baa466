package app.geo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.gov.dornezo.quarantine.models.User

data class GeoFArgs(
    val user: User
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GeoFArgs {
            bundle.classLoader = GeoFArgs::class.java.classLoader
            val __user : User?
            if (bundle.containsKey("user")) {
                // User must be Parcelable or Serializable to be read; otherwise reading throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(User::class.java) || Serializable::class.java.isAssignableFrom(User::class.java)) {
                    __user = bundle.get("user") as User?
                } else {
                    throw UnsupportedOperationException(User::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__user == null) {
                    throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
            }
            return GeoFArgs(__user)
        }
    }
}
