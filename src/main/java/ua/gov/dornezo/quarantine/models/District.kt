/*
 * District parsed by a generated Moshi adapter, its id read from the "_id" key.
 */
package ua.gov.dornezo.quarantine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class District (
    @Json(name = "_id") val id: String,
    @JvmField
    @Json(name = "name") val name: String
)
