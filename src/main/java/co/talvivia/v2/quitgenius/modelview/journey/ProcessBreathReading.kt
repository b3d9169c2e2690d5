package co.talvivia.v2.quitgenius.modelview.journey

import co.talvivia.v2.quitgenius.model.checkin.SmokingCheckIn
import co.talvivia.v2.quitgenius.modelview.BreathTestViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Below this CO level (ppm) a breath reading counts as smoke-free.
 */
private const val SMOKE_FREE_CO_PPM = 10f

/**
 * Records the CO reading as a smoking check-in, counts the breath test and then moves on to the
 * reminder screen.
 */
internal suspend fun processBreathReading(reading: Float, model: BreathTestViewModel) {
    withContext(Dispatchers.IO) {
        model.checkInRepository.add(SmokingCheckIn(reading < SMOKE_FREE_CO_PPM, reading))
        model.countEventRepository.getOrCreateCounter("breath_test", save = true)
    }
    model.sendEvent(BreathTestViewModel.ViewEvent.Finish)
}
