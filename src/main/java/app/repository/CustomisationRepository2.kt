/*
 * Fills in the stage and step hooks required by BaseCustomisationRepository. It maps subscription
 * payloads to AppSync customisation models, fetches customisations over the API with an
 * authorization string, and builds both subscriptions for the current user. The client, cache and
 * local store are passed straight to the base class.
 */
package app.repository

import app.coach.JourneyStageCustomizationsSubscription
import app.coach.JourneyStepCustomizationsSubscription
import app.collection.ItemList
import app.network.QuitGeniusApi
import app.serialization.journey.Store
import co.talvivia.v2.quitgenius.model.appsync.AppSyncStageCustomisation
import co.talvivia.v2.quitgenius.model.appsync.AppSyncStepCustomisation
import co.talvivia.v2.quitgenius.model.journey.Customisation
import co.talvivia.v2.quitgenius.model.user.AppState
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import repository.customisation.BaseCustomisationRepository

/**
 * Stores customisations
 */
@Singleton
class CustomisationRepository2 @Inject constructor(
    private val appState: AppState,
    private val quitGeniusApi: QuitGeniusApi,
    appSyncClient: Lazy<AWSAppSyncClient>,
    cache: ItemList<Customisation>,
    @Named("Stages") localStorage: Store<List<Customisation>>,
) : BaseCustomisationRepository<JourneyStageCustomizationsSubscription.Data, JourneyStepCustomizationsSubscription.Data, JourneyStageCustomizationsSubscription.Variables, JourneyStepCustomizationsSubscription.Variables>(appSyncClient, cache, localStorage) {

    /**
     * Yields null when either the payload or its stage customisation is null, so callers have to
     * handle a missing result.
     */
    override fun mapStage(stage: JourneyStageCustomizationsSubscription.Data)
            = stage?.journeyStageCustomizations?.let { AppSyncStageCustomisation(it) }

    override fun mapStep(step: JourneyStepCustomizationsSubscription.Data)
            = step?.journeyStepCustomizations?.let { AppSyncStepCustomisation(it) }

    override suspend fun fetchApiCustomisation(authorization: String)
            = quitGeniusApi.getJourneyCustomisation(authorization)

    /**
     * With no user id, the subscription is built with an empty string rather than failing.
     */
    override fun stageSubscription() = JourneyStageCustomizationsSubscription(appState.userInfo.id ?: "")

    override fun stepSubscription() = JourneyStepCustomizationsSubscription(appState.userInfo.id ?: "")
}
