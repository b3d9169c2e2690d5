/*
 * Closes the given StepCompletedActivity when invoked as a no-argument function.
 */
package co.talvivia.v2.quitgenius.view.journey.completion

class FinishActivityAction(private val activity: StepCompletedActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
