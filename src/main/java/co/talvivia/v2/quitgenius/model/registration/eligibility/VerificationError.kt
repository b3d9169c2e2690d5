/*
 * Models email and phone verification failures as objects keyed by numeric codes. Each code is an
 * ErrorType base plus an offset. fromCode maps a code back to its object, trying email errors
 * before phone errors and returning null when neither matches.
 */
package co.talvivia.v2.quitgenius.model.registration.eligibility

sealed class VerificationError(open val code: Int) {

	companion object {
		fun fromCode(code: Int): VerificationError? = EmailError.fromCode(code) ?: PhoneError.fromCode(code)
	}

	enum class ErrorType(val baseCode: Int) {
		EMAIL(1000),
		PHONE(2000);

		/**
		 * For example, PHONE with offset 1 gives 2001, the code of PhoneError.AlreadyInUse.
		 */
		fun getFullCode(offset: Int): Int = baseCode + offset
	}

	sealed class EmailError(override val code: Int) : VerificationError(code) {
		data object InvalidFormat : EmailError(ErrorType.EMAIL.getFullCode(0))
		data object AlreadyInUse : EmailError(ErrorType.EMAIL.getFullCode(1))

		companion object {
			fun fromCode(code: Int): EmailError? = when (code) {
				InvalidFormat.code -> InvalidFormat
				AlreadyInUse.code -> AlreadyInUse
				else -> null
			}
		}
	}

	sealed class PhoneError(override val code: Int) : VerificationError(code) {
		data object InvalidFormat : PhoneError(ErrorType.PHONE.getFullCode(0))
		data object AlreadyInUse : PhoneError(ErrorType.PHONE.getFullCode(1))

		companion object {
			fun fromCode(code: Int): PhoneError? = when (code) {
				InvalidFormat.code -> InvalidFormat
				AlreadyInUse.code -> AlreadyInUse
				else -> null
			}
		}
	}
}
