/*
 * Builds the stage stream for optional packs on top of a shared customisation base. Fetched stage
 * lists pass through a chain of continuations. PackStagesOptionalContinuation flags and stores
 * each list, then flatMapConcat swaps to stageEvents, so collectors see the repository's published
 * stages rather than the raw fetch.
 */
package app.repository

import app.collection.ItemList
import app.network.QuitGeniusApi
import app.serialization.journey.Store
import app.service.DownloadHelper
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.UserJourney
import co.talvivia.v2.quitgenius.model.user.Addiction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import repository.customisation.BaseCustomisationRepository2

/**
 * Errors anywhere upstream, the fetch included, are caught once by the final catch and handed to
 * PackGetAllErrorContinuation.
 */
@Singleton
class PackRepository @Inject constructor(
    @Named("Packs") localStorage: Store<UserJourney>, val quitGeniusApi: QuitGeniusApi,
    downloaderService: DownloadHelper, cache: ItemList<Stage>
) : BaseCustomisationRepository2(

    localStorage,
    cache,
    downloaderService
) {
    /**
     * Fetches the addiction's packs, marks, caches and saves their stages, then follows
     * stageEvents; on failure the locally saved packs are published instead.
     */
    fun observeStages(addiction: Addiction): Flow<List<Stage>> =
        StageFlow(SuccessfulPackFlow(flow { PackFetchCoroutine(this@PackRepository, addiction).fetchInto(this) }))
            .onEach(PackStagesOptionalContinuation(this)::invoke)
            .flatMapConcat(PackGetAllFlowContinuation(this)::invoke)
            .catch { PackGetAllErrorContinuation(this@PackRepository)(this, it) }
}
