/*
 * Publishes the user's journey stages as shared state, switching to a new stage source whenever
 * the user's chosen addiction changes. For each addiction it joins the stage list with that
 * addiction's customisations through applyCustomisations, then hands each result to
 * onStagesUpdated. As lists arrive it records an audio page exercise id.
 */
package app.usecase.journey

import app.repository.CustomisationRepository2
import app.repository.StageRepository
import app.repository.UserRepository
import co.talvivia.v2.quitgenius.model.journey.Exercise
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.user.Addiction
import javax.inject.Inject
import logging.Logger
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

@Singleton
class GetUserStagesUseCase @Inject constructor(
    userRepository: UserRepository,
    private val stageRepository: StageRepository,
    private val stageCustomisationRepository: CustomisationRepository2
) : StageCustomiser() {
    /**
     * Stays null until a list holding an audioPage exercise arrives; a later list without one
     * keeps the old id.
     */
    var audioPageExerciseId : Int? = null

    /**
     * Upstream stops 5 s after the last collector leaves, and the cached value resets at once to
     * the empty list.
     */
    val stages: StateFlow<List<Stage>> = userRepository.observeUser(false)
        .distinctUntilChangedBy { it.addictionSelected }
        .flatMapLatest{ user ->
        val addiction = if (user.addictionSelected == Addiction.Smokeless) Addiction.Vaping else user.addictionSelected
        val stageList = stageRepository.observeStages(addiction).onEach {
            // Walks stages, then steps, then cards in order, so the first audioPage exercise met
            // wins.
            it.map {stage -> stage.steps}
                .flatten()
                .map { model -> model.cards }
                .flatten()
                .map { card -> card.exercises }
                .flatten()
                .firstOrNull { ex -> ex.type == Exercise.ExerciseType.audioPage }
                ?.let { audioP -> audioPageExerciseId = audioP.id }
        }
        val stageCustomisations = stageCustomisationRepository.customisationsFlow(addiction).onCompletion {
            Logger.i("GetUserStagesUseCase: stageCustomisationRepository completed!")
        }
        // combine emits only once both sources have emitted, then on each later emission from
        // either.
        stageList.combine(stageCustomisations){stages, customisationList -> applyCustomisations(stages, customisationList)}
    }.map { stages ->
        onStagesUpdated(stages)
        stages
    }.stateIn(GlobalScope, SharingStarted.WhileSubscribed(5000, 0), listOf())


}
