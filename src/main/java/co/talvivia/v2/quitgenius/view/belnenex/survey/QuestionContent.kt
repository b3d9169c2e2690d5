/*
 * Builds the composable bottom action for a survey question from the button state. Continue shows
 * a text button that is enabled only once the question is answered, Loading shows an empty button
 * surface, and any other state draws nothing.
 */
package co.talvivia.v2.quitgenius.view.belnenex.survey

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui.theme.CallToAction as ButtonState
import app.ui.theme.ButtonSurface
import app.ui.theme.TextButton
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.belnenex.SurveyQuestion
import co.talvivia.v2.quitgenius.view.belnenex.survey.BelneNexSurveyViewModel.SurveyViewState
import pelnovel.ActionInvoker

internal fun QuestionContent(
    question: SurveyQuestion,
    onContinue: () -> Unit
): @Composable (ButtonState) -> Unit = {
    when (it) {
        SurveyViewState.CallToAction.Continue -> {
            // Keying remember on onContinue keeps the same ActionInvoker across recompositions
            // until the callback itself changes.
            TextButton(
                text = stringResource(id = R.string.continueText),
                onClick = remember(onContinue) { ActionInvoker(onContinue) },
                enabled = question.isQuestionAnswered
            )
        }
        SurveyViewState.CallToAction.Loading -> {
            ButtonSurface()
        }
        else -> {

        }
    }
}
