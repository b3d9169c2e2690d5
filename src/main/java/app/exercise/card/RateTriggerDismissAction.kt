/*
 * Callback taking a Disposable that ignores the argument and sends CommonEvent.ButtonClickedEvent
 * through the given RateTriggerViewModel.
 */
package app.exercise.card

import app.mvvm.BaseViewModel2
import co.talvivia.v2.quitgenius.modelview.exercise.RateTriggerViewModel
import io.reactivex.rxjava3.disposables.Disposable

class RateTriggerDismissAction(private val viewModel: RateTriggerViewModel) : (Disposable) -> Unit {
    override fun invoke(p1: Disposable) {
        viewModel.sendEvent(BaseViewModel2.CommonEvent.ButtonClickedEvent)
    }
}
