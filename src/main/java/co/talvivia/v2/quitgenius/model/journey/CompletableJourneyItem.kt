/*
 * Marks a journey item complete and records when this happened.
 */
package co.talvivia.v2.quitgenius.model.journey

import java.util.Date

interface CompletableJourneyItem {

    fun complete() {
        isComplete = true
        lastCompleted = Date()

        // Only the first call sets firstCompleted; later calls move only lastCompleted.
        if (firstCompleted == null) {
            firstCompleted = lastCompleted
        }
    }

    var isComplete: Boolean
    var firstCompleted: Date?
    var lastCompleted: Date?
}
