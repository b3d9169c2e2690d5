/*
 * Decides whether to show the quit-date confirmation. get() returns true only for a
 * tobacco-quitting user past the quit date whose counter is not above zero and who has not
 * dismissed it on this instance. set() marks it dismissed and saves the counter on the injected
 * dispatcher.
 */
package app.usecase.journey

import app.repository.CounterStore
import co.talvivia.v2.quitgenius.model.user.AppState
import app.usecase.NoParams
import app.usecase.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Showing confirmation is only valid if user is quitting tobacco, quit date has already passed
 * and confirmation reminder has not been seen or dismissed yet.
 */
class ShowQuitDateConfirmationUseCase @Inject constructor(
    private val eventCountEventRepository: CounterStore,
    private val appState: AppState,
    private val dispatcher: CoroutineDispatcher
) : UseCase<Boolean, NoParams>() {
    private var dismissed = false
    override suspend fun get(params: NoParams): Boolean {
        val quitInThePast = appState.isPostQuitDate
        return when {
            !appState.userInfo.isQuittingTobacco -> false
            !quitInThePast -> false
            else -> {
                // The cheap app-state checks come first, so the counter is read on the dispatcher
                // only when both pass.
                val alreadySeen =  withContext(dispatcher) {
                    eventCountEventRepository.getOrCreateCounter("quit_date_confirmation", save = false) > 0
                }
                !dismissed && !alreadySeen
            }
        }
    }

    suspend fun set() {
        // Setting the flag first makes get() return false on this instance even before the counter
        // write finishes.
        dismissed = true
        withContext(dispatcher) {
            eventCountEventRepository.getOrCreateCounter("quit_date_confirmation", save = true)
        }
    }
}
