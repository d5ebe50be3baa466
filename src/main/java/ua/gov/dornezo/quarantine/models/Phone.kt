package ua.gov.dornezo.quarantine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The number an OTP is sent to, and the language of the SMS.
 */
@JsonClass(generateAdapter = true)
data class Phone(
    @Json(name = "phone") val phone: String,
    @Json(name = "lang") val lang: String?
)
