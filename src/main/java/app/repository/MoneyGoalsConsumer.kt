/*
 * Replaces the repository's cached goals with each received list, then publishes that same list to
 * goals subscribers.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.stats.MoneyGoal

internal class MoneyGoalsConsumer(private val repository: MoneyGoalRepository) : (List<MoneyGoal>) -> Unit {
    override fun invoke(p1: List<MoneyGoal>) {
        repository.cache.replaceItems(p1)
        repository.goals.onNext(p1)
    }
}
