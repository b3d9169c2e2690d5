/*
 * Base view model for a journey card. Its init logs CardStarted and records whether the card's
 * parent step is the repository's current step, and completeCard handles everything that happens
 * when a card is finished. completeCard marks the card complete and queues a sync item for it.
 * When the card ends its step, it also queues items for the step and possibly the stage, and
 * updates the stage or pack repository. It then logs analytics and picks the next screen. Optional
 * packs and the main journey share this path and differ only in sync item types, repository and
 * analytics event.
 */
package app.exercise.card

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.entity.SyncItemEntity
import app.repository.StageRepository
import app.service.AnalyticsTracker
import app.title.InjectedActivityBase
import app.usecase.journey.CompleteStageAction
import app.usecase.journey.CompleteStepAction
import app.usecase.journey.GetUserPacksUseCase
import app.usecase.journey.GetUserStagesUseCase
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.journey.Card
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step
import repository.customisation.BaseCustomisationRepository2 as BaseJourneyRepository
import co.talvivia.v2.quitgenius.view.journey.completion.EssentialsCompleteActivity
import co.talvivia.v2.quitgenius.view.journey.completion.StageContextActivity
import co.talvivia.v2.quitgenius.view.journey.completion.StepCompletedActivity
import logging.Logger
import javax.inject.Inject
import onboarding.input.SyncConsumers
import io.reactivex.schedulers.Schedulers

open class BaseCardViewModel(activity: AppCompatActivity
                             , cardSource: Card?
) : InjectedActivityBase(activity) {

    @Inject
    lateinit var stageRepository: GetUserPacksUseCase

    @Inject
    lateinit var cardRepository: GetUserStagesUseCase

    var card = cardSource
    var showNavigation = true
    var isCurrentStep: Boolean

    init {
        card?.let {
            val cardId = it.id
            analytics.trackEvent(
                AnalyticsTracker.AnalyticsEvent.CardStarted,
                hashMapOf<String, Any>("ID" to cardId)
            )
        }

        // With no card or parent step the id falls back to -1, so isCurrentStep is true only when
        // currentStepId is -1.
        val currentStep = card?.parentStep

        // Example: a card whose parent step has id 5 gives true only while
        // StageRepository.currentStepId is also 5.
        isCurrentStep =
            (currentStep?.id ?: -1) == StageRepository.currentStepId
    }

    fun completeCard() {
        // Both the card and its parent step must be non-null; either !! throws before the card is
        // marked complete or anything is synced.
        val currentCard: Card = card!!
        val currentStep: Step = currentCard.parentStep!!
        val currentStepId: Int = currentStep.id
        // appState.currentStage drives the analytics and navigation below, while the sync and
        // repository updates read the stage and step from remoteConfig.appState.
        val currentStage: Stage = appState.currentStage
        val url: String? = currentStage.summaryUrl

        val hasSummary = !url.isNullOrEmpty()

        // True only when the user's quitting value is exactly "cigarettes" or "eCigarettes"; it
        // gates the essentials screen below.
        val isSmokingQuit =
            arrayOf("cigarettes", "eCigarettes").contains(appState.userInfo.quitting)

        val currentAppState = remoteConfig.appState
        val currentPack = currentAppState.currentStage

        val currentSession = currentAppState.currentStep
        currentCard.complete()

        // Sync item types differ between optional packs and the main journey
        val dao = remoteConfig.progressDao
        // Each insert runs on the io scheduler and is neither kept nor awaited, so completeCard
        // carries on at once; success goes to the matching SyncConsumers handler and failures are
        // only logged.
        dao
            .insert(
                SyncItemEntity(
                    if (currentPack.isOptionalPack) 16 else 3, currentCard.id, null
                )
            )
            .subscribeOn(Schedulers.io())
            .subscribe(SyncConsumers.onCardSynced, Logger::exception)

        // Step-level sync and progress run only when the completed card passes the
        // isLastCardInStep check for the session.
        if (remoteConfig.isLastCardInStep(currentSession, currentCard)) {

            dao
                .insert(
                    SyncItemEntity(
                        if (currentPack.isOptionalPack) 15 else 2
                        , currentSession.id, null
                    )
                )
                .subscribeOn(Schedulers.io())
                .subscribe(SyncConsumers.onStepSynced, Logger::exception)

            // Stage completion is recorded only when the session passes isLastVisibleStep; the
            // step completion below runs either way.
            if (remoteConfig.isLastVisibleStep(currentPack, currentSession)) {

                dao
                    .insert(
                        SyncItemEntity(
                            if (currentPack.isOptionalPack) 14 else 1
                            , currentPack.id, null
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .subscribe(SyncConsumers.onStageSynced, Logger::exception)

                // For an optional pack this is the pack repository, otherwise the stage
                // repository; the cast throws ClassCastException if the object is not a
                // BaseJourneyRepository. When both apply, CompleteStageAction is sent before
                // CompleteStepAction.
                val stageRepo = (if (currentPack.isOptionalPack) {
                    remoteConfig.packRepository
                }
                else {
                    remoteConfig.stageRepository
                }) as BaseJourneyRepository
                stageRepo.updateStage(currentPack.id, CompleteStageAction)
            }

            val stageRepository = (if (currentPack.isOptionalPack) {
                remoteConfig.packRepository
            }
            else {
                remoteConfig.stageRepository
            }) as BaseJourneyRepository

            stageRepository.updateStage(currentPack.id, CompleteStepAction(currentSession))
        }

        val stageId = currentStage.id
        // Optional packs log PackSessionCompleted with the pack and session ids; every other card
        // logs CardCompleted with its own id.
        if (currentStage.isOptionalPack) {
            val sessionId = appState.currentStep.id
            analytics.trackEvent(
                AnalyticsTracker.AnalyticsEvent.PackSessionCompleted, hashMapOf<String, Any>(
                    "PackID" to stageId,
                    "SessionID" to sessionId
                )
            )
        } else {
            analytics.trackEvent(
                AnalyticsTracker.AnalyticsEvent.CardCompleted, hashMapOf<String, Any>("ID" to currentCard.id)
            )
        }

        if (showNavigation) {
            // Navigation checks the card against its parent step and appState's stage, not the
            // remoteConfig session used for syncing above.
            val isLastCardInStep = remoteConfig.isLastCardInStep(
                currentStep, card
            )
            val isLastVisibleStep = remoteConfig.isLastVisibleStep(currentStage, currentStep)
            val isPreQuitDate = !appState.isPostQuitDate

            // Branches are tried in order, so the essentials screen takes priority over the stage
            // summary. It needs the last card of the current step, a cigarette or e-cigarette
            // quitter, and a quit date not yet passed.
            if (isLastCardInStep && isCurrentStep && isSmokingQuit && isPreQuitDate) {

                navigator.startActivityAndFinish(
                    activity, EssentialsCompleteActivity::class.java,
                    R.anim.animation_open_right_to_left, R.anim.animation_open_left_to_right,
                    null
                )
                analytics.logStepCompleted(currentStepId)
            } else if (isLastCardInStep && isLastVisibleStep && hasSummary) {

                // Reached when the card ends the last visible step of a stage whose summary URL is
                // non-empty; StageContextActivity gets the stage id with isIntro false.
                val bundle = Bundle()
                bundle.putInt("stageId", currentStage.id)
                bundle.putBoolean("isIntro", false)

                navigator.startActivityAndFinish(
                    activity, StageContextActivity::class.java,
                    R.anim.animation_open_right_to_left, R.anim.animation_open_left_to_right,
                    bundle
                )
                analytics.logStepCompleted(currentStepId)
            } else if (isLastCardInStep && isCurrentStep) {
                // The last card of the current step with no screen matched above just closes the
                // activity, without logging step completion.
                navigator.finishActivity(activity)
            } else if (isLastCardInStep) {
                // The last card of a step other than the current one opens StepCompletedActivity
                // with the step id and whether the stage is an optional pack.
                val bundle = Bundle()
                bundle.putInt("stepId", currentStepId)
                bundle.putBoolean("isOptional", currentStage.isOptionalPack)

                navigator.startActivityAndFinish(
                    activity, StepCompletedActivity::class.java,
                    R.anim.animation_open_right_to_left, R.anim.animation_open_left_to_right,
                    bundle
                )
                analytics.logStepCompleted(currentStepId)
            } else {
                // Not the last card, so the next card is the one after this card in its step's
                // list; for example, index 2 of four cards gives index 3. It becomes appState's
                // current model card, and its activity starts before this one closes.
                val nextCardIndex = currentStep.cards.indexOf(card)
                val nextCard = currentStep.cards.get(nextCardIndex + 1)
                appState.currentModelCard = nextCard
                val intent = nextCard.findActivity()
                // If starting the next activity throws, the error is logged and finishActivity is
                // skipped, so this activity stays open.
                try {
                    navigator.startActivityWithTransition(
                        activity, intent, -1, -1, null
                    )
                    navigator.finishActivity(activity)
                } catch (e: Exception) {
                    Logger.exception(e)
                }
            }
        } else {
            // With showNavigation false, the activity just closes once the card has been
            // completed, synced and logged.
            navigator.finishActivity(activity)
        }
    }

}
