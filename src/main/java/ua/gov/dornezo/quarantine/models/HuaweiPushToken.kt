package ua.gov.dornezo.quarantine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The device's Huawei push token.
 */
@JsonClass(generateAdapter = true)
data class HuaweiPushToken(
    @Json(name = "token") val token: String
)
