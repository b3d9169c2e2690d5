/*
 * Copies a stage customisation from either a journey or a pack subscription event into one type,
 * keeping the nullable flags and texts exactly as received.
 */
package co.talvivia.v2.quitgenius.model.appsync

import app.coach.JourneyStageCustomizationsSubscription
import app.coach.PackStageCustomizationsSubscription

class AppSyncStageCustomisation {
	val id: Int
	val isLocked: Boolean?
	val showSteps: Boolean?
	val subtitle: String?
	val content: String?

	constructor(stageCustomizations: JourneyStageCustomizationsSubscription.JourneyStageCustomization) {
		// Any exception while converting the id to Int stores 0, so 0 also marks an unreadable id;
		// the pack constructor below does the same.
		id = try { stageCustomizations.id.toInt() } catch (e: Exception) { 0 }
		isLocked = stageCustomizations.isLocked
		showSteps = stageCustomizations.showSteps
		subtitle = stageCustomizations.subtitle
		content = stageCustomizations.content
	}

	constructor(stageCustomizations: PackStageCustomizationsSubscription.PackStageCustomizationsCustomization) {
		id = try { stageCustomizations.id.toInt() } catch (e: Exception) { 0 }
		isLocked = stageCustomizations.isLocked
		showSteps = stageCustomizations.showSteps
		subtitle = stageCustomizations.subtitle
		content = stageCustomizations.content
	}
}
