package ua.gov.dornezo.quarantine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The passport data the registration sends.
 */
@JsonClass(generateAdapter = true)
data class PassportData(
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "middleName") val middleName: String?,
    @Json(name = "passport") val passport: String
)
