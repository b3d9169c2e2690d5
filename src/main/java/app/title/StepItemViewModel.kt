/*
 * Builds one step row once at construction: an icon style chosen by step status and access, a
 * title with its first letter capitalised, and a detail line picked by session type.
 */
package app.title

import android.content.Context
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import app.preview.expandable.ImageUiState
import app.usecase.journey.OpenStepUseCase
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step
import co.talvivia.v2.quitgenius.model.user.AppState
import java.util.Locale

class StepItemViewModel(
    val stage: Stage?,
    val step: Step,
    val context: Context,
    appState: AppState,
    val openStepUseCase: OpenStepUseCase
) : BaseViewModel2<ViewModelEvent>() {

    val id = step.id

    val style: ImageUiState = when (step.status) {
        // Done steps take their colour from the stage, so a null stage throws here; other statuses
        // never read the stage.
        Step.Status.Done -> ImageUiState(R.drawable.ic_tick, R.color.primary_default_black, stage!!.stageRes.first)
        else -> when (step.status) {
            Step.Status.Current -> {
                // A current step is open when it is free or the user is premium; otherwise it
                // shows as locked.
                if (openStepUseCase.isFreeStep(step) || appState.isPremium)
                    ImageUiState(
                        R.drawable.ic_play,
                        R.color.text_global_light,
                        R.color.text_global_primary
                    )
                else
                    ImageUiState(
                        R.drawable.ic_lock,
                        R.color.text_global_secondary,
                        R.color.text_global_disabled
                    )
            }

            Step.Status.ToDo -> ImageUiState(
                R.drawable.ic_lock,
                R.color.text_global_secondary,
                R.color.text_global_disabled
            )

            else -> ImageUiState(
                R.drawable.ic_play,
                R.color.text_global_primary,
                R.color.text_global_light
            )
        }
    }

    val title: String = capitalizeFirst(step.title)

    val detail: String =
        when {
            // Mixed sessions are checked first, since a step that is both guided and an exercise
            // would also match the guided case.
            step.isGuidedSession && step.isExercise -> context.getString(
                R.string.exercise_mixed_session_with_duration,
                step.minutesToComplete
            )

            step.isGuidedSession -> context.getString(
                R.string.exercise_guided_session_with_duration,
                step.minutesToComplete
            )

            else -> context.getString(R.string.cardExerciseTitle)
        }

    private fun capitalizeFirst(originalText: String): String {
        val text = originalText
        return if (text.isNotEmpty()) {
            val builder = StringBuilder()
            val char = text[0]
            // titlecase returns a String, so one first character may become several; "breathe"
            // becomes "Breathe", and a leading upper-case letter is kept.
            builder.append(if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char).append(text.substring(1))
                .toString()
        } else {
            text
        }
    }
}
