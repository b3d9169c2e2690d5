package app.repository

import app.collection.ItemList
import app.network.QuitGeniusApi
import app.serialization.journey.Store
import app.service.DownloadHelper
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.UserJourney
import kotlinx.coroutines.CoroutineDispatcher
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
