package co.talvivia.v2.quitgenius.view.belnenex.survey

import co.talvivia.v2.quitgenius.model.belnenex.BelneNexResult
import co.talvivia.v2.quitgenius.model.user.Acuity
import co.talvivia.v2.quitgenius.view.belnenex.survey.BelneNexSurveyViewModel.Event
import co.talvivia.v2.quitgenius.view.belnenex.survey.BelneNexSurveyViewModel.SurveyViewState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import logging.Logger

/**
 * Saves the survey result and loads the user; a failure is only logged,
 * the acuity summary is shown either way.
 */
internal suspend fun BelneNexSurveyViewModel.sendAnswers(
    result: BelneNexResult,
    acuity: Acuity,
    score: Int
) {
    // Saving and reloading the user share one try, so if the save throws the user is not reloaded.
    try {
        saveBelneNexResultUseCase.saveResult(result)
        // The fetch is requested with true and its first emission awaited, so navigation waits for
        // it.
        getUserUseCase(true).first()
    } catch (ex: Throwable) {
        Logger.logError(ex)
    }
    // Runs even after a failure, setting the button back to Continue and sending the acuity
    // summary event.
    mutableUiState.update {
        it.copy(
            callToAction = SurveyViewState.CallToAction.Continue,
            event = Event.NavigateToAcuitySummary(acuity, score)
        )
    }
}
