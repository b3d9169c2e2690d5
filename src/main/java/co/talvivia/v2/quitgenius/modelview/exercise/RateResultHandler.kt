/*
 * Turns a rating result into an event: true emits Dismiss, false posts a generic error event.
 */
package co.talvivia.v2.quitgenius.modelview.exercise

import app.mvvm.BaseViewModel2

class RateResultHandler(private val viewModel: RateTriggerViewModel) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            viewModel.emitEvent(RateTriggerViewModel.Event.Dismiss)
        } else {
            viewModel.postEvent(BaseViewModel2.Event.Error())
        }
    }
}
