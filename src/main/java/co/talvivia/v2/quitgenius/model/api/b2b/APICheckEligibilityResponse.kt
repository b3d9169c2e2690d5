/*
 * Models the JSON body returned by an eligibility check, parsed through Moshi-generated adapters.
 * Every property is nullable with a null default, so a field missing from the payload becomes null
 * rather than failing the parse. Nested types carry per-substance program eligibility and the
 * user's profile details.
 */
package co.talvivia.v2.quitgenius.model.api.b2b

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APICheckEligibilityResponse(
    val success: Boolean? = null,
    val companyId: Int? = null,
    val treatmentPrograms: APITreatmentPrograms? = null,
    val nextStep: String? = null,
    val errorMessage: String? = null,
    val userData: APIUserData? = null,
) {
    /**
     * Each nested class carries its own annotation so that it also gets a generated adapter.
     */
    @JsonClass(generateAdapter = true)
    data class APITreatmentPrograms(
        val cigarettes: APIProgram? = null,
        val eCigarettes: APIProgram? = null,
        val alcohol: APIProgram? = null,
        val chewingTobacco: APIProgram? = null,
        val opioids: APIProgram? = null,
        val cannabis: APIProgram? = null,
        val stimulants: APIProgram? = null,
    ) {
        /**
         * A null eligible value covers both an absent and an explicit null field, so it is
         * distinct from false.
         */
        @JsonClass(generateAdapter = true)
        data class APIProgram(
            val eligible: Boolean? = null,
        )
    }

    /**
     * All fields, including dob, stay raw strings and are not parsed or validated here.
     */
    @JsonClass(generateAdapter = true)
    data class APIUserData(
        val addressLine1: String? = null,
        val addressLine2: String? = null,
        val city: String? = null,
        val country: String? = null,
        val dob: String? = null,
        val email: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val gender: String? = null,
        val postalCode: String? = null,
        val state: String? = null,
        val telephoneNumber: String? = null,
    )
}
