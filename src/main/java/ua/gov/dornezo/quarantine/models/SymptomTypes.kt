package ua.gov.dornezo.quarantine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The symptoms the user ticked, by type.
 */
@JsonClass(generateAdapter = true)
data class SymptomTypes(
    @Json(name = "symptoms") val symptoms: List<String>
)
