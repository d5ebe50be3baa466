package ua.gov.dornezo.quarantine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A person the user was in contact with.
 */
@JsonClass(generateAdapter = true)
data class Contact(
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "role") val role: String,
    @Json(name = "date") val date: String,
    @Json(name = "place") val place: String
)
