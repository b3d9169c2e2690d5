/*
 * Drives the survey screen through one state flow. On creation it reads the first survey status;
 * with none it emits Finished, otherwise it gives the configuration to the survey manager, seeds
 * the question stack with the starting question and estimates the longest path through the survey.
 * One-off events travel inside the state and stay there until the screen clears them, and the
 * sendAnswers extension posts its summary event the same way.
 */
package co.talvivia.v2.quitgenius.view.belnenex.survey

import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import app.ui.theme.CallToAction as ButtonState
import co.talvivia.v2.quitgenius.model.belnenex.SurveyQuestion
import co.talvivia.v2.quitgenius.model.user.Acuity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pelnovel.BelneNexSurveyManager
import app.belnenex.usecase.GetBelneNexStatusUseCase
import app.belnenex.usecase.GetBelneNexResultUseCase
import app.usecase.NoParams
import app.user.usecase.GetUserUseCase
import javax.inject.Inject

class BelneNexSurveyViewModel @Inject constructor(
    private val getBelneNexStatusUseCase: GetBelneNexStatusUseCase,
    val saveBelneNexResultUseCase: GetBelneNexResultUseCase,
    val getUserUseCase: GetUserUseCase,
    internal val belneNexSurveyManager: BelneNexSurveyManager
) : BaseViewModel2<ViewModelEvent>() {

    /**
     * Left public so package extensions such as sendAnswers can update it, while the screen reads
     * the read-only uiState.
     */
    val mutableUiState = MutableStateFlow(SurveyViewState())
    val uiState = mutableUiState.asStateFlow()

    sealed class Event {
        object Finished : Event()
        object Cancelled: Event()
        data class NavigateToAcuitySummary(val acuity: Acuity, val score: Int) : Event()
    }

    init {
        viewModelScope.launch {
            val status = getBelneNexStatusUseCase(NoParams).first()
            // A null status means there is no survey to take, so the screen is told to finish and
            // the question stack stays empty.
            if (status == null) {
                mutableUiState.update {
                    it.copy(
                        event = Event.Finished
                    )
                }
            } else {
                // Assigned first because both the starting question and the depth estimate below
                // are read back through getConfig().
                belneNexSurveyManager.config = status.configuration
                mutableUiState.update {
                    it.copy(
                        questionsStack = listOf(SurveyQuestion(belneNexSurveyManager.getConfig().startingQuestion)),
                        maxQuestionsInFlow = belneNexSurveyManager
                            .nextTargets(belneNexSurveyManager.getConfig().startingQuestion)
                            .maxOf {
                                // Each target of the starting question is explored with
                                // currentDepth 1, and the deepest branch becomes the progress
                                // denominator.
                                belneNexSurveyManager.maxDepth(it, currentDepth = 1)
                            }
                    )
                }
            }
        }
    }

    data class SurveyViewState(
        val questionsStack: List<SurveyQuestion> = emptyList(),
        val maxQuestionsInFlow: Int? = null,
        val callToAction: CallToAction = CallToAction.Continue,
        val event: Event? = null
    ) {
        val currentQuestion = questionsStack.lastOrNull()
        /**
         * Fraction of the longest path already reached, for example 2 questions on the stack out
         * of 4 gives 0.5; it stays 0 until the maximum is known.
         */
        val progress = if (maxQuestionsInFlow != null) questionsStack.size.toFloat() / maxQuestionsInFlow else 0f

        enum class CallToAction : ButtonState {
            Continue,
            Loading
        }
    }

    /**
     * Called once the screen has handled an event, so later state emissions no longer carry it.
     */
    fun clearEvent() {
        mutableUiState.update { it.copy(event = null) }
    }

}
