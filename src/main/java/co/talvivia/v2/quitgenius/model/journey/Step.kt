/*
 * Models one journey step that holds cards, and at construction links each card back to the step
 * and derives the guided-session and exercise flags from the cards and their exercises. Completion
 * fields come from CompletableJourneyItem, while status and visibility are plain mutable fields
 * that callers set.
 */
package co.talvivia.v2.quitgenius.model.journey

import java.util.Date
import kotlin.math.roundToInt

data class Step(
    val id: Int,
    val title: String,
    override var isComplete: Boolean = false,
    val imageUrl: String? = null,
    val cards: MutableList<Card> = mutableListOf<Card>(),
    val orderIndex: Int? = null,
    val completionAction: String? = null,
    val successTitle: String? = null,
    val successMessage: String? = null,
    var isVisible: Boolean = true,
    override var firstCompleted: Date? = null,
    override var lastCompleted: Date? = null
) : CompletableJourneyItem {

    companion object {
        const val ACTION_RATING = "ratingPopup"
        const val ACTION_REMINDER = "dailyReminderPage"
    }
    enum class Status {
        ToDo, Current, Done
    }

    var status = Status.ToDo
    val isGuidedSession: Boolean
    val isExercise: Boolean

    init {
        // This runs before the flags are computed, so every initial card can reach its step; cards
        // added to the list later are neither linked nor counted.
        this.cards.forEach { it.parentStep = this }

        val exercises = mutableListOf<Exercise>()
        this.cards.forEach {
            exercises.addAll(it.exercises)
        }

        val hasAudioCard = cards.any { it.type == Card.CardType.audio || it.type == Card.CardType.audioHtml }
        val hasAudioPage = exercises.any { it.type == Exercise.ExerciseType.audioPage }
        isGuidedSession = hasAudioCard || hasAudioPage
        // A step counts as an exercise when it has at least one non-audio-page exercise
        isExercise = exercises.any { it.type != Exercise.ExerciseType.audioPage }
    }

    /**
     * Sums the durations as doubles and rounds only once, so 1.4 + 1.4 gives 3, not 2.
     */
    val minutesToComplete: Int get() {
        var duration = 0.0
        for (card in cards) {
            duration += card.duration
        }
        return duration.roundToInt()
    }
}
