/*
 * Runs startup checks for a logged-in user. It records a last-seen entry on the IO scheduler, then
 * walks an if/else chain of use cases that posts at most one state, and finally may post Retry.
 */
package co.talvivia.v2.quitgenius.view.main

import app.taltatix.ShouldShowBellaVioUseCase
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import logging.Logger
import app.usecase.NoParams

class TriggerFlowsCoroutine(private val model: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Logged-out users get no record and no state.
        if (!model.appState.isLoggedIn()) {
            return
        }

        val disposable = model.updateLastSeenUseCase.insertRecord(NoParams)
            .subscribeOn(Schedulers.io())
            .subscribe({}, (TriggerFlowsExceptionReporter(Logger))::invoke)

        // Kept in model.disposables so the subscription is held with the model's others.
        model.disposables.add(disposable)

        // first() suspends until the flow emits once, then stops collecting.
        val bellaVio = model.shouldShowBellaVioUseCase.get(NoParams).first()
        if (bellaVio == ShouldShowBellaVioUseCase.BellaVioState.DueState) {
            model.postState(MainViewModel.ViewState.ShowBellaVio)
        } else if (model.showQuitDatePreparationUseCase.get(NoParams)) {
            model.postState(MainViewModel.ViewState.Dismissed)
            model.showQuitDatePreparationUseCase.set()
        } else if (model.showQuitDateConfirmationUseCase.get(NoParams)) {
            model.postState(MainViewModel.ViewState.Logout)
            model.showQuitDateConfirmationUseCase.set()
        }

        // Checked apart from the chain above, so Retry can follow any of those states.
        if (model.showUpgradePageUseCase.get(NoParams)) {
            model.postState(MainViewModel.ViewState.Retry)
            model.showUpgradePageUseCase.set()
        }
    }

    class TriggerFlowsExceptionReporter(receiver: Any?) : Function1<Throwable, Unit> {
        override fun invoke(e: Throwable) {
            Logger.exception(e)
        }
    }
}
