package ua.gov.dornezo.quarantine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The device's push token.
 */
@JsonClass(generateAdapter = true)
data class PushToken(
    @Json(name = "token") val token: String
)
