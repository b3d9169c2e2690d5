/*
 * Adds a smoke-free check-in when run, with no parameters. The dispatcher is injected instead of
 * fixed to IO. Unlike CheckInSmokingUseCase, it logs no analytics, saves no date and picks no
 * screen.
 */
package app.push

import checkin.smoking.repository.SmokingCheckInRepository
import co.talvivia.v2.quitgenius.model.checkin.SmokingCheckIn
import co.talvivia.v2.quitgenius.model.user.AppState
import app.usecase.NoParams
import app.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class CheckInStatusObserver @Inject constructor(
    private val appState: AppState,
    private val checkInRepository: SmokingCheckInRepository,
    private val dispatcher: CoroutineDispatcher,
) : UseCase<Any?, NoParams>() {
    // Records a smoke-free check-in on the injected dispatcher; the result is the repository's answer.
    override suspend fun get(params: NoParams): Any? =
        withContext(dispatcher) { checkInRepository.add(SmokingCheckIn(true)) }
}
