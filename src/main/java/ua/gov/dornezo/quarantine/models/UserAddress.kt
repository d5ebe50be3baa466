/*
 * Holds an address read from or written to JSON through Moshi, sending region and district only by
 * ID along with latitude and longitude.
 */
package ua.gov.dornezo.quarantine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter skips the transient region and district names, so after parsing they keep
 * their empty defaults; flat alone may be null.
 */
@JsonClass(generateAdapter = true)
data class UserAddress(
    @Transient var region: String = "",
    @Json(name = "regionId") var regionId: String,
    @Transient var district: String = "",
    @Json(name = "districtId") var districtId: String,
    @Json(name = "locality") var locality: String,
    @Json(name = "street") var street: String,
    @Json(name = "flat") var flat: String?,
    @Json(name = "house") var house: String,
    @Json(name = "lat") val lat: Double,
    @Json(name = "lng") val lng: Double
)
