package app.repository

import app.collection.ItemList
import app.network.QuitGeniusApi
import app.serialization.journey.Store
import app.service.DownloadHelper
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.UserJourney
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import repository.customisation.BaseCustomisationRepository2

/**
 * Singleton so every caller shares one stage cache and storage; the named store holds pack
 * journeys.
 */
@Singleton
class PackRepository @Inject constructor(
    @Named("Packs") localStorage: Store<UserJourney>, val quitGeniusApi: QuitGeniusApi,
    downloaderService: DownloadHelper, cache: ItemList<Stage>
) : BaseCustomisationRepository2(

    localStorage,
    cache,
    downloaderService
)
