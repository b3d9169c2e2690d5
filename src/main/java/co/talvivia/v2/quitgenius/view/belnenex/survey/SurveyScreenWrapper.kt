/*
 * Wraps SurveyQuestionContent in a composable lambda and passes the question, the answer and
 * continue callbacks, the button state and the modifier through unchanged, so a caller can hold
 * the screen content as a value and draw it later.
 */
package co.talvivia.v2.quitgenius.view.belnenex.survey

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.talvivia.v2.quitgenius.model.belnenex.SurveyAnswer
import co.talvivia.v2.quitgenius.model.belnenex.SurveyQuestion
import co.talvivia.v2.quitgenius.view.belnenex.survey.BelneNexSurveyViewModel.SurveyViewState

internal fun SurveyScreenWrapper(
    question: SurveyQuestion,
    onAnswer: (SurveyAnswer) -> Unit,
    callToAction: SurveyViewState.CallToAction,
    onContinue: () -> Unit,
    modifier: Modifier
): @Composable () -> Unit = {
    SurveyQuestionContent(
        question = question,
        onAnswer = onAnswer,
        callToAction = callToAction,
        onContinue = onContinue,
        modifier = modifier
    )
}
