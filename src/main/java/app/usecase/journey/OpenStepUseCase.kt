/*
 * Opens a journey step from the UI: it checks access, logs an analytics event, then starts the
 * stage intro, the step's first card or the upgrade screen. A started flag, cleared one second
 * later, stops repeated calls from opening a second screen. Before opening a card it fills
 * appState and saves the stage id in the background.
 */
package app.usecase.journey

import android.content.Context
import android.content.Intent
import android.os.Handler
import app.preferences.PreferenceKeys
import app.repository.StageRepository
import app.service.AnalyticsTracker
import app.usecase.FlowUseCase
import app.usecase.NoParams
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step
import co.talvivia.v2.quitgenius.model.user.AppState
import co.talvivia.v2.quitgenius.view.common.UpgradeActivity
import co.talvivia.v2.quitgenius.view.journey.completion.StageContextActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.service.AnalyticsTracker.AnalyticsEvent
import com.squareup.picasso.Picasso

class OpenStepUseCase @Inject constructor(
    private val analyticsService: AnalyticsTracker,
    private val dataStore: DataStore<Preferences>,
    private val appState: AppState,
    private val ioDispatcher: CoroutineDispatcher
) : FlowUseCase<NoParams, OpenStepUseCase.Params>(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = ioDispatcher

    /**
     * Stays true for one second after a navigation; calls in that window still log analytics but
     * open nothing.
     */
    private var started = false
    fun openStep(
        params: Params
    ): NoParams {
        val context = params.context
        val stage = params.stage
        val step = params.step
        val isFromIntro = params.isFromIntro

        // only let users navigate to the step if it is the users current one or if it has been complete
        if (step.isComplete || (step.status == Step.Status.Current && (isFreeStep(
                step
            ) || appState.isPremium))
        ) {

            // Optional packs are logged with pack and session ids, other stages with the step id
            // alone.
            if (stage.isOptionalPack) {
                val stageAnalyticsData = HashMap<String, Int>()
                stageAnalyticsData["PackID"] = stage.id
                stageAnalyticsData["SessionID"] = step.id
                analyticsService.trackEvent(
                    AnalyticsEvent.PackSessionStarted,
                    stageAnalyticsData
                )
            } else {
                val stepAnalyticsData = mapOf("ID" to step.id)
                analyticsService.trackEvent(AnalyticsEvent.StepStarted, stepAnalyticsData)
            }

            if (!started) {
                started = true
                // The intro opens only for the stage's first step, outside the intro flow, when an
                // intro URL exists; stage.steps must not be empty.
                if (!isFromIntro && step.id == stage.steps.first().id && !stage.introUrl.isNullOrEmpty()) {
                    val intent = Intent(context, StageContextActivity::class.java).apply {
                        putExtra("stageId", stage.id)
                        putExtra("isIntro", true)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(intent)
                } else {
                    val exercises =
                        step.cards.map { card -> card.exercises }.flatten()
                    exercises.forEach { item ->
                        item.imageUrl?.let { url ->
                            if (url.isNotEmpty())
                                // Warms Picasso's cache with each exercise image so the card
                                // screens can show them sooner.
                                Picasso.get().load(url).fetch()
                        }
                    }
                    // The step must have at least one card; the card picks its own activity class.
                    val card = step.cards.first()
                    val intent = Intent(context, card.findActivity()).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }

                    // The activity starts without waiting for this write.
                    launch {
                        dataStore.edit {
                            it[PreferenceKeys.lastStageStartedKey] = stage.id
                        }
                    }

                    // Set before startActivity so the opened card screen can read them from
                    // appState.
                    appState.currentStage = stage
                    appState.setCurrentStep(step)
                    appState.setCurrentModelCard(card)
                    context.startActivity(intent)
                }
                // Handler() binds to the calling thread's Looper, so openStep must run on a Looper
                // thread such as the main thread.
                Handler().postDelayed({
                    started = false
                }, 1000)
            }
        } else if (!isFreeStep(step) && !appState.isPremium) {
            // For example, a locked paid step for a non-premium user lands here, while a locked
            // free step, or any locked step for a premium user, opens nothing.
            val intent = Intent(context, UpgradeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
        return NoParams
    }

    /**
     * Steps whose ids are in this set open for non-premium users.
     */
    fun isFreeStep(step: Step): Boolean = step.id in StageRepository.freeStepIds

    data class Params(
        val context: Context,
        val stage: Stage,
        val step: Step,
        val isFromIntro: Boolean
    )
}
