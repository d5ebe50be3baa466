package ua.gov.dornezo.quarantine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The server's answer to an action: whether it succeeded.
 */
@JsonClass(generateAdapter = true)
data class ActionStatus(
    @Json(name = "success") val success: Boolean
)
