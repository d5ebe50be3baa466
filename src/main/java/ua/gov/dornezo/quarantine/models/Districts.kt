package ua.gov.dornezo.quarantine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A page of districts.
 */
@JsonClass(generateAdapter = true)
data class Districts(
    @Json(name = "districts") val items: List<District>
)
