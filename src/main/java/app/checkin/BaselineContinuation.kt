/*
 * Reads the baseline for one addiction straight from the baseline repository exposed by a
 * GetBaselineUseCase, when invoked as a function.
 */
package app.checkin

import co.talvivia.v2.quitgenius.model.checkin.Baseline
import co.talvivia.v2.quitgenius.model.user.Addiction

class BaselineContinuation(
        private val useCase: GetBaselineUseCase,
        private val addiction: Addiction) {
    suspend operator fun invoke(): Baseline? {
        return useCase.baselineRepository.getBaseline(addiction)
    }
}
