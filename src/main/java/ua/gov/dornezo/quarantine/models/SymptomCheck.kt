package ua.gov.dornezo.quarantine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Whether the user's saved symptoms make them symptomatic.
 */
@JsonClass(generateAdapter = true)
data class SymptomCheck(
    @Json(name = "symptomatic") val symptomatic: Boolean
)
