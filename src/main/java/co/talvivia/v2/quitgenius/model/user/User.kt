/*
 * Holds a user's account, subscription, addiction and consumption profile; most numeric fields
 * default to -1 rather than null, and a date check tells whether the quit date has passed.
 */
package co.talvivia.v2.quitgenius.model.user

import java.util.Date

/**
 * `addictionSelected` starts equal to `addiction` but is a var and can change independently
 * afterwards.
 */
data class User(
	val id: String? = null,
	val email: String? = null,
	var name: String? = null,
	val tier: Int? = -1,
	val b2bCompanyId: Int? = -1,
	val isB2B: Boolean = false,
	val isPremium: Boolean = false,
	val created: Long? = -1,
	val quitCoach: String? = null,
	val hasChatEnabled: Boolean = false,
	var quitDate: Date? = null,
	val addiction: Addiction = Addiction.Cigarettes,
	val addictionSubCategory: String? = null,
	var addictionSelected: Addiction = addiction,
	val addictionPrograms: List<Addiction> = emptyList(),
	val checkInPeriod: Int? = -1,
	val hasCoDevice: Boolean = false,
	val hasBluetoothCoDevice: Boolean = false,
	val cigarettesPerDay: Int? = -1,
	val cigarettesPerPack: Int? = -1,
	val pricePerPack: Float? = -1f,
	val nicotineStrength: Float ?= -1f,
	val nicotinePerPod: Float ?= -1f,
	val volumePerPod: Float ?= -1f,
	val podsPerDay: Float ?= -1f,
	val pricePerPod: Float? = null,
	val pricePerPodCurrency: String? = null,
	val vapeDeviceName: String? = null,
	var reminder: Reminder? = null,
	val iterableJwtToken: String? = null,
	val quitCoachType: String? = null,
	val onboardingType: OnboardingType? = null,
	val belneNexAcuityLevel: Acuity? = null,
) {
	/**
	 * Reminder settings default to disabled, with no time or offset set.
	 */
	data class Reminder(
		val time: String? = null,
		val timeZoneOffset: Int? = null,
		val isEnabled: Boolean = false
	)

	/**
	 * A null `quitDate` returns false through the elvis `return`; otherwise "now" must be strictly
	 * later, so a quit date equal to the current instant still yields false.
	 */
	fun isPostQuitDate(): Boolean { return Date().after(quitDate ?: return false) }
}
