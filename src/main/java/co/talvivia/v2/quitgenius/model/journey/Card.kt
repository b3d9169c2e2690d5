/*
 * Models one card within a Step and maps its type to the activity that displays it and to a
 * duration. Both findActivity and duration switch on type, so a new CardType needs a branch in
 * each, or it falls through to null or 0.0. Completion state comes from CompletableJourneyItem,
 * whose complete() updates this card's flag and dates. parentStep is assigned after construction
 * and sits outside the data class constructor, so equals, hashCode and copy ignore it.
 */
package co.talvivia.v2.quitgenius.model.journey

import co.talvivia.v2.quitgenius.view.journey.AudioCardActivity
import co.talvivia.v2.quitgenius.view.journey.AudioHtmlCardActivity
import co.talvivia.v2.quitgenius.view.journey.QuestionActivity
import co.talvivia.v2.quitgenius.view.journey.SummaryCardActivity
import co.talvivia.v2.quitgenius.view.journey.exercise.ExerciseCardActivity

import java.util.ArrayList
import java.util.Date

//Data Model for Card. Card is part of Step
data class Card(
        val id: Int,
        val type: CardType,
        val title: String? = null,
        val content: String? = null,
        val questions: List<Question> = ArrayList(),
        val exercises: List<Exercise> = ArrayList(),
        override var isComplete: Boolean,
        val mediaUrl: String? = null,
        val htmlUrl: String? = null,
        val minCorrect: Int = 0,
        override var firstCompleted: Date? = null,
        override var lastCompleted: Date? = null) : CompletableJourneyItem {

    @Transient
    var parentStep: Step? = null

    enum class CardType {
        unknown, audio, audioHtml, exercise, quiz, summary, assessment
    }

    //This method returns correct view depending on card type
    fun findActivity(): Class<*>? {

        // Stays null for unknown, so callers must handle a null class.
        var c: Class<*>? = null

        when (type) {

            Card.CardType.audioHtml -> c = AudioHtmlCardActivity::class.java

            Card.CardType.audio -> c = AudioCardActivity::class.java

            Card.CardType.exercise -> c = ExerciseCardActivity::class.java

            Card.CardType.quiz, Card.CardType.assessment -> c = QuestionActivity::class.java
            Card.CardType.summary -> c=SummaryCardActivity::class.java
            else -> {}
        }

        return c
    }

    //Returns duration of card. Duration depends on card category
    val duration: Double get() {

        var duration: Double = 0.0

        when(type) {

            Card.CardType.audioHtml -> duration = DURATION_AUDIO

            Card.CardType.audio -> duration = DURATION_AUDIO

            // Exercise cards add up their exercises' durations: exercises of 2.0 and 1.5 give 3.5.
            // An empty list, summary and unknown give 0.0.
            Card.CardType.exercise -> {
                exercises?.let {

                    it
                            .forEach({
                                duration += it.getDuration()
                            })
                }
            }

            Card.CardType.quiz -> duration = DURATION_QUIZ

            Card.CardType.assessment -> duration = DURATION_ASSESSMENT
            else -> {}
        }

        return duration
    }

    private companion object {
        const val DURATION_QUIZ: Double = 3.0
        const val DURATION_AUDIO: Double = 3.0
        const val DURATION_ASSESSMENT: Double = 5.0
    }
}
