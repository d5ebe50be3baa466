/*
 * Rebuilds the user details screen's arguments, a User plus lat and lng strings, from a navigation
 * Bundle. fromBundle checks user, then lat, then lng, so a bundle lacking several of them reports
 * only the first missing one.
 */
package app.quarantine.user.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.gov.dornezo.quarantine.models.User

data class UserDetailsFArgs(
  val user: User,
  val lat: String,
  val lng: String
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserDetailsFArgs {
      // The class loader has to be set before any read so the bundle can unmarshal the app's User
      // class.
      bundle.setClassLoader(UserDetailsFArgs::class.java.classLoader)
      val __user : User?
      if (bundle.containsKey("user")) {
        // User must be Parcelable or Serializable to be read from the bundle; otherwise
        // UnsupportedOperationException is thrown even though the key is present.
        if (Parcelable::class.java.isAssignableFrom(User::class.java) ||
            Serializable::class.java.isAssignableFrom(User::class.java)) {
          __user = bundle.get("user") as User?
        } else {
          throw UnsupportedOperationException(User::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected the same way as a missing key, both
        // with IllegalArgumentException.
        if (__user == null) {
          throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
      }
      val __lat : String?
      if (bundle.containsKey("lat")) {
        __lat = bundle.getString("lat")
        if (__lat == null) {
          throw IllegalArgumentException("Argument \"lat\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lat\" is missing and does not have an android:defaultValue")
      }
      val __lng : String?
      if (bundle.containsKey("lng")) {
        __lng = bundle.getString("lng")
        if (__lng == null) {
          throw IllegalArgumentException("Argument \"lng\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lng\" is missing and does not have an android:defaultValue")
      }
      return UserDetailsFArgs(__user, __lat, __lng)
    }
  }
}
