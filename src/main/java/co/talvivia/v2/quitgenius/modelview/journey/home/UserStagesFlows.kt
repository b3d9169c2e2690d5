/*
 * Both flows read the use case's stages, and nextStepFlow recomputes on every emission.
 */
package co.talvivia.v2.quitgenius.modelview.journey.home

import app.usecase.journey.GetUserStagesUseCase
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The user's stages, re-emitted whenever they change.
 */
fun GetUserStagesUseCase.stagesFlow(): Flow<List<Stage>> = stages

/**
 * The first visible step not yet complete, with the stage that holds it; once every visible step
 * is complete the last one is offered again, and null while there are no visible steps.
 */
fun GetUserStagesUseCase.nextStepFlow(): Flow<Pair<Stage, Step>?> = stages.map { stageList ->
    val steps = stageList.flatMap { it.visibleSteps }
    // For example, visible steps a (complete), b and c give b; if all three are complete, the
    // result is c.
    val nextStep = steps.firstOrNull { !it.isComplete } ?: steps.lastOrNull()
    // The stage is found by matching the step id against all of a stage's steps; if two stages
    // share that id, the earlier stage is chosen.
    nextStep?.let { step -> stageList.first { stage -> stage.steps.any { it.id == step.id } } to step }
}
