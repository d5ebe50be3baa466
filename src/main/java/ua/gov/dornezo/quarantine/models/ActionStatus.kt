package ua.gov.dornezo.quarantine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The server's answer to an action: its status word.
 */
@JsonClass(generateAdapter = true)
data class ActionStatus(
    @Json(name = "status") val status: String?
)
