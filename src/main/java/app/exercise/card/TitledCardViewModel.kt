/*
 * Titled card that is visible and can proceed from the start, binding the exercise's title and
 * slip-up original thought into observable fields.
 */
package app.exercise.card

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import co.talvivia.v2.quitgenius.model.journey.Card

class TitledCardViewModel(
    activity: AppCompatActivity
    , modelCard: Card
    , index: Int
) : ExerciseCard(activity, modelCard, index) {
    val titleField = ObservableField<String>()
    val slipUpOriginalField = ObservableField<String>()

    init {

        canProceed.set(true)
        visible.set(true)

        titleField.set(exercise.title)
        slipUpOriginalField.set(exercise.slipUpOriginalThought)
    }
}
