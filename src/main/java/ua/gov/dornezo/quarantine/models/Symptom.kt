/*
 * Symptom parsed by a generated Moshi adapter; both keys are required, non-null strings.
 */
package ua.gov.dornezo.quarantine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Symptom(
    @Json(name = "symptomType") val symptomType: String,
    @Json(name = "name") val name: String
)
