/*
 * Holds a person's name, birth date, delivery address, contact details and onboarding type as one
 * immutable value, with defaults for the optional address lines, both country fields and the
 * onboarding type.
 */
package co.talvivia.v2.quitgenius.model.api.b2b

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter at build time: an absent property with a default takes that
 * default, while an absent or null non-null property without one makes parsing throw.
 */
@JsonClass(generateAdapter = true)
data class APIUserDetails(
    val firstName: String,
    val lastName: String,
    val preferredName: String? = null,
    val dateOfBirth: String,
    val gender: String? = null,
    val deliveryAddressLine1: String,
    val deliveryAddressLine2: String = "",
    val deliveryAddressLine3: String = "",
    val deliveryCity: String,
    val deliveryState: String,
    val deliveryPostalCode: String,
    val deliveryCountry: String = "US",
    val state: String,
    val country: String = "US",
    val telephoneNumber: String,
    val email: String,
    val onboardingType: String = "belneNexPersonalizationQuiz"
)
