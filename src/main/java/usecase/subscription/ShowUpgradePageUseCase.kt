/*
 * Decides whether the upgrade page should be shown: only to a logged-in, non-premium user whose
 * "display_upgrade" counter is still zero. The counter is read and written on the IO dispatcher,
 * and set is the call that records the display so later checks return false.
 */
package usecase.subscription

import app.repository.CounterStore
import co.talvivia.v2.quitgenius.model.user.AppState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.usecase.NoParams
import app.usecase.UseCase

class ShowUpgradePageUseCase @Inject constructor(
        private val eventCountEventRepository: CounterStore,
        private val appState: AppState
) : UseCase<Boolean, NoParams>() {

    override suspend fun get(parameters: NoParams): Boolean {
        val isPremium = appState.isPremium
        val hasSeen = withContext(Dispatchers.IO) {
            return@withContext eventCountEventRepository.getOrCreateCounter("display_upgrade", false) > 0
        }

        return appState.isLoggedIn && !isPremium && !hasSeen
    }

    suspend fun set() = withContext(Dispatchers.IO) {
        eventCountEventRepository.getOrCreateCounter("display_upgrade", true)
    }
}
