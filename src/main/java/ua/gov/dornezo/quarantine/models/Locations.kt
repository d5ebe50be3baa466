package ua.gov.dornezo.quarantine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A page of localities.
 */
@JsonClass(generateAdapter = true)
data class Locations(
    @Json(name = "locations") val items: List<Location>
)
