/*
 * Exercise card exposing the exercise's content as contentText, read once at construction, with
 * canProceed set true from the start.
 */
package app.exercise.card

import androidx.appcompat.app.AppCompatActivity
import co.talvivia.v2.quitgenius.model.journey.Card

class TriggerCardViewModel(
    activity: AppCompatActivity,
    modelCard: Card,
    exerciseIndex: Int
) : ExerciseCard(
    activity, modelCard, exerciseIndex
) {
    val contentText: String? = exercise.content

    init {
        canProceed.set(true)
    }
}
