package ua.gov.dornezo.quarantine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The language the server speaks to the user in.
 */
@JsonClass(generateAdapter = true)
data class LanguageCode(
    @Json(name = "lang") val lang: String
)
