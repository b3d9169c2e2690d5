/*
 * Supplies the pack-specific pieces that BaseCustomisationRepository is built on. It creates the
 * stage and step AppSync subscriptions keyed by the current user's id and maps each subscription
 * payload to an AppSync stage or step customisation model. It also fetches one customisation by id
 * from the REST API. The base class receives the AppSync client lazily, along with the item cache
 * and the store injected under the "Packs" name.
 */
package app.repository

import app.coach.PackStageCustomizationsSubscription
import app.coach.PackStepCustomizationsSubscription
import app.collection.ItemList
import app.network.QuitGeniusApi
import app.serialization.journey.Store
import co.talvivia.v2.quitgenius.model.appsync.AppSyncStageCustomisation
import co.talvivia.v2.quitgenius.model.appsync.AppSyncStepCustomisation
import co.talvivia.v2.quitgenius.model.journey.Customisation
import co.talvivia.v2.quitgenius.model.user.AppState
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Subscription
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import repository.customisation.BaseCustomisationRepository
import co.talvivia.v2.quitgenius.model.api.APIUserJourneyCustomisation

@Singleton
class CustomisationRepository @Inject constructor(
    private val appState: AppState,
    private val quitGeniusApi: QuitGeniusApi,
    appSyncClient: dagger.Lazy<AWSAppSyncClient>,
    cache: ItemList<Customisation>,
    @Named("Packs") localStorage: Store<List<Customisation>>
) : BaseCustomisationRepository<PackStageCustomizationsSubscription.PackStageCustomizationsData, PackStepCustomizationsSubscription.PackStepCustomizationsData, PackStageCustomizationsSubscription.PackStageCustomizationsVariables, PackStepCustomizationsSubscription.PackStepCustomizationsVariables>(appSyncClient, cache, localStorage) {

    override fun mapStage(data: PackStageCustomizationsSubscription.PackStageCustomizationsData): AppSyncStageCustomisation? {
        // Casting to the nullable type enables the safe call, so a payload without
        // packStageCustomizations maps to null instead of a model.
        return (data as PackStageCustomizationsSubscription.PackStageCustomizationsData?)?.packStageCustomizations?.let {
            AppSyncStageCustomisation(
                it
            )
        }
    }

    override fun mapStep(data: PackStepCustomizationsSubscription.PackStepCustomizationsData): AppSyncStepCustomisation? {
        // Works like mapStage: a payload with no packStepCustomizations yields null.
        return (data as PackStepCustomizationsSubscription.PackStepCustomizationsData?)?.packStepCustomizations?.let {
            AppSyncStepCustomisation(
                it
            )
        }
    }

    override suspend fun fetchApiCustomisation(id: String): APIUserJourneyCustomisation {
        return quitGeniusApi.getPackCustomisation(id)
    }

    override fun stageSubscription(): Subscription<PackStageCustomizationsSubscription.PackStageCustomizationsData, PackStageCustomizationsSubscription.PackStageCustomizationsData, PackStageCustomizationsSubscription.PackStageCustomizationsVariables> {
        // The user id is read from appState each time a subscription is built, so it follows
        // whichever userInfo was stored last, for example by UserRepository.getUser.
        return PackStageCustomizationsSubscription(appState.userInfo.id ?: "")
    }

    override fun stepSubscription(): Subscription<PackStepCustomizationsSubscription.PackStepCustomizationsData, PackStepCustomizationsSubscription.PackStepCustomizationsData, PackStepCustomizationsSubscription.PackStepCustomizationsVariables> {
        return PackStepCustomizationsSubscription(appState.userInfo.id ?: "")
    }

    /**
     * Empties only the in-memory item list handed to the base class; the "Packs" store is not
     * touched here.
     */
    fun clearCache() = cache.clear()

}
