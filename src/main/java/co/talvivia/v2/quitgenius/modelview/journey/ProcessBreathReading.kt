/*
 * Saves the reading as a SmokingCheckIn on the IO dispatcher, then sends the Finish event from the
 * caller's context.
 */
package co.talvivia.v2.quitgenius.modelview.journey

import co.talvivia.v2.quitgenius.model.checkin.SmokingCheckIn
import co.talvivia.v2.quitgenius.modelview.BreathTestViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Records the CO reading with a smoke-free check-in (the breath test is the one the smoke-free
 * answer triggers, see PostQuitDateSmokeNoAnswerViewModel's triggerBreathTestUseCase) and then
 * moves on to the reminder screen.
 */
internal suspend fun processBreathReading(reading: Float, model: BreathTestViewModel) {
    withContext(Dispatchers.IO) {
        model.checkInRepository.add(SmokingCheckIn(true, reading))
    }
    // Sent only after the write returns. If add throws, the exception propagates and Finish is not
    // sent.
    model.sendEvent(BreathTestViewModel.ViewEvent.Finish)
}
