/*
 * Slip-up thoughts card that can proceed at once and starts hidden. It exposes the exercise's
 * original and reframed thoughts. It fills the title and subtitle fields from the exercise,
 * falling back to the sustain_original_thought and sustain_reframed strings when a value is null
 * or blank.
 */
package app.exercise.card

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.journey.Card

class SlipUpThoughtsViewModel(activity: AppCompatActivity
                              , modelCard: Card
                              , index: Int
) : ExerciseCard(activity, modelCard, index) {
    val titleField = ObservableField<String>()
    val subtitleField = ObservableField<String>()
    val originalThought = exercise.slipUpOriginalThought
    val reframedThought = exercise.slipUpReframedThought


    init {
        canProceed.set(true)
        visible.set(false)
        val title = if (exercise.title.isNullOrBlank()) {
            activity.resources.getString(R.string.sustain_original_thought)
        }
        else exercise.title

        val subtitle = if (exercise.subtitle.isNullOrBlank()) {
            activity.resources.getString(R.string.sustain_reframed)
        }
        else exercise.subtitle
        titleField.set(title)
        subtitleField.set(subtitle)
    }
}
