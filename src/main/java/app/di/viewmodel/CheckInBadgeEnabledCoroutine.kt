/*
 * Collects the model's data store through a BadgeEnabledMapper into a CheckInBadgeCollector for
 * the same model, suspending while collection runs.
 */
package app.di.viewmodel

import co.talvivia.v2.quitgenius.modelview.progress.ComponentCheckInBadgeViewModel

suspend fun checkInBadgeEnabled(model: ComponentCheckInBadgeViewModel) {
    model.dataStore.data.collect(BadgeEnabledMapper(CheckInBadgeCollector(model)))
}
