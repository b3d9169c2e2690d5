/*
 * Renders a branching questionnaire and drives it by editing the view model's state directly.
 * Answer taps toggle selection inside the stack of visited questions. Next either picks the
 * following question from config rules or, when a flow target is reached, scores the survey and
 * submits it. The stack doubles as history, so going back drops its last entry, and going back
 * with only one entry left cancels the survey. One-shot events in the state are run by OnEvent and
 * then cleared, and question changes slide forward or backward depending on whether the incoming
 * question is already answered.
 */
package co.talvivia.v2.quitgenius.view.belnenex.survey

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.belnenex.BelneNexConfig
import co.talvivia.v2.quitgenius.model.belnenex.BelneNexResult
import co.talvivia.v2.quitgenius.model.belnenex.SurveyAnswer
import co.talvivia.v2.quitgenius.model.belnenex.SurveyQuestion
import co.talvivia.v2.quitgenius.view.belnenex.survey.BelneNexSurveyViewModel.Event
import co.talvivia.v2.quitgenius.view.belnenex.survey.BelneNexSurveyViewModel.SurveyViewState as ViewState
import com.ramcosta.composedestinations.navigation.popUpTo
import app.ui.theme.CallToActionButton
import app.ui.theme.LocalPelagoColors as LocalAppColors
import app.nav.screens.AcuitySummaryDestination
import app.nav.screens.BelneNexIntroDestination
import extensions.findActivity
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.logError
import com.ramcosta.composedestinations.navigation.DestinationsNavigator as Navigator
import pelnovel.renderSurvey
import views.BackTopBar
import app.preview.expandable.Background

@Composable
fun SurveyScreenContent(
    question: SurveyQuestion?,
    callToAction: ViewState.CallToAction,
    progress: Float,
    onAnswer: (SurveyAnswer) -> Unit,
    onContinue: () -> Unit,
    goBack: () -> Unit,
) {
    val colors = LocalAppColors.current
    val background = colors.primaryDefaultBlack
    Scaffold(
        containerColor = background,
        topBar = {
            BackTopBar(
                imageResource = R.drawable.ic_back_arrow, buttonTextId = R.string.back, onClick = {
                    goBack()
                }
            ) {
                LinearProgressIndicator(progress = progress)
            }
        },
    ) { paddingValues ->
        when (question) {
            // With no current question, only the background fills the content area, with no
            // question or Next button.
            null -> {
                SurveyFooter(modifier = Modifier.fillMaxSize().padding(paddingValues))
            }

            else -> {
                SurveyQuestionContent(
                    question = question,
                    onAnswer = onAnswer,
                    callToAction = callToAction,
                    onContinue = onContinue,
                    modifier = Modifier.fillMaxSize().padding(paddingValues),
                )
            }
        }
    }
}

@Composable
fun BelneNexSurveyScreen(
    navigator: Navigator,
    model: BelneNexSurveyViewModel = hiltViewModel()
) {
    // Collection runs only while the lifecycle is at least started, so state changes made in the
    // background are picked up on return.
    val state by model.uiState.collectAsStateWithLifecycle()
    // Clearing the event after it runs matters because LaunchedEffect restarts only when its key
    // changes, so the same event value emitted later would otherwise be ignored.
    OnEvent(
        event = state.event,
        navigator = navigator,
        onFinished = model::clearEvent
    )

    // System back and the top bar arrow share goBack, so both step back one question or cancel in
    // the same way.
    BackHandler {
        goBack(model)
    }

    SurveyScreenContent(
        question = state.currentQuestion,
        callToAction = state.callToAction,
        progress = state.progress,
        onAnswer = { answer ->
            // Selecting an answer toggles it and deselects every other answer of the current question
            model.mutableUiState.update {
                // Taps that arrive while there is no current question leave the state unchanged.
                val currentQuestion = it.currentQuestion ?: return@update it
                val answers = currentQuestion.answers
                    .map { item ->
                        if (item.id == answer.id) {
                            // Tapping the already selected answer clears it, so a question has at
                            // most one selected answer and can return to having none.
                            item.copy(isSelected = !item.isSelected)
                        } else {
                            item.copy(isSelected = false)
                        }
                    }
                // The edited question is matched by equality with currentQuestion, so every stack
                // entry equal to it receives the new answers.
                it.copy(
                    questionsStack = it.questionsStack.map { question ->
                        if (question == currentQuestion) question.copy(answers = answers)
                        else question
                    }
                )
            }
        },
        onContinue = {
            val config = runCatching {
                // If reading the config throws, the error is logged and the tap is ignored with
                // the state left as it was.
                model.belneNexSurveyManager.getConfig()
            }.onFailure { error -> logError(error) }.getOrNull() ?: return@SurveyScreenContent

            // Moves on to the next question, or submits the answers once the flow target is reached
            model.mutableUiState.update {
                var state = it
                // Without acuity conditions the survey could never be scored, so Next does
                // nothing.
                if (config.acuityLevelConditions.isEmpty()) return@update state

                val currentQuestion = state.currentQuestion
                if (currentQuestion == null || !currentQuestion.isQuestionAnswered) return@update state
                val currentStack = state.questionsStack

                // The branching rule comes from the config entry whose id matches the current
                // question; if no entry matches, nextAction is null and nothing changes.
                val nextActionId = currentQuestion.id
                val nextAction =
                    model.belneNexSurveyManager.getConfig().questions.find { question -> question.id == nextActionId }?.let {
                        val conditionVar =
                            it.nextQuestionMapping.conditions.firstOrNull { condition ->
                                var sum = 0
                                // Each condition sums the scores of the listed questions found in
                                // the stack, and a listed question that was never visited adds 0;
                                // for example, scores 2 and 3 give 5.
                                condition.scoreValueSum.forEach { questionId ->
                                    sum += (currentStack.find { it.id == questionId }?.score ?: 0)
                                }
                                // Both bounds are inclusive, so a sum of 5 matches a condition
                                // with min 4 and max 6, and also one with min 5 and max 5.
                                sum <= condition.maxThreshold && condition.minThreshold <= sum
                            }
                        // The first matching condition in config order wins, and defaultTarget is
                        // used when none matches.
                        conditionVar?.target ?: it.nextQuestionMapping.defaultTarget
                    }

                when (nextAction) {
                    is BelneNexConfig.Target.Question -> {
                        // The target id is looked up in the same config; an unknown id leaves the
                        // user on the current question.
                        val action = config.questions.find { action ->
                            action.id == nextAction.id
                        }

                        action?.let {
                            val question = SurveyQuestion(it)
                            // Appending the new question is what moves the survey forward, and
                            // goBack undoes it by dropping the last entry.
                            state = state.copy(questionsStack = state.questionsStack + question)
                        }
                    }

                    is BelneNexConfig.Target.Flow -> {
                        // The final score totals every visited question, not only those named in
                        // any condition.
                        val score = currentStack.sumOf { item -> item.score }
                        val acuity = model.belneNexSurveyManager.getConfig()
                            .acuityLevelConditions
                            .find { item ->
                                score <= item.maxThreshold && item.minThreshold <= score
                            }?.acuity
                        // When no acuity range contains the score, nothing is submitted and the
                        // user stays on the question.
                        if (acuity != null) {
                            val answer = BelneNexResult(
                                version = config.version,
                                answers = currentStack.mapIndexedNotNull { index, item ->
                                    val questionId = item.id
                                    // Questions without a selected answer are skipped, but index
                                    // stays the stack position, so indices can have gaps, such as
                                    // 0 and 2 when the second of three has no selection.
                                    item.answers.find { it.isSelected }
                                        ?.let { answerResult ->
                                            BelneNexResult.Answer(
                                                questionId,
                                                answerResult.id,
                                                index
                                            )
                                        }
                                }
                            )
                            // Submission runs in the view model's scope, so it keeps going even if
                            // this composition leaves.
                            model.viewModelScope.launch {
                                model.sendAnswers(
                                    result = answer,
                                    acuity = acuity,
                                    score = score
                                )
                            }
                            // Loading is handed to CallToActionButton while the answers are sent.
                            state = state.copy(callToAction = ViewState.CallToAction.Loading)
                        }
                    }

                    null -> {}
                }
                state
            }
        },
        goBack = {
            goBack(
                model
            )
        }
    )
}

@Composable
fun OnEvent(
    event: Event?,
    navigator: Navigator,
    onFinished: () -> Unit
) {
    val context = LocalContext.current
    LaunchedEffect(event) {
        when (event) {
            // If no activity is found from the context, the event is cleared without further
            // action.
            Event.Finished -> context.findActivity()?.finish()
            Event.Cancelled -> navigator.popBackStack()
            is Event.NavigateToAcuitySummary -> {
                navigator.navigate(
                    AcuitySummaryDestination(acuity = event.acuity, score = event.score)
                ) {
                    /**
                     * This will remove the survey screen from the backstack when redirecting the user to the result screen
                     * */
                    popUpTo(BelneNexIntroDestination.route) {
                        // Because the intro destination is removed as well, pressing back on the
                        // summary does not return to the intro.
                        inclusive = true
                    }
                }
            }

            null -> {}
        }
        // This also runs when the event is null, which is harmless since clearing an already empty
        // event changes nothing.
        onFinished()
    }
}

@Composable
fun SurveyQuestionAnimation(
    question: SurveyQuestion,
    onAnswer: (SurveyAnswer) -> Unit,
    modifier: Modifier = Modifier
) {
    AnimatedContent(
        targetState = question,
        modifier = modifier.fillMaxSize(),
        transitionSpec = {
            when {
                // Toggling an answer yields a new question value with the same id, so selection
                // changes swap content without any animation.
                initialState.id == targetState.id -> EnterTransition.None togetherWith ExitTransition.None

                // A newly pushed question arrives unanswered and slides in from the right as a
                // forward step, while a question revisited through back is already answered and
                // slides the other way.
                !targetState.isQuestionAnswered -> fadeIn(
                    animationSpec = tween(
                        durationMillis = 450,
                    ),
                ) + slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    animationSpec = tween(
                        durationMillis = 450,
                    ),
                ) togetherWith fadeOut(
                    animationSpec = tween(
                        durationMillis = 450,
                    ),
                ) + slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    animationSpec = tween(
                        durationMillis = 450,
                    )
                )

                else -> fadeIn(
                    animationSpec = tween(
                        durationMillis = 450,
                    ),
                ) + slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Right,
                    animationSpec = tween(
                        durationMillis = 450,
                    ),
                ) togetherWith fadeOut(
                    animationSpec = tween(
                        durationMillis = 450,
                    ),
                ) + slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Right,
                    animationSpec = tween(
                        durationMillis = 450,
                    )
                )
            }
        },
        label = "Survey Question Animation"
    ) { targetQuestion ->
        val captionStringId = when (targetQuestion.caption) {
            // The caption is mapped exhaustively, so adding a Caption value needs a matching
            // string here.
            SurveyQuestion.Caption.LastYear -> R.string.in_the_last_year
            SurveyQuestion.Caption.Nutshell -> R.string.in_a_nutshell
        }
        // The caption text is upper-cased using the default locale of the running device.
        renderSurvey(
            caption = stringResource(captionStringId).uppercase(),
            title = targetQuestion.title,
            answers = targetQuestion.answers,
            onAnswerClick = onAnswer,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * Returns to the previous question, or cancels the survey when only the first question is left.
 */
fun goBack(model: BelneNexSurveyViewModel) {
    model.mutableUiState.update {
        // A stack of one means the first question is showing, so back leaves the survey through
        // the Cancelled event.
        if (it.questionsStack.size > 1) {
            val questionsStack = it.questionsStack
            it.copy(
                questionsStack = if (questionsStack.size > 1) questionsStack.dropLast(1) else questionsStack
            )
        } else {
            it.copy(event = Event.Cancelled)
        }
    }
}

@Composable
fun SurveyFooter(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // This is shown in place of a question when the state has no current question.
        Background()
    }
}

@Composable
fun SurveyQuestionContent(
    question: SurveyQuestion,
    onAnswer: (SurveyAnswer) -> Unit,
    callToAction: ViewState.CallToAction,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // Weight 1 lets the question take all height left over after the button, keeping Next at
        // the bottom.
        SurveyQuestionAnimation(
            question = question,
            onAnswer = onAnswer,
            modifier = Modifier.weight(1f)
        )
        // The call-to-action state decides how the button area is drawn, and it switches to
        // Loading once answers are submitted.
        CallToActionButton(callToAction) {
            Button(
                onClick = onContinue,
                enabled = question.isQuestionAnswered
            ) {
                Text(text = stringResource(R.string.next))
            }
        }
    }
}
