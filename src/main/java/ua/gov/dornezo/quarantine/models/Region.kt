/*
 * Region parsed by a generated Moshi adapter; name is exposed as a plain Java field.
 */
package ua.gov.dornezo.quarantine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Region(
    @Json(name = "_id") val id: String,
    @JvmField
    @Json(name = "name") val name: String
)
