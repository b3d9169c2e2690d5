/*
 * Carries eligibility details as optional strings. Date of birth and ZIP travel under the JSON
 * keys "DOB" and "ZIP", and every field defaults to null.
 */
package co.talvivia.v2.quitgenius.model.api.b2b

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIEligibilityInfo(val lastName: String? = null, @Json(name = "DOB") val dateOfBirth: String? = null,
                              @Json(name = "ZIP") val zipCode: String? = null,
                              val companyId: String? = null, val accessCode: String? = null)
