/*
 * Text exercise card that keeps the soft keyboard hidden on entry and can proceed at once.
 * hasQuote is true when the inherited title is non-empty. textExercises keeps, in card order, only
 * exercises of the four text or selection types; for example, one multiLineText plus one exercise
 * of another type yields a one-item list.
 */
package app.exercise.card

import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import co.talvivia.v2.quitgenius.model.journey.Card
import co.talvivia.v2.quitgenius.model.journey.Exercise

class TextExerciseViewModel(
    activity: AppCompatActivity
    , modelCard: Card
    , index: Int
) : ExerciseCard(activity, modelCard, index) {
    val hasQuote = !title.isNullOrEmpty()
    val textExercises: ArrayList<Exercise> = ArrayList()


    init {
        activity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )

        canProceed.set(true)

        modelCard.exercises.forEach {
            if (it.type in setOf(
                    Exercise.ExerciseType.singleLineText,
                    Exercise.ExerciseType.multiLineText,
                    Exercise.ExerciseType.multiSelection,
                    Exercise.ExerciseType.orderSelection
                )
            ) {
                textExercises.add(it)
            }
        }
    }
}
