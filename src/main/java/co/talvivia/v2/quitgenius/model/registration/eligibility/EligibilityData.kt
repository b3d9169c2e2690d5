/*
 * Holds eligibility form input as immutable nested data classes whose defaults are empty strings
 * or null, so an instance exists before any input. Changing a nested field means copying each
 * enclosing level.
 */
package co.talvivia.v2.quitgenius.model.registration.eligibility

import co.talvivia.v2.quitgenius.model.CountryCallingCode
import co.talvivia.v2.quitgenius.model.registration.shared.AuthType
import java.time.LocalDate

/**
 * authType stays null until set; both detail groups default to empty instances, never null.
 */
data class EligibilityData(val authType: AuthType? = null,
                           val memberDetails: MemberDetails = MemberDetails(),
                           val companyDetails: CompanyDetails = CompanyDetails()) {

    /**
     * Unset optional values here are null, while text fields use empty strings instead.
     */
    data class MemberDetails(val primaryHolder: PrimaryHolder? = null,
                             val firstName: String = "",
                             val lastName: String = "",
                             val preferredName: String = "",
                             val dateOfBirth: LocalDate? = null,
                             val sex: Sex? = null,
                             val address: Address = Address(),
                             val email: String = "",
                             val phoneNumber: String = "",
                             val phoneNumberCountryCode: CountryCallingCode? = null) {

        data class Address(val addressLine1: String = "",
                           val addressLine2: String = "",
                           val city: String = "",
                           val state: String = "",
                           val zipCode: String = "")

        data class PrimaryHolder(val firstName: String = "",
                                 val lastName: String = "")
    }

    /**
     * Company identifiers default to empty strings, so absence shows as empty, not null.
     */
    data class CompanyDetails(val companyId: String = "",
                              val healthPlanMemberId: String = "",
                              val accessCode: String = "")
}
