/*
 * Street parsed by a generated Moshi adapter, its id taken from the "_id" key.
 */
package ua.gov.dornezo.quarantine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Street(
    @Json(name = "_id") val id: String,
    @Json(name = "name") val name: String
)
