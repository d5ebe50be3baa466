package ua.gov.dornezo.quarantine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The signed-in user as the server sees them. Serializable, so navigation arguments can carry it.
 * `daysLeft` holds the days left of the isolation (home shows it as the day count),
 * `faceActionStatus` the face-check mode (0 the simple check, 1 and 2 the action modes).
 */
@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "daysLeft") val daysLeft: Long,
    @Json(name = "phone") val phone: String,
    @Json(name = "status") val status: String,
    @Json(name = "name") @JvmField val name: String? = null,
    @Json(name = "fullName") @JvmField val fullName: String? = null,
    @Json(name = "userName") val userName: String? = null,
    @Json(name = "isHard") val isHard: Boolean? = false,
    @Json(name = "faceActionStatus") val faceActionStatus: Int = 0,
    @Json(name = "leaveIsolation") val leaveIsolation: LeaveIsolation? = null,
    @Json(name = "isolationPlaceTimer") val isolationPlaceTimer: IsolationPlaceTimer? = null
) : Serializable {

    /** The seconds of the leave allowance left of all of them. */
    @JsonClass(generateAdapter = true)
    data class LeaveIsolation(
        @Json(name = "leaveDays") val leaveDays: Int,
        @Json(name = "totalDays") val totalDays: Int
    ) : Serializable

    /** The seconds until the isolation ends. */
    @JsonClass(generateAdapter = true)
    data class IsolationPlaceTimer(@Json(name = "seconds") val seconds: Int) : Serializable
}
