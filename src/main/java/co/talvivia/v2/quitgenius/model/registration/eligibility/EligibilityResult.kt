/*
 * Holds the outcome of an eligibility check: an optional company id, the next registration step,
 * prefilled user details and per-program eligibility flags. NextStep.fromString turns a step name
 * into its enum constant and returns null for any text it does not know.
 */
package co.talvivia.v2.quitgenius.model.registration.eligibility

import java.time.LocalDate

data class EligibilityResult(
	val companyId: Int?,
	val nextStep: NextStep?,
	val userData: UserData?,
	val treatmentProgramsData: TreatmentProgramsData?
) {
	data class UserData(
		val firstName: String?,
		val lastName: String?,
		val dateOfBirth: LocalDate?,
		val sex: Sex?,
		val addressLine1: String?,
		val addressLine2: String?,
		val city: String?,
		val state: String?,
		val zipCode: String?,
		val country: String?,
		val email: String?,
		val phoneNumber: String?,
	)

	/**
	 * Every flag here is a non-null Boolean, so a TreatmentProgramsData states eligibility for
	 * each program.
	 */
	data class TreatmentProgramsData(
		val cigarettesEligibility: Boolean,
		val vapingEligibility: Boolean,
		val smokelessEligibility: Boolean,
		val alcoholEligibility: Boolean,
		val opioidsEligibility: Boolean,
		val cannabisEligibility: Boolean,
		val stimulantsEligibility: Boolean
	)

	enum class NextStep {
		 SelectEmployer,
		 TryAgain,
		 EnterAccessCode,
		 EnterHealthPlan,
		 Register,
		 ManualRegistration;

		companion object {
			/**
			 * Matching is exact and case-sensitive, so "register" or " Register" also yields null.
			 */
			fun fromString(value: String): NextStep? {
				return when (value) {
					"ManualRegistration" -> ManualRegistration
					"Register" -> Register
					"EnterAccessCode" -> EnterAccessCode
					"SelectEmployer" -> SelectEmployer
					"EnterHealthPlan" -> EnterHealthPlan
					"TryAgain" -> TryAgain
					else -> null
				}
			}
		}

	}
}
