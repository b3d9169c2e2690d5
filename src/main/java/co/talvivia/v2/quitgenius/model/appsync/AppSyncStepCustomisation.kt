/*
 * Copies a step customisation's id and nullable visibility from either a journey or a pack
 * subscription event.
 */
package co.talvivia.v2.quitgenius.model.appsync

import app.coach.JourneyStepCustomizationsSubscription
import app.coach.PackStepCustomizationsSubscription

class AppSyncStepCustomisation {
	val id: Int
	val isVisible: Boolean?

	constructor(customizations: JourneyStepCustomizationsSubscription.JourneyStepCustomization) {
		// Any exception while converting the id stores 0, as for stage customisations.
		id = try { customizations.id.toInt() } catch (e: Exception) { 0 }
		isVisible = customizations.isVisible
	}

	constructor(customizations: PackStepCustomizationsSubscription.PackStepCustomizationsCustomization) {
		id = try { customizations.id.toInt() } catch (e: Exception) { 0 }
		isVisible = customizations.isVisible
	}
}
