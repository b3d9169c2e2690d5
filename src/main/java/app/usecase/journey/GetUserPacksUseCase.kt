/*
 * Builds one shared stream of the user's packs. It follows the user's selected addiction and
 * reloads the stages and customisations only when that addiction changes. It lays the
 * customisations over the stages, marks every stage as an optional pack and sets step statuses
 * before publishing. getPacks and getStages return the same StateFlow; updateStage writes through
 * to the pack repository.
 */
package app.usecase.journey

import app.repository.CustomisationRepository
import app.repository.PackRepository
import app.repository.UserRepository
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.user.Addiction
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Publishes the user's optional packs with customisations applied, shared as one StateFlow that
 * starts with an empty list; the packs follow the user's selected addiction.
 */
@Singleton
class GetUserPacksUseCase @Inject constructor(
    userRepository: UserRepository,
    private val packRepository: PackRepository,
    private val packCustomisationRepository: CustomisationRepository,
    ioDispatcher: CoroutineDispatcher
) : StageCustomiser() {

    /**
     * Only a change of addiction starts a new lookup; flatMapLatest drops the old addiction's
     * streams when it does.
     */
    private val packs: StateFlow<List<Stage>> = userRepository.observeUser(false)
        .distinctUntilChangedBy { it.addictionSelected }
        .flatMapLatest { user ->
            val addiction = if (user.addictionSelected == Addiction.Smokeless) Addiction.Vaping else user.addictionSelected
            // combine emits only once both the stages and the customisations have a value, then
            // again whenever either one changes.
            packRepository.observeStages(addiction)
                .combine(packCustomisationRepository.customisationsFlow(addiction)) { stages, customisations ->
                    applyCustomisations(stages, customisations)
                }
        }.map { stages ->
            stages.forEach { it.isOptionalPack = true }
            // Stages are marked and their steps given statuses in place before the list is
            // published, so subscribers always see statuses set.
            onStagesUpdated(stages)
            stages
        }.flowOn(ioDispatcher)
        .stateIn(CoroutineScope(ioDispatcher), SharingStarted.WhileSubscribed(5000, 0), listOf())

    /**
     * With WhileSubscribed(5000, 0) the upstream keeps running five seconds after the last
     * collector leaves. Once it stops, the cached value goes straight back to the empty list.
     */
    fun getPacks(): StateFlow<List<Stage>> = packs

    fun getStages(): StateFlow<List<Stage>> = packs

    /**
     * Writes go to the repository; the packs stream reflects them only if observeStages emits
     * again.
     */
    fun updateStage(stageId: Int, apply: (Stage) -> Unit) = packRepository.updateStage(stageId, apply)
}
