/*
 * When invoked, forwards a click on the activity's next button to its view model's onNextClicked.
 */
package co.talvivia.v2.quitgenius.view.journey.completion

class NextSessionClickAction(private val activity: StepCompletedActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onNextClicked(activity.viewBinding.nextButton)
    }
}
