package app.repository

import app.collection.ItemList
import app.network.QuitGeniusApi
import app.serialization.journey.Store
import app.service.DownloadHelper
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.UserJourney
import co.talvivia.v2.quitgenius.model.user.Addiction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import repository.customisation.BaseCustomisationRepository2
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * Repository for storing and fetching stage data.
 */
@Singleton
class StageRepository @Inject constructor(
    @Named("Stages")
    localStorage: Store<UserJourney>,
    val quitGeniusApi: QuitGeniusApi,
    downloaderService: DownloadHelper,
    cache: ItemList<Stage>,
    private val ioDispatcher: CoroutineDispatcher
) : BaseCustomisationRepository2(localStorage, cache, downloaderService) {
    /**
     * Fetches the addiction's journey, caches and saves its stages, then follows stageEvents; on
     * failure the locally saved stages are published instead.
     */
    fun observeStages(addiction: Addiction): Flow<List<Stage>> =
        MappedStageFlow(flow { emit(quitGeniusApi.getJourney(addiction.substance)) }.filter { it.isSuccess })
            .onEach { FoundationStepCoroutine(this)(it) }
            .flatMapConcat { StageSelectorCoroutine(this)(it) }
            .catch { handleError(it); emitAll(stageEvents) }
            .flowOn(ioDispatcher)

    companion object {
        /**
         * Shared mutable state on the companion, so every user of this class sees and changes the
         * same values.
         */
        var pendingIds = IntArray(0)

        // The same free step ids, under the name the step paywall (OpenStepUseCase) reads.
        val freeStepIds: IntArray get() = pendingIds
        var stageIndex = 0

        // Id of the step the user is on now (the first visible foundation step once stages load).
        var currentStepId = 0
    }
}
