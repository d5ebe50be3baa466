package ua.gov.dornezo.quarantine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A page of regions.
 */
@JsonClass(generateAdapter = true)
data class Regions(
    @Json(name = "regions") val items: List<Region>
)
