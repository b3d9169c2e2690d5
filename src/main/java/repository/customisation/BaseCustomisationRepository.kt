/*
 * Builds one stream of journey customisations for an addiction by merging three sources: the
 * locally stored list, a retried API fetch mapped into stage and step items, and an internal
 * shared flow. Once the fetch branch ends, live stage and step subscriptions from the AppSync
 * client are launched in that branch's scope, and each received item goes to a handler given this
 * repository. Every list the merged stream emits is saved to local storage, and the pipeline runs
 * on the IO dispatcher. Subclasses supply the fetch, both subscriptions and their mappers.
 */
package repository.customisation

import android.annotation.SuppressLint
import app.collection.ItemList
import app.serialization.journey.Store
import app.ui2.asFlow
import co.talvivia.v2.quitgenius.model.api.APIUserJourneyCustomisation
import co.talvivia.v2.quitgenius.model.appsync.AppSyncStageCustomisation
import co.talvivia.v2.quitgenius.model.appsync.AppSyncStepCustomisation
import co.talvivia.v2.quitgenius.model.journey.Customisation
import co.talvivia.v2.quitgenius.model.user.Addiction
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Subscription
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import logging.Logger

/**
 * StageD and StepD are the payload types of the two subscriptions and StageV and StepV their
 * variables, bound by each subclass.
 */
abstract class BaseCustomisationRepository<
    StageD : Operation.Data,
    StepD : Operation.Data,
    StageV : Operation.Variables,
    StepV : Operation.Variables
>(
    private val appSyncClient: Lazy<AWSAppSyncClient>,
    internal val cache: ItemList<Customisation>,
    private val localStorage: Store<List<Customisation>>
) {
    companion object {
        const val CACHE_VERSION = 0
    }

    // No replay: lists emitted while nobody collects are dropped, while those emitted during
    // collection are merged into the output and saved.
    internal val channel = MutableSharedFlow<List<Customisation>>()

    @SuppressLint("CheckResult")
    fun customisationsFlow(addiction: Addiction): Flow<List<Customisation>> {
        // Sources are collected concurrently and interleave in arrival order; a missing stored
        // list is emitted as an empty list.
        return merge(
            flowOf(localStorage.load() ?: emptyList()),
            flow {
                emit(fetchApiCustomisation(addiction.substance))
            }.retryWhen { _, attempt ->
                delay(minOf(1000 * 3L * attempt, 60 * 1000L))
                // Attempts 0 to 49 retry, so at most 50 retries follow the first try; the delay
                // still runs before the final refusal.
                attempt < 50
            }.catch {
                Logger.exception(it)
            }.map {
                // Entries without an id are dropped by the mappers; stages precede steps in the
                // emitted list.
                it.stages.mapNotNull { stageCustomisation ->
                    ApiStageMapper.map(stageCustomisation)
                } + it.steps.mapNotNull { stepCustomisation ->
                    ApiStepMapper.map(stepCustomisation)
                }
            }.onCompletion { coroutineScope {
                // Runs whether the fetch succeeded or failed, so subscriptions always start; each
                // collection starts a new pair that lives only as long as its collector.
                appSyncClient.get().subscribe(stageSubscription())
                    .asFlow()
                    .onStart { delay(1000) }
                    .let { StageCustomisationFlow(it, this@BaseCustomisationRepository) }
                    .let { StageFlow(it) }
                    .onEach {
                        // Handler output is not emitted here; because both flows are launched
                        // inside coroutineScope, this branch stays active until both subscriptions
                        // end.
                        StageReceivedHandler(this@BaseCustomisationRepository)(it)
                    }
                    .onCompletion {
                        Logger.d("StageSubscription.onCompletion")
                    }
                    .catch {
                        // Placed after onCompletion, so the completion log runs on failure too,
                        // and the error is logged rather than cancelling the sibling subscription.
                        Logger.exception(it)
                    }
                    .launchIn(this)

                appSyncClient.get().subscribe(stepSubscription())
                    .asFlow()
                    .onStart { delay(1000) }
                    .let { StepCustomisationFlow(it, this@BaseCustomisationRepository) }
                    .let { StepFlow(it) }
                    .onEach {
                        StepReceivedHandler(this@BaseCustomisationRepository)(it)
                    }
                    .onCompletion {
                        Logger.d("StepSubscription.onCompletion")
                    }
                    .catch {
                        Logger.exception(it)
                    }
                    .launchIn(this)
            } },
            channel
        ).onEach {
            // Saves every list passing through, including the one just loaded from storage.
            localStorage.save(it)
        }.flowOn(Dispatchers.IO)
    }

    // Any exception thrown here triggers the retry policy in customisationsFlow.
    abstract suspend fun fetchApiCustomisation(substance: String): APIUserJourneyCustomisation

    object StageMapper
    object StepMapper
    object ApiStageMapper {
        fun map(entity: APIUserJourneyCustomisation.APIStageCustomisation): Customisation.Stage? {
            // A stage without an id maps to null and is then removed by mapNotNull.
            return entity.id?.let { stageId ->
                Customisation.Stage(
                    stageId,
                    entity.isLocked,
                    entity.showSteps,
                    entity.subtitle,
                    entity.content
                )
            }
        }
    }

    abstract fun mapStage(data: StageD): AppSyncStageCustomisation?

    object ApiStepMapper {
        fun map(entity: APIUserJourneyCustomisation.APIStepCustomisation): Customisation.Step? {
            return entity.id?.let { stepId ->
                Customisation.Step(
                    stepId,
                    entity.isVisible
                )
            }
        }
    }

    abstract fun mapStep(data: StepD): AppSyncStepCustomisation?
    abstract fun stageSubscription(): Subscription<StageD, StageD, StageV>
    abstract fun stepSubscription(): Subscription<StepD, StepD, StepV>
}
