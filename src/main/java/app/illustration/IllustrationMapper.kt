/*
 * Maps a level name to the drawable resource id of its illustration, with one fallback drawable
 * for null or any other value.
 */
package app.illustration

import co.talvivia.v2.quitgenius.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IllustrationMapper @Inject constructor() {
    fun illustrationForLevel(level: String?): Int {
        // Matching is exact and case-sensitive, so "beginner" in lower case, a trailing space or
        // null all reach the else branch.
        return when (level) {
            "Beginner" -> R.drawable.illustration_success
            "Superstar" -> R.drawable.illustration_progress
            "Star" -> R.drawable.illustration_setting_goals_archery
            "Wiz" -> R.drawable.illustration_setting_goals_calendar
            "Go-getter" -> R.drawable.illustration_overcoming_obstacles
            "Big Shot" -> R.drawable.illustration_being_active
            "No current streak" -> R.drawable.illustration_relapse
            "Pro" -> R.drawable.illustration_getting_started_boat
            "Master" -> R.drawable.illustration_relationship_interaction
            "Virtuoso" -> R.drawable.illustration_mindfulness_activities_relaxing
            else -> R.drawable.illustration_medication_danger
        }
    }
}
