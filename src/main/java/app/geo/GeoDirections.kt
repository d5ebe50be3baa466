package app.geo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.gov.dornezo.quarantine.R
import ua.gov.dornezo.quarantine.models.User

class GeoDirections private constructor() {
    data class GeoToUserDetails(
        val user: User?,
        val lat: String?,
        val lng: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.geo_to_user_details

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked first, so a User implementing both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
                result.putParcelable("user", this.user as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
                result.putSerializable("user", this.user as Serializable?)
            } else {
                throw UnsupportedOperationException(User::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // lat and lng are stored as strings and may be null.
            result.putString("lat", this.lat)
            result.putString("lng", this.lng)
            return result
        }
    }

    companion object
}
