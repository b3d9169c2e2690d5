/*
 * Converts an API diary response into DiaryEntry objects, one per entry and in the same order,
 * with defaults for missing ids and text.
 */
package app.repository

import app.ui.DateFormatter
import co.talvivia.v2.quitgenius.model.api.user.APIObnoVoResponse
import co.talvivia.v2.quitgenius.model.diary.DiaryEntry

object DiaryResponseMapper : (APIObnoVoResponse) -> List<DiaryEntry> {

    override fun invoke(response: APIObnoVoResponse): List<DiaryEntry> = response.entries.map { entity ->
        DiaryEntry().apply {
            id = entity.id ?: 0L
            dateTime = DateFormatter.epochToDate(entity.timestamp)
            cigarettes = entity.numberOfCigarettes
            sessions = entity.numberOfSessions
            // Only exactly one pod counts as complete; zero, two or null all map to false.
            podComplete = entity.numberOfPods == 1
            reasons = entity.situations ?: ""
            mood = entity.moods ?: ""
            coLevel = entity.coLevel
            cravingIntensity = entity.cravingIntensity
            type = entity.type
        }
    }
}
