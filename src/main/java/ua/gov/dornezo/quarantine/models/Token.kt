package ua.gov.dornezo.quarantine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The answer to a sign-in: the access token and whether passport data is still needed.
 */
@JsonClass(generateAdapter = true)
data class Token(
    @Json(name = "token") val token: String?,
    @Json(name = "needPassportData") val needPassportData: Boolean?
)
