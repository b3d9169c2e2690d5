/*
 * Fills the stage completion reminder from a list of stages. The deciding test is whether any
 * foundation stage is still incomplete. If so, the reminder uses blue styling and an essentials
 * message, and it reports the current stage and step with their time and counts. Otherwise it uses
 * yellow styling and a sustain message, picked by quit date and by whether the user is vaping. The
 * view model's currentStage and currentStep are written here for other code to read.
 */
package app.journey.coroutines

import androidx.core.content.ContextCompat
import app.ui.ColorUtils
import app.mvvm.BaseViewModel2
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.modelview.journey.StageCompletionReminderViewModel

class StageCompletionCollector(
    private val viewModel: StageCompletionReminderViewModel
) {
    fun collect(stages: List<Stage>) {
        viewModel.sendEvent(BaseViewModel2.Event.Loading)
        
        // A single incomplete foundation stage is enough to choose the essentials branch.
        val shouldComplete = stages.any { it.category == "foundation" && !it.isComplete }

        if (shouldComplete) {
            viewModel.illustrationRes.set(R.drawable.illustration_flag_blue)
            viewModel.progress.set(
                ContextCompat.getColor(viewModel.appContext, R.color.palette_blue_lighter)
            )
            viewModel.titleRes.set(R.string.reminder_stage_complete_essentials_title)
            viewModel.textRes.set(R.string.reminder_stage_complete_essentials_text)
            viewModel.completeRes.set(R.string.complete_essentials)

            // This picks the first incomplete stage in list order, whatever its category, so it
            // can come before the foundation stage that triggered this branch.
            viewModel.currentStage = stages.find { !it.isComplete }

            val currentStage = viewModel.currentStage

            if (currentStage != null) {
                val incompleteSteps = currentStage.visibleSteps
                    .filter { !it.isComplete }

                viewModel.showDetails.set(true)
                // Adds up minutesToComplete over the incomplete visible steps only; for example,
                // incomplete steps of 5 and 10 minutes give 15.
                viewModel.remainingCount.set(
                    incompleteSteps.fold(0) { total, step ->
                        total + step.minutesToComplete
                    }
                )
                viewModel.completedCount.set(incompleteSteps.size)
                viewModel.totalSessions.set(currentStage.visibleSteps.size)
                viewModel.stepCount.set(currentStage.percentageCompleted)
                viewModel.stageName.set(currentStage.title)
                
                // Takes the first incomplete visible step in order, or null if every visible step
                // is complete.
                viewModel.currentStep = currentStage.visibleSteps
                    .find { !it.isComplete }
            }
        } else {
            // In this branch showDetails is false and currentStage and currentStep are not
            // changed.
            viewModel.illustrationRes.set(R.drawable.illustration_flag_yellow)
            // A fixed hex colour string is parsed here instead of loading a colour resource.
            viewModel.progress.set(ColorUtils.parseHexColor("#FFDFAD"))
            viewModel.showDetails.set(false)
            viewModel.completeRes.set(co.talvivia.v2.quitgenius.R.string.continueText)
            
            val unlockedText: Int
            
            // After the quit date the text depends on vaping; before it, a single sustain text is
            // used for everyone.
            if (viewModel.appState.isPostQuitDate) {
                viewModel.titleRes.set(R.string.reminder_stage_complete_sustain_unlocked_title)
                
                if (viewModel.appState.userInfo.isQuittingVaping) {
                    unlockedText = R.string.reminder_stage_complete_sustain_unlocked_text_vaping
                } else {
                    unlockedText = R.string.reminder_stage_complete_sustain_unlocked_text_smoking
                }
            } else {
                viewModel.titleRes.set(R.string.reminder_stage_complete_sustain_title)
                unlockedText = R.string.reminder_stage_complete_sustain_text
            }
            
            viewModel.textRes.set(unlockedText)
        }
    }
}
