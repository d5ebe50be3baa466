package ua.gov.dornezo.quarantine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The sign-in pair: the phone number as login and the SMS code as otp.
 */
@JsonClass(generateAdapter = true)
data class Auth(
    @Json(name = "otp") val otp: Int? = null,
    @Json(name = "login") val login: String? = null
)
