package ua.gov.dornezo.quarantine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The place of isolation the address form sends.
 */
@JsonClass(generateAdapter = true)
data class UserDetails(
    @Json(name = "address") val address: UserAddress
)
