/*
 * Suspending callback that stores the loaded journey stages on the step-completed view model and
 * finds the current step by stepId across all stages. It then sets that step's success title and
 * message, or default strings where they are null.
 */
package app.journey.completion2

import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step
import co.talvivia.v2.quitgenius.model.journey.UserJourney
import co.talvivia.v2.quitgenius.view.journey.completion.StepCompletedViewModel

class UpdateStateAdapter(private val viewModel: StepCompletedViewModel) : suspend (List<Stage>) -> Unit {
    override suspend operator fun invoke(job: List<Stage>) {
        viewModel.userJourney = UserJourney(job)
        val allSteps: MutableList<Step> = arrayListOf()
        job.forEach {
            allSteps.addAll(it.steps)
        }

        // first throws NoSuchElementException when no step in any stage has the view model's
        // stepId.
        allSteps.first { step -> step.id == viewModel.stepId }.let {
            viewModel.currentStep = it
            viewModel.titleText.set(viewModel.currentStep.successTitle ?: viewModel.context.getString(R.string.step_complete_title))
            viewModel.bodyText.set(viewModel.currentStep.successMessage ?: viewModel.context.getString(R.string.step_complete_text))
        }
    }
}
