package ua.gov.dornezo.quarantine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A page of streets.
 */
@JsonClass(generateAdapter = true)
data class Streets(
    @Json(name = "streets") val items: List<Street>
)
