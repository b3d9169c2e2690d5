/*
 * Pairs one Stage with one Step as a single immutable value.
 */
package co.talvivia.v2.quitgenius.model.journey

data class StageStep(
    val stage: Stage,
    val step: Step
)
